/*
 * Static pass-throughs that read, from the platform JobParameters, the content authorities and
 * URIs whose changes triggered a job.
 */
package unnamed;

import android.app.job.JobParameters;
import android.net.Uri;

public abstract class JobParametersCompat {
    public static String[] getTriggeredAuthorities(JobParameters jobParameters) {
        return jobParameters.getTriggeredContentAuthorities();
    }

    public static Uri[] getTriggeredUris(JobParameters jobParameters) {
        return jobParameters.getTriggeredContentUris();
    }
}
