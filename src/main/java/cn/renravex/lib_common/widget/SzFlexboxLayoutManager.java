/*
 * Overrides only generateLayoutParams, converting whatever params a child carries into the flexbox
 * manager's own type and keeping margins where the source has them.
 */
package cn.renravex.lib_common.widget;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayoutManager;

/**
 * FlexboxLayoutManager that also turns item views' plain layout params into its own: the library
 * casts every child's params to FlexboxLayoutManager.LayoutParams, and item views inflated by the
 * list adapters arrive with RecyclerView or ViewGroup params.
 */
public class SzFlexboxLayoutManager extends FlexboxLayoutManager {

    public SzFlexboxLayoutManager(Context context) {
        super(context);
    }

    public SzFlexboxLayoutManager(Context context, int flexDirection) {
        super(context, flexDirection);
    }

    @Override
    public RecyclerView.LayoutParams generateLayoutParams(ViewGroup.LayoutParams lp) {
        // RecyclerView.LayoutParams is itself a MarginLayoutParams, so it is tested first to use
        // the more specific copy constructor; plain ViewGroup params keep only width and height.
        if (lp instanceof RecyclerView.LayoutParams) {
            return new LayoutParams((RecyclerView.LayoutParams) lp);
        } else if (lp instanceof ViewGroup.MarginLayoutParams) {
            return new LayoutParams((ViewGroup.MarginLayoutParams) lp);
        }
        return new LayoutParams(lp);
    }
}
