/*
 * A home-list row that shows the current mode as a colored card icon and, under it, either a red
 * status label or the last-sync time. bindContent wires the three click targets and refreshes both
 * parts. bindPayloads applies partial updates for the sync time or a pending request code, and
 * otherwise rebinds in full. The sync time and the pending code are static fields on
 * HomeFragment2, so every holder reads the same values. refreshSwitchMode always ends in
 * refreshModeText, which falls back to showLastSync when no status applies.
 */
package unnamed;

import android.content.Context;
import android.graphics.PorterDuff;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;

import java.lang.ref.WeakReference;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class ModeCardHolder extends HomeAdapter.BaseViewHolder {
    /**
     * Created once with action 2 for the switch-mode card. The other two targets get new
     * listeners, actions 0 and 1, on every bind.
     */
    public final SwitchModeClickListener clickListener;
    public ModeCardHolder(View itemView, WeakReference<Context> context, ResultCallback listener) {
        super(itemView, context, listener);
        this.clickListener = new SwitchModeClickListener(this, 2);
    }

    @Override
    public final void bindContent() {
        Context context = getContext();
        UserPreferences userPreferences = UserPreferences.getInstance(context);
        if (userPreferences == null || context == null) return;

        itemView.findViewById(R.id.buttonDrawerMain).setOnClickListener(new SwitchModeClickListener(this, 0));
        itemView.findViewById(R.id.containerLastSync).setOnClickListener(new SwitchModeClickListener(this, 1));
        itemView.findViewById(R.id.cardViewSwitchMode).setOnClickListener(this.clickListener);

        refreshModeText();
        refreshSwitchMode(false);

        // Starts a new background thread running UiTaskRunnable code 25 on each bind, so binding
        // returns without waiting for it.
        new Thread(new UiTaskRunnable(this, 25)).start();
    }

    @Override
    public final void bindPayloads(List payloads) {
        // Only the first payload is read, as an Object[] of an Integer type and a value. Type 1
        // with a Long updates and shows the sync time. Type 2 with an Integer updates the pending
        // code and redraws the card. Any other shape falls back to bindContent.
        if (!payloads.isEmpty() && payloads.get(0) instanceof Object[]) {
            Object[] payload = (Object[]) payloads.get(0);
            int type = ((Integer) payload[0]);
            if (type == 1 && payload[1] instanceof Long) {
                HomeFragment2.lastLaunchTime = ((Long) payload[1]);
                showLastSync(HomeFragment2.lastLaunchTime);
                return;
            }
            if (type == 2 && payload[1] instanceof Integer) {
                HomeFragment2.pendingRequestCode = (Integer) payload[1];
                refreshSwitchMode(false);
                return;
            }
        }

        bindContent();
    }

    /**
     * The switch-mode card of this row, or null when the layout has none.
     */
    public final CardView getCardView() {
        return (CardView) itemView.findViewById(R.id.cardViewSwitchMode);
    }

    /**
     * A positive time replaces the shared sync time, while 0 just redraws the stored one, which is
     * how refreshModeText calls it. A stored 0 shows the not-available text. Otherwise the label
     * is followed by the time alone when the sync falls on today's calendar day, matched by year
     * and day of year. For example, 09:15 today shows just the time, while yesterday uses the
     * DateUtils format.
     */
    public final void showLastSync(long time) {
        Context context = getContext();
        TextView textViewLastSync = (TextView) itemView.findViewById(R.id.textViewLastSync);
        if (textViewLastSync == null || context == null) return;
        if (time > 0) {
            HomeFragment2.lastLaunchTime = time;
        }
        String text;
        if (HomeFragment2.lastLaunchTime == 0) {
            text = context.getString(R.string.last_sync_not_available);
        } else {
            StringBuilder builder = new StringBuilder();
            TextHelpers.appendResString(context, R.string.last_sync, builder, " ");
            long syncTime = HomeFragment2.lastLaunchTime;
            Date syncDate = new Date(syncTime);
            Calendar now = Calendar.getInstance();
            Calendar syncCalendar = Calendar.getInstance();
            now.setTime(new Date());
            syncCalendar.setTimeInMillis(syncTime);
            // Same day: time only, otherwise a full date
            text = builder.append(now.get(Calendar.YEAR) == syncCalendar.get(Calendar.YEAR)
                    && now.get(Calendar.DAY_OF_YEAR) == syncCalendar.get(Calendar.DAY_OF_YEAR)
                    ? AppUtils2.getTimeFormat(3, getContext()).format(syncDate)
                    : DateUtils.formatDateTime(getContext(), syncTime, 131096)).toString();
        }
        textViewLastSync.setText(text);
    }

    /**
     * Picks the first matching status in priority order: any nonzero mode, do-not-disturb, weekend
     * sleep time, sleep time, then silent ringer. Any nonzero mode uses the fourth switch_mode
     * entry, or empty text when the array has fewer than four. Do-not-disturb matches when the
     * current interruption filter is at or above the configured level, so a level of 2 matches
     * filter 2 or 3.
     */
    public final void refreshModeText() {
        Context context = getContext();
        if (context != null) {

            UserPreferences userPreferences = UserPreferences.getInstance(context);
            int switchMode = userPreferences.getMode();
            boolean isLimitedVisible = true;
            String limitText;

            if (switchMode != 0) {
                String[] customLabels = context.getResources().getStringArray(R.array.switch_mode);
                limitText = customLabels.length >= 4 ? customLabels[3] : "";
            } else if (userPreferences.isZenModeEnabled() && userPreferences.getZenMode() != 0
                    && AppUtils2.getInterruptionFilter(context) >= userPreferences.getZenMode()) {
                limitText = context.getString(R.string.zenmode_app);
            } else if (userPreferences.isSleepingTimeWeekend()
                    && userPreferences.isInWeekendSleepingTime(System.currentTimeMillis(), true)) {
                limitText = context.getString(R.string.setting_sleeping_time_weekend);
            } else if (userPreferences.getSleepingTime()
                    && userPreferences.isInSleepingTime(System.currentTimeMillis(), false)) {
                limitText = context.getString(R.string.setting_sleeping_time);
            } else if (userPreferences.isIgnoreSilenceMode() && AppUtils2.getRingerMode(context) == 0) {
                limitText = context.getString(R.string.app_ignore_silence_mode);
            } else {
                limitText = "";
                isLimitedVisible = false;
            }

            TextView textViewLastSync = (TextView) itemView.findViewById(R.id.textViewLastSync);
            if (textViewLastSync != null) {
                // A status replaces the sync time in red. With no status, the color is reset and
                // showLastSync(0) redraws the stored sync time.
                if (isLimitedVisible) {
                    textViewLastSync.setTextColor(ContextCompat.getColor(context, R.color.red));
                    textViewLastSync.setText(limitText);
                } else {
                    textViewLastSync.setTextColor(ContextCompat.getColor(context, R.color.primaryTextHighContrastColor));
                    textViewLastSync.setText("");
                    showLastSync(0);
                }
            }

        }
    }

    /**
     * A pending code other than -1 swaps the mode icon for the warning icon on the surface color.
     * Otherwise the mode picks icon, tint and card color: 0 is tinted on surface, 1 and 2 are
     * white on dark green, and 3 is white on red. An unknown mode keeps the previous look. It
     * returns early when any of the three views is missing.
     */
    public final void refreshSwitchMode(boolean notify) {
        Context context = getContext();
        if (context == null) return;

        UserPreferences userPreferences = UserPreferences.getInstance(getContext());
        CardView cardViewSwitchMode = (CardView) itemView.findViewById(R.id.cardViewSwitchMode);
        ImageView imageViewSwitchMode = (ImageView) itemView.findViewById(R.id.imageViewSwitchMode);
        ImageView imageViewWarning = (ImageView) itemView.findViewById(R.id.imageViewWarning);
        if (cardViewSwitchMode == null || imageViewSwitchMode == null || imageViewWarning == null)
            return;

        if (HomeFragment2.pendingRequestCode != -1) {
            cardViewSwitchMode.setCardBackgroundColor(AppUtils2.getThemeColor(R.attr.colorSurface, context));
            imageViewSwitchMode.setVisibility(View.GONE);
            imageViewWarning.setVisibility(View.VISIBLE);
        } else {
            imageViewSwitchMode.setVisibility(View.VISIBLE);
            imageViewWarning.setVisibility(View.GONE);

            switch (userPreferences.getMode()) {
                case 0:
                    imageViewSwitchMode.setImageResource(R.drawable.ic_gesture_normal_color);
                    if (notify) {
                        listener.showMessage(context.getString(R.string.mode_normal_toast));
                    }
                    imageViewSwitchMode.setColorFilter(ContextCompat.getColor(context, R.color.drawableTintColor), PorterDuff.Mode.MULTIPLY);
                    cardViewSwitchMode.setCardBackgroundColor(AppUtils2.getThemeColor(R.attr.colorSurface, context));

                    break;
                case 1:
                    imageViewSwitchMode.setImageResource(R.drawable.mode_vibration);
                    if (notify) {
                        listener.showMessage(context.getString(R.string.mode_vibrationdisabled_toast));
                    }
                    imageViewSwitchMode.setColorFilter(ContextCompat.getColor(context, R.color.white), PorterDuff.Mode.MULTIPLY);
                    cardViewSwitchMode.setCardBackgroundColor(ContextCompat.getColor(context, R.color.darkgreen));
                    break;
                case 2:
                    imageViewSwitchMode.setImageResource(R.drawable.mode_led);
                    if (notify) {
                        listener.showMessage(context.getString(R.string.mode_leddisabled_toast));
                    }
                    imageViewSwitchMode.setColorFilter(ContextCompat.getColor(context, R.color.white), PorterDuff.Mode.MULTIPLY);
                    cardViewSwitchMode.setCardBackgroundColor(ContextCompat.getColor(context, R.color.darkgreen));
                    break;
                case 3:
                    imageViewSwitchMode.setImageResource(R.drawable.ic_dnd_mode_color);
                    if (notify) {
                        listener.showMessage(context.getString(R.string.mode_disabledall_toast));
                    }
                    imageViewSwitchMode.setColorFilter(ContextCompat.getColor(context, R.color.white), PorterDuff.Mode.MULTIPLY);
                    cardViewSwitchMode.setCardBackgroundColor(ContextCompat.getColor(context, R.color.red));
                    break;
            }
        }

        // Always refreshes the status text afterwards, which can replace the sync time with a red
        // status.
        refreshModeText();
    }

}
