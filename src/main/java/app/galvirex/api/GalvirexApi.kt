package app.galvirex.api

import cn.renravex.lib_common.network.ApiParams
import cn.renravex.lib_common.network.NetResponse
import cn.renravex.szjob.ui.common.bean.PageInfo
import cn.renravex.szjob.ui.galvirex.bean.AccountBook
import cn.renravex.szjob.ui.galvirex.bean.AggregateTypeData
import cn.renravex.szjob.ui.galvirex.bean.CalendarItem
import cn.renravex.szjob.ui.galvirex.bean.DebtDetail
import cn.renravex.szjob.ui.galvirex.bean.DebtDetail2
import cn.renravex.szjob.ui.galvirex.bean.FlowingItem
import cn.renravex.szjob.ui.galvirex.bean.GalvirexItem
import cn.renravex.szjob.ui.galvirex.bean.GalvirexMemberProject
import cn.renravex.szjob.ui.galvirex.bean.GalvirexProject
import cn.renravex.szjob.ui.galvirex.bean.MemberItem
import cn.renravex.szjob.ui.galvirex.bean.NoteDetail
import cn.renravex.szjob.ui.galvirex.bean.NoteDetail2
import cn.renravex.szjob.ui.galvirex.bean.OperationLog
import cn.renravex.szjob.ui.galvirex.bean.PieceClassify
import cn.renravex.szjob.ui.galvirex.bean.PieceDetail
import cn.renravex.szjob.ui.galvirex.bean.PieceDetail2
import cn.renravex.szjob.ui.galvirex.bean.StatInfo
import cn.renravex.szjob.ui.galvirex.bean.TeamFlowing
import cn.renravex.szjob.ui.galvirex.bean.TimingConfig
import cn.renravex.szjob.ui.galvirex.bean.TimingDetail
import cn.renravex.szjob.ui.galvirex.bean.TimingDetail2
import io.reactivex.rxjava3.core.Flowable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 记工账本接口
 */
interface GalvirexApi {

    /**
     * 计件分类列表
     */
    @GET("/member/recordPiece/queryNoteTypes")
    fun getPieceClassifies(): Flowable<NetResponse<List<PieceClassify>?>>

    /**
     * 删除计件记录（计件修改页的删除按钮）
     */
    @GET("/member/recordPiece/delete")
    fun confirmPiece(@Query("id") id: Long, @Header("sign") sign: String): Flowable<NetResponse<Any?>>

    /**
     * 计件记录（所属账本）
     */
    @POST("/member/recordPiece/info")
    fun getPieceDetail(@Query("id") id: Long, @Header("sign") sign: String): Flowable<NetResponse<PieceDetail?>>

    /**
     * 计件记录详情
     */
    @GET("/member/recordPiece/detail")
    fun getPieceDetail2(@Query("id") id: Long, @Header("sign") sign: String): Flowable<NetResponse<PieceDetail2?>>

    /**
     * 账本成员，searchContent 按姓名或电话搜索
     */
    @POST("/member/recordMember/list")
    fun getProjectMembers(@Body params: ApiParams, @Header("sign") sign: String): Flowable<NetResponse<MutableList<MemberItem?>?>>

    /**
     * 记录的操作日志（recordId, type）
     */
    @POST("/member/recordLog/list")
    fun getRecordLogs(@Body params: ApiParams, @Header("sign") sign: String): Flowable<NetResponse<List<OperationLog>?>>

    /**
     * 新建账本（projectName, projectType），返回账本id
     */
    @POST("/member/recordProject/save")
    fun getNoteText(@Body params: ApiParams, @Header("sign") sign: String): Flowable<NetResponse<String?>>

    /**
     * 保存计件记录
     */
    @POST("/member/recordPiece/save")
    fun submitForm(@Body params: ApiParams, @Header("sign") sign: String): Flowable<NetResponse<String?>>

    /**
     * 新增或修改成员（id, projectId, memberName, contactNumber）
     */
    @POST("/member/recordMember/save")
    fun saveMember(@Body params: ApiParams, @Header("sign") sign: String): Flowable<NetResponse<MemberItem?>>

    /**
     * 修改记工时记录
     */
    @POST("/member/recordTiming/update")
    fun submitData(@Body params: ApiParams, @Header("sign") sign: String): Flowable<NetResponse<Any?>>

    /**
     * 修改计件记录
     */
    @POST("/member/recordPiece/update")
    fun submitChange(@Body params: ApiParams, @Header("sign") sign: String): Flowable<NetResponse<Any?>>

    /**
     * 新增或修改计件分类（id, noteType, projectId）
     */
    @POST("/member/recordPiece/saveNoteType")
    fun saveNote(@Body params: ApiParams, @Header("sign") sign: String): Flowable<NetResponse<Any?>>

