/*
 * Shows a RecruitmentFragment from this activity's layout and sets it up from the launching
 * intent. onCreate inflates the binding and finds the fragment, then reads two extras. A search
 * flag takes priority over a parcelled RecruitmentExtra. onActivityResult lets DialHelper continue
 * a pending dial when the matching request returns OK.
 */
package cn.renravex.szjob.ui.recruitment.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import app.base.BaseActivity
import app.glide.DialHelper
import app.ui.binding.RecruitmentActivityBinding
import cn.renravex.szjob.R
import cn.renravex.szjob.ui.recruitment.bean.RecruitmentExtra
import cn.renravex.szjob.ui.recruitment.fragment.RecruitmentFragment

/**
 * 招工列表页，可通过 [EXTRA_FROM_SEARCH] 或 [EXTRA_RECRUITMENT] 指定进入方式。
 */
class RecruitmentActivity : BaseActivity() {

    companion object {
        const val EXTRA_FROM_SEARCH = "extra_from_search"
        const val EXTRA_RECRUITMENT = "extra_recruitment"
    }

    private lateinit var binding: RecruitmentActivityBinding
    private lateinit var fragment: RecruitmentFragment

    override fun isImmersionEnabled() = false

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 请求码 9001 返回成功后继续待处理的拨号
        if (resultCode == Activity.RESULT_OK && requestCode == 9001) {
            DialHelper.getInstance().dialPending(this)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = RecruitmentActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // This must run after setContentView, because the fragment comes from the inflated layout.
        // The cast throws if fragment_view does not hold a RecruitmentFragment.
        fragment = supportFragmentManager.findFragmentById(R.id.fragment_view) as RecruitmentFragment

        // A missing intent or a missing flag both give false.
        val fromSearch = intent?.getBooleanExtra(EXTRA_FROM_SEARCH, false) ?: false
        val recruitmentExtra = intent?.getParcelableExtra<RecruitmentExtra>(EXTRA_RECRUITMENT)

        // If both extras are set, only clearSearchFocus runs and the RecruitmentExtra is ignored.
        // With neither extra set, the fragment is left unchanged.
        if (fromSearch) {
            fragment.clearSearchFocus()
        } else recruitmentExtra?.let {
            fragment.applyRecruitmentExtra(it)
        }
    }
}
