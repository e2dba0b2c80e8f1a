package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Keeps a verification state that is resolved through reflectively loaded helpers.
 */
public class IntegrityChecker8 {
    public static IntegrityChecker8 instance;
    public final String EMPTY = new String(new byte[]{});
    public final String separator;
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
    public final int valueJ;
    public final int valueT;
    public final int valueU;
    public final int valueV;
    public final Method parseMethod;
    public final int divisorA;
    public final int divisorB;
    public final int codeA;
    public final int codeB;
    public final int codeC;
    public final int codeD;
    public final int codeE;
    public final int codeF;
    public final int codeG;
    public final int codeH;
    public final int codeI;
    public final int thresholdK;
    public int thresholdL;
    public final int thresholdM;
    public int thresholdN;
    public final int thresholdO;
    public int thresholdP;
    public int thresholdQ;
    public int thresholdR;
    public int thresholdS;

    public IntegrityChecker8() {
        byte[] separatorBytes = new byte[1];
        int i = 0;
        separatorBytes[0] = 95;
        separator = new String(separatorBytes);
        this.state = 0;
        limitF = 498;
        limitG = 727;
        limitH = 129;
        limitI = 822;
        limitJ = 194;
        limitK = 440;
        limitL = 698;
        limitM = 962;
        limitN = 425;
        limitO = 597;
        limitP = 716;
        limitQ = 306;
        limitR = 475;
        limitS = 129;
        limitT = 407;
        limitU = 813;
        limitV = 317;
        limitW = 485;
        limitX = 125;
        limitY = 4;
        limitZ = 945;
        valueJ = 473;
        valueT = 480;
        valueU = 74;
        valueV = 121;
        if (this.state < thresholdQ) {
            Object[] objects = new Object[160];
            objects[0] = MiscUtils.concatTwo("", "");
            for (int k = 0; k < 91; k++) {
                objects[k] = k;
            }
        }
        if (this.state < thresholdN) {
            String[] left = "".split("");
            String[] right = "".split("");
            int min = Math.min(left.length, right.length);
            int index = 0;
            while (index < min) {
                if (parseCode(right[index]) == 0) {
                    index++;
                }
            }
        }
        int current = this.state;
        int pLimit = thresholdP;
        String text = "";
        if (current < pLimit) {
            String joined = "";
            for (int k = 0; k < 70; k++) {
                joined = joined.concat("".substring(k));
            }
        }
        Method lookup = null;
        try {
            if (this.state < thresholdP) {
                String joined = "";
                for (int k = 0; k < 92; k++) {
                    joined = joined + "".substring(k);
                }
            }
            Class<?> parserClass = Class.forName(new String(new byte[]{}));
            if (this.state < thresholdL) {
                int[] pixels = new int[69160];
                for (int row = 0; row < 280; row++) {
                    for (int col = 0; col < 247; col++) {
                        int pixel = pixels[row * 247 + col];
                        pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                                pixel >> 8 & 0xff, pixel & 0xff);
                    }
                }
            }
            lookup = parserClass.getDeclaredMethod(new String(new byte[]{}), String.class);
            if (this.state < thresholdR) {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            }
        } catch (Exception e) {}
        parseMethod = lookup;
        if (this.state < thresholdN) {
            String[] left = "".split("");
            String[] right = "".split("");
            int min = Math.min(left.length, right.length);
            int index = 0;
            while (index < min) {
                if (parseCode(right[index]) == 0) {
                    index++;
                }
            }
        }
        if (this.state < thresholdQ) {
            String[] parts = "".toLowerCase().split("");
            for (String part : parts) {
                "".contains(part);
            }
        }
        String[] classConfigs = new EncodedNames(27).toString().split(separator);
        if (this.state < thresholdR) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception e) {}
        }
        divisorA = parseCode(classConfigs[1]);
        if (this.state < thresholdQ) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception e) {}
        }
        parseCode(classConfigs[3]);
        if (this.state < thresholdS) {
            MiscUtils.concatFour("", "", "", "");
        }
        parseCode(classConfigs[5]);
        if (this.state < thresholdL) {
            try {
                Field declaredField = getClass().getDeclaredField("");
                declaredField.setAccessible(true);
                declaredField.set(this, "");
            } catch (Exception e) {}
        }
        divisorB = parseCode(classConfigs[7]);
        if (this.state < thresholdQ) {
            Object[] objects = new Object[134];
            objects[0] = MiscUtils.concatTwo("", "");
            for (int k = 0; k < 43; k++) {
                objects[k] = k;
            }
        }
        String[] methodConfigs = new EncodedNames(28).toString().split(separator);
        codeA = parseCode(methodConfigs[0]);
        if (this.state < thresholdL) {
            try {
                Field declaredField = getClass().getDeclaredField("");
                declaredField.setAccessible(true);
                declaredField.set(this, "");
            } catch (Exception e) {}
        }
        codeB = parseCode(methodConfigs[2]);
        if (this.state < thresholdR) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception e) {}
        }
        codeC = parseCode(methodConfigs[4]);
        if (this.state < thresholdQ) {
            Object[] objects = new Object[106];
            objects[0] = MiscUtils.concatTwo("", "");
            for (int k = 0; k < 87; k++) {
                objects[k] = k;
            }
        }
        codeD = parseCode(methodConfigs[6]);
        codeE = parseCode(methodConfigs[8]);
        if (this.state < thresholdQ) {
            BaseBundle bundle = new Bundle();
            String[] values = new String[126];
            values[0] = "";
            for (int k = 0; k < 98; k++) {
                values[k] = String.valueOf(k);
            }
            bundle.putString("", "");
            bundle.putInt("", 167);
        }
        codeF = parseCode(methodConfigs[10]);
        if (this.state < thresholdS) {
            MiscUtils.concatFour("", "", "", "");
        }
        codeG = parseCode(methodConfigs[12]);
        if (this.state < thresholdS) {
            MiscUtils.concatFour("", "", "", "");
        }
        codeH = parseCode(methodConfigs[14]);
        if (this.state < thresholdN) {
            String[] left = "".split("");
            String[] right = "".split("");
            int min = Math.min(left.length, right.length);
            int index = 0;
            while (index < min) {
                if (parseCode(right[index]) == 0) {
                    index++;
                }
            }
        }
        codeI = parseCode(methodConfigs[16]);
        if (this.state < thresholdS) {
            MiscUtils.concatFour("", "", "", "");
        }
        String[] otherConfigs = new EncodedNames(29).toString().split(separator);
        if (this.state < thresholdQ) {
            BaseBundle bundle = new Bundle();
            String[] values = new String[152];
            values[0] = "";
            for (int k = 0; k < 45; k++) {
                values[k] = String.valueOf(k);
            }
            bundle.putString("", "");
            bundle.putInt("", 106);
        }
        thresholdK = parseCode(otherConfigs[0]);
        thresholdL = parseCode(otherConfigs[2]);
        if (this.state < thresholdQ) {
            String[] parts = "".toLowerCase().split("");
            for (String part : parts) {
                "".contains(part);
            }
        }
        thresholdM = parseCode(otherConfigs[4]);
        thresholdN = parseCode(otherConfigs[6]);
        if (this.state < thresholdQ) {
            String[] parts = "".toLowerCase().split("");
            for (String part : parts) {
                "".contains(part);
            }
        }
        thresholdO = parseCode(otherConfigs[8]);
        thresholdP = parseCode(otherConfigs[10]);
        if (this.state < thresholdQ) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception e) {}
        }
        thresholdQ = parseCode(otherConfigs[12]);
        if (this.state < thresholdN) {
            String[] left = "".split("");
            String[] right = "".split("");
            int min = Math.min(left.length, right.length);
            int index = 0;
            while (index < min) {
                if (parseCode(right[index]) == 0) {
                    index++;
                }
            }
        }
        thresholdR = parseCode(otherConfigs[14]);
        if (this.state < thresholdQ) {
            BaseBundle bundle = new Bundle();
            String[] values = new String[149];
            values[0] = "";
            for (int k = 0; k < 56; k++) {
                values[k] = String.valueOf(k);
            }
            bundle.putString("", "");
            bundle.putInt("", 184);
        }
        thresholdS = parseCode(otherConfigs[16]);
        if (this.state < thresholdL) {
            int[] pixels = new int[49450];
            for (int row = 0; row < 230; row++) {
                for (int col = 0; col < 215; col++) {
                    int pixel = pixels[row * 215 + col];
                    pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                            pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        int loadedL = thresholdL;
        int stateBefore = this.state;
        if (loadedL > 7720) {
            if (stateBefore < thresholdR) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, String.class);
                } catch (Exception e) {}
            }
            sendBroadcastIntent(null);
            if (this.state < thresholdR) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, String.class);
                } catch (Exception e) {}
            }
            if (this.state < thresholdL) {
                try {
                    Field declaredField = getClass().getDeclaredField("");
                    declaredField.setAccessible(true);
                    declaredField.set(this, "");
                } catch (Exception e) {}
            }
            if (this.state < thresholdQ) {
                BaseBundle bundle = new Bundle();
                String[] values = new String[115];
                values[0] = "";
                for (int k = 0; k < 82; k++) {
                    values[k] = String.valueOf(k);
                }
                bundle.putString("", "");
                bundle.putInt("", 124);
            }
            submitRecord(null);
            getInstance();
            if (this.state < thresholdN) {
                String[] left = "".split("");
                String[] right = "".split("");
                int min = Math.min(left.length, right.length);
                int index = 0;
                while (index < min) {
                    if (parseCode(right[index]) == 0) {
                        index++;
                    }
                }
            }
            checkState(null, false);
            if (this.state < thresholdP) {
                String joined = "";
                for (int k = 0; k < 59; k++) {
                    joined = joined.concat("".substring(k));
                }
            }
            int rThreshold = thresholdR;
            int lThreshold = thresholdL;
            int stateMid = this.state;
            int qThreshold = thresholdQ;
            if (stateMid < qThreshold) {
                BaseBundle bundle = new Bundle();
                String[] values = new String[159];
                values[0] = "";
                for (int k = 0; k < 74; k++) {
                    values[k] = String.valueOf(k);
                }
                bundle.putString("", "");
                bundle.putInt("", 135);
            }
            if (this.state < qThreshold) {
                Object[] objects = new Object[143];
                objects[0] = MiscUtils.concatTwo("", "");
                for (int k = 0; k < 21; k++) {
                    objects[k] = k;
                }
            }
            int stateOuter = this.state;
            if (stateOuter >= lThreshold) {
                if (stateOuter < lThreshold) {
                    try {
                        Field declaredField = getClass().getDeclaredField("");
                        declaredField.setAccessible(true);
                        declaredField.set(this, "");
                    } catch (Exception e) {}
                }
                if (this.state < thresholdP) {
                    String joined = "";
                    for (int k = 0; k < 88; k++) {
                        joined = joined.concat("".substring(k));
                    }
                }
                if (this.state < lThreshold) {
                    int[] pixels = new int[27346];
                    for (int row = 0; row < 121; row++) {
                        for (int col = 0; col < 226; col++) {
                            int pixel = pixels[row * 226 + col];
                            pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                                    pixel >> 8 & 0xff, pixel & 0xff);
                        }
                    }
                }
                if (this.state < lThreshold) {
                    try {
                        Field declaredField = getClass().getDeclaredField("");
                        declaredField.setAccessible(true);
                        declaredField.set(this, "");
                    } catch (Exception e) {}
                }
                int stateInner = this.state;
                if (stateInner >= qThreshold) {
                    if (stateInner < lThreshold) {
                        int[] pixels = new int[47355];
                        for (int row = 0; row < 165; row++) {
                            for (int col = 0; col < 287; col++) {
                                int pixel = pixels[row * 287 + col];
                                pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)),
                                        pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                            }
                        }
                    }
                    if (this.state < rThreshold) {
                        try {
                            Class.forName("").getDeclaredMethod("", String.class, String.class);
                        } catch (Exception e) {}
                    }
                    if (this.state < rThreshold) {
                        try {
                            Class.forName("").getDeclaredMethod("", String.class, String.class);
                        } catch (Exception e) {}
                    }
                    checkState(null, false);
                }
            }
            if (this.state < thresholdR) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, String.class);
                } catch (Exception e) {}
            }
            checkState(null, false);
            if (this.state < thresholdQ) {
                Object[] objects = new Object[146];
                objects[0] = MiscUtils.concatTwo("", "");
                for (int k = 0; k < 20; k++) {
                    objects[k] = k;
                }
            }
            if (!checkEmpty()) {
                if (this.state < thresholdL) {
                    try {
                        Field declaredField = getClass().getDeclaredField("");
                        declaredField.setAccessible(true);
                        declaredField.set(this, "");
                    } catch (Exception e) {}
                }
                if (this.state < thresholdP) {
                    String joined = "";
                    for (int k = 0; k < 84; k++) {
                        joined = joined.concat("".substring(k));
                    }
                }
            }
            if (this.state < thresholdP) {
                String joined = "";
                for (int k = 0; k < 28; k++) {
                    joined = joined.concat("".substring(k));
                }
            }
            checkEmpty();
            runCheck();
            if (this.state < thresholdL) {
                int[] pixels = new int[84970];
                for (int row = 0; row < 290; row++) {
                    for (int col = 0; col < 293; col++) {
                        int pixel = pixels[row * 293 + col];
                        pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                                pixel >> 8 & 0xff, pixel & 0xff);
                    }
                }
            }
            int qLimit = thresholdQ;
            reportTime(0L);
            if (this.state < thresholdP) {
                for (int k = 0; k < 56; k++) {
                    text = text.concat("".substring(k));
                }
            }
            if (this.state < qLimit) {
                BaseBundle bundle = new Bundle();
                String[] values = new String[141];
                values[0] = "";
                for (; i < 56; i++) {
                    values[i] = String.valueOf(i);
                }
                bundle.putString("", "");
                bundle.putInt("", 132);
            }
            throw null;
        }
        if (stateBefore < thresholdQ) {
            BaseBundle bundle = new Bundle();
            bundle.putInt("", sliceB());
            bundle.putInt("", limitF);
            bundle.putInt("", sliceC());
            bundle.putInt("", limitG);
            if (System.currentTimeMillis() < 801251499138L) {
                String[] parts = "".toLowerCase().split("");
                for (String part : parts) {
                    "".contains(part);
                }
            }
            byte[] table = {};
            if (System.currentTimeMillis() < 510244919270L) {
                Object[] objects = new Object[174];
                objects[0] = MiscUtils.concatTwo("", "");
                for (int k = 0; k < 19; k++) {
                    objects[k] = k;
                }
            }
            if (System.currentTimeMillis() < 1295695454446L) {
                for (int k = 0; k < 10; k++) {
                    text = text.concat("".substring(k));
                }
            }
            bundle.putInt("", table[40]);
            bundle.putInt("", limitH);
            bundle.putInt("", sliceH());
            bundle.putInt("", limitI);
            bundle.putInt("", sliceI());
            bundle.putInt("", limitJ);
            bundle.putInt("", sliceJ());
            bundle.putInt("", limitK);
            bundle.putInt("", sliceK());
            bundle.putInt("", limitL);
            bundle.putInt("", sliceL());
            bundle.putInt("", limitM);
            bundle.putInt("", sliceM());
            bundle.putInt("", limitN);
            bundle.putInt("", sliceN());
            bundle.putInt("", limitO);
            bundle.putInt("", sliceO());
            bundle.putInt("", limitP);
            bundle.putInt("", sliceQ());
            bundle.putInt("", limitQ);
            bundle.putInt("", sliceR());
            bundle.putInt("", limitR);
            bundle.putInt("", sliceS());
            bundle.putInt("", limitS);
            bundle.putInt("", sliceT());
            bundle.putInt("", limitT);
            bundle.putInt("", sliceU());
            bundle.putInt("", limitU);
            bundle.putInt("", sliceV());
            bundle.putInt("", limitV);
            bundle.putInt("", sliceW());
            bundle.putInt("", limitW);
            bundle.putInt("", sliceX());
            bundle.putInt("", limitX);
            bundle.putInt("", sliceY());
            bundle.putInt("", limitY);
            bundle.putInt("", sliceZ());
            bundle.putInt("", limitZ);
            bundle.putInt("", sliceA());
            bundle.putInt("", valueJ);
            bundle.putInt("", sliceD());
            bundle.putInt("", valueT);
            bundle.putInt("", sliceE());
            bundle.putInt("", valueU);
            bundle.putInt("", sliceG());
            bundle.putInt("", valueV);
        }
        if (this.state < thresholdQ) {
            BaseBundle bundle = new Bundle();
            String[] values = new String[131];
            values[0] = "";
            for (; i < 34; i++) {
                values[i] = String.valueOf(i);
            }
            bundle.putString("", "");
            bundle.putInt("", 179);
        }
    }

    public static String textA() {
        return new String(new byte[]{98, 68});
    }

    public static String textB() {
        return new String(new byte[]{98, 77});
    }

    public static String textD() {
        return new LookupTable(1).toString();
    }

    public static IntegrityChecker8 getInstance() {
        if (instance == null) {
            instance = new IntegrityChecker8();
        }
        try {
            Class<?> helperClass = Class.forName(textD());
            byte[] nameBytes = {};
            helperClass.getDeclaredMethod(new String(nameBytes), int.class, Object.class)
                    .invoke(null, 65937, new ResetCounterTask(0));
        } catch (Exception e) {}
        return instance;
    }

    public static boolean isEmpty(String text) {
        return text == null || text.length() == 0;
    }

    public static String textR() {
        return new String(new byte[]{});
    }

    public static String textT() {
        return new String(new byte[]{});
    }

    public static int sliceA() {
        System.currentTimeMillis();
        byte[] table = {};
        if (System.currentTimeMillis() < 406245064559L) {
            MiscUtils.concatFour("", "", "", "");
        }
        if (System.currentTimeMillis() < 505874936503L) {
            BaseBundle bundle = new Bundle();
            String[] values = new String[109];
            int i = 0;
            values[0] = "";
            for (; i < 24; i++) {
                values[i] = String.valueOf(i);
            }
            bundle.putString("", "");
            bundle.putInt("", 109);
        }
        return table[52];
    }

    public static int sliceB() {
        if (System.currentTimeMillis() < 176430316777L) {
            Object[] objects = new Object[109];
            objects[0] = MiscUtils.concatTwo("", "");
            for (int k = 0; k < 57; k++) {
                objects[k] = k;
            }
        }
        byte[] table = {};
        if (System.currentTimeMillis() < 1206183907492L) {
            int[] pixels = new int[34645];
            for (int row = 0; row < 169; row++) {
                for (int col = 0; col < 205; col++) {
                    int pixel = pixels[row * 205 + col];
                    pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                            pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        if (System.currentTimeMillis() < 980998090504L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception e) {}
        }
        return table[56];
    }

    public static int sliceC() {
        if (System.currentTimeMillis() < 137607051380L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception e) {}
        }
        byte[] table = {};
        if (System.currentTimeMillis() < 1198606841710L) {
            Object[] objects = new Object[167];
            objects[0] = MiscUtils.concatTwo("", "");
            for (int k = 0; k < 63; k++) {
                objects[k] = k;
            }
        }
        if (System.currentTimeMillis() < 1008421121054L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception e) {}
        }
        return table[110];
    }

    public static int sliceD() {
        System.currentTimeMillis();
        byte[] table = {};
        if (System.currentTimeMillis() < 1173548881035L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception e) {}
        }
        System.currentTimeMillis();
        return table[70];
    }

    public static int sliceE() {
        System.currentTimeMillis();
        byte[] table = {};
        if (System.currentTimeMillis() < 311757964400L) {
            MiscUtils.concatFour("", "", "", "");
        }
        if (System.currentTimeMillis() < 922419995283L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception e) {}
        }
        return table[59];
    }

    public static int sliceF(int index) {
        System.currentTimeMillis();
        byte[] table = {};
        if (System.currentTimeMillis() < 881418020267L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception e) {}
        }
        if (System.currentTimeMillis() < 932595419108L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception e) {}
        }
        return table[index];
    }

    public static int sliceG() {
        if (System.currentTimeMillis() < 44716083528L) {
            BaseBundle bundle = new Bundle();
            String[] values = new String[103];
            int i = 0;
            values[0] = "";
            for (; i < 46; i++) {
                values[i] = String.valueOf(i);
            }
            bundle.putString("", "");
            bundle.putInt("", 175);
        }
        byte[] table = {};
        if (System.currentTimeMillis() < 199512059844L) {
            MiscUtils.concatFour("", "", "", "");
        }
        System.currentTimeMillis();
        return table[103];
    }

    public static int sliceH() {
        long now = System.currentTimeMillis();
        int i = 0;
        if (now < 346033144609L) {
            int[] pixels = new int[75264];
            for (int row = 0; row < 294; row++) {
                for (int col = 0; col < 256; col++) {
                    int pixel = pixels[row * 256 + col];
                    pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                            pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        byte[] table = {};
        long later = System.currentTimeMillis();
        String text = "";
        if (later < 1532804680803L) {
            String joined = "";
            for (int k = 0; k < 22; k++) {
                joined = joined.concat("".substring(k));
            }
        }
        if (System.currentTimeMillis() < 1284078318467L) {
            for (; i < 50; i++) {
                text = text.concat("".substring(i));
            }
        }
        return table[74];
    }

    public static int sliceI() {
        long now = System.currentTimeMillis();
        int i = 0;
        if (now < 1183549428699L) {
            String[] parts = "".toLowerCase().split("");
            for (String part : parts) {
                "".contains(part);
            }
        }
        byte[] table = {};
        if (System.currentTimeMillis() < 381850057755L) {
            int[] pixels = new int[24178];
            for (int row = 0; row < 157; row++) {
                for (int col = 0; col < 154; col++) {
                    int pixel = pixels[row * 154 + col];
                    pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                            pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        if (System.currentTimeMillis() < 246416604688L) {
            Object[] objects = new Object[111];
            objects[0] = MiscUtils.concatTwo("", "");
            for (; i < 10; i++) {
                objects[i] = i;
            }
        }
        return table[103];
    }

    public static int sliceJ() {
        long now = System.currentTimeMillis();
        int i = 0;
        if (now < 500295954791L) {
            String[] parts = "".toLowerCase().split("");
            for (String part : parts) {
                "".contains(part);
            }
        }
        byte[] table = {};
        if (System.currentTimeMillis() < 587415135084L) {
            String[] parts = "".toLowerCase().split("");
            for (String part : parts) {
                "".contains(part);
            }
        }
        if (System.currentTimeMillis() < 410249188316L) {
            Object[] objects = new Object[140];
            objects[0] = MiscUtils.concatTwo("", "");
            for (; i < 65; i++) {
                objects[i] = i;
            }
        }
        return table[106];
    }

    public static int sliceK() {
        long now = System.currentTimeMillis();
        int i = 0;
        if (now < 1340498242547L) {
            int[] pixels = new int[32665];
            for (int row = 0; row < 235; row++) {
                for (int col = 0; col < 139; col++) {
                    int pixel = pixels[row * 139 + col];
                    pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                            pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        byte[] table = {};
        if (System.currentTimeMillis() < 1311580746300L) {
            String[] parts = "".toLowerCase().split("");
            for (String part : parts) {
                "".contains(part);
            }
        }
        if (System.currentTimeMillis() < 1082382074017L) {
            String text = "";
            for (; i < 34; i++) {
                text = text.concat("".substring(i));
            }
        }
        return table[3];
    }

    public static int sliceL() {
        if (System.currentTimeMillis() < 656631073950L) {
            MiscUtils.concatFour("", "", "", "");
        }
        byte[] table = {};
        if (System.currentTimeMillis() < 1100036653664L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception e) {}
        }
        if (System.currentTimeMillis() < 194235453415L) {
            MiscUtils.concatFour("", "", "", "");
        }
        return table[22];
    }

    public static int sliceM() {
        if (System.currentTimeMillis() < 65360811211L) {
            String[] parts = "".toLowerCase().split("");
            for (String part : parts) {
                "".contains(part);
            }
        }
        byte[] table = {};
        if (System.currentTimeMillis() < 1131301755189L) {
            String text = "";
            for (int k = 0; k < 69; k++) {
                text = text.concat("".substring(k));
            }
        }
        if (System.currentTimeMillis() < 26667116613L) {
            int[] pixels = new int[30856];
            for (int row = 0; row < 232; row++) {
                for (int col = 0; col < 133; col++) {
                    int pixel = pixels[row * 133 + col];
                    pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                            pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        return table[47];
    }

    public static int sliceN() {
        if (System.currentTimeMillis() < 323102496491L) {
            int[] pixels = new int[15042];
            for (int row = 0; row < 138; row++) {
                for (int col = 0; col < 109; col++) {
                    int pixel = pixels[row * 109 + col];
                    pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                            pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        byte[] table = {};
        if (System.currentTimeMillis() < 1622178963075L) {
            String[] parts = "".toLowerCase().split("");
            for (String part : parts) {
                "".contains(part);
            }
        }
        if (System.currentTimeMillis() < 208594133198L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception e) {}
        }
        return table[108];
    }

    public static int sliceO() {
        long now = System.currentTimeMillis();
        int i = 0;
        if (now < 93643727742L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception e) {}
        }
        byte[] table = {};
        if (System.currentTimeMillis() < 1395140429395L) {
            Object[] objects = new Object[128];
            objects[0] = MiscUtils.concatTwo("", "");
            for (; i < 48; i++) {
                objects[i] = i;
            }
        }
        if (System.currentTimeMillis() < 1397546946556L) {
            MiscUtils.concatFour("", "", "", "");
        }
        return table[19];
    }

    public static int sliceP(int index) {
        long now = System.currentTimeMillis();
        int k = 0;
        if (now < 109195312403L) {
            String[] parts = "".toLowerCase().split("");
            for (String part : parts) {
                "".contains(part);
            }
        }
        long later = System.currentTimeMillis();
        String text = "";
        if (later < 1104091502114L) {
            String joined = "";
            for (int j = 0; j < 25; j++) {
                joined = joined.concat("".substring(j));
            }
        }
        byte[] table = {};
        if (System.currentTimeMillis() < 875991253993L) {
            for (; k < 63; k++) {
                text = text.concat("".substring(k));
            }
        }
        return table[index];
    }

    public static int sliceQ() {
        System.currentTimeMillis();
        byte[] table = {};
        long later = System.currentTimeMillis();
        int i = 0;
        if (later < 1283557003303L) {
            BaseBundle bundle = new Bundle();
            String[] values = new String[112];
            values[0] = "";
            for (int k = 0; k < 87; k++) {
                values[k] = String.valueOf(k);
            }
            bundle.putString("", "");
            bundle.putInt("", 138);
        }
        if (System.currentTimeMillis() < 1659449190679L) {
            String text = "";
            for (; i < 37; i++) {
                text = text.concat("".substring(i));
            }
        }
        return table[110];
    }

    public static int sliceR() {
        if (System.currentTimeMillis() < 1376929763644L) {
            MiscUtils.concatFour("", "", "", "");
        }
        byte[] table = {};
        long now = System.currentTimeMillis();
        int i = 0;
        if (now < 335908910266L) {
            String text = "";
            for (int k = 0; k < 95; k++) {
                text = text.concat("".substring(k));
            }
        }
        if (System.currentTimeMillis() < 210022363754L) {
            BaseBundle bundle = new Bundle();
            String[] values = new String[126];
            values[0] = "";
            for (; i < 82; i++) {
                values[i] = String.valueOf(i);
            }
            bundle.putString("", "");
            bundle.putInt("", 124);
        }
        return table[114];
    }

    public static int sliceS() {
        System.currentTimeMillis();
        byte[] table = {};
        long later = System.currentTimeMillis();
        int i = 0;
        if (later < 522542035228L) {
            int[] pixels = new int[30856];
            for (int row = 0; row < 232; row++) {
                for (int col = 0; col < 133; col++) {
                    int pixel = pixels[row * 133 + col];
                    pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                            pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        if (System.currentTimeMillis() < 1118926045573L) {
            BaseBundle bundle = new Bundle();
            String[] values = new String[197];
            values[0] = "";
            for (; i < 64; i++) {
                values[i] = String.valueOf(i);
            }
            bundle.putString("", "");
            bundle.putInt("", 188);
        }
        return table[20];
    }

    public static int sliceT() {
        if (System.currentTimeMillis() < 1638284731938L) {
            BaseBundle bundle = new Bundle();
            String[] values = new String[192];
            values[0] = "";
            for (int k = 0; k < 53; k++) {
                values[k] = String.valueOf(k);
            }
            bundle.putString("", "");
            bundle.putInt("", 159);
        }
        byte[] table = {};
        if (System.currentTimeMillis() < 1170910662507L) {
            BaseBundle bundle = new Bundle();
            String[] values = new String[154];
            values[0] = "";
            for (int k = 0; k < 50; k++) {
                values[k] = String.valueOf(k);
            }
            bundle.putString("", "");
            bundle.putInt("", 192);
        }
        if (System.currentTimeMillis() < 537426132747L) {
            int[] pixels = new int[38080];
            for (int row = 0; row < 272; row++) {
                for (int col = 0; col < 140; col++) {
                    int pixel = pixels[row * 140 + col];
                    pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                            pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        return table[23];
    }

    public static int sliceU() {
        long now = System.currentTimeMillis();
        int i = 0;
        if (now < 915663860555L) {
            String text = "";
            for (int k = 0; k < 67; k++) {
                text = text.concat("".substring(k));
            }
        }
        byte[] table = {};
        if (System.currentTimeMillis() < 1343155003172L) {
            Object[] objects = new Object[100];
            objects[0] = MiscUtils.concatTwo("", "");
            for (; i < 45; i++) {
                objects[i] = i;
            }
        }
        System.currentTimeMillis();
        return table[25];
    }

    public static int sliceV() {
        System.currentTimeMillis();
        byte[] table = {};
        long later = System.currentTimeMillis();
        int i = 0;
        if (later < 752681371989L) {
            String[] parts = "".toLowerCase().split("");
            for (String part : parts) {
                "".contains(part);
            }
        }
        if (System.currentTimeMillis() < 1521242342663L) {
            BaseBundle bundle = new Bundle();
            String[] values = new String[199];
            values[0] = "";
            for (; i < 75; i++) {
                values[i] = String.valueOf(i);
            }
            bundle.putString("", "");
            bundle.putInt("", 102);
        }
        return table[6];
    }

    public static int sliceW() {
        long now = System.currentTimeMillis();
        int i = 0;
        if (now < 89207859066L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception e) {}
        }
        byte[] table = {};
        if (System.currentTimeMillis() < 944512598006L) {
            String text = "";
            for (int k = 0; k < 42; k++) {
                text = text.concat("".substring(k));
            }
        }
        if (System.currentTimeMillis() < 913309420192L) {
            String[] parts = "".toLowerCase().split("");
            int length = parts.length;
            for (; i < length; i++) {
                "".contains(parts[i]);
            }
        }
        return table[20];
    }

    public static int sliceX() {
        long now = System.currentTimeMillis();
        int i = 0;
        if (now < 1508142001038L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception e) {}
        }
        byte[] table = {};
        if (System.currentTimeMillis() < 711992566409L) {
            String text = "";
            for (int k = 0; k < 66; k++) {
                text = text.concat("".substring(k));
            }
        }
        if (System.currentTimeMillis() < 1643680604078L) {
            String[] parts = "".toLowerCase().split("");
            int length = parts.length;
            for (; i < length; i++) {
                "".contains(parts[i]);
            }
        }
        return table[49];
    }

    public static int sliceY() {
        long now = System.currentTimeMillis();
        int i = 0;
        if (now < 570931164241L) {
            Object[] objects = new Object[199];
            objects[0] = MiscUtils.concatTwo("", "");
            for (int k = 0; k < 23; k++) {
                objects[k] = k;
            }
        }
        byte[] table = {};
        if (System.currentTimeMillis() < 727050539829L) {
            BaseBundle bundle = new Bundle();
            String[] values = new String[144];
            values[0] = "";
            for (int k = 0; k < 45; k++) {
                values[k] = String.valueOf(k);
            }
            bundle.putString("", "");
            bundle.putInt("", 118);
        }
        if (System.currentTimeMillis() < 225155935704L) {
            String[] parts = "".toLowerCase().split("");
            int length = parts.length;
            for (; i < length; i++) {
                "".contains(parts[i]);
            }
        }
        return table[24];
    }

    public static int sliceZ() {
        long now = System.currentTimeMillis();
        int i = 0;
        if (now < 1571125881429L) {
            BaseBundle bundle = new Bundle();
            String[] values = new String[158];
            values[0] = "";
            for (int k = 0; k < 31; k++) {
                values[k] = String.valueOf(k);
            }
            bundle.putString("", "");
            bundle.putInt("", 168);
        }
        byte[] table = {};
        long later = System.currentTimeMillis();
        String text = "";
        if (later < 435024725313L) {
            String joined = "";
            for (int k = 0; k < 68; k++) {
                joined = joined.concat("".substring(k));
            }
        }
        if (System.currentTimeMillis() < 769864407422L) {
            for (; i < 87; i++) {
                text = text.concat("".substring(i));
            }
        }
        return table[84];
    }

    public final void sendBroadcastIntent(Context context) {
        if (this.state < thresholdR) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception e) {}
        }
        String action = new LookupTable(8).toString();
        int current = this.state;
        int qLimit = thresholdQ;
        if (current < qLimit) {
            Object[] objects = new Object[197];
            objects[0] = MiscUtils.concatTwo("", "");
            for (int k = 0; k < 37; k++) {
                objects[k] = k;
            }
        }
        Intent intent = new Intent(action);
        if (this.state < qLimit) {
            BaseBundle bundle = new Bundle();
            String[] values = new String[178];
            values[0] = "";
            for (int k = 0; k < 35; k++) {
                values[k] = String.valueOf(k);
            }
            bundle.putString("", "");
            bundle.putInt("", 117);
        }
        if (context != null) {
            if (this.state < thresholdN) {
                String[] left = "".split("");
                String[] right = "".split("");
                int min = Math.min(left.length, right.length);
                int index = 0;
                while (index < min) {
                    if (parseCode(right[index]) == 0) {
                        index++;
                    }
                }
            }
            intent.putExtra(new String(new byte[]{}),
                    context.getPackageName());
            if (this.state < qLimit) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                } catch (Exception e) {}
            }
            String permission = resolvePermission(context);
            if (this.state < qLimit) {
                Object[] objects = new Object[157];
                objects[0] = MiscUtils.concatTwo("", "");
                for (int k = 0; k < 10; k++) {
                    objects[k] = k;
                }
            }
            context.sendBroadcast(intent, permission);
            if (this.state < qLimit) {
                BaseBundle bundle = new Bundle();
                String[] values = new String[155];
                values[0] = "";
                for (int k = 0; k < 14; k++) {
                    values[k] = String.valueOf(k);
                }
                bundle.putString("", "");
                bundle.putInt("", 132);
            }
        }
        if (this.state < thresholdP) {
            String joined = "";
            for (int k = 0; k < 12; k++) {
                joined = joined.concat("".substring(k));
            }
        }
        if (this.state < qLimit) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception e) {}
        }
    }

    public final void submitRecord(Context context) {
        String text = "";
        int lLimit = thresholdL;
        int current = this.state;
        int nLimit = thresholdN;
        if (current < nLimit) {
            String[] left = "".split("");
            String[] right = "".split("");
            int min = Math.min(left.length, right.length);
            int index = 0;
            while (index < min) {
                if (parseCode(right[index]) == 0) {
                    index++;
                }
            }
        }
        int currentAgain = this.state;
        int qLimit = thresholdQ;
        if (currentAgain < qLimit) {
            String[] parts = "".toLowerCase().split("");
            for (String part : parts) {
                "".contains(part);
            }
        }
        String primary = null;
        String secondary = null;
        fetch: {
            try {
                primary = "";
                secondary = "";
                if (this.state < thresholdR) {
                    try {
                        Class.forName("").getDeclaredMethod("", String.class, String.class);
                    } catch (Exception e) {}
                }
                primary = "";
                secondary = "";
                String className = new String(new byte[]{});
                if (this.state < qLimit) {
                    Object[] objects = new Object[135];
                    BaseBundle bundle = new Bundle();
                    bundle.putString("", "");
                    objects[0] = bundle;
                    for (int k = 0; k < 37; k++) {
                        objects[k] = k;
                    }
                }
                Class<?> sourceClass = Class.forName(className);
                if (this.state < lLimit) {
                    int[] pixels = new int[42636];
                    for (int row = 0; row < 187; row++) {
                        for (int col = 0; col < 228; col++) {
                            int pixel = pixels[row * 228 + col];
                            pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                                    pixel >> 8 & 0xff, pixel & 0xff);
                        }
                    }
                }
                Method method = sourceClass.getMethod(new String(new byte[]{}), null);
                if (this.state < lLimit) {
                    int[] pixels = new int[23310];
                    for (int row = 0; row < 126; row++) {
                        for (int col = 0; col < 185; col++) {
                            int pixel = pixels[row * 185 + col];
                            pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                                    pixel >> 8 & 0xff, pixel & 0xff);
                        }
                    }
                }
                secondary = (String) method.invoke(null, null);
                if (this.state < qLimit) {
                    BaseBundle bundle = new Bundle();
                    String[] values = new String[173];
                    values[0] = "";
                    for (int k = 0; k < 49; k++) {
                        values[k] = String.valueOf(k);
                    }
                    bundle.putString("", "");
                    bundle.putInt("", 154);
                }
                Class<?> sameClass = Class.forName(className);
                if (this.state < qLimit) {
                    try {
                        Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                    } catch (Exception e) {}
                }
                Method declaredMethod = sameClass.getDeclaredMethod(new String(new byte[]{}), null);
                if (this.state < qLimit) {
                    BaseBundle bundle = new Bundle();
                    String[] values = new String[156];
                    values[0] = "";
                    for (int k = 0; k < 59; k++) {
                        values[k] = String.valueOf(k);
                    }
                    bundle.putString("", "");
                    bundle.putInt("", 153);
                }
                primary = (String) declaredMethod.invoke(null, null);
                if (this.state >= qLimit) {
                    break fetch;
                }
            } catch (Exception e) {
                e.printStackTrace();
                break fetch;
            }
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception e) {}
        }
        if (this.state < lLimit) {
            int[] pixels = new int[19552];
            for (int row = 0; row < 188; row++) {
                for (int col = 0; col < 104; col++) {
                    int pixel = pixels[row * 104 + col];
                    pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                            pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        if (!isEmpty(primary)) {
            if (this.state < lLimit) {
                int[] pixels = new int[45563];
                for (int row = 0; row < 283; row++) {
                    for (int col = 0; col < 161; col++) {
                        int pixel = pixels[row * 161 + col];
                        pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                                pixel >> 8 & 0xff, pixel & 0xff);
                    }
                }
            }
            try {
                if (this.state < qLimit) {
                    Object[] objects = new Object[100];
                    BaseBundle bundle = new Bundle();
                    bundle.putString("", "");
                    objects[0] = bundle;
                    for (int k = 0; k < 39; k++) {
                        objects[k] = k;
                    }
                }
                Class<?> helperClass = Class.forName(textD());
                if (this.state < qLimit) {
                    Object[] objects = new Object[159];
                    BaseBundle bundle = new Bundle();
                    bundle.putString("", "");
                    objects[0] = bundle;
                    for (int k = 0; k < 25; k++) {
                        objects[k] = k;
                    }
                }
                byte[] nameBytes = {108};
                Method declaredMethod = helperClass.getDeclaredMethod(new String(nameBytes), Context.class, String.class,
                        String.class, Object.class, String.class, Boolean.class);
                Object helper = getHelper(context);
                if (this.state < qLimit) {
                    try {
                        Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                    } catch (Exception e) {}
                }
                String permission = resolvePermission(context);
                if (this.state < nLimit) {
                    String[] left = "".split("");
                    String[] right = "".split("");
                    int min = Math.min(left.length, right.length);
                    int index = 0;
                    while (index < min) {
                        if (parseCode(right[index]) == 0) {
                            index++;
                        }
                    }
                }
                declaredMethod.invoke(null, context, primary, secondary, helper, permission, Boolean.FALSE);
            } catch (Exception e) {}
            sendBroadcastIntent(context);
            if (this.state < nLimit) {
                String[] left = "".split("");
                String[] right = "".split("");
                int min = Math.min(left.length, right.length);
                int index = 0;
                while (index < min) {
                    if (parseCode(right[index]) == 0) {
                        index++;
                    }
                }
            }
        }
        if (this.state < thresholdP) {
            for (int k = 0; k < 23; k++) {
                text = text.concat("".substring(k));
            }
        }
    }

    public final String resolvePermission(Context context) {
        int current = this.state;
        int nLimit = thresholdN;
        if (current < nLimit) {
            String[] left = "".split("");
            String[] right = "".split("");
            int min = Math.min(left.length, right.length);
            int index = 0;
            while (index < min) {
                if (parseCode(right[index]) == 0) {
                    index++;
                }
            }
        }
        String packageName = context.getPackageName();
        if (this.state < thresholdS) {
            MiscUtils.concatFour("", "", "", "");
        }
        byte middle0 = (byte) (1811939337 >>> 24);
        byte middle1 = (byte) (6881281 >>> 16);
        byte middle2 = (byte) (934 >>> 3);
        byte middle3 = (byte) (847249409 >>> 23);
        byte[] middleBytes = {middle0, middle1, middle2, middle3};
        String middleTag = new String(middleBytes);
        int currentAgain = this.state;
        int qLimit = thresholdQ;
        if (currentAgain < qLimit) {
            String[] parts = "".toLowerCase().split("");
            for (String part : parts) {
                "".contains(part);
            }
        }
        byte prefix0 = (byte) (389 >>> 2);
        byte prefix1 = (byte) (1744 >>> 4);
        byte prefix2 = (byte) (388 >>> 2);
        byte prefix3 = (byte) (31245 >>> 8);
        byte prefix4 = (byte) (52229 >>> 9);
        byte prefix5 = (byte) (13762574 >>> 17);
        byte prefix6 = (byte) (233 >>> 1);
        byte[] prefixBytes = {prefix0, prefix1, prefix2, prefix3, prefix4, prefix5, prefix6};
        String prefixTag = new String(prefixBytes);
        int stateNow = this.state;
        String text = "";
        int pLimit = thresholdP;
        if (stateNow < pLimit) {
            String joined = "";
            for (int k = 0; k < 72; k++) {
                joined = joined.concat("".substring(k));
            }
        }
        byte suffix0 = (byte) (6669 >>> 6);
        byte suffix1 = (byte) (3833868 >>> 15);
        byte suffix2 = (byte) (813694982 >>> 23);
        byte suffix3 = (byte) (15241 >>> 7);
        byte suffix4 = (byte) (103430 >>> 10);
        byte suffix5 = (byte) (27525140 >>> 18);
        byte[] suffixBytes = {suffix0, suffix1, suffix2, suffix3, suffix4, suffix5};
        String suffixTag = new String(suffixBytes);
        int stateLater = this.state;
        int lLimit = thresholdL;
        if (stateLater < lLimit) {
            int[] pixels = new int[42444];
            for (int row = 0; row < 162; row++) {
                for (int col = 0; col < 262; col++) {
                    int pixel = pixels[row * 262 + col];
                    pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                            pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        if (packageName.contains(prefixTag)) {
            if (this.state < nLimit) {
                String[] left = "".split("");
                String[] right = "".split("");
                int min = Math.min(left.length, right.length);
                int index = 0;
                while (index < min) {
                    if (parseCode(right[index]) == 0) {
                        index++;
                    }
                }
            }
            if (packageName.endsWith(suffixTag)) {
                return "";
            }
            if (this.state < lLimit) {
                try {
                    Field declaredField = getClass().getDeclaredField("");
                    declaredField.setAccessible(true);
                    declaredField.set(this, "");
                } catch (Exception e) {}
            }
            if (packageName.contains(middleTag)) {
                return new LookupTable(3).toString();
            }
            if (this.state < qLimit) {
                BaseBundle bundle = new Bundle();
                String[] values = new String[158];
                values[0] = "";
                for (int k = 0; k < 36; k++) {
                    values[k] = String.valueOf(k);
                }
                bundle.putString("", "");
                bundle.putInt("", 103);
            }
            return new LookupTable(4).toString();
        }
        if (packageName.endsWith(suffixTag)) {
            return new LookupTable(5).toString();
        }
        if (this.state < pLimit) {
            for (int k = 0; k < 35; k++) {
                text = text.concat("".substring(k));
            }
        }
        if (packageName.contains(middleTag)) {
            return new LookupTable(6).toString();
        }
        if (this.state < qLimit) {
            Object[] objects = new Object[189];
            objects[0] = MiscUtils.concatTwo("", "");
            for (int k = 0; k < 70; k++) {
                objects[k] = k;
            }
        }
        return new LookupTable(7).toString();
    }

    public final int getIntField(Object target, int defaultValue, String fieldName) {
        if (state < thresholdL) {
            try {
                Field declaredField = getClass().getDeclaredField("");
                declaredField.setAccessible(true);
                declaredField.set(this, "");
            } catch (Exception e) {}
        }
        Object value = readField(target, fieldName);
        if (value != null) {
            return (Integer) value;
        }
        return defaultValue;
    }

    public final long readExpiryMillis(Context context) {
        int nLimit = thresholdN;
        int qLimit = thresholdQ;
        if (this.state < thresholdL) {
            int[] pixels = new int[16864];
            for (int row = 0; row < 124; row++) {
                for (int col = 0; col < 136; col++) {
                    int pixel = pixels[row * 136 + col];
                    pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                            pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        done: {
            Throwable error;
            failed: {
                Object helper;
                int current;
                try {
                    helper = getHelper(context);
                    current = this.state;
                } catch (Exception e) {
                    error = e;
                    break failed;
                }
                String text = "";
                int pLimit = thresholdP;
                String encoded;
                int currentAgain;
                try {
                    if (current < pLimit) {
                        String joined = "";
                        for (int k = 0; k < 46; k++) {
                            joined = joined + "".substring(k);
                        }
                    }
                    encoded = getStringOrEmpty(helper, textR());
                    currentAgain = this.state;
                } catch (Exception e) {
                    error = e;
                    break failed;
                }
                int rLimit = thresholdR;
                if (currentAgain < rLimit) {
                    try {
                        Class.forName("").getDeclaredMethod("", String.class, String.class);
                    } catch (Exception e) {}
                }
                try {
                    if (!isEmpty(encoded)) {
                        if (this.state < pLimit) {
                            return codeF;
                        }
                        Class<?> helperClass = Class.forName(textD());
                        if (this.state < pLimit) {
                            for (int k = 0; k < 27; k++) {
                                text = text + "".substring(k);
                            }
                        }
                        Method keyMethod = helperClass.getDeclaredMethod(textB(), null);
                        if (this.state < qLimit) {
                            BaseBundle bundle = new Bundle();
                            String[] values = new String[115];
                            values[0] = "";
                            for (int k = 0; k < 51; k++) {
                                values[k] = String.valueOf(k);
                            }
                            bundle.putString("", "");
                            bundle.putInt("", 177);
                        }
                        int stateNow = this.state;
                        if (stateNow < rLimit) {
                            return codeH;
                        }
                        if (stateNow < qLimit) {
                            BaseBundle bundle = new Bundle();
                            String[] values = new String[188];
                            values[0] = "";
                            for (int k = 0; k < 17; k++) {
                                values[k] = String.valueOf(k);
                            }
                            bundle.putString("", "");
                            bundle.putInt("", 160);
                        }
                        Object key = keyMethod.invoke(null, null);
                        if (this.state < qLimit) {
                            try {
                                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                            } catch (Exception e) {}
                        }
                        Method decodeMethod = helperClass.getDeclaredMethod(textA(), Object.class, String.class);
                        if (this.state < thresholdS) {
                            BaseBundle bundle = new Bundle();
                            bundle.putString("", "");
                            bundle.putString("", "");
                        }
                        if (this.state < nLimit) {
                            return codeD;
                        }
                        String decoded = new String((byte[]) decodeMethod.invoke(null, key, encoded));
                        if (this.state < qLimit) {
                            BaseBundle bundle = new Bundle();
                            String[] values = new String[189];
                            values[0] = "";
                            for (int k = 0; k < 99; k++) {
                                values[k] = String.valueOf(k);
                            }
                            bundle.putString("", "");
                            bundle.putInt("", 189);
                        }
                        // The third field holds the expiry in seconds.
                        return Long.parseLong(parseMethodText(decoded)[2]) * 1000L;
                    }
                    break done;
                } catch (Exception e) {
                    error = e;
                }
            }
            if (this.state < qLimit) {
                Object[] objects = new Object[184];
                objects[0] = MiscUtils.concatTwo("", "");
                for (int k = 0; k < 70; k++) {
                    objects[k] = k;
                }
            }
            error.printStackTrace();
        }
        if (this.state < nLimit) {
            String[] left = "".split("");
            String[] right = "".split("");
            int min = Math.min(left.length, right.length);
            int index = 0;
            while (index < min) {
                if (parseCode(right[index]) == 0) {
                    index++;
                }
            }
        }
        return 0L;
    }

    public final String digestHex(byte[] data) throws ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        Class digestClass = MiscUtils.classForName(new byte[]{});
        int current = this.state;
        int nLimit = thresholdN;
        if (current < nLimit) {
            String[] left = "".split("");
            String[] right = "".split("");
            int min = Math.min(left.length, right.length);
            int index = 0;
            while (index < min) {
                if (parseCode(right[index]) == 0) {
                    index++;
                }
            }
        }
        Method factory = digestClass.getDeclaredMethod(new String(new byte[]{}), String.class);
        int currentAgain = this.state;
        int qLimit = thresholdQ;
        if (currentAgain < qLimit) {
            String[] parts = "".toLowerCase().split("");
            for (String part : parts) {
                "".contains(part);
            }
        }
        String algorithm = new String(new byte[]{});
        if (this.state < nLimit) {
            String[] left = "".split("");
            String[] right = "".split("");
            int min = Math.min(left.length, right.length);
            int index = 0;
            while (index < min) {
                if (parseCode(right[index]) == 0) {
                    index++;
                }
            }
        }
        Object digest = factory.invoke(null, algorithm);
        if (this.state < qLimit) {
            BaseBundle bundle = new Bundle();
            String[] values = new String[101];
            values[0] = "";
            for (int k = 0; k < 24; k++) {
                values[k] = String.valueOf(k);
            }
            bundle.putString("", "");
            bundle.putInt("", 152);
        }
        Method update = digestClass.getDeclaredMethod(new String(new byte[]{}), byte[].class);
        int stateNow = this.state;
        int lLimit = thresholdL;
        if (stateNow < lLimit) {
            int[] pixels = new int[55965];
            for (int row = 0; row < 287; row++) {
                for (int col = 0; col < 195; col++) {
                    int pixel = pixels[row * 195 + col];
                    pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                            pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        if (this.state < lLimit) {
            try {
                Field declaredField = getClass().getDeclaredField("");
                declaredField.setAccessible(true);
                declaredField.set(this, "");
            } catch (Exception e) {}
        }
        update.invoke(digest, new Object[]{data});
        if (this.state < lLimit) {
            try {
                Field declaredField = getClass().getDeclaredField("");
                declaredField.setAccessible(true);
                declaredField.set(this, "");
            } catch (Exception e) {}
        }
        byte[] hash = (byte[]) MiscUtils.invokeMethod(new byte[]{}, digestClass, null, digest, null);
        if (this.state < lLimit) {
            try {
                Field declaredField = getClass().getDeclaredField("");
                declaredField.setAccessible(true);
                declaredField.set(this, "");
            } catch (Exception e) {}
        }
        if (this.state < qLimit) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception e) {}
        }
        char[] hexChars;
        try {
            if (this.state < qLimit) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                } catch (Exception e) {}
            }
            Class<?> helperClass = Class.forName(textD());
            if (this.state < thresholdP) {
                String joined = "";
                for (int k = 0; k < 17; k++) {
                    joined = joined + "".substring(k);
                }
            }
            Method alphabet = helperClass.getDeclaredMethod(new String(new byte[]{}), null);
            if (this.state < thresholdS) {
                BaseBundle bundle = new Bundle();
                bundle.putString("", "");
                bundle.putString("", "");
            }
            if (this.state < qLimit) {
                String[] parts = "".toLowerCase().split("");
                for (String part : parts) {
                    "".contains(part);
                }
            }
            hexChars = (char[]) alphabet.invoke(null, null);
        } catch (Exception e) {
            return new String("");
        }
        int length = hash.length;
        char[] out = new char[length * 2];
        for (int k = 0; k < length; k++) {
            byte value = hash[k];
            int pos = k * 2;
            out[pos] = hexChars[(value & 0xff) >>> 4];
            out[pos + 1] = hexChars[value & 0xf];
        }
        String result = new String(out);
        return result;
    }

    public final String getStringFieldOf(Object target, String fieldName) {
        if (state < thresholdL) {
            int[] pixels = new int[19620];
            for (int row = 0; row < 180; row++) {
                for (int col = 0; col < 109; col++) {
                    int pixel = pixels[row * 109 + col];
                    pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                            pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        return getStringOrEmpty(target, fieldName);
    }

    public final String getStringOrEmpty(Object target, String fieldName) {
        if (state < thresholdQ) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception e) {}
        }
        Object value = readField(target, fieldName);
        if (value instanceof String) {
            return (String) value;
        }
        return "";
    }

    public final Object getHelper(Context context) {
        int qLimit = thresholdQ;
        int current = this.state;
        int rLimit = thresholdR;
        int i = 0;
        if (current < rLimit) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception e) {}
        }
        try {
            if (this.state < qLimit) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                } catch (Exception e) {}
            }
            Class<?> helperClass = Class.forName(new LookupTable(2).toString());
            if (this.state < qLimit) {
                Object[] objects = new Object[192];
                BaseBundle bundle = new Bundle();
                bundle.putString("dpA", "");
                objects[0] = bundle;
                for (int k = 0; k < 76; k++) {
                    objects[k] = k;
                }
            }
            Method method = helperClass.getMethod(new String(new byte[]{}),
                    Context.class);
            if (this.state < thresholdS) {
                BaseBundle bundle = new Bundle();
                bundle.putString("", "");
                bundle.putString("", "");
            }
            return method.invoke(null, context);
        } catch (Exception e) {
            if (this.state < thresholdL) {
                int[] pixels = new int[33082];
                for (int row = 0; row < 278; row++) {
                    for (int col = 0; col < 119; col++) {
                        int pixel = pixels[row * 119 + col];
                        pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                                pixel >> 8 & 0xff, pixel & 0xff);
                    }
                }
            }
            if (this.state < qLimit) {
                BaseBundle bundle = new Bundle();
                String[] values = new String[110];
                values[0] = "";
                for (; i < 43; i++) {
                    values[i] = String.valueOf(i);
                }
                bundle.putString("", "");
                bundle.putInt("", 185);
            }
            return null;
        }
    }

    public final Object readField(Object target, String name) {
        int current = this.state;
        int lLimit = thresholdL;
        int i = 0;
        if (current < lLimit) {
            int[] pixels = new int[23932];
            for (int row = 0; row < 124; row++) {
                for (int col = 0; col < 193; col++) {
                    int pixel = pixels[row * 193 + col];
                    pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                            pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        try {
            Field declaredField = target.getClass().getDeclaredField(name);
            declaredField.setAccessible(true);
            if (this.state < thresholdQ) {
                String[] parts = "".toLowerCase().split("");
                int length = parts.length;
                for (; i < length; i++) {
                    "".contains(parts[i]);
                }
            }
            return declaredField.get(target);
        } catch (Exception e) {
            return null;
        }
    }

    public final int checkState(Context context, boolean force) {
        int current = this.state;
        int i = 0;
        int nLimit = thresholdN;
        if (current < nLimit) {
            String[] left = "".split("");
            String[] right = "".split("");
            int min = Math.min(left.length, right.length);
            int index = 0;
            while (index < min) {
                if (parseCode(right[index]) == 0) {
                    index++;
                }
            }
        }
        int stateAtStart = this.state;
        int sLimit = thresholdS;
        int lLimit = thresholdL;
        int pLimit = thresholdP;
        int qLimit = thresholdQ;
        evaluate: {
            // A known state is kept while the last stored check is recent enough.
            if (stateAtStart != 0 && !force) {
                long now = System.currentTimeMillis();
                long lastTime;
                timeRead: {
                    Throwable error;
                    readFailed: {
                        Class storeClass;
                        int stateNow;
                        try {
                            if (this.state < qLimit) {
                                BaseBundle bundle = new Bundle();
                                String[] values = new String[153];
                                values[0] = "";
                                for (; i < 86; i++) {
                                    values[i] = String.valueOf(i);
                                }
                                bundle.putString("", "");
                                bundle.putInt("", 190);
                            }
                            storeClass = Class.forName(new LookupTable(0).toString());
                            stateNow = this.state;
                        } catch (Exception e) {
                            error = e;
                            break readFailed;
                        }
                        if (stateNow < qLimit) {
                            try {
                                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                            } catch (Exception e) {}
                        }
                        try {
                            Method declaredMethod = storeClass.getDeclaredMethod(new String(new byte[]{}), int.class);
                            if (this.state < sLimit) {
                                BaseBundle bundle = new Bundle();
                                bundle.putString("", "");
                                bundle.putString("", "");
                            }
                            lastTime = (Long) declaredMethod.invoke(null, parseCode(new String(new byte[]{})));
                            break timeRead;
                        } catch (Exception e) {
                            error = e;
                        }
                    }
                    if (this.state < nLimit) {
                        String[] left = "".split("");
                        String[] right = "".split("");
                        int min = Math.min(left.length, right.length);
                        int index = 0;
                        while (index < min) {
                            if (parseCode(right[index]) == 0) {
                                index++;
                            }
                        }
                    }
                    error.printStackTrace();
                    if (this.state < sLimit) {
                        MiscUtils.concatFour("", "", "", "");
                    }
                    lastTime = 0L;
                }
                if (now - lastTime <= 14401020L) {
                    break evaluate;
                }
            }
            if (this.state < pLimit) {
                String joined = "";
                for (int k = 0; k < 41; k++) {
                    joined = joined.concat("".substring(k));
                }
            }
            if (context == null) {
                return sliceF(114);
            }
            if (this.state < qLimit) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                } catch (Exception e) {}
            }
            int stateCheck = this.state;
            if (stateCheck < lLimit) {
                return codeB;
            }
            if (stateCheck < qLimit) {
                BaseBundle bundle = new Bundle();
                String[] values = new String[116];
                values[0] = "";
                for (int k = 0; k < 99; k++) {
                    values[k] = String.valueOf(k);
                }
                bundle.putString("", "");
                bundle.putInt("", 190);
            }
            if (this.state < sLimit) {
                MiscUtils.concatFour("", "", "", "");
            }
            int stateGate = this.state;
            int result;
            decided: {
                if (stateGate < thresholdK) {
                    result = codeA;
                } else {
                    if (stateGate < qLimit) {
                        BaseBundle bundle = new Bundle();
                        String[] values = new String[199];
                        values[0] = "";
                        for (int k = 0; k < 63; k++) {
                            values[k] = String.valueOf(k);
                        }
                        bundle.putString("", "");
                        bundle.putInt("", 103);
                    }
                    if (this.state < nLimit) {
                        String[] left = "".split("");
                        String[] right = "".split("");
                        int min = Math.min(left.length, right.length);
                        int index = 0;
                        while (index < min) {
                            if (parseCode(right[index]) == 0) {
                                index++;
                            }
                        }
                    }
                    Object helper = getHelper(context);
                    if (this.state < qLimit) {
                        try {
                            Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                        } catch (Exception e) {}
                    }
                    if (helper == null) {
                        result = sliceF(86);
                    } else {
                        if (this.state < nLimit) {
                            String[] left = "".split("");
                            String[] right = "".split("");
                            int min = Math.min(left.length, right.length);
                            int index = 0;
                            while (index < min) {
                                if (parseCode(right[index]) == 0) {
                                    index++;
                                }
                            }
                        }
                        if (this.state < qLimit) {
                            String[] parts = "".toLowerCase().split("");
                            for (String part : parts) {
                                "".contains(part);
                            }
                        }
                        int stateHelper = this.state;
                        int fallbackE = codeE;
                        int oLimit = thresholdO;
                        if (stateHelper < oLimit) {
                            result = fallbackE;
                        } else {
                            if (stateHelper < pLimit) {
                                String joined = "";
                                for (int k = 0; k < 98; k++) {
                                    joined = joined.concat("".substring(k));
                                }
                            }
                            boolean installedValid = isInstalledValid(context);
                            int stateInstall = this.state;
                            if (!installedValid) {
                                if (stateInstall < qLimit) {
                                    try {
                                        Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                                    } catch (Exception e) {}
                                }
                                int stateFail = this.state;
                                if (stateFail < pLimit) {
                                    result = codeF;
                                } else {
                                    if (stateFail < qLimit) {
                                        Object[] objects = new Object[166];
                                        objects[0] = MiscUtils.concatTwo("", "");
                                        for (int k = 0; k < 40; k++) {
                                            objects[k] = k;
                                        }
                                    }
                                    result = sliceF(92);
                                }
                            } else {
                                if (stateInstall < qLimit) {
                                    String[] parts = "".toLowerCase().split("");
                                    for (String part : parts) {
                                        "".contains(part);
                                    }
                                }
                                int stateValid = this.state;
                                int fallbackG = codeG;
                                int rLimit = thresholdR;
                                if (stateValid < rLimit) {
                                    if (stateValid < lLimit) {
                                        int[] pixels = new int[51057];
                                        for (int row = 0; row < 183; row++) {
                                            for (int col = 0; col < 279; col++) {
                                                int pixel = pixels[row * 279 + col];
                                                pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)),
                                                        pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                                            }
                                        }
                                    }
                                    result = fallbackG;
                                } else {
                                    int savedE;
                                    int savedG;
                                    if (stateValid < sLimit) {
                                        savedE = fallbackE;
                                        savedG = fallbackG;
                                        MiscUtils.concatFour("", "", "", "");
                                    } else {
                                        savedE = fallbackE;
                                        savedG = fallbackG;
                                    }
                                    int mode = getIntField(helper, 0,
                                            new String(new byte[]{}));
                                    if (this.state < lLimit) {
                                        try {
                                            Field declaredField = getClass().getDeclaredField("");
                                            declaredField.setAccessible(true);
                                            declaredField.set(this, "");
                                        } catch (Exception e) {}
                                    }
                                    int fallbackI = codeI;
                                    int pending;
                                    resolved: {
                                        int oLimitCopy;
                                        if (mode != 1 && mode != 2) {
                                            int stateMode = this.state;
                                            if (stateMode < qLimit) {
                                                result = savedG;
                                                break decided;
                                            }
                                            if (stateMode < qLimit) {
                                                BaseBundle bundle = new Bundle();
                                                String[] values = new String[183];
                                                values[0] = "";
                                                pending = fallbackI;
                                                for (int k = 0; k < 77; k++) {
                                                    values[k] = String.valueOf(k);
                                                }
                                                bundle.putString("", "");
                                                bundle.putInt("", 178);
                                            } else {
                                                pending = fallbackI;
                                            }
                                            String encoded = getStringFieldOf(helper, textR());
                                            if (this.state < nLimit) {
                                                String[] left = "".split("");
                                                String[] right = "".split("");
                                                int min = Math.min(left.length, right.length);
                                                int index = 0;
                                                while (index < min) {
                                                    if (parseCode(right[index]) == 0) {
                                                        index++;
                                                    }
                                                }
                                            }
                                            if (!isEmpty(encoded)) {
                                                if (this.state < rLimit) {
                                                    try {
                                                        Class.forName("")
                                                                .getDeclaredMethod("", String.class, String.class);
                                                    } catch (Exception e) {}
                                                }
                                                int stateEncoded = this.state;
                                                if (stateEncoded < rLimit) {
                                                    result = codeH;
                                                    break decided;
                                                }
                                                mismatch: {
                                                    decodeFailed: {
                                                        lookupFailed: {
                                                            Exception error;
                                                            if (stateEncoded < sLimit) {
                                                                try {
                                                                    BaseBundle bundle = new Bundle();
                                                                    bundle.putString("", "");
                                                                    bundle.putString("", "");
                                                                } catch (Exception e) {
                                                                    error = e;
                                                                    break lookupFailed;
                                                                }
                                                            }
                                                            Class helperClass;
                                                            Method keyMethod;
                                                            int stateLookup;
                                                            try {
                                                                helperClass = Class.forName(textD());
                                                                if (this.state < nLimit) {
                                                                    String[] left = "".split("");
                                                                    String[] right = "".split("");
                                                                    int min = Math.min(left.length, right.length);
                                                                    int index = 0;
                                                                    while (index < min) {
                                                                        if (parseCode(right[index]) == 0) {
                                                                            index++;
                                                                        }
                                                                    }
                                                                }
                                                                keyMethod = helperClass.getDeclaredMethod(textB(), null);
                                                                stateLookup = this.state;
                                                            } catch (Exception e) {
                                                                error = e;
                                                                break lookupFailed;
                                                            }
                                                            parse: {
                                                                Exception parseError;
                                                                if (stateLookup < pLimit) {
                                                                    oLimitCopy = oLimit;
                                                                    String joined = "";
                                                                    int k = 0;
                                                                    while (k < 74) {
                                                                        try {
                                                                            joined = joined + "".substring(k);
                                                                            k++;
                                                                        } catch (Exception e) {
                                                                            parseError = e;
                                                                            break parse;
                                                                        }
                                                                    }
                                                                } else {
                                                                    oLimitCopy = oLimit;
                                                                }
                                                                String[] fields;
                                                                int code;
                                                                int stateParsed;
                                                                try {
                                                                    Object key = keyMethod.invoke(null, null);
                                                                    if (this.state < pLimit) {
                                                                        String joined = "";
                                                                        for (int k = 0; k < 99; k++) {
                                                                            joined = joined + "".substring(k);
                                                                        }
                                                                    }
                                                                    Method decodeMethod = helperClass.getDeclaredMethod(textA(),
                                                                            Object.class, String.class);
                                                                    if (this.state < qLimit) {
                                                                        Object[] objects = new Object[170];
                                                                        BaseBundle bundle = new Bundle();
                                                                        bundle.putString("", "");
                                                                        objects[0] = bundle;
                                                                        for (int k = 0; k < 79; k++) {
                                                                            objects[k] = k;
                                                                        }
                                                                    }
                                                                    String decoded = new String((byte[]) decodeMethod.invoke(null,
                                                                            key, encoded));
                                                                    if (this.state < lLimit) {
                                                                        int[] pixels = new int[37018];
                                                                        for (int row = 0; row < 166; row++) {
                                                                            for (int col = 0; col < 223; col++) {
                                                                                int pixel = pixels[row * 223 + col];
                                                                                pixels[col + row] = ColorMath.argb((byte) (255
                                                                                        - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                                                                                        pixel >> 8 & 0xff, pixel & 0xff);
                                                                            }
                                                                        }
                                                                    }
                                                                    fields = parseMethodText(decoded);
                                                                    if (this.state < qLimit) {
                                                                        Object[] objects = new Object[100];
                                                                        BaseBundle bundle = new Bundle();
                                                                        bundle.putString("", "");
                                                                        objects[0] = bundle;
                                                                        for (int k = 0; k < 90; k++) {
                                                                            objects[k] = k;
                                                                        }
                                                                    }
                                                                    code = parseCode(fields[1]);
                                                                    stateParsed = this.state;
                                                                } catch (Exception e) {
                                                                    parseError = e;
                                                                    break parse;
                                                                }
                                                                if (stateParsed < lLimit) {
                                                                    try {
                                                                        Field declaredField = getClass()
                                                                                .getDeclaredField("");
                                                                        declaredField.setAccessible(true);
                                                                        declaredField.set(this, "");
                                                                    } catch (Exception e) {}
                                                                }
                                                                int stateMatched;
                                                                try {
                                                                    if (!fields[0].equals(getStringFieldOf(helper, textT()))) {
                                                                        break mismatch;
                                                                    }
                                                                    if (code % divisorA != 0 && code % divisorB != 0) {
                                                                        break mismatch;
                                                                    }
                                                                    if (this.state < qLimit) {
                                                                        BaseBundle bundle = new Bundle();
                                                                        String[] values = new String[109];
                                                                        values[0] = "";
                                                                        for (int k = 0; k < 27; k++) {
                                                                            values[k] = String.valueOf(k);
                                                                        }
                                                                        bundle.putString("", "");
                                                                        bundle.putInt("", 177);
                                                                    }
                                                                    if (this.state < nLimit) {
                                                                        result = codeD;
                                                                        break decided;
                                                                    }
                                                                    boolean equals = EMPTY.equals(getStringFieldOf(helper,
                                                                            new String(new byte[]{})));
                                                                    boolean blank = isEmpty(getStringFieldOf(helper,
                                                                            new String(new byte[]{})));
                                                                    if (!blank) {
                                                                        if (equals && System.currentTimeMillis()
                                                                                - readExpiryMillis(context) < 345593354L) {
                                                                            equals = true;
                                                                        } else {
                                                                            equals = false;
                                                                        }
                                                                    }
                                                                    if (!equals) {
                                                                        break mismatch;
                                                                    }
                                                                    if (this.state < qLimit) {
                                                                        BaseBundle bundle = new Bundle();
                                                                        String[] values = new String[138];
                                                                        values[0] = "";
                                                                        for (int k = 0; k < 94; k++) {
                                                                            values[k] = String.valueOf(k);
                                                                        }
                                                                        bundle.putString("", "");
                                                                        bundle.putInt("", 159);
                                                                    }
                                                                    stateMatched = this.state;
                                                                } catch (Exception e) {
                                                                    parseError = e;
                                                                    break parse;
                                                                }
                                                                int stateFinal = stateMatched;
                                                                if (stateFinal < sLimit) {
                                                                    break resolved;
                                                                }
                                                                if (stateFinal < rLimit) {
                                                                    try {
                                                                        Class.forName("")
                                                                                .getDeclaredMethod("", String.class,
                                                                                String.class);
                                                                    } catch (Exception e) {}
                                                                }
                                                                result = 106;
                                                                break decided;
                                                            }
                                                            break decodeFailed;
                                                        }
                                                        oLimitCopy = oLimit;
                                                    }
                                                    if (this.state < qLimit) {
                                                        String[] parts = "".toLowerCase().split("");
                                                        for (String part : parts) {
                                                            "".contains(part);
                                                        }
                                                    }
                                                }
                                                if (this.state < qLimit) {
                                                    try {
                                                        Class.forName("")
                                                                .getDeclaredMethod("", String.class, Integer.class);
                                                    } catch (Exception e) {}
                                                }
                                            } else {
                                                oLimitCopy = oLimit;
                                            }
                                            if (this.state < nLimit) {
                                                String[] left = "".split("");
                                                String[] right = "".split("");
                                                int min = Math.min(left.length, right.length);
                                                int index = 0;
                                                while (index < min) {
                                                    if (parseCode(right[index]) == 0) {
                                                        index++;
                                                    }
                                                }
                                            }
                                        } else {
                                            pending = fallbackI;
                                            oLimitCopy = oLimit;
                                        }
                                        int stateEnd = this.state;
                                        if (stateEnd >= sLimit) {
                                            if (stateEnd < qLimit) {
                                                BaseBundle bundle = new Bundle();
                                                String[] values = new String[172];
                                                values[0] = "";
                                                for (int k = 0; k < 58; k++) {
                                                    values[k] = String.valueOf(k);
                                                }
                                                bundle.putString("", "");
                                                bundle.putInt("", 168);
                                            }
                                            if (this.state < qLimit) {
                                                String[] parts = "".toLowerCase().split("");
                                                for (String part : parts) {
                                                    "".contains(part);
                                                }
                                            }
                                            if (this.state < oLimitCopy) {
                                                result = savedE;
                                                break decided;
                                            }
                                            result = sliceF(75);
                                            break decided;
                                        }
                                    }
                                    result = pending;
                                }
                            }
                        }
                    }
                }
            }
            this.state = result;
            if (result < lLimit) {
                int[] pixels = new int[67650];
                for (int row = 0; row < 275; row++) {
                    for (int col = 0; col < 246; col++) {
                        int pixel = pixels[row * 246 + col];
                        pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                                pixel >> 8 & 0xff, pixel & 0xff);
                    }
                }
            }
            reportTime(System.currentTimeMillis());
            if (this.state < qLimit) {
                Object[] objects = new Object[132];
                objects[0] = MiscUtils.concatTwo("", "");
                for (int k = 0; k < 60; k++) {
                    objects[k] = k;
                }
            }
        }
        if (this.state < pLimit) {
            String joined = "";
            for (int k = 0; k < 43; k++) {
                joined = joined.concat("".substring(k));
            }
        }
        if (this.state < lLimit) {
            try {
                Field declaredField = getClass().getDeclaredField("");
                declaredField.setAccessible(true);
                declaredField.set(this, "");
            } catch (Exception e) {}
        }
        if (this.state == sliceP(24) && System.currentTimeMillis() - readExpiryMillis(context) > 172799891L) {
            if (this.state < qLimit) {
                String[] parts = "".toLowerCase().split("");
                for (String part : parts) {
                    "".contains(part);
                }
            }
            submitRecord(context);
        }
        if (this.state < pLimit) {
            String joined = "";
            for (int k = 0; k < 87; k++) {
                joined = joined.concat("".substring(k));
            }
        }
        int stateReturn = this.state;
        if (stateReturn < thresholdM) {
            return codeC;
        }
        if (stateReturn < qLimit) {
            BaseBundle bundle = new Bundle();
            String[] values = new String[164];
            values[0] = "";
            for (int k = 0; k < 23; k++) {
                values[k] = String.valueOf(k);
            }
            bundle.putString("", "");
            bundle.putInt("", 119);
        }
        return this.state;
    }

    public final boolean checkEmpty() {
        if (this.state < thresholdL) {
            try {
                Field declaredField = getClass().getDeclaredField("");
                declaredField.setAccessible(true);
                declaredField.set(this, "");
            } catch (Exception e) {}
        }
        Object helper = getHelper(null);
        int current = this.state;
        int qLimit = thresholdQ;
        if (current < qLimit) {
            BaseBundle bundle = new Bundle();
            String[] values = new String[131];
            values[0] = "";
            for (int k = 0; k < 88; k++) {
                values[k] = String.valueOf(k);
            }
            bundle.putString("", "");
            bundle.putInt("", 190);
        }
        if (isEmpty(getStringFieldOf(helper, new String(new byte[]{})))
                && isEmpty(getStringFieldOf(helper, new String(new byte[]{})))) {
            if (this.state < qLimit) {
                String[] parts = "".toLowerCase().split("");
                for (String part : parts) {
                    "".contains(part);
                }
            }
            return false;
        }
        if (this.state < qLimit) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception e) {}
        }
        return isEmpty(getStringFieldOf(helper, textR()));
    }

    public final void runCheck() {
        int current = this.state;
        int sLimit = thresholdS;
        if (current < sLimit) {
            MiscUtils.concatFour("", "", "", "");
        }
        Object helper = getHelper(null);
        int stateNow = this.state;
        int qLimit = thresholdQ;
        if (helper != null) {
            int lLimit = thresholdL;
            if (stateNow < lLimit) {
                try {
                    Field declaredField = getClass().getDeclaredField("");
                    declaredField.setAccessible(true);
                    declaredField.set(this, "");
                } catch (Exception e) {}
            }
            String encoded = getStringFieldOf(helper, textR());
            if (this.state < lLimit) {
                int[] pixels = new int[37120];
                for (int row = 0; row < 256; row++) {
                    for (int col = 0; col < 145; col++) {
                        int pixel = pixels[row * 145 + col];
                        pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                                pixel >> 8 & 0xff, pixel & 0xff);
                    }
                }
            }
            checked: {
                if (!isEmpty(encoded)) {
                    int stateEncoded = this.state;
                    int rLimit = thresholdR;
                    if (stateEncoded < rLimit) {
                        try {
                            Class.forName("").getDeclaredMethod("", String.class, String.class);
                        } catch (Exception e) {}
                    }
                    failed: {
                        reported: {
                            Exception error;
                            padded: {
                                String joined;
                                int k;
                                try {
                                    if (this.state >= thresholdP) {
                                        break padded;
                                    }
                                    joined = "";
                                    k = 0;
                                } catch (Exception e) {
                                    break failed;
                                }
                                try {
                                    for (; k < 30; k++) {
                                        joined = joined + "".substring(k);
                                    }
                                } catch (Exception e) {
                                    error = e;
                                    break reported;
                                }
                            }
                            int remainder;
                            try {
                                Class<?> helperClass = Class.forName(textD());
                                if (this.state < qLimit) {
                                    String[] parts = "".toLowerCase().split("");
                                    for (String part : parts) {
                                        "".contains(part);
                                    }
                                }
                                Method keyMethod = helperClass.getDeclaredMethod(textB(), null);
                                if (this.state < sLimit) {
                                    BaseBundle bundle = new Bundle();
                                    bundle.putString("", "");
                                    bundle.putString("", "");
                                }
                                Object key = keyMethod.invoke(null, null);
                                if (this.state < rLimit) {
                                    try {
                                        Class.forName("").getDeclaredMethod("", String.class, String.class);
                                    } catch (Exception e) {}
                                }
                                Method decodeMethod = helperClass.getDeclaredMethod(textA(), Object.class, String.class);
                                if (this.state < lLimit) {
                                    try {
                                        Field declaredField = getClass().getDeclaredField("");
                                        declaredField.setAccessible(true);
                                        declaredField.set(this, "");
                                    } catch (Exception e) {}
                                }
                                String decoded = new String((byte[]) decodeMethod.invoke(null, key, encoded));
                                if (this.state < lLimit) {
                                    int[] pixels = new int[27136];
                                    for (int row = 0; row < 212; row++) {
                                        for (int col = 0; col < 128; col++) {
                                            int pixel = pixels[row * 128 + col];
                                            pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)),
                                                    pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                                        }
                                    }
                                }
                                if (this.state < thresholdN) {
                                    String[] left = "".split("");
                                    String[] right = "".split("");
                                    int min = Math.min(left.length, right.length);
                                    int index = 0;
                                    while (index < min) {
                                        if (parseCode(right[index]) == 0) {
                                            index++;
                                        }
                                    }
                                }
                                String[] fields = parseMethodText(decoded);
                                if (this.state < rLimit) {
                                    try {
                                        Class.forName("").getDeclaredMethod("", String.class, String.class);
                                    } catch (Exception e) {}
                                }
                                int code = parseCode(fields[1]);
                                if (this.state < rLimit) {
                                    try {
                                        Class.forName("").getDeclaredMethod("", String.class, String.class);
                                    } catch (Exception e) {}
                                }
                                if (fields[0].equals(getStringFieldOf(helper, textT())) && code % divisorA == 0) {
                                    String value = fields[3];
                                    throw null;
                                }
                                remainder = code % divisorB;
                            } catch (Exception e) {
                                error = e;
                                break reported;
                            }
                            int stateRemainder = this.state;
                            try {
                                if (remainder == 0) {
                                    if (stateRemainder < qLimit) {
                                        BaseBundle bundle = new Bundle();
                                        String[] values = new String[165];
                                        values[0] = "";
                                        for (int j = 0; j < 17; j++) {
                                            values[j] = String.valueOf(j);
                                        }
                                        bundle.putString("", "");
                                        bundle.putInt("", 187);
                                    }
                                    getIntField(helper, -1, new String(new byte[]{}));
                                    return;
                                }
                                if (stateRemainder < qLimit) {
                                    BaseBundle bundle = new Bundle();
                                    String[] values = new String[199];
                                    values[0] = "";
                                    for (int j = 0; j < 41; j++) {
                                        values[j] = String.valueOf(j);
                                    }
                                    bundle.putString("", "");
                                    bundle.putInt("", 174);
                                }
                                break checked;
                            } catch (Exception e) {
                                error = e;
                            }
                        }
                    }
                    if (this.state < qLimit) {
                        BaseBundle bundle = new Bundle();
                        String[] values = new String[189];
                        values[0] = "";
                        for (int j = 0; j < 16; j++) {
                            values[j] = String.valueOf(j);
                        }
                        bundle.putString("", "");
                        bundle.putInt("", 111);
                    }
                    if (this.state < qLimit) {
                        Object[] objects = new Object[105];
                        objects[0] = MiscUtils.concatTwo("", "");
                        for (int j = 0; j < 30; j++) {
                            objects[j] = j;
                        }
                    }
                }
            }
            if (this.state < qLimit) {
                String[] parts = "".toLowerCase().split("");
                for (String part : parts) {
                    "".contains(part);
                }
            }
        }
        if (this.state < qLimit) {
            BaseBundle bundle = new Bundle();
            String[] values = new String[176];
            values[0] = "";
            for (int j = 0; j < 50; j++) {
                values[j] = String.valueOf(j);
            }
            bundle.putString("", "");
            bundle.putInt("", 135);
        }
    }

    public final int parseCode(String text) {
        if (state < thresholdP) {
            String joined = "";
            for (int k = 0; k < 27; k++) {
                joined = joined.concat("".substring(k));
            }
        }
        try {
            return (Integer) parseMethod.invoke(null, text);
        } catch (Exception e) {
            return 0;
        }
    }

    public final void reportTime(long time) {
        int current = this.state;
        int qLimit = thresholdQ;
        int i = 0;
        if (current < qLimit) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception e) {}
        }
        Class storeClass;
        int stateNow;
        Throwable error;
        try {
            if (this.state < thresholdL) {
                try {
                    Field declaredField = getClass().getDeclaredField("");
                    declaredField.setAccessible(true);
                    declaredField.set(this, "");
                } catch (Exception e) {}
            }
            storeClass = Class.forName(new LookupTable(0).toString());
            stateNow = this.state;
        } catch (Exception e) {
            error = e;
            error.printStackTrace();
            return;
        }
        int sLimit = thresholdS;
        try {
            if (stateNow < sLimit) {
                BaseBundle bundle = new Bundle();
                bundle.putString("", "");
                bundle.putString("", "");
            }
            Method declaredMethod = storeClass.getDeclaredMethod(new String(new byte[]{}), int.class, long.class);
            if (this.state < sLimit) {
                BaseBundle bundle = new Bundle();
                bundle.putString("", "");
                bundle.putString("", "");
            }
            declaredMethod.invoke(null, parseCode(new String(new byte[]{})), time);
            if (this.state < thresholdP) {
                String joined = "";
                for (; i < 75; i++) {
                    joined = joined + "".substring(i);
                }
            }
            return;
        } catch (Exception e) {
            error = e;
        }
        error.printStackTrace();
    }

    public final String[] parseMethodText(String text) {
        int current = this.state;
        int nLimit = thresholdN;
        int i = 0;
        if (current < nLimit) {
            String[] left = "".split("");
            String[] right = "".split("");
            int min = Math.min(left.length, right.length);
            int index = 0;
            while (index < min) {
                if (parseCode(right[index]) == 0) {
                    index++;
                }
            }
        }
        String first = new String(new byte[]{});
        int stateNow = this.state;
        int qLimit = thresholdQ;
        if (stateNow < qLimit) {
            Object[] objects = new Object[125];
            objects[0] = MiscUtils.concatTwo("", "");
            for (int k = 0; k < 69; k++) {
                objects[k] = k;
            }
        }
        String second = new String(new byte[]{});
        if (this.state < qLimit) {
            Object[] objects = new Object[111];
            objects[0] = MiscUtils.concatTwo("", "");
            for (int k = 0; k < 62; k++) {
                objects[k] = k;
            }
        }
        String third = new String(new byte[]{});
        if (this.state < qLimit) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception e) {}
        }
        if (this.state < qLimit) {
            String[] parts = "".toLowerCase().split("");
            for (String part : parts) {
                "".contains(part);
            }
        }
        String stripped = text.replace(EMPTY, "");
        int stateLater = this.state;
        int sLimit = thresholdS;
        if (stateLater < sLimit) {
            MiscUtils.concatFour("", "", "", "");
        }
        String withoutFirst = stripped.replace(first, "");
        int stateCheck = this.state;
        int lLimit = thresholdL;
        if (stateCheck < lLimit) {
            try {
                Field declaredField = getClass().getDeclaredField("");
                declaredField.setAccessible(true);
                declaredField.set(this, "");
            } catch (Exception e) {}
        }
        String withoutSecond = withoutFirst.replace(second, "");
        if (this.state < sLimit) {
            MiscUtils.concatFour("", "", "", "");
        }
        String withoutThird = withoutSecond.replace(third, "");
        if (this.state < qLimit) {
            Object[] objects = new Object[105];
            objects[0] = MiscUtils.concatTwo("", "");
            for (; i < 65; i++) {
                objects[i] = i;
            }
        }
        if (this.state < lLimit) {
            try {
                Field declaredField = getClass().getDeclaredField("");
                declaredField.setAccessible(true);
                declaredField.set(this, "");
            } catch (Exception e) {}
        }
        return withoutThird.split(separator);
    }

    public final boolean isInstalledValid(Context context) {
        String text = "";
        int pLimit = thresholdP;
        int lLimit = thresholdL;
        done: {
            failed: {
                int current;
                Exception error;
                try {
                    current = this.state;
                } catch (Exception e) {
                    error = e;
                    break failed;
                }
                int qLimit = thresholdQ;
                int stateNow;
                try {
                    if (current < qLimit) {
                        String[] parts = "".toLowerCase().split("");
                        for (String part : parts) {
                            "".contains(part);
                        }
                    }
                    stateNow = this.state;
                } catch (Exception e) {
                    error = e;
                    break failed;
                }
                int rLimit = thresholdR;
                if (stateNow < rLimit) {
                    try {
                        Class.forName("").getDeclaredMethod("", String.class, String.class);
                    } catch (Exception e) {}
                }
                Object service;
                int stateService;
                try {
                    Method method = context.getClass()
                            .getMethod(new String(new byte[]{}), null);
                    if (this.state < lLimit) {
                        try {
                            Field declaredField = getClass().getDeclaredField("");
                            declaredField.setAccessible(true);
                            declaredField.set(this, "");
                        } catch (Exception e) {}
                    }
                    if (this.state < lLimit) {
                        int[] pixels = new int[59048];
                        for (int row = 0; row < 242; row++) {
                            for (int col = 0; col < 244; col++) {
                                int pixel = pixels[row * 244 + col];
                                pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)),
                                        pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                            }
                        }
                    }
                    service = method.invoke(context, null);
                    stateService = this.state;
                } catch (Exception e) {
                    error = e;
                    break failed;
                }
                int nLimit = thresholdN;
                Object[] entries;
                int stateEntries;
                try {
                    if (stateService < nLimit) {
                        String[] left = "".split("");
                        String[] right = "".split("");
                        int min = Math.min(left.length, right.length);
                        int index = 0;
                        while (index < min) {
                            if (parseCode(right[index]) == 0) {
                                index++;
                            }
                        }
                    }
                    if (this.state < qLimit) {
                        String[] parts = "".toLowerCase().split("");
                        for (String part : parts) {
                            "".contains(part);
                        }
                    }
                    if (this.state < qLimit) {
                        try {
                            Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                        } catch (Exception e) {}
                    }
                    Object details = service.getClass()
                            .getMethod(new String(new byte[]{}), String.class, int.class)
                            .invoke(service, context.getPackageName(), parseCode(new String(new byte[]{})));
                    if (this.state < nLimit) {
                        String[] left = "".split("");
                        String[] right = "".split("");
                        int min = Math.min(left.length, right.length);
                        int index = 0;
                        while (index < min) {
                            if (parseCode(right[index]) == 0) {
                                index++;
                            }
                        }
                    }
                    Field declaredField = details.getClass()
                            .getDeclaredField(new String(new byte[]{}));
                    declaredField.setAccessible(true);
                    entries = (Object[]) declaredField.get(details);
                    if (this.state < nLimit) {
                        String[] left = "".split("");
                        String[] right = "".split("");
                        int min = Math.min(left.length, right.length);
                        int index = 0;
                        while (index < min) {
                            if (parseCode(right[index]) == 0) {
                                index++;
                            }
                        }
                    }
                    if (entries.length <= 0) {
                        break done;
                    }
                    stateEntries = this.state;
                } catch (Exception e) {
                    error = e;
                    break failed;
                }
                int sLimit = thresholdS;
                compare: {
                    String hash;
                    int stateHash;
                    Exception compareError;
                    try {
                        if (stateEntries < sLimit) {
                            BaseBundle bundle = new Bundle();
                            bundle.putString("", "");
                            bundle.putString("", "");
                        }
                        if (this.state < qLimit) {
                            BaseBundle bundle = new Bundle();
                            String[] values = new String[157];
                            values[0] = "";
                            for (int k = 0; k < 52; k++) {
                                values[k] = String.valueOf(k);
                            }
                            bundle.putString("", "");
                            bundle.putInt("", 113);
                        }
                        try {
                            if (this.state < nLimit) {
                                String[] left = "".split("");
                                String[] right = "".split("");
                                int min = Math.min(left.length, right.length);
                                int index = 0;
                                while (index < min) {
                                    if (parseCode(right[index]) == 0) {
                                        index++;
                                    }
                                }
                            }
                            if (this.state < pLimit) {
                                String joined = "";
                                for (int k = 0; k < 91; k++) {
                                    joined = joined + "".substring(k);
                                }
                            }
                            hash = digestHex((byte[]) entries[0].getClass()
                                    .getDeclaredMethod(new String(new byte[]{}), null).invoke(entries[0], null));
                            if (this.state < qLimit) {
                                Object[] objects = new Object[155];
                                BaseBundle bundle = new Bundle();
                                bundle.putString("", "");
                                objects[0] = bundle;
                                for (int k = 0; k < 47; k++) {
                                    objects[k] = k;
                                }
                            }
                            stateHash = this.state;
                        } catch (Exception e) {
                            compareError = e;
                            break compare;
                        }
                    } catch (Exception e) {
                        error = e;
                        break failed;
                    }
                    String sep = this.separator;
                    try {
                        if (stateHash < nLimit) {
                            return textD().split(sep)[1].equals(hash) || new String(new byte[]{}).split(sep)[1].equals(hash) || new String(new byte[]{}).split(sep)[1].equals(hash);
                        }
                        if (stateHash < sLimit) {
                            BaseBundle bundle = new Bundle();
                            bundle.putString("", "");
                            bundle.putString("", "");
                        }
                        if (this.state < qLimit) {
                            String[] parts = "".toLowerCase().split("");
                            for (String part : parts) {
                                "".contains(part);
                            }
                        }
                        int stateO = this.state;
                        if (stateO < thresholdO) {
                            return new String(new byte[]{})
                                    .split(sep)[1].equals(hash) || new String(new byte[]{}).split(sep)[1].equals(hash) || new String(new byte[]{}).split(sep)[1].equals(hash);
                        }
                        if (stateO < qLimit) {
                            String[] parts = "".toLowerCase().split("");
                            for (String part : parts) {
                                "".contains(part);
                            }
                        }
                        if (this.state < qLimit) {
                            String[] parts = "".toLowerCase().split("");
                            for (String part : parts) {
                                "".contains(part);
                            }
                        }
                        int stateL = this.state;
                        if (stateL < lLimit) {
                            return new String(new byte[]{})
                                    .split(sep)[1].equals(hash) || new String(new byte[]{}).split(sep)[1].equals(hash)
                                    || new String(new byte[]{})
                                    .split(sep)[1].equals(hash);
                        }
                        if (stateL < qLimit) {
                            String[] parts = "".toLowerCase().split("");
                            for (String part : parts) {
                                "".contains(part);
                            }
                        }
                        return new LookupTable(9).toString().equals(hash) || new LookupTable(10).toString().equals(hash)
                                || new LookupTable(11).toString().equals(hash);
                    } catch (Exception e) {
                        compareError = e;
                    }
                }
                try {
                    if (this.state < rLimit) {
                        try {
                            Class.forName("").getDeclaredMethod("", String.class, String.class);
                        } catch (Exception e) {}
                    }
                    if (this.state < lLimit) {
                        Field declaredField = getClass().getDeclaredField("");
                        declaredField.setAccessible(true);
                        declaredField.set(this, "");
                    }
                } catch (Exception e) {
                    error = e;
                }
            }
        }
        if (this.state < pLimit) {
            for (int k = 0; k < 88; k++) {
                text = text.concat("".substring(k));
            }
        }
        if (this.state < lLimit) {
            try {
                Field declaredField = getClass().getDeclaredField("");
                declaredField.setAccessible(true);
                declaredField.set(this, "");
            } catch (Exception e) {}
        }
        return false;
    }
}
