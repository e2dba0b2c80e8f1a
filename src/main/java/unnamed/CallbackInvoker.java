/*
 * One-argument function that asks the analyzer whether each value matches the type stored in the
 * captured state.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class CallbackInvoker
        extends Lambda
        implements Function1 {
    public CallbackInvoker(
            NullabilityAnalyzer analyzer, NullabilityAnalyzer.TypeState state) {
        super(1);
        this.analyzer = analyzer;
        this.state = state;
    }

    @Override
    public final Object invoke(Object object) {
        // Throws NullPointerException on null input before matchesType is reached.
        object.getClass();
        DataSourceBase type = this.state.type;
        return this.analyzer.matchesType(object, type);
    }

    public final NullabilityAnalyzer analyzer;
    public final NullabilityAnalyzer.TypeState state;
}
