/*
 * Binds the recruitment_hot_search layout, whose root is a LinearLayout, to final fields for its
 * HotKeyView and its hot search text view. Both inflate overloads end in bind. bind checks
 * hot_key_view and then tv_hot_search, and throws a NullPointerException naming the first one that
 * is missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.szjob.R;
import cn.renravex.szjob.widget.HotKeyView;

/**
 * View binding for the recruitment_hot_search layout.
 */
public final class RecruitmentHotSearchBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final HotKeyView hotKeyView;

    @NonNull
    public final TextView tvHotSearch;

    public RecruitmentHotSearchBinding(
            @NonNull LinearLayout rootView,
            @NonNull HotKeyView hotKeyView,
            @NonNull TextView tvHotSearch
    ) {
        this.rootView = rootView;
        this.hotKeyView = hotKeyView;
        this.tvHotSearch = tvHotSearch;
    }

    /**
     * Returns the root typed as LinearLayout rather than as plain View.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent, so the inflater neither attaches the root nor gives it layout params.
     */
    @NonNull
    public static RecruitmentHotSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecruitmentHotSearchBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        View root = inflater.inflate(R.layout.recruitment_hot_search, parent, false);
        // Attaching needs a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecruitmentHotSearchBinding bind(@NonNull View rootView) {
        // Each required child view is looked up in turn; a missing one breaks out with its id.
        int id;
        // If hot_key_view is absent, the block breaks at once. id is then R.id.hot_key_view, and
        // tv_hot_search is never looked up.
        missingId:
        {
            id = R.id.hot_key_view;
            HotKeyView hotKeyView = ViewBindings.findChildViewById(rootView, id);
            if (hotKeyView == null) {
                break missingId;
            }

            id = R.id.tv_hot_search;
            TextView tvHotSearch = ViewBindings.findChildViewById(rootView, id);
            if (tvHotSearch == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new RecruitmentHotSearchBinding((LinearLayout) rootView, hotKeyView,
                    tvHotSearch);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
