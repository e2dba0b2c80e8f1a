/*
 * Checks, as one retry step, whether the preferred Bluetooth device is connected for the
 * connection manager's service application; if so, the outcome is marked done with TRUE, otherwise
 * it is returned untouched.
 */
package unnamed;

public final class ApplyOptions implements RetryCondition {
    public final ConnectionManager connectionManager;

    public ApplyOptions(ConnectionManager connectionManager) {
        this.connectionManager = connectionManager;
    }

    @Override
    public final RetryUtil.Outcome apply() {
        RetryUtil.Outcome outcome = new RetryUtil.Outcome();
        if (BluetoothDeviceUtils.isPreferredDeviceConnected(this.connectionManager.service.application)) {
            outcome.done = true;
            outcome.value = Boolean.TRUE;
        }
        return outcome;
    }
}
