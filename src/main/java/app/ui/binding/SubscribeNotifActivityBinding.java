/*
 * Holds typed references to the subscribe_notif_activity layout: its ConstraintLayout root and 26
 * child views, among them a button, a check box, text views, guidelines, nested constraint
 * layouts, a RecyclerView and two widget classes from this project. inflate builds the tree and
 * passes it to bind, which resolves the 26 children one at a time, nesting each lookup inside the
 * success of the one before it. The first null lookup ends the chain and a NullPointerException
 * names that id, so any returned holder has all 27 fields non-null. getRoot returns the root that
 * bind received.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.lib_common.widget.TitleView;
import cn.renravex.szjob.R;
import cn.renravex.szjob.ui.subscribe.widget.SubWorkTypeChooserView;

public final class SubscribeNotifActivityBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to ConstraintLayout; the same object getRoot returns.
     */
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final Button btnSubmit;
    /**
     * Nested layout found by id beneath the root, not the root itself; clOther and clWxNotif below
     * are resolved the same way.
     */
    @NonNull
    public final ConstraintLayout clLocation;
    @NonNull
    public final ConstraintLayout clOther;
    @NonNull
    public final ConstraintLayout clWxNotif;
    /**
     * Guidelines are resolved like any other child, so the layout must declare both guideline ids
     * or binding fails.
     */
    @NonNull
    public final Guideline guidelineLeft;
    @NonNull
    public final Guideline guidelineRight;
    @NonNull
    public final ImageView ivLocationMore;
    @NonNull
    public final ImageView ivWxInto;
    /**
     * Declared as plain View, so bind applies no cast and accepts any view type that carries this
     * id.
     */
    @NonNull
    public final View locationSpace;
    /**
     * Also untyped; bind stores whatever view holds the pushDivider id.
     */
    @NonNull
    public final View pushDivider;
    /**
     * Returned as found; bind sets up no adapter or layout manager.
     */
    @NonNull
    public final RecyclerView rvWorkType;
    /**
     * Typed as CheckBox, so the layout element with this id must be a CheckBox or a subclass of
     * it.
     */
    @NonNull
    public final CheckBox subCheckBox;
    @NonNull
    public final TextView subPushHint;
    @NonNull
    public final TextView subPushLabel;
    /**
     * A project widget class; the layout must declare this class or a subclass for the cast in
     * bind to pass.
     */
    @NonNull
    public final TitleView titleView;
    @NonNull
    public final TextView tvJobLabel;
    @NonNull
    public final TextView tvLocation;
    @NonNull
    public final TextView tvLocationLabel;
    @NonNull
    public final TextView tvRestCount;
    @NonNull
    public final TextView tvWorkTypeLabel;
    @NonNull
    public final TextView tvWorkTypeLabelSub;
    @NonNull
    public final TextView tvWxOpen;
    /**
     * Another project widget class, cast like titleView; the layout must use this class or a
     * subclass.
     */
    @NonNull
    public final SubWorkTypeChooserView workTypeChooser;
    /**
     * Plain View like locationSpace, so no cast is applied when bound.
     */
    @NonNull
    public final View worktypeSpace;
    @NonNull
    public final TextView wxNotifHint;
    @NonNull
    public final TextView wxNotifLabel;

    /**
     * Many parameters share the TextView type, so the compiler cannot catch two of them swapped;
     * the argument order in bind must match this list exactly.
     */
    public SubscribeNotifActivityBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSubmit,
            @NonNull ConstraintLayout clLocation, @NonNull ConstraintLayout clOther,
            @NonNull ConstraintLayout clWxNotif, @NonNull Guideline guidelineLeft,
            @NonNull Guideline guidelineRight, @NonNull ImageView ivLocationMore, @NonNull ImageView ivWxInto,
            @NonNull View locationSpace, @NonNull View pushDivider, @NonNull RecyclerView rvWorkType,
            @NonNull CheckBox subCheckBox, @NonNull TextView subPushHint, @NonNull TextView subPushLabel,
            @NonNull TitleView titleView, @NonNull TextView tvJobLabel, @NonNull TextView tvLocation,
            @NonNull TextView tvLocationLabel, @NonNull TextView tvRestCount, @NonNull TextView tvWorkTypeLabel,
            @NonNull TextView tvWorkTypeLabelSub, @NonNull TextView tvWxOpen,
            @NonNull SubWorkTypeChooserView workTypeChooser, @NonNull View worktypeSpace,
            @NonNull TextView wxNotifHint, @NonNull TextView wxNotifLabel) {
        // Stores the 27 references unchanged; the constructor does no checks of its own, so nulls
        // passed here bypass bind's guarantee.
        this.rootView = rootView;
        this.btnSubmit = btnSubmit;
        this.clLocation = clLocation;
        this.clOther = clOther;
        this.clWxNotif = clWxNotif;
        this.guidelineLeft = guidelineLeft;
        this.guidelineRight = guidelineRight;
        this.ivLocationMore = ivLocationMore;
        this.ivWxInto = ivWxInto;
        this.locationSpace = locationSpace;
        this.pushDivider = pushDivider;
        this.rvWorkType = rvWorkType;
        this.subCheckBox = subCheckBox;
        this.subPushHint = subPushHint;
        this.subPushLabel = subPushLabel;
        this.titleView = titleView;
        this.tvJobLabel = tvJobLabel;
        this.tvLocation = tvLocation;
        this.tvLocationLabel = tvLocationLabel;
        this.tvRestCount = tvRestCount;
        this.tvWorkTypeLabel = tvWorkTypeLabel;
        this.tvWorkTypeLabelSub = tvWorkTypeLabelSub;
        this.tvWxOpen = tvWxOpen;
        this.workTypeChooser = workTypeChooser;
        this.worktypeSpace = worktypeSpace;
        this.wxNotifHint = wxNotifHint;
        this.wxNotifLabel = wxNotifLabel;
    }

    /**
     * Walks the children in a fixed chain; it either returns a fully filled holder or throws, and
     * never returns null.
     */
    @NonNull
    public static SubscribeNotifActivityBinding bind(@NonNull View rootView) {
        // id of the view being looked up, reported if it is missing
        int id = R.id.btnSubmit;
        // First of 26 lookups; the order that follows decides which id is reported when several
        // views are missing.
        Button btnSubmit = (Button) ViewBindings.findChildViewById(rootView, R.id.btnSubmit);
        if (btnSubmit != null) {
            id = R.id.clLocation;
            // Reached only when btnSubmit exists; if clLocation is absent, id already names it and
            // the method falls through to the throw.
            ConstraintLayout clLocation = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.clLocation);
            if (clLocation != null) {
                id = R.id.clOther;
                ConstraintLayout clOther = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.clOther);
                if (clOther != null) {
                    id = R.id.clWxNotif;
                    // Fourth lookup; three views have been found when it runs.
                    ConstraintLayout clWxNotif = (ConstraintLayout) ViewBindings.findChildViewById(rootView,
                            R.id.clWxNotif);
                    if (clWxNotif != null) {
                        // Guidelines are cast like other children, so an id bound to a different
                        // view type throws ClassCastException here instead of the
                        // NullPointerException below.
                        id = R.id.guideline_left;
                        Guideline guidelineLeft = (Guideline) ViewBindings.findChildViewById(rootView,
                                R.id.guideline_left);
                        if (guidelineLeft != null) {
                            id = R.id.guideline_right;
                            Guideline guidelineRight = (Guideline) ViewBindings.findChildViewById(rootView,
                                    R.id.guideline_right);
                            if (guidelineRight != null) {
                                id = R.id.ivLocationMore;
                                // Seventh lookup; the six views before it, including both
                                // guidelines, are already held.
                                ImageView ivLocationMore = (ImageView) ViewBindings.findChildViewById(rootView,
                                        R.id.ivLocationMore);
                                if (ivLocationMore != null) {
                                    id = R.id.ivWxInto;
                                    ImageView ivWxInto = (ImageView) ViewBindings.findChildViewById(rootView,
                                            R.id.ivWxInto);
                                    if (ivWxInto != null) {
                                        id = R.id.locationSpace;
                                        // No cast, so any view type passes this step; only absence
                                        // stops the chain.
                                        View locationSpace = ViewBindings.findChildViewById(rootView,
                                                R.id.locationSpace);
                                        if (locationSpace != null) {
                                            id = R.id.pushDivider;
                                            // Like locationSpace, fetched untyped; nine lookups
                                            // have succeeded at this point.
                                            View pushDivider = ViewBindings.findChildViewById(rootView,
                                                    R.id.pushDivider);
                                            if (pushDivider != null) {
                                                id = R.id.rvWorkType;
                                                // Eleventh lookup; ten views are already in hand.
                                                RecyclerView rvWorkType = (RecyclerView) ViewBindings
                                                        .findChildViewById(rootView, R.id.rvWorkType);
                                                if (rvWorkType != null) {
                                                    id = R.id.subCheckBox;
                                                    // A view with this id that is not a CheckBox throws
                                                    // ClassCastException rather than reaching the throw
                                                    // at the end.
                                                    CheckBox subCheckBox = (CheckBox) ViewBindings
                                                            .findChildViewById(rootView, R.id.subCheckBox);
                                                    if (subCheckBox != null) {
                                                        id = R.id.subPushHint;
                                                        TextView subPushHint = (TextView) ViewBindings
                                                                .findChildViewById(rootView, R.id.subPushHint);
                                                        if (subPushHint != null) {
                                                            id = R.id.subPushLabel;
                                                            TextView subPushLabel = (TextView) ViewBindings
                                                                    .findChildViewById(rootView, R.id.subPushLabel);
                                                            if (subPushLabel != null) {
                                                                id = R.id.titleView;
                                                                // Fifteenth lookup, cast to the project's own widget
                                                                // class; fourteen views have been found.
                                                                TitleView titleView = (TitleView) ViewBindings
                                                                        .findChildViewById(rootView, R.id.titleView);
                                                                if (titleView != null) {
                                                                    id = R.id.tvJobLabel;
                                                                    TextView tvJobLabel = (TextView) ViewBindings
                                                                            .findChildViewById(rootView,
                                                                                    R.id.tvJobLabel);
                                                                    if (tvJobLabel != null) {
                                                                        id = R.id.tvLocation;
                                                                        // Seventeenth lookup; both tvLocation and
                                                                        // tvLocationLabel must exist, a single one is not
                                                                        // enough.
                                                                        TextView tvLocation = (TextView) ViewBindings
                                                                                .findChildViewById(rootView,
                                                                                        R.id.tvLocation);
                                                                        if (tvLocation != null) {
                                                                            id = R.id.tvLocationLabel;
                                                                            TextView tvLocationLabel = (TextView) ViewBindings
                                                                                    .findChildViewById(rootView,
                                                                                            R.id.tvLocationLabel);
                                                                            if (tvLocationLabel != null) {
                                                                                id = R.id.tvRestCount;
                                                                                // Nineteenth lookup; eighteen views have succeeded.
                                                                                TextView tvRestCount = (TextView) ViewBindings
                                                                                        .findChildViewById(rootView,
                                                                                                R.id.tvRestCount);
                                                                                if (tvRestCount != null) {
                                                                                    id = R.id.tvWorkTypeLabel;
                                                                                    TextView tvWorkTypeLabel = (TextView) ViewBindings
                                                                                            .findChildViewById(rootView,
                                                                                                    R.id.tvWorkTypeLabel);
                                                                                    if (tvWorkTypeLabel != null) {
                                                                                        id = R.id.tvWorkTypeLabelSub;
                                                                                        // Twenty-first lookup, run only after
                                                                                        // tvWorkTypeLabel is found.
                                                                                        TextView tvWorkTypeLabelSub = (TextView) ViewBindings
                                                                                                .findChildViewById(rootView,
                                                                                                        R.id.tvWorkTypeLabelSub);
                                                                                        if (tvWorkTypeLabelSub != null) {
                                                                                            id = R.id.tvWxOpen;
                                                                                            TextView tvWxOpen = (TextView) ViewBindings
                                                                                                    .findChildViewById(rootView,
                                                                                                            R.id.tvWxOpen);
                                                                                            if (tvWxOpen != null) {
                                                                                                id = R.id.workTypeChooser;
                                                                                                // Twenty-third lookup, cast to the project's chooser
                                                                                                // widget class; twenty-two views have succeeded.
                                                                                                SubWorkTypeChooserView workTypeChooser = (SubWorkTypeChooserView) ViewBindings
                                                                                                        .findChildViewById(rootView,
                                                                                                                R.id.workTypeChooser);
                                                                                                if (workTypeChooser != null) {
                                                                                                // The indentation stops deepening here but the
                                                                                                // nesting does not: each of the last three checks
                                                                                                // still sits inside the one before it, so the
                                                                                                // first-failure rule holds to the end.
                                                                                                id = R.id.worktypeSpace;
                                                                                                View worktypeSpace = ViewBindings
                                                                                                        .findChildViewById(rootView,
                                                                                                                R.id.worktypeSpace);
                                                                                                if (worktypeSpace != null) {
                                                                                                id = R.id.wxNotifHint;
                                                                                                TextView wxNotifHint = (TextView) ViewBindings
                                                                                                        .findChildViewById(rootView,
                                                                                                                R.id.wxNotifHint);
                                                                                                if (wxNotifHint != null) {
                                                                                                id = R.id.wxNotifLabel;
                                                                                                // Twenty-sixth and final lookup; once it is non-null
                                                                                                // every child is known.
                                                                                                TextView wxNotifLabel = (TextView) ViewBindings
                                                                                                        .findChildViewById(rootView,
                                                                                                                R.id.wxNotifLabel);
                                                                                                if (wxNotifLabel != null) {
                                                                                                // The root is cast only now, after all 26 children
                                                                                                // were found, so a root that is not a
                                                                                                // ConstraintLayout throws ClassCastException here.
                                                                                                return new SubscribeNotifActivityBinding(
                                                                                                        (ConstraintLayout) rootView,
                                                                                                        btnSubmit, clLocation, clOther,
                                                                                                        clWxNotif, guidelineLeft,
                                                                                                        guidelineRight, ivLocationMore,
                                                                                                        ivWxInto, locationSpace, pushDivider,
                                                                                                        rvWorkType, subCheckBox, subPushHint,
                                                                                                        subPushLabel, titleView, tvJobLabel,
                                                                                                        tvLocation, tvLocationLabel,
                                                                                                        tvRestCount, tvWorkTypeLabel,
                                                                                                        tvWorkTypeLabelSub, tvWxOpen,
                                                                                                        workTypeChooser, worktypeSpace,
                                                                                                        wxNotifHint, wxNotifLabel);
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached from any of the 26 failed checks, with id naming the one that failed. Example:
        // the first 19 lookups succeed and tvWorkTypeLabel is null, so id was set to
        // R.id.tvWorkTypeLabel just before it and the message ends with that resource's name.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static SubscribeNotifActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root element's layout attributes are not turned into
        // LayoutParams, and no attach is attempted.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SubscribeNotifActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if any, supplies layout params only; attachToRoot false leaves attaching to
        // the next step.
        View view = inflater.inflate(R.layout.subscribe_notif_activity, parent, false);
        // A non-null parent is required whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(view);
        }
        // bind runs after any attach, so a failed bind leaves the view already added to the parent
        // before the exception propagates.
        return bind(view);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
