/*
 * Holds a single shared UNIT instance named "Unit", created at class load with
 * DescriptorFunction.INSTANCE.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class UnitType extends AbstractUnit {
    public static final UnitType UNIT;

    public UnitType(String str, Function1 function1, DefaultConstructorMarker marker) {
        super(str, function1, marker);
    }

    static {
        UnitType unitType = new UnitType("Unit", DescriptorFunction.INSTANCE, null);
        UNIT = unitType;
    }
}
