/*
 * Tests the adjust view model's edge-colour rule on 8-by-8 bitmaps filled with a border colour,
 * with a white centre and one odd pixel set where each case needs it. A border is accepted only
 * when every edge pixel has the same fully opaque colour; otherwise edgeColor is null and infinite
 * leaves the background white.
 */
package ooo.oxo.apps.materialize;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class AdjustViewModelTest {

    /**
     * Placing the odd pixel at (3,3) keeps the border intact, while 0 or 7 in either coordinate
     * puts it on the edge.
     */
    private static Bitmap icon(int border, int x, int y, int odd) {
        Bitmap icon = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        icon.eraseColor(border);
        icon.setPixel(4, 4, Color.WHITE);
        icon.setPixel(x, y, odd);
        return icon;
    }

    private static int background(Bitmap icon) {
        AdjustViewModel adjust = new AdjustViewModel(icon);
        // Simulates the infinite radio button being checked, passing a null group, and then reads
        // the resulting solid background colour.
        adjust.getBackgroundWatcher().onCheckedChanged(null, R.id.color_infinite);
        return ((ColorDrawable) adjust.getBackground()).getColor();
    }

    @Test
    public void infiniteIsTheBorderColourOnlyWhenTheWholeBorderIsOneOpaqueColour() {
        // The blue pixel lies inside the icon, so the red border still counts as one colour.
        assertEquals(Color.RED, background(icon(Color.RED, 3, 3, Color.BLUE)));

        assertNull(AdjustViewModel.edgeColor(icon(Color.RED, 7, 3, Color.BLUE)));
        assertNull(AdjustViewModel.edgeColor(icon(Color.RED, 3, 7, Color.BLUE)));
        // A border at half alpha is one colour but not opaque, so it is rejected.
        assertNull(AdjustViewModel.edgeColor(icon(0x80FF0000, 3, 3, Color.BLUE)));
        assertNull(AdjustViewModel.edgeColor(null));
        // Not offered, infinite leaves the background white
        assertEquals(Color.WHITE, background(icon(Color.RED, 0, 3, Color.BLUE)));
    }
}
