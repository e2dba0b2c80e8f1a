/*
 * Declares the queries that return sample lists, most of them for a report container plus a source
 * object. Some also take a row limit, a count column, a command code or filters, and
 * implementations decide how results are built.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public interface RecordQuery {
    List findSourceSamples(AnnotationContainer report, ArchiveRegistry sql);

    List findPagedSamples(AnnotationContainer report, DiveSession sql, int limit);

    ArrayList findRangeSamples(ControlMessage sql, KeyResolver completer);

    ArrayList findDaySamples(ProfileConfig2 sql, KeyResolver completer);

    List findWeightSamples(AnnotationContainer report, DefaultMessage sql);

    ArrayList findOverview(AnnotationContainer.ClassContainer sql);

    List findGoalSamples(AnnotationContainer report, ArchiveRegistry sql);

    List findCountedSamples(AnnotationContainer report, DiveSession sql, int countColumn);

    List findFilteredSamples(AnnotationContainer report, DiveSession sql, int limit, int command, SettingsMessage filters);
}
