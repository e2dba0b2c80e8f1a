/*
 * Runs the screen where a custom notification is edited. onCreate inflates the layout and wires
 * switches, spinners and pickers to small listener objects. It sets default icon values, lets the
 * subclass restore its saved values through restoreState, then refreshes every dependent view. The
 * fields hold the current LED colour, vibration count and timings, the icon choice and the picture
 * choice, and the update methods redraw the matching views from those fields and from preference
 * flags. onActivityResult feeds chosen icons and pictures back into the fields. The options menu
 * toggles an advanced-mode preference, sends a test notification built from the current form and,
 * in notify-friend mode, keeps at most one share target checked and stored under the
 * "notifyFriendShare" preference.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.util.Supplier;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.mc.amazfit1.R;
import com.mc.miband1.model.NotificationRule;
import com.mc.miband1.model.CustomNotification;
import com.mc.miband1.model.UserPreferences;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.UUID;

/**
 * Subclasses supply restoreState, which loads values into the fields and widgets, and
 * saveSettings, which persists them. This class calls saveSettings on back and on the home arrow.
 */
public abstract class CustomNotificationActivity2 extends BaseActivity {

    /**
     * Icon source code used as the starting value of iconType and as the fallback of
     * getSelectedIconType. updateIconPreview shows the app's own launcher icon for this value.
     */
    public static final int ICON_TYPE_DEFAULT = 0;
    /**
     * Set by onPrepareOptionsMenu and null before the menu is first prepared. selectShareTarget
     * checks for null; clearShareSelection assumes the menu is already set, and selectShareTarget
     * only calls it after that check.
     */
    public Menu menu;
    /**
     * Read from the launching intent in onCreate. It chooses the menu resource, skips the
     * save-confirmation dialog on back, enables the help item, shows the tutorial and forces the
     * vibration rows visible in updateViewVisibility.
     */
    public boolean notifyFriendMode = false;

    /**
     * Packed colour int that is drawn by updateColorPreview and copied into the test notification
     * as the band colour. The literal is only the starting value, kept until restoreState or
     * another handler replaces it.
     */
    public int ledColor = -14917889;
    /**
     * Number of vibrations, shown as "N times" by updateDurationText and sent as the vibrate
     * number of the test notification.
     */
    public int vibrationCount = 1;
    /**
     * Vibration length in milliseconds, shown by updateLengthText and sent with the custom-values
     * flag of UserPreferences.
     */
    public int vibrationLength = 400;
    /**
     * Pause between vibrations in milliseconds, shown by updateDelayText and sent the same way as
     * the length.
     */
    public int vibrationDelay = 500;

    /**
     * Where the icon bitmap comes from: 0 is the app icon, 1 is a file name inside the pictures
     * directory, and 2 is the URI string returned for request 10052. updateIconPreview draws
     * nothing new for any other value.
     */
    public int iconType;
    /**
     * Meaning depends on iconType: empty for the default, a bare file name for type 1 and a URI
     * string for type 2. onCreate resets it to "" before restoreState runs.
     */
    public String iconFileName;
    /**
     * Whether a picture is attached. It drives the visibility of the picture view. When it is
     * false, the test action also clears picturePath.
     */
    public boolean hasPicture;
    /**
     * Path of the PNG written after a crop, or null when no picture is chosen.
     * updatePicturePreview shows a placeholder for null.
     */
    public String picturePath;
    /**
     * Copied unchanged into the test notification. No method of this class assigns it.
     */
    public int extraMode;

    /** The theme setting changed: night mode follows it and the screen is built again. */
    @Override
    public void refreshTheme() {
        UiFormatter.applyNightMode(this);
        recreate();
    }

    /**
     * The licence screen answered: this screen has no purchase page of its own, so it tells that
     * the option is for pro users only.
     */
    @Override
    public void onLsResult(int resultCode) {
        UiHelper.showNotice(this, AppStrings.proOnlyMessage);
    }

