package unnamed;

// The image loader's byte-array pool, as its builder config holds it; plain: its one user (ProcessorConfig) only holds a reference that nothing sets.
public class Transport {
}
