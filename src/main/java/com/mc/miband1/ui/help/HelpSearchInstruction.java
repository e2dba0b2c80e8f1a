/*
 * Describes one help-search destination (a host activity, an optional fragment or page target, and
 * a view to highlight) and navigates to it. buildInstructions creates the catalogue keyed by
 * instruction id, with two entries added only for one band model. getSupportedIds lists the
 * offered ids, which are non-empty only on a secondary build. A caller sets viewIdName, then calls
 * openInstruction to open the target fragment in the main container, or highlightView to switch a
 * pager page. Both resolve viewIdName to a resource id, open a collapsed settings or more-options
 * panel, paint the view yellow and scroll to it. Instances can be copied or parcelled.
 */
package com.mc.miband1.ui.help;

import unnamed.ContainerFragment;
import unnamed.FragmentNavigator;

import android.app.Activity;
import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import unnamed.FitnessFragment;

import com.mc.amazfit1.R;
import com.mc.miband1.ApplicationMC;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.ui.MainAppActivity;
import com.mc.miband1.ui.appsettings.AppSettingsPaceActivity;
import com.mc.miband1.ui.appsettings.AppSettingsV2Activity;
import com.mc.miband1.ui.assistant.HomeAssistantActivity;
import com.mc.miband1.ui.incomingCallSettings.AppIncomingCallSettingsPaceActivity;
import com.mc.miband1.ui.incomingCallSettings.AppIncomingCallSettingsV2Activity;
import unnamed.FragmentWrapperActivity;
import com.mc.miband1.ui.main10.health.CaloriesActivity;
import com.mc.miband1.ui.main10.health.HeartActivity;
import com.mc.miband1.ui.main10.health.SleepActivity;
import com.mc.miband1.ui.main10.health.StepsActivity;
import com.mc.miband1.ui.main10.health.WeightActivity;
import com.mc.miband1.ui.main10.notif.AlarmsActivity;
import com.mc.miband1.ui.main10.notif.AlexaActivity;
import com.mc.miband1.ui.main10.notif.AppsActivity;
import com.mc.miband1.ui.main10.notif.GMapsActivity;
import com.mc.miband1.ui.main10.tools.ButtonActivity;
import com.mc.miband1.ui.main10.tools.ToolsActivity;
import com.mc.miband1.ui.main10.tools.WatchfacesWrapperActivity;
import com.mc.miband1.ui.settings.BandSettingsActivity;
import com.mc.miband1.ui.settings.SettingsActivity;
import com.mc.miband1.ui.tools.TaskerSettingsActivity;
import com.mc.miband1.ui.tools.TriggersActivity;

import unnamed.UiFormatter;

import java.util.ArrayList;
import java.util.List;

import unnamed.WorkoutsFragment;

import unnamed.AppUtils2;


public class HelpSearchInstruction implements Parcelable {
    /**
     * Key of this entry in the buildInstructions array, for example 100 to 104 for the settings
     * pages.
     */
    public int instructionId;
    public String title;
    /**
     * Canonical name of the activity that hosts the target.
     */
    public String activityClassName;
    /**
     * Read in two ways. highlightView treats a numeric value as a pager page index ("0" to "4",
     * where "-1" means none). openInstruction passes it to Class.forName as a fragment class to
     * open in the main container.
     */
    public String fragmentTarget;
    /**
     * Fragment class opened inside the current ContainerFragment after fragmentTarget. Empty or
     * null skips that step.
     */
    public String subFragmentClassName;
    /**
     * Copied by the copy constructor. No other constructor sets it.
     */
    public int flags;

    // id
    public int moreOptionsViewId;
    /**
     * moreOptionsViewId is the view clicked to reveal extra options, and containerViewId is the
     * layout whose GONE state shows they are collapsed. A value of 0 for either means there is no
     * such panel, and the five-argument constructor sets both to 0.
     */
    public int containerViewId;
    /**
     * Resource id name of the view to highlight. It is set only through setViewIdName or copying,
     * and is resolved at run time with getIdentifier, which yields 0 when no id has that name.
     */
    public String viewIdName;

