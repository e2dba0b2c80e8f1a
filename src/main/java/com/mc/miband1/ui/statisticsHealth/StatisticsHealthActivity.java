/*
 * Screen that shows one kind of health statistics, chosen by the intent's "type" extra, in day,
 * week, month and year tabs. onCreate picks a HealthMenuHelper for the type through createContent.
 * That helper decides which tabs the inner StatisticsPagerAdapter creates, and it handles the
 * settings and add menu items. The adapter tracks the primary fragment with weak references, and
 * the scrollTo methods switch tab and then post a task that reads that fragment. Sharing captures
 * the current page's first child view.
 */
package com.mc.miband1.ui.statisticsHealth;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.tabs.TabLayout;
import com.mc.amazfit1.R;
import com.mc.miband1.ApplicationMC;
import com.mc.miband1.ui.CustomViewPager;
import com.mc.miband1.ui.health.HealthMeasurementActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Calendar;

import unnamed.AppUtils2;
import androidx.fragment.app.FragmentStatePagerAdapter;
import unnamed.BaseInsetsActivity;
import unnamed.Callback4;
import unnamed.ActivityRef2;
import unnamed.AdManager;
import unnamed.ChartDecorator;
import unnamed.DeviceStateProbe;
import unnamed.DialogClickHandler4;
import unnamed.EmptyChartListener;
import unnamed.HealthMenuHelper;
import unnamed.HeartRateChartHelper;
import unnamed.HeartShareAdapter;
import unnamed.LazyLoadFragment;
import unnamed.MonthStatisticsFragment;
import unnamed.PagerRefreshable;
import unnamed.PdfReportSource;
import unnamed.RunOnce;
import unnamed.SleepChartPage;
import unnamed.SpO2ChartHelper;
import unnamed.StatisticsDayFragment;
import unnamed.StatisticsWeekFragment;
import unnamed.StepsChart;
import unnamed.StressController;
import unnamed.TileCacheTrimTask;
import unnamed.TrendFormatter;
import unnamed.UiFormatter;
import unnamed.WeeklyWorkoutChart;
import unnamed.WeightChartProvider;
import unnamed.YearStatisticsFragment;
import unnamed.ActivityScoreChartRenderer;
import unnamed.BloodPressureReportType;

public class StatisticsHealthActivity extends BaseInsetsActivity implements ActivityRef2, Callback4 {
    /**
     * Fallback for the "type" extra; it equals TYPE_STEPS, so a missing extra opens the steps
     * screen.
     */
    public static final int DEFAULT_VALUE = 0;
    /**
     * Values of the "type" intent extra; createContent and the title switch map each one, and any
     * other value falls back to steps in both.
     */
    public static final int TYPE_STEPS = 0;
    public static final int TYPE_SLEEP = 1;
    public static final int TYPE_HEARTRATE = 2;
    public static final int TYPE_WEIGHT = 3;
    public static final int TYPE_CALORIES = 4;
    public static final int TYPE_WORKOUT = 5;
    public static final int TYPE_STRESS = 6;
    public static final int TYPE_ACTIVITY_SCORE = 7;
    public static final int TYPE_SPO2 = 8;
    public static final int TYPE_BLOOD_PRESSURE = 9;
    public static final int TYPE_BLOOD_GLUCOSE = 10;

    /**
     * Helper for the chosen type, built once in onCreate before the pager adapter, which reads it
     * to decide its tabs; menu actions and activity results are also forwarded to it.
     */
    public HealthMenuHelper contentDelegate;
    public CustomViewPager viewPager;
    /**
     * Raw value of the "type" extra, kept as given even when createContent falls back to steps;
     * getItem copies it into every page's arguments.
     */
    public int statsType = 0;
    /**
     * Day the day page opens on, from the "initialDay" extra; 0 means the current time when the
     * page is built.
     */
    public long initialDay;
    public AdManager adManager;

