/*
 * Funnels every RecyclerView adapter change into the no-argument onChanged and drops the positions
 * and counts, so a subclass reacts to any insert, remove, move or range change in one place.
 */
package observer;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表数据观察者：所有变化都转到 onChanged()，子类只需重写它
 */
public class SimpleAdapterDataObserver extends RecyclerView.AdapterDataObserver {

    @Override
    public void onChanged() {
    }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount) {
        onChanged();
    }

    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
        onChanged();
    }

    @Override
    public void onItemRangeRemoved(int positionStart, int itemCount) {
        onChanged();
    }

    @Override
    public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        onChanged();
    }
}
