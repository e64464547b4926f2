/*
 * Builds one TextView per LabelItem inside a wrapping FlexboxLayout and tracks the selection as a
 * list of ids. labels and labelViews are parallel lists with the same indexes. Every change to
 * checkedIds goes through refreshCheckedState, which recolours each view by whether its label's id
 * is checked. A tap reaches onLabelClick with the label's index, asks the listener, then calls
 * check; in single mode check replaces the selection, and in multi mode it adds to it.
 */
package cn.renravex.lib_common.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cn.renravex.lib_common.R;

import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 快捷工种标签：一行行排开的可勾选标签。
 * <p>
 * 点击未勾选的标签时先回调 OnLabelClickListener，返回 true 才勾选（单选时先取消其他标签）；
 * 已勾选的标签点击不变，由 uncheck / clearChecked 取消。
 */
public class QuickCategoryView2 extends FlexboxLayout {

    public interface OnLabelClickListener {
        /**
         * @return true 时勾选该标签
         */
        boolean onLabelClick(LabelItem item, int index, boolean isCheckedUpdate);
    }

    protected final List<LabelItem> labels = new ArrayList<>();
    private final List<TextView> labelViews = new ArrayList<>();
    /**
     * setLabels does not clear this list, so ids checked earlier still show as checked on new
     * labels with the same id.
     */
    protected final List<Long> checkedIds = new ArrayList<>();
    private boolean multi;
    private OnLabelClickListener onLabelClickListener;

    public QuickCategoryView2(@NonNull Context context) {
        this(context, null);
    }

    public QuickCategoryView2(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QuickCategoryView2(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setFlexWrap(FlexWrap.WRAP);
    }

    public void setMulti(boolean multi) {
        this.multi = multi;
    }

    public void setOnLabelClickListener(OnLabelClickListener listener) {
        onLabelClickListener = listener;
    }

    /**
     * Clears the old labels and views first, and a null list leaves the row empty. Each click
     * lambda captures its own copy of the loop index.
     */
    public void setLabels(List<? extends LabelItem> items) {
        labels.clear();
        labelViews.clear();
        removeAllViews();
        if (items != null) {
            labels.addAll(items);
        }
        for (int i = 0; i < labels.size(); i++) {
            TextView view = createLabelView(labels.get(i));
            int index = i;
            view.setOnClickListener(v -> onLabelClick(index));
            labelViews.add(view);
            addView(view);
        }
        refreshCheckedState();
    }

    private void onLabelClick(int index) {
        LabelItem item = labels.get(index);
        if (checkedIds.contains(item.getId())) {
            return;
        }
        // The listener always receives isCheckedUpdate as true; with no listener the tap checks
        // the label directly.
        if (onLabelClickListener != null && !onLabelClickListener.onLabelClick(item, index, true)) {
            return;
        }
        check(item.getId());
    }

    public void check(long id) {
        // In single mode, checking 5 after 3 leaves [5]; in multi mode it leaves [3, 5]. An id
        // that is already present is never added twice.
        if (!multi) {
            checkedIds.clear();
        }
        if (!checkedIds.contains(id)) {
            checkedIds.add(id);
        }
        refreshCheckedState();
    }

    public void checkById(long id) {
        check(id);
    }

    public void uncheck(long id) {
        // Removes by value, since the long is boxed; an id that is not checked is ignored.
        checkedIds.remove(id);
        refreshCheckedState();
    }

    public void uncheckById(long id) {
        uncheck(id);
    }

    public void clearChecked() {
        checkedIds.clear();
        refreshCheckedState();
    }

    private void refreshCheckedState() {
        for (int i = 0; i < labelViews.size(); i++) {
            boolean checked = checkedIds.contains(labels.get(i).getId());
            TextView view = labelViews.get(i);
            view.setSelected(checked);
            // The background cast below depends on createLabelView giving every label view a
            // GradientDrawable.
            view.setTextColor(ContextCompat.getColor(getContext(),
                    checked ? R.color.lib_common_label_checked_text : R.color.lib_common_label_text));
            ((GradientDrawable) view.getBackground()).setColor(ContextCompat.getColor(getContext(),
                    checked ? R.color.lib_common_label_checked_background : R.color.lib_common_label_background));
        }
    }

    private TextView createLabelView(LabelItem item) {
        TextView view = new TextView(getContext());
        view.setText(item.getName());
        view.setGravity(Gravity.CENTER);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        // The 12 dp by 6 dp padding, 4 dp corners and 8 dp right and bottom margins space the
        // labels apart when they wrap.
        int h = dp(12);
        int v = dp(6);
        view.setPadding(h, v, h, v);
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(dp(4));
        view.setBackground(background);
        LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.setMargins(0, 0, dp(8), dp(8));
        view.setLayoutParams(lp);
        return view;
    }

    private int dp(float value) {
        // Converts dp to pixels for the current display and truncates the result: at a density of
        // 2.75, 6 dp is 16.5, which becomes 16 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
