/*
 * Holds one shared sentinel, NO_DECISION, wrapped under its own name.
 */
package unnamed;

public abstract class Decisions {

    public static final AngleBracketWrapper NO_DECISION = new AngleBracketWrapper("NO_DECISION");
}
