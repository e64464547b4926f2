/*
 * Builds PermissionX requests for storage and audio-recording permissions, from either a fragment
 * or an activity. It wires in two dialogs: one explains why the permissions are needed, and the
 * other sends the user to system settings when they can only be granted there. The returned
 * builder has not asked for anything yet; the caller must start it.
 */
package app.glide

import android.Manifest
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.permissionx.guolindev.PermissionMediator
import com.permissionx.guolindev.request.ExplainScope
import com.permissionx.guolindev.request.ForwardScope
import com.permissionx.guolindev.PermissionX
import com.permissionx.guolindev.request.PermissionBuilder

object PermissionRequester {

    val AUDIO_PERMISSIONS = arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.RECORD_AUDIO
    )

    /**
     * Called from onExplainRequestReason with the permissions still denied. It shows a confirm
     * button and a cancel button beside fixed explanation text.
     */
    fun showRationale(rationale: ExplainScope, deniedList: List<String>, isContinuing: Boolean) {
        rationale.showRequestReasonDialog(
                deniedList,
                "为了给您提供语音识别服务，示例应用需要您授予以下权限：",
                "确定",
                "取消"
        )
    }

    /**
     * Called from onForwardToSettings. Its confirm button leads to the system settings page for
     * the listed permissions.
     */
    fun showSettingsRationale(settingsRationale: ForwardScope, deniedList: List<String>) {
        settingsRationale.showForwardToSettingsDialog(
                deniedList,
                "为了给您提供语音识别服务，示例应用需要您在设置里开启录音权限：",
                "去开启",
                "取消"
        )
    }

    fun requestFromFragment(fragment: Fragment) = PermissionX.init(fragment).request()

    fun requestFromActivity(activity: FragmentActivity) = PermissionX.init(activity).request()

    /**
     * Both entry points share this, so fragments and activities ask for the same permission set
     * with the same dialogs.
     */
    private fun PermissionMediator.request(): PermissionBuilder {
        return this.permissions(*AUDIO_PERMISSIONS)
                .onExplainRequestReason { rationale, deniedList, isContinuing -> showRationale(rationale, deniedList, isContinuing) }
                .onForwardToSettings { rationale, deniedList -> showSettingsRationale(rationale, deniedList) }
    }
}
