/*
 * Binds the folded person list item by combining two nested bindings, one for an included body and
 * one for an included header, with a top image. bind finds each include's root view by its include
 * id and passes it to that layout's own bind. The nested bind checks the included children and can
 * throw its own missing-view error. Only after both includes and the image are resolved is the
 * outer binding built, so a returned binding holds fully bound nested parts.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.szjob.R;

public final class HomeListItemPersonFoldBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    /**
     * A nested binding whose root is the included body view. Its children are reached through it,
     * not through fields here.
     */
    @NonNull
    public final HomeListItemFoldBodyBinding includeBody;

    @NonNull
    public final PersonHeaderBinding includeHeader;

    @NonNull
    public final ImageView ivTop;

    public HomeListItemPersonFoldBinding(@NonNull ConstraintLayout rootView,
            @NonNull HomeListItemFoldBodyBinding includeBody,
            @NonNull PersonHeaderBinding includeHeader, @NonNull ImageView ivTop) {
        this.root = rootView;
        this.includeBody = includeBody;
        this.includeHeader = includeHeader;
        this.ivTop = ivTop;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static HomeListItemPersonFoldBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeListItemPersonFoldBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.home_list_item_person_fold, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeListItemPersonFoldBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.include_body;
            // Fetched as a plain View because only the include's root is needed here; the nested
            // bind checks the children inside it.
            View includeBody = ViewBindings.findChildViewById(rootView, id);
            if (includeBody == null) {
                break missingId;
            }
            // The nested bind runs before include_header is searched. A missing child inside the
            // body therefore throws from the nested binding before the header or ivTop is checked.
            HomeListItemFoldBodyBinding binding_includeBody = HomeListItemFoldBodyBinding.bind(includeBody);

            id = R.id.include_header;
            View includeHeader = ViewBindings.findChildViewById(rootView, id);
            if (includeHeader == null) {
                break missingId;
            }
            // Same pattern for the header: a missing header root breaks to the outer error, while
            // a missing child inside it throws from PersonHeaderBinding.bind.
            PersonHeaderBinding binding_includeHeader = PersonHeaderBinding.bind(includeHeader);

            id = R.id.iv_top;
            ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
            if (ivTop == null) {
                break missingId;
            }

            // The two nested bindings and the image are passed in the same order the fields are
            // declared.
            return new HomeListItemPersonFoldBinding((ConstraintLayout) rootView, binding_includeBody,
                    binding_includeHeader, ivTop);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
