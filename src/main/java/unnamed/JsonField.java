package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Key of a field in a record's JSON form, kept at runtime for the reflective reader.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface JsonField {
    String name();
}
