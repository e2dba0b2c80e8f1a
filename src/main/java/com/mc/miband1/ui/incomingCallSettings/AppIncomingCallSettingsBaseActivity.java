/*
 * Shared base for the incoming-call settings screens. applyCallSettingsVisibility first hides
 * preference views by tag when state checks return their expected values, with the second check
 * nested inside the first. It then highlights one row named by the launching intent. openVoipHelp
 * opens the in-app browser on a VoIP help page under the base URL.
 */
package com.mc.miband1.ui.incomingCallSettings;

import android.view.View;
import android.view.ViewGroup;

import unnamed.BaseInsetsActivity;

import com.mc.amazfit1.R;
import com.mc.miband1.ui.webbrowser.WebBrowserActivity;
import com.mc.miband1.ui.help.HelpSearchInstruction;

import unnamed.StoragePaths;

import unnamed.UiFormatter;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppUtils2;

import unnamed.StateValidator;

import unnamed.StateVerifier;

public abstract class AppIncomingCallSettingsBaseActivity extends BaseInsetsActivity {

    /**
     * Simple name of the runtime subclass, not of this base class.
     */
    public final String className = getClass().getSimpleName();

    public void applyCallSettingsVisibility() {

        // Views under the main scroll view tagged VALIDATED_VIEWS_TAG are hidden only when the
        // validator's state equals its expected value. Views tagged VERIFIED_VIEWS_TAG are hidden
        // only when both checks match.
        if (new StateValidator().getState(this) == StateValidator.expectedState(81)) {
            List<View> prefViews = AppUtils2.findViewsWithTag((ViewGroup) findViewById(R.id.scrollViewMain), StoragePaths.VALIDATED_VIEWS_TAG);
            for (View prefView : prefViews) {
                prefView.setVisibility(View.GONE);
            }
            if (new StateVerifier().getState(this) == StateVerifier.expectedState(47)) {
                ArrayList<View> prefViewsDisappear = AppUtils2.findViewsWithTag((ViewGroup) findViewById(R.id.scrollViewMain), StoragePaths.VERIFIED_VIEWS_TAG);
                UiFormatter.setVisibilityForAll(View.GONE, prefViewsDisappear);
            }

        }

        if (getIntent() != null) {
            // A help-search instruction in the intent takes priority over the numeric highlight
            // extra.
            HelpSearchInstruction helpSearchInstruction = getIntent().getParcelableExtra("99fdc503-93dd-480e-9b3a-cde48108e6bc");
            if (helpSearchInstruction != null) {
                helpSearchInstruction.highlightView(this, null);
            } else {
                // 1 highlights the VoIP calls row and 2 the multiple-SIM row. 0, the default, or
                // any other value highlights nothing.
                int highlight = getIntent().getIntExtra("4436627f-408a-43f1-a12b-983c5b501c01", 0);
                if (highlight == 1) {
                    UiFormatter.highlightView(this, R.id.relativeVoipCalls);
                } else if (highlight == 2) {
                    UiFormatter.highlightView(this, R.id.relativeMultipleSim);
                }
            }
        }
    }

    public void openVoipHelp() {
        // The page path is the string the anonymous object builds in toString, appended to the
        // base URL. The browser title is the VoIP calls string.
        WebBrowserActivity.startBrowserActivity(this, getString(R.string.voip_calls), StoragePaths.getBaseUrl() + new Object() {
            int seed;

            public String toString() {
                byte[] buf = new byte[18];
                buf[0] = (byte) (-1816979912 >>> 19);
                buf[1] = (byte) (467543482 >>> 22);
                buf[2] = (byte) (1288847951 >>> 17);
                buf[3] = (byte) (-500355567 >>> 5);
                buf[4] = (byte) (-424548950 >>> 15);
                buf[5] = (byte) (-332466605 >>> 21);
                buf[6] = (byte) (-556230836 >>> 17);
                buf[7] = (byte) (-2130186535 >>> 1);
                buf[8] = (byte) (1540024250 >>> 9);
                buf[9] = (byte) (-310561196 >>> 18);
                buf[10] = (byte) (-831467331 >>> 9);
                buf[11] = (byte) (1046826708 >>> 16);
                buf[12] = (byte) (1300357477 >>> 21);
                buf[13] = (byte) (-1229438772 >>> 15);
                buf[14] = (byte) (616268369 >>> 18);
                buf[15] = (byte) (-42950298 >>> 16);
                buf[16] = (byte) (268252206 >>> 7);
                seed = 2075505540;
                buf[17] = (byte) (2075505540 >>> 3);
                return new String(buf);
            }
        }.toString());
    }
}
