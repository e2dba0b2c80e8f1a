package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class WorkoutChecker {
    public static WorkoutChecker sharedInstance;
    public final String marker = new String(new byte[]{});
    public final String separator;
    public int phase;
    public final int code733;
    public final int code110;
    public final int code82;
    public final int code59;
    public final int code214;
    public final int code400;
    public final int code241;
    public final int code573;
    public final int code648;
    public final int code520;
    public final int code497;
    public final int code658;
    public final int code365;
    public final int code922;
    public final int code121;
    public final int code10;
    public final int code153;
    public final int code239;
    public final int code743;
    public final int code482;
    public final int code776;
    public final int code562;
    public final int code603;
    public final int code96;
    public final int code445;
    public final int code550;
    public final int code30;
    public final int code853;
    public final int code1002;
    public final int code668;
    public final int code422;
    // Resolved reflectively in the constructor; stays null if the lookup fails.
    public Method numberParser;
    public final int primaryDivisor;
    public final int secondaryDivisor;
    public final int earlyStatus;
    public final int reservedStatus;
    public final int defaultStatus;
    public final int matchedStatus;
    public final int baseStatus;
    public final int unverifiedStatus;
    public final int unlicensedStatus;
    public final int missingKeyStatus;
    public final int pendingStatus;
    public final int contextStage;
    public int pixelStage;
    public final int resultStage;
    public int splitStage;
    public final int signatureStage;
    public int concatStage;
    public int bundleStage;
    public final int lookupStage;
    public int recordStage;

    public WorkoutChecker() {
        byte[] separatorBytes = {95};
        separator = new String(separatorBytes);
        this.phase = 0;
        code733 = 733;
        code110 = 110;
        code82 = 82;
        this.code59 = 59;
        code214 = 214;
        code400 = 400;
        code241 = 241;
        code573 = 573;
        code648 = 648;
        this.code520 = 520;
        code497 = 497;
        code658 = 658;
        code365 = 365;
        this.code922 = 922;
        code121 = 121;
        code10 = 10;
        code153 = 153;
        code239 = 239;
        code743 = 743;
        code482 = 482;
        this.code776 = 776;
        code562 = 562;
        code603 = 603;
        code96 = 96;
        code445 = 445;
        code550 = 550;
        code30 = 30;
        code853 = 853;
        code1002 = 1002;
        code668 = 668;
        code422 = 422;
        // Stage thresholds are read through "this." until they are parsed below.
        if (this.phase < this.pixelStage) {
            int[] pixels = new int[40328];
            for (int row = 0; row < 284; row++) {
                for (int col = 0; col < 142; col++) {
                    int pixel = pixels[row * 142 + col];
                    pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        if (this.phase < this.recordStage) {
            MiscUtils.putStringsInBundle("", "", "", "");
        }
        if (this.phase < this.splitStage) {
            String[] parts = "".split("");
            String[] others = "".split("");
            int min = Math.min(parts.length, others.length);
            int index = 0;
            while (index < min) {
                if (parseNumber(others[index]) == 0) {
                    index++;
                }
            }
        }
        try {
            if (this.phase < this.recordStage) {
                BaseBundle bundle = new Bundle();
                bundle.putString("", "");
                bundle.putString("", "");
            }
            Class<?> parserClass = Class.forName(new String(new byte[]{}));
            if (this.phase < this.bundleStage) {
                BaseBundle bundle = new Bundle();
                String[] labels = new String[138];
                labels[0] = "";
                String[] slots = labels;
                for (int index = 0; index < 29; index++) {
                    slots[index] = String.valueOf(index);
                }
                bundle.putString("", "");
                bundle.putInt("", 134);
            }
            this.numberParser = parserClass.getDeclaredMethod(new String(new byte[]{}), String.class);
            if (this.phase < this.pixelStage) {
                int[] pixels = new int[20640];
                for (int row = 0; row < 129; row++) {
                    for (int col = 0; col < 160; col++) {
                        int pixel = pixels[row * 160 + col];
                        pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                    }
                }
            }
        } catch (Exception ignored) {}
        if (this.phase < this.recordStage) {
            MiscUtils.putStringsInBundle("", "", "", "");
        }
        if (this.phase < this.bundleStage) {
            Object[] values = new Object[188];
            values[0] = BundleFactory.create("", "");
            Object[] items = values;
            for (int index = 0; index < 98; index++) {
                items[index] = index;
            }
        }
        String[] divisorParts = new ComponentNameHolder(6).toString().split(separator);
        if (this.phase < this.pixelStage) {
            try {
                Field declaredField = getClass().getDeclaredField("");
                declaredField.setAccessible(true);
                declaredField.set(this, "");
            } catch (Exception ignored) {}
        }
        primaryDivisor = parseNumber(divisorParts[1]);
        if (this.phase < this.bundleStage) {
            BaseBundle bundle = new Bundle();
            String[] labels = new String[110];
            labels[0] = "";
            String[] slots = labels;
            for (int index = 0; index < 79; index++) {
                slots[index] = String.valueOf(index);
            }
            bundle.putString("", "");
            bundle.putInt("", 160);
        }
        parseNumber(divisorParts[3]);
        if (this.phase < this.pixelStage) {
            int[] pixels = new int[16498];
            for (int row = 0; row < 113; row++) {
                for (int col = 0; col < 146; col++) {
                    int pixel = pixels[row * 146 + col];
                    pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        parseNumber(divisorParts[5]);
        this.secondaryDivisor = parseNumber(divisorParts[7]);
        int phaseNow = this.phase;
        int concatLevel = this.concatStage;
        String filler = "";
        if (phaseNow < concatLevel) {
            String text = "";
            for (int index = 0; index < 19; index++) {
                text = text.concat("".substring(index));
            }
        }
        String[] statusParts = new ComponentNameHolder(7).toString().split(separator);
        earlyStatus = parseNumber(statusParts[0]);
        if (this.phase < this.splitStage) {
            String[] parts = "".split("");
            String[] others = "".split("");
            int min = Math.min(parts.length, others.length);
            int index = 0;
            while (index < min) {
                if (parseNumber(others[index]) == 0) {
                    index++;
                }
            }
        }
        reservedStatus = parseNumber(statusParts[2]);
        if (this.phase < this.recordStage) {
            MiscUtils.putStringsInBundle("", "", "", "");
        }
        defaultStatus = parseNumber(statusParts[4]);
        if (this.phase < this.bundleStage) {
            Object[] values = new Object[120];
            values[0] = BundleFactory.create("", "");
            Object[] items = values;
            for (int index = 0; index < 78; index++) {
                items[index] = index;
            }
        }
        matchedStatus = parseNumber(statusParts[6]);
        baseStatus = parseNumber(statusParts[8]);
        if (this.phase < this.bundleStage) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception ignored) {}
        }
        unverifiedStatus = parseNumber(statusParts[10]);
        unlicensedStatus = parseNumber(statusParts[12]);
        if (this.phase < this.pixelStage) {
            int[] pixels = new int[35910];
            for (int row = 0; row < 266; row++) {
                for (int col = 0; col < 135; col++) {
                    int pixel = pixels[row * 135 + col];
                    pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        missingKeyStatus = parseNumber(statusParts[14]);
        if (this.phase < this.bundleStage) {
            BaseBundle bundle = new Bundle();
            String[] labels = new String[138];
            labels[0] = "";
            String[] slots = labels;
            for (int index = 0; index < 44; index++) {
                slots[index] = String.valueOf(index);
            }
            bundle.putString("", "");
            bundle.putInt("", 147);
        }
        pendingStatus = parseNumber(statusParts[16]);
        if (this.phase < this.splitStage) {
            String[] parts = "".split("");
            String[] others = "".split("");
            int min = Math.min(parts.length, others.length);
            int index = 0;
            while (index < min) {
                if (parseNumber(others[index]) == 0) {
                    index++;
                }
            }
        }
        String[] stageParts = new ComponentNameHolder(8).toString().split(separator);
        if (this.phase < this.bundleStage) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception ignored) {}
        }
        contextStage = parseNumber(stageParts[0]);
        pixelStage = parseNumber(stageParts[2]);
        if (this.phase < this.bundleStage) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception ignored) {}
        }
        resultStage = parseNumber(stageParts[4]);
        splitStage = parseNumber(stageParts[6]);
        if (this.phase < pixelStage) {
            int[] pixels = new int[29104];
            for (int row = 0; row < 136; row++) {
                for (int col = 0; col < 214; col++) {
                    int pixel = pixels[row * 214 + col];
                    pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        signatureStage = parseNumber(stageParts[8]);
        concatStage = parseNumber(stageParts[10]);
        if (this.phase < this.bundleStage) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception ignored) {}
        }
        bundleStage = parseNumber(stageParts[12]);
        if (this.phase < concatStage) {
            String text = "";
            for (int index = 0; index < 61; index++) {
                text = text.concat("".substring(index));
            }
        }
        lookupStage = parseNumber(stageParts[14]);
        if (this.phase < lookupStage) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception ignored) {}
        }
        recordStage = parseNumber(stageParts[16]);
        if (this.phase < pixelStage) {
            try {
                Field declaredField = getClass().getDeclaredField("");
                declaredField.setAccessible(true);
                declaredField.set(this, "");
            } catch (Exception ignored) {}
        }
        int lookupLevel = lookupStage;
        int phaseAtCheck = this.phase;
        if (lookupLevel > 4174) {
            if (phaseAtCheck < bundleStage) {
                BaseBundle bundle = new Bundle();
                String[] labels = new String[145];
                labels[0] = "";
                String[] slots = labels;
                for (int index = 0; index < 38; index++) {
                    slots[index] = String.valueOf(index);
                }
                bundle.putString("", "");
                bundle.putInt("", 109);
            }
            broadcastPackageState(null);
            if (this.phase < concatStage) {
                String text = "";
                for (int index = 0; index < 22; index++) {
                    text = text.concat("".substring(index));
                }
            }
            if (this.phase < recordStage) {
                MiscUtils.putStringsInBundle("", "", "", "");
            }
            loadRemoteConfig(null);
            if (sharedInstance == null) {
                sharedInstance = new WorkoutChecker();
            }
            try {
                Class.forName(helperClassName()).getDeclaredMethod(new String(new byte[]{}), int.class, Object.class)
                        .invoke(null, 13104, new Payload(25));
            } catch (Exception ignored) {}
            if (this.phase < bundleStage) {
                Object[] values = new Object[165];
                values[0] = BundleFactory.create("", "");
                Object[] items = values;
                for (int index = 0; index < 38; index++) {
                    items[index] = index;
                }
            }
            checkStatusDefault(null);
            if (this.phase < bundleStage) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                } catch (Exception ignored) {}
            }
            int concatLimit = concatStage;
            int splitLimit = splitStage;
            int pixelLimit = pixelStage;
            int phaseBefore = this.phase;
            int bundleLimit = bundleStage;
            if (phaseBefore < bundleLimit) {
                String[] parts = "".toLowerCase().split("");
                for (String part : parts) {
                    "".contains(part);
                }
            }
            int phaseMid = this.phase;
            if (phaseMid >= pixelLimit) {
                if (phaseMid < bundleLimit) {
                    String[] parts = "".toLowerCase().split("");
                    for (String part : parts) {
                        "".contains(part);
                    }
                }
                if (this.phase < concatLimit) {
                    String text = "";
                    for (int index = 0; index < 96; index++) {
                        text = text.concat("".substring(index));
                    }
                }
                if (this.phase < splitLimit) {
                    String[] parts = "".split("");
                    String[] others = "".split("");
                    int min = Math.min(parts.length, others.length);
                    int index = 0;
                    while (index < min) {
                        if (parseNumber(others[index]) == 0) {
                            index++;
                        }
                    }
                }
                if (this.phase < pixelLimit) {
                    int[] pixels = new int[61686];
                    for (int row = 0; row < 298; row++) {
                        for (int col = 0; col < 207; col++) {
                            int pixel = pixels[row * 207 + col];
                            pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff,
                                    pixel & 0xff);
                        }
                    }
                }
                if (this.phase < bundleLimit) {
                    Object[] values = new Object[200];
                    values[0] = BundleFactory.create("", "");
                    Object[] items = values;
                    for (int index = 0; index < 83; index++) {
                        items[index] = index;
                    }
                }
                int phaseLate = this.phase;
                if (phaseLate >= bundleLimit) {
                    if (phaseLate < pixelLimit) {
                        int[] pixels = new int[46644];
                        for (int row = 0; row < 156; row++) {
                            for (int col = 0; col < 299; col++) {
                                int pixel = pixels[row * 299 + col];
                                pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff,
                                        pixel & 0xff);
                            }
                        }
                    }
                    if (this.phase < concatLimit) {
                        String text = "";
                        for (int index = 0; index < 86; index++) {
                            text = text.concat("".substring(index));
                        }
                    }
                    if (this.phase < pixelLimit) {
                        int[] pixels = new int[20698];
                        for (int row = 0; row < 131; row++) {
                            for (int col = 0; col < 158; col++) {
                                int pixel = pixels[row * 158 + col];
                                pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff,
                                        pixel & 0xff);
                            }
                        }
                    }
                    if (this.phase < bundleLimit) {
                        Object[] values = new Object[154];
                        values[0] = BundleFactory.create("", "");
                        Object[] items = values;
                        for (int index = 0; index < 15; index++) {
                            items[index] = index;
                        }
                    }
                    checkStatusDefault(null);
                }
            }
            if (this.phase < lookupStage) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, String.class);
                } catch (Exception ignored) {}
            }
            getStatus(null, false);
            if (this.phase < bundleStage) {
                String[] parts = "".toLowerCase().split("");
                for (String part : parts) {
                    "".contains(part);
                }
            }
            int bundleLevel = bundleStage;
            if (this.phase < lookupStage) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, String.class);
                } catch (Exception ignored) {}
            }
            if (this.phase < concatStage) {
                for (int index = 0; index < 83; index++) {
                    filler = filler.concat("".substring(index));
                }
            }
            if (!isValueMissing()) {
                if (this.phase < bundleLevel) {
                    Object[] values = new Object[170];
                    values[0] = BundleFactory.create("", "");
                    Object[] items = values;
                    for (int index = 0; index < 52; index++) {
                        items[index] = index;
                    }
                }
                if (this.phase < bundleLevel) {
                    try {
                        Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                    } catch (Exception ignored) {}
                }
            }
            if (this.phase < recordStage) {
                MiscUtils.putStringsInBundle("", "", "", "");
            }
            isValueMissing();
            verifyStoredValue();
            if (this.phase < lookupStage) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, String.class);
                } catch (Exception ignored) {}
            }
            resetTimestamp();
            throw null;
        }
        if (phaseAtCheck < splitStage) {
            BaseBundle bundle = new Bundle();
            bundle.putInt("", readCode733());
            bundle.putInt("", code733);
            bundle.putInt("", readCode110());
            bundle.putInt("", code110);
            bundle.putInt("", readCode82());
            bundle.putInt("", code82);
            bundle.putInt("", readCode59());
            bundle.putInt("", this.code59);
            bundle.putInt("", readCode214());
            bundle.putInt("", code214);
            bundle.putInt("", readCode400());
            bundle.putInt("", code400);
            bundle.putInt("", readCode241());
            bundle.putInt("", code241);
            bundle.putInt("", readCode573());
            bundle.putInt("", code573);
            bundle.putInt("", readCode648());
            bundle.putInt("", code648);
            bundle.putInt("", readCode520());
            bundle.putInt("", this.code520);
            bundle.putInt("", readCode497());
            bundle.putInt("", code497);
            bundle.putInt("", readCode658());
            bundle.putInt("", code658);
            bundle.putInt("", readCode365());
            bundle.putInt("", code365);
            bundle.putInt("", readCode922());
            bundle.putInt("", this.code922);
            bundle.putInt("", readCode121());
            bundle.putInt("", code121);
            bundle.putInt("", readCode10());
            bundle.putInt("", code10);
            bundle.putInt("", readCode153());
            bundle.putInt("", code153);
            bundle.putInt("", readCode239());
            bundle.putInt("", code239);
            bundle.putInt("", readCode743());
            bundle.putInt("", code743);
            bundle.putInt("", readCode482());
            bundle.putInt("", code482);
            bundle.putInt("", readCode776());
            bundle.putInt("", this.code776);
            bundle.putInt("", readCode562());
            bundle.putInt("", code562);
            bundle.putInt("", readCode603());
            bundle.putInt("", code603);
            bundle.putInt("", readCode96());
            bundle.putInt("", code96);
            bundle.putInt("", readCode445());
            bundle.putInt("", code445);
            bundle.putInt("", readCode550());
            bundle.putInt("", code550);
            bundle.putInt("", readCode30());
            bundle.putInt("", code30);
            bundle.putInt("", readCode853());
            bundle.putInt("", code853);
            bundle.putInt("", readCode1002());
            bundle.putInt("", code1002);
            bundle.putInt("", readCode668());
            bundle.putInt("", code668);
            bundle.putInt("", readCode422());
            bundle.putInt("", code422);
        }
        if (this.phase < pixelStage) {
            try {
                Field declaredField = getClass().getDeclaredField("");
                declaredField.setAccessible(true);
                declaredField.set(this, "");
            } catch (Exception ignored) {}
        }
    }

    public static int readCode562() {
        System.currentTimeMillis();
        byte[] table = {};
        long now = System.currentTimeMillis();
        int counter = 0;
        if (now < 1405871973500L) {
            int[] pixels = new int[33276];
            for (int row = 0; row < 236; row++) {
                for (int col = 0; col < 141; col++) {
                    int pixel = pixels[row * 141 + col];
                    pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        if (System.currentTimeMillis() < 1590264802212L) {
            String[] parts = "".toLowerCase().split("");
            int length = parts.length;
            for (; counter < length; counter++) {
                "".contains(parts[counter]);
            }
        }
        return table[99];
    }

    public static int readCode603() {
        if (System.currentTimeMillis() < 546717173642L) {
            Object[] values = new Object[117];
            values[0] = BundleFactory.create("", "");
            for (int index = 0; index < 46; index++) {
                values[index] = index;
            }
        }
        byte[] table = {};
        if (System.currentTimeMillis() < 735724970335L) {
            BaseBundle bundle = new Bundle();
            String[] labels = new String[103];
            labels[0] = "";
            for (int index = 0; index < 42; index++) {
                labels[index] = String.valueOf(index);
            }
            bundle.putString("", "");
            bundle.putInt("", 125);
        }
        if (System.currentTimeMillis() < 267835056089L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception ignored) {}
        }
        return table[63];
    }

    public static int readCode96() {
        if (System.currentTimeMillis() < 317967241111L) {
            String[] parts = "".toLowerCase().split("");
            for (String part : parts) {
                "".contains(part);
            }
        }
        byte[] table = {};
        if (System.currentTimeMillis() < 1466067219416L) {
            MiscUtils.putStringsInBundle("", "", "", "");
        }
        if (System.currentTimeMillis() < 93875087642L) {
            int[] pixels = new int[55176];
            for (int row = 0; row < 242; row++) {
                for (int col = 0; col < 228; col++) {
                    int pixel = pixels[row * 228 + col];
                    pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        return table[4];
    }

    public static int readCode445() {
        long now = System.currentTimeMillis();
        int counter = 0;
        if (now < 193869207108L) {
            BaseBundle bundle = new Bundle();
            String[] labels = new String[153];
            labels[0] = "";
            for (int index = 0; index < 21; index++) {
                labels[index] = String.valueOf(index);
            }
            bundle.putString("", "");
            bundle.putInt("", 173);
        }
        byte[] table = {};
        if (System.currentTimeMillis() < 1326107477596L) {
            MiscUtils.putStringsInBundle("", "", "", "");
        }
        if (System.currentTimeMillis() < 1584860405746L) {
            String text = "";
            for (; counter < 44; counter++) {
                text = text.concat("".substring(counter));
            }
        }
        return table[105];
    }

    public static int readCode550() {
        long now = System.currentTimeMillis();
        int counter = 0;
        if (now < 1565371667960L) {
            int[] pixels = new int[18733];
            for (int row = 0; row < 131; row++) {
                for (int col = 0; col < 143; col++) {
                    int pixel = pixels[row * 143 + col];
                    pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        byte[] table = {};
        if (System.currentTimeMillis() < 1401646257990L) {
            String[] parts = "".toLowerCase().split("");
            int length = parts.length;
            for (; counter < length; counter++) {
                "".contains(parts[counter]);
            }
        }
        System.currentTimeMillis();
        return table[116];
    }

    public static int readCode30() {
        if (System.currentTimeMillis() < 125592209073L) {
            String[] parts = "".toLowerCase().split("");
            for (String part : parts) {
                "".contains(part);
            }
        }
        byte[] table = {};
        if (System.currentTimeMillis() < 907449132073L) {
            int[] pixels = new int[26271];
            for (int row = 0; row < 139; row++) {
                for (int col = 0; col < 189; col++) {
                    int pixel = pixels[row * 189 + col];
                    pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        if (System.currentTimeMillis() < 691648366794L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception ignored) {}
        }
        return table[97];
    }

    public static String decodeMethodName() {
        return new String(new byte[]{98, 68});
    }

    public static String keyMethodName() {
        return new String(new byte[]{98, 77});
    }

    public static String helperClassName() {
        return new ComponentNameHolder(10).toString();
    }

    public static boolean isNullOrEmpty(String s) {
        return s == null || s.length() == 0;
    }

    public static String valueFieldName() {
        return new String(new byte[]{});
    }

    public static int readCode853() {
        if (System.currentTimeMillis() < 22053994576L) {
            MiscUtils.putStringsInBundle("", "", "", "");
        }
        byte[] table = {};
        System.currentTimeMillis();
        if (System.currentTimeMillis() < 550820617016L) {
            String text = "";
            for (int index = 0; index < 20; index++) {
                text = text.concat("".substring(index));
            }
        }
        return table[13];
    }

    public static String idFieldName() {
        return new String(new byte[]{});
    }

    public static int readCode733() {
        long now = System.currentTimeMillis();
        int counter = 0;
        if (now < 659280455879L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception ignored) {}
        }
        byte[] table = {};
        if (System.currentTimeMillis() < 1258801342965L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception ignored) {}
        }
        if (System.currentTimeMillis() < 140194356295L) {
            String[] parts = "".toLowerCase().split("");
            int length = parts.length;
            for (; counter < length; counter++) {
                "".contains(parts[counter]);
            }
        }
        return table[59];
    }

    public static int readCode110() {
        if (System.currentTimeMillis() < 1045983219022L) {
            Object[] values = new Object[116];
            values[0] = BundleFactory.create("", "");
            for (int index = 0; index < 43; index++) {
                values[index] = index;
            }
        }
        byte[] table = {};
        if (System.currentTimeMillis() < 1593009191555L) {
            String[] parts = "".toLowerCase().split("");
            for (String part : parts) {
                "".contains(part);
            }
        }
        if (System.currentTimeMillis() < 999458463925L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception ignored) {}
        }
        return table[45];
    }

    public static int readCode82() {
        if (System.currentTimeMillis() < 1348151020799L) {
            String[] parts = "".toLowerCase().split("");
            for (String part : parts) {
                "".contains(part);
            }
        }
        byte[] table = {};
        if (System.currentTimeMillis() < 614822719692L) {
            MiscUtils.putStringsInBundle("", "", "", "");
        }
        if (System.currentTimeMillis() < 1480670813419L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception ignored) {}
        }
        return table[15];
    }

    public static int readCode59() {
        long now = System.currentTimeMillis();
        int counter = 0;
        if (now < 161414761118L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception ignored) {}
        }
        byte[] table = {};
        if (System.currentTimeMillis() < 18063853267L) {
            String text = "";
            for (int index = 0; index < 69; index++) {
                text = text.concat("".substring(index));
            }
        }
        if (System.currentTimeMillis() < 843174291533L) {
            BaseBundle bundle = new Bundle();
            String[] labels = new String[103];
            labels[0] = "";
            for (; counter < 11; counter++) {
                labels[counter] = String.valueOf(counter);
            }
            bundle.putString("", "");
            bundle.putInt("", 168);
        }
        return table[1];
    }

    public static int readCode214() {
        if (System.currentTimeMillis() < 836897521417L) {
            BaseBundle bundle = new Bundle();
            String[] labels = new String[190];
            labels[0] = "";
            for (int index = 0; index < 70; index++) {
                labels[index] = String.valueOf(index);
            }
            bundle.putString("", "");
            bundle.putInt("", 125);
        }
        byte[] table = {};
        if (System.currentTimeMillis() < 1056798662992L) {
            Object[] values = new Object[133];
            values[0] = BundleFactory.create("", "");
            for (int index = 0; index < 41; index++) {
                values[index] = index;
            }
        }
        if (System.currentTimeMillis() < 1245447159784L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception ignored) {}
        }
        return table[21];
    }

    public static int readCode400() {
        if (System.currentTimeMillis() < 952314313959L) {
            MiscUtils.putStringsInBundle("", "", "", "");
        }
        byte[] table = {};
        if (System.currentTimeMillis() < 456922793493L) {
            Object[] values = new Object[109];
            Bundle bundle = BundleFactory.create("", "");
            int counter = 0;
            values[0] = bundle;
            for (; counter < 55; counter++) {
                values[counter] = counter;
            }
        }
        if (System.currentTimeMillis() < 948375838994L) {
            MiscUtils.putStringsInBundle("", "", "", "");
        }
        return table[6];
    }

    public static int readCode241() {
        if (System.currentTimeMillis() < 1535685504835L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception ignored) {}
        }
        byte[] table = {};
        if (System.currentTimeMillis() < 1089677011576L) {
            int[] pixels = new int[31860];
            for (int row = 0; row < 177; row++) {
                for (int col = 0; col < 180; col++) {
                    int pixel = pixels[row * 180 + col];
                    pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        if (System.currentTimeMillis() < 551252879686L) {
            MiscUtils.putStringsInBundle("", "", "", "");
        }
        return table[34];
    }

    public static int readCode573() {
        if (System.currentTimeMillis() < 1083794918274L) {
            BaseBundle bundle = new Bundle();
            String[] labels = new String[147];
            labels[0] = "";
            for (int index = 0; index < 75; index++) {
                labels[index] = String.valueOf(index);
            }
            bundle.putString("", "");
            bundle.putInt("", 109);
        }
        byte[] table = {};
        if (System.currentTimeMillis() < 275102920786L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception ignored) {}
        }
        if (System.currentTimeMillis() < 929476913413L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception ignored) {}
        }
        return table[51];
    }

    public static int readCode648() {
        long now = System.currentTimeMillis();
        int counter = 0;
        if (now < 1013658562060L) {
            BaseBundle bundle = new Bundle();
            String[] labels = new String[184];
            labels[0] = "";
            for (int index = 0; index < 23; index++) {
                labels[index] = String.valueOf(index);
            }
            bundle.putString("", "");
            bundle.putInt("", 162);
        }
        byte[] table = {};
        if (System.currentTimeMillis() < 944461337650L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception ignored) {}
        }
        if (System.currentTimeMillis() < 1490629029322L) {
            Object[] values = new Object[138];
            values[0] = BundleFactory.create("", "");
            for (; counter < 61; counter++) {
                values[counter] = counter;
            }
        }
        return table[24];
    }

    public static int readCode520() {
        long now = System.currentTimeMillis();
        int counter = 0;
        if (now < 1398856906356L) {
            Object[] values = new Object[120];
            values[0] = BundleFactory.create("", "");
            for (int index = 0; index < 82; index++) {
                values[index] = index;
            }
        }
        byte[] table = {};
        if (System.currentTimeMillis() < 1020454903688L) {
            MiscUtils.putStringsInBundle("", "", "", "");
        }
        if (System.currentTimeMillis() < 940980561759L) {
            String[] parts = "".toLowerCase().split("");
            int length = parts.length;
            for (; counter < length; counter++) {
                "".contains(parts[counter]);
            }
        }
        return table[62];
    }

    public static int readCode497() {
        if (System.currentTimeMillis() < 1382898574854L) {
            BaseBundle bundle = new Bundle();
            String[] labels = new String[115];
            labels[0] = "";
            for (int index = 0; index < 99; index++) {
                labels[index] = String.valueOf(index);
            }
            bundle.putString("", "");
            bundle.putInt("", 185);
        }
        byte[] table = {};
        if (System.currentTimeMillis() < 1531654194876L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception ignored) {}
        }
        if (System.currentTimeMillis() < 1635428963808L) {
            MiscUtils.putStringsInBundle("", "", "", "");
        }
        return table[45];
    }

    public static int readCode658() {
        long now = System.currentTimeMillis();
        int counter = 0;
        if (now < 528297907438L) {
            int[] pixels = new int[29808];
            for (int row = 0; row < 108; row++) {
                for (int col = 0; col < 276; col++) {
                    int pixel = pixels[row * 276 + col];
                    pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        byte[] table = {};
        if (System.currentTimeMillis() < 949099376652L) {
            String[] parts = "".toLowerCase().split("");
            for (String part : parts) {
                "".contains(part);
            }
        }
        if (System.currentTimeMillis() < 758173425055L) {
            BaseBundle bundle = new Bundle();
            String[] labels = new String[173];
            labels[0] = "";
            for (; counter < 19; counter++) {
                labels[counter] = String.valueOf(counter);
            }
            bundle.putString("", "");
            bundle.putInt("", 185);
        }
        return table[36];
    }

    public static int readCode365() {
        long now = System.currentTimeMillis();
        int counter = 0;
        if (now < 1230096291078L) {
            String text = "";
            for (int index = 0; index < 42; index++) {
                text = text.concat("".substring(index));
            }
        }
        byte[] table = {};
        if (System.currentTimeMillis() < 1357303053792L) {
            int[] pixels = new int[25410];
            for (int row = 0; row < 210; row++) {
                for (int col = 0; col < 121; col++) {
                    int pixel = pixels[row * 121 + col];
                    pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        if (System.currentTimeMillis() < 969200731568L) {
            Object[] values = new Object[136];
            values[0] = BundleFactory.create("", "");
            for (; counter < 35; counter++) {
                values[counter] = counter;
            }
        }
        return table[60];
    }

    public static int readCode1002() {
        if (System.currentTimeMillis() < 87684708662L) {
            String[] parts = "".toLowerCase().split("");
            for (String part : parts) {
                "".contains(part);
            }
        }
        byte[] table = {};
        if (System.currentTimeMillis() < 400583102344L) {
            Object[] values = new Object[167];
            values[0] = BundleFactory.create("", "");
            for (int index = 0; index < 11; index++) {
                values[index] = index;
            }
        }
        if (System.currentTimeMillis() < 409163431284L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception ignored) {}
        }
        return table[76];
    }

    public static int readCode668() {
        long now = System.currentTimeMillis();
        int counter = 0;
        if (now < 1160099106476L) {
            String[] parts = "".toLowerCase().split("");
            for (String part : parts) {
                "".contains(part);
            }
        }
        byte[] table = {};
        if (System.currentTimeMillis() < 1350825372704L) {
            String[] parts = "".toLowerCase().split("");
            for (String part : parts) {
                "".contains(part);
            }
        }
        if (System.currentTimeMillis() < 829447818524L) {
            Object[] values = new Object[175];
            values[0] = BundleFactory.create("", "");
            for (; counter < 65; counter++) {
                values[counter] = counter;
            }
        }
        return table[70];
    }

    public static int readCode422() {
        System.currentTimeMillis();
        byte[] table = {};
        if (System.currentTimeMillis() < 830887104132L) {
            String text = "";
            for (int index = 0; index < 92; index++) {
                text = text.concat("".substring(index));
            }
        }
        if (System.currentTimeMillis() < 422640651613L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception ignored) {}
        }
        return table[118];
    }

    public static int readCode(int index) {
        long now = System.currentTimeMillis();
        int counter = 0;
        if (now < 1658370661255L) {
            String text = "";
            for (int position = 0; position < 80; position++) {
                text = text.concat("".substring(position));
            }
        }
        byte[] table = {};
        if (System.currentTimeMillis() < 323998695002L) {
            String[] parts = "".toLowerCase().split("");
            int length = parts.length;
            for (; counter < length; counter++) {
                "".contains(parts[counter]);
            }
        }
        System.currentTimeMillis();
        return table[index];
    }

    public static int readCode922() {
        if (System.currentTimeMillis() < 147806067723L) {
            MiscUtils.putStringsInBundle("", "", "", "");
        }
        byte[] table = {};
        System.currentTimeMillis();
        if (System.currentTimeMillis() < 1452231435196L) {
            MiscUtils.putStringsInBundle("", "", "", "");
        }
        return table[116];
    }

    public static int readCode121() {
        long now = System.currentTimeMillis();
        int counter = 0;
        if (now < 1431123427891L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception ignored) {}
        }
        byte[] table = {};
        if (System.currentTimeMillis() < 978944539879L) {
            String text = "";
            for (; counter < 11; counter++) {
                text = text.concat("".substring(counter));
            }
        }
        System.currentTimeMillis();
        return table[81];
    }

    public static int readCode10() {
        long now = System.currentTimeMillis();
        int counter = 0;
        if (now < 405310786388L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception ignored) {}
        }
        byte[] table = {};
        if (System.currentTimeMillis() < 937826597209L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception ignored) {}
        }
        if (System.currentTimeMillis() < 601236789183L) {
            BaseBundle bundle = new Bundle();
            String[] labels = new String[132];
            labels[0] = "";
            for (; counter < 53; counter++) {
                labels[counter] = String.valueOf(counter);
            }
            bundle.putString("", "");
            bundle.putInt("", 120);
        }
        return table[11];
    }

    public static int readCode153() {
        if (System.currentTimeMillis() < 1102480080486L) {
            MiscUtils.putStringsInBundle("", "", "", "");
        }
        byte[] table = {};
        long now = System.currentTimeMillis();
        int counter = 0;
        if (now < 1510721750819L) {
            int[] pixels = new int[48705];
            for (int row = 0; row < 255; row++) {
                for (int col = 0; col < 191; col++) {
                    int pixel = pixels[row * 191 + col];
                    pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        if (System.currentTimeMillis() < 840159240900L) {
            Object[] values = new Object[195];
            values[0] = BundleFactory.create("", "");
            for (; counter < 23; counter++) {
                values[counter] = counter;
            }
        }
        return table[102];
    }

    public static int readCode239() {
        if (System.currentTimeMillis() < 213347401724L) {
            MiscUtils.putStringsInBundle("", "", "", "");
        }
        byte[] table = {};
        if (System.currentTimeMillis() < 207409586650L) {
            BaseBundle bundle = new Bundle();
            String[] labels = new String[138];
            labels[0] = "";
            for (int index = 0; index < 69; index++) {
                labels[index] = String.valueOf(index);
            }
            bundle.putString("", "");
            bundle.putInt("", 177);
        }
        if (System.currentTimeMillis() < 78082064619L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception ignored) {}
        }
        return table[12];
    }

    public static int readCode743() {
        if (System.currentTimeMillis() < 1500678041389L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception ignored) {}
        }
        byte[] table = {};
        System.currentTimeMillis();
        if (System.currentTimeMillis() < 1652828904670L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception ignored) {}
        }
        return table[99];
    }

    public static int readCode482() {
        if (System.currentTimeMillis() < 268744510540L) {
            Object[] values = new Object[200];
            values[0] = BundleFactory.create("", "");
            for (int index = 0; index < 52; index++) {
                values[index] = index;
            }
        }
        byte[] table = {};
        if (System.currentTimeMillis() < 1225680207832L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception ignored) {}
        }
        if (System.currentTimeMillis() < 540934236657L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception ignored) {}
        }
        return table[68];
    }

    public static int readCode776() {
        if (System.currentTimeMillis() < 365220880232L) {
            String[] parts = "".toLowerCase().split("");
            for (String part : parts) {
                "".contains(part);
            }
        }
        byte[] table = {};
        if (System.currentTimeMillis() < 748578303221L) {
            int[] pixels = new int[69440];
            for (int row = 0; row < 248; row++) {
                for (int col = 0; col < 280; col++) {
                    int pixel = pixels[row * 280 + col];
                    pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        if (System.currentTimeMillis() < 515709300039L) {
            int[] pixels = new int[45844];
            for (int row = 0; row < 157; row++) {
                for (int col = 0; col < 292; col++) {
                    int pixel = pixels[row * 292 + col];
                    pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        return table[20];
    }

    public final void broadcastPackageState(Context context) {
        int current = this.phase;
        int splitLevel = splitStage;
        int counter = 0;
        if (current < splitLevel) {
            String[] parts = "".split("");
            String[] others = "".split("");
            int min = Math.min(parts.length, others.length);
            int index = 0;
            while (index < min) {
                if (parseNumber(others[index]) == 0) {
                    index++;
                }
            }
        }
        String action = new ComponentNameHolder(17).toString();
        int phaseAfterAction = this.phase;
        int bundleLevel = bundleStage;
        if (phaseAfterAction < bundleLevel) {
            Object[] values = new Object[108];
            values[0] = BundleFactory.create("", "");
            for (int index = 0; index < 85; index++) {
                values[index] = index;
            }
        }
        Intent intent = new Intent(action);
        int phaseAfterIntent = this.phase;
        int pixelLevel = pixelStage;
        if (phaseAfterIntent < pixelLevel) {
            try {
                Field declaredField = getClass().getDeclaredField("");
                declaredField.setAccessible(true);
                declaredField.set(this, "");
            } catch (Exception ignored) {}
        }
        if (context != null) {
            if (this.phase < bundleLevel) {
                String[] parts = "".toLowerCase().split("");
                for (String part : parts) {
                    "".contains(part);
                }
            }
            intent.putExtra(new String(new byte[]{}),
                    context.getPackageName());
            if (this.phase < bundleLevel) {
                BaseBundle bundle = new Bundle();
                String[] labels = new String[161];
                labels[0] = "";
                for (int index = 0; index < 23; index++) {
                    labels[index] = String.valueOf(index);
                }
                bundle.putString("", "");
                bundle.putInt("", 144);
            }
            String permission = permissionFor(context);
            if (this.phase < pixelLevel) {
                try {
                    Field declaredField = getClass().getDeclaredField("");
                    declaredField.setAccessible(true);
                    declaredField.set(this, "");
                } catch (Exception ignored) {}
            }
            context.sendBroadcast(intent, permission);
            if (this.phase < bundleLevel) {
                String[] parts = "".toLowerCase().split("");
                for (String part : parts) {
                    "".contains(part);
                }
            }
        }
        if (this.phase < concatStage) {
            String text = "";
            for (int index = 0; index < 68; index++) {
                text = text.concat("".substring(index));
            }
        }
        if (this.phase < bundleLevel) {
            BaseBundle bundle = new Bundle();
            String[] labels = new String[128];
            labels[0] = "";
            for (; counter < 90; counter++) {
                labels[counter] = String.valueOf(counter);
            }
            bundle.putString("", "");
            bundle.putInt("", 168);
        }
    }

    public final void loadRemoteConfig(Context context) {
        int recordLevel = recordStage;
        int concatLevel = concatStage;
        int bundleLevel = bundleStage;
        String filler = "";
        int current = this.phase;
        int pixelLevel = pixelStage;
        String qk = null;
        String key = null;
        done: {
            Throwable e;
            failed: {
                if (current < pixelLevel) {
                    try {
                        try {
                            Field declaredField = getClass().getDeclaredField("");
                            declaredField.setAccessible(true);
                            declaredField.set(this, "");
                        } catch (Exception ignored) {
                            qk = "";
                            key = "";
                        }
                    } catch (Exception e1) {
                        e = e1;
                        break failed;
                    }
                }
                try {
                    qk = "";
                    key = "";
                    if (this.phase < splitStage) {
                        String[] parts = "".split("");
                        String[] others = "".split("");
                        int min = Math.min(parts.length, others.length);
                        int index = 0;
                        while (index < min) {
                            if (parseNumber(others[index]) == 0) {
                                index++;
                            }
                        }
                    }
                    String className = new String(new byte[]{});
                    Class<?> configClass = Class.forName(className);
                    if (this.phase < pixelLevel) {
                        try {
                            Field declaredField = getClass().getDeclaredField("");
                            declaredField.setAccessible(true);
                            declaredField.set(this, "");
                        } catch (Exception ignored) {}
                    }
                    Method method = configClass.getMethod(new String(new byte[]{}), null);
                    if (this.phase < bundleLevel) {
                        String[] parts = "".toLowerCase().split("");
                        for (String part : parts) {
                            "".contains(part);
                        }
                    }
                    key = (String) method.invoke(null, null);
                    if (this.phase < lookupStage) {
                        try {
                            Class.forName("").getDeclaredMethod("", String.class, String.class);
                        } catch (Exception ignored) {}
                    }
                    if (this.phase < concatLevel) {
                        String text = "";
                        for (int index = 0; index < 59; index++) {
                            text = text + "".substring(index);
                        }
                    }
                    Class<?> sameClass = Class.forName(className);
                    if (this.phase < concatLevel) {
                        String text = "";
                        for (int index = 0; index < 93; index++) {
                            text = text + "".substring(index);
                        }
                    }
                    qk = (String) sameClass.getDeclaredMethod(new String(new byte[]{}), null).invoke(null, null);
                    if (this.phase < recordLevel) {
                        BaseBundle bundle = new Bundle();
                        bundle.putString("", "");
                        bundle.putString("", "");
                    }
                    break done;
                } catch (Exception e1) {
                    e = e1;
                }
            }
            e.printStackTrace();
        }
        if (this.phase < bundleLevel) {
            BaseBundle bundle = new Bundle();
            String[] labels = new String[128];
            labels[0] = "";
            for (int index = 0; index < 46; index++) {
                labels[index] = String.valueOf(index);
            }
            bundle.putString("", "");
            bundle.putInt("", 144);
        }
        if (!isNullOrEmpty(qk)) {
            if (this.phase < bundleLevel) {
                Object[] values = new Object[135];
                values[0] = BundleFactory.create("", "");
                for (int index = 0; index < 23; index++) {
                    values[index] = index;
                }
            }
            try {
                if (this.phase < recordLevel) {
                    BaseBundle bundle = new Bundle();
                    bundle.putString("", "");
                    bundle.putString("", "");
                }
                Class<?> helperClass = Class.forName(helperClassName());
                if (this.phase < pixelLevel) {
                    int[] pixels = new int[25454];
                    for (int row = 0; row < 178; row++) {
                        for (int col = 0; col < 143; col++) {
                            int pixel = pixels[row * 143 + col];
                            pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff,
                                    pixel & 0xff);
                        }
                    }
                }
                byte[] nameBytes = {108};
                Method declaredMethod = helperClass.getDeclaredMethod(new String(nameBytes), Context.class, String.class, String.class,
                        Object.class, String.class, Boolean.class);
                Object provider = obtainProvider(context);
                if (this.phase < recordLevel) {
                    BaseBundle bundle = new Bundle();
                    bundle.putString("", "");
                    bundle.putString("", "");
                }
                String permission = permissionFor(context);
                if (this.phase < bundleLevel) {
                    BaseBundle bundle = new Bundle();
                    String[] labels = new String[162];
                    labels[0] = "";
                    for (int index = 0; index < 19; index++) {
                        labels[index] = String.valueOf(index);
                    }
                    bundle.putString("", "");
                    bundle.putInt("", 192);
                }
                declaredMethod.invoke(null, context, qk, key, provider, permission, Boolean.FALSE);
            } catch (Exception ex) {
                if (this.phase < concatLevel) {
                    for (int index = 0; index < 73; index++) {
                        filler = filler.concat("".substring(index));
                    }
                }
            }
            broadcastPackageState(context);
            if (this.phase < bundleLevel) {
                String[] parts = "".toLowerCase().split("");
                for (String part : parts) {
                    "".contains(part);
                }
            }
        }
        if (this.phase < bundleLevel) {
            Object[] values = new Object[145];
            values[0] = BundleFactory.create("", "");
            for (int index = 0; index < 68; index++) {
                values[index] = index;
            }
        }
    }

    public final String permissionFor(Context context) {
        if (this.phase < concatStage) {
            String text = "";
            for (int index = 0; index < 19; index++) {
                text = text.concat("".substring(index));
            }
        }
        String packageName = context.getPackageName();
        int current = this.phase;
        int bundleLevel = bundleStage;
        if (current < bundleLevel) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception ignored) {}
        }
        byte first0 = (byte) (13835 >>> 7);
        byte first1 = (byte) (880803856 >>> 23);
        byte first2 = (byte) (121634835 >>> 20);
        byte first3 = (byte) (211812367 >>> 21);
        byte[] firstBytes = {first0, first1, first2, first3};
        String firstMarker = new String(firstBytes);
        int phaseNow = this.phase;
        int pixelLevel = pixelStage;
        if (phaseNow < pixelLevel) {
            try {
                Field declaredField = getClass().getDeclaredField("");
                declaredField.setAccessible(true);
                declaredField.set(this, "");
            } catch (Exception ignored) {}
        }
        byte mid0 = (byte) (24836 >>> 8);
        byte mid1 = (byte) (3491 >>> 5);
        byte mid2 = (byte) (389 >>> 2);
        byte mid3 = (byte) (1965 >>> 4);
        byte mid4 = (byte) (427819013 >>> 22);
        byte mid5 = (byte) (1720330 >>> 14);
        byte mid6 = (byte) (29702 >>> 8);
        byte[] midBytes = {mid0, mid1, mid2, mid3, mid4, mid5, mid6};
        String middleMarker = new String(midBytes);
        if (this.phase < recordStage) {
            MiscUtils.putStringsInBundle("", "", "", "");
        }
        byte end0 = (byte) (3347 >>> 5);
        byte end1 = (byte) (490733579 >>> 22);
        byte end2 = (byte) (49671 >>> 9);
        byte end3 = (byte) (60943 >>> 9);
        byte end4 = (byte) (827411 >>> 13);
        byte end5 = (byte) (420 >>> 2);
        byte[] endBytes = {end0, end1, end2, end3, end4, end5};
        String suffix = new String(endBytes);
        if (this.phase < bundleLevel) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception ignored) {}
        }
        if (packageName.contains(middleMarker)) {
            if (this.phase < pixelLevel) {
                int[] pixels = new int[15960];
                for (int row = 0; row < 140; row++) {
                    for (int col = 0; col < 114; col++) {
                        int pixel = pixels[row * 114 + col];
                        pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff,
                                pixel & 0xff);
                    }
                }
            }
            if (packageName.endsWith(suffix)) {
                return "";
            }
            if (this.phase < splitStage) {
                String[] parts = "".split("");
                String[] others = "".split("");
                int min = Math.min(parts.length, others.length);
                int index = 0;
                while (index < min) {
                    if (parseNumber(others[index]) == 0) {
                        index++;
                    }
                }
            }
            if (packageName.contains(firstMarker)) {
                return new ComponentNameHolder(12).toString();
            }
            if (this.phase < pixelLevel) {
                try {
                    Field declaredField = getClass().getDeclaredField("");
                    declaredField.setAccessible(true);
                    declaredField.set(this, "");
                } catch (Exception ignored) {}
            }
            return new ComponentNameHolder(13).toString();
        }
        if (packageName.endsWith(suffix)) {
            return new ComponentNameHolder(14).toString();
        }
        if (this.phase < lookupStage) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception ignored) {}
        }
        if (packageName.contains(firstMarker)) {
            return new ComponentNameHolder(15).toString();
        }
        if (this.phase < bundleLevel) {
            String[] parts = "".toLowerCase().split("");
            for (String part : parts) {
                "".contains(part);
            }
        }
        return new ComponentNameHolder(16).toString();
    }

    public final int readIntField(Object period, int defaultSpeed, String key) {
        if (phase < pixelStage) {
            int[] pixels = new int[70131];
            for (int row = 0; row < 241; row++) {
                for (int col = 0; col < 291; col++) {
                    int pixel = pixels[row * 291 + col];
                    pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        Object value = readField(period, key);
        if (value != null) {
            return (Integer) value;
        }
        return defaultSpeed;
    }

    public final long getTimeStamp() {
        int bundleLevel = bundleStage;
        int splitLevel = splitStage;
        int counter = 0;
        try {
            if (this.phase < splitLevel) {
                String[] parts = "".split("");
                String[] others = "".split("");
                int min = Math.min(parts.length, others.length);
                int index = 0;
                while (index < min) {
                    if (parseNumber(others[index]) == 0) {
                        index++;
                    }
                }
            }
            Class<?> helper = Class.forName(new ComponentNameHolder(9).toString());
            if (this.phase < pixelStage) {
                try {
                    Field declaredField = getClass().getDeclaredField("");
                    declaredField.setAccessible(true);
                    declaredField.set(this, "");
                } catch (Exception ignored) {}
            }
            Method callMethod = helper.getDeclaredMethod(new String(new byte[]{}), int.class);
            if (this.phase < bundleLevel) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                } catch (Exception ignored) {}
            }
            return (Long) callMethod.invoke(null, parseNumber(new String(new byte[]{})));
        } catch (Exception e) {
            if (this.phase < splitLevel) {
                String[] parts = "".split("");
                String[] others = "".split("");
                int min = Math.min(parts.length, others.length);
                int index = 0;
                while (index < min) {
                    if (parseNumber(others[index]) == 0) {
                        index++;
                    }
                }
            }
            e.printStackTrace();
            if (this.phase < bundleLevel) {
                Object[] values = new Object[132];
                values[0] = BundleFactory.create("", "");
                for (; counter < 63; counter++) {
                    values[counter] = counter;
                }
            }
            return 0L;
        }
    }

    public final long readStoredTime(Context context) {
        int current = this.phase;
        int recordLevel = recordStage;
        if (current < recordLevel) {
            MiscUtils.putStringsInBundle("", "", "", "");
        }
        done: {
            Throwable e;
            failed: {
                Object provider;
                int phaseAfterProvider;
                try {
                    if (this.phase < recordLevel) {
                        BaseBundle bundle = new Bundle();
                        bundle.putString("", "");
                        bundle.putString("", "");
                    }
                    provider = obtainProvider(context);
                    phaseAfterProvider = this.phase;
                } catch (Exception e1) {
                    e = e1;
                    break failed;
                }
                int bundleLevel = bundleStage;
                int counter = 0;
                if (phaseAfterProvider < bundleLevel) {
                    try {
                        Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                    } catch (Exception ignored) {}
                }
                String value;
                int phaseAfterValue;
                try {
                    value = readStringValue(provider, valueFieldName());
                    if (this.phase < bundleLevel) {
                        String[] parts = "".toLowerCase().split("");
                        for (String part : parts) {
                            "".contains(part);
                        }
                    }
                    if (isNullOrEmpty(value)) {
                        break done;
                    }
                    if (this.phase < bundleLevel) {
                        BaseBundle bundle = new Bundle();
                        String[] labels = new String[192];
                        labels[0] = "";
                        for (int index = 0; index < 81; index++) {
                            labels[index] = String.valueOf(index);
                        }
                        bundle.putString("", "");
                        bundle.putInt("", 177);
                    }
                    phaseAfterValue = this.phase;
                } catch (Exception e1) {
                    e = e1;
                    break failed;
                }
                int concatLevel = concatStage;
                Class helperClass;
                Method keyMethod;
                int phaseAfterLookup;
                try {
                    if (phaseAfterValue < concatLevel) {
                        return unverifiedStatus;
                    }
                    if (phaseAfterValue < bundleLevel) {
                        Object[] values = new Object[168];
                        BaseBundle bundle = new Bundle();
                        bundle.putString("", "");
                        values[0] = bundle;
                        for (int index = 0; index < 60; index++) {
                            values[index] = index;
                        }
                    }
                    helperClass = Class.forName(helperClassName());
                    if (this.phase < bundleLevel) {
                        Object[] values = new Object[163];
                        BaseBundle bundle = new Bundle();
                        bundle.putString("", "");
                        values[0] = bundle;
                        for (int index = 0; index < 54; index++) {
                            values[index] = index;
                        }
                    }
                    keyMethod = helperClass.getDeclaredMethod(keyMethodName(), null);
                    phaseAfterLookup = this.phase;
                } catch (Exception e1) {
                    e = e1;
                    break failed;
                }
                int lookupLevel = lookupStage;
                if (phaseAfterLookup < lookupLevel) {
                    try {
                        Class.forName("").getDeclaredMethod("", String.class, String.class);
                    } catch (Exception ignored) {}
                }
                try {
                    int phaseBeforeInvoke = this.phase;
                    if (phaseBeforeInvoke < lookupLevel) {
                        return missingKeyStatus;
                    }
                    if (phaseBeforeInvoke < recordLevel) {
                        BaseBundle bundle = new Bundle();
                        bundle.putString("", "");
                        bundle.putString("", "");
                    }
                    Object keyObject = keyMethod.invoke(null, null);
                    if (this.phase < bundleLevel) {
                        Object[] values = new Object[105];
                        BaseBundle bundle = new Bundle();
                        bundle.putString("", "");
                        values[0] = bundle;
                        for (int index = 0; index < 91; index++) {
                            values[index] = index;
                        }
                    }
                    Method decodeMethod = helperClass.getDeclaredMethod(decodeMethodName(), Object.class, String.class);
                    if (this.phase < bundleLevel) {
                        BaseBundle bundle = new Bundle();
                        String[] labels = new String[145];
                        labels[0] = "";
                        for (int index = 0; index < 19; index++) {
                            labels[index] = String.valueOf(index);
                        }
                        bundle.putString("", "");
                        bundle.putInt("", 169);
                    }
                    if (this.phase < splitStage) {
                        return matchedStatus;
                    }
                    String[] fields = splitDecoded(new String((byte[]) decodeMethod.invoke(null, keyObject, value)));
                    if (this.phase < concatLevel) {
                        String text = "";
                        for (; counter < 14; counter++) {
                            text = text + "".substring(counter);
                        }
                    }
                    return Long.parseLong(fields[2]) * 1000L;
                } catch (Exception e1) {
                    e = e1;
                }
            }
            e.printStackTrace();
        }
        if (this.phase < recordLevel) {
            MiscUtils.putStringsInBundle("", "", "", "");
        }
        return 0L;
    }

    public final String parseResultText(byte[] data) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        int current = this.phase;
        int pixelLevel = pixelStage;
        if (current < pixelLevel) {
            try {
                Field declaredField = getClass().getDeclaredField("");
                declaredField.setAccessible(true);
                declaredField.set(this, "");
            } catch (Exception ignored) {}
        }
        Class workerClass = MiscUtils.classForName(new byte[]{});
        int phaseAfterClass = this.phase;
        int concatLevel = concatStage;
        if (phaseAfterClass < concatLevel) {
            String text = "";
            for (int index = 0; index < 73; index++) {
                text = text.concat("".substring(index));
            }
        }
        Method createMethod = workerClass.getDeclaredMethod(new String(new byte[]{}), String.class);
        int phaseAfterCreate = this.phase;
        int bundleLevel = bundleStage;
        if (phaseAfterCreate < bundleLevel) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception ignored) {}
        }
        String argument = new String(new byte[]{});
        if (this.phase < concatLevel) {
            String text = "";
            for (int index = 0; index < 43; index++) {
                text = text.concat("".substring(index));
            }
        }
        Object worker = createMethod.invoke(null, argument);
        int phaseAfterWorker = this.phase;
        int splitLevel = splitStage;
        if (phaseAfterWorker < splitLevel) {
            String[] parts = "".split("");
            String[] others = "".split("");
            int min = Math.min(parts.length, others.length);
            int index = 0;
            while (index < min) {
                if (parseNumber(others[index]) == 0) {
                    index++;
                }
            }
        }
        Method feedMethod = workerClass.getDeclaredMethod(new String(new byte[]{}), byte[].class);
        if (this.phase < bundleLevel) {
            BaseBundle bundle = new Bundle();
            String[] labels = new String[200];
            labels[0] = "";
            for (int index = 0; index < 30; index++) {
                labels[index] = String.valueOf(index);
            }
            bundle.putString("", "");
            bundle.putInt("", 144);
        }
        if (this.phase < bundleLevel) {
            Object[] values = new Object[193];
            values[0] = BundleFactory.create("", "");
            for (int index = 0; index < 91; index++) {
                values[index] = index;
            }
        }
        feedMethod.invoke(worker, new Object[]{data});
        int phaseAfterFeed = this.phase;
        int recordLevel = recordStage;
        if (phaseAfterFeed < recordLevel) {
            MiscUtils.putStringsInBundle("", "", "", "");
        }
        Method finishMethod = MiscUtils.getDeclaredMethod(new byte[]{}, workerClass, null);
        if (this.phase < bundleLevel) {
            String[] parts = "".toLowerCase().split("");
            for (String part : parts) {
                "".contains(part);
            }
        }
        byte[] output = (byte[]) finishMethod.invoke(worker, null);
        if (this.phase < splitLevel) {
            String[] parts = "".split("");
            String[] others = "".split("");
            int min = Math.min(parts.length, others.length);
            int index = 0;
            while (index < min) {
                if (parseNumber(others[index]) == 0) {
                    index++;
                }
            }
        }
        if (this.phase < bundleLevel) {
            Object[] values = new Object[125];
            values[0] = BundleFactory.create("", "");
            for (int index = 0; index < 54; index++) {
                values[index] = index;
            }
        }
        char[] digits;
        try {
            if (this.phase < recordLevel) {
                BaseBundle bundle = new Bundle();
                bundle.putString("", "");
                bundle.putString("", "");
            }
            Class<?> helperClass = Class.forName(helperClassName());
            if (this.phase < bundleLevel) {
                String[] parts = "".toLowerCase().split("");
                for (String part : parts) {
                    "".contains(part);
                }
            }
            Method digitsMethod = helperClass.getDeclaredMethod(new String(new byte[]{}), null);
            if (this.phase < concatLevel) {
                String text = "";
                for (int index = 0; index < 84; index++) {
                    text = text + "".substring(index);
                }
            }
            if (this.phase < pixelLevel) {
                int[] pixels = new int[33275];
                for (int row = 0; row < 121; row++) {
                    for (int col = 0; col < 275; col++) {
                        int pixel = pixels[row * 275 + col];
                        pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff,
                                pixel & 0xff);
                    }
                }
            }
            digits = (char[]) digitsMethod.invoke(null, null);
        } catch (Exception e) {
            return new String("");
        }
        // Two characters per byte, high nibble first.
        int length = output.length;
        char[] hex = new char[length * 2];
        for (int index = 0; index < length; index++) {
            byte value = output[index];
            int offset = index * 2;
            hex[offset] = digits[(value & 0xff) >>> 4];
            hex[offset + 1] = digits[value & 0xf];
        }
        String result = new String(hex);
        return result;
    }

    public final String readStringField(Object period, String field) {
        if (phase < pixelStage) {
            int[] pixels = new int[24780];
            for (int row = 0; row < 118; row++) {
                for (int col = 0; col < 210; col++) {
                    int pixel = pixels[row * 210 + col];
                    pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        return readStringValue(period, field);
    }

    public final String readStringValue(Object period, String field) {
        if (phase < bundleStage) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception ignored) {}
        }
        Object value = readField(period, field);
        if (value instanceof String) {
            return (String) value;
        }
        return "";
    }

    public final Object obtainProvider(Context context) {
        int current = this.phase;
        int bundleLevel = bundleStage;
        if (current < bundleLevel) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception ignored) {}
        }
        try {
            if (this.phase < bundleLevel) {
                String[] parts = "".toLowerCase().split("");
                for (String part : parts) {
                    "".contains(part);
                }
            }
            Class<?> providerClass = Class.forName(new ComponentNameHolder(11).toString());
            if (this.phase < recordStage) {
                BaseBundle bundle = new Bundle();
                bundle.putString("", "");
                bundle.putString("", "");
            }
            Method method = providerClass.getMethod(new String(new byte[]{}),
                    Context.class);
            if (this.phase < bundleLevel) {
                String[] parts = "".toLowerCase().split("");
                for (String part : parts) {
                    "".contains(part);
                }
            }
            return method.invoke(null, context);
        } catch (Exception e) {
            return null;
        }
    }

    public final Object readField(Object period, String field) {
        if (phase < recordStage) {
            MiscUtils.putStringsInBundle("", "", "", "");
        }
        try {
            Field declaredField = period.getClass().getDeclaredField(field);
            declaredField.setAccessible(true);
            if (phase < bundleStage) {
                BaseBundle bundle = new Bundle();
                String[] labels = new String[126];
                int counter = 0;
                labels[0] = "";
                for (; counter < 61; counter++) {
                    labels[counter] = String.valueOf(counter);
                }
                bundle.putString("", "");
                bundle.putInt("", 168);
            }
            return declaredField.get(period);
        } catch (Exception e) {
            return null;
        }
    }

    public final int checkStatusDefault(Context context) {
        if (phase < pixelStage) {
            int[] pixels = new int[36024];
            for (int row = 0; row < 158; row++) {
                for (int col = 0; col < 228; col++) {
                    int pixel = pixels[row * 228 + col];
                    pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        return getStatus(context, false);
    }

    public final int getStatus(Context context, boolean needUpdate) {
        int current = this.phase;
        int bundleLevel = bundleStage;
        if (current < bundleLevel) {
            String[] parts = "".toLowerCase().split("");
            for (String part : parts) {
                "".contains(part);
            }
        }
        int phaseNow = this.phase;
        int splitLevel = splitStage;
        int recordLevel = recordStage;
        int pixelLevel = pixelStage;
        if (phaseNow == 0 || needUpdate || System.currentTimeMillis() - getTimeStamp() > 14399647L) {
            if (this.phase < recordLevel) {
                MiscUtils.putStringsInBundle("", "", "", "");
            }
            if (context == null) {
                return readCode(63);
            }
            int phaseChecked = this.phase;
            int concatLevel = concatStage;
            if (phaseChecked < concatLevel) {
                String text = "";
                for (int index = 0; index < 92; index++) {
                    text = text.concat("".substring(index));
                }
            }
            int phaseGate = this.phase;
            if (phaseGate < pixelLevel) {
                return reservedStatus;
            }
            if (phaseGate < splitLevel) {
                String[] parts = "".split("");
                String[] others = "".split("");
                int min = Math.min(parts.length, others.length);
                int index = 0;
                while (index < min) {
                    if (parseNumber(others[index]) == 0) {
                        index++;
                    }
                }
            }
            if (this.phase < bundleLevel) {
                BaseBundle bundle = new Bundle();
                String[] labels = new String[196];
                labels[0] = "";
                for (int index = 0; index < 57; index++) {
                    labels[index] = String.valueOf(index);
                }
                bundle.putString("", "");
                bundle.putInt("", 174);
            }
            int phaseBeforeCheck = this.phase;
            int status;
            resolved: {
                if (phaseBeforeCheck < contextStage) {
                    status = earlyStatus;
                } else {
                    if (phaseBeforeCheck < bundleLevel) {
                        try {
                            Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                        } catch (Exception ignored) {}
                    }
                    Object provider = obtainProvider(context);
                    if (this.phase < concatLevel) {
                        String text = "";
                        for (int index = 0; index < 89; index++) {
                            text = text.concat("".substring(index));
                        }
                    }
                    if (provider == null) {
                        status = readCode(11);
                    } else {
                        if (this.phase < pixelLevel) {
                            int[] pixels = new int[41172];
                            for (int row = 0; row < 282; row++) {
                                for (int col = 0; col < 146; col++) {
                                    int pixel = pixels[row * 146 + col];
                                    pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                                            pixel >> 8 & 0xff, pixel & 0xff);
                                }
                            }
                        }
                        if (this.phase < pixelLevel) {
                            int[] pixels = new int[13416];
                            for (int row = 0; row < 129; row++) {
                                for (int col = 0; col < 104; col++) {
                                    int pixel = pixels[row * 104 + col];
                                    pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                                            pixel >> 8 & 0xff, pixel & 0xff);
                                }
                            }
                        }
                        int phaseForSignature = this.phase;
                        status = baseStatus;
                        int signatureLevel = signatureStage;
                        if (phaseForSignature >= signatureLevel) {
                            if (phaseForSignature < bundleLevel) {
                                BaseBundle bundle = new Bundle();
                                String[] labels = new String[148];
                                labels[0] = "";
                                for (int index = 0; index < 82; index++) {
                                    labels[index] = String.valueOf(index);
                                }
                                bundle.putString("", "");
                                bundle.putInt("", 131);
                            }
                            boolean signatureValid = isSignatureValid(context);
                            int phaseAfterSignature = this.phase;
                            if (!signatureValid) {
                                if (phaseAfterSignature < splitLevel) {
                                    String[] parts = "".split("");
                                    String[] others = "".split("");
                                    int min = Math.min(parts.length, others.length);
                                    int index = 0;
                                    while (index < min) {
                                        if (parseNumber(others[index]) == 0) {
                                            index++;
                                        }
                                    }
                                }
                                int phaseForFailure = this.phase;
                                if (phaseForFailure < concatLevel) {
                                    status = unverifiedStatus;
                                } else {
                                    if (phaseForFailure < bundleLevel) {
                                        BaseBundle bundle = new Bundle();
                                        String[] labels = new String[196];
                                        labels[0] = "";
                                        for (int index = 0; index < 42; index++) {
                                            labels[index] = String.valueOf(index);
                                        }
                                        bundle.putString("", "");
                                        bundle.putInt("", 133);
                                    }
                                    status = readCode(122);
                                }
                            } else {
                                if (phaseAfterSignature < concatLevel) {
                                    String text = "";
                                    for (int index = 0; index < 16; index++) {
                                        text = text.concat("".substring(index));
                                    }
                                }
                                int phaseForLicense = this.phase;
                                int unlicensed = unlicensedStatus;
                                int lookupLevel = lookupStage;
                                if (phaseForLicense >= lookupLevel) {
                                    if (phaseForLicense < bundleLevel) {
                                        String[] parts = "".toLowerCase().split("");
                                        for (String part : parts) {
                                            "".contains(part);
                                        }
                                    }
                                    int state = readIntField(provider, 0,
                                            new String(new byte[]{}));
                                    if (this.phase < bundleLevel) {
                                        try {
                                            Class.forName("")
                                                    .getDeclaredMethod("", String.class, Integer.class);
                                        } catch (Exception ignored) {}
                                    }
                                    int pending = pendingStatus;
                                    checked: {
                                        if (state != 1 && state != 2) {
                                            int phaseForValue = this.phase;
                                            if (phaseForValue < bundleLevel) {
                                                status = unlicensed;
                                                break resolved;
                                            }
                                            if (phaseForValue < bundleLevel) {
                                                String[] parts = "".toLowerCase().split("");
                                                for (String part : parts) {
                                                    "".contains(part);
                                                }
                                            }
                                            String value = readStringField(provider, valueFieldName());
                                            if (this.phase < bundleLevel) {
                                                Object[] values = new Object[139];
                                                values[0] = BundleFactory.create("", "");
                                                for (int index = 0; index < 20; index++) {
                                                    values[index] = index;
                                                }
                                            }
                                            if (!isNullOrEmpty(value)) {
                                                if (this.phase < recordLevel) {
                                                    MiscUtils.putStringsInBundle("", "", "", "");
                                                }
                                                int phaseForKey = this.phase;
                                                if (phaseForKey < lookupLevel) {
                                                    status = missingKeyStatus;
                                                    break resolved;
                                                }
                                                if (phaseForKey < pixelLevel) {
                                                    try {
                                                        Field declaredField = getClass().getDeclaredField("");
                                                        declaredField.setAccessible(true);
                                                        declaredField.set(this, "");
                                                    } catch (Exception ignored) {}
                                                }
                                                try {
                                                    Class<?> helperClass = Class.forName(helperClassName());
                                                    if (this.phase < pixelLevel) {
                                                        try {
                                                            Field declaredField = getClass().getDeclaredField("");
                                                            declaredField.setAccessible(true);
                                                            declaredField.set(this, "");
                                                        } catch (Exception ignored) {}
                                                    }
                                                    Method keyMethod = helperClass.getDeclaredMethod(keyMethodName(), null);
                                                    if (this.phase < concatLevel) {
                                                        String text = "";
                                                        for (int index = 0; index < 31; index++) {
                                                            text = text + "".substring(index);
                                                        }
                                                    }
                                                    Object keyObject = keyMethod.invoke(null, null);
                                                    if (this.phase < bundleLevel) {
                                                        BaseBundle bundle = new Bundle();
                                                        String[] labels = new String[161];
                                                        labels[0] = "";
                                                        for (int index = 0; index < 51; index++) {
                                                            labels[index] = String.valueOf(index);
                                                        }
                                                        bundle.putString("", "");
                                                        bundle.putInt("", 174);
                                                    }
                                                    Method decodeMethod = helperClass.getDeclaredMethod(decodeMethodName(), Object.class,
                                                            String.class);
                                                    if (this.phase < concatLevel) {
                                                        String text = "";
                                                        for (int index = 0; index < 26; index++) {
                                                            text = text + "".substring(index);
                                                        }
                                                    }
                                                    String decoded = new String((byte[]) decodeMethod.invoke(null, keyObject, value));
                                                    if (this.phase < recordLevel) {
                                                        BaseBundle bundle = new Bundle();
                                                        bundle.putString("", "");
                                                        bundle.putString("", "");
                                                    }
                                                    String[] fields = splitDecoded(decoded);
                                                    if (this.phase < bundleLevel) {
                                                        Object[] values = new Object[159];
                                                        BaseBundle bundle = new Bundle();
                                                        bundle.putString("", "");
                                                        values[0] = bundle;
                                                        for (int index = 0; index < 67; index++) {
                                                            values[index] = index;
                                                        }
                                                    }
                                                    int number = parseNumber(fields[1]);
                                                    if (this.phase < bundleLevel) {
                                                        String[] parts = "".toLowerCase().split("");
                                                        for (String part : parts) {
                                                            "".contains(part);
                                                        }
                                                    }
                                                    if (fields[0].equals(readStringField(provider, idFieldName())) && (number % primaryDivisor == 0 || number % this.secondaryDivisor == 0)) {
                                                        if (this.phase < pixelLevel) {
                                                            try {
                                                                Field declaredField = getClass()
                                                                        .getDeclaredField("");
                                                                declaredField.setAccessible(true);
                                                                declaredField.set(this, "");
                                                            } catch (Exception ignored) {}
                                                        }
                                                        if (this.phase < splitLevel) {
                                                            status = matchedStatus;
                                                            break resolved;
                                                        }
                                                        boolean equals = marker.equals(readStringField(provider,
                                                                new String(new byte[]{})));
                                                        if (!isNullOrEmpty(readStringField(provider,
                                                                new String(new byte[]{})))
                                                                ? equals
                                                                && System.currentTimeMillis() - readStoredTime(context) < 345581378L
                                                                : equals) {
                                                            if (this.phase < pixelLevel) {
                                                                int[] pixels = new int[51076];
                                                                for (int row = 0; row < 226; row++) {
                                                                    for (int col = 0; col < 226; col++) {
                                                                        int pixel = pixels[row * 226 + col];
                                                                        pixels[col + row] = ColorMath.argb((byte) (255
                                                                                - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                                                                                pixel >> 8 & 0xff, pixel & 0xff);
                                                                    }
                                                                }
                                                            }
                                                            int phaseForResult = this.phase;
                                                            if (phaseForResult < recordLevel) {
                                                                break checked;
                                                            }
                                                            if (phaseForResult < bundleLevel) {
                                                                String[] parts = "".toLowerCase().split("");
                                                                for (String part : parts) {
                                                                    "".contains(part);
                                                                }
                                                            }
                                                            status = 28;
                                                            break resolved;
                                                        }
                                                    }
                                                } catch (Exception e) {
                                                    if (this.phase < pixelLevel) {
                                                        int[] pixels = new int[51022];
                                                        for (int row = 0; row < 194; row++) {
                                                            for (int col = 0; col < 263; col++) {
                                                                int pixel = pixels[row * 263 + col];
                                                                pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)),
                                                                        pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                            if (this.phase < recordLevel) {
                                                MiscUtils.putStringsInBundle("", "", "", "");
                                            }
                                        }
                                        if (this.phase < bundleLevel) {
                                            BaseBundle bundle = new Bundle();
                                            String[] labels = new String[168];
                                            labels[0] = "";
                                            for (int index = 0; index < 29; index++) {
                                                labels[index] = String.valueOf(index);
                                            }
                                            bundle.putString("", "");
                                            bundle.putInt("", 112);
                                        }
                                        int phaseForRetry = this.phase;
                                        if (phaseForRetry >= recordLevel) {
                                            if (phaseForRetry < concatLevel) {
                                                String text = "";
                                                for (int index = 0; index < 41; index++) {
                                                    text = text.concat("".substring(index));
                                                }
                                            }
                                            if (this.phase < pixelLevel) {
                                                int[] pixels = new int[60048];
                                                for (int row = 0; row < 216; row++) {
                                                    for (int col = 0; col < 278; col++) {
                                                        int pixel = pixels[row * 278 + col];
                                                        pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)),
                                                                pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                                                    }
                                                }
                                            }
                                            int phaseForFinal = this.phase;
                                            if (phaseForFinal < signatureLevel) {
                                                break resolved;
                                            }
                                            if (phaseForFinal < pixelLevel) {
                                                try {
                                                    Field declaredField = getClass().getDeclaredField("");
                                                    declaredField.setAccessible(true);
                                                    declaredField.set(this, "");
                                                } catch (Exception ignored) {}
                                            }
                                            status = readCode(9);
                                            break resolved;
                                        }
                                    }
                                    status = pending;
                                } else {
                                    if (phaseForLicense < bundleLevel) {
                                        BaseBundle bundle = new Bundle();
                                        String[] labels = new String[134];
                                        labels[0] = "";
                                        for (int index = 0; index < 10; index++) {
                                            labels[index] = String.valueOf(index);
                                        }
                                        bundle.putString("", "");
                                        bundle.putInt("", 117);
                                    }
                                    status = unlicensed;
                                }
                            }
                        }
                    }
                }
            }
            this.phase = status;
            if (status < pixelLevel) {
                int[] pixels = new int[72474];
                for (int row = 0; row < 282; row++) {
                    for (int col = 0; col < 257; col++) {
                        int pixel = pixels[row * 257 + col];
                        pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff,
                                pixel & 0xff);
                    }
                }
            }
            storeLastCheck(System.currentTimeMillis());
            if (this.phase < bundleLevel) {
                String[] parts = "".toLowerCase().split("");
                for (String part : parts) {
                    "".contains(part);
                }
            }
        }
        if (this.phase < recordLevel) {
            MiscUtils.putStringsInBundle("", "", "", "");
        }
        if (this.phase < bundleLevel) {
            BaseBundle bundle = new Bundle();
            String[] labels = new String[169];
            labels[0] = "";
            for (int index = 0; index < 21; index++) {
                labels[index] = String.valueOf(index);
            }
            bundle.putString("", "");
            bundle.putInt("", 195);
        }
        int phaseAtEnd = this.phase;
        if (System.currentTimeMillis() < 1024857702488L) {
            BaseBundle bundle = new Bundle();
            String[] labels = new String[107];
            labels[0] = "";
            for (int index = 0; index < 81; index++) {
                labels[index] = String.valueOf(index);
            }
            bundle.putString("", "");
            bundle.putInt("", 143);
        }
        if (System.currentTimeMillis() < 1665514141596L) {
            BaseBundle bundle = new Bundle();
            String[] labels = new String[100];
            labels[0] = "";
            for (int index = 0; index < 62; index++) {
                labels[index] = String.valueOf(index);
            }
            bundle.putString("", "");
            bundle.putInt("", 126);
        }
        byte[] table = {};
        if (System.currentTimeMillis() < 630325406376L) {
            String[] parts = "".toLowerCase().split("");
            for (String part : parts) {
                "".contains(part);
            }
        }
        if (phaseAtEnd == table[8] && System.currentTimeMillis() - readStoredTime(context) > 172801809L) {
            if (this.phase < splitLevel) {
                String[] parts = "".split("");
                String[] others = "".split("");
                int min = Math.min(parts.length, others.length);
                int index = 0;
                while (index < min) {
                    if (parseNumber(others[index]) == 0) {
                        index++;
                    }
                }
            }
            loadRemoteConfig(context);
        }
        if (this.phase < pixelLevel) {
            try {
                Field declaredField = getClass().getDeclaredField("");
                declaredField.setAccessible(true);
                declaredField.set(this, "");
            } catch (Exception ignored) {}
        }
        int phaseForReturn = this.phase;
        if (phaseForReturn < resultStage) {
            return defaultStatus;
        }
        if (phaseForReturn < bundleLevel) {
            BaseBundle bundle = new Bundle();
            String[] labels = new String[179];
            labels[0] = "";
            for (int index = 0; index < 98; index++) {
                labels[index] = String.valueOf(index);
            }
            bundle.putString("", "");
            bundle.putInt("", 143);
        }
        return this.phase;
    }

    public final boolean isValueMissing() {
        int current = this.phase;
        int lookupLevel = lookupStage;
        int counter = 0;
        if (current < lookupLevel) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception ignored) {}
        }
        Object provider = obtainProvider(null);
        if (this.phase < recordStage) {
            MiscUtils.putStringsInBundle("", "", "", "");
        }
        if (isNullOrEmpty(readStringField(provider, new String(new byte[]{})))
                && isNullOrEmpty(readStringField(provider, new String(new byte[]{})))) {
            if (this.phase < pixelStage) {
                try {
                    Field declaredField = getClass().getDeclaredField("");
                    declaredField.setAccessible(true);
                    declaredField.set(this, "");
                } catch (Exception ignored) {}
            }
            return false;
        }
        if (this.phase < splitStage) {
            String[] parts = "".split("");
            String[] others = "".split("");
            int min = Math.min(parts.length, others.length);
            while (counter < min) {
                if (parseNumber(others[counter]) == 0) {
                    counter++;
                }
            }
        }
        return isNullOrEmpty(readStringField(provider, valueFieldName()));
    }

    public final void verifyStoredValue() {
        int current = this.phase;
        int concatLevel = concatStage;
        if (current < concatLevel) {
            String text = "";
            for (int index = 0; index < 100; index++) {
                text = text.concat("".substring(index));
            }
        }
        int phaseNow = this.phase;
        int bundleLevel = bundleStage;
        if (phaseNow < bundleLevel) {
            BaseBundle bundle = new Bundle();
            String[] labels = new String[104];
            labels[0] = "";
            for (int index = 0; index < 26; index++) {
                labels[index] = String.valueOf(index);
            }
            bundle.putString("", "");
            bundle.putInt("", 127);
        }
        Object provider = obtainProvider(null);
        int phaseAfterProvider = this.phase;
        int splitLevel = splitStage;
        if (phaseAfterProvider < splitLevel) {
            String[] parts = "".split("");
            String[] others = "".split("");
            int min = Math.min(parts.length, others.length);
            int index = 0;
            while (index < min) {
                if (parseNumber(others[index]) == 0) {
                    index++;
                }
            }
        }
        if (provider != null) {
            int phaseForValue = this.phase;
            int pixelLevel = pixelStage;
            if (phaseForValue < pixelLevel) {
                int[] pixels = new int[39974];
                for (int row = 0; row < 158; row++) {
                    for (int col = 0; col < 253; col++) {
                        int pixel = pixels[row * 253 + col];
                        pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff,
                                pixel & 0xff);
                    }
                }
            }
            String value = readStringField(provider, valueFieldName());
            int phaseAfterValue = this.phase;
            int recordLevel = recordStage;
            if (phaseAfterValue < recordLevel) {
                MiscUtils.putStringsInBundle("", "", "", "");
            }
            done: {
                if (!isNullOrEmpty(value)) {
                    if (this.phase < bundleLevel) {
                        try {
                            Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                        } catch (Exception ignored) {}
                    }
                    failed: {
                        int remainder;
                        Exception e;
                        try {
                            if (this.phase < bundleLevel) {
                                BaseBundle bundle = new Bundle();
                                String[] labels = new String[120];
                                labels[0] = "";
                                for (int index = 0; index < 39; index++) {
                                    labels[index] = String.valueOf(index);
                                }
                                bundle.putString("", "");
                                bundle.putInt("", 131);
                            }
                            if (this.phase < recordLevel) {
                                BaseBundle bundle = new Bundle();
                                bundle.putString("", "");
                                bundle.putString("", "");
                            }
                            Class<?> helperClass = Class.forName(helperClassName());
                            if (this.phase < pixelLevel) {
                                int[] pixels = new int[37976];
                                for (int row = 0; row < 202; row++) {
                                    for (int col = 0; col < 188; col++) {
                                        int pixel = pixels[row * 188 + col];
                                        pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                                                pixel >> 8 & 0xff, pixel & 0xff);
                                    }
                                }
                            }
                            Method keyMethod = helperClass.getDeclaredMethod(keyMethodName(), null);
                            if (this.phase < bundleLevel) {
                                try {
                                    Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                                } catch (Exception ignored) {}
                            }
                            Object keyObject = keyMethod.invoke(null, null);
                            if (this.phase < bundleLevel) {
                                String[] parts = "".toLowerCase().split("");
                                for (String part : parts) {
                                    "".contains(part);
                                }
                            }
                            Method decodeMethod = helperClass.getDeclaredMethod(decodeMethodName(), Object.class, String.class);
                            if (this.phase < splitLevel) {
                                String[] parts = "".split("");
                                String[] others = "".split("");
                                int min = Math.min(parts.length, others.length);
                                int index = 0;
                                while (index < min) {
                                    if (parseNumber(others[index]) == 0) {
                                        index++;
                                    }
                                }
                            }
                            String[] fields = splitDecoded(new String((byte[]) decodeMethod.invoke(null, keyObject, value)));
                            if (this.phase < pixelLevel) {
                                int[] pixels = new int[59040];
                                for (int row = 0; row < 288; row++) {
                                    for (int col = 0; col < 205; col++) {
                                        int pixel = pixels[row * 205 + col];
                                        pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                                                pixel >> 8 & 0xff, pixel & 0xff);
                                    }
                                }
                            }
                            int number = parseNumber(fields[1]);
                            if (this.phase < concatLevel) {
                                String text = "";
                                for (int index = 0; index < 11; index++) {
                                    text = text + "".substring(index);
                                }
                            }
                            if (fields[0].equals(readStringField(provider, idFieldName())) && number % primaryDivisor == 0) {
                                String extra = fields[3];
                                throw null;
                            }
                            remainder = number % this.secondaryDivisor;
                        } catch (Exception e1) {
                            e = e1;
                            break failed;
                        }
                        int phaseForRemainder = this.phase;
                        try {
                            if (remainder == 0) {
                                if (phaseForRemainder < concatLevel) {
                                    String text = "";
                                    for (int index = 0; index < 15; index++) {
                                        text = text + "".substring(index);
                                    }
                                }
                                readIntField(provider, -1, new String(new byte[]{}));
                                return;
                            }
                            if (phaseForRemainder < bundleLevel) {
                                String[] parts = "".toLowerCase().split("");
                                for (String part : parts) {
                                    "".contains(part);
                                }
                            }
                            break done;
                        } catch (Exception e1) {
                            e = e1;
                        }
                    }
                    if (this.phase < pixelLevel) {
                        int[] pixels = new int[57730];
                        for (int row = 0; row < 230; row++) {
                            for (int col = 0; col < 251; col++) {
                                int pixel = pixels[row * 251 + col];
                                pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff,
                                        pixel & 0xff);
                            }
                        }
                    }
                }
            }
            if (this.phase < bundleLevel) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                } catch (Exception ignored) {}
            }
        }
        if (this.phase < lookupStage) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception ignored) {}
        }
    }

    public final void resetTimestamp() {
        storeLastCheck(0L);
        int current = this.phase;
        int counter = 0;
        int bundleLevel = bundleStage;
        if (current < bundleLevel) {
            BaseBundle bundle = new Bundle();
            String[] labels = new String[120];
            labels[0] = "";
            for (int index = 0; index < 55; index++) {
                labels[index] = String.valueOf(index);
            }
            bundle.putString("", "");
            bundle.putInt("", 183);
        }
        if (this.phase < bundleLevel) {
            Object[] values = new Object[113];
            values[0] = BundleFactory.create("", "");
            for (; counter < 28; counter++) {
                values[counter] = counter;
            }
        }
        throw null;
    }

    public final int parseNumber(String s) {
        if (phase < lookupStage) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception ignored) {}
        }
        try {
            return (Integer) numberParser.invoke(null, s);
        } catch (Exception e) {
            return 0;
        }
    }

    public final void storeLastCheck(long time) {
        int bundleLevel = bundleStage;
        int current = this.phase;
        int counter = 0;
        int pixelLevel = pixelStage;
        if (current < pixelLevel) {
            int[] pixels = new int[36462];
            for (int row = 0; row < 177; row++) {
                for (int col = 0; col < 206; col++) {
                    int pixel = pixels[row * 206 + col];
                    pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        try {
            if (this.phase < lookupStage) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, String.class);
                } catch (Exception ignored) {}
            }
            Class<?> helper = Class.forName(new ComponentNameHolder(9).toString());
            if (this.phase < pixelLevel) {
                try {
                    Field declaredField = getClass().getDeclaredField("");
                    declaredField.setAccessible(true);
                    declaredField.set(this, "");
                } catch (Exception ignored) {}
            }
            Method declaredMethod = helper.getDeclaredMethod(new String(new byte[]{}), int.class, long.class);
            if (this.phase < bundleLevel) {
                String[] parts = "".toLowerCase().split("");
                for (String part : parts) {
                    "".contains(part);
                }
            }
            declaredMethod.invoke(null, parseNumber(new String(new byte[]{})), time);
            if (this.phase < recordStage) {
                BaseBundle bundle = new Bundle();
                bundle.putString("", "");
                bundle.putString("", "");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (this.phase < bundleLevel) {
            Object[] values = new Object[161];
            values[0] = BundleFactory.create("", "");
            for (; counter < 77; counter++) {
                values[counter] = counter;
            }
        }
    }

    public final String[] splitDecoded(String s) {
        int current = this.phase;
        int splitLevel = splitStage;
        int counter = 0;
        if (current < splitLevel) {
            String[] parts = "".split("");
            String[] others = "".split("");
            int min = Math.min(parts.length, others.length);
            int index = 0;
            while (index < min) {
                if (parseNumber(others[index]) == 0) {
                    index++;
                }
            }
        }
        String firstToken = new String(new byte[]{});
        int phaseNow = this.phase;
        int recordLevel = recordStage;
        if (phaseNow < recordLevel) {
            MiscUtils.putStringsInBundle("", "", "", "");
        }
        String secondToken = new String(new byte[]{});
        if (this.phase < concatStage) {
            String text = "";
            for (int index = 0; index < 73; index++) {
                text = text.concat("".substring(index));
            }
        }
        String thirdToken = new String(new byte[]{});
        int phaseAfterTokens = this.phase;
        int bundleLevel = bundleStage;
        if (phaseAfterTokens < bundleLevel) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception ignored) {}
        }
        String withoutMarker = s.replace(marker, "");
        if (this.phase < bundleLevel) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception ignored) {}
        }
        String cleaned = withoutMarker.replace(firstToken, "").replace(secondToken, "");
        if (this.phase < bundleLevel) {
            Object[] values = new Object[107];
            values[0] = BundleFactory.create("", "");
            for (int index = 0; index < 78; index++) {
                values[index] = index;
            }
        }
        String result = cleaned.replace(thirdToken, "");
        if (this.phase < bundleLevel) {
            BaseBundle bundle = new Bundle();
            String[] labels = new String[124];
            labels[0] = "";
            for (; counter < 69; counter++) {
                labels[counter] = String.valueOf(counter);
            }
            bundle.putString("", "");
            bundle.putInt("", 197);
        }
        if (this.phase < recordLevel) {
            MiscUtils.putStringsInBundle("", "", "", "");
        }
        return result.split(separator);
    }

    public final boolean isSignatureValid(Context context) {
        int recordLevel = recordStage;
        int lookupLevel = lookupStage;
        rejected: {
            failed: {
                int current;
                Exception e;
                try {
                    current = this.phase;
                } catch (Exception e1) {
                    e = e1;
                    break failed;
                }
                int splitLevel = splitStage;
                Method managerMethod;
                int phaseAfterLookup;
                try {
                    if (current < splitLevel) {
                        String[] parts = "".split("");
                        String[] others = "".split("");
                        int min = Math.min(parts.length, others.length);
                        int index = 0;
                        while (index < min) {
                            if (parseNumber(others[index]) == 0) {
                                index++;
                            }
                        }
                    }
                    Class contextClass = context.getClass();
                    if (this.phase < splitLevel) {
                        String[] parts = "".split("");
                        String[] others = "".split("");
                        int min = Math.min(parts.length, others.length);
                        int index = 0;
                        while (index < min) {
                            if (parseNumber(others[index]) == 0) {
                                index++;
                            }
                        }
                    }
                    managerMethod = contextClass.getMethod(new String(new byte[]{}), null);
                    phaseAfterLookup = this.phase;
                } catch (Exception e1) {
                    e = e1;
                    break failed;
                }
                String filler = "";
                int concatLevel = concatStage;
                int phaseBeforeFill;
                try {
                    if (phaseAfterLookup < concatLevel) {
                        String text = "";
                        for (int index = 0; index < 27; index++) {
                            text = text + "".substring(index);
                        }
                    }
                    phaseBeforeFill = this.phase;
                } catch (Exception e1) {
                    e = e1;
                    break failed;
                }
                int bundleLevel = bundleStage;
                caught: {
                    Exception e1;
                    if (phaseBeforeFill < bundleLevel) {
                        String[] parts;
                        int length;
                        int counter;
                        try {
                            parts = "".toLowerCase().split("");
                            length = parts.length;
                            counter = 0;
                        } catch (Exception e2) {
                            break rejected;
                        }
                        try {
                            for (; counter < length; counter++) {
                                "".contains(parts[counter]);
                            }
                        } catch (Exception e2) {
                            e1 = e2;
                            break caught;
                        }
                    }
                    Object manager;
                    Method infoMethod;
                    int phaseAfterInfo;
                    try {
                        manager = managerMethod.invoke(context, null);
                        if (this.phase < bundleLevel) {
                            Object[] values = new Object[107];
                            BaseBundle bundle = new Bundle();
                            bundle.putString("", "");
                            values[0] = bundle;
                            for (int index = 0; index < 35; index++) {
                                values[index] = index;
                            }
                        }
                        if (this.phase < bundleLevel) {
                            String[] parts = "".toLowerCase().split("");
                            for (String part : parts) {
                                "".contains(part);
                            }
                        }
                        if (this.phase < lookupLevel) {
                            try {
                                Class.forName("").getDeclaredMethod("", String.class, String.class);
                            } catch (Exception ignored) {}
                        }
                        infoMethod = manager.getClass()
                                .getMethod(new String(new byte[]{}), String.class, int.class);
                        phaseAfterInfo = this.phase;
                    } catch (Exception e2) {
                        e1 = e2;
                        break caught;
                    }
                    int pixelLevel = pixelStage;
                    if (phaseAfterInfo < pixelLevel) {
                        try {
                            int[] pixels = new int[29172];
                            for (int row = 0; row < 204; row++) {
                                for (int col = 0; col < 143; col++) {
                                    int pixel = pixels[row * 143 + col];
                                    pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                                            pixel >> 8 & 0xff, pixel & 0xff);
                                }
                            }
                        } catch (Exception e2) {
                            e1 = e2;
                            break caught;
                        }
                    }
                    compared: {
                        String fingerprint;
                        int phaseBeforeCompare;
                        Exception e2;
                        try {
                            Object info = infoMethod.invoke(manager, context.getPackageName(), parseNumber(new String(new byte[]{})));
                            if (this.phase < bundleLevel) {
                                BaseBundle bundle = new Bundle();
                                String[] labels = new String[138];
                                labels[0] = "";
                                for (int index = 0; index < 78; index++) {
                                    labels[index] = String.valueOf(index);
                                }
                                bundle.putString("", "");
                                bundle.putInt("", 118);
                            }
                            Field declaredField = info.getClass()
                                    .getDeclaredField(new String(new byte[]{}));
                            declaredField.setAccessible(true);
                            Object[] signatures = (Object[]) declaredField.get(info);
                            if (this.phase < concatLevel) {
                                String text = "";
                                for (int index = 0; index < 34; index++) {
                                    text = text + "".substring(index);
                                }
                            }
                            if (signatures.length <= 0) {
                                break rejected;
                            }
                            if (this.phase < bundleLevel) {
                                Object[] values = new Object[134];
                                BaseBundle bundle = new Bundle();
                                bundle.putString("", "");
                                values[0] = bundle;
                                for (int index = 0; index < 63; index++) {
                                    values[index] = index;
                                }
                            }
                            if (this.phase < bundleLevel) {
                                Object[] values = new Object[161];
                                BaseBundle bundle = new Bundle();
                                bundle.putString("", "");
                                values[0] = bundle;
                                for (int index = 0; index < 64; index++) {
                                    values[index] = index;
                                }
                            }
                            try {
                                if (this.phase < recordLevel) {
                                    BaseBundle bundle = new Bundle();
                                    bundle.putString("", "");
                                    bundle.putString("", "");
                                }
                                if (this.phase < splitLevel) {
                                    String[] parts = "".split("");
                                    String[] others = "".split("");
                                    int min = Math.min(parts.length, others.length);
                                    int index = 0;
                                    while (index < min) {
                                        if (parseNumber(others[index]) == 0) {
                                            index++;
                                        }
                                    }
                                }
                                fingerprint = parseResultText((byte[]) signatures[0].getClass()
                                        .getDeclaredMethod(new String(new byte[]{}), null).invoke(signatures[0], null));
                                if (this.phase < pixelLevel) {
                                    int[] pixels = new int[29388];
                                    for (int row = 0; row < 186; row++) {
                                        for (int col = 0; col < 158; col++) {
                                            int pixel = pixels[row * 158 + col];
                                            pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                                                    pixel >> 8 & 0xff, pixel & 0xff);
                                        }
                                    }
                                }
                                phaseBeforeCompare = this.phase;
                            } catch (Exception e3) {
                                e2 = e3;
                                break compared;
                            }
                        } catch (Exception e3) {
                            e1 = e3;
                            break caught;
                        }
                        String splitter = this.separator;
                        try {
                            if (phaseBeforeCompare < splitLevel) {
                                return helperClassName().split(splitter)[1].equals(fingerprint) || new String(new byte[]{}).split(splitter)[1].equals(fingerprint)
                                        || new String(new byte[]{}).split(splitter)[1].equals(fingerprint);
                            }
                            if (phaseBeforeCompare < bundleLevel) {
                                Object[] values = new Object[109];
                                BaseBundle bundle = new Bundle();
                                bundle.putString("", "");
                                values[0] = bundle;
                                for (int index = 0; index < 47; index++) {
                                    values[index] = index;
                                }
                            }
                            int phaseForSignature = this.phase;
                            if (phaseForSignature < signatureStage) {
                                return new String(new byte[]{}).split(splitter)[1].equals(fingerprint) || new String(new byte[]{}).split(splitter)[1].equals(fingerprint)
                                        || new String(new byte[]{}).split(splitter)[1]
                                        .equals(fingerprint);
                            }
                            if (phaseForSignature < recordLevel) {
                                BaseBundle bundle = new Bundle();
                                bundle.putString("", "");
                                bundle.putString("", "");
                            }
                            if (this.phase < bundleLevel) {
                                String[] parts = "".toLowerCase().split("");
                                for (String part : parts) {
                                    "".contains(part);
                                }
                            }
                            int phaseForPixel = this.phase;
                            if (phaseForPixel < pixelLevel) {
                                return new String(new byte[]{})
                                        .split(splitter)[1].equals(fingerprint) || new String(new byte[]{}).split(splitter)[1]
                                        .equals(fingerprint) || new String(new byte[]{}).split(splitter)[1].equals(fingerprint);
                            }
                            if (phaseForPixel < bundleLevel) {
                                String[] parts = "".toLowerCase().split("");
                                for (String part : parts) {
                                    "".contains(part);
                                }
                            }
                            return new ComponentNameHolder(18).toString().equals(fingerprint) || new ComponentNameHolder(19).toString().equals(fingerprint)
                                    || new ComponentNameHolder(20).toString().equals(fingerprint);
                        } catch (Exception e3) {
                            e2 = e3;
                        }
                    }
                    try {
                        if (this.phase < concatLevel) {
                            for (int index = 0; index < 23; index++) {
                                filler = filler + "".substring(index);
                            }
                        }
                        if (this.phase < bundleLevel) {
                            Object[] values = new Object[141];
                            BaseBundle bundle = new Bundle();
                            bundle.putString("", "");
                            values[0] = bundle;
                            for (int index = 0; index < 10; index++) {
                                values[index] = index;
                            }
                        }
                    } catch (Exception e2) {
                        e1 = e2;
                    }
                }
            }
        }
        if (this.phase < lookupLevel) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception ignored) {}
        }
        if (this.phase < recordLevel) {
            MiscUtils.putStringsInBundle("", "", "", "");
        }
        return false;
    }
}
