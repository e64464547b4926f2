/*
 * Binds the watermark view layout: a root ConstraintLayout, a LinearLayoutCompat container and a
 * title TextView. inflate creates R.layout.project_record_watermark_view and delegates to bind.
 * bind finds both children, throws a NullPointerException naming the first missing id, and
 * otherwise builds the binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.szjob.R;

public final class ProjectRecordWatermarkViewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LinearLayoutCompat compsContainer;

    @NonNull
    public final TextView tvTitle;

    public ProjectRecordWatermarkViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayoutCompat compsContainer, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.compsContainer = compsContainer;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProjectRecordWatermarkViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProjectRecordWatermarkViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater never attaches. The branch below adds the root to parent itself, which
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.project_record_watermark_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProjectRecordWatermarkViewBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        // Each lookup sets id first, so a break reports the right view. The ids here are camel
        // case, compsContainer and tvTitle, and an error message shows them that way.
        missingId: {
            id = R.id.compsContainer;
            LinearLayoutCompat compsContainer = ViewBindings.findChildViewById(rootView, id);
            if (compsContainer == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a ConstraintLayout.
            return new ProjectRecordWatermarkViewBinding((ConstraintLayout) rootView, compsContainer, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
