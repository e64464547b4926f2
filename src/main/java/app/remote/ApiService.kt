package app.remote

import cn.renravex.lib_common.network.ApiConfig
import cn.renravex.lib_common.network.ApiParams
import cn.renravex.lib_common.network.HttpManager
import cn.renravex.lib_common.network.NetResponse
import io.reactivex.rxjava3.core.Flowable
import retrofit2.Retrofit
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 按业务 id 与业务类型查询联系电话（拨打电话时使用）
 */
object ApiService {

    interface BusinessApi {
        @POST("/member/business/queryPhone")
        fun queryPhone(
            @Query("id") id: Long,
            @Query("businessType") businessType: Int,
            @Header("sign") sign: String
        ): Flowable<NetResponse<String>>
    }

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
        val sign = ApiParams().ofGet()
            .fluentPut("id", id)
            .fluentPut("businessType", businessType)
            .encrypt()
        return api.queryPhone(id, businessType, sign)
    }
}
