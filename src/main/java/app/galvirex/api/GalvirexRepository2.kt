/*
 * Wraps a Retrofit service, built once from the shared HttpManager setup, in a singleton whose
 * methods return RxJava Flowables of NetResponse. Every method that sends parameters gives the
 * endpoint two things: the plain values, as an ApiParams map or as raw arguments, and the result
 * of encrypt() on an ApiParams holding the same values. Methods take one of three shapes. Some
 * forward a caller-built ApiParams unchanged, some build ApiParams from typed arguments, and
 * id-based ones pass the id with a fresh map marked by ofGet() or ofPost(). The repository keeps
 * no state beyond the service instance, so its calls need no particular order.
 */
package app.galvirex.api

import cn.renravex.lib_common.network.ApiConfig
import cn.renravex.lib_common.network.ApiParams
import cn.renravex.lib_common.network.HttpManager
import cn.renravex.lib_common.network.NetResponse
import cn.renravex.szjob.ui.common.bean.PageInfo
import cn.renravex.szjob.ui.galvirex.bean.AccountBook
import cn.renravex.szjob.ui.galvirex.bean.AggregateTypeData
import cn.renravex.szjob.ui.galvirex.bean.CalendarItem
import cn.renravex.szjob.ui.galvirex.bean.DebtDetail
import cn.renravex.szjob.ui.galvirex.bean.DebtDetail2
import cn.renravex.szjob.ui.galvirex.bean.FlowingItem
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
import cn.renravex.szjob.ui.galvirex.bean.GalvirexItem
import cn.renravex.szjob.ui.galvirex.bean.GalvirexMemberProject
import cn.renravex.szjob.ui.galvirex.bean.GalvirexProject

import io.reactivex.rxjava3.core.Flowable

import retrofit2.Retrofit

object GalvirexRepository2 {
    @JvmField
    val api: GalvirexApi

    /**
     * Runs once, on first access to the object; JVM class initialization ensures a single build
     * even when several threads touch it first at the same time. ApiConfig.getApi() is read only
     * here, so a later change to that value does not reach this service.
     */
    init {
        // The client, RxJava3 call adapter and Gson converter all come from the shared HttpManager
        // instance. Without the call adapter factory, Retrofit could not return Flowable from the
        // interface methods.
        val instance = HttpManager.getInstance()
        api = Retrofit.Builder()
            .baseUrl(ApiConfig.getApi())
            .client(instance.httpClient)
            .addCallAdapterFactory(instance.rxJava3CallAdapterFactory)
            .addConverterFactory(instance.gsonConverterFactory)
            .build()
            .create(GalvirexApi::class.java)
    }

    /**
     * Sends no parameters; getTimingConfig and getProjects use the same shape. With the RxJava
     * call adapter, no request goes out until the Flowable is subscribed.
     */
    fun getPieceClassifies(): Flowable<NetResponse<List<PieceClassify>?>> {
        return api.getPieceClassifies()
    }

    /**
     * The id is passed both as a plain argument and inside a map marked with ofGet(). encrypt()
     * runs as soon as this method is called, before any subscription.
     */
    fun confirmPiece(id: Long): Flowable<NetResponse<Any?>> {
        return api.confirmPiece(id, ApiParams().ofGet().fluentPut("id", id).encrypt())
    }

    /**
     * The detail calls without a suffix (piece, timing, debt, note) mark their map with ofPost().
     * Each matching ...Detail2 call uses ofGet() and returns a different bean type.
     */
    fun getPieceDetail(id: Long): Flowable<NetResponse<PieceDetail?>> {
        return api.getPieceDetail(
            id,
            ApiParams().ofPost().fluentPut("id", id).encrypt()
        )
    }
    fun getPieceDetail2(id: Long): Flowable<NetResponse<PieceDetail2?>> {
        return api.getPieceDetail2(
            id,
            ApiParams().ofGet().fluentPut("id", id).encrypt()
        )
    }

