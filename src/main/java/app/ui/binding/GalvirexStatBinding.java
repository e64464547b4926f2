/*
 * Binds the galvirex_activity_stat2 layout to typed fields: an app bar, a share container, a top
 * statistics ConstraintLayout with count LinearLayouts and value and label TextViews, a divider,
 * three StatFilterView filters, a RadioGroup with five tab RadioButtons, a TitleView and a
 * ViewPager2. inflate inflates the layout and passes its root to bind, and bind can also be called
 * on a hierarchy the caller inflated itself. bind resolves every child by ID in a fixed order,
 * casting each to its field type, and either constructs the binding or throws a
 * NullPointerException naming the first ID not found. Only the references are held; no text,
 * listeners or adapters are set here.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.lib_common.widget.TitleView;
import cn.renravex.szjob.R;
import cn.renravex.szjob.ui.galvirex.widget.StatFilterView;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Use the {@link GalvirexStatBinding#inflate} and
 * {@link GalvirexStatBinding#bind} methods to include and
 * bind a view hierarchy in your UI.
 */
public final class GalvirexStatBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    /**
     * Bound to R.id.app_bar_layout, the same ID GalvirexProjectStatBinding uses; each binding
     * searches only under the root it is given.
     */
    @NonNull
    public final AppBarLayout appBar;

    /**
     * Bound to btnShare as a FrameLayout; the cast in bind throws ClassCastException if the layout
     * gives that ID to another view type.
     */
    @NonNull
    public final FrameLayout shareButton;

    /**
     * Bound to cl_top_stat. The count layouts and TextViews below are looked up from the root, not
     * from this view, so bind does not confirm that they are nested inside it.
     */
    @NonNull
    public final ConstraintLayout topStatLayout;

    /**
     * Held as a plain View because bind applies no cast to it, so the layout may use any view type
     * for R.id.divider.
     */
    @NonNull
    public final View divider;

    /**
     * debtCountLayout, noteCountLayout, pieceCountLayout and timingCountLayout are bound to
     * ll_debt_count, ll_note_count, ll_piece_count and ll_timing_count.
     */
    @NonNull
    public final LinearLayout debtCountLayout;

    @NonNull
    public final LinearLayout noteCountLayout;

    @NonNull
    public final LinearLayout pieceCountLayout;

    @NonNull
    public final LinearLayout timingCountLayout;

    /**
     * Bound to ll_timing_work, the one LinearLayout ID here that does not end in _count.
     */
    @NonNull
    public final LinearLayout timingWorkLayout;

    /**
     * The five RadioButtons come from rb_all, rb_debt, rb_note, rb_piece and rb_timing and
     * tabGroup from rg_tab; each is found separately, so bind does not verify that the buttons
     * belong to that group.
     */
    @NonNull
    public final RadioButton allRadio;

    @NonNull
    public final RadioButton debtRadio;

    @NonNull
    public final RadioButton noteRadio;

    @NonNull
    public final RadioButton pieceRadio;

    @NonNull
    public final RadioButton timingRadio;

    @NonNull
    public final RadioGroup tabGroup;

    /**
     * dateFilter, endTimeFilter and startTimeFilter are bound to sfv_date, sfv_end_time and
     * sfv_start_time; bind only casts them to StatFilterView, so any setup of these filters falls
     * to the caller.
     */
    @NonNull
    public final StatFilterView dateFilter;

    @NonNull
    public final StatFilterView endTimeFilter;

    @NonNull
    public final StatFilterView startTimeFilter;

    /**
     * Bound to R.id.title_view, unlike GalvirexProjectStatBinding, which looks up its TitleView
     * under R.id.titleView.
     */
    @NonNull
    public final TitleView titleView;

    /**
     * Bound to tvAllWorker.
     */
    @NonNull
    public final TextView allWorkerText;

    /**
     * The value and label TextViews come in pairs under IDs of the form tv_X_count and
     * tv_X_count_label for debt, note, piece, timing and work; for example debtCountText is
     * tv_debt_count and debtCountLabel is tv_debt_count_label.
     */
    @NonNull
    public final TextView debtCountText;

    @NonNull
    public final TextView debtCountLabel;

    @NonNull
    public final TextView noteCountText;

    @NonNull
    public final TextView noteCountLabel;

    @NonNull
    public final TextView pieceCountText;

    @NonNull
    public final TextView pieceCountLabel;

    /**
     * Bound to tv_stat_detail_label, the same ID GalvirexProjectStatBinding uses for its own
     * statDetailLabel.
     */
    @NonNull
    public final TextView statDetailLabel;

    /**
     * Bound to tv_time_middle.
     */
    @NonNull
    public final TextView timeMiddleText;

    @NonNull
    public final TextView timingCountText;

    @NonNull
    public final TextView timingCountLabel;

    @NonNull
    public final TextView workCountText;

    @NonNull
    public final TextView workCountLabel;

    /**
     * Bound to R.id.viewPager, the last view bind looks up, so a layout missing several IDs
     * reports this one only if all the others are present.
     */
    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Stores the given views without checking them, so a caller other than bind must pass views
     * taken from one inflated hierarchy of this layout.
     */
    public GalvirexStatBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBar,
        @NonNull FrameLayout shareButton, @NonNull ConstraintLayout topStatLayout,
        @NonNull View divider, @NonNull LinearLayout debtCountLayout,
        @NonNull LinearLayout noteCountLayout, @NonNull LinearLayout pieceCountLayout,
        @NonNull LinearLayout timingCountLayout, @NonNull LinearLayout timingWorkLayout,
        @NonNull RadioButton allRadio, @NonNull RadioButton debtRadio,
        @NonNull RadioButton noteRadio, @NonNull RadioButton pieceRadio,
        @NonNull RadioButton timingRadio, @NonNull RadioGroup tabGroup,
        @NonNull StatFilterView dateFilter, @NonNull StatFilterView endTimeFilter,
        @NonNull StatFilterView startTimeFilter, @NonNull TitleView titleView,
        @NonNull TextView allWorkerText, @NonNull TextView debtCountText,
        @NonNull TextView debtCountLabel, @NonNull TextView noteCountText,
        @NonNull TextView noteCountLabel, @NonNull TextView pieceCountText,
        @NonNull TextView pieceCountLabel, @NonNull TextView statDetailLabel,
        @NonNull TextView timeMiddleText, @NonNull TextView timingCountText,
        @NonNull TextView timingCountLabel, @NonNull TextView workCountText,
        @NonNull TextView workCountLabel, @NonNull ViewPager2 viewPager) {
        this.root = rootView;
        this.appBar = appBar;
        this.shareButton = shareButton;
        this.topStatLayout = topStatLayout;
        this.divider = divider;
        this.debtCountLayout = debtCountLayout;
        this.noteCountLayout = noteCountLayout;
        this.pieceCountLayout = pieceCountLayout;
        this.timingCountLayout = timingCountLayout;
        this.timingWorkLayout = timingWorkLayout;
        this.allRadio = allRadio;
        this.debtRadio = debtRadio;
        this.noteRadio = noteRadio;
        this.pieceRadio = pieceRadio;
        this.timingRadio = timingRadio;
        this.tabGroup = tabGroup;
        this.dateFilter = dateFilter;
        this.endTimeFilter = endTimeFilter;
        this.startTimeFilter = startTimeFilter;
        this.titleView = titleView;
        this.allWorkerText = allWorkerText;
        this.debtCountText = debtCountText;
        this.debtCountLabel = debtCountLabel;
        this.noteCountText = noteCountText;
        this.noteCountLabel = noteCountLabel;
        this.pieceCountText = pieceCountText;
        this.pieceCountLabel = pieceCountLabel;
        this.statDetailLabel = statDetailLabel;
        this.timeMiddleText = timeMiddleText;
        this.timingCountText = timingCountText;
        this.timingCountLabel = timingCountLabel;
        this.workCountText = workCountText;
        this.workCountLabel = workCountLabel;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static GalvirexStatBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false, so the returned binding's root is
        // detached and has no parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GalvirexStatBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so that inflate returns this layout's own root, not the
        // parent; attaching happens through addView below, which throws a NullPointerException if
        // attachToParent is true while parent is null.
        View root = inflater.inflate(R.layout.galvirex_activity_stat2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GalvirexStatBinding bind(@NonNull View rootView) {
        // Each lookup first stores its ID in id, so a break out of the block leaves id on the
        // missing view. Example: if cl_top_stat is missing, the app bar and btnShare lookups
        // succeed, id becomes R.id.cl_top_stat, that lookup returns null, and the throw after the
        // block names cl_top_stat.
        int id;
        missingId: {
            id = R.id.app_bar_layout;
            AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            id = R.id.btnShare;
            FrameLayout shareButton = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (shareButton == null) {
                break missingId;
            }

            id = R.id.cl_top_stat;
            ConstraintLayout topStatLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (topStatLayout == null) {
                break missingId;
            }

            id = R.id.divider;
            // No cast here, so any view type with this ID is accepted, unlike every other lookup
            // in this method.
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.ll_debt_count;
            LinearLayout debtCountLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (debtCountLayout == null) {
                break missingId;
            }

            id = R.id.ll_note_count;
            LinearLayout noteCountLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (noteCountLayout == null) {
                break missingId;
            }

            id = R.id.ll_piece_count;
            LinearLayout pieceCountLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (pieceCountLayout == null) {
                break missingId;
            }

            id = R.id.ll_timing_count;
            LinearLayout timingCountLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (timingCountLayout == null) {
                break missingId;
            }

            id = R.id.ll_timing_work;
            LinearLayout timingWorkLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (timingWorkLayout == null) {
                break missingId;
            }

            id = R.id.rb_all;
            RadioButton allRadio = (RadioButton) ViewBindings.findChildViewById(rootView, id);
            if (allRadio == null) {
                break missingId;
            }

            id = R.id.rb_debt;
            RadioButton debtRadio = (RadioButton) ViewBindings.findChildViewById(rootView, id);
            if (debtRadio == null) {
                break missingId;
            }

            id = R.id.rb_note;
            RadioButton noteRadio = (RadioButton) ViewBindings.findChildViewById(rootView, id);
            if (noteRadio == null) {
                break missingId;
            }

            id = R.id.rb_piece;
            RadioButton pieceRadio = (RadioButton) ViewBindings.findChildViewById(rootView, id);
            if (pieceRadio == null) {
                break missingId;
            }

            id = R.id.rb_timing;
            RadioButton timingRadio = (RadioButton) ViewBindings.findChildViewById(rootView, id);
            if (timingRadio == null) {
                break missingId;
            }

            id = R.id.rg_tab;
            RadioGroup tabGroup = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
            if (tabGroup == null) {
                break missingId;
            }

            id = R.id.sfv_date;
            StatFilterView dateFilter = (StatFilterView) ViewBindings.findChildViewById(rootView, id);
            if (dateFilter == null) {
                break missingId;
            }

            id = R.id.sfv_end_time;
            StatFilterView endTimeFilter = (StatFilterView) ViewBindings.findChildViewById(rootView, id);
            if (endTimeFilter == null) {
                break missingId;
            }

            id = R.id.sfv_start_time;
            StatFilterView startTimeFilter = (StatFilterView) ViewBindings.findChildViewById(rootView, id);
            if (startTimeFilter == null) {
                break missingId;
            }

            id = R.id.title_view;
            TitleView titleView = (TitleView) ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.tvAllWorker;
            TextView allWorkerText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (allWorkerText == null) {
                break missingId;
            }

            id = R.id.tv_debt_count;
            TextView debtCountText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (debtCountText == null) {
                break missingId;
            }

            id = R.id.tv_debt_count_label;
            TextView debtCountLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (debtCountLabel == null) {
                break missingId;
            }

            id = R.id.tv_note_count;
            TextView noteCountText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (noteCountText == null) {
                break missingId;
            }

            id = R.id.tv_note_count_label;
            TextView noteCountLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (noteCountLabel == null) {
                break missingId;
            }

            id = R.id.tv_piece_count;
            TextView pieceCountText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (pieceCountText == null) {
                break missingId;
            }

            id = R.id.tv_piece_count_label;
            TextView pieceCountLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (pieceCountLabel == null) {
                break missingId;
            }

            id = R.id.tv_stat_detail_label;
            TextView statDetailLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (statDetailLabel == null) {
                break missingId;
            }

            id = R.id.tv_time_middle;
            TextView timeMiddleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (timeMiddleText == null) {
                break missingId;
            }

            id = R.id.tv_timing_count;
            TextView timingCountText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (timingCountText == null) {
                break missingId;
            }

            id = R.id.tv_timing_count_label;
            TextView timingCountLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (timingCountLabel == null) {
                break missingId;
            }

            id = R.id.tv_work_count;
            TextView workCountText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (workCountText == null) {
                break missingId;
            }

            id = R.id.tv_work_count_label;
            TextView workCountLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (workCountLabel == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded; the cast of rootView throws
            // ClassCastException if the layout root is not a ConstraintLayout, and the arguments
            // must keep the constructor's parameter order, since many share the TextView type and
            // a swap would still compile.
            return new GalvirexStatBinding((ConstraintLayout) rootView, appBar, shareButton,
                topStatLayout, divider, debtCountLayout, noteCountLayout, pieceCountLayout,
                timingCountLayout, timingWorkLayout, allRadio, debtRadio, noteRadio, pieceRadio, timingRadio,
                tabGroup, dateFilter, endTimeFilter, startTimeFilter, titleView, allWorkerText,
                debtCountText, debtCountLabel, noteCountText, noteCountLabel, pieceCountText,
                pieceCountLabel, statDetailLabel, timeMiddleText, timingCountText, timingCountLabel,
                workCountText, workCountLabel, viewPager);
        }
        // getResourceName yields the full package:type/entry name, so the message pinpoints which
        // required ID the inflated layout lacked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
