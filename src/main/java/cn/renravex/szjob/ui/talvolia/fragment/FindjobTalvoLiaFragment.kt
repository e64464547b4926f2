/*
 * Shows a paged list of job-seeker contact records, grouped under date headers, and fills it from
 * FindjobRecordPresenter through the DialRecordContract.View callbacks. onViewCreated wires the
 * refresh layout and list, then starts a refresh. The refresh handler asks the presenter for the
 * current page, and the presenter answers through talvoLiaSuccess, which appends rows, or through
 * the error callbacks, which show a toast. Rows are bound by layout id as either a date header or
 * a job-seeker item. Item clicks open the detail screen, dial, start a chat, show the phone dialog
 * or ask the presenter to remove the record.
 */
package cn.renravex.szjob.ui.talvolia.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.BackgroundColorSpan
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
import app.ui.binding.FindjobTalvoLiaFragmentBinding
import cn.renravex.lib_common.network.exception.HttpException
import cn.renravex.lib_common.util.ToastUtil
import cn.renravex.szjob.R
import cn.renravex.szjob.ui.chat.ChatHelper
import cn.renravex.szjob.ui.common.bean.PageInfo
import cn.renravex.szjob.ui.talvolia.bean.FindjobItemWithDate
import talvolia.DialRecordContract
import talvolia.FindjobRecordPresenter
import cn.renravex.szjob.ui.findjob.activity.FindJobDetailActivity
import cn.renravex.szjob.ui.findjob.bean.FindJobItem
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup

class FindjobTalvoLiaFragment : AutoDisposeFragment(), DialRecordContract.View {

    private var _binding: FindjobTalvoLiaFragmentBinding? = null
    /**
     * Throws if used before onCreateView has set _binding or after onDestroy has cleared it.
     */
    private val binding get() = _binding!!
    /**
     * Built when the fragment is constructed, with this fragment as its view.
     */
    private val presenter = FindjobRecordPresenter(this)

    override fun refresh() {
        binding.refreshLayout.refresh()
    }

    override fun talvoLiaSuccess(info: PageInfo<FindjobItemWithDate>?) {
        // Each date group is marked expanded before it is added, so its entries appear without a
        // tap.
        info?.list?.forEach { it.itemExpand = true }
        // A null page adds nothing, and the has-more lambda then yields false, so paging stops.
        binding.refreshLayout.addData(info?.list) { info?.isHasNextPage ?: false }
    }

    override fun onHttpError(e: HttpException?) {
        // A null exception is ignored, so no toast appears.
        e?.let { ToastUtil.makeFromText(it.displayMessage).show() }
    }

    override fun onRequestError(e: HttpException?) {
        e?.let { ToastUtil.makeFromText(it.displayMessage).show() }
    }

    private fun initView() {
        // This handler serves both pull-to-refresh and load-more; index is the page the layout
        // wants next.
        binding.refreshLayout.onRefresh {
            presenter.loadPage(index)
        }
        initRecyclerView()
    }

    /**
     * A gender of 1 gives the male label and any other value the female label. For example, gender
     * 1 and nationalityName X give "male-label X".
     */
    private fun formatGenderAndNationality(item: FindJobItem): String {
        return listOf(
            item.gender.let {
                if (it == 1) getString(R.string.base_info_gander_male)
                else getString(R.string.base_info_gander_female)
            },
            item.nationalityName
        ).joinToString(" ")
    }

