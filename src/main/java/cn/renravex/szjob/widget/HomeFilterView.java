/*
 * Filter bar above a list with three buttons: one picks a work type from a drawer, one picks a
 * filter from a popup, and one only forwards clicks to the top listener. Picked values are kept in
 * workType and filter and shown on the buttons: checked and named when set, default label when
 * null. Each pick is then passed to the matching listener. The current choice seeds the drawer or
 * popup every time it opens.
 */
package cn.renravex.szjob.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lxj.xpopup.XPopup;

import app.ui.binding.HomeFilterViewBinding;

import cn.renravex.szjob.ui.common.bean.WorkType;
import cn.renravex.szjob.widget.bean.Filter;

import filter.RecruitmentFilters;

import kotlin.Unit;

/**
 * 招工首页列表上方的筛选条：选择工种、筛选条件、我要置顶
 */
public class HomeFilterView extends FrameLayout {

    public interface OnWorkTypeChangedListener {
        void onWorkTypeChanged(WorkType workType);
    }

    public interface OnFilterChangedListener {
        void onFilterChanged(Filter filter);
    }

    public interface OnTopClickListener {
        void onTopClick();
    }

    private final HomeFilterViewBinding binding;
    private WorkType workType;
    private Filter filter;
    private OnWorkTypeChangedListener workTypeChangedListener;
    private OnFilterChangedListener filterChangedListener;
    private OnTopClickListener topClickListener;

    public HomeFilterView(@NonNull Context context) {
        this(context, null);
    }

    public HomeFilterView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        binding = HomeFilterViewBinding.inflate(LayoutInflater.from(context), this, true);
        binding.tvWorktype.setText("选择工种");
        binding.tvFilter.setText("筛选");
        binding.tvGoTop.setText("我要置顶");
        binding.tvWorktype.setOnClickListener(v -> chooseWorkType());
        binding.tvFilter.setOnClickListener(v -> chooseFilter());
        binding.tvGoTop.setOnClickListener(v -> {
            if (topClickListener != null) {
                topClickListener.onTopClick();
            }
        });
    }

    private void chooseWorkType() {
        // The drawer is given the current work type. Its Kotlin callback must return Unit, so the
        // lambda returns Unit.INSTANCE. State is updated before the listener runs, so getWorkType
        // already returns the new type inside onWorkTypeChanged.
        ChooseWorkTypeDrawer.Companion.show(getContext(), workType, result -> {
            setWorkType(result);
            if (workTypeChangedListener != null) {
                workTypeChangedListener.onWorkTypeChanged(result);
            }
            return Unit.INSTANCE;
        });
    }

    private void chooseFilter() {
        // A new popup is built on every click and seeded with the current filter and a fresh
        // option list from RecruitmentFilters.
        FilterShadowPopupView view = new FilterShadowPopupView(getContext());
        view.updateFilters(filter, RecruitmentFilters.createDetailOptions());
        // A null choice clears the filter: the button is unchecked and goes back to its default
        // label, and the listener still receives null.
        view.setOnChooseListener(chosen -> {
            filter = chosen;
            binding.tvFilter.setChecked(chosen != null);
            binding.tvFilter.setText(chosen == null ? "筛选" : chosen.getName());
            if (filterChangedListener != null) {
                filterChangedListener.onFilterChanged(chosen);
            }
        });
        // Shown as an in-view popup anchored at this bar.
        new XPopup.Builder(getContext())
                .isViewMode(true)
                .atView(this)
                .asCustom(view)
                .show();
    }

    /**
     * The one place that keeps workType, the button's checked state and its label in step; both
     * the drawer callback and clearWorkType use it.
     */
    private void setWorkType(WorkType type) {
        workType = type;
        binding.tvWorktype.setChecked(type != null);
        binding.tvWorktype.setText(type == null ? "选择工种" : type.getName());
    }

    @Nullable
    public WorkType getWorkType() {
        return workType;
    }

    @Nullable
    public Filter getFilter() {
        return filter;
    }

    /**
     * 清除选择的工种（选了快捷工种时），不通知监听
     */
    public void clearWorkType() {
        setWorkType(null);
    }

    public void setOnWorkTypeChangedListener(OnWorkTypeChangedListener listener) {
        this.workTypeChangedListener = listener;
    }

    public void setOnFilterChangedListener(OnFilterChangedListener listener) {
        this.filterChangedListener = listener;
    }

    public void setOnTopClickListener(OnTopClickListener listener) {
        this.topClickListener = listener;
    }
}
