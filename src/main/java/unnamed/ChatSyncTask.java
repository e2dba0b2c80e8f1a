package unnamed;

import android.content.Context;
import android.os.AsyncTask;

import com.mc.miband1.model.UserPreferences;

import java.lang.reflect.Field;

/**
 * Syncs the user's account state with the app's server (id, mode and label given by the caller)
 * and tells the listener when it is done. The server's address and the request it takes are not
 * held in this checkout, so no request is sent: the task ends unsynced (false) and the stored
 * state stays as it is.
 */
public final class ChatSyncTask extends AsyncTask<Void, Void, Boolean> {
    public static final String EMPTY_STRING = "";

    public final Context context;
    public final String id;
    public final String mode;
    public final UserPreferences userPreferences;
    public final String label;
    public final SyncCompletionListener listener;
    public final boolean silent;
    public final int flags;
    public byte[] lastResponse;
    public SyncRequest lastRequest;

    public ChatSyncTask(Context context, String id, String mode, UserPreferences userPreferences, String label, SyncCompletionListener listener, boolean silent) {
        this.context = context;
        this.id = id;
        this.mode = mode;
        this.userPreferences = userPreferences;
        this.label = label;
        this.listener = listener;
        this.silent = silent;
        this.flags = 0;
    }

    /**
     * As above, with the caller's flags (for example the purchases that are still to be checked).
     */
    public ChatSyncTask(Context context, String id, String mode, UserPreferences userPreferences, String label, SyncCompletionListener listener, boolean silent, int flags) {
        this.context = context;
        this.id = id;
        this.mode = mode;
        this.userPreferences = userPreferences;
        this.label = label;
        this.listener = listener;
        this.silent = silent;
        this.flags = flags;
    }

    /**
     * The named int field of the object (declared in its class or a superclass), or defaultValue
     * when there is no such field or it cannot be read.
     */
    public static int getIntField(Object target, int defaultValue, String fieldName) {
        if (target == null || fieldName == null) {
            return defaultValue;
        }
        for (Class<?> cls = target.getClass(); cls != null; cls = cls.getSuperclass()) {
            try {
                Field field = cls.getDeclaredField(fieldName);
                field.setAccessible(true);
                return field.getInt(target);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException | IllegalArgumentException e) {
                return defaultValue;
            }
        }
        return defaultValue;
    }

    /**
     * Takes the server's answer to a sync request (TaskDispatcher, the HTTP callback). The answer's
     * layout is not in this checkout, so it is only kept as it came; no stored state changes.
     */
    public void handleResponse(byte[] body, SyncRequest request) {
        this.lastResponse = body;
        this.lastRequest = request;
    }

    @Override
    public Boolean doInBackground(Void... voids) {
        return Boolean.FALSE;
    }

    /**
     * The listener hears that the sync has ended, and whether it failed (it does, as nothing is
     * sent).
     */
    @Override
    public void onPostExecute(Boolean synced) {
        if (this.listener != null) {
            this.listener.onComplete(!Boolean.TRUE.equals(synced));
        }
    }
}
