/*
 * Runs a form that publishes a new project info entry, or edits one when the extra_id extra holds
 * an id other than -1. The location fields are shared state: initView fills them from the cached
 * region, loadDetail and the city picker overwrite them, and save sends whatever they hold at
 * submit time. submit checks the description, phone and verification code, uploads only the local
 * pictures, merges the returned URLs with the remote ones, and hands the result to save. After a
 * successful save the page returns RESULT_OK, which the list page treats as the signal to reload.
 */
package cn.renravex.szjob.ui.projectinfo.activity

import android.content.Intent
import android.os.Bundle
import app.base.AutoDisposeActivity
import app.glide.UrlUtils
import app.projectinfo.api.ProjectInfoApi
import app.remote.ApiRepository
import app.ui.binding.ProjectInfoPublishBinding
import cn.renravex.lib_common.bean.MediaUploadInfo
import cn.renravex.lib_common.bean.Region
import cn.renravex.lib_common.bean.SzMedia
import cn.renravex.lib_common.network.ApiParams
import cn.renravex.lib_common.network.NetSubscriber
import cn.renravex.lib_common.network.RxScheduler
import cn.renravex.lib_common.network.exception.HttpException
import cn.renravex.lib_common.util.LocationCache
import cn.renravex.lib_common.util.MemberManager
import cn.renravex.lib_common.util.IntentUtils
import cn.renravex.lib_common.util.ToastUtil
import cn.renravex.szjob.R
import cn.renravex.szjob.dialog.PhraseDialog
import cn.renravex.szjob.ui.projectinfo.bean.ProjectInfoDetail
import cn.renravex.szjob.widget.ChooseMediaView
import cn.renravex.szjob.widget.citypicker.CityPicker

/**
 * 发布（或修改，extra_id）工程信息：描述、图片、项目地点、联系电话（非本人号码需验证码）
 */
class ProjectInfoPublishActivity : AutoDisposeActivity() {

    companion object {
        private const val REQUEST_CODE_LOCATION = 101
    }

    private lateinit var binding: ProjectInfoPublishBinding

    private val api = ProjectInfoApi()

    /**
     * -1 means a new entry. Any other value switches the title, loads the detail, and adds "id" to
     * the saved params.
     */
    private var id: Long = -1

