/*
 * Builds a MessageApi proxy on the shared HttpManager client, adapter and converter, with the base
 * URL read at construction. Paged queries sign the caller's ApiParams body directly. Deletion
 * builds its own params from the id for signing.
 */
package app.message.api;

import cn.renravex.lib_common.network.ApiConfig;
import cn.renravex.lib_common.network.ApiParams;
import cn.renravex.lib_common.network.HttpManager;
import cn.renravex.lib_common.network.NetResponse;
import cn.renravex.szjob.ui.common.bean.PageInfo;
import cn.renravex.szjob.ui.message.bean.MessageCenter;
import cn.renravex.szjob.ui.message.bean.MsgItem;
import cn.renravex.szjob.ui.message.bean.SystemMessageItem;

import io.reactivex.rxjava3.core.Flowable;

import retrofit2.Retrofit;

public class MessageApiClient {
    public MessageApi api;

    public MessageApiClient() {
        HttpManager httpManager = HttpManager.getInstance();
        api = new Retrofit.Builder()
                .baseUrl(ApiConfig.getApi())
                .client(httpManager.getHttpClient())
                .addCallAdapterFactory(httpManager.getRxJava3CallAdapterFactory())
                .addConverterFactory(httpManager.getGsonConverterFactory())
                .build()
                .create(MessageApi.class);
    }
    //消息
    public Flowable<NetResponse<PageInfo<MsgItem>>> getBusinessMessage(ApiParams body) {
        // The sign is derived from the same body that is sent, including whatever paging fields
        // the caller set.
        return api.getBusinessMessage(body, body.encrypt());
    }
    //消息 - 删除消息
    public Flowable<NetResponse<String>> deleteBusinessMessage(long id) {
        // Set with ofGet() and keyed "id" to match the query parameter; for example id 7 is signed
        // as {id: 7} and sent as ?id=7.
        ApiParams body = new ApiParams().ofGet().fluentPut("id", id);
        return api.deleteBusinessMessage(id, body.encrypt());
    }

    //系统公告
    public Flowable<NetResponse<PageInfo<SystemMessageItem>>> querySystemMessage(ApiParams body) {
        return api.querySystemMessage(body,body.encrypt());
    }

    //用户信息
    public Flowable<NetResponse<MessageCenter>> getWechatUserInfo() {
        // Sent unsigned with no body.
        return api.getWechatUserInfo();
    }
}
