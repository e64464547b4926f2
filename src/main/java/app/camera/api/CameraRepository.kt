/*
 * Wraps a Retrofit service for camera features behind one singleton: deleting and saving photos,
 * listing watermarks and their categories, and listing cloud album dates. The service is built
 * once, when the object is first used, from the shared HttpManager client, RxJava3 call adapter
 * and Gson converter. Most calls compute a sign from their ApiParams and send it with the request;
 * the category list is requested without one.
 */
package app.camera.api

import cn.renravex.lib_common.network.ApiConfig
import cn.renravex.lib_common.network.ApiParams
import cn.renravex.lib_common.network.HttpManager
import cn.renravex.lib_common.network.NetResponse
import cn.renravex.szjob.ui.camera.bean.CloudAlbumDate
import cn.renravex.szjob.ui.camera.bean.Watermark
import cn.renravex.szjob.ui.camera.bean.WatermarkCategory
import io.reactivex.rxjava3.core.Flowable
import retrofit2.Retrofit

object CameraRepository {

    private val api: CameraApi

    init {
        val manager = HttpManager.getInstance()
        api = Retrofit.Builder()
            .baseUrl(ApiConfig.getApi())
            .client(manager.httpClient)
            .addCallAdapterFactory(manager.rxJava3CallAdapterFactory)
            .addConverterFactory(manager.gsonConverterFactory)
            .build()
            .create(CameraApi::class.java)
    }

    fun deletePhoto(url: String): Flowable<NetResponse<String?>> {
        // The sign comes from a GET-style params object holding only the url, while the url itself
        // goes to the service as a separate argument.
        val params = ApiParams().ofGet().fluentPut("url", url)
        val sign = params.encrypt()
        return api.deletePhoto(url, sign)
    }

    /**
     * 获取水印列表
     */
    fun fetchWatermarks(params: ApiParams): Flowable<NetResponse<MutableList<Watermark>?>> {
        // Callers must finish filling params before calling, because the sign is taken from the
        // params contents at this point.
        val sign = params.encrypt()
        return api.queryWatermarkList(params, sign)
    }

    /**
     * 获取水印分类列表
     */
    fun fetchWatermarkCategories(): Flowable<NetResponse<MutableList<WatermarkCategory>?>> {
        return api.queryCategoryList()
    }

    /**
     * 请求云相册日期列表
     */
    fun fetchCloudAlbumDates(params: ApiParams): Flowable<NetResponse<MutableList<CloudAlbumDate>?>> {
        val sign = params.encrypt()
        return api.queryDateList(params, sign)
    }

    fun savePhoto(params: ApiParams): Flowable<NetResponse<String?>> {
        val sign = params.encrypt()
        return api.savePhoto(params, sign)
    }
}
