/*
 * Wraps a framework ActivityOptions built as a clip-reveal animation and hands it out as a Bundle;
 * it calls API 23 methods, so it may only be reached after the SDK level has been checked.
 */
package ooo.oxo.apps.materialize.app;

import android.annotation.TargetApi;
import android.app.ActivityOptions;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

@TargetApi(Build.VERSION_CODES.M)
class ActivityOptionsCompat23 {

    private final ActivityOptions mActivityOptions;

    private ActivityOptionsCompat23(ActivityOptions activityOptions) {
        mActivityOptions = activityOptions;
    }

    /**
     * Passes every argument unchanged to the framework factory.
     */
    public static ActivityOptionsCompat23 makeClipRevealAnimation(
            View source,
            int startX,
            int startY,
            int width,
            int height) {
        return new ActivityOptionsCompat23(ActivityOptions.makeClipRevealAnimation(
                source,
                startX,
                startY,
                width,
                height));
    }

    public Bundle toBundle() {
        return mActivityOptions.toBundle();
    }
}
