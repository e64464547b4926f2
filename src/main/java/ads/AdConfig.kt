package ads

/**
 * 一个广告平台的应用 id 与各代码位：信息流、开屏、激励视频
 */
data class AdConfig(
    val appId: String,
    val nativeCodeId: String,
    val codeId: String,
    val rewardCodeId: String
)
