/*
 * Runs a welcome-wizard step in which the user enters a pairing key, then saves it and starts
 * pairing. onCreateView binds the views and click listeners, and it needs the host as listener.
 * stop() refreshes the step from stored preferences: it computes canProceed, switches between
 * manual and option views, refills the input, and then either prompts for a key or marks the step
 * skippable. getCurrent() checks and saves the typed key, saves preferences, sends an intent
 * flagged completePairingInit and asks the current activity to query purchases. It returns a
 * dialog task only when the key is empty. onCreate must run before onCreateView, which must run
 * before stop(), because each uses fields the earlier one sets.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.mc.amazfit1.R;
import com.mc.miband1.ApplicationMC;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.ui.welcome.WelcomeActivity;

import java.lang.ref.Reference;
import java.util.ArrayList;

public class AuthKeyFragment extends Fragment implements Controller, ActivityHost {
    /**
     * Copied from listener.getState() in stop(), or set to -1 when there is no listener, so the
     * step-2 check below cannot match.
     */
    public int pairingStep;
    public View keyButton;
    public EditText authKeyInput;
    public PlaybackController2 listener;
    public AuthKeyHelper authKeyHelper;
    /**
     * Computed in stop(); when false, getCurrent() skips reading, checking and saving the key but
     * still saves preferences and sends the intent.
     */
    public boolean canProceed;
    /**
     * Reset to false in onCreate; while true, both stop() and getCurrent() treat key entry as
     * unavailable, just as when canProceed is false.
     */
    public boolean busy;

    @Override
    public final void setCurrent(HelpWizardState state) {
        if (state instanceof ScheduledAction) {
            ScheduledAction action = (ScheduledAction) state;
            action.execute();
        }
    }

    @Override
    public final Fragment getFragment() {
        return this;
    }

    @Override
    public final HelpWizardState getCurrent() {
        // The keyboard is hidden before the context check, so it closes even when the fragment is
        // detached.
        UiFormatter.hideKeyboardFromFragment(getActivity());
        Context context = getContext();

        // With no context, nothing is saved or sent.
        if (context == null) {
            return null;
        }

        UserPreferences userPreferences = UserPreferences.getInstance(context);

        if (canProceed && !busy) {

            // Trimming keeps surrounding spaces out of the 32-character length check.
            String userAuthKey = authKeyInput.getText().toString().trim();
            ArrayList authKey = new ArrayList<>();

            try {
                // If reading or casting the tag throws, the exception is printed and the empty
                // list is kept.
                if (authKeyInput.getTag() instanceof ArrayList) {
                    authKey = (ArrayList) authKeyInput.getTag();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The "0x" prefix is removed first, so "0x" followed by 32 characters passes the
            // length check.
            if (userAuthKey.startsWith("0x")) {
                userAuthKey = userAuthKey.substring(2);
            }

            // An empty key returns a dialog task for the caller to show. Nothing is saved and no
            // intent is sent. The neutral button uses listener variant 1 and the positive button
            // variant 0.
            if (userAuthKey.isEmpty()) {
                MaterialAlertDialogBuilder infoDialog = new MaterialAlertDialogBuilder(getContext())
                        .setTitle(getString(R.string.notice_alert_title))
                        .setMessage(getString(R.string.auth_key_required))
                        .setNeutralButton(getString(R.string.open_tutorial),
                                new PairingKeyDialogListener(this, 1))
                        .setPositiveButton(getString(android.R.string.ok),
                                new PairingKeyDialogListener(this, 0));
                return new AlertDialogTask(infoDialog.create());
            }

            // A wrong length only shows a warning dialog directly and does not stop the flow. For
            // example, a 31-character key still reaches setMiBandAuthKey below.
            if (userAuthKey.length() != 32) {
                new MaterialAlertDialogBuilder(getContext())
                        .setTitle(getString(R.string.notice_alert_title))
                        .setMessage(getString(R.string.auth_key_looks_wrong))
                        .setPositiveButton(getString(android.R.string.ok), new DialogClickListener9(this)).show();
            }

            userPreferences.setMiBandAuthKey(userAuthKey);
        }

        // When the official app is installed and no key is stored, the unmanaged-connection flag
        // becomes true on API 33 (TIRAMISU) and above, and false below it.
        if (MiFitConflictHelper.isOfficialAppInstalled(context, false)) {
            if (TextUtils.isEmpty(userPreferences.getMiBandAuthKey())) {
                userPreferences.setUnmanageConnection(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU);
            }
        }

        // Preferences are written before the intent below is sent, so anything it triggers that
        // reads them finds the new key already saved.
        userPreferences.savePreferences(getContext());
        // The action string is passed unchanged to createIntent, and completePairingInit=true is
        // added as an extra.
        Intent intent = AppUtils2.createIntent("f2fdb19c-3f9b-493e-9d3d-7596cb134017");
        intent.putExtra("completePairingInit", true);
        AppUtils2.sendIntent(getContext(), intent);

        // activityRef may hold nothing or a cleared referent; both are checked before
        // queryPurchases is called with action variant 18.
        Reference reference = ApplicationMC.activityRef;
        if (reference != null) {
            BaseActivity activity = (BaseActivity) reference.get();
            if (activity != null) {
                activity.queryPurchases(new ActivityAction(activity, 18));
            }
        }

        // Every path except the empty-key one returns null.
        return null;
    }

    @Override
    public final void stop() {
        // Without a view there is nothing to refresh, so the method leaves every field unchanged.
        View view = getView();
        if (view == null) {
            return;
        }
        // The listener's state is read before setVolume(3) is called on it.
        if (listener != null) {
            pairingStep = listener.getState();
            listener.setVolume(3);
        } else {
            pairingStep = -1;
        }

        UiFormatter.hideKeyboardFromFragment(getActivity());

        UserPreferences userPreferences = UserPreferences.getInstance(getContext());

        // Key entry is allowed when any of three holds: the firmware is supported; the official
        // app is absent and the alternate feature check passes; or the model is a new one.
        canProceed = BandUtils.supportsFirmwareVersion(userPreferences) || (!MiFitConflictHelper.isOfficialAppInstalled(getContext(), false) && userPreferences.isAnyBandFeatureSupportedAlt()) || userPreferences.isNewAmazfitModel();

        View buttonHint = view.findViewById(R.id.textViewAuthKeyManual);

        // The invalid-key flag shows the manual link and hides the options block, so the two views
        // always have opposite visibility.
        int manualVisibility = userPreferences.isMiBandAuthKeyInvalid() ? View.VISIBLE : View.GONE;
        if (buttonHint != null) {
            buttonHint.setVisibility(manualVisibility);
        }

        View pairingOptions = view.findViewById(R.id.relativeAuthKey);

        int optionsVisibility = userPreferences.isMiBandAuthKeyInvalid() ? View.GONE : View.VISIBLE;
        if (pairingOptions != null) {
            pairingOptions.setVisibility(optionsVisibility);
        }

        // The input is refilled from the stored key on every call, replacing any unsaved text.
        authKeyInput.setText(userPreferences.getMiBandAuthKey());

        // The click listener (variant 2) is attached again on every refresh.
        keyButton.setOnClickListener(new AuthKeyClickListener(this, 2));

        // When the band source is not S4 and key entry is allowed, the listener is stopped only if
        // it is ready, the saved step is 2 and a key is already filled in.
        if (!userPreferences.isBandSourceS4() && canProceed && !busy) {
            if (listener != null) {
                if (listener.isReady()) {
                    if ((pairingStep == 2) && !TextUtils.isEmpty(authKeyInput.getText().toString())) {
                        listener.stop();
                    }
                }
            }

            // The tooltip appears only while the field is empty after refilling.
            if (TextUtils.isEmpty(authKeyInput.getText().toString())) {
                //create popup prompt
                WelcomeActivity.showTooltip(getActivity(), keyButton, getString(R.string.pairing_key_get));
            }
        } else {
            // Otherwise the static flag marks the step as skippable, and the listener is stopped
            // unless its state is already 3.
            WelcomeActivity.skipAuthKeyStep = true;
            if (listener != null) {
                if (listener.getState() != 3) {
                    listener.stop();
                }
            }
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        // Results go to authKeyHelper first; the listener is stopped only when the helper returns
        // true.
        if (authKeyHelper != null) {
            if (authKeyHelper.onActivityResult(requestCode, resultCode, data)) {
                if (listener != null) {
                    listener.stop();
                }
            }
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // onCreateView calls listener.getDuration(), so the host must implement
        // PlaybackController2 before the view is built; otherwise the mismatch is only logged
        // here.
        if (context instanceof PlaybackController2) {
            listener = (PlaybackController2) context;
        } else {
            Logger5.logError(context.toString(), PlaybackController2.class.getSimpleName());
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();

        busy = false;

        // The helper is created here because onCreateView later gives it the input field through
        // keyField.
        authKeyHelper = new AuthKeyHelper(this);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_welcome_step4, container, false);

        // The caption is set for page 4 using the listener's duration, which needs a non-null
        // listener.
        WelcomeActivity.setPageText(getContext(), rootView.findViewById(R.id.textViewStepCaption), 4, listener.getDuration());

        try {
            // The background image comes from the asset base plus the file name; any failure is
            // ignored and the layout's own image stays.
            Glide.with(getContext()).
                    load(AppStrings.getAssetBase().concat("background_pairingkey.png")).into((ImageView) rootView.findViewById(R.id.imageViewBackground));
        } catch (Exception ex) {
            //Ignore
        }

        keyButton = rootView.findViewById(R.id.buttonAuthKeyGet);

        authKeyInput = (EditText) rootView.findViewById(R.id.editTextAuthKey);

        // The helper and the fragment share this same EditText instance.
        authKeyHelper.keyField = authKeyInput;

        TextView hintText = (TextView) rootView.findViewById(R.id.textViewHint1);
        if (getContext() != null) {
            if (hintText != null) {
                // Both spellings, "authkey" and "auth key", are passed through
                // replaceWithPairingKey; on any exception the original hint text stays.
                try {
                    String hint = hintText.getText().toString();
                    hint = AuthKeyHelper.replaceWithPairingKey(hint, "authkey");
                    hint = AuthKeyHelper.replaceWithPairingKey(hint, "auth key");
                    hintText.setText(hint);
                } catch (Exception e) {
                    //Ignore
                }
            }
        }

        final TextView buttonHint = (TextView) rootView.findViewById(R.id.textViewAuthKeyHelp);
        // Help uses AuthKeyClickListener variant 0 and skip uses variant 1; the manual link uses
        // HelloClickListener9 with 4 and the root view.
        buttonHint.setOnClickListener(new AuthKeyClickListener(this, 0));

        Handler handler = new Handler(Looper.getMainLooper());

        final View buttonManual = rootView.findViewById(R.id.textViewAuthKeyManual);
        buttonManual.setOnClickListener(new HelloClickListener9(4, rootView));

        final View buttonSkip = rootView.findViewById(R.id.textViewAuthKeySkip);
        buttonSkip.setOnClickListener(new AuthKeyClickListener(this, 1));

        return rootView;
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        // Cleared so no reference to the old host remains; stop() and onActivityResult check it
        // for null before use.
        listener = null;
    }

}
