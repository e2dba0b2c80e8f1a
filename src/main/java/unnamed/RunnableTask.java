/*
 * Runs one of many small UI and background actions selected by caseId, each taking its inputs from
 * the target and payload objects fixed at construction. Callers build an instance with a case
 * number and post or run it; run switches on the number and casts target and payload to the types
 * that case expects, so a mismatched pairing fails with ClassCastException. Cases 25 and 26 work
 * together: case 26 builds a case 25 task wrapping itself so a snackbar can be shown after any
 * current one is dismissed. Any number without its own case falls to the default branch, which
 * forwards a watchface item to a click handler.
 */
package unnamed;

import com.mc.miband1.ui.watchfaces.builder.WatchfaceBuilder;

import android.animation.ObjectAnimator;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.data.CombinedData;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.material.snackbar.Snackbar;
import com.mc.amazfit1.R;
import com.mc.miband1.helper.db.ContentProviderDB;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.model2.StepsData;
import com.mc.miband1.ui.StartupActivity;
import com.mc.miband1.ui.main10.health.StepsActivity;
import com.mc.miband1.ui.settings.SettingsActivity;
import com.mc.miband1.ui.settings.UserProfileActivity;
import com.mc.miband1.ui.tools.TriggersActivity;
import com.mc.miband1.ui.updateFirmware.UpdateFirmwareActivity;
import com.mc.miband1.ui.watchfaces.WatchfacesActivity;
import com.mc.miband1.ui.watchfaces.WatchfacesList11Activity;
import com.mc.miband1.widget.StepsWidget;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public final class RunnableTask implements Runnable {

	/**
	 * Picks the branch in run; 0 to 28 have their own cases and any other value takes the default
	 * branch.
	 */
	public final int caseId;
	/**
	 * The object the action works on; its expected type differs per case.
	 */
	public final Object target;
	/**
	 * The argument or data for the action; its expected type differs per case.
	 */
	public final Object payload;

	@Override
	public final void run() {
		int caseId = this.caseId;
		switch (caseId) {
			case 0:
				// The fragment library's step that drops a finished operation from its effects
				// controller's pending and running lists; the served library does that itself and
				// keeps both lists private, and nothing here creates kind 0, so it does nothing.
				return;
			case 1:
				// Stores a flag under this key so the official-app warning stays dismissed, then
				// hides the warning container.
				PreferenceStore.instance.putBoolean((Context) this.payload, "f8656fb0-d524-4679-9743-4575c1eea3db", true);
				((Spo2HomeViewHolder) this.target).itemView.findViewById(com.mc.amazfit1.R.id.containerOfficialAppWarning).setVisibility(View.GONE);
				return;
			case 2:
				// Starts the worker thread, then blocks the calling thread for at most 10 seconds
				// waiting on it.
				Thread thread = (Thread) this.payload;
				thread.start();
				try {
					thread.join(10000L);
					// The follow-up runs whether the thread finished or the wait timed out; an
					// interrupt skips it and is only printed.
					UiFormatter.runOnActivityUiIfAlive((StartupActivity) this.target, new DeferredActionTask(this, 29));
				} catch (Exception e) {
					e.printStackTrace();
				}
				return;
			case 3:
				((CombinedChart) this.payload).setData((CombinedData) this.target);
				((CombinedChart) this.payload).fitScreen();
				((CombinedChart) this.payload).setVisibility(View.VISIBLE);
				((CombinedChart) this.payload).invalidate();
				return;
			case 4:
				Context activity = (Context) this.payload;
				UserPreferences up = UserPreferences.getInstance(activity);
				// Syncs steps first; the returned count is passed on to the UI together with the
				// average.
				int stepsFetched = AppStateStore.getInstance().syncSteps(activity, true, true);
				int avgSteps = 0;
				// The average stays 0 unless the last-week average option is on; otherwise it is
				// the average of a 7-day request starting from now.
				if (up.isShowHomeLastWeekAvg()) {
					Bundle bundle = new Bundle();
					bundle.putLong("startDay", new Date().getTime());
					bundle.putInt("days", 7);
					Bundle bundleResult = DataSyncReceiver.sendRequestWithRetry(activity, "c571859b-e078-479b-996b-d199e4ce6841", bundle);
					ArrayList<StepsData> weekData = ContentProviderDB.extractList(bundleResult, StepsData.class);
					StepsData avgDay = StepsHelper2.averageSteps(weekData);
					int avgSteps2 = avgDay.getSteps();
					avgSteps = avgSteps2;
				}
				int finalAvgSteps = avgSteps;
				((ActivityStateHolder) this.target).mainHandler.post(new IntArgsRunnable(this, finalAvgSteps, stepsFetched, 3));
				return;
			case 5:
				StepsActivity activity15 = (StepsActivity) this.target;
				((StepsFragment) activity15.contentFragment).showStepsData((StepsData) this.payload, true);
				return;
			case 6:
				((View) this.payload).findViewById(com.mc.amazfit1.R.id.editTextValue).requestFocus();
				InputMethodManager imm = (InputMethodManager) ((AddStepDialogBuilder) this.target).getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
				return;
			case 7:
				// Refreshes only while a load is pending; clearing the flags first makes a second
				// run of this task do nothing.
				if (StepsWidget.loading == true) {
					StepsWidget.loading = false;
					StepsWidget.requestSteps = false;
					((StepsWidget) this.target).refresh((Context) this.payload);
				}
				return;
			case 8:
				PreferenceStore.instance.putBoolean((Context) this.payload, "247ab89e-d9b2-4ffd-bd12-d79f7cd0a906", true);
				((StressViewHolder) this.target).itemView.findViewById(com.mc.amazfit1.R.id.containerOfficialAppWarning).setVisibility(View.GONE);
				return;
			case 9:
				// The work library's foreground dispatcher step that starts tracking the constraints
				// of a running work item; the served library's dispatcher does that itself, and
				// nothing here creates kind 9, so it does nothing.
				return;
			case 10:
				TextToSpeech tts = ((TtsManager) ((TaskRunnable3) this.target).thirdArg).tts;
				// Checks whether the speech engine supports the activity's locale and installs
				// speech data when data is missing or the language is unsupported.
				int result = tts.isLanguageAvailable(UiFormatter.applyOrientationAndLocale((BaseInsetsActivity) this.payload));
				if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
					TtsManager.installTtsData((BaseInsetsActivity) this.payload);
				}
				return;
			case 11:
				try {
					((BatteryStatsFragment) this.target).loadBatteryChart((View) this.payload);
				} catch (Exception ignore) {
				}
				return;
			case 12:
				((StatsCallback) this.target).presenter.setupChart((View) this.payload);
				return;
			case 13:
				((StatisticsLoadCallback) this.target).presenter.setupChart((View) this.payload);
				return;
			case 14:
				((ViewBinderC) this.target).presenter.loadBatteryChart((View) this.payload);
				return;
			case 15:
				// Starts the file intent with request code 10039.
				AppUtils2.startFileIntent((TriggersActivity) this.target, (Uri) this.payload, 10039);
				return;
			case 16:
				Button b = (Button) this.payload;
				UpdateFirmwareActivity context = (UpdateFirmwareActivity) ((ClickDispatcher2) this.target).owner;
				// Scrolls the main scroll view from the top to the button's vertical position over
				// 1000 ms.
				ObjectAnimator animation = ObjectAnimator.ofInt(context.findViewById(com.mc.amazfit1.R.id.scrollViewMain), "scrollY", new int[]{0, (int) b.getY()});
				animation.setDuration(1000);
				animation.start();
				return;
			case 17:
				ProgressDialog[] initProgress = (ProgressDialog[]) this.payload;
				Context a = (UpdateFirmwareActivity) ((TaskRunnable3) this.target).thirdArg;
				// Creates the dialog in the one-element array so the caller can reach it
				// afterwards; it shows a horizontal bar from 0 to 100.
				initProgress[0] = new ProgressDialog(a);
				initProgress[0].setIndeterminate(false);
				initProgress[0].setMax(100);
				initProgress[0].setProgress(0);
				initProgress[0].setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
				initProgress[0].setTitle(a.getString(R.string.new_app_downloading));
				initProgress[0].setMessage(a.getString(R.string.main_deleting_wait));
				initProgress[0].show();
				return;
			case 18:
				UpdateFirmwareActivity activity2 = ((DownloadTask) this.target).activity;
				// Touches the UI only while the activity is still alive: closes a showing progress
				// dialog, then toasts the IO error message.
				if (!activity2.isFinishing() && !activity2.isDestroyed()) {
					if (activity2.progressDialog.isShowing()) {
						activity2.progressDialog.dismiss();
					}
					Toast.makeText(activity2, "Unable to download file, please download manually" + "\n" + ((IOException) this.payload).getMessage(), Toast.LENGTH_LONG).show();
				}
				return;
			case 19:
				boolean gender;
				int birthYear;
				byte birthMonth;
				int height;
				int weight;
				UserProfileActivity _this = (UserProfileActivity) ((IntentDispatchReceiver) this.target).target;
				byte[] response = (byte[]) this.payload;

				// Two byte layouts are parsed depending on the band model; each is first passed
				// through prepareBuffer with its own offset.
				if (UserPreferences.getInstance(_this.getApplicationContext()).isMiBandVersion6()) {
					AppUtils2.prepareBuffer(12, response);
					gender = response[7] == 1;
					// The birth year is the current year minus the age byte, e.g. an age byte of
					// 30 gives the year 30 before the current one.
					birthYear = Calendar.getInstance().get(Calendar.YEAR) - response[3];
					birthMonth = response[5];
					// Height is read unsigned, so it ranges 0 to 255.
					height = (int) (response[8] & 0xFF);
					// Weight is a 2-byte field at offset 10 divided by 200, e.g. 14000 becomes 70.
					weight = (int) (AppUtils2.readField(10, 2, response) / 200);
				} else {
					AppUtils2.prepareBuffer(0, response);
					// In this layout gender, age, height and weight sit in bytes 4 to 7 and no
					// birth month is sent, so it is set to 0.
					gender = response[4] == 1;
					birthYear = Calendar.getInstance().get(Calendar.YEAR) - response[5];
					height = (int) (response[6] & 0xFF);
					weight = (int) (response[7] & 0xFF);
					birthMonth = 0;
				}

				UserPreferences prefs = UserPreferences.getInstance(_this.getApplicationContext());
				prefs.setGender(gender);
				prefs.setBirthdayYear(birthYear);
				prefs.setBirthdayMonth(birthMonth);

				// Saved gender and birthday are shown again before the height and weight fields
				// are filled.
				_this.setupGenderAndBirthday();


				EditText editTextHeight = _this.findViewById(R.id.editTextHeight);
				editTextHeight.setText(String.valueOf(height));
				Spinner spinnerHeightUnit = _this.findViewById(R.id.spinnerHeightUnit);
				// Resets the unit spinner to its first entry without animation, matching the raw
				// value just written.
				spinnerHeightUnit.setSelection(0, false);


				EditText editTextWeight = _this.findViewById(R.id.editTextWeight);
				editTextWeight.setText(String.valueOf(weight));
				Spinner spinnerWeightUnit = _this.findViewById(R.id.spinnerWeightUnit);
				spinnerWeightUnit.setSelection(0, false);
				return;
			case 20:
				((Spinner) this.payload).setOnItemSelectedListener((AdapterView.OnItemSelectedListener) this.target);
				return;
			case 21:
				Context a2 = (SettingsActivity) this.payload;
				// Shows the failed text followed by the exception message.
				Toast.makeText(a2, a2.getString(R.string.failed) + "\n" + ((Exception) this.target).getMessage(), Toast.LENGTH_LONG).show();
				return;
			case 22:
				GoogleSignInHelper holder = ((GoogleSignInHelper) this.target);
				String fileId = ((String) this.payload);
				DriveServiceWrapper service = holder.driveHelper;
				try {
					// Deletes the Drive file with this id synchronously through execute; any error
					// is only printed.
					service.drive.files().delete(fileId).execute();
				} catch (Exception e) {
					e.printStackTrace();
				}
				return;
			case 23:
				WorkoutMapRenderer a3 = ((WorkoutMapTask) this.target).mapHolder;
				// Adds the marker to the map and keeps the returned marker in the renderer's list.
				a3.markers.add(a3.map.addMarker((MarkerOptions) (this.payload)));
				return;
			case 24:
				WorkoutMapRenderer mapComp = ((WorkoutMapLoader) this.target).owner;
				// Same as the previous case, reached through a different owner type.
				mapComp.markers.add(mapComp.map.addMarker((MarkerOptions) (this.payload)));
				return;
			case 25:
				// Here the target is the case 26 task, whose own target is the watchfaces
				// activity.
				RunnableTask holder3 = ((RunnableTask) this.target);
				WatchfacesActivity context3 = ((WatchfacesActivity) (holder3.target));
				// A snackbar is built only when the root view exists; its hide action uses
				// SnackbarHideListener kind 2 and its controller is stored on the activity before
				// showing.
				if (context3.findViewById(R.id.rootView) != null) {
					Snackbar snack = Snackbar.make(context3.findViewById(R.id.rootView), (String) this.payload, Snackbar.LENGTH_SHORT);
					snack.setAction(R.string.hide, new SnackbarHideListener(snack, 2));
					context3.snackbar = new SnackbarController(snack);
					context3.snackbar.show();
				}
				return;
			case 26:
				// Wraps this task with the message as a case 25 task so the snackbar can be shown
				// now or later.
				RunnableTask holder4 = new RunnableTask(25, this, (String) this.payload);
				WatchfacesActivity context2 = (WatchfacesActivity) this.target;

				// When a snackbar is up, not dismissing and hasDuration(LENGTH_SHORT) is false, it
				// is dismissed with the new task given to dismissWithCallback; with none, or one
				// already dismissing, the new one shows at once; otherwise the current snackbar
				// gets the new text and is shown again.
				if (context2.snackbar != null && !context2.snackbar.dismissing && !context2.snackbar.hasDuration(Snackbar.LENGTH_SHORT)) {
					context2.snackbar.dismissWithCallback(holder4);
				} else if (context2.snackbar == null || context2.snackbar.dismissing) {
					holder4.run();
				} else if (context2.findViewById(R.id.rootView) != null) {
					context2.snackbar.snackbar.setText((String) (this.payload));
					context2.snackbar.show();
				}
				return;
			case 27:
				WatchfacesActivity a4 = ((WatchfacesPresenter) this.target).activity;
				// Only a live activity is updated; an exception leaves the loading flag set.
				if (!a4.isFinishing() && !a4.isDestroyed()) {
					try {
						WatchfaceAdapter adapter = a4.adapter;
						adapter.addWatchfaces(a4, (ArrayList) this.payload);
						WatchfaceAdapter adapter2 = a4.adapter;
						adapter2.notifyDataSetChanged();
						a4.loading = false;
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
				return;
			case 28:
				WatchfacesPresenter a5 = ((WatchfacesPresenter) ((LastSyncClickListener) this.target).presenter);
				Intent intent = AppUtils2.createIntent((Context) a5.activity, WatchfacesList11Activity.class);
				intent.putExtra("type", 1);
				// Starts the list activity with type 1, the value 4 under this key, the data list
				// and request code 10075.
				intent.putExtra("e1b2c081-3681-4985-87b0-4aa062f9787b", 4);
				intent.putParcelableArrayListExtra("data", (ArrayList) this.payload);
				a5.activity.startActivityForResult(intent, 10075);
				return;
			default:
				MultiTaskRunnable runnable = (MultiTaskRunnable) this.target;
				WatchfaceBuilder item = (WatchfaceBuilder) this.payload;
				((WatchfaceItemClickListener) (runnable.owner)).listener.listener.handle(item);
				return;
		}
	}

	/**
	 * Arguments come in the order case, target, payload.
	 */
	public RunnableTask(final int i, final Object obj, Object obj2) {
		this.caseId = i;
		this.target = obj;
		this.payload = obj2;
	}

	/**
	 * In this form the callback becomes the payload and the case number comes last.
	 */
	public RunnableTask(final KeyEvent.Callback callback, final Object o, final int switch1) {
		this.caseId = switch1;
		this.payload = callback;
		this.target = o;
	}

}
