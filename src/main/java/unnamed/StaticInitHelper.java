package unnamed;

/**
 * Created once from the static initializer of BleWriteRequest, when that class is loaded. It
 * holds no state.
 */
public final class StaticInitHelper {
}
