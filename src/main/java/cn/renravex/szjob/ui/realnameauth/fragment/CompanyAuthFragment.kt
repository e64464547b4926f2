/*
 * Drives the company authentication form. initData loads any earlier application, and
 * onCompanyLoaded fills the form and applies its status: under review and approved lock the form,
 * while rejected reopens it. Each image pick is copied to the cache and uploaded at once, and
 * onValueSubmitted stores the returned URL in licenseUrl or entrustUrl and shows the local copy.
 * Submitting checks the fields and sends the stored URLs, never the files themselves.
 */
package cn.renravex.szjob.ui.realnameauth.fragment

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import app.base.AutoDisposeFragment
import app.glide.toAbsoluteUrl
import app.mvp.contract.CompanyContract
import app.status.CompanyPresenter
import app.ui.binding.CompanyAuthBinding
import cn.renravex.lib_common.network.ApiEncrypt
import cn.renravex.lib_common.network.exception.HttpException
import cn.renravex.lib_common.util.ToastUtil
import cn.renravex.szjob.R
import cn.renravex.szjob.ui.me.bean.Company
import cn.renravex.szjob.widget.TopMessageView
import com.bumptech.glide.Glide
import java.io.File

/**
 * 企业认证：申请人姓名、身份证号、营业执照，委托人另需上传授权委托书；提交后等待审核
 */
class CompanyAuthFragment : AutoDisposeFragment(), CompanyContract.View2 {

    lateinit var binding: CompanyAuthBinding
    private val presenter = CompanyPresenter(this)

    /**
     * Decides both whether the entrust row is visible and whether entrustUrl is required and sent.
     */
    var applyType = TYPE_LEGAL_PERSON
    var licenseUrl: String? = null
    var entrustUrl: String? = null

    /** 上传中的本地图片，上传成功后显示 */
    private val pickedFiles = HashMap<Int, File>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = CompanyAuthBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initViews(view: View) {
        binding.rbLegalPerson.isChecked = true
        // The entrust row starts hidden because legal person is the default applicant type.
        binding.rlMandatorCommission.visibility = View.GONE
        binding.rgApplicant.setOnCheckedChangeListener { _, checkedId ->
            applyType = if (checkedId == R.id.rbMandator) TYPE_MANDATOR else TYPE_LEGAL_PERSON
            binding.rlMandatorCommission.visibility = if (applyType == TYPE_MANDATOR) View.VISIBLE else View.GONE
        }
        // The applicant type constants double as request codes, so the result handler knows which
        // image came back: 1 for the license, 2 for the entrust letter.
        binding.ivLicense.setOnClickListener { pickImage(TYPE_LEGAL_PERSON) }
        binding.ivCommission.setOnClickListener { pickImage(TYPE_MANDATOR) }
        binding.btnSubmit.setOnClickListener { onSubmitClick() }
    }

    override fun initData() {
        presenter.loadCompany()
    }

    private fun pickImage(type: Int) {
        val intent = Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
        startActivityForResult(intent, type)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val uri = data?.data
        // A cancelled pick, or one without a URI, changes nothing.
        if (resultCode != Activity.RESULT_OK || uri == null) return
        // If the picked content cannot be opened, the pick is dropped without a message.
        val file = copyToCache(uri) ?: return
        // Remembered by request code so the upload callback can show this file; a second pick of
        // the same kind before the reply replaces it.
        pickedFiles[requestCode] = file
        presenter.submitValue(file.absolutePath, requestCode)
    }

    /**
     * 选中的图片可能来自其他应用的 content://，先复制到缓存目录再上传
     */
    private fun copyToCache(uri: Uri): File? {
        // A timestamped name keeps each pick in its own file.
        val file = File(requireContext().cacheDir, "company_" + System.currentTimeMillis() + ".jpg")
        val input = requireContext().contentResolver.openInputStream(uri) ?: return null
        input.use { inp -> file.outputStream().use { inp.copyTo(it) } }
        return file
    }

