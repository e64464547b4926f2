/*
 * Holds one lazily built Retrofit client for business-level endpoints and exposes each as a
 * function that assembles the request fields, signs them and returns the Flowable unchanged. The
 * put-on, take-off and delete calls send the item under the key "id", the favourite calls send it
 * as "businessId", and the browse-record call may omit it. The phone lookup sends its two values
 * as query parameters with no body and signs a separate ApiParams built with ofGet().
 */
package app.remote

import cn.renravex.lib_common.network.ApiConfig
import cn.renravex.lib_common.network.ApiParams
import cn.renravex.lib_common.network.HttpManager
import cn.renravex.lib_common.network.NetResponse
import io.reactivex.rxjava3.core.Flowable
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 按业务 id 与业务类型的通用操作：查询联系电话（拨打电话时使用）、上下架、删除、收藏、删除浏览记录
 */
object ApiService {

    interface BusinessApi {
        @POST("/member/business/queryPhone")
        fun queryPhone(
            @Query("id") id: Long,
            @Query("businessType") businessType: Int,
            @Header("sign") sign: String
        ): Flowable<NetResponse<String>>

        @POST("/member/business/putWay")
        fun putWay(@Body params: ApiParams, @Header("sign") sign: String): Flowable<NetResponse<String>>

        @POST("/member/business/outWay")
        fun outWay(@Body params: ApiParams, @Header("sign") sign: String): Flowable<NetResponse<String>>

        @POST("/member/business/delete")
        fun confirmItem(@Body params: ApiParams, @Header("sign") sign: String): Flowable<NetResponse<String>>

        @POST("/member/memberFavouriteRecord/saveMemberFavouriteRecord")
        fun addFavorite(@Body params: ApiParams, @Header("sign") sign: String): Flowable<NetResponse<String>>

        @POST("/member/memberFavouriteRecord/deleteMemberFavouriteRecruitment")
        fun removeFavorite(@Body params: ApiParams, @Header("sign") sign: String): Flowable<NetResponse<String>>

        @POST("/member/memberBrowseRecord/deleteRecruitmentMemberBrowse")
        fun deleteRecords(@Body params: ApiParams, @Header("sign") sign: String): Flowable<NetResponse<String>>
    }

    /**
     * Built on first use with the API base URL read at that moment, then reused for the life of
     * the object. Kotlin's default lazy lets only one thread run this builder.
     */
    private val api: BusinessApi by lazy {
        val manager = HttpManager.getInstance()
        Retrofit.Builder()
            .baseUrl(ApiConfig.getApi())
            .client(manager.httpClient)
            .addCallAdapterFactory(manager.rxJava3CallAdapterFactory)
            .addConverterFactory(manager.gsonConverterFactory)
            .build()
            .create(BusinessApi::class.java)
    }

    fun queryPhone(id: Long, businessType: Int): Flowable<NetResponse<String>> {
        // The signed keys and values must match the two @Query names; the key here is
        // businessType, not businessTypeId as in the other calls.
        val sign = ApiParams().ofGet()
            .fluentPut("id", id)
            .fluentPut("businessType", businessType)
            .encrypt()
        return api.queryPhone(id, businessType, sign)
    }

    /** 上架自己发布的信息 */
    fun putWay(id: Long, businessTypeId: Int): Flowable<NetResponse<String>> {
        val params = business(id, businessTypeId)
        return api.putWay(params, params.encrypt())
    }

    /** 下架自己发布的信息 */
    fun outWay(id: Long, businessTypeId: Int): Flowable<NetResponse<String>> {
        val params = business(id, businessTypeId)
        return api.outWay(params, params.encrypt())
    }

    /** 删除自己发布的信息 */
    fun confirmItem(id: Long, businessTypeId: Int): Flowable<NetResponse<String>> {
        val params = business(id, businessTypeId)
        return api.confirmItem(params, params.encrypt())
    }

    fun addFavorite(id: Long, businessTypeId: Int): Flowable<NetResponse<String>> {
        val params = ApiParams().fluentPut("businessId", id).fluentPut("businessTypeId", businessTypeId)
        return api.addFavorite(params, params.encrypt())
    }

    fun removeFavorite(id: Long, businessTypeId: Int): Flowable<NetResponse<String>> {
        val params = ApiParams().fluentPut("businessId", id).fluentPut("businessTypeId", businessTypeId)
        return api.removeFavorite(params, params.encrypt())
    }

    /** 删除收藏（收藏列表里的删除） */
    fun deleteById(id: Long, businessTypeId: Int): Flowable<NetResponse<String>> = removeFavorite(id, businessTypeId)

    /** 删除一条浏览记录；id 为 null 时清空该类型的浏览记录 */
    fun deleteRecords(id: Long?, businessTypeId: Int): Flowable<NetResponse<String>> {
        // Example: deleteRecords(null, 1) sends and signs only businessTypeId=1, while
        // deleteRecords(5, 1) also adds businessId=5.
        val params = ApiParams().fluentPut("businessTypeId", businessTypeId)
        if (id != null) {
            params.fluentPut("businessId", id)
        }
        return api.deleteRecords(params, params.encrypt())
    }

    /**
     * Shared by putWay, outWay and confirmItem, which is why those three send the same body to
     * different paths.
     */
    private fun business(id: Long, businessTypeId: Int): ApiParams =
        ApiParams().fluentPut("id", id).fluentPut("businessTypeId", businessTypeId)
}
