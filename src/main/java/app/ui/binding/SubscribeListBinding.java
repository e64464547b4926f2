/*
 * Binds the subscribe_list_activity layout, exposing a SmartRefreshLayout, a RecyclerView, a
 * TitleView, a nested ConstraintLayout and four TextViews beside the root. The inflate overloads
 * produce the view tree and hand it to bind. bind resolves the eight children in declaration order
 * and constructs the binding only if none is missing. A missing child ends bind with a
 * NullPointerException naming the first absent id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.lib_common.widget.TitleView;
import cn.renravex.szjob.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 订阅界面
 */
public final class SubscribeListBinding implements ViewBinding {
    /**
     * Cast from rootView in bind. root and clWorkTypeCity are both ConstraintLayouts but are
     * distinct views; the latter is found below the root.
     */
    @NonNull
    public final ConstraintLayout root;

    /**
     * Declared as TextView, so the view under btnAddSub may be any TextView subclass, a Button
     * included.
     */
    @NonNull
    public final TextView btnAddSub;

    @NonNull
    public final ConstraintLayout clWorkTypeCity;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final TitleView titleView;

    @NonNull
    public final TextView tvLocation;

    @NonNull
    public final TextView tvWorkType;

    @NonNull
    public final TextView tvWorkTypeCity;

    public SubscribeListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnAddSub,
            @NonNull ConstraintLayout clWorkTypeCity, @NonNull SmartRefreshLayout refreshLayout,
            @NonNull RecyclerView rv, @NonNull TitleView titleView, @NonNull TextView tvLocation,
            @NonNull TextView tvWorkType, @NonNull TextView tvWorkTypeCity) {
        this.root = rootView;
        this.btnAddSub = btnAddSub;
        this.clWorkTypeCity = clWorkTypeCity;
        this.refreshLayout = refreshLayout;
        this.rv = rv;
        this.titleView = titleView;
        this.tvLocation = tvLocation;
        this.tvWorkType = tvWorkType;
        this.tvWorkTypeCity = tvWorkTypeCity;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static SubscribeListBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's layout params in the XML are dropped and the view is
        // left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SubscribeListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so inflate returns this layout's root rather than parent. Passing
        // attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.subscribe_list_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SubscribeListBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the lookup in progress, so a break leaves it on the missing view's id.
        missingId: {
            id = R.id.btnAddSub;
            TextView btnAddSub = ViewBindings.findChildViewById(rootView, id);
            if (btnAddSub == null) {
                break missingId;
            }

            id = R.id.clWorkTypeCity;
            ConstraintLayout clWorkTypeCity = ViewBindings.findChildViewById(rootView, id);
            if (clWorkTypeCity == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            // This id comes from the lib_common R class, not the app's, so the layout must give
            // the RecyclerView that library's rv id for the lookup to succeed.
            id = cn.renravex.lib_common.R.id.rv;
            RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
            if (rv == null) {
                break missingId;
            }

            id = R.id.titleView;
            TitleView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.tvLocation;
            TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
            if (tvLocation == null) {
                break missingId;
            }

            id = R.id.tvWorkType;
            TextView tvWorkType = ViewBindings.findChildViewById(rootView, id);
            if (tvWorkType == null) {
                break missingId;
            }

            id = R.id.tvWorkTypeCity;
            TextView tvWorkTypeCity = ViewBindings.findChildViewById(rootView, id);
            if (tvWorkTypeCity == null) {
                break missingId;
            }

            // The cast throws ClassCastException when bind receives a root that is not a
            // ConstraintLayout.
            return new SubscribeListBinding((ConstraintLayout) rootView, btnAddSub, clWorkTypeCity,
                    refreshLayout, rv, titleView, tvLocation, tvWorkType, tvWorkTypeCity);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
