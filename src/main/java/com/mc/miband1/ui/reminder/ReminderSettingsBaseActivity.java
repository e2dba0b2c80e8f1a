/*
 * A reminder editor screen whose device-specific subclasses build the layout and add their own
 * settings. onCreate takes a Reminder from UserPreferences by the "reminder" extra, or makes a
 * default one and marks it new. It copies the Reminder's values into the activity's fields and
 * into whichever optional views the subclass layout holds, and binds pickers and listeners that
 * write user edits back into those fields. saveReminder reads the fields and views back into the
 * Reminder, calls the subclass through applyToReminder, saves the preferences, broadcasts a result
 * and finishes. runTestReminder builds a separate throwaway Reminder the same way. Static helpers
 * pick the subclass for a device and post the phone-side reminder notification.
 */
package com.mc.miband1.ui.reminder;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.tabs.TabLayout;
import com.mc.amazfit1.R;
import com.mc.miband1.bluetooth.BaseService;
import com.mc.miband1.model.Reminder;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.receiver.RemindReceiver;
import com.mc.miband1.ui.CustomViewPager;

import unnamed.LocalBroadcastHelper;

import unnamed.ColorPickerDialog;

import androidx.core.content.ContextCompat;

import unnamed.DeviceModel;

import unnamed.UiHelper;
import unnamed.CountProvider;
import unnamed.IntAction;
import unnamed.LongGetter;
import unnamed.LongSetter;
import unnamed.BasePreferenceItem;
import unnamed.TextHandler;


import unnamed.ProChecker;

import androidx.core.app.NotificationCompat;

import unnamed.DateTimePickerDialog;

import unnamed.AnalyticsLogger;
import unnamed.UiFormatter;

import unnamed.StoragePaths;

import unnamed.AppThemeHelper;

import unnamed.AppUtils2;

import unnamed.TabPage;
import unnamed.TabPagerAdapter;
import unnamed.ViewHelper;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.TimeZone;
import java.util.UUID;

/**
 * Subclasses supply the layout and tab pages in initLayout, their own widgets in
 * loadSubclassSettings, and their extra values in applyToReminder and applyTestReminder. The
 * shared fields below are the state that connects pickers, listeners and the save and test paths.
 * Most view lookups are null-checked because each subclass layout holds only some of the views;
 * the lookups that are not checked expect the view to exist.
 */
public abstract class ReminderSettingsBaseActivity extends AppCompatActivity {

    /**
     * Set from the "isNew" extra, or forced to true when no stored reminder matches. When true,
     * saveReminder gives the reminder a random UUID and puts it into the reminder map, and the
     * back key always asks before leaving.
     */
    public boolean isNew;
    /**
     * Read from the "shortcut" extra and only passed back as an extra of the result intent, both
     * on save and on leaving without saving.
     */
    public boolean shortcut;
    /**
     * The reminder being edited; saveReminder changes this object in place, and only new reminders
     * are inserted into the reminder map.
     */
    public Reminder reminder;

    /**
     * Vibration values, edited either through EditTexts or through count pickers, depending on the
     * layout. Before saving or testing they are parsed again from the EditTexts; when a field is
     * missing or not a number, the current value is kept.
     */
    public int vibrationNumber;
    public int vibrationLength;
    public int vibrationDelay;

    /**
     * Reminder time in epoch milliseconds. The time row, the start-time row and the date-time
     * picker all read and write this one value. Zero is shown as the first entry of zenmode_array.
     */
    public long reminderTime;
    /**
     * Preview colour, started from ViewHelper.getDefaultColor() and changed by the colour picker.
     * Only updateColorPreview reads it; saveReminder does not copy it into the reminder.
     */
    public int ledColor;

    public Drawable ledPreviewDrawable;

    /**
     * Arms the two-step back handling inside the save-prompt dialog of onKeyDown; it is set to
     * true each time the dialog is built.
     */
    public boolean confirmPending = true;
    /**
     * Kept so that onDestroy can dismiss a prompt that is still showing.
     */
    public androidx.appcompat.app.AlertDialog alertDialog;

    /**
     * One-based repeat mode. The option picker stores the list position plus one, so 1 is the
     * first entry, 2 every day, 3 multiple days, 4 every month and 5 every year. Mode 3 adds the
     * day switches, modes 2 and 3 edit only a time of day, and mode 1 forces the reminder enabled
     * on save.
     */
    public int repeatMode;
    /**
     * Value of the "repeat every" picker, shown in mm:ss units. Zero shows the single
     * reminder-time row; any other value shows start time, end time and automatic repeat instead.
     */
    public int repeatInterval;
    /**
     * Value of the repeat-offset picker, shown in seconds; saveReminder stores it as both the
     * offset and the starting offset counter.
     */
    public int repeatOffset;
    public int offsetCount;

    /**
     * Tab pages for the view pager. initLayout must fill this array, because onCreate reads its
     * length right after initLayout whenever the layout has a pager.
     */
    public TabPage[] sections;

    public TabPagerAdapter pagerAdapter;

    /**
     * Shortens a formatted time for the notification text. Each of the three steps looks only at
     * the start of the current string. For example, "00:05:30" loses "00:" to become "05:30", then
     * one zero to become "5:30". A null input throws a NullPointerException.
     */
    public static String trimTimeLeadingZeros(String input) {
        if (input.startsWith("00:")) {
            input = input.substring(3);
        }
        // Only one zero is removed, so "09:15" becomes "9:15", and "00:00" ends up as "0".
        if (input.startsWith("0")) {
            input = input.substring(1);
        }
        // Takes away a colon left at the front by the previous step: "0:45 PM" becomes ":45 PM"
        // and then "45 PM".
        if (input.startsWith(":")) {
            input = input.substring(1);
        }
        return input;
    }

    /**
     * The device checks run in this order and the first one that is true picks the activity, so a
     * device that passes several checks gets the earliest match. A device that passes none gets
     * ReminderSettingsV1_5_8Activity.
     */
    public static Intent getSettingsActivityIntent(Context context, UserPreferences device) {
        if (device.isHuanghePaceWatch()) {
            return new Intent(context, ReminderSettingsPaceActivity.class);
        }
        if (device.isKnownBandSource()){
            return new Intent(context, ReminderSettingsZeppOSActivity.class);
        }
        if (device.isMiBandVersion6()){
            return new Intent(context, ReminderSettingsV2Activity.class);
        }
        if (device.isLegacyBandSource()){
            return new Intent(context, ReminderSettingsActivity.class);
        }
        return new Intent(context, ReminderSettingsV1_5_8Activity.class);
    }

    /**
     * Called by saveReminder after every shared field and the repeat mode are set, and before
     * updateNextRepeat, so subclass values both override the shared ones and count when the next
     * repeat is computed.
     */
    public abstract void applyToReminder(Reminder reminder);

    /**
     * Called by runTestReminder on the temporary test reminder, after the vibration values are set
     * and before the reminder is sent out.
     */
    public abstract void applyTestReminder(Reminder reminder);

