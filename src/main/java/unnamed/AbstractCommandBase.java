package unnamed;

/**
 * Declares nothing itself, so subclasses get all behavior from SchemeData, the step type that
 * BlePacket also extends.
 */
public abstract class AbstractCommandBase extends SchemeData {
}
