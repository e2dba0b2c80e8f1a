/*
 * Keeps the settings activity's pending language code in step with the spinner row picked from
 * LanguageAdapter.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.mc.miband1.ui.settings.SettingsActivity;

/**
 * The language picked in the settings screen; it is stored when the screen is saved.
 */
public final class LanguageSelectedListener implements AdapterView.OnItemSelectedListener {
    public final int id;
    public final SettingsActivity activity;
    public final LanguageAdapter adapter;

    public LanguageSelectedListener(int id, SettingsActivity activity, LanguageAdapter adapter) {
        this.id = id;
        this.activity = activity;
        this.adapter = adapter;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long rowId) {
        // Guards against positions outside the adapter's codes, which would throw on get.
        if (position >= 0 && position < this.adapter.codes.size()) {
            // The code at that row becomes the pending choice. The empty code stands for the
            // phone's language.
            this.activity.languageCode = this.adapter.codes.get(position);
        }
    }

    /**
     * The code chosen before stays as it was.
     */
    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }
}
