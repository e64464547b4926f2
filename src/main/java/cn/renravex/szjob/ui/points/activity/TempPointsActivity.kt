/*
 * Shows the user's temporary points total and a row of task buttons that each open another screen.
 * onCreate inflates the binding, wires the buttons, then asks CountPresenter to load the count.
 * The presenter answers through the View2 callbacks: showPoints writes the number and showError
 * shows a toast. Each click handler ignores its button and count arguments.
 */
package cn.renravex.szjob.ui.points.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.glide.openAdGame
import app.base.AutoDisposeActivity
import cn.renravex.lib_common.network.exception.HttpException
import cn.renravex.lib_common.util.ToastUtil
import cn.renravex.szjob.R
import cn.renravex.szjob.ui.common.activity.MainActivity
import cn.renravex.szjob.ui.projectinfo.activity.ProjectInfoListActivity
import cn.renravex.szjob.widget.PointsTaskButton
import app.points.PointsContract
import app.ui.binding.TempPointsActivityBinding
import app.presenter4.CountPresenter

class TempPointsActivity : AutoDisposeActivity(), PointsContract.View2 {

    private lateinit var bi: TempPointsActivityBinding

    /**
     * Built with this activity as its view; it is only used in onCreate, after the binding exists,
     * because showPoints writes into it.
     */
    private val presenter = CountPresenter(this)

    private fun onBackClick(view: View) {
        onBackPressed()
    }

    private fun onPointsRecordClick(button: PointsTaskButton, count: Int) {
        startActivity(Intent(this, PointsRecordActivity::class.java))
    }

    private fun onInviteClick(button: PointsTaskButton, count: Int) {
        openAdGame(this)
    }

    private fun onMyPointsClick(button: PointsTaskButton, count: Int) {
        startActivity(Intent(this, MyPointsActivity::class.java))
    }

    private fun onMainTaskClick(button: PointsTaskButton, count: Int) {
        startActivity(Intent(this, MainActivity::class.java).apply {
            // Passes page index 1 under extra_jump_page, and onHomeTaskClick passes 0 with the
            // same key.
            putExtra("extra_jump_page", 1)
        })
    }

    private fun onHomeTaskClick(button: PointsTaskButton, count: Int) {
        startActivity(Intent(this, MainActivity::class.java).apply {
            putExtra("extra_jump_page", 0)
        })
    }

    private fun onProjectListClick(button: PointsTaskButton, count: Int) {
        startActivity(Intent(this, ProjectInfoListActivity::class.java))
    }

    override fun showPoints(points: Int) {
        bi.point.text = points.toString()
    }

    private fun initView() {
        bi.titleView.setTitle(R.string.temp_points)
        bi.titleView.setOnBackBtnClickListener(::onBackClick)
        bi.pointDetailButton.setOnTaskClickListener(::onPointsRecordClick)
        // Buttons and handlers pair as wired here, not by their names: for example, the
        // watch-video button calls openAdGame.
        bi.watchVideoButton.setOnTaskClickListener(::onInviteClick)
        bi.signInButton.setOnTaskClickListener(::onMyPointsClick)
        bi.recruitmentContactButton.setOnTaskClickListener(::onMainTaskClick)
        bi.findjobContactButton.setOnTaskClickListener(::onHomeTaskClick)
        bi.projectInfoContactButton.setOnTaskClickListener(::onProjectListClick)
    }

    override fun showError(ex: HttpException?) {
        // A null exception shows no toast.
        ex?.run {
            ToastUtil.makeFromText(displayMessage).show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before initView and loadCount, since both use bi.
        bi = TempPointsActivityBinding.inflate(layoutInflater)
        setContentView(bi.root)
        initView()
        presenter.loadCount()
    }

    // Views already looked up, by id
    private val viewCache = mutableMapOf<Int, View>()

    /**
     * A missing id returns null and is not stored, so the lookup is retried next time;
     * clearViewCache forces fresh lookups.
     */
    fun findCachedViewById(viewId: Int): View? {
        return viewCache.getOrPut(viewId) { findViewById<View>(viewId) ?: return null }
    }

    fun clearViewCache() {
        viewCache.clear()
    }
}
