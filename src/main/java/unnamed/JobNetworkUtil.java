/*
 * Static helper that returns the network named in a job's parameters, straight from
 * JobParameters.getNetwork().
 */
package unnamed;

import android.app.job.JobParameters;
import android.net.Network;

public abstract class JobNetworkUtil {
    public static Network getJobNetwork(JobParameters jobParameters) {
        return jobParameters.getNetwork();
    }
}
