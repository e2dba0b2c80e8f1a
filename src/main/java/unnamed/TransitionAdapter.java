// The transition listener base under the name RemoveOnEndListener extends: every callback does nothing (TransitionListenerBase).
package unnamed;

public abstract class TransitionAdapter extends TransitionListenerBase {
}
