package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Field name in a model's stored JSON, kept at runtime so that it can be read through reflection.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface JsonName {
    String name();
}
