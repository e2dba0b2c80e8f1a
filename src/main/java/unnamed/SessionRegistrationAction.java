package unnamed;

import kotlin.Unit;

public final class SessionRegistrationAction extends BaseLambda implements Function1 {
   public final String sessionName;

   public SessionRegistrationAction(String sessionName) {
      super(1);
      this.sessionName = sessionName;
   }

   @Override
   public final Object invoke(Object value) {
      // A value of any other type throws ClassCastException.
      SessionSchema.Section.SessionBuilder the = (SessionSchema.Section.SessionBuilder) value;
      SleepSegmentInfo[] segments = new SleepSegmentInfo[2];
      // Both slots hold the same shared instance.
      segments[1] = segments[0] = Channel2.instance;
      the.register(this.sessionName, segments);
      return Unit.INSTANCE;
   }
}
