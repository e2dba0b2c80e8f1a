package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Assigns a key to the annotated element, readable at runtime.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface LookupKey {
    /**
     * Required on every use, because no default value is declared.
     */
    String key();
}
