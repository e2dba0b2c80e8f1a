package unnamed;

// Base of the sequence helpers (StreamFactory); plain: its one subclass holds only static members, and nothing reads a base member.
public abstract class StreamFactoryBase {
}