    /**
     * 保存记事或借支记录，返回记录id
     */
    @POST("/member/recordNote/save")
    fun fetchText(@Body params: ApiParams, @Header("sign") sign: String): Flowable<NetResponse<String?>>

    /**
     * 保存记工时记录（新增或带 id 修改），返回记录 id
     */
    @POST("/member/recordTiming/save")
    fun exportReport(@Body params: ApiParams, @Header("sign") sign: String): Flowable<NetResponse<String?>>

    /**
     * 导出对账单，返回文件地址
     */
    @POST("/member/recordStat/exportStatement")
    fun exportStatement(@Body params: ApiParams, @Header("sign") sign: String): Flowable<NetResponse<String?>>

    /**
     * 个人统计
     */
    @POST("/member/recordStat/personal")
    fun getStatInfo(@Body params: ApiParams, @Header("sign") sign: String): Flowable<NetResponse<StatInfo?>>

    /**
     * 项目统计
     */
    @POST("/member/recordStat/project")
    fun getStatInfo2(@Body params: ApiParams, @Header("sign") sign: String): Flowable<NetResponse<StatInfo?>>

    /**
     * 班组流水（按成员）
     */
    @POST("/member/recordFlowing/team")
    fun getTeamFlowings(@Body params: ApiParams, @Header("sign") sign: String): Flowable<NetResponse<List<TeamFlowing>?>>

    /**
     * 记工时选项
     */
    @GET("/member/recordTiming/config")
    fun getTimingConfig(): Flowable<NetResponse<TimingConfig?>>

    /**
     * 删除记工时记录（记工时修改页的删除按钮）
     */
    @GET("/member/recordTiming/delete")
    fun confirmTiming(@Query("id") id: Long, @Header("sign") sign: String): Flowable<NetResponse<Any?>>

    /**
     * 工时汇总
     */
    @POST("/member/recordTiming/info")
    fun getTimingDetail(@Query("id") id: Long, @Header("sign") sign: String): Flowable<NetResponse<TimingDetail?>>

    /**
     * 记工时详情
     */
    @GET("/member/recordTiming/detail")
    fun getTimingDetail2(@Query("id") id: Long, @Header("sign") sign: String): Flowable<NetResponse<TimingDetail2?>>

    /**
     * 当天是否还能记工
     */
    @POST("/member/record/checkAvailable")
    fun checkAvailable(@Body params: ApiParams, @Header("sign") sign: String): Flowable<NetResponse<Boolean?>>

    /**
     * 账本名称是否已存在
     */
    @POST("/member/recordProject/checkName")
    fun checkConflict(@Body params: ApiParams, @Header("sign") sign: String): Flowable<NetResponse<Boolean?>>

    /**
     * 账本当天的记录
     */
    @POST("/member/record/queryDayList")
    fun getDayWorkpoints(@Query("projectId") projectId: Long, @Header("sign") sign: String): Flowable<NetResponse<List<GalvirexItem>?>>

    /**
     * 我的账本（分页）
     */
    @POST("/member/recordProject/list")
    fun getAccountBooks(@Body params: ApiParams, @Header("sign") sign: String): Flowable<NetResponse<PageInfo<AccountBook>?>>

    /**
     * 修改成员在工状态（projectId, recordMemberId, isActivated）
     */
    @POST("/member/recordMember/updateStatus")
    fun getMemberItem(@Body params: ApiParams, @Header("sign") sign: String): Flowable<NetResponse<MemberItem?>>

    /**
     * 切换账本：选中的账本成为最近使用（列表首位）
     */
    @GET("/member/recordProject/use")
    fun getRecordText(@Query("id") id: Long, @Header("sign") sign: String): Flowable<NetResponse<String?>>

    /**
     * 记录分页
     */
    @POST("/member/record/page")
    fun getGalvirexPage(@Body params: ApiParams, @Header("sign") sign: String): Flowable<NetResponse<PageInfo<GalvirexItem>?>>

    /**
     * 导出 CSV
     */
    @POST("/member/recordStat/exportCsv")
    fun exportCsv(@Body params: ApiParams, @Header("sign") sign: String): Flowable<NetResponse<String?>>

    /**
     * 导出 PDF
     */
    @POST("/member/recordStat/exportPdf")
    fun exportPdf(@Body params: ApiParams, @Header("sign") sign: String): Flowable<NetResponse<String?>>

    /**
     * 把成员移出账本（projectId, recordMemberIds）
     */
    @POST("/member/recordMember/remove")
    fun exportExcel(@Body params: ApiParams, @Header("sign") sign: String): Flowable<NetResponse<String?>>

    /**
     * 各类记录的条数
     */
    @POST("/member/recordStat/aggregate")
    fun getAggregateData(@Body params: ApiParams, @Header("sign") sign: String): Flowable<NetResponse<AggregateTypeData?>>

