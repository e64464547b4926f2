/*
 * Bottom popup that fetches the user's projects once it is created and lists them through
 * GalvirexProjectAdapter. Tapping a row marks it checked, passes that project to the listener and
 * closes the popup. The fetch subscription is kept in disposable and disposed in onDestroy, so a
 * response that arrives after the popup is destroyed is not delivered.
 */
package cn.renravex.szjob.ui.galvirex.widget

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.galvirex.api.GalvirexRepository2
import cn.renravex.lib_common.network.NetSubscriber
import cn.renravex.lib_common.network.RxScheduler
import cn.renravex.lib_common.network.exception.HttpException
import cn.renravex.lib_common.util.ToastUtil
import cn.renravex.szjob.R
import cn.renravex.szjob.ui.galvirex.adapter.GalvirexProjectAdapter
import cn.renravex.szjob.ui.galvirex.bean.GalvirexProject
import com.lxj.xpopup.core.BottomPopupView
import io.reactivex.rxjava3.disposables.Disposable

/**
 * 选择记工项目（账本）弹窗：列出我的全部账本，点选后回调并关闭。
 */
@SuppressLint("ViewConstructor")
class GalvirexProjectDialog(
    context: Context,
    private val listener: OnProjectSelectedListener
) : BottomPopupView(context) {

    interface OnProjectSelectedListener {
        fun onProjectSelected(data: GalvirexProject)
    }

    private val adapter = GalvirexProjectAdapter()
    private var disposable: Disposable? = null

    override fun getImplLayoutId(): Int = R.layout.galvirex_project_dialog

    override fun onCreate() {
        super.onCreate()
        findViewById<View>(R.id.iv_close).setOnClickListener { dismiss() }
        val rv = findViewById<RecyclerView>(R.id.rv_project)
        rv.layoutManager = LinearLayoutManager(context)
        rv.adapter = adapter
        // The position comes from the adapter, so getItem returns exactly the project shown in the
        // tapped row.
        adapter.setOnItemClickListener { _, _, position ->
            adapter.setCheckedPosition(position)
            listener.onProjectSelected(adapter.getItem(position))
            dismiss()
        }
        // Loading starts only after the views exist and the adapter is attached, so the result
        // always has a list to fill.
        load()
    }

    @SuppressLint("AutoDispose")
    private fun load() {
        disposable = GalvirexRepository2.getProjects()
            .compose(RxScheduler.flo_io_main())
            .subscribeWith(object : NetSubscriber<List<GalvirexProject>>() {
                override fun onSuccess(list: List<GalvirexProject>?) {
                    adapter.setList(list)
                }

                // On failure the list stays as it was and only a toast is shown; no retry is
                // attempted.
                override fun onFailure(e: HttpException?) {
                    e?.let { ToastUtil.makeFromText(it.displayMessage).show() }
                }
            })
    }

    override fun onDestroy() {
        super.onDestroy()
        disposable?.dispose()
    }
}
