/*
 * A single dialog click listener serves many unrelated dialogs: the integer type fixed at
 * construction picks one branch of onClick, and the target and owner objects carry that branch's
 * inputs, cast to whatever types the branch expects. Most branches read the dialog's widgets or
 * the passed record, then store preferences, start an activity, open a follow-up dialog or start a
 * background thread. Follow-up dialogs often get another listener built with this instance as
 * owner, which is how a later click walks back to the adapter or activity that started the chain.
 * Type 17 hands off to runTestCommand, which matches a typed text command against a long if/else
 * chain. If the type code and the object types don't match, the failure is a ClassCastException at
 * click time, not at construction.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.UriPermission;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.format.DateFormat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.RadioButton;
import android.widget.Toast;

import androidx.core.util.Supplier;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.gson.Gson;
import com.mc.amazfit1.R;
import com.mc.miband1.ApplicationMC;
import com.mc.miband1.helper.db.ContentProviderDB;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.model2.SleepData;
import com.mc.miband1.model2.SleepDayData;
import com.mc.miband1.model2.StepsData;
import com.mc.miband1.model2.Weight;
import com.mc.miband1.model2.Workout;
import com.mc.miband1.ui.appsettings.IconUPickerActivity;
import com.mc.miband1.ui.button.AlexaRoutinesListActivity;
import com.mc.miband1.ui.settings.SettingsActivity;
import com.mc.miband1.ui.statisticsHealth.StatisticsHealthActivity;
import com.mc.miband1.ui.stress.StressSettingsActivity;
import com.mc.miband1.ui.updateFirmware.UpdateFirmwareActivity;
import com.mc.miband1.ui.webbrowser.WebBrowserActivity;
import com.mc.miband1.ui.weight.WeightDetailsActivity;
import com.mc.miband1.ui.welcome.WelcomeActivity;
import com.mc.miband1.ui.workouts.WorkoutAddExerciseActivity;
import com.mc.miband1.ui.workouts.WorkoutDetailsActivity;

import java.util.Objects;

import java.io.File;
import java.io.IOException;
import java.lang.ref.Reference;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * Holds no state besides the three final fields, so each instance is bound to one dialog and one
 * set of objects for its whole life.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    /**
     * Selects the onClick branch: 0 through 27 each have their own case, and any other value falls
     * to the default branch, which applies the workout graph options.
     */
    public final int type;
    /**
     * Branch-specific input such as a checkbox array, a NumberPicker, a View to search for radio
     * buttons, a data record or an activity; onClick casts it to the type its branch needs.
     */
    public final Object target;
    /**
     * Usually the object that built the dialog (an EditText, dialog builder, adapter holder or
     * activity), whose fields or callbacks the branch reads or sets.
     */
    public final Object owner;

    /**
     * Arguments are stored in the order type, target, owner; the four-argument constructor further
     * down takes owner first instead.
     */
    public DialogClickListener(int taskId, Object objTarget, Object objOwner) {
        type = taskId;
        target = objTarget;
        owner = objOwner;
    }

    // Handles a command typed into the debug test dialog.
    private void runTestCommand(DialogInterface dialog, int which) {
        // The owner must be the test dialog's EditText; trimming means stray leading or trailing
        // spaces don't stop an exact equals match below.
        String command = ((EditText) this.owner).getText().toString().trim();
        // The target must be the lite main activity, because several branches call its own methods
        // such as openDeveloperOptions and onLsResult.
        com.mc.miband1.ui.MainLiteActivity activity = (com.mc.miband1.ui.MainLiteActivity) this.target;
        UserPreferences prefs = UserPreferences.getInstance(activity);
        String suffix = "";
        // Every command is remembered under the uitest2 key except those starting with the two
        // short bracket prefixes or the two characteristic prefixes; for those an empty value is
        // stored instead, replacing the previous command.
        if (!command.startsWith("4[") && !command.startsWith("5[") && !command.startsWith("Characteristic[00000004-0000-3512-2118-0009af100700]") && !command.startsWith("Characteristic[00000005-0000-3512-2118-0009af100700]")) {
            PreferenceStore.putString(activity, "uitest2", command);
        } else {
            PreferenceStore.putString(activity, "uitest2", "");
        }
        // Drops every persisted URI grant the app holds; mode 3 combines the read (1) and write
        // (2) grant flags, so both kinds of access are released.
        if (command.equals("qqq")) {
            for (UriPermission permission : activity.getContentResolver().getPersistedUriPermissions()) {
                Placeholder placeholder = Placeholder.EMPTY;
                Objects.toString(permission.getUri());
                activity.getContentResolver().releasePersistableUriPermission(permission.getUri(), 3);
            }
            // apply() writes the removal asynchronously, so the following provider call does not
            // wait for the disk write.
            SharedPreferences.Editor edit = activity.getSharedPreferences("", 0).edit();
            edit.remove("");
            edit.apply();
            // The bundle passes a key name and a true value to the content provider through a
            // direct call rather than through a query.
            Bundle bundle = new Bundle();
            bundle.putString("key", "");
            bundle.putBoolean("value", true);
            ContentProviderDB.callProviderDirect(activity, "", bundle);
            // Applies app settings from the current preferences with a title taken from
            // AppStrings.
            AppUtils2.applyAppSettings(prefs, AppStrings.getTitle());
            Placeholder placeholder2 = Placeholder.EMPTY;
        } else if (command.equals("")) {
            // Clears the custom quick replies and persists at once; without savePreferences the
            // change would stay only in the in-memory instance.
            prefs.clearQuickRepliesCustom();
            prefs.savePreferences(activity);
        } else if (command.equals("")) {
            // Each entry of the watchfaces preference file is removed and applied one at a time,
            // which leaves that file empty.
            SharedPreferences sharedPreferences = activity.getSharedPreferences("watchfaces", 0);
            SharedPreferences.Editor edit2 = sharedPreferences.edit();
            for (Map.Entry<String, ?> entry : sharedPreferences.getAll().entrySet()) {
                edit2.remove(entry.getKey()).apply();
            }
        } else if (command.equals("") || command.equals("")) {
            // nothing to do
        } else if (command.equals("")) {
            // The four branches from here differ only in the type extra (2, 3, 4, 5) handed to the
            // health statistics screen.
            Intent intent = new Intent(activity, StatisticsHealthActivity.class);
            intent.putExtra("type", 2);
            activity.startActivity(intent);
        } else if (command.equals("")) {
            Intent intent2 = new Intent(activity, StatisticsHealthActivity.class);
            intent2.putExtra("type", 3);
            activity.startActivity(intent2);
        } else if (command.equals("")) {
            Intent intent3 = new Intent(activity, StatisticsHealthActivity.class);
            intent3.putExtra("type", 4);
            activity.startActivity(intent3);
        } else if (command.equals("")) {
            Intent intent4 = new Intent(activity, StatisticsHealthActivity.class);
            intent4.putExtra("type", 5);
            activity.startActivity(intent4);
        } else if (command.equals("")) {
            // These branches overwrite the stored firmware version and the device name through
            // setMiBand, then save so the new device identity persists.
            UserPreferences.getInstance(activity).setFirmwareVersionWithUserInfo("1.1.5.16");
            UserPreferences.getInstance(activity).savePreferences(activity);
        } else if (command.equals("")) {
            UserPreferences.getInstance(activity).setFirmwareVersionWithUserInfo("1.1.5.36");
            // Keeps the current stored address and only changes the device name, unlike the
            // branches that pass an empty address.
            UserPreferences.getInstance(activity).setMiBand(prefs.getMiBandMAC(), "amazfit bip s", true);
            UserPreferences.getInstance(activity).savePreferences(activity);
        } else if (command.equals("")) {
            UserPreferences.getInstance(activity).setFirmwareVersionWithUserInfo("");
            UserPreferences.getInstance(activity).setMiBand("", "miband", true);
            UserPreferences.getInstance(activity).savePreferences(activity);
        } else if (command.equals("")) {
            UserPreferences.getInstance(activity).setFirmwareVersionWithUserInfo("");
            UserPreferences.getInstance(activity).setMiBand("", "miband", true);
            UserPreferences.getInstance(activity).savePreferences(activity);
        } else if (command.equals("")) {
            UserPreferences.getInstance(activity).setFirmwareVersionWithUserInfo("");
            UserPreferences.getInstance(activity).setMiBand("", "miband", true);
            UserPreferences.getInstance(activity).savePreferences(activity);
        } else if (command.equals("")) {
            UserPreferences.getInstance(activity).setFirmwareVersionWithUserInfo("2.3.0.6");
            UserPreferences.getInstance(activity).setMiBand("", "miband 2", true);
            UserPreferences.getInstance(activity).savePreferences(activity);
        } else if (command.equals("")) {
            // Resets the last weather sync time to 0 before asking WeatherHelper to refresh.
            UserPreferences.getInstance(activity).setWeatherLastSync(0L);
            WeatherHelper.INSTANCE.refresh(activity);
        } else if (command.equals("")) {
            UserPreferences.getInstance(activity).setFirmwareVersionWithUserInfo("");
            UserPreferences.getInstance(activity).setMiBand("", "amazfit bip", true);
            UserPreferences.getInstance(activity).savePreferences(activity);
        } else if (command.equals("")) {
            UserPreferences.getInstance(activity).setFirmwareVersionWithUserInfo("");
            UserPreferences.getInstance(activity).setMiBand("", "amazfit arc", true);
            UserPreferences.getInstance(activity).savePreferences(activity);
        } else if (command.equals("")) {
            UserPreferences.getInstance(activity).setFirmwareVersionWithUserInfo("");
            UserPreferences.getInstance(activity).setMiBand("", "amazfit cor", true);
            UserPreferences.getInstance(activity).savePreferences(activity);
        } else if (command.equals("")) {
            UserPreferences.getInstance(activity).setMiBand(prefs.getMiBandMAC(), "mi band 3", true);
            UserPreferences.getInstance(activity).savePreferences(activity);
        } else if (command.equals("")) {
            UserPreferences.getInstance(activity).setMiBand(prefs.getMiBandMAC(), "mi smart band 4", true);
            // Besides the device name, a fixed auth key is stored so that a model requiring one
            // has a value present.
            UserPreferences.getInstance(activity).setMiBandAuthKey("1234");
            UserPreferences.getInstance(activity).savePreferences(activity);
        } else if (command.equals("")) {
            UserPreferences.getInstance(activity).setMiBand(prefs.getMiBandMAC(), "mi smart band 5", true);
            UserPreferences.getInstance(activity).setMiBandAuthKey("1234");
            UserPreferences bandPrefs = UserPreferences.getInstance(activity);
            DeviceModel model = DeviceModel.TODO;
            // The band source is set to a number paired with the chosen model name; each model
            // branch below uses its own value (36, 37, 78, 76).
            bandPrefs.setBandSource(59);
            UserPreferences.getInstance(activity).savePreferences(activity);
        } else if (command.equals("iverge")) {
            UserPreferences.getInstance(activity).setMiBand(prefs.getMiBandMAC(), "amazfit-acde", true);
            UserPreferences.getInstance(activity).savePreferences(activity);
        } else if (command.equals("igtr47")) {
            UserPreferences.getInstance(activity).setMiBand("", "amazfit gtr", true);
            UserPreferences.getInstance(activity).setFirmwareVersionWithUserInfo("1.3.7.17");
            UserPreferences bandPrefs = UserPreferences.getInstance(activity);
            DeviceModel model = DeviceModel.TODO;
            bandPrefs.setBandSource(36);
            // This branch also resets the phone-lost minutes and the product version to 0 before
            // saving.
            UserPreferences.getInstance(activity).setPhoneLostMinutes(0);
            UserPreferences.getInstance(activity).setDeviceProductVersion(0);
            UserPreferences.getInstance(activity).savePreferences(activity);
        } else if (command.equals("igtr42")) {
            UserPreferences.getInstance(activity).setMiBand(prefs.getMiBandMAC(), "amazfit gtr", true);
            UserPreferences bandPrefs = UserPreferences.getInstance(activity);
            DeviceModel model = DeviceModel.TODO;
            bandPrefs.setBandSource(37);
            UserPreferences.getInstance(activity).savePreferences(activity);
        } else if (command.equals("igts2")) {
            UserPreferences.getInstance(activity).setMiBand(prefs.getMiBandMAC(), "amazfit gts 2", true);
            UserPreferences bandPrefs = UserPreferences.getInstance(activity);
            DeviceModel model = DeviceModel.TODO;
            bandPrefs.setBandSource(78);
            UserPreferences.getInstance(activity).savePreferences(activity);
        } else if (command.equals("")) {
            UserPreferences.getInstance(activity).setMiBand(prefs.getMiBandMAC(), "Zepp z", true);
            UserPreferences bandPrefs = UserPreferences.getInstance(activity);
            DeviceModel model = DeviceModel.TODO;
            bandPrefs.setBandSource(76);
            UserPreferences.getInstance(activity).savePreferences(activity);
        } else if (command.equals("")) {
            // Sets the band source back to 0 and saves, undoing the source values set by the model
            // branches.
            UserPreferences.getInstance(activity).setBandSource(0);
            UserPreferences.getInstance(activity).savePreferences(activity);
        } else if (command.equals("")) {
            Placeholder placeholder3 = Placeholder.EMPTY;
            DateFormat.getBestDateTimePattern(new Locale("", ""), "");
            DateFormat.getBestDateTimePattern(new Locale("", ""), "");
            DateFormat.getBestDateTimePattern(new Locale("", ""), "");
            DateFormat.getBestDateTimePattern(new Locale("", ""), "");
            DateFormat.getBestDateTimePattern(new Locale("", ""), "");
            DateFormat.getBestDateTimePattern(new Locale("", ""), "");
            DateFormat.getBestDateTimePattern(new Locale("", ""), "");
            DateFormat.getBestDateTimePattern(new Locale("", ""), "");
            DateFormat.getBestDateTimePattern(new Locale("", ""), "");
            DateFormat.getBestDateTimePattern(new Locale("", ""), "");
            DateFormat.getBestDateTimePattern(new Locale("", ""), "");
            DateFormat.getBestDateTimePattern(new Locale("", ""), "");
            DateFormat.getBestDateTimePattern(new Locale("", ""), "");
            DateFormat.getBestDateTimePattern(new Locale("", ""), "");
            DateFormat.getBestDateTimePattern(new Locale("", ""), "");
            DateFormat.getBestDateTimePattern(new Locale("", ""), "");
            DateFormat.getBestDateTimePattern(new Locale("", ""), "");
            DateFormat.getBestDateTimePattern(new Locale("", ""), "");
            DateFormat.getBestDateTimePattern(new Locale("", ""), "");
            DateFormat.getBestDateTimePattern(new Locale("", ""), "");
            DateFormat.getBestDateTimePattern(new Locale("", ""), "");
            DateFormat.getBestDateTimePattern(new Locale("", ""), "");
            DateFormat.getBestDateTimePattern(new Locale("", ""), "");
            DateFormat.getBestDateTimePattern(new Locale("", ""), "");
            DateFormat.getBestDateTimePattern(new Locale("", ""), "");
            DateFormat.getBestDateTimePattern(new Locale("", ""), "");
        } else if (command.equals("")) {
            Calendar.getInstance().getTimeZone().getRawOffset();
            Placeholder placeholder4 = Placeholder.EMPTY;
            Supplier supplier = AppStrings.stringSupplier;
            new StringBuilderAlt(15).toString();
            new String(new byte[]{});
        } else if (command.equals("")) {
            // nothing to do
        } else if (command.equals("")) {
            // Opens the companion app's activity through the conflict helper.
            MiFitConflictHelper.launchOfficialAppActivity(activity);
        } else if (command.equals("")) {
            Intent createIntent = AppUtils2.createIntent("");
            // The startSync extra is a time three days in the past: 3 × 24 × 3,600,000 ms =
            // 259,200,000 ms subtracted from now.
            createIntent.putExtra("startSync", System.currentTimeMillis() - 259200000L);
            AppUtils2.startActivitySafely(activity, createIntent);
        } else if (command.equals("")) {
            // nothing to do
        } else if (command.equals("")) {
            prefs.savePreferences(activity);
            // Preferences are saved first, then an async task is started with a sync token, the
            // preferences and a label, with its final flag set to true.
            new ChatSyncTask(activity, SyncTokens.token(), "", UserPreferences.getInstance(activity), AppStrings.getLabelD(), null, true).execute(new Void[0]);
        } else if (command.equals("")) {
            // Empties the current reminder list, adds the defaults back through
            // addDefaultReminders, then saves so the rebuilt list persists.
            prefs.getRemindersToNotify().clear();
            UserPreferences.addDefaultReminders(activity, prefs);
            prefs.savePreferences(activity);
        } else if (command.equals("")) {
            Intent createIntent2 = AppUtils2.createIntent("");
            // Sends a fixed sample event (id 999 and the other constant fields) as an intent extra
            // through the safe start helper.
            createIntent2.putExtra("", new ParcelableEvent(999L, 1, "", 900, "10.0.0", "", 0, "", 1, 900));
            AppUtils2.startActivitySafely(activity, createIntent2);
        } else if (command.equals("")) {
            // Reopens the welcome flow screen from the start.
            activity.startActivity(new Intent(activity, WelcomeActivity.class));
        } else if (command.equals("")) {
            // Serializes a list with no entries, one with one entry and one holding two entries
            // with Gson; the JSON strings are not kept.
            TimeSeriesEntry timeSeriesEntry = new TimeSeriesEntry(1, 2);
            TimeSeriesEntry timeSeriesEntry2 = new TimeSeriesEntry(1, 2);
            ArrayList arrayList = new ArrayList();
            ArrayList arrayList2 = new ArrayList();
            arrayList2.add(timeSeriesEntry);
            ArrayList arrayList3 = new ArrayList();
            arrayList3.add(timeSeriesEntry);
            arrayList3.add(timeSeriesEntry2);
            Placeholder placeholder5 = Placeholder.EMPTY;
            new Gson().toJson(arrayList);
            new Gson().toJson(arrayList2);
            new Gson().toJson(arrayList3);
        } else if (command.equals("")) {
            UserPreferences bandPrefs = UserPreferences.getInstance(activity);
            Supplier supplier2 = AppStrings.stringSupplier;
            AppUtils2.writeString(bandPrefs, new String(new byte[]{}), null);
            AppUtils2.writeString(UserPreferences.getInstance(activity), AppStrings.getLabelH(), "test");
            // A failure while saving is caught and ignored, so the branch still goes on to the
            // message at its end.
            try {
                UserPreferences.getInstance(activity).savePreferences(activity);
            } catch (Exception unused) {
            }
            ByteCounter counter = new ByteCounter();
            int count = counter.count;
            int limit = counter.limit;
            if (count < limit) {
                Object[] values = new Object[108];
                values[0] = BundleFactory.createBundle("", "");
                for (int index = 0; index < 14; index++) {
                    values[index] = index;
                }
            }
            if (counter.count < counter.threshold) {
                counter.count = counter.base;
            }
            if ((counter.count = ByteCounter.computeValue(113)) < counter.maxValue) {
                for (int index = 0; index < 77; index++) {
                    suffix = suffix.concat("".substring(index));
                }
            }
            if (counter.count < limit) {
                String[] split = "".toLowerCase().split("7");
                for (String part : split) {
                    "".contains(part);
                }
            }
            counter.setTimestamp(System.currentTimeMillis());
            if (counter.count < counter.bound) {
                try {
                    Field declaredField = counter.getClass().getDeclaredField("");
                    declaredField.setAccessible(true);
                    declaredField.set(counter, "");
                } catch (Exception e) {
                }
            }
            // Shows the fixed test message when the branch finishes, whatever the save above did.
            AppUtils2.showMessage(activity, AppStrings.testMessage);
        } else if (!command.equals("")) {
            if (command.equals("")) {
                // Calls the activity's developer options entry point directly.
                activity.openDeveloperOptions();
            } else if (command.equals("")) {
                // Feeds request code 10057 into the activity's result handler as though that
                // result had arrived.
                activity.onLsResult(10057);
            } else if (command.equals("")) {
                Intent intent5 = new Intent(activity, AlexaRoutinesListActivity.class);
                intent5.putExtra("title", activity.getString(R.string.alexa_list));
                // Started for a result, so the chosen routine returns to the activity's result
                // handling under request code 10091.
                activity.startActivityForResult(intent5, 10091);
            } else if (!command.equals("")) {
                if (command.equals("")) {
                    // Throws a runtime exception on purpose, so the app's crash handling can be
                    // tried from the dialog.
                    ComponentDispatcher.throwRuntimeException("test crash");
                } else if (!command.equals("")) {
                    if (command.equals("")) {
                        Placeholder placeholder6 = Placeholder.EMPTY;
                        String incremental = Build.VERSION.INCREMENTAL;
                        Intent resultIntent = AppUtils2.createIntent("");
                        ListCallback listCallback = new ListCallback(2);
                        // Sends a broadcast whose result comes back through a CallbackWrapper
                        // around a ListCallback, both created with mode 2.
                        AppUtils2.sendBroadcastWithCallback(activity, resultIntent, "", new CallbackWrapper(listCallback, 2), 0);
                    } else if (command.equals("")) {
                        // Opens a confirm dialog wired to a purchase listener, titled with the
                        // resync hint string.
                        ConfirmDialog dateTimePickerDialog = new ConfirmDialog(activity, new PurchaseListener(activity), BundleFactory.emptyBundle());
                        dateTimePickerDialog.setTitle(activity.getString(R.string.workout_resync_band_hint));
                        dateTimePickerDialog.show();
                    } else if (command.equals("")) {
                        Intent intent6 = new Intent(activity, WebBrowserActivity.class);
                        intent6.putExtra("", activity.getString(R.string.help));
                        intent6.putExtra("", 2);
                        // The page address is the base URL plus a path with the app's language
                        // code appended as the lang query value, shown under the help title.
                        intent6.putExtra("", AppStrings.getBaseUrl() + new String(new byte[]{}) + "?lang=" + AppUtils2.getLanguageCode());
                        activity.startActivity(intent6);
                    } else if (!command.equals("")) {
                        if (command.equals("")) {
                            // The three branches from here open the icon picker with forceType 1,
                            // 2 or 3.
                            Intent intent7 = new Intent(activity, IconUPickerActivity.class);
                            intent7.putExtra("forceType", 1);
                            activity.startActivity(intent7);
                        } else if (command.equals("")) {
                            Intent intent8 = new Intent(activity, IconUPickerActivity.class);
                            intent8.putExtra("forceType", 2);
                            activity.startActivity(intent8);
                        } else if (command.equals("")) {
                            Intent intent9 = new Intent(activity, IconUPickerActivity.class);
                            intent9.putExtra("forceType", 3);
                            activity.startActivity(intent9);
                        } else if (command.equals("")) {
                            // Clears the default watchface and the stock flag, then saves.
                            prefs.setWatchfaceDefault("");
                            prefs.setWatchfaceStock(false);
                            prefs.savePreferences(activity);
                        } else if (command.equals("")) {
                            // Empties the stored watchface list in place, then saves.
                            prefs.getWatchfaces().clear();
                            prefs.savePreferences(activity);
                        } else if (!command.equals("")) {
                            if (command.equals("")) {
                                // Stores the fixed long 870 through PreferenceStore.
                                PreferenceStore.putLong(activity, "", 870L);
                            } else {
                                // A command that matched none of the comparisons above ends here
                                // and is forwarded whole as the commands extra of an intent.
                                Intent intent10 = new Intent("");
                                intent10.putExtra("commands", command);
                                AppUtils2.startActivitySafely(activity, intent10);
                            }
                        } else {
                            // Reached only for the command compared at the branch above: the
                            // bundled asset 0001.png is decoded to a bitmap.
                            AssetManager assets = activity.getAssets();
                            Bitmap bitmap = null;
                            try {
                                bitmap = BitmapFactory.decodeStream(assets.open("0001.png"));
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            // If the asset can't be opened, the IOException leaves bitmap null and
                            // nothing is written; otherwise the encoder's bytes go to notifWf.bin
                            // in the app's external files folder.
                            if (bitmap != null) {
                                byte[] encodeBitmap = new BmpImageEncoder().encodeBitmap(activity, bitmap, false, false);
                                FileUtils2.writeBytes(new File(activity.getExternalFilesDir(null), "notifWf.bin"), encodeBitmap);
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The target is read once into a final local, and each case casts it to the type it needs.
        final Object obj = this.target;
        switch (this.type) {
            case 0:
                // Cases 0 and 1 only hide the soft keyboard for the dialog's text field; the owner
                // is that field and the target is the activity.
                UiHelper.hideKeyboard((BaseInsetsActivity) obj, (EditText) this.owner);
                return;
            case 1:
                UiHelper.hideKeyboard((WorkoutAddExerciseActivity) obj, (AutoCompleteTextView) this.owner);
                return;
            case 2: {
                // Needs at least seven entries; each checked position i adds the digit i+1 in
                // ascending order, e.g. [true,false,true,false,false,false,true] gives "137" and
                // no checks give an empty string.
                boolean[] zArr = (boolean[]) obj;
                String str = "";
                if (zArr[0]) {
                    str = "1";
                }
                if (zArr[1]) {
                    str = str + "2";
                }
                if (zArr[2]) {
                    str = str + "3";
                }
                if (zArr[3]) {
                    str = str + "4";
                }
                if (zArr[4]) {
                    str = str + "5";
                }
                if (zArr[5]) {
                    str = str + "6";
                }
                if (zArr[6]) {
                    str = str + "7";
                }
                ((ActionConsumer) this.owner).handle(str);
                return;
            }
            case 3: {
                // The list dialog is dismissed before the selection is handled, so a follow-up
                // dialog opened by onSelected does not sit under it.
                dialog.dismiss();
                // which is used as the index into the list in target, so the list must match the
                // dialog's item order; a null entry is skipped.
                Selectable menu = (Selectable) ((ArrayList) obj).get(which);
                if (menu != null) {
                    ((WatchfaceUploadAction) this.owner).onSelected(menu);
                }
                return;
            }
            case 4: {
                // The owner is the edit dialog builder; the target is the dialog's content view,
                // searched for the value field before the keyboard is hidden.
                WeightEditDialogBuilder editValueHolder = (WeightEditDialogBuilder) this.owner;
                UiFormatter.hideKeyboard(editValueHolder.getContext(), ((View) obj).findViewById(R.id.editTextValue));
                // The completion callback is optional and runs only when the builder set one.
                Runnable onDone = editValueHolder.onComplete;
                if (onDone != null) {
                    onDone.run();
                }
                return;
            }
            case 5: {
                ApplicationMC app = ApplicationMC.instance;
                LicenseChecker2 licenseChecker2 = (LicenseChecker2) this.owner;
                Activity activity = (Activity) obj;
                // The token stored on the license checker is passed to the rewarded ad load and to
                // the poster that runs afterwards.
                String token = licenseChecker2.token;
                // The loading toast is wrapped so that an exception while showing it does not stop
                // the ad load below.
                try {
                    Toast.makeText(activity, activity.getString(R.string.loading), 0).show();
                } catch (Exception unused) {
                }
                // A fresh ad manager is used with its banner cleared; the callback is wrapped in
                // RunOnce around an ActivityPoster holding the checker, activity and token.
                AdManager adManager = new AdManager();
                adManager.bannerAd = null;
                adManager.loadRewardedAd(activity, token, new RunOnce(new ActivityPoster(licenseChecker2, activity, token)));
                return;
            }
            case 6: {
                // Picker values below 27 give positive offsets and values above give negative
                // ones: 25 gives (27 − 25) × 30 = 60, while 30 gives (30 − 27) × −30 = −90.
                int value = ((NumberPicker) obj).getValue();
                int offset;
                // 27 is the picker's zero position, each step is 30 minutes
                if (value != 27) {
                    if (value < 27) {
                        offset = (27 - value) * 30;
                    } else if (value > 27) {
                        offset = (value - 27) * -30;
                    } else {
                        offset = 0;
                    }
                } else {
                    offset = 0;
                }
                // The offset is set on the settings activity before its update method is called,
                // so that method reads the new value.
                SettingsActivity settingsActivity = ((SettingsActionRunnable2) this.owner).activity;
                settingsActivity.workoutTimeOffset = offset;
                settingsActivity.updateWorkoutTimeOffsetValue();
                return;
            }
            case 7:
                // Opens the URL held in target using the application context of the settings
                // activity in owner.
                AppUtils2.openUrl(((SettingsActivity) this.owner).getApplicationContext(), (String) obj);
                return;
            case 8: {
                SleepDataSync sleepDataSync = SleepDataSync.getInstance();
                // The owner here is the case 9 listener created for the delete confirm, whose own
                // owner is a ClickDispatcher2 whose owner is the sleep day adapter; this chain is
                // how the day record is found.
                SleepDayAdapter sleepDayAdapter = (SleepDayAdapter) ((ClickDispatcher2) ((DialogClickListener) this.owner).owner).owner;
                SleepDayData sleepDay = sleepDayAdapter.sleepDay;
                // The selected sleep record, the adapter's day and the adapter's context are
                // passed together to SleepDataSync.
                sleepDataSync.applySleepEdit(sleepDay, (SleepData) obj, sleepDayAdapter.getContext());
                return;
            }
            case 9: {
                SleepData sleepData = (SleepData) obj;
                SleepDayAdapter sleepDayAdapter2 = (SleepDayAdapter) ((ClickDispatcher2) this.owner).owner;
                // which is the index of the tapped menu item: 0 edit, 1 delete, 2 range fetch, 3
                // device task, 4 share; any other index does nothing and leaves the menu open.
                if (which == 0) {
                    dialog.dismiss();
                    // Opens the sleep editor for this record and its day with the final flag
                    // false.
                    new SleepEditDialogBuilder(sleepDayAdapter2.getContext(), sleepDayAdapter2.sleepDay, sleepData, false).show();
                } else if (which == 1) {
                    // The confirm's yes button gets a type 8 listener with this listener as owner
                    // and the record as target, so case 8 can follow the chain back to the
                    // adapter.
                    new MaterialAlertDialogBuilder(sleepDayAdapter2.getContext()).setTitle(sleepDayAdapter2.getContext().getString(R.string.delete_confirm)).setPositiveButton(sleepDayAdapter2.getContext().getString(android.R.string.yes), new DialogClickListener(this, sleepData, false, 8)).setNegativeButton(sleepDayAdapter2.getContext().getString(android.R.string.no), null).show();
                    dialog.dismiss();
                } else if (which == 2) {
                    Date date = new Date();
                    Date date2 = new Date();
                    // A missing record gets a wider window, 3 h before (10,800,000 ms) and 9 h
                    // after (32,400,000 ms), than a normal record at 1 h before (3,600,000 ms) and
                    // 30 min after (1,800,000 ms).
                    if (sleepData.isMissing()) {
                        date.setTime(sleepData.getStartDateTime() - 10800000L);
                        date2.setTime(sleepData.getEndDateTime() + 32400000L);
                    } else {
                        date.setTime(sleepData.getStartDateTime() - 3600000L);
                        date2.setTime(sleepData.getEndDateTime() + 1800000L);
                    }
                    // The range limit handed on is 200 when the preferences report version 6 and
                    // 58 otherwise.
                    int miBandMaxRangeMinutes = UserPreferences.getInstance(sleepDayAdapter2.getContext()).isMiBandVersion6() ? 200 : 58;
                    DateRangeDialog dateRangeDialog = new DateRangeDialog(sleepDayAdapter2.getContext(), R.style.AppThemeNotify, date, date2);
                    // The range listener gets this listener, the limit and both window dates with
                    // mode 5; the dialog shows the same dates as its start values.
                    dateRangeDialog.positiveListener = new SleepRangeAdapter(this, miBandMaxRangeMinutes, date, date2, 5);
                    dateRangeDialog.show();
                    dialog.dismiss();
                } else if (which == 3) {
                    Toast.makeText(sleepDayAdapter2.getContext(), sleepDayAdapter2.getContext().getString(R.string.loading), 0).show();
                    // The work runs off the UI thread over the record's whole sleep day, and the
                    // Handler on the main looper lets results come back to the UI thread.
                    new Thread(new DeviceTask(this, sleepData.getSleepDayData(sleepDayAdapter2.getContext()).getStartDateTime(), sleepData.getSleepDayData(sleepDayAdapter2.getContext()).getEndDateTime(), new Handler(sleepDayAdapter2.getContext().getMainLooper()), 1)).start();
                    dialog.dismiss();
                } else if (which == 4 && sleepDayAdapter2.weakReferenceActivity.get() != null) {
                    Toast.makeText(sleepDayAdapter2.getContext(), sleepDayAdapter2.getContext().getString(R.string.send_app_logreport_generating), 0).show();
                    AppUtils2.shareViewScreenshot((Activity) sleepDayAdapter2.weakReferenceActivity.get(), (ViewGroup) ((Activity) sleepDayAdapter2.weakReferenceActivity.get()).findViewById(R.id.sleepDetailsRoot));
                    dialog.dismiss();
                }
                return;
            }
            case 10: {
                // The owner is the sleep time builder holding the chosen day, start and end clock
                // times and the per-phase minutes.
                SleepTimeDialogBuilder sleepTimeDialogBuilder = (SleepTimeDialogBuilder) this.owner;
                CompoundButton checkBox = (CheckBox) obj;
                // The checkbox state is stored first, so the dialog can show the same choice next
                // time it is built.
                PreferenceStore.putBoolean(sleepTimeDialogBuilder.getContext(), "", checkBox.isChecked());
                Calendar instance3 = Calendar.getInstance();
                // Calendar fields 11, 12, 13 and 14 are hour of day, minute, second and
                // millisecond, so both instants land exactly on the chosen minute of the builder's
                // day.
                instance3.setTimeInMillis(sleepTimeDialogBuilder.time);
                instance3.set(11, sleepTimeDialogBuilder.startHour);
                instance3.set(12, sleepTimeDialogBuilder.startMinute);
                instance3.set(13, 0);
                instance3.set(14, 0);
                Calendar instance4 = Calendar.getInstance();
                instance4.setTimeInMillis(sleepTimeDialogBuilder.time);
                instance4.set(11, sleepTimeDialogBuilder.endHour);
                instance4.set(12, sleepTimeDialogBuilder.endMinute);
                instance4.set(13, 0);
                instance4.set(14, 0);
                // sleep started on the previous day
                if (sleepTimeDialogBuilder.startHour > sleepTimeDialogBuilder.endHour) {
                    // Field 6 is day of year; e.g. a start at 23:00 with an end at 07:00 moves the
                    // start back one day so it comes before the end.
                    instance3.add(6, -1);
                }
                // A wait message screen is started before the save so it appears while the data is
                // written.
                Intent createIntent = AppUtils2.createIntent("");
                createIntent.putExtra("message", sleepTimeDialogBuilder.getContext().getString(R.string.main_adding_wait));
                AppUtils2.startActivitySafely(sleepTimeDialogBuilder.getContext(), createIntent);
                // When the box is unchecked the builder's deep, light, awake and REM minutes are
                // saved; when checked all four phase values are saved as 0.
                if (!checkBox.isChecked()) {
                    SleepDataSync.getInstance().saveManualSleep(sleepTimeDialogBuilder.getContext(), instance3.getTimeInMillis(), instance4.getTimeInMillis(), sleepTimeDialogBuilder.deepMinutes, sleepTimeDialogBuilder.lightMinutes, sleepTimeDialogBuilder.awakeMinutes, sleepTimeDialogBuilder.remMinutes);
                } else {
                    SleepDataSync.getInstance().saveManualSleep(sleepTimeDialogBuilder.getContext(), instance3.getTimeInMillis(), instance4.getTimeInMillis(), 0, 0, 0, 0);
                }
                // Only when the workout auto-sync flag is on is the user profile sent, with a
                // callback holding both calendars.
                if (UserPreferences.getInstance(sleepTimeDialogBuilder.getContext()).isWorkoutAutoSyncGoogleFit()) {
                    HealthDataSync2.sendUserProfile(sleepTimeDialogBuilder.getContext(), new ActionCallback2(6, this, instance3, instance4));
                }
                return;
            }
            case 11: {
                View view = (View) obj;
                // The first checked radio button picks the level, 94, 89 or 84, and 100 is used
                // when none of the three is checked.
                int level = ((CompoundButton) view.findViewById(R.id.radioMild)).isChecked() ? 94 : ((CompoundButton) view.findViewById(R.id.radioModerate)).isChecked() ? 89 : ((CompoundButton) view.findViewById(R.id.radioHypoxic)).isChecked() ? 84 : 100;
                Spo2Holder spo2Holder = (Spo2Holder) this.owner;
                // The listener is optional; when present it gets the level together with the value
                // kept on the holder.
                if (spo2Holder.listener != null) {
                    spo2Holder.listener.onData(level, spo2Holder.value);
                }
                return;
            }
            case 12: {
                // The adapter is reached through the ClickDispatcher2 owner; the day bounds below
                // are computed before the branch so the range items can use them.
                StepsAdapter stepsAdapter = (StepsAdapter) ((ClickDispatcher2) this.owner).owner;
                Date date3 = new Date();
                StepsData stepsData = (StepsData) obj;
                date3.setTime(AppUtils2.startOfDay(stepsData.getDateTime()));
                Date date4 = new Date();
                date4.setTime(AppUtils2.endOfDay(stepsData.getDateTime()));
                if (which == 0) {
                    MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(stepsAdapter.getContext());
                    builder.setTitle(stepsAdapter.getContext().getString(R.string.main_edit_value));
                    // The field starts with the current step count; input type 2 is the number
                    // class, so the keyboard offers digits only.
                    EditText createEditText = UiHelper.createEditText(stepsAdapter.getContext(), String.valueOf(stepsData.getSteps()));
                    createEditText.setInputType(2);
                    builder.setView(UiHelper.wrapInLayout(stepsAdapter.getContext(), createEditText));
                    // OK goes to a type 12 ClickActionListener4 holding this listener, the field
                    // and the record, and cancel to a DismissListener2.
                    builder.setPositiveButton(stepsAdapter.getContext().getString(android.R.string.ok), new ClickActionListener4(12, this, createEditText, stepsData));
                    builder.setNegativeButton(stepsAdapter.getContext().getString(android.R.string.cancel), new DismissListener2(14));
                    builder.show();
                    dialog.dismiss();
                } else if (which == 1) {
                    StepsHelper2.getInstance();
                    long dateTime = stepsData.getDateTime();
                    Context context = stepsAdapter.getContext();
                    QueryBuilder2 queryBuilder2 = new QueryBuilder2();
                    // Looks up the stored steps row with exactly the same dateTime as the tapped
                    // record.
                    queryBuilder2.equalTo(dateTime, "dateTime");
                    StepsData stepsData2 = (StepsData) ContentProviderDB.extractParcelable(ContentProviderDB.callProviderWithRetry(context, "", ContentProviderDB.buildQueryBundle(queryBuilder2)), StepsData.class);
                    // Nothing more happens if no row matches; otherwise the row is sent to the
                    // provider before the rest of that day is looked up.
                    if (stepsData2 != null) {
                        ContentProviderDB.callProviderWithRetry(context, "", ContentProviderDB.wrapParcelable(stepsData2));
                        // The bounds run from 00:00:01 to 23:59:59 of the record's day, and
                        // greaterThan and lessThan are strict, so rows at those exact seconds are
                        // left out.
                        Calendar gregorianCalendar = new GregorianCalendar();
                        gregorianCalendar.setTimeInMillis(dateTime);
                        gregorianCalendar.set(11, 0);
                        gregorianCalendar.set(12, 0);
                        gregorianCalendar.set(13, 1);
                        Calendar gregorianCalendar2 = new GregorianCalendar();
                        gregorianCalendar2.setTimeInMillis(dateTime);
                        gregorianCalendar2.set(11, 23);
                        gregorianCalendar2.set(12, 59);
                        gregorianCalendar2.set(13, 59);
                        QueryBuilder2 queryBuilder22 = new QueryBuilder2();
                        // The query keeps only rows that aren't hidden and orders them by dateTime
                        // before a single record is extracted.
                        queryBuilder22.greaterThan(gregorianCalendar.getTimeInMillis(), "dateTime");
                        queryBuilder22.and();
                        queryBuilder22.lessThan(gregorianCalendar2.getTimeInMillis(), "dateTime");
                        queryBuilder22.and();
                        queryBuilder22.whereBoolean("hidden", false);
                        queryBuilder22.orderBy("dateTime");
                        StepsData stepsData3 = (StepsData) ContentProviderDB.extractParcelable(ContentProviderDB.callProviderWithRetry(context, "", ContentProviderDB.buildQueryBundle(queryBuilder22)), StepsData.class);
                        // The extracted row is marked as the day's last entry and written back; if
                        // the day has no rows left no row is marked.
                        if (stepsData3 != null) {
                            stepsData3.setLast(true);
                            ContentProviderDB.callProviderWithRetry(context, "", ContentProviderDB.wrapParcelable(stepsData3));
                        }
                        AppUtils2.showMessage(context, "");
                    }
                    dialog.dismiss();
                } else if (which == 2) {
                    // Items 2 and 3 open the same day range dialog and differ only in the mode (0
                    // or 1) given to the listener.
                    DateRangeDialog dateRangeDialog2 = new DateRangeDialog(stepsAdapter.getContext(), R.style.AppThemeNotify, date3, date4);
                    dateRangeDialog2.positiveListener = new DateRangeDialogListener(this, date3, date4, 0);
                    dateRangeDialog2.show();
                    dialog.dismiss();
                } else if (which == 3) {
                    DateRangeDialog dateRangeDialog3 = new DateRangeDialog(stepsAdapter.getContext(), R.style.AppThemeNotify, date3, date4);
                    dateRangeDialog3.positiveListener = new DateRangeDialogListener(this, date3, date4, 1);
                    dateRangeDialog3.show();
                    dialog.dismiss();
                } else if (which == 4 && stepsAdapter.activityRef.get() != null) {
                    // Sharing needs a FragmentActivity, and the share options cover the steps list
                    // container.
                    if (stepsAdapter.activityRef.get() instanceof FragmentActivity) {
                        StepsFragment.showShareOptions((FragmentActivity) stepsAdapter.activityRef.get(), (ViewGroup) ((Activity) stepsAdapter.activityRef.get()).findViewById(R.id.containerStepsList));
                    }
                    dialog.dismiss();
                }
                return;
            }
            case 13: {
                View view2 = (View) obj;
                // Same pattern as case 11 with stress levels 50, 70 and 110, and 30 when none of
                // the three radio buttons is checked.
                int level2 = ((CompoundButton) view2.findViewById(R.id.radioMild)).isChecked() ? 50 : ((CompoundButton) view2.findViewById(R.id.radioModerate)).isChecked() ? 70 : ((CompoundButton) view2.findViewById(R.id.radioHigh)).isChecked() ? 110 : 30;
                StressDialogBuilder stressDialogBuilder = (StressDialogBuilder) this.owner;
                if (stressDialogBuilder.listener != null) {
                    stressDialogBuilder.listener.onData(level2, stressDialogBuilder.timestamp);
                }
                return;
            }
            case 14: {
                // Cases 14 and 15 are identical except for the mode (0 or 1) passed to the
                // background task.
                StressSettingsActivity settingsActivity = ((Spo2DialogClickListener) this.owner).activity;
                FilterRangeDialogBuilder filterRangeDialogBuilder = (FilterRangeDialogBuilder) obj;
                // Invalid input makes the click do nothing at all: no values are stored and no
                // task starts.
                if (filterRangeDialogBuilder.validateInputs()) {
                    int minValue = filterRangeDialogBuilder.getMinValue();
                    int maxValue = filterRangeDialogBuilder.getMaxValue();
                    // The minimum and the maximum are stored before the task starts.
                    PreferenceStore.putInt(settingsActivity.getApplicationContext(), minValue, "");
                    PreferenceStore.putInt(settingsActivity.getApplicationContext(), maxValue, "");
                    Toast.makeText(settingsActivity, settingsActivity.getString(R.string.loading), 0).show();
                    // The range work runs on a new thread with the settings activity, so the click
                    // handler returns at once.
                    new Thread(new Spo2RangeTask(settingsActivity, minValue, maxValue, 0)).start();
                }
                return;
            }
            case 15: {
                StressSettingsActivity settingsActivity2 = ((Spo2DialogClickListener) this.owner).activity;
                FilterRangeDialogBuilder filterRangeDialogBuilder2 = (FilterRangeDialogBuilder) obj;
                if (filterRangeDialogBuilder2.validateInputs()) {
                    int minValue2 = filterRangeDialogBuilder2.getMinValue();
                    int maxValue2 = filterRangeDialogBuilder2.getMaxValue();
                    PreferenceStore.putInt(settingsActivity2.getApplicationContext(), minValue2, "");
                    PreferenceStore.putInt(settingsActivity2.getApplicationContext(), maxValue2, "");
                    Toast.makeText(settingsActivity2, settingsActivity2.getString(R.string.loading), 0).show();
                    new Thread(new Spo2RangeTask(settingsActivity2, minValue2, maxValue2, 1)).start();
                }
                return;
            }
            case 16: {
                // Ignore gives −2, the ads option leaves the initial 0, and the support buttons
                // give 2, 5 or 10; −1 means none of those was checked.
                View view3 = (View) obj;
                int choice = 0;
                if (((RadioButton) view3.findViewById(R.id.radioButtonIgnore)).isChecked()) {
                    choice = -2;
                } else if (!((RadioButton) view3.findViewById(R.id.radioButtonSupportAds)).isChecked()) {
                    choice = ((RadioButton) view3.findViewById(R.id.radioButtonSupport2)).isChecked() ? 2 : ((RadioButton) view3.findViewById(R.id.radioButtonSupport5)).isChecked() ? 5 : ((RadioButton) view3.findViewById(R.id.radioButtonSupport10)).isChecked() ? 10 : -1;
                }
                ((SupportAppDialogBuilder) this.owner).listener.handle(Integer.valueOf(choice));
                return;
            }
            case 17:
                runTestCommand(dialog, which);
                return;
            // Clears the font check flag on the firmware screen and then clicks its button in
            // code, so the button's own handler runs again with the check off.
            case 18:
                ((UpdateFirmwareActivity) ((ClickDispatcher2) this.owner).owner).fontCheckRequired = false;
                ((Button) obj).performClick();
                return;
            // The interstitial held by the ad manager in owner is shown over the activity in
            // target.
            case 19:
                ((AdManager) this.owner).interstitialAd.show((Activity) obj);
                return;
            case 20: {
                WatchfaceFilterDialog watchfaceFilterDialog = (WatchfaceFilterDialog) this.owner;
                // The category is reset first, so a text that matches no adapter entry sends an
                // empty category rather than an old one.
                watchfaceFilterDialog.categoryText = "";
                if (ApplicationMC.items != null) {
                    String charSequence = ((AutoCompleteTextView) obj).getText().toString();
                    // The text's position in the category adapter is used as an index into
                    // ApplicationMC.items, so the adapter must list the items in the same order.
                    int position = watchfaceFilterDialog.categoryAdapter.getPosition(charSequence);
                    // A position of −1 (text not found) or past the end of the items list leaves
                    // the category empty.
                    if (position >= 0 && position < ApplicationMC.items.size()) {
                        watchfaceFilterDialog.categoryText = ((WorkoutSuggestion) ApplicationMC.items.get(position)).getLabel();
                    }
                }
                // The selected colors and the category label are handed to the filter listener as
                // one bundle.
                Bundle bundle3 = new Bundle();
                bundle3.putStringArrayList("", watchfaceFilterDialog.selectedColors);
                bundle3.putString("", watchfaceFilterDialog.categoryText);
                watchfaceFilterDialog.filterListener.handle(bundle3);
                return;
            }
            // Copies the typed key into the preferences object in target; this branch does not
            // save it.
            case 21:
                ((UserPreferences) obj).setWeatherOpenWeatherKey(((EditText) this.owner).getText().toString());
                return;
            case 22: {
                ArrayAdapter arrayAdapter = ((WeightItemClickListener) this.owner).adapter;
                // The two dates cover the weight's day, from hour 0 with the minute and second
                // fields (12, 13) given to createDate, to hour 23 with minute 59 and second 59.
                Calendar instance5 = Calendar.getInstance();
                Weight weight = (Weight) obj;
                instance5.setTimeInMillis(weight.getTimestamp());
                instance5.set(11, 0);
                Date createDate = MiscUtils.createDate(instance5, 12, 0, 13, 1);
                createDate.setTime(instance5.getTimeInMillis());
                instance5.set(11, 23);
                Date createDate2 = MiscUtils.createDate(instance5, 12, 59, 13, 59);
                createDate2.setTime(instance5.getTimeInMillis());
                // 0 opens the weight details and 1 the edit dialog; 2 and 3 are checked in a
                // separate if, but as which has one value only one item runs.
                if (which == 0) {
                    Intent intent = new Intent(arrayAdapter.getContext(), WeightDetailsActivity.class);
                    intent.putExtra("weight", weight);
                    arrayAdapter.getContext().startActivity(intent);
                    dialog.dismiss();
                } else if (which == 1) {
                    WeightListAdapter.showEditDialog(arrayAdapter.getContext(), weight, null);
                    dialog.dismiss();
                }
                if (which == 2) {
                    CacheHelper.getInstance();
                    Context context2 = arrayAdapter.getContext();
                    // The weight is wrapped and sent to the provider with a result callback built
                    // on the same context.
                    ContentProviderDB.callProviderWithCallback(context2, "", ContentProviderDB.wrapParcelable(weight), new ContentResultCallback(context2));
                    dialog.dismiss();
                } else if (which == 3) {
                    // The range dialog opens only when the verifier's state equals the compared
                    // value; otherwise a long pro-only toast is shown and the menu stays open.
                    if (new InstallVerifier2().checkState(arrayAdapter.getContext()) == InstallVerifier2.readByteAtOffset(92)) {
                        DateRangeDialog dateRangeDialog4 = new DateRangeDialog(arrayAdapter.getContext(), R.style.AppThemeNotify, createDate, createDate2);
                        dateRangeDialog4.positiveListener = new ClickActionListener4(16, this, createDate, createDate2);
                        dateRangeDialog4.show();
                        dialog.dismiss();
                    } else {
                        Toast.makeText(arrayAdapter.getContext(), arrayAdapter.getContext().getString(R.string.pro_only), 1).show();
                    }
                }
                return;
            }
            case 23: {
                // The address text is trimmed and upper-cased before it is checked, so lower-case
                // input is accepted and stored upper-case.
                String upperCase = ((EditText) this.owner).getText().toString().trim().toUpperCase();
                // On a match the address is stored with setMiBand, a success toast is shown and
                // pairing is reset; on no match only the error toast is shown.
                if (Pattern.compile("").matcher(upperCase).find()) {
                    UserPreferences.getInstance(((WelcomeActionListener) obj).host.getContext()).setMiBand(upperCase, "", true);
                    Toast.makeText(((WelcomeActionListener) obj).host.getContext(), ((WelcomeActionListener) obj).host.getString(R.string.set_MAC_address_ok), 0).show();
                    ((WelcomeActionListener) obj).host.resetPairing(true);
                    return;
                }
                Toast.makeText(((WelcomeActionListener) obj).host.getContext(), ((WelcomeActionListener) obj).host.getString(R.string.set_MAC_address_error), 0).show();
                return;
            }
            case 24: {
                Fragment fragment = (WelcomeStep2Fragment) this.owner;
                Context context = fragment.getContext();
                String packageName = (String) obj;
                // Opens the store page for the package in target only when that package is not
                // installed.
                if (!AppUtils2.isPackageInstalled(context, packageName)) {
                    UiFormatter.openPlayStore(fragment.getContext(), packageName);
                }
                return;
            }
            case 25: {
                Workout workout = (Workout) obj;
                HeartZoneRenderer heartZoneRenderer = (HeartZoneRenderer) this.owner;
                Reference reference = heartZoneRenderer.activityRef;
                if (which == 0) {
                    // The workout is not put into the intent directly: it is handed to
                    // putTransientObject and the value returned is sent as the extra.
                    Intent intent2 = new Intent(heartZoneRenderer.getContext(), WorkoutDetailsActivity.class);
                    intent2.putExtra("workout", UserPreferences.getInstance(heartZoneRenderer.getContext()).putTransientObject(workout));
                    heartZoneRenderer.getContext().startActivity(intent2);
                    dialog.dismiss();
                } else if (which == 1) {
                    // Item 1 opens a rename dialog filled with the current title; OK uses a type
                    // 17 ClickActionListener4 and the neutral button a WorkoutDialogClickListener
                    // in mode 0.
                    MaterialAlertDialogBuilder builder2 = new MaterialAlertDialogBuilder(heartZoneRenderer.getContext());
                    builder2.setTitle(R.string.workout_set_title);
                    EditText createEditText2 = UiHelper.createEditText(heartZoneRenderer.getContext(), workout.getTitle());
                    builder2.setView(UiHelper.wrapInLayout(heartZoneRenderer.getContext(), createEditText2));
                    builder2.setPositiveButton(heartZoneRenderer.getContext().getString(android.R.string.ok), new ClickActionListener4(17, this, createEditText2, workout));
                    builder2.setNegativeButton(heartZoneRenderer.getContext().getString(android.R.string.cancel), new DialogOptionClickListener2(3));
                    builder2.setNeutralButton(heartZoneRenderer.getContext().getString(R.string.recent), new WorkoutDialogClickListener(this, workout, 0));
                    builder2.show();
                    dialog.dismiss();
                } else if (which == 2) {
                    // Deletion goes through a confirm dialog whose yes button uses a
                    // WorkoutDialogClickListener in mode 1.
                    new MaterialAlertDialogBuilder(heartZoneRenderer.getContext()).setTitle(heartZoneRenderer.getContext().getString(R.string.delete_confirm)).setPositiveButton(heartZoneRenderer.getContext().getString(android.R.string.yes), new WorkoutDialogClickListener(this, workout, 1)).setNegativeButton(heartZoneRenderer.getContext().getString(android.R.string.no), null).show();
                    dialog.dismiss();
                } else if (which == 3) {
                    Intent intent3 = new Intent(heartZoneRenderer.getContext(), WorkoutDetailsActivity.class);
                    intent3.putExtra("workout", UserPreferences.getInstance(heartZoneRenderer.getContext()).putTransientObject(workout));
                    // Same as item 0 with the openSync extra added.
                    intent3.putExtra("openSync", true);
                    heartZoneRenderer.getContext().startActivity(intent3);
                    dialog.dismiss();
                } else if (which == 4 && reference.get() != null) {
                    WorkoutDetailsActivity.shareWorkout((Activity) reference.get(), workout);
                    dialog.dismiss();
                }
                return;
            }
            case 26: {
                WorkoutDetailsActivity workoutDetailsActivity = (WorkoutDetailsActivity) this.owner;
                FilterRangeDialogBuilder filterRangeDialogBuilder3 = (FilterRangeDialogBuilder) obj;
                // On valid input the heart statistics for the workout's start and end times and
                // the chosen range run on a new thread, reporting to a type 29
                // LastSyncClickListener.
                if (filterRangeDialogBuilder3.validateInputs()) {
                    int minValue3 = filterRangeDialogBuilder3.getMinValue();
                    int maxValue3 = filterRangeDialogBuilder3.getMaxValue();
                    HeartZoneCalculator.getInstance();
                    long startDateTime = workoutDetailsActivity.workout.getStartDateTime();
                    long endDateTime = workoutDetailsActivity.workout.getEndDateTime();
                    LastSyncClickListener lastSyncClickListener = new LastSyncClickListener(this, 29);
                    new Thread(new HeartStatsTask(startDateTime, endDateTime, minValue3, maxValue3, workoutDetailsActivity, lastSyncClickListener)).start();
                }
                return;
            }
            case 27:
                // The OK of a notice (the QR code screen's small-screen warning): the dialog only
                // closes.
                return;
            // Reached for any type other than 0 to 27; it expects six checkbox states for the
            // workout graphs.
            default: {
                WorkoutDetailsActivity workoutDetailsActivity2 = ((WorkoutActionClickListener) this.owner).activity;
                // Index 0 is steps and 3 is heart rate, both stored inverted as hide flags; 1, 2,
                // 4 and 5 are distance, speed, altitude and pace, stored as show flags.
                boolean[] zArr2 = (boolean[]) obj;
                workoutDetailsActivity2.hideSteps = !zArr2[0];
                PreferenceStore.putBoolean(workoutDetailsActivity2.getApplicationContext(), "workoutDetailsHideStepsGraphs", workoutDetailsActivity2.hideSteps);
                workoutDetailsActivity2.showDistance = zArr2[1];
                PreferenceStore.putBoolean(workoutDetailsActivity2.getApplicationContext(), "workoutDetailsShowDistanceGraphs", workoutDetailsActivity2.showDistance);
                workoutDetailsActivity2.showSpeed = zArr2[2];
                PreferenceStore.putBoolean(workoutDetailsActivity2.getApplicationContext(), "workoutDetailsShowSpeedGraphs", workoutDetailsActivity2.showSpeed);
                workoutDetailsActivity2.hideHeart = !zArr2[3];
                PreferenceStore.putBoolean(workoutDetailsActivity2.getApplicationContext(), "workoutDetailsHideHeartGraphs", workoutDetailsActivity2.hideHeart);
                workoutDetailsActivity2.showAltitude = zArr2[4];
                PreferenceStore.putBoolean(workoutDetailsActivity2.getApplicationContext(), "workoutDetailsShowAltitudeGraphs", workoutDetailsActivity2.showAltitude);
                workoutDetailsActivity2.showPace = zArr2[5];
                PreferenceStore.putBoolean(workoutDetailsActivity2.getApplicationContext(), "workoutDetailsShowRealtimePaceGraphs", workoutDetailsActivity2.showPace);
                // Each flag is set on the activity and stored before loadDetails runs, so the
                // reload uses the new choices.
                workoutDetailsActivity2.loadDetails();
                return;
            }
        }
    }

    /**
     * Stores the activity as target and the EditText as owner, the layout case 0 expects.
     */
    public DialogClickListener(View.OnClickListener listener, BaseInsetsActivity ctx, EditText et, int taskId) {
        type = taskId;
        target = ctx;
        owner = et;
    }

    /**
     * Both objects are null, so this form only suits branches that read neither target nor owner,
     * such as case 27.
     */
    public DialogClickListener(int taskId) {
        this(taskId, null, null);
    }

    // The first argument becomes the owner, the second the target.
    public DialogClickListener(Object objOwner, Object objTarget, boolean selected, int taskId) {
        type = taskId;
        target = objTarget;
        owner = objOwner;
    }
}
