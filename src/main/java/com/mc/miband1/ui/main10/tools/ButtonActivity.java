/*
 * Builds the button screen inside a fragment-wrapping activity. initContent reads an integer mode
 * from the launch intent and uses it, with the user's band preferences, to set the title, help-tip
 * key, optional settings and help actions, and to choose between a music fragment and a settings
 * fragment. Once the views exist, onMoreOptionsView retitles and recolours the bar from the
 * fragment's visibilityMode, then carries out at most one highlight or click requested by a second
 * intent extra. A broadcast receiver lives from onCreate to onDestroy.
 */
package com.mc.miband1.ui.main10.tools;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.ui.main10.notif.AlexaActivity;

import unnamed.ActionRunnable;
import unnamed.AppStrings;
import unnamed.AppUtils2;
import unnamed.ButtonFragmentListener;
import unnamed.ButtonMusicFragment;
import unnamed.ButtonSettingsFragment;
import unnamed.ColorMath;
import unnamed.DispatchReceiver;
import unnamed.FragmentWrapperActivity;
import unnamed.UiFormatter;
import unnamed.ViewActionRunnable;

public class ButtonActivity extends FragmentWrapperActivity implements ButtonFragmentListener {

    public static final int DEFAULT_VALUE = 0;
    /**
     * One instance is kept in a field because unregisterReceiver must be given the same object
     * that was registered in onCreate.
     */
    public final DispatchReceiver broadcastReceiver =
            new DispatchReceiver(this, 8);

    @Override
    public final void initContent() {
        // Stays 0 without an intent, and the extra falls back to DEFAULT_VALUE (0) when absent;
        // mode 0 gets no settings action but does get the help action.
        int mode = 0;
        if (getIntent() != null)
            mode = getIntent().getIntExtra("af031748-78ae-4cbc-b84d-2c77a97bfef7", DEFAULT_VALUE);

        title = getString(R.string.main_tab_button);
        extraFlag = 0;
        settingsMode = 0;
        helpTip = ColorMath.createHelpTipKey(mode, "75992ed6-9ade-4297-ae92-2601c5e32046_");

        // Only modes 1002 and 1004 get a settings action.
        if (mode==1002 || mode==1004){
            settingsAction = new ActionRunnable(this, 0);
        }

        UserPreferences myPrefs = UserPreferences.getInstance(getApplicationContext());

        boolean showHelpAction = true;
        // Help is hidden only for mode 1004 on a special or extended-feature band; mode 1005 never
        // gets help because of the next check.
        if (((mode==1004 && (myPrefs.isSpecialBand() || myPrefs.isBandWithExtendedFeatures()))))
            showHelpAction = false;

        if ((mode!=1005 && showHelpAction)){
            helpAction = new ActionRunnable(this, 1);
        }

        // A known band source gets the music fragment unless the mode is 1003 or 1005; for example
        // mode 1003 always goes to ButtonSettingsFragment.newInstance(1003), whatever the band.
        if (myPrefs.isKnownBandSource() && mode!=1005
                && mode!= 1003){
            ButtonMusicFragment buttonMusicFragment = new ButtonMusicFragment();
            Bundle bundle = new Bundle();

            buttonMusicFragment.setArguments(bundle);

            contentFragment = buttonMusicFragment;

        }else {
            contentFragment = ButtonSettingsFragment.newInstance(mode);
        }
    }

    @Override
    public final void openAlexaActivity() {
        Intent intent = new Intent(ButtonActivity.this, AlexaActivity.class);
        startActivity(intent);
    }

