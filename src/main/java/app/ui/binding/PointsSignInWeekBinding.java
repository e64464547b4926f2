/*
 * Binds a layout that is inflated straight into a parent supplied by the caller and has no root
 * view of its own. inflateInto adds the layout's views to parent and then binds against parent, so
 * rootView ends up being that parent. The only required child is the sign-in RecyclerView.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.renravex.szjob.R;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PointsSignInWeekBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    @NonNull
    public final RecyclerView signInList;

    public PointsSignInWeekBinding(@NonNull View rootView, @NonNull RecyclerView signInList) {
        this.rootView = rootView;
        this.signInList = signInList;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Accepts any view under which the list can be found, not only a root inflated from this
     * layout.
     */
    @NonNull
    public static PointsSignInWeekBinding bind(@NonNull View rootView) {
        RecyclerView signInList = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rv_points_sign_in);
        if (signInList == null) {
            String missingId = rootView.getResources().getResourceName(R.id.rv_points_sign_in);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new PointsSignInWeekBinding(rootView, signInList);
    }

    @NonNull
    public static PointsSignInWeekBinding inflateInto(@NonNull LayoutInflater inflater,
                                                      @NonNull ViewGroup parent) {
        // Explicit check gives a clear exception even though the parameter is marked non-null.
        if (parent == null) throw new NullPointerException("parent");
        // With a non-null root and no attach flag, inflate adds the layout's views to parent, so
        // the lookup below searches parent.
        inflater.inflate(R.layout.points_sign_in_week_view, parent);
        return bind(parent);
    }
}
