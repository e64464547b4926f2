/*
 * Binds the choose_region_group_header layout: a LinearLayout root holding one TextView with id
 * header. inflate builds the tree and passes its root to bind. bind finds the header among the
 * root's descendants and builds the binding, or throws a NullPointerException naming the missing
 * id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.szjob.R;

/**
 * ViewBinding for {@code choose_region_group_header.xml}.
 */
public final class ChooseRegionGroupHeaderBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView header;

    public ChooseRegionGroupHeaderBinding(@NonNull LinearLayout rootView,
            @NonNull TextView header) {
        this.rootView = rootView;
        this.header = header;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChooseRegionGroupHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChooseRegionGroupHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so this method can return the inflated root itself; addView
        // runs only on request, and attachToParent true with a null parent throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.choose_region_group_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChooseRegionGroupHeaderBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing child view.
        int id;
        // If header is absent, id still holds R.id.header when the break lands, so the message
        // names header. The LinearLayout cast below runs only after the lookup succeeds.
        missingId: {
            id = R.id.header;
            TextView header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }

            return new ChooseRegionGroupHeaderBinding((LinearLayout) rootView, header);
        }
        // getResourceName turns the numeric id into its package:type/name form, so the message
        // shows a readable id instead of an integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
