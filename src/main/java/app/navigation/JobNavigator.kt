/*
 * Maps a business type id to a detail screen and starts it with the given record id; a stateless
 * companion function is the only entry point.
 */
package app.navigation

import android.content.Context
import android.content.Intent

import cn.renravex.szjob.ui.findjob.activity.FindJobDetailActivity
import cn.renravex.szjob.ui.recruitment.activity.RecruitmentDetailActivity

class JobNavigator {
    companion object {
        /**
         * 根据业务类型打开招聘（6）或找活（7）详情页，其它类型不处理。
         */
        fun openDetail(context: Context, id: Long, businessTypeId: Int) {
            when (businessTypeId) {
                6 -> {
                    val intent = Intent(context, RecruitmentDetailActivity::class.java)
                    // Both branches put the id under the same "extra_id" key as a Long; only the
                    // target activity class differs.
                    intent.putExtra("extra_id", id)
                    context.startActivity(intent)
                }
                7 -> {
                    val intent = Intent(context, FindJobDetailActivity::class.java)
                    intent.putExtra("extra_id", id)
                    context.startActivity(intent)
                }
            }
        }
    }
}
