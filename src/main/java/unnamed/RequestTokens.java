package unnamed;

import com.mc.miband1.ui.watchfaces.AmazfitWatchfaceUploadActivity;

/**
 * The time token that the app's server requests carry: the current time in seconds and a nonce,
 * joined by an underscore, encrypted and written as hex, as the watchface requests build it.
 */
public final class RequestTokens {

    private RequestTokens() {
    }

    /**
     * A fresh token, or an empty one when the cipher fails.
     */
    public static String create() {
        try {
            return HexAesCipher.toHex(new HexAesCipher().encrypt(String.valueOf(System.currentTimeMillis() / 1000L) + "_" + AmazfitWatchfaceUploadActivity.generateNonce()));
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
