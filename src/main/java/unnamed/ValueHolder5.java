/*
 * Contract for a held value with its size, type and release.
 */
package unnamed;

public interface ValueHolder5
{
    int size();

    void release();

    Class getType();

    Object get();
}
