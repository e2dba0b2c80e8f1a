// Base of the pager page transformers; its subclasses call nothing of it, so it is plain.
package unnamed;

public abstract class AbstractPagerBase {
}
