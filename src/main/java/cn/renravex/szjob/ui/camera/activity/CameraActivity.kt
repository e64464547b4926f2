/*
 * Watermark camera screen around a CameraFragment whose CameraLayout, read through cameraControl,
 * takes photos, hosts the watermark view and applies alpha, scale, delay, lens, frame and shutter
 * sound. onCreate reads forResult and the saved location level, then adds the fragment with
 * commitNow. onPostCreate then installs the EXIF writer, the watermark-tap editor, the saved
 * template and the location listener. Every template change goes through setWatermark, which
 * copies edited components, the level and the picked place into a new view, saves the template to
 * MMKV and redraws the address. Static companion helpers expose private state to the listener and
 * configurer classes.
 */
package cn.renravex.szjob.ui.camera.activity

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.os.bundleOf
import app.base.AutoDisposeActivity
import app.camera2.CameraConfig
import app.camera2.extraFrame
import app.camera2.extraShutterSoundOpened
import app.camera3.createWatermarkView
import app.camera3.defaultWatermark
import app.camera3.queryLatestImageUri
import app.ui.binding.CameraActivityBinding
import app.network.WatermarkContract
import app.watermark2.WatermarkView
import cn.renravex.camera.bean.LocationLevel
import cn.renravex.camera.bean.PoiItemBean
import cn.renravex.camera.dialog.CameraLocationDialog
import cn.renravex.camera.dialog.LocationPredicateAdapter
import cn.renravex.camera.dialog.UnitCallbackAdapter
import cn.renravex.camera.fragment.CameraFragment
import cn.renravex.camera.fragment.TakePhotoListener
import cn.renravex.camera.open.CameraLens
import cn.renravex.camera.open.FlashMode
import cn.renravex.camera.util.CameraLocationHelper
import cn.renravex.camera.util.LocationData
import cn.renravex.camera.view.CameraLayout
import cn.renravex.lib_common.bean.SzMedia
import cn.renravex.lib_common.network.exception.HttpException
import cn.renravex.lib_common.util.FileUtils
import cn.renravex.lib_common.util.MmkvUtil
import cn.renravex.lib_common.util.ToastUtil
import cn.renravex.szjob.R
import cn.renravex.szjob.ui.camera.bean.Watermark
import cn.renravex.szjob.ui.camera.view.CameraPermissionHintPopup
import cn.renravex.szjob.ui.camera.view.CameraSeekBarPopupView
import cn.renravex.szjob.ui.camera.view.FlashlightPopupView
import cn.renravex.szjob.ui.camera.view.WatermarkPopupView
import com.lxj.xpopup.XPopup

/**
 * 水印相机：预览、水印（模板、标题、备注、时间、地点）、闪光灯、镜头、延时、画幅，拍照保存到相册。
 * 以 [createIntent] 的 forResult 为 true 打开时，拍照后确认使用的照片作为 "result_media" 返回。
 */
class CameraActivity : AutoDisposeActivity(), WatermarkContract.View2 {

    private lateinit var binding: CameraActivityBinding
    private lateinit var cameraFragment: CameraFragment

    /**
     * Not cached: it is always read from cameraFragment, so it works only once the fragment's view
     * exists.
     */
    private val cameraControl: CameraLayout
        get() = cameraFragment.cameraLayout

    /**
     * Stays null until setWatermark builds a view, so every use of it goes through ?.
     */
    private var watermarkView: WatermarkView? = null
    private var watermarkBean: Watermark? = null
    /**
     * Starts at CITY_DISTRICT, and onCreate replaces it with the saved level.
     */
    private var locationLevel = LocationLevel(LocationLevel.Level.CITY_DISTRICT)
    /**
     * A nearby place the user picked; while it is null, the location button shows the address
     * formatted at locationLevel (see onLocation).
     */
    private var poiItemBean: PoiItemBean? = null
    /**
     * Used to open the flashlight popup on the current mode, and updated on each choice before
     * FlashlightListener is called.
     */
    private var flashMode = FlashMode.OFF
    private var forResult = false

