package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

/**
 * One comparison of a WHERE clause: field, operator (modifier) and value. A value given as a
 * quoted text literal ('...') is passed without its quotes.
 */
public class WhereCondition extends WhereElement {
    public final String field;
    public final String modifier;
    public final String value;

    public WhereCondition(String field, String modifier, String value) {
        this.field = field;
        this.modifier = modifier;
        this.value = value;
    }

    @Override
    public void appendStatement(StringBuilder sql, List<String> args) {
        String arg = value;
        if (arg != null && arg.length() >= 2 && arg.startsWith("'") && arg.endsWith("'")) {
            arg = arg.substring(1, arg.length() - 1);
        }
        sql.append(field).append(' ').append(modifier).append(" ?");
        args.add(arg);
    }

    @Override
    public String toString() {
        try {
            return new JSONObject().put("type", "whereStatement").put("field", field).put("modifier", modifier).put("value", value).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
