/*
 * Plugs app icons into Glide. The factory builds the loader, and each fetcher draws the app's icon
 * with AppInfo.loadIcon, encodes it as PNG and gives Glide the bytes as a stream. Glide's key
 * comes from getId, the flattened component name, so two AppInfo objects for one component share
 * that key.
 */
package ooo.oxo.apps.materialize;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.GenericLoaderFactory;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;

/**
 * Lets Glide load an {@link AppInfo}: the app's icon from its resources, as a PNG stream.
 */
public class AppIconLoader implements ModelLoader<AppInfo, InputStream> {

    public static class Factory implements ModelLoaderFactory<AppInfo, InputStream> {

        @Override
        public ModelLoader<AppInfo, InputStream> build(Context context, GenericLoaderFactory factories) {
            // The application context is kept so the loader does not hold on to the activity that
            // registered the factory.
            return new AppIconLoader(context.getApplicationContext());
        }

        @Override
        public void teardown() {
        }
    }

    private final Context context;

    AppIconLoader(Context context) {
        this.context = context;
    }

    @Override
    public DataFetcher<InputStream> getResourceFetcher(final AppInfo model, int width, int height) {
        return new DataFetcher<InputStream>() {
            @Override
            public InputStream loadData(Priority priority) throws Exception {
                Bitmap icon = model.loadIcon(context);
                if (icon == null) {
                    // A missing icon is thrown as an error rather than returned as an empty
                    // stream, so the load fails instead of decoding nothing.
                    throw new FileNotFoundException("No icon for " + model.component);
                }
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                icon.compress(Bitmap.CompressFormat.PNG, 100, out);
                // The requested width and height are not used; the icon is encoded at the size
                // loadIcon drew it and held wholly in memory.
                return new ByteArrayInputStream(out.toByteArray());
            }

            // Nothing to release or cancel, since the data is an in-memory byte array.
            @Override
            public void cleanup() {
            }

            @Override
            public String getId() {
                return model.component.flattenToString();
            }

            @Override
            public void cancel() {
            }
        };
    }
}
