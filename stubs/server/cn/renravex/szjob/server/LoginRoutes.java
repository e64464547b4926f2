// Stand-in for the app's backend (not the real service): SMS codes, login (SMS code, password,
// one-tap by the SIM's number, WeChat/QQ), binding a phone, password, logoff.
package cn.renravex.szjob.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * SMS codes are random, made here for each request, kept until used and printed by the start
 * command ({@link BackendServer#onSmsCode}); a test reads them with {@link BackendServer#smsCode}.
 * One-tap login tokens are issued by this server too, standing for the carrier's number check that
 * the JVerification stand-in asks for ({@code /jverify/loginToken}); each works once.
 */
public class LoginRoutes implements Routes {

    /** A WeChat (thirdType 1) or QQ (2) account that logged in, and the member it is linked to. */
    static class ThirdLink {
        long id;
        int thirdType;
        String openId;
        long memberId;
    }

    private final List<ThirdLink> links = new ArrayList<>();
    /** One-tap login tokens not yet used, with the number each was issued for. */
    private final Map<String, String> numTokens = new LinkedHashMap<>();

    /** A login answer: a new token, the partner programme's setting applied, the member's info. */
    static JsonObject loggedIn(Store s, Store.Member m, boolean isNew) {
        s.newToken(m);
        PartnerRoutes.joinFromSetting(s, m);
        return Views.memberInfo(s, m, isNew);
    }

    private ThirdLink link(Call c) {
        long id = c.lng("memberThirdId", -1);
        int type = c.integer("thirdType", 0);
        String openId = c.str("openId", "");
        for (ThirdLink l : links) {
            if (l.id == id || (l.thirdType == type && l.openId.equals(openId))) {
                return l;
            }
        }
        return null;
    }

    static String phone(Call c) {
        String phone = c.need("phone");
        if (!phone.matches("1\\d{10}")) {
            throw ApiError.badInput("手机号格式不正确");
        }
        return phone;
    }

    /** The SMS code the member typed, under any of the names the app's screens send it. */
    static String code(Call c) {
        for (String key : new String[]{"code", "captchaCode", "verificationCode", "smsCode", "vcode"}) {
            if (c.has(key)) {
                return c.str(key).trim();
            }
        }
        throw ApiError.badInput("请输入验证码");
    }

    static void checkCode(Call c, String phone) {
        if (!c.store.takeSmsCode(phone, code(c))) {
            throw ApiError.badInput("验证码错误或已失效");
        }
    }

    @Override
    public void register(Router r, Store s) {
        r.get("/memberLogin/getVerificationCode", c -> {
            s.makeSmsCode(phone(c));
            return "验证码已发送";
        }).query("phone").query("phone", "ip", "token");

        // Checks the SMS code alone (first step of recovering / setting a password): the phone may
        // then reset its password once without sending the code again.
        r.get("/memberLogin/verificationCode", c -> {
            String phone = phone(c);
            checkCode(c, phone);
            s.verifiedPhones.add(phone);
            return "验证成功";
        }).query("phone", "captchaCode");

        r.post("/memberLogin/login", c -> {
            String phone = phone(c);
            checkCode(c, phone);
            boolean[] isNew = new boolean[1];
            Store.Member m = s.registerOrGet(phone, isNew);
            return loggedIn(s, m, isNew[0]);
        });

        r.post("/memberLogin/loginByPwd", c -> {
            String phone = phone(c);
            String password = c.need("password");
            Store.Member m = s.memberByPhone(phone);
            if (m == null || m.password == null || !m.password.equals(password)) {
                throw ApiError.badInput("手机号或密码错误");
            }
            return loggedIn(s, m, false);
        });

        r.post("/memberLogin/resetPwd", c -> {
            String phone = phone(c);
            String password = c.need("password");
            if (password.length() < 6) {
                throw ApiError.badInput("密码至少6位");
            }
            if (!s.verifiedPhones.remove(phone)) {
                checkCode(c, phone);
            }
            Store.Member m = s.memberByPhone(phone);
            if (m == null) {
                throw ApiError.badInput("该手机号未注册");
            }
            m.password = password;
            return loggedIn(s, m, false);
        });

        // after a WeChat/QQ login (memberThirdId, or thirdType + openId) the phone is bound to that
        // account, or, when the phone has an account already, that account takes the WeChat/QQ
        // login; without them the logged-in member binds it
        r.post("/memberLogin/bindingPhone", c -> {
            String phone = phone(c);
            checkCode(c, phone);
            ThirdLink link = link(c);
            Store.Member me = link != null ? s.members.get(link.memberId) : c.me();
            Store.Member other = s.memberByPhone(phone);
            if (other != null && other != me) {
                if (link == null || !me.phone.isEmpty()) {
                    throw ApiError.badInput("该手机号已绑定其他账号");
                }
                link.memberId = other.id;
                s.members.remove(me.id);
                me = other;
            }
            me.phone = phone;
            JsonObject info = loggedIn(s, me, false);
            if (link != null) info.addProperty("memberThirdId", link.id);
            return info;
        });

        // the carrier's number check (asked by the JVerification stand-in): a token for the number
        r.post("/jverify/loginToken", c -> {
            String token = UUID.randomUUID().toString().replace("-", "");
            numTokens.put(token, phone(c));
            return token;
        }).unsigned();

        r.post("/memberLogin/loginByNumAuth", c -> {
            String phone = numTokens.remove(c.need("loginToken"));
            if (phone == null) {
                throw ApiError.badInput("本机号码校验失败，请使用验证码登录");
            }
            boolean[] isNew = new boolean[1];
            Store.Member m = s.registerOrGet(phone, isNew);
            return loggedIn(s, m, isNew[0]);
        });

        // the member linked to the WeChat/QQ account, made at its first login; it has no phone
        // (bindPhoneFlag 1) until one is bound
        r.post("/memberLogin/loginByThirdParty", c -> {
            int type = c.integer("thirdType", 0);
            String openId = c.need("openId");
            if (type != 1 && type != 2) {
                throw ApiError.badInput("不支持的登录方式");
            }
            ThirdLink link = link(c);
            boolean isNew = link == null || !s.members.containsKey(link.memberId);
            if (link == null) {
                link = new ThirdLink();
                link.id = s.nextId();
                link.thirdType = type;
                link.openId = openId;
                links.add(link);
            }
            if (isNew) {
                String nickname = c.str("nickname", "").trim();
                link.memberId = s.register("", nickname.isEmpty() ? "工友" + link.id : nickname).id;
            }
            JsonObject info = loggedIn(s, s.members.get(link.memberId), isNew);
            info.addProperty("memberThirdId", link.id);
            return info;
        });

        r.post("/memberLogin/logoff", c -> {
            Store.Member me = c.me();
            for (Store.Post p : s.posts.values()) {
                if (p.memberId == me.id) {
                    p.deleted = true;
                }
            }
            s.members.remove(me.id);
            me.token = null;
            return "账号已注销";
        }).unsigned().member();
    }
}
