/*
 * Holds the shared editing screen for a custom notification: the LED colour, vibration values,
 * icon choice, picture and text effect live in public fields, and the other options live in the
 * layout's widgets. onCreate binds the common rows, calls the subclass's initSpecificViews and
 * then applies the visibility rules. Colour and choice dialogs, the icon gallery, a content picker
 * and the image cropper report back, through onActivityResult where they return a result, to
 * update the fields and redraw the previews. The test action builds a throwaway CustomNotification
 * from fields and widgets, while Back and Home save through saveSettings. A notify-friend intent
 * extra switches to a menu whose single share choice is kept in PreferenceStore.
 */
package com.mc.miband1.ui.customNotification;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import unnamed.LayoutGuard;

import com.loopj.android.http.AsyncHttpClient;
import com.mc.amazfit1.R;
import com.mc.miband1.model.Application;
import com.mc.miband1.model.CustomNotification;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.ui.helper.iconsgallery.IconsGalleryActivity;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import unnamed.StoragePaths;

import unnamed.UiFormatter;

import unnamed.LayoutCheck;

import unnamed.NotificationAccess;

import unnamed.ExtrasSanitizer;

import unnamed.NotificationIcon;
import unnamed.IconSpinnerAdapter;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import unnamed.HelpDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URL;
import java.util.UUID;

import unnamed.AppUtils2;

import unnamed.ColorPickerDialog;

import unnamed.BitmapUtils;
import unnamed.FixedSizeOptions;
import unnamed.ImageOptions;

import unnamed.BackupPaths;
import unnamed.PreferenceStore;

import unnamed.UiHelper;
import unnamed.IntAction;
import unnamed.CountProvider;

import com.bumptech.glide.request.RequestOptions;

/**
 * Subclasses supply saveSettings and initSpecificViews; the base class supplies the row bindings,
 * previews, activity results and menu handling, all working on the same public fields.
 */
public abstract class CustomNotificationBaseActivity extends AppCompatActivity {
    /**
     * Starting LED colour. refreshColorPreview draws it, the colour picker bound in onCreate
     * replaces it, and sendTestNotification sends it as the band colour.
     */
    public int ledColor = -14917889;

    /**
     * Vibration defaults: a repeat count, then a length and a delay in milliseconds, as their
     * refresh*Text methods label them. The count rows bound in onCreate read and write these
     * fields. sendTestNotification copies all three into both the normal and the 'before'
     * vibration settings.
     */
    public int vibrationCount = 1;
    public int vibrationLength = 400;
    public int vibrationDelay = 500;

    /**
     * File path of the chosen picture, or null for none. Each new download or crop deletes the
     * file named here before storing its own. sendTestNotification sets it to null when the
     * picture is disabled.
     */
    public String picturePath;
    /**
     * Whether a picture is attached. It controls the picture preview's visibility and gives the
     * picture switch its starting state, because that switch is bound after initSpecificViews.
     */
    public boolean pictureEnabled;
    /**
     * Index into the five text effect labels built in onCreate; the option picker writes it and
     * the test notification sends it unchanged.
     */
    public int displayTextEffect;

    /**
     * Icon type: 0 is the app's own icon, 1 is a downloaded gallery icon and 2 is an image from
     * the content picker. The icon choice dialog's option indices use the same numbers.
     */
    public int iconType;
    /**
     * Meaning follows iconType: for 1 it is a bare file name inside the pictures directory, and
     * for 2 it is the string form of the picked Uri. onCreate resets it to an empty string.
     */
    public String iconPath;
    /**
     * Read from the intent in onCreate. It chooses the menu resource, skips the save prompt on
     * Back, enables the help item and counts as the extended view in updateAdvancedVisibility.
     */
    public boolean notifyFriendMode = false;

    /**
     * Assigned on every onPrepareOptionsMenu call. clearShareSelection uses it without a null
     * check, whereas selectShareTarget returns early while it is still null.
     */
    public Menu menu;

    /**
     * Called when Back or the toolbar Home item is handled. The base class itself only stores the
     * advanced-mode and share preferences, so this method must persist the fields and widget
     * values.
     */
    public abstract void saveSettings();

    /**
     * Returns 0 when the spinner is missing, has no selection, or holds something that is not an
     * NotificationIcon.
     */
    public int getSelectedIconId() {
        Spinner s = findViewById(R.id.spinnerIcon);
        if (s != null) {
            try {
                NotificationIcon item = (NotificationIcon) s.getSelectedItem();
                if (item != null) {
                    // This iconCode is what sendTestNotification writes into both icon fields of
                    // the test notification.
                    return item.iconCode;
                }
            } catch (Exception ex) {
            }
        }
        return 0;
    }

    /**
     * Does the same lookup as getSelectedIconId but returns the label from
     * NotificationIcon.getIconLabel. It returns "-" when the spinner is missing, nothing is
     * selected, or the cast or label lookup throws.
     */
    public String getSelectedIconName() {
        Spinner s = findViewById(R.id.spinnerIcon);
        if (s != null) {
            try {
                NotificationIcon item = (NotificationIcon) s.getSelectedItem();
                if (item != null) {
                    return NotificationIcon.getIconLabel(getApplicationContext(), item.iconCode, false);
                }
            } catch (Exception ex) {
            }
        }
        return "-";
    }

    /**
     * Each call builds a new name, cn_ followed by a random UUID and .png, inside the pictures
     * directory. The file only comes into existence when a caller opens a FileOutputStream on it,
     * so both picture flows get a fresh name per save.
     */
    public File createIconFile(Context context) {
        return new File(BackupPaths.getPicturesDir(context), "cn_" + UUID.randomUUID().toString() + ".png");
    }

    /**
     * Redraws the icon row from iconType and iconPath. No branch handles any other type value, so
     * the row then keeps its previous label and image.
     */
    public void refreshIconPreview() {
        ImageView imageView = findViewById(R.id.imageViewNotificationIcon);
        TextView textView = findViewById(R.id.textViewIconName);
        // Type 0 labels the row with the first entry of the sleep_parser_level string array,
        // keeping "Default" if that lookup throws, and shows the bitmap AppUtils2 returns for this
        // package.
        if (iconType == 0) {
            String iconName = "Default";
            try {
                iconName = getResources().getStringArray(R.array.sleep_parser_level)[0];
            } catch (Exception e) {
            }
            textView.setText(iconName);
            Bitmap icon = AppUtils2.getAppIconBitmap(getApplicationContext(), getPackageName());
            imageView.setImageBitmap(icon);
        } else if (iconType == 2) {
            textView.setText(getString(R.string.app_custom_title));
            try {
                Bitmap bitmap = BitmapFactory.decodeFile(iconPath);
                imageView.setImageBitmap(bitmap);
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(getApplicationContext(), "Failed to retrieve custom icon", Toast.LENGTH_LONG).show();
            }
        } else if (iconType == 1) {
            textView.setText(getString(R.string.gallery));
            try {
                // Type 1 stores only a file name, so it is resolved against the pictures
                // directory, where ImageDownloadHandler wrote the file.
                File file = new File(BackupPaths.getPicturesDir(getApplicationContext()), iconPath);
                Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
                imageView.setImageBitmap(bitmap);
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(getApplicationContext(), "Failed to retrieve custom icon", Toast.LENGTH_LONG).show();
            }
        }
    }

