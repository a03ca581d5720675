package ooo.oxo.apps.materialize.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ooo.oxo.apps.materialize.R;

/**
 * Binding for launcher_recent_item. It has no variables and only exposes icon, which the adapter
 * fills through Glide.
 */
public class LauncherRecentItemBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // icon is slot 1. Slot 0 is the root FrameLayout, found by its layout tag.
        sViewsWithIds.put(R.id.icon, 1);
    }
    // views
    public final android.widget.ImageView icon;
    private final android.widget.FrameLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LauncherRecentItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Two slots, 0 and 1, covering the root and icon.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.icon = (android.widget.ImageView) bindings[1];
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The layout tag is cleared once mapped. setRootTag then links the root view to this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag. executeBindings clears it without touching any view.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        // With no variables, every id is refused and false is returned.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and reset under the lock. No expressions are bound, so after one pass
            // hasPendingBindings reports false.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * Inflates and binds a view with default binding component.
     * @param inflater LayoutInflater used to inflate the View
     * @param root An optional parent for the view. This root affects the layout params of the
     *             inflated View if attachToRoot is set to true.
     * @param attachToRoot Whether the inflated view should be attached to the provided root
     * @return The new instance of LauncherRecentItemBinding for the inflated view
     */
    public static LauncherRecentItemBinding inflate(
          LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates and binds a view with a provided binding component.
     * @param inflater LayoutInflater used to inflate the View
     * @param root An optional parent for the view. This root affects the layout params of the
     *             inflated View if attachToRoot is set to true.
     * @param attachToRoot Whether the inflated view should be attached to the provided root
     * @param bindingComponent The binding component to use while binding the View
     * @return The new instance of LauncherRecentItemBinding for the inflated view
     */
    public static LauncherRecentItemBinding inflate(
         LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
         android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<LauncherRecentItemBinding>inflate(inflater, R.layout.launcher_recent_item, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates and binds a view with default binding component.
     * @param inflater LayoutInflater used to inflate the View
     * @return The new instance of LauncherRecentItemBinding for the inflated view
     */
    public static LauncherRecentItemBinding inflate(
          LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates and binds a view with a provided binding component.
     * @param inflater LayoutInflater used to inflate the View
     * @param bindingComponent The binding component to use while binding the View
     * @return The new instance of LauncherRecentItemBinding for the inflated view
     */
    public static LauncherRecentItemBinding inflate(
         LayoutInflater inflater,
         android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.launcher_recent_item, null, false), bindingComponent);
    }
    /**
     * Binds to an already inflated view with the default binding component.
     * @param view The view that has already been inflated from layout/launcher_recent_item.xml
     * @return The new instance of LauncherRecentItemBinding for the inflated view
     */
    public static LauncherRecentItemBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds to an already inflated view with a provided binding component.
     * @param view The view that has already been inflated from layout/launcher_recent_item.xml
     * @param bindingComponent The binding component to use while binding the View
     * @return The new instance of LauncherRecentItemBinding for the inflated view
     */
    public static LauncherRecentItemBinding bind(
           View view, android.databinding.DataBindingComponent bindingComponent) {
        final Object objTag = view.getTag();
        // The root view must carry this layout's tag. A view inflated from another layout throws
        // here.
        if (!"layout/launcher_recent_item_0".equals(objTag)) {
           throw new RuntimeException("view tag isn't correct on view:" + objTag);
        }
        return new LauncherRecentItemBinding(bindingComponent, view);
    }

}
