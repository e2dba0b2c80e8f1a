/*
 * Marker interface that adds no members to those it inherits from ProgressDialog2.
 */
package unnamed;

public interface ChartDataSource extends ProgressDialog2 {}
