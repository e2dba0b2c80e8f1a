package unnamed;

/**
 * The getter of a property reference (DataSource4.getState); its callers use only the type.
 */
public interface PropertyGetter {
}
