/*
 * Annotation kept at runtime so it can be read by reflection. It carries an ignore flag that
 * defaults to false and a name string with a fixed default.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface FieldName {
    boolean ignore() default false;

    String name() default "";
}
