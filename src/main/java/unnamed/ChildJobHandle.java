/*
 * Cancelable handle adding cancelWith, taking a Throwable cause, and getParent.
 */
package unnamed;

public interface ChildJobHandle extends Cancelable {
   boolean cancelWith(Throwable cause);

   FutureOwner getParent();
}
