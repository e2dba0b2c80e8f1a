/*
 * Builds and shows the home screen's list of cards in a RecyclerView, with every card identified
 * by an integer id. buildHomeItems starts from a default id list gated by device support and
 * reorders it with the comma-separated "homeOrder" preference. It then drops the cards that
 * UserPreferences flags as hidden and prepends a top bar card for some themes. buildSettingsItems
 * turns the same ordered list into FitnessItem rows for a settings screen, and saveHomeOrder
 * writes an edited row list back as the order string plus per-card flags. The adapter uses each
 * card's id as its view type, so onCreateViewHolder picks a layout and holder from the id and the
 * home theme. Holders report back through this adapter as their ResultCallback, and it forwards
 * those events to the HomeCallbacks listener.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * Acts as the ResultCallback passed to every holder it creates, so the holders' events reach the
 * listener only through the forwarding methods below.
 */
public class HomeAdapter extends RecyclerView.Adapter implements ResultCallback {
    /**
     * Shared by the adapter and every holder: each holder receives this same WeakReference
     * instance, so once the context is collected, getContext in every holder returns null
     * together.
     */
    public final WeakReference contextRef;
    /**
     * Filled once in the constructor with BaseIdProvider items in display order; position 0 can be
     * the top bar card (101) or a ListItem tip card, and onPositionEvent and onCreateViewHolder
     * rely on that position.
     */
    public final ArrayList items = new ArrayList();
    /**
     * May be null; every method that forwards to it checks for null first and otherwise does
     * nothing.
     */
    public final HomeCallbacks listener;

    /**
     * Common base for all home card holders; subclasses fill their views in bindContent and get
     * the shared context reference, the adapter as callback and a main-thread handler.
     */
    public abstract static class BaseViewHolder extends RecyclerView.ViewHolder {
        public final WeakReference contextRef;
        public final ResultCallback listener;
        /**
         * Bound to the main looper so a subclass can post view updates from background work, such
         * as the thread started by runPendingAction.
         */
        public final Handler mainHandler = new Handler(Looper.getMainLooper());
        /**
         * Set by subclasses; runPendingAction only starts its thread when this is non-null, and
         * the holder itself is handed to PendingActionTask.
         */
        public Runnable pendingRunnable;

        public abstract void bindContent();

        public BaseViewHolder(View itemView, WeakReference<Context> contextRef, ResultCallback listener) {
            super(itemView);
            this.contextRef = contextRef;
            this.listener = listener;
        }

        /**
         * Ignores the payload list and rebinds the whole card, so a partial-update notify still
         * costs a full bindContent unless a subclass overrides this.
         */
        public void bindPayloads(List payloads) {
            bindContent();
        }

        /**
         * Starts a new thread each time it is called with a non-null pendingRunnable, so two calls
         * can run the work twice in parallel.
         */
        public final void runPendingAction() {
            if (this.pendingRunnable != null) {
                new Thread(new PendingActionTask(this)).start();
            }
        }

        /**
         * Replaces any click listener already on view; the fadeout animation is loaded once here
         * and shared by both listener objects, which each receive onClick. Nothing is set when
         * view is null or the context has been collected.
         */
        public final void animateClick(final View view, final Runnable onClick) {
            final Context context = getContext();
            if (view != null && context != null) {
                Animation cachePendingAction = AnimationUtils.loadAnimation(context, R.anim.fadeout);
                cachePendingAction.setAnimationListener(new FadeOutAnimationListener(onClick));
                view.setOnClickListener(new FadeOutClickListener(this, view, cachePendingAction, onClick));
            }
        }

        /**
         * Returns null both when no reference was given and when the context has been garbage
         * collected, so callers must handle null.
         */
        public final Context getContext() {
            WeakReference weakReference = this.contextRef;
            if (weakReference == null) {
                return null;
            }
            return (Context) weakReference.get();
        }
    }

    /**
     * Builds the visible list with removeDisabledItems set to true, so hidden cards are dropped
     * before the first layout.
     */
    public HomeAdapter(Context context, HomeCallbacks listener) {
        this.contextRef = new WeakReference(context);
        this.listener = listener;
        this.items.clear();
        this.items.addAll(buildHomeItems(context, true));
    }

