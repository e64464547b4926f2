// Stand-in for EaseIMKit (the Easemob chat UI kit): the holder of one EaseChatRow; a tap on the
// row is a bubble click.
package com.hyphenate.easeui.viewholder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.interfaces.MessageListItemClickListener;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;

public class EaseChatRowViewHolder extends RecyclerView.ViewHolder {
    protected final MessageListItemClickListener mItemClickListener;
    private EMMessage message;

    public EaseChatRowViewHolder(@NonNull View itemView, MessageListItemClickListener itemClickListener) {
        super(itemView);
        this.mItemClickListener = itemClickListener;
        itemView.setOnClickListener(v -> {
            if (mItemClickListener == null || !mItemClickListener.onBubbleClick(message)) {
                onBubbleClick(message);
            }
        });
    }

    public void setData(EMMessage message, int position) {
        this.message = message;
        if (itemView instanceof EaseChatRow) {
            ((EaseChatRow) itemView).setUpView(message, position, mItemClickListener);
        }
    }

    public void onBubbleClick(EMMessage message) {
    }
}
