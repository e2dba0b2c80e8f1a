/*
 * Retry condition that returns an outcome marked done with value true once the owner's BLE manager
 * is enabled; otherwise it returns a new outcome with neither field set.
 */
package unnamed;

public final class SettingsBuilderSupplier implements RetryCondition {
        @Override
        public final RetryUtil.Outcome apply() {
            RetryUtil.Outcome outcome = new RetryUtil.Outcome();
            if (this.owner.receiver.service.bleManager.enabled) {
                outcome.value = true;
                outcome.done = true;
            }
            return outcome;
        }
        public SettingsBuilderSupplier(ActionRunnable actionRunnable) {
            this.owner = actionRunnable;
        }
        public final ActionRunnable owner;
    }
