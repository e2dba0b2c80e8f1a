/*
 * Adds two parameters named after the stored name to the given ParamsBuilder, one taking
 * ColumnTypes.defaultType as an array and one as a single value, then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class TagSyncAction extends Lambda implements Function1 {

    public final String name;

    public TagSyncAction(String str) {
        super(1);
        this.name = str;
    }

    @Override
    public final Object invoke(Object obj) {
        ClassBuilder.MethodBuilder.ParamsBuilder paramsBuilder = (ClassBuilder.MethodBuilder.ParamsBuilder) obj;
        // Throws NullPointerException when the builder is null.
        paramsBuilder.getClass();
        ConfigHolder configHolder = ColumnTypes.defaultType;
        ConfigHolder[] configHolders = {configHolder};
        String str = this.name;
        paramsBuilder.addParam(str, configHolders);
        paramsBuilder.addParam(str, configHolder);
        return Unit.INSTANCE;
    }
}
