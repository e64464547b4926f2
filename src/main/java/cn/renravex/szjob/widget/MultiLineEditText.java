/*
 * Wraps a ListenEventEditText and a word-count label inflated from a layout and bound by
 * ButterKnife. The binding wires onInputTextChanged as an after-text-changed callback, so each
 * edit rewrites the count from the cleaned text. A touch listener keeps the parent from taking
 * gestures while the field is being touched. setMaxLength both records the limit and passes it to
 * the input.
 */
package cn.renravex.szjob.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnTextChanged;

import cn.renravex.lib_common.util.TextViewUtil;
import cn.renravex.szjob.R;

import cn.renravex.lib_common.util.StringUtils;

/**
 * MultiLineEditText 多行文本编辑器
 */
public class MultiLineEditText extends FrameLayout {
    @BindView(R.id.et_recruitment_require_input)
    public ListenEventEditText mEtInput;
    @BindView(R.id.tv_word_count)
    public TextView mTvWordCount;

    /**
     * init does not apply this default of 200 to the input; only setMaxLength passes a limit to
     * it.
     */
    public int maxLength = 200;

    public MultiLineEditText(@NonNull Context context) {
        this(context, null);
    }

    public MultiLineEditText(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MultiLineEditText(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public static boolean onEditTouch(View view, MotionEvent motionEvent) {
        // Asking the parent not to intercept lets the field scroll its own text inside a scrolling
        // container. The request is lifted again on ACTION_UP, and returning false leaves normal
        // editing to the text view.
        view.getParent().requestDisallowInterceptTouchEvent(true);
        switch (motionEvent.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_UP:
                view.getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }
        return false;
    }

    public void addTextWatcher(TextWatcher textWatcher) {
        mEtInput.addTextChangedListener(textWatcher);
    }

    @SuppressLint("ClickableViewAccessibility")
    public final void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.multi_line_edit_text, this);
        // Must come right after inflation, because mEtInput and mTvWordCount are null until
        // ButterKnife assigns them and the listener below uses mEtInput.
        ButterKnife.bind(this, this);
        mEtInput.setOnTouchListener((view, motionEvent) -> onEditTouch(view, motionEvent));
    }

    public int getMaxLength() {
        return maxLength;
    }

    public String getText() {
        if (mEtInput.getText() == null) {
            return "";
        }
        // Trimmed, so text made only of whitespace returns an empty string.
        return mEtInput.getText().toString().trim();
    }

    @OnTextChanged(value = R.id.et_recruitment_require_input, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void onInputTextChanged(Editable s) {
        String text = StringUtils.cleanText(s.toString());
        // The count uses the length after StringUtils.cleanText, so it can differ from the raw
        // text length.
        mTvWordCount.setText(getContext().getString(R.string.multi_line_edit_text_count, text.length()));
    }

    public void setHint(String hint) {
        if (mEtInput != null) {
            mEtInput.setHint(hint);
        }
    }

    public void setHint(int stringId) {
        if (mEtInput != null) {
            mEtInput.setHint(stringId);
        }
    }

    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
        // Stores the value and passes the same value to the input, so getMaxLength reports the
        // limit last applied.
        TextViewUtil.setMaxLength(mEtInput, maxLength);
    }

    public void setOnTextEventListener(ListenEventEditText.OnTextEventListener onTextEventListener) {
        mEtInput.setOnTextEventListener(onTextEventListener);
    }

    public void setSelection(int index) {
        if (mEtInput != null) {
            mEtInput.setSelection(index);
        }
    }

    public void setText(int resId) {
        mEtInput.setText(resId);
    }

    public void setText(String text) {
        mEtInput.setText(text);
    }
}
