// Stand-in for the unserved PermissionX library (com.permissionx.guolindev): the members the app
// calls. It reports the permissions the app already holds; for the missing ones it shows the
// app's reason dialog, if the app gives one, and asks the system (on the dialog's positive
// button), reporting the state again once the system's answer arrives.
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
