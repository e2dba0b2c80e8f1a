/*
 * Lets the user edit one reminder and save it into the app's preferences, with subclasses
 * supplying the layout for each band family. onCreate takes a Reminder stored under the "reminder"
 * intent extra, or builds a home reminder when none is found. It copies its values into the public
 * fields and binds them to edit texts, switches and pickers. Picker handlers and the save and test
 * paths share those fields. saveReminder reads the views and fields back into the same Reminder,
 * lets the subclass add its own values, persists, broadcasts and finishes. testReminder builds a
 * throwaway Reminder from the form and broadcasts it. The static helpers pick the settings
 * activity for the current band and post the phone notification for a reminder.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.database.DataSetObserver;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;
import androidx.core.util.Supplier;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.tabs.TabLayout;
import com.mc.amazfit1.R;
import com.mc.miband1.bluetooth.BaseService;
import com.mc.miband1.model.NotificationRule;
import com.mc.miband1.model.Reminder;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.receiver.RemindReceiver;
import com.mc.miband1.ui.CustomViewPager;
import com.mc.miband1.ui.reminder.ReminderSettingsActivity;
import com.mc.miband1.ui.reminder.ReminderSettingsPaceActivity;
import com.mc.miband1.ui.reminder.ReminderSettingsV1_5_8Activity;
import com.mc.miband1.ui.reminder.ReminderSettingsV2Activity;
import com.mc.miband1.ui.reminder.ReminderSettingsZeppOSActivity;

import java.util.TimeZone;

import java.io.File;
import java.text.DateFormat;
import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Random;
import java.util.UUID;

/**
 * Base class for reminder settings activities.
 * Provides common logic for reminder scheduling, vibration patterns, icons,
 * repeat modes, tab management, and save/test operations.
 * Subclasses handle product-specific UI layout and reminder field mapping.
 */
public abstract class ReminderSettingsBaseActivity extends BaseInsetsActivity {

    /**
     * Fallback for the initial delay in saveReminder when its edit text is missing or does not
     * parse as an int.
     */
    public static final int DEFAULT_VALUE = 0;

    // Core state
    public TabPage[] tabFragments;
    /**
     * Built only when the layout has a pager with id container, so it stays null for layouts
     * without tabs; refreshAdapter checks for that.
     */
    public TabPagerAdapter pagerAdapter;
    /**
     * The model being edited. It is either the stored object found through the "reminder" extra or
     * a new home reminder. saveReminder writes into this same instance, so an existing reminder is
     * changed in place and only a new one is put into the reminders map.
     */
    public Reminder reminder;

    /**
     * Loaded from getRemind() and written back with setRemind(). A value of 0 shows the single
     * time row. Any other value shows the start, end and repeat-automatically rows. onCreate also
     * prints it with formatSeconds as the repeat interval.
     */
    public int scheduleType;
    /**
     * Epoch milliseconds of the reminder. A value of 0 is shown as the first label of
     * zenmode_array instead of a time. For repeat mode 3, saveReminder moves its date to today
     * before storing it.
     */
    public long reminderTime;

    /**
     * The three vibration values are loaded from the reminder. Each is refreshed from its edit
     * text in saveReminder and testReminder only when that text parses. When the layout uses
     * pickers instead of edit texts, the parse throws on the missing view and the field value is
     * what gets saved.
     */
    public int vibrationNumber;
    public int vibrationLength;
    public int vibrationDelay;

    /**
     * Stored by saveReminder as both the repeat offset and the repeat offset counter, so each save
     * restarts the counter at the full offset.
     */
    public int repeatOffset;
    /**
     * Index into the five repeat-mode labels built in onCreate (0 to 4). Mode 1 hides the offset
     * row and forces the reminder enabled on save. Modes 2 and 3 show the time row instead of the
     * date-time row. Mode 3 also shows the week-day switches and needs at least one of them
     * checked.
     */
    public int repeatMode;

    /**
     * Picks how updateNotificationIcon fills the preview: 0 loads the reminder's own icon
     * resource, 1 and 2 load the image at customIconPath. A gallery pick sets it to 2.
     */
    public int iconType;
    public String customIconPath;
    public boolean isCompact;

    /**
     * Set back to true each time the save prompt opens on the back key.
     */
    public boolean shouldPrompt = true;
    /**
     * Comes from the "isNew" extra and is forced true when no stored reminder is found. It decides
     * whether saving assigns a UUID and inserts the reminder. It also decides whether the back key
     * may skip the save prompt.
     */
    public boolean isNewReminder;
    /**
     * Kept so onDestroy can dismiss a prompt that is still showing.
     */
    public AlertDialog saveDialog;
    /**
     * Taken from the "shortcut" extra and handed back in the result intent of saveReminder.
     */
    public boolean fromShortcut;
    /**
     * Random HSL color whose lightness is nextFloat()*0.19999999+0.8, so always from 0.8 up to
     * just under 1.0. For example, a draw of 0.5 gives lightness 0.9. applyColorTheme derives the
     * screen accents from it.
     */
    public int ledColor;
    public int spareValue;
    // The option picked through TaskDispatcher2 kind 16, which nothing creates.
    public int selectedOption;

    /** Creates the appropriate reminder settings intent based on product flavor */
    public static Intent createSettingsIntent(Context context, ConfigProvider config) {
        // The cast requires the caller to pass a UserPreferences; any other ConfigProvider throws
        // ClassCastException.
        UserPreferences prefs = (UserPreferences) config;
        // The checks run in this order and the first match wins, so preferences that pass more
        // than one test get the earlier activity. Preferences that pass none get the V1_5_8
        // activity.
        if (prefs.isHuanghePaceWatch()) return new Intent(context, ReminderSettingsPaceActivity.class);
        if (prefs.isKnownBandSource()) return new Intent(context, ReminderSettingsZeppOSActivity.class);
        if (prefs.isMiBandVersion6()) return new Intent(context, ReminderSettingsV2Activity.class);
        if (prefs.isLegacyBandSource()) return new Intent(context, ReminderSettingsActivity.class);
        return new Intent(context, ReminderSettingsV1_5_8Activity.class);
    }