    /**
     * Returns a new helper for statsType. The stress and SpO2 helpers get owner as their callback,
     * and the sleep helper gets ctx. Type 0 and any value without a branch, such as -1 or 11, get
     * a StepsChart.
     */
    public static HealthMenuHelper createContent(Context ctx, Callback4 owner, int statsType) {
        if (statsType == TYPE_BLOOD_PRESSURE){
            return new BloodPressureReportType();
        } else if (statsType == TYPE_BLOOD_GLUCOSE){
            return new TrendFormatter();
        } else if (statsType == TYPE_HEARTRATE) {
            return new HeartRateChartHelper();
        } else if (statsType == TYPE_SLEEP) {
            return new SleepChartPage(ctx);
        } else if (statsType == TYPE_WEIGHT) {
            return new WeightChartProvider();
        } else if (statsType == 4) {
            return new EmptyChartListener();
        } else if (statsType == TYPE_WORKOUT) {
            return new WeeklyWorkoutChart();
        } else if (statsType == TYPE_STRESS) {
            return new StressController(owner);
        } else if (statsType == TYPE_SPO2) {
            return new SpO2ChartHelper(owner);
        } else if (statsType == TYPE_ACTIVITY_SCORE) {
            return new ActivityScoreChartRenderer();
        }


        return new StepsChart();
    }

    /**
     * When the activity restarts, calls onComplete on the primary page if that page implements
     * Callback4. Nothing happens if no page has become primary yet.
     */
    @Override
    public final void onRestart() {
        super.onRestart();
        Fragment fragment = null;
        if (viewPager != null && viewPager.getAdapter() instanceof StatisticsPagerAdapter) {
            fragment = ((StatisticsPagerAdapter) viewPager.getAdapter()).getCurrentFragment();
        }
        if (fragment instanceof Callback4) {
            ((Callback4) fragment).onComplete();
        }
    }

    /**
     * Callback4 entry for this activity, which is passed as owner to the stress and SpO2 helpers;
     * it does nothing.
     */
    @Override
    public final void onComplete() {

    }

    /**
     * Returns the first child of the primary page's root view, which is the view that sharing
     * captures. Returns null when the pager or adapter is missing or the root view is absent or
     * has no children.
     */
    public final View getCurrentPageView() {
        if (viewPager != null && viewPager.getAdapter() instanceof StatisticsPagerAdapter) {
            StatisticsPagerAdapter adapter = (StatisticsPagerAdapter) viewPager.getAdapter();
            Fragment currentFragment = adapter.getCurrentFragment();
            ViewGroup currentFragmentView = (ViewGroup) currentFragment.getView();
            if (currentFragmentView != null && currentFragmentView.getChildCount() > 0) {
                // Get parent content view
                return currentFragmentView.getChildAt(0);
            }
        }
        return null;
    }

    // A page's chart entry picked through TaskDispatcher2 kind 1, which nothing creates; no page
    // of this screen marks a picked entry in the checkout, so the three take the time and keep it.
    public long selectedEntryTime;

    public final void selectEntry(long timestamp) {
        this.selectedEntryTime = timestamp;
    }

    public final void selectTrendEntry(long timestamp) {
        this.selectedEntryTime = timestamp;
    }

    public final void selectSummaryEntry(long timestamp) {
        this.selectedEntryTime = timestamp;
    }

    /**
     * Switches to the week tab without animation and, 200 ms later, moves the week page to
     * timestamp through WeekRefreshTask; scrollToDay and scrollToMonth do the same for their tabs.
     * The task acts only if the primary page is then of the expected class. If the tab does not
     * exist, selectTabByType falls back to page 0 and nothing is moved.
     */
    public final void scrollToWeek(long timestamp) {
        CustomViewPager viewPager = this.viewPager;
        if (viewPager != null && viewPager.getAdapter() instanceof StatisticsPagerAdapter) {
            StatisticsPagerAdapter adapter = (StatisticsPagerAdapter) viewPager.getAdapter();
            adapter.selectTabByType(viewPager, StatisticsWeekFragment.class);
            // The task is posted with a delay, not run directly, so the pager can make the new tab
            // primary before the task reads getCurrentFragment.
            viewPager.postDelayed(new WeekRefreshTask(adapter, timestamp), 200);
        }
    }

    public final void scrollToDay(long timestamp) {
        CustomViewPager viewPager = this.viewPager;
        if (viewPager != null && viewPager.getAdapter() instanceof StatisticsPagerAdapter) {
            StatisticsPagerAdapter adapter = (StatisticsPagerAdapter) viewPager.getAdapter();
            adapter.selectTabByType(viewPager, StatisticsDayFragment.class);
            viewPager.postDelayed(new DayRefreshTask(adapter, timestamp), 200);
        }
    }

    public final void scrollToMonth(long timestamp) {
        CustomViewPager viewPager = this.viewPager;
        if (viewPager != null && viewPager.getAdapter() instanceof StatisticsPagerAdapter) {
            StatisticsPagerAdapter adapter = (StatisticsPagerAdapter) viewPager.getAdapter();
            adapter.selectTabByType(viewPager, MonthStatisticsFragment.class);
            viewPager.postDelayed(new MonthRefreshTask(adapter, timestamp), 200);
        }
    }

