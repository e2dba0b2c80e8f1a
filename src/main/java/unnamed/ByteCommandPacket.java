/*
 * Packs the given value's low byte after a fixed two-byte prefix, keyed by BleUuids.uuid29.
 */
package unnamed;

public class ByteCommandPacket extends SchemeData {
	public ByteCommandPacket(int i) {
		super(BleUuids.uuid29, new byte[]{-6, 1, (byte) i});
	}
}
