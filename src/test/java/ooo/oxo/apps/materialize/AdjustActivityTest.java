/*
 * Drives the icon adjust screen under Robolectric against apps installed through Device, and
 * checks what it produces by drawing views into bitmaps and reading single pixels. Each test calls
 * open, which starts the screen for one component and waits until its data binding has no pending
 * work. After each change, result waits again so that the drawn preview reflects that change. The
 * tests cover the shape, background and padding choices, when the infinite background is offered,
 * the shortcut that install broadcasts, the PNG that save writes and a restarted launcher shows,
 * and the cancel, more and missing-app paths.
 */
package ooo.oxo.apps.materialize;

import android.content.ComponentName;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ooo.oxo.apps.materialize.databinding.AdjustActivityBinding;
import ooo.oxo.apps.materialize.util.SortedListAdapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Native graphics mode makes Canvas drawing produce real pixels, and every getPixel assertion
 * below depends on those pixels.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AdjustActivityTest {

    /**
     * The colour Mail's icon is installed with, so pixels read back from previews, stencils and
     * saved files can be compared against it.
     */
    private static final int RED = 0xFFD32F2F;

    /**
     * Replaced by each call to open, so a second open in the same test leaves these pointing at
     * the new screen.
     */
    private AdjustActivity activity;
    private AdjustActivityBinding binding;

    /**
     * setup() takes the activity through create, start and resume, so its views exist before the
     * binding is looked up.
     */
    private void open(ComponentName component) {
        activity = Robolectric.buildActivity(AdjustActivity.class, new Intent()
                .putExtra(AdjustActivity.EXTRA_COMPONENT, component)).setup().get();
        // setContentView puts the layout root as the first child of the content frame, and
        // getBinding returns the binding already attached to that root.
        binding = DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        // Waiting here lets the views show the view model's first state before any test reads
        // them.
        Device.settle(() -> !binding.hasPendingBindings());
    }

    /**
     * The bitmap takes the view's laid-out size, so the view must already have been measured;
     * Bitmap.createBitmap rejects a zero width or height.
     */
    private static Bitmap draw(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    private Bitmap result() {
        // check, performClick and setProgress only schedule binding updates, so without this wait
        // the picture could still show the previous choice.
        Device.settle(() -> !binding.hasPendingBindings());
        return draw(binding.result);
    }

    @Test
    public void everyShapeBackgroundAndPaddingGivesItsOwnResult() {
        open(Device.install("com.example.mail", "Mail", RED, true));
        // Mail's icon is a full square of RED, so its whole border is one opaque colour and
        // infinite is enabled.
        assertTrue(binding.colorInfinite.isEnabled());

        List<Bitmap> results = new ArrayList<>();
        for (int shape : new int[]{R.id.shape_square, R.id.shape_square_score, R.id.shape_square_dog_ear,
                R.id.shape_round, R.id.shape_round_score}) {
            binding.shape.check(shape);
            results.add(result());
        }
        binding.colorInfinite.performClick();
        results.add(result());
        // Infinite continues the icon's edge colour to the shape's edge
        Bitmap infinite = results.get(results.size() - 1);
        // Two pixels below the top edge, at the horizontal middle, lies the shape's margin, which
        // with infinite takes the icon's edge colour instead of white.
        assertEquals(RED, infinite.getPixel(infinite.getWidth() / 2, 2));
        // The padding steps keep the last shape and the infinite background, so only the padding
        // separates these two results from the previous one.
        binding.padding.setProgress(binding.padding.getMax());
        results.add(result());
        binding.padding.setProgress(0);
        results.add(result());

        for (int i = 0; i < results.size(); i++) {
            // Starting j at i + 1 compares each pair once, and the message names the two indices
            // that matched.
            for (int j = i + 1; j < results.size(); j++) {
                assertFalse(i + " and " + j + " look the same", results.get(i).sameAs(results.get(j)));
            }
        }
        // The stencil has the shape and background but not the icon, whose middle is white
        Bitmap stencil = draw(binding.stencil);
        // Two pixels above the centre still falls inside the white square drawn in the middle of
        // the installed icon. The same point is then read from the last result, which is drawn at
        // the stencil's size.
        int x = stencil.getWidth() / 2, y = stencil.getHeight() / 2 - 2;
        assertEquals(RED, stencil.getPixel(x, y));
        assertEquals(Color.WHITE, results.get(results.size() - 1).getPixel(x, y));
    }

    @Test
    public void infiniteIsNotOfferedWhenTheIconsBorderIsNotOneOpaqueColour() {
        open(Device.install("com.example.maps", "Maps", 0xFF388E3C, false));
        assertFalse(binding.colorInfinite.isEnabled());
    }

    @Test
    public void installBroadcastsAShortcutToTheAppWithTheComposedIcon() {
        ComponentName mail = Device.install("com.example.mail", "Mail", RED, true);
        open(mail);
        binding.shape.check(R.id.shape_round);
        // Waits for the round shape to reach the binding, so install composes the icon with that
        // shape.
        result();
        binding.install.performClick();

        List<Intent> broadcasts = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        // Only the newest broadcast is read, since earlier work may already have sent others.
        Intent shortcut = broadcasts.get(broadcasts.size() - 1);
        assertEquals("com.android.launcher.action.INSTALL_SHORTCUT", shortcut.getAction());
        Intent launch = shortcut.getParcelableExtra(Intent.EXTRA_SHORTCUT_INTENT);
        assertEquals(mail, launch.getComponent());
        assertEquals(Intent.ACTION_MAIN, launch.getAction());
        assertEquals("Mail", shortcut.getStringExtra(Intent.EXTRA_SHORTCUT_NAME));
        Bitmap icon = shortcut.getParcelableExtra(Intent.EXTRA_SHORTCUT_ICON);
        // Round: the corners are clear, the middle holds the icon
        assertEquals(Color.TRANSPARENT, icon.getPixel(0, 0));
        assertEquals(Color.WHITE, icon.getPixel(icon.getWidth() / 2, icon.getHeight() / 2));
    }

    /**
     * The colour at the top middle of the app's saved icon as the panel shows it, once shown.
     */
    private static int shownTop(RecyclerView panel, ComponentName component) {
        Device.settle(() -> Device.iconsShown(panel));
        SortedListAdapter<?, ?> adapter = (SortedListAdapter<?, ?>) panel.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            AppInfo app = (AppInfo) adapter.data.get(i);
            if (app.component.equals(component)) {
                // Checks that the launcher's app entry points at the file save writes, and not at
                // some other image.
                assertEquals(AppInfo.cacheFile(panel.getContext(), component), app.cache);
                Bitmap shown = draw(panel.getChildAt(i).findViewById(R.id.icon));
                return shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 40);
            }
        }
        // Reached only when no item in the adapter has the component.
        throw new AssertionError(component + " not shown");
    }

    /**
     * The launcher started again: the top colours of Mail's icon in the recent panel and in a search.
     */
    private static List<Integer> mailShown(ComponentName mail) {
        LauncherActivity launcher = LauncherActivityTest.start();
        int recent = shownTop((RecyclerView) launcher.findViewById(R.id.recent), mail);
        ((EditText) launcher.findViewById(R.id.keyword)).setText("mail");
        // The search panel's icons load after the keyword is set; shownTop waits for them before
        // reading.
        return Arrays.asList(recent, shownTop((RecyclerView) launcher.findViewById(R.id.search), mail));
    }

    @Test
    public void saveWritesThePngThatTheLauncherThenShows() throws IOException {
        ComponentName mail = Device.install("com.example.mail", "Mail", RED, true);
        open(mail);
        binding.save.performClick();

        File saved = AppInfo.cacheFile(activity, mail);
        Bitmap png = BitmapFactory.decodeStream(new FileInputStream(saved));
        // White background around the padded icon
        assertEquals(Color.WHITE, png.getPixel(png.getWidth() / 2, png.getHeight() / 40));
        // A quarter of the way down falls within the icon's red area, below the white padding.
        assertEquals(RED, png.getPixel(png.getWidth() / 2, png.getHeight() / 4));
        assertEquals(Arrays.asList(Color.WHITE, Color.WHITE), mailShown(mail));

        // Saved again in the same session, with the icon's own colour around it
        open(mail);
        binding.colorInfinite.performClick();
        result();
        binding.save.performClick();
        assertEquals(Arrays.asList(RED, RED), mailShown(mail));
    }

    @Test
    public void anAppThatIsGoneClosesTheScreen() {
        // This component was never installed, so the screen finishes itself during setup and the
        // test never opens a binding.
        activity = Robolectric.buildActivity(AdjustActivity.class, new Intent().putExtra(
                AdjustActivity.EXTRA_COMPONENT, new ComponentName("com.example.gone", "Main"))).setup().get();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void cancelClosesAndMoreOpensAbout() {
        open(Device.install("com.example.mail", "Mail", RED, true));
        // more starts the about screen but leaves this one open; cancel alone closes it.
        binding.more.performClick();
        assertEquals(AboutActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertFalse(activity.isFinishing());
        binding.cancel.performClick();
        assertTrue(activity.isFinishing());
    }
}
