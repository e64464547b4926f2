/*
 * Binds the dialog_appeal layout: a submit Button, a content EditText, a close ImageView and a
 * title TextView under a ConstraintLayout root. inflate inflates the layout and passes its root to
 * bind. bind resolves each child by id in field order and throws naming the first one that is
 * missing. The binding holds only these final references and adds no behaviour of its own.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.szjob.R;

public final class DialogAppealBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final Button btnSubmit;

    @NonNull
    public final EditText etContent;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final TextView tvTitle;

    public DialogAppealBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSubmit,
            @NonNull EditText etContent, @NonNull ImageView ivClose, @NonNull TextView tvTitle) {
        this.root = rootView;
        this.btnSubmit = btnSubmit;
        this.etContent = etContent;
        this.ivClose = ivClose;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static DialogAppealBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // For example, if btn_submit and et_content are found but iv_close is not, the
            // exception names iv_close and tv_title is never looked up.
            id = cn.renravex.szjob.R.id.btn_submit;
            Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit == null) {
                break missingId;
            }

            id = cn.renravex.szjob.R.id.et_content;
            EditText etContent = ViewBindings.findChildViewById(rootView, id);
            if (etContent == null) {
                break missingId;
            }

            // The close icon's id is read from another module's R class, the same one the industry
            // dialog binding uses, so the layout must reference that id.
            id = com.share_pay.sdklib.R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            // tv_title comes from the app's own R class, while the close icon's id does not.
            id = cn.renravex.szjob.R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the dialog root is not a ConstraintLayout.
            return new DialogAppealBinding((ConstraintLayout) rootView, btnSubmit, etContent,
                    ivClose, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static DialogAppealBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAppealBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that inflate returns the dialog root for bind. Passing
        // attachToParent true with a null parent makes addView throw.
        View root = inflater.inflate(R.layout.dialog_appeal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
