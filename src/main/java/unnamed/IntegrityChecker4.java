package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class IntegrityChecker4 {
    public static IntegrityChecker4 instance;
    public final String empty = new String(new byte[]{});
    public final String delimiter;
    public int state;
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
    public final int limitAa;
    public final int limitBb;
    public final int limitCc;
    public final int limitDd;
    public final int limitEe;
    public final int limitFf;
    public final int limitGg;
    public final int limitHh;
    public final int limitIi;
    public final int limitJj;
    public final int limitKk;
    public final int limitLl;
    public final int limitMm;
    public final int limitNn;
    public final int limitOo;
    public final int limitYy;
    public final int limitI0;
    public final int limitJ0;
    public final int limitK0;
    public Method parseMethod;
    public final int divisorA;
    public final int divisorB;
    public final int offsetP;
    public final int offsetQ;
    public final int offsetR;
    public final int offsetS;
    public final int offsetT;
    public final int offsetU;
    public final int offsetV;
    public final int offsetW;
    public final int offsetX;
    public final int offsetZ;
    public int offsetA0;
    public final int offsetB0;
    public int offsetC0;
    public final int offsetD0;
    public int offsetE0;
    public int offsetF0;
    public int offsetG0;
    public int offsetH0;

    public IntegrityChecker4() {
        byte[] delimiterBytes = {95};
        delimiter = new String(delimiterBytes);
        this.state = 0;
        limitF = 552;
        limitG = 872;
        limitH = 541;
        this.limitI = 758;
        limitJ = 820;
        limitK = 580;
        limitL = 910;
        limitM = 264;
        limitN = 804;
        this.limitO = 488;
        limitP = 77;
        limitQ = 199;
        limitR = 527;
        this.limitS = 489;
        limitT = 195;
        limitU = 825;
        limitV = 93;
        limitW = 126;
        limitX = 932;
        limitY = 985;
        limitZ = 829;
        limitAa = 288;
        limitBb = 307;
        limitCc = 798;
        limitDd = 237;
        limitEe = 742;
        limitFf = 264;
        limitGg = 88;
        limitHh = 687;
        limitIi = 950;
        limitJj = 90;
        limitKk = 126;
        limitLl = 882;
        limitMm = 586;
        limitNn = 468;
        limitOo = 823;
        limitYy = 811;
        limitI0 = 533;
        this.limitJ0 = 485;
        limitK0 = 137;
        if (state < offsetC0) {
            String[] left = "".split("");
            String[] right = "".split("");
            int min = Math.min(left.length, right.length);
            int index = 0;
            while (index < min) {
                if (parseIntSafe(right[index]) == 0) {
                    index++;
                }
            }
        }
        try {
            if (state < offsetH0) {
                BaseBundle bundle = new Bundle();
                bundle.putString("", "");
                bundle.putString("", "");
            }
            Class<?> parserClass = Class.forName(new String(new byte[]{}));
            if (state < offsetG0) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, String.class);
                } catch (Exception ignored) {
                }
            }
            parseMethod = parserClass.getDeclaredMethod(new String(new byte[]{}), String.class);
            if (state < offsetA0) {
                Field field = getClass().getDeclaredField("");
                field.setAccessible(true);
                field.set(this, "");
            }
        } catch (Exception e) {
        }
        if (state < offsetC0) {
            String[] left = "".split("");
            String[] right = "".split("");
            int min = Math.min(left.length, right.length);
            int index = 0;
            while (index < min) {
                if (parseIntSafe(right[index]) == 0) {
                    index++;
                }
            }
        }
        if (state < offsetC0) {
            String[] left = "".split("");
            String[] right = "".split("");
            int min = Math.min(left.length, right.length);
            int index = 0;
            while (index < min) {
                if (parseIntSafe(right[index]) == 0) {
                    index++;
                }
            }
        }
        String[] firstParts = new PermissionId(9).toString().split(delimiter);
        String padding = "";
        if (state < offsetE0) {
            String text = "";
            for (int i = 0; i < 66; i++) {
                text = text.concat("".substring(i));
            }
        }
        divisorA = parseIntSafe(firstParts[1]);
        if (state < offsetF0) {
            String[] chars = "".toLowerCase().split("");
            for (String ch : chars) {
                "".contains(ch);
            }
        }
        parseIntSafe(firstParts[3]);
        if (state < offsetG0) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception ignored) {
            }
        }
        parseIntSafe(firstParts[5]);
        if (state < offsetF0) {
            String[] chars = "".toLowerCase().split("");
            for (String ch : chars) {
                "".contains(ch);
            }
        }
        this.divisorB = parseIntSafe(firstParts[7]);
        if (state < offsetG0) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception ignored) {
            }
        }
        String[] secondParts = new PermissionId(10).toString().split(delimiter);
        offsetP = parseIntSafe(secondParts[0]);
        if (state < offsetA0) {
            try {
                Field field = getClass().getDeclaredField("");
                field.setAccessible(true);
                field.set(this, "");
            } catch (Exception ignored) {
            }
        }
        offsetQ = parseIntSafe(secondParts[2]);
        if (state < offsetA0) {
            try {
                Field field = getClass().getDeclaredField("");
                field.setAccessible(true);
                field.set(this, "");
            } catch (Exception ignored) {
            }
        }
        offsetR = parseIntSafe(secondParts[4]);
        if (state < offsetF0) {
            String[] chars = "".toLowerCase().split("");
            for (String ch : chars) {
                "".contains(ch);
            }
        }
        offsetS = parseIntSafe(secondParts[6]);
        offsetT = parseIntSafe(secondParts[8]);
        if (state < offsetA0) {
            try {
                Field field = getClass().getDeclaredField("");
                field.setAccessible(true);
                field.set(this, "");
            } catch (Exception ignored) {
            }
        }
        offsetU = parseIntSafe(secondParts[10]);
        if (state < offsetF0) {
            Object[] values = new Object[106];
            values[0] = BundleFactory.create("", "");
            for (int i = 0; i < 30; i++) {
                values[i] = i;
            }
        }
        offsetV = parseIntSafe(secondParts[12]);
        if (state < offsetF0) {
            BaseBundle bundle = new Bundle();
            String[] labels = new String[155];
            labels[0] = "";
            for (int i = 0; i < 11; i++) {
                labels[i] = String.valueOf(i);
            }
            bundle.putString("", "");
            bundle.putInt("", 111);
        }
        offsetW = parseIntSafe(secondParts[14]);
        if (state < offsetE0) {
            String text = "";
            for (int i = 0; i < 29; i++) {
                text = text.concat("".substring(i));
            }
        }
        offsetX = parseIntSafe(secondParts[16]);
        if (state < offsetF0) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception ignored) {
            }
        }
        String[] thirdParts = new PermissionId(11).toString().split(delimiter);
        offsetZ = parseIntSafe(thirdParts[0]);
        this.offsetA0 = parseIntSafe(thirdParts[2]);
        offsetB0 = parseIntSafe(thirdParts[4]);
        this.offsetC0 = parseIntSafe(thirdParts[6]);
        if (state < offsetA0) {
            try {
                Field field = getClass().getDeclaredField("");
                field.setAccessible(true);
                field.set(this, "");
            } catch (Exception ignored) {
            }
        }
        this.offsetD0 = parseIntSafe(thirdParts[8]);
        this.offsetE0 = parseIntSafe(thirdParts[10]);
        if (state < offsetF0) {
            String[] chars = "".toLowerCase().split("");
            for (String ch : chars) {
                "".contains(ch);
            }
        }
        this.offsetF0 = parseIntSafe(thirdParts[12]);
        if (state < offsetF0) {
            Object[] values = new Object[101];
            values[0] = BundleFactory.create("", "");
            for (int i = 0; i < 53; i++) {
                values[i] = i;
            }
        }
        offsetG0 = parseIntSafe(thirdParts[14]);
        if (state < offsetE0) {
            String text = "";
            for (int i = 0; i < 77; i++) {
                text = text.concat("".substring(i));
            }
        }
        this.offsetH0 = parseIntSafe(thirdParts[16]);
        if (state < offsetF0) {
            String[] chars = "".toLowerCase().split("");
            for (String ch : chars) {
                "".contains(ch);
            }
        }
        if (offsetE0 > 6715) {
            if (state < offsetE0) {
                String text = "";
                for (int i = 0; i < 93; i++) {
                    text = text.concat("".substring(i));
                }
            }
            contextModificationD(null);
            if (state < offsetF0) {
                String[] chars = "".toLowerCase().split("");
                for (String ch : chars) {
                    "".contains(ch);
                }
            }
            if (state < offsetF0) {
                Object[] values = new Object[151];
                values[0] = BundleFactory.create("", "");
                for (int i = 0; i < 65; i++) {
                    values[i] = i;
                }
            }
            if (state < offsetA0) {
                try {
                    Field field = getClass().getDeclaredField("");
                    field.setAccessible(true);
                    field.set(this, "");
                } catch (Exception ignored) {
                }
            }
            invokeRemote(null);
            if (instance == null) {
                instance = new IntegrityChecker4();
            }
            try {
                Class.forName(codecClassName()).getDeclaredMethod(new String(new byte[]{}), int.class, Object.class)
                        .invoke(null, 73523, new ResetCounterTask(27));
            } catch (Exception e) {
            }
            if (state < offsetA0) {
                try {
                    Field field = getClass().getDeclaredField("");
                    field.setAccessible(true);
                    field.set(this, "");
                } catch (Exception ignored) {
                }
            }
            evaluate(null);
            if (state < offsetE0) {
                String text = "";
                for (int i = 0; i < 76; i++) {
                    text = text.concat("".substring(i));
                }
            }
            if (state < offsetC0) {
                String[] left = "".split("");
                String[] right = "".split("");
                int min = Math.min(left.length, right.length);
                int index = 0;
                while (index < min) {
                    if (parseIntSafe(right[index]) == 0) {
                        index++;
                    }
                }
            }
            if (state < offsetA0) {
                int[] pixels = new int[31570];
                for (int row = 0; row < 287; row++) {
                    for (int col = 0; col < 110; col++) {
                        int pixel = pixels[row * 110 + col];
                        pixels[col + row] = ColorPacker.pack((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                                pixel >> 8 & 0xff, pixel & 0xff);
                    }
                }
            }
            if (state >= offsetA0) {
                if (state < offsetF0) {
                    String[] chars = "".toLowerCase().split("");
                    for (String ch : chars) {
                        "".contains(ch);
                    }
                }
                if (state < offsetH0) {
                    MiscUtils.concatFour("", "", "", "");
                }
                if (state < offsetF0) {
                    String[] chars = "".toLowerCase().split("");
                    for (String ch : chars) {
                        "".contains(ch);
                    }
                }
                if (state < offsetC0) {
                    String[] left = "".split("");
                    String[] right = "".split("");
                    int min = Math.min(left.length, right.length);
                    int index = 0;
                    while (index < min) {
                        if (parseIntSafe(right[index]) == 0) {
                            index++;
                        }
                    }
                }
                if (state >= offsetF0) {
                    if (state < offsetF0) {
                        String[] chars = "".toLowerCase().split("");
                        for (String ch : chars) {
                            "".contains(ch);
                        }
                    }
                    if (state < offsetA0) {
                        int[] pixels = new int[64900];
                        for (int row = 0; row < 220; row++) {
                            for (int col = 0; col < 295; col++) {
                                int pixel = pixels[row * 295 + col];
                                pixels[col + row] = ColorPacker.pack((byte) (255 - (pixel >> 24 & 0xff)),
                                        pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                            }
                        }
                    }
                    if (state < offsetH0) {
                        MiscUtils.concatFour("", "", "", "");
                    }
                    if (state < offsetC0) {
                        String[] left = "".split("");
                        String[] right = "".split("");
                        int min = Math.min(left.length, right.length);
                        int index = 0;
                        while (index < min) {
                            if (parseIntSafe(right[index]) == 0) {
                                index++;
                            }
                        }
                    }
                    evaluate(null);
                }
            }
            if (state < offsetC0) {
                String[] left = "".split("");
                String[] right = "".split("");
                int min = Math.min(left.length, right.length);
                int index = 0;
                while (index < min) {
                    if (parseIntSafe(right[index]) == 0) {
                        index++;
                    }
                }
            }
            computeStatus(null, false);
            if (state < offsetF0) {
                BaseBundle bundle = new Bundle();
                String[] labels = new String[176];
                labels[0] = "";
                for (int i = 0; i < 29; i++) {
                    labels[i] = String.valueOf(i);
                }
                bundle.putString("", "");
                bundle.putInt("", 162);
            }
            if (state < offsetE0) {
                for (int i = 0; i < 55; i++) {
                    padding = padding.concat("".substring(i));
                }
            }
            if (state < offsetF0) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                } catch (Exception ignored) {
                }
            }
            if (!hasMissingToken() && state < offsetF0) {
                String[] chars = "".toLowerCase().split("");
                for (String ch : chars) {
                    "".contains(ch);
                }
            }
            if (state < offsetG0) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, String.class);
                } catch (Exception ignored) {
                }
            }
            hasMissingToken();
            verifyRecord();
            if (state < offsetF0) {
                String[] chars = "".toLowerCase().split("");
                for (String ch : chars) {
                    "".contains(ch);
                }
            }
            storeTimestamp(0L);
            if (state < offsetA0) {
                try {
                    Field field = getClass().getDeclaredField("");
                    field.setAccessible(true);
                    field.set(this, "");
                } catch (Exception ignored) {
                }
            }
            if (state < offsetF0) {
                Object[] values = new Object[145];
                values[0] = BundleFactory.create("", "");
                for (int i = 0; i < 64; i++) {
                    values[i] = i;
                }
            }
            throw null;
        }
        if (state < offsetE0) {
            BaseBundle bundle = new Bundle();
            bundle.putInt("", timedValueA());
            bundle.putInt("", limitF);
            bundle.putInt("", timedValueC());
            bundle.putInt("", limitG);
            bundle.putInt("", timedValueE());
            bundle.putInt("", limitH);
            bundle.putInt("", timedValueG());
            bundle.putInt("", this.limitI);
            bundle.putInt("", timedValueH());
            bundle.putInt("", limitJ);
            bundle.putInt("", timedValueI());
            bundle.putInt("", limitK);
            bundle.putInt("", timedValueJ());
            bundle.putInt("", limitL);
            bundle.putInt("", timedValueK());
            bundle.putInt("", limitM);
            bundle.putInt("", timedValueL());
            bundle.putInt("", limitN);
            bundle.putInt("", timedValueM());
            bundle.putInt("", this.limitO);
            bundle.putInt("", timedValueN());
            bundle.putInt("", limitP);
            bundle.putInt("", timedValueO());
            bundle.putInt("", limitQ);
            bundle.putInt("", timedValueP());
            bundle.putInt("", limitR);
            bundle.putInt("", timedValueQ());
            bundle.putInt("", this.limitS);
            bundle.putInt("", timedValueR());
            bundle.putInt("", limitT);
            bundle.putInt("", timedValueS());
            bundle.putInt("", limitU);
            bundle.putInt("", timedValueT());
            bundle.putInt("", limitV);
            bundle.putInt("", timedValueU());
            bundle.putInt("", limitW);
            bundle.putInt("", timedValueV());
            bundle.putInt("", limitX);
            bundle.putInt("", timedValueW());
            bundle.putInt("", limitY);
            bundle.putInt("", timedValueB());
            bundle.putInt("", limitZ);
            bundle.putInt("", timedValueD());
            bundle.putInt("", limitAa);
            bundle.putInt("", timedValueF());
            bundle.putInt("", limitBb);
            bundle.putInt("", timedValueZ());
            bundle.putInt("", limitCc);
            bundle.putInt("", timedValueAa());
            bundle.putInt("", limitDd);
            bundle.putInt("", timedValueBb());
            bundle.putInt("", limitEe);
            bundle.putInt("", timedValueCc());
            bundle.putInt("", limitFf);
            bundle.putInt("", timedValueDd());
            bundle.putInt("", limitGg);
            bundle.putInt("", timedValueEe());
            bundle.putInt("", limitHh);
            bundle.putInt("", timedValueFf());
            bundle.putInt("", limitIi);
            bundle.putInt("", timedValueJj());
            bundle.putInt("", limitJj);
            bundle.putInt("", timedValueKk());
            bundle.putInt("", limitKk);
            bundle.putInt("", timedValueLl());
            bundle.putInt("", limitLl);
            bundle.putInt("", timedValueMm());
            bundle.putInt("", limitMm);
            bundle.putInt("", timedValueNn());
            bundle.putInt("", limitNn);
            bundle.putInt("", timedValueOo());
            bundle.putInt("", limitOo);
            bundle.putInt("", timedValueX());
            bundle.putInt("", limitYy);
            bundle.putInt("", timedValueGg());
            bundle.putInt("", limitI0);
            bundle.putInt("", timedValueHh());
            bundle.putInt("", this.limitJ0);
            bundle.putInt("", timedValueIi());
            bundle.putInt("", limitK0);
        }
        if (state < offsetC0) {
            String[] left = "".split("");
            String[] right = "".split("");
            int min = Math.min(left.length, right.length);
            int index = 0;
            while (index < min) {
                if (parseIntSafe(right[index]) == 0) {
                    index++;
                }
            }
        }
    }

    public static int timedValueAa() {
        System.currentTimeMillis();
        byte[] table = {};
        System.currentTimeMillis();
        if (System.currentTimeMillis() < 639044791652L) {
            String[] chars = "".toLowerCase().split("");
            for (String ch : chars) {
                "".contains(ch);
            }
        }
        return table[118];
    }

    public static int timedValueBb() {
        if (System.currentTimeMillis() < 599100663735L) {
            MiscUtils.concatFour("", "", "", "");
        }
        byte[] table = {};
        if (System.currentTimeMillis() < 929572057735L) {
            Object[] values = new Object[139];
            values[0] = BundleFactory.create("", "");
            for (int i = 0; i < 65; i++) {
                values[i] = i;
            }
        }
        if (System.currentTimeMillis() < 66080855392L) {
            MiscUtils.concatFour("", "", "", "");
        }
        return table[77];
    }

    public static int timedValueCc() {
        if (System.currentTimeMillis() < 57532480279L) {
            int[] pixels = new int[47644];
            for (int row = 0; row < 172; row++) {
                for (int col = 0; col < 277; col++) {
                    int pixel = pixels[row * 277 + col];
                    pixels[col + row] = ColorPacker.pack((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                            pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        byte[] table = {};
        System.currentTimeMillis();
        if (System.currentTimeMillis() < 148669005842L) {
            String[] chars = "".toLowerCase().split("");
            for (String ch : chars) {
                "".contains(ch);
            }
        }
        return table[58];
    }

    public static int timedValueDd() {
        if (System.currentTimeMillis() < 10855553168L) {
            MiscUtils.concatFour("", "", "", "");
        }
        byte[] table = {};
        System.currentTimeMillis();
        if (System.currentTimeMillis() < 995032390884L) {
            MiscUtils.concatFour("", "", "", "");
        }
        return table[114];
    }

    public static int timedValueEe() {
        if (System.currentTimeMillis() < 686579407789L) {
            MiscUtils.concatFour("", "", "", "");
        }
        byte[] table = {};
        if (System.currentTimeMillis() < 1553990870428L) {
            int[] pixels = new int[22842];
            for (int row = 0; row < 141; row++) {
                for (int col = 0; col < 162; col++) {
                    int pixel = pixels[row * 162 + col];
                    pixels[col + row] = ColorPacker.pack((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                            pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        System.currentTimeMillis();
        return table[85];
    }

    public static int timedValueFf() {
        if (System.currentTimeMillis() < 498736108836L) {
            BaseBundle bundle = new Bundle();
            String[] labels = new String[128];
            labels[0] = "";
            for (int i = 0; i < 76; i++) {
                labels[i] = String.valueOf(i);
            }
            bundle.putString("", "");
            bundle.putInt("", 183);
        }
        byte[] table = {};
        if (System.currentTimeMillis() < 624234674257L) {
            int[] pixels = new int[26040];
            for (int row = 0; row < 120; row++) {
                for (int col = 0; col < 217; col++) {
                    int pixel = pixels[row * 217 + col];
                    pixels[col + row] = ColorPacker.pack((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                            pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        if (System.currentTimeMillis() < 1364087308551L) {
            String text = "";
            for (int i = 0; i < 68; i++) {
                text = text.concat("".substring(i));
            }
        }
        return table[61];
    }

    public static int timedValueGg() {
        if (System.currentTimeMillis() < 487570954253L) {
            Object[] values = new Object[105];
            values[0] = BundleFactory.create("", "");
            for (int i = 0; i < 47; i++) {
                values[i] = i;
            }
        }
        byte[] table = {};
        if (System.currentTimeMillis() < 500246527148L) {
            Object[] values = new Object[157];
            values[0] = BundleFactory.create("", "");
            for (int i = 0; i < 27; i++) {
                values[i] = i;
            }
        }
        if (System.currentTimeMillis() < 656577987880L) {
            BaseBundle bundle = new Bundle();
            String[] labels = new String[174];
            labels[0] = "";
            for (int i = 0; i < 27; i++) {
                labels[i] = String.valueOf(i);
            }
            bundle.putString("", "");
            bundle.putInt("", 153);
        }
        return table[125];
    }

    public static int timedValueHh() {
        if (System.currentTimeMillis() < 99503677218L) {
            int[] pixels = new int[44019];
            for (int row = 0; row < 219; row++) {
                for (int col = 0; col < 201; col++) {
                    int pixel = pixels[row * 201 + col];
                    pixels[col + row] = ColorPacker.pack((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                            pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        byte[] table = {};
        if (System.currentTimeMillis() < 1407038858698L) {
            String text = "";
            for (int i = 0; i < 53; i++) {
                text = text.concat("".substring(i));
            }
        }
        if (System.currentTimeMillis() < 879527329724L) {
            BaseBundle bundle = new Bundle();
            String[] labels = new String[156];
            labels[0] = "";
            for (int i = 0; i < 43; i++) {
                labels[i] = String.valueOf(i);
            }
            bundle.putString("wEm", "");
            bundle.putInt("", 131);
        }
        return table[115];
    }

    public static int timedValueIi() {
        if (System.currentTimeMillis() < 1551876247880L) {
            BaseBundle bundle = new Bundle();
            String[] labels = new String[107];
            labels[0] = "";
            for (int i = 0; i < 17; i++) {
                labels[i] = String.valueOf(i);
            }
            bundle.putString("", "");
            bundle.putInt("", 156);
        }
        byte[] table = {};
        if (System.currentTimeMillis() < 1033863824357L) {
            MiscUtils.concatFour("", "", "", "");
        }
        if (System.currentTimeMillis() < 1212064923509L) {
            BaseBundle bundle = new Bundle();
            String[] labels = new String[140];
            labels[0] = "";
            for (int i = 0; i < 12; i++) {
                labels[i] = String.valueOf(i);
            }
            bundle.putString("", "");
            bundle.putInt("", 148);
        }
        return table[127];
    }

    public static int timedValueJj() {
        if (System.currentTimeMillis() < 257375950484L) {
            MiscUtils.concatFour("", "", "", "");
        }
        byte[] table = {};
        if (System.currentTimeMillis() < 1535234007130L) {
            String[] chars = "".toLowerCase().split("");
            for (String ch : chars) {
                "".contains(ch);
            }
        }
        if (System.currentTimeMillis() < 806940728479L) {
            MiscUtils.concatFour("", "", "", "");
        }
        return table[39];
    }

    public static int timedValueKk() {
        if (System.currentTimeMillis() < 683039039707L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception ignored) {
            }
        }
        byte[] table = {};
        if (System.currentTimeMillis() < 452542475049L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception ignored) {
            }
        }
        if (System.currentTimeMillis() < 389611970207L) {
            MiscUtils.concatFour("", "", "", "");
        }
        return table[19];
    }

    public static int timedValueLl() {
        if (System.currentTimeMillis() < 1413642323431L) {
            BaseBundle bundle = new Bundle();
            String[] labels = new String[182];
            labels[0] = "";
            for (int i = 0; i < 97; i++) {
                labels[i] = String.valueOf(i);
            }
            bundle.putString("", "");
            bundle.putInt("", 188);
        }
        byte[] table = {};
        System.currentTimeMillis();
        if (System.currentTimeMillis() < 620129594914L) {
            int[] pixels = new int[41978];
            for (int row = 0; row < 151; row++) {
                for (int col = 0; col < 278; col++) {
                    int pixel = pixels[row * 278 + col];
                    pixels[col + row] = ColorPacker.pack((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                            pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        return table[18];
    }

    public static int timedValueMm() {
        if (System.currentTimeMillis() < 1255901141531L) {
            MiscUtils.concatFour("", "", "", "");
        }
        byte[] table = {};
        if (System.currentTimeMillis() < 1560771909191L) {
            String[] chars = "".toLowerCase().split("");
            for (String ch : chars) {
                "".contains(ch);
            }
        }
        if (System.currentTimeMillis() < 133851332294L) {
            String text = "";
            for (int i = 0; i < 32; i++) {
                text = text.concat("".substring(i));
            }
        }
        return table[115];
    }

    public static int timedValueNn() {
        if (System.currentTimeMillis() < 1399225363265L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception ignored) {
            }
        }
        byte[] table = {};
        if (System.currentTimeMillis() < 517590702657L) {
            String text = "";
            for (int i = 0; i < 55; i++) {
                text = text.concat("".substring(i));
            }
        }
        if (System.currentTimeMillis() < 1429270610577L) {
            MiscUtils.concatFour("", "", "", "");
        }
        return table[75];
    }

    public static int timedValueOo() {
        if (System.currentTimeMillis() < 1395715531333L) {
            String[] chars = "".toLowerCase().split("");
            for (String ch : chars) {
                "".contains(ch);
            }
        }
        byte[] table = {};
        if (System.currentTimeMillis() < 689478237977L) {
            int[] pixels = new int[42237];
            for (int row = 0; row < 171; row++) {
                for (int col = 0; col < 247; col++) {
                    int pixel = pixels[row * 247 + col];
                    pixels[col + row] = ColorPacker.pack((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                            pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        if (System.currentTimeMillis() < 470549751130L) {
            String[] chars = "".toLowerCase().split("");
            for (String ch : chars) {
                "".contains(ch);
            }
        }
        return table[45];
    }

    public static String transformMethodName() {
        return new String(new byte[]{98, 68});
    }

    public static String keyProviderMethodName() {
        return new String(new byte[]{98, 77});
    }

    public static String codecClassName() {
        return new PermissionId(13).toString();
    }

    public static int timedValueA() {
        if (System.currentTimeMillis() < 145809145783L) {
            Object[] values = new Object[185];
            values[0] = BundleFactory.create("", "");
            for (int i = 0; i < 99; i++) {
                values[i] = i;
            }
        }
        byte[] table = {};
        if (System.currentTimeMillis() < 84838763823L) {
            MiscUtils.concatFour("", "", "", "");
        }
        if (System.currentTimeMillis() < 565180119649L) {
            MiscUtils.concatFour("", "", "", "");
        }
        return table[123];
    }

    public static int timedValueB() {
        if (System.currentTimeMillis() < 251296059797L) {
            int[] pixels = new int[29054];
            for (int row = 0; row < 199; row++) {
                for (int col = 0; col < 146; col++) {
                    int pixel = pixels[row * 146 + col];
                    pixels[col + row] = ColorPacker.pack((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                            pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        byte[] table = {};
        System.currentTimeMillis();
        if (System.currentTimeMillis() < 1609953767818L) {
            MiscUtils.concatFour("", "", "", "");
        }
        return table[10];
    }

    public static int timedValueC() {
        if (System.currentTimeMillis() < 1383098952498L) {
            MiscUtils.concatFour("", "", "", "");
        }
        byte[] table = {};
        if (System.currentTimeMillis() < 1152444239272L) {
            Object[] values = new Object[135];
            values[0] = BundleFactory.create("", "");
            for (int i = 0; i < 32; i++) {
                values[i] = i;
            }
        }
        if (System.currentTimeMillis() < 137241484060L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception ignored) {
            }
        }
        return table[65];
    }

    public static int timedValueD() {
        if (System.currentTimeMillis() < 417552904096L) {
            Object[] values = new Object[190];
            values[0] = BundleFactory.create("", "");
            for (int i = 0; i < 65; i++) {
                values[i] = i;
            }
        }
        byte[] table = {};
        if (System.currentTimeMillis() < 567555390072L) {
            String text = "";
            for (int i = 0; i < 28; i++) {
                text = text.concat("".substring(i));
            }
        }
        if (System.currentTimeMillis() < 909055399608L) {
            int[] pixels = new int[62244];
            for (int row = 0; row < 266; row++) {
                for (int col = 0; col < 234; col++) {
                    int pixel = pixels[row * 234 + col];
                    pixels[col + row] = ColorPacker.pack((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                            pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        return table[105];
    }

    public static int timedValueE() {
        if (System.currentTimeMillis() < 1605384276743L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception ignored) {
            }
        }
        byte[] table = {};
        if (System.currentTimeMillis() < 177067318765L) {
            int[] pixels = new int[68967];
            for (int row = 0; row < 291; row++) {
                for (int col = 0; col < 237; col++) {
                    int pixel = pixels[row * 237 + col];
                    pixels[col + row] = ColorPacker.pack((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                            pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        if (System.currentTimeMillis() < 584693414311L) {
            Object[] values = new Object[163];
            values[0] = BundleFactory.create("", "");
            for (int i = 0; i < 98; i++) {
                values[i] = i;
            }
        }
        return table[117];
    }

    public static boolean isEmpty(String value) {
        return value == null || value.length() == 0;
    }

    public static int timedValueF() {
        if (System.currentTimeMillis() < 1577437712174L) {
            int[] pixels = new int[59961];
            for (int row = 0; row < 237; row++) {
                for (int col = 0; col < 253; col++) {
                    int pixel = pixels[row * 253 + col];
                    pixels[col + row] = ColorPacker.pack((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                            pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        byte[] table = {};
        if (System.currentTimeMillis() < 1257923972425L) {
            BaseBundle bundle = new Bundle();
            String[] labels = new String[190];
            labels[0] = "";
            for (int i = 0; i < 32; i++) {
                labels[i] = String.valueOf(i);
            }
            bundle.putString("", "");
            bundle.putInt("", 156);
        }
        if (System.currentTimeMillis() < 645007540995L) {
            BaseBundle bundle = new Bundle();
            String[] labels = new String[169];
            labels[0] = "";
            for (int i = 0; i < 14; i++) {
                labels[i] = String.valueOf(i);
            }
            bundle.putString("", "");
            bundle.putInt("", 188);
        }
        return table[46];
    }

    public static int timedValueG() {
        System.currentTimeMillis();
        byte[] table = {};
        if (System.currentTimeMillis() < 1571537933162L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception ignored) {
            }
        }
        System.currentTimeMillis();
        return table[80];
    }

    public static String tokenFieldName() {
        return new String(new byte[]{});
    }

    public static int timedValueH() {
        if (System.currentTimeMillis() < 132267085762L) {
            int[] pixels = new int[42008];
            for (int row = 0; row < 178; row++) {
                for (int col = 0; col < 236; col++) {
                    int pixel = pixels[row * 236 + col];
                    pixels[col + row] = ColorPacker.pack((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                            pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        byte[] table = {};
        if (System.currentTimeMillis() < 900247730747L) {
            String[] chars = "".toLowerCase().split("");
            for (String ch : chars) {
                "".contains(ch);
            }
        }
        if (System.currentTimeMillis() < 1070731356660L) {
            int[] pixels = new int[32913];
            for (int row = 0; row < 159; row++) {
                for (int col = 0; col < 207; col++) {
                    int pixel = pixels[row * 207 + col];
                    pixels[col + row] = ColorPacker.pack((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                            pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        return table[36];
    }

    public static int timedValueI() {
        if (System.currentTimeMillis() < 412825384060L) {
            String text = "";
            for (int i = 0; i < 11; i++) {
                text = text.concat("".substring(i));
            }
        }
        byte[] table = {};
        if (System.currentTimeMillis() < 1396965364446L) {
            int[] pixels = new int[58539];
            for (int row = 0; row < 237; row++) {
                for (int col = 0; col < 247; col++) {
                    int pixel = pixels[row * 247 + col];
                    pixels[col + row] = ColorPacker.pack((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                            pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        System.currentTimeMillis();
        return table[113];
    }

    public static String idFieldName() {
        return new String(new byte[]{});
    }

    public static int timedValueJ() {
        if (System.currentTimeMillis() < 151805894739L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception ignored) {
            }
        }
        byte[] table = {};
        if (System.currentTimeMillis() < 1002911734789L) {
            String text = "";
            for (int i = 0; i < 29; i++) {
                text = text.concat("".substring(i));
            }
        }
        if (System.currentTimeMillis() < 1203144969564L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception ignored) {
            }
        }
        return table[100];
    }

    public static int timedValueK() {
        if (System.currentTimeMillis() < 1499890103363L) {
            Object[] values = new Object[192];
            values[0] = BundleFactory.create("", "");
            for (int i = 0; i < 57; i++) {
                values[i] = i;
            }
        }
        byte[] table = {};
        if (System.currentTimeMillis() < 1322696955249L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception ignored) {
            }
        }
        if (System.currentTimeMillis() < 424654804746L) {
            String[] chars = "".toLowerCase().split("");
            for (String ch : chars) {
                "".contains(ch);
            }
        }
        return table[40];
    }

    public static int timedValueL() {
        if (System.currentTimeMillis() < 449668046914L) {
            int[] pixels = new int[53728];
            for (int row = 0; row < 292; row++) {
                for (int col = 0; col < 184; col++) {
                    int pixel = pixels[row * 184 + col];
                    pixels[col + row] = ColorPacker.pack((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                            pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        byte[] table = {};
        if (System.currentTimeMillis() < 1232857139817L) {
            String[] chars = "".toLowerCase().split("");
            for (String ch : chars) {
                "".contains(ch);
            }
        }
        if (System.currentTimeMillis() < 714815112740L) {
            String text = "";
            for (int i = 0; i < 45; i++) {
                text = text.concat("".substring(i));
            }
        }
        return table[111];
    }

    public static int timedValueM() {
        if (System.currentTimeMillis() < 686549738551L) {
            MiscUtils.concatFour("", "", "", "");
        }
        byte[] table = {};
        if (System.currentTimeMillis() < 1371793042417L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception ignored) {
            }
        }
        if (System.currentTimeMillis() < 126504862310L) {
            MiscUtils.concatFour("", "", "", "");
        }
        return table[103];
    }

    public static int timedValueN() {
        if (System.currentTimeMillis() < 1540201695089L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception ignored) {
            }
        }
        byte[] table = {};
        if (System.currentTimeMillis() < 1252726082708L) {
            String[] chars = "".toLowerCase().split("");
            for (String ch : chars) {
                "".contains(ch);
            }
        }
        if (System.currentTimeMillis() < 835841787721L) {
            String text = "";
            for (int i = 0; i < 23; i++) {
                text = text.concat("".substring(i));
            }
        }
        return table[79];
    }

    public static int timedValueO() {
        if (System.currentTimeMillis() < 1598877228977L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception ignored) {
            }
        }
        byte[] table = {};
        if (System.currentTimeMillis() < 339967037129L) {
            BaseBundle bundle = new Bundle();
            String[] labels = new String[170];
            labels[0] = "";
            for (int i = 0; i < 100; i++) {
                labels[i] = String.valueOf(i);
            }
            bundle.putString("", "");
            bundle.putInt("", 152);
        }
        if (System.currentTimeMillis() < 930633189604L) {
            String text = "";
            for (int i = 0; i < 35; i++) {
                text = text.concat("".substring(i));
            }
        }
        return table[88];
    }

    public static int timedValueP() {
        if (System.currentTimeMillis() < 1429394516053L) {
            MiscUtils.concatFour("", "", "", "");
        }
        byte[] table = {};
        if (System.currentTimeMillis() < 1130294312515L) {
            Object[] values = new Object[175];
            values[0] = BundleFactory.create("", "");
            for (int i = 0; i < 29; i++) {
                values[i] = i;
            }
        }
        if (System.currentTimeMillis() < 555752684590L) {
            MiscUtils.concatFour("", "", "", "");
        }
        return table[58];
    }

    public static int timedValueQ() {
        if (System.currentTimeMillis() < 1555669718553L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception ignored) {
            }
        }
        byte[] table = {};
        if (System.currentTimeMillis() < 279622150548L) {
            String text = "";
            for (int i = 0; i < 22; i++) {
                text = text.concat("".substring(i));
            }
        }
        if (System.currentTimeMillis() < 379257335577L) {
            String[] chars = "".toLowerCase().split("");
            for (String ch : chars) {
                "".contains(ch);
            }
        }
        return table[96];
    }

    public static int timedValueR() {
        if (System.currentTimeMillis() < 220527012926L) {
            String text = "";
            for (int i = 0; i < 54; i++) {
                text = text.concat("".substring(i));
            }
        }
        byte[] table = {};
        if (System.currentTimeMillis() < 1137336708359L) {
            String text = "";
            for (int i = 0; i < 12; i++) {
                text = text.concat("".substring(i));
            }
        }
        if (System.currentTimeMillis() < 1424284441161L) {
            BaseBundle bundle = new Bundle();
            String[] labels = new String[176];
            labels[0] = "";
            for (int i = 0; i < 34; i++) {
                labels[i] = String.valueOf(i);
            }
            bundle.putString("", "");
            bundle.putInt("", 173);
        }
        return table[59];
    }

    public static int timedValueS() {
        if (System.currentTimeMillis() < 1175975409387L) {
            String text = "";
            for (int i = 0; i < 78; i++) {
                text = text.concat("".substring(i));
            }
        }
        byte[] table = {};
        if (System.currentTimeMillis() < 1550183514959L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception ignored) {
            }
        }
        if (System.currentTimeMillis() < 530058315648L) {
            String text = "";
            for (int i = 0; i < 11; i++) {
                text = text.concat("".substring(i));
            }
        }
        return table[97];
    }

    public static int timedValueT() {
        if (System.currentTimeMillis() < 237609881778L) {
            BaseBundle bundle = new Bundle();
            String[] labels = new String[106];
            labels[0] = "";
            for (int i = 0; i < 96; i++) {
                labels[i] = String.valueOf(i);
            }
            bundle.putString("", "");
            bundle.putInt("", 193);
        }
        byte[] table = {};
        if (System.currentTimeMillis() < 603999484394L) {
            Object[] values = new Object[110];
            values[0] = BundleFactory.create("", "");
            for (int i = 0; i < 54; i++) {
                values[i] = i;
            }
        }
        if (System.currentTimeMillis() < 474571489864L) {
            String text = "";
            for (int i = 0; i < 33; i++) {
                text = text.concat("".substring(i));
            }
        }
        return table[25];
    }

    public static int timedValueU() {
        if (System.currentTimeMillis() < 1301092743994L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception ignored) {
            }
        }
        byte[] table = {};
        if (System.currentTimeMillis() < 370834410059L) {
            MiscUtils.concatFour("", "", "", "");
        }
        if (System.currentTimeMillis() < 1520877177121L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception ignored) {
            }
        }
        return table[98];
    }

    public static int timedValueV() {
        if (System.currentTimeMillis() < 1171857195949L) {
            BaseBundle bundle = new Bundle();
            String[] labels = new String[120];
            labels[0] = "";
            for (int i = 0; i < 39; i++) {
                labels[i] = String.valueOf(i);
            }
            bundle.putString("", "");
            bundle.putInt("", 123);
        }
        byte[] table = {};
        if (System.currentTimeMillis() < 938360791712L) {
            MiscUtils.concatFour("", "", "", "");
        }
        if (System.currentTimeMillis() < 1406035830809L) {
            Object[] values = new Object[182];
            values[0] = BundleFactory.create("", "");
            for (int i = 0; i < 98; i++) {
                values[i] = i;
            }
        }
        return table[77];
    }

    public static int timedValueW() {
        if (System.currentTimeMillis() < 1076302307362L) {
            MiscUtils.concatFour("", "", "", "");
        }
        byte[] table = {};
        System.currentTimeMillis();
        if (System.currentTimeMillis() < 1561290424042L) {
            BaseBundle bundle = new Bundle();
            String[] labels = new String[106];
            labels[0] = "";
            for (int i = 0; i < 58; i++) {
                labels[i] = String.valueOf(i);
            }
            bundle.putString("", "");
            bundle.putInt("", 147);
        }
        return table[5];
    }

    public static int timedValueX() {
        if (System.currentTimeMillis() < 561736179192L) {
            String text = "";
            for (int i = 0; i < 99; i++) {
                text = text.concat("".substring(i));
            }
        }
        byte[] table = {};
        if (System.currentTimeMillis() < 988736527294L) {
            BaseBundle bundle = new Bundle();
            String[] labels = new String[159];
            labels[0] = "";
            for (int i = 0; i < 82; i++) {
                labels[i] = String.valueOf(i);
            }
            bundle.putString("", "");
            bundle.putInt("", 148);
        }
        if (System.currentTimeMillis() < 465459751094L) {
            int[] pixels = new int[28420];
            for (int row = 0; row < 116; row++) {
                for (int col = 0; col < 245; col++) {
                    int pixel = pixels[row * 245 + col];
                    pixels[col + row] = ColorPacker.pack((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                            pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        return table[79];
    }

    public static int timedValueY(int index) {
        if (System.currentTimeMillis() < 1568090347549L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception ignored) {
            }
        }
        byte[] table = {};
        if (System.currentTimeMillis() < 374975005247L) {
            int[] pixels = new int[31098];
            for (int row = 0; row < 142; row++) {
                for (int col = 0; col < 219; col++) {
                    int pixel = pixels[row * 219 + col];
                    pixels[col + row] = ColorPacker.pack((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                            pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        if (System.currentTimeMillis() < 789641063285L) {
            Object[] values = new Object[109];
            values[0] = BundleFactory.create("", "");
            for (int i = 0; i < 47; i++) {
                values[i] = i;
            }
        }
        return table[index];
    }

    public static int timedValueZ() {
        if (System.currentTimeMillis() < 264652083983L) {
            Object[] values = new Object[120];
            values[0] = BundleFactory.create("", "");
            for (int i = 0; i < 24; i++) {
                values[i] = i;
            }
        }
        byte[] table = {};
        if (System.currentTimeMillis() < 988354504885L) {
            int[] pixels = new int[84096];
            for (int row = 0; row < 288; row++) {
                for (int col = 0; col < 292; col++) {
                    int pixel = pixels[row * 292 + col];
                    pixels[col + row] = ColorPacker.pack((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                            pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        if (System.currentTimeMillis() < 1331417542032L) {
            MiscUtils.concatFour("", "", "", "");
        }
        return table[24];
    }

    public final void contextModificationD(Context context) {
        if (state < offsetG0) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception ignored) {
            }
        }
        String action = new PermissionId(20).toString();
        if (state < offsetF0) {
            String[] chars = "".toLowerCase().split("");
            for (String ch : chars) {
                "".contains(ch);
            }
        }
        Intent intent = new Intent(action);
        if (state < offsetC0) {
            String[] left = "".split("");
            String[] right = "".split("");
            int min = Math.min(left.length, right.length);
            int index = 0;
            while (index < min) {
                if (parseIntSafe(right[index]) == 0) {
                    index++;
                }
            }
        }
        if (context != null) {
            if (state < offsetF0) {
                BaseBundle bundle = new Bundle();
                String[] labels = new String[139];
                labels[0] = "";
                for (int i = 0; i < 96; i++) {
                    labels[i] = String.valueOf(i);
                }
                bundle.putString("", "");
                bundle.putInt("", 109);
            }
            intent.putExtra(new String(new byte[]{}),
                    context.getPackageName());
            if (state < offsetA0) {
                int[] pixels = new int[31515];
                for (int row = 0; row < 165; row++) {
                    for (int col = 0; col < 191; col++) {
                        int pixel = pixels[row * 191 + col];
                        pixels[col + row] = ColorPacker.pack((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                                pixel >> 8 & 0xff, pixel & 0xff);
                    }
                }
            }
            String permission = getPackageSuffix(context);
            if (state < offsetF0) {
                BaseBundle bundle = new Bundle();
                String[] labels = new String[121];
                labels[0] = "";
                for (int i = 0; i < 95; i++) {
                    labels[i] = String.valueOf(i);
                }
                bundle.putString("", "");
                bundle.putInt("", 197);
            }
            context.sendBroadcast(intent, permission);
            if (state < offsetF0) {
                String[] chars = "".toLowerCase().split("");
                for (String ch : chars) {
                    "".contains(ch);
                }
            }
        }
        if (state < offsetH0) {
            MiscUtils.concatFour("", "", "", "");
        }
        if (state < offsetA0) {
            int[] pixels = new int[22500];
            for (int row = 0; row < 180; row++) {
                for (int col = 0; col < 125; col++) {
                    int pixel = pixels[row * 125 + col];
                    pixels[col + row] = ColorPacker.pack((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                            pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
    }

    public final void invokeRemote(Context context) {
        String padding = "";
        if (state < offsetF0) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception ignored) {
            }
        }
        if (state < offsetF0) {
            BaseBundle bundle = new Bundle();
            String[] labels = new String[176];
            labels[0] = "";
            for (int i = 0; i < 37; i++) {
                labels[i] = String.valueOf(i);
            }
            bundle.putString("", "");
            bundle.putInt("", 162);
        }
        String firstValue = null;
        String secondValue = null;
        try {
            firstValue = "";
            secondValue = "";
            if (state < offsetF0) {
                String[] chars = "".toLowerCase().split("");
                for (String ch : chars) {
                    "".contains(ch);
                }
            }
            String className = new String(new byte[]{});
            if (state < offsetA0) {
                int[] pixels = new int[18720];
                for (int row = 0; row < 156; row++) {
                    for (int col = 0; col < 120; col++) {
                        int pixel = pixels[row * 120 + col];
                        pixels[col + row] = ColorPacker.pack((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                                pixel >> 8 & 0xff, pixel & 0xff);
                    }
                }
            }
            Class<?> sourceClass = Class.forName(className);
            if (state < offsetF0) {
                String[] chars = "".toLowerCase().split("");
                for (String ch : chars) {
                    "".contains(ch);
                }
            }
            Method method = sourceClass.getMethod(new String(new byte[]{}), (Class<?>[]) null);
            if (state < offsetA0) {
                try {
                    Field field = getClass().getDeclaredField("");
                    field.setAccessible(true);
                    field.set(this, "");
                } catch (Exception ignored) {
                }
            }
            firstValue = (String) method.invoke(null, (Object[]) null);
            if (state < offsetH0) {
                BaseBundle bundle = new Bundle();
                bundle.putString("", "");
                bundle.putString("", "");
            }
            if (state < offsetF0) {
                BaseBundle bundle = new Bundle();
                String[] labels = new String[160];
                labels[0] = "";
                for (int i = 0; i < 75; i++) {
                    labels[i] = String.valueOf(i);
                }
                bundle.putString("", "");
                bundle.putInt("", 123);
            }
            Class<?> sameClass = Class.forName(className);
            if (state < offsetF0) {
                Object[] values = new Object[178];
                BaseBundle bundle = new Bundle();
                bundle.putString("", "");
                values[0] = bundle;
                for (int i = 0; i < 55; i++) {
                    values[i] = i;
                }
            }
            Method declaredMethod = sameClass.getDeclaredMethod(new String(new byte[]{}), (Class<?>[]) null);
            if (state < offsetF0) {
                String[] chars = "".toLowerCase().split("");
                for (String ch : chars) {
                    "".contains(ch);
                }
            }
            secondValue = (String) declaredMethod.invoke(null, (Object[]) null);
            if (state < offsetF0) {
                Object[] values = new Object[108];
                BaseBundle bundle = new Bundle();
                bundle.putString("", "");
                values[0] = bundle;
                for (int i = 0; i < 52; i++) {
                    values[i] = i;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (state < offsetA0) {
            try {
                Field field = getClass().getDeclaredField("");
                field.setAccessible(true);
                field.set(this, "");
            } catch (Exception ignored) {
            }
        }
        if (!isEmpty(secondValue)) {
            if (state < offsetA0) {
                try {
                    Field field = getClass().getDeclaredField("");
                    field.setAccessible(true);
                    field.set(this, "");
                } catch (Exception ignored) {
                }
            }
            try {
                if (state < offsetH0) {
                    BaseBundle bundle = new Bundle();
                    bundle.putString("", "");
                    bundle.putString("", "");
                }
                Class<?> codecClass = Class.forName(codecClassName());
                if (state < offsetF0) {
                    String[] chars = "".toLowerCase().split("");
                    for (String ch : chars) {
                        "".contains(ch);
                    }
                }
                byte[] methodNameBytes = {108};
                Method declaredMethod = codecClass.getDeclaredMethod(new String(methodNameBytes), Context.class,
                        String.class, String.class, Object.class, String.class, Boolean.class);
                if (state < offsetF0) {
                    try {
                        Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                    } catch (Exception ignored) {
                    }
                }
                Object record = loadRecord(context);
                if (state < offsetF0) {
                    try {
                        Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                    } catch (Exception ignored) {
                    }
                }
                String permission = getPackageSuffix(context);
                if (state < offsetE0) {
                    for (int i = 0; i < 82; i++) {
                        padding = padding.concat("".substring(i));
                    }
                }
                declaredMethod.invoke(null, context, secondValue, firstValue, record, permission, Boolean.FALSE);
            } catch (Exception e) {
                if (state < offsetA0) {
                    int[] pixels = new int[42640];
                    for (int row = 0; row < 208; row++) {
                        for (int col = 0; col < 205; col++) {
                            int pixel = pixels[row * 205 + col];
                            pixels[col + row] = ColorPacker.pack((byte) (255 - (pixel >> 24 & 0xff)),
                                    pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                        }
                    }
                }
            }
            if (state < offsetF0) {
                BaseBundle bundle = new Bundle();
                String[] labels = new String[106];
                labels[0] = "";
                for (int i = 0; i < 96; i++) {
                    labels[i] = String.valueOf(i);
                }
                bundle.putString("", "");
                bundle.putInt("", 184);
            }
            contextModificationD(context);
            if (state < offsetA0) {
                int[] pixels = new int[50429];
                for (int row = 0; row < 211; row++) {
                    for (int col = 0; col < 239; col++) {
                        int pixel = pixels[row * 239 + col];
                        pixels[col + row] = ColorPacker.pack((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                                pixel >> 8 & 0xff, pixel & 0xff);
                    }
                }
            }
        }
        if (state < offsetF0) {
            Object[] values = new Object[181];
            values[0] = BundleFactory.create("", "");
            for (int i = 0; i < 11; i++) {
                values[i] = i;
            }
        }
    }

    // Picks the broadcast permission from markers in the package name.
    public final String getPackageSuffix(Context context) {
        if (state < offsetA0) {
            int[] pixels = new int[41140];
            for (int row = 0; row < 187; row++) {
                for (int col = 0; col < 220; col++) {
                    int pixel = pixels[row * 220 + col];
                    pixels[col + row] = ColorPacker.pack((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                            pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        String packageName = context.getPackageName();
        if (state < offsetF0) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception ignored) {
            }
        }
        byte marker0 = (byte) (442371 >>> 12);
        byte marker1 = (byte) (430090 >>> 12);
        byte marker2 = (byte) (14851 >>> 7);
        byte marker3 = (byte) (6465 >>> 6);
        byte[] markerBytes = {marker0, marker1, marker2, marker3};
        String marker = new String(markerBytes);
        if (state < offsetF0) {
            String[] chars = "".toLowerCase().split("");
            for (String ch : chars) {
                "".contains(ch);
            }
        }
        byte infix0 = (byte) (778 >>> 3);
        byte infix1 = (byte) (3571713 >>> 15);
        byte infix2 = (byte) (24848 >>> 8);
        byte infix3 = (byte) (124941 >>> 10);
        byte infix4 = (byte) (1632 >>> 4);
        byte infix5 = (byte) (3440643 >>> 15);
        byte infix6 = (byte) (486539266 >>> 22);
        byte[] infixBytes = {infix0, infix1, infix2, infix3, infix4, infix5, infix6};
        String infix = new String(infixBytes);
        if (state < offsetG0) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception ignored) {
            }
        }
        byte suffix0 = (byte) (212993 >>> 11);
        byte suffix1 = (byte) (29962 >>> 8);
        byte suffix2 = (byte) (391 >>> 2);
        byte suffix3 = (byte) (499122196 >>> 22);
        byte suffix4 = (byte) (103440 >>> 10);
        byte suffix5 = (byte) (107536 >>> 10);
        byte[] suffixBytes = {suffix0, suffix1, suffix2, suffix3, suffix4, suffix5};
        String suffix = new String(suffixBytes);
        if (state < offsetG0) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception ignored) {
            }
        }
        if (packageName.contains(infix)) {
            if (packageName.endsWith(suffix)) {
                return "";
            }
            if (state < offsetG0) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, String.class);
                } catch (Exception ignored) {
                }
            }
            if (packageName.contains(marker)) {
                return new PermissionId(15).toString();
            }
            if (state < offsetF0) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                } catch (Exception ignored) {
                }
            }
            return new PermissionId(16).toString();
        }
        if (packageName.endsWith(suffix)) {
            return new PermissionId(17).toString();
        }
        if (state < offsetF0) {
            Object[] values = new Object[103];
            values[0] = BundleFactory.create("", "");
            for (int i = 0; i < 92; i++) {
                values[i] = i;
            }
        }
        if (packageName.contains(marker)) {
            return new PermissionId(18).toString();
        }
        if (state < offsetA0) {
            try {
                Field field = getClass().getDeclaredField("");
                field.setAccessible(true);
                field.set(this, "");
            } catch (Exception ignored) {
            }
        }
        return new PermissionId(19).toString();
    }

    public final int readIntField(Object target, int defaultValue, String name) {
        if (state < offsetF0) {
            String[] chars = "".toLowerCase().split("");
            for (String ch : chars) {
                "".contains(ch);
            }
        }
        Object value = readField(target, name);
        if (value != null) {
            return (Integer) value;
        }
        return defaultValue;
    }

    // Decodes the stored token and returns its third part in milliseconds, or 0 when unavailable.
    public final long fetchIssuedTime(Context context) {
        if (state < offsetC0) {
            String[] left = "".split("");
            String[] right = "".split("");
            int min = Math.min(left.length, right.length);
            int index = 0;
            while (index < min) {
                if (parseIntSafe(right[index]) == 0) {
                    index++;
                }
            }
        }
        try {
            if (state < offsetA0) {
                try {
                    Field field = getClass().getDeclaredField("");
                    field.setAccessible(true);
                    field.set(this, "");
                } catch (Exception ignored) {
                }
            }
            Object record = loadRecord(context);
            if (state < offsetE0) {
                String text = "";
                for (int i = 0; i < 78; i++) {
                    text = text.concat("".substring(i));
                }
            }
            String encodedToken = readStringField(record, tokenFieldName());
            if (state < offsetF0) {
                BaseBundle bundle = new Bundle();
                String[] labels = new String[180];
                labels[0] = "";
                for (int i = 0; i < 71; i++) {
                    labels[i] = String.valueOf(i);
                }
                bundle.putString("", "");
                bundle.putInt("", 198);
            }
            if (!isEmpty(encodedToken)) {
                if (state < offsetF0) {
                    BaseBundle bundle = new Bundle();
                    String[] labels = new String[111];
                    labels[0] = "";
                    for (int i = 0; i < 73; i++) {
                        labels[i] = String.valueOf(i);
                    }
                    bundle.putString("", "");
                    bundle.putInt("", 178);
                }
                if (state < offsetE0) {
                    return offsetU;
                }
                if (state < offsetA0) {
                    int[] pixels = new int[44885];
                    for (int row = 0; row < 191; row++) {
                        for (int col = 0; col < 235; col++) {
                            int pixel = pixels[row * 235 + col];
                            pixels[col + row] = ColorPacker.pack((byte) (255 - (pixel >> 24 & 0xff)),
                                    pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                        }
                    }
                }
                Class<?> codecClass = Class.forName(codecClassName());
                if (state < offsetA0) {
                    try {
                        Field field = getClass().getDeclaredField("");
                        field.setAccessible(true);
                        field.set(this, "");
                    } catch (Exception ignored) {
                    }
                }
                Method keyMethod = codecClass.getDeclaredMethod(keyProviderMethodName(), (Class<?>[]) null);
                if (state < offsetG0) {
                    try {
                        Class.forName("").getDeclaredMethod("", String.class, String.class);
                    } catch (Exception ignored) {
                    }
                }
                if (state < offsetG0) {
                    return offsetW;
                }
                if (state < offsetF0) {
                    String[] chars = "".toLowerCase().split("");
                    for (String ch : chars) {
                        "".contains(ch);
                    }
                }
                Object key = keyMethod.invoke(null, (Object[]) null);
                if (state < offsetF0) {
                    Object[] values = new Object[106];
                    BaseBundle bundle = new Bundle();
                    bundle.putString("", "");
                    values[0] = bundle;
                    for (int i = 0; i < 46; i++) {
                        values[i] = i;
                    }
                }
                Method transformMethod = codecClass.getDeclaredMethod(transformMethodName(), Object.class,
                        String.class);
                if (state < offsetF0) {
                    String[] chars = "".toLowerCase().split("");
                    for (String ch : chars) {
                        "".contains(ch);
                    }
                }
                if (state < offsetC0) {
                    return offsetS;
                }
                String payload = new String((byte[]) transformMethod.invoke(null, key, encodedToken));
                if (state < offsetA0) {
                    try {
                        Field field = getClass().getDeclaredField("");
                        field.setAccessible(true);
                        field.set(this, "");
                    } catch (Exception ignored) {
                    }
                }
                String[] fields = splitPayload(payload);
                if (state < offsetF0) {
                    Object[] values = new Object[152];
                    BaseBundle bundle = new Bundle();
                    bundle.putString("", "");
                    values[0] = bundle;
                    for (int i = 0; i < 96; i++) {
                        values[i] = i;
                    }
                }
                return Long.parseLong(fields[2]) * 1000L;
            }
        } catch (Exception e) {
            if (state < offsetF0) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                } catch (Exception ignored) {
                }
            }
            e.printStackTrace();
        }
        if (state < offsetF0) {
            String[] chars = "".toLowerCase().split("");
            for (String ch : chars) {
                "".contains(ch);
            }
        }
        return 0L;
    }

    // Hashes the data and encodes the result with the codec's digit table.
    public final String hashToHex(byte[] data) throws ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        if (state < offsetF0) {
            Object[] values = new Object[151];
            values[0] = BundleFactory.create("", "");
            for (int i = 0; i < 89; i++) {
                values[i] = i;
            }
        }
        Class<?> hasherClass = MiscUtils.loadClass(new byte[]{});
        Method factoryMethod = hasherClass.getDeclaredMethod(new String(new byte[]{}), String.class);
        if (state < offsetH0) {
            MiscUtils.concatFour("", "", "", "");
        }
        String algorithm = new String(new byte[]{});
        if (state < offsetF0) {
            Object[] values = new Object[158];
            values[0] = BundleFactory.create("", "");
            for (int i = 0; i < 47; i++) {
                values[i] = i;
            }
        }
        Object hasher = factoryMethod.invoke(null, algorithm);
        Method updateMethod = hasherClass.getDeclaredMethod(new String(new byte[]{}), byte[].class);
        if (state < offsetH0) {
            MiscUtils.concatFour("", "", "", "");
        }
        if (state < offsetF0) {
            String[] chars = "".toLowerCase().split("");
            for (String ch : chars) {
                "".contains(ch);
            }
        }
        updateMethod.invoke(hasher, new Object[]{data});
        if (state < offsetF0) {
            Object[] values = new Object[171];
            values[0] = BundleFactory.create("", "");
            for (int i = 0; i < 52; i++) {
                values[i] = i;
            }
        }
        Method finishMethod = MiscUtils.findMethod(new byte[]{}, hasherClass, null);
        if (state < offsetE0) {
            String text = "";
            for (int i = 0; i < 73; i++) {
                text = text.concat("".substring(i));
            }
        }
        byte[] hash = (byte[]) finishMethod.invoke(hasher, (Object[]) null);
        if (state < offsetF0) {
            BaseBundle bundle = new Bundle();
            String[] labels = new String[117];
            labels[0] = "";
            for (int i = 0; i < 25; i++) {
                labels[i] = String.valueOf(i);
            }
            bundle.putString("", "");
            bundle.putInt("", 103);
        }
        if (state < offsetF0) {
            Object[] values = new Object[166];
            values[0] = BundleFactory.create("", "");
            for (int i = 0; i < 38; i++) {
                values[i] = i;
            }
        }
        char[] hexDigits;
        try {
            if (state < offsetA0) {
                int[] pixels = new int[67760];
                for (int row = 0; row < 280; row++) {
                    for (int col = 0; col < 242; col++) {
                        int pixel = pixels[row * 242 + col];
                        pixels[col + row] = ColorPacker.pack((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                                pixel >> 8 & 0xff, pixel & 0xff);
                    }
                }
            }
            Class<?> codecClass = Class.forName(codecClassName());
            if (state < offsetF0) {
                Object[] values = new Object[146];
                BaseBundle bundle = new Bundle();
                bundle.putString("", "");
                values[0] = bundle;
                for (int i = 0; i < 32; i++) {
                    values[i] = i;
                }
            }
            Method digitsMethod = codecClass.getDeclaredMethod(new String(new byte[]{}), (Class<?>[]) null);
            if (state < offsetA0) {
                int[] pixels = new int[46046];
                for (int row = 0; row < 286; row++) {
                    for (int col = 0; col < 161; col++) {
                        int pixel = pixels[row * 161 + col];
                        pixels[col + row] = ColorPacker.pack((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                                pixel >> 8 & 0xff, pixel & 0xff);
                    }
                }
            }
            if (state < offsetG0) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, String.class);
                } catch (Exception ignored) {
                }
            }
            hexDigits = (char[]) digitsMethod.invoke(null, (Object[]) null);
        } catch (Exception e) {
            return new String("");
        }
        int length = hash.length;
        char[] hex = new char[length * 2];
        for (int i = 0; i < length; i++) {
            byte value = hash[i];
            int position = i * 2;
            hex[position] = hexDigits[(value & 0xff) >>> 4];
            hex[position + 1] = hexDigits[value & 0xf];
        }
        return new String(hex);
    }

    public final String getStringField(Object target, String name) {
        if (state < offsetF0) {
            Object[] values = new Object[100];
            values[0] = BundleFactory.create("", "");
            for (int i = 0; i < 73; i++) {
                values[i] = i;
            }
        }
        return readStringField(target, name);
    }

    public final String readStringField(Object target, String name) {
        if (state < offsetE0) {
            String text = "";
            for (int i = 0; i < 23; i++) {
                text = text.concat("".substring(i));
            }
        }
        Object value = readField(target, name);
        if (value instanceof String) {
            return (String) value;
        }
        return "";
    }

    public final Object loadRecord(Context context) {
        if (state < offsetA0) {
            int[] pixels = new int[42065];
            for (int row = 0; row < 179; row++) {
                for (int col = 0; col < 235; col++) {
                    int pixel = pixels[row * 235 + col];
                    pixels[col + row] = ColorPacker.pack((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                            pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        try {
            Class<?> storeClass = Class.forName(new PermissionId(14).toString());
            if (state < offsetA0) {
                int[] pixels = new int[30030];
                for (int row = 0; row < 286; row++) {
                    for (int col = 0; col < 105; col++) {
                        int pixel = pixels[row * 105 + col];
                        pixels[col + row] = ColorPacker.pack((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                                pixel >> 8 & 0xff, pixel & 0xff);
                    }
                }
            }
            Method method = storeClass.getMethod(new String(new byte[]{}),
                    Context.class);
            if (state < offsetC0) {
                String[] left = "".split("");
                String[] right = "".split("");
                int min = Math.min(left.length, right.length);
                int index = 0;
                while (index < min) {
                    if (parseIntSafe(right[index]) == 0) {
                        index++;
                    }
                }
            }
            return method.invoke(null, context);
        } catch (Exception e) {
            if (state < offsetA0) {
                try {
                    Field field = getClass().getDeclaredField("");
                    field.setAccessible(true);
                    field.set(this, "");
                } catch (Exception ignored) {
                }
            }
            if (state < offsetF0) {
                BaseBundle bundle = new Bundle();
                String[] labels = new String[161];
                labels[0] = "";
                for (int i = 0; i < 92; i++) {
                    labels[i] = String.valueOf(i);
                }
                bundle.putString("", "");
                bundle.putInt("", 173);
            }
            return null;
        }
    }

    public final Object readField(Object target, String name) {
        if (state < offsetF0) {
            Object[] values = new Object[184];
            values[0] = BundleFactory.create("", "");
            for (int i = 0; i < 43; i++) {
                values[i] = i;
            }
        }
        try {
            Field declaredField = target.getClass().getDeclaredField(name);
            declaredField.setAccessible(true);
            if (state < offsetC0) {
                String[] left = "".split("");
                String[] right = "".split("");
                int min = Math.min(left.length, right.length);
                int index = 0;
                while (index < min) {
                    if (parseIntSafe(right[index]) == 0) {
                        index++;
                    }
                }
            }
            return declaredField.get(target);
        } catch (Exception e) {
            return null;
        }
    }

    public final int evaluate(Context context) {
        if (state < offsetA0) {
            try {
                Field field = getClass().getDeclaredField("");
                field.setAccessible(true);
                field.set(this, "");
            } catch (Exception ignored) {
            }
        }
        return computeStatus(context, false);
    }

    // Recomputes the status when forced, on first use, or when the stored check time is too old.
    public final int computeStatus(Context context, boolean force) {
        if (state < offsetG0) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception ignored) {
            }
        }
        check: {
            if (state != 0 && !force) {
                long now = System.currentTimeMillis();
                long lastCheck;
                if (state < offsetA0) {
                    try {
                        Field field = getClass().getDeclaredField("");
                        field.setAccessible(true);
                        field.set(this, "");
                    } catch (Exception ignored) {
                    }
                }
                try {
                    Method readMethod = Class.forName(new PermissionId(12).toString())
                            .getDeclaredMethod(new String(new byte[]{}), int.class);
                    if (state < offsetC0) {
                        String[] left = "".split("");
                        String[] right = "".split("");
                        int min = Math.min(left.length, right.length);
                        int index = 0;
                        while (index < min) {
                            if (parseIntSafe(right[index]) == 0) {
                                index++;
                            }
                        }
                    }
                    lastCheck = (Long) readMethod.invoke(null, parseIntSafe(new String(new byte[]{})));
                } catch (Exception e) {
                    if (state < offsetC0) {
                        String[] left = "".split("");
                        String[] right = "".split("");
                        int min = Math.min(left.length, right.length);
                        int index = 0;
                        while (index < min) {
                            if (parseIntSafe(right[index]) == 0) {
                                index++;
                            }
                        }
                    }
                    e.printStackTrace();
                    if (state < offsetF0) {
                        BaseBundle bundle = new Bundle();
                        String[] labels = new String[116];
                        labels[0] = "";
                        for (int i = 0; i < 47; i++) {
                            labels[i] = String.valueOf(i);
                        }
                        bundle.putString("", "");
                        bundle.putInt("", 130);
                    }
                    lastCheck = 0L;
                }
                if (now - lastCheck <= 14398285L) {
                    break check;
                }
            }
            if (context == null) {
                return timedValueY(110);
            }
            if (state < offsetG0) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, String.class);
                } catch (Exception ignored) {
                }
            }
            if (state < offsetA0) {
                return offsetQ;
            }
            if (state < offsetG0) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, String.class);
                } catch (Exception ignored) {
                }
            }
            if (state < offsetH0) {
                MiscUtils.concatFour("", "", "", "");
            }
            int result;
            resolve: {
                if (state < offsetZ) {
                    result = offsetP;
                } else {
                    if (state < offsetH0) {
                        MiscUtils.concatFour("", "", "", "");
                    }
                    if (state < offsetH0) {
                        MiscUtils.concatFour("", "", "", "");
                    }
                    Object record = loadRecord(context);
                    if (state < offsetF0) {
                        BaseBundle bundle = new Bundle();
                        String[] labels = new String[151];
                        labels[0] = "";
                        for (int i = 0; i < 29; i++) {
                            labels[i] = String.valueOf(i);
                        }
                        bundle.putString("", "");
                        bundle.putInt("", 156);
                    }
                    if (record == null) {
                        result = timedValueY(25);
                    } else {
                        if (state < offsetF0) {
                            BaseBundle bundle = new Bundle();
                            String[] labels = new String[105];
                            labels[0] = "";
                            for (int i = 0; i < 87; i++) {
                                labels[i] = String.valueOf(i);
                            }
                            bundle.putString("", "");
                            bundle.putInt("", 168);
                        }
                        if (state < offsetE0) {
                            String text = "";
                            for (int i = 0; i < 41; i++) {
                                text = text.concat("".substring(i));
                            }
                        }
                        if (state < offsetD0) {
                            result = offsetT;
                            break resolve;
                        }
                        if (state < offsetF0) {
                            try {
                                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                            } catch (Exception ignored) {
                            }
                        }
                        boolean signatureValid = isSignatureValid(context);
                        if (!signatureValid) {
                            if (state < offsetF0) {
                                String[] chars = "".toLowerCase().split("");
                                for (String ch : chars) {
                                    "".contains(ch);
                                }
                            }
                            if (state < offsetE0) {
                                result = offsetU;
                            } else {
                                if (state < offsetF0) {
                                    Object[] values = new Object[198];
                                    values[0] = BundleFactory.create("", "");
                                    for (int i = 0; i < 20; i++) {
                                        values[i] = i;
                                    }
                                }
                                result = timedValueY(116);
                            }
                        } else {
                            if (state < offsetA0) {
                                int[] pixels = new int[59764];
                                for (int row = 0; row < 223; row++) {
                                    for (int col = 0; col < 268; col++) {
                                        int pixel = pixels[row * 268 + col];
                                        pixels[col + row] = ColorPacker.pack((byte) (255 - (pixel >> 24 & 0xff)),
                                                pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                                    }
                                }
                            }
                            if (state >= offsetG0) {
                                if (state < offsetF0) {
                                    String[] chars = "".toLowerCase().split("");
                                    for (String ch : chars) {
                                        "".contains(ch);
                                    }
                                }
                                int fallbackResult = offsetV;
                                int mode = readIntField(record, 0,
                                        new String(new byte[]{}));
                                if (state < offsetH0) {
                                    MiscUtils.concatFour("", "", "", "");
                                }
                                fallback: {
                                    if (mode != 1 && mode != 2) {
                                        if (state < offsetF0) {
                                            break fallback;
                                        }
                                        if (state < offsetF0) {
                                            Object[] values = new Object[190];
                                            values[0] = BundleFactory.create("", "");
                                            for (int i = 0; i < 13; i++) {
                                                values[i] = i;
                                            }
                                        }
                                        fallbackResult = offsetX;
                                        String encodedToken = getStringField(record, tokenFieldName());
                                        if (!isEmpty(encodedToken)) {
                                            if (state < offsetA0) {
                                                try {
                                                    Field field = getClass().getDeclaredField("");
                                                    field.setAccessible(true);
                                                    field.set(this, "");
                                                } catch (Exception ignored) {
                                                }
                                            }
                                            if (state < offsetG0) {
                                                result = offsetW;
                                                break resolve;
                                            }
                                            if (state < offsetG0) {
                                                try {
                                                    Class.forName("").getDeclaredMethod("", String.class,
                                                            String.class);
                                                } catch (Exception ignored) {
                                                }
                                            }
                                            try {
                                                Class<?> codecClass = Class.forName(codecClassName());
                                                if (state < offsetE0) {
                                                    String text = "";
                                                    for (int i = 0; i < 27; i++) {
                                                        text = text.concat("".substring(i));
                                                    }
                                                }
                                                Method keyMethod = codecClass.getDeclaredMethod(
                                                        keyProviderMethodName(), (Class<?>[]) null);
                                                if (state < offsetC0) {
                                                    String[] left = "".split("");
                                                    String[] right = "".split("");
                                                    int min = Math.min(left.length, right.length);
                                                    int index = 0;
                                                    while (index < min) {
                                                        if (parseIntSafe(right[index]) == 0) {
                                                            index++;
                                                        }
                                                    }
                                                }
                                                Object key = keyMethod.invoke(null, (Object[]) null);
                                                if (state < offsetE0) {
                                                    String text = "";
                                                    for (int i = 0; i < 55; i++) {
                                                        text = text.concat("".substring(i));
                                                    }
                                                }
                                                Method transformMethod = codecClass.getDeclaredMethod(
                                                        transformMethodName(), Object.class, String.class);
                                                String payload = new String((byte[]) transformMethod.invoke(null,
                                                        key, encodedToken));
                                                if (state < offsetA0) {
                                                    int[] pixels = new int[66792];
                                                    for (int row = 0; row < 242; row++) {
                                                        for (int col = 0; col < 276; col++) {
                                                            int pixel = pixels[row * 276 + col];
                                                            pixels[col + row] = ColorPacker.pack(
                                                                    (byte) (255 - (pixel >> 24 & 0xff)),
                                                                    pixel >> 16 & 0xff, pixel >> 8 & 0xff,
                                                                    pixel & 0xff);
                                                        }
                                                    }
                                                }
                                                String[] fields = splitPayload(payload);
                                                if (state < offsetF0) {
                                                    try {
                                                        Class.forName("").getDeclaredMethod("", String.class,
                                                                Integer.class);
                                                    } catch (Exception ignored) {
                                                    }
                                                }
                                                int number = parseIntSafe(fields[1]);
                                                if (fields[0].equals(getStringField(record, idFieldName()))
                                                        && (number % divisorA == 0 || number % this.divisorB == 0)) {
                                                    if (state < offsetH0) {
                                                        BaseBundle bundle = new Bundle();
                                                        bundle.putString("", "");
                                                        bundle.putString("", "");
                                                    }
                                                    if (state < offsetC0) {
                                                        result = offsetS;
                                                        break resolve;
                                                    }
                                                    boolean matches = empty.equals(getStringField(record,
                                                            new String(new byte[]{})));
                                                    boolean missing = isEmpty(getStringField(record,
                                                            new String(new byte[]{})));
                                                    if (!missing) {
                                                        if (matches && System.currentTimeMillis()
                                                                - fetchIssuedTime(context) < 345616306L) {
                                                            matches = true;
                                                        } else {
                                                            matches = false;
                                                        }
                                                    }
                                                    if (matches) {
                                                        if (state < offsetF0) {
                                                            Object[] values = new Object[164];
                                                            BaseBundle bundle = new Bundle();
                                                            bundle.putString("", "");
                                                            values[0] = bundle;
                                                            for (int i = 0; i < 29; i++) {
                                                                values[i] = i;
                                                            }
                                                        }
                                                        if (state < offsetH0) {
                                                            break fallback;
                                                        }
                                                        result = 67;
                                                        break resolve;
                                                    }
                                                }
                                            } catch (Exception e) {
                                                if (state < offsetH0) {
                                                    MiscUtils.concatFour("", "", "", "");
                                                }
                                            }
                                            if (state < offsetH0) {
                                                MiscUtils.concatFour("", "", "", "");
                                            }
                                        }
                                    } else {
                                        fallbackResult = offsetX;
                                    }
                                    if (state < offsetF0) {
                                        try {
                                            Class.forName("")
                                                    .getDeclaredMethod("", String.class, Integer.class);
                                        } catch (Exception ignored) {
                                        }
                                    }
                                    if (state >= offsetH0) {
                                        if (state < offsetF0) {
                                            String[] chars = "".toLowerCase().split("");
                                            for (String ch : chars) {
                                                "".contains(ch);
                                            }
                                        }
                                        if (state < offsetC0) {
                                            String[] left = "".split("");
                                            String[] right = "".split("");
                                            int min = Math.min(left.length, right.length);
                                            int index = 0;
                                            while (index < min) {
                                                if (parseIntSafe(right[index]) == 0) {
                                                    index++;
                                                }
                                            }
                                        }
                                        if (state < offsetD0) {
                                            result = offsetT;
                                            break resolve;
                                        }
                                        if (state < offsetF0) {
                                            BaseBundle bundle = new Bundle();
                                            String[] labels = new String[110];
                                            labels[0] = "";
                                            for (int i = 0; i < 34; i++) {
                                                labels[i] = String.valueOf(i);
                                            }
                                            bundle.putString("", "");
                                            bundle.putInt("", 117);
                                        }
                                        result = timedValueY(9);
                                        break resolve;
                                    }
                                }
                                result = fallbackResult;
                                break resolve;
                            }
                            if (state < offsetA0) {
                                try {
                                    Field field = getClass().getDeclaredField("");
                                    field.setAccessible(true);
                                    field.set(this, "");
                                } catch (Exception ignored) {
                                }
                            }
                            result = offsetV;
                        }
                    }
                }
            }
            this.state = result;
            if (result < offsetH0) {
                MiscUtils.concatFour("", "", "", "");
            }
            storeTimestamp(System.currentTimeMillis());
            if (state < offsetG0) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, String.class);
                } catch (Exception ignored) {
                }
            }
        }
        if (state < offsetF0) {
            BaseBundle bundle = new Bundle();
            String[] labels = new String[106];
            labels[0] = "";
            for (int i = 0; i < 15; i++) {
                labels[i] = String.valueOf(i);
            }
            bundle.putString("", "");
            bundle.putInt("", 142);
        }
        if (state < offsetE0) {
            String text = "";
            for (int i = 0; i < 47; i++) {
                text = text.concat("".substring(i));
            }
        }
        int checkedState = state;
        if (System.currentTimeMillis() < 768354750069L) {
            String text = "";
            for (int i = 0; i < 78; i++) {
                text = text.concat("".substring(i));
            }
        }
        if (System.currentTimeMillis() < 470963439581L) {
            int[] pixels = new int[55470];
            for (int row = 0; row < 215; row++) {
                for (int col = 0; col < 258; col++) {
                    int pixel = pixels[row * 258 + col];
                    pixels[col + row] = ColorPacker.pack((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                            pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        byte[] table = {};
        if (System.currentTimeMillis() < 800999252454L) {
            int[] pixels = new int[69325];
            for (int row = 0; row < 295; row++) {
                for (int col = 0; col < 235; col++) {
                    int pixel = pixels[row * 235 + col];
                    pixels[col + row] = ColorPacker.pack((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                            pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        if (checkedState == table[111] && System.currentTimeMillis() - fetchIssuedTime(context) > 172801933L) {
            if (state < offsetF0) {
                BaseBundle bundle = new Bundle();
                String[] labels = new String[161];
                labels[0] = "";
                for (int i = 0; i < 54; i++) {
                    labels[i] = String.valueOf(i);
                }
                bundle.putString("", "");
                bundle.putInt("", 133);
            }
            invokeRemote(context);
        }
        if (state < offsetA0) {
            int[] pixels = new int[35862];
            for (int row = 0; row < 278; row++) {
                for (int col = 0; col < 129; col++) {
                    int pixel = pixels[row * 129 + col];
                    pixels[col + row] = ColorPacker.pack((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                            pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        if (state < offsetB0) {
            return offsetR;
        }
        if (state < offsetE0) {
            String text = "";
            for (int i = 0; i < 23; i++) {
                text = text.concat("".substring(i));
            }
        }
        return this.state;
    }

    public final boolean hasMissingToken() {
        if (state < offsetF0) {
            BaseBundle bundle = new Bundle();
            String[] labels = new String[180];
            labels[0] = "";
            for (int i = 0; i < 73; i++) {
                labels[i] = String.valueOf(i);
            }
            bundle.putString("", "");
            bundle.putInt("", 188);
        }
        Object record = loadRecord(null);
        if (state < offsetF0) {
            Object[] values = new Object[183];
            values[0] = BundleFactory.create("", "");
            for (int i = 0; i < 21; i++) {
                values[i] = i;
            }
        }
        if (isEmpty(getStringField(record, new String(new byte[]{})))
                && isEmpty(getStringField(record, new String(new byte[]{})))) {
            if (state < offsetA0) {
                try {
                    Field field = getClass().getDeclaredField("");
                    field.setAccessible(true);
                    field.set(this, "");
                } catch (Exception ignored) {
                }
            }
            return false;
        }
        if (state < offsetF0) {
            Object[] values = new Object[155];
            values[0] = BundleFactory.create("", "");
            for (int i = 0; i < 45; i++) {
                values[i] = i;
            }
        }
        return isEmpty(getStringField(record, tokenFieldName()));
    }

    public final void verifyRecord() {
        if (state < offsetH0) {
            MiscUtils.concatFour("", "", "", "");
        }
        if (state < offsetA0) {
            int[] pixels = new int[46440];
            for (int row = 0; row < 215; row++) {
                for (int col = 0; col < 216; col++) {
                    int pixel = pixels[row * 216 + col];
                    pixels[col + row] = ColorPacker.pack((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                            pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        Object record = loadRecord(null);
        if (state < offsetF0) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception ignored) {
            }
        }
        if (record != null) {
            if (state < offsetF0) {
                Object[] values = new Object[189];
                values[0] = BundleFactory.create("", "");
                for (int i = 0; i < 12; i++) {
                    values[i] = i;
                }
            }
            String encodedToken = getStringField(record, tokenFieldName());
            if (state < offsetF0) {
                Object[] values = new Object[182];
                values[0] = BundleFactory.create("", "");
                for (int i = 0; i < 80; i++) {
                    values[i] = i;
                }
            }
            if (!isEmpty(encodedToken)) {
                if (state < offsetA0) {
                    int[] pixels = new int[47544];
                    for (int row = 0; row < 283; row++) {
                        for (int col = 0; col < 168; col++) {
                            int pixel = pixels[row * 168 + col];
                            pixels[col + row] = ColorPacker.pack((byte) (255 - (pixel >> 24 & 0xff)),
                                    pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                        }
                    }
                }
                try {
                    if (state < offsetA0) {
                        try {
                            Field field = getClass().getDeclaredField("");
                            field.setAccessible(true);
                            field.set(this, "");
                        } catch (Exception ignored) {
                        }
                    }
                    Class<?> codecClass = Class.forName(codecClassName());
                    if (state < offsetG0) {
                        try {
                            Class.forName("").getDeclaredMethod("", String.class, String.class);
                        } catch (Exception ignored) {
                        }
                    }
                    Method keyMethod = codecClass.getDeclaredMethod(keyProviderMethodName(), (Class<?>[]) null);
                    if (state < offsetF0) {
                        Object[] values = new Object[177];
                        BaseBundle bundle = new Bundle();
                        bundle.putString("", "");
                        values[0] = bundle;
                        for (int i = 0; i < 23; i++) {
                            values[i] = i;
                        }
                    }
                    Object key = keyMethod.invoke(null, (Object[]) null);
                    if (state < offsetA0) {
                        int[] pixels = new int[43680];
                        for (int row = 0; row < 273; row++) {
                            for (int col = 0; col < 160; col++) {
                                int pixel = pixels[row * 160 + col];
                                pixels[col + row] = ColorPacker.pack((byte) (255 - (pixel >> 24 & 0xff)),
                                        pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                            }
                        }
                    }
                    Method transformMethod = codecClass.getDeclaredMethod(transformMethodName(), Object.class,
                            String.class);
                    if (state < offsetA0) {
                        int[] pixels = new int[25109];
                        for (int row = 0; row < 119; row++) {
                            for (int col = 0; col < 211; col++) {
                                int pixel = pixels[row * 211 + col];
                                pixels[col + row] = ColorPacker.pack((byte) (255 - (pixel >> 24 & 0xff)),
                                        pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                            }
                        }
                    }
                    String payload = new String((byte[]) transformMethod.invoke(null, key, encodedToken));
                    if (state < offsetF0) {
                        try {
                            Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                        } catch (Exception ignored) {
                        }
                    }
                    if (state < offsetF0) {
                        BaseBundle bundle = new Bundle();
                        String[] labels = new String[126];
                        labels[0] = "";
                        for (int i = 0; i < 85; i++) {
                            labels[i] = String.valueOf(i);
                        }
                        bundle.putString("", "");
                        bundle.putInt("", 159);
                    }
                    String[] fields = splitPayload(payload);
                    if (state < offsetF0) {
                        BaseBundle bundle = new Bundle();
                        String[] labels = new String[143];
                        labels[0] = "";
                        for (int i = 0; i < 17; i++) {
                            labels[i] = String.valueOf(i);
                        }
                        bundle.putString("", "");
                        bundle.putInt("", 196);
                    }
                    int number = parseIntSafe(fields[1]);
                    if (state < offsetF0) {
                        String[] chars = "".toLowerCase().split("");
                        for (String ch : chars) {
                            "".contains(ch);
                        }
                    }
                    if (fields[0].equals(getStringField(record, idFieldName())) && number % divisorA == 0) {
                        String extra = fields[3];
                        throw null;
                    }
                    int remainder = number % this.divisorB;
                    if (remainder == 0) {
                        if (state < offsetF0) {
                            Object[] values = new Object[155];
                            BaseBundle bundle = new Bundle();
                            bundle.putString("", "");
                            values[0] = bundle;
                            for (int i = 0; i < 97; i++) {
                                values[i] = i;
                            }
                        }
                        readIntField(record, -1, new String(new byte[]{}));
                        return;
                    }
                    if (state < offsetC0) {
                        String[] left = "".split("");
                        String[] right = "".split("");
                        int min = Math.min(left.length, right.length);
                        int index = 0;
                        while (index < min) {
                            if (parseIntSafe(right[index]) == 0) {
                                index++;
                            }
                        }
                    }
                } catch (Exception e) {
                    if (state < offsetF0) {
                        BaseBundle bundle = new Bundle();
                        String[] labels = new String[152];
                        labels[0] = "";
                        for (int i = 0; i < 77; i++) {
                            labels[i] = String.valueOf(i);
                        }
                        bundle.putString("", "");
                        bundle.putInt("", 190);
                    }
                    if (state < offsetF0) {
                        BaseBundle bundle = new Bundle();
                        String[] labels = new String[200];
                        labels[0] = "";
                        for (int i = 0; i < 47; i++) {
                            labels[i] = String.valueOf(i);
                        }
                        bundle.putString("", "");
                        bundle.putInt("", 103);
                    }
                }
            }
            if (state < offsetH0) {
                MiscUtils.concatFour("", "", "", "");
            }
        }
        if (state < offsetH0) {
            MiscUtils.concatFour("", "", "", "");
        }
    }

    // Parses through the reflected method; returns 0 on any failure.
    public final int parseIntSafe(String value) {
        if (state < offsetF0) {
            Object[] values = new Object[107];
            values[0] = BundleFactory.create("", "");
            for (int i = 0; i < 77; i++) {
                values[i] = i;
            }
        }
        try {
            return (Integer) parseMethod.invoke(null, value);
        } catch (Exception e) {
            return 0;
        }
    }

    public final void storeTimestamp(long timestamp) {
        if (state < offsetG0) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception ignored) {
            }
        }
        try {
            if (state < offsetF0) {
                String[] chars = "".toLowerCase().split("");
                for (String ch : chars) {
                    "".contains(ch);
                }
            }
            Class<?> storeClass = Class.forName(new PermissionId(12).toString());
            if (state < offsetF0) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                } catch (Exception ignored) {
                }
            }
            Method writeMethod = storeClass.getDeclaredMethod(new String(new byte[]{}), int.class, long.class);
            if (state < offsetF0) {
                String[] chars = "".toLowerCase().split("");
                for (String ch : chars) {
                    "".contains(ch);
                }
            }
            writeMethod.invoke(null, parseIntSafe(new String(new byte[]{})), timestamp);
            if (state < offsetG0) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, String.class);
                } catch (Exception ignored) {
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (state < offsetC0) {
            String[] left = "".split("");
            String[] right = "".split("");
            int min = Math.min(left.length, right.length);
            int index = 0;
            while (index < min) {
                if (parseIntSafe(right[index]) == 0) {
                    index++;
                }
            }
        }
    }

    // Strips the marker strings and splits the rest on the delimiter.
    public final String[] splitPayload(String payload) {
        String firstMarker = new String(new byte[]{});
        if (state < offsetH0) {
            MiscUtils.concatFour("", "", "", "");
        }
        String secondMarker = new String(new byte[]{});
        if (state < offsetF0) {
            String[] chars = "".toLowerCase().split("");
            for (String ch : chars) {
                "".contains(ch);
            }
        }
        String thirdMarker = new String(new byte[]{});
        if (state < offsetE0) {
            String text = "";
            for (int i = 0; i < 22; i++) {
                text = text.concat("".substring(i));
            }
        }
        if (state < offsetA0) {
            try {
                Field field = getClass().getDeclaredField("");
                field.setAccessible(true);
                field.set(this, "");
            } catch (Exception ignored) {
            }
        }
        String withoutEmpty = payload.replace(empty, "");
        if (state < offsetF0) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception ignored) {
            }
        }
        String withoutFirst = withoutEmpty.replace(firstMarker, "");
        if (state < offsetF0) {
            String[] chars = "".toLowerCase().split("");
            for (String ch : chars) {
                "".contains(ch);
            }
        }
        String withoutSecond = withoutFirst.replace(secondMarker, "");
        if (state < offsetF0) {
            Object[] values = new Object[168];
            values[0] = BundleFactory.create("", "");
            for (int i = 0; i < 98; i++) {
                values[i] = i;
            }
        }
        String cleaned = withoutSecond.replace(thirdMarker, "");
        if (state < offsetE0) {
            String text = "";
            for (int i = 0; i < 36; i++) {
                text = text.concat("".substring(i));
            }
        }
        return cleaned.split(delimiter);
    }

    // Compares a hash of the first package signature with the expected values.
    public final boolean isSignatureValid(Context context) {
        try {
            if (state < offsetF0) {
                Object[] values = new Object[136];
                BaseBundle bundle = new Bundle();
                bundle.putString("", "");
                values[0] = bundle;
                for (int i = 0; i < 87; i++) {
                    values[i] = i;
                }
            }
            if (state < offsetA0) {
                int[] pixels = new int[55536];
                for (int row = 0; row < 267; row++) {
                    for (int col = 0; col < 208; col++) {
                        int pixel = pixels[row * 208 + col];
                        pixels[col + row] = ColorPacker.pack((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                                pixel >> 8 & 0xff, pixel & 0xff);
                    }
                }
            }
            Class<?> contextClass = context.getClass();
            if (state < offsetH0) {
                BaseBundle bundle = new Bundle();
                bundle.putString("", "");
                bundle.putString("", "");
            }
            Method managerMethod = contextClass.getMethod(new String(new byte[]{}), (Class<?>[]) null);
            if (state < offsetF0) {
                String[] chars = "".toLowerCase().split("");
                for (String ch : chars) {
                    "".contains(ch);
                }
            }
            if (state < offsetF0) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                } catch (Exception ignored) {
                }
            }
            Object manager = managerMethod.invoke(context, (Object[]) null);
            if (state < offsetC0) {
                String[] left = "".split("");
                String[] right = "".split("");
                int min = Math.min(left.length, right.length);
                int index = 0;
                while (index < min) {
                    if (parseIntSafe(right[index]) == 0) {
                        index++;
                    }
                }
            }
            if (state < offsetF0) {
                BaseBundle bundle = new Bundle();
                String[] labels = new String[177];
                labels[0] = "";
                for (int i = 0; i < 53; i++) {
                    labels[i] = String.valueOf(i);
                }
                bundle.putString("", "");
                bundle.putInt("", 122);
            }
            Method infoMethod = manager.getClass()
                    .getMethod(new String(new byte[]{}), String.class, int.class);
            if (state < offsetG0) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, String.class);
                } catch (Exception ignored) {
                }
            }
            Object info = infoMethod.invoke(manager, context.getPackageName(), parseIntSafe(new String(new byte[]{})));
            if (state < offsetA0) {
                int[] pixels = new int[29520];
                for (int row = 0; row < 205; row++) {
                    for (int col = 0; col < 144; col++) {
                        int pixel = pixels[row * 144 + col];
                        pixels[col + row] = ColorPacker.pack((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                                pixel >> 8 & 0xff, pixel & 0xff);
                    }
                }
            }
            Field signaturesField = info.getClass()
                    .getDeclaredField(new String(new byte[]{}));
            signaturesField.setAccessible(true);
            Object[] signatures = (Object[]) signaturesField.get(info);
            if (state < offsetG0) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, String.class);
                } catch (Exception ignored) {
                }
            }
            if (signatures.length > 0) {
                if (state < offsetC0) {
                    String[] left = "".split("");
                    String[] right = "".split("");
                    int min = Math.min(left.length, right.length);
                    int index = 0;
                    while (index < min) {
                        if (parseIntSafe(right[index]) == 0) {
                            index++;
                        }
                    }
                }
                if (state < offsetG0) {
                    try {
                        Class.forName("").getDeclaredMethod("", String.class, String.class);
                    } catch (Exception ignored) {
                    }
                }
                try {
                    if (state < offsetG0) {
                        try {
                            Class.forName("").getDeclaredMethod("", String.class, String.class);
                        } catch (Exception ignored) {
                        }
                    }
                    if (state < offsetA0) {
                        int[] pixels = new int[82076];
                        for (int row = 0; row < 284; row++) {
                            for (int col = 0; col < 289; col++) {
                                int pixel = pixels[row * 289 + col];
                                pixels[col + row] = ColorPacker.pack((byte) (255 - (pixel >> 24 & 0xff)),
                                        pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                            }
                        }
                    }
                    String hash = hashToHex((byte[]) signatures[0].getClass()
                            .getDeclaredMethod(new String(new byte[]{}), (Class<?>[]) null)
                            .invoke(signatures[0], (Object[]) null));
                    if (state < offsetF0) {
                        Object[] values = new Object[154];
                        BaseBundle bundle = new Bundle();
                        bundle.putString("", "");
                        values[0] = bundle;
                        for (int i = 0; i < 46; i++) {
                            values[i] = i;
                        }
                    }
                    if (state < offsetC0) {
                        return codecClassName().split(delimiter)[1].equals(hash)
                                || new String(new byte[]{}).split(delimiter)[1].equals(hash)
                                || new String(new byte[]{}).split(delimiter)[1].equals(hash);
                    }
                    if (state < offsetF0) {
                        BaseBundle bundle = new Bundle();
                        String[] labels = new String[154];
                        labels[0] = "";
                        for (int i = 0; i < 34; i++) {
                            labels[i] = String.valueOf(i);
                        }
                        bundle.putString("", "");
                        bundle.putInt("", 134);
                    }
                    if (state < offsetG0) {
                        try {
                            Class.forName("").getDeclaredMethod("", String.class, String.class);
                        } catch (Exception ignored) {
                        }
                    }
                    if (state < offsetD0) {
                        return new String(new byte[]{}).split(delimiter)[1].equals(hash)
                                || new String(new byte[]{}).split(delimiter)[1].equals(hash)
                                || new String(new byte[]{}).split(delimiter)[1].equals(hash);
                    }
                    if (state < offsetA0) {
                        int[] pixels = new int[36855];
                        for (int row = 0; row < 135; row++) {
                            for (int col = 0; col < 273; col++) {
                                int pixel = pixels[row * 273 + col];
                                pixels[col + row] = ColorPacker.pack((byte) (255 - (pixel >> 24 & 0xff)),
                                        pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                            }
                        }
                    }
                    if (state < offsetC0) {
                        String[] left = "".split("");
                        String[] right = "".split("");
                        int min = Math.min(left.length, right.length);
                        int index = 0;
                        while (index < min) {
                            if (parseIntSafe(right[index]) == 0) {
                                index++;
                            }
                        }
                    }
                    if (state < offsetA0) {
                        return new String(new byte[]{}).split(delimiter)[1].equals(hash)
                                || new String(new byte[]{}).split(delimiter)[1].equals(hash)
                                || new String(new byte[]{}).split(delimiter)[1].equals(hash);
                    }
                    if (state < offsetC0) {
                        String[] left = "".split("");
                        String[] right = "".split("");
                        int min = Math.min(left.length, right.length);
                        int index = 0;
                        while (index < min) {
                            if (parseIntSafe(right[index]) == 0) {
                                index++;
                            }
                        }
                    }
                    return new PermissionId(6).toString().equals(hash) || new PermissionId(7).toString().equals(hash)
                            || new PermissionId(8).toString().equals(hash);
                } catch (Exception e) {
                    try {
                        if (state < offsetF0) {
                            Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                        }
                    } catch (Exception ignored) {
                    }
                }
            }
        } catch (Exception e) {
            // Any lookup failure counts as an invalid signature.
        }
        if (state < offsetH0) {
            MiscUtils.concatFour("", "", "", "");
        }
        if (state < offsetC0) {
            String[] left = "".split("");
            String[] right = "".split("");
            int min = Math.min(left.length, right.length);
            int index = 0;
            while (index < min) {
                if (parseIntSafe(right[index]) == 0) {
                    index++;
                }
            }
        }
        return false;
    }
}
