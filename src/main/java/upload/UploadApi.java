/*
 * Retrofit endpoints for picture upload. Each method POSTs the whole multipart body as its request
 * body and returns a Flowable of NetResponse, holding one MediaUploadInfo for a single picture or
 * a list for several.
 */
package upload;

import cn.renravex.lib_common.bean.MediaUploadInfo;
import cn.renravex.lib_common.network.NetResponse;

import java.util.List;

import okhttp3.MultipartBody;

import io.reactivex.rxjava3.core.Flowable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface UploadApi {
    /**
     * 上传图片
     *
     * @param file 文件
     * @return 上传回来的路径
     */
    @POST("/upload/pictureUpload")
    Flowable<NetResponse<MediaUploadInfo>> uploadPicture(@Body MultipartBody file);


    /**
     * 多图片上传
     *
     * @param file 文件
     * @return 上传回来的路径集合
     */
    @POST("/upload/pictureUploads")
    Flowable<NetResponse<List<MediaUploadInfo>>> uploadPictures(@Body MultipartBody file);
}
