// Stand-in for the unserved GroupedRecyclerViewAdapter library: a RecyclerView adapter over
// groups, each shown as an optional header row followed by its child rows; a child row's click is
// reported with its group and child position.
package com.donkingliang.groupedadapter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.groupedadapter.holder.BaseViewHolder;

public abstract class GroupedRecyclerViewAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    /** View type of the header rows; child rows use getChildViewType (0 unless overridden). */
    public static final int TYPE_HEADER = -1001;

    protected Context mContext;
    private OnChildClickListener onChildClickListener;

    public GroupedRecyclerViewAdapter(Context context) {
        mContext = context;
    }

    public abstract int getGroupCount();

    public abstract int getChildrenCount(int groupPosition);

    /**
     * Groups have no footer rows here, while the library's adapter also asks for footer layouts
     * and binds footers.
     */
    public abstract boolean hasHeader(int groupPosition);

    public abstract int getHeaderLayout(int viewType);

    public abstract int getChildLayout(int viewType);

    public abstract void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition);

    public abstract void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition);

    public int getChildViewType(int groupPosition, int childPosition) {
        return 0;
    }

    public void setOnChildClickListener(OnChildClickListener listener) {
        onChildClickListener = listener;
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (int group = 0; group < getGroupCount(); group++) {
            count += rowsOf(group);
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        int[] at = locate(position);
        return at[1] < 0 ? TYPE_HEADER : getChildViewType(at[0], at[1]);
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int layout = viewType == TYPE_HEADER ? getHeaderLayout(viewType) : getChildLayout(viewType);
        return new BaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        int[] at = locate(position);
        if (at[1] < 0) {
            // Header taps report nothing here, while the library also offers a header click
            // listener.
            holder.itemView.setOnClickListener(null);
            onBindHeaderViewHolder(holder, at[0]);
            return;
        }
        holder.itemView.setOnClickListener(v -> {
            int[] now = locate(holder.getBindingAdapterPosition());
            if (onChildClickListener != null && now[1] >= 0) {
                onChildClickListener.onChildClick(this, holder, now[0], now[1]);
            }
        });
        onBindChildViewHolder(holder, at[0], at[1]);
    }

    private int rowsOf(int group) {
        return (hasHeader(group) ? 1 : 0) + getChildrenCount(group);
    }

    /** {group, child} of an adapter position; child -1 is the group's header. */
    private int[] locate(int position) {
        int start = 0;
        for (int group = 0; group < getGroupCount(); group++) {
            int rows = rowsOf(group);
            if (position < start + rows) {
                int offset = position - start - (hasHeader(group) ? 1 : 0);
                return new int[]{group, offset};
            }
            start += rows;
        }
        return new int[]{-1, -1};
    }

    public interface OnChildClickListener {
        void onChildClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition, int childPosition);
    }
}
