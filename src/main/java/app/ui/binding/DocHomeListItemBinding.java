/*
 * Connects the layout doc_home_list_item to typed fields for two ImageViews and five TextViews
 * under a ConstraintLayout root. inflate builds the view tree and bind resolves each child by id
 * in a fixed order, then builds an immutable holder. When any child is absent, bind throws instead
 * of returning an instance with gaps. The overload that takes a parent lets the caller inflate
 * with the container's layout params without adding the view to it immediately.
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
 * Each instance wraps exactly one inflated tree, so every separate view tree needs its own holder.
 */
public final class DocHomeListItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivDocType;

    @NonNull
    public final ImageView ivPic;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvDownload;

    @NonNull
    public final TextView tvDownloadCount;

    @NonNull
    public final TextView tvPageView;

    @NonNull
    public final TextView tvTitle;

    public DocHomeListItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivDocType,
            @NonNull ImageView ivPic, @NonNull TextView tvDesc, @NonNull TextView tvDownload,
            @NonNull TextView tvDownloadCount, @NonNull TextView tvPageView,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivDocType = ivDocType;
        this.ivPic = ivPic;
        this.tvDesc = tvDesc;
        this.tvDownload = tvDownload;
        this.tvDownloadCount = tvDownloadCount;
        this.tvPageView = tvPageView;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DocHomeListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachment off. The returned root has no container
        // layout params until the caller attaches it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DocHomeListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing attachToParent as false while still handing over parent gives the root layout
        // params that suit parent, but leaves attachment to the caller. This is what a caller
        // wants when something other than this method adds the view to the container.
        View root = inflater.inflate(R.layout.doc_home_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DocHomeListItemBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id for the error message.
        int id;
        missingId: {
            // Both image views are resolved before any text view. tv_title is the last check, so
            // its absence is reported only when every earlier id was found.
            id = R.id.iv_doc_type;
            ImageView ivDocType = ViewBindings.findChildViewById(rootView, id);
            if (ivDocType == null) {
                break missingId;
            }

            id = R.id.iv_pic;
            ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
            if (ivPic == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tv_download;
            TextView tvDownload = ViewBindings.findChildViewById(rootView, id);
            if (tvDownload == null) {
                break missingId;
            }

            id = R.id.tv_download_count;
            TextView tvDownloadCount = ViewBindings.findChildViewById(rootView, id);
            if (tvDownloadCount == null) {
                break missingId;
            }

            id = R.id.tv_page_view;
            TextView tvPageView = ViewBindings.findChildViewById(rootView, id);
            if (tvPageView == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Only reached once all seven lookups succeed. A non-ConstraintLayout root triggers
            // ClassCastException here rather than the missing-view error.
            return new DocHomeListItemBinding((ConstraintLayout) rootView, ivDocType, ivPic,
                    tvDesc, tvDownload, tvDownloadCount, tvPageView, tvTitle);
        }
        // Converts the numeric id of the failed lookup into its resource name. If tv_page_view was
        // the first view missing, the message names that entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
