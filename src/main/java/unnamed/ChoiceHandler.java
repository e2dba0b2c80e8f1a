package unnamed;

/**
 * The OK of a single-choice dialog that decides how a pending action runs. Kind 5 is the store
 * chooser of the purchase screen (ClickActionListener3): the first entry is the Play Store, the
 * second the account; the choice is written into the listener's one-element useGoogle flag and
 * the action then runs. Nothing runs when no entry is checked.
 */
public final class ChoiceHandler extends IntAction {
    public final int kind;
    public final Object owner;
    public final Runnable action;

    public ChoiceHandler(int kind, Object owner, Runnable action) {
        this.kind = kind;
        this.owner = owner;
        this.action = action;
    }

    @Override
    public final void run2(int position) {
        if (position < 0) {
            return;
        }
        if (this.kind == 5) {
            ((boolean[]) ((ClickActionListener3) this.owner).arg4)[0] = position == 0;
            this.action.run();
        }
    }
}