    /**
     * Lists cards for the settings screen in the same order as the home screen, but with hidden
     * cards kept (removeDisabledItems is false) so the user can switch them back on. Each row
     * carries its label and its current disable flag as the third argument.
     */
    public static ArrayList buildSettingsItems(Context context) {
        ArrayList arrayLst = new ArrayList();
        UserPreferences inst = UserPreferences.getInstance(context);
        Iterator it = buildHomeItems(context, false).iterator();
        while (it.hasNext()) {
            BaseIdProvider provider = (BaseIdProvider) it.next();
            // Ids with no case here, such as the reorder card 17 and the top bar 101, are left
            // out, so the settings list never offers them.
            switch (provider.getId()) {
                case 0:
                    arrayLst.add(new FitnessItem(0, context.getString(R.string.main_tab_steps), inst.isDisableHomeSteps()));
                    break;
                case 1:
                    arrayLst.add(new FitnessItem(1, context.getString(R.string.main_tab_sleep), inst.isDisableHomeSleep()));
                    break;
                case 2:
                    arrayLst.add(new FitnessItem(2, context.getString(R.string.main_tab_heart_monitor), inst.isDisableHomeHeart()));
                    break;
                case 3:
                    arrayLst.add(new FitnessItem(3, context.getString(R.string.main_tab_workouts), inst.isDisableHomeWorkout()));
                    break;
                case 4:
                    arrayLst.add(new FitnessItem(4, context.getString(R.string.main_tab_weight), inst.getDisableHomeWeight()));
                    break;
                case 5:
                    arrayLst.add(new FitnessItem(5, context.getString(R.string.notify_friend), inst.isDisableHomeNotifyFriend()));
                    break;
                case 6:
                    arrayLst.add(new FitnessItem(6, context.getString(R.string.home_calories), inst.isDisableHomeCalories()));
                    break;
                case 7:
                    arrayLst.add(new FitnessItem(7, context.getString(R.string.main_tab_reminders), inst.isDisableHomeReminder()));
                    break;
                case 8:
                    arrayLst.add(new FitnessItem(8, context.getString(R.string.main_tab_alarms), inst.isDisableHomeAlarms()));
                    break;
                case 9:
                    arrayLst.add(new FitnessItem(9, context.getString(R.string.home_timer), inst.getDisableHomeTimer()));
                    break;
                case 10:
                    arrayLst.add(new FitnessItem(10, context.getString(R.string.powerNapTitle), inst.isDisableHomePowerNap()));
                    break;
                case 11:
                    arrayLst.add(new FitnessItem(11, context.getString(R.string.main_tab_tools), inst.getDisableHomeTools()));
                    break;
                case 13:
                    arrayLst.add(new FitnessItem(13, context.getString(R.string.help), inst.isDisableHomeHelp()));
                    break;
                case 15:
                    arrayLst.add(new FitnessItem(15, context.getString(R.string.main_tab_button), inst.isDisableHomeButton()));
                    break;
                case 16:
                    // The stopwatch is stored as an enable flag, so it is negated here to match
                    // the disable meaning of the other rows; the female cycle row at 29 is negated
                    // the same way.
                    arrayLst.add(new FitnessItem(16, context.getString(R.string.stopwatch), !inst.isEnableHomeStopWatch()));
                    break;
                case 18:
                    arrayLst.add(new FitnessItem(18, context.getString(R.string.heart_checks), inst.isDisableHomeCovid()));
                    break;
                case 19:
                    arrayLst.add(new FitnessItem(19, context.getString(R.string.settings_miband_stress), inst.isDisableHomeStress()));
                    break;
                case 20:
                    arrayLst.add(new FitnessItem(20, context.getString(R.string.spo2), inst.isDisableHomeSpo2()));
                    break;
                case 22:
                    arrayLst.add(new FitnessItem(22, context.getString(R.string.steps_streak), inst.isDisableHomeStepsStreak()));
                    break;
                case 23:
                    // Always built with the flag false, since no preference is read for this row.
                    arrayLst.add(new FitnessItem(23, context.getString(R.string.notify_supporter), false));
                    break;
                case 25:
                    arrayLst.add(new FitnessItem(25, context.getString(R.string.fitness_weekly_charts_title), inst.getDisableHomeWeeklyCard()));
                    break;
                case 29:
                    arrayLst.add(new FitnessItem(29, context.getString(R.string.menstrual_cycles), !inst.isEnableHomeFemaleCycle()));
                    break;
                case 44:
                    arrayLst.add(new FitnessItem(44, context.getString(R.string.blood_pressure_and_glucose), inst.isDisableHomeBloodPressureGlucose()));
                    break;
            }
        }
        return arrayLst;
    }

