// Stand-in for EaseIMKit (the Easemob chat UI kit): the adapter of the message list; each message
// gets the row of the first delegate that takes it (sent and received rows are different types).
package com.hyphenate.easeui.modules.chat;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.delegate.EaseMessageAdapterDelegate;
import com.hyphenate.easeui.interfaces.MessageListItemClickListener;
import com.hyphenate.easeui.manager.EaseMessageTypeSetManager;
import com.hyphenate.easeui.viewholder.EaseChatRowViewHolder;

import java.util.ArrayList;
import java.util.List;

public class EaseMessageAdapter extends RecyclerView.Adapter<EaseChatRowViewHolder> {
    private final List<EaseMessageAdapterDelegate<EMMessage, EaseChatRowViewHolder>> delegates =
            EaseMessageTypeSetManager.getInstance().createDelegates();
    private final List<EMMessage> messages = new ArrayList<>();
    private MessageListItemClickListener listener;

    public void setData(List<EMMessage> data) {
        messages.clear();
        messages.addAll(data);
        notifyDataSetChanged();
    }

    public List<EMMessage> getData() {
        return messages;
    }

    public void setListItemClickListener(MessageListItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        EMMessage m = messages.get(position);
        for (int i = 0; i < delegates.size(); i++) {
            if (delegates.get(i).isForViewType(m, position)) {
                return i * 2 + (m.direct() == EMMessage.Direct.SEND ? 1 : 0);
            }
        }
        return -1;
    }

    @NonNull
    @Override
    public EaseChatRowViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType < 0) {
            // a message no row shows: an empty text row
            return delegates.get(delegates.size() - 1).onCreateViewHolder(parent, false, listener);
        }
        return delegates.get(viewType / 2).onCreateViewHolder(parent, viewType % 2 == 1, listener);
    }

    @Override
    public void onBindViewHolder(@NonNull EaseChatRowViewHolder holder, int position) {
        if (getItemViewType(position) >= 0) {
            holder.setData(messages.get(position), position);
        }
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }
}
