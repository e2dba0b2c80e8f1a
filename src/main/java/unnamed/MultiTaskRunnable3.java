/*
 * Runnable that performs one of several jobs over the range start to end, chosen by action. Action
 * 0 exports steps, sleep, sleep intervals, heart and weight data and then sends a broadcast; 1 and
 * 3 ask the user to choose between plain and detailed export; 2 saves activity heart rates and
 * then refreshes or shows a dialog; any other value builds a workout report file. The dialogs pass
 * this runnable and the range on to ThreadingEventListener for the chosen option.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.mc.amazfit1.R;

import java.io.File;
import java.util.ArrayList;

/**
 * Action also fixes the type of target: 0 needs a BandActionReceiver, 1 and 3 a
 * HealthExportRunnable, 2 a ClickDispatcher3, and any other value a FragmentActivity. A mismatch
 * throws ClassCastException.
 */
public final class MultiTaskRunnable3
    implements Runnable
{

    public MultiTaskRunnable3(Object obj, long l, long l1, int i)
    {
        action = i;
        start = l;
        end = l1;
        target = obj;
    }

    @Override
    public final void run()
    {
        switch (action)
        {
        case 0:
            {
                StepsHelper2.getInstance();
                Context context = ((BandActionReceiver)target).service;
                // Every export file name is this prefix plus a per-type suffix, such as Steps or
                // Heart.
                String prefix = AppStrings.stringTwentyFive;
                // Each export uses the application context, the same range and the same true flag.
                StepsHelper2.exportSteps(context.getApplicationContext(), start, end, true, prefix + "Steps");
                SleepDataSync.getInstance();
                SleepDataSync.exportSleepData(context.getApplicationContext(), start, end, true, prefix + "Sleep");
                SleepDataSync.getInstance();
                SleepDataSync.exportSleepIntervals(context.getApplicationContext(), start, end, true, prefix + "SleepDetails");
                HeartZoneCalculator.getInstance();
                HeartZoneCalculator.exportHeartData(context.getApplicationContext(), start, end, true, StringUtils.concat(prefix, "Heart"));
                CacheHelper.getInstance();
                CacheHelper.exportWeight(context.getApplicationContext(), start, end, true, StringUtils.concat(prefix, "Weight"));
                // The broadcast action comes from RandomTokenGenerator with argument 6 and is sent
                // only after all five exports return.
                String s = (new RandomTokenGenerator(6)).toString();
                context.sendBroadcast(new Intent(s));
                return;
            }

        case 1:
            {
                ArrayList arraylist = new ArrayList();
                // The inner target must be a FragmentIntegrations here; by their string resources,
                // option 0 is plain export and option 1 detailed export.
                Fragment fragment = (FragmentIntegrations)((HealthExportRunnable)target).target;
                arraylist.add(new ChoiceItem(0, fragment.getString(R.string.main_export_data_title), fragment.getString(R.string.main_sleep_export_hint)));
                arraylist.add(new ChoiceItem(1, fragment.getString(R.string.main_export_detailed_data_title), fragment.getString(R.string.main_sleep_export_detailed_hint)));
                // The trailing 0 lets ThreadingEventListener tell this origin from action 3, which
                // passes 1; IntModeProvider gets 5 here and 6 there.
                UiHelper.showRadioChoiceDialog(fragment.getContext(), new IntModeProvider(5), fragment.getString(R.string.choose), arraylist, new ThreadingEventListener(this, start, end, 0));
                return;
            }

        case 2:
            {
                HeartZoneCalculator.getInstance();
                SleepClickListener listener = (SleepClickListener)((ClickDispatcher3)target).target;
                // A zero result runs DialogAction mode 28 through runOnFragmentUi; any other
                // result sends the sleep refresh broadcast.
                if (HeartZoneCalculator.saveActivityHeartRates(start, end, listener.fragment.getContext()) == 0L)
                {
                    UiFormatter.runOnFragmentUi(listener.fragment, new DialogAction(this, 28));
                } else
                {
                    AppUtils2.sendAppBroadcast(listener.fragment.getContext(), "com.mc.miband.uiSleepRefresh");
                }
                return;
            }

        case 3:
            {
                ArrayList arraylist1 = new ArrayList();
                // Same dialog as action 1, but the inner target must be a TweaksFragment.
                Fragment fragment1 = (TweaksFragment)((HealthExportRunnable)target).target;
                arraylist1.add(new ChoiceItem(0, fragment1.getString(R.string.main_export_data_title), fragment1.getString(R.string.main_sleep_export_hint)));
                arraylist1.add(new ChoiceItem(1, fragment1.getString(R.string.main_export_detailed_data_title), fragment1.getString(R.string.main_sleep_export_detailed_hint)));
                UiHelper.showRadioChoiceDialog(fragment1.getContext(), new IntModeProvider(6), fragment1.getString(R.string.choose), arraylist1, new ThreadingEventListener(this, start, end, 1));
                return;
            }

        default:
            {
                FragmentActivity activity = (FragmentActivity)target;
                try
                {
                    // An empty session log shows the no-data message; a null file or any throwable
                    // from these steps shows the failed message.
                    WorkoutReportData workoutreportdata = WorkoutReportData.create(start, end, activity.getApplicationContext());
                    if (workoutreportdata.sessionLog.isEmpty())
                    {
                        WorkoutReportPdf.showMessage(activity, activity.getString(R.string.no_data_found));
                    } else
                    {
                        File file = WorkoutReportPdf.buildReportFile(activity.getApplicationContext(), workoutreportdata);
                        if (file == null)
                        {
                            WorkoutReportPdf.showMessage(activity, activity.getString(R.string.failed));
                        } else
                        {
                            // The finished file goes to MultiTaskRunnable4 mode 21, posted to the
                            // activity's main looper so that step runs on the main thread.
                            Looper looper = activity.getMainLooper();
                            (new Handler(looper)).post(new MultiTaskRunnable4(activity, file, false, 21));
                        }
                    }
                }
                catch (Throwable throwable)
                {
                    WorkoutReportPdf.showMessage(activity, activity.getString(R.string.failed));
                }
                return;
            }
        }
    }

    /**
     * Selects the branch in run; the class comment lists the target type each value needs.
     */
    public final int action;
    public final long start;
    public final long end;
    public final Object target;
}
