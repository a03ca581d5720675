package ooo.oxo.apps.materialize.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ooo.oxo.apps.materialize.R;

/**
 * Binding for launcher_activity. It exposes the tagged views and drives one ViewSwitcher from a
 * single boolean, searching.
 */
public class LauncherActivityBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each value is the view's slot in the array from mapBindings. Slots 0 and 1 are the root
        // and the switcher, which are found by their layout tags instead of ids.
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.keyword, 3);
        sViewsWithIds.put(R.id.panel_recent, 4);
        sViewsWithIds.put(R.id.recent, 5);
        sViewsWithIds.put(R.id.panel_search, 6);
        sViewsWithIds.put(R.id.search, 7);
    }
    // views
    public final android.widget.LinearLayout container;
    public final android.widget.EditText keyword;
    private final ooo.oxo.apps.materialize.widget.FullFrameLayout mboundView0;
    private final android.widget.ViewSwitcher mboundView1;
    public final android.support.v7.widget.CardView panelRecent;
    public final android.support.v7.widget.CardView panelSearch;
    public final android.support.v7.widget.RecyclerView recent;
    public final android.support.v7.widget.RecyclerView search;
    // variables
    private boolean mSearching;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LauncherActivityBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 8 is the slot count, indexes 0 to 7, so it must exceed the largest slot above.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.container = (android.widget.LinearLayout) bindings[2];
        this.keyword = (android.widget.EditText) bindings[3];
        this.mboundView0 = (ooo.oxo.apps.materialize.widget.FullFrameLayout) bindings[0];
        // The layout tags are cleared once the views are mapped. setRootTag then links the root
        // view to this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ViewSwitcher) bindings[1];
        this.mboundView1.setTag(null);
        this.panelRecent = (android.support.v7.widget.CardView) bindings[4];
        this.panelSearch = (android.support.v7.widget.CardView) bindings[6];
        this.recent = (android.support.v7.widget.RecyclerView) bindings[5];
        this.search = (android.support.v7.widget.RecyclerView) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full rebind and setSearching sets 0x1. executeBindings acts on
                // either one through the 0x3 mask.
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
            // Only id 13 is handled, and it goes to setSearching. Any other id returns false and
            // changes nothing. A null or non-Boolean value fails on the unboxing cast.
            case 13 :
                setSearching((boolean) variable);
                break;
            default :
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setSearching(boolean searching) {
        this.mSearching = searching;
        synchronized(this) {
            // The bit is ORed in, so a pending full rebind is kept. The rebind request is made
            // after the lock is released.
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }
    public boolean getSearching() {
        return mSearching;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and cleared under the lock. A change made during binding sets fresh
            // bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean searching = mSearching;
        int searchingInt0 = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                if ((dirtyFlags & 0x3L) != 0) {
                    if(searching) {
                            dirtyFlags |= 0x8L;
                    } else {
                            dirtyFlags |= 0x4L;
                    }
                }

                // read !searching ? 0 : 1
                searchingInt0 = searching ? 1 : 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Child 1 shows while searching and child 0 otherwise. The order of the switcher's
            // children in the layout decides which panel each value means.
            this.mboundView1.setDisplayedChild(searchingInt0);
        }
    }

    /**
     * Inflates and binds a view with default binding component.
     * @param inflater LayoutInflater used to inflate the View
     * @param root An optional parent for the view. This root affects the layout params of the
     *             inflated View if attachToRoot is set to true.
     * @param attachToRoot Whether the inflated view should be attached to the provided root
     * @return The new instance of LauncherActivityBinding for the inflated view
     */
    public static LauncherActivityBinding inflate(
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
     * @return The new instance of LauncherActivityBinding for the inflated view
     */
    public static LauncherActivityBinding inflate(
         LayoutInflater inflater,  ViewGroup root, boolean attachToRoot,
         android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<LauncherActivityBinding>inflate(inflater, R.layout.launcher_activity, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates and binds a view with default binding component.
     * @param inflater LayoutInflater used to inflate the View
     * @return The new instance of LauncherActivityBinding for the inflated view
     */
    public static LauncherActivityBinding inflate(
          LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates and binds a view with a provided binding component.
     * @param inflater LayoutInflater used to inflate the View
     * @param bindingComponent The binding component to use while binding the View
     * @return The new instance of LauncherActivityBinding for the inflated view
     */
    public static LauncherActivityBinding inflate(
         LayoutInflater inflater,
         android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.launcher_activity, null, false), bindingComponent);
    }
    /**
     * Binds to an already inflated view with the default binding component.
     * @param view The view that has already been inflated from layout/launcher_activity.xml
     * @return The new instance of LauncherActivityBinding for the inflated view
     */
    public static LauncherActivityBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds to an already inflated view with a provided binding component.
     * @param view The view that has already been inflated from layout/launcher_activity.xml
     * @param bindingComponent The binding component to use while binding the View
     * @return The new instance of LauncherActivityBinding for the inflated view
     */
    public static LauncherActivityBinding bind(
           View view, android.databinding.DataBindingComponent bindingComponent) {
        final Object objTag = view.getTag();
        // The root view must carry the tag the layout gives it. A view inflated from any other
        // layout throws here.
        if (!"layout/launcher_activity_0".equals(objTag)) {
           throw new RuntimeException("view tag isn't correct on view:" + objTag);
        }
        return new LauncherActivityBinding(bindingComponent, view);
    }

}
