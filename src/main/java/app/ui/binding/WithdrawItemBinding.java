/*
 * Binds a withdraw screen whose LinearLayout root holds a title view, a top divider, an amount
 * block with name, description and amount texts, a filter bar, and a refresh layout wrapping a
 * RecyclerView. bind looks up nine children by id and builds the binding only when all of them are
 * present. inflate creates the layout detached, optionally adds it to a parent, then binds it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import cn.renravex.lib_common.widget.TitleView;
import cn.renravex.szjob.R;
import cn.renravex.szjob.widget.FilterBar;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WithdrawItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout amountLayout;
    @NonNull
    public final FilterBar filterBar;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView amountText;
    @NonNull
    public final TextView descText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TitleView titleView;
    @NonNull
    public final View topDivider;
    @NonNull
    public final LinearLayout root;

    /**
     * Constructor parameters arrive in bind's lookup order and are renamed on assignment. For
     * instance, clAmount becomes amountLayout, dividerTop becomes topDivider and rv becomes
     * recyclerView.
     */
    public WithdrawItemBinding(
            @NonNull LinearLayout rootView,
            @NonNull ConstraintLayout clAmount,
            @NonNull View dividerTop,
            @NonNull FilterBar filterBar,
            @NonNull SmartRefreshLayout refreshLayout,
            @NonNull RecyclerView rv,
            @NonNull TitleView titleView,
            @NonNull TextView tvAmount,
            @NonNull TextView tvDesc,
            @NonNull TextView tvName) {
        root = rootView;
        amountLayout = clAmount;
        topDivider = dividerTop;
        this.filterBar = filterBar;
        this.refreshLayout = refreshLayout;
        recyclerView = rv;
        this.titleView = titleView;
        amountText = tvAmount;
        descText = tvDesc;
        nameText = tvName;
    }

    @NonNull
    public static WithdrawItemBinding bind(@NonNull View view) {
        // Lookups are nested so each one runs only after the previous one succeeds. The running id
        // lets the exception report the first missing child.
        int id = R.id.cl_amount;
        ConstraintLayout clAmount = ViewBindings.findChildViewById(view, id);
        if (clAmount != null) {
            id = R.id.divider_top;
            View dividerTop = ViewBindings.findChildViewById(view, id);
            if (dividerTop != null) {
                id = R.id.filter_bar;
                FilterBar filterBar = ViewBindings.findChildViewById(view, id);
                if (filterBar != null) {
                    id = R.id.refresh_layout;
                    SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(view, id);
                    if (refreshLayout != null) {
                        // This id comes from the common library module's R class instead of this
                        // module's. The layout's RecyclerView must therefore carry that library's
                        // rv id.
                        id = cn.renravex.lib_common.R.id.rv;
                        RecyclerView rv = ViewBindings.findChildViewById(view, id);
                        if (rv != null) {
                            id = R.id.title_view;
                            TitleView titleView = ViewBindings.findChildViewById(view, id);
                            if (titleView != null) {
                                id = R.id.tv_amount;
                                TextView tvAmount = ViewBindings.findChildViewById(view, id);
                                if (tvAmount != null) {
                                    id = R.id.tv_desc;
                                    TextView tvDesc = ViewBindings.findChildViewById(view, id);
                                    if (tvDesc != null) {
                                        id = R.id.tv_name;
                                        TextView tvName = ViewBindings.findChildViewById(view, id);
                                        if (tvName != null) {
                                            // view is cast to LinearLayout only at this point,
                                            // after all nine lookups have succeeded.
                                            return new WithdrawItemBinding((LinearLayout) view, clAmount, dividerTop, filterBar, refreshLayout, rv, titleView, tvAmount, tvDesc, tvName);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // If, say, tv_amount is absent, id still equals R.id.tv_amount. The NullPointerException
        // message is then the fixed prefix followed by that id's resource name.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static WithdrawItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Creates the layout with no parent, so it stays detached and gets no parent layout
        // params.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static WithdrawItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflating with attach set to false makes inflate return the layout root, which bind
        // requires, while viewGroup still supplies layout params. addView then needs viewGroup to
        // be non-null.
        View inflate = layoutInflater.inflate(R.layout.partner_activity_com_withdraw_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }
}
