/*
 * Draws a composed icon in a square centred in its bounds. It builds an outline path for the
 * chosen shape and clips to it. Inside the clip it draws the background, then the image inset by
 * the padding, then, for the score shapes, a shade over the lower half. After the clip it adds the
 * dog ear's flap. The setters only store values; callers set bounds and call draw, and empty
 * bounds draw nothing.
 */
package ooo.oxo.apps.materialize.graphics;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * A composed icon: the image, inset by the padding, on the background, inside the shape.
 */
public class CompositeDrawable extends Drawable {

    public enum Shape {
        SQUARE, SQUARE_SCORE, SQUARE_DOG_EAR, ROUND, ROUND_SCORE
    }

    // Corner radius of the squares and size of the dog ear, as parts of the icon's size
    private static final float CORNER = 0.08f;
    private static final float EAR = 0.3f;

    // The score shades the lower half; the dog ear's flap is shaded darker
    private static final int SCORE_SHADE = 0x24000000;
    private static final int EAR_SHADE = 0x40000000;

    /**
     * One paint serves the image, the score shade and the flap, and its colour is set before each
     * use.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);

    private Shape shape = Shape.SQUARE;
    private Drawable background;
    private float padding;
    private Bitmap image;

    public void setShape(Shape shape) {
        // null falls back to SQUARE, so the switch in draw never sees null.
        this.shape = shape == null ? Shape.SQUARE : shape;
    }

    public void setBackground(Drawable background) {
        this.background = background;
    }

    /**
     * @param padding the gap between the shape's edge and the image, as a part of the icon's size
     */
    public void setPadding(float padding) {
        // Not range-checked: 0.25 moves each side in by a quarter, leaving half the size for the
        // image, and 0.5 leaves the image no width.
        this.padding = padding;
    }

    public void setImage(Bitmap image) {
        this.image = image;
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        // The shorter side sets the size, so bounds of 200×100 at the origin give a 100×100 frame
        // centred in them, from x 50 to 150.
        float size = Math.min(bounds.width(), bounds.height());
        if (size <= 0) {
            return;
        }
        RectF frame = new RectF(bounds.exactCenterX() - size / 2, bounds.exactCenterY() - size / 2,
                bounds.exactCenterX() + size / 2, bounds.exactCenterY() + size / 2);
        float ear = size * EAR;

        Path outline = new Path();
        switch (shape) {
            case ROUND:
            case ROUND_SCORE:
                outline.addOval(frame, Path.Direction.CW);
                break;
            case SQUARE_DOG_EAR:
                outline.moveTo(frame.left, frame.top);
                outline.lineTo(frame.right - ear, frame.top);
                outline.lineTo(frame.right, frame.top + ear);
                outline.lineTo(frame.right, frame.bottom);
                outline.lineTo(frame.left, frame.bottom);
                outline.close();
                break;
            default:
                // SQUARE and SQUARE_SCORE get a rounded square whose corner radius is 8% of the
                // size, which is 16 px on a 200 px icon.
                outline.addRoundRect(frame, size * CORNER, size * CORNER, Path.Direction.CW);
        }

        canvas.save();
        // Everything up to restore is clipped to the outline, so the background, image and score
        // shade all take the shape's edge.
        canvas.clipPath(outline);
        if (background != null) {
            background.setBounds(Math.round(frame.left), Math.round(frame.top),
                    Math.round(frame.right), Math.round(frame.bottom));
            background.draw(canvas);
        }
        if (image != null) {
            RectF inner = new RectF(frame);
            inner.inset(size * padding, size * padding);
            // The paint colour is set to opaque so the image is not drawn with the alpha that an
            // earlier shade colour left on the paint.
            paint.setColor(0xFF000000);
            canvas.drawBitmap(image, null, inner, paint);
        }
        if (shape == Shape.SQUARE_SCORE || shape == Shape.ROUND_SCORE) {
            paint.setColor(SCORE_SHADE);
            // The shade runs from the frame's vertical centre to its bottom and takes the
            // outline's edge from the clip.
            canvas.drawRect(frame.left, frame.centerY(), frame.right, frame.bottom, paint);
        }
        canvas.restore();

        // The flap is the triangle just inside the cut, the removed corner mirrored across its
        // diagonal, as if the corner were folded down.
        if (shape == Shape.SQUARE_DOG_EAR) {
            Path flap = new Path();
            flap.moveTo(frame.right - ear, frame.top);
            flap.lineTo(frame.right - ear, frame.top + ear);
            flap.lineTo(frame.right, frame.top + ear);
            flap.close();
            paint.setColor(EAR_SHADE);
            canvas.drawPath(flap, paint);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // TRANSLUCENT, because everything outside the shape stays transparent.
        return PixelFormat.TRANSLUCENT;
    }
}