    /**
     * Produces the ordered card list: saved order first, then the remaining defaults, then (if
     * removeDisabledItems) minus the hidden ids, then possibly the top bar at index 0. Each call
     * reads UserPreferences afresh, so the result reflects the current settings.
     */
    public static ArrayList buildHomeItems(Context context, boolean removeDisabledItems) {
        // True only for home themes 1 and 2; the per-mode hide flags (isHome...HiddenInMode) count
        // only then, while the plain disable flags count in every theme.
        boolean isEmojiSet = false;
        String str = ",";
        ArrayList arrayList = new ArrayList();
        UserPreferences inst = UserPreferences.getInstance(context);
        // Default ids in default display order; a saved order overrides the order only for the ids
        // it names.
        ArrayList arrayList2 = new ArrayList();
        arrayList2.add(Integer.valueOf(0));
        arrayList2.add(Integer.valueOf(22));
        arrayList2.add(Integer.valueOf(1));
        // Heart rate (2) and 18 are offered only on devices with heart rate support; 19 and 20
        // additionally need their device feature checks, each of which parses the stored device
        // feature value again.
        if (inst.isHeartRateSupported()) {
            arrayList2.add(Integer.valueOf(2));
            arrayList2.add(Integer.valueOf(18));
            if (inst.isFeatureBSupported(ParsedRecord.parse(UserPreferences.getInstance(context).getDeviceFeatureB()))) {
                arrayList2.add(Integer.valueOf(19));
            }
            if (inst.hasDeviceFeature(ParsedRecord.parse(UserPreferences.getInstance(context).getDeviceFeatureB()))) {
                arrayList2.add(Integer.valueOf(20));
            }
        }
        arrayList2.add(Integer.valueOf(3));
        arrayList2.add(Integer.valueOf(4));
        arrayList2.add(Integer.valueOf(29));
        arrayList2.add(Integer.valueOf(5));
        arrayList2.add(Integer.valueOf(6));
        arrayList2.add(Integer.valueOf(7));
        arrayList2.add(Integer.valueOf(8));
        arrayList2.add(Integer.valueOf(15));
        arrayList2.add(Integer.valueOf(9));
        arrayList2.add(Integer.valueOf(16));
        arrayList2.add(Integer.valueOf(10));
        arrayList2.add(Integer.valueOf(11));
        arrayList2.add(Integer.valueOf(13));
        arrayList2.add(Integer.valueOf(25));
        arrayList2.add(Integer.valueOf(44));
        // The reorder card 17 goes last among the defaults, so it ends up at the bottom unless a
        // saved order names it.
        arrayList2.add(Integer.valueOf(17));
        // Ids from the saved order come first, the remaining defaults follow
        String b = PreferenceStore.getString(context, "homeOrder");
        // Example: "homeOrder" = "1,0,3" gives Sleep, Steps, Workout first, then the remaining
        // defaults in default order (22, 2, 18 and so on). Each saved id is removed from the
        // defaults so it is not added twice. An id that is no longer in the defaults is still
        // created, and duplicates are skipped through the items' equals.
        if (!b.isEmpty()) {
            // The try wraps the whole loop: with "1,x,3", 1 is kept, the loop stops at x, and 3 is
            // never removed from the defaults. The next loop then appends 3 in its default place.
            try {
                for (String str2 : b.split(str)) {
                    int parsedId = Integer.parseInt(str2);
                    BaseIdProvider item = createItem(parsedId);
                    if (!arrayList.contains(item)) {
                        arrayList.add(item);
                    }
                    arrayList2.remove(Integer.valueOf(parsedId));
                }
            } catch (Exception e) {
                // Stop at the first malformed entry
            }
        }
        // Appends every default id the saved order did not name, keeping the default order among
        // them.
        Iterator it = arrayList2.iterator();
        while (it.hasNext()) {
            BaseIdProvider item2 = createItem(((Integer) it.next()).intValue());
            if (!arrayList.contains(item2)) {
                arrayList.add(item2);
            }
        }
        int X0 = inst.getHomeTheme();
        if (X0 == 1 || X0 == 2) {
            isEmojiSet = true;
        }
        // Ids of the items to hide
        ArrayList arrayList3 = new ArrayList();
        // Hiding steps also hides the streak card, so 22 can be queued twice; duplicates are
        // harmless because removal below matches by id.
        if ((isEmojiSet && inst.isHomeStepsHiddenInMode()) || inst.isDisableHomeSteps()) {
            arrayList3.add(0);
            arrayList3.add(22);
        }
        if ((isEmojiSet && inst.isHomeStepsHiddenInMode()) || inst.isDisableHomeStepsStreak()) {
            arrayList3.add(22);
        }
        if ((isEmojiSet && inst.isHomeSleepHiddenInMode()) || inst.isDisableHomeSleep()) {
            arrayList3.add(1);
        }
        if ((isEmojiSet && inst.isHomeHeartHiddenInMode()) || inst.isDisableHomeHeart()) {
            arrayList3.add(2);
        }
        if ((isEmojiSet && inst.isHomeStressHiddenInMode()) || inst.isDisableHomeStress()) {
            arrayList3.add(19);
        }
        if ((isEmojiSet && inst.isHomeSpo2HiddenInMode()) || inst.isDisableHomeSpo2()) {
            arrayList3.add(20);
        }
        if (inst.isDisableHomeCovid()) {
            arrayList3.add(18);
        }
        if (inst.isDisableHomeBloodPressureGlucose()) {
            arrayList3.add(44);
        }
        if ((isEmojiSet && inst.isHomeWeightHiddenInMode()) || inst.getDisableHomeWeight()) {
            arrayList3.add(4);
        }
        if (!inst.isEnableHomeFemaleCycle()) {
            arrayList3.add(29);
        }
        if ((isEmojiSet && inst.isHomeWorkoutHiddenInMode()) || inst.isDisableHomeWorkout()) {
            arrayList3.add(3);
        }
        if ((isEmojiSet && inst.isHomeNotifyFriendHiddenInMode()) || inst.isDisableHomeNotifyFriend()) {
            arrayList3.add(5);
        }
        if ((isEmojiSet && inst.isHomeCaloriesHiddenInMode()) || inst.isDisableHomeCalories()) {
            arrayList3.add(6);
        }
        if ((isEmojiSet && inst.isHomeReminderHiddenInMode()) || inst.isDisableHomeReminder()) {
            arrayList3.add(7);
        }
        if (inst.isDisableHomeHelp()) {
            arrayList3.add(13);
        }
        // isHomeUtilitiesHidden hides the whole utilities group in any theme: power nap 10, alarms
        // 8, timer 9, stopwatch 16 and the button card 15.
        if (inst.isHomeUtilitiesHidden() || inst.isDisableHomePowerNap()) {
            arrayList3.add(10);
        }
        if (inst.isHomeUtilitiesHidden() || ((isEmojiSet && inst.isHomeAlarmsHiddenInMode()) || inst.isDisableHomeAlarms() || inst.isHomeAlarmsCardHidden())) {
            arrayList3.add(8);
        }
        if (inst.isHomeUtilitiesHidden() || inst.getDisableHomeTimer()) {
            arrayList3.add(9);
        }
        if (inst.isHomeUtilitiesHidden() || !inst.isEnableHomeStopWatch()) {
            arrayList3.add(16);
        }
        if ((isEmojiSet && inst.isHomeToolsHiddenInMode()) || inst.getDisableHomeTools()) {
            arrayList3.add(11);
        }
        // Queues the same id 13 as the help flag, so either flag hides that card.
        if (inst.isDisableHomeSupport()) {
            arrayList3.add(13);
        }
        if (inst.isHomeUtilitiesHidden() || ((isEmojiSet && inst.isHomeButtonHiddenInMode()) || inst.isDisableHomeButton())) {
            arrayList3.add(15);
        }
        if (inst.getDisableHomeWeeklyCard()) {
            arrayList3.add(25);
        }
        // The reorder card is hidden while fewer than six ids are queued, with duplicates counted.
        // Example: steps disabled queues 0, 22 and then 22 again, three entries, so with no other
        // hidden cards 17 is hidden. It shows once six or more entries are queued.
        if (arrayList3.size() < 6) {
            arrayList3.add(17);
        }
        // Added after the six-entry check, so the extras group hidden here never causes the
        // reorder card to appear.
        if (inst.isHomeExtrasHidden()) {
            arrayList3.add(5);
            arrayList3.add(7);
            arrayList3.add(8);
            arrayList3.add(15);
            arrayList3.add(9);
            arrayList3.add(16);
            arrayList3.add(10);
            arrayList3.add(11);
        }
        // Removal is skipped for the settings list; otherwise every item whose id matches a queued
        // id is collected first and removed afterwards, so the list is not changed while it is
        // being iterated.
        if (removeDisabledItems) {
            ArrayList arrayList4 = new ArrayList();
            Iterator it2 = arrayList3.iterator();
            while (it2.hasNext()) {
                int intValue = ((Integer) it2.next()).intValue();
                Iterator it3 = arrayList.iterator();
                while (it3.hasNext()) {
                    BaseIdProvider aVar = (BaseIdProvider) it3.next();
                    if (intValue == aVar.getId()) {
                        arrayList4.add(aVar);
                    }
                }
            }
            arrayList.removeAll(arrayList4);
        }
        // The top bar is inserted after filtering, so no hide flag removes it. It appears for
        // theme 0 and for themes 4 and above, never for 1, 2 or 3.
        if (inst.getHomeTheme() == 0 || inst.getHomeTheme() >= 4) {
            arrayList.add(0, createItem(101));
        }
        return arrayList;
    }

