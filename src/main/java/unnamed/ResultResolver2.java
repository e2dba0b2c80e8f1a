/*
 * Supplies the status of the parent source's sleep session, or, when that status is null, the
 * session itself passed through ResultWrapper.wrap with UiHelper.lockInstance.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class ResultResolver2 extends Lambda implements ValueSupplier {
    public final Resolver2.SourceData parent;

    public ResultResolver2(Resolver2.SourceData parent) {
        super(0);
        this.parent = parent;
    }

    @Override
    public final Object getValue2() {
        Result5 sleepSession = this.parent.getSource().getSleepSession().getStatus();
        if (sleepSession == null) {
            return ResultWrapper.wrap(UiHelper.lockInstance, this.parent.getSource().getSleepSession());
        }
        return sleepSession;
    }
}
