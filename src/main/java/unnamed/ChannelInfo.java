/*
 * Parcelable record of a channel's id, name and importance, with the JSON keys "a", "b" and "c"
 * for both Gson and JsonName. writeToParcel writes id, name, importance in that order, and any
 * reader must take them back in the same order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ChannelInfo implements Parcelable
{
    @JsonName(name="a") @SerializedName("a") public String id;
    @JsonName(name="b") @SerializedName("b") public String name;
    @JsonName(name="c") @SerializedName("c") public int importance;

    public static final Creator<ChannelInfo> CREATOR = new ParcelCreator2(26);

    @Override
    public final int describeContents()
    {
        return 0;
    }

    @Override
    public final boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        if (obj == null || getClass() != obj.getClass())
        {
            return false;
        }
        ChannelInfo channelInfo = (ChannelInfo) obj;
        String str = this.id;
        // An instance with a null id equals only itself, through the identity check above. Two
        // distinct instances with null ids are never equal.
        if (str == null)
        {
            return false;
        }
        return str.equals(channelInfo.id);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i)
    {
        parcel.writeString(this.id);
        parcel.writeString(this.name);
        parcel.writeInt(this.importance);
    }

    public ChannelInfo()
    {
    }

    /**
     * The int argument is ignored, so every field keeps its default.
     */
    public ChannelInfo(int i)
    {
    }

    public ChannelInfo(String str)
    {
        this.id = str;
    }
}
