package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A reply to the watch that carries one item: a navigation step (SyncResult) or an entry of the
 * notification list (NotificationItem), under "data" beside the status.
 */
public final class ResultImpl extends Result4 {
    public Object data;

    public ResultImpl(Object data) {
        super(0);
        this.data = data;
    }

    // Bit 0 of the mask leaves the item unset.
    public ResultImpl(Object data, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : data);
    }

    public final void setData(Object data) {
        this.data = data;
    }

    @Override
    public JSONObject toJsonObject() throws JSONException {
        JSONObject jsonObject = super.toJsonObject();
        if (this.data instanceof SyncResult) {
            jsonObject.put("data", ((SyncResult) this.data).toJsonObject());
        } else if (this.data instanceof NotificationItem) {
            NotificationItem item = (NotificationItem) this.data;
            JSONObject entry = new JSONObject();
            entry.put("type", item.type);
            entry.put("title", item.title);
            entry.put("text", item.text);
            entry.put("appName", item.appName);
            entry.put("color", item.color);
            entry.put("time", item.time);
            entry.put("index", item.index);
            entry.put("total", item.total);
            jsonObject.put("data", entry);
        }
        return jsonObject;
    }
}
