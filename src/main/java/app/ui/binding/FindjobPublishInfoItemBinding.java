/*
 * Binds the find-job publish info item. The item has an arrow image, a summary container, a list,
 * save and title texts, and a flag view. bind locates the six children in a fixed order under a
 * LinearLayout root and returns a binding only when all are found. Otherwise it throws, naming the
 * first absent id. Each inflate overload inflates the item and passes the root to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.szjob.R;

public final class FindjobPublishInfoItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final ImageView publishViewArrow;

    @NonNull
    public final LinearLayout summaryLayout;

    /**
     * bind only locates the list; any adapter or layout manager it needs is not supplied by this
     * class.
     */
    @NonNull
    public final RecyclerView publishViewList;

    @NonNull
    public final TextView publishViewSave;

    @NonNull
    public final TextView publishViewTitle;

    /**
     * Typed as plain View, so any widget class may carry this id and only its presence is checked.
     */
    @NonNull
    public final View publishViewFlag;

    /**
     * Parameter names follow the layout ids, while the fields drop the findjob prefixes. For
     * example, recyclerFindjobPublishViews is stored as publishViewList.
     */
    public FindjobPublishInfoItemBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivFindjobPublishViewArrow, @NonNull LinearLayout llFindjobSummary,
            @NonNull RecyclerView recyclerFindjobPublishViews,
            @NonNull TextView tvFindjobPublishViewSave, @NonNull TextView tvFindjobPublishViewTitle,
            @NonNull View viewFindjobPublishViewFlag) {
        this.root = rootView;
        this.publishViewArrow = ivFindjobPublishViewArrow;
        this.summaryLayout = llFindjobSummary;
        this.publishViewList = recyclerFindjobPublishViews;
        this.publishViewSave = tvFindjobPublishViewSave;
        this.publishViewTitle = tvFindjobPublishViewTitle;
        this.publishViewFlag = viewFindjobPublishViewFlag;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static FindjobPublishInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FindjobPublishInfoItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout root is returned rather than the parent because attachToRoot is false; when
        // attachToParent is true, the root is added afterwards.
        View root = inflater.inflate(R.layout.findjob_publish_infoitem, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FindjobPublishInfoItemBinding bind(@NonNull View rootView) {
        // Lookups run arrow, summary, list, save, title, flag. If both the list and the flag are
        // missing, the list's id is the one reported.
        int id;
        missingId: {
            id = R.id.iv_findjob_publish_view_arrow;
            ImageView ivFindjobPublishViewArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivFindjobPublishViewArrow == null) {
                break missingId;
            }

            id = R.id.ll_findjob_summary;
            LinearLayout llFindjobSummary = ViewBindings.findChildViewById(rootView, id);
            if (llFindjobSummary == null) {
                break missingId;
            }

            id = R.id.recycler_findjob_publish_views;
            // findChildViewById returns an unchecked generic type, so a view of another class
            // under this id fails at this assignment with a ClassCastException.
            RecyclerView recyclerFindjobPublishViews = ViewBindings.findChildViewById(rootView, id);
            if (recyclerFindjobPublishViews == null) {
                break missingId;
            }

            id = R.id.tv_findjob_publish_view_save;
            TextView tvFindjobPublishViewSave = ViewBindings.findChildViewById(rootView, id);
            if (tvFindjobPublishViewSave == null) {
                break missingId;
            }

            id = R.id.tv_findjob_publish_view_title;
            TextView tvFindjobPublishViewTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvFindjobPublishViewTitle == null) {
                break missingId;
            }

            id = R.id.view_findjob_publish_view_flag;
            View viewFindjobPublishViewFlag = ViewBindings.findChildViewById(rootView, id);
            if (viewFindjobPublishViewFlag == null) {
                break missingId;
            }

            // The constructor receives the children in lookup order and maps each to its shorter
            // field name.
            return new FindjobPublishInfoItemBinding((LinearLayout) rootView,
                    ivFindjobPublishViewArrow, llFindjobSummary, recyclerFindjobPublishViews,
                    tvFindjobPublishViewSave, tvFindjobPublishViewTitle, viewFindjobPublishViewFlag);
        }
        // Only the id that triggered the break is named, even if later children are missing too.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
