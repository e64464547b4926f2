// Stand-in for AMap's geocoding (com.amap.api.services.geocoder.GeocodeSearch): the served search
// SDK asks AMap's servers. A reverse query asks the backend stand-in (POST /map/regeocode, see
// PoiSearch) for the address of the nearest known place and answers on the main thread: code 1000,
// or 1802 with an empty address when the server cannot be reached. Only the members the app calls.
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.poisearch.PoiSearch;
import com.google.gson.JsonObject;

public class GeocodeSearch {
    /** The coordinate type of a point taken from the map, as RegeocodeQuery is given it. */
    public static final String AMAP = "autonavi";

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationAsyn(RegeocodeQuery query) {
        new Thread(() -> {
            RegeocodeAddress address = new RegeocodeAddress();
            int code = PoiSearch.CODE_SUCCESS;
            try {
                JsonObject place = PoiSearch.post("/map/regeocode", "lat=" + query.getPoint().getLatitude()
                        + "&lng=" + query.getPoint().getLongitude()).getAsJsonObject();
                address.setProvince(place.get("province").getAsString());
                address.setCity(place.get("city").getAsString());
                address.setDistrict(place.get("district").getAsString());
                // Township and neighbourhood are always empty in this stub, whereas AMap fills
                // them from its own address data.
                address.setTownship("");
                address.setNeighborhood("");
                address.setBuilding(place.get("address").getAsString());
                address.setFormatAddress(place.get("province").getAsString() + place.get("city").getAsString()
                        + place.get("district").getAsString() + place.get("address").getAsString());
            } catch (Exception e) {
                // Any failure gives this code, including a missing field or a non-zero code in the
                // backend's answer, and the address keeps whatever fields were set before it.
                code = PoiSearch.CODE_CONNECTION_ERROR;
            }
            RegeocodeResult result = new RegeocodeResult(query, address);
            int answer = code;
            handler.post(() -> {
                if (listener != null) {
                    listener.onRegeocodeSearched(result, answer);
                }
            });
        }).start();
    }

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int errorCode);

        void onGeocodeSearched(GeocodeResult result, int errorCode);
    }
}
