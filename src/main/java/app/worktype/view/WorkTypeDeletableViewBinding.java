/*
 * View binding for the sz_worktype_deletable_view layout. It holds the root ConstraintLayout, a
 * close ImageView and a name TextView. Callers either inflate the layout or bind an existing view,
 * and both paths end in bind, which looks up each child by id and throws if one is absent.
 */
package app.worktype.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.lib_common.R;

public final class WorkTypeDeletableViewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView closeIcon;

    @NonNull
    public final TextView nameText;

    public WorkTypeDeletableViewBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull ImageView closeIcon,
        @NonNull TextView nameText) {
        this.rootView = rootView;
        this.closeIcon = closeIcon;
        this.nameText = nameText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WorkTypeDeletableViewBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params generated from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WorkTypeDeletableViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches, and the view is added separately, so the root passed to bind
        // is always the inflated view. Passing attachToParent true with a null parent throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.sz_worktype_deletable_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WorkTypeDeletableViewBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block sends either failed lookup to one error path. id keeps the last id
        // tried, so the message names the view that was missing.
        missingId:
        {
            id = cn.renravex.lib_common.R.id.iv_close;
            ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
            if (closeIcon == null) {
                break missingId;
            }

            id = cn.renravex.lib_common.R.id.tv_name;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout; any other root throws
            // ClassCastException.
            return new WorkTypeDeletableViewBinding((ConstraintLayout) rootView, closeIcon, nameText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
