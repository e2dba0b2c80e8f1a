package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class ProfileUpdateLambda extends Lambda implements Function1 {
    public final String key;


    public ProfileUpdateLambda(String key) {
        super(1);
        this.key = key;
    }

    /**
     * Adds one parameter, named by key and typed ColumnTypes.KEY, to the builder. Returns Unit as a
     * Kotlin lambda.
     */
    @Override
    public final Object invoke(Object obj) {
        ClassBuilder.MethodBuilder.ParamsBuilder paramsBuilder = (ClassBuilder.MethodBuilder.ParamsBuilder) obj;
        // getClass() makes a null builder throw here.
        paramsBuilder.getClass();
        ConfigHolder[] types = {ColumnTypes.KEY};
        paramsBuilder.addParam(key, types);
        return Unit.INSTANCE;
    }
}
