package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;

import androidx.activity.OnBackPressedCallback;

import com.mc.amazfit1.R;
import com.mc.miband1.model.ButtonAction;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.ui.main10.tools.ButtonActivity;

/**
 * The home page variant that offers the app's features as buttons. Each button runs one
 * FragmentAction bound to this page; popupWindow holds the feature popup while it is shown.
 */
public class NewFeaturesTarget extends BaseFragment {

    public PopupWindow popupWindow;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        addButton(list, R.string.main_tab_app_notifications, new OpenAppsAction(this));
        addButton(list, R.string.main_tab_alarms, new OpenAlarmsAction(this));
        addButton(list, R.string.custom_notification, new CustomNotificationShortcut(this));
        addButton(list, R.string.main_tab_games, new GamesNavigator(this));
        ScrollView scrollView = new ScrollView(context);
        scrollView.addView(list);
        return scrollView;
    }

    private void addButton(LinearLayout list, int textId, FragmentAction action) {
        Button button = new Button(list.getContext());
        button.setText(textId);
        button.setOnClickListener(new ViewCallbackClick(action));
        list.addView(button, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * Shown when the paired band has no configurable buttons.
     */
    public final void onButtonsUnsupported() {
        UiHelper.showNotice(getContext(), getString(R.string.band_feature_not_supported));
    }

    /**
     * Adds a band button action of the given type to the music actions, as the music buttons page
     * does, saves it and hands it to the callback, which opens that action's settings screen.
     */
    public final void runAction(int action, ActionCallback callback) {
        ButtonAction buttonAction = addMusicAction(action);
        if (buttonAction != null) {
            callback.openAction(buttonAction);
        }
    }

    /**
     * Like runAction, for the help guides: the saved action goes to the listener's onSleepAction.
     */
    public final void requestAction(int action, HelpActionListener listener) {
        ButtonAction buttonAction = addMusicAction(action);
        if (buttonAction != null) {
            listener.onSleepAction(buttonAction);
        }
    }

    /**
     * Opens the band button settings, mode 1005 of ButtonActivity, as the home buttons popup does.
     */
    public final void openButtonSettings() {
        Intent intent = new Intent(getContext(), ButtonActivity.class);
        intent.putExtra("", 1005);
        startActivity(intent);
    }

    private ButtonAction addMusicAction(int action) {
        Context context = getContext();
        if (context == null) {
            return null;
        }
        UserPreferences userPreferences = UserPreferences.getInstance(context);
        ButtonAction buttonAction = new ButtonAction(action);
        userPreferences.getButtonMusicActions().add(buttonAction);
        userPreferences.savePreferences(context);
        return buttonAction;
    }

    private static final class ViewCallbackClick implements View.OnClickListener {
        private final FragmentAction action;

        ViewCallbackClick(FragmentAction action) {
            this.action = action;
        }

        @Override
        public void onClick(View view) {
            new ViewCallbackTask(this.action, view).run();
        }
    }

    /**
     * An action of this page. perform runs it once canExecute lets it; a subclass overrides the
     * one hook it uses. Registered as a back callback, a back press performs it.
     */
    public abstract class FragmentAction extends OnBackPressedCallback {

        public FragmentAction() {
            super(true);
        }

        public FragmentAction(boolean enabled) {
            super(enabled);
        }

        public void perform() {
            if (canExecute()) {
                onCheckPassed();
            }
        }

        public boolean canExecute() {
            return true;
        }

        public void onCheckPassed() {
            execute();
            run();
            onAction();
            openApps();
            launchAppsPicker();
            openTaskerSettings();
        }

        public void execute() {
        }

        public void run() {
        }

        public void onAction() {
        }

        public void openApps() {
        }

        public void launchAppsPicker() {
        }

        public void openTaskerSettings() {
        }

        @Override
        public void handleOnBackPressed() {
            perform();
        }
    }
}
