package unnamed;

/** Mutable Bluetooth LE scan settings that are turned into a {@link ParcelableWeatherSettings}. */
public final class ScanSettings2 {

    public int scanMode = 0;

    public int callbackType = 1;

    public long reportDelay = 0L;

    public int matchMode = 1;

    public int numOfMatches = 3;

    public boolean legacy = true;

    public int rssiThreshold = 255;

    public boolean useHardwareFiltering = true;

    public boolean useBatching = true;

    public boolean reportFoundDevices = true;

    public long scanWindow = 10000L;

    public long scanInterval = 10000L;

    public long timeout = 0L;

    public long delay = 0L;

    /** Accepts scan modes from -1 to 2 and reports any other value. */
    public final void setScanMode(int scanMode) {
        // The range -1 to 2 is inclusive. An out-of-range value keeps the previous mode and is
        // only logged.
        if (scanMode >= -1 && scanMode <= 2) {
            this.scanMode = scanMode;
        } else {
            Logger2.log(ColorMath.combine(scanMode, "invalid scan mode "));
        }

    }

    /** Fills in default timings for the scan mode when none were set, then builds the settings. */
    public final ParcelableWeatherSettings build2() {
        // Defaults apply only while both timeout and delay are zero. Setting either one keeps both
        // values as they are.
        long timeout = this.timeout;
        if (timeout == 0L && delay == 0L) {
            // Mode 1 gets delay 2000 and timeout 3000, mode 2 keeps both at 0, and every other
            // mode gets 500 and 4500. The values are written back to the fields.
            switch (scanMode) {

                case 1:
                    delay = 2000L;
                    timeout = 3000L;
                    this.timeout = 3000L;
                    break;

                case 2:
                    delay = 0L;
                    this.timeout = 0L;
                    timeout = 0L;
                    break;

                default:
                    delay = 500L;
                    timeout = 4500L;
                    this.timeout = 4500L;
                    break;
            }
        }

        // Delay is passed before timeout, as the last two arguments.
        return new ParcelableWeatherSettings(scanMode, callbackType, reportDelay, matchMode, numOfMatches, legacy, rssiThreshold, useHardwareFiltering, useBatching, reportFoundDevices, scanWindow, scanInterval, delay, timeout);
    }
}
