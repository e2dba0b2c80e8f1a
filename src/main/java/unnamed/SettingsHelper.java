package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;

import com.mc.miband1.ui.incomingCallSettings.AppIncomingCallSettingsV5_8Activity;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class SettingsHelper {
    public static SettingsHelper instance;

    public Method parseIntMethod;
    public final int modulusA;
    public final int modulusB;

    public final String token = new String(new byte[]{});
    public final String separator;

    public int guard = 0;
    public final int settingBigA;
    public final int settingBigB;
    public final int settingBigC;
    public final int settingBigD;
    public final int settingBigE;
    public final int settingBigF;
    public final int settingBigG;
    public final int settingBigH;
    public final int settingBigI;

    public final int settingF = 792;
    public final int settingG = 677;
    public final int settingH = 663;
    public final int settingI = 1007;
    public final int settingJ = 585;
    public final int settingK = 747;
    public final int settingL = 44;
    public final int settingM = 626;
    public final int settingN = 34;
    public final int settingO = 361;
    public final int settingP = 139;
    public final int settingQ = 925;
    public final int settingR = 473;
    public final int settingS = 506;
    public final int settingT = 990;
    public final int settingU = 108;
    public final int settingV = 671;
    public final int settingW = 905;
    public final int settingX = 942;
    public final int settingY = 271;
    public final int settingZ = 54;

    public final int settingBigJ = 689;
    public final int settingBigK;
    public int settingBigLa;
    public final int settingBigM;
    public int settingBigN;
    public final int settingBigO;
    public final int settingBigP;
    public int settingBigQ;
    public int settingBigR;
    public int settingBigS;
    public final int settingBigT = 531;
    public final int settingBigU = 120;
    public final int settingBigV = 196;

    public SettingsHelper() {
        separator = new String(new byte[]{95});

        if (guard < settingBigLa) {
            try {
                Field declaredField = getClass().getDeclaredField("");
                declaredField.setAccessible(true);
                declaredField.set(this, "");
            } catch (Exception e) {
            }
        }
        if (guard < settingBigR) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception e) {
            }
        }
        if (guard < settingBigLa) {
            int[] pixels = new int[75350];
            for (int row = 0; row < 274; row++) {
                for (int col = 0; col < 275; col++) {
                    int pixel = pixels[row * 275 + col];
                    pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                            pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        try {
            if (guard < settingBigQ) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                } catch (Exception e) {
                }
            }
            Class<?> clz = Class.forName(new String(new byte[]{}));
            if (guard < settingBigQ) {
                BaseBundle bundle = new Bundle();
                String[] values = new String[192];
                values[0] = "";
                for (int i = 0; i < 44; i++) {
                    values[i] = String.valueOf(i);
                }
                bundle.putString("", "");
                bundle.putInt("", 119);
            }
            this.parseIntMethod = clz.getDeclaredMethod(new String(new byte[]{}), String.class);
            if (guard < settingBigLa) {
                int[] pixels = new int[36572];
                for (int row = 0; row < 223; row++) {
                    for (int col = 0; col < 164; col++) {
                        int pixel = pixels[row * 164 + col];
                        pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                                pixel >> 8 & 0xff, pixel & 0xff);
                    }
                }
            }
        } catch (Exception e) {
        }
        if (guard < settingBigQ) {
            String[] parts = "".toLowerCase().split("");
            for (String part : parts) {
                "".contains(part);
            }
        }
        String[] firstParts = new LookupStrings3(9).toString().split(separator);
        if (guard < settingBigQ) {
            String[] parts = "".toLowerCase().split("");
            for (String part : parts) {
                "".contains(part);
            }
        }
        this.modulusA = parseInt(firstParts[1]);
        if (guard < settingBigQ) {
            String[] parts = "".toLowerCase().split("");
            for (String part : parts) {
                "".contains(part);
            }
        }
        parseInt(firstParts[3]);
        if (guard < settingBigQ) {
            BaseBundle bundle = new Bundle();
            String[] values = new String[135];
            values[0] = "";
            for (int i = 0; i < 55; i++) {
                values[i] = String.valueOf(i);
            }
            bundle.putString("", "");
            bundle.putInt("", 191);
        }
        parseInt(firstParts[5]);
        if (guard < settingBigR) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception e) {
            }
        }
        this.modulusB = parseInt(firstParts[7]);
        if (guard < settingBigLa) {
            try {
                Field declaredField = getClass().getDeclaredField("");
                declaredField.setAccessible(true);
                declaredField.set(this, "");
            } catch (Exception e) {
            }
        }

        String[] secondParts = new LookupStrings3(10).toString().split(separator);
        this.settingBigA = parseInt(secondParts[0]);
        if (guard < settingBigS) {
            MiscUtils.concatFour("", "", "", "");
        }
        this.settingBigB = parseInt(secondParts[2]);
        if (guard < settingBigQ) {
            BaseBundle bundle = new Bundle();
            String[] values = new String[195];
            values[0] = "";
            for (int i = 0; i < 64; i++) {
                values[i] = String.valueOf(i);
            }
            bundle.putString("", "");
            bundle.putInt("", 175);
        }
        this.settingBigC = parseInt(secondParts[4]);
        if (guard < settingBigQ) {
            BaseBundle bundle = new Bundle();
            String[] values = new String[149];
            values[0] = "";
            for (int i = 0; i < 44; i++) {
                values[i] = String.valueOf(i);
            }
            bundle.putString("", "");
            bundle.putInt("", 101);
        }
        this.settingBigD = parseInt(secondParts[6]);
        this.settingBigE = parseInt(secondParts[8]);
        this.settingBigF = parseInt(secondParts[10]);
        if (guard < settingBigLa) {
            try {
                Field declaredField = getClass().getDeclaredField("");
                declaredField.setAccessible(true);
                declaredField.set(this, "");
            } catch (Exception e) {
            }
        }
        this.settingBigG = parseInt(secondParts[12]);
        if (guard < settingBigQ) {
            BaseBundle bundle = new Bundle();
            String[] values = new String[117];
            values[0] = "";
            for (int i = 0; i < 43; i++) {
                values[i] = String.valueOf(i);
            }
            bundle.putString("", "");
            bundle.putInt("", 123);
        }
        this.settingBigH = parseInt(secondParts[14]);
        if (guard < settingBigN) {
            String[] left = "".split("");
            String[] right = "".split("");
            int min = Math.min(left.length, right.length);
            int index = 0;
            while (index < min) {
                if (parseInt(right[index]) == 0) {
                    index++;
                }
            }
        }
        this.settingBigI = parseInt(secondParts[16]);
        if (guard < settingBigQ) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception e) {
            }
        }

        String[] thirdParts = new LookupStrings3(11).toString().split(separator);
        if (guard < settingBigLa) {
            int[] pixels = new int[57120];
            for (int row = 0; row < 224; row++) {
                for (int col = 0; col < 255; col++) {
                    int pixel = pixels[row * 255 + col];
                    pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                            pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        this.settingBigK = parseInt(thirdParts[0]);
        this.settingBigLa = parseInt(thirdParts[2]);
        if (guard < settingBigS) {
            MiscUtils.concatFour("", "", "", "");
        }
        this.settingBigM = parseInt(thirdParts[4]);
        this.settingBigN = parseInt(thirdParts[6]);
        if (guard < settingBigQ) {
            Object[] objects = new Object[115];
            objects[0] = BundleFactory.create("", "");
            for (int i = 0; i < 59; i++) {
                objects[i] = i;
            }
        }
        this.settingBigO = parseInt(thirdParts[8]);
        this.settingBigP = parseInt(thirdParts[10]);
        this.settingBigQ = parseInt(thirdParts[12]);
        if (guard < settingBigQ) {
            Object[] objects = new Object[171];
            objects[0] = BundleFactory.create("", "");
            for (int i = 0; i < 12; i++) {
                objects[i] = i;
            }
        }
        this.settingBigR = parseInt(thirdParts[14]);
        if (guard < settingBigQ) {
            String[] parts = "".toLowerCase().split("");
            for (String part : parts) {
                "".contains(part);
            }
        }
        this.settingBigS = parseInt(thirdParts[16]);
        if (guard < settingBigP) {
            String text = "";
            for (int i = 0; i < 27; i++) {
                text = text.concat("".substring(i));
            }
        }
        if (this.settingBigP > 4015) {
            broadcastSettings(null);
            if (guard < settingBigQ) {
                BaseBundle bundle = new Bundle();
                String[] values = new String[178];
                values[0] = "";
                for (int i = 0; i < 43; i++) {
                    values[i] = String.valueOf(i);
                }
                bundle.putString("", "");
                bundle.putInt("", 134);
            }
            if (guard < settingBigS) {
                MiscUtils.concatFour("", "", "", "");
            }
            reportState(null);
            if (instance == null) {
                instance = new SettingsHelper();
            }
            try {
                Class.forName(getClassName()).getDeclaredMethod(new String(new byte[]{}), int.class, Object.class)
                        .invoke(null, 41621, new ArgHolder(13));
            } catch (Exception e) {
            }
            if (guard < settingBigN) {
                String[] left = "".split("");
                String[] right = "".split("");
                int min = Math.min(left.length, right.length);
                int index = 0;
                while (index < min) {
                    if (parseInt(right[index]) == 0) {
                        index++;
                    }
                }
            }
            checkActivity(null);
            if (guard < settingBigQ) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                } catch (Exception e) {
                }
            }
            if (guard < settingBigN) {
                String[] left = "".split("");
                String[] right = "".split("");
                int min = Math.min(left.length, right.length);
                int index = 0;
                while (index < min) {
                    if (parseInt(right[index]) == 0) {
                        index++;
                    }
                }
            }
            if (guard >= settingBigLa) {
                if (guard < settingBigS) {
                    MiscUtils.concatFour("", "", "", "");
                }
                if (guard < settingBigLa) {
                    try {
                        Field declaredField = getClass().getDeclaredField("");
                        declaredField.setAccessible(true);
                        declaredField.set(this, "");
                    } catch (Exception e) {
                    }
                }
                if (guard < settingBigLa) {
                    try {
                        Field declaredField = getClass().getDeclaredField("");
                        declaredField.setAccessible(true);
                        declaredField.set(this, "");
                    } catch (Exception e) {
                    }
                }
                if (guard < settingBigQ) {
                    BaseBundle bundle = new Bundle();
                    String[] values = new String[170];
                    values[0] = "";
                    for (int i = 0; i < 57; i++) {
                        values[i] = String.valueOf(i);
                    }
                    bundle.putString("", "");
                    bundle.putInt("", 163);
                }
                if (guard >= settingBigQ) {
                    if (guard < settingBigS) {
                        MiscUtils.concatFour("", "", "", "");
                    }
                    if (guard < settingBigQ) {
                        BaseBundle bundle = new Bundle();
                        String[] values = new String[109];
                        values[0] = "";
                        for (int i = 0; i < 67; i++) {
                            values[i] = String.valueOf(i);
                        }
                        bundle.putString("", "");
                        bundle.putInt("", 154);
                    }
                    if (guard < settingBigQ) {
                        String[] parts = "".toLowerCase().split("");
                        for (String part : parts) {
                            "".contains(part);
                        }
                    }
                    if (guard < settingBigS) {
                        MiscUtils.concatFour("", "", "", "");
                    }
                    checkActivity(null);
                }
            }
            if (guard < settingBigS) {
                MiscUtils.concatFour("", "", "", "");
            }
            resolveState(null, false);
            if (guard < settingBigR) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, String.class);
                } catch (Exception e) {
                }
            }
            if (guard < settingBigP) {
                String text = "";
                for (int i = 0; i < 97; i++) {
                    text = text.concat("".substring(i));
                }
            }
            if (!isFlagged()) {
                if (guard < settingBigQ) {
                    try {
                        Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                    } catch (Exception e) {
                    }
                }
                if (guard < settingBigP) {
                    String text = "";
                    for (int i = 0; i < 10; i++) {
                        text = text.concat("".substring(i));
                    }
                }
            }
            if (guard < settingBigS) {
                MiscUtils.concatFour("", "", "", "");
            }
            isFlagged();
            processPending();
            if (guard < settingBigQ) {
                String[] parts = "".toLowerCase().split("");
                for (String part : parts) {
                    "".contains(part);
                }
            }
            storeCheckTime(0L);
            if (guard < settingBigQ) {
                BaseBundle bundle = new Bundle();
                String[] values = new String[151];
                values[0] = "";
                for (int i = 0; i < 39; i++) {
                    values[i] = String.valueOf(i);
                }
                bundle.putString("", "");
                bundle.putInt("", 197);
            }
            if (guard < settingBigP) {
                String text = "";
                for (int i = 0; i < 16; i++) {
                    text = text.concat("".substring(i));
                }
            }
            throw null;
        }

        if (guard < settingBigN) {
            BaseBundle bundle = new Bundle();
            if (System.currentTimeMillis() < 1227053761492L) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, String.class);
                } catch (Exception e) {
                }
            }
            byte[] bytes = {};
            System.currentTimeMillis();
            if (System.currentTimeMillis() < 447335061017L) {
                Object[] objects = new Object[165];
                objects[0] = BundleFactory.create("", "");
                for (int i = 0; i < 45; i++) {
                    objects[i] = i;
                }
            }
            bundle.putInt("", bytes[77]);
            bundle.putInt("", settingF);
            if (System.currentTimeMillis() < 1016249083906L) {
                BaseBundle extra = new Bundle();
                String[] values = new String[178];
                values[0] = "";
                for (int i = 0; i < 32; i++) {
                    values[i] = String.valueOf(i);
                }
                extra.putString("", "");
                extra.putInt("", 200);
            }
            byte[] bytes2 = {};
            if (System.currentTimeMillis() < 1494397572183L) {
                MiscUtils.concatFour("", "", "", "");
            }
            if (System.currentTimeMillis() < 774799609983L) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, String.class);
                } catch (Exception e) {
                }
            }
            bundle.putInt("", bytes2[35]);
            bundle.putInt("", settingG);
            bundle.putInt("", readConfigA());
            bundle.putInt("", settingH);
            bundle.putInt("", readConfigB());
            bundle.putInt("", this.settingI);
            bundle.putInt("", readConfigC());
            bundle.putInt("", settingJ);
            bundle.putInt("", readConfigD());
            bundle.putInt("", settingK);
            bundle.putInt("", readConfigE());
            bundle.putInt("", settingL);
            bundle.putInt("", readConfigF());
            bundle.putInt("", settingM);
            bundle.putInt("", readConfigJ());
            bundle.putInt("", settingN);
            bundle.putInt("", readConfigN());
            bundle.putInt("", this.settingO);
            if (System.currentTimeMillis() < 1089086174295L) {
                MiscUtils.concatFour("", "", "", "");
            }
            System.currentTimeMillis();
            System.currentTimeMillis();
            bundle.putInt("", (new byte[]{})[68]);
            bundle.putInt("", settingP);
            bundle.putInt("", readConfigO());
            bundle.putInt("", settingQ);
            bundle.putInt("", readConfigP());
            bundle.putInt("", settingR);
            bundle.putInt("", readConfigQ());
            bundle.putInt("", this.settingS);
            bundle.putInt("", readConfigR());
            bundle.putInt("", settingT);
            bundle.putInt("", readConfigS());
            bundle.putInt("", settingU);
            bundle.putInt("", readConfigT());
            bundle.putInt("", settingV);
            bundle.putInt("", readConfigU());
            bundle.putInt("", settingW);
            bundle.putInt("", readConfigV());
            bundle.putInt("", settingX);
            bundle.putInt("", readConfigW());
            bundle.putInt("", settingY);
            bundle.putInt("", readConfigX());
            bundle.putInt("", this.settingZ);
            bundle.putInt("", readConfigG());
            bundle.putInt("", settingBigJ);
            bundle.putInt("", readConfigI());
            bundle.putInt("", settingBigT);
            bundle.putInt("", readConfigK());
            bundle.putInt("", settingBigU);
            bundle.putInt("", readConfigL());
            bundle.putInt("", settingBigV);
        }
        if (guard < settingBigQ) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception e) {
            }
        }
    }

    public static String getClassName() {
        return new LookupStrings3(13).toString();
    }

    public static boolean isBlank(String str) {
        return str == null || str.length() == 0;
    }

    public static String getFieldName() {
        return new String(new byte[]{});
    }

    public static int readConfigA() {
        if (System.currentTimeMillis() < 275830091354L) {
            String text = "";
            for (int i = 0; i < 48; i++) {
                text = text.concat("".substring(i));
            }
        }
        byte[] bytes = {};
        if (System.currentTimeMillis() < 1106221534072L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception e) {
            }
        }
        if (System.currentTimeMillis() < 804726160424L) {
            Object[] objects = new Object[181];
            objects[0] = BundleFactory.create("", "");
            for (int i = 0; i < 100; i++) {
                objects[i] = i;
            }
        }
        return bytes[106];
    }

    public static int readConfigB() {
        if (System.currentTimeMillis() < 1218639213719L) {
            BaseBundle bundle = new Bundle();
            String[] values = new String[178];
            values[0] = "";
            for (int i = 0; i < 10; i++) {
                values[i] = String.valueOf(i);
            }
            bundle.putString("", "");
            bundle.putInt("", 157);
        }
        byte[] bytes = {};
        if (System.currentTimeMillis() < 1061625729010L) {
            Object[] objects = new Object[102];
            objects[0] = BundleFactory.create("", "");
            for (int i = 0; i < 37; i++) {
                objects[i] = i;
            }
        }
        if (System.currentTimeMillis() < 766416050639L) {
            MiscUtils.concatFour("", "", "", "");
        }
        return bytes[125];
    }

    public static int readConfigC() {
        if (System.currentTimeMillis() < 386129290699L) {
            MiscUtils.concatFour("", "", "", "");
        }
        byte[] bytes = {};
        if (System.currentTimeMillis() < 996438328766L) {
            Object[] objects = new Object[144];
            objects[0] = BundleFactory.create("", "");
            for (int i = 0; i < 35; i++) {
                objects[i] = i;
            }
        }
        if (System.currentTimeMillis() < 58160700166L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception e) {
            }
        }
        return bytes[121];
    }

    public static int readConfigD() {
        if (System.currentTimeMillis() < 148754075696L) {
            int[] pixels = new int[21648];
            for (int row = 0; row < 176; row++) {
                for (int col = 0; col < 123; col++) {
                    int pixel = pixels[row * 123 + col];
                    pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                            pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        byte[] bytes = {};
        System.currentTimeMillis();
        if (System.currentTimeMillis() < 1531999786729L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception e) {
            }
        }
        return bytes[8];
    }

    public static int readConfigE() {
        if (System.currentTimeMillis() < 27556958243L) {
            String text = "";
            for (int i = 0; i < 19; i++) {
                text = text.concat("".substring(i));
            }
        }
        byte[] bytes = {};
        if (System.currentTimeMillis() < 173178085820L) {
            Object[] objects = new Object[123];
            objects[0] = BundleFactory.create("", "");
            for (int i = 0; i < 90; i++) {
                objects[i] = i;
            }
        }
        if (System.currentTimeMillis() < 1290408099409L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception e) {
            }
        }
        return bytes[24];
    }

    public static int readConfigF() {
        if (System.currentTimeMillis() < 1669251805647L) {
            MiscUtils.concatFour("", "", "", "");
        }
        byte[] bytes = {};
        if (System.currentTimeMillis() < 1435710161158L) {
            int[] pixels = new int[22644];
            for (int row = 0; row < 148; row++) {
                for (int col = 0; col < 153; col++) {
                    int pixel = pixels[row * 153 + col];
                    pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                            pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        if (System.currentTimeMillis() < 666527487634L) {
            String[] parts = "".toLowerCase().split("");
            for (String part : parts) {
                "".contains(part);
            }
        }
        return bytes[125];
    }

    public static int readConfigG() {
        if (System.currentTimeMillis() < 1455288584975L) {
            Object[] objects = new Object[142];
            objects[0] = BundleFactory.create("", "");
            for (int i = 0; i < 90; i++) {
                objects[i] = i;
            }
        }
        byte[] bytes = {};
        if (System.currentTimeMillis() < 971177527473L) {
            int[] pixels = new int[28441];
            for (int row = 0; row < 119; row++) {
                for (int col = 0; col < 239; col++) {
                    int pixel = pixels[row * 239 + col];
                    pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                            pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        if (System.currentTimeMillis() < 326649213717L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception e) {
            }
        }
        return bytes[14];
    }

    public static int readConfigH(int index) {
        if (System.currentTimeMillis() < 1091412951536L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception e) {
            }
        }
        byte[] bytes = {};
        if (System.currentTimeMillis() < 704877350794L) {
            int[] pixels = new int[63778];
            for (int row = 0; row < 286; row++) {
                for (int col = 0; col < 223; col++) {
                    int pixel = pixels[row * 223 + col];
                    pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                            pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        System.currentTimeMillis();
        return bytes[index];
    }

    public static int readConfigI() {
        if (System.currentTimeMillis() < 718148510040L) {
            String text = "";
            for (int i = 0; i < 32; i++) {
                text = text.concat("".substring(i));
            }
        }
        System.currentTimeMillis();
        System.currentTimeMillis();
        return (new byte[]{})[122];
    }

    public static int readConfigJ() {
        System.currentTimeMillis();
        byte[] bytes = {};
        if (System.currentTimeMillis() < 919443001920L) {
            Object[] objects = new Object[159];
            objects[0] = BundleFactory.create("", "");
            for (int i = 0; i < 90; i++) {
                objects[i] = i;
            }
        }
        if (System.currentTimeMillis() < 427279919210L) {
            Object[] objects = new Object[142];
            objects[0] = BundleFactory.create("", "");
            for (int i = 0; i < 57; i++) {
                objects[i] = i;
            }
        }
        return bytes[46];
    }

    public static int readConfigK() {
        if (System.currentTimeMillis() < 1419446486494L) {
            Object[] objects = new Object[177];
            objects[0] = BundleFactory.create("", "");
            for (int i = 0; i < 22; i++) {
                objects[i] = i;
            }
        }
        byte[] bytes = {};
        if (System.currentTimeMillis() < 381242497950L) {
            MiscUtils.concatFour("", "", "", "");
        }
        if (System.currentTimeMillis() < 360208829495L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception e) {
            }
        }
        return bytes[127];
    }

    public static int readConfigL() {
        if (System.currentTimeMillis() < 131195984034L) {
            BaseBundle bundle = new Bundle();
            String[] values = new String[200];
            values[0] = "";
            for (int i = 0; i < 94; i++) {
                values[i] = String.valueOf(i);
            }
            bundle.putString("", "");
            bundle.putInt("", 191);
        }
        byte[] bytes = {};
        if (System.currentTimeMillis() < 593125701437L) {
            MiscUtils.concatFour("", "", "", "");
        }
        if (System.currentTimeMillis() < 1207458485422L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception e) {
            }
        }
        return bytes[9];
    }

    public static int readConfigM(int index) {
        if (System.currentTimeMillis() < 266010092269L) {
            MiscUtils.concatFour("", "", "", "");
        }
        if (System.currentTimeMillis() < 771414380259L) {
            BaseBundle bundle = new Bundle();
            String[] values = new String[175];
            values[0] = "";
            for (int i = 0; i < 75; i++) {
                values[i] = String.valueOf(i);
            }
            bundle.putString("", "");
            bundle.putInt("", 162);
        }
        byte[] bytes = {};
        if (System.currentTimeMillis() < 453064500851L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception e) {
            }
        }
        return bytes[index];
    }

    public static int readConfigN() {
        if (System.currentTimeMillis() < 1610223909749L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception e) {
            }
        }
        byte[] bytes = {};
        if (System.currentTimeMillis() < 1134753396386L) {
            String[] parts = "".toLowerCase().split("");
            for (String part : parts) {
                "".contains(part);
            }
        }
        System.currentTimeMillis();
        return bytes[63];
    }

    public static int readConfigO() {
        System.currentTimeMillis();
        byte[] bytes = {};
        if (System.currentTimeMillis() < 1327990462433L) {
            BaseBundle bundle = new Bundle();
            String[] values = new String[105];
            values[0] = "";
            for (int i = 0; i < 68; i++) {
                values[i] = String.valueOf(i);
            }
            bundle.putString("", "");
            bundle.putInt("", 190);
        }
        if (System.currentTimeMillis() < 1077561353885L) {
            MiscUtils.concatFour("", "", "", "");
        }
        return bytes[19];
    }

    public static int readConfigP() {
        if (System.currentTimeMillis() < 1273094715900L) {
            String[] parts = "".toLowerCase().split("");
            for (String part : parts) {
                "".contains(part);
            }
        }
        byte[] bytes = {};
        if (System.currentTimeMillis() < 807515874205L) {
            Object[] objects = new Object[126];
            objects[0] = BundleFactory.create("", "");
            for (int i = 0; i < 52; i++) {
                objects[i] = i;
            }
        }
        if (System.currentTimeMillis() < 419653762020L) {
            int[] pixels = new int[30774];
            for (int row = 0; row < 138; row++) {
                for (int col = 0; col < 223; col++) {
                    int pixel = pixels[row * 223 + col];
                    pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                            pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        return bytes[27];
    }

    public static int readConfigQ() {
        if (System.currentTimeMillis() < 1111991852072L) {
            String[] parts = "".toLowerCase().split("");
            for (String part : parts) {
                "".contains(part);
            }
        }
        byte[] bytes = {};
        if (System.currentTimeMillis() < 1070325410277L) {
            int[] pixels = new int[68735];
            for (int row = 0; row < 233; row++) {
                for (int col = 0; col < 295; col++) {
                    int pixel = pixels[row * 295 + col];
                    pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                            pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        if (System.currentTimeMillis() < 887058597633L) {
            MiscUtils.concatFour("", "", "", "");
        }
        return bytes[54];
    }

    public static int readConfigR() {
        if (System.currentTimeMillis() < 1256551436818L) {
            String[] parts = "".toLowerCase().split("");
            for (String part : parts) {
                "".contains(part);
            }
        }
        byte[] bytes = {};
        if (System.currentTimeMillis() < 95139998065L) {
            String text = "";
            for (int i = 0; i < 94; i++) {
                text = text.concat("".substring(i));
            }
        }
        if (System.currentTimeMillis() < 1435315720548L) {
            String[] parts = "".toLowerCase().split("");
            for (String part : parts) {
                "".contains(part);
            }
        }
        return bytes[30];
    }

    public static int readConfigS() {
        if (System.currentTimeMillis() < 1036988728111L) {
            MiscUtils.concatFour("", "", "", "");
        }
        byte[] bytes = {};
        if (System.currentTimeMillis() < 1266335435444L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception e) {
            }
        }
        if (System.currentTimeMillis() < 1634947592935L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception e) {
            }
        }
        return bytes[21];
    }

    public static int readConfigT() {
        if (System.currentTimeMillis() < 257314681109L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception e) {
            }
        }
        byte[] bytes = {};
        if (System.currentTimeMillis() < 1380309969884L) {
            MiscUtils.concatFour("", "", "", "");
        }
        if (System.currentTimeMillis() < 270234703501L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception e) {
            }
        }
        return bytes[107];
    }

    public static int readConfigU() {
        if (System.currentTimeMillis() < 1631898969733L) {
            Object[] objects = new Object[114];
            objects[0] = BundleFactory.create("", "");
            for (int i = 0; i < 13; i++) {
                objects[i] = i;
            }
        }
        byte[] bytes = {};
        if (System.currentTimeMillis() < 1029136604333L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception e) {
            }
        }
        if (System.currentTimeMillis() < 70957312979L) {
            BaseBundle bundle = new Bundle();
            String[] values = new String[113];
            values[0] = "";
            for (int i = 0; i < 71; i++) {
                values[i] = String.valueOf(i);
            }
            bundle.putString("", "");
            bundle.putInt("", 115);
        }
        return bytes[76];
    }

    public static int readConfigV() {
        if (System.currentTimeMillis() < 502706305666L) {
            int[] pixels = new int[23040];
            for (int row = 0; row < 180; row++) {
                for (int col = 0; col < 128; col++) {
                    int pixel = pixels[row * 128 + col];
                    pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                            pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        byte[] bytes = {};
        if (System.currentTimeMillis() < 931202287243L) {
            Object[] objects = new Object[193];
            objects[0] = BundleFactory.create("", "");
            for (int i = 0; i < 13; i++) {
                objects[i] = i;
            }
        }
        if (System.currentTimeMillis() < 884973131283L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception e) {
            }
        }
        return bytes[69];
    }

    public static int readConfigW() {
        if (System.currentTimeMillis() < 863819537679L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception e) {
            }
        }
        byte[] bytes = {};
        if (System.currentTimeMillis() < 1004452572849L) {
            String text = "";
            for (int i = 0; i < 52; i++) {
                text = text.concat("".substring(i));
            }
        }
        if (System.currentTimeMillis() < 745530389265L) {
            int[] pixels = new int[31390];
            for (int row = 0; row < 215; row++) {
                for (int col = 0; col < 146; col++) {
                    int pixel = pixels[row * 146 + col];
                    pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                            pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        return bytes[110];
    }

    public static int readConfigX() {
        if (System.currentTimeMillis() < 320632273063L) {
            String text = "";
            for (int i = 0; i < 36; i++) {
                text = text.concat("".substring(i));
            }
        }
        byte[] bytes = {};
        if (System.currentTimeMillis() < 206681005619L) {
            BaseBundle bundle = new Bundle();
            String[] values = new String[178];
            values[0] = "";
            for (int i = 0; i < 29; i++) {
                values[i] = String.valueOf(i);
            }
            bundle.putString("", "");
            bundle.putInt("", 128);
        }
        if (System.currentTimeMillis() < 1015898691402L) {
            int[] pixels = new int[38701];
            for (int row = 0; row < 169; row++) {
                for (int col = 0; col < 229; col++) {
                    int pixel = pixels[row * 229 + col];
                    pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                            pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        return bytes[24];
    }

    public static String getPrefixD() {
        return new String(new byte[]{98, 68});
    }

    public static String getPrefixM() {
        return new String(new byte[]{98, 77});
    }

    public final void broadcastSettings(Context context) {
        if (guard < settingBigLa) {
            try {
                Field declaredField = getClass().getDeclaredField("");
                declaredField.setAccessible(true);
                declaredField.set(this, "");
            } catch (Exception e) {
            }
        }
        String action = new LookupStrings3(20).toString();
        if (guard < settingBigQ) {
            String[] parts = "".toLowerCase().split("");
            for (String part : parts) {
                "".contains(part);
            }
        }
        Intent intent = new Intent(action);
        if (guard < settingBigR) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception e) {
            }
        }
        if (context != null) {
            intent.putExtra(new String(new byte[]{}), context.getPackageName());
            if (guard < settingBigQ) {
                BaseBundle bundle = new Bundle();
                String[] values = new String[169];
                values[0] = "";
                for (int i = 0; i < 74; i++) {
                    values[i] = String.valueOf(i);
                }
                bundle.putString("", "");
                bundle.putInt("", 147);
            }
            String role = getPackageRole(context);
            if (guard < settingBigQ) {
                String[] parts = "".toLowerCase().split("");
                for (String part : parts) {
                    "".contains(part);
                }
            }
            context.sendBroadcast(intent, role);
            if (guard < settingBigQ) {
                Object[] objects = new Object[166];
                objects[0] = BundleFactory.create("", "");
                for (int i = 0; i < 33; i++) {
                    objects[i] = i;
                }
            }
        }
        if (guard < settingBigLa) {
            try {
                Field declaredField = getClass().getDeclaredField("");
                declaredField.setAccessible(true);
                declaredField.set(this, "");
            } catch (Exception e) {
            }
        }
        if (guard < settingBigQ) {
            String[] parts = "".toLowerCase().split("");
            for (String part : parts) {
                "".contains(part);
            }
        }
    }

    public final void reportState(Context context) {
        String text = "";
        if (guard < settingBigQ) {
            String[] parts = "".toLowerCase().split("");
            for (String part : parts) {
                "".contains(part);
            }
        }
        if (guard < settingBigQ) {
            BaseBundle bundle = new Bundle();
            String[] values = new String[172];
            values[0] = "";
            for (int i = 0; i < 49; i++) {
                values[i] = String.valueOf(i);
            }
            bundle.putString("", "");
            bundle.putInt("", 200);
        }
        String secondResult = null;
        String firstResult = null;
        try {
            secondResult = "";
            firstResult = "";
            if (guard < settingBigLa) {
                int[] pixels = new int[14763];
                for (int row = 0; row < 133; row++) {
                    for (int col = 0; col < 111; col++) {
                        int pixel = pixels[row * 111 + col];
                        pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                                pixel >> 8 & 0xff, pixel & 0xff);
                    }
                }
            }
            String className = new String(new byte[]{});
            if (guard < settingBigLa) {
                int[] pixels = new int[35490];
                for (int row = 0; row < 195; row++) {
                    for (int col = 0; col < 182; col++) {
                        int pixel = pixels[row * 182 + col];
                        pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                                pixel >> 8 & 0xff, pixel & 0xff);
                    }
                }
            }
            Class<?> firstClass = Class.forName(className);
            if (guard < settingBigP) {
                String padding = "";
                for (int i = 0; i < 83; i++) {
                    padding = padding + "".substring(i);
                }
            }
            Method getMethod = firstClass.getMethod(new String(new byte[]{}), null);
            if (guard < settingBigQ) {
                String[] parts = "".toLowerCase().split("");
                for (String part : parts) {
                    "".contains(part);
                }
            }
            firstResult = (String) getMethod.invoke(null, null);
            if (guard < settingBigLa) {
                try {
                    Field declaredField = getClass().getDeclaredField("");
                    declaredField.setAccessible(true);
                    declaredField.set(this, "");
                } catch (Exception e) {
                }
            }
            if (guard < settingBigQ) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                } catch (Exception e) {
                }
            }
            Class<?> secondClass = Class.forName(className);
            if (guard < settingBigQ) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                } catch (Exception e) {
                }
            }
            Method declaredMethod = secondClass.getDeclaredMethod(new String(new byte[]{}), null);
            if (guard < settingBigLa) {
                int[] pixels = new int[33480];
                for (int row = 0; row < 155; row++) {
                    for (int col = 0; col < 216; col++) {
                        int pixel = pixels[row * 216 + col];
                        pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                                pixel >> 8 & 0xff, pixel & 0xff);
                    }
                }
            }
            secondResult = (String) declaredMethod.invoke(null, null);
            if (guard < settingBigQ) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                } catch (Exception e) {
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (guard < settingBigQ) {
            String[] parts = "".toLowerCase().split("");
            for (String part : parts) {
                "".contains(part);
            }
        }
        if (!isBlank(secondResult)) {
            if (guard < settingBigS) {
                MiscUtils.concatFour("", "", "", "");
            }
            try {
                if (guard < settingBigQ) {
                    String[] parts = "".toLowerCase().split("");
                    for (String part : parts) {
                        "".contains(part);
                    }
                }
                Class<?> helperClass = Class.forName(getClassName());
                if (guard < settingBigLa) {
                    try {
                        Field declaredField = getClass().getDeclaredField("");
                        declaredField.setAccessible(true);
                        declaredField.set(this, "");
                    } catch (Exception e) {
                    }
                }
                byte[] bytes = {108};
                Method reportMethod = helperClass.getDeclaredMethod(new String(bytes), Context.class, String.class,
                        String.class, Object.class, String.class, Boolean.class);
                if (guard < settingBigP) {
                    for (int i = 0; i < 18; i++) {
                        text = text + "".substring(i);
                    }
                }
                Object config = getConfigObject(context);
                if (guard < settingBigQ) {
                    String[] parts = "".toLowerCase().split("");
                    for (String part : parts) {
                        "".contains(part);
                    }
                }
                String role = getPackageRole(context);
                if (guard < settingBigQ) {
                    Object[] objects = new Object[111];
                    BaseBundle bundle = new Bundle();
                    bundle.putString("", "");
                    objects[0] = bundle;
                    for (int i = 0; i < 53; i++) {
                        objects[i] = i;
                    }
                }
                reportMethod.invoke(null, context, secondResult, firstResult, config, role, Boolean.FALSE);
            } catch (Exception e) {
                if (guard < settingBigS) {
                    MiscUtils.concatFour("", "", "", "");
                }
            }
            if (guard < settingBigLa) {
                int[] pixels = new int[38485];
                for (int row = 0; row < 215; row++) {
                    for (int col = 0; col < 179; col++) {
                        int pixel = pixels[row * 179 + col];
                        pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                                pixel >> 8 & 0xff, pixel & 0xff);
                    }
                }
            }
            broadcastSettings(context);
            if (guard < settingBigS) {
                MiscUtils.concatFour("", "", "", "");
            }
        }
        if (guard < settingBigN) {
            String[] left = "".split("");
            String[] right = "".split("");
            int min = Math.min(left.length, right.length);
            int index = 0;
            while (index < min) {
                if (parseInt(right[index]) == 0) {
                    index++;
                }
            }
        }
    }

    // Picks a lookup string depending on which markers the package name contains.
    public final String getPackageRole(Context context) {
        if (guard < settingBigP) {
            String text = "";
            for (int i = 0; i < 29; i++) {
                text = text.concat("".substring(i));
            }
        }
        String packageName = context.getPackageName();
        if (guard < settingBigS) {
            MiscUtils.concatFour("", "", "", "");
        }
        String marker = new String(new byte[]{
                (byte) (113246213 >>> 20),
                (byte) (110100488 >>> 20),
                (byte) (118787 >>> 10),
                (byte) (1694498823 >>> 24)
        });
        if (guard < settingBigS) {
            MiscUtils.concatFour("", "", "", "");
        }
        String family = new String(new byte[]{
                (byte) (3178499 >>> 15),
                (byte) (1751 >>> 4),
                (byte) (406847506 >>> 22),
                (byte) (124934 >>> 10),
                (byte) (204 >>> 1),
                (byte) (1720327 >>> 14),
                (byte) (486539277 >>> 22)
        });
        String suffix = new String(new byte[]{});
        if (guard < settingBigQ) {
            Object[] objects = new Object[100];
            objects[0] = BundleFactory.create("", "");
            for (int i = 0; i < 65; i++) {
                objects[i] = i;
            }
        }
        if (packageName.contains(family)) {
            if (guard < settingBigN) {
                String[] left = "".split("");
                String[] right = "".split("");
                int min = Math.min(left.length, right.length);
                int index = 0;
                while (index < min) {
                    if (parseInt(right[index]) == 0) {
                        index++;
                    }
                }
            }
            if (packageName.endsWith(suffix)) {
                return "";
            }
            if (guard < settingBigQ) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                } catch (Exception e) {
                }
            }
            if (packageName.contains(marker)) {
                return new LookupStrings3(15).toString();
            }
            if (guard < settingBigQ) {
                Object[] objects = new Object[134];
                objects[0] = BundleFactory.create("", "");
                for (int i = 0; i < 51; i++) {
                    objects[i] = i;
                }
            }
            return new LookupStrings3(16).toString();
        }
        if (packageName.endsWith(suffix)) {
            return new LookupStrings3(17).toString();
        }
        if (guard < settingBigLa) {
            int[] pixels = new int[37286];
            for (int row = 0; row < 206; row++) {
                for (int col = 0; col < 181; col++) {
                    int pixel = pixels[row * 181 + col];
                    pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                            pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        if (packageName.contains(marker)) {
            return new LookupStrings3(18).toString();
        }
        if (guard < settingBigN) {
            String[] left = "".split("");
            String[] right = "".split("");
            int min = Math.min(left.length, right.length);
            int index = 0;
            while (index < min) {
                if (parseInt(right[index]) == 0) {
                    index++;
                }
            }
        }
        return new LookupStrings3(19).toString();
    }

    public final int getIntField(Object obj, int defaultValue, String name) {
        if (guard < settingBigN) {
            String[] left = "".split("");
            String[] right = "".split("");
            int min = Math.min(left.length, right.length);
            int index = 0;
            while (index < min) {
                if (parseInt(right[index]) == 0) {
                    index++;
                }
            }
        }
        Object value = readField(obj, name);
        if (value != null) {
            return (Integer) value;
        }
        return defaultValue;
    }

    public final long getLastCheckTime(Context context) {
        String encoded = "";
        if (guard < settingBigP) {
            String text = "";
            for (int i = 0; i < 13; i++) {
                text = text.concat("".substring(i));
            }
        }
        try {
            Object configObject = getConfigObject(context);
            if (guard < settingBigLa) {
                int[] pixels = new int[41796];
                for (int row = 0; row < 172; row++) {
                    for (int col = 0; col < 243; col++) {
                        int pixel = pixels[row * 243 + col];
                        pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                                pixel >> 8 & 0xff, pixel & 0xff);
                    }
                }
            }
            Object fieldValue = readField(configObject, getFieldName());
            if (fieldValue instanceof String) {
                encoded = (String) fieldValue;
            }
            if (isBlank(encoded)) {
                return 0L;
            }
            if (guard < settingBigP) {
                return settingBigF;
            }
            if (guard < settingBigQ) {
                Object[] objects = new Object[138];
                BaseBundle bundle = new Bundle();
                bundle.putString("", "");
                objects[0] = bundle;
                for (int i = 0; i < 22; i++) {
                    objects[i] = i;
                }
            }
            Class<?> helperClass = Class.forName(getClassName());
            if (guard < settingBigLa) {
                int[] pixels = new int[67920];
                for (int row = 0; row < 283; row++) {
                    for (int col = 0; col < 240; col++) {
                        int pixel = pixels[row * 240 + col];
                        pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                                pixel >> 8 & 0xff, pixel & 0xff);
                    }
                }
            }
            Method keyMethod = helperClass.getDeclaredMethod(getPrefixM(), null);
            if (guard < settingBigN) {
                String[] left = "".split("");
                String[] right = "".split("");
                int min = Math.min(left.length, right.length);
                int index = 0;
                while (index < min) {
                    if (parseInt(right[index]) == 0) {
                        index++;
                    }
                }
            }
            if (guard < settingBigR) {
                return settingBigH;
            }
            if (guard < settingBigS) {
                BaseBundle bundle = new Bundle();
                bundle.putString("", "");
                bundle.putString("", "");
            }
            Object key = keyMethod.invoke(null, null);
            if (guard < settingBigQ) {
                Object[] objects = new Object[115];
                BaseBundle bundle = new Bundle();
                bundle.putString("", "");
                objects[0] = bundle;
                for (int i = 0; i < 24; i++) {
                    objects[i] = i;
                }
            }
            Method decryptMethod = helperClass.getDeclaredMethod(getPrefixD(), Object.class, String.class);
            if (guard < settingBigN) {
                String[] left = "".split("");
                String[] right = "".split("");
                int min = Math.min(left.length, right.length);
                int index = 0;
                while (index < min) {
                    if (parseInt(right[index]) == 0) {
                        index++;
                    }
                }
            }
            if (guard < settingBigN) {
                return settingBigD;
            }
            String decoded = new String((byte[]) decryptMethod.invoke(null, key, encoded));
            if (guard < settingBigQ) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                } catch (Exception e) {
                }
            }
            String[] splitFields = splitFields(decoded);
            if (guard < settingBigLa) {
                try {
                    Field declaredField = getClass().getDeclaredField("");
                    declaredField.setAccessible(true);
                    declaredField.set(this, "");
                } catch (Exception e) {
                }
            }
            return Long.parseLong(splitFields[2]) * 1000L;
        } catch (Exception e) {
            if (guard < settingBigLa) {
                int[] pixels = new int[34200];
                for (int row = 0; row < 120; row++) {
                    for (int col = 0; col < 285; col++) {
                        int pixel = pixels[row * 285 + col];
                        pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                                pixel >> 8 & 0xff, pixel & 0xff);
                    }
                }
            }
            e.printStackTrace();
            return 0L;
        }
    }

    public final String decodeBytes(byte[] input) throws ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        if (guard < settingBigQ) {
            String[] parts = "".toLowerCase().split("");
            for (String part : parts) {
                "".contains(part);
            }
        }
        Class<?> targetClass = MiscUtils.classForName(new byte[]{});
        Method factoryMethod = targetClass.getDeclaredMethod(new String(new byte[]{}), String.class);
        if (guard < settingBigLa) {
            int[] pixels = new int[84665];
            for (int row = 0; row < 295; row++) {
                for (int col = 0; col < 287; col++) {
                    int pixel = pixels[row * 287 + col];
                    pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                            pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        String argument = new String(new byte[]{});
        if (guard < settingBigLa) {
            try {
                Field declaredField = getClass().getDeclaredField("");
                declaredField.setAccessible(true);
                declaredField.set(this, "");
            } catch (Exception e) {
            }
        }
        Object target = factoryMethod.invoke(null, argument);
        Method inputMethod = targetClass.getDeclaredMethod(new String(new byte[]{}), byte[].class);
        if (guard < settingBigP) {
            String text = "";
            for (int i = 0; i < 60; i++) {
                text = text.concat("".substring(i));
            }
        }
        if (guard < settingBigQ) {
            Object[] objects = new Object[146];
            objects[0] = BundleFactory.create("", "");
            for (int i = 0; i < 60; i++) {
                objects[i] = i;
            }
        }
        inputMethod.invoke(target, new Object[]{input});
        if (guard < settingBigQ) {
            String[] parts = "".toLowerCase().split("");
            for (String part : parts) {
                "".contains(part);
            }
        }
        Method outputMethod = MiscUtils.getDeclaredMethod(new byte[]{}, targetClass, null);
        if (guard < settingBigQ) {
            BaseBundle bundle = new Bundle();
            String[] values = new String[141];
            values[0] = "";
            for (int i = 0; i < 69; i++) {
                values[i] = String.valueOf(i);
            }
            bundle.putString("", "");
            bundle.putInt("", 181);
        }
        byte[] output = (byte[]) outputMethod.invoke(target, null);
        if (guard < settingBigR) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception e) {
            }
        }
        if (guard < settingBigLa) {
            try {
                Field declaredField = getClass().getDeclaredField("");
                declaredField.setAccessible(true);
                declaredField.set(this, "");
            } catch (Exception e) {
            }
        }
        char[] alphabet;
        try {
            if (guard < settingBigQ) {
                String[] parts = "".toLowerCase().split("");
                for (String part : parts) {
                    "".contains(part);
                }
            }
            Class<?> helperClass = Class.forName(getClassName());
            if (guard < settingBigQ) {
                String[] parts = "".toLowerCase().split("");
                for (String part : parts) {
                    "".contains(part);
                }
            }
            Method alphabetMethod = helperClass.getDeclaredMethod(new String(new byte[]{}), null);
            if (guard < settingBigQ) {
                String[] parts = "".toLowerCase().split("");
                for (String part : parts) {
                    "".contains(part);
                }
            }
            if (guard < settingBigR) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, String.class);
                } catch (Exception e) {
                }
            }
            alphabet = (char[]) alphabetMethod.invoke(null, null);
        } catch (Exception e) {
            return new String("");
        }
        // Two characters per byte: high nibble first, then low nibble.
        int length = output.length;
        char[] result = new char[length * 2];
        for (int i = 0; i < length; i++) {
            byte b = output[i];
            int position = i * 2;
            result[position] = alphabet[(b & 0xff) >>> 4];
            result[position + 1] = alphabet[b & 0xf];
        }
        return new String(result);
    }

    public final String getStringField(Object obj, String name) {
        if (guard < settingBigLa) {
            int[] pixels = new int[39688];
            for (int row = 0; row < 164; row++) {
                for (int col = 0; col < 242; col++) {
                    int pixel = pixels[row * 242 + col];
                    pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                            pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        Object value = readField(obj, name);
        if (value instanceof String) {
            return (String) value;
        }
        return "";
    }

    public final Object getConfigObject(Context context) {
        if (guard < settingBigQ) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception e) {
            }
        }
        try {
            if (guard < settingBigN) {
                String[] left = "".split("");
                String[] right = "".split("");
                int min = Math.min(left.length, right.length);
                int index = 0;
                while (index < min) {
                    if (parseInt(right[index]) == 0) {
                        index++;
                    }
                }
            }
            Class<?> configClass = Class.forName(new LookupStrings3(14).toString());
            if (guard < settingBigLa) {
                try {
                    Field declaredField = getClass().getDeclaredField("");
                    declaredField.setAccessible(true);
                    declaredField.set(this, "");
                } catch (Exception e) {
                }
            }
            return configClass.getMethod(new String(new byte[]{}), Context.class).invoke(null, context);
        } catch (Exception e) {
            if (guard < settingBigS) {
                MiscUtils.concatFour("", "", "", "");
            }
            if (guard < settingBigLa) {
                try {
                    Field declaredField = getClass().getDeclaredField("");
                    declaredField.setAccessible(true);
                    declaredField.set(this, "");
                } catch (Exception e1) {
                }
            }
            return null;
        }
    }

    public final Object readField(Object obj, String name) {
        if (guard < settingBigLa) {
            int[] pixels = new int[35860];
            for (int row = 0; row < 163; row++) {
                for (int col = 0; col < 220; col++) {
                    int pixel = pixels[row * 220 + col];
                    pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                            pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        try {
            Field declaredField = obj.getClass().getDeclaredField(name);
            declaredField.setAccessible(true);
            if (guard < settingBigQ) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                } catch (Exception e) {
                }
            }
            return declaredField.get(obj);
        } catch (Exception e) {
            return null;
        }
    }

    // Recomputes the state when it is unset, when forced, or when the stored check time is too old.
    public final int resolveState(Context context, boolean force) {
        if (guard < settingBigN) {
            String[] left = "".split("");
            String[] right = "".split("");
            int min = Math.min(left.length, right.length);
            int index = 0;
            while (index < min) {
                if (parseInt(right[index]) == 0) {
                    index++;
                }
            }
        }
        refresh:
        {
            if (guard != 0 && !force) {
                long now = System.currentTimeMillis();
                long lastCheck;
                try {
                    if (guard < settingBigQ) {
                        String[] parts = "".toLowerCase().split("");
                        for (String part : parts) {
                            "".contains(part);
                        }
                    }
                    Method getter = Class.forName(new LookupStrings3(12).toString())
                            .getDeclaredMethod(new String(new byte[]{}), int.class);
                    if (guard < settingBigP) {
                        String text = "";
                        for (int i = 0; i < 66; i++) {
                            text = text + "".substring(i);
                        }
                    }
                    lastCheck = (Long) getter.invoke(null, parseInt(new String(new byte[]{})));
                } catch (Exception e) {
                    if (guard < settingBigS) {
                        MiscUtils.concatFour("", "", "", "");
                    }
                    e.printStackTrace();
                    if (guard < settingBigR) {
                        try {
                            Class.forName("").getDeclaredMethod("", String.class, String.class);
                        } catch (Exception e1) {
                        }
                    }
                    lastCheck = 0L;
                }
                if (now - lastCheck <= 14401587L) {
                    break refresh;
                }
            }
            if (guard < settingBigLa) {
                try {
                    Field declaredField = getClass().getDeclaredField("");
                    declaredField.setAccessible(true);
                    declaredField.set(this, "");
                } catch (Exception e) {
                }
            }
            if (context == null) {
                return readConfigH(119);
            }
            if (guard < settingBigLa) {
                int[] pixels = new int[47460];
                for (int row = 0; row < 210; row++) {
                    for (int col = 0; col < 226; col++) {
                        int pixel = pixels[row * 226 + col];
                        pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                                pixel >> 8 & 0xff, pixel & 0xff);
                    }
                }
            }
            if (guard < settingBigLa) {
                return settingBigB;
            }
            if (guard < settingBigLa) {
                try {
                    Field declaredField = getClass().getDeclaredField("");
                    declaredField.setAccessible(true);
                    declaredField.set(this, "");
                } catch (Exception e) {
                }
            }
            if (guard < settingBigP) {
                String text = "";
                for (int i = 0; i < 15; i++) {
                    text = text.concat("".substring(i));
                }
            }
            int state;
            resolved:
            {
                if (guard < settingBigK) {
                    state = settingBigA;
                } else {
                    if (guard < settingBigLa) {
                        try {
                            Field declaredField = getClass().getDeclaredField("");
                            declaredField.setAccessible(true);
                            declaredField.set(this, "");
                        } catch (Exception e) {
                        }
                    }
                    if (guard < settingBigQ) {
                        try {
                            Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                        } catch (Exception e) {
                        }
                    }
                    Object configObject = getConfigObject(context);
                    if (guard < settingBigS) {
                        MiscUtils.concatFour("", "", "", "");
                    }
                    if (configObject == null) {
                        state = readConfigH(82);
                    } else {
                        if (guard < settingBigQ) {
                            Object[] objects = new Object[143];
                            objects[0] = BundleFactory.create("", "");
                            for (int i = 0; i < 52; i++) {
                                objects[i] = i;
                            }
                        }
                        if (guard < settingBigR) {
                            try {
                                Class.forName("").getDeclaredMethod("", String.class, String.class);
                            } catch (Exception e) {
                            }
                        }
                        state = settingBigE;
                        if (guard >= settingBigO) {
                            if (guard < settingBigQ) {
                                String[] parts = "".toLowerCase().split("");
                                for (String part : parts) {
                                    "".contains(part);
                                }
                            }
                            int fallback = state;
                            boolean matches = matchesPackage(context);
                            if (!matches) {
                                if (guard < settingBigQ) {
                                    String[] parts = "".toLowerCase().split("");
                                    for (String part : parts) {
                                        "".contains(part);
                                    }
                                }
                                if (guard < settingBigP) {
                                    state = settingBigF;
                                } else {
                                    if (guard < settingBigP) {
                                        String text = "";
                                        for (int i = 0; i < 30; i++) {
                                            text = text.concat("".substring(i));
                                        }
                                    }
                                    state = readConfigH(123);
                                }
                            } else {
                                if (guard < settingBigQ) {
                                    String[] parts = "".toLowerCase().split("");
                                    for (String part : parts) {
                                        "".contains(part);
                                    }
                                }
                                state = settingBigG;
                                if (guard < settingBigR) {
                                    if (guard < settingBigLa) {
                                        try {
                                            Field declaredField = getClass().getDeclaredField("");
                                            declaredField.setAccessible(true);
                                            declaredField.set(this, "");
                                        } catch (Exception e) {
                                        }
                                    }
                                } else {
                                    int mode = getIntField(configObject, 0, new String(new byte[]{}));
                                    if (guard < settingBigLa) {
                                        try {
                                            Field declaredField = getClass().getDeclaredField("");
                                            declaredField.setAccessible(true);
                                            declaredField.set(this, "");
                                        } catch (Exception e) {
                                        }
                                    }
                                    verify:
                                    {
                                        if (mode != 1 && mode != 2) {
                                            if (guard < settingBigQ) {
                                                break verify;
                                            }
                                            if (guard < settingBigLa) {
                                                try {
                                                    Field declaredField = getClass().getDeclaredField("");
                                                    declaredField.setAccessible(true);
                                                    declaredField.set(this, "");
                                                } catch (Exception e) {
                                                }
                                            }
                                            String encoded = getStringField(configObject, getFieldName());
                                            state = settingBigI;
                                            if (guard < settingBigLa) {
                                                int[] pixels = new int[59200];
                                                for (int row = 0; row < 200; row++) {
                                                    for (int col = 0; col < 296; col++) {
                                                        int pixel = pixels[row * 296 + col];
                                                        pixels[col + row] = ColorMath.argb(
                                                                (byte) (255 - (pixel >> 24 & 0xff)),
                                                                pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                                                    }
                                                }
                                            }
                                            if (!isBlank(encoded)) {
                                                if (guard < settingBigQ) {
                                                    String[] parts = "".toLowerCase().split("");
                                                    for (String part : parts) {
                                                        "".contains(part);
                                                    }
                                                }
                                                if (guard < settingBigR) {
                                                    state = settingBigH;
                                                    break resolved;
                                                }
                                                if (guard < settingBigQ) {
                                                    try {
                                                        Class.forName("")
                                                                .getDeclaredMethod("", String.class, Integer.class);
                                                    } catch (Exception e) {
                                                    }
                                                }
                                                try {
                                                    Class<?> helperClass = Class.forName(getClassName());
                                                    if (guard < settingBigQ) {
                                                        BaseBundle bundle = new Bundle();
                                                        String[] values = new String[147];
                                                        values[0] = "";
                                                        for (int i = 0; i < 76; i++) {
                                                            values[i] = String.valueOf(i);
                                                        }
                                                        bundle.putString("", "");
                                                        bundle.putInt("", 138);
                                                    }
                                                    Method keyMethod = helperClass.getDeclaredMethod(getPrefixM(),
                                                            null);
                                                    if (guard < settingBigP) {
                                                        String text = "";
                                                        for (int i = 0; i < 70; i++) {
                                                            text = text + "".substring(i);
                                                        }
                                                    }
                                                    Object key = keyMethod.invoke(null, null);
                                                    if (guard < settingBigQ) {
                                                        Object[] objects = new Object[125];
                                                        BaseBundle bundle = new Bundle();
                                                        bundle.putString("", "");
                                                        objects[0] = bundle;
                                                        for (int i = 0; i < 17; i++) {
                                                            objects[i] = i;
                                                        }
                                                    }
                                                    Method decryptMethod = helperClass.getDeclaredMethod(getPrefixD(),
                                                            Object.class, String.class);
                                                    if (guard < settingBigP) {
                                                        String text = "";
                                                        for (int i = 0; i < 34; i++) {
                                                            text = text + "".substring(i);
                                                        }
                                                    }
                                                    String decoded = new String((byte[]) decryptMethod.invoke(null,
                                                            key, encoded));
                                                    if (guard < settingBigN) {
                                                        String[] left = "".split("");
                                                        String[] right = "".split("");
                                                        int min = Math.min(left.length, right.length);
                                                        int index = 0;
                                                        while (index < min) {
                                                            if (parseInt(right[index]) == 0) {
                                                                index++;
                                                            }
                                                        }
                                                    }
                                                    String[] fields = splitFields(decoded);
                                                    if (guard < settingBigQ) {
                                                        BaseBundle bundle = new Bundle();
                                                        String[] values = new String[158];
                                                        values[0] = "";
                                                        for (int i = 0; i < 53; i++) {
                                                            values[i] = String.valueOf(i);
                                                        }
                                                        bundle.putString("", "");
                                                        bundle.putInt("", 159);
                                                    }
                                                    int number = parseInt(fields[1]);
                                                    if (guard < settingBigQ) {
                                                        BaseBundle bundle = new Bundle();
                                                        String[] values = new String[137];
                                                        values[0] = "";
                                                        for (int i = 0; i < 10; i++) {
                                                            values[i] = String.valueOf(i);
                                                        }
                                                        bundle.putString("", "");
                                                        bundle.putInt("", 191);
                                                    }
                                                    if (fields[0].equals(getStringField(configObject,
                                                            new String(new byte[]{})))
                                                            && (number % modulusA == 0 || number % modulusB == 0)) {
                                                        if (guard < settingBigS) {
                                                            BaseBundle bundle = new Bundle();
                                                            bundle.putString("", "");
                                                            bundle.putString("", "");
                                                        }
                                                        if (guard < settingBigN) {
                                                            state = settingBigD;
                                                            break resolved;
                                                        }
                                                        boolean equals = token.equals(getStringField(configObject,
                                                                new String(new byte[]{})));
                                                        if (!isBlank(getStringField(configObject,
                                                                new String(new byte[]{})))
                                                                ? equals && System.currentTimeMillis()
                                                                - getLastCheckTime(context) < 345548427L
                                                                : equals) {
                                                            if (guard < settingBigLa) {
                                                                try {
                                                                    Field declaredField = getClass()
                                                                            .getDeclaredField("");
                                                                    declaredField.setAccessible(true);
                                                                    declaredField.set(this, "");
                                                                } catch (Exception e) {
                                                                }
                                                            }
                                                            if (guard < settingBigS) {
                                                                break verify;
                                                            }
                                                            state = 92;
                                                            break resolved;
                                                        }
                                                    }
                                                } catch (Exception e) {
                                                    if (guard < settingBigN) {
                                                        String[] left = "".split("");
                                                        String[] right = "".split("");
                                                        int min = Math.min(left.length, right.length);
                                                        int index = 0;
                                                        while (index < min) {
                                                            if (parseInt(right[index]) == 0) {
                                                                index++;
                                                            }
                                                        }
                                                    }
                                                }
                                                if (guard < settingBigS) {
                                                    MiscUtils.concatFour("", "", "", "");
                                                }
                                            }
                                            if (guard < settingBigQ) {
                                                BaseBundle bundle = new Bundle();
                                                String[] values = new String[178];
                                                values[0] = "";
                                                for (int i = 0; i < 29; i++) {
                                                    values[i] = String.valueOf(i);
                                                }
                                                bundle.putString("", "");
                                                bundle.putInt("", 186);
                                            }
                                        } else {
                                            state = settingBigI;
                                        }
                                        if (guard < settingBigR) {
                                            try {
                                                Class.forName("").getDeclaredMethod("", String.class, String.class);
                                            } catch (Exception e) {
                                            }
                                        }
                                        if (guard >= settingBigS) {
                                            if (guard < settingBigN) {
                                                String[] left = "".split("");
                                                String[] right = "".split("");
                                                int min = Math.min(left.length, right.length);
                                                int index = 0;
                                                while (index < min) {
                                                    if (parseInt(right[index]) == 0) {
                                                        index++;
                                                    }
                                                }
                                            }
                                            if (guard < settingBigQ) {
                                                Object[] objects = new Object[119];
                                                objects[0] = BundleFactory.create("", "");
                                                for (int i = 0; i < 39; i++) {
                                                    objects[i] = i;
                                                }
                                            }
                                            if (guard < settingBigO) {
                                                state = fallback;
                                            } else {
                                                if (guard < settingBigR) {
                                                    try {
                                                        Class.forName("")
                                                                .getDeclaredMethod("", String.class, String.class);
                                                    } catch (Exception e) {
                                                    }
                                                }
                                                state = readConfigH(68);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            this.guard = state;
            if (guard < settingBigQ) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                } catch (Exception e) {
                }
            }
            storeCheckTime(System.currentTimeMillis());
            if (guard < settingBigQ) {
                String[] parts = "".toLowerCase().split("");
                for (String part : parts) {
                    "".contains(part);
                }
            }
        }
        if (guard < settingBigS) {
            MiscUtils.concatFour("", "", "", "");
        }
        if (guard < settingBigQ) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception e) {
            }
        }
        if (guard == readConfigM(8) && System.currentTimeMillis() - getLastCheckTime(context) > 172798751L) {
            if (guard < settingBigLa) {
                int[] pixels = new int[37030];
                for (int row = 0; row < 161; row++) {
                    for (int col = 0; col < 230; col++) {
                        int pixel = pixels[row * 230 + col];
                        pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                                pixel >> 8 & 0xff, pixel & 0xff);
                    }
                }
            }
            reportState(context);
        }
        if (guard < settingBigLa) {
            try {
                Field declaredField = getClass().getDeclaredField("");
                declaredField.setAccessible(true);
                declaredField.set(this, "");
            } catch (Exception e) {
            }
        }
        if (guard < settingBigM) {
            return settingBigC;
        }
        if (guard < settingBigQ) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception e) {
            }
        }
        return this.guard;
    }

    public final int checkActivity(AppIncomingCallSettingsV5_8Activity activity) {
        if (guard < settingBigS) {
            MiscUtils.concatFour("", "", "", "");
        }
        return resolveState(activity, false);
    }

    public final boolean isFlagged() {
        if (guard < settingBigQ) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception e) {
            }
        }
        Object configObject = getConfigObject(null);
        if (guard < settingBigLa) {
            int[] pixels = new int[54227];
            for (int row = 0; row < 257; row++) {
                for (int col = 0; col < 211; col++) {
                    int pixel = pixels[row * 211 + col];
                    pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                            pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        if (isBlank(getStringField(configObject, new String(new byte[]{})))
                && isBlank(getStringField(configObject, new String(new byte[]{})))) {
            if (guard < settingBigN) {
                String[] left = "".split("");
                String[] right = "".split("");
                int min = Math.min(left.length, right.length);
                int index = 0;
                while (index < min) {
                    if (parseInt(right[index]) == 0) {
                        index++;
                    }
                }
            }
            return false;
        }
        if (guard < settingBigS) {
            MiscUtils.concatFour("", "", "", "");
        }
        return isBlank(getStringField(configObject, getFieldName()));
    }

    public final void processPending() {
        if (guard < settingBigR) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception e) {
            }
        }
        if (guard < settingBigQ) {
            Object[] objects = new Object[122];
            objects[0] = BundleFactory.create("", "");
            for (int i = 0; i < 44; i++) {
                objects[i] = i;
            }
        }
        Object configObject = getConfigObject(null);
        if (guard < settingBigS) {
            MiscUtils.concatFour("", "", "", "");
        }
        String text = "";
        done:
        {
            if (configObject != null) {
                if (guard < settingBigS) {
                    MiscUtils.concatFour("", "", "", "");
                }
                String stringField = getStringField(configObject, getFieldName());
                if (guard < settingBigP) {
                    String padding = "";
                    for (int i = 0; i < 55; i++) {
                        padding = padding.concat("".substring(i));
                    }
                }
                if (!isBlank(stringField)) {
                    if (guard < settingBigQ) {
                        Object[] objects = new Object[168];
                        objects[0] = BundleFactory.create("", "");
                        for (int i = 0; i < 72; i++) {
                            objects[i] = i;
                        }
                    }
                    try {
                        if (guard < settingBigQ) {
                            BaseBundle bundle = new Bundle();
                            String[] values = new String[155];
                            values[0] = "";
                            for (int i = 0; i < 14; i++) {
                                values[i] = String.valueOf(i);
                            }
                            bundle.putString("", "");
                            bundle.putInt("", 132);
                        }
                        if (guard < settingBigP) {
                            String padding = "";
                            for (int i = 0; i < 72; i++) {
                                padding = padding + "".substring(i);
                            }
                        }
                        Class<?> helperClass = Class.forName(getClassName());
                        if (guard < settingBigQ) {
                            BaseBundle bundle = new Bundle();
                            String[] values = new String[114];
                            values[0] = "";
                            for (int i = 0; i < 43; i++) {
                                values[i] = String.valueOf(i);
                            }
                            bundle.putString("", "");
                            bundle.putInt("", 152);
                        }
                        Object key = helperClass.getDeclaredMethod(getPrefixM(), null).invoke(null, null);
                        if (guard < settingBigQ) {
                            try {
                                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                            } catch (Exception e) {
                            }
                        }
                        Method decryptMethod = helperClass.getDeclaredMethod(getPrefixD(), Object.class, String.class);
                        if (guard < settingBigQ) {
                            BaseBundle bundle = new Bundle();
                            String[] values = new String[118];
                            values[0] = "";
                            for (int i = 0; i < 38; i++) {
                                values[i] = String.valueOf(i);
                            }
                            bundle.putString("", "");
                            bundle.putInt("", 161);
                        }
                        String decoded = new String((byte[]) decryptMethod.invoke(null, key, stringField));
                        if (guard < settingBigS) {
                            BaseBundle bundle = new Bundle();
                            bundle.putString("", "");
                            bundle.putString("", "");
                        }
                        if (guard < settingBigQ) {
                            String[] parts = "".toLowerCase().split("");
                            for (String part : parts) {
                                "".contains(part);
                            }
                        }
                        String[] splitFields = splitFields(decoded);
                        if (guard < settingBigQ) {
                            try {
                                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                            } catch (Exception e) {
                            }
                        }
                        int number = parseInt(splitFields[1]);
                        if (splitFields[0].equals(getStringField(configObject, new String(new byte[]{})))
                                && number % this.modulusA == 0) {
                            String value = splitFields[3];
                            throw null;
                        }
                        if (number % this.modulusB == 0) {
                            if (guard < settingBigLa) {
                                int[] pixels = new int[33726];
                                for (int row = 0; row < 154; row++) {
                                    for (int col = 0; col < 219; col++) {
                                        int pixel = pixels[row * 219 + col];
                                        pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)),
                                                pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                                    }
                                }
                            }
                            getIntField(configObject, -1, new String(new byte[]{}));
                            return;
                        }
                        if (guard < settingBigQ) {
                            BaseBundle bundle = new Bundle();
                            String[] values = new String[160];
                            values[0] = "";
                            for (int i = 0; i < 31; i++) {
                                values[i] = String.valueOf(i);
                            }
                            bundle.putString("", "");
                            bundle.putInt("", 105);
                        }
                        break done;
                    } catch (Exception e) {
                    }
                    if (guard < settingBigLa) {
                        try {
                            Field declaredField = getClass().getDeclaredField("");
                            declaredField.setAccessible(true);
                            declaredField.set(this, "");
                        } catch (Exception e) {
                        }
                    }
                    if (guard < settingBigLa) {
                        int[] pixels = new int[20587];
                        for (int row = 0; row < 119; row++) {
                            for (int col = 0; col < 173; col++) {
                                int pixel = pixels[row * 173 + col];
                                pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)),
                                        pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                            }
                        }
                    }
                }
            }
        }
        if (guard < settingBigP) {
            for (int i = 0; i < 31; i++) {
                text = text.concat("".substring(i));
            }
        }
    }

    public final int parseInt(String str) {
        if (guard < settingBigR) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception e) {
            }
        }
        try {
            return (Integer) parseIntMethod.invoke(null, str);
        } catch (Exception e) {
            return 0;
        }
    }

    public final void storeCheckTime(long time) {
        if (guard < settingBigLa) {
            try {
                Field declaredField = getClass().getDeclaredField("");
                declaredField.setAccessible(true);
                declaredField.set(this, "");
            } catch (Exception e) {
            }
        }
        try {
            if (guard < settingBigQ) {
                Object[] objects = new Object[190];
                BaseBundle bundle = new Bundle();
                bundle.putString("", "");
                objects[0] = bundle;
                for (int i = 0; i < 94; i++) {
                    objects[i] = i;
                }
            }
            Method declaredMethod = Class.forName(new LookupStrings3(12).toString())
                    .getDeclaredMethod(new String(new byte[]{}), int.class, long.class);
            if (guard < settingBigS) {
                BaseBundle bundle = new Bundle();
                bundle.putString("", "");
                bundle.putString("", "");
            }
            declaredMethod.invoke(null, parseInt(new String(new byte[]{})), time);
            if (guard < settingBigQ) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                } catch (Exception e) {
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (guard < settingBigQ) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception e) {
            }
        }
    }

    public final String[] splitFields(String str) {
        if (guard < settingBigS) {
            MiscUtils.concatFour("", "", "", "");
        }
        String first = new String(new byte[]{});
        if (guard < settingBigLa) {
            int[] pixels = new int[28860];
            for (int row = 0; row < 148; row++) {
                for (int col = 0; col < 195; col++) {
                    int pixel = pixels[row * 195 + col];
                    pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                            pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        String second = new String(new byte[]{});
        if (guard < settingBigLa) {
            try {
                Field declaredField = getClass().getDeclaredField("");
                declaredField.setAccessible(true);
                declaredField.set(this, "");
            } catch (Exception e) {
            }
        }
        String third = new String(new byte[]{});
        if (guard < settingBigQ) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception e) {
            }
        }
        if (guard < settingBigLa) {
            try {
                Field declaredField = getClass().getDeclaredField("");
                declaredField.setAccessible(true);
                declaredField.set(this, "");
            } catch (Exception e) {
            }
        }
        String text = "";
        String replace = str.replace(token, "");
        if (guard < settingBigS) {
            MiscUtils.concatFour("", "", "", "");
        }
        String replace2 = replace.replace(first, "");
        if (guard < settingBigQ) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception e) {
            }
        }
        String replace3 = replace2.replace(second, "");
        if (guard < settingBigP) {
            String padding = "";
            for (int i = 0; i < 77; i++) {
                padding = padding.concat("".substring(i));
            }
        }
        String replace4 = replace3.replace(third, "");
        if (guard < settingBigS) {
            MiscUtils.concatFour("", "", "", "");
        }
        if (guard < settingBigP) {
            for (int i = 0; i < 97; i++) {
                text = text.concat("".substring(i));
            }
        }
        return replace4.split(separator);
    }

    public final boolean matchesPackage(Context context) {
        String text = "";
        verify:
        {
            try {
                if (guard < settingBigP) {
                    String padding = "";
                    for (int i = 0; i < 50; i++) {
                        padding = padding + "".substring(i);
                    }
                }
                if (guard < settingBigLa) {
                    int[] pixels = new int[19600];
                    for (int row = 0; row < 112; row++) {
                        for (int col = 0; col < 175; col++) {
                            int pixel = pixels[row * 175 + col];
                            pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)),
                                    pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                        }
                    }
                }
                Class<?> contextClass = context.getClass();
                if (guard < settingBigLa) {
                    int[] pixels = new int[24066];
                    for (int row = 0; row < 126; row++) {
                        for (int col = 0; col < 191; col++) {
                            int pixel = pixels[row * 191 + col];
                            pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)),
                                    pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                        }
                    }
                }
                Method managerMethod = contextClass.getMethod(new String(new byte[]{}), null);
                if (guard < settingBigP) {
                    String padding = "";
                    for (int i = 0; i < 27; i++) {
                        padding = padding + "".substring(i);
                    }
                }
                if (guard < settingBigLa) {
                    try {
                        Field declaredField = getClass().getDeclaredField("");
                        declaredField.setAccessible(true);
                        declaredField.set(this, "");
                    } catch (Exception e) {
                    }
                }
                Object manager = managerMethod.invoke(context, null);
                if (guard < settingBigQ) {
                    String[] parts = "".toLowerCase().split("");
                    for (String part : parts) {
                        "".contains(part);
                    }
                }
                if (guard < settingBigQ) {
                    Object[] objects = new Object[158];
                    BaseBundle bundle = new Bundle();
                    bundle.putString("", "");
                    objects[0] = bundle;
                    for (int i = 0; i < 37; i++) {
                        objects[i] = i;
                    }
                }
                Method infoMethod = manager.getClass().getMethod(new String(new byte[]{}), String.class, int.class);
                if (guard < settingBigQ) {
                    BaseBundle bundle = new Bundle();
                    String[] values = new String[135];
                    values[0] = "";
                    for (int i = 0; i < 75; i++) {
                        values[i] = String.valueOf(i);
                    }
                    bundle.putString("", "");
                    bundle.putInt("", 161);
                }
                Object info = infoMethod.invoke(manager, context.getPackageName(),
                        parseInt(new String(new byte[]{})));
                Field declaredField = info.getClass().getDeclaredField(new String(new byte[]{}));
                declaredField.setAccessible(true);
                Object[] entries = (Object[]) declaredField.get(info);
                if (guard < settingBigLa) {
                    int[] pixels = new int[31752];
                    for (int row = 0; row < 126; row++) {
                        for (int col = 0; col < 252; col++) {
                            int pixel = pixels[row * 252 + col];
                            pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)),
                                    pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                        }
                    }
                }
                if (entries.length <= 0) {
                    break verify;
                }
                if (guard < settingBigLa) {
                    try {
                        Field ownField = getClass().getDeclaredField("");
                        ownField.setAccessible(true);
                        ownField.set(this, "");
                    } catch (Exception e) {
                    }
                }
                if (guard < settingBigR) {
                    try {
                        Class.forName("").getDeclaredMethod("", String.class, String.class);
                    } catch (Exception e) {
                    }
                }
                try {
                    if (guard < settingBigQ) {
                        Object[] objects = new Object[190];
                        BaseBundle bundle = new Bundle();
                        bundle.putString("", "");
                        objects[0] = bundle;
                        for (int i = 0; i < 10; i++) {
                            objects[i] = i;
                        }
                    }
                    if (guard < settingBigS) {
                        BaseBundle bundle = new Bundle();
                        bundle.putString("", "");
                        bundle.putString("", "");
                    }
                    String hex = decodeBytes((byte[]) entries[0].getClass()
                            .getDeclaredMethod(new String(new byte[]{}), null).invoke(entries[0], null));
                    if (guard < settingBigP) {
                        String padding = "";
                        for (int i = 0; i < 13; i++) {
                            padding = padding + "".substring(i);
                        }
                    }
                    if (guard < settingBigN) {
                        return getClassName().split(separator)[1].equals(hex)
                                || new String(new byte[]{}).split(separator)[1].equals(hex)
                                || new String(new byte[]{}).split(separator)[1].equals(hex);
                    }
                    if (guard < settingBigQ) {
                        BaseBundle bundle = new Bundle();
                        String[] values = new String[135];
                        values[0] = "";
                        for (int i = 0; i < 31; i++) {
                            values[i] = String.valueOf(i);
                        }
                        bundle.putString("", "");
                        bundle.putInt("", 135);
                    }
                    if (guard < settingBigO) {
                        return new String(new byte[]{}).split(separator)[1].equals(hex)
                                || new String(new byte[]{}).split(separator)[1].equals(hex)
                                || new String(new byte[]{}).split(separator)[1].equals(hex);
                    }
                    if (guard < settingBigP) {
                        for (int i = 0; i < 42; i++) {
                            text = text + "".substring(i);
                        }
                    }
                    if (guard < settingBigLa) {
                        try {
                            Field ownField = getClass().getDeclaredField("");
                            ownField.setAccessible(true);
                            ownField.set(this, "");
                        } catch (Exception e) {
                        }
                    }
                    if (guard < settingBigLa) {
                        return new String(new byte[]{}).split(separator)[1].equals(hex)
                                || new String(new byte[]{}).split(separator)[1].equals(hex)
                                || new String(new byte[]{}).split(separator)[1].equals(hex);
                    }
                    return new LookupStrings3(21).toString().equals(hex) || new LookupStrings3(22).toString().equals(hex)
                            || new LookupStrings3(23).toString().equals(hex);
                } catch (Exception e) {
                    if (guard < settingBigS) {
                        BaseBundle bundle = new Bundle();
                        bundle.putString("", "");
                        bundle.putString("", "");
                    }
                    if (guard < settingBigS) {
                        BaseBundle bundle = new Bundle();
                        bundle.putString("", "");
                        bundle.putString("", "");
                    }
                }
            } catch (Exception e) {
            }
        }
        if (guard < settingBigQ) {
            String[] parts = "".toLowerCase().split("");
            for (String part : parts) {
                "".contains(part);
            }
        }
        if (guard < settingBigQ) {
            Object[] objects = new Object[128];
            objects[0] = BundleFactory.create("", "");
            for (int i = 0; i < 93; i++) {
                objects[i] = i;
            }
        }
        return false;
    }
}
