/*
 * Interface for building an ItemMatcher2 from a given DataSource.
 */
package unnamed;

public interface ActionFactory {
    public ItemMatcher2 create(DataSource dataSource);
}
