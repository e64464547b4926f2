/*
 * Decides which page classes get tracked and records jumps: the recorder and router history are
 * updated before a page_jump event is posted.
 */
package app.event

import analytics.event.PageJumpEvent
import app.route.PageRecorder
import app.route.Route
import app.route.RouteHelper
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * 是否需要埋点
 */
fun needTrack(clazz: Class<*>): Boolean {
    val pageName = clazz.name
    // Classes outside this prefix are always tracked.
    return if (pageName.startsWith("cn.renravex")) {
        // 带有 Route 注解的页面不统计
        clazz.getAnnotation(Route::class.java) == null
    } else {
        true
    }
}

/**
 * 跳转埋点
 */
fun trackJump(clazz: Class<*>, target: String) {
    PageRecorder.addTrack(clazz, target, target)
    RouteHelper.recordRouter(clazz, target)
    postPageJump()
}

/**
 * 跳转埋点事件
 */
fun postPageJump() {
    // Each call posts a fresh event built with no arguments.
    LiveEventBus.get("page_jump", PageJumpEvent::class.java).post(PageJumpEvent())
}
