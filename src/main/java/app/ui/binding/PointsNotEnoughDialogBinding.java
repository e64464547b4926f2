/*
 * Binds the points_not_enough_dialog layout: a ConstraintLayout root, two buttons and three text
 * views. Either inflate overload inflates the layout and hands the root to bind. bind finds each
 * child by id and returns a filled instance, or throws naming the first id it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.szjob.R;

public final class PointsNotEnoughDialogBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Button btnRecharge;

    @NonNull
    public final Button btnVideo;

    @NonNull
    public final TextView tvContent1;

    @NonNull
    public final TextView tvContent2;

    @NonNull
    public final TextView tvTitle;

    /**
     * Keeps the references without validation. Only bind ensures each one came from a successful
     * lookup.
     */
    public PointsNotEnoughDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button btnRecharge, @NonNull Button btnVideo, @NonNull TextView tvContent1,
            @NonNull TextView tvContent2, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnRecharge = btnRecharge;
        this.btnVideo = btnVideo;
        this.tvContent1 = tvContent1;
        this.tvContent2 = tvContent2;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PointsNotEnoughDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PointsNotEnoughDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent is used for layout params only. Attaching happens below so bind receives the
        // layout's own root, and parent must not be null when attachToParent is true.
        View root = inflater.inflate(R.layout.points_not_enough_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PointsNotEnoughDialogBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run btn_recharge, btn_video, tv_content1, tv_content2, tv_title. If the first
        // two exist but tv_content1 does not, id stays at tv_content1 and the last two are never
        // searched.
        missingId:
        {
            id = R.id.btn_recharge;
            Button btnRecharge = ViewBindings.findChildViewById(rootView, id);
            if (btnRecharge == null) {
                break missingId;
            }

            id = R.id.btn_video;
            Button btnVideo = ViewBindings.findChildViewById(rootView, id);
            if (btnVideo == null) {
                break missingId;
            }

            id = R.id.tv_content1;
            TextView tvContent1 = ViewBindings.findChildViewById(rootView, id);
            if (tvContent1 == null) {
                break missingId;
            }

            id = R.id.tv_content2;
            TextView tvContent2 = ViewBindings.findChildViewById(rootView, id);
            if (tvContent2 == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Throws ClassCastException if the root view is not a ConstraintLayout.
            return new PointsNotEnoughDialogBinding((ConstraintLayout) rootView, btnRecharge, btnVideo,
                                                        tvContent1, tvContent2, tvTitle);
        }
        // The resource name of the last id searched turns the failure into a readable message
        // instead of a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
