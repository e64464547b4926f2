/*
 * Edit text that calls a listener when the paste or paste-as-plain-text context menu action is
 * chosen, before the superclass applies the paste. All other menu actions pass straight through.
 */
package cn.renravex.szjob.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

/**
 * 能监听粘贴的输入框：粘贴进来的整段文字由发布页拿去识别
 */
public class ListenEventEditText extends AppCompatEditText {

    public interface OnTextEventListener {
        void onTextEvent();
    }

    private OnTextEventListener onTextEventListener;

    public ListenEventEditText(Context context) {
        super(context);
    }

    public ListenEventEditText(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ListenEventEditText(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnTextEventListener(OnTextEventListener listener) {
        this.onTextEventListener = listener;
    }

    @Override
    public boolean onTextContextMenuItem(int id) {
        // 先通知，随后的文字变化就是粘贴的内容
        if ((id == android.R.id.paste || id == android.R.id.pasteAsPlainText) && onTextEventListener != null) {
            onTextEventListener.onTextEvent();
        }
        return super.onTextContextMenuItem(id);
    }
}
