package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class AppIntegrityChecker4 {
    public static AppIntegrityChecker4 instance;
    public final String emptyText = new String(new byte[]{});
    public final String separator;
    public int stage;
    public final int tagValue886;
    public final int tagValue442;
    public final int tagValue917;
    public final int tagValue674;
    public final int tagValue487;
    public final int tagValue422;
    public final int tagValue68;
    public final int tagValue111;
    public final int tagValue595;
    public final int tagValue834;
    public final int tagValue209;
    public final int tagValue158;
    public final int tagValue999;
    public final int tagValue431;
    public final int tagValue632;
    public final int tagValue102;
    public final int tagValue95;
    public final int tagValue974;
    public final int tagValue339;
    public final int tagValue233;
    public final int tagValue203;
    public final int tagValue98;
    public final int tagValue49;
    public final int tagValue259;
    public final int tagValue238;
    public final int tagValue1014;
    public final int tagValue912;
    // not final: the lookup may fail and leave it unset
    public Method reflectionLookupMethod;
    public final int modValue1;
    public final int modValue2;
    public final int resultCodeLow;
    public final int resultCodeEarly;
    public final int resultCodeFallback;
    public final int resultCodePending;
    public final int resultCodeNoSignatureCheck;
    public final int resultCodeSignatureMismatch;
    public final int resultCodeUnverified;
    public final int resultCodeTimestampSkipped;
    public final int resultCodeInstallerFlagged;
    // the non-final levels are read by the constructor before they are assigned
    public final int levelInstallerQuery;
    public int levelEarlyReturn;
    public final int levelFallback;
    public int levelPending;
    public final int levelSignatureCheck;
    public int levelSignatureMismatch;
    public int levelNoise;
    public int levelVerification;
    public int levelReport;

    public AppIntegrityChecker4() {
        byte[] separatorBytes = {95};
        separator = new String(separatorBytes);
        this.stage = 0;
        tagValue886 = 886;
        tagValue442 = 442;
        tagValue917 = 917;
        tagValue674 = 674;
        tagValue487 = 487;
        tagValue422 = 422;
        tagValue68 = 68;
        tagValue111 = 111;
        tagValue595 = 595;
        tagValue834 = 834;
        tagValue209 = 209;
        tagValue158 = 158;
        tagValue999 = 999;
        tagValue431 = 431;
        tagValue632 = 632;
        tagValue102 = 102;
        tagValue95 = 95;
        tagValue974 = 974;
        tagValue339 = 339;
        tagValue233 = 233;
        tagValue203 = 203;
        tagValue98 = 98;
        tagValue49 = 49;
        tagValue259 = 259;
        tagValue238 = 238;
        tagValue1014 = 1014;
        tagValue912 = 912;
        if (this.stage < levelNoise) {
            Object[] objects = new Object[194];
            objects[0] = BundleFactory.create("", "");
            for (int k = 0; k < 86; k++) {
                objects[k] = k;
            }
        }
        int startStage = this.stage;
        int startMismatchLevel = levelSignatureMismatch;
        String padding = "";
        if (startStage < startMismatchLevel) {
            String text = "";
            for (int k = 0; k < 89; k++) {
                text = text.concat("".substring(k));
            }
        }
        try {
            if (this.stage < levelEarlyReturn) {
                try {
                    Field field = getClass().getDeclaredField("");
                    field.setAccessible(true);
                    field.set(this, "");
                } catch (Exception ignored) {
                }
            }
            Class<?> lookupClass = Class.forName(new String(new byte[]{}));
            if (this.stage < levelNoise) {
                BaseBundle bundle = new Bundle();
                String[] values = new String[156];
                values[0] = "";
                for (int k = 0; k < 37; k++) {
                    values[k] = String.valueOf(k);
                }
                bundle.putString("", "");
                bundle.putInt("", 200);
            }
            reflectionLookupMethod = lookupClass.getDeclaredMethod(new String(new byte[]{}), String.class);
            if (this.stage < levelNoise) {
                BaseBundle bundle = new Bundle();
                String[] values = new String[193];
                values[0] = "";
                for (int k = 0; k < 55; k++) {
                    values[k] = String.valueOf(k);
                }
                bundle.putString("", "");
                bundle.putInt("", 196);
            }
        } catch (Exception ignored) {
        }
        if (this.stage < levelNoise) {
            Object[] objects = new Object[167];
            objects[0] = BundleFactory.create("", "");
            for (int k = 0; k < 65; k++) {
                objects[k] = k;
            }
        }
        if (this.stage < levelReport) {
            MiscUtils.concatFour("", "", "", "");
        }
        String[] modValues = new StringPool(3).toString().split(separator);
        if (this.stage < levelVerification) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception ignored) {
            }
        }
        modValue1 = parseIntValue(modValues[1]);
        if (this.stage < levelSignatureMismatch) {
            String text = "";
            for (int k = 0; k < 88; k++) {
                text = text.concat("".substring(k));
            }
        }
        parseIntValue(modValues[3]);
        parseIntValue(modValues[5]);
        if (this.stage < levelNoise) {
            BaseBundle bundle = new Bundle();
            String[] values = new String[130];
            values[0] = "";
            for (int k = 0; k < 71; k++) {
                values[k] = String.valueOf(k);
            }
            bundle.putString("", "");
            bundle.putInt("", 108);
        }
        modValue2 = parseIntValue(modValues[7]);
        if (this.stage < levelPending) {
            String[] parts = "".split("");
            String[] otherParts = "".split("");
            int min = Math.min(parts.length, otherParts.length);
            int position = 0;
            while (position < min) {
                if (parseIntValue(otherParts[position]) == 0) {
                    position++;
                }
            }
        }
        String[] resultCodes = new StringPool(4).toString().split(separator);
        resultCodeLow = parseIntValue(resultCodes[0]);
        if (this.stage < levelEarlyReturn) {
            try {
                Field field = getClass().getDeclaredField("");
                field.setAccessible(true);
                field.set(this, "");
            } catch (Exception ignored) {
            }
        }
        resultCodeEarly = parseIntValue(resultCodes[2]);
        if (this.stage < levelNoise) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception ignored) {
            }
        }
        resultCodeFallback = parseIntValue(resultCodes[4]);
        if (this.stage < levelEarlyReturn) {
            try {
                Field field = getClass().getDeclaredField("");
                field.setAccessible(true);
                field.set(this, "");
            } catch (Exception ignored) {
            }
        }
        resultCodePending = parseIntValue(resultCodes[6]);
        resultCodeNoSignatureCheck = parseIntValue(resultCodes[8]);
        if (this.stage < levelEarlyReturn) {
            int[] pixels = new int[37224];
            for (int row = 0; row < 141; row++) {
                for (int column = 0; column < 264; column++) {
                    int pixel = pixels[row * 264 + column];
                    pixels[column + row] = ColorMath.compose((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        resultCodeSignatureMismatch = parseIntValue(resultCodes[10]);
        if (this.stage < levelVerification) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception ignored) {
            }
        }
        resultCodeUnverified = parseIntValue(resultCodes[12]);
        if (this.stage < levelVerification) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception ignored) {
            }
        }
        resultCodeTimestampSkipped = parseIntValue(resultCodes[14]);
        if (this.stage < levelEarlyReturn) {
            try {
                Field field = getClass().getDeclaredField("");
                field.setAccessible(true);
                field.set(this, "");
            } catch (Exception ignored) {
            }
        }
        resultCodeInstallerFlagged = parseIntValue(resultCodes[16]);
        if (this.stage < levelPending) {
            String[] parts = "".split("");
            String[] otherParts = "".split("");
            int min = Math.min(parts.length, otherParts.length);
            int position = 0;
            while (position < min) {
                if (parseIntValue(otherParts[position]) == 0) {
                    position++;
                }
            }
        }
        String[] levels = new StringPool(5).toString().split(separator);
        if (this.stage < levelNoise) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception ignored) {
            }
        }
        levelInstallerQuery = parseIntValue(levels[0]);
        levelEarlyReturn = parseIntValue(levels[2]);
        if (this.stage < levelNoise) {
            for (String part : "".toLowerCase().split("")) {
                "".contains(part);
            }
        }
        levelFallback = parseIntValue(levels[4]);
        levelPending = parseIntValue(levels[6]);
        if (this.stage < levelEarlyReturn) {
            int[] pixels = new int[46879];
            for (int row = 0; row < 181; row++) {
                for (int column = 0; column < 259; column++) {
                    int pixel = pixels[row * 259 + column];
                    pixels[column + row] = ColorMath.compose((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        levelSignatureCheck = parseIntValue(levels[8]);
        levelSignatureMismatch = parseIntValue(levels[10]);
        if (this.stage < levelNoise) {
            BaseBundle bundle = new Bundle();
            String[] values = new String[109];
            values[0] = "";
            for (int k = 0; k < 27; k++) {
                values[k] = String.valueOf(k);
            }
            bundle.putString("", "");
            bundle.putInt("", 164);
        }
        levelNoise = parseIntValue(levels[12]);
        if (this.stage < levelNoise) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception ignored) {
            }
        }
        levelVerification = parseIntValue(levels[14]);
        if (this.stage < levelEarlyReturn) {
            int[] pixels = new int[32804];
            for (int row = 0; row < 278; row++) {
                for (int column = 0; column < 118; column++) {
                    int pixel = pixels[row * 118 + column];
                    pixels[column + row] = ColorMath.compose((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        levelReport = parseIntValue(levels[16]);
        if (this.stage < levelNoise) {
            BaseBundle bundle = new Bundle();
            String[] values = new String[141];
            values[0] = "";
            for (int k = 0; k < 45; k++) {
                values[k] = String.valueOf(k);
            }
            bundle.putString("", "");
            bundle.putInt("", 179);
        }
        int mismatchValue = levelSignatureMismatch;
        int currentStage = this.stage;
        if (mismatchValue > 2430) {
            if (currentStage < levelReport) {
                MiscUtils.concatFour("", "", "", "");
            }
            sendBroadcastIntent(null);
            if (this.stage < levelVerification) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, String.class);
                } catch (Exception ignored) {
                }
            }
            if (this.stage < levelSignatureMismatch) {
                String text = "";
                for (int k = 0; k < 33; k++) {
                    text = text.concat("".substring(k));
                }
            }
            performInstallerValidation(null);
            getInstance();
            if (this.stage < levelNoise) {
                Object[] objects = new Object[171];
                objects[0] = BundleFactory.create("", "");
                for (int k = 0; k < 18; k++) {
                    objects[k] = k;
                }
            }
            resolveStatus(null);
            if (this.stage < levelEarlyReturn) {
                try {
                    Field field = getClass().getDeclaredField("");
                    field.setAccessible(true);
                    field.set(this, "");
                } catch (Exception ignored) {
                }
            }
            int mismatchLevel = levelSignatureMismatch;
            int earlyLevel = levelEarlyReturn;
            int pendingLevel = levelPending;
            int noiseLevel = levelNoise;
            if (this.stage < levelVerification) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, String.class);
                } catch (Exception ignored) {
                }
            }
            if (this.stage < noiseLevel) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                } catch (Exception ignored) {
                }
            }
            int earlyStage = this.stage;
            if (earlyStage >= earlyLevel) {
                if (earlyStage < levelReport) {
                    MiscUtils.concatFour("", "", "", "");
                }
                if (this.stage < pendingLevel) {
                    String[] parts = "".split("");
                    String[] otherParts = "".split("");
                    int min = Math.min(parts.length, otherParts.length);
                    int position = 0;
                    while (position < min) {
                        if (parseIntValue(otherParts[position]) == 0) {
                            position++;
                        }
                    }
                }
                if (this.stage < noiseLevel) {
                    for (String part : "".toLowerCase().split("")) {
                        "".contains(part);
                    }
                }
                if (this.stage < earlyLevel) {
                    int[] pixels = new int[17680];
                    for (int row = 0; row < 170; row++) {
                        for (int column = 0; column < 104; column++) {
                            int pixel = pixels[row * 104 + column];
                            pixels[column + row] = ColorMath.compose((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff,
                                    pixel & 0xff);
                        }
                    }
                }
                if (this.stage < earlyLevel) {
                    try {
                        Field field = getClass().getDeclaredField("");
                        field.setAccessible(true);
                        field.set(this, "");
                    } catch (Exception ignored) {
                    }
                }
                int noiseStage = this.stage;
                if (noiseStage >= noiseLevel) {
                    if (noiseStage < mismatchLevel) {
                        String text = "";
                        for (int k = 0; k < 57; k++) {
                            text = text.concat("".substring(k));
                        }
                    }
                    if (this.stage < noiseLevel) {
                        try {
                            Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                        } catch (Exception ignored) {
                        }
                    }
                    if (this.stage < pendingLevel) {
                        String[] parts = "".split("");
                        String[] otherParts = "".split("");
                        int min = Math.min(parts.length, otherParts.length);
                        int position = 0;
                        while (position < min) {
                            if (parseIntValue(otherParts[position]) == 0) {
                                position++;
                            }
                        }
                    }
                    resolveStatus(null);
                }
            }
            if (this.stage < levelPending) {
                String[] parts = "".split("");
                String[] otherParts = "".split("");
                int min = Math.min(parts.length, otherParts.length);
                int position = 0;
                while (position < min) {
                    if (parseIntValue(otherParts[position]) == 0) {
                        position++;
                    }
                }
            }
            resolveState(null, false);
            if (this.stage < levelNoise) {
                Object[] objects = new Object[132];
                objects[0] = BundleFactory.create("", "");
                for (int k = 0; k < 85; k++) {
                    objects[k] = k;
                }
            }
            int blockStage = this.stage;
            int blockNoise = levelNoise;
            if (blockStage < blockNoise) {
                for (String part : "".toLowerCase().split("")) {
                    "".contains(part);
                }
            }
            if (!isBlocked()) {
                if (this.stage < levelSignatureMismatch) {
                    String text = "";
                    for (int k = 0; k < 59; k++) {
                        text = text.concat("".substring(k));
                    }
                }
                if (this.stage < blockNoise) {
                    Object[] objects = new Object[188];
                    objects[0] = BundleFactory.create("", "");
                    for (int k = 0; k < 82; k++) {
                        objects[k] = k;
                    }
                }
            }
            if (this.stage < levelEarlyReturn) {
                try {
                    Field field = getClass().getDeclaredField("");
                    field.setAccessible(true);
                    field.set(this, "");
                } catch (Exception ignored) {
                }
            }
            isBlocked();
            checkAndReport();
            if (this.stage < levelNoise) {
                Object[] objects = new Object[196];
                objects[0] = BundleFactory.create("", "");
                for (int k = 0; k < 19; k++) {
                    objects[k] = k;
                }
            }
            store_currentValue(0L);
            if (this.stage < levelSignatureMismatch) {
                for (int k = 0; k < 49; k++) {
                    padding = padding.concat("".substring(k));
                }
            }
            throw new NullPointerException();
        }
        if (currentStage < levelPending) {
            BaseBundle bundle = new Bundle();
            if (System.currentTimeMillis() < 63800025097L) {
                int[] pixels = new int[37960];
                for (int row = 0; row < 146; row++) {
                    for (int column = 0; column < 260; column++) {
                        int pixel = pixels[row * 260 + column];
                        pixels[column + row] = ColorMath.compose((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff,
                                pixel & 0xff);
                    }
                }
            }
            byte[] codes = {};
            if (System.currentTimeMillis() < 697508459992L) {
                for (String part : "".toLowerCase().split("")) {
                    "".contains(part);
                }
            }
            System.currentTimeMillis();
            bundle.putInt("", codes[56]);
            bundle.putInt("", tagValue886);
            bundle.putInt("", tagCode886());
            bundle.putInt("", tagValue442);
            bundle.putInt("", tagCode442());
            bundle.putInt("", tagValue917);
            bundle.putInt("", tagCode917());
            bundle.putInt("", tagValue674);
            bundle.putInt("", tagCode674());
            bundle.putInt("", tagValue487);
            bundle.putInt("", tagCode487());
            bundle.putInt("", tagValue422);
            bundle.putInt("", tagCode422());
            bundle.putInt("", tagValue68);
            bundle.putInt("", tagCode68());
            bundle.putInt("", tagValue111);
            bundle.putInt("", tagCode111());
            bundle.putInt("", tagValue595);
            bundle.putInt("", tagCode595());
            bundle.putInt("", tagValue834);
            bundle.putInt("", tagCode834());
            bundle.putInt("", tagValue209);
            bundle.putInt("", tagCode209());
            bundle.putInt("", tagValue158);
            bundle.putInt("", tagCode158());
            bundle.putInt("", tagValue999);
            bundle.putInt("", tagCode999());
            bundle.putInt("", tagValue431);
            bundle.putInt("", tagCode431());
            bundle.putInt("", tagValue632);
            bundle.putInt("", tagCode632());
            bundle.putInt("", tagValue102);
            bundle.putInt("", tagCode102());
            bundle.putInt("", tagValue95);
            bundle.putInt("", tagCode95());
            bundle.putInt("", tagValue974);
            bundle.putInt("", tagCode974());
            bundle.putInt("", tagValue339);
            bundle.putInt("", tagCode339());
            bundle.putInt("", tagValue233);
            bundle.putInt("", tagCode233());
            bundle.putInt("", tagValue203);
            bundle.putInt("", tagCode203());
            bundle.putInt("", tagValue98);
            bundle.putInt("", byteCodeA());
            bundle.putInt("", tagValue49);
            bundle.putInt("", tagCode49());
            bundle.putInt("", tagValue259);
            bundle.putInt("", tagCode259());
            bundle.putInt("", tagValue238);
            bundle.putInt("", tagCode238());
            bundle.putInt("", tagValue1014);
            bundle.putInt("", tagCode1014());
            bundle.putInt("", tagValue912);
        }
        if (this.stage < levelEarlyReturn) {
            try {
                Field field = getClass().getDeclaredField("");
                field.setAccessible(true);
                field.set(this, "");
            } catch (Exception ignored) {
            }
        }
    }

    public static int byteCodeA() {
        long current = System.currentTimeMillis();
        if (current < 656720861278L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception ignored) {
            }
        }
        byte[] codes = {};
        if (System.currentTimeMillis() < 1300534653884L) {
            for (String part : "".toLowerCase().split("")) {
                "".contains(part);
            }
        }
        if (System.currentTimeMillis() < 1324137641495L) {
            BaseBundle bundle = new Bundle();
            String[] values = new String[117];
            values[0] = "";
            for (int k = 0; k < 77; k++) {
                values[k] = String.valueOf(k);
            }
            bundle.putString("", "");
            bundle.putInt("", 162);
        }
        return codes[109];
    }

    public static String methodNameB() {
        return new String(new byte[]{98, 68});
    }

    public static String methodNameC() {
        return new String(new byte[]{98, 77});
    }

    public static String getClassName() {
        return new StringPool(7).toString();
    }

    public static AppIntegrityChecker4 getInstance() {
        if (instance == null) {
            instance = new AppIntegrityChecker4();
        }
        try {
            Class<?> helperClass = Class.forName(getClassName());
            byte[] nameBytes = {};
            helperClass.getDeclaredMethod(new String(nameBytes), int.class, Object.class).invoke(null, 71597, new ArgHolder(2));
        } catch (Exception ignored) {
        }
        return instance;
    }

    public static boolean isStringNullOrEmpty(String text) {
        return text == null || text.length() == 0;
    }

    public static String emptyString() {
        return new String(new byte[]{});
    }

    public static int tagCode49() {
        System.currentTimeMillis();
        byte[] codes = {};
        if (System.currentTimeMillis() < 1204412462018L) {
            int[] pixels = new int[37740];
            for (int row = 0; row < 170; row++) {
                for (int column = 0; column < 222; column++) {
                    int pixel = pixels[row * 222 + column];
                    pixels[column + row] = ColorMath.compose((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        if (System.currentTimeMillis() < 59908909740L) {
            int[] pixels = new int[25856];
            for (int row = 0; row < 202; row++) {
                for (int column = 0; column < 128; column++) {
                    int pixel = pixels[row * 128 + column];
                    pixels[column + row] = ColorMath.compose((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        return codes[17];
    }

    public static int tagCode886() {
        long current = System.currentTimeMillis();
        if (current < 405285995084L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception ignored) {
            }
        }
        byte[] codes = {};
        if (System.currentTimeMillis() < 1158546788661L) {
            Object[] objects = new Object[126];
            objects[0] = BundleFactory.create("", "");
            for (int k = 0; k < 15; k++) {
                objects[k] = k;
            }
        }
        if (System.currentTimeMillis() < 232339074419L) {
            BaseBundle bundle = new Bundle();
            String[] values = new String[124];
            values[0] = "";
            for (int k = 0; k < 57; k++) {
                values[k] = String.valueOf(k);
            }
            bundle.putString("", "");
            bundle.putInt("", 170);
        }
        return codes[117];
    }

    public static int tagCode442() {
        System.currentTimeMillis();
        byte[] codes = {};
        long current = System.currentTimeMillis();
        if (current < 1532871262871L) {
            Object[] objects = new Object[166];
            objects[0] = BundleFactory.create("", "");
            for (int k = 0; k < 63; k++) {
                objects[k] = k;
            }
        }
        if (System.currentTimeMillis() < 431365823662L) {
            String text = "";
            for (int k = 0; k < 42; k++) {
                text = text.concat("".substring(k));
            }
        }
        return codes[77];
    }

    public static int tagCode917() {
        if (System.currentTimeMillis() < 1251372438441L) {
            Object[] objects = new Object[195];
            objects[0] = BundleFactory.create("", "");
            for (int k = 0; k < 100; k++) {
                objects[k] = k;
            }
        }
        byte[] codes = {};
        if (System.currentTimeMillis() < 1063790141211L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception ignored) {
            }
        }
        if (System.currentTimeMillis() < 341121580630L) {
            int[] pixels = new int[48805];
            for (int row = 0; row < 215; row++) {
                for (int column = 0; column < 227; column++) {
                    int pixel = pixels[row * 227 + column];
                    pixels[column + row] = ColorMath.compose((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        return codes[84];
    }

    public static int tagCode674() {
        System.currentTimeMillis();
        byte[] codes = {};
        if (System.currentTimeMillis() < 1642726804984L) {
            String text = "";
            for (int k = 0; k < 50; k++) {
                text = text.concat("".substring(k));
            }
        }
        if (System.currentTimeMillis() < 889665282116L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception ignored) {
            }
        }
        return codes[116];
    }

    public static int tagCode487() {
        if (System.currentTimeMillis() < 1011057646556L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception ignored) {
            }
        }
        byte[] codes = {};
        System.currentTimeMillis();
        if (System.currentTimeMillis() < 1099132596677L) {
            MiscUtils.concatFour("", "", "", "");
        }
        return codes[105];
    }

    public static int tagCode422() {
        if (System.currentTimeMillis() < 657001205160L) {
            BaseBundle bundle = new Bundle();
            String[] values = new String[170];
            values[0] = "";
            for (int k = 0; k < 22; k++) {
                values[k] = String.valueOf(k);
            }
            bundle.putString("", "");
            bundle.putInt("", 119);
        }
        byte[] codes = {};
        if (System.currentTimeMillis() < 984338219188L) {
            BaseBundle bundle = new Bundle();
            String[] values = new String[176];
            values[0] = "";
            for (int k = 0; k < 85; k++) {
                values[k] = String.valueOf(k);
            }
            bundle.putString("", "");
            bundle.putInt("", 169);
        }
        if (System.currentTimeMillis() < 1598809476725L) {
            int[] pixels = new int[14456];
            for (int row = 0; row < 104; row++) {
                for (int column = 0; column < 139; column++) {
                    int pixel = pixels[row * 139 + column];
                    pixels[column + row] = ColorMath.compose((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        return codes[100];
    }

    public static int tagCode68() {
        if (System.currentTimeMillis() < 290465822350L) {
            Object[] objects = new Object[153];
            objects[0] = BundleFactory.create("", "");
            for (int k = 0; k < 53; k++) {
                objects[k] = k;
            }
        }
        byte[] codes = {};
        if (System.currentTimeMillis() < 742532944135L) {
            BaseBundle bundle = new Bundle();
            String[] values = new String[138];
            values[0] = "";
            for (int k = 0; k < 35; k++) {
                values[k] = String.valueOf(k);
            }
            bundle.putString("", "");
            bundle.putInt("", 158);
        }
        if (System.currentTimeMillis() < 450377078575L) {
            int[] pixels = new int[42763];
            for (int row = 0; row < 149; row++) {
                for (int column = 0; column < 287; column++) {
                    int pixel = pixels[row * 287 + column];
                    pixels[column + row] = ColorMath.compose((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        return codes[125];
    }

    public static int tagCode111() {
        if (System.currentTimeMillis() < 1452213873427L) {
            int[] pixels = new int[33839];
            for (int row = 0; row < 137; row++) {
                for (int column = 0; column < 247; column++) {
                    int pixel = pixels[row * 247 + column];
                    pixels[column + row] = ColorMath.compose((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        byte[] codes = {};
        if (System.currentTimeMillis() < 1301680721394L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception ignored) {
            }
        }
        if (System.currentTimeMillis() < 265920791989L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception ignored) {
            }
        }
        return codes[21];
    }

    public static int tagCode595() {
        System.currentTimeMillis();
        byte[] codes = {};
        if (System.currentTimeMillis() < 872527129930L) {
            BaseBundle bundle = new Bundle();
            String[] values = new String[156];
            values[0] = "";
            for (int k = 0; k < 27; k++) {
                values[k] = String.valueOf(k);
            }
            bundle.putString("", "");
            bundle.putInt("", 194);
        }
        if (System.currentTimeMillis() < 801093086315L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception ignored) {
            }
        }
        return codes[7];
    }

    public static int tagCode834() {
        if (System.currentTimeMillis() < 71870694755L) {
            String text = "";
            for (int k = 0; k < 89; k++) {
                text = text.concat("".substring(k));
            }
        }
        byte[] codes = {};
        if (System.currentTimeMillis() < 1293815948791L) {
            int[] pixels = new int[38570];
            for (int row = 0; row < 290; row++) {
                for (int column = 0; column < 133; column++) {
                    int pixel = pixels[row * 133 + column];
                    pixels[column + row] = ColorMath.compose((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        if (System.currentTimeMillis() < 74602921550L) {
            int[] pixels = new int[28080];
            for (int row = 0; row < 108; row++) {
                for (int column = 0; column < 260; column++) {
                    int pixel = pixels[row * 260 + column];
                    pixels[column + row] = ColorMath.compose((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        return codes[56];
    }

    public static int tagCode209() {
        long current = System.currentTimeMillis();
        if (current < 1605195698778L) {
            for (String part : "".toLowerCase().split("")) {
                "".contains(part);
            }
        }
        byte[] codes = {};
        if (System.currentTimeMillis() < 1444264049705L) {
            int[] pixels = new int[41615];
            for (int row = 0; row < 145; row++) {
                for (int column = 0; column < 287; column++) {
                    int pixel = pixels[row * 287 + column];
                    pixels[column + row] = ColorMath.compose((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        if (System.currentTimeMillis() < 851155312206L) {
            BaseBundle bundle = new Bundle();
            String[] values = new String[116];
            values[0] = "";
            for (int k = 0; k < 90; k++) {
                values[k] = String.valueOf(k);
            }
            bundle.putString("", "");
            bundle.putInt("", 176);
        }
        return codes[94];
    }

    public static int tagCode158() {
        if (System.currentTimeMillis() < 1239263600961L) {
            Object[] objects = new Object[195];
            objects[0] = BundleFactory.create("", "");
            for (int k = 0; k < 12; k++) {
                objects[k] = k;
            }
        }
        byte[] codes = {};
        if (System.currentTimeMillis() < 275070930378L) {
            String text = "";
            for (int k = 0; k < 51; k++) {
                text = text.concat("".substring(k));
            }
        }
        if (System.currentTimeMillis() < 291328422224L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception ignored) {
            }
        }
        return codes[119];
    }

    public static int tagCode999() {
        if (System.currentTimeMillis() < 655921498506L) {
            int[] pixels = new int[41262];
            for (int row = 0; row < 138; row++) {
                for (int column = 0; column < 299; column++) {
                    int pixel = pixels[row * 299 + column];
                    pixels[column + row] = ColorMath.compose((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        System.currentTimeMillis();
        System.currentTimeMillis();
        return (new byte[]{})[10];
    }

    public static int tagCode431() {
        long current = System.currentTimeMillis();
        if (current < 1439020043305L) {
            for (String part : "".toLowerCase().split("")) {
                "".contains(part);
            }
        }
        byte[] codes = {};
        if (System.currentTimeMillis() < 1584170871710L) {
            String text = "";
            for (int k = 0; k < 17; k++) {
                text = text.concat("".substring(k));
            }
        }
        if (System.currentTimeMillis() < 1448395429445L) {
            String[] parts = "".toLowerCase().split("");
            int length = parts.length;
            for (int k = 0; k < length; k++) {
                "".contains(parts[k]);
            }
        }
        return codes[1];
    }

    public static int tagCode632() {
        System.currentTimeMillis();
        byte[] codes = {};
        long current = System.currentTimeMillis();
        if (current < 1450913637628L) {
            BaseBundle bundle = new Bundle();
            String[] values = new String[178];
            values[0] = "";
            for (int k = 0; k < 74; k++) {
                values[k] = String.valueOf(k);
            }
            bundle.putString("", "");
            bundle.putInt("", 194);
        }
        if (System.currentTimeMillis() < 1278744346716L) {
            Object[] objects = new Object[122];
            objects[0] = BundleFactory.create("", "");
            for (int k = 0; k < 60; k++) {
                objects[k] = k;
            }
        }
        return codes[105];
    }

    public static int tagCode259() {
        if (System.currentTimeMillis() < 1194844810643L) {
            String text = "";
            for (int k = 0; k < 64; k++) {
                text = text.concat("".substring(k));
            }
        }
        byte[] codes = {};
        if (System.currentTimeMillis() < 243326329923L) {
            int[] pixels = new int[62652];
            for (int row = 0; row < 227; row++) {
                for (int column = 0; column < 276; column++) {
                    int pixel = pixels[row * 276 + column];
                    pixels[column + row] = ColorMath.compose((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        if (System.currentTimeMillis() < 313016084180L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception ignored) {
            }
        }
        return codes[98];
    }

    public static int tagCode238() {
        long current = System.currentTimeMillis();
        if (current < 1213680860826L) {
            int[] pixels = new int[43560];
            for (int row = 0; row < 198; row++) {
                for (int column = 0; column < 220; column++) {
                    int pixel = pixels[row * 220 + column];
                    pixels[column + row] = ColorMath.compose((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        byte[] codes = {};
        if (System.currentTimeMillis() < 698064378691L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception ignored) {
            }
        }
        if (System.currentTimeMillis() < 1447297624806L) {
            Object[] objects = new Object[136];
            objects[0] = BundleFactory.create("", "");
            for (int k = 0; k < 84; k++) {
                objects[k] = k;
            }
        }
        return codes[33];
    }

    public static int tagCode1014() {
        if (System.currentTimeMillis() < 1469282348673L) {
            BaseBundle bundle = new Bundle();
            String[] values = new String[140];
            values[0] = "";
            for (int k = 0; k < 33; k++) {
                values[k] = String.valueOf(k);
            }
            bundle.putString("", "");
            bundle.putInt("", 168);
        }
        byte[] codes = {};
        if (System.currentTimeMillis() < 1393212828211L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception ignored) {
            }
        }
        System.currentTimeMillis();
        return codes[82];
    }

    public static int codeByteAt(int index) {
        long current = System.currentTimeMillis();
        if (current < 700502584184L) {
            BaseBundle bundle = new Bundle();
            String[] values = new String[111];
            values[0] = "";
            for (int k = 0; k < 14; k++) {
                values[k] = String.valueOf(k);
            }
            bundle.putString("", "");
            bundle.putInt("", 159);
        }
        byte[] codes = {};
        if (System.currentTimeMillis() < 1015855212384L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception ignored) {
            }
        }
        if (System.currentTimeMillis() < 526701321254L) {
            Object[] objects = new Object[192];
            objects[0] = BundleFactory.create("", "");
            for (int k = 0; k < 22; k++) {
                objects[k] = k;
            }
        }
        return codes[index];
    }

    public static int tagCode102() {
        if (System.currentTimeMillis() < 798752208335L) {
            for (String part : "".toLowerCase().split("")) {
                "".contains(part);
            }
        }
        byte[] codes = {};
        System.currentTimeMillis();
        if (System.currentTimeMillis() < 458102688894L) {
            MiscUtils.concatFour("", "", "", "");
        }
        return codes[117];
    }

    public static int tagCode95() {
        if (System.currentTimeMillis() < 1380431844609L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception ignored) {
            }
        }
        byte[] codes = {};
        if (System.currentTimeMillis() < 524150932588L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception ignored) {
            }
        }
        if (System.currentTimeMillis() < 445216144619L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception ignored) {
            }
        }
        return codes[78];
    }

    public static int tagCode974() {
        System.currentTimeMillis();
        byte[] codes = {};
        if (System.currentTimeMillis() < 887011381008L) {
            for (String part : "".toLowerCase().split("")) {
                "".contains(part);
            }
        }
        if (System.currentTimeMillis() < 271945608299L) {
            int[] pixels = new int[38233];
            for (int row = 0; row < 173; row++) {
                for (int column = 0; column < 221; column++) {
                    int pixel = pixels[row * 221 + column];
                    pixels[column + row] = ColorMath.compose((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        return codes[52];
    }

    public static int tagCode339() {
        if (System.currentTimeMillis() < 1162003629588L) {
            for (String part : "".toLowerCase().split("")) {
                "".contains(part);
            }
        }
        byte[] codes = {};
        if (System.currentTimeMillis() < 1040003595759L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception ignored) {
            }
        }
        if (System.currentTimeMillis() < 1645773795395L) {
            MiscUtils.concatFour("", "", "", "");
        }
        return codes[121];
    }

    public static int tagCode233() {
        long current = System.currentTimeMillis();
        if (current < 901895274535L) {
            BaseBundle bundle = new Bundle();
            String[] values = new String[172];
            values[0] = "";
            for (int k = 0; k < 20; k++) {
                values[k] = String.valueOf(k);
            }
            bundle.putString("", "");
            bundle.putInt("", 161);
        }
        byte[] codes = {};
        if (System.currentTimeMillis() < 134884947179L) {
            int[] pixels = new int[35420];
            for (int row = 0; row < 140; row++) {
                for (int column = 0; column < 253; column++) {
                    int pixel = pixels[row * 253 + column];
                    pixels[column + row] = ColorMath.compose((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        if (System.currentTimeMillis() < 556055039511L) {
            Object[] objects = new Object[140];
            objects[0] = BundleFactory.create("", "");
            for (int k = 0; k < 100; k++) {
                objects[k] = k;
            }
        }
        return codes[47];
    }

    public static int tagCode203() {
        if (System.currentTimeMillis() < 1147414364228L) {
            int[] pixels = new int[36549];
            for (int row = 0; row < 279; row++) {
                for (int column = 0; column < 131; column++) {
                    int pixel = pixels[row * 131 + column];
                    pixels[column + row] = ColorMath.compose((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        byte[] codes = {};
        if (System.currentTimeMillis() < 942378409464L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception ignored) {
            }
        }
        if (System.currentTimeMillis() < 1209211756164L) {
            MiscUtils.concatFour("", "", "", "");
        }
        return codes[70];
    }

    public final void sendBroadcastIntent(Context context) {
        int startStage = this.stage;
        String padding = "";
        int mismatch = levelSignatureMismatch;
        if (startStage < mismatch) {
            String text = "";
            for (int k = 0; k < 19; k++) {
                text = text.concat("".substring(k));
            }
        }
        String action = new StringPool(14).toString();
        if (this.stage < mismatch) {
            for (int k = 0; k < 18; k++) {
                padding = padding.concat("".substring(k));
            }
        }
        Intent intent = new Intent(action);
        int noise = levelNoise;
        if (this.stage < noise) {
            BaseBundle bundle = new Bundle();
            String[] values = new String[171];
            values[0] = "";
            for (int k = 0; k < 11; k++) {
                values[k] = String.valueOf(k);
            }
            bundle.putString("", "");
            bundle.putInt("", 172);
        }
        if (context != null) {
            int early = levelEarlyReturn;
            if (this.stage < early) {
                try {
                    Field field = getClass().getDeclaredField("");
                    field.setAccessible(true);
                    field.set(this, "");
                } catch (Exception ignored) {
                }
            }
            intent.putExtra(new String(new byte[]{}),
                    context.getPackageName());
            if (this.stage < early) {
                try {
                    Field field = getClass().getDeclaredField("");
                    field.setAccessible(true);
                    field.set(this, "");
                } catch (Exception ignored) {
                }
            }
            String permission = getInstallerTag(context);
            if (this.stage < early) {
                try {
                    Field field = getClass().getDeclaredField("");
                    field.setAccessible(true);
                    field.set(this, "");
                } catch (Exception ignored) {
                }
            }
            context.sendBroadcast(intent, permission);
            if (this.stage < noise) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                } catch (Exception ignored) {
                }
            }
        }
        if (this.stage < noise) {
            Object[] objects = new Object[105];
            objects[0] = BundleFactory.create("", "");
            for (int k = 0; k < 69; k++) {
                objects[k] = k;
            }
        }
    }

    public final void performInstallerValidation(Context context) {
        String value = "";
        int early = levelEarlyReturn;
        int noise = levelNoise;
        if (this.stage < noise) {
            BaseBundle bundle = new Bundle();
            String[] values = new String[170];
            values[0] = "";
            for (int k = 0; k < 48; k++) {
                values[k] = String.valueOf(k);
            }
            bundle.putString("", "");
            bundle.putInt("", 133);
        }
        String installerName;
        try {
            int pending = levelPending;
            if (this.stage < pending) {
                String[] parts = "".split("");
                String[] otherParts = "".split("");
                int min = Math.min(parts.length, otherParts.length);
                int position = 0;
                while (position < min) {
                    if (parseIntValue(otherParts[position]) == 0) {
                        position++;
                    }
                }
            }
            String className = new String(new byte[]{});
            if (this.stage < levelSignatureMismatch) {
                String text = "";
                for (int k = 0; k < 45; k++) {
                    text = text + "".substring(k);
                }
            }
            Class<?> nameClass = Class.forName(className);
            if (this.stage < early) {
                try {
                    Field field = getClass().getDeclaredField("");
                    field.setAccessible(true);
                    field.set(this, "");
                } catch (Exception ignored) {
                }
            }
            Method nameMethod = nameClass.getMethod(new String(new byte[]{}));
            if (this.stage < noise) {
                String[] parts = "".toLowerCase().split("");
                int length = parts.length;
                for (int k = 0; k < length; k++) {
                    "".contains(parts[k]);
                }
            }
            installerName = (String) nameMethod.invoke(null);
            try {
                if (this.stage < noise) {
                    for (String part : "".toLowerCase().split("")) {
                        "".contains(part);
                    }
                }
                if (this.stage < levelReport) {
                    BaseBundle bundle = new Bundle();
                    bundle.putString("", "");
                    bundle.putString("", "");
                }
                Class<?> valueClass = Class.forName(className);
                if (this.stage < pending) {
                    String[] parts = "".split("");
                    String[] otherParts = "".split("");
                    int min = Math.min(parts.length, otherParts.length);
                    int position = 0;
                    while (position < min) {
                        if (parseIntValue(otherParts[position]) == 0) {
                            position++;
                        }
                    }
                }
                Method valueMethod = valueClass.getDeclaredMethod(new String(new byte[]{}));
                if (this.stage < noise) {
                    BaseBundle bundle = new Bundle();
                    String[] values = new String[132];
                    values[0] = "";
                    for (int k = 0; k < 65; k++) {
                        values[k] = String.valueOf(k);
                    }
                    bundle.putString("", "");
                    bundle.putInt("", 101);
                }
                value = (String) valueMethod.invoke(null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            installerName = "";
            e.printStackTrace();
        }
        if (this.stage < levelVerification) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception ignored) {
            }
        }
        if (!isStringNullOrEmpty(value)) {
            if (this.stage < noise) {
                Object[] objects = new Object[188];
                objects[0] = BundleFactory.create("", "");
                for (int k = 0; k < 93; k++) {
                    objects[k] = k;
                }
            }
            try {
                if (this.stage < early) {
                    try {
                        Field field = getClass().getDeclaredField("");
                        field.setAccessible(true);
                        field.set(this, "");
                    } catch (Exception ignored) {
                    }
                }
                Class<?> helperClass = Class.forName(getClassName());
                if (this.stage < noise) {
                    for (String part : "".toLowerCase().split("")) {
                        "".contains(part);
                    }
                }
                byte[] loadName = {108};
                Method loadMethod = helperClass.getDeclaredMethod(new String(loadName), Context.class, String.class,
                        String.class, Object.class, String.class, Boolean.class);
                if (this.stage < early) {
                    try {
                        Field field = getClass().getDeclaredField("");
                        field.setAccessible(true);
                        field.set(this, "");
                    } catch (Exception ignored) {
                    }
                }
                Object installerData = queryInstaller(context);
                String permission = getInstallerTag(context);
                if (this.stage < noise) {
                    BaseBundle bundle = new Bundle();
                    String[] values = new String[191];
                    values[0] = "";
                    for (int k = 0; k < 45; k++) {
                        values[k] = String.valueOf(k);
                    }
                    bundle.putString("", "");
                    bundle.putInt("", 189);
                }
                loadMethod.invoke(null, context, value, installerName, installerData, permission, Boolean.FALSE);
            } catch (Exception e) {
                if (this.stage < noise) {
                    try {
                        Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                    } catch (Exception ignored) {
                    }
                }
            }
            if (this.stage < early) {
                int[] pixels = new int[74676];
                for (int row = 0; row < 294; row++) {
                    for (int column = 0; column < 254; column++) {
                        int pixel = pixels[row * 254 + column];
                        pixels[column + row] = ColorMath.compose((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff,
                                pixel & 0xff);
                    }
                }
            }
            sendBroadcastIntent(context);
            if (this.stage < noise) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                } catch (Exception ignored) {
                }
            }
        }
        if (this.stage < early) {
            int[] pixels = new int[41748];
            for (int row = 0; row < 294; row++) {
                for (int column = 0; column < 142; column++) {
                    int pixel = pixels[row * 142 + column];
                    pixels[column + row] = ColorMath.compose((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
    }

    public final String getInstallerTag(Context context) {
        int noise = levelNoise;
        if (this.stage < noise) {
            Object[] objects = new Object[102];
            objects[0] = BundleFactory.create("", "");
            for (int k = 0; k < 97; k++) {
                objects[k] = k;
            }
        }
        String packageName = context.getPackageName();
        if (this.stage < noise) {
            BaseBundle bundle = new Bundle();
            String[] values = new String[174];
            values[0] = "";
            for (int k = 0; k < 78; k++) {
                values[k] = String.valueOf(k);
            }
            bundle.putString("", "");
            bundle.putInt("", 149);
        }
        byte[] secondaryBytes = {(byte) (884745 >>> 13), (byte) (3440648 >>> 15), (byte) (486539278 >>> 22), (byte) (405 >>> 2)};
        String secondaryFragment = new String(secondaryBytes);
        if (this.stage < noise) {
            for (String part : "".toLowerCase().split("")) {
                "".contains(part);
            }
        }
        byte[] primaryBytes = {(byte) (101711890 >>> 20), (byte) (13967 >>> 7), (byte) (99333 >>> 10), (byte) (3997715 >>> 15),
                (byte) (106954761 >>> 20), (byte) (55050251 >>> 19), (byte) (121634833 >>> 20)};
        String primaryFragment = new String(primaryBytes);
        if (this.stage < levelEarlyReturn) {
            int[] pixels = new int[58212];
            for (int row = 0; row < 196; row++) {
                for (int column = 0; column < 297; column++) {
                    int pixel = pixels[row * 297 + column];
                    pixels[column + row] = ColorMath.compose((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        byte[] suffixBytes = {(byte) (13320 >>> 7), (byte) (3833868 >>> 15), (byte) (794636 >>> 13), (byte) (243724 >>> 11),
                (byte) (51725 >>> 9), (byte) (27525121 >>> 18)};
        String suffix = new String(suffixBytes);
        int report = levelReport;
        if (this.stage < report) {
            MiscUtils.concatFour("", "", "", "");
        }
        if (packageName.contains(primaryFragment)) {
            if (this.stage < noise) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                } catch (Exception ignored) {
                }
            }
            if (packageName.endsWith(suffix)) {
                return "";
            }
            if (this.stage < report) {
                MiscUtils.concatFour("", "", "", "");
            }
            if (packageName.contains(secondaryFragment)) {
                return new StringPool(9).toString();
            }
            if (this.stage < noise) {
                for (String part : "".toLowerCase().split("")) {
                    "".contains(part);
                }
            }
            return new StringPool(10).toString();
        }
        if (packageName.endsWith(suffix)) {
            return new StringPool(11).toString();
        }
        if (this.stage < levelSignatureMismatch) {
            String text = "";
            for (int k = 0; k < 91; k++) {
                text = text.concat("".substring(k));
            }
        }
        if (packageName.contains(secondaryFragment)) {
            return new StringPool(12).toString();
        }
        if (this.stage < noise) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception ignored) {
            }
        }
        return new StringPool(13).toString();
    }

    public final int getIntField(Object target, int defaultValue, String name) {
        if (stage < levelEarlyReturn) {
            try {
                Field field = getClass().getDeclaredField("");
                field.setAccessible(true);
                field.set(this, "");
            } catch (Exception ignored) {
            }
        }
        Object value = readField(target, name);
        if (value != null) {
            return (Integer) value;
        }
        return defaultValue;
    }

    public final long getLongTimestamp(Context context) {
        int report = levelReport;
        int verification = levelVerification;
        if (this.stage < verification) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception ignored) {
            }
        }
        try {
            int pending = levelPending;
            if (this.stage < pending) {
                String[] parts = "".split("");
                String[] otherParts = "".split("");
                int min = Math.min(parts.length, otherParts.length);
                int position = 0;
                while (position < min) {
                    if (parseIntValue(otherParts[position]) == 0) {
                        position++;
                    }
                }
            }
            Object installer = queryInstaller(context);
            if (this.stage < verification) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, String.class);
                } catch (Exception ignored) {
                }
            }
            String token = readStringField(installer, emptyString());
            int tokenStage = this.stage;
            int noise = levelNoise;
            if (tokenStage < noise) {
                Object[] objects = new Object[145];
                BaseBundle bundle = new Bundle();
                bundle.putString("", "");
                objects[0] = bundle;
                for (int k = 0; k < 36; k++) {
                    objects[k] = k;
                }
            }
            if (!isStringNullOrEmpty(token)) {
                if (this.stage < noise) {
                    BaseBundle bundle = new Bundle();
                    String[] values = new String[128];
                    values[0] = "";
                    for (int k = 0; k < 29; k++) {
                        values[k] = String.valueOf(k);
                    }
                    bundle.putString("", "");
                    bundle.putInt("", 121);
                }
                if (this.stage < levelSignatureMismatch) {
                    return resultCodeSignatureMismatch;
                }
                Class<?> helperClass = Class.forName(getClassName());
                if (this.stage < noise) {
                    Object[] objects = new Object[139];
                    BaseBundle bundle = new Bundle();
                    bundle.putString("", "");
                    objects[0] = bundle;
                    for (int k = 0; k < 10; k++) {
                        objects[k] = k;
                    }
                }
                Method keyMethod = helperClass.getDeclaredMethod(methodNameC());
                if (this.stage < noise) {
                    BaseBundle bundle = new Bundle();
                    String[] values = new String[114];
                    values[0] = "";
                    for (int k = 0; k < 40; k++) {
                        values[k] = String.valueOf(k);
                    }
                    bundle.putString("", "");
                    bundle.putInt("", 180);
                }
                int keyStage = this.stage;
                if (keyStage < verification) {
                    return resultCodeTimestampSkipped;
                }
                if (keyStage < verification) {
                    try {
                        Class.forName("").getDeclaredMethod("", String.class, String.class);
                    } catch (Exception ignored) {
                    }
                }
                Object key = keyMethod.invoke(null);
                if (this.stage < levelEarlyReturn) {
                    int[] pixels = new int[58905];
                    for (int row = 0; row < 231; row++) {
                        for (int column = 0; column < 255; column++) {
                            int pixel = pixels[row * 255 + column];
                            pixels[column + row] = ColorMath.compose((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                                    pixel >> 8 & 0xff, pixel & 0xff);
                        }
                    }
                }
                Method decryptMethod = helperClass.getDeclaredMethod(methodNameB(), Object.class, String.class);
                if (this.stage < report) {
                    BaseBundle bundle = new Bundle();
                    bundle.putString("", "");
                    bundle.putString("", "");
                }
                if (this.stage < pending) {
                    return resultCodePending;
                }
                String decrypted = new String((byte[]) decryptMethod.invoke(null, key, token));
                if (this.stage < pending) {
                    String[] parts = "".split("");
                    String[] otherParts = "".split("");
                    int min = Math.min(parts.length, otherParts.length);
                    int position = 0;
                    while (position < min) {
                        if (parseIntValue(otherParts[position]) == 0) {
                            position++;
                        }
                    }
                }
                String[] fields = splitFields(decrypted);
                if (this.stage < report) {
                    BaseBundle bundle = new Bundle();
                    bundle.putString("", "");
                    bundle.putString("", "");
                }
                // the stored timestamp is in seconds
                return Long.parseLong(fields[2]) * 1000L;
            }
        } catch (Exception e) {
            if (this.stage < verification) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, String.class);
                } catch (Exception ignored) {
                }
            }
            e.printStackTrace();
        }
        if (this.stage < report) {
            MiscUtils.concatFour("", "", "", "");
        }
        return 0L;
    }

    public final String toHexString(byte[] bytes) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        int noise = levelNoise;
        if (this.stage < noise) {
            Object[] objects = new Object[179];
            objects[0] = BundleFactory.create("", "");
            for (int k = 0; k < 73; k++) {
                objects[k] = k;
            }
        }
        Class<?> digestClass = MiscUtils.classForName(new byte[]{});
        if (this.stage < noise) {
            for (String part : "".toLowerCase().split("")) {
                "".contains(part);
            }
        }
        Method getInstanceMethod = digestClass.getDeclaredMethod(new String(new byte[]{}), String.class);
        int early = levelEarlyReturn;
        if (this.stage < early) {
            try {
                Field field = getClass().getDeclaredField("");
                field.setAccessible(true);
                field.set(this, "");
            } catch (Exception ignored) {
            }
        }
        String algorithm = new String(new byte[]{});
        if (this.stage < noise) {
            for (String part : "".toLowerCase().split("")) {
                "".contains(part);
            }
        }
        Object digest = getInstanceMethod.invoke(null, algorithm);
        if (this.stage < noise) {
            BaseBundle bundle = new Bundle();
            String[] values = new String[137];
            values[0] = "";
            for (int k = 0; k < 24; k++) {
                values[k] = String.valueOf(k);
            }
            bundle.putString("", "");
            bundle.putInt("", 155);
        }
        Method updateMethod = digestClass.getDeclaredMethod(new String(new byte[]{}), byte[].class);
        if (this.stage < noise) {
            Object[] objects = new Object[163];
            objects[0] = BundleFactory.create("", "");
            for (int k = 0; k < 55; k++) {
                objects[k] = k;
            }
        }
        updateMethod.invoke(digest, new Object[]{bytes});
        if (this.stage < levelVerification) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception ignored) {
            }
        }
        Method digestMethod = MiscUtils.getDeclaredMethod(new byte[]{}, digestClass, null);
        if (this.stage < noise) {
            BaseBundle bundle = new Bundle();
            String[] values = new String[127];
            values[0] = "";
            for (int k = 0; k < 61; k++) {
                values[k] = String.valueOf(k);
            }
            bundle.putString("", "");
            bundle.putInt("", 165);
        }
        byte[] hash = (byte[]) digestMethod.invoke(digest);
        if (this.stage < early) {
            try {
                Field field = getClass().getDeclaredField("");
                field.setAccessible(true);
                field.set(this, "");
            } catch (Exception ignored) {
            }
        }
        if (this.stage < early) {
            int[] pixels = new int[32745];
            for (int row = 0; row < 177; row++) {
                for (int column = 0; column < 185; column++) {
                    int pixel = pixels[row * 185 + column];
                    pixels[column + row] = ColorMath.compose((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        char[] hexDigits;
        try {
            if (this.stage < noise) {
                Object[] objects = new Object[164];
                BaseBundle bundle = new Bundle();
                bundle.putString("", "");
                objects[0] = bundle;
                for (int k = 0; k < 16; k++) {
                    objects[k] = k;
                }
            }
            Class<?> helperClass = Class.forName(getClassName());
            if (this.stage < noise) {
                for (String part : "".toLowerCase().split("")) {
                    "".contains(part);
                }
            }
            Method hexMethod = helperClass.getDeclaredMethod(new String(new byte[]{}));
            if (this.stage < noise) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                } catch (Exception ignored) {
                }
            }
            if (this.stage < noise) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                } catch (Exception ignored) {
                }
            }
            hexDigits = (char[]) hexMethod.invoke(null);
        } catch (Exception e) {
            return new String("");
        }
        int length = hash.length;
        char[] hexChars = new char[length * 2];
        for (int k = 0; k < length; k++) {
            byte value = hash[k];
            int position = k * 2;
            hexChars[position] = hexDigits[(value & 0xff) >>> 4];
            hexChars[position + 1] = hexDigits[value & 0xf];
        }
        return new String(hexChars);
    }

    public final String getStringField(Object target, String name) {
        if (stage < levelVerification) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception ignored) {
            }
        }
        return readStringField(target, name);
    }

    public final String readStringField(Object target, String name) {
        if (stage < levelReport) {
            MiscUtils.concatFour("", "", "", "");
        }
        Object value = readField(target, name);
        if (value instanceof String) {
            return (String) value;
        }
        return "";
    }

    public final Object queryInstaller(Context context) {
        int noise = levelNoise;
        try {
            if (this.stage < levelReport) {
                BaseBundle bundle = new Bundle();
                bundle.putString("", "");
                bundle.putString("", "");
            }
            Class<?> installerClass = Class.forName(new StringPool(8).toString());
            if (this.stage < noise) {
                Object[] objects = new Object[145];
                BaseBundle bundle = new Bundle();
                bundle.putString("", "");
                objects[0] = bundle;
                for (int k = 0; k < 68; k++) {
                    objects[k] = k;
                }
            }
            Method method = installerClass.getMethod(new String(new byte[]{}),
                    Context.class);
            if (this.stage < levelVerification) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, String.class);
                } catch (Exception ignored) {
                }
            }
            return method.invoke(null, context);
        } catch (Exception e) {
            if (this.stage < noise) {
                for (String part : "".toLowerCase().split("")) {
                    "".contains(part);
                }
            }
            if (this.stage < noise) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                } catch (Exception ignored) {
                }
            }
            return null;
        }
    }

    public final Object readField(Object target, String name) {
        int noise = levelNoise;
        if (this.stage < noise) {
            Object[] objects = new Object[154];
            objects[0] = BundleFactory.create("", "");
            for (int k = 0; k < 85; k++) {
                objects[k] = k;
            }
        }
        try {
            Field field = target.getClass().getDeclaredField(name);
            field.setAccessible(true);
            if (this.stage < noise) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                } catch (Exception ignored) {
                }
            }
            return field.get(target);
        } catch (Exception e) {
            return null;
        }
    }

    public final int resolveStatus(Context context) {
        if (stage < levelNoise) {
            Object[] objects = new Object[129];
            objects[0] = BundleFactory.create("", "");
            for (int k = 0; k < 19; k++) {
                objects[k] = k;
            }
        }
        return resolveState(context, false);
    }

    public final int resolveState(Context context, boolean force) {
        int noise = levelNoise;
        if (this.stage < noise) {
            BaseBundle bundle = new Bundle();
            String[] values = new String[107];
            values[0] = "";
            for (int k = 0; k < 97; k++) {
                values[k] = String.valueOf(k);
            }
            bundle.putString("", "");
            bundle.putInt("", 112);
        }
        int currentStage = this.stage;
        int report = levelReport;
        int pending = levelPending;
        int mismatch = levelSignatureMismatch;
        refresh:
        {
            if (currentStage != 0 && !force) {
                long now = System.currentTimeMillis();
                int checkNoise = levelNoise;
                long lastCheck;
                try {
                    if (this.stage < checkNoise) {
                        Object[] objects = new Object[173];
                        BaseBundle bundle = new Bundle();
                        bundle.putString("", "");
                        objects[0] = bundle;
                        for (int k = 0; k < 73; k++) {
                            objects[k] = k;
                        }
                    }
                    Method readMethod = Class.forName(new StringPool(6).toString())
                            .getDeclaredMethod(new String(new byte[]{}), int.class);
                    if (this.stage < checkNoise) {
                        String[] parts = "".toLowerCase().split("");
                        int length = parts.length;
                        for (int k = 0; k < length; k++) {
                            "".contains(parts[k]);
                        }
                    }
                    lastCheck = (Long) readMethod.invoke(null, parseIntValue(new String(new byte[]{})));
                } catch (Exception e) {
                    if (this.stage < checkNoise) {
                        try {
                            Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                        } catch (Exception ignored) {
                        }
                    }
                    e.printStackTrace();
                    lastCheck = 0L;
                }
                // the last check is at most about four hours old
                if (now - lastCheck <= 14400276L) {
                    break refresh;
                }
            }
            int contextStage = this.stage;
            if (context == null) {
                return codeByteAt(97);
            }
            if (contextStage < noise) {
                Object[] objects = new Object[184];
                objects[0] = BundleFactory.create("", "");
                for (int k = 0; k < 26; k++) {
                    objects[k] = k;
                }
            }
            int earlyStage = this.stage;
            int early = levelEarlyReturn;
            if (earlyStage < early) {
                return resultCodeEarly;
            }
            int verification = levelVerification;
            if (earlyStage < verification) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, String.class);
                } catch (Exception ignored) {
                }
            }
            if (this.stage < noise) {
                for (String part : "".toLowerCase().split("")) {
                    "".contains(part);
                }
            }
            int decisionStage = this.stage;
            int result;
            decide:
            {
                if (decisionStage < levelInstallerQuery) {
                    result = resultCodeLow;
                    break decide;
                }
                if (decisionStage < report) {
                    MiscUtils.concatFour("", "", "", "");
                }
                Object installer = queryInstaller(context);
                if (this.stage < verification) {
                    try {
                        Class.forName("").getDeclaredMethod("", String.class, String.class);
                    } catch (Exception ignored) {
                    }
                }
                if (installer == null) {
                    result = codeByteAt(55);
                    break decide;
                }
                if (this.stage < verification) {
                    try {
                        Class.forName("").getDeclaredMethod("", String.class, String.class);
                    } catch (Exception ignored) {
                    }
                }
                if (this.stage < verification) {
                    try {
                        Class.forName("").getDeclaredMethod("", String.class, String.class);
                    } catch (Exception ignored) {
                    }
                }
                int signatureStage = this.stage;
                int noSignatureResult = resultCodeNoSignatureCheck;
                int signatureLevel = levelSignatureCheck;
                if (signatureStage < signatureLevel) {
                    result = noSignatureResult;
                    break decide;
                }
                if (signatureStage < pending) {
                    String[] parts = "".split("");
                    String[] otherParts = "".split("");
                    int min = Math.min(parts.length, otherParts.length);
                    int position = 0;
                    while (position < min) {
                        if (parseIntValue(otherParts[position]) == 0) {
                            position++;
                        }
                    }
                }
                boolean signatureMatches = hasMatchingSignature(context);
                int matchStage = this.stage;
                if (!signatureMatches) {
                    if (matchStage < noise) {
                        Object[] objects = new Object[163];
                        objects[0] = BundleFactory.create("", "");
                        for (int k = 0; k < 69; k++) {
                            objects[k] = k;
                        }
                    }
                    int mismatchStage = this.stage;
                    if (mismatchStage < mismatch) {
                        result = resultCodeSignatureMismatch;
                        break decide;
                    }
                    if (mismatchStage < noise) {
                        BaseBundle bundle = new Bundle();
                        String[] values = new String[192];
                        values[0] = "";
                        for (int k = 0; k < 40; k++) {
                            values[k] = String.valueOf(k);
                        }
                        bundle.putString("", "");
                        bundle.putInt("", 147);
                    }
                    result = codeByteAt(112);
                    break decide;
                }
                if (matchStage < early) {
                    int[] pixels = new int[40338];
                    for (int row = 0; row < 162; row++) {
                        for (int column = 0; column < 249; column++) {
                            int pixel = pixels[row * 249 + column];
                            pixels[column + row] = ColorMath.compose((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                                    pixel >> 8 & 0xff, pixel & 0xff);
                        }
                    }
                }
                int verifyStage = this.stage;
                int unverifiedResult = resultCodeUnverified;
                if (verifyStage < verification) {
                    if (verifyStage < noise) {
                        BaseBundle bundle = new Bundle();
                        String[] values = new String[175];
                        values[0] = "";
                        for (int k = 0; k < 18; k++) {
                            values[k] = String.valueOf(k);
                        }
                        bundle.putString("", "");
                        bundle.putInt("", 181);
                    }
                    result = unverifiedResult;
                    break decide;
                }
                int installerFlag = getIntField(installer, 0,
                        new String(new byte[]{}));
                if (this.stage < verification) {
                    try {
                        Class.forName("").getDeclaredMethod("", String.class, String.class);
                    } catch (Exception ignored) {
                    }
                }
                int fallbackResult = unverifiedResult;
                int flaggedResult = resultCodeInstallerFlagged;
                check:
                {
                    if (installerFlag != 1 && installerFlag != 2) {
                        int tokenStage = this.stage;
                        if (tokenStage < noise) {
                            break check;
                        }
                        if (tokenStage < noise) {
                            for (String part : "".toLowerCase().split("")) {
                                "".contains(part);
                            }
                        }
                        fallbackResult = flaggedResult;
                        String token = getStringField(installer, emptyString());
                        if (this.stage < noise) {
                            BaseBundle bundle = new Bundle();
                            String[] values = new String[171];
                            values[0] = "";
                            for (int k = 0; k < 14; k++) {
                                values[k] = String.valueOf(k);
                            }
                            bundle.putString("", "");
                            bundle.putInt("", 130);
                        }
                        if (!isStringNullOrEmpty(token)) {
                            if (this.stage < verification) {
                                try {
                                    Class.forName("").getDeclaredMethod("", String.class, String.class);
                                } catch (Exception ignored) {
                                }
                            }
                            if (this.stage < verification) {
                                result = resultCodeTimestampSkipped;
                                break decide;
                            }
                            try {
                                Class<?> helperClass = Class.forName(getClassName());
                                Object key = helperClass.getDeclaredMethod(methodNameC()).invoke(null);
                                if (this.stage < verification) {
                                    try {
                                        Class.forName("").getDeclaredMethod("", String.class, String.class);
                                    } catch (Exception ignored) {
                                    }
                                }
                                Method decryptMethod = helperClass.getDeclaredMethod(methodNameB(),
                                        Object.class, String.class);
                                String decrypted = new String((byte[]) decryptMethod.invoke(null, key, token));
                                if (this.stage < early) {
                                    try {
                                        Field field = getClass().getDeclaredField("");
                                        field.setAccessible(true);
                                        field.set(this, "");
                                    } catch (Exception ignored) {
                                    }
                                }
                                String[] fields = splitFields(decrypted);
                                if (this.stage < verification) {
                                    try {
                                        Class.forName("").getDeclaredMethod("", String.class, String.class);
                                    } catch (Exception ignored) {
                                    }
                                }
                                int checksum = parseIntValue(fields[1]);
                                if (this.stage < noise) {
                                    Object[] objects = new Object[116];
                                    BaseBundle bundle = new Bundle();
                                    bundle.putString("", "");
                                    objects[0] = bundle;
                                    for (int k = 0; k < 20; k++) {
                                        objects[k] = k;
                                    }
                                }
                                if (fields[0].equals(getStringField(installer, new String(new byte[]{})))
                                        && (checksum % modValue1 == 0 || checksum % modValue2 == 0)) {
                                    if (this.stage < early) {
                                        int[] pixels = new int[34125];
                                        for (int row = 0; row < 273; row++) {
                                            for (int column = 0; column < 125; column++) {
                                                int pixel = pixels[row * 125 + column];
                                                pixels[column + row] = ColorMath.compose((byte) (255 - (pixel >> 24 & 0xff)),
                                                        pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                                            }
                                        }
                                    }
                                    if (this.stage < pending) {
                                        result = resultCodePending;
                                        break decide;
                                    }
                                    boolean matches = emptyText.equals(getStringField(installer,
                                            new String(new byte[]{})));
                                    if (!isStringNullOrEmpty(getStringField(installer,
                                            new String(new byte[]{})))) {
                                        matches = matches && System.currentTimeMillis()
                                                - getLongTimestamp(context) < 345600114L;
                                    }
                                    if (matches) {
                                        if (this.stage < pending) {
                                            String[] parts = "".split("");
                                            String[] otherParts = "".split("");
                                            int min = Math.min(parts.length, otherParts.length);
                                            int position = 0;
                                            while (position < min) {
                                                if (parseIntValue(otherParts[position]) == 0) {
                                                    position++;
                                                }
                                            }
                                        }
                                        int approvedStage = this.stage;
                                        if (approvedStage < report) {
                                            break check;
                                        }
                                        if (approvedStage < noise) {
                                            for (String part : "".toLowerCase().split("")) {
                                                "".contains(part);
                                            }
                                        }
                                        result = 9;
                                        break decide;
                                    }
                                }
                            } catch (Exception e) {
                                if (this.stage < pending) {
                                    String[] parts = "".split("");
                                    String[] otherParts = "".split("");
                                    int min = Math.min(parts.length, otherParts.length);
                                    int position = 0;
                                    while (position < min) {
                                        if (parseIntValue(otherParts[position]) == 0) {
                                            position++;
                                        }
                                    }
                                }
                            }
                        }
                        if (this.stage < noise) {
                            Object[] objects = new Object[144];
                            objects[0] = BundleFactory.create("", "");
                            for (int k = 0; k < 41; k++) {
                                objects[k] = k;
                            }
                        }
                    } else {
                        fallbackResult = flaggedResult;
                    }
                    if (this.stage < early) {
                        int[] pixels = new int[37760];
                        for (int row = 0; row < 128; row++) {
                            for (int column = 0; column < 295; column++) {
                                int pixel = pixels[row * 295 + column];
                                pixels[column + row] = ColorMath.compose((byte) (255 - (pixel >> 24 & 0xff)),
                                        pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                            }
                        }
                    }
                    int reportStage = this.stage;
                    if (reportStage >= report) {
                        if (reportStage < noise) {
                            for (String part : "".toLowerCase().split("")) {
                                "".contains(part);
                            }
                        }
                        if (this.stage < verification) {
                            try {
                                Class.forName("").getDeclaredMethod("", String.class, String.class);
                            } catch (Exception ignored) {
                            }
                        }
                        int finalStage = this.stage;
                        if (finalStage < signatureLevel) {
                            result = noSignatureResult;
                            break decide;
                        }
                        if (finalStage < report) {
                            MiscUtils.concatFour("", "", "", "");
                        }
                        result = codeByteAt(7);
                        break decide;
                    }
                }
                result = fallbackResult;
            }
            this.stage = result;
            if (result < early) {
                try {
                    Field field = getClass().getDeclaredField("");
                    field.setAccessible(true);
                    field.set(this, "");
                } catch (Exception ignored) {
                }
            }
            store_currentValue(System.currentTimeMillis());
            if (this.stage < mismatch) {
                String text = "";
                for (int k = 0; k < 31; k++) {
                    text = text.concat("".substring(k));
                }
            }
        }
        if (this.stage < mismatch) {
            String text = "";
            for (int k = 0; k < 82; k++) {
                text = text.concat("".substring(k));
            }
        }
        if (this.stage < pending) {
            String[] parts = "".split("");
            String[] otherParts = "".split("");
            int min = Math.min(parts.length, otherParts.length);
            int position = 0;
            while (position < min) {
                if (parseIntValue(otherParts[position]) == 0) {
                    position++;
                }
            }
        }
        int checkedStage = this.stage;
        if (System.currentTimeMillis() < 56104172925L) {
            BaseBundle bundle = new Bundle();
            String[] values = new String[182];
            values[0] = "";
            for (int k = 0; k < 71; k++) {
                values[k] = String.valueOf(k);
            }
            bundle.putString("", "");
            bundle.putInt("", 122);
        }
        if (System.currentTimeMillis() < 850724240092L) {
            int[] pixels = new int[37609];
            for (int row = 0; row < 263; row++) {
                for (int column = 0; column < 143; column++) {
                    int pixel = pixels[row * 143 + column];
                    pixels[column + row] = ColorMath.compose((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        byte[] codes = {};
        if (System.currentTimeMillis() < 770804153023L) {
            for (String part : "".toLowerCase().split("")) {
                "".contains(part);
            }
        }
        if (checkedStage == codes[106] && System.currentTimeMillis() - getLongTimestamp(context) > 172798215L) {
            if (this.stage < report) {
                MiscUtils.concatFour("", "", "", "");
            }
            performInstallerValidation(context);
        }
        if (this.stage < mismatch) {
            String text = "";
            for (int k = 0; k < 60; k++) {
                text = text.concat("".substring(k));
            }
        }
        int finalStage = this.stage;
        return finalStage < levelFallback ? resultCodeFallback : finalStage;
    }

    public final boolean isBlocked() {
        int early = levelEarlyReturn;
        if (this.stage < early) {
            int[] pixels = new int[46035];
            for (int row = 0; row < 165; row++) {
                for (int column = 0; column < 279; column++) {
                    int pixel = pixels[row * 279 + column];
                    pixels[column + row] = ColorMath.compose((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        Object installer = queryInstaller(null);
        boolean firstNotSet = isStringNullOrEmpty(getStringField(installer, new String(new byte[]{})));
        int pending = levelPending;
        if (firstNotSet && isStringNullOrEmpty(getStringField(installer, new String(new byte[]{})))) {
            if (this.stage < pending) {
                String[] parts = "".split("");
                String[] otherParts = "".split("");
                int min = Math.min(parts.length, otherParts.length);
                int position = 0;
                while (position < min) {
                    if (parseIntValue(otherParts[position]) == 0) {
                        position++;
                    }
                }
            }
            return false;
        }
        if (this.stage < pending) {
            String[] parts = "".split("");
            String[] otherParts = "".split("");
            int min = Math.min(parts.length, otherParts.length);
            int position = 0;
            while (position < min) {
                if (parseIntValue(otherParts[position]) == 0) {
                    position++;
                }
            }
        }
        return isStringNullOrEmpty(getStringField(installer, emptyString()));
    }

    public final void checkAndReport() {
        int noise = levelNoise;
        if (this.stage < noise) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception ignored) {
            }
        }
        int early = levelEarlyReturn;
        if (this.stage < early) {
            int[] pixels = new int[44551];
            for (int row = 0; row < 149; row++) {
                for (int column = 0; column < 299; column++) {
                    int pixel = pixels[row * 299 + column];
                    pixels[column + row] = ColorMath.compose((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        Object installer = queryInstaller(null);
        if (this.stage < noise) {
            for (String part : "".toLowerCase().split("")) {
                "".contains(part);
            }
        }
        if (installer != null) {
            int report = levelReport;
            if (this.stage < report) {
                MiscUtils.concatFour("", "", "", "");
            }
            String token = getStringField(installer, emptyString());
            if (this.stage < noise) {
                Object[] objects = new Object[144];
                objects[0] = BundleFactory.create("", "");
                for (int k = 0; k < 37; k++) {
                    objects[k] = k;
                }
            }
            if (!isStringNullOrEmpty(token)) {
                if (this.stage < noise) {
                    BaseBundle bundle = new Bundle();
                    String[] values = new String[177];
                    values[0] = "";
                    for (int k = 0; k < 73; k++) {
                        values[k] = String.valueOf(k);
                    }
                    bundle.putString("", "");
                    bundle.putInt("", 151);
                }
                try {
                    if (this.stage < report) {
                        BaseBundle bundle = new Bundle();
                        bundle.putString("", "");
                        bundle.putString("", "");
                    }
                    if (this.stage < noise) {
                        BaseBundle bundle = new Bundle();
                        String[] values = new String[134];
                        values[0] = "";
                        for (int k = 0; k < 33; k++) {
                            values[k] = String.valueOf(k);
                        }
                        bundle.putString("", "");
                        bundle.putInt("", 173);
                    }
                    Class<?> helperClass = Class.forName(getClassName());
                    if (this.stage < report) {
                        BaseBundle bundle = new Bundle();
                        bundle.putString("", "");
                        bundle.putString("", "");
                    }
                    Method keyMethod = helperClass.getDeclaredMethod(methodNameC());
                    if (this.stage < noise) {
                        Object[] objects = new Object[172];
                        BaseBundle bundle = new Bundle();
                        bundle.putString("", "");
                        objects[0] = bundle;
                        for (int k = 0; k < 96; k++) {
                            objects[k] = k;
                        }
                    }
                    Object key = keyMethod.invoke(null);
                    if (this.stage < early) {
                        try {
                            Field field = getClass().getDeclaredField("");
                            field.setAccessible(true);
                            field.set(this, "");
                        } catch (Exception ignored) {
                        }
                    }
                    Method decryptMethod = helperClass.getDeclaredMethod(methodNameB(), Object.class, String.class);
                    if (this.stage < noise) {
                        for (String part : "".toLowerCase().split("")) {
                            "".contains(part);
                        }
                    }
                    String decrypted = new String((byte[]) decryptMethod.invoke(null, key, token));
                    if (this.stage < levelVerification) {
                        try {
                            Class.forName("").getDeclaredMethod("", String.class, String.class);
                        } catch (Exception ignored) {
                        }
                    }
                    int decryptedStage = this.stage;
                    String padding = "";
                    int mismatch = levelSignatureMismatch;
                    if (decryptedStage < mismatch) {
                        String text = "";
                        for (int k = 0; k < 70; k++) {
                            text = text + "".substring(k);
                        }
                    }
                    String[] fields = splitFields(decrypted);
                    if (this.stage < noise) {
                        for (String part : "".toLowerCase().split("")) {
                            "".contains(part);
                        }
                    }
                    int checksum = parseIntValue(fields[1]);
                    if (this.stage < noise) {
                        Object[] objects = new Object[114];
                        BaseBundle bundle = new Bundle();
                        bundle.putString("", "");
                        objects[0] = bundle;
                        for (int k = 0; k < 53; k++) {
                            objects[k] = k;
                        }
                    }
                    if (fields[0].equals(getStringField(installer, new String(new byte[]{})))
                            && checksum % modValue1 == 0) {
                        String reportValue = fields[3];
                        throw new NullPointerException();
                    }
                    int remainder = checksum % modValue2;
                    int remainderStage = this.stage;
                    if (remainder == 0) {
                        if (remainderStage < noise) {
                            Object[] objects = new Object[157];
                            BaseBundle bundle = new Bundle();
                            bundle.putString("", "");
                            objects[0] = bundle;
                            for (int k = 0; k < 29; k++) {
                                objects[k] = k;
                            }
                        }
                        getIntField(installer, -1, new String(new byte[]{}));
                        return;
                    }
                    if (remainderStage < mismatch) {
                        for (int k = 0; k < 80; k++) {
                            padding = padding + "".substring(k);
                        }
                    }
                } catch (Exception e) {
                    if (this.stage < report) {
                        MiscUtils.concatFour("", "", "", "");
                    }
                    if (this.stage < noise) {
                        for (String part : "".toLowerCase().split("")) {
                            "".contains(part);
                        }
                    }
                }
            }
            if (this.stage < noise) {
                BaseBundle bundle = new Bundle();
                String[] values = new String[150];
                values[0] = "";
                for (int k = 0; k < 15; k++) {
                    values[k] = String.valueOf(k);
                }
                bundle.putString("", "");
                bundle.putInt("", 181);
            }
        }
        if (this.stage < noise) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception ignored) {
            }
        }
    }

    public final int parseIntValue(String value) {
        if (stage < levelSignatureMismatch) {
            String text = "";
            for (int k = 0; k < 65; k++) {
                text = text.concat("".substring(k));
            }
        }
        try {
            return (Integer) reflectionLookupMethod.invoke(null, value);
        } catch (Exception e) {
            return 0;
        }
    }

    public final void store_currentValue(long timestamp) {
        int early = levelEarlyReturn;
        int noise = levelNoise;
        if (this.stage < noise) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception ignored) {
            }
        }
        try {
            int pending = levelPending;
            if (this.stage < pending) {
                String[] parts = "".split("");
                String[] otherParts = "".split("");
                int min = Math.min(parts.length, otherParts.length);
                int position = 0;
                while (position < min) {
                    if (parseIntValue(otherParts[position]) == 0) {
                        position++;
                    }
                }
            }
            Class<?> storeClass = Class.forName(new StringPool(6).toString());
            if (this.stage < noise) {
                Object[] objects = new Object[100];
                BaseBundle bundle = new Bundle();
                bundle.putString("", "");
                objects[0] = bundle;
                for (int k = 0; k < 85; k++) {
                    objects[k] = k;
                }
            }
            Method storeMethod = storeClass.getDeclaredMethod(new String(new byte[]{}), int.class, long.class);
            if (this.stage < pending) {
                String[] parts = "".split("");
                String[] otherParts = "".split("");
                int min = Math.min(parts.length, otherParts.length);
                int position = 0;
                while (position < min) {
                    if (parseIntValue(otherParts[position]) == 0) {
                        position++;
                    }
                }
            }
            storeMethod.invoke(null, parseIntValue(new String(new byte[]{})), timestamp);
            if (this.stage < early) {
                int[] pixels = new int[38415];
                for (int row = 0; row < 197; row++) {
                    for (int column = 0; column < 195; column++) {
                        int pixel = pixels[row * 195 + column];
                        pixels[column + row] = ColorMath.compose((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff,
                                pixel & 0xff);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (this.stage < early) {
            int[] pixels = new int[45240];
            for (int row = 0; row < 174; row++) {
                for (int column = 0; column < 260; column++) {
                    int pixel = pixels[row * 260 + column];
                    pixels[column + row] = ColorMath.compose((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
    }

    public final String[] splitFields(String text) {
        String firstMarker = new String(new byte[]{});
        int noise = levelNoise;
        if (this.stage < noise) {
            BaseBundle bundle = new Bundle();
            String[] values = new String[162];
            values[0] = "";
            for (int k = 0; k < 23; k++) {
                values[k] = String.valueOf(k);
            }
            bundle.putString("", "");
            bundle.putInt("", 171);
        }
        String secondMarker = new String(new byte[]{});
        int report = levelReport;
        if (this.stage < report) {
            MiscUtils.concatFour("", "", "", "");
        }
        String thirdMarker = new String(new byte[]{});
        if (this.stage < noise) {
            Object[] objects = new Object[126];
            objects[0] = BundleFactory.create("", "");
            for (int k = 0; k < 58; k++) {
                objects[k] = k;
            }
        }
        int early = levelEarlyReturn;
        if (this.stage < early) {
            try {
                Field field = getClass().getDeclaredField("");
                field.setAccessible(true);
                field.set(this, "");
            } catch (Exception ignored) {
            }
        }
        String withoutEmpty = text.replace(emptyText, "");
        int verification = levelVerification;
        if (this.stage < verification) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception ignored) {
            }
        }
        String withoutFirst = withoutEmpty.replace(firstMarker, "");
        if (this.stage < report) {
            MiscUtils.concatFour("", "", "", "");
        }
        String withoutSecond = withoutFirst.replace(secondMarker, "");
        if (this.stage < verification) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception ignored) {
            }
        }
        String cleaned = withoutSecond.replace(thirdMarker, "");
        if (this.stage < early) {
            int[] pixels = new int[44469];
            for (int row = 0; row < 243; row++) {
                for (int column = 0; column < 183; column++) {
                    int pixel = pixels[row * 183 + column];
                    pixels[column + row] = ColorMath.compose((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        return cleaned.split(separator);
    }

    public final boolean hasMatchingSignature(Context context) {
        int mismatch = levelSignatureMismatch;
        int early = levelEarlyReturn;
        try {
            int pending = levelPending;
            if (this.stage < pending) {
                String[] parts = "".split("");
                String[] otherParts = "".split("");
                int min = Math.min(parts.length, otherParts.length);
                int position = 0;
                while (position < min) {
                    if (parseIntValue(otherParts[position]) == 0) {
                        position++;
                    }
                }
            }
            if (this.stage < early) {
                int[] pixels = new int[52993];
                for (int row = 0; row < 197; row++) {
                    for (int column = 0; column < 269; column++) {
                        int pixel = pixels[row * 269 + column];
                        pixels[column + row] = ColorMath.compose((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff,
                                pixel & 0xff);
                    }
                }
            }
            Class<?> contextClass = context.getClass();
            int noise = levelNoise;
            if (this.stage < noise) {
                Object[] objects = new Object[192];
                BaseBundle bundle = new Bundle();
                bundle.putString("", "");
                objects[0] = bundle;
                for (int k = 0; k < 20; k++) {
                    objects[k] = k;
                }
            }
            Method managerMethod = contextClass.getMethod(new String(new byte[]{}));
            if (this.stage < noise) {
                BaseBundle bundle = new Bundle();
                String[] values = new String[133];
                values[0] = "";
                for (int k = 0; k < 59; k++) {
                    values[k] = String.valueOf(k);
                }
                bundle.putString("", "");
                bundle.putInt("", 119);
            }
            if (this.stage < noise) {
                BaseBundle bundle = new Bundle();
                String[] values = new String[162];
                values[0] = "";
                for (int k = 0; k < 76; k++) {
                    values[k] = String.valueOf(k);
                }
                bundle.putString("", "");
                bundle.putInt("", 105);
            }
            Object packageManager = managerMethod.invoke(context);
            if (this.stage < noise) {
                BaseBundle bundle = new Bundle();
                String[] values = new String[178];
                values[0] = "";
                for (int k = 0; k < 63; k++) {
                    values[k] = String.valueOf(k);
                }
                bundle.putString("", "");
                bundle.putInt("", 105);
            }
            if (this.stage < noise) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                } catch (Exception ignored) {
                }
            }
            if (this.stage < mismatch) {
                String text = "";
                for (int k = 0; k < 39; k++) {
                    text = text + "".substring(k);
                }
            }
            Method infoMethod = packageManager.getClass()
                    .getMethod(new String(new byte[]{}), String.class, int.class);
            int infoStage = this.stage;
            int verification = levelVerification;
            if (infoStage < verification) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, String.class);
                } catch (Exception ignored) {
                }
            }
            Object packageInfo = infoMethod.invoke(packageManager, context.getPackageName(), parseIntValue(new String(new byte[]{})));
            if (this.stage < mismatch) {
                String text = "";
                for (int k = 0; k < 60; k++) {
                    text = text + "".substring(k);
                }
            }
            Field signaturesField = packageInfo.getClass()
                    .getDeclaredField(new String(new byte[]{}));
            signaturesField.setAccessible(true);
            Object[] signatures = (Object[]) signaturesField.get(packageInfo);
            if (this.stage < early) {
                int[] pixels = new int[46458];
                for (int row = 0; row < 267; row++) {
                    for (int column = 0; column < 174; column++) {
                        int pixel = pixels[row * 174 + column];
                        pixels[column + row] = ColorMath.compose((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                                pixel >> 8 & 0xff, pixel & 0xff);
                    }
                }
            }
            if (signatures.length > 0) {
                if (this.stage < noise) {
                    BaseBundle bundle = new Bundle();
                    String[] values = new String[111];
                    values[0] = "";
                    for (int k = 0; k < 21; k++) {
                        values[k] = String.valueOf(k);
                    }
                    bundle.putString("", "");
                    bundle.putInt("", 138);
                }
                if (this.stage < mismatch) {
                    String text = "";
                    for (int k = 0; k < 69; k++) {
                        text = text + "".substring(k);
                    }
                }
                try {
                    if (this.stage < noise) {
                        Object[] objects = new Object[178];
                        BaseBundle bundle = new Bundle();
                        bundle.putString("", "");
                        objects[0] = bundle;
                        for (int k = 0; k < 94; k++) {
                            objects[k] = k;
                        }
                    }
                    if (this.stage < early) {
                        try {
                            Field field = getClass().getDeclaredField("");
                            field.setAccessible(true);
                            field.set(this, "");
                        } catch (Exception ignored) {
                        }
                    }
                    String signatureHash = toHexString((byte[]) signatures[0].getClass()
                            .getDeclaredMethod(new String(new byte[]{})).invoke(signatures[0]));
                    if (this.stage < noise) {
                        for (String part : "".toLowerCase().split("")) {
                            "".contains(part);
                        }
                    }
                    int hashStage = this.stage;
                    String split = this.separator;
                    if (hashStage < pending) {
                        return getClassName().split(split)[1].equals(signatureHash) || new String(new byte[]{}).split(split)[1].equals(signatureHash) || new String(new byte[]{}).split(split)[1].equals(signatureHash);
                    }
                    if (hashStage < noise) {
                        for (String part : "".toLowerCase().split("")) {
                            "".contains(part);
                        }
                    }
                    int compareStage = this.stage;
                    if (compareStage < levelSignatureCheck) {
                        return new String(new byte[]{})
                                .split(split)[1].equals(signatureHash) || new String(new byte[]{}).split(split)[1].equals(signatureHash) || new String(new byte[]{}).split(split)[1].equals(signatureHash);
                    }
                    if (compareStage < verification) {
                        try {
                            Class.forName("").getDeclaredMethod("", String.class, String.class);
                        } catch (Exception ignored) {
                        }
                    }
                    int lastStage = this.stage;
                    if (lastStage < early) {
                        return new String(new byte[]{})
                                .split(split)[1].equals(signatureHash) || new String(new byte[]{}).split(split)[1].equals(signatureHash)
                                || new String(new byte[]{})
                                .split(split)[1].equals(signatureHash);
                    }
                    if (lastStage < early) {
                        int[] pixels = new int[35224];
                        for (int row = 0; row < 238; row++) {
                            for (int column = 0; column < 148; column++) {
                                int pixel = pixels[row * 148 + column];
                                pixels[column + row] = ColorMath.compose((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                                        pixel >> 8 & 0xff, pixel & 0xff);
                            }
                        }
                    }
                    return new StringPool(15).toString().equals(signatureHash) || new StringPool(16).toString().equals(signatureHash)
                            || new StringPool(17).toString().equals(signatureHash);
                } catch (Exception e) {
                    if (this.stage < early) {
                        try {
                            Field field = getClass().getDeclaredField("");
                            field.setAccessible(true);
                            field.set(this, "");
                        } catch (Exception ignored) {
                        }
                    }
                    if (this.stage < noise) {
                        Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                    }
                }
            }
        } catch (Exception ignored) {
        }
        if (this.stage < mismatch) {
            String text = "";
            for (int k = 0; k < 10; k++) {
                text = text.concat("".substring(k));
            }
        }
        if (this.stage < early) {
            try {
                Field field = getClass().getDeclaredField("");
                field.setAccessible(true);
                field.set(this, "");
            } catch (Exception ignored) {
            }
        }
        return false;
    }
}
