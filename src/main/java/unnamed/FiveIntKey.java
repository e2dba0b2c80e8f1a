/*
 * Immutable value holding two coordinate pairs and a zone number, compared field by field.
 */
package unnamed;

public final class FiveIntKey {
    public final int startX;
    public final int startY;
    public final int endX;
    public final int endY;
    public final int zone;

    public FiveIntKey(int i, int i2, int i3, int i4, int i5) {
        this.startX = i;
        this.startY = i2;
        this.endX = i3;
        this.endY = i4;
        this.zone = i5;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FiveIntKey)) {
            return false;
        }
        FiveIntKey fiveIntKey = (FiveIntKey) obj;
        // Two keys are equal only when all five ints match, so (0,0,10,10,2) and (0,0,10,10,3)
        // differ by zone alone.
        return this.startX == fiveIntKey.startX && this.startY == fiveIntKey.startY && this.endX == fiveIntKey.endX && this.endY == fiveIntKey.endY && this.zone == fiveIntKey.zone;
    }
}
