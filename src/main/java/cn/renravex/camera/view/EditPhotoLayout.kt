/*
 * Hosts a photo editor: an IMGView shows the decoded image, and a container on top holds text
 * remark layers that can be selected, edited and removed. Two function buttons switch between
 * adding text, which opens an input popup, and mosaic mode on the image view, while six checkboxes
 * pick a color for the selected layer and for new ones. Selection is tracked through curView,
 * whose setter deselects every other layer, and a touch that reaches the layout itself clears it.
 * Saving clears selection, then posts to a background HandlerThread that captures the picture,
 * writes it to the album and returns the Uri on the main thread. That thread is quit on detach and
 * rebuilt on the next attach.
 */
package cn.renravex.camera.view

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.Window
import android.widget.CheckBox
import android.widget.CheckedTextView
import android.widget.FrameLayout
import androidx.core.view.children
import cn.renravex.camera.R
import cn.renravex.camera.dialog.TextRemarkInputPopupView
import cn.renravex.camera.util.captureView
import cn.renravex.camera.util.captureWindow
import cn.renravex.camera.util.createTimestampName
import cn.renravex.camera.util.KeyboardUtil
import cn.renravex.camera.util.saveBitmap
import com.lxj.xpopup.core.BasePopupView
import app.camera2.CameraConfig
import com.lxj.xpopup.interfaces.SimpleCallback
import me.minetsh.imaging.core.IMGMode
import me.minetsh.imaging.view.IMGView
import cn.renravex.szjob.ext.strictShow

class EditPhotoLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflating with this view as the root attaches the layout's children here and returns this
     * view, so the lookups below search this layout's own children.
     */
    private val root: View = LayoutInflater.from(context).inflate(R.layout.edit_photo_layout, this)
    private val container: FrameLayout by lazy { root.findViewById(R.id.container) }
    private val imgView: IMGView by lazy { root.findViewById(R.id.image) }

    private val ctvAddText: CheckedTextView by lazy { root.findViewById(R.id.ctvAddText) }
    private val ctvMosaic: CheckedTextView by lazy { root.findViewById(R.id.ctvMosaic) }
    private val funcButtons: List<CheckedTextView> by lazy {
        listOf(ctvAddText, ctvMosaic)
    }
    /**
     * The order must match the checkbox array in bindClickListeners, because selectColor maps a
     * box's index straight into this array; index 2 (red) is the default.
     */
    private val colors: Array<Int> = arrayOf(
        Color.BLACK,
        Color.WHITE,
        Color.RED,
        Color.YELLOW,
        Color.BLUE,
        Color.parseColor("#bc51f5")
    )
    private var curColor = colors[2]

    /**
     * Started at construction so saveHandler has a running looper before any save is posted.
     */
    private var handlerThread = HandlerThread("editPhoto").also { it.start() }
    private var saveHandler = Handler(handlerThread.looper)
    /**
     * Records that the looper was quit, because a quit HandlerThread cannot be restarted and posts
     * to its handler would no longer run.
     */
    private var saveThreadQuit = false
    private val mainHandler = Handler(Looper.getMainLooper())

    init {
        bindClickListeners()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (saveThreadQuit) {
            handlerThread = HandlerThread("editPhoto").also { it.start() }
            saveHandler = Handler(handlerThread.looper)
            saveThreadQuit = false
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // quitSafely lets messages that are already due finish, but discards any still waiting on
        // their delay, such as a save posted less than 100 ms earlier.
        handlerThread.quitSafely()
        saveThreadQuit = true
    }

    fun setImageFromUri(uri: Uri?) {
        if (uri == null) return
        // Decodes the full-size image on the calling thread; an undecodable stream gives a null
        // bitmap.
        val bitmap = BitmapFactory.decodeStream(context.contentResolver.openInputStream(uri))
        imgView.setImageBitmap(bitmap)
    }

    /**
     * When editing, the popup works on a fresh view that receives a copy of the existing remark,
     * so changes reach the original only when confirmed.
     */
    private fun showTextRemarkDialog(remarkView: TextRemarkView?) {
        val isEdit: Boolean
        var targetView: TextRemarkView
        if (remarkView != null) {
            targetView = createTextRemarkView()
            remarkView.copyTo(targetView)
            isEdit = targetView != null
            if (!isEdit) {
                targetView = createTextRemarkView()
            }
        } else {
            isEdit = false
            targetView = createTextRemarkView()
        }

        val popupView = TextRemarkInputPopupView(context, targetView)
        // On an edit, an effective confirm copies the result back and a non-effective one deletes
        // the original layer; for a new remark, only an effective confirm adds it.
        popupView.setConfirmListener { effective ->
            if (isEdit && remarkView != null) {
                if (effective) {
                    targetView.copyTo(remarkView)
                } else {
                    removeEditView(remarkView)
                }
            } else {
                if (effective) {
                    addEditView(targetView)
                }
            }
            popupView.dismiss() // 关闭弹框
            // Requires the layout to be created with an Activity context, otherwise this cast
            // throws.
            KeyboardUtil.hideKeyboard(context as Activity) // 隐藏键盘
        }

        popupView.strictShow {
            setPopupCallback(object : SimpleCallback() {
                override fun onDismiss(popupView: BasePopupView?) {
                    // 弹框关闭后，让文字按钮从选中状态复原
                    ctvAddText.isSelected = false
                }
            })
            dismissOnBackPressed(true)
        }
    }

    /**
     * 添加一个可编辑的视图
     */
    private fun addEditView(view: View) {
        // The boundary uses the container's size at the moment of adding, so the container must
        // already be laid out.
        if (view is RemarkBaseView) {
            curView = view // 标记为当前视图
            // 画面大小
            view.setBoundary(0f, 0f, container.width, container.height)
            view.setCameraEditableListener(cameraEditableListener) // 设置事件监听
        }
        container.addView(view)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Only touches that no child consumed reach here, so tapping empty space deselects every
        // layer.
        if (event.action == MotionEvent.ACTION_DOWN) {
            curView = null
        }
        return super.onTouchEvent(event)
    }

    // 设置当前操作的编辑图层
    private var curView: RemarkBaseView? = null
        set(value) {
            field = value
            value?.currentSelected = true
            container.children.forEach { v ->
                if (v is RemarkBaseView) {
                    if (value != v) {
                        v.currentSelected = false
                    }
                }
            }
        }
    /**
     * Required by the save path on API 26 and above.
     */
    private var windowProvider: (() -> Window)? = null

    // 取消所有编辑图层的选中状态
    private fun clearSelection() {
        container.children.forEach {
            if (it is RemarkBaseView) {
                it.currentSelected = false
            }
        }
    }

    // 事件监听
    private val cameraEditableListener = object : CameraEditableListener {
        override fun onRemove(view: RemarkBaseView) {
            removeEditView(view)
        }

        override fun onEdit(view: RemarkBaseView) {
            if (view is TextRemarkView) {
                showTextRemarkDialog(view)
                selectFuncButton(ctvAddText)
            }
        }

        override fun onSelect(view: RemarkBaseView) {
            curView = view
        }
    }

    /**
     * New remarks take the current color and start centered in the container.
     */
    private fun createTextRemarkView(): TextRemarkView {
        return TextRemarkView(context, curColor).apply {
            layoutParams = LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            ).apply {
                gravity = Gravity.CENTER
            }
        }
    }

    private fun selectFuncButton(view: View) {
        // 只保留当前选中的按钮
        funcButtons.forEach {
            it.isSelected = it == view
        }
    }

    private fun bindClickListeners() {
        ctvAddText.setOnClickListener {
            imgView.setMode(IMGMode.NONE)
            showTextRemarkDialog(null)
            selectFuncButton(it)
        }
        ctvMosaic.setOnClickListener {
            imgView.setMode(IMGMode.MOSAIC)
            selectFuncButton(it)
        }

        val boxs = arrayOf(
            findViewById<CheckBox>(R.id.cbBlack),
            findViewById<CheckBox>(R.id.cbWhite),
            findViewById<CheckBox>(R.id.cbRed),
            findViewById<CheckBox>(R.id.cbYellow),
            findViewById<CheckBox>(R.id.cbBlue),
            findViewById<CheckBox>(R.id.cbPurple),
        )
        // Each box gets the whole array so a click can uncheck the others and find its own index.
        repeat(boxs.size) {
            boxs[it].setOnClickListener { view -> selectColor(view, boxs) }
        }
    }

    // 由外部提供截图所需的 Window 对象
    fun setWindowProvider(provider: () -> Window) {
        this.windowProvider = provider
    }

    private fun selectColor(view: View, buttons: Array<CheckBox>) {
        // Stays at 2 (red) if the clicked view is not in the array.
        var curColorIndex = 2

        for ((i, box) in buttons.withIndex()) {
            box.isChecked = box == view
            if (box == view) {
                curColorIndex = i
            }
        }
        // The color goes to the selected layer, if any, and to every remark created later.
        curView?.color = colors[curColorIndex]
        curColor = colors[curColorIndex]
    }

    private fun removeEditView(view: View) {
        container.removeView(view)
    }

    fun saveToAlbum(callback: ((Uri?) -> Unit)?) {
        // Layers are deselected before capture; the save then runs on the background thread after
        // 100 ms.
        clearSelection()
        // 在后台线程中执行保存
        saveHandler.postDelayed({
            saveToAlbumReal { uri ->
                // 执行在主线程
                mainHandler.post {
                    callback?.invoke(uri)
                }
            }
        }, 100L)
    }

    private fun saveToAlbumReal(callback: ((Uri?) -> Unit)?) {
        val fileName = createTimestampName()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Throws on the save thread if setWindowProvider was never called.
            val checkNotNull = windowProvider?.invoke()
                ?: throw NullPointerException("请调用 setWindowProvider()，由外部提供 Window 对象。")
            // On API 26 and above only the container's area of the window is captured.
            captureWindow(
                checkNotNull,
                container
            ) { bitmap ->
                // 保存到系统相册中
                val uri = bitmap.saveBitmap(
                    context,
                    fileName,
                    CameraConfig.outputRelativePath
                )
                callback?.invoke(uri)
            }
        } else {
            // 保存到系统相册中
            val bitmap = captureView(this)
            val uri: Uri? = bitmap.saveBitmap(
                context,
                fileName,
                CameraConfig.outputRelativePath
            )
            callback?.invoke(uri)
        }
    }

}
