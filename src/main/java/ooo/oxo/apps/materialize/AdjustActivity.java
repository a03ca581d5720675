/*
 * Builds the adjust screen for the app named by the component extra. It looks the activity up,
 * loads its icon, and binds three things to the layout: the app, an AdjustViewModel seeded with
 * that icon, and a transparency drawable. The four buttons install, save, cancel or open the about
 * screen. Install and save both call compose, which draws a CompositeDrawable from the view
 * model's current shape, background and padding onto a square bitmap. An unknown component closes
 * the screen before anything is bound.
 */
package ooo.oxo.apps.materialize;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import ooo.oxo.apps.materialize.databinding.AdjustActivityBinding;
import ooo.oxo.apps.materialize.graphics.CompositeDrawable;

/**
 * Composes a new icon for one app, given by its component, and installs it as a shortcut or saves
 * it.
 */
public class AdjustActivity extends AppCompatActivity {

    public static final String EXTRA_COMPONENT = "component";

    private static final String TAG = "AdjustActivity";

    private AppInfo app;
    private AdjustViewModel adjust;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AdjustActivityBinding binding = DataBindingUtil.setContentView(this, R.layout.adjust_activity);

        ComponentName component = getIntent().getParcelableExtra(EXTRA_COMPONENT);
        try {
            app = new AppInfo(this, getPackageManager().getActivityInfo(component, 0));
        } catch (PackageManager.NameNotFoundException e) {
            Log.w(TAG, "No such app: " + component, e);
            finish();
            // Returning right after finish keeps the rest of onCreate from running with a null
            // app.
            return;
        }
        // The icon is stored on the AppInfo so that compose draws the same bitmap the view model
        // took its edge colour from. It is null when the app has no icon resource.
        app.icon = app.loadIcon(this);
        adjust = new AdjustViewModel(app.icon);

        binding.setApp(app);
        binding.setAdjust(adjust);
        binding.setTransparency(ContextCompat.getDrawable(this, R.drawable.transparency));

        binding.install.setOnClickListener(v -> install());
        binding.save.setOnClickListener(v -> save());
        binding.cancel.setOnClickListener(v -> finish());
        binding.more.setOnClickListener(v -> startActivity(new Intent(this, AboutActivity.class)));
    }

    private Bitmap compose() {
        // Both sides use the launcher's large icon size, so the composed bitmap is square at that
        // size.
        int size = ((ActivityManager) getSystemService(ACTIVITY_SERVICE)).getLauncherLargeIconSize();
        CompositeDrawable drawable = new CompositeDrawable();
        drawable.setShape(adjust.getShape());
        drawable.setBackground(adjust.getBackground());
        drawable.setPadding(adjust.getPadding());
        drawable.setImage(app.icon);
        // Bounds must be set before draw, because CompositeDrawable sizes everything from its
        // bounds and draws nothing when they are empty.
        drawable.setBounds(0, 0, size, size);
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        drawable.draw(new Canvas(bitmap));
        return bitmap;
    }

    private void install() {
        Intent launch = new Intent(Intent.ACTION_MAIN)
                .addCategory(Intent.CATEGORY_LAUNCHER)
                .setComponent(app.component);
        // The shortcut goes out as a broadcast. Its intent starts the chosen activity the way a
        // launcher would, under the app's label and with the composed bitmap as its icon.
        sendBroadcast(new Intent("com.android.launcher.action.INSTALL_SHORTCUT")
                .putExtra(Intent.EXTRA_SHORTCUT_INTENT, launch)
                .putExtra(Intent.EXTRA_SHORTCUT_NAME, app.label)
                .putExtra(Intent.EXTRA_SHORTCUT_ICON, compose()));
    }

    private void save() {
        File file = AppInfo.cacheFile(this, app.component);
        // The icons directory may not exist yet, so mkdirs creates it before the stream opens.
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            compose().compress(Bitmap.CompressFormat.PNG, 100, out);
            // cache is set only after compress returns without an IOException, so a failed write
            // leaves the previous value. The stream closes either way through try-with-resources.
            app.cache = file;
        } catch (IOException e) {
            Log.e(TAG, "Cannot save " + file, e);
        }
    }
}
