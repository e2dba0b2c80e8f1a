package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A reply to the watch: a status (1 handled, negative for the failures its callers name) and a
 * value, encoded as a JSON object.
 */
public class Result4 {
    public int status;
    public int value;

    public Result4(int status) {
        this(status, 0);
    }

    public Result4(int status, int value) {
        this.status = status;
        this.value = value;
    }

    // Bit 1 of the mask leaves the value at 0.
    public Result4(int status, int value, int mask, DefaultConstructorMarker marker) {
        this(status, (mask & 2) != 0 ? 0 : value);
    }

    public final void setStatus(int status) {
        this.status = status;
    }

    /**
     * Subclasses add their own fields to the object.
     */
    public JSONObject toJsonObject() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("status", this.status);
        jsonObject.put("value", this.value);
        return jsonObject;
    }

    public final String encode() {
        try {
            return toJsonObject().toString();
        } catch (JSONException e) {
            e.printStackTrace();
            return "{\"status\":" + this.status + "}";
        }
    }

    public final String toJson() {
        return encode();
    }
}
