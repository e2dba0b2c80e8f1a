/*
 * Singleton subclass of LazyPackageScope.Result2 that adds no state or behavior of its own.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class NoOpCallback2 extends LazyPackageScope.Result2 {
    public static final NoOpCallback2 INSTANCE = new NoOpCallback2((DefaultConstructorMarker) null);

    public NoOpCallback2(DefaultConstructorMarker marker) {
        super(marker);
    }
}
