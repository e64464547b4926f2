/*
 * Wraps the project info endpoints of a Retrofit service and returns them as RxJava Flowables. The
 * service is built once per instance from the shared HttpManager client, call adapter and Gson
 * converter, against ApiConfig.getApi(). Each method first computes the signature with
 * params.encrypt(), then forwards params and signature to the service method of the same name. The
 * two lookups by id sign a GET params object holding only the id, and then send the bare id.
 */
package app.projectinfo.api

import cn.renravex.lib_common.network.ApiConfig
import cn.renravex.lib_common.network.ApiParams
import cn.renravex.lib_common.network.HttpManager
import cn.renravex.lib_common.network.NetResponse
import cn.renravex.szjob.ui.common.bean.PageInfo
import cn.renravex.szjob.ui.projectinfo.bean.ProjectInfoDetail
import cn.renravex.szjob.ui.projectinfo.bean.ProjectInfoItem
import cn.renravex.szjob.ui.projectinfo.bean.ProjectInfoItemWithDate
import io.reactivex.rxjava3.core.Flowable
import retrofit2.Retrofit

// Every request sends the params together with their encrypted signature.
class ProjectInfoApi {

    /**
     * Built while the instance is constructed, so the base URL is whatever ApiConfig.getApi()
     * returns at that moment.
     */
    private val api = let {
      val manager = HttpManager.getInstance()
      Retrofit.Builder()
      .baseUrl(ApiConfig.getApi())
      .client(manager.httpClient)
      .addCallAdapterFactory(manager.rxJava3CallAdapterFactory)
      .addConverterFactory(manager.gsonConverterFactory)
      .build()
      .create(ProjectInfoService::class.java)
    }

    fun listItemsWithDate(params: ApiParams): Flowable<NetResponse<PageInfo<ProjectInfoItemWithDate>>> {
        val signStr = params.encrypt()
        return api.listItemsWithDate(params, signStr)
    }

    fun fetchDetail(params: ApiParams): Flowable<NetResponse<ProjectInfoDetail>> {
        val signStr = params.encrypt()
        return api.fetchDetail(params, signStr)
    }

    /**
     * For detailId 42, the signature covers {id: 42} in GET form, but the service receives the
     * number 42 itself. The params object is never sent.
     */
    fun fetchDetailById(detailId: Long): Flowable<NetResponse<ProjectInfoDetail>> {
        val params = ApiParams().ofGet().fluentPut("id", detailId)
        val signStr = params.encrypt()
        return api.fetchDetailById(detailId, signStr)
    }

    fun searchItemsWithDate(params: ApiParams): Flowable<NetResponse<PageInfo<ProjectInfoItemWithDate>>> {
        val signStr = params.encrypt()
        return api.searchItemsWithDate(params, signStr)
    }

    fun submitProject(params: ApiParams): Flowable<NetResponse<String>> {
        val signStr = params.encrypt()
        return api.submitProject(params, signStr)
    }

    fun listItems(params: ApiParams): Flowable<NetResponse<PageInfo<ProjectInfoItem>>> {
        val signStr = params.encrypt()
        return api.listItems(params, signStr)
    }

    fun listItemsByUser(params: ApiParams): Flowable<NetResponse<PageInfo<ProjectInfoItem>>> {
        val signStr = params.encrypt()
        return api.listItemsByUser(params, signStr)
    }

    fun listItemsPaged(params: ApiParams): Flowable<NetResponse<PageInfo<ProjectInfoItem>>> {
        val signStr = params.encrypt()
        return api.listItemsPaged(params, signStr)
    }

    /**
     * Signs the same way as fetchDetailById but calls the service's fetchDetailByKey.
     */
    fun fetchDetailByKey(detailKey: Long): Flowable<NetResponse<ProjectInfoDetail>> {
        val params = ApiParams().ofGet().fluentPut("id", detailKey)
        val signStr = params.encrypt()
        return api.fetchDetailByKey(detailKey, signStr)
    }

    fun submitRecord(params: ApiParams): Flowable<NetResponse<String>> {
        val signStr = params.encrypt()
        return api.submitRecord(params, signStr)
    }
}
