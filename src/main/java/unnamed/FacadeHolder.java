package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * A Kotlin file facade (package part) class in the reflection copy: its Java class, and the data
 * read from that class's Kotlin metadata on first use.
 */
public class FacadeHolder {
    public final Class<?> jClass;
    public final Class<?> javaClass;

    public FacadeHolder(Class<?> jClass) {
        this.jClass = jClass;
        this.javaClass = jClass;
    }

    /**
     * The facade's data: the class file with its Kotlin header, made on first use and held softly
     * (kotlinClass); classHeader keeps the first one read.
     */
    public class FacadeData {
        public final SoftLazyValue kotlinClass = new SoftLazyValue(null, new ValueSupplier() {
            @Override
            public Object getValue2() {
                return ReflectKotlinClass.Factory.create(jClass);
            }
        });
        public final Lazy classHeader = LazyKt.lazy(() -> kotlinClass.getValue2());
    }

    /**
     * The data object that LazyFactory makes for this facade.
     */
    public class Facade extends FacadeData {
    }
}
