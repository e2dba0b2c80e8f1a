/*
 * Displays each entry of an ItemContainer's items list as a RecyclerView row holding a title and
 * an on/off switch. onCreateViewHolder inflates a row and wraps its two views in an
 * ItemViewHolder, and onBindViewHolder fills that holder for one position. The title is looked up
 * from the entry's key in one of three string tables chosen by its owner's flag, after two keys
 * that match whatever the flag is. The switch mirrors the entry's enabled field, and each bind
 * attaches a fresh CheckedChangeListener2 for that entry. The adapter keeps only references to the
 * context and container and reads the list on every call.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mc.amazfit1.R;

public class MorningElementAdapter2 extends RecyclerView.Adapter {
    /**
     * Used both to inflate rows and to resolve the title string resources, and held for the
     * adapter's whole lifetime.
     */
    public final Context context;
    /**
     * Source of the rows. getItemCount and onBindViewHolder both index its items list, so they
     * agree only while that list matches what RecyclerView was last told.
     */
    public final ItemContainer morningConfig;

    /**
     * Caches the title and switch views of one inflated row, so binding a recycled row does not
     * repeat the findViewById lookups.
     */
    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public final TextView titleView;
        /**
         * Declared as CompoundButton, so the layout may use any checkable widget that extends it,
         * such as a Switch or CheckBox.
         */
        public final CompoundButton switchView;

        public ItemViewHolder(View itemView) {
            super(itemView);
            // Both IDs must exist in the item_morning_element layout. Otherwise findViewById
            // yields null, and the first bind fails when it sets the text or the checked state.
            titleView = itemView.findViewById(R.id.textTitle);
            switchView = itemView.findViewById(R.id.switchEnable);
        }
    }

    /**
     * The count comes straight from the items list at call time, with no cached size, so an empty
     * list shows no rows.
     */
    @Override
    public final int getItemCount() {
        return this.morningConfig.items.size();
    }

    /**
     * Binding takes three steps: resolve a title resource from key and flag, write the title, then
     * reset and rewire the switch.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The cast holds because onCreateViewHolder, the only place this adapter builds holders,
        // always returns an ItemViewHolder whatever the view type.
        ItemViewHolder holder = (ItemViewHolder) viewHolder;
        // Every element of items is expected to be a ParcelableItem, and any other type throws
        // ClassCastException here. The position i runs from 0 to getItemCount() minus one.
        ParcelableItem item = (ParcelableItem) this.morningConfig.items.get(i);
        // Zero is the no-match marker. Android resource IDs are never zero, so a zero that
        // survives every branch sends the title to the fallback text.
        int textId = 0;
        // These two keys are tested before the flag, so they resolve the same way for any
        // item.owner.flag. Calling equals on the literal also keeps a null key from failing here.
        if ("000FFD3C".equals(item.key)) {
            textId = R.string.menu_jet_lag_manager;
        } else {
            String str = "00100446";
            // This key and "0000001A" under flag 1 both resolve to menu_worldclock.
            if (str.equals(item.key)) {
                textId = R.string.menu_worldclock;
            } else if (item.owner.flag == 1) {
                // A switch on a String throws NullPointerException when the key is null, unlike
                // the equals checks above. Matching is exact and case-sensitive, so "0000000a"
                // would not match "0000000A".
                switch (item.key) {
                    case "00000001":
                        textId = R.string.menu_personal_activity_intelligence;
                        break;
                    case "00000002":
                        textId = R.string.menu_hr;
                        break;
                    case "00000003":
                        textId = R.string.menu_workout;
                        break;
                    case "00000004":
                        textId = R.string.menu_weather;
                        break;
                    case "00000009":
                        textId = R.string.menu_alarm;
                        break;
                    case "0000000A":
                        textId = R.string.menu_takephoto;
                        break;
                    case "0000000B":
                        textId = R.string.menu_music;
                        break;
                    case "0000000C":
                        textId = R.string.menu_stopwatch;
                        break;
                    case "0000000D":
                        textId = R.string.menu_countdown;
                        break;
                    case "0000000E":
                        textId = R.string.menu_findphone;
                        break;
                    case "0000000F":
                        textId = R.string.menu_mutephone;
                        break;
                    case "00000010":
                        textId = R.string.menu_cards;
                        break;
                    case "00000011":
                        textId = R.string.menu_alipay;
                        break;
                    case "00000013":
                        textId = R.string.menu_settings;
                        break;
                    case "00000014":
                        textId = R.string.menu_workout_history;
                        break;
                    case "00000015":
                        textId = R.string.menu_eventreminder;
                        break;
                    case "00000016":
                        textId = R.string.menu_compass;
                        break;
                    case "00000019":
                        textId = R.string.menu_pai;
                        break;
                    case "0000001A":
                        textId = R.string.menu_worldclock;
                        break;
                    case "0000001C":
                        textId = R.string.menu_stress;
                        break;
                    case "0000001D":
                        textId = R.string.menu_female_health;
                        break;
                    case "0000001E":
                        textId = R.string.menu_workout_status;
                        break;
                    case "00000020":
                        textId = R.string.menu_calendar;
                        break;
                    case "00000023":
                        textId = R.string.menu_sleep;
                        break;
                    case "00000024":
                        textId = R.string.menu_spo2;
                        break;
                    case "00000025":
                        textId = R.string.menu_phone;
                        break;
                    case "00000026":
                        textId = R.string.menu_events;
                        break;
                    case "00000031":
                        textId = R.string.menu_wechat_pay;
                        break;
                    case "00000033":
                        textId = R.string.menu_breathing;
                        break;
                    case "00000038":
                        textId = R.string.menu_pomodoro;
                        break;
                    case "00000039":
                        textId = R.string.menu_alexa2;
                        break;
                    case "0000003B":
                        textId = R.string.menu_thermometer;
                        break;
                    case "0000003E":
                        textId = R.string.menu_todo;
                        break;
                    case "0000003F":
                        textId = R.string.menu_mi_ai;
                        break;
                    case "00000041":
                        textId = R.string.menu_barometer;
                        break;
                    case "00000042":
                        textId = R.string.menu_voice_memos;
                        break;
                    case "00000044":
                        textId = R.string.menu_sun_moon;
                        break;
                    case "00000045":
                        textId = R.string.menu_one_tap_measuring;
                        break;
                    case "00000046":
                        textId = R.string.menu_zepp_coach;
                        break;
                    case "00000047":
                        textId = R.string.menu_membership_cards;
                        break;
                    case "00000049":
                        textId = R.string.menu_body_composition;
                        break;
                    case "0000004A":
                        textId = R.string.menu_readiness;
                        break;
                    case "0000004B":
                        textId = R.string.menu_map;
                        break;
                    case "0000004C":
                        textId = R.string.menu_zepp_pay;
                        break;
                    case "0000004D":
                        textId = R.string.menu_heart_rate_push;
                        break;
                    case "00000100":
                        textId = R.string.menu_alexa;
                        break;
                    case "00000101":
                        textId = R.string.menu_offline_voice;
                        break;
                    case "00000102":
                        textId = R.string.menu_flashlight;
                        break;
                    case "000F653B":
                        textId = R.string.menu_meditation;
                        break;
                    case "000FFD39":
                        textId = R.string.menu_hrv;
                        break;
                    // Like the other two tables, this one has no default case, so a key it skips,
                    // for example "00000005", leaves textId at zero.
                    case "00106C54":
                        textId = R.string.menu_zepp_flow;
                        break;
                }
            } else if (item.owner.flag == 2) {
                switch (item.key) {
                    case "00000001":
                        textId = R.string.shortcut_hr;
                        break;
                    case "00000002":
                        textId = R.string.shortcut_weather;
                        break;
                    case "00000003":
                        textId = R.string.shortcut_pai;
                        break;
                    case "00000004":
                        textId = R.string.shortcut_music;
                        break;
                    case "00000005":
                        textId = R.string.shortcut_sleep;
                        break;
                    case "00000006":
                        textId = R.string.shortcut_alipay;
                        break;
                    case "00000008":
                        textId = R.string.shortcut_wechat_pay;
                        break;
                    case "00000009":
                        textId = R.string.shortcut_cards;
                        break;
                    case "0000000A":
                        textId = R.string.shortcut_workout;
                        break;
                    case "0000000B":
                        textId = R.string.shortcut_workout_history;
                        break;
                    case "0000000C":
                        textId = R.string.shortcut_workout_status;
                        break;
                    case "0000000E":
                        textId = R.string.shortcut_one_tap_measuring;
                        break;
                    case "0000000F":
                        textId = R.string.shortcut_stress;
                        break;
                    case "00000011":
                        textId = R.string.shortcut_female_health;
                        break;
                    case "00000012":
                        textId = R.string.shortcut_breathing;
                        break;
                    case "00000013":
                        textId = R.string.shortcut_spo2;
                        break;
                    case "00000015":
                        textId = R.string.shortcut_thermometer;
                        break;
                    case "00000016":
                        textId = R.string.shortcut_alarm;
                        break;
                    case "00000017":
                        textId = R.string.shortcut_calendar;
                        break;
                    case "00000018":
                        textId = R.string.shortcut_events;
                        break;
                    case "00000019":
                        textId = R.string.shortcut_todo;
                        break;
                    case "0000001A":
                        textId = R.string.shortcut_worldclock;
                        break;
                    case "0000001B":
                        textId = R.string.shortcut_compass;
                        break;
                    case "0000001C":
                        textId = R.string.shortcut_barometer;
                        break;
                    case "0000001E":
                        textId = R.string.shortcut_voice_memos;
                        break;
                    case "00000020":
                        textId = R.string.shortcut_activity;
                        break;
                    case "00000021":
                        textId = R.string.shortcut_eventreminder;
                        break;
                    case "00000023":
                        textId = R.string.shortcut_mi_ai;
                        break;
                    case "00000025":
                        textId = R.string.shortcut_alexa;
                        break;
                    case "00000027":
                        textId = R.string.shortcut_workout_shortcuts;
                        break;
                    case "00000028":
                        textId = R.string.shortcut_apps_shortcuts;
                        break;
                    case "00000029":
                        textId = R.string.shortcut_body_composition;
                        break;
                    case "0000002A":
                        textId = R.string.shortcut_readiness;
                        break;
                    case "0000002B":
                        textId = R.string.shortcut_zepp_pay;
                        break;
                    case "000FFD39":
                        textId = R.string.shortcut_hrv;
                        break;
                }
            } else if (item.owner.flag == 3) {
                switch (item.key) {
                    case "00000000":
                        textId = R.string.control_flashlight;
                        break;
                    case "00000001":
                        textId = R.string.control_brightness;
                        break;
                    case "00000002":
                        textId = R.string.control_lockscreen;
                        break;
                    case "00000003":
                        textId = R.string.control_dnd;
                        break;
                    case "00000004":
                        textId = R.string.control_sleep;
                        break;
                    case "00000005":
                        textId = R.string.control_findphone;
                        break;
                    case "00000006":
                        textId = R.string.control_volume;
                        break;
                    case "00000007":
                        textId = R.string.control_battery;
                        break;
                    case "00000008":
                        textId = R.string.control_theater_mode;
                        break;
                    case "00000009":
                        textId = R.string.control_screen_always_lit;
                        break;
                    case "0000000A":
                        textId = R.string.control_bluetooth;
                        break;
                    case "0000000B":
                        textId = R.string.control_wifi;
                        break;
                    case "0000000D":
                        textId = R.string.control_calendar;
                        break;
                    case "00000010":
                        textId = R.string.control_music;
                        break;
                    case "00000012":
                        textId = R.string.control_alarm;
                        break;
                    case "00000013":
                        textId = R.string.control_settings;
                        break;
                    case "00000014":
                        textId = R.string.control_buzzer_intensity;
                        break;
                    case "00000015":
                        textId = R.string.control_barometer;
                        break;
                    case "00000016":
                        textId = R.string.control_compass;
                        break;
                    case "00000017":
                        textId = R.string.control_countdown;
                        break;
                    case "00000018":
                        textId = R.string.control_stopwatch;
                        break;
                    case "00000019":
                        textId = R.string.control_eject_water;
                        break;
                    case "0000001A":
                        textId = R.string.control_headphone;
                        break;
                    case "0000001B":
                        textId = R.string.control_night_display;
                        break;
                    case "0000001C":
                        textId = R.string.control_always_on_display;
                        break;
                }
            }
        }
        // getString is called only for a real match; otherwise the row shows the raw key. Key
        // "00000005" with flag 1 renders as "Unknown (00000005)", and a null key, which only gets
        // this far when the flag is outside 1 to 3, renders as "Unknown (null)".
        holder.titleView.setText(textId != 0 ? context.getString(textId): "Unknown ("+item.key+")");
        // The listener is cleared first because a recycled holder still carries the previous
        // item's listener. Without this step, setChecked would report this item's state to that
        // listener.
        holder.switchView.setOnCheckedChangeListener(null);
        // With no listener attached, showing the stored enabled value triggers no callback.
        holder.switchView.setChecked(item.enabled);
        // A new listener is made on every bind, so it refers to the item now shown at this
        // position. It receives this item and the constant 5.
        holder.switchView.setOnCheckedChangeListener(new CheckedChangeListener2(item, 5));
    }

    /**
     * Every view type gets the same row layout, because the type argument is never read.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        // The inflater comes from the adapter's stored context rather than the parent's, so rows
        // take that context's theme.
        LayoutInflater inflater = LayoutInflater.from(context);
        // Passing the parent gives the row correct layout params. attachToRoot must be false
        // because RecyclerView adds the row itself and would throw if it already had a parent.
        View view = inflater.inflate(R.layout.item_morning_element, viewGroup, false);
        return new ItemViewHolder(view);
    }

    /**
     * Stores the context and container as given, with no copy or check, so a null container fails
     * at the first getItemCount call.
     */
    public MorningElementAdapter2(Context context, ItemContainer morningConfig) {
        this.context = context;
        this.morningConfig = morningConfig;
    }
}
