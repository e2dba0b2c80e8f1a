package unnamed;

/**
 * An observer of the band's link state that BLEManager can hold (connectionObserver). No part of
 * the app registers one, so it declares no callbacks; the link's own listener is
 * DeviceBinder.connectionListener.
 */
public interface ConnectionObserver {
}