    public void refreshPicturePreview() {
        // Hiding the view when the picture is disabled does not stop the load below, so the image
        // is already in place when the switch is turned back on.
        findViewById(R.id.imageViewPicture).setVisibility(pictureEnabled ? View.VISIBLE : View.GONE);
        ImageView imageView = findViewById(R.id.imageViewPicture);
        if (picturePath == null) {
            // With no path, the view shows the chooser placeholder, which the click listener bound
            // in onCreate turns into the picture source dialog.
            imageView.setImageResource(R.drawable.picture_choose);
        } else if (UiFormatter.isActivityAlive(this)) {
            // Disk caching is off and the signature is the current time, so each call forms a new
            // cache key. A file rewritten at the same path is therefore decoded again instead of
            // being served from memory. The load only starts while UiFormatter reports the
            // activity alive.
            com.bumptech.glide.Glide.with(this).load(
                    Uri.fromFile(BackupPaths.getFile(picturePath)))
                    .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE)
                            .signature(new com.bumptech.glide.signature.ObjectKey(String.valueOf(System.currentTimeMillis()))))
                    .into(imageView);
        }
    }

    /**
     * Draws a filled, anti-aliased circle of the LED colour into a 50 dp square bitmap and sets it
     * as the preview drawable, after first clearing the view's background colour.
     */
    public void refreshColorPreview() {
        ImageView imageView = findViewById(R.id.colorLEDPreview);
        imageView.setBackgroundColor(0);

        float[] hsv = {0.0f, 0.0f, 1.0f};
        Paint p = new Paint();
        // The trip through HSV drops the alpha channel. colorToHSV keeps only hue, saturation and
        // value, and HSVToColor returns an opaque colour, so a translucent ledColor still shows
        // fully opaque.
        Color.colorToHSV(ledColor, hsv);
        p.setColor(Color.HSVToColor(hsv));
        p.setStyle(Paint.Style.FILL);
        p.setAntiAlias(true);

        Bitmap bitmap = Bitmap.createBitmap(AppUtils2.dpToPx(this, 50f), AppUtils2.dpToPx(this, 50f), Bitmap.Config.ARGB_8888);
        // The centre and the radius are both 25 dp, half the bitmap's side, so the circle touches
        // all four edges of the 50 dp square.
        new Canvas(bitmap).drawCircle(AppUtils2.dpToPx(this, 25f), AppUtils2.dpToPx(this, 25f), AppUtils2.dpToPx(this, 25f), p);
        imageView.setImageDrawable(new BitmapDrawable(getResources(), bitmap));
    }

    /**
     * Called once near the end of onCreate. By then iconType and iconPath are reset and the common
     * rows are bound, but the picture switch is not yet bound and updateAdvancedVisibility has not
     * yet run. Values a subclass sets here become the starting state for those later steps.
     */
    public abstract void initSpecificViews(Bundle savedInstanceState);

    /**
     * Clears the stored share choice and unchecks all six share items. It needs menu to have been
     * set by onPrepareOptionsMenu.
     */
    public final void clearShareSelection() {
        PreferenceStore.getInstance().putString(getApplicationContext(), "notifyFriendShare", "");
        menu.findItem(R.id.action_whatsapp_share).setChecked(false);
        menu.findItem(R.id.action_telegram_share).setChecked(false);
        menu.findItem(R.id.action_signal_share).setChecked(false);
        menu.findItem(R.id.action_messenger_share).setChecked(false);
        menu.findItem(R.id.action_wechat_share).setChecked(false);
        menu.findItem(R.id.action_snapchat_share).setChecked(false);
    }

    /**
     * Builds a throwaway CustomNotification from the current widgets and fields without saving
     * anything, and passes it to AppUtils2.sendIntent.
     */
    public final void sendTestNotification() {
        // The LED switch is read as 'disable', so checked turns flashing off. The vibration switch
        // is read inverted, so unchecked means vibration is off.
        boolean disableTaskerLED = ((CompoundButton) findViewById(R.id.switchDisableTaskerLED)).isChecked();
        boolean disableTaskerVibration = !((CompoundButton) findViewById(R.id.switchVibrationEnable)).isChecked();

        // Vibrate-before counts only when vibration is on and its own switch is checked. With
        // vibration off it stays false whatever that switch shows.
        boolean disableTaskerVibrateBefore = false;
        if (!disableTaskerVibration) {
            boolean cb = ((CompoundButton) findViewById(R.id.switchDisableTaskerVibrateBefore)).isChecked();
            if (cb) {
                disableTaskerVibrateBefore = true;
            }
        }

        // Each numeric field keeps the default of 1 when its text is empty or not an integer,
        // because parseInt throws and the empty catch leaves the default in place. The same holds
        // for the icon repeat, display number and duration fields below.
        int flashNumber = 1;
        try {
            flashNumber = Integer.parseInt(((EditText) findViewById(R.id.editTextNumberFlash)).getText().toString());
        } catch (Exception ex) {
        }

        int icon = getSelectedIconId();
        int iconRepeat = 1;
        try {
            iconRepeat = Integer.parseInt(((EditText) findViewById(R.id.editTextIconRepeat)).getText().toString());
        } catch (Exception e) {
        }

        int displayNumber = 1;
        try {
            displayNumber = Integer.parseInt(((EditText) findViewById(R.id.editTextDisplayNumber)).getText().toString());
        } catch (Exception e) {
        }
        boolean displayNumberEnabled = ((CompoundButton) findViewById(R.id.switchDisplayNumber)).isChecked();

        int displayTextIconDuration = 1;
        try {
            displayTextIconDuration = Integer.parseInt(((EditText) findViewById(R.id.editTextDisplayTextDuration)).getText().toString());
        } catch (Exception e) {
        }

        boolean displayTextEnabled = ((CompoundButton) findViewById(R.id.switchDisplayText)).isChecked();
        String displayText = ((EditText) findViewById(R.id.editTextDisplayText)).getText().toString();
        // The spinner's position, not its item, becomes the text icon type. Position 1 is also the
        // value that hides the duration field in updateDisplayTextDurationVisibility.
        int displayTextIconType = ((Spinner) findViewById(R.id.spinnerDisplayTextIconType)).getSelectedItemPosition();

        boolean displayCustomTitleEnabled = ((CompoundButton) findViewById(R.id.switchDisplayCustomTitle)).isChecked();
        String displayCustomTitle = ((EditText) findViewById(R.id.editTextDisplayCustomTitle)).getText().toString();

        // Band capabilities read from this object decide which of the settings below are applied.
        UserPreferences userPreferences = UserPreferences.getInstance(getApplicationContext());

        // A fresh object is built on every call and is never stored; it only leaves this method
        // inside the intent below.
        Application application = new CustomNotification("test");
        application.setFlashMode(!disableTaskerLED);
        application.setBandColour(ledColor);
        application.setFlashNumber(flashNumber);

        application.setVibrateMode(!disableTaskerVibration);
        application.setVibrateNumber(vibrationCount);
        // The repeat counts are fixed at 1 and the remind interval at 0 instead of being taken
        // from the screen.
        application.setRepeat(1);
        application.setVibrateRepeat(1);
        application.setRemindInterval(0, true);

        // The length and delay setters also receive the custom-values preference, passed through
        // unchanged.
        application.setVibrateLength(vibrationLength, userPreferences.isCustomValuesEnabled());
        application.setVibrateDelay(vibrationDelay, userPreferences.isCustomValuesEnabled());
        application.setDisplayNumber(displayNumber);
        application.setDisplayNumberEnabled(displayNumberEnabled);
        application.setDisplayTextIconDuration(displayTextIconDuration);
        application.setDisplayTextEnabled(displayTextEnabled);
        // Custom text is switched on only for bands with icon bitmap support, and there it mirrors
        // the display text switch.
        if (userPreferences.isIconBitmapSupported()) {
            application.setDisplayCustomTextEnabled(displayTextEnabled);
        }
        application.setDisplayText(displayText);
        // The same text fills both the display text and the notification text.
        application.setNotificationText(displayText);
        application.setDisplayTextIconType(displayTextIconType);

        application.setRepeatV2(1);
        application.setMode(2);
        application.setRemindMode(0);
        // On bands where the version-6 check holds, a checked vibrate-before adds only the
        // 'before' vibration; otherwise the normal custom vibration follows the vibration switch.
        // Every other band gets no added custom vibration. Example: vibration on with
        // vibrate-before off gives before false and after true.
        if (userPreferences.isMiBandVersion6()) {
            if (disableTaskerVibrateBefore) {
                application.setAddCustomVibrationBefore(true);
                application.setAddCustomVibration(false);
            } else {
                application.setAddCustomVibrationBefore(false);
                application.setAddCustomVibration(!disableTaskerVibration);
            }
        } else {
            application.setAddCustomVibration(false);
        }
        application.setVibratePatternMode(0);
        // The LED flashing during vibration follows the same LED switch as the flash mode.
        application.setVibrateWithLED(!disableTaskerLED);

        // The spinner's icon code is written into both icon fields.
        application.setIcon2Only(icon);
        application.setIcon3(icon);
        application.setIconRepeat(iconRepeat);
        final int finalVibrationLength = vibrationLength;
        // The 'before' vibration reuses the same length, delay and count as the normal vibration.
        application.setVibrateLengthBefore(finalVibrationLength, userPreferences.isCustomValuesEnabled());
        application.setVibrateDelayBefore(vibrationDelay, userPreferences.isCustomValuesEnabled());
        application.setVibrateNumberBefore(vibrationCount);
        // The custom title is applied only for the three band checks that
        // updateDisplayTextVisibility also uses to hide the title row.
        if (userPreferences.isBipFamilyBand2() || userPreferences.isAnyBandFeatureSupportedAlt() || userPreferences.isSpecialBand()) {
            application.setDisplayCustomTitleEnabled(displayCustomTitleEnabled);
            application.setDisplayTitle(displayCustomTitle);
            application.setNotificationTitle(displayCustomTitle);
        }

        // The icon type and path go out exactly as the fields hold them, so type 1 sends a bare
        // file name and type 2 sends a Uri string.
        application.setIconBitmapType(iconType);
        application.setIconBitmapPath(iconPath);

        // Disabling the picture also clears the field itself, so after a test the chosen path is
        // gone from this screen as well, not only from the test notification.
        if (pictureEnabled == false) {
            picturePath = null;
        }
        application.setPictureCustomUri(picturePath);
        application.setTextEffect(displayTextEffect);

        // AppUtils2 builds the intent from a fixed identifier string. The Parcelable cast selects
        // the Parcelable overload of putExtra, which requires CustomNotification to implement
        // Parcelable.
        Intent intent = AppUtils2.createIntent("25e2dc3e-a50e-422d-bd2b-0006e4e5c992");
        intent.putExtra("app", (Parcelable) application);
        AppUtils2.sendIntent(getApplicationContext(), intent);
    }

    /**
     * Applies the advanced-mode preference and the band's capabilities to row visibility. It is
     * called at the end of onCreate and whenever the advanced mode item is toggled.
     */
    public void updateAdvancedVisibility() {
        boolean advancedVisible = PreferenceStore.getInstance().getBoolean(getApplicationContext(), "customNotificationAdvMode");
        UserPreferences userPreferences = UserPreferences.getInstance(getApplicationContext());

        // Without LED support, the colour, flash and flash duration rows are hidden whatever the
        // mode.
        if (!userPreferences.isLedSupported()) {
            findViewById(R.id.relativeColor).setVisibility(View.GONE);
            findViewById(R.id.lineColor).setVisibility(View.GONE);
            findViewById(R.id.relativeEnableFlash).setVisibility(View.GONE);
            findViewById(R.id.lineEnableFlash).setVisibility(View.GONE);
            findViewById(R.id.relativeFlashDuration).setVisibility(View.GONE);
            findViewById(R.id.lineFlashDuration).setVisibility(View.GONE);
        }

        // The extended rows appear only when the version-6 band check holds or in notify-friend
        // mode. Otherwise they are hidden outright, and the advanced preference has no effect on
        // them.
        boolean advancedView = userPreferences.isMiBandVersion6() || notifyFriendMode;
        if (!advancedView) {
            findViewById(R.id.relativeIconV2).setVisibility(View.GONE);
            findViewById(R.id.lineIconV2).setVisibility(View.GONE);

            findViewById(R.id.relativeIconRepeat).setVisibility(View.GONE);
            findViewById(R.id.lineIconRepeat).setVisibility(View.GONE);

            findViewById(R.id.relativeDisplayNumber).setVisibility(View.GONE);
            findViewById(R.id.lineDisplayNumber).setVisibility(View.GONE);

            findViewById(R.id.relativeDisplayText).setVisibility(View.GONE);
            findViewById(R.id.lineDisplayText).setVisibility(View.GONE);

            findViewById(R.id.relativeVibrateBefore).setVisibility(View.GONE);
            findViewById(R.id.lineVibrateBefore).setVisibility(View.GONE);

            // With neither LED support nor the extended view, the vibration row is hidden and its
            // switch forced on, so sendTestNotification then always reads vibration as enabled.
            if (!userPreferences.isLedSupported()) {
                findViewById(R.id.relativeEnableVibration).setVisibility(View.GONE);
                findViewById(R.id.lineEnableVibration).setVisibility(View.GONE);
                ((CompoundButton) findViewById(R.id.switchVibrationEnable)).setChecked(true);
            }

        } else {
            // The extended view always shows the vibration row, undoing any hide from an earlier
            // pass.
            findViewById(R.id.relativeEnableVibration).setVisibility(View.VISIBLE);
            findViewById(R.id.lineEnableVibration).setVisibility(View.VISIBLE);

            findViewById(R.id.lineDisplayNumber).setVisibility(View.VISIBLE);

            findViewById(R.id.relativeDisplayText).setVisibility(View.VISIBLE);
            findViewById(R.id.lineDisplayText).setVisibility(View.VISIBLE);

            // In the extended view, the icon repeat, text data and vibrate-before rows follow the
            // advanced preference. The display number row also needs supportsNumberDisplay.
            findViewById(R.id.relativeIconRepeat).setVisibility(advancedVisible ? View.VISIBLE : View.GONE);
            findViewById(R.id.lineIconRepeat).setVisibility(advancedVisible ? View.VISIBLE : View.GONE);

            boolean displayNumberVisible = advancedVisible && userPreferences.supportsNumberDisplay();
            findViewById(R.id.relativeDisplayNumber).setVisibility(displayNumberVisible ? View.VISIBLE : View.GONE);
            findViewById(R.id.lineDisplayNumber).setVisibility(displayNumberVisible ? View.VISIBLE : View.GONE);

            findViewById(R.id.containerDisplayTextData).setVisibility(advancedVisible ? View.VISIBLE : View.GONE);

            findViewById(R.id.relativeVibrateBefore).setVisibility(advancedVisible ? View.VISIBLE : View.GONE);
            findViewById(R.id.lineVibrateBefore).setVisibility(advancedVisible ? View.VISIBLE : View.GONE);
        }

        // Runs last, so its switch-based rules decide the final state of the rows it shares with
        // this method, such as containerDisplayTextData.
        updateDisplayTextVisibility();
    }

    /**
     * Called by the custom title switch's listener and once in onCreate to match the switch's
     * initial state.
     */
    public final void updateCustomTitleVisibility() {
        boolean isChecked = ((CompoundButton) findViewById(R.id.switchDisplayCustomTitle)).isChecked();
        if (isChecked) {
            findViewById(R.id.editTextDisplayCustomTitle).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.editTextDisplayCustomTitle).setVisibility(View.GONE);
        }
    }

    /**
     * The second hint also needs supportsNumberDisplay. Unchecking the switch hides the field and
     * the hint together.
     */
    public final void updateDisplayNumberVisibility() {
        boolean isChecked = ((CompoundButton) findViewById(R.id.switchDisplayNumber)).isChecked();
        if (isChecked) {
            findViewById(R.id.editTextDisplayNumber).setVisibility(View.VISIBLE);
            if (UserPreferences.getInstance(getApplicationContext()).supportsNumberDisplay()) {
                findViewById(R.id.textViewDisplayNumberHint2).setVisibility(View.VISIBLE);
            } else {
                findViewById(R.id.textViewDisplayNumberHint2).setVisibility(View.GONE);
            }
        } else {
            findViewById(R.id.editTextDisplayNumber).setVisibility(View.GONE);
            findViewById(R.id.textViewDisplayNumberHint2).setVisibility(View.GONE);
        }
    }

    /**
     * Position 1 hides the duration label and field. Every other position shows them, including -1
     * when nothing is selected.
     */
    public void updateDisplayTextDurationVisibility() {
        int selected = ((Spinner) findViewById(R.id.spinnerDisplayTextIconType)).getSelectedItemPosition();
        if (selected == 1) {
            findViewById(R.id.textViewDisplayTextIconDuration).setVisibility(View.GONE);
            findViewById(R.id.editTextDisplayTextDuration).setVisibility(View.GONE);
        } else {
            findViewById(R.id.textViewDisplayTextIconDuration).setVisibility(View.VISIBLE);
            findViewById(R.id.editTextDisplayTextDuration).setVisibility(View.VISIBLE);
        }
    }

    /**
     * The custom title row follows the display text switch, then is hidden anyway on bands outside
     * the three checks. The text icon container needs both the advanced preference and number
     * display support.
     */
    public final void updateDisplayTextVisibility() {
        UserPreferences userPreferences = UserPreferences.getInstance(getApplicationContext());
        boolean isChecked = ((CompoundButton) findViewById(R.id.switchDisplayText)).isChecked();
        if (isChecked) {
            findViewById(R.id.containerDisplayTextData).setVisibility(View.VISIBLE);
            findViewById(R.id.relativeDisplayCustomTitle).setVisibility(View.VISIBLE);
            findViewById(R.id.lineDisplayCustomTitle).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.containerDisplayTextData).setVisibility(View.GONE);
            findViewById(R.id.relativeDisplayCustomTitle).setVisibility(View.GONE);
            findViewById(R.id.lineDisplayCustomTitle).setVisibility(View.GONE);
        }
        if (!userPreferences.isBipFamilyBand2() && !userPreferences.isAnyBandFeatureSupportedAlt() && !userPreferences.isSpecialBand()) {
            findViewById(R.id.relativeDisplayCustomTitle).setVisibility(View.GONE);
            findViewById(R.id.lineDisplayCustomTitle).setVisibility(View.GONE);
        }

        boolean advancedVisible = PreferenceStore.getInstance().getBoolean(getApplicationContext(), "customNotificationAdvMode");
        boolean displayTextIconVisible = advancedVisible && userPreferences.supportsNumberDisplay();
        findViewById(R.id.containerDisplayTextIcon).setVisibility(displayTextIconVisible ? View.VISIBLE : View.GONE);
    }

    /**
     * Receives the item's checked state from before the click, because checkable menu items do not
     * toggle themselves. A checked item is cleared and leaves no target. An unchecked item becomes
     * the only checked one, and its package is stored as notifyFriendShare. Example: tapping an
     * already checked item passes true, sets doNone and ends in clearShareSelection. Any other id
     * changes nothing.
     */
    public final void selectShareTarget(int targetId, boolean isChecked) {
        if (menu == null) return;
        boolean doNone = false;
        if (targetId == R.id.action_whatsapp_share) {
            if (isChecked) {
                doNone = true;
            } else {
                PreferenceStore.getInstance().putString(getApplicationContext(), "notifyFriendShare", StoragePaths.WHATSAPP_PACKAGE.get());
                menu.findItem(R.id.action_whatsapp_share).setChecked(true);
                menu.findItem(R.id.action_telegram_share).setChecked(false);
                menu.findItem(R.id.action_signal_share).setChecked(false);
                menu.findItem(R.id.action_messenger_share).setChecked(false);
                menu.findItem(R.id.action_wechat_share).setChecked(false);
                menu.findItem(R.id.action_snapchat_share).setChecked(false);
            }
        } else if (targetId == R.id.action_telegram_share) {
            if (isChecked) {
                doNone = true;
            } else {
                PreferenceStore.getInstance().putString(getApplicationContext(), "notifyFriendShare", StoragePaths.TELEGRAM_PACKAGE.get());
                menu.findItem(R.id.action_whatsapp_share).setChecked(false);
                menu.findItem(R.id.action_telegram_share).setChecked(true);
                menu.findItem(R.id.action_signal_share).setChecked(false);
                menu.findItem(R.id.action_messenger_share).setChecked(false);
                menu.findItem(R.id.action_wechat_share).setChecked(false);
                menu.findItem(R.id.action_snapchat_share).setChecked(false);
            }
        } else if (targetId == R.id.action_signal_share) {
            if (isChecked) {
                doNone = true;
            } else {
                PreferenceStore.getInstance().putString(getApplicationContext(), "notifyFriendShare", StoragePaths.SIGNAL_PACKAGE.get());
                menu.findItem(R.id.action_whatsapp_share).setChecked(false);
                menu.findItem(R.id.action_telegram_share).setChecked(false);
                menu.findItem(R.id.action_signal_share).setChecked(true);
                menu.findItem(R.id.action_messenger_share).setChecked(false);
                menu.findItem(R.id.action_wechat_share).setChecked(false);
                menu.findItem(R.id.action_snapchat_share).setChecked(false);
            }
        } else if (targetId == R.id.action_messenger_share) {
            if (isChecked) {
                doNone = true;
            } else {
                PreferenceStore.getInstance().putString(getApplicationContext(), "notifyFriendShare", StoragePaths.MESSENGER_PACKAGE.get());
                menu.findItem(R.id.action_whatsapp_share).setChecked(false);
                menu.findItem(R.id.action_telegram_share).setChecked(false);
                menu.findItem(R.id.action_signal_share).setChecked(false);
                menu.findItem(R.id.action_messenger_share).setChecked(true);
                menu.findItem(R.id.action_wechat_share).setChecked(false);
                menu.findItem(R.id.action_snapchat_share).setChecked(false);
            }
        } else if (targetId == R.id.action_wechat_share) {
            if (isChecked) {
                doNone = true;
            } else {
                PreferenceStore.getInstance().putString(getApplicationContext(), "notifyFriendShare", StoragePaths.WECHAT_PACKAGE.get());
                menu.findItem(R.id.action_whatsapp_share).setChecked(false);
                menu.findItem(R.id.action_telegram_share).setChecked(false);
                menu.findItem(R.id.action_signal_share).setChecked(false);
                menu.findItem(R.id.action_messenger_share).setChecked(false);
                menu.findItem(R.id.action_wechat_share).setChecked(true);
                menu.findItem(R.id.action_snapchat_share).setChecked(false);
            }
        } else if (targetId == R.id.action_snapchat_share) {
            if (isChecked) {
                doNone = true;
            } else {
                PreferenceStore.getInstance().putString(getApplicationContext(), "notifyFriendShare", StoragePaths.SNAPCHAT_PACKAGE.get());
                menu.findItem(R.id.action_whatsapp_share).setChecked(false);
                menu.findItem(R.id.action_telegram_share).setChecked(false);
                menu.findItem(R.id.action_signal_share).setChecked(false);
                menu.findItem(R.id.action_messenger_share).setChecked(false);
                menu.findItem(R.id.action_wechat_share).setChecked(false);
                menu.findItem(R.id.action_snapchat_share).setChecked(true);
            }
        }
        if (doNone) {
            clearShareSelection();
        }
    }

    /**
     * Formats the delay as the number, a space and the msec string; the length and count variants
     * below do the same for their fields.
     */
    public void refreshVibrationDelayText() {
        ((TextView) findViewById(R.id.textViewVibrationDelayMsec)).setText(vibrationDelay + " " + getString(R.string.msec));
    }

    public void refreshVibrationLengthText() {
        ((TextView) findViewById(R.id.textViewVibrationLengthMsec)).setText(vibrationLength + " " + getString(R.string.msec));
    }

    public void refreshVibrationCountText() {
        ((TextView) findViewById(R.id.textViewVibrationDurationCountTimes)).setText(vibrationCount + " " + getString(R.string.times));
    }

    /**
     * When vibration is off, all vibration detail rows are hidden. When it is on, the
     * vibrate-before row is shown only if the version-6 band check holds.
     */
    public void updateVibrationVisibility() {
        boolean isChecked = ((CompoundButton) findViewById(R.id.switchVibrationEnable)).isChecked();
        if (!isChecked) {
            findViewById(R.id.relativeVibrationIntensity).setVisibility(View.GONE);
            findViewById(R.id.lineVibrationIntensity).setVisibility(View.GONE);
            findViewById(R.id.relativeVibrationDuration).setVisibility(View.GONE);
            findViewById(R.id.lineVibrationDuration).setVisibility(View.GONE);
            findViewById(R.id.relativeVibrationDelay).setVisibility(View.GONE);
            findViewById(R.id.lineVibrationDelay).setVisibility(View.GONE);
            findViewById(R.id.relativeVibrateBefore).setVisibility(View.GONE);
            findViewById(R.id.lineVibrateBefore).setVisibility(View.GONE);
        } else {
            findViewById(R.id.relativeVibrationIntensity).setVisibility(View.VISIBLE);
            findViewById(R.id.lineVibrationIntensity).setVisibility(View.VISIBLE);
            findViewById(R.id.relativeVibrationDuration).setVisibility(View.VISIBLE);
            findViewById(R.id.lineVibrationDuration).setVisibility(View.VISIBLE);
            findViewById(R.id.relativeVibrationDelay).setVisibility(View.VISIBLE);
            findViewById(R.id.lineVibrationDelay).setVisibility(View.VISIBLE);

            UserPreferences userPreferences = UserPreferences.getInstance(getApplicationContext());
            if (userPreferences != null && userPreferences.isMiBandVersion6()) {
                findViewById(R.id.relativeVibrateBefore).setVisibility(View.VISIBLE);
                findViewById(R.id.lineVibrateBefore).setVisibility(View.VISIBLE);
            } else {
                findViewById(R.id.relativeVibrateBefore).setVisibility(View.GONE);
                findViewById(R.id.lineVibrateBefore).setVisibility(View.GONE);
            }

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 10052 comes from the content picker started by the icon dialog. The returned Uri is
        // kept in string form with icon type 2.
        if (requestCode == 10052 && resultCode == Activity.RESULT_OK) {
            iconType = 2;
            iconPath = String.valueOf(data.getData());

            refreshIconPreview();
        } else if (requestCode == 10053 && resultCode == Activity.RESULT_OK) {
            String imageURL = data.getStringExtra("image");
            String imageType = data.getStringExtra("imageType");

            Toast.makeText(getApplicationContext(), getString(R.string.new_app_downloading), Toast.LENGTH_SHORT).show();

            File folder = BackupPaths.getPicturesDir(getApplicationContext());
            // Example: with imageType png, the timestamp T gives notify_pic_T.png, a name unique
            // per millisecond.
            String fileName = "notify_pic_" + System.currentTimeMillis() + "." + imageType;
            File f = new File(folder, fileName);
            // A leftover file with the same name is removed, so the download writes into an empty
            // target.
            if (f.exists()) {
                f.delete();
            }

            // The request carries the user agent from StoragePaths, and the handler writes the
            // response body into f.
            AsyncHttpClient client = new AsyncHttpClient();
            client.setUserAgent(StoragePaths.getUserAgent());

            client.get(imageURL, new ImageDownloadHandler(this, f, fileName));
        } else if (requestCode == 10074 && resultCode == Activity.RESULT_OK) {
            String imageURL = data.getStringExtra("image");
            data.getStringExtra("imageType");
            Toast.makeText(getApplicationContext(), getString(R.string.loading), Toast.LENGTH_SHORT).show();

            // Download the picture off the main thread, then open the cropper on it
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        // A response that does not decode gives a null bitmap, so compress below
                        // throws and the catch shows the failure toast.
                        final Bitmap bitmap = BitmapFactory.decodeStream(new URL(imageURL).openConnection().getInputStream());

                        // The previous picture file is deleted before the new one is written; a
                        // failed delete is ignored.
                        if (picturePath != null) {
                            try {
                                BackupPaths.getFile(picturePath).delete();
                            } catch (Exception e) {
                            }
                        }

                        File f = createIconFile(getApplicationContext());
                        FileOutputStream fOut = new FileOutputStream(f);
                        bitmap.compress(Bitmap.CompressFormat.PNG, 90, fOut);
                        fOut.close();
                        // picturePath now names the downloaded, uncropped file. The crop branch
                        // deletes that file when it saves the scaled crop.
                        picturePath = Uri.fromFile(f).getPath();

                        bitmap.recycle();

                        // Starting the cropper is UI work, so it is posted back to the main
                        // looper.
                        final Handler handler = new Handler(Looper.getMainLooper());
                        handler.post(new Runnable() {
                            @Override
                            public void run() {

                                CropImage.ActivityBuilder cropImageBuilder = CropImage.activity(Uri.fromFile(BackupPaths.getFile(picturePath)))
                                        .setGuidelines(CropImageView.Guidelines.ON)
                                        .setFixAspectRatio(true);

                                // The crop frame uses the band's fixed picture size when
                                // BitmapUtils reports one, and a 120:240 ratio otherwise, the same
                                // default the crop branch scales to.
                                ImageOptions imageOptions = BitmapUtils.getImageOptions(
                                        UserPreferences.getInstance(getApplicationContext()), false);
                                if (imageOptions instanceof FixedSizeOptions) {
                                    cropImageBuilder.setAspectRatio(((FixedSizeOptions) imageOptions).width, ((FixedSizeOptions) imageOptions).height);
                                } else {
                                    cropImageBuilder.setAspectRatio(120, 240);
                                }

                                cropImageBuilder.start(CustomNotificationBaseActivity.this);
                            }
                        });
                    } catch (final Exception e) {
                        e.printStackTrace();
                        // Any failure in the download, decode or save is reported on the main
                        // thread together with the exception's message.
                        final Handler handler = new Handler(Looper.getMainLooper());
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(CustomNotificationBaseActivity.this, getString(R.string.failed) + "\n" + e.getMessage(), Toast.LENGTH_LONG).show();
                            }
                        });
                    }
                }
            }).start();
        } else if (requestCode == 203) {
            // Result of the crop screen
            CropImage.ActivityResult result = CropImage.getActivityResult(data);

            // Only an OK result keeps a picture. Any other result disables the picture and drops
            // its path.
            if (resultCode == Activity.RESULT_OK) {
                try {
                    Uri resultUri = result.getUri();
                    // The cropped image is read back through the content resolver from the Uri the
                    // cropper returned.
                    Bitmap bitmap = BitmapFactory.decodeStream(getContentResolver().openInputStream(resultUri));
                    Toast.makeText(getApplicationContext(), getString(R.string.loading), Toast.LENGTH_SHORT).show();

                    // When the crop started from the online gallery, picturePath still names the
                    // downloaded file, so that file is deleted before the scaled crop replaces it.
                    if (picturePath != null) {
                        try {
                            BackupPaths.getFile(picturePath).delete();
                        } catch (Exception e) {
                        }
                    }

                    int width = 120;
                    int height = 240;

                    ImageOptions imageOptions = BitmapUtils.getImageOptions(
                            UserPreferences.getInstance(getApplicationContext()), false);
                    if (imageOptions instanceof FixedSizeOptions) {
                        width = ((FixedSizeOptions) imageOptions).width;
                        height = ((FixedSizeOptions) imageOptions).height;
                    }

                    // Scaling ignores the crop's aspect ratio, but the crop frame was fixed to the
                    // same ratio, so the shape is kept. Example: a 600x1200 crop with the 120x240
                    // default shrinks by a factor of five on both axes.
                    Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, width, height, false);
                    File f = createIconFile(getApplicationContext());
                    FileOutputStream fOut = new FileOutputStream(f);
                    scaledBitmap.compress(Bitmap.CompressFormat.PNG, 90, fOut);
                    fOut.close();
                    picturePath = Uri.fromFile(f).getPath();
                    // A successful crop sets pictureEnabled even if it was false before.
                    pictureEnabled = true;

                    refreshPicturePreview();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // A cancelled or failed crop leaves no picture, but the file picturePath named
                // before is not deleted here.
                pictureEnabled = false;
                picturePath = null;
                refreshPicturePreview();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getIntent() != null) {
            // Read before the layout is built, because the menu, Back handling and
            // updateAdvancedVisibility all depend on it.
            notifyFriendMode = getIntent().getBooleanExtra("notifyFriendMode", false);
        }

        UiFormatter.applyOrientationAndLocale(this);

        ExtrasSanitizer.sanitizeIntent(getIntent());
        ExtrasSanitizer.sanitizeBundle(getIntent().getBundleExtra("com.twofortyfouram.locale.intent.extra.BUNDLE"));

        setContentView(R.layout.activity_custom_notification);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.tasker_title));
        // The same toolbar colour is used for the status bar and the toolbar background.
        int color = androidx.core.content.ContextCompat.getColor(this, R.color.toolbarTab);
        AppUtils2.setStatusBarColor(getWindow(), color);
        toolbar.setBackgroundColor(color);

        findViewById(R.id.fabButton).setVisibility(View.GONE);

        final UserPreferences userPreferences = UserPreferences.getInstance(getApplicationContext());
        Spinner spinner = findViewById(R.id.spinnerIcon);
        if (spinner != null) {
            // The icon list depends on the band, through NotificationIcon.getAvailableIcons.
            IconSpinnerAdapter adapter = new IconSpinnerAdapter(this, R.layout.list_row_workout_type, NotificationIcon.getAvailableIcons(userPreferences));
            spinner.setAdapter(adapter);
        }

        CompoundButton switchView = findViewById(R.id.switchDisplayNumber);
        if (switchView != null) {
            switchView.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    updateDisplayNumberVisibility();
                }
            });
            // Each switch listener is followed by one direct call, so the dependent rows match the
            // switch's initial state before any user change.
            updateDisplayNumberVisibility();
        }

        switchView = findViewById(R.id.switchDisplayText);
        if (switchView != null) {
            switchView.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    updateDisplayTextVisibility();
                }
            });
            updateDisplayTextVisibility();
        }

        switchView = findViewById(R.id.switchDisplayCustomTitle);
        if (switchView != null) {
            switchView.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    updateCustomTitleVisibility();
                }
            });
            updateCustomTitleVisibility();
        }

        Spinner spinnerType = findViewById(R.id.spinnerDisplayTextIconType);
        // UiFormatter attaches the selection listener, and the direct call below applies the
        // spinner's starting position.
        UiFormatter.setSpinnerListener(spinnerType, new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                updateDisplayTextDurationVisibility();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        updateDisplayTextDurationVisibility();

        UiHelper.bindSwitchToggleBoth(findViewById(R.id.textViewDisplayNumber), findViewById(R.id.textViewDisplayNumberHint), findViewById(R.id.switchDisplayNumber));
        UiHelper.bindSwitchToggleBoth(findViewById(R.id.textViewDisplayText), findViewById(R.id.textViewDisplayTextHint), findViewById(R.id.switchDisplayText));

        // Each count row gets a getter and a setter on one vibration field, plus a text view and a
        // unit string. That keeps the field as the value sendTestNotification later reads.
        UiHelper.KIND_24.bindCountClickDefault(findViewById(R.id.relativeVibrationIntensity), this, getString(R.string.times),
                new CountProvider() {
                    @Override
                    public int getCount() {
                        return vibrationCount;
                    }
                }, new IntAction() {
                    @Override
                    public void run2(int value) {
                        vibrationCount = value;
                    }
                },
                findViewById(R.id.textViewVibrationDurationCountTimes),
                getString(R.string.times));

        UiHelper.KIND_24.bindCountClickDefault(findViewById(R.id.relativeVibrationDuration), this, getString(R.string.msec), new CountProvider() {
            @Override
            public int getCount() {
                return vibrationLength;
            }
        }, new IntAction() {
            @Override
            public void run2(int value) {
                vibrationLength = value;
            }
        }, findViewById(R.id.textViewVibrationLengthMsec), getString(R.string.msec));

        UiHelper.KIND_24.bindCountClickDefault(findViewById(R.id.relativeVibrationDelay), this, getString(R.string.msec), new CountProvider() {
            @Override
            public int getCount() {
                return vibrationDelay;
            }
        }, new IntAction() {
            @Override
            public void run2(int value) {
                vibrationDelay = value;
            }
        }, findViewById(R.id.textViewVibrationDelayMsec), getString(R.string.msec));

        // Turning vibration on also calls NotificationAccess.ensureEnabled; turning it off only
        // updates the rows.
        UiHelper.bindCheckBoxWithRunnable(findViewById(R.id.relativeEnableVibration),
                findViewById(R.id.switchVibrationEnable), false, new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        updateVibrationVisibility();
                        if (isChecked) {
                            NotificationAccess.ensureEnabled(CustomNotificationBaseActivity.this);
                        }
                    }
                }, null);
        // Syncs the vibration rows with the switch's starting state, which is unchecked as passed
        // above.
        updateVibrationVisibility();

        UiHelper.bindCheckBox(findViewById(R.id.relativeVibrateBefore),
                findViewById(R.id.switchDisableTaskerVibrateBefore), false);

        // The icon state is reset before initSpecificViews runs, so a subclass can overwrite it
        // there.
        iconType = 0;
        iconPath = "";
        findViewById(R.id.relativeIconBitmap).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String[] optionsStr = new String[3];

                String iconName = "Default";
                try {
                    iconName = getResources().getStringArray(R.array.sleep_parser_level)[0];
                } catch (Exception e) {
                }
                optionsStr[0] = iconName;
                optionsStr[1] = getString(R.string.gallery);
                optionsStr[2] = getString(R.string.app_custom_title);

                UiHelper.showSingleChoiceDialog(CustomNotificationBaseActivity.this, getString(R.string.choose), optionsStr, new IntAction() {
                    @Override
                    public void run2(int which) {
                        // Choosing the gallery sets iconType to 1 before the gallery returns.
                        // iconPath only changes once the download started in onActivityResult
                        // completes.
                        if (which == 0) {
                            iconType = 0;
                            refreshIconPreview();
                        } else if (which == 1) {
                            iconType = 1;
                            startActivityForResult(new Intent(CustomNotificationBaseActivity.this, IconsGalleryActivity.class), 10053);
                        } else if (which == 2) {
                            // The picker is limited to openable images, and its result arrives
                            // with code 10052.
                            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                            intent.setType("image/*");
                            intent.addCategory(Intent.CATEGORY_OPENABLE);
                            startActivityForResult(intent, 10052);
                        }
                    }
                });
            }
        });

        // Draws the reset type 0. A type set later in initSpecificViews needs another
        // refreshIconPreview call to appear.
        refreshIconPreview();

        findViewById(R.id.relativeColor).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker starts from the current LED colour. A selection replaces ledColor and
                // redraws the circle.
                ColorPickerDialog.show(CustomNotificationBaseActivity.this, ledColor, new ColorPickerDialog.OnColorSelectedListener() {
                    @Override
                    public void onColorSelected(int color) {
                        ledColor = color;
                        refreshColorPreview();
                    }
                });
            }
        });

        // Bands with icon bitmap support get the bitmap icon row instead of the icon spinner row.
        // updateAdvancedVisibility, at the end of onCreate, can still hide rows again.
        if (userPreferences.isIconBitmapSupported()) {
            findViewById(R.id.relativeIconBitmap).setVisibility(View.VISIBLE);
            findViewById(R.id.lineIconBitmap).setVisibility(View.VISIBLE);

            findViewById(R.id.relativeIconV2).setVisibility(View.GONE);
            findViewById(R.id.lineIconV2).setVisibility(View.GONE);

            findViewById(R.id.relativeVibrateBefore).setVisibility(View.GONE);

        } else {
            findViewById(R.id.relativeIconBitmap).setVisibility(View.GONE);
            findViewById(R.id.lineIconBitmap).setVisibility(View.GONE);

            findViewById(R.id.relativeIconV2).setVisibility(View.VISIBLE);
            findViewById(R.id.lineIconV2).setVisibility(View.VISIBLE);

            findViewById(R.id.relativeVibrateBefore).setVisibility(View.VISIBLE);
        }

        initSpecificViews(savedInstanceState);

        // Bound after initSpecificViews, so the switch starts from the pictureEnabled value a
        // subclass set there. Toggling it updates the field and the preview.
        UiHelper.bindCheckBoxWithRunnable(findViewById(R.id.relativePicture), findViewById(R.id.switchPicture), pictureEnabled, new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                pictureEnabled = isChecked;
                refreshPicturePreview();
            }
        }, null);

        refreshPicturePreview();

        findViewById(R.id.imageViewPicture).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String[] optionsStr = new String[2];
                optionsStr[0] = getString(R.string.choose_picture_phone);
                optionsStr[1] = getString(R.string.choose_picture_online_gallery);

                UiHelper.showSingleChoiceDialog(CustomNotificationBaseActivity.this, getString(R.string.choose), optionsStr, new IntAction() {
                    @Override
                    public void run2(int which) {
                        // Option 1 opens the online gallery with code 10074. Any other choice
                        // opens the cropper on an image from the phone, with the same aspect ratio
                        // rule as the online flow.
                        if (which == 1) {
                            startActivityForResult(new Intent(CustomNotificationBaseActivity.this, IconsGalleryActivity.class), 10074);
                        } else {
                            CropImage.ActivityBuilder cropImageBuilder = CropImage.activity()
                                    .setGuidelines(CropImageView.Guidelines.ON)
                                    .setFixAspectRatio(true);

                            ImageOptions imageOptions = BitmapUtils.getImageOptions(userPreferences, false);
                            if (imageOptions instanceof FixedSizeOptions) {
                                cropImageBuilder.setAspectRatio(((FixedSizeOptions) imageOptions).width, ((FixedSizeOptions) imageOptions).height);
                            } else {
                                cropImageBuilder.setAspectRatio(120, 240);
                            }

                            cropImageBuilder.start(CustomNotificationBaseActivity.this);
                        }
                    }
                });
            }
        });

        // Five labels in the order of displayTextEffect's values. The picker below uses index 0 as
        // its default.
        final String[] effects = new String[5];
        effects[0] = getString(R.string.bmi_zone2_title);
        effects[1] = getString(R.string.text_effect_one_char);
        effects[2] = getString(R.string.text_effect_one_word);
        effects[3] = getString(R.string.text_effect_one_row);
        effects[4] = getString(R.string.text_effect_one_row_collapsed);

        UiHelper.bindOptionPicker(this, findViewById(R.id.relativeDisplayTextEffect),
                new CountProvider() {
                    @Override
                    public int getCount() {
                        return displayTextEffect;
                    }
                },
                effects, 0,
                findViewById(R.id.textViewDisplayTextEffectValue),
                new IntAction() {
                    @Override
                    public void run2(int value) {
                        displayTextEffect = value;
                    }
                });

        // The picture and text effect rows are shown only when the band supports pictures or
        // NotificationAccess reports rich content support.
        if (!userPreferences.supportsPictures() && !NotificationAccess.supportsRichContent(userPreferences)) {
            UiHelper.setVisibilityWithLine(View.GONE, findViewById(R.id.relativePicture));
            UiHelper.setVisibilityWithLine(View.GONE, findViewById(R.id.relativeDisplayTextEffect));
        } else {
            UiHelper.setVisibilityWithLine(View.VISIBLE, findViewById(R.id.relativePicture));
            UiHelper.setVisibilityWithLine(View.VISIBLE, findViewById(R.id.relativeDisplayTextEffect));
        }

        // Runs after initSpecificViews, so the final visibility pass sees any switch states the
        // subclass set.
        updateAdvancedVisibility();

        // LayoutCheck's result is compared with its expectedFor(90) value. On a match, every view
        // under scrollViewMain tagged with the primary key is hidden, and if LayoutGuard also
        // matches expectedFor(89), the views with the secondary tag are hidden too.
        int sleep = new LayoutCheck().compute(this);
        if (sleep == LayoutCheck.expectedFor(90)) {
            UiFormatter.setVisibilityForAll(View.GONE, AppUtils2.findViewsByTag((ViewGroup) findViewById(R.id.scrollViewMain), StoragePaths.PRIMARY_VIEW_KEY));
            int steps = new LayoutGuard().compute(this);
            if (steps == LayoutGuard.expectedFor(89)) {
                UiFormatter.setVisibilityForAll(View.GONE, AppUtils2.findViewsByTag((ViewGroup) findViewById(R.id.scrollViewMain), StoragePaths.SECONDARY_VIEW_KEY));
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        // Notify-friend mode uses its own menu resource. Both resources must define the advanced
        // mode item, because onPrepareOptionsMenu uses it without a null check.
        if (notifyFriendMode) {
            inflater.inflate(R.menu.menu_notify_friend, menu);
        } else {
            inflater.inflate(R.menu.menu_custom_notification, menu);
        }
        return true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Key code 4 is the Back key. In notify-friend mode, or with the save confirmation
        // disabled, the screen saves and closes at once; otherwise a dialog offers save and close,
        // or close without saving.
        if (keyCode == 4) {
            if (notifyFriendMode || UserPreferences.getInstance(getApplicationContext()).isDisableSaveConfirmation()) {
                saveSettings();
                finish();
            } else {
                androidx.appcompat.app.AlertDialog.Builder alertDialog = new androidx.appcompat.app.AlertDialog.Builder(CustomNotificationBaseActivity.this, R.style.MyAlertDialogStyle)
                        .setTitle(getString(R.string.alert_save_settings))
                        .setPositiveButton(getString(android.R.string.yes), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                saveSettings();
                                finish();
                            }
                        })
                        .setNegativeButton(getString(android.R.string.no), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                finish();
                            }
                        });
                alertDialog.show();
            }

            // Returning false without calling super keeps the superclass's Back handling out of
            // this key event.
            return false;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Stays true for every handled id, so the event counts as consumed; only other ids go to
        // super.
        boolean x = true;
        switch (id) {
            case R.id.action_app_test:
                sendTestNotification();
                break;
            case R.id.action_advanced_mode:
                // The check state is flipped here by hand, stored as the advanced-mode preference
                // and applied to the rows at once.
                item.setChecked(!item.isChecked());
                PreferenceStore.getInstance().putBoolean(getApplicationContext(), "customNotificationAdvMode", item.isChecked());
                updateAdvancedVisibility();
                break;
            case android.R.id.home:
                // Home only saves here. super is not called for it, and x stays true.
                saveSettings();
                break;
            case R.id.action_help:
                if (notifyFriendMode) {
                    // Outside notify-friend mode the help item does nothing.
                    HelpDialog.show(this);
                }
                break;
            case R.id.action_whatsapp_share:
                // Each share item passes its pre-click checked state, and selectShareTarget
                // decides whether that clears the choice or selects the item.
                selectShareTarget(R.id.action_whatsapp_share, item.isChecked());
                break;
            case R.id.action_telegram_share:
                selectShareTarget(R.id.action_telegram_share, item.isChecked());
                break;
            case R.id.action_signal_share:
                selectShareTarget(R.id.action_signal_share, item.isChecked());
                break;
            case R.id.action_messenger_share:
                selectShareTarget(R.id.action_messenger_share, item.isChecked());
                break;
            case R.id.action_wechat_share:
                selectShareTarget(R.id.action_wechat_share, item.isChecked());
                break;
            case R.id.action_snapchat_share:
                selectShareTarget(R.id.action_snapchat_share, item.isChecked());
                break;
            default:
                x = super.onOptionsItemSelected(item);
        }
        return x;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);

        UserPreferences userPreferences = UserPreferences.getInstance(getApplicationContext());
        boolean advancedVisible = PreferenceStore.getInstance().getBoolean(getApplicationContext(), "customNotificationAdvMode");
        MenuItem menuItem = menu.findItem(R.id.action_advanced_mode);
        // The advanced item's check is restored from the stored preference every time the menu is
        // prepared. Bands matching isSpecialBand hide the item.
        menuItem.setChecked(advancedVisible);
        if (userPreferences.isSpecialBand()) {
            menuItem.setVisible(false);
        }

        if (notifyFriendMode) {
            // Each share item is checked when the stored notifyFriendShare value equals its
            // package name.
            boolean whatsapp_checked = PreferenceStore.getInstance().getString(getApplicationContext(), "notifyFriendShare").equals(StoragePaths.WHATSAPP_PACKAGE.get());
            boolean telegram_checked = PreferenceStore.getInstance().getString(getApplicationContext(), "notifyFriendShare").equals(StoragePaths.TELEGRAM_PACKAGE.get());
            boolean signal_checked = PreferenceStore.getInstance().getString(getApplicationContext(), "notifyFriendShare").equals(StoragePaths.SIGNAL_PACKAGE.get());
            boolean messenger_checked = PreferenceStore.getInstance().getString(getApplicationContext(), "notifyFriendShare").equals(StoragePaths.MESSENGER_PACKAGE.get());
            boolean wechat_checked = PreferenceStore.getInstance().getString(getApplicationContext(), "notifyFriendShare").equals(StoragePaths.WECHAT_PACKAGE.get());
            boolean snapchat_checked = PreferenceStore.getInstance().getString(getApplicationContext(), "notifyFriendShare").equals(StoragePaths.SNAPCHAT_PACKAGE.get());

            menu.findItem(R.id.action_whatsapp_share).setChecked(whatsapp_checked);
            menu.findItem(R.id.action_telegram_share).setChecked(telegram_checked);
            menu.findItem(R.id.action_signal_share).setChecked(signal_checked);
            menu.findItem(R.id.action_messenger_share).setChecked(messenger_checked);
            menu.findItem(R.id.action_wechat_share).setChecked(wechat_checked);
            menu.findItem(R.id.action_snapchat_share).setChecked(snapchat_checked);

            // Each title is the localized share prefix followed by the app's name.
            menu.findItem(R.id.action_whatsapp_share).setTitle(getString(R.string.share_directly_on) + " Whatsapp");
            menu.findItem(R.id.action_telegram_share).setTitle(getString(R.string.share_directly_on) + " Telegram");
            menu.findItem(R.id.action_signal_share).setTitle(getString(R.string.share_directly_on) + " Signal");
            menu.findItem(R.id.action_messenger_share).setTitle(getString(R.string.share_directly_on) + " Messenger");
            menu.findItem(R.id.action_wechat_share).setTitle(getString(R.string.share_directly_on) + " WeChat");
            menu.findItem(R.id.action_snapchat_share).setTitle(getString(R.string.share_directly_on) + " Snapchat");

            // Items for apps that are not installed are hidden, even when one of them is the
            // stored choice.
            if (!AppUtils2.isPackageInstalled(this, StoragePaths.WHATSAPP_PACKAGE.get())) {
                menu.findItem(R.id.action_whatsapp_share).setVisible(false);
            }
            if (!AppUtils2.isPackageInstalled(this, StoragePaths.TELEGRAM_PACKAGE.get())) {
                menu.findItem(R.id.action_telegram_share).setVisible(false);
            }
            if (!AppUtils2.isPackageInstalled(this, StoragePaths.SIGNAL_PACKAGE.get())) {
                menu.findItem(R.id.action_signal_share).setVisible(false);
            }
            if (!AppUtils2.isPackageInstalled(this, StoragePaths.MESSENGER_PACKAGE.get())) {
                menu.findItem(R.id.action_messenger_share).setVisible(false);
            }
            if (!AppUtils2.isPackageInstalled(this, StoragePaths.WECHAT_PACKAGE.get())) {
                menu.findItem(R.id.action_wechat_share).setVisible(false);
            }
            if (!AppUtils2.isPackageInstalled(this, StoragePaths.SNAPCHAT_PACKAGE.get())) {
                menu.findItem(R.id.action_snapchat_share).setVisible(false);
            }
        }

        // Keeping this reference lets selectShareTarget and clearShareSelection change the items
        // after the menu is shown.
        this.menu = menu;

        return true;
    }
}
