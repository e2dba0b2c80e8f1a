/*
 * An Android settings screen that edits one notification rule, `app`, which comes from the base
 * activity. onCreate copies the rule's values into views and int fields, hooks each row to a
 * listener built from this activity and an integer code, and then syncs which dependent rows are
 * visible. The `update*` methods re-derive visibility or labels from a switch or a field, and can
 * be called again whenever a value changes. applyToApp writes the current controls and fields back
 * into a rule. applyTestSettings fills a smaller, preview-marked rule for a test notification.
 * setupExtraViews inflates the layout and hides whole boxes according to user preferences and
 * `isDarkTheme`.
 */
package com.mc.miband1.ui.appsettings;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.mc.amazfit1.R;
import com.mc.miband1.model.CallNotification;
import com.mc.miband1.model.CustomCall;
import com.mc.miband1.model.NotificationRule;
import com.mc.miband1.model.PlainNotification;
import com.mc.miband1.model.UserPreferences;

import unnamed.ActionRunnable2;
import unnamed.AppSettingsBaseActivity;
import unnamed.AppStrings;
import unnamed.AppUtils2;
import unnamed.BandUtils;
import unnamed.FocusChangeListener;
import unnamed.SettingValueSource;
import unnamed.SettingsClickListener6;
import unnamed.SettingsLongClickListener;
import unnamed.SpinnerItemListener;
import unnamed.StringUtils;
import unnamed.SwitchChangeListener2;
import unnamed.UiFormatter;
import unnamed.UiHelper;

