/*
 * Connects the layout choose_top_scope_default_layout to typed fields, so callers can reach its
 * three FrameLayout scope entries, their three TextViews and one Button without their own id
 * lookups. Both inflate overloads funnel into bind, which resolves all seven child views in a
 * fixed order. Either every field is set or construction fails with an exception, so no instance
 * ever holds a null view. Callers start with inflate when they need a new view tree, or with bind
 * when the tree already exists.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.szjob.R;

/**
 * Immutable holder: all eight views are fixed at construction and exposed as public final fields
 * for direct access.
 */
public final class ChooseTopScopeBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Button btnAdd;

    @NonNull
    public final FrameLayout btnCity;

    @NonNull
    public final FrameLayout btnNationwide;

    @NonNull
    public final FrameLayout btnProvince;

    @NonNull
    public final TextView tvCity;

    @NonNull
    public final TextView tvNationwide;

    @NonNull
    public final TextView tvProvince;

    public ChooseTopScopeBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnAdd,
            @NonNull FrameLayout btnCity, @NonNull FrameLayout btnNationwide,
            @NonNull FrameLayout btnProvince, @NonNull TextView tvCity,
            @NonNull TextView tvNationwide, @NonNull TextView tvProvince) {
        this.rootView = rootView;
        this.btnAdd = btnAdd;
        this.btnCity = btnCity;
        this.btnNationwide = btnNationwide;
        this.btnProvince = btnProvince;
        this.tvCity = tvCity;
        this.tvNationwide = tvNationwide;
        this.tvProvince = tvProvince;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChooseTopScopeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a container and stays
        // detached until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChooseTopScopeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root, while
        // attachment is left false. When attachToParent is true, the view is added on the next
        // line instead, and parent must then be non-null or addView throws.
        View root = inflater.inflate(R.layout.choose_top_scope_default_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChooseTopScopeBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id for the error message.
        int id;
        missingId: {
            id = R.id.btn_add;
            // Lookups search beneath rootView and stop at the first absent id, so btn_add is
            // checked before the btn_city, btn_nationwide and btn_province scope entries. A view
            // found under the right id but with another class fails the assignment with
            // ClassCastException, not with the missing-view error.
            Button btnAdd = ViewBindings.findChildViewById(rootView, id);
            if (btnAdd == null) {
                break missingId;
            }

            id = R.id.btn_city;
            FrameLayout btnCity = ViewBindings.findChildViewById(rootView, id);
            if (btnCity == null) {
                break missingId;
            }

            id = R.id.btn_nationwide;
            FrameLayout btnNationwide = ViewBindings.findChildViewById(rootView, id);
            if (btnNationwide == null) {
                break missingId;
            }

            id = R.id.btn_province;
            FrameLayout btnProvince = ViewBindings.findChildViewById(rootView, id);
            if (btnProvince == null) {
                break missingId;
            }

            id = R.id.tv_city;
            TextView tvCity = ViewBindings.findChildViewById(rootView, id);
            if (tvCity == null) {
                break missingId;
            }

            id = R.id.tv_nationwide;
            TextView tvNationwide = ViewBindings.findChildViewById(rootView, id);
            if (tvNationwide == null) {
                break missingId;
            }

            id = R.id.tv_province;
            TextView tvProvince = ViewBindings.findChildViewById(rootView, id);
            if (tvProvince == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a ConstraintLayout. Passing any other kind
            // of root to bind throws ClassCastException here, after all seven lookups have
            // succeeded.
            return new ChooseTopScopeBinding((ConstraintLayout) rootView, btnAdd, btnCity,
                    btnNationwide, btnProvince, tvCity, tvNationwide, tvProvince);
        }
        // getResourceName turns the saved integer id into a readable name of the form
        // package:id/entry. For example, if tv_city was absent, the message ends with id/tv_city.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
