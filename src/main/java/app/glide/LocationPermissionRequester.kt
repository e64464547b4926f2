/*
 * Asks for coarse and fine location permission through PermissionX for an activity or fragment and
 * reports whether it was granted. Set it up with withActivity, withFragment and setCallback, which
 * each return the same instance, then call request. An activity set by withActivity is used before
 * any fragment.
 */
package app.glide

import android.Manifest
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.permissionx.guolindev.PermissionMediator
import com.permissionx.guolindev.PermissionX

/**
 * @deprecated 不再请求任何位置权限
 */
@Deprecated(message = "不再请求任何位置权限")
class LocationPermissionRequester {

    private var activity: FragmentActivity? = null

    private var fragment: Fragment? = null

    private var callback: PermissionCallback? = null

    private val locationPermissions = arrayOf(
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION)

    interface PermissionCallback {
        fun onPermissionResult(isGranted: Boolean)
    }

    fun withFragment(fragment: Fragment): LocationPermissionRequester {
        this.fragment = fragment
        return this
    }

    fun withActivity(activity: FragmentActivity): LocationPermissionRequester {
        this.activity = activity
        return this
    }

    fun request() {
        val permissionBuilder: PermissionMediator = if (null != activity) {
            PermissionX.init(activity!!)
        } else if (null != fragment) {
            PermissionX.init(fragment!!)
        } else {
            // Reached when request runs before either withActivity or withFragment was called.
            throw NullPointerException("The activity and fragment are both null.")
        }
        // Only the overall grant flag is passed on, and the granted and denied lists are ignored.
        // With no callback set, the result is dropped.
        permissionBuilder.permissions(*locationPermissions).request { isGranted, _, _ ->
            callback?.onPermissionResult(isGranted)
        }
    }

    fun setCallback(callback: PermissionCallback?): LocationPermissionRequester {
        this.callback = callback
        return this
    }
}
