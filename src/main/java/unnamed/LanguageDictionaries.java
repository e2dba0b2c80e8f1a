/*
 * Holds one UpdateInfo per language or emoji set. Each getter creates its UpdateInfo empty on
 * first call and returns the same instance afterwards.
 */
package unnamed;

import com.mc.miband1.model.UserPreferences;

public class LanguageDictionaries {
    UpdateInfo czech;
    UpdateInfo emojiAsiatic;
    UpdateInfo emojiLatin;
    UpdateInfo emojiLatin73;
    UpdateInfo english;
    UpdateInfo spanish;
    UpdateInfo italian;
    UpdateInfo slovak;

    public UpdateInfo getCzech() {
        if (czech == null) {
            czech = new UpdateInfo();
        }
        return czech;
    }

    public UpdateInfo getEmojiAsiatic() {
        if (emojiAsiatic == null) {
            emojiAsiatic = new UpdateInfo();
        }
        return emojiAsiatic;
    }

    public UpdateInfo getEmojiLatin(UserPreferences up) {
        if (emojiLatin == null) {
            emojiLatin = new UpdateInfo();
        }
        // emojiLatin73 replaces emojiLatin only for a Bip-five variant band at or above that
        // firmware version, and only if emojiLatin73 has been assigned. Nothing here creates it,
        // so while it is null the plain emojiLatin is returned.
        if (up.isBipFiveVariantBand() && ColorMath.compareVersion(up, "1.1.5.36") >= 0 && emojiLatin73 != null) {
            // emojiLatin is still created above even when this branch is taken.
            return emojiLatin73;
        }
        return emojiLatin;
    }

    public UpdateInfo getEnglish() {
        if (english == null) {
            english = new UpdateInfo();
        }
        return english;
    }

    public UpdateInfo getSpanish() {
        if (spanish == null) {
            spanish = new UpdateInfo();
        }
        return spanish;
    }

    public UpdateInfo getItalian() {
        if (italian == null) {
            italian = new UpdateInfo();
        }
        return italian;
    }

    public UpdateInfo getSlovak() {
        if (slovak == null) {
            slovak = new UpdateInfo();
        }
        return slovak;
    }
}
