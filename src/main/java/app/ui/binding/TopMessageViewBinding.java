/*
 * Binds the top_message_view layout, a FrameLayout root holding one required TextView. Inflate
 * creates the tree and calls bind. Bind finds tv_msg and wraps it with the root, or throws a
 * NullPointerException naming tv_msg when it is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.szjob.R;

/**
 * @see R.layout#top_message_view
 */
public final class TopMessageViewBinding implements ViewBinding {
    /**
     * The root is a FrameLayout here, and getRoot returns that type, so bind casts rootView to
     * FrameLayout.
     */
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final TextView tvMsg;

    public TopMessageViewBinding(@NonNull FrameLayout rootView, @NonNull TextView tvMsg) {
        this.root = rootView;
        this.tvMsg = tvMsg;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static TopMessageViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TopMessageViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the flag below alone decides. attachToParent true with a
        // null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.top_message_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TopMessageViewBinding bind(@NonNull View rootView) {
        // Keeps the id of the first missing view for the error message.
        int id;
        // There is only one lookup, so the error path always reports tv_msg.
        missingId: {
            id = R.id.tv_msg;
            TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
            if (tvMsg == null) {
                break missingId;
            }

            // The FrameLayout cast happens only after tv_msg has been found, so a wrong root type
            // fails here with ClassCastException.
            return new TopMessageViewBinding((FrameLayout) rootView, tvMsg);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
