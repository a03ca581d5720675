/*
 * Backs a RecyclerView adapter with a SortedList. The list's callback forwards compare and both
 * sameness checks to the subclass and reports each change to this adapter. Subclasses supply the
 * three checks and bind the views, and getItemCount follows the list's size.
 */
package ooo.oxo.apps.materialize.util;

import android.support.v7.util.SortedList;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.util.SortedListAdapterCallback;

/**
 * An adapter over a SortedList, which keeps its items in the order of {@link #compare} and tells
 * the adapter of each change.
 */
public abstract class SortedListAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    public final SortedList<T> data;

    public SortedListAdapter(Class<T> klass) {
        // The callback is built with this adapter, so the list's inserts, removals, moves and
        // changes are reported to it.
        data = new SortedList<>(klass, new SortedListAdapterCallback<T>(this) {
            @Override
            public int compare(T o1, T o2) {
                return SortedListAdapter.this.compare(o1, o2);
            }

            @Override
            public boolean areContentsTheSame(T oldItem, T newItem) {
                // Decides whether an item that areItemsTheSame matched is reported as changed and
                // so rebound.
                return SortedListAdapter.this.areContentsTheSame(oldItem, newItem);
            }

            @Override
            public boolean areItemsTheSame(T item1, T item2) {
                return SortedListAdapter.this.areItemsTheSame(item1, item2);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    protected abstract int compare(T o1, T o2);

    protected abstract boolean areContentsTheSame(T oldItem, T newItem);

    protected abstract boolean areItemsTheSame(T item1, T item2);
}
