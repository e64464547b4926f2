/*
 * Connects the account_book_team_item layout to typed final fields, one for each child view that
 * has an id, so callers reach the views without their own lookups. Either inflate overload creates
 * the layout and passes its root to bind. bind finds each child and either returns a binding or
 * throws an exception naming the first id it could not find. The fields are set once in the
 * constructor, so a binding always points at one fixed view tree.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.szjob.R;

/**
 * View binding for the account_book_team_item layout.
 */
public final class AccountBookTeamItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Button btnDebt;

    @NonNull
    public final Button btnTiming;

    @NonNull
    public final View divider;

    /**
     * Holds the same object as rootView: bind casts the root itself to ConstraintLayout for it
     * instead of looking up a child.
     */
    @NonNull
    public final ConstraintLayout itemView;

    @NonNull
    public final ImageView ivNumberOfTeamJump;

    @NonNull
    public final TextView tvNumberOfTeam;

    @NonNull
    public final TextView tvNumberOfTeamLabel;

    @NonNull
    public final TextView tvProjectName;

    @NonNull
    public final TextView tvRecentlyUsed;

    @NonNull
    public final TextView tvRole;

    @NonNull
    public final TextView tvSetting;

    public AccountBookTeamItemBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull Button btnDebt,
            @NonNull Button btnTiming,
            @NonNull View divider,
            @NonNull ConstraintLayout itemView,
            @NonNull ImageView ivNumberOfTeamJump,
            @NonNull TextView tvNumberOfTeam,
            @NonNull TextView tvNumberOfTeamLabel,
            @NonNull TextView tvProjectName,
            @NonNull TextView tvRecentlyUsed,
            @NonNull TextView tvRole,
            @NonNull TextView tvSetting
    ) {
        this.rootView = rootView;
        this.btnDebt = btnDebt;
        this.btnTiming = btnTiming;
        this.divider = divider;
        this.itemView = itemView;
        this.ivNumberOfTeamJump = ivNumberOfTeamJump;
        this.tvNumberOfTeam = tvNumberOfTeam;
        this.tvNumberOfTeamLabel = tvNumberOfTeamLabel;
        this.tvProjectName = tvProjectName;
        this.tvRecentlyUsed = tvRecentlyUsed;
        this.tvRole = tvRole;
        this.tvSetting = tvSetting;
    }

    /**
     * Narrows the View return type of ViewBinding to ConstraintLayout, so callers get the root's
     * real type without a cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, so the inflater builds no layout params for the
     * root.
     */
    @NonNull
    public static AccountBookTeamItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AccountBookTeamItemBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Always passes false, so the inflater itself never attaches. A given parent only supplies
        // layout params for the root, and attaching is done below by hand.
        View root = inflater.inflate(R.layout.account_book_team_item, parent, false);
        // A true attachToParent needs a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Takes the root of an already inflated account_book_team_item tree and returns a binding over
     * it. The root must be a ConstraintLayout, or the casts throw ClassCastException.
     */
    @NonNull
    public static AccountBookTeamItemBinding bind(@NonNull View rootView) {
        // Each required child view is looked up in turn; a missing one breaks out with its id.
        int id;
        // id always holds the last id tried, so after a break it names the missing view. For
        // example, if btnDebt and btnTiming are found but divider is not, id is R.id.divider when
        // the block ends.
        missingId:
        {
            id = R.id.btnDebt;
            Button btnDebt = ViewBindings.findChildViewById(rootView, id);
            if (btnDebt == null) {
                break missingId;
            }

            id = R.id.btnTiming;
            Button btnTiming = ViewBindings.findChildViewById(rootView, id);
            if (btnTiming == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            // Reached only after the first three lookups succeed, so a root that is not a
            // ConstraintLayout fails here with ClassCastException rather than with the
            // missing-view message.
            ConstraintLayout itemView = (ConstraintLayout) rootView;

            id = R.id.ivNumberOfTeamJump;
            ImageView ivNumberOfTeamJump = ViewBindings.findChildViewById(rootView, id);
            if (ivNumberOfTeamJump == null) {
                break missingId;
            }

            id = R.id.tvNumberOfTeam;
            TextView tvNumberOfTeam = ViewBindings.findChildViewById(rootView, id);
            if (tvNumberOfTeam == null) {
                break missingId;
            }

            id = R.id.tvNumberOfTeamLabel;
            TextView tvNumberOfTeamLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvNumberOfTeamLabel == null) {
                break missingId;
            }

            id = R.id.tvProjectName;
            TextView tvProjectName = ViewBindings.findChildViewById(rootView, id);
            if (tvProjectName == null) {
                break missingId;
            }

            id = R.id.tvRecentlyUsed;
            TextView tvRecentlyUsed = ViewBindings.findChildViewById(rootView, id);
            if (tvRecentlyUsed == null) {
                break missingId;
            }

            id = R.id.tvRole;
            TextView tvRole = ViewBindings.findChildViewById(rootView, id);
            if (tvRole == null) {
                break missingId;
            }

            id = R.id.tvSetting;
            TextView tvSetting = ViewBindings.findChildViewById(rootView, id);
            if (tvSetting == null) {
                break missingId;
            }

            // Reached only when all ten lookups found a view; the same root object fills both
            // rootView and itemView.
            return new AccountBookTeamItemBinding((ConstraintLayout) rootView, btnDebt, btnTiming,
                    divider, itemView, ivNumberOfTeamJump, tvNumberOfTeam, tvNumberOfTeamLabel,
                    tvProjectName, tvRecentlyUsed, tvRole, tvSetting);
        }
        // getResourceName turns the numeric id into its full resource name of the form
        // package:id/entry, so the message shows which view is absent, such as a name ending in
        // id/tvRole.
        String missingId = rootView.getResources().getResourceName(id);
        // Only the first missing view is reported, since the block stops at the first break.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
