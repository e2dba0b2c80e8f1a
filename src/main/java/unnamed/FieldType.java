/*
 * Kinds of field values, each with its default: zero, false, empty string or empty byte string,
 * while ENUM and MESSAGE default to null.
 */
package unnamed;

public enum FieldType {
        INT(0),
        LONG(0L),
        FLOAT(0.0f),
        DOUBLE(0.0),
        BOOLEAN(false),
        STRING(""),
        BYTE_STRING(UnknownFieldSet2.EMPTY),
        ENUM(null),
        MESSAGE(null);

        public final Object defaultDefault;

        private FieldType(Object defaultDefault) {
            this.defaultDefault = defaultDefault;
        }
    }
