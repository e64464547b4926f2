/*
 * Wraps the category_stash_view layout, whose root is itself a RecyclerView, so getRoot and
 * recyclerView return the same view object. The inflate overloads build the view tree and hand its
 * root to bind. bind does no child lookup; it only checks for null and casts, so it fails only on
 * a null root or a root that is not a RecyclerView.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.renravex.szjob.R;

/**
 * ViewBinding for {@code category_stash_view.xml}.
 */
public final class CategoryStashViewBinding implements ViewBinding {

    @NonNull
    public final RecyclerView rootView;

    @NonNull
    public final RecyclerView recyclerView;

    public CategoryStashViewBinding(@NonNull RecyclerView rootView,
            @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public RecyclerView getRoot() {
        return rootView;
    }

    @NonNull
    public static CategoryStashViewBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has nothing to build layout params from, so the root's
        // layout_ attributes in the XML are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CategoryStashViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can make suitable layout params;
        // attachToParent separately decides whether addView runs, and true with a null parent
        // throws NullPointerException there.
        View root = inflater.inflate(R.layout.category_stash_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CategoryStashViewBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other type throws ClassCastException here; the same reference then fills
        // both fields.
        RecyclerView recyclerView = (RecyclerView) rootView;

        return new CategoryStashViewBinding((RecyclerView) rootView, recyclerView);
    }
}