    /**
     * 删除记录
     */
    @GET("/member/record/remove")
    fun removeRecord(@Query("id") id: Long, @Header("sign") sign: String): Flowable<NetResponse<Any?>>

    /**
     * 借支记录
     */
    @POST("/member/recordDebt/info")
    fun getDebtDetail(@Query("id") id: Long, @Header("sign") sign: String): Flowable<NetResponse<DebtDetail?>>

    /**
     * 借支详情
     */
    @GET("/member/recordDebt/detail")
    fun getDebtDetail2(@Query("id") id: Long, @Header("sign") sign: String): Flowable<NetResponse<DebtDetail2?>>

    /**
     * 修改记录状态（id, type），或成员在工状态（projectId, recordMemberIds, isActivated）
     */
    @POST("/member/record/updateState")
    fun exportDebts(@Body params: ApiParams, @Header("sign") sign: String): Flowable<NetResponse<String?>>

    /**
     * 删除成员
     */
    @GET("/member/recordMember/delete")
    fun deleteMember(@Query("id") id: Long, @Header("sign") sign: String): Flowable<NetResponse<Any?>>

    /**
     * 删除账本
     */
    @POST("/member/recordProject/remove")
    fun removeProject(@Body params: ApiParams, @Header("sign") sign: String): Flowable<NetResponse<Any?>>

    /**
     * 流水（type, projectId, projectMemberIds, startTime, endTime, monthNumber）
     */
    @POST("/member/recordFlowing/list")
    fun getFlowingItems(@Body params: ApiParams, @Header("sign") sign: String): Flowable<NetResponse<List<FlowingItem>?>>

    /**
     * 日历上的记工标记
     */
    @POST("/member/record/calendar")
    fun getCalendarItems(
        @Query("startTime") startTime: Long,
        @Query("endTime") endTime: Long,
        @Query("projectId") projectId: Long?,
        @Header("sign") sign: String
    ): Flowable<NetResponse<List<CalendarItem>?>>

    /**
     * 记录的操作日志
     */
    @POST("/member/recordLog/byType")
    fun getLogsByType(@Body params: ApiParams, @Header("sign") sign: String): Flowable<NetResponse<List<OperationLog>>>

    /**
     * 记录的审核日志
     */
    @POST("/member/recordLog/audit")
    fun getAuditLogs(@Body params: ApiParams, @Header("sign") sign: String): Flowable<NetResponse<List<OperationLog>>>

    /**
     * 我的全部账本
     */
    @GET("/member/recordProject/all")
    fun getProjects(): Flowable<NetResponse<List<GalvirexProject>?>>

    /**
     * 记录的操作日志
     */
    @POST("/member/recordLog/operation")
    fun getOperationLogs(@Body params: ApiParams, @Header("sign") sign: String): Flowable<NetResponse<List<OperationLog>>>

    /**
     * 记录分页
     */
    @POST("/member/record/todayPage")
    fun getRecordPage(@Body params: ApiParams, @Header("sign") sign: String): Flowable<NetResponse<PageInfo<GalvirexItem?>?>>

    /**
     * 这一天是否已记工
     */
    @POST("/member/record/checkDate")
    fun checkDate(@Query("date") date: Long, @Header("sign") sign: String): Flowable<NetResponse<Boolean?>>

    /**
     * 账本及其成员
     */
    @GET("/member/recordProject/members")
    fun getMemberProject(@Query("id") id: Long, @Header("sign") sign: String): Flowable<NetResponse<GalvirexMemberProject?>>

    /**
     * 删除记录
     */
    @GET("/member/record/delete")
    fun deleteGalvirex(@Query("id") id: Long, @Header("sign") sign: String): Flowable<NetResponse<Any?>>

    /**
     * 记事记录
     */
    @POST("/member/recordNote/info")
    fun getNoteDetail(@Query("id") id: Long, @Header("sign") sign: String): Flowable<NetResponse<NoteDetail?>>

    /**
     * 记事详情
     */
    @GET("/member/recordNote/detail")
    fun getNoteDetail2(@Query("id") id: Long, @Header("sign") sign: String): Flowable<NetResponse<NoteDetail2?>>

    /**
     * 把成员移出账本（projectId, recordMemberIds）
     */
    @POST("/member/recordMember/removeBatch")
    fun assignMembers(@Body params: ApiParams, @Header("sign") sign: String): Flowable<NetResponse<Any?>>


    /**
     * 设置工资（projectId, 成员 id：不传时为个人账本的记工人, wages 元/工）
     */
    @POST("/member/recordMember/saveWages")
    fun saveWages(@Body params: ApiParams, @Header("sign") sign: String): Flowable<NetResponse<Any?>>
}
