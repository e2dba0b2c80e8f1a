/*
 * Fills a fragment's weekly fitness panel with four rows, each a smiley icon loaded by Glide plus
 * a text. The rows cover moderate or high intensity minutes, workouts, active minutes and sitting.
 * activeMultiplier scales every target: 150 moderate or 75 high intensity minutes, 2 workouts, 300
 * active minutes and a sitting threshold of 4. Nothing is drawn when the fragment has no context.
 * The workouts row is hidden when workout tabs are disabled in preferences.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;

public final class WeekIntensityUpdater implements Runnable {
    public final int moderateIntensityMinutes;
    /**
     * Scales every weekly target; e.g. 1.0 gives 150, 75, 2, 300 and 4.
     */
    public final float activeMultiplier;
    /**
     * Holds the high intensity minutes passed to the constructor.
     */
    public final int weekActiveHighIntensityMinutesWorkouts;
    /**
     * Holds the workout count, compared against 2 × multiplier.
     */
    public final int weekActiveModerateIntensityMinutesWorkouts;
    public final int activeMinutes;
    public final int sittingMinutes;
    public final InsightHolder holder;

    public WeekIntensityUpdater(InsightHolder insightHolder, int moderateIntensityMinutes, float activeMultiplier, int highIntensityMinutes, int workouts, int activeMinutes, int sittingMinutes) {
        this.moderateIntensityMinutes = moderateIntensityMinutes;
        this.activeMultiplier = activeMultiplier;
        this.weekActiveHighIntensityMinutesWorkouts = highIntensityMinutes;
        this.weekActiveModerateIntensityMinutesWorkouts = workouts;
        this.activeMinutes = activeMinutes;
        this.sittingMinutes = sittingMinutes;
        this.holder = insightHolder;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int active = this.activeMinutes;
        int workouts = this.weekActiveModerateIntensityMinutesWorkouts;
        Integer positiveSmile = Integer.valueOf((int) R.drawable.smile_positive);
        Integer negativeSmile = Integer.valueOf((int) R.drawable.smile_neutral_negative);
        FitnessFragment fitnessFragment = this.holder.fragment;
        Context context = fitnessFragment.getContext();
        // A detached fragment has no context, and then no view is touched.
        if (context != null) {
            UserPreferences instance = UserPreferences.getInstance(context);
            AppCompatImageView appCompatImageView = (AppCompatImageView) fitnessFragment.rootView.findViewById(R.id.imageViewHealthWeekIntensive);
            TextView textView = (TextView) fitnessFragment.rootView.findViewById(R.id.textViewHealthWeekIntensive);
            int moderate = this.moderateIntensityMinutes;
            float multiplier = this.activeMultiplier;
            float f2 = 150.0f * multiplier;
            int high = this.weekActiveHighIntensityMinutesWorkouts;
            try {
                // Positive when either target is met; e.g. multiplier 1 with 120 moderate and 80
                // high minutes passes on the high side.
                if (moderate >= f2 || high >= multiplier * 75.0f) {
                    com.bumptech.glide.Glide.with(context).load(positiveSmile).into(appCompatImageView);
                    float f3 = multiplier * 75.0f;
                    // High minutes are shown whenever their target is met, e.g. "80/75"; otherwise
                    // the moderate count is shown, and it then met its own target.
                    if (high >= f3) {
                        textView.setText(String.format(fitnessFragment.getString(R.string.fitness_week_minutes_high), high + "/" + ((int) Math.floor(f3))));
                    } else {
                        textView.setText(String.format(fitnessFragment.getString(R.string.fitness_week_minutes_moderate), moderate + "/" + ((int) Math.floor(f2))));
                    }
                } else {
                    // Below both targets, the moderate progress is shown beside the negative icon.
                    com.bumptech.glide.Glide.with(context).load(negativeSmile).into(appCompatImageView);
                    textView.setText(String.format(fitnessFragment.getString(R.string.fitness_week_minutes_moderate), moderate + "/" + ((int) Math.floor(f2))));
                }
            } catch (Exception e) {
                e.printStackTrace();
                textView.setText(String.valueOf(moderate) + " minutes of moderate intensity this week");
            }
            // Visibility 8 is View.GONE and 0 is View.VISIBLE.
            if (instance.isDisableTabWorkouts()) {
                View findViewById = fitnessFragment.rootView.findViewById(R.id.containerHealthWeekStretches);
                if (findViewById != null) {
                    findViewById.setVisibility(8);
                }
            } else {
                View findViewById2 = fitnessFragment.rootView.findViewById(R.id.containerHealthWeekStretches);
                if (findViewById2 != null) {
                    findViewById2.setVisibility(0);
                }
                AppCompatImageView appCompatImageView2 = (AppCompatImageView) fitnessFragment.rootView.findViewById(R.id.imageViewHealthWeekStretches);
                TextView textView2 = (TextView) fitnessFragment.rootView.findViewById(R.id.textViewHealthWeekStretches);
                try {
                    // The target shown is floor(2 × multiplier); e.g. multiplier 1.5 shows "/3".
                    textView2.setText(String.format(fitnessFragment.getString(R.string.fitness_week_workouts), workouts + "/" + ((int) Math.floor(multiplier * 2.0f))));
                    // This row needs strictly more than the target, so 2 workouts at multiplier 1
                    // gets the negative icon.
                    if (workouts > multiplier * 2.0f) {
                        com.bumptech.glide.Glide.with(context).load(positiveSmile).into(appCompatImageView2);
                    } else {
                        com.bumptech.glide.Glide.with(context).load(negativeSmile).into(appCompatImageView2);
                    }
                } catch (Exception e2) {
                    e2.printStackTrace();
                    textView2.setText(String.valueOf(workouts) + " workouts this week");
                }
            }
            AppCompatImageView appCompatImageView3 = (AppCompatImageView) fitnessFragment.rootView.findViewById(R.id.imageViewHealthWeekActive);
            TextView textView3 = (TextView) fitnessFragment.rootView.findViewById(R.id.textViewHealthWeekActive);
            try {
                textView3.setText(String.format(fitnessFragment.getString(R.string.fitness_week_minutes_active), active + "/" + ((int) Math.floor(multiplier * 300.0f))));
            } catch (Exception e3) {
                e3.printStackTrace();
                textView3.setText(String.valueOf(active) + " minutes active this week");
            }
            // Active minutes count as met at 300 × multiplier or more; e.g. 300 at multiplier 1 is
            // positive.
            if (active >= multiplier * 300.0f) {
                com.bumptech.glide.Glide.with(context).load(positiveSmile).into(appCompatImageView3);
            } else {
                com.bumptech.glide.Glide.with(context).load(negativeSmile).into(appCompatImageView3);
            }
            AppCompatImageView appCompatImageView4 = (AppCompatImageView) fitnessFragment.rootView.findViewById(R.id.imageViewHealthWeekSitting);
            TextView textView4 = (TextView) fitnessFragment.rootView.findViewById(R.id.textViewHealthWeekSitting);
            // Sitting counts as good only below 4 × multiplier; the return skips the negative
            // branch.
            if (this.sittingMinutes < multiplier * 4.0f) {
                com.bumptech.glide.Glide.with(context).load(positiveSmile).into(appCompatImageView4);
                textView4.setText(R.string.fitness_week_sitting_good);
                return;
            }
            com.bumptech.glide.Glide.with(context).load(negativeSmile).into(appCompatImageView4);
            textView4.setText(R.string.fitness_week_sitting_bad);
        }
    }
}
