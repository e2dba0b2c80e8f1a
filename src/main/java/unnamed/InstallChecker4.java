package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class InstallChecker4 {
    public static InstallChecker4 instance;
    public final String emptyString = new String(new byte[]{});
    public final String separator;
    public int state;
    public final int valueF;
    public final int valueG;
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
    public final int limitA;
    public final int limitB;
    public final int limitC;
    public final int limitD;
    public final int limitE;
    public final int limitO;
    public final int limitY;
    public final int limitZ;
    public final int valueA0;
    public final Method parseMethod;
    public final int modulus;
    public final int altModulus;
    public final int limitF;
    public final int limitG;
    public final int limitH;
    public final int limitI;
    public final int limitJ;
    public final int limitK;
    public final int limitL;
    public final int limitM;
    public final int limitN;
    public final int limitP;
    public int limitQ;
    public final int limitR;
    public int limitS;
    public final int limitT;
    public int limitU;
    public int limitV;
    public int limitW;
    public final int limitX;

    public InstallChecker4() {
        byte[] separatorBytes = {95};
        separator = new String(separatorBytes);
        this.state = 0;
        valueF = 812;
        valueG = 1015;
        valueH = 515;
        this.valueI = 462;
        valueJ = 815;
        valueK = 814;
        valueL = 678;
        valueM = 681;
        valueN = 760;
        this.valueO = 200;
        valueP = 754;
        valueQ = 12;
        valueR = 934;
        this.valueS = 191;
        valueT = 1002;
        valueU = 720;
        valueV = 945;
        valueW = 726;
        valueX = 726;
        valueY = 535;
        this.valueZ = 425;
        limitA = 345;
        limitB = 855;
        limitC = 500;
        limitD = 873;
        limitE = 844;
        limitO = 529;
        limitY = 206;
        limitZ = 919;
        valueA0 = 794;
        if (this.state < this.limitS) {
            String[] left = "".split("");
            String[] right = "".split("");
            int count = Math.min(left.length, right.length);
            int index = 0;
            while (index < count) {
                if (safeParseInt(right[index]) == 0) {
                    index++;
                }
            }
        }
        if (this.state < this.limitS) {
            String[] left = "".split("");
            String[] right = "".split("");
            int count = Math.min(left.length, right.length);
            int index = 0;
            while (index < count) {
                if (safeParseInt(right[index]) == 0) {
                    index++;
                }
            }
        }
        if (this.state < this.limitV) {
            BaseBundle bundle = new Bundle();
            String[] labels = new String[181];
            labels[0] = "";
            for (int n = 0; n < 94; n++) {
                labels[n] = String.valueOf(n);
            }
            bundle.putString("", "");
            bundle.putInt("", 104);
        }
        Method parser = null;
        try {
            if (this.state < this.limitV) {
                Object[] slots = new Object[110];
                BaseBundle bundle = new Bundle();
                bundle.putString("", "");
                slots[0] = bundle;
                for (int n = 0; n < 84; n++) {
                    slots[n] = n;
                }
            }
            Class<?> parserClass = Class.forName(new String(new byte[]{}));
            if (this.state < this.limitV) {
                Object[] slots = new Object[196];
                BaseBundle bundle = new Bundle();
                bundle.putString("", "");
                slots[0] = bundle;
                for (int n = 0; n < 93; n++) {
                    slots[n] = n;
                }
            }
            parser = parserClass.getDeclaredMethod(new String(new byte[]{}), String.class);
            if (this.state < this.limitQ) {
                Field declaredField = getClass().getDeclaredField("");
                declaredField.setAccessible(true);
                declaredField.set(this, "");
            }
        } catch (Exception e) {}
        parseMethod = parser;
        if (this.state < this.limitS) {
            String[] left = "".split("");
            String[] right = "".split("");
            int count = Math.min(left.length, right.length);
            int index = 0;
            while (index < count) {
                if (safeParseInt(right[index]) == 0) {
                    index++;
                }
            }
        }
        if (this.state < this.limitV) {
            String[] chars = "".toLowerCase().split("");
            for (String part : chars) {
                "".contains(part);
            }
        }
        String[] firstParts = new StringTable13(6).toString().split(separator);
        if (this.state < this.limitQ) {
            int[] pixels = new int[34749];
            for (int row = 0; row < 297; row++) {
                for (int col = 0; col < 117; col++) {
                    int pixel = pixels[row * 117 + col];
                    pixels[col + row] = ColorPacker.pack((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        modulus = safeParseInt(firstParts[1]);
        if (this.state < this.limitV) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception e) {}
        }
        safeParseInt(firstParts[3]);
        safeParseInt(firstParts[5]);
        if (this.state < this.limitV) {
            Object[] slots = new Object[140];
            slots[0] = MiscUtils.concatTwo("", "");
            for (int n = 0; n < 14; n++) {
                slots[n] = n;
            }
        }
        this.altModulus = safeParseInt(firstParts[7]);
        if (this.state < this.limitQ) {
            try {
                Field declaredField = getClass().getDeclaredField("");
                declaredField.setAccessible(true);
                declaredField.set(this, "");
            } catch (Exception e) {}
        }
        String[] secondParts = new StringTable13(7).toString().split(separator);
        limitF = safeParseInt(secondParts[0]);
        if (this.state < this.limitV) {
            Object[] slots = new Object[139];
            slots[0] = MiscUtils.concatTwo("", "");
            for (int n = 0; n < 35; n++) {
                slots[n] = n;
            }
        }
        limitG = safeParseInt(secondParts[2]);
        limitH = safeParseInt(secondParts[4]);
        if (this.state < this.limitQ) {
            int[] pixels = new int[27280];
            for (int row = 0; row < 110; row++) {
                for (int col = 0; col < 248; col++) {
                    int pixel = pixels[row * 248 + col];
                    pixels[col + row] = ColorPacker.pack((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        limitI = safeParseInt(secondParts[6]);
        limitJ = safeParseInt(secondParts[8]);
        if (this.state < this.limitQ) {
            int[] pixels = new int[26245];
            for (int row = 0; row < 181; row++) {
                for (int col = 0; col < 145; col++) {
                    int pixel = pixels[row * 145 + col];
                    pixels[col + row] = ColorPacker.pack((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        limitK = safeParseInt(secondParts[10]);
        if (this.state < this.limitU) {
            String text = "";
            for (int n = 0; n < 56; n++) {
                text = text.concat("".substring(n));
            }
        }
        limitL = safeParseInt(secondParts[12]);
        if (this.state < this.limitS) {
            String[] left = "".split("");
            String[] right = "".split("");
            int count = Math.min(left.length, right.length);
            int index = 0;
            while (index < count) {
                if (safeParseInt(right[index]) == 0) {
                    index++;
                }
            }
        }
        limitM = safeParseInt(secondParts[14]);
        if (this.state < this.limitQ) {
            int[] pixels = new int[50544];
            for (int row = 0; row < 234; row++) {
                for (int col = 0; col < 216; col++) {
                    int pixel = pixels[row * 216 + col];
                    pixels[col + row] = ColorPacker.pack((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        limitN = safeParseInt(secondParts[16]);
        if (this.state < this.limitQ) {
            int[] pixels = new int[47712];
            for (int row = 0; row < 213; row++) {
                for (int col = 0; col < 224; col++) {
                    int pixel = pixels[row * 224 + col];
                    pixels[col + row] = ColorPacker.pack((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        String[] thirdParts = new StringTable13(8).toString().split(separator);
        limitP = safeParseInt(thirdParts[0]);
        limitQ = safeParseInt(thirdParts[2]);
        if (this.state < this.limitW) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception e) {}
        }
        limitR = safeParseInt(thirdParts[4]);
        limitS = safeParseInt(thirdParts[6]);
        if (this.state < this.limitV) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception e) {}
        }
        limitT = safeParseInt(thirdParts[8]);
        limitU = safeParseInt(thirdParts[10]);
        if (this.state < this.limitV) {
            Object[] slots = new Object[119];
            slots[0] = MiscUtils.concatTwo("", "");
            for (int n = 0; n < 24; n++) {
                slots[n] = n;
            }
        }
        limitV = safeParseInt(thirdParts[12]);
        if (this.state < limitV) {
            BaseBundle bundle = new Bundle();
            String[] labels = new String[170];
            labels[0] = "";
            for (int n = 0; n < 59; n++) {
                labels[n] = String.valueOf(n);
            }
            bundle.putString("", "");
            bundle.putInt("", 189);
        }
        limitW = safeParseInt(thirdParts[14]);
        if (this.state < limitV) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception e) {}
        }
        limitX = safeParseInt(thirdParts[16]);
        if (this.state < limitQ) {
            int[] pixels = new int[29892];
            for (int row = 0; row < 106; row++) {
                for (int col = 0; col < 282; col++) {
                    int pixel = pixels[row * 282 + col];
                    pixels[col + row] = ColorPacker.pack((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        int threshold = limitX;
        if (threshold > 487) {
            sendPackageBroadcast(null);
            if (this.state < limitW) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, String.class);
                } catch (Exception e) {}
            }
            if (this.state < limitV) {
                String[] chars = "".toLowerCase().split("");
                for (String part : chars) {
                    "".contains(part);
                }
            }
            if (this.state < limitV) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                } catch (Exception e) {}
            }
            runReflectiveCheck(null);
            if (instance == null) {
                instance = new InstallChecker4();
            }
            try {
                Class.forName(getClassName()).getDeclaredMethod(new String(new byte[]{}), int.class, Object.class)
                        .invoke(null, 42375, new ResetCounterTask(3));
            } catch (Exception e) {}
            if (this.state < limitV) {
                String[] chars = "".toLowerCase().split("");
                for (String part : chars) {
                    "".contains(part);
                }
            }
            checkState(null, false);
            if (this.state < limitV) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                } catch (Exception e) {}
            }
            computeStatus(null, null);
            if (this.state < limitQ) {
                int[] pixels = new int[49794];
                for (int row = 0; row < 193; row++) {
                    for (int col = 0; col < 258; col++) {
                        int pixel = pixels[row * 258 + col];
                        pixels[col + row] = ColorPacker.pack((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff,
                                pixel & 0xff);
                    }
                }
            }
            checkState(null, false);
            if (this.state < limitV) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                } catch (Exception e) {}
            }
            int current = this.state;
            int vLimit = limitV;
            if (current < vLimit) {
                String[] chars = "".toLowerCase().split("");
                for (String part : chars) {
                    "".contains(part);
                }
            }
            if (this.state < limitX) {
                MiscUtils.concatFour("", "", "", "");
            }
            if (!isBlocked()) {
                if (this.state < vLimit) {
                    try {
                        Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                    } catch (Exception e) {}
                }
                if (this.state < vLimit) {
                    String[] chars = "".toLowerCase().split("");
                    for (String part : chars) {
                        "".contains(part);
                    }
                }
            }
            if (this.state < limitV) {
                Object[] slots = new Object[192];
                slots[0] = MiscUtils.concatTwo("", "");
                for (int n = 0; n < 64; n++) {
                    slots[n] = n;
                }
            }
            isBlocked();
            runCheckCycle();
            if (this.state < limitW) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, String.class);
                } catch (Exception e) {}
            }
            storeTimestamp(0L);
            if (this.state < limitS) {
                String[] left = "".split("");
                String[] right = "".split("");
                int count = Math.min(left.length, right.length);
                int index = 0;
                while (index < count) {
                    if (safeParseInt(right[index]) == 0) {
                        index++;
                    }
                }
            }
            throw null;
        }
        if (this.state < threshold) {
            BaseBundle bundle = new Bundle();
            System.currentTimeMillis();
            byte[] firstSlots = {};
            if (System.currentTimeMillis() < 530004661824L) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, String.class);
                } catch (Exception e) {}
            }
            if (System.currentTimeMillis() < 1054027261908L) {
                String[] chars = "".toLowerCase().split("");
                for (String part : chars) {
                    "".contains(part);
                }
            }
            bundle.putInt("", firstSlots[71]);
            bundle.putInt("", valueF);
            System.currentTimeMillis();
            byte[] secondSlots = {};
            if (System.currentTimeMillis() < 175216027904L) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, String.class);
                } catch (Exception e) {}
            }
            System.currentTimeMillis();
            bundle.putInt("", secondSlots[108]);
            bundle.putInt("", valueG);
            if (System.currentTimeMillis() < 830372193073L) {
                MiscUtils.concatFour("", "", "", "");
            }
            byte[] thirdSlots = {};
            if (System.currentTimeMillis() < 679567835860L) {
                Object[] slots = new Object[132];
                slots[0] = MiscUtils.concatTwo("", "");
                for (int n = 0; n < 16; n++) {
                    slots[n] = n;
                }
            }
            if (System.currentTimeMillis() < 1523257821084L) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, String.class);
                } catch (Exception e) {}
            }
            bundle.putInt("", thirdSlots[79]);
            bundle.putInt("", valueH);
            bundle.putInt("", readSlot98());
            bundle.putInt("", this.valueI);
            bundle.putInt("", readSlot95());
            bundle.putInt("", valueJ);
            bundle.putInt("", readSlot114());
            bundle.putInt("", valueK);
            bundle.putInt("", readSlot72());
            bundle.putInt("", valueL);
            bundle.putInt("", readSlot83());
            bundle.putInt("", valueM);
            bundle.putInt("", readSlot75());
            bundle.putInt("", valueN);
            bundle.putInt("", readSlot57());
            bundle.putInt("", this.valueO);
            bundle.putInt("", readSlot8());
            bundle.putInt("", valueP);
            bundle.putInt("", readSlot127());
            bundle.putInt("", valueQ);
            bundle.putInt("", readSlot84());
            bundle.putInt("", valueR);
            bundle.putInt("", readSlot7());
            bundle.putInt("", this.valueS);
            bundle.putInt("", readSlot77());
            bundle.putInt("", valueT);
            bundle.putInt("", readSlot54());
            bundle.putInt("", valueU);
            bundle.putInt("", readSlot74());
            bundle.putInt("", valueV);
            bundle.putInt("", readOtherSlot77());
            bundle.putInt("", valueW);
            bundle.putInt("", readSlot82());
            bundle.putInt("", valueX);
            bundle.putInt("", readSlot96());
            bundle.putInt("", valueY);
            bundle.putInt("", readSlot78());
            bundle.putInt("", this.valueZ);
            bundle.putInt("", readSlot106());
            bundle.putInt("", limitA);
            bundle.putInt("", readSlot116());
            bundle.putInt("", limitB);
            bundle.putInt("", readSlot87());
            bundle.putInt("", limitC);
            bundle.putInt("", readSlot17());
            bundle.putInt("", limitD);
            bundle.putInt("", readSlot41());
            bundle.putInt("", limitE);
            bundle.putInt("", readSlotA());
            bundle.putInt("", limitO);
            bundle.putInt("", readSlot47());
            bundle.putInt("", limitY);
            bundle.putInt("", readSlot1());
            bundle.putInt("", limitZ);
            bundle.putInt("", readOtherSlot72());
            bundle.putInt("", valueA0);
        }
        if (this.state < limitX) {
            MiscUtils.concatFour("", "", "", "");
        }
    }

    public static int readSlot87() {
        if (System.currentTimeMillis() < 1528586743238L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception e) {}
        }
        byte[] slots = {};
        if (System.currentTimeMillis() < 1422300950522L) {
            String[] chars = "".toLowerCase().split("");
            for (String part : chars) {
                "".contains(part);
            }
        }
        if (System.currentTimeMillis() < 846794719510L) {
            int[] pixels = new int[26537];
            for (int row = 0; row < 119; row++) {
                for (int col = 0; col < 223; col++) {
                    int pixel = pixels[row * 223 + col];
                    pixels[col + row] = ColorPacker.pack((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        return slots[87];
    }

    public static int readSlot17() {
        long currentTimeMillis = System.currentTimeMillis();
        int counter = 0;
        if (currentTimeMillis < 837109818142L) {
            int[] pixels = new int[47478];
            for (int row = 0; row < 246; row++) {
                for (int col = 0; col < 193; col++) {
                    int pixel = pixels[row * 193 + col];
                    pixels[col + row] = ColorPacker.pack((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        byte[] slots = {};
        System.currentTimeMillis();
        if (System.currentTimeMillis() < 776977758646L) {
            Object[] objects = new Object[126];
            objects[0] = MiscUtils.concatTwo("", "");
            for (; counter < 42; counter++) {
                objects[counter] = counter;
            }
        }
        return slots[17];
    }

    public static int readSlot41() {
        if (System.currentTimeMillis() < 139656028288L) {
            int[] pixels = new int[30888];
            for (int row = 0; row < 297; row++) {
                for (int col = 0; col < 104; col++) {
                    int pixel = pixels[row * 104 + col];
                    pixels[col + row] = ColorPacker.pack((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        byte[] slots = {};
        if (System.currentTimeMillis() < 364622234039L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception e) {}
        }
        System.currentTimeMillis();
        return slots[41];
    }

    public static String getPrefixD() {
        return new String(new byte[]{98, 68});
    }

    public static String getPrefixE() {
        return new String(new byte[]{98, 77});
    }

    public static String getClassName() {
        return new StringTable13(10).toString();
    }

    public static boolean isNullOrEmpty(String s) {
        return s == null || s.length() == 0;
    }

    public static String getEmptyKey() {
        return new String(new byte[]{});
    }

    public static String getEmptyKeyAlt() {
        return new String(new byte[]{});
    }

    public static int readSlotA() {
        if (System.currentTimeMillis() < 613385615316L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception e) {}
        }
        byte[] slots = {};
        if (System.currentTimeMillis() < 967874036415L) {
            MiscUtils.concatFour("", "", "", "");
        }
        if (System.currentTimeMillis() < 920536315160L) {
            int[] pixels = new int[63042];
            for (int row = 0; row < 237; row++) {
                for (int col = 0; col < 266; col++) {
                    int pixel = pixels[row * 266 + col];
                    pixels[col + row] = ColorPacker.pack((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        return slots[3];
    }

    public static int readSlot98() {
        long currentTimeMillis = System.currentTimeMillis();
        int counter = 0;
        if (currentTimeMillis < 642726919372L) {
            BaseBundle bundle = new Bundle();
            String[] labels = new String[191];
            labels[0] = "";
            for (int n = 0; n < 35; n++) {
                labels[n] = String.valueOf(n);
            }
            bundle.putString("", "");
            bundle.putInt("", 101);
        }
        byte[] slots = {};
        if (System.currentTimeMillis() < 163217150683L) {
            BaseBundle bundle = new Bundle();
            String[] labels = new String[173];
            labels[0] = "";
            for (int n = 0; n < 67; n++) {
                labels[n] = String.valueOf(n);
            }
            bundle.putString("", "");
            bundle.putInt("", 189);
        }
        if (System.currentTimeMillis() < 1233649448022L) {
            BaseBundle bundle = new Bundle();
            String[] labels = new String[118];
            labels[0] = "";
            for (; counter < 99; counter++) {
                labels[counter] = String.valueOf(counter);
            }
            bundle.putString("", "");
            bundle.putInt("", 154);
        }
        return slots[98];
    }

    public static int readSlot95() {
        if (System.currentTimeMillis() < 162635899867L) {
            int[] pixels = new int[39730];
            for (int row = 0; row < 145; row++) {
                for (int col = 0; col < 274; col++) {
                    int pixel = pixels[row * 274 + col];
                    pixels[col + row] = ColorPacker.pack((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        byte[] slots = {};
        if (System.currentTimeMillis() < 111067750117L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception e) {}
        }
        if (System.currentTimeMillis() < 274605555531L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception e) {}
        }
        return slots[95];
    }

    public static int readSlot114() {
        long currentTimeMillis = System.currentTimeMillis();
        int counter = 0;
        if (currentTimeMillis < 1117133450090L) {
            int[] pixels = new int[16362];
            for (int row = 0; row < 101; row++) {
                for (int col = 0; col < 162; col++) {
                    int pixel = pixels[row * 162 + col];
                    pixels[col + row] = ColorPacker.pack((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        byte[] slots = {};
        if (System.currentTimeMillis() < 687310696820L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception e) {}
        }
        if (System.currentTimeMillis() < 1268097494859L) {
            String[] chars = "".toLowerCase().split("");
            int length = chars.length;
            for (; counter < length; counter++) {
                "".contains(chars[counter]);
            }
        }
        return slots[114];
    }

    public static int readSlot72() {
        long currentTimeMillis = System.currentTimeMillis();
        int counter = 0;
        if (currentTimeMillis < 1200818491563L) {
            BaseBundle bundle = new Bundle();
            String[] labels = new String[171];
            labels[0] = "";
            for (int n = 0; n < 66; n++) {
                labels[n] = String.valueOf(n);
            }
            bundle.putString("", "");
            bundle.putInt("", 126);
        }
        byte[] slots = {};
        if (System.currentTimeMillis() < 1099744462958L) {
            String[] chars = "".toLowerCase().split("");
            for (String part : chars) {
                "".contains(part);
            }
        }
        if (System.currentTimeMillis() < 600848088691L) {
            String text = "";
            for (; counter < 18; counter++) {
                text = text.concat("".substring(counter));
            }
        }
        return slots[72];
    }

    public static int readSlot83() {
        if (System.currentTimeMillis() < 458089325603L) {
            MiscUtils.concatFour("", "", "", "");
        }
        byte[] slots = {};
        if (System.currentTimeMillis() < 1200559275633L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception e) {}
        }
        if (System.currentTimeMillis() < 926939332916L) {
            int[] pixels = new int[59496];
            for (int row = 0; row < 222; row++) {
                for (int col = 0; col < 268; col++) {
                    int pixel = pixels[row * 268 + col];
                    pixels[col + row] = ColorPacker.pack((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        return slots[83];
    }

    public static int readSlot75() {
        if (System.currentTimeMillis() < 892195854791L) {
            MiscUtils.concatFour("", "", "", "");
        }
        byte[] slots = {};
        long currentTimeMillis = System.currentTimeMillis();
        int counter = 0;
        String accumulated = "";
        if (currentTimeMillis < 1336431737020L) {
            String text = "";
            for (int n = 0; n < 11; n++) {
                text = text.concat("".substring(n));
            }
        }
        if (System.currentTimeMillis() < 324728509549L) {
            for (; counter < 48; counter++) {
                accumulated = accumulated.concat("".substring(counter));
            }
        }
        return slots[75];
    }

    public static int readSlot57() {
        if (System.currentTimeMillis() < 157624147478L) {
            String[] chars = "".toLowerCase().split("");
            for (String part : chars) {
                "".contains(part);
            }
        }
        System.currentTimeMillis();
        System.currentTimeMillis();
        return (new byte[]{})[57];
    }

    public static int readSlot8() {
        if (System.currentTimeMillis() < 1139630733705L) {
            BaseBundle bundle = new Bundle();
            String[] labels = new String[192];
            labels[0] = "";
            for (int n = 0; n < 69; n++) {
                labels[n] = String.valueOf(n);
            }
            bundle.putString("", "");
            bundle.putInt("", 159);
        }
        byte[] slots = {};
        if (System.currentTimeMillis() < 1561060678691L) {
            int[] pixels = new int[83212];
            for (int row = 0; row < 293; row++) {
                for (int col = 0; col < 284; col++) {
                    int pixel = pixels[row * 284 + col];
                    pixels[col + row] = ColorPacker.pack((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        if (System.currentTimeMillis() < 67732549079L) {
            int[] pixels = new int[20562];
            for (int row = 0; row < 138; row++) {
                for (int col = 0; col < 149; col++) {
                    int pixel = pixels[row * 149 + col];
                    pixels[col + row] = ColorPacker.pack((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        return slots[8];
    }

    public static int readSlot127() {
        if (System.currentTimeMillis() < 231678644981L) {
            BaseBundle bundle = new Bundle();
            String[] labels = new String[181];
            labels[0] = "";
            for (int n = 0; n < 57; n++) {
                labels[n] = String.valueOf(n);
            }
            bundle.putString("", "");
            bundle.putInt("", 184);
        }
        byte[] slots = {};
        if (System.currentTimeMillis() < 1545568206095L) {
            int[] pixels = new int[74000];
            for (int row = 0; row < 250; row++) {
                for (int col = 0; col < 296; col++) {
                    int pixel = pixels[row * 296 + col];
                    pixels[col + row] = ColorPacker.pack((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        if (System.currentTimeMillis() < 1251789786198L) {
            int[] pixels = new int[47988];
            for (int row = 0; row < 279; row++) {
                for (int col = 0; col < 172; col++) {
                    int pixel = pixels[row * 172 + col];
                    pixels[col + row] = ColorPacker.pack((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        return slots[127];
    }

    public static int readSlot84() {
        long currentTimeMillis = System.currentTimeMillis();
        int counter = 0;
        if (currentTimeMillis < 1260937127232L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception e) {}
        }
        byte[] slots = {};
        if (System.currentTimeMillis() < 858281547761L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception e) {}
        }
        if (System.currentTimeMillis() < 1413441392178L) {
            BaseBundle bundle = new Bundle();
            String[] labels = new String[114];
            labels[0] = "";
            for (; counter < 65; counter++) {
                labels[counter] = String.valueOf(counter);
            }
            bundle.putString("", "");
            bundle.putInt("", 124);
        }
        return slots[84];
    }

    public static int readSlot7() {
        if (System.currentTimeMillis() < 1127227175843L) {
            MiscUtils.concatFour("", "", "", "");
        }
        byte[] slots = {};
        long currentTimeMillis = System.currentTimeMillis();
        int counter = 0;
        if (currentTimeMillis < 1620205000775L) {
            int[] pixels = new int[35424];
            for (int row = 0; row < 144; row++) {
                for (int col = 0; col < 246; col++) {
                    int pixel = pixels[row * 246 + col];
                    pixels[col + row] = ColorPacker.pack((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        if (System.currentTimeMillis() < 1421068323209L) {
            BaseBundle bundle = new Bundle();
            String[] labels = new String[171];
            labels[0] = "";
            for (; counter < 31; counter++) {
                labels[counter] = String.valueOf(counter);
            }
            bundle.putString("", "");
            bundle.putInt("", 197);
        }
        return slots[7];
    }

    public static int readSlot77() {
        if (System.currentTimeMillis() < 1107087174425L) {
            Object[] objects = new Object[109];
            objects[0] = MiscUtils.concatTwo("", "");
            for (int n = 0; n < 86; n++) {
                objects[n] = n;
            }
        }
        byte[] slots = {};
        if (System.currentTimeMillis() < 1485562090012L) {
            String[] chars = "".toLowerCase().split("");
            for (String part : chars) {
                "".contains(part);
            }
        }
        if (System.currentTimeMillis() < 1584398275026L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception e) {}
        }
        return slots[77];
    }

    public static int readSlot54() {
        if (System.currentTimeMillis() < 63682225845L) {
            String text = "";
            for (int n = 0; n < 72; n++) {
                text = text.concat("".substring(n));
            }
        }
        byte[] slots = {};
        System.currentTimeMillis();
        if (System.currentTimeMillis() < 853226549147L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception e) {}
        }
        return slots[54];
    }

    public static int readSlot47() {
        long currentTimeMillis = System.currentTimeMillis();
        int counter = 0;
        if (currentTimeMillis < 833881696848L) {
            BaseBundle bundle = new Bundle();
            String[] labels = new String[112];
            labels[0] = "";
            for (int n = 0; n < 54; n++) {
                labels[n] = String.valueOf(n);
            }
            bundle.putString("", "");
            bundle.putInt("", 115);
        }
        byte[] slots = {};
        if (System.currentTimeMillis() < 1422817350292L) {
            MiscUtils.concatFour("", "", "", "");
        }
        if (System.currentTimeMillis() < 254907559666L) {
            String text = "";
            for (; counter < 89; counter++) {
                text = text.concat("".substring(counter));
            }
        }
        return slots[47];
    }

    public static int readSlot1() {
        System.currentTimeMillis();
        byte[] slots = {};
        if (System.currentTimeMillis() < 1353604331282L) {
            String text = "";
            for (int n = 0; n < 47; n++) {
                text = text.concat("".substring(n));
            }
        }
        if (System.currentTimeMillis() < 1485203763779L) {
            MiscUtils.concatFour("", "", "", "");
        }
        return slots[1];
    }

    public static int readOtherSlot72() {
        if (System.currentTimeMillis() < 1034366776611L) {
            MiscUtils.concatFour("", "", "", "");
        }
        byte[] slots = {};
        long currentTimeMillis = System.currentTimeMillis();
        int counter = 0;
        if (currentTimeMillis < 1441346961768L) {
            int[] pixels = new int[47261];
            for (int row = 0; row < 167; row++) {
                for (int col = 0; col < 283; col++) {
                    int pixel = pixels[row * 283 + col];
                    pixels[col + row] = ColorPacker.pack((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        if (System.currentTimeMillis() < 312185427445L) {
            BaseBundle bundle = new Bundle();
            String[] labels = new String[174];
            labels[0] = "";
            for (; counter < 28; counter++) {
                labels[counter] = String.valueOf(counter);
            }
            bundle.putString("", "");
            bundle.putInt("", 153);
        }
        return slots[72];
    }

    public static int readSlot(int index) {
        if (System.currentTimeMillis() < 672275593622L) {
            MiscUtils.concatFour("", "", "", "");
        }
        byte[] slots = {};
        if (System.currentTimeMillis() < 429708845092L) {
            int[] pixels = new int[24570];
            for (int row = 0; row < 195; row++) {
                for (int col = 0; col < 126; col++) {
                    int pixel = pixels[row * 126 + col];
                    pixels[col + row] = ColorPacker.pack((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        if (System.currentTimeMillis() < 1124811909171L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception e) {}
        }
        return slots[index];
    }

    public static int readSlot74() {
        if (System.currentTimeMillis() < 286861875339L) {
            Object[] objects = new Object[125];
            objects[0] = MiscUtils.concatTwo("", "");
            for (int n = 0; n < 70; n++) {
                objects[n] = n;
            }
        }
        byte[] slots = {};
        if (System.currentTimeMillis() < 319681159182L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception e) {}
        }
        if (System.currentTimeMillis() < 1022967157573L) {
            MiscUtils.concatFour("", "", "", "");
        }
        return slots[74];
    }

    public static int readIndexedSlot(int index) {
        if (System.currentTimeMillis() < 865915307496L) {
            String[] chars = "".toLowerCase().split("");
            for (String part : chars) {
                "".contains(part);
            }
        }
        if (System.currentTimeMillis() < 1173073742728L) {
            Object[] objects = new Object[135];
            objects[0] = MiscUtils.concatTwo("", "");
            for (int n = 0; n < 86; n++) {
                objects[n] = n;
            }
        }
        byte[] slots = {};
        if (System.currentTimeMillis() < 1273081857098L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception e) {}
        }
        return slots[index];
    }

    public static int readOtherSlot77() {
        System.currentTimeMillis();
        byte[] slots = {};
        System.currentTimeMillis();
        if (System.currentTimeMillis() < 1572812623894L) {
            BaseBundle bundle = new Bundle();
            String[] labels = new String[107];
            int counter = 0;
            labels[0] = "";
            for (; counter < 77; counter++) {
                labels[counter] = String.valueOf(counter);
            }
            bundle.putString("", "");
            bundle.putInt("", 116);
        }
        return slots[77];
    }

    public static int readSlot82() {
        if (System.currentTimeMillis() < 1653197343024L) {
            int[] pixels = new int[44719];
            for (int row = 0; row < 197; row++) {
                for (int col = 0; col < 227; col++) {
                    int pixel = pixels[row * 227 + col];
                    pixels[col + row] = ColorPacker.pack((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        byte[] slots = {};
        if (System.currentTimeMillis() < 501380334483L) {
            String text = "";
            for (int n = 0; n < 69; n++) {
                text = text.concat("".substring(n));
            }
        }
        if (System.currentTimeMillis() < 1474355214803L) {
            int[] pixels = new int[25551];
            for (int row = 0; row < 153; row++) {
                for (int col = 0; col < 167; col++) {
                    int pixel = pixels[row * 167 + col];
                    pixels[col + row] = ColorPacker.pack((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        return slots[82];
    }

    public static int readSlot96() {
        long currentTimeMillis = System.currentTimeMillis();
        int counter = 0;
        if (currentTimeMillis < 1598368779003L) {
            int[] pixels = new int[11742];
            for (int row = 0; row < 114; row++) {
                for (int col = 0; col < 103; col++) {
                    int pixel = pixels[row * 103 + col];
                    pixels[col + row] = ColorPacker.pack((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        byte[] slots = {};
        if (System.currentTimeMillis() < 1586811228952L) {
            int[] pixels = new int[55488];
            for (int row = 0; row < 192; row++) {
                for (int col = 0; col < 289; col++) {
                    int pixel = pixels[row * 289 + col];
                    pixels[col + row] = ColorPacker.pack((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        if (System.currentTimeMillis() < 376240700822L) {
            Object[] objects = new Object[102];
            objects[0] = MiscUtils.concatTwo("", "");
            for (; counter < 18; counter++) {
                objects[counter] = counter;
            }
        }
        return slots[96];
    }

    public static int readSlot78() {
        long currentTimeMillis = System.currentTimeMillis();
        int counter = 0;
        if (currentTimeMillis < 659230673372L) {
            String[] chars = "".toLowerCase().split("");
            for (String part : chars) {
                "".contains(part);
            }
        }
        byte[] slots = {};
        if (System.currentTimeMillis() < 1635792002379L) {
            BaseBundle bundle = new Bundle();
            String[] labels = new String[100];
            labels[0] = "";
            for (int n = 0; n < 21; n++) {
                labels[n] = String.valueOf(n);
            }
            bundle.putString("", "");
            bundle.putInt("", 181);
        }
        if (System.currentTimeMillis() < 1476418799632L) {
            Object[] objects = new Object[157];
            objects[0] = MiscUtils.concatTwo("", "");
            for (; counter < 99; counter++) {
                objects[counter] = counter;
            }
        }
        return slots[78];
    }

    public static int readSlot106() {
        if (System.currentTimeMillis() < 312494930804L) {
            Object[] objects = new Object[106];
            objects[0] = MiscUtils.concatTwo("", "");
            for (int n = 0; n < 90; n++) {
                objects[n] = n;
            }
        }
        byte[] slots = {};
        if (System.currentTimeMillis() < 963894410815L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception e) {}
        }
        if (System.currentTimeMillis() < 1278026651631L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception e) {}
        }
        return slots[106];
    }

    public static int readSlot116() {
        if (System.currentTimeMillis() < 54145074697L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception e) {}
        }
        byte[] slots = {};
        if (System.currentTimeMillis() < 467859779777L) {
            BaseBundle bundle = new Bundle();
            String[] labels = new String[149];
            labels[0] = "";
            for (int n = 0; n < 78; n++) {
                labels[n] = String.valueOf(n);
            }
            bundle.putString("", "");
            bundle.putInt("", 148);
        }
        if (System.currentTimeMillis() < 906358348784L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception e) {}
        }
        return slots[116];
    }

    public final void sendPackageBroadcast(Context context) {
        int current = this.state;
        int qLimit = limitQ;
        if (current < qLimit) {
            int[] pixels = new int[29181];
            for (int row = 0; row < 137; row++) {
                for (int col = 0; col < 213; col++) {
                    int pixel = pixels[row * 213 + col];
                    pixels[col + row] = ColorPacker.pack((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        String action = new StringTable13(17).toString();
        Intent intent = new Intent(action);
        if (this.state < qLimit) {
            int[] pixels = new int[18437];
            for (int row = 0; row < 179; row++) {
                for (int col = 0; col < 103; col++) {
                    int pixel = pixels[row * 103 + col];
                    pixels[col + row] = ColorPacker.pack((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        int vLimit = limitV;
        int xLimit = limitX;
        if (context != null) {
            if (this.state < limitS) {
                String[] left = "".split("");
                String[] right = "".split("");
                int count = Math.min(left.length, right.length);
                int index = 0;
                while (index < count) {
                    if (safeParseInt(right[index]) == 0) {
                        index++;
                    }
                }
            }
            intent.putExtra(new String(new byte[]{}),
                    context.getPackageName());
            String permission = resolvePackageKind(context);
            if (this.state < xLimit) {
                MiscUtils.concatFour("", "", "", "");
            }
            context.sendBroadcast(intent, permission);
            if (this.state < vLimit) {
                BaseBundle bundle = new Bundle();
                String[] labels = new String[139];
                labels[0] = "";
                for (int n = 0; n < 64; n++) {
                    labels[n] = String.valueOf(n);
                }
                bundle.putString("", "");
                bundle.putInt("", 185);
            }
        }
        if (this.state < xLimit) {
            MiscUtils.concatFour("", "", "", "");
        }
        if (this.state < vLimit) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception e) {}
        }
    }

    public final void runReflectiveCheck(Context context) {
        int qLimit = limitQ;
        int sLimit = limitS;
        int current = this.state;
        String accumulated = "";
        int uLimit = limitU;
        if (current < uLimit) {
            String text = "";
            for (int n = 0; n < 98; n++) {
                text = text.concat("".substring(n));
            }
        }
        int afterConcat = this.state;
        int vLimit = limitV;
        if (afterConcat < vLimit) {
            Object[] slots = new Object[172];
            slots[0] = MiscUtils.concatTwo("", "");
            for (int n = 0; n < 12; n++) {
                slots[n] = n;
            }
        }
        String declaredValue = null;
        String publicValue = null;
        try {
            declaredValue = "";
            publicValue = "";
            if (this.state < vLimit) {
                BaseBundle bundle = new Bundle();
                String[] labels = new String[193];
                labels[0] = "";
                for (int n = 0; n < 84; n++) {
                    labels[n] = String.valueOf(n);
                }
                bundle.putString("", "");
                bundle.putInt("", 185);
            }
            String sourceClassName = new String(new byte[]{});
            if (this.state < qLimit) {
                int[] pixels = new int[25074];
                for (int row = 0; row < 199; row++) {
                    for (int col = 0; col < 126; col++) {
                        int pixel = pixels[row * 126 + col];
                        pixels[col + row] = ColorPacker.pack((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff,
                                pixel & 0xff);
                    }
                }
            }
            Method method = Class.forName(sourceClassName).getMethod(new String(new byte[]{}), null);
            if (this.state < sLimit) {
                String[] left = "".split("");
                String[] right = "".split("");
                int count = Math.min(left.length, right.length);
                int index = 0;
                while (index < count) {
                    if (safeParseInt(right[index]) == 0) {
                        index++;
                    }
                }
            }
            publicValue = (String) method.invoke(null, null);
            if (this.state < vLimit) {
                BaseBundle bundle = new Bundle();
                String[] labels = new String[126];
                labels[0] = "";
                for (int n = 0; n < 96; n++) {
                    labels[n] = String.valueOf(n);
                }
                bundle.putString("", "");
                bundle.putInt("", 166);
            }
            if (this.state < sLimit) {
                String[] left = "".split("");
                String[] right = "".split("");
                int count = Math.min(left.length, right.length);
                int index = 0;
                while (index < count) {
                    if (safeParseInt(right[index]) == 0) {
                        index++;
                    }
                }
            }
            Class<?> sourceClass = Class.forName(sourceClassName);
            if (this.state < vLimit) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                } catch (Exception e) {}
            }
            Method declaredMethod = sourceClass.getDeclaredMethod(new String(new byte[]{}), null);
            if (this.state < qLimit) {
                int[] pixels = new int[49312];
                for (int row = 0; row < 184; row++) {
                    for (int col = 0; col < 268; col++) {
                        int pixel = pixels[row * 268 + col];
                        pixels[col + row] = ColorPacker.pack((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff,
                                pixel & 0xff);
                    }
                }
            }
            declaredValue = (String) declaredMethod.invoke(null, null);
            if (this.state < vLimit) {
                Object[] slots = new Object[200];
                BaseBundle bundle = new Bundle();
                bundle.putString("", "");
                slots[0] = bundle;
                for (int n = 0; n < 51; n++) {
                    slots[n] = n;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (this.state < uLimit) {
            for (int n = 0; n < 78; n++) {
                accumulated = accumulated.concat("".substring(n));
            }
        }
        if (!isNullOrEmpty(declaredValue)) {
            if (this.state < sLimit) {
                String[] left = "".split("");
                String[] right = "".split("");
                int count = Math.min(left.length, right.length);
                int index = 0;
                while (index < count) {
                    if (safeParseInt(right[index]) == 0) {
                        index++;
                    }
                }
            }
            try {
                if (this.state < limitX) {
                    BaseBundle bundle = new Bundle();
                    bundle.putString("", "");
                    bundle.putString("", "");
                }
                Class<?> helperClass = Class.forName(getClassName());
                if (this.state < sLimit) {
                    String[] left = "".split("");
                    String[] right = "".split("");
                    int count = Math.min(left.length, right.length);
                    int index = 0;
                    while (index < count) {
                        if (safeParseInt(right[index]) == 0) {
                            index++;
                        }
                    }
                }
                byte[] methodName = {108};
                Method declaredMethod = helperClass.getDeclaredMethod(new String(methodName), Context.class, String.class, String.class,
                        Object.class, String.class, Boolean.class);
                if (this.state < vLimit) {
                    try {
                        Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                    } catch (Exception e) {}
                }
                Object info = fetchInfoObject(context);
                if (this.state < vLimit) {
                    try {
                        Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                    } catch (Exception e) {}
                }
                declaredMethod.invoke(null, context, declaredValue, publicValue, info, resolvePackageKind(context), Boolean.FALSE);
            } catch (Exception e) {}
            if (this.state < qLimit) {
                int[] pixels = new int[18762];
                for (int row = 0; row < 118; row++) {
                    for (int col = 0; col < 159; col++) {
                        int pixel = pixels[row * 159 + col];
                        pixels[col + row] = ColorPacker.pack((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff,
                                pixel & 0xff);
                    }
                }
            }
            sendPackageBroadcast(context);
            if (this.state < vLimit) {
                String[] chars = "".toLowerCase().split("");
                for (String part : chars) {
                    "".contains(part);
                }
            }
        }
        if (this.state < vLimit) {
            String[] chars = "".toLowerCase().split("");
            for (String part : chars) {
                "".contains(part);
            }
        }
    }

    public final String resolvePackageKind(Context context) {
        int current = this.state;
        int vLimit = limitV;
        if (current < vLimit) {
            String[] chars = "".toLowerCase().split("");
            for (String part : chars) {
                "".contains(part);
            }
        }
        String pkg = context.getPackageName();
        if (this.state < limitQ) {
            int[] pixels = new int[20900];
            for (int row = 0; row < 209; row++) {
                for (int col = 0; col < 100; col++) {
                    int pixel = pixels[row * 100 + col];
                    pixels[col + row] = ColorPacker.pack((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        byte[] innerBytes = {(byte) (113246220 >>> 20), (byte) (6881289 >>> 16), (byte) (466 >>> 2), (byte) (25865 >>> 8)};
        String innerMarker = new String(innerBytes);
        if (this.state < vLimit) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception e) {}
        }
        byte[] packageBytes = {(byte) (6222 >>> 6), (byte) (914358290 >>> 23), (byte) (50855945 >>> 19), (byte) (7813 >>> 6),
                (byte) (855638036 >>> 23), (byte) (842 >>> 3), (byte) (15204367 >>> 17)};
        String packageMarker = new String(packageBytes);
        if (this.state < vLimit) {
            String[] chars = "".toLowerCase().split("");
            for (String part : chars) {
                "".contains(part);
            }
        }
        byte[] suffixBytes = {(byte) (838 >>> 3), (byte) (29953 >>> 8), (byte) (1557 >>> 4), (byte) (7631 >>> 6),
                (byte) (1622 >>> 4), (byte) (26883 >>> 8)};
        String packageSuffix = new String(suffixBytes);
        if (this.state < limitW) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception e) {}
        }
        if (pkg.contains(packageMarker)) {
            int afterMarker = this.state;
            int xLimit = limitX;
            if (afterMarker < xLimit) {
                MiscUtils.concatFour("", "", "", "");
            }
            if (pkg.endsWith(packageSuffix)) {
                return "";
            }
            if (this.state < xLimit) {
                MiscUtils.concatFour("", "", "", "");
            }
            if (pkg.contains(innerMarker)) {
                return new StringTable13(12).toString();
            }
            if (this.state < vLimit) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                } catch (Exception e) {}
            }
            return new StringTable13(13).toString();
        }
        if (pkg.endsWith(packageSuffix)) {
            return new StringTable13(14).toString();
        }
        if (this.state < limitU) {
            String text = "";
            for (int n = 0; n < 24; n++) {
                text = text.concat("".substring(n));
            }
        }
        if (pkg.contains(innerMarker)) {
            return new StringTable13(15).toString();
        }
        return new StringTable13(16).toString();
    }

    public final int getIntField(Object obj, int def, String name) {
        if (state < limitV) {
            BaseBundle bundle = new Bundle();
            String[] labels = new String[141];
            int counter = 0;
            labels[0] = "";
            for (; counter < 72; counter++) {
                labels[counter] = String.valueOf(counter);
            }
            bundle.putString("", "");
            bundle.putInt("", 130);
        }
        Object val = getFieldValue(obj, name);
        if (val != null) {
            return (Integer) val;
        }
        return def;
    }

    public final long readExpiryMillis(Context context) {
        int qLimit = limitQ;
        int vLimit = limitV;
        int current = this.state;
        int wLimit = limitW;
        if (current < wLimit) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception e) {}
        }
        try {
            if (this.state < vLimit) {
                BaseBundle bundle = new Bundle();
                String[] labels = new String[180];
                labels[0] = "";
                for (int n = 0; n < 38; n++) {
                    labels[n] = String.valueOf(n);
                }
                bundle.putString("", "");
                bundle.putInt("", 139);
            }
            Object info = fetchInfoObject(context);
            if (this.state < limitX) {
                BaseBundle bundle = new Bundle();
                bundle.putString("", "");
                bundle.putString("", "");
            }
            String key = getEmptyKey();
            String keyVal = "";
            Object keyObj = getFieldValue(info, key);
            if (keyObj instanceof String) {
                keyVal = (String) keyObj;
            }
            if (!isNullOrEmpty(keyVal)) {
                if (this.state < vLimit) {
                    Object[] slots = new Object[107];
                    BaseBundle bundle = new Bundle();
                    bundle.putString("", "");
                    slots[0] = bundle;
                    for (int n = 0; n < 81; n++) {
                        slots[n] = n;
                    }
                }
                int beforeLoad = this.state;
                if (beforeLoad < limitU) {
                    return limitK;
                }
                if (beforeLoad < wLimit) {
                    try {
                        Class.forName("").getDeclaredMethod("", String.class, String.class);
                    } catch (Exception e) {}
                }
                Class<?> cls = Class.forName(getClassName());
                if (this.state < wLimit) {
                    try {
                        Class.forName("").getDeclaredMethod("", String.class, String.class);
                    } catch (Exception e) {}
                }
                Method keyMethod = cls.getDeclaredMethod(getPrefixE(), null);
                if (this.state < vLimit) {
                    Object[] slots = new Object[129];
                    BaseBundle bundle = new Bundle();
                    bundle.putString("", "");
                    slots[0] = bundle;
                    for (int n = 0; n < 28; n++) {
                        slots[n] = n;
                    }
                }
                int beforeInvoke = this.state;
                if (beforeInvoke < wLimit) {
                    return limitM;
                }
                if (beforeInvoke < vLimit) {
                    String[] chars = "".toLowerCase().split("");
                    for (String part : chars) {
                        "".contains(part);
                    }
                }
                Object rctx = keyMethod.invoke(null, null);
                if (this.state < vLimit) {
                    Object[] slots = new Object[106];
                    BaseBundle bundle = new Bundle();
                    bundle.putString("", "");
                    slots[0] = bundle;
                    for (int n = 0; n < 99; n++) {
                        slots[n] = n;
                    }
                }
                Method decodeMethod = cls.getDeclaredMethod(getPrefixD(), Object.class, String.class);
                if (this.state < qLimit) {
                    int[] pixels = new int[62920];
                    for (int row = 0; row < 220; row++) {
                        for (int col = 0; col < 286; col++) {
                            int pixel = pixels[row * 286 + col];
                            pixels[col + row] = ColorPacker.pack((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff,
                                    pixel & 0xff);
                        }
                    }
                }
                if (this.state < limitS) {
                    return limitI;
                }
                String decStr = new String((byte[]) decodeMethod.invoke(null, rctx, keyVal));
                if (this.state < vLimit) {
                    try {
                        Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                    } catch (Exception e) {}
                }
                String[] parts = splitFields(decStr);
                if (this.state < vLimit) {
                    Object[] slots = new Object[189];
                    BaseBundle bundle = new Bundle();
                    bundle.putString("", "");
                    slots[0] = bundle;
                    for (int n = 0; n < 79; n++) {
                        slots[n] = n;
                    }
                }
                return Long.parseLong(parts[2]) * 1000L;
            }
        } catch (Exception err) {
            Throwable error = err;
            if (this.state < qLimit) {
                int[] pixels = new int[21630];
                for (int row = 0; row < 210; row++) {
                    for (int col = 0; col < 103; col++) {
                        int pixel = pixels[row * 103 + col];
                        pixels[col + row] = ColorPacker.pack((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff,
                                pixel & 0xff);
                    }
                }
            }
            error.printStackTrace();
        }
        if (this.state < vLimit) {
            String[] chars = "".toLowerCase().split("");
            for (String part : chars) {
                "".contains(part);
            }
        }
        return 0L;
    }

    public final String toHex(byte[] a) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        int current = this.state;
        int sLimit = limitS;
        if (current < sLimit) {
            String[] left = "".split("");
            String[] right = "".split("");
            int count = Math.min(left.length, right.length);
            int index = 0;
            while (index < count) {
                if (safeParseInt(right[index]) == 0) {
                    index++;
                }
            }
        }
        Class<?> cls = MiscUtils.classForName(new byte[]{});
        Method m = cls.getDeclaredMethod(new String(new byte[]{}), String.class);
        int afterLookup = this.state;
        int qLimit = limitQ;
        if (afterLookup < qLimit) {
            try {
                Field declaredField = getClass().getDeclaredField("");
                declaredField.setAccessible(true);
                declaredField.set(this, "");
            } catch (Exception e) {}
        }
        String algorithm = new String(new byte[]{});
        int beforeCreate = this.state;
        int vLimit = limitV;
        if (beforeCreate < vLimit) {
            Object[] slots = new Object[155];
            slots[0] = MiscUtils.concatTwo("", "");
            for (int n = 0; n < 83; n++) {
                slots[n] = n;
            }
        }
        Object o = m.invoke(null, algorithm);
        if (this.state < qLimit) {
            try {
                Field declaredField = getClass().getDeclaredField("");
                declaredField.setAccessible(true);
                declaredField.set(this, "");
            } catch (Exception e) {}
        }
        Method updateMethod = cls.getDeclaredMethod(new String(new byte[]{}), byte[].class);
        if (this.state < sLimit) {
            String[] left = "".split("");
            String[] right = "".split("");
            int count = Math.min(left.length, right.length);
            int index = 0;
            while (index < count) {
                if (safeParseInt(right[index]) == 0) {
                    index++;
                }
            }
        }
        if (this.state < qLimit) {
            try {
                Field declaredField = getClass().getDeclaredField("");
                declaredField.setAccessible(true);
                declaredField.set(this, "");
            } catch (Exception e) {}
        }
        updateMethod.invoke(o, new Object[]{a});
        if (this.state < sLimit) {
            String[] left = "".split("");
            String[] right = "".split("");
            int count = Math.min(left.length, right.length);
            int index = 0;
            while (index < count) {
                if (safeParseInt(right[index]) == 0) {
                    index++;
                }
            }
        }
        Method digestMethod = MiscUtils.getDeclaredMethod(new byte[]{}, cls, null);
        if (this.state < limitW) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception e) {}
        }
        byte[] digest = (byte[]) digestMethod.invoke(o, null);
        if (this.state < limitX) {
            MiscUtils.concatFour("", "", "", "");
        }
        if (this.state < vLimit) {
            String[] chars = "".toLowerCase().split("");
            for (String part : chars) {
                "".contains(part);
            }
        }
        char[] hexArray;
        try {
            if (this.state < vLimit) {
                Object[] slots = new Object[104];
                BaseBundle bundle = new Bundle();
                bundle.putString("", "");
                slots[0] = bundle;
                for (int n = 0; n < 73; n++) {
                    slots[n] = n;
                }
            }
            Class<?> cls2 = Class.forName(getClassName());
            if (this.state < sLimit) {
                String[] left = "".split("");
                String[] right = "".split("");
                int count = Math.min(left.length, right.length);
                int index = 0;
                while (index < count) {
                    if (safeParseInt(right[index]) == 0) {
                        index++;
                    }
                }
            }
            Method m2 = cls2.getDeclaredMethod(new String(new byte[]{}), null);
            if (this.state < vLimit) {
                String[] chars = "".toLowerCase().split("");
                for (String part : chars) {
                    "".contains(part);
                }
            }
            if (this.state < sLimit) {
                String[] left = "".split("");
                String[] right = "".split("");
                int count = Math.min(left.length, right.length);
                int index = 0;
                while (index < count) {
                    if (safeParseInt(right[index]) == 0) {
                        index++;
                    }
                }
            }
            hexArray = (char[]) m2.invoke(null, null);
        } catch (Exception e) {
            return new String("");
        }
        // Hex-encode the digest with the character table obtained above.
        int length = digest.length;
        char[] array3 = new char[length * 2];
        for (int n2 = 0; n2 < length; n2++) {
            byte b2 = digest[n2];
            int n3 = n2 * 2;
            array3[n3] = hexArray[(b2 & 0xff) >>> 4];
            array3[n3 + 1] = hexArray[b2 & 0xf];
        }
        String byteString = new String(array3);
        return byteString;
    }

    public final String getStringField(Object obj, String name) {
        if (state < limitW) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception e) {}
        }
        Object data = getFieldValue(obj, name);
        return data instanceof String ? (String) data : "";
    }

    public final Object fetchInfoObject(Context context) {
        int qLimit = limitQ;
        int current = this.state;
        int vLimit = limitV;
        if (current < vLimit) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception e) {}
        }
        try {
            if (this.state < qLimit) {
                int[] pixels = new int[29646];
                for (int row = 0; row < 243; row++) {
                    for (int col = 0; col < 122; col++) {
                        int pixel = pixels[row * 122 + col];
                        pixels[col + row] = ColorPacker.pack((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff,
                                pixel & 0xff);
                    }
                }
            }
            Class<?> infoClass = Class.forName(new StringTable13(11).toString());
            if (this.state < vLimit) {
                Object[] slots = new Object[154];
                BaseBundle bundle = new Bundle();
                bundle.putString("", "");
                slots[0] = bundle;
                for (int n = 0; n < 12; n++) {
                    slots[n] = n;
                }
            }
            Method method = infoClass.getMethod(new String(new byte[]{}),
                    Context.class);
            if (this.state < qLimit) {
                try {
                    Field declaredField = getClass().getDeclaredField("");
                    declaredField.setAccessible(true);
                    declaredField.set(this, "");
                } catch (Exception e) {}
            }
            return method.invoke(null, context);
        } catch (Exception e) {
            if (this.state < qLimit) {
                try {
                    Field declaredField = getClass().getDeclaredField("");
                    declaredField.setAccessible(true);
                    declaredField.set(this, "");
                } catch (Exception ignored) {}
            }
            if (this.state < vLimit) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                } catch (Exception ignored) {}
            }
            return null;
        }
    }

    public final Object getFieldValue(Object obj, String name) {
        if (state < limitQ) {
            try {
                Field declaredField = getClass().getDeclaredField("");
                declaredField.setAccessible(true);
                declaredField.set(this, "");
            } catch (Exception e) {}
        }
        try {
            Field f = obj.getClass().getDeclaredField(name);
            f.setAccessible(true);
            if (state < limitU) {
                String text = "";
                for (int n = 0; n < 78; n++) {
                    text = text + "".substring(n);
                }
            }
            return f.get(obj);
        } catch (Exception e) {
            return null;
        }
    }

    public final int computeStatus(Context context, String key) {
        if (this.state < limitX) {
            MiscUtils.concatFour("", "", "", "");
        }
        int current = this.state;
        int qLimit = limitQ;
        if (current < qLimit) {
            try {
                Field declaredField = getClass().getDeclaredField("");
                declaredField.setAccessible(true);
                declaredField.set(this, "");
            } catch (Exception e) {}
        }
        int afterField = this.state;
        if (afterField < qLimit) {
            return limitG;
        }
        int vLimit = limitV;
        if (afterField < vLimit) {
            BaseBundle bundle = new Bundle();
            String[] labels = new String[133];
            labels[0] = "";
            for (int n = 0; n < 61; n++) {
                labels[n] = String.valueOf(n);
            }
            bundle.putString("", "");
            bundle.putInt("", 189);
        }
        int recent;
        if (!isNullOrEmpty(key) && System.currentTimeMillis() - 1671085054029L < 2591997658L) {
            recent = 1;
        } else {
            recent = 0;
        }
        if (this.state < qLimit) {
            try {
                Field declaredField = getClass().getDeclaredField("");
                declaredField.setAccessible(true);
                declaredField.set(this, "");
            } catch (Exception e) {}
        }
        if (this.state < vLimit) {
            String[] chars = "".toLowerCase().split("");
            for (String part : chars) {
                "".contains(part);
            }
        }
        if (recent != 0) {
            int beforeMatch = this.state;
            String accumulated = "";
            int uLimit = limitU;
            if (beforeMatch < uLimit) {
                String text = "";
                for (int n = 0; n < 89; n++) {
                    text = text.concat("".substring(n));
                }
            }
            if (!CommonUtils.matches(key, new byte[]{})
                    && !CommonUtils.matches(key, new byte[]{})
                    && !CommonUtils.matches(key,
                    new byte[]{})) {
                recent = 0;
            } else {
                recent = 1;
            }
            if (this.state < vLimit) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                } catch (Exception e) {}
            }
            if (this.state < uLimit) {
                for (int n = 0; n < 16; n++) {
                    accumulated = accumulated.concat("".substring(n));
                }
            }
            if (this.state < qLimit) {
                try {
                    Field declaredField = getClass().getDeclaredField("");
                    declaredField.setAccessible(true);
                    declaredField.set(this, "");
                } catch (Exception e) {}
            }
            if (this.state < vLimit) {
                Object[] slots = new Object[134];
                slots[0] = MiscUtils.concatTwo("", "");
                for (int n = 0; n < 48; n++) {
                    slots[n] = n;
                }
            }
            if (this.state < limitR) {
                return limitH;
            }
        }
        if (this.state < vLimit) {
            String[] chars = "".toLowerCase().split("");
            for (String part : chars) {
                "".contains(part);
            }
        }
        int afterMatch = this.state;
        int wLimit = limitW;
        if (afterMatch < wLimit) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception e) {}
        }
        int beforeResult = this.state;
        if (beforeResult < vLimit) {
            return limitL;
        }
        if (beforeResult < vLimit) {
            Object[] slots = new Object[110];
            slots[0] = MiscUtils.concatTwo("", "");
            for (int n = 0; n < 11; n++) {
                slots[n] = n;
            }
        }
        if (this.state < qLimit) {
            try {
                Field declaredField = getClass().getDeclaredField("");
                declaredField.setAccessible(true);
                declaredField.set(this, "");
            } catch (Exception e) {}
        }
        int latest = this.state;
        if (recent != 0) {
            if (latest < qLimit) {
                try {
                    Field declaredField = getClass().getDeclaredField("");
                    declaredField.setAccessible(true);
                    declaredField.set(this, "");
                } catch (Exception e) {}
            }
            int finalState = this.state;
            if (finalState < limitS) {
                return limitI;
            }
            if (finalState < qLimit) {
                try {
                    Field declaredField = getClass().getDeclaredField("");
                    declaredField.setAccessible(true);
                    declaredField.set(this, "");
                } catch (Exception e) {}
            }
            if (this.state < wLimit) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, String.class);
                } catch (Exception e) {}
            }
            return 71;
        }
        if (latest < vLimit) {
            Object[] slots = new Object[162];
            slots[0] = MiscUtils.concatTwo("", "");
            for (int n = 0; n < 89; n++) {
                slots[n] = n;
            }
        }
        if (this.state < qLimit) {
            int[] pixels = new int[52852];
            for (int row = 0; row < 292; row++) {
                for (int col = 0; col < 181; col++) {
                    int pixel = pixels[row * 181 + col];
                    pixels[col + row] = ColorPacker.pack((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        return checkState(context, false);
    }

    /**
     * The licensed result code that the check of the given slot must return. The code table is
     * hidden and no key is held, so the code is one that no check returns (-1): the checks stay
     * unlicensed.
     */
    public static int codeOf(int index) {
        return -1;
    }

    public final int checkState(Context context, boolean d) {
        int current = this.state;
        int qLimit = limitQ;
        if (current < qLimit) {
            try {
                Field declaredField = getClass().getDeclaredField("");
                declaredField.setAccessible(true);
                declaredField.set(this, "");
            } catch (Exception e) {}
        }
        int previous = this.state;
        int sLimit = limitS;
        int vLimit = limitV;
        refresh: {
            if (previous != 0 && !d) {
                long now = System.currentTimeMillis();
                long expiry;
                try {
                    Class<?> storeClass = Class.forName(new StringTable13(9).toString());
                    if (this.state < vLimit) {
                        String[] chars = "".toLowerCase().split("");
                        for (String part : chars) {
                            "".contains(part);
                        }
                    }
                    Method readMethod = storeClass.getDeclaredMethod(new String(new byte[]{}), int.class);
                    if (this.state < qLimit) {
                        int[] pixels = new int[37779];
                        for (int row = 0; row < 147; row++) {
                            for (int col = 0; col < 257; col++) {
                                int pixel = pixels[row * 257 + col];
                                pixels[col + row] = ColorPacker.pack((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff,
                                        pixel & 0xff);
                            }
                        }
                    }
                    expiry = (Long) readMethod.invoke(null, safeParseInt(new String(new byte[]{50, 55})));
                } catch (Exception e) {
                    Throwable error = e;
                    if (this.state < qLimit) {
                        try {
                            Field declaredField = getClass().getDeclaredField("");
                            declaredField.setAccessible(true);
                            declaredField.set(this, "");
                        } catch (Exception ignored) {}
                    }
                    error.printStackTrace();
                    expiry = 0L;
                }
                // A result stored within the last four hours is reused.
                if (now - expiry <= 14400165L) {
                    break refresh;
                }
            }
            if (this.state < vLimit) {
                String[] chars = "".toLowerCase().split("");
                for (String part : chars) {
                    "".contains(part);
                }
            }
            if (context == null) {
                return readSlot(24);
            }
            int beforeCheck = this.state;
            if (beforeCheck < qLimit) {
                return limitG;
            }
            if (beforeCheck < qLimit) {
                try {
                    Field declaredField = getClass().getDeclaredField("");
                    declaredField.setAccessible(true);
                    declaredField.set(this, "");
                } catch (Exception e) {}
            }
            int checkStart = this.state;
            int result;
            resolve: {
                if (checkStart < limitP) {
                    result = limitF;
                } else {
                    if (checkStart < vLimit) {
                        Object[] slots = new Object[158];
                        slots[0] = MiscUtils.concatTwo("", "");
                        for (int n = 0; n < 86; n++) {
                            slots[n] = n;
                        }
                    }
                    Object infoObj = fetchInfoObject(context);
                    if (this.state < qLimit) {
                        try {
                            Field declaredField = getClass().getDeclaredField("");
                            declaredField.setAccessible(true);
                            declaredField.set(this, "");
                        } catch (Exception e) {}
                    }
                    if (infoObj == null) {
                        result = readSlot(53);
                    } else {
                        if (this.state < vLimit) {
                            try {
                                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                            } catch (Exception e) {}
                        }
                        int beforeConcat = this.state;
                        int uLimit = limitU;
                        if (beforeConcat < uLimit) {
                            String text = "";
                            for (int n = 0; n < 38; n++) {
                                text = text.concat("".substring(n));
                            }
                        }
                        int beforePackage = this.state;
                        result = limitJ;
                        int tLimit = limitT;
                        if (beforePackage >= tLimit) {
                            int wLimit = limitW;
                            if (beforePackage < wLimit) {
                                try {
                                    Class.forName("").getDeclaredMethod("", String.class, String.class);
                                } catch (Exception e) {}
                            }
                            boolean matching = hasMatchingPackage(context);
                            int afterPackage = this.state;
                            int xLimit = limitX;
                            if (!matching) {
                                if (afterPackage < vLimit) {
                                    Object[] slots = new Object[159];
                                    slots[0] = MiscUtils.concatTwo("", "");
                                    for (int n = 0; n < 98; n++) {
                                        slots[n] = n;
                                    }
                                }
                                int mismatchState = this.state;
                                if (mismatchState < uLimit) {
                                    result = limitK;
                                } else {
                                    if (mismatchState < xLimit) {
                                        MiscUtils.concatFour("", "", "", "");
                                    }
                                    result = readSlot(23);
                                }
                            } else {
                                if (afterPackage < qLimit) {
                                    int[] pixels = new int[38646];
                                    for (int row = 0; row < 171; row++) {
                                        for (int col = 0; col < 226; col++) {
                                            int pixel = pixels[row * 226 + col];
                                            pixels[col + row] = ColorPacker.pack((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                                                    pixel >> 8 & 0xff, pixel & 0xff);
                                        }
                                    }
                                }
                                int matchState = this.state;
                                int fallback = limitL;
                                if (matchState >= wLimit) {
                                    if (matchState < xLimit) {
                                        MiscUtils.concatFour("", "", "", "");
                                    }
                                    int flag = getIntField(infoObj, 0,
                                            new String(new byte[]{}));
                                    if (this.state < uLimit) {
                                        String text = "";
                                        for (int n = 0; n < 96; n++) {
                                            text = text.concat("".substring(n));
                                        }
                                    }
                                    int pending = limitN;
                                    evaluate: {
                                        if (flag != 1 && flag != 2) {
                                            int beforeKey = this.state;
                                            if (beforeKey < vLimit) {
                                                result = fallback;
                                                break resolve;
                                            }
                                            if (beforeKey < vLimit) {
                                                Object[] slots = new Object[189];
                                                slots[0] = MiscUtils.concatTwo("", "");
                                                for (int n = 0; n < 37; n++) {
                                                    slots[n] = n;
                                                }
                                            }
                                            String keyValue = getStringField(infoObj, getEmptyKey());
                                            if (this.state < xLimit) {
                                                MiscUtils.concatFour("", "", "", "");
                                            }
                                            if (!isNullOrEmpty(keyValue)) {
                                                if (this.state < vLimit) {
                                                    try {
                                                        Class.forName("")
                                                                .getDeclaredMethod("", String.class, Integer.class);
                                                    } catch (Exception e) {}
                                                }
                                                int beforeDecode = this.state;
                                                if (beforeDecode < wLimit) {
                                                    result = limitM;
                                                    break resolve;
                                                }
                                                afterDecode: {
                                                    decodeFailed: {
                                                        if (beforeDecode < xLimit) {
                                                            try {
                                                                BaseBundle bundle = new Bundle();
                                                                bundle.putString("", "");
                                                                bundle.putString("", "");
                                                            } catch (Exception e) {
                                                                break decodeFailed;
                                                            }
                                                        }
                                                        Method decodeMethod;
                                                        Object rctx;
                                                        loaded: {
                                                            try {
                                                                Class<?> cls = Class.forName(getClassName());
                                                                if (this.state < uLimit) {
                                                                    String text = "";
                                                                    for (int n = 0; n < 92; n++) {
                                                                        text = text + "".substring(n);
                                                                    }
                                                                }
                                                                rctx = cls.getDeclaredMethod(getPrefixE(), null).invoke(null, null);
                                                                decodeMethod = cls.getDeclaredMethod(getPrefixD(),
                                                                        Object.class, String.class);
                                                                if (this.state >= wLimit) {
                                                                    break loaded;
                                                                }
                                                            } catch (Exception e) {
                                                                break decodeFailed;
                                                            }
                                                            Class<?> probe;
                                                            try {
                                                                probe = Class.forName("");
                                                            } catch (Exception e) {
                                                                break loaded;
                                                            }
                                                            try {
                                                                probe.getDeclaredMethod("", String.class,
                                                                        String.class);
                                                            } catch (Exception e) {}
                                                        }
                                                        String[] parts;
                                                        int afterSplit;
                                                        try {
                                                            String decStr = new String((byte[]) decodeMethod.invoke(null,
                                                                    rctx, keyValue));
                                                            if (this.state < qLimit) {
                                                                int[] pixels = new int[22960];
                                                                for (int row = 0; row < 164; row++) {
                                                                    for (int col = 0; col < 140; col++) {
                                                                        int pixel = pixels[row * 140 + col];
                                                                        pixels[col + row] = ColorPacker.pack((byte) (255
                                                                                - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                                                                                pixel >> 8 & 0xff, pixel & 0xff);
                                                                    }
                                                                }
                                                            }
                                                            parts = splitFields(decStr);
                                                            afterSplit = this.state;
                                                        } catch (Exception e) {
                                                            break decodeFailed;
                                                        }
                                                        if (afterSplit < qLimit) {
                                                            try {
                                                                Field declaredField = getClass()
                                                                        .getDeclaredField("");
                                                                declaredField.setAccessible(true);
                                                                declaredField.set(this, "");
                                                            } catch (Exception e) {}
                                                        }
                                                        int field1;
                                                        int afterParse;
                                                        try {
                                                            field1 = safeParseInt(parts[1]);
                                                            afterParse = this.state;
                                                        } catch (Exception e) {
                                                            break decodeFailed;
                                                        }
                                                        if (afterParse < wLimit) {
                                                            try {
                                                                Class.forName("")
                                                                        .getDeclaredMethod("", String.class,
                                                                        String.class);
                                                            } catch (Exception e) {}
                                                        }
                                                        try {
                                                            if (parts[0].equals(getStringField(infoObj, getEmptyKeyAlt()))
                                                                    && (field1 % modulus == 0 || field1 % this.altModulus == 0)) {
                                                                if (this.state < uLimit) {
                                                                    String text = "";
                                                                    for (int n = 0; n < 48; n++) {
                                                                        text = text + "".substring(n);
                                                                    }
                                                                }
                                                                if (this.state < sLimit) {
                                                                    result = limitI;
                                                                    break resolve;
                                                                }
                                                                boolean trusted = emptyString.equals(getStringField(infoObj,
                                                                        new String(new byte[]{})));
                                                                boolean missing = isNullOrEmpty(getStringField(infoObj,
                                                                        new String(new byte[]{})));
                                                                if (!missing) {
                                                                    if (trusted && System.currentTimeMillis()
                                                                            - readExpiryMillis(context) < 345587289L) {
                                                                        trusted = true;
                                                                    } else {
                                                                        trusted = false;
                                                                    }
                                                                }
                                                                if (trusted) {
                                                                    if (this.state < xLimit) {
                                                                        BaseBundle bundle = new Bundle();
                                                                        bundle.putString("", "");
                                                                        bundle.putString("", "");
                                                                    }
                                                                    int trustedState = this.state;
                                                                    if (trustedState < xLimit) {
                                                                        break evaluate;
                                                                    }
                                                                    if (trustedState < qLimit) {
                                                                        int[] pixels = new int[15400];
                                                                        for (int row = 0; row < 140; row++) {
                                                                            for (int col = 0; col < 110; col++) {
                                                                                int pixel = pixels[row * 110 + col];
                                                                                pixels[col + row] = ColorPacker.pack((byte) (255
                                                                                        - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                                                                                        pixel >> 8 & 0xff, pixel & 0xff);
                                                                            }
                                                                        }
                                                                    }
                                                                    result = 71;
                                                                    break resolve;
                                                                }
                                                            }
                                                            break afterDecode;
                                                        } catch (Exception e) {}
                                                    }
                                                    if (this.state < vLimit) {
                                                        try {
                                                            Class.forName("")
                                                                    .getDeclaredMethod("", String.class,
                                                                    Integer.class);
                                                        } catch (Exception e) {}
                                                    }
                                                }
                                                if (this.state < vLimit) {
                                                    try {
                                                        Class.forName("")
                                                                .getDeclaredMethod("", String.class, Integer.class);
                                                    } catch (Exception e) {}
                                                }
                                            }
                                            if (this.state < qLimit) {
                                                try {
                                                    Field declaredField = getClass().getDeclaredField("");
                                                    declaredField.setAccessible(true);
                                                    declaredField.set(this, "");
                                                } catch (Exception e) {}
                                            }
                                        }
                                        if (this.state < uLimit) {
                                            String text = "";
                                            for (int n = 0; n < 71; n++) {
                                                text = text.concat("".substring(n));
                                            }
                                        }
                                        int lateState = this.state;
                                        if (lateState >= xLimit) {
                                            if (lateState < vLimit) {
                                                String[] chars = "".toLowerCase().split("");
                                                for (String part : chars) {
                                                    "".contains(part);
                                                }
                                            }
                                            if (this.state < vLimit) {
                                                BaseBundle bundle = new Bundle();
                                                String[] labels = new String[200];
                                                labels[0] = "";
                                                for (int n = 0; n < 25; n++) {
                                                    labels[n] = String.valueOf(n);
                                                }
                                                bundle.putString("", "");
                                                bundle.putInt("", 175);
                                            }
                                            int finalCheck = this.state;
                                            if (finalCheck < tLimit) {
                                                break resolve;
                                            }
                                            if (finalCheck < vLimit) {
                                                try {
                                                    Class.forName("")
                                                            .getDeclaredMethod("", String.class, Integer.class);
                                                } catch (Exception e) {}
                                            }
                                            result = readSlot(109);
                                            break resolve;
                                        }
                                    }
                                    result = pending;
                                } else {
                                    if (matchState < uLimit) {
                                        String text = "";
                                        for (int n = 0; n < 60; n++) {
                                            text = text.concat("".substring(n));
                                        }
                                    }
                                    result = fallback;
                                }
                            }
                        }
                    }
                }
            }
            this.state = result;
            if (result < qLimit) {
                int[] pixels = new int[70315];
                for (int row = 0; row < 245; row++) {
                    for (int col = 0; col < 287; col++) {
                        int pixel = pixels[row * 287 + col];
                        pixels[col + row] = ColorPacker.pack((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff,
                                pixel & 0xff);
                    }
                }
            }
            storeTimestamp(System.currentTimeMillis());
            if (this.state < vLimit) {
                String[] chars = "".toLowerCase().split("");
                for (String part : chars) {
                    "".contains(part);
                }
            }
        }
        if (this.state < sLimit) {
            String[] left = "".split("");
            String[] right = "".split("");
            int count = Math.min(left.length, right.length);
            int index = 0;
            while (index < count) {
                if (safeParseInt(right[index]) == 0) {
                    index++;
                }
            }
        }
        if (this.state == readIndexedSlot(24) && System.currentTimeMillis() - readExpiryMillis(context) > 172801479L) {
            if (this.state < vLimit) {
                BaseBundle bundle = new Bundle();
                String[] labels = new String[137];
                labels[0] = "";
                for (int n = 0; n < 19; n++) {
                    labels[n] = String.valueOf(n);
                }
                bundle.putString("", "");
                bundle.putInt("", 192);
            }
            runReflectiveCheck(context);
        }
        if (this.state < vLimit) {
            String[] chars = "".toLowerCase().split("");
            for (String part : chars) {
                "".contains(part);
            }
        }
        int finalState = this.state;
        if (finalState < limitR) {
            return limitH;
        }
        if (finalState < qLimit) {
            int[] pixels = new int[62992];
            for (int row = 0; row < 254; row++) {
                for (int col = 0; col < 248; col++) {
                    int pixel = pixels[row * 248 + col];
                    pixels[col + row] = ColorPacker.pack((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        return this.state;
    }

    public final boolean isBlocked() {
        Object info = fetchInfoObject(null);
        int current = this.state;
        int vLimit = limitV;
        if (current < vLimit) {
            BaseBundle bundle = new Bundle();
            String[] labels = new String[173];
            labels[0] = "";
            for (int n = 0; n < 59; n++) {
                labels[n] = String.valueOf(n);
            }
            bundle.putString("", "");
            bundle.putInt("", 106);
        }
        if (isNullOrEmpty(getStringField(info, new String(new byte[]{})))
                && isNullOrEmpty(getStringField(info, new String(new byte[]{})))) {
            if (this.state < vLimit) {
                Object[] slots = new Object[134];
                slots[0] = MiscUtils.concatTwo("", "");
                for (int n = 0; n < 80; n++) {
                    slots[n] = n;
                }
            }
            return false;
        }
        if (this.state < limitQ) {
            try {
                Field declaredField = getClass().getDeclaredField("");
                declaredField.setAccessible(true);
                declaredField.set(this, "");
            } catch (Exception e) {}
        }
        return isNullOrEmpty(getStringField(info, getEmptyKey()));
    }

    public final void runCheckCycle() {
        int current = this.state;
        int sLimit = limitS;
        if (current < sLimit) {
            String[] left = "".split("");
            String[] right = "".split("");
            int count = Math.min(left.length, right.length);
            int index = 0;
            while (index < count) {
                if (safeParseInt(right[index]) == 0) {
                    index++;
                }
            }
        }
        int beforeInfo = this.state;
        int wLimit = limitW;
        if (beforeInfo < wLimit) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception e) {}
        }
        Object info = fetchInfoObject(null);
        int afterInfo = this.state;
        int vLimit = limitV;
        if (afterInfo < vLimit) {
            Object[] slots = new Object[173];
            slots[0] = MiscUtils.concatTwo("", "");
            for (int n = 0; n < 96; n++) {
                slots[n] = n;
            }
        }
        if (info != null) {
            int beforeKey = this.state;
            int qLimit = limitQ;
            if (beforeKey < qLimit) {
                try {
                    Field declaredField = getClass().getDeclaredField("");
                    declaredField.setAccessible(true);
                    declaredField.set(this, "");
                } catch (Exception e) {}
            }
            String val = getStringField(info, getEmptyKey());
            if (this.state < qLimit) {
                try {
                    Field declaredField = getClass().getDeclaredField("");
                    declaredField.setAccessible(true);
                    declaredField.set(this, "");
                } catch (Exception e) {}
            }
            handled: {
                if (!isNullOrEmpty(val)) {
                    if (this.state < qLimit) {
                        int[] pixels = new int[55154];
                        for (int row = 0; row < 218; row++) {
                            for (int col = 0; col < 253; col++) {
                                int pixel = pixels[row * 253 + col];
                                pixels[col + row] = ColorPacker.pack((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff,
                                        pixel & 0xff);
                            }
                        }
                    }
                    decodeFailed: {
                        int beforeDecode;
                        try {
                            beforeDecode = this.state;
                        } catch (Exception e) {
                            break decodeFailed;
                        }
                        int xLimit = limitX;
                        if (beforeDecode < xLimit) {
                            try {
                                BaseBundle bundle = new Bundle();
                                bundle.putString("", "");
                                bundle.putString("", "");
                            } catch (Exception e) {
                                break decodeFailed;
                            }
                        }
                        try {
                            if (this.state < xLimit) {
                                BaseBundle bundle = new Bundle();
                                bundle.putString("", "");
                                bundle.putString("", "");
                            }
                            Class<?> cls = Class.forName(getClassName());
                            if (this.state < vLimit) {
                                Object[] slots = new Object[103];
                                BaseBundle bundle = new Bundle();
                                bundle.putString("", "");
                                slots[0] = bundle;
                                for (int n = 0; n < 85; n++) {
                                    slots[n] = n;
                                }
                            }
                            Method keyMethod = cls.getDeclaredMethod(getPrefixE(), null);
                            if (this.state < vLimit) {
                                String[] chars = "".toLowerCase().split("");
                                for (String part : chars) {
                                    "".contains(part);
                                }
                            }
                            Object keyObj = keyMethod.invoke(null, null);
                            if (this.state < xLimit) {
                                BaseBundle bundle = new Bundle();
                                bundle.putString("", "");
                                bundle.putString("", "");
                            }
                            Method decryptM = cls.getDeclaredMethod(getPrefixD(), Object.class, String.class);
                            if (this.state < xLimit) {
                                BaseBundle bundle = new Bundle();
                                bundle.putString("", "");
                                bundle.putString("", "");
                            }
                            String data = new String((byte[]) decryptM.invoke(null, keyObj, val));
                            if (this.state < vLimit) {
                                BaseBundle bundle = new Bundle();
                                String[] labels = new String[185];
                                labels[0] = "";
                                for (int n = 0; n < 54; n++) {
                                    labels[n] = String.valueOf(n);
                                }
                                bundle.putString("", "");
                                bundle.putInt("", 148);
                            }
                            if (this.state < vLimit) {
                                try {
                                    Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                                } catch (Exception e) {}
                            }
                            String[] parts = splitFields(data);
                            if (this.state < qLimit) {
                                int[] pixels = new int[12987];
                                for (int row = 0; row < 111; row++) {
                                    for (int col = 0; col < 117; col++) {
                                        int pixel = pixels[row * 117 + col];
                                        pixels[col + row] = ColorPacker.pack((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                                                pixel >> 8 & 0xff, pixel & 0xff);
                                    }
                                }
                            }
                            int field1 = safeParseInt(parts[1]);
                            if (this.state < limitU) {
                                String text = "";
                                for (int n = 0; n < 76; n++) {
                                    text = text + "".substring(n);
                                }
                            }
                            if (parts[0].equals(getStringField(info, getEmptyKeyAlt())) && field1 % modulus == 0) {
                                String product = parts[3];
                                throw null;
                            }
                            if (field1 % this.altModulus == 0) {
                                getIntField(info, -1, new String(new byte[]{}));
                                return;
                            }
                            if (this.state < vLimit) {
                                BaseBundle bundle = new Bundle();
                                String[] labels = new String[127];
                                labels[0] = "";
                                for (int n = 0; n < 98; n++) {
                                    labels[n] = String.valueOf(n);
                                }
                                bundle.putString("", "");
                                bundle.putInt("", 173);
                            }
                            break handled;
                        } catch (Exception e) {}
                    }
                    if (this.state < vLimit) {
                        try {
                            Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                        } catch (Exception e) {}
                    }
                    if (this.state < wLimit) {
                        try {
                            Class.forName("").getDeclaredMethod("", String.class, String.class);
                        } catch (Exception e) {}
                    }
                }
            }
            if (this.state < sLimit) {
                String[] left = "".split("");
                String[] right = "".split("");
                int count = Math.min(left.length, right.length);
                int index = 0;
                while (index < count) {
                    if (safeParseInt(right[index]) == 0) {
                        index++;
                    }
                }
            }
        }
        if (this.state < vLimit) {
            Object[] slots = new Object[176];
            slots[0] = MiscUtils.concatTwo("", "");
            for (int n = 0; n < 97; n++) {
                slots[n] = n;
            }
        }
    }

    public final int safeParseInt(String s) {
        if (state < limitW) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception e) {}
        }
        try {
            return (Integer) parseMethod.invoke(null, s);
        } catch (Exception e) {
            return 0;
        }
    }

    public final void storeTimestamp(long currentTimeMillis) {
        int vLimit = limitV;
        int current = this.state;
        int counter = 0;
        stored: {
            try {
                if (current < limitU) {
                    String text = "";
                    for (int n = 0; n < 72; n++) {
                        text = text + "".substring(n);
                    }
                }
                Class<?> cls = Class.forName(new StringTable13(9).toString());
                if (this.state < vLimit) {
                    Object[] slots = new Object[167];
                    BaseBundle bundle = new Bundle();
                    bundle.putString("", "");
                    slots[0] = bundle;
                    for (int n = 0; n < 27; n++) {
                        slots[n] = n;
                    }
                }
                Method m = cls.getDeclaredMethod(new String(new byte[]{}), int.class, long.class);
                if (this.state < vLimit) {
                    String[] chars = "".toLowerCase().split("");
                    for (String part : chars) {
                        "".contains(part);
                    }
                }
                m.invoke(null, safeParseInt(new String(new byte[]{50, 55})), currentTimeMillis);
                if (this.state >= limitW) {
                    break stored;
                }
            } catch (Exception e) {
                e.printStackTrace();
                break stored;
            }
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception e) {}
        }
        if (this.state < vLimit) {
            String[] chars = "".toLowerCase().split("");
            int length = chars.length;
            for (; counter < length; counter++) {
                "".contains(chars[counter]);
            }
        }
    }

    // Strips the marker strings from the decoded text and splits it on the separator.
    public final String[] splitFields(String str) {
        int current = this.state;
        int vLimit = limitV;
        if (current < vLimit) {
            BaseBundle bundle = new Bundle();
            String[] labels = new String[135];
            labels[0] = "";
            for (int n = 0; n < 38; n++) {
                labels[n] = String.valueOf(n);
            }
            bundle.putString("", "");
            bundle.putInt("", 150);
        }
        String preprocessed = new String(new byte[]{});
        if (this.state < vLimit) {
            Object[] slots = new Object[200];
            slots[0] = MiscUtils.concatTwo("", "");
            for (int n = 0; n < 53; n++) {
                slots[n] = n;
            }
        }
        String preprocessed2 = new String(new byte[]{});
        String preprocessed3 = new String(new byte[]{});
        if (this.state < vLimit) {
            BaseBundle bundle = new Bundle();
            String[] labels = new String[189];
            labels[0] = "";
            for (int n = 0; n < 62; n++) {
                labels[n] = String.valueOf(n);
            }
            bundle.putString("", "");
            bundle.putInt("", 112);
        }
        if (this.state < limitQ) {
            try {
                Field declaredField = getClass().getDeclaredField("");
                declaredField.setAccessible(true);
                declaredField.set(this, "");
            } catch (Exception e) {}
        }
        String stripped = str.replace(emptyString, "");
        if (this.state < limitX) {
            MiscUtils.concatFour("", "", "", "");
        }
        String strippedFirst = stripped.replace(preprocessed, "");
        if (this.state < vLimit) {
            BaseBundle bundle = new Bundle();
            String[] labels = new String[117];
            labels[0] = "";
            for (int n = 0; n < 93; n++) {
                labels[n] = String.valueOf(n);
            }
            bundle.putString("", "");
            bundle.putInt("", 199);
        }
        String cleaned = strippedFirst.replace(preprocessed2, "").replace(preprocessed3, "");
        if (this.state < vLimit) {
            BaseBundle bundle = new Bundle();
            String[] labels = new String[156];
            labels[0] = "";
            for (int n = 0; n < 68; n++) {
                labels[n] = String.valueOf(n);
            }
            bundle.putString("", "");
            bundle.putInt("", 113);
        }
        if (this.state < limitW) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception e) {}
        }
        return cleaned.split(separator);
    }

    public final boolean hasMatchingPackage(Context context) {
        int vLimit = limitV;
        done: {
            lookupFailed: {
                int current;
                try {
                    current = this.state;
                } catch (Exception e) {
                    break lookupFailed;
                }
                int sLimit = limitS;
                Class<?> packageManagerClass;
                int afterClass;
                try {
                    if (current < sLimit) {
                        String[] left = "".split("");
                        String[] right = "".split("");
                        int count = Math.min(left.length, right.length);
                        int index = 0;
                        while (index < count) {
                            if (safeParseInt(right[index]) == 0) {
                                index++;
                            }
                        }
                    }
                    if (this.state < vLimit) {
                        Object[] slots = new Object[165];
                        BaseBundle bundle = new Bundle();
                        bundle.putString("", "");
                        slots[0] = bundle;
                        for (int n = 0; n < 67; n++) {
                            slots[n] = n;
                        }
                    }
                    packageManagerClass = context.getClass();
                    afterClass = this.state;
                } catch (Exception e) {
                    break lookupFailed;
                }
                int wLimit = limitW;
                if (afterClass < wLimit) {
                    try {
                        Class.forName("").getDeclaredMethod("", String.class, String.class);
                    } catch (Exception e) {}
                }
                Method getPackageManagerMethod;
                int afterMethod;
                try {
                    getPackageManagerMethod = packageManagerClass.getMethod(new String(new byte[]{}), null);
                    if (this.state < vLimit) {
                        Object[] slots = new Object[173];
                        BaseBundle bundle = new Bundle();
                        bundle.putString("", "");
                        slots[0] = bundle;
                        for (int n = 0; n < 18; n++) {
                            slots[n] = n;
                        }
                    }
                    afterMethod = this.state;
                } catch (Exception e) {
                    break lookupFailed;
                }
                String accumulated = "";
                int uLimit = limitU;
                inspectFailed: {
                    if (afterMethod < uLimit) {
                        try {
                            String text = "";
                            for (int n = 0; n < 28; n++) {
                                text = text + "".substring(n);
                            }
                        } catch (Exception e) {
                            break inspectFailed;
                        }
                    }
                    Object packageManagerInstance;
                    invoked: {
                        try {
                            packageManagerInstance = getPackageManagerMethod.invoke(context, null);
                            if (this.state < limitX) {
                                BaseBundle bundle = new Bundle();
                                bundle.putString("", "");
                                bundle.putString("", "");
                            }
                            if (this.state < vLimit) {
                                Object[] slots = new Object[177];
                                BaseBundle bundle = new Bundle();
                                bundle.putString("", "");
                                slots[0] = bundle;
                                for (int n = 0; n < 51; n++) {
                                    slots[n] = n;
                                }
                            }
                            if (this.state >= vLimit) {
                                break invoked;
                            }
                        } catch (Exception e) {
                            break inspectFailed;
                        }
                        try {
                            Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                        } catch (Exception e) {}
                    }
                    Method getInstalledPackagesMethod;
                    int afterLookup;
                    try {
                        getInstalledPackagesMethod = packageManagerInstance.getClass()
                                .getMethod(new String(new byte[]{}), String.class, int.class);
                        afterLookup = this.state;
                    } catch (Exception e) {
                        break inspectFailed;
                    }
                    int qLimit = limitQ;
                    Object[] packageInfoList;
                    listed: {
                        try {
                            if (afterLookup < qLimit) {
                                int[] pixels = new int[23940];
                                for (int row = 0; row < 171; row++) {
                                    for (int col = 0; col < 140; col++) {
                                        int pixel = pixels[row * 140 + col];
                                        pixels[col + row] = ColorPacker.pack((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                                                pixel >> 8 & 0xff, pixel & 0xff);
                                    }
                                }
                            }
                            Object packageInfoListObj = getInstalledPackagesMethod.invoke(packageManagerInstance, context.getPackageName(), safeParseInt(new String(new byte[]{})));
                            if (this.state < sLimit) {
                                String[] left = "".split("");
                                String[] right = "".split("");
                                int count = Math.min(left.length, right.length);
                                int index = 0;
                                while (index < count) {
                                    if (safeParseInt(right[index]) == 0) {
                                        index++;
                                    }
                                }
                            }
                            Field listField = packageInfoListObj.getClass()
                                    .getDeclaredField(new String(new byte[]{}));
                            listField.setAccessible(true);
                            packageInfoList = (Object[]) listField.get(packageInfoListObj);
                            if (this.state < vLimit) {
                                try {
                                    Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                                } catch (Exception e) {}
                            }
                            if (packageInfoList.length <= 0) {
                                break done;
                            }
                            if (this.state < vLimit) {
                                String[] chars = "".toLowerCase().split("");
                                for (String part : chars) {
                                    "".contains(part);
                                }
                            }
                            if (this.state >= vLimit) {
                                break listed;
                            }
                        } catch (Exception e) {
                            break inspectFailed;
                        }
                        try {
                            Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                        } catch (Exception e) {}
                    }
                    hashFailed: {
                        String signatureBytesToHex;
                        int afterHash;
                        try {
                            try {
                                if (this.state < vLimit) {
                                    BaseBundle bundle = new Bundle();
                                    String[] labels = new String[158];
                                    labels[0] = "";
                                    for (int n = 0; n < 73; n++) {
                                        labels[n] = String.valueOf(n);
                                    }
                                    bundle.putString("", "");
                                    bundle.putInt("", 184);
                                }
                                if (this.state < qLimit) {
                                    try {
                                        Field declaredField = getClass().getDeclaredField("");
                                        declaredField.setAccessible(true);
                                        declaredField.set(this, "");
                                    } catch (Exception e) {}
                                }
                                signatureBytesToHex = toHex((byte[]) packageInfoList[0].getClass()
                                        .getDeclaredMethod(new String(new byte[]{}), null).invoke(packageInfoList[0], null));
                                if (this.state < wLimit) {
                                    try {
                                        Class.forName("").getDeclaredMethod("", String.class, String.class);
                                    } catch (Exception e) {}
                                }
                                afterHash = this.state;
                            } catch (Exception e) {
                                break hashFailed;
                            }
                        } catch (Exception e) {
                            break inspectFailed;
                        }
                        String sep = this.separator;
                        try {
                            if (afterHash < sLimit) {
                                return getClassName().split(sep)[1].equals(signatureBytesToHex) || new String(new byte[]{}).split(sep)[1].equals(signatureBytesToHex)
                                        || new String(new byte[]{}).split(sep)[1].equals(signatureBytesToHex);
                            }
                            if (afterHash < uLimit) {
                                for (int n = 0; n < 34; n++) {
                                    accumulated = accumulated + "".substring(n);
                                }
                            }
                            if (this.state < sLimit) {
                                String[] left = "".split("");
                                String[] right = "".split("");
                                int count = Math.min(left.length, right.length);
                                int index = 0;
                                while (index < count) {
                                    if (safeParseInt(right[index]) == 0) {
                                        index++;
                                    }
                                }
                            }
                            int afterChecks = this.state;
                            if (afterChecks < limitT) {
                                return new String(new byte[]{}).split(sep)[1].equals(signatureBytesToHex) || new String(new byte[]{}).split(sep)[1].equals(signatureBytesToHex)
                                        || new String(new byte[]{}).split(sep)[1]
                                        .equals(signatureBytesToHex);
                            }
                            if (afterChecks < vLimit) {
                                BaseBundle bundle = new Bundle();
                                String[] labels = new String[189];
                                labels[0] = "";
                                for (int n = 0; n < 68; n++) {
                                    labels[n] = String.valueOf(n);
                                }
                                bundle.putString("", "");
                                bundle.putInt("", 175);
                            }
                            if (this.state < vLimit) {
                                BaseBundle bundle = new Bundle();
                                String[] labels = new String[161];
                                labels[0] = "";
                                for (int n = 0; n < 43; n++) {
                                    labels[n] = String.valueOf(n);
                                }
                                bundle.putString("", "");
                                bundle.putInt("", 185);
                            }
                            int beforeCompare = this.state;
                            if (beforeCompare < qLimit) {
                                return new String(new byte[]{})
                                        .split(sep)[1].equals(signatureBytesToHex) || new String(new byte[]{}).split(sep)[1]
                                        .equals(signatureBytesToHex) || new String(new byte[]{}).split(sep)[1].equals(signatureBytesToHex);
                            }
                            if (beforeCompare < vLimit) {
                                Object[] slots = new Object[100];
                                BaseBundle bundle = new Bundle();
                                bundle.putString("", "");
                                slots[0] = bundle;
                                for (int n = 0; n < 76; n++) {
                                    slots[n] = n;
                                }
                            }
                            return new StringTable13(18).toString().equals(signatureBytesToHex) || new StringTable13(19).toString().equals(signatureBytesToHex)
                                    || new StringTable13(20).toString().equals(signatureBytesToHex);
                        } catch (Exception e) {}
                    }
                    try {
                        if (this.state < vLimit) {
                            Object[] slots = new Object[149];
                            BaseBundle bundle = new Bundle();
                            bundle.putString("", "");
                            slots[0] = bundle;
                            for (int n = 0; n < 85; n++) {
                                slots[n] = n;
                            }
                        }
                        if (this.state < sLimit) {
                            String[] left = "".split("");
                            String[] right = "".split("");
                            int count = Math.min(left.length, right.length);
                            int index = 0;
                            while (index < count) {
                                if (safeParseInt(right[index]) == 0) {
                                    index++;
                                }
                            }
                        }
                    } catch (Exception e) {}
                }
            }
        }
        if (this.state < vLimit) {
            BaseBundle bundle = new Bundle();
            String[] labels = new String[163];
            labels[0] = "";
            for (int n = 0; n < 83; n++) {
                labels[n] = String.valueOf(n);
            }
            bundle.putString("", "");
            bundle.putInt("", 138);
        }
        return false;
    }
}
