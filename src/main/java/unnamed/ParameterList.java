/*
 * A named list of string values stored through KeyValuesBase with the flag true; toString prints
 * "Parameters " followed by entries().
 */
package unnamed;

import java.util.List;

public final class ParameterList extends KeyValuesBase implements Parameters {
    public ParameterList(String name, List<String> values) {
        super(true, name, values);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("Parameters ");
        builder.append(this.entries());
        return builder.toString();
    }
}
