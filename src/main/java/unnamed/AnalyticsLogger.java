/*
 * Packs event data into Intents and passes them to AppUtils2.sendIntent. Each sender builds a
 * parameter Bundle and puts it under paramsKey, with an event name under eventKey, on an Intent
 * from AppUtils2.createIntent. The constants and string-returning methods supply event names.
 * logResource and logDevices delegate to logResourceAndValue and logItem. logResourceAndValue,
 * logItem and sendUserPreferences swallow any exception, while logEventWithValue and logItemId let
 * exceptions reach the caller.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.mc.miband1.model.UserPreferences;

public class AnalyticsLogger {

    /**
     * Extra keys shared by every sender: eventKey holds the event name and paramsKey the parameter
     * Bundle.
     */
    public static final String eventKey = new String(new byte[]{});
    public static final String paramsKey = new String(new byte[]{});
    public static final String emptyValue = new String(new byte[]{});
    /**
     * Event name that logItemId always sends.
     */
    public static final String itemIdValue = new CallbackStub(3).toString();
    public static final String encryptedString = new CallbackStub(5).toString();
    public static final String emptyText = new String(new byte[]{});
    public static final String pagePrefix = new String(new byte[]{});
    public static final String reminderValue = new CallbackStub(6).toString();
    public static final String homeValue = new CallbackStub(7).toString();
    /** The event logged when a banner ad loads; its text is hidden like the others. */
    public static final String adEvent = new String(new byte[]{});
    /** The event logged when a full-screen ad shows; its text is hidden like the others. */
    public static final String adShownEvent = new String(new byte[]{});

    public static String getEventName() {
        return new String(new byte[]{});
    }

    /**
     * Sends the fixed event emptyValue with the resource's name as item_id. It adds item_value as
     * a string unless value is Integer.MIN_VALUE, the "no value" marker that logResource passes. A
     * resourceId of -1 means no resource and gives an empty item_id.
     */
    public static void logResourceAndValue(Context context, int resourceId, int value) {
        if (context == null) {
            return;
        }
        try {
            Bundle params = new Bundle();
            // getResourceName throws Resources.NotFoundException for an unknown id, and the catch
            // below then drops the event.
            String idName = resourceId == -1 ? "" : context.getResources().getResourceName(resourceId);

            // Only a split into exactly two pieces replaces the name with the second piece; any
            // other count keeps the full resource name.
            String[] split = idName.split("");
            if (split.length == 2) {
                idName = split[1];
            }

            params.putString("item_id", idName);
            if (value != Integer.MIN_VALUE) {
                params.putString("item_value", String.valueOf(value));
            }
            Intent firebaseIntent = AppUtils2.createIntent("");
            firebaseIntent.putExtra(eventKey, emptyValue);
            firebaseIntent.putExtra(paramsKey, params);
            AppUtils2.sendIntent(context, firebaseIntent);
        } catch (Exception ex) {
            // Do nothing
        }
    }

    public static void logResource(int resourceId, Context context) {
        logResourceAndValue(context, resourceId, Integer.MIN_VALUE);
    }

    /**
     * A null value sends an empty parameter Bundle; nothing here catches exceptions from building
     * or sending the Intent.
     */
    public static void logEventWithValue(Context context, String eventType, String value) {
        if (context == null) {
            return;
        }
        Bundle params = new Bundle();
        if (value != null) {
            params.putString("item_value", value);
        }
        Intent firebaseIntent = AppUtils2.createIntent("");
        firebaseIntent.putExtra(eventKey, eventType);
        firebaseIntent.putExtra(paramsKey, params);
        AppUtils2.sendIntent(context, firebaseIntent);
    }

    /**
     * A null itemId sends an empty parameter Bundle; any exception is swallowed.
     */
    public static void logItem(Context context, String eventType, String itemId) {
        if (context == null) {
            return;
        }
        try {
            Bundle params = new Bundle();
            if (itemId != null) {
                params.putString("item_id", itemId);
            }
            Intent firebaseIntent = AppUtils2.createIntent("");
            firebaseIntent.putExtra(eventKey, eventType);
            firebaseIntent.putExtra(paramsKey, params);
            AppUtils2.sendIntent(context, firebaseIntent);
        } catch (Exception ex) {
            // Do nothing
        }
    }

    public static void logItemId(Context context, String id) {
        if (context == null) {
            return;
        }
        // Parameters come from BundleFactory.ofString, so handling of a null id is left to it.
        Bundle params = BundleFactory.ofString("item_id", id);
        Intent firebaseIntent = AppUtils2.createIntent("");
        firebaseIntent.putExtra(eventKey, itemIdValue);
        firebaseIntent.putExtra(paramsKey, params);
        AppUtils2.sendIntent(context, firebaseIntent);
    }

    public static void sendUserPreferences(BaseActivity activity) {
        try {
            UserPreferences preferences = UserPreferences.getInstance(null);
            // Sends only when UserPreferences.getInstance(null) returns an instance whose
            // analytics id is non-empty; otherwise nothing is logged.
            if (preferences != null && !TextUtils.isEmpty(preferences.getAnalyticsId())) {
                Bundle params = new Bundle();
                params.putString(new String(new byte[]{}), AppUtils2.getVersionName(activity));
                params.putString(new String(new byte[]{}), String.valueOf(AppUtils2.getVersionCode()));
                params.putInt(new String(new byte[]{}), preferences.getAnalyticsLevel());
                params.putString(new String(new byte[]{}), preferences.getAnalyticsId());
                params.putString(new String(new byte[]{}), preferences.getAnalyticsLabel());

                Intent firebaseIntent = AppUtils2.createIntent("");
                firebaseIntent.putExtra(eventKey, new String(new byte[]{}));
                firebaseIntent.putExtra(paramsKey, params);
                AppUtils2.sendIntent(activity, firebaseIntent);
            }
        } catch (Exception ex) {
            // Do nothing
        }
    }

    /** Logs the paired band's name; the event's text is hidden like the others. */
    public static void logDevices(Context context) {
        UserPreferences preferences = UserPreferences.getInstance(context);
        // Nothing is logged when no preferences are found; a null band name makes logItem send no
        // item_id.
        if (preferences != null) {
            logItem(context, new String(new byte[]{}), preferences.getMiBandName());
        }
    }

    public static String getAlternateEventName() {
        return new String(new byte[]{});
    }

    /** The event logged when a workout summary is shared; its text is hidden like the others. */
    public static String emptyText2() {
        return new String(new byte[]{});
    }

    /** The event logged when a full-screen ad fails to show; its text is hidden like the others. */
    public static String emptyString() {
        return new String(new byte[]{});
    }
}
