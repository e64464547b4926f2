/*
 * A bottom popup that lists industries, highlights a preselected one, and passes the tapped item
 * to SelectionCallback before dismissing. The list is fetched through MemberRepository only while
 * a companion-level cache is empty; later dialogs fill the adapter straight from that cache.
 * preChecked is matched by id against the loaded rows, both when rows arrive and whenever the
 * property is reassigned. Callers open the dialog through show, which wraps it in an XPopup
 * builder.
 */
package cn.renravex.szjob.widget

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseEmptyRecyclerAdapter
import cn.renravex.lib_common.network.NetSubscriber
import cn.renravex.lib_common.network.RxScheduler
import cn.renravex.lib_common.network.exception.HttpException
import cn.renravex.lib_common.util.ScreenUtils
import cn.renravex.lib_common.util.ToastUtil
import cn.renravex.szjob.R
import cn.renravex.szjob.widget.bean.IndustryItem
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.core.BottomPopupView
import network.member.MemberRepository
import com.lxj.xpopup.XPopup

@SuppressLint("ViewConstructor")
class CompanyIndustryDialog @JvmOverloads constructor(
        context: Context,
        preChecked: IndustryItem? = null,
        private val callback: SelectionCallback? = null) : BottomPopupView(context) {

    interface SelectionCallback {
        fun onSelected(result: IndustryItem)
    }

    /**
     * Reassigning re-runs the id match on the current rows; with no rows yet nothing is marked,
     * and onCreate or the load path applies it later. Setting null leaves any existing highlight
     * unchanged.
     */
    var preChecked: IndustryItem? = preChecked
        set(value) {
            field = value
            adapter.checkItem(value)
        }

    private val adapter = IndustryAdapter()
    private val repository: MemberRepository = MemberRepository()

    companion object {
        // Industries loaded once and shared between dialog instances
        private val industryCache = mutableListOf<IndustryItem>()

        @JvmStatic
        fun show(dialog: CompanyIndustryDialog) {
            XPopup.Builder(dialog.context)
                    .asCustom(dialog)
                    .show()
        }
    }

    class IndustryAdapter : BaseEmptyRecyclerAdapter<IndustryItem, BaseViewHolder>(R.layout.company_industry_item) {
        /**
         * -1 means no row is highlighted.
         */
        private var checkedPosition = -1

        override fun convert(holder: BaseViewHolder, item: IndustryItem) {
            holder.setText(R.id.tv_name, item.name)

            holder.itemView.isSelected = checkedPosition == holder.absoluteAdapterPosition
        }

        /**
         * @param position pass -1 for cancel selection
         */
        fun setCheckedPosition(position: Int) {
            // Both the old and the new row are refreshed, so convert rebinds them against the
            // updated position. Moving from 2 to 5 refreshes rows 2 and 5; passing -1 from 2
            // refreshes only row 2.
            if (checkedPosition >= 0) {
                notifyItemChanged(checkedPosition)
            }
            if (position >= 0) {
                notifyItemChanged(position)
            }
            checkedPosition = position
        }

        fun checkItem(item: IndustryItem?) {
            item ?: return

            // Every row is scanned, so if several rows share the id, the last match stays
            // highlighted.
            data.forEachIndexed { i, industryItem ->
                if (industryItem.id == item.id) {
                    setCheckedPosition(i)
                }
            }
        }
    }

    override fun onCreate() {
        super.onCreate()

        findViewById<ImageView>(R.id.iv_close).setOnClickListener { dismiss() }

        findViewById<RecyclerView>(R.id.rv).layoutManager = LinearLayoutManager(context)
        findViewById<RecyclerView>(R.id.rv).adapter = adapter

        adapter.setOnItemClickListener { baseAdapter, _, position ->
            val item = baseAdapter.getItem(position) as IndustryItem? ?: return@setOnItemClickListener

            callback?.onSelected(item)

            dismiss()
        }

        // Only an empty cache triggers a fetch; a failed or empty fetch leaves it empty, so the
        // next dialog retries.
        if (industryCache.isEmpty()) {
            loadIndustries()
        } else {
            adapter.setList(industryCache)
            adapter.checkItem(preChecked)
        }
    }

    @SuppressLint("AutoDispose")
    fun loadIndustries() {
        repository.fetchIndustryList()
                .compose(RxScheduler.flo_io_main())
                .subscribe(object : NetSubscriber<List<IndustryItem>>() {
                    override fun onSuccess(data: List<IndustryItem>?) {
                        // Rows are applied 500 ms after a successful response rather than at once.
                        Handler().postDelayed({
                            updateList(data)
                        }, 500)
                    }

                    private fun updateList(data: List<IndustryItem>?) {
                        // The cache is replaced, not appended to, so repeated loads never
                        // duplicate industries.
                        industryCache.clear()
                        data?.let {
                            industryCache.addAll(it)
                        }
                        adapter.setList(data)
                        adapter.checkItem(preChecked)
                    }

                    // On failure the list stays as it was and the message is shown as a toast.
                    override fun onFailure(e: HttpException?) {
                        ToastUtil.makeFromText(e?.displayMessage).show()
                    }
                })
    }

    override fun getImplLayoutId() = R.layout.company_industry_dialog

    /**
     * Caps the popup at 70% of the screen height, e.g. a 2000 px screen gives 1400.
     */
    override fun getMaxHeight() = (ScreenUtils.getScreenHeight(context) * 0.7).toInt()
}
