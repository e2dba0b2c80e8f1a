/*
 * Saves a DeviceInfo with only a serial number and a hardware revision set, opens
 * DeviceInfoActivity, and checks how each field is shown. A filled field must be visible and read
 * as its label resource, a colon and a space, then the value; for example, the serial label
 * followed by ': SN-42'. The PNP id and the system id are never set, so they must be GONE rather
 * than shown empty.
 */
package com.mc.miband1.ui.updateFirmware;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;
import android.widget.TextView;

import com.mc.amazfit1.R;
import com.mc.miband1.model.DeviceInfo;
import com.mc.miband1.model.UserPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 62 (device info): the screen shows the band's stored details and hides the empty ones. */
@RunWith(RobolectricTestRunner.class)
public class DeviceInfoActivityTest {

    @Test
    public void storedBandDetailsAreShownAndEmptyOnesHidden() {
        Application app = RuntimeEnvironment.getApplication();
        UserPreferences prefs = new UserPreferences(app, false);
        DeviceInfo info = new DeviceInfo();
        info.setSerialNumber("SN-42");
        info.setHardwareRevision("V0.2.1");
        // The profile is saved to storage rather than set as the shared instance, so the screen
        // must take the details from there.
        prefs.setBandInfo(info);
        prefs.savePreferences(app);

        DeviceInfoActivity screen = Robolectric.buildActivity(DeviceInfoActivity.class).setup().get();

        TextView serial = screen.findViewById(R.id.textViewSerialNumber);
        assertEquals(View.VISIBLE, serial.getVisibility());
        assertEquals(screen.getString(R.string.device_info_serial_number) + ": SN-42", serial.getText().toString());
        assertEquals(screen.getString(R.string.device_info_hardware_revision) + ": V0.2.1",
                ((TextView) screen.findViewById(R.id.textViewHardwareRevision)).getText().toString());
        assertEquals(View.GONE, screen.findViewById(R.id.textViewPNPId).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.textViewSystemId).getVisibility());
    }
}
