/*
 * Shows a grid of chosen images and videos, with a footer view that serves as the add slot. The
 * footer appears only in choose mode while the number of items is below maxCount. attachEmptyView
 * adds that footer and registers a DataChangeObserver, so every later data change calls
 * updateEmptyView to show or hide it again. Each item's thumbnail is loaded from a remote URL or a
 * local path, and items can optionally be forced square.
 */
package app.adapter3;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import cn.renravex.lib_common.bean.SzMedia;
import cn.renravex.szjob.R;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import app.base.BaseEmptyRecyclerAdapter;
import app.glide.MediaUtilsKt;
import app.glide.UrlUtils;
import app.image.ImageLoader;
import transform.CollectionUtils;

public class MediaChooseAdapter extends BaseEmptyRecyclerAdapter<SzMedia, BaseViewHolder> {
    /**
     * The footer view managed by updateEmptyView. It stays null until attachEmptyView is called.
     */
    public View emptyView;
    /**
     * Upper limit used both for hiding the footer and for getRemainingCount.
     */
    public int maxCount = 9;
    public boolean chooseMode = true;
    /**
     * -1 keeps the item layout's own size. Any other value becomes both the item width and height
     * in pixels.
     */
    public int imageSize = -1;

    public MediaChooseAdapter() {
        super(R.layout.choose_media_item);
        // Taps on the image and on its remove button are reported as child clicks, so the host can
        // tell preview from removal.
        addChildClickViewIds(R.id.iv_image, R.id.iv_remove);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, SzMedia item) {
        helper.setGone(R.id.videoSign, !item.isVideo());
        // The remove button is shown only while the list is editable.
        helper.setGone(R.id.iv_remove, !chooseMode);

        // Forces each item to be an imageSize-by-imageSize square, written back through
        // setLayoutParams.
        if (imageSize != -1) {
            ViewGroup.LayoutParams params = helper.itemView.getLayoutParams();
            params.width = params.height = imageSize;
            helper.itemView.setLayoutParams(params);
        }

        ImageView imageView = helper.getView(R.id.iv_image);
        if (item.isRemote()) {
            // Remote videos load the URL built by getVideoUrl. Remote images load their stored URL
            // made absolute.
            String path = item.isVideo() ? MediaUtilsKt.getVideoUrl(item) : MediaUtilsKt.toAbsoluteUrl(item.getUrl());
            ImageLoader.getInstance().load(getContext(), path, imageView);
        } else {
            // Local items load from the path returned by getPathPrecedenceCompress.
            String path = item.getPathPrecedenceCompress();
            ImageLoader.getInstance().load(getContext(), path, imageView);
        }
    }

    public int getRemainingCount() {
        // Can go negative if more items were set than maxCount allows. For example, 11 items with
        // a limit of 9 give -2.
        return maxCount - getData().size();
    }

    public List<String> getUrls() {
        List<String> urls = new ArrayList<>();
        // Null entries are skipped, so the list can be shorter than the data.
        for (SzMedia image : getData()) {
            if (image != null) {
                urls.add(UrlUtils.normalizeUrl(image.getUrl()));
            }
        }
        return urls;
    }

    public boolean isChooseMode() {
        return chooseMode;
    }

    public final void updateEmptyView() {
        // Outside choose mode the footer is always taken away. A null footer is tolerated only on
        // this branch.
        if (!chooseMode) {
            if (emptyView != null) {
                removeFooterView(emptyView);
            }
        } else if (getData().size() >= maxCount) {
            removeFooterView(emptyView);
        } else {
            // Checking the parent first keeps the same view from being added twice when several
            // notifications come in a row.
            if (emptyView.getParent() == null) {
                addFooterView(emptyView);
            }
        }
    }

    public void attachEmptyView(View emptyView) {
        // Re-attaching the same view does nothing. Each different view adds a footer and registers
        // one more observer.
        if (this.emptyView != emptyView) {
            this.emptyView = emptyView;
            setFooterWithEmptyEnable(true);
            addFooterView(emptyView);
            registerAdapterDataObserver(new DataChangeObserver());
        }
    }

    public void setChooseMode(boolean chooseMode) {
        this.chooseMode = chooseMode;
        // Removes the footer right away instead of waiting for a data-change callback.
        if (!chooseMode && emptyView != null) {
            removeFooterView(emptyView);
        }
        // Rebinds every item so each remove button follows the new mode.
        notifyDataSetChanged();
    }

    public void setMaxCount(int max) {
        this.maxCount = max;
    }

    public void setImageSize(int imageSize) {
        this.imageSize = imageSize;
    }

    /**
     * Writes each URL into consecutive items starting at the given position, without notifying the
     * list. For example, a start of 2 with 3 URLs updates items 2, 3 and 4.
     */
    public void replaceUrls(int startAdapterPosition, List<String> urls) {
        if (CollectionUtils.isEmpty(urls)) {
            return;
        }

        for (int i = 0; i < urls.size(); i++) {
            String url = urls.get(i);
            getItem(startAdapterPosition++).setUrl(url);
        }
    }

    /**
     * Sends every kind of data change to updateEmptyView, so the footer follows inserts, removals,
     * moves and full refreshes.
     */
    public class DataChangeObserver extends RecyclerView.AdapterDataObserver {
        @Override
        public void onChanged() {
            updateEmptyView();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            updateEmptyView();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount, @Nullable Object payload) {
            updateEmptyView();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            updateEmptyView();
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            updateEmptyView();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            updateEmptyView();
        }
    }
}
