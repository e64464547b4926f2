/*
 * Holds typed references to the ID'd views of the quality_worker_detail_fragment layout, so
 * callers reach them without repeated lookups. The inflate overloads inflate that layout,
 * optionally add it to a container, and pass the root to bind. Callers can also call bind directly
 * on a view that is already inflated. bind looks up each required child by ID in a fixed order and
 * builds the binding through the constructor. A binding exists only when all twenty child views
 * are found, so every field is non-null and getRoot returns the same ConstraintLayout that was
 * bound.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.szjob.R;
import cn.renravex.szjob.ui.lanmetia.view.MediaGridView;
import cn.renravex.szjob.ui.lanmetia.view.OperatorProjectExpView;
import cn.renravex.szjob.ui.lanmetia.view.FeedMediaView;

/**
 * Implements ViewBinding so generic code can reach the layout through getRoot. Every field is
 * final, so the view references never change after construction, although the views themselves
 * stay mutable.
 */
public final class LanmeTiaDetailBinding implements ViewBinding {
    /**
     * Comes from R.id.credentialsView, not from a grid-named ID. credentialsText below is a
     * separate TextView found under R.id.tvCredentialsView.
     */
    @NonNull
    public final MediaGridView mediaGridView;

    /**
     * The view passed to bind, cast to ConstraintLayout. getRoot returns it, and it is the view
     * that inflate adds to a container.
     */
    @NonNull
    public final ConstraintLayout root;

    /**
     * Constraint-layout Groups from R.id.groupCert, R.id.groupProfile and R.id.groupProjectExp.
     * Setting visibility on a Group applies it to each view the Group references, so a whole
     * section can be shown or hidden with one call.
     */
    @NonNull
    public final Group certGroup;

    @NonNull
    public final Group profileGroup;

    @NonNull
    public final Group projectExpGroup;

    /**
     * Guidelines from R.id.guideBottom, R.id.guideLeft, R.id.guideRight and R.id.guideTop. They
     * are invisible anchors for constraints, yet bind still requires all four to exist and fails
     * otherwise.
     */
    @NonNull
    public final Guideline bottomGuideline;

    @NonNull
    public final Guideline leftGuideline;

    @NonNull
    public final Guideline rightGuideline;

    @NonNull
    public final Guideline topGuideline;

    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final FeedMediaView picsView;

    @NonNull
    public final OperatorProjectExpView projectExpView;

    /**
     * Comes from R.id.rvWorktype. Nothing here sets a layout manager or adapter, so the owner must
     * supply both before the list shows any items.
     */
    @NonNull
    public final RecyclerView workTypeList;

    @NonNull
    public final TextView credentialsText;

    @NonNull
    public final TextView nicknameText;

    @NonNull
    public final TextView operationCertText;

    @NonNull
    public final TextView personalProfileText;

    @NonNull
    public final TextView personalProfileLabelText;

    @NonNull
    public final TextView profileText;

    @NonNull
    public final TextView projectExpLabelText;

    @NonNull
    public final TextView workPlaceText;

