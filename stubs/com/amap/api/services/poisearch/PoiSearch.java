// Stand-in for AMap's POI search (com.amap.api.services.poisearch.PoiSearch): the served search SDK
// asks AMap's servers. This one asks the backend stand-in (POST /map/poi/search at the address of
// the system property szjob.api) on a worker thread and answers on the main thread: code 1000 with
// the page of POIs (with their distance from the bound's centre), or 1802 when the server cannot be
// reached. Only the members the app calls.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Scanner;

public class PoiSearch {
    public static final int CODE_SUCCESS = 1000;
    public static final int CODE_CONNECTION_ERROR = 1802;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void searchPOIAsyn() {
        new Thread(() -> {
            ArrayList<PoiItem> items = new ArrayList<>();
            int code = CODE_SUCCESS;
            try {
                StringBuilder form = new StringBuilder()
                        .append("keywords=").append(URLEncoder.encode(query.keyword, "UTF-8"))
                        .append("&city=").append(URLEncoder.encode(query.city, "UTF-8"))
                        .append("&page=").append(query.pageNum)
                        .append("&size=").append(query.pageSize);
                if (bound != null) {
                    form.append("&lat=").append(bound.center.getLatitude()).append("&lng=").append(bound.center.getLongitude());
                }
                for (JsonElement e : post("/map/poi/search", form.toString()).getAsJsonArray()) {
                    JsonObject p = e.getAsJsonObject();
                    PoiItem item = new PoiItem(p.get("name").getAsString(),
                            new LatLonPoint(p.get("lat").getAsDouble(), p.get("lng").getAsDouble()),
                            p.get("name").getAsString(), p.get("address").getAsString());
                    item.setProvinceName(p.get("province").getAsString());
                    item.setCityName(p.get("city").getAsString());
                    item.setAdName(p.get("district").getAsString());
                    if (bound != null) {
                        item.setDistance(distance(bound.center, item.getLatLonPoint()));
                    }
                    items.add(item);
                }
            } catch (Exception e) {
                // Any failure gives this code, including a non-zero backend code or a missing
                // field, and the result keeps the POIs read before it.
                code = CODE_CONNECTION_ERROR;
            }
            PoiResult result = PoiResult.createPagedResult(query, bound, Collections.emptyList(),
                    Collections.emptyList(), query.pageSize, items.isEmpty() ? 0 : query.pageNum, items);
            int answer = code;
            handler.post(() -> {
                if (listener != null) {
                    listener.onPoiSearched(result, answer);
                }
            });
        }).start();
    }

    /** Metres between two points on the earth, as AMap gives a POI's distance from the search centre. */
    private static int distance(LatLonPoint a, LatLonPoint b) {
        double dLat = Math.toRadians(b.getLatitude() - a.getLatitude());
        double dLng = Math.toRadians(b.getLongitude() - a.getLongitude());
        double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(a.getLatitude()))
                * Math.cos(Math.toRadians(b.getLatitude())) * Math.pow(Math.sin(dLng / 2), 2);
        return (int) Math.round(2 * 6371000 * Math.asin(Math.sqrt(h)));
    }

    /** The "data" of the backend stand-in's answer to a post with these query parameters. */
    public static JsonElement post(String path, String query) throws Exception {
        // When szjob.api is unset, the searches fail here and report code 1802.
        String base = System.getProperty("szjob.api").replaceAll("/+$", "");
        URL url = new URL(base + path + "?" + query);
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = connection.getOutputStream()) {
            out.write("{}".getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = connection.getInputStream(); Scanner scanner = new Scanner(in, "UTF-8")) {
            JsonObject answer = JsonParser.parseString(scanner.useDelimiter("\\A").next()).getAsJsonObject();
            if (answer.get("code").getAsInt() != 0) {
                throw new IllegalStateException(answer.get("msg").getAsString());
            }
            return answer.get("data");
        }
    }

    public static class Query {
        final String keyword;
        final String city;
        int pageNum = 1;
        int pageSize = 20;

        /**
         * The category is dropped in this stub, while AMap uses it to limit the kinds of POI
         * searched.
         */
        public Query(String keyword, String category, String city) {
            this.keyword = keyword == null ? "" : keyword;
            this.city = city == null ? "" : city;
        }

        /**
         * Ignored here, whereas in AMap the value "all" adds each POI's extended details to the
         * result.
         */
        public void setExtensions(String extensions) {
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }
    }

    public static class SearchBound {
        final LatLonPoint center;

        /**
         * The radius is dropped, so the backend gets only the centre, while AMap returns just the
         * POIs inside the circle.
         */
        public SearchBound(LatLonPoint center, int radius) {
            this.center = center;
        }
    }

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int errorCode);

        void onPoiItemSearched(PoiItem item, int errorCode);
    }
}
