/*
 * Declares one operation that combines two TileGrid values into a TileGrid.
 */
package unnamed;

public interface PairCombiner {
    TileGrid combine(TileGrid tileGrid, TileGrid tileGrid2);
}
