package unnamed;

import java.util.Arrays;

/**
 * The linear system that the solver rows (EquationRow, GoalRow) belong to: it numbers the
 * variables it creates, keeps them in the cache's indexed slots, and records when a row became
 * solved during a substitution.
 */
public class SystemContext {
    public final DualQueue cache;
    public int variableCount = 0;
    // Set by a row that a substitution left with no terms.
    public boolean changed = false;

    public SystemContext(DualQueue cache) {
        this.cache = cache;
    }

    /**
     * A new error variable of the given strength, named prefix plus its number (for example "ep3").
     */
    public SolverVariable createVariable(int strength, String prefix) {
        SolverVariable variable = new SolverVariable();
        variable.id = ++this.variableCount;
        variable.restriction = ValueRestriction.ERROR;
        variable.strength = strength;
        variable.name = prefix + variable.id;
        SolverVariable[] slots = this.cache.slots;
        if (variable.id >= slots.length) {
            this.cache.slots = slots = Arrays.copyOf(slots, Math.max(slots.length * 2, variable.id + 1));
        }
        slots[variable.id] = variable;
        return variable;
    }
}
