/*
 * Forwards both constructors to BaseQuickAdapter unchanged and adds no behaviour of its own;
 * subclasses supply convert and their own view holder type K.
 */
package app.base;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * Base of the single-layout list adapters; each adapter turns on and sets its own empty view.
 */
public abstract class BaseEmptyRecyclerAdapter<T, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {

    public BaseEmptyRecyclerAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    /**
     * data is passed straight to the library as the adapter's initial list.
     */
    public BaseEmptyRecyclerAdapter(@LayoutRes int layoutResId, @Nullable List<T> data) {
        super(layoutResId, data);
    }
}
