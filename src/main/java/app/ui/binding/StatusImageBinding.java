/*
 * Binds a status image widget made of delete, status and target icons, a cover LinearLayout, a
 * content RelativeLayout and a progress TextView. Unlike the other bindings here, the layout is
 * inflated straight into a required parent, and that parent becomes the binding's root. This is
 * why root is typed as a plain View rather than as a specific layout class.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.renravex.szjob.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class StatusImageBinding implements ViewBinding {
    @NonNull
    public final LinearLayout corverLayout;
    @NonNull
    public final RelativeLayout contentLayout;
    @NonNull
    public final ImageView deleteIcon;
    @NonNull
    public final ImageView statusIcon;
    @NonNull
    public final ImageView targetIcon;
    @NonNull
    public final TextView progressText;
    @NonNull
    public final View root;

    public StatusImageBinding(
            @NonNull View rootView,
            @NonNull ImageView ivDelete,
            @NonNull ImageView ivStatus,
            @NonNull ImageView ivTarget,
            @NonNull LinearLayout llCorver,
            @NonNull RelativeLayout rlContent,
            @NonNull TextView tvProgress) {
        root = rootView;
        deleteIcon = ivDelete;
        statusIcon = ivStatus;
        targetIcon = ivTarget;
        corverLayout = llCorver;
        contentLayout = rlContent;
        progressText = tvProgress;
    }

    @NonNull
    public static StatusImageBinding bind(@NonNull View view) {
        // Six lookups run in field order. id always holds the id of the lookup that just ran, so
        // the failure message names the first child that was not found.
        int id = R.id.iv_delete;
        ImageView ivDelete = ViewBindings.findChildViewById(view, id);
        if (ivDelete != null) {
            id = R.id.iv_status;
            ImageView ivStatus = ViewBindings.findChildViewById(view, id);
            if (ivStatus != null) {
                id = R.id.iv_target;
                ImageView ivTarget = ViewBindings.findChildViewById(view, id);
                if (ivTarget != null) {
                    id = R.id.ll_corver;
                    LinearLayout llCorver = ViewBindings.findChildViewById(view, id);
                    if (llCorver != null) {
                        id = R.id.rl_content;
                        RelativeLayout rlContent = ViewBindings.findChildViewById(view, id);
                        if (rlContent != null) {
                            id = R.id.tv_progress;
                            TextView tvProgress = ViewBindings.findChildViewById(view, id);
                            if (tvProgress != null) {
                                // No cast is applied to view, so any View type can serve as the
                                // root here.
                                return new StatusImageBinding(view, ivDelete, ivStatus, ivTarget, llCorver, rlContent, tvProgress);
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static StatusImageBinding inflate(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        // The explicit null check throws a NullPointerException naming the parent before any
        // inflation starts.
        if (viewGroup == null) {
            throw new NullPointerException("parent");
        } else {
            // The two-argument inflate attaches the inflated views to viewGroup, so the children
            // are searched under viewGroup and viewGroup itself is stored as root. The call's
            // return value is not used.
            layoutInflater.inflate(R.layout.layout_status_imageview, viewGroup);
            return bind(viewGroup);
        }
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
