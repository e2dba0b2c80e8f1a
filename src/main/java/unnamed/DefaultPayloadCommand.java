/*
 * Preset SchemeData built from the BleUuids.uuid06 identifier and the single-byte payload {4}.
 */
package unnamed;

public class DefaultPayloadCommand extends SchemeData {
    public DefaultPayloadCommand() {
        super(BleUuids.uuid06, new byte[]{4});
    }
}
