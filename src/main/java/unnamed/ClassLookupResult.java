package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * What a class lookup found.
 */
public abstract class ClassLookupResult {
    /**
     * A class with readable metadata, and the class file's bytes when the finder read them.
     */
    public static final class Found extends ClassLookupResult {
        public final ReflectKotlinClass kotlinClass;
        public final byte[] byteContent;

        public Found(ReflectKotlinClass kotlinClass, byte[] byteContent) {
            kotlinClass.getClass();
            this.kotlinClass = kotlinClass;
            this.byteContent = byteContent;
        }

        // Bit 2 of mask leaves byteContent out.
        public Found(ReflectKotlinClass kotlinClass, byte[] byteContent, int mask, DefaultConstructorMarker marker) {
            this(kotlinClass, (mask & 2) != 0 ? null : byteContent);
        }
    }
}
