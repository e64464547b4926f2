/*
 * Binds dialog_privacy_policy: a ConstraintLayout root with four TextViews, content, negativeBtn,
 * positiveBtn and title. The layout comes from cn.renravex.szjob.R, while the ids are read from
 * three R classes: the imported com.drake.brv.R for content, cn.renravex.szjob.R for both buttons,
 * and butterknife.R for title. bind looks the children up in that order and throws for the first
 * one missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.brv.R;

/**
 * ViewBinding for {@code dialog_privacy_policy.xml}.
 */
public final class DialogPrivacyPolicyBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView content;

    @NonNull
    public final TextView negativeBtn;

    @NonNull
    public final TextView positiveBtn;

    @NonNull
    public final TextView title;

    public DialogPrivacyPolicyBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView content, @NonNull TextView negativeBtn, @NonNull TextView positiveBtn,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.content = content;
        this.negativeBtn = negativeBtn;
        this.positiveBtn = positiveBtn;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is named by its full package because the plain R imported here is
        // com.drake.brv.R.
        View root = inflater.inflate(cn.renravex.szjob.R.layout.dialog_privacy_policy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPrivacyPolicyBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing child view.
        int id;
        // id is set before each lookup, so a break reports that view. For example, if positive_btn
        // is absent, content and negative_btn were found, the message names positive_btn, and
        // title is never searched.
        missingId: {
            id = R.id.content;
            TextView content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = cn.renravex.szjob.R.id.negative_btn;
            TextView negativeBtn = ViewBindings.findChildViewById(rootView, id);
            if (negativeBtn == null) {
                break missingId;
            }

            id = cn.renravex.szjob.R.id.positive_btn;
            TextView positiveBtn = ViewBindings.findChildViewById(rootView, id);
            if (positiveBtn == null) {
                break missingId;
            }

            // findChildViewById matches only the numeric value, so whatever id
            // butterknife.R.id.title resolves to is what the root's descendants must carry.
            id = butterknife.R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The ConstraintLayout cast runs last, after all four children have been found.
            return new DialogPrivacyPolicyBinding((ConstraintLayout) rootView, content, negativeBtn,
                    positiveBtn, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
