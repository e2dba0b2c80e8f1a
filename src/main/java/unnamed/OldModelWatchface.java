/*
 * Rejects old-model watchface files. detectType returns INVALID for null input, or when the
 * watchface marker sits at offset 0 or at offset 13, and shows a message when an app context
 * exists. Any other bytes go to FileInfo's own detection. The constructor compresses data when the
 * package marker starts the bytes.
 */
package unnamed;

import com.mc.amazfit1.R;
import com.mc.miband1.ApplicationMC;

public class OldModelWatchface  extends FileInfo {
    public OldModelWatchface(byte[] bytes, boolean flag, ResourceType type) {
        super(bytes, flag, type);
        if (ByteMatcher.matchesAt(bytes, 0, FileInfo.PACKAGE_MARKER))
            this.data = ResourceUtils.compress(this.data, null);
    }

    @Override
    public final ResourceType detectType(byte[] bytes) {
        ResourceType resourceType1 = ResourceType.INVALID;
        if (bytes == null)
            return resourceType1;
        if (ByteMatcher.matchesAt(bytes, 0, FileInfo.WATCHFACE_MARKER)) {
            if (ApplicationMC.getAppContext() != null) {
                AppUtils2.showMessage(ApplicationMC.getAppContext(), -1, ApplicationMC.getAppContext().getString(R.string.watchface_error_old_model));
            }
            return resourceType1;
        } else if (bytes[13] == FileInfo.WATCHFACE_MARKER[0] && bytes[14] == FileInfo.WATCHFACE_MARKER[1] && bytes[15] == FileInfo.WATCHFACE_MARKER[2] && bytes[16] == FileInfo.WATCHFACE_MARKER[3] && bytes[17] == FileInfo.WATCHFACE_MARKER[4] && bytes[18] == FileInfo.WATCHFACE_MARKER[5]) {
            if (ApplicationMC.getAppContext() != null)
                AppUtils2.showMessage(ApplicationMC.getAppContext(), -1, ApplicationMC.getAppContext().getString(R.string.watchface_error_old_model));
            return resourceType1;
        }
        return super.detectType(bytes);
    }
}