    /** Shows the phone notification for a reminder, with hide and stop-repeat actions. */
    public static void showReminderNotification(Context context, String reminderId, String title, String text) {
        // BaseService.reminderIds gives each reminder id a small stable number. An unseen id gets
        // the map size plus one, so the first id gets 1 and the second 2, and later calls for the
        // same id reuse it.
        HashMap map = BaseService.reminderIds;
        Integer notificationIndex = (Integer) map.get(reminderId);
        if (notificationIndex == null) {
            notificationIndex = map.size() + 1;
            map.put(reminderId, notificationIndex);
        }
        int index = notificationIndex;
        Intent hideIntent = AppUtils2.createIntent(context, RemindReceiver.class);
        hideIntent.setAction("reminderHide");
        // The request codes are offset from that number so each reminder gets its own hide and
        // disable PendingIntents, and they do not overwrite one another. For number 1 the hide
        // code is 9001 and the disable code is 8001, and each is also put in the "type" extra.
        int hideRequestCode = index + 9000;
        hideIntent.putExtra("type", hideRequestCode);
        hideIntent.putExtra("reminderID", reminderId);
        PendingIntent hidePending = PendingIntent.getBroadcast(context.getApplicationContext(), hideRequestCode, hideIntent, AppUtils2.getPendingIntentFlags());
        Intent disableIntent = AppUtils2.createIntent(context, RemindReceiver.class);
        disableIntent.setAction("reminderDisable");
        int disableRequestCode = index + 8000;
        disableIntent.putExtra("type", disableRequestCode);
        disableIntent.putExtra("reminderID", reminderId);
        PendingIntent disablePending = PendingIntent.getBroadcast(context.getApplicationContext(), disableRequestCode, disableIntent, AppUtils2.getPendingIntentFlags());
        Bitmap largeIcon = BitmapFactory.decodeResource(context.getResources(), R.drawable.reminder);
        // Null when the id is not in the reminders map, as with the "test" id used by
        // testReminder. Such a notification gets no delete intent and always gets the OK action.
        Reminder reminder = (Reminder) UserPreferences.getInstance(context).getRemindersToNotify().get(reminderId);
        // Title and text are normalized in three steps. An empty text becomes the home_reminder
        // string. An empty title takes the text and leaves the body empty. The body is kept only
        // when it differs from the title. So title null with text "Test" gives title "Test" and no
        // body, while title "Walk" with text null gives the home_reminder string as body.
        if (TextUtils.isEmpty(text)) {
            text = context.getString(R.string.home_reminder);
        }
        String contentText = "";
        if (TextUtils.isEmpty(title)) {
            title = text;
            text = "";
        }
        if (!text.equals(title)) {
            contentText = text;
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context.getApplicationContext(), "reminder")
                .setContentTitle(title);
        if (!TextUtils.isEmpty(contentText)) {
            builder.setContentText(contentText);
        }
        // The large icon is scaled to 128x128 without filtering. Priority 2 is
        // NotificationCompat's PRIORITY_MAX. Auto-cancel and ongoing are both off, so only the
        // actions or a swipe remove it.
        builder.setLargeIcon(Bitmap.createScaledBitmap(largeIcon, 128, 128, false)).setSmallIcon(2131231502)
                .setAutoCancel(false).setOngoing(false).setPriority(2);
        // A swipe fires the hide broadcast only for reminders that do not repeat automatically or
        // whose remind value is 0. A repeating reminder offers "stop repeat" instead.
        if (reminder != null && (!reminder.getAutoRepeat() || reminder.getRemind() == 0)) {
            builder.setDeleteIntent(hidePending);
        }
        // For a reminder with a positive remind value, the body is replaced by the next remind
        // time, overriding any content text set above. Its only action is the disable
        // PendingIntent.
        if (reminder != null && reminder.getRemind() > 0) {
            Format timeFormat = DateFormat.getTimeInstance();
            StringBuilder nextText = new StringBuilder()
                    .append(context.getString(R.string.reminder_notification_next_remind)).append(" ");
            String nextTime = timeFormat.format(Long.valueOf(reminder.getRemindTime()));
            // Strip leading zero hours and zeros from the formatted time
            if (nextTime.startsWith("00:")) {
                // Traced with a 24-hour format: "00:05:30" becomes "05:30" and then "5:30", while
                // "0:15:00" loses its "0" and then the leading colon, giving "15:00".
                nextTime = nextTime.substring(3);
            }
            if (nextTime.startsWith("0")) {
                nextTime = nextTime.substring(1);
            }
            builder.setContentText(nextText.append(nextTime.startsWith(":") ? nextTime.substring(1) : nextTime).toString());
            builder.addAction(2131231988, context.getString(R.string.reminder_notificationbar_stoprepeat), disablePending);
        } else {
            builder.addAction(2131231655, context.getString(R.string.reminder_notificationbar_ok), hidePending);
        }
        Notification notification = builder.build();
        // "notification" is the NOTIFICATION_SERVICE name; the null check covers devices where the
        // service is not available.
        NotificationManager manager = (NotificationManager) context.getSystemService("notification");
        if (manager != null) {
            // From API 26 a notification needs a channel. The channel id is read back from the
            // built notification, which is the "reminder" id given to the builder, and 4 is
            // IMPORTANCE_HIGH.
            if (Build.VERSION.SDK_INT >= 26) {
                ChannelApiHelper.prepare();
                String channelId = notification.getChannelId();
                manager.createNotificationChannel(new NotificationChannel(channelId, "Reminder", 4));
            }
            // The notification id is fixed at 16, so each call replaces the previous reminder
            // notification, whatever reminder it belonged to.
            manager.notify(16, notification);
        }
    }

    // --- Subclass hooks ---

    /** Subclass provides layout content and wires up product-specific views */
    public abstract void initSubclassLayout();

    /** Subclass fills product-specific fields of the test reminder */
    public abstract void fillReminderFields(Reminder reminder);

    /** Subclass saves UI widget values back into the reminder model before save */
    public abstract void storeReminderFields(Reminder reminder);

    /** Called after all common UI setup is complete */
    public abstract void onLayoutReady();

    // --- Helper methods ---

    public final void updateScheduleVisibility() {
        // Schedule type 0 hides start, end and auto-repeat, then lets updateRepeatViews choose
        // between the time row and the date-time row. Any other type hides both of those rows and
        // does not consult repeatMode.
        if (scheduleType == 0) {
            findViewById(R.id.relativeReminderTime).setVisibility(View.VISIBLE);
            UiHelper.setVisibilityWithLine(View.GONE, findViewById(R.id.relativeReminderStartTime));
            UiHelper.setVisibilityWithLine(View.GONE, findViewById(R.id.relativeReminderEndTime));
            UiHelper.setVisibilityWithLine(View.GONE, findViewById(R.id.relativeRepeatAutomatically));
            updateRepeatViews();
        } else {
            findViewById(R.id.relativeReminderTime).setVisibility(View.GONE);
            UiHelper.setVisibilityInt(View.GONE, findViewById(R.id.relativeReminderDateTime));
            UiHelper.setVisibilityWithLine(View.VISIBLE, findViewById(R.id.relativeReminderStartTime));
            UiHelper.setVisibilityWithLine(View.VISIBLE, findViewById(R.id.relativeReminderEndTime));
            UiHelper.setVisibilityWithLine(View.VISIBLE, findViewById(R.id.relativeRepeatAutomatically));
        }
    }

    public final void updateRepeatViews() {
        // Worked case: mode 3 shows days and the time row and hides date-time. Mode 2 shows the
        // time row without days. Modes 0, 1 and 4 hide both and show the date-time row.
        final boolean showDays = repeatMode == 3;
        final boolean showTime = repeatMode == 3 || repeatMode == 2;

        UiHelper.setVisibilityWithLine(showDays ? View.VISIBLE : View.GONE, findViewById(R.id.repeatDays));
        UiHelper.setVisibilityWithLine(showTime ? View.VISIBLE : View.GONE, findViewById(R.id.relativeReminderTime));
        UiHelper.setVisibilityWithLine(showTime ? View.GONE : View.VISIBLE, findViewById(R.id.relativeReminderDateTime));

        // Repeat offset is hidden for mode 1 or when the native reminder switch is on
        View offsetView = findViewById(R.id.relativeRepeatOffset);
        boolean nativeOn;
        // When the layout has no native-reminder switch, nativeOn is false and the offset row is
        // shown for any mode other than 1.
        if (repeatMode != 1) {
            android.widget.CompoundButton nativeSwitch = (android.widget.CompoundButton) findViewById(R.id.switchNativeReminder);
            nativeOn = nativeSwitch != null && nativeSwitch.isChecked();
        } else {
            nativeOn = true;
        }
        UiHelper.setVisibilityWithLine(nativeOn ? View.GONE : View.VISIBLE, offsetView);

        Format timeFormat = AppUtils2.getTimeFormat(3, this);
        TextView timeTv = (TextView) findViewById(R.id.textViewReminderTimeValue);
        if (timeTv != null) {
            // If reading the label array throws, the text view keeps whatever it showed before.
            if (reminderTime == 0) {
                try {
                    timeTv.setText(getResources().getStringArray(R.array.zenmode_array)[0]);
                } catch (Exception ignore) {
                }
            } else {
                timeTv.setText(timeFormat.format(Long.valueOf(reminderTime)));
            }
        }

        // Runs at the end so the date-time row text always follows reminderTime after any mode
        // change.
        updateDateTimeValue();
    }

