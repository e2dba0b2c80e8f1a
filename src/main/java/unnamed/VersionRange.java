/*
 * Value holder for a version with required major and minor numbers and four optional Integer
 * parts. Equality compares all six. The second constructor lets a caller leave out optional parts
 * by setting flag bits.
 */
package unnamed;

public final class VersionRange 
{
	public final int major;
	public final int minor;
	public Integer build;
	public Integer revision;
	public Integer extra;
	public Integer flags;

	public VersionRange(int major, int minor, Integer build, Integer revision, Integer extra, Integer flags) 
	{
		this.major = major;
		this.minor = minor;
		this.build = build;
		this.revision = revision;
		this.extra = extra;
		this.flags = flags;
	}

	@Override
	public boolean equals(Object other) 
	{
		if (this == other) return true;
		if (!(other instanceof VersionRange)) return false;
		VersionRange that = (VersionRange) other;
		// The Integer parts go through areEqual, so null matches null and other values compare
		// with equals rather than identity.
		return this.major == that.major &&
				this.minor == that.minor &&
				kotlin.jvm.internal.Intrinsics.areEqual(this.build, that.build) &&
				kotlin.jvm.internal.Intrinsics.areEqual(this.revision, that.revision) &&
				kotlin.jvm.internal.Intrinsics.areEqual(this.extra, that.extra) &&
				kotlin.jvm.internal.Intrinsics.areEqual(this.flags, that.flags);
	}

	// Uses null for each optional value whose bit is set in mask.
	public VersionRange(int major, int minor, Integer build, Integer revision, Integer extra, Integer flags, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) 
	{
		// Example: mask 12 (4 | 8) sets build and revision to null and keeps extra and flags; bits
		// 1 and 2 are not checked, so major and minor always pass through unchanged.
		this(major, minor, (mask & 4) != 0 ? null : build,
				(mask & 8) != 0 ? null : revision,
				(mask & 16) != 0 ? null : extra,
				(mask & 32) != 0 ? null : flags);
	}
}
