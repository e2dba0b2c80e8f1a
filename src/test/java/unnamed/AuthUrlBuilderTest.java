package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.mc.miband1.NotificationService50;
import com.mc.miband1.model.ButtonAction;
import com.mc.miband1.model.UserPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 36 (local server for the band mini-app): the answers behind /BUTTON_LIST and /BUTTON_RUN list
 * the button actions once the notification service is connected, and a wrong password is refused
 * and counted.
 */
@RunWith(RobolectricTestRunner.class)
public class AuthUrlBuilderTest {

    @Test
    public void buttonListNamesTheActionsAndAWrongPasswordIsRefused() {
        UserPreferences prefs = new UserPreferences(RuntimeEnvironment.getApplication(), true);
        prefs.setZeppOSButtonPwd("secret");
        UserPreferences.setInstance(prefs);
        NotificationService50 service = Robolectric.buildService(NotificationService50.class).create().get();
        service.onListenerConnected();

        String list = AuthUrlBuilder.Companion.buildMenuItems();
        assertTrue(list.startsWith("{\"status\":1,"));
        assertTrue(list.contains("{\"i\":0,\"t\":\"" + ((ButtonAction) prefs.getButtonMusicActions().get(0)).getDescription(service) + "\""));

        assertEquals("{\"status\":-3,\"value\":0}", AuthUrlBuilder.Companion.handleMenuAction("wrong", 0));
        assertEquals(1, service.getSharedPreferences("mibandservice", 0).getInt("ece36c19-69ab-46af-926e-73ef8b535eae", 0));
    }
}
