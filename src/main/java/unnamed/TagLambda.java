package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class TagLambda extends Lambda implements Function1 {
    public final String tag;

    public TagLambda(String str) {
        super(1);
        this.tag = str;
    }

    /**
     * Sets this tag's return value with the default qualifier. The argument must be a ParamsBuilder.
     */
    @Override
    public final Object invoke(Object obj) {
        ClassBuilder.MethodBuilder.ParamsBuilder builder = (ClassBuilder.MethodBuilder.ParamsBuilder) obj;
        builder.getClass();
        ConfigHolder[] segments = {ColumnTypes.DEFAULT};
        builder.setReturn(tag, segments);
        return Unit.INSTANCE;
    }
}
