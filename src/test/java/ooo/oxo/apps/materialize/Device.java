package ooo.oxo.apps.materialize;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/**
 * The device that the tests and the start run on: apps installed in Robolectric's package
 * manager, each with a launcher activity and an icon among its resources.
 */
final class Device {

    private Device() {
    }

    /**
     * Installs an app whose launcher activity has the given label, and an icon of the given colour:
     * a full square when square, else a disc on a transparent ground.
     */
    static ComponentName install(String packageName, String label, int color, boolean square) {
        Context context = RuntimeEnvironment.getApplication();
        ShadowPackageManager packages = shadowOf(context.getPackageManager());
        ApplicationInfo application = new ApplicationInfo();
        application.packageName = packageName;
        ActivityInfo activity = new ActivityInfo();
        activity.packageName = packageName;
        activity.name = packageName + ".MainActivity";
        activity.nonLocalizedLabel = label;
        // Every app gets the same icon id; addDrawableResolution below maps it per package to the
        // drawn bitmap.
        activity.icon = 0x7f020000;
        activity.applicationInfo = application;
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = application;
        // The package is installed first, then its activity is added to it.
        packages.installPackage(info);
        packages.addOrUpdateActivity(activity);

        ComponentName component = new ComponentName(packageName, activity.name);
        // MAIN with LAUNCHER is what makes the app show up in a launcher query.
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        packages.addIntentFilterForActivity(component, launcher);

        // 48×48 with a white 12 px square in the middle (18 to 30). The disc of radius 20 leaves a
        // 4 px transparent margin, so its border is not one opaque colour.
        Bitmap icon = Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        Canvas canvas = new Canvas(icon);
        if (square) {
            canvas.drawColor(color);
        } else {
            canvas.drawCircle(24, 24, 20, paint);
        }
        paint.setColor(Color.WHITE);
        canvas.drawRect(18, 18, 30, 30, paint);
        packages.addDrawableResolution(packageName, activity.icon, new BitmapDrawable(context.getResources(), icon));
        return component;
    }

    /**
     * Whether the panel shows a row for each of its apps, each with its icon.
     */
    static boolean iconsShown(RecyclerView panel) {
        // No children, or fewer than the items, means the rows are not laid out yet.
        if (panel.getChildCount() == 0 || panel.getChildCount() != panel.getAdapter().getItemCount()) {
            return false;
        }
        for (int i = 0; i < panel.getChildCount(); i++) {
            // A null drawable means Glide has not delivered that icon yet.
            if (((ImageView) panel.getChildAt(i).findViewById(R.id.icon)).getDrawable() == null) {
                return false;
            }
        }
        return true;
    }

    /**
     * Runs the main looper, with Glide's threads working beside it, until the condition holds.
     */
    static void settle(BooleanSupplier done) {
        // Up to 200 rounds, each advancing the looper clock by 20 ms and sleeping 10 ms of real
        // time. That is about 2 s or more of waiting before it times out.
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (done.getAsBoolean()) {
                return;
            }
            try {
                // Real sleep gives Glide's background threads time; idleFor only advances the main
                // looper.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("Timed out");
    }
}
