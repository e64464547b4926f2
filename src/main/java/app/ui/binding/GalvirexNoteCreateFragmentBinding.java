/*
 * Builds a binding for galvirex_note_create_fragment. Each inflate overload inflates the layout
 * and passes its root to bind. bind resolves btn_clear, btn_save and rv in that order, then
 * constructs the binding from them. If any of them is absent, the failing id is turned into a
 * resource name and thrown in a NullPointerException.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.szjob.R;

/**
 * Holds the views of galvirex_note_create_fragment: clear and save buttons plus a list, under a
 * ConstraintLayout root.
 */
public final class GalvirexNoteCreateFragmentBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final Button btnClear;

    @NonNull
    public final Button btnSave;

    @NonNull
    public final RecyclerView rv;

    public GalvirexNoteCreateFragmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button btnClear, @NonNull Button btnSave, @NonNull RecyclerView rv) {
        this.root = rootView;
        this.btnClear = btnClear;
        this.btnSave = btnSave;
        this.rv = rv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static GalvirexNoteCreateFragmentBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = cn.renravex.szjob.R.id.btn_clear;
            // The result is assigned as a Button. A view with this id of another class passes the
            // null check and fails here with ClassCastException.
            Button btnClear = ViewBindings.findChildViewById(rootView, id);
            if (btnClear == null) {
                break missingId;
            }

            // For example, if btn_clear is found but btn_save is not, id holds btn_save at the
            // break, so that view is named and rv is never checked.
            id = cn.renravex.szjob.R.id.btn_save;
            Button btnSave = ViewBindings.findChildViewById(rootView, id);
            if (btnSave == null) {
                break missingId;
            }

            // rv comes from another module's R class rather than the app's, so the layout must
            // reference that shared id.
            id = cn.renravex.lib_common.R.id.rv;
            RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
            if (rv == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the fragment root is not a ConstraintLayout.
            return new GalvirexNoteCreateFragmentBinding((ConstraintLayout) rootView, btnClear,
                    btnSave, rv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static GalvirexNoteCreateFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GalvirexNoteCreateFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that bind receives the inflated root, not the parent.
        // attachToParent true needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.galvirex_note_create_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
