/*
 * Posts analytics events on LiveEventBus under fixed string keys, each typed by its event class,
 * through one generic helper.
 */
package app.event

import analytics.event.PartnerRequestEvent
import analytics.event.PopupPageTimeEvent
import analytics.event.TurnTableEvent
import com.jeremyliao.liveeventbus.LiveEventBus

// 通用事件发送
private fun <T> postEvent(key: String, clazz: Class<T>, value: T?) {
    LiveEventBus.get(key, clazz).post(value)
}

fun postPartnerRequest(event: PartnerRequestEvent? = null) {
    postEvent("partner_request", PartnerRequestEvent::class.java, event ?: PartnerRequestEvent())
}

fun postPopupPageTime(event: PopupPageTimeEvent? = null) {
    // Unlike the other two, a null event is posted as null, not replaced by a default.
    postEvent("popup_page_time", PopupPageTimeEvent::class.java, event)
}

fun postTurnTable(event: TurnTableEvent? = null) {
    postEvent("turn_table", TurnTableEvent::class.java, event ?: TurnTableEvent())
}
