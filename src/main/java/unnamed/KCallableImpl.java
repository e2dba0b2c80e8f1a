package unnamed;

import kotlin.reflect.KCallable;

/**
 * The base of the reflected functions and properties (SwitchFunction3 reads their parameters
 * through KCallable). Written by G1 at the 18:50 cut-off for the cycle with only what that file
 * needs; its owner may extend it.
 */
public abstract class KCallableImpl implements KCallable {
}
