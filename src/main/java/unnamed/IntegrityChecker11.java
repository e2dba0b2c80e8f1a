package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;

import com.mc.miband1.NotificationService50;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class IntegrityChecker11 {
    public static IntegrityChecker11 instance;
    public final String emptyText = new String(new byte[]{});
    public final String separator;
    public int state;
    public final int bundleValue505;
    public final int bundleValue154;
    public final int bundleValue272;
    public final int bundleValue62;
    public final int bundleValue844;
    public final int bundleValue139;
    public final int bundleValue158;
    public final int bundleValue940;
    public final int bundleValue613;
    public final int bundleValue1008;
    public final int bundleValue971;
    public final int bundleValue1018;
    public final int bundleValue885;
    public final int bundleValue106;
    public final int bundleValue948;
    public final int bundleValue539;
    public final int bundleValue555;
    public final int bundleValue616;
    public final int bundleValue456;
    public final int bundleValue276;
    public final int bundleValue979;
    public final int bundleValue406;
    public final int bundleValue268;
    public final int bundleValue664;
    public final int bundleValue687;
    public final int bundleValue392;
    public final int bundleValue181;
    public Method lookupMethod;
    public final int modulusD;
    public final int modulusE;
    // Thresholds decoded from LookupKeys entries in the constructor.
    public final int slotC;
    public final int slotD;
    public final int slotE;
    public final int slotF;
    public final int slotG;
    public final int slotH;
    public final int slotI;
    public final int slotJ;
    public final int slotK;
    public final int slotM;
    public int slotN;
    public final int slotO;
    public int slotP;
    public final int slotQ;
    public int slotR;
    public int slotS;
    public int slotT;
    public int slotU;

    public IntegrityChecker11() {
        byte[] separatorBytes = {95};
        separator = new String(separatorBytes);
        this.state = 0;
        bundleValue505 = 505;
        bundleValue154 = 154;
        bundleValue272 = 272;
        bundleValue62 = 62;
        bundleValue844 = 844;
        bundleValue139 = 139;
        bundleValue158 = 158;
        bundleValue940 = 940;
        bundleValue613 = 613;
        bundleValue1008 = 1008;
        bundleValue971 = 971;
        bundleValue1018 = 1018;
        bundleValue885 = 885;
        bundleValue106 = 106;
        bundleValue948 = 948;
        bundleValue539 = 539;
        bundleValue555 = 555;
        bundleValue616 = 616;
        bundleValue456 = 456;
        bundleValue276 = 276;
        bundleValue979 = 979;
        bundleValue406 = 406;
        bundleValue268 = 268;
        bundleValue664 = 664;
        bundleValue687 = 687;
        bundleValue392 = 392;
        bundleValue181 = 181;
        if (state < slotT) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception ignored) {
            }
        }
        if (state < slotP) {
            String[] first = "".split("");
            String[] second = "".split("");
            int min = Math.min(first.length, second.length);
            int index = 0;
            while (index < min) {
                if (parseIntValue(second[index]) == 0) {
                    index++;
                }
            }
        }

        try {
            if (state < slotS) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                } catch (Exception ignored) {
                }
            }
            Class<?> clazz = Class.forName(new String(new byte[]{}));
            if (state < slotS) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                } catch (Exception ignored) {
                }
            }
            lookupMethod = clazz.getDeclaredMethod(new String(new byte[]{}), String.class);
            if (state < slotS) {
                for (String part : "".toLowerCase().split("")) {
                    "".contains(part);
                }
            }
        } catch (Exception ignored) {
        }

        if (state < slotU) {
            MiscUtils.concatFour("", "", "", "");
        }
        if (state < slotN) {
            try {
                Field f = this.getClass().getDeclaredField("");
                f.setAccessible(true);
                f.set(this, "");
            } catch (Exception ignored) {
            }
        }

        String[] s = new LookupKeys(0).toString().split(separator);
        if (state < slotU) {
            MiscUtils.concatFour("", "", "", "");
        }
        modulusD = parseIntValue(s[1]);
        if (state < slotT) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception ignored) {
            }
        }
        parseIntValue(s[3]);
        if (state < slotN) {
            try {
                Field f = this.getClass().getDeclaredField("");
                f.setAccessible(true);
                f.set(this, "");
            } catch (Exception ignored) {
            }
        }
        parseIntValue(s[5]);
        if (state < slotT) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception ignored) {
            }
        }
        modulusE = parseIntValue(s[7]);

        String padding = "";
        if (state < slotR) {
            String str = "";
            for (int k = 0; k < 38; k++) {
                str = str.concat("".substring(k));
            }
        }

        String[] s3 = new LookupKeys(1).toString().split(separator);
        slotC = parseIntValue(s3[0]);
        if (state < slotT) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception ignored) {
            }
        }
        slotD = parseIntValue(s3[2]);
        if (state < slotU) {
            MiscUtils.concatFour("", "", "", "");
        }
        slotE = parseIntValue(s3[4]);
        if (state < slotN) {
            try {
                Field f = this.getClass().getDeclaredField("");
                f.setAccessible(true);
                f.set(this, "");
            } catch (Exception ignored) {
            }
        }
        slotF = parseIntValue(s3[6]);
        slotG = parseIntValue(s3[8]);
        if (state < slotN) {
            try {
                Field f = this.getClass().getDeclaredField("");
                f.setAccessible(true);
                f.set(this, "");
            } catch (Exception ignored) {
            }
        }
        slotH = parseIntValue(s3[10]);
        if (state < slotR) {
            String str = "";
            for (int k = 0; k < 66; k++) {
                str = str.concat("".substring(k));
            }
        }
        slotI = parseIntValue(s3[12]);
        if (state < slotN) {
            int rows = 119;
            int cols = 130;
            int[] pixels = new int[rows * cols];
            for (int y = 0; y < rows; y++) {
                for (int x = 0; x < cols; x++) {
                    int pixel = pixels[x + y * cols];
                    int alpha = 255 - (pixel >> 24 & 255);
                    int red = pixel >> 16 & 255;
                    int green = pixel >> 8 & 255;
                    int blue = pixel & 255;
                    pixels[x + y] = ColorMath.argb((byte) alpha, red, green, blue);
                }
            }
        }
        slotJ = parseIntValue(s3[14]);
        if (state < slotS) {
            Object[] args = new Object[128];
            args[0] = BundleFactory.create("", "");
            for (int i = 0; i < 97; i++) {
                args[i] = i;
            }
        }
        slotK = parseIntValue(s3[16]);
        if (state < slotS) {
            for (String s2 : "".toLowerCase().split("")) {
                "".contains(s2);
            }
        }

        String[] s4 = new LookupKeys(2).toString().split(separator);
        if (state < slotR) {
            String str = "";
            for (int k = 0; k < 19; k++) {
                str = str.concat("".substring(k));
            }
        }
        slotM = parseIntValue(s4[0]);
        slotN = parseIntValue(s4[2]);
        slotO = parseIntValue(s4[4]);
        slotP = parseIntValue(s4[6]);
        if (state < slotR) {
            String str = "";
            for (int k = 0; k < 76; k++) {
                str = str.concat("".substring(k));
            }
        }
        slotQ = parseIntValue(s4[8]);
        slotR = parseIntValue(s4[10]);
        if (state < slotP) {
            String[] first = "".split("");
            String[] second = "".split("");
            int min = Math.min(first.length, second.length);
            int index = 0;
            while (index < min) {
                if (parseIntValue(second[index]) == 0) {
                    index++;
                }
            }
        }
        slotS = parseIntValue(s4[12]);
        if (state < slotS) {
            BaseBundle bundle = new Bundle();
            String[] texts = new String[100];
            texts[0] = "";
            for (int k = 0; k < 96; k++) {
                texts[k] = String.valueOf(k);
            }
            bundle.putString("", "");
            bundle.putInt("", 173);
        }
        slotT = parseIntValue(s4[14]);
        if (state < slotS) {
            BaseBundle bundle = new Bundle();
            String[] texts = new String[102];
            texts[0] = "";
            for (int k = 0; k < 97; k++) {
                texts[k] = String.valueOf(k);
            }
            bundle.putString("", "");
            bundle.putInt("", 115);
        }
        slotU = parseIntValue(s4[16]);

        if (state < slotP) {
            String[] first = "".split("");
            String[] second = "".split("");
            int min = Math.min(first.length, second.length);
            int index = 0;
            while (index < min) {
                if (parseIntValue(second[index]) == 0) {
                    index++;
                }
            }
        }
        if (slotO > 7219) {
            if (state < slotP) {
                String[] first = "".split("");
                String[] second = "".split("");
                int min = Math.min(first.length, second.length);
                int index = 0;
                while (index < min) {
                    if (parseIntValue(second[index]) == 0) {
                        index++;
                    }
                }
            }
            sendPackageBroadcast(null);
            if (state < slotS) {
                for (String s2 : "".toLowerCase().split("")) {
                    "".contains(s2);
                }
            }
            if (state < slotS) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                } catch (Exception ignored) {
                }
            }
            if (state < slotU) {
                MiscUtils.concatFour("", "", "", "");
            }
            runVerification(null);
            if (instance == null) {
                instance = new IntegrityChecker11();
            }
            try {
                Class.forName(getTargetClassName()).getDeclaredMethod(new String(new byte[]{}), int.class, Object.class)
                        .invoke(null, 69380, new ArgHolder(17));
            } catch (Exception ignored) {
            }

            if (state < slotR) {
                String str = "";
                for (int k = 0; k < 65; k++) {
                    str = str.concat("".substring(k));
                }
            }
            checkStatus(null);
            if (state < slotS) {
                BaseBundle bundle = new Bundle();
                String[] texts = new String[163];
                texts[0] = "";
                for (int k = 0; k < 90; k++) {
                    texts[k] = String.valueOf(k);
                }
                bundle.putString("", "");
                bundle.putInt("", 141);
            }
            if (state < slotN) {
                try {
                    Field f = this.getClass().getDeclaredField("");
                    f.setAccessible(true);
                    f.set(this, "");
                } catch (Exception ignored) {
                }
            }
            if (state >= slotN) {
                String str = "";
                if (state < slotR) {
                    String str2 = "";
                    for (int k = 0; k < 36; k++) {
                        str2 = str2.concat("".substring(k));
                    }
                }
                if (state < slotU) {
                    MiscUtils.concatFour("", "", "", "");
                }
                if (state < slotN) {
                    int rows = 162;
                    int cols = 242;
                    int[] pixels = new int[rows * cols];
                    for (int y = 0; y < rows; y++) {
                        for (int x = 0; x < cols; x++) {
                            int pixel = pixels[x + y * cols];
                            int alpha = 255 - (pixel >> 24 & 255);
                            int red = pixel >> 16 & 255;
                            int green = pixel >> 8 & 255;
                            int blue = pixel & 255;
                            pixels[x + y] = ColorMath.argb((byte) alpha, red, green, blue);
                        }
                    }
                }
                if (state < slotS) {
                    Object[] args = new Object[125];
                    args[0] = BundleFactory.create("", "");
                    for (int i = 0; i < 83; i++) {
                        args[i] = i;
                    }
                }
                if (state < slotS) {
                    Object[] args = new Object[102];
                    args[0] = BundleFactory.create("", "");
                    for (int i = 0; i < 83; i++) {
                        args[i] = i;
                    }
                }
                if (state >= slotS) {
                    if (state < slotR) {
                        for (int k = 0; k < 88; k++) {
                            str = str.concat("".substring(k));
                        }
                    }
                    if (state < slotS) {
                        BaseBundle bundle = new Bundle();
                        String[] texts = new String[105];
                        texts[0] = "";
                        for (int k = 0; k < 35; k++) {
                            texts[k] = String.valueOf(k);
                        }
                        bundle.putString("", "");
                        bundle.putInt("", 143);
                    }
                    if (state < slotS) {
                        BaseBundle bundle = new Bundle();
                        String[] texts = new String[131];
                        texts[0] = "";
                        for (int k = 0; k < 88; k++) {
                            texts[k] = String.valueOf(k);
                        }
                        bundle.putString("", "");
                        bundle.putInt("", 133);
                    }
                    if (state < slotS) {
                        try {
                            Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                        } catch (Exception ignored) {
                        }
                    }
                    checkStatus(null);
                }
            }
            if (state < slotT) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, String.class);
                } catch (Exception ignored) {
                }
            }
            computeStatus(null, false);
            if (state < slotN) {
                try {
                    Field f = this.getClass().getDeclaredField("");
                    f.setAccessible(true);
                    f.set(this, "");
                } catch (Exception ignored) {
                }
            }
            if (state < slotS) {
                Object[] args = new Object[162];
                args[0] = BundleFactory.create("", "");
                for (int i = 0; i < 18; i++) {
                    args[i] = i;
                }
            }
            if (!isBlocked(null)) {
                if (state < slotN) {
                    int rows = 275;
                    int cols = 261;
                    int[] pixels = new int[rows * cols];
                    for (int y = 0; y < rows; y++) {
                        for (int x = 0; x < cols; x++) {
                            int pixel = pixels[x + y * cols];
                            int alpha = 255 - (pixel >> 24 & 255);
                            int red = pixel >> 16 & 255;
                            int green = pixel >> 8 & 255;
                            int blue = pixel & 255;
                            pixels[x + y] = ColorMath.argb((byte) alpha, red, green, blue);
                        }
                    }
                }
                if (state < slotS) {
                    BaseBundle bundle = new Bundle();
                    String[] texts = new String[164];
                    texts[0] = "";
                    for (int k = 0; k < 38; k++) {
                        texts[k] = String.valueOf(k);
                    }
                    bundle.putString("", "");
                    bundle.putInt("", 140);
                }
            }
            if (state < slotR) {
                String str = "";
                for (int k = 0; k < 55; k++) {
                    str = str.concat("".substring(k));
                }
            }
            isBlocked(null);
            validateState();

            if (state < slotR) {
                for (int k = 0; k < 46; k++) {
                    padding = padding.concat("".substring(k));
                }
            }
            saveTimestamp(0L);

            if (state < slotN) {
                try {
                    Field f = this.getClass().getDeclaredField("");
                    f.setAccessible(true);
                    f.set(this, "");
                } catch (Exception ignored) {
                }
            }
            if (state < slotS) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                } catch (Exception ignored) {
                }
            }
            throw new NullPointerException();
        }
        if (state < slotO) {
            BaseBundle bundle = new Bundle();
            if (System.currentTimeMillis() < 1642843385435L) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                } catch (Exception ignored) {
                }
            }
            byte[] bytes = {};
            if (System.currentTimeMillis() < 1502954362978L) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                } catch (Exception ignored) {
                }
            }
            if (System.currentTimeMillis() < 403452518363L) {
                try {
                    Class<?> target = Class.forName("");
                    Class[] types = new Class[2];
                    types[0] = String.class;
                    types[1] = String.class;
                    target.getDeclaredMethod("", types);
                } catch (Exception ignored) {
                }
            }
            bundle.putInt("", bytes[99]);
            bundle.putInt("", bundleValue505);
            bundle.putInt("", readSettingA());
            bundle.putInt("", bundleValue154);
            bundle.putInt("", readSettingB());
            bundle.putInt("", bundleValue272);
            bundle.putInt("", readSettingC());
            bundle.putInt("", bundleValue62);
            bundle.putInt("", readSettingD());
            bundle.putInt("", bundleValue844);
            bundle.putInt("", readSettingE());
            bundle.putInt("", bundleValue139);
            bundle.putInt("", readSettingF());
            bundle.putInt("", bundleValue158);
            bundle.putInt("", readSettingG());
            bundle.putInt("", bundleValue940);
            bundle.putInt("", readSettingH());
            bundle.putInt("", bundleValue613);
            bundle.putInt("", readSettingI());
            bundle.putInt("", bundleValue1008);
            bundle.putInt("", readSettingJ());
            bundle.putInt("", bundleValue971);
            bundle.putInt("", readSettingN());
            bundle.putInt("", bundleValue1018);
            bundle.putInt("", readSettingO());
            bundle.putInt("", bundleValue885);
            bundle.putInt("", readSettingP());
            bundle.putInt("", bundleValue106);
            bundle.putInt("", readSettingT());
            bundle.putInt("", bundleValue948);
            bundle.putInt("", readSettingU());
            bundle.putInt("", bundleValue539);
            bundle.putInt("", readSettingV());
            bundle.putInt("", bundleValue555);
            bundle.putInt("", readSettingW());
            bundle.putInt("", bundleValue616);
            bundle.putInt("", readSettingX());
            bundle.putInt("", bundleValue456);
            bundle.putInt("", readSettingY());
            bundle.putInt("", bundleValue276);
            bundle.putInt("", readSettingZ());
            bundle.putInt("", bundleValue979);
            bundle.putInt("", readSettingUpperA());
            bundle.putInt("", bundleValue406);
            bundle.putInt("", readSettingUpperB());
            bundle.putInt("", bundleValue268);
            bundle.putInt("", readSettingK());
            bundle.putInt("", bundleValue664);
            bundle.putInt("", readSettingL());
            bundle.putInt("", bundleValue687);
            bundle.putInt("", readSettingQ());
            bundle.putInt("", bundleValue392);
            bundle.putInt("", readSettingR());
            bundle.putInt("", bundleValue181);
        }

        if (state < slotR) {
            for (int k = 0; k < 54; k++) {
                padding = padding.concat("".substring(k));
            }
        }
    }

    public static int readSettingUpperA() {
        System.currentTimeMillis();
        byte[] array = {};
        if (System.currentTimeMillis() < 742586182452L) {
            BaseBundle bundle = new Bundle();
            String[] texts = new String[115];
            texts[0] = "";
            for (int n = 0; n < 54; n++) {
                texts[n] = String.valueOf(n);
            }
            bundle.putString("", "");
            bundle.putInt("", 114);
        }
        if (System.currentTimeMillis() < 982687213845L) {
            for (String s2 : "".toLowerCase().split("")) {
                "".contains(s2);
            }
        }
        return array[51];
    }

    public static int readSettingUpperB() {
        System.currentTimeMillis();
        byte[] array = {};
        if (System.currentTimeMillis() < 1108838816738L) {
            BaseBundle bundle = new Bundle();
            String[] texts = new String[133];
            texts[0] = "";
            for (int n = 0; n < 52; n++) {
                texts[n] = String.valueOf(n);
            }
            bundle.putString("", "");
            bundle.putInt("", 106);
        }
        if (System.currentTimeMillis() < 78469611715L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception ignored) {
            }
        }
        return array[117];
    }

    public static String getLookupNameC() {
        return new String(new byte[]{98, 68});
    }

    public static String getLookupNameD() {
        return new String(new byte[]{98, 77});
    }

    public static String getTargetClassName() {
        return new LookupKeys(4).toString();
    }

    public static boolean isNullOrEmpty(String text) {
        return text == null || text.length() == 0;
    }

    public static String getEmptyName() {
        return new String(new byte[]{});
    }

    public static int readSettingA() {
        if (System.currentTimeMillis() < 759130172579L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception ignored) {
            }
        }
        byte[] array = {};
        if (System.currentTimeMillis() < 1592357906640L) {
            MiscUtils.concatFour("", "", "", "");
        }
        if (System.currentTimeMillis() < 1616167177411L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception ignored) {
            }
        }
        return array[127];
    }

    public static int readSettingB() {
        String str = "";
        if (System.currentTimeMillis() < 206640598306L) {
            String str2 = "";
            for (int k = 0; k < 62; k++) {
                str2 = str2.concat("".substring(k));
            }
        }
        byte[] array = {};
        if (System.currentTimeMillis() < 164981296941L) {
            MiscUtils.concatFour("", "", "", "");
        }
        if (System.currentTimeMillis() < 362787266311L) {
            for (int k = 0; k < 58; k++) {
                str = str.concat("".substring(k));
            }
        }
        return array[52];
    }

    public static int readSettingC() {
        System.currentTimeMillis();
        byte[] array = {};
        System.currentTimeMillis();
        if (System.currentTimeMillis() < 1535395941162L) {
            for (String s2 : "".toLowerCase().split("")) {
                "".contains(s2);
            }
        }
        return array[60];
    }

    public static int readSettingD() {
        System.currentTimeMillis();
        System.currentTimeMillis();
        System.currentTimeMillis();
        return (new byte[]{})[83];
    }

    public static int readSettingE() {
        if (System.currentTimeMillis() < 30398976795L) {
            String str = "";
            for (int k = 0; k < 50; k++) {
                str = str.concat("".substring(k));
            }
        }
        byte[] array = {};
        if (System.currentTimeMillis() < 1368066662867L) {
            MiscUtils.concatFour("", "", "", "");
        }
        if (System.currentTimeMillis() < 1653201776629L) {
            for (String s2 : "".toLowerCase().split("")) {
                "".contains(s2);
            }
        }
        return array[52];
    }

    public static int readSettingF() {
        if (System.currentTimeMillis() < 184054614191L) {
            for (String s2 : "".toLowerCase().split("")) {
                "".contains(s2);
            }
        }
        byte[] array = {};
        if (System.currentTimeMillis() < 365316724430L) {
            String str = "";
            for (int k = 0; k < 97; k++) {
                str = str.concat("".substring(k));
            }
        }
        if (System.currentTimeMillis() < 1568596630166L) {
            MiscUtils.concatFour("", "", "", "");
        }
        return array[71];
    }

    public static int readSettingG() {
        System.currentTimeMillis();
        byte[] array = {};
        if (System.currentTimeMillis() < 498293499128L) {
            for (String s2 : "".toLowerCase().split("")) {
                "".contains(s2);
            }
        }
        if (System.currentTimeMillis() < 1339529176807L) {
            int rows = 140;
            int cols = 248;
            int[] pixels = new int[rows * cols];
            for (int y = 0; y < rows; y++) {
                for (int x = 0; x < cols; x++) {
                    int pixel = pixels[x + y * cols];
                    int alpha = 255 - (pixel >> 24 & 255);
                    int red = pixel >> 16 & 255;
                    int green = pixel >> 8 & 255;
                    int blue = pixel & 255;
                    pixels[x + y] = ColorMath.argb((byte) alpha, red, green, blue);
                }
            }
        }
        return array[87];
    }

    public static int readSettingH() {
        if (System.currentTimeMillis() < 1053830279316L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception ignored) {
            }
        }
        byte[] array = {};
        if (System.currentTimeMillis() < 260888249868L) {
            Object[] args = new Object[118];
            args[0] = BundleFactory.create("", "");
            for (int n = 0; n < 52; n++) {
                args[n] = n;
            }
        }
        if (System.currentTimeMillis() < 340776859192L) {
            MiscUtils.concatFour("", "", "", "");
        }
        return array[47];
    }

    public static int readSettingI() {
        if (System.currentTimeMillis() < 1596786874714L) {
            Object[] args = new Object[115];
            Bundle bundle = BundleFactory.create("", "");
            args[0] = bundle;
            for (int n = 0; n < 55; n++) {
                args[n] = n;
            }
        }
        System.currentTimeMillis();
        System.currentTimeMillis();
        return (new byte[]{})[40];
    }

    public static int readSettingJ() {
        if (System.currentTimeMillis() < 775982654015L) {
            Object[] args = new Object[163];
            args[0] = BundleFactory.create("", "");
            for (int n = 0; n < 35; n++) {
                args[n] = n;
            }
        }
        byte[] array = {};
        if (System.currentTimeMillis() < 1481503195558L) {
            String str = "";
            for (int k = 0; k < 29; k++) {
                str = str.concat("".substring(k));
            }
        }
        if (System.currentTimeMillis() < 339401940625L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception ignored) {
            }
        }
        return array[84];
    }

    public static int readSettingK() {
        String str = "";
        if (System.currentTimeMillis() < 1432714214491L) {
            String str2 = "";
            for (int k = 0; k < 68; k++) {
                str2 = str2.concat("".substring(k));
            }
        }
        byte[] array = {};
        if (System.currentTimeMillis() < 849103853862L) {
            BaseBundle bundle = new Bundle();
            String[] texts = new String[103];
            texts[0] = "";
            for (int n = 0; n < 24; n++) {
                texts[n] = String.valueOf(n);
            }
            bundle.putString("", "");
            bundle.putInt("", 182);
        }
        if (System.currentTimeMillis() < 561789985118L) {
            for (int k = 0; k < 68; k++) {
                str = str.concat("".substring(k));
            }
        }
        return array[112];
    }

    public static int readSettingL() {
        if (System.currentTimeMillis() < 1018717016374L) {
            Object[] args = new Object[178];
            args[0] = BundleFactory.create("", "");
            for (int n = 0; n < 38; n++) {
                args[n] = n;
            }
        }
        byte[] array = {};
        if (System.currentTimeMillis() < 1138436140092L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception ignored) {
            }
        }
        if (System.currentTimeMillis() < 1365552172835L) {
            MiscUtils.concatFour("", "", "", "");
        }
        return array[40];
    }

    public static int readSettingM(int index) {
        if (System.currentTimeMillis() < 976796879082L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception ignored) {
            }
        }
        byte[] array = {};
        if (System.currentTimeMillis() < 487490761387L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception ignored) {
            }
        }
        if (System.currentTimeMillis() < 915163551766L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception ignored) {
            }
        }
        return array[index];
    }

    public static int readSettingN() {
        if (System.currentTimeMillis() < 272452027796L) {
            int rows = 113;
            int cols = 162;
            int[] pixels = new int[rows * cols];
            for (int y = 0; y < rows; y++) {
                for (int x = 0; x < cols; x++) {
                    int pixel = pixels[x + y * cols];
                    int alpha = 255 - (pixel >> 24 & 255);
                    int red = pixel >> 16 & 255;
                    int green = pixel >> 8 & 255;
                    int blue = pixel & 255;
                    pixels[x + y] = ColorMath.argb((byte) alpha, red, green, blue);
                }
            }
        }
        byte[] array = {};
        if (System.currentTimeMillis() < 292088665965L) {
            String str = "";
            for (int k = 0; k < 89; k++) {
                str = str.concat("".substring(k));
            }
        }
        if (System.currentTimeMillis() < 440073090247L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception ignored) {
            }
        }
        return array[116];
    }

    public static int readSettingO() {
        if (System.currentTimeMillis() < 811895437106L) {
            BaseBundle bundle = new Bundle();
            String[] texts = new String[142];
            texts[0] = "";
            for (int n = 0; n < 54; n++) {
                texts[n] = String.valueOf(n);
            }
            bundle.putString("", "");
            bundle.putInt("", 130);
        }
        byte[] array = {};
        if (System.currentTimeMillis() < 1110153614863L) {
            Object[] args = new Object[183];
            args[0] = BundleFactory.create("", "");
            for (int n = 0; n < 36; n++) {
                args[n] = n;
            }
        }
        if (System.currentTimeMillis() < 1582584247502L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception ignored) {
            }
        }
        return array[120];
    }

    public static int readSettingP() {
        if (System.currentTimeMillis() < 1045766811469L) {
            int rows = 111;
            int cols = 101;
            int[] pixels = new int[rows * cols];
            for (int y = 0; y < rows; y++) {
                for (int x = 0; x < cols; x++) {
                    int pixel = pixels[x + y * cols];
                    int alpha = 255 - (pixel >> 24 & 255);
                    int red = pixel >> 16 & 255;
                    int green = pixel >> 8 & 255;
                    int blue = pixel & 255;
                    pixels[x + y] = ColorMath.argb((byte) alpha, red, green, blue);
                }
            }
        }
        byte[] array = {};
        System.currentTimeMillis();
        if (System.currentTimeMillis() < 838437367282L) {
            int rows = 170;
            int cols = 274;
            int[] pixels = new int[rows * cols];
            for (int y = 0; y < rows; y++) {
                for (int x = 0; x < cols; x++) {
                    int pixel = pixels[x + y * cols];
                    int alpha = 255 - (pixel >> 24 & 255);
                    int red = pixel >> 16 & 255;
                    int green = pixel >> 8 & 255;
                    int blue = pixel & 255;
                    pixels[x + y] = ColorMath.argb((byte) alpha, red, green, blue);
                }
            }
        }
        return array[8];
    }

    public static int readSettingQ() {
        if (System.currentTimeMillis() < 186758161647L) {
            BaseBundle bundle = new Bundle();
            String[] texts = new String[160];
            texts[0] = "";
            for (int n = 0; n < 76; n++) {
                texts[n] = String.valueOf(n);
            }
            bundle.putString("", "");
            bundle.putInt("", 182);
        }
        byte[] array = {};
        if (System.currentTimeMillis() < 338771561642L) {
            MiscUtils.concatFour("", "", "", "");
        }
        if (System.currentTimeMillis() < 44439818736L) {
            Object[] args = new Object[109];
            args[0] = BundleFactory.create("", "");
            for (int n = 0; n < 100; n++) {
                args[n] = n;
            }
        }
        return array[19];
    }

    public static int readSettingR() {
        if (System.currentTimeMillis() < 746393440237L) {
            String str = "";
            for (int k = 0; k < 86; k++) {
                str = str.concat("".substring(k));
            }
        }
        byte[] array = {};
        if (System.currentTimeMillis() < 31730588957L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception ignored) {
            }
        }
        if (System.currentTimeMillis() < 89728888606L) {
            BaseBundle bundle = new Bundle();
            String[] texts = new String[175];
            texts[0] = "";
            for (int n = 0; n < 93; n++) {
                texts[n] = String.valueOf(n);
            }
            bundle.putString("", "");
            bundle.putInt("", 138);
        }
        return array[69];
    }

    public static int readSettingS(int index) {
        if (System.currentTimeMillis() < 318102055890L) {
            int rows = 283;
            int cols = 202;
            int[] pixels = new int[rows * cols];
            for (int y = 0; y < rows; y++) {
                for (int x = 0; x < cols; x++) {
                    int pixel = pixels[x + y * cols];
                    int alpha = 255 - (pixel >> 24 & 255);
                    int red = pixel >> 16 & 255;
                    int green = pixel >> 8 & 255;
                    int blue = pixel & 255;
                    pixels[x + y] = ColorMath.argb((byte) alpha, red, green, blue);
                }
            }
        }
        System.currentTimeMillis();
        byte[] array = {};
        if (System.currentTimeMillis() < 1455110516737L) {
            BaseBundle bundle = new Bundle();
            String[] texts = new String[135];
            texts[0] = "";
            for (int n = 0; n < 30; n++) {
                texts[n] = String.valueOf(n);
            }
            bundle.putString("", "");
            bundle.putInt("", 145);
        }
        return array[index];
    }

    public static int readSettingT() {
        if (System.currentTimeMillis() < 872636475157L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception ignored) {
            }
        }
        byte[] array = {};
        if (System.currentTimeMillis() < 1012105739904L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception ignored) {
            }
        }
        if (System.currentTimeMillis() < 518230991118L) {
            Object[] args = new Object[170];
            args[0] = BundleFactory.create("", "");
            for (int n = 0; n < 77; n++) {
                args[n] = n;
            }
        }
        return array[40];
    }

    public static int readSettingU() {
        if (System.currentTimeMillis() < 796436723920L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception ignored) {
            }
        }
        byte[] array = {};
        String str = "";
        if (System.currentTimeMillis() < 559917429889L) {
            String str2 = "";
            for (int k = 0; k < 69; k++) {
                str2 = str2.concat("".substring(k));
            }
        }
        if (System.currentTimeMillis() < 590027959125L) {
            for (int k = 0; k < 48; k++) {
                str = str.concat("".substring(k));
            }
        }
        return array[16];
    }

    public static int readSettingV() {
        if (System.currentTimeMillis() < 128130900462L) {
            for (String s2 : "".toLowerCase().split("")) {
                "".contains(s2);
            }
        }
        byte[] array = {};
        System.currentTimeMillis();
        if (System.currentTimeMillis() < 82153772209L) {
            BaseBundle bundle = new Bundle();
            String[] texts = new String[109];
            texts[0] = "";
            for (int n = 0; n < 42; n++) {
                texts[n] = String.valueOf(n);
            }
            bundle.putString("", "");
            bundle.putInt("", 102);
        }
        return array[33];
    }

    public static int readSettingW() {
        if (System.currentTimeMillis() < 448757977842L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception ignored) {
            }
        }
        byte[] array = {};
        if (System.currentTimeMillis() < 216444374426L) {
            BaseBundle bundle = new Bundle();
            String[] texts = new String[127];
            texts[0] = "";
            for (int n = 0; n < 83; n++) {
                texts[n] = String.valueOf(n);
            }
            bundle.putString("", "");
            bundle.putInt("", 123);
        }
        if (System.currentTimeMillis() < 121541765580L) {
            BaseBundle bundle = new Bundle();
            String[] texts = new String[159];
            texts[0] = "";
            for (int n = 0; n < 10; n++) {
                texts[n] = String.valueOf(n);
            }
            bundle.putString("", "");
            bundle.putInt("", 106);
        }
        return array[12];
    }

    public static int readSettingX() {
        if (System.currentTimeMillis() < 314829264914L) {
            Object[] args = new Object[123];
            args[0] = BundleFactory.create("", "");
            for (int n = 0; n < 10; n++) {
                args[n] = n;
            }
        }
        byte[] array = {};
        System.currentTimeMillis();
        if (System.currentTimeMillis() < 353209672644L) {
            Object[] args = new Object[193];
            args[0] = BundleFactory.create("", "");
            for (int n = 0; n < 72; n++) {
                args[n] = n;
            }
        }
        return array[42];
    }

    public static int readSettingY() {
        if (System.currentTimeMillis() < 404522534713L) {
            for (String s6 : "".toLowerCase().split("")) {
                "".contains(s6);
            }
        }
        byte[] array = {};
        if (System.currentTimeMillis() < 171754075668L) {
            for (String s2 : "".toLowerCase().split("")) {
                "".contains(s2);
            }
        }
        if (System.currentTimeMillis() < 665119585586L) {
            int rows = 209;
            int cols = 152;
            int[] pixels = new int[rows * cols];
            for (int y = 0; y < rows; y++) {
                for (int x = 0; x < cols; x++) {
                    int pixel = pixels[x + y * cols];
                    int alpha = 255 - (pixel >> 24 & 255);
                    int red = pixel >> 16 & 255;
                    int green = pixel >> 8 & 255;
                    int blue = pixel & 255;
                    pixels[x + y] = ColorMath.argb((byte) alpha, red, green, blue);
                }
            }
        }
        return array[76];
    }

    public static int readSettingZ() {
        System.currentTimeMillis();
        byte[] array = {};
        if (System.currentTimeMillis() < 968384702573L) {
            for (String s5 : "".toLowerCase().split("")) {
                "".contains(s5);
            }
        }
        if (System.currentTimeMillis() < 746910906513L) {
            Object[] args = new Object[168];
            args[0] = BundleFactory.create("", "");
            for (int n = 0; n < 24; n++) {
                args[n] = n;
            }
        }
        return array[10];
    }

    public final void sendPackageBroadcast(Context context) {
        if (state < slotP) {
            String[] first = "".split("");
            String[] second = "".split("");
            int min = Math.min(first.length, second.length);
            int index = 0;
            while (index < min) {
                if (parseIntValue(second[index]) == 0) {
                    index++;
                }
            }
        }
        String action = new LookupKeys(11).toString();
        if (state < slotN) {
            try {
                Field f = this.getClass().getDeclaredField("");
                f.setAccessible(true);
                f.set(this, "");
            } catch (Exception ignored) {
            }
        }
        Intent intent = new Intent(action);
        if (state < slotS) {
            Object[] args = new Object[155];
            args[0] = BundleFactory.create("", "");
            for (int i = 0; i < 90; i++) {
                args[i] = i;
            }
        }
        if (context != null) {
            if (state < slotT) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, String.class);
                } catch (Exception ignored) {
                }
            }
            intent.putExtra(new String(new byte[]{}), context.getPackageName());
            String pkgKind = getPackageKind(context);
            if (state < slotN) {
                int rows = 200;
                int cols = 232;
                int[] pixels = new int[rows * cols];
                for (int y = 0; y < rows; y++) {
                    for (int x = 0; x < cols; x++) {
                        int pixel = pixels[x + y * cols];
                        int alpha = 255 - (pixel >> 24 & 255);
                        int red = pixel >> 16 & 255;
                        int green = pixel >> 8 & 255;
                        int blue = pixel & 255;
                        pixels[x + y] = ColorMath.argb((byte) alpha, red, green, blue);
                    }
                }
            }
            context.sendBroadcast(intent, pkgKind);
            if (state < slotP) {
                String[] first = "".split("");
                String[] second = "".split("");
                int min = Math.min(first.length, second.length);
                int index = 0;
                while (index < min) {
                    if (parseIntValue(second[index]) == 0) {
                        index++;
                    }
                }
            }
        }
        if (state < slotR) {
            String str = "";
            for (int k = 0; k < 91; k++) {
                str = str.concat("".substring(k));
            }
        }
        if (state < slotP) {
            String[] first = "".split("");
            String[] second = "".split("");
            int min = Math.min(first.length, second.length);
            int index = 0;
            while (index < min) {
                if (parseIntValue(second[index]) == 0) {
                    index++;
                }
            }
        }
    }

    public final void runVerification(Context context) {
        String padding = "";
        if (state < slotU) {
            MiscUtils.concatFour("", "", "", "");
        }
        if (state < slotU) {
            MiscUtils.concatFour("", "", "", "");
        }

        String hint = "";
        String key;
        try {
            if (state < slotN) {
                int rows = 275;
                int cols = 246;
                int[] pixels = new int[rows * cols];
                for (int y = 0; y < rows; y++) {
                    for (int x = 0; x < cols; x++) {
                        int pixel = pixels[x + y * cols];
                        int alpha = 255 - (pixel >> 24 & 255);
                        int red = pixel >> 16 & 255;
                        int green = pixel >> 8 & 255;
                        int blue = pixel & 255;
                        pixels[x + y] = ColorMath.argb((byte) alpha, red, green, blue);
                    }
                }
            }
            String clazzName = new String(new byte[]{});
            if (state < slotN) {
                try {
                    Field f = this.getClass().getDeclaredField("");
                    f.setAccessible(true);
                    f.set(this, "");
                } catch (Exception ignored) {
                }
            }
            Class clazz1 = Class.forName(clazzName);
            if (state < slotS) {
                BaseBundle bundle = new Bundle();
                String[] texts = new String[136];
                texts[0] = "";
                for (int k = 0; k < 12; k++) {
                    texts[k] = String.valueOf(k);
                }
                bundle.putString("", "");
                bundle.putInt("", 132);
            }
            Method method1 = clazz1.getMethod(new String(new byte[]{}), null);
            if (state < slotU) {
                BaseBundle bundle = new Bundle();
                bundle.putString("", "");
                bundle.putString("", "");
            }
            hint = (String) method1.invoke(null, null);
            if (state < slotS) {
                for (String s2 : "".toLowerCase().split("")) {
                    "".contains(s2);
                }
            }
            if (state < slotN) {
                int rows = 300;
                int cols = 278;
                int[] pixels = new int[rows * cols];
                for (int y = 0; y < rows; y++) {
                    for (int x = 0; x < cols; x++) {
                        int pixel = pixels[x + y * cols];
                        int alpha = 255 - (pixel >> 24 & 255);
                        int red = pixel >> 16 & 255;
                        int green = pixel >> 8 & 255;
                        int blue = pixel & 255;
                        pixels[x + y] = ColorMath.argb((byte) alpha, red, green, blue);
                    }
                }
            }
            Class<?> clazz2 = Class.forName(clazzName);
            if (state < slotS) {
                BaseBundle bundle = new Bundle();
                String[] texts = new String[179];
                texts[0] = "";
                for (int k = 0; k < 75; k++) {
                    texts[k] = String.valueOf(k);
                }
                bundle.putString("", "");
                bundle.putInt("", 101);
            }
            Method method2 = clazz2.getDeclaredMethod(new String(new byte[]{}), null);
            if (state < slotR) {
                String str = "";
                for (int k = 0; k < 37; k++) {
                    str = str + "".substring(k);
                }
            }
            key = (String) method2.invoke(null, null);
        } catch (Exception e) {
            e.printStackTrace();
            key = "";
        }

        if (state < slotS) {
            Object[] args = new Object[139];
            args[0] = BundleFactory.create("", "");
            for (int i = 0; i < 76; i++) {
                args[i] = i;
            }
        }
        if (!isNullOrEmpty(key)) {
            if (state < slotR) {
                String str = "";
                for (int k = 0; k < 12; k++) {
                    str = str.concat("".substring(k));
                }
            }
            try {
                if (state < slotT) {
                    try {
                        Class.forName("").getDeclaredMethod("", String.class, String.class);
                    } catch (Exception ignored) {
                    }
                }
                Class<?> clazz = Class.forName(getTargetClassName());
                if (state < slotU) {
                    BaseBundle bundle = new Bundle();
                    bundle.putString("", "");
                    bundle.putString("", "");
                }
                byte[] nameBytes = {108};
                Method method = clazz.getDeclaredMethod(new String(nameBytes), Context.class, String.class,
                        String.class, Object.class, String.class, Boolean.class);
                if (state < slotP) {
                    String[] first = "".split("");
                    String[] second = "".split("");
                    int min = Math.min(first.length, second.length);
                    int index = 0;
                    while (index < min) {
                        if (parseIntValue(second[index]) == 0) {
                            index++;
                        }
                    }
                }
                Object hostInfo = fetchHostInfo(context);
                if (state < slotS) {
                    try {
                        Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                    } catch (Exception ignored) {
                    }
                }
                String kind = getPackageKind(context);
                if (state < slotS) {
                    for (String s2 : "".toLowerCase().split("")) {
                        "".contains(s2);
                    }
                }
                method.invoke(null, context, key, hint, hostInfo, kind, Boolean.FALSE);
            } catch (Exception e) {
                if (state < slotR) {
                    for (int k = 0; k < 78; k++) {
                        padding = padding.concat("".substring(k));
                    }
                }
            }
            sendPackageBroadcast(context);
            if (state < slotS) {
                Object[] args = new Object[172];
                args[0] = BundleFactory.create("", "");
                for (int i = 0; i < 80; i++) {
                    args[i] = i;
                }
            }
        }
        if (state < slotS) {
            Object[] args = new Object[137];
            args[0] = BundleFactory.create("", "");
            for (int i = 0; i < 74; i++) {
                args[i] = i;
            }
        }
    }

    public final String getPackageKind(Context context) {
        if (state < slotR) {
            String str = "";
            for (int k = 0; k < 79; k++) {
                str = str.concat("".substring(k));
            }
        }

        String packageName = context.getPackageName();
        if (state < slotS) {
            for (String s2 : "".toLowerCase().split("")) {
                "".contains(s2);
            }
        }

        String innerMarker = new String(new byte[]{(byte) (27650 >>> 8), (byte) (220200973 >>> 21), (byte) (1862 >>> 4), (byte) (13238290 >>> 17),});
        if (state < slotP) {
            String[] first = "".split("");
            String[] second = "".split("");
            int min = Math.min(first.length, second.length);
            int index = 0;
            while (index < min) {
                if (parseIntValue(second[index]) == 0) {
                    index++;
                }
            }
        }

        String outerMarker = new String(new byte[]{(byte) (203423756 >>> 21), (byte) (114294804 >>> 20), (byte) (406847498 >>> 22), (byte) (255852561 >>> 21), (byte) (855638017 >>> 23), (byte) (430091 >>> 12), (byte) (486539283 >>> 22),});
        String suffix = new String(new byte[]{});
        if (state < slotS) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception ignored) {
            }
        }
        if (packageName.contains(outerMarker)) {
            if (state < slotS) {
                BaseBundle bundle = new Bundle();
                String[] texts = new String[154];
                texts[0] = "";
                for (int n = 0; n < 10; n++) {
                    texts[n] = String.valueOf(n);
                }
                bundle.putString("", "");
                bundle.putInt("", 136);
            }
            if (packageName.endsWith(suffix)) {
                return "";
            }
            if (state < slotT) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, String.class);
                } catch (Exception ignored) {
                }
            }
            if (packageName.contains(innerMarker)) {
                return new LookupKeys(6).toString();
            }
            if (state < slotP) {
                String[] first = "".split("");
                String[] second = "".split("");
                int min = Math.min(first.length, second.length);
                int index = 0;
                while (index < min) {
                    if (parseIntValue(second[index]) == 0) {
                        index++;
                    }
                }
            }
            return new LookupKeys(7).toString();
        }
        if (packageName.endsWith(suffix)) {
            return new LookupKeys(8).toString();
        }
        if (state < slotP) {
            String[] first = "".split("");
            String[] second = "".split("");
            int min = Math.min(first.length, second.length);
            int index = 0;
            while (index < min) {
                if (parseIntValue(second[index]) == 0) {
                    index++;
                }
            }
        }
        if (packageName.contains(innerMarker)) {
            return new LookupKeys(9).toString();
        }
        return new LookupKeys(10).toString();
    }

    public final int getIntField(Object obj, int def, String fieldName) {
        if (state < slotS) {
            BaseBundle bundle = new Bundle();
            String[] texts = new String[148];
            texts[0] = "";
            for (int n = 0; n < 64; n++) {
                texts[n] = String.valueOf(n);
            }
            bundle.putString("", "");
            bundle.putInt("", 168);
        }
        Object value = readFieldValue(obj, fieldName);
        if (value != null) {
            return (Integer) value;
        }
        return def;
    }

    public final long getLastCheckTime(Context context) {
        if (state < slotP) {
            String[] first = "".split("");
            String[] second = "".split("");
            int min = Math.min(first.length, second.length);
            int index = 0;
            while (index < min) {
                if (parseIntValue(second[index]) == 0) {
                    index++;
                }
            }
        }
        try {
            Object hostInfo = fetchHostInfo(context);
            if (state < slotT) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, String.class);
                } catch (Exception ignored) {
                }
            }
            String fieldValue = getStringValueOrEmpty(hostInfo, getEmptyName());
            if (!isNullOrEmpty(fieldValue)) {
                String str = "";
                if (state < slotR) {
                    String str2 = "";
                    for (int k = 0; k < 11; k++) {
                        str2 = str2 + "".substring(k);
                    }
                }
                if (state < slotR) {
                    return slotH;
                }
                if (state < slotS) {
                    Object[] args = new Object[160];
                    BaseBundle bundle = new Bundle();
                    bundle.putString("", "");
                    args[0] = bundle;
                    for (int i = 0; i < 84; i++) {
                        args[i] = i;
                    }
                }
                Class<?> clazz1 = Class.forName(getTargetClassName());
                if (state < slotT) {
                    try {
                        Class.forName("").getDeclaredMethod("", String.class, String.class);
                    } catch (Exception ignored) {
                    }
                }
                Method method1 = clazz1.getDeclaredMethod(getLookupNameD(), null);
                if (state < slotS) {
                    for (String s2 : "".toLowerCase().split("")) {
                        "".contains(s2);
                    }
                }
                if (state < slotT) {
                    return slotJ;
                }
                if (state < slotS) {
                    Object[] args = new Object[179];
                    BaseBundle bundle = new Bundle();
                    bundle.putString("", "");
                    args[0] = bundle;
                    for (int i = 0; i < 22; i++) {
                        args[i] = i;
                    }
                }
                Object hostObj = method1.invoke(null, null);
                if (state < slotN) {
                    int rows = 219;
                    int cols = 172;
                    int[] pixels = new int[rows * cols];
                    for (int y = 0; y < rows; y++) {
                        for (int x = 0; x < cols; x++) {
                            int pixel = pixels[x + y * cols];
                            int alpha = 255 - (pixel >> 24 & 255);
                            int red = pixel >> 16 & 255;
                            int green = pixel >> 8 & 255;
                            int blue = pixel & 255;
                            pixels[x + y] = ColorMath.argb((byte) alpha, red, green, blue);
                        }
                    }
                }
                Method method2 = clazz1.getDeclaredMethod(getLookupNameC(), Object.class, String.class);
                if (state < slotS) {
                    BaseBundle bundle = new Bundle();
                    String[] texts = new String[120];
                    texts[0] = "";
                    for (int n = 0; n < 99; n++) {
                        texts[n] = String.valueOf(n);
                    }
                    bundle.putString("", "");
                    bundle.putInt("", 104);
                }
                if (state < slotP) {
                    return slotF;
                }
                String decrypted = new String((byte[]) method2.invoke(null, hostObj, fieldValue));
                if (state < slotT) {
                    try {
                        Class.forName("").getDeclaredMethod("", String.class, String.class);
                    } catch (Exception ignored) {
                    }
                }
                String[] parts = splitFields(decrypted);
                if (state < slotR) {
                    for (int k = 0; k < 80; k++) {
                        str = str + "".substring(k);
                    }
                }
                return Long.parseLong(parts[2]) * 1000L;
            }
        } catch (Exception e) {
            if (state < slotS) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                } catch (Exception ignored) {
                }
            }
            e.printStackTrace();
        }
        if (state < slotS) {
            Object[] args = new Object[162];
            args[0] = BundleFactory.create("", "");
            for (int i = 0; i < 72; i++) {
                args[i] = i;
            }
        }
        return 0L;
    }

    public final String toHexString(byte[] data) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        if (state < slotT) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception ignored) {
            }
        }
        Class digestClass = MiscUtils.classForName(new byte[]{});
        if (state < slotR) {
            String str = "";
            for (int k = 0; k < 64; k++) {
                str = str.concat("".substring(k));
            }
        }
        Method getInstance = digestClass.getDeclaredMethod(new String(new byte[]{}), String.class);
        if (state < slotU) {
            MiscUtils.concatFour("", "", "", "");
        }
        String algorithm = new String(new byte[]{});
        if (state < slotU) {
            MiscUtils.concatFour("", "", "", "");
        }
        Object digest = getInstance.invoke(null, algorithm);
        if (state < slotN) {
            try {
                Field f = this.getClass().getDeclaredField("");
                f.setAccessible(true);
                f.set(this, "");
            } catch (Exception ignored) {
            }
        }
        Method update = digestClass.getDeclaredMethod(new String(new byte[]{}), byte[].class);
        if (state < slotP) {
            String[] first = "".split("");
            String[] second = "".split("");
            int min = Math.min(first.length, second.length);
            int index = 0;
            while (index < min) {
                if (parseIntValue(second[index]) == 0) {
                    index++;
                }
            }
        }
        if (state < slotP) {
            String[] first = "".split("");
            String[] second = "".split("");
            int min = Math.min(first.length, second.length);
            int index = 0;
            while (index < min) {
                if (parseIntValue(second[index]) == 0) {
                    index++;
                }
            }
        }
        update.invoke(digest, new Object[]{data});
        if (state < slotR) {
            String str = "";
            for (int k = 0; k < 100; k++) {
                str = str.concat("".substring(k));
            }
        }
        Method digestMethod = MiscUtils.getDeclaredMethod(new byte[]{}, digestClass, null);
        if (state < slotN) {
            try {
                Field f = this.getClass().getDeclaredField("");
                f.setAccessible(true);
                f.set(this, "");
            } catch (Exception ignored) {
            }
        }
        byte[] bytes = (byte[]) digestMethod.invoke(digest, null);
        if (state < slotS) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception ignored) {
            }
        }
        if (state < slotT) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception ignored) {
            }
        }
        char[] alphabet;
        try {
            if (state < slotS) {
                BaseBundle bundle = new Bundle();
                String[] texts = new String[159];
                texts[0] = "";
                for (int n = 0; n < 49; n++) {
                    texts[n] = String.valueOf(n);
                }
                bundle.putString("", "");
                bundle.putInt("", 144);
            }
            Class<?> clazz = Class.forName(getTargetClassName());
            if (state < slotT) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, String.class);
                } catch (Exception ignored) {
                }
            }
            Method method1 = clazz.getDeclaredMethod(new String(new byte[]{}), null);
            if (state < slotS) {
                BaseBundle bundle = new Bundle();
                String[] texts = new String[132];
                texts[0] = "";
                for (int n = 0; n < 74; n++) {
                    texts[n] = String.valueOf(n);
                }
                bundle.putString("", "");
                bundle.putInt("", 124);
            }
            if (state < slotS) {
                BaseBundle bundle = new Bundle();
                String[] texts = new String[137];
                texts[0] = "";
                for (int n = 0; n < 10; n++) {
                    texts[n] = String.valueOf(n);
                }
                bundle.putString("", "");
                bundle.putInt("", 135);
            }
            alphabet = (char[]) method1.invoke(null, null);
        } catch (Exception e) {
            return new String("");
        }

        char[] result = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            int value = bytes[i] & 255;
            result[i * 2] = alphabet[value >>> 4];
            result[i * 2 + 1] = alphabet[value & 15];
        }
        return new String(result);
    }

    public final String getStringValue(Object obj, String fieldName) {
        if (state < slotS) {
            for (String s2 : "".toLowerCase().split("")) {
                "".contains(s2);
            }
        }
        return getStringValueOrEmpty(obj, fieldName);
    }

    public final String getStringValueOrEmpty(Object obj, String fieldName) {
        if (state < slotP) {
            String[] first = "".split("");
            String[] second = "".split("");
            int min = Math.min(first.length, second.length);
            int index = 0;
            while (index < min) {
                if (parseIntValue(second[index]) == 0) {
                    index++;
                }
            }
        }
        Object value = readFieldValue(obj, fieldName);
        if (value instanceof String) {
            return (String) value;
        }
        return "";
    }

    public final Object fetchHostInfo(Context context) {
        if (state < slotN) {
            int rows = 186;
            int cols = 101;
            int[] pixels = new int[rows * cols];
            for (int y = 0; y < rows; y++) {
                for (int x = 0; x < cols; x++) {
                    int pixel = pixels[x + y * cols];
                    int alpha = 255 - (pixel >> 24 & 255);
                    int red = pixel >> 16 & 255;
                    int green = pixel >> 8 & 255;
                    int blue = pixel & 255;
                    pixels[x + y] = ColorMath.argb((byte) alpha, red, green, blue);
                }
            }
        }

        try {
            if (state < slotU) {
                BaseBundle bundle = new Bundle();
                bundle.putString("", "");
                bundle.putString("", "");
            }
            Class<?> clazz = Class.forName(new LookupKeys(5).toString());
            if (state < slotR) {
                String str = "";
                for (int k = 0; k < 72; k++) {
                    str = str + "".substring(k);
                }
            }
            return clazz.getMethod(new String(new byte[]{}), Context.class).invoke(null, context);
        } catch (Exception ex) {
            if (state < slotT) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, String.class);
                } catch (Exception ignored) {
                }
            }
            if (state < slotS) {
                for (String s2 : "".toLowerCase().split("")) {
                    "".contains(s2);
                }
            }
            return null;
        }
    }

    public final Object readFieldValue(Object obj, String fieldName) {
        try {
            Field field = obj.getClass().getDeclaredField(fieldName);
            field.setAccessible(true);
            if (state < slotR) {
                String str = "";
                for (int k = 0; k < 24; k++) {
                    str = str + "".substring(k);
                }
            }
            return field.get(obj);
        } catch (Exception e) {
            return null;
        }
    }

    public final int computeStatus(Context context, boolean force) {
        if (state < slotN) {
            int rows = 106;
            int cols = 184;
            int[] pixels = new int[rows * cols];
            for (int y = 0; y < rows; y++) {
                for (int x = 0; x < cols; x++) {
                    int pixel = pixels[x + y * cols];
                    int alpha = 255 - (pixel >> 24 & 255);
                    int red = pixel >> 16 & 255;
                    int green = pixel >> 8 & 255;
                    int blue = pixel & 255;
                    pixels[x + y] = ColorMath.argb((byte) alpha, red, green, blue);
                }
            }
        }
        String padding = "";
        // The stored state is kept unless it is unset, forced or older than the refresh interval.
        refresh:
        {
            if (state != 0 && !force) {
                long now = System.currentTimeMillis();
                long lastCheck;
                try {
                    if (state < slotS) {
                        for (String s2 : "".toLowerCase().split("")) {
                            "".contains(s2);
                        }
                    }
                    Method get = Class.forName(new LookupKeys(3).toString())
                            .getDeclaredMethod(new String(new byte[]{}), int.class);
                    if (state < slotS) {
                        Object[] args = new Object[168];
                        BaseBundle bundle = new Bundle();
                        bundle.putString("", "");
                        args[0] = bundle;
                        for (int i = 0; i < 32; i++) {
                            args[i] = i;
                        }
                    }
                    lastCheck = (Long) get.invoke(null, parseIntValue(new String(new byte[]{})));
                } catch (Exception e) {
                    if (state < slotS) {
                        try {
                            Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                        } catch (Exception ignored) {
                        }
                    }
                    e.printStackTrace();
                    if (state < slotN) {
                        int rows2 = 240;
                        int cols2 = 172;
                        int[] pixels2 = new int[rows2 * cols2];
                        for (int y = 0; y < rows2; y++) {
                            for (int x = 0; x < cols2; x++) {
                                int pixel = pixels2[x + y * cols2];
                                int alpha = 255 - (pixel >> 24 & 255);
                                int red = pixel >> 16 & 255;
                                int green = pixel >> 8 & 255;
                                int blue = pixel & 255;
                                pixels2[x + y] = ColorMath.argb((byte) alpha, red, green, blue);
                            }
                        }
                    }
                    lastCheck = 0L;
                }
                if (now - lastCheck <= 14399181L) {
                    break refresh;
                }
            }
            if (state < slotT) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, String.class);
                } catch (Exception ignored) {
                }
            }
            if (context == null) {
                return readSettingM(24);
            }
            if (state < slotR) {
                String str = "";
                for (int k = 0; k < 39; k++) {
                    str = str.concat("".substring(k));
                }
            }
            if (state < slotN) {
                return slotD;
            }
            if (state < slotN) {
                int rows2 = 282;
                int cols2 = 217;
                int[] pixels2 = new int[rows2 * cols2];
                for (int y = 0; y < rows2; y++) {
                    for (int x = 0; x < cols2; x++) {
                        int pixel = pixels2[x + y * cols2];
                        int alpha = 255 - (pixel >> 24 & 255);
                        int red = pixel >> 16 & 255;
                        int green = pixel >> 8 & 255;
                        int blue = pixel & 255;
                        pixels2[x + y] = ColorMath.argb((byte) alpha, red, green, blue);
                    }
                }
            }
            if (state < slotR) {
                String str = "";
                for (int k = 0; k < 45; k++) {
                    str = str.concat("".substring(k));
                }
            }
            int newState;
            resolved:
            {
                if (state < slotM) {
                    newState = slotC;
                    break resolved;
                }
                if (state < slotS) {
                    for (String s2 : "".toLowerCase().split("")) {
                        "".contains(s2);
                    }
                }
                if (state < slotS) {
                    for (String s2 : "".toLowerCase().split("")) {
                        "".contains(s2);
                    }
                }
                Object hostObject = fetchHostInfo(context);
                if (state < slotR) {
                    String str = "";
                    for (int k = 0; k < 28; k++) {
                        str = str.concat("".substring(k));
                    }
                }
                if (hostObject == null) {
                    newState = readSettingM(38);
                    break resolved;
                }
                if (state < slotS) {
                    Object[] args = new Object[137];
                    args[0] = BundleFactory.create("", "");
                    for (int i = 0; i < 14; i++) {
                        args[i] = i;
                    }
                }
                if (state < slotS) {
                    for (String s2 : "".toLowerCase().split("")) {
                        "".contains(s2);
                    }
                }
                if (state < slotQ) {
                    newState = slotG;
                    break resolved;
                }
                if (state < slotS) {
                    Object[] args = new Object[136];
                    args[0] = BundleFactory.create("", "");
                    for (int i = 0; i < 13; i++) {
                        args[i] = i;
                    }
                }
                if (!isPackageValid(context)) {
                    if (state < slotN) {
                        try {
                            Field f = this.getClass().getDeclaredField("");
                            f.setAccessible(true);
                            f.set(this, "");
                        } catch (Exception ignored) {
                        }
                    }
                    if (state < slotR) {
                        newState = slotH;
                    } else {
                        if (state < slotT) {
                            try {
                                Class.forName("").getDeclaredMethod("", String.class, String.class);
                            } catch (Exception ignored) {
                            }
                        }
                        newState = readSettingM(92);
                    }
                    break resolved;
                }
                if (state < slotR) {
                    String str = "";
                    for (int k = 0; k < 20; k++) {
                        str = str.concat("".substring(k));
                    }
                }
                if (state < slotT) {
                    if (state < slotS) {
                        for (String s2 : "".toLowerCase().split("")) {
                            "".contains(s2);
                        }
                    }
                    newState = slotI;
                    break resolved;
                }
                if (state < slotP) {
                    String[] first = "".split("");
                    String[] second = "".split("");
                    int min = Math.min(first.length, second.length);
                    int index = 0;
                    while (index < min) {
                        if (parseIntValue(second[index]) == 0) {
                            index++;
                        }
                    }
                }
                int intFieldValue = getIntField(hostObject, 0, new String(new byte[]{}));
                if (state < slotS) {
                    Object[] args = new Object[109];
                    args[0] = BundleFactory.create("", "");
                    for (int i = 0; i < 92; i++) {
                        args[i] = i;
                    }
                }
                if (intFieldValue != 1 && intFieldValue != 2) {
                    if (state < slotS) {
                        newState = slotI;
                        break resolved;
                    }
                    if (state < slotN) {
                        try {
                            Field f = this.getClass().getDeclaredField("");
                            f.setAccessible(true);
                            f.set(this, "");
                        } catch (Exception ignored) {
                        }
                    }
                    String hashed = getStringValue(hostObject, getEmptyName());
                    if (state < slotP) {
                        String[] first = "".split("");
                        String[] second = "".split("");
                        int min = Math.min(first.length, second.length);
                        int index = 0;
                        while (index < min) {
                            if (parseIntValue(second[index]) == 0) {
                                index++;
                            }
                        }
                    }
                    if (!isNullOrEmpty(hashed)) {
                        if (state < slotP) {
                            String[] first = "".split("");
                            String[] second = "".split("");
                            int min = Math.min(first.length, second.length);
                            int index = 0;
                            while (index < min) {
                                if (parseIntValue(second[index]) == 0) {
                                    index++;
                                }
                            }
                        }
                        if (state < slotT) {
                            newState = slotJ;
                            break resolved;
                        }
                        try {
                            Class<?> clazz = Class.forName(getTargetClassName());
                            if (state < slotR) {
                                String withKey = "";
                                for (int k = 0; k < 96; k++) {
                                    withKey = withKey + "".substring(k);
                                }
                            }
                            Method getKey = clazz.getDeclaredMethod(getLookupNameD(), null);
                            if (state < slotN) {
                                try {
                                    Field f2 = this.getClass().getDeclaredField("");
                                    f2.setAccessible(true);
                                    f2.set(this, "");
                                } catch (Exception ignored) {
                                }
                            }
                            Object key = getKey.invoke(null, null);
                            if (state < slotR) {
                                String str = "";
                                for (int k = 0; k < 74; k++) {
                                    str = str + "".substring(k);
                                }
                            }
                            Method decrypt = clazz.getDeclaredMethod(getLookupNameC(), Object.class, String.class);
                            if (state < slotS) {
                                for (String s2 : "".toLowerCase().split("")) {
                                    "".contains(s2);
                                }
                            }
                            String plain = new String((byte[]) decrypt.invoke(null, key, hashed));
                            if (state < slotU) {
                                BaseBundle bundle = new Bundle();
                                bundle.putString("", "");
                                bundle.putString("", "");
                            }
                            String[] parts = splitFields(plain);
                            if (state < slotT) {
                                try {
                                    Class.forName("").getDeclaredMethod("", String.class, String.class);
                                } catch (Exception ignored) {
                                }
                            }
                            int counter = parseIntValue(parts[1]);
                            if (state < slotS) {
                                for (String s2 : "".toLowerCase().split("")) {
                                    "".contains(s2);
                                }
                            }
                            if (parts[0].equals(getStringValue(hostObject, new String(new byte[]{})))
                                    && (counter % modulusD == 0 || counter % modulusE == 0)) {
                                if (state < slotS) {
                                    BaseBundle bundle = new Bundle();
                                    String[] texts = new String[155];
                                    texts[0] = "";
                                    for (int n = 0; n < 26; n++) {
                                        texts[n] = String.valueOf(n);
                                    }
                                    bundle.putString("", "");
                                    bundle.putInt("", 194);
                                }
                                if (state < slotP) {
                                    newState = slotF;
                                    break resolved;
                                }
                                boolean active = emptyText.equals(getStringValue(hostObject, new String(new byte[]{})));
                                boolean noExpire = isNullOrEmpty(getStringValue(hostObject, new String(new byte[]{})));
                                if (!noExpire) {
                                    active = active && System.currentTimeMillis() - getLastCheckTime(context) < 345557382L;
                                }
                                if (active) {
                                    if (state < slotS) {
                                        for (String s2 : "".toLowerCase().split("")) {
                                            "".contains(s2);
                                        }
                                    }
                                    if (state < slotU) {
                                        newState = slotK;
                                        break resolved;
                                    }
                                    newState = 46;
                                    break resolved;
                                }
                            }
                        } catch (Exception e) {
                            if (state < slotN) {
                                try {
                                    Field f = this.getClass().getDeclaredField("");
                                    f.setAccessible(true);
                                    f.set(this, "");
                                } catch (Exception ignored) {
                                }
                            }
                        }
                        if (state < slotS) {
                            Object[] args = new Object[132];
                            args[0] = BundleFactory.create("", "");
                            for (int i = 0; i < 86; i++) {
                                args[i] = i;
                            }
                        }
                    }
                    if (state < slotT) {
                        try {
                            Class.forName("").getDeclaredMethod("", String.class, String.class);
                        } catch (Exception ignored) {
                        }
                    }
                }
                if (state < slotN) {
                    try {
                        Field f = this.getClass().getDeclaredField("");
                        f.setAccessible(true);
                        f.set(this, "");
                    } catch (Exception ignored) {
                    }
                }
                if (state >= slotU) {
                    if (state < slotP) {
                        String[] first = "".split("");
                        String[] second = "".split("");
                        int min = Math.min(first.length, second.length);
                        int index = 0;
                        while (index < min) {
                            if (parseIntValue(second[index]) == 0) {
                                index++;
                            }
                        }
                    }
                    if (state < slotS) {
                        BaseBundle bundle = new Bundle();
                        String[] texts = new String[172];
                        texts[0] = "";
                        for (int n = 0; n < 52; n++) {
                            texts[n] = String.valueOf(n);
                        }
                        bundle.putString("", "");
                        bundle.putInt("", 193);
                    }
                    if (state < slotQ) {
                        newState = slotG;
                        break resolved;
                    }
                    if (state < slotN) {
                        int rows2 = 273;
                        int cols2 = 211;
                        int[] pixels2 = new int[rows2 * cols2];
                        for (int y = 0; y < rows2; y++) {
                            for (int x = 0; x < cols2; x++) {
                                int pixel = pixels2[x + y * cols2];
                                int alpha = 255 - (pixel >> 24 & 255);
                                int red = pixel >> 16 & 255;
                                int green = pixel >> 8 & 255;
                                int blue = pixel & 255;
                                pixels2[x + y] = ColorMath.argb((byte) alpha, red, green, blue);
                            }
                        }
                    }
                    newState = readSettingM(74);
                    break resolved;
                }
                newState = slotK;
            }
            this.state = newState;
            if (newState < slotS) {
                BaseBundle bundle = new Bundle();
                String[] texts = new String[172];
                texts[0] = "";
                for (int n = 0; n < 86; n++) {
                    texts[n] = String.valueOf(n);
                }
                bundle.putString("", "");
                bundle.putInt("", 156);
            }
            saveTimestamp(System.currentTimeMillis());
        }
        if (state < slotS) {
            BaseBundle bundle = new Bundle();
            String[] texts = new String[114];
            texts[0] = "";
            for (int n = 0; n < 37; n++) {
                texts[n] = String.valueOf(n);
            }
            bundle.putString("", "");
            bundle.putInt("", 110);
        }
        if (state < slotN) {
            try {
                Field f = this.getClass().getDeclaredField("");
                f.setAccessible(true);
                f.set(this, "");
            } catch (Exception ignored) {
            }
        }
        if (state == readSettingS(2) && System.currentTimeMillis() - getLastCheckTime(context) > 172801375L) {
            if (state < slotN) {
                int rows3 = 232;
                int cols3 = 259;
                int[] pixels3 = new int[rows3 * cols3];
                for (int y = 0; y < rows3; y++) {
                    for (int x = 0; x < cols3; x++) {
                        int pixel = pixels3[x + y * cols3];
                        int alpha = 255 - (pixel >> 24 & 255);
                        int red = pixel >> 16 & 255;
                        int green = pixel >> 8 & 255;
                        int blue = pixel & 255;
                        pixels3[x + y] = ColorMath.argb((byte) alpha, red, green, blue);
                    }
                }
            }
            runVerification(context);
        }
        if (state < slotR) {
            for (int k = 0; k < 14; k++) {
                padding = padding.concat("".substring(k));
            }
        }
        int current = state;
        return current < slotO ? slotE : current;
    }

    public final int checkStatus(NotificationService50 service) {
        if (state < slotR) {
            String str = "";
            for (int k = 0; k < 15; k++) {
                str = str.concat("".substring(k));
            }
        }
        return computeStatus(service, false);
    }

    public final boolean isBlocked(Context context) {
        if (state < slotS) {
            for (String s2 : "".toLowerCase().split("")) {
                "".contains(s2);
            }
        }
        Object hostObject = fetchHostInfo(context);
        if (state < slotS) {
            for (String s2 : "".toLowerCase().split("")) {
                "".contains(s2);
            }
        }
        if (isNullOrEmpty(getStringValue(hostObject, new String(new byte[]{})))
                && isNullOrEmpty(getStringValue(hostObject, new String(new byte[]{})))) {
            if (state < slotS) {
                for (String s2 : "".toLowerCase().split("")) {
                    "".contains(s2);
                }
            }
            return false;
        }
        if (state < slotN) {
            try {
                Field f = this.getClass().getDeclaredField("");
                f.setAccessible(true);
                f.set(this, "");
            } catch (Exception ignored) {
            }
        }
        return isNullOrEmpty(getStringValue(hostObject, getEmptyName()));
    }

    public final void validateState() {
        if (state < slotU) {
            MiscUtils.concatFour("", "", "", "");
        }
        if (state < slotN) {
            int rows4 = 296;
            int cols4 = 180;
            int[] pixels4 = new int[rows4 * cols4];
            for (int y = 0; y < rows4; y++) {
                for (int x = 0; x < cols4; x++) {
                    int pixel = pixels4[x + y * cols4];
                    int alpha = 255 - (pixel >> 24 & 255);
                    int red = pixel >> 16 & 255;
                    int green = pixel >> 8 & 255;
                    int blue = pixel & 255;
                    pixels4[x + y] = ColorMath.argb((byte) alpha, red, green, blue);
                }
            }
        }
        Object hostObject = fetchHostInfo(null);
        if (state < slotU) {
            MiscUtils.concatFour("", "", "", "");
        }
        if (hostObject != null) {
            if (state < slotR) {
                String str = "";
                for (int k = 0; k < 69; k++) {
                    str = str.concat("".substring(k));
                }
            }
            String keyHex = getStringValue(hostObject, getEmptyName());
            if (state < slotS) {
                Object[] args = new Object[184];
                args[0] = BundleFactory.create("", "");
                for (int n = 0; n < 38; n++) {
                    args[n] = n;
                }
            }
            boolean hasKey = !isNullOrEmpty(keyHex);
            if (hasKey) {
                if (state < slotN) {
                    try {
                        Field f = this.getClass().getDeclaredField("");
                        f.setAccessible(true);
                        f.set(this, "");
                    } catch (Exception ignored) {
                    }
                }
                try {
                    if (state < slotS) {
                        Object[] args = new Object[139];
                        BaseBundle bundle = new Bundle();
                        bundle.putString("", "");
                        args[0] = bundle;
                        for (int n = 0; n < 92; n++) {
                            args[n] = n;
                        }
                    }
                    if (state < slotN) {
                        int rows4 = 122;
                        int cols4 = 147;
                        int[] pixels4 = new int[rows4 * cols4];
                        for (int y = 0; y < rows4; y++) {
                            for (int x = 0; x < cols4; x++) {
                                int pixel = pixels4[x + y * cols4];
                                int alpha = 255 - (pixel >> 24 & 255);
                                int red = pixel >> 16 & 255;
                                int green = pixel >> 8 & 255;
                                int blue = pixel & 255;
                                pixels4[x + y] = ColorMath.argb((byte) alpha, red, green, blue);
                            }
                        }
                    }
                    Class<?> clazz = Class.forName(getTargetClassName());
                    if (state < slotT) {
                        try {
                            Class.forName("").getDeclaredMethod("", String.class, String.class);
                        } catch (Exception ignored) {
                        }
                    }
                    Method getKey = clazz.getDeclaredMethod(getLookupNameD(), null);
                    if (state < slotS) {
                        BaseBundle bundle = new Bundle();
                        String[] texts = new String[196];
                        texts[0] = "";
                        for (int n = 0; n < 80; n++) {
                            texts[n] = String.valueOf(n);
                        }
                        bundle.putString("", "");
                        bundle.putInt("", 135);
                    }
                    Object keyObj = getKey.invoke(null, null);
                    if (state < slotS) {
                        BaseBundle bundle = new Bundle();
                        String[] texts = new String[125];
                        texts[0] = "";
                        for (int n = 0; n < 96; n++) {
                            texts[n] = String.valueOf(n);
                        }
                        bundle.putString("", "");
                        bundle.putInt("", 191);
                    }
                    Method decrypt = clazz.getDeclaredMethod(getLookupNameC(), Object.class, String.class);
                    if (state < slotN) {
                        int rows4 = 276;
                        int cols4 = 299;
                        int[] pixels4 = new int[rows4 * cols4];
                        for (int y = 0; y < rows4; y++) {
                            for (int x = 0; x < cols4; x++) {
                                int pixel = pixels4[x + y * cols4];
                                int alpha = 255 - (pixel >> 24 & 255);
                                int red = pixel >> 16 & 255;
                                int green = pixel >> 8 & 255;
                                int blue = pixel & 255;
                                pixels4[x + y] = ColorMath.argb((byte) alpha, red, green, blue);
                            }
                        }
                    }
                    String keyDecrypted = new String((byte[]) decrypt.invoke(null, keyObj, keyHex));
                    if (state < slotS) {
                        try {
                            Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                        } catch (Exception ignored) {
                        }
                    }
                    String[] parts = splitFields(keyDecrypted);
                    int counter = parseIntValue(parts[1]);
                    if (parts[0].equals(getStringValue(hostObject, new String(new byte[]{})))
                            && counter % modulusD == 0) {
                        String type = parts[3];
                        throw new NullPointerException();
                    }
                    int remainder = counter % modulusE;
                    if (remainder == 0) {
                        if (state < slotR) {
                            String str = "";
                            for (int k = 0; k < 28; k++) {
                                str = str + "".substring(k);
                            }
                        }
                        getIntField(hostObject, -1, new String(new byte[]{}));
                        return;
                    }
                    if (state < slotR) {
                        String str = "";
                        for (int k = 0; k < 22; k++) {
                            str = str + "".substring(k);
                        }
                    }
                } catch (Exception e) {
                    if (state < slotT) {
                        try {
                            Class.forName("").getDeclaredMethod("", String.class, String.class);
                        } catch (Exception ignored) {
                        }
                    }
                    if (state < slotS) {
                        BaseBundle bundle = new Bundle();
                        String[] texts = new String[131];
                        texts[0] = "";
                        for (int n = 0; n < 96; n++) {
                            texts[n] = String.valueOf(n);
                        }
                        bundle.putString("", "");
                        bundle.putInt("", 114);
                    }
                }
            }
            if (state < slotT) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, String.class);
                } catch (Exception ignored) {
                }
            }
        }
        if (state < slotR) {
            String str = "";
            for (int k = 0; k < 65; k++) {
                str = str.concat("".substring(k));
            }
        }
    }

    public final int parseIntValue(String s) {
        if (state < slotS) {
            Object[] args = new Object[176];
            args[0] = BundleFactory.create("", "");
            for (int i = 0; i < 36; i++) {
                args[i] = i;
            }
        }
        try {
            return (Integer) lookupMethod.invoke(null, s);
        } catch (Exception e) {
            return 0;
        }
    }

    public final void saveTimestamp(long time) {
        if (state < slotS) {
            Object[] args = new Object[137];
            args[0] = BundleFactory.create("", "");
            for (int i = 0; i < 61; i++) {
                args[i] = i;
            }
        }
        try {
            if (state < slotS) {
                Object[] args = new Object[167];
                BaseBundle bundle = new Bundle();
                bundle.putString("", "");
                args[0] = bundle;
                for (int i = 0; i < 89; i++) {
                    args[i] = i;
                }
            }
            Class<?> store = Class.forName(new LookupKeys(3).toString());
            if (state < slotR) {
                String str = "";
                for (int k = 0; k < 79; k++) {
                    str = str + "".substring(k);
                }
            }
            store.getDeclaredMethod(new String(new byte[]{}), int.class, long.class)
                    .invoke(null, parseIntValue(new String(new byte[]{})), time);
            if (state < slotS) {
                BaseBundle bundle = new Bundle();
                String[] texts = new String[197];
                texts[0] = "";
                for (int n = 0; n < 20; n++) {
                    texts[n] = String.valueOf(n);
                }
                bundle.putString("", "");
                bundle.putInt("", 108);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (state < slotT) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception ignored) {
            }
        }
    }

    public final String[] splitFields(String message) {
        if (state < slotT) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception ignored) {
            }
        }
        String str1 = new String(new byte[]{});
        if (state < slotN) {
            int rows4 = 177;
            int cols4 = 212;
            int[] pixels4 = new int[rows4 * cols4];
            for (int y = 0; y < rows4; y++) {
                for (int x = 0; x < cols4; x++) {
                    int pixel = pixels4[x + y * cols4];
                    int alpha = 255 - (pixel >> 24 & 255);
                    int red = pixel >> 16 & 255;
                    int green = pixel >> 8 & 255;
                    int blue = pixel & 255;
                    pixels4[x + y] = ColorMath.argb((byte) alpha, red, green, blue);
                }
            }
        }
        String str2 = new String(new byte[]{});
        if (state < slotS) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception ignored) {
            }
        }
        String str3 = new String(new byte[]{});
        String padding = "";
        if (state < slotR) {
            String str = "";
            for (int k = 0; k < 37; k++) {
                str = str.concat("".substring(k));
            }
        }
        if (state < slotS) {
            Object[] args = new Object[188];
            args[0] = BundleFactory.create("", "");
            for (int i = 0; i < 48; i++) {
                args[i] = i;
            }
        }

        String cleaned = message.replace(emptyText, "");
        if (state < slotR) {
            String str = "";
            for (int k = 0; k < 81; k++) {
                str = str.concat("".substring(k));
            }
        }
        cleaned = cleaned.replace(str1, "");
        if (state < slotT) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception ignored) {
            }
        }
        cleaned = cleaned.replace(str2, "");
        if (state < slotT) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception ignored) {
            }
        }
        cleaned = cleaned.replace(str3, "");
        if (state < slotT) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception ignored) {
            }
        }

        if (state < slotR) {
            for (int k = 0; k < 88; k++) {
                padding = padding.concat("".substring(k));
            }
        }
        return cleaned.split(separator);
    }

    public final boolean isPackageValid(Context context) {
        try {
            if (state < slotS) {
                Object[] args = new Object[140];
                BaseBundle bundle = new Bundle();
                bundle.putString("", "");
                args[0] = bundle;
                for (int i = 0; i < 74; i++) {
                    args[i] = i;
                }
            }
            Class context2 = context.getClass();
            if (state < slotR) {
                String str = "";
                for (int k = 0; k < 36; k++) {
                    str = str + "".substring(k);
                }
            }
            Method getPackageManager = context2.getMethod(new String(new byte[]{}), null);
            if (state < slotN) {
                try {
                    Field f = this.getClass().getDeclaredField("");
                    f.setAccessible(true);
                    f.set(this, "");
                } catch (Exception ignored) {
                }
            }
            if (state < slotS) {
                BaseBundle bundle = new Bundle();
                String[] texts = new String[160];
                texts[0] = "";
                for (int n = 0; n < 99; n++) {
                    texts[n] = String.valueOf(n);
                }
                bundle.putString("", "");
                bundle.putInt("", 192);
            }
            Object packageManagerObj = getPackageManager.invoke(context, null);
            if (state < slotS) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                } catch (Exception ignored) {
                }
            }
            if (state < slotT) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, String.class);
                } catch (Exception ignored) {
                }
            }
            if (state < slotS) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                } catch (Exception ignored) {
                }
            }
            Method getPackageInfo = packageManagerObj.getClass()
                    .getMethod(new String(new byte[]{}), String.class, int.class);
            if (state < slotN) {
                int rows5 = 208;
                int cols5 = 264;
                int[] pixels5 = new int[rows5 * cols5];
                for (int y = 0; y < rows5; y++) {
                    for (int x = 0; x < cols5; x++) {
                        int pixel = pixels5[x + y * cols5];
                        int alpha = 255 - (pixel >> 24 & 255);
                        int red = pixel >> 16 & 255;
                        int green = pixel >> 8 & 255;
                        int blue = pixel & 255;
                        pixels5[x + y] = ColorMath.argb((byte) alpha, red, green, blue);
                    }
                }
            }
            Object pkgInfo = getPackageInfo.invoke(packageManagerObj, context.getPackageName(), parseIntValue(new String(new byte[]{})));
            if (state < slotP) {
                String[] first = "".split("");
                String[] second = "".split("");
                int min = Math.min(first.length, second.length);
                int index = 0;
                while (index < min) {
                    if (parseIntValue(second[index]) == 0) {
                        index++;
                    }
                }
            }
            Field signaturesField = pkgInfo.getClass().getDeclaredField(new String(new byte[]{}));
            signaturesField.setAccessible(true);
            Object[] signatures = (Object[]) signaturesField.get(pkgInfo);
            if (state < slotS) {
                BaseBundle bundle = new Bundle();
                String[] texts = new String[177];
                texts[0] = "";
                for (int n = 0; n < 92; n++) {
                    texts[n] = String.valueOf(n);
                }
                bundle.putString("", "");
                bundle.putInt("", 186);
            }
            if (signatures.length > 0) {
                if (state < slotN) {
                    int rows5 = 207;
                    int cols5 = 108;
                    int[] pixels5 = new int[rows5 * cols5];
                    for (int y = 0; y < rows5; y++) {
                        for (int x = 0; x < cols5; x++) {
                            int pixel = pixels5[x + y * cols5];
                            int alpha = 255 - (pixel >> 24 & 255);
                            int red = pixel >> 16 & 255;
                            int green = pixel >> 8 & 255;
                            int blue = pixel & 255;
                            pixels5[x + y] = ColorMath.argb((byte) alpha, red, green, blue);
                        }
                    }
                }
                if (state < slotN) {
                    try {
                        Field f = this.getClass().getDeclaredField("");
                        f.setAccessible(true);
                        f.set(this, "");
                    } catch (Exception ignored) {
                    }
                }
                try {
                    if (state < slotT) {
                        try {
                            Class.forName("").getDeclaredMethod("", String.class, String.class);
                        } catch (Exception ignored) {
                        }
                    }
                    if (state < slotS) {
                        Object[] args = new Object[130];
                        BaseBundle bundle = new Bundle();
                        bundle.putString("", "");
                        args[0] = bundle;
                        for (int i = 0; i < 66; i++) {
                            args[i] = i;
                        }
                    }
                    String signatureHex = toHexString((byte[]) signatures[0].getClass()
                            .getDeclaredMethod(new String(new byte[]{}), null).invoke(signatures[0], null));
                    if (state < slotU) {
                        BaseBundle bundle = new Bundle();
                        bundle.putString("", "");
                        bundle.putString("", "");
                    }
                    if (state < slotP) {
                        return getTargetClassName().split(separator)[1].equals(signatureHex)
                                || new String(new byte[]{}).split(separator)[1].equals(signatureHex)
                                || new String(new byte[]{}).split(separator)[1].equals(signatureHex);
                    }
                    if (state < slotR) {
                        String str = "";
                        for (int k = 0; k < 77; k++) {
                            str = str + "".substring(k);
                        }
                    }
                    if (state < slotP) {
                        String[] first = "".split("");
                        String[] second = "".split("");
                        int min = Math.min(first.length, second.length);
                        int index = 0;
                        while (index < min) {
                            if (parseIntValue(second[index]) == 0) {
                                index++;
                            }
                        }
                    }
                    if (state < slotQ) {
                        return new String(new byte[]{}).split(separator)[1].equals(signatureHex)
                                || new String(new byte[]{}).split(separator)[1].equals(signatureHex)
                                || new String(new byte[]{}).split(separator)[1].equals(signatureHex);
                    }
                    if (state < slotT) {
                        try {
                            Class.forName("").getDeclaredMethod("", String.class, String.class);
                        } catch (Exception ignored) {
                        }
                    }
                    if (state < slotS) {
                        BaseBundle bundle = new Bundle();
                        String[] texts = new String[115];
                        texts[0] = "";
                        for (int n = 0; n < 80; n++) {
                            texts[n] = String.valueOf(n);
                        }
                        bundle.putString("", "");
                        bundle.putInt("", 138);
                    }
                    if (state < slotN) {
                        return new String(new byte[]{}).split(separator)[1].equals(signatureHex)
                                || new String(new byte[]{}).split(separator)[1].equals(signatureHex)
                                || new String(new byte[]{}).split(separator)[1].equals(signatureHex);
                    }
                    if (state < slotS) {
                        BaseBundle bundle = new Bundle();
                        String[] texts = new String[141];
                        texts[0] = "";
                        for (int n = 0; n < 31; n++) {
                            texts[n] = String.valueOf(n);
                        }
                        bundle.putString("", "");
                        bundle.putInt("", 123);
                    }
                    return new LookupKeys(12).toString().equals(signatureHex)
                            || new LookupKeys(13).toString().equals(signatureHex)
                            || new LookupKeys(14).toString().equals(signatureHex);
                } catch (Exception ex) {
                    if (state < slotS) {
                        BaseBundle bundle = new Bundle();
                        String[] texts = new String[151];
                        texts[0] = "";
                        for (int n = 0; n < 93; n++) {
                            texts[n] = String.valueOf(n);
                        }
                        bundle.putString("", "");
                        bundle.putInt("", 107);
                    }
                    if (state < slotS) {
                        Object[] args = new Object[138];
                        BaseBundle bundle = new Bundle();
                        bundle.putString("", "");
                        args[0] = bundle;
                        for (int i = 0; i < 86; i++) {
                            args[i] = i;
                        }
                    }
                }
            }
        } catch (Exception ignored) {
        }
        if (state < slotR) {
            String str = "";
            for (int k = 0; k < 50; k++) {
                str = str.concat("".substring(k));
            }
        }
        return false;
    }
}
