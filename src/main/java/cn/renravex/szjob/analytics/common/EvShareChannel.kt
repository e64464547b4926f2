/*
 * Maps each analytics share channel to the label text that gets reported.
 */
package cn.renravex.szjob.analytics.common

/**
 * 埋点中的分享渠道，value 为上报的描述。
 */
enum class EvShareChannel(val value: String) {
    WX("微信"),
    WX_MOMENT("朋友圈"),
    QQ("QQ"),
    QQ_SPACE("QQ空间"),
    COPY_LINK("复制链接")
}