    @Override
    public final void onMoreOptionsView(final View rootView) {
        if (contentFragment!=null) {
            if (contentFragment.visibilityMode==1002){
                getSupportActionBar().setTitle(getString(R.string.button_notify_button_title));
            }else if (contentFragment.visibilityMode==1003){
                getSupportActionBar().setTitle(getString(R.string.button_quick_reply_title));
            }else if (contentFragment.visibilityMode==1004){
                getSupportActionBar().setTitle(getString(R.string.button_actions));
            }else if (contentFragment.visibilityMode==1005){
                getSupportActionBar().setTitle(getString(R.string.settings));
            }

            // Modes below 1000, plus 1004 and 1005, get the startup-screen colour on both status
            // bar and toolbar; 1002 and 1003 keep the default colours.
            if (contentFragment.visibilityMode<1000 || contentFragment.visibilityMode==1004
                    || contentFragment.visibilityMode==1005){
                int barColor = ContextCompat.getColor(ButtonActivity.this,R.color.backgroundStartupScreen);
                AppUtils2.setStatusBarColor(ButtonActivity.this.getWindow(), barColor, true);
                findViewById(R.id.toolbar).setBackgroundColor(barColor);
                View tabs =  findViewById(R.id.tabsDivisorMain);
                // The divisor view may be absent from the layout, hence the null check.
                if (tabs!=null)
                    tabs.setVisibility(View.GONE);
            }
        }

        // Optional section requested by the caller, handled once the views exist
        if (getIntent()!=null){
            // Defaults to -1, which matches no branch, so only the extras are cleared.
            int exclusiveHighlight = getIntent().getIntExtra("4436627f-408a-43f1-a12b-983c5b501c01", -1);
            if (exclusiveHighlight==1){
                UiFormatter.highlightView(ButtonActivity.this, R.id.relativeMusicQuickReply);
                UiFormatter.scrollIntoViewParent(findViewById(R.id.containerButtonMusicQuickReply));
            }else if (exclusiveHighlight==2){
                // Cases 2 to 5 first click the more-options row, then post the follow-up to the
                // view's queue, so it runs on a later pass of the main thread, after the click has
                // been handled.
                rootView.findViewById(R.id.relativeMoreOptions).performClick();
                rootView.findViewById(R.id.relativeMoreOptions).post(new ActionRunnable(this, 2));
            }else if (exclusiveHighlight==5){
                rootView.findViewById(R.id.relativeMoreOptions).performClick();
                rootView.post(new ViewActionRunnable(this, rootView, 0));
            }else if (exclusiveHighlight==3){
                // Only case 3 catches exceptions here; the others let a missing
                // relativeMoreOptions view throw.
                try {
                    rootView.findViewById(R.id.relativeMoreOptions).performClick();
                    rootView.findViewById(R.id.relativeMoreOptions).post(new ActionRunnable(this, 3));
                }catch (Exception e){
                    e.printStackTrace();
                }
            }else if (exclusiveHighlight==4){
                rootView.findViewById(R.id.relativeMoreOptions).performClick();
                rootView.findViewById(R.id.relativeMoreOptions).post(new ViewActionRunnable(this, rootView, 1));
            }else if (exclusiveHighlight==6){
                View widget = rootView.findViewById(R.id.containerButtonSettings);
                if (widget!=null)
                    widget.setVisibility(View.GONE);
            }
            // Runs for any value, including -1, so the request is handled once and not acted on
            // again.
            clearIntentExtras();
        }
    }

    private void setupBroadCastReceiver(){
        IntentFilter intentFilter = ColorMath.createIntentFilter("0863249c-68de-4361-8c72-2bd9f9095b7a");
        try {
            // Registered as exported, with the permission supplied by AppStrings.supplierA; any
            // failure is swallowed, so the screen still opens without the receiver.
            ContextCompat.registerReceiver(this, broadcastReceiver, intentFilter, (String) AppStrings.supplierA.get(), null, ContextCompat.RECEIVER_EXPORTED);
        } catch (Exception ignored){}
    }

    private void cleanupBroadCastReceiver() {
        try {
            // Exceptions are ignored, e.g. when registration had failed and there is nothing to
            // unregister.
            unregisterReceiver(broadcastReceiver);
        } catch (Exception ignored){}
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupBroadCastReceiver();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        cleanupBroadCastReceiver();
    }
}
