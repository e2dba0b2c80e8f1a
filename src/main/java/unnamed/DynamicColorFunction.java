/*
 * Adapts MaterialDynamicColors color lookups to a java.util.Function that takes a DynamicScheme.
 * An int kind, fixed at construction, picks which lookup apply runs. The stored
 * MaterialDynamicColors object is passed, together with the scheme, to the chosen static helper,
 * so one class serves many lookups.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class DynamicColorFunction implements Function {
    /**
     * Fixed once. Values 0 to 12 each pick a static helper, and every other value, including
     * negatives, falls through to highestSurface.
     */
    public final int kind;
    /**
     * Passed as the first argument to each static helper. It is the receiver only in the default
     * case.
     */
    public final MaterialDynamicColors colors;

    public DynamicColorFunction(MaterialDynamicColors materialDynamicColors, int kind) {
        this.kind = kind;
        this.colors = materialDynamicColors;
    }

    @Override
    public Function andThen(Function function) {
        int kind = this.kind;
        // Delegates to the interface default method, so chaining behaves like the interface
        // default and does not depend on kind.
        return Function.super.andThen(function);
    }

    // Each kind resolves a different color of the scheme.
    @Override
    public final Object apply(Object obj) {
        // Every branch casts the argument to DynamicScheme, so any other input type throws
        // ClassCastException. For example, kind 12 calls z0, while kind 13 or -1 calls
        // highestSurface.
        switch (this.kind) {
            case 0:
                return MaterialDynamicColors.e1(this.colors, (DynamicScheme) obj);
            case 1:
                return MaterialDynamicColors.I(this.colors, (DynamicScheme) obj);
            case 2:
                return MaterialDynamicColors.p1(this.colors, (DynamicScheme) obj);
            case 3:
                return MaterialDynamicColors.u1(this.colors, (DynamicScheme) obj);
            case 4:
                return MaterialDynamicColors.h(this.colors, (DynamicScheme) obj);
            case 5:
                return MaterialDynamicColors.J1(this.colors, (DynamicScheme) obj);
            case 6:
                return MaterialDynamicColors.B0(this.colors, (DynamicScheme) obj);
            case 7:
                return MaterialDynamicColors.f1(this.colors, (DynamicScheme) obj);
            case 8:
                return MaterialDynamicColors.t0(this.colors, (DynamicScheme) obj);
            case 9:
                return MaterialDynamicColors.a(this.colors, (DynamicScheme) obj);
            case 10:
                return MaterialDynamicColors.f(this.colors, (DynamicScheme) obj);
            case 11:
                return MaterialDynamicColors.Q(this.colors, (DynamicScheme) obj);
            case 12:
                return MaterialDynamicColors.z0(this.colors, (DynamicScheme) obj);
            default:
                return this.colors.highestSurface((DynamicScheme) obj);
        }
    }

    @Override
    public Function compose(Function function) {
        // Delegates to the interface default method, so composing does not depend on kind.
        int kind = this.kind;
        return Function.super.compose(function);
    }
}
