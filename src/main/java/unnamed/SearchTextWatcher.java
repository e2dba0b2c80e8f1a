/*
 * A single TextWatcher shared by several activities, with the owner's concrete type and the
 * reaction chosen by the kind code. Kinds 0 and 1 debounce search in afterTextChanged by clearing
 * their handler and reposting a callback 600 ms later. Kind 2 reacts to every change in
 * onTextChanged: it resets the location results when the text is empty and otherwise starts a
 * background search thread. Kind 3 reschedules a refresh 220 ms out unless the activity is
 * binding, and kind 4 syncs a reminder name after each edit. beforeTextChanged takes no action for
 * any kind.
 */
package unnamed;

import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import com.mc.amazfit1.R;
import com.mc.miband1.ui.help.HelpCenterActivity;
import com.mc.miband1.ui.help.HelpSearchActivity;
import com.mc.miband1.ui.locationPicker.LocationPickerMCActivity;
import com.mc.miband1.ui.menstrual.MenstrualCycleActivity;
import com.mc.miband1.ui.workouts.WorkoutExercisesActivity;

public final class SearchTextWatcher implements TextWatcher {
    /**
     * Selects the branch in both callbacks. The owner must be the activity type that branch casts
     * to.
     */
    public final int kind;
    public final BaseInsetsActivity owner;

    public SearchTextWatcher(BaseInsetsActivity baseInsetsActivity, int i) {
        this.kind = i;
        this.owner = baseInsetsActivity;
    }

    private final void notifyEditable(Editable starValue) {
    }

    private final void resetEditable(Editable starValue) {
    }

    private final void clearEditable(Editable starValue) {
    }

    private final void updateSearchText(CharSequence s, int start, int before, int count) {
    }

    private final void validateTextInput(CharSequence s, int start, int before, int count) {
    }

    private final void handleTextInput(CharSequence s, int start, int before, int count) {
    }

    private final void dispatchTextEvent(CharSequence s, int start, int before, int count) {
    }

    private final void applyTextFilter(CharSequence s, int start, int before, int count) {
    }

    private final void commitTextChange(CharSequence s, int start, int before, int count) {
    }

    private final void refreshTextState(CharSequence s, int start, int before, int count) {
    }

    private final void reportTextChange(CharSequence s, int start, int before, int count) {
    }

    private final void notifyCharSequenceChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        int i = this.kind;
        BaseInsetsActivity baseInsetsActivity = this.owner;
        switch (i) {
            case 0:
                HelpCenterActivity objActivity = (HelpCenterActivity) baseInsetsActivity;
                // Passing null clears every pending callback and message on that handler, so only
                // the last edit within 600 ms runs the search. For example, letters typed 200 ms
                // apart lead to one callback, 600 ms after the last letter.
                objActivity.mainHandler.removeCallbacksAndMessages(null);
                objActivity.mainHandler.postDelayed(new ClickCallback(this, 3), 600);
                return;
            case 1:
                HelpSearchActivity objActivity2 = (HelpSearchActivity) baseInsetsActivity;
                objActivity2.handler.removeCallbacksAndMessages(null);
                // Same debounce for the help search screen, running ClickCallback kind 10.
                objActivity2.handler.postDelayed(new ClickCallback(this, 10), 600);
                return;
            case 2:
                return;
            case 3:
                return;
            case 4:
                ((ReminderSettingsBaseActivity) baseInsetsActivity).syncReminderName(null);
                return;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        int i4 = this.kind;
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        int i4 = this.kind;
        BaseInsetsActivity baseInsetsActivity = this.owner;
        switch (i4) {
            case 0:
                return;
            case 1:
                return;
            case 2:
                LocationPickerMCActivity objActivity = (LocationPickerMCActivity) baseInsetsActivity;
                // Empty text clears the results, sets result state 0, hides the clear button
                // (INVISIBLE keeps its layout space) and restores the mic icon.
                if ("".equals(charSequence.toString())) {
                    objActivity.resultsAdapter.clear();
                    objActivity.resultsAdapter.notifyDataSetChanged();
                    objActivity.updateResultsState(0);
                    ImageView clearButton = objActivity.clearSearchButton;
                    if (clearButton != null) {
                        clearButton.setVisibility(View.INVISIBLE);
                    }
                    MenuItem menuItem = objActivity.searchMenuItem;
                    if (menuItem != null) {
                        menuItem.setIcon(R.drawable.ic_mic);
                        return;
                    }
                    return;
                }
                // Non-empty text starts a new thread on every keystroke, passing the count and
                // before values, kind 4, this watcher and the text. There is no debounce here,
                // unlike kinds 0, 1 and 3.
                new Thread(new MultiTaskRunnable2(i3, i2, 4, this, charSequence)).start();
                ImageView clearButton2 = objActivity.clearSearchButton;
                if (clearButton2 != null) {
                    clearButton2.setVisibility(View.VISIBLE);
                }
                MenuItem menuItem2 = objActivity.searchMenuItem;
                if (menuItem2 != null) {
                    menuItem2.setIcon(R.drawable.ic_search);
                    return;
                }
                return;
            case 3:
                MenstrualCycleActivity objActivity2 = (MenstrualCycleActivity) baseInsetsActivity;
                // While the activity is binding, text changes schedule nothing. Otherwise the
                // pending refresh is removed and reposted, so it runs 220 ms after the last
                // change.
                if (!objActivity2.isBinding) {
                    Handler mainHandler = objActivity2.mainHandler;
                    mainHandler.removeCallbacks(objActivity2.refreshRunnable);
                    mainHandler.postDelayed(objActivity2.refreshRunnable, 220);
                    return;
                }
                return;
            default:
                // Any kind other than 0–4 lands here. The workout list is refreshed only when it
                // already has exercises; case 4 appears after default but still matches 4 exactly
                // and returns.
                WorkoutExercisesActivity objActivity3 = (WorkoutExercisesActivity) baseInsetsActivity;
                if (!objActivity3.exercises.isEmpty()) {
                    objActivity3.refreshExercises(true);
                    return;
                }
                return;
            case 4:
                return;
        }
    }
}
