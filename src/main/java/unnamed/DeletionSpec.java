package unnamed;

import android.net.Uri;

import java.time.Instant;
import java.util.List;

/**
 * Which measurement registrations to delete (MeasurementBackend.registerDeletion): the deletion
 * mode and match behaviour of the platform request, the time range, and the domains and origins.
 */
public final class DeletionSpec {
    public final int deletionMode;
    public final int matchBehavior;
    public final Instant start;
    public final Instant end;
    public final List<Uri> domainUris;
    public final List<Uri> originUris;

    public DeletionSpec(int deletionMode, int matchBehavior, Instant start, Instant end, List<Uri> domainUris, List<Uri> originUris) {
        this.deletionMode = deletionMode;
        this.matchBehavior = matchBehavior;
        this.start = start;
        this.end = end;
        this.domainUris = domainUris;
        this.originUris = originUris;
    }
}