    /**
     * Saves the rows from the settings screen. The value isEnabled returns is stored as each
     * card's disable flag, matching buildSettingsItems, which builds rows with the disable flag;
     * it is negated only for 29 and 16, whose preferences are enable flags. A null list saves
     * nothing.
     */
    public static void saveHomeOrder(Context context, UserPreferences inst, ArrayList items) {
        if (items != null) {
            ArrayList arrayList = new ArrayList();
            Iterator it = items.iterator();
            while (it.hasNext()) {
                FitnessItem cItem = (FitnessItem) it.next();
                // Every row's id goes into the order string, including ids with no flag branch
                // below, so their position is still saved.
                arrayList.add(Integer.valueOf(cItem.getId()));
                if (cItem.getId() == 0) {
                    inst.setDisableHomeSteps(cItem.isEnabled());
                } else if (cItem.getId() == 22) {
                    inst.setDisableHomeStepsStreak(cItem.isEnabled());
                } else if (cItem.getId() == 1) {
                    inst.setDisableHomeSleep(cItem.isEnabled());
                } else if (cItem.getId() == 2) {
                    inst.setDisableHomeHeart(cItem.isEnabled());
                } else if (cItem.getId() == 19) {
                    inst.setDisableHomeStress(cItem.isEnabled());
                } else if (cItem.getId() == 20) {
                    inst.setDisableHomeSpo2(cItem.isEnabled());
                } else if (cItem.getId() == 18) {
                    inst.setDisableHomeCovid(cItem.isEnabled());
                } else if (cItem.getId() == 44) {
                    inst.setDisableHomeBloodPressureGlucose(cItem.isEnabled());
                } else if (cItem.getId() == 3) {
                    inst.setDisableHomeWorkout(cItem.isEnabled());
                } else if (cItem.getId() == 4) {
                    inst.setDisableHomeWeight(cItem.isEnabled());
                } else if (cItem.getId() == 29) {
                    inst.setEnableHomeFemaleCycle(!cItem.isEnabled());
                } else if (cItem.getId() == 5) {
                    inst.setDisableHomeNotifyFriend(cItem.isEnabled());
                } else if (cItem.getId() == 6) {
                    inst.setDisableHomeCalories(cItem.isEnabled());
                } else if (cItem.getId() == 7) {
                    inst.setDisableHomeReminder(cItem.isEnabled());
                } else if (cItem.getId() == 8) {
                    inst.setDisableHomeAlarms(cItem.isEnabled());
                } else if (cItem.getId() == 15) {
                    inst.setDisableHomeButton(cItem.isEnabled());
                } else if (cItem.getId() == 9) {
                    inst.setDisableHomeTimer(cItem.isEnabled());
                } else if (cItem.getId() == 16) {
                    inst.setEnableHomeStopWatch(!cItem.isEnabled());
                } else if (cItem.getId() == 10) {
                    inst.setDisableHomePowerNap(cItem.isEnabled());
                } else if (cItem.getId() == 11) {
                    inst.setDisableHomeTools(cItem.isEnabled());
                } else if (cItem.getId() == 13) {
                    inst.setDisableHomeHelp(cItem.isEnabled());
                } else if (cItem.getId() == 25) {
                    inst.setDisableHomeWeeklyCard(cItem.isEnabled());
                }
            }
            // Example: ids [1, 0, 3] print as "[1, 0, 3]", and stripping brackets and spaces gives
            // "1,0,3", the format buildHomeItems splits on commas.
            String replace = Arrays.toString(arrayList.toArray()).replace("[", "").replace("]", "").replace(" ", "");
            PreferenceStore.putString(context, "homeOrder", replace);
        }
    }

