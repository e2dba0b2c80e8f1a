package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

/**
 * One-argument Kotlin function that configures a method's ParamsBuilder for key. It adds two
 * nullable parameters, then sets a not-null return type, and returns Unit.
 */
public final class SetupLambda extends Lambda implements Function1 {
    public final String key;

    public SetupLambda(String str) {
        super(1);
        this.key = str;
    }

    @Override
    public final Object invoke(Object obj) {
        ClassBuilder.MethodBuilder.ParamsBuilder builder = (ClassBuilder.MethodBuilder.ParamsBuilder) obj;
        ConfigHolder secondary = ColumnTypes.secondaryConfig;
        String key = this.key;
        builder.addParam(key, new ConfigHolder[]{secondary});
        builder.addParam(key, secondary);
        builder.setReturn(key, ColumnTypes.primaryConfig);
        return Unit.INSTANCE;
    }
}
