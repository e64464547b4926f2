/*
 * Opens the partner application web page in X5WebActivity for the current member. The member id is
 * appended to the page URL, and the title and the from value are passed as extras. Nothing happens
 * when no member is available.
 */
@file:JvmName("PartnerApplyLauncher")

package app.filter

import android.content.Context
import android.content.Intent
import app.constants.WebUrls
import cn.renravex.lib_common.analytics.common.PartnerFrom
import cn.renravex.lib_common.util.MemberManager
import cn.renravex.szjob.R
import cn.renravex.szjob.lib_utils.webviewutil.webview_ext.X5WebActivity

// 供app模块内各场景统一打开申请合伙人的嵌入式页面
fun launchPartnerApply(context: Context, from: PartnerFrom) {
    val member = MemberManager.getMember() ?: return
    val openId = member.getId()
    val intent = Intent(context, X5WebActivity::class.java)
    intent.putExtra("extra_title", context.getString(R.string.apply_partner_title))
    intent.putExtra("extra_url", WebUrls.getPartnerApplyUrl() + openId)
    intent.putExtra("extra_info", from.value)
    context.startActivity(intent)
}
