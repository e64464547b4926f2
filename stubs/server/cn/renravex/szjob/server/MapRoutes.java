// Stand-in for the app's backend (not the real service): the map search that AMap's servers do for
// the app (POI search, reverse geocoding), over a few seeded places. The AMap search stand-ins in
// stubs/com/amap/api/services call these paths.
package cn.renravex.szjob.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class MapRoutes implements Routes {

    private final List<JsonObject> pois = new ArrayList<>();

    private void poi(String name, String address, String province, String city, String district, double lat, double lng) {
        pois.add(Json.obj("name", name, "address", address, "province", province, "city", city,
                "district", district, "lat", lat, "lng", lng));
    }

    @Override
    public void register(Router r, Store s) {
        poi("深圳湾公园", "滨海大道沙河段", "广东省", "深圳市", "南山区", 22.5180, 113.9500);
        poi("科技园地铁站", "深南大道科技园段", "广东省", "深圳市", "南山区", 22.5405, 113.9535);
        poi("南山建材市场", "南海大道3023号", "广东省", "深圳市", "南山区", 22.5290, 113.9290);
        poi("福田劳务市场", "福华路88号", "广东省", "深圳市", "福田区", 22.5410, 114.0508);
        poi("宝安中心工地", "新安街道创业路", "广东省", "深圳市", "宝安区", 22.5553, 113.8830);
        poi("天河建材城", "天河路385号", "广东省", "广州市", "天河区", 23.1330, 113.3270);
        poi("朝阳劳务市场", "朝阳路68号", "北京市", "北京市", "朝阳区", 39.9219, 116.4436);

        // POIs whose name or address holds the keyword, in the city; without a keyword the nearest first
        r.post("/map/poi/search", c -> {
            String keyword = c.str("keywords", "");
            String city = c.str("city", "");
            double lat = c.dbl("lat", 0);
            double lng = c.dbl("lng", 0);
            int page = Math.max(1, c.integer("page", 1));
            int size = Math.max(1, c.integer("size", 20));
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject p : pois) {
                boolean inCity = city.isEmpty() || Json.s(p, "city").startsWith(city) || city.startsWith(Json.s(p, "city"));
                boolean matches = keyword.isEmpty() || Json.s(p, "name").contains(keyword) || Json.s(p, "address").contains(keyword);
                if ((inCity || (keyword.isEmpty() && lat != 0)) && matches) {
                    found.add(p);
                }
            }
            if (keyword.isEmpty() && lat != 0) {
                found.sort(Comparator.comparingDouble(p -> squaredDistance(p, lat, lng)));
            }
            JsonArray out = new JsonArray();
            for (int i = (page - 1) * size; i < Math.min(found.size(), page * size); i++) {
                out.add(found.get(i).deepCopy());
            }
            return out;
        }).unsigned();

        // the address of the place nearest to the point
        r.post("/map/regeocode", c -> {
            double lat = c.dbl("lat", 0);
            double lng = c.dbl("lng", 0);
            JsonObject nearest = pois.stream().min(Comparator.comparingDouble(p -> squaredDistance(p, lat, lng))).get();
            return nearest.deepCopy();
        }).unsigned();
    }

    private static double squaredDistance(JsonObject p, double lat, double lng) {
        double dLat = p.get("lat").getAsDouble() - lat;
        double dLng = p.get("lng").getAsDouble() - lng;
        return dLat * dLat + dLng * dLng;
    }
}
