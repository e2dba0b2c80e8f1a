package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;

/**
 * Last step of the welcome wizard: the user's gender and birthday, read through PreferenceValue
 * and written at once to the preferences, and a button that opens the privacy policy. getCurrent
 * saves the preferences and always lets the wizard go on (null).
 */
public class PreferenceFragment extends Fragment implements Controller {

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_welcome_step5, container, false);
        bindProfile(rootView);
        rootView.findViewById(R.id.buttonWelcomePrivacy).setOnClickListener(new SettingsClickListener(this, 5));
        return rootView;
    }

    /**
     * Fills the gender and birthday rows from the preferences and binds their pickers. The two
     * gender entries are swapped relative to R.array.gender_array, as in UserProfileActivity, so
     * picker index 1 stands for isGender true.
     */
    public final void bindProfile(View rootView) {
        Context context = getContext();
        if (rootView == null || context == null) {
            return;
        }
        String[] genderArray = getResources().getStringArray(R.array.gender_array);
        String[] genders = new String[]{genderArray[1], genderArray[0]};
        UiHelper.bindOptionPicker(context, rootView.findViewById(R.id.relativeGender), new PreferenceValue(this, 0),
                genders, 0, rootView.findViewById(R.id.textViewGenderValue), new IntAction() {
                    @Override
                    public void onValueSelected(int value) {
                        UserPreferences userPreferences = UserPreferences.getInstance(getContext());
                        userPreferences.setGender(value == 1);
                        userPreferences.savePreferences(getContext());
                    }
                });
        UiHelper.KIND_24.bindDateClick(context, rootView.findViewById(R.id.relativeBirthday),
                rootView.findViewById(R.id.textViewBirthdayValue), new PreferenceValue(this, 1),
                new PreferenceValue(this, 2), new PreferenceValue(this, 3), new SettingsUpdaterAdapter(this, 1));
    }

    @Override
    public final HelpWizardState getCurrent() {
        Context context = getContext();
        if (context != null) {
            UserPreferences.getInstance(context).savePreferences(context);
        }
        return null;
    }

    @Override
    public final void setCurrent(HelpWizardState state) {
        // Only shows the state's message.
        Toast.makeText(getContext(), state.message, Toast.LENGTH_SHORT).show();
    }

    /**
     * The step is shown again: its rows are refilled from the preferences.
     */
    @Override
    public final void stop() {
        bindProfile(getView());
    }
}
