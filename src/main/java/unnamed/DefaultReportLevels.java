package unnamed;

/**
 * The default report level of a nullability annotation, given its name (a ClassDescriptor2): the
 * status of the name or of its nearest enclosing package in NullabilitySettings, taken at the
 * current version (AppVersion.BASE_VERSION). An unknown annotation is IGNORE.
 */
public final class DefaultReportLevels implements Function1 {
    public static final DefaultReportLevels INSTANCE = new DefaultReportLevels();

    @Override
    public final Object invoke(Object argument) {
        ClassDescriptor2 name = (ClassDescriptor2) argument;
        while (true) {
            JsrNullabilityStatus status = (JsrNullabilityStatus) NullabilitySettings.STATUS_BY_NAME.get(name.asString());
            if (status != null) {
                AppVersion sinceVersion = status.sinceVersion;
                // The later level applies once the current version has reached the status' version.
                return sinceVersion != null && sinceVersion.code - AppVersion.BASE_VERSION.code <= 0 ? status.reportLevelAfter : status.reportLevelBefore;
            }
            if (name.isRoot()) {
                return ReportLevel.IGNORE;
            }
            name = name.getParent();
        }
    }
}
