/*
 * Number stepper: a minus icon, an editable count and a plus icon, kept in step with the int
 * fields count and previousCount. Clicks, typed text, keyboard hiding and setCount all go through
 * updateCount. It clamps to [min, max] via applyCount unless an OnCountOverListener declines, then
 * stores the value, optionally rewrites the text and notifies OnCountChangedListener. Writing the
 * text fires the text watcher again. The early return in onAfterInputChanged, taken when the
 * parsed value already equals count, is what ends that loop.
 */
package cn.renravex.szjob.widget;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import cn.renravex.camera.util.KeyboardUtil;
import cn.renravex.szjob.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.renravex.lib_common.util.StringUtils;

/**
 * 数字 view
 */
public class NumberControlView extends FrameLayout {
    // 最大值
    public int max = 200;

    // 最小值
    public int min = 1;

    // 存储当前数字
    public int count;

    // 上一次的数字
    public int previousCount;

    // 是否允许超出数字限定范围
    public boolean overEnabled = true;

    // 是否显示了键盘
    public boolean keyboardShown = false;

    // 键盘显示隐藏回调
    private void onKeyboardChanged(boolean shown, int height) {
        // A reported height from 1 to 10 inverts the shown flag; zero and larger heights are taken
        // as reported.
        if (height > 0 && height <= 10) {
            shown = !shown;
        }

        // Repeated reports of the same state do nothing, so the commit below runs once per hide.
        if (keyboardShown == shown) {
            return;
        }

        // On hide the text is normalised: parseCount turns empty or non-numeric text into 0, and
        // the larger of that and count is written back. With min 1 and a cleared field, count is
        // already 1, so max(1, 0) writes "1". Typed edits reach OnCountChangedListener only here,
        // since onAfterInputChanged always passes fromInput=true.
        if (!shown) {
            int typeCount = parseCount(mEtCount.getText().toString());
            String newCount = String.valueOf(Math.max(count, typeCount));
            mEtCount.setText(newCount);
            mEtCount.setSelection(newCount.length());
            if (onCountChangedListener != null) {
                onCountChangedListener.onCountChanged(count, previousCount);
            }
        }

        // Recorded last so the early return above compares against the state before this call.
        keyboardShown = shown;
    }

    /**
     * Filled by NumberControlView_ViewBinding during ButterKnife.bind in initView, and set back to
     * null by its unbind.
     */
    @BindView(R.id.iv_sub)
    public ImageView mIvSub;
    @BindView(R.id.et_count)
    public EditText mEtCount;
    @BindView(R.id.iv_add)
    public ImageView mIvAdd;

    /**
     * Both listeners are optional; every use checks for null first.
     */
    public OnCountChangedListener onCountChangedListener;
    public OnCountOverListener onCountOverListener;

    public NumberControlView(@NonNull Context context) {
        this(context, null);
    }

