/*
 * Exposes a range's start and inclusive end as untyped Comparable values.
 */
package unnamed;

public interface Range2 {
    Comparable getEndInclusive();

    Comparable getStart();
}
