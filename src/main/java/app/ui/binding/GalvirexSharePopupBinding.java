/*
 * Creates the binding for galvirex_share_popup. Each inflate overload inflates the layout and
 * passes its root to bind. bind resolves four children by id in field order and constructs the
 * binding only when all of them are present; otherwise it throws NullPointerException naming the
 * first missing id. The fields are final and set once in the constructor.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.szjob.R;

/**
 * Holds the views of galvirex_share_popup: a close icon, a title and two share options (Excel and
 * image) in a ConstraintLayout.
 */
public final class GalvirexSharePopupBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final TextView tvShareExcel;

    @NonNull
    public final TextView tvShareImage;

    @NonNull
    public final TextView tvTitle;

    public GalvirexSharePopupBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivClose, @NonNull TextView tvShareExcel,
            @NonNull TextView tvShareImage, @NonNull TextView tvTitle) {
        this.root = rootView;
        this.ivClose = ivClose;
        this.tvShareExcel = tvShareExcel;
        this.tvShareImage = tvShareImage;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static GalvirexSharePopupBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // This ivClose id uses the app's own camelCase name and is a different id from the
            // iv_close that other bindings read from another R class, so the popup layout must use
            // this spelling.
            id = cn.renravex.szjob.R.id.ivClose;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = cn.renravex.szjob.R.id.tvShareExcel;
            TextView tvShareExcel = ViewBindings.findChildViewById(rootView, id);
            if (tvShareExcel == null) {
                break missingId;
            }

            // The two share options are distinct ids. Both must be present even if a caller uses
            // only one of them.
            id = cn.renravex.szjob.R.id.tvShareImage;
            TextView tvShareImage = ViewBindings.findChildViewById(rootView, id);
            if (tvShareImage == null) {
                break missingId;
            }

            // tvTitle is checked last, so it is named in the exception only when all three earlier
            // views were found.
            id = cn.renravex.szjob.R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the popup root is not a ConstraintLayout.
            return new GalvirexSharePopupBinding((ConstraintLayout) rootView, ivClose, tvShareExcel,
                    tvShareImage, tvTitle);
        }
        // For example, a layout without tvShareImage breaks out after tvShareExcel succeeds, and
        // the message carries the resource name of tvShareImage.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static GalvirexSharePopupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GalvirexSharePopupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that inflate returns the popup root. A true attachToParent with
        // a null parent makes addView throw.
        View root = inflater.inflate(R.layout.galvirex_share_popup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
