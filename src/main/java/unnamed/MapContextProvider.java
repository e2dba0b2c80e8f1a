package unnamed;

import android.content.Context;

import org.osmdroid.config.DefaultConfigurationProvider;

import java.io.File;

/**
 * The map configuration of one screen: osmdroid's defaults, with its base folder and tile cache
 * kept in the app's own storage of the given context, which needs no storage permission.
 */
public final class MapContextProvider extends DefaultConfigurationProvider {
    public MapContextProvider(Context context) {
        super();
        File base = new File(context.getFilesDir(), "osmdroid");
        setOsmdroidBasePath(base);
        setOsmdroidTileCache(new File(context.getCacheDir(), "osmdroid"));
    }
}
