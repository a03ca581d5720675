package ooo.oxo.library.databinding.support.widget;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

/**
 * Stand-in for the app maker's data-binding support library, which no registry serves: only the
 * view holder that the app's adapters extend, written from their calls.
 */
public class BindingRecyclerView {

    /**
     * A row inflated from a data-binding layout, with its binding at hand.
     */
    public static class ViewHolder<B extends ViewDataBinding> extends RecyclerView.ViewHolder {

        public final B binding;

        public ViewHolder(LayoutInflater inflater, int layout, ViewGroup parent) {
            super(DataBindingUtil.inflate(inflater, layout, parent, false).getRoot());
            this.binding = DataBindingUtil.getBinding(itemView);
        }
    }
}
