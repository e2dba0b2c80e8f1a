/*
 * Works out a licence status number for the app and keeps it in the instance field state, with
 * getInstance handing out one shared instance. The constructor resolves a parsing method by
 * reflection and then parses the numeric codes that later decide results, thresholds and divisors.
 * computeStatus is the main path. It gets a helper object, reads its fields by reflection, decodes
 * a stored value, checks the package through checkPackage and decodeBytes, consults
 * SharedPreferences through isCachedValid, and stores the outcome in state. Afterwards it may call
 * runHandshake, which can send a broadcast whose receiver permission comes from getPackageTag.
 * Throughout, comparisons of state against the threshold fields pick early exits, so those fields
 * must be set before any check runs.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Date;

/**
 * All decoded codes are held in final fields fixed by the constructor. After construction only
 * state changes, through computeStatus, while the non-final thresholds keep the values parsed at
 * the end of construction. Every method reads these fields, so an instance is only usable once its
 * constructor has completed.
 */
public class LicenseChecker {
    /**
     * Holds the stored status, and 0 means none has been computed yet. computeStatus runs its full
     * check only while this is 0 or when forced, and writes the result back here. Every guard in
     * the class compares this value with a threshold field, so it also steers which branches run.
     */
    public int state;
    /**
     * Name of the SharedPreferences file that isCachedValid opens in private mode.
     */
    public final String prefsName = new String(new byte[] {});
    /**
     * Key in that preferences file for the encoded string that isCachedValid decodes into a time
     * in milliseconds.
     */
    public final String prefsKey = new String(new byte[] {});
    /**
     * Key in that preferences file for the int counter that isCachedValid compares against its
     * limit of 84; a missing entry reads as 0.
     */
    public final String countKey = new String(new byte[] {});
    /**
     * Delimiter used to split every decoded constant and decoded stored value into fields. It is
     * assigned first in the constructor because every later split depends on it.
     */
    public final String separator;
    /**
     * Static method taking one String and returning an Integer, looked up by reflection in the
     * constructor. It stays null if that lookup fails, and parseCode then yields 0 for every
     * input.
     */
    public final Method decodeMethod;
    /**
     * Divisor parsed from field 1 of constant 17. computeStatus accepts a decoded middle number
     * divisible by this or by modFactorG, and reportFailure tests this one first. A value of 0
     * makes the % operator throw ArithmeticException, which the surrounding catch blocks absorb.
     */
    public final int modFactorF;
    /**
     * Second divisor, parsed from field 7 of constant 17. For example, with modFactorF 3 and this
     * 7, a middle number of 14 fails the first test (14 % 3 = 2) but passes this one (14 % 7 = 0).
     */
    public final int modFactorG;
    /**
     * Status codes resultR to resultY come from even fields 0 to 16 of constant 18, skipping field
     * 8, which goes to a local. computeStatus and readTimestamp return them on their early exits,
     * each tied to one threshold test. This one is returned whenever state is below thresholdA0.
     */
    public final int resultR;
    /**
     * Returned by computeStatus when thresholdB0 exceeds state and a context is given. That return
     * happens before state is written, so the next call runs the check again.
     */
    public final int resultS;
    public final int resultT;
    /**
     * Returned where state is below thresholdD0, both in computeStatus after a matching decoded
     * value and in readTimestamp before its final decode.
     */
    public final int resultU;
    /**
     * Returned where state is below thresholdF0: in computeStatus once the stored value has been
     * accepted, and in readTimestamp right after it finds a non-empty stored value.
     */
    public final int resultV;
    /**
     * Status chosen by computeStatus when thresholdH0 exceeds state once the package check has
     * passed.
     */
    public final int resultW;
    /**
     * Returned where state is below thresholdH0: by readTimestamp before its final decode, and by
     * computeStatus when the cache check fails.
     */
    public final int resultX;
    /**
     * Status chosen by computeStatus when thresholdI0 exceeds state, which happens before the
     * package is checked.
     */
    public final int resultY;
    /**
     * Thresholds A0 to I0 are parsed from even fields 0 to 16 of constant 19 near the end of the
     * constructor. Every test in the class has the form state < threshold or threshold > state.
     * With state at 0, any positive threshold therefore takes its branch, and any threshold of 0
     * or less never does.
     */
    public final int thresholdA0;
    // Read before their assignment in the constructor, where they still hold 0.
    public int thresholdB0;
    /**
     * Final threshold that gates the resultT exit in computeStatus. Because state does not change
     * inside the check block, getting past that exit also guarantees the later state >=
     * thresholdC0 test holds.
     */
    public final int thresholdC0;
    public int thresholdD0;
    /**
     * Final threshold used only by checkPackage, where it selects the second set of comparison
     * strings.
     */
    public final int thresholdE0;
    public int thresholdF0;
    public int thresholdG0;
    public int thresholdH0;
    public int thresholdI0;
    /**
     * Fixed values valueH to valueJ0 are written alternately with read codes into the local bundle
     * built by the constructor's last branch.
     */
    public final int valueH;
    public final int valueI;
    public final int valueJ;
    public final int valueK;
    public final int valueL;
    public final int valueM;
    public final int valueN;
    public final int valueO;
    public final int valueP;
    public final int valueQ;
    public final int valueR;
    public final int valueS;
    public final int valueT;
    public final int valueU;
    public final int valueV;
    public final int valueW;
    public final int valueX;
    public final int valueY;
    public final int valueZ;
    public final int valueUpperA;
    public final int valueUpperB;
    public final int valueUpperC;
    public final int valueUpperD;
    public final int valueUpperE;
    public final int valueUpperF;
    public final int valueUpperG;
    public final int valueUpperH;
    public final int valueUpperI;
    public final int valueUpperJ;
    public final int valueUpperK;
    public final int valueUpperL;
    public final int valueUpperM;
    public final int valueUpperN;
    public final int valueUpperO;
    public final int valueUpperP;
    public final int valueUpperQ;
    public final int valueUpperZ;
    public final int valueJ0;
    /**
     * Created on the first getInstance call and reused afterwards. The public constructor can
     * still create further independent instances, each with its own state.
     */
    private static LicenseChecker instance;

    /**
     * Returns the shared instance, building it on the first call. That first call runs the whole
     * constructor, including its reflective lookups and parsing.
     */
    public static LicenseChecker getInstance() {
        if (instance == null) {
            instance = new LicenseChecker();
        }
        return instance;
    }

