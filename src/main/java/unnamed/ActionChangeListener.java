package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.mc.miband1.model.ButtonAction;
import com.mc.miband1.model.UserPreferences;

/**
 * The action chooser of one music-mode button row: the picked action is stored on the row's
 * button and saved, and the row shows its new description and the controls of that action.
 */
public final class ActionChangeListener extends BaseEventListener {
    public final ButtonMusicFragment fragment;
    public final SettingsProvider settings;
    public final View rootView;
    public final View actionView;
    public final TextView textAction;
    public final ButtonAction button;

    public ActionChangeListener(ButtonMusicFragment fragment, SettingsProvider settings, View rootView, View actionView, TextView textAction, ButtonAction button) {
        this.fragment = fragment;
        this.settings = settings;
        this.rootView = rootView;
        this.actionView = actionView;
        this.textAction = textAction;
        this.button = button;
    }

    @Override
    public final void onSelected(Selectable selectable) {
        Context context = this.fragment.getContext();
        if (context == null) {
            return;
        }
        int actionType = selectable.getType();
        this.button.setAction(actionType);
        UserPreferences.getInstance(context).savePreferences(context);
        this.textAction.setText(this.button.getDescription(context));
        this.fragment.updateActionVisibility(this.actionView, this.button, actionType);
    }
}
