/*
 * performAction runs the onAction hook, which is empty by default, then returns true.
 */
package unnamed;

public abstract class ActionRunner {
    public boolean performAction() {
        onAction();
        return true;
    }

    public void onAction() {
    }
}
