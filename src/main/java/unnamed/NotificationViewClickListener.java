package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;

import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.ui.settings.SettingsActivity;
import com.mc.miband1.ui.webbrowser.WebBrowserActivity;

/**
 * Clicks on the notification page of the settings screen, as the notification fragment handles
 * the same rows. Kind 0 saves the emoji font checkbox and opens the page that offers the band's
 * emoji font; kind 1 asks for the delay between the parts of a long text.
 */
public final class NotificationViewClickListener implements View.OnClickListener {
    public final SettingsActivity activity;
    public final View view;
    public final int kind;

    public NotificationViewClickListener(SettingsActivity activity, View view, int kind) {
        this.activity = activity;
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final void onClick(View clicked) {
        final UserPreferences preferences = UserPreferences.getInstance(activity.getApplicationContext());
        if (kind == 0) {
            CompoundButton emojiCheck = (CompoundButton) view.findViewById(R.id.checkCustomFontEmoji);
            preferences.setCustomFontEmojiMode(emojiCheck.isChecked());
            preferences.savePreferences(activity.getApplicationContext());
            Intent intent = new Intent(activity, WebBrowserActivity.class);
            intent.putExtra("8a2e1c5d-ebcb-42f2-8d94-0fa6368e72ef", activity.getString(R.string.firmware_type_firmware));
            intent.putExtra("09315f07-cb59-401d-a8be-da8e482d1a1b", 2);
            intent.putExtra("allowDownloadFiles", true);
            byte[] emojiUrlBytes = {104, 101, 108, 112, 47, 101, 109, 111, 106, 105, 46, 112, 104, 112};
            intent.putExtra("ae842c0b-bea5-4c7f-86f9-c7a4b4581b1a",
                    AppStrings.getSystemTag().concat(new String(emojiUrlBytes)) + "?id=" + preferences.getBandSource()
                            + "&v=" + preferences.getFirmwareOtherVersion().getVersion());
            activity.startActivityForResult(intent, 10107);
            return;
        }
        UiHelper.KIND_24.showNumberInputDialog(activity, activity.getString(R.string.setting_long_text_delay),
                activity.getString(R.string.seconds), preferences.getMiband2TextMultipleDelay(), new DeferredAction3(17, this, view));
    }
}
