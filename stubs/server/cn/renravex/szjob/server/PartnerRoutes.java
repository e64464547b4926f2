// Stand-in for the app's backend (not the real service): the partner programme's info for the
// logged-in member (earnings, withdrawable amount, rules) and the binding of a withdraw account.
package cn.renravex.szjob.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

public class PartnerRoutes implements Routes {

    /** Bound withdraw accounts by member id and type (1 WeChat, 4 Alipay), as the app sent them. */
    private final Map<Long, Map<Long, JsonObject>> accounts = new LinkedHashMap<>();

    @Override
    public void register(Router r, Store s) {
        r.get("/copartner/info", c -> {
            Map<Long, JsonObject> bound = accounts.getOrDefault(c.me().id, new LinkedHashMap<>());
            JsonObject wx = bound.get(1L);
            JsonObject ali = bound.get(4L);
            JsonArray rules = new JsonArray();
            rules.add("1. 可提现金额满1元即可申请提现");
            rules.add("2. 提现前需先绑定微信或支付宝账号");
            return Json.obj("isBindingWeChat", wx != null, "isBindingAlipay", ali != null,
                    "weChatName", wx == null ? null : Json.s(wx, "name"),
                    "weChatAvatar", wx == null ? null : Json.s(wx, "avatar"),
                    "aliName", ali == null ? null : Json.s(ali, "name"),
                    "aliAvatar", ali == null ? null : Json.s(ali, "avatar"),
                    "withdrawalRule", rules, "isWithdrawal", false, "nickName", c.me().nickname,
                    "todayMoney", 0, "totalMoney", 0, "totalWithdrawalMoney", 0, "withdrawalMoney", 0);
        }).unsigned().member();

        r.post("/copartner/bindAccount", c -> {
            JsonObject body = c.obj();
            accounts.computeIfAbsent(c.me().id, k -> new LinkedHashMap<>()).put(Json.l(body, "type"), body);
            return body;
        }).member();
    }
}
