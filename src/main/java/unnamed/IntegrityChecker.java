package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class IntegrityChecker {
    public int state = 0;
    public static IntegrityChecker instance;
    public final String separator = new String(new byte[]{'_'});
    public final int modulusPrimary;
    public final int modulusAlt;
    public final int codeO;
    public final int codeP;
    public final int codeQ;
    public final int codeR;
    public final int codeS;
    public final int codeT;
    public final int codeU;
    public final int codeV;
    public final int codeW;
    public final int codeY;
    public int codeZ;
    public final int levelA0;
    public int levelB0;
    public final int levelC0;
    public int levelD0;
    public int levelE0;
    public int levelF0;
    public int levelG0;
    public final int limitF;
    public final int limitG;
    public final int limitH;
    public final int limitI;
    public final int limitJ;
    public final int limitK;
    public final int limitL;
    public final int limitM;
    public final int limitN;
    public final int limitO;
    public final int limitP;
    public final int limitQ;
    public final int limitR;
    public final int limitS;
    public final int limitT;
    public final int limitU;
    public final int limitV;
    public final int limitW;
    public final int limitX;
    public final int limitY;
    public final int limitZ;
    public final int limitUpperA;
    public final int limitUpperB ;
    public final int limitUpperC ;
    public final int limitUpperD;
    public final int limitUpperE;
    public final int limitUpperF ;
    public final int limitUpperG;
    public final int limitUpperH;
    public final int limitUpperI;
    public final int limitUpperJ;
    public final int limitUpperK;
    public final int limitUpperL;
    public final int limitUpperM;
    public final int limitUpperN;
    public final int limitUpperX ;
    public final int limitH0 ;
    public final int limitI0 ;
    public final int limitJ0;
    public Method parseMethod;
    public final String emptyText = new String(new byte[]{});

    public IntegrityChecker() {
        limitF = 1007;
        limitG = 696;
        limitH = 991;
        limitI = 373;
        limitJ = 713;
        limitK = 452;
        limitL = 798;
        limitM = 355;
        limitN = 47;
        limitO = 904;
        limitP = 416;
        limitQ = 958;
        limitR = 943;
        limitS = 907;
        limitT = 682;
        limitU = 337;
        limitV = 323;
        limitW = 662;
        limitX = 26;
        limitY = 45;
        limitZ = 84;
        limitUpperA = 599;
        limitUpperB = 810;
        limitUpperC = 174;
        limitUpperD = 202;
        limitUpperE = 178;
        limitUpperF = 450;
        limitUpperG = 941;
        limitUpperH = 926;
        limitUpperI = 229;
        limitUpperJ = 804;
        limitUpperK = 537;
        limitUpperL = 634;
        limitUpperM = 86;
        limitUpperN = 760;
        limitUpperX = 1021;
        limitH0 = 204;
        limitI0 = 71;
        limitJ0 = 13;

        if (this.state < this.levelG0) {
            MiscUtils.concatFour("", "", "", "");
        }
        if (this.state < this.codeZ) {
            try {
                Field field = getClass().getDeclaredField("");
                field.setAccessible(true);
                field.set(this, "");
            } catch (Exception ignored) {
            }
        }
        try {
            if (this.state < this.codeZ) {
                try {
                    Field field = getClass().getDeclaredField("");
                    field.setAccessible(true);
                    field.set(this, "");
                } catch (Exception ignored) {
                }
            }

            Class<?> cls = Class.forName(new String(new byte[]{}));

            if (this.state < this.codeZ) {
                int[] pixels = new int[47671];
                for (int row = 0; row < 247; row++) {
                    for (int col = 0; col < 193; col++) {
                        int pixel = pixels[row * 193 + col];
                        pixels[col + row] = ColorPacker.pack((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                                pixel >> 8 & 0xff, pixel & 0xff);
                    }
                }
            }

            parseMethod = cls.getDeclaredMethod(new String(new byte[]{}), String.class);

            if (this.state < this.levelG0) {
                BaseBundle bundle = new Bundle();
                bundle.putString("", "");
                bundle.putString("", "");
            }
        } catch (Exception ignored) {
        }
        if (this.state < this.levelE0) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception ignored) {
            }
        }
        if (this.state < this.codeZ) {
            try {
                Field field = getClass().getDeclaredField("");
                field.setAccessible(true);
                field.set(this, "");
            } catch (Exception ignored) {
            }
        }

        ConstantTable2 csv = new ConstantTable2(0);

        String[] parts = csv.toString().split(separator);
        if (this.state < this.levelE0) {
            String[] letters = "".toLowerCase().split("");
            for (String letter : letters) {
                "".contains(letter);
            }
        }
        modulusPrimary = parseIntValue(parts[1]);
        if (this.state < this.levelE0) {
            Object[] values = new Object[111];
            values[0] = MiscUtils.concatTwo("", "");
            for (int k = 0; k < 85; k++) {
                values[k] = k;
            }
        }
        parseIntValue(parts[3]);
        if (this.state < this.levelE0) {
            Object[] values = new Object[191];
            values[0] = MiscUtils.concatTwo("", "");
            for (int k = 0; k < 57; k++) {
                values[k] = k;
            }
        }
        parseIntValue(parts[5]);
        if (this.state < this.levelG0) {
            MiscUtils.concatFour("", "", "", "");
        }

        modulusAlt = parseIntValue(parts[7]);
        if (this.state < this.codeZ) {
            int[] pixels = new int[51947];
            for (int row = 0; row < 181; row++) {
                for (int col = 0; col < 287; col++) {
                    int pixel = pixels[row * 287 + col];
                    pixels[col + row] = ColorPacker.pack((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                            pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        ConstantTable2 csv2 = new ConstantTable2(1);

        String[] parts2 = csv2.toString().split(separator);

        codeO = parseIntValue(parts2[0]);
        if (this.state < this.codeZ) {
            int[] pixels = new int[30523];
            for (int row = 0; row < 233; row++) {
                for (int col = 0; col < 131; col++) {
                    int pixel = pixels[row * 131 + col];
                    pixels[col + row] = ColorPacker.pack((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                            pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        codeP = parseIntValue(parts2[2]);
        if (this.state < this.levelE0) {
            Object[] values = new Object[135];
            values[0] = MiscUtils.concatTwo("", "");
            for (int k = 0; k < 23; k++) {
                values[k] = k;
            }
        }
        codeQ = parseIntValue(parts2[4]);
        if (this.state < this.levelD0) {
            String text = "";
            for (int k = 0; k < 52; k++) {
                text = text.concat("".substring(k));
            }
        }

        codeR = parseIntValue(parts2[6]);

        codeS = parseIntValue(parts2[8]);
        if (this.state < this.levelD0) {
            String text = "";
            for (int k = 0; k < 27; k++) {
                text = text.concat("".substring(k));
            }
        }

        codeT = parseIntValue(parts2[10]);
        if (this.state < this.levelB0) {
            String[] first = "".split("");
            String[] second = "".split("");
            int min = Math.min(first.length, second.length);
            int k = 0;
            while (k < min) {
                if (parseIntValue(second[k]) == 0) {
                    k++;
                }
            }
        }

        codeU = parseIntValue(parts2[12]);
        if (this.state < this.levelE0) {
            Object[] values = new Object[101];
            values[0] = MiscUtils.concatTwo("", "");
            for (int k = 0; k < 50; k++) {
                values[k] = k;
            }
        }
        codeV = parseIntValue(parts2[14]);
        if (this.state < this.levelE0) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception ignored) {
            }
        }
        codeW = parseIntValue(parts2[16]);
        if (this.state < this.levelD0) {
            String text = "";
            for (int k = 0; k < 67; k++) {
                text = text.concat("".substring(k));
            }
        }
        ConstantTable2 csv3 = new ConstantTable2(2);
        String[] parts3 = csv3.toString().split(separator);
        if (this.state < this.levelE0) {
            BaseBundle bundle = new Bundle();
            String[] labels = new String[179];
            labels[0] = "";
            for (int k = 0; k < 31; k++) {
                labels[k] = String.valueOf(k);
            }
            bundle.putString("", "");
            bundle.putInt("", 143);
        }

        codeY = parseIntValue(parts3[0]);

        codeZ = parseIntValue(parts3[2]);
        if (this.state < this.levelB0) {
            String[] first = "".split("");
            String[] second = "".split("");
            int min = Math.min(first.length, second.length);
            int k = 0;
            while (k < min) {
                if (parseIntValue(second[k]) == 0) {
                    k++;
                }
            }
        }

        levelA0 = parseIntValue(parts3[4]);

        levelB0 = parseIntValue(parts3[6]);
        if (this.state < this.levelE0) {
            BaseBundle bundle = new Bundle();
            String[] labels = new String[195];
            labels[0] = "";
            for (int k = 0; k < 31; k++) {
                labels[k] = String.valueOf(k);
            }
            bundle.putString("", "");
            bundle.putInt("", 152);
        }

        levelC0 = parseIntValue(parts3[8]);

        levelD0 = parseIntValue(parts3[10]);
        if (this.state < this.levelF0) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception ignored) {
            }
        }

        levelE0 = parseIntValue(parts3[12]);
        if (this.state < this.codeZ) {
            try {
                Field field = getClass().getDeclaredField("");
                field.setAccessible(true);
                field.set(this, "");
            } catch (Exception ignored) {
            }
        }

        levelF0 = parseIntValue(parts3[14]);
        if (this.state < this.levelD0) {
            String text = "";
            for (int k = 0; k < 87; k++) {
                text = text.concat("".substring(k));
            }
        }
        levelG0 = parseIntValue(parts3[16]);
        if (this.state < this.levelE0) {
            Object[] values = new Object[180];
            values[0] = MiscUtils.concatTwo("", "");
            for (int k = 0; k < 59; k++) {
                values[k] = k;
            }
        }

        int level = this.levelE0;
        int current = this.state;
        if (level > 3476) {
            if (current < level) {
                String[] letters = "".toLowerCase().split("");
                for (String letter : letters) {
                    "".contains(letter);
                }
            }
            sendCheckBroadcast(null);
            if (this.state < this.levelE0) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                } catch (Exception ignored) {
                }
            }
            if (this.state < this.levelE0) {
                String[] letters = "".toLowerCase().split("");
                for (String letter : letters) {
                    "".contains(letter);
                }
            }
            handleVerificationResult(null);
            getInstance();
            if (this.state < this.levelE0) {
                Object[] values = new Object[109];
                values[0] = MiscUtils.concatTwo("", "");
                for (int k = 0; k < 25; k++) {
                    values[k] = k;
                }
            }
            checkState(null);
            if (this.state < this.levelE0) {
                Object[] values = new Object[120];
                values[0] = MiscUtils.concatTwo("", "");
                for (int k = 0; k < 52; k++) {
                    values[k] = k;
                }
            }
            int thresholdB = this.levelB0;
            int thresholdE = this.levelE0;
            int thresholdZ = this.codeZ;
            if (this.state < this.levelD0) {
                String text = "";
                for (int k = 0; k < 83; k++) {
                    text = text.concat("".substring(k));
                }
            }
            if (this.state < thresholdB) {
                String[] first = "".split("");
                String[] second = "".split("");
                int min = Math.min(first.length, second.length);
                int k = 0;
                while (k < min) {
                    if (parseIntValue(second[k]) == 0) {
                        k++;
                    }
                }
            }
            int checked = this.state;
            if (checked >= thresholdZ) {
                if (checked < thresholdE) {
                    String[] letters = "".toLowerCase().split("");
                    for (String letter : letters) {
                        "".contains(letter);
                    }
                }
                if (this.state < thresholdZ) {
                    try {
                        Field field = getClass().getDeclaredField("");
                        field.setAccessible(true);
                        field.set(this, "");
                    } catch (Exception ignored) {
                    }
                }
                if (this.state < thresholdZ) {
                    try {
                        Field field = getClass().getDeclaredField("");
                        field.setAccessible(true);
                        field.set(this, "");
                    } catch (Exception ignored) {
                    }
                }
                if (this.state < thresholdZ) {
                    int[] pixels = new int[26260];
                    for (int row = 0; row < 202; row++) {
                        for (int col = 0; col < 130; col++) {
                            int pixel = pixels[row * 130 + col];
                            pixels[col + row] = ColorPacker.pack((byte) (255 - (pixel >> 24 & 0xff)),
                                    pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                        }
                    }
                }
                int rechecked = this.state;
                if (rechecked >= thresholdE) {
                    if (rechecked < thresholdE) {
                        String[] letters = "".toLowerCase().split("");
                        for (String letter : letters) {
                            "".contains(letter);
                        }
                    }
                    if (this.state < thresholdZ) {
                        try {
                            Field field = getClass().getDeclaredField("");
                            field.setAccessible(true);
                            field.set(this, "");
                        } catch (Exception ignored) {
                        }
                    }
                    if (this.state < thresholdZ) {
                        int[] pixels = new int[38225];
                        for (int row = 0; row < 275; row++) {
                            for (int col = 0; col < 139; col++) {
                                int pixel = pixels[row * 139 + col];
                                pixels[col + row] = ColorPacker.pack((byte) (255 - (pixel >> 24 & 0xff)),
                                        pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                            }
                        }
                    }
                    if (this.state < thresholdZ) {
                        int[] pixels = new int[40222];
                        for (int row = 0; row < 182; row++) {
                            for (int col = 0; col < 221; col++) {
                                int pixel = pixels[row * 221 + col];
                                pixels[col + row] = ColorPacker.pack((byte) (255 - (pixel >> 24 & 0xff)),
                                        pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                            }
                        }
                    }
                    checkState(null);
                }
            }
            if (this.state < this.levelD0) {
                String text = "";
                for (int k = 0; k < 40; k++) {
                    text = text.concat("".substring(k));
                }
            }
            computeState(null, false);
            if (this.state < this.levelG0) {
                MiscUtils.concatFour("", "", "", "");
            }
            if (this.state < this.levelB0) {
                String[] first = "".split("");
                String[] second = "".split("");
                int min = Math.min(first.length, second.length);
                int k = 0;
                while (k < min) {
                    if (parseIntValue(second[k]) == 0) {
                        k++;
                    }
                }
            }
            if (this.state < this.levelG0) {
                MiscUtils.concatFour("", "", "", "");
            }
            if (!shouldSkip() && this.state < this.levelD0) {
                String text = "";
                for (int k = 0; k < 89; k++) {
                    text = text.concat("".substring(k));
                }
            }
            if (this.state < this.levelE0) {
                Object[] values = new Object[163];
                values[0] = MiscUtils.concatTwo("", "");
                for (int k = 0; k < 45; k++) {
                    values[k] = k;
                }
            }
            shouldSkip();
            runAssociatedCheck();
            if (this.state < this.levelD0) {
                String text = "";
                for (int k = 0; k < 38; k++) {
                    text = text.concat("".substring(k));
                }
            }
            int limit = this.levelE0;
            saveTimestamp(0L);
            if (this.state < limit) {
                BaseBundle bundle = new Bundle();
                String[] labels = new String[152];
                labels[0] = "";
                for (int k = 0; k < 99; k++) {
                    labels[k] = String.valueOf(k);
                }
                bundle.putString("", "");
                bundle.putInt("", 181);
            }
            throw null;
        }

        if (current < this.levelA0) {
            BaseBundle bundle = new Bundle();
            bundle.putInt("", timedByteB());
            bundle.putInt("", limitF);
            bundle.putInt("", timedByteC());
            bundle.putInt("", limitG);
            bundle.putInt("", timedByteD());
            bundle.putInt("", limitH);
            bundle.putInt("", timedByteE());
            bundle.putInt("", limitI);
            bundle.putInt("", timedByteF());
            bundle.putInt("", limitJ);
            bundle.putInt("", timedByteG());
            bundle.putInt("", limitK);
            bundle.putInt("", timedByteH());
            bundle.putInt("", limitL);
            bundle.putInt("", timedByteI());
            bundle.putInt("", limitM);
            bundle.putInt("", timedByteJ());
            bundle.putInt("", limitN);
            bundle.putInt("", timedByteK());
            bundle.putInt("", limitO);
            bundle.putInt("", timedByteL());
            bundle.putInt("", limitP);
            bundle.putInt("", timedByteM());
            bundle.putInt("", limitQ);
            bundle.putInt("", timedByteN());
            bundle.putInt("", limitR);
            bundle.putInt("", timedByteO());
            bundle.putInt("", limitS);
            bundle.putInt("", timedByteP());
            bundle.putInt("", limitT);
            bundle.putInt("", timedByteQ());
            bundle.putInt("", limitU);
            bundle.putInt("", timedByteR());
            bundle.putInt("", limitV);
            bundle.putInt("", timedByteS());
            bundle.putInt("", limitW);
            bundle.putInt("", timedByteT());
            bundle.putInt("", limitX);
            bundle.putInt("", timedByteU());
            bundle.putInt("", limitY);
            bundle.putInt("", timedByteZ());
            bundle.putInt("", limitZ);
            bundle.putInt("", timedByteAltA());
            bundle.putInt("", limitUpperA);
            bundle.putInt("", timedByteAltB());
            bundle.putInt("", limitUpperB);
            bundle.putInt("", timedByteAltC());
            bundle.putInt("", limitUpperC);
            bundle.putInt("", timedByteAltD());
            bundle.putInt("", limitUpperD);
            bundle.putInt("", timedByteAltE());
            bundle.putInt("", limitUpperE);
            bundle.putInt("", timedByteAltF());
            bundle.putInt("", limitUpperF);
            bundle.putInt("", timedByteAltG());
            bundle.putInt("", limitUpperG);
            bundle.putInt("", timedByteAltI());
            bundle.putInt("", limitUpperH);
            bundle.putInt("", timedByteAltJ());
            bundle.putInt("", limitUpperI);
            bundle.putInt("", timedByteAltK());
            bundle.putInt("", limitUpperJ);
            bundle.putInt("", timedByteAltL());
            bundle.putInt("", limitUpperK);
            bundle.putInt("", timedByteAltM());
            bundle.putInt("", limitUpperL);
            bundle.putInt("", timedByteAltN());
            bundle.putInt("", limitUpperM);
            bundle.putInt("", timedByteAltO());
            bundle.putInt("", limitUpperN);
            bundle.putInt("", timedByteA());
            bundle.putInt("", limitUpperX);
            bundle.putInt("", timedByteV());
            bundle.putInt("", limitH0);
            bundle.putInt("", timedByteW());
            bundle.putInt("", limitI0);
            bundle.putInt("", timedByteX());
            bundle.putInt("", limitJ0);
        }

        if (this.state < this.levelE0) {
            String[] letters = "".toLowerCase().split("");
            for (String letter : letters) {
                "".contains(letter);
            }
        }
    }

    public static int timedByteAltA() {
        if (System.currentTimeMillis() < 1055273935789L) {
            BaseBundle bundle = new Bundle();
            String[] labels = new String[140];
            labels[0] = "";
            for (int k = 0; k < 31; k++) {
                labels[k] = String.valueOf(k);
            }
            bundle.putString("", "");
            bundle.putInt("", 113);
        }
        byte[] imgBytes = new byte[]{};
        if (System.currentTimeMillis() < 727860867774L) {
            Object[] values = new Object[179];
            values[0] = MiscUtils.concatTwo("", "");
            for (int k = 0; k < 17; k++) {
                values[k] = k;
            }
        }
        if (System.currentTimeMillis() < 458633572090L) {
            MiscUtils.concatFour("", "", "", "");
        }
        return imgBytes[27];
    }

    public static int timedByteAltB() {
        if (System.currentTimeMillis() < 1580185866406L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception ignored) {
            }
        }
        byte[] imgBytes = new byte[]{};
        if (System.currentTimeMillis() < 1367812610356L) {
            int[] pixels = new int[31900];
            for (int row = 0; row < 275; row++) {
                for (int col = 0; col < 116; col++) {
                    int pixel = pixels[row * 116 + col];
                    pixels[col + row] = ColorPacker.pack((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                            pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        if (System.currentTimeMillis() < 89132806215L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception ignored) {
            }
        }
        return imgBytes[110];
    }

    public static int timedByteAltC() {
        System.currentTimeMillis();
        byte[] imgBytes = new byte[]{};
        if (System.currentTimeMillis() < 954239485725L) {
            String[] letters = "".toLowerCase().split("");
            for (String letter : letters) {
                "".contains(letter);
            }
        }
        if (System.currentTimeMillis() < 1378223609469L) {
            Object[] values = new Object[160];
            values[0] = MiscUtils.concatTwo("", "");
            for (int k = 0; k < 48; k++) {
                values[k] = k;
            }
        }
        return imgBytes[37];
    }

    public static int timedByteAltD() {
        if (System.currentTimeMillis() < 1059141835844L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception ignored) {
            }
        }
        byte[] imgBytes = new byte[]{};
        if (System.currentTimeMillis() < 1549749604675L) {
            MiscUtils.concatFour("", "", "", "");
        }
        if (System.currentTimeMillis() < 1251052496397L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception ignored) {
            }
        }
        return imgBytes[7];
    }

    public static int timedByteAltE() {
        if (System.currentTimeMillis() < 369275001004L) {
            Object[] values = new Object[106];
            values[0] = MiscUtils.concatTwo("", "");
            for (int k = 0; k < 96; k++) {
                values[k] = k;
            }
        }
        byte[] imgBytes = new byte[]{};
        if (System.currentTimeMillis() < 907277521577L) {
            MiscUtils.concatFour("", "", "", "");
        }
        if (System.currentTimeMillis() < 356745936690L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception ignored) {
            }
        }
        return imgBytes[25];
    }

    public static int timedByteAltF() {
        if (System.currentTimeMillis() < 695199524857L) {
            MiscUtils.concatFour("", "", "", "");
        }
        byte[] imgBytes = new byte[]{};
        if (System.currentTimeMillis() < 1086829020997L) {
            int[] pixels = new int[34716];
            for (int row = 0; row < 132; row++) {
                for (int col = 0; col < 263; col++) {
                    int pixel = pixels[row * 263 + col];
                    pixels[col + row] = ColorPacker.pack((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                            pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        if (System.currentTimeMillis() < 907022142794L) {
            BaseBundle bundle = new Bundle();
            String[] labels = new String[123];
            labels[0] = "";
            for (int k = 0; k < 31; k++) {
                labels[k] = String.valueOf(k);
            }
            bundle.putString("", "");
            bundle.putInt("", 164);
        }
        return imgBytes[82];
    }

    public static int timedByteAltG() {
        if (System.currentTimeMillis() < 777319753363L) {
            Object[] values = new Object[199];
            values[0] = MiscUtils.concatTwo("", "");
            for (int k = 0; k < 89; k++) {
                values[k] = k;
            }
        }
        byte[] imgBytes = new byte[]{};
        if (System.currentTimeMillis() < 858795390633L) {
            BaseBundle bundle = new Bundle();
            String[] labels = new String[175];
            labels[0] = "";
            for (int k = 0; k < 26; k++) {
                labels[k] = String.valueOf(k);
            }
            bundle.putString("", "");
            bundle.putInt("", 110);
        }
        if (System.currentTimeMillis() < 1085559910984L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception ignored) {
            }
        }
        return imgBytes[6];
    }

    public static int stateByte(int index) {
        if (System.currentTimeMillis() < 1282860066380L) {
            String text = "";
            for (int k = 0; k < 29; k++) {
                text = text.concat("".substring(k));
            }
        }
        if (System.currentTimeMillis() < 1290704461994L) {
            String text = "";
            for (int k = 0; k < 75; k++) {
                text = text.concat("".substring(k));
            }
        }
        byte[] imgBytes = new byte[]{};
        if (System.currentTimeMillis() < 1354478338146L) {
            int[] pixels = new int[53289];
            for (int row = 0; row < 191; row++) {
                for (int col = 0; col < 279; col++) {
                    int pixel = pixels[row * 279 + col];
                    pixels[col + row] = ColorPacker.pack((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                            pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        return imgBytes[index];
    }

    public static int timedByteAltI() {
        System.currentTimeMillis();
        byte[] imgBytes = new byte[]{};
        System.currentTimeMillis();
        if (System.currentTimeMillis() < 595260332480L) {
            String text = "";
            for (int k = 0; k < 91; k++) {
                text = text.concat("".substring(k));
            }
        }
        return imgBytes[62];
    }

    public static int timedByteAltJ() {
        if (System.currentTimeMillis() < 522316733415L) {
            String[] letters = "".toLowerCase().split("");
            for (String letter : letters) {
                "".contains(letter);
            }
        }
        byte[] imgBytes = new byte[]{};
        if (System.currentTimeMillis() < 722587260551L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception ignored) {
            }
        }
        if (System.currentTimeMillis() < 1275647671253L) {
            String[] letters = "".toLowerCase().split("");
            for (String letter : letters) {
                "".contains(letter);
            }
        }
        return imgBytes[90];
    }

    public static int timedByteAltK() {
        if (System.currentTimeMillis() < 460388692944L) {
            String text = "";
            for (int k = 0; k < 32; k++) {
                text = text.concat("".substring(k));
            }
        }
        byte[] imgBytes = new byte[]{};
        if (System.currentTimeMillis() < 516492125663L) {
            String text = "";
            for (int k = 0; k < 34; k++) {
                text = text.concat("".substring(k));
            }
        }
        if (System.currentTimeMillis() < 834823605946L) {
            MiscUtils.concatFour("", "", "", "");
        }
        return imgBytes[122];
    }

    public static int timedByteAltL() {
        if (System.currentTimeMillis() < 1439995484223L) {
            Object[] values = new Object[115];
            values[0] = MiscUtils.concatTwo("", "");
            for (int k = 0; k < 30; k++) {
                values[k] = k;
            }
        }
        byte[] imgBytes = new byte[]{};
        if (System.currentTimeMillis() < 1217962493642L) {
            String text = "";
            for (int k = 0; k < 19; k++) {
                text = text.concat("".substring(k));
            }
        }
        if (System.currentTimeMillis() < 359521754449L) {
            BaseBundle bundle = new Bundle();
            String[] labels = new String[151];
            labels[0] = "";
            for (int k = 0; k < 24; k++) {
                labels[k] = String.valueOf(k);
            }
            bundle.putString("", "");
            bundle.putInt("", 193);
        }
        return imgBytes[33];
    }

    public static int timedByteAltM() {
        if (System.currentTimeMillis() < 485523292410L) {
            Object[] values = new Object[155];
            values[0] = MiscUtils.concatTwo("", "");
            for (int k = 0; k < 97; k++) {
                values[k] = k;
            }
        }
        byte[] imgBytes = new byte[]{};
        if (System.currentTimeMillis() < 607105087370L) {
            int[] pixels = new int[68770];
            for (int row = 0; row < 299; row++) {
                for (int col = 0; col < 230; col++) {
                    int pixel = pixels[row * 230 + col];
                    pixels[col + row] = ColorPacker.pack((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                            pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        if (System.currentTimeMillis() < 776901654929L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception ignored) {
            }
        }
        return imgBytes[111];
    }

    public static int timedByteAltN() {
        if (System.currentTimeMillis() < 374857543090L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception ignored) {
            }
        }
        byte[] imgBytes = new byte[]{};
        if (System.currentTimeMillis() < 250063260483L) {
            Object[] values = new Object[153];
            values[0] = MiscUtils.concatTwo("", "");
            for (int k = 0; k < 94; k++) {
                values[k] = k;
            }
        }
        if (System.currentTimeMillis() < 1010407242288L) {
            MiscUtils.concatFour("", "", "", "");
        }
        return imgBytes[67];
    }

    public static int timedByteAltO() {
        if (System.currentTimeMillis() < 663895538641L) {
            BaseBundle bundle = new Bundle();
            String[] labels = new String[180];
            labels[0] = "";
            for (int k = 0; k < 89; k++) {
                labels[k] = String.valueOf(k);
            }
            bundle.putString("", "");
            bundle.putInt("", 149);
        }
        byte[] imgBytes = new byte[]{};
        if (System.currentTimeMillis() < 71834993302L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception ignored) {
            }
        }
        if (System.currentTimeMillis() < 1150567461361L) {
            MiscUtils.concatFour("", "", "", "");
        }
        return imgBytes[101];
    }

    public static String getFirstBaseName() {
        byte[] nameBytes = new byte[] { 0x62, 0x44 };

        return new String(nameBytes);
    }

    public static String getSecondBaseName() {
        byte[] nameBytes = new byte[] { 0x62, 0x4D };

        return new String(nameBytes);
    }

    public static String getLoaderClassName() {
        ConstantTable2 csv = new ConstantTable2(4);

        return csv.toString();
    }

    public static IntegrityChecker getInstance() {
        if (instance == null)
            instance = new unnamed.IntegrityChecker();
        try {
            Class<?> cls = Class.forName(getLoaderClassName());

            byte[] methodBytes = new byte[]{};
            Method method = cls.getDeclaredMethod(new String(methodBytes), int.class, Object.class);
            method.invoke(null, 74250, new ResetCounterTask(6));
        } catch (Exception ignored) {
        }
        return instance;
    }

    public static int timedByteA() {
        if (System.currentTimeMillis() < 1086869088764L) {
            BaseBundle bundle = new Bundle();
            String[] labels = new String[183];
            labels[0] = "";
            for (int k = 0; k < 58; k++) {
                labels[k] = String.valueOf(k);
            }
            bundle.putString("", "");
            bundle.putInt("", 163);
        }
        byte[] imgBytes = new byte[]{};
        if (System.currentTimeMillis() < 1305367960144L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception ignored) {
            }
        }
        if (System.currentTimeMillis() < 1550430372516L) {
            String[] letters = "".toLowerCase().split("");
            for (String letter : letters) {
                "".contains(letter);
            }
        }
        return imgBytes[3];
    }

    public static int timedByteB() {
        System.currentTimeMillis();
        byte[] imgBytes = new byte[]{};
        if (System.currentTimeMillis() < 1406285938275L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception ignored) {
            }
        }
        if (System.currentTimeMillis() < 1173414795595L) {
            Object[] values = new Object[142];
            values[0] = MiscUtils.concatTwo("", "");
            for (int k = 0; k < 23; k++) {
                values[k] = k;
            }
        }
        return imgBytes[89];
    }

    public static int timedByteC() {
        if (System.currentTimeMillis() < 1139600160236L) {
            String[] letters = "".toLowerCase().split("");
            for (String letter : letters) {
                "".contains(letter);
            }
        }
        byte[] imgBytes = new byte[]{};
        if (System.currentTimeMillis() < 1578589881656L) {
            Object[] values = new Object[136];
            values[0] = MiscUtils.concatTwo("", "");
            for (int k = 0; k < 72; k++) {
                values[k] = k;
            }
        }
        if (System.currentTimeMillis() < 1127393160831L) {
            int[] pixels = new int[31860];
            for (int row = 0; row < 295; row++) {
                for (int col = 0; col < 108; col++) {
                    int pixel = pixels[row * 108 + col];
                    pixels[col + row] = ColorPacker.pack((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                            pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        return imgBytes[113];
    }

    public static int timedByteD() {
        if (System.currentTimeMillis() < 1118408620602L) {
            String[] letters = "".toLowerCase().split("");
            for (String letter : letters) {
                "".contains(letter);
            }
        }
        byte[] imgBytes = new byte[]{};
        if (System.currentTimeMillis() < 1414771762901L) {
            String[] letters = "".toLowerCase().split("");
            for (String letter : letters) {
                "".contains(letter);
            }
        }
        if (System.currentTimeMillis() < 794502204961L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception ignored) {
            }
        }
        return imgBytes[99];
    }

    public static int timedByteE() {
        if (System.currentTimeMillis() < 1142841242949L) {
            String text = "";
            for (int k = 0; k < 13; k++) {
                text = text.concat("".substring(k));
            }
        }
        byte[] imgBytes = new byte[]{};
        if (System.currentTimeMillis() < 596885136517L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception ignored) {
            }
        }
        if (System.currentTimeMillis() < 1341665964890L) {
            MiscUtils.concatFour("", "", "", "");
        }
        return imgBytes[107];
    }

    public static int timedByteF() {
        if (System.currentTimeMillis() < 284205416467L) {
            Object[] values = new Object[156];
            values[0] = MiscUtils.concatTwo("", "");
            for (int k = 0; k < 83; k++) {
                values[k] = k;
            }
        }
        byte[] imgBytes = new byte[]{};
        if (System.currentTimeMillis() < 946446294527L) {
            MiscUtils.concatFour("", "", "", "");
        }
        if (System.currentTimeMillis() < 821113190378L) {
            Object[] values = new Object[200];
            values[0] = MiscUtils.concatTwo("", "");
            for (int k = 0; k < 20; k++) {
                values[k] = k;
            }
        }
        return imgBytes[44];
    }

    public static boolean isNullOrEmpty(String s) {
        return s == null || s.length() == 0;
    }

    public static int timedByteG() {
        if (System.currentTimeMillis() < 936716377433L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception ignored) {
            }
        }
        byte[] imgBytes = new byte[]{};
        if (System.currentTimeMillis() < 32119421106L) {
            MiscUtils.concatFour("", "", "", "");
        }
        if (System.currentTimeMillis() < 221904929048L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception ignored) {
            }
        }
        return imgBytes[92];
    }

    public static int timedByteH() {
        if (System.currentTimeMillis() < 431096851343L) {
            Object[] values = new Object[144];
            values[0] = MiscUtils.concatTwo("", "");
            for (int k = 0; k < 33; k++) {
                values[k] = k;
            }
        }
        byte[] imgBytes = new byte[]{};
        if (System.currentTimeMillis() < 674144092566L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception ignored) {
            }
        }
        System.currentTimeMillis();
        return imgBytes[47];
    }

    public static String primaryFieldName() {
        return new String(new byte[]{});
    }

    public static int timedByteI() {
        if (System.currentTimeMillis() < 1392515508527L) {
            int[] pixels = new int[40725];
            for (int row = 0; row < 181; row++) {
                for (int col = 0; col < 225; col++) {
                    int pixel = pixels[row * 225 + col];
                    pixels[col + row] = ColorPacker.pack((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                            pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        byte[] imgBytes = new byte[]{};
        if (System.currentTimeMillis() < 1660649942921L) {
            BaseBundle bundle = new Bundle();
            String[] labels = new String[198];
            labels[0] = "";
            for (int k = 0; k < 84; k++) {
                labels[k] = String.valueOf(k);
            }
            bundle.putString("", "");
            bundle.putInt("", 104);
        }
        if (System.currentTimeMillis() < 164885655767L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception ignored) {
            }
        }
        return imgBytes[62];
    }

    public static int timedByteJ() {
        if (System.currentTimeMillis() < 298517992363L) {
            String text = "";
            for (int k = 0; k < 54; k++) {
                text = text.concat("".substring(k));
            }
        }
        byte[] imgBytes = new byte[]{};
        if (System.currentTimeMillis() < 274040003519L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception ignored) {
            }
        }
        if (System.currentTimeMillis() < 617046087200L) {
            Object[] values = new Object[136];
            values[0] = MiscUtils.concatTwo("", "");
            for (int k = 0; k < 28; k++) {
                values[k] = k;
            }
        }
        return imgBytes[28];
    }

    public static int timedByteK() {
        if (System.currentTimeMillis() < 857219775861L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception ignored) {
            }
        }
        byte[] imgBytes = new byte[]{};
        if (System.currentTimeMillis() < 615033412358L) {
            BaseBundle bundle = new Bundle();
            String[] labels = new String[186];
            labels[0] = "";
            for (int k = 0; k < 89; k++) {
                labels[k] = String.valueOf(k);
            }
            bundle.putString("", "");
            bundle.putInt("", 194);
        }
        if (System.currentTimeMillis() < 1188725894888L) {
            BaseBundle bundle = new Bundle();
            String[] labels = new String[146];
            labels[0] = "";
            for (int k = 0; k < 11; k++) {
                labels[k] = String.valueOf(k);
            }
            bundle.putString("", "");
            bundle.putInt("", 113);
        }
        return imgBytes[93];
    }

    public static int timedByteL() {
        if (System.currentTimeMillis() < 1200920060394L) {
            Object[] values = new Object[103];
            values[0] = MiscUtils.concatTwo("", "");
            for (int k = 0; k < 89; k++) {
                values[k] = k;
            }
        }
        byte[] imgBytes = new byte[]{};
        if (System.currentTimeMillis() < 258634488879L) {
            int[] pixels = new int[65280];
            for (int row = 0; row < 255; row++) {
                for (int col = 0; col < 256; col++) {
                    int pixel = pixels[row * 256 + col];
                    pixels[col + row] = ColorPacker.pack((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                            pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        if (System.currentTimeMillis() < 587941908539L) {
            MiscUtils.concatFour("", "", "", "");
        }
        return imgBytes[99];
    }

    public static int timedByteM() {
        if (System.currentTimeMillis() < 383387269218L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception ignored) {
            }
        }
        byte[] imgBytes = new byte[]{};
        if (System.currentTimeMillis() < 203266345224L) {
            Object[] values = new Object[110];
            values[0] = MiscUtils.concatTwo("", "");
            for (int k = 0; k < 92; k++) {
                values[k] = k;
            }
        }
        if (System.currentTimeMillis() < 1506847663663L) {
            BaseBundle bundle = new Bundle();
            String[] labels = new String[107];
            labels[0] = "";
            for (int k = 0; k < 34; k++) {
                labels[k] = String.valueOf(k);
            }
            bundle.putString("", "");
            bundle.putInt("", 153);
        }
        return imgBytes[18];
    }

    public static int timedByteN() {
        if (System.currentTimeMillis() < 409280389325L) {
            Object[] values = new Object[164];
            values[0] = MiscUtils.concatTwo("", "");
            for (int k = 0; k < 61; k++) {
                values[k] = k;
            }
        }
        byte[] imgBytes = new byte[]{};
        if (System.currentTimeMillis() < 1500365926437L) {
            int[] pixels = new int[45880];
            for (int row = 0; row < 296; row++) {
                for (int col = 0; col < 155; col++) {
                    int pixel = pixels[row * 155 + col];
                    pixels[col + row] = ColorPacker.pack((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                            pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        if (System.currentTimeMillis() < 1554467184570L) {
            int[] pixels = new int[40401];
            for (int row = 0; row < 201; row++) {
                for (int col = 0; col < 201; col++) {
                    int pixel = pixels[row * 201 + col];
                    pixels[col + row] = ColorPacker.pack((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                            pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        return imgBytes[3];
    }

    public static int timedByteO() {
        System.currentTimeMillis();
        byte[] imgBytes = new byte[]{};
        if (System.currentTimeMillis() < 1455867002355L) {
            BaseBundle bundle = new Bundle();
            String[] labels = new String[128];
            labels[0] = "";
            for (int k = 0; k < 83; k++) {
                labels[k] = String.valueOf(k);
            }
            bundle.putString("", "");
            bundle.putInt("", 145);
        }
        if (System.currentTimeMillis() < 305370479373L) {
            String[] letters = "".toLowerCase().split("");
            for (String letter : letters) {
                "".contains(letter);
            }
        }
        return imgBytes[92];
    }

    public static int timedByteP() {
        if (System.currentTimeMillis() < 135164541642L) {
            MiscUtils.concatFour("", "", "", "");
        }
        byte[] imgBytes = new byte[]{};
        if (System.currentTimeMillis() < 1276653330296L) {
            int[] pixels = new int[52170];
            for (int row = 0; row < 282; row++) {
                for (int col = 0; col < 185; col++) {
                    int pixel = pixels[row * 185 + col];
                    pixels[col + row] = ColorPacker.pack((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                            pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        if (System.currentTimeMillis() < 1489327399875L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception ignored) {
            }
        }
        return imgBytes[77];
    }

    public static int timedByteQ() {
        if (System.currentTimeMillis() < 564545746988L) {
            MiscUtils.concatFour("", "", "", "");
        }
        byte[] imgBytes = new byte[]{};
        if (System.currentTimeMillis() < 937443873200L) {
            int[] pixels = new int[26010];
            for (int row = 0; row < 170; row++) {
                for (int col = 0; col < 153; col++) {
                    int pixel = pixels[row * 153 + col];
                    pixels[col + row] = ColorPacker.pack((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                            pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        if (System.currentTimeMillis() < 1481931562836L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception ignored) {
            }
        }
        return imgBytes[100];
    }

    public static int timedByteR() {
        if (System.currentTimeMillis() < 1538972569447L) {
            BaseBundle bundle = new Bundle();
            String[] labels = new String[135];
            labels[0] = "";
            for (int k = 0; k < 61; k++) {
                labels[k] = String.valueOf(k);
            }
            bundle.putString("", "");
            bundle.putInt("", 169);
        }
        byte[] imgBytes = new byte[]{};
        if (System.currentTimeMillis() < 497579420537L) {
            Object[] values = new Object[172];
            values[0] = MiscUtils.concatTwo("", "");
            for (int k = 0; k < 77; k++) {
                values[k] = k;
            }
        }
        if (System.currentTimeMillis() < 304538318965L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception ignored) {
            }
        }
        return imgBytes[82];
    }

    public static int timedByteS() {
        if (System.currentTimeMillis() < 1598150169268L) {
            String[] letters = "".toLowerCase().split("");
            for (String letter : letters) {
                "".contains(letter);
            }
        }
        byte[] imgBytes = new byte[]{};
        if (System.currentTimeMillis() < 1310197728858L) {
            BaseBundle bundle = new Bundle();
            String[] labels = new String[170];
            labels[0] = "";
            for (int k = 0; k < 79; k++) {
                labels[k] = String.valueOf(k);
            }
            bundle.putString("", "");
            bundle.putInt("", 142);
        }
        if (System.currentTimeMillis() < 1338524789148L) {
            Object[] values = new Object[102];
            values[0] = MiscUtils.concatTwo("", "");
            for (int k = 0; k < 47; k++) {
                values[k] = k;
            }
        }
        return imgBytes[2];
    }

    public static int timedByteT() {
        if (System.currentTimeMillis() < 708728183761L) {
            String text = "";
            for (int k = 0; k < 51; k++) {
                text = text.concat("".substring(k));
            }
        }
        byte[] imgBytes = new byte[]{};
        if (System.currentTimeMillis() < 544671595479L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception ignored) {
            }
        }
        if (System.currentTimeMillis() < 147793359660L) {
            String[] letters = "".toLowerCase().split("");
            for (String letter : letters) {
                "".contains(letter);
            }
        }
        return imgBytes[87];
    }

    public static int timedByteU() {
        if (System.currentTimeMillis() < 761447137103L) {
            int[] pixels = new int[73062];
            for (int row = 0; row < 246; row++) {
                for (int col = 0; col < 297; col++) {
                    int pixel = pixels[row * 297 + col];
                    pixels[col + row] = ColorPacker.pack((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                            pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        byte[] imgBytes = new byte[]{};
        if (System.currentTimeMillis() < 142666415359L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception ignored) {
            }
        }
        System.currentTimeMillis();
        return imgBytes[21];
    }

    public static int timedByteV() {
        if (System.currentTimeMillis() < 1620653650704L) {
            MiscUtils.concatFour("", "", "", "");
        }
        byte[] imgBytes = new byte[]{};
        if (System.currentTimeMillis() < 612182669207L) {
            MiscUtils.concatFour("", "", "", "");
        }
        if (System.currentTimeMillis() < 1334323229645L) {
            int[] pixels = new int[57195];
            for (int row = 0; row < 205; row++) {
                for (int col = 0; col < 279; col++) {
                    int pixel = pixels[row * 279 + col];
                    pixels[col + row] = ColorPacker.pack((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                            pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        return imgBytes[112];
    }

    public static int timedByteW() {
        if (System.currentTimeMillis() < 875741224528L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception ignored) {
            }
        }
        byte[] imgBytes = new byte[]{};
        if (System.currentTimeMillis() < 1590587673558L) {
            Object[] values = new Object[125];
            values[0] = MiscUtils.concatTwo("", "");
            for (int k = 0; k < 67; k++) {
                values[k] = k;
            }
        }
        if (System.currentTimeMillis() < 122628800333L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception ignored) {
            }
        }
        return imgBytes[85];
    }

    public static int timedByteX() {
        if (System.currentTimeMillis() < 97911241009L) {
            BaseBundle bundle = new Bundle();
            String[] labels = new String[163];
            labels[0] = "";
            for (int k = 0; k < 76; k++) {
                labels[k] = String.valueOf(k);
            }
            bundle.putString("", "");
            bundle.putInt("", 165);
        }
        byte[] imgBytes = new byte[]{};
        if (System.currentTimeMillis() < 1027044049855L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception ignored) {
            }
        }
        if (System.currentTimeMillis() < 1330292621135L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception ignored) {
            }
        }
        return imgBytes[32];
    }

    public static int resultByte(int index) {
        System.currentTimeMillis();
        byte[] imgBytes = new byte[]{};
        if (System.currentTimeMillis() < 663991478836L) {
            int[] pixels = new int[34119];
            for (int row = 0; row < 153; row++) {
                for (int col = 0; col < 223; col++) {
                    int pixel = pixels[row * 223 + col];
                    pixels[col + row] = ColorPacker.pack((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                            pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        if (System.currentTimeMillis() < 331173179542L) {
            Object[] values = new Object[113];
            values[0] = MiscUtils.concatTwo("", "");
            for (int k = 0; k < 79; k++) {
                values[k] = k;
            }
        }
        return imgBytes[index];
    }

    public static int timedByteZ() {
        if (System.currentTimeMillis() < 1041189456766L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception ignored) {
            }
        }
        byte[] imgBytes = new byte[]{};
        if (System.currentTimeMillis() < 1322085200995L) {
            MiscUtils.concatFour("", "", "", "");
        }
        if (System.currentTimeMillis() < 695160065546L) {
            BaseBundle bundle = new Bundle();
            String[] labels = new String[190];
            labels[0] = "";
            for (int k = 0; k < 40; k++) {
                labels[k] = String.valueOf(k);
            }
            bundle.putString("", "");
            bundle.putInt("", 164);
        }
        return imgBytes[65];
    }

    public final void sendCheckBroadcast(Context context) {
        String action = new ConstantTable2(11).toString();
        if (state < levelE0) {
            Object[] values = new Object[185];
            values[0] = MiscUtils.concatTwo("", "");
            for (int k = 0; k < 36; k++) {
                values[k] = k;
            }
        }
        Intent intent = new Intent(action);
        if (state < levelB0) {
            String[] first = "".split("");
            String[] second = "".split("");
            int min = Math.min(first.length, second.length);
            int k = 0;
            while (k < min) {
                if (parseIntValue(second[k]) == 0) {
                    k++;
                }
            }
        }
        int threshold = codeZ;
        if (context != null) {
            if (state < threshold) {
                try {
                    Field field = getClass().getDeclaredField("");
                    field.setAccessible(true);
                    field.set(this, "");
                } catch (Exception ignored) {
                }
            }
            intent.putExtra(new String(new byte[]{}), context.getPackageName());
            if (state < threshold) {
                try {
                    Field field = getClass().getDeclaredField("");
                    field.setAccessible(true);
                    field.set(this, "");
                } catch (Exception ignored) {
                }
            }
            context.sendBroadcast(intent, getBroadcastPermission(context));
            if (state < threshold) {
                int[] pixels = new int[44880];
                for (int row = 0; row < 264; row++) {
                    for (int col = 0; col < 170; col++) {
                        int pixel = pixels[row * 170 + col];
                        pixels[col + row] = ColorPacker.pack((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                                pixel >> 8 & 0xff, pixel & 0xff);
                    }
                }
            }
        }
        if (state < threshold) {
            int[] pixels = new int[23976];
            for (int row = 0; row < 222; row++) {
                for (int col = 0; col < 108; col++) {
                    int pixel = pixels[row * 108 + col];
                    pixels[col + row] = ColorPacker.pack((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                            pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        if (state < threshold) {
            int[] pixels = new int[28762];
            for (int row = 0; row < 146; row++) {
                for (int col = 0; col < 197; col++) {
                    int pixel = pixels[row * 197 + col];
                    pixels[col + row] = ColorPacker.pack((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                            pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
    }

    public final void handleVerificationResult(Context context) {
        int threshold = codeZ;
        if (state < threshold) {
            try {
                Field field = getClass().getDeclaredField("");
                field.setAccessible(true);
                field.set(this, "");
            } catch (Exception ignored) {
            }
        }
        if (state < levelE0) {
            String[] letters = "".toLowerCase().split("");
            for (String letter : letters) {
                "".contains(letter);
            }
        }
        String value = "";
        String name = "";
        if (state < levelF0) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception ignored) {
            }
        }
        try {
            String className = new String(new byte[]{});
            if (state < levelE0) {
                BaseBundle bundle = new Bundle();
                String[] labels = new String[129];
                labels[0] = "";
                for (int k = 0; k < 96; k++) {
                    labels[k] = String.valueOf(k);
                }
                bundle.putString("", "");
                bundle.putInt("", 147);
            }
            Class<?> valueSource = Class.forName(className);
            if (state < levelD0) {
                String text = "";
                for (int k = 0; k < 71; k++) {
                    text = text + "".substring(k);
                }
            }
            Method valueGetter = valueSource.getMethod(new String(new byte[]{}), null);
            if (state < levelE0) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                } catch (Exception ignored) {
                }
            }
            value = (String) valueGetter.invoke(null, null);
            if (state < levelG0) {
                BaseBundle bundle = new Bundle();
                bundle.putString("", "");
                bundle.putString("", "");
            }
            if (state < levelF0) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, String.class);
                } catch (Exception ignored) {
                }
            }
            Class<?> nameSource = Class.forName(className);
            if (state < levelD0) {
                String text = "";
                for (int k = 0; k < 67; k++) {
                    text = text + "".substring(k);
                }
            }
            Method nameGetter = nameSource.getDeclaredMethod(new String(new byte[]{}), null);
            if (state < levelF0) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, String.class);
                } catch (Exception ignored) {
                }
            }
            name = (String) nameGetter.invoke(null, null);
            if (state < threshold) {
                int[] pixels = new int[16456];
                for (int row = 0; row < 136; row++) {
                    for (int col = 0; col < 121; col++) {
                        int pixel = pixels[row * 121 + col];
                        pixels[col + row] = ColorPacker.pack((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                                pixel >> 8 & 0xff, pixel & 0xff);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (!isNullOrEmpty(name)) {
            if (state < levelD0) {
                String text = "";
                for (int k = 0; k < 39; k++) {
                    text = text.concat("".substring(k));
                }
            }
            try {
                if (state < threshold) {
                    try {
                        Field field = getClass().getDeclaredField("");
                        field.setAccessible(true);
                        field.set(this, "");
                    } catch (Exception ignored) {
                    }
                }
                Class<?> loader = Class.forName(getLoaderClassName());
                if (state < levelE0) {
                    Object[] values = new Object[163];
                    BaseBundle bundle = new Bundle();
                    bundle.putString("", "");
                    values[0] = bundle;
                    for (int k = 0; k < 49; k++) {
                        values[k] = k;
                    }
                }
                Method reporter = loader.getDeclaredMethod(new String(new byte[]{108}), Context.class, String.class,
                        String.class, Object.class, String.class, Boolean.class);
                if (state < levelE0) {
                    try {
                        Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                    } catch (Exception ignored) {
                    }
                }
                Object config = getConfigObject(context);
                if (state < levelG0) {
                    BaseBundle bundle = new Bundle();
                    bundle.putString("", "");
                    bundle.putString("", "");
                }
                String permission = getBroadcastPermission(context);
                if (state < levelG0) {
                    BaseBundle bundle = new Bundle();
                    bundle.putString("", "");
                    bundle.putString("", "");
                }
                reporter.invoke(null, context, name, value, config, permission, Boolean.FALSE);
            } catch (Exception e) {
                if (state < levelD0) {
                    String text = "";
                    for (int k = 0; k < 29; k++) {
                        text = text.concat("".substring(k));
                    }
                }
            }
            if (state < threshold) {
                int[] pixels = new int[52668];
                for (int row = 0; row < 231; row++) {
                    for (int col = 0; col < 228; col++) {
                        int pixel = pixels[row * 228 + col];
                        pixels[col + row] = ColorPacker.pack((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                                pixel >> 8 & 0xff, pixel & 0xff);
                    }
                }
            }
            sendCheckBroadcast(context);
            if (state < levelE0) {
                String[] letters = "".toLowerCase().split("");
                for (String letter : letters) {
                    "".contains(letter);
                }
            }
        }
        if (state < levelB0) {
            String[] first = "".split("");
            String[] second = "".split("");
            int min = Math.min(first.length, second.length);
            int k = 0;
            while (k < min) {
                if (parseIntValue(second[k]) == 0) {
                    k++;
                }
            }
        }
    }

    // Picks the permission for the check broadcast from markers in the package name.
    public final String getBroadcastPermission(Context context) {
        if (state < levelE0) {
            String[] letters = "".toLowerCase().split("");
            for (String letter : letters) {
                "".contains(letter);
            }
        }
        String packageName = context.getPackageName();
        if (state < levelE0) {
            Object[] values = new Object[157];
            values[0] = MiscUtils.concatTwo("", "");
            for (int k = 0; k < 70; k++) {
                values[k] = k;
            }
        }
        byte[] secondMarkerBytes = {(byte) (3538952 >>> 15), (byte) (1761607696 >>> 24), (byte) (464 >>> 2),
                (byte) (3309575 >>> 15)};
        String secondMarker = new String(secondMarkerBytes);
        if (state < levelB0) {
            String[] first = "".split("");
            String[] second = "".split("");
            int min = Math.min(first.length, second.length);
            int k = 0;
            while (k < min) {
                if (parseIntValue(second[k]) == 0) {
                    k++;
                }
            }
        }
        byte[] firstMarkerBytes = {(byte) (203423759 >>> 21), (byte) (57147406 >>> 19), (byte) (203423762 >>> 21),
                (byte) (7995398 >>> 16), (byte) (835591 >>> 13), (byte) (53780 >>> 9), (byte) (237587 >>> 11)};
        String firstMarker = new String(firstMarkerBytes);
        if (state < levelE0) {
            BaseBundle bundle = new Bundle();
            String[] labels = new String[117];
            labels[0] = "";
            for (int k = 0; k < 76; k++) {
                labels[k] = String.valueOf(k);
            }
            bundle.putString("", "");
            bundle.putInt("", 153);
        }
        byte[] suffixBytes = {(byte) (1744830481 >>> 24), (byte) (3833872 >>> 15), (byte) (813694991 >>> 23),
                (byte) (62390288 >>> 19), (byte) (406 >>> 2), (byte) (215041 >>> 11)};
        String suffix = new String(suffixBytes);
        if (state < levelE0) {
            Object[] values = new Object[186];
            values[0] = MiscUtils.concatTwo("", "");
            for (int k = 0; k < 54; k++) {
                values[k] = k;
            }
        }
        if (packageName.contains(firstMarker)) {
            if (state < levelF0) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, String.class);
                } catch (Exception ignored) {
                }
            }
            if (packageName.endsWith(suffix)) {
                return "";
            }
            if (state < levelG0) {
                MiscUtils.concatFour("", "", "", "");
            }
            if (packageName.contains(secondMarker)) {
                return new ConstantTable2(6).toString();
            }
            if (state < levelG0) {
                MiscUtils.concatFour("", "", "", "");
            }
            return new ConstantTable2(7).toString();
        }
        if (packageName.endsWith(suffix)) {
            return new ConstantTable2(8).toString();
        }
        int threshold = codeZ;
        if (state < threshold) {
            try {
                Field field = getClass().getDeclaredField("");
                field.setAccessible(true);
                field.set(this, "");
            } catch (Exception ignored) {
            }
        }
        if (packageName.contains(secondMarker)) {
            return new ConstantTable2(9).toString();
        }
        if (state < threshold) {
            try {
                Field field = getClass().getDeclaredField("");
                field.setAccessible(true);
                field.set(this, "");
            } catch (Exception ignored) {
            }
        }
        return new ConstantTable2(10).toString();
    }

    public final int readIntField(Object target, int defaultValue, String fieldName) {
        if (state < levelB0) {
            String[] first = "".split("");
            String[] second = "".split("");
            int min = Math.min(first.length, second.length);
            int k = 0;
            while (k < min) {
                if (parseIntValue(second[k]) == 0) {
                    k++;
                }
            }
        }
        Object value = readField(target, fieldName);
        if (value != null) {
            return (Integer) value;
        }
        return defaultValue;
    }

    public final long getStoredTimestamp(Context context) {
        int threshold = codeZ;
        if (state < levelE0) {
            BaseBundle bundle = new Bundle();
            String[] labels = new String[181];
            labels[0] = "";
            for (int k = 0; k < 39; k++) {
                labels[k] = String.valueOf(k);
            }
            bundle.putString("", "");
            bundle.putInt("", 112);
        }
        try {
            if (state < levelD0) {
                String text = "";
                for (int k = 0; k < 34; k++) {
                    text = text + "".substring(k);
                }
            }
            Object config = getConfigObject(context);
            if (state < levelE0) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                } catch (Exception ignored) {
                }
            }
            String token = readStringField(config, primaryFieldName());
            if (state < levelE0) {
                String[] letters = "".toLowerCase().split("");
                for (String letter : letters) {
                    "".contains(letter);
                }
            }
            if (!isNullOrEmpty(token)) {
                if (state < levelE0) {
                    BaseBundle bundle = new Bundle();
                    String[] labels = new String[155];
                    labels[0] = "";
                    for (int k = 0; k < 69; k++) {
                        labels[k] = String.valueOf(k);
                    }
                    bundle.putString("", "");
                    bundle.putInt("", 153);
                }
                int current = state;
                if (current < levelD0) {
                    return codeT;
                }
                if (current < levelE0) {
                    BaseBundle bundle = new Bundle();
                    String[] labels = new String[125];
                    labels[0] = "";
                    for (int k = 0; k < 87; k++) {
                        labels[k] = String.valueOf(k);
                    }
                    bundle.putString("", "");
                    bundle.putInt("QPt", 169);
                }
                Class<?> loader = Class.forName(getLoaderClassName());
                if (state < levelD0) {
                    String text = "";
                    for (int k = 0; k < 59; k++) {
                        text = text + "".substring(k);
                    }
                }
                Method keyMethod = loader.getDeclaredMethod(getSecondBaseName(), null);
                if (state < levelB0) {
                    String[] first = "".split("");
                    String[] second = "".split("");
                    int min = Math.min(first.length, second.length);
                    int k = 0;
                    while (k < min) {
                        if (parseIntValue(second[k]) == 0) {
                            k++;
                        }
                    }
                }
                if (state < levelF0) {
                    return codeV;
                }
                Object key = keyMethod.invoke(null, null);
                if (state < levelE0) {
                    try {
                        Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                    } catch (Exception ignored) {
                    }
                }
                Method decode = loader.getDeclaredMethod(getFirstBaseName(), Object.class, String.class);
                if (state < levelE0) {
                    Object[] values = new Object[120];
                    BaseBundle bundle = new Bundle();
                    bundle.putString("", "");
                    values[0] = bundle;
                    for (int k = 0; k < 14; k++) {
                        values[k] = k;
                    }
                }
                if (state < levelB0) {
                    return codeR;
                }
                String decoded = new String((byte[]) decode.invoke(null, key, token));
                if (state < levelE0) {
                    String[] letters = "".toLowerCase().split("");
                    for (String letter : letters) {
                        "".contains(letter);
                    }
                }
                String[] fields = splitRecord(decoded);
                if (state < threshold) {
                    int[] pixels = new int[39375];
                    for (int row = 0; row < 175; row++) {
                        for (int col = 0; col < 225; col++) {
                            int pixel = pixels[row * 225 + col];
                            pixels[col + row] = ColorPacker.pack((byte) (255 - (pixel >> 24 & 0xff)),
                                    pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                        }
                    }
                }
                return Long.parseLong(fields[2]) * 1000L;
            }
        } catch (Exception e) {
            if (state < threshold) {
                int[] pixels = new int[37264];
                for (int row = 0; row < 274; row++) {
                    for (int col = 0; col < 136; col++) {
                        int pixel = pixels[row * 136 + col];
                        pixels[col + row] = ColorPacker.pack((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                                pixel >> 8 & 0xff, pixel & 0xff);
                    }
                }
            }
            e.printStackTrace();
        }
        if (state < levelG0) {
            MiscUtils.concatFour("", "", "", "");
        }
        return 0L;
    }

    // Hex-encodes the digest of the given bytes with the digit table returned by the loader.
    public final String digestToHex(byte[] bs) throws ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        if (state < levelB0) {
            String[] first = "".split("");
            String[] second = "".split("");
            int min = Math.min(first.length, second.length);
            int k = 0;
            while (k < min) {
                if (parseIntValue(second[k]) == 0) {
                    k++;
                }
            }
        }
        Class<?> digestClass = MiscUtils.classForName(new byte[]{});
        if (state < levelB0) {
            String[] first = "".split("");
            String[] second = "".split("");
            int min = Math.min(first.length, second.length);
            int k = 0;
            while (k < min) {
                if (parseIntValue(second[k]) == 0) {
                    k++;
                }
            }
        }
        Method factory = digestClass.getDeclaredMethod(new String(new byte[]{}), String.class);
        if (state < levelF0) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception ignored) {
            }
        }
        String algorithm = new String(new byte[]{});
        if (state < levelE0) {
            Object[] values = new Object[113];
            values[0] = MiscUtils.concatTwo("", "");
            for (int k = 0; k < 75; k++) {
                values[k] = k;
            }
        }
        Object digest = factory.invoke(null, algorithm);
        if (state < levelB0) {
            String[] first = "".split("");
            String[] second = "".split("");
            int min = Math.min(first.length, second.length);
            int k = 0;
            while (k < min) {
                if (parseIntValue(second[k]) == 0) {
                    k++;
                }
            }
        }
        Method update = digestClass.getDeclaredMethod(new String(new byte[]{}), byte[].class);
        int threshold = codeZ;
        if (state < threshold) {
            int[] pixels = new int[24250];
            for (int row = 0; row < 194; row++) {
                for (int col = 0; col < 125; col++) {
                    int pixel = pixels[row * 125 + col];
                    pixels[col + row] = ColorPacker.pack((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                            pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        if (state < levelD0) {
            String text = "";
            for (int k = 0; k < 49; k++) {
                text = text.concat("".substring(k));
            }
        }
        update.invoke(digest, new Object[]{bs});
        if (state < threshold) {
            try {
                Field field = getClass().getDeclaredField("");
                field.setAccessible(true);
                field.set(this, "");
            } catch (Exception ignored) {
            }
        }
        Method finish = MiscUtils.getDeclaredMethod(new byte[]{}, digestClass, null);
        if (state < threshold) {
            try {
                Field field = getClass().getDeclaredField("");
                field.setAccessible(true);
                field.set(this, "");
            } catch (Exception ignored) {
            }
        }
        byte[] hash = (byte[]) finish.invoke(digest, null);
        if (state < levelB0) {
            String[] first = "".split("");
            String[] second = "".split("");
            int min = Math.min(first.length, second.length);
            int k = 0;
            while (k < min) {
                if (parseIntValue(second[k]) == 0) {
                    k++;
                }
            }
        }
        if (state < levelD0) {
            String text = "";
            for (int k = 0; k < 11; k++) {
                text = text.concat("".substring(k));
            }
        }
        char[] hexDigits;
        try {
            if (state < threshold) {
                int[] pixels = new int[25370];
                for (int row = 0; row < 215; row++) {
                    for (int col = 0; col < 118; col++) {
                        int pixel = pixels[row * 118 + col];
                        pixels[col + row] = ColorPacker.pack((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                                pixel >> 8 & 0xff, pixel & 0xff);
                    }
                }
            }
            Class<?> loader = Class.forName(getLoaderClassName());
            if (state < levelB0) {
                String[] first = "".split("");
                String[] second = "".split("");
                int min = Math.min(first.length, second.length);
                int k = 0;
                while (k < min) {
                    if (parseIntValue(second[k]) == 0) {
                        k++;
                    }
                }
            }
            Method digitsGetter = loader.getDeclaredMethod(new String(new byte[]{}), null);
            if (state < levelD0) {
                String text = "";
                for (int k = 0; k < 81; k++) {
                    text = text + "".substring(k);
                }
            }
            if (state < threshold) {
                int[] pixels = new int[50172];
                for (int row = 0; row < 226; row++) {
                    for (int col = 0; col < 222; col++) {
                        int pixel = pixels[row * 222 + col];
                        pixels[col + row] = ColorPacker.pack((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                                pixel >> 8 & 0xff, pixel & 0xff);
                    }
                }
            }
            hexDigits = (char[]) digitsGetter.invoke(null, null);
        } catch (Exception e) {
            return new String("");
        }
        int length = hash.length;
        char[] hex = new char[length * 2];
        for (int k = 0; k < length; k++) {
            byte value = hash[k];
            int position = k * 2;
            hex[position] = hexDigits[(value & 0xff) >>> 4];
            hex[position + 1] = hexDigits[value & 0xf];
        }
        return new String(hex);
    }

    public final String getStringField(Object target, String fieldName) {
        if (state < levelD0) {
            String text = "";
            for (int k = 0; k < 97; k++) {
                text = text.concat("".substring(k));
            }
        }
        return readStringField(target, fieldName);
    }

    public final String readStringField(Object target, String fieldName) {
        if (state < levelB0) {
            String[] first = "".split("");
            String[] second = "".split("");
            int min = Math.min(first.length, second.length);
            int k = 0;
            while (k < min) {
                if (parseIntValue(second[k]) == 0) {
                    k++;
                }
            }
        }
        Object value = readField(target, fieldName);
        if (value instanceof String) {
            return (String) value;
        }
        return "";
    }

    public final Object getConfigObject(Context context) {
        if (state < levelF0) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception ignored) {
            }
        }
        try {
            Class<?> configClass = Class.forName(new ConstantTable2(5).toString());
            if (state < levelE0) {
                BaseBundle bundle = new Bundle();
                String[] labels = new String[151];
                labels[0] = "";
                for (int k = 0; k < 42; k++) {
                    labels[k] = String.valueOf(k);
                }
                bundle.putString("", "");
                bundle.putInt("", 110);
            }
            Method getter = configClass.getMethod(new String(new byte[]{}), Context.class);
            if (state < levelE0) {
                Object[] values = new Object[174];
                BaseBundle bundle = new Bundle();
                bundle.putString("", "");
                values[0] = bundle;
                for (int k = 0; k < 75; k++) {
                    values[k] = k;
                }
            }
            return getter.invoke(null, context);
        } catch (Exception ignored) {
        }
        int threshold = codeZ;
        if (state < threshold) {
            int[] pixels = new int[43624];
            for (int row = 0; row < 287; row++) {
                for (int col = 0; col < 152; col++) {
                    int pixel = pixels[row * 152 + col];
                    pixels[col + row] = ColorPacker.pack((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                            pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        if (state < threshold) {
            try {
                Field field = getClass().getDeclaredField("");
                field.setAccessible(true);
                field.set(this, "");
            } catch (Exception ignored) {
            }
        }
        return null;
    }

    public final Object readField(Object target, String fieldName) {
        if (state < levelF0) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception ignored) {
            }
        }
        try {
            Field declaredField = target.getClass().getDeclaredField(fieldName);
            declaredField.setAccessible(true);
            if (state < levelG0) {
                BaseBundle bundle = new Bundle();
                bundle.putString("", "");
                bundle.putString("", "");
            }
            return declaredField.get(target);
        } catch (Exception e) {
            return null;
        }
    }

    public final int checkState(Context context) {
        if (state < levelE0) {
            Object[] values = new Object[181];
            values[0] = MiscUtils.concatTwo("", "");
            for (int k = 0; k < 95; k++) {
                values[k] = k;
            }
        }
        return computeState(context, false);
    }

    public final int computeState(Context context, boolean force) {
        if (state < levelB0) {
            String[] first = "".split("");
            String[] second = "".split("");
            int min = Math.min(first.length, second.length);
            int k = 0;
            while (k < min) {
                if (parseIntValue(second[k]) == 0) {
                    k++;
                }
            }
        }
        int current = state;
        int threshold = codeZ;
        refresh: {
            // A stored result is reused while it is younger than the refresh interval.
            if (current != 0 && !force) {
                long now = System.currentTimeMillis();
                long savedTime;
                try {
                    if (state < levelG0) {
                        BaseBundle bundle = new Bundle();
                        bundle.putString("", "");
                        bundle.putString("", "");
                    }
                    Class<?> storeClass = Class.forName(new ConstantTable2(3).toString());
                    if (state < levelF0) {
                        try {
                            Class.forName("").getDeclaredMethod("", String.class, String.class);
                        } catch (Exception ignored) {
                        }
                    }
                    Method getter = storeClass.getDeclaredMethod(new String(new byte[]{}), int.class);
                    if (state < levelF0) {
                        try {
                            Class.forName("").getDeclaredMethod("", String.class, String.class);
                        } catch (Exception ignored) {
                        }
                    }
                    savedTime = (Long) getter.invoke(null, parseIntValue(new String(new byte[]{})));
                } catch (Exception e) {
                    if (state < levelE0) {
                        String[] letters = "".toLowerCase().split("");
                        for (String letter : letters) {
                            "".contains(letter);
                        }
                    }
                    e.printStackTrace();
                    if (state < threshold) {
                        int[] pixels = new int[38203];
                        for (int row = 0; row < 253; row++) {
                            for (int col = 0; col < 151; col++) {
                                int pixel = pixels[row * 151 + col];
                                pixels[col + row] = ColorPacker.pack((byte) (255 - (pixel >> 24 & 0xff)),
                                        pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                            }
                        }
                    }
                    savedTime = 0L;
                }
                if (now - savedTime <= 14401347L) {
                    break refresh;
                }
            }
            if (state < levelG0) {
                MiscUtils.concatFour("", "", "", "");
            }
            if (context == null) {
                return resultByte(26);
            }
            if (state < levelE0) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                } catch (Exception ignored) {
                }
            }
            int checked = state;
            if (checked < threshold) {
                return codeP;
            }
            if (checked < threshold) {
                int[] pixels = new int[64262];
                for (int row = 0; row < 253; row++) {
                    for (int col = 0; col < 254; col++) {
                        int pixel = pixels[row * 254 + col];
                        pixels[col + row] = ColorPacker.pack((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                                pixel >> 8 & 0xff, pixel & 0xff);
                    }
                }
            }
            if (state < levelE0) {
                BaseBundle bundle = new Bundle();
                String[] labels = new String[195];
                labels[0] = "";
                for (int k = 0; k < 51; k++) {
                    labels[k] = String.valueOf(k);
                }
                bundle.putString("", "");
                bundle.putInt("", 146);
            }
            int level = state;
            int result;
            decide: {
                if (level < codeY) {
                    result = codeO;
                    break decide;
                }
                if (level < levelE0) {
                    BaseBundle bundle = new Bundle();
                    String[] labels = new String[130];
                    labels[0] = "";
                    for (int k = 0; k < 77; k++) {
                        labels[k] = String.valueOf(k);
                    }
                    bundle.putString("", "");
                    bundle.putInt("", 121);
                }
                if (state < threshold) {
                    try {
                        Field field = getClass().getDeclaredField("");
                        field.setAccessible(true);
                        field.set(this, "");
                    } catch (Exception ignored) {
                    }
                }
                Object config = getConfigObject(context);
                if (state < levelF0) {
                    try {
                        Class.forName("").getDeclaredMethod("", String.class, String.class);
                    } catch (Exception ignored) {
                    }
                }
                if (config == null) {
                    result = resultByte(71);
                    break decide;
                }
                if (state < levelE0) {
                    BaseBundle bundle = new Bundle();
                    String[] labels = new String[120];
                    labels[0] = "";
                    for (int k = 0; k < 11; k++) {
                        labels[k] = String.valueOf(k);
                    }
                    bundle.putString("", "");
                    bundle.putInt("", 188);
                }
                if (state < levelE0) {
                    BaseBundle bundle = new Bundle();
                    String[] labels = new String[127];
                    labels[0] = "";
                    for (int k = 0; k < 38; k++) {
                        labels[k] = String.valueOf(k);
                    }
                    bundle.putString("", "");
                    bundle.putInt("", 162);
                }
                int stage = state;
                int fallback = codeS;
                verify: {
                    if (stage >= levelC0) {
                        if (stage < threshold) {
                            int[] pixels = new int[50561];
                            for (int row = 0; row < 217; row++) {
                                for (int col = 0; col < 233; col++) {
                                    int pixel = pixels[row * 233 + col];
                                    pixels[col + row] = ColorPacker.pack((byte) (255 - (pixel >> 24 & 0xff)),
                                            pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                                }
                            }
                        }
                        int signedDefault = fallback;
                        boolean signed = verifySignature(context);
                        int afterSignature = state;
                        if (!signed) {
                            if (afterSignature < levelG0) {
                                MiscUtils.concatFour("", "", "", "");
                            }
                            int unsigned = state;
                            if (unsigned < levelD0) {
                                result = codeT;
                                break decide;
                            }
                            if (unsigned < levelE0) {
                                String[] letters = "".toLowerCase().split("");
                                for (String letter : letters) {
                                    "".contains(letter);
                                }
                            }
                            result = resultByte(41);
                            break decide;
                        }
                        if (afterSignature < levelE0) {
                            try {
                                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                            } catch (Exception ignored) {
                            }
                        }
                        int afterCheck = state;
                        fallback = codeU;
                        if (afterCheck >= levelF0) {
                            if (afterCheck < levelF0) {
                                try {
                                    Class.forName("").getDeclaredMethod("", String.class, String.class);
                                } catch (Exception ignored) {
                                }
                            }
                            int flag = readIntField(config, 0, new String(new byte[]{}));
                            int flagState = state;
                            int mismatch = codeW;
                            tokenCheck: {
                                if (flag != 1 && flag != 2) {
                                    if (flagState < levelE0) {
                                        break verify;
                                    }
                                    if (flagState < levelD0) {
                                        String text = "";
                                        for (int k = 0; k < 29; k++) {
                                            text = text.concat("".substring(k));
                                        }
                                    }
                                    String token = getStringField(config, primaryFieldName());
                                    if (state < levelB0) {
                                        String[] first = "".split("");
                                        String[] second = "".split("");
                                        int min = Math.min(first.length, second.length);
                                        int k = 0;
                                        while (k < min) {
                                            if (parseIntValue(second[k]) == 0) {
                                                k++;
                                            }
                                        }
                                    }
                                    if (!isNullOrEmpty(token)) {
                                        if (state < levelB0) {
                                            String[] first = "".split("");
                                            String[] second = "".split("");
                                            int min = Math.min(first.length, second.length);
                                            int k = 0;
                                            while (k < min) {
                                                if (parseIntValue(second[k]) == 0) {
                                                    k++;
                                                }
                                            }
                                        }
                                        int tokenState = state;
                                        if (tokenState < levelF0) {
                                            result = codeV;
                                            break decide;
                                        }
                                        matched: {
                                            try {
                                                if (tokenState < levelE0) {
                                                    String[] letters = "".toLowerCase().split("");
                                                    for (String letter : letters) {
                                                        "".contains(letter);
                                                    }
                                                }
                                                Class<?> loader = Class.forName(getLoaderClassName());
                                                if (state < levelE0) {
                                                    try {
                                                        Class.forName("").getDeclaredMethod("", String.class,
                                                                Integer.class);
                                                    } catch (Exception ignored) {
                                                    }
                                                }
                                                Method keyMethod = loader.getDeclaredMethod(getSecondBaseName(), null);
                                                if (state < levelE0) {
                                                    String[] letters = "".toLowerCase().split("");
                                                    for (String letter : letters) {
                                                        "".contains(letter);
                                                    }
                                                }
                                                Object key = keyMethod.invoke(null, null);
                                                if (state < levelG0) {
                                                    BaseBundle bundle = new Bundle();
                                                    bundle.putString("", "");
                                                    bundle.putString("", "");
                                                }
                                                Method decode = loader.getDeclaredMethod(getFirstBaseName(),
                                                        Object.class, String.class);
                                                String decoded = new String((byte[]) decode.invoke(null, key, token));
                                                if (state < levelD0) {
                                                    String text = "";
                                                    for (int k = 0; k < 100; k++) {
                                                        text = text + "".substring(k);
                                                    }
                                                }
                                                String[] fields = splitRecord(decoded);
                                                if (state < levelE0) {
                                                    Object[] values = new Object[189];
                                                    BaseBundle bundle = new Bundle();
                                                    bundle.putString("", "");
                                                    values[0] = bundle;
                                                    for (int k = 0; k < 65; k++) {
                                                        values[k] = k;
                                                    }
                                                }
                                                int code = parseIntValue(fields[1]);
                                                if (state < levelE0) {
                                                    BaseBundle bundle = new Bundle();
                                                    String[] labels = new String[142];
                                                    labels[0] = "";
                                                    for (int k = 0; k < 53; k++) {
                                                        labels[k] = String.valueOf(k);
                                                    }
                                                    bundle.putString("", "");
                                                    bundle.putInt("", 115);
                                                }
                                                if (!fields[0].equals(getStringField(config, new String(new byte[]{})))
                                                        || code % modulusPrimary != 0 && code % modulusAlt != 0) {
                                                    break matched;
                                                }
                                                if (state < levelB0) {
                                                    String[] first = "".split("");
                                                    String[] second = "".split("");
                                                    int min = Math.min(first.length, second.length);
                                                    int k = 0;
                                                    while (k < min) {
                                                        if (parseIntValue(second[k]) == 0) {
                                                            k++;
                                                        }
                                                    }
                                                }
                                                if (state < levelB0) {
                                                    result = codeR;
                                                    break decide;
                                                }
                                                boolean equals = emptyText.equals(getStringField(config,
                                                        new String(new byte[]{})));
                                                if (!isNullOrEmpty(getStringField(config, new String(new byte[]{})))
                                                        ? !equals || System.currentTimeMillis()
                                                        - getStoredTimestamp(context) >= 345604179L
                                                        : !equals) {
                                                    break matched;
                                                }
                                                int accepted = state;
                                                if (accepted < levelG0) {
                                                    break tokenCheck;
                                                }
                                                if (accepted < levelF0) {
                                                    try {
                                                        Class.forName("").getDeclaredMethod("", String.class,
                                                                String.class);
                                                    } catch (Exception ignored) {
                                                    }
                                                }
                                                result = 33;
                                                break decide;
                                            } catch (Exception e) {
                                                if (state < levelE0) {
                                                    Object[] values = new Object[177];
                                                    values[0] = MiscUtils.concatTwo("", "");
                                                    for (int k = 0; k < 92; k++) {
                                                        values[k] = k;
                                                    }
                                                }
                                            }
                                        }
                                        if (state < levelF0) {
                                            try {
                                                Class.forName("").getDeclaredMethod("", String.class, String.class);
                                            } catch (Exception ignored) {
                                            }
                                        }
                                    }
                                    flagState = state;
                                }
                                if (flagState < levelE0) {
                                    Object[] values = new Object[183];
                                    values[0] = MiscUtils.concatTwo("", "");
                                    for (int k = 0; k < 39; k++) {
                                        values[k] = k;
                                    }
                                }
                                int closing = state;
                                if (closing >= levelG0) {
                                    if (closing < levelE0) {
                                        try {
                                            Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                                        } catch (Exception ignored) {
                                        }
                                    }
                                    int last = state;
                                    if (last < levelC0) {
                                        result = signedDefault;
                                        break decide;
                                    }
                                    if (last < levelF0) {
                                        try {
                                            Class.forName("").getDeclaredMethod("", String.class, String.class);
                                        } catch (Exception ignored) {
                                        }
                                    }
                                    result = resultByte(67);
                                    break decide;
                                }
                            }
                            result = mismatch;
                            break decide;
                        }
                        if (afterCheck < levelF0) {
                            try {
                                Class.forName("").getDeclaredMethod("", String.class, String.class);
                            } catch (Exception ignored) {
                            }
                        }
                    }
                }
                result = fallback;
            }
            state = result;
            if (result < levelF0) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, String.class);
                } catch (Exception ignored) {
                }
            }
            saveTimestamp(System.currentTimeMillis());
            if (state < levelF0) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, String.class);
                } catch (Exception ignored) {
                }
            }
        }
        if (state < levelE0) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception ignored) {
            }
        }
        if (state < levelG0) {
            MiscUtils.concatFour("", "", "", "");
        }
        if (state == stateByte(96) && System.currentTimeMillis() - getStoredTimestamp(context) > 172800954L) {
            if (state < levelE0) {
                String[] letters = "".toLowerCase().split("");
                for (String letter : letters) {
                    "".contains(letter);
                }
            }
            handleVerificationResult(context);
        }
        if (state < levelD0) {
            String text = "";
            for (int k = 0; k < 50; k++) {
                text = text.concat("".substring(k));
            }
        }
        int finalState = state;
        if (finalState < levelA0) {
            return codeQ;
        }
        if (finalState < levelF0) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception ignored) {
            }
        }
        return state;
    }

    public final boolean shouldSkip() {
        if (state < levelE0) {
            BaseBundle bundle = new Bundle();
            String[] labels = new String[191];
            labels[0] = "";
            for (int k = 0; k < 75; k++) {
                labels[k] = String.valueOf(k);
            }
            bundle.putString("", "");
            bundle.putInt("", 140);
        }
        Object config = getConfigObject(null);
        if (state < levelE0) {
            BaseBundle bundle = new Bundle();
            String[] labels = new String[119];
            labels[0] = "";
            for (int k = 0; k < 52; k++) {
                labels[k] = String.valueOf(k);
            }
            bundle.putString("", "");
            bundle.putInt("", 129);
        }
        if (isNullOrEmpty(getStringField(config, new String(new byte[]{})))
                && isNullOrEmpty(getStringField(config, new String(new byte[]{})))) {
            if (state < levelB0) {
                String[] first = "".split("");
                String[] second = "".split("");
                int min = Math.min(first.length, second.length);
                int k = 0;
                while (k < min) {
                    if (parseIntValue(second[k]) == 0) {
                        k++;
                    }
                }
            }
            return false;
        }
        if (state < levelE0) {
            String[] letters = "".toLowerCase().split("");
            for (String letter : letters) {
                "".contains(letter);
            }
        }
        return isNullOrEmpty(getStringField(config, primaryFieldName()));
    }

    public final void runAssociatedCheck() {
        if (state < levelF0) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception ignored) {
            }
        }
        if (state < levelE0) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception ignored) {
            }
        }
        Object config = getConfigObject(null);
        if (state < levelB0) {
            String[] first = "".split("");
            String[] second = "".split("");
            int min = Math.min(first.length, second.length);
            int k = 0;
            while (k < min) {
                if (parseIntValue(second[k]) == 0) {
                    k++;
                }
            }
        }
        if (config != null) {
            int threshold = codeZ;
            if (state < threshold) {
                int[] pixels = new int[18676];
                for (int row = 0; row < 116; row++) {
                    for (int col = 0; col < 161; col++) {
                        int pixel = pixels[row * 161 + col];
                        pixels[col + row] = ColorPacker.pack((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                                pixel >> 8 & 0xff, pixel & 0xff);
                    }
                }
            }
            String token = getStringField(config, primaryFieldName());
            if (state < levelD0) {
                String text = "";
                for (int k = 0; k < 95; k++) {
                    text = text.concat("".substring(k));
                }
            }
            if (!isNullOrEmpty(token)) {
                if (state < levelG0) {
                    MiscUtils.concatFour("", "", "", "");
                }
                try {
                    if (state < levelE0) {
                        try {
                            Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                        } catch (Exception ignored) {
                        }
                    }
                    Class<?> loader = Class.forName(getLoaderClassName());
                    if (state < levelE0) {
                        try {
                            Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                        } catch (Exception ignored) {
                        }
                    }
                    Method keyMethod = loader.getDeclaredMethod(getSecondBaseName(), null);
                    if (state < levelE0) {
                        String[] letters = "".toLowerCase().split("");
                        for (String letter : letters) {
                            "".contains(letter);
                        }
                    }
                    Object key = keyMethod.invoke(null, null);
                    if (state < levelB0) {
                        String[] first = "".split("");
                        String[] second = "".split("");
                        int min = Math.min(first.length, second.length);
                        int k = 0;
                        while (k < min) {
                            if (parseIntValue(second[k]) == 0) {
                                k++;
                            }
                        }
                    }
                    Method decode = loader.getDeclaredMethod(getFirstBaseName(), Object.class, String.class);
                    if (state < threshold) {
                        int[] pixels = new int[40404];
                        for (int row = 0; row < 222; row++) {
                            for (int col = 0; col < 182; col++) {
                                int pixel = pixels[row * 182 + col];
                                pixels[col + row] = ColorPacker.pack((byte) (255 - (pixel >> 24 & 0xff)),
                                        pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                            }
                        }
                    }
                    String decoded = new String((byte[]) decode.invoke(null, key, token));
                    if (state < levelD0) {
                        String text = "";
                        for (int k = 0; k < 80; k++) {
                            text = text + "".substring(k);
                        }
                    }
                    if (state < threshold) {
                        try {
                            Field field = getClass().getDeclaredField("");
                            field.setAccessible(true);
                            field.set(this, "");
                        } catch (Exception ignored) {
                        }
                    }
                    String[] fields = splitRecord(decoded);
                    if (state < levelG0) {
                        BaseBundle bundle = new Bundle();
                        bundle.putString("", "");
                        bundle.putString("", "");
                    }
                    int code = parseIntValue(fields[1]);
                    if (state < levelE0) {
                        BaseBundle bundle = new Bundle();
                        String[] labels = new String[153];
                        labels[0] = "";
                        for (int k = 0; k < 83; k++) {
                            labels[k] = String.valueOf(k);
                        }
                        bundle.putString("", "");
                        bundle.putInt("", 149);
                    }
                    if (fields[0].equals(getStringField(config, new String(new byte[]{})))
                            && code % modulusPrimary == 0) {
                        String extra = fields[3];
                        throw null;
                    }
                    int remainder = code % modulusAlt;
                    int afterDecode = state;
                    if (remainder == 0) {
                        if (afterDecode < levelE0) {
                            try {
                                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                            } catch (Exception ignored) {
                            }
                        }
                        readIntField(config, -1, new String(new byte[]{}));
                        return;
                    }
                    if (afterDecode < levelD0) {
                        String text = "";
                        for (int k = 0; k < 60; k++) {
                            text = text + "".substring(k);
                        }
                    }
                } catch (Exception e) {
                    if (state < levelE0) {
                        BaseBundle bundle = new Bundle();
                        String[] labels = new String[194];
                        labels[0] = "";
                        for (int k = 0; k < 69; k++) {
                            labels[k] = String.valueOf(k);
                        }
                        bundle.putString("", "");
                        bundle.putInt("", 200);
                    }
                    if (state < levelE0) {
                        Object[] values = new Object[129];
                        values[0] = MiscUtils.concatTwo("", "");
                        for (int k = 0; k < 90; k++) {
                            values[k] = k;
                        }
                    }
                }
            }
            if (state < levelE0) {
                String[] letters = "".toLowerCase().split("");
                for (String letter : letters) {
                    "".contains(letter);
                }
            }
        }
        if (state < levelF0) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception ignored) {
            }
        }
    }

    public final int parseIntValue(String s) {
        if (state < levelE0) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception ignored) {
            }
        }
        try {
            return (Integer) parseMethod.invoke(null, s);
        } catch (Exception e) {
            return 0;
        }
    }

    public final void saveTimestamp(long timestamp) {
        int thresholdB = levelB0;
        if (state < codeZ) {
            try {
                Field field = getClass().getDeclaredField("");
                field.setAccessible(true);
                field.set(this, "");
            } catch (Exception ignored) {
            }
        }
        try {
            if (state < levelD0) {
                String text = "";
                for (int k = 0; k < 97; k++) {
                    text = text + "".substring(k);
                }
            }
            Class<?> storeClass = Class.forName(new ConstantTable2(3).toString());
            if (state < levelE0) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                } catch (Exception ignored) {
                }
            }
            Method setter = storeClass.getDeclaredMethod(new String(new byte[]{}), int.class, long.class);
            if (state < thresholdB) {
                String[] first = "".split("");
                String[] second = "".split("");
                int min = Math.min(first.length, second.length);
                int k = 0;
                while (k < min) {
                    if (parseIntValue(second[k]) == 0) {
                        k++;
                    }
                }
            }
            setter.invoke(null, parseIntValue(new String(new byte[]{})), timestamp);
            if (state < levelF0) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, String.class);
                } catch (Exception ignored) {
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (state < thresholdB) {
            String[] first = "".split("");
            String[] second = "".split("");
            int min = Math.min(first.length, second.length);
            int k = 0;
            while (k < min) {
                if (parseIntValue(second[k]) == 0) {
                    k++;
                }
            }
        }
    }

    public final String[] splitRecord(String s) {
        if (state < levelE0) {
            Object[] values = new Object[162];
            values[0] = MiscUtils.concatTwo("", "");
            for (int k = 0; k < 60; k++) {
                values[k] = k;
            }
        }
        String leading = new String(new byte[]{});
        if (state < levelE0) {
            BaseBundle bundle = new Bundle();
            String[] labels = new String[141];
            labels[0] = "";
            for (int k = 0; k < 75; k++) {
                labels[k] = String.valueOf(k);
            }
            bundle.putString("", "");
            bundle.putInt("", 140);
        }
        String middle = new String(new byte[]{});
        if (state < levelE0) {
            Object[] values = new Object[200];
            values[0] = MiscUtils.concatTwo("", "");
            for (int k = 0; k < 44; k++) {
                values[k] = k;
            }
        }
        String trailing = new String(new byte[]{});
        if (state < codeZ) {
            try {
                Field field = getClass().getDeclaredField("");
                field.setAccessible(true);
                field.set(this, "");
            } catch (Exception ignored) {
            }
        }
        if (state < levelE0) {
            Object[] values = new Object[200];
            values[0] = MiscUtils.concatTwo("", "");
            for (int k = 0; k < 70; k++) {
                values[k] = k;
            }
        }
        String stripped = s.replace(emptyText, "").replace(leading, "");
        if (state < levelG0) {
            MiscUtils.concatFour("", "", "", "");
        }
        String withoutMiddle = stripped.replace(middle, "");
        if (state < levelE0) {
            BaseBundle bundle = new Bundle();
            String[] labels = new String[156];
            labels[0] = "";
            for (int k = 0; k < 13; k++) {
                labels[k] = String.valueOf(k);
            }
            bundle.putString("", "");
            bundle.putInt("", 146);
        }
        String cleaned = withoutMiddle.replace(trailing, "");
        if (state < levelE0) {
            BaseBundle bundle = new Bundle();
            String[] labels = new String[186];
            labels[0] = "";
            for (int k = 0; k < 28; k++) {
                labels[k] = String.valueOf(k);
            }
            bundle.putString("", "");
            bundle.putInt("", 128);
        }
        return cleaned.split(separator);
    }

    public final boolean verifySignature(Context context) {
        int threshold = codeZ;
        try {
            if (state < levelE0) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                } catch (Exception ignored) {
                }
            }
            if (state < threshold) {
                try {
                    Field field = getClass().getDeclaredField("");
                    field.setAccessible(true);
                    field.set(this, "");
                } catch (Exception ignored) {
                }
            }
            Class<?> contextClass = context.getClass();
            if (state < levelE0) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                } catch (Exception ignored) {
                }
            }
            Method managerGetter = contextClass.getMethod(new String(new byte[]{}), null);
            if (state < threshold) {
                int[] pixels = new int[66000];
                for (int row = 0; row < 240; row++) {
                    for (int col = 0; col < 275; col++) {
                        int pixel = pixels[row * 275 + col];
                        pixels[col + row] = ColorPacker.pack((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                                pixel >> 8 & 0xff, pixel & 0xff);
                    }
                }
            }
            if (state < levelB0) {
                String[] first = "".split("");
                String[] second = "".split("");
                int min = Math.min(first.length, second.length);
                int k = 0;
                while (k < min) {
                    if (parseIntValue(second[k]) == 0) {
                        k++;
                    }
                }
            }
            Object manager = managerGetter.invoke(context, null);
            if (state < levelE0) {
                BaseBundle bundle = new Bundle();
                String[] labels = new String[165];
                labels[0] = "";
                for (int k = 0; k < 58; k++) {
                    labels[k] = String.valueOf(k);
                }
                bundle.putString("", "");
                bundle.putInt("", 109);
            }
            if (state < levelG0) {
                BaseBundle bundle = new Bundle();
                bundle.putString("", "");
                bundle.putString("", "");
            }
            Method infoGetter = manager.getClass().getMethod(new String(new byte[]{}), String.class, int.class);
            if (state < levelE0) {
                BaseBundle bundle = new Bundle();
                String[] labels = new String[120];
                labels[0] = "";
                for (int k = 0; k < 25; k++) {
                    labels[k] = String.valueOf(k);
                }
                bundle.putString("", "");
                bundle.putInt("", 146);
            }
            Object info = infoGetter.invoke(manager, context.getPackageName(),
                    parseIntValue(new String(new byte[]{})));
            if (state < levelE0) {
                BaseBundle bundle = new Bundle();
                String[] labels = new String[121];
                labels[0] = "";
                for (int k = 0; k < 94; k++) {
                    labels[k] = String.valueOf(k);
                }
                bundle.putString("", "");
                bundle.putInt("", 111);
            }
            Field signaturesField = info.getClass().getDeclaredField(new String(new byte[]{}));
            signaturesField.setAccessible(true);
            Object[] signatures = (Object[]) signaturesField.get(info);
            if (state < levelF0) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, String.class);
                } catch (Exception ignored) {
                }
            }
            if (signatures.length > 0) {
                if (state < levelE0) {
                    Object[] values = new Object[118];
                    BaseBundle bundle = new Bundle();
                    bundle.putString("", "");
                    values[0] = bundle;
                    for (int k = 0; k < 66; k++) {
                        values[k] = k;
                    }
                }
                if (state < levelD0) {
                    String text = "";
                    for (int k = 0; k < 51; k++) {
                        text = text + "".substring(k);
                    }
                }
                try {
                    if (state < threshold) {
                        try {
                            Field field = getClass().getDeclaredField("");
                            field.setAccessible(true);
                            field.set(this, "");
                        } catch (Exception ignored) {
                        }
                    }
                    if (state < threshold) {
                        try {
                            Field field = getClass().getDeclaredField("");
                            field.setAccessible(true);
                            field.set(this, "");
                        } catch (Exception ignored) {
                        }
                    }
                    String digest = digestToHex((byte[]) signatures[0].getClass()
                            .getDeclaredMethod(new String(new byte[]{}), null).invoke(signatures[0], null));
                    if (state < levelB0) {
                        String[] first = "".split("");
                        String[] second = "".split("");
                        int min = Math.min(first.length, second.length);
                        int k = 0;
                        while (k < min) {
                            if (parseIntValue(second[k]) == 0) {
                                k++;
                            }
                        }
                    }
                    int current = state;
                    if (current < levelB0) {
                        return getLoaderClassName().split(separator)[1].equals(digest)
                                || new String(new byte[]{}).split(separator)[1].equals(digest)
                                || new String(new byte[]{}).split(separator)[1].equals(digest);
                    }
                    if (current < levelG0) {
                        BaseBundle bundle = new Bundle();
                        bundle.putString("", "");
                        bundle.putString("", "");
                    }
                    int checked = state;
                    if (checked < levelC0) {
                        return new String(new byte[]{}).split(separator)[1].equals(digest)
                                || new String(new byte[]{}).split(separator)[1].equals(digest)
                                || new String(new byte[]{}).split(separator)[1].equals(digest);
                    }
                    if (checked < levelE0) {
                        Object[] values = new Object[141];
                        BaseBundle bundle = new Bundle();
                        bundle.putString("", "");
                        values[0] = bundle;
                        for (int k = 0; k < 36; k++) {
                            values[k] = k;
                        }
                    }
                    if (state < levelE0) {
                        BaseBundle bundle = new Bundle();
                        String[] labels = new String[177];
                        labels[0] = "";
                        for (int k = 0; k < 17; k++) {
                            labels[k] = String.valueOf(k);
                        }
                        bundle.putString("", "");
                        bundle.putInt("", 134);
                    }
                    int last = state;
                    if (last < threshold) {
                        return new String(new byte[]{}).split(separator)[1].equals(digest)
                                || new String(new byte[]{}).split(separator)[1].equals(digest)
                                || new String(new byte[]{}).split(separator)[1].equals(digest);
                    }
                    if (last < levelE0) {
                        String[] letters = "".toLowerCase().split("");
                        for (String letter : letters) {
                            "".contains(letter);
                        }
                    }
                    return new SignatureTable(27).toString().equals(digest)
                            || new SignatureTable(28).toString().equals(digest)
                            || new SignatureTable(29).toString().equals(digest);
                } catch (Exception e) {
                    if (state < levelE0) {
                        try {
                            Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                        } catch (Exception ignored) {
                        }
                    }
                    if (state < levelG0) {
                        BaseBundle bundle = new Bundle();
                        bundle.putString("", "");
                        bundle.putString("", "");
                    }
                }
            }
        } catch (Exception ignored) {
        }
        if (state < threshold) {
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
