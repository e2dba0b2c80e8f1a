package unnamed;

/**
 * Declares nothing itself, so subclasses get all behavior from BlePacket.
 */
public abstract class AbstractCommandBase extends BlePacket {
}
