/*
 * Handles the choice of a language from a list for the activity's loaded watchface. It builds a
 * time-stamped encrypted token and posts it as a form with the watchface id and the chosen code.
 * The reply goes to a TaskDispatcher carrying this listener and the code.
 */
package unnamed;

import com.mc.miband1.ui.watchfaces.AmazfitWatchfaceUploadActivity;

public final class WatchfaceUploadDialogListener extends IntAction {

    public final CharSequence[] languageCodes;
    public final AmazfitWatchfaceUploadActivity activity;

    public WatchfaceUploadDialogListener(AmazfitWatchfaceUploadActivity activity, CharSequence[] languageCodes) {
        super();
        this.languageCodes = languageCodes;
        this.activity = activity;
    }

    @Override
    public final void run2(int which) {
        // With no watchface loaded, nothing is sent.
        if (this.activity.watchface == null) {
            return;
        }
        // which indexes languageCodes directly, so a value outside the array throws
        // ArrayIndexOutOfBoundsException.
        String languageCode = String.valueOf(this.languageCodes[which]);
        HexAesCipher aes = new HexAesCipher();
        String token;
        try {
            // The plaintext is the current time in whole seconds, an underscore and a nonce; at
            // 5000 ms it starts with 5_. HexAesCipher encrypts it and toHex encodes it. Any
            // failure is logged and ends the request.
            String secret = String.valueOf(System.currentTimeMillis() / 1000) + "_" + AmazfitWatchfaceUploadActivity.generateNonce();
            token = HexAesCipher.toHex(aes.encrypt(secret));
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        FormBody2.Builder formBuilder = new FormBody2.Builder();
        formBuilder.add("t", token);
        formBuilder.add("name", this.activity.watchface.getId());
        formBuilder.add("lang", languageCode);
        FormBody2 formBody = formBuilder.build();
        HttpClient httpClient = HttpRequests.newClient(20);
        // The endpoint is the base from AppStrings.buildSystemKey with a fixed path, built from a
        // byte array, appended.
        String endpoint = AppStrings.buildSystemKey().concat(new String(new byte[]{119, 97, 116, 99, 104, 102, 97, 99, 101, 47, 115, 101, 116, 47, 108, 97, 110, 103}));
        HttpRequest2 httpRequest = HttpRequests.postRequest(endpoint, formBody);
        HttpCall httpCall = new HttpCall(httpClient, httpRequest, false);
        httpCall.enqueue(new TaskDispatcher(3, this, languageCode));
    }
}
