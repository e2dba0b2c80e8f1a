/*
 * Handles clicks on the AI settings screen, choosing what to do from the mode fixed at
 * construction. Mode 0 opens a credit purchase dialog. In that dialog, three plan cards, three
 * radio buttons and a Continue button are wired to listener objects that share the same views. If
 * the activity's credit client is missing or has no response yet, mode 0 rebuilds the client
 * instead. Mode 1 spins a test image and sends a sample request whose reply goes to a callback
 * built from this handler. Mode 2 opens a tutorial page in an external browser with localized step
 * texts as query parameters, and any other mode finishes the activity with result 10204.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.mc.amazfit1.R;
import com.mc.miband1.ui.ai.AiSettingsActivity;
import com.mc.miband1.ui.webbrowser.WebBrowserActivity;

import java.net.URLEncoder;
import java.util.Locale;

/**
 * One instance serves one clickable view, and the same class is reused for several buttons by
 * giving each a different mode.
 */
public final class AiSettingsClickHandler implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0, 1 and 2 have their own actions and every other value
     * finishes the activity.
     */
    public final int mode;
    public final AiSettingsActivity activity;

    public AiSettingsClickHandler(AiSettingsActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                // The client is treated as ready only when it exists and its responseCode is not
                // -1. A null client or a code of -1 sends control to the retry branch below.
                int clientReady = this.activity.aiClient != null && this.activity.aiClient.responseCode != -1 ? 1 : 0;
                if (clientReady != 0) {
                    View contentView = View.inflate(this.activity, R.layout.content_purchase_ai, null);
                    View helpButton = contentView.findViewById(R.id.buttonRuHelp);
                    // The help button is hidden (visibility 8, View.GONE) unless the region check
                    // passes, but its click listener is attached either way.
                    if (!RegionUtils.isRussianRegion(this.activity)) {
                        helpButton.setVisibility(8);
                    }

                    helpButton.setOnClickListener(new ClickDispatcher(this, 0));
                    Button continueButton = (Button) contentView.findViewById(R.id.buttonContinue);
                    // These three views are handed, together with the continue button, to each of
                    // the three radio listeners built below.
                    View[] planViews = new View[]{contentView.findViewById(R.id.textViewPurchaseBefore), contentView.findViewById(R.id.textViewTableLicenseLife), contentView.findViewById(R.id.textViewLicenseFooter)};
                    MaterialCardView freeCard = (MaterialCardView) contentView.findViewById(R.id.containerFree);
                    MaterialCardView halfCard = (MaterialCardView) contentView.findViewById(R.id.container05);
                    MaterialCardView fullCard = (MaterialCardView) contentView.findViewById(R.id.container1);
                    CompoundButton freeRadio = (CompoundButton) contentView.findViewById(R.id.radioButtonFree);
                    CompoundButton halfRadio = (CompoundButton) contentView.findViewById(R.id.radioButton05);
                    CompoundButton fullRadio = (CompoundButton) contentView.findViewById(R.id.radioButton1);
                    // Each radio listener gets the other two radio buttons, the three cards, the
                    // shared views, the continue button and its own plan index 0, 1 or 2. A
                    // checked change on one radio therefore has its sibling radios at hand.
                    LicenseRadioListener freeListener = new LicenseRadioListener(this, halfRadio, fullRadio, freeCard, halfCard, fullCard, planViews, continueButton, 0);
                    freeRadio.setOnCheckedChangeListener(freeListener);
                    LicenseRadioListener halfListener = new LicenseRadioListener(this, freeRadio, fullRadio, halfCard, fullCard, freeCard, planViews, continueButton, 1);
                    halfRadio.setOnCheckedChangeListener(halfListener);
                    LicenseRadioListener fullListener = new LicenseRadioListener(this, freeRadio, halfRadio, freeCard, halfCard, fullCard, planViews, continueButton, 2);
                    fullRadio.setOnCheckedChangeListener(fullListener);
                    // Each card click listener is built from the matching radio button and the
                    // same plan index as that radio's listener.
                    PulsoidClickListener freeCardListener = new PulsoidClickListener(freeRadio, 0);
                    freeCard.setOnClickListener(freeCardListener);
                    PulsoidClickListener halfCardListener = new PulsoidClickListener(halfRadio, 1);
                    halfCard.setOnClickListener(halfCardListener);
                    PulsoidClickListener fullCardListener = new PulsoidClickListener(fullRadio, 2);
                    fullCard.setOnClickListener(fullCardListener);
                    // The dialog is shown before the price and credit labels are filled in. Those
                    // labels live in the already inflated contentView, so they still appear in the
                    // open dialog.
                    AlertDialog dialog = (new MaterialAlertDialogBuilder(this.activity)).setTitle(this.activity.getString(R.string.ai_add_credits)).setView(contentView).setCancelable(true).show();
                    Drawable icon = ContextCompat.getDrawable(this.activity, R.drawable.ic_shopping_cart_black_24dp);
                    if (icon != null) {
                        // Tinting and setting the icon is best effort: any exception leaves the
                        // dialog without an icon and does not stop the rest of the setup.
                        try {
                            DrawableCompat.setTint(icon, ContextCompat.getColor(this.activity, R.color.drawableTintColor));
                            dialog.setIcon(icon);
                        } catch (Exception e) {
                        }
                    }

                    ((TextView) contentView.findViewById(R.id.textViewPriceFree)).setText(this.activity.getString(R.string.price) + ": " + this.activity.getString(R.string.version_free).toLowerCase());
                    ((TextView) contentView.findViewById(R.id.textViewCreditsFree)).setText("~5000 " + this.activity.getString(R.string.ai_credits).toLowerCase());
                    ((TextView) contentView.findViewById(R.id.textViewEstimatedFree)).setText("~" + Math.round(16.0F) + " " + this.activity.getString(R.string.ai_estimated_replies).toLowerCase());
                    ((TextView) contentView.findViewById(R.id.textViewPrice05)).setText(this.activity.getString(R.string.price) + ": $0.5");
                    ((TextView) contentView.findViewById(R.id.textViewCredits05)).setText("~666000 " + this.activity.getString(R.string.ai_credits).toLowerCase());
                    ((TextView) contentView.findViewById(R.id.textViewEstimated05)).setText("~" + Math.round(2220.0F) + " " + this.activity.getString(R.string.ai_estimated_replies).toLowerCase());
                    ((TextView) contentView.findViewById(R.id.textViewPrice1)).setText(this.activity.getString(R.string.price) + ": $1.0");
                    ((TextView) contentView.findViewById(R.id.textViewCredits1)).setText("~1332000 " + this.activity.getString(R.string.ai_credits).toLowerCase());
                    ((TextView) contentView.findViewById(R.id.textViewEstimated1)).setText("~" + Math.round(4440.0F) + " " + this.activity.getString(R.string.ai_estimated_replies).toLowerCase());
                    // The labels set above pair the free plan with ~5000 credits and ~16 replies,
                    // $0.5 with ~666000 credits and ~2220 replies, and $1.0 with ~1332000 credits
                    // and ~4440 replies, so the full plan shows exactly double the half plan. The
                    // Continue and Cancel listeners are created only after show() because both
                    // hold the dialog reference.
                    AiSettingsWrapper continueListener = new AiSettingsWrapper(this, freeRadio, fullRadio, dialog, 0);
                    continueButton.setOnClickListener(continueListener);
                    PurchaseCancelListener cancelListener = new PurchaseCancelListener(dialog, 0);
                    contentView.findViewById(R.id.buttonCancel).setOnClickListener(cancelListener);
                } else {
                    // The client is not ready yet: recreate it and ask the user to try again.
                    try {
                        // A failure while constructing the new client is swallowed. The toast is
                        // still shown, and the next click runs the readiness check again.
                        this.activity.aiClient = new AiCredits(this.activity, this.activity.uiCallback);
                    } catch (Exception e) {
                    }
                    Toast.makeText(this.activity, this.activity.getString(R.string.retry_after_few_seconds), Toast.LENGTH_LONG).show();
                }
                break;
            case 1:
                AiSettingsActivity settingsActivity = this.activity;
                Toast.makeText(settingsActivity, settingsActivity.getString(R.string.loading), Toast.LENGTH_SHORT).show();
                // Rotates about the image centre (type 1 is relative to self, pivot 0.5, 0.5) at
                // constant speed. Each turn takes 400 ms and repeats 80 more times, so the spin
                // runs at most 81 × 400 = 32,400 ms.
                Animation rotation = new RotateAnimation(0.0F, 360.0F, 1, 0.5F, 1, 0.5F);
                rotation.setDuration(400L);
                rotation.setRepeatCount(80);
                rotation.setInterpolator(new LinearInterpolator());
                // The image may be absent from the current layout; in that case only the toast and
                // the request go ahead.
                ImageView testImage = settingsActivity.findViewById(R.id.imageViewTest);
                if (testImage != null) {
                    testImage.startAnimation(rotation);
                }

                // The callback is built from this handler, so the reply is handled with access to
                // the activity.
                CallbackAdapter4 callback = new CallbackAdapter4(this, 0);
                // The prompt names the device's display language; on an English locale it reads
                // "Tell me a famous aphorism in English language".
                PurchaseVerifier.getInstance().sendVerificationRequest(settingsActivity,
                        0,
                        "aphorism",
                        "Tell me a famous aphorism in " + Locale.getDefault().getDisplayLanguage() + " language",
                        null, callback);
                break;
            case 2:
                // The tutorial address is the base URL joined with the string produced by
                // EncodedString(23).
                String tutorialUrl = StoragePaths.getBaseUrl().concat(new EncodedString(23).toString());
                // Each step text is URL-encoded as UTF-8. Steps 3 and 4 use the AI-specific
                // strings, step 5 reuses the generic step 4 text, and step 6 is the done label.
                // Any exception is only printed, and no page opens.
                try {
                    WebBrowserActivity.openInExternalBrowser(activity, tutorialUrl
                            + "?step1=" + URLEncoder.encode(activity.getString(R.string.quick_reply_tutorial_step1), "utf-8")
                            + "&step2=" + URLEncoder.encode(activity.getString(R.string.quick_reply_tutorial_step2), "utf-8")
                            + "&step3=" + URLEncoder.encode(activity.getString(R.string.quick_reply_tutorial_ai_step3), "utf-8")
                            + "&step4=" + URLEncoder.encode(activity.getString(R.string.quick_reply_tutorial_ai_step4), "utf-8")
                            + "&step5=" + URLEncoder.encode(activity.getString(R.string.quick_reply_tutorial_step4), "utf-8")
                            + "&step6=" + URLEncoder.encode(activity.getString(R.string.done), "utf-8"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            default:
                // Every mode other than 0, 1 and 2 returns result code 10204 to the caller before
                // closing the activity.
                this.activity.setResult(10204);
                this.activity.finish();
        }

    }
}
