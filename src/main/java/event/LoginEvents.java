package event;

/**
 * 登录相关事件
 */
public class LoginEvents {

    /**登录成功通知*/
    public static final String LOGIN_SUCCESS = "login_success";

    /**第三方绑定手机登录成功通知*/
    public static final String PHONE_AUTH_THIRD_LOGIN_SUCCESS = "phone_auth_third_login_success";

    /**退出登录通知*/
    public static final String LOGOUT = "logout";
}
