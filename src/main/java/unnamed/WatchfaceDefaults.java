/*
 * Creates a watchface FileInfo holding one zero byte, with version 1 and timestamp 1.
 */
package unnamed;

public class WatchfaceDefaults extends FileInfo {
    public WatchfaceDefaults() {
        super(new byte[] { 0 }, true, ResourceType.WATCHFACE);
        type = ResourceType.WATCHFACE;
        version = 1;
        timestamp = 1L;
    }
}
