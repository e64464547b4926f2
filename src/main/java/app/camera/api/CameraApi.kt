package app.camera.api

import cn.renravex.lib_common.network.ApiParams
import cn.renravex.lib_common.network.NetResponse
import cn.renravex.szjob.ui.camera.bean.CloudAlbumDate
import cn.renravex.szjob.ui.camera.bean.Watermark
import cn.renravex.szjob.ui.camera.bean.WatermarkCategory
import io.reactivex.rxjava3.core.Flowable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 水印相机接口
 */
interface CameraApi {

    /**
     * 云相册日期列表（每天按城市分组）
     */
    @POST("/member/photoAlbum/queryDateList")
    fun queryDateList(@Body params: ApiParams, @Header("sign") sign: String): Flowable<NetResponse<MutableList<CloudAlbumDate>?>>

    /**
     * 水印列表（按 watermarkCategoryId）
     */
    @POST("/watermark/queryWatermarkList")
    fun queryWatermarkList(@Body params: ApiParams, @Header("sign") sign: String): Flowable<NetResponse<MutableList<Watermark>?>>

    /**
     * 保存上传到云相册的照片
     */
    @POST("/member/photoAlbum/save")
    fun savePhoto(@Body params: ApiParams, @Header("sign") sign: String): Flowable<NetResponse<String?>>

    /**
     * 水印分类列表
     */
    @GET("/watermark/queryCategoryList")
    fun queryCategoryList(): Flowable<NetResponse<MutableList<WatermarkCategory>?>>

    /**
     * 按地址删除云相册中的照片
     */
    @GET("/member/photoAlbum/delete")
    fun deletePhoto(@Query("url") url: String, @Header("sign") sign: String): Flowable<NetResponse<String?>>
}
