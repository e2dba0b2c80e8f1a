package unnamed;

/** Supplies an instance on request (for example a system service). */
public interface InstanceSupplier {
    Object get();
}
