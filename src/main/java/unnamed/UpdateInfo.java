package unnamed;

/**
 * Holds update metadata. Each getter replaces a null field with an empty value and stores it, so
 * the getters never return null.
 */
public class UpdateInfo {
    String link;
    String version;
    VersionEntry[] versions;
    String download;
    int downloadDirect;
    String url;
    String mifitUrl;

    /**
     * One release in the versions list; a null version reads as "", and toString prints only the
     * version.
     */
    public static class VersionEntry {
        String download;
        String note;
        String version;

        public final String getVersion() {
            if(version == null)
                version = "";
            return version;
        }

        @Override
        public final String toString() {
            return getVersion();
        }
    }

    /**
     * Prefers the last element of versions: with entries 1.0 and 1.1 it returns "1.1". Only an
     * absent or empty array falls back to the top-level version.
     */
    public final String getVersion() {
        if(version == null)
            version = "";

        if (versions != null && this.versions.length > 0) {
            return versions[this.versions.length - 1].getVersion();
        }
        return version;
    }

    public final String getLink() {
        if(link == null)
            link = "";
        return link;
    }

    public final String getDownload() {
        if(download == null)
            download = "";
        return download;
    }

    /**
     * A null array is replaced with a stored empty array, so callers can loop without a null
     * check.
     */
    public final VersionEntry[] getVersions() {
        if(versions == null)
            versions = new VersionEntry[0];
        return versions;
    }

    public final String getUrl() {
        if (url == null)
            url = "";
        return url;
    }

    public final String getMifitUrl() {
        if (mifitUrl == null)
            mifitUrl = "";
        return mifitUrl;
    }
}
