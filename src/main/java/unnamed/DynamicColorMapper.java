/*
 * Maps a DynamicScheme to the result of one static MaterialDynamicColors method, chosen by an int
 * fixed at construction, so one class can serve as many distinct Function instances. Only apply
 * does work; andThen and compose forward to the Function interface defaults. The input must be a
 * DynamicScheme, or apply throws ClassCastException.
 */
package unnamed;

import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class DynamicColorMapper implements Function {
    /**
     * Selects the MaterialDynamicColors method that apply calls; values 0 to 28 each have their
     * own case, and anything else, including negatives, goes to the default branch.
     */
    public final int kind;
    public DynamicColorMapper(int kind) { this.kind = kind; }

    /**
     * The interface's default methods come from java.util.function.Function, so andThen is forwarded
     * to its default implementation rather than written here.
     */
    @Override
    public Function andThen(Function function) {
        return Function.super.andThen(function);
    }

    /**
     * Returns whatever the chosen library method returns, typed as Object because the class
     * implements the raw Function type.
     */
    @Override
    public final Object apply(Object t) {
        // The switch is on a value fixed per instance, so one instance always calls the same
        // method; for example kind 3 always calls MaterialDynamicColors.i on the given scheme.
        switch (kind) {
            // Each case casts t to DynamicScheme before the call, so any other type fails here
            // with ClassCastException; a null t passes the cast and reaches the library method as
            // null.
            case 0 : return MaterialDynamicColors.c0((com.google.android.material.color.utilities.DynamicScheme) t);
            case 1 : return MaterialDynamicColors.f0((com.google.android.material.color.utilities.DynamicScheme) t);
            case 2 : return MaterialDynamicColors.G0((com.google.android.material.color.utilities.DynamicScheme) t);
            case 3 : return MaterialDynamicColors.i((com.google.android.material.color.utilities.DynamicScheme) t);
            case 4 : return MaterialDynamicColors.F0((com.google.android.material.color.utilities.DynamicScheme) t);
            case 5 : return MaterialDynamicColors.e2((com.google.android.material.color.utilities.DynamicScheme) t);
            case 6 : return MaterialDynamicColors.D0((com.google.android.material.color.utilities.DynamicScheme) t);
            case 7 : return MaterialDynamicColors.V((com.google.android.material.color.utilities.DynamicScheme) t);
            case 8 : return MaterialDynamicColors.a2((com.google.android.material.color.utilities.DynamicScheme) t);
            case 9 : return MaterialDynamicColors.s0((com.google.android.material.color.utilities.DynamicScheme) t);
            case 10 : return MaterialDynamicColors.o((com.google.android.material.color.utilities.DynamicScheme) t);
            case 11 : return MaterialDynamicColors.s1((com.google.android.material.color.utilities.DynamicScheme) t);
            case 12 : return MaterialDynamicColors.T1((com.google.android.material.color.utilities.DynamicScheme) t);
            case 13 : return MaterialDynamicColors.h0((com.google.android.material.color.utilities.DynamicScheme) t);
            case 14 : return MaterialDynamicColors.A0((com.google.android.material.color.utilities.DynamicScheme) t);
            case 15 : return MaterialDynamicColors.Y((com.google.android.material.color.utilities.DynamicScheme) t);
            case 16 : return MaterialDynamicColors.W0((com.google.android.material.color.utilities.DynamicScheme) t);
            case 17 : return MaterialDynamicColors.H((com.google.android.material.color.utilities.DynamicScheme) t);
            case 18 : return MaterialDynamicColors.G((com.google.android.material.color.utilities.DynamicScheme) t);
            case 19 : return MaterialDynamicColors.v((com.google.android.material.color.utilities.DynamicScheme) t);
            case 20 : return MaterialDynamicColors.I1((com.google.android.material.color.utilities.DynamicScheme) t);
            case 21 : return MaterialDynamicColors.x1((com.google.android.material.color.utilities.DynamicScheme) t);
            case 22 : return MaterialDynamicColors.R0((com.google.android.material.color.utilities.DynamicScheme) t);
            case 23 : return MaterialDynamicColors.E0((com.google.android.material.color.utilities.DynamicScheme) t);
            case 24 : return MaterialDynamicColors.h1((com.google.android.material.color.utilities.DynamicScheme) t);
            case 25 : return MaterialDynamicColors.p((com.google.android.material.color.utilities.DynamicScheme) t);
            case 26 : return MaterialDynamicColors.y((com.google.android.material.color.utilities.DynamicScheme) t);
            case 27 : return MaterialDynamicColors.M1((com.google.android.material.color.utilities.DynamicScheme) t);
            case 28 : return MaterialDynamicColors.n1((com.google.android.material.color.utilities.DynamicScheme) t);
            // Both 29 and any out-of-range kind such as -1 or 100 reach this branch, so an
            // unexpected kind returns this method's result rather than throwing.
            default : return MaterialDynamicColors.k1((com.google.android.material.color.utilities.DynamicScheme) t);
        }
    }

    /**
     * Forwarded to the interface default like andThen, so composition behaves as the standard Function
     * contract describes.
     */
    public Function compose(Function function) {
        return Function.super.compose(function);
    }
}