    /**
     * Stores the views exactly as given and does no lookups or checks. When it is called directly
     * instead of through bind, the caller must pass non-null views from one inflated layout to
     * keep the fields' non-null promise.
     */
    public LanmeTiaDetailBinding(@NonNull ConstraintLayout rootView, @NonNull MediaGridView credentialsView,
            @NonNull Group groupCert, @NonNull Group groupProfile, @NonNull Group groupProjectExp,
            @NonNull Guideline guideBottom, @NonNull Guideline guideLeft, @NonNull Guideline guideRight,
            @NonNull Guideline guideTop, @NonNull ImageView ivAvatar, @NonNull FeedMediaView picsView,
            @NonNull OperatorProjectExpView projectExpView, @NonNull RecyclerView rvWorktype,
            @NonNull TextView tvCredentialsView, @NonNull TextView tvNickname, @NonNull TextView tvOperationCert,
            @NonNull TextView tvPersonalProfile, @NonNull TextView tvPersonalProfileLabel,
            @NonNull TextView tvProfile, @NonNull TextView tvProjectExpLabel, @NonNull TextView tvWorkPlace) {
        this.root = rootView;
        // The parameter order matches the argument order in bind's final call. Many parameters
        // share a type, such as the eight TextViews, so reordering either side would still compile
        // but silently swap views.
        this.mediaGridView = credentialsView;
        this.certGroup = groupCert;
        this.profileGroup = groupProfile;
        this.projectExpGroup = groupProjectExp;
        this.bottomGuideline = guideBottom;
        this.leftGuideline = guideLeft;
        this.rightGuideline = guideRight;
        this.topGuideline = guideTop;
        this.avatarImage = ivAvatar;
        this.picsView = picsView;
        this.projectExpView = projectExpView;
        this.workTypeList = rvWorktype;
        this.credentialsText = tvCredentialsView;
        this.nicknameText = tvNickname;
        this.operationCertText = tvOperationCert;
        this.personalProfileText = tvPersonalProfile;
        this.personalProfileLabelText = tvPersonalProfileLabel;
        this.profileText = tvProfile;
        this.projectExpLabelText = tvProjectExpLabel;
        this.workPlaceText = tvWorkPlace;
    }

