/*
 * Property reference that also exposes an associated DataSource.
 */
package unnamed;

public interface DataSourceHolder extends KPropertyRef {
    DataSource getSource();
}
