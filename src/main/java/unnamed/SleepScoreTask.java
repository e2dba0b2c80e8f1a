/*
 * Averages one sleep day's heart-rate samples. It then posts to a text view the gap between a goal
 * value and that average, both as a number and as a percentage of the average. With no data or no
 * samples, it posts a visibility change for the view instead. Posting through the view runs these
 * updates on the view's UI thread, whatever thread runs execute.
 */
package unnamed;

import android.content.Context;
import android.widget.TextView;

import com.mc.miband1.model2.SleepDayData;

import java.util.Iterator;

public final class SleepScoreTask
        extends SafeRunnable
{
    public final Context context;
    public final int goalScore;
    public final SleepDayData sleepData;
    public final TextView scoreView;


    public SleepScoreTask( SleepDayData sleepDayData, int goalScore, TextView textView, Context context )
    {
        this.sleepData = sleepDayData;
        this.goalScore = goalScore;
        this.scoreView = textView;
        this.context = context;
    }


    @Override
    public final void execute()
    {
        int heartRateSum = 0;
        int avgHeartRate;
        if ( sleepData == null || sleepData.getInfo().getHeartRateSamples().isEmpty() )
        {
            final TextView scoreText = this.scoreView;
            scoreText.post( new VisibilitySetter( scoreText, 0 ) );
            return;
        }
        Iterator<SleepDayData.SleepInfo.HeartRateSample> iterator = sleepData.getInfo().getHeartRateSamples().iterator();
        while ( true )
        {
            int sampleValue;
            if ( iterator.hasNext() )
            {
                sampleValue = iterator.next().value;
                heartRateSum += sampleValue;
            }
            else
            {
                // Integer division truncates: samples 60, 61 and 63 sum to 184 and average 61. The
                // divisor is never zero, because an empty list returned earlier.
                avgHeartRate = heartRateSum / sleepData.getInfo().getHeartRateSamples().size();
                break;
            }
        }
        // A zero or negative average, possible only from non-positive samples, posts nothing.
        if ( avgHeartRate > 0 )
        {
            int scoreDifference = this.goalScore - avgHeartRate;
            final TextView scoreText2 = scoreView;
            int difference = scoreDifference;
            // Goal 55 against an average of 61 gives a difference of -6 and a percent of -6 / 61 *
            // 100, about -9.84.
            float percent = ( float ) scoreDifference / avgHeartRate * 100.0F;
            final Context context = this.context;
            scoreText2.post( new GoalProgressUpdater( scoreText2, difference, percent, context, 0 ) );
        }
    }
}
