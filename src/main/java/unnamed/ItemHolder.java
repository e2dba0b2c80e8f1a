/*
 * Holds one BandSyncCommandHandler in a final public field set at construction.
 */
package unnamed;

public class ItemHolder {
    public final BandSyncCommandHandler item;

    public ItemHolder(BandSyncCommandHandler item) {
        this.item = item;
    }


}
