/*
 * A left-side drawer that lists document categories fetched from DocRepository and passes the
 * tapped one to a callback. Launcher.show builds it, stores the preselection and callback, then
 * shows it through XPopup, which runs onCreate to lay out the view and start the load. While the
 * request runs a loading dialog is shown. On success the list is filled and a category is checked,
 * and on failure a toast appears and the drawer closes. A row tap or a tap on the root layout also
 * closes it.
 */
package cn.renravex.szjob.widget

import app.adapter3.DocCategoryAdapter
import android.content.Context
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.renravex.lib_common.network.NetSubscriber
import cn.renravex.lib_common.network.RxScheduler
import cn.renravex.lib_common.network.exception.HttpException
import cn.renravex.lib_common.util.ScreenUtils
import cn.renravex.lib_common.util.ToastUtil
import cn.renravex.szjob.R
import cn.renravex.szjob.widget.bean.DocCategory
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.lxj.xpopup.core.DrawerPopupView
import com.lxj.xpopup.enums.PopupPosition
import app.dialog.KeyboardUtils
import com.lxj.xpopup.XPopup
import data.doc.DocRepository

/**
 * 选择资料分类抽屉
 */
class ChooseDocCategoryDrawer(context: Context) : DrawerPopupView(context) {

    /**
     * Read only after the async load finishes, so it must be set before the drawer is shown, as
     * Launcher.show does.
     */
    var preChecked: DocCategory? = null
    private var onCategoryPicked: ((result: DocCategory?) -> Unit)? = null

    private val adapter: DocCategoryAdapter = DocCategoryAdapter()
    private val repository: DocRepository = DocRepository()

    override fun onCreate() {
        super.onCreate()
        // 设置状态栏
        ScreenUtils.getStatusBarHeight(context).also { statusBarHeight ->
            findViewById<View>(R.id.status_bar_space).apply {
                // The cast requires the spacer to be a direct child of a ConstraintLayout, and the
                // spacer takes the height of the status bar.
                layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply {
                    height = statusBarHeight
                }
            }
        }
        findViewById<ConstraintLayout>(R.id.cl_root).setOnClickListener {
            dismiss()
        }
        // 设置列表
        findViewById<RecyclerView>(R.id.rv_list).apply {
            layoutManager = LinearLayoutManager(this@ChooseDocCategoryDrawer.context)
            adapter = this@ChooseDocCategoryDrawer.adapter
        }
        adapter.setOnItemClickListener(itemClickListener)

        // Runs last, after the list and click listener are in place, so results can be shown as
        // soon as they arrive.
        loadCategories()
    }

    private fun dismissLoadingDialog() {
        KeyboardUtils.dismissLoading()
    }

    private fun loadCategories() {
        repository.getCategories().compose(RxScheduler.flo_io_main())
            .subscribe(object : NetSubscriber<List<DocCategory>>() {
                override fun onStart() {
                    super.onStart()
                    showLoadingDialog()
                }

                override fun onSuccess(result: List<DocCategory>?) {
                    dismissLoadingDialog()
                    // A null result leaves the list empty; otherwise a mutable copy is handed to
                    // the adapter.
                    setupData(result?.toMutableList())
                }

                override fun onFailure(e: HttpException?) {
                    dismissLoadingDialog()
                    ToastUtil.makeFromText(e?.displayMessage).show()
                    // A failed load also closes the drawer, so no empty list is left open.
                    dismiss()
                }
            })
    }

    private fun showLoadingDialog() {
        KeyboardUtils.showLoading(context)
    }

    /**
     * Initialised during construction, so it already exists when onCreate attaches it.
     */
    private val itemClickListener = OnItemClickListener { adapter, _, position ->
        onCategoryPicked?.invoke(adapter.getItem(position) as DocCategory?)
        dismiss()
    }

    private fun setupData(data: MutableList<DocCategory>?) {
        if (data == null) {
            return
        }
        adapter.setList(data)
        if (preChecked != null) {
            // The !! is needed because a mutable property cannot be smart-cast; a negative
            // position means no match and skips the scroll.
            val position = adapter.selectById(preChecked!!.id)
            if (position >= 0) {
                findViewById<RecyclerView>(R.id.rv_list).scrollToPosition(position)
            }
        } else {
            // With no preselection the first row is checked.
            adapter.setCheckedPosition(0)
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.choose_doc_category_drawer
    }

    /**
     * Named companion, so callers write ChooseDocCategoryDrawer.show(...).
     */
    companion object Launcher {
        fun show(
            context: Context,
            preChecked: DocCategory?,
            block: (result: DocCategory?) -> Unit
        ) {
            val drawer = ChooseDocCategoryDrawer(context)
            drawer.preChecked = preChecked
            drawer.onCategoryPicked = block
            // 创建一个PopupBuilder，并设置
            XPopup.Builder(context)
                .popupPosition(PopupPosition.Left)
                .asCustom(drawer)
                .show()
        }
    }
}
