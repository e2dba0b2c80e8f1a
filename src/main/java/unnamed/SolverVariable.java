package unnamed;

/**
 * A variable of the layout solver's rows (EquationRow, GoalRow): its index in the system, which
 * the rows use to look it up in their exclusion arrays, and its goal strengths, one value for
 * each of the nine strength levels, the strongest last.
 */
public class SolverVariable {
    public int id = -1;
    public final float[] values = new float[9];
}
