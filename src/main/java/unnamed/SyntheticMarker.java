// Marker argument of TimeSyncRecord.RecordParser's constructor; plain.
package unnamed;

public final class SyntheticMarker {
}
