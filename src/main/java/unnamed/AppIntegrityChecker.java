package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class AppIntegrityChecker {
    public final String emptyText = new String(new byte[]{});
    public final Method decodeMethod;
    public final String separator = new String(new byte[]{95});
    public static AppIntegrityChecker instance;
    public int state = 0;
    public final int modulusA;
    public final int modulusB;
    public final int settingF = 47;
    public final int settingG = 301;
    public final int settingH = 723;
    public final int settingI = 851;
    public final int settingJ = 285;
    public final int settingK = 406;
    public final int settingL = 12;
    public final int settingM = 913;
    public final int settingN = 685;
    public final int settingO = 896;
    public final int settingP = 545;
    public final int settingQ = 658;
    public final int settingR = 586;
    public final int settingS = 998;
    public final int settingT = 466;
    public final int settingU = 982;
    public final int settingV = 684;
    public final int settingW = 197;
    public final int settingX = 427;
    public final int settingY = 674;
    public final int settingZ = 362;
    public final int settingUpperA = 80;
    public final int settingUpperB = 23;
    public final int settingUpperC = 906;
    public final int settingUpperD = 896;
    public final int settingUpperE = 17;
    public final int settingUpperF = 503;
    public final int settingUpperG = 647;
    public final int settingUpperH = 380;
    public final int settingUpperI = 55;
    public final int settingUpperJ = 1011;
    public final int settingUpperK = 661;
    public final int settingUpperL = 487;
    public final int settingUpperM = 514;
    public final int settingUpperN = 841;
    public final int settingUpperO = 663;
    public final int settingUpperP;
    public final int settingUpperQ;
    public final int settingUpperR;
    public final int settingUpperS;
    public final int settingUpperT;
    public final int settingUpperU;
    public final int settingUpperV;
    public final int settingUpperW;
    public final int settingUpperX;
    public final int settingUpperY = 881;
    public final int settingUpperZ;
    // Not final: the constructor reads these before they are decoded.
    public int settingA0;
    public final int settingB0;
    public int settingC0;
    public final int settingD0;
    public int settingE0;
    public int settingF0;
    public int settingG0;
    public int settingH0;
    public final int settingI0 = 282;
    public final int settingJ0 = 730;
    public final int settingK0 = 470;

    public AppIntegrityChecker() {
        if (state < settingF0) {
            Bundle meltBundle = new Bundle();
            String[] meltList = new String[173];
            meltList[0] = "";
            for (int i = 0; i < 65; i++) {
                meltList[i] = String.valueOf(i);
            }
            meltBundle.putString("", "");
            meltBundle.putInt("", 108);
        }
        if (state < settingF0) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception ignored) {
            }
        }
        if (state < settingG0) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception ignored) {
            }
        }
        Method decode = null;
        try {
            if (state < settingH0) {
                Bundle meltBundle = new Bundle();
                meltBundle.putString("", "");
                meltBundle.putString("", "");
            }
            Class<?> decodeClass = Class.forName(new String(new byte[]{}));
            if (state < settingG0) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, String.class);
                } catch (Exception ignored) {
                }
            }
            decode = decodeClass.getDeclaredMethod(new String(new byte[]{}), String.class);
        } catch (Exception ignored) {
        }
        decodeMethod = decode;
        if (state < settingF0) {
            Object[] meltList = new Object[154];
            meltList[0] = BundleFactory.create("", "");
            for (int i = 0; i < 48; i++) {
                meltList[i] = i;
            }
        }
        if (state < settingA0) {
            try {
                Field field = getClass().getDeclaredField("");
                field.setAccessible(true);
                field.set(this, "");
            } catch (Exception ignored) {
            }
        }
        String[] splitName = new ComponentId(23).toString().split(separator);
        modulusA = parseIntValue(splitName[1]);
        if (state < settingF0) {
            String[] meltList = "".toLowerCase().split("");
            for (String letter : meltList) {
                "".contains(letter);
            }
        }
        parseIntValue(splitName[3]);
        parseIntValue(splitName[5]);
        if (state < settingF0) {
            String[] meltList = "".toLowerCase().split("");
            for (String letter : meltList) {
                "".contains(letter);
            }
        }
        modulusB = parseIntValue(splitName[7]);
        if (state < settingF0) {
            Bundle meltBundle = new Bundle();
            String[] meltList = new String[102];
            meltList[0] = "";
            for (int i = 0; i < 37; i++) {
                meltList[i] = String.valueOf(i);
            }
            meltBundle.putString("", "");
            meltBundle.putInt("", 115);
        }
        String[] driveSplit = new ComponentId(24).toString().split(separator);
        settingUpperP = parseIntValue(driveSplit[0]);
        if (state < settingF0) {
            Bundle meltBundle = new Bundle();
            String[] meltList = new String[198];
            meltList[0] = "";
            for (int i = 0; i < 13; i++) {
                meltList[i] = String.valueOf(i);
            }
            meltBundle.putString("", "");
            meltBundle.putInt("", 135);
        }
        settingUpperQ = parseIntValue(driveSplit[2]);
        if (state < settingE0) {
            String emptyDump = "";
            for (int i = 0; i < 24; i++) {
                emptyDump = emptyDump.concat("".substring(i));
            }
        }
        settingUpperR = parseIntValue(driveSplit[4]);
        if (state < settingA0) {
            try {
                Field field = getClass().getDeclaredField("");
                field.setAccessible(true);
                field.set(this, "");
            } catch (Exception ignored) {
            }
        }
        settingUpperS = parseIntValue(driveSplit[6]);
        settingUpperT = parseIntValue(driveSplit[8]);
        if (state < settingA0) {
            try {
                Field field = getClass().getDeclaredField("");
                field.setAccessible(true);
                field.set(this, "");
            } catch (Exception ignored) {
            }
        }
        settingUpperU = parseIntValue(driveSplit[10]);
        if (state < settingA0) {
            try {
                Field field = getClass().getDeclaredField("");
                field.setAccessible(true);
                field.set(this, "");
            } catch (Exception ignored) {
            }
        }
        settingUpperV = parseIntValue(driveSplit[12]);
        if (state < settingF0) {
            String[] meltList = "".toLowerCase().split("");
            for (String letter : meltList) {
                "".contains(letter);
            }
        }
        settingUpperW = parseIntValue(driveSplit[14]);
        if (state < settingF0) {
            String[] meltList = "".toLowerCase().split("");
            for (String letter : meltList) {
                "".contains(letter);
            }
        }
        settingUpperX = parseIntValue(driveSplit[16]);
        if (state < settingC0) {
            String[] meltList = "".split("");
            String[] meltExtra = "".split("");
            int meltRange = Math.min(meltList.length, meltExtra.length);
            int i = 0;
            while (i < meltRange) {
                if (parseIntValue(meltExtra[i]) == 0) {
                    i++;
                }
            }
        }
        String[] chargeSplit = new ComponentId(25).toString().split(separator);
        if (state < settingF0) {
            String[] meltList = "".toLowerCase().split("");
            for (String letter : meltList) {
                "".contains(letter);
            }
        }
        settingUpperZ = parseIntValue(chargeSplit[0]);
        settingA0 = parseIntValue(chargeSplit[2]);
        if (state < settingA0) {
            try {
                Field field = getClass().getDeclaredField("");
                field.setAccessible(true);
                field.set(this, "");
            } catch (Exception ignored) {
            }
        }
        settingB0 = parseIntValue(chargeSplit[4]);
        settingC0 = parseIntValue(chargeSplit[6]);
        if (state < settingF0) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception ignored) {
            }
        }
        settingD0 = parseIntValue(chargeSplit[8]);
        settingE0 = parseIntValue(chargeSplit[10]);
        if (state < settingA0) {
            try {
                Field field = getClass().getDeclaredField("");
                field.setAccessible(true);
                field.set(this, "");
            } catch (Exception ignored) {
            }
        }
        settingF0 = parseIntValue(chargeSplit[12]);
        if (state < settingF0) {
            Object[] meltList = new Object[100];
            meltList[0] = BundleFactory.create("", "");
            for (int i = 0; i < 45; i++) {
                meltList[i] = i;
            }
        }
        settingG0 = parseIntValue(chargeSplit[14]);
        if (state < settingF0) {
            Bundle meltBundle = new Bundle();
            String[] meltList = new String[185];
            meltList[0] = "";
            for (int i = 0; i < 28; i++) {
                meltList[i] = String.valueOf(i);
            }
            meltBundle.putString("", "");
            meltBundle.putInt("", 100);
        }
        settingH0 = parseIntValue(chargeSplit[16]);
        if (state < settingF0) {
            Object[] meltList = new Object[160];
            meltList[0] = BundleFactory.create("", "");
            for (int i = 0; i < 91; i++) {
                meltList[i] = i;
            }
        }

        if (settingG0 > 1810) {
            if (state < settingA0) {
                try {
                    Field field = getClass().getDeclaredField("");
                    field.setAccessible(true);
                    field.set(this, "");
                } catch (Exception ignored) {
                }
            }
            sendStatusBroadcast(null);
            if (state < settingA0) {
                try {
                    Field field = getClass().getDeclaredField("");
                    field.setAccessible(true);
                    field.set(this, "");
                } catch (Exception ignored) {
                }
            }
            if (state < settingF0) {
                String[] meltList = "".toLowerCase().split("");
                for (String letter : meltList) {
                    "".contains(letter);
                }
            }
            if (state < settingC0) {
                String[] meltList = "".split("");
                String[] meltExtra = "".split("");
                int meltRange = Math.min(meltList.length, meltExtra.length);
                int i = 0;
                while (i < meltRange) {
                    if (parseIntValue(meltExtra[i]) == 0) {
                        i++;
                    }
                }
            }
            runChecks(null);

            if (instance == null) {
                instance = new AppIntegrityChecker();
            }
            try {
                Class.forName(providerClassName()).getDeclaredMethod(new String(new byte[]{}), int.class, Object.class)
                        .invoke(null, 18059, new CounterResetRunnable(10));
            } catch (Exception ignored) {
            }
            if (state < settingF0) {
                Object[] meltList = new Object[163];
                meltList[0] = BundleFactory.create("", "");
                for (int i = 0; i < 13; i++) {
                    meltList[i] = i;
                }
            }
            checkEnvironment(null);
            if (state < settingA0) {
                try {
                    Field field = getClass().getDeclaredField("");
                    field.setAccessible(true);
                    field.set(this, "");
                } catch (Exception ignored) {
                }
            }
            runSelfTest();
            if (state < settingC0) {
                String[] meltList = "".split("");
                String[] meltExtra = "".split("");
                int meltRange = Math.min(meltList.length, meltExtra.length);
                int i = 0;
                while (i < meltRange) {
                    if (parseIntValue(meltExtra[i]) == 0) {
                        i++;
                    }
                }
            }
            performCheck(null, false);
            if (state < settingA0) {
                int[] intList = new int[34606];
                for (int i = 0; i < 121; i++) {
                    for (int m = 0; m < 286; m++) {
                        int c = intList[i * 286 + m];
                        intList[m + i] = ColorMath.argb((byte) (0xff - ((c >> 24) & 0xff)), (c >> 16) & 0xff,
                                (c >> 8) & 0xff, c & 0xff);
                    }
                }
            }
            if (!isDebuggable()) {
                if (state < settingF0) {
                    Bundle meltBundle = new Bundle();
                    String[] meltList = new String[187];
                    meltList[0] = "";
                    for (int i = 0; i < 53; i++) {
                        meltList[i] = String.valueOf(i);
                    }
                    meltBundle.putString("", "");
                    meltBundle.putInt("", 178);
                }
            }
            if (state < settingF0) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                } catch (Exception ignored) {
                }
            }
            isDebuggable();
            reportFailure();
            if (state < settingF0) {
                Object[] meltList = new Object[186];
                meltList[0] = BundleFactory.create("", "");
                for (int i = 0; i < 81; i++) {
                    meltList[i] = i;
                }
            }
            recordTimestamp(0L);
            if (state < settingA0) {
                int[] intList = new int[16898];
                for (int i = 0; i < 119; i++) {
                    for (int m = 0; m < 142; m++) {
                        int c = intList[i * 142 + m];
                        intList[m + i] = ColorMath.argb((byte) (0xff - ((c >> 24) & 0xff)), (c >> 16) & 0xff,
                                (c >> 8) & 0xff, c & 0xff);
                    }
                }
            }
            if (state < settingF0) {
                Object[] meltList = new Object[179];
                meltList[0] = BundleFactory.create("", "");
                for (int i = 0; i < 57; i++) {
                    meltList[i] = i;
                }
            }
            throw null;
        }

        if (state < settingB0) {
            Bundle meltBundle = new Bundle();
            if (System.currentTimeMillis() < 364392549434L) {
                String[] meltList = "".toLowerCase().split("");
                for (String letter : meltList) {
                    "".contains(letter);
                }
            }
            byte[] headBytes = {};
            if (System.currentTimeMillis() < 1420761404577L) {
                MiscUtils.putStringsInBundle("", "", "", "");
            }
            if (System.currentTimeMillis() < 1418841622659L) {
                Object[] meltList = new Object[156];
                meltList[0] = BundleFactory.create("", "");
                for (int i = 0; i < 98; i++) {
                    meltList[i] = i;
                }
            }
            meltBundle.putInt("", headBytes[91]);
            meltBundle.putInt("", settingF);
            meltBundle.putInt("", getKeyC());
            meltBundle.putInt("", settingG);
            meltBundle.putInt("", getKeyE());
            meltBundle.putInt("", settingH);
            meltBundle.putInt("", getKeyG());
            meltBundle.putInt("", settingI);
            meltBundle.putInt("", getKeyI());
            meltBundle.putInt("", settingJ);
            meltBundle.putInt("", getKeyK());
            meltBundle.putInt("", settingK);
            meltBundle.putInt("", getKeyM());
            meltBundle.putInt("", settingL);
            meltBundle.putInt("", getKeyO());
            meltBundle.putInt("", settingM);
            if (System.currentTimeMillis() < 1490818953106L) {
                MiscUtils.putStringsInBundle("", "", "", "");
            }
            byte[] tailBytes = {};
            System.currentTimeMillis();
            if (System.currentTimeMillis() < 156393967016L) {
                String[] meltList = "".toLowerCase().split("");
                for (String letter : meltList) {
                    "".contains(letter);
                }
            }
            meltBundle.putInt("", tailBytes[56]);
            meltBundle.putInt("", settingN);
            meltBundle.putInt("", getKeyQ());
            meltBundle.putInt("", settingO);
            meltBundle.putInt("", getKeyR());
            meltBundle.putInt("", settingP);
            meltBundle.putInt("", getKeyS());
            meltBundle.putInt("", settingQ);
            meltBundle.putInt("", getKeyT());
            meltBundle.putInt("", settingR);
            meltBundle.putInt("", getKeyU());
            meltBundle.putInt("", settingS);
            meltBundle.putInt("", getKeyV());
            meltBundle.putInt("", settingT);
            meltBundle.putInt("", getKeyW());
            meltBundle.putInt("", settingU);
            meltBundle.putInt("", getKeyX());
            meltBundle.putInt("", settingV);
            meltBundle.putInt("", getKeyY());
            meltBundle.putInt("", settingW);
            meltBundle.putInt("", getKeyZ());
            meltBundle.putInt("", settingX);
            meltBundle.putInt("", getCodeA());
            meltBundle.putInt("", settingY);
            meltBundle.putInt("", getKeyB());
            meltBundle.putInt("", settingZ);
            meltBundle.putInt("", getKeyD());
            meltBundle.putInt("", settingUpperA);
            meltBundle.putInt("", getKeyF());
            meltBundle.putInt("", settingUpperB);
            meltBundle.putInt("", getKeyH());
            meltBundle.putInt("", settingUpperC);
            meltBundle.putInt("", getKeyJ());
            meltBundle.putInt("", settingUpperD);
            meltBundle.putInt("", getKeyL());
            meltBundle.putInt("", settingUpperE);
            meltBundle.putInt("", getKeyN());
            meltBundle.putInt("", settingUpperF);
            meltBundle.putInt("", getKeyP());
            meltBundle.putInt("", settingUpperG);
            meltBundle.putInt("", getCodeF());
            meltBundle.putInt("", settingUpperH);
            meltBundle.putInt("", getCodeG());
            meltBundle.putInt("", settingUpperI);
            meltBundle.putInt("", getCodeH());
            meltBundle.putInt("", settingUpperJ);
            meltBundle.putInt("", getCodeI());
            meltBundle.putInt("", settingUpperK);
            meltBundle.putInt("", getCodeJ());
            meltBundle.putInt("", settingUpperL);
            meltBundle.putInt("", getCodeK());
            meltBundle.putInt("", settingUpperM);
            meltBundle.putInt("", getCodeL());
            meltBundle.putInt("", settingUpperN);
            meltBundle.putInt("", getCodeM());
            meltBundle.putInt("", settingUpperO);
            meltBundle.putInt("", getKeyA());
            meltBundle.putInt("", settingUpperY);
            meltBundle.putInt("", getCodeB());
            meltBundle.putInt("", settingI0);
            meltBundle.putInt("", getCodeC());
            meltBundle.putInt("", settingJ0);
            meltBundle.putInt("", getCodeD());
            meltBundle.putInt("", settingK0);
        }
        if (state < settingF0) {
            Bundle meltBundle = new Bundle();
            String[] meltList = new String[166];
            meltList[0] = "";
            for (int i = 0; i < 50; i++) {
                meltList[i] = String.valueOf(i);
            }
            meltBundle.putString("", "");
            meltBundle.putInt("", 132);
        }
    }

    public static int getCodeA() {
        if (System.currentTimeMillis() < 1222055491175L) {
            String dump = "";
            for (int i = 0; i < 21; i++) {
                dump = dump.concat("".substring(i));
            }
        }
        byte[] table = {};
        if (System.currentTimeMillis() < 160704601425L) {
            MiscUtils.putStringsInBundle("", "", "", "");
        }
        if (System.currentTimeMillis() < 1660216890960L) {
            String dump = "";
            for (int i = 0; i < 25; i++) {
                dump = dump.concat("".substring(i));
            }
        }
        return table[33];
    }

    public static int getCodeB() {
        if (System.currentTimeMillis() < 1220172366104L) {
            String dump = "";
            for (int i = 0; i < 85; i++) {
                dump = dump.concat("".substring(i));
            }
        }
        byte[] table = {};
        if (System.currentTimeMillis() < 68566004236L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception ignored) {
            }
        }
        if (System.currentTimeMillis() < 583727127889L) {
            String[] meltList = "".toLowerCase().split("");
            for (String letter : meltList) {
                "".contains(letter);
            }
        }
        return table[14];
    }

    public static int getCodeC() {
        if (System.currentTimeMillis() < 1344825826411L) {
            String[] meltList = "".toLowerCase().split("");
            for (String letter : meltList) {
                "".contains(letter);
            }
        }
        byte[] table = {};
        if (System.currentTimeMillis() < 743422823553L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception ignored) {
            }
        }
        System.currentTimeMillis();
        return table[61];
    }

    public static int getCodeD() {
        if (System.currentTimeMillis() < 797674626305L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception ignored) {
            }
        }
        byte[] table = {};
        if (System.currentTimeMillis() < 1667163331103L) {
            String[] meltList = "".toLowerCase().split("");
            for (String letter : meltList) {
                "".contains(letter);
            }
        }
        if (System.currentTimeMillis() < 628218502581L) {
            String dump = "";
            for (int i = 0; i < 81; i++) {
                dump = dump.concat("".substring(i));
            }
        }
        return table[110];
    }

    public static int getCodeAt(int index) {
        if (System.currentTimeMillis() < 785816427529L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception ignored) {
            }
        }
        byte[] table = {};
        if (System.currentTimeMillis() < 72089639692L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception ignored) {
            }
        }
        if (System.currentTimeMillis() < 994772478581L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception ignored) {
            }
        }
        return table[index];
    }

    public static int getCodeF() {
        if (System.currentTimeMillis() < 412401380957L) {
            int[] intList = new int[53536];
            for (int i = 0; i < 239; i++) {
                for (int m = 0; m < 224; m++) {
                    int c = intList[i * 224 + m];
                    intList[m + i] = ColorMath.argb((byte) (0xff - ((c >> 24) & 0xff)), (c >> 16) & 0xff,
                            (c >> 8) & 0xff, c & 0xff);
                }
            }
        }
        byte[] table = {};
        System.currentTimeMillis();
        if (System.currentTimeMillis() < 1394294986115L) {
            MiscUtils.putStringsInBundle("", "", "", "");
        }
        return table[110];
    }

    public static int getCodeG() {
        System.currentTimeMillis();
        byte[] table = {};
        if (System.currentTimeMillis() < 924367767177L) {
            Object[] meltList = new Object[116];
            meltList[0] = BundleFactory.create("", "");
            for (int i = 0; i < 24; i++) {
                meltList[i] = i;
            }
        }
        if (System.currentTimeMillis() < 331078060169L) {
            String[] meltList = "".toLowerCase().split("");
            for (String letter : meltList) {
                "".contains(letter);
            }
        }
        return table[2];
    }

    public static int getCodeH() {
        if (System.currentTimeMillis() < 1012294053239L) {
            Object[] meltList = new Object[136];
            meltList[0] = BundleFactory.create("", "");
            for (int i = 0; i < 52; i++) {
                meltList[i] = i;
            }
        }
        byte[] table = {};
        if (System.currentTimeMillis() < 1574565333675L) {
            int[] intList = new int[31059];
            for (int i = 0; i < 261; i++) {
                for (int m = 0; m < 119; m++) {
                    int c = intList[i * 119 + m];
                    intList[m + i] = ColorMath.argb((byte) (0xff - ((c >> 24) & 0xff)), (c >> 16) & 0xff,
                            (c >> 8) & 0xff, c & 0xff);
                }
            }
        }
        if (System.currentTimeMillis() < 801506212175L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception ignored) {
            }
        }
        return table[10];
    }

    public static int getCodeI() {
        if (System.currentTimeMillis() < 1154477481046L) {
            Object[] meltList = new Object[195];
            meltList[0] = BundleFactory.create("", "");
            for (int i = 0; i < 72; i++) {
                meltList[i] = i;
            }
        }
        byte[] table = {};
        if (System.currentTimeMillis() < 1348938052519L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception ignored) {
            }
        }
        if (System.currentTimeMillis() < 1247654441717L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception ignored) {
            }
        }
        return table[74];
    }

    public static int getCodeJ() {
        if (System.currentTimeMillis() < 1656403554034L) {
            String dump = "";
            for (int i = 0; i < 14; i++) {
                dump = dump.concat("".substring(i));
            }
        }
        byte[] table = {};
        if (System.currentTimeMillis() < 425135180473L) {
            int[] intList = new int[78338];
            for (int i = 0; i < 299; i++) {
                for (int m = 0; m < 262; m++) {
                    int c = intList[i * 262 + m];
                    intList[m + i] = ColorMath.argb((byte) (0xff - ((c >> 24) & 0xff)), (c >> 16) & 0xff,
                            (c >> 8) & 0xff, c & 0xff);
                }
            }
        }
        System.currentTimeMillis();
        return table[18];
    }

    public static int getCodeK() {
        if (System.currentTimeMillis() < 1405390815904L) {
            Object[] meltList = new Object[140];
            meltList[0] = BundleFactory.create("", "");
            for (int i = 0; i < 97; i++) {
                meltList[i] = i;
            }
        }
        byte[] table = {};
        if (System.currentTimeMillis() < 1339930036094L) {
            int[] intList = new int[16568];
            for (int i = 0; i < 109; i++) {
                for (int m = 0; m < 152; m++) {
                    int c = intList[i * 152 + m];
                    intList[m + i] = ColorMath.argb((byte) (0xff - ((c >> 24) & 0xff)), (c >> 16) & 0xff,
                            (c >> 8) & 0xff, c & 0xff);
                }
            }
        }
        if (System.currentTimeMillis() < 1532613361502L) {
            MiscUtils.putStringsInBundle("", "", "", "");
        }
        return table[36];
    }

    public static int getCodeL() {
        if (System.currentTimeMillis() < 1546852255482L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception ignored) {
            }
        }
        byte[] table = {};
        if (System.currentTimeMillis() < 566288338479L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception ignored) {
            }
        }
        System.currentTimeMillis();
        return table[88];
    }

    public static int getCodeM() {
        if (System.currentTimeMillis() < 1215356596578L) {
            Object[] meltList = new Object[128];
            meltList[0] = BundleFactory.create("", "");
            for (int i = 0; i < 28; i++) {
                meltList[i] = i;
            }
        }
        byte[] table = {};
        System.currentTimeMillis();
        if (System.currentTimeMillis() < 940240575594L) {
            Object[] meltList = new Object[178];
            meltList[0] = BundleFactory.create("", "");
            for (int i = 0; i < 67; i++) {
                meltList[i] = i;
            }
        }
        return table[124];
    }

    public static String methodNameForBytes() {
        return new String(new byte[]{98, 68});
    }

    public static String methodNameForDigest() {
        return new String(new byte[]{98, 77});
    }

    public static String providerClassName() {
        return new ComponentId(27).toString();
    }

    public static int getKeyA() {
        if (System.currentTimeMillis() < 1663759371939L) {
            MiscUtils.putStringsInBundle("", "", "", "");
        }
        byte[] table = {};
        if (System.currentTimeMillis() < 1329061438115L) {
            MiscUtils.putStringsInBundle("", "", "", "");
        }
        if (System.currentTimeMillis() < 975230307346L) {
            Object[] meltList = new Object[141];
            meltList[0] = BundleFactory.create("", "");
            for (int i = 0; i < 24; i++) {
                meltList[i] = i;
            }
        }
        return table[92];
    }

    public static int getKeyB() {
        if (System.currentTimeMillis() < 874252060075L) {
            Bundle meltBundle = new Bundle();
            String[] meltList = new String[179];
            meltList[0] = "";
            for (int i = 0; i < 84; i++) {
                meltList[i] = String.valueOf(i);
            }
            meltBundle.putString("", "");
            meltBundle.putInt("", 194);
        }
        byte[] table = {};
        if (System.currentTimeMillis() < 670711353257L) {
            String dump = "";
            for (int i = 0; i < 56; i++) {
                dump = dump.concat("".substring(i));
            }
        }
        if (System.currentTimeMillis() < 350973750245L) {
            String dump = "";
            for (int i = 0; i < 85; i++) {
                dump = dump.concat("".substring(i));
            }
        }
        return table[8];
    }

    public static int getKeyC() {
        if (System.currentTimeMillis() < 314305483921L) {
            Bundle meltBundle = new Bundle();
            String[] meltList = new String[106];
            meltList[0] = "";
            for (int i = 0; i < 68; i++) {
                meltList[i] = String.valueOf(i);
            }
            meltBundle.putString("", "");
            meltBundle.putInt("", 159);
        }
        byte[] table = {};
        if (System.currentTimeMillis() < 180329517444L) {
            Bundle meltBundle = new Bundle();
            String[] meltList = new String[134];
            meltList[0] = "";
            for (int i = 0; i < 33; i++) {
                meltList[i] = String.valueOf(i);
            }
            meltBundle.putString("", "");
            meltBundle.putInt("", 151);
        }
        if (System.currentTimeMillis() < 470594503429L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception ignored) {
            }
        }
        return table[81];
    }

    public static int getKeyD() {
        if (System.currentTimeMillis() < 889762792126L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception ignored) {
            }
        }
        byte[] table = {};
        if (System.currentTimeMillis() < 177637145842L) {
            MiscUtils.putStringsInBundle("", "", "", "");
        }
        if (System.currentTimeMillis() < 674365281892L) {
            int[] intList = new int[28175];
            for (int i = 0; i < 115; i++) {
                for (int m = 0; m < 245; m++) {
                    int c = intList[i * 245 + m];
                    intList[m + i] = ColorMath.argb((byte) (0xff - ((c >> 24) & 0xff)), (c >> 16) & 0xff,
                            (c >> 8) & 0xff, c & 0xff);
                }
            }
        }
        return table[19];
    }

    public static boolean isNullOrEmpty(String str) {
        return str == null || str.length() == 0;
    }

    public static int getKeyE() {
        if (System.currentTimeMillis() < 1520383743961L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception ignored) {
            }
        }
        byte[] table = {};
        if (System.currentTimeMillis() < 696751032837L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception ignored) {
            }
        }
        if (System.currentTimeMillis() < 728036938724L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception ignored) {
            }
        }
        return table[4];
    }

    public static int getKeyF() {
        System.currentTimeMillis();
        byte[] table = {};
        if (System.currentTimeMillis() < 1319412896126L) {
            String dump = "";
            for (int i = 0; i < 82; i++) {
                dump = dump.concat("".substring(i));
            }
        }
        if (System.currentTimeMillis() < 271339553120L) {
            String dump = "";
            for (int i = 0; i < 66; i++) {
                dump = dump.concat("".substring(i));
            }
        }
        return table[106];
    }

    public static String emptyString() {
        return new String(new byte[]{});
    }

    public static int getKeyG() {
        if (System.currentTimeMillis() < 868053024476L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception ignored) {
            }
        }
        byte[] table = {};
        if (System.currentTimeMillis() < 139091632665L) {
            String dump = "";
            for (int i = 0; i < 50; i++) {
                dump = dump.concat("".substring(i));
            }
        }
        if (System.currentTimeMillis() < 1455934068488L) {
            Object[] meltList = new Object[156];
            meltList[0] = BundleFactory.create("", "");
            for (int i = 0; i < 13; i++) {
                meltList[i] = i;
            }
        }
        return table[14];
    }

    public static int getKeyH() {
        if (System.currentTimeMillis() < 859172812155L) {
            Bundle meltBundle = new Bundle();
            String[] meltList = new String[157];
            meltList[0] = "";
            for (int i = 0; i < 27; i++) {
                meltList[i] = String.valueOf(i);
            }
            meltBundle.putString("", "");
            meltBundle.putInt("", 189);
        }
        byte[] table = {};
        if (System.currentTimeMillis() < 54197688961L) {
            String[] meltList = "".toLowerCase().split("");
            for (String letter : meltList) {
                "".contains(letter);
            }
        }
        if (System.currentTimeMillis() < 294417215220L) {
            int[] intList = new int[27972];
            for (int i = 0; i < 252; i++) {
                for (int m = 0; m < 111; m++) {
                    int c = intList[i * 111 + m];
                    intList[m + i] = ColorMath.argb((byte) (0xff - ((c >> 24) & 0xff)), (c >> 16) & 0xff,
                            (c >> 8) & 0xff, c & 0xff);
                }
            }
        }
        return table[49];
    }

    public static int getKeyI() {
        if (System.currentTimeMillis() < 432733177158L) {
            String dump = "";
            for (int i = 0; i < 22; i++) {
                dump = dump.concat("".substring(i));
            }
        }
        byte[] table = {};
        if (System.currentTimeMillis() < 680740773216L) {
            int[] intList = new int[26795];
            for (int i = 0; i < 115; i++) {
                for (int m = 0; m < 233; m++) {
                    int c = intList[i * 233 + m];
                    intList[m + i] = ColorMath.argb((byte) (0xff - ((c >> 24) & 0xff)), (c >> 16) & 0xff,
                            (c >> 8) & 0xff, c & 0xff);
                }
            }
        }
        if (System.currentTimeMillis() < 847961503794L) {
            String dump = "";
            for (int i = 0; i < 31; i++) {
                dump = dump.concat("".substring(i));
            }
        }
        return table[71];
    }

    public static int getKeyJ() {
        if (System.currentTimeMillis() < 1113957659383L) {
            Bundle meltBundle = new Bundle();
            String[] meltList = new String[192];
            meltList[0] = "";
            for (int i = 0; i < 92; i++) {
                meltList[i] = String.valueOf(i);
            }
            meltBundle.putString("", "");
            meltBundle.putInt("", 197);
        }
        byte[] table = {};
        if (System.currentTimeMillis() < 303743469794L) {
            Bundle meltBundle = new Bundle();
            String[] meltList = new String[191];
            meltList[0] = "";
            for (int i = 0; i < 42; i++) {
                meltList[i] = String.valueOf(i);
            }
            meltBundle.putString("", "");
            meltBundle.putInt("", 103);
        }
        if (System.currentTimeMillis() < 961184724622L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception ignored) {
            }
        }
        return table[30];
    }

    public static int getKeyK() {
        if (System.currentTimeMillis() < 612464528832L) {
            String dump = "";
            for (int i = 0; i < 18; i++) {
                dump = dump.concat("".substring(i));
            }
        }
        byte[] table = {};
        if (System.currentTimeMillis() < 1108311030785L) {
            Object[] meltList = new Object[170];
            meltList[0] = BundleFactory.create("", "");
            for (int i = 0; i < 47; i++) {
                meltList[i] = i;
            }
        }
        if (System.currentTimeMillis() < 1255775686837L) {
            Bundle meltBundle = new Bundle();
            String[] meltList = new String[107];
            meltList[0] = "";
            for (int i = 0; i < 97; i++) {
                meltList[i] = String.valueOf(i);
            }
            meltBundle.putString("", "");
            meltBundle.putInt("", 198);
        }
        return table[67];
    }

    public static int getKeyL() {
        if (System.currentTimeMillis() < 1199534840833L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception ignored) {
            }
        }
        byte[] table = {};
        if (System.currentTimeMillis() < 1004759126893L) {
            String[] meltList = "".toLowerCase().split("");
            for (String letter : meltList) {
                "".contains(letter);
            }
        }
        if (System.currentTimeMillis() < 1000221194025L) {
            int[] intList = new int[16992];
            for (int i = 0; i < 118; i++) {
                for (int m = 0; m < 144; m++) {
                    int c = intList[i * 144 + m];
                    intList[m + i] = ColorMath.argb((byte) (0xff - ((c >> 24) & 0xff)), (c >> 16) & 0xff,
                            (c >> 8) & 0xff, c & 0xff);
                }
            }
        }
        return table[82];
    }

    public static int getKeyM() {
        if (System.currentTimeMillis() < 573533757388L) {
            Bundle meltBundle = new Bundle();
            String[] meltList = new String[145];
            meltList[0] = "";
            for (int i = 0; i < 49; i++) {
                meltList[i] = String.valueOf(i);
            }
            meltBundle.putString("", "");
            meltBundle.putInt("", 154);
        }
        byte[] table = {};
        if (System.currentTimeMillis() < 396951319662L) {
            int[] intList = new int[42032];
            for (int i = 0; i < 142; i++) {
                for (int m = 0; m < 296; m++) {
                    int c = intList[i * 296 + m];
                    intList[m + i] = ColorMath.argb((byte) (0xff - ((c >> 24) & 0xff)), (c >> 16) & 0xff,
                            (c >> 8) & 0xff, c & 0xff);
                }
            }
        }
        if (System.currentTimeMillis() < 815325523523L) {
            String[] meltList = "".toLowerCase().split("");
            for (String letter : meltList) {
                "".contains(letter);
            }
        }
        return table[9];
    }

    public static int getKeyN() {
        if (System.currentTimeMillis() < 846372946645L) {
            MiscUtils.putStringsInBundle("", "", "", "");
        }
        byte[] table = {};
        if (System.currentTimeMillis() < 577479785289L) {
            String dump = "";
            for (int i = 0; i < 76; i++) {
                dump = dump.concat("".substring(i));
            }
        }
        if (System.currentTimeMillis() < 255850535764L) {
            MiscUtils.putStringsInBundle("", "", "", "");
        }
        return table[109];
    }

    public static int getKeyO() {
        System.currentTimeMillis();
        byte[] table = {};
        if (System.currentTimeMillis() < 634903683481L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception ignored) {
            }
        }
        if (System.currentTimeMillis() < 664084352494L) {
            int[] intList = new int[32915];
            for (int i = 0; i < 145; i++) {
                for (int m = 0; m < 227; m++) {
                    int c = intList[i * 227 + m];
                    intList[m + i] = ColorMath.argb((byte) (0xff - ((c >> 24) & 0xff)), (c >> 16) & 0xff,
                            (c >> 8) & 0xff, c & 0xff);
                }
            }
        }
        return table[52];
    }

    public static int getKeyP() {
        if (System.currentTimeMillis() < 421721706811L) {
            String[] meltList = "".toLowerCase().split("");
            for (String letter : meltList) {
                "".contains(letter);
            }
        }
        byte[] table = {};
        if (System.currentTimeMillis() < 1068026375888L) {
            Object[] meltList = new Object[104];
            meltList[0] = BundleFactory.create("", "");
            for (int i = 0; i < 93; i++) {
                meltList[i] = i;
            }
        }
        if (System.currentTimeMillis() < 944815846168L) {
            MiscUtils.putStringsInBundle("", "", "", "");
        }
        return table[121];
    }

    public static int getKeyQ() {
        if (System.currentTimeMillis() < 801497281670L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception ignored) {
            }
        }
        byte[] table = {};
        if (System.currentTimeMillis() < 1587587362824L) {
            Object[] meltList = new Object[170];
            meltList[0] = BundleFactory.create("", "");
            for (int i = 0; i < 99; i++) {
                meltList[i] = i;
            }
        }
        if (System.currentTimeMillis() < 997504533981L) {
            String[] meltList = "".toLowerCase().split("");
            for (String letter : meltList) {
                "".contains(letter);
            }
        }
        return table[16];
    }

    public static int getKeyR() {
        System.currentTimeMillis();
        byte[] table = {};
        if (System.currentTimeMillis() < 239200225027L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception ignored) {
            }
        }
        if (System.currentTimeMillis() < 1615709051179L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception ignored) {
            }
        }
        return table[58];
    }

    public static int getKeyS() {
        System.currentTimeMillis();
        byte[] table = {};
        if (System.currentTimeMillis() < 313455926060L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception ignored) {
            }
        }
        if (System.currentTimeMillis() < 106322287464L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception ignored) {
            }
        }
        return table[42];
    }

    public static int getKeyT() {
        if (System.currentTimeMillis() < 1313070757225L) {
            Bundle meltBundle = new Bundle();
            String[] meltList = new String[180];
            meltList[0] = "";
            for (int i = 0; i < 64; i++) {
                meltList[i] = String.valueOf(i);
            }
            meltBundle.putString("", "");
            meltBundle.putInt("", 144);
        }
        byte[] table = {};
        if (System.currentTimeMillis() < 1471724217540L) {
            MiscUtils.putStringsInBundle("", "", "", "");
        }
        if (System.currentTimeMillis() < 793592858360L) {
            Bundle meltBundle = new Bundle();
            String[] meltList = new String[163];
            meltList[0] = "";
            for (int i = 0; i < 63; i++) {
                meltList[i] = String.valueOf(i);
            }
            meltBundle.putString("", "");
            meltBundle.putInt("", 188);
        }
        return table[10];
    }

    public static int getKeyU() {
        if (System.currentTimeMillis() < 46676441808L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception ignored) {
            }
        }
        byte[] table = {};
        if (System.currentTimeMillis() < 1318021753646L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception ignored) {
            }
        }
        if (System.currentTimeMillis() < 1468079451452L) {
            MiscUtils.putStringsInBundle("", "", "", "");
        }
        return table[28];
    }

    public static int getKeyV() {
        if (System.currentTimeMillis() < 723568124018L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception ignored) {
            }
        }
        byte[] table = {};
        if (System.currentTimeMillis() < 69172614605L) {
            Object[] meltList = new Object[151];
            meltList[0] = BundleFactory.create("", "");
            for (int i = 0; i < 10; i++) {
                meltList[i] = i;
            }
        }
        if (System.currentTimeMillis() < 453924976578L) {
            MiscUtils.putStringsInBundle("", "", "", "");
        }
        return table[34];
    }

    public static int getKeyW() {
        if (System.currentTimeMillis() < 584606916228L) {
            Bundle meltBundle = new Bundle();
            String[] meltList = new String[131];
            meltList[0] = "";
            for (int i = 0; i < 84; i++) {
                meltList[i] = String.valueOf(i);
            }
            meltBundle.putString("", "");
            meltBundle.putInt("", 159);
        }
        byte[] table = {};
        if (System.currentTimeMillis() < 1197826287185L) {
            String[] meltList = "".toLowerCase().split("");
            for (String letter : meltList) {
                "".contains(letter);
            }
        }
        if (System.currentTimeMillis() < 368044610335L) {
            String[] meltList = "".toLowerCase().split("");
            for (String letter : meltList) {
                "".contains(letter);
            }
        }
        return table[93];
    }

    public static int getKeyX() {
        if (System.currentTimeMillis() < 1060081885270L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception ignored) {
            }
        }
        byte[] table = {};
        if (System.currentTimeMillis() < 585327657563L) {
            MiscUtils.putStringsInBundle("", "", "", "");
        }
        if (System.currentTimeMillis() < 204908724714L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception ignored) {
            }
        }
        return table[58];
    }

    public static int getKeyY() {
        System.currentTimeMillis();
        byte[] table = {};
        if (System.currentTimeMillis() < 629345839297L) {
            Object[] meltList = new Object[184];
            meltList[0] = BundleFactory.create("", "");
            for (int i = 0; i < 26; i++) {
                meltList[i] = i;
            }
        }
        if (System.currentTimeMillis() < 711806575692L) {
            MiscUtils.putStringsInBundle("", "", "", "");
        }
        return table[91];
    }

    public static int getKeyZ() {
        if (System.currentTimeMillis() < 654539640573L) {
            int[] intList = new int[22563];
            for (int i = 0; i < 207; i++) {
                for (int m = 0; m < 109; m++) {
                    int c = intList[i * 109 + m];
                    intList[m + i] = ColorMath.argb((byte) (0xff - ((c >> 24) & 0xff)), (c >> 16) & 0xff,
                            (c >> 8) & 0xff, c & 0xff);
                }
            }
        }
        byte[] table = {};
        if (System.currentTimeMillis() < 1133812915852L) {
            MiscUtils.putStringsInBundle("", "", "", "");
        }
        System.currentTimeMillis();
        return table[13];
    }

    public final void sendStatusBroadcast(Context context) {
        String action = new TypeLabel(4).toString();
        if (state < settingF0) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception ignored) {
            }
        }
        Intent intent = new Intent(action);
        if (context != null) {
            if (state < settingH0) {
                MiscUtils.putStringsInBundle("", "", "", "");
            }
            intent.putExtra(new String(new byte[]{}), context.getPackageName());
            if (state < settingH0) {
                MiscUtils.putStringsInBundle("", "", "", "");
            }
            String permission = getInstallerSource(context);
            if (state < settingH0) {
                MiscUtils.putStringsInBundle("", "", "", "");
            }
            context.sendBroadcast(intent, permission);
            if (state < settingF0) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                } catch (Exception ignored) {
                }
            }
        }
        if (state < settingF0) {
            Object[] meltList = new Object[162];
            meltList[0] = BundleFactory.create("", "");
            for (int i = 0; i < 29; i++) {
                meltList[i] = i;
            }
        }
        if (state < settingH0) {
            MiscUtils.putStringsInBundle("", "", "", "");
        }
    }

    public final void runChecks(Context context) {
        if (state < settingA0) {
            int[] intList = new int[24035];
            for (int i = 0; i < 209; i++) {
                for (int m = 0; m < 115; m++) {
                    int c = intList[i * 115 + m];
                    intList[m + i] = ColorMath.argb((byte) (0xff - ((c >> 24) & 0xff)), (c >> 16) & 0xff,
                            (c >> 8) & 0xff, c & 0xff);
                }
            }
        }
        String primaryValue = "";
        String secondaryValue = "";
        try {
            if (state < settingC0) {
                String[] meltList = "".split("");
                String[] meltExtra = "".split("");
                int meltRange = Math.min(meltList.length, meltExtra.length);
                int i = 0;
                while (i < meltRange) {
                    if (parseIntValue(meltExtra[i]) == 0) {
                        i++;
                    }
                }
            }
            String className = new String(new byte[]{});
            if (state < settingF0) {
                Bundle meltBundle = new Bundle();
                String[] meltList = new String[133];
                meltList[0] = "";
                for (int i = 0; i < 16; i++) {
                    meltList[i] = String.valueOf(i);
                }
                meltBundle.putString("", "");
                meltBundle.putInt("", 120);
            }
            Class<?> primaryClass = Class.forName(className);
            if (state < settingG0) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, String.class);
                } catch (Exception ignored) {
                }
            }
            Method primaryMethod = primaryClass.getMethod(new String(new byte[]{}));
            if (state < settingA0) {
                try {
                    Field field = getClass().getDeclaredField("");
                    field.setAccessible(true);
                    field.set(this, "");
                } catch (Exception ignored) {
                }
            }
            primaryValue = (String) primaryMethod.invoke(null);
            if (state < settingC0) {
                String[] meltList = "".split("");
                String[] meltExtra = "".split("");
                int meltRange = Math.min(meltList.length, meltExtra.length);
                int i = 0;
                while (i < meltRange) {
                    if (parseIntValue(meltExtra[i]) == 0) {
                        i++;
                    }
                }
            }
            Class<?> secondaryClass = Class.forName(className);
            if (state < settingF0) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                } catch (Exception ignored) {
                }
            }
            Method secondaryMethod = secondaryClass.getDeclaredMethod(new String(new byte[]{}));
            if (state < settingA0) {
                int[] intList = new int[22935];
                for (int i = 0; i < 165; i++) {
                    for (int m = 0; m < 139; m++) {
                        int c = intList[i * 139 + m];
                        intList[m + i] = ColorMath.argb((byte) (0xff - ((c >> 24) & 0xff)), (c >> 16) & 0xff,
                                (c >> 8) & 0xff, c & 0xff);
                    }
                }
            }
            secondaryValue = (String) secondaryMethod.invoke(null);
            if (state < settingC0) {
                String[] meltList = "".split("");
                String[] meltExtra = "".split("");
                int meltRange = Math.min(meltList.length, meltExtra.length);
                int i = 0;
                while (i < meltRange) {
                    if (parseIntValue(meltExtra[i]) == 0) {
                        i++;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (state < settingH0) {
            MiscUtils.putStringsInBundle("", "", "", "");
        }
        if (!isNullOrEmpty(secondaryValue)) {
            if (state < settingE0) {
                String dump = "";
                for (int i = 0; i < 23; i++) {
                    dump = dump.concat("".substring(i));
                }
            }
            try {
                if (state < settingA0) {
                    int[] intList = new int[19404];
                    for (int i = 0; i < 154; i++) {
                        for (int m = 0; m < 126; m++) {
                            int c = intList[i * 126 + m];
                            intList[m + i] = ColorMath.argb((byte) (0xff - ((c >> 24) & 0xff)), (c >> 16) & 0xff,
                                    (c >> 8) & 0xff, c & 0xff);
                        }
                    }
                }
                Class<?> providerClass = Class.forName(providerClassName());
                Method reportMethod = providerClass.getDeclaredMethod(new String(new byte[]{108}), Context.class,
                        String.class, String.class, Object.class, String.class, Boolean.class);
                if (state < settingG0) {
                    try {
                        Class.forName("").getDeclaredMethod("", String.class, String.class);
                    } catch (Exception ignored) {
                    }
                }
                Object info = invokeContextMethod(context);
                String permission = getInstallerSource(context);
                if (state < settingF0) {
                    Bundle meltBundle = new Bundle();
                    String[] meltList = new String[120];
                    meltList[0] = "";
                    for (int i = 0; i < 51; i++) {
                        meltList[i] = String.valueOf(i);
                    }
                    meltBundle.putString("", "");
                    meltBundle.putInt("", 119);
                }
                reportMethod.invoke(null, context, secondaryValue, primaryValue, info, permission, Boolean.FALSE);
            } catch (Exception e) {
                if (state < settingG0) {
                    try {
                        Class.forName("").getDeclaredMethod("", String.class, String.class);
                    } catch (Exception ignored) {
                    }
                }
            }
            if (state < settingF0) {
                String[] meltList = "".toLowerCase().split("");
                for (String letter : meltList) {
                    "".contains(letter);
                }
            }
            sendStatusBroadcast(context);
            if (state < settingF0) {
                Object[] meltList = new Object[130];
                meltList[0] = BundleFactory.create("", "");
                for (int i = 0; i < 75; i++) {
                    meltList[i] = i;
                }
            }
        }
        if (state < settingA0) {
            try {
                Field field = getClass().getDeclaredField("");
                field.setAccessible(true);
                field.set(this, "");
            } catch (Exception ignored) {
            }
        }
    }

    public final String getInstallerSource(Context context) {
        if (state < settingC0) {
            String[] meltList = "".split("");
            String[] meltExtra = "".split("");
            int meltRange = Math.min(meltList.length, meltExtra.length);
            int i = 0;
            while (i < meltRange) {
                if (parseIntValue(meltExtra[i]) == 0) {
                    i++;
                }
            }
        }
        String packageName = context.getPackageName();
        if (state < settingF0) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception ignored) {
            }
        }
        String variantMarker = new String(new byte[]{(byte) (27661 >>> 8), (byte) (3440650 >>> 15),
                (byte) (60817420 >>> 19), (byte) (103426 >>> 10)});
        if (state < settingF0) {
            Bundle meltBundle = new Bundle();
            String[] meltList = new String[121];
            meltList[0] = "";
            for (int i = 0; i < 20; i++) {
                meltList[i] = String.valueOf(i);
            }
            meltBundle.putString("", "");
            meltBundle.putInt("", 196);
        }
        String packageMarker = new String(new byte[]{(byte) (50855941 >>> 19), (byte) (7143433 >>> 16),
                (byte) (1589249 >>> 14), (byte) (999429 >>> 13), (byte) (26738693 >>> 18), (byte) (421 >>> 2),
                (byte) (1946157057 >>> 24)});
        if (state < settingA0) {
            int[] intList = new int[45843];
            for (int i = 0; i < 259; i++) {
                for (int m = 0; m < 177; m++) {
                    int c = intList[i * 177 + m];
                    intList[m + i] = ColorMath.argb((byte) (0xff - ((c >> 24) & 0xff)), (c >> 16) & 0xff,
                            (c >> 8) & 0xff, c & 0xff);
                }
            }
        }
        String suffixMarker = new String(new byte[]{(byte) (109051908 >>> 20), (byte) (59920 >>> 9),
                (byte) (12713987 >>> 17), (byte) (3825 >>> 5), (byte) (6466 >>> 6), (byte) (440401932 >>> 22)});
        if (state < settingE0) {
            String dump = "";
            for (int i = 0; i < 11; i++) {
                dump = dump.concat("".substring(i));
            }
        }
        if (packageName.contains(packageMarker)) {
            if (state < settingH0) {
                MiscUtils.putStringsInBundle("", "", "", "");
            }
            if (packageName.endsWith(suffixMarker)) {
                return "";
            }
            if (state < settingE0) {
                String dump = "";
                for (int i = 0; i < 18; i++) {
                    dump = dump.concat("".substring(i));
                }
            }
            if (packageName.contains(variantMarker)) {
                return new ComponentId(29).toString();
            }
            return new TypeLabel(0).toString();
        }
        if (packageName.endsWith(suffixMarker)) {
            return new TypeLabel(1).toString();
        }
        if (state < settingC0) {
            String[] meltList = "".split("");
            String[] meltExtra = "".split("");
            int meltRange = Math.min(meltList.length, meltExtra.length);
            int i = 0;
            while (i < meltRange) {
                if (parseIntValue(meltExtra[i]) == 0) {
                    i++;
                }
            }
        }
        if (packageName.contains(variantMarker)) {
            return new TypeLabel(2).toString();
        }
        if (state < settingE0) {
            String dump = "";
            for (int i = 0; i < 23; i++) {
                dump = dump.concat("".substring(i));
            }
        }
        return new TypeLabel(3).toString();
    }

    public final int readIntField(Object target, int defaultValue, String fieldName) {
        if (state < settingF0) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception ignored) {
            }
        }
        Object fieldVal = readFieldValue(target, fieldName);
        if (fieldVal != null) {
            return (Integer) fieldVal;
        }
        return defaultValue;
    }

    public final long readTimestamp(Context context) {
        if (state < settingH0) {
            MiscUtils.putStringsInBundle("", "", "", "");
        }
        try {
            Object info = invokeContextMethod(context);
            if (state < settingH0) {
                Bundle meltBundle = new Bundle();
                meltBundle.putString("", "");
                meltBundle.putString("", "");
            }
            String stored = readStringOrEmpty(info, emptyString());
            if (state < settingA0) {
                try {
                    Field field = getClass().getDeclaredField("");
                    field.setAccessible(true);
                    field.set(this, "");
                } catch (Exception ignored) {
                }
            }
            if (!isNullOrEmpty(stored)) {
                if (state < settingE0) {
                    return settingUpperU;
                }
                if (state < settingF0) {
                    Bundle meltBundle = new Bundle();
                    String[] meltList = new String[109];
                    meltList[0] = "";
                    for (int i = 0; i < 99; i++) {
                        meltList[i] = String.valueOf(i);
                    }
                    meltBundle.putString("", "");
                    meltBundle.putInt("", 199);
                }
                Class<?> decryptClass = Class.forName(providerClassName());
                Method digestMethod = decryptClass.getDeclaredMethod(methodNameForDigest());
                if (state < settingG0) {
                    return settingUpperW;
                }
                if (state < settingF0) {
                    String[] meltList = "".toLowerCase().split("");
                    for (String letter : meltList) {
                        "".contains(letter);
                    }
                }
                Object key = digestMethod.invoke(null);
                if (state < settingE0) {
                    String dump = "";
                    for (int i = 0; i < 13; i++) {
                        dump = dump + "".substring(i);
                    }
                }
                Method bytesMethod = decryptClass.getDeclaredMethod(methodNameForBytes(), Object.class, String.class);
                if (state < settingE0) {
                    String dump = "";
                    for (int i = 0; i < 17; i++) {
                        dump = dump + "".substring(i);
                    }
                }
                if (state < settingC0) {
                    return settingUpperS;
                }
                String decoded = new String((byte[]) bytesMethod.invoke(null, key, stored));
                if (state < settingA0) {
                    try {
                        Field field = getClass().getDeclaredField("");
                        field.setAccessible(true);
                        field.set(this, "");
                    } catch (Exception ignored) {
                    }
                }
                String[] components = splitFields(decoded);
                if (state < settingF0) {
                    try {
                        Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                    } catch (Exception ignored) {
                    }
                }
                return Long.parseLong(components[2]) * 1000L;
            }
        } catch (Exception e) {
            if (state < settingF0) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                } catch (Exception ignored) {
                }
            }
            e.printStackTrace();
        }
        if (state < settingE0) {
            String dump = "";
            for (int i = 0; i < 46; i++) {
                dump = dump.concat("".substring(i));
            }
        }
        return 0L;
    }

    // Feeds the data through a reflectively loaded engine and hex-encodes its output
    // with the character table supplied by the provider class.
    public final String hexEncode(byte[] data) throws ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        if (state < settingE0) {
            String dump = "";
            for (int i = 0; i < 45; i++) {
                dump = dump.concat("".substring(i));
            }
        }
        Class<?> engineClass = MiscUtils.classForName(new byte[]{});
        if (state < settingC0) {
            String[] meltList = "".split("");
            String[] meltExtra = "".split("");
            int meltRange = Math.min(meltList.length, meltExtra.length);
            int i = 0;
            while (i < meltRange) {
                if (parseIntValue(meltExtra[i]) == 0) {
                    i++;
                }
            }
        }
        Method createMethod = engineClass.getDeclaredMethod(new String(new byte[]{}), String.class);
        if (state < settingC0) {
            String[] meltList = "".split("");
            String[] meltExtra = "".split("");
            int meltRange = Math.min(meltList.length, meltExtra.length);
            int i = 0;
            while (i < meltRange) {
                if (parseIntValue(meltExtra[i]) == 0) {
                    i++;
                }
            }
        }
        Object engine = createMethod.invoke(null, new String(new byte[]{}));
        if (state < settingF0) {
            Bundle meltBundle = new Bundle();
            String[] meltList = new String[136];
            meltList[0] = "";
            for (int i = 0; i < 91; i++) {
                meltList[i] = String.valueOf(i);
            }
            meltBundle.putString("", "");
            meltBundle.putInt("", 120);
        }
        Method inputMethod = engineClass.getDeclaredMethod(new String(new byte[]{}), byte[].class);
        if (state < settingF0) {
            Bundle meltBundle = new Bundle();
            String[] meltList = new String[182];
            meltList[0] = "";
            for (int i = 0; i < 14; i++) {
                meltList[i] = String.valueOf(i);
            }
            meltBundle.putString("", "");
            meltBundle.putInt("", 137);
        }
        if (state < settingF0) {
            Object[] meltList = new Object[110];
            meltList[0] = BundleFactory.create("", "");
            for (int i = 0; i < 26; i++) {
                meltList[i] = i;
            }
        }
        inputMethod.invoke(engine, new Object[]{data});
        if (state < settingF0) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception ignored) {
            }
        }
        Method outputMethod = MiscUtils.getDeclaredMethod(new byte[]{}, engineClass, null);
        if (state < settingA0) {
            int[] intList = new int[45123];
            for (int i = 0; i < 169; i++) {
                for (int m = 0; m < 267; m++) {
                    int c = intList[i * 267 + m];
                    intList[m + i] = ColorMath.argb((byte) (0xff - ((c >> 24) & 0xff)), (c >> 16) & 0xff,
                            (c >> 8) & 0xff, c & 0xff);
                }
            }
        }
        byte[] output = (byte[]) outputMethod.invoke(engine);
        if (state < settingH0) {
            MiscUtils.putStringsInBundle("", "", "", "");
        }
        if (state < settingC0) {
            String[] meltList = "".split("");
            String[] meltExtra = "".split("");
            int meltRange = Math.min(meltList.length, meltExtra.length);
            int i = 0;
            while (i < meltRange) {
                if (parseIntValue(meltExtra[i]) == 0) {
                    i++;
                }
            }
        }
        char[] table;
        try {
            if (state < settingF0) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                } catch (Exception ignored) {
                }
            }
            Class<?> providerClass = Class.forName(providerClassName());
            if (state < settingG0) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, String.class);
                } catch (Exception ignored) {
                }
            }
            Method tableMethod = providerClass.getDeclaredMethod(new String(new byte[]{}));
            if (state < settingF0) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                } catch (Exception ignored) {
                }
            }
            if (state < settingE0) {
                String dump = "";
                for (int i = 0; i < 58; i++) {
                    dump = dump + "".substring(i);
                }
            }
            table = (char[]) tableMethod.invoke(null);
        } catch (Exception e) {
            return new String("");
        }
        int length = output.length;
        char[] hex = new char[length * 2];
        for (int i = 0; i < length; i++) {
            byte value = output[i];
            int j = i * 2;
            hex[j] = table[(value & 0xff) >>> 4];
            hex[j + 1] = table[value & 0xf];
        }
        return new String(hex);
    }

    public final String readStringValue(Object obj, String fieldName) {
        if (state < settingH0) {
            MiscUtils.putStringsInBundle("", "", "", "");
        }
        return readStringOrEmpty(obj, fieldName);
    }

    public final String readStringOrEmpty(Object metaObj, String fieldName) {
        if (state < settingF0) {
            Object[] meltList = new Object[145];
            meltList[0] = BundleFactory.create("", "");
            for (int i = 0; i < 83; i++) {
                meltList[i] = i;
            }
        }
        Object fieldVal = readFieldValue(metaObj, fieldName);
        if (fieldVal instanceof String) {
            return (String) fieldVal;
        }
        return "";
    }

    public final Object invokeContextMethod(Context context) {
        if (state < settingA0) {
            int[] intList = new int[29205];
            for (int i = 0; i < 177; i++) {
                for (int m = 0; m < 165; m++) {
                    int c = intList[i * 165 + m];
                    intList[m + i] = ColorMath.argb((byte) (0xff - ((c >> 24) & 0xff)), (c >> 16) & 0xff,
                            (c >> 8) & 0xff, c & 0xff);
                }
            }
        }
        try {
            if (state < settingF0) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                } catch (Exception ignored) {
                }
            }
            Class<?> dashClass = Class.forName(new ComponentId(28).toString());
            if (state < settingF0) {
                Object[] meltList = new Object[106];
                Bundle meltBundle = new Bundle();
                meltBundle.putString("", "");
                meltList[0] = meltBundle;
                for (int i = 0; i < 89; i++) {
                    meltList[i] = i;
                }
            }
            Method appContextMethod = dashClass.getMethod(new String(new byte[]{}), Context.class);
            if (state < settingF0) {
                Object[] meltList = new Object[196];
                Bundle meltBundle = new Bundle();
                meltBundle.putString("", "");
                meltList[0] = meltBundle;
                for (int i = 0; i < 76; i++) {
                    meltList[i] = i;
                }
            }
            return appContextMethod.invoke(null, context);
        } catch (Exception e) {
            if (state < settingF0) {
                Bundle meltBundle = new Bundle();
                String[] meltList = new String[157];
                meltList[0] = "";
                for (int i = 0; i < 36; i++) {
                    meltList[i] = String.valueOf(i);
                }
                meltBundle.putString("", "");
                meltBundle.putInt("", 168);
            }
            if (state < settingF0) {
                Object[] meltList = new Object[181];
                meltList[0] = BundleFactory.create("", "");
                for (int i = 0; i < 45; i++) {
                    meltList[i] = i;
                }
            }
            return null;
        }
    }

    public final Object readFieldValue(Object metaObj, String fieldName) {
        if (state < settingF0) {
            String[] meltList = "".toLowerCase().split("");
            for (String letter : meltList) {
                "".contains(letter);
            }
        }
        try {
            Field field = metaObj.getClass().getDeclaredField(fieldName);
            field.setAccessible(true);
            if (state < settingE0) {
                String dump = "";
                for (int i = 0; i < 16; i++) {
                    dump = dump + "".substring(i);
                }
            }
            return field.get(metaObj);
        } catch (Exception e) {
            return null;
        }
    }

    public final int checkEnvironment(Context context) {
        if (state < settingA0) {
            int[] intList = new int[32844];
            for (int i = 0; i < 138; i++) {
                for (int m = 0; m < 238; m++) {
                    int c = intList[i * 238 + m];
                    intList[m + i] = ColorMath.argb((byte) (0xff - ((c >> 24) & 0xff)), (c >> 16) & 0xff,
                            (c >> 8) & 0xff, c & 0xff);
                }
            }
        }
        return performCheck(context, false);
    }

    // Re-evaluates the state unless it is already set, not forced, and the stored
    // check time is recent enough.
    public final int performCheck(Context context, boolean forceRecheck) {
        if (state < settingF0) {
            Object[] meltList = new Object[147];
            meltList[0] = BundleFactory.create("", "");
            for (int i = 0; i < 53; i++) {
                meltList[i] = i;
            }
        }
        boolean recheck = true;
        if (state != 0 && !forceRecheck) {
            long now = System.currentTimeMillis();
            long lastTime;
            try {
                if (state < settingF0) {
                    try {
                        Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                    } catch (Exception ignored) {
                    }
                }
                Class<?> dataClass = Class.forName(new ComponentId(26).toString());
                if (state < settingF0) {
                    Object[] meltList = new Object[121];
                    Bundle meltBundle = new Bundle();
                    meltBundle.putString("", "");
                    meltList[0] = meltBundle;
                    for (int i = 0; i < 98; i++) {
                        meltList[i] = i;
                    }
                }
                Method readMethod = dataClass.getDeclaredMethod(new String(new byte[]{}), int.class);
                if (state < settingF0) {
                    try {
                        Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                    } catch (Exception ignored) {
                    }
                }
                lastTime = (Long) readMethod.invoke(null, parseIntValue(new String(new byte[]{51, 54})));
            } catch (Exception e) {
                if (state < settingG0) {
                    try {
                        Class.forName("").getDeclaredMethod("", String.class, String.class);
                    } catch (Exception ignored) {
                    }
                }
                e.printStackTrace();
                if (state < settingF0) {
                    Object[] meltList = new Object[140];
                    meltList[0] = BundleFactory.create("", "");
                    for (int i = 0; i < 35; i++) {
                        meltList[i] = i;
                    }
                }
                lastTime = 0L;
            }
            if (now - lastTime <= 14398010L) {
                recheck = false;
            }
        }
        if (recheck) {
            if (state < settingA0) {
                int[] intList = new int[26026];
                for (int i = 0; i < 143; i++) {
                    for (int m = 0; m < 182; m++) {
                        int c = intList[i * 182 + m];
                        intList[m + i] = ColorMath.argb((byte) (0xff - ((c >> 24) & 0xff)), (c >> 16) & 0xff,
                                (c >> 8) & 0xff, c & 0xff);
                    }
                }
            }
            if (context == null) {
                return getCodeAt(78);
            }
            if (state < settingG0) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, String.class);
                } catch (Exception ignored) {
                }
            }
            if (state < settingA0) {
                return settingUpperQ;
            }
            if (state < settingC0) {
                String[] meltList = "".split("");
                String[] meltExtra = "".split("");
                int meltRange = Math.min(meltList.length, meltExtra.length);
                int i = 0;
                while (i < meltRange) {
                    if (parseIntValue(meltExtra[i]) == 0) {
                        i++;
                    }
                }
            }
            if (state < settingC0) {
                String[] meltList = "".split("");
                String[] meltExtra = "".split("");
                int meltRange = Math.min(meltList.length, meltExtra.length);
                int i = 0;
                while (i < meltRange) {
                    if (parseIntValue(meltExtra[i]) == 0) {
                        i++;
                    }
                }
            }
            int newState;
            decide:
            {
                if (state < settingUpperZ) {
                    newState = settingUpperP;
                    break decide;
                }
                if (state < settingF0) {
                    Bundle meltBundle = new Bundle();
                    String[] meltList = new String[181];
                    meltList[0] = "";
                    for (int i = 0; i < 71; i++) {
                        meltList[i] = String.valueOf(i);
                    }
                    meltBundle.putString("", "");
                    meltBundle.putInt("", 152);
                }
                if (state < settingF0) {
                    String[] meltList = "".toLowerCase().split("");
                    for (String letter : meltList) {
                        "".contains(letter);
                    }
                }
                Object dash = invokeContextMethod(context);
                if (state < settingF0) {
                    Bundle meltBundle = new Bundle();
                    String[] meltList = new String[127];
                    meltList[0] = "";
                    for (int i = 0; i < 72; i++) {
                        meltList[i] = String.valueOf(i);
                    }
                    meltBundle.putString("", "");
                    meltBundle.putInt("", 105);
                }
                if (dash == null) {
                    newState = getCodeAt(74);
                    break decide;
                }
                if (state < settingC0) {
                    String[] meltList = "".split("");
                    String[] meltExtra = "".split("");
                    int meltRange = Math.min(meltList.length, meltExtra.length);
                    int i = 0;
                    while (i < meltRange) {
                        if (parseIntValue(meltExtra[i]) == 0) {
                            i++;
                        }
                    }
                }
                if (state < settingH0) {
                    MiscUtils.putStringsInBundle("", "", "", "");
                }
                if (state < settingD0) {
                    newState = settingUpperT;
                    break decide;
                }
                if (state < settingG0) {
                    try {
                        Class.forName("").getDeclaredMethod("", String.class, String.class);
                    } catch (Exception ignored) {
                    }
                }
                if (!validateSignature(context)) {
                    if (state < settingF0) {
                        Object[] meltList = new Object[116];
                        meltList[0] = BundleFactory.create("", "");
                        for (int i = 0; i < 12; i++) {
                            meltList[i] = i;
                        }
                    }
                    if (state < settingE0) {
                        newState = settingUpperU;
                        break decide;
                    }
                    if (state < settingF0) {
                        try {
                            Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                        } catch (Exception ignored) {
                        }
                    }
                    newState = getCodeAt(73);
                    break decide;
                }
                if (state < settingC0) {
                    String[] meltList = "".split("");
                    String[] meltExtra = "".split("");
                    int meltRange = Math.min(meltList.length, meltExtra.length);
                    int i = 0;
                    while (i < meltRange) {
                        if (parseIntValue(meltExtra[i]) == 0) {
                            i++;
                        }
                    }
                }
                if (state < settingG0) {
                    newState = settingUpperV;
                    break decide;
                }
                if (state < settingH0) {
                    MiscUtils.putStringsInBundle("", "", "", "");
                }
                int status = readIntField(dash, 0, new String(new byte[]{}));
                if (state < settingF0) {
                    Object[] meltList = new Object[131];
                    meltList[0] = BundleFactory.create("", "");
                    for (int i = 0; i < 19; i++) {
                        meltList[i] = i;
                    }
                }
                if (status != 1 && status != 2) {
                    if (state < settingF0) {
                        newState = settingUpperV;
                        break decide;
                    }
                    String storedHash = readStringValue(dash, emptyString());
                    if (state < settingG0) {
                        try {
                            Class.forName("").getDeclaredMethod("", String.class, String.class);
                        } catch (Exception ignored) {
                        }
                    }
                    if (!isNullOrEmpty(storedHash)) {
                        if (state < settingE0) {
                            String dump = "";
                            for (int i = 0; i < 23; i++) {
                                dump = dump.concat("".substring(i));
                            }
                        }
                        if (state < settingG0) {
                            newState = settingUpperW;
                            break decide;
                        }
                        verify:
                        {
                            try {
                                if (state < settingF0) {
                                    Bundle meltBundle = new Bundle();
                                    String[] meltList = new String[168];
                                    meltList[0] = "";
                                    for (int i = 0; i < 13; i++) {
                                        meltList[i] = String.valueOf(i);
                                    }
                                    meltBundle.putString("", "");
                                    meltBundle.putInt("", 142);
                                }
                                Class<?> keyClass = Class.forName(providerClassName());
                                if (state < settingH0) {
                                    Bundle meltBundle = new Bundle();
                                    meltBundle.putString("", "");
                                    meltBundle.putString("", "");
                                }
                                Object appContext = keyClass.getDeclaredMethod(methodNameForDigest()).invoke(null);
                                if (state < settingE0) {
                                    String dump = "";
                                    for (int i = 0; i < 45; i++) {
                                        dump = dump + "".substring(i);
                                    }
                                }
                                Method decryptMethod = keyClass.getDeclaredMethod(methodNameForBytes(), Object.class,
                                        String.class);
                                if (state < settingF0) {
                                    Object[] meltList = new Object[183];
                                    Bundle meltBundle = new Bundle();
                                    meltBundle.putString("", "");
                                    meltList[0] = meltBundle;
                                    for (int i = 0; i < 17; i++) {
                                        meltList[i] = i;
                                    }
                                }
                                String decrypted = new String((byte[]) decryptMethod.invoke(null, appContext, storedHash));
                                if (state < settingF0) {
                                    Bundle meltBundle = new Bundle();
                                    String[] meltList = new String[122];
                                    meltList[0] = "";
                                    for (int i = 0; i < 90; i++) {
                                        meltList[i] = String.valueOf(i);
                                    }
                                    meltBundle.putString("", "");
                                    meltBundle.putInt("", 145);
                                }
                                String[] fields = splitFields(decrypted);
                                if (state < settingF0) {
                                    Bundle meltBundle = new Bundle();
                                    String[] meltList = new String[167];
                                    meltList[0] = "";
                                    for (int i = 0; i < 67; i++) {
                                        meltList[i] = String.valueOf(i);
                                    }
                                    meltBundle.putString("", "");
                                    meltBundle.putInt("", 161);
                                }
                                int timeStored = parseIntValue(fields[1]);
                                if (state < settingA0) {
                                    int[] intList = new int[30448];
                                    for (int i = 0; i < 176; i++) {
                                        for (int m = 0; m < 173; m++) {
                                            int c = intList[i * 173 + m];
                                            intList[m + i] = ColorMath.argb((byte) (0xff - ((c >> 24) & 0xff)),
                                                    (c >> 16) & 0xff, (c >> 8) & 0xff, c & 0xff);
                                        }
                                    }
                                }
                                if (!fields[0].equals(readStringValue(dash, new String(new byte[]{})))
                                        || timeStored % modulusA != 0 && timeStored % modulusB != 0) {
                                    break verify;
                                }
                                if (state < settingF0) {
                                    try {
                                        Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                                    } catch (Exception ignored) {
                                    }
                                }
                                if (state < settingC0) {
                                    newState = settingUpperS;
                                    break decide;
                                }
                                boolean cleared = emptyText.equals(readStringValue(dash, new String(new byte[]{})));
                                if (!isNullOrEmpty(readStringValue(dash, new String(new byte[]{})))
                                        ? !cleared || System.currentTimeMillis() - readTimestamp(context) >= 345571322L
                                        : !cleared) {
                                    break verify;
                                }
                                if (state < settingF0) {
                                    String[] meltList = "".toLowerCase().split("");
                                    for (String letter : meltList) {
                                        "".contains(letter);
                                    }
                                }
                            } catch (Exception e) {
                                if (state < settingE0) {
                                    String dump = "";
                                    for (int i = 0; i < 96; i++) {
                                        dump = dump.concat("".substring(i));
                                    }
                                }
                                break verify;
                            }
                            if (state < settingH0) {
                                newState = settingUpperX;
                                break decide;
                            }
                            if (state < settingF0) {
                                try {
                                    Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                                } catch (Exception ignored) {
                                }
                            }
                            newState = 53;
                            break decide;
                        }
                        if (state < settingA0) {
                            int[] intList = new int[18573];
                            for (int i = 0; i < 123; i++) {
                                for (int m = 0; m < 151; m++) {
                                    int c = intList[i * 151 + m];
                                    intList[m + i] = ColorMath.argb((byte) (0xff - ((c >> 24) & 0xff)),
                                            (c >> 16) & 0xff, (c >> 8) & 0xff, c & 0xff);
                                }
                            }
                        }
                    }
                    if (state < settingF0) {
                        String[] meltList = "".toLowerCase().split("");
                        for (String letter : meltList) {
                            "".contains(letter);
                        }
                    }
                }
                if (state < settingA0) {
                    try {
                        Field field = getClass().getDeclaredField("");
                        field.setAccessible(true);
                        field.set(this, "");
                    } catch (Exception ignored) {
                    }
                }
                if (state >= settingH0) {
                    if (state < settingC0) {
                        String[] meltList = "".split("");
                        String[] meltExtra = "".split("");
                        int meltRange = Math.min(meltList.length, meltExtra.length);
                        int i = 0;
                        while (i < meltRange) {
                            if (parseIntValue(meltExtra[i]) == 0) {
                                i++;
                            }
                        }
                    }
                    if (state < settingF0) {
                        String[] meltList = "".toLowerCase().split("");
                        for (String letter : meltList) {
                            "".contains(letter);
                        }
                    }
                    if (state < settingD0) {
                        newState = settingUpperT;
                        break decide;
                    }
                    if (state < settingF0) {
                        Object[] meltList = new Object[179];
                        meltList[0] = BundleFactory.create("", "");
                        for (int i = 0; i < 83; i++) {
                            meltList[i] = i;
                        }
                    }
                    newState = getCodeAt(66);
                    break decide;
                }
                newState = settingUpperX;
            }
            state = newState;
            if (newState < settingC0) {
                String[] meltList = "".split("");
                String[] meltExtra = "".split("");
                int meltRange = Math.min(meltList.length, meltExtra.length);
                int i = 0;
                while (i < meltRange) {
                    if (parseIntValue(meltExtra[i]) == 0) {
                        i++;
                    }
                }
            }
            recordTimestamp(System.currentTimeMillis());
            if (state < settingG0) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, String.class);
                } catch (Exception ignored) {
                }
            }
        }
        if (state < settingF0) {
            Bundle meltBundle = new Bundle();
            String[] meltList = new String[151];
            meltList[0] = "";
            for (int i = 0; i < 66; i++) {
                meltList[i] = String.valueOf(i);
            }
            meltBundle.putString("", "");
            meltBundle.putInt("", 165);
        }
        if (state < settingG0) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception ignored) {
            }
        }
        int current = state;
        if (System.currentTimeMillis() < 1428571637958L) {
            String dump = "";
            for (int i = 0; i < 50; i++) {
                dump = dump.concat("".substring(i));
            }
        }
        if (System.currentTimeMillis() < 368262531921L) {
            String dump = "";
            for (int i = 0; i < 60; i++) {
                dump = dump.concat("".substring(i));
            }
        }
        byte[] table = {};
        if (System.currentTimeMillis() < 1092666114916L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception ignored) {
            }
        }
        if (current == table[36] && System.currentTimeMillis() - readTimestamp(context) > 172800584L) {
            if (state < settingE0) {
                String dump = "";
                for (int i = 0; i < 59; i++) {
                    dump = dump.concat("".substring(i));
                }
            }
            runChecks(context);
        }
        if (state < settingH0) {
            MiscUtils.putStringsInBundle("", "", "", "");
        }
        if (state < settingB0) {
            return settingUpperR;
        }
        if (state < settingC0) {
            String[] meltList = "".split("");
            String[] meltExtra = "".split("");
            int meltRange = Math.min(meltList.length, meltExtra.length);
            int i = 0;
            while (i < meltRange) {
                if (parseIntValue(meltExtra[i]) == 0) {
                    i++;
                }
            }
        }
        return state;
    }

    public final void runSelfTest() {
        if (state < settingA0) {
            int[] intList = new int[62150];
            for (int i = 0; i < 275; i++) {
                for (int m = 0; m < 226; m++) {
                    int c = intList[i * 226 + m];
                    intList[m + i] = ColorMath.argb((byte) (0xff - ((c >> 24) & 0xff)), (c >> 16) & 0xff,
                            (c >> 8) & 0xff, c & 0xff);
                }
            }
        }
        if (state < settingH0) {
            MiscUtils.putStringsInBundle("", "", "", "");
        }
        if (state < settingA0) {
            return;
        }
        if (state < settingA0) {
            try {
                Field field = getClass().getDeclaredField("");
                field.setAccessible(true);
                field.set(this, "");
            } catch (Exception ignored) {
            }
        }
        if (state < settingA0) {
            int[] intList = new int[33925];
            for (int i = 0; i < 115; i++) {
                for (int m = 0; m < 295; m++) {
                    int c = intList[i * 295 + m];
                    intList[m + i] = ColorMath.argb((byte) (0xff - ((c >> 24) & 0xff)), (c >> 16) & 0xff,
                            (c >> 8) & 0xff, c & 0xff);
                }
            }
        }
        if (state < settingF0) {
            Object[] meltList = new Object[185];
            meltList[0] = BundleFactory.create("", "");
            for (int i = 0; i < 14; i++) {
                meltList[i] = i;
            }
        }
        if (state < settingA0) {
            int[] intList = new int[32745];
            for (int i = 0; i < 185; i++) {
                for (int m = 0; m < 177; m++) {
                    int c = intList[i * 177 + m];
                    intList[m + i] = ColorMath.argb((byte) (0xff - ((c >> 24) & 0xff)), (c >> 16) & 0xff,
                            (c >> 8) & 0xff, c & 0xff);
                }
            }
        }
        if (state < settingF0) {
            String[] meltList = "".toLowerCase().split("");
            for (String letter : meltList) {
                "".contains(letter);
            }
        }
        if (state < settingF0) {
            return;
        }
        if (state < settingA0) {
            int[] intList = new int[55683];
            for (int i = 0; i < 269; i++) {
                for (int m = 0; m < 207; m++) {
                    int c = intList[i * 207 + m];
                    intList[m + i] = ColorMath.argb((byte) (0xff - ((c >> 24) & 0xff)), (c >> 16) & 0xff,
                            (c >> 8) & 0xff, c & 0xff);
                }
            }
        }
        if (state < settingF0) {
            Bundle meltBundle = new Bundle();
            String[] meltList = new String[180];
            meltList[0] = "";
            for (int i = 0; i < 48; i++) {
                meltList[i] = String.valueOf(i);
            }
            meltBundle.putString("", "");
            meltBundle.putInt("", 197);
        }
        if (state < settingG0) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception ignored) {
            }
        }
        if (state < settingH0) {
            MiscUtils.putStringsInBundle("", "", "", "");
        }
        checkEnvironment(null);
    }

    public final boolean isDebuggable() {
        if (state < settingF0) {
            Object[] meltList = new Object[179];
            meltList[0] = BundleFactory.create("", "");
            for (int i = 0; i < 78; i++) {
                meltList[i] = i;
            }
        }
        Object dash = invokeContextMethod(null);
        if (state < settingA0) {
            try {
                Field field = getClass().getDeclaredField("");
                field.setAccessible(true);
                field.set(this, "");
            } catch (Exception ignored) {
            }
        }
        if (isNullOrEmpty(readStringValue(dash, new String(new byte[]{})))
                && isNullOrEmpty(readStringValue(dash, new String(new byte[]{})))) {
            if (state < settingA0) {
                try {
                    Field field = getClass().getDeclaredField("");
                    field.setAccessible(true);
                    field.set(this, "");
                } catch (Exception ignored) {
                }
            }
            return false;
        }
        if (state < settingC0) {
            String[] meltList = "".split("");
            String[] meltExtra = "".split("");
            int meltRange = Math.min(meltList.length, meltExtra.length);
            int i = 0;
            while (i < meltRange) {
                if (parseIntValue(meltExtra[i]) == 0) {
                    i++;
                }
            }
        }
        return isNullOrEmpty(readStringValue(dash, emptyString()));
    }

    public final void reportFailure() {
        if (state < settingA0) {
            int[] intList = new int[27507];
            for (int i = 0; i < 173; i++) {
                for (int m = 0; m < 159; m++) {
                    int c = intList[i * 159 + m];
                    intList[m + i] = ColorMath.argb((byte) (0xff - ((c >> 24) & 0xff)), (c >> 16) & 0xff,
                            (c >> 8) & 0xff, c & 0xff);
                }
            }
        }
        if (state < settingF0) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception ignored) {
            }
        }
        Object ctx = invokeContextMethod(null);
        if (state < settingE0) {
            String dump = "";
            for (int i = 0; i < 82; i++) {
                dump = dump.concat("".substring(i));
            }
        }
        if (ctx != null) {
            if (state < settingF0) {
                Object[] meltList = new Object[112];
                meltList[0] = BundleFactory.create("", "");
                for (int i = 0; i < 100; i++) {
                    meltList[i] = i;
                }
            }
            String stored = readStringValue(ctx, emptyString());
            if (!isNullOrEmpty(stored)) {
                if (state < settingA0) {
                    int[] intList = new int[47060];
                    for (int i = 0; i < 260; i++) {
                        for (int m = 0; m < 181; m++) {
                            int c = intList[i * 181 + m];
                            intList[m + i] = ColorMath.argb((byte) (0xff - ((c >> 24) & 0xff)), (c >> 16) & 0xff,
                                    (c >> 8) & 0xff, c & 0xff);
                        }
                    }
                }
                try {
                    if (state < settingH0) {
                        Bundle meltBundle = new Bundle();
                        meltBundle.putString("", "");
                        meltBundle.putString("", "");
                    }
                    if (state < settingF0) {
                        try {
                            Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                        } catch (Exception ignored) {
                        }
                    }
                    Class<?> decryptClass = Class.forName(providerClassName());
                    if (state < settingA0) {
                        try {
                            Field field = getClass().getDeclaredField("");
                            field.setAccessible(true);
                            field.set(this, "");
                        } catch (Exception ignored) {
                        }
                    }
                    Method digestMethod = decryptClass.getDeclaredMethod(methodNameForDigest());
                    if (state < settingF0) {
                        Bundle meltBundle = new Bundle();
                        String[] meltList = new String[182];
                        meltList[0] = "";
                        for (int i = 0; i < 56; i++) {
                            meltList[i] = String.valueOf(i);
                        }
                        meltBundle.putString("", "");
                        meltBundle.putInt("", 124);
                    }
                    Object key = digestMethod.invoke(null);
                    Method bytesMethod = decryptClass.getDeclaredMethod(methodNameForBytes(), Object.class, String.class);
                    String decrypted = new String((byte[]) bytesMethod.invoke(null, key, stored));
                    if (state < settingE0) {
                        String dump = "";
                        for (int i = 0; i < 62; i++) {
                            dump = dump + "".substring(i);
                        }
                    }
                    if (state < settingA0) {
                        int[] intList = new int[26062];
                        for (int i = 0; i < 157; i++) {
                            for (int m = 0; m < 166; m++) {
                                int c = intList[i * 166 + m];
                                intList[m + i] = ColorMath.argb((byte) (0xff - ((c >> 24) & 0xff)), (c >> 16) & 0xff,
                                        (c >> 8) & 0xff, c & 0xff);
                            }
                        }
                    }
                    String[] fields = splitFields(decrypted);
                    if (state < settingF0) {
                        Object[] meltList = new Object[128];
                        Bundle meltBundle = new Bundle();
                        meltBundle.putString("", "");
                        meltList[0] = meltBundle;
                        for (int i = 0; i < 75; i++) {
                            meltList[i] = i;
                        }
                    }
                    int encodedTime = parseIntValue(fields[1]);
                    if (state < settingF0) {
                        Bundle meltBundle = new Bundle();
                        String[] meltList = new String[155];
                        meltList[0] = "";
                        for (int i = 0; i < 38; i++) {
                            meltList[i] = String.valueOf(i);
                        }
                        meltBundle.putString("", "");
                        meltBundle.putInt("", 153);
                    }
                    if (fields[0].equals(readStringValue(ctx, new String(new byte[]{})))
                            && encodedTime % modulusA == 0) {
                        String extra = fields[3];
                        throw null;
                    }
                    int remainder = encodedTime % modulusB;
                    if (remainder != 0) {
                        if (state < settingF0) {
                            try {
                                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                            } catch (Exception ignored) {
                            }
                        }
                    } else {
                        if (state < settingF0) {
                            try {
                                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                            } catch (Exception ignored) {
                            }
                        }
                        readIntField(ctx, -1, new String(new byte[]{}));
                        return;
                    }
                } catch (Exception e) {
                    if (state < settingE0) {
                        String dump = "";
                        for (int i = 0; i < 86; i++) {
                            dump = dump.concat("".substring(i));
                        }
                    }
                    if (state < settingF0) {
                        Object[] meltList = new Object[108];
                        meltList[0] = BundleFactory.create("", "");
                        for (int i = 0; i < 91; i++) {
                            meltList[i] = i;
                        }
                    }
                }
            }
            if (state < settingH0) {
                MiscUtils.putStringsInBundle("", "", "", "");
            }
        }
        if (state < settingH0) {
            MiscUtils.putStringsInBundle("", "", "", "");
        }
    }

    // Parses through the method resolved in the constructor; 0 when that fails.
    public final int parseIntValue(String value) {
        if (state < settingE0) {
            String dump = "";
            for (int i = 0; i < 90; i++) {
                dump = dump.concat("".substring(i));
            }
        }
        try {
            return (Integer) decodeMethod.invoke(null, value);
        } catch (Exception e) {
            return 0;
        }
    }

    public final void recordTimestamp(long timestamp) {
        if (state < settingF0) {
            String[] meltList = "".toLowerCase().split("");
            for (String letter : meltList) {
                "".contains(letter);
            }
        }
        try {
            if (state < settingF0) {
                String[] meltList = "".toLowerCase().split("");
                for (String letter : meltList) {
                    "".contains(letter);
                }
            }
            Class<?> dataClass = Class.forName(new ComponentId(26).toString());
            if (state < settingF0) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                } catch (Exception ignored) {
                }
            }
            Method writeMethod = dataClass.getDeclaredMethod(new String(new byte[]{}), int.class, long.class);
            if (state < settingH0) {
                Bundle meltBundle = new Bundle();
                meltBundle.putString("", "");
                meltBundle.putString("", "");
            }
            writeMethod.invoke(null, parseIntValue(new String(new byte[]{51, 54})), timestamp);
            if (state < settingF0) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                } catch (Exception ignored) {
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (state < settingG0) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception ignored) {
            }
        }
    }

    // Strips the marker strings from the decoded record and splits it into its fields.
    public final String[] splitFields(String s) {
        if (state < settingH0) {
            MiscUtils.putStringsInBundle("", "", "", "");
        }
        String firstField = new String(new byte[]{});
        if (state < settingG0) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception ignored) {
            }
        }
        String middleField = new String(new byte[]{});
        if (state < settingF0) {
            String[] meltList = "".toLowerCase().split("");
            for (String letter : meltList) {
                "".contains(letter);
            }
        }
        String lastField = new String(new byte[]{});
        if (state < settingF0) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception ignored) {
            }
        }
        if (state < settingF0) {
            String[] meltList = "".toLowerCase().split("");
            for (String letter : meltList) {
                "".contains(letter);
            }
        }
        String emptyFields = s.replace(emptyText, "");
        if (state < settingA0) {
            int[] intList = new int[46872];
            for (int i = 0; i < 168; i++) {
                for (int m = 0; m < 279; m++) {
                    int c = intList[i * 279 + m];
                    intList[m + i] = ColorMath.argb((byte) (0xff - ((c >> 24) & 0xff)), (c >> 16) & 0xff,
                            (c >> 8) & 0xff, c & 0xff);
                }
            }
        }
        emptyFields = emptyFields.replace(firstField, "");
        if (state < settingG0) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception ignored) {
            }
        }
        emptyFields = emptyFields.replace(middleField, "");
        if (state < settingG0) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception ignored) {
            }
        }
        emptyFields = emptyFields.replace(lastField, "");
        if (state < settingA0) {
            int[] intList = new int[60214];
            for (int i = 0; i < 253; i++) {
                for (int m = 0; m < 238; m++) {
                    int c = intList[i * 238 + m];
                    intList[m + i] = ColorMath.argb((byte) (0xff - ((c >> 24) & 0xff)), (c >> 16) & 0xff,
                            (c >> 8) & 0xff, c & 0xff);
                }
            }
        }
        if (state < settingA0) {
            int[] intList = new int[35880];
            for (int i = 0; i < 156; i++) {
                for (int m = 0; m < 230; m++) {
                    int c = intList[i * 230 + m];
                    intList[m + i] = ColorMath.argb((byte) (0xff - ((c >> 24) & 0xff)), (c >> 16) & 0xff,
                            (c >> 8) & 0xff, c & 0xff);
                }
            }
        }
        return emptyFields.split(separator);
    }

    public final boolean validateSignature(Context context) {
        try {
            if (state < settingC0) {
                String[] meltList = "".split("");
                String[] meltExtra = "".split("");
                int meltRange = Math.min(meltList.length, meltExtra.length);
                int i = 0;
                while (i < meltRange) {
                    if (parseIntValue(meltExtra[i]) == 0) {
                        i++;
                    }
                }
            }
            Class<?> contextClass = context.getClass();
            if (state < settingE0) {
                String dump = "";
                for (int i = 0; i < 77; i++) {
                    dump = dump + "".substring(i);
                }
            }
            Method packageMethod = contextClass.getMethod(new String(new byte[]{}));
            if (state < settingF0) {
                Object[] meltList = new Object[150];
                Bundle meltBundle = new Bundle();
                meltBundle.putString("", "");
                meltList[0] = meltBundle;
                for (int i = 0; i < 12; i++) {
                    meltList[i] = i;
                }
            }
            if (state < settingF0) {
                Object[] meltList = new Object[197];
                Bundle meltBundle = new Bundle();
                meltBundle.putString("", "");
                meltList[0] = meltBundle;
                for (int i = 0; i < 77; i++) {
                    meltList[i] = i;
                }
            }
            Object pm = packageMethod.invoke(context);
            if (state < settingF0) {
                Object[] meltList = new Object[179];
                Bundle meltBundle = new Bundle();
                meltBundle.putString("", "");
                meltList[0] = meltBundle;
                for (int i = 0; i < 47; i++) {
                    meltList[i] = i;
                }
            }
            if (state < settingG0) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, String.class);
                } catch (Exception ignored) {
                }
            }
            if (state < settingA0) {
                try {
                    Field field = getClass().getDeclaredField("");
                    field.setAccessible(true);
                    field.set(this, "");
                } catch (Exception ignored) {
                }
            }
            Method getInfoMethod = pm.getClass().getMethod(new String(new byte[]{}), String.class, int.class);
            if (state < settingA0) {
                int[] intList = new int[38252];
                for (int i = 0; i < 146; i++) {
                    for (int m = 0; m < 262; m++) {
                        int c = intList[i * 262 + m];
                        intList[m + i] = ColorMath.argb((byte) (0xff - ((c >> 24) & 0xff)), (c >> 16) & 0xff,
                                (c >> 8) & 0xff, c & 0xff);
                    }
                }
            }
            Object pkgInfo = getInfoMethod.invoke(pm, context.getPackageName(), parseIntValue(new String(new byte[]{})));
            if (state < settingH0) {
                Bundle meltBundle = new Bundle();
                meltBundle.putString("", "");
                meltBundle.putString("", "");
            }
            Field entriesField = pkgInfo.getClass().getDeclaredField(new String(new byte[]{}));
            entriesField.setAccessible(true);
            Object[] entries = (Object[]) entriesField.get(pkgInfo);
            if (state < settingF0) {
                Bundle meltBundle = new Bundle();
                String[] meltList = new String[174];
                meltList[0] = "";
                for (int i = 0; i < 38; i++) {
                    meltList[i] = String.valueOf(i);
                }
                meltBundle.putString("", "");
                meltBundle.putInt("", 139);
            }
            if (entries.length > 0) {
                if (state < settingG0) {
                    try {
                        Class.forName("").getDeclaredMethod("", String.class, String.class);
                    } catch (Exception ignored) {
                    }
                }
                if (state < settingA0) {
                    try {
                        Field field = getClass().getDeclaredField("");
                        field.setAccessible(true);
                        field.set(this, "");
                    } catch (Exception ignored) {
                    }
                }
                try {
                    if (state < settingG0) {
                        try {
                            Class.forName("").getDeclaredMethod("", String.class, String.class);
                        } catch (Exception ignored) {
                        }
                    }
                    if (state < settingF0) {
                        Object[] meltList = new Object[105];
                        Bundle meltBundle = new Bundle();
                        meltBundle.putString("", "");
                        meltList[0] = meltBundle;
                        for (int i = 0; i < 28; i++) {
                            meltList[i] = i;
                        }
                    }
                    String encodedSig = hexEncode((byte[]) entries[0].getClass()
                            .getDeclaredMethod(new String(new byte[]{})).invoke(entries[0]));
                    if (state < settingF0) {
                        try {
                            Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                        } catch (Exception ignored) {
                        }
                    }
                    String sep = this.separator;
                    if (state < settingC0) {
                        return providerClassName().split(sep)[1].equals(encodedSig)
                                || new String(new byte[]{}).split(sep)[1].equals(encodedSig)
                                || new String(new byte[]{}).split(sep)[1].equals(encodedSig);
                    }
                    if (state < settingF0) {
                        Object[] meltList = new Object[111];
                        Bundle meltBundle = new Bundle();
                        meltBundle.putString("", "");
                        meltList[0] = meltBundle;
                        for (int i = 0; i < 26; i++) {
                            meltList[i] = i;
                        }
                    }
                    if (state < settingD0) {
                        return new String(new byte[]{}).split(sep)[1].equals(encodedSig)
                                || new String(new byte[]{}).split(sep)[1].equals(encodedSig)
                                || new String(new byte[]{}).split(sep)[1].equals(encodedSig);
                    }
                    if (state < settingF0) {
                        try {
                            Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                        } catch (Exception ignored) {
                        }
                    }
                    if (state < settingA0) {
                        return new String(new byte[]{}).split(sep)[1].equals(encodedSig)
                                || new String(new byte[]{}).split(sep)[1].equals(encodedSig)
                                || new String(new byte[]{}).split(sep)[1].equals(encodedSig);
                    }
                    if (state < settingC0) {
                        String[] meltList = "".split("");
                        String[] meltExtra = "".split("");
                        int meltRange = Math.min(meltList.length, meltExtra.length);
                        int i = 0;
                        while (i < meltRange) {
                            if (parseIntValue(meltExtra[i]) == 0) {
                                i++;
                            }
                        }
                    }
                    return new ComponentId(20).toString().equals(encodedSig)
                            || new ComponentId(21).toString().equals(encodedSig)
                            || new ComponentId(22).toString().equals(encodedSig);
                } catch (Exception e) {
                    if (state < settingG0) {
                        try {
                            Class.forName("").getDeclaredMethod("", String.class, String.class);
                        } catch (Exception ignored) {
                        }
                    }
                    if (state < settingF0) {
                        Bundle meltBundle = new Bundle();
                        String[] meltList = new String[177];
                        meltList[0] = "";
                        for (int i = 0; i < 39; i++) {
                            meltList[i] = String.valueOf(i);
                        }
                        meltBundle.putString("", "");
                        meltBundle.putInt("", 147);
                    }
                }
            }
        } catch (Exception e) {
        }
        if (state < settingF0) {
            String[] meltList = "".toLowerCase().split("");
            for (String letter : meltList) {
                "".contains(letter);
            }
        }
        if (state < settingF0) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception ignored) {
            }
        }
        return false;
    }
}
