/*
 * Wraps the business_list_date_header layout in an object holding its ConstraintLayout root and
 * the tvDatetime text view. Both inflate overloads build the view tree and pass its root to bind.
 * bind either returns a filled instance or throws with the missing view's resource name.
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

public final class BusinessListDateHeaderBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView tvDatetime;

    public BusinessListDateHeaderBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView tvDatetime) {
        this.rootView = rootView;
        this.tvDatetime = tvDatetime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BusinessListDateHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BusinessListDateHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent only supplies layout params here; attaching is done separately so bind gets the
        // inflated root. parent must be non-null whenever attachToParent is true, since addView is
        // called on it.
        View root = inflater.inflate(R.layout.business_list_date_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BusinessListDateHeaderBinding bind(@NonNull View rootView) {
        int id;
        // id holds the id being searched, so after the break the message names the view that was
        // absent, for example "…:id/tvDatetime".
        missingId:
        {
            id = R.id.tvDatetime;
            TextView tvDatetime = ViewBindings.findChildViewById(rootView, id);
            if (tvDatetime == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout's top element is not a
            // ConstraintLayout.
            return new BusinessListDateHeaderBinding((ConstraintLayout) rootView, tvDatetime);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
