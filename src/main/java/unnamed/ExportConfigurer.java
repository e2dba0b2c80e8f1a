/*
 * A one-argument function that fills a ParamsBuilder under the stored key and returns Unit. It
 * adds the key as a parameter twice, first with a one-element array holding ColumnTypes.paramType
 * and then with that type passed directly. It then sets the return under the same key with
 * ColumnTypes.returnType.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class ExportConfigurer extends Lambda implements Function1 {
    public final String key;

    public ExportConfigurer(String key) {
        super(1);
        this.key = key;
    }

    @Override
    public final Object invoke(Object obj) {
        ClassBuilder.MethodBuilder.ParamsBuilder paramsBuilder = (ClassBuilder.MethodBuilder.ParamsBuilder) obj;
        ConfigHolder[] configHolderArr = {ColumnTypes.paramType};
        String str = this.key;
        paramsBuilder.addParam(str, configHolderArr);
        paramsBuilder.addParam(str, ColumnTypes.paramType);
        paramsBuilder.setReturn(str, ColumnTypes.returnType);
        return Unit.INSTANCE;
    }

}
