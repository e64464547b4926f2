package analytics.event

/**
 * 合伙人申请埋点事件
 */
data class PartnerRequestEvent(
    val partnerName: String? = null,
    val partnerPhone: String? = null,
    val partnerType: String? = null
)