    /**
     * Resolves both paths with getCanonicalPath, which removes "." and ".." segments and follows
     * links, then checks the prefix. The separator is appended so that a directory "/x/pics" does
     * not match a file "/x/pics2/a.png". If resolution throws an IOException, the method returns
     * false and the caller gives up.
     */
    private static boolean isInsideDir(File dir, File file) {
        try {
            String base = dir.getCanonicalPath();
            if (!base.endsWith(File.separator)) {
                base = base + File.separator;
            }
            return file.getCanonicalPath().startsWith(base);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Builds only a File handle named "cn_" plus a random UUID plus ".png" in the pictures
     * directory. Nothing is created on disk until something writes to it, and the UUID keeps
     * successive crops from overwriting each other.
     */
    public static File createTempImageFile(Context context) {
        return new File(
                BackupPaths.getPicturesDir(context),
                "cn_" + UUID.randomUUID().toString() +
                        ".png");
    }

    /**
     * Shows the intensity, duration and delay rows only while the vibration switch is on. The
     * vibrate-before row is shown only when UserPreferences is available and reports version 6.
     * onCreate and updateViewVisibility set the vibrate-before row again afterwards, so whichever
     * of them runs last decides its visibility.
     */
    public final void updateVibrationVisibility() {
        if (((CompoundButton) findViewById(R.id.switchVibrationEnable)).isChecked()) {
            UiHelper.setVisibilityWithLine(View.VISIBLE, findViewById(R.id.relativeVibrationIntensity));
            UiHelper.setVisibilityWithLine(View.VISIBLE, findViewById(R.id.relativeVibrationDuration));
            UiHelper.setVisibilityWithLine(View.VISIBLE, findViewById(R.id.relativeVibrationDelay));
            UserPreferences userPreferences = UserPreferences.getInstance(getApplicationContext());
            if (userPreferences != null && userPreferences.isMiBandVersion6()) {
                UiHelper.setVisibilityWithLine(View.VISIBLE, findViewById(R.id.relativeVibrateBefore));
            } else {
                UiHelper.setVisibilityWithLine(View.GONE, findViewById(R.id.relativeVibrateBefore));
            }
        } else {
            UiHelper.setVisibilityWithLine(View.GONE, findViewById(R.id.relativeVibrationIntensity));
            UiHelper.setVisibilityWithLine(View.GONE, findViewById(R.id.relativeVibrationDuration));
            UiHelper.setVisibilityWithLine(View.GONE, findViewById(R.id.relativeVibrationDelay));
            UiHelper.setVisibilityWithLine(View.GONE, findViewById(R.id.relativeVibrateBefore));
        }
    }

    /**
     * Returns the iconCode of the NotificationIcon selected in the spinner. A missing spinner, no
     * selection, or any exception, such as a cast failure, falls back to ICON_TYPE_DEFAULT.
     */
    public final int getSelectedIconType() {
        try {
            Spinner spinnerIcon = findViewById(R.id.spinnerIcon);
            if (spinnerIcon != null) {
                NotificationIcon notificationIcon = (NotificationIcon) spinnerIcon.getSelectedItem();
                if (notificationIcon != null)
                    return notificationIcon.iconCode;
            }
        } catch (Exception ignored) {
        }
        return ICON_TYPE_DEFAULT;
    }

    /**
     * Picks the label and the bitmap from iconType. BitmapFactory.decodeFile returns null rather
     * than throwing when it cannot decode a file, so a bad path empties the image view without
     * showing the toast.
     */
    public final void updateIconPreview() {
        ImageView imageView = findViewById(R.id.imageViewNotificationIcon);
        TextView textView = findViewById(R.id.textViewIconName);
        if (iconType == 0) {
            String iconName = "Default";
            try {
                // The first entry of this string array is the label for the default icon. If the
                // lookup fails, the literal "Default" stays.
                String[] iconNames = getResources().getStringArray(R.array.sleep_parser_level);
                iconName = iconNames[0];
            } catch (Exception ignored) {
            }

            textView.setText(iconName);
            imageView.setImageBitmap(AppUtils2.getAppIconBitmap(getApplicationContext(), getPackageName()));
        } else if (iconType == 2) {
            textView.setText(getString(R.string.app_custom_title));
            try {
                // For type 2, the stored URI string is passed as a file path.
                imageView.setImageBitmap(BitmapFactory.decodeFile(iconFileName));
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(getApplicationContext(), "Failed to retrieve custom icon", Toast.LENGTH_LONG).show();
            }
        } else if (iconType == 1) {
            textView.setText(getString(R.string.gallery));
            try {
                File myDir = BackupPaths.getPicturesDir(getApplicationContext());
                // For type 1, the stored name is resolved against the pictures directory, so only
                // a bare file name is expected here.
                imageView.setImageBitmap(BitmapFactory.decodeFile(new File(myDir, iconFileName).getAbsolutePath()));
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(getApplicationContext(), "Failed to retrieve custom icon", Toast.LENGTH_LONG).show();
            }
        }
    }

    public final void updatePicturePreview() {
        // Visibility is set before the null check, so a hidden view still gets the placeholder
        // when there is no picture.
        findViewById(R.id.imageViewPicture).setVisibility(hasPicture ? View.VISIBLE : View.GONE);
        ImageView imageView = findViewById(R.id.imageViewPicture);
        if (picturePath == null) {
            imageView.setImageResource(R.drawable.picture_choose);
            return;
        }
        // The load only starts while UiFormatter.isActivityAlive reports the activity usable.
        // Starting a Glide load for a destroyed activity would throw.
        if (UiFormatter.isActivityAlive(this)) {
            // Skip the cache so the current picture file is always reloaded
            com.bumptech.glide.Glide.with(this).load(Uri.fromFile(BackupPaths.getFile(picturePath))).apply(com.bumptech.glide.request.RequestOptions.diskCacheStrategyOf(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE).signature(new com.bumptech.glide.signature.ObjectKey(String.valueOf(System.currentTimeMillis())))).into(imageView);
        }
    }

    /**
     * Draws the LED colour as a filled, anti-aliased circle instead of a flat background. The
     * background is cleared first so only the circle shows.
     */
    public final void updateColorPreview() {
        ImageView imageView = findViewById(R.id.colorLEDPreview);
        imageView.setBackgroundColor(Color.TRANSPARENT);

        float[] hsv = {0.0f, 0.0f, 1.0f};
        // colorToHSV overwrites all three slots, so the starting values of the array do not
        // matter. HSVToColor returns a fully opaque colour, so any alpha in ledColor is dropped
        // from the preview.
        Color.colorToHSV(ledColor, hsv);

        Paint paint = new Paint();
        paint.setColor(Color.HSVToColor(hsv));
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        // The bitmap is a 50dp square and the circle has a 25dp radius centred at 25dp, so the
        // circle fills it edge to edge. At a density factor of 2, that is a 100×100 px bitmap with
        // a circle of radius 50 at (50, 50).
        Bitmap bitmap = Bitmap.createBitmap(AppUtils2.dpToPx(this, 50), AppUtils2.dpToPx(this, 50), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawCircle(AppUtils2.dpToPx(this, 25), AppUtils2.dpToPx(this, 25), AppUtils2.dpToPx(this, 25), paint);

        BitmapDrawable dr = new BitmapDrawable(getResources(), bitmap);
        imageView.setImageDrawable(dr);
    }

    /**
     * This method and the next two write a field value followed by its localized unit, for example
     * "3 times" or "400 msec". The pickers bound in onCreate are given the same text views.
     */
    public final void updateDurationText() {
        TextView textView = this.findViewById(R.id.textViewVibrationDurationCountTimes);
        textView.setText(vibrationCount + " " + getString(R.string.times));
    }

    public final void updateLengthText() {
        TextView textView = this.findViewById(R.id.textViewVibrationLengthMsec);
        textView.setText(vibrationLength + " " + getString(R.string.msec));
    }

    public final void updateDelayText() {
        TextView textView = this.findViewById(R.id.textViewVibrationDelayMsec);
        textView.setText(vibrationDelay + " " + getString(R.string.msec));
    }

    /**
     * Dispatches on the request code. Only 203 acts when the result is not OK, because cancelling
     * a crop removes the picture.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10052 && (resultCode == RESULT_OK)) {
            iconType = 2;
            // The returned content URI is kept as a string and marked as type 2, which
            // updateIconPreview then reads.
            iconFileName = String.valueOf(data.getData());
            updateIconPreview();
        } else if (requestCode == 10053 && (resultCode == RESULT_OK)) {
            // The picture arrives as a URL in the "image" extra, and "imageType" becomes the file
            // extension.
            String picture = data.getStringExtra("image");
            final String imageType = data.getStringExtra("imageType");

            Toast.makeText(getApplicationContext(), this.getString(R.string.new_app_downloading), Toast.LENGTH_SHORT).show();

            File myDir = BackupPaths.getPicturesDir(getApplicationContext());
            // The timestamp makes the name unique for each pick. Because the extension comes from
            // the result intent, the containment check below rejects any name that would leave the
            // pictures directory.
            String fileName = "notify_pic_" + System.currentTimeMillis() + "." + imageType;
            final File m_f = new File(myDir, fileName);
            if (!isInsideDir(myDir, m_f)) {
                return;
            }
            // Any stale file with the same name is removed before the download writes a new one.
            if (m_f.exists()) {
                m_f.delete();
            }

            HttpClient httpClient = new HttpClient();
            HttpRequest2.Builder requestBuilder = new HttpRequest2.Builder();
            requestBuilder.url(picture.replace("https://", "http://"));
            Supplier userAgentSupplier = AppStrings.userAgentSupplier;
            requestBuilder.header("User-Agent", new UserAgent(11).toString());
            requestBuilder.get();
            HttpRequest2 request = requestBuilder.build();
            // The request runs asynchronously. The response goes to a TaskDispatcher that is given
            // this activity and the target file.
            new HttpCall(httpClient, request, false)
                    .enqueue(new TaskDispatcher(12, this, m_f));

        } else if (requestCode == 10074 && (resultCode == RESULT_OK)) {
            String picture = data.getStringExtra("image");
            String imageType = data.getStringExtra("imageType");

            Toast.makeText(getApplicationContext(), this.getString(R.string.loading), Toast.LENGTH_SHORT).show();

            // Work for request 10074 runs on a plain background thread so the UI thread is not
            // blocked. TaskRunnable12 receives the picture value.
            new Thread(new TaskRunnable12(16, this, picture)).start();
        }  else if (requestCode == 203) {
            // handle result of the image crop
            CropResult cropResult = null;
            if (data != null) {
                // The crop library returns its result as a Parcelable under this extra key.
                cropResult = data.getParcelableExtra("CROP_IMAGE_EXTRA_RESULT");
            }
            if (resultCode == RESULT_OK) {
                try {
                    Uri imageUri = cropResult.resultUri;
                    InputStream inputStream = getContentResolver().openInputStream(imageUri);
                    // The cropped image is decoded fully into memory before it is scaled.
                    Bitmap selectedImage = BitmapFactory.decodeStream(inputStream);

                    Toast.makeText(getApplicationContext(), this.getString(R.string.loading), Toast.LENGTH_SHORT).show();

                    // The previous picture file is deleted before the new one is written, so only
                    // one notification picture stays on disk. A failed delete is ignored.
                    if (picturePath != null) {
                        try {
                            BackupPaths.getFile(picturePath).delete();
                        } catch (Exception ignored) {
                        }
                    }

                    ImageSource customBackgroundProtocol = ResourceUtils.createProtocol(UserPreferences.getInstance(getApplicationContext()));

                    // The target size comes from the image description for the connected band.
                    // Without one, it falls back to 120×240. A 1000×1000 crop therefore becomes
                    // 120×240, stretched without keeping the aspect ratio and without filtering.
                    int width = customBackgroundProtocol != null
                            ? customBackgroundProtocol.width
                            : 120;
                    int height = customBackgroundProtocol != null
                            ? customBackgroundProtocol.height
                            : 240;
                    Bitmap aspect = Bitmap.createScaledBitmap(selectedImage, width, height, false);
                    File file = createTempImageFile(getApplicationContext());
                    FileOutputStream out = new FileOutputStream(file);
                    // PNG is lossless, so the quality argument of 90 has no effect for this
                    // format.
                    aspect.compress(Bitmap.CompressFormat.PNG, 90, out);
                    out.close();

                    // The path is taken only after the file is written. On any exception the
                    // fields keep their earlier values and the stack trace is printed.
                    picturePath = Uri.fromFile(file).getPath();
                    hasPicture = true;

                    updatePicturePreview();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // A cancelled or failed crop detaches the picture entirely, and the preview falls
                // back to hidden with a placeholder.
                hasPicture = false;
                picturePath = null;
                updatePicturePreview();
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The order below matters. The intent is read first, the layout is set before any
        // findViewById, defaults are set before restoreState, and the visibility methods run last
        // so their rules override earlier settings.
        super.onCreate(savedInstanceState);

        if (getIntent() != null) {
            // Must be set before the menu and the visibility methods read it.
            notifyFriendMode = getIntent().getBooleanExtra("notifyFriendMode", false);
        }

        UiFormatter.applyOrientationAndLocale(this);
        LocaleIntentHelper.checkIntent(getIntent());
        // The plugin bundle extra is checked together with the intent itself.
        LocaleIntentHelper.checkBundle(getIntent().getBundleExtra("com.twofortyfouram.locale.intent.extra.BUNDLE"));

        setContentView(R.layout.activity_custom_notification);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        getSupportActionBar().setTitle(getString(R.string.tasker_title));
        int primaryDark = ContextCompat.getColor(this, R.color.toolbarTab);
        AppUtils2.setStatusBarColor(getWindow(), primaryDark, false);
        toolbar.setBackgroundColor(primaryDark);

        // The floating action button from the shared layout is not used on this screen.
        findViewById(R.id.fabButton).setVisibility(View.GONE);

        UserPreferences userPreferences = UserPreferences.getInstance(getApplicationContext());

        Spinner spinnerIcon = findViewById(R.id.spinnerIcon);
        if (spinnerIcon != null) {
            // The spinner lists only the icons that NotificationIcon reports as available for the
            // current preferences.
            spinnerIcon.setAdapter(new IconSpinnerAdapter(this, R.layout.list_row_workout_type,
                    NotificationIcon.getAvailableIcons(userPreferences)));
        }

        CompoundButton switchDisplayNumber = (CompoundButton) findViewById(R.id.switchDisplayNumber);
        if (switchDisplayNumber != null) {
            // Each switch gets a listener with its own index, then its dependent fields are set
            // once to match the starting state.
            switchDisplayNumber.setOnCheckedChangeListener(new SwitchChangeListener(this, 2));
            updateDisplayNumberVisibility();
        }

        CompoundButton switchDisplayText = (CompoundButton) findViewById(R.id.switchDisplayText);
        if (switchDisplayText != null) {
            switchDisplayText.setOnCheckedChangeListener(new SwitchChangeListener(this, 3));
            updateDisplayTextVisibility();
        }

        CompoundButton switchDisplayCustomTitle = (CompoundButton) findViewById(R.id.switchDisplayCustomTitle);
        if (switchDisplayCustomTitle != null) {
            switchDisplayCustomTitle.setOnCheckedChangeListener(new SwitchChangeListener(this, 4));
            updateCustomTitleVisibility();
        }

        Spinner spinnerDisplayTextIconType = (Spinner) findViewById(R.id.spinnerDisplayTextIconType);
        // The same index-based listener pattern is used for the text icon type spinner. The
        // duration fields are set right after to match the starting selection.
        UiFormatter.setSpinnerListener(spinnerDisplayTextIconType, new SpinnerItemListener(this, 3));
        updateDisplayTextDurationVisibility();

        // Ties the label and the hint to the switch, so tapping either one also toggles it.
        UiHelper.bindSwitchToggleBoth(findViewById(R.id.textViewDisplayNumber), findViewById(R.id.textViewDisplayNumberHint), findViewById(R.id.switchDisplayNumber));
        UiHelper.bindSwitchToggleBoth(findViewById(R.id.textViewDisplayText), findViewById(R.id.textViewDisplayTextHint), findViewById(R.id.switchDisplayText));

        // Each vibration row opens a count picker. The getter and setter indexes select which
        // field, among count, length and delay, is read and written, and the picker writes its
        // result with the unit into the given text view.
        UiHelper.KIND_24.bindCountClickDefault(findViewById(R.id.relativeVibrationIntensity),
                CustomNotificationActivity2.this, getString(R.string.times), new IndexedIntGetter(this, 1), new IndexedIntSetter(this, 2),
                findViewById(R.id.textViewVibrationDurationCountTimes), getString(R.string.times));
        UiHelper.KIND_24.bindCountClickDefault(findViewById(R.id.relativeVibrationDuration),
                CustomNotificationActivity2.this, getString(R.string.msec), new IndexedIntGetter(this, 2), new IndexedIntSetter(this, 3),
                findViewById(R.id.textViewVibrationLengthMsec), getString(R.string.msec));
        UiHelper.KIND_24.bindCountClickDefault(findViewById(R.id.relativeVibrationDelay),
                CustomNotificationActivity2.this, getString(R.string.msec), new IndexedIntGetter(this, 3), new IndexedIntSetter(this, 0),
                findViewById(R.id.textViewVibrationDelayMsec), getString(R.string.msec));
        // The vibration switch starts off and its change listener refreshes the dependent rows.
        // updateVibrationVisibility applies the starting state immediately.
        UiHelper.bindCheckBoxWithRunnable(findViewById(R.id.relativeEnableVibration),
                findViewById(R.id.switchVibrationEnable), Boolean.FALSE, new SwitchChangeListener(this, 0), null);
        updateVibrationVisibility();

        UiHelper.bindCheckBox(findViewById(R.id.relativeVibrateBefore),
                findViewById(R.id.switchDisableTaskerVibrateBefore), false);

        // Defaults are assigned before restoreState so that restored values replace them, not the
        // other way round.
        iconType = ICON_TYPE_DEFAULT;
        iconFileName = "";

        findViewById(R.id.relativeIconBitmap).setOnClickListener(new ViewClickListener(this, 0));
        updateIconPreview();

        findViewById(R.id.relativeColor).setOnClickListener(new ViewClickListener(this, 1));

        // On bands without the customized notification flag, and either with an unknown source or
        // an invalid auth key, the bitmap icon row is swapped for the second icon row. The
        // vibrate-before row is shown in this case. updateViewVisibility may change that again
        // later.
        if (!userPreferences.isNotificationCustomizedEverest() && (!userPreferences.isKnownBandSource() || userPreferences.isMiBandAuthKeyInvalid())) {
            UiHelper.setVisibilityWithLine(View.GONE, findViewById(R.id.relativeIconBitmap));
            UiHelper.setVisibilityWithLine(View.VISIBLE, findViewById(R.id.relativeIconV2));
            findViewById(R.id.relativeVibrateBefore).setVisibility(View.VISIBLE);
        } else {
            UiHelper.setVisibilityWithLine(View.VISIBLE, findViewById(R.id.relativeIconBitmap));
            UiHelper.setVisibilityWithLine(View.GONE, findViewById(R.id.relativeIconV2));
            findViewById(R.id.relativeVibrateBefore).setVisibility(View.GONE);
        }

        // The bundle may be null on first creation. Subclasses fill the fields and widgets here.
        restoreState(savedInstanceState);

        // Bound after restoreState so that the switch starts from the restored hasPicture.
        UiHelper.bindCheckBoxWithRunnable(findViewById(R.id.relativePicture),
                findViewById(R.id.switchPicture), hasPicture, new SwitchChangeListener(this, 1), null);
        updatePicturePreview();

        // Tapping the picture starts the picking flow handled by the listener, whose results come
        // back through onActivityResult.
        findViewById(R.id.imageViewPicture).setOnClickListener(new ClickActionListener(2, this, userPreferences));

        // The text-effect picker offers five labelled options and starts at index 0. The chosen
        // index is written through the setter and its label into the value text view.
        UiHelper.bindOptionPicker(CustomNotificationActivity2.this,
                findViewById(R.id.relativeDisplayTextEffect), new IndexedIntGetter(this, 0),
                new String[]{getString(R.string.bmi_zone2_title), getString(R.string.text_effect_one_char),
                        getString(R.string.text_effect_one_word), getString(R.string.text_effect_one_row),
                        getString(R.string.text_effect_one_row_collapsed)}, 0, findViewById(R.id.textViewDisplayTextEffectValue),
                new IndexedIntSetter(this, 1));

        // The picture and text-effect rows are only offered when BandUtils.isLimitedByFeatures
        // returns true.
        if (BandUtils.isLimitedByFeatures(userPreferences)) {
            UiHelper.setVisibilityWithLine(View.VISIBLE, findViewById(R.id.relativePicture));
            UiHelper.setVisibilityWithLine(View.VISIBLE, findViewById(R.id.relativeDisplayTextEffect));
        } else {
            UiHelper.setVisibilityWithLine(View.GONE, findViewById(R.id.relativePicture));
            UiHelper.setVisibilityWithLine(View.GONE, findViewById(R.id.relativeDisplayTextEffect));
        }

        // Runs after all the row setup above, so its advanced-mode and band rules decide the final
        // visibility.
        updateViewVisibility();

        if (notifyFriendMode) {
            (findViewById(R.id.scrollViewMain)).post(new HeartModeTutorialRunnable(this));
        }

        // Views tagged "proBand" inside the scroll view are hidden when PackageChecker reports the
        // state for slot 90. Inside that case, views tagged "addon23Band" are also hidden when
        // PackageBroadcaster reports the state for slot 89.
        if (new PackageChecker().resolveState(this) == PackageChecker.slotIndexed(90)) {
            UiFormatter.setVisibilityForAll(View.GONE, AppUtils2.findViewsWithTag((ViewGroup) findViewById(R.id.scrollViewMain), "proBand"));

            if (new PackageBroadcaster().computeResult(this) == PackageBroadcaster.slotIndexed(89)) {

                UiFormatter.setVisibilityForAll(View.GONE, AppUtils2.findViewsWithTag((ViewGroup) findViewById(R.id.scrollViewMain), "addon23Band"));
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        MenuInflater menuInflater = getMenuInflater();
        // Notify-friend mode uses its own menu, which carries the share-target items that
        // onPrepareOptionsMenu and selectShareTarget update.
        if (notifyFriendMode) {
            menuInflater.inflate(R.menu.menu_notify_friend, menu);
        } else {
            menuInflater.inflate(R.menu.menu_custom_notification, menu);
        }
        return true;
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is handled here without calling super for this key. Either the confirmation dialog
        // listeners or the direct saveSettings and finish decide what happens next.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The dialog asks whether to save, unless the screen is in notify-friend mode or the
            // user turned the confirmation off. In those cases the screen saves and closes at
            // once.
            if (!notifyFriendMode && !UserPreferences.getInstance(getApplicationContext()).isDisableSaveConfirmation()) {
                new MaterialAlertDialogBuilder(CustomNotificationActivity2.this)
                        .setTitle(this.getString(R.string.alert_save_settings))
                        .setPositiveButton(this.getString(android.R.string.yes), new DialogClickListener3(this, 1))
                        .setNegativeButton(this.getString(android.R.string.no), new DialogClickListener3(this, 0))
                        .show();
            } else {
                saveSettings();
                finish();
            }
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The new checked state is stored as a preference, so both the menu and
            // updateViewVisibility read the same advanced-mode value.
            case R.id.action_advanced_mode:
                item.setChecked(!item.isChecked());
                PreferenceStore.INSTANCE.putBoolean(getApplicationContext(), "customNotificationAdvMode", item.isChecked());
                updateViewVisibility();
                return true;
            case R.id.action_app_test: {
                // The test reads the live widgets, not saved data, so unsaved edits are tried out
                // directly.
                boolean disableLED = ((CompoundButton) findViewById(R.id.switchDisableTaskerLED)).isChecked();
                boolean vibrationEnable = ((CompoundButton) findViewById(R.id.switchVibrationEnable)).isChecked();
                boolean vibrateBefore = vibrationEnable && ((CompoundButton) findViewById(R.id.switchDisableTaskerVibrateBefore)).isChecked();

                // Each number field falls back to 1 when it is empty or not a number.
                int countFlash = 1;
                try {
                    countFlash = Integer.parseInt(((EditText) findViewById(R.id.editTextNumberFlash)).getText().toString());
                } catch (Exception ignored) {
                }

                // This local value holds the spinner's icon code. The field this.iconType, the
                // bitmap source, is read separately further down.
                int iconType = getSelectedIconType();

                int iconRepeat = 1;
                try {
                    iconRepeat = Integer.parseInt(((EditText) findViewById(R.id.editTextIconRepeat)).getText().toString());
                } catch (Exception ignored) {
                }

                int displayNumberCount = 1;
                try {
                    displayNumberCount = Integer.parseInt(((EditText) findViewById(R.id.editTextDisplayNumber)).getText().toString());
                } catch (Exception ignored) {
                }
                boolean displayNumberEnable = ((CompoundButton) findViewById(R.id.switchDisplayNumber)).isChecked();

                int displayTextDuration = 1;
                try {
                    displayTextDuration = Integer.parseInt(((EditText) findViewById(R.id.editTextDisplayTextDuration)).getText().toString());
                } catch (Exception ignored) {
                }
                boolean displayText = ((CompoundButton) findViewById(R.id.switchDisplayText)).isChecked();
                String displayTextValue = ((EditText) findViewById(R.id.editTextDisplayText)).getText().toString();
                int displayTextIcon = ((Spinner) findViewById(R.id.spinnerDisplayTextIconType)).getSelectedItemPosition();

                boolean enableCustomTitle = ((CompoundButton) findViewById(R.id.switchDisplayCustomTitle)).isChecked();
                String customTitle = ((EditText) findViewById(R.id.editTextDisplayCustomTitle)).getText().toString();

                UserPreferences userPreferences = UserPreferences.getInstance(getApplicationContext());

                NotificationRule customNotification = new CustomNotification("test");

                // The switch means "disable LED", so a checked switch sends flash as 0 and
                // vibrate-with-LED as false.
                customNotification.setFlashEnabled(disableLED ? 0 : 1);
                customNotification.setBandColour(ledColor);
                customNotification.setFlashNumber(countFlash);

                customNotification.setVibrateEnabled(vibrationEnable ? 1 : 0);
                customNotification.setVibrateNumber(vibrationCount);

                customNotification.setNotifyMode(1);

                customNotification.setTypeAppNotification();

                customNotification.setRemindInterval(0, true);
                customNotification.setVibrateLength(vibrationLength, userPreferences.isCustomValuesEnabled());
                customNotification.setVibrateDelay(vibrationDelay, userPreferences.isCustomValuesEnabled());

                customNotification.setDisplayNumber(displayNumberCount);
                customNotification.setDisplayNumberEnabled(displayNumberEnable);
                customNotification.setDisplayTextIconDuration(displayTextDuration);
                customNotification.setDisplayTextEnabled(displayText);
                if (userPreferences.isNotificationCustomizedEverest()) {
                    customNotification.setDisplayTextEnabled(displayText);
                }
                customNotification.setDisplayText(displayTextValue);
                customNotification.setNotificationText(displayTextValue);
                customNotification.setDisplayTextIconType(displayTextIcon);

                customNotification.setContentMode(1);

                customNotification.setPriority(2);
                customNotification.setDelayMode(0);

                // Custom vibration is used only on version 6. With vibration on and vibrate-before
                // checked, it is placed before the notification; with vibrate-before off, it
                // follows only if vibration is enabled. On other versions it is always off.
                if (userPreferences.isMiBandVersion6()) {
                    if (vibrateBefore) {
                        customNotification.setAddCustomVibrationBefore(true);
                        customNotification.setAddCustomVibration(false);
                    } else {
                        customNotification.setAddCustomVibrationBefore(false);
                        customNotification.setAddCustomVibration(vibrationEnable);

                    }
                } else {
                    customNotification.setAddCustomVibration(false);
                }
                customNotification.setVibratePatternMode(0);
                customNotification.setVibrateWithLED(!disableLED);

                customNotification.setIconMode2(iconType);
                customNotification.setDisplayTextIconType(iconType);
                customNotification.setIconRepeat(iconRepeat + 0);
                customNotification.setIconBitmapType(this.iconType);
                customNotification.setIconBitmapPath(iconFileName);

                customNotification.setVibrateLength(vibrationLength, userPreferences.isCustomValuesEnabled());
                customNotification.setVibrateDelay(vibrationDelay, userPreferences.isCustomValuesEnabled());
                customNotification.setVibrateNumber(vibrationCount + 0);

                // The custom title is sent only on the three band families that show it. This
                // matches the rule in updateDisplayTextVisibility.
                if (userPreferences.isBipFamilyBand2() || userPreferences.isAnyBandFeatureSupportedAlt() || userPreferences.isSpecialBand()) {
                    customNotification.setDisplayCustomTitleEnabled(enableCustomTitle);
                    customNotification.setDisplayTitle(customTitle);
                    customNotification.setDisplayTitle(customTitle);
                }

                customNotification.setIconBitmapType(this.iconType);
                customNotification.setIconBitmapPath(iconFileName);

                // This clears the field itself, not only the value that is sent, so a picture that
                // was switched off is dropped from the screen state too.
                if (!hasPicture) {
                    picturePath = null;
                }
                customNotification.setPictureCustomUri(picturePath);

                customNotification.setExtraMode(extraMode);

                // The notification is sent as a Parcelable extra on an intent created for this
                // fixed identifier, and AppUtils2 delivers it.
                Intent intent = AppUtils2.createIntent("25e2dc3e-a50e-422d-bd2b-0006e4e5c992");
                intent.putExtra("app", (Parcelable) customNotification);
                AppUtils2.sendIntent(getApplicationContext(), intent);


            }
            return true;
            case android.R.id.home:
                // Saves without calling finish here.
                saveSettings();
                return true;
            case R.id.action_help:
                // Help exists only in notify-friend mode. In the other mode the item is consumed
                // without doing anything.
                if (notifyFriendMode) {
                    NotifyFriendHelp.openNotifyFriendHelp(this);
                }
                return true;
            case R.id.action_whatsapp_share:
                // Each share item passes its current checked state, and selectShareTarget treats a
                // checked item as a request to clear the selection.
                selectShareTarget(R.id.action_whatsapp_share, item.isChecked());
                return true;
            case R.id.action_telegram_share:
                selectShareTarget(R.id.action_telegram_share, item.isChecked());
                return true;
            case R.id.action_signal_share:
                selectShareTarget(R.id.action_signal_share, item.isChecked());
                return true;
            case R.id.action_messenger_share:
                selectShareTarget(R.id.action_messenger_share, item.isChecked());
                return true;
            case R.id.action_wechat_share:
                selectShareTarget(R.id.action_wechat_share, item.isChecked());
                return true;
            case R.id.action_snapchat_share:
                selectShareTarget(R.id.action_snapchat_share, item.isChecked());
                return true;

        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final boolean onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        UserPreferences userPreferences = UserPreferences.getInstance(getApplicationContext());
        // action_advanced_mode is looked up in either mode, so both menu resources must contain
        // it.
        boolean advMode = PreferenceStore.INSTANCE.getBoolean(getApplicationContext(), "customNotificationAdvMode");
        menu.findItem(R.id.action_advanced_mode).setChecked(advMode);
        if (userPreferences.isSpecialBand()) {
            menu.findItem(R.id.action_advanced_mode).setVisible(false);
        }
        if (notifyFriendMode) {
            // Each share item is checked when the stored "notifyFriendShare" string equals that
            // app's package name. An empty stored value leaves all of them unchecked.
            boolean whatsappMode = PreferenceStore.getString(getApplicationContext(), "notifyFriendShare").equals(AppStrings.whatsappPackage.get());
            boolean telegramMode = PreferenceStore.getString(getApplicationContext(), "notifyFriendShare").equals(AppStrings.telegramPackage.get());
            boolean signalMode = PreferenceStore.getString(getApplicationContext(), "notifyFriendShare").equals(AppStrings.signalPackage.get());
            boolean messengerMode = PreferenceStore.getString(getApplicationContext(), "notifyFriendShare").equals(AppStrings.messengerPackage.get());
            boolean wechatMode = PreferenceStore.getString(getApplicationContext(), "notifyFriendShare").equals(AppStrings.wechatPackage.get());
            boolean snapchatMode = PreferenceStore.getString(getApplicationContext(), "notifyFriendShare").equals(AppStrings.snapchatPackage.get());
            menu.findItem(R.id.action_whatsapp_share).setChecked(whatsappMode);
            menu.findItem(R.id.action_telegram_share).setChecked(telegramMode);
            menu.findItem(R.id.action_signal_share).setChecked(signalMode);
            menu.findItem(R.id.action_messenger_share).setChecked(messengerMode);
            menu.findItem(R.id.action_wechat_share).setChecked(wechatMode);
            menu.findItem(R.id.action_snapchat_share).setChecked(snapchatMode);

            menu.findItem(R.id.action_whatsapp_share).setTitle(getString(R.string.share_directly_on) + " Whatsapp");
            menu.findItem(R.id.action_telegram_share).setTitle(getString(R.string.share_directly_on) + " Telegram");
            menu.findItem(R.id.action_signal_share).setTitle(getString(R.string.share_directly_on) + " Signal");
            menu.findItem(R.id.action_messenger_share).setTitle(getString(R.string.share_directly_on) + " Messenger");
            menu.findItem(R.id.action_wechat_share).setTitle(getString(R.string.share_directly_on) + " WeChat");
            menu.findItem(R.id.action_snapchat_share).setTitle(getString(R.string.share_directly_on) + " Snapchat");

            // Share targets whose package is not installed are hidden rather than disabled.
            if (!AppUtils2.isPackageInstalled(this, (String) AppStrings.whatsappPackage.get())) {
                menu.findItem(R.id.action_whatsapp_share).setVisible(false);
            }
            if (!AppUtils2.isPackageInstalled(this, (String) AppStrings.telegramPackage.get())) {
                menu.findItem(R.id.action_telegram_share).setVisible(false);
            }
            if (!AppUtils2.isPackageInstalled(this, (String) AppStrings.signalPackage.get())) {
                menu.findItem(R.id.action_signal_share).setVisible(false);
            }
            if (!AppUtils2.isPackageInstalled(this, (String) AppStrings.messengerPackage.get())) {
                menu.findItem(R.id.action_messenger_share).setVisible(false);
            }
            if (!AppUtils2.isPackageInstalled(this, (String) AppStrings.wechatPackage.get())) {
                menu.findItem(R.id.action_wechat_share).setVisible(false);
            }
            if (!AppUtils2.isPackageInstalled(this, (String) AppStrings.snapchatPackage.get())) {
                menu.findItem(R.id.action_snapchat_share).setVisible(false);
            }
        }
        // Stored after preparation so selectShareTarget and clearShareSelection can update the
        // checks later.
        this.menu = menu;

        return true;
    }

    /**
     * Called once from onCreate with the possibly null saved bundle. It runs after the default
     * icon values are set and before the picture switch is bound to hasPicture.
     */
    public abstract void restoreState(Bundle savedInstanceState);

    /**
     * Called on the home arrow, and on back when no confirmation is shown. It must persist the
     * fields and widget values the subclass owns.
     */
    public abstract void saveSettings();

    /**
     * An empty stored value means no share target. The checked states of all six items are reset
     * to match.
     */
    public final void clearShareSelection() {
        PreferenceStore.INSTANCE.putString(getApplicationContext(), "notifyFriendShare", "");
        menu.findItem(R.id.action_whatsapp_share).setChecked(false);
        menu.findItem(R.id.action_telegram_share).setChecked(false);
        menu.findItem(R.id.action_signal_share).setChecked(false);
        menu.findItem(R.id.action_messenger_share).setChecked(false);
        menu.findItem(R.id.action_wechat_share).setChecked(false);
        menu.findItem(R.id.action_snapchat_share).setChecked(false);
    }

    /**
     * Re-applies the advanced-mode and band rules to the rows. It runs at the end of onCreate and
     * after each advanced-mode toggle.
     */
    public final void updateViewVisibility() {
        boolean advMode = PreferenceStore.INSTANCE.getBoolean(getApplicationContext(), "customNotificationAdvMode");

        UserPreferences userPreferences = UserPreferences.getInstance(getApplicationContext());

        // Without LED support, the colour and flash rows are hidden in every mode.
        if (!userPreferences.isLedSupported()) {
            UiHelper.setVisibilityWithLine(View.GONE, findViewById(R.id.relativeColor));
            UiHelper.setVisibilityWithLine(View.GONE, findViewById(R.id.relativeEnableFlash));
            UiHelper.setVisibilityWithLine(View.GONE, findViewById(R.id.relativeFlashDuration));
        }

        // In this branch the vibration switch row is always shown. Icon repeat, the display-text
        // container and vibrate-before follow advanced mode, and display number stays hidden.
        if (userPreferences.isMiBandVersion6() || notifyFriendMode) {

            UiHelper.setVisibilityWithLine(View.VISIBLE, findViewById(R.id.relativeEnableVibration));

            UiHelper.setVisibilityWithLine(advMode ? View.VISIBLE : View.GONE, findViewById(R.id.relativeIconRepeat));
            if (advMode) {
                String token = RandomTokens.TOKEN;
            }
            UiHelper.setVisibilityWithLine(View.GONE, findViewById(R.id.relativeDisplayNumber));
            UiHelper.setVisibilityWithLine(View.VISIBLE, findViewById(R.id.relativeDisplayText));
            findViewById(R.id.containerDisplayTextData).setVisibility(advMode ? View.VISIBLE : View.GONE);
            UiHelper.setVisibilityWithLine(!advMode ? View.GONE : View.VISIBLE, findViewById(R.id.relativeVibrateBefore));
        } else {
            UiHelper.setVisibilityWithLine(View.GONE, findViewById(R.id.relativeIconV2));
            UiHelper.setVisibilityWithLine(View.GONE, findViewById(R.id.relativeIconRepeat));
            UiHelper.setVisibilityWithLine(View.GONE, findViewById(R.id.relativeDisplayNumber));
            UiHelper.setVisibilityWithLine(View.GONE, findViewById(R.id.relativeDisplayText));
            UiHelper.setVisibilityWithLine(View.GONE, findViewById(R.id.relativeVibrateBefore));
            // Without LED and outside version 6 or notify-friend mode, the vibration row is hidden
            // and its switch forced on, so vibration stays enabled.
            if (!userPreferences.isLedSupported()) {
                UiHelper.setVisibilityWithLine(View.GONE, findViewById(R.id.relativeEnableVibration));
                ((CompoundButton) findViewById(R.id.switchVibrationEnable)).setChecked(true);
            }
        }

        // Runs last, so the display-text switch can hide the container that the advanced-mode
        // branch just showed.
        updateDisplayTextVisibility();
    }

    /**
     * Shows the title field only while the custom-title switch is on. It runs once in onCreate and
     * then from the switch's listener.
     */
    public final void updateCustomTitleVisibility() {
        if (((CompoundButton) findViewById(R.id.switchDisplayCustomTitle)).isChecked()) {
            findViewById(R.id.editTextDisplayCustomTitle).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.editTextDisplayCustomTitle).setVisibility(View.GONE);
        }
    }

    /**
     * Shows the number field only while the switch is on. The second hint is hidden in both
     * branches.
     */
    public final void updateDisplayNumberVisibility() {
        if (((CompoundButton) findViewById(R.id.switchDisplayNumber)).isChecked()) {
            findViewById(R.id.editTextDisplayNumber).setVisibility(View.VISIBLE);
            UserPreferences userPreferences = UserPreferences.getInstance(getApplicationContext());
            userPreferences.getClass();
            String token = RandomTokens.TOKEN;
            findViewById(R.id.textViewDisplayNumberHint2).setVisibility(View.GONE);
        } else {
            findViewById(R.id.editTextDisplayNumber).setVisibility(View.GONE);
            findViewById(R.id.textViewDisplayNumberHint2).setVisibility(View.GONE);
        }
    }

    public final void updateDisplayTextDurationVisibility() {
        // Spinner position 1 hides the duration label and field. Every other position shows them.
        int selection = ((Spinner) findViewById(R.id.spinnerDisplayTextIconType)).getSelectedItemPosition();
        if (selection == 1) {
            findViewById(R.id.textViewDisplayTextIconDuration).setVisibility(View.GONE);
            findViewById(R.id.editTextDisplayTextDuration).setVisibility(View.GONE);
        } else {
            findViewById(R.id.textViewDisplayTextIconDuration).setVisibility(View.VISIBLE);
            findViewById(R.id.editTextDisplayTextDuration).setVisibility(View.VISIBLE);
        }
    }

    /**
     * The display-text container and custom-title row follow the switch. The custom-title row is
     * then forced hidden unless one of the three band checks used by the test action is true.
     */
    public final void updateDisplayTextVisibility() {
        UserPreferences userPreferences = UserPreferences.getInstance(getApplicationContext());
        if (((CompoundButton) findViewById(R.id.switchDisplayText)).isChecked()) {
            findViewById(R.id.containerDisplayTextData).setVisibility(View.VISIBLE);
            UiHelper.setVisibilityWithLine(View.VISIBLE, findViewById(R.id.relativeDisplayCustomTitle));
        } else {
            findViewById(R.id.containerDisplayTextData).setVisibility(View.GONE);
            UiHelper.setVisibilityWithLine(View.GONE, findViewById(R.id.relativeDisplayCustomTitle));
        }
        if (!userPreferences.isBipFamilyBand2() && !userPreferences.isAnyBandFeatureSupportedAlt() && !userPreferences.isSpecialBand()) {
            UiHelper.setVisibilityWithLine(View.GONE, findViewById(R.id.relativeDisplayCustomTitle));
        }
        boolean advMode = PreferenceStore.INSTANCE.getBoolean(getApplicationContext(), "customNotificationAdvMode");
        View findViewById = findViewById(R.id.containerDisplayTextIcon);
        if (advMode) {
            String token = RandomTokens.TOKEN;
        }
        // The text icon container is hidden whatever the advanced-mode value is.
        findViewById.setVisibility(View.GONE);
    }

    /**
     * Works as a toggle over the six share items. When the tapped item was already checked, the
     * selection is cleared. Otherwise its package name is stored and only that item is checked.
     * Tapping a checked Telegram item clears everything, while tapping an unchecked one stores the
     * Telegram package and unchecks the other five. It does nothing before the menu is prepared or
     * for an unknown id.
     */
    public final void selectShareTarget(int targetId, boolean isChecked) {
        if (menu != null) {
            if (targetId == R.id.action_whatsapp_share) {
                if (isChecked) {
                    clearShareSelection();
                } else {
                    PreferenceStore.INSTANCE.putString(getApplicationContext(), "notifyFriendShare", (String) AppStrings.whatsappPackage.get());
                    menu.findItem(R.id.action_whatsapp_share).setChecked(true);
                    menu.findItem(R.id.action_telegram_share).setChecked(false);
                    menu.findItem(R.id.action_signal_share).setChecked(false);
                    menu.findItem(R.id.action_messenger_share).setChecked(false);
                    menu.findItem(R.id.action_wechat_share).setChecked(false);
                    menu.findItem(R.id.action_snapchat_share).setChecked(false);
                }
            } else if (targetId == R.id.action_telegram_share) {
                if (isChecked) {
                    clearShareSelection();
                } else {
                    PreferenceStore.INSTANCE.putString(getApplicationContext(), "notifyFriendShare", (String) AppStrings.telegramPackage.get());
                    menu.findItem(R.id.action_whatsapp_share).setChecked(false);
                    menu.findItem(R.id.action_telegram_share).setChecked(true);
                    menu.findItem(R.id.action_signal_share).setChecked(false);
                    menu.findItem(R.id.action_messenger_share).setChecked(false);
                    menu.findItem(R.id.action_wechat_share).setChecked(false);
                    menu.findItem(R.id.action_snapchat_share).setChecked(false);
                }
            } else if (targetId == R.id.action_signal_share) {
                if (isChecked) {
                    clearShareSelection();
                } else {
                    PreferenceStore.INSTANCE.putString(getApplicationContext(), "notifyFriendShare", (String) AppStrings.signalPackage.get());
                    menu.findItem(R.id.action_whatsapp_share).setChecked(false);
                    menu.findItem(R.id.action_telegram_share).setChecked(false);
                    menu.findItem(R.id.action_signal_share).setChecked(true);
                    menu.findItem(R.id.action_messenger_share).setChecked(false);
                    menu.findItem(R.id.action_wechat_share).setChecked(false);
                    menu.findItem(R.id.action_snapchat_share).setChecked(false);
                }
            } else if (targetId == R.id.action_messenger_share) {
                if (isChecked) {
                    clearShareSelection();
                } else {
                    PreferenceStore.INSTANCE.putString(getApplicationContext(), "notifyFriendShare", (String) AppStrings.messengerPackage.get());
                    menu.findItem(R.id.action_whatsapp_share).setChecked(false);
                    menu.findItem(R.id.action_telegram_share).setChecked(false);
                    menu.findItem(R.id.action_signal_share).setChecked(false);
                    menu.findItem(R.id.action_messenger_share).setChecked(true);
                    menu.findItem(R.id.action_wechat_share).setChecked(false);
                    menu.findItem(R.id.action_snapchat_share).setChecked(false);
                }
            } else if (targetId == R.id.action_wechat_share) {
                if (isChecked) {
                    clearShareSelection();
                } else {
                    PreferenceStore.INSTANCE.putString(getApplicationContext(), "notifyFriendShare", (String) AppStrings.wechatPackage.get());
                    menu.findItem(R.id.action_whatsapp_share).setChecked(false);
                    menu.findItem(R.id.action_telegram_share).setChecked(false);
                    menu.findItem(R.id.action_signal_share).setChecked(false);
                    menu.findItem(R.id.action_messenger_share).setChecked(false);
                    menu.findItem(R.id.action_wechat_share).setChecked(true);
                    menu.findItem(R.id.action_snapchat_share).setChecked(false);
                }
            } else if (targetId == R.id.action_snapchat_share) {
                if (isChecked) {
                    clearShareSelection();
                } else {
                    PreferenceStore.INSTANCE.putString(getApplicationContext(), "notifyFriendShare", (String) AppStrings.snapchatPackage.get());
                    menu.findItem(R.id.action_whatsapp_share).setChecked(false);
                    menu.findItem(R.id.action_telegram_share).setChecked(false);
                    menu.findItem(R.id.action_signal_share).setChecked(false);
                    menu.findItem(R.id.action_messenger_share).setChecked(false);
                    menu.findItem(R.id.action_wechat_share).setChecked(false);
                    menu.findItem(R.id.action_snapchat_share).setChecked(true);
                }
            }
        }
    }

}
