package unnamed;

/**
 * Common base of the zone chart builders (Spo2ZoneChart, StressZoneChartBuilder): each splits the
 * samples of one day into line series by zone, with x in seconds from its start time.
 */
public abstract class BaseChart {
}
