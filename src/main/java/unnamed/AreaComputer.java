package unnamed;

/**
 * Works out, from the visible tile area, another area whose tiles the cache keeps.
 */
public interface AreaComputer {
    void computeArea(TileArea source, TileArea target);
}
