/*
 * Runs personal real-name verification in three requests. initData loads the current status, and a
 * verified result locks the form. Submitting asks the server for a face verification order, the
 * device liveness check runs under that orderNo, and its result goes back through checkLiveness. A
 * pass reloads the status, which then locks the form.
 */
package cn.renravex.szjob.ui.realnameauth.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.AutoDisposeFragment
import app.face.FaceLiveness
import app.realname.RealNameAuthView
import app.realname2.RealNameAuthPresenter
import app.ui.binding.PersonRealnameAuthFragmentBinding
import cn.renravex.lib_common.network.exception.HttpException
import cn.renravex.lib_common.util.ToastUtil
import cn.renravex.szjob.R
import cn.renravex.szjob.ui.realnameauth.bean.FaceVerifyInfo
import cn.renravex.szjob.ui.realnameauth.bean.RealNameAuthInfo
import cn.renravex.szjob.ui.realnameauth.widget.RealNameAuthSuccessDialog
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup

/**
 * 个人实名认证：填写姓名和身份证号，人脸核身通过后即完成认证
 */
class PersonRealnameAuthFragment : AutoDisposeFragment(), RealNameAuthView {

    lateinit var binding: PersonRealnameAuthFragmentBinding
    private val presenter = RealNameAuthPresenter(this)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = PersonRealnameAuthFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initViews(view: View) {
        binding.btnAuth.setOnClickListener { onAuthClick() }
    }

    override fun initData() {
        presenter.loadAuthInfo()
    }

    private fun onAuthClick() {
        val name = binding.etRealname.text.toString().trim()
        val idCard = binding.etIdCard.text.toString().trim()
        if (name.isEmpty()) {
            ToastUtil.makeFromRes(R.string.realname_input_name).show()
            return
        }
        // Only the length is checked, so any 18-character text passes.
        if (idCard.length != 18) {
            ToastUtil.makeFromRes(R.string.realname_input_id_card).show()
            return
        }
        presenter.requestFaceVerify(name, idCard)
    }

    override fun showAuthInfo(info: RealNameAuthInfo?) {
        // An unverified or missing status leaves the form editable and empty.
        if (info == null || !info.isAuth) return
        binding.etRealname.setText(info.realName)
        binding.etIdCard.setText(info.idCard)
        binding.etRealname.isEnabled = false
        binding.etIdCard.isEnabled = false
        binding.btnAuth.isEnabled = false
        binding.btnAuth.setText(R.string.realname_authed)
    }

    override fun showAuthInfoError(e: HttpException?) {
        e?.let { ToastUtil.makeFromText(it.displayMessage).show() }
    }

    override fun showFaceVerifyInfo(info: FaceVerifyInfo?) {
        // Without an order number nothing starts and no message is shown.
        val orderNo = info?.orderNo ?: return
        // 人脸核身由设备上的核身服务完成，结果再交给服务端确认
        FaceLiveness.start(requireActivity(), orderNo) { liveRate, code ->
            presenter.checkLiveness(liveRate, orderNo, code)
        }
    }

    override fun showFaceVerifyError(e: HttpException?) {
        e?.let { ToastUtil.makeFromText(it.displayMessage).show() }
    }

    override fun showLivenessResult(passed: Boolean) {
        // A failed check only shows a toast, so the user can try again with the same inputs.
        if (!passed) {
            ToastUtil.makeFromRes(R.string.realname_face_failed).show()
            return
        }
        XPopup.Builder(requireContext()).asCustom(RealNameAuthSuccessDialog(requireContext(), 0)).show()
        // Posts a null payload on request_member_info for any observer of member info.
        LiveEventBus.get<Any>("request_member_info").post(null)
        // Reloading the status is what locks the form, since showAuthInfo fills and disables it
        // only when isAuth is true.
        presenter.loadAuthInfo()
    }

    override fun showLivenessError(e: HttpException?) {
        e?.let { ToastUtil.makeFromText(it.displayMessage).show() }
    }
}
