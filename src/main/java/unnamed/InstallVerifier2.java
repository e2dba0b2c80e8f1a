package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class InstallVerifier2 {
    public static InstallVerifier2 instance;
    public final String emptyText = new String(new byte[]{});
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
    public final int limitCapI;
    public final int limitCapS;
    public final int limitCapT;
    public final int limitCapU;
    public Method parseMethod;
    public final int modulusA;
    public final int modulusB;
    public final int baseZ;
    public final int baseA;
    public final int baseB;
    public final int baseC;
    public final int baseD;
    public final int baseE;
    public final int baseF;
    public final int baseG;
    public final int baseH;
    public final int baseJ;
    public int baseK;
    public final int baseL;
    public int baseM;
    public final int baseN;
    public int baseO;
    public int baseP;
    public int baseQ;
    public int baseR;

    public InstallVerifier2() {
        byte[] separatorBytes = {95};
        separator = new String(separatorBytes);
        this.state = 0;
        limitF = 783;
        limitG = 295;
        limitH = 511;
        this.limitI = 669;
        limitJ = 953;
        limitK = 435;
        limitL = 271;
        limitM = 820;
        limitN = 525;
        limitO = 150;
        limitP = 147;
        limitQ = 986;
        limitR = 567;
        this.limitS = 282;
        limitT = 439;
        limitU = 825;
        limitV = 608;
        limitW = 706;
        limitX = 908;
        limitY = 714;
        limitCapI = 531;
        limitCapS = 354;
        limitCapT = 711;
        limitCapU = 22;
        if (this.state < this.baseK) {
            try {
                Field declaredField = getClass().getDeclaredField("");
                declaredField.setAccessible(true);
                declaredField.set(this, "");
            } catch (Exception e) {}
        }
        if (this.state < this.baseQ) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception e) {}
        }
        if (this.state < this.baseP) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception e) {}
        }
        try {
            if (this.state < this.baseO) {
                String s = "";
                for (int n = 0; n < 90; n++) {
                    s = s + "".substring(n);
                }
            }
            Class<?> parserClass = Class.forName(new String(new byte[]{}));
            if (this.state < this.baseO) {
                String s = "";
                for (int n = 0; n < 58; n++) {
                    s = s + "".substring(n);
                }
            }
            parseMethod = parserClass.getDeclaredMethod(new String(new byte[]{}), String.class);
            if (this.state < this.baseO) {
                String s = "";
                for (int n = 0; n < 93; n++) {
                    s = s + "".substring(n);
                }
            }
        } catch (Exception e) {}
        if (this.state < this.baseM) {
            String[] ss = "".split("");
            String[] others = "".split("");
            int min = Math.min(ss.length, others.length);
            int idx = 0;
            while (idx < min) {
                if (parseIntValue(others[idx]) == 0) {
                    idx++;
                }
            }
        }
        if (this.state < this.baseP) {
            Object[] os = new Object[145];
            os[0] = BundleFactory.create("", "");
            for (int n = 0; n < 74; n++) {
                os[n] = n;
            }
        }
        String[] constantParts = new StringPool3(20).toString().split(separator);
        if (this.state < this.baseQ) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception e) {}
        }
        modulusA = parseIntValue(constantParts[1]);
        if (this.state < this.baseP) {
            Object[] os = new Object[128];
            os[0] = BundleFactory.create("", "");
            for (int n = 0; n < 52; n++) {
                os[n] = n;
            }
        }
        parseIntValue(constantParts[3]);
        if (this.state < this.baseP) {
            String[] ss = "".toLowerCase().split("");
            for (String part : ss) {
                "".contains(part);
            }
        }
        parseIntValue(constantParts[5]);
        if (this.state < this.baseM) {
            String[] ss = "".split("");
            String[] others = "".split("");
            int min = Math.min(ss.length, others.length);
            int idx = 0;
            while (idx < min) {
                if (parseIntValue(others[idx]) == 0) {
                    idx++;
                }
            }
        }
        this.modulusB = parseIntValue(constantParts[7]);
        if (this.state < this.baseP) {
            BaseBundle bundle = new Bundle();
            String[] ss = new String[181];
            ss[0] = "";
            for (int n = 0; n < 29; n++) {
                ss[n] = String.valueOf(n);
            }
            bundle.putString("", "");
            bundle.putInt("", 178);
        }
        String[] constantParts2 = new StringPool3(21).toString().split(separator);
        this.baseZ = parseIntValue(constantParts2[0]);
        if (this.state < this.baseP) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception e) {}
        }
        baseA = parseIntValue(constantParts2[2]);
        if (this.state < this.baseQ) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception e) {}
        }
        baseB = parseIntValue(constantParts2[4]);
        if (this.state < this.baseK) {
            int[] is = new int[44916];
            for (int row = 0; row < 197; row++) {
                for (int col = 0; col < 228; col++) {
                    int pixel = is[row * 228 + col];
                    is[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        baseC = parseIntValue(constantParts2[6]);
        baseD = parseIntValue(constantParts2[8]);
        if (this.state < this.baseP) {
            Object[] os = new Object[117];
            os[0] = BundleFactory.create("", "");
            for (int n = 0; n < 17; n++) {
                os[n] = n;
            }
        }
        baseE = parseIntValue(constantParts2[10]);
        if (this.state < this.baseQ) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception e) {}
        }
        baseF = parseIntValue(constantParts2[12]);
        if (this.state < this.baseP) {
            String[] ss = "".toLowerCase().split("");
            for (String part : ss) {
                "".contains(part);
            }
        }
        baseG = parseIntValue(constantParts2[14]);
        if (this.state < this.baseP) {
            String[] ss = "".toLowerCase().split("");
            for (String part : ss) {
                "".contains(part);
            }
        }
        baseH = parseIntValue(constantParts2[16]);
        if (this.state < this.baseK) {
            try {
                Field declaredField = getClass().getDeclaredField("");
                declaredField.setAccessible(true);
                declaredField.set(this, "");
            } catch (Exception e) {}
        }
        String[] constantParts3 = new StringPool3(22).toString().split(separator);
        if (this.state < this.baseR) {
            MiscUtils.concatFour("", "", "", "");
        }
        baseJ = parseIntValue(constantParts3[0]);
        baseK = parseIntValue(constantParts3[2]);
        if (this.state < this.baseR) {
            MiscUtils.concatFour("", "", "", "");
        }
        baseL = parseIntValue(constantParts3[4]);
        baseM = parseIntValue(constantParts3[6]);
        if (this.state < this.baseP) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception e) {}
        }
        baseN = parseIntValue(constantParts3[8]);
        baseO = parseIntValue(constantParts3[10]);
        if (this.state < this.baseP) {
            String[] ss = "".toLowerCase().split("");
            for (String part : ss) {
                "".contains(part);
            }
        }
        baseP = parseIntValue(constantParts3[12]);
        if (this.state < this.baseK) {
            int[] is = new int[27360];
            for (int row = 0; row < 190; row++) {
                for (int col = 0; col < 144; col++) {
                    int pixel = is[row * 144 + col];
                    is[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        baseQ = parseIntValue(constantParts3[14]);
        if (this.state < this.baseP) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception e) {}
        }
        baseR = parseIntValue(constantParts3[16]);
        int current = this.state;
        if (baseO > 3733) {
            if (current < baseK) {
                int[] is = new int[32385];
                for (int row = 0; row < 255; row++) {
                    for (int col = 0; col < 127; col++) {
                        int pixel = is[row * 127 + col];
                        is[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff,
                                pixel & 0xff);
                    }
                }
            }
            broadcastPackage(null);
            if (this.state < baseP) {
                Object[] os = new Object[191];
                os[0] = BundleFactory.create("", "");
                for (int n = 0; n < 81; n++) {
                    os[n] = n;
                }
            }
            if (this.state < baseK) {
                try {
                    Field declaredField = getClass().getDeclaredField("");
                    declaredField.setAccessible(true);
                    declaredField.set(this, "");
                } catch (Exception e) {}
            }
            verifyAndReport(null);
            getInstance();
            if (this.state < baseP) {
                String[] ss = "".toLowerCase().split("");
                for (String part : ss) {
                    "".contains(part);
                }
            }
            checkState(null);
            if (this.state < baseP) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                } catch (Exception e) {}
            }
            int valueQ = baseQ;
            int valueR = baseR;
            int valueK = baseK;
            int valueM = baseM;
            int stateNow = this.state;
            int valueP = baseP;
            if (stateNow < valueP) {
                String[] ss = "".toLowerCase().split("");
                for (String part : ss) {
                    "".contains(part);
                }
            }
            if (this.state < valueM) {
                String[] ss = "".split("");
                String[] others = "".split("");
                int min = Math.min(ss.length, others.length);
                int idx = 0;
                while (idx < min) {
                    if (parseIntValue(others[idx]) == 0) {
                        idx++;
                    }
                }
            }
            int stateCheck = this.state;
            if (stateCheck >= valueK) {
                if (stateCheck < valueP) {
                    try {
                        Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                    } catch (Exception e) {}
                }
                if (this.state < valueR) {
                    MiscUtils.concatFour("", "", "", "");
                }
                if (this.state < valueP) {
                    String[] ss = "".toLowerCase().split("");
                    for (String part : ss) {
                        "".contains(part);
                    }
                }
                if (this.state < valueP) {
                    try {
                        Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                    } catch (Exception e) {}
                }
                if (this.state < valueQ) {
                    try {
                        Class.forName("").getDeclaredMethod("", String.class, String.class);
                    } catch (Exception e) {}
                }
                int stateInner = this.state;
                if (stateInner >= valueP) {
                    if (stateInner < valueM) {
                        String[] ss = "".split("");
                        String[] others = "".split("");
                        int min = Math.min(ss.length, others.length);
                        int idx = 0;
                        while (idx < min) {
                            if (parseIntValue(others[idx]) == 0) {
                                idx++;
                            }
                        }
                    }
                    if (this.state < valueP) {
                        BaseBundle bundle = new Bundle();
                        String[] ss = new String[135];
                        ss[0] = "";
                        for (int n = 0; n < 46; n++) {
                            ss[n] = String.valueOf(n);
                        }
                        bundle.putString("", "");
                        bundle.putInt("", 169);
                    }
                    if (this.state < valueK) {
                        try {
                            Field declaredField = getClass().getDeclaredField("");
                            declaredField.setAccessible(true);
                            declaredField.set(this, "");
                        } catch (Exception e) {}
                    }
                    if (this.state < baseO) {
                        String s = "";
                        for (int n = 0; n < 39; n++) {
                            s = s.concat("".substring(n));
                        }
                    }
                    checkState(null);
                }
            }
            if (this.state < baseP) {
                String[] ss = "".toLowerCase().split("");
                for (String part : ss) {
                    "".contains(part);
                }
            }
            shouldCheck(null, false);
            int stateAfterCheck = this.state;
            int valuePNow = baseP;
            if (stateAfterCheck < valuePNow) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                } catch (Exception e) {}
            }
            if (!isTokenMissing()) {
                if (this.state < valuePNow) {
                    BaseBundle bundle = new Bundle();
                    String[] ss = new String[122];
                    ss[0] = "";
                    for (int n = 0; n < 76; n++) {
                        ss[n] = String.valueOf(n);
                    }
                    bundle.putString("", "");
                    bundle.putInt("", 136);
                }
                if (this.state < baseM) {
                    String[] ss = "".split("");
                    String[] others = "".split("");
                    int min = Math.min(ss.length, others.length);
                    int idx = 0;
                    while (idx < min) {
                        if (parseIntValue(others[idx]) == 0) {
                            idx++;
                        }
                    }
                }
            }
            if (this.state < baseK) {
                try {
                    Field declaredField = getClass().getDeclaredField("");
                    declaredField.setAccessible(true);
                    declaredField.set(this, "");
                } catch (Exception e) {}
            }
            isTokenMissing();
            refreshStatus();
            if (this.state < baseP) {
                BaseBundle bundle = new Bundle();
                String[] ss = new String[161];
                ss[0] = "";
                for (int n = 0; n < 66; n++) {
                    ss[n] = String.valueOf(n);
                }
                bundle.putString("", "");
                bundle.putInt("", 100);
            }
            storeTime(0L);
            int stateAfterStore = this.state;
            int valueO = baseO;
            if (stateAfterStore < valueO) {
                String s = "";
                for (int n = 0; n < 35; n++) {
                    s = s.concat("".substring(n));
                }
            }
            if (this.state < valueO) {
                String s = "";
                for (int n = 0; n < 31; n++) {
                    s = s.concat("".substring(n));
                }
            }
            throw null;
        }
        if (current < baseP) {
            BaseBundle bundle = new Bundle();
            if (System.currentTimeMillis() < 442686560964L) {
                MiscUtils.concatFour("", "", "", "");
            }
            byte[] slotBytes = {};
            if (System.currentTimeMillis() < 654452328594L) {
                int[] is = new int[48870];
                for (int row = 0; row < 270; row++) {
                    for (int col = 0; col < 181; col++) {
                        int pixel = is[row * 181 + col];
                        is[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff,
                                pixel & 0xff);
                    }
                }
            }
            if (System.currentTimeMillis() < 354593957304L) {
                Object[] os = new Object[127];
                os[0] = BundleFactory.create("", "");
                for (int n = 0; n < 73; n++) {
                    os[n] = n;
                }
            }
            bundle.putInt("", slotBytes[78]);
            bundle.putInt("", limitF);
            bundle.putInt("", readSlotA());
            bundle.putInt("", limitG);
            bundle.putInt("", readSlotB());
            bundle.putInt("", limitH);
            if (System.currentTimeMillis() < 828719006970L) {
                Object[] os = new Object[159];
                os[0] = BundleFactory.create("", "");
                for (int n = 0; n < 73; n++) {
                    os[n] = n;
                }
            }
            byte[] extraSlotBytes = {};
            if (System.currentTimeMillis() < 349956026406L) {
                String s = "";
                for (int n = 0; n < 34; n++) {
                    s = s.concat("".substring(n));
                }
            }
            System.currentTimeMillis();
            bundle.putInt("", extraSlotBytes[15]);
            bundle.putInt("", this.limitI);
            bundle.putInt("", readSlotC());
            bundle.putInt("", limitJ);
            bundle.putInt("", readSlotD());
            bundle.putInt("", limitK);
            bundle.putInt("", readSlotE());
            bundle.putInt("", limitL);
            bundle.putInt("", readSlotF());
            bundle.putInt("", limitM);
            bundle.putInt("", readSlotG());
            bundle.putInt("", limitN);
            bundle.putInt("", readSlotM());
            bundle.putInt("", limitO);
            bundle.putInt("", readSlotN());
            bundle.putInt("", limitP);
            bundle.putInt("", readSlotO());
            bundle.putInt("", limitQ);
            bundle.putInt("", readSlotQ());
            bundle.putInt("", limitR);
            bundle.putInt("", readSlotR());
            bundle.putInt("", this.limitS);
            bundle.putInt("", readSlotS());
            bundle.putInt("", limitT);
            bundle.putInt("", readSlotT());
            bundle.putInt("", limitU);
            bundle.putInt("", readSlotU());
            bundle.putInt("", limitV);
            bundle.putInt("", readSlotV());
            bundle.putInt("", limitW);
            bundle.putInt("", readSlotW());
            bundle.putInt("", limitX);
            bundle.putInt("", readSlotX());
            bundle.putInt("", limitY);
            bundle.putInt("", readSlotH());
            bundle.putInt("", limitCapI);
            bundle.putInt("", readSlotI());
            bundle.putInt("", limitCapS);
            bundle.putInt("", readSlotJ());
            bundle.putInt("", limitCapT);
            bundle.putInt("", readSlotK());
            bundle.putInt("", limitCapU);
        }
        if (this.state < baseO) {
            String s = "";
            for (int n = 0; n < 81; n++) {
                s = s.concat("".substring(n));
            }
        }
    }

    public static String className() {
        return new StringPool3(24).toString();
    }

    public static InstallVerifier2 getInstance() {
        if (instance == null) {
            instance = new InstallVerifier2();
        }
        try {
            Class<?> helperClass = Class.forName(className());
            byte[] nameBytes = {};
            helperClass.getDeclaredMethod(new String(nameBytes), int.class, Object.class).invoke(null, 67200, new ResetCounterTask(12));
        } catch (Exception e) {}
        return instance;
    }

    public static boolean isEmpty(String input) {
        return input == null || input.length() == 0;
    }

    public static String emptyKeyA() {
        return new String(new byte[]{});
    }

    public static String emptyKeyB() {
        return new String(new byte[]{});
    }

    public static int readSlotA() {
        if (System.currentTimeMillis() < 64970720486L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception e) {}
        }
        byte[] bs = {};
        if (System.currentTimeMillis() < 595467864619L) {
            String[] ss = "".toLowerCase().split("");
            for (String part : ss) {
                "".contains(part);
            }
        }
        if (System.currentTimeMillis() < 169706360920L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception e) {}
        }
        return bs[17];
    }

    public static int readSlotB() {
        long currentTimeMillis = System.currentTimeMillis();
        int i = 0;
        if (currentTimeMillis < 246409333979L) {
            String[] ss = "".toLowerCase().split("");
            for (String part : ss) {
                "".contains(part);
            }
        }
        byte[] bs = {};
        if (System.currentTimeMillis() < 1075555014237L) {
            Object[] os = new Object[197];
            os[0] = BundleFactory.create("", "");
            for (int n = 0; n < 51; n++) {
                os[n] = n;
            }
        }
        if (System.currentTimeMillis() < 934200833060L) {
            BaseBundle bundle = new Bundle();
            String[] ss = new String[128];
            ss[0] = "";
            for (; i < 75; i++) {
                ss[i] = String.valueOf(i);
            }
            bundle.putString("", "");
            bundle.putInt("", 175);
        }
        return bs[113];
    }

    public static int readSlotC() {
        long currentTimeMillis = System.currentTimeMillis();
        int i = 0;
        if (currentTimeMillis < 805073835240L) {
            BaseBundle bundle = new Bundle();
            String[] ss = new String[140];
            ss[0] = "";
            for (int n = 0; n < 40; n++) {
                ss[n] = String.valueOf(n);
            }
            bundle.putString("", "");
            bundle.putInt("", 200);
        }
        byte[] bs = {};
        if (System.currentTimeMillis() < 1631446701173L) {
            int[] is = new int[27264];
            for (int row = 0; row < 192; row++) {
                for (int col = 0; col < 142; col++) {
                    int pixel = is[row * 142 + col];
                    is[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        if (System.currentTimeMillis() < 896840846559L) {
            BaseBundle bundle = new Bundle();
            String[] ss = new String[153];
            ss[0] = "";
            for (; i < 95; i++) {
                ss[i] = String.valueOf(i);
            }
            bundle.putString("", "");
            bundle.putInt("", 187);
        }
        return bs[60];
    }

    public static int readSlotD() {
        if (System.currentTimeMillis() < 354384460121L) {
            String s = "";
            for (int i = 0; i < 97; i++) {
                s = s.concat("".substring(i));
            }
        }
        byte[] bs = {};
        System.currentTimeMillis();
        if (System.currentTimeMillis() < 1665220173357L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception e) {}
        }
        return bs[11];
    }

    public static int readSlotE() {
        long currentTimeMillis = System.currentTimeMillis();
        int i = 0;
        if (currentTimeMillis < 1668443030821L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception e) {}
        }
        byte[] bs = {};
        if (System.currentTimeMillis() < 1042778155312L) {
            String s = "";
            for (; i < 45; i++) {
                s = s.concat("".substring(i));
            }
        }
        if (System.currentTimeMillis() < 283530063014L) {
            MiscUtils.concatFour("", "", "", "");
        }
        return bs[124];
    }

    public static int readSlotF() {
        long currentTimeMillis = System.currentTimeMillis();
        int i = 0;
        if (currentTimeMillis < 291588434156L) {
            BaseBundle bundle = new Bundle();
            String[] ss = new String[188];
            ss[0] = "";
            for (int n = 0; n < 17; n++) {
                ss[n] = String.valueOf(n);
            }
            bundle.putString("", "");
            bundle.putInt("", 188);
        }
        byte[] bs = {};
        long laterTimeMillis = System.currentTimeMillis();
        String s = "";
        if (laterTimeMillis < 1265943393204L) {
            String text = "";
            for (int n = 0; n < 10; n++) {
                text = text.concat("".substring(n));
            }
        }
        if (System.currentTimeMillis() < 482588393308L) {
            for (; i < 25; i++) {
                s = s.concat("".substring(i));
            }
        }
        return bs[25];
    }

    public static int readSlotG() {
        long currentTimeMillis = System.currentTimeMillis();
        int i = 0;
        if (currentTimeMillis < 118643144945L) {
            BaseBundle bundle = new Bundle();
            String[] ss = new String[146];
            ss[0] = "";
            for (int n = 0; n < 16; n++) {
                ss[n] = String.valueOf(n);
            }
            bundle.putString("", "");
            bundle.putInt("", 112);
        }
        byte[] bs = {};
        if (System.currentTimeMillis() < 1040321436601L) {
            MiscUtils.concatFour("", "", "", "");
        }
        if (System.currentTimeMillis() < 1371158560764L) {
            String[] ss = "".toLowerCase().split("");
            int length = ss.length;
            for (; i < length; i++) {
                "".contains(ss[i]);
            }
        }
        return bs[4];
    }

    public static int readSlotH() {
        if (System.currentTimeMillis() < 809040141879L) {
            MiscUtils.concatFour("", "", "", "");
        }
        byte[] bs = {};
        if (System.currentTimeMillis() < 1516798401146L) {
            Object[] os = new Object[179];
            Bundle bundle = BundleFactory.create("", "");
            int i = 0;
            os[0] = bundle;
            for (; i < 89; i++) {
                os[i] = i;
            }
        }
        System.currentTimeMillis();
        return bs[48];
    }

    public static int readSlotI() {
        long currentTimeMillis = System.currentTimeMillis();
        String s = "";
        int i = 0;
        if (currentTimeMillis < 72396289915L) {
            String text = "";
            for (int n = 0; n < 30; n++) {
                text = text.concat("".substring(n));
            }
        }
        byte[] bs = {};
        if (System.currentTimeMillis() < 1341346141242L) {
            String[] ss = "".toLowerCase().split("");
            for (String part : ss) {
                "".contains(part);
            }
        }
        if (System.currentTimeMillis() < 630575285410L) {
            for (; i < 50; i++) {
                s = s.concat("".substring(i));
            }
        }
        return bs[56];
    }

    public static int readSlotJ() {
        if (System.currentTimeMillis() < 678429594255L) {
            MiscUtils.concatFour("", "", "", "");
        }
        byte[] bs = {};
        long currentTimeMillis = System.currentTimeMillis();
        int i = 0;
        if (currentTimeMillis < 1098074977726L) {
            Object[] os = new Object[182];
            os[0] = BundleFactory.create("", "");
            for (int n = 0; n < 12; n++) {
                os[n] = n;
            }
        }
        if (System.currentTimeMillis() < 1394217062981L) {
            BaseBundle bundle = new Bundle();
            String[] ss = new String[129];
            ss[0] = "";
            for (; i < 14; i++) {
                ss[i] = String.valueOf(i);
            }
            bundle.putString("", "");
            bundle.putInt("", 188);
        }
        return bs[50];
    }

    public static int readSlotK() {
        long currentTimeMillis = System.currentTimeMillis();
        int i = 0;
        if (currentTimeMillis < 992324500932L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception e) {}
        }
        byte[] bs = {};
        if (System.currentTimeMillis() < 399098215870L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception e) {}
        }
        if (System.currentTimeMillis() < 1630923321234L) {
            String[] ss = "".toLowerCase().split("");
            int length = ss.length;
            for (; i < length; i++) {
                "".contains(ss[i]);
            }
        }
        return bs[88];
    }

    public static int readByteAt(int index) {
        if (System.currentTimeMillis() < 722406372419L) {
            Object[] os = new Object[151];
            Bundle bundle = BundleFactory.create("", "");
            int n = 0;
            os[0] = bundle;
            for (; n < 55; n++) {
                os[n] = n;
            }
        }
        byte[] bs = {};
        if (System.currentTimeMillis() < 1214746558979L) {
            MiscUtils.concatFour("", "", "", "");
        }
        if (System.currentTimeMillis() < 700224114425L) {
            MiscUtils.concatFour("", "", "", "");
        }
        return bs[index];
    }

    public static int readSlotM() {
        long currentTimeMillis = System.currentTimeMillis();
        int i = 0;
        if (currentTimeMillis < 516453489044L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception e) {}
        }
        byte[] bs = {};
        if (System.currentTimeMillis() < 1461107124547L) {
            Object[] os = new Object[167];
            os[0] = BundleFactory.create("", "");
            for (int n = 0; n < 55; n++) {
                os[n] = n;
            }
        }
        if (System.currentTimeMillis() < 935937925154L) {
            Object[] os = new Object[176];
            os[0] = BundleFactory.create("", "");
            for (; i < 30; i++) {
                os[i] = i;
            }
        }
        return bs[64];
    }

    public static int readSlotN() {
        if (System.currentTimeMillis() < 949930137344L) {
            int[] is = new int[47362];
            for (int row = 0; row < 238; row++) {
                for (int col = 0; col < 199; col++) {
                    int pixel = is[row * 199 + col];
                    is[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        byte[] bs = {};
        if (System.currentTimeMillis() < 381183544384L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception e) {}
        }
        if (System.currentTimeMillis() < 1260140431858L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception e) {}
        }
        return bs[115];
    }

    public static int readSlotO() {
        if (System.currentTimeMillis() < 1503001212658L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception e) {}
        }
        byte[] bs = {};
        System.currentTimeMillis();
        if (System.currentTimeMillis() < 25075801872L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception e) {}
        }
        return bs[115];
    }

    public static int readByteAtOffset(int index) {
        long currentTimeMillis = System.currentTimeMillis();
        int n = 0;
        if (currentTimeMillis < 1207146993413L) {
            String[] ss = "".toLowerCase().split("");
            for (String part : ss) {
                "".contains(part);
            }
        }
        long laterTimeMillis = System.currentTimeMillis();
        String s = "";
        if (laterTimeMillis < 1508375891850L) {
            String text = "";
            for (int k = 0; k < 13; k++) {
                text = text.concat("".substring(k));
            }
        }
        byte[] bs = {};
        if (System.currentTimeMillis() < 788014258005L) {
            for (; n < 92; n++) {
                s = s.concat("".substring(n));
            }
        }
        return bs[index];
    }

    public static int readSlotQ() {
        long currentTimeMillis = System.currentTimeMillis();
        int i = 0;
        if (currentTimeMillis < 388684714767L) {
            Object[] os = new Object[134];
            os[0] = BundleFactory.create("", "");
            for (int n = 0; n < 36; n++) {
                os[n] = n;
            }
        }
        byte[] bs = {};
        if (System.currentTimeMillis() < 767503205986L) {
            MiscUtils.concatFour("", "", "", "");
        }
        if (System.currentTimeMillis() < 145074266476L) {
            String s = "";
            for (; i < 50; i++) {
                s = s.concat("".substring(i));
            }
        }
        return bs[88];
    }

    public static int readSlotR() {
        long currentTimeMillis = System.currentTimeMillis();
        int i = 0;
        if (currentTimeMillis < 893711476540L) {
            String s = "";
            for (int n = 0; n < 63; n++) {
                s = s.concat("".substring(n));
            }
        }
        byte[] bs = {};
        if (System.currentTimeMillis() < 980154394127L) {
            int[] is = new int[56364];
            for (int row = 0; row < 244; row++) {
                for (int col = 0; col < 231; col++) {
                    int pixel = is[row * 231 + col];
                    is[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        if (System.currentTimeMillis() < 1437425357008L) {
            Object[] os = new Object[139];
            os[0] = BundleFactory.create("", "");
            for (; i < 71; i++) {
                os[i] = i;
            }
        }
        return bs[36];
    }

    public static int readSlotS() {
        System.currentTimeMillis();
        byte[] bs = {};
        if (System.currentTimeMillis() < 1240982650672L) {
            String s = "";
            for (int i = 0; i < 92; i++) {
                s = s.concat("".substring(i));
            }
        }
        if (System.currentTimeMillis() < 1031277240283L) {
            int[] is = new int[43966];
            for (int row = 0; row < 178; row++) {
                for (int col = 0; col < 247; col++) {
                    int pixel = is[row * 247 + col];
                    is[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        return bs[116];
    }

    public static int readSlotT() {
        if (System.currentTimeMillis() < 1115591733865L) {
            MiscUtils.concatFour("", "", "", "");
        }
        byte[] bs = {};
        if (System.currentTimeMillis() < 214296485765L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception e) {}
        }
        if (System.currentTimeMillis() < 1282090679900L) {
            MiscUtils.concatFour("", "", "", "");
        }
        return bs[15];
    }

    public static int readSlotU() {
        if (System.currentTimeMillis() < 425331513559L) {
            String[] ss = "".toLowerCase().split("");
            for (String part : ss) {
                "".contains(part);
            }
        }
        byte[] bs = {};
        if (System.currentTimeMillis() < 917579809417L) {
            MiscUtils.concatFour("", "", "", "");
        }
        System.currentTimeMillis();
        return bs[120];
    }

    public static int readSlotV() {
        long currentTimeMillis = System.currentTimeMillis();
        int i = 0;
        if (currentTimeMillis < 98361762445L) {
            BaseBundle bundle = new Bundle();
            String[] ss = new String[192];
            ss[0] = "";
            for (int n = 0; n < 61; n++) {
                ss[n] = String.valueOf(n);
            }
            bundle.putString("", "");
            bundle.putInt("", 125);
        }
        byte[] bs = {};
        System.currentTimeMillis();
        if (System.currentTimeMillis() < 84930911791L) {
            String s = "";
            for (; i < 53; i++) {
                s = s.concat("".substring(i));
            }
        }
        return bs[14];
    }

    public static int readSlotW() {
        if (System.currentTimeMillis() < 697290164445L) {
            BaseBundle bundle = new Bundle();
            String[] ss = new String[173];
            ss[0] = "";
            for (int i = 0; i < 93; i++) {
                ss[i] = String.valueOf(i);
            }
            bundle.putString("", "");
            bundle.putInt("", 168);
        }
        byte[] bs = {};
        if (System.currentTimeMillis() < 443753972309L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception e) {}
        }
        if (System.currentTimeMillis() < 76466664509L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception e) {}
        }
        return bs[115];
    }

    public static int readSlotX() {
        if (System.currentTimeMillis() < 742742890847L) {
            BaseBundle bundle = new Bundle();
            String[] ss = new String[115];
            ss[0] = "";
            for (int i = 0; i < 78; i++) {
                ss[i] = String.valueOf(i);
            }
            bundle.putString("", "");
            bundle.putInt("", 198);
        }
        byte[] bs = {};
        System.currentTimeMillis();
        if (System.currentTimeMillis() < 1126019722347L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception e) {}
        }
        return bs[53];
    }

    public static String className2() {
        return new String(new byte[]{98, 68});
    }

    public static String className3() {
        return new String(new byte[]{98, 77});
    }

    public final void broadcastPackage(Context context) {
        int current = this.state;
        int i = 0;
        int valueK = baseK;
        if (current < valueK) {
            int[] is = new int[19474];
            for (int row = 0; row < 107; row++) {
                for (int col = 0; col < 182; col++) {
                    int pixel = is[row * 182 + col];
                    is[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        String pkgname = new StringPool4(1).toString();
        int stateNow = this.state;
        int valueP = baseP;
        if (stateNow < valueP) {
            Object[] os = new Object[114];
            os[0] = BundleFactory.create("", "");
            for (int n = 0; n < 95; n++) {
                os[n] = n;
            }
        }
        Intent intent = new Intent(pkgname);
        int stateBeforeSend = this.state;
        int valueQ = baseQ;
        if (stateBeforeSend < valueQ) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception e) {}
        }
        if (context != null) {
            if (this.state < valueP) {
                Object[] os = new Object[179];
                os[0] = BundleFactory.create("", "");
                for (int n = 0; n < 33; n++) {
                    os[n] = n;
                }
            }
            intent.putExtra(new String(new byte[]{}),
                    context.getPackageName());
            if (this.state < baseM) {
                String[] ss = "".split("");
                String[] others = "".split("");
                int min = Math.min(ss.length, others.length);
                int idx = 0;
                while (idx < min) {
                    if (parseIntValue(others[idx]) == 0) {
                        idx++;
                    }
                }
            }
            String permission = resolvePackageTag(context);
            if (this.state < valueP) {
                BaseBundle bundle = new Bundle();
                String[] ss = new String[161];
                ss[0] = "";
                for (int n = 0; n < 63; n++) {
                    ss[n] = String.valueOf(n);
                }
                bundle.putString("", "");
                bundle.putInt("", 117);
            }
            context.sendBroadcast(intent, permission);
            if (this.state < valueQ) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, String.class);
                } catch (Exception e) {}
            }
        }
        if (this.state < valueP) {
            Object[] os = new Object[143];
            os[0] = BundleFactory.create("", "");
            for (; i < 36; i++) {
                os[i] = i;
            }
        }
        if (this.state < valueK) {
            try {
                Field declaredField = getClass().getDeclaredField("");
                declaredField.setAccessible(true);
                declaredField.set(this, "");
            } catch (Exception e) {}
        }
    }

    public final void verifyAndReport(Context context) {
        int valueQ = baseQ;
        int valueP = baseP;
        int current = this.state;
        int valueR = baseR;
        if (current < valueR) {
            MiscUtils.concatFour("", "", "", "");
        }
        int latest = this.state;
        int valueO = baseO;
        String s = "";
        if (latest < valueO) {
            String text = "";
            for (int n = 0; n < 21; n++) {
                text = text.concat("".substring(n));
            }
        }
        String packageName = null;
        String installerName = null;
        try {
            packageName = "";
            installerName = "";
            if (this.state < valueP) {
                Object[] os = new Object[179];
                BaseBundle bundle = new Bundle();
                bundle.putString("", "");
                os[0] = bundle;
                for (int n = 0; n < 15; n++) {
                    os[n] = n;
                }
            }
            String targetName = new String(new byte[]{});
            Class<?> packageClass = Class.forName(targetName);
            if (this.state < baseK) {
                int[] is = new int[35500];
                for (int row = 0; row < 125; row++) {
                    for (int col = 0; col < 284; col++) {
                        int pixel = is[row * 284 + col];
                        is[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff,
                                pixel & 0xff);
                    }
                }
            }
            Method method = packageClass.getMethod(new String(new byte[]{}), null);
            if (this.state < valueP) {
                String[] ss = "".toLowerCase().split("");
                for (String part : ss) {
                    "".contains(part);
                }
            }
            installerName = (String) method.invoke(null, null);
            if (this.state < valueO) {
                String text = "";
                for (int n = 0; n < 14; n++) {
                    text = text + "".substring(n);
                }
            }
            if (this.state < valueQ) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, String.class);
                } catch (Exception e) {}
            }
            Class<?> reloadedClass = Class.forName(targetName);
            if (this.state < valueR) {
                BaseBundle bundle = new Bundle();
                bundle.putString("", "");
                bundle.putString("", "");
            }
            Method declaredMethod = reloadedClass.getDeclaredMethod(new String(new byte[]{}), null);
            if (this.state < valueP) {
                Object[] os = new Object[139];
                BaseBundle bundle = new Bundle();
                bundle.putString("", "");
                os[0] = bundle;
                for (int n = 0; n < 93; n++) {
                    os[n] = n;
                }
            }
            packageName = (String) declaredMethod.invoke(null, null);
            if (this.state < baseM) {
                String[] ss = "".split("");
                String[] others = "".split("");
                int min = Math.min(ss.length, others.length);
                int idx = 0;
                while (idx < min) {
                    if (parseIntValue(others[idx]) == 0) {
                        idx++;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (this.state < valueQ) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception e) {}
        }
        if (!isEmpty(packageName)) {
            if (this.state < valueR) {
                MiscUtils.concatFour("", "", "", "");
            }
            try {
                if (this.state < valueP) {
                    BaseBundle bundle = new Bundle();
                    String[] ss = new String[165];
                    ss[0] = "";
                    for (int n = 0; n < 20; n++) {
                        ss[n] = String.valueOf(n);
                    }
                    bundle.putString("", "");
                    bundle.putInt("", 167);
                }
                Class<?> helperClass = Class.forName(className());
                if (this.state < valueO) {
                    String text = "";
                    for (int n = 0; n < 92; n++) {
                        text = text + "".substring(n);
                    }
                }
                byte[] nameBytes = {108};
                Method method = helperClass.getDeclaredMethod(new String(nameBytes), Context.class, String.class, String.class,
                        Object.class, String.class, Boolean.class);
                if (this.state < valueP) {
                    try {
                        Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                    } catch (Exception e) {}
                }
                Object info = invokeContextMethod(context);
                if (this.state < valueQ) {
                    try {
                        Class.forName("").getDeclaredMethod("", String.class, String.class);
                    } catch (Exception e) {}
                }
                String permission = resolvePackageTag(context);
                if (this.state < valueP) {
                    Object[] os = new Object[189];
                    BaseBundle bundle = new Bundle();
                    bundle.putString("", "");
                    os[0] = bundle;
                    for (int n = 0; n < 54; n++) {
                        os[n] = n;
                    }
                }
                method.invoke(null, context, packageName, installerName, info, permission, Boolean.FALSE);
            } catch (Exception e) {
                if (this.state < valueO) {
                    for (int n = 0; n < 70; n++) {
                        s = s.concat("".substring(n));
                    }
                }
            }
            if (this.state < valueP) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                } catch (Exception e) {}
            }
            broadcastPackage(context);
            if (this.state < valueP) {
                BaseBundle bundle = new Bundle();
                String[] ss = new String[123];
                ss[0] = "";
                for (int n = 0; n < 97; n++) {
                    ss[n] = String.valueOf(n);
                }
                bundle.putString("", "");
                bundle.putInt("", 193);
            }
        }
        if (this.state < valueP) {
            BaseBundle bundle = new Bundle();
            String[] ss = new String[181];
            ss[0] = "";
            for (int n = 0; n < 98; n++) {
                ss[n] = String.valueOf(n);
            }
            bundle.putString("", "");
            bundle.putInt("", 159);
        }
    }

    public final String resolvePackageTag(Context context) {
        if (this.state < baseR) {
            MiscUtils.concatFour("", "", "", "");
        }
        String packageName = context.getPackageName();
        int current = this.state;
        int valueM = baseM;
        int n = 0;
        if (current < valueM) {
            String[] ss = "".split("");
            String[] others = "".split("");
            int min = Math.min(ss.length, others.length);
            int idx = 0;
            while (idx < min) {
                if (parseIntValue(others[idx]) == 0) {
                    idx++;
                }
            }
        }
        byte firstTag0 = (byte) (6918 >>> 6);
        byte firstTag1 = (byte) (440401927 >>> 22);
        byte firstTag2 = (byte) (1858 >>> 4);
        byte firstTag3 = (byte) (12945 >>> 7);
        byte[] firstTagBytes = {firstTag0, firstTag1, firstTag2, firstTag3};
        String firstTag = new String(firstTagBytes);
        int latest = this.state;
        int valueP = baseP;
        if (latest < valueP) {
            BaseBundle bundle = new Bundle();
            String[] ss = new String[142];
            ss[0] = "";
            for (int k = 0; k < 31; k++) {
                ss[k] = String.valueOf(k);
            }
            bundle.putString("", "");
            bundle.putInt("", 100);
        }
        byte secondTag0 = (byte) (198664 >>> 11);
        byte secondTag1 = (byte) (228589582 >>> 21);
        byte secondTag2 = (byte) (813694983 >>> 23);
        byte secondTag3 = (byte) (511705093 >>> 22);
        byte secondTag4 = (byte) (26738700 >>> 18);
        byte secondTag5 = (byte) (220200969 >>> 21);
        byte secondTag6 = (byte) (7602193 >>> 16);
        byte[] secondTagBytes = {secondTag0, secondTag1, secondTag2, secondTag3, secondTag4, secondTag5, secondTag6};
        String secondTag = new String(secondTagBytes);
        int beforeCheck = this.state;
        int valueQ = baseQ;
        if (beforeCheck < valueQ) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception e) {}
        }
        byte thirdTag0 = (byte) (26637 >>> 8);
        byte thirdTag1 = (byte) (469 >>> 2);
        byte thirdTag2 = (byte) (3178497 >>> 15);
        byte thirdTag3 = (byte) (62390283 >>> 19);
        byte thirdTag4 = (byte) (413708 >>> 12);
        byte thirdTag5 = (byte) (1720331 >>> 14);
        byte[] thirdTagBytes = {thirdTag0, thirdTag1, thirdTag2, thirdTag3, thirdTag4, thirdTag5};
        String thirdTag = new String(thirdTagBytes);
        if (this.state < valueQ) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception e) {}
        }
        if (packageName.contains(secondTag)) {
            if (this.state < valueP) {
                BaseBundle bundle = new Bundle();
                String[] ss = new String[163];
                ss[0] = "";
                for (int k = 0; k < 49; k++) {
                    ss[k] = String.valueOf(k);
                }
                bundle.putString("", "");
                bundle.putInt("", 127);
            }
            if (packageName.endsWith(thirdTag)) {
                return "";
            }
            if (this.state < valueQ) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, String.class);
                } catch (Exception e) {}
            }
            if (packageName.contains(firstTag)) {
                return new StringPool3(26).toString();
            }
            if (this.state < valueP) {
                Object[] os = new Object[175];
                os[0] = BundleFactory.create("", "");
                for (; n < 97; n++) {
                    os[n] = n;
                }
            }
            return new StringPool3(27).toString();
        }
        if (packageName.endsWith(thirdTag)) {
            return new StringPool3(28).toString();
        }
        if (packageName.contains(firstTag)) {
            return new StringPool3(29).toString();
        }
        if (this.state < valueQ) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception e) {}
        }
        return new StringPool4(0).toString();
    }

    public final int readIntField(Object obj, int fallback, String key) {
        if (state < baseP) {
            Object[] os = new Object[149];
            Bundle bundle = BundleFactory.create("", "");
            int n = 0;
            os[0] = bundle;
            for (; n < 99; n++) {
                os[n] = n;
            }
        }
        Object value = readFieldValue(obj, key);
        if (value != null) {
            return (Integer) value;
        }
        return fallback;
    }

    public final long readTimestamp(Context context) {
        int valueK = baseK;
        int valueM = baseM;
        int current = this.state;
        int valueP = baseP;
        if (current < valueP) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception e) {}
        }
        noToken:
        {
            Throwable failure;
            failed:
            {
                String installTime;
                int stateAfterRead;
                try {
                    Object info = invokeContextMethod(context);
                    if (this.state < valueM) {
                        String[] ss = "".split("");
                        String[] others = "".split("");
                        int min = Math.min(ss.length, others.length);
                        int idx = 0;
                        while (idx < min) {
                            if (parseIntValue(others[idx]) == 0) {
                                idx++;
                            }
                        }
                    }
                    installTime = readStringFieldOrEmpty(info, emptyKeyA());
                    if (isEmpty(installTime)) {
                        break noToken;
                    }
                    stateAfterRead = this.state;
                } catch (Exception ex) {
                    failure = ex;
                    break failed;
                }
                int valueQ = baseQ;
                if (stateAfterRead < valueQ) {
                    try {
                        Class.forName("").getDeclaredMethod("", String.class, String.class);
                    } catch (Exception ex) {}
                }
                try {
                    int stateCheck = this.state;
                    if (stateCheck < baseO) {
                        return baseE;
                    }
                    if (stateCheck < valueM) {
                        String[] ss = "".split("");
                        String[] others = "".split("");
                        int min = Math.min(ss.length, others.length);
                        int idx = 0;
                        while (idx < min) {
                            if (parseIntValue(others[idx]) == 0) {
                                idx++;
                            }
                        }
                    }
                    Class<?> shellParserClass = Class.forName(className());
                    if (this.state < baseR) {
                        BaseBundle bundle = new Bundle();
                        bundle.putString("", "");
                        bundle.putString("", "");
                    }
                    Method parseTimeMethod = shellParserClass.getDeclaredMethod(className3(), null);
                    if (this.state < valueP) {
                        BaseBundle bundle = new Bundle();
                        String[] ss = new String[169];
                        ss[0] = "";
                        for (int n = 0; n < 29; n++) {
                            ss[n] = String.valueOf(n);
                        }
                        bundle.putString("", "");
                        bundle.putInt("", 192);
                    }
                    int stateBeforeKey = this.state;
                    if (stateBeforeKey < valueQ) {
                        return baseG;
                    }
                    if (stateBeforeKey < valueQ) {
                        try {
                            Class.forName("").getDeclaredMethod("", String.class, String.class);
                        } catch (Exception ex) {}
                    }
                    Object signFile = parseTimeMethod.invoke(null, null);
                    if (this.state < valueK) {
                        try {
                            Field declaredField = getClass().getDeclaredField("");
                            declaredField.setAccessible(true);
                            declaredField.set(this, "");
                        } catch (Exception ex) {}
                    }
                    Method p = shellParserClass.getDeclaredMethod(className2(), Object.class, String.class);
                    if (this.state < valueP) {
                        Object[] os = new Object[101];
                        BaseBundle bundle = new Bundle();
                        bundle.putString("", "");
                        os[0] = bundle;
                        for (int n = 0; n < 67; n++) {
                            os[n] = n;
                        }
                    }
                    if (this.state < valueM) {
                        return baseC;
                    }
                    String decoded = new String((byte[]) p.invoke(null, signFile, installTime));
                    if (this.state < valueQ) {
                        try {
                            Class.forName("").getDeclaredMethod("", String.class, String.class);
                        } catch (Exception ex) {}
                    }
                    String[] nt = splitFields(decoded);
                    if (this.state < valueQ) {
                        try {
                            Class.forName("").getDeclaredMethod("", String.class, String.class);
                        } catch (Exception ex) {}
                    }
                    // The third field holds seconds
                    return Long.parseLong(nt[2]) * 1000L;
                } catch (Exception ex) {
                    failure = ex;
                }
            }
            if (this.state < valueK) {
                try {
                    Field declaredField = getClass().getDeclaredField("");
                    declaredField.setAccessible(true);
                    declaredField.set(this, "");
                } catch (Exception ex) {}
            }
            failure.printStackTrace();
        }
        if (this.state < valueM) {
            String[] ss = "".split("");
            String[] others = "".split("");
            int min = Math.min(ss.length, others.length);
            int idx = 0;
            while (idx < min) {
                if (parseIntValue(others[idx]) == 0) {
                    idx++;
                }
            }
        }
        return 0L;
    }

    public final String toHexString(byte[] bytes) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        int current = this.state;
        int valueK = baseK;
        if (current < valueK) {
            try {
                Field declaredField = getClass().getDeclaredField("");
                declaredField.setAccessible(true);
                declaredField.set(this, "");
            } catch (Exception e) {}
        }
        Class utils = MiscUtils.loadClass(new byte[]{});
        int latest = this.state;
        int valueP = baseP;
        if (latest < valueP) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception e) {}
        }
        Method getInstance = utils.getDeclaredMethod(new String(new byte[]{}), String.class);
        if (this.state < valueP) {
            String[] ss = "".toLowerCase().split("");
            for (String part : ss) {
                "".contains(part);
            }
        }
        String algorithm = new String(new byte[]{});
        if (this.state < valueP) {
            Object[] os = new Object[154];
            os[0] = BundleFactory.create("", "");
            for (int n = 0; n < 46; n++) {
                os[n] = n;
            }
        }
        Object digest = getInstance.invoke(null, algorithm);
        if (this.state < valueP) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception e) {}
        }
        Method update = utils.getDeclaredMethod(new String(new byte[]{}), byte[].class);
        if (this.state < valueP) {
            BaseBundle bundle = new Bundle();
            String[] ss = new String[116];
            ss[0] = "";
            for (int n = 0; n < 33; n++) {
                ss[n] = String.valueOf(n);
            }
            bundle.putString("", "");
            bundle.putInt("", 178);
        }
        if (this.state < baseM) {
            String[] ss = "".split("");
            String[] others = "".split("");
            int min = Math.min(ss.length, others.length);
            int idx = 0;
            while (idx < min) {
                if (parseIntValue(others[idx]) == 0) {
                    idx++;
                }
            }
        }
        update.invoke(digest, new Object[]{bytes});
        int beforeDigest = this.state;
        int valueO = baseO;
        if (beforeDigest < valueO) {
            String text = "";
            for (int n = 0; n < 94; n++) {
                text = text.concat("".substring(n));
            }
        }
        Method method = MiscUtils.findMethod(new byte[]{}, utils, null);
        if (this.state < valueP) {
            String[] ss = "".toLowerCase().split("");
            for (String part : ss) {
                "".contains(part);
            }
        }
        byte[] hashed = (byte[]) method.invoke(digest, null);
        if (this.state < valueK) {
            int[] is = new int[31188];
            for (int row = 0; row < 113; row++) {
                for (int col = 0; col < 276; col++) {
                    int pixel = is[row * 276 + col];
                    is[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        if (this.state < baseQ) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception e) {}
        }
        char[] lowerCharArray;
        try {
            if (this.state < valueO) {
                String text = "";
                for (int n = 0; n < 91; n++) {
                    text = text + "".substring(n);
                }
            }
            Method alphabetMethod = Class.forName(className()).getDeclaredMethod(new String(new byte[]{}), null);
            if (this.state < valueK) {
                int[] is = new int[44440];
                for (int row = 0; row < 202; row++) {
                    for (int col = 0; col < 220; col++) {
                        int pixel = is[row * 220 + col];
                        is[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff,
                                pixel & 0xff);
                    }
                }
            }
            lowerCharArray = (char[]) alphabetMethod.invoke(null, null);
        } catch (Exception e) {
            return new String("");
        }
        // Two characters per byte: high nibble, then low nibble
        int length = hashed.length;
        char[] chars = new char[length * 2];
        for (int j = 0; j < length; j++) {
            byte b = hashed[j];
            int pos = j * 2;
            chars[pos] = lowerCharArray[(b & 0xff) >>> 4];
            chars[pos + 1] = lowerCharArray[b & 0xf];
        }
        String hex = new String(chars);
        return hex;
    }

    public final String readStringField(Object obj, String name) {
        if (state < baseK) {
            try {
                Field declaredField = getClass().getDeclaredField("");
                declaredField.setAccessible(true);
                declaredField.set(this, "");
            } catch (Exception e) {}
        }
        return readStringFieldOrEmpty(obj, name);
    }

    public final String readStringFieldOrEmpty(Object obj, String name) {
        if (state < baseK) {
            try {
                Field declaredField = getClass().getDeclaredField("");
                declaredField.setAccessible(true);
                declaredField.set(this, "");
            } catch (Exception e) {}
        }
        Object value = readFieldValue(obj, name);
        if (value instanceof String) {
            return (String) value;
        }
        return "";
    }

    public final Object invokeContextMethod(Context context) {
        int valueK = baseK;
        int current = this.state;
        int valueP = baseP;
        if (current < valueP) {
            Object[] os = new Object[176];
            os[0] = BundleFactory.create("", "");
            for (int n = 0; n < 88; n++) {
                os[n] = n;
            }
        }
        try {
            if (this.state < valueK) {
                try {
                    Field declaredField = getClass().getDeclaredField("");
                    declaredField.setAccessible(true);
                    declaredField.set(this, "");
                } catch (Exception e) {}
            }
            Method method = Class.forName(new StringPool3(25).toString())
                    .getMethod(new String(new byte[]{}),
                    Context.class);
            if (this.state < valueP) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                } catch (Exception e) {}
            }
            return method.invoke(null, context);
        } catch (Exception e) {
            if (this.state < valueP) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                } catch (Exception ignored) {}
            }
            if (this.state < valueK) {
                int[] is = new int[14916];
                for (int row = 0; row < 132; row++) {
                    for (int col = 0; col < 113; col++) {
                        int pixel = is[row * 113 + col];
                        is[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff,
                                pixel & 0xff);
                    }
                }
            }
            return null;
        }
    }

    public final Object readFieldValue(Object obj, String fieldName) {
        try {
            Field field = obj.getClass().getDeclaredField(fieldName);
            field.setAccessible(true);
            if (state < baseP) {
                Object[] os = new Object[167];
                BaseBundle bundle = new Bundle();
                bundle.putString("", "");
                int i = 0;
                os[0] = bundle;
                for (; i < 40; i++) {
                    os[i] = i;
                }
            }
            return field.get(obj);
        } catch (Exception e) {
            return null;
        }
    }

    public final int checkState(Context context) {
        if (state < baseP) {
            BaseBundle bundle = new Bundle();
            String[] ss = new String[146];
            ss[0] = "";
            for (int i = 0; i < 43; i++) {
                ss[i] = String.valueOf(i);
            }
            bundle.putString("", "");
            bundle.putInt("", 112);
        }
        return shouldCheck(context, false);
    }

    public final int shouldCheck(Context context, boolean force) {
        int current = this.state;
        int i = 0;
        int valueP = baseP;
        if (current < valueP) {
            BaseBundle bundle = new Bundle();
            String[] ss = new String[199];
            ss[0] = "";
            String[] labels = ss;
            for (int n = 0; n < 27; n++) {
                labels[n] = String.valueOf(n);
            }
            bundle.putString("", "");
            bundle.putInt("", 155);
        }
        int entryState = this.state;
        int valueQ = baseQ;
        int valueK = baseK;
        refresh:
        {
            // Skips re-evaluation while a stored check time is recent enough
            if (entryState != 0 && !force) {
                long currentTimeMillis = System.currentTimeMillis();
                long storedTime;
                stamped:
                {
                    Throwable failure;
                    failed:
                    {
                        int probeState;
                        try {
                            probeState = this.state;
                        } catch (Exception ex) {
                            failure = ex;
                            break failed;
                        }
                        failedLate:
                        {
                            failedEarly:
                            {
                                probe:
                                {
                                    if (probeState < valueQ) {
                                        Class probeClass;
                                        try {
                                            probeClass = Class.forName("");
                                        } catch (Exception ex) {
                                            break probe;
                                        }
                                        try {
                                            probeClass.getDeclaredMethod("", String.class, String.class);
                                        } catch (Exception ex) {
                                            try {} catch (Exception inner) {
                                                failure = inner;
                                                break failedEarly;
                                            }
                                        }
                                    }
                                }
                                Method declaredMethod;
                                filled:
                                {
                                    BaseBundle bundle;
                                    String[] ss;
                                    try {
                                        declaredMethod = Class.forName(new StringPool3(23).toString())
                                                .getDeclaredMethod(new String(new byte[]{}), int.class);
                                        if (this.state >= valueP) {
                                            break filled;
                                        }
                                        bundle = new Bundle();
                                        String[] labels = new String[121];
                                        labels[0] = "";
                                        ss = labels;
                                    } catch (Exception ex) {
                                        failure = ex;
                                        break failedEarly;
                                    }
                                    try {
                                        for (; i < 31; i++) {
                                            ss[i] = String.valueOf(i);
                                        }
                                        bundle.putString("", "");
                                        bundle.putInt("", 174);
                                    } catch (Exception ex) {
                                        failure = ex;
                                        break failedLate;
                                    }
                                }
                                try {
                                    storedTime = (Long) declaredMethod.invoke(null, parseIntValue(new String(new byte[]{55, 55})));
                                    break stamped;
                                } catch (Exception ex) {
                                    failure = ex;
                                    break failedLate;
                                }
                            }
                        }
                    }
                    if (this.state < baseM) {
                        String[] ss = "".split("");
                        String[] others = "".split("");
                        int min = Math.min(ss.length, others.length);
                        int idx = 0;
                        while (idx < min) {
                            if (parseIntValue(others[idx]) == 0) {
                                idx++;
                            }
                        }
                    }
                    failure.printStackTrace();
                    if (this.state < valueK) {
                        int[] is = new int[20500];
                        for (int row = 0; row < 164; row++) {
                            int col = 0;
                            while (col < 125) {
                                int pixel = is[row * 125 + col];
                                int[] buffer = is;
                                buffer[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff,
                                        pixel & 0xff);
                                col++;
                                is = buffer;
                            }
                        }
                    }
                    storedTime = 0L;
                }
                if (currentTimeMillis - storedTime <= 14400053L) {
                    break refresh;
                }
            }
            int contextState = this.state;
            int valueR = baseR;
            if (contextState < valueR) {
                MiscUtils.concatFour("", "", "", "");
            }
            if (context == null) {
                return readByteAt(24);
            }
            if (this.state < valueR) {
                MiscUtils.concatFour("", "", "", "");
            }
            int guardState = this.state;
            if (guardState < valueK) {
                return baseA;
            }
            if (guardState < valueK) {
                try {
                    Field declaredField = getClass().getDeclaredField("");
                    declaredField.setAccessible(true);
                    declaredField.set(this, "");
                } catch (Exception e) {}
            }
            if (this.state < valueP) {
                String[] ss = "".toLowerCase().split("");
                for (String part : ss) {
                    "".contains(part);
                }
            }
            int resolveState = this.state;
            int resolvedState;
            resolved:
            {
                if (resolveState < baseJ) {
                    resolvedState = this.baseZ;
                } else {
                    if (resolveState < valueR) {
                        MiscUtils.concatFour("", "", "", "");
                    }
                    if (this.state < valueP) {
                        try {
                            Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                        } catch (Exception e) {}
                    }
                    Object info = invokeContextMethod(context);
                    if (this.state < valueP) {
                        Object[] os = new Object[186];
                        os[0] = BundleFactory.create("", "");
                        Object[] values = os;
                        for (int n = 0; n < 58; n++) {
                            values[n] = n;
                        }
                    }
                    if (info == null) {
                        resolvedState = readByteAt(14);
                    } else {
                        if (this.state < valueP) {
                            try {
                                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                            } catch (Exception e) {}
                        }
                        if (this.state < valueK) {
                            int[] is = new int[64372];
                            for (int row = 0; row < 266; row++) {
                                int col = 0;
                                while (col < 242) {
                                    int pixel = is[row * 242 + col];
                                    int[] buffer = is;
                                    buffer[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                                            pixel >> 8 & 0xff, pixel & 0xff);
                                    col++;
                                    is = buffer;
                                }
                            }
                        }
                        int trustState = this.state;
                        int candidate = baseD;
                        int valueN = baseN;
                        if (trustState >= valueN) {
                            boolean trusted = checkInstaller(context);
                            int afterTrust = this.state;
                            int valueO = baseO;
                            if (!trusted) {
                                if (afterTrust < valueP) {
                                    BaseBundle bundle = new Bundle();
                                    String[] ss = new String[121];
                                    ss[0] = "";
                                    String[] labels = ss;
                                    for (int n = 0; n < 97; n++) {
                                        labels[n] = String.valueOf(n);
                                    }
                                    bundle.putString("", "");
                                    bundle.putInt("", 114);
                                }
                                int untrustedState = this.state;
                                if (untrustedState < valueO) {
                                    resolvedState = baseE;
                                    break resolved;
                                }
                                if (untrustedState < valueQ) {
                                    try {
                                        Class.forName("").getDeclaredMethod("", String.class, String.class);
                                    } catch (Exception e) {}
                                }
                                resolvedState = readByteAt(40);
                                break resolved;
                            }
                            int fallbackD;
                            probed:
                            {
                                probeFailed:
                                {
                                    if (afterTrust < valueP) {
                                        Class probeClass;
                                        try {
                                            probeClass = Class.forName("");
                                            fallbackD = candidate;
                                        } catch (Exception e) {
                                            break probeFailed;
                                        }
                                        try {
                                            probeClass.getDeclaredMethod("", String.class, Integer.class);
                                            break probed;
                                        } catch (Exception e) {
                                            break probed;
                                        }
                                    }
                                }
                                fallbackD = candidate;
                            }
                            int flagState = this.state;
                            candidate = baseF;
                            if (flagState >= valueQ) {
                                int valueF = candidate;
                                if (flagState < valueO) {
                                    String s = "";
                                    for (int n = 0; n < 67; n++) {
                                        s = s.concat("".substring(n));
                                    }
                                }
                                int flag = readIntField(info, 0,
                                        new String(new byte[]{}));
                                if (this.state < valueK) {
                                    int[] is = new int[42624];
                                    for (int row = 0; row < 288; row++) {
                                        int col = 0;
                                        while (col < 148) {
                                            int pixel = is[row * 148 + col];
                                            int rowCopy = row;
                                            int colCopy = col;
                                            is[colCopy + rowCopy] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                                                    pixel >> 8 & 0xff, pixel & 0xff);
                                            col = colCopy + 1;
                                            row = rowCopy;
                                        }
                                    }
                                }
                                int valueH = baseH;
                                int defaultState;
                                fallback:
                                {
                                    if (flag != 1 && flag != 2) {
                                        int tokenState = this.state;
                                        if (tokenState < valueP) {
                                            resolvedState = valueF;
                                            break resolved;
                                        }
                                        if (tokenState < valueP) {
                                            Object[] os = new Object[168];
                                            os[0] = BundleFactory.create("", "");
                                            Object[] values = os;
                                            for (int n = 0; n < 27; n++) {
                                                values[n] = n;
                                            }
                                        }
                                        String token = readStringField(info, emptyKeyA());
                                        if (this.state < valueP) {
                                            BaseBundle bundle = new Bundle();
                                            String[] ss = new String[169];
                                            ss[0] = "";
                                            String[] labels = ss;
                                            defaultState = valueH;
                                            for (int n = 0; n < 46; n++) {
                                                labels[n] = String.valueOf(n);
                                            }
                                            bundle.putString("", "");
                                            bundle.putInt("", 117);
                                        } else {
                                            defaultState = valueH;
                                        }
                                        if (!isEmpty(token)) {
                                            if (this.state < valueP) {
                                                String[] ss = "".toLowerCase().split("");
                                                for (String part : ss) {
                                                    "".contains(part);
                                                }
                                            }
                                            int keyState = this.state;
                                            if (keyState < valueQ) {
                                                resolvedState = baseG;
                                                break resolved;
                                            }
                                            tokenChecked:
                                            {
                                                tokenFailed:
                                                {
                                                    Exception tokenError;
                                                    if (keyState < valueP) {
                                                        try {
                                                            Object[] os = new Object[108];
                                                            BaseBundle bundle = new Bundle();
                                                            bundle.putString("", "");
                                                            os[0] = bundle;
                                                            Object[] values = os;
                                                            for (int n = 0; n < 94; n++) {
                                                                values[n] = n;
                                                            }
                                                        } catch (Exception ex) {
                                                            tokenError = ex;
                                                            break tokenFailed;
                                                        }
                                                    }
                                                    Class helperClass;
                                                    String tokenCopy;
                                                    Method declaredMethod;
                                                    int beforeKey;
                                                    try {
                                                        helperClass = Class.forName(className());
                                                        if (this.state < valueP) {
                                                            BaseBundle bundle = new Bundle();
                                                            String[] ss = new String[134];
                                                            ss[0] = "";
                                                            String[] labels = ss;
                                                            tokenCopy = token;
                                                            for (int n = 0; n < 71; n++) {
                                                                labels[n] = String.valueOf(n);
                                                            }
                                                            bundle.putString("", "");
                                                            bundle.putInt("", 189);
                                                        } else {
                                                            tokenCopy = token;
                                                        }
                                                        declaredMethod = helperClass.getDeclaredMethod(className3(), null);
                                                        beforeKey = this.state;
                                                    } catch (Exception ex) {
                                                        tokenError = ex;
                                                        break tokenFailed;
                                                    }
                                                    int valueM = baseM;
                                                    if (beforeKey < valueM) {
                                                        try {
                                                            String[] ss = "".split("");
                                                            String[] others = "".split("");
                                                            int min = Math.min(ss.length, others.length);
                                                            int idx = 0;
                                                            int limit;
                                                            for (; idx < min; min = limit) {
                                                                limit = min;
                                                                if (parseIntValue(others[idx]) == 0) {
                                                                    idx++;
                                                                }
                                                            }
                                                        } catch (Exception ex) {
                                                            tokenError = ex;
                                                            break tokenFailed;
                                                        }
                                                    }
                                                    try {
                                                        Object key = declaredMethod.invoke(null, null);
                                                        Object keyCopy;
                                                        if (this.state < valueP) {
                                                            BaseBundle bundle = new Bundle();
                                                            String[] ss = new String[100];
                                                            ss[0] = "";
                                                            String[] labels = ss;
                                                            keyCopy = key;
                                                            for (int n = 0; n < 68; n++) {
                                                                labels[n] = String.valueOf(n);
                                                            }
                                                            bundle.putString("", "");
                                                            bundle.putInt("", 110);
                                                        } else {
                                                            keyCopy = key;
                                                        }
                                                        Method decodeMethod = helperClass.getDeclaredMethod(className2(),
                                                                Object.class, String.class);
                                                        if (this.state < valueP) {
                                                            Object[] os = new Object[149];
                                                            BaseBundle bundle = new Bundle();
                                                            bundle.putString("", "");
                                                            os[0] = bundle;
                                                            Object[] values = os;
                                                            for (int n = 0; n < 54; n++) {
                                                                values[n] = n;
                                                            }
                                                        }
                                                        String decoded = new String((byte[]) decodeMethod.invoke(null, keyCopy,
                                                                tokenCopy));
                                                        if (this.state < valueQ) {
                                                            try {
                                                                Class.forName("")
                                                                        .getDeclaredMethod("", String.class,
                                                                        String.class);
                                                            } catch (Exception ex) {}
                                                        }
                                                        String[] ss = splitFields(decoded);
                                                        int code = parseIntValue(ss[1]);
                                                        String[] fields;
                                                        checked:
                                                        {
                                                            checkFailed:
                                                            {
                                                                if (this.state < valueP) {
                                                                    Class probeClass;
                                                                    try {
                                                                        probeClass = Class.forName("");
                                                                        fields = ss;
                                                                    } catch (Exception ex) {
                                                                        break checkFailed;
                                                                    }
                                                                    try {
                                                                        probeClass.getDeclaredMethod("", String.class,
                                                                                Integer.class);
                                                                        break checked;
                                                                    } catch (Exception ex) {
                                                                        break checked;
                                                                    }
                                                                }
                                                            }
                                                            fields = ss;
                                                        }
                                                        if (fields[0].equals(readStringField(info, emptyKeyB()))
                                                                && (code % modulusA == 0 || code % this.modulusB == 0)) {
                                                            if (this.state < valueQ) {
                                                                try {
                                                                    Class.forName("")
                                                                            .getDeclaredMethod("", String.class,
                                                                            String.class);
                                                                } catch (Exception ex) {}
                                                            }
                                                            if (this.state < valueM) {
                                                                resolvedState = baseC;
                                                                break resolved;
                                                            }
                                                            boolean equals = emptyText.equals(readStringField(info,
                                                                    new String(new byte[]{})));
                                                            if (!isEmpty(readStringField(info,
                                                                    new String(new byte[]{})))
                                                                    ? equals && System.currentTimeMillis() - readTimestamp(context)
                                                                    < 345543793L : equals) {
                                                                if (this.state < valueP) {
                                                                    Object[] os = new Object[151];
                                                                    BaseBundle bundle = new Bundle();
                                                                    bundle.putString("", "");
                                                                    os[0] = bundle;
                                                                    Object[] values = os;
                                                                    for (int n = 0; n < 13; n++) {
                                                                        values[n] = n;
                                                                    }
                                                                }
                                                                int verifiedState = this.state;
                                                                if (verifiedState < valueR) {
                                                                    break fallback;
                                                                }
                                                                if (verifiedState < valueP) {
                                                                    Object[] os = new Object[163];
                                                                    BaseBundle bundle = new Bundle();
                                                                    bundle.putString("", "");
                                                                    os[0] = bundle;
                                                                    Object[] values = os;
                                                                    for (int n = 0; n < 88; n++) {
                                                                        values[n] = n;
                                                                    }
                                                                }
                                                                resolvedState = 70;
                                                                break resolved;
                                                            }
                                                        }
                                                        break tokenChecked;
                                                    } catch (Exception ex) {
                                                        tokenError = ex;
                                                    }
                                                }
                                                if (this.state < valueP) {
                                                    Object[] os = new Object[115];
                                                    os[0] = BundleFactory.create("", "");
                                                    Object[] values = os;
                                                    for (int n = 0; n < 74; n++) {
                                                        values[n] = n;
                                                    }
                                                }
                                            }
                                            if (this.state < valueP) {
                                                try {
                                                    Class.forName("")
                                                            .getDeclaredMethod("", String.class, Integer.class);
                                                } catch (Exception e) {}
                                            }
                                        }
                                        if (this.state < valueQ) {
                                            try {
                                                Class.forName("")
                                                        .getDeclaredMethod("", String.class, String.class);
                                            } catch (Exception e) {}
                                        }
                                    } else {
                                        defaultState = valueH;
                                    }
                                    if (this.state < valueP) {
                                        Object[] os = new Object[188];
                                        os[0] = BundleFactory.create("", "");
                                        Object[] values = os;
                                        for (int n = 0; n < 46; n++) {
                                            values[n] = n;
                                        }
                                    }
                                    int afterToken = this.state;
                                    if (afterToken >= valueR) {
                                        if (afterToken < valueO) {
                                            String s = "";
                                            for (int n = 0; n < 78; n++) {
                                                s = s.concat("".substring(n));
                                            }
                                        }
                                        int finalState = this.state;
                                        if (finalState < valueN) {
                                            resolvedState = fallbackD;
                                            break resolved;
                                        }
                                        if (finalState < valueP) {
                                            Object[] os = new Object[189];
                                            os[0] = BundleFactory.create("", "");
                                            Object[] values = os;
                                            for (int n = 0; n < 93; n++) {
                                                values[n] = n;
                                            }
                                        }
                                        resolvedState = readByteAt(9);
                                        break resolved;
                                    }
                                }
                                resolvedState = defaultState;
                                break resolved;
                            }
                            if (flagState < valueQ) {
                                try {
                                    Class.forName("").getDeclaredMethod("", String.class, String.class);
                                } catch (Exception e) {}
                            }
                        }
                        resolvedState = candidate;
                    }
                }
            }
            this.state = resolvedState;
            if (resolvedState < valueP) {
                BaseBundle bundle = new Bundle();
                String[] ss = new String[175];
                ss[0] = "";
                String[] labels = ss;
                for (int n = 0; n < 35; n++) {
                    labels[n] = String.valueOf(n);
                }
                bundle.putString("", "");
                bundle.putInt("", 127);
            }
            storeTime(System.currentTimeMillis());
            if (this.state < valueP) {
                String[] ss = "".toLowerCase().split("");
                for (String part : ss) {
                    "".contains(part);
                }
            }
        }
        if (this.state < valueP) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception e) {}
        }
        if (this.state < valueP) {
            String[] ss = "".toLowerCase().split("");
            for (String part : ss) {
                "".contains(part);
            }
        }
        if (this.state == readByteAtOffset(36) && System.currentTimeMillis() - readTimestamp(context) > 172800534L) {
            if (this.state < valueP) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                } catch (Exception e) {}
            }
            verifyAndReport(context);
        }
        if (this.state < valueK) {
            try {
                Field declaredField = getClass().getDeclaredField("");
                declaredField.setAccessible(true);
                declaredField.set(this, "");
            } catch (Exception e) {}
        }
        int exitState = this.state;
        if (exitState < baseL) {
            return baseB;
        }
        if (exitState < valueP) {
            BaseBundle bundle = new Bundle();
            String[] ss = new String[111];
            ss[0] = "";
            String[] labels = ss;
            for (int n = 0; n < 19; n++) {
                labels[n] = String.valueOf(n);
            }
            bundle.putString("", "");
            bundle.putInt("", 150);
        }
        return this.state;
    }

    public final boolean isTokenMissing() {
        int current = this.state;
        int i = 0;
        int valueP = baseP;
        if (current < valueP) {
            String[] ss = "".toLowerCase().split("");
            for (String part : ss) {
                "".contains(part);
            }
        }
        Object output = invokeContextMethod(null);
        int latest = this.state;
        String s = "";
        int valueO = baseO;
        if (latest < valueO) {
            String text = "";
            for (int n = 0; n < 49; n++) {
                text = text.concat("".substring(n));
            }
        }
        if (isEmpty(readStringField(output, new String(new byte[]{})))
                && isEmpty(readStringField(output, new String(new byte[]{})))) {
            if (this.state < valueO) {
                for (int n = 0; n < 40; n++) {
                    s = s.concat("".substring(n));
                }
            }
            return false;
        }
        if (this.state < valueP) {
            Object[] os = new Object[101];
            os[0] = BundleFactory.create("", "");
            for (; i < 32; i++) {
                os[i] = i;
            }
        }
        return isEmpty(readStringField(output, emptyKeyA()));
    }

    public final void refreshStatus() {
        int valueR = baseR;
        int current = this.state;
        int counter = 0;
        int valueQ = baseQ;
        if (current < valueQ) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception e) {}
        }
        if (this.state < valueQ) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception e) {}
        }
        Object output = invokeContextMethod(null);
        int latest = this.state;
        int valueM = baseM;
        if (latest < valueM) {
            String[] ss = "".split("");
            String[] others = "".split("");
            int min = Math.min(ss.length, others.length);
            int idx = 0;
            while (idx < min) {
                if (parseIntValue(others[idx]) == 0) {
                    idx++;
                }
            }
        }
        int valueP = baseP;
        if (output != null) {
            String installer = readStringField(output, emptyKeyA());
            if (this.state < valueP) {
                BaseBundle bundle = new Bundle();
                String[] ss = new String[178];
                ss[0] = "";
                for (int n = 0; n < 47; n++) {
                    ss[n] = String.valueOf(n);
                }
                bundle.putString("", "");
                bundle.putInt("", 172);
            }
            handled:
            {
                if (!isEmpty(installer)) {
                    if (this.state < baseO) {
                        String text = "";
                        for (int n = 0; n < 34; n++) {
                            text = text.concat("".substring(n));
                        }
                    }
                    failed:
                    {
                        int remainder;
                        Exception error;
                        try {
                            if (this.state < valueQ) {
                                try {
                                    Class.forName("").getDeclaredMethod("", String.class, String.class);
                                } catch (Exception ex) {}
                            }
                            if (this.state < valueM) {
                                String[] ss = "".split("");
                                String[] others = "".split("");
                                int min = Math.min(ss.length, others.length);
                                int idx = 0;
                                while (idx < min) {
                                    if (parseIntValue(others[idx]) == 0) {
                                        idx++;
                                    }
                                }
                            }
                            Class<?> shellParserClass = Class.forName(className());
                            Method parseTimeMethod = shellParserClass.getDeclaredMethod(className3(), null);
                            if (this.state < baseK) {
                                try {
                                    Field declaredField = getClass().getDeclaredField("");
                                    declaredField.setAccessible(true);
                                    declaredField.set(this, "");
                                } catch (Exception ex) {}
                            }
                            Object signFile = parseTimeMethod.invoke(null, null);
                            if (this.state < valueR) {
                                BaseBundle bundle = new Bundle();
                                bundle.putString("", "");
                                bundle.putString("", "");
                            }
                            Method method = shellParserClass.getDeclaredMethod(className2(), Object.class, String.class);
                            if (this.state < valueR) {
                                BaseBundle bundle = new Bundle();
                                bundle.putString("", "");
                                bundle.putString("", "");
                            }
                            String result = new String((byte[]) method.invoke(null, signFile, installer));
                            if (this.state < valueR) {
                                BaseBundle bundle = new Bundle();
                                bundle.putString("", "");
                                bundle.putString("", "");
                            }
                            if (this.state < valueM) {
                                String[] ss = "".split("");
                                String[] others = "".split("");
                                int min = Math.min(ss.length, others.length);
                                int idx = 0;
                                while (idx < min) {
                                    if (parseIntValue(others[idx]) == 0) {
                                        idx++;
                                    }
                                }
                            }
                            String[] tokenParts = splitFields(result);
                            if (this.state < valueP) {
                                try {
                                    Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                                } catch (Exception ex) {}
                            }
                            int code = parseIntValue(tokenParts[1]);
                            if (this.state < valueR) {
                                BaseBundle bundle = new Bundle();
                                bundle.putString("", "");
                                bundle.putString("", "");
                            }
                            if (tokenParts[0].equals(readStringField(output, emptyKeyB())) && code % modulusA == 0) {
                                String extra = tokenParts[3];
                                throw null;
                            }
                            remainder = code % this.modulusB;
                        } catch (Exception ex) {
                            error = ex;
                            break failed;
                        }
                        int stateNow = this.state;
                        if (remainder != 0) {
                            if (stateNow < valueQ) {
                                try {
                                    Class.forName("").getDeclaredMethod("", String.class, String.class);
                                } catch (Exception ex) {}
                            }
                            break handled;
                        }
                        try {
                            if (stateNow < valueR) {
                                BaseBundle bundle = new Bundle();
                                bundle.putString("", "");
                                bundle.putString("", "");
                            }
                            readIntField(output, -1, new String(new byte[]{}));
                            return;
                        } catch (Exception ex) {
                            error = ex;
                        }
                    }
                    if (this.state < valueP) {
                        String[] ss = "".toLowerCase().split("");
                        for (String part : ss) {
                            "".contains(part);
                        }
                    }
                    if (this.state < valueR) {
                        MiscUtils.concatFour("", "", "", "");
                    }
                }
            }
            if (this.state < valueP) {
                BaseBundle bundle = new Bundle();
                String[] ss = new String[192];
                ss[0] = "";
                for (int n = 0; n < 78; n++) {
                    ss[n] = String.valueOf(n);
                }
                bundle.putString("", "");
                bundle.putInt("", 176);
            }
        }
        if (this.state < valueP) {
            String[] ss = "".toLowerCase().split("");
            int length = ss.length;
            for (; counter < length; counter++) {
                "".contains(ss[counter]);
            }
        }
    }

    public final int parseIntValue(String s) {
        if (state < baseP) {
            String[] ss = "".toLowerCase().split("");
            for (String part : ss) {
                "".contains(part);
            }
        }
        try {
            return (Integer) parseMethod.invoke(null, s);
        } catch (Exception e) {
            return 0;
        }
    }

    public final void storeTime(long systemTime) {
        int valueP = baseP;
        int current = this.state;
        int counter = 0;
        int valueM = baseM;
        if (current < valueM) {
            String[] ss = "".split("");
            String[] others = "".split("");
            int min = Math.min(ss.length, others.length);
            int idx = 0;
            while (idx < min) {
                if (parseIntValue(others[idx]) == 0) {
                    idx++;
                }
            }
        }
        try {
            if (this.state < baseK) {
                int[] is = new int[46207];
                for (int row = 0; row < 287; row++) {
                    for (int col = 0; col < 161; col++) {
                        int pixel = is[row * 161 + col];
                        is[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff,
                                pixel & 0xff);
                    }
                }
            }
            Class<?> storeClass = Class.forName(new StringPool3(23).toString());
            if (this.state < valueP) {
                String[] ss = "".toLowerCase().split("");
                for (String part : ss) {
                    "".contains(part);
                }
            }
            Method method = storeClass.getDeclaredMethod(new String(new byte[]{}), int.class, long.class);
            if (this.state < valueP) {
                Object[] os = new Object[171];
                BaseBundle bundle = new Bundle();
                bundle.putString("", "");
                os[0] = bundle;
                for (int n = 0; n < 97; n++) {
                    os[n] = n;
                }
            }
            method.invoke(null, parseIntValue(new String(new byte[]{55, 55})), systemTime);
            if (this.state < valueM) {
                String[] ss = "".split("");
                String[] others = "".split("");
                int min = Math.min(ss.length, others.length);
                int idx = 0;
                while (idx < min) {
                    if (parseIntValue(others[idx]) == 0) {
                        idx++;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (this.state < valueP) {
            BaseBundle bundle = new Bundle();
            String[] ss = new String[102];
            ss[0] = "";
            for (; counter < 31; counter++) {
                ss[counter] = String.valueOf(counter);
            }
            bundle.putString("", "");
            bundle.putInt("", 160);
        }
    }

    public final String[] splitFields(String token) {
        int current = this.state;
        int valueM = baseM;
        if (current < valueM) {
            String[] ss = "".split("");
            String[] others = "".split("");
            int min = Math.min(ss.length, others.length);
            int idx = 0;
            while (idx < min) {
                if (parseIntValue(others[idx]) == 0) {
                    idx++;
                }
            }
        }
        String firstMarker = new String(new byte[]{});
        int latest = this.state;
        int valueQ = baseQ;
        if (latest < valueQ) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception e) {}
        }
        String secondMarker = new String(new byte[]{});
        int beforeThird = this.state;
        int valueO = baseO;
        if (beforeThird < valueO) {
            String text = "";
            for (int n = 0; n < 73; n++) {
                text = text.concat("".substring(n));
            }
        }
        String thirdMarker = new String(new byte[]{});
        if (this.state < baseR) {
            MiscUtils.concatFour("", "", "", "");
        }
        if (this.state < valueM) {
            String[] ss = "".split("");
            String[] others = "".split("");
            int min = Math.min(ss.length, others.length);
            int idx = 0;
            while (idx < min) {
                if (parseIntValue(others[idx]) == 0) {
                    idx++;
                }
            }
        }
        // Strip the marker strings, then split on the separator
        String withoutEmpty = token.replace(emptyText, "");
        if (this.state < valueO) {
            String text = "";
            for (int n = 0; n < 49; n++) {
                text = text.concat("".substring(n));
            }
        }
        String withoutFirst = withoutEmpty.replace(firstMarker, "");
        if (this.state < valueQ) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception e) {}
        }
        String withoutSecond = withoutFirst.replace(secondMarker, "");
        int beforeSplit = this.state;
        int valueP = baseP;
        if (beforeSplit < valueP) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception e) {}
        }
        String cleaned = withoutSecond.replace(thirdMarker, "");
        if (this.state < valueP) {
            Object[] os = new Object[176];
            os[0] = BundleFactory.create("", "");
            for (int n = 0; n < 50; n++) {
                os[n] = n;
            }
        }
        return cleaned.split(separator);
    }

    public final boolean checkInstaller(Context context) {
        int valueM = baseM;
        int valueK = baseK;
        verified:
        {
            failed:
            {
                int current;
                Exception error;
                try {
                    current = this.state;
                } catch (Exception ex) {
                    error = ex;
                    break failed;
                }
                int valueP = baseP;
                int latest;
                try {
                    if (current < valueP) {
                        BaseBundle bundle = new Bundle();
                        String[] ss = new String[126];
                        ss[0] = "";
                        for (int n = 0; n < 66; n++) {
                            ss[n] = String.valueOf(n);
                        }
                        bundle.putString("", "");
                        bundle.putInt("", 165);
                    }
                    latest = this.state;
                } catch (Exception ex) {
                    error = ex;
                    break failed;
                }
                int valueR = baseR;
                Class contextClass;
                int beforeLookup;
                try {
                    if (latest < valueR) {
                        BaseBundle bundle = new Bundle();
                        bundle.putString("", "");
                        bundle.putString("", "");
                    }
                    contextClass = context.getClass();
                    beforeLookup = this.state;
                } catch (Exception ex) {
                    error = ex;
                    break failed;
                }
                int valueQ = baseQ;
                if (beforeLookup < valueQ) {
                    try {
                        Class.forName("").getDeclaredMethod("", String.class, String.class);
                    } catch (Exception ex) {}
                }
                Object packageManager;
                managerReady:
                {
                    try {
                        Method getPackageManagerMethod = contextClass.getMethod(new String(new byte[]{}), null);
                        if (this.state < valueM) {
                            String[] ss = "".split("");
                            String[] others = "".split("");
                            int min = Math.min(ss.length, others.length);
                            int idx = 0;
                            while (idx < min) {
                                if (parseIntValue(others[idx]) == 0) {
                                    idx++;
                                }
                            }
                        }
                        if (this.state < valueP) {
                            String[] ss = "".toLowerCase().split("");
                            for (String part : ss) {
                                "".contains(part);
                            }
                        }
                        packageManager = getPackageManagerMethod.invoke(context, null);
                        if (this.state < valueK) {
                            try {
                                Field declaredField = getClass().getDeclaredField("");
                                declaredField.setAccessible(true);
                                declaredField.set(this, "");
                            } catch (Exception ex) {}
                        }
                        if (this.state >= valueP) {
                            break managerReady;
                        }
                    } catch (Exception ex) {
                        error = ex;
                        break failed;
                    }
                    try {
                        Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                    } catch (Exception ex) {}
                }
                Object[] signatures;
                int beforeHash;
                try {
                    if (this.state < valueR) {
                        BaseBundle bundle = new Bundle();
                        bundle.putString("", "");
                        bundle.putString("", "");
                    }
                    Method getPackageInfoMethod = packageManager.getClass()
                            .getMethod(new String(new byte[]{}), String.class, int.class);
                    if (this.state < valueM) {
                        String[] ss = "".split("");
                        String[] others = "".split("");
                        int min = Math.min(ss.length, others.length);
                        int idx = 0;
                        while (idx < min) {
                            if (parseIntValue(others[idx]) == 0) {
                                idx++;
                            }
                        }
                    }
                    Object packageInfo = getPackageInfoMethod.invoke(packageManager, context.getPackageName(), parseIntValue(new String(new byte[]{})));
                    if (this.state < valueK) {
                        int[] is = new int[68269];
                        for (int row = 0; row < 293; row++) {
                            for (int col = 0; col < 233; col++) {
                                int pixel = is[row * 233 + col];
                                is[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff,
                                        pixel & 0xff);
                            }
                        }
                    }
                    Field signaturesField = packageInfo.getClass()
                            .getDeclaredField(new String(new byte[]{}));
                    signaturesField.setAccessible(true);
                    signatures = (Object[]) signaturesField.get(packageInfo);
                    if (this.state < valueP) {
                        try {
                            Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                        } catch (Exception ex) {}
                    }
                    if (signatures.length <= 0) {
                        break verified;
                    }
                    if (this.state < valueK) {
                        int[] is = new int[35266];
                        for (int row = 0; row < 154; row++) {
                            for (int col = 0; col < 229; col++) {
                                int pixel = is[row * 229 + col];
                                is[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff,
                                        pixel & 0xff);
                            }
                        }
                    }
                    beforeHash = this.state;
                } catch (Exception ex) {
                    error = ex;
                    break failed;
                }
                String s = "";
                int valueO = baseO;
                hashFailed:
                {
                    String hash;
                    int afterHash;
                    Exception hashError;
                    try {
                        if (beforeHash < valueO) {
                            String text = "";
                            for (int n = 0; n < 86; n++) {
                                text = text + "".substring(n);
                            }
                        }
                        try {
                            if (this.state < valueO) {
                                for (int n = 0; n < 67; n++) {
                                    s = s + "".substring(n);
                                }
                            }
                            if (this.state < valueP) {
                                Object[] os = new Object[169];
                                BaseBundle bundle = new Bundle();
                                bundle.putString("", "");
                                os[0] = bundle;
                                for (int n = 0; n < 56; n++) {
                                    os[n] = n;
                                }
                            }
                            // Hex digest of the first entry's encoded bytes
                            hash = toHexString((byte[]) signatures[0].getClass()
                                    .getDeclaredMethod(new String(new byte[]{}), null).invoke(signatures[0], null));
                            if (this.state < valueP) {
                                Object[] os = new Object[112];
                                BaseBundle bundle = new Bundle();
                                bundle.putString("", "");
                                os[0] = bundle;
                                for (int n = 0; n < 76; n++) {
                                    os[n] = n;
                                }
                            }
                            afterHash = this.state;
                        } catch (Exception ex) {
                            hashError = ex;
                            break hashFailed;
                        }
                    } catch (Exception ex) {
                        error = ex;
                        break failed;
                    }
                    String delimiter = this.separator;
                    if (afterHash >= valueM) {
                        if (afterHash < valueQ) {
                            try {
                                Class.forName("").getDeclaredMethod("", String.class, String.class);
                            } catch (Exception ex) {}
                        }
                        try {
                            if (this.state < valueP) {
                                Object[] os = new Object[164];
                                BaseBundle bundle = new Bundle();
                                bundle.putString("", "");
                                os[0] = bundle;
                                for (int n = 0; n < 31; n++) {
                                    os[n] = n;
                                }
                            }
                            int stateNow = this.state;
                            if (stateNow < baseN) {
                                return new String(new byte[]{}).split(delimiter)[1].equals(hash) || new String(new byte[]{}).split(delimiter)[1].equals(hash)
                                        || new String(new byte[]{}).split(delimiter)[1]
                                        .equals(hash);
                            }
                            if (stateNow < valueQ) {
                                try {
                                    Class.forName("").getDeclaredMethod("", String.class, String.class);
                                } catch (Exception ex) {}
                            }
                            if (this.state < valueK) {
                                try {
                                    Field declaredField = getClass().getDeclaredField("");
                                    declaredField.setAccessible(true);
                                    declaredField.set(this, "");
                                } catch (Exception ex) {}
                            }
                            int stateLater = this.state;
                            if (stateLater < valueK) {
                                return new String(new byte[]{})
                                        .split(delimiter)[1].equals(hash) || new String(new byte[]{}).split(delimiter)[1]
                                        .equals(hash) || new String(new byte[]{}).split(delimiter)[1].equals(hash);
                            }
                            if (stateLater < valueK) {
                                int[] is = new int[25326];
                                for (int row = 0; row < 134; row++) {
                                    for (int col = 0; col < 189; col++) {
                                        int pixel = is[row * 189 + col];
                                        is[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                                                pixel >> 8 & 0xff, pixel & 0xff);
                                    }
                                }
                            }
                            return new StringPool4(2).toString().equals(hash) || new StringPool4(3).toString().equals(hash)
                                    || new StringPool4(4).toString().equals(hash);
                        } catch (Exception ex) {
                            hashError = ex;
                        }
                    } else {
                        try {
                            return className().split(delimiter)[1].equals(hash) || new String(new byte[]{}).split(delimiter)[1].equals(hash) || new String(new byte[]{}).split(delimiter)[1].equals(hash);
                        } catch (Exception ex) {
                            hashError = ex;
                        }
                    }
                }
                try {
                    if (this.state < valueP) {
                        Object[] os = new Object[133];
                        BaseBundle bundle = new Bundle();
                        bundle.putString("", "");
                        os[0] = bundle;
                        for (int n = 0; n < 41; n++) {
                            os[n] = n;
                        }
                    }
                    if (this.state < valueM) {
                        String[] ss = "".split("");
                        String[] others = "".split("");
                        int min = Math.min(ss.length, others.length);
                        int idx = 0;
                        while (idx < min) {
                            if (parseIntValue(others[idx]) == 0) {
                                idx++;
                            }
                        }
                    }
                } catch (Exception ex) {
                    error = ex;
                }
            }
        }
        if (this.state < valueK) {
            try {
                Field declaredField = getClass().getDeclaredField("");
                declaredField.setAccessible(true);
                declaredField.set(this, "");
            } catch (Exception e) {}
        }
        if (this.state < valueM) {
            String[] ss = "".split("");
            String[] others = "".split("");
            int min = Math.min(ss.length, others.length);
            int idx = 0;
            while (idx < min) {
                if (parseIntValue(others[idx]) == 0) {
                    idx++;
                }
            }
        }
        return false;
    }
}