    /**
     * Offers two share choices, a screenshot and a PDF export, with matching icons. An item click
     * goes to DialogClickHandler4 with the kind 2, this activity and the captured view.
     */
    public final void showShareDialog(final View view) {
        final String[] optionKeys = {
                getString(R.string.sleep_share_option_screenshot),
                getString(R.string.report_pdf_export)
        };
        int[] iconIds = {R.drawable.ic_menu_camera, R.drawable.pdf24};
        HeartShareAdapter shareAdapter = new HeartShareAdapter(this, this,
                optionKeys, iconIds, optionKeys, 1);
        new MaterialAlertDialogBuilder(this)
                .setTitle(getString(R.string.action_share))
                .setNegativeButton(getString(android.R.string.cancel), null)
                .setAdapter(shareAdapter, new DialogClickHandler4(2, this, view))
                .show();
    }

    /**
     * Forwards only the request code to the helper's onPageIndexChanged. The result code and data
     * are not used, and this runs for every result the activity receives.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        contentDelegate.onPageIndexChanged(requestCode);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UiFormatter.applyOrientationAndLocale(this);
        setContentView(R.layout.activity_statistics_health);

        // Extras are read before createContent because the helper, the title and every page's
        // arguments depend on statsType. Without an intent, the type stays steps and the day stays
        // today.
        if (getIntent() != null) {
            statsType = getIntent().getIntExtra("type", DEFAULT_VALUE);
            initialDay = getIntent().getLongExtra("initialDay", 0);
        }

        contentDelegate = createContent(this, this, statsType);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        supportActionBar.setDisplayHomeAsUpEnabled(true);

        // One title per type; any value without a case, including TYPE_STEPS, shows the steps
        // title.
        String title = "";
        switch (statsType) {
            case TYPE_SLEEP:
                title = getString(R.string.main_tab_sleep);
                break;
            case TYPE_HEARTRATE:
                title = getString(R.string.main_tab_heart_monitor);
                break;
            case TYPE_WEIGHT:
                title = getString(R.string.main_tab_weight);
                break;
            case TYPE_CALORIES:
                title = getString(R.string.home_calories);
                break;
            case TYPE_WORKOUT:
                title = getString(R.string.main_tab_workouts);
                break;
            case TYPE_STRESS:
                title = getString(R.string.settings_miband_stress);
                break;
            case TYPE_SPO2:
                title = getString(R.string.spo2);
                break;
            case TYPE_BLOOD_PRESSURE:
                title = getString(R.string.blood_pressure);
                break;
            case TYPE_ACTIVITY_SCORE:
                title = getString(R.string.main_tab_activity_score);
                break;
            case TYPE_BLOOD_GLUCOSE:
                title = getString(R.string.blood_glucose);
                break;
            default:
                title = getString(R.string.main_tab_steps);
                break;
        }
        supportActionBar.setTitle(title);

        int colorTab = ContextCompat.getColor(this, R.color.toolbarTab);
        AppUtils2.setStatusBarColor(getWindow(), colorTab, false);
        toolbar.setBackgroundColor(colorTab);

        viewPager = findViewById(R.id.container);
        // Built after contentDelegate, whose isEnabled and isVisible decide whether the day and
        // year tabs exist.
        StatisticsPagerAdapter statisticsPagerAdapter = new StatisticsPagerAdapter(getSupportFragmentManager(), contentDelegate);

        viewPager.setPagingEnabled(false);
        viewPager.setOffscreenPageLimit(10); // Keep all 4 pages in memory
        viewPager.setAdapter(statisticsPagerAdapter);
        viewPager.addOnPageChangeListener(new PageChangeListener(this));

        TabLayout tabs = findViewById(R.id.tabs);
        // Tab labels come from the adapter's getPageTitle, one for each entry in pageTypes.
        tabs.setupWithViewPager(viewPager);

        // Any failure while preparing or showing the ad is swallowed, so the statistics screen
        // still opens.
        try {
            adManager = new AdManager(this);
            // The ad path runs only when the device state differs from state code 24 and at least
            // 120000 ms (2 minutes) separate now from ApplicationMC.lastTime. The absolute value
            // also covers a lastTime that is ahead of the clock.
            if (DeviceStateProbe.getInstance().refreshState(getApplicationContext()) != DeviceStateProbe.getStateCode(24) && Math.abs(System.currentTimeMillis() - ApplicationMC.lastTime) >= 120000 && adManager != null) {
                AdManager adManager2 = this.adManager;
                // A ready interstitial is announced and lastTime is stamped, which restarts the
                // two-minute gap. Otherwise an ad is only requested, without stamping, so the next
                // opening of the screen passes the time check again.
                if (adManager2.interstitialAd != null) {
                    adManager2.showAdNoticeDialog(this);
                    ApplicationMC.lastTime = System.currentTimeMillis();
                } else {
                    adManager2.loadInterstitialAd(this, true, false, new RunOnce(new TileCacheTrimTask(23)), null);
                }
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_stats_health, menu);

        contentDelegate.hideSettingsMenuItem(menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id) {
            case R.id.action_settings:
                contentDelegate.openSettings(this);
                return true;
            case R.id.action_share:
                // Nothing is shared when the current page has no view to capture. SpO2, blood
                // pressure and blood glucose get the screenshot-or-PDF dialog, and every other
                // type shares a screenshot directly.
                try {
                    View view = getCurrentPageView();
                    if (view != null) {
                        if (statsType == TYPE_SPO2 || statsType == TYPE_BLOOD_PRESSURE || statsType == TYPE_BLOOD_GLUCOSE) {
                            showShareDialog(view);
                        } else {
                            AppUtils2.shareViewScreenshot(this, view);
                        }
                    }
                } catch (Exception e) {
                    Toast.makeText(this, "Error", Toast.LENGTH_LONG).show();
                    e.printStackTrace();
                } catch (Error e) {
                    Toast.makeText(this, "Memory not available, this phone cannot export all data", Toast.LENGTH_LONG).show();
                    e.printStackTrace();
                }

                return true;
            // Only helpers that are PdfReportSource support adding; they open
            // HealthMeasurementActivity for their measurement type. For any other helper, the item
            // is reported as not handled.
            case R.id.action_add:
                HealthMenuHelper healthMenuHelper = contentDelegate;
                if (healthMenuHelper instanceof PdfReportSource) {
                    HealthMeasurementActivity.start(this, ((PdfReportSource) healthMenuHelper).getMeasurementType(), 0, true);
                } else {
                    return false;
                }
                return true;
            case android.R.id.home:
                finish();
                return true;
        }

        contentDelegate.getClass();
        return super.onOptionsItemSelected(item);
    }


    /**
     * Pager adapter whose page list comes from the helper: codes 91 day, 92 week, 93 month and 94
     * year. Week and month are always present, so getCount is 2 to 4. It also tracks which
     * fragment is primary, for the scroll tasks, sharing and onRestart.
     */
    public class StatisticsPagerAdapter extends FragmentStatePagerAdapter implements PagerRefreshable {
        /**
         * Page codes in tab order, indexed by pager position; for example, [92, 93, 94] when the
         * day tab is disabled makes position 0 the week page.
         */
        public final ArrayList pageTypes = new ArrayList();
        /**
         * The primary fragment and the one before it. They are held weakly, so these fields alone
         * do not keep a removed fragment alive, and both are null until setPrimaryItem first runs.
         */
        public WeakReference currentFragmentRef;
        public WeakReference previousFragmentRef;

