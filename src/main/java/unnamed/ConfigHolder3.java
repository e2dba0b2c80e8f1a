/*
 * Holds no state; its only constructor takes a marker and does nothing.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ConfigHolder3 {

    public ConfigHolder3(DefaultConstructorMarker source) {
    }
}
