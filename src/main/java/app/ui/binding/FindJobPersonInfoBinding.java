/*
 * Binds the person info item layout. The layout holds a reset button, a head image, an auth-tag
 * image and four text views: name, state, profile and work type. bind finds the seven children in
 * a fixed order and builds the binding only when all are present. Otherwise it throws, naming the
 * first missing id, so a successfully returned binding has every field set. Both inflate overloads
 * funnel into bind, which can also wrap a view inflated elsewhere.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.szjob.R;

public final class FindJobPersonInfoBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    /**
     * Field names differ from the view ids. resetButton is bound from btn_reset, personHead from
     * iv_person_head, and likewise for the others, so searching the layout for a field name will
     * not find it.
     */
    @NonNull
    public final Button resetButton;

    @NonNull
    public final ImageView personHead;

    @NonNull
    public final ImageView realnameAuthTag;

    @NonNull
    public final TextView personName;

    @NonNull
    public final TextView personState;

    @NonNull
    public final TextView profile;

    @NonNull
    public final TextView worktype;

    /**
     * The parameters arrive in the same order bind finds them, and each is stored unchanged in its
     * renamed field.
     */
    public FindJobPersonInfoBinding(@NonNull LinearLayout rootView, @NonNull Button btnReset,
            @NonNull ImageView ivPersonHead, @NonNull ImageView ivRealnameAuthTag,
            @NonNull TextView tvPersonName, @NonNull TextView tvPersonState,
            @NonNull TextView tvProfile, @NonNull TextView tvWorktype) {
        this.root = rootView;
        this.resetButton = btnReset;
        this.personHead = ivPersonHead;
        this.realnameAuthTag = ivRealnameAuthTag;
        this.personName = tvPersonName;
        this.personState = tvPersonState;
        this.profile = tvProfile;
        this.worktype = tvWorktype;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static FindJobPersonInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FindJobPersonInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the item's own LinearLayout; if it were
        // true, inflate would return the parent instead.
        View root = inflater.inflate(R.layout.find_job_layout_item_person_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FindJobPersonInfoBinding bind(@NonNull View rootView) {
        // Example: if tv_profile is absent, the first four lookups succeed, id ends as
        // R.id.tv_profile, and tv_worktype is never searched.
        int id;
        missingId: {
            id = R.id.btn_reset;
            Button btnReset = ViewBindings.findChildViewById(rootView, id);
            if (btnReset == null) {
                break missingId;
            }

            id = R.id.iv_person_head;
            ImageView ivPersonHead = ViewBindings.findChildViewById(rootView, id);
            if (ivPersonHead == null) {
                break missingId;
            }

            id = R.id.iv_realname_auth_tag;
            ImageView ivRealnameAuthTag = ViewBindings.findChildViewById(rootView, id);
            if (ivRealnameAuthTag == null) {
                break missingId;
            }

            id = R.id.tv_person_name;
            TextView tvPersonName = ViewBindings.findChildViewById(rootView, id);
            if (tvPersonName == null) {
                break missingId;
            }

            id = R.id.tv_person_state;
            TextView tvPersonState = ViewBindings.findChildViewById(rootView, id);
            if (tvPersonState == null) {
                break missingId;
            }

            id = R.id.tv_profile;
            TextView tvProfile = ViewBindings.findChildViewById(rootView, id);
            if (tvProfile == null) {
                break missingId;
            }

            id = R.id.tv_worktype;
            TextView tvWorktype = ViewBindings.findChildViewById(rootView, id);
            if (tvWorktype == null) {
                break missingId;
            }

            // The root must be a LinearLayout; a different root type fails with a
            // ClassCastException, not the missing-view error.
            return new FindJobPersonInfoBinding((LinearLayout) rootView, btnReset, ivPersonHead,
                    ivRealnameAuthTag, tvPersonName, tvPersonState, tvProfile, tvWorktype);
        }
        // The resource name is fetched only on failure, so successful binds never resolve names.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
