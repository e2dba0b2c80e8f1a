/*
 * Contract for objects that take a Config and report enablement, options and type.
 */
package unnamed;

public interface Configurable {
   Configurable withConfig(Config options);

   boolean isEnabled();

   Variance getOptions();

   KotlinType getType();
}
