/*
 * Builds a request for BleUuids.uuid06 whose payload is the single byte 3.
 */
package unnamed;

public class ThreeByteRequest extends SchemeData {
    public ThreeByteRequest() {
        super(BleUuids.uuid06, new byte[] {3});
    }
}
