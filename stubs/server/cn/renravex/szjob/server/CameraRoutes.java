// Stand-in for the app's backend (not the real service): watermark categories and templates for the
// watermark camera, and each member's cloud album (photos uploaded from the camera, by day and city).
package cn.renravex.szjob.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class CameraRoutes implements Routes {

    /** Categories: id, name. */
    private static final String CATEGORIES = "[{\"id\":1,\"categoryName\":\"工程\"},{\"id\":2,\"categoryName\":\"考勤\"}]";

    private static String comp(int id, String name, String type, String format, boolean checked,
                               boolean allowChange, String defaultValue) {
        JsonObject o = Json.obj("id", id, "componentName", name, "componentType", type, "format", format,
                "checked", checked, "allowChange", allowChange, "defaultValue", defaultValue);
        return o.toString();
    }

    /**
     * Templates; the id chooses the app's watermark view (1 time and place, 2 titled project record,
     * 3 time, place and weather, 4 epidemic prevention), the components what it shows.
     */
    private static List<JsonObject> templates() {
        String date = "yyyy-MM-dd E HH:mm";
        List<JsonObject> list = new ArrayList<>();
        list.add(template(1, 1, "时间地点", 0.5, 1.0,
                comp(1, "时间", "DATE", date, true, false, null),
                comp(2, "地点", "LOCATION", null, true, true, null),
                comp(3, "备注", "HIS_TEXT", null, false, true, null)));
        list.add(template(2, 1, "工程记录", 0.6, 1.0,
                comp(11, "工程名称", "TITLE", null, true, true, "工程记录"),
                comp(12, "施工区域", "IN_TEXT", null, true, true, null),
                comp(13, "拍摄时间", "DATE", date, true, false, null),
                comp(14, "经纬度", "COORDINATE", null, false, true, null),
                comp(15, "地点", "LOCATION", null, true, true, null),
                comp(16, "备注", "HIS_TEXT", null, false, true, null)));
        list.add(template(3, 2, "考勤打卡", 0.4, 1.0,
                comp(21, "时间", "DATE", date, true, false, null),
                comp(22, "天气", "WEATHER", null, true, true, "晴"),
                comp(23, "地点", "LOCATION", null, true, true, null)));
        list.add(template(4, 2, "防疫检查", 0.5, 1.0,
                comp(31, "检查项目", "TITLE", null, true, true, "防疫检查"),
                comp(32, "时间", "DATE", date, true, false, null),
                comp(33, "地点", "LOCATION", null, true, true, null),
                comp(34, "检查人", "IN_TEXT", null, false, true, null)));
        return list;
    }

    private static JsonObject template(long id, long categoryId, String name, double transparent, double size,
                                       String... components) {
        JsonArray comps = new JsonArray();
        for (String c : components) comps.add(JsonParser.parseString(c));
        JsonObject o = Json.obj("id", id, "watermarkCategoryId", categoryId, "watermarkName", name,
                "transparent", transparent, "size", size, "url", null);
        o.add("components", comps);
        return o;
    }

    /** Uploaded photos of each member, in upload order. */
    private final Map<Long, List<JsonObject>> albums = new LinkedHashMap<>();

    @Override
    public void register(Router r, Store s) {
        r.get("/watermark/queryCategoryList", c -> JsonParser.parseString(CATEGORIES)).unsigned();

        r.post("/watermark/queryWatermarkList", c -> {
            long category = c.lng("watermarkCategoryId", 0);
            JsonArray out = new JsonArray();
            for (JsonObject t : templates()) {
                if (category == 0 || Json.l(t, "watermarkCategoryId") == category) out.add(t);
            }
            return out;
        });

        r.post("/member/photoAlbum/save", c -> {
            String url = c.need("url");
            JsonObject photo = Json.obj("url", url, "cityName", c.str("cityName", "未知城市"),
                    "location", c.str("location", ""), "size", c.lng("size", 0),
                    "lat", c.dbl("lat", 0), "lng", c.dbl("lng", 0),
                    "date", new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date()));
            synchronized (albums) {
                albums.computeIfAbsent(c.me().id, k -> new ArrayList<>()).add(photo);
            }
            return "保存成功";
        }).member();

        r.post("/member/photoAlbum/queryDateList", c -> {
            List<JsonObject> photos;
            synchronized (albums) {
                photos = new ArrayList<>(albums.getOrDefault(c.me().id, new ArrayList<>()));
            }
            // newest day first; within a day, cities in the order of their first photo
            Map<String, Map<String, JsonArray>> byDate = new java.util.TreeMap<>(java.util.Collections.reverseOrder());
            for (JsonObject p : photos) {
                byDate.computeIfAbsent(Json.s(p, "date"), k -> new LinkedHashMap<>())
                        .computeIfAbsent(Json.s(p, "cityName"), k -> new JsonArray())
                        .add(Json.s(p, "url"));
            }
            JsonArray out = new JsonArray();
            byDate.forEach((date, cities) -> {
                JsonArray cityList = new JsonArray();
                int count = 0;
                for (Map.Entry<String, JsonArray> e : cities.entrySet()) {
                    JsonObject city = Json.obj("cityName", e.getKey(), "count", e.getValue().size());
                    city.add("urls", e.getValue());
                    cityList.add(city);
                    count += e.getValue().size();
                }
                JsonObject day = Json.obj("date", date, "count", count);
                day.add("photoAlbumCity", cityList);
                out.add(day);
            });
            return out;
        }).member();

        r.get("/member/photoAlbum/delete", c -> {
            String url = c.need("url");
            boolean removed;
            synchronized (albums) {
                removed = albums.getOrDefault(c.me().id, new ArrayList<>()).removeIf(p -> url.equals(Json.s(p, "url")));
            }
            if (!removed) throw new ApiError(ApiError.NOT_FOUND, "照片不存在");
            return "删除成功";
        }).member().query("url");
    }
}
