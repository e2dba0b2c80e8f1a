// Named type constant with its descriptor function (UnitType, BooleanType); its callers only build it.
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class AbstractUnit {
    public final String name;
    public final Function1 function;

    public AbstractUnit(String name, Function1 function, DefaultConstructorMarker marker) {
        this.name = name;
        this.function = function;
    }
}
