/*
 * Describes one card by id, variant and title string resource, with a mutable enabled flag, and
 * passes between components as a Parcelable. Identity is the id and variant pair, so equality and
 * hashing ignore the title and the flag. CARDS holds the fixed catalogue, built once when the
 * class loads.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.mc.amazfit1.R;

import java.util.Objects;

public class CardItem implements android.os.Parcelable
{
    public static final Parcelable.Creator<CardItem> CREATOR;

    public static final CardItem[] CARDS;

    public final String cardId;

    public final String variant;

    public final int titleRes;

    /**
     * The only mutable field; the three-argument constructor leaves it false.
     */
    public boolean enabled;

    public CardItem(String cardId, String variant, int titleRes)
    {
        super();
        this.cardId = cardId;
        this.variant = variant;
        this.titleRes = titleRes;
    }

    /**
     * Reads in the same order writeToParcel writes: two strings, an int, then a byte where any
     * non-zero value means enabled. Changing one order without the other breaks reading back.
     */
    public CardItem(android.os.Parcel parcel)
    {
        super();
        this.cardId = parcel.readString();
        this.variant = parcel.readString();
        this.titleRes = parcel.readInt();
        this.enabled = parcel.readByte() != 0;
    }

    @Override
    public final int describeContents()
    {
        return 0;
    }

    @Override
    public final boolean equals(Object object)
    {
        // Two items with the same id and variant are equal even if their titles or enabled flags
        // differ, so a set or map keeps only one of them.
        if (this == object) return true;
        if (!(object instanceof CardItem)) return false;
        object = (CardItem) object;
        return this.cardId.equals(((CardItem) object).cardId) && this.variant.equals(((CardItem) object).variant);
    }

    @Override
    public final int hashCode()
    {
        // Hashes the same two fields equals compares, so equal items always land in the same
        // bucket.
        return Objects.hash(this.cardId, this.variant);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags)
    {
        parcel.writeString(this.cardId);
        parcel.writeString(this.variant);
        parcel.writeInt(this.titleRes);
        // Stores enabled as a single byte, 1 or 0.
        parcel.writeByte((byte)(this.enabled ? 1 : 0));
    }

    static {
        // Some ids repeat with different variants, for example id 19 with variants 1 to 4, each
        // with its own title; every entry starts disabled.
        CARDS = new CardItem[]{new CardItem("2", "1", R.string.card_weather), new CardItem("2", "2", R.string.card_aqi), new CardItem("2", "3", R.string.card_forecast), new CardItem("3", "1", R.string.card_pai), new CardItem("4", "1", R.string.card_alarm), new CardItem("5", "1", R.string.card_sleep), new CardItem("6", "1", R.string.card_heartrate), new CardItem("7", "1", R.string.card_activity), new CardItem("8", "1", R.string.card_spo2), new CardItem("9", "1", R.string.card_phone), new CardItem("10", "1", R.string.card_events), new CardItem("11", "1", R.string.card_stress), new CardItem("12", "1", R.string.card_thermometer), new CardItem("13", "1", R.string.card_worldclock), new CardItem("17", "1", R.string.card_todo), new CardItem("18", "1", R.string.card_countdown), new CardItem("19", "1", R.string.card_last_workout), new CardItem("19", "2", R.string.card_total_workout), new CardItem("19", "3", R.string.card_workout_status), new CardItem("19", "4", R.string.card_vo2_max), new CardItem("20", "1", R.string.card_music), new CardItem("21", "1", R.string.card_cycle_tracking), new CardItem("22", "1", R.string.card_one_tap_measuring), new CardItem("24", "1", R.string.card_breathing), new CardItem("25", "1", R.string.card_stopwatch), new CardItem("27", "1", R.string.card_zepp_coach), new CardItem("28", "1", R.string.card_recommendation), new CardItem("33", "1", R.string.card_body_composition), new CardItem("34", "1", R.string.card_readiness), new CardItem("35", "1", R.string.card_alexa), new CardItem("37", "1", R.string.card_zepp_pay), new CardItem("38", "1", R.string.card_calories), new CardItem("1047865", "1", R.string.card_hrv)};
        CREATOR = new ParcelCreator3(14);
    }
}