    /**
     * Maps a card id to its item object. Ids 0 and any id with no case, such as 23 or a stale
     * saved id, fall through to StepsItem. The nested switch is only a second lookup table.
     */
    public static BaseIdProvider createItem(int viewType) {
        switch (viewType) {
            case 18:
                return new HeartChecksItem();
            case 19:
                return new StressItem();
            case 20:
                return new DefaultTextConfig();
            case 25:
                return new WeeklyStatsItem();
            case 29:
                return new DefaultIdProvider();
            case 44:
                return new BloodPressureGlucoseItem();
            case 101:
                return new TypeCodeProvider();
            default:
                switch (viewType) {
                    case 1:
                        return new SleepItem();
                    case 2:
                        return new ItemViewTypeTwo();
                    case 3:
                        return new WorkoutItem();
                    case 4:
                        return new WeightItem();
                    case 5:
                        return new FiveValueProvider();
                    case 6:
                        return new ItemType();
                    case 7:
                    // These six ids share IntConstant, which keeps the id it was given, so each
                    // card still reports its own id.
                    case 9:
                    case 10:
                    case 11:
                    case 13:
                    case 16:
                        return new IntConstant(viewType);
                    case 8:
                        return new IntConstant(8);
                    case 15:
                        return new IntConstant(15);
                    case 17:
                        return new IntConstant(17);
                    case 21:
                        return new ListItem();
                    case 22:
                        return new StepsStreakItem();
                    default:
                        return new StepsItem();
                }
        }
    }

    /**
     * Logs the event id through AnalyticsLogger when the context reference exists, then passes the
     * id on to onSelected. The context given to the logger can be null once it has been collected.
     */
    @Override
    public final void onIntEvent(int eventId) {
        WeakReference weakReference = this.contextRef;
        if (weakReference != null) {
            AnalyticsLogger.logItem((Context) weakReference.get(), new String(new byte[]{}), String.valueOf(eventId));
        }
        HomeCallbacks homeCallbacks = this.listener;
        if (homeCallbacks != null) {
            homeCallbacks.onSelected(eventId);
        }
    }

