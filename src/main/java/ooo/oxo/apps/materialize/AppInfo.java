package ooo.oxo.apps.materialize;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import java.io.File;

/**
 * One launchable app: its component, label, and where its icon comes from.
 */
public class AppInfo {

    public final ComponentName component;
    public final String label;

    /**
     * The icon's resource in the app's own package, or null when it has none.
     */
    public final Integer res;

    /**
     * The icon saved by the adjust screen, or null when none is saved.
     */
    public File cache;

    /**
     * The app's icon, loaded by the adjust screen.
     */
    public Bitmap icon;

    public AppInfo(Context context, ActivityInfo info) {
        component = new ComponentName(info.packageName, info.name);
        label = info.loadLabel(context.getPackageManager()).toString();
        // A resource id of 0 means no icon. It is stored as null, which is what loadIcon tests.
        res = info.getIconResource() != 0 ? info.getIconResource() : null;
        File saved = cacheFile(context, component);
        // Looked up only here, so an icon saved later shows only in a new AppInfo.
        cache = saved.exists() ? saved : null;
    }

    /**
     * The file that the adjust screen saves the composed icon of the given component to.
     */
    public static File cacheFile(Context context, ComponentName component) {
        return new File(new File(context.getFilesDir(), "icons"),
                component.flattenToShortString().replace('/', '_') + ".png");
    }

    /**
     * Draws the icon from the app's resources, or gives null when it has none.
     */
    public Bitmap loadIcon(Context context) {
        Drawable drawable = res == null ? null
                : context.getPackageManager().getDrawable(component.getPackageName(), res, null);
        if (drawable == null) {
            return null;
        }
        // A drawable with no intrinsic size reports -1. max(1, …) keeps createBitmap from failing
        // on it; a colour drawable, for example, gives a 1×1 bitmap.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, drawable.getIntrinsicWidth()),
                Math.max(1, drawable.getIntrinsicHeight()), Bitmap.Config.ARGB_8888);
        drawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
        drawable.draw(new Canvas(bitmap));
        return bitmap;
    }
}
