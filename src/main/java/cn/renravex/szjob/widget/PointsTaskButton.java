/*
 * Task button with three states, each tied to a style, an enabled flag and a label. init reads the
 * initial state and the per-state labels from XML attributes, fixes the text size, applies the
 * state and installs a click handler. setState later stores a new state and restyles through
 * applyState. Clicks reach OnTaskClickListener together with the state held at that moment.
 */
package cn.renravex.szjob.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import cn.renravex.szjob.R;

import androidx.core.content.ContextCompat;

/**
 * 积分任务按钮
 */

public class PointsTaskButton extends AppCompatButton {
    /**
     * XML state values 0, 1 and 2 map to NORMAL, DONE and UNDONE in init, so these constants
     * differ from the attribute values.
     */
    public static final int STATE_DONE = 1; // 已全完成
    public static final int STATE_UNDONE = 2; // 未完成
    public static final int STATE_NORMAL = 3; // 正常

    public int state = STATE_NORMAL;
    /**
     * Labels keyed by state constant; a state with no label gives null from get, and applyState
     * shows that.
     */
    public SparseArray<String> stateTexts = new SparseArray<>(); // 状态文字

    public OnTaskClickListener taskClickListener;

    public PointsTaskButton(Context context) {
        this(context, null);
    }

    public PointsTaskButton(Context context, AttributeSet attrs) {
        // Passes the appcompat buttonStyle attribute so the default button theme applies before
        // the custom attributes are read.
        this(context, attrs, androidx.appcompat.R.attr.buttonStyle);
    }

    public PointsTaskButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public interface OnTaskClickListener {
        /**
         * 积分任务按钮被点击
         *
         * @param button 当前的积分任务按钮
         * @param state  当前的按钮 state
         */
        void onTaskClick(PointsTaskButton button, int state);
    }

    public int getState() {
        return state;
    }

    public void setOnTaskClickListener(OnTaskClickListener taskClickListener) {
        this.taskClickListener = taskClickListener;
    }

    /**
     * 设置状态
     *
     * @param state one of the StateXXX
     */
    public void setState(int state) {
        // The field is stored even for unknown values, though applyState then changes nothing
        // visible.
        this.state = state;
        applyState(state);
    }

    public final void init(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.PointsTaskButton);

        // Only attributes set in XML are visited. The cases compare against positions 0 to 3
        // within the PointsTaskButton styleable, so reordering its attributes changes which case
        // handles which value.
        for (int i = 0; i < typedArray.getIndexCount(); i++) {
            int index = typedArray.getIndex(i);
            switch (index) {
                case 0: // 状态
                    // Values other than 0, 1 and 2 leave the default STATE_NORMAL in place.
                    int state = typedArray.getInt(index, 0);
                    switch (state) {
                        case 0:
                            this.state = STATE_NORMAL;
                            break;
                        case 1:
                            this.state = STATE_DONE;
                            break;
                        case 2:
                            this.state = STATE_UNDONE;
                            break;
                        default:
                            break;
                    }
                    break;
                case 1: // 已完成文字
                    stateTexts.put(STATE_DONE, typedArray.getString(index));
                    break;
                case 2: // 正常文字
                    stateTexts.put(STATE_NORMAL, typedArray.getString(index));
                    break;
                case 3: // 未完成文字
                    stateTexts.put(STATE_UNDONE, typedArray.getString(index));
                    break;
                default:
                    break;
            }
        }
        // Recycled before setState, which obtains its own styled array.
        typedArray.recycle();

        // Set after the super constructor, so this 17dp size replaces any size from XML or style;
        // applyState never changes it.
        setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17);
        setState(state);
        // Installed on the button itself, so a later setOnClickListener from outside would replace
        // notifyClick.
        setOnClickListener(v -> notifyClick(v));
    }

    /**
     * 应用指定状态下的样式
     *
     * @param state one of the StateXXX
     */
    public final void applyState(int state) {
        int style;
        switch (state) {
            case STATE_DONE:
                style = R.style.PointsTaskStateBtn_Done;
                // Only DONE disables the button; UNDONE and NORMAL enable it again.
                setEnabled(false);
                break;
            case STATE_UNDONE:
                style = R.style.PointsTaskStateBtn_Undone;
                setEnabled(true);
                break;
            case STATE_NORMAL:
                style = R.style.PointsTaskStateBtn_Normal;
                setEnabled(true);
                break;
            default:
                style = 0; // 无样式
                break;
        }

        // Unknown states return here, leaving colour, background, text and enabled state
        // unchanged.
        if (style == 0) {
            return;
        }

        Context context = getContext();
        // Reads textColor and background from the chosen style; indexes 0 and 1 below follow this
        // array's order.
        TypedArray typedArray = context.obtainStyledAttributes(style, new int[]{
                android.R.attr.textColor,
                android.R.attr.background,
        });

        // Falls back to sz_primary when the style sets no text colour; a style without a
        // background yields a null drawable, which removes the background.
        int textColor = typedArray.getColor(0, ContextCompat.getColor(context, R.color.sz_primary));
        Drawable background = typedArray.getDrawable(1);
        setTextColor(textColor);
        setBackgroundDrawable(background);
        setText(stateTexts.get(state));
        typedArray.recycle();
    }

    private void notifyClick(View v) {
        // A DONE button is disabled by applyState and receives no clicks, so listeners normally
        // see UNDONE or NORMAL.
        if (taskClickListener != null) {
            taskClickListener.onTaskClick(this, state);
        }
    }
}