    /**
     * Uses the fixed id 23 for both the analytics entry and onTypedEvent, whatever object the
     * event carries.
     */
    @Override
    public final void onObjectEvent(Object event) {
        WeakReference weakReference = this.contextRef;
        if (weakReference != null) {
            AnalyticsLogger.logItem((Context) weakReference.get(), new String(new byte[]{}), String.valueOf(23));
        }
        HomeCallbacks homeCallbacks = this.listener;
        if (homeCallbacks != null) {
            homeCallbacks.onTypedEvent(23, event);
        }
    }

    /**
     * Forwards only the message, always with the code 0 in place of the received event value.
     */
    @Override
    public final void onIntStringEvent(int event, String message) {
        ProgressDialog2 homeCallbacks = this.listener;
        if (homeCallbacks != null) {
            homeCallbacks.onIntStringEvent(0, message);
        }
    }

    @Override
    public final void showMessage(String message) {
        ProgressDialog2 homeCallbacks = this.listener;
        if (homeCallbacks != null) {
            homeCallbacks.showMessage(message);
        }
    }

    @Override
    public final void dismiss() {
        ProgressDialog2 homeCallbacks = this.listener;
        if (homeCallbacks != null) {
            homeCallbacks.dismiss();
        }
    }

    @Override
    public final void onFailure() {
        ProgressDialog2 homeCallbacks = this.listener;
        if (homeCallbacks != null) {
            homeCallbacks.onFailure();
        }
    }

    /**
     * Passes two DeferredActionTask wrappers to the listener's execute: one around the caller's
     * runnable with code 1 and one around this adapter with code 2, plus the flag true. Nothing
     * runs when there is no listener.
     */
    @Override
    public final void onResult(Runnable succeeded) {
        ProgressDialog2 homeCallbacks = this.listener;
        if (homeCallbacks != null) {
            homeCallbacks.execute(new DeferredActionTask(succeeded, 1), true, new DeferredActionTask(this, 2));
        }
    }

    /**
     * Stores true under the key made from viewId (viewId 5 gives key "5"), then removes the tip
     * card. It takes position 0 when the tip is there, else removes by ListItem equals, and
     * redraws the whole list. items must not be empty, since get(0) is called without a size
     * check.
     */
    @Override
    public final void onPositionEvent(int viewId) {
        Context context = (Context) this.contextRef.get();
        if (context != null) {
            PreferenceStore.putBoolean(context, "" + viewId, true);
            if (this.items.get(0) instanceof ListItem) {
                this.items.remove(0);
            } else {
                this.items.remove(new ListItem());
            }
            notifyDataSetChanged();
        }
    }

