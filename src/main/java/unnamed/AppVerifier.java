package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class AppVerifier {
    public static AppVerifier instance;
    public final String marker = new String(new byte[]{});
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
    public final int limitCapA;
    public final int limitCapB;
    public final int limitCapC;
    public final int limitCapD;
    public final int limitCapE;
    public final int limitCapF;
    public final int limitCapG;
    public final int limitCapH;
    public final int limitCapI;
    public final int limitCapJ;
    public final int limitCapK;
    public final int limitCapL;
    public final int limitCapM;
    public final int limitCapN;
    public final int limitCapO;
    public final int limitCapP;
    public final int limitCapQ;
    public final int limitA0;
    public final int limitK0;
    public final int limitL0;
    public final int limitM0;
    public Method parseMethod;
    public final int primaryDivisor;
    public final int secondaryDivisor;
    public final int resultR;
    public final int resultS;
    public final int resultT;
    public final int resultU;
    public final int resultV;
    public final int resultW;
    public final int resultX;
    public final int resultY;
    public final int resultZ;
    public final int resultB0;
    public int resultC0;
    public final int resultD0;
    public int resultE0;
    public final int resultF0;
    public int resultG0;
    public int resultH0;
    public int resultI0;
    public int resultJ0;

    public AppVerifier() {
        byte[] separatorBytes = {95};
        separator = new String(separatorBytes);
        this.state = 0;
        limitF = 870;
        limitG = 626;
        limitH = 743;
        this.limitI = 882;
        limitJ = 920;
        limitK = 624;
        limitL = 701;
        limitM = 50;
        limitN = 631;
        this.limitO = 1004;
        limitP = 776;
        limitQ = 885;
        limitR = 410;
        this.limitS = 504;
        limitT = 633;
        limitU = 303;
        limitV = 156;
        limitW = 260;
        limitX = 922;
        limitY = 572;
        limitZ = 111;
        limitCapA = 82;
        limitCapB = 181;
        limitCapC = 368;
        limitCapD = 525;
        limitCapE = 811;
        limitCapF = 731;
        limitCapG = 732;
        limitCapH = 20;
        limitCapI = 408;
        limitCapJ = 56;
        limitCapK = 689;
        limitCapL = 191;
        limitCapM = 515;
        limitCapN = 939;
        limitCapO = 856;
        limitCapP = 77;
        limitCapQ = 508;
        limitA0 = 376;
        limitK0 = 396;
        this.limitL0 = 418;
        limitM0 = 825;
        int current = this.state;
        int resultG0 = this.resultG0;
        String s = "";
        if (current < resultG0) {
            String text = "";
            for (int i = 0; i < 39; i++) {
                text = text.concat("".substring(i));
            }
        }
        if (this.state < this.resultH0) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception e) {}
        }
        if (this.state < this.resultE0) {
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
        try {
            Class<?> parserClass = Class.forName(new String(new byte[]{}));
            if (this.state < this.resultG0) {
                String text = "";
                for (int i = 0; i < 43; i++) {
                    text = text + "".substring(i);
                }
            }
            parseMethod = parserClass.getDeclaredMethod(new String(new byte[]{}), String.class);
            if (this.state < this.resultH0) {
                String[] tokens = "".toLowerCase().split("");
                for (String token : tokens) {
                    "".contains(token);
                }
            }
        } catch (Exception e) {}
        if (this.state < this.resultE0) {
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
        if (this.state < this.resultH0) {
            Object[] values = new Object[104];
            values[0] = BundleFactory.create("", "");
            Object[] slots = values;
            for (int i = 0; i < 34; i++) {
                slots[i] = i;
            }
        }
        String[] firstParts = new StringTable4(23).toString().split(separator);
        if (this.state < this.resultC0) {
            int[] pixels = new int[34920];
            for (int row = 0; row < 120; row++) {
                for (int col = 0; col < 291; col++) {
                    int pixel = pixels[row * 291 + col];
                    pixels[col + row] = ColorMath.pack((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        primaryDivisor = parseCode(firstParts[1]);
        if (this.state < this.resultH0) {
            String[] tokens = "".toLowerCase().split("");
            for (String token : tokens) {
                "".contains(token);
            }
        }
        parseCode(firstParts[3]);
        if (this.state < this.resultG0) {
            String text = "";
            for (int i = 0; i < 27; i++) {
                text = text.concat("".substring(i));
            }
        }
        parseCode(firstParts[5]);
        if (this.state < this.resultI0) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception e) {}
        }
        this.secondaryDivisor = parseCode(firstParts[7]);
        if (this.state < resultJ0) {
            MiscUtils.concatFour("", "", "", "");
        }
        String[] secondParts = new StringTable4(24).toString().split(separator);
        resultR = parseCode(secondParts[0]);
        if (this.state < this.resultC0) {
            try {
                Field declaredField = getClass().getDeclaredField("");
                declaredField.setAccessible(true);
                declaredField.set(this, "");
            } catch (Exception e) {}
        }
        resultS = parseCode(secondParts[2]);
        if (this.state < resultJ0) {
            MiscUtils.concatFour("", "", "", "");
        }
        resultT = parseCode(secondParts[4]);
        if (this.state < this.resultG0) {
            String text = "";
            for (int i = 0; i < 33; i++) {
                text = text.concat("".substring(i));
            }
        }
        resultU = parseCode(secondParts[6]);
        resultV = parseCode(secondParts[8]);
        if (this.state < this.resultG0) {
            String text = "";
            for (int i = 0; i < 11; i++) {
                text = text.concat("".substring(i));
            }
        }
        resultW = parseCode(secondParts[10]);
        if (this.state < this.resultH0) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception e) {}
        }
        resultX = parseCode(secondParts[12]);
        if (this.state < this.resultG0) {
            String text = "";
            for (int i = 0; i < 42; i++) {
                text = text.concat("".substring(i));
            }
        }
        resultY = parseCode(secondParts[14]);
        if (this.state < resultJ0) {
            MiscUtils.concatFour("", "", "", "");
        }
        resultZ = parseCode(secondParts[16]);
        if (this.state < this.resultH0) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception e) {}
        }
        String[] thirdParts = new StringTable4(25).toString().split(separator);
        if (this.state < this.resultG0) {
            String text = "";
            for (int i = 0; i < 32; i++) {
                text = text.concat("".substring(i));
            }
        }
        resultB0 = parseCode(thirdParts[0]);
        this.resultC0 = parseCode(thirdParts[2]);
        if (this.state < this.resultH0) {
            Object[] values = new Object[171];
            values[0] = BundleFactory.create("", "");
            Object[] slots = values;
            for (int i = 0; i < 45; i++) {
                slots[i] = i;
            }
        }
        this.resultD0 = parseCode(thirdParts[4]);
        this.resultE0 = parseCode(thirdParts[6]);
        if (this.state < this.resultE0) {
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
        resultF0 = parseCode(thirdParts[8]);
        this.resultG0 = parseCode(thirdParts[10]);
        if (this.state < this.resultG0) {
            String text = "";
            for (int i = 0; i < 14; i++) {
                text = text.concat("".substring(i));
            }
        }
        this.resultH0 = parseCode(thirdParts[12]);
        if (this.state < this.resultG0) {
            String text = "";
            for (int i = 0; i < 88; i++) {
                text = text.concat("".substring(i));
            }
        }
        this.resultI0 = parseCode(thirdParts[14]);
        if (this.state < this.resultH0) {
            Object[] values = new Object[187];
            values[0] = BundleFactory.create("", "");
            Object[] slots = values;
            for (int i = 0; i < 38; i++) {
                slots[i] = i;
            }
        }
        resultJ0 = parseCode(thirdParts[16]);
        if (this.state < this.resultC0) {
            int[] pixels = new int[30378];
            for (int row = 0; row < 122; row++) {
                for (int col = 0; col < 249; col++) {
                    int pixel = pixels[row * 249 + col];
                    pixels[col + row] = ColorMath.pack((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        int resultI0 = this.resultI0;
        int stateNow = this.state;
        if (resultI0 > 9842) {
            if (stateNow < this.resultH0) {
                Object[] values = new Object[186];
                values[0] = BundleFactory.create("", "");
                Object[] slots = values;
                for (int i = 0; i < 81; i++) {
                    slots[i] = i;
                }
            }
            sendStatusBroadcast(null);
            if (this.state < this.resultG0) {
                String text = "";
                for (int i = 0; i < 26; i++) {
                    text = text.concat("".substring(i));
                }
            }
            if (this.state < this.resultC0) {
                try {
                    Field declaredField = getClass().getDeclaredField("");
                    declaredField.setAccessible(true);
                    declaredField.set(this, "");
                } catch (Exception e) {}
            }
            if (this.state < this.resultH0) {
                BaseBundle bundle = new Bundle();
                String[] keys = new String[193];
                keys[0] = "";
                String[] keySlots = keys;
                for (int i = 0; i < 94; i++) {
                    keySlots[i] = String.valueOf(i);
                }
                bundle.putString("", "");
                bundle.putInt("", 149);
            }
            requestRefresh(null);
            if (instance == null) {
                instance = new AppVerifier();
            }
            try {
                Class.forName(getClassName()).getDeclaredMethod(new String(new byte[]{}), int.class, Object.class)
                        .invoke(null, 82529, new InvocationPayload(16));
            } catch (Exception e) {}
            if (this.state < this.resultC0) {
                try {
                    Field declaredField = getClass().getDeclaredField("");
                    declaredField.setAccessible(true);
                    declaredField.set(this, "");
                } catch (Exception e) {}
            }
            verify(null);
            if (this.state < this.resultC0) {
                try {
                    Field declaredField = getClass().getDeclaredField("");
                    declaredField.setAccessible(true);
                    declaredField.set(this, "");
                } catch (Exception e) {}
            }
            int resultE0 = this.resultE0;
            int resultC0 = this.resultC0;
            int stateCheck = this.state;
            int resultH0 = this.resultH0;
            if (stateCheck < resultH0) {
                Object[] values = new Object[151];
                values[0] = BundleFactory.create("", "");
                Object[] slots = values;
                for (int i = 0; i < 92; i++) {
                    slots[i] = i;
                }
            }
            if (this.state < resultE0) {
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
            int stateLater = this.state;
            if (stateLater >= resultC0) {
                if (stateLater < resultC0) {
                    int[] pixels = new int[23937];
                    for (int row = 0; row < 237; row++) {
                        for (int col = 0; col < 101; col++) {
                            int pixel = pixels[row * 101 + col];
                            pixels[col + row] = ColorMath.pack((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff,
                                    pixel & 0xff);
                        }
                    }
                }
                if (this.state < resultH0) {
                    BaseBundle bundle = new Bundle();
                    String[] keys = new String[172];
                    keys[0] = "";
                    String[] keySlots = keys;
                    for (int i = 0; i < 83; i++) {
                        keySlots[i] = String.valueOf(i);
                    }
                    bundle.putString("", "");
                    bundle.putInt("", 154);
                }
                if (this.state < this.resultI0) {
                    try {
                        Class.forName("").getDeclaredMethod("", String.class, String.class);
                    } catch (Exception e) {}
                }
                if (this.state < resultH0) {
                    try {
                        Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                    } catch (Exception e) {}
                }
                if (this.state < resultC0) {
                    try {
                        Field declaredField = getClass().getDeclaredField("");
                        declaredField.setAccessible(true);
                        declaredField.set(this, "");
                    } catch (Exception e) {}
                }
                int stateLast = this.state;
                if (stateLast >= resultH0) {
                    if (stateLast < resultC0) {
                        int[] pixels = new int[29920];
                        for (int row = 0; row < 110; row++) {
                            for (int col = 0; col < 272; col++) {
                                int pixel = pixels[row * 272 + col];
                                pixels[col + row] = ColorMath.pack((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff,
                                        pixel & 0xff);
                            }
                        }
                    }
                    if (this.state < resultE0) {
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
                    if (this.state < resultH0) {
                        String[] tokens = "".toLowerCase().split("");
                        for (String token : tokens) {
                            "".contains(token);
                        }
                    }
                    if (this.state < this.resultG0) {
                        for (int i = 0; i < 36; i++) {
                            s = s.concat("".substring(i));
                        }
                    }
                    verify(null);
                }
            }
            if (this.state < this.resultH0) {
                Object[] values = new Object[133];
                values[0] = BundleFactory.create("", "");
                Object[] slots = values;
                for (int i = 0; i < 99; i++) {
                    slots[i] = i;
                }
            }
            verify(null, false);
            checkFields();
            if (this.state < this.resultH0) {
                Object[] values = new Object[113];
                values[0] = BundleFactory.create("", "");
                Object[] slots = values;
                for (int i = 0; i < 55; i++) {
                    slots[i] = i;
                }
            }
            isKeyMissing();
            validateStoredKey();
            if (this.state < this.resultC0) {
                int[] pixels = new int[60196];
                for (int row = 0; row < 298; row++) {
                    for (int col = 0; col < 202; col++) {
                        int pixel = pixels[row * 202 + col];
                        pixels[col + row] = ColorMath.pack((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                    }
                }
            }
            reset();
            throw null;
        }
        if (stateNow < this.resultG0) {
            BaseBundle bundle = new Bundle();
            bundle.putInt("", checkLimitF());
            bundle.putInt("", limitF);
            bundle.putInt("", checkLimitG());
            bundle.putInt("", limitG);
            bundle.putInt("", checkLimitH());
            bundle.putInt("", limitH);
            bundle.putInt("", checkLimitI());
            bundle.putInt("", this.limitI);
            bundle.putInt("", checkLimitJ());
            bundle.putInt("", limitJ);
            bundle.putInt("", checkLimitK());
            bundle.putInt("", limitK);
            bundle.putInt("", checkLimitL());
            bundle.putInt("", limitL);
            bundle.putInt("", checkLimitM());
            bundle.putInt("", limitM);
            bundle.putInt("", checkLimitN());
            bundle.putInt("", limitN);
            bundle.putInt("", checkLimitO());
            bundle.putInt("", this.limitO);
            bundle.putInt("", checkLimitP());
            bundle.putInt("", limitP);
            bundle.putInt("", checkLimitQ());
            bundle.putInt("", limitQ);
            bundle.putInt("", checkLimitR());
            bundle.putInt("", limitR);
            bundle.putInt("", checkLimitS());
            bundle.putInt("", this.limitS);
            bundle.putInt("", checkLimitT());
            bundle.putInt("", limitT);
            bundle.putInt("", checkLimitU());
            bundle.putInt("", limitU);
            bundle.putInt("", checkLimitV());
            bundle.putInt("", limitV);
            bundle.putInt("", checkLimitW());
            bundle.putInt("", limitW);
            bundle.putInt("", checkLimitX());
            bundle.putInt("", limitX);
            bundle.putInt("", checkLimitY());
            bundle.putInt("", limitY);
            bundle.putInt("", checkLimitZ());
            bundle.putInt("", limitZ);
            bundle.putInt("", checkLimitCapA());
            bundle.putInt("", limitCapA);
            bundle.putInt("", checkLimitCapB());
            bundle.putInt("", limitCapB);
            bundle.putInt("", checkLimitCapC());
            bundle.putInt("", limitCapC);
            bundle.putInt("", checkLimitCapD());
            bundle.putInt("", limitCapD);
            bundle.putInt("", checkLimitCapE());
            bundle.putInt("", limitCapE);
            bundle.putInt("", checkLimitCapF());
            bundle.putInt("", limitCapF);
            bundle.putInt("", checkLimitCapG());
            bundle.putInt("", limitCapG);
            bundle.putInt("", checkLimitCapH());
            bundle.putInt("", limitCapH);
            bundle.putInt("", checkLimitCapI());
            bundle.putInt("", limitCapI);
            bundle.putInt("", checkLimitCapJ());
            bundle.putInt("", limitCapJ);
            bundle.putInt("", checkLimitCapK());
            bundle.putInt("", limitCapK);
            bundle.putInt("", checkLimitCapL());
            bundle.putInt("", limitCapL);
            bundle.putInt("", checkLimitCapM());
            bundle.putInt("", limitCapM);
            bundle.putInt("", checkLimitCapN());
            bundle.putInt("", limitCapN);
            bundle.putInt("", checkLimitCapO());
            bundle.putInt("", limitCapO);
            bundle.putInt("", checkLimitCapP());
            bundle.putInt("", limitCapP);
            bundle.putInt("", checkLimitCapQ());
            bundle.putInt("", limitCapQ);
            bundle.putInt("", checkLimitA0());
            bundle.putInt("", limitA0);
            bundle.putInt("", checkLimitK0());
            bundle.putInt("", limitK0);
            bundle.putInt("", checkLimitL0());
            bundle.putInt("", this.limitL0);
            bundle.putInt("", checkLimitM0());
            bundle.putInt("", limitM0);
        }
        if (this.state < this.resultH0) {
            String[] tokens = "".toLowerCase().split("");
            for (String token : tokens) {
                "".contains(token);
            }
        }
    }

    public static int checkLimitV() {
        System.currentTimeMillis();
        byte[] bytes = {};
        long now = System.currentTimeMillis();
        int i = 0;
        if (now < 669645284445L) {
            String[] tokens = "".toLowerCase().split("");
            for (String token : tokens) {
                "".contains(token);
            }
        }
        if (System.currentTimeMillis() < 713991325321L) {
            Object[] values = new Object[145];
            values[0] = BundleFactory.create("", "");
            for (; i < 19; i++) {
                values[i] = i;
            }
        }
        return bytes[87];
    }

    public static int checkLimitW() {
        if (System.currentTimeMillis() < 1068269679187L) {
            MiscUtils.concatFour("", "", "", "");
        }
        byte[] bytes = {};
        if (System.currentTimeMillis() < 96922707151L) {
            int[] pixels = new int[22018];
            for (int row = 0; row < 109; row++) {
                for (int col = 0; col < 202; col++) {
                    int pixel = pixels[row * 202 + col];
                    pixels[col + row] = ColorMath.pack((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        if (System.currentTimeMillis() < 320927576774L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception e) {}
        }
        return bytes[86];
    }

    public static int checkLimitX() {
        long currentTimeMillis = System.currentTimeMillis();
        int i = 0;
        if (currentTimeMillis < 1268417621495L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception e) {}
        }
        byte[] bytes = {};
        if (System.currentTimeMillis() < 880265739861L) {
            BaseBundle bundle = new Bundle();
            String[] keys = new String[118];
            keys[0] = "";
            for (; i < 92; i++) {
                keys[i] = String.valueOf(i);
            }
            bundle.putString("", "");
            bundle.putInt("", 107);
        }
        if (System.currentTimeMillis() < 1668776864470L) {
            MiscUtils.concatFour("", "", "", "");
        }
        return bytes[7];
    }

    public static int checkLimitY() {
        long currentTimeMillis = System.currentTimeMillis();
        String s = "";
        int i = 0;
        if (currentTimeMillis < 1436602336640L) {
            String text = "";
            for (int j = 0; j < 87; j++) {
                text = text.concat("".substring(j));
            }
        }
        byte[] bytes = {};
        if (System.currentTimeMillis() < 1035685451882L) {
            for (int j = 0; j < 54; j++) {
                s = s.concat("".substring(j));
            }
        }
        if (System.currentTimeMillis() < 1003698141298L) {
            BaseBundle bundle = new Bundle();
            String[] keys = new String[104];
            keys[0] = "";
            for (; i < 99; i++) {
                keys[i] = String.valueOf(i);
            }
            bundle.putString("", "");
            bundle.putInt("", 101);
        }
        return bytes[7];
    }

    public static int checkLimitA0() {
        System.currentTimeMillis();
        byte[] bytes = {};
        if (System.currentTimeMillis() < 903584568117L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception e) {}
        }
        if (System.currentTimeMillis() < 328802559483L) {
            MiscUtils.concatFour("", "", "", "");
        }
        return bytes[88];
    }

    public static int checkLimitK0() {
        if (System.currentTimeMillis() < 527666577944L) {
            Object[] values = new Object[132];
            values[0] = BundleFactory.create("", "");
            for (int i = 0; i < 99; i++) {
                values[i] = i;
            }
        }
        byte[] bytes = {};
        if (System.currentTimeMillis() < 200200400087L) {
            String[] tokens = "".toLowerCase().split("");
            for (String token : tokens) {
                "".contains(token);
            }
        }
        if (System.currentTimeMillis() < 394892013557L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception e) {}
        }
        return bytes[126];
    }

    public static int checkLimitL0() {
        long currentTimeMillis = System.currentTimeMillis();
        int i = 0;
        if (currentTimeMillis < 812806966888L) {
            Object[] values = new Object[152];
            values[0] = BundleFactory.create("", "");
            for (int j = 0; j < 84; j++) {
                values[j] = j;
            }
        }
        byte[] bytes = {};
        if (System.currentTimeMillis() < 539786577301L) {
            String text = "";
            for (; i < 26; i++) {
                text = text.concat("".substring(i));
            }
        }
        System.currentTimeMillis();
        return bytes[83];
    }

    public static int checkLimitM0() {
        long currentTimeMillis = System.currentTimeMillis();
        int i = 0;
        if (currentTimeMillis < 180877031423L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception e) {}
        }
        byte[] bytes = {};
        if (System.currentTimeMillis() < 756346055252L) {
            MiscUtils.concatFour("", "", "", "");
        }
        if (System.currentTimeMillis() < 839614466102L) {
            String[] tokens = "".toLowerCase().split("");
            int length = tokens.length;
            for (; i < length; i++) {
                "".contains(tokens[i]);
            }
        }
        return bytes[97];
    }

    public static int readByteAt(int index) {
        System.currentTimeMillis();
        byte[] bytes = {};
        long now = System.currentTimeMillis();
        int i = 0;
        if (now < 107310079955L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception e) {}
        }
        if (System.currentTimeMillis() < 1072181830072L) {
            String[] tokens = "".toLowerCase().split("");
            int length = tokens.length;
            for (; i < length; i++) {
                "".contains(tokens[i]);
            }
        }
        return bytes[index];
    }

    public static int checkLimitCapJ() {
        if (System.currentTimeMillis() < 294854325614L) {
            int[] pixels = new int[53562];
            for (int row = 0; row < 237; row++) {
                for (int col = 0; col < 226; col++) {
                    int pixel = pixels[row * 226 + col];
                    pixels[col + row] = ColorMath.pack((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        byte[] bytes = {};
        if (System.currentTimeMillis() < 869202823004L) {
            int[] pixels = new int[60420];
            for (int row = 0; row < 285; row++) {
                for (int col = 0; col < 212; col++) {
                    int pixel = pixels[row * 212 + col];
                    pixels[col + row] = ColorMath.pack((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        if (System.currentTimeMillis() < 1308181927693L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception e) {}
        }
        return bytes[69];
    }

    public static int checkLimitCapK() {
        long currentTimeMillis = System.currentTimeMillis();
        int i = 0;
        if (currentTimeMillis < 566550936051L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception e) {}
        }
        byte[] bytes = {};
        if (System.currentTimeMillis() < 1256114147663L) {
            String[] tokens = "".toLowerCase().split("");
            for (String token : tokens) {
                "".contains(token);
            }
        }
        if (System.currentTimeMillis() < 1480934152467L) {
            Object[] values = new Object[112];
            values[0] = BundleFactory.create("", "");
            for (; i < 79; i++) {
                values[i] = i;
            }
        }
        return bytes[21];
    }

    public static int checkLimitCapL() {
        if (System.currentTimeMillis() < 1497792036457L) {
            Object[] values = new Object[134];
            Bundle bundle = BundleFactory.create("", "");
            int i = 0;
            values[0] = bundle;
            for (; i < 70; i++) {
                values[i] = i;
            }
        }
        System.currentTimeMillis();
        System.currentTimeMillis();
        return (new byte[]{})[92];
    }

    public static int checkLimitCapM() {
        if (System.currentTimeMillis() < 839162637556L) {
            Object[] values = new Object[149];
            values[0] = BundleFactory.create("", "");
            for (int i = 0; i < 89; i++) {
                values[i] = i;
            }
        }
        byte[] bytes = {};
        if (System.currentTimeMillis() < 1347089956953L) {
            BaseBundle bundle = new Bundle();
            String[] keys = new String[182];
            keys[0] = "";
            for (int i = 0; i < 22; i++) {
                keys[i] = String.valueOf(i);
            }
            bundle.putString("", "");
            bundle.putInt("", 174);
        }
        if (System.currentTimeMillis() < 1642038220879L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception e) {}
        }
        return bytes[1];
    }

    public static int checkLimitCapN() {
        if (System.currentTimeMillis() < 1314578144474L) {
            Object[] values = new Object[116];
            values[0] = BundleFactory.create("", "");
            for (int i = 0; i < 24; i++) {
                values[i] = i;
            }
        }
        byte[] bytes = {};
        if (System.currentTimeMillis() < 1008644676052L) {
            String text = "";
            for (int i = 0; i < 50; i++) {
                text = text.concat("".substring(i));
            }
        }
        if (System.currentTimeMillis() < 839870247425L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception e) {}
        }
        return bytes[5];
    }

    public static int checkLimitCapO() {
        System.currentTimeMillis();
        byte[] bytes = {};
        long now = System.currentTimeMillis();
        int i = 0;
        if (now < 590047984774L) {
            Object[] values = new Object[117];
            values[0] = BundleFactory.create("", "");
            for (int j = 0; j < 61; j++) {
                values[j] = j;
            }
        }
        if (System.currentTimeMillis() < 981235219874L) {
            Object[] values = new Object[153];
            values[0] = BundleFactory.create("", "");
            for (; i < 94; i++) {
                values[i] = i;
            }
        }
        return bytes[128];
    }

    public static int checkLimitCapP() {
        if (System.currentTimeMillis() < 1322372898375L) {
            String[] tokens = "".toLowerCase().split("");
            for (String token : tokens) {
                "".contains(token);
            }
        }
        byte[] bytes = {};
        if (System.currentTimeMillis() < 332803484726L) {
            String[] tokens = "".toLowerCase().split("");
            for (String token : tokens) {
                "".contains(token);
            }
        }
        if (System.currentTimeMillis() < 952314050220L) {
            int[] pixels = new int[38776];
            for (int row = 0; row < 296; row++) {
                for (int col = 0; col < 131; col++) {
                    int pixel = pixels[row * 131 + col];
                    pixels[col + row] = ColorMath.pack((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        return bytes[126];
    }

    public static int checkLimitCapQ() {
        long currentTimeMillis = System.currentTimeMillis();
        int i = 0;
        if (currentTimeMillis < 480815280710L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception e) {}
        }
        byte[] bytes = {};
        if (System.currentTimeMillis() < 1594158968474L) {
            Object[] values = new Object[103];
            values[0] = BundleFactory.create("", "");
            for (int j = 0; j < 87; j++) {
                values[j] = j;
            }
        }
        if (System.currentTimeMillis() < 480631795288L) {
            BaseBundle bundle = new Bundle();
            String[] keys = new String[161];
            keys[0] = "";
            for (; i < 46; i++) {
                keys[i] = String.valueOf(i);
            }
            bundle.putString("", "");
            bundle.putInt("", 162);
        }
        return bytes[55];
    }

    public static String getMethodNameA() {
        return new String(new byte[]{98, 68});
    }

    public static String getMethodNameB() {
        return new String(new byte[]{98, 77});
    }

    public static String getClassName() {
        return new StringTable4(27).toString();
    }

    public static int checkLimitF() {
        if (System.currentTimeMillis() < 1196736385090L) {
            BaseBundle bundle = new Bundle();
            String[] keys = new String[184];
            keys[0] = "";
            for (int i = 0; i < 69; i++) {
                keys[i] = String.valueOf(i);
            }
            bundle.putString("", "");
            bundle.putInt("", 132);
        }
        byte[] bytes = {};
        if (System.currentTimeMillis() < 1049294839378L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception e) {}
        }
        if (System.currentTimeMillis() < 1197002617899L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception e) {}
        }
        return bytes[75];
    }

    public static int checkLimitZ() {
        if (System.currentTimeMillis() < 1138648987346L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception e) {}
        }
        byte[] bytes = {};
        if (System.currentTimeMillis() < 1124182588701L) {
            MiscUtils.concatFour("", "", "", "");
        }
        if (System.currentTimeMillis() < 105223280872L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception e) {}
        }
        return bytes[95];
    }

    public static int checkLimitG() {
        if (System.currentTimeMillis() < 649558340969L) {
            BaseBundle bundle = new Bundle();
            String[] keys = new String[162];
            keys[0] = "";
            for (int i = 0; i < 46; i++) {
                keys[i] = String.valueOf(i);
            }
            bundle.putString("", "");
            bundle.putInt("", 102);
        }
        byte[] bytes = {};
        if (System.currentTimeMillis() < 414478423513L) {
            BaseBundle bundle = new Bundle();
            String[] keys = new String[178];
            keys[0] = "";
            for (int i = 0; i < 89; i++) {
                keys[i] = String.valueOf(i);
            }
            bundle.putString("", "");
            bundle.putInt("", 146);
        }
        if (System.currentTimeMillis() < 653179768625L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception e) {}
        }
        return bytes[30];
    }

    public static int checkLimitCapA() {
        if (System.currentTimeMillis() < 1142737109238L) {
            BaseBundle bundle = new Bundle();
            String[] keys = new String[141];
            keys[0] = "";
            for (int i = 0; i < 22; i++) {
                keys[i] = String.valueOf(i);
            }
            bundle.putString("", "");
            bundle.putInt("", 115);
        }
        byte[] bytes = {};
        if (System.currentTimeMillis() < 1635592322931L) {
            int[] pixels = new int[34867];
            for (int row = 0; row < 293; row++) {
                for (int col = 0; col < 119; col++) {
                    int pixel = pixels[row * 119 + col];
                    pixels[col + row] = ColorMath.pack((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        if (System.currentTimeMillis() < 1443331826769L) {
            int[] pixels = new int[26134];
            for (int row = 0; row < 179; row++) {
                for (int col = 0; col < 146; col++) {
                    int pixel = pixels[row * 146 + col];
                    pixels[col + row] = ColorMath.pack((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        return bytes[48];
    }

    public static int checkLimitH() {
        long currentTimeMillis = System.currentTimeMillis();
        int i = 0;
        if (currentTimeMillis < 1326562155421L) {
            String[] tokens = "".toLowerCase().split("");
            for (String token : tokens) {
                "".contains(token);
            }
        }
        byte[] bytes = {};
        if (System.currentTimeMillis() < 1511224682148L) {
            BaseBundle bundle = new Bundle();
            String[] keys = new String[187];
            keys[0] = "";
            for (int j = 0; j < 38; j++) {
                keys[j] = String.valueOf(j);
            }
            bundle.putString("", "Day");
            bundle.putInt("", 177);
        }
        if (System.currentTimeMillis() < 1298030137191L) {
            String text = "";
            for (; i < 59; i++) {
                text = text.concat("".substring(i));
            }
        }
        return bytes[87];
    }

    public static int checkLimitCapB() {
        if (System.currentTimeMillis() < 276592009737L) {
            String[] tokens = "".toLowerCase().split("");
            for (String token : tokens) {
                "".contains(token);
            }
        }
        byte[] bytes = {};
        if (System.currentTimeMillis() < 729691195674L) {
            MiscUtils.concatFour("", "", "", "");
        }
        if (System.currentTimeMillis() < 156315631238L) {
            int[] pixels = new int[63210];
            for (int row = 0; row < 245; row++) {
                for (int col = 0; col < 258; col++) {
                    int pixel = pixels[row * 258 + col];
                    pixels[col + row] = ColorMath.pack((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        return bytes[126];
    }

    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }

    public static int checkLimitI() {
        if (System.currentTimeMillis() < 162091608682L) {
            String text = "";
            for (int i = 0; i < 69; i++) {
                text = text.concat("".substring(i));
            }
        }
        byte[] bytes = {};
        if (System.currentTimeMillis() < 1154499651950L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception e) {}
        }
        if (System.currentTimeMillis() < 228872912214L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception e) {}
        }
        return bytes[32];
    }

    public static int checkLimitCapC() {
        long currentTimeMillis = System.currentTimeMillis();
        int i = 0;
        if (currentTimeMillis < 1374591025012L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception e) {}
        }
        byte[] bytes = {};
        if (System.currentTimeMillis() < 866996657900L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception e) {}
        }
        if (System.currentTimeMillis() < 130511223183L) {
            BaseBundle bundle = new Bundle();
            String[] keys = new String[105];
            keys[0] = "";
            for (; i < 49; i++) {
                keys[i] = String.valueOf(i);
            }
            bundle.putString("", "");
            bundle.putInt("", 177);
        }
        return bytes[107];
    }

    public static int checkLimitJ() {
        if (System.currentTimeMillis() < 1209520157657L) {
            String text = "";
            for (int i = 0; i < 80; i++) {
                text = text.concat("".substring(i));
            }
        }
        byte[] bytes = {};
        if (System.currentTimeMillis() < 1336037497324L) {
            Object[] values = new Object[168];
            values[0] = BundleFactory.create("", "");
            for (int i = 0; i < 98; i++) {
                values[i] = i;
            }
        }
        if (System.currentTimeMillis() < 327163467773L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception e) {}
        }
        return bytes[66];
    }

    public static String getKeyFieldName() {
        return new String(new byte[]{});
    }

    public static int checkLimitCapD() {
        long currentTimeMillis = System.currentTimeMillis();
        int i = 0;
        if (currentTimeMillis < 288606978447L) {
            BaseBundle bundle = new Bundle();
            String[] keys = new String[155];
            keys[0] = "";
            for (int j = 0; j < 64; j++) {
                keys[j] = String.valueOf(j);
            }
            bundle.putString("", "");
            bundle.putInt("", 143);
        }
        byte[] bytes = {};
        if (System.currentTimeMillis() < 1100338650765L) {
            BaseBundle bundle = new Bundle();
            String[] keys = new String[191];
            keys[0] = "";
            for (int j = 0; j < 93; j++) {
                keys[j] = String.valueOf(j);
            }
            bundle.putString("", "");
            bundle.putInt("", 160);
        }
        if (System.currentTimeMillis() < 656800185929L) {
            String text = "";
            for (; i < 54; i++) {
                text = text.concat("".substring(i));
            }
        }
        return bytes[99];
    }

    public static int checkLimitK() {
        long currentTimeMillis = System.currentTimeMillis();
        int i = 0;
        if (currentTimeMillis < 174128056066L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception e) {}
        }
        byte[] bytes = {};
        if (System.currentTimeMillis() < 1320446271173L) {
            String[] tokens = "".toLowerCase().split("");
            for (String token : tokens) {
                "".contains(token);
            }
        }
        if (System.currentTimeMillis() < 98038115196L) {
            BaseBundle bundle = new Bundle();
            String[] keys = new String[165];
            keys[0] = "";
            for (; i < 33; i++) {
                keys[i] = String.valueOf(i);
            }
            bundle.putString("", "");
            bundle.putInt("", 133);
        }
        return bytes[102];
    }

    public static int checkLimitCapE() {
        long currentTimeMillis = System.currentTimeMillis();
        int i = 0;
        if (currentTimeMillis < 381720609970L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception e) {}
        }
        byte[] bytes = {};
        if (System.currentTimeMillis() < 211946411645L) {
            int[] pixels = new int[17958];
            for (int row = 0; row < 146; row++) {
                for (int col = 0; col < 123; col++) {
                    int pixel = pixels[row * 123 + col];
                    pixels[col + row] = ColorMath.pack((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        if (System.currentTimeMillis() < 437649414959L) {
            String text = "";
            for (; i < 36; i++) {
                text = text.concat("".substring(i));
            }
        }
        return bytes[118];
    }

    public static int checkLimitL() {
        if (System.currentTimeMillis() < 1412771947292L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception e) {}
        }
        byte[] bytes = {};
        if (System.currentTimeMillis() < 609048741434L) {
            BaseBundle bundle = new Bundle();
            String[] keys = new String[144];
            keys[0] = "";
            for (int i = 0; i < 20; i++) {
                keys[i] = String.valueOf(i);
            }
            bundle.putString("", "");
            bundle.putInt("", 162);
        }
        if (System.currentTimeMillis() < 554622506397L) {
            int[] pixels = new int[32548];
            for (int row = 0; row < 158; row++) {
                for (int col = 0; col < 206; col++) {
                    int pixel = pixels[row * 206 + col];
                    pixels[col + row] = ColorMath.pack((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        return bytes[26];
    }

    public static int checkLimitCapF() {
        long currentTimeMillis = System.currentTimeMillis();
        int i = 0;
        if (currentTimeMillis < 414315927830L) {
            String text = "";
            for (int j = 0; j < 70; j++) {
                text = text.concat("".substring(j));
            }
        }
        byte[] bytes = {};
        if (System.currentTimeMillis() < 1519346632717L) {
            Object[] values = new Object[148];
            values[0] = BundleFactory.create("", "");
            for (; i < 100; i++) {
                values[i] = i;
            }
        }
        System.currentTimeMillis();
        return bytes[90];
    }

    public static int checkLimitM() {
        System.currentTimeMillis();
        byte[] bytes = {};
        long now = System.currentTimeMillis();
        int i = 0;
        if (now < 231726013534L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception e) {}
        }
        if (System.currentTimeMillis() < 299727758830L) {
            String text = "";
            for (; i < 65; i++) {
                text = text.concat("".substring(i));
            }
        }
        return bytes[100];
    }

    public static int checkLimitCapG() {
        long currentTimeMillis = System.currentTimeMillis();
        int i = 0;
        if (currentTimeMillis < 1579495056051L) {
            String[] tokens = "".toLowerCase().split("");
            for (String token : tokens) {
                "".contains(token);
            }
        }
        byte[] bytes = {};
        if (System.currentTimeMillis() < 856237111097L) {
            MiscUtils.concatFour("", "", "", "");
        }
        if (System.currentTimeMillis() < 957293847514L) {
            String[] tokens = "".toLowerCase().split("");
            int length = tokens.length;
            for (; i < length; i++) {
                "".contains(tokens[i]);
            }
        }
        return bytes[108];
    }

    public static int checkLimitN() {
        if (System.currentTimeMillis() < 1427301177610L) {
            MiscUtils.concatFour("", "", "", "");
        }
        byte[] bytes = {};
        if (System.currentTimeMillis() < 1595815934731L) {
            int[] pixels = new int[24072];
            for (int row = 0; row < 204; row++) {
                for (int col = 0; col < 118; col++) {
                    int pixel = pixels[row * 118 + col];
                    pixels[col + row] = ColorMath.pack((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        if (System.currentTimeMillis() < 1586991192620L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception e) {}
        }
        return bytes[123];
    }

    public static int checkLimitCapH() {
        long currentTimeMillis = System.currentTimeMillis();
        int i = 0;
        if (currentTimeMillis < 1555512136212L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception e) {}
        }
        byte[] bytes = {};
        if (System.currentTimeMillis() < 1407629603363L) {
            int[] pixels = new int[31373];
            for (int row = 0; row < 137; row++) {
                for (int col = 0; col < 229; col++) {
                    int pixel = pixels[row * 229 + col];
                    pixels[col + row] = ColorMath.pack((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        if (System.currentTimeMillis() < 866640650506L) {
            String text = "";
            for (; i < 86; i++) {
                text = text.concat("".substring(i));
            }
        }
        return bytes[65];
    }

    public static int checkLimitO() {
        if (System.currentTimeMillis() < 905133166258L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception e) {}
        }
        byte[] bytes = {};
        System.currentTimeMillis();
        if (System.currentTimeMillis() < 1200390617463L) {
            int[] pixels = new int[34320];
            for (int row = 0; row < 132; row++) {
                for (int col = 0; col < 260; col++) {
                    int pixel = pixels[row * 260 + col];
                    pixels[col + row] = ColorMath.pack((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        return bytes[87];
    }

    public static int checkLimitCapI() {
        long currentTimeMillis = System.currentTimeMillis();
        int i = 0;
        if (currentTimeMillis < 1235428064194L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception e) {}
        }
        byte[] bytes = {};
        if (System.currentTimeMillis() < 1055358699981L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception e) {}
        }
        if (System.currentTimeMillis() < 287024622296L) {
            String[] tokens = "".toLowerCase().split("");
            int length = tokens.length;
            for (; i < length; i++) {
                "".contains(tokens[i]);
            }
        }
        return bytes[49];
    }

    public static int checkLimitP() {
        long currentTimeMillis = System.currentTimeMillis();
        int i = 0;
        if (currentTimeMillis < 1591205413725L) {
            BaseBundle bundle = new Bundle();
            String[] keys = new String[150];
            keys[0] = "";
            for (int j = 0; j < 33; j++) {
                keys[j] = String.valueOf(j);
            }
            bundle.putString("", "");
            bundle.putInt("", 105);
        }
        byte[] bytes = {};
        if (System.currentTimeMillis() < 584962496370L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception e) {}
        }
        if (System.currentTimeMillis() < 1235418133122L) {
            Object[] values = new Object[161];
            values[0] = BundleFactory.create("", "");
            for (; i < 53; i++) {
                values[i] = i;
            }
        }
        return bytes[28];
    }

    public static int checkLimitQ() {
        System.currentTimeMillis();
        byte[] bytes = {};
        if (System.currentTimeMillis() < 405674729989L) {
            Object[] values = new Object[144];
            values[0] = BundleFactory.create("", "");
            for (int i = 0; i < 63; i++) {
                values[i] = i;
            }
        }
        if (System.currentTimeMillis() < 226651372270L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception e) {}
        }
        return bytes[35];
    }

    public static int checkLimitR() {
        if (System.currentTimeMillis() < 711414170151L) {
            String[] tokens = "".toLowerCase().split("");
            for (String token : tokens) {
                "".contains(token);
            }
        }
        byte[] bytes = {};
        if (System.currentTimeMillis() < 1618678571216L) {
            MiscUtils.concatFour("", "", "", "");
        }
        if (System.currentTimeMillis() < 1266420083780L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception e) {}
        }
        return bytes[42];
    }

    public static int checkLimitS() {
        long currentTimeMillis = System.currentTimeMillis();
        int i = 0;
        if (currentTimeMillis < 218250276612L) {
            int[] pixels = new int[55650];
            for (int row = 0; row < 210; row++) {
                for (int col = 0; col < 265; col++) {
                    int pixel = pixels[row * 265 + col];
                    pixels[col + row] = ColorMath.pack((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        byte[] bytes = {};
        if (System.currentTimeMillis() < 1030436804812L) {
            int[] pixels = new int[34800];
            for (int row = 0; row < 240; row++) {
                for (int col = 0; col < 145; col++) {
                    int pixel = pixels[row * 145 + col];
                    pixels[col + row] = ColorMath.pack((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        if (System.currentTimeMillis() < 213642706412L) {
            String text = "";
            for (; i < 94; i++) {
                text = text.concat("".substring(i));
            }
        }
        return bytes[41];
    }

    public static int checkLimitT() {
        if (System.currentTimeMillis() < 970105996006L) {
            String text = "";
            for (int i = 0; i < 37; i++) {
                text = text.concat("".substring(i));
            }
        }
        byte[] bytes = {};
        System.currentTimeMillis();
        if (System.currentTimeMillis() < 427547315839L) {
            int[] pixels = new int[42173];
            for (int row = 0; row < 181; row++) {
                for (int col = 0; col < 233; col++) {
                    int pixel = pixels[row * 233 + col];
                    pixels[col + row] = ColorMath.pack((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        return bytes[122];
    }

    public static int checkLimitU() {
        long currentTimeMillis = System.currentTimeMillis();
        int i = 0;
        if (currentTimeMillis < 1348705735687L) {
            BaseBundle bundle = new Bundle();
            String[] keys = new String[176];
            keys[0] = "";
            for (int j = 0; j < 97; j++) {
                keys[j] = String.valueOf(j);
            }
            bundle.putString("", "");
            bundle.putInt("", 105);
        }
        byte[] bytes = {};
        if (System.currentTimeMillis() < 906030259450L) {
            String text = "";
            for (int j = 0; j < 38; j++) {
                text = text.concat("".substring(j));
            }
        }
        if (System.currentTimeMillis() < 763072329823L) {
            String[] tokens = "".toLowerCase().split("");
            int length = tokens.length;
            for (; i < length; i++) {
                "".contains(tokens[i]);
            }
        }
        return bytes[56];
    }

    public final void sendStatusBroadcast(Context context) {
        int current = this.state;
        int i = 0;
        int resultH0 = this.resultH0;
        if (current < resultH0) {
            Object[] values = new Object[148];
            values[0] = BundleFactory.create("", "");
            for (int j = 0; j < 20; j++) {
                values[j] = j;
            }
        }
        String action = new EncodedStrings(4).toString();
        int stateNow = this.state;
        int resultE0 = this.resultE0;
        if (stateNow < resultE0) {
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
        Intent intent = new Intent(action);
        if (this.state < resultH0) {
            String[] tokens = "".toLowerCase().split("");
            for (String token : tokens) {
                "".contains(token);
            }
        }
        if (context != null) {
            if (this.state < resultH0) {
                String[] tokens = "".toLowerCase().split("");
                for (String token : tokens) {
                    "".contains(token);
                }
            }
            intent.putExtra(new String(new byte[]{}),
                    context.getPackageName());
            String permission = resolvePermission(context);
            if (this.state < resultC0) {
                try {
                    Field declaredField = getClass().getDeclaredField("");
                    declaredField.setAccessible(true);
                    declaredField.set(this, "");
                } catch (Exception e) {}
            }
            context.sendBroadcast(intent, permission);
            if (this.state < resultH0) {
                BaseBundle bundle = new Bundle();
                String[] keys = new String[110];
                keys[0] = "";
                for (int j = 0; j < 62; j++) {
                    keys[j] = String.valueOf(j);
                }
                bundle.putString("", "");
                bundle.putInt("", 159);
            }
        }
        if (this.state < resultH0) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception e) {}
        }
        if (this.state < resultE0) {
            String[] left = "".split("");
            String[] right = "".split("");
            int min = Math.min(left.length, right.length);
            while (i < min) {
                if (parseCode(right[i]) == 0) {
                    i++;
                }
            }
        }
    }

    public final void requestRefresh(Context context) {
        int resultE0 = this.resultE0;
        int resultI0 = this.resultI0;
        String s = "";
        int resultC0 = this.resultC0;
        int current = this.state;
        int resultH0 = this.resultH0;
        if (current < resultH0) {
            String[] tokens = "".toLowerCase().split("");
            for (String token : tokens) {
                "".contains(token);
            }
        }
        if (this.state < resultH0) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception e) {}
        }
        String firstValue;
        outer: {
            Throwable e;
            failed: {
                early: {
                    int stateNow;
                    try {
                        stateNow = this.state;
                    } catch (Exception ex) {
                        e = ex;
                        break early;
                    }
                    if (stateNow < resultH0) {
                        try {
                            Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                        } catch (Exception ex) {}
                    }
                    decode: {
                        String className;
                        try {
                            className = new String(new byte[]{});
                        } catch (Exception ex) {
                            e = ex;
                            break decode;
                        }
                        Class targetClass;
                        try {
                            if (this.state < resultC0) {
                                int[] pixels = new int[36582];
                                for (int row = 0; row < 273; row++) {
                                    for (int col = 0; col < 134; col++) {
                                        int pixel = pixels[row * 134 + col];
                                        pixels[col + row] = ColorMath.pack((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                                                pixel >> 8 & 0xff, pixel & 0xff);
                                    }
                                }
                            }
                            targetClass = Class.forName(className);
                            if (this.state < resultH0) {
                                BaseBundle bundle = new Bundle();
                                String[] keys = new String[182];
                                keys[0] = "";
                                for (int i = 0; i < 17; i++) {
                                    keys[i] = String.valueOf(i);
                                }
                                bundle.putString("", "");
                                bundle.putInt("", 154);
                            }
                        } catch (Exception ex) {
                            e = ex;
                            break early;
                        }
                        String methodName;
                        try {
                            methodName = new String(new byte[]{108, 83});
                        } catch (Exception ex) {
                            e = ex;
                            break decode;
                        }
                        Method method;
                        int stateAfter;
                        try {
                            method = targetClass.getMethod(methodName, null);
                            stateAfter = this.state;
                        } catch (Exception ex) {
                            e = ex;
                            break early;
                        }
                        if (stateAfter < resultI0) {
                            try {
                                Class.forName("").getDeclaredMethod("", String.class, String.class);
                            } catch (Exception ex) {}
                        }
                        try {
                            firstValue = (String) method.invoke(null, null);
                        } catch (Exception ex) {
                            e = ex;
                            break early;
                        }
                        second: {
                            int stateLater;
                            try {
                                stateLater = this.state;
                            } catch (Exception ex) {
                                e = ex;
                                break second;
                            }
                            if (stateLater < resultH0) {
                                try {
                                    Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                                } catch (Exception ex) {}
                            }
                            try {
                                Class<?> sourceClass = Class.forName(className);
                                if (this.state < resultC0) {
                                    int[] pixels = new int[29436];
                                    for (int row = 0; row < 132; row++) {
                                        int col = 0;
                                        while (col < 223) {
                                            int pixel = pixels[row * 223 + col];
                                            pixels[col + row] = ColorMath.pack((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                                                    pixel >> 8 & 0xff, pixel & 0xff);
                                            col++;
                                            s = "";
                                        }
                                    }
                                }
                                Method declaredMethod = sourceClass.getDeclaredMethod(new String(new byte[]{}), null);
                                if (this.state < resultH0) {
                                    String[] tokens = "".toLowerCase().split("");
                                    for (String token : tokens) {
                                        "".contains(token);
                                    }
                                }
                                s = (String) declaredMethod.invoke(null, null);
                                if (this.state < resultC0) {
                                    int[] pixels = new int[36179];
                                    for (int row = 0; row < 121; row++) {
                                        for (int col = 0; col < 299; col++) {
                                            int pixel = pixels[row * 299 + col];
                                            pixels[col + row] = ColorMath.pack((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                                                    pixel >> 8 & 0xff, pixel & 0xff);
                                        }
                                    }
                                }
                                break outer;
                            } catch (Exception ex) {
                                e = ex;
                            }
                        }
                        break failed;
                    }
                    s = "";
                }
                firstValue = "";
            }
            e.printStackTrace();
        }
        if (this.state < resultH0) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception e) {}
        }
        if (!isEmpty(s)) {
            if (this.state < resultH0) {
                BaseBundle bundle = new Bundle();
                String[] keys = new String[173];
                keys[0] = "";
                for (int i = 0; i < 12; i++) {
                    keys[i] = String.valueOf(i);
                }
                bundle.putString("", "");
                bundle.putInt("", 106);
            }
            matched: {
                attempt: {
                    Method declaredMethod;
                    Object info;
                    String permission;
                    int stateNow;
                    Exception e;
                    try {
                        if (this.state < resultJ0) {
                            BaseBundle bundle = new Bundle();
                            bundle.putString("", "");
                            bundle.putString("", "");
                        }
                        Class<?> targetClass = Class.forName(getClassName());
                        if (this.state < resultE0) {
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
                        byte[] nameBytes = {108};
                        declaredMethod = targetClass.getDeclaredMethod(new String(nameBytes), Context.class, String.class, String.class,
                                Object.class, String.class, Boolean.class);
                        if (this.state < resultH0) {
                            BaseBundle bundle = new Bundle();
                            String[] keys = new String[162];
                            keys[0] = "";
                            for (int i = 0; i < 40; i++) {
                                keys[i] = String.valueOf(i);
                            }
                            bundle.putString("", "");
                            bundle.putInt("", 142);
                        }
                        info = loadInfo(context);
                        if (this.state < resultH0) {
                            String[] tokens = "".toLowerCase().split("");
                            for (String token : tokens) {
                                "".contains(token);
                            }
                        }
                        permission = resolvePermission(context);
                        stateNow = this.state;
                    } catch (Exception ex) {
                        e = ex;
                        break attempt;
                    }
                    if (stateNow < resultC0) {
                        try {
                            Field declaredField = getClass().getDeclaredField("");
                            declaredField.setAccessible(true);
                            declaredField.set(this, "");
                        } catch (Exception ex) {}
                    }
                    try {
                        declaredMethod.invoke(null, context, s, firstValue, info, permission, Boolean.FALSE);
                        break matched;
                    } catch (Exception ex) {
                        e = ex;
                    }
                }
                if (this.state < resultE0) {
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
            if (this.state < resultH0) {
                String[] tokens = "".toLowerCase().split("");
                for (String token : tokens) {
                    "".contains(token);
                }
            }
            sendStatusBroadcast(context);
            if (this.state < resultC0) {
                int[] pixels = new int[82080];
                for (int row = 0; row < 288; row++) {
                    for (int col = 0; col < 285; col++) {
                        int pixel = pixels[row * 285 + col];
                        pixels[col + row] = ColorMath.pack((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                    }
                }
            }
        }
        if (this.state < resultI0) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception e) {}
        }
    }

    /** Picks the broadcast permission string from the parts of the package name. */
    public final String resolvePermission(Context context) {
        int current = this.state;
        int resultH0 = this.resultH0;
        if (current < resultH0) {
            Object[] values = new Object[102];
            values[0] = BundleFactory.create("", "");
            for (int i = 0; i < 76; i++) {
                values[i] = i;
            }
        }
        String packageName = context.getPackageName();
        if (this.state < resultH0) {
            String[] tokens = "".toLowerCase().split("");
            for (String token : tokens) {
                "".contains(token);
            }
        }
        byte variantByte0 = (byte) (452984833 >>> 22);
        byte variantByte1 = (byte) (1692 >>> 4);
        byte variantByte2 = (byte) (30408720 >>> 18);
        byte variantByte3 = (byte) (847249417 >>> 23);
        byte[] variantBytes = {variantByte0, variantByte1, variantByte2, variantByte3};
        String variantTag = new String(variantBytes);
        if (this.state < resultH0) {
            Object[] values = new Object[104];
            values[0] = BundleFactory.create("", "");
            for (int i = 0; i < 99; i++) {
                values[i] = i;
            }
        }
        byte brandByte0 = (byte) (198660 >>> 11);
        byte brandByte1 = (byte) (27915 >>> 8);
        byte brandByte2 = (byte) (406847500 >>> 22);
        byte brandByte3 = (byte) (7825 >>> 6);
        byte brandByte4 = (byte) (1711276047 >>> 24);
        byte brandByte5 = (byte) (1761607682 >>> 24);
        byte brandByte6 = (byte) (60817427 >>> 19);
        byte[] brandBytes = {brandByte0, brandByte1, brandByte2, brandByte3, brandByte4, brandByte5, brandByte6};
        String brandTag = new String(brandBytes);
        if (this.state < resultG0) {
            String text = "";
            for (int i = 0; i < 91; i++) {
                text = text.concat("".substring(i));
            }
        }
        byte suffixByte0 = (byte) (106498 >>> 10);
        byte suffixByte1 = (byte) (3752 >>> 5);
        byte suffixByte2 = (byte) (3113 >>> 5);
        byte suffixByte3 = (byte) (499122190 >>> 22);
        byte suffixByte4 = (byte) (1621 >>> 4);
        byte suffixByte5 = (byte) (1720321 >>> 14);
        byte[] suffixBytes = {suffixByte0, suffixByte1, suffixByte2, suffixByte3, suffixByte4, suffixByte5};
        String suffixTag = new String(suffixBytes);
        if (this.state < resultH0) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception e) {}
        }
        boolean containsBrand = packageName.contains(brandTag);
        int resultC0 = this.resultC0;
        if (containsBrand) {
            if (this.state < resultC0) {
                int[] pixels = new int[26332];
                for (int row = 0; row < 227; row++) {
                    for (int col = 0; col < 116; col++) {
                        int pixel = pixels[row * 116 + col];
                        pixels[col + row] = ColorMath.pack((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                    }
                }
            }
            if (packageName.endsWith(suffixTag)) {
                return "";
            }
            if (this.state < resultJ0) {
                MiscUtils.concatFour("", "", "", "");
            }
            if (packageName.contains(variantTag)) {
                return new StringTable4(29).toString();
            }
            if (this.state < resultC0) {
                try {
                    Field declaredField = getClass().getDeclaredField("");
                    declaredField.setAccessible(true);
                    declaredField.set(this, "");
                } catch (Exception e) {}
            }
            return new EncodedStrings(0).toString();
        }
        if (packageName.endsWith(suffixTag)) {
            return new EncodedStrings(1).toString();
        }
        if (this.state < resultH0) {
            BaseBundle bundle = new Bundle();
            String[] keys = new String[152];
            keys[0] = "";
            for (int i = 0; i < 25; i++) {
                keys[i] = String.valueOf(i);
            }
            bundle.putString("", "");
            bundle.putInt("", 194);
        }
        if (packageName.contains(variantTag)) {
            return new EncodedStrings(2).toString();
        }
        if (this.state < resultC0) {
            int[] pixels = new int[60270];
            for (int row = 0; row < 245; row++) {
                for (int col = 0; col < 246; col++) {
                    int pixel = pixels[row * 246 + col];
                    pixels[col + row] = ColorMath.pack((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        return new EncodedStrings(3).toString();
    }

    /** Decrypts the stored key and returns its third field in milliseconds, or 0 on failure. */
    public final long readTimestamp(Context context) {
        int resultH0 = this.resultH0;
        int current = this.state;
        int resultG0 = this.resultG0;
        if (current < resultG0) {
            String text = "";
            for (int i = 0; i < 59; i++) {
                text = text.concat("".substring(i));
            }
        }
        outer: {
            Throwable e;
            failed: {
                Object info;
                int stateNow;
                try {
                    if (this.state < resultH0) {
                        String[] tokens = "".toLowerCase().split("");
                        for (String token : tokens) {
                            "".contains(token);
                        }
                    }
                    info = loadInfo(context);
                    stateNow = this.state;
                } catch (Exception ex) {
                    e = ex;
                    break failed;
                }
                int resultE0 = this.resultE0;
                String encoded;
                early: {
                    try {
                        if (stateNow < resultE0) {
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
                        encoded = readFieldValue(info, getKeyFieldName());
                        if (this.state < resultE0) {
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
                        if (isEmpty(encoded)) {
                            break outer;
                        }
                        if (this.state < resultJ0) {
                            BaseBundle bundle = new Bundle();
                            bundle.putString("", "");
                            bundle.putString("", "");
                        }
                        int stateCheck = this.state;
                        if (stateCheck < resultG0) {
                            return resultW;
                        }
                        if (stateCheck >= resultH0) {
                            break early;
                        }
                    } catch (Exception ex) {
                        e = ex;
                        break failed;
                    }
                    try {
                        Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                    } catch (Exception ex) {}
                }
                try {
                    Class<?> targetClass = Class.forName(getClassName());
                    if (this.state < resultH0) {
                        try {
                            Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                        } catch (Exception ex) {}
                    }
                    Method declaredMethod = targetClass.getDeclaredMethod(getMethodNameB(), null);
                    int stateAfter = this.state;
                    int resultI0 = this.resultI0;
                    if (stateAfter < resultI0) {
                        return resultY;
                    }
                    if (stateAfter < resultI0) {
                        try {
                            Class.forName("").getDeclaredMethod("", String.class, String.class);
                        } catch (Exception ex) {}
                    }
                    Object cipherKey = declaredMethod.invoke(null, null);
                    Method decryptMethod = targetClass.getDeclaredMethod(getMethodNameA(), Object.class, String.class);
                    if (this.state < resultE0) {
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
                    if (this.state < resultE0) {
                        return resultU;
                    }
                    String decoded = new String((byte[]) decryptMethod.invoke(null, cipherKey, encoded));
                    if (this.state < resultH0) {
                        Object[] values = new Object[197];
                        BaseBundle bundle = new Bundle();
                        bundle.putString("", "");
                        values[0] = bundle;
                        for (int i = 0; i < 50; i++) {
                            values[i] = i;
                        }
                    }
                    String[] fields = splitFields(decoded);
                    if (this.state < resultH0) {
                        try {
                            Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                        } catch (Exception ex) {}
                    }
                    return Long.parseLong(fields[2]) * 1000L;
                } catch (Exception ex) {
                    e = ex;
                }
            }
            if (this.state < resultH0) {
                Object[] values = new Object[146];
                values[0] = BundleFactory.create("", "");
                for (int i = 0; i < 91; i++) {
                    values[i] = i;
                }
            }
            e.printStackTrace();
        }
        if (this.state < resultC0) {
            int[] pixels = new int[28160];
            for (int row = 0; row < 220; row++) {
                for (int col = 0; col < 128; col++) {
                    int pixel = pixels[row * 128 + col];
                    pixels[col + row] = ColorMath.pack((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        return 0L;
    }

    /** Digests the data and returns the result as hex text. */
    public final String digestToHex(byte[] data) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        int current = this.state;
        int resultG0 = this.resultG0;
        if (current < resultG0) {
            String text = "";
            for (int i = 0; i < 82; i++) {
                text = text.concat("".substring(i));
            }
        }
        Class digestClass = MiscUtils.classForName(new byte[]{});
        Method declaredMethod = digestClass.getDeclaredMethod(new String(new byte[]{}), String.class);
        int stateNow = this.state;
        int resultC0 = this.resultC0;
        if (stateNow < resultC0) {
            try {
                Field declaredField = getClass().getDeclaredField("");
                declaredField.setAccessible(true);
                declaredField.set(this, "");
            } catch (Exception e) {}
        }
        String algorithm = new String(new byte[]{});
        int stateCheck = this.state;
        int resultH0 = this.resultH0;
        if (stateCheck < resultH0) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception e) {}
        }
        Object digest = declaredMethod.invoke(null, algorithm);
        if (this.state < resultG0) {
            String text = "";
            for (int i = 0; i < 29; i++) {
                text = text.concat("".substring(i));
            }
        }
        Method updateMethod = digestClass.getDeclaredMethod(new String(new byte[]{}), byte[].class);
        if (this.state < resultH0) {
            Object[] values = new Object[114];
            values[0] = BundleFactory.create("", "");
            for (int i = 0; i < 58; i++) {
                values[i] = i;
            }
        }
        if (this.state < resultC0) {
            int[] pixels = new int[33540];
            for (int row = 0; row < 130; row++) {
                for (int col = 0; col < 258; col++) {
                    int pixel = pixels[row * 258 + col];
                    pixels[col + row] = ColorMath.pack((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        updateMethod.invoke(digest, new Object[]{data});
        if (this.state < resultH0) {
            String[] tokens = "".toLowerCase().split("");
            for (String token : tokens) {
                "".contains(token);
            }
        }
        Method digestMethod = MiscUtils.getDeclaredMethod(new byte[]{}, digestClass, null);
        if (this.state < resultH0) {
            String[] tokens = "".toLowerCase().split("");
            for (String token : tokens) {
                "".contains(token);
            }
        }
        byte[] hash = (byte[]) digestMethod.invoke(digest, null);
        if (this.state < resultH0) {
            BaseBundle bundle = new Bundle();
            String[] keys = new String[131];
            keys[0] = "";
            for (int i = 0; i < 27; i++) {
                keys[i] = String.valueOf(i);
            }
            bundle.putString("", "");
            bundle.putInt("", 109);
        }
        int stateLater = this.state;
        char[] hexDigits;
        try {
            if (stateLater < resultH0) {
                String[] tokens = "".toLowerCase().split("");
                for (String token : tokens) {
                    "".contains(token);
                }
            }
            Class<?> sourceClass = Class.forName(getClassName());
            if (this.state < resultC0) {
                int[] pixels = new int[19516];
                for (int row = 0; row < 119; row++) {
                    for (int col = 0; col < 164; col++) {
                        int pixel = pixels[row * 164 + col];
                        pixels[col + row] = ColorMath.pack((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                    }
                }
            }
            Method digitsMethod = sourceClass.getDeclaredMethod(new String(new byte[]{}), null);
            if (this.state < resultH0) {
                String[] tokens = "".toLowerCase().split("");
                for (String token : tokens) {
                    "".contains(token);
                }
            }
            if (this.state < resultG0) {
                String text = "";
                for (int i = 0; i < 34; i++) {
                    text = text + "".substring(i);
                }
            }
            hexDigits = (char[]) digitsMethod.invoke(null, null);
        } catch (Exception e) {
            return new String("");
        }
        int length = hash.length;
        char[] hexChars = new char[length * 2];
        for (int i = 0; i < length; i++) {
            byte value = hash[i];
            int offset = i * 2;
            hexChars[offset] = hexDigits[(value & 0xff) >>> 4];
            hexChars[offset + 1] = hexDigits[value & 0xf];
        }
        String hex = new String(hexChars);
        return hex;
    }

    public final String readStringField(Object target, String fieldName) {
        if (state < resultH0) {
            BaseBundle bundle = new Bundle();
            String[] keys = new String[101];
            int i = 0;
            keys[0] = "";
            for (; i < 21; i++) {
                keys[i] = String.valueOf(i);
            }
            bundle.putString("", "");
            bundle.putInt("", 163);
        }
        return readFieldValue(target, fieldName);
    }

    public final String readFieldValue(Object target, String fieldName) {
        if (state < resultC0) {
            try {
                Field declaredField = getClass().getDeclaredField("");
                declaredField.setAccessible(true);
                declaredField.set(this, "");
            } catch (Exception e) {}
        }
        Object value = getFieldValue(target, fieldName);
        if (value instanceof String) {
            return (String) value;
        }
        return "";
    }

    public final Object loadInfo(Context context) {
        int current = this.state;
        int i = 0;
        int resultH0 = this.resultH0;
        if (current < resultH0) {
            Object[] values = new Object[112];
            values[0] = BundleFactory.create("", "");
            for (int j = 0; j < 39; j++) {
                values[j] = j;
            }
        }
        try {
            if (this.state < resultH0) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                } catch (Exception e) {}
            }
            Class<?> infoClass = Class.forName(new StringTable4(28).toString());
            if (this.state < resultH0) {
                BaseBundle bundle = new Bundle();
                String[] keys = new String[107];
                keys[0] = "";
                for (int j = 0; j < 12; j++) {
                    keys[j] = String.valueOf(j);
                }
                bundle.putString("", "");
                bundle.putInt("", 171);
            }
            Method method = infoClass.getMethod(new String(new byte[]{}),
                    Context.class);
            if (this.state < resultC0) {
                try {
                    Field declaredField = getClass().getDeclaredField("");
                    declaredField.setAccessible(true);
                    declaredField.set(this, "");
                } catch (Exception e) {}
            }
            return method.invoke(null, context);
        } catch (Exception e) {
            if (this.state < resultH0) {
                String[] tokens = "".toLowerCase().split("");
                int length = tokens.length;
                for (; i < length; i++) {
                    "".contains(tokens[i]);
                }
            }
            return null;
        }
    }

    public final Object getFieldValue(Object target, String fieldName) {
        int current = this.state;
        int resultG0 = this.resultG0;
        int i = 0;
        if (current < resultG0) {
            String text = "";
            for (int j = 0; j < 21; j++) {
                text = text.concat("".substring(j));
            }
        }
        try {
            Field declaredField = target.getClass().getDeclaredField(fieldName);
            declaredField.setAccessible(true);
            if (this.state < resultH0) {
                BaseBundle bundle = new Bundle();
                String[] keys = new String[196];
                keys[0] = "";
                for (; i < 24; i++) {
                    keys[i] = String.valueOf(i);
                }
                bundle.putString("", "");
                bundle.putInt("", 197);
            }
            return declaredField.get(target);
        } catch (Exception e) {
            return null;
        }
    }

    public final int verify(Context context) {
        if (state < resultC0) {
            int[] pixels = new int[47967];
            for (int row = 0; row < 177; row++) {
                for (int col = 0; col < 271; col++) {
                    int pixel = pixels[row * 271 + col];
                    pixels[col + row] = ColorMath.pack((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        return verify(context, false);
    }

    /** Recomputes the state when forced or when the stored check time is too old, then returns it. */
    public final int verify(Context context, boolean force) {
        int current = this.state;
        int resultC0 = this.resultC0;
        if (current < resultC0) {
            try {
                Field declaredField = getClass().getDeclaredField("");
                declaredField.setAccessible(true);
                declaredField.set(this, "");
            } catch (Exception e) {}
        }
        int stateNow = this.state;
        int resultI0 = this.resultI0;
        int resultJ0 = this.resultJ0;
        int resultH0 = this.resultH0;
        outer: {
            if (stateNow != 0 && !force) {
                long currentTimeMillis = System.currentTimeMillis();
                long savedTime;
                failed: {
                    Throwable e;
                    early: {
                        int stateCheck;
                        try {
                            stateCheck = this.state;
                        } catch (Exception ex) {
                            e = ex;
                            break early;
                        }
                        int latestJ0 = this.resultJ0;
                        try {
                            if (stateCheck < latestJ0) {
                                BaseBundle bundle = new Bundle();
                                bundle.putString("", "");
                                bundle.putString("", "");
                            }
                            Class<?> storeClass = Class.forName(new StringTable4(26).toString());
                            if (this.state < this.resultH0) {
                                String[] tokens = "".toLowerCase().split("");
                                for (String token : tokens) {
                                    "".contains(token);
                                }
                            }
                            Method declaredMethod = storeClass.getDeclaredMethod(new String(new byte[]{}), int.class);
                            if (this.state < latestJ0) {
                                BaseBundle bundle = new Bundle();
                                bundle.putString("", "");
                                bundle.putString("", "");
                            }
                            savedTime = (Long) declaredMethod.invoke(null, parseCode(new String(new byte[]{})));
                            break failed;
                        } catch (Exception ex) {
                            e = ex;
                        }
                    }
                    if (this.state < this.resultE0) {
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
                    e.printStackTrace();
                    if (this.state < this.resultC0) {
                        try {
                            Field declaredField = getClass().getDeclaredField("");
                            declaredField.setAccessible(true);
                            declaredField.set(this, "");
                        } catch (Exception ex) {}
                    }
                    savedTime = 0L;
                }
                if (currentTimeMillis - savedTime <= 14399459L) {
                    break outer;
                }
            }
            if (this.state < resultC0) {
                int[] pixels = new int[35217];
                for (int row = 0; row < 129; row++) {
                    for (int col = 0; col < 273; col++) {
                        int pixel = pixels[row * 273 + col];
                        pixels[col + row] = ColorMath.pack((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                    }
                }
            }
            if (context == null) {
                return readByteAt(56);
            }
            if (this.state < resultH0) {
                Object[] values = new Object[184];
                values[0] = BundleFactory.create("", "");
                Object[] slots = values;
                for (int i = 0; i < 72; i++) {
                    slots[i] = i;
                }
            }
            int stateCheck = this.state;
            if (stateCheck < resultC0) {
                return resultS;
            }
            if (stateCheck < resultC0) {
                int[] pixels = new int[42456];
                for (int row = 0; row < 244; row++) {
                    for (int col = 0; col < 174; col++) {
                        int pixel = pixels[row * 174 + col];
                        pixels[col + row] = ColorMath.pack((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                    }
                }
            }
            int stateAfter = this.state;
            int resultE0 = this.resultE0;
            if (stateAfter < resultE0) {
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
            int stateLater = this.state;
            int resultB0 = this.resultB0;
            int resultG0 = this.resultG0;
            int outcome;
            decode: {
                if (stateLater < resultB0) {
                    outcome = resultR;
                } else {
                    if (stateLater < resultI0) {
                        try {
                            Class.forName("").getDeclaredMethod("", String.class, String.class);
                        } catch (Exception e) {}
                    }
                    if (this.state < resultJ0) {
                        MiscUtils.concatFour("", "", "", "");
                    }
                    Object info = loadInfo(context);
                    if (this.state < resultC0) {
                        int[] pixels = new int[24157];
                        for (int row = 0; row < 119; row++) {
                            int col = 0;
                            while (col < 203) {
                                int pixel = pixels[row * 203 + col];
                                int[] target = pixels;
                                target[col + row] = ColorMath.pack((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff,
                                        pixel & 0xff);
                                col++;
                                pixels = target;
                            }
                        }
                    }
                    if (info == null) {
                        outcome = readByteAt(83);
                    } else {
                        if (this.state < resultG0) {
                            String text = "";
                            for (int i = 0; i < 46; i++) {
                                text = text.concat("".substring(i));
                            }
                        }
                        if (this.state < resultG0) {
                            String text = "";
                            for (int i = 0; i < 58; i++) {
                                text = text.concat("".substring(i));
                            }
                        }
                        int stateBeforeCheck = this.state;
                        int baseResult = resultV;
                        int resultF0 = this.resultF0;
                        if (stateBeforeCheck < resultF0) {
                            outcome = baseResult;
                        } else {
                            if (stateBeforeCheck < resultJ0) {
                                MiscUtils.concatFour("", "", "", "");
                            }
                            boolean signatureValid = hasValidSignature(context);
                            int stateSigned = this.state;
                            if (!signatureValid) {
                                if (stateSigned < resultG0) {
                                    String text = "";
                                    for (int i = 0; i < 100; i++) {
                                        text = text.concat("".substring(i));
                                    }
                                }
                                int stateNext = this.state;
                                if (stateNext < resultG0) {
                                    outcome = resultW;
                                } else {
                                    if (stateNext < resultG0) {
                                        String text = "";
                                        for (int i = 0; i < 27; i++) {
                                            text = text.concat("".substring(i));
                                        }
                                    }
                                    outcome = readByteAt(118);
                                }
                            } else {
                                if (stateSigned < resultG0) {
                                    String text = "";
                                    for (int i = 0; i < 65; i++) {
                                        text = text.concat("".substring(i));
                                    }
                                }
                                int stateNext = this.state;
                                int signedResult = resultX;
                                second: {
                                    if (stateNext >= resultI0) {
                                        if (stateNext < resultG0) {
                                            String text = "";
                                            for (int i = 0; i < 29; i++) {
                                                text = text.concat("".substring(i));
                                            }
                                        }
                                        Object typeValue = getFieldValue(info,
                                                new String(new byte[]{}));
                                        int type;
                                        if (typeValue != null) {
                                            type = (Integer) typeValue;
                                        } else {
                                            type = 0;
                                        }
                                        int savedResult;
                                        if (this.state < resultH0) {
                                            Object[] values = new Object[200];
                                            savedResult = baseResult;
                                            values[0] = BundleFactory.create("", "");
                                            Object[] slots = values;
                                            for (int i = 0; i < 22; i++) {
                                                slots[i] = i;
                                            }
                                        } else {
                                            savedResult = baseResult;
                                        }
                                        int defaultResult = resultZ;
                                        int chosen;
                                        matched: {
                                            if (type != 1 && type != 2) {
                                                int stateType = this.state;
                                                if (stateType < resultH0) {
                                                    break second;
                                                }
                                                if (stateType < resultC0) {
                                                    try {
                                                        Field declaredField = getClass().getDeclaredField("");
                                                        declaredField.setAccessible(true);
                                                        declaredField.set(this, "");
                                                    } catch (Exception e) {}
                                                }
                                                String keyValue = readStringField(info, getKeyFieldName());
                                                String checkedKey;
                                                attempt: {
                                                    probe: {
                                                        if (this.state < resultI0) {
                                                            Class probeClass;
                                                            try {
                                                                probeClass = Class.forName("");
                                                                checkedKey = keyValue;
                                                            } catch (Exception e) {
                                                                break probe;
                                                            }
                                                            try {
                                                                probeClass.getDeclaredMethod("", String.class, String.class);
                                                                break attempt;
                                                            } catch (Exception e) {
                                                                break attempt;
                                                            }
                                                        }
                                                    }
                                                    checkedKey = keyValue;
                                                }
                                                if (!isEmpty(checkedKey)) {
                                                    if (this.state < resultG0) {
                                                        String text = "";
                                                        for (int i = 0; i < 71; i++) {
                                                            text = text.concat("".substring(i));
                                                        }
                                                    }
                                                    int stateKey = this.state;
                                                    if (stateKey < resultI0) {
                                                        outcome = resultY;
                                                        break decode;
                                                    }
                                                    checked: {
                                                        fallback: {
                                                            setup: {
                                                                Exception e;
                                                                if (stateKey < resultH0) {
                                                                    try {
                                                                        BaseBundle bundle = new Bundle();
                                                                        String[] keys = new String[196];
                                                                        keys[0] = "";
                                                                        String[] keySlots = keys;
                                                                        for (int i = 0; i < 30; i++) {
                                                                            keySlots[i] = String.valueOf(i);
                                                                        }
                                                                        bundle.putString("", "");
                                                                        bundle.putInt("", 176);
                                                                    } catch (Exception ex) {
                                                                        e = ex;
                                                                        break setup;
                                                                    }
                                                                }
                                                                Class cipherClass;
                                                                int stateCipher;
                                                                try {
                                                                    cipherClass = Class.forName(getClassName());
                                                                    stateCipher = this.state;
                                                                } catch (Exception ex) {
                                                                    e = ex;
                                                                    break setup;
                                                                }
                                                                lookup: {
                                                                    Exception ex;
                                                                    resolved: {
                                                                        guard: {
                                                                            if (stateCipher < resultH0) {
                                                                                Class probeClass;
                                                                                try {
                                                                                    probeClass = Class.forName("");
                                                                                    chosen = defaultResult;
                                                                                } catch (Exception inner) {
                                                                                    break guard;
                                                                                }
                                                                                try {
                                                                                    probeClass.getDeclaredMethod("", String.class,
                                                                                            Integer.class);
                                                                                    break resolved;
                                                                                } catch (Exception inner) {
                                                                                    try {
                                                                                        try {
                                                                                            break resolved;
                                                                                        } catch (Exception nested) {
                                                                                            ex = nested;
                                                                                            break lookup;
                                                                                        }
                                                                                    } catch (Exception nested) {
                                                                                        e = nested;
                                                                                        break setup;
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                        chosen = defaultResult;
                                                                    }
                                                                    Method declaredMethod;
                                                                    int stateMethod;
                                                                    try {
                                                                        try {
                                                                            declaredMethod = cipherClass.getDeclaredMethod(getMethodNameB(),
                                                                                    null);
                                                                            stateMethod = this.state;
                                                                        } catch (Exception inner) {
                                                                            ex = inner;
                                                                            break lookup;
                                                                        }
                                                                    } catch (Exception inner) {
                                                                        e = inner;
                                                                        break setup;
                                                                    }
                                                                    if (stateMethod < resultH0) {
                                                                        try {
                                                                            Class.forName("")
                                                                                    .getDeclaredMethod("",
                                                                                    String.class, Integer.class);
                                                                        } catch (Exception inner) {}
                                                                    }
                                                                    try {
                                                                        Object cipherKey = declaredMethod.invoke(null, null);
                                                                        Method decryptMethod = cipherClass.getDeclaredMethod(getMethodNameA(),
                                                                                Object.class, String.class);
                                                                        if (this.state < resultH0) {
                                                                            Object[] values = new Object[178];
                                                                            BaseBundle bundle = new Bundle();
                                                                            bundle.putString("", "");
                                                                            values[0] = bundle;
                                                                            Object[] slots = values;
                                                                            for (int i = 0; i < 79; i++) {
                                                                                slots[i] = i;
                                                                            }
                                                                        }
                                                                        String decoded = new String((byte[]) decryptMethod.invoke(null,
                                                                                cipherKey, checkedKey));
                                                                        if (this.state < resultG0) {
                                                                            String text = "";
                                                                            for (int i = 0; i < 41; i++) {
                                                                                text = text + "".substring(i);
                                                                            }
                                                                        }
                                                                        String[] fields = splitFields(decoded);
                                                                        if (this.state < resultE0) {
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
                                                                        int code = parseCode(fields[1]);
                                                                        if (this.state < resultH0) {
                                                                            try {
                                                                                Class.forName("")
                                                                                        .getDeclaredMethod("",
                                                                                        String.class, Integer.class);
                                                                            } catch (Exception inner) {}
                                                                        }
                                                                        if (fields[0]
                                                                                .equals(readStringField(info,
                                                                                new String(new byte[]{})))
                                                                                && (code % primaryDivisor == 0 || code % this.secondaryDivisor == 0)) {
                                                                            if (this.state < resultE0) {
                                                                                outcome = resultU;
                                                                                break decode;
                                                                            }
                                                                            boolean markerMatches = marker.equals(readStringField(info,
                                                                                    new String(new byte[]{})));
                                                                            if (!isEmpty(readStringField(info,
                                                                                    new String(new byte[]{})))
                                                                                    ? markerMatches && System.currentTimeMillis()
                                                                                    - readTimestamp(context) < 345595181L : markerMatches) {
                                                                                if (this.state < resultC0) {
                                                                                    int[] pixels = new int[25047];
                                                                                    for (int row = 0; row < 207; row++) {
                                                                                        for (int col = 0; col < 121; col++) {
                                                                                            int pixel = pixels[row * 121 + col];
                                                                                            pixels[col + row] = ColorMath.pack((byte) (255
                                                                                                    - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                                                                                                    pixel >> 8 & 0xff, pixel & 0xff);
                                                                                        }
                                                                                    }
                                                                                }
                                                                                if (this.state < resultJ0) {
                                                                                    break matched;
                                                                                }
                                                                                outcome = 105;
                                                                                break decode;
                                                                            }
                                                                        }
                                                                        break checked;
                                                                    } catch (Exception inner) {
                                                                        break fallback;
                                                                    }
                                                                }
                                                                try {
                                                                    break fallback;
                                                                } catch (Exception ex) {
                                                                    e = ex;
                                                                }
                                                            }
                                                            chosen = defaultResult;
                                                        }
                                                        if (this.state < resultH0) {
                                                            try {
                                                                Class.forName("")
                                                                        .getDeclaredMethod("", String.class,
                                                                        Integer.class);
                                                            } catch (Exception e) {}
                                                        }
                                                    }
                                                    if (this.state < resultH0) {
                                                        BaseBundle bundle = new Bundle();
                                                        String[] keys = new String[111];
                                                        keys[0] = "";
                                                        String[] keySlots = keys;
                                                        for (int i = 0; i < 100; i++) {
                                                            keySlots[i] = String.valueOf(i);
                                                        }
                                                        bundle.putString("", "");
                                                        bundle.putInt("", 156);
                                                    }
                                                } else {
                                                    chosen = defaultResult;
                                                }
                                                if (this.state < resultH0) {
                                                    try {
                                                        Class.forName("")
                                                                .getDeclaredMethod("", String.class, Integer.class);
                                                    } catch (Exception e) {}
                                                }
                                            } else {
                                                chosen = defaultResult;
                                            }
                                            if (this.state < resultI0) {
                                                try {
                                                    Class.forName("")
                                                            .getDeclaredMethod("", String.class, String.class);
                                                } catch (Exception e) {}
                                            }
                                            int stateType = this.state;
                                            if (stateType >= resultJ0) {
                                                if (stateType < resultC0) {
                                                    int[] pixels = new int[27429];
                                                    for (int row = 0; row < 223; row++) {
                                                        for (int col = 0; col < 123; col++) {
                                                            int pixel = pixels[row * 123 + col];
                                                            pixels[col + row] = ColorMath.pack((byte) (255 - (pixel >> 24 & 0xff)),
                                                                    pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                                                        }
                                                    }
                                                }
                                                if (this.state < resultE0) {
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
                                                int stateKey = this.state;
                                                if (stateKey < resultF0) {
                                                    outcome = savedResult;
                                                    break decode;
                                                }
                                                if (stateKey < resultH0) {
                                                    try {
                                                        Class.forName("")
                                                                .getDeclaredMethod("", String.class, Integer.class);
                                                    } catch (Exception e) {}
                                                }
                                                outcome = readByteAt(92);
                                                break decode;
                                            }
                                        }
                                        outcome = chosen;
                                        break decode;
                                    }
                                    if (stateNext < resultH0) {
                                        BaseBundle bundle = new Bundle();
                                        String[] keys = new String[181];
                                        keys[0] = "";
                                        String[] keySlots = keys;
                                        for (int i = 0; i < 85; i++) {
                                            keySlots[i] = String.valueOf(i);
                                        }
                                        bundle.putString("", "");
                                        bundle.putInt("", 172);
                                    }
                                }
                                outcome = signedResult;
                            }
                        }
                    }
                }
            }
            this.state = outcome;
            if (outcome < resultG0) {
                String text = "";
                for (int i = 0; i < 15; i++) {
                    text = text.concat("".substring(i));
                }
            }
            saveTimestamp(System.currentTimeMillis());
            if (this.state < resultH0) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                } catch (Exception e) {}
            }
        }
        if (this.state < resultC0) {
            int[] pixels = new int[43582];
            for (int row = 0; row < 283; row++) {
                for (int col = 0; col < 154; col++) {
                    int pixel = pixels[row * 154 + col];
                    pixels[col + row] = ColorMath.pack((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        if (this.state < resultJ0) {
            MiscUtils.concatFour("", "", "", "");
        }
        int finalState = this.state;
        if (System.currentTimeMillis() < 1567307008241L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception e) {}
        }
        if (System.currentTimeMillis() < 1609992968983L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception e) {}
        }
        byte[] bytes = {};
        if (System.currentTimeMillis() < 1502355750809L) {
            Object[] values = new Object[183];
            values[0] = BundleFactory.create("", "");
            Object[] slots = values;
            for (int i = 0; i < 94; i++) {
                slots[i] = i;
            }
        }
        if (finalState == bytes[23] && System.currentTimeMillis() - readTimestamp(context) > 172801903L) {
            if (this.state < resultH0) {
                String[] tokens = "".toLowerCase().split("");
                for (String token : tokens) {
                    "".contains(token);
                }
            }
            requestRefresh(context);
        }
        int stateEnd = this.state;
        if (stateEnd < resultD0) {
            return resultT;
        }
        if (stateEnd < resultI0) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception e) {}
        }
        return this.state;
    }

    public final void checkFields() {
        int current = this.state;
        int i = 0;
        int resultE0 = this.resultE0;
        if (current < resultE0) {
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
        if (this.state < resultG0) {
            String text = "";
            for (int j = 0; j < 89; j++) {
                text = text.concat("".substring(j));
            }
        }
        if (!isKeyMissing()) {
            if (this.state < resultJ0) {
                MiscUtils.concatFour("", "", "", "");
            }
            if (this.state < resultE0) {
                String[] left = "".split("");
                String[] right = "".split("");
                int min = Math.min(left.length, right.length);
                while (i < min) {
                    if (parseCode(right[i]) == 0) {
                        i++;
                    }
                }
            }
        }
    }

    public final boolean isKeyMissing() {
        if (state < resultH0) {
            BaseBundle bundle = new Bundle();
            String[] keys = new String[145];
            keys[0] = "";
            for (int i = 0; i < 36; i++) {
                keys[i] = String.valueOf(i);
            }
            bundle.putString("", "");
            bundle.putInt("", 180);
        }
        Object info = loadInfo(null);
        if (state < resultJ0) {
            MiscUtils.concatFour("", "", "", "");
        }
        if (isEmpty(readStringField(info, new String(new byte[]{})))
                && isEmpty(readStringField(info, new String(new byte[]{})))) {
            if (state < resultC0) {
                try {
                    Field declaredField = getClass().getDeclaredField("");
                    declaredField.setAccessible(true);
                    declaredField.set(this, "");
                } catch (Exception e) {}
            }
            return false;
        }
        if (state < resultI0) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception e) {}
        }
        return isEmpty(readStringField(info, getKeyFieldName()));
    }

    public final void validateStoredKey() {
        int current = this.state;
        int resultE0 = this.resultE0;
        if (current < resultE0) {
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
        int stateNow = this.state;
        int resultI0 = this.resultI0;
        if (stateNow < resultI0) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception e) {}
        }
        Object info = loadInfo(null);
        if (this.state < resultE0) {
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
        if (info != null) {
            int stateCheck = this.state;
            int resultH0 = this.resultH0;
            if (stateCheck < resultH0) {
                Object[] values = new Object[115];
                values[0] = BundleFactory.create("", "");
                for (int i = 0; i < 57; i++) {
                    values[i] = i;
                }
            }
            String keyValue = readStringField(info, getKeyFieldName());
            int stateAfter = this.state;
            int resultC0 = this.resultC0;
            if (stateAfter < resultC0) {
                int[] pixels = new int[33460];
                for (int row = 0; row < 239; row++) {
                    for (int col = 0; col < 140; col++) {
                        int pixel = pixels[row * 140 + col];
                        pixels[col + row] = ColorMath.pack((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                    }
                }
            }
            outer: {
                if (!isEmpty(keyValue)) {
                    if (this.state < resultH0) {
                        String[] tokens = "".toLowerCase().split("");
                        for (String token : tokens) {
                            "".contains(token);
                        }
                    }
                    failed: {
                        String decoded;
                        int stateDecoded;
                        Exception e;
                        try {
                            if (this.state < resultC0) {
                                try {
                                    Field declaredField = getClass().getDeclaredField("");
                                    declaredField.setAccessible(true);
                                    declaredField.set(this, "");
                                } catch (Exception ex) {}
                            }
                            if (this.state < resultJ0) {
                                BaseBundle bundle = new Bundle();
                                bundle.putString("", "");
                                bundle.putString("", "");
                            }
                            Class<?> cipherClass = Class.forName(getClassName());
                            if (this.state < resultC0) {
                                try {
                                    Field declaredField = getClass().getDeclaredField("");
                                    declaredField.setAccessible(true);
                                    declaredField.set(this, "");
                                } catch (Exception ex) {}
                            }
                            Method declaredMethod = cipherClass.getDeclaredMethod(getMethodNameB(), null);
                            if (this.state < resultH0) {
                                Object[] values = new Object[100];
                                BaseBundle bundle = new Bundle();
                                bundle.putString("", "");
                                values[0] = bundle;
                                for (int i = 0; i < 86; i++) {
                                    values[i] = i;
                                }
                            }
                            Object cipherKey = declaredMethod.invoke(null, null);
                            if (this.state < resultH0) {
                                String[] tokens = "".toLowerCase().split("");
                                for (String token : tokens) {
                                    "".contains(token);
                                }
                            }
                            Method decryptMethod = cipherClass.getDeclaredMethod(getMethodNameA(), Object.class, String.class);
                            if (this.state < resultI0) {
                                try {
                                    Class.forName("").getDeclaredMethod("", String.class, String.class);
                                } catch (Exception ex) {}
                            }
                            decoded = new String((byte[]) decryptMethod.invoke(null, cipherKey, keyValue));
                            stateDecoded = this.state;
                        } catch (Exception ex) {
                            e = ex;
                            break failed;
                        }
                        String padding = "";
                        int resultG0 = this.resultG0;
                        int remainder;
                        try {
                            if (stateDecoded < resultG0) {
                                String text = "";
                                for (int i = 0; i < 52; i++) {
                                    text = text + "".substring(i);
                                }
                            }
                            String[] fields = splitFields(decoded);
                            if (this.state < resultE0) {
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
                            int code = parseCode(fields[1]);
                            if (this.state < resultG0) {
                                for (int i = 0; i < 58; i++) {
                                    padding = padding + "".substring(i);
                                }
                            }
                            if (fields[0].equals(readStringField(info, new String(new byte[]{})))
                                    && code % primaryDivisor == 0) {
                                String fourthField = fields[3];
                                throw null;
                            }
                            remainder = code % this.secondaryDivisor;
                        } catch (Exception ex) {
                            e = ex;
                            break failed;
                        }
                        int stateRemainder = this.state;
                        if (remainder == 0) {
                            if (stateRemainder < resultC0) {
                                try {
                                    Field declaredField = getClass().getDeclaredField("");
                                    declaredField.setAccessible(true);
                                    declaredField.set(this, "");
                                } catch (Exception ex) {}
                            }
                            try {
                                Object typeValue = getFieldValue(info,
                                        new String(new byte[]{}));
                                if (typeValue != null) {
                                    Integer type = (Integer) typeValue;
                                }
                                return;
                            } catch (Exception ex) {
                                e = ex;
                            }
                        } else {
                            try {
                                if (stateRemainder < resultE0) {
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
                                break outer;
                            } catch (Exception ex) {
                                e = ex;
                            }
                        }
                    }
                    if (this.state < resultH0) {
                        String[] tokens = "".toLowerCase().split("");
                        for (String token : tokens) {
                            "".contains(token);
                        }
                    }
                    if (this.state < resultI0) {
                        try {
                            Class.forName("").getDeclaredMethod("", String.class, String.class);
                        } catch (Exception e) {}
                    }
                }
            }
            if (this.state < resultH0) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                } catch (Exception e) {}
            }
        }
        if (this.state < resultI0) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception e) {}
        }
    }

    public final void reset() {
        saveTimestamp(0L);
        int current = this.state;
        int i = 0;
        int resultH0 = this.resultH0;
        if (current < resultH0) {
            String[] tokens = "".toLowerCase().split("");
            for (String token : tokens) {
                "".contains(token);
            }
        }
        if (this.state < resultH0) {
            BaseBundle bundle = new Bundle();
            String[] keys = new String[166];
            keys[0] = "";
            for (; i < 76; i++) {
                keys[i] = String.valueOf(i);
            }
            bundle.putString("", "");
            bundle.putInt("", 153);
        }
        throw null;
    }

    public final int parseCode(String value) {
        if (state < resultH0) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception e) {}
        }
        try {
            return (Integer) parseMethod.invoke(null, value);
        } catch (Exception e) {
            return 0;
        }
    }

    public final void saveTimestamp(long timestamp) {
        int current = this.state;
        int i = 0;
        int resultH0 = this.resultH0;
        if (current < resultH0) {
            BaseBundle bundle = new Bundle();
            String[] keys = new String[185];
            keys[0] = "";
            for (int j = 0; j < 83; j++) {
                keys[j] = String.valueOf(j);
            }
            bundle.putString("", "");
            bundle.putInt("", 158);
        }
        outer: {
            Throwable e;
            failed: {
                int stateNow;
                try {
                    stateNow = this.state;
                } catch (Exception ex) {
                    e = ex;
                    break failed;
                }
                int resultC0 = this.resultC0;
                if (stateNow < resultC0) {
                    try {
                        Field declaredField = getClass().getDeclaredField("");
                        declaredField.setAccessible(true);
                        declaredField.set(this, "");
                    } catch (Exception ex) {}
                }
                try {
                    Class<?> storeClass = Class.forName(new StringTable4(26).toString());
                    if (this.state < resultC0) {
                        try {
                            Field declaredField = getClass().getDeclaredField("");
                            declaredField.setAccessible(true);
                            declaredField.set(this, "");
                        } catch (Exception ex) {}
                    }
                    Method declaredMethod = storeClass.getDeclaredMethod(new String(new byte[]{}), int.class, long.class);
                    if (this.state < resultI0) {
                        try {
                            Class.forName("").getDeclaredMethod("", String.class, String.class);
                        } catch (Exception ex) {}
                    }
                    declaredMethod.invoke(null, parseCode(new String(new byte[]{})), timestamp);
                    if (this.state < resultE0) {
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
                    break outer;
                } catch (Exception ex) {
                    e = ex;
                }
            }
            e.printStackTrace();
        }
        if (this.state < resultH0) {
            String[] tokens = "".toLowerCase().split("");
            int length = tokens.length;
            for (; i < length; i++) {
                "".contains(tokens[i]);
            }
        }
    }

    public final String[] splitFields(String raw) {
        String firstToken = new String(new byte[]{});
        int current = this.state;
        int resultI0 = this.resultI0;
        if (current < resultI0) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception e) {}
        }
        String secondToken = new String(new byte[]{});
        int stateNow = this.state;
        int resultC0 = this.resultC0;
        if (stateNow < resultC0) {
            int[] pixels = new int[77406];
            for (int row = 0; row < 266; row++) {
                for (int col = 0; col < 291; col++) {
                    int pixel = pixels[row * 291 + col];
                    pixels[col + row] = ColorMath.pack((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        String thirdToken = new String(new byte[]{});
        if (this.state < resultH0) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception e) {}
        }
        if (this.state < resultI0) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception e) {}
        }
        String withoutMarker = raw.replace(marker, "");
        int stateCheck = this.state;
        int resultJ0 = this.resultJ0;
        if (stateCheck < resultJ0) {
            MiscUtils.concatFour("", "", "", "");
        }
        String withoutFirst = withoutMarker.replace(firstToken, "");
        if (this.state < resultE0) {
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
        String withoutSecond = withoutFirst.replace(secondToken, "");
        if (this.state < resultC0) {
            try {
                Field declaredField = getClass().getDeclaredField("");
                declaredField.setAccessible(true);
                declaredField.set(this, "");
            } catch (Exception e) {}
        }
        String cleaned = withoutSecond.replace(thirdToken, "");
        if (this.state < resultJ0) {
            MiscUtils.concatFour("", "", "", "");
        }
        if (this.state < resultC0) {
            int[] pixels = new int[27251];
            for (int row = 0; row < 119; row++) {
                for (int col = 0; col < 229; col++) {
                    int pixel = pixels[row * 229 + col];
                    pixels[col + row] = ColorMath.pack((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        return cleaned.split(separator);
    }

    /** Hashes the first entry of an array read from the package info and compares it with known values. */
    public final boolean hasValidSignature(Context context) {
        int resultG0 = this.resultG0;
        int resultH0 = this.resultH0;
        outer: {
            failed: {
                int current;
                Exception e;
                try {
                    current = this.state;
                } catch (Exception ex) {
                    e = ex;
                    break failed;
                }
                int resultC0 = this.resultC0;
                if (current < resultC0) {
                    try {
                        Field declaredField = getClass().getDeclaredField("");
                        declaredField.setAccessible(true);
                        declaredField.set(this, "");
                    } catch (Exception ex) {}
                }
                int stateNow;
                try {
                    stateNow = this.state;
                } catch (Exception ex) {
                    e = ex;
                    break failed;
                }
                int resultI0 = this.resultI0;
                if (stateNow < resultI0) {
                    try {
                        Class.forName("").getDeclaredMethod("", String.class, String.class);
                    } catch (Exception ex) {}
                }
                Method managerMethod;
                int stateCheck;
                try {
                    Class contextClass = context.getClass();
                    if (this.state < resultI0) {
                        try {
                            Class.forName("").getDeclaredMethod("", String.class, String.class);
                        } catch (Exception ex) {}
                    }
                    managerMethod = contextClass.getMethod(new String(new byte[]{}), null);
                    stateCheck = this.state;
                } catch (Exception ex) {
                    e = ex;
                    break failed;
                }
                int resultJ0 = this.resultJ0;
                early: {
                    Exception ex;
                    if (stateCheck < resultJ0) {
                        BaseBundle bundle;
                        try {
                            bundle = new Bundle();
                        } catch (Exception inner) {
                            break outer;
                        }
                        try {
                            bundle.putString("", "");
                            bundle.putString("", "");
                        } catch (Exception inner) {
                            ex = inner;
                            break early;
                        }
                    }
                    Object manager;
                    int stateAfter;
                    try {
                        if (this.state < resultG0) {
                            String text = "";
                            for (int i = 0; i < 29; i++) {
                                text = text + "".substring(i);
                            }
                        }
                        manager = managerMethod.invoke(context, null);
                        stateAfter = this.state;
                    } catch (Exception inner) {
                        ex = inner;
                        break early;
                    }
                    int resultE0 = this.resultE0;
                    decode: {
                        String hash;
                        int stateHashed;
                        Exception inner;
                        try {
                            if (stateAfter < resultE0) {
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
                            if (this.state < resultC0) {
                                int[] pixels = new int[23391];
                                for (int row = 0; row < 207; row++) {
                                    for (int col = 0; col < 113; col++) {
                                        int pixel = pixels[row * 113 + col];
                                        pixels[col + row] = ColorMath.pack((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                                                pixel >> 8 & 0xff, pixel & 0xff);
                                    }
                                }
                            }
                            if (this.state < resultJ0) {
                                BaseBundle bundle = new Bundle();
                                bundle.putString("", "");
                                bundle.putString("", "");
                            }
                            Method infoMethod = manager.getClass()
                                    .getMethod(new String(new byte[]{}), String.class, int.class);
                            if (this.state < resultH0) {
                                try {
                                    Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                                } catch (Exception nested) {}
                            }
                            Object packageInfo = infoMethod.invoke(manager, context.getPackageName(), parseCode(new String(new byte[]{})));
                            if (this.state < resultG0) {
                                String text = "";
                                for (int i = 0; i < 27; i++) {
                                    text = text + "".substring(i);
                                }
                            }
                            Field declaredField = packageInfo.getClass()
                                    .getDeclaredField(new String(new byte[]{}));
                            declaredField.setAccessible(true);
                            Object[] signatures = (Object[]) declaredField.get(packageInfo);
                            if (this.state < resultI0) {
                                try {
                                    Class.forName("").getDeclaredMethod("", String.class, String.class);
                                } catch (Exception nested) {}
                            }
                            if (signatures.length <= 0) {
                                break outer;
                            }
                            if (this.state < resultE0) {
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
                            if (this.state < resultE0) {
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
                            try {
                                if (this.state < resultE0) {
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
                                if (this.state < resultH0) {
                                    Object[] values = new Object[131];
                                    BaseBundle bundle = new Bundle();
                                    bundle.putString("", "");
                                    values[0] = bundle;
                                    for (int i = 0; i < 68; i++) {
                                        values[i] = i;
                                    }
                                }
                                hash = digestToHex((byte[]) signatures[0].getClass()
                                        .getDeclaredMethod(new String(new byte[]{}), null).invoke(signatures[0], null));
                                if (this.state < resultH0) {
                                    String[] tokens = "".toLowerCase().split("");
                                    for (String token : tokens) {
                                        "".contains(token);
                                    }
                                }
                                stateHashed = this.state;
                            } catch (Exception nested) {
                                inner = nested;
                                break decode;
                            }
                        } catch (Exception nested) {
                            ex = nested;
                            break early;
                        }
                        String separator = this.separator;
                        if (stateHashed >= resultE0) {
                            if (stateHashed < resultC0) {
                                try {
                                    Field declaredField = getClass().getDeclaredField("");
                                    declaredField.setAccessible(true);
                                    declaredField.set(this, "");
                                } catch (Exception nested) {}
                            }
                            try {
                                if (this.state < resultC0) {
                                    try {
                                        Field declaredField = getClass().getDeclaredField("");
                                        declaredField.setAccessible(true);
                                        declaredField.set(this, "");
                                    } catch (Exception nested) {}
                                }
                                int stateCompare = this.state;
                                if (stateCompare < resultF0) {
                                    return new String(new byte[]{}).split(separator)[1].equals(hash) || new String(new byte[]{}).split(separator)[1].equals(hash)
                                            || new String(new byte[]{})
                                            .split(separator)[1].equals(hash);
                                }
                                if (stateCompare < resultC0) {
                                    try {
                                        Field declaredField = getClass().getDeclaredField("");
                                        declaredField.setAccessible(true);
                                        declaredField.set(this, "");
                                    } catch (Exception nested) {}
                                }
                                if (this.state < resultE0) {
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
                                int stateRecheck = this.state;
                                if (stateRecheck < resultC0) {
                                    return new String(new byte[]{}).split(separator)[1].equals(hash) || new String(new byte[]{}).split(separator)[1]
                                            .equals(hash) || new String(new byte[]{}).split(separator)[1].equals(hash);
                                }
                                if (stateRecheck < resultH0) {
                                    BaseBundle bundle = new Bundle();
                                    String[] keys = new String[125];
                                    keys[0] = "";
                                    for (int i = 0; i < 51; i++) {
                                        keys[i] = String.valueOf(i);
                                    }
                                    bundle.putString("", "");
                                    bundle.putInt("", 102);
                                }
                                return new StringTable4(20).toString().equals(hash) || new StringTable4(21).toString().equals(hash)
                                        || new StringTable4(22).toString().equals(hash);
                            } catch (Exception nested) {
                                inner = nested;
                            }
                        } else {
                            try {
                                return getClassName().split(separator)[1].equals(hash) || new String(new byte[]{}).split(separator)[1].equals(hash) || new String(new byte[]{}).split(separator)[1]
                                        .equals(hash);
                            } catch (Exception nested) {
                                inner = nested;
                            }
                        }
                    }
                    try {
                        if (this.state < resultC0) {
                            int[] pixels = new int[84900];
                            for (int row = 0; row < 300; row++) {
                                for (int col = 0; col < 283; col++) {
                                    int pixel = pixels[row * 283 + col];
                                    pixels[col + row] = ColorMath.pack((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                                            pixel >> 8 & 0xff, pixel & 0xff);
                                }
                            }
                        }
                        if (this.state < resultH0) {
                            Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                        }
                    } catch (Exception inner) {
                        ex = inner;
                    }
                }
            }
        }
        if (this.state < resultG0) {
            String text = "";
            for (int i = 0; i < 48; i++) {
                text = text.concat("".substring(i));
            }
        }
        if (this.state < resultH0) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception e) {}
        }
        return false;
    }
}
