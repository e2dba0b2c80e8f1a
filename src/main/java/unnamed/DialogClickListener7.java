/*
 * Handles clicks from two sleep-screen dialogs, with kind fixed at construction choosing the
 * branch. Kind 0 sets the stored sleep parser version to 3, saves it, then programmatically clicks
 * the parser-version row of the fragment's root view. Any other kind treats which as the chosen
 * list item and either shares a screenshot of the sleep details view or opens a date-range picker
 * whose confirmed range goes to ShareRangeListener.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.core.util.Pair;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.datepicker.MaterialDatePicker;
import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;

public final class DialogClickListener7 implements DialogInterface.OnClickListener {
    public final int kind;
    public final SleepFragment fragment;

    public DialogClickListener7(SleepFragment sleepFragment, int kind) {
        this.kind = kind;
        this.fragment = sleepFragment;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        int kind = this.kind;
        SleepFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                int heartColor = SleepFragment.SLEEP_HEART_COLOR;
                UserPreferences userPreferences = UserPreferences.getInstance(fragment.getContext());
                userPreferences.setSleepParserVersion(3);
                userPreferences.savePreferences(fragment.getContext());
                View view = fragment.rootView;
                // The click is skipped when the fragment has no root view.
                if (view != null) {
                    view.findViewById(R.id.relativeSleepParserVersion).performClick();
                    return;
                }
                return;
            default:
                // getActivity and getContext return null once the fragment is detached, so the
                // share actions stop here instead of failing on a null activity or context.
                if (fragment.getActivity() == null || fragment.getContext() == null) {
                    return;
                }
                // which is the index of the chosen item: 0 shares a screenshot, 1 opens the range
                // picker, and any other value does nothing.
                if (which == 0) {
                    Toast.makeText(fragment.getContext(), fragment.getString(R.string.send_app_logreport_generating), 0).show();
                    AppUtils2.shareViewScreenshot(fragment.getActivity(), (ViewGroup) fragment.getActivity().findViewById(R.id.sleepDetailsRoot));
                    return;
                } else if (which == 1) {
                    FragmentActivity activity = fragment.getActivity();
                    if (activity != null) {
                        long todayInUtcMilliseconds = MaterialDatePicker.todayInUtcMilliseconds();
                        // The preset selection ends today in UTC milliseconds and starts
                        // 2505600000 ms earlier, which is 29 × 86400000, or 29 days, so for a
                        // today of T the pair is (T − 2505600000, T).
                        MaterialDatePicker<Pair<Long, Long>> build = MaterialDatePicker.Builder.dateRangePicker().setTitleText(fragment.getString(R.string.action_share)).setSelection(Pair.create(Long.valueOf(todayInUtcMilliseconds - 2505600000L), Long.valueOf(todayInUtcMilliseconds))).build();
                        build.addOnPositiveButtonClickListener(new ShareRangeListener(activity, 1));
                        // The tag names this picker inside the activity's fragment manager.
                        build.show(activity.getSupportFragmentManager(), "sleep_share_pdf_range_picker");
                        return;
                    }
                    return;
                } else {
                    return;
                }
        }
    }
}
