/*
 * Binds the choose_member_item_initial layout, whose root is a single TextView, so root and
 * tvSurname refer to the same view. inflate inflates the layout and passes its root to bind. bind
 * does no child lookup, so it cannot fail on a missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.renravex.szjob.R;

public final class ChooseMemberItemInitialBinding implements ViewBinding {
    @NonNull
    public final TextView root;

    @NonNull
    public final TextView tvSurname;

    public ChooseMemberItemInitialBinding(@NonNull TextView rootView,
            @NonNull TextView tvSurname) {
        this.root = rootView;
        this.tvSurname = tvSurname;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return root;
    }

    @NonNull
    public static ChooseMemberItemInitialBinding bind(@NonNull View rootView) {
        // This explicit check stands in for the child lookups that other bindings do, so a null
        // root fails here with the message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root view is itself the surname text view.
        TextView tvSurname = (TextView) rootView;
        return new ChooseMemberItemInitialBinding((TextView) rootView, tvSurname);
    }

    @NonNull
    public static ChooseMemberItemInitialBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChooseMemberItemInitialBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so inflate returns the TextView itself; it is added to parent
        // only when asked, and then parent must be non-null.
        View root = inflater.inflate(R.layout.choose_member_item_initial, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