    /**
     * Creates a new main-looper Handler per call and posts a TaskRunnable8 with code 15, so the
     * work runs later on the UI thread even when called from the UI thread.
     */
    public final void postOnMainThread(final int requestCode, final Object resultData) {
        new Handler(Looper.getMainLooper()).post(new TaskRunnable8(this, requestCode, resultData, 15));
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    /**
     * The argument is used as a position into items; a position past the end falls back to the
     * default from RecyclerView.Adapter (NO_ID), otherwise the card id is returned.
     */
    @Override
    public final long getItemId(int viewType) {
        if (viewType >= this.items.size()) {
            return super.getItemId(viewType);
        }
        return (long) ((BaseIdProvider) this.items.get(viewType)).getId();
    }

    /**
     * The argument is a position; the returned card id doubles as the view type that
     * onCreateViewHolder switches on. Past the end, 0 is returned, which maps to a steps holder.
     */
    @Override
    public final int getItemViewType(int viewType) {
        if (viewType >= this.items.size()) {
            return 0;
        }
        return ((BaseIdProvider) this.items.get(viewType)).getId();
    }

    /**
     * Reads the home theme for each new holder. Theme 1 and theme 2 choose their own layouts; any
     * other theme or a null preferences object uses the "8" layout variants. Every holder gets the
     * shared context reference and this adapter as callback.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int id) {
        View view;
        int aSpan;
        UserPreferences inst;
        if (this.contextRef != null) {
            inst = UserPreferences.getInstance((Context) this.contextRef.get());
        } else {
            inst = UserPreferences.getInstance(null);
        }
        if (id == 101) {
            return new ModeCardHolder(MiscUtils.inflateLayout(parent, R.layout.home_topbar, parent, false), this.contextRef, this);
        }
        if (id == 44) {
            return new HealthViewHolder(MiscUtils.inflateLayout(parent, R.layout.home_blood_pressure_glucose, parent, false), this.contextRef, this);
        }
        // Sleep uses a separate holder class for each theme group: chart for theme 1, card for
        // theme 2, and the default holder otherwise.
        if (id == 1) {
            if (inst != null && inst.getHomeTheme() == 1) {
                return new SleepChartViewHolder(MiscUtils.inflateLayout(parent, R.layout.home_sleep, parent, false), this.contextRef, this);
            }
            if (inst == null || inst.getHomeTheme() != 2) {
                return new SleepViewHolder(MiscUtils.inflateLayout(parent, R.layout.home_sleep8, parent, false), this.contextRef, this);
            }
            return new SleepCardHolder(MiscUtils.inflateLayout(parent, R.layout.home_sleep7, parent, false), this.contextRef, this);
        } else if (id == 2) {
            if (inst == null || inst.getHomeTheme() != 1) {
                if (inst != null && inst.getHomeTheme() == 2) {
                    view = MiscUtils.inflateLayout(parent, R.layout.home_heart7, parent, false);
                } else {
                    view = MiscUtils.inflateLayout(parent, R.layout.home_heart8, parent, false);
                }
            } else {
                view = MiscUtils.inflateLayout(parent, R.layout.home_heart, parent, false);
            }
            return new HeartWidgetLoader(view, this.contextRef, this);
        } else if (id == 18) {
            return new CovidChartViewHolder(MiscUtils.inflateLayout(parent, R.layout.home_covid, parent, false), this.contextRef, this);
        } else {
            if (id == 19) {
                return new StressViewHolder(MiscUtils.inflateLayout(parent, R.layout.home_stress8, parent, false), this.contextRef, this);
            }
            if (id == 20) {
                return new Spo2HomeViewHolder(MiscUtils.inflateLayout(parent, R.layout.home_spo2, parent, false), this.contextRef, this);
            }
            if (id == 4) {
                if (inst != null && inst.getHomeTheme() == 1) {
                    view = MiscUtils.inflateLayout(parent, R.layout.home_weight, parent, false);
                } else if (inst != null && inst.getHomeTheme() == 2) {
                    view = MiscUtils.inflateLayout(parent, R.layout.home_weight7, parent, false);
                } else {
                    view = MiscUtils.inflateLayout(parent, R.layout.home_weight8, parent, false);
                }
                return new WeightCardViewHolder(view, this.contextRef, this);
            } else if (id == 29) {
                return new TimelineViewHolder(MiscUtils.inflateLayout(parent, R.layout.home_female_cycle8, parent, false), this.contextRef, this);
            } else {
                if (id == 3) {
                    if (inst != null && inst.getHomeTheme() == 1) {
                        view = MiscUtils.inflateLayout(parent, R.layout.home_workout_last, parent, false);
                    } else if (inst != null && inst.getHomeTheme() == 2) {
                        view = MiscUtils.inflateLayout(parent, R.layout.home_workout_last7, parent, false);
                    } else {
                        view = MiscUtils.inflateLayout(parent, R.layout.home_workout_last8, parent, false);
                    }
                    return new WorkoutStartViewHolder(view, this.contextRef, this, this.listener);
                } else if (id == 5) {
                    if (inst == null || !(inst.getHomeTheme() == 1 || inst.getHomeTheme() == 2)) {
                        view = MiscUtils.inflateLayout(parent, R.layout.home_notify_friend8, parent, false);
                    } else {
                        view = MiscUtils.inflateLayout(parent, R.layout.home_notify_friend, parent, false);
                    }
                    return new FriendHelpViewHolder(view, this.contextRef, this);
                } else {
                    // Calories in the default themes returns CaloriesCardHolder early; themes 1
                    // and 2 fall through to CaloriesLastWeekHolder with their own layouts.
                    if (id == 6) {
                        if (inst != null && inst.getHomeTheme() == 1) {
                            view = MiscUtils.inflateLayout(parent, R.layout.home_calories, parent, false);
                        } else if (inst == null || inst.getHomeTheme() != 2) {
                            view = MiscUtils.inflateLayout(parent, R.layout.home_calories8, parent, false);
                            return new CaloriesCardHolder(view, this.contextRef, this);
                        } else {
                            view = MiscUtils.inflateLayout(parent, R.layout.home_calories7, parent, false);
                        }
                        return new CaloriesLastWeekHolder(view, this.contextRef, this);
                    } else if (id == 10) {
                        if (inst == null || !(inst.getHomeTheme() == 1 || inst.getHomeTheme() == 2)) {
                            view = MiscUtils.inflateLayout(parent, R.layout.home_powernap8, parent, false);
                        } else {
                            view = MiscUtils.inflateLayout(parent, R.layout.home_powernap, parent, false);
                        }
                        return new PowerNapViewHolder(view, this.contextRef, this);
                    } else if (id == 15) {
                        if (inst == null || !(inst.getHomeTheme() == 1 || inst.getHomeTheme() == 2)) {
                            view = MiscUtils.inflateLayout(parent, R.layout.home_button8, parent, false);
                        } else {
                            view = MiscUtils.inflateLayout(parent, R.layout.home_button, parent, false);
                        }
                        return new SwitchItemHolder(view, this.contextRef, this);
                    } else if (id == 8) {
                        if (inst == null || !(inst.getHomeTheme() == 1 || inst.getHomeTheme() == 2)) {
                            view = MiscUtils.inflateLayout(parent, R.layout.home_alarms8, parent, false);
                        } else {
                            view = MiscUtils.inflateLayout(parent, R.layout.home_alarms, parent, false);
                        }
                        return new AlarmViewHolder(view, this.contextRef, this);
                    } else if (id == 7) {
                        if (inst == null || !(inst.getHomeTheme() == 1 || inst.getHomeTheme() == 2)) {
                            view = MiscUtils.inflateLayout(parent, R.layout.home_reminder8, parent, false);
                        } else {
                            view = MiscUtils.inflateLayout(parent, R.layout.home_reminder, parent, false);
                        }
                        return new ReminderViewHolder(view, this.contextRef, this);
                    } else if (id == 9 || id == 16 || id == 11 || id == 13 || id == 17) {
                        if (id == 9) {
                            if (inst == null || !(inst.getHomeTheme() == 1 || inst.getHomeTheme() == 2)) {
                                view = MiscUtils.inflateLayout(parent, R.layout.home_timer8, parent, false);
                            } else {
                                view = MiscUtils.inflateLayout(parent, R.layout.home_timer, parent, false);
                            }
                            aSpan = 7;
                        } else if (id == 16) {
                            if (inst == null || !(inst.getHomeTheme() == 1 || inst.getHomeTheme() == 2)) {
                                view = MiscUtils.inflateLayout(parent, R.layout.home_stopwatch8, parent, false);
                            } else {
                                view = MiscUtils.inflateLayout(parent, R.layout.home_stopwatch, parent, false);
                            }
                            aSpan = 17;
                        } else if (id == 11) {
                            if (inst == null || !(inst.getHomeTheme() == 1 || inst.getHomeTheme() == 2)) {
                                view = MiscUtils.inflateLayout(parent, R.layout.home_tools8, parent, false);
                            } else {
                                view = MiscUtils.inflateLayout(parent, R.layout.home_tools, parent, false);
                            }
                            aSpan = 10;
                        } else if (id == 17) {
                            return new HomeReorderViewHolder(MiscUtils.inflateLayout(parent, R.layout.home_reorder, parent, false), this.contextRef, this, 21);
                        } else {
                            if (inst == null || !(inst.getHomeTheme() == 1 || inst.getHomeTheme() == 2)) {
                                view = MiscUtils.inflateLayout(parent, R.layout.home_support8, parent, false);
                            } else {
                                view = MiscUtils.inflateLayout(parent, R.layout.home_support, parent, false);
                            }
                            aSpan = 9;
                        }
                        return new ItemViewHolder(view, this.contextRef, this, aSpan);
                    } else if (id == 21) {
                        View inflateLayout = MiscUtils.inflateLayout(parent, R.layout.home_whatsnew, parent, false);
                        BaseIdProvider aVar = (BaseIdProvider) this.items.get(0);
                        if (aVar instanceof ListItem) {
                            return new TipViewHolder(inflateLayout, this.contextRef, this, (ListItem) aVar);
                        }
                        return new TipViewHolder(inflateLayout, this.contextRef, this, null);
                    } else if (id == 22) {
                        return new StepsStreakViewHolder(MiscUtils.inflateLayout(parent, R.layout.home_steps8_streak, parent, false), this.contextRef, this);
                    } else {
                        // The weekly card 25 has one layout; every remaining id, including 0 and
                        // unknown ids, gets a steps holder chosen by theme (1 chart, 2 card,
                        // otherwise default).
                        if (id == 25) {
                            return new SummaryViewHolder(MiscUtils.inflateLayout(parent, R.layout.home_stats_weekly, parent, false), this.contextRef, this);
                        } else if (inst != null && inst.getHomeTheme() == 1) {
                            return new StepsChartViewHolder(MiscUtils.inflateLayout(parent, R.layout.home_steps, parent, false), this.contextRef, this);
                        } else {
                            if (inst != null && inst.getHomeTheme() == 2) {
                                return new StepsCardHolder(MiscUtils.inflateLayout(parent, R.layout.home_steps7, parent, false), this.contextRef, this);
                            }
                            return new ActivityStateHolder(MiscUtils.inflateLayout(parent, R.layout.home_steps8, parent, false), this.contextRef, this);
                        }
                    }
                }
            }
        }
    }

    /**
     * A failing bind is caught and printed, so one card's error does not crash the list; that
     * holder keeps whatever its views showed before.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int viewId) {
        BaseViewHolder holder = (BaseViewHolder) viewHolder;
        try {
            holder.bindContent();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Bind path for partial updates; it catches errors the same way, and BaseViewHolder's default
     * still rebinds the whole card.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int viewId, List payloads) {
        BaseViewHolder holder = (BaseViewHolder) viewHolder;
        try {
            holder.bindPayloads(payloads);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