    // After TaskDispatcher2 kind 16 (which nothing creates) stores selectedOption; no view of this
    // screen shows that option in the checkout, so there is nothing to redraw.
    public final void updateSelectedOption() {
    }

    public final void updateDateTimeValue() {
        // Optional view; formatting of reminderTime is left to AppUtils2.formatReminderDateTime.
        TextView dtValue = (TextView) findViewById(R.id.textViewReminderDateTimeValue);
        if (dtValue != null) {
            dtValue.setText(AppUtils2.formatReminderDateTime(this, reminderTime));
        }
    }

    /**
     * Binds the reminder-time and start-time rows again, with handler kinds 3 and 4. onCreate
     * calls it right after binding those rows with kinds 0 and 1.
     */
    public final void setupTimePickers() {
        View reminderTimeRow = findViewById(R.id.relativeReminderTime);
        getString(R.string.reminder_time);
        UiHelper.bindTimePicker(
                reminderTimeRow,
                this,
                new TimeResultHandler(this, 3),
                new TimeSlotClickHandler(this, 3),
                findViewById(R.id.textViewReminderTimeValue)
        );
        View startTimeRow = findViewById(R.id.relativeReminderStartTime);
        getString(R.string.setting_sleep_time_start);
        UiHelper.bindTimePicker(
                startTimeRow,
                this,
                new TimeResultHandler(this, 4),
                new TimeSlotClickHandler(this, 4),
                findViewById(R.id.textViewReminderStartTimeValue)
        );
    }

    public final void refreshAdapter() {
        // Null when the layout has no pager, in which case nothing is notified.
        TabPagerAdapter adapter = pagerAdapter;
        if (adapter != null) {
            // PagerAdapter's own notify tells the pager's observer first, under the adapter
            // lock, and then the registered observers.
            adapter.notifyDataSetChanged();
        }
    }

    /** Returns false and shows an alert when repeat mode 3 has no week day selected. */
    public boolean validateRepeatDays(Reminder reminder) {
        // Reads all seven day switches, so each must exist in the layout. A missing one throws
        // NullPointerException, which saveReminder's catch absorbs without finishing.
        boolean[] days = {
            ((CompoundButton) findViewById(R.id.switchFilterMonday)).isChecked(),
            ((CompoundButton) findViewById(R.id.switchFilterTuesday)).isChecked(),
            ((CompoundButton) findViewById(R.id.switchFilterWednesday)).isChecked(),
            ((CompoundButton) findViewById(R.id.switchFilterThursday)).isChecked(),
            ((CompoundButton) findViewById(R.id.switchFilterFriday)).isChecked(),
            ((CompoundButton) findViewById(R.id.switchFilterSaturday)).isChecked(),
            ((CompoundButton) findViewById(R.id.switchFilterSunday)).isChecked()
        };
        boolean anyDaySelected = days[0] || days[1] || days[2] || days[3] || days[4] || days[5] || days[6];

        // Only mode 3 is checked. For example, mode 3 with every day off shows the alert, returns
        // false, and saveReminder returns before changing anything. Every other mode passes.
        if (repeatMode == 3 && !anyDaySelected) {
            MaterialAlertDialogBuilder dialogBuilder = new MaterialAlertDialogBuilder(this)
                    .setTitle(getString(R.string.notice_alert_title))
                    .setMessage(R.string.choose_repeat_days)
                    .setPositiveButton(android.R.string.ok, new DialogClickHandler(22));
            dialogBuilder.show();
            return false;
        }
        return true;
    }

    // --- Shared lifecycle ---

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Instance needed for the non-static bind helpers used below.
        UiHelper helper = UiHelper.INSTANCE;
        super.onCreate(savedInstanceState);
        // Keeps the soft keyboard closed on entry even though the form starts with edit texts.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        isCompact = BandUtils.isNotLinked(getApplicationContext());

        UiFormatter.applyOrientationAndLocale(this);

        // Set subtitle text for the remind delay
        if (findViewById(R.id.textViewRemindSubtitle) != null) {
            ((TextView) findViewById(R.id.textViewRemindSubtitle)).setText(
                    getString(R.string.reminder_remind_delay_hint_v2));
        }

        // The subclass layout must be in place before the lookups from here on. The subclass must
        // also set tabFragments when the layout has a pager, because its length is read below.
        initSubclassLayout();
        String analyticsLabel = AnalyticsLogger.eventKey;
        AnalyticsLogger.logItemId(this, new String(new byte[]{82, 101, 109, 105, 110, 100, 101, 114, 83, 101, 116, 116, 105, 110, 103, 115, 65, 99, 116, 105, 118, 105, 116, 121}));

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Toolbar taps go to ReminderFragmentHolder kind 1.
        toolbar.setOnClickListener(new ReminderFragmentHolder(this, 1));

        // DeferredActionTask kind 3 runs on its own thread, concurrently with the rest of
        // onCreate.
        Thread thread = new Thread(new DeferredActionTask(this, 3));
        thread.start();

        CustomViewPager viewPager = (CustomViewPager) findViewById(R.id.container);

        // The offscreen limit equals the tab count, so the pager keeps every page attached. Views
        // on other tabs can then still be found for loading and saving.
        if (viewPager != null) {
            pagerAdapter = new TabPagerAdapter(tabFragments, true);
            viewPager.setOffscreenPageLimit(tabFragments.length);
            viewPager.setAdapter(pagerAdapter);

            TabLayout tabLayout = (TabLayout) findViewById(R.id.tabs);
            tabLayout.setupWithViewPager(viewPager);
        }

        // The two flags are read before the reminder lookup, which may still force isNewReminder
        // to true.
        isNewReminder = getIntent().getBooleanExtra("isNew", false);
        fromShortcut = getIntent().getBooleanExtra("shortcut", false);
        String reminderId = getIntent().getStringExtra("reminder");
        // A missing extra or an id with no stored object yields null, which falls through to a new
        // home reminder.
        reminder = (Reminder) UserPreferences.getInstance(getApplicationContext()).getTransientObj(reminderId);

        if (reminder == null) {
            reminder = Reminder.createHomeReminder(this);
            isNewReminder = true;
        }

        try {
            // Any failure here, such as a missing drawable, is ignored and leaves the toolbar
            // without an icon.
            Drawable icon = AppUtils2.tintDrawable(this, ContextCompat.getDrawable(this, R.drawable.reminder));
            icon.setTint(ContextCompat.getColor(this, R.color.toolbarIcon));
            getSupportActionBar().setIcon(icon);
        } catch (Exception ignore) {
        }

        getSupportActionBar().setTitle(reminder.getDisplayTextOrDefault(this));

        reminderTime = reminder.getTime();

        // HSL components: random hue and saturation, and lightness kept bright as described for
        // ledColor.
        Random rng = new Random();
        ledColor = ColorUtils.HSLToColor(new float[]{
            rng.nextFloat(),
            rng.nextFloat(),
            rng.nextFloat() * 0.19999999f + 0.8f
        });
        // Must follow the ledColor assignment, since the theme colors are derived from it.
        applyColorTheme();

        // Delay
        EditText delayEdit = (EditText) findViewById(R.id.editTextRemindDelay);
        // This edit text must exist in every layout; its value is read again in saveReminder with
        // a default of 30.
        delayEdit.setText(String.valueOf(reminder.getRemindInterval()));

        // Vibration number
        vibrationNumber = reminder.getVibrateNumber();
        // Layouts either have an edit text or a count picker row. With the picker, saveReminder's
        // parse of the missing edit text throws, and vibrationNumber is the value stored.
        EditText vibNumEdit = (EditText) findViewById(R.id.editTextVibrationNumber);
        if (vibNumEdit != null) {
            vibNumEdit.setText(String.valueOf(reminder.getVibrateNumber()));
        } else {
            helper.bindCountClickDefault(
                    findViewById(R.id.relativeVibrationDuration),
                    this,
                    getString(R.string.times),
                    new ChartValueSource(this, 3),
                    new FieldIntSetter(this, 3),
                    findViewById(R.id.textViewVibrationDurationCountValue),
                    getString(R.string.times)
            );
        }

