/*
 * Decides whether two weight data sources count as equivalent.
 */
package unnamed;

public interface ItemEquivalence {
    public boolean isEquivalent(WeightDataSource o1,
                                WeightDataSource o2);
}
