/*
 * Runtime-visible annotation; generateAdapter has no default and must be given wherever it is
 * applied.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(value=RetentionPolicy.RUNTIME)
public @interface JsonClass {
	public abstract boolean generateAdapter();
}