        public StatisticsPagerAdapter(FragmentManager fragmentManager, ChartDecorator chartDecorator) {
            super(fragmentManager);
            if (chartDecorator.isEnabled()) {
                this.pageTypes.add(91);
            }
            this.pageTypes.add(92);
            this.pageTypes.add(93);
            if (chartDecorator.isVisible()) {
                pageTypes.add(94);
            }
        }

        @Override
        public final void selectPage(CustomViewPager viewPager, int page) {
            viewPager.setCurrentItem(page, false);
        }

        /**
         * Builds a fresh fragment with getItem only to read its class; an unknown page code gives
         * null there and an empty title here.
         */
        @Override
        public final CharSequence getPageTitle(int position) {
            Fragment fragment = getItem(position);

            if (fragment instanceof StatisticsDayFragment) {
                return getString(R.string.stats_tab_day);
            } else if (fragment instanceof StatisticsWeekFragment) {
                return getString(R.string.stats_tab_week);
            } else if (fragment instanceof MonthStatisticsFragment) {
                return getString(R.string.stats_tab_month);
            } else if (fragment instanceof YearStatisticsFragment) {
                return getString(R.string.stats_tab_year);
            }
            return "";
        }

        @Override
        public final int getCount() {
            return pageTypes.size();
        }

        /**
         * Keeps the base class's bundle but drops its saved fragment states, so after recreation
         * every page starts from the arguments getItem gives it.
         */
        @Override
        public final Parcelable saveState() {
            Parcelable state = super.saveState();
            if (state != null) {
                Bundle bundle = (Bundle) state;
                bundle.putParcelableArray("states", null); // Never maintain any states from the base class, just null it out
                return bundle;
            } else {
                return null;
            }
        }

