/*
 * Origin whose only behaviour is printing itself as NO_SOURCE.
 */
package unnamed;

public final class NoSourceFile implements Origin {
    @Override
    public final String toString() {
        return "NO_SOURCE";
    }
}
