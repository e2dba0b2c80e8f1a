package unnamed;

import java.util.ArrayList;

/**
 * Several tile areas taken together: a tile belongs to the list when one of them holds it.
 */
public class TileAreaList {
    public final ArrayList areas = new ArrayList();

    public boolean contains(long key) {
        for (Object area : areas) {
            if (((TileArea) area).contains(key)) {
                return true;
            }
        }
        return false;
    }
}
