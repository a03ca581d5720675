/*
 * Maps layout resource ids to the binding classes that bind them, layout root tags to the same
 * layout ids, and BR ids back to property names. getDataBinder switches on the layout id and calls
 * that binding's static bind with the view and the component. getLayoutId turns a root tag such as
 * "layout/about_activity_0" into its layout id. convertBrIdToString indexes a name table whose
 * order matches the BR constants, so id 3 gives "background".
 */
package android.databinding;

import android.view.View;

import ooo.oxo.apps.materialize.R;
import ooo.oxo.apps.materialize.databinding.AboutActivityBinding;
import ooo.oxo.apps.materialize.databinding.AdjustActivityBinding;
import ooo.oxo.apps.materialize.databinding.LauncherActivityBinding;
import ooo.oxo.apps.materialize.databinding.LauncherRecentItemBinding;
import ooo.oxo.apps.materialize.databinding.LauncherSearchItemBinding;

/**
 * What the data-binding compiler writes for this app: it maps the five layouts and their root
 * tags to their bindings, and BR ids to their names.
 */
class DataBinderMapper {

    final static int TARGET_MIN_SDK = 15;

    public DataBinderMapper() {
    }

    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        switch (layoutId) {
            case R.layout.about_activity:
                return AboutActivityBinding.bind(view, bindingComponent);
            case R.layout.adjust_activity:
                return AdjustActivityBinding.bind(view, bindingComponent);
            case R.layout.launcher_activity:
                return LauncherActivityBinding.bind(view, bindingComponent);
            case R.layout.launcher_recent_item:
                return LauncherRecentItemBinding.bind(view, bindingComponent);
            case R.layout.launcher_search_item:
                return LauncherSearchItemBinding.bind(view, bindingComponent);
        }
        // Any layout id other than these five gives null rather than an exception.
        return null;
    }

    // No layout of this app has a merge root, so none binds several views.
    ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    int getLayoutId(String tag) {
        if (tag == null) {
            // A null tag maps to 0, the same answer as an unknown tag, so callers have only one
            // value to check.
            return 0;
        }
        switch (tag) {
            case "layout/about_activity_0":
                return R.layout.about_activity;
            case "layout/adjust_activity_0":
                return R.layout.adjust_activity;
            case "layout/launcher_activity_0":
                return R.layout.launcher_activity;
            case "layout/launcher_recent_item_0":
                return R.layout.launcher_recent_item;
            case "layout/launcher_search_item_0":
                return R.layout.launcher_search_item;
        }
        return 0;
    }

    String convertBrIdToString(int id) {
        // Negative and too-large ids are rejected before indexing, so an id outside 0..14 gives
        // null instead of an ArrayIndexOutOfBoundsException.
        if (id < 0 || id >= InnerBrLookup.sKeys.length) {
            return null;
        }
        return InnerBrLookup.sKeys[id];
    }

    private static class InnerBrLookup {
        /**
         * Index i holds the name of the BR constant whose value is i, so _all sits at 0 and
         * transparency at 14; this order must change whenever BR changes.
         */
        static String[] sKeys = new String[]{
                "_all",
                "adjust",
                "app",
                "background",
                "backgroundRadioId",
                "backgroundWatcher",
                "infinite",
                "padding",
                "paddingMax",
                "paddingValue",
                "paddingWatcher",
                "shape",
                "shapeRadioId",
                "shapeWatcher",
                "transparency"};
    }
}
