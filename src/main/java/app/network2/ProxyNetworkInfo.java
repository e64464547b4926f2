/*
 * Holds a snapshot of the active connection, taken on construction and again on each refresh call.
 * refresh records the connection type and subtype. For non-wifi links it asks resolveProxy to
 * decide, from the APN name or else from the system default proxy, whether a proxy is used and
 * with which host and port. The getters only return these stored fields, and any field a later
 * refresh does not reach keeps its previous value.
 */
package app.network2;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Proxy;

/**
 * 网络接口相关参数
 */
public class ProxyNetworkInfo {
    public static final String TAG = "b";
    public static final boolean DEBUG = false;

    /**
     * 网络extra
     */
    public String proxyExtra; //对应cmwap和cmnet的net类型。
    /**
     * 代理主机
     */
    public String proxyHost;
    /**
     * 代理接口
     */
    public String proxyPort;
    /**
     * 连接类型
     */
    public String connectionType;
    public String subtypeName;
    public int subtype;

    public boolean useProxy;

    /**
     * 是否连接中
     */
    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getApplicationContext().getSystemService(Context
                .CONNECTIVITY_SERVICE);
        // Having no active network counts as not connected.
        NetworkInfo ni = cm.getActiveNetworkInfo();
        if (ni != null) {
            return ni.isConnectedOrConnecting();
        }
        return false;
    }

    public ProxyNetworkInfo(Context context) {
        refresh(context);
    }

    public final void resolveProxy(Context context, NetworkInfo ni) {

        //获取当前APN类型
        if (null != ni.getExtraInfo()) {
            String name = ni.getExtraInfo().toLowerCase();
            if ((null != name)) {
                if (name.startsWith("cmwap") || name.startsWith("uniwap") || name.startsWith("3gwap")) {
                    useProxy = true;
                    proxyExtra = name;
                    proxyHost = "10.0.0.172";
                    proxyPort = "80";
                    return;
                }
                if (name.startsWith("ctwap")) {
                    useProxy = true;
                    proxyExtra = name;
                    proxyHost = "10.0.0.200";
                    proxyPort = "80";
                    return;
                }
                if (name.startsWith("cmnet") || name.startsWith("uninet") || name.startsWith("ctnet")
                        || name.startsWith("3gnet")) {
                    useProxy = false;
                    proxyExtra = name;
                    return;
                }

            }
        }

        String host;
        int port;
        // Reached when there is no extra info or the name fits no prefix; the android.net.Proxy
        // default host then decides. Either of the two fixed hosts again forces port 80.
        host = Proxy.getDefaultHost();
        port = Proxy.getDefaultPort();
        if (null != host && host.length() > 0) {
            proxyHost = host;
            if ("10.0.0.172".equals(proxyHost.trim())) {
                useProxy = true;
                proxyPort = "80";
            } else if ("10.0.0.200".equals(proxyHost.trim())) {
                useProxy = true;
                proxyPort = "80";
            } else {
                useProxy = false;
                proxyPort = Integer.toString(port);
            }
        } else {
            useProxy = false;
        }
    }

    public final void refresh(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getApplicationContext().getSystemService(Context
                .CONNECTIVITY_SERVICE);
        NetworkInfo mXGNetworkInfo;
        try {
            // A null ConnectivityManager is treated like having no active network, which leaves
            // every field as it was.
            mXGNetworkInfo = cm.getActiveNetworkInfo();
        } catch (NullPointerException e) {
            mXGNetworkInfo = null;
        }
        if (null != mXGNetworkInfo) {
            // 判断NetworkInfo的getTypeName()返回值
            String type = mXGNetworkInfo.getTypeName().toLowerCase();
            // Wifi never uses a proxy, and the host and port are left from any earlier refresh.
            if ("wifi".equals(type)) {
                connectionType = "wifi";
                useProxy = false;
            } else {
                resolveProxy(context, mXGNetworkInfo);
                // Takes the APN name that resolveProxy stored; resolveProxy does not update it
                // when it falls back to the default proxy.
                connectionType = proxyExtra;
            }
            subtype = mXGNetworkInfo.getSubtype();
            subtypeName = mXGNetworkInfo.getSubtypeName();
        }
    }

    public String getExtraInfo() {
        return proxyExtra;
    }

    public String getConnectionType() {
        return connectionType;
    }


    public String getProxyHost() {
        return proxyHost;
    }

    public String getProxyPort() {
        return proxyPort;
    }

    public int getSubtype() {
        return subtype;
    }

    public String getSubtypeName() {
        return subtypeName;
    }


    public boolean isUseProxy() {
        return useProxy;
    }
}
