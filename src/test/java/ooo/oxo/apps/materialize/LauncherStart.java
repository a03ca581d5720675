/*
 * Installs four apps, asks the package manager for this app's own launch intent, and starts the
 * activity that intent names, as the system would on a launcher tap. Once every row of the recent
 * panel shows its icon, the whole window is drawn onto a white bitmap and written as a PNG under
 * target.
 */
package ooo.oxo.apps.materialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * The program's start under Robolectric, its host here: a device with a few apps, the app's
 * launcher activity started as Android starts it, and a picture of the screen once the icons show.
 * Run it with: mvn -B test -Dtest=LauncherStart
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LauncherStart {

    @Test
    public void start() throws Exception {
        Device.install("com.example.mail", "Mail", 0xFFD32F2F, true);
        Device.install("com.example.maps", "Maps", 0xFF388E3C, false);
        Device.install("com.example.music", "Music", 0xFFF57C00, true);
        Device.install("com.example.notes", "Notes", 0xFF1976D2, false);

        Context context = RuntimeEnvironment.getApplication();
        // The starting activity comes from the manifest's launcher entry rather than a named
        // class.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // asSubclass fails with ClassCastException if the named class is not an Activity.
        Activity activity = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch)
                .setup().get();
        RecyclerView recent = activity.findViewById(R.id.recent);
        Device.settle(() -> Device.iconsShown(recent));

        View screen = activity.getWindow().getDecorView();
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(picture);
        // Filling white first makes any transparent part of the window come out white in the
        // picture.
        canvas.drawColor(Color.WHITE);
        screen.draw(canvas);
        // A relative path resolves against the working directory, which under Maven is the project
        // directory.
        File file = new File("target/launcher.png");
        try (OutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 is ignored.
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen written to " + file.getAbsolutePath());
    }
}
