/*
 * Shows launchable apps as icon-only rows in a RecyclerView, with components named in the recent
 * list placed first. Each ViewHolder inflates its item through the adapter's shared inflater and
 * passes taps to the adapter's listener. Binding picks an icon source for each AppInfo and loads
 * it through the supplied Glide RequestManager.
 */
package ooo.oxo.apps.materialize;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

import ooo.oxo.apps.materialize.databinding.LauncherRecentItemBinding;
import ooo.oxo.apps.materialize.util.SortedListAdapter;
import ooo.oxo.library.databinding.support.widget.BindingRecyclerView;

public class LauncherRecentAdapter extends SortedListAdapter<AppInfo, LauncherRecentAdapter.ViewHolder> {

    public static class ViewHolder extends BindingRecyclerView.ViewHolder<LauncherRecentItemBinding> {

        final LauncherRecentAdapter adapter;

        public ViewHolder(LauncherRecentAdapter adapter, ViewGroup parent) {
            super(adapter.inflater, R.layout.launcher_recent_item, parent);
            this.adapter = adapter;

            // The listener field is read on each tap and receives this holder, not the AppInfo.
            itemView.setOnClickListener(v -> adapter.listener.onItemClick(this));
        }
    }

    public interface OnItemClickListener {
        void onItemClick(ViewHolder holder);
    }

    final LayoutInflater inflater;
    private final RequestManager requestManager;
    /**
     * Holds flattened component names by reference, so compare sees whatever the list contains
     * when it runs.
     */
    private final List<String> recent;
    final OnItemClickListener listener;

    public LauncherRecentAdapter(Context context, RequestManager requestManager,
                                 List<String> recent, OnItemClickListener listener) {
        super(AppInfo.class);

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
        // A cached bitmap takes precedence and bypasses both Glide caches; otherwise the AppInfo
        // itself is the model, with the disk cache off.
        if (data.cache != null) {
            requestManager.load(data.cache)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .into(holder.binding.icon);
        } else if (data.res != null) {
            requestManager.load(data)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(holder.binding.icon);
        } else {
            // With no icon source, any pending load into this view is cancelled and the image is
            // emptied, so a recycled holder does not keep the previous app's icon.
            Glide.clear(holder.binding.icon);
            holder.binding.icon.setImageBitmap(null);
        }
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
        // When both are listed, recent = [A, B] gives indexOf(A) - indexOf(B) = 0 - 1 = -1. When
        // neither is listed, -1 - -1 = 0, so all unlisted apps tie.
        return recent.indexOf(c1) - recent.indexOf(c2);
    }

    @Override
    protected boolean areContentsTheSame(AppInfo oldItem, AppInfo newItem) {
        // Returning false makes every matched item count as changed, so it is bound again.
        return false;
    }

    @Override
    protected boolean areItemsTheSame(AppInfo item1, AppInfo item2) {
        // Identity is the ComponentName alone, so a changed label or icon does not make a new
        // item.
        return item1.component.equals(item2.component);
    }
}
