/*
 * Renders project info items in one of two row layouts, chosen per item by the private type
 * selector from isCompany. A full bind runs in a fixed order: the header (person or company
 * block), then the content (cover, title, views, distance, delete icon), then the read-state text
 * colour. A partial rebind carrying PAYLOAD_READ only re-runs the colouring, so a caller can call
 * notifyItemChanged(position, PAYLOAD_READ) after marking an item read without reloading its
 * cover. setReadColor keeps each text view's original colours in a view tag so that recycled rows
 * can be restored.
 */
package projectinfo.adapter

import android.view.View
import android.content.res.ColorStateList
import android.widget.ImageView
import android.widget.TextView
import app.glide.ChannelHelper
import app.glide.UrlUtils
import app.image.ImageLoader
import marks.ReadMarks
import cn.renravex.szjob.R
import cn.renravex.szjob.constant.BusinessSource
import cn.renravex.szjob.ext.bindCompany
import cn.renravex.szjob.ext.bindPerson
import cn.renravex.szjob.ext.formatDistanceKm
import cn.renravex.szjob.ext.showEmptyViewWhenEmpty
import cn.renravex.szjob.ui.projectinfo.bean.ProjectInfoItem
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate

/**
 * description 项目信息通用适配器
 */
open class ProjectInfoAdapter(
    private val source: BusinessSource = BusinessSource.NORMAL
) : BaseDelegateMultiAdapter<ProjectInfoItem, BaseViewHolder>() {

    init {
        addChildClickViewIds(R.id.ivDial, R.id.cl_company_header, R.id.ivDelete)
        // The delegate must be set before addItemType, because the layouts are registered on the
        // delegate that getMultiTypeDelegate returns.
        setMultiTypeDelegate(ProjectInfoTypeSelector())
        getMultiTypeDelegate()?.apply {
            addItemType(TYPE_PERSON, R.layout.projectinfo_list_person_item)
            addItemType(TYPE_COMPANY, R.layout.projectinfo_list_company_item)
        }
        showEmptyViewWhenEmpty()
    }

    override fun convert(holder: BaseViewHolder, item: ProjectInfoItem) {
        bindHeader(holder, item)
        bindContent(holder, item)
        applyTextColor(holder, item.id)
    }

    /**
     * Partial rebinds only refresh the read colouring. Each payload is cast to Int, and any value
     * other than PAYLOAD_READ is ignored.
     */
    override fun convert(holder: BaseViewHolder, item: ProjectInfoItem, payloads: List<Any>) {
        payloads.map { it as Int }
            .forEach {
                when (it) {
                    PAYLOAD_READ -> applyTextColor(holder, item.id)
                    else -> Unit
                }
            }
    }

    private fun bindContent(holder: BaseViewHolder, item: ProjectInfoItem) {
        // 获取封面 返回是否是视频
        val picBean = item.pictureVOs?.takeIf {
            it.isNotEmpty()
        }?.first()
        val picUrl = picBean?.thumb.orEmpty()

        val ivCover = holder.getView<ImageView>(R.id.ivCover)
        if (picUrl.isNotEmpty()) {
            ivCover.visibility = View.VISIBLE
            ImageLoader.getInstance()
                .loadSquare(context, UrlUtils.fullUrl(picUrl), R.drawable.sz_img_placeholder_448_448, ivCover)
        } else {
            ivCover.visibility = View.GONE
        }
        val videoFlag = picBean?.isVideo ?: false

        holder.setText(R.id.tvTitle, item.description)
            .setText(R.id.tvPageViews, "${item.browseNum}")
            .setText(R.id.tvDistance, formatDistanceKm(item.distance))
            .setGone(R.id.ivVideoSign, !videoFlag)
        // Only the COLLECTED source shows the delete icon; setGone(id, false) makes it visible and
        // every other source hides it.
        when (source) {
            BusinessSource.COLLECTED -> holder.setGone(R.id.ivDelete, false)
            else -> holder.setGone(R.id.ivDelete, true)
        }
    }

    private fun bindHeader(holder: BaseViewHolder, item: ProjectInfoItem) {
        // itemViewType is the value the selector returned for this row, so person rows read
        // personData and company rows read companyData.
        when (holder.itemViewType) {
            TYPE_PERSON -> {
                bindPerson(context, holder, item.personData)
            }
            TYPE_COMPANY -> {
                bindCompany(context, holder, item.companyData)
            }
        }
        // The dial icon is hidden whenever ChannelHelper.isOppoChannel is true and shown
        // otherwise.
        holder.setGone(R.id.ivDial, ChannelHelper.isOppoChannel)
    }

    private fun applyTextColor(holder: BaseViewHolder, id: Long) {
        // 已查看过的，修改文案颜色
        if (ReadMarks.isMarked(id, 13)) {
            val color = ReadMarks.getMarkedColor()
            setReadColor(holder, R.id.tvNickname, color)
            setReadColor(holder, R.id.tvTitle, color)
        } else {
            setReadColor(holder, R.id.tvNickname, null)
            setReadColor(holder, R.id.tvTitle, null)
        }
    }

    private fun setReadColor(holder: BaseViewHolder, viewId: Int, color: Int?) {
        val view = holder.getView<TextView>(viewId)
        // The tag keyed by viewId holds the colours seen on the first call, before any read colour
        // is applied. Later calls reuse that tag, so restoring brings back the layout's
        // ColorStateList rather than the last colour that was set.
        val original = view.getTag(viewId) as? ColorStateList
            ?: view.textColors.also { view.setTag(viewId, it) }
        if (color != null) view.setTextColor(color) else view.setTextColor(original)
    }

    private class ProjectInfoTypeSelector : BaseMultiTypeDelegate<ProjectInfoItem>() {
        override fun getItemType(data: List<ProjectInfoItem>, position: Int): Int {
            // For example, an item with isCompany true maps to TYPE_COMPANY (1); every other item
            // maps to TYPE_PERSON (0).
            return if (data[position].isCompany) TYPE_COMPANY else TYPE_PERSON
        }
    }

    companion object {
        private const val TYPE_PERSON = 0
        private const val TYPE_COMPANY = 1
        /**
         * PAYLOAD_READ shares the value 1 with TYPE_COMPANY, but it is only compared against
         * payloads, never against view types.
         */
        const val PAYLOAD_READ = 1
    }
}
