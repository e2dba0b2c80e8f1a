/*
 * Shows a card with the wake-up alarm and three smart alarms, and keeps its switches and labels in
 * step with UserPreferences. bindContent adds a click animation to the card and then calls
 * refreshViews, which rebuilds every switch, label and row visibility from the current
 * preferences. scheduleAlarm clears registered, creates a fresh latch and registers alarmReceiver
 * for a broadcast. It then broadcasts an intent carrying the alarm number and starts an
 * AlarmRunnable on a new thread. The receiver and the runnable are both given this holder, so they
 * can reach the latch and the flag that scheduleAlarm has just reset.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.view.ViewParent;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.ui.alarms.AlarmRepeatActivity;

import java.lang.ref.WeakReference;
import java.util.Locale;
import java.util.concurrent.CountDownLatch;

public class AlarmViewHolder extends HomeAdapter.BaseViewHolder {

    /**
     * A new latch with a count of 1 is created on each scheduleAlarm call rather than reused,
     * because a CountDownLatch cannot be reset once it has counted down.
     */
    public CountDownLatch latch;

    /**
     * Created once per holder and registered again on each scheduleAlarm call.
     */
    public final DispatchReceiver alarmReceiver = new DispatchReceiver(this, 1);

    /**
     * Set to false at the start of every scheduleAlarm call.
     */
    public boolean registered;

    public AlarmViewHolder(View itemView, WeakReference<Context> contextReference, ResultCallback callback) {
        super(itemView, contextReference, callback);
    }

    public static final int DEFAULT_VALUE = 0;

    /**
     * Only acts when the parent is a View. setOnClickListener replaces any earlier listener, so
     * calling this on every refreshViews does not stack listeners on the parent.
     */
    public static void attachClickToParent(CompoundButton checkbox) {
        ViewParent parent = checkbox.getParent();
        if (parent instanceof View) {
            ((View) parent).setOnClickListener(new PulsoidClickListener(checkbox, 5));
        }
    }

    @Override
    public final void bindContent() {
        // The context is held weakly, so it can be gone by bind time; the card is then left
        // untouched.
        if (getContext() == null) return;
        animateClick(itemView, new ActionRunnable6(this, 7));
        refreshViews();
    }

    /**
     * number selects the alarm settings and is also passed in the intent extra and to the
     * runnable. When force is true, the settings lookup and the extra action broadcast are
     * skipped.
     */
    public final void scheduleAlarm(int number, boolean force) {
        registered = false;
        latch = new CountDownLatch(1);
        try {
            IntentFilter filter = new IntentFilter();
            filter.addAction("54bfa0e7-a4da-43b8-941e-ab86f27b6c84");
            // The receiver is exported, but only senders holding the permission from AppStrings
            // can reach it. If registration throws, the exception is ignored and the broadcast and
            // thread still go ahead.
            ContextCompat.registerReceiver(getContext(), alarmReceiver, filter, (String) AppStrings.broadcastPermission.get(), null, ContextCompat.RECEIVER_EXPORTED);
        } catch (Exception e) {
        }

        if (!force) {
            UserPreferences prefs = UserPreferences.getInstance(getContext());
            if (prefs != null) {
                DeviceInfo4 alarm = SmartAlarmScheduler.getSettingsForType(prefs, number);

                // The extra action is sent only when the settings exist for this number and report
                // connected.
                if (alarm != null && alarm.isConnected()) {
                    AppUtils2.sendAction(getContext(), "9f961ec4-c534-406e-9fc4-32c0314ecd96");
                }
            }
        }

        Intent intent = AppUtils2.createIntent("b889f1fc-d637-4d7b-b1c9-e719d0a51e04");
        intent.putExtra("alarmNumber", number);
        AppUtils2.sendIntent(getContext(), intent);
        // The thread is started only after the intent has been sent.
        Thread t = new Thread(new AlarmRunnable(number, 1, this, force));
        t.start();
    }

    public final void refreshViews() {
        Context c = getContext();
        if (c == null) return;

        UserPreferences prefs = UserPreferences.getInstance(getContext());

        CompoundButton switchWakeup = (CompoundButton) itemView.findViewById(R.id.switchWakeUp);
        if (switchWakeup != null) {
            // The listener is removed before setChecked so that the programmatic change does not
            // reach PreferenceCheckListener. It is attached again afterwards.
            switchWakeup.setOnCheckedChangeListener(null);
            switchWakeup.setChecked(prefs.isWakeUpEnabled(false));
            switchWakeup.setOnCheckedChangeListener(new PreferenceCheckListener(this, 0));
            attachClickToParent(switchWakeup);
        }

        // Unlike the wake-up views, the three smart-alarm switches and labels are used without a
        // null check, so the layout must contain them.
        CompoundButton switchAlarm1 = itemView.findViewById(R.id.switchSmartAlarm1);
        switchAlarm1.setOnCheckedChangeListener(null);
        switchAlarm1.setChecked(prefs.getSmartAlarm1().isActive());
        switchAlarm1.setOnCheckedChangeListener(new PreferenceCheckListener(this, 1));
        attachClickToParent(switchAlarm1);

        CompoundButton switchAlarm2 = itemView.findViewById(R.id.switchSmartAlarm2);
        switchAlarm2.setOnCheckedChangeListener(null);
        switchAlarm2.setChecked(prefs.getSmartAlarm2().isActive());
        switchAlarm2.setOnCheckedChangeListener(new PreferenceCheckListener(this, 2));
        attachClickToParent(switchAlarm2);

        CompoundButton switchAlarm3 = itemView.findViewById(R.id.switchSmartAlarm3);
        switchAlarm3.setOnCheckedChangeListener(null);
        switchAlarm3.setChecked(prefs.getSmartAlarm3().isActive());
        switchAlarm3.setOnCheckedChangeListener(new PreferenceCheckListener(this, 3));
        attachClickToParent(switchAlarm3);

        final TextView wakeupText = (TextView) itemView.findViewById(R.id.textViewWakeUp);
        if (wakeupText != null) {
            String rep = AlarmRepeatActivity.buildRepeatLabel(getContext(), prefs.isWakeUpRepeat(), prefs.isWakeUpRepeatMonday(), prefs.isWakeUpRepeatTuesday(), prefs.isWakeUpRepeatWednesday(),
                    prefs.isWakeUpRepeatThursday(), prefs.isWakeUpRepeatFriday(), prefs.isWakeUpRepeatSaturday(), prefs.isWakeUpRepeatSunday());
            Spanned repStr;
            // From API 24 the flag form of fromHtml is used; older platforms only offer the
            // single-argument form.
            if (Build.VERSION.SDK_INT >= 24) {
                repStr = Html.fromHtml(rep, Html.FROM_HTML_MODE_LEGACY);
            } else {
                repStr = Html.fromHtml(rep);
            }
            // The label reads as the wakeup string, then the locale-formatted wake-up time, then
            // the repeat text, joined by " - ".
            wakeupText.setText(c.getString(R.string.wakeup) + " - " + UiFormatter.formatTimeLocale(prefs.getWakeUpTime().getTimeInMillis(), Locale.getDefault()) + " - " + repStr, TextView.BufferType.SPANNABLE);
            wakeupText.setOnClickListener(new PulsoidClickListener(switchWakeup, 6));
        }

        final TextView alarm1Text = itemView.findViewById(R.id.textViewAlarm1);
        alarm1Text.setText(prefs.getSmartAlarm1().getSpannedSummary(getContext(), Locale.getDefault()), TextView.BufferType.SPANNABLE);
        alarm1Text.setOnClickListener(new PulsoidClickListener(switchAlarm1, 7));

        final TextView alarm2Text = itemView.findViewById(R.id.textViewAlarm2);
        alarm2Text.setText(prefs.getSmartAlarm2().getSpannedSummary(getContext(), Locale.getDefault()), TextView.BufferType.SPANNABLE);
        alarm2Text.setOnClickListener(new PulsoidClickListener(switchAlarm2, 3));

        final TextView alarm3Text = itemView.findViewById(R.id.textViewAlarm3);
        alarm3Text.setText(prefs.getSmartAlarm3().getSpannedSummary(getContext(), Locale.getDefault()), TextView.BufferType.SPANNABLE);
        alarm3Text.setOnClickListener(new PulsoidClickListener(switchAlarm3, 4));

        // The third alarm row is hidden unless preferences report a Mi Band 6.
        if (!prefs.isMiBandVersion6()) {
            View v = itemView.findViewById(R.id.containerAlarm3);
            if (v != null) {
                v.setVisibility(View.GONE);
            }
        }

        // Hide the wake-up row once its time is more than a week old
        long now = System.currentTimeMillis();
        long diff = now - prefs.getWakeUpTime().getTimeInMillis();
        // The threshold is 7 × 24 × 60 × 60 × 1000 = 604,800,000 ms. A wake-up time 8 days ago
        // gives 691,200,000 ms and hides the row. A future time gives a negative diff and keeps
        // the row visible.
        if (diff > 7L * 24L * 60L * 60L * 1000L) {
            View v = itemView.findViewById(R.id.relativeWakeUp);
            if (v != null) {
                v.setVisibility(View.GONE);
            }
        }
    }

}
