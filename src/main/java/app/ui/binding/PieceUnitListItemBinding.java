/*
 * Binds the piece_unit_list_item layout, whose root is a CheckedTextView with no children to look
 * up. inflate creates that view and passes it to bind, which only null-checks it and casts it. As
 * a result, rootView and itemView always refer to the same object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.renravex.szjob.R;

public final class PieceUnitListItemBinding implements ViewBinding {
    @NonNull
    public final CheckedTextView rootView;

    @NonNull
    public final CheckedTextView itemView;

    public PieceUnitListItemBinding(@NonNull CheckedTextView rootView,
                                  @NonNull CheckedTextView itemView) {
        this.rootView = rootView;
        this.itemView = itemView;
    }

    @Override
    @NonNull
    public CheckedTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static PieceUnitListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PieceUnitListItemBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.piece_unit_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PieceUnitListItemBinding bind(@NonNull View rootView) {
        // There is no child search here, so the only checks are this null test and the casts
        // below. A root of any other type throws ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root view is itself the item view.
        CheckedTextView itemView = (CheckedTextView) rootView;

        return new PieceUnitListItemBinding((CheckedTextView) rootView, itemView);
    }
}