    private fun onSubmitClick() {
        val name = binding.etName.text.toString().trim()
        val idCard = binding.etIdCard.text.toString().trim()
        when {
            name.isEmpty() -> ToastUtil.makeFromRes(R.string.realname_input_name).show()
            // Only the length is checked, so any 18-character text passes.
            idCard.length != 18 -> ToastUtil.makeFromRes(R.string.realname_input_id_card).show()
            // The checks run in order and stop at the first failure, so only one toast shows.
            licenseUrl.isNullOrEmpty() -> ToastUtil.makeFromRes(R.string.company_auth_upload_license).show()
            applyType == TYPE_MANDATOR && entrustUrl.isNullOrEmpty() ->
                ToastUtil.makeFromRes(R.string.company_auth_upload_entrust).show()
            else -> {
                val params = ApiEncrypt.ofParams()
                    .fluentPut("applyName", name)
                    .fluentPut("idCard", idCard)
                    .fluentPut("applyType", applyType)
                    .fluentPut("licenseUrl", licenseUrl)
                // The entrust URL is sent only for mandators, even if one is left over from an
                // earlier choice.
                if (applyType == TYPE_MANDATOR) {
                    params.fluentPut("entrustUrl", entrustUrl)
                }
                presenter.submitCompany(params)
            }
        }
    }

    override fun onCompanyLoaded(t: Company?) {
        val company = t ?: return
        binding.etName.setText(company.applyName)
        binding.etIdCard.setText(company.idCard)
        // The server sends the type as text; anything that does not parse as an integer falls back
        // to legal person.
        applyType = company.applyType?.toIntOrNull() ?: TYPE_LEGAL_PERSON
        // Checking a radio button fires the group listener, which also sets the entrust row's
        // visibility.
        if (applyType == TYPE_MANDATOR) binding.rbMandator.isChecked = true else binding.rbLegalPerson.isChecked = true
        licenseUrl = company.licenseUrl
        entrustUrl = company.entrustUrl
        // Saved URLs are passed through toAbsoluteUrl before Glide loads them.
        licenseUrl?.let { Glide.with(this).load(it.toAbsoluteUrl()).into(binding.ivLicense) }
        entrustUrl?.let { Glide.with(this).load(it.toAbsoluteUrl()).into(binding.ivCommission) }
        showApplyStatus(company.applyStatus)
    }

    private fun showApplyStatus(applyStatus: Int) {
        // Codes other than 0, 1 and 2 change nothing, leaving the form as it is.
        when (applyStatus) {
            0 -> {
                binding.topMsgView.showMessage(TopMessageView.TYPE_WARNING, getString(R.string.company_auth_reviewing))
                setSubmitEnabled(false)
                binding.btnSubmit.setText(R.string.company_auth_reviewing_button)
            }
            1 -> {
                binding.topMsgView.showMessage(TopMessageView.TYPE_WARNING, getString(R.string.company_auth_passed))
                setSubmitEnabled(false)
                binding.btnSubmit.setText(R.string.company_auth_passed)
            }
            2 -> {
                binding.topMsgView.showMessage(TopMessageView.TYPE_ERROR, getString(R.string.company_auth_rejected))
                setSubmitEnabled(true)
                binding.btnSubmit.setText(R.string.resubmit)
            }
        }
    }

    private fun setSubmitEnabled(enabled: Boolean) {
        // Locks or unlocks the form's children together with the submit button.
        binding.llContainer.setChildClickable(enabled)
        binding.btnSubmit.isEnabled = enabled
    }

    override fun onCompanySubmitted() {
        ToastUtil.makeFromRes(R.string.company_auth_submitted).show()
        // After a submit, the page shows the under-review state without reloading from the server.
        showApplyStatus(0)
    }

    override fun onSubmitCompanyError(e: HttpException?) {
        e?.let { ToastUtil.makeFromText(it.displayMessage).show() }
    }

    override fun onLoadCompanyError(e: HttpException?) {
        e?.let { ToastUtil.makeFromText(it.displayMessage).show() }
    }

    override fun onSubmitValueError(e: HttpException?) {
        e?.let { ToastUtil.makeFromText(it.displayMessage).show() }
    }

    override fun onValueSubmitted(viewId: String?, id: Int) {
        // viewId holds the uploaded image's URL, and id is the request code that was passed to
        // submitValue.
        val imageView: ImageView
        if (id == TYPE_MANDATOR) {
            entrustUrl = viewId
            imageView = binding.ivCommission
        } else {
            licenseUrl = viewId
            imageView = binding.ivLicense
        }
        // The preview switches to the local file only once the upload has succeeded; a failed
        // upload leaves its file in pickedFiles.
        pickedFiles.remove(id)?.let { imageView.setImageURI(Uri.fromFile(it)) }
    }

    companion object {
        const val TYPE_LEGAL_PERSON = 1
        const val TYPE_MANDATOR = 2
    }
}
