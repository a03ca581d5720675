/*
 * Adapts the API 23 wrapper to the support ActivityOptionsCompat type by forwarding toBundle.
 */
package ooo.oxo.apps.materialize.app;

import android.os.Bundle;

class ActivityOptionsImpl23 extends ActivityOptionsCompatCompat {
    private final ActivityOptionsCompat23 mImpl;

    ActivityOptionsImpl23(ActivityOptionsCompat23 impl) {
        mImpl = impl;
    }

    @Override
    public Bundle toBundle() {
        return mImpl.toBundle();
    }
}
