/*
 * Binds the about screen layout to view fields and fills in its version text. The constructor maps
 * the inflated tree into a slot array, copies each view out of it, and marks the binding dirty.
 * executeBindings later clears that flag under the lock and writes the formatted version string.
 * The static inflate and bind methods all end in the constructor, and bind first checks the root
 * tag. The layout has no variables, so setVariable and onFieldChange return false for every id.
 */
package ooo.oxo.apps.materialize.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ooo.oxo.apps.materialize.R;

public class AboutActivityBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id that has no binding tag to its slot in the array mapBindings returns;
     * slots 0 and 1 hold the root and the version view, which are found by their tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.appbar, 2);
        sViewsWithIds.put(R.id.collapsing_toolbar, 3);
        sViewsWithIds.put(R.id.hero, 4);
        sViewsWithIds.put(R.id.icon, 5);
        sViewsWithIds.put(R.id.name, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.chrome, 8);
    }
    // views
    public final android.support.design.widget.AppBarLayout appbar;
    public final android.webkit.WebView chrome;
    public final android.support.design.widget.CollapsingToolbarLayout collapsingToolbar;
    public final android.widget.RelativeLayout hero;
    public final android.widget.ImageView icon;
    private final android.support.design.widget.CoordinatorLayout mboundView0;
    public final android.widget.TextView name;
    public final android.support.v7.widget.Toolbar toolbar;
    public final android.widget.TextView version;


    public AboutActivityBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 9 is the slot count: the root, the version view, and the seven ids above in slots 2 to
        // 8.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.appbar = (android.support.design.widget.AppBarLayout) bindings[2];
        this.chrome = (android.webkit.WebView) bindings[8];
        this.collapsingToolbar = (android.support.design.widget.CollapsingToolbarLayout) bindings[3];
        this.hero = (android.widget.RelativeLayout) bindings[4];
        this.icon = (android.widget.ImageView) bindings[5];
        this.mboundView0 = (android.support.design.widget.CoordinatorLayout) bindings[0];
        // Views found through binding tags have their tag cleared once mapped.
        this.mboundView0.setTag(null);
        this.name = (android.widget.TextView) bindings[6];
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[7];
        this.version = (android.widget.TextView) bindings[1];
        this.version.setTag(null);
        setRootTag(root);
        // Sets the only dirty flag and requests a rebind, so the version text is written on the
        // first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear the flags under the lock, then touch views outside it; a flag set
            // while the views are being written is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

                    // Formats R.string.version with the two literal arguments and sets the result
                    // on the version view.
                    android.databinding.adapters.TextViewBindingAdapter.setText(this.version, version.getResources().getString(R.string.version, "1.7.2", "release"));
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    public static AboutActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static AboutActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<AboutActivityBinding>inflate(inflater, R.layout.about_activity, root, attachToRoot, bindingComponent);
    }
    public static AboutActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static AboutActivityBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then goes through the tag check in bind.
        return bind(inflater.inflate(R.layout.about_activity, null, false), bindingComponent);
    }
    public static AboutActivityBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static AboutActivityBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's root tag, for example a view inflated
        // from another layout, by throwing a RuntimeException that names the tag found.
        if (!"layout/about_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AboutActivityBinding(bindingComponent, view);
    }
}
