/*
 * Wraps a layout made of a ConstraintLayout root and one TextView title. inflateWithParent
 * inflates dial_record_item_header, and bind finds the title by the tvHeaderTitle ID. The binding
 * exists only when that text view is present.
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

public final class TalvoLiaItemHeaderBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    /**
     * Exposed as headerTitle even though the view's ID and the constructor parameter are both
     * named tvHeaderTitle.
     */
    @NonNull
    public final TextView headerTitle;

    public TalvoLiaItemHeaderBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView tvHeaderTitle) {
        this.root = rootView;
        this.headerTitle = tvHeaderTitle;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static TalvoLiaItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }

    @NonNull
    public static TalvoLiaItemHeaderBinding inflateWithParent(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout inflated here is dial_record_item_header. The parent, when given, supplies
        // only layout params, and addView attaches the root when asked, which requires a non-null
        // parent.
        android.view.View root = inflater.inflate(R.layout.dial_record_item_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TalvoLiaItemHeaderBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The only required lookup. If it returns null, id still holds this ID when execution
            // leaves the block.
            id = R.id.tvHeaderTitle;
            TextView tvHeaderTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvHeaderTitle == null) {
                break missingId;
            }

            // Throws ClassCastException if the root of the layout is not a ConstraintLayout.
            return new TalvoLiaItemHeaderBinding((ConstraintLayout) rootView, tvHeaderTitle);
        }
        // Reports the missing view by its package:id/entry resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
