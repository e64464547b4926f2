/*
 * Declares the Retrofit endpoints for documents: categories, quick tags, paged listing, detail and
 * sharing. Each endpoint returns a Flowable of the shared NetResponse wrapper. The detail, share
 * and list calls carry a "sign" header that the caller must compute from the same parameters it
 * sends.
 */
package data.doc;

import cn.renravex.lib_common.network.ApiParams;
import cn.renravex.lib_common.network.NetResponse;
import cn.renravex.szjob.ui.common.bean.PageInfo;
import cn.renravex.szjob.ui.doc.bean.DocDetail;
import cn.renravex.szjob.ui.doc.bean.DocListItem;
import cn.renravex.szjob.widget.bean.DocCategory;
import cn.renravex.szjob.widget.bean.QuickTag;

import java.util.List;

import io.reactivex.rxjava3.core.Flowable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface DocApi {
    @GET("/cloudDocument/dictionaryAll")
    Flowable<NetResponse<List<DocCategory>>> getCategories();

    @POST("/cloudDocument/info")
    Flowable<NetResponse<DocDetail>> getDocDetail(@Query("id") long id, @Header("sign") String sign);

    @POST("/cloudDocument/share")
    Flowable<NetResponse<String>> shareDoc(@Query("id") long id, @Header("sign") String sign);

    @GET("/cloudDocument/dictionaryQuickChoose")
    Flowable<NetResponse<List<QuickTag>>> getQuickTags();

    @POST("/cloudDocument/list")
    Flowable<NetResponse<PageInfo<DocListItem>>> listDocs(@Body ApiParams params, @Header("sign") String sign);
}
