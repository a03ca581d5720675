/*
 * Binds the icon adjustment screen to an AdjustViewModel, an AppInfo and a transparency drawable.
 * Setters and the model's property callbacks each OR a bit into mDirtyFlags and request a rebind.
 * executeBindings takes and clears the flags under the lock. It then calls only the model getters
 * whose property bit is set, or whose group is selected by the whole-model bit 0x1 or the
 * invalidate-all bit 0x4000, and pushes those values to the preview views, radio groups, seek bar
 * and buttons. Only the model is observed, through slot 0; the app and the drawable change on
 * screen only when their setters are called again.
 */
package ooo.oxo.apps.materialize.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ooo.oxo.apps.materialize.BR;
import ooo.oxo.apps.materialize.R;

@SuppressWarnings("unused")
public class AdjustActivityBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Views that have ids but no binding expression go to slots 11 to 18; slots 0 to 10 hold
        // the root and the views found through binding tags.
        sViewsWithIds.put(R.id.compose, 11);
        sViewsWithIds.put(R.id.shape_square, 12);
        sViewsWithIds.put(R.id.shape_square_score, 13);
        sViewsWithIds.put(R.id.shape_square_dog_ear, 14);
        sViewsWithIds.put(R.id.shape_round, 15);
        sViewsWithIds.put(R.id.shape_round_score, 16);
        sViewsWithIds.put(R.id.color_white, 17);
        sViewsWithIds.put(R.id.cancel, 18);
    }
    // views
    public final android.widget.Button cancel;
    public final android.widget.RadioButton colorInfinite;
    public final android.widget.RadioButton colorWhite;
    public final android.widget.RadioGroup colors;
    public final android.widget.LinearLayout compose;
    public final android.widget.ImageView icon;
    public final android.widget.Button install;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.ImageButton more;
    public final android.widget.SeekBar padding;
    public final ooo.oxo.apps.materialize.widget.CompositeView result;
    public final android.widget.Button save;
    public final android.widget.RadioGroup shape;
    public final android.widget.RadioButton shapeRound;
    public final android.widget.RadioButton shapeRoundScore;
    public final android.widget.RadioButton shapeSquare;
    public final android.widget.RadioButton shapeSquareDogEar;
    public final android.widget.RadioButton shapeSquareScore;
    public final ooo.oxo.apps.materialize.widget.CompositeView stencil;
    // variables
    private ooo.oxo.apps.materialize.AdjustViewModel mAdjust;
    private ooo.oxo.apps.materialize.AppInfo mApp;
    private android.graphics.drawable.Drawable mTransparency;

    public AdjustActivityBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observed-object slot, which setAdjust fills through
        // updateRegistration(0, ...).
        super(bindingComponent, root, 1);
        // 19 slots: the root, ten tagged views in slots 1 to 10, and eight id-only views in slots
        // 11 to 18.
        final Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        this.cancel = (android.widget.Button) bindings[18];
        this.colorInfinite = (android.widget.RadioButton) bindings[7];
        // Tagged views have their binding tag cleared after mapping.
        this.colorInfinite.setTag(null);
        this.colorWhite = (android.widget.RadioButton) bindings[17];
        this.colors = (android.widget.RadioGroup) bindings[6];
        this.colors.setTag(null);
        this.compose = (android.widget.LinearLayout) bindings[11];
        this.icon = (android.widget.ImageView) bindings[1];
        this.icon.setTag(null);
        this.install = (android.widget.Button) bindings[9];
        this.install.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.more = (android.widget.ImageButton) bindings[8];
        this.more.setTag(null);
        this.padding = (android.widget.SeekBar) bindings[5];
        this.padding.setTag(null);
        this.result = (ooo.oxo.apps.materialize.widget.CompositeView) bindings[3];
        this.result.setTag(null);
        this.save = (android.widget.Button) bindings[10];
        this.save.setTag(null);
        this.shape = (android.widget.RadioGroup) bindings[4];
        this.shape.setTag(null);
        this.shapeRound = (android.widget.RadioButton) bindings[15];
        this.shapeRoundScore = (android.widget.RadioButton) bindings[16];
        this.shapeSquare = (android.widget.RadioButton) bindings[12];
        this.shapeSquareDogEar = (android.widget.RadioButton) bindings[14];
        this.shapeSquareScore = (android.widget.RadioButton) bindings[13];
        this.stencil = (ooo.oxo.apps.materialize.widget.CompositeView) bindings[2];
        this.stencil.setTag(null);
        setRootTag(root);
        // Starts with only the invalidate-all bit set; every mask in executeBindings includes that
        // bit, so the first pass writes every bound attribute.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits rather than ORing into them, since 0x4000 alone
                // already selects every branch.
                mDirtyFlags = 0x4000L;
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
        // Each id is sent to its typed setter; a value of the wrong type makes the cast throw
        // ClassCastException, and an unknown id returns false with nothing changed.
        boolean variableSet = true;
        // The ids must match the ids passed to notifyPropertyChanged in the setters below.
        if (BR.adjust == variableId) {
            setAdjust((ooo.oxo.apps.materialize.AdjustViewModel) variable);
        }
        else if (BR.app == variableId) {
            setApp((ooo.oxo.apps.materialize.AppInfo) variable);
        }
        else if (BR.transparency == variableId) {
            setTransparency((android.graphics.drawable.Drawable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdjust(ooo.oxo.apps.materialize.AdjustViewModel Adjust) {
        // Moves the property listener in slot 0 from the previous model to this one, so property
        // callbacks reach onFieldChange case 0 from the current model.
        updateRegistration(0, Adjust);
        this.mAdjust = Adjust;
        synchronized(this) {
            // Bit 0x1 is part of every adjust mask, so setting a new model, or null, refreshes
            // every view that depends on the model on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.adjust);
        super.requestRebind();
    }
    public ooo.oxo.apps.materialize.AdjustViewModel getAdjust() {
        return mAdjust;
    }

    public void setApp(ooo.oxo.apps.materialize.AppInfo App) {
        // Only the reference is stored; the AppInfo is not observed, so changes inside it appear
        // only after setApp is called again.
        this.mApp = App;
        synchronized(this) {
            // Bit 0x2 selects the icon image and the enabled state of install, more and save.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.app);
        super.requestRebind();
    }
    public ooo.oxo.apps.materialize.AppInfo getApp() {
        return mApp;
    }

    public void setTransparency(android.graphics.drawable.Drawable Transparency) {
        // Bit 0x4 selects the background of icon, result and stencil.
        this.mTransparency = Transparency;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.transparency);
        super.requestRebind();
    }
    public android.graphics.drawable.Drawable getTransparency() {
        return mTransparency;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0, the adjust model, is the only observed object; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeAdjust((ooo.oxo.apps.materialize.AdjustViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a model property id into its own dirty bit and returns true for known ids, so the
     * change leads to a rebind; for example BR.padding sets 0x10, which only the 0x4011 masks in
     * executeBindings test.
     */
    private boolean onChangeAdjust(ooo.oxo.apps.materialize.AdjustViewModel Adjust, int fieldId) {
        // Field id BR._all means the whole model changed, so the adjust flag is set, which covers every
        // adjust property.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        if (fieldId == BR.background) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        if (fieldId == BR.backgroundRadioId) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        if (fieldId == BR.backgroundWatcher) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        if (fieldId == BR.infinite) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        if (fieldId == BR.padding) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        if (fieldId == BR.paddingMax) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        if (fieldId == BR.paddingValue) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        if (fieldId == BR.paddingWatcher) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        if (fieldId == BR.shape) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        if (fieldId == BR.shapeRadioId) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        if (fieldId == BR.shapeWatcher) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // Unknown property ids leave the flags unchanged.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock so that bits set by a callback during the view
            // writes survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when adjust or app is null: null drawables and
        // listeners, 0 for ids and sizes, false for enabled states.
        android.widget.RadioGroup.OnCheckedChangeListener adjustBackgroundWatcher = null;
        int adjustShapeRadioId = 0;
        boolean adjustInfiniteNotNull = false;
        boolean appNotNull = false;
        android.graphics.Bitmap appIcon = null;
        int adjustPaddingValue = 0;
        int adjustBackgroundRadioId = 0;
        android.databinding.adapters.SeekBarBindingAdapter.OnProgressChanged adjustPaddingWatcher = null;
        float adjustPadding = 0f;
        int adjustPaddingMax = 0;
        ooo.oxo.apps.materialize.AdjustViewModel adjust = mAdjust;
        android.graphics.drawable.Drawable transparency = mTransparency;
        android.widget.RadioGroup.OnCheckedChangeListener adjustShapeWatcher = null;
        ooo.oxo.apps.materialize.graphics.CompositeDrawable.Shape adjustShape = null;
        ooo.oxo.apps.materialize.AppInfo app = mApp;
        android.graphics.drawable.Drawable adjustBackground = null;

        // 0x7ff9 is the union of the adjust bits (0x1 and 0x8 through 0x2000) with 0x4000; when
        // only 0x2 or 0x4 is set, the model is not read at all.
        if ((dirtyFlags & 0x7ff9L) != 0) {

            // Each mask is 0x4000 | 0x1 | one property bit; for background that is 0x4000 | 0x0008
            // | 0x0001 = 0x4009.
            if ((dirtyFlags & 0x4009L) != 0) {

                if (adjust != null) {
                    // read adjust.getBackground()
                    adjustBackground = adjust.getBackground();
                }
            }
            // getInfinite is read only to test it for null, and the result enables or disables the
            // infinite color option.
            if ((dirtyFlags & 0x6001L) != 0) {

                // read adjust.getInfinite() != null
                adjustInfiniteNotNull = (adjust != null ? adjust.getInfinite() : null) != null;
            }
            if ((dirtyFlags & 0x4201L) != 0) {

                if (adjust != null) {
                    // read adjust.getPaddingWatcher()
                    adjustPaddingWatcher = adjust.getPaddingWatcher();
                }
            }
            if ((dirtyFlags & 0x4021L) != 0) {

                if (adjust != null) {
                    // read adjust.getShape()
                    adjustShape = adjust.getShape();
                }
            }
            if ((dirtyFlags & 0x4011L) != 0) {

                if (adjust != null) {
                    // read adjust.getPadding()
                    adjustPadding = adjust.getPadding();
                }
            }
            // For example, a BR.paddingMax callback sets 0x100; 0x100 & 0x4101 is nonzero, so only
            // getPaddingMax is read here and only setMax runs below.
            if ((dirtyFlags & 0x4101L) != 0) {

                if (adjust != null) {
                    // read adjust.getPaddingMax()
                    adjustPaddingMax = adjust.getPaddingMax();
                }
            }
            if ((dirtyFlags & 0x4081L) != 0) {

                if (adjust != null) {
                    // read adjust.getShapeWatcher()
                    adjustShapeWatcher = adjust.getShapeWatcher();
                }
            }
            if ((dirtyFlags & 0x5001L) != 0) {

                if (adjust != null) {
                    // read adjust.getBackgroundWatcher()
                    adjustBackgroundWatcher = adjust.getBackgroundWatcher();
                }
            }
            if ((dirtyFlags & 0x4041L) != 0) {

                if (adjust != null) {
                    // read adjust.getShapeRadioId()
                    adjustShapeRadioId = adjust.getShapeRadioId();
                }
            }
            if ((dirtyFlags & 0x4801L) != 0) {

                if (adjust != null) {
                    // read adjust.getBackgroundRadioId()
                    adjustBackgroundRadioId = adjust.getBackgroundRadioId();
                }
            }
            if ((dirtyFlags & 0x4401L) != 0) {

                if (adjust != null) {
                    // read adjust.getPaddingValue()
                    adjustPaddingValue = adjust.getPaddingValue();
                }
            }
        }
        // The app values are read whenever bit 0x2 or 0x4000 is set; a null app leaves the icon
        // null and appNotNull false.
        if ((dirtyFlags & 0x4002L) != 0) {

            if (app != null) {
                // read app.icon
                appIcon = app.icon;
            }


            // read app != null
            appNotNull = (app) != (null);
        }

        // Each view write below is guarded by the same mask as the read it uses, so a single
        // property change touches only its own views.
        if ((dirtyFlags & 0x6001L) != 0) {

            this.colorInfinite.setEnabled(adjustInfiniteNotNull);
        }
        if ((dirtyFlags & 0x4801L) != 0) {

            // Checks the radio button whose id the model reports.
            android.databinding.adapters.RadioGroupBindingAdapter.setCheckedButton(this.colors, adjustBackgroundRadioId);
        }
        if ((dirtyFlags & 0x5001L) != 0) {

            // Installs the model's listener with no inverse listener, so checked changes reach the
            // model only through its own watcher.
            android.databinding.adapters.RadioGroupBindingAdapter.setListeners(this.colors, adjustBackgroundWatcher, (android.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x4004L) != 0) {

            // The same transparency drawable becomes the background of all three views.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.icon, transparency);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.result, transparency);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.stencil, transparency);
        }
        if ((dirtyFlags & 0x4002L) != 0) {

            // The same bitmap feeds the plain icon and the result preview, and the three actions
            // are enabled only while an app is set.
            this.icon.setImageBitmap(appIcon);
            this.install.setEnabled(appNotNull);
            this.more.setEnabled(appNotNull);
            this.result.setImage(appIcon);
            this.save.setEnabled(appNotNull);
        }
        if ((dirtyFlags & 0x4101L) != 0) {

            // The max is set before the progress so that a progress changing in the same pass is
            // clamped against the new max; for example, going from max 0 to 100 with progress 50,
            // setting the progress first would clamp it to 0.
            this.padding.setMax(adjustPaddingMax);
        }
        if ((dirtyFlags & 0x4401L) != 0) {

            android.databinding.adapters.SeekBarBindingAdapter.setProgress(this.padding, adjustPaddingValue);
        }
        if ((dirtyFlags & 0x4201L) != 0) {

            // Only the progress-changed callback is attached; the start-tracking, stop-tracking
            // and inverse listeners are passed as null.
            android.databinding.adapters.SeekBarBindingAdapter.setOnSeekBarChangeListener(this.padding, (android.databinding.adapters.SeekBarBindingAdapter.OnStartTrackingTouch)null, (android.databinding.adapters.SeekBarBindingAdapter.OnStopTrackingTouch)null, adjustPaddingWatcher, (android.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x4009L) != 0) {

            // Here result and stencil get the same background, padding and shape, so the two
            // previews stay in step.
            this.result.setCanvasBackground(adjustBackground);
            this.stencil.setCanvasBackground(adjustBackground);
        }
        if ((dirtyFlags & 0x4011L) != 0) {

            this.result.setPadding(adjustPadding);
            this.stencil.setPadding(adjustPadding);
        }
        if ((dirtyFlags & 0x4021L) != 0) {

            this.result.setShape(adjustShape);
            this.stencil.setShape(adjustShape);
        }
        if ((dirtyFlags & 0x4041L) != 0) {

            // Same checked-button and listener handling as the colors group, applied to the shape
            // choices.
            android.databinding.adapters.RadioGroupBindingAdapter.setCheckedButton(this.shape, adjustShapeRadioId);
        }
        if ((dirtyFlags & 0x4081L) != 0) {

            android.databinding.adapters.RadioGroupBindingAdapter.setListeners(this.shape, adjustShapeWatcher, (android.databinding.InverseBindingListener)null);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adjust
        flag 1 (0x2L): app
        flag 2 (0x4L): transparency
        flag 3 (0x8L): adjust.background
        flag 4 (0x10L): adjust.padding
        flag 5 (0x20L): adjust.shape
        flag 6 (0x40L): adjust.shapeRadioId
        flag 7 (0x80L): adjust.shapeWatcher
        flag 8 (0x100L): adjust.paddingMax
        flag 9 (0x200L): adjust.paddingWatcher
        flag 10 (0x400L): adjust.paddingValue
        flag 11 (0x800L): adjust.backgroundRadioId
        flag 12 (0x1000L): adjust.backgroundWatcher
        flag 13 (0x2000L): adjust.infinite
        flag 14 (0x4000L): null
    flag mapping end*/

    public static AdjustActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static AdjustActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<AdjustActivityBinding>inflate(inflater, R.layout.adjust_activity, root, attachToRoot, bindingComponent);
    }
    public static AdjustActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static AdjustActivityBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through the tag check in bind.
        return bind(inflater.inflate(R.layout.adjust_activity, null, false), bindingComponent);
    }
    public static AdjustActivityBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static AdjustActivityBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag is accepted; any other view, such as one from the
        // about layout, throws with the tag it had.
        if (!"layout/adjust_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdjustActivityBinding(bindingComponent, view);
    }
}
