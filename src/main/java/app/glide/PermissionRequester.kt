package app.glide

import android.Manifest
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import kn.b_2
import nn.c_2
import nn.d_2
import nn.f_2

object PermissionRequester {

    /**
     * Storage permissions are requested together with recording, all in one batch.
     */
    val AUDIO_PERMISSIONS = arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.RECORD_AUDIO
    )

    /**
     * isContinuing is ignored; the same text shows each time.
     */
    fun showRationale(rationale: c_2, deniedList: List<String>, isContinuing: Boolean) {
        rationale.b(
                deniedList,
                "为了给您提供语音识别服务，示例应用需要您授予以下权限：",
                "确定",
                "取消"
        )
    }

    fun showSettingsRationale(settingsRationale: d_2, deniedList: List<String>) {
        settingsRationale.b(
                deniedList,
                "为了给您提供语音识别服务，示例应用需要您在设置里开启录音权限：",
                "去开启",
                "取消"
        )
    }

    fun requestFromFragment(fragment: Fragment) = kn.c_2.a(fragment).request()

    fun requestFromActivity(activity: FragmentActivity) = kn.c_2.b(activity).request()

    /**
     * Shared chain: the rationale dialog is shown after a denial, and the settings rationale is
     * shown when the system dialog can no longer be used.
     */
    private fun b_2.request(): f_2 {
        return this.b(*AUDIO_PERMISSIONS)
                .g { rationale, deniedList, isContinuing -> showRationale(rationale, deniedList, isContinuing) }
                .h { rationale, deniedList -> showSettingsRationale(rationale, deniedList) }
    }
}
