package ooo.oxo.apps.materialize.util;

import android.support.v7.widget.RecyclerView;

import ooo.oxo.apps.materialize.FilteredSortedList;

/**
 * A sorted list adapter that shows only the items that pass a filter. Items are given to
 * {@link #filtered}, which puts those that pass into {@link #data}.
 */
public abstract class FilteredSortedListAdapter<T, VH extends RecyclerView.ViewHolder> extends SortedListAdapter<T, VH> {

    public final FilteredSortedList<T> filtered;

    public FilteredSortedListAdapter(Class<T> klass, FilteredSortedList.Filter<T> filter) {
        super(klass);
        // The super constructor has already built data. filtered writes only into it.
        this.filtered = new FilteredSortedList<>(data, filter);
    }
}
