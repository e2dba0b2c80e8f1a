// Base of the web message port wrapper (WebMessagePortAdapter); its subclass calls nothing of it.
package unnamed;

public abstract class WebMessagePortBase {
}
