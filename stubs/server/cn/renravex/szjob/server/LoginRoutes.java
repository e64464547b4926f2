// Stand-in for the app's backend (not the real service): SMS codes, login, password, logoff.
package cn.renravex.szjob.server;

/**
 * SMS codes are random, made here for each request, kept until used and printed by the start
 * command ({@link BackendServer#onSmsCode}); a test reads them with {@link BackendServer#smsCode}.
 */
public class LoginRoutes implements Routes {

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
            s.newToken(m);
            return Views.memberInfo(s, m, isNew[0]);
        });

        r.post("/memberLogin/loginByPwd", c -> {
            String phone = phone(c);
            String password = c.need("password");
            Store.Member m = s.memberByPhone(phone);
            if (m == null || m.password == null || !m.password.equals(password)) {
                throw ApiError.badInput("手机号或密码错误");
            }
            s.newToken(m);
            return Views.memberInfo(s, m, false);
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
            s.newToken(m);
            return Views.memberInfo(s, m, false);
        });

        r.post("/memberLogin/bindingPhone", c -> {
            String phone = phone(c);
            checkCode(c, phone);
            Store.Member me = c.me();
            Store.Member other = s.memberByPhone(phone);
            if (other != null && other != me) {
                throw ApiError.badInput("该手机号已绑定其他账号");
            }
            me.phone = phone;
            return Views.memberInfo(s, me, false);
        }).member();

        r.post("/memberLogin/loginByNumAuth", c -> {
            throw ApiError.badInput("本机号码一键登录不可用，请使用验证码登录");
        });

        r.post("/memberLogin/loginByThirdParty", c -> {
            throw ApiError.badInput("第三方登录不可用，请使用验证码登录");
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
