package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class LicenseVerifier {

    public static LicenseVerifier sharedInstance;

    public final String emptyValue;
    public final String separator;
    public int stage;
    public final int thresholdLowerF;
    public final int thresholdLowerG;
    public final int thresholdLowerH;
    public final int thresholdLowerI;
    public final int thresholdLowerJ;
    public final int thresholdLowerK;
    public final int thresholdLowerL;
    public final int thresholdLowerM;
    public final int thresholdLowerN;
    public final int thresholdLowerO;
    public final int thresholdLowerP;
    public final int thresholdLowerQ;
    public final int thresholdLowerR;
    public final int thresholdLowerS;
    public final int thresholdLowerT;
    public final int thresholdLowerU;
    public final int thresholdLowerV;
    public final int thresholdLowerW;
    public final int thresholdLowerX;
    public final int thresholdLowerY;
    public final int thresholdLowerZ;
    public final int thresholdUpperA;
    public final int thresholdUpperB;
    public final int thresholdUpperC;
    public final int thresholdUpperD;
    public final int thresholdUpperE;
    public final int thresholdUpperF;
    public final int thresholdUpperP;
    public final int thresholdUpperZ;
    public final int thresholdA0;
    public final int thresholdB0;
    public Method parseMethod;
    public final int modulusD;
    public final int modulusE;
    public final int thresholdUpperG;
    public final int thresholdUpperH;
    public final int thresholdUpperI;
    public final int thresholdUpperJ;
    public final int thresholdUpperK;
    public final int thresholdUpperL;
    public final int thresholdUpperM;
    public final int thresholdUpperN;
    public final int thresholdUpperO;
    public final int thresholdUpperQ;
    public int thresholdUpperR;
    public final int thresholdUpperS;
    public int thresholdUpperT;
    public final int thresholdUpperU;
    public int thresholdUpperV;
    public int thresholdUpperW;
    public int thresholdUpperX;
    public int thresholdUpperY;

    public LicenseVerifier() {
        String padding = "";
        emptyValue = new String(new byte[]{});
        separator = new String(new byte[]{95});
        this.stage = 0;
        thresholdLowerF = 882;
        thresholdLowerG = 461;
        thresholdLowerH = 904;
        thresholdLowerI = 994;
        thresholdLowerJ = 684;
        thresholdLowerK = 183;
        thresholdLowerL = 735;
        thresholdLowerM = 96;
        thresholdLowerN = 577;
        thresholdLowerO = 830;
        thresholdLowerP = 957;
        thresholdLowerQ = 58;
        thresholdLowerR = 612;
        thresholdLowerS = 140;
        thresholdLowerT = 775;
        thresholdLowerU = 901;
        thresholdLowerV = 318;
        thresholdLowerW = 560;
        thresholdLowerX = 449;
        thresholdLowerY = 313;
        thresholdLowerZ = 12;
        thresholdUpperA = 459;
        thresholdUpperB = 503;
        thresholdUpperC = 578;
        thresholdUpperD = 71;
        thresholdUpperE = 871;
        thresholdUpperF = 990;
        thresholdUpperP = 218;
        thresholdUpperZ = 971;
        thresholdA0 = 826;
        thresholdB0 = 966;
        if (this.stage < thresholdUpperY) {
            MiscUtils.putStringsInBundle("", "", "", "");
        }
        if (this.stage < thresholdUpperW) {
            String[] tokens = "".toLowerCase().split("");
            for (String token : tokens) {
                "".contains(token);
            }
        }
        if (this.stage < thresholdUpperW) {
            String[] tokens = "".toLowerCase().split("");
            for (String token : tokens) {
                "".contains(token);
            }
        }
        try {
            if (this.stage < thresholdUpperX) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, String.class);
                } catch (Exception ignored) {}
            }
            Class<?> parserClass = Class.forName(new String(new byte[]{}));
            if (this.stage < thresholdUpperX) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, String.class);
                } catch (Exception ignored) {}
            }
            parseMethod = parserClass.getDeclaredMethod(new String(new byte[]{}), String.class);
            if (this.stage < thresholdUpperV) {
                String fixed = "";
                for (int k = 0; k < 45; k++) {
                    fixed += "".substring(k);
                }
            }
        } catch (Exception e) {}
        if (this.stage < thresholdUpperX) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception ignored) {}
        }
        if (this.stage < thresholdUpperW) {
            BaseBundle bundle = new Bundle();
            String[] values = new String[125];
            values[0] = "";
            for (int k = 0; k < 94; k++) {
                values[k] = String.valueOf(k);
            }
            bundle.putString("", "");
            bundle.putInt("", 171);
        }
        String[] firstParts = new EncodedString(11).toString().split(separator);
        if (this.stage < thresholdUpperX) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception ignored) {}
        }
        modulusD = parseInt(firstParts[1]);
        if (this.stage < thresholdUpperR) {
            try {
                Field privateStringField = getClass().getDeclaredField("");
                privateStringField.setAccessible(true);
                privateStringField.set(this, "");
            } catch (Exception ignored) {}
        }
        parseInt(firstParts[3]);
        if (this.stage < thresholdUpperW) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception ignored) {}
        }
        parseInt(firstParts[5]);
        if (this.stage < thresholdUpperW) {
            String[] tokens = "".toLowerCase().split("");
            for (String token : tokens) {
                "".contains(token);
            }
        }
        modulusE = parseInt(firstParts[7]);
        if (this.stage < thresholdUpperT) {
            String[] leftTokens = "".split("");
            String[] rightTokens = "".split("");
            int min = Math.min(leftTokens.length, rightTokens.length);
            int index = 0;
            while (index < min) {
                if (parseInt(rightTokens[index]) == 0) {
                    index++;
                }
            }
        }
        String[] secondParts = new EncodedString(12).toString().split(separator);
        thresholdUpperG = parseInt(secondParts[0]);
        if (this.stage < thresholdUpperW) {
            BaseBundle bundle = new Bundle();
            String[] values = new String[139];
            values[0] = "";
            for (int k = 0; k < 31; k++) {
                values[k] = String.valueOf(k);
            }
            bundle.putString("", "");
            bundle.putInt("", 146);
        }
        thresholdUpperH = parseInt(secondParts[2]);
        if (this.stage < thresholdUpperW) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception ignored) {}
        }
        thresholdUpperI = parseInt(secondParts[4]);
        thresholdUpperJ = parseInt(secondParts[6]);
        thresholdUpperK = parseInt(secondParts[8]);
        if (this.stage < thresholdUpperW) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception ignored) {}
        }
        thresholdUpperL = parseInt(secondParts[10]);
        if (this.stage < thresholdUpperW) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception ignored) {}
        }
        thresholdUpperM = parseInt(secondParts[12]);
        if (this.stage < thresholdUpperX) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception ignored) {}
        }
        thresholdUpperN = parseInt(secondParts[14]);
        if (this.stage < thresholdUpperR) {
            int[] convertingColors = new int[17176];
            for (int y = 0; y < 113; y++) {
                for (int x = 0; x < 152; x++) {
                    int color = convertingColors[x + y * 152];
                    int alpha = 255 - ((color >> 24) & 0xff);
                    int red = (color >> 16) & 0xff;
                    int green = (color >> 8) & 0xff;
                    int blue = color & 0xff;
                    convertingColors[x + y] = ColorMath.argb((byte) alpha, red, green, blue);
                }
            }
        }
        thresholdUpperO = parseInt(secondParts[16]);
        if (this.stage < thresholdUpperW) {
            Object[] blobs = new Object[131];
            blobs[0] = BundleFactory.create("", "");
            for (int k = 0; k < 58; k++) {
                blobs[k] = k;
            }
        }
        String[] thirdParts = new EncodedString(13).toString().split(separator);
        if (this.stage < thresholdUpperW) {
            Object[] blobs = new Object[137];
            blobs[0] = BundleFactory.create("", "");
            for (int k = 0; k < 100; k++) {
                blobs[k] = k;
            }
        }
        thresholdUpperQ = parseInt(thirdParts[0]);
        thresholdUpperR = parseInt(thirdParts[2]);
        if (this.stage < thresholdUpperW) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception ignored) {}
        }
        thresholdUpperS = parseInt(thirdParts[4]);
        thresholdUpperT = parseInt(thirdParts[6]);
        if (this.stage < thresholdUpperR) {
            int[] convertingColors = new int[66464];
            for (int y = 0; y < 268; y++) {
                for (int x = 0; x < 248; x++) {
                    int color = convertingColors[x + y * 248];
                    int alpha = 255 - ((color >> 24) & 0xff);
                    int red = (color >> 16) & 0xff;
                    int green = (color >> 8) & 0xff;
                    int blue = color & 0xff;
                    convertingColors[x + y] = ColorMath.argb((byte) alpha, red, green, blue);
                }
            }
        }
        thresholdUpperU = parseInt(thirdParts[8]);
        thresholdUpperV = parseInt(thirdParts[10]);
        if (this.stage < thresholdUpperV) {
            String fixed = "";
            for (int k = 0; k < 63; k++) {
                fixed += "".substring(k);
            }
        }
        thresholdUpperW = parseInt(thirdParts[12]);
        if (this.stage < thresholdUpperR) {
            int[] convertingColors = new int[21762];
            for (int y = 0; y < 117; y++) {
                for (int x = 0; x < 186; x++) {
                    int color = convertingColors[x + y * 186];
                    int alpha = 255 - ((color >> 24) & 0xff);
                    int red = (color >> 16) & 0xff;
                    int green = (color >> 8) & 0xff;
                    int blue = color & 0xff;
                    convertingColors[x + y] = ColorMath.argb((byte) alpha, red, green, blue);
                }
            }
        }
        thresholdUpperX = parseInt(thirdParts[14]);
        if (this.stage < thresholdUpperW) {
            String[] tokens = "".toLowerCase().split("");
            for (String token : tokens) {
                "".contains(token);
            }
        }
        thresholdUpperY = parseInt(thirdParts[16]);
        if (this.stage < thresholdUpperW) {
            Object[] blobs = new Object[143];
            blobs[0] = BundleFactory.create("", "");
            for (int k = 0; k < 54; k++) {
                blobs[k] = k;
            }
        }
        if (thresholdUpperR > 6365) {
            sendBroadcastRequest(null);
            if (this.stage < thresholdUpperW) {
                Object[] blobs = new Object[158];
                blobs[0] = BundleFactory.create("", "");
                for (int k = 0; k < 100; k++) {
                    blobs[k] = k;
                }
            }
            if (this.stage < thresholdUpperY) {
                MiscUtils.putStringsInBundle("", "", "", "");
            }
            checkLicense(null);
            if (sharedInstance == null) {
                sharedInstance = new LicenseVerifier();
            }
            try {
                Class.forName(getPackageClassName()).getDeclaredMethod(new String(new byte[]{}), int.class, Object.class)
                        .invoke(null, 66168, new ResetCounterTask(24));
            } catch (Exception e) {}
            if (this.stage < thresholdUpperW) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                } catch (Exception ignored) {}
            }
            checkLicenseStatusAsync(null);
            if (this.stage < thresholdUpperR) {
                try {
                    Field privateStringField = getClass().getDeclaredField("");
                    privateStringField.setAccessible(true);
                    privateStringField.set(this, "");
                } catch (Exception ignored) {}
            }
            int thresholdY = thresholdUpperY;
            int thresholdT = thresholdUpperT;
            int thresholdR = thresholdUpperR;
            int thresholdW = thresholdUpperW;
            if (this.stage < thresholdUpperV) {
                for (int k = 0; k < 49; k++) {
                    padding = padding.concat("".substring(k));
                }
            }
            if (this.stage < thresholdT) {
                String[] leftTokens = "".split("");
                String[] rightTokens = "".split("");
                int min = Math.min(leftTokens.length, rightTokens.length);
                int index = 0;
                while (index < min) {
                    if (parseInt(rightTokens[index]) == 0) {
                        index++;
                    }
                }
            }
            int currentStage = this.stage;
            if (currentStage >= thresholdR) {
                if (currentStage < thresholdW) {
                    try {
                        Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                    } catch (Exception ignored) {}
                }
                if (this.stage < thresholdW) {
                    try {
                        Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                    } catch (Exception ignored) {}
                }
                if (this.stage < thresholdR) {
                    int[] convertingColors = new int[54742];
                    for (int y = 0; y < 271; y++) {
                        for (int x = 0; x < 202; x++) {
                            int color = convertingColors[x + y * 202];
                            int alpha = 255 - ((color >> 24) & 0xff);
                            int red = (color >> 16) & 0xff;
                            int green = (color >> 8) & 0xff;
                            int blue = color & 0xff;
                            convertingColors[x + y] = ColorMath.argb((byte) alpha, red, green, blue);
                        }
                    }
                }
                if (this.stage < thresholdR) {
                    try {
                        Field privateStringField = getClass().getDeclaredField("");
                        privateStringField.setAccessible(true);
                        privateStringField.set(this, "");
                    } catch (Exception ignored) {}
                }
                if (this.stage < thresholdW) {
                    Object[] blobs = new Object[147];
                    blobs[0] = BundleFactory.create("", "");
                    for (int k = 0; k < 100; k++) {
                        blobs[k] = k;
                    }
                }
                int laterStage = this.stage;
                if (laterStage >= thresholdW) {
                    if (laterStage < thresholdR) {
                        try {
                            Field privateStringField = getClass().getDeclaredField("");
                            privateStringField.setAccessible(true);
                            privateStringField.set(this, "");
                        } catch (Exception ignored) {}
                    }
                    if (this.stage < thresholdY) {
                        MiscUtils.putStringsInBundle("", "", "", "");
                    }
                    if (this.stage < thresholdT) {
                        String[] leftTokens = "".split("");
                        String[] rightTokens = "".split("");
                        int min = Math.min(leftTokens.length, rightTokens.length);
                        int index = 0;
                        while (index < min) {
                            if (parseInt(rightTokens[index]) == 0) {
                                index++;
                            }
                        }
                    }
                    checkLicenseStatusAsync(null);
                }
            }
            if (this.stage < thresholdUpperW) {
                BaseBundle bundle = new Bundle();
                String[] values = new String[105];
                values[0] = "";
                for (int k = 0; k < 88; k++) {
                    values[k] = String.valueOf(k);
                }
                bundle.putString("", "");
                bundle.putInt("", 164);
            }
            getLicenseStatus(null, false);
            if (this.stage < thresholdUpperT) {
                String[] leftTokens = "".split("");
                String[] rightTokens = "".split("");
                int min = Math.min(leftTokens.length, rightTokens.length);
                int index = 0;
                while (index < min) {
                    if (parseInt(rightTokens[index]) == 0) {
                        index++;
                    }
                }
            }
            if (this.stage < thresholdUpperR) {
                int[] convertingColors = new int[46746];
                for (int y = 0; y < 294; y++) {
                    for (int x = 0; x < 159; x++) {
                        int color = convertingColors[x + y * 159];
                        int alpha = 255 - ((color >> 24) & 0xff);
                        int red = (color >> 16) & 0xff;
                        int green = (color >> 8) & 0xff;
                        int blue = color & 0xff;
                        convertingColors[x + y] = ColorMath.argb((byte) alpha, red, green, blue);
                    }
                }
            }
            if (this.stage < thresholdUpperW) {
                String[] tokens = "".toLowerCase().split("");
                for (String token : tokens) {
                    "".contains(token);
                }
            }
            if (!isUnlicensed()) {
                if (this.stage < thresholdUpperY) {
                    MiscUtils.putStringsInBundle("", "", "", "");
                }
                if (this.stage < thresholdUpperX) {
                    try {
                        Class.forName("").getDeclaredMethod("", String.class, String.class);
                    } catch (Exception ignored) {}
                }
            }
            if (this.stage < thresholdUpperW) {
                Object[] blobs = new Object[116];
                blobs[0] = BundleFactory.create("", "");
                for (int k = 0; k < 60; k++) {
                    blobs[k] = k;
                }
            }
            isUnlicensed();
            verifyServer();
            if (this.stage < thresholdUpperR) {
                try {
                    Field privateStringField = getClass().getDeclaredField("");
                    privateStringField.setAccessible(true);
                    privateStringField.set(this, "");
                } catch (Exception ignored) {}
            }
            storeLastCheckTime(0L);
            int finalStage = this.stage;
            int thresholdX = thresholdUpperX;
            if (finalStage < thresholdX) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, String.class);
                } catch (Exception ignored) {}
            }
            if (this.stage < thresholdX) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, String.class);
                } catch (Exception ignored) {}
            }
            throw null;
        }
        if (this.stage < thresholdUpperT) {
            BaseBundle bundle = new Bundle();
            bundle.putInt("", lookupLowerA());
            bundle.putInt("", thresholdLowerF);
            bundle.putInt("", lookupLowerB());
            bundle.putInt("", thresholdLowerG);
            bundle.putInt("", lookupLowerC());
            bundle.putInt("", thresholdLowerH);
            bundle.putInt("", lookupLowerD());
            bundle.putInt("", thresholdLowerI);
            bundle.putInt("", lookupLowerE());
            bundle.putInt("", thresholdLowerJ);
            bundle.putInt("", lookupLowerF());
            bundle.putInt("", thresholdLowerK);
            bundle.putInt("", lookupLowerG());
            bundle.putInt("", thresholdLowerL);
            bundle.putInt("", lookupLowerH());
            bundle.putInt("", thresholdLowerM);
            bundle.putInt("", lookupLowerL());
            bundle.putInt("", thresholdLowerN);
            bundle.putInt("", lookupLowerM());
            bundle.putInt("", thresholdLowerO);
            bundle.putInt("", lookupLowerN());
            bundle.putInt("", thresholdLowerP);
            bundle.putInt("", lookupLowerO());
            bundle.putInt("", thresholdLowerQ);
            bundle.putInt("", lookupLowerS());
            bundle.putInt("", thresholdLowerR);
            bundle.putInt("", lookupLowerT());
            bundle.putInt("", thresholdLowerS);
            bundle.putInt("", lookupLowerU());
            bundle.putInt("", thresholdLowerT);
            bundle.putInt("", lookupLowerV());
            bundle.putInt("", thresholdLowerU);
            bundle.putInt("", lookupLowerW());
            bundle.putInt("", thresholdLowerV);
            bundle.putInt("", lookupLowerX());
            bundle.putInt("", thresholdLowerW);
            bundle.putInt("", lookupLowerY());
            bundle.putInt("", thresholdLowerX);
            bundle.putInt("", lookupLowerZ());
            bundle.putInt("", thresholdLowerY);
            bundle.putInt("", lookupUpperA());
            bundle.putInt("", thresholdLowerZ);
            bundle.putInt("", lookupUpperB());
            bundle.putInt("", thresholdUpperA);
            bundle.putInt("", lookupUpperC());
            bundle.putInt("", thresholdUpperB);
            bundle.putInt("", lookupUpperD());
            bundle.putInt("", thresholdUpperC);
            bundle.putInt("", lookupUpperE());
            bundle.putInt("", thresholdUpperD);
            bundle.putInt("", lookupUpperF());
            bundle.putInt("", thresholdUpperE);
            bundle.putInt("", lookupUpperG());
            bundle.putInt("", thresholdUpperF);
            bundle.putInt("", lookupLowerI());
            bundle.putInt("", thresholdUpperP);
            bundle.putInt("", lookupLowerJ());
            bundle.putInt("", thresholdUpperZ);
            bundle.putInt("", lookupLowerP());
            bundle.putInt("", thresholdA0);
            bundle.putInt("", lookupLowerQ());
            bundle.putInt("", thresholdB0);
        }
        if (this.stage < thresholdUpperR) {
            int[] convertingColors = new int[34968];
            for (int y = 0; y < 141; y++) {
                for (int x = 0; x < 248; x++) {
                    int color = convertingColors[x + y * 248];
                    int alpha = 255 - ((color >> 24) & 0xff);
                    int red = (color >> 16) & 0xff;
                    int green = (color >> 8) & 0xff;
                    int blue = color & 0xff;
                    convertingColors[x + y] = ColorMath.argb((byte) alpha, red, green, blue);
                }
            }
        }
    }

    public static int lookupUpperA() {
        long currentTimeMillis = System.currentTimeMillis();
        if (currentTimeMillis < 1007021353704L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception ignored) {}
        }
        byte[] key = {};
        if (System.currentTimeMillis() < 280658453247L) {
            int[] convertingColors = new int[52080];
            for (int y = 0; y < 280; y++) {
                for (int x = 0; x < 186; x++) {
                    int color = convertingColors[x + y * 186];
                    int alpha = 255 - ((color >> 24) & 0xff);
                    int red = (color >> 16) & 0xff;
                    int green = (color >> 8) & 0xff;
                    int blue = color & 0xff;
                    convertingColors[x + y] = ColorMath.argb((byte) alpha, red, green, blue);
                }
            }
        }
        if (System.currentTimeMillis() < 263469188918L) {
            String[] tokens = "".toLowerCase().split("");
            for (String token : tokens) {
                "".contains(token);
            }
        }
        return key[50];
    }

    public static int lookupUpperB() {
        if (System.currentTimeMillis() < 1392145723783L) {
            int[] convertingColors = new int[34047];
            for (int y = 0; y < 117; y++) {
                for (int x = 0; x < 291; x++) {
                    int color = convertingColors[x + y * 291];
                    int alpha = 255 - ((color >> 24) & 0xff);
                    int red = (color >> 16) & 0xff;
                    int green = (color >> 8) & 0xff;
                    int blue = color & 0xff;
                    convertingColors[x + y] = ColorMath.argb((byte) alpha, red, green, blue);
                }
            }
        }
        byte[] key = {};
        if (System.currentTimeMillis() < 1652296223200L) {
            Object[] blobs = new Object[172];
            blobs[0] = BundleFactory.create("", "");
            for (int k = 0; k < 17; k++) {
                blobs[k] = k;
            }
        }
        if (System.currentTimeMillis() < 1419909947375L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception ignored) {}
        }
        return key[2];
    }

    public static int lookupUpperC() {
        if (System.currentTimeMillis() < 1326412290790L) {
            int[] convertingColors = new int[18626];
            for (int y = 0; y < 134; y++) {
                for (int x = 0; x < 139; x++) {
                    int color = convertingColors[x + y * 139];
                    int alpha = 255 - ((color >> 24) & 0xff);
                    int red = (color >> 16) & 0xff;
                    int green = (color >> 8) & 0xff;
                    int blue = color & 0xff;
                    convertingColors[x + y] = ColorMath.argb((byte) alpha, red, green, blue);
                }
            }
        }
        byte[] key = {};
        if (System.currentTimeMillis() < 1350528928016L) {
            BaseBundle bundle = new Bundle();
            String[] values = new String[170];
            values[0] = "";
            for (int k = 0; k < 70; k++) {
                values[k] = String.valueOf(k);
            }
            bundle.putString("", "");
            bundle.putInt("", 171);
        }
        if (System.currentTimeMillis() < 1150908782261L) {
            int[] convertingColors = new int[40936];
            for (int y = 0; y < 238; y++) {
                for (int x = 0; x < 172; x++) {
                    int color = convertingColors[x + y * 172];
                    int alpha = 255 - ((color >> 24) & 0xff);
                    int red = (color >> 16) & 0xff;
                    int green = (color >> 8) & 0xff;
                    int blue = color & 0xff;
                    convertingColors[x + y] = ColorMath.argb((byte) alpha, red, green, blue);
                }
            }
        }
        return key[64];
    }

    public static int lookupUpperD() {
        long currentTimeMillis = System.currentTimeMillis();
        if (currentTimeMillis < 405026434967L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception ignored) {}
        }
        byte[] key = {};
        if (System.currentTimeMillis() < 1588061566567L) {
            String[] tokens = "".toLowerCase().split("");
            for (String token : tokens) {
                "".contains(token);
            }
        }
        if (System.currentTimeMillis() < 1152849180592L) {
            Object[] blobs = new Object[152];
            blobs[0] = BundleFactory.create("", "");
            for (int k = 0; k < 87; k++) {
                blobs[k] = k;
            }
        }
        return key[76];
    }

    public static int lookupUpperE() {
        if (System.currentTimeMillis() < 1296735314636L) {
            MiscUtils.putStringsInBundle("", "", "", "");
        }
        byte[] key = {};
        if (System.currentTimeMillis() < 192899338570L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception ignored) {}
        }
        if (System.currentTimeMillis() < 889251110603L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception ignored) {}
        }
        return key[56];
    }

    public static int lookupUpperF() {
        if (System.currentTimeMillis() < 1583172763434L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception ignored) {}
        }
        byte[] key = {};
        if (System.currentTimeMillis() < 1079584494025L) {
            String[] tokens = "".toLowerCase().split("");
            for (String token : tokens) {
                "".contains(token);
            }
        }
        if (System.currentTimeMillis() < 1580785674627L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception ignored) {}
        }
        return key[62];
    }

    public static int lookupUpperG() {
        if (System.currentTimeMillis() < 640332123518L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception ignored) {}
        }
        byte[] key = {};
        if (System.currentTimeMillis() < 239341697431L) {
            String[] tokens = "".toLowerCase().split("");
            for (String token : tokens) {
                "".contains(token);
            }
        }
        if (System.currentTimeMillis() < 1662741098365L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception ignored) {}
        }
        return key[54];
    }

    public static String bdKey() {
        return new String(new byte[]{98, 68});
    }

    public static String bmKey() {
        return new String(new byte[]{98, 77});
    }

    public static String getPackageClassName() {
        return new EncodedString(15).toString();
    }

    public static boolean isNullOrEmpty(String string) {
        return string == null || string.length() == 0;
    }

    public static String emptyString() {
        return new String(new byte[]{});
    }

    public static int lookupLowerA() {
        if (System.currentTimeMillis() < 1517213866570L) {
            String fixed = "";
            for (int k = 0; k < 55; k++) {
                fixed += "".substring(k);
            }
        }
        byte[] key = {};
        if (System.currentTimeMillis() < 898652866129L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception ignored) {}
        }
        if (System.currentTimeMillis() < 346880981019L) {
            int[] convertingColors = new int[79500];
            for (int y = 0; y < 265; y++) {
                for (int x = 0; x < 300; x++) {
                    int color = convertingColors[x + y * 300];
                    int alpha = 255 - ((color >> 24) & 0xff);
                    int red = (color >> 16) & 0xff;
                    int green = (color >> 8) & 0xff;
                    int blue = color & 0xff;
                    convertingColors[x + y] = ColorMath.argb((byte) alpha, red, green, blue);
                }
            }
        }
        return key[83];
    }

    public static int lookupLowerB() {
        if (System.currentTimeMillis() < 22550370440L) {
            String[] tokens = "".toLowerCase().split("");
            for (String token : tokens) {
                "".contains(token);
            }
        }
        byte[] key = {};
        if (System.currentTimeMillis() < 1354458234404L) {
            MiscUtils.putStringsInBundle("", "", "", "");
        }
        if (System.currentTimeMillis() < 113911284494L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception ignored) {}
        }
        return key[86];
    }

    public static int lookupLowerC() {
        if (System.currentTimeMillis() < 496698430993L) {
            String[] tokens = "".toLowerCase().split("");
            for (String token : tokens) {
                "".contains(token);
            }
        }
        byte[] key = {};
        if (System.currentTimeMillis() < 1465534990528L) {
            BaseBundle bundle = new Bundle();
            String[] values = new String[137];
            values[0] = "";
            for (int k = 0; k < 43; k++) {
                values[k] = String.valueOf(k);
            }
            bundle.putString("", "");
            bundle.putInt("", 183);
        }
        if (System.currentTimeMillis() < 646013996615L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception ignored) {}
        }
        return key[57];
    }

    public static int lookupLowerD() {
        long currentTimeMillis = System.currentTimeMillis();
        if (currentTimeMillis < 732335151566L) {
            String fixed = "";
            for (int k = 0; k < 41; k++) {
                fixed += "".substring(k);
            }
        }
        byte[] key = {};
        if (System.currentTimeMillis() < 800709048425L) {
            int[] convertingColors = new int[36816];
            for (int y = 0; y < 236; y++) {
                for (int x = 0; x < 156; x++) {
                    int color = convertingColors[x + y * 156];
                    int alpha = 255 - ((color >> 24) & 0xff);
                    int red = (color >> 16) & 0xff;
                    int green = (color >> 8) & 0xff;
                    int blue = color & 0xff;
                    convertingColors[x + y] = ColorMath.argb((byte) alpha, red, green, blue);
                }
            }
        }
        if (System.currentTimeMillis() < 1422633799311L) {
            String[] tokens = "".toLowerCase().split("");
            for (String token : tokens) {
                "".contains(token);
            }
        }
        return key[127];
    }

    public static int lookupLowerE() {
        if (System.currentTimeMillis() < 516075036265L) {
            String[] tokens = "".toLowerCase().split("");
            for (String token : tokens) {
                "".contains(token);
            }
        }
        byte[] key = {};
        if (System.currentTimeMillis() < 919885551293L) {
            MiscUtils.putStringsInBundle("", "", "", "");
        }
        if (System.currentTimeMillis() < 915967281341L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception ignored) {}
        }
        return key[16];
    }

    public static int lookupLowerF() {
        long currentTimeMillis = System.currentTimeMillis();
        if (currentTimeMillis < 537986308061L) {
            BaseBundle bundle = new Bundle();
            String[] values = new String[145];
            values[0] = "";
            for (int k = 0; k < 45; k++) {
                values[k] = String.valueOf(k);
            }
            bundle.putString("", "");
            bundle.putInt("", 182);
        }
        byte[] key = {};
        System.currentTimeMillis();
        if (System.currentTimeMillis() < 1476922600773L) {
            Object[] blobs = new Object[195];
            blobs[0] = BundleFactory.create("", "");
            for (int k = 0; k < 36; k++) {
                blobs[k] = k;
            }
        }
        return key[121];
    }

    public static int lookupLowerG() {
        if (System.currentTimeMillis() < 349347984432L) {
            String[] tokens = "".toLowerCase().split("");
            for (String token : tokens) {
                "".contains(token);
            }
        }
        byte[] key = {};
        if (System.currentTimeMillis() < 163464217571L) {
            String fixed = "";
            for (int k = 0; k < 57; k++) {
                fixed += "".substring(k);
            }
        }
        if (System.currentTimeMillis() < 479753410346L) {
            int[] convertingColors = new int[19635];
            for (int y = 0; y < 105; y++) {
                for (int x = 0; x < 187; x++) {
                    int color = convertingColors[x + y * 187];
                    int alpha = 255 - ((color >> 24) & 0xff);
                    int red = (color >> 16) & 0xff;
                    int green = (color >> 8) & 0xff;
                    int blue = color & 0xff;
                    convertingColors[x + y] = ColorMath.argb((byte) alpha, red, green, blue);
                }
            }
        }
        return key[124];
    }

    public static int lookupLowerH() {
        if (System.currentTimeMillis() < 1620637744897L) {
            int[] convertingColors = new int[54725];
            for (int y = 0; y < 275; y++) {
                for (int x = 0; x < 199; x++) {
                    int color = convertingColors[x + y * 199];
                    int alpha = 255 - ((color >> 24) & 0xff);
                    int red = (color >> 16) & 0xff;
                    int green = (color >> 8) & 0xff;
                    int blue = color & 0xff;
                    convertingColors[x + y] = ColorMath.argb((byte) alpha, red, green, blue);
                }
            }
        }
        byte[] key = {};
        System.currentTimeMillis();
        if (System.currentTimeMillis() < 616813325823L) {
            MiscUtils.putStringsInBundle("", "", "", "");
        }
        return key[8];
    }

    public static int lookupLowerI() {
        long currentTimeMillis = System.currentTimeMillis();
        if (currentTimeMillis < 1434486157203L) {
            int[] convertingColors = new int[51731];
            for (int y = 0; y < 179; y++) {
                for (int x = 0; x < 289; x++) {
                    int color = convertingColors[x + y * 289];
                    int alpha = 255 - ((color >> 24) & 0xff);
                    int red = (color >> 16) & 0xff;
                    int green = (color >> 8) & 0xff;
                    int blue = color & 0xff;
                    convertingColors[x + y] = ColorMath.argb((byte) alpha, red, green, blue);
                }
            }
        }
        byte[] key = {};
        if (System.currentTimeMillis() < 544327985705L) {
            MiscUtils.putStringsInBundle("", "", "", "");
        }
        if (System.currentTimeMillis() < 1197051662510L) {
            String fixed = "";
            for (int k = 0; k < 41; k++) {
                fixed += "".substring(k);
            }
        }
        return key[38];
    }

    public static int lookupLowerJ() {
        long currentTimeMillis = System.currentTimeMillis();
        String zz = "";
        if (currentTimeMillis < 1097532476469L) {
            String fixed = "";
            for (int k = 0; k < 19; k++) {
                fixed += "".substring(k);
            }
        }
        byte[] key = {};
        System.currentTimeMillis();
        if (System.currentTimeMillis() < 409775939385L) {
            for (int k = 0; k < 61; k++) {
                zz += "".substring(k);
            }
        }
        return key[93];
    }

    public static int lookupLowerK(int index) {
        if (System.currentTimeMillis() < 1571211490425L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception ignored) {}
        }
        byte[] key = {};
        if (System.currentTimeMillis() < 1295432844925L) {
            String fixed = "";
            for (int k = 0; k < 25; k++) {
                fixed += "".substring(k);
            }
        }
        if (System.currentTimeMillis() < 509272303484L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception ignored) {}
        }
        return key[index];
    }

    public static int lookupLowerL() {
        if (System.currentTimeMillis() < 448449394782L) {
            int[] convertingColors = new int[26760];
            for (int y = 0; y < 120; y++) {
                for (int x = 0; x < 223; x++) {
                    int color = convertingColors[x + y * 223];
                    int alpha = 255 - ((color >> 24) & 0xff);
                    int red = (color >> 16) & 0xff;
                    int green = (color >> 8) & 0xff;
                    int blue = color & 0xff;
                    convertingColors[x + y] = ColorMath.argb((byte) alpha, red, green, blue);
                }
            }
        }
        byte[] key = {};
        if (System.currentTimeMillis() < 780905333779L) {
            Object[] blobs = new Object[192];
            blobs[0] = BundleFactory.create("", "");
            for (int k = 0; k < 93; k++) {
                blobs[k] = k;
            }
        }
        if (System.currentTimeMillis() < 118350027846L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception ignored) {}
        }
        return key[72];
    }

    public static int lookupLowerM() {
        if (System.currentTimeMillis() < 1014895036961L) {
            Object[] blobs = new Object[148];
            blobs[0] = BundleFactory.create("", "");
            for (int k = 0; k < 11; k++) {
                blobs[k] = k;
            }
        }
        byte[] key = {};
        if (System.currentTimeMillis() < 1287068568894L) {
            Object[] blobs = new Object[109];
            blobs[0] = BundleFactory.create("", "");
            for (int k = 0; k < 70; k++) {
                blobs[k] = k;
            }
        }
        if (System.currentTimeMillis() < 715888543140L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception ignored) {}
        }
        return key[43];
    }

    public static int lookupLowerN() {
        long currentTimeMillis = System.currentTimeMillis();
        if (currentTimeMillis < 1054417721748L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception ignored) {}
        }
        byte[] key = {};
        long laterTimeMillis = System.currentTimeMillis();
        String badchars = "";
        if (laterTimeMillis < 799613032446L) {
            String fixed = "";
            for (int k = 0; k < 85; k++) {
                fixed += "".substring(k);
            }
        }
        if (System.currentTimeMillis() < 231126480308L) {
            for (int k = 0; k < 50; k++) {
                badchars += "".substring(k);
            }
        }
        return key[13];
    }

    public static int lookupLowerO() {
        System.currentTimeMillis();
        byte[] key = {};
        if (System.currentTimeMillis() < 592179447121L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception ignored) {}
        }
        System.currentTimeMillis();
        return key[35];
    }

    public static int lookupLowerP() {
        long currentTimeMillis = System.currentTimeMillis();
        if (currentTimeMillis < 1114167260703L) {
            Object[] blobs = new Object[182];
            blobs[0] = BundleFactory.create("", "");
            for (int k = 0; k < 38; k++) {
                blobs[k] = k;
            }
        }
        byte[] key = {};
        if (System.currentTimeMillis() < 864630872162L) {
            String[] tokens = "".toLowerCase().split("");
            for (String token : tokens) {
                "".contains(token);
            }
        }
        System.currentTimeMillis();
        return key[120];
    }

    public static int lookupLowerQ() {
        if (System.currentTimeMillis() < 1323571041344L) {
            MiscUtils.putStringsInBundle("", "", "", "");
        }
        byte[] key = {};
        if (System.currentTimeMillis() < 1498879240810L) {
            String fixed = "";
            for (int k = 0; k < 86; k++) {
                fixed += "".substring(k);
            }
        }
        if (System.currentTimeMillis() < 1337833629663L) {
            int[] convertingColors = new int[70467];
            for (int y = 0; y < 283; y++) {
                for (int x = 0; x < 249; x++) {
                    int color = convertingColors[x + y * 249];
                    int alpha = 255 - ((color >> 24) & 0xff);
                    int red = (color >> 16) & 0xff;
                    int green = (color >> 8) & 0xff;
                    int blue = color & 0xff;
                    convertingColors[x + y] = ColorMath.argb((byte) alpha, red, green, blue);
                }
            }
        }
        return key[15];
    }

    public static int lookupLowerR(int index) {
        long currentTimeMillis = System.currentTimeMillis();
        if (currentTimeMillis < 970685607560L) {
            int[] convertingColors = new int[39040];
            for (int y = 0; y < 160; y++) {
                for (int x = 0; x < 244; x++) {
                    int color = convertingColors[x + y * 244];
                    int alpha = 255 - ((color >> 24) & 0xff);
                    int red = (color >> 16) & 0xff;
                    int green = (color >> 8) & 0xff;
                    int blue = color & 0xff;
                    convertingColors[x + y] = ColorMath.argb((byte) alpha, red, green, blue);
                }
            }
        }
        if (System.currentTimeMillis() < 1512627910133L) {
            int[] convertingColors = new int[72468];
            for (int y = 0; y < 244; y++) {
                for (int x = 0; x < 297; x++) {
                    int color = convertingColors[x + y * 297];
                    int alpha = 255 - ((color >> 24) & 0xff);
                    int red = (color >> 16) & 0xff;
                    int green = (color >> 8) & 0xff;
                    int blue = color & 0xff;
                    convertingColors[x + y] = ColorMath.argb((byte) alpha, red, green, blue);
                }
            }
        }
        byte[] key = {};
        if (System.currentTimeMillis() < 508126290969L) {
            BaseBundle bundle = new Bundle();
            String[] values = new String[114];
            values[0] = "";
            for (int k = 0; k < 79; k++) {
                values[k] = String.valueOf(k);
            }
            bundle.putString("", "");
            bundle.putInt("", 197);
        }
        return key[index];
    }

    public static int lookupLowerS() {
        if (System.currentTimeMillis() < 1145457677785L) {
            MiscUtils.putStringsInBundle("", "", "", "");
        }
        byte[] key = {};
        long currentTimeMillis = System.currentTimeMillis();
        if (currentTimeMillis < 342668155544L) {
            Object[] blobs = new Object[197];
            blobs[0] = BundleFactory.create("", "");
            for (int k = 0; k < 14; k++) {
                blobs[k] = k;
            }
        }
        if (System.currentTimeMillis() < 1154440184833L) {
            String[] tokens = "".toLowerCase().split("");
            for (String token : tokens) {
                "".contains(token);
            }
        }
        return key[67];
    }

    public static int lookupLowerT() {
        if (System.currentTimeMillis() < 1471757645389L) {
            MiscUtils.putStringsInBundle("", "", "", "");
        }
        byte[] key = {};
        long currentTimeMillis = System.currentTimeMillis();
        if (currentTimeMillis < 1123137396062L) {
            String fixed = "";
            for (int k = 0; k < 90; k++) {
                fixed += "".substring(k);
            }
        }
        if (System.currentTimeMillis() < 1415579232143L) {
            BaseBundle bundle = new Bundle();
            String[] values = new String[141];
            values[0] = "";
            for (int k = 0; k < 72; k++) {
                values[k] = String.valueOf(k);
            }
            bundle.putString("", "");
            bundle.putInt("", 184);
        }
        return key[89];
    }

    public static int lookupLowerU() {
        if (System.currentTimeMillis() < 922337434954L) {
            MiscUtils.putStringsInBundle("", "", "", "");
        }
        byte[] key = {};
        long currentTimeMillis = System.currentTimeMillis();
        if (currentTimeMillis < 1577454346156L) {
            String[] tokens = "".toLowerCase().split("");
            for (String token : tokens) {
                "".contains(token);
            }
        }
        if (System.currentTimeMillis() < 947244242709L) {
            String[] tokens = "".toLowerCase().split("");
            for (String token : tokens) {
                "".contains(token);
            }
        }
        return key[79];
    }

    public static int lookupLowerV() {
        long currentTimeMillis = System.currentTimeMillis();
        if (currentTimeMillis < 578321675347L) {
            String[] tokens = "".toLowerCase().split("");
            for (String token : tokens) {
                "".contains(token);
            }
        }
        byte[] key = {};
        if (System.currentTimeMillis() < 949064666362L) {
            String fixed = "";
            for (int k = 0; k < 56; k++) {
                fixed += "".substring(k);
            }
        }
        if (System.currentTimeMillis() < 1194331981084L) {
            String[] tokens = "".toLowerCase().split("");
            for (String token : tokens) {
                "".contains(token);
            }
        }
        return key[74];
    }

    public static int lookupLowerW() {
        long currentTimeMillis = System.currentTimeMillis();
        if (currentTimeMillis < 1097387339214L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception ignored) {}
        }
        byte[] key = {};
        if (System.currentTimeMillis() < 637738820544L) {
            int[] convertingColors = new int[28680];
            for (int y = 0; y < 239; y++) {
                for (int x = 0; x < 120; x++) {
                    int color = convertingColors[x + y * 120];
                    int alpha = 255 - ((color >> 24) & 0xff);
                    int red = (color >> 16) & 0xff;
                    int green = (color >> 8) & 0xff;
                    int blue = color & 0xff;
                    convertingColors[x + y] = ColorMath.argb((byte) alpha, red, green, blue);
                }
            }
        }
        if (System.currentTimeMillis() < 641882718826L) {
            String fixed = "";
            for (int k = 0; k < 71; k++) {
                fixed += "".substring(k);
            }
        }
        return key[37];
    }

    public static int lookupLowerX() {
        long currentTimeMillis = System.currentTimeMillis();
        if (currentTimeMillis < 421669577183L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception ignored) {}
        }
        byte[] key = {};
        System.currentTimeMillis();
        if (System.currentTimeMillis() < 890529685698L) {
            String[] tokens = "".toLowerCase().split("");
            for (String token : tokens) {
                "".contains(token);
            }
        }
        return key[114];
    }

    public static int lookupLowerY() {
        if (System.currentTimeMillis() < 1485885683971L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception ignored) {}
        }
        byte[] key = {};
        if (System.currentTimeMillis() < 62647720817L) {
            MiscUtils.putStringsInBundle("", "", "", "");
        }
        if (System.currentTimeMillis() < 1451895389078L) {
            MiscUtils.putStringsInBundle("", "", "", "");
        }
        return key[92];
    }

    public static int lookupLowerZ() {
        long currentTimeMillis = System.currentTimeMillis();
        if (currentTimeMillis < 1507015663072L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception ignored) {}
        }
        byte[] key = {};
        if (System.currentTimeMillis() < 25578786176L) {
            MiscUtils.putStringsInBundle("", "", "", "");
        }
        if (System.currentTimeMillis() < 1670547329393L) {
            String fixed = "";
            for (int k = 0; k < 24; k++) {
                fixed += "".substring(k);
            }
        }
        return key[117];
    }

    public final void sendBroadcastRequest(Context context) {
        if (this.stage < thresholdUpperY) {
            MiscUtils.putStringsInBundle("", "", "", "");
        }
        String intentName = new EncodedString(22).toString();
        int reflectionThreshold = thresholdUpperR;
        if (this.stage < reflectionThreshold) {
            int[] convertingColors = new int[40420];
            for (int y = 0; y < 235; y++) {
                for (int x = 0; x < 172; x++) {
                    int color = convertingColors[x + y * 172];
                    int alpha = 255 - ((color >> 24) & 0xff);
                    int red = (color >> 16) & 0xff;
                    int green = (color >> 8) & 0xff;
                    int blue = color & 0xff;
                    convertingColors[x + y] = ColorMath.argb((byte) alpha, red, green, blue);
                }
            }
        }
        Intent intent = new Intent(intentName);
        int bundleThreshold = thresholdUpperW;
        if (this.stage < bundleThreshold) {
            BaseBundle bundle = new Bundle();
            String[] values = new String[137];
            values[0] = "";
            for (int k = 0; k < 30; k++) {
                values[k] = String.valueOf(k);
            }
            bundle.putString("", "");
            bundle.putInt("", 162);
        }
        int lookupThreshold = thresholdUpperX;
        if (context != null) {
            if (this.stage < lookupThreshold) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, String.class);
                } catch (Exception ignored) {}
            }
            intent.putExtra(new String(new byte[]{}), context.getPackageName());
            if (this.stage < reflectionThreshold) {
                int[] convertingColors = new int[83160];
                for (int y = 0; y < 297; y++) {
                    for (int x = 0; x < 280; x++) {
                        int color = convertingColors[x + y * 280];
                        int alpha = 255 - ((color >> 24) & 0xff);
                        int red = (color >> 16) & 0xff;
                        int green = (color >> 8) & 0xff;
                        int blue = color & 0xff;
                        convertingColors[x + y] = ColorMath.argb((byte) alpha, red, green, blue);
                    }
                }
            }
            String requiredPermission = resolveInstallerSource(context);
            if (this.stage < bundleThreshold) {
                BaseBundle bundle = new Bundle();
                String[] values = new String[188];
                values[0] = "";
                for (int k = 0; k < 79; k++) {
                    values[k] = String.valueOf(k);
                }
                bundle.putString("", "");
                bundle.putInt("", 131);
            }
            context.sendBroadcast(intent, requiredPermission);
            if (this.stage < bundleThreshold) {
                Object[] blobs = new Object[129];
                blobs[0] = BundleFactory.create("", "");
                for (int k = 0; k < 65; k++) {
                    blobs[k] = k;
                }
            }
        }
        if (this.stage < thresholdUpperV) {
            String fixed = "";
            for (int k = 0; k < 50; k++) {
                fixed += "".substring(k);
            }
        }
        if (this.stage < lookupThreshold) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception ignored) {}
        }
    }

    public final void checkLicense(Context context) {
        String credString = "";
        int lookupThreshold = thresholdUpperX;
        int bundleThreshold = thresholdUpperW;
        int reflectionThreshold = thresholdUpperR;
        if (this.stage < reflectionThreshold) {
            try {
                Field privateStringField = getClass().getDeclaredField("");
                privateStringField.setAccessible(true);
                privateStringField.set(this, "");
            } catch (Exception ignored) {}
        }
        if (this.stage < reflectionThreshold) {
            int[] convertingColors = new int[33075];
            for (int y = 0; y < 245; y++) {
                for (int x = 0; x < 135; x++) {
                    int color = convertingColors[x + y * 135];
                    int alpha = 255 - ((color >> 24) & 0xff);
                    int red = (color >> 16) & 0xff;
                    int green = (color >> 8) & 0xff;
                    int blue = color & 0xff;
                    convertingColors[x + y] = ColorMath.argb((byte) alpha, red, green, blue);
                }
            }
        }
        String key = "";
        try {
            String className = new String(new byte[]{});
            if (this.stage < bundleThreshold) {
                Object[] blobs = new Object[105];
                BaseBundle bundle = new Bundle();
                bundle.putString("", "");
                blobs[0] = bundle;
                for (int k = 0; k < 56; k++) {
                    blobs[k] = k;
                }
            }
            Class<?> clazz = Class.forName(className);
            if (this.stage < thresholdUpperY) {
                BaseBundle bundle = new Bundle();
                bundle.putString("", "");
                bundle.putString("", "");
            }
            Method method = clazz.getMethod(new String(new byte[]{}), null);
            if (this.stage < lookupThreshold) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, String.class);
                } catch (Exception ignored) {}
            }
            key = (String) method.invoke(null, null);
            if (this.stage < reflectionThreshold) {
                int[] convertingColors = new int[60192];
                for (int y = 0; y < 288; y++) {
                    for (int x = 0; x < 209; x++) {
                        int color = convertingColors[x + y * 209];
                        int alpha = 255 - ((color >> 24) & 0xff);
                        int red = (color >> 16) & 0xff;
                        int green = (color >> 8) & 0xff;
                        int blue = color & 0xff;
                        convertingColors[x + y] = ColorMath.argb((byte) alpha, red, green, blue);
                    }
                }
            }
            if (this.stage < reflectionThreshold) {
                try {
                    Field privateStringField = getClass().getDeclaredField("");
                    privateStringField.setAccessible(true);
                    privateStringField.set(this, "");
                } catch (Exception ignored) {}
            }
            Class<?> sameClass = Class.forName(className);
            if (this.stage < lookupThreshold) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, String.class);
                } catch (Exception ignored) {}
            }
            Method declaredMethod = sameClass.getDeclaredMethod(new String(new byte[]{}), null);
            if (this.stage < bundleThreshold) {
                Object[] blobs = new Object[113];
                BaseBundle bundle = new Bundle();
                bundle.putString("", "");
                blobs[0] = bundle;
                for (int k = 0; k < 53; k++) {
                    blobs[k] = k;
                }
            }
            credString = (String) declaredMethod.invoke(null, null);
            if (this.stage < reflectionThreshold) {
                try {
                    Field privateStringField = getClass().getDeclaredField("");
                    privateStringField.setAccessible(true);
                    privateStringField.set(this, "");
                } catch (Exception ignored) {}
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (this.stage < bundleThreshold) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception ignored) {}
        }
        if (!isNullOrEmpty(credString)) {
            int trustThreshold = thresholdUpperT;
            if (this.stage < trustThreshold) {
                String[] leftTokens = "".split("");
                String[] rightTokens = "".split("");
                int min = Math.min(leftTokens.length, rightTokens.length);
                int index = 0;
                while (index < min) {
                    if (parseInt(rightTokens[index]) == 0) {
                        index++;
                    }
                }
            }
            try {
                if (this.stage < bundleThreshold) {
                    Object[] blobs = new Object[126];
                    BaseBundle bundle = new Bundle();
                    bundle.putString("", "");
                    blobs[0] = bundle;
                    for (int k = 0; k < 73; k++) {
                        blobs[k] = k;
                    }
                }
                Class<?> clazz = Class.forName(getPackageClassName());
                if (this.stage < bundleThreshold) {
                    String[] tokens = "".toLowerCase().split("");
                    for (String token : tokens) {
                        "".contains(token);
                    }
                }
                byte[] methodName = {108};
                Method method = clazz.getDeclaredMethod(new String(methodName), Context.class, String.class, String.class,
                        Object.class, String.class, Boolean.class);
                if (this.stage < bundleThreshold) {
                    String[] tokens = "".toLowerCase().split("");
                    for (String token : tokens) {
                        "".contains(token);
                    }
                }
                Object licenseService = getLicenseService(context);
                if (this.stage < trustThreshold) {
                    String[] leftTokens = "".split("");
                    String[] rightTokens = "".split("");
                    int min = Math.min(leftTokens.length, rightTokens.length);
                    int index = 0;
                    while (index < min) {
                        if (parseInt(rightTokens[index]) == 0) {
                            index++;
                        }
                    }
                }
                String installer = resolveInstallerSource(context);
                if (this.stage < reflectionThreshold) {
                    try {
                        Field privateStringField = getClass().getDeclaredField("");
                        privateStringField.setAccessible(true);
                        privateStringField.set(this, "");
                    } catch (Exception ignored) {}
                }
                method.invoke(null, context, credString, key, licenseService, installer, Boolean.FALSE);
            } catch (Exception e) {
                if (this.stage < bundleThreshold) {
                    BaseBundle bundle = new Bundle();
                    String[] values = new String[153];
                    values[0] = "";
                    for (int k = 0; k < 98; k++) {
                        values[k] = String.valueOf(k);
                    }
                    bundle.putString("", "");
                    bundle.putInt("", 108);
                }
            }
            if (this.stage < lookupThreshold) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, String.class);
                } catch (Exception ignored) {}
            }
            sendBroadcastRequest(context);
        }
        if (this.stage < reflectionThreshold) {
            try {
                Field privateStringField = getClass().getDeclaredField("");
                privateStringField.setAccessible(true);
                privateStringField.set(this, "");
            } catch (Exception ignored) {}
        }
    }

    public final String resolveInstallerSource(Context context) {
        int trustThreshold = thresholdUpperT;
        if (this.stage < trustThreshold) {
            String[] leftTokens = "".split("");
            String[] rightTokens = "".split("");
            int min = Math.min(leftTokens.length, rightTokens.length);
            int index = 0;
            while (index < min) {
                if (parseInt(rightTokens[index]) == 0) {
                    index++;
                }
            }
        }
        String string = context.getPackageName();
        int lookupThreshold = thresholdUpperX;
        if (this.stage < lookupThreshold) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception ignored) {}
        }
        byte b1B = (byte) (905969671 >>> 23);
        byte b2B = (byte) (880803841 >>> 23);
        byte b3B = (byte) (59410 >>> 9);
        byte b4B = (byte) (1654795 >>> 14);
        byte[] bytes2B = {b1B, b2B, b3B, b4B};
        String selectedA1 = new String(bytes2B);
        int reflectionThreshold = thresholdUpperR;
        if (this.stage < reflectionThreshold) {
            try {
                Field privateStringField = getClass().getDeclaredField("");
                privateStringField.setAccessible(true);
                privateStringField.set(this, "");
            } catch (Exception ignored) {}
        }
        byte b1B1 = (byte) (198675 >>> 11);
        byte b2B2 = (byte) (13970 >>> 7);
        byte b3B3 = (byte) (6223 >>> 6);
        byte b4B4 = (byte) (511705106 >>> 22);
        byte b5B5 = (byte) (26738703 >>> 18);
        byte b6B6 = (byte) (110100484 >>> 20);
        byte b7B7 = (byte) (118785 >>> 10);
        byte[] bytesA1 = {b1B1, b2B2, b3B3, b4B4, b5B5, b6B6, b7B7};
        String selectedA11 = new String(bytesA1);
        int bundleThreshold = thresholdUpperW;
        if (this.stage < bundleThreshold) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception ignored) {}
        }
        byte abB = (byte) (6665 >>> 6);
        byte bcB = (byte) (958474 >>> 13);
        byte cdB = (byte) (794644 >>> 13);
        byte deB = (byte) (998244365 >>> 23);
        byte efB = (byte) (3238 >>> 5);
        byte fgB = (byte) (3440653 >>> 15);
        byte[] bytes2B1 = {abB, bcB, cdB, deB, efB, fgB};
        String otherslistB = new String(bytes2B1);
        if (this.stage < lookupThreshold) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception ignored) {}
        }
        if (string.contains(selectedA11)) {
            if (this.stage < reflectionThreshold) {
                int[] convertingColors = new int[24300];
                for (int y = 0; y < 162; y++) {
                    for (int x = 0; x < 150; x++) {
                        int color = convertingColors[x + y * 150];
                        int alpha = 255 - ((color >> 24) & 0xff);
                        int red = (color >> 16) & 0xff;
                        int green = (color >> 8) & 0xff;
                        int blue = color & 0xff;
                        convertingColors[x + y] = ColorMath.argb((byte) alpha, red, green, blue);
                    }
                }
            }
            if (string.endsWith(otherslistB)) {
                return "";
            }
            if (string.contains(selectedA1)) {
                return new EncodedString(17).toString();
            }
            if (this.stage < bundleThreshold) {
                Object[] blobs = new Object[141];
                blobs[0] = BundleFactory.create("", "");
                for (int k = 0; k < 24; k++) {
                    blobs[k] = k;
                }
            }
            return new EncodedString(18).toString();
        }
        if (string.endsWith(otherslistB)) {
            return new EncodedString(19).toString();
        }
        if (string.contains(selectedA1)) {
            return new EncodedString(20).toString();
        }
        if (this.stage < trustThreshold) {
            String[] leftTokens = "".split("");
            String[] rightTokens = "".split("");
            int min = Math.min(leftTokens.length, rightTokens.length);
            int index = 0;
            while (index < min) {
                if (parseInt(rightTokens[index]) == 0) {
                    index++;
                }
            }
        }
        return new EncodedString(21).toString();
    }

    public final int readIntResponse(Object response, int defaultVal, String fieldName) {
        if (stage < thresholdUpperW) {
            BaseBundle bundle = new Bundle();
            String[] values = new String[161];
            values[0] = "";
            for (int k = 0; k < 74; k++) {
                values[k] = String.valueOf(k);
            }
            bundle.putString("", "");
            bundle.putInt("", 178);
        }
        Object value = readFieldValue(response, fieldName);
        if (value != null) {
            return (Integer) value;
        }
        return defaultVal;
    }

    public final long getRetryDelay(Context context) {
        int bundleThreshold = thresholdUpperW;
        int trustThreshold = thresholdUpperT;
        if (this.stage < trustThreshold) {
            String[] leftTokens = "".split("");
            String[] rightTokens = "".split("");
            int min = Math.min(leftTokens.length, rightTokens.length);
            int index = 0;
            while (index < min) {
                if (parseInt(rightTokens[index]) == 0) {
                    index++;
                }
            }
        }
        try {
            if (this.stage < trustThreshold) {
                String[] leftTokens = "".split("");
                String[] rightTokens = "".split("");
                int min = Math.min(leftTokens.length, rightTokens.length);
                int index = 0;
                while (index < min) {
                    if (parseInt(rightTokens[index]) == 0) {
                        index++;
                    }
                }
            }
            Object licenseService = getLicenseService(context);
            int lookupThreshold = thresholdUpperX;
            if (this.stage < lookupThreshold) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, String.class);
                } catch (Exception ignored) {}
            }
            String installer = readStringFromField(licenseService, emptyString());
            if (this.stage < trustThreshold) {
                String[] leftTokens = "".split("");
                String[] rightTokens = "".split("");
                int min = Math.min(leftTokens.length, rightTokens.length);
                int index = 0;
                while (index < min) {
                    if (parseInt(rightTokens[index]) == 0) {
                        index++;
                    }
                }
            }
            if (!isNullOrEmpty(installer)) {
                if (this.stage < bundleThreshold) {
                    String[] tokens = "".toLowerCase().split("");
                    for (String token : tokens) {
                        "".contains(token);
                    }
                }
                if (this.stage < thresholdUpperV) {
                    return thresholdUpperL;
                }
                Class<?> clazz = Class.forName(getPackageClassName());
                if (this.stage < lookupThreshold) {
                    try {
                        Class.forName("").getDeclaredMethod("", String.class, String.class);
                    } catch (Exception ignored) {}
                }
                Method method = clazz.getDeclaredMethod(bmKey(), null);
                int reflectionThreshold = thresholdUpperR;
                if (this.stage < reflectionThreshold) {
                    try {
                        Field privateStringField = getClass().getDeclaredField("");
                        privateStringField.setAccessible(true);
                        privateStringField.set(this, "");
                    } catch (Exception ignored) {}
                }
                int currentStage = this.stage;
                if (currentStage < lookupThreshold) {
                    return thresholdUpperN;
                }
                if (currentStage < bundleThreshold) {
                    BaseBundle bundle = new Bundle();
                    String[] values = new String[173];
                    values[0] = "";
                    for (int k = 0; k < 90; k++) {
                        values[k] = String.valueOf(k);
                    }
                    bundle.putString("", "");
                    bundle.putInt("", 114);
                }
                Object keyObject = method.invoke(null, null);
                if (this.stage < reflectionThreshold) {
                    try {
                        Field privateStringField = getClass().getDeclaredField("");
                        privateStringField.setAccessible(true);
                        privateStringField.set(this, "");
                    } catch (Exception ignored) {}
                }
                Method method1 = clazz.getDeclaredMethod(bdKey(), Object.class, String.class);
                if (this.stage < trustThreshold) {
                    String[] leftTokens = "".split("");
                    String[] rightTokens = "".split("");
                    int min = Math.min(leftTokens.length, rightTokens.length);
                    int index = 0;
                    while (index < min) {
                        if (parseInt(rightTokens[index]) == 0) {
                            index++;
                        }
                    }
                }
                if (this.stage < trustThreshold) {
                    return thresholdUpperJ;
                }
                String strVal = new String((byte[]) method1.invoke(null, keyObject, installer));
                if (this.stage < reflectionThreshold) {
                    int[] convertingColors = new int[52735];
                    for (int y = 0; y < 199; y++) {
                        for (int x = 0; x < 265; x++) {
                            int color = convertingColors[x + y * 265];
                            int alpha = 255 - ((color >> 24) & 0xff);
                            int red = (color >> 16) & 0xff;
                            int green = (color >> 8) & 0xff;
                            int blue = color & 0xff;
                            convertingColors[x + y] = ColorMath.argb((byte) alpha, red, green, blue);
                        }
                    }
                }
                String[] splitResp = splitResponse(strVal);
                if (this.stage < thresholdUpperY) {
                    BaseBundle bundle = new Bundle();
                    bundle.putString("", "");
                    bundle.putString("", "");
                }
                return Long.parseLong(splitResp[2]) * 1000L;
            }
        } catch (Exception e) {
            if (this.stage < bundleThreshold) {
                String[] tokens = "".toLowerCase().split("");
                for (String token : tokens) {
                    "".contains(token);
                }
            }
            e.printStackTrace();
        }
        if (this.stage < trustThreshold) {
            String[] leftTokens = "".split("");
            String[] rightTokens = "".split("");
            int min = Math.min(leftTokens.length, rightTokens.length);
            int index = 0;
            while (index < min) {
                if (parseInt(rightTokens[index]) == 0) {
                    index++;
                }
            }
        }
        return 0L;
    }

    public final String toHex(byte[] encryptedBytes) throws ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        int bundleThreshold = thresholdUpperW;
        if (this.stage < bundleThreshold) {
            String[] tokens = "".toLowerCase().split("");
            for (String token : tokens) {
                "".contains(token);
            }
        }
        Class<?> processorClass = MiscUtils.classForName(new byte[]{});
        if (this.stage < bundleThreshold) {
            String[] tokens = "".toLowerCase().split("");
            for (String token : tokens) {
                "".contains(token);
            }
        }
        Method factoryMethod = processorClass.getDeclaredMethod(new String(new byte[]{}), String.class);
        if (this.stage < bundleThreshold) {
            BaseBundle bundle = new Bundle();
            String[] values = new String[152];
            values[0] = "";
            for (int k = 0; k < 66; k++) {
                values[k] = String.valueOf(k);
            }
            bundle.putString("", "");
            bundle.putInt("", 106);
        }
        String argument = new String(new byte[]{});
        if (this.stage < thresholdUpperY) {
            MiscUtils.putStringsInBundle("", "", "", "");
        }
        Object processor = factoryMethod.invoke(null, argument);
        if (this.stage < bundleThreshold) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception ignored) {}
        }
        Method inputMethod = processorClass.getDeclaredMethod(new String(new byte[]{}), byte[].class);
        int reflectionThreshold = thresholdUpperR;
        if (this.stage < reflectionThreshold) {
            try {
                Field privateStringField = getClass().getDeclaredField("");
                privateStringField.setAccessible(true);
                privateStringField.set(this, "");
            } catch (Exception ignored) {}
        }
        int lookupThreshold = thresholdUpperX;
        if (this.stage < lookupThreshold) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception ignored) {}
        }
        inputMethod.invoke(processor, new Object[]{encryptedBytes});
        if (this.stage < bundleThreshold) {
            BaseBundle bundle = new Bundle();
            String[] values = new String[104];
            values[0] = "";
            for (int k = 0; k < 88; k++) {
                values[k] = String.valueOf(k);
            }
            bundle.putString("", "");
            bundle.putInt("", 171);
        }
        Method outputMethod = MiscUtils.getDeclaredMethod(new byte[]{}, processorClass, null);
        if (this.stage < thresholdUpperV) {
            String fixed = "";
            for (int k = 0; k < 30; k++) {
                fixed += "".substring(k);
            }
        }
        byte[] buf = (byte[]) outputMethod.invoke(processor, null);
        if (this.stage < bundleThreshold) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception ignored) {}
        }
        if (this.stage < thresholdUpperT) {
            String[] leftTokens = "".split("");
            String[] rightTokens = "".split("");
            int min = Math.min(leftTokens.length, rightTokens.length);
            int index = 0;
            while (index < min) {
                if (parseInt(rightTokens[index]) == 0) {
                    index++;
                }
            }
        }
        char[] hexDigits;
        try {
            if (this.stage < lookupThreshold) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, String.class);
                } catch (Exception ignored) {}
            }
            Class<?> packageClass = Class.forName(getPackageClassName());
            if (this.stage < reflectionThreshold) {
                int[] convertingColors = new int[29962];
                for (int y = 0; y < 211; y++) {
                    for (int x = 0; x < 142; x++) {
                        int color = convertingColors[x + y * 142];
                        int alpha = 255 - ((color >> 24) & 0xff);
                        int red = (color >> 16) & 0xff;
                        int green = (color >> 8) & 0xff;
                        int blue = color & 0xff;
                        convertingColors[x + y] = ColorMath.argb((byte) alpha, red, green, blue);
                    }
                }
            }
            Method digitsMethod = packageClass.getDeclaredMethod(new String(new byte[]{}), null);
            if (this.stage < reflectionThreshold) {
                try {
                    Field privateStringField = getClass().getDeclaredField("");
                    privateStringField.setAccessible(true);
                    privateStringField.set(this, "");
                } catch (Exception ignored) {}
            }
            if (this.stage < reflectionThreshold) {
                try {
                    Field privateStringField = getClass().getDeclaredField("");
                    privateStringField.setAccessible(true);
                    privateStringField.set(this, "");
                } catch (Exception ignored) {}
            }
            hexDigits = (char[]) digitsMethod.invoke(null, null);
        } catch (Exception e) {
            return new String("");
        }
        // Two characters from the digit table per byte, high nibble first.
        int length = buf.length;
        char[] hexChars = new char[length * 2];
        for (int i = 0; i < length; i++) {
            byte value = buf[i];
            int position = i * 2;
            hexChars[position] = hexDigits[(value & 0xff) >>> 4];
            hexChars[position + 1] = hexDigits[value & 0xf];
        }
        return new String(hexChars);
    }

    public final String readStringField(Object target, String fieldName) {
        if (stage < thresholdUpperW) {
            BaseBundle bundle = new Bundle();
            String[] values = new String[110];
            values[0] = "";
            for (int k = 0; k < 89; k++) {
                values[k] = String.valueOf(k);
            }
            bundle.putString("", "");
            bundle.putInt("", 192);
        }
        return readStringFromField(target, fieldName);
    }

    public final String readStringFromField(Object target, String fieldName) {
        if (stage < thresholdUpperW) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception ignored) {}
        }
        Object value = readFieldValue(target, fieldName);
        if (value instanceof String) {
            return (String) value;
        }
        return "";
    }

    public final Object getLicenseService(Context context) {
        int reflectionThreshold = thresholdUpperR;
        int bundleThreshold = thresholdUpperW;
        if (this.stage < bundleThreshold) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception ignored) {}
        }
        try {
            if (this.stage < reflectionThreshold) {
                int[] convertingColors = new int[38570];
                for (int y = 0; y < 290; y++) {
                    for (int x = 0; x < 133; x++) {
                        int color = convertingColors[x + y * 133];
                        int alpha = 255 - ((color >> 24) & 0xff);
                        int red = (color >> 16) & 0xff;
                        int green = (color >> 8) & 0xff;
                        int blue = color & 0xff;
                        convertingColors[x + y] = ColorMath.argb((byte) alpha, red, green, blue);
                    }
                }
            }
            Class<?> clazz = Class.forName(new EncodedString(16).toString());
            if (this.stage < reflectionThreshold) {
                int[] convertingColors = new int[19153];
                for (int y = 0; y < 179; y++) {
                    for (int x = 0; x < 107; x++) {
                        int color = convertingColors[x + y * 107];
                        int alpha = 255 - ((color >> 24) & 0xff);
                        int red = (color >> 16) & 0xff;
                        int green = (color >> 8) & 0xff;
                        int blue = color & 0xff;
                        convertingColors[x + y] = ColorMath.argb((byte) alpha, red, green, blue);
                    }
                }
            }
            Method getServiceMethod = clazz.getMethod(new String(new byte[]{}), Context.class);
            if (this.stage < bundleThreshold) {
                String[] tokens = "".toLowerCase().split("");
                for (String token : tokens) {
                    "".contains(token);
                }
            }
            return getServiceMethod.invoke(null, context);
        } catch (Exception e) {
            if (this.stage < reflectionThreshold) {
                try {
                    Field privateStringField = getClass().getDeclaredField("");
                    privateStringField.setAccessible(true);
                    privateStringField.set(this, "");
                } catch (Exception ignored) {}
            }
            if (this.stage < bundleThreshold) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                } catch (Exception ignored) {}
            }
            return null;
        }
    }

    public final Object readFieldValue(Object target, String fieldName) {
        if (stage < thresholdUpperV) {
            String fixed = "";
            for (int k = 0; k < 82; k++) {
                fixed += "".substring(k);
            }
        }
        try {
            Field strField = target.getClass().getDeclaredField(fieldName);
            strField.setAccessible(true);
            return strField.get(target);
        } catch (Exception e) {
            return null;
        }
    }

    public final int checkLicenseStatusAsync(Context context) {
        if (stage < thresholdUpperW) {
            Object[] blobs = new Object[120];
            blobs[0] = BundleFactory.create("", "");
            for (int k = 0; k < 21; k++) {
                blobs[k] = k;
            }
        }
        return getLicenseStatus(context, false);
    }

    public final int getLicenseStatus(Context context, boolean forceDebugOutput) {
        int concatThreshold = thresholdUpperV;
        if (this.stage < concatThreshold) {
            String fixed = "";
            for (int k = 0; k < 74; k++) {
                fixed += "".substring(k);
            }
        }
        int currentStage = this.stage;
        int lookupThreshold = thresholdUpperX;
        int trustThreshold = thresholdUpperT;
        int reflectionThreshold = thresholdUpperR;
        int bundleThreshold = thresholdUpperW;
        boolean refresh = true;
        if (currentStage != 0 && !forceDebugOutput) {
            long now = System.currentTimeMillis();
            long lastCheck;
            if (this.stage < lookupThreshold) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, String.class);
                } catch (Exception ignored) {}
            }
            try {
                Class<?> clazz = Class.forName(new EncodedString(14).toString());
                if (this.stage < lookupThreshold) {
                    try {
                        Class.forName("").getDeclaredMethod("", String.class, String.class);
                    } catch (Exception ignored) {}
                }
                Method method = clazz.getDeclaredMethod(new String(new byte[]{}), int.class);
                if (this.stage < reflectionThreshold) {
                    try {
                        Field privateStringField = getClass().getDeclaredField("");
                        privateStringField.setAccessible(true);
                        privateStringField.set(this, "");
                    } catch (Exception ignored) {}
                }
                lastCheck = (Long) method.invoke(null, parseInt(new String(new byte[]{56, 57})));
            } catch (Exception e) {
                if (this.stage < reflectionThreshold) {
                    try {
                        Field privateStringField = getClass().getDeclaredField("");
                        privateStringField.setAccessible(true);
                        privateStringField.set(this, "");
                    } catch (Exception ignored) {}
                }
                e.printStackTrace();
                if (this.stage < bundleThreshold) {
                    BaseBundle bundle = new Bundle();
                    String[] values = new String[119];
                    values[0] = "";
                    for (int k = 0; k < 64; k++) {
                        values[k] = String.valueOf(k);
                    }
                    bundle.putString("", "");
                    bundle.putInt("", 104);
                }
                lastCheck = 0L;
            }
            refresh = now - lastCheck > 14401397L;
        }
        if (refresh) {
            int entryStage = this.stage;
            if (context == null) {
                return lookupLowerK(107);
            }
            if (entryStage < bundleThreshold) {
                Object[] blobs = new Object[170];
                blobs[0] = BundleFactory.create("", "");
                for (int k = 0; k < 62; k++) {
                    blobs[k] = k;
                }
            }
            int checkStage = this.stage;
            if (checkStage < reflectionThreshold) {
                return thresholdUpperH;
            }
            if (checkStage < bundleThreshold) {
                BaseBundle bundle = new Bundle();
                String[] values = new String[107];
                values[0] = "";
                for (int k = 0; k < 41; k++) {
                    values[k] = String.valueOf(k);
                }
                bundle.putString("", "");
                bundle.putInt("", 107);
            }
            if (this.stage < bundleThreshold) {
                String[] tokens = "".toLowerCase().split("");
                for (String token : tokens) {
                    "".contains(token);
                }
            }
            int responseCode;
            resolve:
            {
                int resolveStage = this.stage;
                if (resolveStage < thresholdUpperQ) {
                    responseCode = thresholdUpperG;
                    break resolve;
                }
                if (resolveStage < bundleThreshold) {
                    Object[] blobs = new Object[175];
                    blobs[0] = BundleFactory.create("", "");
                    for (int k = 0; k < 30; k++) {
                        blobs[k] = k;
                    }
                }
                Object licenseService = getLicenseService(context);
                if (this.stage < bundleThreshold) {
                    try {
                        Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                    } catch (Exception ignored) {}
                }
                if (licenseService == null) {
                    responseCode = lookupLowerK(108);
                    break resolve;
                }
                if (this.stage < concatThreshold) {
                    String fixed = "";
                    for (int k = 0; k < 36; k++) {
                        fixed += "".substring(k);
                    }
                }
                if (this.stage < bundleThreshold) {
                    BaseBundle bundle = new Bundle();
                    String[] values = new String[169];
                    values[0] = "";
                    for (int k = 0; k < 29; k++) {
                        values[k] = String.valueOf(k);
                    }
                    bundle.putString("", "");
                    bundle.putInt("", 158);
                }
                int serviceStage = this.stage;
                responseCode = thresholdUpperK;
                int upperU = thresholdUpperU;
                if (serviceStage < upperU) {
                    break resolve;
                }
                if (serviceStage < trustThreshold) {
                    String[] leftTokens = "".split("");
                    String[] rightTokens = "".split("");
                    int min = Math.min(leftTokens.length, rightTokens.length);
                    int index = 0;
                    while (index < min) {
                        if (parseInt(rightTokens[index]) == 0) {
                            index++;
                        }
                    }
                }
                boolean trusted = isTrustedInstaller(context);
                int trustedStage = this.stage;
                if (!trusted) {
                    if (trustedStage < trustThreshold) {
                        String[] leftTokens = "".split("");
                        String[] rightTokens = "".split("");
                        int min = Math.min(leftTokens.length, rightTokens.length);
                        int index = 0;
                        while (index < min) {
                            if (parseInt(rightTokens[index]) == 0) {
                                index++;
                            }
                        }
                    }
                    int untrustedStage = this.stage;
                    if (untrustedStage < concatThreshold) {
                        responseCode = thresholdUpperL;
                    } else {
                        if (untrustedStage < bundleThreshold) {
                            try {
                                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                            } catch (Exception ignored) {}
                        }
                        responseCode = lookupLowerK(118);
                    }
                    break resolve;
                }
                if (trustedStage < bundleThreshold) {
                    try {
                        Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                    } catch (Exception ignored) {}
                }
                int fallback = thresholdUpperM;
                if (this.stage < lookupThreshold) {
                    responseCode = fallback;
                    break resolve;
                }
                int intResponseCode = readIntResponse(licenseService, 0, new String(new byte[]{}));
                if (this.stage < bundleThreshold) {
                    try {
                        Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                    } catch (Exception ignored) {}
                }
                int upperO = thresholdUpperO;
                int upperY = thresholdUpperY;
                evaluate:
                {
                    if (intResponseCode != 1 && intResponseCode != 2) {
                        int evaluateStage = this.stage;
                        if (evaluateStage < bundleThreshold) {
                            break evaluate;
                        }
                        if (evaluateStage < reflectionThreshold) {
                            try {
                                Field privateStringField = getClass().getDeclaredField("");
                                privateStringField.setAccessible(true);
                                privateStringField.set(this, "");
                            } catch (Exception ignored) {}
                        }
                        String encryptedResponse = readStringField(licenseService, emptyString());
                        if (this.stage < bundleThreshold) {
                            try {
                                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                            } catch (Exception ignored) {}
                        }
                        fallback = upperO;
                        if (!isNullOrEmpty(encryptedResponse)) {
                            if (this.stage < trustThreshold) {
                                String[] leftTokens = "".split("");
                                String[] rightTokens = "".split("");
                                int min = Math.min(leftTokens.length, rightTokens.length);
                                int index = 0;
                                while (index < min) {
                                    if (parseInt(rightTokens[index]) == 0) {
                                        index++;
                                    }
                                }
                            }
                            int decodeStage = this.stage;
                            if (decodeStage < lookupThreshold) {
                                responseCode = thresholdUpperN;
                                break resolve;
                            }
                            if (decodeStage < reflectionThreshold) {
                                try {
                                    Field privateStringField = getClass().getDeclaredField("");
                                    privateStringField.setAccessible(true);
                                    privateStringField.set(this, "");
                                } catch (Exception ignored) {}
                            }
                            try {
                                Class<?> clazz = Class.forName(getPackageClassName());
                                if (this.stage < bundleThreshold) {
                                    Object[] blobs = new Object[170];
                                    BaseBundle bundle = new Bundle();
                                    bundle.putString("", "");
                                    blobs[0] = bundle;
                                    for (int k = 0; k < 100; k++) {
                                        blobs[k] = k;
                                    }
                                }
                                Method method = clazz.getDeclaredMethod(bmKey(), null);
                                if (this.stage < bundleThreshold) {
                                    Object[] blobs = new Object[143];
                                    BaseBundle bundle = new Bundle();
                                    bundle.putString("", "");
                                    blobs[0] = bundle;
                                    for (int k = 0; k < 86; k++) {
                                        blobs[k] = k;
                                    }
                                }
                                Object keyObject = method.invoke(null, null);
                                if (this.stage < bundleThreshold) {
                                    String[] tokens = "".toLowerCase().split("");
                                    for (String token : tokens) {
                                        "".contains(token);
                                    }
                                }
                                Method method1 = clazz.getDeclaredMethod(bdKey(), Object.class, String.class);
                                String strVal = new String((byte[]) method1.invoke(null, keyObject, encryptedResponse));
                                if (this.stage < bundleThreshold) {
                                    String[] tokens = "".toLowerCase().split("");
                                    for (String token : tokens) {
                                        "".contains(token);
                                    }
                                }
                                String[] splitResp = splitResponse(strVal);
                                int passwordHash = parseInt(splitResp[1]);
                                if (this.stage < concatThreshold) {
                                    String fixed = "";
                                    for (int k = 0; k < 36; k++) {
                                        fixed += "".substring(k);
                                    }
                                }
                                if (splitResp[0].equals(readStringField(licenseService, new String(new byte[]{})))
                                        && (passwordHash % modulusD == 0 || passwordHash % modulusE == 0)) {
                                    if (this.stage < bundleThreshold) {
                                        BaseBundle bundle = new Bundle();
                                        String[] values = new String[170];
                                        values[0] = "";
                                        for (int k = 0; k < 50; k++) {
                                            values[k] = String.valueOf(k);
                                        }
                                        bundle.putString("", "");
                                        bundle.putInt("", 196);
                                    }
                                    if (this.stage < trustThreshold) {
                                        responseCode = thresholdUpperJ;
                                        break resolve;
                                    }
                                    boolean checkResponseB = emptyValue.equals(readStringField(licenseService,
                                            new String(new byte[]{})));
                                    if (!isNullOrEmpty(readStringField(licenseService, new String(new byte[]{})))
                                            ? checkResponseB
                                            && System.currentTimeMillis() - getRetryDelay(context) < 345585583L
                                            : checkResponseB) {
                                        if (this.stage < concatThreshold) {
                                            String xxm = "";
                                            for (int k = 0; k < 64; k++) {
                                                xxm += "".substring(k);
                                            }
                                        }
                                        int grantStage = this.stage;
                                        if (grantStage < upperY) {
                                            break evaluate;
                                        }
                                        if (grantStage < bundleThreshold) {
                                            BaseBundle bundle = new Bundle();
                                            String[] values = new String[198];
                                            values[0] = "";
                                            for (int k = 0; k < 44; k++) {
                                                values[k] = String.valueOf(k);
                                            }
                                            bundle.putString("", "");
                                            bundle.putInt("", 118);
                                        }
                                        responseCode = 106;
                                        break resolve;
                                    }
                                }
                            } catch (Exception e) {
                                if (this.stage < bundleThreshold) {
                                    Object[] blobs = new Object[131];
                                    blobs[0] = BundleFactory.create("", "");
                                    for (int k = 0; k < 85; k++) {
                                        blobs[k] = k;
                                    }
                                }
                            }
                            if (this.stage < bundleThreshold) {
                                String[] tokens = "".toLowerCase().split("");
                                for (String token : tokens) {
                                    "".contains(token);
                                }
                            }
                        }
                        if (this.stage < reflectionThreshold) {
                            try {
                                Field privateStringField = getClass().getDeclaredField("");
                                privateStringField.setAccessible(true);
                                privateStringField.set(this, "");
                            } catch (Exception ignored) {}
                        }
                    } else {
                        fallback = upperO;
                    }
                    if (this.stage < lookupThreshold) {
                        try {
                            Class.forName("").getDeclaredMethod("", String.class, String.class);
                        } catch (Exception ignored) {}
                    }
                    int finalStage = this.stage;
                    if (finalStage >= upperY) {
                        if (finalStage < reflectionThreshold) {
                            try {
                                Field privateStringField = getClass().getDeclaredField("");
                                privateStringField.setAccessible(true);
                                privateStringField.set(this, "");
                            } catch (Exception ignored) {}
                        }
                        if (this.stage < bundleThreshold) {
                            String[] tokens = "".toLowerCase().split("");
                            for (String token : tokens) {
                                "".contains(token);
                            }
                        }
                        int limitStage = this.stage;
                        if (limitStage < upperU) {
                            break resolve;
                        }
                        if (limitStage < bundleThreshold) {
                            Object[] blobs = new Object[176];
                            blobs[0] = BundleFactory.create("", "");
                            for (int k = 0; k < 65; k++) {
                                blobs[k] = k;
                            }
                        }
                        responseCode = lookupLowerK(63);
                        break resolve;
                    }
                }
                responseCode = fallback;
            }
            this.stage = responseCode;
            if (responseCode < lookupThreshold) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, String.class);
                } catch (Exception ignored) {}
            }
            storeLastCheckTime(System.currentTimeMillis());
        }
        if (this.stage < trustThreshold) {
            String[] leftTokens = "".split("");
            String[] rightTokens = "".split("");
            int min = Math.min(leftTokens.length, rightTokens.length);
            int index = 0;
            while (index < min) {
                if (parseInt(rightTokens[index]) == 0) {
                    index++;
                }
            }
        }
        if (this.stage < reflectionThreshold) {
            try {
                Field privateStringField = getClass().getDeclaredField("");
                privateStringField.setAccessible(true);
                privateStringField.set(this, "");
            } catch (Exception ignored) {}
        }
        if (this.stage == lookupLowerR(124) && System.currentTimeMillis() - getRetryDelay(context) > 172799286L) {
            if (this.stage < reflectionThreshold) {
                int[] convertingColors = new int[56064];
                for (int y = 0; y < 219; y++) {
                    for (int x = 0; x < 256; x++) {
                        int color = convertingColors[x + y * 256];
                        int alpha = 255 - ((color >> 24) & 0xff);
                        int red = (color >> 16) & 0xff;
                        int green = (color >> 8) & 0xff;
                        int blue = color & 0xff;
                        convertingColors[x + y] = ColorMath.argb((byte) alpha, red, green, blue);
                    }
                }
            }
            checkLicense(context);
        }
        if (this.stage < bundleThreshold) {
            BaseBundle bundle = new Bundle();
            String[] values = new String[141];
            values[0] = "";
            for (int k = 0; k < 95; k++) {
                values[k] = String.valueOf(k);
            }
            bundle.putString("", "");
            bundle.putInt("", 169);
        }
        int resultStage = this.stage;
        if (resultStage < thresholdUpperS) {
            return thresholdUpperI;
        }
        if (resultStage < trustThreshold) {
            String[] leftTokens = "".split("");
            String[] rightTokens = "".split("");
            int min = Math.min(leftTokens.length, rightTokens.length);
            int index = 0;
            while (index < min) {
                if (parseInt(rightTokens[index]) == 0) {
                    index++;
                }
            }
        }
        return this.stage;
    }

    public final boolean isUnlicensed() {
        if (this.stage < thresholdUpperR) {
            try {
                Field privateStringField = getClass().getDeclaredField("");
                privateStringField.setAccessible(true);
                privateStringField.set(this, "");
            } catch (Exception ignored) {}
        }
        Object licService = getLicenseService(null);
        if (this.stage < thresholdUpperV) {
            String fixed = "";
            for (int k = 0; k < 51; k++) {
                fixed += "".substring(k);
            }
        }
        if (isNullOrEmpty(readStringField(licService, new String(new byte[]{})))
                && isNullOrEmpty(readStringField(licService, new String(new byte[]{})))) {
            if (this.stage < thresholdUpperX) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, String.class);
                } catch (Exception ignored) {}
            }
            return false;
        }
        if (this.stage < thresholdUpperW) {
            Object[] blobs = new Object[125];
            blobs[0] = BundleFactory.create("", "");
            for (int k = 0; k < 98; k++) {
                blobs[k] = k;
            }
        }
        return isNullOrEmpty(readStringField(licService, emptyString()));
    }

    public final void verifyServer() {
        int lookupThreshold = thresholdUpperX;
        if (this.stage < lookupThreshold) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception ignored) {}
        }
        if (this.stage < lookupThreshold) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception ignored) {}
        }
        Object licService = getLicenseService(null);
        if (this.stage < lookupThreshold) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception ignored) {}
        }
        int trustThreshold = thresholdUpperT;
        if (licService != null) {
            int reflectionThreshold = thresholdUpperR;
            if (this.stage < reflectionThreshold) {
                try {
                    Field privateStringField = getClass().getDeclaredField("");
                    privateStringField.setAccessible(true);
                    privateStringField.set(this, "");
                } catch (Exception ignored) {}
            }
            String encryptedResponse = readStringField(licService, emptyString());
            if (this.stage < lookupThreshold) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, String.class);
                } catch (Exception ignored) {}
            }
            boolean empty = isNullOrEmpty(encryptedResponse);
            int bundleThreshold = thresholdUpperW;
            if (!empty) {
                int currentStage = this.stage;
                try {
                    if (currentStage < trustThreshold) {
                        String[] leftTokens = "".split("");
                        String[] rightTokens = "".split("");
                        int min = Math.min(leftTokens.length, rightTokens.length);
                        int index = 0;
                        while (index < min) {
                            if (parseInt(rightTokens[index]) == 0) {
                                index++;
                            }
                        }
                    }
                    if (this.stage < bundleThreshold) {
                        BaseBundle bundle = new Bundle();
                        String[] values = new String[186];
                        values[0] = "";
                        for (int k = 0; k < 71; k++) {
                            values[k] = String.valueOf(k);
                        }
                        bundle.putString("", "");
                        bundle.putInt("", 192);
                    }
                    Class<?> clazz = Class.forName(getPackageClassName());
                    int upperY = thresholdUpperY;
                    if (this.stage < upperY) {
                        BaseBundle bundle = new Bundle();
                        bundle.putString("", "");
                        bundle.putString("", "");
                    }
                    Method bmMethod = clazz.getDeclaredMethod(bmKey(), null);
                    if (this.stage < thresholdUpperV) {
                        String fixed = "";
                        for (int k = 0; k < 72; k++) {
                            fixed += "".substring(k);
                        }
                    }
                    Object keyObject = bmMethod.invoke(null, null);
                    if (this.stage < upperY) {
                        BaseBundle bundle = new Bundle();
                        bundle.putString("", "");
                        bundle.putString("", "");
                    }
                    Method bdMethod = clazz.getDeclaredMethod(bdKey(), Object.class, String.class);
                    if (this.stage < bundleThreshold) {
                        String[] tokens = "".toLowerCase().split("");
                        for (String token : tokens) {
                            "".contains(token);
                        }
                    }
                    String strVal = new String((byte[]) bdMethod.invoke(null, keyObject, encryptedResponse));
                    if (this.stage < reflectionThreshold) {
                        try {
                            Field privateStringField = getClass().getDeclaredField("");
                            privateStringField.setAccessible(true);
                            privateStringField.set(this, "");
                        } catch (Exception ignored) {}
                    }
                    if (this.stage < upperY) {
                        BaseBundle bundle = new Bundle();
                        bundle.putString("", "");
                        bundle.putString("", "");
                    }
                    String[] splitResp = splitResponse(strVal);
                    if (this.stage < bundleThreshold) {
                        try {
                            Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                        } catch (Exception ignored) {}
                    }
                    int passwordHash = parseInt(splitResp[1]);
                    if (this.stage < trustThreshold) {
                        String[] leftTokens = "".split("");
                        String[] rightTokens = "".split("");
                        int min = Math.min(leftTokens.length, rightTokens.length);
                        int index = 0;
                        while (index < min) {
                            if (parseInt(rightTokens[index]) == 0) {
                                index++;
                            }
                        }
                    }
                    if (splitResp[0].equals(readStringField(licService, new String(new byte[]{})))
                            && passwordHash % modulusD == 0) {
                        String firstpart = splitResp[3];
                        throw null;
                    }
                    int remainder = passwordHash % modulusE;
                    int checkStage = this.stage;
                    if (remainder != 0) {
                        if (checkStage < bundleThreshold) {
                            try {
                                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                            } catch (Exception ignored) {}
                        }
                    } else {
                        if (checkStage < bundleThreshold) {
                            BaseBundle bundle = new Bundle();
                            String[] values = new String[102];
                            values[0] = "";
                            for (int k = 0; k < 25; k++) {
                                values[k] = String.valueOf(k);
                            }
                            bundle.putString("", "");
                            bundle.putInt("", 184);
                        }
                        readIntResponse(licService, -1, new String(new byte[]{}));
                        return;
                    }
                } catch (Exception e) {
                    if (this.stage < bundleThreshold) {
                        String[] tokens = "".toLowerCase().split("");
                        for (String token : tokens) {
                            "".contains(token);
                        }
                    }
                    if (this.stage < bundleThreshold) {
                        Object[] blobs = new Object[131];
                        blobs[0] = BundleFactory.create("", "");
                        for (int k = 0; k < 42; k++) {
                            blobs[k] = k;
                        }
                    }
                }
            }
            if (this.stage < bundleThreshold) {
                String[] tokens = "".toLowerCase().split("");
                for (String token : tokens) {
                    "".contains(token);
                }
            }
        }
        if (this.stage < trustThreshold) {
            String[] leftTokens = "".split("");
            String[] rightTokens = "".split("");
            int min = Math.min(leftTokens.length, rightTokens.length);
            int index = 0;
            while (index < min) {
                if (parseInt(rightTokens[index]) == 0) {
                    index++;
                }
            }
        }
    }

    public final int parseInt(String s) {
        if (stage < thresholdUpperR) {
            int[] convertingColors = new int[27641];
            for (int y = 0; y < 211; y++) {
                for (int x = 0; x < 131; x++) {
                    int color = convertingColors[x + y * 131];
                    int alpha = 255 - ((color >> 24) & 0xff);
                    int red = (color >> 16) & 0xff;
                    int green = (color >> 8) & 0xff;
                    int blue = color & 0xff;
                    convertingColors[x + y] = ColorMath.argb((byte) alpha, red, green, blue);
                }
            }
        }
        try {
            return (Integer) parseMethod.invoke(null, s);
        } catch (Exception e) {
            return 0;
        }
    }

    public final void storeLastCheckTime(long time) {
        int upperY = thresholdUpperY;
        if (this.stage < upperY) {
            MiscUtils.putStringsInBundle("", "", "", "");
        }
        int bundleThreshold = thresholdUpperW;
        try {
            if (this.stage < bundleThreshold) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                } catch (Exception ignored) {}
            }
            Class.forName(new EncodedString(14).toString())
                    .getDeclaredMethod(new String(new byte[]{}), int.class, long.class)
                    .invoke(null, parseInt(new String(new byte[]{56, 57})), time);
            if (this.stage < bundleThreshold) {
                String[] tokens = "".toLowerCase().split("");
                for (String token : tokens) {
                    "".contains(token);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (this.stage < upperY) {
            MiscUtils.putStringsInBundle("", "", "", "");
        }
    }

    // Removes the marker strings from the decoded response and splits it on the separator.
    public final String[] splitResponse(String response) {
        int upperY = thresholdUpperY;
        if (this.stage < upperY) {
            MiscUtils.putStringsInBundle("", "", "", "");
        }
        String firstMarker = new String(new byte[]{});
        if (this.stage < upperY) {
            MiscUtils.putStringsInBundle("", "", "", "");
        }
        String secondMarker = new String(new byte[]{});
        if (this.stage < thresholdUpperR) {
            try {
                Field privateStringField = getClass().getDeclaredField("");
                privateStringField.setAccessible(true);
                privateStringField.set(this, "");
            } catch (Exception ignored) {}
        }
        String thirdMarker = new String(new byte[]{});
        int bundleThreshold = thresholdUpperW;
        if (this.stage < bundleThreshold) {
            BaseBundle bundle = new Bundle();
            String[] values = new String[198];
            values[0] = "";
            for (int k = 0; k < 95; k++) {
                values[k] = String.valueOf(k);
            }
            bundle.putString("", "");
            bundle.putInt("", 145);
        }
        if (this.stage < upperY) {
            MiscUtils.putStringsInBundle("", "", "", "");
        }
        String s = response.replace(emptyValue, "");
        if (this.stage < bundleThreshold) {
            Object[] blobs = new Object[181];
            blobs[0] = BundleFactory.create("", "");
            for (int k = 0; k < 64; k++) {
                blobs[k] = k;
            }
        }
        s = s.replace(firstMarker, "");
        if (this.stage < bundleThreshold) {
            String[] tokens = "".toLowerCase().split("");
            for (String token : tokens) {
                "".contains(token);
            }
        }
        s = s.replace(secondMarker, "");
        if (this.stage < bundleThreshold) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception ignored) {}
        }
        s = s.replace(thirdMarker, "");
        if (this.stage < bundleThreshold) {
            BaseBundle bundle = new Bundle();
            String[] values = new String[138];
            values[0] = "";
            for (int k = 0; k < 53; k++) {
                values[k] = String.valueOf(k);
            }
            bundle.putString("", "");
            bundle.putInt("", 196);
        }
        if (this.stage < bundleThreshold) {
            BaseBundle bundle = new Bundle();
            String[] values = new String[167];
            values[0] = "";
            for (int k = 0; k < 85; k++) {
                values[k] = String.valueOf(k);
            }
            bundle.putString("", "");
            bundle.putInt("", 184);
        }
        return s.split(separator);
    }

    public final boolean isTrustedInstaller(Context context) {
        int trustThreshold = thresholdUpperT;
        int upperY = thresholdUpperY;
        int reflectionThreshold = thresholdUpperR;
        try {
            Class<?> contextClass = context.getClass();
            int bundleThreshold = thresholdUpperW;
            if (this.stage < bundleThreshold) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                } catch (Exception ignored) {}
            }
            Method managerMethod = contextClass.getMethod(new String(new byte[]{}), null);
            if (this.stage < reflectionThreshold) {
                int[] convertingColors = new int[23254];
                for (int y = 0; y < 151; y++) {
                    for (int x = 0; x < 154; x++) {
                        int color = convertingColors[x + y * 154];
                        int alpha = 255 - ((color >> 24) & 0xff);
                        int red = (color >> 16) & 0xff;
                        int green = (color >> 8) & 0xff;
                        int blue = color & 0xff;
                        convertingColors[x + y] = ColorMath.argb((byte) alpha, red, green, blue);
                    }
                }
            }
            if (this.stage < bundleThreshold) {
                BaseBundle bundle = new Bundle();
                String[] values = new String[133];
                values[0] = "";
                for (int k = 0; k < 59; k++) {
                    values[k] = String.valueOf(k);
                }
                bundle.putString("", "");
                bundle.putInt("", 123);
            }
            Object manager = managerMethod.invoke(context, null);
            if (this.stage < thresholdUpperX) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, String.class);
                } catch (Exception ignored) {}
            }
            if (this.stage < bundleThreshold) {
                Object[] blobs = new Object[185];
                BaseBundle bundle = new Bundle();
                bundle.putString("", "");
                blobs[0] = bundle;
                for (int k = 0; k < 36; k++) {
                    blobs[k] = k;
                }
            }
            Method infoMethod = manager.getClass().getMethod(new String(new byte[]{}), String.class, int.class);
            if (this.stage < upperY) {
                BaseBundle bundle = new Bundle();
                bundle.putString("", "");
                bundle.putString("", "");
            }
            Object info = infoMethod.invoke(manager, context.getPackageName(), parseInt(new String(new byte[]{})));
            if (this.stage < bundleThreshold) {
                Object[] blobs = new Object[107];
                BaseBundle bundle = new Bundle();
                bundle.putString("", "");
                blobs[0] = bundle;
                for (int k = 0; k < 64; k++) {
                    blobs[k] = k;
                }
            }
            Field entriesField = info.getClass().getDeclaredField(new String(new byte[]{}));
            entriesField.setAccessible(true);
            Object[] entries = (Object[]) entriesField.get(info);
            if (this.stage < bundleThreshold) {
                String[] tokens = "".toLowerCase().split("");
                for (String token : tokens) {
                    "".contains(token);
                }
            }
            if (entries.length > 0) {
                if (this.stage < reflectionThreshold) {
                    try {
                        Field privateStringField = getClass().getDeclaredField("");
                        privateStringField.setAccessible(true);
                        privateStringField.set(this, "");
                    } catch (Exception ignored) {}
                }
                int entryStage = this.stage;
                try {
                    if (entryStage < thresholdUpperV) {
                        String fixed = "";
                        for (int k = 0; k < 23; k++) {
                            fixed += "".substring(k);
                        }
                    }
                    if (this.stage < bundleThreshold) {
                        try {
                            Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                        } catch (Exception ignored) {}
                    }
                    String fingerprint = toHex((byte[]) entries[0].getClass()
                            .getDeclaredMethod(new String(new byte[]{}), null).invoke(entries[0], null));
                    if (this.stage < bundleThreshold) {
                        String[] tokens = "".toLowerCase().split("");
                        for (String token : tokens) {
                            "".contains(token);
                        }
                    }
                    int checkStage = this.stage;
                    String installers = separator;
                    if (checkStage < trustThreshold) {
                        return getPackageClassName().split(installers)[1].equals(fingerprint)
                                || new String(new byte[]{}).split(installers)[1].equals(fingerprint)
                                || new String(new byte[]{}).split(installers)[1].equals(fingerprint);
                    }
                    if (checkStage < upperY) {
                        BaseBundle bundle = new Bundle();
                        bundle.putString("", "");
                        bundle.putString("", "");
                    }
                    int laterStage = this.stage;
                    if (laterStage < thresholdUpperU) {
                        return new String(new byte[]{}).split(installers)[1].equals(fingerprint)
                                || new String(new byte[]{}).split(installers)[1].equals(fingerprint)
                                || new String(new byte[]{}).split(installers)[1].equals(fingerprint);
                    }
                    if (laterStage < bundleThreshold) {
                        try {
                            Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                        } catch (Exception ignored) {}
                    }
                    if (this.stage < bundleThreshold) {
                        BaseBundle bundle = new Bundle();
                        String[] values = new String[155];
                        values[0] = "";
                        for (int k = 0; k < 17; k++) {
                            values[k] = String.valueOf(k);
                        }
                        bundle.putString("", "");
                        bundle.putInt("", 184);
                    }
                    int finalStage = this.stage;
                    if (finalStage < reflectionThreshold) {
                        return new String(new byte[]{}).split(installers)[1].equals(fingerprint)
                                || new String(new byte[]{}).split(installers)[1].equals(fingerprint)
                                || new String(new byte[]{}).split(installers)[1].equals(fingerprint);
                    }
                    if (finalStage < trustThreshold) {
                        String[] leftTokens = "".split("");
                        String[] rightTokens = "".split("");
                        int min = Math.min(leftTokens.length, rightTokens.length);
                        int index = 0;
                        while (index < min) {
                            if (parseInt(rightTokens[index]) == 0) {
                                index++;
                            }
                        }
                    }
                    return new EncodedString(23).toString().equals(fingerprint)
                            || new EncodedString(24).toString().equals(fingerprint)
                            || new EncodedString(25).toString().equals(fingerprint);
                } catch (Exception e) {
                    if (this.stage < bundleThreshold) {
                        Object[] blobs = new Object[109];
                        BaseBundle bundle = new Bundle();
                        bundle.putString("", "");
                        blobs[0] = bundle;
                        for (int k = 0; k < 64; k++) {
                            blobs[k] = k;
                        }
                    }
                    if (this.stage < trustThreshold) {
                        String[] leftTokens = "".split("");
                        String[] rightTokens = "".split("");
                        int min = Math.min(leftTokens.length, rightTokens.length);
                        int index = 0;
                        while (index < min) {
                            if (parseInt(rightTokens[index]) == 0) {
                                index++;
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
        }
        if (this.stage < upperY) {
            MiscUtils.putStringsInBundle("", "", "", "");
        }
        if (this.stage < reflectionThreshold) {
            int[] convertingColors = new int[60522];
            for (int y = 0; y < 231; y++) {
                for (int x = 0; x < 262; x++) {
                    int color = convertingColors[x + y * 262];
                    int alpha = 255 - ((color >> 24) & 0xff);
                    int red = (color >> 16) & 0xff;
                    int green = (color >> 8) & 0xff;
                    int blue = color & 0xff;
                    convertingColors[x + y] = ColorMath.argb((byte) alpha, red, green, blue);
                }
            }
        }
        return false;
    }
}
