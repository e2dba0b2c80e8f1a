/*
 * Sets ButtonMusicService's track metadata, then fires its media button receiver with a request
 * action. It checks that the newest app broadcast carries the title, and state 3, to the band
 * service.
 */
package com.mc.miband1;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** Job 29 (music control from the band): the button media session hands its track text on to the band service. */
@RunWith(RobolectricTestRunner.class)
public class ButtonMusicServiceTest {

    @Test
    public void metadataRequestSendsTheSessionTitleToTheService() {
        ButtonMusicService service = Robolectric.buildService(ButtonMusicService.class).create().get();
        // Only the first text, the title, is expected to reach the band.
        service.updateMetadata("Next song", "Band button", true);

        service.mediaButtonReceiver.onReceive(service, new Intent("1ef6b227-2078-4c04-80c1-12e5daa4f0b6"));

        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        // The reply is expected to be the newest broadcast, after any sent during create or the
        // metadata update.
        Intent toBand = sent.get(sent.size() - 1);
        assertEquals("05722ef6-3b6d-4593-a530-d6afd5256405", toBand.getAction());
        assertEquals("Next song", toBand.getStringExtra("title"));
        assertEquals(3, toBand.getIntExtra("state", 0));
    }
}
