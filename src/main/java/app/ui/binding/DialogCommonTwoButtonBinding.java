/*
 * Binds the two-button dialog layout, exposing its title, its content text and the negative and
 * positive buttons as text views. inflate builds the view tree and hands its root to bind. bind
 * looks up the four children in a fixed order (content, negative, positive, title) and constructs
 * the binding only when every one is found. The first missing child stops the lookups and is
 * reported by resource name in a NullPointerException, so children after it are never checked.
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

import com.drake.brv.R;

public final class DialogCommonTwoButtonBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView content;

    /**
     * Both buttons are plain TextView instances, and nothing here attaches listeners, so click
     * handling is set up by whoever holds the binding.
     */
    @NonNull
    public final TextView negativeBtn;

    @NonNull
    public final TextView positiveBtn;

    @NonNull
    public final TextView title;

    public DialogCommonTwoButtonBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView content, @NonNull TextView negativeBtn, @NonNull TextView positiveBtn,
            @NonNull TextView title) {
        this.root = rootView;
        this.content = content;
        this.negativeBtn = negativeBtn;
        this.positiveBtn = positiveBtn;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static DialogCommonTwoButtonBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflated root has no parent to resolve its layout_ attributes
        // against, so those attributes are dropped until the view is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCommonTwoButtonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(cn.renravex.szjob.R.layout.dialog_common_two_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCommonTwoButtonBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // content comes first: if both content and title are missing, the error names content.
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

            id = butterknife.R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new DialogCommonTwoButtonBinding((ConstraintLayout) rootView, content,
                    negativeBtn, positiveBtn, title);
        }
        // id still holds the lookup that failed, so the message names that one view rather than
        // listing every absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
