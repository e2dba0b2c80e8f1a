/*
 * A goal row for a linear solver that keeps its own list of SolverVariable entries, each carrying
 * a 9-slot values array. getPivotCandidate reads those arrays, updateFromRow folds another row
 * into this one, and addVariable and removeVariable keep the list and each variable's inBasis flag
 * in step. The shared helper is pointed at whichever variable is being handled, so these methods
 * are not reentrant.
 */
package unnamed;

import java.util.Arrays;

public class GoalRow extends EquationRow {
    /**
     * Live entries are only the first size slots; slots past size may hold stale references.
     */
    public SolverVariable[] variables2 = new SolverVariable[128];
    public SolverVariable[] sortBuffer = new SolverVariable[128];
    public int size = 0;
    public final ActionCallback helper = new ActionCallback(this);

    public GoalRow(DualQueue rd) {
        super(rd);
    }

    @Override
    public final SolverVariable getPivotCandidate(boolean[] excluded) {
        // Returns the not-excluded variable whose values vector is lexicographically smallest when
        // read from slot 8 down to slot 0, among those whose highest nonzero slot is negative.
        // With a = [.., slot8 = 0, slot7 = -2] and b = [.., slot8 = -1], b wins because slot 8 is
        // compared first. Returns null when no variable qualifies.
        int pivotIdx = -1;
        l1:
        for (int idx = 0; idx < this.size; ++idx) {
            SolverVariable candidateVar = this.variables2[idx];
            if (!excluded[candidateVar.id]) {
                ActionCallback cbVar = this.helper;
                cbVar.payload = candidateVar;
                int dim = 8;
                // The first candidate must have a negative value at its highest nonzero slot. An
                // all-zero vector (dim drops below 0) or a positive leading value is skipped.
                if (pivotIdx == -1) {
                    while (true) {
                        if (dim < 0) continue l1;
                        float candidateVal = (((SolverVariable) cbVar.payload)).values[dim];
                        if (candidateVal > 0.0f) continue l1;
                        if (candidateVal < 0.0f) break;
                        --dim;
                    }
                } else {
                    SolverVariable currentBest = this.variables2[pivotIdx];
                    while (true) {
                        // Equal slots fall through to the next lower slot. A candidate replaces
                        // the current best only on its first strictly smaller slot. A full tie
                        // keeps the earlier one.
                        if (dim >= 0) {
                            float currentVal = currentBest.values[dim];
                            float newVal = (((SolverVariable) cbVar.payload)).values[dim];
                            if (newVal == currentVal) {
                                --dim;
                                continue;
                            }
                            if (newVal < currentVal) break;
                        }
                        continue l1;
                    }
                }
                pivotIdx = idx;
            }
        }
        if (pivotIdx == -1) {
            return null;
        }
        return this.variables2[pivotIdx];
    }

    @Override
    public final boolean isEmpty() {
        return this.size == 0;
    }

    @Override
    public final void updateFromRow(SystemContext lp, EquationRow anotherRow, boolean customSubstitution) {
        // The row's own variable supplies the coefficient vector; without it, nothing is merged.
        SolverVariable rowVar = anotherRow.variable;
        if (rowVar == null) return;
        float[] rowVals = rowVar.values;
        RowVariables rowVars = anotherRow.system;
        int count = rowVars.size();

        for (int j = 0; j < count; ++j) {
            SolverVariable iterVar = rowVars.getVariable(j);
            float iterCoeff = rowVars.getValue(j);
            ActionCallback h = this.helper;
            h.payload = iterVar;
            // inBasis serves here as "already in this goal": its values grow by rowVals times the
            // coefficient. Any slot with magnitude under 1e-4 is set to 0, and a vector that
            // becomes all zero is dropped from the goal.
            if (iterVar.inBasis) {
                boolean allZero = true;
                for (int k = 0; k < 9; ++k) {
                    float sum = (((SolverVariable) h.payload)).values[k] + rowVals[k] * iterCoeff;
                    (((SolverVariable) h.payload)).values[k] = sum;
                    if (Math.abs(sum) < 1.0E-4f) {
                        (((SolverVariable) h.payload)).values[k] = 0.0f;
                    } else {
                        allZero = false;
                    }
                }
                if (allZero) {
                    GoalRow goalObj = (GoalRow) h.host;
                    goalObj.removeVariable((SolverVariable) h.payload);
                }
            } else {
                // A variable not yet present has its values overwritten with rowVals times the
                // coefficient, with the same 1e-4 cutoff, and is then added.
                for (int k = 0; k < 9; ++k) {
                    float newVal;
                    if (rowVals[k] != 0.0f) {
                        newVal = rowVals[k] * iterCoeff;
                        if (Math.abs(newVal) < 1.0E-4f) {
                            newVal = 0.0f;
                        }
                        (((SolverVariable) h.payload)).values[k] = newVal;
                        continue;
                    }
                    newVal = 0.0f;
                    (((SolverVariable) h.payload)).values[k] = newVal;
                }
                this.addVariable(iterVar);
            }
            this.constantValue += iterCoeff * anotherRow.constantValue;
        }
        // After the merge, the substituted row variable is taken out of the goal.
        this.removeVariable(rowVar);
    }

    public final void addVariable(SolverVariable var) {
        // When full, the array doubles in capacity before the new variable is stored at index
        // size.
        int newSize = this.size + 1;
        if (newSize > this.variables2.length) {
            this.variables2 = Arrays.copyOf(this.variables2, this.variables2.length * 2);
            this.sortBuffer = Arrays.copyOf(this.variables2, this.variables2.length * 2);
        }
        this.variables2[this.size] = var;
        ++this.size;
        if (this.size > 1 && this.variables2[this.size - 1].id > var.id) {
            int i = 0;
            while (i < this.size) {
                this.sortBuffer[i] = this.variables2[i];
                ++i;
            }
            Arrays.sort(this.sortBuffer, 0, this.size, new MultiComparator(11));
            i = 0;
            while (i < this.size) {
                this.variables2[i] = this.sortBuffer[i];
                ++i;
            }
        }
        // Marks the variable as present and registers this row as its client.
        var.inBasis = true;
        var.addClient(this);
    }

    public final void removeVariable(SolverVariable var) {
        // Only the first match is removed. Later entries shift left one slot, so order is kept. An
        // absent variable leaves size and inBasis unchanged.
        for (int i = 0; i < this.size; ++i) {
            if (this.variables2[i] != var) continue;
            int j = i;
            while (j < this.size - 1) {
                this.variables2[j] = this.variables2[j + 1];
                ++j;
            }
            --this.size;
            var.inBasis = false;
            return;
        }
    }

    @Override
    public final String toString() {
        // Shows the constant, then each live variable as the helper prints it, separated by
        // spaces.
        String rep = " goal -> (" + this.constantValue + ") : ";
        for (int i = 0; i < this.size; ++i) {
            SolverVariable var = this.variables2[i];
            ActionCallback h = this.helper;
            h.payload = var;
            rep = rep + h + " ";
        }
        return rep;
    }
}
