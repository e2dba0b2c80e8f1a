package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class SystemStateChecker {
    public static SystemStateChecker instance;
    public final String emptyText = new String(new byte[]{});
    public final String separator;
    public int state;
    public final int expectedB;
    public final int expectedC;
    public final int expectedD;
    public final int expectedE;
    public final int expectedF;
    public final int expectedG;
    public final int expectedH;
    public final int expectedI;
    public final int expectedJ;
    public final int expectedK;
    public final int expectedL;
    public final int expectedQ;
    public final int expectedR;
    public final int expectedS;
    public final int expectedT;
    public final int expectedU;
    public final int expectedW;
    public final int expectedX;
    public final int expectedY;
    public final int expectedZ;
    public final int expectedUpperA;
    public final int expectedUpperB;
    public final int expectedUpperC;
    public final int expectedUpperD;
    public final int expectedUpperE;
    public final int expectedUpperF;
    public final int expectedUpperG;
    public final int expectedUpperH;
    public final int expectedUpperI;
    public final int expectedUpperJ;
    public final int expectedA;
    public final int expectedM;
    public final int expectedN;
    public final int expectedP;
    public final Method parseMethod;
    public final int codeD;
    public final int codeE;
    public final int codeJ;
    public final int codeK;
    public final int codeL;
    public final int codeM;
    public final int codeN;
    public final int codeO;
    public final int codeP;
    public final int codeQ;
    public final int codeR;
    public final int codeT;
    // Read before they are parsed, so they start out as 0
    public int codeU;
    public final int codeV;
    public int codeW;
    public final int codeX;
    public int codeY;
    public int codeZ;
    public int codeA0;
    public int codeB0;

    public SystemStateChecker() {
        this.separator = new String(new byte[]{'_'});
        this.state = 0;
        this.expectedB = 926;
        this.expectedC = 650;
        this.expectedD = 831;
        this.expectedE = 952;
        this.expectedF = 331;
        this.expectedG = 881;
        this.expectedH = 181;
        this.expectedI = 942;
        this.expectedJ = 967;
        this.expectedK = 777;
        this.expectedL = 369;
        this.expectedQ = 724;
        this.expectedR = 9;
        this.expectedS = 295;
        this.expectedT = 857;
        this.expectedU = 942;
        this.expectedW = 69;
        this.expectedX = 341;
        this.expectedY = 882;
        this.expectedZ = 485;
        this.expectedUpperA = 830;
        this.expectedUpperB = 1015;
        this.expectedUpperC = 126;
        this.expectedUpperD = 66;
        this.expectedUpperE = 148;
        this.expectedUpperF = 914;
        this.expectedUpperG = 669;
        this.expectedUpperH = 542;
        this.expectedUpperI = 524;
        this.expectedUpperJ = 630;
        this.expectedA = 597;
        this.expectedM = 11;
        this.expectedN = 204;
        this.expectedP = 126;
        if (this.state < this.codeB0) {
            MiscUtils.putStringsInBundle("", "", "", "");
        }
        if (this.state < this.codeA0) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception ignored) {
            }
        }
        int currentState = this.state;
        int thresholdY = this.codeY;
        String padding = "";
        if (currentState < thresholdY) {
            String text = "";
            for (int index = 0; index < 37; index++) {
                text = text.concat("".substring(index));
            }
        }
        Method method = null;
        try {
            if (this.state < this.codeY) {
                String text = "";
                for (int index = 0; index < 78; index++) {
                    text = text + "".substring(index);
                }
            }
            Class<?> parserClass = Class.forName(new String(new byte[]{}));
            if (this.state < this.codeY) {
                String text = "";
                for (int index = 0; index < 42; index++) {
                    text = text + "".substring(index);
                }
            }
            method = parserClass.getDeclaredMethod(new String(new byte[]{}), String.class);
            if (this.state < this.codeU) {
                int[] pixels = new int[47066];
                for (int row = 0; row < 233; row++) {
                    for (int col = 0; col < 202; col++) {
                        int pixel = pixels[row * 202 + col];
                        pixels[col + row] = ColorMath.combineChannels((byte) (255 - (pixel >> 24 & 0xff)),
                                pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                    }
                }
            }
        } catch (Exception ignored) {
        }
        this.parseMethod = method;
        if (this.state < this.codeW) {
            String[] first = "".split("");
            String[] second = "".split("");
            int min = Math.min(first.length, second.length);
            int index = 0;
            while (index < min) {
                if (parseIntValue(second[index]) == 0) {
                    index++;
                }
            }
        }
        if (this.state < this.codeB0) {
            MiscUtils.putStringsInBundle("", "", "", "");
        }
        String[] firstParts = new KeyProvider(22).toString().split(this.separator);
        if (this.state < this.codeU) {
            try {
                Field field = getClass().getDeclaredField("");
                field.setAccessible(true);
                field.set(this, "");
            } catch (Exception ignored) {
            }
        }
        this.codeD = parseIntValue(firstParts[1]);
        if (this.state < this.codeY) {
            String text = "";
            for (int index = 0; index < 50; index++) {
                text = text.concat("".substring(index));
            }
        }
        parseIntValue(firstParts[3]);
        parseIntValue(firstParts[5]);
        if (this.state < this.codeU) {
            int[] pixels = new int[28512];
            for (int row = 0; row < 108; row++) {
                for (int col = 0; col < 264; col++) {
                    int pixel = pixels[row * 264 + col];
                    pixels[col + row] = ColorMath.combineChannels((byte) (255 - (pixel >> 24 & 0xff)),
                            pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        this.codeE = parseIntValue(firstParts[7]);
        if (this.state < this.codeZ) {
            String[] parts = "".toLowerCase().split("");
            for (String part : parts) {
                "".contains(part);
            }
        }
        String[] secondParts = new KeyProvider(23).toString().split(this.separator);
        this.codeJ = parseIntValue(secondParts[0]);
        if (this.state < this.codeZ) {
            String[] parts = "".toLowerCase().split("");
            for (String part : parts) {
                "".contains(part);
            }
        }
        this.codeK = parseIntValue(secondParts[2]);
        if (this.state < this.codeB0) {
            MiscUtils.putStringsInBundle("", "", "", "");
        }
        this.codeL = parseIntValue(secondParts[4]);
        if (this.state < this.codeU) {
            try {
                Field field = getClass().getDeclaredField("");
                field.setAccessible(true);
                field.set(this, "");
            } catch (Exception ignored) {
            }
        }
        this.codeM = parseIntValue(secondParts[6]);
        this.codeN = parseIntValue(secondParts[8]);
        if (this.state < this.codeZ) {
            Object[] values = new Object[148];
            values[0] = BundleFactory.create("", "");
            for (int index = 0; index < 33; index++) {
                values[index] = index;
            }
        }
        this.codeO = parseIntValue(secondParts[10]);
        if (this.state < this.codeU) {
            int[] pixels = new int[15004];
            for (int row = 0; row < 121; row++) {
                for (int col = 0; col < 124; col++) {
                    int pixel = pixels[row * 124 + col];
                    pixels[col + row] = ColorMath.combineChannels((byte) (255 - (pixel >> 24 & 0xff)),
                            pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        this.codeP = parseIntValue(secondParts[12]);
        if (this.state < this.codeU) {
            try {
                Field field = getClass().getDeclaredField("");
                field.setAccessible(true);
                field.set(this, "");
            } catch (Exception ignored) {
            }
        }
        this.codeQ = parseIntValue(secondParts[14]);
        this.codeR = parseIntValue(secondParts[16]);
        if (this.state < this.codeY) {
            String text = "";
            for (int index = 0; index < 81; index++) {
                text = text.concat("".substring(index));
            }
        }
        String[] thirdParts = new KeyProvider(24).toString().split(this.separator);
        if (this.state < this.codeZ) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception ignored) {
            }
        }
        this.codeT = parseIntValue(thirdParts[0]);
        this.codeU = parseIntValue(thirdParts[2]);
        if (this.state < this.codeZ) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception ignored) {
            }
        }
        this.codeV = parseIntValue(thirdParts[4]);
        this.codeW = parseIntValue(thirdParts[6]);
        if (this.state < this.codeU) {
            try {
                Field field = getClass().getDeclaredField("");
                field.setAccessible(true);
                field.set(this, "");
            } catch (Exception ignored) {
            }
        }
        this.codeX = parseIntValue(thirdParts[8]);
        this.codeY = parseIntValue(thirdParts[10]);
        if (this.state < this.codeU) {
            try {
                Field field = getClass().getDeclaredField("");
                field.setAccessible(true);
                field.set(this, "");
            } catch (Exception ignored) {
            }
        }
        this.codeZ = parseIntValue(thirdParts[12]);
        if (this.state < this.codeU) {
            int[] pixels = new int[26028];
            for (int row = 0; row < 241; row++) {
                for (int col = 0; col < 108; col++) {
                    int pixel = pixels[row * 108 + col];
                    pixels[col + row] = ColorMath.combineChannels((byte) (255 - (pixel >> 24 & 0xff)),
                            pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        this.codeA0 = parseIntValue(thirdParts[14]);
        if (this.state < this.codeA0) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception ignored) {
            }
        }
        this.codeB0 = parseIntValue(thirdParts[16]);
        if (this.state < this.codeU) {
            try {
                Field field = getClass().getDeclaredField("");
                field.setAccessible(true);
                field.set(this, "");
            } catch (Exception ignored) {
            }
        }
        int thresholdZ = this.codeZ;
        int stateNow = this.state;
        if (thresholdZ > 7232) {
            if (stateNow < this.codeU) {
                try {
                    Field field = getClass().getDeclaredField("");
                    field.setAccessible(true);
                    field.set(this, "");
                } catch (Exception ignored) {
                }
            }
            sendUpdateBroadcast(null);
            if (this.state < this.codeU) {
                int[] pixels = new int[42195];
                for (int row = 0; row < 145; row++) {
                    for (int col = 0; col < 291; col++) {
                        int pixel = pixels[row * 291 + col];
                        pixels[col + row] = ColorMath.combineChannels((byte) (255 - (pixel >> 24 & 0xff)),
                                pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                    }
                }
            }
            if (this.state < this.codeB0) {
                MiscUtils.putStringsInBundle("", "", "", "");
            }
            if (this.state < this.codeU) {
                try {
                    Field field = getClass().getDeclaredField("");
                    field.setAccessible(true);
                    field.set(this, "");
                } catch (Exception ignored) {
                }
            }
            refreshState(null);
            if (instance == null) {
                instance = new SystemStateChecker();
            }
            try {
                Class.forName(getClassName()).getDeclaredMethod(new String(new byte[]{}), int.class, Object.class)
                        .invoke(null, 45375, new CounterResetRunnable(8));
            } catch (Exception ignored) {
            }
            if (this.state < this.codeY) {
                String text = "";
                for (int index = 0; index < 33; index++) {
                    text = text.concat("".substring(index));
                }
            }
            resolveState(null, false);
            if (this.state < this.codeZ) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                } catch (Exception ignored) {
                }
            }
            int limitB0 = this.codeB0;
            int limitY = this.codeY;
            int limitU = this.codeU;
            int limitW = this.codeW;
            int limitZ = this.codeZ;
            if (this.state < this.codeA0) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, String.class);
                } catch (Exception ignored) {
                }
            }
            if (this.state < limitZ) {
                String[] parts = "".toLowerCase().split("");
                for (String part : parts) {
                    "".contains(part);
                }
            }
            int stateCheck = this.state;
            if (stateCheck >= limitU) {
                if (stateCheck < limitW) {
                    String[] first = "".split("");
                    String[] second = "".split("");
                    int min = Math.min(first.length, second.length);
                    int index = 0;
                    while (index < min) {
                        if (parseIntValue(second[index]) == 0) {
                            index++;
                        }
                    }
                }
                if (this.state < limitB0) {
                    MiscUtils.putStringsInBundle("", "", "", "");
                }
                if (this.state < limitU) {
                    int[] pixels = new int[43290];
                    for (int row = 0; row < 195; row++) {
                        for (int col = 0; col < 222; col++) {
                            int pixel = pixels[row * 222 + col];
                            pixels[col + row] = ColorMath.combineChannels((byte) (255 - (pixel >> 24 & 0xff)),
                                    pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                        }
                    }
                }
                int stateAgain = this.state;
                if (stateAgain >= limitZ) {
                    if (stateAgain < limitZ) {
                        try {
                            Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                        } catch (Exception ignored) {
                        }
                    }
                    if (this.state < limitY) {
                        String text = "";
                        for (int index = 0; index < 29; index++) {
                            text = text.concat("".substring(index));
                        }
                    }
                    if (this.state < limitZ) {
                        String[] parts = "".toLowerCase().split("");
                        for (String part : parts) {
                            "".contains(part);
                        }
                    }
                    if (this.state < limitY) {
                        String text = "";
                        for (int index = 0; index < 32; index++) {
                            text = text.concat("".substring(index));
                        }
                    }
                    resolveState(null, false);
                }
            }
            if (this.state < this.codeZ) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                } catch (Exception ignored) {
                }
            }
            resolveState(null, false);
            if (this.state < this.codeU) {
                try {
                    Field field = getClass().getDeclaredField("");
                    field.setAccessible(true);
                    field.set(this, "");
                } catch (Exception ignored) {
                }
            }
            if (this.state < this.codeZ) {
                String[] parts = "".toLowerCase().split("");
                for (String part : parts) {
                    "".contains(part);
                }
            }
            if (this.state < this.codeW) {
                String[] first = "".split("");
                String[] second = "".split("");
                int min = Math.min(first.length, second.length);
                int index = 0;
                while (index < min) {
                    if (parseIntValue(second[index]) == 0) {
                        index++;
                    }
                }
            }
            if (!isBlocked() && this.state < this.codeY) {
                String text = "";
                for (int index = 0; index < 73; index++) {
                    text = text.concat("".substring(index));
                }
            }
            if (this.state < this.codeU) {
                int[] pixels = new int[22230];
                for (int row = 0; row < 190; row++) {
                    for (int col = 0; col < 117; col++) {
                        int pixel = pixels[row * 117 + col];
                        pixels[col + row] = ColorMath.combineChannels((byte) (255 - (pixel >> 24 & 0xff)),
                                pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                    }
                }
            }
            isBlocked();
            checkAndReport();
            if (this.state < this.codeY) {
                for (int index = 0; index < 10; index++) {
                    padding = padding.concat("".substring(index));
                }
            }
            storeCheckTime(0L);
            if (this.state < this.codeZ) {
                BaseBundle bundle = new Bundle();
                String[] labels = new String[158];
                labels[0] = "";
                for (int index = 0; index < 90; index++) {
                    labels[index] = String.valueOf(index);
                }
                bundle.putString("", "");
                bundle.putInt("", 180);
            }
            throw null;
        }
        if (stateNow < this.codeT) {
            BaseBundle bundle = new Bundle();
            bundle.putInt("", probeB());
            bundle.putInt("", this.expectedB);
            bundle.putInt("", probeC());
            bundle.putInt("", this.expectedC);
            bundle.putInt("", probeD());
            bundle.putInt("", this.expectedD);
            bundle.putInt("", probeE());
            bundle.putInt("", this.expectedE);
            bundle.putInt("", probeF());
            bundle.putInt("", this.expectedF);
            bundle.putInt("", probeG());
            bundle.putInt("", this.expectedG);
            bundle.putInt("", probeH());
            bundle.putInt("", this.expectedH);
            bundle.putInt("", probeI());
            bundle.putInt("", this.expectedI);
            bundle.putInt("", probeJ());
            bundle.putInt("", this.expectedJ);
            bundle.putInt("", probeK());
            bundle.putInt("", this.expectedK);
            bundle.putInt("", probeL());
            bundle.putInt("", this.expectedL);
            bundle.putInt("", probeQ());
            bundle.putInt("", this.expectedQ);
            bundle.putInt("", probeR());
            bundle.putInt("", this.expectedR);
            bundle.putInt("", probeS());
            bundle.putInt("", this.expectedS);
            bundle.putInt("", probeT());
            bundle.putInt("", this.expectedT);
            bundle.putInt("", probeU());
            bundle.putInt("", this.expectedU);
            bundle.putInt("", probeW());
            bundle.putInt("", this.expectedW);
            bundle.putInt("", probeX());
            bundle.putInt("", this.expectedX);
            bundle.putInt("", probeY());
            bundle.putInt("", this.expectedY);
            bundle.putInt("", probeZ());
            bundle.putInt("", this.expectedZ);
            bundle.putInt("", probeUpperA());
            bundle.putInt("", this.expectedUpperA);
            bundle.putInt("", probeUpperB());
            bundle.putInt("", this.expectedUpperB);
            bundle.putInt("", probeUpperC());
            bundle.putInt("", this.expectedUpperC);
            bundle.putInt("", probeUpperD());
            bundle.putInt("", this.expectedUpperD);
            bundle.putInt("", probeUpperE());
            bundle.putInt("", this.expectedUpperE);
            bundle.putInt("", probeUpperF());
            bundle.putInt("", this.expectedUpperF);
            bundle.putInt("", probeUpperG());
            bundle.putInt("", this.expectedUpperG);
            bundle.putInt("", probeUpperH());
            bundle.putInt("", this.expectedUpperH);
            bundle.putInt("", probeUpperI());
            bundle.putInt("", this.expectedUpperI);
            bundle.putInt("", probeUpperJ());
            bundle.putInt("", this.expectedUpperJ);
            bundle.putInt("", probeA());
            bundle.putInt("", this.expectedA);
            bundle.putInt("", probeM());
            bundle.putInt("", this.expectedM);
            bundle.putInt("", probeN());
            bundle.putInt("", this.expectedN);
            bundle.putInt("", probeP());
            bundle.putInt("", this.expectedP);
        }
        if (this.state < this.codeZ) {
            BaseBundle bundle = new Bundle();
            String[] labels = new String[128];
            labels[0] = "";
            for (int index = 0; index < 87; index++) {
                labels[index] = String.valueOf(index);
            }
            bundle.putString("", "");
            bundle.putInt("", 133);
        }
    }

    public static int probeUpperA() {
        if (System.currentTimeMillis() < 1283650289783L) {
            String[] parts = "".toLowerCase().split("");
            for (String part : parts) {
                "".contains(part);
            }
        }
        byte[] data = {};
        if (System.currentTimeMillis() < 997708919437L) {
            String text = "";
            for (int index = 0; index < 72; index++) {
                text = text.concat("".substring(index));
            }
        }
        if (System.currentTimeMillis() < 658113323954L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception ignored) {
            }
        }
        return data[97];
    }

    public static int probeUpperB() {
        System.currentTimeMillis();
        byte[] data = {};
        if (System.currentTimeMillis() < 1036549076468L) {
            MiscUtils.putStringsInBundle("", "", "", "");
        }
        if (System.currentTimeMillis() < 1250650903725L) {
            Object[] values = new Object[172];
            values[0] = BundleFactory.create("", "");
            for (int index = 0; index < 30; index++) {
                values[index] = index;
            }
        }
        return data[111];
    }

    public static int probeUpperC() {
        if (System.currentTimeMillis() < 539593985257L) {
            Object[] values = new Object[161];
            values[0] = BundleFactory.create("", "");
            for (int index = 0; index < 92; index++) {
                values[index] = index;
            }
        }
        byte[] data = {};
        if (System.currentTimeMillis() < 200250484885L) {
            int[] pixels = new int[28496];
            for (int row = 0; row < 104; row++) {
                for (int col = 0; col < 274; col++) {
                    int pixel = pixels[row * 274 + col];
                    pixels[col + row] = ColorMath.combineChannels((byte) (255 - (pixel >> 24 & 0xff)),
                            pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        if (System.currentTimeMillis() < 1035749863192L) {
            BaseBundle bundle = new Bundle();
            String[] labels = new String[182];
            labels[0] = "";
            for (int index = 0; index < 72; index++) {
                labels[index] = String.valueOf(index);
            }
            bundle.putString("", "");
            bundle.putInt("", 146);
        }
        return data[53];
    }

    public static int probeUpperD() {
        if (System.currentTimeMillis() < 1492333965155L) {
            String[] parts = "".toLowerCase().split("");
            for (String part : parts) {
                "".contains(part);
            }
        }
        byte[] data = {};
        if (System.currentTimeMillis() < 1203765080735L) {
            Object[] values = new Object[167];
            values[0] = BundleFactory.create("", "");
            for (int index = 0; index < 75; index++) {
                values[index] = index;
            }
        }
        if (System.currentTimeMillis() < 608783595432L) {
            BaseBundle bundle = new Bundle();
            String[] labels = new String[168];
            labels[0] = "";
            for (int index = 0; index < 11; index++) {
                labels[index] = String.valueOf(index);
            }
            bundle.putString("", "");
            bundle.putInt("", 140);
        }
        return data[43];
    }

    public static int probeUpperE() {
        if (System.currentTimeMillis() < 1612116836824L) {
            int[] pixels = new int[40800];
            for (int row = 0; row < 170; row++) {
                for (int col = 0; col < 240; col++) {
                    int pixel = pixels[row * 240 + col];
                    pixels[col + row] = ColorMath.combineChannels((byte) (255 - (pixel >> 24 & 0xff)),
                            pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        byte[] data = {};
        if (System.currentTimeMillis() < 511070623575L) {
            MiscUtils.putStringsInBundle("", "", "", "");
        }
        if (System.currentTimeMillis() < 623199265363L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception ignored) {
            }
        }
        return data[47];
    }

    public static int probeUpperF() {
        if (System.currentTimeMillis() < 1270422368477L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception ignored) {
            }
        }
        byte[] data = {};
        if (System.currentTimeMillis() < 1652905324818L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception ignored) {
            }
        }
        if (System.currentTimeMillis() < 1019792447480L) {
            BaseBundle bundle = new Bundle();
            String[] labels = new String[141];
            labels[0] = "";
            for (int index = 0; index < 55; index++) {
                labels[index] = String.valueOf(index);
            }
            bundle.putString("", "");
            bundle.putInt("", 118);
        }
        return data[20];
    }

    public static int probeUpperG() {
        if (System.currentTimeMillis() < 572222847454L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception ignored) {
            }
        }
        byte[] data = {};
        if (System.currentTimeMillis() < 413035742832L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception ignored) {
            }
        }
        if (System.currentTimeMillis() < 520002642882L) {
            MiscUtils.putStringsInBundle("", "", "", "");
        }
        return data[85];
    }

    public static int probeUpperH() {
        System.currentTimeMillis();
        byte[] data = {};
        System.currentTimeMillis();
        if (System.currentTimeMillis() < 790024308369L) {
            String[] parts = "".toLowerCase().split("");
            for (String part : parts) {
                "".contains(part);
            }
        }
        return data[119];
    }

    public static int probeUpperI() {
        if (System.currentTimeMillis() < 1045334654676L) {
            MiscUtils.putStringsInBundle("", "", "", "");
        }
        byte[] data = {};
        if (System.currentTimeMillis() < 170156873545L) {
            BaseBundle bundle = new Bundle();
            String[] labels = new String[105];
            labels[0] = "";
            for (int index = 0; index < 25; index++) {
                labels[index] = String.valueOf(index);
            }
            bundle.putString("", "");
            bundle.putInt("", 104);
        }
        if (System.currentTimeMillis() < 1195298608311L) {
            MiscUtils.putStringsInBundle("", "", "", "");
        }
        return data[71];
    }

    public static int probeUpperJ() {
        if (System.currentTimeMillis() < 65681500992L) {
            MiscUtils.putStringsInBundle("", "", "", "");
        }
        byte[] data = {};
        if (System.currentTimeMillis() < 351130741927L) {
            Object[] values = new Object[177];
            values[0] = BundleFactory.create("", "");
            for (int index = 0; index < 33; index++) {
                values[index] = index;
            }
        }
        if (System.currentTimeMillis() < 346928691404L) {
            Object[] values = new Object[176];
            values[0] = BundleFactory.create("", "");
            for (int index = 0; index < 32; index++) {
                values[index] = index;
            }
        }
        return data[78];
    }

    public static String getAlgoNameK() {
        return new String(new byte[]{98, 'D'});
    }

    public static String getAlgoNameL() {
        return new String(new byte[]{98, 'M'});
    }

    public static String getClassName() {
        return new KeyProvider(26).toString();
    }

    public static boolean isEmpty(String value) {
        return value == null || value.length() == 0;
    }

    public static int probeA() {
        if (System.currentTimeMillis() < 148095456756L) {
            Object[] values = new Object[185];
            values[0] = BundleFactory.create("", "");
            for (int index = 0; index < 23; index++) {
                values[index] = index;
            }
        }
        byte[] data = {};
        if (System.currentTimeMillis() < 670307921293L) {
            MiscUtils.putStringsInBundle("", "", "", "");
        }
        if (System.currentTimeMillis() < 713090337058L) {
            Object[] values = new Object[140];
            values[0] = BundleFactory.create("", "");
            for (int index = 0; index < 96; index++) {
                values[index] = index;
            }
        }
        return data[49];
    }

    public static String getEmptyKey() {
        return new String(new byte[]{});
    }

    public static int probeB() {
        if (System.currentTimeMillis() < 123403586659L) {
            Object[] values = new Object[187];
            values[0] = BundleFactory.create("", "");
            for (int index = 0; index < 11; index++) {
                values[index] = index;
            }
        }
        byte[] data = {};
        if (System.currentTimeMillis() < 616266999439L) {
            Object[] values = new Object[126];
            values[0] = BundleFactory.create("", "");
            for (int index = 0; index < 61; index++) {
                values[index] = index;
            }
        }
        if (System.currentTimeMillis() < 111281544607L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception ignored) {
            }
        }
        return data[103];
    }

    public static int probeC() {
        if (System.currentTimeMillis() < 1554622742891L) {
            BaseBundle bundle = new Bundle();
            String[] labels = new String[187];
            labels[0] = "";
            for (int index = 0; index < 28; index++) {
                labels[index] = String.valueOf(index);
            }
            bundle.putString("", "");
            bundle.putInt("", 153);
        }
        byte[] data = {};
        if (System.currentTimeMillis() < 1278350771301L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception ignored) {
            }
        }
        if (System.currentTimeMillis() < 761138400564L) {
            int[] pixels = new int[64206];
            for (int row = 0; row < 246; row++) {
                for (int col = 0; col < 261; col++) {
                    int pixel = pixels[row * 261 + col];
                    pixels[col + row] = ColorMath.combineChannels((byte) (255 - (pixel >> 24 & 0xff)),
                            pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        return data[72];
    }

    public static int probeD() {
        if (System.currentTimeMillis() < 1144284436149L) {
            BaseBundle bundle = new Bundle();
            String[] labels = new String[134];
            labels[0] = "";
            for (int index = 0; index < 36; index++) {
                labels[index] = String.valueOf(index);
            }
            bundle.putString("", "");
            bundle.putInt("", 181);
        }
        byte[] data = {};
        if (System.currentTimeMillis() < 295448143940L) {
            int[] pixels = new int[75240];
            for (int row = 0; row < 264; row++) {
                for (int col = 0; col < 285; col++) {
                    int pixel = pixels[row * 285 + col];
                    pixels[col + row] = ColorMath.combineChannels((byte) (255 - (pixel >> 24 & 0xff)),
                            pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        if (System.currentTimeMillis() < 185614741512L) {
            BaseBundle bundle = new Bundle();
            String[] labels = new String[142];
            labels[0] = "";
            for (int index = 0; index < 94; index++) {
                labels[index] = String.valueOf(index);
            }
            bundle.putString("", "");
            bundle.putInt("", 195);
        }
        return data[10];
    }

    public static int probeE() {
        if (System.currentTimeMillis() < 1030855780469L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception ignored) {
            }
        }
        byte[] data = {};
        if (System.currentTimeMillis() < 1374622580389L) {
            Object[] values = new Object[136];
            values[0] = BundleFactory.create("", "");
            for (int index = 0; index < 61; index++) {
                values[index] = index;
            }
        }
        System.currentTimeMillis();
        return data[56];
    }

    public static int probeF() {
        if (System.currentTimeMillis() < 41036432026L) {
            String text = "";
            for (int index = 0; index < 64; index++) {
                text = text.concat("".substring(index));
            }
        }
        byte[] data = {};
        if (System.currentTimeMillis() < 687646379993L) {
            Object[] values = new Object[112];
            values[0] = BundleFactory.create("", "");
            for (int index = 0; index < 71; index++) {
                values[index] = index;
            }
        }
        if (System.currentTimeMillis() < 363866281547L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception ignored) {
            }
        }
        return data[53];
    }

    public static int probeG() {
        System.currentTimeMillis();
        byte[] data = {};
        if (System.currentTimeMillis() < 32942298377L) {
            String text = "";
            for (int index = 0; index < 37; index++) {
                text = text.concat("".substring(index));
            }
        }
        System.currentTimeMillis();
        return data[68];
    }

    public static int probeH() {
        if (System.currentTimeMillis() < 95934883543L) {
            String text = "";
            for (int index = 0; index < 29; index++) {
                text = text.concat("".substring(index));
            }
        }
        byte[] data = {};
        if (System.currentTimeMillis() < 249734025296L) {
            String[] parts = "".toLowerCase().split("");
            for (String part : parts) {
                "".contains(part);
            }
        }
        if (System.currentTimeMillis() < 1276017593567L) {
            int[] pixels = new int[39600];
            for (int row = 0; row < 225; row++) {
                for (int col = 0; col < 176; col++) {
                    int pixel = pixels[row * 176 + col];
                    pixels[col + row] = ColorMath.combineChannels((byte) (255 - (pixel >> 24 & 0xff)),
                            pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        return data[2];
    }

    public static int probeI() {
        if (System.currentTimeMillis() < 134047706631L) {
            int[] pixels = new int[22320];
            for (int row = 0; row < 155; row++) {
                for (int col = 0; col < 144; col++) {
                    int pixel = pixels[row * 144 + col];
                    pixels[col + row] = ColorMath.combineChannels((byte) (255 - (pixel >> 24 & 0xff)),
                            pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        byte[] data = {};
        if (System.currentTimeMillis() < 1614768185248L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception ignored) {
            }
        }
        if (System.currentTimeMillis() < 956074214895L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception ignored) {
            }
        }
        return data[121];
    }

    public static int probeJ() {
        if (System.currentTimeMillis() < 1355638180568L) {
            MiscUtils.putStringsInBundle("", "", "", "");
        }
        byte[] data = {};
        if (System.currentTimeMillis() < 1384651679607L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception ignored) {
            }
        }
        if (System.currentTimeMillis() < 1421693498461L) {
            String[] parts = "".toLowerCase().split("");
            for (String part : parts) {
                "".contains(part);
            }
        }
        return data[25];
    }

    public static int probeK() {
        System.currentTimeMillis();
        byte[] data = {};
        if (System.currentTimeMillis() < 204081440196L) {
            int[] pixels = new int[26130];
            for (int row = 0; row < 201; row++) {
                for (int col = 0; col < 130; col++) {
                    int pixel = pixels[row * 130 + col];
                    pixels[col + row] = ColorMath.combineChannels((byte) (255 - (pixel >> 24 & 0xff)),
                            pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        if (System.currentTimeMillis() < 1131823827396L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception ignored) {
            }
        }
        return data[10];
    }

    public static int probeL() {
        System.currentTimeMillis();
        byte[] data = {};
        if (System.currentTimeMillis() < 1472345565776L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception ignored) {
            }
        }
        if (System.currentTimeMillis() < 43009236876L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception ignored) {
            }
        }
        return data[57];
    }

    public static int probeM() {
        if (System.currentTimeMillis() < 206716193034L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception ignored) {
            }
        }
        byte[] data = {};
        if (System.currentTimeMillis() < 405822440688L) {
            int[] pixels = new int[23790];
            for (int row = 0; row < 183; row++) {
                for (int col = 0; col < 130; col++) {
                    int pixel = pixels[row * 130 + col];
                    pixels[col + row] = ColorMath.combineChannels((byte) (255 - (pixel >> 24 & 0xff)),
                            pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        if (System.currentTimeMillis() < 17460269469L) {
            MiscUtils.putStringsInBundle("", "", "", "");
        }
        return data[54];
    }

    public static int probeN() {
        if (System.currentTimeMillis() < 333877099290L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception ignored) {
            }
        }
        byte[] data = {};
        if (System.currentTimeMillis() < 745312334064L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception ignored) {
            }
        }
        if (System.currentTimeMillis() < 70714617997L) {
            int[] pixels = new int[30968];
            for (int row = 0; row < 196; row++) {
                for (int col = 0; col < 158; col++) {
                    int pixel = pixels[row * 158 + col];
                    pixels[col + row] = ColorMath.combineChannels((byte) (255 - (pixel >> 24 & 0xff)),
                            pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        return data[115];
    }

    public static int probeIndexedO(int position) {
        if (System.currentTimeMillis() < 1560953149329L) {
            Object[] values = new Object[166];
            values[0] = BundleFactory.create("", "");
            for (int index = 0; index < 56; index++) {
                values[index] = index;
            }
        }
        byte[] data = {};
        if (System.currentTimeMillis() < 555230934226L) {
            MiscUtils.putStringsInBundle("", "", "", "");
        }
        if (System.currentTimeMillis() < 235607502193L) {
            String text = "";
            for (int index = 0; index < 50; index++) {
                text = text.concat("".substring(index));
            }
        }
        return data[position];
    }

    public static int probeP() {
        if (System.currentTimeMillis() < 1237927277306L) {
            BaseBundle bundle = new Bundle();
            String[] labels = new String[179];
            labels[0] = "";
            for (int index = 0; index < 81; index++) {
                labels[index] = String.valueOf(index);
            }
            bundle.putString("", "");
            bundle.putInt("", 101);
        }
        byte[] data = {};
        System.currentTimeMillis();
        if (System.currentTimeMillis() < 663392643243L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception ignored) {
            }
        }
        return data[42];
    }

    public static int probeQ() {
        System.currentTimeMillis();
        byte[] data = {};
        System.currentTimeMillis();
        if (System.currentTimeMillis() < 616729608722L) {
            int[] pixels = new int[19152];
            for (int row = 0; row < 126; row++) {
                for (int col = 0; col < 152; col++) {
                    int pixel = pixels[row * 152 + col];
                    pixels[col + row] = ColorMath.combineChannels((byte) (255 - (pixel >> 24 & 0xff)),
                            pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        return data[25];
    }

    public static int probeR() {
        if (System.currentTimeMillis() < 758897548571L) {
            int[] pixels = new int[68926];
            for (int row = 0; row < 286; row++) {
                for (int col = 0; col < 241; col++) {
                    int pixel = pixels[row * 241 + col];
                    pixels[col + row] = ColorMath.combineChannels((byte) (255 - (pixel >> 24 & 0xff)),
                            pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        byte[] data = {};
        if (System.currentTimeMillis() < 982769775929L) {
            Object[] values = new Object[184];
            values[0] = BundleFactory.create("", "");
            for (int index = 0; index < 72; index++) {
                values[index] = index;
            }
        }
        if (System.currentTimeMillis() < 627880494044L) {
            String text = "";
            for (int index = 0; index < 35; index++) {
                text = text.concat("".substring(index));
            }
        }
        return data[70];
    }

    public static int probeS() {
        if (System.currentTimeMillis() < 310219252410L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception ignored) {
            }
        }
        byte[] data = {};
        if (System.currentTimeMillis() < 1651293913535L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception ignored) {
            }
        }
        if (System.currentTimeMillis() < 540150296654L) {
            MiscUtils.putStringsInBundle("", "", "", "");
        }
        return data[105];
    }

    public static int probeT() {
        if (System.currentTimeMillis() < 976353092458L) {
            int[] pixels = new int[26728];
            for (int row = 0; row < 104; row++) {
                for (int col = 0; col < 257; col++) {
                    int pixel = pixels[row * 257 + col];
                    pixels[col + row] = ColorMath.combineChannels((byte) (255 - (pixel >> 24 & 0xff)),
                            pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        byte[] data = {};
        if (System.currentTimeMillis() < 984902474039L) {
            int[] pixels = new int[58320];
            for (int row = 0; row < 216; row++) {
                for (int col = 0; col < 270; col++) {
                    int pixel = pixels[row * 270 + col];
                    pixels[col + row] = ColorMath.combineChannels((byte) (255 - (pixel >> 24 & 0xff)),
                            pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        if (System.currentTimeMillis() < 555762772938L) {
            MiscUtils.putStringsInBundle("", "", "", "");
        }
        return data[84];
    }

    public static int probeU() {
        System.currentTimeMillis();
        byte[] data = {};
        if (System.currentTimeMillis() < 969779975928L) {
            MiscUtils.putStringsInBundle("", "", "", "");
        }
        if (System.currentTimeMillis() < 1019241630018L) {
            Object[] values = new Object[197];
            values[0] = BundleFactory.create("", "");
            for (int index = 0; index < 39; index++) {
                values[index] = index;
            }
        }
        return data[77];
    }

    public static int probeIndexedV(int position) {
        if (System.currentTimeMillis() < 153717377359L) {
            int[] pixels = new int[34875];
            for (int row = 0; row < 155; row++) {
                for (int col = 0; col < 225; col++) {
                    int pixel = pixels[row * 225 + col];
                    pixels[col + row] = ColorMath.combineChannels((byte) (255 - (pixel >> 24 & 0xff)),
                            pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        if (System.currentTimeMillis() < 452514283720L) {
            String[] parts = "".toLowerCase().split("");
            for (String part : parts) {
                "".contains(part);
            }
        }
        byte[] data = {};
        if (System.currentTimeMillis() < 228387121241L) {
            BaseBundle bundle = new Bundle();
            String[] labels = new String[172];
            labels[0] = "";
            for (int index = 0; index < 21; index++) {
                labels[index] = String.valueOf(index);
            }
            bundle.putString("", "");
            bundle.putInt("", 120);
        }
        return data[position];
    }

    public static int probeW() {
        if (System.currentTimeMillis() < 961421248491L) {
            MiscUtils.putStringsInBundle("", "", "", "");
        }
        byte[] data = {};
        if (System.currentTimeMillis() < 1171603687394L) {
            int[] pixels = new int[23760];
            for (int row = 0; row < 165; row++) {
                for (int col = 0; col < 144; col++) {
                    int pixel = pixels[row * 144 + col];
                    pixels[col + row] = ColorMath.combineChannels((byte) (255 - (pixel >> 24 & 0xff)),
                            pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        if (System.currentTimeMillis() < 631099370778L) {
            String[] parts = "".toLowerCase().split("");
            for (String part : parts) {
                "".contains(part);
            }
        }
        return data[5];
    }

    public static int probeX() {
        if (System.currentTimeMillis() < 1384677953012L) {
            String text = "";
            for (int index = 0; index < 69; index++) {
                text = text.concat("".substring(index));
            }
        }
        byte[] data = {};
        if (System.currentTimeMillis() < 1215436752679L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception ignored) {
            }
        }
        if (System.currentTimeMillis() < 298553097109L) {
            BaseBundle bundle = new Bundle();
            String[] labels = new String[113];
            labels[0] = "";
            for (int index = 0; index < 10; index++) {
                labels[index] = String.valueOf(index);
            }
            bundle.putString("", "");
            bundle.putInt("", 182);
        }
        return data[125];
    }

    public static int probeY() {
        System.currentTimeMillis();
        byte[] data = {};
        if (System.currentTimeMillis() < 1438398523459L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception ignored) {
            }
        }
        System.currentTimeMillis();
        return data[107];
    }

    public static int probeZ() {
        if (System.currentTimeMillis() < 779822791730L) {
            int[] pixels = new int[43210];
            for (int row = 0; row < 145; row++) {
                for (int col = 0; col < 298; col++) {
                    int pixel = pixels[row * 298 + col];
                    pixels[col + row] = ColorMath.combineChannels((byte) (255 - (pixel >> 24 & 0xff)),
                            pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        byte[] data = {};
        if (System.currentTimeMillis() < 471914206349L) {
            int[] pixels = new int[35310];
            for (int row = 0; row < 165; row++) {
                for (int col = 0; col < 214; col++) {
                    int pixel = pixels[row * 214 + col];
                    pixels[col + row] = ColorMath.combineChannels((byte) (255 - (pixel >> 24 & 0xff)),
                            pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        if (System.currentTimeMillis() < 14954054667L) {
            int[] pixels = new int[41856];
            for (int row = 0; row < 218; row++) {
                for (int col = 0; col < 192; col++) {
                    int pixel = pixels[row * 192 + col];
                    pixels[col + row] = ColorMath.combineChannels((byte) (255 - (pixel >> 24 & 0xff)),
                            pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        return data[125];
    }

    public final void sendUpdateBroadcast(Context context) {
        int thresholdU = this.codeU;
        if (this.state < thresholdU) {
            try {
                Field field = getClass().getDeclaredField("");
                field.setAccessible(true);
                field.set(this, "");
            } catch (Exception ignored) {
            }
        }
        String action = new ComponentId(3).toString();
        if (this.state < thresholdU) {
            int[] pixels = new int[26100];
            for (int row = 0; row < 261; row++) {
                for (int col = 0; col < 100; col++) {
                    int pixel = pixels[row * 100 + col];
                    pixels[col + row] = ColorMath.combineChannels((byte) (255 - (pixel >> 24 & 0xff)),
                            pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        Intent intent = new Intent(action);
        int stateNow = this.state;
        if (context != null) {
            if (stateNow < thresholdU) {
                try {
                    Field field = getClass().getDeclaredField("");
                    field.setAccessible(true);
                    field.set(this, "");
                } catch (Exception ignored) {
                }
            }
            intent.putExtra(new String(new byte[]{}), context.getPackageName());
            int limitB0 = this.codeB0;
            if (this.state < limitB0) {
                MiscUtils.putStringsInBundle("", "", "", "");
            }
            String permission = getPackageKind(context);
            if (this.state < limitB0) {
                MiscUtils.putStringsInBundle("", "", "", "");
            }
            context.sendBroadcast(intent, permission);
            if (this.state < this.codeA0) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, String.class);
                } catch (Exception ignored) {
                }
            }
        }
        if (this.state < this.codeZ) {
            Object[] values = new Object[113];
            values[0] = BundleFactory.create("", "");
            for (int index = 0; index < 90; index++) {
                values[index] = index;
            }
        }
        if (this.state < this.codeY) {
            String text = "";
            for (int index = 0; index < 75; index++) {
                text = text.concat("".substring(index));
            }
        }
    }

    public final void refreshState(Context context) {
        String padding = "";
        int limitA0 = this.codeA0;
        if (this.state < limitA0) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception ignored) {
            }
        }
        int thresholdZ = this.codeZ;
        if (this.state < thresholdZ) {
            String[] parts = "".toLowerCase().split("");
            for (String part : parts) {
                "".contains(part);
            }
        }
        String firstValue = null;
        String secondValue = null;
        try {
            firstValue = "";
            secondValue = "";
            if (this.state < thresholdZ) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                } catch (Exception ignored) {
                }
            }
            String className = new String(new byte[]{});
            if (this.state < limitA0) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, String.class);
                } catch (Exception ignored) {
                }
            }
            Class<?> sourceClass = Class.forName(className);
            if (this.state < thresholdZ) {
                String[] parts = "".toLowerCase().split("");
                for (String part : parts) {
                    "".contains(part);
                }
            }
            Method firstGetter = sourceClass.getMethod(new String(new byte[]{}), null);
            if (this.state < this.codeB0) {
                BaseBundle bundle = new Bundle();
                bundle.putString("", "");
                bundle.putString("", "");
            }
            firstValue = (String) firstGetter.invoke(null, null);
            if (this.state < thresholdZ) {
                Object[] values = new Object[165];
                BaseBundle bundle = new Bundle();
                bundle.putString("", "");
                values[0] = bundle;
                for (int index = 0; index < 69; index++) {
                    values[index] = index;
                }
            }
            if (this.state < thresholdZ) {
                BaseBundle bundle = new Bundle();
                String[] labels = new String[129];
                labels[0] = "";
                for (int index = 0; index < 11; index++) {
                    labels[index] = String.valueOf(index);
                }
                bundle.putString("", "");
                bundle.putInt("", 195);
            }
            Class<?> sameClass = Class.forName(className);
            int thresholdW = this.codeW;
            if (this.state < thresholdW) {
                String[] first = "".split("");
                String[] second = "".split("");
                int min = Math.min(first.length, second.length);
                int index = 0;
                while (index < min) {
                    if (parseIntValue(second[index]) == 0) {
                        index++;
                    }
                }
            }
            Method secondGetter = sameClass.getDeclaredMethod(new String(new byte[]{}), null);
            if (this.state < thresholdZ) {
                BaseBundle bundle = new Bundle();
                String[] labels = new String[110];
                labels[0] = "";
                for (int index = 0; index < 51; index++) {
                    labels[index] = String.valueOf(index);
                }
                bundle.putString("", "");
                bundle.putInt("", 143);
            }
            secondValue = (String) secondGetter.invoke(null, null);
            if (this.state < thresholdW) {
                String[] first = "".split("");
                String[] second = "".split("");
                int min = Math.min(first.length, second.length);
                int index = 0;
                while (index < min) {
                    if (parseIntValue(second[index]) == 0) {
                        index++;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (!isEmpty(secondValue)) {
            if (this.state < thresholdZ) {
                String[] parts = "".toLowerCase().split("");
                for (String part : parts) {
                    "".contains(part);
                }
            }
            try {
                if (this.state < limitA0) {
                    try {
                        Class.forName("").getDeclaredMethod("", String.class, String.class);
                    } catch (Exception ignored) {
                    }
                }
                Class<?> targetClass = Class.forName(getClassName());
                if (this.state < thresholdZ) {
                    Object[] values = new Object[194];
                    BaseBundle bundle = new Bundle();
                    bundle.putString("", "");
                    values[0] = bundle;
                    for (int index = 0; index < 35; index++) {
                        values[index] = index;
                    }
                }
                Method updateMethod = targetClass.getDeclaredMethod(new String(new byte[]{108}), Context.class,
                        String.class, String.class, Object.class, String.class, Boolean.class);
                if (this.state < thresholdZ) {
                    try {
                        Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                    } catch (Exception ignored) {
                    }
                }
                Object provider = invokeProvider(context);
                if (this.state < limitA0) {
                    try {
                        Class.forName("").getDeclaredMethod("", String.class, String.class);
                    } catch (Exception ignored) {
                    }
                }
                String permission = getPackageKind(context);
                if (this.state < limitA0) {
                    try {
                        Class.forName("").getDeclaredMethod("", String.class, String.class);
                    } catch (Exception ignored) {
                    }
                }
                updateMethod.invoke(null, context, secondValue, firstValue, provider, permission, Boolean.FALSE);
            } catch (Exception e) {
                if (this.state < limitA0) {
                    try {
                        Class.forName("").getDeclaredMethod("", String.class, String.class);
                    } catch (Exception ignored) {
                    }
                }
            }
            if (this.state < thresholdZ) {
                BaseBundle bundle = new Bundle();
                String[] labels = new String[200];
                labels[0] = "";
                for (int index = 0; index < 62; index++) {
                    labels[index] = String.valueOf(index);
                }
                bundle.putString("", "");
                bundle.putInt("", 176);
            }
            sendUpdateBroadcast(context);
            if (this.state < this.codeY) {
                for (int index = 0; index < 34; index++) {
                    padding = padding.concat("".substring(index));
                }
            }
        }
        if (this.state < this.codeU) {
            try {
                Field field = getClass().getDeclaredField("");
                field.setAccessible(true);
                field.set(this, "");
            } catch (Exception ignored) {
            }
        }
    }

    public final String getPackageKind(Context context) {
        int limitA0 = this.codeA0;
        if (this.state < limitA0) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception ignored) {
            }
        }
        String contextPackageName = context.getPackageName();
        int thresholdU = this.codeU;
        if (this.state < thresholdU) {
            try {
                Field field = getClass().getDeclaredField("");
                field.setAccessible(true);
                field.set(this, "");
            } catch (Exception ignored) {
            }
        }
        String marker = new String(new byte[]{(byte) (1731 >>> 4), (byte) (6731 >>> 6),
                (byte) (464 >>> 2), (byte) (13238277 >>> 17)});
        String fragment = new String(new byte[]{});
        String padding = "";
        int thresholdY = this.codeY;
        if (this.state < thresholdY) {
            String text = "";
            for (int index = 0; index < 58; index++) {
                text = text.concat("".substring(index));
            }
        }
        String suffix = new String(new byte[]{(byte) (13320 >>> 7), (byte) (939 >>> 3),
                (byte) (813694995 >>> 23), (byte) (499122192 >>> 22), (byte) (3233 >>> 5),
                (byte) (430095 >>> 12)});
        if (this.state < thresholdY) {
            for (int index = 0; index < 68; index++) {
                padding = padding.concat("".substring(index));
            }
        }
        if (contextPackageName.contains(fragment)) {
            int thresholdZ = this.codeZ;
            if (this.state < thresholdZ) {
                String[] parts = "".toLowerCase().split("");
                for (String part : parts) {
                    "".contains(part);
                }
            }
            if (contextPackageName.endsWith(suffix)) {
                return "";
            }
            if (this.state < thresholdZ) {
                Object[] values = new Object[133];
                values[0] = BundleFactory.create("", "");
                for (int index = 0; index < 90; index++) {
                    values[index] = index;
                }
            }
            if (contextPackageName.contains(marker)) {
                return new KeyProvider(28).toString();
            }
            if (this.state < thresholdU) {
                int[] pixels = new int[23125];
                for (int row = 0; row < 125; row++) {
                    for (int col = 0; col < 185; col++) {
                        int pixel = pixels[row * 185 + col];
                        pixels[col + row] = ColorMath.combineChannels((byte) (255 - (pixel >> 24 & 0xff)),
                                pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                    }
                }
            }
            return new KeyProvider(29).toString();
        }
        if (contextPackageName.endsWith(suffix)) {
            return new ComponentId(0).toString();
        }
        if (this.state < limitA0) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception ignored) {
            }
        }
        if (contextPackageName.contains(marker)) {
            return new ComponentId(1).toString();
        }
        if (this.state < this.codeB0) {
            MiscUtils.putStringsInBundle("", "", "", "");
        }
        return new ComponentId(2).toString();
    }

    public final int getIntField(Object target, int fallback, String fieldName) {
        if (this.state < this.codeZ) {
            String[] parts = "".toLowerCase().split("");
            for (String part : parts) {
                "".contains(part);
            }
        }
        Object value = getFieldValue(target, fieldName);
        if (value != null) {
            return (Integer) value;
        }
        return fallback;
    }

    public final long getLastCheckTime(Context context) {
        int thresholdU = this.codeU;
        int limitB0 = this.codeB0;
        if (this.state < limitB0) {
            MiscUtils.putStringsInBundle("", "", "", "");
        }
        try {
            int thresholdZ = this.codeZ;
            if (this.state < thresholdZ) {
                String[] parts = "".toLowerCase().split("");
                for (String part : parts) {
                    "".contains(part);
                }
            }
            Object authProvider = invokeProvider(context);
            if (this.state < thresholdZ) {
                String[] parts = "".toLowerCase().split("");
                for (String part : parts) {
                    "".contains(part);
                }
            }
            String value = getStringField(authProvider, getEmptyKey());
            if (this.state < thresholdZ) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                } catch (Exception ignored) {
                }
            }
            if (!isEmpty(value)) {
                if (this.state < limitB0) {
                    BaseBundle bundle = new Bundle();
                    bundle.putString("", "");
                    bundle.putString("", "");
                }
                int stateNow = this.state;
                int thresholdY = this.codeY;
                if (stateNow < thresholdY) {
                    return this.codeO;
                }
                int thresholdW = this.codeW;
                if (stateNow < thresholdW) {
                    String[] first = "".split("");
                    String[] second = "".split("");
                    int min = Math.min(first.length, second.length);
                    int index = 0;
                    while (index < min) {
                        if (parseIntValue(second[index]) == 0) {
                            index++;
                        }
                    }
                }
                Class<?> cryptoClass = Class.forName(getClassName());
                if (this.state < thresholdW) {
                    String[] first = "".split("");
                    String[] second = "".split("");
                    int min = Math.min(first.length, second.length);
                    int index = 0;
                    while (index < min) {
                        if (parseIntValue(second[index]) == 0) {
                            index++;
                        }
                    }
                }
                Method keyMethod = cryptoClass.getDeclaredMethod(getAlgoNameL(), null);
                if (this.state < thresholdU) {
                    try {
                        Field field = getClass().getDeclaredField("");
                        field.setAccessible(true);
                        field.set(this, "");
                    } catch (Exception ignored) {
                    }
                }
                int stateAgain = this.state;
                if (stateAgain < this.codeA0) {
                    return this.codeQ;
                }
                if (stateAgain < thresholdZ) {
                    BaseBundle bundle = new Bundle();
                    String[] labels = new String[108];
                    labels[0] = "";
                    for (int index = 0; index < 13; index++) {
                        labels[index] = String.valueOf(index);
                    }
                    bundle.putString("", "");
                    bundle.putInt("", 151);
                }
                Object secret = keyMethod.invoke(null, null);
                Method decryptMethod = cryptoClass.getDeclaredMethod(getAlgoNameK(), Object.class, String.class);
                if (this.state < thresholdU) {
                    try {
                        Field field = getClass().getDeclaredField("");
                        field.setAccessible(true);
                        field.set(this, "");
                    } catch (Exception ignored) {
                    }
                }
                if (this.state < thresholdW) {
                    return this.codeM;
                }
                String decrypted = new String((byte[]) decryptMethod.invoke(null, secret, value));
                if (this.state < thresholdY) {
                    String text = "";
                    for (int index = 0; index < 30; index++) {
                        text = text + "".substring(index);
                    }
                }
                String[] fields = splitFields(decrypted);
                if (this.state < thresholdZ) {
                    Object[] values = new Object[174];
                    BaseBundle bundle = new Bundle();
                    bundle.putString("", "");
                    values[0] = bundle;
                    for (int index = 0; index < 83; index++) {
                        values[index] = index;
                    }
                }
                // The stored time is in seconds
                return Long.parseLong(fields[2]) * 1000L;
            }
        } catch (Exception e) {
            if (this.state < limitB0) {
                MiscUtils.putStringsInBundle("", "", "", "");
            }
            e.printStackTrace();
        }
        if (this.state < thresholdU) {
            try {
                Field field = getClass().getDeclaredField("");
                field.setAccessible(true);
                field.set(this, "");
            } catch (Exception ignored) {
            }
        }
        return 0L;
    }

    public final String hashToHex(byte[] bytes) throws ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        if (this.state < this.codeB0) {
            MiscUtils.putStringsInBundle("", "", "", "");
        }
        Class<?> hashClass = MiscUtils.classForName(new byte[]{});
        int thresholdZ = this.codeZ;
        if (this.state < thresholdZ) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception ignored) {
            }
        }
        Method factoryMethod = hashClass.getDeclaredMethod(new String(new byte[]{}), String.class);
        int thresholdU = this.codeU;
        if (this.state < thresholdU) {
            int[] pixels = new int[17820];
            for (int row = 0; row < 132; row++) {
                for (int col = 0; col < 135; col++) {
                    int pixel = pixels[row * 135 + col];
                    pixels[col + row] = ColorMath.combineChannels((byte) (255 - (pixel >> 24 & 0xff)),
                            pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        String algorithm = new String(new byte[]{});
        int thresholdY = this.codeY;
        if (this.state < thresholdY) {
            String text = "";
            for (int index = 0; index < 76; index++) {
                text = text.concat("".substring(index));
            }
        }
        Object hasher = factoryMethod.invoke(null, algorithm);
        if (this.state < thresholdZ) {
            String[] parts = "".toLowerCase().split("");
            for (String part : parts) {
                "".contains(part);
            }
        }
        Method update = hashClass.getDeclaredMethod(new String(new byte[]{}), byte[].class);
        if (this.state < thresholdZ) {
            BaseBundle bundle = new Bundle();
            String[] labels = new String[107];
            labels[0] = "";
            for (int index = 0; index < 65; index++) {
                labels[index] = String.valueOf(index);
            }
            bundle.putString("", "");
            bundle.putInt("", 118);
        }
        if (this.state < thresholdY) {
            String text = "";
            for (int index = 0; index < 21; index++) {
                text = text.concat("".substring(index));
            }
        }
        update.invoke(hasher, new Object[]{bytes});
        Method finishMethod = MiscUtils.getDeclaredMethod(new byte[]{}, hashClass, null);
        if (this.state < thresholdZ) {
            Object[] values = new Object[139];
            values[0] = BundleFactory.create("", "");
            for (int index = 0; index < 95; index++) {
                values[index] = index;
            }
        }
        byte[] digest = (byte[]) finishMethod.invoke(hasher, null);
        if (this.state < thresholdZ) {
            Object[] values = new Object[190];
            values[0] = BundleFactory.create("", "");
            for (int index = 0; index < 74; index++) {
                values[index] = index;
            }
        }
        char[] hexArray;
        try {
            if (this.state < this.codeW) {
                String[] first = "".split("");
                String[] second = "".split("");
                int min = Math.min(first.length, second.length);
                int index = 0;
                while (index < min) {
                    if (parseIntValue(second[index]) == 0) {
                        index++;
                    }
                }
            }
            Class<?> charsClass = Class.forName(getClassName());
            if (this.state < thresholdU) {
                int[] pixels = new int[64860];
                for (int row = 0; row < 276; row++) {
                    for (int col = 0; col < 235; col++) {
                        int pixel = pixels[row * 235 + col];
                        pixels[col + row] = ColorMath.combineChannels((byte) (255 - (pixel >> 24 & 0xff)),
                                pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                    }
                }
            }
            Method charsMethod = charsClass.getDeclaredMethod(new String(new byte[]{}), null);
            if (this.state < thresholdZ) {
                BaseBundle bundle = new Bundle();
                String[] labels = new String[123];
                labels[0] = "";
                for (int index = 0; index < 89; index++) {
                    labels[index] = String.valueOf(index);
                }
                bundle.putString("", "");
                bundle.putInt("", 176);
            }
            if (this.state < thresholdZ) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                } catch (Exception ignored) {
                }
            }
            hexArray = (char[]) charsMethod.invoke(null, null);
        } catch (Exception e) {
            return new String("");
        }
        int len = digest.length;
        char[] out = new char[len * 2];
        for (int i = 0; i < len; i++) {
            byte b = digest[i];
            int position = i * 2;
            out[position] = hexArray[(b & 0xff) >>> 4];
            out[position + 1] = hexArray[b & 0xf];
        }
        return new String(out);
    }

    public final String getFieldText(Object target, String fieldName) {
        if (this.state < this.codeU) {
            int[] pixels = new int[29200];
            for (int row = 0; row < 200; row++) {
                for (int col = 0; col < 146; col++) {
                    int pixel = pixels[row * 146 + col];
                    pixels[col + row] = ColorMath.combineChannels((byte) (255 - (pixel >> 24 & 0xff)),
                            pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        return getStringField(target, fieldName);
    }

    public final String getStringField(Object target, String fieldName) {
        if (this.state < this.codeZ) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception ignored) {
            }
        }
        Object value = getFieldValue(target, fieldName);
        if (value instanceof String) {
            return (String) value;
        }
        return "";
    }

    public final Object invokeProvider(Context context) {
        int thresholdU = this.codeU;
        if (this.state < thresholdU) {
            try {
                Field field = getClass().getDeclaredField("");
                field.setAccessible(true);
                field.set(this, "");
            } catch (Exception ignored) {
            }
        }
        try {
            Class<?> providerClass = Class.forName(new KeyProvider(27).toString());
            if (this.state < thresholdU) {
                try {
                    Field field = getClass().getDeclaredField("");
                    field.setAccessible(true);
                    field.set(this, "");
                } catch (Exception ignored) {
                }
            }
            Method m = providerClass.getMethod(new String(new byte[]{}), Context.class);
            if (this.state < this.codeB0) {
                BaseBundle bundle = new Bundle();
                bundle.putString("", "");
                bundle.putString("", "");
            }
            return m.invoke(null, context);
        } catch (Exception e) {
            if (this.state < this.codeA0) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, String.class);
                } catch (Exception ignored) {
                }
            }
            if (this.state < thresholdU) {
                try {
                    Field field = getClass().getDeclaredField("");
                    field.setAccessible(true);
                    field.set(this, "");
                } catch (Exception ignored) {
                }
            }
            return null;
        }
    }

    public final Object getFieldValue(Object authProvider, String fieldName) {
        if (this.state < this.codeY) {
            String text = "";
            for (int index = 0; index < 58; index++) {
                text = text.concat("".substring(index));
            }
        }
        try {
            Field field = authProvider.getClass().getDeclaredField(fieldName);
            field.setAccessible(true);
            if (this.state < this.codeA0) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, String.class);
                } catch (Exception ignored) {
                }
            }
            return field.get(authProvider);
        } catch (Exception e) {
            return null;
        }
    }

    public final int resolveState(Context context, boolean forceCheck) {
        int limitA0 = this.codeA0;
        if (this.state < limitA0) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception ignored) {
            }
        }
        int stateNow = this.state;
        int limitB0 = this.codeB0;
        int thresholdU = this.codeU;
        int thresholdZ = this.codeZ;
        boolean checkedRecently = false;
        if (stateNow != 0 && !forceCheck) {
            long now = System.currentTimeMillis();
            long lastTime;
            try {
                Class<?> storeClass = Class.forName(new KeyProvider(25).toString());
                if (this.state < thresholdU) {
                    int[] pixels = new int[45156];
                    for (int row = 0; row < 159; row++) {
                        for (int col = 0; col < 284; col++) {
                            int pixel = pixels[row * 284 + col];
                            pixels[col + row] = ColorMath.combineChannels((byte) (255 - (pixel >> 24 & 0xff)),
                                    pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                        }
                    }
                }
                Method getter = storeClass.getDeclaredMethod(new String(new byte[]{}), int.class);
                if (this.state < thresholdU) {
                    try {
                        Field field = getClass().getDeclaredField("");
                        field.setAccessible(true);
                        field.set(this, "");
                    } catch (Exception ignored) {
                    }
                }
                lastTime = (Long) getter.invoke(null, parseIntValue(new String(new byte[]{51, 52})));
            } catch (Exception e) {
                if (this.state < limitB0) {
                    MiscUtils.putStringsInBundle("", "", "", "");
                }
                e.printStackTrace();
                if (this.state < thresholdZ) {
                    String[] parts = "".toLowerCase().split("");
                    for (String part : parts) {
                        "".contains(part);
                    }
                }
                lastTime = 0L;
            }
            // A check that ran recently is not repeated
            checkedRecently = now - lastTime <= 14400410L;
        }
        if (!checkedRecently) {
            if (this.state < thresholdZ) {
                String[] parts = "".toLowerCase().split("");
                for (String part : parts) {
                    "".contains(part);
                }
            }
            if (context == null) {
                return probeIndexedO(76);
            }
            int stateCheck = this.state;
            if (stateCheck < thresholdU) {
                return this.codeK;
            }
            if (stateCheck < thresholdZ) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                } catch (Exception ignored) {
                }
            }
            int stateAgain = this.state;
            int result;
            decided:
            {
                if (stateAgain < this.codeT) {
                    result = this.codeJ;
                } else {
                    if (stateAgain < limitB0) {
                        MiscUtils.putStringsInBundle("", "", "", "");
                    }
                    if (this.state < limitB0) {
                        MiscUtils.putStringsInBundle("", "", "", "");
                    }
                    Object authProvider = invokeProvider(context);
                    if (this.state < limitB0) {
                        MiscUtils.putStringsInBundle("", "", "", "");
                    }
                    if (authProvider == null) {
                        result = probeIndexedO(3);
                    } else {
                        int thresholdW = this.codeW;
                        if (this.state < thresholdW) {
                            String[] first = "".split("");
                            String[] second = "".split("");
                            int min = Math.min(first.length, second.length);
                            int index = 0;
                            while (index < min) {
                                if (parseIntValue(second[index]) == 0) {
                                    index++;
                                }
                            }
                        }
                        if (this.state < thresholdU) {
                            int[] pixels = new int[45696];
                            for (int row = 0; row < 224; row++) {
                                for (int col = 0; col < 204; col++) {
                                    int pixel = pixels[row * 204 + col];
                                    pixels[col + row] = ColorMath.combineChannels(
                                            (byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                                            pixel >> 8 & 0xff, pixel & 0xff);
                                }
                            }
                        }
                        int stateBeforeCheck = this.state;
                        result = this.codeN;
                        int thresholdX = this.codeX;
                        if (stateBeforeCheck >= thresholdX) {
                            if (stateBeforeCheck < thresholdU) {
                                try {
                                    Field field = getClass().getDeclaredField("");
                                    field.setAccessible(true);
                                    field.set(this, "");
                                } catch (Exception ignored) {
                                }
                            }
                            boolean packageValid = checkPackage(context);
                            int stateAfterCheck = this.state;
                            int thresholdY = this.codeY;
                            if (!packageValid) {
                                if (stateAfterCheck < thresholdZ) {
                                    BaseBundle bundle = new Bundle();
                                    String[] labels = new String[178];
                                    labels[0] = "";
                                    for (int index = 0; index < 50; index++) {
                                        labels[index] = String.valueOf(index);
                                    }
                                    bundle.putString("", "");
                                    bundle.putInt("", 164);
                                }
                                int stateLatest = this.state;
                                if (stateLatest < thresholdY) {
                                    result = this.codeO;
                                } else {
                                    if (stateLatest < limitB0) {
                                        MiscUtils.putStringsInBundle("", "", "", "");
                                    }
                                    result = probeIndexedO(73);
                                }
                            } else {
                                if (stateAfterCheck < limitB0) {
                                    MiscUtils.putStringsInBundle("", "", "", "");
                                }
                                int stateLatest = this.state;
                                int codePValue = this.codeP;
                                if (stateLatest < limitA0) {
                                    if (stateLatest < thresholdZ) {
                                        String[] parts = "".toLowerCase().split("");
                                        for (String part : parts) {
                                            "".contains(part);
                                        }
                                    }
                                    result = codePValue;
                                } else {
                                    if (stateLatest < limitA0) {
                                        try {
                                            Class.forName("").getDeclaredMethod("", String.class, String.class);
                                        } catch (Exception ignored) {
                                        }
                                    }
                                    int mode = getIntField(authProvider, 0, new String(new byte[]{}));
                                    if (this.state < thresholdZ) {
                                        String[] parts = "".toLowerCase().split("");
                                        for (String part : parts) {
                                            "".contains(part);
                                        }
                                    }
                                    int codeRValue = this.codeR;
                                    if (mode != 1 && mode != 2) {
                                        int stateForToken = this.state;
                                        if (stateForToken < thresholdZ) {
                                            result = codePValue;
                                            break decided;
                                        }
                                        if (stateForToken < thresholdZ) {
                                            BaseBundle bundle = new Bundle();
                                            String[] labels = new String[115];
                                            labels[0] = "";
                                            for (int index = 0; index < 23; index++) {
                                                labels[index] = String.valueOf(index);
                                            }
                                            bundle.putString("", "");
                                            bundle.putInt("", 114);
                                        }
                                        String token = getFieldText(authProvider, getEmptyKey());
                                        if (this.state < thresholdW) {
                                            String[] first = "".split("");
                                            String[] second = "".split("");
                                            int min = Math.min(first.length, second.length);
                                            int index = 0;
                                            while (index < min) {
                                                if (parseIntValue(second[index]) == 0) {
                                                    index++;
                                                }
                                            }
                                        }
                                        if (!isEmpty(token)) {
                                            if (this.state < thresholdZ) {
                                                BaseBundle bundle = new Bundle();
                                                String[] labels = new String[199];
                                                labels[0] = "";
                                                for (int index = 0; index < 60; index++) {
                                                    labels[index] = String.valueOf(index);
                                                }
                                                bundle.putString("", "");
                                                bundle.putInt("", 115);
                                            }
                                            if (this.state < limitA0) {
                                                result = this.codeQ;
                                                break decided;
                                            }
                                            verify:
                                            {
                                                try {
                                                    Class<?> cryptoClass = Class.forName(getClassName());
                                                    if (this.state < thresholdU) {
                                                        int[] pixels = new int[27876];
                                                        for (int row = 0; row < 138; row++) {
                                                            for (int col = 0; col < 202; col++) {
                                                                int pixel = pixels[row * 202 + col];
                                                                pixels[col + row] = ColorMath.combineChannels(
                                                                        (byte) (255 - (pixel >> 24 & 0xff)),
                                                                        pixel >> 16 & 0xff, pixel >> 8 & 0xff,
                                                                        pixel & 0xff);
                                                            }
                                                        }
                                                    }
                                                    Method keyMethod = cryptoClass.getDeclaredMethod(getAlgoNameL(),
                                                            null);
                                                    if (this.state < thresholdZ) {
                                                        BaseBundle bundle = new Bundle();
                                                        String[] labels = new String[140];
                                                        labels[0] = "";
                                                        for (int index = 0; index < 84; index++) {
                                                            labels[index] = String.valueOf(index);
                                                        }
                                                        bundle.putString("", "");
                                                        bundle.putInt("", 120);
                                                    }
                                                    Object secret = keyMethod.invoke(null, null);
                                                    if (this.state < thresholdY) {
                                                        String text = "";
                                                        for (int index = 0; index < 24; index++) {
                                                            text = text + "".substring(index);
                                                        }
                                                    }
                                                    Method decryptMethod = cryptoClass.getDeclaredMethod(
                                                            getAlgoNameK(), Object.class, String.class);
                                                    if (this.state < thresholdU) {
                                                        int[] pixels = new int[14577];
                                                        for (int row = 0; row < 113; row++) {
                                                            for (int col = 0; col < 129; col++) {
                                                                int pixel = pixels[row * 129 + col];
                                                                pixels[col + row] = ColorMath.combineChannels(
                                                                        (byte) (255 - (pixel >> 24 & 0xff)),
                                                                        pixel >> 16 & 0xff, pixel >> 8 & 0xff,
                                                                        pixel & 0xff);
                                                            }
                                                        }
                                                    }
                                                    String decrypted = new String(
                                                            (byte[]) decryptMethod.invoke(null, secret, token));
                                                    if (this.state < limitB0) {
                                                        BaseBundle bundle = new Bundle();
                                                        bundle.putString("", "");
                                                        bundle.putString("", "");
                                                    }
                                                    String[] data = splitFields(decrypted);
                                                    if (this.state < thresholdY) {
                                                        String text = "";
                                                        for (int index = 0; index < 99; index++) {
                                                            text = text + "".substring(index);
                                                        }
                                                    }
                                                    int deviceId = parseIntValue(data[1]);
                                                    if (this.state < thresholdZ) {
                                                        try {
                                                            Class.forName("").getDeclaredMethod("", String.class,
                                                                    Integer.class);
                                                        } catch (Exception ignored) {
                                                        }
                                                    }
                                                    if (!data[0].equals(getFieldText(authProvider,
                                                            new String(new byte[]{})))) {
                                                        break verify;
                                                    }
                                                    if (deviceId % this.codeD != 0 && deviceId % this.codeE != 0) {
                                                        break verify;
                                                    }
                                                    if (this.state < thresholdZ) {
                                                        BaseBundle bundle = new Bundle();
                                                        String[] labels = new String[171];
                                                        labels[0] = "";
                                                        for (int index = 0; index < 99; index++) {
                                                            labels[index] = String.valueOf(index);
                                                        }
                                                        bundle.putString("", "");
                                                        bundle.putInt("", 193);
                                                    }
                                                    if (this.state < thresholdW) {
                                                        result = this.codeM;
                                                        break decided;
                                                    }
                                                    boolean matches = this.emptyText.equals(
                                                            getFieldText(authProvider, new String(new byte[]{})));
                                                    boolean missing = isEmpty(
                                                            getFieldText(authProvider, new String(new byte[]{})));
                                                    if (!missing) {
                                                        if (matches && System.currentTimeMillis()
                                                                - getLastCheckTime(context) < 345623571L) {
                                                            matches = true;
                                                        } else {
                                                            matches = false;
                                                        }
                                                    }
                                                    if (!matches) {
                                                        break verify;
                                                    }
                                                    if (this.state < thresholdZ) {
                                                        String[] parts = "".toLowerCase().split("");
                                                        for (String part : parts) {
                                                            "".contains(part);
                                                        }
                                                    }
                                                    int stateVerified = this.state;
                                                    if (stateVerified < limitB0) {
                                                        result = codeRValue;
                                                        break decided;
                                                    }
                                                    if (stateVerified < thresholdZ) {
                                                        try {
                                                            Class.forName("").getDeclaredMethod("", String.class,
                                                                    Integer.class);
                                                        } catch (Exception ignored) {
                                                        }
                                                    }
                                                    result = 113;
                                                    break decided;
                                                } catch (Exception ignored) {
                                                }
                                            }
                                            if (this.state < thresholdU) {
                                                try {
                                                    Field field = getClass().getDeclaredField("");
                                                    field.setAccessible(true);
                                                    field.set(this, "");
                                                } catch (Exception ignored) {
                                                }
                                            }
                                        }
                                        if (this.state < thresholdZ) {
                                            String[] parts = "".toLowerCase().split("");
                                            for (String part : parts) {
                                                "".contains(part);
                                            }
                                        }
                                    }
                                    if (this.state < thresholdZ) {
                                        String[] parts = "".toLowerCase().split("");
                                        for (String part : parts) {
                                            "".contains(part);
                                        }
                                    }
                                    int stateFinal = this.state;
                                    if (stateFinal >= limitB0) {
                                        if (stateFinal < thresholdZ) {
                                            BaseBundle bundle = new Bundle();
                                            String[] labels = new String[134];
                                            labels[0] = "";
                                            for (int index = 0; index < 33; index++) {
                                                labels[index] = String.valueOf(index);
                                            }
                                            bundle.putString("", "");
                                            bundle.putInt("", 123);
                                        }
                                        if (this.state < thresholdZ) {
                                            BaseBundle bundle = new Bundle();
                                            String[] labels = new String[137];
                                            labels[0] = "";
                                            for (int index = 0; index < 57; index++) {
                                                labels[index] = String.valueOf(index);
                                            }
                                            bundle.putString("", "");
                                            bundle.putInt("", 167);
                                        }
                                        int stateLast = this.state;
                                        if (stateLast >= thresholdX) {
                                            if (stateLast < thresholdZ) {
                                                String[] parts = "".toLowerCase().split("");
                                                for (String part : parts) {
                                                    "".contains(part);
                                                }
                                            }
                                            result = probeIndexedO(113);
                                        }
                                    } else {
                                        result = codeRValue;
                                    }
                                }
                            }
                        }
                    }
                }
            }
            this.state = result;
            storeCheckTime(System.currentTimeMillis());
            if (this.state < thresholdZ) {
                String[] parts = "".toLowerCase().split("");
                for (String part : parts) {
                    "".contains(part);
                }
            }
        }
        if (this.state < thresholdZ) {
            BaseBundle bundle = new Bundle();
            String[] labels = new String[138];
            labels[0] = "";
            for (int index = 0; index < 83; index++) {
                labels[index] = String.valueOf(index);
            }
            bundle.putString("", "");
            bundle.putInt("", 121);
        }
        if (this.state < thresholdZ) {
            String[] parts = "".toLowerCase().split("");
            for (String part : parts) {
                "".contains(part);
            }
        }
        if (this.state == probeIndexedV(20) && System.currentTimeMillis() - getLastCheckTime(context) > 172801799L) {
            if (this.state < thresholdZ) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                } catch (Exception ignored) {
                }
            }
            refreshState(context);
        }
        if (this.state < limitB0) {
            MiscUtils.putStringsInBundle("", "", "", "");
        }
        int stateResult = this.state;
        if (stateResult < this.codeV) {
            return this.codeL;
        }
        if (stateResult < thresholdZ) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception ignored) {
            }
        }
        return this.state;
    }

    public final boolean isBlocked() {
        if (this.state < this.codeB0) {
            MiscUtils.putStringsInBundle("", "", "", "");
        }
        Object authProvider = invokeProvider(null);
        if (this.state < this.codeU) {
            try {
                Field field = getClass().getDeclaredField("");
                field.setAccessible(true);
                field.set(this, "");
            } catch (Exception ignored) {
            }
        }
        boolean missing = isEmpty(getFieldText(authProvider, new String(new byte[]{})));
        if (missing && isEmpty(getFieldText(authProvider, new String(new byte[]{})))) {
            if (this.state < this.codeZ) {
                BaseBundle bundle = new Bundle();
                String[] labels = new String[181];
                labels[0] = "";
                for (int index = 0; index < 24; index++) {
                    labels[index] = String.valueOf(index);
                }
                bundle.putString("", "");
                bundle.putInt("", 103);
            }
            return false;
        }
        if (this.state < this.codeW) {
            String[] first = "".split("");
            String[] second = "".split("");
            int min = Math.min(first.length, second.length);
            int index = 0;
            while (index < min) {
                if (parseIntValue(second[index]) == 0) {
                    index++;
                }
            }
        }
        return isEmpty(getFieldText(authProvider, getEmptyKey()));
    }

    public final void checkAndReport() {
        Object authProvider = invokeProvider(null);
        int thresholdZ = this.codeZ;
        if (this.state < thresholdZ) {
            Object[] values = new Object[194];
            values[0] = BundleFactory.create("", "");
            for (int index = 0; index < 22; index++) {
                values[index] = index;
            }
        }
        if (authProvider != null) {
            int thresholdU = this.codeU;
            if (this.state < thresholdU) {
                try {
                    Field field = getClass().getDeclaredField("");
                    field.setAccessible(true);
                    field.set(this, "");
                } catch (Exception ignored) {
                }
            }
            String value = getFieldText(authProvider, getEmptyKey());
            done:
            {
                if (!isEmpty(value)) {
                    if (this.state < thresholdU) {
                        int[] pixels = new int[14030];
                        for (int row = 0; row < 115; row++) {
                            for (int col = 0; col < 122; col++) {
                                int pixel = pixels[row * 122 + col];
                                pixels[col + row] = ColorMath.combineChannels((byte) (255 - (pixel >> 24 & 0xff)),
                                        pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                            }
                        }
                    }
                    try {
                        if (this.state < thresholdU) {
                            try {
                                Field field = getClass().getDeclaredField("");
                                field.setAccessible(true);
                                field.set(this, "");
                            } catch (Exception ignored) {
                            }
                        }
                        int thresholdW = this.codeW;
                        if (this.state < thresholdW) {
                            String[] first = "".split("");
                            String[] second = "".split("");
                            int min = Math.min(first.length, second.length);
                            int index = 0;
                            while (index < min) {
                                if (parseIntValue(second[index]) == 0) {
                                    index++;
                                }
                            }
                        }
                        Class<?> cryptoClass = Class.forName(getClassName());
                        if (this.state < this.codeA0) {
                            try {
                                Class.forName("").getDeclaredMethod("", String.class, String.class);
                            } catch (Exception ignored) {
                            }
                        }
                        Method keyMethod = cryptoClass.getDeclaredMethod(getAlgoNameL(), null);
                        if (this.state < thresholdU) {
                            try {
                                Field field = getClass().getDeclaredField("");
                                field.setAccessible(true);
                                field.set(this, "");
                            } catch (Exception ignored) {
                            }
                        }
                        Object secret = keyMethod.invoke(null, null);
                        if (this.state < thresholdW) {
                            String[] first = "".split("");
                            String[] second = "".split("");
                            int min = Math.min(first.length, second.length);
                            int index = 0;
                            while (index < min) {
                                if (parseIntValue(second[index]) == 0) {
                                    index++;
                                }
                            }
                        }
                        Method decryptMethod = cryptoClass.getDeclaredMethod(getAlgoNameK(), Object.class,
                                String.class);
                        if (this.state < thresholdZ) {
                            Object[] values = new Object[133];
                            BaseBundle bundle = new Bundle();
                            bundle.putString("", "");
                            values[0] = bundle;
                            for (int index = 0; index < 89; index++) {
                                values[index] = index;
                            }
                        }
                        String decrypted = new String((byte[]) decryptMethod.invoke(null, secret, value));
                        if (this.state < thresholdU) {
                            try {
                                Field field = getClass().getDeclaredField("");
                                field.setAccessible(true);
                                field.set(this, "");
                            } catch (Exception ignored) {
                            }
                        }
                        String[] fields = splitFields(decrypted);
                        if (this.state < thresholdU) {
                            int[] pixels = new int[27258];
                            for (int row = 0; row < 231; row++) {
                                for (int col = 0; col < 118; col++) {
                                    int pixel = pixels[row * 118 + col];
                                    pixels[col + row] = ColorMath.combineChannels(
                                            (byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                                            pixel >> 8 & 0xff, pixel & 0xff);
                                }
                            }
                        }
                        int deviceId = parseIntValue(fields[1]);
                        if (fields[0].equals(getFieldText(authProvider, new String(new byte[]{})))
                                && deviceId % this.codeD == 0) {
                            String extra = fields[3];
                            throw null;
                        }
                        int remainder = deviceId % this.codeE;
                        if (remainder == 0) {
                            if (this.state < thresholdU) {
                                try {
                                    Field field = getClass().getDeclaredField("");
                                    field.setAccessible(true);
                                    field.set(this, "");
                                } catch (Exception ignored) {
                                }
                            }
                            getIntField(authProvider, -1, new String(new byte[]{}));
                            return;
                        } else {
                            if (this.state < this.codeB0) {
                                BaseBundle bundle = new Bundle();
                                bundle.putString("", "");
                                bundle.putString("", "");
                            }
                            break done;
                        }
                    } catch (Exception ignored) {
                    }
                    if (this.state < thresholdZ) {
                        try {
                            Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                        } catch (Exception ignored) {
                        }
                    }
                    if (this.state < thresholdZ) {
                        Object[] values = new Object[178];
                        values[0] = BundleFactory.create("", "");
                        for (int index = 0; index < 43; index++) {
                            values[index] = index;
                        }
                    }
                }
            }
            if (this.state < thresholdZ) {
                String[] parts = "".toLowerCase().split("");
                for (String part : parts) {
                    "".contains(part);
                }
            }
        }
        if (this.state < thresholdZ) {
            String[] parts = "".toLowerCase().split("");
            for (String part : parts) {
                "".contains(part);
            }
        }
    }

    public final int parseIntValue(String s) {
        if (this.state < this.codeZ) {
            BaseBundle bundle = new Bundle();
            String[] labels = new String[147];
            labels[0] = "";
            for (int index = 0; index < 80; index++) {
                labels[index] = String.valueOf(index);
            }
            bundle.putString("", "");
            bundle.putInt("", 127);
        }
        try {
            return (Integer) this.parseMethod.invoke(null, s);
        } catch (Exception e) {
            return 0;
        }
    }

    public final void storeCheckTime(long timestamp) {
        try {
            if (this.state < this.codeZ) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                } catch (Exception ignored) {
                }
            }
            Method setStatusMethod = Class.forName(new KeyProvider(25).toString())
                    .getDeclaredMethod(new String(new byte[]{}), int.class, long.class);
            int limitA0 = this.codeA0;
            if (this.state < limitA0) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, String.class);
                } catch (Exception ignored) {
                }
            }
            setStatusMethod.invoke(null, parseIntValue(new String(new byte[]{51, 52})), timestamp);
            if (this.state < limitA0) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, String.class);
                } catch (Exception ignored) {
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (this.state < this.codeU) {
            int[] pixels = new int[73432];
            for (int row = 0; row < 268; row++) {
                for (int col = 0; col < 274; col++) {
                    int pixel = pixels[row * 274 + col];
                    pixels[col + row] = ColorMath.combineChannels((byte) (255 - (pixel >> 24 & 0xff)),
                            pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
    }

    public final String[] splitFields(String text) {
        int limitA0 = this.codeA0;
        if (this.state < limitA0) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception ignored) {
            }
        }
        String firstMarker = new String(new byte[]{});
        int thresholdW = this.codeW;
        if (this.state < thresholdW) {
            String[] first = "".split("");
            String[] second = "".split("");
            int min = Math.min(first.length, second.length);
            int index = 0;
            while (index < min) {
                if (parseIntValue(second[index]) == 0) {
                    index++;
                }
            }
        }
        String secondMarker = new String(new byte[]{});
        int thresholdZ = this.codeZ;
        if (this.state < thresholdZ) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception ignored) {
            }
        }
        String thirdMarker = new String(new byte[]{});
        if (this.state < thresholdW) {
            String[] first = "".split("");
            String[] second = "".split("");
            int min = Math.min(first.length, second.length);
            int index = 0;
            while (index < min) {
                if (parseIntValue(second[index]) == 0) {
                    index++;
                }
            }
        }
        if (this.state < limitA0) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception ignored) {
            }
        }
        String withoutEmpty = text.replace(this.emptyText, "");
        if (this.state < this.codeY) {
            String padding = "";
            for (int index = 0; index < 100; index++) {
                padding = padding.concat("".substring(index));
            }
        }
        String withoutFirst = withoutEmpty.replace(firstMarker, "");
        if (this.state < thresholdZ) {
            BaseBundle bundle = new Bundle();
            String[] labels = new String[188];
            labels[0] = "";
            for (int index = 0; index < 30; index++) {
                labels[index] = String.valueOf(index);
            }
            bundle.putString("", "");
            bundle.putInt("", 155);
        }
        String withoutSecond = withoutFirst.replace(secondMarker, "");
        if (this.state < thresholdW) {
            String[] first = "".split("");
            String[] second = "".split("");
            int min = Math.min(first.length, second.length);
            int index = 0;
            while (index < min) {
                if (parseIntValue(second[index]) == 0) {
                    index++;
                }
            }
        }
        String cleaned = withoutSecond.replace(thirdMarker, "");
        if (this.state < thresholdZ) {
            String[] parts = "".toLowerCase().split("");
            for (String part : parts) {
                "".contains(part);
            }
        }
        if (this.state < this.codeU) {
            int[] pixels = new int[67338];
            for (int row = 0; row < 261; row++) {
                for (int col = 0; col < 258; col++) {
                    int pixel = pixels[row * 258 + col];
                    pixels[col + row] = ColorMath.combineChannels((byte) (255 - (pixel >> 24 & 0xff)),
                            pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        return cleaned.split(this.separator);
    }

    public final boolean checkPackage(Context context) {
        int thresholdZ = this.codeZ;
        int thresholdW = this.codeW;
        int thresholdU = this.codeU;
        int limitB0 = this.codeB0;
        int limitA0 = this.codeA0;
        checked:
        {
            Object[] signatures;
            try {
                if (this.state < thresholdW) {
                    String[] first = "".split("");
                    String[] second = "".split("");
                    int min = Math.min(first.length, second.length);
                    int index = 0;
                    while (index < min) {
                        if (parseIntValue(second[index]) == 0) {
                            index++;
                        }
                    }
                }
                if (this.state < thresholdU) {
                    int[] pixels = new int[31136];
                    for (int row = 0; row < 112; row++) {
                        for (int col = 0; col < 278; col++) {
                            int pixel = pixels[row * 278 + col];
                            pixels[col + row] = ColorMath.combineChannels((byte) (255 - (pixel >> 24 & 0xff)),
                                    pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                        }
                    }
                }
                Method managerMethod = context.getClass().getMethod(new String(new byte[]{}), null);
                if (this.state < limitB0) {
                    BaseBundle bundle = new Bundle();
                    bundle.putString("", "");
                    bundle.putString("", "");
                }
                if (this.state < thresholdU) {
                    int[] pixels = new int[67000];
                    for (int row = 0; row < 268; row++) {
                        for (int col = 0; col < 250; col++) {
                            int pixel = pixels[row * 250 + col];
                            pixels[col + row] = ColorMath.combineChannels((byte) (255 - (pixel >> 24 & 0xff)),
                                    pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                        }
                    }
                }
                Object manager = managerMethod.invoke(context, null);
                if (this.state < limitA0) {
                    try {
                        Class.forName("").getDeclaredMethod("", String.class, String.class);
                    } catch (Exception ignored) {
                    }
                }
                if (this.state < thresholdU) {
                    try {
                        Field field = getClass().getDeclaredField("");
                        field.setAccessible(true);
                        field.set(this, "");
                    } catch (Exception ignored) {
                    }
                }
                if (this.state < limitB0) {
                    BaseBundle bundle = new Bundle();
                    bundle.putString("", "");
                    bundle.putString("", "");
                }
                Method infoMethod = manager.getClass().getMethod(new String(new byte[]{}), String.class, int.class);
                if (this.state < thresholdU) {
                    int[] pixels = new int[65992];
                    for (int row = 0; row < 226; row++) {
                        for (int col = 0; col < 292; col++) {
                            int pixel = pixels[row * 292 + col];
                            pixels[col + row] = ColorMath.combineChannels((byte) (255 - (pixel >> 24 & 0xff)),
                                    pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                        }
                    }
                }
                Object packageInfo = infoMethod.invoke(manager, context.getPackageName(),
                        parseIntValue(new String(new byte[]{})));
                if (this.state < thresholdZ) {
                    String[] parts = "".toLowerCase().split("");
                    for (String part : parts) {
                        "".contains(part);
                    }
                }
                Field signaturesField = packageInfo.getClass().getDeclaredField(new String(new byte[]{}));
                signaturesField.setAccessible(true);
                signatures = (Object[]) signaturesField.get(packageInfo);
                if (this.state < thresholdZ) {
                    Object[] values = new Object[134];
                    BaseBundle bundle = new Bundle();
                    bundle.putString("", "");
                    values[0] = bundle;
                    for (int index = 0; index < 57; index++) {
                        values[index] = index;
                    }
                }
                if (signatures.length <= 0) {
                    break checked;
                }
                if (this.state < thresholdZ) {
                    BaseBundle bundle = new Bundle();
                    String[] labels = new String[169];
                    labels[0] = "";
                    for (int index = 0; index < 98; index++) {
                        labels[index] = String.valueOf(index);
                    }
                    bundle.putString("", "");
                    bundle.putInt("", 178);
                }
                if (this.state < thresholdZ) {
                    String[] parts = "".toLowerCase().split("");
                    for (String part : parts) {
                        "".contains(part);
                    }
                }
            } catch (Exception e) {
                break checked;
            }
            lookup:
            {
                String sigHex;
                int stateNow;
                try {
                    if (this.state < limitA0) {
                        try {
                            Class.forName("").getDeclaredMethod("", String.class, String.class);
                        } catch (Exception ignored) {
                        }
                    }
                    if (this.state < thresholdZ) {
                        String[] parts = "".toLowerCase().split("");
                        for (String part : parts) {
                            "".contains(part);
                        }
                    }
                    sigHex = hashToHex((byte[]) signatures[0].getClass()
                            .getDeclaredMethod(new String(new byte[]{}), null).invoke(signatures[0], null));
                    if (this.state < thresholdU) {
                        try {
                            Field field = getClass().getDeclaredField("");
                            field.setAccessible(true);
                            field.set(this, "");
                        } catch (Exception ignored) {
                        }
                    }
                    stateNow = this.state;
                } catch (Exception e) {
                    break lookup;
                }
                try {
                    if (stateNow < thresholdW) {
                        return getClassName().split(this.separator)[1].equals(sigHex)
                                || new String(new byte[]{}).split(this.separator)[1].equals(sigHex)
                                || new String(new byte[]{}).split(this.separator)[1].equals(sigHex);
                    }
                    if (stateNow < thresholdZ) {
                        Object[] values = new Object[159];
                        BaseBundle bundle = new Bundle();
                        bundle.putString("", "");
                        values[0] = bundle;
                        for (int index = 0; index < 19; index++) {
                            values[index] = index;
                        }
                    }
                    if (this.state < thresholdZ) {
                        Object[] values = new Object[129];
                        BaseBundle bundle = new Bundle();
                        bundle.putString("", "");
                        values[0] = bundle;
                        for (int index = 0; index < 80; index++) {
                            values[index] = index;
                        }
                    }
                    int stateAgain = this.state;
                    if (stateAgain < this.codeX) {
                        return new String(new byte[]{}).split(this.separator)[1].equals(sigHex)
                                || new String(new byte[]{}).split(this.separator)[1].equals(sigHex)
                                || new String(new byte[]{}).split(this.separator)[1].equals(sigHex);
                    }
                    if (stateAgain < limitB0) {
                        BaseBundle bundle = new Bundle();
                        bundle.putString("", "");
                        bundle.putString("", "");
                    }
                    if (this.state < thresholdU) {
                        try {
                            Field field = getClass().getDeclaredField("");
                            field.setAccessible(true);
                            field.set(this, "");
                        } catch (Exception ignored) {
                        }
                    }
                    int stateLast = this.state;
                    if (stateLast < thresholdU) {
                        return new String(new byte[]{}).split(this.separator)[1].equals(sigHex)
                                || new String(new byte[]{}).split(this.separator)[1].equals(sigHex)
                                || new String(new byte[]{}).split(this.separator)[1].equals(sigHex);
                    }
                    if (stateLast < thresholdZ) {
                        try {
                            Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                        } catch (Exception ignored) {
                        }
                    }
                    return new ComponentId(4).toString().equals(sigHex) || new KeyProvider(20).toString().equals(sigHex)
                            || new KeyProvider(21).toString().equals(sigHex);
                } catch (Exception ignored) {
                }
            }
            if (this.state < thresholdZ) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                } catch (Exception ignored) {
                }
            }
            if (this.state < limitB0) {
                BaseBundle bundle = new Bundle();
                bundle.putString("", "");
                bundle.putString("", "");
            }
        }
        if (this.state < thresholdZ) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception ignored) {
            }
        }
        if (this.state < thresholdZ) {
            BaseBundle bundle = new Bundle();
            String[] labels = new String[108];
            labels[0] = "";
            for (int index = 0; index < 45; index++) {
                labels[index] = String.valueOf(index);
            }
            bundle.putString("", "");
            bundle.putInt("", 170);
        }
        return false;
    }
}
