/*
 * Centered popup that fills a share card from a project, its members and optional statistics. When
 * the share button is tapped, it renders the card view to a PNG in the cache directory and hands
 * the file path to onShare. Missing statistics show as zero. If rendering fails, the popup stays
 * open and shows a toast; otherwise it closes and the path is passed on. onDismissed runs on every
 * close, whether by sharing or by the close button.
 */
package cn.renravex.szjob.ui.galvirex.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import app.ui.binding.GalvirexSharePictureBinding
import cn.renravex.lib_common.util.ToastUtil
import cn.renravex.szjob.R
import cn.renravex.szjob.ext.showWithBuilder
import cn.renravex.szjob.ui.galvirex.bean.GalvirexMemberDto
import cn.renravex.szjob.ui.galvirex.bean.GalvirexProject
import cn.renravex.szjob.ui.galvirex.bean.StatInfo
import com.lxj.xpopup.core.CenterPopupView
import java.io.File
import java.io.FileOutputStream

/**
 * 分享记工图片：把项目、成员和统计画成一张卡片，点“分享到微信”时存成图片交给 onShare
 */
@SuppressLint("ViewConstructor")
class GalvirexSharePicturePopup(
    context: Context,
    private val project: GalvirexProject,
    private val members: List<GalvirexMemberDto>,
    private val stat: StatInfo?,
    private val dateText: String?,
    private val onDismissed: (() -> Unit)?,
    private val onShare: (String) -> Unit
) : CenterPopupView(context) {

    companion object {
        @JvmStatic
        fun show(
            context: Context, project: GalvirexProject, members: List<GalvirexMemberDto>, stat: StatInfo?,
            dateText: String?, onDismissed: (() -> Unit)?, onShare: (String) -> Unit
        ) {
            GalvirexSharePicturePopup(context, project, members, stat, dateText, onDismissed, onShare).showWithBuilder()
        }
    }

    private lateinit var binding: GalvirexSharePictureBinding

    override fun getImplLayoutId(): Int = R.layout.galvirex_share_picture_popup

    override fun onCreate() {
        super.onCreate()
        // The implementation layout is inflated as the popup's first child, so the binding
        // attaches to that view.
        binding = GalvirexSharePictureBinding.bind(getChildAt(0))
        binding.tvShareTitle.text = "分享记工"
        binding.tvTitle.text = project.projectName
        binding.tvDate.text = dateText
        // Member names are joined with the Chinese enumeration comma; an empty member list leaves
        // this line blank.
        binding.tvExplain.text = members.joinToString("、") { it.memberName }
        binding.tvTimingLabel.text = "上班"
        binding.tvTimingNumber.text = "${format(stat?.workingHours)}个工"
        binding.tvTiming.text = "加班${format(stat?.overtime)}小时"
        binding.tvPieceLabel.text = "计件"
        binding.tvPiece.text = (stat?.pieceCount ?: 0).toString()
        binding.tvDebtLabel.text = "借支"
        binding.tvDebtNumber.text = "${format(stat?.debtAmount)}元"
        binding.tvNoteLabel.text = "工资"
        binding.tvNote.text = "${format(stat?.wages)}元"
        binding.ivClose.setOnClickListener { dismiss() }
        binding.tvShareWechat.setOnClickListener {
            // Only infoLayout is drawn, so the title, close and share controls stay out of the
            // image.
            val path = saveCard(binding.infoLayout)
            if (path == null) {
                ToastUtil.makeFromText("图片生成失败").show()
            } else {
                dismiss()
                onShare(path)
            }
        }
    }

    /** 把卡片画成 PNG 存到缓存目录 */
    private fun saveCard(view: View): String? {
        // A card that has not been laid out yet has zero size, and createBitmap throws on a zero
        // dimension, so null is returned instead.
        val width = view.width.takeIf { it > 0 } ?: return null
        val height = view.height.takeIf { it > 0 } ?: return null
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        // Each share writes a new file named with the current time, so earlier images are not
        // overwritten.
        val file = File(context.cacheDir, "galvirex_share_${System.currentTimeMillis()}.png")
        // Any exception while opening or writing the file becomes null, which the click handler
        // turns into the failure toast.
        return runCatching {
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            file.absolutePath
        }.getOrNull()
    }

    override fun onDismiss() {
        super.onDismiss()
        onDismissed?.invoke()
    }

    private fun format(value: Float?): String {
        val v = value ?: 0f
        // Whole numbers drop the decimal part, so 3.0 shows as "3", while 2.5 stays "2.5"; a null
        // value shows as "0".
        return if (v % 1f == 0f) v.toInt().toString() else v.toString()
    }
}