    /**
     * Each inflating constructor calls initView, so the children are bound before any setter can
     * run.
     */
    public NumberControlView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public NumberControlView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Inflates with this view as parent, then binds the three children and their click and text
     * callbacks.
     */
    public final void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.number_control_view, this);
        ButterKnife.bind(this, this);
    }

    public int getCount() {
        return count;
    }

    /**
     * Without this call onKeyboardChanged is never invoked, so the hide-time commit and its
     * listener call never happen.
     */
    public void listenKeyboard(Activity activity) {
        KeyboardUtil.addKeyboardListener(activity, this::onKeyboardChanged);
    }

    @OnClick(R.id.iv_add)
    public void onAddClick() {
        // Goes through the full clamp path with a text rewrite; at max with no
        // OnCountOverListener, count stays at max.
        updateCount(count + 1, false, true);
    }

    @OnTextChanged(value = R.id.et_count, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void onAfterInputChanged(Editable s) {
        String editString = s.toString();

        // An emptied field sets count to min but leaves the text empty so typing can continue.
        if (editString.length() == 0) {
            updateCount(null, true, false);
            return;
        }

        // Integer.valueOf throws on non-numeric text or values outside int range; both cases fall
        // back to min below.
        Integer countOverride = null;
        try {
            countOverride = Integer.valueOf(editString);
        } catch (Exception e) {
            // ignore
        }

        if (countOverride == null) {
            countOverride = min;
        } else if (countOverride == 0 && min > 0) {
            updateCount(min, true, true);
            return;
        }

        // Ends the setText and watcher loop: rewriting the field with the current count lands
        // here.
        if (countOverride == count) {
            return;
        }

        // Typed values keep the user's text and pass fromInput=true, so no change listener is
        // called here.
        updateCount(countOverride, true, false);
    }

    @OnClick(R.id.iv_sub)
    public void onSubClick() {
        updateCount(count - 1, false, true);
    }

    /**
     * A null value means min. Out of range, a listener returning true, or no listener at all,
     * clamps through applyCount and returns early. A listener returning false lets the value
     * through to the normal path. With max 200, count 200 and no listener, onAddClick passes 201:
     * applyCount sets count 200, previousCount 201 and text "200".
     */
    public final void updateCount(Integer newCount, boolean fromInput, boolean callSetText) {
        if (newCount == null) {
            newCount = min; // 清空，最小设为 min
        }

        if (newCount > max) {
            if (onCountOverListener != null) {
                if (onCountOverListener.onExceedMax(max)) {
                    applyCount(max, newCount, true);
                    return;
                }
            } else {
                applyCount(max, newCount, true);
                return;
            }
        } else if (newCount < min) {
            if (onCountOverListener != null) {
                if (onCountOverListener.onBelowMin(min)) {
                    // Below-min clamps don't rewrite the text, so with min 5 a typed "3" stays on
                    // screen while count holds 5.
                    applyCount(min, newCount, false);
                    return;
                }
            } else {
                applyCount(min, newCount, false);
                return;
            }
        }

        // Clamped updates return before this point, so they neither refresh the buttons nor notify
        // OnCountChangedListener.
        previousCount = count;
        count = newCount;
        if (callSetText) {
            mEtCount.setText(String.valueOf(count));
            mEtCount.setSelection(mEtCount.getText().length());
        }

        // Enabled states are only refreshed when overEnabled is false; otherwise both icons keep
        // their current enabled state.
        if (!overEnabled) {
            updateButtons();
        }

        if (onCountChangedListener != null && !fromInput) {
            onCountChangedListener.onCountChanged(count, previousCount);
        }
    }

    /**
     * previousCount receives the rejected value, not the count held before the call.
     */
    public final void applyCount(int newCount, int oldCount, boolean callSetText) {
        previousCount = oldCount;
        count = newCount;
        // 光标位置前移一位，设置文本后限制在文本长度范围内
        int selection = mEtCount.getSelectionStart() - 1;

        if (callSetText) {
            String hint = String.valueOf(count);
            // Typing "2005" with the cursor at 4 gives selection 3, and text "200" keeps it at 3;
            // a cursor at 0 gives -1, raised to 0.
            selection = Math.max(Math.min(hint.length(), selection), 0); // 排除位置上溢
            // This setText re-enters onAfterInputChanged, which returns because the text now
            // equals count.
            mEtCount.setText(hint);
            mEtCount.setSelection(selection);
        }
    }

    public final void updateButtons() {
        // 1 means count is at min, -1 at max, 0 in between; min is tested first, so when min
        // equals max only the plus icon stays enabled.
        int position = count == min ? 1 : (count == max ? -1 : 0);
        mIvSub.setEnabled(position == -1 || position == 0);
        mIvAdd.setEnabled(position == 1 || position == 0);
    }

    public void setCount(int count) {
        updateCount(count, false, true);
    }

    /**
     * Clears the field's focus first; passing fromInput true suppresses OnCountChangedListener for
     * this update.
     */
    public void setCountSilently(int count, boolean fromInput) {
        clearInputFocus();
        updateCount(count, fromInput, true);
    }

    public void setInputEnabled(boolean enabled) {
        setInputFocusable(enabled);
    }

    /**
     * Both flags are set together so focus is turned off for touch and non-touch input alike.
     */
    public final void setInputFocusable(boolean focusable) {
        mEtCount.setFocusable(focusable);
        mEtCount.setFocusableInTouchMode(focusable);
    }

    public void clearInputFocus() {
        mEtCount.clearFocus();
    }

    /**
     * The new limit is not applied to the current count; it takes effect on the next updateCount.
     */
    public void setMax(int max) {
        this.max = max;
    }

    public void setMin(int min) {
        this.min = min;
    }

    public void setOverEnabled(boolean overEnabled) {
        this.overEnabled = overEnabled;
    }

    public void setOnCountChangedListener(OnCountChangedListener onCountChangedListener) {
        this.onCountChangedListener = onCountChangedListener;
    }

    public void setOnCountOverListener(OnCountOverListener onCountOverListener) {
        this.onCountOverListener = onCountOverListener;
    }

    /**
     * Empty or non-numeric text gives 0, which onKeyboardChanged relies on when it takes the
     * larger of this and count.
     */
    public final int parseCount(String count) {
        if (StringUtils.isEmpty(count)) {
            return 0;
        }
        int i;
        try {
            i = Integer.parseInt(count);
        } catch (NumberFormatException e) {
            i = 0;
        }
        return i;
    }

    /**
     * Called from updateCount for non-typed, unclamped changes and from onKeyboardChanged on hide,
     * with the new count and previousCount.
     */
    public interface OnCountChangedListener {
        void onCountChanged(int count, int preCount);
    }

    /**
     * Returning false from either method lets the out-of-range value be stored as count.
     */
    public interface OnCountOverListener {
        /**
         * 超出最大值时回调
         *
         * @param maxLimit 最大值限制
         * @return 返回 true 将自动设置最大值给当前值
         */
        boolean onExceedMax(int maxLimit);

        /**
         * 低于最小值时回调
         *
         * @param minLimit 最小值限制
         * @return 返回 true 将自动设置最小值给当前值
         */
        boolean onBelowMin(int minLimit);
    }
}
