/*
 * Base for list adapters whose rows each hold a nested image grid. It keeps a per-row image limit
 * and column count, builds a PublishImageAdapter for a row's RecyclerView, and can find that
 * nested adapter again by row position. Clicks on any nested grid go to one shared
 * OnImageItemClickListener, which is read at click time, so it may be set before or after rows are
 * bound.
 */
package app.adapter3;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import app.base.BaseEmptyRecyclerAdapter;
import cn.renravex.lib_common.util.ScreenUtils;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import cn.renravex.lib_common.util.LogUtils;

import java.util.List;

public abstract class AbstractImageSelectAdapter<T, K extends BaseViewHolder> extends BaseEmptyRecyclerAdapter<T, K> {
    public static final String TAG = "ImageSelectAdapter";

    /**
     * Column count given to the constructors; bindRecyclerView uses its own spanCount argument
     * instead of this field.
     */
    public int spanCount;
    /**
     * Image limit copied into every nested PublishImageAdapter that bindRecyclerView creates.
     */
    public int maxNum;
    public OnImageItemClickListener itemClickListener;

    public interface OnImageItemClickListener {
        void onItemClick(PublishImageAdapter adapter, int position);

        void onItemChildClick(PublishImageAdapter adapter, View view, int position);
    }

    /**
     * The shorter constructors fall back to 3 for both maxNum and spanCount.
     */
    public AbstractImageSelectAdapter(int layoutResId) {
        this(layoutResId, 3);
    }

    public AbstractImageSelectAdapter(int layoutResId, int maxNum) {
        this(layoutResId, maxNum, 3);
    }

    public AbstractImageSelectAdapter(int layoutResId, @Nullable List<T> data) {
        this(layoutResId, data, 3, 3);
    }

    public AbstractImageSelectAdapter(int layoutResId, int maxNum, int spanCount) {
        super(layoutResId);
        this.maxNum = maxNum;
        this.spanCount = spanCount;
    }

    public AbstractImageSelectAdapter(int layoutResId, @Nullable List<T> data, int maxNum, int spanCount) {
        super(layoutResId, data);
        this.maxNum = maxNum;
        this.spanCount = spanCount;
    }

    /**
     * @param spanCount 每一行的图片个数
     */
    public PublishImageAdapter bindRecyclerView(RecyclerView recyclerPublishImages, int spanCount) {
        // With no view given it returns null and changes nothing; otherwise the grid layout, a
        // fresh adapter, click forwarding and padding are all applied to that view.
        if (recyclerPublishImages == null) return null;
        recyclerPublishImages.setLayoutManager(new GridLayoutManager(getContext(), spanCount));
        PublishImageAdapter mImageAdapter = new PublishImageAdapter(maxNum, spanCount);
        // The BaseQuickAdapter passed back here is the nested adapter built above, so the casts to
        // PublishImageAdapter hold.
        mImageAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick((PublishImageAdapter) adapter, position);
                }
            }
        });
        mImageAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (itemClickListener != null) {
                    itemClickListener.onItemChildClick((PublishImageAdapter) adapter, view, position);
                }
            }
        });
        recyclerPublishImages.setAdapter(mImageAdapter);
        // Only left padding is set, equal to the adapter's item padding of 10 dp converted to
        // pixels for the current screen density.
        recyclerPublishImages.setPadding(ScreenUtils.dp2px(getContext(), mImageAdapter.getItemPadding()), 0, 0, 0);
        return mImageAdapter;
    }

    public PublishImageAdapter getAdapterAt(int position, int subItemId) {
        PublishImageAdapter imageAdapter = null;
        // Positions at or past the item count minus the header count give null. A row view that is
        // missing is logged and gives null. A view that is not a RecyclerView holding a
        // PublishImageAdapter makes the cast throw; the exception is caught and logged, which also
        // gives null.
        if (position < getItemCount() - getHeaderLayoutCount()) {
            try {
                RecyclerView recyclerView = (RecyclerView) getViewByPosition(position, subItemId);
                if (recyclerView != null) {
                    imageAdapter = (PublishImageAdapter) recyclerView.getAdapter();
                } else {
                    LogUtils.debug(TAG, "null RecyclerView");
                }
            } catch (Exception e) {
                LogUtils.debug(TAG, "not RecyclerView or not ImageAdapter");
            }
        }
        return imageAdapter;
    }

    public void setOnImageItemClickListener(OnImageItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
