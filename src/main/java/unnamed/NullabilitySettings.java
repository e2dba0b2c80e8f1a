package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * The default settings for nullability annotations: the status of each known annotation package,
 * the JSpecify package that decides whether type enhancement is on, and the JSR-305 status.
 */
public final class NullabilitySettings {
    /**
     * The JSpecify annotation package. JavaTypeEnhancementState asks for its report level, and
     * IGNORE there turns enhancement off.
     */
    public static final ClassDescriptor2 DEFAULT_DESCRIPTOR = new ClassDescriptor2("org.jspecify.nullness");

    /**
     * JSR-305 annotations warn in every version.
     */
    public static final JsrNullabilityStatus JSR305_STATUS = new JsrNullabilityStatus(ReportLevel.WARN, null, ReportLevel.WARN);

    /**
     * Status by annotation package (or annotation) name. A name that is absent, and none of whose
     * enclosing packages is present, is not a nullability annotation.
     */
    public static final Map STATUS_BY_NAME = new HashMap();

    static {
        String[] strictPackages = {"org.jetbrains.annotations", "androidx.annotation", "android.support.annotation",
                "android.annotation", "com.android.annotations", "org.eclipse.jdt.annotation",
                "org.checkerframework.checker.nullness.qual", "org.checkerframework.checker.nullness.compatqual",
                "edu.umd.cs.findbugs.annotations", "io.reactivex.annotations", "lombok"};
        for (String name : strictPackages) {
            STATUS_BY_NAME.put(name, JsrNullabilityStatus.DEFAULT);
        }
        STATUS_BY_NAME.put("javax.annotation", JSR305_STATUS);
        JsrNullabilityStatus warnOnly = new JsrNullabilityStatus(ReportLevel.WARN, null, ReportLevel.WARN);
        STATUS_BY_NAME.put("androidx.annotation.RecentlyNullable", warnOnly);
        STATUS_BY_NAME.put("androidx.annotation.RecentlyNonNull", warnOnly);
        STATUS_BY_NAME.put(DEFAULT_DESCRIPTOR.asString(), new JsrNullabilityStatus(ReportLevel.WARN, new AppVersion(1, 9), ReportLevel.STRICT));
        STATUS_BY_NAME.put("io.reactivex.rxjava3.annotations", new JsrNullabilityStatus(ReportLevel.WARN, new AppVersion(1, 8), ReportLevel.STRICT));
    }

    private NullabilitySettings() {
    }
}
