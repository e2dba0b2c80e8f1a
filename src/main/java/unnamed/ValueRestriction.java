package unnamed;

/**
 * What a SolverVariable stands for: an ordinary unknown, a slack variable of an inequality, or an
 * error variable that lets a row give way. Only slack and error variables may leave a row's basis
 * (EquationRow.getLeavingVariable).
 */
public enum ValueRestriction {
    UNRESTRICTED,
    SLACK,
    ERROR
}
