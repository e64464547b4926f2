/*
 * Wraps the inflated galvirex_current_day_personal_item layout and keeps a typed reference to its
 * single tv_content text view. Callers either go through inflate, which builds the view tree and
 * hands it to bind, or pass an already inflated view straight to bind. bind finds the child,
 * throws a NullPointerException naming the id when it is absent, and otherwise builds the holder
 * whose getRoot returns the root.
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

public final class GalvirexCurrentDayPersonalItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView tvContent;

    public GalvirexCurrentDayPersonalItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvContent) {
        this.rootView = rootView;
        this.tvContent = tvContent;
    }

    @NonNull
    public static GalvirexCurrentDayPersonalItemBinding bind(@NonNull View rootView) {
        // The lookup searches the root's children, not the root itself; a view with this id that
        // is not a TextView fails at the cast with ClassCastException.
        TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_content);
        if (tvContent == null) {
            String resourceName = rootView.getResources().getResourceName(R.id.tv_content);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The root is cast without a check, so bind only accepts a view whose top element is a
        // ConstraintLayout.
        return new GalvirexCurrentDayPersonalItemBinding((ConstraintLayout) rootView, tvContent);
    }

    @NonNull
    public static GalvirexCurrentDayPersonalItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GalvirexCurrentDayPersonalItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only lets the inflater build layout params for the root; attachToRoot stays
        // false and attaching is done by hand below.
        View view = inflater.inflate(R.layout.galvirex_current_day_personal_item, parent, false);
        // When attachToParent is true the parent must be non-null.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
