/*
 * Implemented by objects that can hand out an AppRequestQueue.
 */
package unnamed;

public interface RequestProvider {
    AppRequestQueue getRequestQueue();
}
