/*
 * Edits the camera options kept in CameraSettings (frame ratio, voice and saving to the server)
 * and writes each change to CameraSettings as soon as a control is changed. On back it finishes
 * with RESULT_OK, and only attaches the frame and voice values when either of them was changed
 * during the visit.
 */
package cn.renravex.szjob.ui.camera.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.CompoundButton
import android.widget.RadioGroup
import app.base.BaseActivity

import app.ui.binding.CameraSettingActivityBinding
import cn.renravex.camera.open.CameraFrame11
import cn.renravex.camera.open.CameraFrame169
import cn.renravex.camera.open.CameraFrame43
import cn.renravex.szjob.R

class CameraSettingActivity : BaseActivity() {
    private lateinit var binding: CameraSettingActivityBinding

    /**
     * Set by frame and voice changes only; changing saveToServer does not set it, and that value
     * is never sent back in the result.
     */
    private var cameraChanged: Boolean = false

    private fun onFrameChanged(group: RadioGroup?, checkedId: Int) {
        val frame = when (checkedId) {
            R.id.rb169 -> CameraFrame169
            R.id.rb43 -> CameraFrame43
            R.id.rb11 -> CameraFrame11
            else -> null
        }

        // An unknown checked id, such as a cleared group reporting -1, leaves the frame and the
        // changed flag untouched.
        if (frame != null) {
            cameraChanged = true
            CameraSettings.frame = frame
        }
    }

    private fun onVoiceChanged(button: CompoundButton?, isOn: Boolean) {
        cameraChanged = true
        CameraSettings.voice = isOn
    }

    private fun onSoundChanged(button: CompoundButton?, isOn: Boolean) {
        CameraSettings.saveToServer = isOn
    }

    private fun initView() {
        binding.titleView.setTitleRes(R.string.setting) {
            onBackPressed()
        }

        // The current values are checked before the listeners are attached, so restoring the UI
        // does not mark anything as changed.
        when (CameraSettings.frame) {
            CameraFrame169 -> binding.rb169.isChecked = true
            CameraFrame43 -> binding.rb43.isChecked = true
            CameraFrame11 -> binding.rb11.isChecked = true
        }
        binding.rgFrame.setOnCheckedChangeListener { group, checkedId ->
            onFrameChanged(group, checkedId)
        }

        binding.cbVoice.isChecked = CameraSettings.voice
        binding.cbVoice.setOnCheckedChangeListener { buttonView, isChecked ->
            onVoiceChanged(buttonView, isChecked)
        }

        binding.cbSaveToServer.isChecked = CameraSettings.saveToServer
        binding.cbSaveToServer.setOnCheckedChangeListener {buttonView, isChecked ->
            onSoundChanged(buttonView, isChecked)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = CameraSettingActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initView()
    }

    override fun onBackPressed() {
        // The result is RESULT_OK in both cases; the caller can only tell "nothing changed" from
        // the data Intent being null.
        val intent = if (cameraChanged) {
            Intent().apply {
                putExtra(EXTRA_FRAME, CameraSettings.frame)
                putExtra(EXTRA_VOICE, CameraSettings.voice)
            }
        } else {
            null
        }
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    companion object {
        const val EXTRA_FRAME = "extra_frame"
        const val EXTRA_VOICE = "extra_voice"
    }
}
