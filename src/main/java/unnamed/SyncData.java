/*
 * Data model for a sync payload, mapped to the same JSON keys by both @JsonField and Gson's
 * @SerializedName. It holds a device id, the last sync time and metadata entries, each with a
 * date, source, summary and heart-rate values. Getters replace a missing array or string with an
 * empty one and store that back, so later reads and serialization see empty values instead of
 * null.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class SyncData {
    @JsonField(name = "deviceId")
    @SerializedName("deviceId")
    private String deviceId;

    @JsonField(name = "lastSyncTime")
    @SerializedName("lastSyncTime")
    private int lastSyncTime;

    @JsonField(name = "metadata")
    @SerializedName("metadata")
    private Metadata[] metadata;

    /**
     * Stays 0 when the key is absent, as Gson leaves unset primitive fields at their default.
     */
    public final int getLastSyncTime() {
        return this.lastSyncTime;
    }

    public final Metadata[] getMetadata() {
        Metadata[] metadataArr = this.metadata;
        if (metadataArr == null) {
            metadataArr = new Metadata[0];
        }
        this.metadata = metadataArr;
        return metadataArr;
    }

    public class Metadata {

        @JsonField(name = "date")
        @SerializedName("date")
        private String date;

        @JsonField(name = "source")
        @SerializedName("source")
        private int source;

        @JsonField(name = "summary")
        @SerializedName("summary")
        private String summary;

        @JsonField(name = "values")
        @SerializedName("values")
        private HeartRateValue[] values;

        public final String getDate() {
            return this.date;
        }

        /**
         * Returns the text with every double quote and backslash removed, so say "hi" becomes say
         * hi, while the field keeps the unstripped text.
         */
        public final String getSummary() {
            String str = this.summary;
            if (str == null) {
                str = "";
            }
            this.summary = str;
            return str.replace("\"", "").replace("\\", "");
        }

        public final HeartRateValue[] getValues() {
            HeartRateValue[] heartRateValueArr = this.values;
            if (heartRateValueArr == null) {
                heartRateValueArr = new HeartRateValue[0];
            }
            this.values = heartRateValueArr;
            return heartRateValueArr;
        }

    }

    /**
     * One heart-rate record; start and stop are ints, and its string getters never return null.
     */
    public class HeartRateValue {
        @JsonField(name = "did")
        @SerializedName("did")
        private String did;

        @JsonField(name = "heartRateData")
        @SerializedName("heartRateData")
        private String heartRateData;

        @JsonField(name = "start")
        @SerializedName("start")
        private int start;

        @JsonField(name = "stop")
        @SerializedName("stop")
        private int stop;

        @JsonField(name = "value")
        @SerializedName("value")
        private String value;

        public final String getHeartRateData() {
            String str = this.heartRateData;
            if (str == null) {
                str = "";
            }
            this.heartRateData = str;
            return str;
        }

        public final int getStart() {
            return this.start;
        }

        public final String getValue() {
            String str = this.value;
            if (str == null) {
                str = "";
            }
            this.value = str;
            return str;
        }
    }
}
