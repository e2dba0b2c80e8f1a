package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DefaultBuiltIns
extends BuiltInsProvider {
    public static final Companion Companion = new Companion(null);
    public static final DefaultBuiltIns g = new DefaultBuiltIns(false, 1, null);

    public DefaultBuiltIns(boolean initialize) {
        super(new CacheProvider("DefaultBuiltIns"));
        if (initialize) {
            this.initModule(false);
        }
    }

    public DefaultBuiltIns() {
        this(false, 1, null);
    }

    /**
     * Bit 0 of mask forces initialize to true. The no-arg constructor and g both pass 1, so both
     * call initModule(false).
     */
    public DefaultBuiltIns(boolean initialize, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? true : initialize);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
