package unnamed;

import com.google.gson.Gson;

/**
 * The Gson instance the database statements use to store object columns as JSON text.
 */
public final class GsonHolder {
    public static final Gson gson = new Gson();

    private GsonHolder() {
    }
}
