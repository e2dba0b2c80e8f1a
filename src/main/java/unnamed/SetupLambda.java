package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

/**
 * One-argument Kotlin function that configures a ParamsBuilder for key. It adds the secondary
 * column type, then sets the primary type, and returns Unit.
 */
public final class SetupLambda extends Lambda implements Function1 {
    public final String key;

    public SetupLambda(String str) {
        super(1);
        this.key = str;
    }

    @Override
    public final Object invoke(Object obj) {
        ParamsBuilder builder = (ParamsBuilder) obj;
        ColumnType secondary = ColumnTypes.secondary;
        String key = this.key;
        builder.addTypes(key, new ColumnType[]{secondary});
        builder.addType(key, secondary);
        builder.setType(key, ColumnTypes.primary);
        return Unit.INSTANCE;
    }
}
