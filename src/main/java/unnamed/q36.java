package unnamed;

/**
 * A one-argument callback, as the name the code gives it: a page's view consumer (ViewConsumer)
 * gets the page's root view through a.
 */
public abstract class q36 {
    public abstract void a(Object obj);
}
