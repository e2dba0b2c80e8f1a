// Source field of a ScanState; its callers only hold it, so it is plain.
package unnamed;

public class ScanOwner {
}
