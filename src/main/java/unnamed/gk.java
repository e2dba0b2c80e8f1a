package unnamed;

/**
 * The argument of SwitchFunction3's NO_OP_CONSUMER, which only checks it is there. Nothing else in the
 * checkout uses the type, so it declares nothing.
 */
public interface gk {
}
