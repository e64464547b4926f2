/*
 * Walks every network interface and its addresses in enumeration order, and returns the first
 * non-loopback address of the requested family.
 */
package cn.renravex.lib_common.util;

import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;

/**
 * 本机网络信息。
 */
public class NetworkUtils {

    public static String getLocalIp() {
        return getLocalIp(true);
    }

    /**
     * 第一个非回环地址；useIpv4 为 true 时取 IPv4，否则取 IPv6。没有时返回空串
     */
    public static String getLocalIp(boolean useIpv4) {
        try {
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(ni.getInetAddresses())) {
                    if (address.isLoopbackAddress()) {
                        continue;
                    }
                    // Link-local addresses are not skipped, and an IPv6 result may carry a scope
                    // suffix such as %wlan0 from getHostAddress.
                    if (useIpv4 ? address instanceof Inet4Address : address instanceof Inet6Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (SocketException e) {
            e.printStackTrace();
        }
        // Reached when no interface matches or when enumeration fails.
        return "";
    }
}