    /**
     * searchContent defaults to null and is put into the map either way. This map gets neither
     * ofGet() nor ofPost(), and the same params object is passed both raw and encrypted.
     */
    fun getProjectMembers(projectId: Long, searchContent: String? = null): Flowable<NetResponse<MutableList<MemberItem?>?>> {
        val params = ApiParams()
            .fluentPut("projectId", projectId)
            .fluentPut("searchContent", searchContent)
        return api.getProjectMembers(params, params.encrypt())
    }

    /**
     * The id goes under the key recordId, not id. getLogsByType, getAuditLogs and getOperationLogs
     * build an identical map and differ only in the endpoint. Their list is declared non-null,
     * while this one may yield a null list.
     */
    fun getRecordLogs(id: Long, type: Int): Flowable<NetResponse<List<OperationLog>?>> {
        val params = ApiParams()
            .fluentPut("recordId", id)
            .fluentPut("type", type)
        return api.getRecordLogs(params, params.encrypt())
    }

    /**
     * Caller-built params are forwarded untouched, so the endpoint receives exactly the keys and
     * the ofGet()/ofPost() marking the caller chose, in plain and encrypted form. Every method
     * below that takes an ApiParams argument behaves the same way.
     */
    fun getNoteText(params: ApiParams): Flowable<NetResponse<String?>> {
        return api.getNoteText(params, params.encrypt())
    }

    fun submitForm(params: ApiParams): Flowable<NetResponse<String?>> {
        return api.submitForm(params, params.encrypt())
    }

    fun saveMember(
        memberId: Long?,
        projectId: Long?,
        memberName: String,
        contactNumber: String
    ): Flowable<NetResponse<MemberItem?>> {
        // memberId and projectId may be null and are put into the map as given; nothing here
        // checks them.
        val params = ApiParams()
            .fluentPut("id", memberId)
            .fluentPut("projectId", projectId)
            .fluentPut("memberName", memberName)
            .fluentPut("contactNumber", contactNumber)
        return api.saveMember(params, params.encrypt())
    }

    fun submitData(params: ApiParams): Flowable<NetResponse<Any?>> {
        return api.submitData(params, params.encrypt())
    }


    fun submitChange(params: ApiParams): Flowable<NetResponse<Any?>> {
        return api.submitChange(params, params.encrypt())
    }

    /**
     * id is nullable and passed through as is, while noteType and projectId are required.
     */
    fun saveNote(id: Long?, noteType: String, projectId: Long): Flowable<NetResponse<Any?>> {
        val params = ApiParams()
            .fluentPut("id", id)
            .fluentPut("noteType", noteType)
            .fluentPut("projectId", projectId)
        return api.saveNote(params, params.encrypt())
    }


    fun fetchText(params: ApiParams): Flowable<NetResponse<String?>> {
        return api.fetchText(params, params.encrypt())
    }

    fun exportReport(params: ApiParams): Flowable<NetResponse<String?>> {
        return api.exportReport(params, params.encrypt())
    }

    fun exportStatement(params: ApiParams): Flowable<NetResponse<String?>> {
        return api.exportStatement(params, params.encrypt())
    }

    fun getStatInfo(params: ApiParams): Flowable<NetResponse<StatInfo?>> {
        return api.getStatInfo(params, params.encrypt())
    }

    fun getStatInfo2(params: ApiParams): Flowable<NetResponse<StatInfo?>> {
        return api.getStatInfo2(params, params.encrypt())
    }

    fun getTeamFlowings(params: ApiParams): Flowable<NetResponse<List<TeamFlowing>?>> {
        return api.getTeamFlowings(params, params.encrypt())
    }

    fun getTimingConfig(): Flowable<NetResponse<TimingConfig?>> {
        return api.getTimingConfig()
    }

    fun confirmTiming(id: Long): Flowable<NetResponse<Any?>> {
        return api.confirmTiming(id, ApiParams().ofGet().fluentPut("id", id).encrypt())
    }

