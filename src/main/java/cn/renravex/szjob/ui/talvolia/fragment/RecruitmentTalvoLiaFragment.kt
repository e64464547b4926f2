/*
 * Shows a paged list of recruitment dial records, grouped under date headers, using a presenter
 * that reports back through the contract's view callbacks. Pulling to refresh, or the automatic
 * refresh when the view is created, runs the onRefresh block, which asks the presenter for the
 * page at the refresh layout's index. Each loaded page is appended through talvoLiaSuccess. The
 * list has two row types, date headers and recruitment items, and item buttons dial, chat, open
 * details, show the real-phone dialog or ask the presenter to delete a record.
 */
package cn.renravex.szjob.ui.talvolia.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.view.isVisible

import app.base.AutoDisposeFragment
import app.glide.AfterDialogHelper
import app.glide.DialHelper
import app.glide.toAbsoluteUrl
import app.image.ImageLoader
import app.ui.binding.RecruitmentTalvoLiaFragmentBinding

import cn.renravex.lib_common.network.exception.HttpException
import cn.renravex.lib_common.util.DateUtil
import cn.renravex.lib_common.util.ToastUtil
import cn.renravex.szjob.R
import cn.renravex.szjob.ui.chat.ChatHelper
import cn.renravex.szjob.ui.common.bean.DialInfoProvider
import cn.renravex.szjob.ui.common.bean.PageInfo
import cn.renravex.szjob.ui.talvolia.bean.RecruitmentItemWithDate
import cn.renravex.szjob.ui.recruitment.activity.RecruitmentDetailActivity
import cn.renravex.szjob.ui.recruitment.bean.RecruitmentItem

import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup

import talvolia.RecruitmentRecordContract
import talvolia.RecruitmentRecordPresenter

class RecruitmentTalvoLiaFragment : AutoDisposeFragment(), RecruitmentRecordContract.View {

    private var _binding: RecruitmentTalvoLiaFragmentBinding? = null
    /**
     * Non-null view of _binding; it throws if read before onCreateView has run or after onDestroy
     * has cleared it.
     */
    private val binding: RecruitmentTalvoLiaFragmentBinding get() = _binding!!

    private val presenter = RecruitmentRecordPresenter(this)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates with the fragment's own layoutInflater rather than the passed inflater, and
        // does not attach to the container.
        _binding = RecruitmentTalvoLiaFragmentBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        // Starts a refresh, which runs the onRefresh block registered in initView, so initView
        // must run first.
        binding.refreshLayout.refreshing()
    }

    override fun talvoLiaSuccess(info: PageInfo<RecruitmentItemWithDate>?) {
        // Each date group is marked expanded before it is added; a null info or list passes null
        // data, and the more-pages check falls back to false when info or its flag is missing.
        binding.refreshLayout.addData(info?.list?.onEach { it.itemExpand = true }) {
            info?.isHasNextPage ?: false
        }
    }

    /**
     * A null exception is ignored and shows no toast.
     */
    override fun showLoadError(e: HttpException?) {
        if (e != null) {
            ToastUtil.makeFromText(e.displayMessage).show()
        }
    }

    override fun showError(e: HttpException?) {
        if (e != null) {
            ToastUtil.makeFromText(e.displayMessage).show()
        }
    }

    private fun initView() {
        binding.refreshLayout.onRefresh {
            // index is the page number kept by the refresh layout, so a refresh requests its
            // current page.
            presenter.loadPage(index)
        }
        initRv()
    }

    override fun finishRefresh() {
        // Starts a refresh rather than ending one, so when the presenter calls this, the onRefresh
        // block runs again and the list reloads.
        binding.refreshLayout.refreshing()
    }

    private fun initRv() {
        binding.recyclerView.linear().divider {
            // A 10 dp gap, with start and end visible adding the same spacing before the first and
            // after the last row.
            setDivider(10, true)
            startVisible = true
            endVisible = true
        }.setup {
            // Each model class is bound to a layout, and that layout id becomes the itemViewType
            // that onBind switches on.
            addType<RecruitmentItemWithDate>(R.layout.dial_record_item_header)
            addType<RecruitmentItem>(R.layout.recruitment_dial_record_item)

            // Header rows show the date, item rows show the dialed recruitment
            onBind {
                when (itemViewType) {
                    R.layout.dial_record_item_header -> {
                        getModel<RecruitmentItemWithDate>().let {
                            findView<TextView>(R.id.tvHeaderTitle).text = it.frmDate
                        }
                    }
                    R.layout.recruitment_dial_record_item -> {
                        getModel<RecruitmentItem>().let {
                            ImageLoader.getInstance().loadCircled(
                                requireContext(), it.avatar.toAbsoluteUrl(),
                                R.drawable.ic_person_avatar_default, findView<ImageView>(R.id.ivAvatar)
                            )
                            findView<TextView>(R.id.tvName).text = it.realName
                            findView<ImageView>(R.id.ivAuthTag).isVisible =
                                it.isMemberAuth
                            findView<TextView>(R.id.tvActiveStatus).text = it.activeState
                            findView<TextView>(R.id.tvDesc).text = it.description
                            findView<TextView>(R.id.tvLocation).text = it.location
                            findView<TextView>(R.id.tvDatetime).text =
                                DateUtil.format(it.refreshTime, "MM-dd HH:mm")
                            // Sets up the chat button from memberId, separately from the click
                            // handler that starts the chat.
                            ChatHelper.setupChatButton(findView(R.id.btnChat), it.memberId)
                        }
                    }
                }
            }

            onClick(R.id.itemView) {
                getModel<RecruitmentItem>().let {
                    startActivity(
                        Intent(requireContext(), RecruitmentDetailActivity::class.java)
                            .putExtra(RecruitmentDetailActivity.EXTRA_ID, it.id))
                }
            }

            onClick(R.id.btnDial) {
                // The clicked model is read as DialInfoProvider, so it must implement that type.
                DialHelper.getInstance().dial(requireContext(), getModel<DialInfoProvider>())
            }

            onClick(R.id.btnChat) {
                ChatHelper.startChat(requireContext(), getModel<RecruitmentItem>())
            }

            onClick(R.id.btnGetRealPhone) {
                getModel<RecruitmentItem>().let {
                    AfterDialogHelper.showAfterDialog(requireContext(), it.id, it.businessTypeSzjx)
                }
            }

            onClick(R.id.ivDelete) {
                getModel<RecruitmentItem>().let {
                    // Only asks the presenter to remove the record; the list is not changed here.
                    presenter.removeRecord(it.id)
                }
            }
        }
    }
}
