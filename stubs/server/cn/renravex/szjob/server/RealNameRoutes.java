// Stand-in for the app's backend (not the real service): real-name verification. The face check
// itself is a device service (a camera liveness SDK) that cannot run here: the app hands its
// result code to faceVerifyResult, where code "0" means the face matched.
package cn.renravex.szjob.server;

import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Pattern;

public class RealNameRoutes implements Routes {

    private static final Pattern ID_CARD = Pattern.compile("\\d{17}[\\dXx]");

    /** Face checks started, by order number: memberId, name, idCard. */
    private final Map<String, JsonObject> orders = new HashMap<>();

    /** Verified members: name and ID number. */
    private final Map<Long, JsonObject> verified = new HashMap<>();

    @Override
    public void register(Router r, Store s) {
        r.get("/member/realName/getAuthInfo", c -> {
            JsonObject v = verified.get(c.me().id);
            if (v == null) {
                return Json.obj("isAuth", false);
            }
            String idCard = v.get("idCard").getAsString();
            return Json.obj("realName", v.get("name").getAsString(),
                    "idCard", idCard.substring(0, 3) + "***********" + idCard.substring(14), "isAuth", true);
        }).unsigned().member();

        r.post("/member/realName/faceVerify", c -> {
            String name = c.need("name").trim();
            String idCard = c.need("idCard").trim();
            if (name.isEmpty()) throw ApiError.badInput("请填写真实姓名");
            if (!ID_CARD.matcher(idCard).matches()) throw ApiError.badInput("身份证号格式不正确");
            String orderNo = UUID.randomUUID().toString().replace("-", "");
            synchronized (orders) {
                orders.put(orderNo, Json.obj("memberId", c.me().id, "name", name, "idCard", idCard));
            }
            return Json.obj("orderNo", orderNo);
        }).member();

        r.get("/member/realName/faceVerifyResult", c -> {
            JsonObject order;
            synchronized (orders) {
                order = orders.remove(c.need("orderNo"));
            }
            if (order == null || order.get("memberId").getAsLong() != c.me().id) {
                throw ApiError.notFound("核身订单");
            }
            boolean passed = "0".equals(c.str("code"));
            if (passed) {
                verified.put(c.me().id, order);
                c.me().realname = order.get("name").getAsString();
                c.me().memberAuth = true;
            }
            return passed;
        }).member().query("code", "liveRate", "orderNo");
    }
}
