// Owner passed to ViewSnapshotRunnable's first constructor and not kept; plain.
package unnamed;

public class SnapshotOwner {
}
