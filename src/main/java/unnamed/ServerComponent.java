package unnamed;

// A part of the embedded server that BaseService reaches through the engine's environment; no caller
// reads a member of it.
public interface ServerComponent {
}
