/*
 * Exercises the mini-app store screen under Robolectric in two ways. Started with no paired watch,
 * it must show a repair dialog and load nothing. When catalogue JSON is fed through the response
 * callback a network answer would use, it must either fill the list or show the error text. The
 * answer helper builds a 200 response whose body streams the given JSON and hands it to an
 * AppsStoreHolder bound to the screen. It then drains the main looper so that UI work posted from
 * the callback runs before the assertions.
 */
package com.mc.miband1.ui.updateFirmware.zepposapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import okio.Buffer;
import okio.BufferedSource;
import unnamed.AppsStoreHolder;
import unnamed.HttpRequests;
import unnamed.HttpResponse;
import unnamed.HttpResponseBody;

/** Job 37 (mini-app store): without a watch the store asks for a repair; a catalogue answer fills the list. */
@RunWith(RobolectricTestRunner.class)
public class ZeppOsAppsStoreActivityTest {

    @Test
    public void withoutABandTheStoreAsksForARepairInsteadOfLoading() {
        ZeppOsAppsStoreActivity screen = Robolectric.buildActivity(ZeppOsAppsStoreActivity.class).setup().get();

        // The dialog is read straight after setup() with no extra looper idling, so it must
        // already be up by the time setup returns.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Please repair watch correctly first",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // A hidden progress bar and an empty list together show that no catalogue load was begun.
        assertEquals(View.GONE, screen.progressBar.getVisibility());
        assertTrue(screen.appList.isEmpty());
    }

    @Test
    public void catalogueAnswerFillsTheListAndAnErrorIsShown() throws Exception {
        ZeppOsAppsStoreActivity screen = Robolectric.buildActivity(ZeppOsAppsStoreActivity.class).setup().get();

        // A status of 1 with one app entry is expected to become exactly one list item titled
        // Clock, with the recycler made visible.
        answer(screen, "{\"status\":1,\"apps\":[{\"appId\":\"7\",\"zpkPath\":\"a.zpk\",\"title\":\"Clock\","
                + "\"subtitle\":\"Big\",\"iconUrl\":\"i.png\"}]}");
        assertEquals(1, screen.appList.size());
        assertEquals("Clock", screen.appList.get(0).title);
        assertEquals(View.VISIBLE, screen.recyclerView.getVisibility());

        // The same screen then gets a status 0 answer, and its error string must appear verbatim
        // in the empty view, which turns visible.
        answer(screen, "{\"status\":0,\"error\":\"Watch not supported\"}");
        assertEquals("Watch not supported", screen.emptyView.getText().toString());
        assertEquals(View.VISIBLE, screen.emptyView.getVisibility());
    }

    private static void answer(ZeppOsAppsStoreActivity screen, String json) throws Exception {
        HttpResponse.Builder response = new HttpResponse.Builder();
        response.request = HttpRequests.newRequestBuilder().url("http://localhost/apps").build();
        response.code = 200;
        response.message = "OK";
        response.body = new HttpResponseBody() {
            @Override
            public long contentLength() {
                // -1 is the usual marker for an unknown length, so the body is meant to be read
                // from source() until it ends.
                return -1;
            }

            @Override
            public BufferedSource source() {
                // A new Buffer is built on every call, so each reader gets the whole JSON unread.
                return new Buffer().writeUtf8(json);
            }
        };
        // A null call and the built response go straight into onResponse, with no real request
        // made.
        new AppsStoreHolder(screen, 7).onResponse(null, response.build());
        // Runs the UI updates the callback posted to the main thread.
        ShadowLooper.idleMainLooper();
    }
}