    @SuppressLint("SetTextI18n")
    private fun initRecyclerView() {
        val headerLayout = R.layout.dial_record_item_header
        val itemLayout = R.layout.findjob_dial_record_item
        binding.recordList.linear().divider {
            setDivider(10, true)
            startVisible = true
            endVisible = true
        }.setup {
            // The view type is the layout id, so onBind switches on the same two ids.
            addType<FindjobItemWithDate>(headerLayout)
            addType<FindJobItem>(itemLayout)
            onBind {
                when (itemViewType) {
                    headerLayout -> {
                        val model = getModel<FindjobItemWithDate>()
                        findView<TextView>(R.id.tvHeaderTitle).text =
                            model.frmDate
                    }

                    itemLayout -> {
                        val model = getModel<FindJobItem>()

                        // An empty workTypeNames still splits into one empty name, which gives an
                        // empty text and a zero-length span.
                        val workTypeNames = model.workTypeNames.split(",")

                        val spannableString =
                            SpannableStringBuilder(workTypeNames.joinToString("  "))

                        // Each work type gets its own background; names are separated by two spaces
                        var start = 0
                        workTypeNames.forEach {
                            val backgroundColorSpan =
                                BackgroundColorSpan(Color.parseColor("#F2F3F8"))
                            spannableString.setSpan(
                                backgroundColorSpan,
                                start,
                                start + it.length,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            // The offset skips the name plus its two-space separator. For "A,BC"
                            // the text is "A  BC", the first span covers 0 to 1, start becomes 3,
                            // and the second span covers 3 to 5.
                            start += it.length + 2
                        }

                        findView<TextView>(R.id.tvWorkType).text = spannableString

                        findView<TextView>(R.id.tvName).text = model.realname
                        findView<TextView>(R.id.tv_realname_auth_tag).isVisible =
                            model.isMemberAuth
                        findView<TextView>(R.id.tvProfile).text =
                            formatGenderAndNationality(model)
                        findView<TextView>(R.id.tvLocation).text =
                            getString(R.string.intent_info_address2_label, model.location)

                        val identityName = model.workIdentityName
                        val tvIdentity = findView<TextView>(R.id.tvIdentity)
                        // An empty identity only clears the text; visibility is left as the
                        // recycled view had it.
                        if (identityName.isNullOrEmpty()) {
                            tvIdentity.text = ""
                        } else {
                            tvIdentity.text = identityName
                            tvIdentity.isVisible = true
                        }
                        // A null or empty description hides both the text and its icon.
                        model.description.let { text ->
                            val hasText = !text.isNullOrEmpty()
                            findView<TextView>(R.id.tvDesc).text = text
                            findView<TextView>(R.id.tvDesc).isVisible = hasText
                            findView<ImageView>(R.id.ivDesc).isVisible = hasText
                        }

                        // When age is zero or less the text is cleared, so a recycled row
                        // does not show the previous item's age.
                        if (model.age > 0) {
                            findView<TextView>(R.id.tvAge).text = "${model.age}岁"
                        } else {
                            findView<TextView>(R.id.tvAge).text = ""
                        }

                        // The avatar path is made absolute first, and the default person drawable
                        // serves as the placeholder.
                        ImageLoader.getInstance().loadCircled(
                            requireContext(),
                            model.avatar.toAbsoluteUrl(),
                            R.drawable.ic_person_avatar_default,
                            findView<ImageView>(R.id.ivAvatar)
                        )

                        // The chat button is set up for this row's memberId on every bind.
                        ChatHelper.bindChatButton(
                            findView(R.id.btnChat),
                            model.memberId
                        )
                    }
                }
            }
            // Reads the model as FindJobItem, so it relies on the id existing only in the item
            // layout.
            onClick(R.id.itemView) {
                val model = getModel<FindJobItem>()
                Intent(requireContext(), FindJobDetailActivity::class.java)
                    .putExtra(FindJobDetailActivity.EXTRA_ID, model.id)
                    .let { startActivity(it) }
            }
            onClick(R.id.btnDial) {
                // The model type passed to dial is inferred from dial's parameter.
                DialHelper.getInstance()
                    .dial(requireContext(), getModel())
            }
            onClick(R.id.btnChat) {
                ChatHelper.startChat(
                    requireContext(),
                    getModel()
                )
            }
            onClick(R.id.btnGetRealPhone) {
                val model = getModel<FindJobItem>()
                AfterDialogHelper.showAfterDialog(
                    requireContext(),
                    model.id,
                    model.businessTypeSzjx
                )
            }
            // The row is not removed here; any list change depends on what the presenter does
            // after removeRecord.
            onClick(R.id.ivDelete) {
                val model = getModel<FindJobItem>()
                presenter.removeRecord(model.id)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflates with the fragment's own layoutInflater and does not attach to container.
        _binding = FindjobTalvoLiaFragmentBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // The binding is released in onDestroy rather than onDestroyView, so it outlives the view
        // until the fragment itself is destroyed.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        // Runs after initView so the refresh handler is set before the first load fires.
        binding.refreshLayout.refresh()
    }

}
