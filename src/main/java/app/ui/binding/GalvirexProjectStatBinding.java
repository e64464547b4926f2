/*
 * Binds the galvirex_project_stat_activity layout to typed fields: an app bar, two CheckedTextView
 * date buttons, a share container, a RadioGroup with five tab RadioButtons, a member RecyclerView,
 * a TitleView, date and label TextViews and a ViewPager2. inflate inflates the layout and hands
 * its root to bind, and bind can also be called directly on an already inflated hierarchy. bind
 * resolves every child by ID in a fixed order and either constructs the binding with all of them
 * or throws a NullPointerException naming the first ID it could not find. The layout root must be
 * a ConstraintLayout, since bind casts it to one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.lib_common.widget.TitleView;
import cn.renravex.szjob.R;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Use the {@link GalvirexProjectStatBinding#inflate} and
 * {@link GalvirexProjectStatBinding#bind} methods to include and
 * bind a view hierarchy in your UI.
 */
public final class GalvirexProjectStatBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    /**
     * Bound to R.id.app_bar_layout, the same ID GalvirexStatBinding uses for its app bar; each
     * binding searches only under the root it is given, so the two do not clash.
     */
    @NonNull
    public final AppBarLayout appBar;

    /**
     * allDateButton and monthButton come from btnAllDate and btnMonth; as CheckedTextViews they
     * keep their own checked state, and this binding only holds the references.
     */
    @NonNull
    public final CheckedTextView allDateButton;

    @NonNull
    public final CheckedTextView monthButton;

    /**
     * Bound to btnShare and typed as FrameLayout, so the cast in bind throws ClassCastException if
     * the layout declares that ID on any other view type.
     */
    @NonNull
    public final FrameLayout shareButton;

    /**
     * The five RadioButtons come from rb_all, rb_debt, rb_note, rb_piece and rb_timing, while
     * tabGroup comes from rg_tab; each is looked up separately, so bind does not check that the
     * buttons sit inside that group.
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
     * Bound to rvMember; this binding sets no adapter on it, so filling the list is up to the
     * caller.
     */
    @NonNull
    public final RecyclerView memberList;

    /**
     * Bound to R.id.titleView, whereas GalvirexStatBinding looks up its TitleView under
     * R.id.title_view, so the two layouts differ on this ID.
     */
    @NonNull
    public final TitleView titleView;

    @NonNull
    public final TextView allMembersText;

    /**
     * dateToText, endDateText and startDateText are bound to tvDateTo, tvEndDate and tvStartDate;
     * the binding sets no text on any of them.
     */
    @NonNull
    public final TextView dateToText;

    @NonNull
    public final TextView endDateText;

    @NonNull
    public final TextView startDateText;

    /**
     * Bound to tv_stat_detail_label, the same ID GalvirexStatBinding uses for its statDetailLabel.
     */
    @NonNull
    public final TextView statDetailLabel;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Stores the given views without any checks, so a caller other than bind must pass views taken
     * from one inflated hierarchy of this layout.
     */
    public GalvirexProjectStatBinding(@NonNull ConstraintLayout rootView,
        @NonNull AppBarLayout appBar, @NonNull CheckedTextView allDateButton,
        @NonNull CheckedTextView monthButton, @NonNull FrameLayout shareButton,
        @NonNull RadioButton allRadio, @NonNull RadioButton debtRadio,
        @NonNull RadioButton noteRadio, @NonNull RadioButton pieceRadio,
        @NonNull RadioButton timingRadio, @NonNull RadioGroup tabGroup,
        @NonNull RecyclerView memberList, @NonNull TitleView titleView,
        @NonNull TextView allMembersText, @NonNull TextView dateToText, @NonNull TextView endDateText,
        @NonNull TextView startDateText, @NonNull TextView statDetailLabel,
        @NonNull ViewPager2 viewPager) {
        this.root = rootView;
        this.appBar = appBar;
        this.allDateButton = allDateButton;
        this.monthButton = monthButton;
        this.shareButton = shareButton;
        this.allRadio = allRadio;
        this.debtRadio = debtRadio;
        this.noteRadio = noteRadio;
        this.pieceRadio = pieceRadio;
        this.timingRadio = timingRadio;
        this.tabGroup = tabGroup;
        this.memberList = memberList;
        this.titleView = titleView;
        this.allMembersText = allMembersText;
        this.dateToText = dateToText;
        this.endDateText = endDateText;
        this.startDateText = startDateText;
        this.statDetailLabel = statDetailLabel;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static GalvirexProjectStatBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false, so the result is detached and its
        // root gets no parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GalvirexProjectStatBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false for attachToRoot makes inflate return this layout's root instead of the
        // parent; the addView below does the attaching, and it throws a NullPointerException if
        // attachToParent is true while parent is null.
        View root = inflater.inflate(R.layout.galvirex_project_stat_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GalvirexProjectStatBinding bind(@NonNull View rootView) {
        // Each step assigns id before its lookup, so a break leaves id on the missing view.
        // Example: with btnShare absent, the app bar, btnAllDate and btnMonth lookups succeed, id
        // becomes R.id.btnShare, that lookup returns null, and the code after the block throws
        // with that ID's resource name.
        int id;
        missingId: {
            id = R.id.app_bar_layout;
            AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            id = R.id.btnAllDate;
            CheckedTextView allDateButton = (CheckedTextView) ViewBindings.findChildViewById(rootView, id);
            if (allDateButton == null) {
                break missingId;
            }

            id = R.id.btnMonth;
            CheckedTextView monthButton = (CheckedTextView) ViewBindings.findChildViewById(rootView, id);
            if (monthButton == null) {
                break missingId;
            }

            id = R.id.btnShare;
            FrameLayout shareButton = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (shareButton == null) {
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

            id = R.id.rvMember;
            RecyclerView memberList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (memberList == null) {
                break missingId;
            }

            id = R.id.titleView;
            TitleView titleView = (TitleView) ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.tvAllMembers;
            TextView allMembersText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (allMembersText == null) {
                break missingId;
            }

            id = R.id.tvDateTo;
            TextView dateToText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (dateToText == null) {
                break missingId;
            }

            id = R.id.tvEndDate;
            TextView endDateText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (endDateText == null) {
                break missingId;
            }

            id = R.id.tvStartDate;
            TextView startDateText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (startDateText == null) {
                break missingId;
            }

            id = R.id.tv_stat_detail_label;
            TextView statDetailLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (statDetailLabel == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // Reached only when every lookup returned non-null; the cast here throws
            // ClassCastException if the layout root is not a ConstraintLayout.
            return new GalvirexProjectStatBinding((ConstraintLayout) rootView, appBar, allDateButton,
                monthButton, shareButton, allRadio, debtRadio, noteRadio, pieceRadio, timingRadio,
                tabGroup, memberList, titleView, allMembersText, dateToText, endDateText,
                startDateText, statDetailLabel, viewPager);
        }
        // getResourceName returns the full package:type/entry name, so the exception message
        // identifies the exact ID that is missing from the layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
