/*
 * A non-cancelable dialog shows text passed through newInstance and offers two buttons. One opens
 * a web screen with the agreement URL and title and then dismisses; the other only dismisses.
 * onCreate inflates the binding, sets the content, sizes the window and clears the background, and
 * setupView reads that binding to wire both listeners and fill the text.
 */
package ui.dialog.agreement

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import app.dialog.BaseDialogFragment
import cn.renravex.lib_common.util.ScreenUtils
import cn.renravex.szjob.R
import cn.renravex.szjob.lib_utils.webviewutil.webview_ext.X5WebActivity
import app.constants.AgreementUrls
import app.ui.binding.WithdrawRuleDialogBinding

/**
 * The text is held in the arguments, so it is restored when the fragment is recreated from saved
 * state.
 */
class AgreementDialog : BaseDialogFragment() {
    /**
     * When the arguments or the key are missing, this yields an empty string, so a dialog built
     * without newInstance shows blank text.
     */
    val text: String get() = arguments?.getString("text").orEmpty()
    private lateinit var binding: WithdrawRuleDialogBinding

    companion object {

        fun newInstance(text: String): AgreementDialog {
           return AgreementDialog().apply { arguments = Bundle().apply { putString("text", text) } }
        }

    }

    override fun setupView(view: View, window: Window, savedInstanceState: Bundle?) {
        binding.tvKnowMore.setOnClickListener(this::onAgreementClick)
        binding.tvCancel.setOnClickListener(this::onCancelClick)
        binding.tvContext.text = text

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setupView dereferences this lateinit binding, so reading it before this assignment
        // throws UninitializedPropertyAccessException.
        binding = WithdrawRuleDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Width is 300 dp converted to pixels; height wraps the content.
        setSize(ScreenUtils.dp2px(requireContext(), 300f), WindowManager.LayoutParams.WRAP_CONTENT)
        // Back presses and outside taps no longer close the dialog; only the two buttons dismiss
        // it.
        isCancelable = false
        setTransparentBackground()
    }


    private fun onAgreementClick(view: View?) {
        // The URL and localized title travel as intent extras, and the dialog is dismissed right
        // after starting the activity.
        val intent = Intent(context, X5WebActivity::class.java)
        intent.putExtra("extra_url", AgreementUrls.url)
        intent.putExtra("extra_title", getString(R.string.withdraw_agreement_title))
        startActivity(intent)
        dismiss()
    }

    private fun onCancelClick(view: View?) {
        dismiss()
    }
}
