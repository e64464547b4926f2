/*
 * Builds a request signature by hashing a timestamp with the API salt appended after it.
 */
package app.form;

import cn.renravex.lib_common.network.ApiConfig;

import cn.renravex.lib_common.util.StringUtils;

import app.crypto.HashUtils;

public class SignUtils {

    public static String sign(String timeStamp) {
        // A null or empty timestamp returns an empty string straight away, without hashing.
        if (StringUtils.isEmpty(timeStamp)) {
            return "";
        }
        return HashUtils.hash(timeStamp + ApiConfig.getSalt());
    }

}
