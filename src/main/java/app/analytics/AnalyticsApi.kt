/*
 * Records analytics events. Each public report method builds or accepts an EventEntity and hands
 * it to prepareEvent, which stamps the event id, uuid, member, time and page nodes, remaps
 * business types, and stores the row in the local SADataBase instead of sending it. reportIfNeeded
 * asks the server for a ReportFrequency; when the interval since the stored window start has
 * passed, or the cached row count exceeds the threshold, reportRequest posts every cached row. On
 * success it deletes rows up to the highest id sent and restarts the window. App open is the
 * exception: it is posted directly and marked in MMKV, and the MMKV keys "first_open_reported" and
 * "first_report_saved_time" plus the event table are the state these methods share.
 */
package app.analytics

import android.os.Build
import appversion.VersionHelper
import cn.renravex.lib_common.analytics.common.EvLoginType
import cn.renravex.lib_common.bean.Member
import cn.renravex.lib_common.bean.Region
import cn.renravex.lib_common.common.CommonHelper
import cn.renravex.lib_common.network.NetSubscriber
import cn.renravex.lib_common.network.RxScheduler
import cn.renravex.lib_common.network.exception.HttpException
import cn.renravex.lib_common.util.AppUtils
import cn.renravex.lib_common.util.DeviceUtil
import cn.renravex.lib_common.util.LogUtils
import cn.renravex.lib_common.util.MemberManager
import cn.renravex.lib_common.util.MmkvUtil
import cn.renravex.lib_common.util.NetworkUtils
import cn.renravex.szjob.analytics.bean.ReportFrequency
import cn.renravex.szjob.analytics.common.EvShareChannel
import cn.renravex.szjob.analytics.common.SAParams
import cn.renravex.szjob.analytics.data.SADataBase
import cn.renravex.szjob.analytics.entity.EventEntity
import analytics.json.toSAParams
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic
import pagenode.NodeHelper
import analytics2.getPayTypeName
import app.glide.RegionManager
import reportapi.AnalyticsService

object AnalyticsApi {
    private const val TAG = "SzAnalyticsApi"

    private val apiService: AnalyticsService = AnalyticsService


    /**
     * 服务面-分享
     */
    @JvmStatic
    fun reportShare(
        businessId: Long?, businessType: Int?, shareChannel: EvShareChannel?
    ) {
        // A null shareChannel leaves the channel field null; the event id 7 is the same one
        // reportShareEvent uses.
        prepareEvent(
            EventEntity(
                businessId = businessId,
                businessType = businessType,
                shareChannel = shareChannel?.value
            ), "share", 7
        )
    }

    /**
     * Because the defaulted parameters come before dataStatus, Java callers only get the overloads
     * (businessId, businessType, dataStatus), (businessId, dataStatus) and (dataStatus).
     */
    @JvmStatic
    @JvmOverloads
    fun reportDialWithIds(
        businessId: Long? = null, businessType: Int? = null, dataStatus: Int
    ) = prepareEvent(
        EventEntity(businessId = businessId, businessType = businessType, dataStatus = dataStatus),
        "dial", 3
    )


    /**
     * Passing null makes prepareEvent create an empty EventEntity, so the row carries only the
     * common fields and event 7.
     */
    @JvmStatic
    @JvmOverloads
    fun reportShareEvent(eventEntity: EventEntity? = null) = prepareEvent(eventEntity, "share", 7)

    @JvmStatic
    @JvmOverloads
    fun reportDial(eventEntity: EventEntity? = null) = prepareEvent(eventEntity, "dial", 3)

    @JvmStatic
    @JvmOverloads
    fun reportCollect(eventEntity: EventEntity? = null) = prepareEvent(eventEntity, "collect", 6)

    @JvmStatic
    @JvmOverloads
    fun reportSearch(eventEntity: EventEntity? = null) = prepareEvent(eventEntity, "search", 8)

    /**
     * The referring source is stored in refer, and the event goes through the search id 8.
     */
    @JvmStatic
    fun reportSearchKeyword(keyword: String?, refer: String?) = reportSearch(
        EventEntity(
            refer = refer, keyword = keyword
        )
    )

    /**
     * Unlike its neighbours, this has no default, so Java callers must pass an argument, though it
     * may be null.
     */
    @JvmStatic
    fun reportRefresh(eventEntity: EventEntity?) = prepareEvent(eventEntity, "refresh", 21)

    /**
     * 服务面-页面跳转
     */
    @JvmStatic
    @JvmOverloads
    fun reportPageJump(eventEntity: EventEntity? = null) = prepareEvent(eventEntity, "pageJump", 2)

