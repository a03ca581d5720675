package ooo.oxo.apps.materialize;

import android.support.v7.util.SortedList;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Holds every item and keeps a SortedList to just those that pass the filter. The filter is asked
 * again on each {@link #filter()}, so it may read state that changes, such as a search text.
 */
public class FilteredSortedList<T> {

    public interface Filter<T> {
        boolean filter(T item);
    }

    private final SortedList<T> shown;
    private final Filter<T> filter;
    private final List<T> all = new ArrayList<>();

    public FilteredSortedList(SortedList<T> shown, Filter<T> filter) {
        this.shown = shown;
        this.filter = filter;
    }

    public void replaceAll(Collection<T> items) {
        all.clear();
        all.addAll(items);
        filter();
    }

    public void filter() {
        // Collects the passing items first, so the filter runs outside the batch.
        List<T> passed = new ArrayList<>();
        for (T item : all) {
            if (filter.filter(item)) {
                passed.add(item);
            }
        }
        // The clear and the add happen in one batch, so the adapter hears the changes together
        // rather than one by one.
        shown.beginBatchedUpdates();
        shown.clear();
        shown.addAll(passed);
        shown.endBatchedUpdates();
    }
}
