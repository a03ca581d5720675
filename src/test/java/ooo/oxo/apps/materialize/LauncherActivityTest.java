/*
 * Tests the launcher's recent and search panels against three apps installed before each test:
 * Mail and Music with square icons and Maps with a disc. start builds the launcher and waits until
 * every row of the recent panel shows its icon, and AdjustActivityTest reuses it. Rows are matched
 * to apps through the adapters' data lists by position, and each click is checked by the adjust
 * screen that it starts for a result.
 */
package ooo.oxo.apps.materialize;

import android.content.ComponentName;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LauncherActivityTest {

    private ComponentName mail, maps, music;

    /**
     * Runs before each test, so every test starts from the same three installed apps.
     */
    @Before
    public void installApps() {
        mail = Device.install("com.example.mail", "Mail", 0xFFD32F2F, true);
        maps = Device.install("com.example.maps", "Maps", 0xFF388E3C, false);
        music = Device.install("com.example.music", "Music", 0xFFF57C00, true);
    }

    /**
     * Package-private so the adjust tests can restart the launcher and read what it shows
     * afterwards.
     */
    static LauncherActivity start() {
        LauncherActivity activity = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        RecyclerView recent = (RecyclerView) activity.findViewById(R.id.recent);
        Device.settle(() -> Device.iconsShown(recent));
        return activity;
    }

    /**
     * Child index i is taken as adapter position i, which holds once iconsShown has found one
     * child per item.
     */
    private static List<ComponentName> shown(RecyclerView panel) {
        List<ComponentName> components = new ArrayList<>();
        for (int i = 0; i < panel.getChildCount(); i++) {
            components.add(appAt(panel, i).component);
        }
        return components;
    }

    /**
     * The two panels use different adapter classes, and each exposes its own data list.
     */
    private static AppInfo appAt(RecyclerView panel, int position) {
        RecyclerView.Adapter<?> adapter = panel.getAdapter();
        return adapter instanceof LauncherRecentAdapter
                ? ((LauncherRecentAdapter) adapter).data.get(position)
                : ((LauncherSearchAdapter) adapter).data.get(position);
    }

    private static void click(RecyclerView panel, ComponentName component) {
        for (int i = 0; i < panel.getChildCount(); i++) {
            if (appAt(panel, i).component.equals(component)) {
                panel.getChildAt(i).performClick();
                return;
            }
        }
        throw new AssertionError(component + " not shown");
    }

    private static void assertOpensAdjust(LauncherActivity activity, ComponentName component) {
        // Each call consumes the oldest started activity, so consecutive checks follow the order
        // of the clicks.
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(AdjustActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(component, started.intent.getParcelableExtra(AdjustActivity.EXTRA_COMPONENT));
        // ActivityOptions.ANIM_CLIP_REVEAL
        assertEquals(11, started.options.getInt("android:activity.animType"));
    }

    @Test
    public void recentPanelShowsEveryAppWithPickedOnesFirstAcrossStarts() {
        LauncherActivity activity = start();
        RecyclerView recent = (RecyclerView) activity.findViewById(R.id.recent);
        List<ComponentName> all = shown(recent);
        assertEquals(4, all.size());
        assertEquals(true, all.containsAll(Arrays.asList(mail, maps, music)));

        click(recent, music);
        assertOpensAdjust(activity, music);
        click(recent, maps);
        assertOpensAdjust(activity, maps);

        // A new launcher instance, so the picked order must have been kept beyond the first
        // activity.
        recent = (RecyclerView) start().findViewById(R.id.recent);
        assertEquals(Arrays.asList(maps, music), shown(recent).subList(0, 2));
    }

    @Test
    public void searchShowsTheAppsWhoseLabelHoldsTheTextIgnoringCase() {
        LauncherActivity activity = start();
        // The switcher is found as the recent panel's parent; child 0 is the recent panel and
        // child 1 the search results.
        ViewSwitcher switcher = (ViewSwitcher) activity.findViewById(R.id.panel_recent).getParent();
        RecyclerView search = (RecyclerView) activity.findViewById(R.id.search);
        EditText keyword = (EditText) activity.findViewById(R.id.keyword);

        keyword.setText("mA");
        List<String> labels = new ArrayList<>();
        Device.settle(() -> {
            // The condition may run up to 200 times, so each attempt rebuilds the label list from
            // scratch.
            labels.clear();
            for (int i = 0; i < search.getChildCount(); i++) {
                // Each row's label is read as its second child.
                labels.add(((TextView) ((ViewGroup) search.getChildAt(i)).getChildAt(1)).getText().toString());
            }
            // Sorting makes the check independent of the order the search lists its results in.
            labels.sort(null);
            return switcher.getDisplayedChild() == 1 && labels.equals(Arrays.asList("Mail", "Maps"));
        });

        click(search, maps);
        assertOpensAdjust(activity, maps);

        keyword.setText("");
        Device.settle(() -> switcher.getDisplayedChild() == 0);
    }
}
