/*
 * Wraps a layout whose root is itself a RecyclerView, so binding needs no child lookups. The
 * single view is cast once and stored twice, as recyclerView and as root. Callers either go
 * through inflate, which builds the layout and then calls bind, or pass an existing view straight
 * to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.renravex.szjob.R;

import androidx.viewbinding.ViewBinding;

public final class MediaGridBinding implements ViewBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RecyclerView root;

    public MediaGridBinding(
            @NonNull RecyclerView rootView,
            @NonNull RecyclerView rv) {
        root = rootView;
        recyclerView = rv;
    }

    @NonNull
    public static MediaGridBinding bind(@NonNull View view) {
        if (view == null) {
            throw new NullPointerException("rootView");
        } else {
            // A view that is not a RecyclerView fails here with ClassCastException. The same
            // instance then fills both fields.
            RecyclerView recyclerView = (RecyclerView) view;
            return new MediaGridBinding(recyclerView, recyclerView);
        }
    }

    @NonNull
    public static MediaGridBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static MediaGridBinding inflate(
            @NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup,
            boolean attachToParent) {
        // Inflating with attach set to false still lets the parent supply layout params, and
        // returns the layout root rather than the parent. attachToParent true requires a non-null
        // viewGroup.
        View inflate = layoutInflater.inflate(R.layout.media_grid_view, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public RecyclerView getRoot() {
        return root;
    }
}