        // Vibration pattern spinner
        Spinner patternSpinner = (Spinner) findViewById(R.id.spinnerVibrationPattern);
        if (patternSpinner != null) {
            // The saved mode is selected before the listener is attached. updateVibrationOptions
            // is then called directly so the default or custom rows match it from the start.
            patternSpinner.setSelection(reminder.getVibratePatternMode());
            UiFormatter.setSpinnerListener(patternSpinner, new IndexedListener(5, this, patternSpinner));
            updateVibrationOptions();
        }

        // Vibration length
        vibrationLength = reminder.getVibrateLength();
        EditText vibLenEdit = (EditText) findViewById(R.id.editTextVibrationLength);
        if (vibLenEdit != null) {
            vibLenEdit.setText(String.valueOf(reminder.getVibrateLength()));
        } else {
            // Same edit-text-or-picker choice as for vibration number, with milliseconds as the
            // unit.
            helper.bindCountClickDefault(
                    findViewById(R.id.relativeVibrationLength),
                    this,
                    getString(R.string.msec),
                    new ChartValueSource(this, 4),
                    new FieldIntSetter(this, 4),
                    findViewById(R.id.textViewVibrationLengthValue),
                    getString(R.string.msec)
            );
        }

        // Vibration delay
        vibrationDelay = reminder.getVibrateDelay();
        EditText vibDelayEdit = (EditText) findViewById(R.id.editTextVibrationDelay);
        if (vibDelayEdit != null) {
            vibDelayEdit.setText(String.valueOf(reminder.getVibrateDelay()));
        } else {
            // Same edit-text-or-picker choice, again in milliseconds.
            helper.bindCountClickDefault(
                    findViewById(R.id.relativeVibrationDelay),
                    this,
                    getString(R.string.msec),
                    new ChartValueSource(this, 5),
                    new FieldIntSetter(this, 5),
                    findViewById(R.id.textViewVibrationDelayValue),
                    getString(R.string.msec)
            );
        }

        // Custom pattern hint
        TextView customHint = (TextView) findViewById(R.id.textViewCustomPatternHint);
        if (customHint != null) {
            // The separators are rewritten to commas to match the comma-separated custom pattern
            // field; "a/b;c" would read "a,b,c".
            customHint.setText(getString(R.string.wakeup_vibration_pattern_hint).replace("/", ",").replace(";", ","));
        }

        TextView customHint2 = (TextView) findViewById(R.id.textViewCustomPatternBeforeHint);
        if (customHint2 != null) {
            customHint2.setText(getString(R.string.wakeup_vibration_pattern_hint).replace("/", ",").replace(";", ","));
        }

        // Custom pattern text edit
        EditText patternEdit = (EditText) findViewById(R.id.editTextCustomPattern);
        if (patternEdit != null) {
            // Shows the normalized custom pattern; focus changes are handled by
            // FocusChangeListener kind 4.
            patternEdit.setText(String.valueOf(reminder.getVibratePatternCustomNormalized()));
            patternEdit.setOnFocusChangeListener(new FocusChangeListener(patternEdit, 4));
        }

        // Switches
        UiHelper.bindCheckBox(findViewById(R.id.relativeDisabled), findViewById(R.id.switchDisabled), reminder.isDisabled());
        UiHelper.bindCheckBox(findViewById(R.id.relativeNotShowAppNotification), findViewById(R.id.switchNotShowAppNotification), reminder.getHideAppNotification());

        // Initial delay
        EditText initialDelayEdit = (EditText) findViewById(R.id.editTextInitialDelay);
        // Required view like the delay edit text; saveReminder falls back to DEFAULT_VALUE when it
        // does not parse.
        initialDelayEdit.setText(String.valueOf(reminder.getInitialDelay()));

        new android.text.format.DateFormat();

        UiHelper.bindCheckBox(findViewById(R.id.relativeIgnoreRingMode), findViewById(R.id.switchIgnoreRingMode), reminder.isIgnoreRingMode());
        UiHelper.bindCheckBox(findViewById(R.id.relativeIgnoreVibrateMode), findViewById(R.id.switchIgnoreVibrateMode), reminder.isIgnoreVibrateMode());
        UiHelper.bindCheckBox(findViewById(R.id.relativeIgnoreSilenceMode), findViewById(R.id.switchIgnoreSilenceMode), reminder.isIgnoreSilenceMode());
        UiHelper.bindCheckBox(findViewById(R.id.relativeIgnoreSleepingTime), findViewById(R.id.switchIgnoreSleepingTime), reminder.isIgnoreSleepingTime());

        // Reminder name
        EditText nameEdit = (EditText) findViewById(R.id.editTextReminderName);
        if (nameEdit != null) {
            nameEdit.setText(reminder.getDisplayTextOrDefault(this));
            // Layouts with a name edit text update through SearchTextWatcher kind 4. Others use a
            // text picker on the name row.
            nameEdit.addTextChangedListener(new SearchTextWatcher(this, 4));
        } else {
            TextView nameValue = (TextView) findViewById(R.id.textViewReminderNameValue);
            if (nameValue != null) {
                nameValue.setText(reminder.getDisplayTextOrDefault(getApplicationContext()));
            }

            helper.bindTextPickerDefault(
                    findViewById(R.id.relativeReminderName),
                    this,
                    getString(R.string.reminder_name), new LabelProvider(this, 12), new StringResultHandler(this, 9), findViewById(R.id.textViewReminderNameValue));
        }

        // With null, the name is taken from whichever name view exists. It then becomes the
        // toolbar title, and the display-text row is copied over when it was empty or still
        // matched the title.
        syncReminderName(null);

        // Reminder time
        View reminderTimeRow = findViewById(R.id.relativeReminderTime);
        getString(R.string.reminder_time);
        // Reminder-time row bound with handler kind 0; setupTimePickers later binds it again.
        UiHelper.bindTimePicker(
                reminderTimeRow,
                this,
                new TimeResultHandler(this, 0),
                new TimeSlotClickHandler(this, 0),
                findViewById(R.id.textViewReminderTimeValue)
        );

        // Reminder date/time picker (for non-daily modes)
        findViewById(R.id.relativeReminderDateTime).setOnClickListener(new ReminderFragmentHolder(this, 0));
        updateDateTimeValue();

        new SimpleDateFormat("HH:mm:ss").setTimeZone(TimeZone.getTimeZone("GMT"));

        // Repeat interval
        scheduleType = reminder.getRemind();

        View repeatEveryRow = findViewById(R.id.relativeRemindRepeatEvery);
        String repeatEveryTitle = getString(R.string.reminder_repeat_every);
        ChartValueSource repeatValueSource = new ChartValueSource(this, 0);
        FieldIntSetter repeatSetter = new FieldIntSetter(this, 0);
        View repeatValueView = findViewById(R.id.textViewRemindRepeatValue);
        String repeatUnit = getString(R.string.time_unit_mm_ss);
        // The row is optional. When both the row and its value view exist, the value is
        // scheduleType formatted as seconds plus the unit label, and clicks open an interval
        // picker.
        if (repeatEveryRow != null) {
            if (repeatValueView != null) {
                TextView repeatValueText = (TextView) repeatValueView;
                int interval = 0;
                try {
                    interval = scheduleType;
                } catch (Exception ignore) {
                }
                String formatted = UiHelper.formatSeconds(interval);
                repeatValueText.setText(new StringBuilder(formatted).append(" ").append(repeatUnit).toString());
            }
            repeatEveryRow.setOnClickListener(new IntervalPickerClickListener(repeatValueSource, this, repeatSetter, repeatValueView, repeatUnit, repeatEveryTitle));
        }
        // repeatMode has not been loaded yet. When scheduleType is 0, updateRepeatViews runs here
        // with the field's current value. The call after repeatMode is read redoes it with the
        // saved mode.
        updateScheduleVisibility();

