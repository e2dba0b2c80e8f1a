package unnamed;

/**
 * The animation or transition that runs for a FragmentOperation; the listeners complete it when
 * it ends or is cancelled. Callers name the completion a() or complete().
 */
public class SpecialEffectInfo {
    public final FragmentOperation operation;
    public boolean completed;

    /** Cancels the effect (TransitionFragmentTransition); null when the effect has none. */
    public final androidx.core.os.CancellationSignal signal;

    public SpecialEffectInfo(FragmentOperation operation) {
        this(operation, null);
    }

    public SpecialEffectInfo(FragmentOperation operation, androidx.core.os.CancellationSignal signal) {
        this.operation = operation;
        this.signal = signal;
    }

    public void complete() {
        this.completed = true;
    }

    public void a() {
        complete();
    }
}
