// Receiver descriptor a ReceiverValueProvider hands back; its callers only pass it through, so it is plain.
package unnamed;

public class ReceiverDescriptor {
}
