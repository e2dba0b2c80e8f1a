// Payload a ResultCallback11 receives; its callers only pass it through, so it is plain.
package unnamed;

public class ResultPayload {
}