        // Start/end time pickers
        View startTimeRow = findViewById(R.id.relativeReminderStartTime);
        getString(R.string.setting_sleep_time_start);
        UiHelper.bindTimePicker(
                startTimeRow,
                this,
                new TimeResultHandler(this, 1),
                new TimeSlotClickHandler(this, 1),
                findViewById(R.id.textViewReminderStartTimeValue)
        );
        // Rebinds the reminder-time and start-time rows with kinds 3 and 4 after the bindings
        // above.
        setupTimePickers();

        View endTimeRow = findViewById(R.id.relativeReminderEndTime);
        getString(R.string.setting_sleep_time_end);
        // End-time row with handler kind 2; it is not rebound later.
        UiHelper.bindTimePicker(
                endTimeRow,
                this,
                new TimeResultHandler(this, 2),
                new TimeSlotClickHandler(this, 2),
                findViewById(R.id.textViewReminderEndTimeValue)
        );

        // Repeat automatically
        UiHelper.bindCheckBox(findViewById(R.id.relativeRepeatAutomatically), findViewById(R.id.switchRepeatAutomatically), reminder.getAutoRepeat());

        // The switch is required here; the cast result is used without a null check. Its state is
        // set before CheckedChangeHandler kind 17 is attached, and the visibility is then synced
        // once by hand.
        CompoundButton autoRepeatSwitch = (CompoundButton) findViewById(R.id.switchRepeatAutomatically);
        autoRepeatSwitch.setChecked(reminder.getAutoRepeat());
        autoRepeatSwitch.setOnCheckedChangeListener(new CheckedChangeHandler(this, 17));
        updateRepeatModeVisibility();

        // Repeat mode
        repeatMode = reminder.getRepeatMode();

        // The label order fixes repeatMode: index 0 is the day hint, 1 every day, 2 multiple days,
        // 3 every month and 4 every year.
        String[] repeatModes = new String[]{
                getString(R.string.alarm_repeat_day_hint),
                getString(R.string.alarm_repeat_every_day),
                getString(R.string.alarm_repeat_multiple_days),
                getString(R.string.alarm_repeat_every_month),
                getString(R.string.alarm_repeat_every_year)
        };

        UiHelper.bindOptionPicker(
                this,
                findViewById(R.id.relativeRepeatMode),
                new ChartValueSource(this, 1),
                repeatModes,
                1,
                findViewById(R.id.textViewRepeatModeValue),
                new FieldIntSetter(this, 1)
        );
        // Recomputes the repeat rows now that repeatMode holds the saved value.
        updateRepeatViews();

        // Repeat offset
        repeatOffset = reminder.getRepeatOffset();

        // Count picker for the offset, in seconds, reading and writing through kind-2 handlers.
        helper.bindCountClick(
                findViewById(R.id.relativeRepeatOffset),
                this,
                getString(R.string.app_repeat_offset_title),
                new ChartValueSource(this, 2),
                new FieldIntSetter(this, 2),
                findViewById(R.id.textViewRepeatOffsetValue),
                getString(R.string.seconds),
                null,
                true
        );

        // Day toggles
        UiHelper.bindCheckBox(findViewById(R.id.relativeRemindSunday), findViewById(R.id.switchFilterSunday), reminder.getRepeatSunday());
        UiHelper.bindCheckBox(findViewById(R.id.relativeRemindMonday), findViewById(R.id.switchFilterMonday), reminder.getRepeatMonday());
        UiHelper.bindCheckBox(findViewById(R.id.relativeRemindTuesday), findViewById(R.id.switchFilterTuesday), reminder.getRepeatTuesday());
        UiHelper.bindCheckBox(findViewById(R.id.relativeRemindWednesday), findViewById(R.id.switchFilterWednesday), reminder.getRepeatWednesday());
        UiHelper.bindCheckBox(findViewById(R.id.relativeRemindThursday), findViewById(R.id.switchFilterThursday), reminder.getRepeatThursday());
        UiHelper.bindCheckBox(findViewById(R.id.relativeRemindFriday), findViewById(R.id.switchFilterFriday), reminder.getRepeatFriday());
        UiHelper.bindCheckBox(findViewById(R.id.relativeRemindSaturday), findViewById(R.id.switchFilterSaturday), reminder.getRepeatSaturday());

        // testListener is assigned as a field initializer while the object is constructed, so it
        // is ready when onCreate runs.
        findViewById(R.id.relativeTest).setOnClickListener(testListener);

        // Color picker
        if (findViewById(R.id.relativeColor) != null) {
            findViewById(R.id.relativeColor).setOnClickListener(new ReminderFragmentHolder(this, 2));
        }

        // The preference to disable UI effects also stops swiping between tabs.
        if (UserPreferences.getInstance(getApplicationContext()).isDisableUIEffects() && viewPager != null) {
            viewPager.setPagingEnabled(false);
        }

        // Hide views tagged "proBand" depending on the checker status
        if (new PermissionChecker2().checkPermission(this) == PermissionChecker2.getStatusCode(1)) {
            ArrayList<View> taggedViews = (ArrayList<View>) AppUtils2.findViewsByTag((ViewGroup) findViewById(R.id.reminderActivity), "proBand");
            for (View v : taggedViews) {
                v.setVisibility(View.GONE);
            }
        }

