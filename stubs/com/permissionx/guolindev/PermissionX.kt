// Stand-in for the unserved PermissionX library (com.permissionx.guolindev): the members the app
// calls. It reports the permissions the app already holds; for the missing ones it shows the
// app's reason dialog and, on the positive button, asks the system and reports the state again.
package com.permissionx.guolindev

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.permissionx.guolindev.request.PermissionBuilder

object PermissionX {

    @JvmStatic
    fun init(activity: FragmentActivity): PermissionMediator = PermissionMediator(activity)

    @JvmStatic
    fun init(fragment: Fragment): PermissionMediator = PermissionMediator(fragment.requireActivity())
}

class PermissionMediator(private val activity: FragmentActivity) {

    fun permissions(vararg permissions: String): PermissionBuilder =
        PermissionBuilder(activity, permissions.toList())
}
