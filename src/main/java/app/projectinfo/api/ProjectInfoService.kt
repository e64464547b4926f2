package app.projectinfo.api

import cn.renravex.lib_common.network.ApiParams
import cn.renravex.lib_common.network.NetResponse
import cn.renravex.szjob.ui.common.bean.PageInfo
import cn.renravex.szjob.ui.projectinfo.bean.ProjectInfoDetail
import cn.renravex.szjob.ui.projectinfo.bean.ProjectInfoItem
import cn.renravex.szjob.ui.projectinfo.bean.ProjectInfoItemWithDate
import io.reactivex.rxjava3.core.Flowable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 工程信息接口
 */
interface ProjectInfoService {

    /** 浏览过的工程信息（按日期分组） */
    @POST("/member/memberBrowseRecord/queryProjectInformationBrowse")
    fun listItemsWithDate(@Body params: ApiParams, @Header("sign") sign: String): Flowable<NetResponse<PageInfo<ProjectInfoItemWithDate>>>

    /** 详情（带定位，算距离） */
    @POST("/projectInformation/detail")
    fun fetchDetail(@Body params: ApiParams, @Header("sign") sign: String): Flowable<NetResponse<ProjectInfoDetail>>

    /** 编辑时读取自己发布的详情 */
    @GET("/projectInformation/editDetail")
    fun fetchDetailById(@Query("id") id: Long, @Header("sign") sign: String): Flowable<NetResponse<ProjectInfoDetail>>

    /** 联系过的工程信息（按日期分组） */
    @POST("/member/memberCallRecord/queryProjectInformationCall")
    fun searchItemsWithDate(@Body params: ApiParams, @Header("sign") sign: String): Flowable<NetResponse<PageInfo<ProjectInfoItemWithDate>>>

    /** 发布或修改 */
    @POST("/projectInformation/save")
    fun submitProject(@Body params: ApiParams, @Header("sign") sign: String): Flowable<NetResponse<String>>

    /** 收藏的工程信息 */
    @POST("/member/memberFavouriteRecord/queryMemberFavouriteProjectInformation")
    fun listItems(@Body params: ApiParams, @Header("sign") sign: String): Flowable<NetResponse<PageInfo<ProjectInfoItem>>>

    /** 工程信息列表（区域、搜索） */
    @POST("/projectInformation/list")
    fun listItemsByUser(@Body params: ApiParams, @Header("sign") sign: String): Flowable<NetResponse<PageInfo<ProjectInfoItem>>>

    /** 我的发布 */
    @POST("/projectInformation/myList")
    fun listItemsPaged(@Body params: ApiParams, @Header("sign") sign: String): Flowable<NetResponse<PageInfo<ProjectInfoItem>>>

    /** 已联系过的详情（含联系电话） */
    @GET("/projectInformation/called/detail")
    fun fetchDetailByKey(@Query("id") id: Long, @Header("sign") sign: String): Flowable<NetResponse<ProjectInfoDetail>>

    /** 积分查看联系方式 */
    @POST("/projectInformation/queryPhone")
    fun submitRecord(@Body params: ApiParams, @Header("sign") sign: String): Flowable<NetResponse<String>>
}
