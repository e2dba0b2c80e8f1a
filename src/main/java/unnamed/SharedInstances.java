/*
 * Exposes one statically initialised instance, set up once when the class is loaded.
 */
package unnamed;

public abstract class SharedInstances {

    public static final j72 instance;

    static {
        a66 holder = a66.f;
        holder.getClass();
        pi7.c(3, holder);
        instance = holder;
    }
}
