/*
 * Fragment that shows three sleep-mode buttons and wires each to a SleepModeClickListener with
 * index 0, 1 or 2. The light-mode button and its text are hidden when heart rate is unsupported.
 * The host context must implement ProgressCallback; it is held in listener from onAttach until
 * onDetach. The static showConfirmDialog shows a notice that runs onConfirm when OK is pressed.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;

public class SleepSyncUnsetFragment extends ColorResolver implements ViewCallback {
    public ProgressCallback listener;


    @Override
    public final void onViewReady(View view) {
    }


    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);

        // The host must implement ProgressCallback; any other context is passed to
        // Preconditions2.throwRuntime.
        if (context instanceof ProgressCallback) {
            listener = (ProgressCallback) context;
        } else {
            Preconditions2.throwRuntime(context);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getArguments();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.main_fragment_sleep_sync_unset, container, false);

        UserPreferences userPreferences = UserPreferences.getInstance(getContext());

        // The preferences are fetched before this check. A null view is returned as is, with no
        // listeners attached.
        if (v == null) {
            return v;
        }

        if (!userPreferences.isHeartRateSupported()) {
            // 8 is View.GONE, so both the light-mode text and the button are removed from the
            // layout when heart rate is unsupported.
            MiscUtils.setVisibilities(v, R.id.textViewSleepModeLightHeart, 8, R.id.buttonSleepLightMode, 8);
        } else {
            v.findViewById(R.id.buttonSleepLightMode).setOnClickListener(new SleepModeClickListener(this, 0));
        }
        // The notify and hide buttons are always wired, with indexes 1 and 2.
        v.findViewById(R.id.buttonSleepNotifyMode).setOnClickListener(new SleepModeClickListener(this, 1));
        v.findViewById(R.id.buttonSleepHideMode).setOnClickListener(new SleepModeClickListener(this, 2));
        return v;
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        // Cleared so the fragment keeps no reference to the host after detaching.
        listener = null;
    }

    /**
     * Builds and shows the dialog at once. onConfirm reaches the positive button through
     * RunnableClickListener, and cancel uses DialogClickHandler with 1.
     */
    public static void showConfirmDialog(final Context context, final Runnable onConfirm) {
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context);

        builder
                .setMessage(context.getString(R.string.sleep_syncmode_notify_confirm_notice))
                .setTitle(context.getString(R.string.notice_alert_title))
                .setPositiveButton(context.getString(android.R.string.ok), new RunnableClickListener(onConfirm, 0))
                .setNegativeButton(context.getString(android.R.string.cancel), new DialogClickHandler(1));

        AlertDialog dialog = builder.create();
        dialog.show();
    }
}