    /**
     * Rebuilds instances from a Parcel through the Parcel constructor.
     */
    public static final Creator<HelpSearchInstruction> CREATOR = new Creator<HelpSearchInstruction>() {
        @Override
        public HelpSearchInstruction createFromParcel(Parcel in) {
            return new HelpSearchInstruction(in);
        }

        @Override
        public HelpSearchInstruction[] newArray(int size) {
            return new HelpSearchInstruction[size];
        }
    };

    /**
     * Delegates with 0 for both panel ids.
     */
    public HelpSearchInstruction(int instructionId, String title, String activityClassName, String fragmentTarget, String subFragmentClassName) {
        this(instructionId, title, activityClassName, fragmentTarget, subFragmentClassName, 0, 0);
    }

    /**
     * Leaves flags at 0 and viewIdName null.
     */
    public HelpSearchInstruction(int instructionId, String title, String activityClassName, String fragmentTarget, String subFragmentClassName, int moreOptionsViewId, int containerViewId) {
        this.instructionId = instructionId;
        this.title = title;
        this.activityClassName = activityClassName;
        this.fragmentTarget = fragmentTarget;
        this.subFragmentClassName = subFragmentClassName;
        this.moreOptionsViewId = moreOptionsViewId;
        this.containerViewId = containerViewId;
    }

    /**
     * Reads fields in the order writeToParcel writes them. flags is not read and stays 0.
     */
    public HelpSearchInstruction(Parcel in) {
        instructionId = in.readInt();
        title = in.readString();
        activityClassName = in.readString();
        fragmentTarget = in.readString();
        subFragmentClassName = in.readString();
        moreOptionsViewId = in.readInt();
        containerViewId = in.readInt();
        viewIdName = in.readString();
    }

    /**
     * Copies every field, including flags and viewIdName, so calling setViewIdName on the copy
     * leaves the source untouched.
     */
    public HelpSearchInstruction(HelpSearchInstruction o) {
        this.instructionId = o.instructionId;
        this.title = o.title;
        this.activityClassName = o.activityClassName;
        this.fragmentTarget = o.fragmentTarget;
        this.subFragmentClassName = o.subFragmentClassName;
        this.moreOptionsViewId = o.moreOptionsViewId;
        this.containerViewId = o.containerViewId;
        this.flags = o.flags;
        this.viewIdName = o.viewIdName;
    }


