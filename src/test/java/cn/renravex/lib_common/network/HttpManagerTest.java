/*
 * Builds a Retrofit client on HttpManager's singleton OkHttp client, points it at a MockWebServer
 * and sends the same signed login request three times. The sign header must equal the uppercase
 * MD5 of the JSON body plus the salt every time. The mtoken header must appear only while the
 * interceptor holds it. Because the interceptor is shared process state, tearDown removes the
 * token even if the test fails midway.
 */
package cn.renravex.lib_common.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import cn.renravex.lib_common.util.AppUtils;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * Requests made through HttpManager's client carry the caller's ApiEncrypt sign, and the member
 * token header between putHeader("mtoken", ..) (as MainActivity does after login) and
 * removeHeader("mtoken") (logout).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HttpManagerTest {

    /** Declared like the app's APIs: signed body, sign passed as a header. */
    interface SignedApi {
        @POST("member/login")
        Call<NetResponse<Object>> login(@Body ApiParams params, @Header("sign") String sign);
    }

    /**
     * A new server for each test instance; setUp starts it and tearDown shuts it down.
     */
    private final MockWebServer server = new MockWebServer();

    @Before
    public void setUp() throws Exception {
        AppUtils.init(RuntimeEnvironment.getApplication());
        server.start();
    }

    @After
    public void tearDown() throws Exception {
        HttpManager.getInstance().getHttpRequestInterceptor().removeHeader("mtoken");
        server.shutdown();
    }

    @Test
    public void requestCarriesSignAndTokenAfterLogin() throws Exception {
        HttpManager httpManager = HttpManager.getInstance();
        // No call adapter is added, so the API returns plain Retrofit Calls, which run
        // synchronously with execute().
        SignedApi api = new Retrofit.Builder()
                .baseUrl(server.url("/"))
                .client(httpManager.getHttpClient())
                .addConverterFactory(httpManager.getGsonConverterFactory())
                .build()
                .create(SignedApi.class);
        ApiParams params = ApiEncrypt.ofParams().fluentPut("phone", "13800000000").fluentPut("code", "1234");
        // The expected signature is built independently. The JSON keys appear in insertion order,
        // phone then code, with no spaces, followed by the salt, and params.encrypt() must produce
        // the same value.
        String expectedSign = md5Upper("{\"phone\":\"13800000000\",\"code\":\"1234\"}" + ApiConfig.getSalt());

        // MockWebServer answers in queue order, so a response is enqueued before each call.
        server.enqueue(new MockResponse().setBody("{\"code\":0,\"msg\":\"ok\"}"));
        api.login(params, params.encrypt()).execute();
        // takeRequest blocks until a request has been recorded and then returns it.
        RecordedRequest first = server.takeRequest();
        assertEquals(expectedSign, first.getHeader("sign"));
        assertNull(first.getHeader("mtoken"));

        httpManager.getHttpRequestInterceptor().putHeader("mtoken", "token-1");
        server.enqueue(new MockResponse().setBody("{\"code\":0}"));
        api.login(params, params.encrypt()).execute();
        RecordedRequest second = server.takeRequest();
        assertEquals(expectedSign, second.getHeader("sign"));
        assertEquals("token-1", second.getHeader("mtoken"));

        httpManager.getHttpRequestInterceptor().removeHeader("mtoken");
        server.enqueue(new MockResponse().setBody("{\"code\":0}"));
        api.login(params, params.encrypt()).execute();
        assertNull(server.takeRequest().getHeader("mtoken"));
    }

    private static String md5Upper(String text) throws Exception {
        byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
        // %032x pads with leading zeros. BigInteger drops them, so a digest whose first byte is
        // below 0x10 would otherwise give fewer than 32 hex digits.
        return String.format("%032x", new BigInteger(1, digest)).toUpperCase();
    }
}
