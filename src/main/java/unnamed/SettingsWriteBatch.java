package unnamed;

import com.mc.miband1.bluetooth.BLEManager;

import java.util.LinkedHashMap;
import java.util.Map;

// Settings values collected for the band and applied together; the band's settings packet is not
// in the checkout, so applying them stores them in the settings handler's map and sends nothing.
public final class SettingsWriteBatch {
    public final Map settingsMap;
    public final LinkedHashMap pending = new LinkedHashMap();

    public SettingsWriteBatch(Map settingsMap) {
        this.settingsMap = settingsMap;
    }

    public final SettingsWriteBatch put(SettingKey key, byte value) {
        this.pending.put(key, Byte.valueOf(value));
        return this;
    }

    public final void apply(BLEManager manager) {
        this.settingsMap.putAll(this.pending);
        this.pending.clear();
    }
}
