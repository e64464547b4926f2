// Stand-in for the unserved PermissionX library: builder, callbacks and the reason-dialog scopes.
package com.permissionx.guolindev.request

import android.app.AlertDialog
import android.content.pm.PackageManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

fun interface ExplainReasonCallbackWithBeforeParam {
    fun onExplainReason(scope: ExplainScope, deniedList: List<String>, beforeRequest: Boolean)
}

fun interface ForwardToSettingsCallback {
    fun onForwardToSettings(scope: ForwardScope, deniedList: List<String>)
}

fun interface RequestCallback {
    fun onResult(allGranted: Boolean, grantedList: List<String>, deniedList: List<String>)
}

class PermissionBuilder(val activity: FragmentActivity, private val permissions: List<String>) {

    private var explain: ExplainReasonCallbackWithBeforeParam? = null
    /**
     * Stored but never called in this stub; PermissionX calls it when the system will no longer
     * show its prompt for a denied permission.
     */
    private var forward: ForwardToSettingsCallback? = null
    internal var callback: RequestCallback? = null

    fun onExplainRequestReason(callback: ExplainReasonCallbackWithBeforeParam): PermissionBuilder {
        explain = callback
        return this
    }

    fun onForwardToSettings(callback: ForwardToSettingsCallback): PermissionBuilder {
        forward = callback
        return this
    }

    fun request(callback: RequestCallback) {
        this.callback = callback
        val denied = denied()
        val reason = explain
        // This stub always calls the explain callback before asking, with beforeRequest true,
        // whereas PermissionX does that only after explainReasonBeforeRequest() and otherwise
        // calls it after the system has denied.
        if (denied.isNotEmpty() && reason != null) {
            reason.onExplainReason(ExplainScope(this), denied, true)
        } else if (denied.isNotEmpty()) {
            ask(denied)
        } else {
            report()
        }
    }

    /** Asks the system for the permissions and reports once its answer arrives. */
    private fun ask(permissions: List<String>) {
        lateinit var launcher: ActivityResultLauncher<Array<String>>
        launcher = activity.activityResultRegistry.register("permissionx", ActivityResultContracts.RequestMultiplePermissions()) {
            launcher.unregister()
            report()
        }
        launcher.launch(permissions.toTypedArray())
    }

    internal fun denied(): List<String> = permissions.filter {
        ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED
    }

    internal fun report() {
        val denied = denied()
        callback?.onResult(denied.isEmpty(), permissions - denied.toSet(), denied)
    }

    internal fun showDialog(permissions: List<String>, message: String, positiveText: String, negativeText: String?) {
        AlertDialog.Builder(activity)
            .setMessage(message)
            .setPositiveButton(positiveText) { _, _ -> ask(permissions) }
            .setNegativeButton(negativeText) { _, _ -> report() }
            .show()
    }
}

class ExplainScope internal constructor(private val builder: PermissionBuilder) {
    fun showRequestReasonDialog(permissions: List<String>, message: String, positiveText: String, negativeText: String? = null) =
        builder.showDialog(permissions, message, positiveText, negativeText)
}

class ForwardScope internal constructor(private val builder: PermissionBuilder) {
    fun showForwardToSettingsDialog(permissions: List<String>, message: String, positiveText: String, negativeText: String? = null) =
        builder.showDialog(permissions, message, positiveText, negativeText)
}
