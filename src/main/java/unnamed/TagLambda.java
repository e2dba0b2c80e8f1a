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
     * Sets this tag's return value to one default segment. The argument must be a SessionBuilder.
     */
    @Override
    public final Object invoke(Object obj) {
        SessionConfig.Section.SessionBuilder builder = (SessionConfig.Section.SessionBuilder) obj;
        builder.getClass();
        SleepSegmentInfo[] segments = {Channel2.DEFAULT};
        builder.setReturn(tag, segments);
        return Unit.INSTANCE;
    }
}
