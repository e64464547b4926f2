/*
 * Collects typed references to the sixteen views of the timing_refresh_activity layout so calling
 * code reads and updates them through fields. Both inflate overloads inflate that layout and pass
 * its root to bind. bind looks each view up by ID in declaration order; the first one absent stops
 * the lookups and raises a NullPointerException naming its resource. Only when all sixteen are
 * found is the instance built, with the root cast to ConstraintLayout. getRoot returns that root
 * for the caller to display.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import cn.renravex.lib_common.widget.TitleView;
import cn.renravex.szjob.R;

public final class TimingRefreshActivityBinding implements ViewBinding {
    /**
     * Root of the layout, returned by getRoot; bind requires it to be a ConstraintLayout or the
     * cast throws ClassCastException.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Button btnRefresh;

    @NonNull
    public final CheckBox cbAll;

    @NonNull
    public final TextView chooseBusinessLabel;

    /**
     * These four ConstraintLayout containers sit inside the root and are found like any other
     * view, so each needs its own ID in the layout.
     */
    @NonNull
    public final ConstraintLayout clBottomBtn;

    @NonNull
    public final ConstraintLayout clButtons;

    @NonNull
    public final ConstraintLayout clFindjob;

    @NonNull
    public final ConstraintLayout clRecruitment;

    /**
     * A ConstraintLayout Group references other views by ID and draws nothing itself; changing its
     * visibility changes theirs.
     */
    @NonNull
    public final Group consumptionPointGroup;

    @NonNull
    public final ImageView ivFindjobMark;

    @NonNull
    public final ImageView ivRecruitmentMark;

    /**
     * TitleView is a custom widget type; the lookup result is cast to it, so a view of another
     * class under R.id.titleView fails with ClassCastException.
     */
    @NonNull
    public final TitleView titleView;

    @NonNull
    public final TextView tvPoint;

    @NonNull
    public final TextView tvPointAfter;

    @NonNull
    public final TextView tvPointBefore;

    @NonNull
    public final TextView tvPointHint;

    /**
     * The binding sets no adapter, so this ViewPager2 shows no pages until one is set on it.
     */
    @NonNull
    public final ViewPager2 viewPager;

    public TimingRefreshActivityBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button btnRefresh, @NonNull CheckBox cbAll,
            @NonNull TextView chooseBusinessLabel, @NonNull ConstraintLayout clBottomBtn,
            @NonNull ConstraintLayout clButtons, @NonNull ConstraintLayout clFindjob,
            @NonNull ConstraintLayout clRecruitment, @NonNull Group consumptionPointGroup,
            @NonNull ImageView ivFindjobMark, @NonNull ImageView ivRecruitmentMark,
            @NonNull TitleView titleView, @NonNull TextView tvPoint, @NonNull TextView tvPointAfter,
            @NonNull TextView tvPointBefore, @NonNull TextView tvPointHint,
            @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.btnRefresh = btnRefresh;
        this.cbAll = cbAll;
        this.chooseBusinessLabel = chooseBusinessLabel;
        this.clBottomBtn = clBottomBtn;
        this.clButtons = clButtons;
        this.clFindjob = clFindjob;
        this.clRecruitment = clRecruitment;
        this.consumptionPointGroup = consumptionPointGroup;
        this.ivFindjobMark = ivFindjobMark;
        this.ivRecruitmentMark = ivRecruitmentMark;
        this.titleView = titleView;
        this.tvPoint = tvPoint;
        this.tvPointAfter = tvPointAfter;
        this.tvPointBefore = tvPointBefore;
        this.tvPointHint = tvPointHint;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TimingRefreshActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true, because the root is added with addView
     * after inflating.
     */
    @NonNull
    public static TimingRefreshActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.timing_refresh_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TimingRefreshActivityBinding bind(@NonNull View rootView) {
        // The ID of the last looked-up view is kept so a missing one can be reported by name.
        int id;
        // Sixteen lookups share one id variable. For example, if tvPointHint is missing, id holds
        // R.id.tvPointHint when the block is left, viewPager is never searched, and the exception
        // names tvPointHint.
        missingId: {
            id = R.id.btnRefresh;
            Button btnRefresh = ViewBindings.findChildViewById(rootView, id);
            if (btnRefresh == null) {
                break missingId;
            }

            id = R.id.cbAll;
            CheckBox cbAll = ViewBindings.findChildViewById(rootView, id);
            if (cbAll == null) {
                break missingId;
            }

            id = R.id.chooseBusinessLabel;
            TextView chooseBusinessLabel = ViewBindings.findChildViewById(rootView, id);
            if (chooseBusinessLabel == null) {
                break missingId;
            }

            id = R.id.clBottomBtn;
            ConstraintLayout clBottomBtn = ViewBindings.findChildViewById(rootView, id);
            if (clBottomBtn == null) {
                break missingId;
            }

            id = R.id.clButtons;
            ConstraintLayout clButtons = ViewBindings.findChildViewById(rootView, id);
            if (clButtons == null) {
                break missingId;
            }

            id = R.id.clFindjob;
            ConstraintLayout clFindjob = ViewBindings.findChildViewById(rootView, id);
            if (clFindjob == null) {
                break missingId;
            }

            id = R.id.clRecruitment;
            ConstraintLayout clRecruitment = ViewBindings.findChildViewById(rootView, id);
            if (clRecruitment == null) {
                break missingId;
            }

            id = R.id.consumptionPointGroup;
            Group consumptionPointGroup = ViewBindings.findChildViewById(rootView, id);
            if (consumptionPointGroup == null) {
                break missingId;
            }

            id = R.id.ivFindjobMark;
            ImageView ivFindjobMark = ViewBindings.findChildViewById(rootView, id);
            if (ivFindjobMark == null) {
                break missingId;
            }

            id = R.id.ivRecruitmentMark;
            ImageView ivRecruitmentMark = ViewBindings.findChildViewById(rootView, id);
            if (ivRecruitmentMark == null) {
                break missingId;
            }

            id = R.id.titleView;
            TitleView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            // Finding the Group above does not find any view it references, so each point TextView
            // is looked up on its own.
            id = R.id.tvPoint;
            TextView tvPoint = ViewBindings.findChildViewById(rootView, id);
            if (tvPoint == null) {
                break missingId;
            }

            id = R.id.tvPointAfter;
            TextView tvPointAfter = ViewBindings.findChildViewById(rootView, id);
            if (tvPointAfter == null) {
                break missingId;
            }

            id = R.id.tvPointBefore;
            TextView tvPointBefore = ViewBindings.findChildViewById(rootView, id);
            if (tvPointBefore == null) {
                break missingId;
            }

            id = R.id.tvPointHint;
            TextView tvPointHint = ViewBindings.findChildViewById(rootView, id);
            if (tvPointHint == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            return new TimingRefreshActivityBinding((ConstraintLayout) rootView, btnRefresh, cbAll,
                    chooseBusinessLabel, clBottomBtn, clButtons, clFindjob, clRecruitment,
                    consumptionPointGroup, ivFindjobMark, ivRecruitmentMark, titleView, tvPoint,
                    tvPointAfter, tvPointBefore, tvPointHint, viewPager);
        }
        // getResourceName gives the package:type/name form of the ID, so the message identifies
        // the exact resource that was absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
