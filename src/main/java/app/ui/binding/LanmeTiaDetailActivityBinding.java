/*
 * Binds the root of the quality_worker_detail_activity layout and five of its child views to final
 * fields. Both inflate overloads inflate without attaching, optionally add the root to the parent,
 * and hand it to bind. bind checks the children in a fixed order and either builds the binding or
 * throws an exception naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import cn.renravex.lib_common.widget.TitleView;
import cn.renravex.szjob.R;

/**
 * View binding for the quality_worker_detail_activity layout.
 */
public final class LanmeTiaDetailActivityBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Button btnNext;

    @NonNull
    public final FrameLayout flDial;

    @NonNull
    public final TitleView titleView;

    @NonNull
    public final TextView tvWarning;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Assigns the views as given, with no null checks. A binding built directly rather than
     * through bind may therefore hold nulls despite the annotations.
     */
    public LanmeTiaDetailActivityBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull Button btnNext,
            @NonNull FrameLayout flDial,
            @NonNull TitleView titleView,
            @NonNull TextView tvWarning,
            @NonNull ViewPager2 viewPager
    ) {
        this.rootView = rootView;
        this.btnNext = btnNext;
        this.flDial = flDial;
        this.titleView = titleView;
        this.tvWarning = tvWarning;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a parent and stays detached.
     */
    @NonNull
    public static LanmeTiaDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LanmeTiaDetailActivityBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // false keeps the inflater from attaching; a non-null parent is used only to build layout
        // params for the root.
        View root = inflater.inflate(R.layout.quality_worker_detail_activity, parent, false);
        // A true attachToParent requires a non-null parent, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LanmeTiaDetailActivityBinding bind(@NonNull View rootView) {
        // Each required child view is looked up in turn; a missing one breaks out with its id.
        int id;
        // After a break, id holds the last id assigned. If btnNext and flDial are found but
        // titleView is not, the message names R.id.titleView.
        missingId:
        {
            id = R.id.btnNext;
            Button btnNext = ViewBindings.findChildViewById(rootView, id);
            if (btnNext == null) {
                break missingId;
            }

            id = R.id.flDial;
            FrameLayout flDial = ViewBindings.findChildViewById(rootView, id);
            if (flDial == null) {
                break missingId;
            }

            id = R.id.titleView;
            TitleView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.tvWarning;
            TextView tvWarning = ViewBindings.findChildViewById(rootView, id);
            if (tvWarning == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // Casts the root to ConstraintLayout, so a root of another type fails here with
            // ClassCastException, even after all five lookups succeeded.
            return new LanmeTiaDetailActivityBinding((ConstraintLayout) rootView, btnNext,
                    flDial, titleView, tvWarning, viewPager);
        }
        // Converts the id to its full resource name, so the message carries a readable name, for
        // example one ending in id/viewPager, instead of a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
