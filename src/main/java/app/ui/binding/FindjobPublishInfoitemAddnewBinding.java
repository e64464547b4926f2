/*
 * Binds the findjob_publish_infoitem_addnew layout: a LinearLayout and a TextView under a
 * RelativeLayout root. Either inflate overload inflates the layout and passes its root to bind.
 * bind requires both children and builds the binding from them, or throws NullPointerException
 * naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.szjob.R;

public final class FindjobPublishInfoitemAddnewBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final LinearLayout llFindjobPublishAdd;

    @NonNull
    public final TextView tvFindjobPublishAddbtn;

    public FindjobPublishInfoitemAddnewBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout llFindjobPublishAdd, @NonNull TextView tvFindjobPublishAddbtn) {
        this.root = rootView;
        this.llFindjobPublishAdd = llFindjobPublishAdd;
        this.tvFindjobPublishAddbtn = tvFindjobPublishAddbtn;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static FindjobPublishInfoitemAddnewBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // findChildViewById searches the descendants of rootView but not rootView itself, so
            // the TextView may sit inside the LinearLayout and still be found.
            id = cn.renravex.szjob.R.id.ll_findjob_publish_add;
            LinearLayout llFindjobPublishAdd = ViewBindings.findChildViewById(rootView, id);
            if (llFindjobPublishAdd == null) {
                break missingId;
            }

            id = cn.renravex.szjob.R.id.tv_findjob_publish_addbtn;
            // This lookup is reached only when the LinearLayout was found. If the TextView alone
            // is missing, id holds tv_findjob_publish_addbtn at the break.
            TextView tvFindjobPublishAddbtn = ViewBindings.findChildViewById(rootView, id);
            if (tvFindjobPublishAddbtn == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a RelativeLayout.
            return new FindjobPublishInfoitemAddnewBinding((RelativeLayout) rootView,
                    llFindjobPublishAdd, tvFindjobPublishAddbtn);
        }
        // The resolved resource name, not the raw integer, goes into the message, so a failure
        // shows which view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FindjobPublishInfoitemAddnewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FindjobPublishInfoitemAddnewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that bind gets the inflated root rather than the parent. With
        // attachToParent true, parent must be non-null.
        View root = inflater.inflate(R.layout.findjob_publish_infoitem_addnew, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
