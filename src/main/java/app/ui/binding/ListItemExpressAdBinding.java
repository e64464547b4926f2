/*
 * Gives typed access to the root FrameLayout of the list_item_express_ad layout and to nothing
 * else. bind performs no child lookups: it checks for null, casts the root and wraps it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.renravex.szjob.R;

public final class ListItemExpressAdBinding implements ViewBinding {

    @NonNull
    public final FrameLayout root;

    /**
     * The FrameLayout is the whole binding, so a caller can pass any FrameLayout here.
     */
    public ListItemExpressAdBinding(@NonNull FrameLayout rootView) {
        this.root = rootView;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static ListItemExpressAdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }

    @NonNull
    public static ListItemExpressAdBinding inflateWithParent(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // As in the other inflate paths, false keeps the returned view as the layout root. addView
        // attaches it only when attachToParent is true, which requires a non-null parent.
        android.view.View root = inflater.inflate(R.layout.list_item_express_ad, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemExpressAdBinding bind(@NonNull View rootView) {
        // With no child IDs to look up, null is the only input rejected by a check. It is reported
        // as a NullPointerException whose message is "rootView".
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // A root of any type other than FrameLayout fails here with ClassCastException.
        FrameLayout root = (FrameLayout) rootView;
        return new ListItemExpressAdBinding(root);
    }
}
