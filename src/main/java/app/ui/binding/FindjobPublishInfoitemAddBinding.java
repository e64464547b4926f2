/*
 * Binds the findjob_publish_infoitem_add layout, whose root is a LinearLayout, to typed fields for
 * its cover image, its two text views and the add container. inflate and inflateWithParent produce
 * the view tree and hand it to bind. bind finds the three children by ID and reuses the root as
 * the add container. The binding is built only when all three children exist.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.szjob.R;

public final class FindjobPublishInfoitemAddBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final ImageView ivFindjobPublishCover;

    /**
     * Always refers to the same object as root, because bind passes the root view for both. It is
     * not searched by ID since findChildViewById looks only below rootView, never at rootView
     * itself.
     */
    @NonNull
    public final LinearLayout llFindjobPublishAdd;

    @NonNull
    public final TextView tvFindjobPublishAddbtn;

    @NonNull
    public final TextView tvFindjobPublishNotice;

    /**
     * Callers that build the binding directly should pass the root as llFindjobPublishAdd as well,
     * to keep the same relationship that bind sets up.
     */
    public FindjobPublishInfoitemAddBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivFindjobPublishCover, @NonNull LinearLayout llFindjobPublishAdd,
            @NonNull TextView tvFindjobPublishAddbtn, @NonNull TextView tvFindjobPublishNotice) {
        this.root = rootView;
        this.ivFindjobPublishCover = ivFindjobPublishCover;
        this.llFindjobPublishAdd = llFindjobPublishAdd;
        this.tvFindjobPublishAddbtn = tvFindjobPublishAddbtn;
        this.tvFindjobPublishNotice = tvFindjobPublishNotice;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static FindjobPublishInfoitemAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }

    @NonNull
    public static FindjobPublishInfoitemAddBinding inflateWithParent(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, supplies only layout params. Attaching is left to addView, so
        // the view handed to bind is always the LinearLayout root.
        android.view.View root = inflater.inflate(R.layout.findjob_publish_infoitem_add, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FindjobPublishInfoitemAddBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is kept current before every search so that the failure path can name the first
            // view that was not found.
            id = R.id.iv_findjob_publish_cover;
            ImageView ivFindjobPublishCover = ViewBindings.findChildViewById(rootView, id);
            if (ivFindjobPublishCover == null) {
                break missingId;
            }

            // The root layout itself is the "add" container
            LinearLayout llFindjobPublishAdd = (LinearLayout) rootView;

            id = R.id.tv_findjob_publish_addbtn;
            TextView tvFindjobPublishAddbtn = ViewBindings.findChildViewById(rootView, id);
            if (tvFindjobPublishAddbtn == null) {
                break missingId;
            }

            id = R.id.tv_findjob_publish_notice;
            TextView tvFindjobPublishNotice = ViewBindings.findChildViewById(rootView, id);
            if (tvFindjobPublishNotice == null) {
                break missingId;
            }

            // rootView is cast to LinearLayout twice, once for root and once for the add
            // container. The cast fails with ClassCastException if the root is of another type.
            return new FindjobPublishInfoitemAddBinding((LinearLayout) rootView, ivFindjobPublishCover, llFindjobPublishAdd, tvFindjobPublishAddbtn, tvFindjobPublishNotice);
        }
        // Resolves the ID to its package:id/entry name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
