package cn.renravex.szjob.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import cn.hutool.crypto.SecureUtil;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Goes through real HTTP to the backend stand-in, signing requests the way the app's
 * ApiEncrypt/ApiParams do (the app's network layer is not in the build yet, so this uses plain
 * OkHttp): sign = UPPER(md5(params + salt)), params = JSON of the body, or "k=v&..." of the query.
 */
public class BackendStandInTest {

    private static final String SALT = "YOUR_PARAMS_SALT";
    private final OkHttpClient http = new OkHttpClient();
    private BackendServer server;
    private String token;

    @Before
    public void setUp() {
        server = BackendServer.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static String sign(String params) {
        return SecureUtil.md5(params + SALT).toUpperCase();
    }

    private JsonObject call(Request.Builder b) throws Exception {
        if (token != null) b.header("mtoken", token);
        try (Response r = http.newCall(b.build()).execute()) {
            return JsonParser.parseString(r.body().string()).getAsJsonObject();
        }
    }

    private JsonObject post(String path, Map<String, Object> params) throws Exception {
        String json = new GsonBuilder().disableHtmlEscaping().create().toJson(params);
        return call(new Request.Builder().url(server.url() + path).header("sign", sign(json))
                .post(RequestBody.create(json, MediaType.get("application/json; charset=UTF-8"))));
    }

    private JsonObject get(String path, String key, String value) throws Exception {
        HttpUrl url = HttpUrl.get(server.url() + path).newBuilder().addQueryParameter(key, value).build();
        return call(new Request.Builder().url(url).header("sign", sign(key + "=" + value)));
    }

    private static Map<String, Object> params(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private JsonElement data(JsonObject response) {
        assertEquals(response.toString(), 0, response.get("code").getAsInt());
        return response.get("data");
    }

    private void login(String phone) throws Exception {
        data(get("/memberLogin/getVerificationCode", "phone", phone));
        String code = server.smsCode(phone);
        assertNotNull(code);
        JsonObject info = data(post("/memberLogin/login", params("phone", phone, "code", code))).getAsJsonObject();
        token = info.get("mtoken").getAsString();
    }

    @Test
    public void publishedRecruitmentIsListed() throws Exception {
        login("13800000001");
        long id = data(post("/member/recruitment/save", params("contactName", "张工", "contactNumber", "13800000001",
                "description", "南山区住宅项目招木工5名，包吃住", "lat", 22.53, "lng", 113.93,
                "workTypeIds", List.of(101), "cityName", "深圳市", "location", "南山区科技园"))).getAsLong();

        token = null;
        JsonObject page = data(post("/recruitment/queryRecruitmentList",
                params("cityName", "深圳市", "workTypeIds", List.of(101), "pageNum", 1, "pageSize", 20)))
                .getAsJsonObject();
        JsonArray list = page.getAsJsonArray("list");
        assertEquals(1, list.size());
        assertEquals(id, list.get(0).getAsJsonObject().get("id").getAsLong());
        assertEquals("招木工", list.get(0).getAsJsonObject().get("title").getAsString());
    }

    @Test
    public void signInAddsPointsOnceADay() throws Exception {
        login("13800000002");
        int start = points();
        int afterSignIn = data(call(new Request.Builder().url(server.url() + "/member/signIn")
                .post(RequestBody.create(new byte[0])))).getAsJsonObject().get("totalIntegral").getAsInt();
        assertEquals(start + Store.SIGN_IN_POINTS, afterSignIn);
        JsonObject again = call(new Request.Builder().url(server.url() + "/member/signIn").post(RequestBody.create(new byte[0])));
        assertEquals(ApiError.BAD_INPUT, again.get("code").getAsInt());
    }

    private int points() throws Exception {
        return data(call(new Request.Builder().url(server.url() + "/member/integral/getTotalTempIntegral"))).getAsInt();
    }

    @Test
    public void phoneQueryCostsPointsOnce() throws Exception {
        login("13800000003");
        long card = data(post("/member/newJobHunting/save", params("userName", "李师傅", "phone", "13800000003",
                "gender", 1, "workStatus", 1, "expectCityId", 440300, "workTypeIds", List.of(202),
                "description", "十年水电经验", "isExhibition", true))).getAsLong();
        login("13800000004");
        int before = points();
        String url = server.url() + "/member/newJobHunting/queryPhoneById?id=" + card;
        String phone = data(call(new Request.Builder().url(url).header("sign", sign("id=" + card))
                .post(RequestBody.create(new byte[0])))).getAsString();
        assertEquals("13800000003", phone);
        assertEquals(before - Store.PHONE_COST, points());
        data(call(new Request.Builder().url(url).header("sign", sign("id=" + card)).post(RequestBody.create(new byte[0]))));
        assertEquals(before - Store.PHONE_COST, points());
    }

    @Test
    public void memberEndpointNeedsTokenAndSign() throws Exception {
        assertEquals(ApiError.NOT_LOGGED_IN, post("/member/getUserInfo", params()).get("code").getAsInt());
        JsonObject badSign = call(new Request.Builder().url(server.url() + "/hotKey/queryNewHotKeyList")
                .header("sign", "X").post(RequestBody.create("{}", MediaType.get("application/json"))));
        assertEquals(ApiError.BAD_SIGN, badSign.get("code").getAsInt());
    }
}
