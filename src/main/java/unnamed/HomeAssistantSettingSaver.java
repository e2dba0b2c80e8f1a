/*
 * Receives text and stores one Home Assistant setting chosen by mode: 0 stores the entity name, 1
 * the base URL, and any other mode the token. The URL and the token are also written to
 * PreferenceStore under fixed keys, while the entity name goes only to UserPreferences.
 */
package unnamed;

import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.ui.assistant.HomeAssistantActivity;

import java.nio.charset.Charset;
import java.text.Normalizer;

public final class HomeAssistantSettingSaver
extends TextHandler {
    public final int mode;
    public final HomeAssistantActivity activity;

    public HomeAssistantSettingSaver(HomeAssistantActivity homeAssistantActivity, int n) {
        this.mode = n;
        this.activity = homeAssistantActivity;
    }

    @Override
    public final void handleText(String string) {
        switch (this.mode) {
            default: {
                // The token is trimmed so that pasted spaces or newlines are not saved.
                String string2 = string.trim();
                UserPreferences userPreferences = UserPreferences.getInstance(this.activity.getApplicationContext());
                userPreferences.setHomeAssistantToken(string2);
                userPreferences.savePreferences(this.activity.getApplicationContext());
                PreferenceStore.putString(this.activity.getApplicationContext(), "f11b951a-46ca-402e-bdb8-5319ff3539a0", string2);
                return;
            }
            case 1: {
                String string3 = string.trim();
                Charset charset = AppUtils2.DEFAULT_CHARSET;
                // A trimmed URL ending in a slash is passed through MiscUtils.trimSuffix before it
                // is saved.
                if (string3 != null && string3.endsWith("/")) {
                    string3 = MiscUtils.trimSuffix(1, 0, string3);
                }
                UserPreferences userPreferences = UserPreferences.getInstance(this.activity.getApplicationContext());
                userPreferences.setHomeAssistantUrl(string3);
                userPreferences.savePreferences(this.activity.getApplicationContext());
                PreferenceStore.putString(this.activity.getApplicationContext(), "75e22062-b7f1-41d0-98b8-2a0813992d93", string3);
                return;
            }
            case 0: 
        }
        // Turns the text into a lowercase slug. For "Café-Lamp  2!": accents are split off and
        // removed, the text is trimmed and lowercased, and the hyphen becomes an underscore.
        // Spaces and the "!" also become underscores, runs of underscores collapse, and the edge
        // underscores are stripped, giving "cafe_lamp_2". Input with no letters or digits yields
        // an empty name.
        String string4 = Normalizer.normalize(string, Normalizer.Form.NFD).replaceAll("\\p{M}", "").trim().toLowerCase().replace('-', '_').replaceAll("[^a-z0-9_]", "_").replaceAll("_+", "_").replaceAll("^_+|_+$", "");
        UserPreferences userPreferences = UserPreferences.getInstance(this.activity.getApplicationContext());
        userPreferences.setHomeAssistantEntityName(string4);
        userPreferences.savePreferences(this.activity.getApplicationContext());
    }
}
