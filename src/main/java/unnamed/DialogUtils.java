package unnamed;

import android.app.Activity;

import com.mc.miband1.model.ButtonAction;

// Dialog that picks the button action a new Home Assistant action of the chosen type goes to (ResultCallback3 kind 8); its choices are not in the checkout, so it is plain: it hands a new action of that type to the callback, which opens its editor.
public final class DialogUtils {
    private DialogUtils() {
    }

    public static void showActionDialog(Activity activity, int actionType, SessionCallback callback) {
        callback.startHomeAssistant(new ButtonAction(actionType));
    }
}
