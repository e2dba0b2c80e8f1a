/*
 * Posts a watchface's id with an encrypted token to a server. run builds the token from the
 * current epoch seconds and a nonce, encrypts it with HexAesCipher and hex-encodes the result. It
 * adds the token and the id to a form body and sends a POST using a client created with 20. Every
 * exception is printed and swallowed, so callers learn nothing of the outcome.
 */
package unnamed;

import com.mc.miband1.model.Watchface;
import com.mc.miband1.ui.watchfaces.AmazfitWatchfaceUploadActivity;

public final class WatchfaceUploader implements Runnable {

    public final Watchface watchface;

    public WatchfaceUploader(Watchface watchface) {
        this.watchface = watchface;
    }

    @Override
    public final void run() {
        HexAesCipher cipher = new HexAesCipher();
        String encodedToken;
        try {
            // Integer division drops milliseconds, so 12345678 ms becomes 12345 seconds; the
            // plaintext is seconds, an underscore, then the nonce.
            long epochSeconds = System.currentTimeMillis() / 1000;
            String salt = AmazfitWatchfaceUploadActivity.generateNonce();
            encodedToken = HexAesCipher.toHex(cipher.encrypt(String.valueOf(epochSeconds) + '_' + salt));
        } catch (Exception ex) {
            ex.printStackTrace();
            return;
        }
        FormBody2.Builder formBodyBuilder = new FormBody2.Builder();
        formBodyBuilder.add("", encodedToken);
        formBodyBuilder.add("name", watchface.getId());
        FormBody2 body = formBodyBuilder.build();
        HttpClient client = HttpRequests.newClient(20);
        String suffix = new String(new byte[]{});
        try {
            String url = AppConstants.buildSystemKey().concat(suffix);
            HttpRequest2 request = HttpRequests.postRequest(url, body);
            HttpResponse response = new HttpCall(client, request, false).execute();
            try {
                // A non-success status becomes an exception carrying the code and response; the
                // inner handler closes the response and rethrows it to the outer catch, which
                // prints it.
                if (!response.isSuccessful()) {
                    throw new Exception("failed: " + response.code + " " + response);
                }
                HttpResponseBody responseBody = response.body;
                if (responseBody != null) {
                    try {
                        responseBody.close();
                    } catch (Exception ex2) {
                        ex2.printStackTrace();
                    }
                }
            } catch (Throwable t) {
                // On any throwable the response is closed, a close failure is attached as
                // suppressed, and the original is rethrown, in the manner of try-with-resources.
                try {
                    response.close();
                } catch (Throwable closeError) {
                    t.addSuppressed(closeError);
                }
                throw t;
            }
            // The success path closes the response after its body.
            response.close();
        } catch (Exception ex2) {
            ex2.printStackTrace();
        }
    }
}
