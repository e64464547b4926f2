/*
 * Exposes a fixed string only through getType; callers cannot reach the field itself.
 */
package app.constants;

/**
 * 本应用在 H5 页面参数里的类型标识（与 H5Urls 中 type=gyt 相同）。
 */
public class ClientType {

    private static final String TYPE = "gyt";

    public static String getType() {
        return TYPE;
    }
}
