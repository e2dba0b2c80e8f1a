/*
 * Kotlin one-argument lambda that, given a params builder, adds a parameter with the stored name
 * and the single config ColumnTypes.DEFAULT, then returns Unit.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class StyleApplierLambda extends Lambda implements Function1 {
    public final String name;

    public StyleApplierLambda(String name) {
        super(1);
        this.name = name;
    }

    @Override
    public final Object invoke(Object methodBuilder) {
        ((ClassBuilder.MethodBuilder.ParamsBuilder) methodBuilder).addParam(name, new ConfigHolder[]{ColumnTypes.DEFAULT});
        return Unit.INSTANCE;
    }
}
