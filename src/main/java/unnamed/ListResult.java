package unnamed;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

/**
 * A reply to the watch that carries the menu entries, each with its id, label and colour.
 */
public final class ListResult extends Result4 {
    public final List<LabelInfo> items;

    public ListResult(List<LabelInfo> items) {
        super(0);
        this.items = items;
    }

    @Override
    public JSONObject toJsonObject() throws JSONException {
        JSONObject jsonObject = super.toJsonObject();
        JSONArray array = new JSONArray();
        for (LabelInfo item : this.items) {
            JSONObject entry = new JSONObject();
            entry.put("id", item.id);
            entry.put("label", item.label);
            entry.put("color", item.color);
            array.put(entry);
        }
        jsonObject.put("items", array);
        return jsonObject;
    }
}
