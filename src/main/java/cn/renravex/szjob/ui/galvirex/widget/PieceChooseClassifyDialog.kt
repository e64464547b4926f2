/*
 * A bottom popup that fetches piece-work classifies from GalvirexRepository2, lists them by name,
 * and passes the tapped one to the caller's callback before closing. On creation it wires the add
 * and close buttons, sets up the list, then runs the first load. The add and edit sub-dialogs
 * trigger another load only when they report a change. The latest subscription is kept in a field
 * so onDestroy can cancel it.
 */
package cn.renravex.szjob.ui.galvirex.widget

import android.annotation.SuppressLint
import android.content.Context
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.renravex.lib_common.network.NetSubscriber
import cn.renravex.lib_common.network.RxScheduler
import cn.renravex.lib_common.network.exception.HttpException
import cn.renravex.lib_common.util.ScreenUtils
import cn.renravex.lib_common.util.ToastUtil
import cn.renravex.szjob.R
import cn.renravex.szjob.ext.showWithBuilder
import cn.renravex.szjob.ui.galvirex.bean.PieceClassify
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.lxj.xpopup.core.BottomPopupView
import io.reactivex.rxjava3.disposables.Disposable
import app.galvirex.api.GalvirexRepository2

@SuppressLint("ViewConstructor")
class PieceChooseClassifyDialog(
    context: Context,
    private val data: PieceClassify?,
    private val callback: (PieceClassify?) -> Unit,
) : BottomPopupView(context) {

    private val rv: RecyclerView by lazy { findViewById<RecyclerView>(cn.renravex.lib_common.R.id.rv) }

    override fun getImplLayoutId(): Int = R.layout.piece_choose_classify_dialog

    /**
     * The popup takes half the screen height, so a 2400px-high screen gives a 1200px popup.
     */
    override fun getPopupHeight(): Int = ScreenUtils.getScreenHeight(context) / 2

    /**
     * Holds the subscription of the most recent load; each call to loadClassifies overwrites it.
     */
    private var disposable: Disposable? = null

    override fun onCreate() {
        super.onCreate()

        // 添加记工类型
        findViewById<Button>(R.id.btnAdd).setOnClickListener {
            // The list is reloaded only when the new-classify dialog reports submitted as true;
            // cancelling leaves the list unchanged.
            PieceNewClassifyDialog.show(context) { submitted ->
                if (submitted) {
                    loadClassifies()
                }
            }
        }

        // 关闭
        findViewById<ImageView>(R.id.ivClose).setOnClickListener { _ ->
            dismiss()
        }

        // 列表
        initRv()

        // 刷新列表
        loadClassifies()
    }

    fun initRv() {
        rv.linear().divider {
            setDrawable(R.drawable.linear_divider_horizontal_divider_layer_h10dp_05dp)
        }.setup {
            // Only PieceClassify models are bound to the item layout, so the models list must hold
            // that type.
            addType<PieceClassify>(R.layout.piece_choose_classify_item)

            onBind {
                val item = getModel<PieceClassify>()

                // 赋值名字 (Only name)
                findView<TextView>(R.id.tvName).text = item.noteType
            }

            // 编辑类别
            onClick(R.id.ivEdit) {
                val item = getModel<PieceClassify>()
                // Only an EDITED result triggers a reload, so the row's name reflects the change.
                PieceEditClassifyDialog.open(this.context, item) { result ->
                    if (result == PieceEditClassifyDialog.Result.EDITED) {
                        // 刷新。
                        loadClassifies()
                    }
                }
            }

            // 选好类别，选择
            onClick(R.id.itemView) {
                // A tap on the row delivers that model to the callback, which is the only place
                // the callback is called.
                val item = getModel<PieceClassify>()
                callback(item)
                dismiss()
            }
        }
    }

    @SuppressLint("AutoDispose")
    private fun loadClassifies() {
        // 加载当前 classifies，然后更新RV
        disposable = GalvirexRepository2.getPieceClassifies()
            .compose(RxScheduler.flo_io_main())
            .subscribeWith(object : NetSubscriber<List<PieceClassify>>() {
                // A toast is shown only when an exception object is present, and the list keeps
                // its previous contents.
                override fun onFailure(e: HttpException?) {
                    e?.let {
                        ToastUtil.makeFromText(e.displayMessage).show()
                    }
                }

                // A successful response replaces the whole list at once.
                override fun onSuccess(data: List<PieceClassify>?) {
                    rv.run {
                        // 更新数据列表
                        models = data
                    }
                }
            })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing the current load keeps a late response from updating rv after the popup is
        // gone.
        disposable?.dispose()
    }

    companion object {
        /**
         * 快速展示Popup
         */
        @JvmStatic
        fun open(
            context: Context,
            data: PieceClassify?,
            callback: (PieceClassify?) -> Unit
        ) {
            PieceChooseClassifyDialog(context, data, callback).showWithBuilder()
        }
    }
}
