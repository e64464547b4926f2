/*
 * Lazily memoizes the current ad type, which starts as the default, and the default is always
 * AD_PANGLE.
 */
@file:JvmName("AdTypeProvider")

package ads

import cn.renravex.szjob.adpartner.AdType

private var currentAdType: AdType? = null

fun getCurrentAdType() = currentAdType ?: getDefaultAdType().also { currentAdType = it }

fun getDefaultAdType() = AdType.AD_PANGLE
