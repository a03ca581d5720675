/*
 * Picks an activity launch animation by platform level: on API 23 and above it returns a
 * clip-reveal whose Bundle comes from the framework options, and below that a scale-up animation
 * built from the same arguments.
 */
package ooo.oxo.apps.materialize.app;

import android.os.Build;
import android.support.v4.app.ActivityOptionsCompat;
import android.view.View;

public class ActivityOptionsCompatCompat extends ActivityOptionsCompat {

    public static ActivityOptionsCompat makeClipRevealAnimation(
            View source,
            int startX,
            int startY,
            int width,
            int height) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return new ActivityOptionsImpl23(ActivityOptionsCompat23.makeClipRevealAnimation(
                    source,
                    startX,
                    startY,
                    width,
                    height));
        }

        return ActivityOptionsCompat.makeScaleUpAnimation(source, startX, startY, width, height);
    }
}
