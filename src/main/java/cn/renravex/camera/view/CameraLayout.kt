/*
 * Frame that stacks the preview, the current CameraControl and a countdown label, and turns a
 * shutter press into a saved photo. Setters store their values and push lens and flash settings to
 * imageCapture. takePhoto optionally counts down first. capture then takes a bitmap, draws the
 * control onto it scaled from preview size to photo size, and saves it. Finally it writes EXIF
 * through exifWriter and reports to takePhotoListener.
 */
package cn.renravex.camera.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.media.MediaActionSound
import android.net.Uri
import android.os.CountDownTimer
import android.provider.MediaStore
import android.util.AttributeSet
import android.util.Size
import android.view.Gravity
import android.view.View
import android.view.Window
import android.widget.FrameLayout
import android.widget.TextView
import androidx.camera.core.ImageCapture
import androidx.core.content.ContextCompat
import androidx.exifinterface.media.ExifInterface
import app.camera2.CameraConfig
import cn.renravex.camera.fragment.TakePhotoListener
import cn.renravex.camera.open.CameraDelays
import cn.renravex.camera.open.CameraFrame
import cn.renravex.camera.open.CameraFrame43
import cn.renravex.camera.open.CameraLens
import cn.renravex.camera.open.FlashMode
import cn.renravex.camera.util.captureView
import cn.renravex.camera.util.createTimestampName
import cn.renravex.camera.util.drawWatermark
import cn.renravex.camera.util.logError
import cn.renravex.camera.util.saveBitmap
import cn.renravex.camera.util.toCameraSelector
import java.io.File

/**
 * 相机布局：按画幅显示预览，预览上叠加一个 [CameraControl]（水印）。拍照时把控件画到照片上，
 * 保存到 [CameraConfig.outputRelativePath]，再写入照片的 EXIF。
 */
class CameraLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Bound to the back lens in init and rebound on every setLens.
     */
    private val imageCapture = ImageCapture()

    /**
     * 预览区域
     */
    private val previewView = View(context).apply { setBackgroundColor(Color.DKGRAY) }

    /**
     * 倒计时提示
     */
    private val tvCountDown = TextView(context).apply {
        setTextColor(Color.WHITE)
        textSize = 48f
        gravity = Gravity.CENTER
        visibility = GONE
    }

    var cameraFrame: CameraFrame = CameraFrame43
        private set
    var lens: CameraLens = CameraLens.BackCamera
        private set
    var flashMode: FlashMode = FlashMode.OFF
        private set
    var delay: CameraDelays = CameraDelays.DELAY_0
        private set
    var shutterSoundOpened = true
        private set

    /**
     * 当前控件（水印）
     */
    var control: CameraControl? = null
        private set

    private var controlListener: ((CameraControl) -> Unit)? = null
    private var takePhotoListener: TakePhotoListener? = null
    private var exifWriter: ((ExifInterface) -> Unit)? = null
    private var windowProvider: (() -> Window)? = null
    private var countDownTimer: CountDownTimer? = null

    init {
        addView(previewView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        // Added last, so the countdown draws above the preview and any control.
        addView(tvCountDown, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        imageCapture.bindTo(toCameraSelector(lens))
    }

    fun setControlListener(listener: (CameraControl) -> Unit) {
        controlListener = listener
        // Also applied to the current control. setCameraControl passes the stored listener to
        // later controls, so the order of these two calls does not matter.
        control?.onControlClick = listener
    }

    fun setTakePhotoListener(listener: TakePhotoListener) {
        takePhotoListener = listener
    }

    fun setExifWriter(writer: (ExifInterface) -> Unit) {
        exifWriter = writer
    }

    fun setWindowProvider(provider: () -> Window) {
        windowProvider = provider
    }

    fun setShutterSoundOpened(opened: Boolean) {
        shutterSoundOpened = opened
    }

    /**
     * 设置画幅：预览高度为宽度乘以画幅比例。
     */
    fun setCameraFrame(frame: CameraFrame) {
        cameraFrame = frame
        // Before the first layout the width is 0, so the screen width stands in. A ratio of 2.0 on
        // 1080 pixels gives a preview 2160 high.
        val w = if (width > 0) width else resources.displayMetrics.widthPixels
        previewView.layoutParams = LayoutParams(w, (w * frame.ratio).toInt())
        requestLayout()
    }

    fun setLens(lens: CameraLens) {
        this.lens = lens
        imageCapture.bindTo(toCameraSelector(lens))
    }

    fun switchLens(): CameraLens {
        setLens(lens.switch())
        return lens
    }

    fun setDelay(delay: CameraDelays) {
        this.delay = delay
    }

    fun setFlashMode(mode: FlashMode) {
        flashMode = mode
        imageCapture.flashMode = when (mode) {
            FlashMode.OFF -> ImageCapture.FLASH_MODE_OFF
            FlashMode.AUTO -> ImageCapture.FLASH_MODE_AUTO
            FlashMode.ON -> ImageCapture.FLASH_MODE_ON
        }
    }

    /**
     * 替换预览上的控件，放在预览左下角。
     */
    fun setCameraControl(newControl: CameraControl?) {
        control?.let { removeView(it) }
        control = newControl
        newControl ?: return
        newControl.onControlClick = controlListener
        val lp = newControl.layoutParams?.let { LayoutParams(it.width, it.height) }
            ?: LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        lp.gravity = Gravity.BOTTOM or Gravity.START
        // Inserted just before the countdown label, so the control draws above the preview and
        // below the countdown.
        addView(newControl, indexOfChild(tvCountDown), lp)
        // 缩放时左下角不动：水印贴着预览的左下角
        newControl.pivotX = 0f
        // Pivot at the left and bottom edges, updated on every layout as the height changes, so
        // setWatermarkScale shrinks the control toward its bottom-left corner.
        newControl.addOnLayoutChangeListener { v, _, top, _, bottom, _, _, _, _ -> v.pivotY = (bottom - top).toFloat() }
    }

    fun setWatermarkAlpha(alpha: Float) {
        control?.backgroundAlpha = alpha
    }

    fun setWatermarkScale(scale: Float) {
        control?.apply {
            scaleX = scale
            scaleY = scale
        }
    }

    /**
     * 拍照：有延时时先倒计时。
     */
    fun takePhoto() {
        // A tap during a countdown restarts it instead of starting a second timer.
        countDownTimer?.cancel()
        if (delay.delay <= 0) {
            capture()
            return
        }
        tvCountDown.visibility = VISIBLE
        // delay.delay is counted in seconds here.
        countDownTimer = object : CountDownTimer(delay.delay * 1000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                // Rounds up: 2500 ms left shows 3, and 2000 ms shows 2.
                tvCountDown.text = ((millisUntilFinished + 999) / 1000).toString()
            }

            override fun onFinish() {
                tvCountDown.visibility = GONE
                capture()
            }
        }.start()
    }

    private fun capture() {
        // Falls back to the screen width before layout, the same way setCameraFrame does.
        val previewWidth = previewView.width.takeIf { it > 0 } ?: resources.displayMetrics.widthPixels
        val photoWidth = 1080
        // Photo width is fixed at 1080, so with a preview 720 wide the control is scaled by 1.5.
        val photoHeight = (photoWidth * cameraFrame.ratio).toInt()
        imageCapture.setTargetResolution(Size(photoWidth, photoHeight))
        if (shutterSoundOpened) {
            MediaActionSound().play(MediaActionSound.SHUTTER_CLICK)
        }
        imageCapture.takePicture(ContextCompat.getMainExecutor(context), object : ImageCapture.OnImageCapturedCallback() {
            override fun onCaptureSuccess(image: Bitmap) {
                try {
                    // Copied as a mutable ARGB_8888 bitmap so the watermark can be drawn onto it.
                    val photo = image.copy(Bitmap.Config.ARGB_8888, true)
                    control?.let { drawControl(photo, it, photoWidth.toFloat() / previewWidth) }
                    val uri = photo.saveBitmap(context, "${createTimestampName()}.jpg", CameraConfig.outputRelativePath)
                        ?: throw IllegalStateException("照片保存失败")
                    // EXIF is written before onPhotoSaved, so the listener receives the finished
                    // file.
                    writeExif(uri)
                    takePhotoListener?.onPhotoSaved(uri)
                } catch (e: Exception) {
                    logError("拍照失败：${e.message}")
                    takePhotoListener?.onPhotoFailed(e)
                }
            }

            override fun onError(exception: Exception) {
                takePhotoListener?.onPhotoFailed(exception)
            }
        })
    }

    /**
     * 把控件按预览到照片的比例画到照片上。
     */
    private fun drawControl(photo: Bitmap, control: CameraControl, ratio: Float) {
        // An unmeasured control is skipped, and the photo is saved without it.
        if (control.width <= 0 || control.height <= 0) return
        val watermark = captureView(control)
        val w = (control.width * control.scaleX * ratio).toInt().coerceAtLeast(1)
        val h = (control.height * control.scaleY * ratio).toInt().coerceAtLeast(1)
        val scaled = Bitmap.createScaledBitmap(watermark, w, h, true)
        val left = (control.x - previewView.x) * ratio
        // Scaling around pivotY moves the visual top down by pivotY times (1 - scaleY), so a
        // control 200 high at scale 0.5 draws from y + 100. pivotX is 0, so left needs no such
        // term.
        val top = (control.y + control.pivotY * (1 - control.scaleY) - previewView.y) * ratio
        drawWatermark(photo, scaled, left.coerceAtLeast(0f), top.coerceAtLeast(0f))
    }

    /**
     * 能直接写照片文件时按路径打开 EXIF，否则通过文件描述符。
     */
    private fun writeExif(uri: Uri) {
        val writer = exifWriter ?: return
        // Reads the file path from the DATA column. When the path is missing or not writable, the
        // file descriptor route below is used instead.
        val path = context.contentResolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)
            ?.use { if (it.moveToFirst()) it.getString(0) else null }
        if (path != null && File(path).canWrite()) {
            val exif = ExifInterface(path)
            writer(exif)
            exif.saveAttributes()
            return
        }
        // Opened read-write because saveAttributes rewrites the file; a null descriptor means
        // nothing is written.
        context.contentResolver.openFileDescriptor(uri, "rw")?.use { pfd ->
            val exif = ExifInterface(pfd.fileDescriptor)
            writer(exif)
            exif.saveAttributes()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops a pending countdown so capture does not run after the view leaves the window.
        countDownTimer?.cancel()
    }
}