    fun getTimingDetail(id: Long): Flowable<NetResponse<TimingDetail?>> {
        return api.getTimingDetail(
            id,
            ApiParams().ofPost().fluentPut("id", id).encrypt()
        )
    }
    fun getTimingDetail2(id: Long): Flowable<NetResponse<TimingDetail2?>> {
        return api.getTimingDetail2(
            id, ApiParams().ofGet().fluentPut("id", id).encrypt()
        )
    }

    /**
     * Both checks resolve to a nullable Boolean, so subscribers must handle a missing data value
     * as well as true and false.
     */
    fun checkAvailable(params: ApiParams): Flowable<NetResponse<Boolean?>> {
        return api.checkAvailable(params, params.encrypt())
    }

    fun checkConflict(params: ApiParams): Flowable<NetResponse<Boolean?>> {
        return api.checkConflict(params, params.encrypt())
    }

    /**
     * projectId is sent twice: once as a plain argument and once inside an encrypted map marked
     * with ofPost().
     */
    fun getDayWorkpoints(projectId: Long): Flowable<NetResponse<List<GalvirexItem>?>> {
        return api.getDayWorkpoints(
            projectId,
            ApiParams().ofPost().fluentPut("projectId", projectId).encrypt()
        )
    }

    /**
     * Results come back wrapped in PageInfo. Any paging values must already be in params, because
     * nothing is added here.
     */
    fun getAccountBooks(params: ApiParams): Flowable<NetResponse<PageInfo<AccountBook>?>> {
        return api.getAccountBooks(params, params.encrypt())
    }

    fun getMemberItem(params: ApiParams): Flowable<NetResponse<MemberItem?>> {
        return api.getMemberItem(params, params.encrypt())
    }

    fun getRecordText(id: Long): Flowable<NetResponse<String?>> {
        return api.getRecordText(id, ApiParams().ofGet().fluentPut("id", id).encrypt())
    }

    fun getGalvirexPage(params: ApiParams): Flowable<NetResponse<PageInfo<GalvirexItem>?>> {
        return api.getGalvirexPage(params, params.encrypt())
    }

    fun exportCsv(params: ApiParams): Flowable<NetResponse<String?>> {
        return api.exportCsv(params, params.encrypt())
    }

    fun exportPdf(params: ApiParams): Flowable<NetResponse<String?>> {
        return api.exportPdf(params, params.encrypt())
    }

    fun exportExcel(params: ApiParams): Flowable<NetResponse<String?>> {
        return api.exportExcel(params, params.encrypt())
    }

    /**
     * Only projectId is required. A call such as getAggregateData(5) still passes null for type,
     * startTime, endTime and projectMemberIds to fluentPut. projectMemberIds is put as a single
     * list value under one key.
     */
    fun getAggregateData(
        projectId: Long,
        type: Int? = null, startTime: Long? = null, endTime: Long? = null,
        projectMemberIds: List<Long>? = null
    ): Flowable<NetResponse<AggregateTypeData?>> {
        val params = ApiParams()
            .fluentPut("projectId", projectId)
            .fluentPut("type", type)
            .fluentPut("startTime", startTime)
            .fluentPut("endTime", endTime)
            .fluentPut("projectMemberIds", projectMemberIds)
        return api.getAggregateData(params, params.encrypt())
    }

    /**
     * removeRecord, deleteMember and deleteGalvirex share the id-only ofGet() shape used by
     * confirmPiece.
     */
    fun removeRecord(id: Long): Flowable<NetResponse<Any?>> {
        return api.removeRecord(id, ApiParams().ofGet().fluentPut("id", id).encrypt())
    }

    fun getDebtDetail(id: Long): Flowable<NetResponse<DebtDetail?>> {
        return api.getDebtDetail(
            id,
            ApiParams().ofPost().fluentPut("id", id).encrypt()
        )
    }
    fun getDebtDetail2(id: Long): Flowable<NetResponse<DebtDetail2?>> {
        return api.getDebtDetail2(
            id, ApiParams().ofGet().fluentPut("id", id).encrypt()
        )
    }

    fun exportDebts(params: ApiParams): Flowable<NetResponse<String?>> {
        return api.exportDebts(params, params.encrypt())
    }

