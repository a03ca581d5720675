/*
 * Runs the about screen under Robolectric and checks it end to end. The layout must show the app
 * name, a version built from the version string resource, and an icon. The web view must have
 * loaded the bundled page, whose text must contain Glide. The up button must finish the activity.
 */
package ooo.oxo.apps.materialize;

import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.util.Scanner;

import ooo.oxo.apps.materialize.databinding.AboutActivityBinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {

    @Test
    public void showsNameVersionAndPageAndUpCloses() throws Exception {
        AboutActivity activity = Robolectric.buildActivity(AboutActivity.class).setup().get();
        // The bound root is the first child of the content frame, and getBinding recovers the
        // binding that setContentView made for it.
        AboutActivityBinding binding = android.databinding.DataBindingUtil.getBinding(
                ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));

        assertEquals(activity.getString(R.string.app_name), binding.name.getText().toString());
        // Expects this version name and build type, so a change to either must update these
        // arguments.
        assertEquals(activity.getString(R.string.version, "1.7.2", "release"), binding.version.getText().toString());
        assertNotNull(binding.icon.getDrawable());

        String url = shadowOf(binding.chrome).getLastLoadedUrl();
        assertEquals("file:///android_asset/about.html", url);
        try (InputStream page = activity.getAssets().open(url.substring("file:///android_asset/".length()))) {
            // The \A delimiter makes next() return the whole stream as one token.
            assertTrue(new Scanner(page).useDelimiter("\\A").next().contains("Glide"));
        }

        assertNotNull(activity.getSupportActionBar());
        assertNotNull(binding.toolbar.getNavigationIcon());
        // Clicking home goes through AppCompat to onSupportNavigateUp, which finishes the
        // activity.
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
    }
}
