package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

/**
 * A piece of a WHERE clause that holds no value: AND, OR and the brackets of a group.
 */
public class WhereRaw extends WhereElement {
    public final String element;

    public WhereRaw(String element) {
        this.element = element;
    }

    @Override
    public void appendStatement(StringBuilder sql, List<String> args) {
        sql.append(element);
    }

    @Override
    public String toString() {
        try {
            return new JSONObject().put("type", "where").put("element", element).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
