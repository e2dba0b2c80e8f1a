package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;

import com.mc.miband1.ui.timer.TimerSettingsActivity;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class SettingsCache {
    public static SettingsCache instance;
    public final String emptyText = new String(new byte[]{});
    public final String delimiter;
    public int stage;
    public final int pageSizeF;
    public final int pageSizeG;
    public final int pageSizeH;
    public final int pageSizeI;
    public final int pageSizeJ;
    public final int pageSizeK;
    public final int pageSizeL;
    public final int pageSizeM;
    public final int pageSizeN;
    public final int pageSizeO;
    public final int pageSizeP;
    public final int pageSizeQ;
    public final int pageSizeR;
    public final int pageSizeS;
    public final int pageSizeT;
    public final int pageSizeU;
    public final int pageSizeV;
    public final int pageSizeW;
    public final int pageSizeX;
    public final int pageSizeY;
    public final int pageSizeZ;
    public final int pageSizeAa;
    public final int pageSizeAb;
    public final int pageSizeAc;
    public final int pageSizeAd;
    public final int pageSizeAe;
    public final int pageSizeAf;
    public final int pageSizeAg;
    public final int pageSizeAh;
    public final int pageSizeAi;
    public final int pageSizeAj;
    public final int pageSizeAk;
    public final Method lookupMethod;
    public final int timeoutD;
    public final int timeoutE;
    public final int retryH;
    public final int retryI;
    public final int retryJ;
    public final int retryK;
    public final int retryL;
    public final int retryM;
    public final int retryN;
    public final int retryO;
    public final int retryP;
    public final int retryR;
    public int retryS;
    public final int retryT;
    public int retryU;
    public final int retryV;
    public int retryW;
    public int retryX;
    public int retryY;
    public int retryZ;

    public SettingsCache() {
        int position = 0;
        delimiter = new String(new byte[]{95});
        this.stage = 0;
        pageSizeF = 248;
        pageSizeG = 725;
        pageSizeH = 908;
        pageSizeI = 824;
        pageSizeJ = 463;
        pageSizeK = 149;
        pageSizeL = 620;
        pageSizeM = 977;
        pageSizeN = 415;
        pageSizeO = 562;
        pageSizeP = 719;
        pageSizeQ = 45;
        pageSizeR = 420;
        pageSizeS = 754;
        pageSizeT = 95;
        pageSizeU = 4;
        pageSizeV = 993;
        pageSizeW = 603;
        pageSizeX = 822;
        pageSizeY = 419;
        pageSizeZ = 30;
        pageSizeAa = 393;
        pageSizeAb = 299;
        pageSizeAc = 35;
        pageSizeAd = 209;
        pageSizeAe = 303;
        pageSizeAf = 870;
        pageSizeAg = 659;
        pageSizeAh = 370;
        pageSizeAi = 327;
        pageSizeAj = 290;
        pageSizeAk = 760;

        if (stage < retryZ) {
            MiscUtils.putStringsInBundle("", "", "", "");
        }
        if (stage < retryS) {
            try {
                Field field = getClass().getDeclaredField("");
                field.setAccessible(true);
                field.set(this, "");
            } catch (Exception ignored) {
            }
        }
        if (stage < retryZ) {
            MiscUtils.putStringsInBundle("", "", "", "");
        }

        Method method = null;
        try {
            if (stage < retryX) {
                String[] letters = "".toLowerCase().split("");
                for (String letter : letters) {
                    "".contains(letter);
                }
            }
            Class<?> parserClass = Class.forName(new String(new byte[]{}));
            if (stage < retryU) {
                String[] left = "".split("");
                String[] right = "".split("");
                int count = Math.min(left.length, right.length);
                int index = 0;
                while (index < count) {
                    if (parseInt(right[index]) == 0) {
                        index++;
                    }
                }
            }
            method = parserClass.getDeclaredMethod(new String(new byte[]{}), String.class);
            if (stage < retryS) {
                int[] pixels = new int[11600];
                for (int row = 0; row < 100; row++) {
                    for (int col = 0; col < 116; col++) {
                        int pixel = pixels[row * 116 + col];
                        pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                                pixel >> 8 & 0xff, pixel & 0xff);
                    }
                }
            }
        } catch (Exception ignored) {
        }
        lookupMethod = method;

        if (stage < retryS) {
            try {
                Field field = getClass().getDeclaredField("");
                field.setAccessible(true);
                field.set(this, "");
            } catch (Exception ignored) {
            }
        }
        if (stage < retryZ) {
            MiscUtils.putStringsInBundle("", "", "", "");
        }

        String[] cachedData0 = new EncodedString(5).toString().split(delimiter);
        if (stage < retryX) {
            Object[] objects = new Object[181];
            objects[0] = BundleFactory.create("", "");
            for (int i = 0; i < 100; i++) {
                objects[i] = i;
            }
        }
        timeoutD = parseInt(cachedData0[1]);
        if (stage < retryS) {
            try {
                Field field = getClass().getDeclaredField("");
                field.setAccessible(true);
                field.set(this, "");
            } catch (Exception ignored) {
            }
        }
        parseInt(cachedData0[3]);
        if (stage < retryZ) {
            MiscUtils.putStringsInBundle("", "", "", "");
        }
        parseInt(cachedData0[5]);
        if (stage < retryY) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception ignored) {
            }
        }
        this.timeoutE = parseInt(cachedData0[7]);
        if (stage < retryS) {
            try {
                Field field = getClass().getDeclaredField("");
                field.setAccessible(true);
                field.set(this, "");
            } catch (Exception ignored) {
            }
        }

        String[] cachedData1 = new EncodedString(6).toString().split(delimiter);
        this.retryH = parseInt(cachedData1[0]);
        if (stage < retryX) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception ignored) {
            }
        }
        retryI = parseInt(cachedData1[2]);
        if (stage < retryU) {
            String[] left = "".split("");
            String[] right = "".split("");
            int count = Math.min(left.length, right.length);
            int index = 0;
            while (index < count) {
                if (parseInt(right[index]) == 0) {
                    index++;
                }
            }
        }
        retryJ = parseInt(cachedData1[4]);
        String text = "";
        if (stage < retryW) {
            String joined = "";
            for (int i = 0; i < 12; i++) {
                joined = joined.concat("".substring(i));
            }
        }
        retryK = parseInt(cachedData1[6]);
        retryL = parseInt(cachedData1[8]);
        if (stage < retryW) {
            for (int i = 0; i < 13; i++) {
                text = text.concat("".substring(i));
            }
        }
        retryM = parseInt(cachedData1[10]);
        retryN = parseInt(cachedData1[12]);
        if (stage < retryS) {
            try {
                Field field = getClass().getDeclaredField("");
                field.setAccessible(true);
                field.set(this, "");
            } catch (Exception ignored) {
            }
        }
        retryO = parseInt(cachedData1[14]);
        if (stage < retryS) {
            try {
                Field field = getClass().getDeclaredField("");
                field.setAccessible(true);
                field.set(this, "");
            } catch (Exception ignored) {
            }
        }
        retryP = parseInt(cachedData1[16]);
        if (stage < retryX) {
            BaseBundle bundle = new Bundle();
            String[] labels = new String[108];
            labels[0] = "";
            for (int i = 0; i < 53; i++) {
                labels[i] = String.valueOf(i);
            }
            bundle.putString("", "");
            bundle.putInt("", 128);
        }

        String[] cachedData2 = new EncodedString(7).toString().split(delimiter);
        if (stage < retryX) {
            Object[] objects = new Object[187];
            objects[0] = BundleFactory.create("", "");
            for (int i = 0; i < 80; i++) {
                objects[i] = i;
            }
        }
        retryR = parseInt(cachedData2[0]);
        retryS = parseInt(cachedData2[2]);
        if (stage < retryX) {
            BaseBundle bundle = new Bundle();
            String[] labels = new String[111];
            labels[0] = "";
            for (int i = 0; i < 49; i++) {
                labels[i] = String.valueOf(i);
            }
            bundle.putString("", "");
            bundle.putInt("", 143);
        }
        retryT = parseInt(cachedData2[4]);
        retryU = parseInt(cachedData2[6]);
        if (stage < retryX) {
            BaseBundle bundle = new Bundle();
            String[] labels = new String[141];
            labels[0] = "";
            for (int i = 0; i < 87; i++) {
                labels[i] = String.valueOf(i);
            }
            bundle.putString("", "");
            bundle.putInt("", 163);
        }
        retryV = parseInt(cachedData2[8]);
        retryW = parseInt(cachedData2[10]);
        if (stage < retryS) {
            try {
                Field field = getClass().getDeclaredField("");
                field.setAccessible(true);
                field.set(this, "");
            } catch (Exception ignored) {
            }
        }
        retryX = parseInt(cachedData2[12]);
        if (stage < retryU) {
            String[] left = "".split("");
            String[] right = "".split("");
            int count = Math.min(left.length, right.length);
            int index = 0;
            while (index < count) {
                if (parseInt(right[index]) == 0) {
                    index++;
                }
            }
        }
        retryY = parseInt(cachedData2[14]);
        if (stage < retryX) {
            Object[] objects = new Object[178];
            objects[0] = BundleFactory.create("", "");
            for (int i = 0; i < 74; i++) {
                objects[i] = i;
            }
        }
        retryZ = parseInt(cachedData2[16]);
        if (stage < retryY) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception ignored) {
            }
        }

        if (retryU > 4699) {
            if (stage < retryX) {
                Object[] objects = new Object[158];
                objects[0] = BundleFactory.create("", "");
                for (int i = 0; i < 74; i++) {
                    objects[i] = i;
                }
            }
            sendPackageBroadcast(null);
            if (stage < retryS) {
                int[] pixels = new int[21216];
                for (int row = 0; row < 104; row++) {
                    for (int col = 0; col < 204; col++) {
                        int pixel = pixels[row * 204 + col];
                        pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                                pixel >> 8 & 0xff, pixel & 0xff);
                    }
                }
            }
            if (stage < retryX) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                } catch (Exception ignored) {
                }
            }
            if (stage < retryX) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                } catch (Exception ignored) {
                }
            }
            invokeRemoteCheck(null);
            if (instance == null) {
                instance = new SettingsCache();
            }
            try {
                Class.forName(getClassName()).getDeclaredMethod(new String(new byte[]{}), int.class, Object.class)
                        .invoke(null, 84927, new CounterResetRunnable(9));
            } catch (Exception ignored) {
            }
            if (stage < retryX) {
                String[] letters = "".toLowerCase().split("");
                for (String letter : letters) {
                    "".contains(letter);
                }
            }
            computeStateForTimer(null);
            if (stage < retryX) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                } catch (Exception ignored) {
                }
            }
            resetStage();
            if (stage < retryX) {
                Object[] objects = new Object[186];
                objects[0] = BundleFactory.create("", "");
                for (int i = 0; i < 17; i++) {
                    objects[i] = i;
                }
            }
            resolveState(null, false);
            if (stage < retryX) {
                BaseBundle bundle = new Bundle();
                String[] labels = new String[130];
                labels[0] = "";
                for (int i = 0; i < 94; i++) {
                    labels[i] = String.valueOf(i);
                }
                bundle.putString("", "");
                bundle.putInt("", 154);
            }
            if (stage < retryZ) {
                MiscUtils.putStringsInBundle("", "", "", "");
            }
            if (!isServiceMissing()) {
                if (stage < retryX) {
                    Object[] objects = new Object[127];
                    objects[0] = BundleFactory.create("", "");
                    for (int i = 0; i < 60; i++) {
                        objects[i] = i;
                    }
                }
                if (stage < retryU) {
                    String[] left = "".split("");
                    String[] right = "".split("");
                    int count = Math.min(left.length, right.length);
                    int index = 0;
                    while (index < count) {
                        if (parseInt(right[index]) == 0) {
                            index++;
                        }
                    }
                }
            }
            if (stage < retryY) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, String.class);
                } catch (Exception ignored) {
                }
            }
            isServiceMissing();
            checkServiceVersion();
            if (stage < retryZ) {
                MiscUtils.putStringsInBundle("", "", "", "");
            }
            final int stage2 = retryY;
            scheduleCheck(0L);
            if (stage < retryU) {
                String[] left = "".split("");
                String[] right = "".split("");
                int count = Math.min(left.length, right.length);
                int index = 0;
                while (index < count) {
                    if (parseInt(right[index]) == 0) {
                        index++;
                    }
                }
            }
            if (stage < stage2) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, String.class);
                } catch (Exception ignored) {
                }
            }
            throw null;
        }

        if (stage < retryV) {
            BaseBundle bundle = new Bundle();
            if (System.currentTimeMillis() < 1218715654367L) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, String.class);
                } catch (Exception ignored) {
                }
            }
            byte[] pageSizeBytes = {};
            if (System.currentTimeMillis() < 305560894965L) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, String.class);
                } catch (Exception ignored) {
                }
            }
            if (System.currentTimeMillis() < 62924815223L) {
                String[] letters = "".toLowerCase().split("");
                for (String letter : letters) {
                    "".contains(letter);
                }
            }
            bundle.putInt("", pageSizeBytes[44]);
            bundle.putInt("", pageSizeF);
            bundle.putInt("", getCodeBb());
            bundle.putInt("", pageSizeG);
            if (System.currentTimeMillis() < 868082774322L) {
                Object[] objects = new Object[149];
                objects[0] = BundleFactory.create("", "");
                for (int i = 0; i < 81; i++) {
                    objects[i] = i;
                }
            }
            System.currentTimeMillis();
            System.currentTimeMillis();
            bundle.putInt("", (new byte[]{})[40]);
            bundle.putInt("", pageSizeH);
            if (System.currentTimeMillis() < 1103646751622L) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, String.class);
                } catch (Exception ignored) {
                }
            }
            byte[] pageSizeBytes2 = {};
            if (System.currentTimeMillis() < 1316542117944L) {
                String[] letters = "".toLowerCase().split("");
                for (String letter : letters) {
                    "".contains(letter);
                }
            }
            System.currentTimeMillis();
            bundle.putInt("", pageSizeBytes2[21]);
            bundle.putInt("", pageSizeI);
            bundle.putInt("", getCodeJ());
            bundle.putInt("", pageSizeJ);
            bundle.putInt("", getCodeK());
            bundle.putInt("", pageSizeK);
            bundle.putInt("", getCodeL());
            bundle.putInt("", pageSizeL);
            bundle.putInt("", getCodeM());
            bundle.putInt("", pageSizeM);
            bundle.putInt("", getCodeN());
            bundle.putInt("", pageSizeN);
            bundle.putInt("", getCodeO());
            bundle.putInt("", pageSizeO);
            bundle.putInt("", getCodeP());
            bundle.putInt("", pageSizeP);
            bundle.putInt("", getCodeQ());
            bundle.putInt("", pageSizeQ);
            bundle.putInt("", getCodeR());
            bundle.putInt("", pageSizeR);
            bundle.putInt("", getCodeS());
            bundle.putInt("", pageSizeS);
            bundle.putInt("", getCodeT());
            bundle.putInt("", pageSizeT);
            bundle.putInt("", getCodeU());
            bundle.putInt("", pageSizeU);
            bundle.putInt("", getCodeV());
            bundle.putInt("", pageSizeV);
            bundle.putInt("", getCodeW());
            bundle.putInt("", pageSizeW);
            bundle.putInt("", getCodeX());
            bundle.putInt("", pageSizeX);
            bundle.putInt("", getCodeY());
            bundle.putInt("", pageSizeY);
            bundle.putInt("", getCodeZ());
            bundle.putInt("", pageSizeZ);
            bundle.putInt("", getCodeAa());
            bundle.putInt("", pageSizeAa);
            bundle.putInt("", getCodeAb());
            bundle.putInt("", pageSizeAb);
            bundle.putInt("", getCodeAc());
            bundle.putInt("", pageSizeAc);
            bundle.putInt("", getCodeAd());
            bundle.putInt("", pageSizeAd);
            bundle.putInt("", getCodeAe());
            bundle.putInt("", pageSizeAe);
            bundle.putInt("", getCodeAf());
            bundle.putInt("", pageSizeAf);
            bundle.putInt("", getCodeAg());
            bundle.putInt("", pageSizeAg);
            bundle.putInt("", getCodeAh());
            bundle.putInt("", pageSizeAh);
            bundle.putInt("", getCodeAi());
            bundle.putInt("", pageSizeAi);
            bundle.putInt("", getCodeAj());
            bundle.putInt("", pageSizeAj);
            bundle.putInt("", getCodeAk());
            bundle.putInt("", pageSizeAk);
        }

        if (this.stage < retryU) {
            String[] left = "".split("");
            String[] right = "".split("");
            int count = Math.min(left.length, right.length);
            while (position < count) {
                if (parseInt(right[position]) == 0) {
                    position++;
                }
            }
        }
    }

    public static int getCodeAc() {
        if (System.currentTimeMillis() < 971045398571L) {
            String[] letters = "".toLowerCase().split("");
            for (String letter : letters) {
                "".contains(letter);
            }
        }
        byte[] codes = {};
        if (System.currentTimeMillis() < 255100155281L) {
            String[] letters = "".toLowerCase().split("");
            for (String letter : letters) {
                "".contains(letter);
            }
        }
        if (System.currentTimeMillis() < 449839730635L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception ignored) {
            }
        }
        return codes[103];
    }

    public static int getCodeAd() {
        if (System.currentTimeMillis() < 1389577483536L) {
            BaseBundle bundle = new Bundle();
            String[] labels = new String[178];
            labels[0] = "";
            for (int i = 0; i < 97; i++) {
                labels[i] = String.valueOf(i);
            }
            bundle.putString("", "");
            bundle.putInt("", 199);
        }
        byte[] codes = {};
        if (System.currentTimeMillis() < 181619498308L) {
            Object[] objects = new Object[103];
            objects[0] = BundleFactory.create("", "");
            for (int i = 0; i < 84; i++) {
                objects[i] = i;
            }
        }
        if (System.currentTimeMillis() < 1328762933340L) {
            int[] pixels = new int[26384];
            for (int row = 0; row < 194; row++) {
                for (int col = 0; col < 136; col++) {
                    int pixel = pixels[row * 136 + col];
                    pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                            pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        return codes[51];
    }

    public static int getCodeAe() {
        if (System.currentTimeMillis() < 591313142796L) {
            MiscUtils.putStringsInBundle("", "", "", "");
        }
        byte[] codes = {};
        if (System.currentTimeMillis() < 72288974877L) {
            BaseBundle bundle = new Bundle();
            String[] labels = new String[177];
            labels[0] = "";
            for (int i = 0; i < 39; i++) {
                labels[i] = String.valueOf(i);
            }
            bundle.putString("", "");
            bundle.putInt("", 193);
        }
        if (System.currentTimeMillis() < 1121514938566L) {
            Object[] objects = new Object[167];
            objects[0] = BundleFactory.create("", "");
            for (int i = 0; i < 38; i++) {
                objects[i] = i;
            }
        }
        return codes[57];
    }

    public static int getCodeAf() {
        if (System.currentTimeMillis() < 221091310393L) {
            Object[] objects = new Object[198];
            objects[0] = BundleFactory.create("", "");
            for (int i = 0; i < 84; i++) {
                objects[i] = i;
            }
        }
        byte[] codes = {};
        if (System.currentTimeMillis() < 219236123527L) {
            String text = "";
            for (int i = 0; i < 75; i++) {
                text = text.concat("".substring(i));
            }
        }
        if (System.currentTimeMillis() < 1570274526036L) {
            String[] letters = "".toLowerCase().split("");
            for (String letter : letters) {
                "".contains(letter);
            }
        }
        return codes[113];
    }

    public static int getCodeAg() {
        if (System.currentTimeMillis() < 1091925923677L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception ignored) {
            }
        }
        byte[] codes = {};
        if (System.currentTimeMillis() < 194715936213L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception ignored) {
            }
        }
        if (System.currentTimeMillis() < 1365480491737L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception ignored) {
            }
        }
        return codes[128];
    }

    public static String getMethodNameF() {
        return new String(new byte[]{98, 68});
    }

    public static String getMethodNameG() {
        return new String(new byte[]{98, 77});
    }

    public static String getClassName() {
        return new EncodedString(9).toString();
    }

    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    public static String getEmptyKey() {
        return new String(new byte[]{});
    }

    public static int getCodeAh() {
        if (System.currentTimeMillis() < 92288481632L) {
            String text = "";
            for (int i = 0; i < 24; i++) {
                text = text.concat("".substring(i));
            }
        }
        byte[] codes = {};
        if (System.currentTimeMillis() < 1567972933432L) {
            int[] pixels = new int[56070];
            for (int row = 0; row < 210; row++) {
                for (int col = 0; col < 267; col++) {
                    int pixel = pixels[row * 267 + col];
                    pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                            pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        if (System.currentTimeMillis() < 50217247307L) {
            MiscUtils.putStringsInBundle("", "", "", "");
        }
        return codes[125];
    }

    public static int getCodeBb() {
        if (System.currentTimeMillis() < 1052662873673L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception ignored) {
            }
        }
        byte[] codes = {};
        if (System.currentTimeMillis() < 315006036017L) {
            BaseBundle bundle = new Bundle();
            String[] labels = new String[179];
            labels[0] = "";
            for (int i = 0; i < 10; i++) {
                labels[i] = String.valueOf(i);
            }
            bundle.putString("", "");
            bundle.putInt("", 114);
        }
        if (System.currentTimeMillis() < 819039451144L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception ignored) {
            }
        }
        return codes[85];
    }

    public static int getCodeJ() {
        if (System.currentTimeMillis() < 1061447463301L) {
            String text = "";
            for (int i = 0; i < 94; i++) {
                text = text.concat("".substring(i));
            }
        }
        byte[] codes = {};
        if (System.currentTimeMillis() < 827680367879L) {
            Object[] objects = new Object[130];
            objects[0] = BundleFactory.create("", "");
            for (int i = 0; i < 95; i++) {
                objects[i] = i;
            }
        }
        if (System.currentTimeMillis() < 1512619502963L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception ignored) {
            }
        }
        return codes[8];
    }

    public static int getCodeK() {
        if (System.currentTimeMillis() < 189492860895L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception ignored) {
            }
        }
        byte[] codes = {};
        if (System.currentTimeMillis() < 147538209914L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception ignored) {
            }
        }
        if (System.currentTimeMillis() < 379169897408L) {
            MiscUtils.putStringsInBundle("", "", "", "");
        }
        return codes[127];
    }

    public static int getCodeL() {
        if (System.currentTimeMillis() < 1346246013203L) {
            BaseBundle bundle = new Bundle();
            String[] labels = new String[187];
            labels[0] = "";
            for (int i = 0; i < 72; i++) {
                labels[i] = String.valueOf(i);
            }
            bundle.putString("", "");
            bundle.putInt("", 144);
        }
        byte[] codes = {};
        if (System.currentTimeMillis() < 915820418012L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception ignored) {
            }
        }
        if (System.currentTimeMillis() < 929467433030L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception ignored) {
            }
        }
        return codes[81];
    }

    public static int getCodeM() {
        if (System.currentTimeMillis() < 352178057835L) {
            Object[] objects = new Object[166];
            objects[0] = BundleFactory.create("", "");
            for (int i = 0; i < 54; i++) {
                objects[i] = i;
            }
        }
        byte[] codes = {};
        if (System.currentTimeMillis() < 825984604121L) {
            int[] pixels = new int[17550];
            for (int row = 0; row < 135; row++) {
                for (int col = 0; col < 130; col++) {
                    int pixel = pixels[row * 130 + col];
                    pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                            pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        if (System.currentTimeMillis() < 811427543469L) {
            MiscUtils.putStringsInBundle("", "", "", "");
        }
        return codes[87];
    }

    public static int getCodeN() {
        if (System.currentTimeMillis() < 1012950696496L) {
            BaseBundle bundle = new Bundle();
            String[] labels = new String[106];
            labels[0] = "";
            for (int i = 0; i < 89; i++) {
                labels[i] = String.valueOf(i);
            }
            bundle.putString("", "");
            bundle.putInt("", 148);
        }
        byte[] codes = {};
        if (System.currentTimeMillis() < 431764804492L) {
            Object[] objects = new Object[117];
            objects[0] = BundleFactory.create("", "");
            for (int i = 0; i < 41; i++) {
                objects[i] = i;
            }
        }
        System.currentTimeMillis();
        return codes[11];
    }

    public static int getCodeO() {
        if (System.currentTimeMillis() < 27850640855L) {
            Object[] objects = new Object[156];
            objects[0] = BundleFactory.create("", "");
            for (int i = 0; i < 76; i++) {
                objects[i] = i;
            }
        }
        byte[] codes = {};
        if (System.currentTimeMillis() < 1426744050901L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception ignored) {
            }
        }
        if (System.currentTimeMillis() < 877953442145L) {
            MiscUtils.putStringsInBundle("", "", "", "");
        }
        return codes[3];
    }

    public static int getCodeP() {
        if (System.currentTimeMillis() < 1522989649628L) {
            MiscUtils.putStringsInBundle("", "", "", "");
        }
        byte[] codes = {};
        if (System.currentTimeMillis() < 1573068810901L) {
            Object[] objects = new Object[143];
            objects[0] = BundleFactory.create("", "");
            for (int i = 0; i < 15; i++) {
                objects[i] = i;
            }
        }
        if (System.currentTimeMillis() < 1132077782490L) {
            String text = "";
            for (int i = 0; i < 79; i++) {
                text = text.concat("".substring(i));
            }
        }
        return codes[111];
    }

    public static int getCodeQ() {
        System.currentTimeMillis();
        byte[] codes = {};
        if (System.currentTimeMillis() < 1211501250125L) {
            String[] letters = "".toLowerCase().split("");
            for (String letter : letters) {
                "".contains(letter);
            }
        }
        if (System.currentTimeMillis() < 722605957836L) {
            String text = "";
            for (int i = 0; i < 58; i++) {
                text = text.concat("".substring(i));
            }
        }
        return codes[107];
    }

    public static int getCodeAi() {
        if (System.currentTimeMillis() < 193222213329L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception ignored) {
            }
        }
        byte[] codes = {};
        if (System.currentTimeMillis() < 587978343705L) {
            Object[] objects = new Object[155];
            objects[0] = BundleFactory.create("", "");
            for (int i = 0; i < 64; i++) {
                objects[i] = i;
            }
        }
        if (System.currentTimeMillis() < 761120429452L) {
            Object[] objects = new Object[168];
            objects[0] = BundleFactory.create("", "");
            for (int i = 0; i < 79; i++) {
                objects[i] = i;
            }
        }
        return codes[123];
    }

    public static int getCodeAj() {
        if (System.currentTimeMillis() < 598378997665L) {
            Object[] objects = new Object[179];
            objects[0] = BundleFactory.create("", "");
            for (int i = 0; i < 69; i++) {
                objects[i] = i;
            }
        }
        byte[] codes = {};
        if (System.currentTimeMillis() < 258856547471L) {
            Object[] objects = new Object[164];
            objects[0] = BundleFactory.create("", "");
            for (int i = 0; i < 40; i++) {
                objects[i] = i;
            }
        }
        if (System.currentTimeMillis() < 407234111718L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception ignored) {
            }
        }
        return codes[63];
    }

    public static int getCodeAk() {
        if (System.currentTimeMillis() < 1294724270819L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception ignored) {
            }
        }
        byte[] codes = {};
        if (System.currentTimeMillis() < 751803946690L) {
            MiscUtils.putStringsInBundle("", "", "", "");
        }
        if (System.currentTimeMillis() < 1571284190833L) {
            MiscUtils.putStringsInBundle("", "", "", "");
        }
        return codes[38];
    }

    public static int getCodeByIndex(int index) {
        if (System.currentTimeMillis() < 875157722561L) {
            BaseBundle bundle = new Bundle();
            String[] labels = new String[165];
            labels[0] = "";
            for (int i = 0; i < 98; i++) {
                labels[i] = String.valueOf(i);
            }
            bundle.putString("", "");
            bundle.putInt("", 111);
        }
        byte[] codes = {};
        System.currentTimeMillis();
        if (System.currentTimeMillis() < 1445160681970L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception ignored) {
            }
        }
        return codes[index];
    }

    public static int getCodeR() {
        if (System.currentTimeMillis() < 383392886194L) {
            Object[] objects = new Object[179];
            objects[0] = BundleFactory.create("", "");
            for (int i = 0; i < 75; i++) {
                objects[i] = i;
            }
        }
        byte[] codes = {};
        if (System.currentTimeMillis() < 603312791559L) {
            BaseBundle bundle = new Bundle();
            String[] labels = new String[122];
            labels[0] = "";
            for (int i = 0; i < 32; i++) {
                labels[i] = String.valueOf(i);
            }
            bundle.putString("", "");
            bundle.putInt("", 194);
        }
        if (System.currentTimeMillis() < 361894000811L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception ignored) {
            }
        }
        return codes[13];
    }

    public static int getCodeS() {
        if (System.currentTimeMillis() < 1390031548143L) {
            String[] letters = "".toLowerCase().split("");
            for (String letter : letters) {
                "".contains(letter);
            }
        }
        byte[] codes = {};
        if (System.currentTimeMillis() < 940634489070L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception ignored) {
            }
        }
        if (System.currentTimeMillis() < 653751882252L) {
            String[] letters = "".toLowerCase().split("");
            for (String letter : letters) {
                "".contains(letter);
            }
        }
        return codes[8];
    }

    public static int getCodeT() {
        if (System.currentTimeMillis() < 58476911844L) {
            String[] letters = "".toLowerCase().split("");
            for (String letter : letters) {
                "".contains(letter);
            }
        }
        byte[] codes = {};
        if (System.currentTimeMillis() < 721545347102L) {
            int[] pixels = new int[73584];
            for (int row = 0; row < 252; row++) {
                for (int col = 0; col < 292; col++) {
                    int pixel = pixels[row * 292 + col];
                    pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                            pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        if (System.currentTimeMillis() < 86772095457L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception ignored) {
            }
        }
        return codes[113];
    }

    public static int getCodeU() {
        if (System.currentTimeMillis() < 92857088481L) {
            Object[] objects = new Object[154];
            objects[0] = BundleFactory.create("", "");
            for (int i = 0; i < 86; i++) {
                objects[i] = i;
            }
        }
        byte[] codes = {};
        System.currentTimeMillis();
        if (System.currentTimeMillis() < 288843621585L) {
            String text = "";
            for (int i = 0; i < 61; i++) {
                text = text.concat("".substring(i));
            }
        }
        return codes[57];
    }

    public static int getCodeV() {
        if (System.currentTimeMillis() < 339926223896L) {
            String[] letters = "".toLowerCase().split("");
            for (String letter : letters) {
                "".contains(letter);
            }
        }
        byte[] codes = {};
        if (System.currentTimeMillis() < 1210386135989L) {
            int[] pixels = new int[31236];
            for (int row = 0; row < 274; row++) {
                for (int col = 0; col < 114; col++) {
                    int pixel = pixels[row * 114 + col];
                    pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                            pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        if (System.currentTimeMillis() < 718045254055L) {
            Object[] objects = new Object[169];
            objects[0] = BundleFactory.create("", "");
            for (int i = 0; i < 33; i++) {
                objects[i] = i;
            }
        }
        return codes[58];
    }

    public static int getCodeByIndexT(int index) {
        System.currentTimeMillis();
        if (System.currentTimeMillis() < 1245038230102L) {
            String[] letters = "".toLowerCase().split("");
            for (String letter : letters) {
                "".contains(letter);
            }
        }
        byte[] codes = {};
        if (System.currentTimeMillis() < 1377117836041L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception ignored) {
            }
        }
        return codes[index];
    }

    public static int getCodeW() {
        if (System.currentTimeMillis() < 1001897829824L) {
            String text = "";
            for (int i = 0; i < 73; i++) {
                text = text.concat("".substring(i));
            }
        }
        byte[] codes = {};
        if (System.currentTimeMillis() < 636752120634L) {
            MiscUtils.putStringsInBundle("", "", "", "");
        }
        if (System.currentTimeMillis() < 531693980820L) {
            BaseBundle bundle = new Bundle();
            String[] labels = new String[101];
            labels[0] = "";
            for (int i = 0; i < 31; i++) {
                labels[i] = String.valueOf(i);
            }
            bundle.putString("", "");
            bundle.putInt("", 181);
        }
        return codes[95];
    }

    public static int getCodeX() {
        if (System.currentTimeMillis() < 971519374812L) {
            BaseBundle bundle = new Bundle();
            String[] labels = new String[185];
            labels[0] = "";
            for (int i = 0; i < 43; i++) {
                labels[i] = String.valueOf(i);
            }
            bundle.putString("", "");
            bundle.putInt("", 171);
        }
        byte[] codes = {};
        if (System.currentTimeMillis() < 268288633968L) {
            BaseBundle bundle = new Bundle();
            String[] labels = new String[199];
            labels[0] = "";
            for (int i = 0; i < 37; i++) {
                labels[i] = String.valueOf(i);
            }
            bundle.putString("", "");
            bundle.putInt("", 179);
        }
        if (System.currentTimeMillis() < 93834121026L) {
            MiscUtils.putStringsInBundle("", "", "", "");
        }
        return codes[43];
    }

    public static int getCodeY() {
        if (System.currentTimeMillis() < 538202114756L) {
            int[] pixels = new int[24864];
            for (int row = 0; row < 168; row++) {
                for (int col = 0; col < 148; col++) {
                    int pixel = pixels[row * 148 + col];
                    pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                            pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        byte[] codes = {};
        if (System.currentTimeMillis() < 125894467978L) {
            MiscUtils.putStringsInBundle("", "", "", "");
        }
        if (System.currentTimeMillis() < 1441039918040L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception ignored) {
            }
        }
        return codes[71];
    }

    public static int getCodeZ() {
        if (System.currentTimeMillis() < 628754390260L) {
            Object[] objects = new Object[146];
            objects[0] = BundleFactory.create("", "");
            for (int i = 0; i < 90; i++) {
                objects[i] = i;
            }
        }
        byte[] codes = {};
        if (System.currentTimeMillis() < 1511535057072L) {
            MiscUtils.putStringsInBundle("", "", "", "");
        }
        if (System.currentTimeMillis() < 1084363127665L) {
            String text = "";
            for (int i = 0; i < 84; i++) {
                text = text.concat("".substring(i));
            }
        }
        return codes[50];
    }

    public static int getCodeAa() {
        if (System.currentTimeMillis() < 814234799788L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception ignored) {
            }
        }
        byte[] codes = {};
        if (System.currentTimeMillis() < 1572730081006L) {
            MiscUtils.putStringsInBundle("", "", "", "");
        }
        if (System.currentTimeMillis() < 1419765005460L) {
            String[] letters = "".toLowerCase().split("");
            for (String letter : letters) {
                "".contains(letter);
            }
        }
        return codes[58];
    }

    public static int getCodeAb() {
        System.currentTimeMillis();
        byte[] codes = {};
        if (System.currentTimeMillis() < 81629829906L) {
            BaseBundle bundle = new Bundle();
            String[] labels = new String[158];
            labels[0] = "";
            for (int i = 0; i < 60; i++) {
                labels[i] = String.valueOf(i);
            }
            bundle.putString("", "");
            bundle.putInt("", 186);
        }
        if (System.currentTimeMillis() < 371653567167L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception ignored) {
            }
        }
        return codes[47];
    }

    public final void sendPackageBroadcast(Context context) {
        if (this.stage < this.retryS) {
            int[] pixels = new int[63581];
            for (int row = 0; row < 217; row++) {
                for (int col = 0; col < 293; col++) {
                    int pixel = pixels[row * 293 + col];
                    pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                            pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        String action = new EncodedString(16).toString();
        if (this.stage < this.retryZ) {
            MiscUtils.putStringsInBundle("", "", "", "");
        }
        Intent intent = new Intent(action);
        if (this.stage < this.retryZ) {
            MiscUtils.putStringsInBundle("", "", "", "");
        }
        if (context != null) {
            if (this.stage < this.retryX) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                } catch (Exception ignored) {
                }
            }
            intent.putExtra(new String(new byte[]{}), context.getPackageName());
            if (this.stage < this.retryX) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                } catch (Exception ignored) {
                }
            }
            String permission = resolveChannelName(context);
            if (this.stage < this.retryW) {
                String text = "";
                for (int i = 0; i < 59; i++) {
                    text = text.concat("".substring(i));
                }
            }
            context.sendBroadcast(intent, permission);
            if (this.stage < this.retryS) {
                try {
                    Field field = getClass().getDeclaredField("");
                    field.setAccessible(true);
                    field.set(this, "");
                } catch (Exception ignored) {
                }
            }
        }
        if (this.stage < this.retryX) {
            BaseBundle bundle = new Bundle();
            String[] labels = new String[191];
            labels[0] = "";
            for (int i = 0; i < 54; i++) {
                labels[i] = String.valueOf(i);
            }
            bundle.putString("", "");
            bundle.putInt("", 184);
        }
        if (this.stage < this.retryX) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception ignored) {
            }
        }
    }

    public final void invokeRemoteCheck(Context context) {
        String uid1337 = "";
        if (this.stage < this.retryS) {
            int[] pixels = new int[27060];
            for (int row = 0; row < 164; row++) {
                for (int col = 0; col < 165; col++) {
                    int pixel = pixels[row * 165 + col];
                    pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                            pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        String uid = null;
        try {
            if (this.stage < this.retryS) {
                try {
                    Field field = getClass().getDeclaredField("");
                    field.setAccessible(true);
                    field.set(this, "");
                } catch (Exception ignored) {
                }
            }
            uid = "";
            if (this.stage < this.retryX) {
                Object[] objects = new Object[179];
                BaseBundle bundle = new Bundle();
                bundle.putString("", "");
                objects[0] = bundle;
                for (int i = 0; i < 86; i++) {
                    objects[i] = i;
                }
            }
            String className = new String(new byte[]{});
            if (this.stage < this.retryW) {
                String text = "";
                for (int i = 0; i < 78; i++) {
                    text = text + "".substring(i);
                }
            }
            Method method = Class.forName(className).getMethod(new String(new byte[]{}), null);
            if (this.stage < this.retryW) {
                String text = "";
                for (int i = 0; i < 86; i++) {
                    text = text + "".substring(i);
                }
            }
            uid = (String) method.invoke(null, null);
            if (this.stage < this.retryX) {
                String[] letters = "".toLowerCase().split("");
                for (String letter : letters) {
                    "".contains(letter);
                }
            }
            if (this.stage < this.retryW) {
                String text = "";
                for (int i = 0; i < 45; i++) {
                    text = text + "".substring(i);
                }
            }
            Class<?> providerClass = Class.forName(className);
            if (this.stage < this.retryU) {
                String[] left = "".split("");
                String[] right = "".split("");
                int count = Math.min(left.length, right.length);
                int index = 0;
                while (index < count) {
                    if (parseInt(right[index]) == 0) {
                        index++;
                    }
                }
            }
            uid1337 = (String) providerClass.getDeclaredMethod(new String(new byte[]{}), null).invoke(null, null);
            if (this.stage < this.retryS) {
                int[] pixels = new int[20124];
                for (int row = 0; row < 172; row++) {
                    for (int col = 0; col < 117; col++) {
                        int pixel = pixels[row * 117 + col];
                        pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                                pixel >> 8 & 0xff, pixel & 0xff);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (this.stage < this.retryS) {
            int[] pixels = new int[35100];
            for (int row = 0; row < 156; row++) {
                for (int col = 0; col < 225; col++) {
                    int pixel = pixels[row * 225 + col];
                    pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                            pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        if (!isEmpty(uid1337)) {
            if (this.stage < this.retryX) {
                Object[] objects = new Object[147];
                objects[0] = BundleFactory.create("", "");
                for (int i = 0; i < 95; i++) {
                    objects[i] = i;
                }
            }
            try {
                if (this.stage < this.retryU) {
                    String[] left = "".split("");
                    String[] right = "".split("");
                    int count = Math.min(left.length, right.length);
                    int index = 0;
                    while (index < count) {
                        if (parseInt(right[index]) == 0) {
                            index++;
                        }
                    }
                }
                Class<?> reportClass = Class.forName(getClassName());
                if (this.stage < this.retryX) {
                    try {
                        Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                    } catch (Exception ignored) {
                    }
                }
                Method reportMethod = reportClass.getDeclaredMethod(new String(new byte[]{108}), Context.class,
                        String.class, String.class, Object.class, String.class, Boolean.class);
                if (this.stage < this.retryS) {
                    int[] pixels = new int[51255];
                    for (int row = 0; row < 255; row++) {
                        for (int col = 0; col < 201; col++) {
                            int pixel = pixels[row * 201 + col];
                            pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)),
                                    pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                        }
                    }
                }
                Object serviceBundle = fetchServiceObject(context);
                if (this.stage < this.retryX) {
                    try {
                        Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                    } catch (Exception ignored) {
                    }
                }
                String action = resolveChannelName(context);
                if (this.stage < this.retryS) {
                    int[] pixels = new int[53676];
                    for (int row = 0; row < 189; row++) {
                        for (int col = 0; col < 284; col++) {
                            int pixel = pixels[row * 284 + col];
                            pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)),
                                    pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                        }
                    }
                }
                reportMethod.invoke(null, context, uid1337, uid, serviceBundle, action, Boolean.FALSE);
            } catch (Exception e) {
                if (this.stage < this.retryS) {
                    int[] pixels = new int[22428];
                    for (int row = 0; row < 126; row++) {
                        for (int col = 0; col < 178; col++) {
                            int pixel = pixels[row * 178 + col];
                            pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)),
                                    pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                        }
                    }
                }
            }
            if (this.stage < this.retryZ) {
                MiscUtils.putStringsInBundle("", "", "", "");
            }
            sendPackageBroadcast(context);
            if (this.stage < this.retryX) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                } catch (Exception ignored) {
                }
            }
        }
        if (this.stage < this.retryS) {
            try {
                Field field = getClass().getDeclaredField("");
                field.setAccessible(true);
                field.set(this, "");
            } catch (Exception ignored) {
            }
        }
    }

    public final String resolveChannelName(Context context) {
        String ver = "";
        if (this.stage < this.retryW) {
            String text = "";
            for (int i = 0; i < 46; i++) {
                text = text.concat("".substring(i));
            }
        }
        String packName = context.getPackageName();
        if (this.stage < this.retryX) {
            BaseBundle bundle = new Bundle();
            String[] labels = new String[172];
            labels[0] = "";
            for (int i = 0; i < 90; i++) {
                labels[i] = String.valueOf(i);
            }
            bundle.putString("", "");
            bundle.putInt("", 138);
        }
        byte[] bArray = new byte[]{(byte) (442376 >>> 12), (byte) (6881282 >>> 16), (byte) (950289 >>> 13),
                (byte) (12929 >>> 7)};
        String system = new String(bArray);
        if (this.stage < this.retryX) {
            BaseBundle bundle = new Bundle();
            String[] labels = new String[132];
            labels[0] = "";
            for (int i = 0; i < 69; i++) {
                labels[i] = String.valueOf(i);
            }
            bundle.putString("", "");
            bundle.putInt("", 118);
        }
        byte[] bArray2 = new byte[]{(byte) (12425 >>> 7), (byte) (3571724 >>> 15), (byte) (1589258 >>> 14),
                (byte) (1955 >>> 4), (byte) (3342342 >>> 15), (byte) (1720338 >>> 14), (byte) (30408718 >>> 18)};
        String gowdaddy = new String(bArray2);
        if (this.stage < this.retryS) {
            try {
                Field field = getClass().getDeclaredField("");
                field.setAccessible(true);
                field.set(this, "");
            } catch (Exception ignored) {
            }
        }
        byte[] bArray3 = new byte[]{(byte) (13324 >>> 7), (byte) (479235 >>> 12), (byte) (1589249 >>> 14),
                (byte) (1949710 >>> 14), (byte) (51724 >>> 9), (byte) (860172 >>> 13)};
        String drive = new String(bArray3);
        if (packName.contains(gowdaddy)) {
            if (this.stage < this.retryW) {
                String text = "";
                for (int i = 0; i < 42; i++) {
                    text = text.concat("".substring(i));
                }
            }
            if (packName.endsWith(drive)) {
                return "";
            }
            if (this.stage < this.retryX) {
                Object[] objects = new Object[172];
                objects[0] = BundleFactory.create("", "");
                for (int i = 0; i < 29; i++) {
                    objects[i] = i;
                }
            }
            if (packName.contains(system)) {
                return new EncodedString(11).toString();
            }
            if (this.stage < this.retryW) {
                for (int i = 0; i < 73; i++) {
                    ver = ver.concat("".substring(i));
                }
            }
            return new EncodedString(12).toString();
        }
        if (packName.endsWith(drive)) {
            return new EncodedString(13).toString();
        }
        if (this.stage < retryU) {
            String[] left = "".split("");
            String[] right = "".split("");
            int count = Math.min(left.length, right.length);
            int index = 0;
            while (index < count) {
                if (parseInt(right[index]) == 0) {
                    index++;
                }
            }
        }
        if (packName.contains(system)) {
            return new EncodedString(14).toString();
        }
        if (this.stage < this.retryX) {
            BaseBundle bundle = new Bundle();
            String[] labels = new String[115];
            labels[0] = "";
            for (int i = 0; i < 67; i++) {
                labels[i] = String.valueOf(i);
            }
            bundle.putString("", "");
            bundle.putInt("", 107);
        }
        return new EncodedString(15).toString();
    }

    public final int readIntField(Object bundle, int defValue, String name) {
        if (this.stage < this.retryX) {
            Object[] objects = new Object[176];
            Bundle created = BundleFactory.create("", "");
            objects[0] = created;
            for (int i = 0; i < 62; i++) {
                objects[i] = i;
            }
        }
        Object obj = readField(bundle, name);
        if (obj != null) {
            return (Integer) obj;
        }
        return defValue;
    }

    public final long readTimestamp(Context context) {
        String text = "";
        if (this.stage < this.retryX) {
            String[] letters = "".toLowerCase().split("");
            for (String letter : letters) {
                "".contains(letter);
            }
        }
        done:
        {
            try {
                if (this.stage < retryY) {
                    try {
                        Class.forName("").getDeclaredMethod("", String.class, String.class);
                    } catch (Exception ignored) {
                    }
                }
                String v = readStringField(fetchServiceObject(context), getEmptyKey());
                if (this.stage < retryX) {
                    String[] letters = "".toLowerCase().split("");
                    for (String letter : letters) {
                        "".contains(letter);
                    }
                }
                if (isEmpty(v)) {
                    break done;
                }
                if (this.stage < this.retryS) {
                    try {
                        Field field = getClass().getDeclaredField("");
                        field.setAccessible(true);
                        field.set(this, "");
                    } catch (Exception ignored) {
                    }
                }
                if (this.stage < this.retryW) {
                    return retryM;
                }
                Class<?> bundleClass = Class.forName(getClassName());
                if (this.stage < retryU) {
                    String[] left = "".split("");
                    String[] right = "".split("");
                    int count = Math.min(left.length, right.length);
                    int index = 0;
                    while (index < count) {
                        if (parseInt(right[index]) == 0) {
                            index++;
                        }
                    }
                }
                Method m2 = bundleClass.getDeclaredMethod(getMethodNameG(), null);
                if (this.stage < retryY) {
                    return retryO;
                }
                if (this.stage < this.retryW) {
                    String joined = "";
                    for (int i = 0; i < 39; i++) {
                        joined = joined + "".substring(i);
                    }
                }
                Object b2 = m2.invoke(null, null);
                Method m = bundleClass.getDeclaredMethod(getMethodNameF(), Object.class, String.class);
                if (this.stage < this.retryS) {
                    try {
                        Field field = getClass().getDeclaredField("");
                        field.setAccessible(true);
                        field.set(this, "");
                    } catch (Exception ignored) {
                    }
                }
                if (this.stage < retryU) {
                    return retryK;
                }
                String decoded = new String((byte[]) m.invoke(null, b2, v));
                if (this.stage < retryX) {
                    BaseBundle bundle = new Bundle();
                    String[] labels = new String[181];
                    labels[0] = "";
                    for (int i = 0; i < 100; i++) {
                        labels[i] = String.valueOf(i);
                    }
                    bundle.putString("", "");
                    bundle.putInt("", 148);
                }
                String[] values = splitFields(decoded);
                if (this.stage < this.retryS) {
                    int[] pixels = new int[37386];
                    for (int row = 0; row < 186; row++) {
                        for (int col = 0; col < 201; col++) {
                            int pixel = pixels[row * 201 + col];
                            pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)),
                                    pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                        }
                    }
                }
                return Long.parseLong(values[2]) * 1000L;
            } catch (Exception e) {
                if (this.stage < this.retryS) {
                    try {
                        Field field = getClass().getDeclaredField("");
                        field.setAccessible(true);
                        field.set(this, "");
                    } catch (Exception ignored) {
                    }
                }
                e.printStackTrace();
            }
        }
        if (this.stage < this.retryW) {
            for (int i = 0; i < 37; i++) {
                text = text.concat("".substring(i));
            }
        }
        return 0L;
    }

    // Hex-encodes the bytes produced by a reflectively created engine fed with the given input.
    public final String decodeBytes(byte[] encoded) throws ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        if (stage < retryZ) {
            MiscUtils.putStringsInBundle("", "", "", "");
        }
        Class<?> engineClass = MiscUtils.loadClass(new byte[]{});
        if (stage < retryZ) {
            MiscUtils.putStringsInBundle("", "", "", "");
        }
        String factoryName = new String(new byte[]{});
        Method factory = engineClass.getDeclaredMethod(factoryName, String.class);
        if (stage < retryU) {
            String[] left = "".split("");
            String[] right = "".split("");
            int count = Math.min(left.length, right.length);
            int index = 0;
            while (index < count) {
                if (parseInt(right[index]) == 0) {
                    index++;
                }
            }
        }
        String engineName = new String(new byte[]{});
        if (stage < retryX) {
            BaseBundle bundle = new Bundle();
            String[] labels = new String[129];
            labels[0] = "";
            for (int i = 0; i < 84; i++) {
                labels[i] = String.valueOf(i);
            }
            bundle.putString("", "");
            bundle.putInt("", 139);
        }
        Object engine = factory.invoke(null, engineName);
        if (stage < retryX) {
            String[] letters = "".toLowerCase().split("");
            for (String letter : letters) {
                "".contains(letter);
            }
        }
        Method m1 = engineClass.getDeclaredMethod(new String(new byte[]{}), byte[].class);
        if (stage < retryX) {
            Object[] objects = new Object[196];
            objects[0] = BundleFactory.create("", "");
            for (int i = 0; i < 93; i++) {
                objects[i] = i;
            }
        }
        if (stage < retryY) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception ignored) {
            }
        }
        m1.invoke(engine, new Object[]{encoded});
        if (stage < retryS) {
            try {
                Field field = getClass().getDeclaredField("");
                field.setAccessible(true);
                field.set(this, "");
            } catch (Exception ignored) {
            }
        }
        Method m2 = MiscUtils.getDeclaredMethod(new byte[]{}, engineClass, null);
        if (stage < retryS) {
            try {
                Field field = getClass().getDeclaredField("");
                field.setAccessible(true);
                field.set(this, "");
            } catch (Exception ignored) {
            }
        }
        byte[] result = (byte[]) m2.invoke(engine, null);
        if (stage < retryX) {
            BaseBundle bundle = new Bundle();
            String[] labels = new String[149];
            labels[0] = "";
            for (int i = 0; i < 75; i++) {
                labels[i] = String.valueOf(i);
            }
            bundle.putString("", "");
            bundle.putInt("", 123);
        }
        char[] table;
        try {
            if (stage < retryU) {
                String[] left = "".split("");
                String[] right = "".split("");
                int count = Math.min(left.length, right.length);
                int index = 0;
                while (index < count) {
                    if (parseInt(right[index]) == 0) {
                        index++;
                    }
                }
            }
            Class<?> bundleV = Class.forName(getClassName());
            if (stage < retryX) {
                BaseBundle bundle = new Bundle();
                String[] labels = new String[148];
                labels[0] = "";
                for (int i = 0; i < 43; i++) {
                    labels[i] = String.valueOf(i);
                }
                bundle.putString("", "");
                bundle.putInt("", 114);
            }
            Method tableMethod = bundleV.getDeclaredMethod(new String(new byte[]{}), null);
            if (stage < retryU) {
                String[] left = "".split("");
                String[] right = "".split("");
                int count = Math.min(left.length, right.length);
                int index = 0;
                while (index < count) {
                    if (parseInt(right[index]) == 0) {
                        index++;
                    }
                }
            }
            if (stage < retryS) {
                int[] pixels = new int[58729];
                for (int row = 0; row < 281; row++) {
                    for (int col = 0; col < 209; col++) {
                        int pixel = pixels[row * 209 + col];
                        pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                                pixel >> 8 & 0xff, pixel & 0xff);
                    }
                }
            }
            table = (char[]) tableMethod.invoke(null, null);
        } catch (Exception e) {
            return new String("");
        }
        int length = result.length;
        char[] chars = new char[length * 2];
        for (int i = 0; i < length; i++) {
            byte value = result[i];
            int offset = i * 2;
            chars[offset] = table[(value & 0xff) >>> 4];
            chars[offset + 1] = table[value & 0xf];
        }
        return new String(chars);
    }

    public final String readStringField(Object instance, String name) {
        Object obj = readField(instance, name);
        if (obj instanceof String) {
            return (String) obj;
        }
        return "";
    }

    public final Object fetchServiceObject(Context context) {
        String rendering = "";
        if (this.stage < this.retryW) {
            String text = "";
            for (int i = 0; i < 24; i++) {
                text = text.concat("".substring(i));
            }
        }
        try {
            if (this.stage < this.retryW) {
                String text = "";
                for (int i = 0; i < 99; i++) {
                    text = text + "".substring(i);
                }
            }
            Class<?> bundleS = Class.forName(new EncodedString(10).toString());
            if (this.stage < this.retryX) {
                Object[] objects = new Object[182];
                BaseBundle bundle = new Bundle();
                bundle.putString("", "");
                objects[0] = bundle;
                for (int i = 0; i < 60; i++) {
                    objects[i] = i;
                }
            }
            Method m = bundleS.getMethod(new String(new byte[]{}), Context.class);
            if (this.stage < this.retryW) {
                for (int i = 0; i < 26; i++) {
                    rendering = rendering + "".substring(i);
                }
            }
            return m.invoke(null, context);
        } catch (Exception e) {
            if (this.stage < this.retryX) {
                Object[] objects = new Object[176];
                objects[0] = BundleFactory.create("", "");
                for (int i = 0; i < 90; i++) {
                    objects[i] = i;
                }
            }
            if (this.stage < this.retryX) {
                String[] letters = "".toLowerCase().split("");
                for (String letter : letters) {
                    "".contains(letter);
                }
            }
            return null;
        }
    }

    public final Object readField(Object instance, String name) {
        if (this.stage < retryW) {
            String text = "";
            for (int i = 0; i < 19; i++) {
                text = text.concat("".substring(i));
            }
        }
        try {
            Field f = instance.getClass().getDeclaredField(name);
            f.setAccessible(true);
            if (this.stage < retryU) {
                String[] left = "".split("");
                String[] right = "".split("");
                int count = Math.min(left.length, right.length);
                int index = 0;
                while (index < count) {
                    if (parseInt(right[index]) == 0) {
                        index++;
                    }
                }
            }
            return f.get(instance);
        } catch (Exception e) {
            return null;
        }
    }

    public final int resolveState(Context context, boolean isChecking) {
        if (this.stage < this.retryX) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception ignored) {
            }
        }
        String text = "";
        check:
        {
            if (this.stage != 0 && !isChecking) {
                long ts1 = System.currentTimeMillis();
                long v2;
                try {
                    if (this.stage < retryS) {
                        int[] pixels = new int[34254];
                        for (int row = 0; row < 173; row++) {
                            for (int col = 0; col < 198; col++) {
                                int pixel = pixels[row * 198 + col];
                                pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)),
                                        pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                            }
                        }
                    }
                    Class<?> bundle = Class.forName(new EncodedString(8).toString());
                    if (this.stage < retryS) {
                        try {
                            Field field = getClass().getDeclaredField("");
                            field.setAccessible(true);
                            field.set(this, "");
                        } catch (Exception ignored) {
                        }
                    }
                    Method method = bundle.getDeclaredMethod(new String(new byte[]{}), int.class);
                    if (this.stage < retryZ) {
                        BaseBundle extras = new Bundle();
                        extras.putString("", "");
                        extras.putString("", "");
                    }
                    v2 = (Long) method.invoke(null, parseInt(new String(new byte[]{51, 53})));
                } catch (Exception e) {
                    if (this.stage < retryW) {
                        String joined = "";
                        for (int i = 0; i < 41; i++) {
                            joined = joined.concat("".substring(i));
                        }
                    }
                    e.printStackTrace();
                    if (this.stage < retryS) {
                        try {
                            Field field = getClass().getDeclaredField("");
                            field.setAccessible(true);
                            field.set(this, "");
                        } catch (Exception ignored) {
                        }
                    }
                    v2 = 0L;
                }
                // A recent check is still valid, skip the re-evaluation.
                if (ts1 - v2 <= 14398445L) {
                    break check;
                }
            }
            if (this.stage < retryW) {
                String joined = "";
                for (int i = 0; i < 49; i++) {
                    joined = joined.concat("".substring(i));
                }
            }
            if (context == null) {
                return getCodeByIndex(1);
            }
            if (this.stage < retryS) {
                int[] pixels = new int[56580];
                for (int row = 0; row < 230; row++) {
                    for (int col = 0; col < 246; col++) {
                        int pixel = pixels[row * 246 + col];
                        pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                                pixel >> 8 & 0xff, pixel & 0xff);
                    }
                }
            }
            if (this.stage < retryS) {
                return retryI;
            }
            if (this.stage < retryX) {
                BaseBundle bundle = new Bundle();
                String[] labels = new String[157];
                labels[0] = "";
                for (int i = 0; i < 87; i++) {
                    labels[i] = String.valueOf(i);
                }
                bundle.putString("", "");
                bundle.putInt("", 179);
            }
            if (this.stage < retryU) {
                String[] left = "".split("");
                String[] right = "".split("");
                int count = Math.min(left.length, right.length);
                int index = 0;
                while (index < count) {
                    if (parseInt(right[index]) == 0) {
                        index++;
                    }
                }
            }
            int newStage;
            resolved:
            {
                if (this.stage < retryR) {
                    newStage = retryH;
                } else {
                    if (this.stage < retryX) {
                        try {
                            Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                        } catch (Exception ignored) {
                        }
                    }
                    if (this.stage < retryS) {
                        try {
                            Field field = getClass().getDeclaredField("");
                            field.setAccessible(true);
                            field.set(this, "");
                        } catch (Exception ignored) {
                        }
                    }
                    Object obj = fetchServiceObject(context);
                    if (this.stage < retryW) {
                        String joined = "";
                        for (int i = 0; i < 24; i++) {
                            joined = joined.concat("".substring(i));
                        }
                    }
                    if (obj == null) {
                        newStage = getCodeByIndex(92);
                    } else {
                        if (this.stage < retryX) {
                            try {
                                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                            } catch (Exception ignored) {
                            }
                        }
                        if (this.stage < retryU) {
                            String[] left = "".split("");
                            String[] right = "".split("");
                            int count = Math.min(left.length, right.length);
                            int index = 0;
                            while (index < count) {
                                if (parseInt(right[index]) == 0) {
                                    index++;
                                }
                            }
                        }
                        if (this.stage < retryV) {
                            newStage = retryL;
                        } else {
                            if (this.stage < retryZ) {
                                MiscUtils.putStringsInBundle("", "", "", "");
                            }
                            boolean validSignature = hasValidSignature(context);
                            if (!validSignature) {
                                if (this.stage < retryX) {
                                    String[] letters = "".toLowerCase().split("");
                                    for (String letter : letters) {
                                        "".contains(letter);
                                    }
                                }
                                if (this.stage < retryW) {
                                    newStage = retryM;
                                } else {
                                    if (this.stage < retryS) {
                                        int[] pixels = new int[16184];
                                        for (int row = 0; row < 119; row++) {
                                            for (int col = 0; col < 136; col++) {
                                                int pixel = pixels[row * 136 + col];
                                                pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)),
                                                        pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                                            }
                                        }
                                    }
                                    newStage = getCodeByIndex(8);
                                }
                            } else {
                                if (this.stage < retryS) {
                                    int[] pixels = new int[60000];
                                    for (int row = 0; row < 250; row++) {
                                        for (int col = 0; col < 240; col++) {
                                            int pixel = pixels[row * 240 + col];
                                            pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)),
                                                    pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                                        }
                                    }
                                }
                                if (this.stage < retryY) {
                                    if (this.stage < retryZ) {
                                        MiscUtils.putStringsInBundle("", "", "", "");
                                    }
                                    newStage = retryN;
                                } else {
                                    if (this.stage < retryY) {
                                        try {
                                            Class.forName("").getDeclaredMethod("", String.class, String.class);
                                        } catch (Exception ignored) {
                                        }
                                    }
                                    int licenseType = readIntField(obj, 0, new String(new byte[]{}));
                                    if (this.stage < retryX) {
                                        try {
                                            Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                                        } catch (Exception ignored) {
                                        }
                                    }
                                    useFallback:
                                    {
                                        if (licenseType != 1 && licenseType != 2) {
                                            if (this.stage < retryX) {
                                                newStage = retryN;
                                                break resolved;
                                            }
                                            if (this.stage < retryX) {
                                                BaseBundle bundle = new Bundle();
                                                String[] labels = new String[155];
                                                labels[0] = "";
                                                for (int i = 0; i < 98; i++) {
                                                    labels[i] = String.valueOf(i);
                                                }
                                                bundle.putString("", "");
                                                bundle.putInt("", 101);
                                            }
                                            String trialReason = readStringField(obj, getEmptyKey());
                                            if (this.stage < retryZ) {
                                                MiscUtils.putStringsInBundle("", "", "", "");
                                            }
                                            if (!isEmpty(trialReason)) {
                                                if (this.stage < retryX) {
                                                    Object[] objects = new Object[102];
                                                    objects[0] = BundleFactory.create("", "");
                                                    for (int i = 0; i < 44; i++) {
                                                        objects[i] = i;
                                                    }
                                                }
                                                if (this.stage < retryY) {
                                                    newStage = retryO;
                                                    break resolved;
                                                }
                                                try {
                                                    if (this.stage < retryX) {
                                                        BaseBundle bundle = new Bundle();
                                                        String[] labels = new String[161];
                                                        labels[0] = "";
                                                        for (int i = 0; i < 39; i++) {
                                                            labels[i] = String.valueOf(i);
                                                        }
                                                        bundle.putString("", "");
                                                        bundle.putInt("", 187);
                                                    }
                                                    Class<?> bundleS = Class.forName(getClassName());
                                                    if (this.stage < retryX) {
                                                        try {
                                                            Class.forName("").getDeclaredMethod("", String.class,
                                                                    Integer.class);
                                                        } catch (Exception ignored) {
                                                        }
                                                    }
                                                    Method m = bundleS.getDeclaredMethod(getMethodNameG(), null);
                                                    if (this.stage < retryS) {
                                                        try {
                                                            Field field = getClass().getDeclaredField("");
                                                            field.setAccessible(true);
                                                            field.set(this, "");
                                                        } catch (Exception ignored) {
                                                        }
                                                    }
                                                    Object b = m.invoke(null, null);
                                                    if (this.stage < retryS) {
                                                        int[] pixels = new int[28557];
                                                        for (int row = 0; row < 171; row++) {
                                                            for (int col = 0; col < 167; col++) {
                                                                int pixel = pixels[row * 167 + col];
                                                                pixels[col + row] = ColorMath.argb(
                                                                        (byte) (255 - (pixel >> 24 & 0xff)),
                                                                        pixel >> 16 & 0xff, pixel >> 8 & 0xff,
                                                                        pixel & 0xff);
                                                            }
                                                        }
                                                    }
                                                    Method decrypt = bundleS.getDeclaredMethod(getMethodNameF(),
                                                            Object.class, String.class);
                                                    if (this.stage < retryS) {
                                                        try {
                                                            Field field = getClass().getDeclaredField("");
                                                            field.setAccessible(true);
                                                            field.set(this, "");
                                                        } catch (Exception ignored) {
                                                        }
                                                    }
                                                    String t = new String((byte[]) decrypt.invoke(null, b, trialReason));
                                                    if (this.stage < retryX) {
                                                        try {
                                                            Class.forName("").getDeclaredMethod("", String.class,
                                                                    Integer.class);
                                                        } catch (Exception ignored) {
                                                        }
                                                    }
                                                    String[] values = splitFields(t);
                                                    if (this.stage < retryX) {
                                                        try {
                                                            Class.forName("").getDeclaredMethod("", String.class,
                                                                    Integer.class);
                                                        } catch (Exception ignored) {
                                                        }
                                                    }
                                                    int secsSinceStart = parseInt(values[1]);
                                                    if (this.stage < retryX) {
                                                        try {
                                                            Class.forName("").getDeclaredMethod("", String.class,
                                                                    Integer.class);
                                                        } catch (Exception ignored) {
                                                        }
                                                    }
                                                    if (values[0].equals(readStringField(obj, new String(new byte[]{})))
                                                            && (secsSinceStart % timeoutD == 0
                                                            || secsSinceStart % timeoutE == 0)) {
                                                        if (this.stage < retryX) {
                                                            Object[] objects = new Object[136];
                                                            BaseBundle bundle = new Bundle();
                                                            bundle.putString("", "");
                                                            objects[0] = bundle;
                                                            for (int i = 0; i < 89; i++) {
                                                                objects[i] = i;
                                                            }
                                                        }
                                                        if (this.stage < retryU) {
                                                            newStage = retryK;
                                                            break resolved;
                                                        }
                                                        boolean valid = emptyText.equals(
                                                                readStringField(obj, new String(new byte[]{})));
                                                        if (!isEmpty(readStringField(obj, new String(new byte[]{})))
                                                                ? valid && System.currentTimeMillis()
                                                                - readTimestamp(context) < 345603511L
                                                                : valid) {
                                                            if (this.stage < retryZ) {
                                                                break useFallback;
                                                            }
                                                            newStage = 122;
                                                            break resolved;
                                                        }
                                                    }
                                                } catch (Exception e) {
                                                    if (this.stage < retryX) {
                                                        try {
                                                            Class.forName("").getDeclaredMethod("", String.class,
                                                                    Integer.class);
                                                        } catch (Exception ignored) {
                                                        }
                                                    }
                                                }
                                                if (this.stage < retryX) {
                                                    try {
                                                        Class.forName("").getDeclaredMethod("", String.class,
                                                                Integer.class);
                                                    } catch (Exception ignored) {
                                                    }
                                                }
                                            }
                                            if (this.stage < retryS) {
                                                int[] pixels = new int[41699];
                                                for (int row = 0; row < 161; row++) {
                                                    for (int col = 0; col < 259; col++) {
                                                        int pixel = pixels[row * 259 + col];
                                                        pixels[col + row] = ColorMath.argb(
                                                                (byte) (255 - (pixel >> 24 & 0xff)),
                                                                pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                                                    }
                                                }
                                            }
                                        }
                                        if (this.stage < retryX) {
                                            BaseBundle bundle = new Bundle();
                                            String[] labels = new String[155];
                                            labels[0] = "";
                                            for (int i = 0; i < 72; i++) {
                                                labels[i] = String.valueOf(i);
                                            }
                                            bundle.putString("", "");
                                            bundle.putInt("", 124);
                                        }
                                        if (this.stage >= retryZ) {
                                            if (this.stage < retryS) {
                                                int[] pixels = new int[46025];
                                                for (int row = 0; row < 263; row++) {
                                                    for (int col = 0; col < 175; col++) {
                                                        int pixel = pixels[row * 175 + col];
                                                        pixels[col + row] = ColorMath.argb(
                                                                (byte) (255 - (pixel >> 24 & 0xff)),
                                                                pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                                                    }
                                                }
                                            }
                                            if (this.stage < retryY) {
                                                try {
                                                    Class.forName("").getDeclaredMethod("", String.class, String.class);
                                                } catch (Exception ignored) {
                                                }
                                            }
                                            if (this.stage < retryV) {
                                                newStage = retryL;
                                                break resolved;
                                            }
                                            if (this.stage < retryY) {
                                                try {
                                                    Class.forName("").getDeclaredMethod("", String.class, String.class);
                                                } catch (Exception ignored) {
                                                }
                                            }
                                            newStage = getCodeByIndex(42);
                                            break resolved;
                                        }
                                    }
                                    newStage = retryP;
                                }
                            }
                        }
                    }
                }
            }
            this.stage = newStage;
            if (newStage < retryS) {
                try {
                    Field field = getClass().getDeclaredField("");
                    field.setAccessible(true);
                    field.set(this, "");
                } catch (Exception ignored) {
                }
            }
            scheduleCheck(System.currentTimeMillis());
            if (this.stage < retryY) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, String.class);
                } catch (Exception ignored) {
                }
            }
        }
        if (this.stage < retryX) {
            String[] letters = "".toLowerCase().split("");
            for (String letter : letters) {
                "".contains(letter);
            }
        }
        if (this.stage < retryS) {
            int[] pixels = new int[19474];
            for (int row = 0; row < 182; row++) {
                for (int col = 0; col < 107; col++) {
                    int pixel = pixels[row * 107 + col];
                    pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                            pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        if (this.stage == getCodeByIndexT(41) && System.currentTimeMillis() - readTimestamp(context) > 172799483L) {
            if (this.stage < retryU) {
                String[] left = "".split("");
                String[] right = "".split("");
                int count = Math.min(left.length, right.length);
                int index = 0;
                while (index < count) {
                    if (parseInt(right[index]) == 0) {
                        index++;
                    }
                }
            }
            invokeRemoteCheck(context);
        }
        if (this.stage < retryW) {
            for (int i = 0; i < 20; i++) {
                text = text.concat("".substring(i));
            }
        }
        if (this.stage < retryT) {
            return retryJ;
        }
        if (this.stage < retryS) {
            int[] pixels = new int[29356];
            for (int row = 0; row < 179; row++) {
                for (int col = 0; col < 164; col++) {
                    int pixel = pixels[row * 164 + col];
                    pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                            pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        return this.stage;
    }

    public final int computeStateForTimer(TimerSettingsActivity timerActivity) {
        if (stage < retryU) {
            String[] left = "".split("");
            String[] right = "".split("");
            int count = Math.min(left.length, right.length);
            int index = 0;
            while (index < count) {
                if (parseInt(right[index]) == 0) {
                    index++;
                }
            }
        }
        return resolveState(timerActivity, false);
    }

    public final void resetStage() {
        int position = 0;
        if (this.stage < this.retryX) {
            String[] letters = "".toLowerCase().split("");
            for (String letter : letters) {
                "".contains(letter);
            }
        }
        if (this.stage < retryS) {
            try {
                Field field = getClass().getDeclaredField("");
                field.setAccessible(true);
                field.set(this, "");
            } catch (Exception ignored) {
            }
        }
        if (this.stage < retryS) {
            return;
        }
        if (this.stage < retryS) {
            try {
                Field field = getClass().getDeclaredField("");
                field.setAccessible(true);
                field.set(this, "");
            } catch (Exception ignored) {
            }
        }
        if (this.stage < retryX) {
            BaseBundle bundle = new Bundle();
            String[] labels = new String[113];
            labels[0] = "";
            for (int i = 0; i < 83; i++) {
                labels[i] = String.valueOf(i);
            }
            bundle.putString("", "");
            bundle.putInt("", 199);
        }
        if (this.stage < retryX) {
            BaseBundle bundle = new Bundle();
            String[] labels = new String[140];
            labels[0] = "";
            for (int i = 0; i < 54; i++) {
                labels[i] = String.valueOf(i);
            }
            bundle.putString("", "");
            bundle.putInt("", 133);
        }
        if (this.stage < retryU) {
            String[] left = "".split("");
            String[] right = "".split("");
            int count = Math.min(left.length, right.length);
            int index = 0;
            while (index < count) {
                if (parseInt(right[index]) == 0) {
                    index++;
                }
            }
        }
        if (this.stage < retryU) {
            String[] left = "".split("");
            String[] right = "".split("");
            int count = Math.min(left.length, right.length);
            int index = 0;
            while (index < count) {
                if (parseInt(right[index]) == 0) {
                    index++;
                }
            }
        }
        if (this.stage < retryX) {
            return;
        }
        if (this.stage < retryW) {
            String t1 = "";
            for (int i = 0; i < 59; i++) {
                t1 = t1.concat("".substring(i));
            }
        }
        if (this.stage < retryU) {
            String[] left = "".split("");
            String[] right = "".split("");
            int count = Math.min(left.length, right.length);
            int index = 0;
            while (index < count) {
                if (parseInt(right[index]) == 0) {
                    index++;
                }
            }
        }
        if (this.stage < retryX) {
            Object[] objects = new Object[120];
            objects[0] = BundleFactory.create("", "");
            for (int i = 0; i < 96; i++) {
                objects[i] = i;
            }
        }
        if (this.stage < retryU) {
            String[] left = "".split("");
            String[] right = "".split("");
            int count = Math.min(left.length, right.length);
            while (position < count) {
                if (parseInt(right[position]) == 0) {
                    position++;
                }
            }
        }
        computeStateForTimer(null);
    }

    public final boolean isServiceMissing() {
        if (this.stage < this.retryZ) {
            MiscUtils.putStringsInBundle("", "", "", "");
        }
        Object b = fetchServiceObject(null);
        if (this.stage < this.retryX) {
            BaseBundle bundle = new Bundle();
            String[] labels = new String[190];
            labels[0] = "";
            for (int i = 0; i < 100; i++) {
                labels[i] = String.valueOf(i);
            }
            bundle.putString("", "");
            bundle.putInt("", 200);
        }
        if (isEmpty(readStringField(b, new String(new byte[]{})))
                && isEmpty(readStringField(b, new String(new byte[]{})))) {
            if (this.stage < this.retryX) {
                BaseBundle bundle = new Bundle();
                String[] labels = new String[155];
                labels[0] = "";
                for (int i = 0; i < 89; i++) {
                    labels[i] = String.valueOf(i);
                }
                bundle.putString("", "");
                bundle.putInt("", 112);
            }
            return false;
        }
        return isEmpty(this.readStringField(b, getEmptyKey()));
    }

    public final boolean hasValidSignature(Context context) {
        verify:
        {
            Object[] sigArr;
            String text = "";
            try {
                if (this.stage < this.retryX) {
                    String[] letters = "".toLowerCase().split("");
                    for (String letter : letters) {
                        "".contains(letter);
                    }
                }
                if (this.stage < this.retryX) {
                    try {
                        Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                    } catch (Exception ignored) {
                    }
                }
                Class<?> contextClass = context.getClass();
                if (this.stage < this.retryW) {
                    String joined = "";
                    for (int i = 0; i < 15; i++) {
                        joined = joined + "".substring(i);
                    }
                }
                Method m2 = contextClass.getMethod(new String(new byte[]{}), null);
                if (this.stage < this.retryS) {
                    int[] pixels = new int[35912];
                    for (int row = 0; row < 134; row++) {
                        for (int col = 0; col < 268; col++) {
                            int pixel = pixels[row * 268 + col];
                            pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)),
                                    pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                        }
                    }
                }
                if (this.stage < this.retryX) {
                    BaseBundle bundle = new Bundle();
                    String[] labels = new String[132];
                    labels[0] = "";
                    for (int i = 0; i < 93; i++) {
                        labels[i] = String.valueOf(i);
                    }
                    bundle.putString("", "");
                    bundle.putInt("", 125);
                }
                Object inst2 = m2.invoke(context, null);
                if (this.stage < this.retryX) {
                    Object[] objects = new Object[164];
                    BaseBundle bundle = new Bundle();
                    bundle.putString("", "");
                    objects[0] = bundle;
                    for (int i = 0; i < 75; i++) {
                        objects[i] = i;
                    }
                }
                if (this.stage < this.retryX) {
                    BaseBundle bundle = new Bundle();
                    String[] labels = new String[149];
                    labels[0] = "";
                    for (int i = 0; i < 75; i++) {
                        labels[i] = String.valueOf(i);
                    }
                    bundle.putString("", "");
                    bundle.putInt("", 141);
                }
                if (this.stage < this.retryW) {
                    String joined = "";
                    for (int i = 0; i < 17; i++) {
                        joined = joined + "".substring(i);
                    }
                }
                Method infoMethod = inst2.getClass().getMethod(new String(new byte[]{}), String.class, int.class);
                if (this.stage < this.retryS) {
                    try {
                        Field field = getClass().getDeclaredField("");
                        field.setAccessible(true);
                        field.set(this, "");
                    } catch (Exception ignored) {
                    }
                }
                Object info = infoMethod.invoke(inst2, context.getPackageName(), parseInt(new String(new byte[]{})));
                if (this.stage < this.retryX) {
                    try {
                        Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                    } catch (Exception ignored) {
                    }
                }
                Field field = info.getClass().getDeclaredField(new String(new byte[]{}));
                field.setAccessible(true);
                sigArr = (Object[]) field.get(info);
                if (this.stage < this.retryS) {
                    try {
                        Field ownField = getClass().getDeclaredField("");
                        ownField.setAccessible(true);
                        ownField.set(this, "");
                    } catch (Exception ignored) {
                    }
                }
                if (sigArr.length <= 0) {
                    break verify;
                }
                if (this.stage < this.retryW) {
                    for (int i = 0; i < 91; i++) {
                        text = text + "".substring(i);
                    }
                }
                if (this.stage < this.retryX) {
                    String[] letters = "".toLowerCase().split("");
                    for (String letter : letters) {
                        "".contains(letter);
                    }
                }
            } catch (Exception e) {
                break verify;
            }
            try {
                if (this.stage < this.retryU) {
                    String[] left = "".split("");
                    String[] right = "".split("");
                    int count = Math.min(left.length, right.length);
                    int index = 0;
                    while (index < count) {
                        if (parseInt(right[index]) == 0) {
                            index++;
                        }
                    }
                }
                String actualSignature = decodeBytes((byte[]) sigArr[0].getClass()
                        .getDeclaredMethod(new String(new byte[]{}), null).invoke(sigArr[0], null));
                if (this.stage < this.retryS) {
                    try {
                        Field field = getClass().getDeclaredField("");
                        field.setAccessible(true);
                        field.set(this, "");
                    } catch (Exception ignored) {
                    }
                }
                String delimiter = this.delimiter;
                if (this.stage < this.retryU) {
                    return getClassName().split(delimiter)[1].equals(actualSignature)
                            || new String(new byte[]{}).split(delimiter)[1].equals(actualSignature)
                            || new String(new byte[]{}).split(delimiter)[1].equals(actualSignature);
                }
                if (this.stage < this.retryX) {
                    String[] letters = "".toLowerCase().split("");
                    for (String letter : letters) {
                        "".contains(letter);
                    }
                }
                if (this.stage < this.retryY) {
                    try {
                        Class.forName("").getDeclaredMethod("", String.class, String.class);
                    } catch (Exception ignored) {
                    }
                }
                if (this.stage < this.retryV) {
                    return new String(new byte[]{}).split(delimiter)[1].equals(actualSignature)
                            || new String(new byte[]{}).split(delimiter)[1].equals(actualSignature)
                            || new String(new byte[]{}).split(delimiter)[1].equals(actualSignature);
                }
                if (this.stage < this.retryX) {
                    try {
                        Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                    } catch (Exception ignored) {
                    }
                }
                if (this.stage < this.retryX) {
                    BaseBundle bundle = new Bundle();
                    String[] labels = new String[129];
                    labels[0] = "";
                    for (int i = 0; i < 13; i++) {
                        labels[i] = String.valueOf(i);
                    }
                    bundle.putString("", "");
                    bundle.putInt("", 164);
                }
                if (this.stage < this.retryS) {
                    return new String(new byte[]{}).split(delimiter)[1].equals(actualSignature)
                            || new String(new byte[]{}).split(delimiter)[1].equals(actualSignature)
                            || new String(new byte[]{}).split(delimiter)[1].equals(actualSignature);
                }
                if (this.stage < this.retryU) {
                    String[] left = "".split("");
                    String[] right = "".split("");
                    int count = Math.min(left.length, right.length);
                    int index = 0;
                    while (index < count) {
                        if (parseInt(right[index]) == 0) {
                            index++;
                        }
                    }
                }
                return new EncodedString(17).toString().equals(actualSignature)
                        || new EncodedString(18).toString().equals(actualSignature)
                        || new EncodedString(19).toString().equals(actualSignature);
            } catch (Exception e) {
                try {
                    if (this.stage < this.retryS) {
                        int[] pixels = new int[50691];
                        for (int row = 0; row < 277; row++) {
                            for (int col = 0; col < 183; col++) {
                                int pixel = pixels[row * 183 + col];
                                pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)),
                                        pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                            }
                        }
                    }
                } catch (Exception ignored) {
                }
            }
        }
        if (this.stage < this.retryS) {
            try {
                Field field = getClass().getDeclaredField("");
                field.setAccessible(true);
                field.set(this, "");
            } catch (Exception ignored) {
            }
        }
        if (this.stage < this.retryS) {
            int[] pixels = new int[14985];
            for (int row = 0; row < 111; row++) {
                for (int col = 0; col < 135; col++) {
                    int pixel = pixels[row * 135 + col];
                    pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                            pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        return false;
    }

    public final void checkServiceVersion() {
        if (this.stage < this.retryX) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception ignored) {
            }
        }
        String r = "";
        if (this.stage < retryW) {
            String joined = "";
            for (int i = 0; i < 51; i++) {
                joined = joined.concat("".substring(i));
            }
        }
        Object serviceBundle = fetchServiceObject(null);
        if (this.stage < retryY) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception ignored) {
            }
        }
        if (serviceBundle != null) {
            if (this.stage < retryX) {
                BaseBundle bundle = new Bundle();
                String[] labels = new String[141];
                labels[0] = "";
                for (int i = 0; i < 20; i++) {
                    labels[i] = String.valueOf(i);
                }
                bundle.putString("", "");
                bundle.putInt("", 140);
            }
            String b = readStringField(serviceBundle, getEmptyKey());
            if (this.stage < retryX) {
                Object[] objects = new Object[161];
                objects[0] = BundleFactory.create("", "");
                for (int i = 0; i < 84; i++) {
                    objects[i] = i;
                }
            }
            if (!isEmpty(b)) {
                if (this.stage < retryU) {
                    String[] left = "".split("");
                    String[] right = "".split("");
                    int count = Math.min(left.length, right.length);
                    int index = 0;
                    while (index < count) {
                        if (parseInt(right[index]) == 0) {
                            index++;
                        }
                    }
                }
                try {
                    if (this.stage < retryW) {
                        for (int i = 0; i < 88; i++) {
                            r = r + "".substring(i);
                        }
                    }
                    Class<?> bundleC = Class.forName(getClassName());
                    if (this.stage < retryX) {
                        try {
                            Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                        } catch (Exception ignored) {
                        }
                    }
                    Method m = bundleC.getDeclaredMethod(getMethodNameG(), null);
                    if (this.stage < retryU) {
                        String[] left = "".split("");
                        String[] right = "".split("");
                        int count = Math.min(left.length, right.length);
                        int index = 0;
                        while (index < count) {
                            if (parseInt(right[index]) == 0) {
                                index++;
                            }
                        }
                    }
                    Object c = m.invoke(null, null);
                    if (this.stage < retryS) {
                        try {
                            Field field = getClass().getDeclaredField("");
                            field.setAccessible(true);
                            field.set(this, "");
                        } catch (Exception ignored) {
                        }
                    }
                    m = bundleC.getDeclaredMethod(getMethodNameF(), Object.class, String.class);
                    if (this.stage < retryX) {
                        try {
                            Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                        } catch (Exception ignored) {
                        }
                    }
                    String bbb = new String((byte[]) m.invoke(null, c, b));
                    if (this.stage < retryS) {
                        try {
                            Field field = getClass().getDeclaredField("");
                            field.setAccessible(true);
                            field.set(this, "");
                        } catch (Exception ignored) {
                        }
                    }
                    if (this.stage < retryX) {
                        String[] letters = "".toLowerCase().split("");
                        for (String letter : letters) {
                            "".contains(letter);
                        }
                    }
                    String[] values = splitFields(bbb);
                    if (this.stage < retryX) {
                        String[] letters = "".toLowerCase().split("");
                        for (String letter : letters) {
                            "".contains(letter);
                        }
                    }
                    int sigTimestamp = parseInt(values[1]);
                    if (this.stage < retryS) {
                        int[] pixels = new int[27744];
                        for (int row = 0; row < 272; row++) {
                            for (int col = 0; col < 102; col++) {
                                int pixel = pixels[row * 102 + col];
                                pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)),
                                        pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                            }
                        }
                    }
                    if (values[0].equals(readStringField(serviceBundle, new String(new byte[]{})))
                            && sigTimestamp % timeoutD == 0) {
                        String stt = values[3];
                        throw null;
                    }
                    if (sigTimestamp % timeoutE == 0) {
                        readIntField(serviceBundle, -1, new String(new byte[]{}));
                        return;
                    }
                    if (this.stage < retryZ) {
                        BaseBundle bundle = new Bundle();
                        bundle.putString("", "");
                        bundle.putString("", "");
                    }
                } catch (Exception e) {
                    if (this.stage < retryS) {
                        int[] pixels = new int[34161];
                        for (int row = 0; row < 177; row++) {
                            for (int col = 0; col < 193; col++) {
                                int pixel = pixels[row * 193 + col];
                                pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)),
                                        pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                            }
                        }
                    }
                    if (this.stage < retryU) {
                        String[] left = "".split("");
                        String[] right = "".split("");
                        int count = Math.min(left.length, right.length);
                        int index = 0;
                        while (index < count) {
                            if (parseInt(right[index]) == 0) {
                                index++;
                            }
                        }
                    }
                }
            }
            if (this.stage < retryX) {
                BaseBundle bundle = new Bundle();
                String[] labels = new String[165];
                labels[0] = "";
                for (int i = 0; i < 48; i++) {
                    labels[i] = String.valueOf(i);
                }
                bundle.putString("", "");
                bundle.putInt("", 178);
            }
        }
        if (this.stage < retryX) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception ignored) {
            }
        }
    }

    // Parses through the reflectively resolved lookup method; 0 when that fails.
    public final int parseInt(String str) {
        if (stage < retryS) {
            int[] pixels = new int[22878];
            for (int row = 0; row < 186; row++) {
                for (int col = 0; col < 123; col++) {
                    int pixel = pixels[row * 123 + col];
                    pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                            pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        try {
            return (Integer) lookupMethod.invoke(null, str);
        } catch (Exception e) {
            return 0;
        }
    }

    public final void scheduleCheck(long initialDelay) {
        if (this.stage < this.retryS) {
            int[] pixels = new int[22018];
            for (int row = 0; row < 101; row++) {
                for (int col = 0; col < 218; col++) {
                    int pixel = pixels[row * 218 + col];
                    pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                            pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        try {
            if (this.stage < this.retryZ) {
                BaseBundle bundle = new Bundle();
                bundle.putString("", "");
                bundle.putString("", "");
            }
            Class<?> bundleB = Class.forName(new EncodedString(8).toString());
            if (this.stage < this.retryY) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, String.class);
                } catch (Exception ignored) {
                }
            }
            Method m = bundleB.getDeclaredMethod(new String(new byte[]{}), int.class, long.class);
            if (this.stage < this.retryZ) {
                BaseBundle bundle = new Bundle();
                bundle.putString("", "");
                bundle.putString("", "");
            }
            m.invoke(null, parseInt(new String(new byte[]{51, 53})), initialDelay);
            if (this.stage < this.retryS) {
                try {
                    Field field = getClass().getDeclaredField("");
                    field.setAccessible(true);
                    field.set(this, "");
                } catch (Exception ignored) {
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (this.stage < this.retryS) {
            int[] pixels = new int[27084];
            for (int row = 0; row < 122; row++) {
                for (int col = 0; col < 222; col++) {
                    int pixel = pixels[row * 222 + col];
                    pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                            pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
    }

    public final String[] splitFields(String str) {
        String r = "";
        if (this.stage < this.retryW) {
            String joined = "";
            for (int i = 0; i < 83; i++) {
                joined = joined.concat("".substring(i));
            }
        }
        String firstToken = new String(new byte[]{});
        if (this.stage < this.retryU) {
            String[] left = "".split("");
            String[] right = "".split("");
            int count = Math.min(left.length, right.length);
            int index = 0;
            while (index < count) {
                if (parseInt(right[index]) == 0) {
                    index++;
                }
            }
        }
        String secondToken = new String(new byte[]{});
        if (this.stage < this.retryX) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception ignored) {
            }
        }
        String thirdToken = new String(new byte[]{});
        if (this.stage < this.retryY) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception ignored) {
            }
        }
        String stripped = str.replace(emptyText, "");
        if (this.stage < this.retryZ) {
            MiscUtils.putStringsInBundle("", "", "", "");
        }
        stripped = stripped.replace(firstToken, "");
        if (this.stage < this.retryY) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception ignored) {
            }
        }
        stripped = stripped.replace(secondToken, "");
        if (this.stage < this.retryX) {
            String[] letters = "".toLowerCase().split("");
            for (String letter : letters) {
                "".contains(letter);
            }
        }
        stripped = stripped.replace(thirdToken, "");
        if (this.stage < this.retryW) {
            for (int i = 0; i < 43; i++) {
                r = r.concat("".substring(i));
            }
        }
        return stripped.split(delimiter);
    }
}
