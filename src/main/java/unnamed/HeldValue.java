// Value a ValueHolder2 keeps; its callers only hold it, so it is plain.
package unnamed;

public class HeldValue {
}
