/*
 * Subclass of BaseHolder whose only constructor ignores its marker argument.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public class CacheHolder extends BaseHolder {
    public CacheHolder(DefaultConstructorMarker marker) {
    }
}
