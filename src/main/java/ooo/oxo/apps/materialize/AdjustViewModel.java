/*
 * Holds the adjust screen's choices and lets data binding observe them. Each watcher handed to the
 * layout updates one backing field. It then notifies both that raw id or value and the property
 * derived from it, so the preview redraws; a repeat of the current value is ignored. The
 * background derives from the radio id, falling back to white, and the padding derives from the
 * seek bar value. The constructor checks the icon's border once to decide whether the
 * continued-edge background exists.
 */
package ooo.oxo.apps.materialize;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.databinding.adapters.SeekBarBindingAdapter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.widget.RadioGroup;

import ooo.oxo.apps.materialize.graphics.CompositeDrawable;

/**
 * The adjust screen's choices: the shape, the background and the padding, each changed by its
 * radio group or seek bar through a watcher.
 */
public class AdjustViewModel extends BaseObservable {

    /**
     * Also the seek bar's maximum, exposed through getPaddingMax.
     */
    private static final int PADDING_MAX = 100;

    // At the far end of the seek bar the image sits a quarter of the icon's size inside the shape
    private static final float PADDING_SCALE = 0.25f / PADDING_MAX;

    private final Drawable white = new ColorDrawable(Color.WHITE);

    // The icon's edge colour, continued; null when the icon's border is not one opaque colour
    private final Drawable infinite;

    private CompositeDrawable.Shape shape = CompositeDrawable.Shape.SQUARE;
    private int shapeRadioId = R.id.shape_square;
    private int backgroundRadioId = R.id.color_white;
    /**
     * Starts at 40 of 100, which getPadding turns into 40 × 0.0025 = 0.1 of the icon's size.
     */
    private int paddingValue = PADDING_MAX * 2 / 5;

    private final RadioGroup.OnCheckedChangeListener shapeWatcher = (group, checkedId) -> {
        // An id equal to the stored one returns without notifying, so a check that changes nothing
        // raises no change events.
        if (checkedId == shapeRadioId) {
            return;
        }
        shapeRadioId = checkedId;
        shape = shapeOf(checkedId);
        // Both ids are notified because getShape derives from shapeRadioId; notifying only the id
        // would leave the preview's shape stale.
        notifyPropertyChanged(BR.shapeRadioId);
        notifyPropertyChanged(BR.shape);
    };

    private final RadioGroup.OnCheckedChangeListener backgroundWatcher = (group, checkedId) -> {
        if (checkedId == backgroundRadioId) {
            return;
        }
        backgroundRadioId = checkedId;
        notifyPropertyChanged(BR.backgroundRadioId);
        // background has no field of its own, since getBackground reads backgroundRadioId; it must
        // therefore be notified whenever the id changes.
        notifyPropertyChanged(BR.background);
    };

    private final SeekBarBindingAdapter.OnProgressChanged paddingWatcher = (seekBar, progress, fromUser) -> {
        if (progress == paddingValue) {
            return;
        }
        paddingValue = progress;
        notifyPropertyChanged(BR.paddingValue);
        // padding is paddingValue scaled, so the two are notified together.
        notifyPropertyChanged(BR.padding);
    };

    public AdjustViewModel(Bitmap icon) {
        Integer edge = edgeColor(icon);
        // When the border is not one opaque colour, infinite stays null and getBackground gives
        // white even if the infinite radio is checked.
        infinite = edge == null ? null : new ColorDrawable(edge);
    }

    private static CompositeDrawable.Shape shapeOf(int radioId) {
        switch (radioId) {
            case R.id.shape_square_score:
                return CompositeDrawable.Shape.SQUARE_SCORE;
            case R.id.shape_square_dog_ear:
                return CompositeDrawable.Shape.SQUARE_DOG_EAR;
            case R.id.shape_round:
                return CompositeDrawable.Shape.ROUND;
            case R.id.shape_round_score:
                return CompositeDrawable.Shape.ROUND_SCORE;
            default:
                // Any id not listed, the plain square's included, maps to SQUARE.
                return CompositeDrawable.Shape.SQUARE;
        }
    }

    /**
     * The colour of every pixel on the icon's border, or null when they are not all one opaque
     * colour.
     */
    static Integer edgeColor(Bitmap icon) {
        if (icon == null) {
            return null;
        }
        int color = icon.getPixel(0, 0);
        // A transparent or partly transparent corner rejects the icon at once, so only an opaque
        // colour can be continued.
        if (Color.alpha(color) != 0xFF) {
            return null;
        }
        // The loops cover the top and bottom rows and the left and right columns. On a 1×1 icon
        // right and bottom are 0, so the single pixel is compared with itself and passes.
        int right = icon.getWidth() - 1, bottom = icon.getHeight() - 1;
        for (int x = 0; x <= right; x++) {
            if (icon.getPixel(x, 0) != color || icon.getPixel(x, bottom) != color) {
                return null;
            }
        }
        for (int y = 0; y <= bottom; y++) {
            if (icon.getPixel(0, y) != color || icon.getPixel(right, y) != color) {
                return null;
            }
        }
        return color;
    }

    @Bindable
    public CompositeDrawable.Shape getShape() {
        return shape;
    }

    @Bindable
    public int getShapeRadioId() {
        return shapeRadioId;
    }

    @Bindable
    public RadioGroup.OnCheckedChangeListener getShapeWatcher() {
        return shapeWatcher;
    }

    @Bindable
    public Drawable getBackground() {
        // For example, with color_infinite checked but infinite null, white is returned.
        return backgroundRadioId == R.id.color_infinite && infinite != null ? infinite : white;
    }

    @Bindable
    public int getBackgroundRadioId() {
        return backgroundRadioId;
    }

    @Bindable
    public RadioGroup.OnCheckedChangeListener getBackgroundWatcher() {
        return backgroundWatcher;
    }

    @Bindable
    public Drawable getInfinite() {
        return infinite;
    }

    @Bindable
    public float getPadding() {
        return paddingValue * PADDING_SCALE;
    }

    @Bindable
    public int getPaddingMax() {
        return PADDING_MAX;
    }

    @Bindable
    public int getPaddingValue() {
        return paddingValue;
    }

    @Bindable
    public SeekBarBindingAdapter.OnProgressChanged getPaddingWatcher() {
        return paddingWatcher;
    }
}
