package unnamed;

import java.util.ArrayList;

/**
 * A variable of the layout solver's rows (EquationRow, GoalRow): its index in the system, which
 * the rows use to look it up in their exclusion arrays, and its goal strengths, one value for
 * each of the nine strength levels, the strongest last.
 */
public class SolverVariable {
    public int id = -1;
    public final float[] values = new float[9];
    public String name;
    public ValueRestriction restriction = ValueRestriction.UNRESTRICTED;
    public int strength;
    // The index of the row that defines this variable, or -1 when no row does.
    public int pivotIndex = -1;
    // Set once value holds the variable's solved value, which rows then substitute.
    public boolean inRow;
    public float value;
    // Whether a goal row currently lists this variable.
    public boolean inBasis;
    // The rows that hold a term of this variable.
    public final ArrayList<EquationRow> clients = new ArrayList<>();

    /**
     * Registers a row that holds a term of this variable; a row is listed once.
     */
    public final void addClient(EquationRow row) {
        if (!this.clients.contains(row)) {
            this.clients.add(row);
        }
    }

    @Override
    public String toString() {
        return this.name != null ? this.name : "v" + this.id;
    }
}
