/*
 * Binds the message item layout: a root ConstraintLayout and twelve children (three Guidelines,
 * two ImageViews, a LinearLayoutCompat container, a Space and five TextViews). Both inflate
 * overloads inflate R.layout.message_item and delegate to bind. bind fetches the children in a
 * fixed order and throws a NullPointerException naming the first id it cannot find. If all are
 * present, it passes them to the constructor, which only stores them.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.szjob.R;

public final class MessageItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Guideline guidelineLeft;

    @NonNull
    public final Guideline guidelineRight;

    @NonNull
    public final Guideline guidelineTop;

    @NonNull
    public final ImageView ivDelete;

    @NonNull
    public final ImageView ivType;

    @NonNull
    public final LinearLayoutCompat listContainer;

    @NonNull
    public final Space spaceTitle;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvDatetime;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvHint;

    @NonNull
    public final TextView tvTitle;

    public MessageItemBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guidelineLeft,
            @NonNull Guideline guidelineRight, @NonNull Guideline guidelineTop, @NonNull ImageView ivDelete,
            @NonNull ImageView ivType, @NonNull LinearLayoutCompat listContainer, @NonNull Space spaceTitle,
            @NonNull TextView tvContent, @NonNull TextView tvDatetime, @NonNull TextView tvDesc,
            @NonNull TextView tvHint, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.guidelineLeft = guidelineLeft;
        this.guidelineRight = guidelineRight;
        this.guidelineTop = guidelineTop;
        this.ivDelete = ivDelete;
        this.ivType = ivType;
        this.listContainer = listContainer;
        this.spaceTitle = spaceTitle;
        this.tvContent = tvContent;
        this.tvDatetime = tvDatetime;
        this.tvDesc = tvDesc;
        this.tvHint = tvHint;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MessageItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating with no parent leaves the root without parent-derived layout params; callers
        // that need them should use the three-argument overload.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MessageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The false passed here keeps the inflater from attaching. The branch below adds the root
        // itself, so bind receives the item's root, not the parent.
        View root = inflater.inflate(R.layout.message_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MessageItemBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        // Lookups run in a fixed order: guidelines, images, container, space, then texts. Only the
        // first missing view is reported. For example, if both tv_desc and tv_title are absent,
        // the message names tv_desc.
        missingId: {
            id = R.id.guideline_left;
            // findChildViewById is generic, so a view found under this id but of another class
            // fails with ClassCastException at this assignment, not through the missing-view path.
            Guideline guidelineLeft = ViewBindings.findChildViewById(rootView, id);
            if (guidelineLeft == null) {
                break missingId;
            }

            id = R.id.guideline_right;
            Guideline guidelineRight = ViewBindings.findChildViewById(rootView, id);
            if (guidelineRight == null) {
                break missingId;
            }

            id = R.id.guideline_top;
            Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
            if (guidelineTop == null) {
                break missingId;
            }

            id = R.id.iv_delete;
            ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
            if (ivDelete == null) {
                break missingId;
            }

            id = R.id.iv_type;
            ImageView ivType = ViewBindings.findChildViewById(rootView, id);
            if (ivType == null) {
                break missingId;
            }

            // This id is spelled listContainer rather than snake case, and the resource name in
            // any error shows it that way.
            id = R.id.listContainer;
            LinearLayoutCompat listContainer = ViewBindings.findChildViewById(rootView, id);
            if (listContainer == null) {
                break missingId;
            }

            id = R.id.space_title;
            Space spaceTitle = ViewBindings.findChildViewById(rootView, id);
            if (spaceTitle == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_datetime;
            TextView tvDatetime = ViewBindings.findChildViewById(rootView, id);
            if (tvDatetime == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tv_hint;
            TextView tvHint = ViewBindings.findChildViewById(rootView, id);
            if (tvHint == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Casting the root to ConstraintLayout throws ClassCastException if the layout's root
            // is of another type.
            return new MessageItemBinding((ConstraintLayout) rootView, guidelineLeft, guidelineRight, guidelineTop,
                    ivDelete, ivType, listContainer, spaceTitle, tvContent, tvDatetime, tvDesc, tvHint, tvTitle);
        }
        // The id left from the last attempted lookup becomes a full resource name, so the message
        // says which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
