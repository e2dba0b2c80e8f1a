package unnamed;

import android.content.Context;

/**
 * Entry point for building the app's Room databases (ClientConfig): a builder for the database
 * class stored in the app's database file of the given name.
 */
public final class DatabaseFactory {

    private DatabaseFactory() {
    }

    public static ClientConfig.Builder databaseBuilder(Context context, Class<? extends ClientConfig> klass, String name) {
        return new ClientConfig.Builder(context, klass, name);
    }
}
