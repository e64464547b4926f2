/*
 * Wraps DocApi, building its Retrofit client from the shared HttpManager and the configured API
 * base URL. For each signed call it builds ApiParams with the same fields sent to the server and
 * encrypts them into the sign header. Unsigned calls go straight to the API.
 */
package data.doc;

import cn.renravex.lib_common.network.ApiConfig;
import cn.renravex.lib_common.network.ApiParams;
import cn.renravex.lib_common.network.HttpManager;
import cn.renravex.lib_common.network.NetResponse;
import cn.renravex.szjob.ui.common.bean.PageInfo;
import cn.renravex.szjob.ui.doc.bean.DocDetail;
import cn.renravex.szjob.ui.doc.bean.DocListItem;
import cn.renravex.szjob.widget.bean.DocCategory;
import cn.renravex.szjob.widget.bean.QuickTag;

import java.util.List;

import io.reactivex.rxjava3.core.Flowable;

import retrofit2.Retrofit;

/**
 * Data source of doc feature.
 */

public class DocRepository {
    public DocApi api;

    public DocRepository() {
        HttpManager httpManager = HttpManager.getInstance();
        // Each repository builds its own Retrofit instance but reuses the shared HTTP client, call
        // adapter and Gson converter.
        api = new Retrofit.Builder()
                .baseUrl(ApiConfig.getApi())
                .client(httpManager.getHttpClient())
                .addCallAdapterFactory(httpManager.getRxJava3CallAdapterFactory())
                .addConverterFactory(httpManager.getGsonConverterFactory())
                .build()
                .create(DocApi.class);
    }

    public Flowable<NetResponse<DocDetail>> fetchDoc(long id) {
        // The sign covers the id as a decimal string in POST-flagged params, matching the query
        // value sent alongside it.
        String sign = new ApiParams()
                .ofPost()
                .fluentPut("id", Long.toString(id))
                .encrypt();
        return api.getDocDetail(id, sign);
    }

    public Flowable<NetResponse<String>> shareDoc(long id) {
        String sign = new ApiParams()
                .ofPost()
                .fluentPut("id", Long.toString(id))
                .encrypt();
        return api.shareDoc(id, sign);
    }

    public Flowable<NetResponse<List<DocCategory>>> getCategories() {
        return api.getCategories();
    }

    public Flowable<NetResponse<PageInfo<DocListItem>>> listDocs(
            String keyword, long categoryId, int pageNum, int pageSize) {
        ApiParams params = new ApiParams()
                .fluentPut("pageNum", pageNum)
                .fluentPut("pageSize", pageSize)
                .fluentPut("content", keyword);
        // A category id of 0 or below leaves dictionaryId out of the request entirely.
        if (categoryId > 0) {
            params.put("dictionaryId", Long.toString(categoryId));
        }
        // encrypt runs after every field, including the optional dictionaryId, has been put, so
        // the sign matches the body sent.
        return api.listDocs(params, params.encrypt());
    }

    public Flowable<NetResponse<List<QuickTag>>> getQuickTags() {
        return api.getQuickTags();
    }
}
