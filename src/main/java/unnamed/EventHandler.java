package unnamed;

/**
 * Marker kind of StringTableProvider, the do-nothing reporter of the reflection code. Its reports
 * (handleEvent, onItemsLoaded) are declared by DataListener; nothing calls through this type.
 */
public interface EventHandler {
}
