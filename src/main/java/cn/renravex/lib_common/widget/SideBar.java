/*
 * Draws a vertical column of index letters in equal-height cells and maps touches to the letter
 * under the finger. onTouchEvent turns the touch Y into a cell index. When that index differs from
 * choose, it stores it, notifies the listener, updates the optional overlay TextView and redraws.
 * onDraw highlights the cell at choose, and lifting or cancelling resets it to -1 and hides the
 * overlay.
 */
package cn.renravex.lib_common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cn.renravex.lib_common.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 列表右侧的字母索引条：手指按下或滑过某个字母时回调该字母，并在 setTextView 给的浮层里显示它，
 * 抬起后浮层隐藏。
 */
public class SideBar extends View {

    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String letter);
    }

    private final List<String> letters = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnTouchingLetterChangedListener listener;
    private TextView textView;
    /**
     * Index of the highlighted letter, or -1 while no finger is down.
     */
    private int choose = -1;

    public SideBar(@NonNull Context context) {
        this(context, null);
    }

    public SideBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SideBar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setData(List<String> data) {
        letters.clear();
        if (data != null) {
            letters.addAll(data);
        }
        invalidate();
    }

    public void setTextView(TextView textView) {
        this.textView = textView;
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (letters.isEmpty()) {
            return;
        }
        // Each letter gets getHeight() / size pixels, so 26 letters on a 520 px bar give 20 px
        // cells.
        float cellHeight = (float) getHeight() / letters.size();
        Paint.FontMetrics fm = paint.getFontMetrics();
        for (int i = 0; i < letters.size(); i++) {
            paint.setColor(ContextCompat.getColor(getContext(),
                    i == choose ? R.color.lib_common_label_checked_background : R.color.lib_common_title_right_text));
            // ascent is negative and descent is positive, so subtracting their average centres the
            // glyphs vertically within the cell.
            float baseline = cellHeight * i + cellHeight / 2 - (fm.ascent + fm.descent) / 2;
            canvas.drawText(letters.get(i), getWidth() / 2f, baseline, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (letters.isEmpty()) {
            return super.onTouchEvent(event);
        }
        // Scales Y into a cell: y = 100 on a 520 px bar with 26 letters gives 100 / 520 * 26 = 5,
        // the sixth letter. The clamp keeps drags above or below the bar on the first or last
        // letter.
        int index = (int) (event.getY() / getHeight() * letters.size());
        index = Math.max(0, Math.min(letters.size() - 1, index));
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                choose = -1;
                if (textView != null) {
                    textView.setVisibility(INVISIBLE);
                }
                invalidate();
                return true;
            default:
                // Down and move events both arrive here; the callback fires only when the finger
                // enters a new cell, not on every move.
                if (index != choose) {
                    choose = index;
                    String letter = letters.get(index);
                    if (listener != null) {
                        listener.onTouchingLetterChanged(letter);
                    }
                    if (textView != null) {
                        textView.setText(letter);
                        textView.setVisibility(VISIBLE);
                    }
                    invalidate();
                }
                return true;
        }
    }
}
