/*
 * Lazily resolves the multifile facade class for a class part. It reads the Kotlin class header
 * and takes its multifile class name only when the kind is MULTIFILE_CLASS_PART. It then loads
 * that class through the holder's class loader. The result is null when the header or its metadata
 * is absent, the kind differs, or the name is null or empty.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FacadeClassLambda extends Lambda implements Function0 {
    public final FacadeHolder.FacadeData data;
    public final FacadeHolder holder;

    public FacadeClassLambda(FacadeHolder.FacadeData data, FacadeHolder holder) {
        super(0);
        this.data = data;
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        try {
            ReflectKotlinClass kotlinClassHeader = (ReflectKotlinClass) data.classHeader.getValue();
            String className;
            if (kotlinClassHeader != null) {
                KotlinClassHeader kotlinClassMetadata = kotlinClassHeader.metaData;
                if (kotlinClassMetadata != null) {
                    className = kotlinClassMetadata.multifileClassName;
                    // A multifile class name on any other kind is discarded, so only class parts
                    // resolve a facade.
                    if (kotlinClassMetadata.kind != HeaderKind.MULTIFILE_CLASS_PART) {
                        className = null;
                    }
                } else {
                    className = null;
                }
            } else {
                className = null;
            }
            if (className != null && className.length() > 0) {
                ClassLoader classLoader = holder.jClass.getClassLoader();
                // Internal names use slashes, so a/b/C becomes a.b.C before loadClass. A
                // ClassNotFoundException is rethrown unwrapped by the catch below.
                return classLoader.loadClass(className.replace('/', '.'));
            }
            return null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
