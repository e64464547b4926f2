// Stand-in for EaseIMKit (the Easemob chat UI kit): a title bar, a back arrow and a centred title.
package com.hyphenate.easeui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.hyphenate.easeui.R_ids;

/**
 * Gives only a back control and a title and reads no layout attributes; EaseIMKit's title bar also
 * has a right-hand button with its own listener.
 */
public class EaseTitleBar extends FrameLayout {

    public interface OnBackPressListener {
        void onBackPress(View view);
    }

    private final TextView titleView;
    private final TextView backView;

    public EaseTitleBar(Context context) {
        this(context, null);
    }

    public EaseTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        backView = new TextView(context);
        backView.setId(R_ids.BACK);
        backView.setText("‹");
        backView.setTextSize(24);
        backView.setPadding(pad, 0, pad, 0);
        addView(backView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT,
                Gravity.START | Gravity.CENTER_VERTICAL));
        titleView = new TextView(context);
        titleView.setId(R_ids.TITLE);
        titleView.setTextSize(17);
        titleView.setPadding(pad, pad, pad, pad);
        addView(titleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public TextView getTitle() {
        return titleView;
    }

    public void setOnBackPressListener(OnBackPressListener listener) {
        backView.setOnClickListener(listener == null ? null : listener::onBackPress);
    }
}
