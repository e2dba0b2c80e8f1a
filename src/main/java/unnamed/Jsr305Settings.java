package unnamed;

import java.util.Collections;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Report levels for JSR-305 annotations: the global one, the one for migration annotations, and
 * those set per annotation name. Disabled when all of them are IGNORE and none is set per name.
 */
public final class Jsr305Settings {
    public final ReportLevel globalLevel;
    public final ReportLevel migrationLevel;
    public final Map userDefinedLevelForSpecificAnnotation;
    public final boolean disabled;

    public Jsr305Settings(ReportLevel globalLevel, ReportLevel migrationLevel, Map userDefinedLevelForSpecificAnnotation) {
        globalLevel.getClass();
        userDefinedLevelForSpecificAnnotation.getClass();
        this.globalLevel = globalLevel;
        this.migrationLevel = migrationLevel;
        this.userDefinedLevelForSpecificAnnotation = userDefinedLevelForSpecificAnnotation;
        this.disabled = globalLevel == ReportLevel.IGNORE && migrationLevel == ReportLevel.IGNORE && userDefinedLevelForSpecificAnnotation.isEmpty();
    }

    // Bit 2 defaults the migration level to none, bit 4 the per-annotation map to empty.
    public Jsr305Settings(ReportLevel globalLevel, ReportLevel migrationLevel, Map userDefinedLevelForSpecificAnnotation, int mask, DefaultConstructorMarker marker) {
        this(globalLevel, (mask & 2) != 0 ? null : migrationLevel, (mask & 4) != 0 ? Collections.emptyMap() : userDefinedLevelForSpecificAnnotation);
    }

    @Override
    public final String toString() {
        return "Jsr305Settings(globalLevel=" + globalLevel + ", migrationLevel=" + migrationLevel + ", userDefinedLevelForSpecificAnnotation=" + userDefinedLevelForSpecificAnnotation + ')';
    }
}
