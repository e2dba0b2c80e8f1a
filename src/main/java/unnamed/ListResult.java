package unnamed;

import com.google.gson.Gson;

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
        // Each entry carries the JSON keys that LabelInfo names for Gson.
        Gson gson = new Gson();
        for (LabelInfo item : this.items) {
            array.put(new JSONObject(gson.toJson(item)));
        }
        jsonObject.put("items", array);
        return jsonObject;
    }
}
