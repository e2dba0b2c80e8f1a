/*
 * Handles clicks on two dialogs of a heart-rate fragment, selected by the action field. Action 0
 * opens the heart zones settings screen for a result. Any other action uses the clicked item
 * index: 0 shares a screenshot of the chart, 1 opens the report screen, and 2 shows a date range
 * picker whose confirmation is handled by ShareRangeListener.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Toast;

import androidx.core.util.Pair;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.datepicker.MaterialDatePicker;
import com.mc.amazfit1.R;
import com.mc.miband1.ui.heartmonitor.HeartReportActivity;
import com.mc.miband1.ui.heartmonitor.HeartZonesSettingsActivity;

public final class HeartDialogClickListener implements DialogInterface.OnClickListener {
    public final int action;
    public final HeartMonitorFragment fragment;

    public HeartDialogClickListener(HeartMonitorFragment chartFragment, int action) {
        this.action = action;
        this.fragment = chartFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        HeartMonitorFragment fragment = this.fragment;
        switch (action) {
            case 0:
                // Started for a result, so the fragment receives 10066 as the request code when
                // the settings screen returns.
                fragment.startActivityForResult(new Intent(fragment.getContext(), HeartZonesSettingsActivity.class), 10066);
                return;
            default:
                // The branches below need both the activity and the context, so a click on a
                // detached fragment is ignored.
                if (fragment.getActivity() != null && fragment.getContext() != null) {
                    if (i == 0) {
                        // Duration 0 is Toast.LENGTH_SHORT; the toast is shown before the
                        // screenshot is captured and shared.
                        Toast.makeText(fragment.getContext(), fragment.getString(R.string.send_app_logreport_generating), 0).show();
                        AppUtils2.shareViewScreenshot(fragment.getActivity(), fragment.rootView.findViewById(R.id.heart_chart));
                    } else if (i == 1) {
                        fragment.startActivity(new Intent(fragment.getContext(), HeartReportActivity.class));
                    } else if (i == 2) {
                        FragmentActivity activity = fragment.getActivity();
                        if (activity != null) {
                            long now = MaterialDatePicker.todayInUtcMilliseconds();

                            // 29 × 86,400,000 ms = 2,505,600,000 ms; subtracting it from today's
                            // UTC midnight preselects a range that starts 29 days earlier and ends
                            // today.
                            long twentyNineDaysInMillis = 2505600000L;
                            long offsetNow = now - twentyNineDaysInMillis;
                            Pair<Long, Long> defaultSelection = Pair.create(offsetNow, now);
                            MaterialDatePicker.Builder builder = MaterialDatePicker.Builder.dateRangePicker();
                            builder.setTitleText((CharSequence) fragment.getString(R.string.action_share));
                            builder.setSelection(defaultSelection);
                            MaterialDatePicker picker = builder.build();
                            // The chosen range reaches ShareRangeListener only when the user
                            // confirms; dismissing the picker triggers nothing here.
                            picker.addOnPositiveButtonClickListener(new ShareRangeListener(activity, 0));
                            // The tag identifies this picker in the activity's fragment manager.
                            picker.show(activity.getSupportFragmentManager(), "heart_share_pdf_range_picker");
                        }
                    }
                }
                return;
        }
    }

}
