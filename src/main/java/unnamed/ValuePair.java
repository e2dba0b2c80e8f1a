/*
 * Holds two values and compares them by value: equals checks each component with Objects.equals,
 * and hashCode mixes the two component hashes with null counted as 0, so equal pairs hash alike.
 * The nested serializer gives Gson a JSON object whose members come from serializing each
 * component through the context.
 */
package unnamed;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.io.Serializable;

/**
 * Immutable holder of two values. It serializes only if both components are serializable.
 */
public final class ValuePair implements Serializable {
    public final Object first;
    public final Object second;

    public ValuePair(Object obj, Object obj2) {
        this.first = obj;
        this.second = obj2;
    }

    public final Object getFirst() {
        return this.first;
    }

    public final Object getSecond() {
        return this.second;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // A null argument fails this check, so equals returns false for it.
        if (!(obj instanceof ValuePair)) {
            return false;
        }
        ValuePair pair = (ValuePair) obj;
        return java.util.Objects.equals(this.first, pair.first) && java.util.Objects.equals(this.second, pair.second);
    }

    public final int hashCode() {
        Object obj = this.first;
        int hashCode = obj == null ? 0 : obj.hashCode();
        Object obj2 = this.second;
        // For example, component hashes 2 and 5 give 2 * 31 + 5 = 67.
        return (hashCode * 31) + (obj2 == null ? 0 : obj2.hashCode());
    }

    public final String toString() {
        // A pair of a and b prints as "(a, b)", and null components print as null.
        return "(" + this.first + ", " + this.second + ')';
    }

    /**
     * Writes a pair as a range object: first under "from", second under "to".
     */
    public static class ValuePairSerializer implements JsonSerializer {
        @Override
        public final JsonElement serialize(Object obj, java.lang.reflect.Type typeOfSrc, JsonSerializationContext context) {
            // Registering this for a type other than ValuePair makes the cast throw
            // ClassCastException.
            ValuePair pair = (ValuePair) obj;
            JsonObject jsonObject = new JsonObject();
            jsonObject.add("from", context.serialize(pair.first));
            jsonObject.add("to", context.serialize(pair.second));
            return jsonObject;
        }
    }
}