    /**
     * 服务面-广告点击
     */
    @JvmStatic
    @JvmOverloads
    fun reportAdClick(eventEntity: EventEntity? = null) = prepareEvent(eventEntity, "adClick", 4)

    /**
     * Event id 5 is shared with reportFailure, which fills description with the reason.
     */
    @JvmStatic
    @JvmOverloads
    fun reportEvent(eventEntity: EventEntity? = null) = prepareEvent(eventEntity, "report", 5)

    @JvmStatic
    @JvmOverloads
    fun reportFindjobPublish(eventEntity: EventEntity? = null) =
        prepareEvent(eventEntity, "findjobPublish", 12)

    @JvmStatic
    @JvmOverloads
    fun reportRecruitmentPublish(eventEntity: EventEntity? = null) =
        prepareEvent(eventEntity, "recruitmentPublish", 11)

    @JvmStatic
    @JvmOverloads
    fun reportListFilter(eventEntity: EventEntity? = null) = prepareEvent(eventEntity, "listFilter", 9)

    /**
     * The non-forced path returns early once a successful open has been recorded.
     */
    @JvmStatic
    fun reportAppOpen() = reportAppOpenOnce(false)

    /**
     * Bypasses prepareEvent and the local cache entirely: it fills device, network and version
     * fields itself and posts at once. With force true the flag check is skipped, but the flag is
     * still written on success.
     */
    @JvmStatic
    fun reportAppOpenOnce(force: Boolean) {
        // The flag is written only in onSuccess, so a failed post leaves it unset and the next
        // non-forced call tries again.
        if (!force && MmkvUtil.getInstance().getBoolean("first_open_reported")) {
            return
        }
        val user: Member? = MemberManager.getMember()
        val region: Region? = RegionManager.getNationwideRegion()

        val event: EventEntity = EventEntity(
            uuid = CommonHelper.getUuid(),
            memberId = user?.id,
            event = 1,
            visitTime = System.currentTimeMillis(),
            ip = NetworkUtils.getLocalIp(),
            cityName = region?.safeName,
            lat = region?.lat,
            lng = region?.lng,
            deviceName = DeviceUtil.getBrand(),
            deviceModel = DeviceUtil.getModel(),
            systemVersion = Build.VERSION.SDK_INT.toString(),
            appVersion = "${AppUtils.getVersionCode()}",
            applicationType = VersionHelper.getType(),
            phone = user?.phone,
        )
        // Nothing is saved locally here, so a failed open event is not retried by reportRequest.
        apiService.postEvent(event.toSAParams()).compose(RxScheduler.flo_io_main())
            .subscribe(object : NetSubscriber<String>() {
                override fun onSuccess(data: String?) {
                    logSuccess("openApp")
                    MmkvUtil.getInstance().putBoolean("first_open_reported", true)
                }

                override fun onFailure(exception: HttpException?) {
                    logErrorWithThrowable("openApp", exception)
                }
            })
    }

    @JvmStatic
    fun reportLogin(loginType: EvLoginType?) {
        // The require* calls below run only after this check, so a logged-out user produces no
        // login event at all.
        if (MemberManager.isNotLoggedIn()) return
        val memberInfo = MemberManager.requireMemberInfo()
        val member = MemberManager.requireMember()
        prepareEvent(
            EventEntity(
                phone = member.phone,
                loginType = loginType?.value,
                isRegister = memberInfo.isRegister(),
            ), "login", 10
        )
    }

    @JvmStatic
    fun reportAsr(content: String? = null) =
        prepareEvent(EventEntity(content = content), "asr", 13)

    @JvmStatic
    fun reportRecharge(
        price: Int?, points: Int?, payType: Int?
    ) {
        // payType is stored as the name returned by getPayTypeName, and the point count goes into
        // integral.
        val channel = getPayTypeName(payType)
        prepareEvent(
            EventEntity(
                integral = points,
                payType = channel,
                price = price,
            ), "recharge", 14
        )
    }

    /**
     * The reason ends up in description under the generic report event 5.
     */
    @JvmStatic
    fun reportFailure(businessId: Long?, businessType: Int?, reason: String?) =
        reportEvent(
            EventEntity(
                businessId = businessId, businessType = businessType, description = reason
            )
        )

    @JvmStatic
    fun reportTurnTable(points: Int?, num: Int?) = prepareEvent(
        EventEntity(
            num = num,
            integral = points,
        ), "playTurnTable", 16
    )

