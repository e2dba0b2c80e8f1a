package unnamed;

import com.mc.miband1.model2.Weight;

/**
 * A step of a weight scale connection, told apart by kind. Kind 9 is the delayed save that
 * GattClientBase.addWeight posts: one second after the last live reading, the reading is stored
 * as a recent one (the same save the other scales make for a live reading).
 */
public final class ActionTask extends ActionRunner implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object payload;

    public ActionTask(int kind, Object owner, Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void run() {
        if (this.kind == 9) {
            ((GattClientBase) this.owner).saveWeightRecord((Weight) this.payload, true, null);
        }
    }
}
