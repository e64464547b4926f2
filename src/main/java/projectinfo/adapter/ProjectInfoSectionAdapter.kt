/*
 * Sectioned list adapter: header rows show each entry's date, and body rows render the wrapped
 * project item with the person or company layout. Body rows get the same cover, title, page views
 * and distance as the plain project info list, but have no read-state colouring and no video
 * badge. The cover URL comes from PictureInfoBean.getFirstImageUrl, and the delete icon is shown
 * only when the source is BROWSE.
 */
package projectinfo.adapter

import android.view.View
import android.widget.ImageView
import app.glide.UrlUtils
import app.image.ImageLoader
import cn.renravex.szjob.R
import cn.renravex.szjob.constant.BusinessSource
import cn.renravex.szjob.ext.bindCompany
import cn.renravex.szjob.ext.bindPerson
import cn.renravex.szjob.ext.formatDistanceKm
import cn.renravex.szjob.ext.showEmptyViewWhenEmpty
import cn.renravex.szjob.ui.findjob.bean.PictureInfoBean
import cn.renravex.szjob.ui.projectinfo.bean.ProjectInfoItemWithDateSection
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

open class ProjectInfoSectionAdapter(
    private val source: BusinessSource = BusinessSource.NORMAL
) : BaseSectionQuickAdapter<ProjectInfoItemWithDateSection, BaseViewHolder>
    (R.layout.business_list_date_header) {

    init {
        // The normal body layout is registered next to the person and company layouts; each row's
        // item type decides which of them it inflates.
        setNormalLayout(R.layout.projectinfo_list_item_member_body)
        addItemType(TYPE_PERSON, R.layout.projectinfo_list_person_item)
        addItemType(TYPE_COMPANY, R.layout.projectinfo_list_company_item)
        addChildClickViewIds(R.id.ivDial, R.id.cl_company_header, R.id.ivDelete)
        showEmptyViewWhenEmpty()
    }

    override fun convert(holder: BaseViewHolder, item: ProjectInfoItemWithDateSection) {
        // An entry with null data leaves the row unbound; nothing below runs for it.
        val realItem = item.data ?: return
        // Person rows bind personData and company rows bind companyData; any other type skips the
        // header binding but still fills the cover and text below.
        when (holder.itemViewType) {
            TYPE_PERSON -> {
                bindPerson(context, holder, realItem.personData)
            }
            TYPE_COMPANY -> {
                bindCompany(context, holder, realItem.companyData)
            }
        }
        holder.getView<ImageView>(R.id.ivCover).apply {
            // 获取封面
            val picUrl = PictureInfoBean.getFirstImageUrl(realItem.pictureVOs)
            // isNullOrEmpty covers both a null and an empty URL from getFirstImageUrl, and either
            // one hides the cover.
            if (!picUrl.isNullOrEmpty()) {
                visibility = View.VISIBLE
                ImageLoader.getInstance().loadSquare(
                    this@ProjectInfoSectionAdapter.context,
                    UrlUtils.fullUrl(picUrl),
                    R.drawable.sz_img_placeholder_448_448,
                    this
                )
            } else {
                visibility = View.GONE
            }
        }

        holder.setText(R.id.tvTitle, realItem.description)
            .setText(R.id.tvPageViews, "${realItem.browseNum}")
            .setText(R.id.tvDistance, formatDistanceKm(realItem.distance))
        // Only the BROWSE source shows the delete icon; every other source hides it.
        when (source) {
            BusinessSource.BROWSE -> holder.setGone(R.id.ivDelete, false)
            else -> holder.setGone(R.id.ivDelete, true)
        }
    }

    /**
     * Header rows only set the date text; they have no click ids or images.
     */
    override fun convertHeader(helper: BaseViewHolder, item: ProjectInfoItemWithDateSection) {
        helper.setText(R.id.tvDatetime, item.date)
    }

    companion object {
        private const val TYPE_PERSON = 1
        private const val TYPE_COMPANY = 2
    }
}
