/*
 * Settings screen for what the watch buttons do during a phone call. setupCallViews reads the
 * device type from UserPreferences and chooses which call rows appear. It moves to the expanded
 * options container when any extra option is on, then binds pickers, switches and checkboxes to
 * listener objects identified by small integers, and calls finishViewSetup last.
 * setupAnswerCallViews, setupHangupSmsViews and the two warning methods recompute their dependent
 * rows from freshly read preferences, so they can be run again after a setting changes. onAttach
 * expects the host to be a ProgressDialog2, and onCreate registers the activity-result launcher.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.fragment.app.Fragment;

import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;

public class SettingsCallFragment extends BaseFragment implements ActivityHost {
    /**
     * Assigned in onCreate and null until then.
     */
    public androidx.activity.result.ActivityResultLauncher answerLauncher;
    /**
     * Set in onAttach and cleared in onDetach, so it is non-null only while the fragment is
     * attached to a matching host.
     */
    public ProgressDialog2 callHost;

    @Override
    public final void setupCallViews(View view) {
        UiHelper uiHelper = UiHelper.INSTANCE;
        UserPreferences prefs = UserPreferences.getInstance(getContext());

        // The first matching device branch wins. The first branch shows hangup, ignore and the
        // short options row. The second shows hangup and ignore but hides both options views. The
        // third shows hangup and the options row but hides ignore. The last hides all three rows
        // and the call-button title, and opens the expanded container directly.
        if (prefs.isBipFamilyBand2() && !prefs.isPopOrBipUBand()) {
            UiHelper.setVisibilityWithLine(
                    View.VISIBLE,
                    rootView.findViewById(R.id.relativeCallHangup)
            );
            UiHelper.setVisibilityWithLine(
                    View.VISIBLE,
                    rootView.findViewById(R.id.relativeCallIgnore)
            );
            UiHelper.setVisibilityWithLine(
                    View.VISIBLE,
                    rootView.findViewById(R.id.relativeCallOptions)
            );
        } else if (prefs.isBandWithLegacyFeatures()) {
            UiHelper.setVisibilityWithLine(
                    View.VISIBLE,
                    rootView.findViewById(R.id.relativeCallHangup)
            );
            UiHelper.setVisibilityWithLine(
                    View.VISIBLE,
                    rootView.findViewById(R.id.relativeCallIgnore)
            );
            UiHelper.setVisibilityWithLine(
                    View.GONE,
                    rootView.findViewById(R.id.relativeCallOptions)
            );
            UiHelper.setVisibilityWithLine(
                    View.GONE,
                    rootView.findViewById(R.id.containerCallMoreOptions)
            );
        } else if (NotificationCommandBuilder.supportsNewFormat(getContext())) {
            // On this branch the hangup hint is shown as well. The first branch does not touch
            // containerCallMoreOptions, which therefore keeps the visibility it already had.
            UiHelper.setVisibilityWithLine(
                    View.VISIBLE,
                    rootView.findViewById(R.id.relativeCallHangup)
            );
            UiHelper.setVisibilityWithLine( 
                    View.GONE,
                    rootView.findViewById(R.id.relativeCallIgnore)
            );
            UiHelper.setVisibilityWithLine(
                    View.VISIBLE,
                    rootView.findViewById(R.id.relativeCallOptions)
            );
            UiHelper.setVisibilityWithLine(
                    View.VISIBLE,
                    rootView.findViewById(R.id.textViewHangupAnswerCallHint)
            );
        } else {
            // Only the fallback branch hides the call-button title, using a plain setVisibility
            // call.
            rootView.findViewById(R.id.textViewButtonCall).setVisibility(View.GONE);
            UiHelper.setVisibilityWithLine(
                    View.GONE,
                    rootView.findViewById(R.id.relativeCallHangup)
            );
            UiHelper.setVisibilityWithLine(
                    View.GONE,
                    rootView.findViewById(R.id.relativeCallIgnore)
            );
            UiHelper.setVisibilityWithLine(
                    View.GONE,
                    rootView.findViewById(R.id.relativeCallOptions)
            );
            UiHelper.setVisibilityWithLine(
                    View.VISIBLE,
                    rootView.findViewById(R.id.containerCallMoreOptions)
            );
        }

        // Runs only when the short options row or the expanded container is visible. The container
        // wins when it is already showing or when answer, reject, speaker or mute is enabled;
        // otherwise the short row is shown and the container is hidden. For example, on the second
        // branch both are GONE, so nothing changes; on the first branch with mute enabled, the
        // container opens and the row is hidden.
        if (rootView.findViewById(R.id.relativeCallOptions).getVisibility() == View.VISIBLE ||
                rootView.findViewById(R.id.containerCallMoreOptions).getVisibility() == View.VISIBLE) {
            if (rootView.findViewById(R.id.containerCallMoreOptions).getVisibility() == View.VISIBLE ||
                    prefs.isButtonAnswerCall() ||
                    prefs.isButtonRejectCall() ||
                    prefs.isButtonAnswerCallSpeaker() ||
                    prefs.isButtonMuteCall()) {
                rootView.findViewById(R.id.containerCallMoreOptions).setVisibility(View.VISIBLE);
                UiHelper.setVisibilityWithLine(
                        View.GONE,
                        rootView.findViewById(R.id.relativeCallOptions)
                );
            } else {
                UiHelper.setVisibilityWithLine(
                        View.VISIBLE,
                        rootView.findViewById(R.id.relativeCallOptions)
                );
                rootView.findViewById(R.id.containerCallMoreOptions).setVisibility(View.GONE);
            }
        }

        // The button only expands the options; it does not switch back to the short row.
        rootView.findViewById(R.id.buttonMoreCallOptions).setOnClickListener(v -> {
            UiHelper.setVisibilityWithLine(
                    View.GONE,
                    rootView.findViewById(R.id.relativeCallOptions)
            );
            rootView.findViewById(R.id.containerCallMoreOptions).setVisibility(View.VISIBLE);
        });

        // Both the hangup and ignore pickers share this label list. The helper methods react to
        // modes 3 and 5 of these two settings.
        String[] buttonActionValues = new String[]{
                getString(R.string.button_call_hangup),
                getString(R.string.button_call_ignore),
                getString(R.string.button_call_answer),
                getString(R.string.button_nothing),
                getString(R.string.button_call_hangup_sms),
                getString(R.string.button_action_tasker)
        };

        // Each picker passes the same id to its click listener and its select listener: 3 for
        // hangup and 4 for ignore here, then 0, 1 and 2 for answer, reject and mute below.
        UiHelper.bindOptionPicker(
                getContext(),
                rootView.findViewById(R.id.relativeCallHangup),
                new CallActionClickListener(this, 3),
                buttonActionValues,
                1,
                rootView.findViewById(R.id.textViewHangupCallValue),
                new CallActionSelectListener(this, 3)
        );
        // Called right after binding so the warning matches the stored mode when the screen first
        // appears.
        setupHangupWarningView(rootView);

        UiHelper.bindOptionPicker(
                getContext(),
                rootView.findViewById(R.id.relativeCallIgnore),
                new CallActionClickListener(this, 4),
                buttonActionValues,
                1,
                rootView.findViewById(R.id.textViewIgnoreCallValue),
                new CallActionSelectListener(this, 4)
        );
        setupIgnoreWarningView(rootView);

        // This row is bound before setupHangupSmsViews runs, and that method then hides it unless
        // the hangup or ignore mode is 5.
        uiHelper.bindTextPickerDefault(
                rootView.findViewById(R.id.relativeCallHangupSMS),
                getContext(),
                getString(R.string.button_call_hangup_sms),
                new LabelProvider(this, 6),
                new StringResultHandler(this, 5),
                rootView.findViewById(R.id.textViewHangupCallSMSValue)
        );
        setupHangupSmsViews(rootView);

        CompoundButton switchAnswerCall = rootView.findViewById(R.id.switchAnswerCall);
        // The state is set before the listener is attached, so loading the stored value does not
        // fire the listener. It must also be set before setupAnswerCallViews, which reads
        // isChecked() as one of its conditions.
        switchAnswerCall.setChecked(prefs.isButtonAnswerCall());
        switchAnswerCall.setOnCheckedChangeListener(new SettingsToggleListener2(this, 3));
        setupAnswerCallViews(rootView);

        CheckBox checkboxAnswerCallMethodMedia = rootView.findViewById(R.id.checkboxAnswerCallMethodMedia);
        checkboxAnswerCallMethodMedia.setChecked(prefs.isButtonAnswerCallMethodMedia());
        // Toggle listener ids: 0 for speaker, 1 for reject, 2 for mute, 3 for answer and 4 for
        // this media checkbox.
        checkboxAnswerCallMethodMedia.setOnCheckedChangeListener(new SettingsToggleListener2(this, 4));

        // The speaker and reject warnings start hidden on every setup.
        rootView.findViewById(R.id.textViewAnswerCallSpeakerWarning).setVisibility(View.GONE);

        UiHelper.bindCheckBoxWithRunnable(
                rootView.findViewById(R.id.relativeAnswerCallSpeakerMode),
                rootView.findViewById(R.id.switchAnswerCallSpeaker),
                prefs.isButtonAnswerCallSpeaker(),
                new SettingsToggleListener2(this, 0),
                null
        );

        UiHelper.bindOptionPicker(
                getContext(),
                rootView.findViewById(R.id.relativeAnswerCall),
                new CallActionClickListener(this, 0),
                getResources().getStringArray(R.array.button_action_array),
                0,
                rootView.findViewById(R.id.textViewAnswerCallValue),
                new CallActionSelectListener(this, 0)
        );

        rootView.findViewById(R.id.textViewRejectCallWarning).setVisibility(View.GONE);

        CompoundButton switchRejectCall = rootView.findViewById(R.id.switchRejectCall);
        switchRejectCall.setChecked(prefs.isButtonRejectCall());
        switchRejectCall.setOnCheckedChangeListener(new SettingsToggleListener2(this, 1));

        UiHelper.bindOptionPicker(
                getContext(),
                rootView.findViewById(R.id.relativeRejectCall),
                new CallActionClickListener(this, 1),
                getResources().getStringArray(R.array.button_action_array),
                0,
                rootView.findViewById(R.id.textViewRejectCallValue),
                new CallActionSelectListener(this, 1)
        );

        CompoundButton switchMuteCall = rootView.findViewById(R.id.switchMuteCall);
        switchMuteCall.setChecked(prefs.isButtonMuteCall());
        switchMuteCall.setOnCheckedChangeListener(new SettingsToggleListener2(this, 2));

        UiHelper.bindOptionPicker(
                getContext(),
                rootView.findViewById(R.id.relativeMuteCall),
                new CallActionClickListener(this, 2),
                getResources().getStringArray(R.array.button_action_array),
                0,
                rootView.findViewById(R.id.textViewMuteCallValue),
                new CallActionSelectListener(this, 2)
        );

        // Runs only after every view above has been bound.
        finishViewSetup();
    }

    /**
     * Shows the speaker-mode row, its separator, the answer warning and the media checkbox when
     * the hangup or ignore mode is 3 or the answer switch is on, and hides them otherwise. The
     * switch is read from the passed view, so that view must contain switchAnswerCall or isChecked
     * throws NullPointerException.
     */
    public final void setupAnswerCallViews(View view) {
        UserPreferences prefs = UserPreferences.getInstance(getContext());
        CompoundButton switchAnswerCall = view.findViewById(R.id.switchAnswerCall);

        if (prefs.getButtonCallHangupMode() == 3 ||
                prefs.getButtonCallIgnoreMode() == 3 ||
                switchAnswerCall.isChecked()) {
            View secondRelativeAnswerCallSpeakerModeView = view.findViewById(R.id.relativeAnswerCallSpeakerMode);
            if (secondRelativeAnswerCallSpeakerModeView != null) {
                secondRelativeAnswerCallSpeakerModeView.setVisibility(View.VISIBLE);

                ViewParent secondParent = secondRelativeAnswerCallSpeakerModeView.getParent();
                if (secondParent instanceof ViewGroup) {
                    // The sibling returned by findSibling(1, ...) changes only when it is tagged
                    // "line" or "lineSection", so an untagged neighbour keeps its visibility.
                    View nextView = StringUtils.findSibling(1, secondRelativeAnswerCallSpeakerModeView, (ViewGroup) secondParent);
                    if (nextView != null && ("line".equals(nextView.getTag()) || "lineSection".equals(nextView.getTag()))) {
                        nextView.setVisibility(View.VISIBLE);
                    }
                }
            }

            MiscUtils.setVisibilities(
                    view,
                    R.id.textViewAnswerCallWarning, View.VISIBLE,
                    R.id.checkboxAnswerCallMethodMedia, View.VISIBLE
            );
        } else {
            View secondRelativeAnswerCallSpeakerModeView = view.findViewById(R.id.relativeAnswerCallSpeakerMode);
            // The null check lets this run on a layout that lacks the speaker row.
            if (secondRelativeAnswerCallSpeakerModeView != null) {
                secondRelativeAnswerCallSpeakerModeView.setVisibility(View.GONE);

                ViewParent secondParent = secondRelativeAnswerCallSpeakerModeView.getParent();
                if (secondParent instanceof ViewGroup) {
                    View nextView = StringUtils.findSibling(1, secondRelativeAnswerCallSpeakerModeView, (ViewGroup) secondParent);
                    if (nextView != null && ("line".equals(nextView.getTag()) || "lineSection".equals(nextView.getTag()))) {
                        nextView.setVisibility(View.GONE);
                    }
                }
            }

            MiscUtils.setVisibilities(
                    view,
                    R.id.textViewAnswerCallWarning, View.GONE,
                    R.id.checkboxAnswerCallMethodMedia, View.GONE
            );
        }
    }

    /**
     * Applies the same show-and-hide pattern to the SMS text row, keyed on hangup or ignore mode
     * 5. For example, hangup 5 with ignore 1 shows the row, while 1 and 3 hide it.
     */
    public final void setupHangupSmsViews(View view) {
        UserPreferences prefs = UserPreferences.getInstance(getContext());

        if (prefs.getButtonCallHangupMode() == 5 || prefs.getButtonCallIgnoreMode() == 5) {
            View secondRelativeCallHangupSmsView = view.findViewById(R.id.relativeCallHangupSMS);
            if (secondRelativeCallHangupSmsView != null) {
                secondRelativeCallHangupSmsView.setVisibility(View.VISIBLE);

                ViewParent secondParent = secondRelativeCallHangupSmsView.getParent();
                if (secondParent instanceof ViewGroup) {
                    View nextView = StringUtils.findSibling(1, secondRelativeCallHangupSmsView, (ViewGroup) secondParent);
                    if (nextView != null && ("line".equals(nextView.getTag()) || "lineSection".equals(nextView.getTag()))) {
                        nextView.setVisibility(View.VISIBLE);
                    }
                }
            }
        } else {
            View secondRelativeCallHangupSmsView = view.findViewById(R.id.relativeCallHangupSMS);
            if (secondRelativeCallHangupSmsView != null) {
                secondRelativeCallHangupSmsView.setVisibility(View.GONE);

                ViewParent secondParent = secondRelativeCallHangupSmsView.getParent();
                if (secondParent instanceof ViewGroup) {
                    View nextView = StringUtils.findSibling(1, secondRelativeCallHangupSmsView, (ViewGroup) secondParent);
                    if (nextView != null && ("line".equals(nextView.getTag()) || "lineSection".equals(nextView.getTag()))) {
                        nextView.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    public final void setupHangupWarningView(View view) {
        UserPreferences prefs = UserPreferences.getInstance(getContext());

        // The warning appears only for hangup mode 3; a null prefs falls through to the hidden
        // branch.
        if (prefs != null && prefs.getButtonCallHangupMode() == 3) {
            view.findViewById(R.id.textViewHangupAnswerCallWarning).setVisibility(View.VISIBLE);
        } else {
            view.findViewById(R.id.textViewHangupAnswerCallWarning).setVisibility(View.GONE);
        }
    }

    public final void setupIgnoreWarningView(View view) {
        UserPreferences prefs = UserPreferences.getInstance(getContext());

        // Same rule as for hangup, applied to the ignore mode and its own warning view.
        if (prefs != null && prefs.getButtonCallIgnoreMode() == 3) {
            view.findViewById(R.id.textViewIgnoreAnswerCallWarning).setVisibility(View.VISIBLE);
        } else {
            view.findViewById(R.id.textViewIgnoreAnswerCallWarning).setVisibility(View.GONE);
        }
    }

    @Override
    public final Fragment asFragment() {
        return this;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);

        // The host must implement ProgressDialog2. Any other Context is passed to
        // Preconditions2.throwRuntime, and callHost is not assigned.
        if (context instanceof ProgressDialog2) {
            this.callHost = (ProgressDialog2) context;
        } else {
            Preconditions2.throwRuntime(context);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registration happens in onCreate, before the fragment starts, as the activity-result API
        // requires. Results go to a CallbackAdapter2 with id 11.
        this.answerLauncher = registerForActivityResult(
                new androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(),
                new CallbackAdapter2(this, 11)
        );
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_button_calls, container, false);
    }

    @Override
    public final void onDetach() {
        super.onDetach();

        // Cleared so the detached fragment keeps no reference to its former host.
        this.callHost = null;
    }
}
