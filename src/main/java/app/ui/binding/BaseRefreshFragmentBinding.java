/*
 * Collects the views of the base_refresh_fragment layout into one object, with a typed final field
 * for each child. Callers either use an inflate method, which creates the layout and hands its
 * root to bind, or call bind on a root they already hold. bind looks up sixteen children in a
 * fixed order and builds the binding only when every one is found; otherwise it throws with the
 * name of the first missing id. The four extra getters return fields the class already exposes.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Layer;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.renravex.szjob.widget.NumberControlView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BaseRefreshFragmentBinding implements ViewBinding {

    @NonNull
    public final NestedScrollView root;

    /**
     * Looked up in bind under an id from cn.lannetix.lib.R rather than the app's own R class, so
     * the layout must give this view that library id.
     */
    @NonNull
    public final FrameLayout container;

    @NonNull
    public final NumberControlView daysView;

    @NonNull
    public final NumberControlView hoursView;

    @NonNull
    public final Layer layerDays;

    @NonNull
    public final Layer layerRefreshTiming;

    @NonNull
    public final NumberControlView minutesView;

    @NonNull
    public final RadioButton rbRefreshTiming;

    @NonNull
    public final RecyclerView rvDays;

    @NonNull
    public final View timeDivider;

    @NonNull
    public final TextView daysLabel;

    @NonNull
    public final TextView expireTime;

    @NonNull
    public final TextView hoursLabel;

    @NonNull
    public final TextView minutesLabel;

    @NonNull
    public final TextView refreshTimingHint;

    @NonNull
    public final TextView refreshTimingName;

    @NonNull
    public final TextView timeLabel;

    /**
     * Only stores the given references and checks nothing, so code that calls it directly instead
     * of bind gets no missing-view check.
     */
    public BaseRefreshFragmentBinding(
            @NonNull NestedScrollView rootView,
            @NonNull FrameLayout container,
            @NonNull NumberControlView daysView,
            @NonNull NumberControlView hoursView,
            @NonNull Layer layerDays,
            @NonNull Layer layerRefreshTiming,
            @NonNull NumberControlView minutesView,
            @NonNull RadioButton rbRefreshTiming,
            @NonNull RecyclerView rvDays,
            @NonNull View timeDivider,
            @NonNull TextView daysLabel,
            @NonNull TextView expireTime,
            @NonNull TextView hoursLabel,
            @NonNull TextView minutesLabel,
            @NonNull TextView refreshTimingHint,
            @NonNull TextView refreshTimingName,
            @NonNull TextView timeLabel) {
        this.root = rootView;
        this.container = container;
        this.daysView = daysView;
        this.hoursView = hoursView;
        this.layerDays = layerDays;
        this.layerRefreshTiming = layerRefreshTiming;
        this.minutesView = minutesView;
        this.rbRefreshTiming = rbRefreshTiming;
        this.rvDays = rvDays;
        this.timeDivider = timeDivider;
        this.daysLabel = daysLabel;
        this.expireTime = expireTime;
        this.hoursLabel = hoursLabel;
        this.minutesLabel = minutesLabel;
        this.refreshTimingHint = refreshTimingHint;
        this.refreshTimingName = refreshTimingName;
        this.timeLabel = timeLabel;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return root;
    }

    /**
     * The recruitment page reads the same views under these names: the list container and the
     * day / hour / minute counters.
     */
    @NonNull
    public FrameLayout getListContainer() {
        return container;
    }

    /**
     * Returns daysView, the view found under R.id.daysView, not a separate counter.
     */
    @NonNull
    public NumberControlView getRefreshTimesCounter() {
        return daysView;
    }

    /**
     * Returns hoursView, the view found under R.id.hoursView.
     */
    @NonNull
    public NumberControlView getRefreshIntervalCounter() {
        return hoursView;
    }

    /**
     * Returns minutesView, the view found under R.id.minutesView, so callers of this getter and
     * readers of the minutesView field share one object.
     */
    @NonNull
    public NumberControlView getRefreshDaysCounter() {
        return minutesView;
    }

    /**
     * Inflates with no parent and no attaching; with no parent the inflater has no ViewGroup from
     * which to build layout params for the root, so the caller sets them when it adds the view.
     */
    @NonNull
    public static BaseRefreshFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BaseRefreshFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false even when attaching, because inflate with true returns the parent rather
        // than the new layout, and bind needs the layout's own root; parent is still passed so the
        // root gets layout params suited to it.
        View root = inflater.inflate(cn.renravex.szjob.R.layout.base_refresh_fragment, parent, false);
        // parent must not be null when attachToParent is true, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Builds a binding from a root that already holds the layout, such as one inflated elsewhere;
     * it throws if any required child is absent or if the root is not a NestedScrollView.
     */
    @NonNull
    public static BaseRefreshFragmentBinding bind(@NonNull View rootView) {
        int id;
        // The id variable always holds the id of the current lookup, and each failed lookup breaks
        // out of this labelled block past the return to the throw below, so the message names
        // exactly that view; because the order is fixed, only the first missing view in this order
        // is reported.
        missingId: {
            id = cn.lannetix.lib.R.id.container;
            FrameLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = cn.renravex.szjob.R.id.daysView;
            NumberControlView daysView = ViewBindings.findChildViewById(rootView, id);
            if (daysView == null) {
                break missingId;
            }

            id = cn.renravex.szjob.R.id.hoursView;
            NumberControlView hoursView = ViewBindings.findChildViewById(rootView, id);
            if (hoursView == null) {
                break missingId;
            }

            id = cn.renravex.szjob.R.id.layerDays;
            Layer layerDays = ViewBindings.findChildViewById(rootView, id);
            if (layerDays == null) {
                break missingId;
            }

            id = cn.renravex.szjob.R.id.layerRefreshTiming;
            Layer layerRefreshTiming = ViewBindings.findChildViewById(rootView, id);
            if (layerRefreshTiming == null) {
                break missingId;
            }

            id = cn.renravex.szjob.R.id.minutesView;
            NumberControlView minutesView = ViewBindings.findChildViewById(rootView, id);
            if (minutesView == null) {
                break missingId;
            }

            id = cn.renravex.szjob.R.id.rbRefreshTiming;
            RadioButton rbRefreshTiming = ViewBindings.findChildViewById(rootView, id);
            if (rbRefreshTiming == null) {
                break missingId;
            }

            id = cn.renravex.szjob.R.id.rvDays;
            RecyclerView rvDays = ViewBindings.findChildViewById(rootView, id);
            if (rvDays == null) {
                break missingId;
            }

            id = cn.renravex.szjob.R.id.timeDivider;
            View timeDivider = ViewBindings.findChildViewById(rootView, id);
            if (timeDivider == null) {
                break missingId;
            }

            id = cn.renravex.szjob.R.id.tvDaysLabel;
            TextView daysLabel = ViewBindings.findChildViewById(rootView, id);
            if (daysLabel == null) {
                break missingId;
            }

            id = cn.renravex.szjob.R.id.tvExpireTime;
            TextView expireTime = ViewBindings.findChildViewById(rootView, id);
            if (expireTime == null) {
                break missingId;
            }

            id = cn.renravex.szjob.R.id.tvHoursLabel;
            TextView hoursLabel = ViewBindings.findChildViewById(rootView, id);
            if (hoursLabel == null) {
                break missingId;
            }

            id = cn.renravex.szjob.R.id.tvMinutesLabel;
            TextView minutesLabel = ViewBindings.findChildViewById(rootView, id);
            if (minutesLabel == null) {
                break missingId;
            }

            id = cn.renravex.szjob.R.id.tvRefreshTimingHint;
            TextView refreshTimingHint = ViewBindings.findChildViewById(rootView, id);
            if (refreshTimingHint == null) {
                break missingId;
            }

            id = cn.renravex.szjob.R.id.tvRefreshTimingName;
            TextView refreshTimingName = ViewBindings.findChildViewById(rootView, id);
            if (refreshTimingName == null) {
                break missingId;
            }

            id = cn.renravex.szjob.R.id.tvTimeLabel;
            TextView timeLabel = ViewBindings.findChildViewById(rootView, id);
            if (timeLabel == null) {
                break missingId;
            }

            // Reached only after all sixteen lookups succeed; the cast throws ClassCastException
            // if the root given to bind is not a NestedScrollView.
            return new BaseRefreshFragmentBinding((NestedScrollView) rootView, container, daysView,
                    hoursView, layerDays, layerRefreshTiming, minutesView, rbRefreshTiming, rvDays,
                    timeDivider, daysLabel, expireTime, hoursLabel, minutesLabel, refreshTimingHint,
                    refreshTimingName, timeLabel);
        }
        // Converts the numeric id into its package:type/name form so the message names the view;
        // for example, a layout without tvExpireTime reports that view's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        // The binding is never built when a view is missing, so none of its @NonNull fields can
        // hold null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
