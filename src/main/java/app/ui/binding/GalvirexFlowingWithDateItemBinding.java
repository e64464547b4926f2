/*
 * Wraps the galvirex_flowing_with_date_item layout so callers reach its root and its date text
 * view as typed fields. Inflating always goes through bind, which throws a NullPointerException
 * naming tvDate when that view is absent.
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

/**
 * View binding for the galvirex_flowing_with_date_item layout.
 */
public final class GalvirexFlowingWithDateItemBinding implements ViewBinding {
    /**
     * The root of galvirex_flowing_with_date_item, with tvDate as its only child.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView tvDate;

    /**
     * Stores both references unchecked; bind is the path that confirms tvDate exists.
     */
    public GalvirexFlowingWithDateItemBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull TextView tvDate
    ) {
        this.rootView = rootView;
        this.tvDate = tvDate;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root gets no layout params from the inflater and is not attached.
     */
    @NonNull
    public static GalvirexFlowingWithDateItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GalvirexFlowingWithDateItemBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        View root = inflater.inflate(R.layout.galvirex_flowing_with_date_item, parent, false);
        // Requires a non-null parent, since addView is called on it. Inflation itself never
        // attaches, because false is passed above.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Needs a ConstraintLayout root, or the cast on return throws ClassCastException. With a
     * single lookup, id can only be R.id.tvDate when the exception is thrown.
     */
    @NonNull
    public static GalvirexFlowingWithDateItemBinding bind(@NonNull View rootView) {
        // A missing required child view breaks out with its id.
        int id;
        missingId:
        {
            id = R.id.tvDate;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            return new GalvirexFlowingWithDateItemBinding((ConstraintLayout) rootView, tvDate);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
