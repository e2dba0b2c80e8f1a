package unnamed;

// A BLE scan's settings in the scanner library's copy: C whether the hardware's callback types are used, w the callback type (1 every match); nothing creates ContextRunnable kind 1, so it only holds them.
public final class o76 {
    public boolean C;
    public int w = 1;
}
