/*
 * Empty class whose constructor takes a DefaultConstructorMarker and ignores it.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ConfigHolder4 {
    public ConfigHolder4(DefaultConstructorMarker marker) {
    }
}
