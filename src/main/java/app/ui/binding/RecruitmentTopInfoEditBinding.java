/*
 * Wraps the recruitment_top_info_edit_layout layout: three EditTexts, two TextViews and the
 * ConstraintLayout root. Inflation goes through one of the inflate overloads into bind, or an
 * existing view goes straight to bind. Either way, bind fetches the five children by id in order
 * and builds the object only when all of them are present. A missing child stops the lookups and
 * raises a NullPointerException carrying that id's resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.szjob.R;

/**
 * Implements ViewBinding, so generic code can reach the root through getRoot without knowing this
 * class.
 */
public final class RecruitmentTopInfoEditBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final EditText etContent;

    @NonNull
    public final EditText etName;

    @NonNull
    public final EditText etPhone;

    @NonNull
    public final TextView tvChooseLocation;

    @NonNull
    public final TextView tvLocation;

    /**
     * Public, so a caller may build one from views it already holds; no lookup or null check
     * happens on this path.
     */
    public RecruitmentTopInfoEditBinding(@NonNull ConstraintLayout rootView,
            @NonNull EditText etContent, @NonNull EditText etName, @NonNull EditText etPhone,
            @NonNull TextView tvChooseLocation, @NonNull TextView tvLocation) {
        this.root = rootView;
        this.etContent = etContent;
        this.etName = etName;
        this.etPhone = etPhone;
        this.tvChooseLocation = tvChooseLocation;
        this.tvLocation = tvLocation;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static RecruitmentTopInfoEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecruitmentTopInfoEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false resolves the root's layout params against it while
        // still returning the layout root for bind. When attachToParent is true, parent must not
        // be null.
        View root = inflater.inflate(R.layout.recruitment_top_info_edit_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecruitmentTopInfoEditBinding bind(@NonNull View rootView) {
        int id;
        // Each id is assigned before its lookup, so the throw below reports the first missing one.
        // For example, if et_content exists but et_name does not, the message names et_name.
        missingId: {
            id = R.id.et_content;
            EditText etContent = ViewBindings.findChildViewById(rootView, id);
            if (etContent == null) {
                break missingId;
            }

            id = R.id.et_name;
            EditText etName = ViewBindings.findChildViewById(rootView, id);
            if (etName == null) {
                break missingId;
            }

            id = R.id.et_phone;
            EditText etPhone = ViewBindings.findChildViewById(rootView, id);
            if (etPhone == null) {
                break missingId;
            }

            id = R.id.tv_choose_location;
            TextView tvChooseLocation = ViewBindings.findChildViewById(rootView, id);
            if (tvChooseLocation == null) {
                break missingId;
            }

            id = R.id.tv_location;
            TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
            if (tvLocation == null) {
                break missingId;
            }

            return new RecruitmentTopInfoEditBinding((ConstraintLayout) rootView, etContent, etName,
                    etPhone, tvChooseLocation, tvLocation);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
