/*
 * Holds JSR-305 settings together with a function that maps an annotation descriptor to a report
 * level. DEFAULT is built once from NullabilitySettings and the base app version.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class JavaTypeEnhancementState {
	public static final Companion Companion = new Companion(null);

	public static final JavaTypeEnhancementState DEFAULT;
	public final Function1 reportLevelProvider;
	public final Jsr305Settings jsr305;
	public final boolean isDisabled;

	static {
		ClassDescriptor2 descriptor = NullabilitySettings.DEFAULT_DESCRIPTOR;
		AppVersion baseVersion = AppVersion.BASE_VERSION;
		JsrNullabilityStatus status = NullabilitySettings.JSR305_STATUS;
		AppVersion sinceVersion = status.sinceVersion;
		// The later report level applies once the current version has reached the status' version
		ReportLevel level = sinceVersion != null && sinceVersion.code - baseVersion.code <= 0 ? status.reportLevelAfter : status.reportLevelBefore;
		// A WARN level becomes null for the second settings argument, while any other level, such
		// as IGNORE, is passed through unchanged.
		ReportLevel nonWarnLevel = (level == ReportLevel.WARN) ? null : level;
		// Mask 4 marks the third Jsr305Settings argument as defaulted.
		DEFAULT = new JavaTypeEnhancementState(new Jsr305Settings(level, nonWarnLevel, null, 4, null), DefaultReportLevels.INSTANCE);
	}

	public static final class Companion {

		public Companion(DefaultConstructorMarker marker) {
			
		}
	}

	public JavaTypeEnhancementState(Jsr305Settings jsr305, Function1 reportLevelProvider) {
		this.jsr305 = jsr305;
		this.reportLevelProvider = reportLevelProvider;
		// Disabled if the settings say so or the provider returns IGNORE for the default
		// descriptor. This is evaluated once, so later provider results do not change it.
		this.isDisabled = jsr305.disabled || reportLevelProvider.invoke(NullabilitySettings.DEFAULT_DESCRIPTOR) == ReportLevel.IGNORE ? true : false;
	}

	@Override
	public String toString() {
		StringBuilder result = new StringBuilder();
		result.append("JavaTypeEnhancementState(jsr305=");
		result.append(jsr305);
		result.append(", getReportLevelForAnnotation=");
		result.append(reportLevelProvider);
		result.append(")");
		return result.toString();
	}
}
