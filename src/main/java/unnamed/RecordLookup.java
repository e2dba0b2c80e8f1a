/*
 * Supplies the record's sleep stages; when the sleep session has none stored, stages for a morning
 * session are computed instead.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class RecordLookup extends Lambda implements ValueSupplier {

    public final Resolver2.ResolverCache cache;

    public RecordLookup(Resolver2.ResolverCache cache) {
        super(0);
        this.cache = cache;
    }

    @Override
    public final Object getValue2() {
        Resolver2.BaseResolver resolver = this.cache;
        Object value;
        SleepStageList stages = resolver.getRecord().getSleepSession().getSleepStages();
        // Stored stages always win; the helper runs only when they are null, and the session is
        // read again for it.
        if (stages == null) {
            SleepSessionData session = resolver.getRecord().getSleepSession();
            value = SleepStagesHelper.getSleepStagesDataForMorningSession(UiHelper.lockInstance, session);
        } else {
            value = stages;
        }
        return value;
    }
}
