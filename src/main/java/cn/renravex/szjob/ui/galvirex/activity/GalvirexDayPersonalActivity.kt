/*
 * Shows one day's entries split across five list pages in a ViewPager2, with a RadioGroup of tabs
 * kept in step with the pager in both directions. The current day is held in datetime; the
 * previous/next buttons shift it by one day, broadcast it on LiveEventBus and redraw the date
 * text. The activity also listens on the bus for per-page counts and removals, and updates the
 * list label only from the page currently shown.
 */
package cn.renravex.szjob.ui.galvirex.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RadioGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import app.base.AutoDisposeActivity
import app.ui.binding.GalvirexDayPersonalActivityBinding
import cn.renravex.lib_common.util.DateUtil
import cn.renravex.szjob.R
import cn.renravex.szjob.event.GalvirexDayDateChangedEvent
import cn.renravex.szjob.event.GalvirexListPostDataNumEvent
import cn.renravex.szjob.event.GalvirexStatRemovedEvent
import cn.renravex.szjob.ui.galvirex.adapter.GalvirexDayPagerAdapter
import cn.renravex.szjob.ui.galvirex.fragment.GalvirexDayPersonalListFragment
import com.jeremyliao.liveeventbus.LiveEventBus
import java.util.Date
import provider.PostDataNumProvider
import galvirex.GalvirexNavigator

//工分页面-当天日志,个人部分
class GalvirexDayPersonalActivity:AutoDisposeActivity() {

    //binding
    private lateinit var binding:GalvirexDayPersonalActivityBinding
    //时间 timeInMillis
    private var datetime: Long = 0
    //子页面
    private val fragments: MutableList<Fragment> = mutableListOf()
    //子页面按钮ID
    private val radioButtonMap = listOf<Int>(R.id.rb_all, R.id.rb_timing, R.id.rb_piece, R.id.rb_note,
        R.id.rb_debt)

    /**
     * Tab changes go to onRadioChecked, which moves the pager; selectTab moves the tab back when
     * the pager changes.
     */
    private val onCheckedChangeListener = RadioGroup.OnCheckedChangeListener{
            group,checkedId -> onRadioChecked(group,checkedId)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = GalvirexDayPersonalActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        intent?.let {
            // Falls back to the current time when the extra is absent, so a launch without start()
            // opens today.
            datetime = it.getLongExtra(EXTRA_DATETIME, System.currentTimeMillis())
        } ?: run{
            datetime = System.currentTimeMillis()
        }
        initView()
        observeEvents()

        // Runs after initView, so the pages already exist when the first date event is posted.
        postDateChanged(datetime)
    }

