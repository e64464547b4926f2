/*
 * Lists the ad platforms the app knows; AD_PANGLE is the only one.
 */
package cn.renravex.szjob.adpartner

/**
 * 广告平台
 */
enum class AdType {
    AD_PANGLE
}
