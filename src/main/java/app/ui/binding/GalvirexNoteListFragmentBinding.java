/*
 * Wraps the galvirex_note_list_fragment layout, exposing its root ConstraintLayout, a
 * SmartRefreshLayout and a RecyclerView. inflate builds the tree, using the parent only for layout
 * parameters, and then delegates to bind. bind resolves the two children in order and either
 * returns a holder with every field set or throws a NullPointerException naming the first id it
 * could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.szjob.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class GalvirexNoteListFragmentBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView rv;

    public GalvirexNoteListFragmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rv) {
        this.rootView = rootView;
        this.refreshLayout = refreshLayout;
        this.rv = rv;
    }

    @NonNull
    public static GalvirexNoteListFragmentBinding bind(@NonNull View rootView) {
        // id of the view being looked up, reported if it is missing
        int id = R.id.refresh_layout;
        SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView,
                R.id.refresh_layout);
        if (refreshLayout != null) {
            // The list's id comes from the common library's R class rather than this module's, so
            // a missing list reports that library resource's name.
            id = cn.renravex.lib_common.R.id.rv;
            RecyclerView rv = (RecyclerView) ViewBindings.findChildViewById(rootView, cn.renravex.lib_common.R.id.rv);
            if (rv != null) {
                // Both children are non-null here; the root cast still throws ClassCastException
                // if the root is not a ConstraintLayout.
                return new GalvirexNoteListFragmentBinding((ConstraintLayout) rootView, refreshLayout, rv);
            }
        }
        // id holds the lookup that failed: if refresh_layout is absent the message names it and rv
        // is never searched, while if only the list is absent id was already switched to rv.
        // getResourceName returns the full package:type/entry form.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static GalvirexNoteListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root element's layout attributes are not turned into
        // LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GalvirexNoteListFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attachToRoot false lets the inflater size the root for that
        // parent without adding it.
        View view = inflater.inflate(R.layout.galvirex_note_list_fragment, parent, false);
        // The parent must be non-null whenever attachToParent is true.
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