    private fun initView() {
        binding.titleView.setTitle(R.string.galvirex_day_title)
        binding.titleView.setOnBackBtnClickListener { onBackClicked(it) }
        showDate(datetime)
        binding.preDayText.setOnClickListener { onPrevDayClicked(it) }
        binding.nextDayText.setOnClickListener { onNextDayClicked(it) }

        binding.tabGroup.setOnCheckedChangeListener(onCheckedChangeListener)

        // The order here must match radioButtonMap: page 0 (type 4) belongs to rb_all, and types 0
        // to 3 belong to timing, piece, note and debt in that order.
        fragments.add(GalvirexDayPersonalListFragment.newInstance(4,datetime))
        fragments.add(GalvirexDayPersonalListFragment.newInstance(0,datetime))
        fragments.add(GalvirexDayPersonalListFragment.newInstance(1,datetime))
        fragments.add(GalvirexDayPersonalListFragment.newInstance(2,datetime))
        fragments.add(GalvirexDayPersonalListFragment.newInstance(3,datetime))

        binding.viewPager.adapter = GalvirexDayPagerAdapter(this,fragments)
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback(){
            override fun onPageSelected(position: Int) {
                onPageChanged(position)
            }
        })
        // Simulates a click so the tab listener runs and the first page and tab start out
        // selected.
        binding.allRadio.performClick()
        binding.debtButton.setOnClickListener { onAddRecordClicked(it) }
        binding.makeOneButton.setOnClickListener { onAddNoteClicked(it) }



    }


    private fun observeEvents() {
        LiveEventBus.get("galvirex_list_post_data_num", GalvirexListPostDataNumEvent::class.java)
            .observe(this,{onPostDataNumChanged(it)});
        LiveEventBus.get("galvirex_stat_removed", GalvirexStatRemovedEvent::class.java)
            .observe(this,{onStatRemoved(it)});
    }

    private fun onPostDataNumChanged(event: GalvirexListPostDataNumEvent?) {
        if (event == null) return;
        val index = binding.viewPager.currentItem
        // Counts from pages that are not on screen are ignored, so the label always reflects the
        // visible page.
        if (fragments[index] == event.obj) {
            showPostDataNum(event.num)
        }
    }

    private fun onStatRemoved(event: GalvirexStatRemovedEvent?) {
        // Selecting the current tab again rereads that page's count into the label.
        selectTab(binding.viewPager.currentItem)
    }


    private fun onBackClicked(view: View) {
        onBackPressed()
    }

    private fun onPrevDayClicked(view: View) {
        // Steps back exactly one calendar day from the stored instant and keeps its result as the
        // new datetime.
        val calendar = DateUtil.addDays(Date(datetime),-1);
        // The date event is posted before the text is redrawn, so listeners and the header both
        // get the same new value.
        datetime = calendar.time;
        postDateChanged(datetime)
        showDate(datetime)
    }

    private fun onNextDayClicked(view: View) {
        val calendar = DateUtil.addDays(Date(datetime),+1);
        datetime = calendar.time;
        postDateChanged(datetime)
        showDate(datetime)
    }

    private fun onAddRecordClicked(view: View) {
        // Opens the create screen with type 3 and the shown day.
        GalvirexNavigator.startCreate(this, 3, datetime)
    }

    private fun onAddNoteClicked(view: View) {
        // Passes only the day and leaves the type at the navigator's default.
        GalvirexNavigator.startCreate(this, timeMillis = datetime)
    }

    private fun onRadioChecked(group:RadioGroup,checkedId:Int){
        // The position is the button's index in radioButtonMap, which is also the page order.
        val position = radioButtonMap.indexOf(checkedId)
        binding.viewPager.setCurrentItem(position);
    }

    private fun onPageChanged(position: Int) {
        selectTab(position)
    }

    private fun showPostDataNum(num: Int) {
        // A count of 5 shows the formatted label with 5; a count of 0 or less shows the plain
        // label.
        if (num > 0) {
            binding.listLabel.text = getString(R.string.galvirex_daybook_label_format,num);
        } else {
            binding.listLabel.text = getString(R.string.galvirex_daybook_label);
        }
    }

    private fun selectTab(position: Int) {
        // Checks the matching tab; its listener then moves the pager to the same position.
        binding.tabGroup.check(radioButtonMap[position])
        //更新dayBookNum
        val fragment = fragments[position];
        // Only pages that implement PostDataNumProvider can update the label here.
        if (fragment is PostDataNumProvider) {
            showPostDataNum(fragment.postDataNum());
        }
    }

    private fun postDateChanged(time: Long) {
        // Start and end are the same instant, marking a single day.
        val event = GalvirexDayDateChangedEvent(startTime = time, endTime = time)
        LiveEventBus.get("galvirex_day_update_datetime", GalvirexDayDateChangedEvent::class.java)
            .post(event);
    }

    private fun showDate(time: Long) {
        // Formatted as year-month-day for the header.
        val date = DateUtil.formatTime(time,"yyyy-MM-dd")
        binding.datetimeText.text = date;
    }

    companion object  {
        const val EXTRA_DATETIME = "extra_datetime"

        @JvmStatic
        fun start(context: Context, time: Long) {
            val intent = Intent(context, GalvirexDayPersonalActivity::class.java)
                .putExtra(EXTRA_DATETIME, time)
            context.startActivity(intent)
        }

    }
}
