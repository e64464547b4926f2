/*
 * Fills each share_dialog_item row from a ShareItem. The name goes into tv_share_item, and the
 * item's drawable resource, loaded from the adapter's context, is placed above the text at its
 * intrinsic size, with no left, right or bottom drawable.
 */
package app.filter.ui;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import cn.renravex.szjob.R;
import cn.renravex.szjob.dialog.bean.ShareItem;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.base.BaseEmptyRecyclerAdapter;
import androidx.annotation.NonNull;

public class ShareItemAdapter extends BaseEmptyRecyclerAdapter<ShareItem, BaseViewHolder> {

    public ShareItemAdapter() {
        super(R.layout.share_dialog_item);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ShareItem item) {
        TextView itemView = helper.getView(R.id.tv_share_item);
        itemView.setText(item.getName());

        Drawable drawable = getContext().getDrawable(item.getDrawableResId());
        itemView.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
    }
}