    fun deleteMember(id: Long): Flowable<NetResponse<Any?>> {
        return api.deleteMember(id, ApiParams().ofGet().fluentPut("id", id).encrypt())
    }

    fun removeProject(params: ApiParams): Flowable<NetResponse<Any?>> {
        return api.removeProject(params, params.encrypt())
    }

    fun getFlowingItems(params: ApiParams): Flowable<NetResponse<List<FlowingItem>?>> {
        return api.getFlowingItems(params, params.encrypt())
    }

    fun getCalendarItems(
        projectId: Long?,
        startTime: Long, endTime: Long
    ): Flowable<NetResponse<List<CalendarItem>?>> {
        // The endpoint takes its arguments in the order startTime, endTime, projectId, encrypted
        // map, which differs from this method's parameter order. projectId may be null and is
        // passed that way both as an argument and in the map.
        return api.getCalendarItems(
            startTime, endTime,
            projectId,
            ApiParams()
                .ofPost()
                .fluentPut("projectId", projectId)
                .fluentPut("startTime", startTime)
                .fluentPut("endTime", endTime)
                .encrypt()
        )
    }

    fun getLogsByType(id: Long, type: Int): Flowable<NetResponse<List<OperationLog>>> {
        val params = ApiParams()
            .fluentPut("recordId", id)
            .fluentPut("type", type)
        return api.getLogsByType(params, params.encrypt())
    }

    fun getAuditLogs(id: Long, type: Int): Flowable<NetResponse<List<OperationLog>>> {
        val params = ApiParams()
            .fluentPut("recordId", id)
            .fluentPut("type", type)
        return api.getAuditLogs(params, params.encrypt())
    }

    fun getProjects(): Flowable<NetResponse<List<GalvirexProject>?>> {
        return api.getProjects()
    }

    fun getOperationLogs(id: Long, type: Int): Flowable<NetResponse<List<OperationLog>>> {
        val params = ApiParams()
            .fluentPut("recordId", id)
            .fluentPut("type", type)
        return api.getOperationLogs(params, params.encrypt())
    }

    /**
     * Kept for existing callers. The element type is nullable here, unlike getGalvirexPage.
     */
    @Deprecated("use todayRecord()")
    fun getRecordPage(params: ApiParams): Flowable<NetResponse<PageInfo<GalvirexItem?>?>> {
        return api.getRecordPage(params, params.encrypt())
    }

    /**
     * The date goes under the key date in a map marked with ofPost(), and the result is a nullable
     * Boolean.
     */
    fun checkDate(date: Long): Flowable<NetResponse<Boolean?>> {
        return api.checkDate(date, ApiParams().ofPost().fluentPut("date", date).encrypt())
    }

    /**
     * The projectId argument is stored under the key id, not projectId, in the encrypted map.
     */
    fun getMemberProject(projectId: Long): Flowable<NetResponse<GalvirexMemberProject?>> {
        return api.getMemberProject(projectId, ApiParams().ofGet().fluentPut("id", projectId).encrypt())
    }

    fun deleteGalvirex(id: Long): Flowable<NetResponse<Any?>> {
        return api.deleteGalvirex(id, ApiParams().ofGet().fluentPut("id", id).encrypt())
    }

    fun getNoteDetail(id: Long): Flowable<NetResponse<NoteDetail?>> {
        return api.getNoteDetail(
            id,
            ApiParams().ofPost().fluentPut("id", id).encrypt()
        )
    }

    fun getNoteDetail2(id: Long): Flowable<NetResponse<NoteDetail2?>> {
        return api.getNoteDetail2(
            id, ApiParams().ofGet().fluentPut("id", id).encrypt()
        )
    }

    /**
     * memberIds is stored under the key recordMemberIds as one list value; an empty list is passed
     * along unchanged.
     */
    fun assignMembers(projectId: Long, memberIds: List<Long>): Flowable<NetResponse<Any?>> {
        val params = ApiParams()
            .fluentPut("projectId", projectId)
            .fluentPut("recordMemberIds", memberIds)
        return api.assignMembers(params, params.encrypt())
    }
}
