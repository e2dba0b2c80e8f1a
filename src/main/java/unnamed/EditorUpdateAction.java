/*
 * Kotlin one-argument lambda that fills a ParamsBuilder for the stored key. It adds two parameters
 * under that key, one typed as an array holding the default column type and one typed as that type
 * directly, then sets the same return type.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class EditorUpdateAction extends Lambda implements Function1 {
    public final String key;

    public EditorUpdateAction(String str) {
        super(1);
        this.key = str;
    }

    @Override
    public final Object invoke(Object obj) {
        ClassBuilder.MethodBuilder.ParamsBuilder paramsBuilderMethod = (ClassBuilder.MethodBuilder.ParamsBuilder) obj;
        // Throws NullPointerException on a null builder.
        paramsBuilderMethod.getClass();
        ConfigHolder type = ColumnTypes.defaultType;
        ConfigHolder[] types = {type};
        paramsBuilderMethod.addParam(this.key, types);
        paramsBuilderMethod.addParam(this.key, type);
        paramsBuilderMethod.setReturn(this.key, type);
        return Unit.INSTANCE;
    }
}
