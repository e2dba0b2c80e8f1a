/*
 * Predicate deciding whether a deserialized function is accepted for an activity session.
 */
package unnamed;

public interface ResultAcceptor {
    boolean accepts(ActivitySession session, DeserializedFunction symbole);
}
