package unnamed;

import com.mc.miband1.model.UserPreferences;

/**
 * The current choice of a choice dialog that a MapInitRunnable shows. Kind 14: the data export
 * file format (0 XLSX, 1 CSV) of the settings screen behind a ServiceLinkClickListener.
 */
public final class IndexedCallback extends CountProvider {
    public final MapInitRunnable owner;
    public final int kind;

    public IndexedCallback(MapInitRunnable mapInitRunnable, int kind) {
        this.owner = mapInitRunnable;
        this.kind = kind;
    }

    @Override
    public final int getCount() {
        ServiceLinkClickListener clickListener = (ServiceLinkClickListener) this.owner.target;
        return UserPreferences.getInstance(clickListener.fragment.getContext()).getDataExportFileFormat();
    }
}
