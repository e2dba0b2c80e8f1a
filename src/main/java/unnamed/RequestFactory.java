/*
 * Abstract hook that turns a data source into a configuration builder.
 */
package unnamed;

public abstract class RequestFactory {
    public abstract AbstractConfigBuilder create(DataSourceBase dataSource);
}
