/*
 * Immutable value holding report levels before and after a version, plus that version, with value
 * equality, hashing and a string form; DEFAULT is the shared strict instance.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class JsrNullabilityStatus {

    public final ReportLevel reportLevelAfter;
    public final ReportLevel reportLevelBefore;
    public final AppVersion sinceVersion;

    public static final Companion Companion;
    public static final JsrNullabilityStatus DEFAULT;

    static {
        Companion = new Companion(null);
        // Mask 6 sets bits 2 and 4, so sinceVersion becomes AppVersion(1, 0) and reportLevelAfter
        // copies STRICT from reportLevelBefore; the two null arguments are ignored.
        DEFAULT = new JsrNullabilityStatus(ReportLevel.STRICT, null, null, 6, null);
    }

    // Bits of mask mark arguments that take their default values
    public JsrNullabilityStatus(ReportLevel reportLevelBefore, AppVersion sinceVersion, ReportLevel reportLevelAfter, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 2 swaps in AppVersion(1, 0) for sinceVersion and bit 4 makes reportLevelAfter equal
        // reportLevelBefore; other bits are ignored.
        this(reportLevelBefore, (mask & 2) != 0 ? new AppVersion(1, 0) : sinceVersion, (mask & 4) != 0 ? reportLevelBefore : reportLevelAfter);
    }

    public JsrNullabilityStatus(ReportLevel reportLevelBefore, AppVersion sinceVersion, ReportLevel reportLevelAfter) {
        super();
        this.reportLevelBefore = reportLevelBefore;
        this.sinceVersion = sinceVersion;
        this.reportLevelAfter = reportLevelAfter;
    }


    @Override
    public final boolean equals(Object other) {
        // Identity short-circuits to true; otherwise the report levels are compared by reference
        // and sinceVersion through areEqual, which treats two nulls as equal.
        if (this != other) {
            if (!(other instanceof JsrNullabilityStatus)) {
                return false;
            }
            JsrNullabilityStatus javaNullabilityAnnotationsStatus = (JsrNullabilityStatus) other;
            if (this.reportLevelBefore != javaNullabilityAnnotationsStatus.reportLevelBefore) {
                return false;
            }
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.sinceVersion, javaNullabilityAnnotationsStatus.sinceVersion)) {
                return false;
            }

            if (this.reportLevelAfter != javaNullabilityAnnotationsStatus.reportLevelAfter) {
                return false;
            }
        }
        return true;
    }


    @Override
    public final int hashCode() {
        // Hashes sinceVersion by its code field rather than its hashCode, with null contributing
        // 0, combined in the usual 31-multiplier pattern.
        int index = this.reportLevelBefore.hashCode() * 31;
        AppVersion sinceVersion = this.sinceVersion;
        return (index + (sinceVersion == null ? 0 : sinceVersion.code)) * 31 + this.reportLevelAfter.hashCode();
    }


    @Override
    public final String toString() {
        return "JavaNullabilityAnnotationsStatus(reportLevelBefore=" + this.reportLevelBefore + ", sinceVersion=" + this.sinceVersion + ", reportLevelAfter=" + this.reportLevelAfter + ")";
    }

    public static final class Companion {
        public Companion (DefaultConstructorMarker defaultConstructorMarker) {
            super();
        }
    }

}
