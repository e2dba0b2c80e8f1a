package unnamed;

/**
 * Gives the number that OldVersionsController kind 3 shows after seconds are picked. That caller
 * named it ValueProvider, which is the receiver-value interface of the reflection code; this is the
 * int supplier that the caller means.
 */
public interface DisplayValueProvider {
    int getValue();
}