        // Runs last so subclasses see all common bindings and loaded fields.
        onLayoutReady();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_app, menu);
        return true;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps a prompt still on screen from outliving the activity's window.
        if (saveDialog != null && saveDialog.isShowing()) {
            saveDialog.dismiss();
        }
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // An existing reminder saves straight away when save confirmation is disabled. A new
            // reminder always gets the prompt.
            if (UserPreferences.getInstance(getApplicationContext()).isDisableSaveConfirmation() && !isNewReminder) {
                saveReminder();
            } else {
                shouldPrompt = true;
                MaterialAlertDialogBuilder dialogBuilder = new MaterialAlertDialogBuilder(this)
                        .setTitle(getString(R.string.alert_save_settings))
                        .setPositiveButton(getString(android.R.string.yes), new DialogBackClickHandler(this, 1))
                        .setOnKeyListener(new BackKeyListener(this, 7))
                        .setNegativeButton(getString(android.R.string.no), new DialogBackClickHandler(this, 0));
                // super is skipped for the back key, so back leads only to the save or the prompt.
                // The prompt's Yes and No handlers and its key listener decide what follows.
                saveDialog = dialogBuilder.show();
            }
            // Other keys fall through to the default handling.
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Gallery pick (request 10052). The picked image is copied into a cache file named icoApp,
        // and an existing copy is deleted first. saveCustomIcon then returns the path the preview
        // loads. data must be non-null for the getData call.
        if (requestCode == 10052 && resultCode == RESULT_OK) {
            iconType = 2;
            Uri imgUri = data.getData();
            Context ctx = getApplicationContext();
            File icoApp = new File(ctx.getCacheDir(), "icoApp");
            if (icoApp.exists()) icoApp.delete();
            FileUtils2.saveUriToFile(getApplicationContext(), imgUri, icoApp);
            customIconPath = AppSettingsBaseActivity.saveCustomIcon(getApplicationContext(), icoApp);
            updateNotificationIcon();
        } else if (requestCode == 10053 && resultCode == RESULT_OK) {
            // Image URL pick (request 10053). The download runs asynchronously into the same
            // icoApp cache file, and ActionCallback kind 24 receives the result. This method only
            // shows the toast and starts the request.
            String url = data.getStringExtra("image");
            data.getStringExtra("imageType");
            Toast.makeText(getApplicationContext(), "Downloading...", Toast.LENGTH_SHORT).show();
            Context ctx = getApplicationContext();
            File icoApp = new File(ctx.getCacheDir(), "icoApp");
            if (icoApp.exists()) icoApp.delete();
            HttpClient client = new HttpClient();
            HttpRequest2.Builder reqBuilder = new HttpRequest2.Builder();
            reqBuilder.setUrl(url);
            Supplier defaultSupplier = SupplierHolder.supplier;
            // The User-Agent value comes from StringBuilderAlt kind 11.
            reqBuilder.addHeader("User-Agent", new StringBuilderAlt(11).toString());
            reqBuilder.get();
            HttpRequest2 httpRequest = reqBuilder.build();
            HttpCall call = new HttpCall(client, httpRequest, false);
            call.enqueue(new ActionCallback(24, this, icoApp));
        }
        // super is called for every request code, whether or not it was handled above.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The up arrow saves directly, without the prompt the back key may show.
            case android.R.id.home:
                saveReminder();
                return true;
            case R.id.action_app_test:
                testReminder();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Synchronizes the reminder name between the text-picker row and the toolbar title.
     */
    public final String syncReminderName(String name) {
        // With an empty argument the name is read from the edit text, or else from the value view.
        // A non-empty argument is instead written into the value view.
        if (TextUtils.isEmpty(name)) {
            EditText et = (EditText) findViewById(R.id.editTextReminderName);
            if (et != null) {
                name = et.getText().toString();
            } else {
                TextView tv = (TextView) findViewById(R.id.textViewReminderNameValue);
                if (tv != null) {
                    name = tv.getText().toString();
                }
            }
        } else {
            TextView nameData = (TextView) findViewById(R.id.textViewReminderNameValue);
            if (nameData != null) {
                nameData.setText(name);
            }
        }

        // An empty result falls back to the home_reminder string, so the title is never blank.
        if (TextUtils.isEmpty(name)) {
            name = getString(R.string.home_reminder);
        }

        // Keep display text in sync when user hasn't set a custom one
        TextView titleData = (TextView) findViewById(R.id.textViewReminderTextValue);
        if (titleData != null) {
            String titleStr = titleData.getText().toString().trim();
            // The display-text row follows the name only while it is empty or still equals the old
            // toolbar title. For example, title "Walk", text "Walk", new name "Run" gives text
            // "Run". Text "Drink water" is left alone.
            if (titleStr.isEmpty() || titleStr.equals(getSupportActionBar().getTitle().toString().trim())) {
                titleData.setText(name);
            }
        }
        getSupportActionBar().setTitle(name);
        return name;
    }

    /**
     * Saves the reminder configuration: validates fields, reads all UI state
     * into the reminder model, persists preferences, broadcasts status events,
     * and finishes the activity.
     */
    public final void saveReminder() {
        // Any exception from here on, such as a required switch missing from the layout, is
        // printed. The activity then stays open without finishing.
        try {
            if (!validateRepeatDays(reminder)) {
                return;
            }

            // Minutes default to 30 when the delay text does not parse.
            int strMin = 30;

            try {
                strMin = Integer.parseInt(((EditText) findViewById(R.id.editTextRemindDelay)).getText().toString());
            } catch (Exception ignore) {
            }

            // Each vibration field keeps its current value when its edit text is missing or not a
            // number.
            try {
                vibrationNumber = Integer.parseInt(((EditText) findViewById(R.id.editTextVibrationNumber)).getText().toString());
            } catch (Exception ignore) {
            }

            try {
                vibrationLength = Integer.parseInt(((EditText) findViewById(R.id.editTextVibrationLength)).getText().toString());
            } catch (Exception ignore) {
            }

            try {
                vibrationDelay = Integer.parseInt(((EditText) findViewById(R.id.editTextVibrationDelay)).getText().toString());
            } catch (Exception ignore) {
            }

            int initialDelay = DEFAULT_VALUE;
            try {
                initialDelay = Integer.parseInt(((EditText) findViewById(R.id.editTextInitialDelay)).getText().toString());
            } catch (Exception ignore) {
            }

            boolean disabled = ((CompoundButton) findViewById(R.id.switchDisabled)).isChecked();
            boolean hideAppNotification = ((CompoundButton) findViewById(R.id.switchNotShowAppNotification)).isChecked();
            boolean ignoreSilenceMode = ((CompoundButton) findViewById(R.id.switchIgnoreSilenceMode)).isChecked();
            boolean ignoreVibrateMode = ((CompoundButton) findViewById(R.id.switchIgnoreVibrateMode)).isChecked();
            boolean ignoreRingMode = ((CompoundButton) findViewById(R.id.switchIgnoreRingMode)).isChecked();
            boolean ignoreSleepingTime = ((CompoundButton) findViewById(R.id.switchIgnoreSleepingTime)).isChecked();

            // The ignore filters are the inverse of the day switches: an unchecked Monday gives
            // ignore true for Monday. Both forms are stored, as filters here and as repeat days
            // further down.
            boolean filterMonday = !((CompoundButton) findViewById(R.id.switchFilterMonday)).isChecked();
            boolean filterTuesday = !((CompoundButton) findViewById(R.id.switchFilterTuesday)).isChecked();
            boolean filterWednesday = !((CompoundButton) findViewById(R.id.switchFilterWednesday)).isChecked();
            boolean filterThursday = !((CompoundButton) findViewById(R.id.switchFilterThursday)).isChecked();
            boolean filterFriday = !((CompoundButton) findViewById(R.id.switchFilterFriday)).isChecked();
            boolean filterSaturday = !((CompoundButton) findViewById(R.id.switchFilterSaturday)).isChecked();
            boolean filterSunday = !((CompoundButton) findViewById(R.id.switchFilterSunday)).isChecked();

            // Name source order: edit text, then value view, then the home_reminder string.
            String name = getString(R.string.home_reminder);
            EditText nameEditV1_5_8 = (EditText) findViewById(R.id.editTextReminderName);
            if (nameEditV1_5_8 != null) {
                name = nameEditV1_5_8.getText().toString();
            } else {
                TextView nameData = (TextView) findViewById(R.id.textViewReminderNameValue);
                if (nameData != null) {
                    name = nameData.getText().toString();
                }
            }
            // The empty check runs before trim, so a name made only of spaces ends up stored as an
            // empty string.
            if (name.isEmpty()) {
                name = getString(R.string.home_reminder);
            }
            name = name.trim();

            boolean repeat = ((CompoundButton) findViewById(R.id.switchRepeatAutomatically)).isChecked();
            boolean repeatSunday = ((CompoundButton) findViewById(R.id.switchFilterSunday)).isChecked();
            boolean repeatMonday = ((CompoundButton) findViewById(R.id.switchFilterMonday)).isChecked();
            boolean repeatTuesday = ((CompoundButton) findViewById(R.id.switchFilterTuesday)).isChecked();
            boolean repeatWednesday = ((CompoundButton) findViewById(R.id.switchFilterWednesday)).isChecked();
            boolean repeatThursday = ((CompoundButton) findViewById(R.id.switchFilterThursday)).isChecked();
            boolean repeatFriday = ((CompoundButton) findViewById(R.id.switchFilterFriday)).isChecked();
            boolean repeatSaturday = ((CompoundButton) findViewById(R.id.switchFilterSaturday)).isChecked();

            UserPreferences pref = UserPreferences.getInstance(getApplicationContext());

            reminder.setRemindInterval(strMin, true);
            // setDisabled(false) is later overwritten by the switch value; only repeat mode 1
            // forces it back to false after the subclass step.
            reminder.setDisabled(false);

            reminder.setVibrateNumber(vibrationNumber);
            reminder.setVibrateLength(vibrationLength, pref.isCustomValuesEnabled());
            reminder.setVibrateDelay(vibrationDelay, pref.isCustomValuesEnabled());

            Spinner spinnerPatterns = (Spinner) findViewById(R.id.spinnerVibrationPattern);
            reminder.setVibratePatternMode(spinnerPatterns != null ? spinnerPatterns.getSelectedItemPosition() : 0);

            try {
                reminder.setVibratePatternCustom(((EditText) findViewById(R.id.editTextCustomPattern)).getText().toString());
            } catch (Exception ignore) {
            }
            reminder.setDisabled(disabled);
            reminder.setHideAppNotification(hideAppNotification);
            reminder.setInitialDelay(initialDelay);
            // LED, flash, custom icon and custom title are reset to fixed values here.
            // storeReminderFields runs after them, so a subclass can set them again.
            reminder.setVibrateWithLED(false);
            reminder.setFlashMode(0);
            reminder.setIconCustomEnabled(false);
            reminder.setDisplayCustomTitleEnabled(false);
            reminder.setIgnoreRingMode(ignoreRingMode);
            reminder.setIgnoreVibrateMode(ignoreVibrateMode);
            reminder.setIgnoreSilenceMode(ignoreSilenceMode);
            reminder.setIgnoreSleepingTime(ignoreSleepingTime);
            reminder.setFilterMondayIgnore(filterMonday);
            reminder.setFilterTuesdayIgnore(filterTuesday);
            reminder.setFilterWednesdayIgnore(filterWednesday);
            reminder.setFilterThursdayIgnore(filterThursday);
            reminder.setFilterFridayIgnore(filterFriday);
            reminder.setFilterSaturdayIgnore(filterSaturday);
            reminder.setFilterSundayIgnore(filterSunday);

            reminder.setDisplayText(name);
            // Only the date moves, and hour, minute and second are kept. For example, 10 January
            // 08:30 saved on 5 March becomes 5 March 08:30.
            if (repeatMode == 3) {
                // On specific week days, move reminderTime to today's date
                Calendar today = Calendar.getInstance();
                Calendar rem = Calendar.getInstance();
                rem.setTimeInMillis(reminderTime);
                rem.set(Calendar.DAY_OF_YEAR, today.get(Calendar.DAY_OF_YEAR));
                rem.set(Calendar.YEAR, today.get(Calendar.YEAR));
                reminderTime = rem.getTimeInMillis();
            }
            reminder.setTime(reminderTime);
            reminder.setRemind(scheduleType);
            reminder.setAutoRepeat(repeat);
            reminder.setRepeatOffset(repeatOffset);
            reminder.setRepeatOffsetCounter(repeatOffset);
            reminder.setRepeatMonday(repeatMonday);
            reminder.setRepeatTuesday(repeatTuesday);
            reminder.setRepeatWednesday(repeatWednesday);
            reminder.setRepeatThursday(repeatThursday);
            reminder.setRepeatFriday(repeatFriday);
            reminder.setRepeatSaturday(repeatSaturday);
            reminder.setRepeatSunday(repeatSunday);
            reminder.setRepeatMode(repeatMode);

            // Let subclass fill product-specific fields
            storeReminderFields(reminder);

            // Called after the subclass step, so it sees the reminder's final field values.
            reminder.resetNotificationModes();

            // Mode 1 always saves the reminder as enabled, whatever the disabled switch says.
            if (repeatMode == 1) {
                reminder.setDisabled(false);
            }

            // Only new reminders get a random UUID and enter the reminders map. Existing ones are
            // already in it, so saving the preferences is enough.
            if (isNewReminder) {
                reminder.setId(UUID.randomUUID().toString());
                pref.getRemindersToNotify().put(reminder.getId(), reminder);
            }

            pref.savePreferences(getApplicationContext());

            // The same intent is both the activity result (code 10015) and a local broadcast,
            // carrying whether the screen was opened from a shortcut.
            Intent intent = AppUtils2.createIntent("10015");
            intent.putExtra("shortcut", fromShortcut);
            setResult(10015, intent);
            LocalBroadcastHelper.getInstance(getApplicationContext()).send(intent);

            // When the preferences give a key for this reminder, a second intent carries that id
            // with userPresence true. Without a key, it is not sent.
            String reminderId = pref.getReminderKey(reminder);
            if (reminderId != null) {
                Intent intentTest = AppUtils2.createIntent("88dbb40c-51c7-4ea6-8b3a-90fa37d2e97a");
                intentTest.putExtra("reminderID", reminderId);
                intentTest.putExtra("userPresence", true);
                AppUtils2.sendIntent(getApplicationContext(), intentTest);
            }

            // Reached only when validation and every step above succeed.
            finish();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Updates the notification icon preview based on the current icon type
     * (Default, Custom, or Gallery).
     */
    public void updateNotificationIcon() {
        ImageView iconPreview = (ImageView) findViewById(R.id.imageViewNotificationIcon);
        TextView tvIcon = (TextView) findViewById(R.id.textViewIconName);
        // Type 0 shows the first label of sleep_parser_level, or "Default" when that array cannot
        // be read, together with the reminder's icon resource. Types 1 and 2 differ only in the
        // label. Any other value leaves both views as they were.
        if (iconType == 0) {
            String text = "Default";
            try {
                text = getResources().getStringArray(R.array.sleep_parser_level)[0];
            } catch (Exception ignore) {
            }
            tvIcon.setText(text);
            Bitmap bitmap = AppUtils2.createIconBitmap(getApplicationContext(), reminder.getIconResId());
            iconPreview.setImageBitmap(bitmap);
        } else if (iconType == 2) {
            tvIcon.setText(getString(R.string.app_custom_title));
            try {
                // A failed load keeps the old preview and shows a toast.
                Bitmap bitmap = NotificationRule.loadIconBitmap(getApplicationContext(), customIconPath);
                iconPreview.setImageBitmap(bitmap);
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(getApplicationContext(), "Failed to retrieve custom icon", Toast.LENGTH_LONG).show();
            }
        } else if (iconType == 1) {
            tvIcon.setText(getString(R.string.gallery));
            try {
                Bitmap bitmap = NotificationRule.loadIconBitmap(getApplicationContext(), customIconPath);
                iconPreview.setImageBitmap(bitmap);
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(getApplicationContext(), "Failed to retrieve custom icon", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Toggles the visibility of the custom pattern EditText based on
     * whether the selected pattern is predefined (index 0) or custom.
     */
    public final void updateVibrationOptions() {
        Spinner spinner = (Spinner) findViewById(R.id.spinnerVibrationPattern);
        // A layout without the spinner counts as position 0.
        int pos = spinner != null ? spinner.getSelectedItemPosition() : 0;
        // Position 0 shows the default options. Any other position shows the custom pattern field
        // and fills it with a starter pattern when empty, so the custom mode never starts blank.
        if (pos == 0) {
            if (findViewById(R.id.containerVibrateOptionsDefault) != null) {
                findViewById(R.id.containerVibrateOptionsDefault).setVisibility(View.VISIBLE);
            }
            if (findViewById(R.id.relativeCustomPattern) != null) {
                findViewById(R.id.relativeCustomPattern).setVisibility(View.GONE);
            }
        } else {
            if (findViewById(R.id.containerVibrateOptionsDefault) != null) {
                findViewById(R.id.containerVibrateOptionsDefault).setVisibility(View.GONE);
            }
            if (findViewById(R.id.relativeCustomPattern) != null) {
                findViewById(R.id.relativeCustomPattern).setVisibility(View.VISIBLE);
            }
            EditText editTextCustomPattern = (EditText) findViewById(R.id.editTextCustomPattern);
            if (editTextCustomPattern != null && editTextCustomPattern.getText().toString().isEmpty()) {
                editTextCustomPattern.setText("200,500,200,1000,200,1000");
            }
        }
    }

    /**
     * Sends a test notification with the current form values.
     */
    public final void testReminder() {
        // Uses the same parse-or-keep rule as saveReminder for the vibration fields, but the test
        // reminder is never stored.
        Context ctx = getApplicationContext();
        try {
            vibrationNumber = Integer.parseInt(((EditText) findViewById(R.id.editTextVibrationNumber)).getText().toString());
        } catch (Exception e) {
        }
        try {
            vibrationLength = Integer.parseInt(((EditText) findViewById(R.id.editTextVibrationLength)).getText().toString());
        } catch (Exception e) {
        }
        try {
            vibrationDelay = Integer.parseInt(((EditText) findViewById(R.id.editTextVibrationDelay)).getText().toString());
        } catch (Exception e) {
        }

        UserPreferences pref = UserPreferences.getInstance(ctx);
        Reminder test = new Reminder();
        // The title carries the current millisecond count, so each test reminder has a different
        // title.
        test.setNotificationTitle("test" + new Date().getTime());
        String reminderSentText = "Test";
        CompoundButton useTextReminder = (CompoundButton) findViewById(R.id.switchDisplayTextReminder);
        TextView textNotificationV1_5_8 = (TextView) findViewById(R.id.textViewReminderTextValue);
        // The text is "Test" unless both views exist. Then a checked switch sends the display-text
        // row, and an unchecked one sends the toolbar title.
        if (useTextReminder != null && textNotificationV1_5_8 != null) {
            if (useTextReminder.isChecked()) {
                reminderSentText = textNotificationV1_5_8.getText().toString();
            } else {
                try {
                    reminderSentText = getSupportActionBar().getTitle().toString();
                } catch (Exception ignore) {
                }
            }
        }
        test.setDisplayText(reminderSentText);
        // Interval 0 and auto-repeat off make the test a single alert.
        test.setRemindInterval(0, pref.isCustomValuesEnabled());
        test.setVibrateNumber(vibrationNumber);
        test.setVibrateLength(vibrationLength, pref.isCustomValuesEnabled());
        test.setVibrateDelay(vibrationDelay, pref.isCustomValuesEnabled());
        Spinner spinner = (Spinner) findViewById(R.id.spinnerVibrationPattern);
        test.setVibratePatternMode(spinner != null ? spinner.getSelectedItemPosition() : 0);

        try {
            test.setVibratePatternCustom(((EditText) findViewById(R.id.editTextCustomPattern)).getText().toString());
        } catch (Exception ignore) {
        }
        test.setAutoRepeat(false);

        // The subclass adds its own fields after the common ones, as in saveReminder.
        fillReminderFields(test);

        Intent intent = AppUtils2.createIntent("25e2dc3e-a50e-422d-bd2b-0006e4e5c992");
        // The reminder is passed as a Parcelable extra, so Reminder must implement Parcelable for
        // the cast to hold.
        intent.putExtra("app", (Parcelable) test);
        AppUtils2.sendIntent(ctx, intent);

        CompoundButton useNativeNotification = (CompoundButton) findViewById(R.id.switchNativeReminder);
        // With no native switch in the layout, the phone notification is always posted. With it
        // checked, only the broadcast is sent.
        boolean showAppReminder = useNativeNotification == null || !useNativeNotification.isChecked();
        if (showAppReminder) {
            // The id "test" is not a stored reminder, so the notification gets the OK action and
            // no delete intent.
            showReminderNotification(getApplicationContext(), "test", null, "Test");
        }
    }

    /** Shows/hides repeat mode and fixed-time settings based on the model and the auto-repeat switch state */
    public final void updateRepeatModeVisibility() {
        UserPreferences pref = UserPreferences.getInstance(getApplicationContext());
        CompoundButton autoRepeat = (CompoundButton) findViewById(R.id.switchRepeatAutomatically);
        // Mode and fixed-time rows are hidden for the legacy band source or while auto-repeat is
        // checked. Each row is optional in the layout.
        if ((pref != null && pref.isLegacyBandSource()) || (autoRepeat != null && autoRepeat.isChecked())) {
            if (findViewById(R.id.relativeRemindMode) != null) {
                findViewById(R.id.relativeRemindMode).setVisibility(View.GONE);
            }
            if (findViewById(R.id.relativeRemindFixed) != null) {
                findViewById(R.id.relativeRemindFixed).setVisibility(View.GONE);
            }
        } else {
            if (findViewById(R.id.relativeRemindMode) != null) {
                findViewById(R.id.relativeRemindMode).setVisibility(View.VISIBLE);
            }
            if (findViewById(R.id.relativeRemindFixed) != null) {
                findViewById(R.id.relativeRemindFixed).setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * ReminderFragmentHolder kind 3, attached to the test row in onCreate.
     */
    public final ReminderFragmentHolder testListener = new ReminderFragmentHolder(this, 3);

    /**
     * Applies the selected LED color to the toolbar, status bar, tabs,
     * color preview circle, and other themed elements.
     */
    public final void applyColorTheme() {
        float[] hsv = new float[3];
        // The preview circle uses ledColor's full HSV before the clamp below.
        Color.colorToHSV(ledColor, hsv);

        ImageView colorPreview = (ImageView) findViewById(R.id.colorLEDPreview);
        if (colorPreview != null) {
            colorPreview.setBackgroundColor(0);
            Paint paint = new Paint();
            paint.setColor(Color.HSVToColor(hsv));
            paint.setStyle(Paint.Style.FILL);
            paint.setAntiAlias(true);
            // A 50dp square bitmap with a 25dp-radius circle centered at 25dp, so the circle fills
            // the square.
            Bitmap bitmap = Bitmap.createBitmap(AppUtils2.dpToPx(this, 50.0f), AppUtils2.dpToPx(this, 50.0f), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            canvas.drawCircle(AppUtils2.dpToPx(this, 25.0f), AppUtils2.dpToPx(this, 25.0f), AppUtils2.dpToPx(this, 25.0f), paint);
            colorPreview.setImageDrawable(new BitmapDrawable(getResources(), bitmap));
        }

        // If either saturation or value is above 0.85, both are set to 0.85. For example, S 0.5
        // and V 0.9 become 0.85 and 0.85, while S 0.5 and V 0.7 stay unchanged.
        if (hsv[1] > 0.85f || hsv[2] > 0.85f) {
            hsv[1] = 0.85f;
            hsv[2] = 0.85f;
        }
        int colorBackground = Color.HSVToColor(hsv);
        // The status bar, tabs and toolbar use the fixed toolbarTab color. Only the tab bar's
        // parent and the "IconBack" views take the derived color.
        int statusBarColor = ContextCompat.getColor(this, R.color.toolbarTab);
        AppUtils2.setStatusBarColor(getWindow(), statusBarColor, false);
        TabLayout tabLayout = (TabLayout) findViewById(R.id.tabs);
        if (tabLayout != null) {
            tabLayout.setBackgroundColor(statusBarColor);
            ((View) tabLayout.getParent()).setBackgroundColor(colorBackground);
        }
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        // The toolbar must exist, since it is used without a null check.
        toolbar.setBackgroundColor(statusBarColor);
        // Both helpers are applied with the tag "IconBack", and each result gets the same color.
        ArrayList<View> tavgedViews = (ArrayList<View>) AppUtils2.findTaggedViews(this, (ViewGroup) findViewById(R.id.reminderActivity), "IconBack");
        for (View v : tavgedViews) {
            v.setBackgroundColor(colorBackground);
        }
        tavgedViews = (ArrayList<View>) AppUtils2.findViewsByTag((ViewGroup) findViewById(R.id.reminderActivity), "IconBack");
        for (View v : tavgedViews) {
            v.setBackgroundColor(colorBackground);
        }
    }

}
