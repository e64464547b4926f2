package cn.renravex.szjob.analytics.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * 一条待上报的埋点事件（表 EventEntity）
 */
@Entity
data class EventEntity(
    @PrimaryKey(autoGenerate = true)
    var id: Long? = null,
    var uuid: String? = null,
    var memberId: Long? = null,
    var ip: String? = null,
    var cityName: String? = null,
    var lat: Double? = null,
    var lng: Double? = null,
    var location: String? = null,
    var deviceName: String? = null,
    var deviceModel: String? = null,
    var systemVersion: String? = null,
    var appVersion: String? = null,
    var applicationType: Int? = null,
    var visitTime: Long? = null,
    var event: Int? = null,
    var currentNode: String? = null,
    var sourceNode: String? = null,
    var refer: String? = null,
    var businessId: Long? = null,
    var businessType: Int? = null,
    var workTypeName: String? = null,
    var userName: String? = null,
    var phone: String? = null,
    var loginType: String? = null,
    var isRegister: Boolean? = null,
    var num: Int? = null,
    var integral: Int? = null,
    var adId: Long? = null,
    var adType: Int? = null,
    var adLink: String? = null,
    var shareChannel: String? = null,
    var description: String? = null,
    var content: String? = null,
    var keyword: String? = null,
    var stopState: String? = null,
    var hotKey: String? = null,
    var dataStatus: Int? = null,
    var switchStatus: Int? = null,
    var payType: String? = null,
    var withdrawType: String? = null,
    var price: Int? = null,
    var filterCondition: String? = null,
    var selectType: String? = null,
    var selectNames: String? = null,
    var residenceTime: Long? = null
)
