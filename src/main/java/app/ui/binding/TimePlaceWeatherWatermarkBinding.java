/*
 * Turns an inflated time_place_weather_watermark layout into an object holding its
 * ConstraintLayout root and the two child views compsContainer and ivHeader. inflate hands the
 * root to bind, which finds both ids in turn and throws naming the first one missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.szjob.R;

public final class TimePlaceWeatherWatermarkBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LinearLayoutCompat compsContainer;

    @NonNull
    public final ImageView ivHeader;

    public TimePlaceWeatherWatermarkBinding(@NonNull ConstraintLayout rootView,
        @NonNull LinearLayoutCompat compsContainer, @NonNull ImageView ivHeader) {
        this.rootView = rootView;
        this.compsContainer = compsContainer;
        this.ivHeader = ivHeader;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up compsContainer first, so if both views are absent the message names compsContainer
     * and ivHeader is never searched.
     */
    @NonNull
    public static TimePlaceWeatherWatermarkBinding bind(@NonNull View rootView) {
        int id;
        id = R.id.compsContainer;
        LinearLayoutCompat compsContainer = ViewBindings.findChildViewById(rootView, id);
        if (compsContainer != null) {
            id = R.id.ivHeader;
            ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
            if (ivHeader != null) {
                // The cast needs the given view to be the layout's ConstraintLayout root;
                // otherwise ClassCastException follows even with both children present.
                return new TimePlaceWeatherWatermarkBinding((ConstraintLayout) rootView, compsContainer, ivHeader);
            }
        }
        // id still holds whichever lookup returned null, for example R.id.ivHeader when only
        // compsContainer was found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static TimePlaceWeatherWatermarkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TimePlaceWeatherWatermarkBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is this layout's root, not parent.
        View root = inflater.inflate(R.layout.time_place_weather_watermark, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
