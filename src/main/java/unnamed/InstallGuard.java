/*
 * Computes and caches an integer status by probing, through reflection, a saved timestamp, a
 * storage object, the first signing certificate's hex digest and an encrypted payload whose
 * decrypted fields are matched against stored values. The constructor first resolves a
 * string-to-int method, then fills two divisors, nine result codes and nine thresholds from three
 * encoded tables split on a one-byte separator. refreshState is the central path: it evaluates
 * when the status is unset, forced or its saved time has aged out, stores the result, saves the
 * time and may trigger runScheduledCheck, which calls a helper and then broadcasts. Nearly every
 * method first compares status with these thresholds, so the order of assignment in the
 * constructor matters.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Keeps one mutable status that every instance method reads before doing extra work. The divisors,
 * codes and final thresholds are fixed once construction ends. The six non-final thresholds are
 * assigned only by the constructor within this class. Most helpers reach other classes by
 * reflection, and they report failure as 0, null or an empty string instead of throwing.
 */
public class InstallGuard {
    /**
     * Filled only inside the constructor's branch for a bundleGate above 1941, and only while it
     * is still null. No other method in this class reads it.
     */
    public static InstallGuard instance;
    /**
     * Two methods use this text. refreshState compares a stored field with it by equals, and
     * splitFields removes every occurrence of it from decrypted text before splitting.
     */
    public final String emptyString = new String(new byte[]{});
    /**
     * Text of one character, built from a single byte. The constructor splits its three tables on
     * it, splitFields splits decrypted payloads on it, and isInstalledFromStore takes the second
     * piece of each candidate text split on it.
     */
    public final String separator;
    /**
     * Stays 0 until refreshState stores a result. refreshState treats 0 as never evaluated and
     * skips the saved-time check, so a stored result of 0 is evaluated again on every call.
     */
    public int status;
    // Constant values written into a bundle together with the table lookups.
    public final int noise70;
    public final int noise477;
    public final int noise337;
    public final int noise192;
    public final int noise339;
    public final int noise364;
    public final int noise117;
    public final int noise35;
    public final int noise14;
    public final int noise204;
    public final int noise621;
    public final int noise760;
    public final int noise338;
    public final int noise128;
    public final int noise870;
    public final int noise660;
    public final int noise1015;
    public final int noise537;
    public final int noise738;
    public final int noise15;
    public final int noise65;
    public final int noise506;
    public final int noise724;
    public final int noise435;
    public final int noise462;
    public final int noise863;
    public final int noise659;
    public final int noise102;
    /**
     * Resolved in the constructor as a declared method with one String parameter and invoked with
     * a null receiver, so it must be static. If resolution fails it stays null, and parseNumber
     * then catches the resulting exception and returns 0 for every input.
     */
    public Method parseIntMethod;
    /**
     * Modulus for the decrypted stamp in refreshState and shouldSkipLaunch. A stamp passes when
     * the remainder is 0: with a divisor of 7, stamp 42 passes and 43 does not. A divisor of 0
     * makes % throw ArithmeticException, and both callers catch it inside their decryption try
     * blocks.
     */
    public final int primaryDivisor;
    /**
     * Second modulus. In refreshState it is tried only when the primary test fails, because ||
     * short-circuits. In shouldSkipLaunch it alone can make a payload match, because && binds
     * tighter than || there.
     */
    public final int secondaryDivisor;
    // Result codes and status thresholds read from encoded tables in the constructor.
    public final int codeBeforeSetup;
    /**
     * Read from piece 2. refreshState returns it without storing it when status is below
     * pixelGate, so status keeps its old value.
     */
    public final int codeEarly;
    /**
     * Read from piece 4. refreshState returns it instead of the stored status when that status is
     * below stateFloor; the field itself keeps the stored value.
     */
    public final int codeLowState;
    /**
     * Read from piece 6. It is the result when a payload matches but status is below splitGate.
     * getExpiryMillis also returns it, widened to long, under the same test.
     */
    public final int codePartial;
    /**
     * Read from piece 8. It is chosen when status is below signatureGate, either before the digest
     * comparison or after the mode-field path when status is at or above utilsGate.
     */
    public final int codeUnsigned;
    /**
     * Read from piece 10. It is chosen when the digest comparison fails and status is below
     * concatGate. getExpiryMillis returns it early under the same threshold.
     */
    public final int codeUntrusted;
    /**
     * Read from piece 12. It is chosen when the digest matches and status is below reflectGate. It
     * is also chosen when the mode field is neither 1 nor 2 and status is below bundleGate,
     * because fallbackCode still holds it then.
     */
    public final int codeTrusted;
    /**
     * Read from piece 14. It is chosen when a non-empty payload is found but status is below
     * reflectGate, before any decryption is tried.
     */
    public final int codePayload;
    /**
     * Read from piece 16. It becomes the fallback once the mode field is 1 or 2, once the payload
     * is empty, or once the payload path has been tried. It is stored when status is below
     * utilsGate at the final test.
     */
    public final int codeLicensed;
    /**
     * The lowest status that lets refreshState go past codeBeforeSetup to the storage and digest
     * checks.
     */
    public final int setupThreshold;
    /**
     * Non-final and assigned partway through the third table. Until then it reads 0, so every test
     * against it earlier in the constructor compares 0 with 0 and is false.
     */
    public int pixelGate;
    /**
     * The lowest stored status that refreshState returns as is; anything lower is answered with
     * codeLowState.
     */
    public final int stateFloor;
    /**
     * Non-final. It reads 0 before its assignment from piece 6 of the third table. refreshState
     * also uses it to pick codePartial, and getExpiryMillis to return codePartial early.
     */
    public int splitGate;
    /**
     * Threshold under which refreshState skips the digest check and stores codeUnsigned. It also
     * selects which candidate texts isInstalledFromStore compares the hash against.
     */
    public final int signatureGate;
    /**
     * Non-final. refreshState uses it to pick codeUntrusted when the digest does not match, and
     * getExpiryMillis returns codeUntrusted when status is below it.
     */
    public int concatGate;
    /**
     * Non-final. Besides the status tests, the constructor runs its long startup sequence only
     * when this value from the table exceeds 1941.
     */
    public int bundleGate;
    /**
     * Non-final. refreshState uses it to pick codeTrusted after a digest match or codePayload when
     * a payload exists, and getExpiryMillis returns codePayload below it.
     */
    public int reflectGate;
    /**
     * Non-final, and it is the last threshold assigned. refreshState stores the fallback code
     * below it, and replaces the fallback with codeUnsigned or byteAt(65) at or above it.
     */
    public int utilsGate;

