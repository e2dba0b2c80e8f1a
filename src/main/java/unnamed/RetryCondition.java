package unnamed;

/**
 * A check polled by RetryUtil.retryUntil until its outcome is done. A thrown exception counts as
 * an attempt that is not done.
 */
public interface RetryCondition {
    RetryUtil.Outcome apply() throws Exception;
}
