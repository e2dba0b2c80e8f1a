/*
 * Supplies one integer setting from the user preferences for the fragment's context, with classId
 * choosing which one. Values 0–2 read the three button actions and 3–5 the three lift actions.
 * Values 6–8 read the find-phone, silent-phone and do-not-disturb actions, 9–13 the call hangup,
 * ignore, answer, reject and mute modes, and 14 the result of resolveButtonMode.
 */
package unnamed;

import com.mc.miband1.model.UserPreferences;

public final class PreferenceIntProvider extends CountProvider {
	public final int classId;
	public final ButtonSettingsFragment fragment;

	/**
	 * classId is fixed at construction, so each instance always reads the same setting.
	 */
	public PreferenceIntProvider(ButtonSettingsFragment fragment, int classId) {
		this.classId = classId;
		this.fragment = fragment;
	}

	@Override
	public final int getCount() {
		// Nothing is cached here, and every call asks UserPreferences again for the current value.
		switch (this.classId) {
			case 0:
				ButtonSettingsFragment fragment = this.fragment;
				return UserPreferences.getInstance(fragment.getContext()).getButtonAction();
			case 1:
				fragment = this.fragment;
				return UserPreferences.getInstance(fragment.getContext()).getButton2Action();
			case 2:
				fragment = this.fragment;
				return UserPreferences.getInstance(fragment.getContext()).getButton3Action();
			case 3:
				fragment = this.fragment;
				return UserPreferences.getInstance(fragment.getContext()).getLiftAction();
			case 4:
				fragment = this.fragment;
				return UserPreferences.getInstance(fragment.getContext()).getLift2Action();
			case 5:
				fragment = this.fragment;
				return UserPreferences.getInstance(fragment.getContext()).getLift3Action();
			case 6:
				fragment = this.fragment;
				return UserPreferences.getInstance(fragment.getContext()).getButtonFindMyPhoneAction();
			case 7:
				fragment = this.fragment;
				return UserPreferences.getInstance(fragment.getContext()).getButtonSilentPhoneAction();
			case 8:
				fragment = this.fragment;
				return UserPreferences.getInstance(fragment.getContext()).getButtonDNDAction();
			case 9:
				fragment = this.fragment;
				return UserPreferences.getInstance(fragment.getContext()).getButtonCallHangupMode();
			case 10:
				fragment = this.fragment;
				return UserPreferences.getInstance(fragment.getContext()).getButtonCallIgnoreMode();
			case 11:
				fragment = this.fragment;
				return UserPreferences.getInstance(fragment.getContext()).getButtonAnswerCallMode();
			case 12:
				fragment = this.fragment;
				return UserPreferences.getInstance(fragment.getContext()).getButtonRejectCallMode();
			case 13:
				fragment = this.fragment;
				return UserPreferences.getInstance(fragment.getContext()).getButtonMuteCallMode();
			case 14:
				fragment = this.fragment;
				return UserPreferences.getInstance(fragment.getContext()).resolveButtonMode();
			// Any classId outside 0–14, negatives included, reads the first button action, the
			// same as 0.
			default:
				fragment = this.fragment;
				return UserPreferences.getInstance(fragment.getContext()).getButtonAction();
		}
	}
}
