// Stand-in for EaseIMKit (the Easemob chat UI kit): the row of a text message, right-aligned when
// sent, left-aligned when received.
package com.hyphenate.easeui.widget.chatrow;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.TextView;

import com.hyphenate.chat.EMTextMessageBody;

/**
 * Shows only a coloured bubble holding the text; EaseIMKit's text row also shows the avatar, the
 * time and the send status around it.
 */
public class EaseChatRowText extends EaseChatRow {
    private TextView contentView;

    public EaseChatRowText(Context context, boolean isSender) {
        super(context, isSender);
    }

    @Override
    protected void onInflateView() {
        contentView = new TextView(context);
        int pad = (int) (10 * getResources().getDisplayMetrics().density);
        contentView.setPadding(pad, pad / 2, pad, pad / 2);
        contentView.setTextSize(15);
        GradientDrawable bubble = new GradientDrawable();
        bubble.setCornerRadius(pad);
        bubble.setColor(showSenderType ? Color.parseColor("#FF3D7EFF") : Color.parseColor("#FFEDEDED"));
        contentView.setBackground(bubble);
        contentView.setTextColor(showSenderType ? Color.WHITE : Color.parseColor("#FF333333"));
        setGravity(showSenderType ? Gravity.END : Gravity.START);
        setPadding(pad, pad / 2, pad, pad / 2);
        addView(contentView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    @Override
    protected void onFindViewById() {
    }

    @Override
    protected void onSetUpView() {
        EMTextMessageBody body = (EMTextMessageBody) message.getBody();
        contentView.setText(body.getMessage());
    }
}
