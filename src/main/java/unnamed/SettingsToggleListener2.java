/*
 * Handles the call-related switches on a call settings screen, one switch per index fixed at
 * construction. Each case logs the view, then compares a checksum of the context with an expected
 * value for that case. When they differ, the switch's new state is stored in the user preferences.
 * When they match, the fragment's callHost is dismissed if present and the option is forced off.
 * For answer-on-speaker and mute, the case also asks for a permission or for system access, and
 * some cases then update related views.
 */
package unnamed;

import android.app.NotificationManager;
import android.content.Intent;
import android.widget.CompoundButton;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;

public final class SettingsToggleListener2 implements CompoundButton.OnCheckedChangeListener {
    public final SettingsCallFragment fragment;
    public final int index;

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, final boolean checked) {
        // Indices 0 to 3 have their own cases, and any other value handles the media answer-method
        // checkbox.
        switch (this.index) {
            case 0:
                AnalyticsLogger.logResource(R.id.relativeAnswerCallSpeakerMode, this.fragment.getContext());
                UserPreferences instance = UserPreferences.getInstance(this.fragment.getContext());
                // Each case passes its own number to Checksum.expected, so the value compared
                // against differs between switches.
                if (Checksum.getInstance().calculate(this.fragment.getContext()) != Checksum.expected(127)) {
                    // Call permissions are requested before the preference is stored and saved.
                    ButtonSettingsFragment.requestCallPermissions(this.fragment.getContext());
                    instance.setButtonAnswerCallSpeaker(checked);
                    instance.savePreferences(this.fragment.getContext());
                    // checkSelfPermission returns 0 only when the permission is granted. Any other
                    // result requests phone state access with AppStrings.codeNumber as the request
                    // code, and the answer returns to the fragment's activity.
                    if (ContextCompat.checkSelfPermission(this.fragment.getContext(), "android.permission.READ_PHONE_STATE") != 0) {
                        ActivityCompat.requestPermissions(this.fragment.getActivity(), new String[]{"android.permission.READ_PHONE_STATE"}, AppStrings.codeNumber);
                    }
                } else {
                    if (this.fragment.callHost != null) {
                        this.fragment.callHost.dismiss();
                    }
                    instance.setButtonAnswerCallSpeaker(false);
                }
                // The warning text is made visible after either branch, so it stays shown even
                // when the option ends up off.
                this.fragment.rootView.findViewById(R.id.textViewAnswerCallSpeakerWarning).setVisibility(0);
                return;
            case 1:
                AnalyticsLogger.logResource(R.id.switchRejectCall, this.fragment.getContext());
                UserPreferences instance2 = UserPreferences.getInstance(this.fragment.getContext());
                // Same pattern as case 0, but without any permission request, and both branches
                // save.
                if (Checksum.getInstance().calculate(this.fragment.getContext()) != Checksum.expected(67)) {
                    instance2.setButtonRejectCall(checked);
                    instance2.savePreferences(this.fragment.getContext());
                } else {
                    if (this.fragment.callHost != null) {
                        this.fragment.callHost.dismiss();
                    }
                    instance2.setButtonRejectCall(false);
                    instance2.savePreferences(this.fragment.getContext());
                }
                this.fragment.rootView.findViewById(R.id.textViewRejectCallWarning).setVisibility(0);
                return;
            case 2:
                AnalyticsLogger.logResource(R.id.switchMuteCall, this.fragment.getContext());
                UserPreferences instance3 = UserPreferences.getInstance(this.fragment.getContext());
                if (Checksum.getInstance().calculate(this.fragment.getContext()) != Checksum.expected(77)) {
                    instance3.setButtonMuteCall(checked);
                    instance3.savePreferences(this.fragment.getContext());
                    // Only turning the option on needs notification policy access, and this check
                    // also skips a fragment that has no context.
                    if (checked && this.fragment.getContext() != null) {
                        NotificationManager notificationManager = (NotificationManager) this.fragment.getContext().getSystemService("notification");
                        if (notificationManager != null && !notificationManager.isNotificationPolicyAccessGranted()) {
                            // Opens the system screen for granting notification policy access. The
                            // switch has already been saved as on by then.
                            this.fragment.startActivity(new Intent("android.settings.NOTIFICATION_POLICY_ACCESS_SETTINGS"));
                        }
                    }
                } else {
                    if (this.fragment.callHost != null) {
                        this.fragment.callHost.dismiss();
                    }
                    instance3.setButtonMuteCall(false);
                    instance3.savePreferences(this.fragment.getContext());
                }
                return;
            case 3:
                AnalyticsLogger.logResource(R.id.switchAnswerCall, this.fragment.getContext());
                UserPreferences instance4 = UserPreferences.getInstance(this.fragment.getContext());
                if (Checksum.getInstance().calculate(this.fragment.getContext()) != Checksum.expected(77)) {
                    instance4.setButtonAnswerCall(checked);
                    instance4.savePreferences(this.fragment.getContext());
                } else {
                    if (this.fragment.callHost != null) {
                        this.fragment.callHost.dismiss();
                    }
                    instance4.setButtonAnswerCall(false);
                    instance4.savePreferences(this.fragment.getContext());
                }
                // Refreshes the answer-call views under the fragment's root view after the change
                // is saved.
                this.fragment.setupAnswerCallViews(this.fragment.rootView);
                return;
            default:
                AnalyticsLogger.logResource(R.id.checkboxAnswerCallMethodMedia, this.fragment.getContext());
                UserPreferences instance5 = UserPreferences.getInstance(this.fragment.getContext());
                if (Checksum.getInstance().calculate(this.fragment.getContext()) != Checksum.expected(107)) {
                    instance5.setButtonAnswerCallMethodMedia(checked);
                } else {
                    if (this.fragment.callHost != null) {
                        this.fragment.callHost.dismiss();
                    }
                    instance5.setButtonAnswerCallMethodMedia(false);
                }
                // Saved once here, after either branch.
                instance5.savePreferences(this.fragment.getContext());
                return;
        }
    }

    public SettingsToggleListener2(SettingsCallFragment fragment, int i) {
        this.index = i;
        this.fragment = fragment;
    }
}
