/*
 * Parses one directive from JSON, unwrapping an outer "directive" object when present and keeping
 * the header's namespace and name in lower case; missing header fields throw JSONException.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public class Directive {
    public final JSONObject directive;
    public AudioSource handler = null;
    public final String namespace;
    public final String name;

    public Directive(JSONObject jSONObject) throws JSONException {
        if (jSONObject.has("directive")) {
            jSONObject = jSONObject.getJSONObject("directive");
        }
        this.directive = jSONObject;
        this.namespace = this.directive.getJSONObject("header").getString("namespace").toLowerCase();
        this.name = this.directive.getJSONObject("header").getString("name").toLowerCase();
    }
}
