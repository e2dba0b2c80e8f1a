/*
 * Interface whose DEFAULT_VALUE constant is the shared DefaultTimeSource instance.
 */
package unnamed;

public interface SettingsContract extends TimeSourceHolder {

    DefaultTimeSource DEFAULT_VALUE = DefaultTimeSource.INSTANCE;
}
