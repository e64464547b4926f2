package app.push

/**
 * Package:     app.push
 */
object PushExtraKeys {
    /**
     * 推送消息 extra 数据的 key。
     */
    const val MESSAGE_EXTRA_KEY = "JMessageExtra"
}
