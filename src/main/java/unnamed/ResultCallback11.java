/*
 * Callback receiving a result payload together with an int argument.
 */
package unnamed;

public interface ResultCallback11 {
    void onResult(ResultPayload payload, int i);
}