    /**
     * Satisfies the ViewBinding contract by returning the stored root. It never inflates or looks
     * anything up.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.root;
    }

    /**
     * Works for any view inflated from the matching layout, not only views produced by inflate.
     * Each child lookup is nested inside the success branch of the one before it, so the first
     * absent view ends the chain. The method then throws; it never returns null or a partly filled
     * binding.
     */
    @NonNull
    public static LanmeTiaDetailBinding bind(@NonNull View rootView) {
        // Despite its name, columnIndex always holds the resource ID that is about to be looked
        // up. When a lookup returns null, the nested ifs fall through with the variable still
        // naming that view.
        int columnIndex = R.id.credentialsView;
        // findChildViewById searches rootView's descendants. If a view with this ID exists but is
        // of another class, the cast throws ClassCastException instead of reaching the
        // missing-view message.
        MediaGridView mediaGridView = (MediaGridView) ViewBindings.findChildViewById(rootView, R.id.credentialsView);
        if (mediaGridView != null) {
            columnIndex = R.id.groupCert;
            Group certGroup = (Group) ViewBindings.findChildViewById(rootView, R.id.groupCert);
            if (certGroup != null) {
                columnIndex = R.id.groupProfile;
                Group profileGroup = (Group) ViewBindings.findChildViewById(rootView, R.id.groupProfile);
                if (profileGroup != null) {
                    columnIndex = R.id.groupProjectExp;
                    Group projectExpGroup = (Group) ViewBindings.findChildViewById(rootView, R.id.groupProjectExp);
                    if (projectExpGroup != null) {
                        columnIndex = R.id.guideBottom;
                        Guideline bottomGuideline = (Guideline) ViewBindings.findChildViewById(rootView, R.id.guideBottom);
                        if (bottomGuideline != null) {
                            columnIndex = R.id.guideLeft;
                            Guideline leftGuideline = (Guideline) ViewBindings.findChildViewById(rootView, R.id.guideLeft);
                            if (leftGuideline != null) {
                                columnIndex = R.id.guideRight;
                                Guideline rightGuideline = (Guideline) ViewBindings.findChildViewById(rootView, R.id.guideRight);
                                if (rightGuideline != null) {
                                    columnIndex = R.id.guideTop;
                                    Guideline topGuideline = (Guideline) ViewBindings.findChildViewById(rootView, R.id.guideTop);
                                    if (topGuideline != null) {
                                        columnIndex = R.id.ivAvatar;
                                        // Example: if the layout lacks ivAvatar, the eight lookups
                                        // before it succeed and columnIndex becomes R.id.ivAvatar.
                                        // This lookup returns null, control drops past every
                                        // closing brace to the throw, and the message ends with
                                        // that ID's resource name.
                                        ImageView avatarImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivAvatar);
                                        if (avatarImage != null) {
                                            columnIndex = R.id.picsView;
                                            FeedMediaView picsView = (FeedMediaView) ViewBindings.findChildViewById(rootView, R.id.picsView);
                                            if (picsView != null) {
                                                columnIndex = R.id.projectExpView;
                                                OperatorProjectExpView projectExpView = (OperatorProjectExpView) ViewBindings.findChildViewById(rootView, R.id.projectExpView);
                                                if (projectExpView != null) {
                                                    columnIndex = R.id.rvWorktype;
                                                    RecyclerView workTypeList = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rvWorktype);
                                                    if (workTypeList != null) {
                                                        columnIndex = R.id.tvCredentialsView;
                                                        TextView credentialsText = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvCredentialsView);
                                                        if (credentialsText != null) {
                                                            columnIndex = R.id.tvNickname;
                                                            TextView nicknameText = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvNickname);
                                                            if (nicknameText != null) {
                                                                columnIndex = R.id.tvOperationCert;
                                                                TextView operationCertText = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvOperationCert);
                                                                if (operationCertText != null) {
                                                                    columnIndex = R.id.tvPersonalProfile;
                                                                    TextView personalProfileText = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvPersonalProfile);
                                                                    if (personalProfileText != null) {
                                                                        columnIndex = R.id.tvPersonalProfileLabel;
                                                                        TextView personalProfileLabelText = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvPersonalProfileLabel);
                                                                        if (personalProfileLabelText != null) {
                                                                            columnIndex = R.id.tvProfile;
                                                                            TextView profileText = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvProfile);
                                                                            if (profileText != null) {
                                                                                columnIndex = R.id.tvProjectExpLabel;
                                                                                TextView projectExpLabelText = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvProjectExpLabel);
                                                                                if (projectExpLabelText != null) {
                                                                                    columnIndex = R.id.tvWorkPlace;
                                                                                    TextView workPlaceText = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvWorkPlace);
                                                                                    if (workPlaceText != null) {
                                                                                        // Reached only after all twenty lookups succeed. The
                                                                                        // root is cast to ConstraintLayout only here, so a
                                                                                        // root of another type fails with ClassCastException
                                                                                        // after every child was found.
                                                                                        return new LanmeTiaDetailBinding((ConstraintLayout) rootView, mediaGridView, certGroup, profileGroup, projectExpGroup, bottomGuideline, leftGuideline, rightGuideline, topGuideline, avatarImage, picsView, projectExpView, workTypeList, credentialsText, nicknameText, operationCertText, personalProfileText, personalProfileLabelText, profileText, projectExpLabelText, workPlaceText);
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
        // getResourceName turns the integer ID into its full package:type/entry name so the
        // message identifies the view. It would itself throw Resources.NotFoundException for an ID
        // these resources do not know.
        String missingId = rootView.getResources().getResourceName(columnIndex);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates with no parent, so the root's layout_ attributes are not turned into LayoutParams,
     * and the view is attached nowhere.
     */
    @NonNull
    public static LanmeTiaDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * container may be null only when shouldAttachToParent is false. When it is true, container is
     * dereferenced by addView.
     */
    @NonNull
    public static LanmeTiaDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            boolean shouldAttachToParent) {
        // Passing container with attachToRoot false lets the inflater build LayoutParams from the
        // container's type. Attachment is left to the explicit addView below. The returned view is
        // therefore the layout's own root, never the container.
        View rootView = inflater.inflate(R.layout.quality_worker_detail_fragment, container, false);
        if (shouldAttachToParent) {
            // Attachment happens before bind runs. If bind then throws for a missing child, the
            // view is already inside the container.
            container.addView(rootView);
        }
        // The inflate path and direct calls to bind go through identical lookups and failure
        // handling.
        return bind(rootView);
    }
}
