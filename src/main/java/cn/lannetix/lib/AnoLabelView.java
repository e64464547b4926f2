/*
 * Flexbox that wraps one TextView label per data item and tracks which labels are selected
 * according to the check mode. setData rebuilds every label, and createLabel wires each label's
 * click to onLabelClick. onLabelClick updates the label's selected state and the checked list,
 * then notifies the listener. The checked list and the labels' selected flags are kept in step:
 * clearAllSelect and setData reset both together.
 */
package cn.lannetix.lib;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayout;

import java.util.ArrayList;
import java.util.List;

import cn.renravex.szjob.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * 标签流式布局：每个数据一个标签，自动换行；可不选、单选或多选（checkType）
 */
public class AnoLabelView extends FlexboxLayout {

    public enum CheckType {
        NONE, SINGLE, MULTI
    }

    /**
     * Items in the order passed to setData; the label at child index i is built from data.get(i).
     */
    private final List<Object> data = new ArrayList<>();
    /**
     * Selected items in the order they were clicked.
     */
    private final List<Object> checked = new ArrayList<>();
    private CheckType checkType = CheckType.NONE;
    /**
     * When null, labels show String.valueOf(item). It is read only while labels are being created,
     * so set it before calling setData.
     */
    private Function1<Object, ? extends CharSequence> textProvider;

    public Function1<Object, ? extends CharSequence> getTextProvider() {
        return textProvider;
    }
    private Function4<TextView, Object, Integer, Boolean, Unit> onLabelClickListener;

    public AnoLabelView(Context context) {
        this(context, null);
    }

    public AnoLabelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlexWrap(FlexWrap.WRAP);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AnoLabelView);
            // The attribute's int picks the enum by ordinal: 0 is NONE, 1 is SINGLE, 2 is MULTI.
            // When the attribute is absent, the mode is NONE.
            checkType = CheckType.values()[a.getInt(R.styleable.AnoLabelView_label_checkType, 0)];
            a.recycle();
        }
    }

    public void setCheckType(CheckType checkType) {
        this.checkType = checkType;
        // Changing the mode drops the current selection, so a MULTI selection never carries over
        // into SINGLE.
        clearAllSelect();
    }

    public void setTextProvider(Function1<Object, ? extends CharSequence> textProvider) {
        this.textProvider = textProvider;
    }

    /**
     * 点击标签时回调：标签视图、数据、位置、点击后是否选中
     */
    public void setOnLabelClickListener(Function4<TextView, Object, Integer, Boolean, Unit> listener) {
        this.onLabelClickListener = listener;
    }

    /**
     * A null list leaves the view empty. Each item's position is fixed when its label is created.
     */
    public <T> void setData(List<T> list) {
        data.clear();
        checked.clear();
        removeAllViews();
        if (list == null) {
            return;
        }
        data.addAll(list);
        for (int i = 0; i < data.size(); i++) {
            addView(createLabel(data.get(i), i));
        }
    }

    @SuppressWarnings("unchecked")
    public <T> List<T> getCheckedData() {
        // Returns a copy, so callers can change the result without touching the selection.
        return new ArrayList<>((List<T>) (List<?>) checked);
    }

    /**
     * 取消所有选中
     */
    public void clearAllSelect() {
        checked.clear();
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(false);
        }
    }

    private TextView createLabel(Object item, int position) {
        TextView label = new TextView(getContext());
        CharSequence text = textProvider != null ? textProvider.invoke(item) : String.valueOf(item);
        label.setText(text);
        label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        label.setGravity(Gravity.CENTER);
        label.setTextColor(ContextCompat.getColorStateList(getContext(), R.color.ano_label_text));
        label.setBackgroundResource(R.drawable.ano_label_bg);
        // Padding is 8dp horizontally and 3dp vertically. The vertical value also sets the top and
        // bottom margins, and there is a 6dp gap on the right between labels.
        int h = dp(8);
        int v = dp(3);
        label.setPadding(h, v, h, v);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.setMargins(0, v, dp(6), v);
        label.setLayoutParams(lp);
        label.setOnClickListener(v1 -> onLabelClick(label, item, position));
        return label;
    }

    private void onLabelClick(TextView label, Object item, int position) {
        // In SINGLE mode, clicking the selected label clears everything and leaves no selection,
        // while clicking another label moves the selection to it. MULTI toggles the label and adds
        // or removes the item by equals. NONE changes nothing.
        switch (checkType) {
            case SINGLE:
                boolean wasChecked = label.isSelected();
                clearAllSelect();
                if (!wasChecked) {
                    label.setSelected(true);
                    checked.add(item);
                }
                break;
            case MULTI:
                label.setSelected(!label.isSelected());
                if (label.isSelected()) {
                    checked.add(item);
                } else {
                    checked.remove(item);
                }
                break;
            default:
                break;
        }
        if (onLabelClickListener != null) {
            // The flag passed is the label's state after the click; under NONE it stays false.
            onLabelClickListener.invoke(label, item, position, label.isSelected());
        }
    }

    private int dp(float value) {
        // The cast truncates, so 3dp at density 1.5 gives 4 pixels, not 4.5.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