        /**
         * When the primary fragment changes, it clears the old previous reference, moves current
         * into previous, records the new fragment and triggers lazy loading for it. A call with
         * the same fragment again changes nothing here.
         */
        @Override
        public final void setPrimaryItem(ViewGroup container, int position, Object object) {
            Fragment activeFragment = getCurrentFragment();
            if (activeFragment != object && object instanceof Fragment) {
                final Fragment fragment = (Fragment) object;
                if (previousFragmentRef != null) {
                    previousFragmentRef.clear();
                }
                this.previousFragmentRef = this.currentFragmentRef;
                this.currentFragmentRef = new WeakReference<>(fragment);

                if (object instanceof LazyLoadFragment) {
                    ((LazyLoadFragment) object).ensureLoaded();
                }
            }
            StatisticsHealthActivity.this.getClass();
            super.setPrimaryItem(container, position, object);
        }

        /**
         * Returns null before any page has become primary or once the fragment has been collected.
         * The refresh tasks and onRestart use instanceof, which is false for null.
         */
        public final Fragment getCurrentFragment() {
            if (this.currentFragmentRef == null) {
                return null;
            }
            return (Fragment) this.currentFragmentRef.get();
        }

        /**
         * Creates a new fragment on every call, and each one gets statsType and a starting period
         * in its arguments. Codes outside 91 to 94 give null.
         */
        @Override
        public final Fragment getItem(int position) {
            int tabType = ((Integer) pageTypes.get(position));
            switch (tabType) {
                case 91:
                    // A zero initialDay means now; for sleep, the timestamp is passed through
                    // toSleepDayTimestamp before it is stored.
                    long dayTimestamp = initialDay == 0 ? System.currentTimeMillis() : initialDay;
                    if (statsType == TYPE_SLEEP) {
                        dayTimestamp = AppUtils2.toSleepDayTimestamp(dayTimestamp);
                    }
                    final Fragment fragment = new StatisticsDayFragment();
                    final Bundle bundle = new Bundle();
                    bundle.putInt("type", statsType);
                    bundle.putLong("day", dayTimestamp);
                    fragment.setArguments(bundle);
                    return fragment;
                case 92:
                    final Fragment fragment2 = new StatisticsWeekFragment();
                    final Bundle bundle2 = new Bundle();
                    bundle2.putInt("type", statsType);
                    // Week, month and year start from the current date, not from initialDay. The
                    // month is 0-based, so a page built in March gets 2.
                    bundle2.putInt("week", Calendar.getInstance().get(Calendar.WEEK_OF_YEAR));
                    fragment2.setArguments(bundle2);
                    return fragment2;
                case 93:
                    final Fragment fragment3 = new MonthStatisticsFragment();
                    final Bundle bundle3 = new Bundle();
                    bundle3.putInt("type", statsType);
                    bundle3.putInt("month", Calendar.getInstance().get(Calendar.MONTH));
                    fragment3.setArguments(bundle3);
                    return fragment3;
                case 94:
                    final Fragment fragment4 = new YearStatisticsFragment();
                    final Bundle bundle4 = new Bundle();
                    bundle4.putInt("type", statsType);
                    bundle4.putInt("year", Calendar.getInstance().get(Calendar.YEAR));
                    fragment4.setArguments(bundle4);
                    return fragment4;
                default:
                    return null;
            }
        }

        /**
         * Selects the first position whose code LazyLoadFragment.isValidFragmentClass matches with
         * targetType, or position 0 if none matches. Example: with pages [92, 93] and the day
         * class, nothing matches and page 0, the week, is selected.
         */
        @SuppressWarnings("rawtypes")
        public final void selectTabByType(CustomViewPager viewPager, Class targetType) {
            int targetPage = 0;
            int i = 0;
            while (true) {
                if (i >= pageTypes.size()) {
                    i = 0;
                    break;
                } else if (LazyLoadFragment.isValidFragmentClass((Integer) pageTypes.get(i), targetType)) {
                    break;
                } else {
                    i++;
                }
            }
            targetPage = i;
            selectPage(viewPager, targetPage);
        }
    }
}