    /**
     * Fixed values are set first, then decodeMethod is resolved, then constants 17, 18 and 19 are
     * split and parsed in that order. parseCode depends on decodeMethod, so the lookup has to come
     * before any parsing. The non-final thresholds are read in guards before they are assigned.
     * Java's definite-assignment rule forbids that for blank finals, so only those six are
     * non-final.
     */
    public LicenseChecker() {
        // Assigned before any split, since every split below uses it.
        separator = new String(new byte[] {95});
        // Starts with no stored status, which lets the first computeStatus call run the full
        // check.
        state = 0;
        valueH = 891;
        valueI = 432;
        valueJ = 548;
        valueK = 678;
        valueL = 477;
        valueM = 421;
        valueN = 479;
        valueO = 1012;
        valueP = 520;
        valueQ = 710;
        valueR = 438;
        valueS = 76;
        valueT = 193;
        valueU = 355;
        valueV = 220;
        valueW = 531;
        valueX = 82;
        valueY = 692;
        valueZ = 1011;
        valueUpperA = 525;
        valueUpperB = 523;
        valueUpperC = 74;
        valueUpperD = 643;
        valueUpperE = 127;
        valueUpperF = 918;
        valueUpperG = 928;
        valueUpperH = 493;
        valueUpperI = 203;
        valueUpperJ = 534;
        valueUpperK = 359;
        valueUpperL = 294;
        valueUpperM = 105;
        valueUpperN = 314;
        valueUpperO = 882;
        valueUpperP = 184;
        valueUpperQ = 51;
        valueUpperZ = 450;
        valueJ0 = 60;
        // At this point state and thresholdB0 both still hold 0, so 0 < 0 is false and the block
        // is skipped. The same holds for every guard here that reads a threshold before its
        // assignment further down.
        if (state < thresholdB0) {
            int[] tmpColor = new int[13300];
            for (int j = 0; j < 100; j++) {
                for (int i = 0; i < 133; i++) {
                    int color = tmpColor[j * 133 + i];
                    tmpColor[i + j] = ColorMath.packColor(
                            (byte) (0xFF - ((color >> 24) & 0xFF)),
                            (color >> 16) & 0xFF,
                            (color >> 8) & 0xFF,
                            color & 0xFF
                    );
                }
            }
        }
        if (state < thresholdI0) {
            MiscUtils.concatFour("", "", "", "");
        }
        if (state < thresholdG0) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception ignored) {
            }
        }
        // Starts as null so that any failure in the reflective lookup below leaves decodeMethod
        // null rather than unassigned.
        Method method = null;
        try {
            if (state < thresholdD0) {
                String[] splitA = "".split("");
                String[] splitB = "".split("");
                int min = Math.min(splitA.length, splitB.length);
                int i = 0;
                while (i < min) {
                    if (parseCode(splitB[i]) == 0) {
                        i++;
                    }
                }
            }
            // The class and method names are built from byte arrays. parseCode invokes the method
            // with a null receiver, so it must be static and take a single String.
            Class<?> clazz = Class.forName(new String(new byte[] {}));
            if (state < thresholdG0) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                } catch (Exception ignored) {
                }
            }
            // Any exception from the lookup is caught below and leaves method null. decodeMethod
            // is final, so it must be assigned exactly once after the try, whatever the lookup
            // did.
            method = clazz.getDeclaredMethod(new String(new byte[] {}), String.class);
            if (state < thresholdG0) {
                Object[] almostTooMuch = new Object[128];
                Bundle junk = new Bundle();
                junk.putString("", "");
                almostTooMuch[0] = junk;
                for (int i = 0; i < 73; i++) {
                    almostTooMuch[i] = i;
                }
            }
        } catch (Exception ignored) {
        }
        decodeMethod = method;
        if (state < thresholdI0) {
            MiscUtils.concatFour("", "", "", "");
        }
        // Splits constant 17 on the separator. It needs at least eight fields, because index 7 is
        // read below, and fewer fields make the constructor throw ArrayIndexOutOfBoundsException.
        String[] gibberish = new ConstantStrings4(17).toString().split(separator);
        if (state < thresholdG0) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception ignored) {
            }
        }
        // Each parseCode call here happens after decodeMethod has been assigned above. An input
        // the method rejects comes back as 0.
        modFactorF = parseCode(gibberish[1]);
        if (state < thresholdB0) {
            try {
                Field field = getClass().getDeclaredField("");
                field.setAccessible(true);
                field.set(this, "");
            } catch (Exception ignored) {
            }
        }
        int code3 = parseCode(gibberish[3]);
        if (state < thresholdI0) {
            MiscUtils.concatFour("", "", "", "");
        }
        int code5 = parseCode(gibberish[5]);
        if (state < thresholdF0) {
            String stringTotal = "";
            for (int i = 0; i < 62; i++) {
                stringTotal = stringTotal + "".substring(i);
            }
        }
        modFactorG = parseCode(gibberish[7]);
        if (state < thresholdB0) {
            try {
                Field field = getClass().getDeclaredField("");
                field.setAccessible(true);
                field.set(this, "");
            } catch (Exception ignored) {
            }
        }
        if (state < thresholdG0) {
            Bundle junk = new Bundle();
            String[] trash = new String[118];
            trash[0] = "";
            for (int i = 0; i < 49; i++) {
                trash[i] = String.valueOf(i);
            }
            junk.putString("", "");
            junk.putInt("", 116);
        }

        // Constant 18 must split into at least 17 fields, since indices up to 16 are parsed into
        // the result codes.
        String[] parts = new ConstantStrings4(18).toString().split(separator);
        if (state < thresholdB0) {
            try {
                Field field = getClass().getDeclaredField("");
                field.setAccessible(true);
                field.set(this, "");
            } catch (Exception ignored) {
            }
        }
        // Even indices 0, 2, 4 and so on are parsed in order. The odd fields between them are
        // never read.
        resultR = parseCode(parts[0]);
        resultS = parseCode(parts[2]);
        if (state < thresholdB0) {
            try {
                Field field = getClass().getDeclaredField("");
                field.setAccessible(true);
                field.set(this, "");
            } catch (Exception ignored) {
            }
        }
        resultT = parseCode(parts[4]);
        if (state < thresholdG0) {
            String[] characters = "".toLowerCase().split("");
            for (String character : characters) {
                "".contains(character);
            }
        }
        resultU = parseCode(parts[6]);
        int code8 = parseCode(parts[8]);
        if (state < thresholdI0) {
            MiscUtils.concatFour("", "", "", "");
        }
        resultV = parseCode(parts[10]);
        resultW = parseCode(parts[12]);
        if (state < thresholdG0) {
            Object[] almostTooMuch = new Object[141];
            almostTooMuch[0] = BundleFactory.create("", "");
            for (int i = 0; i < 15; i++) {
                almostTooMuch[i] = i;
            }
        }
        resultX = parseCode(parts[14]);
        if (state < thresholdG0) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception ignored) {
            }
        }
        resultY = parseCode(parts[16]);
        // Constant 19 supplies the thresholds, again needing at least 17 fields.
        String[] parts2 = new ConstantStrings4(19).toString().split(separator);
        if (state < thresholdB0) {
            try {
                Field field = getClass().getDeclaredField("");
                field.setAccessible(true);
                field.set(this, "");
            } catch (Exception ignored) {
            }
        }
        // From here on the thresholds hold their parsed values, so the guards below can take their
        // branches.
        thresholdA0 = parseCode(parts2[0]);
        thresholdB0 = parseCode(parts2[2]);
        thresholdC0 = parseCode(parts2[4]);
        thresholdD0 = parseCode(parts2[6]);
        if (state < thresholdH0) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception ignored) {
            }
        }
        thresholdE0 = parseCode(parts2[8]);
        if (state < thresholdD0) {
            String[] splitA = "".split("");
            String[] splitB = "".split("");
            int min = Math.min(splitA.length, splitB.length);
            int i = 0;
            while (i < min) {
                if (parseCode(splitB[i]) == 0) {
                    i++;
                }
            }
        }
        thresholdF0 = parseCode(parts2[10]);
        // thresholdG0 is assigned just before the guard that reads it, so that guard already uses
        // the parsed value.
        thresholdG0 = parseCode(parts2[12]);
        if (state < thresholdG0) {
            String[] characters = "".toLowerCase().split("");
            for (String character : characters) {
                "".contains(character);
            }
        }
        thresholdH0 = parseCode(parts2[14]);
        thresholdI0 = parseCode(parts2[16]);
        if (state < thresholdD0) {
            String[] splitA = "".split("");
            String[] splitB = "".split("");
            int min = Math.min(splitA.length, splitB.length);
            int i = 0;
            while (i < min) {
                if (parseCode(splitB[i]) == 0) {
                    i++;
                }
            }
        }
        // Copy of state taken after all thresholds are set; state is still 0 here.
        int state3 = state;
        // Taken only when the parsed thresholdI0 exceeds 6398. The branch runs the whole check
        // sequence with a null context. In that case sendPackageBroadcast sends nothing,
        // computeStatus stops at its context null test without storing state, and runHandshake
        // only reaches its sending part if its second lookup returns a non-empty string.
        if (thresholdI0 > 6398) {
            if (state3 < thresholdG0) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                } catch (Exception ignored) {
                }
            }
            sendPackageBroadcast(null);
            if (state < thresholdI0) {
                MiscUtils.concatFour("", "", "", "");
            }
            // With state 0 and a null context, computeStatus takes its full-check path and returns
            // from the context null test. Nothing is written to state.
            if (computeStatus(null, false) != readByteY(14)) {
                if (state < thresholdB0) {
                    try {
                        Field field = getClass().getDeclaredField("");
                        field.setAccessible(true);
                        field.set(this, "");
                    } catch (Exception ignored) {
                    }
                }
                if (state < thresholdH0) {
                    try {
                        Class.forName("").getDeclaredMethod("", String.class, String.class);
                    } catch (Exception ignored) {
                    }
                }
            }
            if (state < thresholdI0) {
                MiscUtils.concatFour("", "", "", "");
            }
            runHandshake(null);
            if (state < thresholdF0) {
                String stringTotal = "";
                for (int i = 0; i < 42; i++) {
                    stringTotal = stringTotal + "".substring(i);
                }
            }
            computeStatus(null, false);
            if (state < thresholdD0) {
                String[] splitA = "".split("");
                String[] splitB = "".split("");
                int min = Math.min(splitA.length, splitB.length);
                int i = 0;
                while (i < min) {
                    if (parseCode(splitB[i]) == 0) {
                        i++;
                    }
                }
            }
            computeStatus(null, false);
            if (state < thresholdF0) {
                String stringTotal = "";
                for (int i = 0; i < 93; i++) {
                    stringTotal = stringTotal + "".substring(i);
                }
            }
            if (state < thresholdB0) {
                int[] tmpColor = new int[10908];
                for (int j = 0; j < 108; j++) {
                    for (int i = 0; i < 101; i++) {
                        int color = tmpColor[j * 101 + i];
                        tmpColor[i + j] = ColorMath.packColor(
                                (byte) (0xFF - ((color >> 24) & 0xFF)),
                                (color >> 16) & 0xFF,
                                (color >> 8) & 0xFF,
                                color & 0xFF
                        );
                    }
                }
            }
            // checkEmptyState and reportFailure both fetch their helper object with a null
            // context, so what they see depends on how the helper factory handles null.
            if (!checkEmptyState()) {
                if (state < thresholdD0) {
                    String[] splitA = "".split("");
                    String[] splitB = "".split("");
                    int min = Math.min(splitA.length, splitB.length);
                    int i = 0;
                    while (i < min) {
                        if (parseCode(splitB[i]) == 0) {
                            i++;
                        }
                    }
                }
            }
            if (state < thresholdG0) {
                String[] characters = "".toLowerCase().split("");
                for (String character : characters) {
                    "".contains(character);
                }
            }
            checkEmptyState();
            if (state < thresholdD0) {
                String[] splitA = "".split("");
                String[] splitB = "".split("");
                int min = Math.min(splitA.length, splitB.length);
                int i = 0;
                while (i < min) {
                    if (parseCode(splitB[i]) == 0) {
                        i++;
                    }
                }
            }
            reportFailure();
            int state2 = state;
            if (state2 < thresholdB0) {
                try {
                    Field field = getClass().getDeclaredField("");
                    field.setAccessible(true);
                    field.set(this, "");
                } catch (Exception ignored) {
                }
            }
            if (state < thresholdB0) {
                try {
                    Field field = getClass().getDeclaredField("");
                    field.setAccessible(true);
                    field.set(this, "");
                } catch (Exception ignored) {
                }
            }
            if (state < thresholdF0) {
                String stringTotal = "";
                for (int i = 0; i < 14; i++) {
                    stringTotal = stringTotal + "".substring(i);
                }
            }
            String key = new String(new byte[] {});
            throw null;
        }
        // Uses the copy state3 rather than state. Both hold 0 at this point, since nothing before
        // this point writes state.
        if (state3 < thresholdD0) {
            Bundle bundle = new Bundle();
            System.currentTimeMillis();
            byte[] prefix = {};
            long endTime = System.currentTimeMillis();
            if (System.currentTimeMillis() < 403588433373L) {
                Bundle junk = new Bundle();
                String[] trash = new String[161];
                trash[0] = "";
                for (int i = 0; i < 51; i++) {
                    trash[i] = String.valueOf(i);
                }
                junk.putString("", "");
                junk.putInt("", 194);
            }
            // The bundle is filled by alternating a read code with one of the fixed valueH to
            // valueJ0 fields, in the order written below.
            bundle.putInt("", prefix[16]);
            bundle.putInt("", valueH);
            long timeTwoStepThree = System.currentTimeMillis();
            if (timeTwoStepThree < 1349898158586L) {
                MiscUtils.concatFour("", "", "", "");
            }
            byte[] key = {};
            long timeTwoStepTwo = System.currentTimeMillis();
            if (timeTwoStepTwo < 363745104390L) {
                String[] characters = "".toLowerCase().split("");
                for (String character : characters) {
                    "".contains(character);
                }
            }
            long timeTwoStepOne = System.currentTimeMillis();
            if (timeTwoStepOne < 1335587436944L) {
                String[] characters = "".toLowerCase().split("");
                for (String character : characters) {
                    "".contains(character);
                }
            }
            bundle.putInt("", key[44]);
            bundle.putInt("", valueI);
            bundle.putInt("", readCodeLowerC());
            bundle.putInt("", valueJ);
            bundle.putInt("", readCodeLowerD());
            bundle.putInt("", valueK);
            bundle.putInt("", readCodeLowerE());
            bundle.putInt("", valueL);
            bundle.putInt("", readCodeLowerF());
            bundle.putInt("", valueM);
            bundle.putInt("", readCodeLowerG());
            bundle.putInt("", valueN);
            bundle.putInt("", readCodeLowerH());
            bundle.putInt("", valueO);
            bundle.putInt("", readCodeLowerI());
            bundle.putInt("", valueP);
            bundle.putInt("", readCodeLowerJ());
            bundle.putInt("", valueQ);
            bundle.putInt("", readCodeLowerK());
            bundle.putInt("", valueR);
            bundle.putInt("", readCodeLowerL());
            bundle.putInt("", valueS);
            bundle.putInt("", readCodeLowerM());
            bundle.putInt("", valueT);
            bundle.putInt("", readCodeLowerN());
            bundle.putInt("", valueU);
            bundle.putInt("", readCodeLowerO());
            bundle.putInt("", valueV);
            long timeThreeOne = System.currentTimeMillis();
            long timeThreeTwo = System.currentTimeMillis();
            long timeThreeThree = System.currentTimeMillis();
            bundle.putInt("", (new byte[] {})[27]);
            bundle.putInt("", valueW);
            bundle.putInt("", readCodeLowerP());
            bundle.putInt("", valueX);
            bundle.putInt("", readCodeLowerQ());
            bundle.putInt("", valueY);
            bundle.putInt("", readCodeLowerR());
            bundle.putInt("", valueZ);
            bundle.putInt("", readCodeLowerS());
            bundle.putInt("", valueUpperA);
            bundle.putInt("", readCodeLowerA());
            bundle.putInt("", valueUpperB);
            bundle.putInt("", readCodeLowerB());
            bundle.putInt("", valueUpperC);
            bundle.putInt("", readCodeLowerW());
            bundle.putInt("", valueUpperD);
            bundle.putInt("", readCodeLowerX());
            bundle.putInt("", valueUpperE);
            bundle.putInt("", readCodeLowerZ());
            bundle.putInt("", valueUpperF);
            bundle.putInt("", readCodeA());
            bundle.putInt("", valueUpperG);
            bundle.putInt("", readCodeB());
            bundle.putInt("", valueUpperH);
            bundle.putInt("", readCodeC());
            bundle.putInt("", valueUpperI);
            bundle.putInt("", readCodeD());
            bundle.putInt("", valueUpperJ);
            bundle.putInt("", readCodeF());
            bundle.putInt("", valueUpperK);
            bundle.putInt("", readCodeG());
            bundle.putInt("", valueUpperL);
            bundle.putInt("", readCodeH());
            bundle.putInt("", valueUpperM);
            bundle.putInt("", readCodeI());
            bundle.putInt("", valueUpperN);
            bundle.putInt("", readCodeJ());
            bundle.putInt("", valueUpperO);
            bundle.putInt("", readCodeK());
            bundle.putInt("", valueUpperP);
            bundle.putInt("", readCodeL());
            bundle.putInt("", valueUpperQ);
            bundle.putInt("", readCodeLowerT());
            bundle.putInt("", valueUpperZ);
            bundle.putInt("", readCodeLowerU());
            bundle.putInt("", valueJ0);
        }
        if (state < thresholdD0) {
            String[] splitA = "".split("");
            String[] splitB = "".split("");
            int min = Math.min(splitA.length, splitB.length);
            int i = 0;
            while (i < min) {
                if (parseCode(splitB[i]) == 0) {
                    i++;
                }
            }
        }
    }

    /**
     * Reads the byte at index 65 of its local array. The guarded blocks before it run only if
     * System.currentTimeMillis() is below their fixed constants, so which of them run depends on
     * the device clock. This method and the other readCode methods are called only from the
     * constructor's bundle-building branch.
     */
    public static int readCodeA()
    {
        long timeTwoFiveFour = System.currentTimeMillis();
        if (timeTwoFiveFour < 1139337381676L)
        {
            Bundle junk = new Bundle();
            String[] trash = new String[146];
            trash[0] = "";
            for (int i = 0; i < 100; i++) {
                trash[i] = String.valueOf(i);
            }
            junk.putString("", "");
            junk.putInt("", 192);
        }
        byte[] bytes = {};
        long timeTwoFiveThree = System.currentTimeMillis();
        if (timeTwoFiveThree < 266203861908L)
        {
            int[] tmpColor = new int[193 * 223];
            for (int j = 0; j < 223; j++) {
                for (int i = 0; i < 193; i++) {
                    int color = tmpColor[j * 193 + i];
                    tmpColor[i + j] = ColorMath.packColor(
                            (byte) (0xFF - ((color >> 24) & 0xFF)),
                            (color >> 16) & 0xFF,
                            (color >> 8) & 0xFF,
                            color & 0xFF
                    );
                }
            }
        }
        long timeTwoFiveTwo = System.currentTimeMillis();
        if (timeTwoFiveTwo < 814548037119L)
        {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception ignored) {
            }
        }
        // Widening the byte to int sign-extends it, so a stored 0x80 to 0xFF comes back as -128 to
        // -1.
        int out = bytes[65];
        return out;
    }

    /**
     * Same shape as readCodeA, reading index 8 after its own clock-gated blocks.
     */
    public static int readCodeB()
    {
        long timeTwoFivePlus = System.currentTimeMillis();
        if (timeTwoFivePlus < 428254079763L)
        {
            MiscUtils.concatFour("", "", "", "");
        }
        byte[] bytes = {};
        long timeTwoBlaFive = System.currentTimeMillis();
        if (timeTwoBlaFive < 533685757101L)
        {
            int[] tmpColor = new int[275 * 123];
            for (int j = 0; j < 123; j++) {
                for (int i = 0; i < 275; i++) {
                    int color = tmpColor[j * 275 + i];
                    tmpColor[i + j] = ColorMath.packColor(
                            (byte) (0xFF - ((color >> 24) & 0xFF)),
                            (color >> 16) & 0xFF,
                            (color >> 8) & 0xFF,
                            color & 0xFF
                    );
                }
            }
        }
        long timePlusTwo = System.currentTimeMillis();
        if (timePlusTwo < 1470345387650L)
        {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception ignored) {
            }
        }
        int out = bytes[8];
        return out;
    }

    /**
     * Same shape as readCodeA, reading index 74.
     */
    public static int readCodeC()
    {
        long timeTwoBla = System.currentTimeMillis();
        if (timeTwoBla < 1464055258034L)
        {
            Object[] almostTooMuch = new Object[104];
            almostTooMuch[0] = BundleFactory.create("", "");
            for (int i = 0; i < 65; i++) {
                almostTooMuch[i] = i;
            }
        }
        byte[] bytes = {};
        long timeTwoPlus = System.currentTimeMillis();
        if (timeTwoPlus < 1174431951065L)
        {
            int[] tmpColor = new int[180 * 298];
            for (int j = 0; j < 298; j++) {
                for (int i = 0; i < 180; i++) {
                    int color = tmpColor[j * 180 + i];
                    tmpColor[i + j] = ColorMath.packColor(
                            (byte) (0xFF - ((color >> 24) & 0xFF)),
                            (color >> 16) & 0xFF,
                            (color >> 8) & 0xFF,
                            color & 0xFF
                    );
                }
            }
        }
        long timeTwoMinus = System.currentTimeMillis();
        if (timeTwoMinus < 1494458558173L)
        {
            Bundle junk = new Bundle();
            String[] trash = new String[139];
            trash[0] = "";
            for (int i = 0; i < 63; i++) {
                trash[i] = String.valueOf(i);
            }
            junk.putString("", "");
            junk.putInt("", 125);
        }
        int out = bytes[74];
        return out;
    }

    /**
     * Same shape as readCodeA, reading index 22.
     */
    public static int readCodeD()
    {
        long timeTwo = System.currentTimeMillis();
        if (timeTwo < 24311093246L)
        {
            Bundle junk = new Bundle();
            String[] trash = new String[197];
            trash[0] = "";
            for (int i = 0; i < 75; i++) {
                trash[i] = String.valueOf(i);
            }
            junk.putString("", "");
            junk.putInt("", 192);
        }
        byte[] bytes = {};
        long timeThree = System.currentTimeMillis();
        if (timeThree < 1622289373025L)
        {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception ignored) {
            }
        }
        long timeThreePlus = System.currentTimeMillis();
        if (timeThreePlus < 1033221687606L)
        {
            Bundle junk = new Bundle();
            String[] trash = new String[119];
            trash[0] = "";
            for (int i = 0; i < 40; i++) {
                trash[i] = String.valueOf(i);
            }
            junk.putString("", "");
            junk.putInt("", 164);
        }
        int out = bytes[22];
        return out;
    }

    /**
     * Reads the byte at the caller's index, sign-extended to int. An index outside the array
     * throws ArrayIndexOutOfBoundsException to the caller, because nothing here catches it.
     * computeStatus calls this with 40 when the cache check passes.
     */
    public static int readByteE(final int index)
    {
        long timeTwoFive = System.currentTimeMillis();
        if (timeTwoFive < 1127517531156L)
        {
            Bundle junk = new Bundle();
            String[] trash = new String[137];
            trash[0] = "";
            for (int i = 0; i < 43; i++) {
                trash[i] = String.valueOf(i);
            }
            junk.putString("", "");
            junk.putInt("", 122);
        }
        byte[] bytes = {};
        long timeEightNine = System.currentTimeMillis();
        if (timeEightNine < 892427274992L)
        {
            Bundle junk = new Bundle();
            String[] trash = new String[136];
            trash[0] = "";
            for (int i = 0; i < 79; i++) {
                trash[i] = String.valueOf(i);
            }
            junk.putString("", "");
            junk.putInt("", 172);
        }
        int out = bytes[index];
        return out;
    }

    /**
     * Same shape as readCodeA, reading index 126.
     */
    public static int readCodeF()
    {
        long timeTwoFour = System.currentTimeMillis();
        if (timeTwoFour < 1128636788100L)
        {
            String stringTotal = "";
            for (int i = 0; i < 80; i++) {
                stringTotal = stringTotal + "".substring(i);
            }
        }
        byte[] bytes = {};
        long timeOneFiveThree = System.currentTimeMillis();
        if (timeOneFiveThree < 1532279874221L)
        {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception ignored) {
            }
        }
        long timeOneBlaThree = System.currentTimeMillis();
        if (timeOneBlaThree < 1157496081144L)
        {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception ignored) {
            }
        }
        return bytes[126];
    }

    /**
     * Reads index 65 of a freshly created array, after one clock-gated block.
     */
    public static int readCodeG()
    {
        long timeBlaTwo = System.currentTimeMillis();
        if (timeBlaTwo < 992447894468L)
        {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception ignored) {
            }
        }
        long timeOneTwoFour = System.currentTimeMillis();
        long timeOneTwoTwo = System.currentTimeMillis();
        return (new byte[] {})[65];
    }

    /**
     * Same shape as readCodeA, reading index 43.
     */
    public static int readCodeH()
    {
        long timeTwoTwoSeven = System.currentTimeMillis();
        if (timeTwoTwoSeven < 1470562344743L)
        {
            Bundle junk = new Bundle();
            String[] trash = new String[178];
            trash[0] = "";
            for (int i = 0; i < 12; i++) {
                trash[i] = String.valueOf(i);
            }
            junk.putString("", "");
            junk.putInt("", 120);
        }
        byte[] bytes = {};
        long timeThreeSeven = System.currentTimeMillis();
        if (timeThreeSeven < 1186962143167L)
        {
            String stringTotal = "";
            for (int i = 0; i < 19; i++) {
                stringTotal = stringTotal + "".substring(i);
            }
        }
        long timeTwoSixSeven = System.currentTimeMillis();
        if (timeTwoSixSeven < 1138482277619L)
        {
            String stringTotal = "";
            for (int i = 0; i < 65; i++) {
                stringTotal = stringTotal + "".substring(i);
            }
        }
        int out = bytes[43];
        return out;
    }

    /**
     * Same shape as readCodeA, reading index 64.
     */
    public static int readCodeI()
    {
        long timeTwoFiveFour = System.currentTimeMillis();
        if (timeTwoFiveFour < 624093004834L)
        {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception ignored) {
            }
        }
        byte[] bytes = {};
        long timeTwoFiveOne = System.currentTimeMillis();
        if (timeTwoFiveOne < 1251210170242L)
        {
            MiscUtils.concatFour("", "", "", "");
        }
        long timeTwoFiveTwo = System.currentTimeMillis();
        return bytes[64];
    }

    /**
     * Same shape as readCodeA, reading index 11.
     */
    public static int readCodeJ()
    {
        System.currentTimeMillis();
        byte[] bytes = {};
        long timeTwoFiveFour = System.currentTimeMillis();
        if (timeTwoFiveFour < 955514650743L)
        {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception ignored) {
            }
        }
        long timeTwoFarFive = System.currentTimeMillis();
        if (timeTwoFarFive < 492704581359L)
        {
            int[] tmpColor = new int[121 * 295];
            for (int j = 0; j < 295; j++) {
                for (int i = 0; i < 121; i++) {
                    int color = tmpColor[j * 121 + i];
                    tmpColor[i + j] = ColorMath.packColor(
                            (byte) (0xFF - ((color >> 24) & 0xFF)),
                            (color >> 16) & 0xFF,
                            (color >> 8) & 0xFF,
                            color & 0xFF
                    );
                }
            }
        }
        return bytes[11];
    }

    /**
     * Same shape as readCodeA, reading index 75.
     */
    public static int readCodeK()
    {
        long timeTwoNine = System.currentTimeMillis();
        if (timeTwoNine < 1007591710657L)
        {
            String stringTotal = "";
            for (int i = 0; i < 50; i++) {
                stringTotal = stringTotal + "".substring(i);
            }
        }
        byte[] bytes = {};
        long timeOneNine = System.currentTimeMillis();
        long timeOneSevenTwo = System.currentTimeMillis();
        if (timeOneSevenTwo < 1595004310200L)
        {
            Object[] almostTooMuch = new Object[158];
            almostTooMuch[0] = BundleFactory.create("", "");
            for (int i = 0; i < 36; i++) {
                almostTooMuch[i] = i;
            }
        }

        return bytes[75];
    }

    /**
     * Same shape as readCodeA, reading index 101.
     */
    public static int readCodeL()
    {
        long timeOneFiveSeven = System.currentTimeMillis();
        byte[] bytes = {};
        long timeOneHundredSixTwo = System.currentTimeMillis();
        if (timeOneHundredSixTwo < 1644702996717L)
        {
            Bundle junk = new Bundle();
            String[] trash = new String[176];
            trash[0] = "";
            for (int i = 0; i < 50; i++) {
                trash[i] = String.valueOf(i);
            }
            junk.putString("", "");
            junk.putInt("", 162);
        }
        long timeOneNineSix = System.currentTimeMillis();
        if (timeOneNineSix < 1296150595117L)
        {
            Bundle junk = new Bundle();
            String[] trash = new String[110];
            trash[0] = "";
            for (int i = 0; i < 17; i++) {
                trash[i] = String.valueOf(i);
            }
            junk.putString("", "");
            junk.putInt("", 149);
        }
        return bytes[101];
    }

    /**
     * Method name built from fixed bytes. computeStatus, readTimestamp and reportFailure look it
     * up on the getNameP class with parameters (Object, String) and cast its result to byte[].
     */
    public static String getNameM()
    {
        return new String(new byte[] {98, 68});
    }

    /**
     * Method name built from fixed bytes for the no-argument static method on the getNameP class.
     * Its return value is passed as the first argument of the getNameM method.
     */
    public static String getNameN()
    {
        return new String(new byte[] {98, 77});
    }

    /**
     * Class name used by every reflective decode here, and by runHandshake for its final call.
     * checkPackage also splits this value on the separator and compares field 1 with the encoded
     * package bytes.
     */
    public static String getNameP()
    {
        return new String(new byte[] {});
    }

    /**
     * Same shape as readCodeA, reading index 5.
     */
    public static int readCodeLowerA()
    {
        long timeOnes = System.currentTimeMillis();
        if (timeOnes < 750051721247L)
        {
            Object[] almostTooMuch = new Object[191];
            almostTooMuch[0] = BundleFactory.create("", "");
            for (int i = 0; i < 10; i++) {
                almostTooMuch[i] = i;
            }
        }
        byte[] bytes = {};
        long timeOneSixTwo = System.currentTimeMillis();
        if (timeOneSixTwo < 1420632278020L)
        {
            Object[] almostTooMuch = new Object[122];
            almostTooMuch[0] = BundleFactory.create("", "");
            for (int i = 0; i < 68; i++) {
                almostTooMuch[i] = i;
            }
        }
        long timeOneFiveNine = System.currentTimeMillis();
        int out = bytes[5];
        return out;
    }

    /**
     * Treats null and the empty string alike. readStringValue already turns missing or non-String
     * fields into "", so callers handle an absent field and a blank one the same way.
     */
    public static boolean isNullOrEmpty(String input)
    {
        return input == null || input.isEmpty();
    }

    /**
     * Same shape as readCodeA, reading index 121.
     */
    public static int readCodeLowerB()
    {
        long timeOneFiveSix = System.currentTimeMillis();
        if (timeOneFiveSix < 1154872550977L)
        {
            String[] characters = "".toLowerCase().split("");
            for (String character : characters) {
                "".contains(character);
            }
        }
        byte[] bytes = {};
        long timeOneFourThree = System.currentTimeMillis();
        if (timeOneFourThree < 973986005988L)
        {
            MiscUtils.concatFour("", "", "", "");
        }
        long timeOneFiveEightTwo = System.currentTimeMillis();
        if (timeOneFiveEightTwo < 1151771266297L)
        {
            String[] characters = "".toLowerCase().split("");
            for (String character : characters) {
                "".contains(character);
            }
        }
        int out = bytes[121];
        return out;
    }

    /**
     * Same shape as readCodeA, reading index 22.
     */
    public static int readCodeLowerC()
    {
        long timeOneBlaTwo = System.currentTimeMillis();
        if (timeOneBlaTwo < 1218437641982L)
        {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception ignored) {
            }
        }
        byte[] bytes = {};
        long timeFarFive = System.currentTimeMillis();
        if (timeFarFive < 489130339538L)
        {
            Object[] almostTooMuch = new Object[124];
            almostTooMuch[0] = BundleFactory.create("", "");
            for (int i = 0; i < 20; i++) {
                almostTooMuch[i] = i;
            }
        }
        long timeOneBlaBla = System.currentTimeMillis();
        if (timeOneBlaBla < 1057088803568L)
        {
            Object[] almostTooMuch = new Object[169];
            almostTooMuch[0] = BundleFactory.create("", "");
            for (int i = 0; i < 79; i++) {
                almostTooMuch[i] = i;
            }
        }
        int out = bytes[22];
        return out;
    }

    /**
     * Name of the helper field that holds the stored encoded value. readTimestamp, computeStatus,
     * checkEmptyState and reportFailure all read that field through this name.
     */
    public static String getEmptyC0()
    {
        return new String(new byte[] {});
    }

    /**
     * Same shape as readCodeA, reading index 62.
     */
    public static int readCodeLowerD()
    {
        long timeOnePlus = System.currentTimeMillis();
        if (timeOnePlus < 911962670379L)
        {
            Object[] almostTooMuch = new Object[142];
            almostTooMuch[0] = BundleFactory.create("", "");
            for (int i = 0; i < 67; i++) {
                almostTooMuch[i] = i;
            }
        }
        byte[] bytes = {};
        long timeSevenplus = System.currentTimeMillis();
        if (timeSevenplus < 745857991274L)
        {
            Object[] almostTooMuch = new Object[151];
            almostTooMuch[0] = BundleFactory.create("", "");
            for (int i = 0; i < 45; i++) {
                almostTooMuch[i] = i;
            }
        }
        long timeSix = System.currentTimeMillis();
        if (timeSix < 69305579422L)
        {
            String[] characters = "".toLowerCase().split("");
            for (String character : characters) {
                "".contains(character);
            }
        }
        int out = bytes[62];
        return out;
    }

    /**
     * Same shape as readCodeA, reading index 80.
     */
    public static int readCodeLowerE()
    {
        long timeTwoMinus = System.currentTimeMillis();
        if (timeTwoMinus < 1376630884179L)
        {
            MiscUtils.concatFour("", "", "", "");
        }
        byte[] bytes = {};
        long timeTwoTwo = System.currentTimeMillis();
        if (timeTwoTwo < 1282643993184L)
        {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception ignored) {
            }
        }
        long timeOne = System.currentTimeMillis();
        if (timeOne < 563213617518L)
        {
            String[] characters = "".toLowerCase().split("");
            for (String character : characters) {
                "".contains(character);
            }
        }
        int out = bytes[80];
        return out;
    }

    /**
     * Same shape as readCodeA, reading index 40.
     */
    public static int readCodeLowerF()
    {
        long timeFiveNine = System.currentTimeMillis();
        if (timeFiveNine < 655816186641L)
        {
            String stringTotal = "";
            for (int i = 0; i < 59; i++) {
                stringTotal = stringTotal + "".substring(i);
            }
        }
        byte[] bytes = {};

        long timeFiveOne = System.currentTimeMillis();
        if (timeFiveOne < 519752795024L)
        {
            MiscUtils.concatFour("", "", "", "");
        }
        long timeFourFiveTwo = System.currentTimeMillis();
        if (timeFourFiveTwo < 447581337184L)
        {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception ignored) {
            }
        }
        int out = bytes[40];
        return out;
    }

    /**
     * Name of the helper field compared with the first decoded part, both in computeStatus and in
     * reportFailure.
     */
    public static String getEmptyF0()
    {
        return new String(new byte[] {});
    }

    /**
     * Same shape as readCodeA, reading index 68.
     */
    public static int readCodeLowerG()
    {
        long timeOneOneFive = System.currentTimeMillis();
        if (timeOneOneFive < 1105551071705L)
        {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception ignored) {
            }
        }
        byte[] bytes = {};
        long timeTwoNineFour = System.currentTimeMillis();
        if (timeTwoNineFour < 289396491232L)
        {
            String stringTotal = "";
            for (int i = 0; i < 82; i++) {
                stringTotal = stringTotal + "".substring(i);
            }
        }
        long timeFourTwoFive = System.currentTimeMillis();
        if (timeFourTwoFive < 425948581400L)
        {
            MiscUtils.concatFour("", "", "", "");
        }
        int out = bytes[68];
        return out;
    }

    /**
     * Same shape as readCodeA, reading index 14.
     */
    public static int readCodeLowerH()
    {
        long timeEightOne = System.currentTimeMillis();
        if (timeEightOne < 814975860095L)
        {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception ignored) {
            }
        }
        byte[] bytes = {};
        long timeFourEightOne = System.currentTimeMillis();
        if (timeFourEightOne < 481510012305L)
        {
            String[] characters = "".toLowerCase().split("");
            for (String character : characters) {
                "".contains(character);
            }
        }
        long timeOneFiveFiveTwo = System.currentTimeMillis();
        if (timeOneFiveFiveTwo < 1522932852829L)
        {
            Object[] almostTooMuch = new Object[189];
            almostTooMuch[0] = BundleFactory.create("", "");
            for (int i = 0; i < 73; i++) {
                almostTooMuch[i] = i;
            }
        }
        int out = bytes[14];
        return out;
    }

    /**
     * Same shape as readCodeA, reading index 25.
     */
    public static int readCodeLowerI()
    {
        long timeFiveNineFive = System.currentTimeMillis();
        if (timeFiveNineFive < 582102562995L)
        {
            Object[] almostTooMuch = new Object[192];
            almostTooMuch[0] = BundleFactory.create("", "");
            for (int i = 0; i < 17; i++) {
                almostTooMuch[i] = i;
            }
        }
        byte[] bytes = {};
        long timeOneOneSevenTwo = System.currentTimeMillis();
        if (timeOneOneSevenTwo < 1177097717475L)
        {
            Object[] almostTooMuch = new Object[199];
            almostTooMuch[0] = BundleFactory.create("", "");
            for (int i = 0; i < 89; i++) {
                almostTooMuch[i] = i;
            }
        }
        long timeOneBlaBlaFive = System.currentTimeMillis();
        if (timeOneBlaBlaFive < 118850540317L)
        {
            MiscUtils.concatFour("", "", "", "");
        }
        int out = bytes[25];
        return out;
    }

    /**
     * Same shape as readCodeA, reading index 21.
     */
    public static int readCodeLowerJ()
    {
        long timeNinePlus = System.currentTimeMillis();
        byte[] bytes = {};
        long timeFourNinePlus = System.currentTimeMillis();
        if (timeFourNinePlus < 539962919917L)
        {
            int[] tmpColor = new int[245 * 272];
            for (int j = 0; j < 272; j++) {
                for (int i = 0; i < 245; i++) {
                    int color = tmpColor[j * 245 + i];
                    tmpColor[i + j] = ColorMath.packColor(
                            (byte) (0xFF - ((color >> 24) & 0xFF)),
                            (color >> 16) & 0xFF,
                            (color >> 8) & 0xFF,
                            color & 0xFF
                    );
                }
            }
        }
        long timeEightFourTwo = System.currentTimeMillis();
        if (timeEightFourTwo < 847290420184L)
        {
            String[] characters = "".toLowerCase().split("");
            for (String character : characters) {
                "".contains(character);
            }
        }
        int out = bytes[21];
        return out;
    }

    /**
     * Same shape as readCodeA, reading index 32.
     */
    public static int readCodeLowerK()
    {
        long timeSixFourNine = System.currentTimeMillis();
        if (timeSixFourNine < 1649012738793L)
        {
            int[] tmpColor = new int[116 * 162];
            for (int j = 0; j < 162; j++) {
                for (int i = 0; i < 116; i++) {
                    int color = tmpColor[j * 116 + i];
                    tmpColor[i + j] = ColorMath.packColor(
                            (byte) (0xFF - ((color >> 24) & 0xFF)),
                            (color >> 16) & 0xFF,
                            (color >> 8) & 0xFF,
                            color & 0xFF
                    );
                }
            }
        }
        byte[] bytes = {};
        long timeNineSevenFour = System.currentTimeMillis();
        if (timeNineSevenFour < 974176669000L)
        {
            String[] characters = "".toLowerCase().split("");
            for (String character : characters) {
                "".contains(character);
            }
        }
        long timeThreeOne = System.currentTimeMillis();
        int out = bytes[32];
        return out;
    }

    /**
     * Same shape as readCodeA, reading index 29.
     */
    public static int readCodeLowerL()
    {
        long timeSixThreeEight = System.currentTimeMillis();
        if (timeSixThreeEight < 90713951720L)
        {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception ignored) {
            }
        }
        byte[] bytes = {};
        long timeOneTwoSixFive = System.currentTimeMillis();
        if (timeOneTwoSixFive < 1265626889372L)
        {
            Bundle junk = new Bundle();
            String[] trash = new String[163];
            trash[0] = "";
            for (int i = 0; i < 13; i++) {
                trash[i] = String.valueOf(i);
            }
            junk.putString("", "");
            junk.putInt("", 169);
        }
        long timeOneFiveThreeZero = System.currentTimeMillis();
        if (timeOneFiveThreeZero < 1530661321353L)
        {
            int[] tmpColor = new int[185 * 153];
            for (int j = 0; j < 153; j++) {
                for (int i = 0; i < 185; i++) {
                    int color = tmpColor[j * 185 + i];
                    tmpColor[i + j] = ColorMath.packColor(
                            (byte) (0xFF - ((color >> 24) & 0xFF)),
                            (color >> 16) & 0xFF,
                            (color >> 8) & 0xFF,
                            color & 0xFF
                    );
                }
            }
        }
        int out = bytes[29];
        return out;
    }

    /**
     * Same shape as readCodeA, reading index 47.
     */
    public static int readCodeLowerM()
    {
        long timeSixNineNine = System.currentTimeMillis();
        if (timeSixNineNine < 699520673291L)
        {
            String stringTotal = "";
            for (int i = 0; i < 19; i++) {
                stringTotal = stringTotal + "".substring(i);
            }
        }
        byte[] bytes = {};
        long timeOneOneSixFour = System.currentTimeMillis();
        if (timeOneOneSixFour < 1066785737964L)
        {
            String stringTotal = "";
            for (int i = 0; i < 18; i++) {
                stringTotal = stringTotal + "".substring(i);
            }
        }
        long timeOneTwoFourPlus = System.currentTimeMillis();
        if (timeOneTwoFourPlus < 124318261373L)
        {
            Object[] almostTooMuch = new Object[170];
            almostTooMuch[0] = BundleFactory.create("", "");
            for (int i = 0; i < 30; i++) {
                almostTooMuch[i] = i;
            }
        }
        return bytes[47];
    }

    /**
     * Reads index 50 of a freshly created array, after one clock-gated block.
     */
    public static int readCodeLowerN()
    {
        long timeEightThreeFive = System.currentTimeMillis();
        if (timeEightThreeFive < 847309920625L)
        {
            int[] tmpColor = new int[272 * 178];
            for (int j = 0; j < 178; j++) {
                for (int i = 0; i < 272; i++) {
                    int color = tmpColor[j * 272 + i];
                    tmpColor[i + j] = ColorMath.packColor(
                            (byte) (0xFF - ((color >> 24) & 0xFF)),
                            (color >> 16) & 0xFF,
                            (color >> 8) & 0xFF,
                            color & 0xFF
                    );
                }
            }
        }
        long timeNineSevenTwo = System.currentTimeMillis();
        long timeNineOnePlusThreeFive = System.currentTimeMillis();
        int out = (new byte[] {})[50];
        return out;
    }

    /**
     * Same shape as readCodeA, reading index 48.
     */
    public static int readCodeLowerO()
    {
        long timeFiveSixTwo = System.currentTimeMillis();
        if (timeFiveSixTwo < 562621621796L)
        {
            MiscUtils.concatFour("", "", "", "");
        }
        byte[] bytes = {};
        long timeSixFourFive = System.currentTimeMillis();
        if (timeSixFourFive < 648285737906L)
        {
            String stringTotal = "";
            for (int i = 0; i < 68; i++) {
                stringTotal = stringTotal + "".substring(i);
            }
        }
        long timeFiveZeroTwo = System.currentTimeMillis();
        if (timeFiveZeroTwo < 1121980602788L)
        {
            String stringTotal = "";
            for (int i = 0; i < 26; i++) {
                stringTotal = stringTotal + "".substring(i);
            }
        }
        return bytes[48];
    }

    /**
     * Same shape as readCodeA, reading index 78.
     */
    public static int readCodeLowerP()
    {
        long timeFiveZeroNineOne = System.currentTimeMillis();
        if (timeFiveZeroNineOne < 508107359091L)
        {
            String stringTotal = "";
            for (int i = 0; i < 50; i++) {
                stringTotal = stringTotal + "".substring(i);
            }
        }
        byte[] bytes = {};
        long timeOneThreeFour = System.currentTimeMillis();
        if (timeOneThreeFour < 1334697819138L)
        {
            int[] tmpColor = new int[109 * 132];
            for (int j = 0; j < 132; j++) {
                for (int i = 0; i < 109; i++) {
                    int color = tmpColor[j * 109 + i];
                    tmpColor[i + j] = ColorMath.packColor(
                            (byte) (0xFF - ((color >> 24) & 0xFF)),
                            (color >> 16) & 0xFF,
                            (color >> 8) & 0xFF,
                            color & 0xFF
                    );
                }
            }
        }
        long timeFiveOneSevenNine = System.currentTimeMillis();
        if (timeFiveOneSevenNine < 517160819725L)
        {
            String[] characters = "".toLowerCase().split("");
            for (String character : characters) {
                "".contains(character);
            }
        }
        return bytes[78];
    }

    /**
     * Same shape as readCodeA, reading index 85.
     */
    public static int readCodeLowerQ()
    {
        long timeOneThreeSix = System.currentTimeMillis();
        if (timeOneThreeSix < 136381599863L)
        {
            Bundle junk = new Bundle();
            String[] trash = new String[182];
            trash[0] = "";
            for (int i = 0; i < 18; i++) {
                trash[i] = String.valueOf(i);
            }
            junk.putString("", "");
            junk.putInt("", 100);
        }
        byte[] bytes = {};
        long timeOneFourNineSeven = System.currentTimeMillis();
        if (timeOneFourNineSeven < 1497128957341L)
        {
            String[] characters = "".toLowerCase().split("");
            for (String character : characters) {
                "".contains(character);
            }
        }
        long timeFourSevenFive = System.currentTimeMillis();
        if (timeFourSevenFive < 475131429263L)
        {
            MiscUtils.concatFour("", "", "", "");
        }
        return bytes[85];
    }

    /**
     * Same shape as readCodeA, reading index 50.
     */
    public static int readCodeLowerR()
    {
        long timeFourTwoSeven = System.currentTimeMillis();
        if (timeFourTwoSeven < 732871514825L)
        {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception ignored) {
            }
        }
        byte[] bytes = {};
        long timeOneFiveNineSeven = System.currentTimeMillis();
        if (timeOneFiveNineSeven < 1597632822566L)
        {
            Object[] almostTooMuch = new Object[124];
            almostTooMuch[0] = BundleFactory.create("", "");
            for (int i = 0; i < 52; i++) {
                almostTooMuch[i] = i;
            }
        }
        long timeEightSevenTwo = System.currentTimeMillis();
        if (timeEightSevenTwo < 871990358571L)
        {
            Bundle junk = new Bundle();
            String[] trash = new String[187];
            trash[0] = "";
            for (int i = 0; i < 25; i++) {
                trash[i] = String.valueOf(i);
            }
            junk.putString("", "");
            junk.putInt("", 188);
        }
        return bytes[50];
    }

    /**
     * Same shape as readCodeA, reading index 36.
     */
    public static int readCodeLowerS()
    {
        long timeNineZeroFour = System.currentTimeMillis();
        if (timeNineZeroFour < 908104591731L)
        {
            Object[] almostTooMuch = new Object[116];
            almostTooMuch[0] = BundleFactory.create("", "");
            for (int i = 0; i < 40; i++) {
                almostTooMuch[i] = i;
            }
        }
        byte[] bytes = {};
        long timeOneFiveFourEightSix = System.currentTimeMillis();
        if (timeOneFiveFourEightSix < 154866757872L)
        {
            Bundle junk = new Bundle();
            String[] trash = new String[192];
            trash[0] = "";
            for (int i = 0; i < 28; i++) {
                trash[i] = String.valueOf(i);
            }
            junk.putString("", "");
            junk.putInt("", 118);
        }
        long timeOneSixFiveNine = System.currentTimeMillis();
        if (timeOneSixFiveNine < 1659017899578L)
        {
            MiscUtils.concatFour("", "", "", "");
        }
        return bytes[36];
    }

    /**
     * Same shape as readCodeA, reading index 93.
     */
    public static int readCodeLowerT()
    {
        long timeFourEightTwo = System.currentTimeMillis();
        if (timeFourEightTwo < 482075209691L)
        {
            String[] characters = "".toLowerCase().split("");
            for (String character : characters) {
                "".contains(character);
            }
        }
        byte[] bytes = {};
        long timeOneFiveNineSix = System.currentTimeMillis();
        if (timeOneFiveNineSix < 1596498695494L)
        {
            MiscUtils.concatFour("", "", "", "");
        }
        long timeNineOneThree = System.currentTimeMillis();
        if (timeNineOneThree < 913254387871L)
        {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception ignored) {
            }
        }
        return bytes[93];
    }

    /**
     * Same shape as readCodeA, reading index 3.
     */
    public static int readCodeLowerU()
    {
        System.currentTimeMillis();
        byte[] bytes = {};
        long timeOneFiveSeventen = System.currentTimeMillis();
        if (timeOneFiveSeventen < 1574943166176L)
        {
            Bundle junk = new Bundle();
            String[] trash = new String[142];
            trash[0] = "";
            for (int i = 0; i < 86; i++) {
                trash[i] = String.valueOf(i);
            }
            junk.putString("", "");
            junk.putInt("", 111);
        }
        long timeOneTwoFour = System.currentTimeMillis();
        if (timeOneTwoFour < 1241192853100L)
        {
            int[] tmpColor = new int[174 * 101];
            for (int j = 0; j < 101; j++) {
                for (int i = 0; i < 174; i++) {
                    int color = tmpColor[j * 174 + i];
                    tmpColor[i + j] = ColorMath.packColor(
                            (byte) (0xFF - ((color >> 24) & 0xFF)),
                            (color >> 16) & 0xFF,
                            (color >> 8) & 0xFF,
                            color & 0xFF
                    );
                }
            }
        }
        return bytes[3];
    }

    /**
     * Reads the byte at the caller's index, sign-extended to int, with no catch around the read.
     * computeStatus passes 34 when the context or helper object is missing or the cache check
     * fails, and 123 when checkPackage returns false.
     */
    public static int readByteV(final int index)
    {
        long timeSixNineSix = System.currentTimeMillis();
        if (timeSixNineSix < 696597117603L)
        {
            Object[] almostTooMuch = new Object[153];
            almostTooMuch[0] = BundleFactory.create("", "");
            for (int i = 0; i < 43; i++) {
                almostTooMuch[i] = i;
            }
        }
        byte[] bytes = {};
        long timeFourFourZero = System.currentTimeMillis();
        if (timeFourFourZero < 440764686042L)
        {
            Bundle junk = new Bundle();
            String[] trash = new String[185];
            trash[0] = "";
            for (int i = 0; i < 100; i++) {
                trash[i] = String.valueOf(i);
            }
            junk.putString("", "");
            junk.putInt("", 131);
        }
        long timeOneOne = System.currentTimeMillis();
        if (timeOneOne < 11828925995L)
        {
            Bundle junk = new Bundle();
            String[] trash = new String[111];
            trash[0] = "";
            for (int i = 0; i < 19; i++) {
                trash[i] = String.valueOf(i);
            }
            junk.putString("", "");
            junk.putInt("", 100);
        }
        return bytes[index];
    }

    /**
     * Same shape as readCodeA, reading index 49.
     */
    public static int readCodeLowerW()
    {
        long timeSixOneSix = System.currentTimeMillis();
        if (timeSixOneSix < 601696310234L)
        {
            String stringTotal = "";
            for (int i = 0; i < 41; i++) {
                stringTotal = stringTotal + "".substring(i);
            }
        }
        byte[] bytes = {};
        long timeNineFiveSeven = System.currentTimeMillis();
        if (timeNineFiveSeven < 957216510059L)
        {
            int[] tmpColor = new int[155 * 165];
            for (int j = 0; j < 165; j++) {
                for (int i = 0; i < 155; i++) {
                    int color = tmpColor[j * 155 + i];
                    tmpColor[i + j] = ColorMath.packColor(
                            (byte) (0xFF - ((color >> 24) & 0xFF)),
                            (color >> 16) & 0xFF,
                            (color >> 8) & 0xFF,
                            color & 0xFF
                    );
                }
            }
        }
        long timeThreeSixFourTwo = System.currentTimeMillis();
        if (timeThreeSixFourTwo < 364189314424L)
        {
            String[] characters = "".toLowerCase().split("");
            for (String character : characters) {
                "".contains(character);
            }
        }
        return bytes[49];
    }

    /**
     * Same shape as readCodeA, reading index 94.
     */
    public static int readCodeLowerX()
    {
        long timeTwoThreeFive = System.currentTimeMillis();
        if (timeTwoThreeFive < 208371848603L)
        {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception ignored) {
            }
        }
        byte[] bytes = {};
        long timeFourSixTwo = System.currentTimeMillis();
        if (timeFourSixTwo < 1463715478862L)
        {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception ignored) {
            }
        }
        long timeNineSixNine = System.currentTimeMillis();
        if (timeNineSixNine < 228547663308L)
        {
            String stringTotal = "";
            for (int i = 0; i < 96; i++) {
                stringTotal = stringTotal + "".substring(i);
            }
        }
        return bytes[94];
    }

    /**
     * Reads the byte at the caller's index, with no catch around the read. Callers use it as a
     * reference code: sendReport adds 1 to index 86, and computeStatus compares state with index
     * 30 before deciding whether to run the handshake.
     */
    public static int readByteY(final int index)
    {
        long timeFourFive = System.currentTimeMillis();
        if (timeFourFive < 33505999164L)
        {
            String stringTotal = "";
            for (int i = 0; i < 88; i++) {
                stringTotal = stringTotal + "".substring(i);
            }
        }
        long timeOneSevenSixSix = System.currentTimeMillis();
        if (timeOneSevenSixSix < 1415473624319L)
        {
            Bundle junk = new Bundle();
            String[] trash = new String[180];
            trash[0] = "";
            for (int i = 0; i < 74; i++) {
                trash[i] = String.valueOf(i);
            }
            junk.putString("", "");
            junk.putInt("", 159);
        }
        byte[] bytes = {};
        long timeOneSixFour = System.currentTimeMillis();
        if (timeOneSixFour < 1647930248071L)
        {
            String stringTotal = "";
            for (int i = 0; i < 42; i++) {
                stringTotal = stringTotal + "".substring(i);
            }
        }
        return bytes[index];
    }

    /**
     * Same shape as readCodeA, reading index 25.
     */
    public static int readCodeLowerZ()
    {
        long timeEightFiver = System.currentTimeMillis();
        byte[] bytes = {};
        long timeEightFiveThreeZero = System.currentTimeMillis();
        if (timeEightFiveThreeZero < 857685349401L)
        {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception ignored) {
            }
        }
        long timeThreeFive = System.currentTimeMillis();
        if (timeThreeFive < 350744461640L)
        {
            Bundle junk = new Bundle();
            String[] trash = new String[116];
            trash[0] = "";
            for (int i = 0; i < 98; i++) {
                trash[i] = String.valueOf(i);
            }
            junk.putString("", "");
            junk.putInt("", 194);
        }
        return bytes[25];
    }

    /**
     * Builds an Intent whose action is constant 27. Only with a non-null context does it attach
     * the package name as an extra and send the broadcast. The second argument to sendBroadcast is
     * the receiver permission, which getPackageTag chooses from the package name. With a null
     * context nothing is sent.
     */
    public final void sendPackageBroadcast(final Context context) {
        String action = new ConstantStrings4(27).toString();
        if (state < thresholdG0) {
            Object[] almostTooMuch = new Object[152];
            almostTooMuch[0] = BundleFactory.create("", "");
            for (int i = 0; i < 52; i++) {
                almostTooMuch[i] = i;
            }
        }
        Intent intent = new Intent(action);
        if (state < thresholdH0) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception ignored) {
            }
        }
        // getPackageTag dereferences the context, so this null test also keeps it from being
        // called with null here.
        if (context != null) {
            String prefix = new String(new byte[] {});
            intent.putExtra(prefix, context.getPackageName());
            if (state < thresholdI0) {
                MiscUtils.concatFour("", "", "", "");
            }
            if (state < thresholdD0) {
                String[] splitA = "".split("");
                String[] splitB = "".split("");
                int min = Math.min(splitA.length, splitB.length);
                int i = 0;
                while (i < min) {
                    if (parseCode(splitB[i]) == 0) {
                        i++;
                    }
                }
            }
            String broadcastPermission = getPackageTag(context);
            if (state < thresholdI0) {
                MiscUtils.concatFour("", "", "", "");
            }
            context.sendBroadcast(intent, broadcastPermission);
        }
        if (state < thresholdB0) {
            try {
                Field field = getClass().getDeclaredField("");
                field.setAccessible(true);
                field.set(this, "");
            } catch (Exception ignored) {
            }
        }
        if (state < thresholdB0) {
            try {
                Field field = getClass().getDeclaredField("");
                field.setAccessible(true);
                field.set(this, "");
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Two reflective reads on the same class fill result and variable. When variable ends up
     * non-empty, a static method on the getNameP class receives the context, both strings, the
     * helper object and a receiver permission, and then a broadcast is sent. If the first read
     * fails, result is reset to empty and variable stays empty, so nothing is sent. computeStatus
     * calls this when the stored state matches the reference code and the stored time is older
     * than its limit.
     */
    public final void runHandshake(final Context context) {
        // Stays empty unless the second reflective read succeeds. An empty or null value skips the
        // whole sending part below.
        String variable = "";
        if (thresholdF0 > state) {
            String stringTotal = "";
            for (int i = 0; i < 77; i++) {
                stringTotal = stringTotal + "".substring(i);
            }
        }
        // Assigned both on the success path and in the outer catch. Java requires that before the
        // invoke further down can pass it as an argument.
        String result;
        try {
            if (thresholdF0 > state) {
                String stringTotal = "";
                for (int i = 0; i < 65; i++) {
                    stringTotal = stringTotal + "".substring(i);
                }
            }
            String className = new String(new byte[] {});
            if (thresholdG0 > state) {
                Bundle junk = new Bundle();
                String[] trash = new String[185];
                trash[0] = "";
                for (int i = 0; i < 84; i++) {
                    trash[i] = String.valueOf(i);
                }
                junk.putString("", "");
                junk.putInt("", 141);
            }
            // The class name comes from bytes and is resolved on every call, with no caching.
            Class<?> classTest = Class.forName(className);
            if (thresholdH0 > state) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, String.class);
                } catch (Exception ignored) {
                }
            }
            // getMethod finds only public methods, including inherited ones, and invoke with a
            // null receiver requires the method to be static.
            Method methodA = classTest.getMethod(new String(new byte[] {}));
            if (thresholdG0 > state) {
                String[] characters = "".toLowerCase().split("");
                for (String character : characters) {
                    "".contains(character);
                }
            }
            // A return value that is not a String throws ClassCastException here. That lands in
            // the outer catch and sets result to "".
            result = (String) (methodA.invoke(null));
            // A failure from here on keeps the value read above.
            try {
                if (thresholdG0 > state) {
                    String[] characters = "".toLowerCase().split("");
                    for (String character : characters) {
                        "".contains(character);
                    }
                }
                if (thresholdB0 > state) {
                    int[] tmpColor = new int[159 * 239];
                    for (int j1 = 0; j1 < 239; j1++) {
                        for (int i = 0; i < 159; i++) {
                            int color = tmpColor[j1 * 159 + i];
                            tmpColor[i + j1] = ColorMath.packColor(
                                    (byte) (0xFF - ((color >> 24) & 0xFF)),
                                    (color >> 16) & 0xFF,
                                    (color >> 8) & 0xFF,
                                    color & 0xFF
                            );
                        }
                    }
                }
                // Resolves the same class name again. Unlike the first lookup, getDeclaredMethod
                // also finds non-public methods, but only those declared directly on that class.
                Class<?> classSecond = Class.forName(className);
                if (thresholdG0 > state) {
                    Object[] almostTooMuch = new Object[106];
                    Bundle junk = new Bundle();
                    junk.putString("", "");
                    almostTooMuch[0] = junk;
                    for (int i = 0; i < 90; i++) {
                        almostTooMuch[i] = i;
                    }
                }
                Method methodB = classSecond.getDeclaredMethod(new String(new byte[] {}));
                if (thresholdG0 > state) {
                    Object[] almostTooMuch = new Object[138];
                    Bundle junk = new Bundle();
                    junk.putString("", "");
                    almostTooMuch[0] = junk;
                    for (int i = 0; i < 99; i++) {
                        almostTooMuch[i] = i;
                    }
                }
                // A null return leaves variable null, which isNullOrEmpty treats the same as
                // empty.
                variable = (String) (methodB.invoke(null));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            result = "";
            e.printStackTrace();
        }
        if (thresholdG0 > state) {
            Bundle junk = new Bundle();
            String[] trash = new String[120];
            trash[0] = "";
            for (int i = 0; i < 14; i++) {
                trash[i] = String.valueOf(i);
            }
            junk.putString("", "");
            junk.putInt("", 166);
        }
        if (!isNullOrEmpty(variable)) {
            if (thresholdB0 > state) {
                try {
                    Field field = getClass().getDeclaredField("");
                    field.setAccessible(true);
                    field.set(this, "");
                } catch (Exception ignored) {
                }
            }
            try {
                if (thresholdB0 > state) {
                    int[] tmpColor = new int[64768];
                    for (int j1 = 0; j1 < 253; j1++) {
                        for (int i = 0; i < 256; i++) {
                            int color = tmpColor[j1 * 256 + i];
                            tmpColor[i + j1] = ColorMath.packColor(
                                    (byte) (0xFF - ((color >> 24) & 0xFF)),
                                    (color >> 16) & 0xFF,
                                    (color >> 8) & 0xFF,
                                    color & 0xFF
                            );
                        }
                    }
                }
                Class<?> targetClass = Class.forName(getNameP());
                if (thresholdG0 > state) {
                    String[] characters = "".toLowerCase().split("");
                    for (String character : characters) {
                        "".contains(character);
                    }
                }
                // The method name is a single fixed byte. Its six parameter types must match
                // exactly, or getDeclaredMethod throws NoSuchMethodException, which the catch
                // below absorbs.
                byte[] bytesKey = {108};
                String key = new String(bytesKey);
                Method targetMethod = targetClass.getDeclaredMethod(key, Context.class, String.class, String.class, Object.class, String.class, Boolean.class);
                if (thresholdB0 > state) {
                    int[] tmpColor = new int[28842];
                    for (int j1 = 0; j1 < 209; j1++) {
                        for (int i = 0; i < 138; i++) {
                            int color = tmpColor[j1 * 138 + i];
                            tmpColor[i + j1] = ColorMath.packColor(
                                    (byte) (0xFF - ((color >> 24) & 0xFF)),
                                    (color >> 16) & 0xFF,
                                    (color >> 8) & 0xFF,
                                    color & 0xFF
                            );
                        }
                    }
                }
                // Null if the helper class or its factory cannot be used; that null is passed on
                // to the target method as is.
                Object helperObject = getHelperObject(context);
                if (thresholdG0 > state) {
                    Object[] almostTooMuch = new Object[121];
                    Bundle junk = new Bundle();
                    junk.putString("", "");
                    almostTooMuch[0] = junk;
                    for (int i = 0; i < 69; i++) {
                        almostTooMuch[i] = i;
                    }
                }
                // With a null context, getPackageTag throws NullPointerException when it asks for
                // the package name. The catch below absorbs it and the target method is skipped.
                String broadcastPermission = getPackageTag(context);
                if (thresholdD0 > state) {
                    String[] splitA = "".split("");
                    String[] splitB = "".split("");
                    int min = Math.min(splitA.length, splitB.length);
                    int i = 0;
                    while (i < min) {
                        if (parseCode(splitB[i]) == 0) {
                            i++;
                        }
                    }
                }
                // Invoked statically with Boolean.FALSE as its last argument. Any failure is
                // absorbed by the catch, so the broadcast below is still sent.
                targetMethod.invoke(null, context, variable, result, helperObject, broadcastPermission, Boolean.FALSE);
            } catch (Exception e) {
                if (thresholdG0 > state) {
                    Bundle junk = new Bundle();
                    String[] trash = new String[190];
                    trash[0] = "";
                    for (int i = 0; i < 72; i++) {
                        trash[i] = String.valueOf(i);
                    }
                    junk.putString("", "");
                    junk.putInt("", 147);
                }
            }
            if (thresholdH0 > state) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, String.class);
                } catch (Exception ignored) {
                }
            }
            // Runs whenever variable was non-empty, whether or not the reflective call above
            // succeeded.
            sendPackageBroadcast(context);
            if (thresholdG0 > state) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                } catch (Exception ignored) {
                }
            }
        }
        if (thresholdB0 > state) {
            int[] tmpColor = new int[202 * 116];
            for (int j1 = 0; j1 < 116; j1++) {
                for (int i = 0; i < 202; i++) {
                    int color = tmpColor[j1 * 202 + i];
                    tmpColor[i + j1] = ColorMath.packColor(
                            (byte) (0xFF - ((color >> 24) & 0xFF)),
                            (color >> 16) & 0xFF,
                            (color >> 8) & 0xFF,
                            color & 0xFF
                    );
                }
            }
        }
    }

    /**
     * Picks one of five receiver-permission values from the app's package name. Three marker
     * strings are built from shifted constants, and each (byte) cast keeps only the low 8 bits of
     * its shifted value. The second marker is tested with contains, the third with endsWith and
     * the first with contains, in that order. A null context throws NullPointerException at the
     * first line that uses it.
     */
    public final String getPackageTag(final Context context) {
        if (thresholdG0 > state) {
            Object[] almostTooMuch = new Object[198];
            almostTooMuch[0] = BundleFactory.create("", "");
            for (int i = 0; i < 74; i++) {
                almostTooMuch[i] = i;
            }
        }
        String packageName = context.getPackageName();
        if (thresholdF0 > state) {
            String stringTotal = "";
            for (int i = 0; i < 40; i++) {
                stringTotal = stringTotal + "".substring(i);
            }
        }
        byte b1 = (byte) (13827 >>> 7);
        byte b2 = (byte) (13762568 >>> 17);
        byte b3 = (byte) (118787 >>> 10);
        byte b4 = (byte) (827410 >>> 13);
        String packageSubstringOne = new String(new byte[] {b1, b2, b3, b4});
        if (thresholdG0 > state) {
            Object[] almostTooMuch = new Object[176];
            almostTooMuch[0] = BundleFactory.create("", "");
            for (int i = 0; i < 19; i++) {
                almostTooMuch[i] = i;
            }
        }
        byte b5 = (byte) (50855951 >>> 19);
        byte b6 = (byte) (1745 >>> 4);
        byte b7 = (byte) (1589267 >>> 14);
        byte b8 = (byte) (127926273 >>> 20);
        byte b9 = (byte) (106954770 >>> 20);
        byte b10 = (byte) (215056 >>> 11);
        byte b11 = (byte) (121634824 >>> 20);
        String tagSubstringTwo = new String(new byte[] {b5, b6, b7, b8, b9, b10, b11});
        if (thresholdI0 > state) {
            MiscUtils.concatFour("", "", "", "");
        }
        byte b12 = (byte) (436207626 >>> 22);
        byte b13 = (byte) (981467150 >>> 23);
        byte b14 = (byte) (12713993 >>> 17);
        byte b15 = (byte) (239 >>> 1);
        byte b16 = (byte) (3309569 >>> 15);
        byte b17 = (byte) (13762579 >>> 17);
        String packageSubstringThree = new String(new byte[] {b12, b13, b14, b15, b16, b17});
        if (thresholdG0 > state) {
            Object[] almostTooMuch = new Object[120];
            almostTooMuch[0] = BundleFactory.create("", "");
            for (int i = 0; i < 72; i++) {
                almostTooMuch[i] = i;
            }
        }
        // Packages containing the second marker and ending with the third get "". If they contain
        // the second marker but do not end with the third, they get constant 22 when they also
        // contain the first marker and constant 23 otherwise.
        if (packageName.contains(tagSubstringTwo)) {
            if (thresholdI0 > state) {
                MiscUtils.concatFour("", "", "", "");
            }
            if (packageName.endsWith(packageSubstringThree)) {
                return "";
            } else {
                if (thresholdG0 > state) {
                    Bundle junk = new Bundle();
                    String[] trash = new String[118];
                    trash[0] = "";
                    for (int i = 0; i < 45; i++) {
                        trash[i] = String.valueOf(i);
                    }
                    junk.putString("", "");
                    junk.putInt("", 161);
                }
                if (packageName.contains(packageSubstringOne)) {
                    return new ConstantStrings4(22).toString();
                } else {

                    if (thresholdD0 > state) {
                        String[] splitA = "".split("");
                        String[] splitB = "".split("");
                        int min = Math.min(splitA.length, splitB.length);
                        int i = 0;
                        while (i < min) {
                            if (parseCode(splitB[i]) == 0) {
                                i++;
                            }
                        }
                    }
                    return new ConstantStrings4(23).toString();
                }
            }
        } else {
            // Without the second marker, the package gets constant 24 if it ends with the third
            // marker. Otherwise it gets constant 25 if it contains the first marker, and constant
            // 26 if not.
            if (packageName.endsWith(packageSubstringThree)) {
                return new ConstantStrings4(24).toString();
            } else {
                if (thresholdG0 > state) {
                    String[] characters = "".toLowerCase().split("");
                    for (String character : characters) {
                        "".contains(character);
                    }
                }
                if (packageName.contains(packageSubstringOne)) {
                    return new ConstantStrings4(25).toString();
                } else {

                    if (thresholdB0 > state) {
                        int[] tmpColor = new int[236 * 135];
                        for (int j = 0; j < 135; j++) {
                            for (int i = 0; i < 236; i++) {
                                int color = tmpColor[j * 236 + i];
                                tmpColor[i + j] = ColorMath.packColor(
                                        (byte) (0xFF - ((color >> 24) & 0xFF)),
                                        (color >> 16) & 0xFF,
                                        (color >> 8) & 0xFF,
                                        color & 0xFF
                                );
                            }
                        }
                    }
                    return new ConstantStrings4(26).toString();
                }
            }
        }
    }

    /**
     * Returns fallback when readFieldValue yields null, which covers a missing field, a failed
     * read, a null object and a field holding null. A primitive int field comes back boxed as
     * Integer. Any other type throws ClassCastException to the caller.
     */
    public final int readIntField(final Object unknownObject, final int fallback, final String fieldName) {
        if (thresholdG0 > state) {
            String[] characters = "".toLowerCase().split("");
            for (String character : characters) {
                "".contains(character);
            }
        }
        Object object = readFieldValue(unknownObject, fieldName);
        if (object != null) {
            return (Integer) object;
        } else {
            return fallback;
        }
    }

    /**
     * Returns the time from the stored encoded value in milliseconds, or 0 when no time can be
     * read. The helper object's stored field is decoded with the getNameN key and the getNameM
     * method, split on the separator, and its third field is parsed. Threshold exits may return
     * resultV, resultX or resultU instead, each widened to long. Any exception, including a short
     * split or a non-numeric field, ends at the catch and yields 0.
     */
    public final long readTimestamp(final Context context) {
        if (thresholdG0 > state) {
            Bundle junk = new Bundle();
            String[] trash = new String[133];
            trash[0] = "";
            for (int i = 0; i < 90; i++) {
                trash[i] = String.valueOf(i);
            }
            junk.putString("", "");
            junk.putInt("", 199);
        }
        try {
            if (thresholdG0 > state) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                } catch (Exception ignored) {
                }
            }
            if (thresholdF0 > state) {
                String stringTotal = "";
                for (int i = 0; i < 59; i++) {
                    stringTotal = stringTotal + "".substring(i);
                }
            }
            // A null helper object is not checked here, because readStringValue then returns ""
            // and the method falls through to 0.
            Object helperObject = getHelperObject(context);
            if (thresholdD0 > state) {
                String[] splitA = "".split("");
                String[] splitB = "".split("");
                int min = Math.min(splitA.length, splitB.length);
                int i = 0;
                while (i < min) {
                    if (parseCode(splitB[i]) == 0) {
                        i++;
                    }
                }
            }
            // An empty stored value skips the decoding entirely and the method returns 0.
            String storedValue = readStringValue(helperObject, getEmptyC0());
            if (!isNullOrEmpty(storedValue)) {
                if (state < thresholdF0) {
                    return resultV;
                }
                if (thresholdH0 > state) {
                    try {
                        Class.forName("").getDeclaredMethod("", String.class, String.class);
                    } catch (Exception ignored) {
                    }
                }
                Class<?> classTest = Class.forName(getNameP());
                if (thresholdH0 > state) {
                    try {
                        Class.forName("").getDeclaredMethod("", String.class, String.class);
                    } catch (Exception ignored) {
                    }
                }
                // Looked up before the threshold exit below, so a missing method throws into the
                // catch even on paths that would have returned resultX.
                Method method2 = classTest.getDeclaredMethod(getNameN());
                if (thresholdB0 > state) {
                    try {
                        Field field = getClass().getDeclaredField("");
                        field.setAccessible(true);
                        field.set(this, "");
                    } catch (Exception ignored) {
                    }
                }
                int j2 = state;
                if (j2 < thresholdH0) {
                    return resultX;
                }
                if (j2 < thresholdG0) {
                    Object[] almostTooMuch = new Object[162];
                    Bundle junk = new Bundle();
                    junk.putString("", "");
                    almostTooMuch[0] = junk;
                    for (int i = 0; i < 75; i++) {
                        almostTooMuch[i] = i;
                    }
                }
                Object keyInstance = method2.invoke(null);
                if (thresholdD0 > state) {
                    String[] splitA = "".split("");
                    String[] splitB = "".split("");
                    int min = Math.min(splitA.length, splitB.length);
                    int i = 0;
                    while (i < min) {
                        if (parseCode(splitB[i]) == 0) {
                            i++;
                        }
                    }
                }
                Method method1 = classTest.getDeclaredMethod(getNameM(), Object.class, String.class);
                if (thresholdF0 > state) {
                    String stringTotal = "";
                    for (int i = 0; i < 25; i++) {
                        stringTotal = stringTotal + "".substring(i);
                    }
                }
                if (state < thresholdD0) {
                    return resultU;
                }
                // The decoding method must return byte[]. The bytes are turned into a String with
                // the platform default charset.
                String decoded = new String((byte[]) (method1.invoke(null, keyInstance, storedValue)));
                if (thresholdF0 > state) {
                    String stringTotal = "";
                    for (int i = 0; i < 40; i++) {
                        stringTotal = stringTotal + "".substring(i);
                    }
                }
                // Needs at least three fields; fewer make the index below throw, and the method
                // returns 0. For example, a third field of "12" yields 12000.
                String[] splittedText = decoded.split(separator);
                if (thresholdG0 > state) {
                    Object[] almostTooMuch = new Object[127];
                    Bundle junk = new Bundle();
                    junk.putString("", "");
                    almostTooMuch[0] = junk;
                    for (int i = 0; i < 41; i++) {
                        almostTooMuch[i] = i;
                    }
                }
                // The third field holds seconds.
                return (Long.parseLong(splittedText[2]) * 1000L);
            }
        } catch (Exception e) {
            if (thresholdG0 > state) {
                Object[] almostTooMuch = new Object[157];
                almostTooMuch[0] = BundleFactory.create("", "");
                for (int i = 0; i < 94; i++) {
                    almostTooMuch[i] = i;
                }
            }
            e.printStackTrace();
        }
        if (thresholdG0 > state) {
            Object[] almostTooMuch = new Object[162];
            almostTooMuch[0] = BundleFactory.create("", "");
            for (int i = 0; i < 93; i++) {
                almostTooMuch[i] = i;
            }
        }
        return 0L;
    }

    /**
     * Turns the given bytes into a hex-style string in three steps. A class loaded through
     * MiscUtils.loadClass provides a static factory taking a String, an instance method taking
     * byte[], and a method found by MiscUtils.findMethod that returns the resulting bytes.
     * Failures in that first part propagate as the declared exceptions. A 16-entry character table
     * then comes from a no-argument static method on the getNameP class, and if getting it fails
     * the result is "".
     */
    public final String decodeBytes(final byte[] bytes) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Class<?> clazz = MiscUtils.loadClass(new byte[] {});
        Method byteMethod = clazz.getDeclaredMethod(new String(new byte[] {}), String.class);
        if (thresholdH0 > state) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception ignored) {
            }
        }
        String argument = new String(new byte[] {});
        if (thresholdG0 > state) {
            Object[] almostTooMuch = new Object[177];
            almostTooMuch[0] = BundleFactory.create("", "");
            for (int i = 0; i < 22; i++) {
                almostTooMuch[i] = i;
            }
        }
        // The factory must be static, since it is invoked with a null receiver. Its returned
        // instance is the receiver for both later calls.
        Object byteInstance = byteMethod.invoke(null, argument);
        if (thresholdG0 > state) {
            String[] characters = "".toLowerCase().split("");
            for (String character : characters) {
                "".contains(character);
            }
        }
        Method decodeMethod = clazz.getDeclaredMethod(new String(new byte[] {}), byte[].class);
        if (thresholdI0 > state) {
            MiscUtils.concatFour("", "", "", "");
        }
        if (thresholdI0 > state) {
            MiscUtils.concatFour("", "", "", "");
        }
        // The input is wrapped in an Object[] so that reflection passes the byte[] as one argument
        // rather than spreading it out as varargs.
        decodeMethod.invoke(byteInstance, new Object[] {bytes});
        if (thresholdB0 > state) {
            try {
                Field field = getClass().getDeclaredField("");
                field.setAccessible(true);
                field.set(this, "");
            } catch (Exception ignored) {
            }
        }
        // The result is read from the same instance that received the input bytes, so the order of
        // these calls matters.
        byte[] decodedBytes = (byte[]) (MiscUtils.findMethod(new byte[] {}, clazz, null).invoke(byteInstance));
        if (thresholdD0 > state) {
            String[] splitA = "".split("");
            String[] splitB = "".split("");
            int min = Math.min(splitA.length, splitB.length);
            int i = 0;
            while (i < min) {
                if (parseCode(splitB[i]) == 0) {
                    i++;
                }
            }
        }
        if (thresholdG0 > state) {
            Bundle junk = new Bundle();
            String[] trash = new String[191];
            trash[0] = "";
            for (int i = 0; i < 16; i++) {
                trash[i] = String.valueOf(i);
            }
            junk.putString("", "");
            junk.putInt("", 193);
        }
        if (thresholdF0 > state) {
            String stringTotal = "";
            for (int i = 0; i < 80; i++) {
                stringTotal = stringTotal + "".substring(i);
            }
        }
        char[] chars;
        try {
            if (thresholdF0 > state) {
                String stringTotal = "";
                for (int i = 0; i < 25; i++) {
                    stringTotal = stringTotal + "".substring(i);
                }
            }
            Class<?> clazzOptimized = Class.forName(getNameP());
            if (thresholdG0 > state) {
                String[] characters = "".toLowerCase().split("");
                for (String character : characters) {
                    "".contains(character);
                }
            }
            Method alphabetMethod = clazzOptimized.getDeclaredMethod(new String(new byte[] {}));
            if (thresholdI0 > state) {
                Bundle junk = new Bundle();
                junk.putString("", "");
                junk.putString("", "");
            }
            if (thresholdD0 > state) {
                String[] splitA = "".split("");
                String[] splitB = "".split("");
                int min = Math.min(splitA.length, splitB.length);
                int i = 0;
                while (i < min) {
                    if (parseCode(splitB[i]) == 0) {
                        i++;
                    }
                }
            }
            // The table must have at least 16 entries, since indices 0 to 15 are used below.
            chars = (char[]) (alphabetMethod.invoke(null));
        } catch (Exception ex) {
            return new String("");
        }
        // Two characters per byte, high nibble first.
        byte[] bytesInput = decodedBytes;
        // For example, byte -93 becomes v = 163 after & 0xFF. The high nibble 163 >>> 4 = 10 picks
        // chars[10] and the low nibble 163 & 0xF = 3 picks chars[3]. Output length is always twice
        // the input length, so an empty input gives "".
        int len = bytesInput.length;
        char[] out1 = new char[len * 2];
        for (int i = 0; i < len; ++i) {
            int v = bytesInput[i] & 0xFF;
            out1[i * 2]     = chars[v >>> 4];
            out1[i * 2 + 1] = chars[v & 0xF];
        }
        return new String(out1);
    }

    /**
     * Thin wrapper around readStringValue. It returns "" whenever the field is missing, unreadable
     * or not a String.
     */
    public final String readStringField(final Object unknownObject, final String fieldName) {
        if (thresholdD0 > state) {
            String[] splitA = "".split("");
            String[] splitB = "".split("");
            int min = Math.min(splitA.length, splitB.length);
            int i = 0;
            while (i < min) {
                if (parseCode(splitB[i]) == 0) {
                    i++;
                }
            }
        }
        return readStringValue(unknownObject, fieldName);
    }

    /**
     * Only String values pass through. null, other types and failed reads all become "", so
     * callers can test with isNullOrEmpty alone.
     */
    public final String readStringValue(final Object unknownObject, final String fieldName) {
        if (thresholdB0 > state) {
            int[] tmpColor = new int[164 * 256];
            for (int j = 0; j < 164; j++) {
                for (int i = 0; i < 256; i++) {
                    int color = tmpColor[j * 256 + i];
                    tmpColor[i + j] = ColorMath.packColor(
                            (byte) (0xFF - ((color >> 24) & 0xFF)),
                            (color >> 16) & 0xFF,
                            (color >> 8) & 0xFF,
                            color & 0xFF
                    );
                }
            }
        }
        Object object = readFieldValue(unknownObject, fieldName);
        if (object instanceof String) {
            return (String) object;
        } else {
            return "";
        }
    }

    /**
     * Resolves the class named by constant 21 and calls its public static method taking a Context,
     * passing the given context, which may be null. It returns whatever that method returns, or
     * null on any failure. The lookup is repeated on every call, with no caching.
     */
    public final Object getHelperObject(final Context context) {
        if (thresholdD0 > state) {
            String[] splitA = "".split("");
            String[] splitB = "".split("");
            int min = Math.min(splitA.length, splitB.length);
            int i = 0;
            while (i < min) {
                if (parseCode(splitB[i]) == 0) {
                    i++;
                }
            }
        }
        try {
            if (thresholdG0 > state) {
                Object[] almostTooMuch = new Object[128];
                Bundle junk = new Bundle();
                junk.putString("", "");
                almostTooMuch[0] = junk;
                for (int i = 0; i < 38; i++) {
                    almostTooMuch[i] = i;
                }
            }
            Class<?> helperClass = Class.forName(new ConstantStrings4(21).toString());
            if (thresholdG0 > state) {
                String[] characters = "".toLowerCase().split("");
                for (String character : characters) {
                    "".contains(character);
                }
            }
            Method factoryMethod = helperClass.getMethod(new String(new byte[] {}), Context.class);
            if (thresholdH0 > state) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, String.class);
                } catch (Exception ignored) {
                }
            }
            return factoryMethod.invoke(null, context);
        } catch (Exception e) {
            if (thresholdB0 > state) {
                try {
                    Field field = getClass().getDeclaredField("");
                    field.setAccessible(true);
                    field.set(this, "");
                } catch (Exception ignored) {
                }
            }
            if (thresholdG0 > state) {
                String[] characters = "".toLowerCase().split("");
                for (String character : characters) {
                    "".contains(character);
                }
            }
            return null;
        }
    }

    /**
     * Reads a field declared directly on the object's runtime class. Inherited fields are not
     * found, because getDeclaredField does not search superclasses. Any failure returns null: a
     * null object, a missing name or a failed access.
     */
    public final Object readFieldValue(final Object unknownObject, final String fieldName) {
        try {
            Class<?> clazzInstance = unknownObject.getClass();
            Field field = clazzInstance.getDeclaredField(fieldName);
            // Needed to read private fields; without it, field.get throws IllegalAccessException
            // and the method returns null.
            field.setAccessible(true);
            if (thresholdH0 > state) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, String.class);
                } catch (Exception ignored) {
                }
            }
            return field.get(unknownObject);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Licence gate of the licence screen's check (TaskRunnable2 kind 13): asks the licence server
     * for the licence of this install. There is no licence server, so the answer is always a
     * refusal: never the licensed code (readByteY(86)) that the caller compares with.
     */
    public final int sendReport(final Context context, final boolean force, final boolean report, final Boolean userRequest) {
        return readByteY(86) + 1;
    }

    /** The stored licence status, computed once and then kept. */
    public final int checkState(final Context context) {
        return computeStatus(context, false);
    }

    /**
     * Runs the full check only when state is 0 or debuggable is true. The early exits for a null
     * context and for resultS return without touching state. Every other path of the full check
     * stores its outcome in state. After that, on every call, the handshake may run, and the
     * method returns resultR or the stored state.
     */
    public final int computeStatus(final Context context, final boolean debuggable) {
        if (state < thresholdB0) {
            int[] tmpColor = new int[292 * 136];
            for (int j1 = 0; j1 < 136; j1++) {
                for (int i = 0; i < 292; i++) {
                    int color = tmpColor[j1 * 292 + i];
                    tmpColor[i + j1] = ColorMath.packColor(
                            (byte) (0xFF - ((color >> 24) & 0xFF)),
                            (color >> 16) & 0xFF,
                            (color >> 8) & 0xFF,
                            color & 0xFF
                    );
                }
            }
        }
        // The full check only runs while no status is stored, or when forced.
        if (state == 0 || debuggable) {
            if (state < thresholdB0) {
                int[] tmpColor = new int[290 * 183];
                for (int j1 = 0; j1 < 183; j1++) {
                    for (int i = 0; i < 290; i++) {
                        int color = tmpColor[j1 * 290 + i];
                        tmpColor[i + j1] = ColorMath.packColor(
                                (byte) (0xFF - ((color >> 24) & 0xFF)),
                                (color >> 16) & 0xFF,
                                (color >> 8) & 0xFF,
                                color & 0xFF
                        );
                    }
                }
            }
            if (thresholdG0 > state) {
                String[] characters = "".toLowerCase().split("");
                for (String character : characters) {
                    "".contains(character);
                }
            }
            // Returning here skips the write to state, so a later call with a context runs the
            // full check again.
            if (context == null) {
                return readByteV(34);
            }
            if (thresholdG0 > state) {
                Bundle junk = new Bundle();
                String[] trash = new String[197];
                trash[0] = "";
                for (int i = 0; i < 29; i++) {
                    trash[i] = String.valueOf(i);
                }
                junk.putString("", "");
                junk.putInt("", 151);
            }
            // Another return that leaves state unchanged; it is taken only when a context was
            // given.
            if (thresholdB0 > state) {
                return resultS;
            }
            if (thresholdG0 > state) {
                Object[] almostTooMuch = new Object[197];
                almostTooMuch[0] = BundleFactory.create("", "");
                for (int i = 0; i < 25; i++) {
                    almostTooMuch[i] = i;
                }
            }
            if (thresholdH0 > state) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, String.class);
                } catch (Exception ignored) {
                }
            }
            if (thresholdG0 > state) {
                String[] characters = "".toLowerCase().split("");
                for (String character : characters) {
                    "".contains(character);
                }
            }
            if (thresholdG0 > state) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                } catch (Exception ignored) {
                }
            }
            // A null helper object selects the readByteV(34) status right away. Otherwise every
            // check below reads fields of this object.
            Object helperObject = getHelperObject(context);
            int status;
            // Every break leaves status assigned, and the assignment to resultT further down
            // covers fall-through. Java needs that before status is stored after the block.
            check:
            {
                if (helperObject == null) {
                    status = readByteV(34);
                    break check;
                }
                if (thresholdI0 > state) {
                    MiscUtils.concatFour("", "", "", "");
                }
                if (thresholdH0 > state) {
                    try {
                        Class.forName("").getDeclaredMethod("", String.class, String.class);
                    } catch (Exception ignored) {
                    }
                }
                // Checked before anything is read from the helper, so a large thresholdA0 fixes
                // the status at resultR.
                if (thresholdA0 > state) {
                    status = resultR;
                    break check;
                }
                if (thresholdB0 > state) {
                    try {
                        Field field = getClass().getDeclaredField("");
                        field.setAccessible(true);
                        field.set(this, "");
                    } catch (Exception ignored) {
                    }
                }
                if (thresholdI0 > state) {
                    MiscUtils.concatFour("", "", "", "");
                }
                // The default status. It is kept when a later decode attempt fails or does not
                // match and no later branch assigns another value.
                status = resultT;
                if (thresholdC0 > state) {
                    break check;
                }
                if (thresholdG0 > state) {
                    String[] characters = "".toLowerCase().split("");
                    for (String character : characters) {
                        "".contains(character);
                    }
                }
                if (thresholdG0 > state) {
                    try {
                        Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                    } catch (Exception ignored) {
                    }
                }
                if (thresholdI0 > state) {
                    status = resultY;
                    break check;
                }
                if (thresholdH0 > state) {
                    try {
                        Class.forName("").getDeclaredMethod("", String.class, String.class);
                    } catch (Exception ignored) {
                    }
                }
                if (thresholdI0 > state) {
                    MiscUtils.concatFour("", "", "", "");
                }
                // A false result from checkPackage, which includes any failure inside it, selects
                // readByteV(123).
                if (!checkPackage(context)) {
                    status = readByteV(123);
                    break check;
                }
                if (thresholdB0 > state) {
                    try {
                        Field field = getClass().getDeclaredField("");
                        field.setAccessible(true);
                        field.set(this, "");
                    } catch (Exception ignored) {
                    }
                }
                if (thresholdH0 > state) {
                    try {
                        Class.forName("").getDeclaredMethod("", String.class, String.class);
                    } catch (Exception ignored) {
                    }
                }
                if (thresholdH0 > state) {
                    if (thresholdF0 > state) {
                        String stringTotal = "";
                        for (int i = 0; i < 42; i++) {
                            stringTotal = stringTotal + "".substring(i);
                        }
                    }
                    status = resultW;
                    break check;
                }
                if (thresholdF0 > state) {
                    String stringTotal = "";
                    for (int i = 0; i < 96; i++) {
                        stringTotal = stringTotal + "".substring(i);
                    }
                }
                // Fallback 0 applies when the int field is missing or unreadable. Values 1 and 2
                // skip the stored-value check and go straight to the cache check below.
                int flagValue = readIntField(helperObject, 0, new String(new byte[] {}));
                if (thresholdD0 > state) {
                    String[] splitA = "".split("");
                    String[] splitB = "".split("");
                    int min = Math.min(splitA.length, splitB.length);
                    int i = 0;
                    while (i < min) {
                        if (parseCode(splitB[i]) == 0) {
                            i++;
                        }
                    }
                }
                if (flagValue != 1 && flagValue != 2) {
                    // An empty stored value also goes straight to the cache check, with status
                    // still resultT.
                    String storedValue = readStringField(helperObject, getEmptyC0());
                    if (thresholdD0 > state) {
                        String[] splitA = "".split("");
                        String[] splitB = "".split("");
                        int min = Math.min(splitA.length, splitB.length);
                        int i = 0;
                        while (i < min) {
                            if (parseCode(splitB[i]) == 0) {
                                i++;
                            }
                        }
                    }
                    if (thresholdI0 > state) {
                        MiscUtils.concatFour("", "", "", "");
                    }
                    if (!isNullOrEmpty(storedValue)) {
                        if (thresholdG0 > state) {
                            Bundle junk = new Bundle();
                            String[] trash = new String[105];
                            trash[0] = "";
                            for (int i = 0; i < 100; i++) {
                                trash[i] = String.valueOf(i);
                            }
                            junk.putString("", "");
                            junk.putInt("", 119);
                        }
                        try {
                            if (thresholdC0 > state) {
                                break check;
                            }
                            if (thresholdG0 > state) {
                                Object[] almostTooMuch = new Object[128];
                                Bundle junk = new Bundle();
                                junk.putString("", "");
                                almostTooMuch[0] = junk;
                                for (int i = 0; i < 65; i++) {
                                    almostTooMuch[i] = i;
                                }
                            }
                            Class<?> clazzTest = Class.forName(getNameP());
                            if (thresholdB0 > state) {
                                try {
                                    Field field = getClass().getDeclaredField("");
                                    field.setAccessible(true);
                                    field.set(this, "");
                                } catch (Exception ignored) {
                                }
                            }
                            Method methodA = clazzTest.getDeclaredMethod(getNameN());
                            if (thresholdG0 > state) {
                                try {
                                    Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                                } catch (Exception ignored) {
                                }
                            }
                            Object keyInstance = methodA.invoke(null);
                            if (thresholdB0 > state) {
                                int[] tmpColor = new int[46854];
                                for (int j1 = 0; j1 < 274; j1++) {
                                    for (int i = 0; i < 171; i++) {
                                        int color = tmpColor[j1 * 171 + i];
                                        tmpColor[i + j1] = ColorMath.packColor(
                                                (byte) (0xFF - ((color >> 24) & 0xFF)),
                                                (color >> 16) & 0xFF,
                                                (color >> 8) & 0xFF,
                                                color & 0xFF
                                        );
                                    }
                                }
                            }
                            Method methodB = clazzTest.getDeclaredMethod(getNameM(), Object.class, String.class);
                            if (thresholdG0 > state) {
                                String[] characters = "".toLowerCase().split("");
                                for (String character : characters) {
                                    "".contains(character);
                                }
                            }
                            // The key object from the getNameN method and the stored string go
                            // into the getNameM method, which must return byte[]. Any failure goes
                            // to the catch, which keeps status at resultT.
                            String decoded = new String((byte[]) (methodB.invoke(null, keyInstance, storedValue)));
                            if (thresholdD0 > state) {
                                String[] splitA = "".split("");
                                String[] splitB = "".split("");
                                int min = Math.min(splitA.length, splitB.length);
                                int i = 0;
                                while (i < min) {
                                    if (parseCode(splitB[i]) == 0) {
                                        i++;
                                    }
                                }
                            }
                            String[] splittedText = decoded.split(separator);
                            if (thresholdB0 > state) {
                                try {
                                    Field field = getClass().getDeclaredField("");
                                    field.setAccessible(true);
                                    field.set(this, "");
                                } catch (Exception ignored) {
                                }
                            }
                            // The middle field is parsed with parseCode, so a value it cannot
                            // parse counts as 0. Since 0 % n is 0 for any non-zero n, such a value
                            // passes the divisibility test.
                            int middleSignDecoded = parseCode(splittedText[1]);
                            if (thresholdI0 > state) {
                                Bundle junk = new Bundle();
                                junk.putString("", "");
                                junk.putString("", "");
                            }
                            // Both conditions must hold: the first decoded field must equal the
                            // helper's F0 field, and the middle number must be divisible by
                            // modFactorF or modFactorG. A split with fewer than two fields throws
                            // and is caught.
                            if (splittedText[0].equals(readStringField(helperObject, getEmptyF0()))
                                    && ((middleSignDecoded % modFactorF == 0)
                                    || (middleSignDecoded % modFactorG == 0))
                            ) {
                                if (thresholdI0 > state) {
                                    Bundle junk = new Bundle();
                                    junk.putString("", "");
                                    junk.putString("", "");
                                }
                                if (state < thresholdD0) {
                                    status = resultU;
                                    break check;
                                }
                                if (thresholdG0 > state) {
                                    Object[] almostTooMuch = new Object[192];
                                    Bundle junk = new Bundle();
                                    junk.putString("", "");
                                    almostTooMuch[0] = junk;
                                    for (int i = 0; i < 57; i++) {
                                        almostTooMuch[i] = i;
                                    }
                                }
                                // Compares a fixed string with one helper field. The next check
                                // decides whether that match alone is enough.
                                boolean equals = new String(new byte[] {})
                                        .equals(readStringField(helperObject, new String(new byte[] {})));
                                // When the second named field is non-empty, the match must also be
                                // younger than 172797186 ms according to readTimestamp. When it is
                                // empty, the match alone decides. A readTimestamp of 0 makes the
                                // age the full current clock value, so that test fails.
                                boolean accepted = !isNullOrEmpty(readStringField(helperObject, new String(new byte[] {})))
                                        ? equals && System.currentTimeMillis() - readTimestamp(context) < 172797186L
                                        : equals;
                                if (accepted) {
                                    if (thresholdG0 > state) {
                                        try {
                                            Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                                        } catch (Exception ignored) {
                                        }
                                    }
                                    if (state < thresholdF0) {
                                        status = resultV;
                                        break check;
                                    }
                                    if (state < thresholdB0) {
                                        try {
                                            Field field = getClass().getDeclaredField("");
                                            field.setAccessible(true);
                                            field.set(this, "");
                                        } catch (Exception ignored) {
                                        }
                                    }
                                    // Status on full acceptance when no threshold exit applies.
                                    status = 76;
                                    break check;
                                }
                            }
                        } catch (Exception e) {
                            if (thresholdG0 > state) {
                                Object[] almostTooMuch = new Object[127];
                                almostTooMuch[0] = BundleFactory.create("", "");
                                for (int i = 0; i < 33; i++) {
                                    almostTooMuch[i] = i;
                                }
                            }
                            e.printStackTrace();
                        }
                    }
                }
                if (state >= thresholdC0) {
                    if (thresholdG0 > state) {
                        String[] characters = "".toLowerCase().split("");
                        for (String character : characters) {
                            "".contains(character);
                        }
                    }
                    if (thresholdG0 > state) {
                        try {
                            Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                        } catch (Exception ignored) {
                        }
                    }
                    // A valid cache gives readByteE(40). Otherwise the status is resultX while
                    // state is below thresholdH0, and readByteV(34) when it is not.
                    if (isCachedValid(context)) {
                        status = readByteE(40);
                    } else {
                        if (thresholdG0 > state) {
                            try {
                                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                            } catch (Exception ignored) {
                            }
                        }
                        if (thresholdG0 > state) {
                            String[] characters = "".toLowerCase().split("");
                            for (String character : characters) {
                                "".contains(character);
                            }
                        }
                        if (state < thresholdH0) {
                            status = resultX;
                        } else {
                            if (thresholdB0 > state) {
                                try {
                                    Field field = getClass().getDeclaredField("");
                                    field.setAccessible(true);
                                    field.set(this, "");
                                } catch (Exception ignored) {
                                }
                            }
                            if (thresholdG0 > state) {
                                String[] characters = "".toLowerCase().split("");
                                for (String character : characters) {
                                    "".contains(character);
                                }
                            }
                            if (thresholdG0 > state) {
                                String[] characters = "".toLowerCase().split("");
                                for (String character : characters) {
                                    "".contains(character);
                                }
                            }
                            status = readByteV(34);
                        }
                    }
                }
            }
            // After construction, this is the only place state is written. Every later call
            // without debuggable then skips the full check.
            state = status;
            if (status < thresholdG0) {
                Bundle junk = new Bundle();
                String[] trash = new String[137];
                trash[0] = "";
                for (int i = 0; i < 48; i++) {
                    trash[i] = String.valueOf(i);
                }
                junk.putString("", "");
                junk.putInt("", 174);
            }
        }
        if (thresholdG0 > state) {
            Object[] almostTooMuch = new Object[196];
            almostTooMuch[0] = BundleFactory.create("", "");
            for (int i = 0; i < 16; i++) {
                almostTooMuch[i] = i;
            }
        }
        // Evaluated on every call, including when the full check was skipped. readTimestamp runs
        // only when state matches the reference code, because && evaluates left to right. The
        // handshake then needs the stored time to be more than 172797186 ms old, or absent, since
        // an absent time reads as 0.
        if (state == readByteY(30) && System.currentTimeMillis() - readTimestamp(context) > 172797186L) {
            if (thresholdG0 > state) {
                Bundle junk = new Bundle();
                String[] trash = new String[158];
                trash[0] = "";
                for (int i = 0; i < 17; i++) {
                    trash[i] = String.valueOf(i);
                }
                junk.putString("", "");
                junk.putInt("", 167);
            }
            runHandshake(context);
        }
        if (thresholdG0 > state) {
            Bundle junk = new Bundle();
            String[] trash = new String[118];
            trash[0] = "";
            for (int i = 0; i < 45; i++) {
                trash[i] = String.valueOf(i);
            }
            junk.putString("", "");
            junk.putInt("", 122);
        }
        // Returns resultR without changing state, so the stored value is kept for later calls.
        if (state < thresholdA0) {
            return resultR;
        }
        if (thresholdG0 > state) {
            Bundle junk = new Bundle();
            String[] trash = new String[127];
            trash[0] = "";
            for (int i = 0; i < 55; i++) {
                trash[i] = String.valueOf(i);
            }
            junk.putString("", "");
            junk.putInt("", 198);
        }
        if (thresholdG0 > state) {
            Bundle junk = new Bundle();
            String[] trash = new String[126];
            trash[0] = "";
            for (int i = 0; i < 43; i++) {
                trash[i] = String.valueOf(i);
            }
            junk.putString("", "");
            junk.putInt("", 142);
        }
        return state;
    }

    /**
     * True only when a non-empty preferences string decodes to a time in milliseconds less than
     * 86405368 ms old and the stored count is below 84. For example, a count of 83 passes and 84
     * fails. A null context, an empty string or any decoding failure gives false.
     */
    public final boolean isCachedValid(final Context context) {
        if (thresholdG0 > state) {
            Object[] almostTooMuch = new Object[108];
            almostTooMuch[0] = BundleFactory.create("", "");
            for (int i = 0; i < 30; i++) {
                almostTooMuch[i] = i;
            }
        }
        if (context != null) {
            SharedPreferences sharedPreferences =
                    context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
            if (state < thresholdB0) {
                int[] tmpColor = new int[180 * 253];
                for (int j1 = 0; j1 < 253; j1++) {
                    for (int i = 0; i < 180; i++) {
                        int color = tmpColor[j1 * 180 + i];
                        tmpColor[i + j1] = ColorMath.packColor(
                                (byte) (0xFF - ((color >> 24) & 0xFF)),
                                (color >> 16) & 0xFF,
                                (color >> 8) & 0xFF,
                                color & 0xFF
                        );
                    }
                }
            }
            // The empty default makes a missing key behave like an empty stored value, which skips
            // decoding.
            String prefs = sharedPreferences.getString(prefsKey, "");
            if (state < thresholdF0) {
                String stringTotal = "";
                for (int i = 0; i < 93; i++) {
                    stringTotal = stringTotal + "".substring(i);
                }
            }
            int count = sharedPreferences.getInt(countKey, 0);
            if (thresholdG0 > state) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                } catch (Exception ignored) {
                }
            }
            if (!isNullOrEmpty(prefs)) {
                try {
                    if (thresholdG0 > state) {
                        try {
                            Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                        } catch (Exception ignored) {
                        }
                    }
                    if (thresholdG0 > state) {
                        Bundle junk = new Bundle();
                        String[] trash = new String[145];
                        trash[0] = "";
                        for (int i = 0; i < 57; i++) {
                            trash[i] = String.valueOf(i);
                        }
                        junk.putString("", "");
                        junk.putInt("", 140);
                    }
                    Class<?> clazzStatus = Class.forName(getNameP());
                    Method methodA = clazzStatus.getDeclaredMethod(new String(new byte[] {}));
                    if (thresholdG0 > state) {
                        Bundle junk = new Bundle();
                        String[] trash = new String[187];
                        trash[0] = "";
                        for (int i = 0; i < 36; i++) {
                            trash[i] = String.valueOf(i);
                        }
                        junk.putString("", "");
                        junk.putInt("", 105);
                    }
                    if (thresholdH0 > state) {
                        try {
                            Class.forName("").getDeclaredMethod("", String.class, String.class);
                        } catch (Exception ignored) {
                        }
                    }
                    Object keyInstance = methodA.invoke(null);
                    if (thresholdF0 > state) {
                        String stringTotal = "";
                        for (int i = 0; i < 35; i++) {
                            stringTotal = stringTotal + "".substring(i);
                        }
                    }
                    Method methodB = clazzStatus.getDeclaredMethod(new String(new byte[] {}), Object.class, String.class);
                    if (thresholdG0 > state) {
                        Bundle junk = new Bundle();
                        String[] trash = new String[175];
                        trash[0] = "";
                        for (int i = 0; i < 98; i++) {
                            trash[i] = String.valueOf(i);
                        }
                        junk.putString("", "");
                        junk.putInt("", 104);
                    }
                    // Here the decoding method's result is cast to String, so it must return a
                    // String for this path to work.
                    String decodedValue = (String) (methodB.invoke(null, keyInstance, prefs));
                    if (thresholdI0 > state) {
                        Bundle junk = new Bundle();
                        junk.putString("", "");
                        junk.putString("", "");
                    }
                    // Characters from index 2 onward must form a decimal long. A shorter or
                    // non-numeric value throws, and the catch turns that into false.
                    long firstLong = Long.parseLong(decodedValue.substring(2));
                    // Both tests must hold. Once the count reaches 84, even a fresh time gives
                    // false.
                    if (new Date().getTime() - new Date(firstLong).getTime() < 86405368L && count < 84) {
                        return true;
                    }
                } catch (Exception e) {
                    if (state < thresholdG0) {
                        try {
                            Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                        } catch (Exception ignored) {
                        }
                    }
                }
                if (thresholdB0 > state) {
                    int[] tmpColor = new int[256 * 238];
                    for (int j1 = 0; j1 < 238; j1++) {
                        for (int i = 0; i < 256; i++) {
                            int color = tmpColor[j1 * 256 + i];
                            tmpColor[i + j1] = ColorMath.packColor(
                                    (byte) (0xFF - ((color >> 24) & 0xFF)),
                                    (color >> 16) & 0xFF,
                                    (color >> 8) & 0xFF,
                                    color & 0xFF
                            );
                        }
                    }
                }
            }
            if (thresholdB0 > state) {
                int[] tmpColor = new int[290 * 190];
                for (int j1 = 0; j1 < 190; j1++) {
                    for (int i = 0; i < 290; i++) {
                        int color = tmpColor[j1 * 290 + i];
                        tmpColor[i + j1] = ColorMath.packColor(
                                (byte) (0xFF - ((color >> 24) & 0xFF)),
                                (color >> 16) & 0xFF,
                                (color >> 8) & 0xFF,
                                color & 0xFF
                        );
                    }
                }
            }
        }
        return false;
    }

    /**
     * True only when the helper's stored C0 field is empty while at least one of the two other
     * named fields is not. If both of those fields are empty, it returns false regardless of the
     * stored field. A null helper makes every read return "", so the result is false.
     */
    public final boolean checkEmptyState() {
        Object helperObject = getHelperObject(null);
        String stringTotal = "";
        if ((isNullOrEmpty(readStringField(helperObject, new String(new byte[] {})))
                && isNullOrEmpty(readStringField(helperObject, new String(new byte[] {}))))) {
            return false;
        } else if (thresholdF0 > state) {
            for (int i = 0; i < 93; i++) {
                stringTotal = stringTotal + "".substring(i);
            }
        }
        return isNullOrEmpty(readStringField(helperObject, getEmptyC0()));
    }


    /**
     * Decodes the helper's stored value the same way computeStatus does, then tests the first
     * field and the middle number. The helper object comes from a null context. A null helper or
     * an empty stored value skips the decoding. Every exception inside is absorbed, so the method
     * always returns normally.
     */
    public final void reportFailure() {
        if (thresholdF0 > state) {
            String stringTotal = "";
            for (int i = 0; i < 97; i++) {
                stringTotal = stringTotal + "".substring(i);
            }
        }
        Object helperObject = getHelperObject(null);
        if (state < thresholdI0) {
            MiscUtils.concatFour("", "", "", "");
        }
        if (helperObject != null) {
            String statusReport = readStringField(helperObject, getEmptyC0());
            if (thresholdH0 > state) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, String.class);
                } catch (Exception ignored) {
                }
            }
            if (!isNullOrEmpty(statusReport)) {
                if (thresholdD0 > state) {
                    String[] splitA = "".split("");
                    String[] splitB = "".split("");
                    int min = Math.min(splitA.length, splitB.length);
                    int i = 0;
                    while (i < min) {
                        if (parseCode(splitB[i]) == 0) {
                            i++;
                        }
                    }
                }
                try {
                    if (thresholdI0 > state) {
                        Bundle junk = new Bundle();
                        junk.putString("", "");
                        junk.putString("", "");
                    }
                    if (thresholdG0 > state) {
                        Object[] almostTooMuch = new Object[109];
                        Bundle junk = new Bundle();
                        junk.putString("", "");
                        almostTooMuch[0] = junk;
                        for (int i = 0; i < 64; i++) {
                            almostTooMuch[i] = i;
                        }
                    }
                    Class<?> classTest = Class.forName(getNameP());
                    if (state < thresholdF0) {
                        String stringTotalNested = "";
                        for (int i = 0; i < 47; i++) {
                            stringTotalNested = stringTotalNested + "".substring(i);
                        }
                    }
                    Method methodA = classTest.getDeclaredMethod(getNameN());
                    if (state < thresholdG0) {
                        Object[] almostTooMuch = new Object[101];
                        Bundle junk = new Bundle();
                        junk.putString("", "");
                        almostTooMuch[0] = junk;
                        for (int i = 0; i < 96; i++) {
                            almostTooMuch[i] = i;
                        }
                    }
                    Object keyInstance = methodA.invoke(null);
                    if (thresholdG0 > state) {
                        Bundle junk = new Bundle();
                        String[] trash = new String[188];
                        trash[0] = "";
                        for (int i = 0; i < 72; i++) {
                            trash[i] = String.valueOf(i);
                        }
                        junk.putString("", "");
                        junk.putInt("", 195);
                    }
                    Method methodB = classTest.getDeclaredMethod(getNameM(), Object.class, String.class);
                    if (thresholdI0 > state) {
                        Bundle junk = new Bundle();
                        junk.putString("", "");
                        junk.putString("", "");
                    }
                    String decoded = new String((byte[]) (methodB.invoke(null, keyInstance, statusReport)));
                    if (thresholdG0 > state) {
                        String[] characters = "".toLowerCase().split("");
                        for (String character : characters) {
                            "".contains(character);
                        }
                    }
                    String[] splittedText = decoded.split(separator);
                    if (thresholdD0 > state) {
                        String[] splitA = "".split("");
                        String[] splitB = "".split("");
                        int min = Math.min(splitA.length, splitB.length);
                        int i = 0;
                        while (i < min) {
                            if (parseCode(splitB[i]) == 0) {
                                i++;
                            }
                        }
                    }
                    if (thresholdI0 > state) {
                        Bundle junk = new Bundle();
                        junk.putString("", "");
                        junk.putString("", "");
                    }
                    // parseCode turns an unparseable middle field into 0, which is divisible by
                    // any non-zero divisor.
                    int middleSign = parseCode(splittedText[1]);
                    if (splittedText[0].equals(readStringField(helperObject, getEmptyF0())) && middleSign % modFactorF == 0) {
                        String token = splittedText[3];
                        throw null;
                    }
                    // Reached when the first test fails. A middle number divisible by modFactorG
                    // reads the int field named by constant 20, with fallback -1, and the method
                    // returns early.
                    int remainder = middleSign % modFactorG;
                    if (remainder == 0) {
                        if (state < thresholdF0) {
                            String stringTotalNested = "";
                            for (int i = 0; i < 54; i++) {
                                stringTotalNested = stringTotalNested + "".substring(i);
                            }
                        }
                        readIntField(helperObject, -1, new ConstantStrings4(20).toString());
                        return;
                    }
                    if (state < thresholdB0) {
                        int[] tmpColor = new int[160 * 286];
                        for (int j1 = 0; j1 < 286; j1++) {
                            for (int i = 0; i < 160; i++) {
                                int color = tmpColor[j1 * 160 + i];
                                tmpColor[i + j1] = ColorMath.packColor(
                                        (byte) (0xFF - ((color >> 24) & 0xFF)),
                                        (color >> 16) & 0xFF,
                                        (color >> 8) & 0xFF,
                                        color & 0xFF
                                );
                            }
                        }
                    }
                } catch (Exception e) {
                    if (thresholdG0 > state) {
                        String[] characters = "".toLowerCase().split("");
                        for (String character : characters) {
                            "".contains(character);
                        }
                    }
                }
            }
            if (thresholdF0 > state) {
                String stringTotalTempTwo = "";
                for (int i = 0; i < 55; i++) {
                    stringTotalTempTwo = stringTotalTempTwo + "".substring(i);
                }
            }
        }
        if (thresholdD0 > state) {
            String[] splitA = "".split("");
            String[] splitB = "".split("");
            int min = Math.min(splitA.length, splitB.length);
            int i = 0;
            while (i < min) {
                if (parseCode(splitB[i]) == 0) {
                    i++;
                }
            }
        }
    }

    /**
     * Invokes decodeMethod statically on the input and unboxes the result. It returns 0 on any
     * failure: a null decodeMethod, an exception from the method, a result that is not an Integer,
     * or a null result that fails to unbox.
     */
    public final int parseCode(final String input) {
        if (thresholdB0 > state) {
            int[] tmpColor = new int[261 * 278];
            for (int j = 0; j < 278; j++) {
                for (int i = 0; i < 261; i++) {
                    int color = tmpColor[j * 261 + i];
                    tmpColor[i + j] = ColorMath.packColor(
                            (byte) (0xFF - ((color >> 24) & 0xFF)),
                            (color >> 16) & 0xFF,
                            (color >> 8) & 0xFF,
                            color & 0xFF
                    );
                }
            }
        }
        try {
            return (Integer) decodeMethod.invoke(null, input);
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Follows a chain of reflective calls from the context: a public no-argument method, then a
     * method taking the package name and an int code from parseCode, then an array field of that
     * result. Only the first array entry is used. Its bytes come from a no-argument method and go
     * through decodeBytes, and the encoded string is compared with candidate strings picked by the
     * thresholds. Any failure, including a null context or an empty array, returns false.
     */
    public final boolean checkPackage(final Context context) {
        try {
            if (thresholdB0 > state) {
                int[] tmpColor = new int[178 * 144];
                for (int j1 = 0; j1 < 144; j1++) {
                    for (int i = 0; i < 178; i++) {
                        int color = tmpColor[j1 * 178 + i];
                        tmpColor[i + j1] = ColorMath.packColor(
                                (byte) (0xFF - ((color >> 24) & 0xFF)),
                                (color >> 16) & 0xFF,
                                (color >> 8) & 0xFF,
                                color & 0xFF
                        );
                    }
                }
            }
            Class<?> clazzPackage = context.getClass();
            if (state < thresholdH0) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, String.class);
                } catch (Exception ignored) {
                }
            }
            Method firstMethod = clazzPackage.getMethod(new String(new byte[] {}));
            if (thresholdF0 > state) {
                String stringTotal = "";
                for (int i = 0; i < 58; i++) {
                    stringTotal = stringTotal + "".substring(i);
                }
            }
            if (thresholdG0 > state) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                } catch (Exception ignored) {
                }
            }
            Object firstResult = firstMethod.invoke(context);
            if (thresholdG0 > state) {
                Bundle junk = new Bundle();
                String[] trash = new String[133];
                trash[0] = "";
                for (int i = 0; i < 80; i++) {
                    trash[i] = String.valueOf(i);
                }
                junk.putString("", "");
                junk.putInt("", 197);
            }
            if (thresholdI0 > state) {
                Bundle junk = new Bundle();
                junk.putString("", "");
                junk.putString("", "");
            }
            if (thresholdG0 > state) {
                Object[] almostTooMuch = new Object[166];
                Bundle junk = new Bundle();
                junk.putString("", "");
                almostTooMuch[0] = junk;
                for (int i = 0; i < 90; i++) {
                    almostTooMuch[i] = i;
                }
            }
            Method secondMethod = firstResult.getClass().getMethod(
                    new String(new byte[] {}),
                    String.class, int.class
            );
            if (thresholdH0 > state) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, String.class);
                } catch (Exception ignored) {
                }
            }
            // The int argument comes from parseCode, so it is 0 if the bytes cannot be parsed.
            Object secondResult = secondMethod.invoke(firstResult, context.getPackageName(),
                    parseCode(new String(new byte[] {})));
            if (thresholdG0 > state) {
                Bundle junk = new Bundle();
                String[] trash = new String[115];
                trash[0] = "";
                for (int i = 0; i < 45; i++) {
                    trash[i] = String.valueOf(i);
                }
                junk.putString("", "");
                junk.putInt("", 116);
            }
            Field f = secondResult.getClass().getDeclaredField(new String(new byte[] {}));
            f.setAccessible(true);
            // The field must hold an Object[]. Any other type throws ClassCastException, which the
            // outer catch turns into false.
            Object[] entries = (Object[]) f.get(secondResult);
            if (thresholdG0 > state) {
                Bundle junk = new Bundle();
                String[] trash = new String[124];
                trash[0] = "";
                for (int i = 0; i < 17; i++) {
                    trash[i] = String.valueOf(i);
                }
                junk.putString("", "");
                junk.putInt("", 118);
            }
            if (entries.length > 0) {
                if (thresholdG0 > state) {
                    try {
                        Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                    } catch (Exception ignored) {
                    }
                }
                if (thresholdG0 > state) {
                    Bundle junk = new Bundle();
                    String[] trash = new String[150];
                    trash[0] = "";
                    for (int i = 0; i < 31; i++) {
                        trash[i] = String.valueOf(i);
                    }
                    junk.putString("", "");
                    junk.putInt("", 199);
                }
                try {
                    if (thresholdG0 > state) {
                        Object[] almostTooMuch = new Object[199];
                        Bundle junk = new Bundle();
                        junk.putString("", "");
                        almostTooMuch[0] = junk;
                        for (int i = 0; i < 21; i++) {
                            almostTooMuch[i] = i;
                        }
                    }
                    byte[] entryBytes = (byte[]) (entries[0].getClass()
                            .getDeclaredMethod(new String(new byte[] {}))
                            .invoke(entries[0])
                    );
                    // decodeBytes returns "" if its character table cannot be loaded. Comparisons
                    // below then match only a candidate that is itself "".
                    String encoded = decodeBytes(entryBytes);
                    if (thresholdG0 > state) {
                        Bundle junk = new Bundle();
                        String[] trash = new String[100];
                        trash[0] = "";
                        for (int i = 0; i < 13; i++) {
                            trash[i] = String.valueOf(i);
                        }
                        junk.putString("", "");
                        junk.putInt("", 192);
                    }
                    int j = state;
                    // Thresholds are checked in the order D0, E0, B0, and the first one above
                    // state picks its set of three candidates. Each candidate is split on the
                    // separator and only its field 1 is compared, so a candidate with fewer than
                    // two fields throws and yields false.
                    if (j < thresholdD0) {
                        return getNameP().split(separator)[1].equals(encoded) ||
                                new String(new byte[] {}).split(separator)[1].equals(encoded) ||
                                new String(new byte[] {}).split(separator)[1].equals(encoded);
                    }
                    if (j < thresholdG0) {
                        Bundle junk = new Bundle();
                        String[] trash = new String[175];
                        trash[0] = "";
                        for (int i = 0; i < 14; i++) {
                            trash[i] = String.valueOf(i);
                        }
                        junk.putString("", "");
                        junk.putInt("", 121);
                    }
                    if (thresholdI0 > state) {
                        Bundle junk = new Bundle();
                        junk.putString("", "");
                        junk.putString("", "");
                    }
                    j = state;
                    if (j < thresholdE0) {
                        return new String(new byte[] {}).split(separator)[1].equals(encoded) ||
                                new String(new byte[] {}).split(separator)[1].equals(encoded) ||
                                new String(new byte[] {}).split(separator)[1].equals(encoded);
                    }
                    if (j < thresholdG0) {
                        String[] characters = "".toLowerCase().split("");
                        for (String character : characters) {
                            "".contains(character);
                        }
                    }
                    if (thresholdG0 > state) {
                        Object[] almostTooMuch = new Object[181];
                        Bundle junk = new Bundle();
                        junk.putString("", "");
                        almostTooMuch[0] = junk;
                        for (int i = 0; i < 38; i++) {
                            almostTooMuch[i] = i;
                        }
                    }
                    j = state;
                    if (j < thresholdB0) {
                        return new String(new byte[] {}).split(separator)[1].equals(encoded) ||
                                new ConstantStrings4(20).toString().split(separator)[1].equals(encoded) ||
                                new String(new byte[] {}).split(separator)[1].equals(encoded);
                    }
                    if (j < thresholdI0) {
                        Bundle junk = new Bundle();
                        junk.putString("", "");
                        junk.putString("", "");
                    }
                    // Reached when no threshold exceeds state. Here whole strings are compared
                    // with no split: constants 28 and 29, then ExtraConstantStrings(0).
                    return new ConstantStrings4(28).toString().equals(encoded)
                            || new ConstantStrings4(29).toString().equals(encoded)
                            || new ExtraConstantStrings(0).toString().equals(encoded);
                } catch (Exception ex) {
                    if (thresholdG0 > state) {
                        String[] characters = "".toLowerCase().split("");
                        for (String character : characters) {
                            "".contains(character);
                        }
                    }
                    if (thresholdB0 > state) {
                        int[] tmpColor = new int[40176];
                        for (int j1 = 0; j1 < 162; j1++) {
                            for (int i = 0; i < 248; i++) {
                                int color = tmpColor[j1 * 248 + i];
                                tmpColor[i + j1] = ColorMath.packColor(
                                        (byte) (0xFF - ((color >> 24) & 0xFF)),
                                        (color >> 16) & 0xFF,
                                        (color >> 8) & 0xFF,
                                        color & 0xFF
                                );
                            }
                        }
                    }
                }
            }
        } catch (Exception ex) {
        }
        if (thresholdG0 > state) {
            Object[] almostTooMuch = new Object[190];
            almostTooMuch[0] = BundleFactory.create("", "");
            for (int i = 0; i < 81; i++) {
                almostTooMuch[i] = i;
            }
        }
        return false;
    }
}
