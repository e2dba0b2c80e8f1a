package unnamed;

import android.view.View;

// Takes the seconds picked in the number dialog: the setting keeps them and the screen's field setter (which updates its views) gets them; plain: the anchor view and key are only held, as nothing shows what they are for.
public final class TextViewUpdater extends IntAction {
    public final SecondsPickerListener owner;
    public final FieldIntSetter callback;
    public final View anchorView;
    public final SettingsHolder3 settings;
    public final String key;

    public TextViewUpdater(SecondsPickerListener owner, FieldIntSetter callback, View anchorView, SettingsHolder3 settings, String key) {
        this.owner = owner;
        this.callback = callback;
        this.anchorView = anchorView;
        this.settings = settings;
        this.key = key;
    }

    @Override
    public final void onValueSelected(int value) {
        this.settings.config.value = value;
        this.callback.onValueSelected(value);
    }
}
