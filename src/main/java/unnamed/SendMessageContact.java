package unnamed;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * A contact that a button's send-message action writes to. It is stored as its four parts
 * joined by "_||_" (display name, phone label, phone number, key), the form AutomationAction
 * keeps its contacts in.
 */
public final class SendMessageContact {
    public static final String SEPARATOR = "_||_";

    public final String displayName;
    public final String phoneLabel;
    public final String phoneNumber;
    public final String key;

    public SendMessageContact(String displayName, String phoneLabel, String phoneNumber, String key) {
        this.displayName = displayName;
        this.phoneLabel = phoneLabel;
        this.phoneNumber = phoneNumber;
        this.key = key;
    }

    /**
     * The stored form of a contact.
     */
    public static String create(String displayName, String phoneLabel, String phoneNumber, String key) {
        return displayName + SEPARATOR + phoneLabel + SEPARATOR + phoneNumber + SEPARATOR + key;
    }

    /**
     * Null for a null entry or one that does not split into four parts.
     */
    public static SendMessageContact fromString(String stored) {
        if (TextUtils.isEmpty(stored)) {
            return null;
        }
        String[] parts = stored.split(Pattern.quote(SEPARATOR));
        if (parts.length != 4) {
            return null;
        }
        return new SendMessageContact(parts[0], parts[1], parts[2], parts[3]);
    }
}
