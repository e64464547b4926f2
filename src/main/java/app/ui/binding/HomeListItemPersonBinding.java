/*
 * Binds the person list item layout: a root ConstraintLayout, one ImageView and two included
 * sub-layouts, each wrapped in its own binding object. inflate creates the layout and delegates to
 * bind. bind finds each include's root view, hands it to that include's own bind, and then checks
 * the image. The first view it cannot find raises a NullPointerException carrying that view's
 * resource name.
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

public final class HomeListItemPersonBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final HomeListItemBodyBinding includeBody;

    @NonNull
    public final PersonHeaderBinding includeHeader;

    @NonNull
    public final ImageView ivTop;

    public HomeListItemPersonBinding(@NonNull ConstraintLayout rootView, @NonNull HomeListItemBodyBinding includeBody, @NonNull PersonHeaderBinding includeHeader, @NonNull ImageView ivTop) {
        this.rootView = rootView;
        this.includeBody = includeBody;
        this.includeHeader = includeHeader;
        this.ivTop = ivTop;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeListItemPersonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeListItemPersonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attaching is never left to the inflater. The parent only supplies layout params, and
        // addView below attaches when asked, which needs a non-null parent.
        View root = inflater.inflate(R.layout.home_list_item_person, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeListItemPersonBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        // Because id is set before each lookup, leaving the block through a break reports the last
        // id that was tried.
        missingId: {
            id = R.id.include_body;
            View includeBody = ViewBindings.findChildViewById(rootView, id);
            if (includeBody == null) {
                break missingId;
            }
            // The include's root is bound right after it is found, before include_header is looked
            // up. An exception thrown by the nested bind propagates directly, without this
            // method's message.
            HomeListItemBodyBinding binding_includeBody = HomeListItemBodyBinding.bind(includeBody);

            id = R.id.include_header;
            View includeHeader = ViewBindings.findChildViewById(rootView, id);
            if (includeHeader == null) {
                break missingId;
            }
            // The header binding is built from the include's root view, so its fields point at
            // views inside that subtree.
            PersonHeaderBinding binding_includeHeader = PersonHeaderBinding.bind(includeHeader);

            id = R.id.iv_top;
            ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
            if (ivTop == null) {
                break missingId;
            }

            // The cast fails with ClassCastException for any root that is not a ConstraintLayout.
            return new HomeListItemPersonBinding((ConstraintLayout) rootView, binding_includeBody,
                    binding_includeHeader, ivTop);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
