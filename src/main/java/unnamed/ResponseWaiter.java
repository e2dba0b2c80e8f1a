package unnamed;

/**
 * Polled by DeviceDataSyncHandler.requestAndWait: done once the companion's answer to the request
 * sent at requestTime (its session id) has arrived.
 */
public final class ResponseWaiter implements RetryCondition {
    public final DeviceDataSyncHandler handler;
    public final long requestTime;

    public ResponseWaiter(DeviceDataSyncHandler handler, long requestTime) {
        this.handler = handler;
        this.requestTime = requestTime;
    }

    @Override
    public RetryUtil.Outcome apply() {
        RetryUtil.Outcome outcome = new RetryUtil.Outcome();
        if (this.handler.pendingResponses.get(this.requestTime) != null) {
            outcome.done = true;
            outcome.value = true;
        }
        return outcome;
    }
}
