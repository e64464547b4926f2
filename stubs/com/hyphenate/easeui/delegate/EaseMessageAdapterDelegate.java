// Stand-in for EaseIMKit (the Easemob chat UI kit): one kind of row of the message list. The list
// asks each registered delegate (EaseMessageTypeSetManager) whether it takes a message.
package com.hyphenate.easeui.delegate;

import android.view.View;
import android.view.ViewGroup;

import com.hyphenate.easeui.interfaces.MessageListItemClickListener;
import com.hyphenate.easeui.viewholder.EaseChatRowViewHolder;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;

public abstract class EaseMessageAdapterDelegate<T, VH extends EaseChatRowViewHolder> {

    public abstract boolean isForViewType(T item, int position);

    protected abstract VH createViewHolder(View view, MessageListItemClickListener listener);

    protected abstract EaseChatRow getEaseChatRow(ViewGroup parent, boolean isSender);

    /** A holder for a new row of this kind. */
    public VH onCreateViewHolder(ViewGroup parent, boolean isSender, MessageListItemClickListener listener) {
        return createViewHolder(getEaseChatRow(parent, isSender), listener);
    }
}