    private var location: String? = null
    private var cityName: String? = null
    /**
     * These stay 0.0 only until initView calls setLocation with the cached region.
     */
    private var lat: Double = 0.0
    private var lng: Double = 0.0
    private var cityPicker: CityPicker? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ProjectInfoPublishBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // With no intent or no extra, id is -1 and the page opens as a new entry.
        id = intent?.getLongExtra("extra_id", -1) ?: -1
        initView()
        // initView runs first so its default location and member phone are in place, and the
        // loaded detail then overwrites them.
        if (id != -1L) {
            loadDetail()
        }
    }

    private fun initView() {
        binding.titleView.setTitle(if (id == -1L) R.string.project_info_publish_title else R.string.project_info_edit_title)
        binding.titleView.setOnBackBtnClickListener { onBackPressed() }
        // At most 9 pictures can be chosen. The listener's empty callbacks mean pictures are read
        // only in submit, and permission is always requested.
        binding.mediaView.setMaxSize(9)
        // 选中的图片留在控件里，提交时再上传（submit）
        binding.mediaView.setOnPictureChangedListener(object : ChooseMediaView.PictureChangeListener {
            override fun onPictureSelected(localMediaList: List<SzMedia>?, remainCount: Int) {}
            override fun onPictureRemoved(position: Int) {}
            override fun shouldRequestPermission(currentCount: Int) = true
        })

        val region = LocationCache.getRegionOrBeijing()
        setLocation(region.safeName, region.safeName, region.lat, region.lng)

        // The phone is prefilled with the member's own number, so vcodeRequired is false until it
        // is edited.
        MemberManager.getMember()?.let { binding.etPhone.setText(it.phone) }

        binding.btnAsr.setOnClickListener {
            val dialog = PhraseDialog()
            // A null phrase is appended as an empty string.
            dialog.setOnPhraseClickListener { text -> binding.etDesc.append(text ?: "") }
            dialog.show(supportFragmentManager, "")
        }
        binding.clLocation.setOnClickListener { chooseLocation() }
        binding.tvSendVcode.setOnClickListener { sendVcode() }
        binding.btnSubmit.setOnClickListener { submit() }
    }

    private fun setLocation(location: String?, cityName: String?, lat: Double, lng: Double) {
        this.location = location
        this.cityName = cityName
        this.lat = lat
        this.lng = lng
        binding.tvLocation.text = location
    }

    /** 项目地点：与招工、找活发布相同的城市选择，定位结果用设备位置 */
    private fun chooseLocation() {
        // The picker opens on the current cityName and is kept in a field so onActivityResult can
        // refresh it after the settings screen returns.
        val picker = CityPicker(this, Region().apply { name = cityName })
        cityPicker = picker
        picker.setMode(CityPicker.MODE_CITY)
        picker.setActivity(this)
        picker.setOnPickResultListener { setLocation(it.pickerDisplay, it.safeName, it.lat, it.lng) }
        // A location result combines the returned province and city names with the device's cached
        // coordinates, not coordinates for the named city.
        picker.setOnLocationResultListener { province, city ->
            val device = LocationCache.getRegionOrBeijing()
            val region = Region().apply { pname = province; name = city }
            setLocation(region.pickerDisplay, region.safeName, device.lat, device.lng)
        }
        picker.setOnOpenPermissionSettingListener {
            startActivityForResult(IntentUtils.appDetailsIntent(this, false), REQUEST_CODE_LOCATION)
        }
        CityPicker.show(picker)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // refreshLocation runs whatever the result code, since leaving app settings has no useful
        // result.
        if (requestCode == REQUEST_CODE_LOCATION) cityPicker?.refreshLocation()
    }

    private fun loadDetail() {
        api.fetchDetailById(id)
            .compose(RxScheduler.flo_io_main())
            .to(autoDisposer())
            .subscribe(object : NetSubscriber<ProjectInfoDetail>() {
                override fun onSuccess(data: ProjectInfoDetail?) {
                    // A null detail leaves the form unchanged. Otherwise the text, location and
                    // pictures are all replaced.
                    data ?: return
                    binding.etDesc.setText(data.description)
                    binding.etPhone.setText(data.contactNumber)
                    setLocation(data.location, data.city, data.lat, data.lng)
                    binding.mediaView.setData(UrlUtils.toMediaList(data.pictureVOs))
                }

                override fun onFailure(e: HttpException?) {
                    ToastUtil.makeFromText(e?.displayMessage).show()
                }
            })
    }

    private fun phone(): String = binding.etPhone.text.toString().trim()

    /** 联系电话不是本人手机号时需要验证码 */
    private fun vcodeRequired(): Boolean = phone() != MemberManager.getMember()?.phone

    private fun sendVcode() {
        val phone = phone()
        // Only the length is checked, so a 10-digit entry is rejected before any request is sent.
        if (phone.length != 11) {
            ToastUtil.makeFromRes(R.string.project_info_input_phone).show()
            return
        }
        ApiRepository.getInstance().getVerificationCode(phone)
            .compose(RxScheduler.flo_io_main())
            .to(autoDisposer())
            .subscribe(object : NetSubscriber<String>() {
                override fun onSuccess(data: String?) {
                    // The countdown starts only after the server accepts the request.
                    binding.tvSendVcode.startCountdown()
                }

                override fun onFailure(e: HttpException?) {
                    ToastUtil.makeFromText(e?.displayMessage).show()
                }
            })
    }

    private fun submit() {
        val desc = binding.etDesc.text.toString().trim()
        if (desc.isEmpty()) {
            ToastUtil.makeFromRes(R.string.project_info_input_desc).show()
            return
        }
        if (phone().length != 11) {
            ToastUtil.makeFromRes(R.string.project_info_input_phone).show()
            return
        }
        val vcode = binding.etVcode.text.toString().trim()
        // vcodeRequired compares the current field value, so editing the phone after sending a
        // code still decides the requirement here.
        if (vcodeRequired() && vcode.isEmpty()) {
            ToastUtil.makeFromRes(R.string.project_info_input_vcode).show()
            return
        }
        val medias = binding.mediaView.data.orEmpty()
        // Each group keeps its order, but remote URLs come first in the saved list. For example,
        // [local A, remote B] saves as [B, uploaded A].
        val remote = medias.filter { it.isRemote }.map { it.url }
        val local = medias.filter { !it.isRemote }.map { it.pathPrecedenceCompress }
        // With no local pictures the upload is skipped, and save runs right away with the remote
        // URLs, possibly none.
        if (local.isEmpty()) {
            save(desc, vcode, remote)
            return
        }
        ApiRepository.getInstance().uploadPictures(local)
            .compose(RxScheduler.flo_io_main())
            .to(autoDisposer())
            .subscribe(object : NetSubscriber<List<MediaUploadInfo>>() {
                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                override fun onSuccess(data: List<MediaUploadInfo>?) {
                    dismissLoading()
                    // A null upload result adds no URLs, and save still runs with only the remote
                    // ones.
                    save(desc, vcode, remote + MediaUploadInfo.convert2Strs(data.orEmpty()))
                }

                override fun onFailure(e: HttpException?) {
                    dismissLoading()
                    ToastUtil.makeFromText(e?.displayMessage).show()
                }
            })
    }

    private fun save(desc: String, vcode: String, pictures: List<String>) {
        val params = ApiParams()
            .fluentPut("description", desc)
            .fluentPut("contactNumber", phone())
            .fluentPut("location", location)
            .fluentPut("cityName", cityName)
            .fluentPut("lat", lat)
            .fluentPut("lng", lng)
            .fluentPut("pictures", pictures)
        // Sending "id" makes this an edit of the loaded entry.
        if (id != -1L) {
            params.put("id", id)
        }
        // vcodeRequired is checked again here, so captchaCode is sent only when it was required in
        // submit.
        if (vcodeRequired()) {
            params.put("captchaCode", vcode)
        }
        api.submitProject(params)
            .compose(RxScheduler.flo_io_main())
            .to(autoDisposer())
            .subscribe(object : NetSubscriber<String>() {
                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                override fun onSuccess(data: String?) {
                    dismissLoading()
                    ToastUtil.makeFromRes(R.string.project_info_publish_success).show()
                    // RESULT_OK is what ProjectInfoListActivity checks before it reloads.
                    setResult(RESULT_OK)
                    finish()
                }

                override fun onFailure(e: HttpException?) {
                    dismissLoading()
                    ToastUtil.makeFromText(e?.displayMessage).show()
                }
            })
    }
}
