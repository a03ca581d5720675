/*
 * Inflates every generated binding class with the app's theme and inspects each one by reflection.
 * It asserts that every non-static View field declared by the concrete class was filled in, that
 * the binding is registered on its own root view, and that each binding holds more than one such
 * field. Together these catch layouts whose views the binding did not map.
 */
package ooo.oxo.apps.materialize;

import android.databinding.ViewDataBinding;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import ooo.oxo.apps.materialize.databinding.AboutActivityBinding;
import ooo.oxo.apps.materialize.databinding.AdjustActivityBinding;
import ooo.oxo.apps.materialize.databinding.LauncherActivityBinding;
import ooo.oxo.apps.materialize.databinding.LauncherRecentItemBinding;
import ooo.oxo.apps.materialize.databinding.LauncherSearchItemBinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

@RunWith(RobolectricTestRunner.class)
public class BindingsTest {

    /**
     * Wrapping the application in AppTheme lets theme attributes used by the layouts resolve
     * during inflation.
     */
    private final LayoutInflater inflater = LayoutInflater.from(
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));

    @Test
    public void eachBindingMapsEveryViewOfItsLayout() throws IllegalAccessException {
        ViewDataBinding[] bindings = {
                AboutActivityBinding.inflate(inflater),
                AdjustActivityBinding.inflate(inflater),
                LauncherActivityBinding.inflate(inflater),
                LauncherRecentItemBinding.inflate(inflater),
                LauncherSearchItemBinding.inflate(inflater),
        };
        for (ViewDataBinding binding : bindings) {
            int views = 0;
            // getDeclaredFields sees only the generated class's own fields, so fields inherited
            // from ViewDataBinding are not counted.
            for (Field field : binding.getClass().getDeclaredFields()) {
                if (View.class.isAssignableFrom(field.getType()) && !Modifier.isStatic(field.getModifiers())) {
                    // The fields may not be public, so access has to be opened before reading
                    // them.
                    field.setAccessible(true);
                    assertNotNull(binding.getClass().getSimpleName() + "." + field.getName(), field.get(binding));
                    views++;
                }
            }
            assertSame(binding, android.databinding.DataBindingUtil.getBinding(binding.getRoot()));
            // Requires at least two View fields per binding, so a binding with only one mapped
            // view fails here.
            assertEquals(true, views > 1);
        }
    }
}
