/*
 * Enumerates three receiver kinds: instance, extension receiver and value.
 */
package unnamed;

public enum ReceiverKind {

    INSTANCE,
    EXTENSION_RECEIVER,
    VALUE

}
