// Entry field a ResumableContinuation2 keeps across a suspension; its callers only hold it.
package unnamed;

public class RegistryEntry {
}
