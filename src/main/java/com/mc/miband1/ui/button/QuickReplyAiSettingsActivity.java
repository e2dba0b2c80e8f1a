/*
 * Edits the AI reply settings held in the first entry of a list that is passed in and passed back.
 * onCreate reads the title, contact name and list from the intent, makes sure an entry exists, and
 * binds every control to that one ReplySettings object: three option pickers through count and
 * QuickReplyAiSettingsListener, the temperature slider, a language picker built from the device
 * locales, and the guidance text. Most changes go straight into that object; guidance is copied
 * back only in handleBackPressed, just before the whole list is returned with the contact name.
 */
package com.mc.miband1.ui.button;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.slider.Slider;
import com.mc.amazfit1.R;

import java.util.ArrayList;
import java.util.Locale;

import unnamed.BackPressedCallback;
import unnamed.BaseInsetsActivity;
import unnamed.QuickReplyAiSettingsListener;
import unnamed.ReplySettings;
import unnamed.SelectedIndexProvider;
import unnamed.TaskDispatcher2;
import unnamed.TemperatureSliderListener;
import unnamed.UiFormatter;
import unnamed.UiHelper;
import unnamed.IntAction;
import unnamed.CountProvider;

/**
 * How the AI writes the quick replies of a contact (extras "title", "dataList", "contactName"):
 * tone, length, emoji use, temperature, language and guidance. Back returns the list with the
 * edited settings first, as the quick replies screen does.
 */
public class QuickReplyAiSettingsActivity extends BaseInsetsActivity {

    /**
     * The list given by the caller; entry 0 is the one edited, and any other entries go back
     * unchanged.
     */
    public ArrayList<ReplySettings> dataList;
    public ReplySettings settings;
    public String contactName;
    /**
     * Parallel lists filled together in onCreate, so an index into one matches the same language
     * in the other.
     */
    public final ArrayList<String> languageNames = new ArrayList<>();
    public final ArrayList<String> languageCodes = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UiFormatter.applyOrientationAndLocale(this);
        setContentView(R.layout.activity_quick_reply_ai_settings);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        Intent intent = getIntent();
        String title = intent.getStringExtra("title");
        getSupportActionBar().setTitle(title);
        contactName = intent.getStringExtra("contactName");
        dataList = intent.getParcelableArrayListExtra("dataList");
        // A missing extra becomes an empty list, which then gets one fresh entry named by the
        // title, so get(0) below cannot fail.
        if (dataList == null) {
            dataList = new ArrayList<>();
        }
        if (dataList.isEmpty()) {
            dataList.add(new ReplySettings(title));
        }
        settings = dataList.get(0);

        // count supplies the selected index, read live from settings (0 means tone), and listener
        // kind 0 matches it.
        UiHelper.bindOptionPicker(this, findViewById(R.id.relativeTone), count(0), getResources().getStringArray(R.array.quick_reply_ai_tones),
                0, findViewById(R.id.textViewToneValue), new QuickReplyAiSettingsListener(this, 0));
        UiHelper.bindOptionPicker(this, findViewById(R.id.relativeReplyLength), count(1), getResources().getStringArray(R.array.quick_reply_ai_lengths),
                0, findViewById(R.id.textViewReplyLengthValue), new QuickReplyAiSettingsListener(this, 1));
        UiHelper.bindOptionPicker(this, findViewById(R.id.relativeEmojiUse), count(2), getResources().getStringArray(R.array.quick_reply_ai_emoji),
                0, findViewById(R.id.textViewEmojiUseValue), new QuickReplyAiSettingsListener(this, 2));

        Slider slider = findViewById(R.id.sliderTemperature);
        // The value is clamped because Slider rejects one outside its range, while the label below
        // still shows the stored value; for example, with a range ending at 20, a stored 25 sets
        // the slider to 20 but shows 2.5.
        slider.setValue(Math.max(slider.getValueFrom(), Math.min(slider.getValueTo(), settings.getTemperature())));
        slider.setLabelFormatter(new TaskDispatcher2(this, 0));
        slider.addOnChangeListener(new TemperatureSliderListener(this));
        ((TextView) findViewById(R.id.textViewTemperatureValue)).setText(formatTemperature(settings.getTemperature()));

        // Keeps only locales without a country, and only the first one for each language code, so
        // each language appears once with its display name.
        for (Locale locale : Locale.getAvailableLocales()) {
            if (locale.getCountry().isEmpty() && !languageCodes.contains(locale.getLanguage())) {
                languageCodes.add(locale.getLanguage());
                languageNames.add(locale.getDisplayLanguage());
            }
        }
        final TextView languageView = findViewById(R.id.textViewLanguageValue);
        languageView.setText(settings.getLangName());
        UiHelper.bindOptionPicker(this, findViewById(R.id.relativeLanguage), new SelectedIndexProvider(this, languageNames, 1),
                languageNames.toArray(new String[0]), 0, languageView, new IntAction() {
                    @Override
                    public void run2(int index) {
                        // Using the same index into both lists keeps the code and the name paired.
                        settings.setLangCode(languageCodes.get(index));
                        settings.setLangName(languageNames.get(index));
                    }
                });

        ((EditText) findViewById(R.id.editTextGuidance)).setText(settings.getGuidance());
        getOnBackPressedDispatcher().addCallback(this, new BackPressedCallback(this, 10));
    }

    /**
     * Returns a provider that reads settings on every call, so the pickers see later edits; 0
     * gives tone, 1 gives length and any other value gives emoji use.
     */
    public final CountProvider count(final int which) {
        return new CountProvider() {
            @Override
            public int getCount() {
                return which == 0 ? settings.getTone() : which == 1 ? settings.getReplyLength() : settings.getEmojiUse();
            }
        };
    }

    /**
     * The temperature is kept in tenths: 7 shows as 0.7.
     */
    public final String formatTemperature(int temperature) {
        // Locale.US keeps a dot as the decimal separator whatever the app locale.
        return String.format(Locale.US, "%.1f", temperature / 10f);
    }

    public final String formatSliderValue(float value) {
        // The cast truncates: 7.0 gives 7, which shows as 0.7.
        return formatTemperature((int) value);
    }

    /**
     * Hands the edited settings back to the quick replies of the contact.
     */
    public final void handleBackPressed() {
        // Guidance has no change listener, so it is copied from the field here, before the list is
        // sent back.
        settings.setGuidance(((EditText) findViewById(R.id.editTextGuidance)).getText().toString());
        Intent result = new Intent();
        result.putExtra("contactName", contactName);
        // The list holds the same settings object edited above, so every change made on this
        // screen goes back with it.
        result.putParcelableArrayListExtra("dataList", dataList);
        setResult(RESULT_OK, result);
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            handleBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
