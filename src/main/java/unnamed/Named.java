/*
 * An Origin that also exposes a name through name().
 */
package unnamed;

public interface Named extends Origin {
    String name();
}
