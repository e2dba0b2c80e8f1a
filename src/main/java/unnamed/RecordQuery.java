package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Every method returns an untyped list. These signatures do not fix the element type, so callers
 * must cast the elements themselves.
 */
public interface RecordQuery {
    List findSourceSamples(ReportContext report, SampleQuery sql);

    List findPagedSamples(ReportContext report, AbstractMessage sql, int limit);

    ArrayList findRangeSamples(ControlMessage sql, KeyResolver completer);

    ArrayList findDaySamples(ProfileConfig2 sql, KeyResolver completer);

    List findWeightSamples(ReportContext report, DefaultMessage sql);

    ArrayList findOverview(ReportContext.Request sql);

    List findGoalSamples(ReportContext report, SampleQuery sql);

    List findCountedSamples(ReportContext report, DiveSession sql, int countColumn);

    List findFilteredSamples(ReportContext report, DiveSession sql, int limit, int command, SettingsMessage filters);
}
