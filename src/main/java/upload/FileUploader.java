/*
 * Turns local file paths into a multipart/form-data body and posts it through a Retrofit
 * UploadApi. uploadPicture() and uploadPictures() first call ensureService(), which builds the
 * service once from the HttpManager singleton and the ApiConfig base URL. They then build the body
 * with every part named "file" and return the service's Flowable.
 */
package upload;

import cn.renravex.lib_common.bean.MediaUploadInfo;
import cn.renravex.lib_common.network.ApiConfig;
import cn.renravex.lib_common.network.HttpManager;
import cn.renravex.lib_common.network.NetResponse;

import androidx.annotation.NonNull;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import io.reactivex.rxjava3.core.Flowable;

import retrofit2.Retrofit;

/**
 * 文件上传
 *
 */
public abstract class FileUploader {

    /**
     * Null until ensureService() runs. A value assigned from outside is kept, since
     * ensureService() only fills the field when it is null.
     */
    public UploadApi service;

    public final void ensureService() {
        if (service == null) {
            service = createService();
        }
    }

    /**
     * Each non-null file becomes one part named fileKey, with the file name as its filename and
     * application/octet-stream as its type. If every entry is null or none is given, no part is
     * added and OkHttp's build() throws IllegalStateException.
     */
    public final MultipartBody buildMultipart(String fileKey, File... files) {
        MultipartBody.Builder builder = new MultipartBody.Builder();
        MediaType mediaType = MediaType.parse("application/octet-stream");

        for (File file : files) {
            // 列表中为空的路径不会生成文件，跳过
            if (file == null) {
                continue;
            }
            // The file is read when the body is written, not here, so a missing file is not
            // detected at this point.
            RequestBody requestBody = RequestBody.create(mediaType, file);
            builder.addFormDataPart(fileKey, file.getName(), requestBody);
        }

        // Without FORM the builder would use multipart/mixed.
        builder.setType(MultipartBody.FORM);
        return builder.build();
    }

    public final MultipartBody buildFileBody(@NonNull String filePath) {
        File file = new File(filePath);
        return buildMultipart("file", file);
    }

    /**
     * Null paths leave null slots in the array, and buildMultipart skips them. Example: [a.jpg,
     * null, b.jpg] gives a three-slot array and a body with two parts.
     */
    public final MultipartBody buildListBody(@NonNull List<String> filePaths) {
        File[] files = new File[filePaths.size()];
        for (int i = 0; i < filePaths.size(); i++) {
            String filePath = filePaths.get(i);
            if (filePath != null) {
                files[i] = new File(filePath);
            }
        }

        return buildMultipart("file", files);
    }


    /**
     * Each call builds a new Retrofit instance, and ensureService() keeps the first one in
     * service.
     */
    public final UploadApi createService() {
        HttpManager manager = HttpManager.getInstance();
        return new Retrofit.Builder()
                .baseUrl(ApiConfig.getApi())
                .client(manager.getHttpClient())
                .addCallAdapterFactory(manager.getRxJava3CallAdapterFactory())
                .addConverterFactory(manager.getGsonConverterFactory())
                .build()
                .create(UploadApi.class);
    }

    /**
     * 图片上传
     *
     * @param filePath 文件路径
     * @return 上传回来的路径
     */
    public Flowable<NetResponse<MediaUploadInfo>> uploadPicture(@NonNull String filePath) {
        ensureService();
        MultipartBody body = buildFileBody(filePath);
        return service.uploadPicture(body);
    }

    /**
     * 多图片上传
     *
     * @param filePaths 多文件路径
     * @return 结果
     */
    public Flowable<NetResponse<List<MediaUploadInfo>>> uploadPictures(@NonNull List<String> filePaths) {
        ensureService();
        MultipartBody body = buildListBody(filePaths);
        return service.uploadPictures(body);
    }

}
