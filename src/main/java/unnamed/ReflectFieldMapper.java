/*
 * Converts between strings and reflected field values, choosing a ValueResolver by the field's
 * declared type. The constructor indexes each resolver under every class it reports; setField
 * parses a string with find and stores the result, and getFieldString formats the current value
 * with resolve.
 */
package unnamed;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.List;

public class ReflectFieldMapper {
    public final HashMap converters;

    public ReflectFieldMapper(List<ValueResolver> valueResolvers) {
        HashMap all = new HashMap();
        this.converters = all;
        for (ValueResolver valueResolver : valueResolvers) {
            for (Class cls : valueResolver.getClassTypes()) {
                // When two resolvers report the same class, the later one in the list wins.
                all.put(cls, valueResolver);
            }
        }
    }

    public final void setField(JsonModel jsonModel, Field field, String str) throws IllegalAccessException {
        // Lookup uses the exact declared type, so a type with no resolver gets null from the map
        // and this call throws NullPointerException.
        field.set(jsonModel, ((ValueResolver) this.converters.get(field.getType())).find(str));
    }

    public final String getFieldString(JsonModel jsonModel, Field field, Interceptor interceptor) throws IllegalAccessException {
        Object obj = field.get(jsonModel);
        // A null field value returns null without consulting any resolver.
        if (obj == null) {
            return null;
        }
        return ((ValueResolver) this.converters.get(field.getType())).resolve(obj, interceptor);
    }
}
