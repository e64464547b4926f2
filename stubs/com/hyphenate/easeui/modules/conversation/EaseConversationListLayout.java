// Stand-in for EaseIMKit (the Easemob chat UI kit): the list of conversations, newest first; each
// row shows the other user's avatar and name (from EaseIM's user provider), the last message, its
// time and the unread count.
package com.hyphenate.easeui.modules.conversation;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.format.DateFormat;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.EaseIM;
import com.hyphenate.easeui.R_ids;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.modules.conversation.model.EaseConversationInfo;
import com.hyphenate.easeui.provider.EaseUserProfileProvider;
import com.hyphenate.easeui.utils.EaseCommonUtils;

import java.util.ArrayList;
import java.util.List;

public class EaseConversationListLayout extends FrameLayout {

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    private final RecyclerView list;
    private final Adapter adapter = new Adapter();
    private Drawable avatarDefault;
    private OnItemClickListener itemClickListener;

    public EaseConversationListLayout(Context context) {
        super(context);
        list = new RecyclerView(context);
        list.setId(R_ids.CONVERSATION_LIST);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(adapter);
        addView(list, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Shows the logged-in user's conversations kept by the chat client. */
    public void loadDefaultData() {
        List<EaseConversationInfo> infos = new ArrayList<>();
        for (EMConversation c : EMClient.getInstance().chatManager().getAllConversations().values()) {
            if (c.getLastMessage() == null) {
                continue;
            }
            EaseConversationInfo info = new EaseConversationInfo();
            info.setInfo(c);
            info.setTimestamp(c.getLastMessage().getMsgTime());
            infos.add(info);
        }
        setData(infos);
    }

    public void setData(List<EaseConversationInfo> data) {
        List<EaseConversationInfo> sorted = new ArrayList<>(data);
        sorted.sort((a, b) -> Long.compare(b.getTimestamp(), a.getTimestamp()));
        adapter.items.clear();
        adapter.items.addAll(sorted);
        adapter.notifyDataSetChanged();
    }

    public EaseConversationInfo getItem(int position) {
        return adapter.items.get(position);
    }

    public int getItemCount() {
        return adapter.items.size();
    }

    public void setAvatarDefaultSrc(Drawable drawable) {
        this.avatarDefault = drawable;
        adapter.notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    private final class Holder extends RecyclerView.ViewHolder {
        final ImageView avatar;
        final TextView name;
        final TextView message;
        final TextView time;
        final TextView unread;

        Holder(LinearLayout row, ImageView avatar, TextView name, TextView message, TextView time, TextView unread) {
            super(row);
            this.avatar = avatar;
            this.name = name;
            this.message = message;
            this.time = time;
            this.unread = unread;
        }
    }

    private final class Adapter extends RecyclerView.Adapter<Holder> {
        final List<EaseConversationInfo> items = new ArrayList<>();

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            Context context = parent.getContext();
            int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
            LinearLayout row = new LinearLayout(context);
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setPadding(pad, pad, pad, pad);
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            ImageView avatar = new ImageView(context);
            row.addView(avatar, new LinearLayout.LayoutParams(pad * 4, pad * 4));
            LinearLayout texts = new LinearLayout(context);
            texts.setOrientation(LinearLayout.VERTICAL);
            texts.setPadding(pad, 0, pad, 0);
            TextView name = new TextView(context);
            name.setTextSize(16);
            name.setTextColor(Color.parseColor("#FF333333"));
            TextView message = new TextView(context);
            message.setTextColor(Color.parseColor("#FF999999"));
            message.setSingleLine(true);
            texts.addView(name);
            texts.addView(message);
            row.addView(texts, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            LinearLayout side = new LinearLayout(context);
            side.setOrientation(LinearLayout.VERTICAL);
            side.setGravity(Gravity.END);
            TextView time = new TextView(context);
            time.setTextColor(Color.parseColor("#FF999999"));
            TextView unread = new TextView(context);
            unread.setTextColor(Color.WHITE);
            unread.setBackgroundColor(Color.parseColor("#FFFF4D4F"));
            unread.setPadding(pad / 2, 0, pad / 2, 0);
            side.addView(time);
            side.addView(unread);
            row.addView(side);
            return new Holder(row, avatar, name, message, time, unread);
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            EaseConversationInfo info = items.get(position);
            holder.itemView.setOnClickListener(v -> {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(v, holder.getBindingAdapterPosition());
                }
            });
            if (!(info.getInfo() instanceof EMConversation)) {
                return;
            }
            EMConversation c = (EMConversation) info.getInfo();
            EaseUserProfileProvider provider = EaseIM.getInstance().getUserProvider();
            EaseUser user = provider == null ? null : provider.getUser(c.conversationId());
            String nickname = user == null ? null : user.getNickname();
            holder.name.setText(nickname == null || nickname.isEmpty() ? c.conversationId() : nickname);
            // This stub always shows the default drawable and never the user's own avatar, unlike
            // EaseIMKit, which loads the avatar image of the EaseUser from the user provider.
            holder.avatar.setImageDrawable(avatarDefault);
            EMMessage last = c.getLastMessage();
            holder.message.setText(EaseCommonUtils.getMessageDigest(last));
            holder.time.setText(last == null ? "" : DateFormat.format("MM-dd HH:mm", last.getMsgTime()));
            int unread = c.getUnreadMsgCount();
            holder.unread.setText(String.valueOf(unread));
            holder.unread.setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}
