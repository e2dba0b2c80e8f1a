/*
 * Builds init payloads tagged with BandUuids.initUuid. createForVersion substitutes a fixed
 * two-byte payload when the version compares at or above either threshold, and otherwise keeps the
 * given bytes.
 */
package unnamed;

import java.util.UUID;

public class VersionedInitData extends SchemeData
{
	public VersionedInitData(byte[] data) {
		super(BandUuids.initUuid, data);
	}
	
	public static VersionedInitData createForVersion(String strVersion, byte[] data)
	{
		// from these versions on a fixed payload replaces the given data
		if(AppUtils2.compareVersions(strVersion, "5.15.1.1").intValue() >= 0 ||
			AppUtils2.compareVersions(strVersion, "4.15.1.1").intValue() >= 0)
		{
			return new VersionedInitData(BandUuids.initUuid,
				new byte[]{ 8, 0 });
		}
		else return new VersionedInitData(data);
	}

	public VersionedInitData(UUID streamId, byte[] streamData) {
		super(streamId, streamData);
	}
}
