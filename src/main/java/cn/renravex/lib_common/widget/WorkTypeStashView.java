/*
 * Shows one selected LabelItem as a filled, rounded chip whose text is the item's name followed by
 * " ×". setData stores the item and sets the text. setData and setAutoHide both call
 * updateVisibility, so hiding follows whichever is called last. When autoHide is false, visibility
 * is left to the caller, and a null item simply shows empty text.
 */
package cn.renravex.lib_common.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import cn.renravex.lib_common.R;

/**
 * 已选工种：显示一个选中的标签（名称后带“×”），点击由页面处理（通常是移除）。
 * autoHide 为 true 时，没有选中项就隐藏。
 */
public class WorkTypeStashView extends AppCompatTextView {

    /**
     * The item on display, or null; getData hands it back so a click handler can read which item
     * is shown.
     */
    private LabelItem data;
    private boolean autoHide;

    public WorkTypeStashView(@NonNull Context context) {
        this(context, null);
    }

    public WorkTypeStashView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public WorkTypeStashView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setGravity(Gravity.CENTER);
        // The colours, the 12 dp by 6 dp padding and the 4 dp corners are fixed in code and use
        // the same checked colours as the quick labels.
        setTextColor(ContextCompat.getColor(context, R.color.lib_common_label_checked_text));
        int h = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        int v = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, getResources().getDisplayMetrics());
        setPadding(h, v, h, v);
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics()));
        background.setColor(ContextCompat.getColor(context, R.color.lib_common_label_checked_background));
        setBackground(background);
    }

    public void setData(LabelItem item) {
        data = item;
        // Null clears the text to ""; an item named "Welder" shows as "Welder ×".
        setText(item == null ? "" : item.getName() + " ×");
        updateVisibility();
    }

    public LabelItem getData() {
        return data;
    }

    public void setAutoHide(boolean autoHide) {
        this.autoHide = autoHide;
        updateVisibility();
    }

    private void updateVisibility() {
        // With autoHide false this never touches visibility, so turning autoHide off after the
        // view was hidden leaves it GONE.
        if (autoHide) {
            setVisibility(data == null ? GONE : VISIBLE);
        }
    }
}