    @JvmStatic
    fun reportRewardAd(num: Int?) =
        prepareEvent(EventEntity(num = num), "watchRewardAd", 15)


    /**
     * The source passed as from is stored in refer, the same field reportSearchKeyword uses.
     */
    @JvmStatic
    fun reportPartnerApply(name: String?, phone: String?, from: String?) = prepareEvent(
        EventEntity(
            refer = from,
            userName = name,
            phone = phone,
        ), "partnerApply", 17
    )

    /**
     * withdrawType goes through the same name conversion as the recharge payType.
     */
    @JvmStatic
    fun reportPartnerWithdraw(price: Int?, withdrawType: Int?) = prepareEvent(
        EventEntity(
            withdrawType = getPayTypeName(withdrawType),
            price = price
        ), "partnerWithdraw", 18
    )

    /**
     * The residence time is stored in the residenceTime field.
     */
    @JvmStatic
    fun reportPopupSelection(selectType: String?, selectNames: String?, residenceTime: Long?) = prepareEvent(
        EventEntity(selectType = selectType, selectNames = selectNames, residenceTime = residenceTime),
        "popupSelection", 22
    )

    /**
     * Sent as a collect event (id 6). A true status gives dataStatus 1, false gives 0, and null
     * stays null.
     */
    @JvmStatic
    fun reportStatus(
        businessId: Long?, businessType: Int?, status: Boolean?
    ) = reportCollect(
        EventEntity(
            businessId = businessId, businessType = businessType, dataStatus = when (status) {
                true -> 1
                false -> 0
                else -> null
            }
        )
    )

    /**
     * 按服务端下发的频率检查是否需要上报本地缓存的事件
     */
    @JvmStatic
    fun reportIfNeeded() {
        // Each call fetches the frequency from the server; nothing here caches it between calls.
        apiService.getReportFrequency().compose(RxScheduler.flo_io_main())
            .subscribe(object : NetSubscriber<ReportFrequency>() {
                override fun onSuccess(data: ReportFrequency?) {
                    // A null frequency means no upload and no count check for this round.
                    if (data == null) {
                        return
                    }
                    // Once the time window has elapsed, the upload happens whatever the cached
                    // count.
                    if (checkTime(data.time)) {
                        reportRequest()
                    } else {
                        // The row count is read inside Maybe.create so the DAO call runs on the io
                        // scheduler.
                        Maybe.create<Int> { emitter ->
                            emitter.onSuccess(SADataBase.getDatabase().getEventDao().count())
                        }.compose(RxScheduler.maybe_io_main()).subscribe { count ->
                            LogUtils.d(TAG, "all data size -> $count")
                            // 本地缓存条数超过阈值时立即上报
                            if (data.amount in 1L until count) {
                                // The test is 1 ≤ amount < count. With amount 50, a count of 51
                                // uploads but 50 does not, and an amount of 0 or below never
                                // triggers this path.
                                reportRequest()
                            }
                        }
                    }
                }

                override fun onFailure(exception: HttpException?) {
                    exception?.let { LogUtils.e(it.toString()) }
                }
            })
    }

    /**
     * Marks the start of the upload window. It is called on the first checkTime and after sent
     * rows are cleared.
     */
    private fun saveFirstReportTime() {
        MmkvUtil.getInstance().putLong("first_report_saved_time", System.currentTimeMillis())
    }

    /**
     * checkTime treats any value of 0 or below as a window that has not started.
     */
    private fun getFirstReportTime(): Long {
        return MmkvUtil.getInstance().getLong("first_report_saved_time")
    }

    /**
     * A SUCCESS log here means the event was cached locally, not that it reached the server.
     */
    private fun saveEvent(event: EventEntity, eventName: String) {
        SADataBase.getDatabase().getEventDao().insert(event).compose(RxScheduler.comp_io_main())
            .subscribe({ logSuccess(eventName) }, { logErrorWithThrowable(eventName, it) })
    }

    /**
     * msg is appended only when it is non-empty; a throwable is printed to the standard error
     * stream.
     */
    private fun logError(eventName: String, msg: String? = null, throwable: Throwable? = null) {
        val text = "ERROR -> $eventName"
        LogUtils.d(TAG, if (msg.isNullOrEmpty()) text else "$text $msg")
        throwable?.printStackTrace()
    }

    private fun logErrorWithThrowable(eventName: String, throwable: Throwable? = null) {
        logError(eventName, null, throwable)
    }

