package unnamed;

// A type that DeviceHost names; nothing in the checkout implements, calls or creates it, so it has no members.
public interface HostContext {
}
