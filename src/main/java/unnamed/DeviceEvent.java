package unnamed;

/**
 * The common type of the state records that the band reports and the decoders build.
 */
public abstract class DeviceEvent {
}
