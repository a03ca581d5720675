/*
 * Lists the apps that pass a search filter, each row showing its label through data binding and an
 * icon loaded with Glide. Ordering puts components in the recent list first, by their position
 * there, and leaves all other apps tied. The filter goes to FilteredSortedListAdapter, and a tap
 * calls the listener with the tapped holder.
 */
package ooo.oxo.apps.materialize;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

import ooo.oxo.apps.materialize.databinding.LauncherSearchItemBinding;
import ooo.oxo.apps.materialize.util.FilteredSortedListAdapter;
import ooo.oxo.library.databinding.support.widget.BindingRecyclerView;

public class LauncherSearchAdapter extends FilteredSortedListAdapter<AppInfo, LauncherSearchAdapter.ViewHolder> {

    public static class ViewHolder extends BindingRecyclerView.ViewHolder<LauncherSearchItemBinding> {

        final LauncherSearchAdapter adapter;

        public ViewHolder(LauncherSearchAdapter adapter, ViewGroup parent) {
            super(adapter.inflater, R.layout.launcher_search_item, parent);
            this.adapter = adapter;

            itemView.setOnClickListener(v -> adapter.listener.onItemClick(this));
        }
    }

    public interface OnItemClickListener {
        void onItemClick(ViewHolder holder);
    }

    final LayoutInflater inflater;
    private final RequestManager requestManager;
    private final List<String> recent;
    final OnItemClickListener listener;

    public LauncherSearchAdapter(Context context, RequestManager requestManager,
                                 List<String> recent, FilteredSortedList.Filter<AppInfo> filter, OnItemClickListener listener) {
        super(AppInfo.class, filter);

        this.inflater = LayoutInflater.from(context);
        this.requestManager = requestManager;
        this.recent = recent;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(this, parent);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        AppInfo data = this.data.get(position);
        // Setting the app only marks the binding dirty; the label text is applied on the binding's
        // next rebind, and the icon is loaded separately below.
        holder.binding.setApp(data);
        // Both sources skip the memory and disk caches; without a cached bitmap the AppInfo itself
        // is the Glide model.
        requestManager.load(data.cache != null ? data.cache : data)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .into(holder.binding.icon);
    }

    // Recently used apps come first, in the order of the recent list
    @Override
    protected int compare(AppInfo o1, AppInfo o2) {
        String c1 = o1.component.flattenToString(),
                c2 = o2.component.flattenToString();
        if (recent.contains(c1) && !recent.contains(c2)) {
            return -1;
        }
        if (recent.contains(c2) && !recent.contains(c1)) {
            return 1;
        }
        // With recent = [A, B], A against B gives 0 - 1 = -1, and two unlisted apps give -1 - -1 =
        // 0.
        return recent.indexOf(c1) - recent.indexOf(c2);
    }

    @Override
    protected boolean areContentsTheSame(AppInfo oldItem, AppInfo newItem) {
        // Only the label counts as content, so a changed label rebinds the row and an unchanged
        // one does not.
        return oldItem.label.equals(newItem.label);
    }

    @Override
    protected boolean areItemsTheSame(AppInfo item1, AppInfo item2) {
        // The same ComponentName means the same row, whatever its label.
        return item1.component.equals(item2.component);
    }
}
