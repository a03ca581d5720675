/*
 * Draws a CompositeDrawable over its content area, inside the view's own padding. Each setter
 * forwards to the drawable and invalidates, so every change redraws. onDraw sets the bounds on
 * each pass, so changes of size and padding are followed.
 */
package ooo.oxo.apps.materialize.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import ooo.oxo.apps.materialize.graphics.CompositeDrawable;

/**
 * Shows a {@link CompositeDrawable} over its content area and redraws on each change.
 */
public class CompositeView extends View {

    private final CompositeDrawable drawable = new CompositeDrawable();

    public CompositeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setShape(CompositeDrawable.Shape shape) {
        drawable.setShape(shape);
        invalidate();
    }

    /**
     * Named setCanvasBackground because setBackground already sets the view's own background.
     */
    public void setCanvasBackground(Drawable background) {
        drawable.setBackground(background);
        invalidate();
    }

    /**
     * Takes a fraction of the icon's size. It sits beside View's four-int setPadding, which still
     * sets the view padding that onDraw reads.
     */
    public void setPadding(float padding) {
        drawable.setPadding(padding);
        invalidate();
    }

    public void setImage(Bitmap image) {
        drawable.setImage(image);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        drawable.setBounds(getPaddingLeft(), getPaddingTop(),
                getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
        drawable.draw(canvas);
    }
}
