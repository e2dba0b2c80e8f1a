package unnamed;

import android.content.Context;

import com.mc.miband1.model.VibrationPattern;

/**
 * One smart-alarm slot as the scheduler sees it: its number, enable flag, the times it keeps
 * (manual time, next smart check, last run, next alarm set and written), the smart window in
 * minutes and the early-bird ring settings.
 */
public interface AlarmEntry {

    byte getAlarmNumber();

    void setAlarmEnabled(boolean enabled);

    boolean isAlarmEnabled();

    long getManualSmartAlarmTime();

    String getEarlyBirdRingtone();

    long getNextSmartAlarmNextCheckSaved();

    void setNextSmartAlarmNextCheckSaved(long time);

    long getLastAlarmRunned();

    void setLastAlarmRunned(long time);

    boolean isEarlyBirdRing();

    int getSmartAlarmMinutes();

    VibrationPattern getEarlyBirdVibr();

    String getShortName(Context context);

    void saveLastAlarmRunned();

    void setNextAlarmSetWrote(long nextAlarmSetWrote);

    void setNextAlarmSet(long nextAlarmSet);
}