    /**
     * Each update is posted to the root view, so onLocation always writes views on the main
     * thread.
     */
    private val locationListener = object : CameraLocationHelper.OnLocationChangedListener {
        override fun onLocationChanged(locationData: LocationData?) {
            binding.root.post { onLocation(locationData) }
        }
    }

    /**
     * The launchers are registered as field initializers, before the activity is started, which
     * the Activity Result API requires.
     */
    private val settingLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ::onSettingResult)

    /**
     * A result with no data or no Watermark extra leaves the current template unchanged.
     */
    private val editorLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            result.data?.getParcelableExtra<Watermark>(WatermarkEditorActivity.EXTRA_WATERMARK)?.let { setWatermark(it) }
        }

    /**
     * Used only in forResult mode, from onPhotoTaken.
     */
    private val previewLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ::onPreviewResult)

    private val takePhotoListener = object : TakePhotoListener {
        override fun onPhotoSaved(uri: Uri) {
            onPhotoTaken(uri)
        }

        // A failed capture shows only a toast; the screen stays ready for another shot.
        override fun onPhotoFailed(e: Exception) {
            ToastUtil.makeFromRes(R.string.camera_take_photo_failed).show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CameraActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A missing extra or a null intent means false, so a plain start just saves photos to the
        // album.
        forResult = intent?.getBooleanExtra(EXTRA_FOR_RESULT, false) ?: false
        locationLevel = loadLocationLevel()

        // Frame and shutter sound from CameraSettings go in as fragment arguments, and the photo
        // listener is set before the fragment is added.
        cameraFragment = CameraFragment().apply {
            arguments = bundleOf(
                extraFrame to CameraSettings.frame,
                extraShutterSoundOpened to CameraSettings.voice
            )
            setTakePhotoListener2(takePhotoListener)
        }
        // commitNow adds the fragment synchronously, so it is attached before initView runs.
        supportFragmentManager.beginTransaction()
            .replace(cn.lannetix.lib.R.id.container, cameraFragment)
            .commitNow()
        initView()
    }

    /**
     * 相机片段的视图在 onStart 时才创建，此后才能设置水印和定位。
     */
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        cameraControl.setExifWriter(ExifCommentWriter(this))
        // 点水印编辑其内容，编辑页显示相机的地址级别和选择的地点
        cameraControl.setControlListener {
            watermarkBean?.let { editorLauncher.launch(WatermarkEditorActivity.createIntent(this, it, poiItemBean, locationLevel)) }
        }
        // Restores the template saved by the last setWatermark, or defaultWatermark() on first
        // use.
        setWatermark(loadWatermark())
        // Paired with the removal in onDestroy. Until a fix arrives, the button keeps its locating
        // text, unless a last location already existed when setWatermark ran.
        CameraLocationHelper.addLocationListener(locationListener)
        showPermissionHint()
    }

    /**
     * 第一次打开时说明相机要用的权限（相机、定位、存储），看过后再向系统申请。
     */
    private fun showPermissionHint() {
        val mmkv = MmkvUtil.getInstance()
        // Once KEY_PERMISSION_HINT is true, this popup is skipped. PermissionHintCallback receives
        // the MMKV instance and key for that flag.
        if (mmkv.getBoolean(KEY_PERMISSION_HINT)) return
        XPopup.Builder(this)
            .setPopupCallback(PermissionHintCallback(mmkv, KEY_PERMISSION_HINT, this))
            .asCustom(CameraPermissionHintPopup(this))
            .show()
    }

    override fun onDestroy() {
        // Undoes the registration from onPostCreate, so no location callbacks reach this activity
        // after it is destroyed.
        CameraLocationHelper.removeLocationListener(locationListener)
        super.onDestroy()
    }

    private fun initView() {
        binding.titleView.tvBack.setOnClickListener { finish() }
        binding.titleView.tvFlashlight.setOnClickListener { showFlashlightPopup() }
        binding.titleView.tvAlpha.setOnClickListener {
            // The slider starts at the template's transparency, or 0 when the template has none.
            val popup = CameraSeekBarPopupView(this, watermarkBean?.transparent ?: 0f, WatermarkAlphaListener(this))
            AlphaPopupConfigurer(this).invoke(XPopup.Builder(this)).asCustom(popup).show()
        }
        binding.titleView.tvScale.setOnClickListener {
            // 大小 1 对应进度 0.5，见 WatermarkScaleListener
            val size = watermarkBean?.size ?: 1f
            // Two linear pieces that meet at size 1: size 2 gives 1.0, size 1 gives 0.5, size 0.7
            // gives 0.2 and size 0.5 gives 0. A missing size counts as 1.
            val progress = if (size >= 1f) size * 0.5f else size - 0.5f
            val popup = CameraSeekBarPopupView(this, progress, WatermarkScaleListener(this))
            ScalePopupConfigurer(this).invoke(XPopup.Builder(this)).asCustom(popup).show()
        }
        binding.titleView.tvSetting.setOnClickListener {
            settingLauncher.launch(Intent(this, CameraSettingActivity::class.java))
        }
        binding.ivTakePhoto.setImageResource(R.drawable.ic_watermark_camera2)
        // The shot's outcome comes back through takePhotoListener, not from this call.
        binding.ivTakePhoto.setOnClickListener { cameraControl.takePhoto() }
        binding.tvDelay.setOnClickListener {
            // Moves to the value that delay.next() returns, then relabels the button from the new
            // value.
            cameraControl.setDelay(cameraControl.delay.next())
            showDelay()
        }
        binding.tvDelay.setText(R.string.camera_no_delay)
        binding.tvLens.setText(R.string.camera_switch_lens)
        binding.tvLens.setOnClickListener {
            // switchLens returns the lens now in use, and the toast names that one.
            val lens = cameraControl.switchLens()
            ToastUtil.makeFromRes(
                if (lens == CameraLens.FrontCamera) R.string.camera_front_lens else R.string.camera_back_lens
            ).show()
        }
        binding.tvPreview.setText(R.string.camera_album)
        binding.tvPreview.setOnClickListener {
            // Opens the preview screen when queryLatestImageUri finds an image, otherwise the
            // picture screen.
            if (queryLatestImageUri(contentResolver) != null) CameraPreviewActivity.start(this)
            else CameraPictureActivity.start(this)
        }
        binding.tvWatermark.setText(R.string.camera_watermark)
        binding.tvWatermark.setOnClickListener { showWatermarkPopup() }
        binding.ivLocation.setText(R.string.camera_locating)
        binding.ivLocation.setOnClickListener { showLocationDialog() }
    }

    private fun showDelay() {
        val delay = cameraControl.delay.delay
        // A delay of 0 shows the no-delay text; otherwise the seconds fill camera_delay_seconds,
        // so 3 shows the three-second label.
        binding.tvDelay.text = if (delay == 0) getString(R.string.camera_no_delay)
        else getString(R.string.camera_delay_seconds, delay)
    }

    private fun showFlashlightPopup() {
        val popup = FlashlightPopupView(this, flashMode)
        // The mode is stored before FlashlightListener runs, and the popup closes after every
        // choice, even when sameAsLast is true.
        popup.setOnChangedListener { mode, sameAsLast ->
            flashMode = mode
            FlashlightListener(this).invoke(mode, sameAsLast)
            popup.dismiss()
        }
        FlashlightPopupConfigurer(this).invoke(XPopup.Builder(this))
            .asCustom(popup)
            .show()
    }

    /**
     * 选择水印地点（附近的地点），或只选地址显示到哪一级（城市、区县、街道等）
     */
    private fun showLocationDialog() {
        // Without any fix yet, the dialog does not open at all.
        val location = CameraLocationHelper.lastLocation ?: return
        val dialog = CameraLocationDialog(
            this, location, locationLevel, poiItemBean?.display,
            LocationPredicateAdapter(PoiLocationSelector(this)),
            UnitCallbackAdapter(LocationConfirmListener(this))
        ) { _, level ->
            saveLocationLevel(this, level)
            // Choosing only a level drops any picked place from the activity and the watermark
            // view, so the address is formatted at the new level.
            poiItemBean = null
            watermarkView?.poiItemBean = null
            LocationConfirmListener(this).invoke()
        }
        XPopup.Builder(this).asCustom(dialog).show()
    }

    /**
     * Kept so that watermark list results, which this activity receives as the contract view,
     * reach the popup. It is never cleared, so results go to the most recently shown popup.
     */
    private var watermarkPopup: WatermarkPopupView? = null

    private fun showWatermarkPopup() {
        // The popup gets the current template id, and a chosen template goes through setWatermark
        // like every other change.
        val popup = WatermarkPopupView(this, this, watermarkBean?.id) { setWatermark(it) }
        watermarkPopup = popup
        XPopup.Builder(this).asCustom(popup).show()
    }

    override fun onWatermarksLoaded(data: List<Watermark>?) {
        watermarkPopup?.onWatermarksLoaded(data)
    }

    override fun onWatermarksFailed(e: HttpException?) {
        watermarkPopup?.onWatermarksFailed(e)
    }

    private fun onSettingResult(result: ActivityResult) {
        // Returning from settings without data changes nothing.
        val data = result.data ?: return
        // The frame is applied only when present, and a missing voice extra turns the shutter
        // sound on.
        data.getParcelableExtra<cn.renravex.camera.open.CameraFrame>(CameraSettingActivity.EXTRA_FRAME)?.let {
            cameraControl.setCameraFrame(it)
        }
        cameraControl.setShutterSoundOpened(data.getBooleanExtra(CameraSettingActivity.EXTRA_VOICE, true))
    }

    /**
     * 换水印模板：新的水印视图放到预览上，沿用当前的定位。
     */
    fun setWatermark(watermark: Watermark) {
        // If no view can be built for the template, nothing changes, not even the saved template.
        val view = createWatermarkView(this, watermark) ?: return
        // 用户编辑过的组件（标题、备注等）显示编辑后的内容
        watermark.components.orEmpty().filter { it.isChanged }.forEach { view.onComponentUpdated(it) }
        // State is updated only after the view exists. The level and the picked place go into the
        // view before cameraControl takes it.
        watermarkBean = watermark
        view.locationLevel = locationLevel
        view.poiItemBean = poiItemBean
        watermarkView = view
        cameraControl.setCameraControl(view)
        // Alpha and scale are applied only when the template sets them.
        watermark.transparent?.let { cameraControl.setWatermarkAlpha(it) }
        watermark.size?.let { cameraControl.setWatermarkScale(it) }
        // Saved so that loadWatermark restores this template on the next launch.
        MmkvUtil.getInstance().putParcelable(KEY_WATERMARK, watermark)
        // Redraws the address on the new view at once instead of waiting for the next location
        // update.
        onLocation(CameraLocationHelper.lastLocation)
    }

    private fun loadWatermark(): Watermark =
        MmkvUtil.getInstance().getParcelable(KEY_WATERMARK, Watermark::class.java) ?: defaultWatermark()

    private fun loadLocationLevel(): LocationLevel {
        val name = MmkvUtil.getInstance().getString(KEY_LOCATION_LEVEL)
        // A missing saved name, or one that matches no enum constant, falls back to CITY_DISTRICT.
        val level = LocationLevel.Level.values().firstOrNull { it.name == name }
            ?: LocationLevel.Level.CITY_DISTRICT
        return LocationLevel(level)
    }

    private fun onLocation(locationData: LocationData?) {
        // A null location is still passed to the watermark, but the button then keeps its previous
        // text.
        watermarkView?.updateLocation(locationData)
        if (locationData != null) {
            val poi = poiItemBean
            // A picked place takes priority over the address formatted at the chosen level.
            binding.ivLocation.text = if (poi != null) poi.display else locationLevel.format(locationData)
        }
    }

    private fun onPhotoTaken(uri: Uri) {
        if (forResult) {
            previewLauncher.launch(GalvirexCameraPreviewActivity.createIntent(this, uri))
        } else {
            // In normal mode the photo is already saved, and the toast names
            // CameraConfig.outputRelativePath.
            ToastUtil.makeFromText(getString(R.string.camera_photo_saved, CameraConfig.outputRelativePath)).show()
        }
    }

    private fun onPreviewResult(result: ActivityResult) {
        // Cancel, missing data, RESULT_USE false or a missing uri all leave the camera open for
        // another shot.
        if (result.resultCode != Activity.RESULT_OK) return
        val data = result.data ?: return
        if (!data.getBooleanExtra(GalvirexCameraPreviewActivity.RESULT_USE, false)) return
        val uri = data.getParcelableExtra<Uri>(GalvirexCameraPreviewActivity.RESULT_URI) ?: return
        // path keeps the content Uri, realPath is resolved through FileUtils, and the MIME type is
        // always JPEG.
        val media = SzMedia().apply {
            path = uri.toString()
            realPath = FileUtils.getFileAbsolutePath(this@CameraActivity, uri)
            mimeType = "image/jpeg"
        }
        // Callers read the photo under result_media; the activity closes right after.
        setResult(Activity.RESULT_OK, Intent().putExtra("result_media", media))
        finish()
    }

    companion object {
        private const val EXTRA_FOR_RESULT = "extra_for_result"
        private const val KEY_WATERMARK = "camera_watermark"
        private const val KEY_LOCATION_LEVEL = "camera_location_level"
        private const val KEY_PERMISSION_HINT = "camera_permission_hint_shown"
        /**
         * Request code sent with the permission request in dismissPermissionHint.
         */
        private const val REQUEST_PERMISSIONS = 1

        /**
         * @param forResult 为 true 时拍照后预览，确认使用则返回照片
         */
        @JvmStatic
        fun createIntent(context: Context, forResult: Boolean): Intent =
            Intent(context, CameraActivity::class.java).putExtra(EXTRA_FOR_RESULT, forResult)

        /**
         * Same Intent as createIntent.
         */
        @JvmStatic
        fun newIntent(context: Context, forResult: Boolean): Intent = createIntent(context, forResult)

        /**
         * Only builds and returns the Intent; it does not start the activity.
         */
        @JvmStatic
        fun start(context: Context, forResult: Boolean): Intent = createIntent(context, forResult)

        /**
         * Static accessors for helper classes. getCameraControl needs the fragment's view to
         * exist, and getBinding needs onCreate to have run.
         */
        @JvmStatic
        fun getCameraControl(activity: CameraActivity): CameraLayout = activity.cameraControl

        @JvmStatic
        fun getBinding(activity: CameraActivity): CameraActivityBinding = activity.binding

        @JvmStatic
        fun getWatermarkBean(activity: CameraActivity): Watermark? = activity.watermarkBean

        @JvmStatic
        fun getWatermarkView(activity: CameraActivity): WatermarkView? = activity.watermarkView

        /**
         * 标题栏上的弹窗：贴在标题栏下方，无阴影背景。
         */
        @JvmStatic
        fun configurePopup(activity: CameraActivity, builder: XPopup.Builder) {
            builder.atView(activity.binding.titleView).hasShadowBg(false)
        }

        /**
         * 权限说明关闭后申请它说明的权限
         */
        @JvmStatic
        fun dismissPermissionHint(activity: CameraActivity) {
            ActivityCompat.requestPermissions(
                activity,
                arrayOf(Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE),
                REQUEST_PERMISSIONS
            )
        }

        @JvmStatic
        fun savePoiItem(activity: CameraActivity, poiItemBean: PoiItemBean) {
            // Only stores the place; the button shows it on the next onLocation call, for example
            // from updateWatermarkLocation.
            activity.poiItemBean = poiItemBean
        }

        @JvmStatic
        fun saveLocationLevel(activity: CameraActivity, locationLevel: LocationLevel) {
            activity.locationLevel = locationLevel
            // Stores the enum name, which loadLocationLevel looks up on the next launch.
            MmkvUtil.getInstance().putString(KEY_LOCATION_LEVEL, locationLevel.level.name)
        }

        /**
         * 用当前定位、级别和选择的地点重写水印地址。
         */
        @JvmStatic
        fun updateWatermarkLocation(activity: CameraActivity) {
            // With no fix yet, the view still gets the new level, updateLocation receives null,
            // and the button text stays as it was.
            activity.watermarkView?.locationLevel = activity.locationLevel
            activity.onLocation(CameraLocationHelper.lastLocation)
        }
    }
}
