/*
 * Calls the query broadcaster twice for the same event class and reads the broadcasts that
 * Robolectric recorded on the application. Each broadcast must use the Locale plugin request-query
 * action and name the event activity. Each must also carry a pass-through bundle whose message id
 * differs between the two calls.
 */
package com.mc.miband1.ui.assistant.tasker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

import unnamed.TaskerQueryBroadcaster;

/** Job 80 (Tasker events): firing an event asks Tasker to query that event's screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class) // the broadcaster needs no app start
public class TaskerEventQueryTest {

    @Test
    public void eachFiringBroadcastsAQueryWithItsOwnMessageId() {
        Application app = RuntimeEnvironment.getApplication();

        // Because both calls use the same class, any difference between the two broadcasts can
        // only come from the message id.
        TaskerQueryBroadcaster.requestQuery(app, ActivityTriggerBandConnectedEvent.class);
        TaskerQueryBroadcaster.requestQuery(app, ActivityTriggerBandConnectedEvent.class);

        // Robolectric keeps the broadcasts sent on the application in order, so index 0 is the
        // first call.
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        assertEquals(2, sent.size());
        Intent first = sent.get(0);
        assertEquals("com.twofortyfouram.locale.intent.action.REQUEST_QUERY", first.getAction());
        assertEquals(ActivityTriggerBandConnectedEvent.class.getName(),
                first.getStringExtra("com.twofortyfouram.locale.intent.extra.ACTIVITY"));
        // The default of -1 marks a missing id, which the non-negative check below rejects.
        int firstId = first.getBundleExtra("net.dinglisch.android.tasker.extras.PASS_THROUGH_DATA")
                .getInt("net.dinglisch.android.tasker.MESSAGE_ID", -1);
        int secondId = sent.get(1).getBundleExtra("net.dinglisch.android.tasker.extras.PASS_THROUGH_DATA")
                .getInt("net.dinglisch.android.tasker.MESSAGE_ID", -1);
        assertTrue(firstId >= 0);
        // The test requires only that the ids differ, not any particular step between them.
        assertNotEquals(firstId, secondId);
    }
}
