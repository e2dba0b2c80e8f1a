/*
 * Implements Clock without declaring any members of its own.
 */
package unnamed;

public class EmptyClock implements Clock {
}