    /**
     * Builds a new array on each call and reads the titles from context resources. Settings
     * entries 100 to 104 point at SettingsActivity with pages "0" to "4". Dashboard entries 200 to
     * 204 carry their more-options and container ids. Entries 205 and 210 open a fragment class in
     * MainAppActivity with an empty sub-fragment. The remaining entries name only an activity.
     */
    public static SparseArray<HelpSearchInstruction> buildInstructions(Context context){
        UserPreferences userPreferences = UserPreferences.getInstance(context);
        SparseArray<HelpSearchInstruction> sparseArray = new SparseArray<>();

        HelpSearchInstruction helpSearchInstruction;

        //settings
        helpSearchInstruction = new HelpSearchInstruction(100, context.getString(R.string.settings), SettingsActivity.class.getCanonicalName(), "0", "-1");
        sparseArray.put(100, helpSearchInstruction);

        helpSearchInstruction = new HelpSearchInstruction(101, context.getString(R.string.settings), SettingsActivity.class.getCanonicalName(), "1", "-1");
        sparseArray.put(101, helpSearchInstruction);

        helpSearchInstruction = new HelpSearchInstruction(102, context.getString(R.string.settings), SettingsActivity.class.getCanonicalName(), "2", "-1");
        sparseArray.put(102, helpSearchInstruction);

        helpSearchInstruction = new HelpSearchInstruction(103, context.getString(R.string.settings), SettingsActivity.class.getCanonicalName(), "3", "-1");
        sparseArray.put(103, helpSearchInstruction);

        helpSearchInstruction = new HelpSearchInstruction(104, context.getString(R.string.settings), SettingsActivity.class.getCanonicalName(), "4", "-1");
        sparseArray.put(104, helpSearchInstruction);

        //dashboard
        helpSearchInstruction = new HelpSearchInstruction(200, context.getString(R.string.main_tab_steps), StepsActivity.class.getCanonicalName(), "-1", "-1", R.id.relativeStepsMoreOptions, R.id.stepsMoreOptionsContainer);
        sparseArray.put(200, helpSearchInstruction);

        helpSearchInstruction = new HelpSearchInstruction(201, context.getString(R.string.main_tab_sleep), SleepActivity.class.getCanonicalName(), "-1", "-1", R.id.relativeSleepMoreOptions, R.id.sleepMoreOptionsContainer);
        sparseArray.put(201, helpSearchInstruction);

        helpSearchInstruction = new HelpSearchInstruction(202, context.getString(R.string.main_tab_heart_monitor), HeartActivity.class.getCanonicalName(), "-1", "-1", R.id.relativeHeartMoreOptions, R.id.heartMoreOptionsContainer);
        sparseArray.put(202, helpSearchInstruction);

        helpSearchInstruction = new HelpSearchInstruction(203, context.getString(R.string.settings_miband2_display_calories), CaloriesActivity.class.getCanonicalName(), "-1", "-1", R.id.relativeCaloriesMoreOptions, R.id.caloriesMoreOptionsContainer);
        sparseArray.put(203, helpSearchInstruction);

        helpSearchInstruction = new HelpSearchInstruction(204, context.getString(R.string.main_tab_weight), WeightActivity.class.getCanonicalName(), "-1", "-1", R.id.relativeWeightMoreOptions, R.id.weightMoreOptionsContainer);
        sparseArray.put(204, helpSearchInstruction);

        helpSearchInstruction = new HelpSearchInstruction(205, context.getString(R.string.fitness_data), MainAppActivity.class.getCanonicalName(), FitnessFragment.class.getCanonicalName(), "");
        sparseArray.put(205, helpSearchInstruction);

        //sport
        helpSearchInstruction = new HelpSearchInstruction(210, context.getString(R.string.main_tab_workouts), MainAppActivity.class.getCanonicalName(), WorkoutsFragment.class.getCanonicalName(), "");
        sparseArray.put(210, helpSearchInstruction);

        //apps
        helpSearchInstruction = new HelpSearchInstruction(220, context.getString(R.string.main_notif_more_options_title), AppsActivity.class.getCanonicalName(), "-1", "-1");
        sparseArray.put(220, helpSearchInstruction);

        helpSearchInstruction = new HelpSearchInstruction(221, context.getString(R.string.google_maps), GMapsActivity.class.getCanonicalName(), "-1", "-1");
        sparseArray.put(221, helpSearchInstruction);

        helpSearchInstruction = new HelpSearchInstruction(222, context.getString(R.string.alexa), AlexaActivity.class.getCanonicalName(), "-1", "-1");
        sparseArray.put(222, helpSearchInstruction);

        helpSearchInstruction = new HelpSearchInstruction(224, context.getString(R.string.main_tab_alarms), AlarmsActivity.class.getCanonicalName(), "-1", "-1");
        sparseArray.put(224, helpSearchInstruction);

        //tools
        helpSearchInstruction = new HelpSearchInstruction(240, context.getString(R.string.main_tab_button), ButtonActivity.class.getCanonicalName(), "-1", "-1", R.id.relativeMoreOptions, R.id.containerButtonSettings);
        sparseArray.put(240, helpSearchInstruction);

        helpSearchInstruction = new HelpSearchInstruction(241, context.getString(R.string.main_tab_watchfaces), WatchfacesWrapperActivity.class.getCanonicalName(), "-1", "-1");
        sparseArray.put(241, helpSearchInstruction);

        helpSearchInstruction = new HelpSearchInstruction(242, context.getString(R.string.main_tab_tools), ToolsActivity.class.getCanonicalName(), "-1", "-1");
        sparseArray.put(242, helpSearchInstruction);

        helpSearchInstruction = new HelpSearchInstruction(243, context.getString(R.string.band_settings), BandSettingsActivity.class.getCanonicalName(), "-1", "-1");
        sparseArray.put(243, helpSearchInstruction);

        helpSearchInstruction = new HelpSearchInstruction(244, context.getString(R.string.tasker_locale_plugin_title), TaskerSettingsActivity.class.getCanonicalName(), "-1", "-1");
        sparseArray.put(244, helpSearchInstruction);

        helpSearchInstruction = new HelpSearchInstruction(245, context.getString(R.string.home_assistant), HomeAssistantActivity.class.getCanonicalName(), "-1", "-1");
        sparseArray.put(245, helpSearchInstruction);

        helpSearchInstruction = new HelpSearchInstruction(246, context.getString(R.string.custom_triggers), TriggersActivity.class.getCanonicalName(), "-1", "-1");
        sparseArray.put(246, helpSearchInstruction);

        // Entries 311 and 301 exist only for this model, so get on those ids returns null
        // otherwise. Each entry picks one of two activity classes from a further preference.
        if (userPreferences.isMiBandVersion6()){

            if (userPreferences.isSpecialBand()) {
                helpSearchInstruction = new HelpSearchInstruction(311, context.getString(R.string.app_incoming_call), AppIncomingCallSettingsPaceActivity.class.getCanonicalName(), "-1", "-1");
            } else {
                helpSearchInstruction = new HelpSearchInstruction(311, context.getString(R.string.app_incoming_call), AppIncomingCallSettingsV2Activity.class.getCanonicalName(), "-1", "-1");
            }

            sparseArray.put(311, helpSearchInstruction);

            if (userPreferences.isNotificationCustomizedEverest()) {
                helpSearchInstruction = new HelpSearchInstruction(301, context.getString(R.string.main_tab_apps), AppSettingsPaceActivity.class.getCanonicalName(), "-1", "-1");
            } else {
                helpSearchInstruction = new HelpSearchInstruction(301, context.getString(R.string.main_tab_apps), AppSettingsV2Activity.class.getCanonicalName(), "-1", "-1");
            }
            sparseArray.put(301, helpSearchInstruction);
        }

        return sparseArray;
    }

