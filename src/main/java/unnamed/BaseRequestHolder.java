/*
 * Abstract base whose only constructor takes a Kotlin default-constructor marker and does nothing.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class BaseRequestHolder {
    public BaseRequestHolder(DefaultConstructorMarker marker) {
    }
}
