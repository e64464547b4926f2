package cn.renravex.szjob.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

/**
 * 监听粘贴的输入框：粘贴文字时先通知监听器，随后的文字变化即为粘贴的内容
 */
public class ListenEventEditText extends AppCompatEditText {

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

    public void setOnTextEventListener(OnTextEventListener onTextEventListener) {
        this.onTextEventListener = onTextEventListener;
    }

    @Override
    public boolean onTextContextMenuItem(int id) {
        if ((id == android.R.id.paste || id == android.R.id.pasteAsPlainText) && onTextEventListener != null) {
            onTextEventListener.onTextEvent();
        }
        return super.onTextContextMenuItem(id);
    }

    public interface OnTextEventListener {
        void onTextEvent();
    }
}