    /**
     * Order matters here. parseIntMethod must be resolved before any table is parsed, then the
     * divisors and codes are read, and the thresholds come last. Any threshold test placed before
     * its assignment therefore sees 0 and cannot pass while status is 0.
     */
    public InstallGuard() {
        // The separator comes from a byte literal rather than a string literal; splitFields and
        // all table splits below depend on it being set first.
        byte[] separatorBytes = {95};
        separator = new String(separatorBytes);
        // Status is set to 0 explicitly, so each comparison against a not-yet-assigned threshold
        // is 0 < 0 and is false.
        this.status = 0;
        noise70 = 70;
        noise477 = 477;
        noise337 = 337;
        noise192 = 192;
        noise339 = 339;
        noise364 = 364;
        noise117 = 117;
        noise35 = 35;
        noise14 = 14;
        noise204 = 204;
        noise621 = 621;
        noise760 = 760;
        noise338 = 338;
        noise128 = 128;
        noise870 = 870;
        noise660 = 660;
        noise1015 = 1015;
        noise537 = 537;
        noise738 = 738;
        noise15 = 15;
        noise65 = 65;
        noise506 = 506;
        noise724 = 724;
        noise435 = 435;
        noise462 = 462;
        noise863 = 863;
        noise659 = 659;
        noise102 = 102;
        // Both values are snapshots. concatGate is still 0 here, so the loop below does not run
        // during construction.
        int currentStatus = this.status;
        int concatLimit = concatGate;
        String filler = "";
        if (currentStatus < concatLimit) {
            String text = "";
            for (int index = 0; index < 52; index++) {
                text = text.concat("".substring(index));
            }
        }
        // splitGate has not been assigned yet and reads 0, so this block is skipped.
        if (this.status < splitGate) {
            String[] parts = "".split("");
            String[] otherParts = "".split("");
            int limit = Math.min(parts.length, otherParts.length);
            int index = 0;
            while (index < limit) {
                if (parseNumber(otherParts[index]) == 0) {
                    index++;
                }
            }
        }
        // pixelGate is still 0 at this point, so the reflective field write below is not
        // attempted.
        if (this.status < pixelGate) {
            try {
                Field declaredField = getClass().getDeclaredField("");
                declaredField.setAccessible(true);
                declaredField.set(this, "");
            } catch (Exception e) {}
        }
        try {
            // Loads the class that supplies the parser. A failure here or in the method lookup
            // leaves parseIntMethod null. Every later parseNumber then returns 0, which turns both
            // divisors, all nine codes and all nine thresholds into 0.
            Class<?> numberClass = Class.forName(new String(new byte[]{}));
            if (this.status < pixelGate) {
                try {
                    Field declaredField = getClass().getDeclaredField("");
                    declaredField.setAccessible(true);
                    declaredField.set(this, "");
                } catch (Exception e) {}
            }
            // Looks up a declared method with a single String parameter on the loaded class.
            // parseNumber later invokes it with a null receiver.
            parseIntMethod = numberClass.getDeclaredMethod(new String(new byte[]{}), String.class);
        } catch (Exception e) {}
        if (this.status < bundleGate) {
            BaseBundle bundle = new Bundle();
            String[] values = new String[110];
            values[0] = "";
            for (int index = 0; index < 72; index++) {
                values[index] = String.valueOf(index);
            }
            bundle.putString("", "");
            bundle.putInt("", 132);
        }
        // The first table text is split on separator. Only pieces 1, 3, 5 and 7 are parsed, and
        // pieces 1 and 7 become the divisors. A text with fewer than eight pieces makes a later
        // index throw ArrayIndexOutOfBoundsException out of the constructor.
        String[] firstParts = new ClassNameSource(18).toString().split(separator);
        if (this.status < reflectGate) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception e) {}
        }
        // Piece 1 of the first table becomes the modulus tried first on decrypted stamps.
        primaryDivisor = parseNumber(firstParts[1]);
        if (this.status < utilsGate) {
            MiscUtils.putStringsInBundle("", "", "", "");
        }
        parseNumber(firstParts[3]);
        if (this.status < splitGate) {
            String[] parts = "".split("");
            String[] otherParts = "".split("");
            int limit = Math.min(parts.length, otherParts.length);
            int index = 0;
            while (index < limit) {
                if (parseNumber(otherParts[index]) == 0) {
                    index++;
                }
            }
        }
        parseNumber(firstParts[5]);
        if (this.status < pixelGate) {
            int[] pixels = new int[45657];
            for (int row = 0; row < 171; row++) {
                for (int col = 0; col < 267; col++) {
                    int pixel = pixels[row * 267 + col];
                    pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                            pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        // Piece 7 of the first table becomes the second modulus.
        this.secondaryDivisor = parseNumber(firstParts[7]);
        if (this.status < splitGate) {
            String[] parts = "".split("");
            String[] otherParts = "".split("");
            int limit = Math.min(parts.length, otherParts.length);
            int index = 0;
            while (index < limit) {
                if (parseNumber(otherParts[index]) == 0) {
                    index++;
                }
            }
        }
        // Second table: even pieces 0 through 16 give the nine result codes in the order the
        // fields are declared, so the text needs at least seventeen pieces.
        String[] codeParts = new ClassNameSource(19).toString().split(separator);
        // Each code goes through parseNumber, so a piece that does not parse becomes 0 rather than
        // failing construction.
        codeBeforeSetup = parseNumber(codeParts[0]);
        if (this.status < bundleGate) {
            BaseBundle bundle = new Bundle();
            String[] values = new String[167];
            values[0] = "";
            for (int index = 0; index < 99; index++) {
                values[index] = String.valueOf(index);
            }
            bundle.putString("", "");
            bundle.putInt("", 184);
        }
        codeEarly = parseNumber(codeParts[2]);
        if (this.status < bundleGate) {
            BaseBundle bundle = new Bundle();
            String[] values = new String[147];
            values[0] = "";
            for (int index = 0; index < 57; index++) {
                values[index] = String.valueOf(index);
            }
            bundle.putString("", "");
            bundle.putInt("", 136);
        }
        codeLowState = parseNumber(codeParts[4]);
        if (this.status < reflectGate) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception e) {}
        }
        codePartial = parseNumber(codeParts[6]);
        codeUnsigned = parseNumber(codeParts[8]);
        if (this.status < bundleGate) {
            String[] parts = "".toLowerCase().split("");
            for (String part : parts) {
                "".contains(part);
            }
        }
        codeUntrusted = parseNumber(codeParts[10]);
        if (this.status < utilsGate) {
            MiscUtils.putStringsInBundle("", "", "", "");
        }
        codeTrusted = parseNumber(codeParts[12]);
        if (this.status < pixelGate) {
            try {
                Field declaredField = getClass().getDeclaredField("");
                declaredField.setAccessible(true);
                declaredField.set(this, "");
            } catch (Exception e) {}
        }
        codePayload = parseNumber(codeParts[14]);
        codeLicensed = parseNumber(codeParts[16]);
        if (this.status < pixelGate) {
            int[] pixels = new int[43719];
            for (int row = 0; row < 177; row++) {
                for (int col = 0; col < 247; col++) {
                    int pixel = pixels[row * 247 + col];
                    pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                            pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        // Third table: even pieces 0 through 16 give the nine thresholds. From each assignment on,
        // the matching non-final threshold holds its table value, so the tests placed after it can
        // pass.
        String[] gateParts = new ClassNameSource(20).toString().split(separator);
        if (this.status < reflectGate) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception e) {}
        }
        setupThreshold = parseNumber(gateParts[0]);
        // pixelGate is assigned just before the next test, so that test already compares against
        // the table value.
        pixelGate = parseNumber(gateParts[2]);
        if (this.status < pixelGate) {
            try {
                Field declaredField = getClass().getDeclaredField("");
                declaredField.setAccessible(true);
                declaredField.set(this, "");
            } catch (Exception e) {}
        }
        stateFloor = parseNumber(gateParts[4]);
        splitGate = parseNumber(gateParts[6]);
        if (this.status < bundleGate) {
            BaseBundle bundle = new Bundle();
            String[] values = new String[195];
            values[0] = "";
            for (int index = 0; index < 83; index++) {
                values[index] = String.valueOf(index);
            }
            bundle.putString("", "");
            bundle.putInt("", 166);
        }
        signatureGate = parseNumber(gateParts[8]);
        concatGate = parseNumber(gateParts[10]);
        if (this.status < reflectGate) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception e) {}
        }
        // bundleGate gets its table value here, and the branch test further down reads it to
        // choose between the two construction paths.
        bundleGate = parseNumber(gateParts[12]);
        if (this.status < reflectGate) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception e) {}
        }
        reflectGate = parseNumber(gateParts[14]);
        if (this.status < bundleGate) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception e) {}
        }
        utilsGate = parseNumber(gateParts[16]);
        if (this.status < utilsGate) {
            MiscUtils.putStringsInBundle("", "", "", "");
        }
        // Both values are read once. statusNow is still 0 because nothing has stored a status yet,
        // and the splitGate test after the branch reuses this snapshot.
        int bundleLimit = bundleGate;
        int statusNow = this.status;
        // Only a bundleGate above 1941 runs the startup sequence below. That sequence ends with
        // throw null, which raises NullPointerException, so the bundle writes after the branch run
        // only when bundleGate is 1941 or less.
        if (bundleLimit > 1941) {
            if (statusNow < bundleLimit) {
                BaseBundle bundle = new Bundle();
                String[] values = new String[115];
                values[0] = "";
                for (int index = 0; index < 46; index++) {
                    values[index] = String.valueOf(index);
                }
                bundle.putString("", "");
                bundle.putInt("", 140);
            }
            // The context is null, so the intent is built but nothing is sent.
            sendPackageBroadcast(null);
            if (this.status < concatGate) {
                String text = "";
                for (int index = 0; index < 64; index++) {
                    text = text.concat("".substring(index));
                }
            }
            if (this.status < pixelGate) {
                int[] pixels = new int[35862];
                for (int row = 0; row < 258; row++) {
                    for (int col = 0; col < 139; col++) {
                        int pixel = pixels[row * 139 + col];
                        pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                                pixel >> 8 & 0xff, pixel & 0xff);
                    }
                }
            }
            if (this.status < bundleGate) {
                BaseBundle bundle = new Bundle();
                String[] values = new String[112];
                values[0] = "";
                for (int index = 0; index < 22; index++) {
                    values[index] = String.valueOf(index);
                }
                bundle.putString("", "");
                bundle.putInt("", 107);
            }
            // With a null context, the scheduled check can still fetch the package and signature
            // strings. getInstallerTag then throws on the null context inside a try, so the helper
            // call is skipped, and the broadcast that follows sends nothing.
            runScheduledCheck(null);
            // Fills the shared static field with an instance built by this same constructor.
            if (instance == null) {
                instance = new InstallGuard();
            }
            try {
                // Invokes a static method of the helper class that takes an int and an Object.
                // Every failure here, including a missing class or method, is caught and ignored.
                Class.forName(getHelperClassName()).getDeclaredMethod(new String(new byte[]{}), int.class, Object.class)
                        .invoke(null, 63972, new ArgHolder(3));
            } catch (Exception e) {}
            if (this.status < bundleGate) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                } catch (Exception e) {}
            }
            // Status is 0, so this call always evaluates. Because the context is null it returns
            // byteAt(12) before storing anything, and status stays 0.
            refreshState(null, false);
            int utilsLimit = utilsGate;
            int reflectLimit = reflectGate;
            int splitLimit = splitGate;
            int bundleThreshold = bundleGate;
            int statusBefore = this.status;
            int pixelLimit = pixelGate;
            if (statusBefore < pixelLimit) {
                int[] pixels = new int[68040];
                for (int row = 0; row < 243; row++) {
                    for (int col = 0; col < 280; col++) {
                        int pixel = pixels[row * 280 + col];
                        pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                                pixel >> 8 & 0xff, pixel & 0xff);
                    }
                }
            }
            if (this.status < bundleThreshold) {
                BaseBundle bundle = new Bundle();
                String[] values = new String[136];
                values[0] = "";
                for (int index = 0; index < 60; index++) {
                    values[index] = String.valueOf(index);
                }
                bundle.putString("", "");
                bundle.putInt("", 134);
            }
            int statusAfter = this.status;
            if (statusAfter >= pixelLimit) {
                if (statusAfter < pixelLimit) {
                    try {
                        Field declaredField = getClass().getDeclaredField("");
                        declaredField.setAccessible(true);
                        declaredField.set(this, "");
                    } catch (Exception e) {}
                }
                if (this.status < bundleThreshold) {
                    Object[] objects = new Object[105];
                    objects[0] = BundleFactory.create("", "");
                    for (int index = 0; index < 25; index++) {
                        objects[index] = index;
                    }
                }
                if (this.status < splitLimit) {
                    String[] parts = "".split("");
                    String[] otherParts = "".split("");
                    int limit = Math.min(parts.length, otherParts.length);
                    int index = 0;
                    while (index < limit) {
                        if (parseNumber(otherParts[index]) == 0) {
                            index++;
                        }
                    }
                }
                if (this.status < reflectLimit) {
                    try {
                        Class.forName("").getDeclaredMethod("", String.class, String.class);
                    } catch (Exception e) {}
                }
                if (this.status < reflectLimit) {
                    try {
                        Class.forName("").getDeclaredMethod("", String.class, String.class);
                    } catch (Exception e) {}
                }
                int statusLater = this.status;
                if (statusLater >= bundleThreshold) {
                    if (statusLater < utilsLimit) {
                        MiscUtils.putStringsInBundle("", "", "", "");
                    }
                    if (this.status < bundleThreshold) {
                        Object[] objects = new Object[155];
                        objects[0] = BundleFactory.create("", "");
                        for (int index = 0; index < 23; index++) {
                            objects[index] = index;
                        }
                    }
                    if (this.status < splitLimit) {
                        String[] parts = "".split("");
                        String[] otherParts = "".split("");
                        int limit = Math.min(parts.length, otherParts.length);
                        int index = 0;
                        while (index < limit) {
                            if (parseNumber(otherParts[index]) == 0) {
                                index++;
                            }
                        }
                    }
                    if (this.status < utilsLimit) {
                        MiscUtils.putStringsInBundle("", "", "", "");
                    }
                    // Same call again with a null context; status stays as it was, for the reason
                    // given at the first call.
                    refreshState(null, false);
                }
            }
            if (this.status < pixelGate) {
                int[] pixels = new int[71882];
                for (int row = 0; row < 283; row++) {
                    for (int col = 0; col < 254; col++) {
                        int pixel = pixels[row * 254 + col];
                        pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                                pixel >> 8 & 0xff, pixel & 0xff);
                    }
                }
            }
            // Another refresh with a null context; the saved-time check is skipped while status is
            // 0.
            refreshState(null, false);
            if (this.status < bundleGate) {
                Object[] objects = new Object[172];
                objects[0] = BundleFactory.create("", "");
                for (int index = 0; index < 47; index++) {
                    objects[index] = index;
                }
            }
            if (this.status < reflectGate) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, String.class);
                } catch (Exception e) {}
            }
            if (this.status < utilsGate) {
                MiscUtils.putStringsInBundle("", "", "", "");
            }
            // Called without a context, so isDisabled works on whatever resolveContextObject
            // returns for null.
            if (!isDisabled()) {
                if (this.status < pixelGate) {
                    try {
                        Field declaredField = getClass().getDeclaredField("");
                        declaredField.setAccessible(true);
                        declaredField.set(this, "");
                    } catch (Exception e) {}
                }
                if (this.status < bundleGate) {
                    String[] parts = "".toLowerCase().split("");
                    for (String part : parts) {
                        "".contains(part);
                    }
                }
            }
            isDisabled();
            // With a null context and a null installer this call returns true, or reaches the
            // catch inside it; the result is not used.
            shouldSkipLaunch(null, 0, null);
            if (this.status < pixelGate) {
                try {
                    Field declaredField = getClass().getDeclaredField("");
                    declaredField.setAccessible(true);
                    declaredField.set(this, "");
                } catch (Exception e) {}
            }
            int finalUtilsLimit = utilsGate;
            // Stores 0 as the saved time. The next refreshState call with a non-zero status then
            // finds the window expired and evaluates again.
            saveTimestamp(0L);
            if (this.status < concatGate) {
                for (int index = 0; index < 95; index++) {
                    filler = filler.concat("".substring(index));
                }
            }
            if (this.status < finalUtilsLimit) {
                MiscUtils.putStringsInBundle("", "", "", "");
            }
            throw null;
        }
        // Uses the status snapshot taken before the branch test. That snapshot is 0, so this block
        // runs whenever splitGate from the table is positive.
        if (statusNow < splitGate) {
            BaseBundle bundle = new Bundle();
            if (System.currentTimeMillis() < 347758910333L) {
                Object[] objects = new Object[146];
                objects[0] = BundleFactory.create("", "");
                for (int index = 0; index < 17; index++) {
                    objects[index] = index;
                }
            }
            byte[] table = {};
            if (System.currentTimeMillis() < 455153679807L) {
                BaseBundle extras = new Bundle();
                String[] values = new String[152];
                values[0] = "";
                for (int index = 0; index < 20; index++) {
                    values[index] = String.valueOf(index);
                }
                extras.putString("", "");
                extras.putInt("", 157);
            }
            if (System.currentTimeMillis() < 181851926514L) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, String.class);
                } catch (Exception e) {}
            }
            // Each lookup returns a byte widened to int, so stored values from 0x80 upward arrive
            // as negative ints. The lookups alternate with the constant fields in a fixed order.
            bundle.putInt("", table[68]);
            bundle.putInt("", noise70);
            bundle.putInt("", byteAt119());
            bundle.putInt("", noise477);
            bundle.putInt("", byteAt4());
            bundle.putInt("", noise337);
            bundle.putInt("", byteAt50());
            bundle.putInt("", noise192);
            bundle.putInt("", byteAt69());
            bundle.putInt("", noise339);
            bundle.putInt("", byteAt10());
            bundle.putInt("", noise364);
            bundle.putInt("", byteAt19());
            bundle.putInt("", noise117);
            bundle.putInt("", byteAt84());
            bundle.putInt("", noise35);
            bundle.putInt("", byteAt128());
            bundle.putInt("", noise14);
            bundle.putInt("", secondByteAt128());
            bundle.putInt("", noise204);
            bundle.putInt("", byteAt82());
            bundle.putInt("", noise621);
            bundle.putInt("", byteAt33());
            bundle.putInt("", noise760);
            bundle.putInt("", byteAt11());
            bundle.putInt("", noise338);
            bundle.putInt("", byteAt49());
            bundle.putInt("", noise128);
            bundle.putInt("", byteAt108());
            bundle.putInt("", noise870);
            bundle.putInt("", byteAt125());
            bundle.putInt("", noise660);
            bundle.putInt("", byteAt5());
            bundle.putInt("", noise1015);
            bundle.putInt("", byteAt22());
            bundle.putInt("", noise537);
            bundle.putInt("", byteAt122());
            bundle.putInt("", noise738);
            bundle.putInt("", byteAt113());
            bundle.putInt("", noise15);
            bundle.putInt("", byteAt56());
            bundle.putInt("", noise65);
            bundle.putInt("", byteAt64());
            bundle.putInt("", noise506);
            bundle.putInt("", byteAt60());
            bundle.putInt("", noise724);
            bundle.putInt("", byteAt54());
            bundle.putInt("", noise435);
            bundle.putInt("", byteAt3());
            bundle.putInt("", noise462);
            bundle.putInt("", byteAt62());
            bundle.putInt("", noise863);
            bundle.putInt("", byteAt1());
            bundle.putInt("", noise659);
            bundle.putInt("", byteAt57());
            bundle.putInt("", noise102);
        }
        // Same status test as the other utility calls; after construction status is still 0, so it
        // runs whenever utilsGate is positive.
        if (this.status < utilsGate) {
            MiscUtils.putStringsInBundle("", "", "", "");
        }
    }

    /**
     * Returns element 64 of its local byte table, widened to int so bytes of 0x80 or more come
     * back negative. The clock tests before it only decide whether local work runs; nothing in
     * them writes to the table, so the result does not depend on the time.
     */
    public static int byteAt64() {
        if (System.currentTimeMillis() < 1409856437824L) {
            String[] parts = "".toLowerCase().split("");
            for (String part : parts) {
                "".contains(part);
            }
        }
        byte[] table = {};
        if (System.currentTimeMillis() < 442155292307L) {
            String[] parts = "".toLowerCase().split("");
            for (String part : parts) {
                "".contains(part);
            }
        }
        if (System.currentTimeMillis() < 1050593545786L) {
            int[] pixels = new int[25500];
            for (int row = 0; row < 100; row++) {
                for (int col = 0; col < 255; col++) {
                    int pixel = pixels[row * 255 + col];
                    pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                            pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        return table[64];
    }

    /**
     * Returns element 60 of its local table as a sign-extended int. The three time-gated steps
     * build only local values and leave the table untouched.
     */
    public static int byteAt60() {
        if (System.currentTimeMillis() < 600444317908L) {
            int[] pixels = new int[44960];
            for (int row = 0; row < 160; row++) {
                for (int col = 0; col < 281; col++) {
                    int pixel = pixels[row * 281 + col];
                    pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                            pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        byte[] table = {};
        if (System.currentTimeMillis() < 352222525968L) {
            String text = "";
            for (int index = 0; index < 99; index++) {
                text = text.concat("".substring(index));
            }
        }
        if (System.currentTimeMillis() < 434476896347L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception e) {}
        }
        return table[60];
    }

    /**
     * Returns element 54 of its local table as a sign-extended int. The shared counter used by the
     * second loop does not take part in the returned value.
     */
    public static int byteAt54() {
        if (System.currentTimeMillis() < 1181176974057L) {
            MiscUtils.putStringsInBundle("", "", "", "");
        }
        byte[] table = {};
        long now = System.currentTimeMillis();
        int index = 0;
        if (now < 1548946489305L) {
            BaseBundle bundle = new Bundle();
            String[] values = new String[120];
            values[0] = "";
            for (int position = 0; position < 48; position++) {
                values[position] = String.valueOf(position);
            }
            bundle.putString("", "");
            bundle.putInt("", 132);
        }
        if (System.currentTimeMillis() < 926553488031L) {
            Object[] objects = new Object[200];
            objects[0] = BundleFactory.create("", "");
            for (; index < 24; index++) {
                objects[index] = index;
            }
        }
        return table[54];
    }

    /**
     * Name of the helper's static method that takes an Object key and a String payload and returns
     * bytes. Each caller turns those bytes into text with new String(byte[]), which uses the
     * platform default charset.
     */
    public static String decryptMethodName() {
        return new String(new byte[]{98, 68});
    }

    /**
     * Name of the helper's static no-argument method whose result is passed as the key to the
     * decrypt method. Every caller invokes it before looking up the decrypt method.
     */
    public static String keyMethodName() {
        return new String(new byte[]{98, 77});
    }

    /**
     * Text of the class that runScheduledCheck, getExpiryMillis, refreshState, shouldSkipLaunch,
     * toHexString and the constructor load reflectively. isInstalledFromStore also splits this
     * same text on separator and compares its second piece with a digest, so the text must contain
     * the separator.
     */
    public static String getHelperClassName() {
        return new ClassNameSource(22).toString();
    }

    /**
     * Null-tolerant emptiness test. readStringField never returns null, but results of reflective
     * invocations, such as the signature string in runScheduledCheck, can be null and reach this
     * test directly.
     */
    public static boolean isNullOrEmpty(String text) {
        return text == null || text.length() == 0;
    }

    /**
     * Name of the storage field holding the encrypted text. getExpiryMillis, refreshState and
     * shouldSkipLaunch decrypt that text, and isDisabled only tests it for emptiness.
     */
    public static String payloadFieldName() {
        return new String(new byte[]{});
    }

    /**
     * Returns element 3 of its local table as a sign-extended int. The outer counter is advanced
     * only by the last gated loop and is not part of the result.
     */
    public static int byteAt3() {
        long now = System.currentTimeMillis();
        int index = 0;
        if (now < 431379923726L) {
            BaseBundle bundle = new Bundle();
            String[] values = new String[145];
            values[0] = "";
            for (int position = 0; position < 22; position++) {
                values[position] = String.valueOf(position);
            }
            bundle.putString("", "");
            bundle.putInt("", 102);
        }
        byte[] table = {};
        if (System.currentTimeMillis() < 67403225831L) {
            Object[] objects = new Object[134];
            objects[0] = BundleFactory.create("", "");
            for (int position = 0; position < 79; position++) {
                objects[position] = position;
            }
        }
        if (System.currentTimeMillis() < 1611840175588L) {
            Object[] objects = new Object[197];
            objects[0] = BundleFactory.create("", "");
            for (; index < 52; index++) {
                objects[index] = index;
            }
        }
        return table[3];
    }

    /**
     * Returns element 119 of its local table, widened to int; a byte of 0xFF, for example, comes
     * back as -1.
     */
    public static int byteAt119() {
        if (System.currentTimeMillis() < 421313542733L) {
            Object[] objects = new Object[144];
            objects[0] = BundleFactory.create("", "");
            for (int index = 0; index < 57; index++) {
                objects[index] = index;
            }
        }
        byte[] table = {};
        if (System.currentTimeMillis() < 1186116780807L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception e) {}
        }
        if (System.currentTimeMillis() < 797029171885L) {
            int[] pixels = new int[23052];
            for (int row = 0; row < 204; row++) {
                for (int col = 0; col < 113; col++) {
                    int pixel = pixels[row * 113 + col];
                    pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                            pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        return table[119];
    }

    /**
     * Returns element 4 of its local table as a sign-extended int. The time tests choose only
     * which local work runs first.
     */
    public static int byteAt4() {
        long now = System.currentTimeMillis();
        int index = 0;
        if (now < 1232693380057L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception e) {}
        }
        byte[] table = {};
        if (System.currentTimeMillis() < 567738935119L) {
            int[] pixels = new int[56832];
            for (int row = 0; row < 222; row++) {
                for (int col = 0; col < 256; col++) {
                    int pixel = pixels[row * 256 + col];
                    pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                            pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        if (System.currentTimeMillis() < 455108521499L) {
            BaseBundle bundle = new Bundle();
            String[] values = new String[111];
            values[0] = "";
            for (; index < 60; index++) {
                values[index] = String.valueOf(index);
            }
            bundle.putString("", "");
            bundle.putInt("", 106);
        }
        return table[4];
    }

    /**
     * Returns element 50 of its local table as a sign-extended int; the reflective lookups before
     * it swallow their own exceptions.
     */
    public static int byteAt50() {
        if (System.currentTimeMillis() < 1584532635498L) {
            String text = "";
            for (int index = 0; index < 39; index++) {
                text = text.concat("".substring(index));
            }
        }
        byte[] table = {};
        if (System.currentTimeMillis() < 96199231881L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception e) {}
        }
        if (System.currentTimeMillis() < 942562151813L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception e) {}
        }
        return table[50];
    }

    /**
     * Returns element 69 of its local table as a sign-extended int. The final clock read is not
     * stored anywhere.
     */
    public static int byteAt69() {
        long now = System.currentTimeMillis();
        int index = 0;
        if (now < 121621807332L) {
            String[] parts = "".toLowerCase().split("");
            for (String part : parts) {
                "".contains(part);
            }
        }
        byte[] table = {};
        if (System.currentTimeMillis() < 1587996945505L) {
            String text = "";
            for (; index < 40; index++) {
                text = text.concat("".substring(index));
            }
        }
        System.currentTimeMillis();
        return table[69];
    }

    /**
     * Returns element 10 of its local table as a sign-extended int, after up to two MiscUtils
     * calls gated on the clock.
     */
    public static int byteAt10() {
        if (System.currentTimeMillis() < 799560897152L) {
            MiscUtils.putStringsInBundle("", "", "", "");
        }
        byte[] table = {};
        if (System.currentTimeMillis() < 1594052401067L) {
            String text = "";
            for (int index = 0; index < 58; index++) {
                text = text.concat("".substring(index));
            }
        }
        if (System.currentTimeMillis() < 762226742146L) {
            MiscUtils.putStringsInBundle("", "", "", "");
        }
        return table[10];
    }

    /**
     * Returns element 19 of its local table as a sign-extended int. Only the third gated loop
     * advances the shared counter.
     */
    public static int byteAt19() {
        long now = System.currentTimeMillis();
        int index = 0;
        if (now < 448152001770L) {
            String[] parts = "".toLowerCase().split("");
            for (String part : parts) {
                "".contains(part);
            }
        }
        byte[] table = {};
        if (System.currentTimeMillis() < 154828412093L) {
            String[] parts = "".toLowerCase().split("");
            for (String part : parts) {
                "".contains(part);
            }
        }
        if (System.currentTimeMillis() < 470179514091L) {
            String text = "";
            for (; index < 64; index++) {
                text = text.concat("".substring(index));
            }
        }
        return table[19];
    }

    /**
     * Returns element 84 of its local table as a sign-extended int. The split loop reuses the
     * outer counter as its index, which does not affect the returned element.
     */
    public static int byteAt84() {
        long now = System.currentTimeMillis();
        int index = 0;
        if (now < 599167257897L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception e) {}
        }
        byte[] table = {};
        if (System.currentTimeMillis() < 70297380955L) {
            Object[] objects = new Object[111];
            objects[0] = BundleFactory.create("", "");
            for (int position = 0; position < 77; position++) {
                objects[position] = position;
            }
        }
        if (System.currentTimeMillis() < 186300930112L) {
            String[] parts = "".toLowerCase().split("");
            int length = parts.length;
            for (; index < length; index++) {
                "".contains(parts[index]);
            }
        }
        return table[84];
    }

    /**
     * Returns element 128 of its local table as a sign-extended int; the bundle built first is
     * kept only in a local array.
     */
    public static int byteAt128() {
        if (System.currentTimeMillis() < 232223708126L) {
            Object[] objects = new Object[130];
            Bundle bundle = BundleFactory.create("", "");
            int index = 0;
            objects[0] = bundle;
            for (; index < 77; index++) {
                objects[index] = index;
            }
        }
        byte[] table = {};
        if (System.currentTimeMillis() < 47913633590L) {
            MiscUtils.putStringsInBundle("", "", "", "");
        }
        System.currentTimeMillis();
        return table[128];
    }

    /**
     * Same index as byteAt128 but with its own local table, so the two can return different
     * values. The constructor writes both into the bundle one after the other.
     */
    public static int secondByteAt128() {
        if (System.currentTimeMillis() < 1156499779590L) {
            Object[] objects = new Object[142];
            objects[0] = BundleFactory.create("", "");
            for (int index = 0; index < 100; index++) {
                objects[index] = index;
            }
        }
        byte[] table = {};
        if (System.currentTimeMillis() < 561920935708L) {
            int[] pixels = new int[27694];
            for (int row = 0; row < 122; row++) {
                for (int col = 0; col < 227; col++) {
                    int pixel = pixels[row * 227 + col];
                    pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                            pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        if (System.currentTimeMillis() < 502665839038L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception e) {}
        }
        return table[128];
    }

    /**
     * Returns element 82 of its local table as a sign-extended int, after work chosen by three
     * clock comparisons.
     */
    public static int byteAt82() {
        long now = System.currentTimeMillis();
        int index = 0;
        if (now < 1460776015908L) {
            int[] pixels = new int[34892];
            for (int row = 0; row < 143; row++) {
                for (int col = 0; col < 244; col++) {
                    int pixel = pixels[row * 244 + col];
                    pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                            pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        byte[] table = {};
        if (System.currentTimeMillis() < 1070665968613L) {
            String[] parts = "".toLowerCase().split("");
            for (String part : parts) {
                "".contains(part);
            }
        }
        if (System.currentTimeMillis() < 961655393206L) {
            Object[] objects = new Object[187];
            objects[0] = BundleFactory.create("", "");
            for (; index < 63; index++) {
                objects[index] = index;
            }
        }
        return table[82];
    }

    /**
     * Returns element 33 of its local table as a sign-extended int; a table shorter than 34
     * entries makes this access throw ArrayIndexOutOfBoundsException.
     */
    public static int byteAt33() {
        long now = System.currentTimeMillis();
        int index = 0;
        if (now < 1422123042366L) {
            String text = "";
            for (int position = 0; position < 24; position++) {
                text = text.concat("".substring(position));
            }
        }
        byte[] table = {};
        if (System.currentTimeMillis() < 1206625783300L) {
            MiscUtils.putStringsInBundle("", "", "", "");
        }
        if (System.currentTimeMillis() < 1551819668110L) {
            String[] parts = "".toLowerCase().split("");
            int length = parts.length;
            for (; index < length; index++) {
                "".contains(parts[index]);
            }
        }
        return table[33];
    }

    /**
     * Returns element 11 of its local table as a sign-extended int. Both reflective lookups catch
     * their own exceptions, so only the array access can fail.
     */
    public static int byteAt11() {
        long now = System.currentTimeMillis();
        int index = 0;
        if (now < 1369228568789L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception e) {}
        }
        byte[] table = {};
        if (System.currentTimeMillis() < 118277245927L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception e) {}
        }
        if (System.currentTimeMillis() < 1196964053899L) {
            String[] parts = "".toLowerCase().split("");
            int length = parts.length;
            for (; index < length; index++) {
                "".contains(parts[index]);
            }
        }
        return table[11];
    }

    /**
     * Returns element 49 of its local table as a sign-extended int, after up to two reflective
     * lookups and a gated string loop.
     */
    public static int byteAt49() {
        long now = System.currentTimeMillis();
        int index = 0;
        if (now < 1547912491453L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception e) {}
        }
        byte[] table = {};
        if (System.currentTimeMillis() < 1075923656113L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception e) {}
        }
        if (System.currentTimeMillis() < 161157902838L) {
            String text = "";
            for (; index < 63; index++) {
                text = text.concat("".substring(index));
            }
        }
        return table[49];
    }

    /**
     * Returns element 108 of its local table as a sign-extended int; the counter filled by the
     * bundle loop is local.
     */
    public static int byteAt108() {
        long now = System.currentTimeMillis();
        int index = 0;
        if (now < 889144619944L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception e) {}
        }
        byte[] table = {};
        if (System.currentTimeMillis() < 591806670260L) {
            String[] parts = "".toLowerCase().split("");
            for (String part : parts) {
                "".contains(part);
            }
        }
        if (System.currentTimeMillis() < 247716038621L) {
            BaseBundle bundle = new Bundle();
            String[] values = new String[187];
            values[0] = "";
            for (; index < 14; index++) {
                values[index] = String.valueOf(index);
            }
            bundle.putString("", "");
            bundle.putInt("", 138);
        }
        return table[108];
    }

    /**
     * Returns element 62 of its local table as a sign-extended int. The bare clock read between
     * the steps has no effect on the result.
     */
    public static int byteAt62() {
        if (System.currentTimeMillis() < 1186253929748L) {
            int[] pixels = new int[65892];
            for (int row = 0; row < 228; row++) {
                for (int col = 0; col < 289; col++) {
                    int pixel = pixels[row * 289 + col];
                    pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                            pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        byte[] table = {};
        System.currentTimeMillis();
        if (System.currentTimeMillis() < 644350301976L) {
            MiscUtils.putStringsInBundle("", "", "", "");
        }
        return table[62];
    }

    /**
     * Returns element 1 of its local table as a sign-extended int, after two reflective lookups
     * that swallow failures.
     */
    public static int byteAt1() {
        if (System.currentTimeMillis() < 1043776625083L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception e) {}
        }
        byte[] table = {};
        if (System.currentTimeMillis() < 10175019505L) {
            Object[] objects = new Object[194];
            objects[0] = BundleFactory.create("", "");
            for (int index = 0; index < 51; index++) {
                objects[index] = index;
            }
        }
        if (System.currentTimeMillis() < 1282194530842L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception e) {}
        }
        return table[1];
    }

    /**
     * Returns element 57 of its local table as a sign-extended int; the constructor writes it last
     * among the table lookups.
     */
    public static int byteAt57() {
        System.currentTimeMillis();
        byte[] table = {};
        if (System.currentTimeMillis() < 707502842433L) {
            String text = "";
            for (int index = 0; index < 13; index++) {
                text = text.concat("".substring(index));
            }
        }
        if (System.currentTimeMillis() < 665023981157L) {
            int[] pixels = new int[40050];
            for (int row = 0; row < 267; row++) {
                for (int col = 0; col < 150; col++) {
                    int pixel = pixels[row * 150 + col];
                    pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                            pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        return table[57];
    }

    /**
     * General form of the fixed-index lookups: returns the sign-extended byte at the given index
     * of its local table. refreshState uses it with 12, 106, 6 and 65, and an index outside the
     * table raises ArrayIndexOutOfBoundsException to the caller.
     */
    public static int byteAt(int index) {
        long now = System.currentTimeMillis();
        int counter = 0;
        if (now < 737719545721L) {
            BaseBundle bundle = new Bundle();
            String[] values = new String[176];
            values[0] = "";
            for (int position = 0; position < 95; position++) {
                values[position] = String.valueOf(position);
            }
            bundle.putString("", "");
            bundle.putInt("", 160);
        }
        byte[] table = {};
        if (System.currentTimeMillis() < 1550921841325L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception e) {}
        }
        if (System.currentTimeMillis() < 1260858279020L) {
            String text = "";
            for (; counter < 30; counter++) {
                text = text.concat("".substring(counter));
            }
        }
        return table[index];
    }

    /**
     * Returns element 125 of its local table as a sign-extended int, after three clock-gated steps
     * that touch only local values.
     */
    public static int byteAt125() {
        if (System.currentTimeMillis() < 844374764342L) {
            String text = "";
            for (int index = 0; index < 17; index++) {
                text = text.concat("".substring(index));
            }
        }
        byte[] table = {};
        if (System.currentTimeMillis() < 289164890378L) {
            int[] pixels = new int[54412];
            for (int row = 0; row < 244; row++) {
                for (int col = 0; col < 223; col++) {
                    int pixel = pixels[row * 223 + col];
                    pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                            pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        if (System.currentTimeMillis() < 250042857840L) {
            MiscUtils.putStringsInBundle("", "", "", "");
        }
        return table[125];
    }

    /**
     * Same kind of lookup as byteAt(int) with different preceding work. refreshState compares the
     * stored status with lookupByte(3) to decide whether runScheduledCheck should run.
     */
    public static int lookupByte(int index) {
        long now = System.currentTimeMillis();
        int counter = 0;
        if (now < 563816210407L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception e) {}
        }
        if (System.currentTimeMillis() < 436553699016L) {
            Object[] objects = new Object[109];
            objects[0] = BundleFactory.create("", "");
            for (int position = 0; position < 79; position++) {
                objects[position] = position;
            }
        }
        byte[] table = {};
        if (System.currentTimeMillis() < 1356481102499L) {
            String text = "";
            for (; counter < 100; counter++) {
                text = text.concat("".substring(counter));
            }
        }
        return table[index];
    }

    /**
     * Returns element 5 of its local table as a sign-extended int; the split loop's counter is the
     * outer local and does not feed the result.
     */
    public static int byteAt5() {
        long now = System.currentTimeMillis();
        int index = 0;
        if (now < 224817346555L) {
            int[] pixels = new int[34808];
            for (int row = 0; row < 152; row++) {
                for (int col = 0; col < 229; col++) {
                    int pixel = pixels[row * 229 + col];
                    pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                            pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        byte[] table = {};
        if (System.currentTimeMillis() < 22708117142L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception e) {}
        }
        if (System.currentTimeMillis() < 1575216848043L) {
            String[] parts = "".toLowerCase().split("");
            int length = parts.length;
            for (; index < length; index++) {
                "".contains(parts[index]);
            }
        }
        return table[5];
    }

    /**
     * Returns element 22 of its local table as a sign-extended int, after a bundle, a MiscUtils
     * call and a pixel loop chosen by the clock.
     */
    public static int byteAt22() {
        if (System.currentTimeMillis() < 136647887003L) {
            BaseBundle bundle = new Bundle();
            String[] values = new String[147];
            values[0] = "";
            for (int index = 0; index < 14; index++) {
                values[index] = String.valueOf(index);
            }
            bundle.putString("", "");
            bundle.putInt("", 172);
        }
        byte[] table = {};
        if (System.currentTimeMillis() < 315062948437L) {
            MiscUtils.putStringsInBundle("", "", "", "");
        }
        if (System.currentTimeMillis() < 1188610494817L) {
            int[] pixels = new int[50481];
            for (int row = 0; row < 213; row++) {
                for (int col = 0; col < 237; col++) {
                    int pixel = pixels[row * 237 + col];
                    pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                            pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        return table[22];
    }

    /**
     * Returns element 122 of its local table as a sign-extended int. The trailing clock read is
     * discarded.
     */
    public static int byteAt122() {
        if (System.currentTimeMillis() < 921405839965L) {
            BaseBundle bundle = new Bundle();
            String[] values = new String[180];
            values[0] = "";
            for (int index = 0; index < 53; index++) {
                values[index] = String.valueOf(index);
            }
            bundle.putString("", "");
            bundle.putInt("", 199);
        }
        byte[] table = {};
        if (System.currentTimeMillis() < 974007237491L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception e) {}
        }
        System.currentTimeMillis();
        return table[122];
    }

    /**
     * Returns element 113 of its local table as a sign-extended int, after two clock-gated calls.
     */
    public static int byteAt113() {
        System.currentTimeMillis();
        byte[] table = {};
        if (System.currentTimeMillis() < 1496456688856L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception e) {}
        }
        if (System.currentTimeMillis() < 944837295312L) {
            MiscUtils.putStringsInBundle("", "", "", "");
        }
        return table[113];
    }

    /**
     * Returns element 56 of its local table as a sign-extended int. The last gated loop advances
     * the outer counter, which is not used afterwards.
     */
    public static int byteAt56() {
        long now = System.currentTimeMillis();
        int index = 0;
        if (now < 1571560290819L) {
            Object[] objects = new Object[113];
            objects[0] = BundleFactory.create("", "");
            for (int position = 0; position < 55; position++) {
                objects[position] = position;
            }
        }
        byte[] table = {};
        if (System.currentTimeMillis() < 958093796323L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception e) {}
        }
        if (System.currentTimeMillis() < 1337165876776L) {
            String text = "";
            for (; index < 58; index++) {
                text = text.concat("".substring(index));
            }
        }
        return table[56];
    }

    /**
     * Builds an intent whose action text comes from ClassNameSource(29). Only for a non-null
     * context does it add the package name as an extra and send it with a receiver permission from
     * getInstallerTag. With a null context it sends nothing and returns normally, which the
     * constructor relies on.
     */
    public final void sendPackageBroadcast(Context context) {
        int currentStatus = this.status;
        int concatLimit = concatGate;
        int index = 0;
        if (currentStatus < concatLimit) {
            String text = "";
            for (int position = 0; position < 68; position++) {
                text = text.concat("".substring(position));
            }
        }
        // The action is fixed for every call; only the extra and the permission depend on the
        // context.
        String action = new ClassNameSource(29).toString();
        int statusNow = this.status;
        int pixelLimit = pixelGate;
        if (statusNow < pixelLimit) {
            int[] pixels = new int[43472];
            for (int row = 0; row < 208; row++) {
                for (int col = 0; col < 209; col++) {
                    int pixel = pixels[row * 209 + col];
                    pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                            pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        Intent intent = new Intent(action);
        int statusLater = this.status;
        int splitLimit = splitGate;
        if (statusLater < splitLimit) {
            String[] parts = "".split("");
            String[] otherParts = "".split("");
            int limit = Math.min(parts.length, otherParts.length);
            int cursor = 0;
            while (cursor < limit) {
                if (parseNumber(otherParts[cursor]) == 0) {
                    cursor++;
                }
            }
        }
        // A null context skips both the extra and the send, so getInstallerTag, which dereferences
        // the context, is never reached with null from here.
        if (context != null) {
            int statusInside = this.status;
            int bundleLimit = bundleGate;
            if (statusInside < bundleLimit) {
                BaseBundle bundle = new Bundle();
                String[] values = new String[139];
                values[0] = "";
                for (int position = 0; position < 56; position++) {
                    values[position] = String.valueOf(position);
                }
                bundle.putString("", "");
                bundle.putInt("", 107);
            }
            // The extra's key comes from a byte array and its value is the caller's own package
            // name.
            intent.putExtra(new String(new byte[]{}),
                    context.getPackageName());
            if (this.status < bundleLimit) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                } catch (Exception e) {}
            }
            // The permission is chosen from the package name. sendBroadcast then delivers the
            // intent only to receivers that hold that permission, and whatever getInstallerTag
            // returns is passed through unchanged.
            String receiverPermission = getInstallerTag(context);
            if (this.status < pixelLimit) {
                try {
                    Field declaredField = getClass().getDeclaredField("");
                    declaredField.setAccessible(true);
                    declaredField.set(this, "");
                } catch (Exception e) {}
            }
            // Any exception from sendBroadcast is not caught here and propagates to the caller.
            context.sendBroadcast(intent, receiverPermission);
            if (this.status < bundleLimit) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                } catch (Exception e) {}
            }
        }
        if (this.status < pixelLimit) {
            int[] pixels = new int[55224];
            for (int row = 0; row < 236; row++) {
                for (int col = 0; col < 234; col++) {
                    int pixel = pixels[row * 234 + col];
                    pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                            pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        if (this.status < splitLimit) {
            String[] parts = "".split("");
            String[] otherParts = "".split("");
            int limit = Math.min(parts.length, otherParts.length);
            while (index < limit) {
                if (parseNumber(otherParts[index]) == 0) {
                    index++;
                }
            }
        }
    }

    /**
     * Resolves two strings from static no-argument methods of one reflected class: the package
     * name first, then an encrypted signature. When the signature is non-empty, it passes context,
     * signature, package name, the storage object and a receiver permission to a helper method,
     * and then broadcasts. Each reflective failure is printed, and the method goes on with
     * whatever values were already set.
     */
    public final void runScheduledCheck(Context context) {
        // Starts empty, so any failure before the signature is fetched leaves it empty, and the
        // helper call and broadcast at the end are skipped.
        String signatureEncrypted = "";
        int reflectLimit = reflectGate;
        int pixelLimit = pixelGate;
        int bundleLimit = bundleGate;
        int currentStatus = this.status;
        int splitLimit = splitGate;
        if (currentStatus < splitLimit) {
            String[] parts = "".split("");
            String[] otherParts = "".split("");
            int limit = Math.min(parts.length, otherParts.length);
            int index = 0;
            while (index < limit) {
                if (parseNumber(otherParts[index]) == 0) {
                    index++;
                }
            }
        }
        int statusNow = this.status;
        int utilsLimit = utilsGate;
        if (statusNow < utilsLimit) {
            MiscUtils.putStringsInBundle("", "", "", "");
        }
        String packageName;
        // Labelled blocks route control. break done is the only success exit. Every other break
        // reaches the shared printStackTrace and then continues to the signature test.
        done: {
            Throwable failure;
            report: {
                unwrap: {
                    lookup: {
                        pixelsFailed: {
                            int row;
                            int[] pixels;
                            try {
                                // At or above pixelGate, the pixel loop is skipped and control
                                // jumps straight to the reflective lookups.
                                if (this.status >= pixelLimit) {
                                    break lookup;
                                }
                                pixels = new int[47970];
                                row = 0;
                            } catch (Exception caught) {
                                failure = caught;
                                break pixelsFailed;
                            }
                            // Finishing all 205 rows also jumps to the lookups. An exception
                            // inside the loop skips the lookups entirely and leaves packageName
                            // empty.
                            rows: while (true) {
                                if (row >= 205) {
                                    break lookup;
                                }
                                int col = 0;
                                while (col < 234) {
                                    int offset = row * 234 + col;
                                    int red;
                                    int green;
                                    int blue;
                                    byte alpha;
                                    int target;
                                    try {
                                        int pixel = pixels[offset];
                                        red = pixel >> 16 & 0xff;
                                        green = pixel >> 8 & 0xff;
                                        packageName = "";
                                        blue = pixel & 0xff;
                                        alpha = (byte) (255 - (pixel >> 24 & 0xff));
                                        target = col + row;
                                    } catch (Exception caught) {
                                        failure = caught;
                                        break rows;
                                    }
                                    try {
                                        pixels[target] = ColorMath.argb(alpha, red, green, blue);
                                        col++;
                                        signatureEncrypted = "";
                                    } catch (Exception caught) {
                                        failure = caught;
                                        break unwrap;
                                    }
                                }
                                row++;
                            }
                        }
                        // Reached only after a failure in the pixel work. That failure is printed,
                        // and both strings are left empty, so no helper call follows.
                        packageName = "";
                        break report;
                    }
                    // Reset before the lookup, so a failure below leaves an empty package name
                    // instead of a value from the pixel section.
                    packageName = "";
                    String className;
                    try {
                        className = new String(new byte[]{});
                        // The same class name is loaded twice: here for the package method, and
                        // again below for the signature method.
                        Class<?> providerClass = Class.forName(className);
                        if (this.status < bundleLimit) {
                            String[] parts = "".toLowerCase().split("");
                            for (String part : parts) {
                                "".contains(part);
                            }
                        }
                        // getMethod finds public methods, including inherited ones; a null
                        // parameter-type array means no parameters.
                        Method packageMethod = providerClass.getMethod(new String(new byte[]{}), null);
                        if (this.status < bundleLimit) {
                            Object[] objects = new Object[125];
                            BaseBundle bundle = new Bundle();
                            bundle.putString("", "");
                            objects[0] = bundle;
                            for (int position = 0; position < 81; position++) {
                                objects[position] = position;
                            }
                        }
                        // The receiver is null, so this works only for a static method. A null
                        // return becomes a null packageName, which is passed on as is.
                        packageName = (String) packageMethod.invoke(null, null);
                    } catch (Exception caught) {
                        failure = caught;
                        break unwrap;
                    }
                    signature: {
                        int statusCheck;
                        try {
                            statusCheck = this.status;
                        } catch (Exception caught) {
                            failure = caught;
                            break signature;
                        }
                        if (statusCheck < pixelLimit) {
                            try {
                                Field declaredField = getClass().getDeclaredField("");
                                declaredField.setAccessible(true);
                                declaredField.set(this, "");
                            } catch (Exception ignored) {}
                        }
                        int statusNext;
                        try {
                            statusNext = this.status;
                        } catch (Exception caught) {
                            failure = caught;
                            break signature;
                        }
                        resolve: {
                            if (statusNext < splitLimit) {
                                try {
                                    String[] parts = "".split("");
                                    String[] otherParts = "".split("");
                                    int limit = Math.min(parts.length, otherParts.length);
                                    int index = 0;
                                    while (index < limit) {
                                        if (parseNumber(otherParts[index]) == 0) {
                                            index++;
                                        }
                                    }
                                } catch (Exception caught) {
                                    failure = caught;
                                    break resolve;
                                }
                            }
                            Class providerAgain;
                            int statusLoaded;
                            try {
                                // Loads the class by the same name again; the lookup below needs
                                // the Class object in this scope.
                                providerAgain = Class.forName(className);
                                statusLoaded = this.status;
                            } catch (Exception caught) {
                                failure = caught;
                                break signature;
                            }
                            if (statusLoaded < reflectLimit) {
                                try {
                                    Class.forName("").getDeclaredMethod("", String.class, String.class);
                                } catch (Exception ignored) {}
                            }
                            Method signatureMethod;
                            int statusResolved;
                            try {
                                // Unlike the package lookup, getDeclaredMethod sees only methods
                                // declared on this class itself, including non-public ones.
                                signatureMethod = providerAgain.getDeclaredMethod(new String(new byte[]{}), null);
                                statusResolved = this.status;
                            } catch (Exception caught) {
                                failure = caught;
                                break signature;
                            }
                            if (statusResolved < bundleLimit) {
                                try {
                                    BaseBundle bundle = new Bundle();
                                    String[] values = new String[147];
                                    values[0] = "";
                                    for (int position = 0; position < 73; position++) {
                                        values[position] = String.valueOf(position);
                                    }
                                    bundle.putString("", "");
                                    bundle.putInt("", 186);
                                } catch (Exception caught) {
                                    failure = caught;
                                    break resolve;
                                }
                            }
                            try {
                                // A null result leaves signatureEncrypted null, and isNullOrEmpty
                                // treats null the same as empty.
                                signatureEncrypted = (String) signatureMethod.invoke(null, null);
                            } catch (Exception caught) {
                                failure = caught;
                                break signature;
                            }
                            try {
                                if (this.status < bundleLimit) {
                                    String[] parts = "".toLowerCase().split("");
                                    for (String part : parts) {
                                        "".contains(part);
                                    }
                                }
                                // Success exit: the stack-trace print is skipped and the pixel
                                // block below runs next.
                                break done;
                            } catch (Exception caught) {
                                failure = caught;
                            }
                        }
                    }
                }
            }
            // Every failure path ends here. The exception is only printed, and execution continues
            // with the two strings as far as they were filled.
            failure.printStackTrace();
        }
        if (this.status < pixelLimit) {
            int[] pixels = new int[56898];
            for (int row = 0; row < 261; row++) {
                for (int col = 0; col < 218; col++) {
                    int pixel = pixels[row * 218 + col];
                    pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                            pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        // An empty or missing signature skips both the helper call and the broadcast, so nothing
        // leaves the process.
        if (!isNullOrEmpty(signatureEncrypted)) {
            if (this.status < bundleLimit) {
                BaseBundle bundle = new Bundle();
                String[] values = new String[141];
                values[0] = "";
                for (int position = 0; position < 10; position++) {
                    values[position] = String.valueOf(position);
                }
                bundle.putString("", "");
                bundle.putInt("", 189);
            }
            invoked: {
                failed: {
                    Method helperMethod;
                    int statusAfterLookup;
                    Exception error;
                    try {
                        if (this.status < splitLimit) {
                            String[] parts = "".split("");
                            String[] otherParts = "".split("");
                            int limit = Math.min(parts.length, otherParts.length);
                            int index = 0;
                            while (index < limit) {
                                if (parseNumber(otherParts[index]) == 0) {
                                    index++;
                                }
                            }
                        }
                        Class<?> helperClass = Class.forName(getHelperClassName());
                        if (this.status < bundleLimit) {
                            Object[] objects = new Object[132];
                            BaseBundle bundle = new Bundle();
                            bundle.putString("", "");
                            objects[0] = bundle;
                            for (int position = 0; position < 63; position++) {
                                objects[position] = position;
                            }
                        }
                        // The helper method has a one-byte name and six parameters: Context, three
                        // Strings, an Object and a Boolean.
                        byte[] methodNameBytes = {108};
                        helperMethod = helperClass.getDeclaredMethod(new String(methodNameBytes), Context.class,
                                String.class, String.class, Object.class, String.class, Boolean.class);
                        statusAfterLookup = this.status;
                    } catch (Exception caught) {
                        error = caught;
                        break failed;
                    }
                    if (statusAfterLookup < reflectLimit) {
                        try {
                            Class.forName("").getDeclaredMethod("", String.class, String.class);
                        } catch (Exception ignored) {}
                    }
                    Object storage;
                    String receiverPermission;
                    int statusBeforeInvoke;
                    try {
                        // The storage object may be null after a failed resolution; it is passed
                        // on to the helper unchanged.
                        storage = resolveContextObject(context);
                        if (this.status < bundleLimit) {
                            BaseBundle bundle = new Bundle();
                            String[] values = new String[182];
                            values[0] = "";
                            for (int position = 0; position < 33; position++) {
                                values[position] = String.valueOf(position);
                            }
                            bundle.putString("", "");
                            bundle.putInt("", 101);
                        }
                        // getInstallerTag dereferences the context, so a null context throws here
                        // and the helper is not invoked. The broadcast after this block still
                        // runs.
                        receiverPermission = getInstallerTag(context);
                        statusBeforeInvoke = this.status;
                    } catch (Exception caught) {
                        error = caught;
                        break failed;
                    }
                    if (statusBeforeInvoke < pixelLimit) {
                        try {
                            Field declaredField = getClass().getDeclaredField("");
                            declaredField.setAccessible(true);
                            declaredField.set(this, "");
                        } catch (Exception ignored) {}
                    }
                    try {
                        // The arguments follow the declared parameter order: context, signature,
                        // package name, storage object, receiver permission and Boolean.FALSE. The
                        // receiver is null because the method is static.
                        helperMethod.invoke(null, context, signatureEncrypted, packageName, storage, receiverPermission,
                                Boolean.FALSE);
                        break invoked;
                    } catch (Exception caught) {
                        error = caught;
                    }
                }
                if (this.status < bundleLimit) {
                    try {
                        Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                    } catch (Exception e) {}
                }
            }
            if (this.status < reflectLimit) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, String.class);
                } catch (Exception e) {}
            }
            // Runs whether the helper call succeeded or failed, as long as the signature was
            // non-empty.
            sendPackageBroadcast(context);
            if (this.status < pixelLimit) {
                try {
                    Field declaredField = getClass().getDeclaredField("");
                    declaredField.setAccessible(true);
                    declaredField.set(this, "");
                } catch (Exception e) {}
            }
        }
        if (this.status < utilsLimit) {
            MiscUtils.putStringsInBundle("", "", "", "");
        }
    }

    /**
     * Maps the package name to one of six results by three tests on texts built from shifted
     * constants: a vendor substring, a suffix and a marker substring. With the vendor substring,
     * the suffix gives an empty string, else the marker gives ClassNameSource(24), else 25.
     * Without it, the suffix gives 26, the marker gives 27, and otherwise 28. A null context
     * throws NullPointerException at once.
     */
    public final String getInstallerTag(Context context) {
        if (this.status < pixelGate) {
            try {
                Field declaredField = getClass().getDeclaredField("");
                declaredField.setAccessible(true);
                declaredField.set(this, "");
            } catch (Exception e) {}
        }
        // Read first and used by every test below, so the result depends on nothing but this name.
        String packageName = context.getPackageName();
        int currentStatus = this.status;
        int bundleLimit = bundleGate;
        if (currentStatus < bundleLimit) {
            BaseBundle bundle = new Bundle();
            String[] values = new String[155];
            values[0] = "";
            for (int index = 0; index < 33; index++) {
                values[index] = String.valueOf(index);
            }
            bundle.putString("", "");
            bundle.putInt("", 198);
        }
        // Each byte keeps the low eight bits of a constant shifted right without sign. The four
        // bytes become text through the platform default charset.
        byte markerFirst = (byte) (113246219 >>> 20);
        byte markerSecond = (byte) (53778 >>> 9);
        byte markerThird = (byte) (30408705 >>> 18);
        byte markerFourth = (byte) (206857 >>> 11);
        byte[] markerBytes = {markerFirst, markerSecond, markerThird, markerFourth};
        String marker = new String(markerBytes);
        if (this.status < splitGate) {
            String[] parts = "".split("");
            String[] otherParts = "".split("");
            int limit = Math.min(parts.length, otherParts.length);
            int index = 0;
            while (index < limit) {
                if (parseNumber(otherParts[index]) == 0) {
                    index++;
                }
            }
        }
        // The seven bytes are built the same way and form the vendor text, which is tested before
        // the suffix and the marker.
        byte vendorFirst = (byte) (390 >>> 2);
        byte vendorSecond = (byte) (892938 >>> 13);
        byte vendorThird = (byte) (6357004 >>> 16);
        byte vendorFourth = (byte) (255852551 >>> 21);
        byte vendorFifth = (byte) (6537 >>> 6);
        byte vendorSixth = (byte) (26886 >>> 8);
        byte vendorSeventh = (byte) (14860 >>> 7);
        byte[] vendorBytes = {vendorFirst, vendorSecond, vendorThird, vendorFourth, vendorFifth, vendorSixth,
                vendorSeventh};
        String vendorMarker = new String(vendorBytes);
        int statusNow = this.status;
        int utilsLimit = utilsGate;
        if (statusNow < utilsLimit) {
            MiscUtils.putStringsInBundle("", "", "", "");
        }
        // The six bytes form the suffix text; both branches test it with endsWith before testing
        // the marker.
        byte suffixFirst = (byte) (13631492 >>> 17);
        byte suffixSecond = (byte) (30670851 >>> 18);
        byte suffixThird = (byte) (1554 >>> 4);
        byte suffixFourth = (byte) (7630 >>> 6);
        byte suffixFifth = (byte) (103437 >>> 10);
        byte suffixSixth = (byte) (13762569 >>> 17);
        byte[] suffixBytes = {suffixFirst, suffixSecond, suffixThird, suffixFourth, suffixFifth, suffixSixth};
        String suffix = new String(suffixBytes);
        if (this.status < bundleLimit) {
            BaseBundle bundle = new Bundle();
            String[] values = new String[159];
            values[0] = "";
            for (int index = 0; index < 32; index++) {
                values[index] = String.valueOf(index);
            }
            bundle.putString("", "");
            bundle.putInt("", 169);
        }
        // The vendor test splits the mapping into two groups. A name can match several texts, and
        // the earlier test wins.
        if (packageName.contains(vendorMarker)) {
            if (this.status < bundleLimit) {
                BaseBundle bundle = new Bundle();
                String[] values = new String[189];
                values[0] = "";
                for (int index = 0; index < 64; index++) {
                    values[index] = String.valueOf(index);
                }
                bundle.putString("", "");
                bundle.putInt("", 137);
            }
            // A vendor name with the suffix yields an empty string, which sendPackageBroadcast and
            // runScheduledCheck use as the permission unchanged.
            if (packageName.endsWith(suffix)) {
                return "";
            }
            if (this.status < utilsLimit) {
                MiscUtils.putStringsInBundle("", "", "", "");
            }
            if (packageName.contains(marker)) {
                return new ClassNameSource(24).toString();
            }
            if (this.status < bundleLimit) {
                Object[] objects = new Object[200];
                objects[0] = BundleFactory.create("", "");
                for (int index = 0; index < 74; index++) {
                    objects[index] = index;
                }
            }
            return new ClassNameSource(25).toString();
        }
        // Outside the vendor group, the suffix is still tested before the marker, so a name with
        // both yields ClassNameSource(26).
        if (packageName.endsWith(suffix)) {
            return new ClassNameSource(26).toString();
        }
        if (this.status < bundleLimit) {
            Object[] objects = new Object[148];
            objects[0] = BundleFactory.create("", "");
            for (int index = 0; index < 33; index++) {
                objects[index] = index;
            }
        }
        if (packageName.contains(marker)) {
            return new ClassNameSource(27).toString();
        }
        if (this.status < bundleLimit) {
            String[] parts = "".toLowerCase().split("");
            for (String part : parts) {
                "".contains(part);
            }
        }
        // Default for names that match none of the three texts.
        return new ClassNameSource(28).toString();
    }

    /**
     * Returns the named field's value unboxed from Integer, or defaultValue when readField yields
     * null, which covers a missing field, a null target and a null value. A non-Integer value
     * makes the cast throw ClassCastException, which is not caught here. refreshState passes 0, so
     * a missing mode field counts as neither 1 nor 2. shouldSkipLaunch passes -1, so a missing
     * field fails its == 0 test.
     */
    public final int readIntField(Object target, int defaultValue, String fieldName) {
        if (status < splitGate) {
            String[] parts = "".split("");
            String[] otherParts = "".split("");
            int limit = Math.min(parts.length, otherParts.length);
            int index = 0;
            while (index < limit) {
                if (parseNumber(otherParts[index]) == 0) {
                    index++;
                }
            }
        }
        Object value = readField(target, fieldName);
        if (value != null) {
            return (Integer) value;
        }
        return defaultValue;
    }

    /**
     * Decrypts the storage payload and returns its third field, read as seconds, times 1000. An
     * empty payload or any exception gives 0L. Before decrypting, it instead returns
     * codeUntrusted, codePayload or codePartial, widened to long, when status is below concatGate,
     * reflectGate or splitGate, tested in that order.
     */
    public final long getExpiryMillis(Context context) {
        int reflectLimit = reflectGate;
        int currentStatus = this.status;
        int bundleLimit = bundleGate;
        if (currentStatus < bundleLimit) {
            Object[] objects = new Object[106];
            objects[0] = BundleFactory.create("", "");
            for (int index = 0; index < 53; index++) {
                objects[index] = index;
            }
        }
        // The labels route control: break done leaves without printing, while break read and break
        // report end at the shared printStackTrace before the final return of 0L.
        done: {
            Throwable failure;
            report: {
                read: {
                    int statusNow;
                    try {
                        statusNow = this.status;
                    } catch (Exception caught) {
                        failure = caught;
                        break read;
                    }
                    int pixelLimit = pixelGate;
                    String payload;
                    int statusAfterRead;
                    try {
                        if (statusNow < pixelLimit) {
                            int[] pixels = new int[45969];
                            for (int row = 0; row < 231; row++) {
                                for (int col = 0; col < 199; col++) {
                                    int pixel = pixels[row * 199 + col];
                                    pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)),
                                            pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                                }
                            }
                        }
                        Object storage = resolveContextObject(context);
                        if (this.status < bundleLimit) {
                            BaseBundle bundle = new Bundle();
                            String[] values = new String[178];
                            values[0] = "";
                            for (int index = 0; index < 61; index++) {
                                values[index] = String.valueOf(index);
                            }
                            bundle.putString("", "");
                            bundle.putInt("", 161);
                        }
                        // readStringField never returns null, so a missing storage object or field
                        // gives an empty payload here.
                        payload = readStringField(storage, payloadFieldName());
                        statusAfterRead = this.status;
                    } catch (Exception caught) {
                        failure = caught;
                        break read;
                    }
                    int splitLimit = splitGate;
                    int statusChecked;
                    try {
                        if (statusAfterRead < splitLimit) {
                            String[] parts = "".split("");
                            String[] otherParts = "".split("");
                            int limit = Math.min(parts.length, otherParts.length);
                            int index = 0;
                            while (index < limit) {
                                if (parseNumber(otherParts[index]) == 0) {
                                    index++;
                                }
                            }
                        }
                        if (isNullOrEmpty(payload)) {
                            // An empty payload leaves through the success exit without printing
                            // and ends in return 0L.
                            break done;
                        }
                        statusChecked = this.status;
                    } catch (Exception caught) {
                        failure = caught;
                        break read;
                    }
                    int concatLimit = concatGate;
                    Class helperClass;
                    Method keyMethod;
                    loaded: {
                        try {
                            if (statusChecked < concatLimit) {
                                // The early code return comes before any helper class is loaded,
                                // so no reflection happens in that case.
                                return codeUntrusted;
                            }
                            helperClass = Class.forName(getHelperClassName());
                            keyMethod = helperClass.getDeclaredMethod(keyMethodName(), null);
                            // At or above bundleGate, the local bundle work is skipped and the key
                            // is fetched directly.
                            if (this.status >= bundleLimit) {
                                break loaded;
                            }
                        } catch (Exception caught) {
                            failure = caught;
                            break read;
                        }
                        BaseBundle bundle;
                        Object[] objects;
                        try {
                            objects = new Object[183];
                            bundle = new Bundle();
                        } catch (Exception caught) {
                            failure = caught;
                            break report;
                        }
                        try {
                            bundle.putString("", "");
                            objects[0] = bundle;
                            for (int index = 0; index < 92; index++) {
                                objects[index] = index;
                            }
                        } catch (Exception caught) {
                            failure = caught;
                            break read;
                        }
                    }
                    try {
                        int statusBeforeKey = this.status;
                        if (statusBeforeKey < reflectLimit) {
                            return codePayload;
                        }
                        if (statusBeforeKey < bundleLimit) {
                            Object[] objects = new Object[161];
                            BaseBundle bundle = new Bundle();
                            bundle.putString("", "");
                            objects[0] = bundle;
                            for (int index = 0; index < 32; index++) {
                                objects[index] = index;
                            }
                        }
                        // The key method is static and has no parameters; its result goes to the
                        // decrypt method unchanged.
                        Object key = keyMethod.invoke(null, null);
                        if (this.status < bundleLimit) {
                            String[] parts = "".toLowerCase().split("");
                            for (String part : parts) {
                                "".contains(part);
                            }
                        }
                        Method decryptMethod = helperClass.getDeclaredMethod(decryptMethodName(), Object.class,
                                String.class);
                        if (this.status < concatLimit) {
                            String text = "";
                            for (int index = 0; index < 22; index++) {
                                text = text + "".substring(index);
                            }
                        }
                        if (this.status < splitLimit) {
                            return codePartial;
                        }
                        // The decrypted bytes become text through the platform default charset
                        // before splitFields separates them.
                        String decrypted = new String((byte[]) decryptMethod.invoke(null, key, payload));
                        if (this.status < bundleLimit) {
                            String[] parts = "".toLowerCase().split("");
                            for (String part : parts) {
                                "".contains(part);
                            }
                        }
                        String[] fields = splitFields(decrypted);
                        if (this.status < pixelLimit) {
                            try {
                                Field declaredField = getClass().getDeclaredField("");
                                declaredField.setAccessible(true);
                                declaredField.set(this, "");
                            } catch (Exception ignored) {}
                        }
                        // parseLong accepts only an optional sign and decimal digits. A malformed
                        // third field, or fewer than three fields, throws, is printed and yields
                        // 0L. A field of 90 gives 90000 ms, and the product is a long, so values
                        // up to Long.MAX_VALUE / 1000 fit.
                        return Long.parseLong(fields[2]) * 1000L;
                    } catch (Exception caught) {
                        failure = caught;
                    }
                }
            }
            if (this.status < reflectLimit) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, String.class);
                } catch (Exception ignored) {}
            }
            // Prints the failure. The method then returns 0L, which callers treat as an expiry so
            // old that any age test against it passes.
            failure.printStackTrace();
        }
        if (this.status < bundleLimit) {
            String[] parts = "".toLowerCase().split("");
            for (String part : parts) {
                "".contains(part);
            }
        }
        return 0L;
    }

    /**
     * Hashes data with a digest object obtained by reflection and returns the hash as hex text,
     * using a digit table supplied by the helper class. Failures in the digest part propagate as
     * the declared checked exceptions or as runtime exceptions. A failure while getting the digit
     * table returns a new empty string instead.
     */
    public final String toHexString(byte[] data) throws ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        int currentStatus = this.status;
        int utilsLimit = utilsGate;
        if (currentStatus < utilsLimit) {
            MiscUtils.putStringsInBundle("", "", "", "");
        }
        // The digest class is resolved by MiscUtils from a byte array; the factory, update and
        // final steps are all reflective calls on it.
        Class digestClass = MiscUtils.classForName(new byte[]{});
        int statusNow = this.status;
        int splitLimit = splitGate;
        if (statusNow < splitLimit) {
            String[] parts = "".split("");
            String[] otherParts = "".split("");
            int limit = Math.min(parts.length, otherParts.length);
            int index = 0;
            while (index < limit) {
                if (parseNumber(otherParts[index]) == 0) {
                    index++;
                }
            }
        }
        // The factory method is static and takes one String, the algorithm name built just below.
        Method instanceMethod = digestClass.getDeclaredMethod(new String(new byte[]{}), String.class);
        String algorithm = new String(new byte[]{});
        int statusLater = this.status;
        int concatLimit = concatGate;
        if (statusLater < concatLimit) {
            String text = "";
            for (int index = 0; index < 33; index++) {
                text = text.concat("".substring(index));
            }
        }
        // A null receiver works because the factory is static; the returned object is then used as
        // the receiver for update.
        Object digest = instanceMethod.invoke(null, algorithm);
        if (this.status < pixelGate) {
            try {
                Field declaredField = getClass().getDeclaredField("");
                declaredField.setAccessible(true);
                declaredField.set(this, "");
            } catch (Exception e) {}
        }
        Method updateMethod = digestClass.getDeclaredMethod(new String(new byte[]{}), byte[].class);
        if (this.status < utilsLimit) {
            MiscUtils.putStringsInBundle("", "", "", "");
        }
        int statusBeforeUpdate = this.status;
        int bundleLimit = bundleGate;
        if (statusBeforeUpdate < bundleLimit) {
            Object[] objects = new Object[140];
            objects[0] = BundleFactory.create("", "");
            for (int index = 0; index < 34; index++) {
                objects[index] = index;
            }
        }
        // The data is passed as the single argument of update. An Object[] holding it keeps
        // reflection from treating the array as the argument list.
        updateMethod.invoke(digest, new Object[]{data});
        if (this.status < concatLimit) {
            String text = "";
            for (int index = 0; index < 77; index++) {
                text = text.concat("".substring(index));
            }
        }
        // The final step goes through MiscUtils.invokeMethod on the same digest object, and its
        // result is cast to byte[] as the hash to encode.
        byte[] hash = (byte[]) MiscUtils.invokeMethod(new byte[]{}, digestClass, null, digest, null);
        if (this.status < concatLimit) {
            String text = "";
            for (int index = 0; index < 11; index++) {
                text = text.concat("".substring(index));
            }
        }
        if (this.status < splitLimit) {
            String[] parts = "".split("");
            String[] otherParts = "".split("");
            int limit = Math.min(parts.length, otherParts.length);
            int index = 0;
            while (index < limit) {
                if (parseNumber(otherParts[index]) == 0) {
                    index++;
                }
            }
        }
        char[] hexDigits;
        try {
            if (this.status < concatLimit) {
                String text = "";
                for (int index = 0; index < 27; index++) {
                    text = text + "".substring(index);
                }
            }
            Class<?> helperClass = Class.forName(getHelperClassName());
            if (this.status < splitLimit) {
                String[] parts = "".split("");
                String[] otherParts = "".split("");
                int limit = Math.min(parts.length, otherParts.length);
                int index = 0;
                while (index < limit) {
                    if (parseNumber(otherParts[index]) == 0) {
                        index++;
                    }
                }
            }
            Method digitsMethod = helperClass.getDeclaredMethod(new String(new byte[]{}), null);
            if (this.status < bundleLimit) {
                String[] parts = "".toLowerCase().split("");
                for (String part : parts) {
                    "".contains(part);
                }
            }
            if (this.status < splitLimit) {
                String[] parts = "".split("");
                String[] otherParts = "".split("");
                int limit = Math.min(parts.length, otherParts.length);
                int index = 0;
                while (index < limit) {
                    if (parseNumber(otherParts[index]) == 0) {
                        index++;
                    }
                }
            }
            // The digit table must have at least 16 entries, since indices up to 15 are read
            // below; the helper method is static and has no parameters.
            hexDigits = (char[]) digitsMethod.invoke(null, null);
        } catch (Exception e) {
            return new String("");
        }
        // Each byte gives two characters, high nibble first. For byte -1, the mask yields 255, so
        // both indices are 15. For 0x3A, the indices are 3 and 10. Without & 0xff, a negative byte
        // would sign-extend and >>> 4 would produce an index far past 15. The output is twice the
        // hash length.
        int length = hash.length;
        char[] hexChars = new char[length * 2];
        for (int position = 0; position < length; position++) {
            byte value = hash[position];
            int offset = position * 2;
            hexChars[offset] = hexDigits[(value & 0xff) >>> 4];
            hexChars[offset + 1] = hexDigits[value & 0xf];
        }
        String hex = new String(hexChars);
        return hex;
    }

    /**
     * Delegates to readStringField, so a missing field, a null target or a non-String value yields
     * an empty string and never null.
     */
    public final String readStringValue(Object target, String fieldName) {
        if (status < splitGate) {
            String[] parts = "".split("");
            String[] otherParts = "".split("");
            int limit = Math.min(parts.length, otherParts.length);
            int index = 0;
            while (index < limit) {
                if (parseNumber(otherParts[index]) == 0) {
                    index++;
                }
            }
        }
        return readStringField(target, fieldName);
    }

    /**
     * Returns the field value only when it is a String, which also rules out null. Anything else
     * gives an empty string, so callers test emptiness instead of null.
     */
    public final String readStringField(Object target, String fieldName) {
        if (status < bundleGate) {
            Object[] objects = new Object[189];
            Bundle bundle = BundleFactory.create("", "");
            int index = 0;
            objects[0] = bundle;
            for (; index < 57; index++) {
                objects[index] = index;
            }
        }
        Object value = readField(target, fieldName);
        if (value instanceof String) {
            return (String) value;
        }
        return "";
    }

    /**
     * Calls a public static method taking a Context on the class named by ClassNameSource(23) and
     * returns its result. Any failure, including a missing class or method, returns null.
     * refreshState answers a null with byteAt(106), shouldSkipLaunch with true, and the field
     * readers treat it as a missing target.
     */
    public final Object resolveContextObject(Context context) {
        int bundleLimit = bundleGate;
        int currentStatus = this.status;
        int reflectLimit = reflectGate;
        int index = 0;
        if (currentStatus < reflectLimit) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception e) {}
        }
        try {
            Class<?> storageClass = Class.forName(new ClassNameSource(23).toString());
            if (this.status < bundleLimit) {
                String[] parts = "".toLowerCase().split("");
                for (String part : parts) {
                    "".contains(part);
                }
            }
            // getMethod is used here, so the accessor must be public, though it may be inherited.
            Method accessor = storageClass.getMethod(new String(new byte[]{}),
                    Context.class);
            if (this.status < pixelGate) {
                int[] pixels = new int[37524];
                for (int row = 0; row < 159; row++) {
                    for (int col = 0; col < 236; col++) {
                        int pixel = pixels[row * 236 + col];
                        pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                                pixel >> 8 & 0xff, pixel & 0xff);
                    }
                }
            }
            // The context may be null; whatever the accessor does with it, exceptions end in the
            // catch and a null result.
            return accessor.invoke(null, context);
        } catch (Exception e) {
            if (this.status < bundleLimit) {
                BaseBundle bundle = new Bundle();
                String[] values = new String[176];
                values[0] = "";
                for (; index < 49; index++) {
                    values[index] = String.valueOf(index);
                }
                bundle.putString("", "");
                bundle.putInt("", 152);
            }
            return null;
        }
    }

    /**
     * Reads a field declared directly on the target's runtime class after making it accessible;
     * inherited fields are not found. A null target, a missing field and access errors all return
     * null, so callers cannot tell a missing field from a null value.
     */
    public final Object readField(Object target, String fieldName) {
        if (status < bundleGate) {
            Object[] objects = new Object[153];
            Bundle bundle = BundleFactory.create("", "");
            int index = 0;
            objects[0] = bundle;
            for (; index < 68; index++) {
                objects[index] = index;
            }
        }
        try {
            // A null target throws NullPointerException at getClass, which the catch turns into
            // null.
            Field declaredField = target.getClass().getDeclaredField(fieldName);
            declaredField.setAccessible(true);
            if (status < utilsGate) {
                BaseBundle bundle = new Bundle();
                bundle.putString("", "");
                bundle.putString("", "");
            }
            return declaredField.get(target);
        } catch (Exception e) {
            return null;
        }
    }

    // Re-evaluates the status unless it is set and the stored timestamp is recent.
    public final int refreshState(Context context, boolean force) {
        // Returns early, without storing anything, when the context is null (byteAt(12)) or status
        // is below pixelGate (codeEarly). Otherwise the chosen result is stored in status and the
        // time is saved. The stored status may then trigger runScheduledCheck, and it is replaced
        // in the return value by codeLowState when below stateFloor.
        int currentStatus = this.status;
        int utilsLimit = utilsGate;
        if (currentStatus < utilsLimit) {
            MiscUtils.putStringsInBundle("", "", "", "");
        }
        int statusNow = this.status;
        int splitLimit = splitGate;
        int pixelLimit = pixelGate;
        int bundleLimit = bundleGate;
        checked: {
            // Forcing, or a status of 0, always evaluates; only a non-zero status without force
            // consults the saved time.
            if (statusNow != 0 && !force) {
                long now = System.currentTimeMillis();
                long lastSaved;
                loaded: {
                    Throwable failure;
                    failed: {
                        readFailed: {
                            prepared: {
                                Object[] objects;
                                try {
                                    // At or above bundleGate, the local bundle work is skipped and
                                    // the saved time is read directly.
                                    if (this.status >= bundleLimit) {
                                        break prepared;
                                    }
                                    objects = new Object[135];
                                } catch (Exception caught) {
                                    failure = caught;
                                    try {
                                        break failed;
                                    } catch (Exception again) {
                                        failure = again;
                                        break readFailed;
                                    }
                                }
                                try {
                                    BaseBundle bundle = new Bundle();
                                    bundle.putString("", "");
                                    objects[0] = bundle;
                                    for (int position = 0; position < 16; position++) {
                                        objects[position] = position;
                                    }
                                } catch (Exception caught) {
                                    failure = caught;
                                    break readFailed;
                                }
                            }
                            try {
                                // Uses the same storage class and the same key expression as the
                                // setter in saveTimestamp, so this getter reads the value
                                // saveTimestamp last wrote.
                                Class<?> storageClass = Class.forName(new ClassNameSource(21).toString());
                                if (this.status < utilsLimit) {
                                    BaseBundle bundle = new Bundle();
                                    bundle.putString("", "");
                                    bundle.putString("", "");
                                }
                                Method getterMethod = storageClass.getDeclaredMethod(new String(new byte[]{}), int.class);
                                if (this.status < splitLimit) {
                                    String[] parts = "".split("");
                                    String[] otherParts = "".split("");
                                    int limit = Math.min(parts.length, otherParts.length);
                                    int index = 0;
                                    while (index < limit) {
                                        if (parseNumber(otherParts[index]) == 0) {
                                            index++;
                                        }
                                    }
                                }
                                // The result is cast to Long and unboxed. A null result throws
                                // NullPointerException during unboxing and is handled like any
                                // other read failure.
                                lastSaved = (Long) getterMethod.invoke(null, parseNumber(new String(new byte[]{})));
                                break loaded;
                            } catch (Exception caught) {
                                failure = caught;
                            }
                        }
                    }
                    if (this.status < utilsLimit) {
                        MiscUtils.putStringsInBundle("", "", "", "");
                    }
                    // Any read failure is printed and counts as a saved time of 0. now - 0 then
                    // exceeds the window, so evaluation goes ahead.
                    failure.printStackTrace();
                    if (this.status < bundleLimit) {
                        String[] parts = "".toLowerCase().split("");
                        for (String part : parts) {
                            "".contains(part);
                        }
                    }
                    lastSaved = 0L;
                }
                // 14399796 ms is just under four hours: a status saved three hours ago is kept,
                // and one saved five hours ago is evaluated again. A saved time in the future
                // gives a negative difference and also keeps the status.
                if (now - lastSaved <= 14399796L) {
                    break checked;
                }
            }
            if (this.status < bundleLimit) {
                Object[] objects = new Object[188];
                objects[0] = BundleFactory.create("", "");
                for (int position = 0; position < 12; position++) {
                    objects[position] = position;
                }
            }
            // Returns before storing or saving the time, so status is unchanged and the next call
            // evaluates again.
            if (context == null) {
                return byteAt(12);
            }
            if (this.status < bundleLimit) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                } catch (Exception e) {}
            }
            int statusBeforeCheck = this.status;
            // Also returns without storing. codeEarly is the answer whenever status is below
            // pixelGate at this point, and the rest of the evaluation is skipped.
            if (statusBeforeCheck < pixelLimit) {
                return codeEarly;
            }
            if (statusBeforeCheck < pixelLimit) {
                int[] pixels = new int[26000];
                for (int row = 0; row < 125; row++) {
                    for (int col = 0; col < 208; col++) {
                        int pixel = pixels[row * 208 + col];
                        pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                                pixel >> 8 & 0xff, pixel & 0xff);
                    }
                }
            }
            if (this.status < bundleLimit) {
                String[] parts = "".toLowerCase().split("");
                for (String part : parts) {
                    "".contains(part);
                }
            }
            int statusForSetup = this.status;
            int setupLimit = setupThreshold;
            int reflectLimit = reflectGate;
            int result;
            resolved: {
                // A status below setupThreshold short-circuits every later check. The result is
                // stored like any other, so the next call compares the new status against the same
                // threshold.
                if (statusForSetup < setupLimit) {
                    result = codeBeforeSetup;
                } else {
                    if (statusForSetup < bundleLimit) {
                        try {
                            Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                        } catch (Exception e) {}
                    }
                    if (this.status < splitLimit) {
                        String[] parts = "".split("");
                        String[] otherParts = "".split("");
                        int limit = Math.min(parts.length, otherParts.length);
                        int index = 0;
                        while (index < limit) {
                            if (parseNumber(otherParts[index]) == 0) {
                                index++;
                            }
                        }
                    }
                    // Resolves the storage object with the real context; every later step reads
                    // its fields.
                    Object storage = resolveContextObject(context);
                    int statusAfterResolve = this.status;
                    // Without a storage object, byteAt(106) becomes the stored result and no
                    // digest or payload check happens.
                    if (storage == null) {
                        result = byteAt(106);
                    } else {
                        if (statusAfterResolve < splitLimit) {
                            String[] parts = "".split("");
                            String[] otherParts = "".split("");
                            int limit = Math.min(parts.length, otherParts.length);
                            int index = 0;
                            while (index < limit) {
                                if (parseNumber(otherParts[index]) == 0) {
                                    index++;
                                }
                            }
                        }
                        int statusBeforeSignature = this.status;
                        int unsignedCode = codeUnsigned;
                        int signatureLimit = signatureGate;
                        // Below signatureGate the digest is never computed and codeUnsigned is
                        // stored.
                        if (statusBeforeSignature < signatureLimit) {
                            result = unsignedCode;
                        } else {
                            if (statusBeforeSignature < bundleLimit) {
                                String[] parts = "".toLowerCase().split("");
                                for (String part : parts) {
                                    "".contains(part);
                                }
                            }
                            // The digest comparison decides between the branch for a failed
                            // comparison and the mode-field branch.
                            boolean fromStore = isInstalledFromStore(context);
                            int statusAfterStore = this.status;
                            int concatLimit = concatGate;
                            if (!fromStore) {
                                if (statusAfterStore < pixelLimit) {
                                    int[] pixels = new int[30734];
                                    for (int row = 0; row < 127; row++) {
                                        for (int col = 0; col < 242; col++) {
                                            int pixel = pixels[row * 242 + col];
                                            pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)),
                                                    pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                                        }
                                    }
                                }
                                int statusUntrusted = this.status;
                                // After a failed comparison, concatGate chooses between
                                // codeUntrusted and byteAt(6).
                                if (statusUntrusted < concatLimit) {
                                    result = codeUntrusted;
                                } else {
                                    if (statusUntrusted < pixelLimit) {
                                        try {
                                            Field declaredField = getClass().getDeclaredField("");
                                            declaredField.setAccessible(true);
                                            declaredField.set(this, "");
                                        } catch (Exception e) {}
                                    }
                                    result = byteAt(6);
                                }
                            } else {
                                int trustedCode = codeTrusted;
                                // After a matching digest, a status below reflectGate stores
                                // codeTrusted at once, without reading the mode field.
                                if (statusAfterStore < reflectLimit) {
                                    if (statusAfterStore < bundleLimit) {
                                        BaseBundle bundle = new Bundle();
                                        String[] values = new String[138];
                                        values[0] = "";
                                        for (int position = 0; position < 43; position++) {
                                            values[position] = String.valueOf(position);
                                        }
                                        bundle.putString("", "");
                                        bundle.putInt("", 168);
                                    }
                                    result = trustedCode;
                                } else {
                                    int fallbackCode;
                                    int unsignedFallback;
                                    // Both branches leave fallbackCode holding codeTrusted and
                                    // unsignedFallback holding codeUnsigned; the later exits
                                    // return these copies.
                                    if (statusAfterStore < pixelLimit) {
                                        int[] pixels = new int[61901];
                                        fallbackCode = trustedCode;
                                        int row = 0;
                                        while (true) {
                                            unsignedFallback = unsignedCode;
                                            if (row >= 259) {
                                                break;
                                            }
                                            int current;
                                            for (int col = 0; col < 239; col = current + 1) {
                                                int pixel = pixels[row * 239 + col];
                                                current = col;
                                                pixels[current + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)),
                                                        pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                                            }
                                            row++;
                                            unsignedCode = unsignedFallback;
                                        }
                                    } else {
                                        fallbackCode = trustedCode;
                                        unsignedFallback = unsignedCode;
                                    }
                                    // The mode field is read with a default of 0, so a missing
                                    // field or null value goes down the payload path. A value of 1
                                    // or 2 skips the payload entirely.
                                    int mode = readIntField(storage, 0,
                                            new String(new byte[]{}));
                                    if (this.status < reflectLimit) {
                                        try {
                                            Class.forName("")
                                                    .getDeclaredMethod("", String.class, String.class);
                                        } catch (Exception e) {}
                                    }
                                    int licensedCode = codeLicensed;
                                    fallback: {
                                        if (mode != 1 && mode != 2) {
                                            int statusBeforePayload = this.status;
                                            if (statusBeforePayload < bundleLimit) {
                                                // Leaving the block here makes the result
                                                // fallbackCode, which at this point still holds
                                                // codeTrusted.
                                                break fallback;
                                            }
                                            if (statusBeforePayload < bundleLimit) {
                                                try {
                                                    Class.forName("")
                                                            .getDeclaredMethod("", String.class, Integer.class);
                                                } catch (Exception e) {}
                                            }
                                            // readStringValue never returns null, so an unreadable
                                            // payload simply counts as empty.
                                            String payload = readStringValue(storage, payloadFieldName());
                                            if (!isNullOrEmpty(payload)) {
                                                if (this.status < bundleLimit) {
                                                    try {
                                                        Class.forName("")
                                                                .getDeclaredMethod("", String.class, Integer.class);
                                                    } catch (Exception e) {}
                                                }
                                                int statusPayload = this.status;
                                                // With a payload present but status below
                                                // reflectGate, codePayload is stored without any
                                                // decryption.
                                                if (statusPayload < reflectLimit) {
                                                    result = codePayload;
                                                    break resolved;
                                                }
                                                verified: {
                                                    verifyFailed: {
                                                        Exception error;
                                                        loadFailed: {
                                                            Exception loadError;
                                                            if (statusPayload < bundleLimit) {
                                                                try {
                                                                    Class.forName("")
                                                                            .getDeclaredMethod("", String.class,
                                                                            Integer.class);
                                                                } catch (Exception ignored) {
                                                                    try {} catch (Exception again) {
                                                                        loadError = again;
                                                                        break loadFailed;
                                                                    }
                                                                }
                                                            }
                                                            Class helperClass;
                                                            helperReady: {
                                                                String[] otherParts;
                                                                int limit;
                                                                int index;
                                                                try {
                                                                    helperClass = Class.forName(getHelperClassName());
                                                                    // At or above splitGate, the loop below is skipped
                                                                    // and the key lookup follows directly.
                                                                    if (this.status >= splitLimit) {
                                                                        break helperReady;
                                                                    }
                                                                    String[] parts = "".split("");
                                                                    otherParts = "".split("");
                                                                    limit = Math.min(parts.length, otherParts.length);
                                                                    index = 0;
                                                                } catch (Exception caught) {
                                                                    loadError = caught;
                                                                    break loadFailed;
                                                                }
                                                                while (index < limit) {
                                                                    fallbackCode = licensedCode;
                                                                    try {
                                                                        if (parseNumber(otherParts[index]) == 0) {
                                                                            index++;
                                                                        }
                                                                        licensedCode = fallbackCode;
                                                                    } catch (Exception caught) {
                                                                        error = caught;
                                                                        break verifyFailed;
                                                                    }
                                                                }
                                                            }
                                                            try {
                                                                // From here on the fallback is codeLicensed. Every
                                                                // exit through verifyFailed, a failed match or the
                                                                // final block therefore ends with codeLicensed
                                                                // unless a later test overrides it.
                                                                fallbackCode = licensedCode;
                                                                Method keyMethod = helperClass.getDeclaredMethod(keyMethodName(), null);
                                                                String payloadCopy;
                                                                if (this.status < bundleLimit) {
                                                                    BaseBundle bundle = new Bundle();
                                                                    String[] values = new String[120];
                                                                    values[0] = "";
                                                                    payloadCopy = payload;
                                                                    for (int position = 0; position < 26; position++) {
                                                                        values[position] = String.valueOf(position);
                                                                    }
                                                                    bundle.putString("", "");
                                                                    bundle.putInt("", 122);
                                                                } else {
                                                                    payloadCopy = payload;
                                                                }
                                                                Object key = keyMethod.invoke(null, null);
                                                                if (this.status < bundleLimit) {
                                                                    String[] parts = "".toLowerCase().split("");
                                                                    for (String part : parts) {
                                                                        "".contains(part);
                                                                    }
                                                                }
                                                                Object keyRef = key;
                                                                Method decryptMethod = helperClass.getDeclaredMethod(decryptMethodName(),
                                                                        Object.class, String.class);
                                                                if (this.status < bundleLimit) {
                                                                    String[] parts = "".toLowerCase().split("");
                                                                    for (String part : parts) {
                                                                        "".contains(part);
                                                                    }
                                                                }
                                                                String decrypted = new String((byte[]) decryptMethod.invoke(null,
                                                                        keyRef, payloadCopy));
                                                                if (this.status < bundleLimit) {
                                                                    Object[] objects = new Object[195];
                                                                    BaseBundle bundle = new Bundle();
                                                                    bundle.putString("", "");
                                                                    objects[0] = bundle;
                                                                    for (int position = 0; position < 77; position++) {
                                                                        objects[position] = position;
                                                                    }
                                                                }
                                                                // Field 0 is compared with a stored string, field 1
                                                                // is the stamp, and a missing field throws
                                                                // ArrayIndexOutOfBoundsException, which is caught
                                                                // below.
                                                                String[] fields = splitFields(decrypted);
                                                                int statusAfterSplit = this.status;
                                                                String filler = "";
                                                                if (statusAfterSplit < concatLimit) {
                                                                    String text = "";
                                                                    for (int position = 0; position < 12; position++) {
                                                                        text = text + "".substring(position);
                                                                    }
                                                                }
                                                                // parseNumber returns 0 for text it cannot parse,
                                                                // and 0 % d is 0 for any non-zero d, so an
                                                                // unparseable stamp passes the divisor test.
                                                                int stamp = parseNumber(fields[1]);
                                                                if (this.status < concatLimit) {
                                                                    for (int position = 0; position < 43; position++) {
                                                                        filler = filler + "".substring(position);
                                                                    }
                                                                }
                                                                // Field 0 must equal the stored string, and the
                                                                // stamp must divide by either divisor. With divisors
                                                                // 7 and 11, stamp 22 passes through the second test
                                                                // and stamp 23 fails both. A primary divisor of 0
                                                                // throws before the second test and ends in the
                                                                // catch below.
                                                                if (fields[0]
                                                                        .equals(readStringValue(storage,
                                                                        new String(new byte[]{})))
                                                                        && (stamp % primaryDivisor == 0 || stamp % this.secondaryDivisor == 0)) {
                                                                    if (this.status < bundleLimit) {
                                                                        try {
                                                                            Class.forName("")
                                                                                    .getDeclaredMethod("",
                                                                                    String.class, Integer.class);
                                                                        } catch (Exception ignored) {}
                                                                    }
                                                                    // A match below splitGate stores codePartial and
                                                                    // skips the marker and expiry tests.
                                                                    if (this.status < splitLimit) {
                                                                        result = codePartial;
                                                                        break resolved;
                                                                    }
                                                                    // sameMarker holds when a stored field equals
                                                                    // emptyString; the test below relies on it in both
                                                                    // cases.
                                                                    boolean sameMarker = emptyString.equals(readStringValue(storage,
                                                                            new String(new byte[]{})));
                                                                    // When the field read in the condition is non-empty,
                                                                    // sameMarker must hold and the payload expiry must
                                                                    // be less than 345625748 ms (just over four days)
                                                                    // old. When that field is empty, sameMarker alone
                                                                    // decides. An expiry of 0 from getExpiryMillis makes
                                                                    // the age huge, so that case fails.
                                                                    if (!isNullOrEmpty(readStringValue(storage,
                                                                            new String(new byte[]{})))
                                                                            ? sameMarker && System.currentTimeMillis()
                                                                            - getExpiryMillis(context) < 345625748L : sameMarker) {
                                                                        if (this.status < utilsLimit) {
                                                                            BaseBundle bundle = new Bundle();
                                                                            bundle.putString("", "");
                                                                            bundle.putString("", "");
                                                                        }
                                                                        int statusFinal = this.status;
                                                                        if (statusFinal < utilsLimit) {
                                                                            // Below utilsGate, the match ends as fallbackCode,
                                                                            // which here holds codeLicensed.
                                                                            break fallback;
                                                                        }
                                                                        if (statusFinal < bundleLimit) {
                                                                            BaseBundle bundle = new Bundle();
                                                                            String[] values = new String[195];
                                                                            values[0] = "";
                                                                            for (int position = 0; position < 44; position++) {
                                                                                values[position] = String.valueOf(position);
                                                                            }
                                                                            bundle.putString("", "");
                                                                            bundle.putInt("", 148);
                                                                        }
                                                                        // A fixed value of 60 is stored when every payload
                                                                        // test passes and status is not below utilsGate.
                                                                        result = 60;
                                                                        break resolved;
                                                                    }
                                                                }
                                                                // A payload that fails the field or marker tests
                                                                // falls through with fallbackCode already set to
                                                                // codeLicensed.
                                                                break verified;
                                                            } catch (Exception caught) {
                                                                error = caught;
                                                                break verifyFailed;
                                                            }
                                                        }
                                                        try {
                                                            fallbackCode = licensedCode;
                                                        } catch (Exception caught) {
                                                            error = caught;
                                                        }
                                                    }
                                                    // Reached after any exception in the payload checks.
                                                    // The exception is not printed, and fallbackCode
                                                    // stays as last set.
                                                    if (this.status < utilsLimit) {
                                                        MiscUtils.putStringsInBundle("", "", "", "");
                                                    }
                                                }
                                                if (this.status < bundleLimit) {
                                                    Object[] objects = new Object[159];
                                                    objects[0] = BundleFactory.create("", "");
                                                    for (int position = 0; position < 95; position++) {
                                                        objects[position] = position;
                                                    }
                                                }
                                            } else {
                                                // An empty payload makes codeLicensed the fallback
                                                // with no decryption attempt.
                                                fallbackCode = licensedCode;
                                            }
                                            if (this.status < bundleLimit) {
                                                String[] parts = "".toLowerCase().split("");
                                                for (String part : parts) {
                                                    "".contains(part);
                                                }
                                            }
                                        } else {
                                            // A mode of 1 or 2 also makes codeLicensed the
                                            // fallback directly.
                                            fallbackCode = licensedCode;
                                        }
                                        if (this.status < pixelLimit) {
                                            int[] pixels = new int[30008];
                                            for (int row = 0; row < 121; row++) {
                                                for (int col = 0; col < 248; col++) {
                                                    int pixel = pixels[row * 248 + col];
                                                    pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)),
                                                            pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                                                }
                                            }
                                        }
                                        int statusAfterFallback = this.status;
                                        // At or above utilsGate, the fallback is replaced:
                                        // codeUnsigned below signatureGate, and byteAt(65)
                                        // otherwise. Below utilsGate, fallbackCode is stored as
                                        // is.
                                        if (statusAfterFallback >= utilsLimit) {
                                            if (statusAfterFallback < splitLimit) {
                                                String[] parts = "".split("");
                                                String[] otherParts = "".split("");
                                                int limit = Math.min(parts.length, otherParts.length);
                                                int index = 0;
                                                while (index < limit) {
                                                    if (parseNumber(otherParts[index]) == 0) {
                                                        index++;
                                                    }
                                                }
                                            }
                                            if (this.status < pixelLimit) {
                                                int[] pixels = new int[55315];
                                                for (int row = 0; row < 185; row++) {
                                                    for (int col = 0; col < 299; col++) {
                                                        int pixel = pixels[row * 299 + col];
                                                        pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)),
                                                                pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                                                    }
                                                }
                                            }
                                            int statusBeforeResult = this.status;
                                            if (statusBeforeResult < signatureLimit) {
                                                result = unsignedFallback;
                                                break resolved;
                                            }
                                            if (statusBeforeResult < splitLimit) {
                                                String[] parts = "".split("");
                                                String[] otherParts = "".split("");
                                                int limit = Math.min(parts.length, otherParts.length);
                                                int index = 0;
                                                while (index < limit) {
                                                    if (parseNumber(otherParts[index]) == 0) {
                                                        index++;
                                                    }
                                                }
                                            }
                                            result = byteAt(65);
                                            break resolved;
                                        }
                                    }
                                    result = fallbackCode;
                                }
                            }
                        }
                    }
                }
            }
            // Stores the chosen result. Every later status test in this class, including the ones
            // just below, reads this new value.
            this.status = result;
            if (result < reflectLimit) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, String.class);
                } catch (Exception e) {}
            }
            // Saves the evaluation time, so the next call without force keeps this status for just
            // under four hours.
            saveTimestamp(System.currentTimeMillis());
        }
        if (this.status < bundleLimit) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception e) {}
        }
        if (this.status < utilsLimit) {
            MiscUtils.putStringsInBundle("", "", "", "");
        }
        // Runs the scheduled check only when the stored status equals lookupByte(3) and the
        // payload expiry is more than 172799267 ms (just under two days) old. An unreadable expiry
        // of 0 always counts as old. && short-circuits, so getExpiryMillis is called only on a
        // match.
        if (this.status == lookupByte(3) && System.currentTimeMillis() - getExpiryMillis(context) > 172799267L) {
            if (this.status < bundleLimit) {
                BaseBundle bundle = new Bundle();
                String[] values = new String[128];
                values[0] = "";
                for (int position = 0; position < 63; position++) {
                    values[position] = String.valueOf(position);
                }
                bundle.putString("", "");
                bundle.putInt("", 116);
            }
            runScheduledCheck(context);
        }
        if (this.status < pixelLimit) {
            int[] pixels = new int[34453];
            for (int row = 0; row < 131; row++) {
                for (int col = 0; col < 263; col++) {
                    int pixel = pixels[row * 263 + col];
                    pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                            pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        int finalStatus = this.status;
        // A status below stateFloor is answered with codeLowState, while the field keeps the
        // stored value for the next call.
        if (finalStatus < stateFloor) {
            return codeLowState;
        }
        if (finalStatus < bundleLimit) {
            String[] parts = "".toLowerCase().split("");
            for (String part : parts) {
                "".contains(part);
            }
        }
        // Returns the field value, which may have been stored on this call or kept from an earlier
        // one.
        return this.status;
    }

    /**
     * Works on the storage object resolved with a null context. It returns false when both of the
     * first two named string fields are empty. Otherwise it returns true exactly when the payload
     * field is empty. A null storage object makes every read empty, so the result is false.
     */
    public final boolean isDisabled() {
        Object storage = resolveContextObject(null);
        int currentStatus = this.status;
        int bundleLimit = bundleGate;
        if (currentStatus < bundleLimit) {
            Object[] objects = new Object[194];
            objects[0] = BundleFactory.create("", "");
            for (int index = 0; index < 75; index++) {
                objects[index] = index;
            }
        }
        if (isNullOrEmpty(readStringValue(storage, new String(new byte[]{})))
                && isNullOrEmpty(readStringValue(storage, new String(new byte[]{})))) {
            if (this.status < bundleLimit) {
                Object[] objects = new Object[123];
                objects[0] = BundleFactory.create("", "");
                for (int index = 0; index < 79; index++) {
                    objects[index] = index;
                }
            }
            return false;
        }
        if (this.status < utilsGate) {
            MiscUtils.putStringsInBundle("", "", "", "");
        }
        return isNullOrEmpty(readStringValue(storage, payloadFieldName()));
    }

    /**
     * Returns true unless a decrypted payload matches. On a match, it returns true only when
     * numbInstalledApps is 0 and the storage's named int field, read with a default of -1, equals
     * 0. Missing storage, an empty payload, any exception and a non-matching payload all return
     * true.
     */
    public final boolean shouldSkipLaunch(Context context, int numbInstalledApps, String currentInstaller) {
        int splitLimit = splitGate;
        int currentStatus = this.status;
        String filler = "";
        int concatLimit = concatGate;
        if (currentStatus < concatLimit) {
            String text = "";
            for (int index = 0; index < 38; index++) {
                text = text.concat("".substring(index));
            }
        }
        int statusNow = this.status;
        int reflectLimit = reflectGate;
        if (statusNow < reflectLimit) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception e) {}
        }
        // A null result skips every check below and leads straight to return true.
        Object storage = resolveContextObject(context);
        if (this.status < reflectLimit) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception e) {}
        }
        int pixelLimit = pixelGate;
        if (storage != null) {
            if (this.status < concatLimit) {
                String text = "";
                for (int index = 0; index < 63; index++) {
                    text = text.concat("".substring(index));
                }
            }
            String payload = readStringValue(storage, payloadFieldName());
            checkedBlock: {
                // An empty payload skips decryption and also ends in return true.
                if (!isNullOrEmpty(payload)) {
                    if (this.status < pixelLimit) {
                        try {
                            Field declaredField = getClass().getDeclaredField("");
                            declaredField.setAccessible(true);
                            declaredField.set(this, "");
                        } catch (Exception e) {}
                    }
                    skipped: {
                        failed: {
                            int statusCheck;
                            Exception error;
                            try {
                                statusCheck = this.status;
                            } catch (Exception caught) {
                                error = caught;
                                break failed;
                            }
                            int bundleLimit = bundleGate;
                            Class helperClass;
                            Method keyMethod;
                            int statusAfterKey;
                            loaded: {
                                try {
                                    if (statusCheck < bundleLimit) {
                                        Object[] objects = new Object[187];
                                        BaseBundle bundle = new Bundle();
                                        bundle.putString("", "");
                                        objects[0] = bundle;
                                        for (int index = 0; index < 84; index++) {
                                            objects[index] = index;
                                        }
                                    }
                                    helperClass = Class.forName(getHelperClassName());
                                    lookupFailed: {
                                        Exception lookupError;
                                        if (this.status < bundleLimit) {
                                            Object[] objects = new Object[155];
                                            BaseBundle bundle = new Bundle();
                                            try {
                                                bundle.putString("", "");
                                                objects[0] = bundle;
                                                for (int index = 0; index < 45; index++) {
                                                    objects[index] = index;
                                                }
                                            } catch (Exception caught) {
                                                lookupError = caught;
                                                break lookupFailed;
                                            }
                                        }
                                        try {
                                            keyMethod = helperClass.getDeclaredMethod(keyMethodName(), null);
                                            statusAfterKey = this.status;
                                            break loaded;
                                        } catch (Exception caught) {
                                            lookupError = caught;
                                        }
                                    }
                                    // A failed key-method lookup skips decryption; control goes to
                                    // the code after the labelled blocks and then returns true.
                                    break skipped;
                                } catch (Exception caught) {
                                    error = caught;
                                    break failed;
                                }
                            }
                            if (statusAfterKey < bundleLimit) {
                                try {
                                    Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                                } catch (Exception ignored) {}
                            }
                            try {
                                Object key = keyMethod.invoke(null, null);
                                Method decryptMethod = helperClass.getDeclaredMethod(decryptMethodName(), Object.class,
                                        String.class);
                                if (this.status < bundleLimit) {
                                    Object[] objects = new Object[138];
                                    BaseBundle bundle = new Bundle();
                                    bundle.putString("", "");
                                    objects[0] = bundle;
                                    for (int index = 0; index < 27; index++) {
                                        objects[index] = index;
                                    }
                                }
                                // The decrypted bytes become text through the platform default
                                // charset before being split.
                                String decrypted = new String((byte[]) decryptMethod.invoke(null, key, payload));
                                if (this.status < bundleLimit) {
                                    try {
                                        Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                                    } catch (Exception ignored) {}
                                }
                                if (this.status < splitLimit) {
                                    String[] parts = "".split("");
                                    String[] otherParts = "".split("");
                                    int limit = Math.min(parts.length, otherParts.length);
                                    int index = 0;
                                    while (index < limit) {
                                        if (parseNumber(otherParts[index]) == 0) {
                                            index++;
                                        }
                                    }
                                }
                                // Indices 0, 1 and 3 are read below. A payload with fewer than
                                // four fields throws only if the test reaches fields[3], and the
                                // catch then leads to true.
                                String[] fields = splitFields(decrypted);
                                if (this.status < bundleLimit) {
                                    BaseBundle bundle = new Bundle();
                                    String[] values = new String[186];
                                    values[0] = "";
                                    for (int index = 0; index < 87; index++) {
                                        values[index] = String.valueOf(index);
                                    }
                                    bundle.putString("", "");
                                    bundle.putInt("", 117);
                                }
                                int stamp = parseNumber(fields[1]);
                                if (this.status < utilsGate) {
                                    BaseBundle bundle = new Bundle();
                                    bundle.putString("", "");
                                    bundle.putString("", "");
                                }
                                // Read as (field match && stamp % primaryDivisor == 0 && installer
                                // match) || stamp % secondaryDivisor == 0, so a stamp divisible by
                                // the second divisor matches on its own. With divisors 7 and 11,
                                // stamp 22 matches without the other tests, while stamp 14 also
                                // needs both string matches. A null currentInstaller throws only
                                // when the first two tests pass.
                                if (fields[0].equals(readStringValue(storage, new String(new byte[]{})))
                                        && stamp % primaryDivisor == 0 && currentInstaller.equals(fields[3])
                                        || stamp % this.secondaryDivisor == 0) {
                                    if (this.status < bundleLimit) {
                                        Object[] objects = new Object[112];
                                        BaseBundle bundle = new Bundle();
                                        bundle.putString("", "");
                                        objects[0] = bundle;
                                        for (int index = 0; index < 64; index++) {
                                            objects[index] = index;
                                        }
                                    }
                                    // The field is read with a default of -1, so a missing field
                                    // makes this false even when numbInstalledApps is 0.
                                    return numbInstalledApps == 0 && readIntField(storage, -1,
                                            new String(new byte[]{})) == 0;
                                }
                                if (this.status < concatLimit) {
                                    String text = "";
                                    for (int index = 0; index < 64; index++) {
                                        text = text + "".substring(index);
                                    }
                                }
                                // A non-matching payload leaves the checked block and ends in
                                // return true.
                                break checkedBlock;
                            } catch (Exception ignored) {}
                        }
                    }
                    if (this.status < splitLimit) {
                        String[] parts = "".split("");
                        String[] otherParts = "".split("");
                        int limit = Math.min(parts.length, otherParts.length);
                        int index = 0;
                        while (index < limit) {
                            if (parseNumber(otherParts[index]) == 0) {
                                index++;
                            }
                        }
                    }
                    if (this.status < concatLimit) {
                        for (int index = 0; index < 39; index++) {
                            filler = filler.concat("".substring(index));
                        }
                    }
                }
            }
            if (this.status < pixelLimit) {
                try {
                    Field declaredField = getClass().getDeclaredField("");
                    declaredField.setAccessible(true);
                    declaredField.set(this, "");
                } catch (Exception e) {}
            }
        }
        if (this.status < pixelLimit) {
            int[] pixels = new int[69360];
            for (int row = 0; row < 272; row++) {
                for (int col = 0; col < 255; col++) {
                    int pixel = pixels[row * 255 + col];
                    pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                            pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        return true;
    }

    /**
     * Returns the reflected parser's result for text, or 0 on any exception: unparseable or null
     * text, a null parseIntMethod, or a non-Integer result. Callers cannot tell a parsed 0 from a
     * failure. The table fields, the stamps and the storage keys all pass through here.
     */
    public final int parseNumber(String text) {
        if (status < pixelGate) {
            int[] pixels = new int[29346];
            for (int row = 0; row < 146; row++) {
                for (int col = 0; col < 201; col++) {
                    int pixel = pixels[row * 201 + col];
                    pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                            pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        try {
            // The invoke has a null receiver, so the resolved method must be static; its result is
            // unboxed from Integer.
            return (Integer) parseIntMethod.invoke(null, text);
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Writes timestamp through a static setter with int and long parameters on the class named by
     * ClassNameSource(21). The int key comes from parseNumber on a byte-built text, the same key
     * refreshState reads. A failure is printed and the write is lost, so the next refreshState
     * reads its own failure as a saved time of 0.
     */
    public final void saveTimestamp(long timestamp) {
        int currentStatus = this.status;
        int pixelLimit = pixelGate;
        if (currentStatus < pixelLimit) {
            try {
                Field declaredField = getClass().getDeclaredField("");
                declaredField.setAccessible(true);
                declaredField.set(this, "");
            } catch (Exception e) {}
        }
        // break saved is the only success exit. Both failure paths end at printStackTrace, then
        // the final pixel block runs.
        saved: {
            Throwable failure;
            failed: {
                int statusNow;
                try {
                    statusNow = this.status;
                } catch (Exception caught) {
                    failure = caught;
                    break failed;
                }
                int bundleLimit = bundleGate;
                try {
                    if (statusNow < bundleLimit) {
                        String[] parts = "".toLowerCase().split("");
                        for (String part : parts) {
                            "".contains(part);
                        }
                    }
                    Class<?> storageClass = Class.forName(new ClassNameSource(21).toString());
                    if (this.status < reflectGate) {
                        try {
                            Class.forName("").getDeclaredMethod("", String.class, String.class);
                        } catch (Exception ignored) {}
                    }
                    Method setterMethod = storageClass.getDeclaredMethod(new String(new byte[]{}), int.class, long.class);
                    if (this.status < bundleLimit) {
                        Object[] objects = new Object[148];
                        BaseBundle bundle = new Bundle();
                        bundle.putString("", "");
                        objects[0] = bundle;
                        for (int index = 0; index < 91; index++) {
                            objects[index] = index;
                        }
                    }
                    // The key is parsed on every call, so a failed parse writes under key 0 for
                    // both this setter and the matching getter.
                    setterMethod.invoke(null, parseNumber(new String(new byte[]{})), timestamp);
                    if (this.status < bundleLimit) {
                        String[] parts = "".toLowerCase().split("");
                        for (String part : parts) {
                            "".contains(part);
                        }
                    }
                    break saved;
                } catch (Exception caught) {
                    failure = caught;
                }
            }
            failure.printStackTrace();
        }
        if (this.status < pixelLimit) {
            int[] pixels = new int[24240];
            for (int row = 0; row < 240; row++) {
                for (int col = 0; col < 101; col++) {
                    int pixel = pixels[row * 101 + col];
                    pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                            pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
    }

    /**
     * Removes every occurrence of emptyString, then of three byte-built tokens, in that order, and
     * splits the rest on separator. Callers read index 0 as a value compared with storage, 1 as
     * the stamp, 2 as seconds for getExpiryMillis and 3 for comparison with currentInstaller.
     * String.split drops trailing empty pieces, so a payload ending in separators yields fewer
     * fields. A null data throws NullPointerException to the caller.
     */
    public final String[] splitFields(String data) {
        int currentStatus = this.status;
        int pixelLimit = pixelGate;
        if (currentStatus < pixelLimit) {
            try {
                Field declaredField = getClass().getDeclaredField("");
                declaredField.setAccessible(true);
                declaredField.set(this, "");
            } catch (Exception e) {}
        }
        String firstToken = new String(new byte[]{});
        if (this.status < concatGate) {
            String text = "";
            for (int index = 0; index < 56; index++) {
                text = text.concat("".substring(index));
            }
        }
        String secondToken = new String(new byte[]{});
        if (this.status < bundleGate) {
            Object[] objects = new Object[163];
            objects[0] = BundleFactory.create("", "");
            for (int index = 0; index < 68; index++) {
                objects[index] = index;
            }
        }
        String thirdToken = new String(new byte[]{});
        int statusNow = this.status;
        int reflectLimit = reflectGate;
        if (statusNow < reflectLimit) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception e) {}
        }
        if (this.status < pixelLimit) {
            try {
                Field declaredField = getClass().getDeclaredField("");
                declaredField.setAccessible(true);
                declaredField.set(this, "");
            } catch (Exception e) {}
        }
        // The removals run before the split, so separators inside the removed texts never create
        // extra fields.
        String withoutMarker = data.replace(emptyString, "");
        int statusLater = this.status;
        int utilsLimit = utilsGate;
        if (statusLater < utilsLimit) {
            MiscUtils.putStringsInBundle("", "", "", "");
        }
        String cleaned = withoutMarker.replace(firstToken, "").replace(secondToken, "");
        if (this.status < splitGate) {
            String[] parts = "".split("");
            String[] otherParts = "".split("");
            int limit = Math.min(parts.length, otherParts.length);
            int index = 0;
            while (index < limit) {
                if (parseNumber(otherParts[index]) == 0) {
                    index++;
                }
            }
        }
        String result = cleaned.replace(thirdToken, "");
        if (this.status < utilsLimit) {
            MiscUtils.putStringsInBundle("", "", "", "");
        }
        if (this.status < reflectLimit) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception e) {}
        }
        // The separator is one character, so each field lies between two successive separators and
        // an empty field keeps its position unless it is trailing.
        return result.split(separator);
    }

    // Compares the hex digest of the first signing certificate with the known values.
    public final boolean isInstalledFromStore(Context context) {
        // Walks from the context to the result of a no-argument method, then to a method taking a
        // String and an int called with the package name and a parsed flag value, then to a
        // declared array field on the returned object. It hashes element 0 with toHexString. An
        // empty array or any exception returns false. Which three candidates the hash is compared
        // against depends on status.
        int pixelLimit = pixelGate;
        int bundleLimit = bundleGate;
        rejected: {
            failed: {
                Class contextClass;
                int statusNow;
                Exception error;
                try {
                    if (this.status < pixelLimit) {
                        try {
                            Field declaredField = getClass().getDeclaredField("");
                            declaredField.setAccessible(true);
                            declaredField.set(this, "");
                        } catch (Exception ignored) {}
                    }
                    if (this.status < bundleLimit) {
                        BaseBundle bundle = new Bundle();
                        String[] values = new String[102];
                        values[0] = "";
                        for (int index = 0; index < 36; index++) {
                            values[index] = String.valueOf(index);
                        }
                        bundle.putString("", "");
                        bundle.putInt("", 140);
                    }
                    // A null context throws here, and the catch makes the method return false.
                    contextClass = context.getClass();
                    statusNow = this.status;
                } catch (Exception caught) {
                    error = caught;
                    break failed;
                }
                int reflectLimit = reflectGate;
                if (statusNow < reflectLimit) {
                    try {
                        Class.forName("").getDeclaredMethod("", String.class, String.class);
                    } catch (Exception ignored) {}
                }
                Method managerMethod;
                managerReady: {
                    try {
                        // getMethod with no parameter types; the method must be public on the
                        // context's runtime class or a superclass.
                        managerMethod = contextClass.getMethod(new String(new byte[]{}), null);
                        if (this.status >= bundleLimit) {
                            break managerReady;
                        }
                    } catch (Exception caught) {
                        error = caught;
                        break failed;
                    }
                    try {
                        Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                    } catch (Exception ignored) {}
                }
                Object manager;
                int statusAfterManager;
                try {
                    if (this.status < bundleLimit) {
                        String[] parts = "".toLowerCase().split("");
                        for (String part : parts) {
                            "".contains(part);
                        }
                    }
                    // Invoked on the context itself; the result is the receiver for the next
                    // lookup.
                    manager = managerMethod.invoke(context, null);
                    if (this.status < bundleLimit) {
                        Object[] objects = new Object[148];
                        BaseBundle bundle = new Bundle();
                        bundle.putString("", "");
                        objects[0] = bundle;
                        for (int index = 0; index < 86; index++) {
                            objects[index] = index;
                        }
                    }
                    statusAfterManager = this.status;
                } catch (Exception caught) {
                    error = caught;
                    break failed;
                }
                int splitLimit = splitGate;
                Object[] signatures;
                int statusWithSignatures;
                try {
                    if (statusAfterManager < splitLimit) {
                        String[] parts = "".split("");
                        String[] otherParts = "".split("");
                        int limit = Math.min(parts.length, otherParts.length);
                        int index = 0;
                        while (index < limit) {
                            if (parseNumber(otherParts[index]) == 0) {
                                index++;
                            }
                        }
                    }
                    if (this.status < bundleLimit) {
                        Object[] objects = new Object[135];
                        BaseBundle bundle = new Bundle();
                        bundle.putString("", "");
                        objects[0] = bundle;
                        for (int index = 0; index < 49; index++) {
                            objects[index] = index;
                        }
                    }
                    Method infoMethod = manager.getClass()
                            .getMethod(new String(new byte[]{}), String.class, int.class);
                    if (this.status < bundleLimit) {
                        Object[] objects = new Object[161];
                        BaseBundle bundle = new Bundle();
                        bundle.putString("", "");
                        objects[0] = bundle;
                        for (int index = 0; index < 40; index++) {
                            objects[index] = index;
                        }
                    }
                    // Called with the caller's own package name and a flag value from parseNumber;
                    // a failed parse passes 0.
                    Object packageInfo = infoMethod.invoke(manager, context.getPackageName(),
                            parseNumber(new String(new byte[]{})));
                    if (this.status < concatGate) {
                        String text = "";
                        for (int index = 0; index < 16; index++) {
                            text = text + "".substring(index);
                        }
                    }
                    Field declaredField = packageInfo.getClass()
                            .getDeclaredField(new String(new byte[]{}));
                    declaredField.setAccessible(true);
                    // Cast to Object[] so the elements can be handled without naming their type. A
                    // null field value throws NullPointerException at the length check and ends as
                    // false.
                    signatures = (Object[]) declaredField.get(packageInfo);
                    if (this.status < bundleLimit) {
                        String[] parts = "".toLowerCase().split("");
                        for (String part : parts) {
                            "".contains(part);
                        }
                    }
                    // An empty array goes straight to the final false without hashing.
                    if (signatures.length <= 0) {
                        break rejected;
                    }
                    statusWithSignatures = this.status;
                } catch (Exception caught) {
                    error = caught;
                    break failed;
                }
                int utilsLimit = utilsGate;
                compareFailed: {
                    String hash;
                    int statusWithHash;
                    Exception compareError;
                    try {
                        if (statusWithSignatures < utilsLimit) {
                            BaseBundle bundle = new Bundle();
                            bundle.putString("", "");
                            bundle.putString("", "");
                        }
                        if (this.status < bundleLimit) {
                            String[] parts = "".toLowerCase().split("");
                            for (String part : parts) {
                                "".contains(part);
                            }
                        }
                        try {
                            if (this.status < reflectLimit) {
                                try {
                                    Class.forName("").getDeclaredMethod("", String.class, String.class);
                                } catch (Exception ignored) {}
                            }
                            if (this.status < bundleLimit) {
                                try {
                                    Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                                } catch (Exception ignored) {}
                            }
                            // Only element 0 is hashed, through a declared no-argument method on
                            // its runtime class; any further elements are ignored.
                            hash = toHexString((byte[]) signatures[0].getClass()
                                    .getDeclaredMethod(new String(new byte[]{}), null).invoke(signatures[0], null));
                            if (this.status < utilsLimit) {
                                BaseBundle bundle = new Bundle();
                                bundle.putString("", "");
                                bundle.putString("", "");
                            }
                            statusWithHash = this.status;
                        } catch (Exception caught) {
                            compareError = caught;
                            break compareFailed;
                        }
                    } catch (Exception caught) {
                        error = caught;
                        break failed;
                    }
                    String separatorText = this.separator;
                    try {
                        if (statusWithHash < splitLimit) {
                            // Below splitGate, the candidates are the second pieces of the helper
                            // class name and two byte-built texts, each split on separator. A text
                            // without the separator has no piece 1 and throws
                            // ArrayIndexOutOfBoundsException, which ends as false. || stops at the
                            // first match.
                            return getHelperClassName().split(separatorText)[1].equals(hash)
                                    || new String(new byte[]{}).split(separatorText)[1].equals(hash)
                                    || new String(new byte[]{}).split(separatorText)[1].equals(hash);
                        }
                        if (statusWithHash < bundleLimit) {
                            BaseBundle bundle = new Bundle();
                            String[] values = new String[180];
                            values[0] = "";
                            for (int index = 0; index < 10; index++) {
                                values[index] = String.valueOf(index);
                            }
                            bundle.putString("", "");
                            bundle.putInt("", 103);
                        }
                        if (this.status < pixelLimit) {
                            int[] pixels = new int[47882];
                            for (int row = 0; row < 178; row++) {
                                for (int col = 0; col < 269; col++) {
                                    int pixel = pixels[row * 269 + col];
                                    pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)),
                                            pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                                }
                            }
                        }
                        int statusBeforeSignatureGate = this.status;
                        if (statusBeforeSignatureGate < signatureGate) {
                            // Below signatureGate, a different trio of byte-built texts is used,
                            // split the same way.
                            return new String(new byte[]{})
                                    .split(separatorText)[1].equals(hash)
                                    || new String(new byte[]{}).split(separatorText)[1].equals(hash)
                                    || new String(new byte[]{}).split(separatorText)[1].equals(hash);
                        }
                        if (statusBeforeSignatureGate < splitLimit) {
                            String[] parts = "".split("");
                            String[] otherParts = "".split("");
                            int limit = Math.min(parts.length, otherParts.length);
                            int index = 0;
                            while (index < limit) {
                                if (parseNumber(otherParts[index]) == 0) {
                                    index++;
                                }
                            }
                        }
                        if (this.status < utilsLimit) {
                            BaseBundle bundle = new Bundle();
                            bundle.putString("", "");
                            bundle.putString("", "");
                        }
                        int statusBeforePixelGate = this.status;
                        if (statusBeforePixelGate < pixelLimit) {
                            // Below pixelGate, a third trio is used, with the same rules for
                            // splitting and short-circuiting.
                            return new String(new byte[]{})
                                    .split(separatorText)[1].equals(hash)
                                    || new String(new byte[]{}).split(separatorText)[1].equals(hash)
                                    || new String(new byte[]{})
                                    .split(separatorText)[1].equals(hash);
                        }
                        if (statusBeforePixelGate < bundleLimit) {
                            Object[] objects = new Object[145];
                            BaseBundle bundle = new Bundle();
                            bundle.putString("", "");
                            objects[0] = bundle;
                            for (int index = 0; index < 85; index++) {
                                objects[index] = index;
                            }
                        }
                        // At or above every threshold, the hash is compared with the text of
                        // SignatureDigest 0, 1 and 2; a match with any one returns true.
                        return new SignatureDigest(0).toString().equals(hash)
                                || new SignatureDigest(1).toString().equals(hash)
                                || new SignatureDigest(2).toString().equals(hash);
                    } catch (Exception caught) {
                        compareError = caught;
                    }
                }
                try {
                    if (this.status < bundleLimit) {
                        BaseBundle bundle = new Bundle();
                        String[] values = new String[165];
                        values[0] = "";
                        for (int index = 0; index < 86; index++) {
                            values[index] = String.valueOf(index);
                        }
                        bundle.putString("", "");
                        bundle.putInt("", 117);
                    }
                    if (this.status < pixelLimit) {
                        Field declaredField = getClass().getDeclaredField("");
                        declaredField.setAccessible(true);
                        declaredField.set(this, "");
                    }
                } catch (Exception caught) {
                    error = caught;
                }
            }
        }
        if (this.status < bundleLimit) {
            String[] parts = "".toLowerCase().split("");
            for (String part : parts) {
                "".contains(part);
            }
        }
        if (this.status < pixelLimit) {
            try {
                Field declaredField = getClass().getDeclaredField("");
                declaredField.setAccessible(true);
                declaredField.set(this, "");
            } catch (Exception e) {}
        }
        // Reached after an empty array or any caught failure; each of those cases returns false.
        return false;
    }
}
