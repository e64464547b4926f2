/*
 * Shows prefix + text + suffix by intercepting setText and rebuilding the displayed string from
 * three fields. mText holds the caller's bare text so it can be recombined when the prefix
 * changes; getText therefore returns the combined string. Prefix and suffix come from XML
 * attributes, and only the prefix can be changed afterwards.
 */
package cn.renravex.lib_common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import cn.renravex.lib_common.R;

/**
 * 带前缀和后缀的文字，如金额前的“+”、“¥”或后面的单位：显示为 前缀 + 文字 + 后缀。
 */
public class PreSufTextView extends AppCompatTextView {

    private CharSequence mPreText;
    private CharSequence mSufText;
    private CharSequence mText;

    public PreSufTextView(@NonNull Context context) {
        this(context, null);
    }

    public PreSufTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public PreSufTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PreSufTextView);
        mPreText = a.getString(R.styleable.PreSufTextView_pstv_preText);
        mSufText = a.getString(R.styleable.PreSufTextView_pstv_sufText);
        a.recycle();
        // Rebuilds the text now that the XML prefix and suffix are known; the text the superclass
        // constructor set earlier had neither.
        setText(mText);
    }

    public void setPreText(CharSequence preText) {
        mPreText = preText;
        setText(mText);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // TextView's constructor sets the XML text before the fields above are assigned.
        mText = text;
        // Null parts are skipped, so with prefix "¥", text "12" and no suffix the view shows
        // "¥12".
        StringBuilder sb = new StringBuilder();
        if (mPreText != null) {
            sb.append(mPreText);
        }
        if (text != null) {
            sb.append(text);
        }
        if (mSufText != null) {
            sb.append(mSufText);
        }
        super.setText(sb, type);
    }
}
