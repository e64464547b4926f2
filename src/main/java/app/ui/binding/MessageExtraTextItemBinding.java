/*
 * Binds the message extra text item layout, exposing a title and a content text view. bind finds
 * content first, then title, and throws naming the first one missing. Otherwise it wraps both with
 * the ConstraintLayout root. The inflate overloads inflate the item without attaching it and then,
 * when asked, add it to the parent before binding.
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

public final class MessageExtraTextItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView content;

    @NonNull
    public final TextView title;

    /**
     * tvContent and tvTitle are stored as content and title, so the fields do not match the layout
     * ids.
     */
    public MessageExtraTextItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView tvContent, @NonNull TextView tvTitle) {
        this.root = rootView;
        this.content = tvContent;
        this.title = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static MessageExtraTextItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, producing a standalone item view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MessageExtraTextItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Returning the item's root rather than the parent is what lets bind cast it to
        // ConstraintLayout.
        View root = inflater.inflate(R.layout.message_item_extra_text_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MessageExtraTextItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // content is checked first, so when both views are missing the error names tvContent.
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

            // The root must be a ConstraintLayout; any other root type throws a ClassCastException
            // here instead of the missing-view error.
            return new MessageExtraTextItemBinding((ConstraintLayout) rootView, tvContent, tvTitle);
        }
        // Runs only after a break, with id still holding the identifier that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
