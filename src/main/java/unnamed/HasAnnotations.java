/*
 * Declares one getter for an object's annotation collection.
 */
package unnamed;

public interface HasAnnotations {
    Collection2 getAnnotations();
}
