package cn.renravex.szjob.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;

import cn.renravex.lib_common.bean.MemberInfo;
import cn.renravex.lib_common.network.ApiConfig;
import cn.renravex.lib_common.network.ApiEncrypt;
import cn.renravex.lib_common.network.ApiParams;
import cn.renravex.lib_common.network.HttpManager;
import cn.renravex.lib_common.network.NetResponse;
import cn.renravex.lib_common.util.AppUtils;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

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
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Goes through real HTTP to the backend stand-in with the app's network layer: base address
 * ApiConfig.getApi() (the szjob.api setting), HttpManager's client (mtoken header after login),
 * ApiParams/ApiEncrypt signs, NetResponse answers. The app's Retrofit interfaces are not in the
 * build yet, so the endpoints are declared here as MainApi / MemberLoginApi / GalviViaApi declare
 * them (recruitment publish and list: the stand-in's own paths).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BackendStandInTest {

    interface Api {
        @GET("/memberLogin/getVerificationCode")
        Call<NetResponse<String>> getVerificationCode(@Query("phone") String phone, @Header("sign") String sign);

        @POST("/memberLogin/login")
        Call<NetResponse<MemberInfo>> login(@Body ApiParams params, @Header("sign") String sign);

        @POST("/member/recruitment/save")
        Call<NetResponse<Long>> publishRecruitment(@Body ApiParams params, @Header("sign") String sign);

        @POST("/recruitment/queryRecruitmentList")
        Call<NetResponse<JsonObject>> queryRecruitmentList(@Body ApiParams params, @Header("sign") String sign);

        @POST("/member/newJobHunting/save")
        Call<NetResponse<String>> saveJobHunting(@Body ApiParams params, @Header("sign") String sign);

        @POST("/member/newJobHunting/queryPhoneById")
        Call<NetResponse<String>> queryPhoneById(@Query("id") long id, @Header("sign") String sign);

        @POST("/member/signIn")
        Call<NetResponse<JsonObject>> signIn();

        @GET("/member/integral/getTotalTempIntegral")
        Call<NetResponse<Integer>> getTotalTempIntegral();

        @POST("/member/getUserInfo")
        Call<NetResponse<MemberInfo>> getMemberInfo(@Body ApiParams params, @Header("sign") String sign);
    }

    private BackendServer server;
    private Api api;

    @Before
    public void setUp() {
        AppUtils.init(RuntimeEnvironment.getApplication());
        server = BackendServer.shared();
        HttpManager http = HttpManager.getInstance();
        api = new Retrofit.Builder()
                .baseUrl(ApiConfig.getApi())
                .client(http.getHttpClient())
                .addConverterFactory(http.getGsonConverterFactory())
                .build()
                .create(Api.class);
    }

    @After
    public void tearDown() {
        HttpManager.getInstance().getHttpRequestInterceptor().removeHeader("mtoken");
    }

    private static <T> T data(Call<NetResponse<T>> call) throws Exception {
        NetResponse<T> r = call.execute().body();
        assertNotNull(r);
        assertEquals(r.getMsg(), Integer.valueOf(0), r.getCode());
        return r.getData();
    }

    /** SMS code from the server, login, and the token header as MainActivity puts it. */
    private void login(String phone) throws Exception {
        data(api.getVerificationCode(phone, new ApiParams().fluentPut("phone", phone).ofGet().encrypt()));
        ApiParams params = ApiEncrypt.ofParams().fluentPut("phone", phone).fluentPut("code", server.smsCode(phone));
        MemberInfo info = data(api.login(params, params.encrypt()));
        HttpManager.getInstance().getHttpRequestInterceptor().putHeader("mtoken", info.getMtoken());
    }

    @Test
    public void publishedRecruitmentIsListed() throws Exception {
        login("13800000001");
        ApiParams post = new ApiParams().fluentPut("contactName", "张工").fluentPut("contactNumber", "13800000001")
                .fluentPut("description", "南山区住宅项目招木工5名，包吃住").fluentPut("lat", 22.53).fluentPut("lng", 113.93)
                .fluentPut("workTypeIds", List.of(101L)).fluentPut("cityName", "深圳市").fluentPut("location", "南山区科技园");
        long id = data(api.publishRecruitment(post, post.encrypt()));

        ApiParams query = new ApiParams().fluentPut("cityName", "深圳市").fluentPut("workTypeIds", List.of(101L))
                .fluentPut("searchContent", "南山区住宅").fluentPut("pageNum", 1).fluentPut("pageSize", 20);
        JsonArray list = data(api.queryRecruitmentList(query, query.encrypt())).getAsJsonArray("list");
        assertEquals(1, list.size());
        assertEquals(id, list.get(0).getAsJsonObject().get("id").getAsLong());
        assertEquals("招木工", list.get(0).getAsJsonObject().get("title").getAsString());
    }

    @Test
    public void signInAddsPointsOnceADay() throws Exception {
        login("13800000002");
        int start = data(api.getTotalTempIntegral());
        assertEquals(start + Store.SIGN_IN_POINTS, data(api.signIn()).get("totalIntegral").getAsInt());
        assertEquals(Integer.valueOf(ApiError.BAD_INPUT), api.signIn().execute().body().getCode());
    }

    @Test
    public void phoneQueryCostsPointsOnce() throws Exception {
        login("13800000003");
        ApiParams card = new ApiParams().fluentPut("userName", "李师傅").fluentPut("phone", "13800000003")
                .fluentPut("gender", 1).fluentPut("workStatus", 1).fluentPut("expectCityId", 440300L)
                .fluentPut("workTypeIds", List.of(202L)).fluentPut("description", "十年水电经验")
                .fluentPut("isExhibition", true);
        long id = Long.parseLong(data(api.saveJobHunting(card, card.encrypt())));

        login("13800000004");
        int before = data(api.getTotalTempIntegral());
        String sign = new ApiParams().fluentPut("id", id).ofGet().encrypt();
        assertEquals("13800000003", data(api.queryPhoneById(id, sign)));
        assertEquals(before - Store.PHONE_COST, (int) data(api.getTotalTempIntegral()));
        data(api.queryPhoneById(id, sign));
        assertEquals(before - Store.PHONE_COST, (int) data(api.getTotalTempIntegral()));
    }

    @Test
    public void memberEndpointNeedsTokenAndSign() throws Exception {
        ApiParams params = new ApiParams().fluentPut("memberId", 1L);
        assertEquals(Integer.valueOf(ApiError.NOT_LOGGED_IN), api.getMemberInfo(params, params.encrypt()).execute().body().getCode());
        login("13800000005");
        assertEquals(Integer.valueOf(ApiError.BAD_SIGN), api.getMemberInfo(params, "WRONG").execute().body().getCode());
        assertEquals("13800000005", data(api.getMemberInfo(params, params.encrypt())).getMember().getPhone());
    }
}
