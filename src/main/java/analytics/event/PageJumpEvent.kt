package analytics.event

/**
 * 页面跳转埋点事件
 */
class PageJumpEvent
