/*
 * Declares one conversion from a data source to a KotlinType, implemented by subclasses.
 */
package unnamed;

public abstract class Converter {
    public abstract KotlinType convert(DataSourceBase dataSourceBase);
}
