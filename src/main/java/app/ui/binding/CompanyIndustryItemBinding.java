/*
 * Wraps the company industry item layout so callers reach its one text view through a typed field
 * instead of repeated lookups. Both inflate overloads end in bind, and a caller holding an already
 * inflated view can call bind directly. bind resolves the text view once and throws if it is
 * absent, so a constructed binding never holds a null view.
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

public final class CompanyIndustryItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView title;

    public CompanyIndustryItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView tvName) {
        this.root = rootView;
        this.title = tvName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static CompanyIndustryItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CompanyIndustryItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout's own root rather than the parent,
        // which is the view bind needs. The parent still supplies layout parameters, and attaching
        // is then done by hand.
        View root = inflater.inflate(R.layout.company_industry_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CompanyIndustryItemBinding bind(@NonNull View rootView) {
        // id always holds the identifier being looked up, so after a break it names exactly the
        // view that was not found.
        int id;
        missingId: {
            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a ConstraintLayout; any other root type
            // fails here with a ClassCastException.
            return new CompanyIndustryItemBinding((ConstraintLayout) rootView, tvName);
        }
        // Reached only through break; getResourceName turns the numeric id into its full resource
        // name for the error text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
