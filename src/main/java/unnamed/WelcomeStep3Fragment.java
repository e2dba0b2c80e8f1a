/*
 * The wizard calls stop() each time it shows this step. stop() refreshes the views through
 * updateState and then posts one delayed tip. getCurrent keeps the user on the step by returning a
 * settings dialog while any permission is missing, and setCurrent shows it. Both the permission
 * request and the return from settings use request code 10186, so either path ends in updateState.
 * The views are only set in onCreateView, so every refresh first checks that the view exists.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.mc.amazfit1.R;
import com.mc.miband1.ui.welcome.WelcomeActivity;

import java.util.ArrayList;

/**
 * Third welcome step: the permissions the band connection needs (Bluetooth scan and connect, or
 * location before Android 12, and notifications from Android 13), and the official app that must
 * not hold the band's connection. Once all is granted a tip points at the next button.
 */
public class WelcomeStep3Fragment extends Fragment implements Controller, ActivityHost {

    /**
     * Set in onAttach only when the host activity implements PlaybackController2, and cleared in
     * onDetach; onCreateView skips the step caption while it is null.
     */
    public PlaybackController2 listener;
    public Button miFitButton;
    public Button permissionButton;
    public TextView permissionStateView;

    /** The permissions of this step that are not granted yet. */
    public static ArrayList<String> missingPermissions(Context context) {
        ArrayList<String> permissions = new ArrayList<>();
        // The list depends only on the SDK level before it is filtered. For example, on SDK 33
        // with scan and connect granted, only POST_NOTIFICATIONS is returned.
        if (Build.VERSION.SDK_INT >= 31) {
            permissions.add("android.permission.BLUETOOTH_SCAN");
            permissions.add("android.permission.BLUETOOTH_CONNECT");
        } else {
            permissions.add("android.permission.ACCESS_COARSE_LOCATION");
            permissions.add("android.permission.ACCESS_FINE_LOCATION");
        }
        if (Build.VERSION.SDK_INT >= 33) {
            permissions.add("android.permission.POST_NOTIFICATIONS");
        }
        ArrayList<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        return missing;
    }

    @Override
    public HelpWizardState getCurrent() {
        Context context = getContext();
        // Null means nothing holds the step, which is also the answer when the fragment has no
        // context.
        if (context == null || missingPermissions(context).isEmpty()) {
            return null;
        }
        // The step is not left while a permission is missing; the dialog leads to this app's
        // settings, where a permission denied for good can still be granted.
        return new AlertDialogTask(new MaterialAlertDialogBuilder(context)
                .setTitle(getString(R.string.notice_alert_title))
                .setMessage(getString(R.string.connection_permission_warning))
                .setPositiveButton(getString(R.string.settings), new ClickActionListener2(new AppsStoreHolder(this, 8), 28))
                .setNegativeButton(getString(android.R.string.cancel), null)
                .create());
    }

    @Override
    public void setCurrent(HelpWizardState item) {
        // Any other HelpWizardState type is ignored.
        if (item instanceof AlertDialogTask) {
            ((AlertDialogTask) item).dialog.show();
        } else if (item instanceof ScheduledAction) {
            ((ScheduledAction) item).execute();
        }
    }

    @Override
    public Fragment getFragment() {
        return this;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof PlaybackController2) {
            this.listener = (PlaybackController2) context;
            return;
        }
        // A host without the interface is only logged, with its description and the interface
        // name, and listener stays null.
        Logger5.e(context.toString(), PlaybackController2.class.getSimpleName());
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.listener = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_welcome_step3, container, false);

        if (listener != null) {
            // The caption gets step number 3 and the value that the listener's getDuration
            // returns.
            WelcomeActivity.setPageText(getContext(), view.findViewById(R.id.textViewStepCaption), 3, listener.getDuration());
        }

        permissionStateView = view.findViewById(R.id.textViewPermissionsState);
        permissionButton = view.findViewById(R.id.buttonWelcomePermissions);
        permissionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestMissingPermissions();
            }
        });

        miFitButton = view.findViewById(R.id.buttonOfficialApp);
        miFitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tip for the official app runs at once here, unlike the delayed tips that
                // stop() posts.
                new WelcomeTipTask(WelcomeStep3Fragment.this, 0).run();
            }
        });
        return view;
    }

    public final void requestMissingPermissions() {
        Context context = getContext();
        if (context == null) {
            return;
        }
        ArrayList<String> missing = missingPermissions(context);
        // The request is skipped when nothing is missing; 10186 is the code that
        // onRequestPermissionsResult matches.
        if (!missing.isEmpty()) {
            requestPermissions(missing.toArray(new String[0]), 10186);
        }
    }

    /** Shows whether the permissions are granted and whether the official app is installed. */
    public final boolean updateState() {
        Context context = getContext();
        // Returns false without a view, which stop() and onRequestPermissionsResult take as "not
        // granted".
        if (context == null || getView() == null) {
            return false;
        }
        boolean granted = missingPermissions(context).isEmpty();
        permissionStateView.setText(granted ? R.string.welcome_permissions_granted : R.string.connection_permission_warning);
        permissionButton.setVisibility(granted ? View.GONE : View.VISIBLE);
        // The official app button is visible only while that app is found installed.
        miFitButton.setVisibility(MiFitConflictHelper.isOfficialAppInstalled(context, false) ? View.VISIBLE : View.GONE);
        return granted;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A partial grant refreshes the text and button but posts no tip; the tip comes only once
        // every permission is granted.
        if (requestCode == 10186 && updateState()) {
            new Handler(Looper.getMainLooper()).postDelayed(new WelcomeTipTask(this, 1), 1000);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Back from this app's settings (10186) or the official app's (10201).
        if (requestCode == 10186 || requestCode == 10201) {
            // The return value is ignored here, so coming back from settings updates the views but
            // shows no tip.
            updateState();
        }
    }

    /** Called when the wizard shows this step. */
    @Override
    public void stop() {
        // This runs before the view check; without a view it returns false and the method ends at
        // the next check.
        boolean granted = updateState();
        if (getView() == null) {
            return;
        }
        Handler handler = new Handler(Looper.getMainLooper());
        // Only one tip is posted, in this order of priority: official app installed, then
        // permissions missing, then all done. For example, with the app installed and permissions
        // missing, only tip 0 runs.
        if (miFitButton.getVisibility() == View.VISIBLE) {
            handler.postDelayed(new WelcomeTipTask(this, 0), 1000);
        } else if (!granted) {
            // This shorter 500 ms delay points at the permission button with the grant_permission
            // text.
            handler.postDelayed(new TaskRunnable8(this, permissionButton, R.string.grant_permission, 23), 500);
        } else {
            handler.postDelayed(new WelcomeTipTask(this, 1), 1000);
        }
    }
}