    /**
     * Returns a new list on each call: ids 200 to 204, 210, 243 and 244 on a secondary build, and
     * an empty list on any other build.
     */
    public static List<Integer> getSupportedIds(){
        List<Integer> ids = new ArrayList<>();

        if(ApplicationMC.isSecondaryBuild()){
            ids.add(200);
            ids.add(201);
            ids.add(202);
            ids.add(203);
            ids.add(204);
            ids.add(210);
            ids.add(243);
            ids.add(244);
        }

        return ids;
    }

    /**
     * Does nothing without an activity. viewPager may be null, in which case only the view
     * highlight runs.
     */
    public void highlightView(Activity activity, ViewPager viewPager) {
        if(activity == null){
            return;
        }

        // A numeric target such as "2" selects that page once the pager runs its queue. "-1" fails
        // the position check, and a class-name target is not numeric, so neither changes the page.
        if(viewPager != null && AppUtils2.isInteger(fragmentTarget)){
            int position = Integer.parseInt(fragmentTarget);
            if(position >= 0) {
                viewPager.post(new Runnable() {
                    @Override
                    public void run() {
                        viewPager.setCurrentItem(position);
                    }
                });
            }
        }

        // A result of 0 from getIdentifier skips highlighting altogether.
        int identifier = activity.getResources().getIdentifier(viewIdName, "id", activity.getPackageName());
        if(identifier > 0){
            View view = activity.findViewById(identifier);
            if(view != null){
                view.post(new Runnable() {
                    @Override
                    public void run() {
                        // If the view is hidden, tries to reveal it. A FragmentWrapperActivity
                        // other than ButtonActivity toggles its settings panel when this entry has
                        // a panel or the activity already has a non-zero settingsMode. Any other
                        // activity clicks the more-options view, but only when the container
                        // exists and is GONE.
                        if(!view.isShown()) {
                            if (activity instanceof FragmentWrapperActivity && !(activity instanceof ButtonActivity)) {
                                if(moreOptionsViewId > 0 || ((FragmentWrapperActivity)activity).settingsMode > 0){
                                    ((FragmentWrapperActivity)activity).toggleSettingsPanel();
                                }
                            } else if(moreOptionsViewId > 0 && containerViewId > 0 && activity.findViewById(containerViewId) != null && activity.findViewById(containerViewId).getVisibility() == View.GONE){
                                activity.findViewById(moreOptionsViewId).performClick();
                            }
                        }

                        // isShown is checked again after the reveal attempt. A view that is still
                        // hidden gets the not-supported message instead of a highlight.
                        if(!view.isShown()){
                            AppUtils2.showMessage(activity, activity.getString(R.string.band_feature_not_supported));
                        } else {
                            view.setBackgroundColor(ContextCompat.getColor(activity, R.color.weight_result_yellow));

                            // Scrolls the nearest scroll parent to the view's top. With no scroll
                            // parent, the view is only colored.
                            View parentView = UiFormatter.findScrollParent(view);
                            if (parentView != null) {
                                parentView.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        parentView.scrollTo(0, view.getTop());
                                    }
                                });
                            }
                        }
                    }
                });
            }
        }
    }

    /**
     * Needs all three arguments, and returns without acting if any is null. Unlike highlightView,
     * it never shows the not-supported message or checks whether the view is shown. For any
     * FragmentWrapperActivity, including ButtonActivity, it toggles the panel whenever
     * moreOptionsViewId is set.
     */
    public void openInstruction(Activity activity, ViewPager viewPager, FragmentNavigator mainContainer){
        if(activity == null || viewPager == null || mainContainer == null){
            return;
        }

        // Class.forName on a numeric target such as "0" or "-1" throws and lands in the outer
        // catch. So only class-name targets open a fragment, and the sub-fragment step is then
        // skipped too.
        if(!TextUtils.isEmpty(fragmentTarget)){
            try {
                mainContainer.openFragment((Class) Class.forName(fragmentTarget), true);

                if(!TextUtils.isEmpty(subFragmentClassName)) {
                    // Posted so it runs after openFragment has returned. The adapter's current
                    // fragment must be a ContainerFragment, or nothing is opened.
                    viewPager.post(new Runnable() {
                        @Override
                        public void run() {
                            if(viewPager.getAdapter() instanceof MainAppActivity.MainPagerAdapter){
                                Fragment fragment = ((MainAppActivity.MainPagerAdapter) viewPager.getAdapter()).getCurrentFragment();
                                if(fragment instanceof ContainerFragment){
                                    try {
                                        ((ContainerFragment)fragment).openFragment((Class) Class.forName(subFragmentClassName), true);
                                    } catch (Exception e){
                                        e.printStackTrace();
                                    }
                                }
                            }
                        }
                    });
                }
            } catch (Exception e){
                e.printStackTrace();
            }
        }

        // Resolved as in highlightView. A result of 0 means nothing is revealed or highlighted.
        final int viewId = activity.getResources().getIdentifier(viewIdName, "id", activity.getPackageName());
        if(viewId > 0){
            // Posted to the same pager queue after the sub-fragment runnable above, so the panel
            // and highlight steps run after it.
            viewPager.post(new Runnable() {
                @Override
                public void run() {
                    if(activity instanceof FragmentWrapperActivity){
                        if(moreOptionsViewId > 0){
                            ((FragmentWrapperActivity)activity).toggleSettingsPanel();
                        }
                    } else if(moreOptionsViewId > 0 && containerViewId > 0 && activity.findViewById(containerViewId) != null && activity.findViewById(containerViewId).getVisibility() == View.GONE){
                        activity.findViewById(moreOptionsViewId).performClick();
                    }

                    // If no view has this id, nothing is colored or scrolled.
                    View view = activity.findViewById(viewId);
                    if(view != null){
                        view.setBackgroundColor(ContextCompat.getColor(activity, R.color.weight_result_yellow));

                        View parentView = UiFormatter.findScrollParent(view);
                        if(parentView != null){
                            parentView.post(new Runnable() {
                                @Override
                                public void run() {
                                    parentView.scrollTo(0, view.getTop());
                                }
                            });
                        }
                    }
                }
            });
        }
    }

    public String getActivityClassName() {
        return activityClassName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getTitle() {
        return title;
    }

    /**
     * The name must match an id resource in the app's package, or both navigation methods skip the
     * highlight.
     */
    public void setViewIdName(String viewIdName) {
        this.viewIdName = viewIdName;
    }

    /**
     * The order must match the Parcel constructor. flags is not written.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(instructionId);
        dest.writeString(title);
        dest.writeString(activityClassName);
        dest.writeString(fragmentTarget);
        dest.writeString(subFragmentClassName);
        dest.writeInt(moreOptionsViewId);
        dest.writeInt(containerViewId);
        dest.writeString(viewIdName);
    }
}
