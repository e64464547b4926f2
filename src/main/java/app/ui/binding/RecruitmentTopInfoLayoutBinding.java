/*
 * Binds the recruitment_top_info_layout tree to four TextView fields under a ConstraintLayout
 * root. bind searches the root's children for tv_content, tv_location, tv_name and tv_phone in
 * that order, recording each id before its lookup so that the first missing one ends up in the
 * thrown NullPointerException's message. Once all four are found it builds the holder. Both
 * inflate overloads end in bind, so an inflated holder is either complete or never returned.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.szjob.R;

public final class RecruitmentTopInfoLayoutBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvLocation;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvPhone;

    public RecruitmentTopInfoLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvContent,
            @NonNull TextView tvLocation, @NonNull TextView tvName, @NonNull TextView tvPhone) {
        this.rootView = rootView;
        this.tvContent = tvContent;
        this.tvLocation = tvLocation;
        this.tvName = tvName;
        this.tvPhone = tvPhone;
    }

    @NonNull
    public static RecruitmentTopInfoLayoutBinding bind(@NonNull View rootView) {
        // id of the view being looked up, reported if it is missing
        int id = R.id.tv_content;
        // Lookup order fixes which id is reported when several are absent: with tv_content present
        // and both tv_location and tv_phone missing, the message names tv_location only.
        TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_content);
        if (tvContent != null) {
            id = R.id.tv_location;
            TextView tvLocation = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_location);
            if (tvLocation != null) {
                id = R.id.tv_name;
                TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_name);
                if (tvName != null) {
                    id = R.id.tv_phone;
                    TextView tvPhone = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_phone);
                    if (tvPhone != null) {
                        // All four text views are non-null here, which keeps the @NonNull promise
                        // on every field; the root cast can still throw ClassCastException.
                        return new RecruitmentTopInfoLayoutBinding((ConstraintLayout) rootView, tvContent,
                                tvLocation, tvName, tvPhone);
                    }
                }
            }
        }
        // Control falls through from any depth of the nest with id naming the view whose lookup
        // returned null.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static RecruitmentTopInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root element's layout attributes are not turned into
        // LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecruitmentTopInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes the layout params; the view is attached, if at all, by the next
        // step.
        View view = inflater.inflate(R.layout.recruitment_top_info_layout, parent, false);
        // Requires a non-null parent whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
