package ooo.oxo.apps.materialize.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ooo.oxo.apps.materialize.AppInfo;
import ooo.oxo.apps.materialize.BR;
import ooo.oxo.apps.materialize.R;

/**
 * Binding for launcher_search_item. It sets the label text from app and leaves the icon to the
 * adapter.
 */
public class LauncherSearchItemBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // icon is slot 2. Slot 0 is the root and slot 1 the label TextView, both found by their
        // layout tags.
        sViewsWithIds.put(R.id.icon, 2);
    }
    // views
    public final android.widget.ImageView icon;
    private final android.widget.FrameLayout mboundView0;
    private final android.widget.TextView mboundView1;
    // variables
    private AppInfo mApp;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LauncherSearchItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three slots, 0 to 2, so the count must exceed the largest slot above.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.icon = (android.widget.ImageView) bindings[2];
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // The layout tags are cleared once mapped. setRootTag then links the root view to this
        // binding.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full rebind and setApp sets 0x1. executeBindings acts on either one
                // through the 0x3 mask.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        switch(variableId) {
            // Only BR.app is handled, and it goes to setApp. null is accepted. Any other object type
            // throws ClassCastException, and unknown ids return false.
            case BR.app :
                setApp((AppInfo) variable);
                break;
            default :
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setApp(AppInfo app) {
        this.mApp = app;
        synchronized(this) {
            // The bit is ORed in, so a pending full rebind is kept. The rebind request is made
            // after the lock is released.
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }
    public AppInfo getApp() {
        return mApp;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and cleared under the lock. A setApp call during binding sets fresh
            // bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AppInfo app = mApp;
        java.lang.String appLabel = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With app null, appLabel stays null and the label is set to null, which a
                // TextView shows as empty text.
                if (app != null) {
                    // read app.label
                    appLabel = app.label;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The label is rewritten on either flag, even when the text has not changed.
            this.mboundView1.setText(appLabel);
        }
    }

    /**
     * Inflates and binds a view with default binding component.
     * @param inflater LayoutInflater used to inflate the View
     * @param root An optional parent for the view. This root affects the layout params of the
     *             inflated View if attachToRoot is set to true.
     * @param attachToRoot Whether the inflated view should be attached to the provided root
     * @return The new instance of LauncherSearchItemBinding for the inflated view
     */
    public static LauncherSearchItemBinding inflate(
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
     * @return The new instance of LauncherSearchItemBinding for the inflated view
     */
    public static LauncherSearchItemBinding inflate(
         LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
         android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<LauncherSearchItemBinding>inflate(inflater, R.layout.launcher_search_item, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates and binds a view with default binding component.
     * @param inflater LayoutInflater used to inflate the View
     * @return The new instance of LauncherSearchItemBinding for the inflated view
     */
    public static LauncherSearchItemBinding inflate(
          LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates and binds a view with a provided binding component.
     * @param inflater LayoutInflater used to inflate the View
     * @param bindingComponent The binding component to use while binding the View
     * @return The new instance of LauncherSearchItemBinding for the inflated view
     */
    public static LauncherSearchItemBinding inflate(
         LayoutInflater inflater,
         android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.launcher_search_item, null, false), bindingComponent);
    }
    /**
     * Binds to an already inflated view with the default binding component.
     * @param view The view that has already been inflated from layout/launcher_search_item.xml
     * @return The new instance of LauncherSearchItemBinding for the inflated view
     */
    public static LauncherSearchItemBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds to an already inflated view with a provided binding component.
     * @param view The view that has already been inflated from layout/launcher_search_item.xml
     * @param bindingComponent The binding component to use while binding the View
     * @return The new instance of LauncherSearchItemBinding for the inflated view
     */
    public static LauncherSearchItemBinding bind(
           View view, android.databinding.DataBindingComponent bindingComponent) {
        final Object objTag = view.getTag();
        // The root view must carry this layout's tag. A view inflated from another layout throws
        // here.
        if (!"layout/launcher_search_item_0".equals(objTag)) {
           throw new RuntimeException("view tag isn't correct on view:" + objTag);
        }
        return new LauncherSearchItemBinding(bindingComponent, view);
    }

}
