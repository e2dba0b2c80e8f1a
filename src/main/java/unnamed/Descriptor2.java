/*
 * Immutable record of a name, id and level, with an optional position.
 */
package unnamed;

public final class Descriptor2 {
    public final int id;
    public final int level;
    public final String name;
    public final int position;

    public Descriptor2(String name, int id, int level) {
        this.name = name;
        this.id = id;
        this.level = level;
        // The three-argument constructor sets position to -1, marking that no position was given.
        this.position = -1; // no position
    }

    public Descriptor2(String name, int id, int level, int position) {
        this.name = name;
        this.id = id;
        this.level = level;
        this.position = position;
    }
}
