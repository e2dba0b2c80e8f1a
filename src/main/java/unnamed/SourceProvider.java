/*
 * Supplies a SourceHandle to callers that need one.
 */
package unnamed;

public interface SourceProvider {
    SourceHandle getSource();
}
