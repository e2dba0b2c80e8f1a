package unnamed;

/**
 * An enum constant of a protobuf message that has a wire number; a() returns that number.
 */
public interface vv2 {
    int a();
}
