package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;

import com.mc.miband1.ui.weather.WeatherActivity;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Reflection-based state check. Blocks guarded by comparing {@link #state} against the
 * thresholds only do throwaway work.
 */
public class LicenseChecker3 {
    public static LicenseChecker3 instance;
    public final String referenceToken = new String(new byte[]{});
    public final String separator;
    public int state;
    public final int expected5;
    public final int expected511A;
    public final int expected953;
    public final int expected511B;
    public final int expected689;
    public final int expected1004;
    public final int expected460;
    public final int expected72;
    public final int expected101;
    public final int expected70;
    public final int expected227;
    public final int expected158;
    public final int expected705;
    public final int expected488;
    public final int expected467A;
    public final int expected470;
    public final int expected624;
    public final int expected669;
    public final int expected52;
    public final int expected467B;
    public final int expected883;
    public final int expected418;
    public final int expected866;
    public final int expected401;
    public final int expected355;
    public final int expected649;
    public final int expected17;
    public final int expected411;
    public final int expected879;
    public final int expected674;
    public final int expected118;
    public final int expected107;
    public final int expected165;
    public final int expected36;
    public final int expected822;
    public Method parseIntMethod;
    public final int primaryDivisor;
    public final int secondaryDivisor;
    public final int resultCode0;
    public final int resultCode2;
    public final int resultCode4;
    public final int resultCode6;
    public final int resultCode8;
    public final int resultCode10;
    public final int resultCode12;
    public final int resultCode14;
    public final int resultCode16;
    public final int threshold0;
    public int threshold2;
    public final int threshold4;
    public int threshold6;
    public final int threshold8;
    public int threshold10;
    public int threshold12;
    public int threshold14;
    public int threshold16;

    public LicenseChecker3() {
        byte[] bs = {95};
        separator = new String(bs);
        this.state = 0;
        expected5 = 5;
        expected511A = 511;
        expected953 = 953;
        this.expected511B = 511;
        expected689 = 689;
        expected1004 = 1004;
        expected460 = 460;
        expected72 = 72;
        expected101 = 101;
        this.expected70 = 70;
        expected227 = 227;
        expected158 = 158;
        expected705 = 705;
        this.expected488 = 488;
        expected467A = 467;
        expected470 = 470;
        expected624 = 624;
        expected669 = 669;
        expected52 = 52;
        expected467B = 467;
        expected883 = 883;
        expected418 = 418;
        expected866 = 866;
        expected401 = 401;
        expected355 = 355;
        expected649 = 649;
        expected17 = 17;
        expected411 = 411;
        expected879 = 879;
        expected674 = 674;
        expected118 = 118;
        expected107 = 107;
        expected165 = 165;
        expected36 = 36;
        this.expected822 = 822;
        if (this.state < this.threshold12) {
            String[] ss = "".toLowerCase().split("");
            for (String s : ss) {
                "".contains(s);
            }
        }
        int initialState = this.state;
        int i = threshold10;
        String s = "";
        if (initialState < i) {
            String s1 = "";
            for (int i1 = 0; i1 < 97; i1++) {
                s1 = s1.concat("".substring(i1));
            }
        }
        try {
            if (this.state < threshold2) {
                try {
                    Field declaredField = getClass().getDeclaredField("");
                    declaredField.setAccessible(true);
                    declaredField.set(this, "");
                } catch (Exception e) {}
            }
            Class<?> parserClass = Class.forName(new String(new byte[]{}));
            if (this.state < this.threshold12) {
                Object[] os = new Object[154];
                BaseBundle bundle = new Bundle();
                bundle.putString("", "");
                os[0] = bundle;
                Object[] os1 = os;
                for (int i1 = 0; i1 < 72; i1++) {
                    os1[i1] = i1;
                }
            }
            parseIntMethod = parserClass.getDeclaredMethod(new String(new byte[]{}), String.class);
        } catch (Exception e) {}
        if (this.state < threshold16) {
            MiscUtils.concatFour("", "", "", "");
        }
        if (this.state < threshold2) {
            try {
                Field declaredField = getClass().getDeclaredField("");
                declaredField.setAccessible(true);
                declaredField.set(this, "");
            } catch (Exception e) {}
        }
        String[] ss = new PackageSource(9).toString().split(separator);
        if (this.state < this.threshold14) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception e) {}
        }
        primaryDivisor = parseInt(ss[1]);
        if (this.state < this.threshold12) {
            Object[] os = new Object[106];
            os[0] = BundleFactory.create("", "");
            Object[] os1 = os;
            for (int i1 = 0; i1 < 49; i1++) {
                os1[i1] = i1;
            }
        }
        parseInt(ss[3]);
        if (this.state < this.threshold14) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception e) {}
        }
        parseInt(ss[5]);
        if (this.state < this.threshold12) {
            BaseBundle bundle = new Bundle();
            String[] ss1 = new String[172];
            ss1[0] = "";
            String[] ss2 = ss1;
            for (int i1 = 0; i1 < 57; i1++) {
                ss2[i1] = String.valueOf(i1);
            }
            bundle.putString("", "");
            bundle.putInt("", 198);
        }
        this.secondaryDivisor = parseInt(ss[7]);
        if (this.state < threshold6) {
            String[] ss1 = "".split("");
            String[] ss2 = "".split("");
            int min = Math.min(ss1.length, ss2.length);
            int i1 = 0;
            while (i1 < min) {
                if (parseInt(ss2[i1]) == 0) {
                    i1++;
                }
            }
        }
        String[] ss1 = new PackageSource(10).toString().split(separator);
        resultCode0 = parseInt(ss1[0]);
        if (this.state < threshold6) {
            String[] ss2 = "".split("");
            String[] ss3 = "".split("");
            int min = Math.min(ss2.length, ss3.length);
            int i1 = 0;
            while (i1 < min) {
                if (parseInt(ss3[i1]) == 0) {
                    i1++;
                }
            }
        }
        resultCode2 = parseInt(ss1[2]);
        if (this.state < threshold2) {
            int[] is = new int[15708];
            for (int i1 = 0; i1 < 102; i1++) {
                for (int i2 = 0; i2 < 154; i2++) {
                    int i3 = is[i1 * 154 + i2];
                    is[i2 + i1] = ColorPacker.pack((byte) (255 - (i3 >> 24 & 0xff)), i3 >> 16 & 0xff, i3 >> 8 & 0xff, i3 & 0xff);
                }
            }
        }
        resultCode4 = parseInt(ss1[4]);
        if (this.state < threshold2) {
            int[] is = new int[10500];
            for (int i1 = 0; i1 < 100; i1++) {
                for (int i2 = 0; i2 < 105; i2++) {
                    int i3 = is[i1 * 105 + i2];
                    is[i2 + i1] = ColorPacker.pack((byte) (255 - (i3 >> 24 & 0xff)), i3 >> 16 & 0xff, i3 >> 8 & 0xff, i3 & 0xff);
                }
            }
        }
        resultCode6 = parseInt(ss1[6]);
        resultCode8 = parseInt(ss1[8]);
        if (this.state < threshold16) {
            MiscUtils.concatFour("", "", "", "");
        }
        resultCode10 = parseInt(ss1[10]);
        resultCode12 = parseInt(ss1[12]);
        if (this.state < threshold2) {
            int[] is = new int[50764];
            for (int i1 = 0; i1 < 196; i1++) {
                for (int i2 = 0; i2 < 259; i2++) {
                    int i3 = is[i1 * 259 + i2];
                    is[i2 + i1] = ColorPacker.pack((byte) (255 - (i3 >> 24 & 0xff)), i3 >> 16 & 0xff, i3 >> 8 & 0xff, i3 & 0xff);
                }
            }
        }
        resultCode14 = parseInt(ss1[14]);
        if (this.state < threshold6) {
            String[] ss2 = "".split("");
            String[] ss3 = "".split("");
            int min = Math.min(ss2.length, ss3.length);
            int i1 = 0;
            while (i1 < min) {
                if (parseInt(ss3[i1]) == 0) {
                    i1++;
                }
            }
        }
        resultCode16 = parseInt(ss1[16]);
        if (this.state < threshold10) {
            String s1 = "";
            for (int i1 = 0; i1 < 76; i1++) {
                s1 = s1.concat("".substring(i1));
            }
        }
        String[] ss2 = new PackageSource(11).toString().split(separator);
        if (this.state < threshold16) {
            MiscUtils.concatFour("", "", "", "");
        }
        threshold0 = parseInt(ss2[0]);
        threshold2 = parseInt(ss2[2]);
        if (this.state < this.threshold14) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception e) {}
        }
        threshold4 = parseInt(ss2[4]);
        threshold6 = parseInt(ss2[6]);
        if (this.state < this.threshold12) {
            Object[] os = new Object[162];
            os[0] = BundleFactory.create("", "");
            Object[] os1 = os;
            for (int i1 = 0; i1 < 70; i1++) {
                os1[i1] = i1;
            }
        }
        threshold8 = parseInt(ss2[8]);
        threshold10 = parseInt(ss2[10]);
        if (this.state < this.threshold12) {
            BaseBundle bundle = new Bundle();
            String[] ss3 = new String[184];
            ss3[0] = "";
            String[] ss4 = ss3;
            for (int i1 = 0; i1 < 79; i1++) {
                ss4[i1] = String.valueOf(i1);
            }
            bundle.putString("", "");
            bundle.putInt("", 198);
        }
        this.threshold12 = parseInt(ss2[12]);
        if (this.state < this.threshold12) {
            BaseBundle bundle = new Bundle();
            String[] ss3 = new String[187];
            ss3[0] = "";
            String[] ss4 = ss3;
            for (int i1 = 0; i1 < 73; i1++) {
                ss4[i1] = String.valueOf(i1);
            }
            bundle.putString("", "");
            bundle.putInt("", 125);
        }
        this.threshold14 = parseInt(ss2[14]);
        if (this.state < threshold6) {
            String[] ss3 = "".split("");
            String[] ss4 = "".split("");
            int min = Math.min(ss3.length, ss4.length);
            int i1 = 0;
            while (i1 < min) {
                if (parseInt(ss4[i1]) == 0) {
                    i1++;
                }
            }
        }
        threshold16 = parseInt(ss2[16]);
        if (this.state < this.threshold12) {
            Object[] os = new Object[100];
            os[0] = BundleFactory.create("", "");
            Object[] os1 = os;
            for (int i1 = 0; i1 < 41; i1++) {
                os1[i1] = i1;
            }
        }
        int limit = threshold4;
        int currentState = this.state;
        if (limit > 6600) {
            if (currentState < threshold2) {
                int[] is = new int[22022];
                for (int i2 = 0; i2 < 182; i2++) {
                    for (int i3 = 0; i3 < 121; i3++) {
                        int i4 = is[i2 * 121 + i3];
                        is[i3 + i2] = ColorPacker.pack((byte) (255 - (i4 >> 24 & 0xff)), i4 >> 16 & 0xff, i4 >> 8 & 0xff,
                                i4 & 0xff);
                    }
                }
            }
            sendStatusBroadcast(null);
            if (this.state < this.threshold12) {
                BaseBundle bundle = new Bundle();
                String[] ss3 = new String[125];
                ss3[0] = "";
                String[] ss4 = ss3;
                for (int i2 = 0; i2 < 45; i2++) {
                    ss4[i2] = String.valueOf(i2);
                }
                bundle.putString("", "");
                bundle.putInt("", 132);
            }
            if (this.state < this.threshold12) {
                String[] ss3 = "".toLowerCase().split("");
                for (String s1 : ss3) {
                    "".contains(s1);
                }
            }
            if (this.state < this.threshold12) {
                String[] ss3 = "".toLowerCase().split("");
                for (String s1 : ss3) {
                    "".contains(s1);
                }
            }
            requestUpdate(null);
            if (instance == null) {
                instance = new LicenseChecker3();
            }
            try {
                Class.forName(helperClassName()).getDeclaredMethod(new String(new byte[]{}), int.class, Object.class)
                        .invoke(null, 71858, new CounterResetRunnable(1));
            } catch (Exception e) {}
            if (this.state < threshold2) {
                int[] is = new int[20394];
                for (int i2 = 0; i2 < 103; i2++) {
                    for (int i3 = 0; i3 < 198; i3++) {
                        int i4 = is[i2 * 198 + i3];
                        is[i3 + i2] = ColorPacker.pack((byte) (255 - (i4 >> 24 & 0xff)), i4 >> 16 & 0xff, i4 >> 8 & 0xff,
                                i4 & 0xff);
                    }
                }
            }
            checkActivity(null);
            if (this.state < this.threshold14) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, String.class);
                } catch (Exception e) {}
            }
            int threshold6 = this.threshold6;
            int threshold10 = this.threshold10;
            int threshold14 = this.threshold14;
            int threshold12 = this.threshold12;
            int stateBefore = this.state;
            int threshold2 = this.threshold2;
            if (stateBefore < threshold2) {
                try {
                    Field declaredField = getClass().getDeclaredField("");
                    declaredField.setAccessible(true);
                    declaredField.set(this, "");
                } catch (Exception e) {}
            }
            if (this.state < threshold12) {
                String[] ss3 = "".toLowerCase().split("");
                for (String s1 : ss3) {
                    "".contains(s1);
                }
            }
            int stateAfter = this.state;
            if (stateAfter >= threshold2) {
                if (stateAfter < threshold14) {
                    try {
                        Class.forName("").getDeclaredMethod("", String.class, String.class);
                    } catch (Exception e) {}
                }
                if (this.state < threshold16) {
                    MiscUtils.concatFour("", "", "", "");
                }
                if (this.state < threshold14) {
                    try {
                        Class.forName("").getDeclaredMethod("", String.class, String.class);
                    } catch (Exception e) {}
                }
                if (this.state < threshold12) {
                    String[] ss3 = "".toLowerCase().split("");
                    for (String s1 : ss3) {
                        "".contains(s1);
                    }
                }
                int latestState = this.state;
                if (latestState >= threshold12) {
                    if (latestState < threshold10) {
                        String s1 = "";
                        for (int i6 = 0; i6 < 84; i6++) {
                            s1 = s1.concat("".substring(i6));
                        }
                    }
                    if (this.state < threshold6) {
                        String[] ss3 = "".split("");
                        String[] ss4 = "".split("");
                        int min = Math.min(ss3.length, ss4.length);
                        int i6 = 0;
                        while (i6 < min) {
                            if (parseInt(ss4[i6]) == 0) {
                                i6++;
                            }
                        }
                    }
                    if (this.state < threshold10) {
                        String s1 = "";
                        for (int i6 = 0; i6 < 76; i6++) {
                            s1 = s1.concat("".substring(i6));
                        }
                    }
                    if (this.state < threshold10) {
                        String s1 = "";
                        for (int i6 = 0; i6 < 85; i6++) {
                            s1 = s1.concat("".substring(i6));
                        }
                    }
                    checkActivity(null);
                }
            }
            if (this.state < this.threshold2) {
                int[] is = new int[38157];
                for (int i6 = 0; i6 < 161; i6++) {
                    for (int i7 = 0; i7 < 237; i7++) {
                        int i8 = is[i6 * 237 + i7];
                        is[i7 + i6] = ColorPacker.pack((byte) (255 - (i8 >> 24 & 0xff)), i8 >> 16 & 0xff, i8 >> 8 & 0xff,
                                i8 & 0xff);
                    }
                }
            }
            check(null, false);
            if (this.state < this.threshold2) {
                int[] is = new int[35482];
                for (int i7 = 0; i7 < 157; i7++) {
                    for (int i8 = 0; i8 < 226; i8++) {
                        int i9 = is[i7 * 226 + i8];
                        is[i8 + i7] = ColorPacker.pack((byte) (255 - (i9 >> 24 & 0xff)), i9 >> 16 & 0xff, i9 >> 8 & 0xff,
                                i9 & 0xff);
                    }
                }
            }
            if (this.state < threshold16) {
                MiscUtils.concatFour("", "", "", "");
            }
            if (!isDataMissing()) {
                if (this.state < this.threshold12) {
                    Object[] os = new Object[143];
                    os[0] = BundleFactory.create("", "");
                    Object[] os1 = os;
                    for (int i7 = 0; i7 < 23; i7++) {
                        os1[i7] = i7;
                    }
                }
                if (this.state < this.threshold10) {
                    for (int i7 = 0; i7 < 12; i7++) {
                        s = s.concat("".substring(i7));
                    }
                }
            }
            if (this.state < this.threshold2) {
                try {
                    Field declaredField = getClass().getDeclaredField("");
                    declaredField.setAccessible(true);
                    declaredField.set(this, "");
                } catch (Exception e) {}
            }
            isDataMissing();
            verifyStoredData();
            if (this.state < this.threshold6) {
                String[] ss3 = "".split("");
                String[] ss4 = "".split("");
                int min = Math.min(ss3.length, ss4.length);
                int i7 = 0;
                while (i7 < min) {
                    if (parseInt(ss4[i7]) == 0) {
                        i7++;
                    }
                }
            }
            resetAndAbort();
            throw null;
        }
        if (currentState < threshold16) {
            BaseBundle bundle = new Bundle();
            bundle.putInt("", actual5());
            bundle.putInt("", expected5);
            bundle.putInt("", actual511A());
            bundle.putInt("", expected511A);
            bundle.putInt("", actual953());
            bundle.putInt("", expected953);
            bundle.putInt("", actual511B());
            bundle.putInt("", this.expected511B);
            bundle.putInt("", actual689());
            bundle.putInt("", expected689);
            bundle.putInt("", actual1004());
            bundle.putInt("", expected1004);
            bundle.putInt("", actual460());
            bundle.putInt("", expected460);
            bundle.putInt("", actual72());
            bundle.putInt("", expected72);
            bundle.putInt("", actual101());
            bundle.putInt("", expected101);
            bundle.putInt("", actual70());
            bundle.putInt("", this.expected70);
            bundle.putInt("", actual227());
            bundle.putInt("", expected227);
            bundle.putInt("", actual158());
            bundle.putInt("", expected158);
            bundle.putInt("", actual705());
            bundle.putInt("", expected705);
            bundle.putInt("", actual488());
            bundle.putInt("", this.expected488);
            bundle.putInt("", actual467A());
            bundle.putInt("", expected467A);
            bundle.putInt("", actual470());
            bundle.putInt("", expected470);
            bundle.putInt("", actual624());
            bundle.putInt("", expected624);
            bundle.putInt("", actual669());
            bundle.putInt("", expected669);
            bundle.putInt("", actual52());
            bundle.putInt("", expected52);
            bundle.putInt("", actual467B());
            bundle.putInt("", expected467B);
            bundle.putInt("", actual883());
            bundle.putInt("", expected883);
            bundle.putInt("", actual418());
            bundle.putInt("", expected418);
            bundle.putInt("", actual866());
            bundle.putInt("", expected866);
            bundle.putInt("", actual401());
            bundle.putInt("", expected401);
            bundle.putInt("", actual355());
            bundle.putInt("", expected355);
            bundle.putInt("", actual649());
            bundle.putInt("", expected649);
            bundle.putInt("", actual17());
            bundle.putInt("", expected17);
            bundle.putInt("", actual411());
            bundle.putInt("", expected411);
            bundle.putInt("", actual879());
            bundle.putInt("", expected879);
            bundle.putInt("", actual674());
            bundle.putInt("", expected674);
            bundle.putInt("", actual118());
            bundle.putInt("", expected118);
            bundle.putInt("", actual107());
            bundle.putInt("", expected107);
            bundle.putInt("", actual165());
            bundle.putInt("", expected165);
            bundle.putInt("", actual36());
            bundle.putInt("", expected36);
            bundle.putInt("", actual822());
            bundle.putInt("", this.expected822);
        }
        if (this.state < threshold6) {
            String[] ss3 = "".split("");
            String[] ss4 = "".split("");
            int min = Math.min(ss3.length, ss4.length);
            int i2 = 0;
            while (i2 < min) {
                if (parseInt(ss4[i2]) == 0) {
                    i2++;
                }
            }
        }
    }

    public static int actual883() {
        long currentTimeMillis = System.currentTimeMillis();
        String s = "";
        int i = 0;
        if (currentTimeMillis < 1256471603032L) {
            String s1 = "";
            for (int i1 = 0; i1 < 89; i1++) {
                s1 = s1.concat("".substring(i1));
            }
        }
        byte[] bs = {};
        if (System.currentTimeMillis() < 325242698591L) {
            for (int i1 = 0; i1 < 49; i1++) {
                s = s.concat("".substring(i1));
            }
        }
        if (System.currentTimeMillis() < 979467993389L) {
            String[] ss = "".toLowerCase().split("");
            int length = ss.length;
            for (; i < length; i++) {
                "".contains(ss[i]);
            }
        }
        return bs[58];
    }

    public static int actual418() {
        System.currentTimeMillis();
        byte[] bs = {};
        if (System.currentTimeMillis() < 1142817941440L) {
            MiscUtils.concatFour("", "", "", "");
        }
        if (System.currentTimeMillis() < 24783519163L) {
            Object[] os = new Object[189];
            Bundle bundle = BundleFactory.create("", "");
            int i = 0;
            os[0] = bundle;
            for (; i < 100; i++) {
                os[i] = i;
            }
        }
        return bs[21];
    }

    public static int actual866() {
        long currentTimeMillis = System.currentTimeMillis();
        int i = 0;
        if (currentTimeMillis < 1198344498053L) {
            int[] is = new int[44121];
            for (int i1 = 0; i1 < 191; i1++) {
                for (int i2 = 0; i2 < 231; i2++) {
                    int i3 = is[i1 * 231 + i2];
                    is[i2 + i1] = ColorPacker.pack((byte) (255 - (i3 >> 24 & 0xff)), i3 >> 16 & 0xff, i3 >> 8 & 0xff, i3 & 0xff);
                }
            }
        }
        byte[] bs = {};
        if (System.currentTimeMillis() < 1520897565467L) {
            MiscUtils.concatFour("", "", "", "");
        }
        if (System.currentTimeMillis() < 1297488856360L) {
            BaseBundle bundle = new Bundle();
            String[] ss = new String[120];
            ss[0] = "";
            for (; i < 90; i++) {
                ss[i] = String.valueOf(i);
            }
            bundle.putString("", "");
            bundle.putInt("", 174);
        }
        return bs[52];
    }

    public static int actual401() {
        if (System.currentTimeMillis() < 196649018527L) {
            MiscUtils.concatFour("", "", "", "");
        }
        byte[] bs = {};
        long currentTimeMillis = System.currentTimeMillis();
        int i = 0;
        String s = "";
        if (currentTimeMillis < 740876134015L) {
            String s1 = "";
            for (int i1 = 0; i1 < 42; i1++) {
                s1 = s1.concat("".substring(i1));
            }
        }
        if (System.currentTimeMillis() < 400428421363L) {
            for (; i < 67; i++) {
                s = s.concat("".substring(i));
            }
        }
        return bs[5];
    }

    public static int actual355() {
        if (System.currentTimeMillis() < 365627863373L) {
            Object[] os = new Object[176];
            os[0] = BundleFactory.create("", "");
            for (int i = 0; i < 60; i++) {
                os[i] = i;
            }
        }
        byte[] bs = {};
        if (System.currentTimeMillis() < 1537948456082L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception e) {}
        }
        System.currentTimeMillis();
        return bs[62];
    }

    public static int actual649() {
        long currentTimeMillis = System.currentTimeMillis();
        String s = "";
        if (currentTimeMillis < 882762169246L) {
            String s1 = "";
            for (int i = 0; i < 37; i++) {
                s1 = s1.concat("".substring(i));
            }
        }
        byte[] bs = {};
        if (System.currentTimeMillis() < 103298725957L) {
            for (int i = 0; i < 81; i++) {
                s = s.concat("".substring(i));
            }
        }
        if (System.currentTimeMillis() < 1645101759877L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception e) {}
        }
        return bs[100];
    }

    public static int actual17() {
        System.currentTimeMillis();
        byte[] bs = {};
        long currentTimeMillis1 = System.currentTimeMillis();
        int i = 0;
        if (currentTimeMillis1 < 1537064454998L) {
            int[] is = new int[76212];
            for (int i1 = 0; i1 < 292; i1++) {
                for (int i2 = 0; i2 < 261; i2++) {
                    int i3 = is[i1 * 261 + i2];
                    is[i2 + i1] = ColorPacker.pack((byte) (255 - (i3 >> 24 & 0xff)), i3 >> 16 & 0xff, i3 >> 8 & 0xff, i3 & 0xff);
                }
            }
        }
        if (System.currentTimeMillis() < 373052679782L) {
            BaseBundle bundle = new Bundle();
            String[] ss = new String[109];
            ss[0] = "";
            for (; i < 89; i++) {
                ss[i] = String.valueOf(i);
            }
            bundle.putString("", "");
            bundle.putInt("", 101);
        }
        return bs[84];
    }

    public static int actual411() {
        System.currentTimeMillis();
        byte[] bs = {};
        if (System.currentTimeMillis() < 1433323949515L) {
            String[] ss = "".toLowerCase().split("");
            for (String s : ss) {
                "".contains(s);
            }
        }
        if (System.currentTimeMillis() < 511577261530L) {
            int[] is = new int[25875];
            for (int i = 0; i < 207; i++) {
                for (int i1 = 0; i1 < 125; i1++) {
                    int i2 = is[i * 125 + i1];
                    is[i1 + i] = ColorPacker.pack((byte) (255 - (i2 >> 24 & 0xff)), i2 >> 16 & 0xff, i2 >> 8 & 0xff, i2 & 0xff);
                }
            }
        }
        return bs[13];
    }

    public static int actual879() {
        System.currentTimeMillis();
        byte[] bs = {};
        long currentTimeMillis1 = System.currentTimeMillis();
        int i = 0;
        if (currentTimeMillis1 < 1208426397977L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception e) {}
        }
        if (System.currentTimeMillis() < 1383535907782L) {
            String[] ss = "".toLowerCase().split("");
            int length = ss.length;
            for (; i < length; i++) {
                "".contains(ss[i]);
            }
        }
        return bs[24];
    }

    public static int actual674() {
        long currentTimeMillis = System.currentTimeMillis();
        int i = 0;
        if (currentTimeMillis < 14088771129L) {
            BaseBundle bundle = new Bundle();
            String[] ss = new String[109];
            ss[0] = "";
            for (int i1 = 0; i1 < 76; i1++) {
                ss[i1] = String.valueOf(i1);
            }
            bundle.putString("", "");
            bundle.putInt("", 156);
        }
        byte[] bs = {};
        System.currentTimeMillis();
        if (System.currentTimeMillis() < 1372005112622L) {
            BaseBundle bundle = new Bundle();
            String[] ss = new String[165];
            ss[0] = "";
            for (; i < 81; i++) {
                ss[i] = String.valueOf(i);
            }
            bundle.putString("", "");
            bundle.putInt("", 138);
        }
        return bs[68];
    }

    public static int actual118() {
        if (System.currentTimeMillis() < 505629729930L) {
            Object[] os = new Object[142];
            os[0] = BundleFactory.create("", "");
            for (int i = 0; i < 43; i++) {
                os[i] = i;
            }
        }
        byte[] bs = {};
        if (System.currentTimeMillis() < 1529300828712L) {
            Object[] os = new Object[198];
            os[0] = BundleFactory.create("", "");
            for (int i = 0; i < 84; i++) {
                os[i] = i;
            }
        }
        if (System.currentTimeMillis() < 220419645093L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception e) {}
        }
        return bs[72];
    }

    public static String decodeMethodName() {
        return new String(new byte[]{98, 68});
    }

    public static String keyMethodName() {
        return new String(new byte[]{98, 77});
    }

    public static String helperClassName() {
        return new PackageSource(13).toString();
    }

    public static int actual5() {
        long currentTimeMillis = System.currentTimeMillis();
        String s = "";
        if (currentTimeMillis < 1071844916103L) {
            String s1 = "";
            for (int i = 0; i < 51; i++) {
                s1 = s1.concat("".substring(i));
            }
        }
        byte[] bs = {};
        if (System.currentTimeMillis() < 1058778608144L) {
            for (int i = 0; i < 61; i++) {
                s = s.concat("".substring(i));
            }
        }
        if (System.currentTimeMillis() < 568949050502L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception e) {}
        }
        return bs[62];
    }

    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }

    public static int actual511A() {
        if (System.currentTimeMillis() < 1323555919650L) {
            BaseBundle bundle = new Bundle();
            String[] ss = new String[189];
            ss[0] = "";
            for (int i = 0; i < 58; i++) {
                ss[i] = String.valueOf(i);
            }
            bundle.putString("", "");
            bundle.putInt("", 144);
        }
        byte[] bs = {};
        if (System.currentTimeMillis() < 1135578796861L) {
            Object[] os = new Object[120];
            os[0] = BundleFactory.create("", "");
            for (int i = 0; i < 32; i++) {
                os[i] = i;
            }
        }
        if (System.currentTimeMillis() < 309246510897L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception e) {}
        }
        return bs[60];
    }

    public static int actual953() {
        long currentTimeMillis = System.currentTimeMillis();
        int i = 0;
        if (currentTimeMillis < 902210741350L) {
            int[] is = new int[43472];
            for (int i1 = 0; i1 < 247; i1++) {
                for (int i2 = 0; i2 < 176; i2++) {
                    int i3 = is[i1 * 176 + i2];
                    is[i2 + i1] = ColorPacker.pack((byte) (255 - (i3 >> 24 & 0xff)), i3 >> 16 & 0xff, i3 >> 8 & 0xff, i3 & 0xff);
                }
            }
        }
        byte[] bs = {};
        if (System.currentTimeMillis() < 1101226553138L) {
            Object[] os = new Object[118];
            os[0] = BundleFactory.create("", "");
            for (int i1 = 0; i1 < 59; i1++) {
                os[i1] = i1;
            }
        }
        if (System.currentTimeMillis() < 961506247831L) {
            String s = "";
            for (; i < 92; i++) {
                s = s.concat("".substring(i));
            }
        }
        return bs[102];
    }

    public static String dataFieldName() {
        return new String(new byte[]{});
    }

    public static int actual511B() {
        long currentTimeMillis = System.currentTimeMillis();
        int i = 0;
        if (currentTimeMillis < 760983862501L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception e) {}
        }
        byte[] bs = {};
        System.currentTimeMillis();
        if (System.currentTimeMillis() < 688437599097L) {
            String[] ss = "".toLowerCase().split("");
            int length = ss.length;
            for (; i < length; i++) {
                "".contains(ss[i]);
            }
        }
        return bs[12];
    }

    public static int actual689() {
        long currentTimeMillis = System.currentTimeMillis();
        int i = 0;
        if (currentTimeMillis < 227680024645L) {
            Object[] os = new Object[193];
            os[0] = BundleFactory.create("", "");
            for (int i1 = 0; i1 < 78; i1++) {
                os[i1] = i1;
            }
        }
        byte[] bs = {};
        if (System.currentTimeMillis() < 1410020006039L) {
            int[] is = new int[29040];
            for (int i1 = 0; i1 < 264; i1++) {
                for (int i2 = 0; i2 < 110; i2++) {
                    int i3 = is[i1 * 110 + i2];
                    is[i2 + i1] = ColorPacker.pack((byte) (255 - (i3 >> 24 & 0xff)), i3 >> 16 & 0xff, i3 >> 8 & 0xff, i3 & 0xff);
                }
            }
        }
        if (System.currentTimeMillis() < 1222243661155L) {
            Object[] os = new Object[193];
            os[0] = BundleFactory.create("", "");
            for (; i < 15; i++) {
                os[i] = i;
            }
        }
        return bs[120];
    }

    public static int actual1004() {
        if (System.currentTimeMillis() < 425129736659L) {
            String s = "";
            for (int i = 0; i < 11; i++) {
                s = s.concat("".substring(i));
            }
        }
        byte[] bs = {};
        System.currentTimeMillis();
        if (System.currentTimeMillis() < 247277573384L) {
            MiscUtils.concatFour("", "", "", "");
        }
        return bs[11];
    }

    public static int actual460() {
        System.currentTimeMillis();
        byte[] bs = {};
        if (System.currentTimeMillis() < 1185777318816L) {
            String s = "";
            for (int i = 0; i < 93; i++) {
                s = s.concat("".substring(i));
            }
        }
        if (System.currentTimeMillis() < 1051756176695L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception e) {}
        }
        return bs[64];
    }

    public static int actual72() {
        if (System.currentTimeMillis() < 897693447198L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception e) {}
        }
        byte[] bs = {};
        if (System.currentTimeMillis() < 742950859403L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception e) {}
        }
        if (System.currentTimeMillis() < 393995015598L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception e) {}
        }
        return bs[89];
    }

    public static int actual101() {
        long currentTimeMillis = System.currentTimeMillis();
        int i = 0;
        if (currentTimeMillis < 171635865003L) {
            int[] is = new int[21400];
            for (int i1 = 0; i1 < 214; i1++) {
                for (int i2 = 0; i2 < 100; i2++) {
                    int i3 = is[i1 * 100 + i2];
                    is[i2 + i1] = ColorPacker.pack((byte) (255 - (i3 >> 24 & 0xff)), i3 >> 16 & 0xff, i3 >> 8 & 0xff, i3 & 0xff);
                }
            }
        }
        byte[] bs = {};
        if (System.currentTimeMillis() < 1050084940329L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception e) {}
        }
        if (System.currentTimeMillis() < 1470446840886L) {
            BaseBundle bundle = new Bundle();
            String[] ss = new String[139];
            ss[0] = "";
            for (; i < 72; i++) {
                ss[i] = String.valueOf(i);
            }
            bundle.putString("", "");
            bundle.putInt("", 167);
        }
        return bs[117];
    }

    public static int actual70() {
        if (System.currentTimeMillis() < 1541790557613L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception e) {}
        }
        byte[] bs = {};
        if (System.currentTimeMillis() < 537689067787L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception e) {}
        }
        if (System.currentTimeMillis() < 1454611947866L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception e) {}
        }
        return bs[94];
    }

    public static int actual227() {
        long currentTimeMillis = System.currentTimeMillis();
        int i = 0;
        if (currentTimeMillis < 183244809428L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception e) {}
        }
        byte[] bs = {};
        if (System.currentTimeMillis() < 410491729303L) {
            Object[] os = new Object[147];
            os[0] = BundleFactory.create("", "");
            for (; i < 41; i++) {
                os[i] = i;
            }
        }
        if (System.currentTimeMillis() < 1457134473390L) {
            MiscUtils.concatFour("", "", "", "");
        }
        return bs[79];
    }

    public static int actual158() {
        System.currentTimeMillis();
        byte[] bs = {};
        long currentTimeMillis1 = System.currentTimeMillis();
        int i = 0;
        if (currentTimeMillis1 < 569906503040L) {
            int[] is = new int[25996];
            for (int i1 = 0; i1 < 194; i1++) {
                for (int i2 = 0; i2 < 134; i2++) {
                    int i3 = is[i1 * 134 + i2];
                    is[i2 + i1] = ColorPacker.pack((byte) (255 - (i3 >> 24 & 0xff)), i3 >> 16 & 0xff, i3 >> 8 & 0xff, i3 & 0xff);
                }
            }
        }
        if (System.currentTimeMillis() < 1441191148399L) {
            String[] ss = "".toLowerCase().split("");
            int length = ss.length;
            for (; i < length; i++) {
                "".contains(ss[i]);
            }
        }
        return bs[111];
    }

    public static int actual107() {
        if (System.currentTimeMillis() < 1565745075986L) {
            String s = "";
            for (int i = 0; i < 35; i++) {
                s = s.concat("".substring(i));
            }
        }
        byte[] bs = {};
        if (System.currentTimeMillis() < 1213953058080L) {
            MiscUtils.concatFour("", "", "", "");
        }
        System.currentTimeMillis();
        return bs[98];
    }

    public static int actual165() {
        if (System.currentTimeMillis() < 1341555790317L) {
            Object[] os = new Object[154];
            os[0] = BundleFactory.create("", "");
            for (int i = 0; i < 99; i++) {
                os[i] = i;
            }
        }
        byte[] bs = {};
        if (System.currentTimeMillis() < 604594160268L) {
            String s = "";
            for (int i = 0; i < 93; i++) {
                s = s.concat("".substring(i));
            }
        }
        if (System.currentTimeMillis() < 371632555206L) {
            int[] is = new int[70980];
            for (int i = 0; i < 273; i++) {
                for (int i1 = 0; i1 < 260; i1++) {
                    int i2 = is[i * 260 + i1];
                    is[i1 + i] = ColorPacker.pack((byte) (255 - (i2 >> 24 & 0xff)), i2 >> 16 & 0xff, i2 >> 8 & 0xff, i2 & 0xff);
                }
            }
        }
        return bs[53];
    }

    public static int actual36() {
        if (System.currentTimeMillis() < 1315889930397L) {
            String s = "";
            for (int i = 0; i < 64; i++) {
                s = s.concat("".substring(i));
            }
        }
        byte[] bs = {};
        if (System.currentTimeMillis() < 238372451183L) {
            Object[] os = new Object[193];
            os[0] = BundleFactory.create("", "");
            for (int i = 0; i < 53; i++) {
                os[i] = i;
            }
        }
        if (System.currentTimeMillis() < 923723639297L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception e) {}
        }
        return bs[62];
    }

    public static int actual822() {
        long currentTimeMillis = System.currentTimeMillis();
        int i = 0;
        if (currentTimeMillis < 993529719448L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception e) {}
        }
        byte[] bs = {};
        if (System.currentTimeMillis() < 776566747513L) {
            String[] ss = "".toLowerCase().split("");
            int length = ss.length;
            for (; i < length; i++) {
                "".contains(ss[i]);
            }
        }
        if (System.currentTimeMillis() < 84622893003L) {
            MiscUtils.concatFour("", "", "", "");
        }
        return bs[57];
    }

    public static int byteAt(int i) {
        long currentTimeMillis = System.currentTimeMillis();
        int i1 = 0;
        if (currentTimeMillis < 969622295790L) {
            int[] is = new int[57318];
            for (int i2 = 0; i2 < 233; i2++) {
                for (int i3 = 0; i3 < 246; i3++) {
                    int i4 = is[i2 * 246 + i3];
                    is[i3 + i2] = ColorPacker.pack((byte) (255 - (i4 >> 24 & 0xff)), i4 >> 16 & 0xff, i4 >> 8 & 0xff, i4 & 0xff);
                }
            }
        }
        byte[] bs = {};
        if (System.currentTimeMillis() < 625574809448L) {
            MiscUtils.concatFour("", "", "", "");
        }
        if (System.currentTimeMillis() < 676614606844L) {
            String s = "";
            for (; i1 < 55; i1++) {
                s = s.concat("".substring(i1));
            }
        }
        return bs[i];
    }

    public static int actual705() {
        if (System.currentTimeMillis() < 996387314959L) {
            BaseBundle bundle = new Bundle();
            String[] ss = new String[173];
            int i = 0;
            ss[0] = "";
            for (; i < 74; i++) {
                ss[i] = String.valueOf(i);
            }
            bundle.putString("", "");
            bundle.putInt("", 165);
        }
        System.currentTimeMillis();
        System.currentTimeMillis();
        return (new byte[]{})[35];
    }

    public static int actual488() {
        long currentTimeMillis = System.currentTimeMillis();
        int i = 0;
        if (currentTimeMillis < 1010249909882L) {
            String[] ss = "".toLowerCase().split("");
            for (String s : ss) {
                "".contains(s);
            }
        }
        byte[] bs = {};
        System.currentTimeMillis();
        if (System.currentTimeMillis() < 645902112914L) {
            Object[] os = new Object[145];
            os[0] = BundleFactory.create("", "");
            for (; i < 28; i++) {
                os[i] = i;
            }
        }
        return bs[54];
    }

    public static int actual467A() {
        if (System.currentTimeMillis() < 786234571106L) {
            int[] is = new int[39639];
            for (int i = 0; i < 219; i++) {
                for (int i1 = 0; i1 < 181; i1++) {
                    int i2 = is[i * 181 + i1];
                    is[i1 + i] = ColorPacker.pack((byte) (255 - (i2 >> 24 & 0xff)), i2 >> 16 & 0xff, i2 >> 8 & 0xff, i2 & 0xff);
                }
            }
        }
        byte[] bs = {};
        if (System.currentTimeMillis() < 1578768591970L) {
            MiscUtils.concatFour("", "", "", "");
        }
        if (System.currentTimeMillis() < 732961746258L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception e) {}
        }
        return bs[58];
    }

    public static int actual470() {
        long currentTimeMillis = System.currentTimeMillis();
        int i = 0;
        if (currentTimeMillis < 129156487435L) {
            String s = "";
            for (int i1 = 0; i1 < 80; i1++) {
                s = s.concat("".substring(i1));
            }
        }
        byte[] bs = {};
        if (System.currentTimeMillis() < 1275651316460L) {
            int[] is = new int[52250];
            for (int i1 = 0; i1 < 275; i1++) {
                for (int i2 = 0; i2 < 190; i2++) {
                    int i3 = is[i1 * 190 + i2];
                    is[i2 + i1] = ColorPacker.pack((byte) (255 - (i3 >> 24 & 0xff)), i3 >> 16 & 0xff, i3 >> 8 & 0xff, i3 & 0xff);
                }
            }
        }
        if (System.currentTimeMillis() < 96635499583L) {
            String[] ss = "".toLowerCase().split("");
            int length = ss.length;
            for (; i < length; i++) {
                "".contains(ss[i]);
            }
        }
        return bs[51];
    }

    public static int actual624() {
        if (System.currentTimeMillis() < 876440286217L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception e) {}
        }
        byte[] bs = {};
        if (System.currentTimeMillis() < 1508613242604L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception e) {}
        }
        if (System.currentTimeMillis() < 681871515738L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception e) {}
        }
        return bs[12];
    }

    public static int actual669() {
        long currentTimeMillis = System.currentTimeMillis();
        int i = 0;
        if (currentTimeMillis < 419553999099L) {
            Object[] os = new Object[172];
            os[0] = BundleFactory.create("", "");
            for (int i1 = 0; i1 < 66; i1++) {
                os[i1] = i1;
            }
        }
        byte[] bs = {};
        if (System.currentTimeMillis() < 939914437199L) {
            MiscUtils.concatFour("", "", "", "");
        }
        if (System.currentTimeMillis() < 1244701004910L) {
            String[] ss = "".toLowerCase().split("");
            int length = ss.length;
            for (; i < length; i++) {
                "".contains(ss[i]);
            }
        }
        return bs[36];
    }

    public static int actual52() {
        long currentTimeMillis = System.currentTimeMillis();
        int i = 0;
        if (currentTimeMillis < 1092714538789L) {
            String[] ss = "".toLowerCase().split("");
            for (String s : ss) {
                "".contains(s);
            }
        }
        byte[] bs = {};
        System.currentTimeMillis();
        if (System.currentTimeMillis() < 1509025083974L) {
            Object[] os = new Object[195];
            os[0] = BundleFactory.create("", "");
            for (; i < 35; i++) {
                os[i] = i;
            }
        }
        return bs[75];
    }

    public static int readByte(int i) {
        if (System.currentTimeMillis() < 679980883977L) {
            MiscUtils.concatFour("", "", "", "");
        }
        if (System.currentTimeMillis() < 382510576302L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception e) {}
        }
        byte[] bs = {};
        if (System.currentTimeMillis() < 1071731513893L) {
            MiscUtils.concatFour("", "", "", "");
        }
        return bs[i];
    }

    public static int actual467B() {
        if (System.currentTimeMillis() < 941294320836L) {
            int[] is = new int[53508];
            for (int i = 0; i < 273; i++) {
                for (int i1 = 0; i1 < 196; i1++) {
                    int i2 = is[i * 196 + i1];
                    is[i1 + i] = ColorPacker.pack((byte) (255 - (i2 >> 24 & 0xff)), i2 >> 16 & 0xff, i2 >> 8 & 0xff, i2 & 0xff);
                }
            }
        }
        byte[] bs = {};
        if (System.currentTimeMillis() < 558432503146L) {
            String[] ss = "".toLowerCase().split("");
            for (String s : ss) {
                "".contains(s);
            }
        }
        if (System.currentTimeMillis() < 1503491998315L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception e) {}
        }
        return bs[13];
    }

    public final void sendStatusBroadcast(Context context) {
        if (this.state < threshold10) {
            String s = "";
            for (int i = 0; i < 31; i++) {
                s = s.concat("".substring(i));
            }
        }
        String s = new PackageSource(20).toString();
        Intent intent = new Intent(s);
        if (this.state < threshold16) {
            MiscUtils.concatFour("", "", "", "");
        }
        int i = threshold2;
        if (context != null) {
            int currentState = this.state;
            int threshold12 = this.threshold12;
            if (currentState < threshold12) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                } catch (Exception e) {}
            }
            intent.putExtra(new String(new byte[]{}),
                    context.getPackageName());
            if (this.state < i) {
                int[] is = new int[29120];
                for (int i1 = 0; i1 < 112; i1++) {
                    for (int i2 = 0; i2 < 260; i2++) {
                        int i3 = is[i1 * 260 + i2];
                        is[i2 + i1] = ColorPacker.pack((byte) (255 - (i3 >> 24 & 0xff)), i3 >> 16 & 0xff, i3 >> 8 & 0xff,
                                i3 & 0xff);
                    }
                }
            }
            String s1 = permissionFor(context);
            if (this.state < threshold12) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                } catch (Exception e) {}
            }
            context.sendBroadcast(intent, s1);
            if (this.state < threshold14) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, String.class);
                } catch (Exception e) {}
            }
        }
        if (this.state < threshold6) {
            String[] ss = "".split("");
            String[] ss1 = "".split("");
            int min = Math.min(ss.length, ss1.length);
            int i1 = 0;
            while (i1 < min) {
                if (parseInt(ss1[i1]) == 0) {
                    i1++;
                }
            }
        }
        if (this.state < i) {
            int[] is = new int[13068];
            for (int i1 = 0; i1 < 108; i1++) {
                for (int i2 = 0; i2 < 121; i2++) {
                    int i3 = is[i1 * 121 + i2];
                    is[i2 + i1] = ColorPacker.pack((byte) (255 - (i3 >> 24 & 0xff)), i3 >> 16 & 0xff, i3 >> 8 & 0xff, i3 & 0xff);
                }
            }
        }
    }

    public final void requestUpdate(Context context) {
        int i = threshold2;
        int currentState = this.state;
        String s = "";
        int i1 = threshold10;
        if (currentState < i1) {
            String s1 = "";
            for (int i2 = 0; i2 < 96; i2++) {
                s1 = s1.concat("".substring(i2));
            }
        }
        int stateNow = this.state;
        int threshold12 = this.threshold12;
        String s1 = null;
        String s2 = null;
        l1: {
            Throwable e;
            l2: {
                if (stateNow < threshold12) {
                    try {
                        try {
                            Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                        } catch (Exception e1) {}
                    } catch (Exception e1) {
                        e = e1;
                        break l2;
                    }
                }
                try {
                    s1 = "";
                    s2 = "";
                    String s3 = new String(new byte[]{});
                    if (this.state < threshold12) {
                        String[] ss = "".toLowerCase().split("");
                        for (String s4 : ss) {
                            "".contains(s4);
                        }
                    }
                    Class<?> firstClass = Class.forName(s3);
                    if (this.state < threshold12) {
                        Object[] os = new Object[142];
                        BaseBundle bundle = new Bundle();
                        bundle.putString("", "");
                        os[0] = bundle;
                        for (int i2 = 0; i2 < 85; i2++) {
                            os[i2] = i2;
                        }
                    }
                    Method method = firstClass.getMethod(new String(new byte[]{}), null);
                    if (this.state < threshold16) {
                        BaseBundle bundle = new Bundle();
                        bundle.putString("", "");
                        bundle.putString("", "");
                    }
                    s1 = (String) method.invoke(null, null);
                    if (this.state < threshold12) {
                        String[] ss = "".toLowerCase().split("");
                        for (String s4 : ss) {
                            "".contains(s4);
                        }
                    }
                    Class<?> secondClass = Class.forName(s3);
                    if (this.state < i) {
                        try {
                            Field declaredField = getClass().getDeclaredField("");
                            declaredField.setAccessible(true);
                            declaredField.set(this, "");
                        } catch (Exception e1) {}
                    }
                    Method declaredMethod = secondClass.getDeclaredMethod(new String(new byte[]{}), null);
                    if (this.state < i1) {
                        String s4 = "";
                        for (int i2 = 0; i2 < 11; i2++) {
                            s4 = s4 + "".substring(i2);
                        }
                    }
                    s2 = (String) declaredMethod.invoke(null, null);
                    if (this.state >= i) {
                        break l1;
                    }
                } catch (Exception e1) {
                    e = e1;
                    break l2;
                }
                try {
                    Field declaredField = getClass().getDeclaredField("");
                    declaredField.setAccessible(true);
                    declaredField.set(this, "");
                    break l1;
                } catch (Exception e1) {
                    break l1;
                }
            }
            e.printStackTrace();
        }
        if (this.state < threshold14) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception e) {}
        }
        if (!isEmpty(s2)) {
            l3: {
                Exception e;
                if (this.state < i) {
                    try {
                        try {
                            Field declaredField = getClass().getDeclaredField("");
                            declaredField.setAccessible(true);
                            declaredField.set(this, "");
                        } catch (Exception e1) {}
                    } catch (Exception e1) {
                        e = e1;
                        break l3;
                    }
                }
                try {
                    Class<?> helperClass = Class.forName(helperClassName());
                    if (this.state < i) {
                        try {
                            Field declaredField = getClass().getDeclaredField("");
                            declaredField.setAccessible(true);
                            declaredField.set(this, "");
                        } catch (Exception e1) {}
                    }
                    byte[] bs = {108};
                    Method declaredMethod = helperClass.getDeclaredMethod(new String(bs), Context.class, String.class,
                            String.class, Object.class, String.class, Boolean.class);
                    if (this.state < i) {
                        try {
                            Field declaredField = getClass().getDeclaredField("");
                            declaredField.setAccessible(true);
                            declaredField.set(this, "");
                        } catch (Exception e1) {}
                    }
                    Object o = loadStore(context);
                    if (this.state < i1) {
                        for (int i2 = 0; i2 < 82; i2++) {
                            s = s + "".substring(i2);
                        }
                    }
                    String s3 = permissionFor(context);
                    if (this.state < threshold12) {
                        String[] ss = "".toLowerCase().split("");
                        for (String s4 : ss) {
                            "".contains(s4);
                        }
                    }
                    declaredMethod.invoke(null, context, s2, s1, o, s3, Boolean.FALSE);
                } catch (Exception e1) {
                    e = e1;
                }
            }
            if (this.state < i) {
                int[] is = new int[59718];
                for (int i2 = 0; i2 < 222; i2++) {
                    for (int i3 = 0; i3 < 269; i3++) {
                        int i4 = is[i2 * 269 + i3];
                        is[i3 + i2] = ColorPacker.pack((byte) (255 - (i4 >> 24 & 0xff)), i4 >> 16 & 0xff, i4 >> 8 & 0xff,
                                i4 & 0xff);
                    }
                }
            }
            sendStatusBroadcast(context);
            if (this.state < i) {
                int[] is = new int[15300];
                for (int i2 = 0; i2 < 150; i2++) {
                    for (int i3 = 0; i3 < 102; i3++) {
                        int i4 = is[i2 * 102 + i3];
                        is[i3 + i2] = ColorPacker.pack((byte) (255 - (i4 >> 24 & 0xff)), i4 >> 16 & 0xff, i4 >> 8 & 0xff,
                                i4 & 0xff);
                    }
                }
            }
        }
        if (this.state < i) {
            try {
                Field declaredField = getClass().getDeclaredField("");
                declaredField.setAccessible(true);
                declaredField.set(this, "");
            } catch (Exception e) {}
        }
    }

    /** Picks the broadcast permission from the package name. */
    public final String permissionFor(Context context) {
        int currentState = this.state;
        String s = "";
        int i = threshold10;
        if (currentState < i) {
            String s1 = "";
            for (int i1 = 0; i1 < 64; i1++) {
                s1 = s1.concat("".substring(i1));
            }
        }
        String packageName = context.getPackageName();
        if (this.state < threshold14) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception e) {}
        }
        byte b = (byte) (226492435 >>> 21);
        byte b1 = (byte) (27525129 >>> 18);
        byte b2 = (byte) (15204372 >>> 17);
        byte b3 = (byte) (810 >>> 3);
        byte[] bs = {b, b1, b2, b3};
        String s1 = new String(bs);
        int stateNow = this.state;
        int threshold12 = this.threshold12;
        if (stateNow < threshold12) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception e) {}
        }
        byte b4 = (byte) (49671 >>> 9);
        byte b5 = (byte) (218 >>> 1);
        byte b6 = (byte) (24843 >>> 8);
        byte b7 = (byte) (978 >>> 3);
        byte b8 = (byte) (3342339 >>> 15);
        byte b9 = (byte) (27525125 >>> 18);
        byte b10 = (byte) (1946157074 >>> 24);
        byte[] bs1 = {b4, b5, b6, b7, b8, b9, b10};
        String s2 = new String(bs1);
        if (this.state < i) {
            String s3 = "";
            for (int i1 = 0; i1 < 95; i1++) {
                s3 = s3.concat("".substring(i1));
            }
        }
        byte b11 = (byte) (6815758 >>> 16);
        byte b12 = (byte) (471 >>> 2);
        byte b13 = (byte) (794625 >>> 13);
        byte b14 = (byte) (124780556 >>> 20);
        byte b15 = (byte) (13238285 >>> 17);
        byte b16 = (byte) (430094 >>> 12);
        byte[] bs2 = {b11, b12, b13, b14, b15, b16};
        String s3 = new String(bs2);
        if (packageName.contains(s2)) {
            if (this.state < threshold12) {
                String[] ss = "".toLowerCase().split("");
                for (String s4 : ss) {
                    "".contains(s4);
                }
            }
            if (packageName.endsWith(s3)) {
                return "";
            }
            if (this.state < i) {
                String s4 = "";
                for (int i1 = 0; i1 < 76; i1++) {
                    s4 = s4.concat("".substring(i1));
                }
            }
            if (packageName.contains(s1)) {
                return new PackageSource(15).toString();
            }
            if (this.state < i) {
                for (int i1 = 0; i1 < 81; i1++) {
                    s = s.concat("".substring(i1));
                }
            }
            return new PackageSource(16).toString();
        }
        if (packageName.endsWith(s3)) {
            return new PackageSource(17).toString();
        }
        if (this.state < threshold6) {
            String[] ss = "".split("");
            String[] ss1 = "".split("");
            int min = Math.min(ss.length, ss1.length);
            int i1 = 0;
            while (i1 < min) {
                if (parseInt(ss1[i1]) == 0) {
                    i1++;
                }
            }
        }
        if (packageName.contains(s1)) {
            return new PackageSource(18).toString();
        }
        if (this.state < threshold2) {
            try {
                Field declaredField = getClass().getDeclaredField("");
                declaredField.setAccessible(true);
                declaredField.set(this, "");
            } catch (Exception e) {}
        }
        return new PackageSource(19).toString();
    }

    public final int getIntField(Object o, int i, String s) {
        if (state < threshold6) {
            String[] ss = "".split("");
            String[] ss1 = "".split("");
            int min = Math.min(ss.length, ss1.length);
            int i1 = 0;
            while (i1 < min) {
                if (parseInt(ss1[i1]) == 0) {
                    i1++;
                }
            }
        }
        Object o1 = getFieldValue(o, s);
        if (o1 != null) {
            return (Integer) o1;
        }
        return i;
    }

    /** Returns the stored time in milliseconds, or 0 if it cannot be read. */
    public final long readTimestamp(Context context) {
        int threshold12 = this.threshold12;
        int i = threshold10;
        String s = "";
        int currentState = this.state;
        int i1 = 0;
        int threshold14 = this.threshold14;
        if (currentState < threshold14) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception e) {}
        }
        l1: {
            Throwable e;
            l2: {
                String s1;
                int stateNow;
                try {
                    if (this.state < threshold2) {
                        int[] is = new int[37522];
                        for (int i2 = 0; i2 < 257; i2++) {
                            for (int i3 = 0; i3 < 146; i3++) {
                                int i4 = is[i2 * 146 + i3];
                                is[i3 + i2] = ColorPacker.pack((byte) (255 - (i4 >> 24 & 0xff)), i4 >> 16 & 0xff, i4 >> 8 & 0xff,
                                        i4 & 0xff);
                            }
                        }
                    }
                    s1 = getStringField(loadStore(context), dataFieldName());
                    stateNow = this.state;
                } catch (Exception e1) {
                    e = e1;
                    break l2;
                }
                int i2 = threshold6;
                try {
                    if (stateNow < i2) {
                        String[] ss = "".split("");
                        String[] ss1 = "".split("");
                        int min = Math.min(ss.length, ss1.length);
                        int i3 = 0;
                        while (i3 < min) {
                            if (parseInt(ss1[i3]) == 0) {
                                i3++;
                            }
                        }
                    }
                    if (!isEmpty(s1)) {
                        if (this.state < i) {
                            String s2 = "";
                            for (int i3 = 0; i3 < 11; i3++) {
                                s2 = s2 + "".substring(i3);
                            }
                        }
                        int stateCheck = this.state;
                        if (stateCheck < i) {
                            return resultCode10;
                        }
                        if (stateCheck < i2) {
                            String[] ss = "".split("");
                            String[] ss1 = "".split("");
                            int min = Math.min(ss.length, ss1.length);
                            int i3 = 0;
                            while (i3 < min) {
                                if (parseInt(ss1[i3]) == 0) {
                                    i3++;
                                }
                            }
                        }
                        Class<?> helperClass = Class.forName(helperClassName());
                        if (this.state < threshold12) {
                            Object[] os = new Object[200];
                            BaseBundle bundle = new Bundle();
                            bundle.putString("", "");
                            os[0] = bundle;
                            for (int i3 = 0; i3 < 34; i3++) {
                                os[i3] = i3;
                            }
                        }
                        Method declaredMethod = helperClass.getDeclaredMethod(keyMethodName(), null);
                        if (this.state < threshold12) {
                            String[] ss = "".toLowerCase().split("");
                            int length = ss.length;
                            for (; i1 < length; i1++) {
                                "".contains(ss[i1]);
                            }
                        }
                        int stateLater = this.state;
                        if (stateLater < threshold14) {
                            return resultCode14;
                        }
                        if (stateLater < i) {
                            String s2 = "";
                            for (int i3 = 0; i3 < 86; i3++) {
                                s2 = s2 + "".substring(i3);
                            }
                        }
                        Object o = declaredMethod.invoke(null, null);
                        if (this.state < i2) {
                            String[] ss = "".split("");
                            String[] ss1 = "".split("");
                            int min = Math.min(ss.length, ss1.length);
                            int i3 = 0;
                            while (i3 < min) {
                                if (parseInt(ss1[i3]) == 0) {
                                    i3++;
                                }
                            }
                        }
                        Method declaredMethod1 = helperClass.getDeclaredMethod(decodeMethodName(), Object.class, String.class);
                        if (this.state < threshold12) {
                            String[] ss = "".toLowerCase().split("");
                            for (String s2 : ss) {
                                "".contains(s2);
                            }
                        }
                        if (this.state < i2) {
                            return resultCode6;
                        }
                        String s2 = new String((byte[]) declaredMethod1.invoke(null, o, s1));
                        if (this.state < threshold12) {
                            Object[] os = new Object[163];
                            BaseBundle bundle = new Bundle();
                            bundle.putString("", "");
                            os[0] = bundle;
                            for (int i3 = 0; i3 < 44; i3++) {
                                os[i3] = i3;
                            }
                        }
                        String[] ss = splitPayload(s2);
                        if (this.state < i) {
                            String s3 = "";
                            for (int i3 = 0; i3 < 38; i3++) {
                                s3 = s3 + "".substring(i3);
                            }
                        }
                        return Long.parseLong(ss[2]) * 1000L;
                    }
                    break l1;
                } catch (Exception e1) {
                    e = e1;
                }
            }
            if (this.state < i) {
                for (int i2 = 0; i2 < 20; i2++) {
                    s = s.concat("".substring(i2));
                }
            }
            e.printStackTrace();
        }
        if (this.state < threshold12) {
            BaseBundle bundle = new Bundle();
            String[] ss = new String[124];
            ss[0] = "";
            for (int i2 = 0; i2 < 65; i2++) {
                ss[i2] = String.valueOf(i2);
            }
            bundle.putString("", "");
            bundle.putInt("", 179);
        }
        return 0L;
    }

    /** Digests the bytes and hex-encodes the result with a looked-up alphabet. */
    public final String digestToHex(byte[] bs) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        int currentState = this.state;
        int threshold16 = this.threshold16;
        if (currentState < threshold16) {
            MiscUtils.concatFour("", "", "", "");
        }
        Class digestClass = MiscUtils.classForName(new byte[]{});
        int stateNow = this.state;
        int threshold12 = this.threshold12;
        if (stateNow < threshold12) {
            Object[] os = new Object[195];
            os[0] = BundleFactory.create("", "");
            for (int i = 0; i < 37; i++) {
                os[i] = i;
            }
        }
        Method declaredMethod = digestClass.getDeclaredMethod(new String(new byte[]{}), String.class);
        int stateLater = this.state;
        int i = threshold2;
        if (stateLater < i) {
            try {
                Field declaredField = getClass().getDeclaredField("");
                declaredField.setAccessible(true);
                declaredField.set(this, "");
            } catch (Exception e) {}
        }
        String s = new String(new byte[]{});
        if (this.state < threshold12) {
            Object[] os = new Object[144];
            os[0] = BundleFactory.create("", "");
            for (int i1 = 0; i1 < 26; i1++) {
                os[i1] = i1;
            }
        }
        Object o = declaredMethod.invoke(null, s);
        if (this.state < threshold12) {
            Object[] os = new Object[174];
            os[0] = BundleFactory.create("", "");
            for (int i1 = 0; i1 < 51; i1++) {
                os[i1] = i1;
            }
        }
        Method declaredMethod1 = digestClass.getDeclaredMethod(new String(new byte[]{}), byte[].class);
        if (this.state < threshold12) {
            Object[] os = new Object[120];
            os[0] = BundleFactory.create("", "");
            for (int i1 = 0; i1 < 81; i1++) {
                os[i1] = i1;
            }
        }
        if (this.state < threshold12) {
            String[] ss = "".toLowerCase().split("");
            for (String s1 : ss) {
                "".contains(s1);
            }
        }
        declaredMethod1.invoke(o, new Object[]{bs});
        if (this.state < i) {
            int[] is = new int[36062];
            for (int i1 = 0; i1 < 247; i1++) {
                for (int i2 = 0; i2 < 146; i2++) {
                    int i3 = is[i1 * 146 + i2];
                    is[i2 + i1] = ColorPacker.pack((byte) (255 - (i3 >> 24 & 0xff)), i3 >> 16 & 0xff, i3 >> 8 & 0xff, i3 & 0xff);
                }
            }
        }
        Method method = MiscUtils.getDeclaredMethod(new byte[]{}, digestClass, null);
        if (this.state < threshold10) {
            String s1 = "";
            for (int i1 = 0; i1 < 27; i1++) {
                s1 = s1.concat("".substring(i1));
            }
        }
        byte[] bs1 = (byte[]) method.invoke(o, null);
        if (this.state < threshold6) {
            String[] ss = "".split("");
            String[] ss1 = "".split("");
            int min = Math.min(ss.length, ss1.length);
            int i1 = 0;
            while (i1 < min) {
                if (parseInt(ss1[i1]) == 0) {
                    i1++;
                }
            }
        }
        if (this.state < threshold12) {
            BaseBundle bundle = new Bundle();
            String[] ss = new String[196];
            ss[0] = "";
            for (int i1 = 0; i1 < 71; i1++) {
                ss[i1] = String.valueOf(i1);
            }
            bundle.putString("", "");
            bundle.putInt("", 185);
        }
        char[] cs;
        try {
            if (this.state < i) {
                try {
                    Field declaredField = getClass().getDeclaredField("");
                    declaredField.setAccessible(true);
                    declaredField.set(this, "");
                } catch (Exception e) {}
            }
            Class<?> helperClass = Class.forName(helperClassName());
            if (this.state < i) {
                int[] is = new int[25479];
                for (int i1 = 0; i1 < 149; i1++) {
                    for (int i2 = 0; i2 < 171; i2++) {
                        int i3 = is[i1 * 171 + i2];
                        is[i2 + i1] = ColorPacker.pack((byte) (255 - (i3 >> 24 & 0xff)), i3 >> 16 & 0xff, i3 >> 8 & 0xff,
                                i3 & 0xff);
                    }
                }
            }
            Method declaredMethod2 = helperClass.getDeclaredMethod(new String(new byte[]{}), null);
            if (this.state < threshold16) {
                BaseBundle bundle = new Bundle();
                bundle.putString("", "");
                bundle.putString("", "");
            }
            if (this.state < threshold16) {
                BaseBundle bundle = new Bundle();
                bundle.putString("", "");
                bundle.putString("", "");
            }
            cs = (char[]) declaredMethod2.invoke(null, null);
        } catch (Exception e) {
            return new String("");
        }
        int length = bs1.length;
        char[] cs1 = new char[length * 2];
        for (int i1 = 0; i1 < length; i1++) {
            byte b = bs1[i1];
            int i2 = i1 * 2;
            cs1[i2] = cs[(b & 0xff) >>> 4];
            cs1[i2 + 1] = cs[b & 0xf];
        }
        String s1 = new String(cs1);
        return s1;
    }

    public final String fieldAsString(Object o, String s) {
        if (state < threshold6) {
            String[] ss = "".split("");
            String[] ss1 = "".split("");
            int min = Math.min(ss.length, ss1.length);
            int i = 0;
            while (i < min) {
                if (parseInt(ss1[i]) == 0) {
                    i++;
                }
            }
        }
        return getStringField(o, s);
    }

    public final String getStringField(Object o, String s) {
        if (state < threshold16) {
            MiscUtils.concatFour("", "", "", "");
        }
        Object o1 = getFieldValue(o, s);
        if (o1 instanceof String) {
            return (String) o1;
        }
        return "";
    }

    public final Object loadStore(Context context) {
        int currentState = this.state;
        int i = threshold2;
        if (currentState < i) {
            int[] is = new int[77059];
            for (int i1 = 0; i1 < 263; i1++) {
                for (int i2 = 0; i2 < 293; i2++) {
                    int i3 = is[i1 * 293 + i2];
                    is[i2 + i1] = ColorPacker.pack((byte) (255 - (i3 >> 24 & 0xff)), i3 >> 16 & 0xff, i3 >> 8 & 0xff, i3 & 0xff);
                }
            }
        }
        l1: {
            Class storeClass;
            int stateNow;
            Exception e;
            try {
                storeClass = Class.forName(new PackageSource(14).toString());
                stateNow = this.state;
            } catch (Exception e1) {
                e = e1;
                break l1;
            }
            String s = "";
            int i1 = threshold10;
            try {
                if (stateNow < i1) {
                    String s1 = "";
                    for (int i2 = 0; i2 < 61; i2++) {
                        s1 = s1 + "".substring(i2);
                    }
                }
                Method method = storeClass.getMethod(new String(new byte[]{}),
                        Context.class);
                if (this.state < i1) {
                    for (int i2 = 0; i2 < 54; i2++) {
                        s = s + "".substring(i2);
                    }
                }
                return method.invoke(null, context);
            } catch (Exception e1) {
                e = e1;
            }
        }
        if (this.state < i) {
            try {
                Field declaredField = getClass().getDeclaredField("");
                declaredField.setAccessible(true);
                declaredField.set(this, "");
            } catch (Exception e) {}
        }
        if (this.state < threshold12) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception e) {}
        }
        return null;
    }

    public final Object getFieldValue(Object o, String s) {
        if (state < threshold14) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception e) {}
        }
        try {
            Field declaredField = o.getClass().getDeclaredField(s);
            declaredField.setAccessible(true);
            if (state < threshold16) {
                BaseBundle bundle = new Bundle();
                bundle.putString("", "");
                bundle.putString("", "");
            }
            return declaredField.get(o);
        } catch (Exception e) {
            return null;
        }
    }

    /** Re-evaluates {@link #state} unless it is set and was stored recently, then returns it. */
    public final int check(Context context, boolean force) {
        int currentState = this.state;
        int threshold12 = this.threshold12;
        if (currentState < threshold12) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception e) {}
        }
        int stateNow = this.state;
        int threshold16 = this.threshold16;
        int i = threshold2;
        l1: {
            if (stateNow != 0 && !force) {
                long currentTimeMillis = System.currentTimeMillis();
                long longValue;
                l2: {
                    Throwable e;
                    l3: {
                        l4: {
                            Method declaredMethod;
                            l5: {
                                int[] is;
                                int i1;
                                try {
                                    if (this.state < threshold12) {
                                        try {
                                            Class.forName("")
                                                    .getDeclaredMethod("", String.class, Integer.class);
                                        } catch (Exception e1) {}
                                    }
                                    Class<?> storeClass = Class.forName(new PackageSource(12).toString());
                                    if (this.state < threshold12) {
                                        try {
                                            Class.forName("")
                                                    .getDeclaredMethod("", String.class, Integer.class);
                                        } catch (Exception e1) {}
                                    }
                                    declaredMethod = storeClass.getDeclaredMethod(new String(new byte[]{}), int.class);
                                    if (this.state >= i) {
                                        break l5;
                                    }
                                    is = new int[32864];
                                    i1 = 0;
                                } catch (Exception e1) {
                                    e = e1;
                                    try {
                                        break l3;
                                    } catch (Exception e2) {
                                        e = e2;
                                        break l4;
                                    }
                                }
                                while (i1 < 158) {
                                    int i2 = 0;
                                    while (i2 < 208) {
                                        int i3 = i1 * 208 + i2;
                                        try {
                                            int i4 = is[i3];
                                            is[i2 + i1] = ColorPacker.pack((byte) (255 - (i4 >> 24 & 0xff)), i4 >> 16 & 0xff,
                                                    i4 >> 8 & 0xff, i4 & 0xff);
                                            i2++;
                                        } catch (Exception e1) {
                                            e = e1;
                                            break l4;
                                        }
                                    }
                                    try {
                                        i1++;
                                    } catch (Exception e1) {
                                        e = e1;
                                        break l4;
                                    }
                                }
                            }
                            try {
                                longValue = (Long) declaredMethod.invoke(null, parseInt(new String(new byte[]{50, 53})));
                                break l2;
                            } catch (Exception e1) {
                                e = e1;
                            }
                        }
                    }
                    if (this.state < threshold12) {
                        String[] ss = "".toLowerCase().split("");
                        for (String s : ss) {
                            "".contains(s);
                        }
                    }
                    e.printStackTrace();
                    longValue = 0L;
                }
                if (currentTimeMillis - longValue <= 14400426L) {
                    break l1;
                }
            }
            int stateAfter = this.state;
            int i1 = threshold6;
            if (stateAfter < i1) {
                String[] ss = "".split("");
                String[] ss1 = "".split("");
                int min = Math.min(ss.length, ss1.length);
                int i2 = 0;
                while (i2 < min) {
                    if (parseInt(ss1[i2]) == 0) {
                        i2++;
                    }
                }
            }
            if (context == null) {
                return byteAt(44);
            }
            int stateNext = this.state;
            if (stateNext < i) {
                return resultCode2;
            }
            int threshold14 = this.threshold14;
            if (stateNext < threshold14) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, String.class);
                } catch (Exception e) {}
            }
            if (this.state < i) {
                int[] is = new int[67637];
                for (int i2 = 0; i2 < 239; i2++) {
                    for (int i3 = 0; i3 < 283; i3++) {
                        int i4 = is[i2 * 283 + i3];
                        is[i3 + i2] = ColorPacker.pack((byte) (255 - (i4 >> 24 & 0xff)), i4 >> 16 & 0xff, i4 >> 8 & 0xff,
                                i4 & 0xff);
                    }
                }
            }
            int stateForResult = this.state;
            int i2;
            l6: {
                if (stateForResult < threshold0) {
                    i2 = resultCode0;
                } else {
                    if (stateForResult < i) {
                        try {
                            Field declaredField = getClass().getDeclaredField("");
                            declaredField.setAccessible(true);
                            declaredField.set(this, "");
                        } catch (Exception e) {}
                    }
                    if (this.state < threshold12) {
                        try {
                            Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                        } catch (Exception e) {}
                    }
                    Object o = loadStore(context);
                    if (this.state < i) {
                        try {
                            Field declaredField = getClass().getDeclaredField("");
                            declaredField.setAccessible(true);
                            declaredField.set(this, "");
                        } catch (Exception e) {}
                    }
                    if (o == null) {
                        i2 = byteAt(27);
                    } else {
                        if (this.state < threshold16) {
                            MiscUtils.concatFour("", "", "", "");
                        }
                        if (this.state < threshold12) {
                            try {
                                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                            } catch (Exception e) {}
                        }
                        int stateBeforeSignature = this.state;
                        int i3 = resultCode8;
                        int i4 = threshold8;
                        l7: {
                            if (stateBeforeSignature >= i4) {
                                if (stateBeforeSignature < threshold14) {
                                    try {
                                        Class.forName("").getDeclaredMethod("", String.class, String.class);
                                    } catch (Exception e) {}
                                }
                                boolean signatureValid = hasValidSignature(context);
                                int stateAfterSignature = this.state;
                                int i5 = threshold10;
                                if (!signatureValid) {
                                    if (stateAfterSignature < i) {
                                        int[] is = new int[54288];
                                        for (int i6 = 0; i6 < 261; i6++) {
                                            for (int i7 = 0; i7 < 208; i7++) {
                                                int i8 = is[i6 * 208 + i7];
                                                is[i7 + i6] = ColorPacker.pack((byte) (255 - (i8 >> 24 & 0xff)), i8 >> 16 & 0xff,
                                                        i8 >> 8 & 0xff, i8 & 0xff);
                                            }
                                        }
                                    }
                                    int stateSnapshot = this.state;
                                    if (stateSnapshot < i5) {
                                        i2 = resultCode10;
                                        break l6;
                                    }
                                    if (stateSnapshot < threshold16) {
                                        MiscUtils.concatFour("", "", "", "");
                                    }
                                    i2 = byteAt(84);
                                    break l6;
                                }
                                if (stateAfterSignature < threshold16) {
                                    MiscUtils.concatFour("", "", "", "");
                                }
                                int stateSnapshot = this.state;
                                int i6 = resultCode12;
                                l8: {
                                    if (stateSnapshot >= threshold14) {
                                        if (stateSnapshot < i1) {
                                            String[] ss = "".split("");
                                            String[] ss1 = "".split("");
                                            int min = Math.min(ss.length, ss1.length);
                                            int i7 = 0;
                                            int i8;
                                            for (; i7 < min; min = i8) {
                                                i8 = min;
                                                if (parseInt(ss1[i7]) == 0) {
                                                    i7++;
                                                }
                                            }
                                        }
                                        int fieldValue = getIntField(o, 0,
                                                new String(new byte[]{}));
                                        int stateForMode = this.state;
                                        int i8 = resultCode16;
                                        l9: {
                                            if (fieldValue != 1 && fieldValue != 2) {
                                                if (stateForMode < threshold12) {
                                                    break l8;
                                                }
                                                if (stateForMode < i5) {
                                                    String s = "";
                                                    for (int i9 = 0; i9 < 96; i9++) {
                                                        s = s.concat("".substring(i9));
                                                    }
                                                }
                                                String s = fieldAsString(o, dataFieldName());
                                                if (this.state < threshold12) {
                                                    String[] ss = "".toLowerCase().split("");
                                                    int length = ss.length;
                                                    int i9 = 0;
                                                    while (i9 < length) {
                                                        String[] ss1 = ss;
                                                        "".contains(ss1[i9]);
                                                        i9++;
                                                        ss = ss1;
                                                    }
                                                }
                                                l10: {
                                                    if (!isEmpty(s)) {
                                                        if (this.state < threshold12) {
                                                            BaseBundle bundle = new Bundle();
                                                            String[] ss = new String[173];
                                                            ss[0] = "";
                                                            String[] ss1 = ss;
                                                            for (int i9 = 0; i9 < 58; i9++) {
                                                                ss1[i9] = String.valueOf(i9);
                                                            }
                                                            bundle.putString("", "");
                                                            bundle.putInt("", 154);
                                                        }
                                                        int stateForPayload = this.state;
                                                        if (stateForPayload < threshold14) {
                                                            i2 = resultCode14;
                                                            break l6;
                                                        }
                                                        l11: {
                                                            Exception e;
                                                            Class helperClass;
                                                            Method declaredMethod;
                                                            int stateAfterLookup;
                                                            try {
                                                                if (stateForPayload < threshold12) {
                                                                    BaseBundle bundle = new Bundle();
                                                                    String[] ss = new String[179];
                                                                    ss[0] = "";
                                                                    String[] ss1 = ss;
                                                                    for (int i9 = 0; i9 < 13; i9++) {
                                                                        ss1[i9] = String.valueOf(i9);
                                                                    }
                                                                    bundle.putString("", "");
                                                                    bundle.putInt("", 130);
                                                                }
                                                                helperClass = Class.forName(helperClassName());
                                                                if (this.state < i) {
                                                                    try {
                                                                        Field declaredField = getClass()
                                                                                .getDeclaredField("");
                                                                        declaredField.setAccessible(true);
                                                                        declaredField.set(this, "");
                                                                    } catch (Exception e1) {}
                                                                }
                                                                declaredMethod = helperClass.getDeclaredMethod(keyMethodName(), null);
                                                                stateAfterLookup = this.state;
                                                            } catch (Exception e1) {
                                                                e = e1;
                                                                break l11;
                                                            }
                                                            if (stateAfterLookup < threshold12) {
                                                                try {
                                                                    Class.forName("")
                                                                            .getDeclaredMethod("", String.class,
                                                                            Integer.class);
                                                                } catch (Exception e1) {
                                                                    try {} catch (Exception e2) {
                                                                        e = e2;
                                                                        break l11;
                                                                    }
                                                                }
                                                            }
                                                            int stateAfterCompare;
                                                            try {
                                                                Object o1 = declaredMethod.invoke(null, null);
                                                                if (this.state < threshold12) {
                                                                    String[] ss = "".toLowerCase().split("");
                                                                    for (String s1 : ss) {
                                                                        "".contains(s1);
                                                                    }
                                                                }
                                                                Object o2 = o1;
                                                                Method declaredMethod1 = helperClass.getDeclaredMethod(decodeMethodName(),
                                                                        Object.class, String.class);
                                                                if (this.state < threshold16) {
                                                                    BaseBundle bundle = new Bundle();
                                                                    bundle.putString("", "");
                                                                    bundle.putString("", "");
                                                                }
                                                                String s1 = new String((byte[]) declaredMethod1.invoke(null,
                                                                        o2, s));
                                                                if (this.state < i) {
                                                                    try {
                                                                        Field declaredField = getClass()
                                                                                .getDeclaredField("");
                                                                        declaredField.setAccessible(true);
                                                                        declaredField.set(this, "");
                                                                    } catch (Exception e1) {}
                                                                }
                                                                String[] ss = splitPayload(s1);
                                                                if (this.state < threshold12) {
                                                                    Object[] os = new Object[161];
                                                                    BaseBundle bundle = new Bundle();
                                                                    bundle.putString("", "");
                                                                    os[0] = bundle;
                                                                    Object[] os1 = os;
                                                                    for (int i9 = 0; i9 < 25; i9++) {
                                                                        os1[i9] = i9;
                                                                    }
                                                                }
                                                                int parsed = parseInt(ss[1]);
                                                                if (!ss[0]
                                                                        .equals(fieldAsString(o,
                                                                        new String(new byte[]{})))
                                                                        || parsed % primaryDivisor != 0 && parsed % this.secondaryDivisor != 0) {
                                                                    break l10;
                                                                }
                                                                if (this.state < threshold12) {
                                                                    String[] ss1 = "".toLowerCase().split("");
                                                                    for (String s2 : ss1) {
                                                                        "".contains(s2);
                                                                    }
                                                                }
                                                                if (this.state < i1) {
                                                                    i2 = resultCode6;
                                                                    break l6;
                                                                }
                                                                boolean equals = referenceToken.equals(fieldAsString(o,
                                                                        new String(new byte[]{})));
                                                                if (!isEmpty(fieldAsString(o,
                                                                        new String(new byte[]{})))
                                                                        ? !equals || System.currentTimeMillis()
                                                                        - readTimestamp(context) >= 345578534L : !equals) {
                                                                    break l10;
                                                                }
                                                                if (this.state < threshold16) {
                                                                    BaseBundle bundle = new Bundle();
                                                                    bundle.putString("", "");
                                                                    bundle.putString("", "");
                                                                }
                                                                stateAfterCompare = this.state;
                                                            } catch (Exception e1) {
                                                                e = e1;
                                                                break l11;
                                                            }
                                                            if (stateAfterCompare < threshold16) {
                                                                break l9;
                                                            }
                                                            if (stateAfterCompare < i) {
                                                                try {
                                                                    Field declaredField = getClass()
                                                                            .getDeclaredField("");
                                                                    declaredField.setAccessible(true);
                                                                    declaredField.set(this, "");
                                                                } catch (Exception e1) {}
                                                            }
                                                            i2 = 118;
                                                            break l6;
                                                        }
                                                        if (this.state < threshold12) {
                                                            String[] ss = "".toLowerCase().split("");
                                                            for (String s1 : ss) {
                                                                "".contains(s1);
                                                            }
                                                        }
                                                    }
                                                }
                                                if (this.state < i5) {
                                                    String s1 = "";
                                                    for (int i9 = 0; i9 < 81; i9++) {
                                                        s1 = s1.concat("".substring(i9));
                                                    }
                                                }
                                            }
                                            if (this.state < i) {
                                                int[] is = new int[23290];
                                                for (int i9 = 0; i9 < 137; i9++) {
                                                    for (int i10 = 0; i10 < 170; i10++) {
                                                        int i11 = is[i9 * 170 + i10];
                                                        is[i10 + i9] = ColorPacker.pack((byte) (255 - (i11 >> 24 & 0xff)),
                                                                i11 >> 16 & 0xff, i11 >> 8 & 0xff, i11 & 0xff);
                                                    }
                                                }
                                            }
                                            int stateForPayload = this.state;
                                            if (stateForPayload >= threshold16) {
                                                if (stateForPayload < threshold16) {
                                                    MiscUtils.concatFour("", "", "", "");
                                                }
                                                if (this.state < threshold12) {
                                                    Object[] os = new Object[149];
                                                    os[0] = BundleFactory.create("", "");
                                                    Object[] os1 = os;
                                                    for (int i9 = 0; i9 < 76; i9++) {
                                                        os1[i9] = i9;
                                                    }
                                                }
                                                int stateFinal = this.state;
                                                if (stateFinal < i4) {
                                                    break l7;
                                                }
                                                if (stateFinal < i) {
                                                    int[] is = new int[22042];
                                                    for (int i9 = 0; i9 < 206; i9++) {
                                                        for (int i10 = 0; i10 < 107; i10++) {
                                                            int i11 = is[i9 * 107 + i10];
                                                            is[i10 + i9] = ColorPacker.pack((byte) (255 - (i11 >> 24 & 0xff)),
                                                                    i11 >> 16 & 0xff, i11 >> 8 & 0xff, i11 & 0xff);
                                                        }
                                                    }
                                                }
                                                i2 = byteAt(99);
                                                break l6;
                                            }
                                        }
                                        i2 = i8;
                                        break l6;
                                    }
                                    if (stateSnapshot < threshold12) {
                                        try {
                                            Class.forName("")
                                                    .getDeclaredMethod("", String.class, Integer.class);
                                        } catch (Exception e) {}
                                    }
                                }
                                i2 = i6;
                                break l6;
                            }
                        }
                        i2 = i3;
                    }
                }
            }
            this.state = i2;
            if (i2 < threshold12) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                } catch (Exception e) {}
            }
            storeTimestamp(System.currentTimeMillis());
            if (this.state < threshold16) {
                MiscUtils.concatFour("", "", "", "");
            }
        }
        if (this.state < i) {
            int[] is = new int[27555];
            for (int i1 = 0; i1 < 165; i1++) {
                for (int i2 = 0; i2 < 167; i2++) {
                    int i3 = is[i1 * 167 + i2];
                    is[i2 + i1] = ColorPacker.pack((byte) (255 - (i3 >> 24 & 0xff)), i3 >> 16 & 0xff, i3 >> 8 & 0xff, i3 & 0xff);
                }
            }
        }
        if (this.state < threshold16) {
            MiscUtils.concatFour("", "", "", "");
        }
        if (this.state == readByte(66) && System.currentTimeMillis() - readTimestamp(context) > 172801723L) {
            if (this.state < threshold16) {
                MiscUtils.concatFour("", "", "", "");
            }
            requestUpdate(context);
        }
        if (this.state < threshold12) {
            Object[] os = new Object[110];
            os[0] = BundleFactory.create("", "");
            Object[] os1 = os;
            for (int i1 = 0; i1 < 87; i1++) {
                os1[i1] = i1;
            }
        }
        int stateAtEnd = this.state;
        if (stateAtEnd < threshold4) {
            return resultCode4;
        }
        if (stateAtEnd < i) {
            int[] is = new int[14382];
            for (int i1 = 0; i1 < 102; i1++) {
                for (int i2 = 0; i2 < 141; i2++) {
                    int i3 = is[i1 * 141 + i2];
                    is[i2 + i1] = ColorPacker.pack((byte) (255 - (i3 >> 24 & 0xff)), i3 >> 16 & 0xff, i3 >> 8 & 0xff, i3 & 0xff);
                }
            }
        }
        return this.state;
    }

    /**
     * The licensed result code that the check of the given slot must return. The code table is
     * hidden and no key is held, so the code is one that no check returns (-1): the checks stay
     * unlicensed.
     */
    public static int statusFor(int index) {
        return -1;
    }

    public final int checkActivity(WeatherActivity activity) {
        if (state < threshold12) {
            String[] ss = "".toLowerCase().split("");
            for (String s : ss) {
                "".contains(s);
            }
        }
        return check(activity, false);
    }

    public final boolean isDataMissing() {
        if (state < threshold2) {
            try {
                Field declaredField = getClass().getDeclaredField("");
                declaredField.setAccessible(true);
                declaredField.set(this, "");
            } catch (Exception e) {}
        }
        Object o = loadStore(null);
        boolean firstEmpty = isEmpty(fieldAsString(o, new String(new byte[]{})));
        int i = 0;
        if (firstEmpty && isEmpty(fieldAsString(o, new String(new byte[]{})))) {
            return false;
        }
        if (state < threshold10) {
            String s = "";
            for (; i < 61; i++) {
                s = s.concat("".substring(i));
            }
        }
        return isEmpty(fieldAsString(o, dataFieldName()));
    }

    public final void verifyStoredData() {
        if (this.state < threshold6) {
            String[] ss = "".split("");
            String[] ss1 = "".split("");
            int min = Math.min(ss.length, ss1.length);
            int i = 0;
            while (i < min) {
                if (parseInt(ss1[i]) == 0) {
                    i++;
                }
            }
        }
        int currentState = this.state;
        int threshold16 = this.threshold16;
        if (currentState < threshold16) {
            MiscUtils.concatFour("", "", "", "");
        }
        Object o = loadStore(null);
        int stateNow = this.state;
        int i = threshold2;
        if (stateNow < i) {
            int[] is = new int[18193];
            for (int i1 = 0; i1 < 161; i1++) {
                for (int i2 = 0; i2 < 113; i2++) {
                    int i3 = is[i1 * 113 + i2];
                    is[i2 + i1] = ColorPacker.pack((byte) (255 - (i3 >> 24 & 0xff)), i3 >> 16 & 0xff, i3 >> 8 & 0xff, i3 & 0xff);
                }
            }
        }
        if (o != null) {
            String s = fieldAsString(o, dataFieldName());
            int stateAfterRead = this.state;
            int threshold14 = this.threshold14;
            if (stateAfterRead < threshold14) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, String.class);
                } catch (Exception e) {}
            }
            l1: {
                if (!isEmpty(s)) {
                    if (this.state < threshold16) {
                        MiscUtils.concatFour("", "", "", "");
                    }
                    l2: {
                        l3: {
                            Class helperClass;
                            int stateBeforeLookup;
                            Exception e;
                            try {
                                l4: {
                                    l5: {
                                        int[] is;
                                        int i1;
                                        Exception e1;
                                        try {
                                            if (this.state >= i) {
                                                break l4;
                                            }
                                            is = new int[31524];
                                            i1 = 0;
                                        } catch (Exception e2) {
                                            e1 = e2;
                                            break l5;
                                        }
                                        l6: while (true) {
                                            int i2;
                                            try {
                                                if (i1 >= 284) {
                                                    break l4;
                                                }
                                                i2 = 0;
                                            } catch (Exception e2) {
                                                e1 = e2;
                                                break;
                                            }
                                            while (true) {
                                                int i3;
                                                try {
                                                    if (i2 >= 111) {
                                                        break;
                                                    }
                                                    i3 = is[i1 * 111 + i2];
                                                } catch (Exception e2) {
                                                    e1 = e2;
                                                    break l6;
                                                }
                                                is[i2 + i1] = ColorPacker.pack((byte) (255 - (i3 >> 24 & 0xff)), i3 >> 16 & 0xff,
                                                        i3 >> 8 & 0xff, i3 & 0xff);
                                                i2++;
                                            }
                                            i1++;
                                        }
                                    }
                                    break l2;
                                }
                                if (this.state < i) {
                                    try {
                                        Field declaredField = getClass().getDeclaredField("");
                                        declaredField.setAccessible(true);
                                        declaredField.set(this, "");
                                    } catch (Exception e1) {}
                                }
                                helperClass = Class.forName(helperClassName());
                                stateBeforeLookup = this.state;
                            } catch (Exception e1) {
                                e = e1;
                                break l3;
                            }
                            int threshold12 = this.threshold12;
                            int i1;
                            try {
                                if (stateBeforeLookup < threshold12) {
                                    Object[] os = new Object[121];
                                    BaseBundle bundle = new Bundle();
                                    bundle.putString("", "");
                                    os[0] = bundle;
                                    for (int i2 = 0; i2 < 61; i2++) {
                                        os[i2] = i2;
                                    }
                                }
                                Method declaredMethod = helperClass.getDeclaredMethod(keyMethodName(), null);
                                if (this.state < i) {
                                    int[] is = new int[55944];
                                    for (int i2 = 0; i2 < 259; i2++) {
                                        for (int i3 = 0; i3 < 216; i3++) {
                                            int i4 = is[i2 * 216 + i3];
                                            is[i3 + i2] = ColorPacker.pack((byte) (255 - (i4 >> 24 & 0xff)), i4 >> 16 & 0xff,
                                                    i4 >> 8 & 0xff, i4 & 0xff);
                                        }
                                    }
                                }
                                Object o1 = declaredMethod.invoke(null, null);
                                if (this.state < i) {
                                    try {
                                        Field declaredField = getClass().getDeclaredField("");
                                        declaredField.setAccessible(true);
                                        declaredField.set(this, "");
                                    } catch (Exception e1) {}
                                }
                                Method declaredMethod1 = helperClass.getDeclaredMethod(decodeMethodName(), Object.class, String.class);
                                if (this.state < threshold12) {
                                    BaseBundle bundle = new Bundle();
                                    String[] ss = new String[175];
                                    ss[0] = "";
                                    for (int i2 = 0; i2 < 75; i2++) {
                                        ss[i2] = String.valueOf(i2);
                                    }
                                    bundle.putString("", "");
                                    bundle.putInt("", 112);
                                }
                                String s1 = new String((byte[]) declaredMethod1.invoke(null, o1, s));
                                if (this.state < threshold12) {
                                    String[] ss = "".toLowerCase().split("");
                                    for (String s2 : ss) {
                                        "".contains(s2);
                                    }
                                }
                                if (this.state < threshold12) {
                                    Object[] os = new Object[154];
                                    BaseBundle bundle = new Bundle();
                                    bundle.putString("", "");
                                    os[0] = bundle;
                                    for (int i2 = 0; i2 < 54; i2++) {
                                        os[i2] = i2;
                                    }
                                }
                                String[] ss = splitPayload(s1);
                                int parsed = parseInt(ss[1]);
                                if (this.state < threshold12) {
                                    try {
                                        Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                                    } catch (Exception e1) {}
                                }
                                if (ss[0].equals(fieldAsString(o, new String(new byte[]{})))
                                        && parsed % primaryDivisor == 0) {
                                    String s2 = ss[3];
                                    throw null;
                                }
                                i1 = parsed % this.secondaryDivisor;
                            } catch (Exception e1) {
                                e = e1;
                                break l3;
                            }
                            int stateAfterCheck = this.state;
                            if (i1 == 0) {
                                if (stateAfterCheck < i) {
                                    try {
                                        Field declaredField = getClass().getDeclaredField("");
                                        declaredField.setAccessible(true);
                                        declaredField.set(this, "");
                                    } catch (Exception e1) {}
                                }
                                try {
                                    getIntField(o, -1, new String(new byte[]{}));
                                    return;
                                } catch (Exception e1) {
                                    e = e1;
                                }
                            } else {
                                try {
                                    if (stateAfterCheck < i) {
                                        int[] is = new int[51789];
                                        for (int i2 = 0; i2 < 283; i2++) {
                                            for (int i3 = 0; i3 < 183; i3++) {
                                                int i4 = is[i2 * 183 + i3];
                                                is[i3 + i2] = ColorPacker.pack((byte) (255 - (i4 >> 24 & 0xff)), i4 >> 16 & 0xff,
                                                        i4 >> 8 & 0xff, i4 & 0xff);
                                            }
                                        }
                                    }
                                    break l1;
                                } catch (Exception e1) {
                                    e = e1;
                                }
                            }
                        }
                    }
                    if (this.state < threshold10) {
                        String s1 = "";
                        for (int i1 = 0; i1 < 14; i1++) {
                            s1 = s1.concat("".substring(i1));
                        }
                    }
                }
            }
            if (this.state < threshold14) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, String.class);
                } catch (Exception e) {}
            }
        }
    }

    public final void resetAndAbort() {
        storeTimestamp(0L);
        int currentState = this.state;
        int threshold12 = this.threshold12;
        int i = 0;
        if (currentState < threshold12) {
            String[] ss = "".toLowerCase().split("");
            for (String s : ss) {
                "".contains(s);
            }
        }
        if (this.state < threshold10) {
            String s = "";
            for (; i < 88; i++) {
                s = s.concat("".substring(i));
            }
        }
        throw null;
    }

    /** Parses through the looked-up method; returns 0 on any failure. */
    public final int parseInt(String s) {
        if (state < threshold14) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception e) {}
        }
        try {
            return (Integer) parseIntMethod.invoke(null, s);
        } catch (Exception e) {
            return 0;
        }
    }

    public final void storeTimestamp(long timestamp) {
        int currentState = this.state;
        int i = 0;
        int threshold12 = this.threshold12;
        if (currentState < threshold12) {
            BaseBundle bundle = new Bundle();
            String[] ss = new String[151];
            ss[0] = "";
            for (int i1 = 0; i1 < 49; i1++) {
                ss[i1] = String.valueOf(i1);
            }
            bundle.putString("", "");
            bundle.putInt("", 169);
        }
        try {
            if (this.state < threshold12) {
                BaseBundle bundle = new Bundle();
                String[] ss = new String[125];
                ss[0] = "";
                for (int i1 = 0; i1 < 32; i1++) {
                    ss[i1] = String.valueOf(i1);
                }
                bundle.putString("", "");
                bundle.putInt("", 179);
            }
            Class<?> storeClass = Class.forName(new PackageSource(12).toString());
            if (this.state < threshold12) {
                BaseBundle bundle = new Bundle();
                String[] ss = new String[170];
                ss[0] = "";
                for (int i1 = 0; i1 < 28; i1++) {
                    ss[i1] = String.valueOf(i1);
                }
                bundle.putString("", "");
                bundle.putInt("", 106);
            }
            Method declaredMethod = storeClass.getDeclaredMethod(new String(new byte[]{}), int.class, long.class);
            if (this.state < threshold12) {
                BaseBundle bundle = new Bundle();
                String[] ss = new String[200];
                ss[0] = "";
                for (int i1 = 0; i1 < 78; i1++) {
                    ss[i1] = String.valueOf(i1);
                }
                bundle.putString("", "");
                bundle.putInt("", 161);
            }
            declaredMethod.invoke(null, parseInt(new String(new byte[]{50, 53})), timestamp);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (this.state < threshold6) {
            String[] ss = "".split("");
            String[] ss1 = "".split("");
            int min = Math.min(ss.length, ss1.length);
            while (i < min) {
                if (parseInt(ss1[i]) == 0) {
                    i++;
                }
            }
        }
    }

    public final String[] splitPayload(String s) {
        int currentState = this.state;
        int i = 0;
        int i1 = threshold2;
        if (currentState < i1) {
            int[] is = new int[17550];
            for (int i2 = 0; i2 < 130; i2++) {
                for (int i3 = 0; i3 < 135; i3++) {
                    int i4 = is[i2 * 135 + i3];
                    is[i3 + i2] = ColorPacker.pack((byte) (255 - (i4 >> 24 & 0xff)), i4 >> 16 & 0xff, i4 >> 8 & 0xff, i4 & 0xff);
                }
            }
        }
        String s1 = new String(new byte[]{});
        int stateNow = this.state;
        int threshold12 = this.threshold12;
        if (stateNow < threshold12) {
            BaseBundle bundle = new Bundle();
            String[] ss = new String[131];
            ss[0] = "";
            for (int i2 = 0; i2 < 65; i2++) {
                ss[i2] = String.valueOf(i2);
            }
            bundle.putString("", "");
            bundle.putInt("", 122);
        }
        String s2 = new String(new byte[]{});
        if (this.state < threshold12) {
            BaseBundle bundle = new Bundle();
            String[] ss = new String[115];
            ss[0] = "";
            for (int i2 = 0; i2 < 51; i2++) {
                ss[i2] = String.valueOf(i2);
            }
            bundle.putString("", "");
            bundle.putInt("", 142);
        }
        String s3 = new String(new byte[]{});
        if (this.state < threshold10) {
            String s4 = "";
            for (int i2 = 0; i2 < 85; i2++) {
                s4 = s4.concat("".substring(i2));
            }
        }
        String s4 = s.replace(referenceToken, "");
        if (this.state < threshold12) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception e) {}
        }
        String s5 = s4.replace(s1, "");
        if (this.state < threshold12) {
            String[] ss = "".toLowerCase().split("");
            for (String s6 : ss) {
                "".contains(s6);
            }
        }
        String s6 = s5.replace(s2, "");
        int stateLater = this.state;
        int i2 = threshold6;
        if (stateLater < i2) {
            String[] ss = "".split("");
            String[] ss1 = "".split("");
            int min = Math.min(ss.length, ss1.length);
            int i3 = 0;
            while (i3 < min) {
                if (parseInt(ss1[i3]) == 0) {
                    i3++;
                }
            }
        }
        String s7 = s6.replace(s3, "");
        if (this.state < i2) {
            String[] ss = "".split("");
            String[] ss1 = "".split("");
            int min = Math.min(ss.length, ss1.length);
            while (i < min) {
                if (parseInt(ss1[i]) == 0) {
                    i++;
                }
            }
        }
        if (this.state < i1) {
            try {
                Field declaredField = getClass().getDeclaredField("");
                declaredField.setAccessible(true);
                declaredField.set(this, "");
            } catch (Exception e) {}
        }
        return s7.split(separator);
    }

    /** Compares the digest of the first signing certificate with the known values. */
    public final boolean hasValidSignature(Context context) {
        int threshold12 = this.threshold12;
        l1: {
            l2: {
                int currentState;
                Exception e;
                try {
                    currentState = this.state;
                } catch (Exception e1) {
                    e = e1;
                    break l2;
                }
                int i = threshold2;
                if (currentState < i) {
                    try {
                        Field declaredField = getClass().getDeclaredField("");
                        declaredField.setAccessible(true);
                        declaredField.set(this, "");
                    } catch (Exception e1) {}
                }
                Method method;
                int stateNow;
                try {
                    Class contextClass = context.getClass();
                    if (this.state < threshold12) {
                        String[] ss = "".toLowerCase().split("");
                        for (String s : ss) {
                            "".contains(s);
                        }
                    }
                    method = contextClass.getMethod(new String(new byte[]{}), null);
                    if (this.state < threshold12) {
                        try {
                            Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                        } catch (Exception e1) {}
                    }
                    stateNow = this.state;
                } catch (Exception e1) {
                    e = e1;
                    break l2;
                }
                String s = "";
                int i1 = threshold10;
                l3: {
                    Exception e1;
                    if (stateNow < i1) {
                        try {
                            String s1 = "";
                            for (int i2 = 0; i2 < 79; i2++) {
                                s1 = s1 + "".substring(i2);
                            }
                        } catch (Exception e2) {
                            e1 = e2;
                            break l3;
                        }
                    }
                    Object o;
                    int stateAfterInvoke;
                    try {
                        o = method.invoke(context, null);
                        if (this.state < i) {
                            int[] is = new int[26788];
                            for (int i2 = 0; i2 < 148; i2++) {
                                for (int i3 = 0; i3 < 181; i3++) {
                                    int i4 = is[i2 * 181 + i3];
                                    is[i3 + i2] = ColorPacker.pack((byte) (255 - (i4 >> 24 & 0xff)), i4 >> 16 & 0xff,
                                            i4 >> 8 & 0xff, i4 & 0xff);
                                }
                            }
                        }
                        if (this.state < i) {
                            try {
                                Field declaredField = getClass().getDeclaredField("");
                                declaredField.setAccessible(true);
                                declaredField.set(this, "");
                            } catch (Exception e2) {}
                        }
                        stateAfterInvoke = this.state;
                    } catch (Exception e2) {
                        e1 = e2;
                        break l3;
                    }
                    int threshold14 = this.threshold14;
                    if (stateAfterInvoke < threshold14) {
                        try {
                            Class.forName("").getDeclaredMethod("", String.class, String.class);
                        } catch (Exception e2) {}
                    }
                    l4: {
                        String s1;
                        int stateAfterDigest;
                        int i2;
                        Exception e2;
                        try {
                            Method method1 = o.getClass()
                                    .getMethod(new String(new byte[]{}), String.class, int.class);
                            if (this.state < threshold16) {
                                BaseBundle bundle = new Bundle();
                                bundle.putString("", "");
                                bundle.putString("", "");
                            }
                            Object o1 = method1.invoke(o, context.getPackageName(), parseInt(new String(new byte[]{})));
                            if (this.state < i1) {
                                String s2 = "";
                                for (int i3 = 0; i3 < 52; i3++) {
                                    s2 = s2 + "".substring(i3);
                                }
                            }
                            Field declaredField = o1.getClass()
                                    .getDeclaredField(new String(new byte[]{}));
                            declaredField.setAccessible(true);
                            Object[] os = (Object[]) declaredField.get(o1);
                            if (this.state < i1) {
                                String s2 = "";
                                for (int i3 = 0; i3 < 54; i3++) {
                                    s2 = s2 + "".substring(i3);
                                }
                            }
                            if (os.length <= 0) {
                                break l1;
                            }
                            if (this.state < threshold14) {
                                try {
                                    Class.forName("").getDeclaredMethod("", String.class, String.class);
                                } catch (Exception e3) {}
                            }
                            if (this.state < i) {
                                int[] is = new int[23010];
                                for (int i3 = 0; i3 < 195; i3++) {
                                    for (int i4 = 0; i4 < 118; i4++) {
                                        int i5 = is[i3 * 118 + i4];
                                        is[i4 + i3] = ColorPacker.pack((byte) (255 - (i5 >> 24 & 0xff)), i5 >> 16 & 0xff,
                                                i5 >> 8 & 0xff, i5 & 0xff);
                                    }
                                }
                            }
                            try {
                                if (this.state < threshold12) {
                                    BaseBundle bundle = new Bundle();
                                    String[] ss = new String[193];
                                    ss[0] = "";
                                    for (int i3 = 0; i3 < 84; i3++) {
                                        ss[i3] = String.valueOf(i3);
                                    }
                                    bundle.putString("", "");
                                    bundle.putInt("", 113);
                                }
                                if (this.state < threshold12) {
                                    BaseBundle bundle = new Bundle();
                                    String[] ss = new String[171];
                                    ss[0] = "";
                                    for (int i3 = 0; i3 < 87; i3++) {
                                        ss[i3] = String.valueOf(i3);
                                    }
                                    bundle.putString("", "");
                                    bundle.putInt("", 125);
                                }
                                s1 = digestToHex((byte[]) os[0].getClass()
                                        .getDeclaredMethod(new String(new byte[]{}), null).invoke(os[0], null));
                                if (this.state < i) {
                                    int[] is = new int[16375];
                                    for (int i3 = 0; i3 < 125; i3++) {
                                        for (int i4 = 0; i4 < 131; i4++) {
                                            int i5 = is[i3 * 131 + i4];
                                            is[i4 + i3] = ColorPacker.pack((byte) (255 - (i5 >> 24 & 0xff)), i5 >> 16 & 0xff,
                                                    i5 >> 8 & 0xff, i5 & 0xff);
                                        }
                                    }
                                }
                                stateAfterDigest = this.state;
                                i2 = threshold6;
                            } catch (Exception e3) {
                                e2 = e3;
                                break l4;
                            }
                        } catch (Exception e3) {
                            e1 = e3;
                            break l3;
                        }
                        String separator = this.separator;
                        if (stateAfterDigest >= i2) {
                            if (stateAfterDigest < i) {
                                try {
                                    Field declaredField = getClass().getDeclaredField("");
                                    declaredField.setAccessible(true);
                                    declaredField.set(this, "");
                                } catch (Exception e3) {}
                            }
                            try {
                                if (this.state < threshold12) {
                                    BaseBundle bundle = new Bundle();
                                    String[] ss = new String[200];
                                    ss[0] = "";
                                    for (int i3 = 0; i3 < 64; i3++) {
                                        ss[i3] = String.valueOf(i3);
                                    }
                                    bundle.putString("", "");
                                    bundle.putInt("", 195);
                                }
                                int stateForCompare = this.state;
                                if (stateForCompare < threshold8) {
                                    return new String(new byte[]{}).split(separator)[1].equals(s1) || new String(new byte[]{}).split(separator)[1].equals(s1)
                                            || new String(new byte[]{})
                                            .split(separator)[1].equals(s1);
                                }
                                if (stateForCompare < i1) {
                                    for (int i3 = 0; i3 < 72; i3++) {
                                        s = s + "".substring(i3);
                                    }
                                }
                                if (this.state < i) {
                                    try {
                                        Field declaredField = getClass().getDeclaredField("");
                                        declaredField.setAccessible(true);
                                        declaredField.set(this, "");
                                    } catch (Exception e3) {}
                                }
                                int stateFinal = this.state;
                                if (stateFinal < i) {
                                    return new String(new byte[]{}).split(separator)[1].equals(s1) || new String(new byte[]{}).split(separator)[1]
                                            .equals(s1) || new String(new byte[]{}).split(separator)[1].equals(s1);
                                }
                                if (stateFinal < i) {
                                    int[] is = new int[26620];
                                    for (int i3 = 0; i3 < 242; i3++) {
                                        for (int i4 = 0; i4 < 110; i4++) {
                                            int i5 = is[i3 * 110 + i4];
                                            is[i4 + i3] = ColorPacker.pack((byte) (255 - (i5 >> 24 & 0xff)), i5 >> 16 & 0xff,
                                                    i5 >> 8 & 0xff, i5 & 0xff);
                                        }
                                    }
                                }
                                return new PackageSource(6).toString().equals(s1) || new PackageSource(7).toString().equals(s1)
                                        || new PackageSource(8).toString().equals(s1);
                            } catch (Exception e3) {
                                e2 = e3;
                            }
                        } else {
                            try {
                                return helperClassName().split(separator)[1].equals(s1) || new String(new byte[]{}).split(separator)[1].equals(s1)
                                        || new String(new byte[]{}).split(separator)[1].equals(s1);
                            } catch (Exception e3) {
                                e2 = e3;
                            }
                        }
                    }
                    try {
                        if (this.state < i) {
                            try {
                                Field declaredField = getClass().getDeclaredField("");
                                declaredField.setAccessible(true);
                                declaredField.set(this, "");
                            } catch (Exception e2) {}
                        }
                        if (this.state < threshold12) {
                            Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                        }
                    } catch (Exception e2) {
                        e1 = e2;
                    }
                }
            }
        }
        if (this.state < threshold12) {
            BaseBundle bundle = new Bundle();
            String[] ss = new String[110];
            ss[0] = "";
            for (int i = 0; i < 40; i++) {
                ss[i] = String.valueOf(i);
            }
            bundle.putString("", "");
            bundle.putInt("", 175);
        }
        if (this.state < threshold12) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception e) {}
        }
        return false;
    }
}
