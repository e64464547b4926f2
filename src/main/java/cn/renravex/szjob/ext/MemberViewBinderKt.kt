/*
 * Fills a list row from a company or person member bean. Both binders set the nickname and load a
 * circled avatar, each with its own default drawable. The company binder shows the work types as
 * labels. The person binder shows the time and city and toggles the real-name tag.
 */
package cn.renravex.szjob.ext

import android.content.Context
import android.widget.ImageView
import cn.lannetix.lib.AnoLabelView
import cn.renravex.szjob.R
import cn.renravex.szjob.ui.common.bean.MemberTypeCompany
import cn.renravex.szjob.ui.common.bean.MemberTypePerson
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.image.ImageLoader
import app.glide.UrlUtils

fun bindCompany(context: Context, holder: BaseViewHolder, data: MemberTypeCompany) {
    holder.setText(R.id.tvNickname, data.nickname)
    // The avatar path goes through UrlUtils.resolveUrl before loading, and the drawable depends on
    // the member type.
    ImageLoader.getInstance().loadCircled(
            context, UrlUtils.resolveUrl(data.avatar), R.drawable.ic_company_avatar_default,
            holder.getView<ImageView>(R.id.ivAvatar))
    holder.getView<AnoLabelView>(R.id.labelView).setData(data.workTypes)
}

fun bindPerson(context: Context, holder: BaseViewHolder, data: MemberTypePerson) {
    holder.setText(R.id.tvNickname, data.nickname)
    ImageLoader.getInstance().loadCircled(
            context, UrlUtils.resolveUrl(data.avatar), R.drawable.ic_person_avatar_default,
            holder.getView<ImageView>(R.id.ivAvatar))
    // For example, time "3d" and city "Paris" become "3d Paris". A null element would print as
    // "null".
    holder.setText(R.id.tvExtra, listOf(data.datetimeStr, data.city).joinToString(" "))
    // setGone(true) hides the tag, so it shows only when isMemberAuth is true.
    holder.setGone(R.id.ivRealnameAuthTag, !data.isMemberAuth)
}
