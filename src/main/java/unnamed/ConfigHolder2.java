/*
 * Empty final class; its only constructor ignores its DefaultConstructorMarker argument.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ConfigHolder2 {

    public ConfigHolder2(DefaultConstructorMarker p1) {
    }
}
