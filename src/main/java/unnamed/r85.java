package unnamed;

/**
 * The argument of SwitchFunction3's UNIT_CONSUMER, which only checks it is there. Nothing else in the
 * checkout uses the type, so it declares nothing.
 */
public interface r85 {
}
