/*
 * A concrete timing-refresh page that asks a presenter for the timing init data and for the user's
 * job card. It shows the card without its button above the form that the base class binds.
 * Communication with the activity happens only when the activity implements RefreshHost. Point
 * costs go to the host while this page is resumed, are cached, and are sent again on each resume.
 * As a RecruitmentListener it builds the refresh request from the loaded card and the current
 * stepper values, and returns null until the card has arrived.
 */
package app.refresh

import android.os.Bundle
import android.view.View
import app.job.callback.JobContract
import app.presenter.TimingRefreshPresenter
import app.refresh.host.RecruitmentListener
import app.refresh.host.RefreshHost
import cn.renravex.lib_common.network.exception.HttpException
import cn.renravex.lib_common.util.ToastUtil
import cn.renravex.szjob.ui.findjob.bean.FindJobCard
import cn.renravex.szjob.ui.findjob.widget.FindjobCardView
import cn.renravex.szjob.ui.refresh.bean.DaysPointCache
import cn.renravex.szjob.ui.refresh.bean.ProvideRefreshInfo
import cn.renravex.szjob.ui.refresh.bean.RefreshedItem
import cn.renravex.szjob.ui.refresh.bean.TimingRefreshInitData

class TimingRefreshFragment : BaseTimingRefreshFragment(), JobContract.Listener, RecruitmentListener {

    /**
     * The presenter receives this fragment as its listener and answers through the load callbacks
     * below.
     */
    private val presenter = TimingRefreshPresenter(this)

    private var timingRefreshInitData: TimingRefreshInitData? = null
    /**
     * Stays null when the activity is not a RefreshHost; every host call then does nothing.
     */
    private var host: RefreshHost? = null
    private var daysPointCache: DaysPointCache? = null

    private var findJobCard: FindJobCard? = null
    private var findJobCardView: FindjobCardView? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireActivity().let { activity ->
            if (activity is RefreshHost) {
                host = activity
            }
        }

        requireContext().let { ctx ->
            findJobCardView = FindjobCardView(ctx).apply {
                setButtonVisible(false)
            }
        }
        // The card view is added once here and left empty until onFindJobCardLoaded fills it.
        findJobCardView?.let { binding.container.addView(it) }


        // 开始加载刷新时间选项。
        presenter.loadInitData(7)
        // 加载求职卡片。
        presenter.loadFindJobCard()
    }

    override fun onResume() {
        super.onResume()

        // 返回到该页面后，需要将刷新天数和积分重新向宿主汇报。
        daysPointCache?.let { cache -> host?.reportPoints(cache.point, cache.days) }

        // Cleared on every resume, whichever page was shown before.
        host?.setCovered(false)
    }

    /**
     * Each change is cached for the next onResume, and forwarded to the host only while this page
     * is the one shown (the pager resumes only that page).
     */
    override fun onPointsChanged(point: Int, days: Int) {
        if (isResumed) host?.reportPoints(point, days)
        // The constructor takes days before point, the reverse of this method's parameter order.
        daysPointCache = DaysPointCache(days, point)
    }

    override fun onInitDataLoaded(data: TimingRefreshInitData?) {
        timingRefreshInitData = data
        if (data == null) {
            // 无法详细的数据，只能返回了。
            requireActivity().finish()
            return
        }
        // Binding works here only because the load starts in onViewCreated, after the view exists.
        bindInitData(data)
    }

    override fun onInitDataLoadFailed(exception: HttpException?) {
        // A failure without an exception shows nothing.
        if (exception != null) {
            ToastUtil.makeFromText(exception.displayMessage).show()
        }
    }

    override fun onFindJobCardLoaded(findJobCard: FindJobCard?) {
        this.findJobCard = findJobCard
        // Without a card, the view stays empty and provideRefreshInfo keeps returning null.
        if (findJobCard == null) {
            return
        }
        findJobCardView?.setData(findJobCard)
    }

    override fun onFindJobCardLoadFailed(exception: HttpException?) {
        if (exception != null) {
            ToastUtil.makeFromText(exception.displayMessage).show()
        }
    }

    override fun provideRefreshInfo(): ProvideRefreshInfo? {
        // No loaded card means no request, and the host receives null.
        val findJobCard = findJobCard ?: return null

        val cardId = findJobCard.id
        val item = RefreshedItem(cardId, 7)
        // Counts are read at call time, so they match what is on screen, including a locked,
        // prefilled schedule.
        val days = binding.daysView.count
        val hours = binding.hoursView.count
        val minutes = binding.minutesView.count
        return ProvideRefreshInfo(days, hours, minutes, listOf(item))
    }
}
