/*
 * Adds to the quick label row one selection that need not be among the labels, plus a trailing
 * TextView for its name. setCheckedCategory either checks a matching label or stores the item in
 * checkedCategory. check and clearChecked always drop the stored item, so only one of the two
 * kinds of selection is held at a time. getChecked merges both, and setLabels reapplies the stored
 * item, which becomes a label check if the new labels contain its id.
 */
package cn.renravex.lib_common.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cn.renravex.lib_common.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 快捷工种标签（单选），外加从全部工种中选出的工种：
 * 选中的工种不在快捷标签里时，也作为勾选项返回，并在标签后显示其文字。
 */
public class QuickCategoryView extends QuickCategoryView2 {

    // 不在快捷标签中的已选工种。
    private LabelItem checkedCategory;
    private final TextView textView;

    public QuickCategoryView(@NonNull Context context) {
        this(context, null);
    }

    public QuickCategoryView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QuickCategoryView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        textView = new TextView(context);
        textView.setGravity(Gravity.CENTER_VERTICAL);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        textView.setTextColor(ContextCompat.getColor(context, R.color.lib_common_label_checked_background));
        textView.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        textView.setVisibility(View.GONE);
        addView(textView);
    }

    @Override
    public void setLabels(List<? extends LabelItem> items) {
        super.setLabels(items);
        // super.setLabels removes every child, so the trailing text view has to be added back
        // after the new labels.
        addView(textView);
        if (checkedCategory != null) {
            setCheckedCategory(checkedCategory);
        }
    }

    /**
     * 勾选该工种：在快捷标签中则勾选该标签，否则记为已选工种。
     */
    public void setCheckedCategory(LabelItem category) {
        // Matching is by id only, so getChecked later returns the instance from labels, not the
        // object passed here.
        for (LabelItem label : labels) {
            if (label.getId() == category.getId()) {
                check(category.getId());
                return;
            }
        }
        // clearChecked empties checkedIds even in multi mode and resets checkedCategory, so the
        // assignment has to come after it.
        clearChecked();
        checkedCategory = category;
    }

    @Override
    public void check(long id) {
        checkedCategory = null;
        super.check(id);
    }

    @Override
    public void clearChecked() {
        checkedCategory = null;
        super.clearChecked();
    }

    /**
     * 已勾选的快捷标签（按标签顺序），或不在快捷标签中的已选工种。
     */
    public List<LabelItem> getChecked() {
        List<LabelItem> checked = new ArrayList<>();
        for (LabelItem label : labels) {
            if (checkedIds.contains(label.getId())) {
                checked.add(label);
            }
        }
        if (checkedCategory != null) {
            checked.add(checkedCategory);
        }
        return checked;
    }

    /**
     * 标签后显示的已选工种文字，空时不显示。
     */
    public void setText(String text) {
        textView.setText(text);
        textView.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }
}
