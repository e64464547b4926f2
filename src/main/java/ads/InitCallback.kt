/*
 * Reports ad SDK setup as one of two outcomes, onFail or success.
 */
package ads

/**
 * 广告 SDK 初始化结果
 */
interface InitCallback {
    fun onFail()
    fun success()
}
