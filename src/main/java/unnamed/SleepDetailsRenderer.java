/*
 * Rebuilds a container with a details card for one day of sleep data. It clears the container,
 * stops if sleepDay is null, and inflates the card without a parent. It then fills the card:
 * duration totals, the turnover, awake, quality, behaviour, heart and SpO2 sections, stage
 * percentages, and a detail list hidden behind a button. The card joins the container only at the
 * end, and every exception is swallowed. A failure therefore leaves the container empty.
 */
package unnamed;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.ui.helper.AdapterLinearLayout;

public final class SleepDetailsRenderer implements Runnable {
    /**
     * Cleared on every run. It receives the card only after all fields are set.
     */
    public final ViewGroup container;

    public final Context context;

    /**
     * Its sleepDay decides whether anything is shown. Every value on the card is read from it.
     */
    public final SleepChartPage sleepData;

    public SleepDetailsRenderer(
            SleepChartPage sleepData,
            ViewGroup container,
            Context context) {

        this.container = container;
        this.context = context;
        this.sleepData = sleepData;
    }

    @Override
    public final void run() {
        ViewGroup container = this.container;
        Context context = this.context;
        SleepChartPage sleepData = this.sleepData;

            try {
                // Clearing first keeps repeated runs from stacking cards. When sleepDay is null,
                // the container is simply left empty.
                container.removeAllViews();
                if (sleepData.sleepDay != null) {
                    // Inflated with a null parent. It is attached only at the last step, after it
                    // is filled.
                    View inflate = View.inflate(context, R.layout.main_fragment_sleep_details, null);


                    View findViewById = inflate.findViewById(R.id.containerSleepDetailsInfo);
                    if (findViewById != null) {
                        // Removing the info block and re-adding it at index 0 of its own parent
                        // makes it the first child. Layouts without this view skip the move.
                        ViewGroup viewGroup = (ViewGroup) findViewById.getParent();
                        viewGroup.removeView(findViewById);
                        viewGroup.addView(findViewById, 0);
                    }

                    // These four sections are hidden because this card never fills them.
                    inflate.findViewById(R.id.containerTop).setVisibility(View.GONE);
                    inflate.findViewById(R.id.sleepDetailsChart).setVisibility(View.GONE);
                    inflate.findViewById(R.id.containerWalkingSleepLegend).setVisibility(View.GONE);
                    inflate.findViewById(R.id.containerStepsSleepLegend).setVisibility(View.GONE);

                    UserPreferences userPreferences = UserPreferences.getInstance(context);
                    TextView textViewSleepTotal = (TextView) inflate.findViewById(R.id.textViewSleepTotal);
                    // The total honours the user's awake-minutes setting. If the formatted text
                    // has more than 9 characters, it is replaced by the compact form. A
                    // 10-character result switches, while a 9-character one is kept. Deep, REM and
                    // light below follow the same rule.
                    SpannableStringBuilder sleepDurationText = UiFormatter.formatDuration(context, sleepData.sleepDay.getTotalMinutes(userPreferences.isSleepIncludeAwakeMinutes()), true);
                    if (sleepDurationText.toString().length() > 9) {
                        sleepDurationText = SpannableStringBuilder.valueOf(AppUtils2.formatDurationCompact(sleepData.sleepDay.getTotalMinutes(userPreferences.isSleepIncludeAwakeMinutes())));
                    }
                    textViewSleepTotal.setText(sleepDurationText);

                    TextView textViewDeepSleep = (TextView) inflate.findViewById(R.id.textViewDeepSleep);
                    sleepDurationText = UiFormatter.formatDuration(context, sleepData.sleepDay.getTotalDeep(), true);

                    if (sleepDurationText.toString().length() > 9)
                        sleepDurationText = SpannableStringBuilder.valueOf(AppUtils2.formatDurationCompact(sleepData.sleepDay.getTotalDeep()));

                    textViewDeepSleep.setText(sleepDurationText);

                    TextView textViewRemSleep = (TextView) inflate.findViewById(R.id.textViewRemSleep);
                    sleepDurationText = UiFormatter.formatDuration(context, sleepData.sleepDay.getTotalREM(), true);

                    if (sleepDurationText.toString().length() > 9) {
                        sleepDurationText = SpannableStringBuilder.valueOf
                                (AppUtils2.formatDurationCompact(sleepData.sleepDay.getTotalREM()));
                    }
                    textViewRemSleep.setText(sleepDurationText);

                    TextView textViewLightSleep = (TextView) inflate.findViewById(R.id.textViewLightSleep);
                    sleepDurationText = UiFormatter.formatDuration(context, sleepData.sleepDay.getTotalLight(), true);

                    if (sleepDurationText.toString().length() > 9)
                        sleepDurationText = SpannableStringBuilder.valueOf(AppUtils2.formatDurationCompact(sleepData.sleepDay.getTotalLight()));

                    textViewLightSleep.setText(sleepDurationText);

                    // The turnover row is shown only when the info says a value exists. A layout
                    // missing the text view still shows the row, just unfilled.
                    if (!sleepData.sleepDay.getInfo().isTurnOverPresent())
                        inflate.findViewById(R.id.containerTurnover).setVisibility(View.GONE);
                    else {
                        inflate.findViewById(R.id.containerTurnover).setVisibility(View.VISIBLE);
                        TextView turnOverText = (TextView) inflate.findViewById(R.id.textViewTurnover);
                        if (turnOverText != null)
                            turnOverText.setText(String.valueOf(sleepData.sleepDay.getInfo().getTurnOver()));
                    }

                    // An awake total of zero hides the awake legend container. Otherwise the short
                    // duration is written into it when the text view exists.
                    if (sleepData.sleepDay.getAwake() == 0) {
                        UiHelper.setVisibilityInt(View.GONE, inflate.findViewById(R.id.containerAwakeSleepLegend));
                    } else {
                        UiHelper.setVisibilityInt(View.VISIBLE, inflate.findViewById(R.id.containerAwakeSleepLegend));
                        TextView textViewAwake = (TextView) inflate.findViewById(R.id.textViewAwake);
                        if (textViewAwake != null) {
                            textViewAwake.setText(UiFormatter.formatDurationShort(sleepData.sleepDay.getAwake(), context));
                        }
                    }

                    ImageView imageViewSleepQuality = (ImageView) inflate.findViewById(R.id.imageViewSleepQuality);
                    TextView textViewSleepQualityText = (TextView) inflate.findViewById(R.id.textViewSleepQualityText);

                    // A positive mood shows its drawable and leaves the quality container's
                    // visibility and text as inflated.
                    if (sleepData.sleepDay.getInfo().getMood() > 0) {
                        com.bumptech.glide.Glide.with(context)
                                .load(SleepMood.getMoodDrawable(sleepData.sleepDay.getInfo().getMood()))
                                .into(imageViewSleepQuality);
                    } else {
                        // The gate always counts awake minutes, whatever the user's setting. The
                        // drawable choice, by contrast, follows that setting.
                        if (!userPreferences.isHideSleepQuality() && sleepData.sleepDay.getTotalMinutes(true) > 0) {
                            inflate.findViewById(R.id.containerSleepQuality).setVisibility(View.VISIBLE);
                            com.bumptech.glide.Glide.with(context).load(sleepData.sleepDay.getSleepQualityDrawableId(userPreferences.isSleepIncludeAwakeMinutes())).into(imageViewSleepQuality);
                            textViewSleepQualityText.setText(sleepData.sleepDay.getSleepQualityText(context));
                        } else {
                            inflate.findViewById(R.id.containerSleepQuality).setVisibility(View.GONE);
                        }
                    }

                    // The behaviour row appears only when some flag is set. Its icons are then
                    // bound from the same info.
                    if (sleepData.sleepDay.getInfo().hasAnyFlag()) {
                        UiHelper.setVisibilityInt(View.VISIBLE, inflate.findViewById(R.id.containerSleepBehavior));
                        SleepDataSync.getInstance().bindSleepFactorIcons(inflate.findViewById(R.id.containerSleepBehavior), sleepData.sleepDay.getInfo());
                    } else {
                        UiHelper.setVisibilityInt(View.GONE, inflate.findViewById(R.id.containerSleepBehavior));
                    }

                    // This must follow the quality block. Non-empty notes replace whatever quality
                    // text was set there.
                    if (!TextUtils.isEmpty(sleepData.sleepDay.getInfo().getNotes())) {
                        textViewSleepQualityText.setText(sleepData.sleepDay.getInfo().getNotes());
                    }

                    View containerSleepHeart = inflate.findViewById(R.id.containerSleepHeart);
                    UiHelper.setVisibilityInt(UserPreferences.getInstance(context).isHeartRateSupported() ? View.VISIBLE : View.GONE, containerSleepHeart);

                    View containerSleepSpo2 = inflate.findViewById(R.id.containerSleepSpo2);
                    // The SpO2 section is always hidden on this card. The sleepDetailsInfo text is
                    // cleared and hidden too.
                    UiHelper.setVisibilityInt(View.GONE, containerSleepSpo2);

                    TextView textViewSpo2Avg = (TextView) inflate.findViewById(R.id.sleepDetailsInfo);
                    if (textViewSpo2Avg != null) {
                        textViewSpo2Avg.setText("");
                        textViewSpo2Avg.setVisibility(View.GONE);
                    }

                    ((TextView) inflate.findViewById(R.id.textViewSleepDetailDay)).setText(String.valueOf(sleepData.sleepDay.getDayDateTitle(context, true)));

                    ((TextView) inflate.findViewById(R.id.textViewDeepSleepLegend)).setText(sleepData.sleepDay.getDeepPerc(userPreferences.isSleepIncludeAwakeMinutes()) + "% " + context.getString(R.string.sleep_type_deep));
                    ((TextView) inflate.findViewById(R.id.textViewRemSleepLegend)).setText(sleepData.sleepDay.getRemPerc(userPreferences.isSleepIncludeAwakeMinutes()) + "% " + context.getString(R.string.sleep_type_rem));
                    ((TextView) inflate.findViewById(R.id.textViewLightSleepLegend)).setText(sleepData.sleepDay.getLightPerc(userPreferences.isSleepIncludeAwakeMinutes()) + "% " + context.getString(R.string.sleep_type_light));

                    TextView textViewAwakeSleepLegend = (TextView) inflate.findViewById(R.id.textViewAwakeSleepLegend);
                    // Written only when the percentage is positive. Otherwise the legend keeps its
                    // inflated text.
                    if (sleepData.sleepDay.getAwakePerc() > 0) {
                        textViewAwakeSleepLegend.setText(sleepData.sleepDay.getAwakePerc() + "% " + context.getString(R.string.sleep_type_awake));
                    }

                    AdapterLinearLayout linearSleepDetails = (AdapterLinearLayout) inflate.findViewById(R.id.linearSleepDetails);
                    // The rows are built from the same day but stay hidden. The button's listener
                    // receives the whole card so it can reveal them.
                    linearSleepDetails.setAdapter(new SleepDayAdapter(context, R.layout.list_row_sleep_detail, sleepData.sleepDay, null));
                    inflate.findViewById(R.id.linearSleepDetails).setVisibility(View.GONE);
                    inflate.findViewById(R.id.buttonSleepShowDetails).setVisibility(View.VISIBLE);
                    inflate.findViewById(R.id.buttonSleepShowDetails).setOnClickListener(new ViewClickListener(3, inflate));
                    // Adding the card last means an exception anywhere above, which the catch
                    // swallows, leaves the container empty after the earlier clear.
                    container.addView(inflate);

                }
            } catch (Exception ex) {
                // Rendering failures are ignored
            }

    }
}
