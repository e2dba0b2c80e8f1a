/*
 * Handles an entry chosen from a settings list and writes it into UserPreferences for the fragment
 * that owns the handler. The type given to the constructor picks the branch and also the fragment
 * class the owner is cast to, so type and owner must be paired or the cast throws
 * ClassCastException. Type 0 stores a language and rebuilds the shared directive client held in
 * BaseService.dataManager. Types 1 and 2, and any other value, each store one map vibration
 * setting parsed from the key.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.mc.miband1.bluetooth.BaseService;
import com.mc.miband1.model.UserPreferences;

public final class PreferenceChangeHandler extends EventHandler2 {
    public final int type;
    public final BaseFragment owner;

    public PreferenceChangeHandler(BaseFragment maintenanceFragment, int i) {
        this.type = i;
        this.owner = maintenanceFragment;
    }

    @Override
    public final void handle(KeyValue keyValue) {
        // Any type other than 0, 1 or 2, including negative values, falls into the default branch.
        switch (this.type) {
            case 0:
                AlexaFragment alexaFragment = (AlexaFragment) this.owner;
                UserPreferences instance = UserPreferences.getInstance(alexaFragment.getContext());
                String key = keyValue.getKey();
                instance.setAlexaLanguage(key);
                instance.savePreferences(alexaFragment.getContext());
                // The value read back from preferences is checked, not the raw key, and an empty
                // language stops here, leaving the existing client in place although the empty
                // value is already saved.
                if (TextUtils.isEmpty(instance.getAlexaLanguage())) {
                    return;
                }
                AlexaAudioManager alexaAudioManager = AlexaAudioManager.INSTANCE;
                Context context = alexaFragment.getContext();
                String alexaLanguage = instance.getAlexaLanguage();
                // Locking on the manager singleton makes the lazy creation of sessionState and the
                // replacement of BaseService.dataManager one step for any thread that also locks
                // it.
                synchronized (alexaAudioManager) {
                    if (context != null) {
                        // Without a context or the provider key nothing is rebuilt, even though
                        // the new language is already saved.
                        if (AlexaAudioManager.isProviderKeyPresent(context)) {
                            AlexaDirectiveHandler alexaDirectiveHandler = alexaAudioManager.sessionState;
                            if (alexaDirectiveHandler == null) {
                                alexaDirectiveHandler = new AlexaDirectiveHandler();
                                alexaAudioManager.sessionState = alexaDirectiveHandler;
                            }
                            // The session state is reused by the new client, so its previous
                            // callback is cleared first.
                            alexaDirectiveHandler.callback = null;
                            AlexaDirectiveClient alexaDirectiveClient = BaseService.dataManager;
                            // The outgoing client is reset before the static field is overwritten,
                            // so a reference still held elsewhere sees it as disconnected with no
                            // retries.
                            if (alexaDirectiveClient != null) {
                                alexaDirectiveClient.context = null;
                                alexaDirectiveClient.pendingRestart = true;
                                alexaDirectiveClient.connected = false;
                                alexaDirectiveClient.retryCount = 0;
                            }
                            // The new client gets a TaskDispatcher carrying the chosen language
                            // and shares the manager's lock and session state.
                            BaseService.dataManager = new AlexaDirectiveClient(context, alexaAudioManager.helperLock, new TaskDispatcher(1, alexaAudioManager, alexaLanguage), alexaAudioManager.sessionState);
                        }
                    }
                }
                return;
            case 1:
                GmapsSettingsFragment gmapsSettingsFragment = (GmapsSettingsFragment) this.owner;
                // An empty key stores -1; any other key must be a decimal integer, because
                // Integer.parseInt throws NumberFormatException otherwise, so "3" stores 3.
                if (TextUtils.isEmpty(keyValue.getKey())) {
                    UserPreferences.getInstance(gmapsSettingsFragment.getActivity()).setZeppOSMapsVibration(-1);
                    return;
                } else {
                    UserPreferences.getInstance(gmapsSettingsFragment.getContext()).setZeppOSMapsVibration(Integer.parseInt(keyValue.getKey()));
                    return;
                }
            case 2:
                MapsSettingsFragment mapsSettingsFragment = (MapsSettingsFragment) this.owner;
                // Same rule as type 1, written to a different vibration setting.
                if (TextUtils.isEmpty(keyValue.getKey())) {
                    UserPreferences.getInstance(mapsSettingsFragment.getActivity()).setZeppOSKomootVibration(-1);
                    return;
                } else {
                    UserPreferences.getInstance(mapsSettingsFragment.getContext()).setZeppOSKomootVibration(Integer.parseInt(keyValue.getKey()));
                    return;
                }
            default:
                MapsSettingsFragment2 mapsSettingsFragment2 = (MapsSettingsFragment2) this.owner;
                // Same rule again for the third vibration setting.
                if (TextUtils.isEmpty(keyValue.getKey())) {
                    UserPreferences.getInstance(mapsSettingsFragment2.getActivity()).setZeppOSOsmVibration(-1);
                    return;
                } else {
                    UserPreferences.getInstance(mapsSettingsFragment2.getContext()).setZeppOSOsmVibration(Integer.parseInt(keyValue.getKey()));
                    return;
                }
        }
    }
}
