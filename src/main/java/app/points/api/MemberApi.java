/*
 * Wraps a Retrofit service for the member's sign-in, points and recharge endpoints. The
 * constructor builds a Retrofit against ApiConfig's base address, using the HttpManager
 * singleton's client, RxJava3 call adapter and Gson converter. Each public method returns the
 * service's Flowable unchanged. GET requests carry no sign, while each POST takes an ApiParams
 * body plus a sign header that the wrapper fills from params.encrypt(). As Retrofit Flowables, the
 * requests are sent only when subscribed.
 */
package app.points.api;

import cn.renravex.lib_common.network.ApiConfig;
import cn.renravex.lib_common.network.HttpManager;
import cn.renravex.lib_common.network.NetResponse;
import cn.renravex.lib_common.network.ApiParams;
import cn.renravex.szjob.bean.PaySign;
import cn.renravex.szjob.ui.common.bean.PageInfo;
import cn.renravex.szjob.ui.points.bean.PointsByPrice;
import cn.renravex.szjob.ui.points.bean.PointsFaceValue;
import cn.renravex.szjob.ui.points.bean.PointsRecordItem;
import cn.renravex.szjob.ui.points.bean.RechargeRecordItem;
import cn.renravex.szjob.ui.points.bean.SignInInfo;

import java.util.List;

import io.reactivex.rxjava3.core.Flowable;

import retrofit2.Retrofit;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Client of the member's points endpoints.
 */
public class MemberApi {

    /**
     * Package-private, so callers go through the wrapper methods, which add the sign header.
     */
    interface Service {
        /**
         * 查询签到信息与积分
         */
        @GET("/member/integral/getSignInInfo")
        Flowable<NetResponse<SignInInfo>> getSignInInfo();

        /**
         * 充值面值
         */
        @GET("/member/recharge/queryFaceValues")
        Flowable<NetResponse<List<PointsFaceValue>>> getFaceValues();

        /**
         * 按金额查询可得积分
         */
        @GET("/member/recharge/getPointsByPrice")
        Flowable<NetResponse<PointsByPrice>> getPointsByPrice(@Query("price") int price);

        /**
         * 按任务类型查询签到信息
         */
        @POST("/member/integral/getSignInInfoByType")
        Flowable<NetResponse<SignInInfo>> getSignInInfoByType(@Body ApiParams params, @Header("sign") String sign);

        /**
         * 积分明细
         */
        @POST("/member/integral/queryIntegralRecord")
        Flowable<NetResponse<PageInfo<PointsRecordItem>>> getPointsRecords(@Body ApiParams params, @Header("sign") String sign);

        /**
         * 充值记录
         */
        @POST("/member/recharge/queryRechargeRecord")
        Flowable<NetResponse<PageInfo<RechargeRecordItem>>> getRechargeRecords(@Body ApiParams params, @Header("sign") String sign);

        /**
         * 充值下单，返回支付签名
         */
        @POST("/member/recharge/createOrder")
        Flowable<NetResponse<PaySign>> createOrder(@Body ApiParams params, @Header("sign") String sign);

        /**
         * 为未支付的充值订单重新取支付签名
         */
        @POST("/member/recharge/payOrder")
        Flowable<NetResponse<PaySign>> payOrder(@Body ApiParams params, @Header("sign") String sign);
    }

    private final Service api;

    public MemberApi() {
        HttpManager manager = HttpManager.getInstance();
        // Each MemberApi instance builds its own Retrofit and service proxy, sharing only the
        // manager's client and factories.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(ApiConfig.getApi())
                .client(manager.getHttpClient())
                .addCallAdapterFactory(manager.getRxJava3CallAdapterFactory())
                .addConverterFactory(manager.getGsonConverterFactory())
                .build();
        // retrofit.create returns a proxy that turns each Service method into a request.
        api = retrofit.create(Service.class);
    }

    public Flowable<NetResponse<SignInInfo>> fetchSignInInfo() {
        // Sends the same unsigned GET as getSignInInfo.
        return api.getSignInInfo();
    }

    public Flowable<NetResponse<SignInInfo>> getSignInInfo() {
        return api.getSignInInfo();
    }

    public Flowable<NetResponse<List<PointsFaceValue>>> getFaceValues() {
        return api.getFaceValues();
    }

    public Flowable<NetResponse<PointsByPrice>> getPointsByPrice(int price) {
        // The price goes as a query parameter; no sign is sent.
        return api.getPointsByPrice(price);
    }

    public Flowable<NetResponse<SignInInfo>> getSignInInfoByType(ApiParams params) {
        // The sign is computed once, here, from params as they are at this call. Changing params
        // before subscribing would not change the header.
        return api.getSignInInfoByType(params, params.encrypt());
    }

    public Flowable<NetResponse<PageInfo<PointsRecordItem>>> getPointsRecords(ApiParams params) {
        // Returns one PageInfo page of records for the given params.
        return api.getPointsRecords(params, params.encrypt());
    }

    public Flowable<NetResponse<PageInfo<RechargeRecordItem>>> getRechargeRecords(ApiParams params) {
        return api.getRechargeRecords(params, params.encrypt());
    }

    public Flowable<NetResponse<PaySign>> createOrder(ApiParams params) {
        return api.createOrder(params, params.encrypt());
    }

    public Flowable<NetResponse<PaySign>> payRechargeOrder(ApiParams params) {
        // Sends the same signed payOrder request as getPaySign.
        return api.payOrder(params, params.encrypt());
    }

    public Flowable<NetResponse<PaySign>> getPaySign(ApiParams params) {
        return api.payOrder(params, params.encrypt());
    }
}
