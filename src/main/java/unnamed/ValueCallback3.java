/*
 * Declares a callback that produces a value from a CodedInput and a WorkRegistry.
 */
package unnamed;

public interface ValueCallback3 {
    Object apply(CodedInput input, WorkRegistry value) throws InvalidProtocolBufferException2;
}
