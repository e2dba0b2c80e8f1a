package unnamed;

/**
 * The animation or transition that runs for a FragmentOperation; the listeners complete it when
 * it ends or is cancelled. Callers name the completion a() or complete().
 */
public class SpecialEffectInfo {
    public final FragmentOperation operation;
    public boolean completed;

    public SpecialEffectInfo(FragmentOperation operation) {
        this.operation = operation;
    }

    public void complete() {
        this.completed = true;
    }

    public void a() {
        complete();
    }
}