    /**
     * Posts the phone notification for a reminder, with two RemindReceiver broadcasts as its
     * actions. One hides the notification, and the other stops repeating. The stored reminder, if
     * one is found, decides which action is shown and whether tapping the notification hides it.
     * Every call posts with notification id 16, so a new reminder notification replaces whichever
     * one is already showing.
     */
    public static void showReminderNotification(Context context, String reminderID, String title, String nameFallback) {
        int notificationID = BaseService.getNotificationId(reminderID);
        PendingIntent pendingIntentOK;
        Intent hideIntent = AppUtils2.createIntent(context, RemindReceiver.class);
        hideIntent.setAction("reminderHide");
        // Request codes notificationID+9000 and notificationID+8000, with the same values in the
        // "type" extra, keep the hide and stop PendingIntents of one reminder separate from each
        // other.
        hideIntent.putExtra("type", notificationID + 9000);
        hideIntent.putExtra("reminderID", reminderID);
        pendingIntentOK = PendingIntent.getBroadcast(
                context.getApplicationContext(), notificationID + 9000, hideIntent, AppUtils2.getPendingIntentFlags());

        PendingIntent pendingIntentStop = null;
        Intent disableIntent = AppUtils2.createIntent(context, RemindReceiver.class);
        disableIntent.setAction("reminderDisable");
        disableIntent.putExtra("type", notificationID + 8000);
        disableIntent.putExtra("reminderID", reminderID);
        pendingIntentStop = PendingIntent.getBroadcast(
                context.getApplicationContext(), notificationID + 8000, disableIntent, AppUtils2.getPendingIntentFlags());


        Bitmap bitmapOrg = BitmapFactory.decodeResource(context.getResources(),
                R.drawable.reminder);

        // This can be null, for example for an id that is not in the map; then the notification
        // gets no content intent, and the else branch below adds the OK action.
        Reminder reminder = UserPreferences.getInstance(context).getRemindersToNotify().get(reminderID);

        // Picks the title and text. For title "Call" and fallback "Pills", the title is Call and
        // the text is Pills. With no title, Pills becomes the title and there is no text. When the
        // two are equal, the text is cleared so the words are not shown twice. An empty fallback
        // becomes the home_reminder string first.
        if (TextUtils.isEmpty(nameFallback)) {
            nameFallback = context.getString(R.string.home_reminder);
        }
        String textTitle = "";
        String textMessage = "";
        if (!TextUtils.isEmpty(title)) {
            textTitle = title;
            textMessage = nameFallback;
        } else {
            textTitle = nameFallback;
        }
        if (textMessage.equals(textTitle)) {
            textMessage = "";
        }

        // Uses channel id "reminder"; on Android O and later, a channel with this id is created
        // below before the notification is posted.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context.getApplicationContext(), "reminder")
                .setContentTitle(textTitle);
        if (!TextUtils.isEmpty(textMessage)) {
            builder.setContentText(textMessage);
        }
        builder.setLargeIcon(Bitmap.createScaledBitmap(bitmapOrg, 128, 128, false))
                .setSmallIcon(R.drawable.ic_stat_notifications)
                .setAutoCancel(false)
                .setOngoing(false)
                .setPriority(Notification.PRIORITY_MAX);

        // Tapping hides the notification only for a stored reminder that is not auto-repeating or
        // has a repeat offset of zero.
        if (reminder != null && (!reminder.getAutoRepeat() || reminder.getRepeatOffset() == 0)) {
            builder.setContentIntent(pendingIntentOK);
        }
        // With a positive offset, the content text is replaced by the next remind time, shortened
        // by trimTimeLeadingZeros, and the only action offered is stop-repeat instead of OK.
        if (reminder != null && reminder.getRepeatOffset() > 0) {
            DateFormat formatter = SimpleDateFormat.getTimeInstance();
            builder.setContentText(context.getString(R.string.reminder_notification_next_remind) + " " + ReminderSettingsBaseActivity.trimTimeLeadingZeros(formatter.format(reminder.getRemindTime())));
            builder.addAction(R.drawable.wake_remove, context.getString(R.string.reminder_notificationbar_stoprepeat), pendingIntentStop);
        } else {
            builder.addAction(R.drawable.mark_read, context.getString(R.string.reminder_notificationbar_ok), pendingIntentOK);
        }

        Notification notification = builder.build();
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager != null) {
            // The channel is created on every call; creating a channel that already exists does
            // not change its importance, so IMPORTANCE_HIGH only applies the first time.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                NotificationChannel mChannel = new NotificationChannel(
                        notification.getChannelId(),
                        "Reminder", NotificationManager.IMPORTANCE_HIGH);
                notificationManager.createNotificationChannel(mChannel);
            }
            notificationManager.notify(16, notification);
        }
    }

    /**
     * Copies the form into the reminder and persists it. The steps run in this order: check the
     * days, parse the numbers, read the switches and the name, write the shared fields, move the
     * date for mode 3, set time and repeat values, let the subclass apply its values, compute the
     * next repeat, insert the reminder if new, save, notify, and finish. Any exception, such as a
     * required switch missing from the layout, is printed, and the activity stays open without
     * saving.
     */
    public final void saveReminder() {
        try {
            // In mode 3 with no day checked, a dialog is shown and the method returns; nothing is
            // saved and the screen stays open.
            if (!validateRepeatDays(reminder)) {
                return;
            }

            // The remind delay falls back to 30 when its field is missing (a caught
            // NullPointerException) or holds text such as "abc" (a caught NumberFormatException).
            // The initial delay falls back to 0 the same way.
            int remindDelay = 30;
            try {
                remindDelay = Integer.parseInt(((EditText) findViewById(R.id.editTextRemindDelay)).getText().toString());
            } catch (Exception ex) {
            }
            try {
                vibrationNumber = Integer.parseInt(((EditText) findViewById(R.id.editTextVibrationNumber)).getText().toString());
            } catch (Exception ex) {
            }
            try {
                vibrationLength = Integer.parseInt(((EditText) findViewById(R.id.editTextVibrationLength)).getText().toString());
            } catch (Exception ex) {
            }
            try {
                vibrationDelay = Integer.parseInt(((EditText) findViewById(R.id.editTextVibrationDelay)).getText().toString());
            } catch (Exception ex) {
            }
            int initialDelay = 0;

            try {
                initialDelay = Integer.parseInt(((EditText) findViewById(R.id.editTextInitialDelay)).getText().toString());
            } catch (Exception ex) {
            }

            // These switches are cast and read without null checks; if one is absent, the outer
            // catch ends the save.
            boolean disabled = ((CompoundButton) findViewById(R.id.switchDisabled)).isChecked();
            boolean notShowAppNotification = ((CompoundButton) findViewById(R.id.switchNotShowAppNotification)).isChecked();
            boolean ignoreSilenceMode = ((CompoundButton) findViewById(R.id.switchIgnoreSilenceMode)).isChecked();
            boolean ignoreVibrateMode = ((CompoundButton) findViewById(R.id.switchIgnoreVibrateMode)).isChecked();
            boolean ignoreRingMode = ((CompoundButton) findViewById(R.id.switchIgnoreRingMode)).isChecked();
            boolean ignoreSleepingTime = ((CompoundButton) findViewById(R.id.switchIgnoreSleepingTime)).isChecked();
            // The skip flags are the opposite of the day switches: a checked Monday switch gives
            // skipMonday false. The same switches are read again below as repeat days, so the two
            // sets of flags always mirror each other.
            boolean skipMonday = !((CompoundButton) findViewById(R.id.switchFilterMonday)).isChecked();
            boolean skipTuesday = !((CompoundButton) findViewById(R.id.switchFilterTuesday)).isChecked();
            boolean skipWednesday = !((CompoundButton) findViewById(R.id.switchFilterWednesday)).isChecked();
            boolean skipThursday = !((CompoundButton) findViewById(R.id.switchFilterThursday)).isChecked();
            boolean skipFriday = !((CompoundButton) findViewById(R.id.switchFilterFriday)).isChecked();
            boolean skipSaturday = !((CompoundButton) findViewById(R.id.switchFilterSaturday)).isChecked();
            boolean skipSunday = !((CompoundButton) findViewById(R.id.switchFilterSunday)).isChecked();

            // The name comes from the EditText if the layout has one, otherwise from the name
            // TextView, otherwise the home_reminder default. The empty check runs before trim, so
            // a name made only of spaces is stored as an empty string.
            String reminderName = getString(R.string.home_reminder);
            EditText editTextReminderName = (EditText) findViewById(R.id.editTextReminderName);
            if (editTextReminderName != null) {
                reminderName = editTextReminderName.getText().toString();
            } else {
                TextView textViewReminderNameValue = (TextView) findViewById(R.id.textViewReminderNameValue);
                if (textViewReminderNameValue != null) {
                    reminderName = textViewReminderNameValue.getText().toString();
                }
            }

            if (reminderName.isEmpty()) {
                reminderName = getString(R.string.home_reminder);
            }
            reminderName = reminderName.trim();

            CompoundButton switchRepeatAutomatically = (CompoundButton) findViewById(R.id.switchRepeatAutomatically);
            CompoundButton switchFilterSunday = (CompoundButton) findViewById(R.id.switchFilterSunday);
            CompoundButton switchFilterMonday = (CompoundButton) findViewById(R.id.switchFilterMonday);
            CompoundButton switchFilterTuesday = (CompoundButton) findViewById(R.id.switchFilterTuesday);
            CompoundButton switchFilterWednesday = (CompoundButton) findViewById(R.id.switchFilterWednesday);
            CompoundButton switchFilterThursday = (CompoundButton) findViewById(R.id.switchFilterThursday);
            CompoundButton switchFilterFriday = (CompoundButton) findViewById(R.id.switchFilterFriday);
            CompoundButton switchFilterSaturday = (CompoundButton) findViewById(R.id.switchFilterSaturday);

            UserPreferences userPreferences = UserPreferences.getInstance(getApplicationContext());

            reminder.setRemindInterval(remindDelay, true);
            reminder.setDisabled(false);
            reminder.setVibrateNumber(vibrationNumber);
            // The custom-values preference goes into both setters, so Reminder decides how to
            // treat lengths and delays outside its usual range.
            reminder.setVibrateLength(vibrationLength, userPreferences.isCustomValuesEnabled());
            reminder.setVibrateDelay(vibrationDelay, userPreferences.isCustomValuesEnabled());
            // The vibration pattern index is 0 when the layout has no pattern spinner.
            reminder.setVibratePatternMode(getVibrationPatternIndex());
            // When there is no custom-pattern field, the NullPointerException is caught and the
            // reminder keeps its old custom pattern.
            try {
                String customPattern = ((EditText) findViewById(R.id.editTextCustomPattern)).getText().toString();
                reminder.setVibratePatternCustom(customPattern);
            } catch (Exception ex) {
            }

            reminder.setDisabled(disabled);
            reminder.setHideAppNotification(notShowAppNotification);
            reminder.setInitialDelay(initialDelay);
            // LED vibration, flash mode, custom icon and custom title are reset here;
            // applyToReminder runs later, so a subclass can set them again.
            reminder.setVibrateWithLED(false);
            reminder.setFlashMode(0);
            reminder.setIconCustomEnabled(false);
            reminder.setDisplayCustomTitleEnabled(false);
            reminder.setIgnoreRingMode(ignoreRingMode);
            reminder.setIgnoreVibrateMode(ignoreVibrateMode);
            reminder.setIgnoreSilenceMode(ignoreSilenceMode);
            reminder.setIgnoreSleepingTime(ignoreSleepingTime);
            reminder.setFilterMondayIgnore(skipMonday);
            reminder.setFilterTuesdayIgnore(skipTuesday);
            reminder.setFilterWednesdayIgnore(skipWednesday);
            reminder.setFilterThursdayIgnore(skipThursday);
            reminder.setFilterFridayIgnore(skipFriday);
            reminder.setFilterSaturdayIgnore(skipSaturday);
            reminder.setFilterSundayIgnore(skipSunday);
            reminder.setNotificationTitle(reminderName);

            // Mode 3 repeats on chosen weekdays at a time of day. The date is moved to today in
            // the default time zone and the clock time is kept: a stored 08:30 on any earlier date
            // becomes 08:30 today, even if that time has already passed, and updateNextRepeat
            // later moves it forward.
            if (repeatMode == 3) {
                // Keep the time of day, move the date to today
                Calendar calNow = GregorianCalendar.getInstance();
                Calendar calAlarm = GregorianCalendar.getInstance();
                calAlarm.setTimeInMillis(reminderTime);
                calAlarm.set(Calendar.DAY_OF_YEAR, calNow.get(Calendar.DAY_OF_YEAR));
                calAlarm.set(Calendar.YEAR, calNow.get(Calendar.YEAR));
                reminderTime = calAlarm.getTimeInMillis();

            }
            reminder.setTime(reminderTime);
            reminder.setRepeatOffset(repeatInterval);
            reminder.setAutoRepeat(switchRepeatAutomatically.isChecked());
            reminder.setRepeatOffset(repeatOffset);
            // The offset counter starts at the full repeat offset.
            reminder.setRepeatOffsetCounter(repeatOffset);

            reminder.setRepeatMonday(switchFilterMonday.isChecked());
            reminder.setRepeatTuesday(switchFilterTuesday.isChecked());
            reminder.setRepeatWednesday(switchFilterWednesday.isChecked());
            reminder.setRepeatThursday(switchFilterThursday.isChecked());
            reminder.setRepeatFriday(switchFilterFriday.isChecked());
            reminder.setRepeatSaturday(switchFilterSaturday.isChecked());
            reminder.setRepeatSunday(switchFilterSunday.isChecked());

            // The mode is set before applyToReminder so that the subclass sees the final mode.
            reminder.setRepeatMode(repeatMode);

            applyToReminder(reminder);

            // This has to run after every field, subclass values included, because the next repeat
            // is computed from them.
            reminder.updateNextRepeat();

            // Mode 1 always saves as enabled, overriding the disabled switch read above.
            if (repeatMode == 1) {
                reminder.setDisabled(false);
            }

            // Only a new reminder gets a random UUID and is put into the map; an existing one was
            // changed in place.
            if (isNew) {
                reminder.setId(UUID.randomUUID().toString());
                userPreferences.getRemindersToNotify().put(reminder.getId(), reminder);
            }

            userPreferences.savePreferences(getApplicationContext());

            // The same intent, with code 10015 and the shortcut flag, becomes the activity result
            // and is also sent as a local broadcast so other screens can react.
            Intent resultIntent = AppUtils2.createIntent("10015");
            resultIntent.putExtra("shortcut", shortcut);
            setResult(10015, resultIntent);
            LocalBroadcastHelper.getInstance(getApplicationContext()).sendBroadcast(resultIntent);

            // getReminderKey may return null, and then no service intent is sent; otherwise the
            // key goes out as "reminderID", with "userPresence" set to true.
            String serviceToStart = userPreferences.getReminderKey(reminder);
            if (serviceToStart != null) {
                Intent intentEvent = AppUtils2.createIntent("88dbb40c-51c7-4ea6-8b3a-90fa37d2e97a");
                intentEvent.putExtra("reminderID", serviceToStart);
                intentEvent.putExtra("userPresence", true);
                AppUtils2.sendIntent(getApplicationContext(), intentEvent);
            }

            // Finish is only reached when every step above has worked.
            finish();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Returns 0 when the layout has no pattern spinner; index 0 means the default vibration
     * options and any higher index means a custom pattern.
     */
    public final int getVibrationPatternIndex() {
        Spinner spinnerVibrationPattern = (Spinner) findViewById(R.id.spinnerVibrationPattern);
        if (spinnerVibrationPattern != null) {
            return spinnerVibrationPattern.getSelectedItemPosition();
        }
        return 0;
    }

    public abstract void initLayout();

    /**
     * Returns false when the layout has no native-reminder switch. The result hides the
     * repeat-offset row and decides whether a test also posts the phone notification.
     */
    public boolean isNativeReminderEnabled() {
        CompoundButton switchNativeReminder = (CompoundButton) findViewById(R.id.switchNativeReminder);
        if (switchNativeReminder != null) {
            return switchNativeReminder.isChecked();
        }
        return false;
    }

    /**
     * Draws a 50 dp circle in ledColor as the preview, then colours the tab area and views tagged
     * "IconBack" with a toned-down version of it. The toolbar, the tab strip and the status bar
     * always get the fixed toolbarTab colour.
     */
    public void updateColorPreview() {
        float[] colorHSV = new float[3];
        // The HSV values are taken once; the preview circle uses them as they are, before the cap
        // below changes them.
        Color.colorToHSV(ledColor, colorHSV);

        ImageView imageViewLEDPreview = (ImageView) findViewById(R.id.colorLEDPreview);
        if (imageViewLEDPreview != null) {
            imageViewLEDPreview.setBackgroundColor(Color.TRANSPARENT);
            Paint paint = new Paint();
            paint.setColor(Color.HSVToColor(colorHSV));
            paint.setStyle(Paint.Style.FILL);
            paint.setAntiAlias(true);
            Bitmap bitmap = Bitmap.createBitmap(AppUtils2.dpToPx(this, 50), AppUtils2.dpToPx(this, 50), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            canvas.drawCircle(AppUtils2.dpToPx(this, 25), AppUtils2.dpToPx(this, 25), AppUtils2.dpToPx(this, 25), paint);
            imageViewLEDPreview.setImageDrawable(new BitmapDrawable(getResources(), bitmap));
        }
        // If either saturation or brightness is above 0.85, both are set to 0.85. Pure red (S=1,
        // V=1) becomes S=0.85, V=0.85; white (hue 0, S=0, V=1) also gets S=0.85 and so turns
        // reddish.
        if (colorHSV[1] > 0.85f || colorHSV[2] > 0.85f) {
            colorHSV[1] = 0.85f;
            colorHSV[2] = 0.85f;
        }
        int colorPrimary = Color.HSVToColor(colorHSV);
        int colorPrimaryDark = ContextCompat.getColor(this, R.color.toolbarTab);

        AppUtils2.setStatusBarColor(getWindow(), colorPrimaryDark);

        TabLayout tabLayout = (TabLayout) findViewById(R.id.tabs);
        if (tabLayout != null) {
            tabLayout.setBackgroundColor(colorPrimaryDark);
            ((View) tabLayout.getParent()).setBackgroundColor(colorPrimary);
        }

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setBackgroundColor(colorPrimaryDark);

        // Recolours every view tagged "IconBack" under the reminderActivity root with the capped
        // colour.
        for (View v : AppUtils2.collectViewsByTag(this,
                (ViewGroup) findViewById(R.id.reminderActivity), "IconBack")) {
            v.setBackgroundColor(colorPrimary);
        }

        for (View v : AppUtils2.findViewsWithTag((ViewGroup) findViewById(R.id.reminderActivity), "IconBack")) {
            v.setBackgroundColor(colorPrimary);
        }
    }

    public abstract void loadSubclassSettings();

    /**
     * Dismisses a save prompt that is still showing, so the dialog does not outlive its activity
     * window.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (alertDialog != null) {
            if (alertDialog.isShowing()) {
                alertDialog.dismiss();
            }
        }
    }

    public void releaseResources() {
        if (pagerAdapter != null) {
            pagerAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Spinner index 0 shows the default vibration options and hides the custom pattern. Any other
     * index does the opposite, and fills an empty custom-pattern field with the same sample
     * pattern that the focus listener in onCreate uses as a placeholder.
     */
    public final void refreshVibrationPatternViews() {
        if (getVibrationPatternIndex() == 0) {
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
            EditText editTextCustomPattern = ((EditText) findViewById(R.id.editTextCustomPattern));
            if (editTextCustomPattern != null && editTextCustomPattern.getText().toString().isEmpty()) {
                editTextCustomPattern.setText("200,500,200,1000,200,1000");
            }
        }
    }

    /**
     * Builds a temporary reminder from the current form and sends it out to vibrate at once;
     * nothing is saved. Vibration fields are parsed the same way as in saveReminder, keeping the
     * field values when parsing fails.
     */
    public final void runTestReminder() {
        try {
            vibrationNumber = Integer.parseInt(((EditText) findViewById(R.id.editTextVibrationNumber)).getText().toString());
        } catch (Exception ex) {
        }
        try {
            vibrationLength = Integer.parseInt(((EditText) findViewById(R.id.editTextVibrationLength)).getText().toString());
        } catch (Exception ex) {
        }
        try {
            vibrationDelay = Integer.parseInt(((EditText) findViewById(R.id.editTextVibrationDelay)).getText().toString());
        } catch (Exception ex) {
        }

        UserPreferences userPreferences = UserPreferences.getInstance(getApplicationContext());

        Reminder reminder = new Reminder();
        String title = "test";
        // Appending the current epoch milliseconds to "test" gives each test reminder a different
        // app name.
        title += new Date().getTime();
        reminder.setAppName(title);
        String message = "Test";

        CompoundButton displayTextReminder = (CompoundButton) findViewById(R.id.switchDisplayTextReminder);
        TextView reminderTitle = (TextView) findViewById(R.id.textViewReminderTextValue);
        // The message changes only if both views exist. A checked switch uses the reminder text;
        // otherwise the value from getSupportActionBar().getTitle() is used, and "Test" if that throws.
        if (displayTextReminder != null && reminderTitle != null) {
            if (displayTextReminder.isChecked()) {
                message = reminderTitle.getText().toString();
            } else {
                try {
                    message = getSupportActionBar().getTitle().toString();
                } catch (Exception ex) {
                    message = "Test";
                }
            }
        }
        reminder.setNotificationTitle(message);

        // An interval of 0 and no auto-repeat make the test fire a single time.
        reminder.setRemindInterval(0, userPreferences.isCustomValuesEnabled());
        reminder.setVibrateNumber(vibrationNumber);
        reminder.setVibrateLength(vibrationLength, userPreferences.isCustomValuesEnabled());
        reminder.setVibrateDelay(vibrationDelay, userPreferences.isCustomValuesEnabled());
        reminder.setVibratePatternMode(getVibrationPatternIndex());
        try {
            String customPattern = ((EditText) findViewById(R.id.editTextCustomPattern)).getText().toString();
            reminder.setVibratePatternCustom(customPattern);
        } catch (Exception ex) {
        }

        reminder.setAutoRepeat(false);

        applyTestReminder(reminder);

        Intent testReminder = AppUtils2.createIntent("25e2dc3e-a50e-422d-bd2b-0006e4e5c992");
        // The cast selects the Parcelable overload of putExtra, so the whole reminder object goes
        // into the intent.
        testReminder.putExtra("app", (Parcelable) reminder);
        AppUtils2.sendIntent(getApplicationContext(), testReminder);

        // When no native-reminder switch is checked, the phone notification is also shown, with id
        // "test", no title and "Test" as the fallback; the actions depend on whether the lookup by
        // "test" finds a stored reminder.
        if (!isNativeReminderEnabled()) {
            ReminderSettingsBaseActivity.showReminderNotification(getApplicationContext(), "test", null, "Test");
        }
    }

    /**
     * Hides the remind-mode and fixed-remind rows when the preferences hide remind mode or when
     * automatic repeat is on; otherwise both rows are shown. Rows missing from the layout are
     * skipped.
     */
    public final void updateRemindModeVisibility() {
        UserPreferences userPreferences = UserPreferences.getInstance(getApplicationContext());
        CompoundButton switchRepeatAutomatically = (CompoundButton) findViewById(R.id.switchRepeatAutomatically);
        if ((userPreferences != null && userPreferences.isRemindModeHidden()) || (switchRepeatAutomatically != null && switchRepeatAutomatically.isChecked())) {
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
     * Mode 3 shows the weekday switches. Modes 2 and 3 show the time-only row instead of the
     * date-and-time row. The repeat-offset row is shown unless the mode is 1 or native reminders
     * are on. Both time labels are refreshed afterwards, because the row that is visible may have
     * changed.
     */
    public final void updateRepeatModeViews() {
        final boolean isMultipleDays = repeatMode == 3;
        final boolean isTimeOnly = (repeatMode == 3 || repeatMode == 2);

        UiHelper.setVisibilityWithLine(isMultipleDays ? View.VISIBLE : View.GONE, findViewById(R.id.repeatDays));
        UiHelper.setVisibilityWithLine(isTimeOnly ? View.VISIBLE : View.GONE, findViewById(R.id.relativeReminderTime));
        UiHelper.setVisibilityWithLine(isTimeOnly ? View.GONE : View.VISIBLE, findViewById(R.id.relativeReminderDateTime));
        UiHelper.setVisibilityWithLine(repeatMode != 1 && !isNativeReminderEnabled() ? View.VISIBLE : View.GONE, findViewById(R.id.relativeRepeatOffset));

        updateReminderTimeText();
        updateReminderDateTimeText();
    }

    /**
     * Formats reminderTime as a short date and time; this is only done when the layout has the
     * label.
     */
    public void updateReminderDateTimeText() {
        TextView textViewReminderDateTimeValue = (TextView) findViewById(R.id.textViewReminderDateTimeValue);
        if (textViewReminderDateTimeValue != null) {
            textViewReminderDateTimeValue.setText(AppUtils2.formatDateTime(reminderTime, this, DateFormat.SHORT));
        }
    }

    /**
     * A time of 0 shows the first zenmode_array entry; if reading that entry fails, the label
     * keeps its old text.
     */
    public final void updateReminderTimeText() {
        DateFormat timeFormat = AppUtils2.getTimeFormat(this, DateFormat.SHORT);
        TextView textViewReminderTimeValue = (TextView) findViewById(R.id.textViewReminderTimeValue);
        if (textViewReminderTimeValue != null) {
            if (reminderTime == 0) {
                try {
                    textViewReminderTimeValue.setText(getResources().getStringArray(R.array.zenmode_array)[0]);
                } catch (Exception ex) {
                }
            } else {
                textViewReminderTimeValue.setText(timeFormat.format(reminderTime));
            }
        }
    }

    /**
     * An interval of 0 returns to the single-time layout and hands the date-or-time row choice to
     * updateRepeatModeViews. Any other interval hides both single-time rows and shows start, end
     * and automatic repeat. The relativeReminderTime row is required here, since it is used
     * without a null check.
     */
    public void updateRepeatIntervalViews() {
        if (repeatInterval == 0) {
            findViewById(R.id.relativeReminderTime).setVisibility(View.VISIBLE);
            UiHelper.setVisibilityWithLine(View.GONE, findViewById(R.id.relativeReminderStartTime));
            UiHelper.setVisibilityWithLine(View.GONE, findViewById(R.id.relativeReminderEndTime));
            UiHelper.setVisibilityWithLine(View.GONE, findViewById(R.id.relativeRepeatAutomatically));
            updateRepeatModeViews();
        } else {
            findViewById(R.id.relativeReminderTime).setVisibility(View.GONE);
            UiHelper.setVisibilityInt(View.GONE, findViewById(R.id.relativeReminderDateTime));
            UiHelper.setVisibilityWithLine(View.VISIBLE, findViewById(R.id.relativeReminderStartTime));
            UiHelper.setVisibilityWithLine(View.VISIBLE, findViewById(R.id.relativeReminderEndTime));
            UiHelper.setVisibilityWithLine(View.VISIBLE, findViewById(R.id.relativeRepeatAutomatically));
        }
    }

    /**
     * Binds the time row and the start-time row to the same reminderTime. Each setter stores the
     * value and runs this binding again for both rows, because a change made in either row belongs
     * to both.
     */
    public final void setupTimePickers() {
        UiHelper.bindTimePicker(findViewById(R.id.relativeReminderTime), this, new LongGetter() {
            @Override
            public long get() {
                return reminderTime;
            }
        }, new LongSetter() {
            @Override
            public void set(long value) {
                reminderTime = value;
                setupTimePickers();
            }
        }, findViewById(R.id.textViewReminderTimeValue));

        UiHelper.bindTimePicker(findViewById(R.id.relativeReminderStartTime), this, new LongGetter() {
            @Override
            public long get() {
                return reminderTime;
            }
        }, new LongSetter() {
            @Override
            public void set(long value) {
                reminderTime = value;
                setupTimePickers();
            }
        }, findViewById(R.id.textViewReminderStartTimeValue));
    }

    /**
     * Reads the name from the views and runs the same syncing as a rename, so the title and
     * reminder text stay in step.
     */
    public String getReminderName() {
        return updateReminderName(null);
    }

    /**
     * A non-empty name is written to the name TextView; an empty or null one is read instead from
     * the EditText, or from the TextView. If that is still empty, home_reminder is used. The
     * action bar title is always set to the result. For example, with title and reminder text both
     * "Reminder", renaming to "Pills" changes both, but reminder text the user changed to "Take 2"
     * stays as it is.
     */
    public String updateReminderName(String name) {
        if (TextUtils.isEmpty(name)) {
            EditText editTextReminderName = (EditText) findViewById(R.id.editTextReminderName);
            if (editTextReminderName != null) {
                name = editTextReminderName.getText().toString();
            } else {
                TextView textViewReminderNameValue = (TextView) findViewById(R.id.textViewReminderNameValue);
                if (textViewReminderNameValue != null) {
                    name = textViewReminderNameValue.getText().toString();
                }
            }
        } else {
            TextView textViewReminderNameValue = (TextView) findViewById(R.id.textViewReminderNameValue);
            if (textViewReminderNameValue != null) {
                textViewReminderNameValue.setText(name);
            }
        }

        name = TextUtils.isEmpty(name) ? getString(R.string.home_reminder) : name;

        String newNameString = name;

        TextView textViewReminderTextValue = (TextView) findViewById(R.id.textViewReminderTextValue);
        if (textViewReminderTextValue != null) {
            String titleString = textViewReminderTextValue.getText().toString().trim();
            // The reminder text follows the name only while it is empty or still equal to the
            // value from getSupportActionBar().getTitle(). This comparison must run before getSupportActionBar().setTitle(newNameString) below,
            // which replaces the value it compares against.
            if (titleString.isEmpty() || titleString.equals(getSupportActionBar().getTitle().toString().trim())) {
                textViewReminderTextValue.setText(newNameString);
            }
        }

        getSupportActionBar().setTitle(newNameString);

        return newNameString;
    }

    /**
     * Rejects only the case of mode 3 with no weekday checked, showing a notice whose OK button
     * just closes it. Any checked day passes, and every other mode passes. All seven switches must
     * exist; inside saveReminder, a missing one ends the save through its catch.
     */
    public boolean validateRepeatDays(Reminder reminder) {
        CompoundButton switchFilterSunday = (CompoundButton) findViewById(R.id.switchFilterSunday);
        CompoundButton switchFilterMonday = (CompoundButton) findViewById(R.id.switchFilterMonday);
        CompoundButton switchFilterTuesday = (CompoundButton) findViewById(R.id.switchFilterTuesday);
        CompoundButton switchFilterWednesday = (CompoundButton) findViewById(R.id.switchFilterWednesday);
        CompoundButton switchFilterThursday = (CompoundButton) findViewById(R.id.switchFilterThursday);
        CompoundButton switchFilterFriday = (CompoundButton) findViewById(R.id.switchFilterFriday);
        CompoundButton switchFilterSaturday = (CompoundButton) findViewById(R.id.switchFilterSaturday);
        boolean noDaySelected = true;
        if (switchFilterSunday.isChecked()) noDaySelected = false;
        if (switchFilterMonday.isChecked()) noDaySelected = false;
        if (switchFilterTuesday.isChecked()) noDaySelected = false;
        if (switchFilterWednesday.isChecked()) noDaySelected = false;
        if (switchFilterThursday.isChecked()) noDaySelected = false;
        if (switchFilterFriday.isChecked()) noDaySelected = false;
        if (switchFilterSaturday.isChecked()) noDaySelected = false;

        if (repeatMode == 3 && noDaySelected) {
            new androidx.appcompat.app.AlertDialog.Builder(this, R.style.MyAlertDialogStyle)
                    .setTitle(getString(R.string.notice_alert_title))
                    .setMessage(R.string.choose_repeat_days)
                    .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    })
                    .show();
            return false;
        }

        return true;
    }

    /**
     * Runs in a fixed order. initLayout must come before any lookup that needs the layout or
     * sections. Shared fields are loaded from the reminder before the pickers that read them are
     * bound. loadSubclassSettings runs last, so subclasses can override anything set here.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        UiFormatter.applyOrientationAndLocale(this);

        if (findViewById(R.id.textViewRemindSubtitle) != null) {
            ((TextView) findViewById(R.id.textViewRemindSubtitle)).setText(getString(R.string.reminder_remind_delay_hint_v2));
        }

        initLayout();

        AnalyticsLogger.logItemId(this, new String(new byte[]{82, 101, 109, 105, 110, 100, 101, 114, 83, 101, 116, 116, 105, 110, 103, 115, 65, 99, 116, 105, 118, 105, 116, 121}));

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        // The toolbar becomes the action bar here; every later getSupportActionBar call in this
        // class relies on it, and a layout without a toolbar fails at this point.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Tapping the toolbar opens the name dialog, showing the current name or the default; the
        // chosen text goes through updateReminderName like any other rename.
        toolbar.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                UiHelper.KIND_24.buildEditDialog(ReminderSettingsBaseActivity.this, getString(R.string.reminder_name), new BasePreferenceItem() {
                    @Override
                    public String getValue() {
                        String reminderTitle = "";
                        TextView textViewReminderNameValue = (TextView) findViewById(R.id.textViewReminderNameValue);
                        if (textViewReminderNameValue != null) {
                            reminderTitle = textViewReminderNameValue.getText().toString();
                        }
                        return reminderTitle.isEmpty() ? getString(R.string.home_reminder) : reminderTitle;
                    }
                }, new TextHandler() {
                    @Override
                    public void handleText(String name) {
                        updateReminderName(name);
                    }
                }, null, "", null, null);
            }
        });
        // This action is sent from a background thread, off the UI thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                AppUtils2.sendAction(getApplicationContext(), "0e5c18cd-4802-44e1-a493-a52fe814f6e6");
            }
        }).start();

        // The pager is optional. Keeping sections.length pages off-screen keeps every tab page
        // created, so activity-wide lookups reach views on all tabs. A layout with a pager must
        // also have the tabs view.
        CustomViewPager mViewPager = (CustomViewPager) findViewById(R.id.container);
        if (mViewPager != null) {
            pagerAdapter = new TabPagerAdapter(sections, true);
            mViewPager.setOffscreenPageLimit(sections.length);
            mViewPager.setAdapter(pagerAdapter);

            TabLayout tabLayout = (TabLayout) findViewById(R.id.tabs);
            tabLayout.setupWithViewPager(mViewPager);
        }

        isNew = getIntent().getBooleanExtra("isNew", false);
        shortcut = getIntent().getBooleanExtra("shortcut", false);

        // The reminder is looked up by the "reminder" extra. When nothing is found, a default
        // reminder is created and treated as new, whatever the "isNew" extra said.
        reminder = UserPreferences.getInstance(getApplicationContext()).getReminderByName(getIntent().getStringExtra("reminder"));

        if (reminder == null) {
            reminder = Reminder.createDefault(this);
            isNew = true;
        }

        // Sets a 32x32 reminder icon, tinted on Lollipop and later; any failure here is caught,
        // and the bar is left without that icon.
        try {
            Drawable alarmDrawable = ContextCompat.getDrawable(this, R.drawable.reminder);
            alarmDrawable = AppUtils2.resizeDrawable(this, alarmDrawable, 32, 32);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                alarmDrawable.setTint(ContextCompat.getColor(this, R.color.toolbarIcon));
            }

            getSupportActionBar().setIcon(alarmDrawable);

        } catch (Exception ex) {
            ledPreviewDrawable = null;
        }

        getSupportActionBar().setTitle(reminder.getEffectiveTitle());
        reminderTime = reminder.getTime();

        // The preview colour starts from the default every time; it is not read from the reminder.
        ledColor = ViewHelper.getDefaultColor();

        updateColorPreview();

        ((EditText) findViewById(R.id.editTextRemindDelay)).setText(String.valueOf(reminder.getRemindInterval()));

        // Each vibration value is edited either in an EditText filled from the reminder, or, when
        // the layout has none, by a count picker that reads and writes the matching field
        // directly.
        vibrationNumber = reminder.getVibrateNumber();
        EditText editTextVibrationNumber = (EditText) findViewById(R.id.editTextVibrationNumber);
        if (editTextVibrationNumber != null) {
            editTextVibrationNumber.setText(String.valueOf(reminder.getVibrateNumber()));
        } else {
            UiHelper.KIND_24.bindCountClickDefault(findViewById(R.id.relativeVibrationDuration),
                    this, getString(R.string.times), new CountProvider() {
                        @Override
                        public int getCount() {
                            return vibrationNumber;
                        }
                    }, new IntAction() {
                        @Override
                        public void run2(int value) {
                            vibrationNumber = value;
                        }
                    }, findViewById(R.id.textViewVibrationDurationCountValue), getString(R.string.times));
        }

        Spinner spinnerVibrationPattern = (Spinner) findViewById(R.id.spinnerVibrationPattern);
        if (spinnerVibrationPattern != null) {
            // Selecting a non-zero pattern when the ProChecker result equals
            // ProChecker.codeFor(81) shows the pro-only toast and resets the selection to 0; the
            // views are refreshed in both cases.
            spinnerVibrationPattern.setSelection(reminder.getVibratePatternMode());

            UiFormatter.setSpinnerListener(spinnerVibrationPattern, new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    if (position > 0) {
                        if (new ProChecker().check(getApplicationContext()) ==
                                ProChecker.codeFor(81)) {
                            Toast.makeText(ReminderSettingsBaseActivity.this,
                                    getString(R.string.pro_only), Toast.LENGTH_SHORT).show();
                            spinnerVibrationPattern.setSelection(0);
                        }
                    }
                    refreshVibrationPatternViews();
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
            // Shows the right vibration rows for the stored pattern before the user touches the
            // spinner.
            refreshVibrationPatternViews();
        }

        vibrationLength = reminder.getVibrateLength();
        EditText editTextVibrationLength = (EditText) findViewById(R.id.editTextVibrationLength);
        if (editTextVibrationLength != null) {
            editTextVibrationLength.setText(String.valueOf(reminder.getVibrateLength()));
        } else {
            UiHelper.KIND_24.bindCountClickDefault(findViewById(R.id.relativeVibrationLength),
                    this, getString(R.string.msec), new CountProvider() {
                        @Override
                        public int getCount() {
                            return vibrationLength;
                        }
                    }, new IntAction() {
                        @Override
                        public void run2(int value) {
                            vibrationLength = value;
                        }
                    }, findViewById(R.id.textViewVibrationLengthValue), getString(R.string.msec));
        }

        vibrationDelay = reminder.getVibrateDelay();
        EditText editTextVibrationDelay = (EditText) findViewById(R.id.editTextVibrationDelay);
        if (editTextVibrationDelay != null) {
            editTextVibrationDelay.setText(String.valueOf(reminder.getVibrateDelay()));
        } else {
            UiHelper.KIND_24.bindCountClickDefault(findViewById(R.id.relativeVibrationDelay),
                    this, getString(R.string.msec), new CountProvider() {
                        @Override
                        public int getCount() {
                            return vibrationDelay;
                        }
                    }, new IntAction() {
                        @Override
                        public void run2(int value) {
                            vibrationDelay = value;
                        }
                    }, findViewById(R.id.textViewVibrationDelayValue), getString(R.string.msec));
        }

        final TextView textViewCustomPatternHint = (TextView) findViewById(R.id.textViewCustomPatternHint);
        if (textViewCustomPatternHint != null) {
            // The hint text has "/" and ";" replaced by ",", to match the comma-separated format
            // of the pattern field.
            textViewCustomPatternHint.setText(getString(R.string.wakeup_vibration_pattern_hint).replace("/", ",").replace(";", ","));
        }
        final TextView textViewCustomPatternBeforeHint = (TextView) findViewById(R.id.textViewCustomPatternBeforeHint);
        if (textViewCustomPatternBeforeHint != null) {
            textViewCustomPatternBeforeHint.setText(getString(R.string.wakeup_vibration_pattern_hint).replace("/", ",").replace(";", ","));
        }
        final EditText editTextCustomPattern = (EditText) findViewById(R.id.editTextCustomPattern);
        if (editTextCustomPattern != null) {
            editTextCustomPattern.setText(String.valueOf(reminder.getVibratePatternCustomNormalized()));
            // The sample pattern acts as a placeholder: it is cleared when the field gains focus
            // and put back when the field loses focus while empty, so leaving the field blank
            // saves the sample pattern.
            editTextCustomPattern.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        if (editTextCustomPattern.getText().toString().equals("200,500,200,1000,200,1000")) {
                            editTextCustomPattern.setText("");
                        }
                    } else {
                        if (editTextCustomPattern.getText().toString().isEmpty()) {
                            editTextCustomPattern.setText("200,500,200,1000,200,1000");
                        }
                    }
                }
            });
        }

        // Each bindCheckBox call sets a switch from the reminder and ties it to its row;
        // saveReminder later reads the switch states back.
        UiHelper.bindCheckBox(findViewById(R.id.relativeDisabled),
                findViewById(R.id.switchDisabled), reminder.isDisabled());
        UiHelper.bindCheckBox(findViewById(R.id.relativeNotShowAppNotification),
                findViewById(R.id.switchNotShowAppNotification), reminder.getHideAppNotification());
        ((EditText) findViewById(R.id.editTextInitialDelay)).setText(String.valueOf(reminder.getInitialDelay()));

        new android.text.format.DateFormat();

        UiHelper.bindCheckBox(findViewById(R.id.relativeIgnoreRingMode),
                findViewById(R.id.switchIgnoreRingMode), reminder.isIgnoreRingMode());
        UiHelper.bindCheckBox(findViewById(R.id.relativeIgnoreVibrateMode),
                findViewById(R.id.switchIgnoreVibrateMode), reminder.isIgnoreVibrateMode());
        UiHelper.bindCheckBox(findViewById(R.id.relativeIgnoreSilenceMode),
                findViewById(R.id.switchIgnoreSilenceMode), reminder.isIgnoreSilenceMode());
        UiHelper.bindCheckBox(findViewById(R.id.relativeIgnoreSleepingTime),
                findViewById(R.id.switchIgnoreSleepingTime), reminder.isIgnoreSleepingTime());


        EditText editTextReminderName = (EditText) findViewById(R.id.editTextReminderName);
        // With an EditText, every text change calls getReminderName to keep the title and reminder
        // text in step. Without one, a text picker on the name row sends each new value through
        // updateReminderName.
        if (editTextReminderName != null) {
            editTextReminderName.setText(reminder.getEffectiveTitle());
            editTextReminderName.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    getReminderName();
                }
            });
        } else {
            TextView textViewReminderNameValue = (TextView) findViewById(R.id.textViewReminderNameValue);
            if (textViewReminderNameValue != null) {
                textViewReminderNameValue.setText(reminder.getEffectiveTitle());
            }

            UiHelper.KIND_24.bindTextPicker(findViewById(R.id.relativeReminderName), ReminderSettingsBaseActivity.this,
                    getString(R.string.reminder_name), new BasePreferenceItem() {
                        @Override
                        public String getValue() {
                            String reminderTitle = "";
                            TextView textViewReminderNameValue = (TextView) findViewById(R.id.textViewReminderNameValue);
                            if (textViewReminderNameValue != null) {
                                reminderTitle = textViewReminderNameValue.getText().toString();
                            }
                            return reminderTitle.isEmpty() ? getString(R.string.home_reminder) : reminderTitle;
                        }
                    }, new TextHandler() {
                        @Override
                        public void handleText(String value) {
                            updateReminderName(value);
                        }
                    }, findViewById(R.id.textViewReminderNameValue), "", null, false, 0);
        }

        // Syncs the action bar title and the reminder text with the name that was loaded, before
        // the user edits anything.
        getReminderName();

        UiHelper.bindTimePicker(findViewById(R.id.relativeReminderTime), ReminderSettingsBaseActivity.this, new LongGetter() {
                    @Override
                    public long get() {
                        return reminderTime;
                    }
                }, new LongSetter() {
                    @Override
                    public void set(long value) {
                        reminderTime = value;
                        setupTimePickers();
                    }
                }, findViewById(R.id.textViewReminderTimeValue));

        // The date-and-time row is required. The picker starts at reminderTime, writes the chosen
        // value back into it and refreshes the label.
        findViewById(R.id.relativeReminderDateTime).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DateTimePickerDialog picker = new DateTimePickerDialog(ReminderSettingsBaseActivity.this, R.style.MyAlertDialogStyle, new DateTimePickerDialog.OnDateTimeSetListener() {
                    @Override
                    public void onDateTimeSet(long value) {
                        reminderTime = value;
                        updateReminderDateTimeText();
                    }
                }, reminderTime);
                picker.setTitle(getString(R.string.reminder_time));
                picker.show();
            }
        });

        updateReminderDateTimeText();

        SimpleDateFormat repetetionFormat = new SimpleDateFormat("HH:mm:ss");
        repetetionFormat.setTimeZone(TimeZone.getTimeZone("GMT"));

        // The repeat interval and the repeat offset further down both start from
        // reminder.getRepeatOffset().
        repeatInterval = reminder.getRepeatOffset();

        // Changing the interval runs updateRepeatIntervalViews at once, so the rows switch between
        // single time and start/end as soon as a value is picked.
        UiHelper.KIND_24.bindCountClick(findViewById(R.id.relativeRemindRepeatEvery),
                ReminderSettingsBaseActivity.this, getString(R.string.reminder_repeat_every),
                new CountProvider() {
                    @Override
                    public int getCount() {
                        return repeatInterval;
                    }
                }, new IntAction() {
                    @Override
                    public void run2(int value) {
                        repeatInterval = value;
                        updateRepeatIntervalViews();
                    }
                }, findViewById(R.id.textViewRemindRepeatValue), getString(R.string.time_unit_mm_ss), null, true);

        updateRepeatIntervalViews();

        UiHelper.bindTimePicker(findViewById(R.id.relativeReminderStartTime), ReminderSettingsBaseActivity.this, new LongGetter() {
                    @Override
                    public long get() {
                        return reminderTime;
                    }
                }, new LongSetter() {
                    @Override
                    public void set(long value) {
                        reminderTime = value;
                        setupTimePickers();
                    }
                }, findViewById(R.id.textViewReminderStartTimeValue));

        setupTimePickers();

        // The end time is read from and written to the reminder itself, not to a field, so
        // saveReminder does not copy it.
        UiHelper.bindTimePicker(findViewById(R.id.relativeReminderEndTime), ReminderSettingsBaseActivity.this, new LongGetter() {
                    @Override
                    public long get() {
                        return reminder.getTimeEnd();
                    }
                }, new LongSetter() {
                    @Override
                    public void set(long value) {
                        reminder.setTimeEnd(value);
                    }
                }, findViewById(R.id.textViewReminderEndTimeValue));

        UiHelper.bindCheckBox(findViewById(R.id.relativeRepeatAutomatically), findViewById(R.id.switchRepeatAutomatically),
                reminder.getAutoRepeat());


        // The automatic-repeat switch is required. Turning it on lowers the flash-mode and
        // vibration-mode spinners above position 1 to position 1, and the remind-mode spinner
        // above 0 to 0, with a warning toast for each one changed. Each spinner is optional.
        CompoundButton switchRepeatAutomatically = (CompoundButton) findViewById(R.id.switchRepeatAutomatically);
        switchRepeatAutomatically.setChecked(reminder.getAutoRepeat());
        switchRepeatAutomatically.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                updateRemindModeVisibility();
                if (isChecked) {
                    Spinner spinnerFlashMode = (Spinner) findViewById(R.id.spinnerFlashMode);
                    if (spinnerFlashMode != null) {
                        int flashMode = spinnerFlashMode.getSelectedItemPosition();
                        if (flashMode > 1) {
                            spinnerFlashMode.setSelection(1);
                            Toast.makeText(getApplicationContext(), R.string.app_incompatible_autorepeat_warning, Toast.LENGTH_LONG).show();
                        }
                    }

                    Spinner spinnerVibrationMode = (Spinner) findViewById(R.id.spinnerVibrationMode);
                    if (spinnerVibrationMode != null) {
                        int vibrationMode = spinnerVibrationMode.getSelectedItemPosition();
                        if (vibrationMode > 1) {
                            spinnerVibrationMode.setSelection(1);
                            Toast.makeText(getApplicationContext(), R.string.app_incompatible_autorepeat_warning, Toast.LENGTH_LONG).show();
                        }
                    }

                    Spinner spinnerRemindMode = (Spinner) findViewById(R.id.spinnerRemindMode);
                    if (spinnerRemindMode != null) {
                        int remindMode = spinnerRemindMode.getSelectedItemPosition();
                        if (remindMode > 0) {
                            spinnerRemindMode.setSelection(0);
                            Toast.makeText(getApplicationContext(), R.string.app_incompatible_autorepeat_warning, Toast.LENGTH_LONG).show();
                        }
                    }
                }
            }
        });
        // Applies the remind-mode rule for the stored auto-repeat state before any change is made.
        updateRemindModeVisibility();

        repeatMode = reminder.getRepeatMode();

        String[] repeatModeList = new String[]{
                getString(R.string.alarm_repeat_day_hint),
                getString(R.string.alarm_repeat_every_day),
                getString(R.string.alarm_repeat_multiple_days),
                getString(R.string.alarm_repeat_every_month),
                getString(R.string.alarm_repeat_every_year)
        };

        // Repeat modes are 1-based, list positions are 0-based
        UiHelper.bindOptionPicker(ReminderSettingsBaseActivity.this, findViewById(R.id.relativeRepeatMode), new CountProvider() {
            @Override
            public int getCount() {
                return repeatMode;
            }
        }, repeatModeList, 1, findViewById(R.id.textViewRepeatModeValue), new IntAction() {
            @Override
            public void run2(int value) {
                // Picking list position 2 sets repeatMode to 3, multiple days, which shows the
                // weekday switches.
                repeatMode = value + 1;
                updateRepeatModeViews();
            }
        });

        updateRepeatModeViews();

        repeatOffset = reminder.getRepeatOffset();

        UiHelper.KIND_24.bindCountClick(findViewById(R.id.relativeRepeatOffset),
                this, getString(R.string.app_repeat_offset_title), new CountProvider() {
                    @Override
                    public int getCount() {
                        return repeatOffset;
                    }
                }, new IntAction() {
                    @Override
                    public void run2(int value) {
                        repeatOffset = value;
                    }
                }, findViewById(R.id.textViewRepeatOffsetValue), getString(R.string.seconds), null, true);

        // The seven day switches are filled from the reminder's repeat days; saveReminder reads
        // them back as both repeat days and skip flags.
        UiHelper.bindCheckBox(findViewById(R.id.relativeRemindSunday),
                findViewById(R.id.switchFilterSunday), reminder.getRepeatSunday());

        UiHelper.bindCheckBox(findViewById(R.id.relativeRemindMonday),
                findViewById(R.id.switchFilterMonday), reminder.getRepeatMonday());

        UiHelper.bindCheckBox(findViewById(R.id.relativeRemindTuesday),
                findViewById(R.id.switchFilterTuesday), reminder.getRepeatTuesday());

        UiHelper.bindCheckBox(findViewById(R.id.relativeRemindWednesday),
                findViewById(R.id.switchFilterWednesday), reminder.getRepeatWednesday());

        UiHelper.bindCheckBox(findViewById(R.id.relativeRemindThursday),
                findViewById(R.id.switchFilterThursday), reminder.getRepeatThursday());

        UiHelper.bindCheckBox(findViewById(R.id.relativeRemindFriday),
                findViewById(R.id.switchFilterFriday), reminder.getRepeatFriday());

        UiHelper.bindCheckBox(findViewById(R.id.relativeRemindSaturday),
                findViewById(R.id.switchFilterSaturday), reminder.getRepeatSaturday());

        // The test row is required and uses the same listener that the menu's test action calls.
        findViewById(R.id.relativeTest).setOnClickListener(testClickListener);

        if (findViewById(R.id.relativeColor) != null) {
            findViewById(R.id.relativeColor).setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    ColorPickerDialog.show(ReminderSettingsBaseActivity.this, ledColor, new ColorPickerDialog.OnColorSelectedListener() {
                        @Override
                        public void onColorSelected(int color) {
                            ledColor = color;
                            updateColorPreview();
                        }
                    });
                }
            });
        }


        // When the UI-effects preference is off, swiping between tabs is turned off, so pages
        // change only through the tabs.
        if (UserPreferences.getInstance(getApplicationContext()).isDisableUIEffects() && mViewPager != null) {
            mViewPager.setPagingEnabled(false);
        }
        AppThemeHelper appThemeHelper = new AppThemeHelper();
        int theme = appThemeHelper.resolveTheme(this);
        // With the theme that matches AppThemeHelper.themeFor(1), every view tagged
        // StoragePaths.HIDE_MARKER is hidden.
        if (theme == AppThemeHelper.themeFor(1)) {
            for (View v : AppUtils2.findViewsByTag((ViewGroup)
                    findViewById(R.id.reminderActivity), StoragePaths.HIDE_MARKER)) {
                v.setVisibility(View.GONE);
            }
        }
        loadSubclassSettings();
    }

    /**
     * This field initializer runs when the activity object is built, before onCreate, so the
     * listener already exists when onCreate attaches it.
     */
    public View.OnClickListener testClickListener = new View.OnClickListener() {
        public void onClick(View view) {
            runTestReminder();
        }
    };

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_app, menu);
        return true;
    }

    /**
     * The up arrow saves instead of just going back; the screen finishes only if the save works.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id) {
            case android.R.id.home:
                saveReminder();
                return true;
            case R.id.action_app_test:
                runTestReminder();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * With save-on-back off, or for a new reminder, back asks whether to save. Yes runs
     * saveReminder; No finishes with the 10015 result without saving. Otherwise back saves right
     * away. In both branches false is returned, and super.onKeyDown is not called for the back
     * key.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (!UserPreferences.getInstance(getApplicationContext()).isSaveOnBack() || isNew) {
                confirmPending = true;
                alertDialog = new androidx.appcompat.app.AlertDialog.Builder(ReminderSettingsBaseActivity.this, R.style.MyAlertDialogStyle)
                        .setTitle(getString(R.string.alert_save_settings))
                        .setPositiveButton(ReminderSettingsBaseActivity.this.getString(android.R.string.yes), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                saveReminder();
                            }
                        })
                        .setOnKeyListener(new DialogInterface.OnKeyListener() {
                            // The dialog's key listener sees every back key event without checking
                            // the key action. The first event only clears confirmPending. The next
                            // one dismisses the dialog and finishes with the 10015 result, without
                            // saving.
                            @Override
                            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                                if (keyCode == KeyEvent.KEYCODE_BACK) {
                                    if (dialog != null && !confirmPending) {
                                        dialog.dismiss();
                                        Intent resultIntent = AppUtils2.createIntent("10015");
                                        resultIntent.putExtra("shortcut", shortcut);
                                        setResult(10015, resultIntent);
                                        finish();
                                    } else {
                                        confirmPending = false;
                                    }
                                }
                                return false;
                            }
                        })
                        .setNegativeButton(ReminderSettingsBaseActivity.this.getString(android.R.string.no), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                Intent resultIntent = AppUtils2.createIntent("10015");
                                resultIntent.putExtra("shortcut", shortcut);
                                setResult(10015, resultIntent);
                                finish();
                            }
                        })
                        .show();
            } else {
                saveReminder();
            }
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

}
