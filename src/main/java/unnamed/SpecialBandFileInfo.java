package unnamed;

import android.content.Context;

/**
 * A file picked for the bands that isSpecialBand selects, given as bytes: the same bands' .wfz
 * watch face as WfzFirmwareFile reads from a stream, judged the same way.
 */
public class SpecialBandFileInfo extends WfzFirmwareFile {
    public final Context context;

    public SpecialBandFileInfo(Context context, byte[] data) {
        super(data);
        this.context = context;
    }
}
