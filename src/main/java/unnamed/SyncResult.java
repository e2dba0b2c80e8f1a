package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The navigation step that a watch app asks for: the turn id, the three lines of text and the
 * vibration to play (-1 for none, when the turn has not changed). A prompt goes out in the same
 * form with id -2.
 */
public final class SyncResult {
    public final int id;
    public final String title;
    public final String text;
    public final String detail;
    public final int vibration;

    public SyncResult(int id, String title, String text, String detail, int vibration) {
        this.id = id;
        this.title = title;
        this.text = text;
        this.detail = detail;
        this.vibration = vibration;
    }

    // Bits 0 to 4 of the mask give each field its default: 0, empty texts and no vibration.
    public SyncResult(int id, String title, String text, String detail, int vibration, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 0 : id, (mask & 2) != 0 ? "" : title, (mask & 4) != 0 ? "" : text,
                (mask & 8) != 0 ? "" : detail, (mask & 16) != 0 ? -1 : vibration);
    }

    public final JSONObject toJsonObject() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("id", this.id);
        jsonObject.put("title", this.title);
        jsonObject.put("text", this.text);
        jsonObject.put("detail", this.detail);
        jsonObject.put("vibration", this.vibration);
        return jsonObject;
    }
}
