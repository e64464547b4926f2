/*
 * Binds a date-sectioned list of project-info records with two content layouts, item type 1 for a
 * person and 2 for a company. For each row with data, convert first binds the type-specific
 * contact block and then the shared cover, title, view count and distance. Header rows show the
 * section date.
 */
package app.talvolia.adapter

import android.view.View
import android.widget.ImageView
import cn.renravex.szjob.R
import cn.renravex.szjob.ext.bindCompany
import cn.renravex.szjob.ext.bindPerson
import cn.renravex.szjob.ext.formatDistanceKm
import cn.renravex.szjob.ui.findjob.bean.PictureInfoBean
import cn.renravex.szjob.ui.projectinfo.bean.ProjectInfoItem
import cn.renravex.szjob.ui.projectinfo.bean.ProjectInfoItemWithDateSection
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.glide.UrlUtils
import app.image.ImageLoader

@Deprecated("没有工程信息的拨号记录了。")
class ProjectInfoTalvoLiaAdapter :
    BaseSectionQuickAdapter<ProjectInfoItemWithDateSection, BaseViewHolder>(R.layout.dial_record_item_header) {
    init {
        // These type numbers must match the values bindTypeContent switches on.
        addItemType(1, R.layout.projectinfo_dial_record_item_person)
        addItemType(2, R.layout.projectinfo_dial_record_item_company)
    }

    override fun convert(helper: BaseViewHolder, item: ProjectInfoItemWithDateSection) {
        item.data?.let {
            bindTypeContent(helper, it)
            bindCoverAndInfo(helper, it)
        }
    }

    private fun bindCoverAndInfo(helper: BaseViewHolder, it: ProjectInfoItem) {
        // The first picture's URL serves as the cover. When there is none, the view is set to
        // GONE, which also clears a cover left on a reused holder.
        val coverUrl = PictureInfoBean.getFirstImageUrl(it.pictureVOs)
        val ivCover = helper.getView<ImageView>(R.id.ivCover)
        if (coverUrl.isNullOrEmpty()) {
            ivCover.visibility = View.GONE
        } else {
            // Visibility is restored explicitly because the holder may come from a row that hid
            // it.
            ivCover.visibility = View.VISIBLE
            ImageLoader.getInstance()
                .loadSquare(
                    context,
                    UrlUtils.getImageUrl(coverUrl),
                    R.drawable.sz_img_placeholder_448_448,
                    ivCover
                )
        }

        helper.setText(R.id.tvTitle, it.description)
            .setText(R.id.tvPageViews, it.browseNum.toString())
            .setText(R.id.tvDistance, formatDistanceKm(it.distance))
    }

    override fun convertHeader(helper: BaseViewHolder, item: ProjectInfoItemWithDateSection) {
        helper.setText(R.id.tvHeaderTitle, item.date ?: "")
    }

    private fun bindTypeContent(helper: BaseViewHolder, it: ProjectInfoItem) {
        // The holder's view type decides whether person or company data is bound, keeping each
        // data shape in its matching layout. Any other type binds nothing here.
        when (helper.itemViewType) {
            1 -> {
                bindPerson(context, helper, it.personData)
            }
            2 -> {
                bindCompany(context, helper, it.companyData)
            }
        }
        // The dial icon is hidden on every content row, whatever its type.
        helper.setGone(R.id.ivDial, true)
    }
}