public class AppSettingsZeppOSActivity
  extends AppSettingsBaseActivity
{
  public static final int DEFAULT_VALUE = 0;
  /**
   * Delay shown with a seconds unit in the bulk-notification row; loaded from and written back to
   * the rule's bulk-mode delay unchanged.
   */
  public int bulkCount;
  /**
   * How many times the icon repeats; a value of 2 or more is what makes the repeat-delay row
   * visible.
   */
  public int iconRepeatCount;
  /**
   * Icon repeat delay held in whole seconds; the rule stores milliseconds, so it is divided by
   * 1000 on load and multiplied by 1000 on save.
   */
  public int iconRepeatDelaySeconds;
  /**
   * Stored through setVibrateRepeat and shown with a "times" unit in the relativeRemindFixed row.
   */
  public int patternIndex;
  /**
   * Selects which reminder rows updateRemindViews shows: 0, 1 or 2.
   */
  public int remindMode;
  /**
   * 1 labels the app-name field as the notification title; any other value labels it as the
   * notification text.
   */
  public int appNameMode;
  /**
   * Index into the five-label text-effect picker that onCreate binds.
   */
  public int textEffect;
  
  /**
   * Returns false both when the view is absent from the layout and when it is INVISIBLE or GONE.
   */
  public final boolean isVisibleById(int id)
  {
    View view = findViewById(id);
    return (view != null) && (view.getVisibility() == View.VISIBLE);
  }
  
  /**
   * Does nothing unless the layout has the fixed-remind row. The only-vibrate checkbox is hidden
   * first and shown again only for modes 1 and 2. Mode 0 hides both rows, 1 shows just the "every"
   * row, and 2 shows both. Any other value leaves the rows as they were and keeps the checkbox
   * hidden.
   */
  public final void updateRemindViews()
  {
    if (findViewById(R.id.relativeRemindFixed) != null)
    {
      UserPreferences.getInstance(getApplicationContext());
      findViewById(R.id.checkBoxRemindOnlyVibrate).setVisibility(View.GONE);
      if (remindMode == 0)
      {
        UiHelper.setVisibilityWithLine(View.GONE, findViewById(R.id.relativeRemindEvery));
        UiHelper.setVisibilityWithLine(View.GONE, findViewById(R.id.relativeRemindFixed));
      }
      else if (remindMode == 1)
      {
        UiHelper.setVisibilityWithLine(View.VISIBLE, findViewById(R.id.relativeRemindEvery));
        UiHelper.setVisibilityWithLine(View.GONE, findViewById(R.id.relativeRemindFixed));
        findViewById(R.id.checkBoxRemindOnlyVibrate).setVisibility(View.VISIBLE);
      }
      else if (remindMode == 2)
      {
        UiHelper.setVisibilityWithLine(View.VISIBLE, findViewById(R.id.relativeRemindEvery));
        UiHelper.setVisibilityWithLine(View.VISIBLE, findViewById(R.id.relativeRemindFixed));
        findViewById(R.id.checkBoxRemindOnlyVibrate).setVisibility(View.VISIBLE);
      }
    }
  }
  
  /**
   * The local named switchDisplayLastNotification actually holds the bulk-notification switch. The
   * delay container is shown only while that switch is checked. Nothing changes if either view is
   * missing.
   */
  public final void updateBulkDelayVisibility()
  {
    View switchDisplayLastNotification = findViewById(R.id.switchDisplayBulkNotification);
    View containerNotificationBulkDelay = findViewById(R.id.containerNotificationBulkDelay);
    if ((containerNotificationBulkDelay != null) && (switchDisplayLastNotification != null))
    {
      if (((CompoundButton)switchDisplayLastNotification).isChecked()) {
        containerNotificationBulkDelay.setVisibility(View.VISIBLE);
      } else {
        containerNotificationBulkDelay.setVisibility(View.GONE);
      }
    }
  }
  
  /**
   * The grouped and alternative checkboxes follow the last-notification switch. They are not
   * null-checked, so whenever the switch exists they must exist too.
   */
  public final void updateLastNotificationVisibility()
  {
    CompoundButton switchDisplayLastNotification = (CompoundButton)findViewById(R.id.switchDisplayLastNotification);
    if (switchDisplayLastNotification != null)
    {
      findViewById(R.id.checkboxLastNotificationGrouped).setVisibility((switchDisplayLastNotification.isChecked() ? View.VISIBLE : View.GONE));
      findViewById(R.id.checkboxLastNotificationAlternative).setVisibility((switchDisplayLastNotification.isChecked() ? View.VISIBLE : View.GONE));
    }
  }
  
  /**
   * Any appNameMode other than 1, including 0, gets the notification-text label.
   */
  public final void updateAppNameFieldText()
  {
    TextView textView = (TextView)findViewById(R.id.textViewDisplayShowAppNameFieldValue);
    if (appNameMode == 1) {
      textView.setText(getString(R.string.notification_title));
    } else {
      textView.setText(getString(R.string.notification_text));
    }
  }
  
  /**
   * No null check here: the layout must contain both switchDisplayText and editTextDisplayText, or
   * this throws.
   */
  public final void updateDisplayTextVisibility()
  {
    if (((CompoundButton)findViewById(R.id.switchDisplayText)).isChecked()) {
      findViewById(R.id.editTextDisplayText).setVisibility(View.VISIBLE);
    } else {
      findViewById(R.id.editTextDisplayText).setVisibility(View.GONE);
    }
  }
  
  /**
   * Unlike the text variant, this returns quietly when the title switch is missing from the
   * layout.
   */
  public final void updateDisplayTitleVisibility()
  {
    CompoundButton switchDisplayLastNotification = (CompoundButton)findViewById(R.id.switchDisplayTitle);
    if (switchDisplayLastNotification != null) {
      if (switchDisplayLastNotification.isChecked()) {
        findViewById(R.id.editTextDisplayTitle).setVisibility(View.VISIBLE);
      } else {
        findViewById(R.id.editTextDisplayTitle).setVisibility(View.GONE);
      }
    }
  }
  
  public final void updateIconRepeatDelayVisibility()
  {
    View relativeIconRepeatDelay = findViewById(R.id.relativeIconRepeatDelay);
    // Computed before the null check. For example, a count of 1 gives GONE, so a single display
    // has no delay to set.
    int visibility = iconRepeatCount > 1 ? View.VISIBLE : View.GONE;
    if (relativeIconRepeatDelay != null)
    {
      relativeIconRepeatDelay.setVisibility(visibility);
      ViewParent parent = relativeIconRepeatDelay.getParent();
      if ((parent instanceof ViewGroup))
      {
        // The separator line next to the row follows its visibility
        View lineIconRepeatDelay = StringUtils.getSiblingView(1, relativeIconRepeatDelay, (ViewGroup)parent);
        // Only a sibling tagged "line" or "lineSection" is toggled, so a neighbouring settings row
        // is never hidden by mistake.
        if ((lineIconRepeatDelay != null) && (("line".equals(lineIconRepeatDelay.getTag())) || ("lineSection".equals(lineIconRepeatDelay.getTag())))) {
          lineIconRepeatDelay.setVisibility(visibility);
        }
      }
    }
  }
  
  @Override
  public final void setupLayout()
  {
    // The status bar and the toolbar share the same startup-screen color; the toolbar is optional
    // in the layout.
    int color = ContextCompat.getColor(this, R.color.backgroundStartupScreen);
    AppUtils2.setStatusBarColor(getWindow(), color, true);
    Toolbar toolbar = (Toolbar)findViewById(R.id.toolbar);
    if (toolbar != null) {
      toolbar.setBackgroundColor(color);
    }
  }
  
  /**
   * Copies every control and field on the screen into the given rule. Apart from the custom-icon
   * switch and the custom pattern field, each control it reads is used without a null check, so
   * the layout must contain them all. Fields such as remindMode and bulkCount are taken as the
   * listeners left them, not re-read from views.
   */
  @Override
  public final void applyToApp(NotificationRule applied)
  {
    UserPreferences userPreferences = UserPreferences.getInstance(getApplicationContext());
    UserPreferences.getInstance(getApplicationContext());
    
    boolean iconCustom = false;
    // A missing custom-icon switch makes the cast throw on null; the catch turns that into "custom
    // icon off" rather than a crash.
    try
    {
      iconCustom = ((CompoundButton)findViewById(R.id.switchIconCustom)).isChecked();
    }
    catch (Exception e)
    {
      iconCustom = false;
    }
    boolean customVibration = ((CompoundButton)findViewById(R.id.switchAddCustomVibration)).isChecked();
    boolean customVibrationBefore = ((CompoundButton)findViewById(R.id.switchAddCustomVibrationBefore)).isChecked();
    View switchDisplayLastNotification = findViewById(R.id.switchDisplayLastNotification);
    View switchDisplayBulkNotification = findViewById(R.id.switchDisplayBulkNotification);
    View switchDisplayContentPrivacy = findViewById(R.id.switchDisplayContentPrivacy);
    View checkboxLastNotificationGrouped = findViewById(R.id.checkboxLastNotificationGrouped);
    View checkboxLastNotificationAlternative = findViewById(R.id.checkboxLastNotificationAlternative);
    View switchDisplayTitle = findViewById(R.id.switchDisplayTitle);
    String displayTitle = ((EditText)findViewById(R.id.editTextDisplayTitle)).getText().toString();
    View switchDisplayText = findViewById(R.id.switchDisplayText);
    String displayText = ((EditText)findViewById(R.id.editTextDisplayText)).getText().toString();
    View editTextDisplayTextIgnoreWords = findViewById(R.id.editTextDisplayTextIgnoreWords);
    View checkBoxDisplayTextIgnoreWordsLine = findViewById(R.id.checkBoxDisplayTextIgnoreWordsLine);
    View switchDisplayShowAppName = findViewById(R.id.switchDisplayShowAppName);
    View switchDisplayNotificationSmartText = findViewById(R.id.switchDisplayNotificationSmartText);
    View switchDisplayNotificationHideSummaryText = findViewById(R.id.switchDisplayNotificationHideSummaryText);
    View switchDisplayNotificationInvertTitleText = findViewById(R.id.switchDisplayNotificationInvertTitleText);
    View switchNotificationReverseStringsOrder = findViewById(R.id.switchNotificationReverseStringsOrder);
    View switchNotificationCompactText = findViewById(R.id.switchNotificationCompactText);
    View switchNotificationUppercaseText = findViewById(R.id.switchNotificationUppercaseText);
    CompoundButton checkBoxRemindOnlyVibrate = (CompoundButton)findViewById(R.id.checkBoxRemindOnlyVibrate);
    CompoundButton switchVibrationRealSense = (CompoundButton)findViewById(R.id.switchVibrationDefault);
    
    applied.setIconMode2(-1);
    applied.setIconRepeat(iconRepeatCount);
    // Seconds are converted back to milliseconds, e.g. 3 becomes 3000.
    applied.setIconRepeatDelay(iconRepeatDelaySeconds * 1000);
    applied.setRemindMode(remindMode);
    applied.setVibrateRepeat(patternIndex);
    applied.setDisplayCustomTitleEnabled(((CompoundButton)switchDisplayTitle).isChecked());
    applied.setDisplayTitle(displayTitle);
    applied.setDisplayCustomTextEnabled(((CompoundButton)switchDisplayText).isChecked());
    applied.setDisplayText(displayText);
    applied.setDisplayLastNotificationBulkMode(((CompoundButton)switchDisplayBulkNotification).isChecked());
    applied.setDisplayNotificationPrivacy(((CompoundButton)switchDisplayContentPrivacy).isChecked());
    applied.setDisplayLastNotificationBulkModeDelay(bulkCount);
    applied.setDisplayLastNotificationMode(((CompoundButton)switchDisplayLastNotification).isChecked());
    applied.setDisplayLastNotificationGroupedMode(((CheckBox)checkboxLastNotificationGrouped).isChecked());
    applied.setDisplayLastNotificationAlternativeMode(((CheckBox)checkboxLastNotificationAlternative).isChecked());
    applied.setDisplayTextIgnoreWords(((EditText)editTextDisplayTextIgnoreWords).getText().toString());
    applied.setDisplayTextIgnoreWordsLine(((CompoundButton)checkBoxDisplayTextIgnoreWordsLine).isChecked());
    applied.setDisplayTitleShowAppName(((CompoundButton)switchDisplayShowAppName).isChecked());
    applied.setDisplayTitleShowAppNameField(appNameMode);
    applied.setDisplayTextSmartWords(((CompoundButton)switchDisplayNotificationSmartText).isChecked());
    applied.setHideNotificationSummaryText(((CompoundButton)switchDisplayNotificationHideSummaryText).isChecked());
    applied.setDisplayInvertNotificationTitleText(((CompoundButton)switchDisplayNotificationInvertTitleText).isChecked());
    applied.setReverseStringsOrder2(((CompoundButton)switchNotificationReverseStringsOrder).isChecked());
    applied.setDisplayTextCompact(((CompoundButton)switchNotificationCompactText).isChecked());
    applied.setDisplayUppercaseText(((CompoundButton)switchNotificationUppercaseText).isChecked());
    applied.setIconCustomEnabled(iconCustom);
    applied.setIconCustom(customIconName);
    applied.setTextEffect(textEffect);
    // Bulk mode and last notification display exclude each other
    if (applied.isDisplayLastNotificationBulkMode()) {
      applied.setDisplayLastNotificationMode(false);
    }
    // iconMode and iconFileName are saved as they were last set, loaded in onCreate or changed by
    // the icon picker.
    applied.setIconBitmapType(iconMode);
    applied.setIconBitmapPath(iconFileName);
    // Vibration fields are copied only when isDarkTheme is set. When it is not, setupExtraViews
    // hides the vibration box, so hidden controls never overwrite the rule's stored vibration
    // values.
    if (isDarkTheme)
    {
      applied.setAddCustomVibration(customVibration);
      applied.setAddCustomVibrationBefore(customVibrationBefore);
      applied.setVibrateNumberBefore(selectedTab);
      // The custom-values preference is passed along with each before-vibration value, so the rule
      // can read the value according to that flag.
      applied.setVibrateLengthBefore(tabIndex, userPreferences.isCustomValuesEnabled());
      applied.setVibrateDelayBefore(restoreIndex, userPreferences.isCustomValuesEnabled());
      applied.setVibratePatternModeBefore(getBeforeVibrationPatternIndex());
      // If the custom-pattern field is absent, the exception is swallowed and the rule keeps its
      // previous custom pattern.
      try
      {
        applied.setVibratePatternCustomBefore(((EditText)findViewById(R.id.editTextCustomPatternBefore)).getText().toString());
      }
      catch (Exception e) {}
      applied.setRemindOnlyVibrate(checkBoxRemindOnlyVibrate.isChecked());
      // The default-vibration switch enables or disables the rule's band-vibration object in
      // place, rather than replacing it.
      applied.getBandVibration().setEnabled(switchVibrationRealSense.isChecked());
    }
  }
  
  /**
   * Fills a rule used only to send a test notification. It copies the visible text, icon and
   * repeat choices, fixed preview strings and the preview mark. Unlike applyToApp it skips the
   * bulk, privacy, last-notification and text-filter options. Custom title and text are trimmed
   * here, while applyToApp stores them untrimmed.
   */
  @Override
  public final void applyTestSettings(NotificationRule applied)
  {
    UserPreferences userPreferences = UserPreferences.getInstance(getApplicationContext());
    
    boolean iconCustom = false;
    try
    {
      iconCustom = ((CompoundButton)findViewById(R.id.switchIconCustom)).isChecked();
    }
    catch (Exception e)
    {
      iconCustom = false;
    }
    boolean customVibration = ((CompoundButton)findViewById(R.id.switchAddCustomVibration)).isChecked();
    boolean customVibrationBefore = ((CompoundButton)findViewById(R.id.switchAddCustomVibrationBefore)).isChecked();
    View switchNotificationUppercaseText = findViewById(R.id.switchNotificationUppercaseText);
    View switchDisplayShowAppName = findViewById(R.id.switchDisplayShowAppName);
    View checkBoxDisplayTitle = findViewById(R.id.switchDisplayTitle);
    String displayTitle = ((EditText)findViewById(R.id.editTextDisplayTitle)).getText().toString().trim();
    // An enabled but empty custom field gets a sample value for the test
    if ((displayTitle.isEmpty()) && (((CompoundButton)checkBoxDisplayTitle).isChecked())) {
      displayTitle = "abc";
    }
    View checkBoxDisplayText = findViewById(R.id.switchDisplayText);
    String displayText = ((EditText)findViewById(R.id.editTextDisplayText)).getText().toString().trim();
    if ((displayText.isEmpty()) && (((CompoundButton)checkBoxDisplayText).isChecked())) {
      displayText = "abc";
    }
    applied.setRemindMode(remindMode);
    applied.setVibrateRepeat(patternIndex);
    applied.setIconRepeat(iconRepeatCount);
    applied.setIconRepeatDelay(iconRepeatDelaySeconds * 1000);
    applied.setDisplayTitleShowAppName(((CompoundButton)switchDisplayShowAppName).isChecked());
    applied.setDisplayTitleShowAppNameField(appNameMode);
    // A call rule with a non-empty sample text sends that sample instead of the typed text. For
    // example, sample "123" beats a typed "hi", while a null or empty sample falls back to the
    // typed text.
    applied.setDisplayText((app instanceof CallNotification) && (app.getSampleText() != null) && (!app.getSampleText().isEmpty()) ? app.getSampleText() : displayText);
    applied.setDisplayCustomTextEnabled(((CompoundButton)checkBoxDisplayText).isChecked());
    applied.setDisplayTitle(displayTitle);
    applied.setDisplayCustomTitleEnabled(((CompoundButton)checkBoxDisplayTitle).isChecked());
    applied.setDisplayUppercaseText(((CompoundButton)switchNotificationUppercaseText).isChecked());
    applied.setIconCustomEnabled(iconCustom);
    applied.setIconCustom(customIconName);
    applied.setTextEffect(textEffect);
    // A fixed title and text are set as preview content before the rule is marked as a preview.
    applied.setPreviewTitle("Title");
    applied.setPreviewText("Text");
    applied.markAsPreview();
    applied.setIconBitmapType(iconMode);
    applied.setIconBitmapPath(iconFileName);
    if (isDarkTheme)
    {
      applied.setAddCustomVibration(customVibration);
      applied.setAddCustomVibrationBefore(customVibrationBefore);
      applied.setVibrateNumberBefore(selectedTab);
      applied.setVibrateLengthBefore(tabIndex, userPreferences.isCustomValuesEnabled());
      applied.setVibrateDelayBefore(restoreIndex, userPreferences.isCustomValuesEnabled());
      applied.setVibratePatternModeBefore(getBeforeVibrationPatternIndex());
      try
      {
        applied.setVibratePatternCustomBefore(((EditText)findViewById(R.id.editTextCustomPatternBefore)).getText().toString());
      }
      catch (Exception e) {}
      // Unlike applyToApp, the band vibration comes from a clone of the stored rule's object, so
      // the test does not reflect the unsaved state of the default-vibration switch.
      applied.setBandVibration(app.getBandVibration().clone());
      // Only a custom-call rule with no icon chosen (type 0) and an available bitmap switches to
      // type 4, using its package name as the path. Sleep mode must also be available.
      if ((BandUtils.isSleepModeAvailable(this)) && (applied.getIconBitmapType() == 0) && ((app instanceof CustomCall)) && (((CustomCall)app).getBitmap2(this) != null))
      {
        applied.setIconBitmapType(4);
        applied.setIconBitmapPath(applied.getPackageNameSafe());
      }
    }
  }
  
  @Override
  public final void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    // Without a rule there is nothing to edit. Returning right after finish() stops the view
    // binding below from dereferencing a null `app`.
    if (app == null)
    {
      finish();
      return;
    }
    // The quick-tips row is hidden on this screen, together with its separator line when that line
    // is tagged "line" or "lineSection".
    if (findViewById(R.id.relativeTimeQuickTips) != null)
    {
      View relativeTimeQuickTips = findViewById(R.id.relativeTimeQuickTips);
      if (relativeTimeQuickTips != null)
      {
        relativeTimeQuickTips.setVisibility(View.GONE);
        if ((relativeTimeQuickTips.getParent() instanceof ViewGroup))
        {
          View lineTimeQuickTips = StringUtils.getSiblingView(1, relativeTimeQuickTips, (ViewGroup)relativeTimeQuickTips.getParent());
          if ((lineTimeQuickTips != null) && (("line".equals(lineTimeQuickTips.getTag())) || ("lineSection".equals(lineTimeQuickTips.getTag())))) {
            lineTimeQuickTips.setVisibility(View.GONE);
          }
        }
      }
    }
    // Icon type and path are loaded before updateIconPreview, which reads iconMode.
    iconMode = app.getIconBitmapType();
    iconFileName = app.getIconBitmapPath();
    findViewById(R.id.relativeIconBitmap).setOnClickListener(new SettingsClickListener6(this, 1));
    updateIconPreview();
    patternIndex = app.getVibrateRepeat();
    // Each count row is bound with the same integer code for its value source and its long-click
    // listener, here 6. The value text view and the unit string are passed separately.
    UiHelper.KIND_24.bindCountClickDefault(findViewById(R.id.relativeRemindFixed), this, getString(R.string.times), new SettingValueSource(this, 6), new SettingsLongClickListener(this, 6), findViewById(R.id.textViewRepeatVibrationForValue), getString(R.string.times));
    customIconName = app.getIconCustom();
    View switchIconCustom = findViewById(R.id.switchIconCustom);
    if (switchIconCustom != null)
    {
      ((CompoundButton)switchIconCustom).setOnCheckedChangeListener(new SwitchChangeListener2(this, 8));
      ((CompoundButton)switchIconCustom).setChecked(app.isIconCustomEnabled());
    }
    View relativeIconCustom = findViewById(R.id.relativeIconCustom);
    if (relativeIconCustom != null) {
      relativeIconCustom.setOnClickListener(new SettingsClickListener6(this, 2));
    }
    updateCustomIconView();
    // iconRepeatCount is set before updateIconRepeatDelayVisibility runs, because that method
    // decides visibility from it.
    iconRepeatCount = app.getIconRepeat();
    UiHelper.KIND_24.bindCountClickDefault(findViewById(R.id.relativeIconRepeat), this, getString(R.string.times), new SettingValueSource(this, 7), new SettingsLongClickListener(this, 7), findViewById(R.id.textViewIconRepeatValue), getString(R.string.times));
    // Integer division drops any sub-second part, e.g. 2500 ms loads as 2 s and is saved back as
    // 2000 ms.
    iconRepeatDelaySeconds = (app.getIconRepeatDelay() / 1000);
    UiHelper.KIND_24.bindCountClickDefault(findViewById(R.id.relativeIconRepeatDelay), this, getString(R.string.seconds), new SettingValueSource(this, 8), new SettingsLongClickListener(this, 8), findViewById(R.id.textViewIconRepeatDelayValue), getString(R.string.seconds));
    updateIconRepeatDelayVisibility();
    // remindMode is loaded before updateRemindViews so that the first layout matches the stored
    // mode.
    remindMode = app.getRemindMode();
    String[] items = getResources().getStringArray(R.array.v2_repeat_modes_array);
    // Only this screen's copy of the mode labels is changed: entry 0 gets the main-screen repeat
    // label.
    items[0] = getString(R.string.main_screen_app_repeat);
    UiHelper.bindOptionPicker(this, findViewById(R.id.relativeRemindMode), new SettingValueSource(this, 0), items, 0, findViewById(R.id.textViewRemindModeValue), new SettingsLongClickListener(this, 0));
    updateRemindViews();
    UiHelper.setCheckedSilently(findViewById(R.id.checkBoxRemindOnlyVibrate), app.isRemindOnlyVibrate(), null);
    // The default-vibration switch starts from the band-vibration enabled flag, which applyToApp
    // writes back.
    UiHelper.bindCheckBoxWithRunnable(findViewById(R.id.relativeVibrationDefault), findViewById(R.id.switchVibrationDefault), app.getBandVibration().isEnabled(), new SwitchChangeListener2(this, 0), null);
    updateVibrationDefaultVisibility();
    findViewById(R.id.buttonVibrationDefault).setOnClickListener(new SettingsClickListener6(this, 0));
    updateVibrationDefaultBar();
    // The beep-before row and its line are always hidden on this screen.
    UiHelper.setVisibilityWithLine(View.GONE, findViewById(R.id.relativeBeepBefore));
    UiHelper.bindCheckBoxWithRunnable(findViewById(R.id.relativeAddCustomVibrationAfter), findViewById(R.id.switchAddCustomVibration), app.isAddCustomVibration(), new SwitchChangeListener2(this, 1), null);
    updateCustomVibrationVisibility();
    UiHelper.bindCheckBoxWithRunnable(findViewById(R.id.relativeAddCustomVibrationBefore), findViewById(R.id.switchAddCustomVibrationBefore), app.isAddCustomVibrationBefore(), new SwitchChangeListener2(this, 2), null);
    updateCustomVibrationBeforeVisibility();
    Spinner spinnerVibrationPatternBefore = (Spinner)findViewById(R.id.spinnerVibrationPatternBefore);
    if (spinnerVibrationPatternBefore != null)
    {
      // The stored pattern mode is used directly as the spinner position, so it must lie within
      // the spinner's item range.
      spinnerVibrationPatternBefore.setSelection(app.getVibratePatternModeBefore());
      UiFormatter.setSpinnerListener(spinnerVibrationPatternBefore, new SpinnerItemListener(this, 2));
      updateVibrationPatternBeforeVisibility();
    }
    // selectedTab, tabIndex and restoreIndex hold the before-vibration count, length and delay.
    // applyToApp and applyTestSettings read them back.
    selectedTab = app.getVibrateNumberBefore();
    UiHelper.KIND_24.bindCountClickDefault(findViewById(R.id.relativeVibrationDurationBefore), this, getString(R.string.times), new SettingValueSource(this, 1), new SettingsLongClickListener(this, 1), findViewById(R.id.textViewVibrationDurationCountBeforeValue), getString(R.string.times));
    tabIndex = app.getVibrateLengthBefore();
    UiHelper.KIND_24.bindCountClickDefault(findViewById(R.id.relativeVibrationLengthBefore), this, getString(R.string.msec), new SettingValueSource(this, 2), new SettingsLongClickListener(this, 2), findViewById(R.id.textViewVibrationLengthBeforeValue), getString(R.string.msec));
    restoreIndex = app.getVibrateDelayBefore();
    UiHelper.KIND_24.bindCountClickDefault(findViewById(R.id.relativeVibrationDelayBefore), this, getString(R.string.msec), new SettingValueSource(this, 3), new SettingsLongClickListener(this, 3), findViewById(R.id.textViewVibrationDelayBeforeValue), getString(R.string.msec));
    EditText editTextCustomPatternBefore = (EditText)findViewById(R.id.editTextCustomPatternBefore);
    if (editTextCustomPatternBefore != null)
    {
      editTextCustomPatternBefore.setText(String.valueOf(app.getVibratePatternCustomBefore()));
      editTextCustomPatternBefore.setOnFocusChangeListener(new FocusChangeListener(editTextCustomPatternBefore, 2));
    }
    UiHelper.bindCheckBoxWithRunnable(findViewById(R.id.relativeDisplayTitle), findViewById(R.id.switchDisplayTitle), app.isDisplayCustomTitleEnabled(), new SwitchChangeListener2(this, 3), null);
    updateDisplayTitleVisibility();
    UiHelper.bindCheckBoxWithRunnable(findViewById(R.id.relativeDisplayText), findViewById(R.id.switchDisplayText), app.isDisplayCustomTextEnabled(), new SwitchChangeListener2(this, 4), null);
    updateDisplayTextVisibility();
    UiHelper.bindCheckBoxWithRunnable(findViewById(R.id.relativeDisplayBulkNotification), findViewById(R.id.switchDisplayBulkNotification), app.isDisplayLastNotificationBulkMode(), new SwitchChangeListener2(this, 5), null);
    updateBulkDelayVisibility();
    bulkCount = app.getDisplayLastNotificationBulkModeDelay();
    // The bulk delay row uses the bulk-notification title as its label and seconds as its unit.
    UiHelper.KIND_24.bindCountClickDefault(findViewById(R.id.containerNotificationBulkDelay), this, getString(R.string.app_settings_display_bulk_notification_title), new SettingValueSource(this, 4), new SettingsLongClickListener(this, 4), findViewById(R.id.textViewNotificationBulkDelayValue), getString(R.string.seconds));
    UiHelper.bindCheckBox(findViewById(R.id.relativeDisplayContentPrivacy), findViewById(R.id.switchDisplayContentPrivacy), app.isDisplayNotificationPrivacy());
    textEffect = app.getTextEffect();
    // The five labels are given in the order textEffect indexes them: 0 through 4.
    UiHelper.bindOptionPicker(this, findViewById(R.id.relativeDisplayTextEffect), new SettingValueSource(this, 5), new String[] { getString(R.string.bmi_zone2_title), getString(R.string.text_effect_one_char), getString(R.string.text_effect_one_word), getString(R.string.text_effect_one_row), getString(R.string.text_effect_one_row_collapsed) }, 0, findViewById(R.id.textViewDisplayTextEffectValue), new SettingsLongClickListener(this, 5));
    UiHelper.bindCheckBoxWithRunnable(findViewById(R.id.relativeDisplayLastNotification), findViewById(R.id.switchDisplayLastNotification), app.isDisplayLastNotificationMode(), new SwitchChangeListener2(this, 6), null);
    updateLastNotificationVisibility();
    ((CompoundButton)findViewById(R.id.checkboxLastNotificationGrouped)).setChecked(app.isDisplayLastNotificationGroupedMode());
    ((CompoundButton)findViewById(R.id.checkboxLastNotificationAlternative)).setChecked(app.isDisplayLastNotificationAlternativeMode());
    // appNameMode must be set before updateAppNameFieldText, which picks its label from it.
    appNameMode = app.getDisplayTitleShowAppNameField();
    UiHelper.bindCheckBoxWithRunnable(findViewById(R.id.relativeDisplayShowAppName), findViewById(R.id.switchDisplayShowAppName), app.isDisplayTitleShowAppName(), new SwitchChangeListener2(this, 7), null);
    updateAppNameFieldText();
    UiHelper.bindCheckBox(findViewById(R.id.relativeDisplayNotificationSmartText), findViewById(R.id.switchDisplayNotificationSmartText), app.isDisplayTextSmartWords());
    UiHelper.bindCheckBox(findViewById(R.id.relativeDisplayNotificationHideSummaryText), findViewById(R.id.switchDisplayNotificationHideSummaryText), app.isHideNotificationSummaryText());
    UiHelper.bindCheckBox(findViewById(R.id.relativeDisplayInvertNotificationTitleText), findViewById(R.id.switchDisplayNotificationInvertTitleText), app.isDisplayInvertNotificationTitleText());
    UiHelper.bindCheckBox(findViewById(R.id.relativeNotificationReverseStringsOrder), findViewById(R.id.switchNotificationReverseStringsOrder), app.isReverseStringsOrder2());
    View editTextDisplayText = findViewById(R.id.editTextDisplayText);
    if (editTextDisplayText != null) {
      ((EditText)editTextDisplayText).setText(String.valueOf(app.getDisplayText()));
    }
    View editTextDisplayTitle = findViewById(R.id.editTextDisplayTitle);
    if (editTextDisplayTitle != null) {
      ((EditText)editTextDisplayTitle).setText(String.valueOf(app.getDisplayTitle()));
    }
    View editTextDisplayTextIgnoreWords = findViewById(R.id.editTextDisplayTextIgnoreWords);
    if (editTextDisplayTextIgnoreWords != null) {
      ((EditText)editTextDisplayTextIgnoreWords).setText(app.getDisplayTextIgnoreWordsFiltered(true));
    }
    View checkBoxDisplayTextIgnoreWordsLine = findViewById(R.id.checkBoxDisplayTextIgnoreWordsLine);
    if (checkBoxDisplayTextIgnoreWordsLine != null) {
      ((CompoundButton)checkBoxDisplayTextIgnoreWordsLine).setChecked(app.isDisplayTextIgnoreWordsLine());
    }
    UiHelper.bindCheckBox(findViewById(R.id.relativeNotificationCompactText), findViewById(R.id.switchNotificationCompactText), app.isDisplayTextCompact());
    UiHelper.bindCheckBox(findViewById(R.id.relativeNotificationUppercaseText), findViewById(R.id.switchNotificationUppercaseText), app.isDisplayUppercaseText());
    // Call rules have no filter box on this screen.
    if ((app instanceof CallNotification)) {
      UiHelper.setVisibilityInt(View.GONE, findViewById(R.id.containerBoxFilters));
    }
    View containerProfileOverview = findViewById(R.id.containerProfileOverview);
    if (containerProfileOverview != null) {
      // The runnable is queued on the view, so it runs on the UI thread after onCreate has
      // finished and the container has been attached.
      containerProfileOverview.post(new ActionRunnable2(this, 2));
    }
  }
  
  /**
   * Call rules get items 201 and 202. Other rules get 101 to 103, plus 100 for media packages. The
   * excluded package and PlainNotification rules get no extra items. Always returns true, so the
   * menu is shown.
   */
  @Override
  public final boolean onCreateOptionsMenu(Menu menu)
  {
    super.onCreateOptionsMenu(menu);
    if (app != null) {
      if ((app instanceof CallNotification))
      {
        menu.add(0, 201, 0, getString(R.string.main_add_custom_contact));
        menu.add(0, 202, 0, getString(R.string.app_disable_custom_contact));
      }
      else if ((!AppStrings.EXCLUDED_MENU_PACKAGE.equals(app.getPackageNameSafe())) && (!(app instanceof PlainNotification)))
      {
        if (NotificationRule.isMediaPackage(app.getPackageNameSafe())) {
          menu.add(0, 100, 0, getString(R.string.app_tips_mute_groups));
        }
        menu.add(0, 101, 0, getString(R.string.main_add_custom_contact));
        menu.add(0, 102, 0, getString(R.string.app_add_custom_weekend));
        menu.add(0, 103, 0, getString(R.string.app_system_info));
      }
    }
    return true;
  }
  
  @Override
  public final boolean onOptionsItemSelected(MenuItem item)
  {
    switch (item.getItemId())
    {
      // 201 and 202 each return a result code, with an intent built from the same code as text,
      // and then close the screen.
      case 201: 
        setResult(10085, AppUtils2.createIntent("10085"));
        finish();
        return true;
      case 202: 
        setResult(10060, AppUtils2.createIntent("10060"));
        finish();
        return true;
      
      case 100: 
        setupFormLayout();
        return true;
      case 101: 
        addCustomContact();
        return true;
      case 102: 
        // The weekend listener is called with a null view, so it must not depend on its view
        // argument.
        weekendClickListener.onClick(null);
        return true;
      case 103: 
        // The package name is shown first, so it is still visible even if the settings screen
        // cannot be opened.
        Toast.makeText(this, app.getPackageNameSafe(), Toast.LENGTH_LONG).show();
        try
        {
          // Opens the system app-details page for the rule's package; a failure is only printed to
          // the log.
          Intent settingsIntent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
          settingsIntent.addCategory("android.intent.category.DEFAULT");
          settingsIntent.setData(Uri.parse("package:" + app.getPackageNameSafe()));
          startActivity(settingsIntent);
        }
        catch (Exception e)
        {
          e.printStackTrace();
        }
        return true;
      }
    // Any other item ID, including ones the base activity adds, is left to the superclass.
    return super.onOptionsItemSelected(item);
  }
  
  /**
   * Inflates the phone layout and then hides whole boxes. In simple UI mode, five boxes are
   * hidden, among them vibration and time. When isDarkTheme is false, the vibration box and the
   * default-vibration row go; applyToApp matches this by skipping vibration fields. When display
   * settings are hidden, the display box and both icon rows go.
   */
  @Override
  public final void setupExtraViews()
  {
    setContentView(R.layout.activity_app_settings_phone);
    UserPreferences userPreferences = UserPreferences.getInstance(getApplicationContext());
    if (userPreferences.isSimpleUIMode())
    {
      View containerBoxVibration = findViewById(R.id.containerBoxVibration);
      if (containerBoxVibration != null) {
        containerBoxVibration.setVisibility(View.GONE);
      }
      View containerBoxAdvanced = findViewById(R.id.containerBoxAdvanced);
      if (containerBoxAdvanced != null) {
        containerBoxAdvanced.setVisibility(View.GONE);
      }
      View containerBoxPhoneConditions = findViewById(R.id.containerBoxPhoneConditions);
      if (containerBoxPhoneConditions != null) {
        containerBoxPhoneConditions.setVisibility(View.GONE);
      }
      View containerBoxActions = findViewById(R.id.containerBoxActions);
      if (containerBoxActions != null) {
        containerBoxActions.setVisibility(View.GONE);
      }
      View containerBoxTime = findViewById(R.id.containerBoxTime);
      if (containerBoxTime != null) {
        containerBoxTime.setVisibility(View.GONE);
      }
    }
    if (!isDarkTheme)
    {
      View containerBoxVibration = findViewById(R.id.containerBoxVibration);
      if (containerBoxVibration != null) {
        containerBoxVibration.setVisibility(View.GONE);
      }
      View relativeVibrationDefault = findViewById(R.id.relativeVibrationDefault);
      if (relativeVibrationDefault != null) {
        relativeVibrationDefault.setVisibility(View.GONE);
      }
    }
    if (userPreferences.isDisplaySettingsHidden())
    {
      UiHelper.setVisibilityInt(View.GONE, findViewById(R.id.containerBoxDisplay));
      UiHelper.setVisibilityWithLine(View.GONE, findViewById(R.id.relativeIconBitmap));
      UiHelper.setVisibilityWithLine(View.GONE, findViewById(R.id.relativeIconCustom));
    }
  }
  
  /**
   * With isDarkTheme unset, only icon type 0 updates the preview, with a fixed label and the error
   * drawable; other types leave it unchanged. With isDarkTheme set, the base implementation draws
   * the preview.
   */
  @Override
  public final void updateIconPreview()
  {
    if (!isDarkTheme)
    {
      ImageView imageViewNotificationIcon = (ImageView)findViewById(R.id.imageViewNotificationIcon);
      TextView textViewIconName = (TextView)findViewById(R.id.textViewIconName);
      if (iconMode == 0)
      {
        textViewIconName.setText(getString(R.string.auth_key_get));
        imageViewNotificationIcon.setImageResource(R.drawable.error);
      }
    }
    else
    {
      super.updateIconPreview();
    }
  }
}
