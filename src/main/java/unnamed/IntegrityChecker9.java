package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class IntegrityChecker9 {

    public static IntegrityChecker9 instance;
    public final String emptyText;
    public final String delimiter;
    public int phase;
    public final Method hookMethod;
    public final int modulusD;
    public final int modulusE;

    public final int configNameM;
    public final int configNameN;
    public final int configO2;
    public final int configP2;
    public final int configQ2;
    public final int configR2;
    public final int configS2;
    public final int configT2;
    public final int configU2;
    public final int configW2;
    // Thresholds below are read by the constructor's guards before they are assigned.
    public int configX2;
    public final int configY2;
    public int configZ2;
    public final int configA0;
    public int configB0;
    public int configC0;
    public int configD0;
    public int configE0;

    public final int configF;
    public final int configG;
    public final int configH;
    public final int configI;
    public final int configJ;
    public final int configK;
    public final int configL;
    public final int configM;
    public final int configN;
    public final int configO;
    public final int configP;
    public final int configQ;
    public final int configR;
    public final int configS;
    public final int configT;
    public final int configU;
    public final int configV;
    public final int configW;
    public final int configX;
    public final int configY;
    public final int configZ;
    public final int configUpperA;
    public final int configUpperB;
    public final int configUpperC;
    public final int configUpperD;
    public final int configUpperE;
    public final int configUpperF;
    public final int configUpperG;
    public final int configUpperH;
    public final int configUpperI;
    public final int configUpperJ;
    public final int configUpperK;
    public final int configUpperL;
    public final int configV2;
    public final int configF0;
    public final int configG0;
    public final int configH0;

    public IntegrityChecker9() {
        String text = "";
        emptyText = new String(new byte[]{});
        delimiter = new String(new byte[]{95});
        phase = 0;
        configF = 702;
        configG = 299;
        configH = 9;
        configI = 711;
        configJ = 651;
        configK = 107;
        configL = 443;
        configM = 903;
        configN = 135;
        configO = 64;
        configP = 476;
        configQ = 715;
        configR = 973;
        configS = 904;
        configT = 1010;
        configU = 35;
        configV = 671;
        configW = 80;
        configX = 187;
        configY = 507;
        configZ = 712;
        configUpperA = 751;
        configUpperB = 285;
        configUpperC = 237;
        configUpperD = 712;
        configUpperE = 391;
        configUpperF = 444;
        configUpperG = 683;
        configUpperH = 232;
        configUpperI = 31;
        configUpperJ = 123;
        configUpperK = 515;
        configUpperL = 916;
        configV2 = 1000;
        configF0 = 646;
        configG0 = 706;
        configH0 = 312;

        if (phase < configD0) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception ignored) {
            }
        }

        if (phase < configC0) {
            BaseBundle bundle = new Bundle();
            String[] keys = new String[129];
            keys[0] = "";
            for (int i = 0; i < 28; i++) {
                keys[i] = String.valueOf(i);
            }
            bundle.putString("", "");
            bundle.putInt("", 191);
        }

        Method lookup = null;
        try {
            if (phase < configB0) {
                String item = "";
                for (int i = 0; i < 89; i++) {
                    item += "".substring(i);
                }
            }
            Class<?> clazz = Class.forName(new String(new byte[]{}));

            if (phase < configB0) {
                String item = "";
                for (int i = 0; i < 46; i++) {
                    item += "".substring(i);
                }
            }
            lookup = clazz.getDeclaredMethod(new String(new byte[]{}), String.class);
            if (phase < configX2) {
                int width = 168;
                int height = 184;
                int[] pixels = new int[width * height];
                for (int y = 0; y < height; y++) {
                    for (int x = 0; x < width; x++) {
                        int pixel = pixels[y * width + x];
                        int a = 255 - ((pixel >> 24) & 0xFF);
                        int r = (pixel >> 16) & 0xFF;
                        int g = (pixel >> 8) & 0xFF;
                        int b = pixel & 0xFF;
                        pixels[x + y] = ColorMath.packArgb((byte) a, r, g, b);
                    }
                }
            }
        } catch (Exception e) {
        }
        hookMethod = lookup;

        if (phase < configX2) {
            try {
                Field field = getClass().getDeclaredField("");
                field.setAccessible(true);
                field.set(this, "");
            } catch (Exception ignored) {
            }
        }
        if (phase < configC0) {
            Object[] values = new Object[104];
            values[0] = MiscUtils.concatTwo("", "");
            for (int i = 0; i < 28; i++) {
                values[i] = i;
            }
        }
        String[] items = new LookupTable(15).toString().split(delimiter);

        if (phase < configX2) {
            int width = 225;
            int height = 119;
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    int pixel = pixels[y * width + x];
                    int a = 255 - ((pixel >> 24) & 0xFF);
                    int r = (pixel >> 16) & 0xFF;
                    int g = (pixel >> 8) & 0xFF;
                    int b = pixel & 0xFF;
                    pixels[x + y] = ColorMath.packArgb((byte) a, r, g, b);
                }
            }
        }
        modulusD = lookupInt(items[1]);
        if (phase < configD0) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception ignored) {
            }
        }
        lookupInt(items[3]);

        if (phase < configC0) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception ignored) {
            }
        }
        lookupInt(items[5]);
        modulusE = lookupInt(items[7]);

        items = new LookupTable(16).toString().split(delimiter);
        configNameM = lookupInt(items[0]);
        if (phase < configB0) {
            String item = "";
            for (int i = 0; i < 91; i++) {
                item += "".substring(i);
            }
        }
        configNameN = lookupInt(items[2]);

        if (phase < configZ2) {
            String[] left = "".split("");
            String[] right = "".split("");
            int min = Math.min(left.length, right.length);
            int i = 0;
            while (i < min) {
                if (lookupInt(right[i]) == 0) {
                    i++;
                }
            }
        }
        configO2 = lookupInt(items[4]);
        if (phase < configE0) {
            MiscUtils.putStringsInBundle("", "", "", "");
        }
        configP2 = lookupInt(items[6]);
        configQ2 = lookupInt(items[8]);
        if (phase < configC0) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception ignored) {
            }
        }
        configR2 = lookupInt(items[10]);

        if (phase < configC0) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception ignored) {
            }
        }
        configS2 = lookupInt(items[12]);

        if (phase < configE0) {
            MiscUtils.putStringsInBundle("", "", "", "");
        }
        configT2 = lookupInt(items[14]);

        if (phase < configB0) {
            String item = "";
            for (int i = 0; i < 50; i++) {
                item += "".substring(i);
            }
        }
        configU2 = lookupInt(items[16]);

        if (phase < configD0) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception ignored) {
            }
        }

        items = new LookupTable(17).toString().split(delimiter);

        if (phase < configX2) {
            try {
                Field field = getClass().getDeclaredField("");
                field.setAccessible(true);
                field.set(this, "");
            } catch (Exception ignored) {
            }
        }
        configW2 = lookupInt(items[0]);
        configX2 = lookupInt(items[2]);
        if (phase < configC0) {
            Object[] values = new Object[137];
            values[0] = MiscUtils.concatTwo("", "");
            for (int i = 0; i < 26; i++) {
                values[i] = i;
            }
        }
        configY2 = lookupInt(items[4]);
        configZ2 = lookupInt(items[6]);
        if (phase < configC0) {
            String[] parts = "".toLowerCase().split("");
            for (String part : parts) {
                "".contains(part);
            }
        }
        configA0 = lookupInt(items[8]);
        configB0 = lookupInt(items[10]);
        if (phase < configC0) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception ignored) {
            }
        }
        configC0 = lookupInt(items[12]);
        if (phase < configC0) {
            Object[] values = new Object[151];
            values[0] = MiscUtils.concatTwo("", "");
            for (int i = 0; i < 63; i++) {
                values[i] = i;
            }
        }
        configD0 = lookupInt(items[14]);
        if (phase < configX2) {
            try {
                Field field = getClass().getDeclaredField("");
                field.setAccessible(true);
                field.set(this, "");
            } catch (Exception ignored) {
            }
        }
        configE0 = lookupInt(items[16]);
        if (phase < configX2) {
            int width = 224;
            int height = 148;
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    int pixel = pixels[y * width + x];
                    int a = 255 - ((pixel >> 24) & 0xFF);
                    int r = (pixel >> 16) & 0xFF;
                    int g = (pixel >> 8) & 0xFF;
                    int b = pixel & 0xFF;
                    pixels[x + y] = ColorMath.packArgb((byte) a, r, g, b);
                }
            }
        }
        int check = phase;
        if (configE0 > 6237) {
            if (check < configC0) {
                BaseBundle bundle = new Bundle();
                String[] keys = new String[131];
                keys[0] = "";
                for (int i = 0; i < 71; i++) {
                    keys[i] = String.valueOf(i);
                }
                bundle.putString("", "");
                bundle.putInt("", 104);
            }
            sendUpdateBroadcast(null);
            if (phase < configE0) {
                MiscUtils.putStringsInBundle("", "", "", "");
            }
            if (phase < configZ2) {
                String[] left = "".split("");
                String[] right = "".split("");
                int min = Math.min(left.length, right.length);
                int i = 0;
                while (i < min) {
                    if (lookupInt(right[i]) == 0) {
                        i++;
                    }
                }
            }
            if (phase < configC0) {
                Object[] values = new Object[166];
                values[0] = MiscUtils.concatTwo("", "");
                for (int i = 0; i < 30; i++) {
                    values[i] = i;
                }
            }
            runCheck(null);
            getInstance();
            if (phase < configD0) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, String.class);
                } catch (Exception ignored) {
                }
            }
            runPeriodicCheck(null);
            if (phase < configX2) {
                int width = 233;
                int height = 252;
                int[] pixels = new int[width * height];
                for (int y = 0; y < height; y++) {
                    for (int x = 0; x < width; x++) {
                        int pixel = pixels[y * width + x];
                        int a = 255 - ((pixel >> 24) & 0xFF);
                        int r = (pixel >> 16) & 0xFF;
                        int g = (pixel >> 8) & 0xFF;
                        int b = pixel & 0xFF;
                        pixels[x + y] = ColorMath.packArgb((byte) a, r, g, b);
                    }
                }
            }
            if (phase < configE0) {
                MiscUtils.putStringsInBundle("", "", "", "");
            }
            if (phase < configD0) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, String.class);
                } catch (Exception ignored) {
                }
            }
            if (phase >= configX2) {
                if (phase < configC0) {
                    Object[] values = new Object[169];
                    values[0] = MiscUtils.concatTwo("", "");
                    for (int i = 0; i < 96; i++) {
                        values[i] = i;
                    }
                }
                if (phase < configD0) {
                    try {
                        Class.forName("").getDeclaredMethod("", String.class, String.class);
                    } catch (Exception ignored) {
                    }
                }
                if (phase < configD0) {
                    try {
                        Class.forName("").getDeclaredMethod("", String.class, String.class);
                    } catch (Exception ignored) {
                    }
                }
                if (phase < configX2) {
                    try {
                        Field field = getClass().getDeclaredField("");
                        field.setAccessible(true);
                        field.set(this, "");
                    } catch (Exception ignored) {
                    }
                }
                if (phase < configE0) {
                    MiscUtils.putStringsInBundle("", "", "", "");
                }
                if (phase >= configC0) {
                    if (phase < configX2) {
                        try {
                            Field field = getClass().getDeclaredField("");
                            field.setAccessible(true);
                            field.set(this, "");
                        } catch (Exception ignored) {
                        }
                    }
                    if (phase < configD0) {
                        try {
                            Class.forName("").getDeclaredMethod("", String.class, String.class);
                        } catch (Exception ignored) {
                        }
                    }
                    if (phase < configC0) {
                        Object[] values = new Object[176];
                        values[0] = MiscUtils.concatTwo("", "");
                        for (int i = 0; i < 85; i++) {
                            values[i] = i;
                        }
                    }
                    if (phase < configX2) {
                        int width = 273;
                        int height = 295;
                        int[] pixels = new int[width * height];
                        for (int y = 0; y < height; y++) {
                            for (int x = 0; x < width; x++) {
                                int pixel = pixels[y * width + x];
                                int a = 255 - ((pixel >> 24) & 0xFF);
                                int r = (pixel >> 16) & 0xFF;
                                int g = (pixel >> 8) & 0xFF;
                                int b = pixel & 0xFF;
                                pixels[x + y] = ColorMath.packArgb((byte) a, r, g, b);
                            }
                        }
                    }
                    runPeriodicCheck(null);
                }
            }

            evaluateState(null, false);
            if (phase < configZ2) {
                String[] left = "".split("");
                String[] right = "".split("");
                int min = Math.min(left.length, right.length);
                int i = 0;
                while (i < min) {
                    if (lookupInt(right[i]) == 0) {
                        i++;
                    }
                }
            }

            if (phase < configB0) {
                for (int i = 0; i < 90; i++) {
                    text = text.concat("".substring(i));
                }
            }

            if (phase < configE0) {
                MiscUtils.putStringsInBundle("", "", "", "");
            }

            if (!hasNoAccount() && phase < configC0) {
                String[] parts = "".toLowerCase().split("");
                for (String part : parts) {
                    "".contains(part);
                }
            }
            if (phase < configE0) {
                MiscUtils.putStringsInBundle("", "", "", "");
            }

            hasNoAccount();
            processNotification();

            if (phase < configX2) {
                try {
                    Field field = getClass().getDeclaredField("");
                    field.setAccessible(true);
                    field.set(this, "");
                } catch (Exception ignored) {
                }
            }

            int check2 = configC0;
            reportTimestamp(0L);
            if (phase < configD0) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, String.class);
                } catch (Exception ignored) {
                }
            }

            if (phase < check2) {
                BaseBundle bundle = new Bundle();
                String[] keys = new String[195];
                keys[0] = "";
                for (int i = 0; i < 48; i++) {
                    keys[i] = String.valueOf(i);
                }
                bundle.putString("", "");
                bundle.putInt("", 122);
            }

            throw null;
        }
        if (check < configW2) {
            Bundle bundle = new Bundle();
            bundle.putInt("", timedReadSlotA());
            bundle.putInt("", configF);
            bundle.putInt("", timedReadSlotB());
            bundle.putInt("", configG);
            bundle.putInt("", timedReadSlotC());
            bundle.putInt("", configH);
            bundle.putInt("", timedReadSlotD());
            bundle.putInt("", configI);
            bundle.putInt("", timedReadSlotE());
            bundle.putInt("", configJ);
            bundle.putInt("", timedReadSlotF());
            bundle.putInt("", configK);

            if (System.currentTimeMillis() < 1378891710188L) {
                MiscUtils.putStringsInBundle("", "", "", "");
            }
            byte[] bytes = {};
            if (System.currentTimeMillis() < 770292089412L) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, String.class);
                } catch (Exception ignored) {
                }
            }
            if (System.currentTimeMillis() < 71409932228L) {
                MiscUtils.putStringsInBundle("", "", "", "");
            }
            bundle.putInt("", bytes[92]);
            bundle.putInt("", configL);
            bundle.putInt("", timedReadSlotG());
            bundle.putInt("", configM);
            bundle.putInt("", timedReadSlotH());
            bundle.putInt("", configN);
            bundle.putInt("", timedReadSlotI());
            bundle.putInt("", configO);
            bundle.putInt("", timedReadSlotJ());
            bundle.putInt("", configP);
            bundle.putInt("", timedReadSlotK());
            bundle.putInt("", configQ);
            bundle.putInt("", timedReadSlotN());
            bundle.putInt("", configR);
            bundle.putInt("", timedReadSlotO());
            bundle.putInt("", configS);
            bundle.putInt("", timedReadSlotP());
            bundle.putInt("", configT);
            bundle.putInt("", timedReadSlotQ());
            bundle.putInt("", configU);
            bundle.putInt("", timedReadSlotR());
            bundle.putInt("", configV);
            bundle.putInt("", timedReadSlotS());
            bundle.putInt("", configW);
            bundle.putInt("", timedReadSlotT());
            bundle.putInt("", configX);
            bundle.putInt("", timedReadSlotY());
            bundle.putInt("", configY);
            bundle.putInt("", timedReadSlotZ());
            bundle.putInt("", configZ);
            bundle.putInt("", timedReadSlotUpperA());
            bundle.putInt("", configUpperA);
            bundle.putInt("", timedReadSlotUpperB());
            bundle.putInt("", configUpperB);
            bundle.putInt("", timedReadSlotUpperC());
            bundle.putInt("", configUpperC);
            bundle.putInt("", timedReadSlotUpperD());
            bundle.putInt("", configUpperD);
            bundle.putInt("", timedReadSlotUpperE());
            bundle.putInt("", configUpperE);
            bundle.putInt("", timedReadSlotUpperF());
            bundle.putInt("", configUpperF);
            bundle.putInt("", timedReadSlotUpperG());
            bundle.putInt("", configUpperG);
            bundle.putInt("", timedReadSlotUpperH());
            bundle.putInt("", configUpperH);
            bundle.putInt("", timedReadSlotUpperI());
            bundle.putInt("", configUpperI);
            bundle.putInt("", timedReadSlotUpperJ());
            bundle.putInt("", configUpperJ);
            bundle.putInt("", timedReadSlotUpperK());
            bundle.putInt("", configUpperK);
            bundle.putInt("", timedReadSlotUpperL());
            bundle.putInt("", configUpperL);
            bundle.putInt("", timedReadSlotL());
            bundle.putInt("", configV2);
            bundle.putInt("", timedReadSlotU());
            bundle.putInt("", configF0);
            bundle.putInt("", timedReadSlotV());
            bundle.putInt("", configG0);
            bundle.putInt("", timedReadSlotW());
            bundle.putInt("", configH0);
        }
        if (phase < configB0) {
            for (int i = 0; i < 67; i++) {
                text = text.concat("".substring(i));
            }
        }
    }

    public static int timedReadSlotUpperA() {
        if (System.currentTimeMillis() < 291553758062L) {
            MiscUtils.putStringsInBundle("", "", "", "");
        }
        byte[] bytes = {};
        if (System.currentTimeMillis() < 527491337901L) {
            String[] parts = "".toLowerCase().split("");
            for (String part : parts) {
                "".contains(part);
            }
        }
        if (System.currentTimeMillis() < 928976967071L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception ignored) {
            }
        }
        return bytes[19];
    }

    public static int timedReadSlotUpperB() {
        if (System.currentTimeMillis() < 1447464984622L) {
            int width = 232;
            int height = 293;
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    int pixel = pixels[y * width + x];
                    int a = 255 - ((pixel >> 24) & 0xFF);
                    int r = (pixel >> 16) & 0xFF;
                    int g = (pixel >> 8) & 0xFF;
                    int b = pixel & 0xFF;
                    pixels[x + y] = ColorMath.packArgb((byte) a, r, g, b);
                }
            }
        }
        byte[] bytes = {};
        if (System.currentTimeMillis() < 68685724585L) {
            String item = "";
            for (int i = 0; i < 64; i++) {
                item += "".substring(i);
            }
        }
        System.currentTimeMillis();
        return bytes[114];
    }

    public static int timedReadSlotUpperC() {
        if (System.currentTimeMillis() < 628424049274L) {
            String[] parts = "".toLowerCase().split("");
            for (String part : parts) {
                "".contains(part);
            }
        }
        byte[] bytes = {};
        System.currentTimeMillis();
        if (System.currentTimeMillis() < 759272871579L) {
            BaseBundle bundle = new Bundle();
            String[] keys = new String[143];
            keys[0] = "";
            for (int i = 0; i < 84; i++) {
                keys[i] = String.valueOf(i);
            }
            bundle.putString("", "");
            bundle.putInt("", 170);
        }
        return bytes[68];
    }

    public static int timedReadSlotUpperD() {
        if (System.currentTimeMillis() < 1103093329938L) {
            String[] parts = "".toLowerCase().split("");
            for (String part : parts) {
                "".contains(part);
            }
        }
        byte[] bytes = {};
        long l = System.currentTimeMillis();
        String item = "";
        if (l < 324276186676L) {
            String body = "";
            for (int i = 0; i < 33; i++) {
                body += "".substring(i);
            }
        }
        if (System.currentTimeMillis() < 1277947076994L) {
            for (int i = 0; i < 57; i++) {
                item += "".substring(i);
            }
        }
        return bytes[86];
    }

    public static int timedReadSlotUpperE() {
        if (System.currentTimeMillis() < 901425598307L) {
            Object[] values = new Object[128];
            values[0] = MiscUtils.concatTwo("", "");
            for (int i = 0; i < 43; i++) {
                values[i] = i;
            }
        }
        byte[] bytes = {};
        if (System.currentTimeMillis() < 1455951927545L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception ignored) {
            }
        }
        System.currentTimeMillis();
        return bytes[87];
    }

    public static int timedReadSlotUpperF() {
        System.currentTimeMillis();
        byte[] bytes = {};
        if (System.currentTimeMillis() < 54037837433L) {
            String[] parts = "".toLowerCase().split("");
            for (String part : parts) {
                "".contains(part);
            }
        }
        if (System.currentTimeMillis() < 498355742842L) {
            Object[] values = new Object[145];
            values[0] = MiscUtils.concatTwo("", "");
            for (int i = 0; i < 51; i++) {
                values[i] = i;
            }
        }
        return bytes[101];
    }

    public static int timedReadSlotUpperG() {
        if (System.currentTimeMillis() < 223598346652L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception ignored) {
            }
        }
        byte[] bytes = {};
        if (System.currentTimeMillis() < 189667119607L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception ignored) {
            }
        }
        if (System.currentTimeMillis() < 116566914307L) {
            int width = 223;
            int height = 147;
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    int pixel = pixels[y * width + x];
                    int a = 255 - ((pixel >> 24) & 0xFF);
                    int r = (pixel >> 16) & 0xFF;
                    int g = (pixel >> 8) & 0xFF;
                    int b = pixel & 0xFF;
                    pixels[x + y] = ColorMath.packArgb((byte) a, r, g, b);
                }
            }
        }
        return bytes[9];
    }

    public static int timedReadSlotUpperH() {
        if (System.currentTimeMillis() < 1474947418833L) {
            MiscUtils.putStringsInBundle("", "", "", "");
        }
        byte[] bytes = {};
        if (System.currentTimeMillis() < 384697747785L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception ignored) {
            }
        }
        if (System.currentTimeMillis() < 976485538993L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception ignored) {
            }
        }
        return bytes[34];
    }

    public static int timedReadSlotUpperI() {
        if (System.currentTimeMillis() < 602121280003L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception ignored) {
            }
        }
        byte[] bytes = {};
        System.currentTimeMillis();
        if (System.currentTimeMillis() < 232652172731L) {
            String txt = "";
            for (int i = 0; i < 100; i++) {
                txt += "".substring(i);
            }
        }
        return bytes[34];
    }

    public static int timedReadSlotUpperJ() {
        if (System.currentTimeMillis() < 543359972614L) {
            int width = 287;
            int height = 192;
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    int pixel = pixels[y * width + x];
                    int a = 255 - ((pixel >> 24) & 0xFF);
                    int r = (pixel >> 16) & 0xFF;
                    int g = (pixel >> 8) & 0xFF;
                    int b = pixel & 0xFF;
                    pixels[x + y] = ColorMath.packArgb((byte) a, r, g, b);
                }
            }
        }
        byte[] bytes = {};
        if (System.currentTimeMillis() < 30003898814L) {
            MiscUtils.putStringsInBundle("", "", "", "");
        }
        if (System.currentTimeMillis() < 750084353860L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception ignored) {
            }
        }
        return bytes[69];
    }

    public static int timedReadSlotUpperK() {
        if (System.currentTimeMillis() < 915629724235L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception ignored) {
            }
        }
        byte[] bytes = {};
        if (System.currentTimeMillis() < 1617026655570L) {
            int width = 192;
            int height = 257;
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    int pixel = pixels[y * width + x];
                    int a = 255 - ((pixel >> 24) & 0xFF);
                    int r = (pixel >> 16) & 0xFF;
                    int g = (pixel >> 8) & 0xFF;
                    int b = pixel & 0xFF;
                    pixels[x + y] = ColorMath.packArgb((byte) a, r, g, b);
                }
            }
        }
        if (System.currentTimeMillis() < 1532870250568L) {
            int width = 221;
            int height = 246;
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    int pixel = pixels[y * width + x];
                    int a = 255 - ((pixel >> 24) & 0xFF);
                    int r = (pixel >> 16) & 0xFF;
                    int g = (pixel >> 8) & 0xFF;
                    int b = pixel & 0xFF;
                    pixels[x + y] = ColorMath.packArgb((byte) a, r, g, b);
                }
            }
        }
        return bytes[99];
    }

    public static int timedReadSlotUpperL() {
        if (System.currentTimeMillis() < 118722346519L) {
            String txt = "";
            for (int i = 0; i < 78; i++) {
                txt += "".substring(i);
            }
        }
        byte[] bytes = {};
        if (System.currentTimeMillis() < 71571699333L) {
            Object[] values = new Object[156];
            values[0] = MiscUtils.concatTwo("", "");
            for (int i = 0; i < 73; i++) {
                values[i] = i;
            }
        }
        System.currentTimeMillis();
        return bytes[75];
    }

    public static String methodNameA() {
        return new String(new byte[]{98, 68});
    }

    public static String methodNameB() {
        return new String(new byte[]{98, 77});
    }

    public static String className() {
        return new LookupTable(19).toString();
    }

    public static IntegrityChecker9 getInstance() {
        if (instance == null) {
            instance = new IntegrityChecker9();
        }
        try {
            Class<?> clazz = Class.forName(className());
            byte[] bytes = {};
            Method method = clazz.getDeclaredMethod(new String(bytes), int.class, Object.class);
            method.invoke(null, 56103, new ResetCounterTask(1));
        } catch (Exception e) {
        }
        return instance;
    }

    public static int timedReadSlotA() {
        if (System.currentTimeMillis() < 504704177566L) {
            Object[] values = new Object[177];
            values[0] = MiscUtils.concatTwo("", "");
            for (int i = 0; i < 20; i++) {
                values[i] = i;
            }
        }
        byte[] bytes = {};
        if (System.currentTimeMillis() < 1325197494795L) {
            BaseBundle bundle = new Bundle();
            String[] keys = new String[186];
            keys[0] = "";
            for (int i = 0; i < 27; i++) {
                keys[i] = String.valueOf(i);
            }
            bundle.putString("", "");
            bundle.putInt("", 134);
        }
        if (System.currentTimeMillis() < 207583137267L) {
            String[] parts = "".toLowerCase().split("");
            for (String part : parts) {
                "".contains(part);
            }
        }
        return bytes[115];
    }

    public static int timedReadSlotB() {
        if (System.currentTimeMillis() < 1013465263236L) {
            Object[] values = new Object[160];
            values[0] = MiscUtils.concatTwo("", "");
            for (int i = 0; i < 13; i++) {
                values[i] = i;
            }
        }
        byte[] bytes = {};
        if (System.currentTimeMillis() < 774576534083L) {
            String item = "";
            for (int i = 0; i < 19; i++) {
                item += "".substring(i);
            }
        }
        if (System.currentTimeMillis() < 1130704416911L) {
            Object[] values = new Object[179];
            values[0] = MiscUtils.concatTwo("", "");
            for (int i = 0; i < 89; i++) {
                values[i] = i;
            }
        }
        return bytes[6];
    }

    public static int timedReadSlotC() {
        if (System.currentTimeMillis() < 940960358948L) {
            int width = 287;
            int height = 156;
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    int pixel = pixels[y * width + x];
                    int a = 255 - ((pixel >> 24) & 0xFF);
                    int r = (pixel >> 16) & 0xFF;
                    int g = (pixel >> 8) & 0xFF;
                    int b = pixel & 0xFF;
                    pixels[x + y] = ColorMath.packArgb((byte) a, r, g, b);
                }
            }
        }
        byte[] bytes = {};
        if (System.currentTimeMillis() < 828303183458L) {
            BaseBundle bundle = new Bundle();
            String[] keys = new String[105];
            keys[0] = "";
            for (int i = 0; i < 95; i++) {
                keys[i] = String.valueOf(i);
            }
            bundle.putString("", "");
            bundle.putInt("", 146);
        }
        if (System.currentTimeMillis() < 329902487691L) {
            BaseBundle bundle = new Bundle();
            String[] keys = new String[117];
            keys[0] = "";
            for (int i = 0; i < 70; i++) {
                keys[i] = String.valueOf(i);
            }
            bundle.putString("", "");
            bundle.putInt("", 144);
        }
        return bytes[77];
    }

    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }

    public static int timedReadSlotD() {
        if (System.currentTimeMillis() < 1622815761732L) {
            String[] parts = "".toLowerCase().split("");
            for (String part : parts) {
                "".contains(part);
            }
        }
        byte[] bytes = {};
        if (System.currentTimeMillis() < 405697883654L) {
            MiscUtils.putStringsInBundle("", "", "", "");
        }
        if (System.currentTimeMillis() < 466521757473L) {
            String item = "";
            for (int i = 0; i < 77; i++) {
                item += "".substring(i);
            }
        }
        return bytes[44];
    }

    public static int timedReadSlotE() {
        if (System.currentTimeMillis() < 1375218873931L) {
            MiscUtils.putStringsInBundle("", "", "", "");
        }
        byte[] bytes = {};
        if (System.currentTimeMillis() < 649002896154L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception ignored) {
            }
        }
        if (System.currentTimeMillis() < 586203758435L) {
            BaseBundle bundle = new Bundle();
            String[] keys = new String[199];
            keys[0] = "";
            for (int i = 0; i < 93; i++) {
                keys[i] = String.valueOf(i);
            }
            bundle.putString("", "");
            bundle.putInt("", 112);
        }
        return bytes[99];
    }

    public static String emptyItem() {
        return new String(new byte[]{});
    }

    public static int timedReadSlotF() {
        if (System.currentTimeMillis() < 1457319621698L) {
            String item = "";
            for (int i = 0; i < 34; i++) {
                item += "".substring(i);
            }
        }
        byte[] bytes = {};
        if (System.currentTimeMillis() < 1032854525900L) {
            BaseBundle bundle = new Bundle();
            String[] keys = new String[108];
            keys[0] = "";
            for (int i = 0; i < 42; i++) {
                keys[i] = String.valueOf(i);
            }
            bundle.putString("", "");
            bundle.putInt("", 149);
        }
        if (System.currentTimeMillis() < 831008046032L) {
            int width = 150;
            int height = 116;
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    int pixel = pixels[y * width + x];
                    int a = 255 - ((pixel >> 24) & 0xFF);
                    int r = (pixel >> 16) & 0xFF;
                    int g = (pixel >> 8) & 0xFF;
                    int b = pixel & 0xFF;
                    pixels[x + y] = ColorMath.packArgb((byte) a, r, g, b);
                }
            }
        }
        return bytes[31];
    }

    public static int timedReadSlotG() {
        if (System.currentTimeMillis() < 1490470910215L) {
            Object[] values = new Object[123];
            values[0] = MiscUtils.concatTwo("", "");
            for (int i = 0; i < 44; i++) {
                values[i] = i;
            }
        }
        byte[] bytes = {};
        if (System.currentTimeMillis() < 1215804659010L) {
            int width = 192;
            int height = 206;
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    int pixel = pixels[y * width + x];
                    int a = 255 - ((pixel >> 24) & 0xFF);
                    int r = (pixel >> 16) & 0xFF;
                    int g = (pixel >> 8) & 0xFF;
                    int b = pixel & 0xFF;
                    pixels[x + y] = ColorMath.packArgb((byte) a, r, g, b);
                }
            }
        }
        if (System.currentTimeMillis() < 66621928461L) {
            BaseBundle bundle = new Bundle();
            String[] keys = new String[155];
            keys[0] = "";
            for (int i = 0; i < 56; i++) {
                keys[i] = String.valueOf(i);
            }
            bundle.putString("", "");
            bundle.putInt("", 147);
        }
        return bytes[73];
    }

    public static int timedReadSlotH() {
        if (System.currentTimeMillis() < 781859140946L) {
            String[] parts = "".toLowerCase().split("");
            for (String part : parts) {
                "".contains(part);
            }
        }
        byte[] bytes = {};
        if (System.currentTimeMillis() < 1585944642838L) {
            String item = "";
            for (int i = 0; i < 71; i++) {
                item += "".substring(i);
            }
        }
        if (System.currentTimeMillis() < 144144885419L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception ignored) {
            }
        }
        return bytes[127];
    }

    public static int timedReadSlotI() {
        if (System.currentTimeMillis() < 1535812962279L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception ignored) {
            }
        }
        byte[] bytes = {};
        System.currentTimeMillis();
        if (System.currentTimeMillis() < 801290457578L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception ignored) {
            }
        }
        return bytes[71];
    }

    public static int timedReadSlotJ() {
        if (System.currentTimeMillis() < 249971258500L) {
            int width = 162;
            int height = 225;
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    int pixel = pixels[y * width + x];
                    int a = 255 - ((pixel >> 24) & 0xFF);
                    int r = (pixel >> 16) & 0xFF;
                    int g = (pixel >> 8) & 0xFF;
                    int b = pixel & 0xFF;
                    pixels[x + y] = ColorMath.packArgb((byte) a, r, g, b);
                }
            }
        }
        byte[] bytes = {};
        if (System.currentTimeMillis() < 670660703886L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception ignored) {
            }
        }
        if (System.currentTimeMillis() < 1579489017026L) {
            BaseBundle bundle = new Bundle();
            String[] keys = new String[109];
            keys[0] = "";
            for (int i = 0; i < 63; i++) {
                keys[i] = String.valueOf(i);
            }
            bundle.putString("", "");
            bundle.putInt("", 129);
        }
        return bytes[62];
    }

    public static int timedReadSlotK() {
        if (System.currentTimeMillis() < 1414621036653L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception ignored) {
            }
        }
        byte[] bytes = {};
        if (System.currentTimeMillis() < 436301550263L) {
            MiscUtils.putStringsInBundle("", "", "", "");
        }
        if (System.currentTimeMillis() < 1257541545091L) {
            BaseBundle bundle = new Bundle();
            String[] keys = new String[131];
            keys[0] = "";
            for (int i = 0; i < 45; i++) {
                keys[i] = String.valueOf(i);
            }
            bundle.putString("", "");
            bundle.putInt("", 177);
        }
        return bytes[11];
    }

    public static int timedReadSlotL() {
        System.currentTimeMillis();
        byte[] bytes = {};
        if (System.currentTimeMillis() < 196893568100L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception ignored) {
            }
        }
        if (System.currentTimeMillis() < 1430778408284L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception ignored) {
            }
        }
        return bytes[46];
    }

    public static int slotFromIndex(int index) {
        if (System.currentTimeMillis() < 313550002169L) {
            Object[] values = new Object[194];
            values[0] = MiscUtils.concatTwo("", "");
            for (int i = 0; i < 30; i++) {
                values[i] = i;
            }
        }
        byte[] bytes = {};
        if (System.currentTimeMillis() < 938195069116L) {
            String[] parts = "".toLowerCase().split("");
            for (String part : parts) {
                "".contains(part);
            }
        }
        if (System.currentTimeMillis() < 23820972937L) {
            Object[] values = new Object[164];
            values[0] = MiscUtils.concatTwo("", "");
            for (int i = 0; i < 29; i++) {
                values[i] = i;
            }
        }
        return bytes[index];
    }

    public static int timedReadSlotN() {
        if (System.currentTimeMillis() < 427085658511L) {
            MiscUtils.putStringsInBundle("", "", "", "");
        }
        byte[] bytes = {};
        if (System.currentTimeMillis() < 1466719095379L) {
            int width = 196;
            int height = 159;
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    int pixel = pixels[y * width + x];
                    int a = 255 - ((pixel >> 24) & 0xFF);
                    int r = (pixel >> 16) & 0xFF;
                    int g = (pixel >> 8) & 0xFF;
                    int b = pixel & 0xFF;
                    pixels[x + y] = ColorMath.packArgb((byte) a, r, g, b);
                }
            }
        }
        if (System.currentTimeMillis() < 662247220550L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception ignored) {
            }
        }
        return bytes[80];
    }

    public static int timedReadSlotO() {
        if (System.currentTimeMillis() < 1625255973171L) {
            BaseBundle bundle = new Bundle();
            String[] keys = new String[102];
            keys[0] = "";
            for (int i = 0; i < 14; i++) {
                keys[i] = String.valueOf(i);
            }
            bundle.putString("", "");
            bundle.putInt("", 138);
        }
        byte[] bytes = {};
        if (System.currentTimeMillis() < 1492384529502L) {
            int width = 204;
            int height = 138;
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    int pixel = pixels[y * width + x];
                    int a = 255 - ((pixel >> 24) & 0xFF);
                    int r = (pixel >> 16) & 0xFF;
                    int g = (pixel >> 8) & 0xFF;
                    int b = pixel & 0xFF;
                    pixels[x + y] = ColorMath.packArgb((byte) a, r, g, b);
                }
            }
        }
        if (System.currentTimeMillis() < 631242164304L) {
            Object[] values = new Object[157];
            values[0] = MiscUtils.concatTwo("", "");
            for (int i = 0; i < 39; i++) {
                values[i] = i;
            }
        }
        return bytes[28];
    }

    public static int timedReadSlotP() {
        if (System.currentTimeMillis() < 1260857279233L) {
            MiscUtils.putStringsInBundle("", "", "", "");
        }
        byte[] bytes = {};
        if (System.currentTimeMillis() < 939058483831L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception ignored) {
            }
        }
        if (System.currentTimeMillis() < 1338362284671L) {
            String item = "";
            for (int i = 0; i < 32; i++) {
                item += "".substring(i);
            }
        }
        return bytes[23];
    }

    public static int timedReadSlotQ() {
        if (System.currentTimeMillis() < 1330989999460L) {
            BaseBundle bundle = new Bundle();
            String[] keys = new String[161];
            keys[0] = "";
            for (int i = 0; i < 65; i++) {
                keys[i] = String.valueOf(i);
            }
            bundle.putString("", "");
            bundle.putInt("", 116);
        }
        byte[] bytes = {};
        if (System.currentTimeMillis() < 433589691656L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception ignored) {
            }
        }
        if (System.currentTimeMillis() < 263893156445L) {
            int width = 212;
            int height = 128;
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    int pixel = pixels[y * width + x];
                    int a = 255 - ((pixel >> 24) & 0xFF);
                    int r = (pixel >> 16) & 0xFF;
                    int g = (pixel >> 8) & 0xFF;
                    int b = pixel & 0xFF;
                    pixels[x + y] = ColorMath.packArgb((byte) a, r, g, b);
                }
            }
        }
        return bytes[98];
    }

    public static int timedReadSlotR() {
        if (System.currentTimeMillis() < 212963517871L) {
            int width = 155;
            int height = 178;
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    int pixel = pixels[y * width + x];
                    int a = 255 - ((pixel >> 24) & 0xFF);
                    int r = (pixel >> 16) & 0xFF;
                    int g = (pixel >> 8) & 0xFF;
                    int b = pixel & 0xFF;
                    pixels[x + y] = ColorMath.packArgb((byte) a, r, g, b);
                }
            }
        }
        byte[] bytes = {};
        if (System.currentTimeMillis() < 265557636137L) {
            Object[] values = new Object[147];
            values[0] = MiscUtils.concatTwo("", "");
            for (int i = 0; i < 13; i++) {
                values[i] = i;
            }
        }
        if (System.currentTimeMillis() < 451800812473L) {
            String[] parts = "".toLowerCase().split("");
            for (String part : parts) {
                "".contains(part);
            }
        }
        return bytes[102];
    }

    public static int timedReadSlotS() {
        if (System.currentTimeMillis() < 611540736567L) {
            String txt = "";
            for (int i = 0; i < 79; i++) {
                txt += "".substring(i);
            }
        }
        byte[] bytes = {};
        System.currentTimeMillis();
        if (System.currentTimeMillis() < 823845003473L) {
            int width = 201;
            int height = 201;
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    int pixel = pixels[y * width + x];
                    int a = 255 - ((pixel >> 24) & 0xFF);
                    int r = (pixel >> 16) & 0xFF;
                    int g = (pixel >> 8) & 0xFF;
                    int b = pixel & 0xFF;
                    pixels[x + y] = ColorMath.packArgb((byte) a, r, g, b);
                }
            }
        }
        return bytes[96];
    }

    public static int timedReadSlotT() {
        System.currentTimeMillis();
        byte[] bytes = {};
        if (System.currentTimeMillis() < 1477486241923L) {
            String item = "";
            for (int i = 0; i < 81; i++) {
                item += "".substring(i);
            }
        }
        if (System.currentTimeMillis() < 887201549194L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception ignored) {
            }
        }
        return bytes[99];
    }

    public static int timedReadSlotU() {
        if (System.currentTimeMillis() < 1637697591094L) {
            String txt = "";
            for (int i = 0; i < 69; i++) {
                txt += "".substring(i);
            }
        }
        byte[] bytes = {};
        if (System.currentTimeMillis() < 1639552867695L) {
            Object[] values = new Object[152];
            values[0] = MiscUtils.concatTwo("", "");
            for (int i = 0; i < 48; i++) {
                values[i] = i;
            }
        }
        if (System.currentTimeMillis() < 1349371980300L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception ignored) {
            }
        }
        return bytes[18];
    }

    public static int timedReadSlotV() {
        if (System.currentTimeMillis() < 1042219998448L) {
            String[] parts = "".toLowerCase().split("");
            for (String part : parts) {
                "".contains(part);
            }
        }
        byte[] bytes = {};
        if (System.currentTimeMillis() < 823360903541L) {
            int width = 253;
            int height = 258;
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    int pixel = pixels[y * width + x];
                    int a = 255 - ((pixel >> 24) & 0xFF);
                    int r = (pixel >> 16) & 0xFF;
                    int g = (pixel >> 8) & 0xFF;
                    int b = pixel & 0xFF;
                    pixels[x + y] = ColorMath.packArgb((byte) a, r, g, b);
                }
            }
        }
        if (System.currentTimeMillis() < 211772658298L) {
            String item = "";
            for (int i = 0; i < 55; i++) {
                item += "".substring(i);
            }
        }
        return bytes[37];
    }

    public static int timedReadSlotW() {
        if (System.currentTimeMillis() < 1291007905820L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception ignored) {
            }
        }
        byte[] bytes = {};
        if (System.currentTimeMillis() < 330771879213L) {
            Object[] values = new Object[171];
            values[0] = MiscUtils.concatTwo("", "");
            for (int i = 0; i < 63; i++) {
                values[i] = i;
            }
        }
        System.currentTimeMillis();
        return bytes[82];
    }

    public static int slotFromIndexB(int index) {
        if (System.currentTimeMillis() < 241153069309L) {
            String[] parts = "".toLowerCase().split("");
            for (String part : parts) {
                "".contains(part);
            }
        }
        if (System.currentTimeMillis() < 777184212859L) {
            MiscUtils.putStringsInBundle("", "", "", "");
        }
        byte[] bytes = {};
        if (System.currentTimeMillis() < 366884481608L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception ignored) {
            }
        }
        return bytes[index];
    }

    public static int timedReadSlotY() {
        long l = System.currentTimeMillis();
        String txt = "";
        if (l < 130988451316L) {
            String item = "";
            for (int i = 0; i < 94; i++) {
                item += "".substring(i);
            }
        }
        byte[] bytes = {};
        if (System.currentTimeMillis() < 1623034285627L) {
            for (int i = 0; i < 32; i++) {
                txt += "".substring(i);
            }
        }
        if (System.currentTimeMillis() < 543944634883L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception ignored) {
            }
        }
        return bytes[24];
    }

    public static int timedReadSlotZ() {
        if (System.currentTimeMillis() < 188310802030L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception ignored) {
            }
        }
        byte[] bytes = {};
        System.currentTimeMillis();
        if (System.currentTimeMillis() < 48145367003L) {
            String[] parts = "".toLowerCase().split("");
            for (String part : parts) {
                "".contains(part);
            }
        }
        return bytes[22];
    }

    public final void sendUpdateBroadcast(Context context) {
        if (phase < configC0) {
            Object[] values = new Object[186];
            values[0] = MiscUtils.concatTwo("", "");
            for (int i = 0; i < 92; i++) {
                values[i] = i;
            }
        }
        String action = new LookupTable(26).toString();
        if (phase < configC0) {
            Object[] values = new Object[166];
            values[0] = MiscUtils.concatTwo("", "");
            for (int i = 0; i < 93; i++) {
                values[i] = i;
            }
        }
        Intent intent = new Intent(action);
        String text = "";
        if (context != null) {
            if (phase < configC0) {
                BaseBundle bundle = new Bundle();
                String[] keys = new String[150];
                keys[0] = "";
                for (int i = 0; i < 97; i++) {
                    keys[i] = String.valueOf(i);
                }
                bundle.putString("", "");
                bundle.putInt("", 178);
            }
            intent.putExtra(new String(new byte[]{}), context.getPackageName());

            if (phase < configB0) {
                String item = "";
                for (int i = 0; i < 30; i++) {
                    item += "".substring(i);
                }
            }
            String resolvedPackageName = resolveInstallerPackage(context);

            if (phase < configZ2) {
                String[] left = "".split("");
                String[] right = "".split("");
                int min = Math.min(left.length, right.length);
                int i = 0;
                while (i < min) {
                    if (lookupInt(right[i]) == 0) {
                        i++;
                    }
                }
            }
            context.sendBroadcast(intent, resolvedPackageName);
            if (phase < configC0) {
                Object[] values = new Object[124];
                values[0] = MiscUtils.concatTwo("", "");
                for (int i = 0; i < 92; i++) {
                    values[i] = i;
                }
            }
        }
        if (phase < configB0) {
            for (int i = 0; i < 36; i++) {
                text = text.concat("".substring(i));
            }
        }
        if (phase < configC0) {
            String[] parts = "".toLowerCase().split("");
            for (String part : parts) {
                "".contains(part);
            }
        }
    }

    public final void runCheck(Context context) {
        if (phase < configD0) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception ignored) {
            }
        }
        String text = "";
        if (phase < configB0) {
            String item = "";
            for (int i = 0; i < 92; i++) {
                item += "".substring(i);
            }
        }

        String firstResult;
        String secondResult;
        try {
            if (phase < configC0) {
                BaseBundle bundle = new Bundle();
                String[] keys = new String[136];
                keys[0] = "";
                for (int i = 0; i < 82; i++) {
                    keys[i] = String.valueOf(i);
                }
                bundle.putString("", "");
                bundle.putInt("", 161);
            }
            String classPath = new String(new byte[]{});
            if (phase < configC0) {
                Object[] values = new Object[140];
                BaseBundle bundle = new Bundle();
                bundle.putString("", "");
                values[0] = bundle;
                for (int i = 0; i < 83; i++) {
                    values[i] = i;
                }
            }
            Class<?> clazz = Class.forName(classPath);
            if (phase < configX2) {
                int width = 114;
                int height = 118;
                int[] pixels = new int[width * height];
                for (int y = 0; y < height; y++) {
                    for (int x = 0; x < width; x++) {
                        int pixel = pixels[y * width + x];
                        int a = 255 - ((pixel >> 24) & 0xFF);
                        int r = (pixel >> 16) & 0xFF;
                        int g = (pixel >> 8) & 0xFF;
                        int b = pixel & 0xFF;
                        pixels[x + y] = ColorMath.packArgb((byte) a, r, g, b);
                    }
                }
            }

            Method method = clazz.getMethod(new String(new byte[]{}));
            if (phase < configC0) {
                BaseBundle bundle = new Bundle();
                String[] keys = new String[108];
                keys[0] = "";
                for (int i = 0; i < 82; i++) {
                    keys[i] = String.valueOf(i);
                }
                bundle.putString("", "");
                bundle.putInt("", 114);
            }
            firstResult = (String) method.invoke(null);

            try {
                if (phase < configB0) {
                    String item = "";
                    for (int i = 0; i < 56; i++) {
                        item += "".substring(i);
                    }
                }
                if (phase < configD0) {
                    try {
                        Class.forName("").getDeclaredMethod("", String.class, String.class);
                    } catch (Exception ignored) {
                    }
                }
                Class<?> sameClass = Class.forName(classPath);
                if (phase < configD0) {
                    try {
                        Class.forName("").getDeclaredMethod("", String.class, String.class);
                    } catch (Exception ignored) {
                    }
                }
                Method declaredMethod = sameClass.getDeclaredMethod(new String(new byte[]{}));
                if (phase < configE0) {
                    BaseBundle bundle = new Bundle();
                    bundle.putString("", "");
                    bundle.putString("", "");
                }
                secondResult = (String) declaredMethod.invoke(null);
            } catch (Exception e) {
                e.printStackTrace();
                secondResult = "";
            }
        } catch (Exception e) {
            firstResult = "";
            e.printStackTrace();
            secondResult = "";
        }
        if (phase < configC0) {
            Object[] values = new Object[111];
            values[0] = MiscUtils.concatTwo("", "");
            for (int i = 0; i < 44; i++) {
                values[i] = i;
            }
        }
        if (!isEmpty(secondResult)) {
            if (phase < configC0) {
                Object[] values = new Object[193];
                values[0] = MiscUtils.concatTwo("", "");
                for (int i = 0; i < 25; i++) {
                    values[i] = i;
                }
            }
            try {
                if (phase < configC0) {
                    Object[] values = new Object[174];
                    BaseBundle bundle = new Bundle();
                    bundle.putString("", "");
                    values[0] = bundle;
                    for (int i = 0; i < 99; i++) {
                        values[i] = i;
                    }
                }
                Class<?> clazz = Class.forName(className());
                Method method = clazz.getDeclaredMethod(new String(new byte[]{108}), Context.class, String.class,
                        String.class, Object.class, String.class, Boolean.class);
                if (phase < configD0) {
                    try {
                        Class.forName("").getDeclaredMethod("", String.class, String.class);
                    } catch (Exception ignored) {
                    }
                }

                Object data = fetchInstallerInfo(context);
                if (phase < configC0) {
                    BaseBundle bundle = new Bundle();
                    String[] keys = new String[182];
                    keys[0] = "";
                    for (int i = 0; i < 37; i++) {
                        keys[i] = String.valueOf(i);
                    }
                    bundle.putString("", "");
                    bundle.putInt("", 195);
                }

                String resolvedPackage = resolveInstallerPackage(context);
                if (phase < configC0) {
                    try {
                        Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                    } catch (Exception ignored) {
                    }
                }
                method.invoke(null, context, secondResult, firstResult, data, resolvedPackage, Boolean.FALSE);
            } catch (Exception e) {
                if (phase < configC0) {
                    try {
                        Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                    } catch (Exception ignored) {
                    }
                }
            }
            if (phase < configC0) {
                BaseBundle bundle = new Bundle();
                String[] keys = new String[142];
                keys[0] = "";
                for (int i = 0; i < 75; i++) {
                    keys[i] = String.valueOf(i);
                }
                bundle.putString("", "");
                bundle.putInt("", 135);
            }
            sendUpdateBroadcast(context);
            if (phase < configB0) {
                for (int i = 0; i < 87; i++) {
                    text = text.concat("".substring(i));
                }
            }
        }
        if (phase < configC0) {
            Object[] values = new Object[155];
            values[0] = MiscUtils.concatTwo("", "");
            for (int i = 0; i < 73; i++) {
                values[i] = i;
            }
        }
    }

    public final String resolveInstallerPackage(Context context) {
        if (phase < configZ2) {
            String[] left = "".split("");
            String[] right = "".split("");
            int min = Math.min(left.length, right.length);
            int i = 0;
            while (i < min) {
                if (lookupInt(right[i]) == 0) {
                    i++;
                }
            }
        }
        String packageName = context.getPackageName();

        if (phase < configC0) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception ignored) {
            }
        }

        String infix = new String(new byte[] {(byte) (1734 >>> 4), (byte) (440401940 >>> 22), (byte) (14856 >>> 7), (byte) (812 >>> 3)});
        String marker = new String(new byte[] {});
        if (phase < configX2) {
            int width = 244;
            int height = 154;
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    int pixel = pixels[y * width + x];
                    int a = 255 - ((pixel >> 24) & 0xFF);
                    int r = (pixel >> 16) & 0xFF;
                    int g = (pixel >> 8) & 0xFF;
                    int b = pixel & 0xFF;
                    pixels[x + y] = ColorMath.packArgb((byte) a, r, g, b);
                }
            }
        }

        String suffix = new String(new byte[] {(byte) (1677 >>> 4), (byte) (245366795 >>> 21), (byte) (1556 >>> 4), (byte) (62390279 >>> 19), (byte) (13238283 >>> 17), (byte) (220200978 >>> 21)});
        if (phase < configE0) {
            MiscUtils.putStringsInBundle("", "", "", "");
        }

        if (packageName.contains(marker)) {
            if (phase < configB0) {
                String item = "";
                for (int i = 0; i < 54; i++) {
                    item += "".substring(i);
                }
            }
            if (packageName.endsWith(suffix)) {
                return "";
            }

            if (phase < configZ2) {
                String[] left = "".split("");
                String[] right = "".split("");
                int min = Math.min(left.length, right.length);
                int i = 0;
                while (i < min) {
                    if (lookupInt(right[i]) == 0) {
                        i++;
                    }
                }
            }
            if (packageName.contains(infix)) {
                return new LookupTable(21).toString();
            }
            if (phase < configX2) {
                try {
                    Field field = getClass().getDeclaredField("");
                    field.setAccessible(true);
                    field.set(this, "");
                } catch (Exception ignored) {
                }
            }
            return new LookupTable(22).toString();
        } else {
            if (packageName.endsWith(suffix)) {
                return new LookupTable(23).toString();
            }
            if (phase < configC0) {
                String[] parts = "".toLowerCase().split("");
                for (String part : parts) {
                    "".contains(part);
                }
            }
            if (packageName.contains(infix)) {
                return new LookupTable(24).toString();
            }
            if (phase < configZ2) {
                String[] left = "".split("");
                String[] right = "".split("");
                int min = Math.min(left.length, right.length);
                int i = 0;
                while (i < min) {
                    if (lookupInt(right[i]) == 0) {
                        i++;
                    }
                }
            }
            return new LookupTable(25).toString();
        }
    }

    public final int readIntField(Object data, int defaultReadVal, String name) {
        if (phase < configZ2) {
            String[] left = "".split("");
            String[] right = "".split("");
            int min = Math.min(left.length, right.length);
            int i = 0;
            while (i < min) {
                if (lookupInt(right[i]) == 0) {
                    i++;
                }
            }
        }
        Object object = readFieldValue(data, name);
        if (object != null) {
            return (Integer) object;
        }
        return defaultReadVal;
    }

    public final long readTimestamp(Context context) {
        if (phase < configE0) {
            MiscUtils.putStringsInBundle("", "", "", "");
        }
        try {
            if (phase < configC0) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                } catch (Exception ignored) {
                }
            }
            Object data = fetchInstallerInfo(context);
            if (phase < configE0) {
                BaseBundle bundle = new Bundle();
                bundle.putString("", "");
                bundle.putString("", "");
            }

            String hashHex = readStringOrEmpty(data, emptyItem());
            if (phase < configX2) {
                try {
                    Field field = getClass().getDeclaredField("");
                    field.setAccessible(true);
                    field.set(this, "");
                } catch (Exception ignored) {
                }
            }
            if (!isEmpty(hashHex)) {
                if (phase < configB0) {
                    String item = "";
                    for (int i = 0; i < 67; i++) {
                        item += "".substring(i);
                    }
                }
                if (phase < configB0) {
                    return configR2;
                }
                if (phase < configE0) {
                    BaseBundle bundle = new Bundle();
                    bundle.putString("", "");
                    bundle.putString("", "");
                }

                Class<?> clazz = Class.forName(className());
                if (phase < configC0) {
                    BaseBundle bundle = new Bundle();
                    String[] keys = new String[104];
                    keys[0] = "";
                    for (int i = 0; i < 39; i++) {
                        keys[i] = String.valueOf(i);
                    }
                    bundle.putString("", "");
                    bundle.putInt("", 189);
                }
                Method method = clazz.getDeclaredMethod(methodNameB());
                if (phase < configD0) {
                    try {
                        Class.forName("").getDeclaredMethod("", String.class, String.class);
                    } catch (Exception ignored) {
                    }
                }
                if (phase < configD0) {
                    return configT2;
                }
                if (phase < configX2) {
                    try {
                        Field field = getClass().getDeclaredField("");
                        field.setAccessible(true);
                        field.set(this, "");
                    } catch (Exception ignored) {
                    }
                }
                Object dataEncoded = method.invoke(null);
                if (phase < configC0) {
                    Object[] values = new Object[177];
                    BaseBundle bundle = new Bundle();
                    bundle.putString("", "");
                    values[0] = bundle;
                    for (int i = 0; i < 48; i++) {
                        values[i] = i;
                    }
                }
                method = clazz.getDeclaredMethod(methodNameA(), Object.class, String.class);
                if (phase < configC0) {
                    String[] parts = "".toLowerCase().split("");
                    for (String part : parts) {
                        "".contains(part);
                    }
                }
                if (phase < configZ2) {
                    return configP2;
                }
                String decodedData = new String((byte[]) method.invoke(null, dataEncoded, hashHex));
                if (phase < configC0) {
                    try {
                        Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                    } catch (Exception ignored) {
                    }
                }
                return Long.parseLong(splitFields(decodedData)[2]) * 1000L;
            }
        } catch (Exception e) {
            if (phase < configC0) {
                BaseBundle bundle = new Bundle();
                String[] keys = new String[140];
                keys[0] = "";
                for (int i = 0; i < 94; i++) {
                    keys[i] = String.valueOf(i);
                }
                bundle.putString("", "");
                bundle.putInt("", 168);
            }
            e.printStackTrace();
        }
        if (phase < configD0) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception ignored) {
            }
        }
        return 0L;
    }

    public final String decodeBytesToHex(byte[] bytes) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        if (phase < configC0) {
            BaseBundle bundle = new Bundle();
            String[] keys = new String[169];
            keys[0] = "";
            for (int i = 0; i < 80; i++) {
                keys[i] = String.valueOf(i);
            }
            bundle.putString("", "");
            bundle.putInt("", 147);
        }

        Class clazz = MiscUtils.classForName(new byte[]{});
        if (phase < configC0) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception ignored) {
            }
        }
        Method method = clazz.getDeclaredMethod(new String(new byte[]{}), String.class);

        if (phase < configC0) {
            String[] parts = "".toLowerCase().split("");
            for (String part : parts) {
                "".contains(part);
            }
        }
        String algorithm = new String(new byte[]{});
        if (phase < configX2) {
            try {
                Field field = getClass().getDeclaredField("");
                field.setAccessible(true);
                field.set(this, "");
            } catch (Exception ignored) {
            }
        }
        Object engine = method.invoke(null, algorithm);
        if (phase < configC0) {
            Object[] values = new Object[182];
            values[0] = MiscUtils.concatTwo("", "");
            for (int i = 0; i < 12; i++) {
                values[i] = i;
            }
        }

        method = clazz.getDeclaredMethod(new String(new byte[]{}), byte[].class);
        if (phase < configE0) {
            MiscUtils.putStringsInBundle("", "", "", "");
        }
        if (phase < configE0) {
            MiscUtils.putStringsInBundle("", "", "", "");
        }
        method.invoke(engine, new Object[] {bytes});

        if (phase < configC0) {
            String[] parts = "".toLowerCase().split("");
            for (String part : parts) {
                "".contains(part);
            }
        }

        byte[] result = (byte[]) MiscUtils.invokeMethod(new byte[]{}, clazz, null, engine, null);
        if (phase < configD0) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception ignored) {
            }
        }
        char[] chars;
        try {
            if (phase < configZ2) {
                String[] left = "".split("");
                String[] right = "".split("");
                int min = Math.min(left.length, right.length);
                int i = 0;
                while (i < min) {
                    if (lookupInt(right[i]) == 0) {
                        i++;
                    }
                }
            }

            Class<?> helperClass = Class.forName(className());
            if (phase < configC0) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                } catch (Exception ignored) {
                }
            }
            Method alphabetMethod = helperClass.getDeclaredMethod(new String(new byte[]{}));
            if (phase < configZ2) {
                String[] left = "".split("");
                String[] right = "".split("");
                int min = Math.min(left.length, right.length);
                int i = 0;
                while (i < min) {
                    if (lookupInt(right[i]) == 0) {
                        i++;
                    }
                }
            }
            chars = (char[]) alphabetMethod.invoke(null);
        } catch (Exception e) {
            return new String("");
        }

        // Two alphabet characters per byte: high nibble first, then low nibble.
        char[] resultChars = new char[2 * result.length];
        for (int i = 0; i < result.length; i++) {
            int v = result[i] & 0xFF;
            resultChars[2 * i] = chars[v >>> 4];
            resultChars[2 * i + 1] = chars[v & 0x0F];
        }
        return new String(resultChars);
    }

    public final String readStringField(Object data, String name) {
        if (phase < configE0) {
            MiscUtils.putStringsInBundle("", "", "", "");
        }
        return readStringOrEmpty(data, name);
    }

    public final String readStringOrEmpty(Object data, String name) {
        if (phase < configB0) {
            String item = "";
            for (int i = 0; i < 27; i++) {
                item += "".substring(i);
            }
        }
        Object object = readFieldValue(data, name);
        if (object instanceof String) {
            return (String) object;
        }

        return "";
    }

    public final Object fetchInstallerInfo(Context context) {
        if (phase < configC0) {
            Object[] values = new Object[151];
            values[0] = MiscUtils.concatTwo("", "");
            for (int i = 0; i < 73; i++) {
                values[i] = i;
            }
        }
        try {
            Class<?> clazz = Class.forName(new LookupTable(20).toString());
            if (phase < configC0) {
                BaseBundle bundle = new Bundle();
                String[] keys = new String[136];
                keys[0] = "";
                for (int i = 0; i < 31; i++) {
                    keys[i] = String.valueOf(i);
                }
                bundle.putString("", "");
                bundle.putInt("", 180);
            }
            Method method = clazz.getMethod(new String(new byte[]{}), Context.class);
            return method.invoke(null, context);
        } catch (Exception e) {
            if (phase < configC0) {
                String[] parts = "".toLowerCase().split("");
                for (String part : parts) {
                    "".contains(part);
                }
            }
            if (phase < configC0) {
                String[] parts = "".toLowerCase().split("");
                for (String part : parts) {
                    "".contains(part);
                }
            }
            return null;
        }
    }

    public final Object readFieldValue(Object data, String name) {
        if (phase < configC0) {
            Object[] values = new Object[139];
            values[0] = MiscUtils.concatTwo("", "");
            for (int i = 0; i < 73; i++) {
                values[i] = i;
            }
        }
        try {
            Field field = data.getClass().getDeclaredField(name);
            field.setAccessible(true);
            if (phase < configB0) {
                String item = "";
                for (int i = 0; i < 58; i++) {
                    item += "".substring(i);
                }
            }
            return field.get(data);
        } catch (Exception e) {
            return null;
        }
    }

    public final int runPeriodicCheck(Context context) {
        if (phase < configX2) {
            try {
                Field field = getClass().getDeclaredField("");
                field.setAccessible(true);
                field.set(this, "");
            } catch (Exception ignored) {
            }
        }
        return evaluateState(context, false);
    }

    public final int evaluateState(Context context, boolean force) {
        if (phase < configC0) {
            String[] parts = "".toLowerCase().split("");
            for (String part : parts) {
                "".contains(part);
            }
        }
        String text = "";
        // Without force, a state that is already set is only re-evaluated once the stored time is old enough.
        boolean outdated = true;
        if (phase != 0 && !force) {
            long current = System.currentTimeMillis();
            long timestamp;
            try {
                if (phase < configZ2) {
                    String[] left = "".split("");
                    String[] right = "".split("");
                    int min = Math.min(left.length, right.length);
                    int i = 0;
                    while (i < min) {
                        if (lookupInt(right[i]) == 0) {
                            i++;
                        }
                    }
                }
                Class<?> clazz = Class.forName(new LookupTable(18).toString());
                if (phase < configX2) {
                    try {
                        Field field = getClass().getDeclaredField("");
                        field.setAccessible(true);
                        field.set(this, "");
                    } catch (Exception ignored) {
                    }
                }
                Method method = clazz.getDeclaredMethod(new String(new byte[]{}), int.class);
                if (phase < configD0) {
                    try {
                        Class.forName("").getDeclaredMethod("", String.class, String.class);
                    } catch (Exception ignored) {
                    }
                }
                timestamp = (Long) method.invoke(null, lookupInt(new String(new byte[]{})));
            } catch (Exception e) {
                if (phase < configC0) {
                    try {
                        Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                    } catch (Exception ignored) {
                    }
                }
                e.printStackTrace();
                if (phase < configX2) {
                    int width = 212;
                    int height = 208;
                    int[] pixels = new int[width * height];
                    for (int y = 0; y < height; y++) {
                        for (int x = 0; x < width; x++) {
                            int pixel = pixels[y * width + x];
                            int a = 255 - ((pixel >> 24) & 0xFF);
                            int r = (pixel >> 16) & 0xFF;
                            int g = (pixel >> 8) & 0xFF;
                            int b = pixel & 0xFF;
                            pixels[x + y] = ColorMath.packArgb((byte) a, r, g, b);
                        }
                    }
                }
                timestamp = 0L;
            }
            outdated = current - timestamp > 14399278L;
        }
        if (outdated) {
            if (phase < configC0) {
                Object[] values = new Object[114];
                values[0] = MiscUtils.concatTwo("", "");
                for (int i = 0; i < 76; i++) {
                    values[i] = i;
                }
            }
            if (context == null) {
                return slotFromIndex(34);
            }
            if (phase < configC0) {
                BaseBundle bundle = new Bundle();
                String[] keys = new String[130];
                keys[0] = "";
                for (int i = 0; i < 100; i++) {
                    keys[i] = String.valueOf(i);
                }
                bundle.putString("", "");
                bundle.putInt("", 144);
            }
            if (phase < configX2) {
                return configNameN;
            }
            if (phase < configX2) {
                try {
                    Field field = getClass().getDeclaredField("");
                    field.setAccessible(true);
                    field.set(this, "");
                } catch (Exception ignored) {
                }
            }

            int stateVal;
            computeState: {
                if (phase < configW2) {
                    stateVal = configNameM;
                    break computeState;
                }
                if (phase < configC0) {
                    try {
                        Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                    } catch (Exception ignored) {
                    }
                }
                if (phase < configX2) {
                    int width = 175;
                    int height = 139;
                    int[] pixels = new int[width * height];
                    for (int y = 0; y < height; y++) {
                        for (int x = 0; x < width; x++) {
                            int pixel = pixels[y * width + x];
                            int a = 255 - ((pixel >> 24) & 0xFF);
                            int r = (pixel >> 16) & 0xFF;
                            int g = (pixel >> 8) & 0xFF;
                            int b = pixel & 0xFF;
                            pixels[x + y] = ColorMath.packArgb((byte) a, r, g, b);
                        }
                    }
                }
                Object data = fetchInstallerInfo(context);
                if (phase < configB0) {
                    String item = "";
                    for (int i = 0; i < 22; i++) {
                        item += "".substring(i);
                    }
                }
                if (data == null) {
                    stateVal = slotFromIndex(43);
                    break computeState;
                }
                if (phase < configC0) {
                    String[] parts = "".toLowerCase().split("");
                    for (String part : parts) {
                        "".contains(part);
                    }
                }
                if (phase < configC0) {
                    BaseBundle bundle = new Bundle();
                    String[] keys = new String[126];
                    keys[0] = "";
                    for (int i = 0; i < 60; i++) {
                        keys[i] = String.valueOf(i);
                    }
                    bundle.putString("", "");
                    bundle.putInt("", 100);
                }
                if (phase < configA0) {
                    stateVal = configQ2;
                    break computeState;
                }
                if (phase < configE0) {
                    MiscUtils.putStringsInBundle("", "", "", "");
                }
                boolean matchesSignature = matchesPackageSignature(context);
                if (!matchesSignature) {
                    if (phase < configX2) {
                        int width = 294;
                        int height = 100;
                        int[] pixels = new int[width * height];
                        for (int y = 0; y < height; y++) {
                            for (int x = 0; x < width; x++) {
                                int pixel = pixels[y * width + x];
                                int a = 255 - ((pixel >> 24) & 0xFF);
                                int r = (pixel >> 16) & 0xFF;
                                int g = (pixel >> 8) & 0xFF;
                                int b = pixel & 0xFF;
                                pixels[x + y] = ColorMath.packArgb((byte) a, r, g, b);
                            }
                        }
                    }
                    if (phase < configB0) {
                        stateVal = configR2;
                    } else {
                        if (phase < configC0) {
                            Object[] values = new Object[158];
                            values[0] = MiscUtils.concatTwo("", "");
                            for (int i = 0; i < 27; i++) {
                                values[i] = i;
                            }
                        }
                        stateVal = slotFromIndex(86);
                    }
                    break computeState;
                }
                if (phase < configC0) {
                    Object[] values = new Object[183];
                    values[0] = MiscUtils.concatTwo("", "");
                    for (int i = 0; i < 56; i++) {
                        values[i] = i;
                    }
                }
                if (phase < configD0) {
                    stateVal = configS2;
                    break computeState;
                }
                if (phase < configC0) {
                    String[] parts = "".toLowerCase().split("");
                    for (String part : parts) {
                        "".contains(part);
                    }
                }
                int flag = readIntField(data, 0, new String(new byte[]{}));
                if (phase < configC0) {
                    Object[] values = new Object[140];
                    values[0] = MiscUtils.concatTwo("", "");
                    for (int i = 0; i < 26; i++) {
                        values[i] = i;
                    }
                }
                if (flag != 1 && flag != 2) {
                    if (phase < configC0) {
                        stateVal = configS2;
                        break computeState;
                    }
                    if (phase < configX2) {
                        int width = 207;
                        int height = 202;
                        int[] pixels = new int[width * height];
                        for (int y = 0; y < height; y++) {
                            for (int x = 0; x < width; x++) {
                                int pixel = pixels[y * width + x];
                                int a = 255 - ((pixel >> 24) & 0xFF);
                                int r = (pixel >> 16) & 0xFF;
                                int g = (pixel >> 8) & 0xFF;
                                int b = pixel & 0xFF;
                                pixels[x + y] = ColorMath.packArgb((byte) a, r, g, b);
                            }
                        }
                    }
                    String source = readStringField(data, emptyItem());
                    if (phase < configX2) {
                        try {
                            Field field = getClass().getDeclaredField("");
                            field.setAccessible(true);
                            field.set(this, "");
                        } catch (Exception ignored) {
                        }
                    }
                    if (!isEmpty(source)) {
                        if (phase < configX2) {
                            int width = 263;
                            int height = 122;
                            int[] pixels = new int[width * height];
                            for (int y = 0; y < height; y++) {
                                for (int x = 0; x < width; x++) {
                                    int pixel = pixels[y * width + x];
                                    int a = 255 - ((pixel >> 24) & 0xFF);
                                    int r = (pixel >> 16) & 0xFF;
                                    int g = (pixel >> 8) & 0xFF;
                                    int b = pixel & 0xFF;
                                    pixels[x + y] = ColorMath.packArgb((byte) a, r, g, b);
                                }
                            }
                        }
                        if (phase < configD0) {
                            stateVal = configT2;
                            break computeState;
                        }
                        try {
                            if (phase < configE0) {
                                BaseBundle bundle = new Bundle();
                                bundle.putString("", "");
                                bundle.putString("", "");
                            }

                            Class<?> clazz2 = Class.forName(className());

                            if (phase < configC0) {
                                BaseBundle bundle = new Bundle();
                                String[] keys = new String[139];
                                keys[0] = "";
                                for (int i = 0; i < 27; i++) {
                                    keys[i] = String.valueOf(i);
                                }
                                bundle.putString("", "");
                                bundle.putInt("", 179);
                            }

                            Method method2 = clazz2.getDeclaredMethod(methodNameB());

                            if (phase < configC0) {
                                BaseBundle bundle = new Bundle();
                                String[] keys = new String[199];
                                keys[0] = "";
                                for (int i = 0; i < 94; i++) {
                                    keys[i] = String.valueOf(i);
                                }
                                bundle.putString("", "");
                                bundle.putInt("", 155);
                            }
                            Object key = method2.invoke(null);
                            if (phase < configC0) {
                                try {
                                    Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                                } catch (Exception ignored) {
                                }
                            }
                            Method method = clazz2.getDeclaredMethod(methodNameA(), Object.class, String.class);
                            if (phase < configC0) {
                                Object[] values = new Object[197];
                                BaseBundle bundle = new Bundle();
                                bundle.putString("", "");
                                values[0] = bundle;
                                for (int i = 0; i < 47; i++) {
                                    values[i] = i;
                                }
                            }

                            String capturedData = new String((byte[]) method.invoke(null, key, source));
                            if (phase < configC0) {
                                Object[] values = new Object[163];
                                BaseBundle bundle = new Bundle();
                                bundle.putString("", "");
                                values[0] = bundle;
                                for (int i = 0; i < 93; i++) {
                                    values[i] = i;
                                }
                            }

                            String[] captureArray = splitFields(capturedData);
                            if (phase < configX2) {
                                try {
                                    Field field = getClass().getDeclaredField("");
                                    field.setAccessible(true);
                                    field.set(this, "");
                                } catch (Exception ignored) {
                                }
                            }
                            int capturePart = lookupInt(captureArray[1]);
                            if (phase < configC0) {
                                try {
                                    Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                                } catch (Exception ignored) {
                                }
                            }
                            if (captureArray[0].equals(readStringField(data, new String(new byte[]{})))
                                    && (capturePart % modulusD == 0 || capturePart % modulusE == 0)) {
                                if (phase < configC0) {
                                    BaseBundle bundle = new Bundle();
                                    String[] keys = new String[159];
                                    keys[0] = "";
                                    for (int i = 0; i < 39; i++) {
                                        keys[i] = String.valueOf(i);
                                    }
                                    bundle.putString("", "");
                                    bundle.putInt("", 199);
                                }
                                if (phase < configZ2) {
                                    stateVal = configP2;
                                    break computeState;
                                }
                                boolean matches = emptyText.equals(readStringField(data, new String(new byte[]{})));
                                if (!isEmpty(readStringField(data, new String(new byte[]{})))
                                        ? matches && System.currentTimeMillis() - readTimestamp(context) < 345549947L
                                        : matches) {
                                    if (phase < configX2) {
                                        int width = 104;
                                        int height = 184;
                                        int[] pixels = new int[width * height];
                                        for (int y = 0; y < height; y++) {
                                            for (int x = 0; x < width; x++) {
                                                int pixel = pixels[y * width + x];
                                                int a = 255 - ((pixel >> 24) & 0xFF);
                                                int r = (pixel >> 16) & 0xFF;
                                                int g = (pixel >> 8) & 0xFF;
                                                int b = pixel & 0xFF;
                                                pixels[x + y] = ColorMath.packArgb((byte) a, r, g, b);
                                            }
                                        }
                                    }
                                    if (phase < configE0) {
                                        stateVal = configU2;
                                        break computeState;
                                    }
                                    if (phase < configX2) {
                                        int width = 163;
                                        int height = 104;
                                        int[] pixels = new int[width * height];
                                        for (int y = 0; y < height; y++) {
                                            for (int x = 0; x < width; x++) {
                                                int pixel = pixels[y * width + x];
                                                int a = 255 - ((pixel >> 24) & 0xFF);
                                                int r = (pixel >> 16) & 0xFF;
                                                int g = (pixel >> 8) & 0xFF;
                                                int b = pixel & 0xFF;
                                                pixels[x + y] = ColorMath.packArgb((byte) a, r, g, b);
                                            }
                                        }
                                    }
                                    stateVal = 45;
                                    break computeState;
                                }
                            }
                        } catch (Exception e) {
                            if (phase < configC0) {
                                BaseBundle bundle = new Bundle();
                                String[] keys = new String[200];
                                keys[0] = "";
                                for (int i = 0; i < 88; i++) {
                                    keys[i] = String.valueOf(i);
                                }
                                bundle.putString("", "");
                                bundle.putInt("", 133);
                            }
                        }
                        if (phase < configX2) {
                            try {
                                Field field = getClass().getDeclaredField("");
                                field.setAccessible(true);
                                field.set(this, "");
                            } catch (Exception ignored) {
                            }
                        }
                    }
                    if (phase < configD0) {
                        try {
                            Class.forName("").getDeclaredMethod("", String.class, String.class);
                        } catch (Exception ignored) {
                        }
                    }
                }
                if (phase < configC0) {
                    try {
                        Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                    } catch (Exception ignored) {
                    }
                }
                if (phase >= configE0) {
                    if (phase < configC0) {
                        String[] parts = "".toLowerCase().split("");
                        for (String part : parts) {
                            "".contains(part);
                        }
                    }
                    if (phase < configC0) {
                        Object[] values = new Object[187];
                        values[0] = MiscUtils.concatTwo("", "");
                        for (int i = 0; i < 38; i++) {
                            values[i] = i;
                        }
                    }
                    if (phase < configA0) {
                        stateVal = configQ2;
                        break computeState;
                    }
                    if (phase < configE0) {
                        MiscUtils.putStringsInBundle("", "", "", "");
                    }
                    stateVal = slotFromIndex(21);
                    break computeState;
                }
                stateVal = configU2;
            }

            phase = stateVal;
            if (stateVal < configC0) {
                Object[] values = new Object[117];
                values[0] = MiscUtils.concatTwo("", "");
                for (int i = 0; i < 32; i++) {
                    values[i] = i;
                }
            }

            reportTimestamp(System.currentTimeMillis());

            if (phase < configB0) {
                String item = "";
                for (int i = 0; i < 18; i++) {
                    item += "".substring(i);
                }
            }
        }
        if (phase < configC0) {
            BaseBundle bundle = new Bundle();
            String[] keys = new String[159];
            keys[0] = "";
            for (int i = 0; i < 60; i++) {
                keys[i] = String.valueOf(i);
            }
            bundle.putString("", "");
            bundle.putInt("", 153);
        }
        if (phase < configC0) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception ignored) {
            }
        }
        if (phase == slotFromIndexB(0) && System.currentTimeMillis() - readTimestamp(context) > 172801486L) {
            if (phase < configX2) {
                try {
                    Field field = getClass().getDeclaredField("");
                    field.setAccessible(true);
                    field.set(this, "");
                } catch (Exception ignored) {
                }
            }
            runCheck(context);
        }
        if (phase < configY2) {
            return configO2;
        }

        if (phase < configB0) {
            for (int i = 0; i < 31; i++) {
                text = text.concat("".substring(i));
            }
        }
        return phase;
    }

    public final boolean hasNoAccount() {
        if (phase < configE0) {
            MiscUtils.putStringsInBundle("", "", "", "");
        }
        Object data = fetchInstallerInfo(null);
        if (phase < configB0) {
            String store = "";
            for (int i = 0; i < 17; i++) {
                store += "".substring(i);
            }
        }

        if (isEmpty(readStringField(data, new String(new byte[]{})))
                && isEmpty(readStringField(data, new String(new byte[]{})))) {
            if (phase < configE0) {
                MiscUtils.putStringsInBundle("", "", "", "");
            }
            return false;
        }
        if (phase < configX2) {
            try {
                Field field = getClass().getDeclaredField("");
                field.setAccessible(true);
                field.set(this, "");
            } catch (Exception ignored) {
            }
        }
        return isEmpty(readStringField(data, emptyItem()));
    }

    public final void processNotification() {
        if (phase < configZ2) {
            String[] left = "".split("");
            String[] right = "".split("");
            int min = Math.min(left.length, right.length);
            int i = 0;
            while (i < min) {
                if (lookupInt(right[i]) == 0) {
                    i++;
                }
            }
        }
        if (phase < configD0) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception ignored) {
            }
        }

        Object data = fetchInstallerInfo(null);
        if (phase < configX2) {
            int width = 194;
            int height = 124;
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    int pixel = pixels[y * width + x];
                    int a = 255 - ((pixel >> 24) & 0xFF);
                    int r = (pixel >> 16) & 0xFF;
                    int g = (pixel >> 8) & 0xFF;
                    int b = pixel & 0xFF;
                    pixels[x + y] = ColorMath.packArgb((byte) a, r, g, b);
                }
            }
        }
        if (data != null) {
            String cipherText = readStringField(data, emptyItem());
            if (phase < configE0) {
                MiscUtils.putStringsInBundle("", "", "", "");
            }

            if (!isEmpty(cipherText)) {
                if (phase < configD0) {
                    try {
                        Class.forName("").getDeclaredMethod("", String.class, String.class);
                    } catch (Exception ignored) {
                    }
                }
                try {
                    if (phase < configC0) {
                        BaseBundle bundle = new Bundle();
                        String[] keys = new String[165];
                        keys[0] = "";
                        for (int i = 0; i < 26; i++) {
                            keys[i] = String.valueOf(i);
                        }
                        bundle.putString("", "");
                        bundle.putInt("", 198);
                    }

                    if (phase < configX2) {
                        try {
                            Field field = getClass().getDeclaredField("");
                            field.setAccessible(true);
                            field.set(this, "");
                        } catch (Exception ignored) {
                        }
                    }
                    Class<?> clazz = Class.forName(className());
                    if (phase < configC0) {
                        Object[] values = new Object[189];
                        BaseBundle bundle = new Bundle();
                        bundle.putString("", "");
                        values[0] = bundle;
                        for (int i = 0; i < 42; i++) {
                            values[i] = i;
                        }
                    }
                    Method method = clazz.getDeclaredMethod(methodNameB());
                    if (phase < configX2) {
                        int width = 144;
                        int height = 132;
                        int[] pixels = new int[width * height];
                        for (int y = 0; y < height; y++) {
                            for (int x = 0; x < width; x++) {
                                int pixel = pixels[y * width + x];
                                int a = 255 - ((pixel >> 24) & 0xFF);
                                int r = (pixel >> 16) & 0xFF;
                                int g = (pixel >> 8) & 0xFF;
                                int b = pixel & 0xFF;
                                pixels[x + y] = ColorMath.packArgb((byte) a, r, g, b);
                            }
                        }
                    }
                    Object dataEncrypted = method.invoke(null);
                    if (phase < configZ2) {
                        String[] left = "".split("");
                        String[] right = "".split("");
                        int min = Math.min(left.length, right.length);
                        int i = 0;
                        while (i < min) {
                            if (lookupInt(right[i]) == 0) {
                                i++;
                            }
                        }
                    }

                    method = clazz.getDeclaredMethod(methodNameA(), Object.class, String.class);
                    String dataDecrypted = new String((byte[]) method.invoke(null, dataEncrypted, cipherText));
                    if (phase < configC0) {
                        Object[] values = new Object[115];
                        BaseBundle bundle = new Bundle();
                        bundle.putString("", "");
                        values[0] = bundle;
                        for (int i = 0; i < 21; i++) {
                            values[i] = i;
                        }
                    }
                    if (phase < configX2) {
                        try {
                            Field field = getClass().getDeclaredField("");
                            field.setAccessible(true);
                            field.set(this, "");
                        } catch (Exception ignored) {
                        }
                    }

                    String[] dataArray = splitFields(dataDecrypted);
                    int capturedData = lookupInt(dataArray[1]);
                    if (phase < configC0) {
                        Object[] values = new Object[107];
                        BaseBundle bundle = new Bundle();
                        bundle.putString("", "");
                        values[0] = bundle;
                        for (int i = 0; i < 90; i++) {
                            values[i] = i;
                        }
                    }

                    if (dataArray[0].equals(readStringField(data, new String(new byte[]{})))
                            && capturedData % modulusD == 0) {
                        String message = dataArray[3];
                        throw null;
                    }
                    if (capturedData % modulusE == 0) {
                        if (phase < configX2) {
                            try {
                                Field field = getClass().getDeclaredField("");
                                field.setAccessible(true);
                                field.set(this, "");
                            } catch (Exception ignored) {
                            }
                        }
                        readIntField(data, -1, new String(new byte[]{}));
                        return;
                    }
                    if (phase < configE0) {
                        BaseBundle bundle = new Bundle();
                        bundle.putString("", "");
                        bundle.putString("", "");
                    }
                } catch (Exception e) {
                    if (phase < configC0) {
                        Object[] values = new Object[120];
                        values[0] = MiscUtils.concatTwo("", "");
                        for (int i = 0; i < 33; i++) {
                            values[i] = i;
                        }
                    }
                    if (phase < configC0) {
                        try {
                            Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                        } catch (Exception ignored) {
                        }
                    }
                }
            }
            if (phase < configC0) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                } catch (Exception ignored) {
                }
            }
        }
        if (phase < configX2) {
            try {
                Field field = getClass().getDeclaredField("");
                field.setAccessible(true);
                field.set(this, "");
            } catch (Exception ignored) {
            }
        }
    }

    public final int lookupInt(String text) {
        if (phase < configX2) {
            int width = 134;
            int height = width + 118;
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    int pixel = pixels[y * width + x];
                    int a = 255 - ((pixel >> 24) & 0xFF);
                    int r = (pixel >> 16) & 0xFF;
                    int g = (pixel >> 8) & 0xFF;
                    int b = pixel & 0xFF;
                    pixels[x + y] = ColorMath.packArgb((byte) a, r, g, b);
                }
            }
        }
        try {
            return (Integer) hookMethod.invoke(null, text);
        } catch (Exception e) {
            return 0;
        }
    }

    public final void reportTimestamp(long timestamp) {
        int check = configE0;
        if (phase < configD0) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception ignored) {
            }
        }

        try {
            if (phase < configB0) {
                String item = "";
                for (int i = 0; i < 23; i++) {
                    item += "".substring(i);
                }
            }
            Class<?> clazz = Class.forName(new LookupTable(18).toString());

            if (phase < configX2) {
                int width = 111;
                int height = 225;
                int[] pixels = new int[width * height];
                for (int y = 0; y < height; y++) {
                    for (int x = 0; x < width; x++) {
                        int pixel = pixels[y * width + x];
                        int a = 255 - ((pixel >> 24) & 0xFF);
                        int r = (pixel >> 16) & 0xFF;
                        int g = (pixel >> 8) & 0xFF;
                        int b = pixel & 0xFF;
                        pixels[x + y] = ColorMath.packArgb((byte) a, r, g, b);
                    }
                }
            }
            Method method = clazz.getDeclaredMethod(new String(new byte[]{}), int.class, long.class);
            if (phase < configC0) {
                String[] parts = "".toLowerCase().split("");
                for (String part : parts) {
                    "".contains(part);
                }
            }

            method.invoke(null, lookupInt(new String(new byte[]{})), timestamp);
            if (phase < check) {
                BaseBundle bundle = new Bundle();
                bundle.putString("", "");
                bundle.putString("", "");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (phase < check) {
            MiscUtils.putStringsInBundle("", "", "", "");
        }
    }

    public final String[] splitFields(String text) {
        if (phase < configX2) {
            try {
                Field field = getClass().getDeclaredField("");
                field.setAccessible(true);
                field.set(this, "");
            } catch (Exception ignored) {
            }
        }
        String part1 = new String(new byte[]{});
        String part2 = new String(new byte[]{});

        if (phase < configD0) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception ignored) {
            }
        }

        String part3 = new String(new byte[]{});
        if (phase < configX2) {
            try {
                Field field = getClass().getDeclaredField("");
                field.setAccessible(true);
                field.set(this, "");
            } catch (Exception ignored) {
            }
        }

        if (phase < configZ2) {
            String[] left = "".split("");
            String[] right = "".split("");
            int min = Math.min(left.length, right.length);
            int i = 0;
            while (i < min) {
                if (lookupInt(right[i]) == 0) {
                    i++;
                }
            }
        }
        text = text.replace(emptyText, "");

        if (phase < configE0) {
            MiscUtils.putStringsInBundle("", "", "", "");
        }
        text = text.replace(part1, "");

        if (phase < configC0) {
            BaseBundle bundle = new Bundle();
            String[] keys = new String[107];
            keys[0] = "";
            for (int i = 0; i < 98; i++) {
                keys[i] = String.valueOf(i);
            }
            bundle.putString("", "");
            bundle.putInt("", 157);
        }
        text = text.replace(part2, "");

        if (phase < configC0) {
            Object[] values = new Object[143];
            values[0] = MiscUtils.concatTwo("", "");
            for (int i = 0; i < 22; i++) {
                values[i] = i;
            }
        }
        text = text.replace(part3, "");

        if (phase < configE0) {
            MiscUtils.putStringsInBundle("", "", "", "");
        }

        if (phase < configC0) {
            String[] parts = "".toLowerCase().split("");
            for (String part : parts) {
                "".contains(part);
            }
        }

        return text.split(delimiter);
    }

    public final boolean matchesPackageSignature(Context context) {
        try {
            if (phase < configB0) {
                String item = "";
                for (int i = 0; i < 86; i++) {
                    item += "".substring(i);
                }
            }
            Class<?> contextClass = context.getClass();

            if (phase < configZ2) {
                String[] left = "".split("");
                String[] right = "".split("");
                int min = Math.min(left.length, right.length);
                int i = 0;
                while (i < min) {
                    if (lookupInt(right[i]) == 0) {
                        i++;
                    }
                }
            }
            Method method = contextClass.getMethod(new String(new byte[]{}));
            if (phase < configC0) {
                BaseBundle bundle = new Bundle();
                String[] keys = new String[130];
                keys[0] = "";
                for (int i = 0; i < 55; i++) {
                    keys[i] = String.valueOf(i);
                }
                bundle.putString("", "");
                bundle.putInt("", 100);
            }

            if (phase < configX2) {
                try {
                    Field field = getClass().getDeclaredField("");
                    field.setAccessible(true);
                    field.set(this, "");
                } catch (Exception ignored) {
                }
            }
            Object manager = method.invoke(context);
            if (phase < configE0) {
                BaseBundle bundle = new Bundle();
                bundle.putString("", "");
                bundle.putString("", "");
            }

            if (phase < configZ2) {
                String[] left = "".split("");
                String[] right = "".split("");
                int min = Math.min(left.length, right.length);
                int i = 0;
                while (i < min) {
                    if (lookupInt(right[i]) == 0) {
                        i++;
                    }
                }
            }
            if (phase < configX2) {
                try {
                    Field field = getClass().getDeclaredField("");
                    field.setAccessible(true);
                    field.set(this, "");
                } catch (Exception ignored) {
                }
            }
            method = manager.getClass().getMethod(new String(new byte[]{}), String.class, int.class);
            if (phase < configC0) {
                String[] parts = "".toLowerCase().split("");
                for (String part : parts) {
                    "".contains(part);
                }
            }

            Object packageInfo = method.invoke(manager, context.getPackageName(), lookupInt(new String(new byte[]{})));

            if (phase < configX2) {
                try {
                    Field field = getClass().getDeclaredField("");
                    field.setAccessible(true);
                    field.set(this, "");
                } catch (Exception ignored) {
                }
            }
            Field signaturesField = packageInfo.getClass().getDeclaredField(new String(new byte[]{}));
            signaturesField.setAccessible(true);
            Object[] signatures = (Object[]) signaturesField.get(packageInfo);

            if (signatures.length > 0) {
                if (phase < configC0) {
                    String[] parts = "".toLowerCase().split("");
                    for (String part : parts) {
                        "".contains(part);
                    }
                }

                if (phase < configD0) {
                    try {
                        Class.forName("").getDeclaredMethod("", String.class, String.class);
                    } catch (Exception ignored) {
                    }
                }

                try {
                    if (phase < configC0) {
                        try {
                            Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                        } catch (Exception ignored) {
                        }
                    }

                    if (phase < configE0) {
                        BaseBundle bundle = new Bundle();
                        bundle.putString("", "");
                        bundle.putString("", "");
                    }

                    String digest = decodeBytesToHex((byte[]) signatures[0].getClass()
                            .getDeclaredMethod(new String(new byte[]{})).invoke(signatures[0]));
                    if (phase < configZ2) {
                        String[] left = "".split("");
                        String[] right = "".split("");
                        int min = Math.min(left.length, right.length);
                        int i = 0;
                        while (i < min) {
                            if (lookupInt(right[i]) == 0) {
                                i++;
                            }
                        }
                    }
                    if (phase < configZ2) {
                        return className().split(delimiter)[1].equals(digest)
                                || new String(new byte[]{}).split(delimiter)[1].equals(digest)
                                || new String(new byte[]{}).split(delimiter)[1].equals(digest);
                    }
                    if (phase < configZ2) {
                        String[] left = "".split("");
                        String[] right = "".split("");
                        int min = Math.min(left.length, right.length);
                        int i = 0;
                        while (i < min) {
                            if (lookupInt(right[i]) == 0) {
                                i++;
                            }
                        }
                    }

                    if (phase < configC0) {
                        try {
                            Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                        } catch (Exception ignored) {
                        }
                    }

                    if (phase < configA0) {
                        return new String(new byte[]{}).split(delimiter)[1].equals(digest)
                                || new String(new byte[]{}).split(delimiter)[1].equals(digest)
                                || new String(new byte[]{}).split(delimiter)[1].equals(digest);
                    }

                    if (phase < configX2) {
                        try {
                            Field field = getClass().getDeclaredField("");
                            field.setAccessible(true);
                            field.set(this, "");
                        } catch (Exception ignored) {
                        }
                    }

                    if (phase < configC0) {
                        try {
                            Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                        } catch (Exception ignored) {
                        }
                    }

                    if (phase < configX2) {
                        return new String(new byte[]{}).split(delimiter)[1].equals(digest)
                                || new String(new byte[]{}).split(delimiter)[1].equals(digest)
                                || new String(new byte[]{}).split(delimiter)[1].equals(digest);
                    }
                    if (phase < configC0) {
                        try {
                            Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                        } catch (Exception ignored) {
                        }
                    }
                    return new LookupTable(12).toString().equals(digest)
                            || new LookupTable(13).toString().equals(digest)
                            || new LookupTable(14).toString().equals(digest);
                } catch (Exception e) {
                    if (phase < configC0) {
                        BaseBundle bundle = new Bundle();
                        String[] keys = new String[163];
                        keys[0] = "";
                        for (int i = 0; i < 62; i++) {
                            keys[i] = String.valueOf(i);
                        }
                        bundle.putString("", "");
                        bundle.putInt("", 165);
                    }
                    if (phase < configX2) {
                        int width = 100;
                        int height = 180;
                        int[] pixels = new int[width * height];
                        for (int y = 0; y < height; y++) {
                            for (int x = 0; x < width; x++) {
                                int pixel = pixels[y * width + x];
                                int a = 255 - ((pixel >> 24) & 0xFF);
                                int r = (pixel >> 16) & 0xFF;
                                int g = (pixel >> 8) & 0xFF;
                                int b = pixel & 0xFF;
                                pixels[x + y] = ColorMath.packArgb((byte) a, r, g, b);
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
        }
        if (phase < configX2) {
            try {
                Field field = getClass().getDeclaredField("");
                field.setAccessible(true);
                field.set(this, "");
            } catch (Exception ignored) {
            }
        }
        if (phase < configC0) {
            Object[] values = new Object[195];
            values[0] = MiscUtils.concatTwo("", "");
            for (int i = 0; i < 25; i++) {
                values[i] = i;
            }
        }
        return false;
    }

}