    private fun logSuccess(eventName: String, msg: String? = null) {
        val text = "SUCCESS -> $eventName"
        LogUtils.d(TAG, if (msg.isNullOrEmpty()) text else "$text $msg")
    }

    private fun reportRequest() {
        // The dummy item only moves getAll onto an io thread. The list read here is what gets
        // posted, and only its rows are deleted on success; rows inserted after it stay.
        Flowable.just("").subscribeOn(Schedulers.io()).subscribe({
            val all: List<EventEntity> = SADataBase.getDatabase().getEventDao().getAll()
            // SAParams.fromEntities is called even when the list is empty.
            apiService.postEvents(SAParams.fromEntities(all)).compose(RxScheduler.flo_io_main())
                .subscribe(object : NetSubscriber<String>() {
                    override fun onSuccess(data: String?) {
                        // Rows with a null id count as 0. For example, ids 3, 7 and 5 pass 7, and
                        // an empty list passes 0.
                        clearReportedEvents(all.maxOfOrNull { it.id ?: 0L } ?: 0L)
                    }

                    // Nothing is deleted and the window start is unchanged, so the next checkTime
                    // still returns true and the same rows are sent again.
                    override fun onFailure(exception: HttpException?) {
                        LogUtils.d(TAG, "reportRequest saveEvent -> ${exception?.displayMessage}")
                    }
                })
        }, { throwable ->
            LogUtils.d(TAG, "reportRequest getAll error ->")
            // A failure in getAll only logs; no post is attempted.
            throwable.printStackTrace()
        })
    }

    /**
     * 距首次记录的时间是否已达到上报间隔（分钟）
     */
    private fun checkTime(time: Int): Boolean {
        LogUtils.d(TAG, "checkTime time=$time")
        // On the first call the window start is stored and false is returned, so the first
        // interval counts from the first check, not from the first event.
        val firstTime = getFirstReportTime()
        var result = false
        if (firstTime <= 0L) {
            saveFirstReportTime()
            LogUtils.d(TAG, "checkTime -> false")
        } else {
            // Integer division drops partial minutes. For example, 1,799,999 ms elapsed gives 29,
            // which fails a time of 30, while 1,800,000 ms gives 30 and passes; a time of 0 or
            // below passes whenever a start exists.
            val minutes = (System.currentTimeMillis() - firstTime) / 60000
            if (minutes >= time) {
                result = true
            }
            LogUtils.d(TAG, "checkTime -> $result, minutes=$minutes")
        }
        return result
    }

    /**
     * The window is reset only after the delete completes, so a failed delete leaves the old start
     * in place.
     */
    private fun clearReportedEvents(maxId: Long) {
        Maybe.create<Int> { emitter ->
            emitter.onSuccess(SADataBase.getDatabase().getEventDao().deleteUpTo(maxId))
        }.compose(RxScheduler.maybe_io_main()).subscribe { count ->
            LogUtils.d(TAG, "deleteUpTo success: $count")
            // After the sent rows are deleted, the window start is reset, so the next interval
            // counts from this upload.
            saveFirstReportTime()
        }
    }

    /**
     * The caller's entity is mutated in place. eventId and the common fields overwrite whatever
     * values the caller set for those fields.
     */
    private fun prepareEvent(eventEntity: EventEntity? = null, eventName: String, eventId: Int) {
        val event = eventEntity ?: EventEntity()
        event.event = eventId
        fillCommonFields(event)
        // 业务类型 1、2 分别转换为 6、7 后再保存
        when (event.businessType) {
            // The remap runs after fillCommonFields. For example, businessType 1 becomes 6 and 2
            // becomes 7, while 6, 7, null and any other value pass unchanged.
            1 -> event.businessType = 6
            2 -> event.businessType = 7
        }
        // Only page jumps log their node transition, using the nodes just filled in.
        if (eventName == "pageJump") {
            LogUtils.d(TAG, "${event.sourceNode} -> ${event.currentNode}")
        }
        // Saving is asynchronous, so prepareEvent returns before the row is written.
        saveEvent(event, eventName)
    }

    private fun fillCommonFields(event: EventEntity) {
        // A new uuid is taken from CommonHelper on every event. memberId is null when no member is
        // stored.
        event.uuid = CommonHelper.getUuid()
        val member = MemberManager.getMember()
        event.memberId = member?.id
        event.visitTime = System.currentTimeMillis()
        val nodeHelper = NodeHelper
        // The nodes are read from NodeHelper at the moment the event is prepared.
        event.currentNode = nodeHelper.currentNode()
        event.sourceNode = nodeHelper.sourceNode()
    }

}
