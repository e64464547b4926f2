/*
 * Binds the galvirex_team_flowing_list_item_first layout. The root ConstraintLayout is exposed
 * twice, as rootView and as itemView, along with three TextViews: tvName, tvPhone and tvSurname.
 * bind casts the root first, then looks up the three text views in order, and throws naming the
 * first one missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.szjob.R;

/**
 * ViewBinding for {@code galvirex_team_flowing_list_item_first.xml}.
 */
public final class GalvirexTeamFlowingListItemBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout itemView;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final TextView tvSurname;

    /**
     * rootView and itemView receive the same object when built by bind.
     */
    public GalvirexTeamFlowingListItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout itemView, @NonNull TextView tvName, @NonNull TextView tvPhone,
            @NonNull TextView tvSurname) {
        this.rootView = rootView;
        this.itemView = itemView;
        this.tvName = tvName;
        this.tvPhone = tvPhone;
        this.tvSurname = tvSurname;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GalvirexTeamFlowingListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GalvirexTeamFlowingListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the inflated root is returned as is; addView attaches it only on
        // request and requires a non-null parent.
        View root = inflater.inflate(R.layout.galvirex_team_flowing_list_item_first, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GalvirexTeamFlowingListItemBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing child view.
        ConstraintLayout itemView = (ConstraintLayout) rootView;

        // itemView is the root itself, not a looked-up child, so a root that is not a
        // ConstraintLayout fails that cast before any lookup runs.
        int id;
        // id is updated before each lookup, so the break names the failing view. For example, if
        // tvPhone is missing, tvName was found, the message names tvPhone, and tvSurname is never
        // searched.
        missingId: {
            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvPhone;
            TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvPhone == null) {
                break missingId;
            }

            id = R.id.tvSurname;
            TextView tvSurname = ViewBindings.findChildViewById(rootView, id);
            if (tvSurname == null) {
                break missingId;
            }

            // The first two arguments are the same root reference, once through the cast above and
            // once cast here.
            return new GalvirexTeamFlowingListItemBinding((ConstraintLayout) rootView, itemView,
                    tvName, tvPhone, tvSurname);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
