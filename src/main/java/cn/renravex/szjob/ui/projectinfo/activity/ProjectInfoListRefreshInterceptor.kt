/*
 * Answers the scope interceptor query of AreaScopeTab from the current state of the bound
 * refreshLayout.
 */
package cn.renravex.szjob.ui.projectinfo.activity

import app.ui.binding.ProjectInfoListActivityBinding
import cn.renravex.szjob.ext.isNotIdle
import cn.renravex.szjob.widget.AreaScopeTab

class ProjectInfoListRefreshInterceptor(private val binding: ProjectInfoListActivityBinding) :
    AreaScopeTab.ScopeInterceptor {
    override fun intercept(): Boolean {
        // True whenever the isNotIdle extension reports refreshLayout as not idle.
        return binding.refreshLayout.isNotIdle
    }

}
