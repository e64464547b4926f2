/*
 * Holds typed references to the views of the galvirex_member_surname_list_item layout: a
 * ConstraintLayout root, a Layer, a name TextView and a CheckedTextView. A caller either calls
 * inflate, which inflates that layout and passes the result to bind, or calls bind on a view it
 * already inflated. bind finds each required child by ID and either builds the binding or throws a
 * NullPointerException naming the first ID it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.szjob.R;

/**
 * Use the {@link GalvirexMemberSurnameItemBinding#inflate} and
 * {@link GalvirexMemberSurnameItemBinding#bind} methods to include and
 * bind a view hierarchy in your UI.
 */
public final class GalvirexMemberSurnameItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ConstraintLayout itemView;

    @NonNull
    public final Layer layer;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final CheckedTextView surnameCheck;

    public GalvirexMemberSurnameItemBinding(@NonNull ConstraintLayout rootView,
        @NonNull ConstraintLayout itemView, @NonNull Layer layer, @NonNull TextView nameText,
        @NonNull CheckedTextView surnameCheck) {
        this.root = rootView;
        this.itemView = itemView;
        this.layer = layer;
        this.nameText = nameText;
        this.surnameCheck = surnameCheck;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static GalvirexMemberSurnameItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false, so the view comes back detached
        // and gets no layout params derived from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GalvirexMemberSurnameItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that inflate returns the layout's own root rather than the
        // parent; the parent only supplies layout params, and attaching is left to addView below,
        // which needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.galvirex_member_surname_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GalvirexMemberSurnameItemBinding bind(@NonNull View rootView) {
        // id is assigned before each lookup, so when a lookup returns null and breaks out of the
        // block, id still holds the missing view's ID; only the first missing view in lookup order
        // is reported.
        int id;
        missingId: {
            // The root view itself serves as the item view.
            ConstraintLayout itemView = (ConstraintLayout) rootView;

            id = R.id.layer;
            Layer layer = (Layer) ViewBindings.findChildViewById(rootView, id);
            if (layer == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView nameText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.tvSurname;
            CheckedTextView surnameCheck = (CheckedTextView) ViewBindings.findChildViewById(rootView, id);
            if (surnameCheck == null) {
                break missingId;
            }

            return new GalvirexMemberSurnameItemBinding((ConstraintLayout) rootView, itemView,
                layer, nameText, surnameCheck);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
