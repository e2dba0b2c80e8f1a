/*
 * Carries no state; its constructor accepts a response and a flag and keeps neither.
 */
package unnamed;

public final class NonNullHolder {
    public NonNullHolder(Response response, boolean flag) {
    }
}
