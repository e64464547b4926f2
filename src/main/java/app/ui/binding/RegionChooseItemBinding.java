/*
 * Binds the region_choose_item layout, whose ConstraintLayout root holds one required TextView
 * with the id name. inflate creates the view tree and hands its root to bind. bind finds that
 * TextView and wraps both views, or throws an error naming the id when the TextView is absent.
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

public final class RegionChooseItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView name;

    public RegionChooseItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView name) {
        this.root = rootView;
        this.name = name;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static RegionChooseItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RegionChooseItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.region_choose_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RegionChooseItemBinding bind(@NonNull View rootView) {
        int id;
        // With only one lookup, this labeled block either returns the binding or breaks out to the
        // throw that names the missing id.
        missingId: {
            id = R.id.name;
            TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            // The view passed to bind must be a ConstraintLayout; a root of any other type makes
            // this cast throw ClassCastException.
            return new RegionChooseItemBinding((ConstraintLayout) rootView, name);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
