/*
 * Declares accessors for a sleep session's start time, duration, segments, status and scope, plus
 * map, which returns a session transformed by a SessionMapper.
 */
package unnamed;

import java.util.ArrayList;

public interface SleepSessionData extends TypeWithArguments, TrackStatus {
    DateTime getDuration();

    SleepSessionData getBase();

    Result5 getStatus();

    SleepSessionData map(SessionMapper mapper);

    SessionScope getScope();

    DateTime getStartTime();

    ArrayList getSegments();

    boolean isValid();

    boolean isVar();
}
