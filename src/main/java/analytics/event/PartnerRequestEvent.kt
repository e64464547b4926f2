package analytics.event

/**
 * 合伙人申请埋点事件
 */
data class PartnerRequestEvent(
    var partnerName: String? = null,
    var partnerPhone: String? = null,
    var partnerType: String? = null
)
