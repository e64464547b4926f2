/*
 * Binds the recruitment_publish_repeat_dialog layout: a positive button, two guidelines, and
 * content and title text views. The inflate overloads build the tree from that layout and hand its
 * root to bind. Bind resolves the five children in order and constructs the binding with the root
 * cast to ConstraintLayout. The first missing id makes bind throw NullPointerException with that
 * id's resource name, so a returned binding never holds a null view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.szjob.R;

/**
 * @see R.layout#recruitment_publish_repeat_dialog
 */
public final class RecruitmentPublishRepeatDialogBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final Button btnPositive;

    /**
     * Guidelines are ConstraintLayout helper views. They are required like the rest, so deleting
     * either one from the layout makes bind throw.
     */
    @NonNull
    public final Guideline guideLeft;

    @NonNull
    public final Guideline guideRight;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvTitle;

    /**
     * Two pairs of arguments share a type: the Guidelines and the TextViews. Keeping this order in
     * line with bind's call is what keeps left and right, and content and title, from swapping
     * silently.
     */
    public RecruitmentPublishRepeatDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button btnPositive, @NonNull Guideline guideLeft,
            @NonNull Guideline guideRight, @NonNull TextView tvContent,
            @NonNull TextView tvTitle) {
        this.root = rootView;
        this.btnPositive = btnPositive;
        this.guideLeft = guideLeft;
        this.guideRight = guideRight;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static RecruitmentPublishRepeatDialogBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecruitmentPublishRepeatDialogBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates without attaching so the flag below alone decides. Passing true with a null
        // parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.recruitment_publish_repeat_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecruitmentPublishRepeatDialogBinding bind(@NonNull View rootView) {
        // Keeps the id of the first missing view for the error message.
        int id;
        // Ids are stored before each lookup, and a null result breaks out with id still set. For
        // example, if tvContent is missing, btnPositive and both guidelines were found, tvTitle is
        // never looked up, and the message names tvContent.
        missingId: {
            id = R.id.btnPositive;
            Button btnPositive = ViewBindings.findChildViewById(rootView, id);
            if (btnPositive == null) {
                break missingId;
            }

            id = R.id.guideLeft;
            Guideline guideLeft = ViewBindings.findChildViewById(rootView, id);
            if (guideLeft == null) {
                break missingId;
            }

            id = R.id.guideRight;
            Guideline guideRight = ViewBindings.findChildViewById(rootView, id);
            if (guideRight == null) {
                break missingId;
            }

            id = R.id.tvContent;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only after all five lookups succeed. The root is cast to ConstraintLayout
            // here.
            return new RecruitmentPublishRepeatDialogBinding((ConstraintLayout) rootView,
                    btnPositive, guideLeft, guideRight, tvContent, tvTitle);
        }
        // Turns the saved id into its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
