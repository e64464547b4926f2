/*
 * Configures an OkHttpClient.Builder with two things. The first is an SSLContext built from a
 * custom X509TrustManager whose check methods return without throwing and whose accepted-issuer
 * list is empty. The second is a hostname verifier that always returns true.
 */
package cn.renravex.lib_common.network.util;

import java.security.SecureRandom;
import java.security.cert.X509Certificate;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;

/**
 * HTTPS 证书校验。trustAllCertificate 让客户端信任所有证书和主机名，只用于调试包。
 */
public class HttpsCertificateVerifyHelper {

    public static void trustAllCertificate(OkHttpClient.Builder builder) {
        X509TrustManager trustManager = new X509TrustManager() {
            @Override
            public void checkClientTrusted(X509Certificate[] chain, String authType) {
            }

            @Override
            public void checkServerTrusted(X509Certificate[] chain, String authType) {
            }

            @Override
            public X509Certificate[] getAcceptedIssuers() {
                return new X509Certificate[0];
            }
        };
        // If any step throws, the stack trace is printed and the builder keeps whatever had not
        // been set yet.
        try {
            SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, new TrustManager[]{trustManager}, new SecureRandom());
            builder.sslSocketFactory(sslContext.getSocketFactory(), trustManager);
            builder.hostnameVerifier((hostname, session) -> true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
