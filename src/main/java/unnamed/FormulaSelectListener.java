package unnamed;



/**
 * Receives the index or value chosen in a picker; kind picks which setting it goes to and owner is cast to the type that kind expects.
 */
public final class FormulaSelectListener extends IntAction {
    public final int kind;
    public final Object owner;

    public FormulaSelectListener(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }
    @Override
    public final void run2(int input) {
        switch (this.kind) {
            default:
                return;
        }
    }
}
