/*
 * Binds the msg_activity_system_hint layout: a LinearLayout root holding a SmartRefreshLayout, a
 * RecyclerView and a TitleView. inflate creates the views and passes the root to bind, which finds
 * the three children by id. bind returns a populated instance, or throws a NullPointerException
 * naming the first id that was not found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.lib_common.widget.TitleView;
import cn.renravex.szjob.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class SystemHintBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView rvMsg;

    @NonNull
    public final TitleView titleView;

    /**
     * Stores the references unchecked; bind is the path that guarantees each was found.
     */
    public SystemHintBinding(@NonNull LinearLayout rootView,
            @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvMsg,
            @NonNull TitleView titleView) {
        this.rootView = rootView;
        this.refreshLayout = refreshLayout;
        this.rvMsg = rvMsg;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SystemHintBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SystemHintBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with false yields layout params without attaching, so bind gets the
        // inflated root rather than parent. attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.msg_activity_system_hint, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SystemHintBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run refresh_layout, rv_msg, title_view. id is left at whichever one failed, so
        // if rv_msg is absent, title_view is never searched and rv_msg is reported.
        missingId:
        {
            id = R.id.refresh_layout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.rv_msg;
            RecyclerView rvMsg = ViewBindings.findChildViewById(rootView, id);
            if (rvMsg == null) {
                break missingId;
            }

            id = R.id.title_view;
            TitleView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout's top element is not a LinearLayout.
            return new SystemHintBinding((LinearLayout) rootView, refreshLayout, rvMsg, titleView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
