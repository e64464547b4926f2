/*
 * Binds findjob_choose_options_activity: a LinearLayout root with nine required children: the
 * LinearLayouts llBtn and llIdentityLevel, a NestedScrollView, three RecyclerViews
 * (recyclerViewNations, rvIdentity, rvIdentityLevel), a TitleView, and the TextViews tvClear and
 * tvConfirm. inflate builds the view tree and passes its root to bind. bind resolves the children
 * in a fixed order and either returns one binding with all fields final or throws naming the first
 * id it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.lib_common.widget.TitleView;
import cn.renravex.szjob.R;

/**
 * ViewBinding for {@code findjob_choose_options_activity.xml}.
 */
public final class FindjobChooseOptionsActivityBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout llBtn;

    @NonNull
    public final LinearLayout llIdentityLevel;

    @NonNull
    public final NestedScrollView nestedScrollview;

    @NonNull
    public final RecyclerView recyclerViewNations;

    @NonNull
    public final RecyclerView rvIdentity;

    @NonNull
    public final RecyclerView rvIdentityLevel;

    @NonNull
    public final TitleView titleView;

    @NonNull
    public final TextView tvClear;

    @NonNull
    public final TextView tvConfirm;

    /**
     * Stores the views as given and checks nothing; only bind guarantees each one was found under
     * the same root.
     */
    public FindjobChooseOptionsActivityBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llBtn, @NonNull LinearLayout llIdentityLevel,
            @NonNull NestedScrollView nestedScrollview,
            @NonNull RecyclerView recyclerViewNations, @NonNull RecyclerView rvIdentity,
            @NonNull RecyclerView rvIdentityLevel, @NonNull TitleView titleView,
            @NonNull TextView tvClear, @NonNull TextView tvConfirm) {
        this.rootView = rootView;
        this.llBtn = llBtn;
        this.llIdentityLevel = llIdentityLevel;
        this.nestedScrollview = nestedScrollview;
        this.recyclerViewNations = recyclerViewNations;
        this.rvIdentity = rvIdentity;
        this.rvIdentityLevel = rvIdentityLevel;
        this.titleView = titleView;
        this.tvClear = tvClear;
        this.tvConfirm = tvConfirm;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FindjobChooseOptionsActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating with no parent means the root's layout_ attributes from the XML are not turned
        // into layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FindjobChooseOptionsActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflated root itself is returned; addView runs only when
        // asked, and a null parent with attachToParent true throws NullPointerException.
        View root = inflater.inflate(R.layout.findjob_choose_options_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FindjobChooseOptionsActivityBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing child view.
        int id;
        // Because id is assigned before every lookup, a break leaves it on the failing view. For
        // example, if rv_identity is missing, the first four lookups succeeded, id equals
        // R.id.rv_identity, the message names rv_identity, and the last four ids are never
        // searched.
        missingId: {
            id = R.id.ll_btn;
            LinearLayout llBtn = ViewBindings.findChildViewById(rootView, id);
            if (llBtn == null) {
                break missingId;
            }

            id = R.id.ll_identity_level;
            LinearLayout llIdentityLevel = ViewBindings.findChildViewById(rootView, id);
            if (llIdentityLevel == null) {
                break missingId;
            }

            id = R.id.nested_scrollview;
            NestedScrollView nestedScrollview = ViewBindings.findChildViewById(rootView, id);
            if (nestedScrollview == null) {
                break missingId;
            }

            id = R.id.recycler_view_nations;
            RecyclerView recyclerViewNations = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewNations == null) {
                break missingId;
            }

            id = R.id.rv_identity;
            RecyclerView rvIdentity = ViewBindings.findChildViewById(rootView, id);
            if (rvIdentity == null) {
                break missingId;
            }

            id = R.id.rv_identity_level;
            RecyclerView rvIdentityLevel = ViewBindings.findChildViewById(rootView, id);
            if (rvIdentityLevel == null) {
                break missingId;
            }

            // findChildViewById is generic, so its result is cast to TitleView at this assignment;
            // a view with this id but of another class throws ClassCastException here rather than
            // being reported as missing.
            id = R.id.title_view;
            TitleView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.tv_clear;
            TextView tvClear = ViewBindings.findChildViewById(rootView, id);
            if (tvClear == null) {
                break missingId;
            }

            id = R.id.tv_confirm;
            TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            // The LinearLayout cast on the root happens only after all nine children are found.
            return new FindjobChooseOptionsActivityBinding((LinearLayout) rootView, llBtn,
                    llIdentityLevel, nestedScrollview, recyclerViewNations, rvIdentity,
                    rvIdentityLevel, titleView, tvClear, tvConfirm);
        }
        // Reached only via a break; getResourceName gives the readable name of the id that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
