/*
 * Declares no members of its own and only extends DataSourceBase under a separate type.
 */
package unnamed;

public interface WeightDataSource extends DataSourceBase {
}
