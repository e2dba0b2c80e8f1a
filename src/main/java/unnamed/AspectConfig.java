/*
 * Configures an AspectBase with two phases, "before" then "call", passed to the superclass in that
 * order, and gives each instance its own listener and pending-call holders.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AspectConfig extends AspectBase {
    public static final Companion COMPANION = new Companion(null);
    public static final Phase BEFORE = new Phase("before");
    public static final Phase CALL = new Phase("call");
    public final ResponseInfo listeners = new ResponseInfo();
    public final KeyProvider2 pendingCalls = new KeyProvider2();

    public AspectConfig() {
        super(BEFORE, CALL);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }

}
