/*
 * Binds an AreaScopeTab to a provider's scope, and a null provider leaves the tab unchanged.
 */
package cn.renravex.szjob.ext

import cn.renravex.szjob.ui.common.bean.ScopeProvider
import cn.renravex.szjob.widget.AreaScopeTab

/**
 * 给大区域列表项绑定地域
 */
fun AreaScopeTab.bindScopeProvider(scopeProvider: ScopeProvider?) {
    scopeProvider?.let { setScopeAndCallback(it.scope) }
}
