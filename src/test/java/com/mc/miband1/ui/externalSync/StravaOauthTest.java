/*
 * Drives the Strava login screen through its WebView. Each test builds the activity, checks that
 * the authorize URL was loaded, and hands a redirect URL to the view's client. It then reads the
 * externalSync preferences and the finishing state. The helper both opens the screen and delivers
 * the redirect, so every test calls it before checking anything.
 */
package com.mc.miband1.ui.externalSync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.mc.amazfit1.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 55 (export to Strava): the login page's redirect hands its token to the sync store. */
@RunWith(RobolectricTestRunner.class)
public class StravaOauthTest {

    private static StravaOauth openLoginAndRedirect(String url) {
        StravaOauth screen = Robolectric.buildActivity(StravaOauth.class).setup().get();
        WebView web = screen.findViewById(R.id.webView);
        assertEquals(StravaOauth.authorizeUrl, shadowOf(web).getLastLoadedUrl());
        WebViewClient client = shadowOf(web).getWebViewClient();
        // The client must claim the redirect by returning true, which means the screen handles the
        // URL itself.
        assertTrue(client.shouldOverrideUrlLoading(web, url));
        return screen;
    }

    @Test
    public void tokenFromTheRedirectIsStored() {
        // The space after the token must be trimmed before storage, since the stored value is
        // expected to be exactly abc123.
        StravaOauth screen = openLoginAndRedirect("https://host/sync/strava/result.php?access_token=abc123 ");

        assertEquals("abc123", screen.getSharedPreferences("externalSync", 0).getString("stravaAccessToken", null));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void zeroTokenIsAFailedLoginAndStoresNothing() {
        // A token of 0 counts as a refused login: the screen still closes but writes no key.
        StravaOauth screen = openLoginAndRedirect("https://host/sync/strava/result.php?access_token=0");

        assertNull(screen.getSharedPreferences("externalSync", 0).getString("stravaAccessToken", null));
        assertTrue(screen.isFinishing());
    }
}
