/*
 * Routes WebView navigation and page-load events for several host screens, with the mode fixed at
 * construction choosing the behavior. Modes 1 to 3 watch for an OAuth result URL, pull the token
 * or code out of it, store it or pass it on, and report the outcome. Mode 0 sends clicked links to
 * an installed browser app. Every other mode drives a WebBrowserActivity, using its browserMode,
 * host strings and suppliers to inject scripts after page loads, catch authorization redirects,
 * open outside links and return a chosen file URL as the activity result. State is shared across
 * calls: savedPageUrl is recorded on one navigation and read when a later file URL ends the
 * activity.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Base64;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.mc.amazfit1.R;
import com.mc.miband1.helper.db.ContentProviderDB;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.ui.externalSync.PulsoidOauthActivity;
import com.mc.miband1.ui.externalSync.RunKeeperOauth;
import com.mc.miband1.ui.externalSync.StravaOauthActivity;
import com.mc.miband1.ui.webbrowser.WebBrowserActivity;

import java.util.Iterator;
import java.util.List;

public final class BrowserWebViewClient extends WebViewClient {
    /**
     * Picks the branch in every callback and must match host's runtime class, because each branch
     * casts host without checking: 0 expects a BaseActivity, 1 PulsoidOauthActivity, 2
     * RunKeeperOauth, 3 StravaOauthActivity, and 4 or any other value a WebBrowserActivity.
     */
    public final int mode;
    /**
     * Activity that owns the WebView; supplies the context and fields read here, and starts or
     * finishes activities.
     */
    public final BaseInsetsActivity host;

    public BrowserWebViewClient(BaseInsetsActivity host, int mode) {
        this.mode = mode;
        this.host = host;
    }

    @Override
    public void onReceivedHttpError(WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
        // Only mode 4 reacts to HTTP errors; every other mode gets the default handling.
        switch (this.mode) {
            default:
                super.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
                return;
            case 4:
                // Only a 503 on the top-level document counts, so failing subresources are
                // ignored. Even then the timeout task is posted only in browserMode 2 or 3,
                // through UiFormatter.runOnActivityUiIfAlive.
                if (webResourceResponse.getStatusCode() == 503 && webResourceRequest.isForMainFrame()) {
                    WebBrowserActivity webBrowserActivity = (WebBrowserActivity) this.host;
                    int browserMode = webBrowserActivity.browserMode;
                    if (browserMode == 2 || browserMode == 3) {
                        UiFormatter.runOnActivityUiIfAlive(webBrowserActivity, new SearchTimeoutTask(this, 4));
                        return;
                    }
                    return;
                }
                return;
        }
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        // Modes other than 4 get only the default handling.
        if (this.mode != 4) {
            super.onPageFinished(webView, url);
            return;
        }
        super.onPageFinished(webView, url);
        WebBrowserActivity activity = (WebBrowserActivity) this.host;
        String siteHost = activity.siteHost;
        int browserMode = activity.browserMode;
        // In browserMode 1 a script runs after every load. A second script, built from the full
        // app name and the activity's external link, runs only when the stored int preference
        // equals 1.
        if (browserMode == 1) {
            WebView pageView = activity.webView;
            if (pageView != null) {
                pageView.evaluateJavascript("", null);
            }
            if (PreferenceStore.instance.getInt(activity.getApplicationContext(), "1930fdf4-780d-44b0-8611-941e483be5fa") == 1) {
                String concatFive = TextHelpers.concatFive("", activity.getString(R.string.app_name_full), "',l='", ColorMath.newBuilder(activity.externalLink).append(AppUtils2.decodeText("")).toString(), "");
                WebView scriptView = activity.webView;
                if (scriptView != null) {
                    scriptView.evaluateJavascript(concatFive, null);
                }
            }
        } else if (browserMode == 3) {
            // Auth pages are recognized by the header supplier's substring. Modes 3 and 2 evaluate
            // with BrowserWrapper variants 0 and 1 respectively.
            if (url.contains(WebBrowserActivity.headerSupplier.get())) {
                WebView authView = activity.webView;
                if (authView != null) {
                    authView.evaluateJavascript("", new BrowserWrapper(this, 0));
                }
            }
        } else if (browserMode == 2 && url.contains(WebBrowserActivity.headerSupplier.get())) {
            WebView authView = activity.webView;
            if (authView != null) {
                authView.evaluateJavascript("", new BrowserWrapper(this, 1));
            }
        }
        // These siteHost checks run after the browserMode branch, whatever that mode is. Any
        // siteHost page gets one script; pages that also match the first, second or third supplier
        // get a second one.
        if (url.contains(siteHost)) {
            WebView siteView = activity.webView;
            if (siteView != null) {
                siteView.evaluateJavascript("", new NoOpValueCallback(0));
                if (url.contains(activity.firstSupplier.get()) || url.contains(activity.secondSupplier.get()) || url.contains(activity.thirdSupplier.get())) {
                    activity.webView.evaluateJavascript("", new NoOpValueCallback(1));
                }
            }
        }
        // Model page: after the BrowserWrapper 2 script, picks four names that match the user's
        // device and searches the page for them.
        if (url.contains(siteHost) && url.contains(activity.fourthSupplier.get())) {
            WebView modelView = activity.webView;
            if (modelView != null) {
                modelView.evaluateJavascript("", new BrowserWrapper(this, 2));
                UserPreferences userPreferences = UserPreferences.getInstance(activity.getApplicationContext());
                // Names searched for on the page; the script only runs when the first one is set,
                // and the last one is handed to the result callback
                String[] models;
                // Predicates are tested in this order and the first true one decides. Moving a
                // branch therefore changes the array chosen for a device that satisfies several of
                // them.
                if (userPreferences.isBandWithExtendedFeatures()) {
                    models = new String[]{"bips", "", "bip", "bip3"};
                } else if (userPreferences.isBipMaxBand()) {
                    models = new String[]{"bipmax", "", "bip6", "bip5"};
                } else if (userPreferences.isBip6()) {
                    models = new String[]{"bip6", "", "bip5", "bip3"};
                } else if (userPreferences.isBandSupportingFeatureC()) {
                    models = new String[]{"", "bip6", "", "active"};
                } else if (userPreferences.isXiaomiBandSource() || userPreferences.isActive3PremiumBand()) {
                    models = new String[]{"", "", "", "active"};
                } else if (userPreferences.isBalanceBand()) {
                    models = new String[]{"balance", "", "balance2", ""};
                } else if (userPreferences.isBip5() || userPreferences.isBip5Unity()) {
                    models = new String[]{"bip5", "", "bip", "bip3"};
                } else if (userPreferences.isBip() || userPreferences.isBipVariant()) {
                    models = new String[]{"bip", "", "bips", "bip3"};
                } else if (userPreferences.isGts4Band()) {
                    models = new String[]{"gts4", "", "gts", "gts3"};
                } else if (userPreferences.isBandSupportingFeatureD()) {
                    models = new String[]{"gts3", "", "gts", "gts2"};
                } else if (userPreferences.isBandSupportingFeatureB()) {
                    models = new String[]{"", "", "gts", "gts2"};
                } else if (userPreferences.isGts2()) {
                    models = new String[]{"gts2", "", "gts", ""};
                } else if (userPreferences.isBandSource40Or41()) {
                    models = new String[]{"gts", "", "gts2", ""};
                } else if (userPreferences.isGtr4()) {
                    models = new String[]{"gtr4", "", "gtr3", "47mm"};
                } else if (userPreferences.isBandSourceSupported()) {
                    models = new String[]{"gtr3", "", "gtr2", "47mm"};
                } else if (userPreferences.isSupportedBandSourceGroupTwo()) {
                    models = new String[]{"42mm", "", "47mm", "gtr2"};
                } else if (userPreferences.isGtr47mm()) {
                    models = new String[]{"47mm", "", "42mm", "gtr2"};
                } else if (userPreferences.isBandSourceGtr()) {
                    models = new String[]{"gtr2", "", "42mm", "47mm"};
                } else if (userPreferences.isBandSourceMinus98OrCheetahPro()) {
                    models = new String[]{"", "", "cheetah", "cheetahpro"};
                } else if (userPreferences.isCheetahUltra2Band()) {
                    models = new String[]{"", "", "cheetah", "cheetahpro"};
                } else if (userPreferences.isBandSource8126Group()) {
                    models = new String[]{"cheetahpro", "", "cheetah", "cheetahsquare"};
                } else if (userPreferences.isSpecialBandSource()) {
                    models = new String[]{"cheetahsquare", "", "cheetahpro", "cheetah"};
                } else if (userPreferences.isBandSourceGroupTwo()) {
                    models = new String[]{"cheetah", "", "cheetahpro", "cheetahsquare"};
                } else if (userPreferences.isRex2() || userPreferences.isBandTypeRexUltra()) {
                    models = new String[]{"rex2", "", "rex", "pro"};
                } else if (userPreferences.isRexPro48Band()) {
                    models = new String[]{"", "", "rex3", "rex2"};
                } else if (userPreferences.isRexPro44Band()) {
                    models = new String[]{"", "", "rex3", "rex2"};
                } else if (userPreferences.isRex3()) {
                    models = new String[]{"rex3", "", "rex", "rex2"};
                } else if (userPreferences.isRexSeriesBand()) {
                    models = new String[]{"rexpro", "", "rex", "rex2"};
                } else if (userPreferences.isRexBand()) {
                    models = new String[]{"rex", "", "pro", "rex2"};
                } else if (userPreferences.isActiveEdgeBand()) {
                    models = new String[]{"activeedge", "", "active", ""};
                } else if (userPreferences.isBandSourceActiveMax() || userPreferences.isRexUltra()) {
                    models = new String[]{"activemax", "", "active", ""};
                } else if (userPreferences.isActiveNotEdgeBand()) {
                    models = new String[]{"active", "", "activeedge", ""};
                } else {
                    // No known device matched, so all four entries stay empty and no search script
                    // runs.
                    models = new String[]{"", "", "", ""};
                }
                // An empty first entry skips the search even when later entries are set, as in the
                // arrays chosen at 118, 120 and 132.
                if (!TextUtils.isEmpty(models[0])) {
                    // The script strips all whitespace from the body HTML, lowercases it, looks
                    // for each name wrapped in code tags and returns the four indexOf results
                    // joined by underscores. For example, a page holding only the second name at
                    // index 50 yields "-1_50_-1_-1". The trailing comma in the JS array literal
                    // still leaves four entries.
                    String script = TextHelpers.appendFour(TextHelpers.newBuilderFromStrings("(function() {\n    var s = document.body.innerHTML.replace(/\\s/g, \"\").toLowerCase(),\n        raw = [\"",
                            models[0], "\", \"", models[1], "\", \""), models[2], "\", \"", models[3],
                            "\", ],\n        names = [],\n        results = [];\n    for (var i = 0; i < raw.length; i++) {\n        names.push(\"<code>\" + raw[i] + \"</code>\");\n        results.push(s.indexOf(names[i]));\n    }\n    return results.join(\"_\");\n})();");
                    // RuleValueCallback receives the joined index string together with the fourth
                    // name.
                    activity.webView.evaluateJavascript(script, new RuleValueCallback(this, models[3]));
                }
            }
        } else if (url.contains(activity.delayedMarkerOne) && url.contains(activity.delayedMarkerTwo)) {
            new Handler(Looper.getMainLooper()).postDelayed(new LastSyncClickListener(this, 13), 500);
        }
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, String url) {
        // Returning true tells the WebView not to load the URL itself. Branches that keep this
        // default therefore consume the navigation.
        boolean handled = true;
        switch (this.mode) {
            case 0:
                Intent intent = new Intent("android.intent.action.MAIN");
                intent.addCategory("android.intent.category.APP_BROWSER");
                BaseActivity host = (BaseActivity) this.host;
                // 65536 is PackageManager.MATCH_DEFAULT_ONLY. Only the first matching browser is
                // used, and with none the WebView loads the link itself.
                List<ResolveInfo> queryIntentActivities = host.getPackageManager().queryIntentActivities(intent, 65536);
                if (queryIntentActivities.size() <= 0) {
                    return false;
                }
                ResolveInfo resolveInfo = queryIntentActivities.get(0);
                try {
                    Uri uri = Uri.parse(url);
                    Intent viewIntent = new Intent("android.intent.action.VIEW", uri);
                    // setClassName aims the intent at exactly that activity. Any launch or parse
                    // exception is logged and the method returns false, so the WebView loads the
                    // URL instead.
                    viewIntent.setClassName(resolveInfo.activityInfo.applicationInfo.packageName, resolveInfo.activityInfo.name);
                    host.startActivity(viewIntent);
                    return true;
                } catch (Exception e) {
                    e.printStackTrace();
                    return false;
                }
            case 1:
                PulsoidOauthActivity pulsoidActivity = (PulsoidOauthActivity) this.host;
                // Only the service's result page is intercepted; every other URL gets the default
                // handling.
                if (url.contains("sync/pulsoid/result.php?access_token=")) {
                    if (url.contains("access_token=")) {
                        String accessToken = PulsoidOauthActivity.getQueryValue(url, "access_token");
                        String expiresIn = PulsoidOauthActivity.getQueryValue(url, "expires_in");
                        // A leading minus sign is dropped, so an expires_in of "-3600" becomes
                        // 3600 seconds.
                        long expiresInSeconds = Long.valueOf(expiresIn.startsWith("-") ? expiresIn.substring(1) : expiresIn).longValue();
                        PulsoidOauthActivity.getQueryValue(url, "refresh_token");
                        String state = PulsoidOauthActivity.getQueryValue(url, "state");
                        // Accepted only when the token is non-empty, not "0", and the returned
                        // state equals the oauthState the activity generated. Otherwise the
                        // failure runnable runs.
                        if (!accessToken.isEmpty() && !accessToken.equals("0") && state.equals(pulsoidActivity.oauthState)) {
                            Context tokenContext = pulsoidActivity.getApplicationContext();
                            // A "Success " prefix is stripped from the token before it is stored.
                            if (accessToken.startsWith("Success ")) {
                                accessToken = accessToken.replaceFirst("Success ", "");
                            }
                            Bundle tokenBundle = new Bundle();
                            tokenBundle.putString("key", "pulsoidAccessToken");
                            tokenBundle.putString("value", accessToken);
                            // Each value travels as a key/value Bundle through
                            // ContentProviderDB.callProviderWithRetry. The token and refresh
                            // entries use the same method id; the expiry uses another id and is
                            // stored as a long.
                            ContentProviderDB.callProviderWithRetry(tokenContext, "ce7077cc-b802-49cb-b2e3-44206d5c8bfb", tokenBundle);
                            Context expiresContext = pulsoidActivity.getApplicationContext();
                            // Converts the relative lifetime into absolute epoch seconds: at 1000
                            // s now with expires_in 3600, the stored value is 4600.
                            long expiresAt = (System.currentTimeMillis() / 1000) + expiresInSeconds;
                            Bundle expiresBundle = new Bundle();
                            expiresBundle.putString("key", "pulsoidAccessExpires");
                            expiresBundle.putLong("value", expiresAt);
                            ContentProviderDB.callProviderWithRetry(expiresContext, "6ce31288-5c78-4922-b66f-780935bc879b", expiresBundle);
                            Context refreshContext = pulsoidActivity.getApplicationContext();
                            Bundle refreshBundle = new Bundle();
                            refreshBundle.putString("key", "pulsoidRefreshToken");
                            refreshBundle.putString("value", "");
                            ContentProviderDB.callProviderWithRetry(refreshContext, "ce7077cc-b802-49cb-b2e3-44206d5c8bfb", refreshBundle);
                            // On success a dialog is shown and the host is not finished here,
                            // unlike the other two OAuth modes.
                            UiHelper.showSimpleDialog(pulsoidActivity, pulsoidActivity.getString(R.string.notice_alert_title), pulsoidActivity.getString(R.string.externalsync_authentication_success), new DelayedAction(pulsoidActivity, 28));
                        } else {
                            // Failure path; DelayedAction variant 27 runs on the UI thread.
                            pulsoidActivity.runOnUiThread(new DelayedAction(this, 27));
                        }
                    }
                } else {
                    handled = super.shouldOverrideUrlLoading(webView, url);
                }
                return handled;
            case 2:
                RunKeeperOauth runKeeperActivity = (RunKeeperOauth) this.host;
                if (url.contains("sync/runkeeper/result.php?access_token=")) {
                    if (url.contains("access_token=")) {
                        String token = "";
                        try {
                            // Everything after "access_token=" becomes the token. For a URL ending
                            // in "access_token=", split drops the trailing empty string, index 1
                            // throws, and the empty catch leaves token as "".
                            token = url.split("access_token=")[1].trim();
                        } catch (Exception e) {
                        }
                        if (token.equals("") || token.equals("0")) {
                            runKeeperActivity.runOnUiThread(new OauthResultRunnable(this, 0));
                        } else {
                            Context runKeeperContext = runKeeperActivity.getApplicationContext();
                            if (token.startsWith("Success ")) {
                                token = token.replaceFirst("Success ", "");
                            }
                            // apply() writes the preference asynchronously, so the finish() below
                            // does not wait for the disk write.
                            SharedPreferences.Editor edit = runKeeperContext.getSharedPreferences("externalSync", Context.MODE_PRIVATE).edit();
                            edit.putString("runKeeperAccessToken", token);
                            edit.apply();
                            runKeeperActivity.runOnUiThread(new OauthResultRunnable(this, 1));
                        }
                        // The RunKeeper host finishes after both outcomes, once the result
                        // runnable has been queued.
                        runKeeperActivity.finish();
                    }
                } else {
                    handled = super.shouldOverrideUrlLoading(webView, url);
                }
                return handled;
            case 3:
                StravaOauthActivity stravaActivity = (StravaOauthActivity) this.host;
                if (url.contains("sync/strava/result.php?access_token=")) {
                    if (url.contains("access_token=")) {
                        String code = "";
                        try {
                            // The code is taken from after "code=" up to the next "&". For
                            // "...?access_token=x&code=abc&scope=r" this gives "abc". With no
                            // "code=" at all, index 1 throws and code stays "".
                            code = url.split("code=")[1].trim();
                            if (code.contains("&")) {
                                code = code.split("&")[0];
                            }
                        } catch (Exception e) {
                            code = "";
                        }
                        if (code.equals("") || code.equals("0")) {
                            stravaActivity.runOnUiThread(new UiTaskRunnable(this, 11));
                        } else {
                            // A non-empty code other than "0" is passed to
                            // StravaOauthActivity.handleAuthCode. The host is then finished after
                            // either outcome.
                            StravaOauthActivity.handleAuthCode(stravaActivity, code);
                        }
                        stravaActivity.finish();
                    }
                } else {
                    handled = super.shouldOverrideUrlLoading(webView, url);
                }
                return handled;
            default:
                // Covers mode 4 and any unlisted mode.
                WebBrowserActivity browserActivity = (WebBrowserActivity) this.host;
                String siteHost = browserActivity.siteHost;
                // With openBlankExternal set, internal URLs are loaded in this view and the method
                // returns false. All other URLs go to a system VIEW intent and the method returns
                // true; a failed launch is only logged.
                if (browserActivity.openBlankExternal) {
                    if (url.contains(browserActivity.internalHost) || url.contains(WebBrowserActivity.internalUrlMarker)) {
                        webView.loadUrl(url);
                        handled = false;
                    } else {
                        try {
                            Intent openIntent = new Intent("android.intent.action.VIEW");
                            openIntent.setData(Uri.parse(url));
                            browserActivity.startActivity(openIntent);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    int browserMode = browserActivity.browserMode;
                    // In browserMode 1 the external link opens in another app and consumes the
                    // navigation. Any other URL falls through to the shared checks below.
                    if (browserMode == 1) {
                        if (url.contains(browserActivity.externalLink)) {
                            Intent linkIntent = new Intent("android.intent.action.VIEW");
                            linkIntent.setData(Uri.parse(url));
                            browserActivity.startActivity(linkIntent);
                            return true;
                        }
                    } else if (browserMode == 2 || browserMode == 3) {
                        // A redirect carrying a "code" query parameter is replaced by the session
                        // URL AuthKeyHelper builds from that code. Without a code it falls through
                        // to the checks below.
                        if (url.contains(WebBrowserActivity.footerSupplier.get())) {
                            Uri redirectUri = Uri.parse(url);
                            Iterator<String> iterator = redirectUri.getQueryParameterNames().iterator();
                            while (true) {
                                if (iterator.hasNext()) {
                                    if (iterator.next().equals("code")) {
                                        webView.loadUrl(AuthKeyHelper.buildSessionId(redirectUri.getQueryParameter("code")));
                                        return true;
                                    }
                                } else {
                                    break;
                                }
                            }
                        }
                    }
                    // Failures to start the VIEW intent are only logged. The navigation is still
                    // consumed, since handled stays true.
                    if (url.contains("tg:resolve?")) {
                        Intent telegramIntent = new Intent("android.intent.action.VIEW", Uri.parse(browserActivity.webView.getUrl()));
                        try {
                            browserActivity.startActivity(telegramIntent);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else if (url.contains("//" + browserActivity.linkHost)) {
                        // The four decoded parts are tried in order and the first one contained in
                        // the URL is opened. If none matches nothing opens, but the navigation is
                        // still consumed.
                        String linkPart = AppUtils2.decodeLink("");
                        String secondLinkPart = AppUtils2.decodeLink("");
                        String thirdLinkPart = AppUtils2.decodeLink("");
                        String fourthLinkPart = AppUtils2.decodeLink("");
                        if (!url.contains(linkPart)) {
                            if (url.contains(secondLinkPart)) {
                                linkPart = secondLinkPart;
                            } else if (url.contains(thirdLinkPart)) {
                                linkPart = thirdLinkPart;
                            } else if (url.contains(fourthLinkPart)) {
                                linkPart = fourthLinkPart;
                            } else {
                                linkPart = null;
                            }
                        }
                        if (linkPart != null) {
                            AppUtils2.openLink(browserActivity, linkPart);
                        }
                    } else {
                        // Visiting the model page records its URL in savedPageUrl and then
                        // continues to the download check below. A later file URL reads this
                        // value.
                        if (url.contains(siteHost) && url.contains(browserActivity.fourthSupplier.get())) {
                            browserActivity.savedPageUrl = url;
                        } else if (url.contains(siteHost)
                                && (url.contains(browserActivity.fifthSupplier.get()) || url.contains(browserActivity.sixthSupplier.get()))
                                && (url.contains("." + browserActivity.seventhSupplier.get()) || url.contains("." + browserActivity.eighthSupplier.get()) || url.contains("." + browserActivity.ninthSupplier.get()))) {
                            // If no model page was recorded, a Base64-decoded constant (flags 0,
                            // Base64.DEFAULT) is used, so the result extras never carry null here.
                            if (browserActivity.savedPageUrl == null || browserActivity.savedPageUrl.isEmpty()) {
                                browserActivity.savedPageUrl = new String(Base64.decode("", 0));
                            }
                            // The file URL and the saved page URL are returned with RESULT_OK
                            // (-1), the saved URL under two keys. The activity then finishes and
                            // the navigation is consumed.
                            Intent resultIntent = new Intent();
                            resultIntent.putExtra("71d054f2-538b-4213-9060-db73286304d0", url);
                            resultIntent.putExtra("d56ea95d-8f66-407f-bfb6-92db4e1d8c72", false);
                            resultIntent.putExtra("01f76f31-8269-43c6-90dc-31862e70e169", browserActivity.savedPageUrl);
                            resultIntent.putExtra(WebBrowserActivity.resultExtraKey, browserActivity.savedPageUrl);
                            browserActivity.setResult(-1, resultIntent);
                            browserActivity.finish();
                            return true;
                        }
                        // Without download permission and with no auto-download URL, the URL gets
                        // the default handling. Otherwise the activity becomes the download
                        // listener, the URL is loaded explicitly, and true is returned.
                        if (!browserActivity.allowDownloadFiles && browserActivity.autoDownloadUrl.isEmpty()) {
                            return super.shouldOverrideUrlLoading(webView, url);
                        }
                        webView.setDownloadListener(browserActivity);
                        webView.loadUrl(url);
                    }
                }
                // Reached after the external-open, tg:resolve, link and download branches. Returns
                // false only when an internal URL was loaded under openBlankExternal.
                return handled;
        }
    }
}
