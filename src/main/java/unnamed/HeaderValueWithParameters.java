package unnamed;

import java.util.List;

/**
 * A header value with its parameters, as "text/plain; charset=UTF-8" is the content
 * "text/plain" with the parameter charset.
 */
public abstract class HeaderValueWithParameters {
    public final String content;
    public final List<HeaderValueParam> parameters;

    public HeaderValueWithParameters(String content, List<HeaderValueParam> parameters) {
        this.content = content;
        this.parameters = parameters;
    }

    /**
     * The value of the first parameter with that name, ignoring case, or null when there is none.
     */
    public final String parameter(String name) {
        for (HeaderValueParam param : this.parameters) {
            if (param.name.equalsIgnoreCase(name)) {
                return param.value;
            }
        }
        return null;
    }
}
