/*
 * Header for the record-entry screen. It shows the work date and lets the user change it through
 * BirthdayPicker; for a team book it also loads the members and lists them with check boxes.
 * setAccountBook decides what is visible and fetches the members. checkedMemberIds reads the
 * checked rows back from the adapter and returns nothing while the list is hidden. Every date
 * change goes through the date setter, which also rewrites the label, and the host is then
 * notified through onDatePicked.
 */
package cn.renravex.szjob.ui.galvirex.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.TextView
import app.galvirex.api.GalvirexRepository2
import app.ui.binding.GalvirexCreateHeaderBinding
import cn.renravex.lib_common.network.NetSubscriber
import cn.renravex.lib_common.network.RxScheduler
import cn.renravex.lib_common.network.exception.HttpException
import cn.renravex.lib_common.util.DateUtil
import cn.renravex.lib_common.util.ToastUtil
import cn.renravex.szjob.R
import cn.renravex.szjob.ui.galvirex.bean.AccountBook
import cn.renravex.szjob.ui.galvirex.bean.MemberItem
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import galvirex.AccountBookTypes
import java.util.Date

/**
 * 记一笔页面的头部：记工日期，班组账本时勾选记工成员
 */
class GalvirexCreateHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = GalvirexCreateHeaderBinding.inflate(LayoutInflater.from(context), this, true)

    /** 在日期选择器里选了日期（所在页据此刷新当天记录） */
    var onDatePicked: (() -> Unit)? = null

    /** 记工日期（毫秒） */
    var date: Long = System.currentTimeMillis()
        set(value) {
            field = value
            binding.tvDatetime.text = DateUtil.formatTime(value, "yyyy年MM月dd日")
        }

    init {
        // Assigning the property to itself runs the custom setter once, so the label shows the
        // initial time; a property initializer does not call the setter.
        date = date
        binding.tvDatetime.setOnClickListener { showDatePicker() }
        binding.rvMember.linear().setup {
            addType<MemberItem>(R.layout.checked_member_item)
            onBind {
                val item = getModel<MemberItem>()
                findView<TextView>(R.id.tvName).text = item.memberName
                findView<TextView>(R.id.tvPhone).text = item.contactNumber
                findView<TextView>(R.id.tvSurname).text = item.firstLetter
                // The check state lives in the adapter's checkedPosition set, not in the model, so
                // each box is recomputed from that set on every bind.
                findView<CheckBox>(R.id.checkBox).isChecked = checkedPosition.contains(modelPosition)
            }
            // Tapping either the row or its box toggles that position, and onChecked then rebinds
            // the row so the box matches.
            onClick(R.id.itemView, R.id.checkBox) {
                setChecked(modelPosition, !checkedPosition.contains(modelPosition))
            }
            onChecked { position, _, _ -> notifyItemChanged(position) }
        }
        // When every row is checked this clears them all; otherwise it checks them all.
        binding.tvCheckAll.setOnClickListener {
            val adapter = binding.rvMember.bindingAdapter
            adapter.checkedAll(!adapter.isCheckedAll())
        }
    }

    /**
     * 班组账本显示成员列表（默认全选），个人账本隐藏
     */
    fun setAccountBook(book: AccountBook?) {
        val team = book?.projectType == AccountBookTypes.TEAM
        binding.visibleGroup.visibility = if (team) View.VISIBLE else View.GONE
        binding.rvMember.visibility = if (team) View.VISIBLE else View.GONE
        // For a personal book or a null book, the list stays hidden and no request is made, so
        // checkedMemberIds returns an empty list.
        if (!team || book == null) return
        GalvirexRepository2.getProjectMembers(book.id)
            .compose(RxScheduler.flo_io_main())
            .subscribe(object : NetSubscriber<MutableList<MemberItem?>>() {
                override fun onSuccess(list: MutableList<MemberItem?>?) {
                    // Null entries and members whose isActivated is 0 are dropped. A null response
                    // becomes an empty list, which still replaces any earlier models.
                    val members = list?.filterNotNull()?.filter { it.isActivated != 0 } ?: emptyList()
                    binding.rvMember.bindingAdapter.models = members
                    // A freshly loaded member list always starts fully checked.
                    binding.rvMember.bindingAdapter.checkedAll(true)
                }

                override fun onFailure(e: HttpException?) {
                    e?.let { ToastUtil.makeFromText(it.displayMessage).show() }
                }
            })
    }

    /** 勾选的记工成员 id（个人账本为空，由服务端记给本人） */
    fun checkedMemberIds(): List<Long> {
        // The result is gated on visibility rather than book type, so hidden models left over from
        // an earlier team book are never returned.
        if (binding.rvMember.visibility != View.VISIBLE) return emptyList()
        return binding.rvMember.bindingAdapter.getCheckedModels<MemberItem>().map { it.id }
    }

    private fun showDatePicker() {
        val now = System.currentTimeMillis()
        BirthdayPicker(context).apply {
            setSelectedTime(date)
            // The range runs from epoch 0 to the current moment, so future dates cannot be picked.
            setTimeRange(0, now)
            setOnDateSelectedListener(object : BirthdayPicker.OnDateSelectedListener {
                override fun onDateSelected(date: Date) {
                    this@GalvirexCreateHeaderView.date = date.time
                    onDatePicked?.invoke()
                }
            })
        }.show()
    }
}
