/*
 * Shows one filter entry as a CheckedTextView with a trailing sign drawable and a text colour,
 * each switching between a "done" and an "undone" set. The bound FilterItem picks the set: a
 * non-null getFilter() selects the done set, and anything else selects the undone set. Checked
 * state lives on nameView, and setChecked and toggle change it only for dropdown items. Every
 * state change ends in updateIndicator. setItem or refresh must run before setChecked or toggle,
 * because those read the item.
 */
package cn.renravex.szjob.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.Checkable;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;

import cn.renravex.szjob.R;
import cn.renravex.szjob.widget.bean.FilterItem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FilterBarView extends FrameLayout implements Checkable {

    public CheckedTextView nameView;

    public ColorStateList doneTextColor;

    public ColorStateList undoneTextColor;

    public Drawable doneSign;

    public Drawable undoneSign;

    public FilterItem item;


    public FilterBarView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public FilterBarView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public FilterBarView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Every constructor calls this. It inflates into this view, so nameView exists before any
     * other method runs, and it loads both selector pairs once.
     */
    public final void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.filter_item_view, this);
        nameView = findViewById(R.id.name);

        undoneSign = context.getDrawable(R.drawable.filter_item_sign_undone_selector);
        doneSign = context.getDrawable(R.drawable.filter_item_sign_done_selector);

        undoneTextColor = context.getResources().getColorStateList(R.color.filter_item_text_undone_selector);
        doneTextColor = context.getResources().getColorStateList(R.color.filter_item_text_done_selector);
    }

    public void refresh() {
        nameView.setText(item.getDisplayStr());
        updateIndicator();
    }

    /**
     * The pair is chosen from the item state only, not from the checked state; the selectors
     * themselves may react to checked. The null guards skip a missing drawable or colour rather
     * than clearing the current one.
     */
    public void updateIndicator() {
        FilterItem i = item;
        Drawable checkedSign;
        ColorStateList textColor;

        if (i == null) {
            checkedSign = undoneSign;
            textColor = undoneTextColor;
        } else if (i.getFilter() == null) {
            checkedSign = undoneSign;
            textColor = undoneTextColor;
        } else {
            checkedSign = doneSign;
            textColor = doneTextColor;
        }

        if (checkedSign != null) {
            nameView.setCompoundDrawablesWithIntrinsicBounds(null, null, checkedSign, null);
        }

        if (textColor != null) {
            nameView.setTextColor(textColor);
        }
    }


    public FilterItem getItem() {
        return item;
    }


    @Override
    public boolean isChecked() {
        return nameView.isChecked();
    }


    @Override
    public void setChecked(boolean checked) {
        // Non-dropdown items never become checked, so isChecked stays false for them.
        if (item.isDropdown()) {
            nameView.setChecked(checked);
        }
        updateIndicator();
    }

    public void setItem(@NonNull FilterItem item) {
        this.item = item;
        this.nameView.setText(item.getDisplayStr());
        updateIndicator();
    }


    @Override
    public void toggle() {
        // Flips the checked state only for dropdown items, then reapplies the text and the
        // indicator.
        if (item.isDropdown()) {
            boolean c = !nameView.isChecked();
            nameView.setChecked(c);
        }
        if (item != null) {
            nameView.setText(item.getDisplayStr());
        }
        updateIndicator();
    }

}
