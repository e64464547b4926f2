/*
 * Binds the camera_seek_bar_popup_view layout to typed fields: a SeekBar and a progress TextView
 * under a ConstraintLayout root. Both inflate overloads inflate the layout and pass its root to
 * bind. bind looks up each child by id and builds the binding, so either path yields the same
 * fully populated object. bind also accepts a view inflated elsewhere, as long as its root is a
 * ConstraintLayout and both children are present.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.szjob.R;

public final class CameraSeekBarPopupViewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final SeekBar seekbar;

    @NonNull
    public final TextView tvProgress;

    public CameraSeekBarPopupViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull SeekBar seekbar, @NonNull TextView tvProgress) {
        this.root = rootView;
        this.seekbar = seekbar;
        this.tvProgress = tvProgress;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static CameraSeekBarPopupViewBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // The children are checked in field order. If seekbar is found but tvProgress is not,
            // id still holds the tvProgress id when the block is left, so the exception names
            // tvProgress.
            id = cn.renravex.szjob.R.id.seekbar;
            SeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
            if (seekbar == null) {
                break missingId;
            }

            id = cn.renravex.szjob.R.id.tvProgress;
            TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
            if (tvProgress == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
            return new CameraSeekBarPopupViewBinding((ConstraintLayout) rootView, seekbar,
                    tvProgress);
        }
        // getResourceName turns the numeric id into its package:type/name form, so the message
        // names the view that is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static CameraSeekBarPopupViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CameraSeekBarPopupViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so inflate returns the layout root rather than the parent, and
        // bind needs that root; addView then attaches it by hand. With attachToParent true the
        // parent must be non-null, or addView throws.
        View root = inflater.inflate(R.layout.camera_seek_bar_popup_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
