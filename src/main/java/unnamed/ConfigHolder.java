/*
 * Holds two optional settings objects and two flags, with a shared DEFAULT in which both objects
 * are null and both flags are false.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ConfigHolder {

    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);

    /**
     * The mask 8 makes the second constructor replace the passed optionalFlag with false.
     */
    public static final ConfigHolder DEFAULT =
            new ConfigHolder((ActionType2) null, (AccessMode) null, false, false, 8, (DefaultConstructorMarker) null);

    public final ActionType2 first;
    public final AccessMode second;
    public final boolean enabledFlag;
    public final boolean optionalFlag;

    public ConfigHolder(ActionType2 first, AccessMode second, boolean enabledFlag, boolean optionalFlag) {
        this.first = first;
        this.second = second;
        this.enabledFlag = enabledFlag;
        this.optionalFlag = optionalFlag;
    }

    // Bit 8 of the mask selects the default (false) for optionalFlag.
    public ConfigHolder(ActionType2 first, AccessMode second, boolean enabledFlag, boolean optionalFlag, int mask, DefaultConstructorMarker marker) {
        // Only mask & 8 is tested: a mask of 9 also drops optionalFlag, while a mask of 7 keeps
        // the argument.
        this(first, second, enabledFlag, (mask & 8) != 0 ? false : optionalFlag);
    }

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
