/*
 * Four class modifiers, each carrying a fixed integer code from 0 to 3 that a() returns.
 */
package unnamed;

public enum ClassModifier implements vv2 {
    FINAL(0),
    OPEN(1),
    ABSTRACT(2),
    SEALED(3);

    public final int value;

    ClassModifier(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

}
