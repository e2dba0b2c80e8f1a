/*
 * Task run for its owner. Modes 0 and 1 both call checkInactivity on the owner's callback, and any
 * other mode closes the body of the owner's last response. The one-argument constructor fixes mode
 * 2, so such a task closes the body.
 */
package unnamed;

public final class DelayedCloser implements Runnable {
    public final AlexaDirectiveClient owner;
    public final int mode;

    public DelayedCloser(AlexaDirectiveClient owner) {
        mode = 2;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                ((AlexaDirectiveHandler) owner.callback).checkInactivity();
                return;

            case 1:
                ((AlexaDirectiveHandler) owner.callback).checkInactivity();
                return;

            default:
                owner.lastResponse.body.close();
        }
    }

    // The second argument is not used.
    public DelayedCloser(AlexaDirectiveClient owner, int ignored, int mode) {
        this.mode = mode;
        this.owner = owner;
    }
}
