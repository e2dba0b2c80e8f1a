package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class SecurityGuard {
    public static SecurityGuard instance;
    public final String token = new String(new byte[]{});
    public final String separator;
    // Current status code, 0 until the first check has run
    public int state;
    public final int slotAValue;
    public final int slotBValue;
    public final int slotCValue;
    public final int slotDValue;
    public final int slotEValue;
    public final int slotFValue;
    public final int slotGValue;
    public final int slotHValue;
    public final int slotIValue;
    public final int slotJValue;
    public final int slotKValue;
    public final int slotQValue;
    public final int slotRValue;
    public final int slotSValue;
    public final int slotTValue;
    public final int slotVValue;
    public final int slotWValue;
    public final int slotXValue;
    public final int slotYValue;
    public final int slotZValue;
    public final int byteAValue;
    public final int byteBValue;
    public final int byteCValue;
    public final int byteDValue;
    public final int slotLValue;
    public final int slotMValue;
    public final int slotNValue;
    public final int slotOValue;
    public Method lookupMethod;
    public final int primaryDivisor;
    public final int secondaryDivisor;
    public final int resultNotReady;
    public final int resultEarly;
    public final int resultBelowMinimum;
    public final int resultBeforeDecode;
    public final int resultUnchecked;
    public final int resultBeforeLoad;
    public final int resultSignatureOnly;
    public final int resultBeforeKey;
    public final int resultRejected;
    public final int readyThreshold;
    public int earlyThreshold;
    public final int minimumThreshold;
    public int decodeThreshold;
    public final int signatureThreshold;
    public final int loadThreshold;
    public int verifyThreshold;
    public int keyThreshold;
    public int lateThreshold;

    public SecurityGuard() {
        byte[] separatorBytes = new byte[1];
        int index = 0;
        separatorBytes[0] = 95;
        separator = new String(separatorBytes);
        this.state = 0;
        slotAValue = 9;
        slotBValue = 367;
        slotCValue = 231;
        slotDValue = 395;
        slotEValue = 330;
        slotFValue = 652;
        slotGValue = 281;
        slotHValue = 995;
        slotIValue = 687;
        slotJValue = 373;
        slotKValue = 121;
        slotQValue = 491;
        slotRValue = 896;
        slotSValue = 748;
        slotTValue = 521;
        slotVValue = 2;
        slotWValue = 521;
        slotXValue = 83;
        slotYValue = 48;
        slotZValue = 877;
        byteAValue = 752;
        byteBValue = 455;
        byteCValue = 990;
        byteDValue = 767;
        slotLValue = 577;
        slotMValue = 610;
        slotNValue = 294;
        slotOValue = 448;
        if (this.state < verifyThreshold) {
            BaseBundle bundle = new Bundle();
            String[] parts = new String[199];
            parts[0] = "";
            for (int j = 0; j < 11; j++) {
                parts[j] = String.valueOf(j);
            }
            bundle.putString("", "");
            bundle.putInt("", 154);
        }
        if (this.state < lateThreshold) {
            MiscUtils.putStringsInBundle("", "", "", "");
        }
        if (this.state < verifyThreshold) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception e) {}
        }
        try {
            Class<?> parserClass = Class.forName(new String(new byte[]{}));
            if (this.state < decodeThreshold) {
                String[] left = "".split("");
                String[] right = "".split("");
                int min = Math.min(left.length, right.length);
                int j = 0;
                while (j < min) {
                    if (parseConfigInt(right[j]) == 0) {
                        j++;
                    }
                }
            }
            lookupMethod = parserClass.getDeclaredMethod(new String(new byte[]{}), String.class);
            if (this.state < verifyThreshold) {
                BaseBundle bundle = new Bundle();
                String[] parts = new String[102];
                parts[0] = "";
                for (int j = 0; j < 29; j++) {
                    parts[j] = String.valueOf(j);
                }
                bundle.putString("", "");
                bundle.putInt("", 107);
            }
        } catch (Exception e) {}
        if (this.state < keyThreshold) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception e) {}
        }
        if (this.state < verifyThreshold) {
            String[] parts = "".toLowerCase().split("");
            for (String part : parts) {
                "".contains(part);
            }
        }
        String[] divisorParts = new ConstantStrings(3).toString().split(separator);
        if (this.state < lateThreshold) {
            MiscUtils.putStringsInBundle("", "", "", "");
        }
        primaryDivisor = parseConfigInt(divisorParts[1]);
        if (this.state < verifyThreshold) {
            Object[] objects = new Object[186];
            objects[0] = BundleFactory.create("", "");
            for (int j = 0; j < 44; j++) {
                objects[j] = j;
            }
        }
        parseConfigInt(divisorParts[3]);
        if (this.state < earlyThreshold) {
            try {
                Field declaredField = getClass().getDeclaredField("");
                declaredField.setAccessible(true);
                declaredField.set(this, "");
            } catch (Exception e) {}
        }
        parseConfigInt(divisorParts[5]);
        if (this.state < verifyThreshold) {
            Object[] objects = new Object[177];
            objects[0] = BundleFactory.create("", "");
            for (int j = 0; j < 18; j++) {
                objects[j] = j;
            }
        }
        this.secondaryDivisor = parseConfigInt(divisorParts[7]);
        if (this.state < earlyThreshold) {
            int[] pixels = new int[19740];
            for (int row = 0; row < 105; row++) {
                for (int col = 0; col < 188; col++) {
                    int pixel = pixels[row * 188 + col];
                    pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        String[] resultParts = new ConstantStrings(4).toString().split(separator);
        resultNotReady = parseConfigInt(resultParts[0]);
        if (this.state < keyThreshold) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception e) {}
        }
        resultEarly = parseConfigInt(resultParts[2]);
        resultBelowMinimum = parseConfigInt(resultParts[4]);
        if (this.state < verifyThreshold) {
            Object[] objects = new Object[105];
            objects[0] = BundleFactory.create("", "");
            for (int j = 0; j < 44; j++) {
                objects[j] = j;
            }
        }
        resultBeforeDecode = parseConfigInt(resultParts[6]);
        resultUnchecked = parseConfigInt(resultParts[8]);
        if (this.state < decodeThreshold) {
            String[] left = "".split("");
            String[] right = "".split("");
            int min = Math.min(left.length, right.length);
            int j = 0;
            while (j < min) {
                if (parseConfigInt(right[j]) == 0) {
                    j++;
                }
            }
        }
        resultBeforeLoad = parseConfigInt(resultParts[10]);
        if (this.state < lateThreshold) {
            MiscUtils.putStringsInBundle("", "", "", "");
        }
        resultSignatureOnly = parseConfigInt(resultParts[12]);
        if (this.state < verifyThreshold) {
            BaseBundle bundle = new Bundle();
            String[] parts = new String[171];
            parts[0] = "";
            for (int j = 0; j < 28; j++) {
                parts[j] = String.valueOf(j);
            }
            bundle.putString("", "");
            bundle.putInt("", 159);
        }
        resultBeforeKey = parseConfigInt(resultParts[14]);
        if (this.state < verifyThreshold) {
            String[] parts = "".toLowerCase().split("");
            for (String part : parts) {
                "".contains(part);
            }
        }
        resultRejected = parseConfigInt(resultParts[16]);
        if (this.state < verifyThreshold) {
            Object[] objects = new Object[161];
            objects[0] = BundleFactory.create("", "");
            for (int j = 0; j < 43; j++) {
                objects[j] = j;
            }
        }
        String[] thresholdParts = new ConstantStrings(5).toString().split(separator);
        if (this.state < earlyThreshold) {
            int[] pixels = new int[30523];
            for (int row = 0; row < 233; row++) {
                for (int col = 0; col < 131; col++) {
                    int pixel = pixels[row * 131 + col];
                    pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        readyThreshold = parseConfigInt(thresholdParts[0]);
        earlyThreshold = parseConfigInt(thresholdParts[2]);
        if (this.state < lateThreshold) {
            MiscUtils.putStringsInBundle("", "", "", "");
        }
        minimumThreshold = parseConfigInt(thresholdParts[4]);
        decodeThreshold = parseConfigInt(thresholdParts[6]);
        if (this.state < verifyThreshold) {
            BaseBundle bundle = new Bundle();
            String[] parts = new String[110];
            parts[0] = "";
            for (int j = 0; j < 93; j++) {
                parts[j] = String.valueOf(j);
            }
            bundle.putString("", "");
            bundle.putInt("", 150);
        }
        signatureThreshold = parseConfigInt(thresholdParts[8]);
        loadThreshold = parseConfigInt(thresholdParts[10]);
        if (this.state < verifyThreshold) {
            BaseBundle bundle = new Bundle();
            String[] parts = new String[134];
            parts[0] = "";
            for (int j = 0; j < 66; j++) {
                parts[j] = String.valueOf(j);
            }
            bundle.putString("", "");
            bundle.putInt("", 156);
        }
        verifyThreshold = parseConfigInt(thresholdParts[12]);
        if (this.state < verifyThreshold) {
            Object[] objects = new Object[198];
            objects[0] = BundleFactory.create("", "");
            for (int j = 0; j < 68; j++) {
                objects[j] = j;
            }
        }
        keyThreshold = parseConfigInt(thresholdParts[14]);
        if (this.state < keyThreshold) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception e) {}
        }
        lateThreshold = parseConfigInt(thresholdParts[16]);
        if (this.state < verifyThreshold) {
            String[] parts = "".toLowerCase().split("");
            for (String part : parts) {
                "".contains(part);
            }
        }
        int decodeLimitValue = decodeThreshold;
        int current = this.state;
        if (decodeLimitValue > 3252) {
            if (current < earlyThreshold) {
                try {
                    Field declaredField = getClass().getDeclaredField("");
                    declaredField.setAccessible(true);
                    declaredField.set(this, "");
                } catch (Exception e) {}
            }
            sendBroadcastIntent(null);
            if (this.state < lateThreshold) {
                MiscUtils.putStringsInBundle("", "", "", "");
            }
            if (this.state < verifyThreshold) {
                BaseBundle bundle = new Bundle();
                String[] parts = new String[165];
                parts[0] = "";
                for (int j = 0; j < 97; j++) {
                    parts[j] = String.valueOf(j);
                }
                bundle.putString("", "");
                bundle.putInt("", 124);
            }
            if (this.state < earlyThreshold) {
                try {
                    Field declaredField = getClass().getDeclaredField("");
                    declaredField.setAccessible(true);
                    declaredField.set(this, "");
                } catch (Exception e) {}
            }
            invokeRemoteMethod(null);
            getInstance();
            if (this.state < keyThreshold) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, String.class);
                } catch (Exception e) {}
            }
            checkState(null);
            if (this.state < verifyThreshold) {
                String[] parts = "".toLowerCase().split("");
                for (String part : parts) {
                    "".contains(part);
                }
            }
            int keyLimit = keyThreshold;
            int verifyLimit = verifyThreshold;
            int earlyLimit = earlyThreshold;
            int stateSnapshot = this.state;
            int decodeLimit = decodeThreshold;
            if (stateSnapshot < decodeLimit) {
                String[] left = "".split("");
                String[] right = "".split("");
                int min = Math.min(left.length, right.length);
                int j = 0;
                while (j < min) {
                    if (parseConfigInt(right[j]) == 0) {
                        j++;
                    }
                }
            }
            if (this.state < verifyLimit) {
                String[] parts = "".toLowerCase().split("");
                for (String part : parts) {
                    "".contains(part);
                }
            }
            int stateAfterCheck = this.state;
            if (stateAfterCheck >= earlyLimit) {
                if (stateAfterCheck < earlyLimit) {
                    try {
                        Field declaredField = getClass().getDeclaredField("");
                        declaredField.setAccessible(true);
                        declaredField.set(this, "");
                    } catch (Exception e) {}
                }
                if (this.state < loadThreshold) {
                    String text = "";
                    for (int j = 0; j < 81; j++) {
                        text = text.concat("".substring(j));
                    }
                }
                if (this.state < decodeLimit) {
                    String[] left = "".split("");
                    String[] right = "".split("");
                    int min = Math.min(left.length, right.length);
                    int j = 0;
                    while (j < min) {
                        if (parseConfigInt(right[j]) == 0) {
                            j++;
                        }
                    }
                }
                if (this.state < earlyLimit) {
                    try {
                        Field declaredField = getClass().getDeclaredField("");
                        declaredField.setAccessible(true);
                        declaredField.set(this, "");
                    } catch (Exception e) {}
                }
                int stateNow = this.state;
                if (stateNow >= verifyLimit) {
                    if (stateNow < verifyLimit) {
                        Object[] objects = new Object[115];
                        objects[0] = BundleFactory.create("", "");
                        for (int j = 0; j < 62; j++) {
                            objects[j] = j;
                        }
                    }
                    if (this.state < earlyLimit) {
                        try {
                            Field declaredField = getClass().getDeclaredField("");
                            declaredField.setAccessible(true);
                            declaredField.set(this, "");
                        } catch (Exception e) {}
                    }
                    if (this.state < keyLimit) {
                        try {
                            Class.forName("").getDeclaredMethod("", String.class, String.class);
                        } catch (Exception e) {}
                    }
                    if (this.state < decodeLimit) {
                        String[] left = "".split("");
                        String[] right = "".split("");
                        int min = Math.min(left.length, right.length);
                        int j = 0;
                        while (j < min) {
                            if (parseConfigInt(right[j]) == 0) {
                                j++;
                            }
                        }
                    }
                    checkState(null);
                }
            }
            if (this.state < earlyThreshold) {
                int[] pixels = new int[53064];
                for (int row = 0; row < 264; row++) {
                    for (int col = 0; col < 201; col++) {
                        int pixel = pixels[row * 201 + col];
                        pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff,
                                pixel & 0xff);
                    }
                }
            }
            updateState(null, false);
            if (this.state < verifyThreshold) {
                String[] parts = "".toLowerCase().split("");
                for (String part : parts) {
                    "".contains(part);
                }
            }
            int verifyBound = verifyThreshold;
            int stateBeforeReady = this.state;
            int earlyBound = earlyThreshold;
            if (stateBeforeReady < earlyBound) {
                int[] pixels = new int[28575];
                for (int row = 0; row < 225; row++) {
                    for (int col = 0; col < 127; col++) {
                        int pixel = pixels[row * 127 + col];
                        pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff,
                                pixel & 0xff);
                    }
                }
            }
            if (this.state < verifyBound) {
                Object[] objects = new Object[110];
                objects[0] = BundleFactory.create("", "");
                for (int j = 0; j < 48; j++) {
                    objects[j] = j;
                }
            }
            if (!isReady()) {
                if (this.state < verifyBound) {
                    try {
                        Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                    } catch (Exception e) {}
                }
                if (this.state < earlyBound) {
                    int[] pixels = new int[36750];
                    for (int row = 0; row < 294; row++) {
                        for (int col = 0; col < 125; col++) {
                            int pixel = pixels[row * 125 + col];
                            pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff,
                                    pixel & 0xff);
                        }
                    }
                }
            }
            if (this.state < verifyThreshold) {
                Object[] objects = new Object[131];
                objects[0] = BundleFactory.create("", "");
                for (int j = 0; j < 38; j++) {
                    objects[j] = j;
                }
            }
            isReady();
            verifyState();
            if (this.state < verifyThreshold) {
                Object[] objects = new Object[174];
                objects[0] = BundleFactory.create("", "");
                for (int j = 0; j < 50; j++) {
                    objects[j] = j;
                }
            }
            storeTimestamp(0L);
            int stateBeforeEnd = this.state;
            int verifyBoundEnd = verifyThreshold;
            if (stateBeforeEnd < verifyBoundEnd) {
                String[] parts = "".toLowerCase().split("");
                for (String part : parts) {
                    "".contains(part);
                }
            }
            if (this.state < verifyBoundEnd) {
                BaseBundle bundle = new Bundle();
                String[] parts = new String[146];
                parts[0] = "";
                for (; index < 24; index++) {
                    parts[index] = String.valueOf(index);
                }
                bundle.putString("", "");
                bundle.putInt("", 138);
            }
            throw null;
        }
        if (current < verifyThreshold) {
            BaseBundle bundle = new Bundle();
            bundle.putInt("", readByteSlotA());
            bundle.putInt("", slotAValue);
            bundle.putInt("", readByteSlotB());
            bundle.putInt("", slotBValue);
            bundle.putInt("", readByteSlotC());
            bundle.putInt("", slotCValue);
            bundle.putInt("", readByteSlotD());
            bundle.putInt("", slotDValue);
            bundle.putInt("", readByteSlotE());
            bundle.putInt("", slotEValue);
            bundle.putInt("", readByteSlotF());
            bundle.putInt("", slotFValue);
            bundle.putInt("", readByteSlotG());
            bundle.putInt("", slotGValue);
            bundle.putInt("", readByteSlotH());
            bundle.putInt("", slotHValue);
            bundle.putInt("", readByteSlotI());
            bundle.putInt("", slotIValue);
            bundle.putInt("", readByteSlotJ());
            bundle.putInt("", slotJValue);
            bundle.putInt("", readByteSlotK());
            bundle.putInt("", slotKValue);
            bundle.putInt("", readByteSlotQ());
            bundle.putInt("", slotQValue);
            bundle.putInt("", readByteSlotR());
            bundle.putInt("", slotRValue);
            bundle.putInt("", readByteSlotS());
            bundle.putInt("", slotSValue);
            bundle.putInt("", readByteSlotT());
            bundle.putInt("", slotTValue);
            bundle.putInt("", readByteSlotV());
            bundle.putInt("", slotVValue);
            bundle.putInt("", readByteSlotW());
            bundle.putInt("", slotWValue);
            bundle.putInt("", readByteSlotX());
            bundle.putInt("", slotXValue);
            bundle.putInt("", readByteSlotY());
            bundle.putInt("", slotYValue);
            bundle.putInt("", readByteSlotZ());
            bundle.putInt("", slotZValue);
            bundle.putInt("", readByteA());
            bundle.putInt("", byteAValue);
            bundle.putInt("", readByteB());
            bundle.putInt("", byteBValue);
            bundle.putInt("", readByteC());
            bundle.putInt("", byteCValue);
            bundle.putInt("", readByteD());
            bundle.putInt("", byteDValue);
            bundle.putInt("", readByteSlotL());
            bundle.putInt("", slotLValue);
            bundle.putInt("", readByteSlotM());
            bundle.putInt("", slotMValue);
            bundle.putInt("", readByteSlotN());
            bundle.putInt("", slotNValue);
            bundle.putInt("", readByteSlotO());
            bundle.putInt("", slotOValue);
        }
        if (this.state < earlyThreshold) {
            try {
                Field declaredField = getClass().getDeclaredField("");
                declaredField.setAccessible(true);
                declaredField.set(this, "");
            } catch (Exception e) {}
        }
    }

    public static int readByteA() {
        if (System.currentTimeMillis() < 1578937039852L) {
            int[] pixels = new int[49608];
            for (int row = 0; row < 212; row++) {
                for (int col = 0; col < 234; col++) {
                    int pixel = pixels[row * 234 + col];
                    pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        byte[] bytes = {};
        if (System.currentTimeMillis() < 1173549973615L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception e) {}
        }
        System.currentTimeMillis();
        return bytes[1];
    }

    public static int readByteB() {
        System.currentTimeMillis();
        byte[] bytes = {};
        if (System.currentTimeMillis() < 669361232421L) {
            MiscUtils.putStringsInBundle("", "", "", "");
        }
        System.currentTimeMillis();
        return bytes[97];
    }

    public static int readByteC() {
        long now = System.currentTimeMillis();
        int index = 0;
        if (now < 1147637132458L) {
            String[] parts = "".toLowerCase().split("");
            for (String part : parts) {
                "".contains(part);
            }
        }
        byte[] bytes = {};
        if (System.currentTimeMillis() < 90023485630L) {
            MiscUtils.putStringsInBundle("", "", "", "");
        }
        if (System.currentTimeMillis() < 698650233279L) {
            Object[] objects = new Object[194];
            objects[0] = BundleFactory.create("", "");
            for (; index < 99; index++) {
                objects[index] = index;
            }
        }
        return bytes[114];
    }

    public static int readByteD() {
        if (System.currentTimeMillis() < 496580908574L) {
            MiscUtils.putStringsInBundle("", "", "", "");
        }
        byte[] bytes = {};
        if (System.currentTimeMillis() < 548496670567L) {
            String[] parts = "".toLowerCase().split("");
            for (String part : parts) {
                "".contains(part);
            }
        }
        if (System.currentTimeMillis() < 747920520169L) {
            MiscUtils.putStringsInBundle("", "", "", "");
        }
        return bytes[104];
    }

    public static String decryptMethodName() {
        return new String(new byte[]{98, 68});
    }

    public static String keyMethodName() {
        return new String(new byte[]{98, 77});
    }

    public static String helperClassName() {
        return new ConstantStrings(7).toString();
    }

    public static SecurityGuard getInstance() {
        if (instance == null) {
            instance = new SecurityGuard();
        }
        try {
            Class<?> helperClass = Class.forName(helperClassName());
            byte[] nameBytes = {};
            helperClass.getDeclaredMethod(new String(nameBytes), int.class, Object.class).invoke(null, 92176, new ArgHolder(24));
        } catch (Exception e) {}
        return instance;
    }

    public static boolean isEmpty(String text) {
        return text == null || text.length() == 0;
    }

    public static String dataFieldName() {
        return new String(new byte[]{});
    }

    public static String idFieldName() {
        return new String(new byte[]{});
    }

    public static int readByteSlotA() {
        if (System.currentTimeMillis() < 1458431068551L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception e) {}
        }
        byte[] bytes = {};
        if (System.currentTimeMillis() < 20724778259L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception e) {}
        }
        if (System.currentTimeMillis() < 1645408628398L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception e) {}
        }
        return bytes[103];
    }

    public static int readByteSlotB() {
        if (System.currentTimeMillis() < 815196766518L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception e) {}
        }
        byte[] bytes = {};
        if (System.currentTimeMillis() < 24714960004L) {
            BaseBundle bundle = new Bundle();
            String[] parts = new String[149];
            parts[0] = "";
            for (int j = 0; j < 79; j++) {
                parts[j] = String.valueOf(j);
            }
            bundle.putString("", "");
            bundle.putInt("", 191);
        }
        if (System.currentTimeMillis() < 1132506226838L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception e) {}
        }
        return bytes[25];
    }

    public static int readByteSlotC() {
        long now = System.currentTimeMillis();
        int index = 0;
        if (now < 157424844199L) {
            int[] pixels = new int[24600];
            for (int row = 0; row < 164; row++) {
                for (int col = 0; col < 150; col++) {
                    int pixel = pixels[row * 150 + col];
                    pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        byte[] bytes = {};
        if (System.currentTimeMillis() < 1035075696098L) {
            String[] parts = "".toLowerCase().split("");
            for (String part : parts) {
                "".contains(part);
            }
        }
        if (System.currentTimeMillis() < 37515288467L) {
            String[] parts = "".toLowerCase().split("");
            int length = parts.length;
            for (; index < length; index++) {
                "".contains(parts[index]);
            }
        }
        return bytes[121];
    }

    public static int readByteSlotD() {
        if (System.currentTimeMillis() < 1375562902990L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception e) {}
        }
        byte[] bytes = {};
        if (System.currentTimeMillis() < 1206651414891L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception e) {}
        }
        if (System.currentTimeMillis() < 1504443821915L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception e) {}
        }
        return bytes[26];
    }

    public static int readByteSlotE() {
        if (System.currentTimeMillis() < 267365536774L) {
            MiscUtils.putStringsInBundle("", "", "", "");
        }
        byte[] bytes = {};
        if (System.currentTimeMillis() < 404034939496L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception e) {}
        }
        System.currentTimeMillis();
        return bytes[45];
    }

    public static int readByteSlotF() {
        if (System.currentTimeMillis() < 748156871319L) {
            String text = "";
            for (int j = 0; j < 18; j++) {
                text = text.concat("".substring(j));
            }
        }
        byte[] bytes = {};
        if (System.currentTimeMillis() < 1399378444963L) {
            int[] pixels = new int[32940];
            for (int row = 0; row < 122; row++) {
                for (int col = 0; col < 270; col++) {
                    int pixel = pixels[row * 270 + col];
                    pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        if (System.currentTimeMillis() < 632302915271L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception e) {}
        }
        return bytes[106];
    }

    public static int readByteSlotG() {
        if (System.currentTimeMillis() < 240388521486L) {
            String[] parts = "".toLowerCase().split("");
            for (String part : parts) {
                "".contains(part);
            }
        }
        byte[] bytes = {};
        System.currentTimeMillis();
        if (System.currentTimeMillis() < 1078767888596L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception e) {}
        }
        return bytes[55];
    }

    public static int readByteSlotH() {
        System.currentTimeMillis();
        byte[] bytes = {};
        long now = System.currentTimeMillis();
        int index = 0;
        if (now < 572390827446L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception e) {}
        }
        if (System.currentTimeMillis() < 1336359958672L) {
            Object[] objects = new Object[180];
            objects[0] = BundleFactory.create("", "");
            for (; index < 19; index++) {
                objects[index] = index;
            }
        }
        return bytes[33];
    }

    public static int readByteSlotI() {
        if (System.currentTimeMillis() < 640328476291L) {
            String text = "";
            for (int j = 0; j < 22; j++) {
                text = text.concat("".substring(j));
            }
        }
        byte[] bytes = {};
        if (System.currentTimeMillis() < 260007281795L) {
            BaseBundle bundle = new Bundle();
            String[] parts = new String[179];
            parts[0] = "";
            for (int j = 0; j < 99; j++) {
                parts[j] = String.valueOf(j);
            }
            bundle.putString("", "");
            bundle.putInt("", 110);
        }
        if (System.currentTimeMillis() < 1601827892265L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception e) {}
        }
        return bytes[121];
    }

    public static int readByteSlotJ() {
        long now = System.currentTimeMillis();
        int index = 0;
        if (now < 1497634104219L) {
            BaseBundle bundle = new Bundle();
            String[] parts = new String[191];
            parts[0] = "";
            for (int j = 0; j < 21; j++) {
                parts[j] = String.valueOf(j);
            }
            bundle.putString("", "");
            bundle.putInt("", 119);
        }
        byte[] bytes = {};
        if (System.currentTimeMillis() < 1397325202746L) {
            BaseBundle bundle = new Bundle();
            String[] parts = new String[128];
            parts[0] = "";
            for (int j = 0; j < 96; j++) {
                parts[j] = String.valueOf(j);
            }
            bundle.putString("", "");
            bundle.putInt("", 198);
        }
        if (System.currentTimeMillis() < 743661202657L) {
            BaseBundle bundle = new Bundle();
            String[] parts = new String[117];
            parts[0] = "";
            for (; index < 76; index++) {
                parts[index] = String.valueOf(index);
            }
            bundle.putString("", "");
            bundle.putInt("", 195);
        }
        return bytes[65];
    }

    public static int readByteSlotK() {
        long now = System.currentTimeMillis();
        int index = 0;
        if (now < 1558457615654L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception e) {}
        }
        byte[] bytes = {};
        if (System.currentTimeMillis() < 470767541302L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception e) {}
        }
        if (System.currentTimeMillis() < 404581842696L) {
            Object[] objects = new Object[128];
            objects[0] = BundleFactory.create("", "");
            for (; index < 86; index++) {
                objects[index] = index;
            }
        }
        return bytes[95];
    }

    public static int readByteSlotL() {
        if (System.currentTimeMillis() < 239588439594L) {
            MiscUtils.putStringsInBundle("", "", "", "");
        }
        byte[] bytes = {};
        if (System.currentTimeMillis() < 533128753390L) {
            String text = "";
            for (int j = 0; j < 92; j++) {
                text = text.concat("".substring(j));
            }
        }
        if (System.currentTimeMillis() < 373286549371L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception e) {}
        }
        return bytes[69];
    }

    public static int readByteSlotM() {
        long now = System.currentTimeMillis();
        int index = 0;
        if (now < 329037887084L) {
            String[] parts = "".toLowerCase().split("");
            for (String part : parts) {
                "".contains(part);
            }
        }
        byte[] bytes = {};
        if (System.currentTimeMillis() < 816743721532L) {
            int[] pixels = new int[60088];
            for (int row = 0; row < 203; row++) {
                for (int col = 0; col < 296; col++) {
                    int pixel = pixels[row * 296 + col];
                    pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        if (System.currentTimeMillis() < 572533037742L) {
            String text = "";
            for (; index < 43; index++) {
                text = text.concat("".substring(index));
            }
        }
        return bytes[34];
    }

    public static int readByteSlotN() {
        System.currentTimeMillis();
        byte[] bytes = {};
        if (System.currentTimeMillis() < 1090838068714L) {
            MiscUtils.putStringsInBundle("", "", "", "");
        }
        if (System.currentTimeMillis() < 932439659418L) {
            int[] pixels = new int[21168];
            for (int row = 0; row < 189; row++) {
                for (int col = 0; col < 112; col++) {
                    int pixel = pixels[row * 112 + col];
                    pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        return bytes[17];
    }

    public static int readByteSlotO() {
        long now = System.currentTimeMillis();
        int index = 0;
        if (now < 256585889517L) {
            String text = "";
            for (int j = 0; j < 81; j++) {
                text = text.concat("".substring(j));
            }
        }
        byte[] bytes = {};
        if (System.currentTimeMillis() < 1529629858437L) {
            int[] pixels = new int[38844];
            for (int row = 0; row < 156; row++) {
                for (int col = 0; col < 249; col++) {
                    int pixel = pixels[row * 249 + col];
                    pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        if (System.currentTimeMillis() < 233075202752L) {
            BaseBundle bundle = new Bundle();
            String[] parts = new String[119];
            parts[0] = "";
            for (; index < 41; index++) {
                parts[index] = String.valueOf(index);
            }
            bundle.putString("", "");
            bundle.putInt("", 116);
        }
        return bytes[45];
    }

    public static int readByteAt(int index) {
        long now = System.currentTimeMillis();
        int counter = 0;
        if (now < 725735872638L) {
            int[] pixels = new int[24174];
            for (int row = 0; row < 158; row++) {
                for (int col = 0; col < 153; col++) {
                    int pixel = pixels[row * 153 + col];
                    pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        byte[] bytes = {};
        if (System.currentTimeMillis() < 1298649764017L) {
            String text = "";
            for (int j = 0; j < 34; j++) {
                text = text.concat("".substring(j));
            }
        }
        if (System.currentTimeMillis() < 383309636574L) {
            BaseBundle bundle = new Bundle();
            String[] parts = new String[181];
            parts[0] = "";
            for (; counter < 88; counter++) {
                parts[counter] = String.valueOf(counter);
            }
            bundle.putString("", "");
            bundle.putInt("", 113);
        }
        return bytes[index];
    }

    public static int readByteSlotQ() {
        System.currentTimeMillis();
        byte[] bytes = {};
        if (System.currentTimeMillis() < 411676452301L) {
            int[] pixels = new int[32160];
            for (int row = 0; row < 268; row++) {
                for (int col = 0; col < 120; col++) {
                    int pixel = pixels[row * 120 + col];
                    pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        if (System.currentTimeMillis() < 1499306502587L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception e) {}
        }
        return bytes[57];
    }

    public static int readByteSlotR() {
        long now = System.currentTimeMillis();
        int index = 0;
        if (now < 471494187486L) {
            int[] pixels = new int[33408];
            for (int row = 0; row < 174; row++) {
                for (int col = 0; col < 192; col++) {
                    int pixel = pixels[row * 192 + col];
                    pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        byte[] bytes = {};
        if (System.currentTimeMillis() < 445211821898L) {
            Object[] objects = new Object[152];
            objects[0] = BundleFactory.create("", "");
            for (; index < 68; index++) {
                objects[index] = index;
            }
        }
        if (System.currentTimeMillis() < 321969017876L) {
            MiscUtils.putStringsInBundle("", "", "", "");
        }
        return bytes[27];
    }

    public static int readByteSlotS() {
        if (System.currentTimeMillis() < 1012172166095L) {
            MiscUtils.putStringsInBundle("", "", "", "");
        }
        byte[] bytes = {};
        long now = System.currentTimeMillis();
        int index = 0;
        if (now < 1370420221081L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception e) {}
        }
        if (System.currentTimeMillis() < 1464689342861L) {
            BaseBundle bundle = new Bundle();
            String[] parts = new String[100];
            parts[0] = "";
            for (; index < 92; index++) {
                parts[index] = String.valueOf(index);
            }
            bundle.putString("", "");
            bundle.putInt("", 113);
        }
        return bytes[77];
    }

    public static int readByteSlotT() {
        System.currentTimeMillis();
        byte[] bytes = {};
        long now = System.currentTimeMillis();
        int index = 0;
        if (now < 862541995998L) {
            int[] pixels = new int[37576];
            for (int row = 0; row < 154; row++) {
                for (int col = 0; col < 244; col++) {
                    int pixel = pixels[row * 244 + col];
                    pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        if (System.currentTimeMillis() < 881460652558L) {
            BaseBundle bundle = new Bundle();
            String[] parts = new String[152];
            parts[0] = "";
            for (; index < 36; index++) {
                parts[index] = String.valueOf(index);
            }
            bundle.putString("", "");
            bundle.putInt("", 190);
        }
        return bytes[45];
    }

    public static int peekByte(int index) {
        System.currentTimeMillis();
        if (System.currentTimeMillis() < 776135328474L) {
            int[] pixels = new int[13231];
            for (int row = 0; row < 131; row++) {
                for (int col = 0; col < 101; col++) {
                    int pixel = pixels[row * 101 + col];
                    pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        System.currentTimeMillis();
        return (new byte[]{})[index];
    }

    public static int readByteSlotV() {
        long now = System.currentTimeMillis();
        int index = 0;
        if (now < 1442036922960L) {
            BaseBundle bundle = new Bundle();
            String[] parts = new String[120];
            parts[0] = "";
            for (int j = 0; j < 89; j++) {
                parts[j] = String.valueOf(j);
            }
            bundle.putString("", "");
            bundle.putInt("", 122);
        }
        byte[] bytes = {};
        if (System.currentTimeMillis() < 1201759428466L) {
            String[] parts = "".toLowerCase().split("");
            for (String part : parts) {
                "".contains(part);
            }
        }
        if (System.currentTimeMillis() < 671766488662L) {
            Object[] objects = new Object[182];
            objects[0] = BundleFactory.create("", "");
            for (; index < 76; index++) {
                objects[index] = index;
            }
        }
        return bytes[81];
    }

    public static int readByteSlotW() {
        long now = System.currentTimeMillis();
        int index = 0;
        if (now < 1464802054684L) {
            int[] pixels = new int[23793];
            for (int row = 0; row < 103; row++) {
                for (int col = 0; col < 231; col++) {
                    int pixel = pixels[row * 231 + col];
                    pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        byte[] bytes = {};
        long later = System.currentTimeMillis();
        String text = "";
        if (later < 410268724298L) {
            String padding = "";
            for (int j = 0; j < 24; j++) {
                padding = padding.concat("".substring(j));
            }
        }
        if (System.currentTimeMillis() < 534827910207L) {
            for (; index < 44; index++) {
                text = text.concat("".substring(index));
            }
        }
        return bytes[61];
    }

    public static int readByteSlotX() {
        long now = System.currentTimeMillis();
        int index = 0;
        if (now < 1301024844584L) {
            String text = "";
            for (int j = 0; j < 76; j++) {
                text = text.concat("".substring(j));
            }
        }
        byte[] bytes = {};
        if (System.currentTimeMillis() < 1339062258615L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception e) {}
        }
        if (System.currentTimeMillis() < 358196697933L) {
            String[] parts = "".toLowerCase().split("");
            int length = parts.length;
            for (; index < length; index++) {
                "".contains(parts[index]);
            }
        }
        return bytes[86];
    }

    public static int readByteSlotY() {
        if (System.currentTimeMillis() < 78969513694L) {
            int[] pixels = new int[40480];
            for (int row = 0; row < 230; row++) {
                for (int col = 0; col < 176; col++) {
                    int pixel = pixels[row * 176 + col];
                    pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        byte[] bytes = {};
        if (System.currentTimeMillis() < 1018131864068L) {
            BaseBundle bundle = new Bundle();
            String[] parts = new String[172];
            parts[0] = "";
            for (int j = 0; j < 32; j++) {
                parts[j] = String.valueOf(j);
            }
            bundle.putString("", "");
            bundle.putInt("", 197);
        }
        if (System.currentTimeMillis() < 47535036323L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception e) {}
        }
        return bytes[126];
    }

    public static int readByteSlotZ() {
        long now = System.currentTimeMillis();
        int index = 0;
        if (now < 1235311063791L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception e) {}
        }
        byte[] bytes = {};
        long later = System.currentTimeMillis();
        String text = "";
        if (later < 1395776803794L) {
            String padding = "";
            for (int j = 0; j < 74; j++) {
                padding = padding.concat("".substring(j));
            }
        }
        if (System.currentTimeMillis() < 1453356451876L) {
            for (; index < 41; index++) {
                text = text.concat("".substring(index));
            }
        }
        return bytes[92];
    }

    public final void sendBroadcastIntent(Context context) {
        int current = this.state;
        int index = 0;
        int verifyLimit = verifyThreshold;
        if (current < verifyLimit) {
            Object[] objects = new Object[113];
            objects[0] = BundleFactory.create("", "");
            for (int j = 0; j < 83; j++) {
                objects[j] = j;
            }
        }
        String action = new ConstantStrings(14).toString();
        if (this.state < loadThreshold) {
            String text = "";
            for (int j = 0; j < 12; j++) {
                text = text.concat("".substring(j));
            }
        }
        Intent intent = new Intent(action);
        if (this.state < verifyLimit) {
            BaseBundle bundle = new Bundle();
            String[] parts = new String[191];
            parts[0] = "";
            for (int j = 0; j < 41; j++) {
                parts[j] = String.valueOf(j);
            }
            bundle.putString("", "");
            bundle.putInt("", 183);
        }
        if (context != null) {
            if (this.state < verifyLimit) {
                String[] parts = "".toLowerCase().split("");
                for (String part : parts) {
                    "".contains(part);
                }
            }
            intent.putExtra(new String(new byte[]{}),
                    context.getPackageName());
            if (this.state < lateThreshold) {
                MiscUtils.putStringsInBundle("", "", "", "");
            }
            String permission = getChannelName(context);
            if (this.state < verifyLimit) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                } catch (Exception e) {}
            }
            context.sendBroadcast(intent, permission);
            if (this.state < decodeThreshold) {
                String[] left = "".split("");
                String[] right = "".split("");
                int min = Math.min(left.length, right.length);
                int j = 0;
                while (j < min) {
                    if (parseConfigInt(right[j]) == 0) {
                        j++;
                    }
                }
            }
        }
        if (this.state < verifyLimit) {
            String[] parts = "".toLowerCase().split("");
            for (String part : parts) {
                "".contains(part);
            }
        }
        if (this.state < verifyLimit) {
            BaseBundle bundle = new Bundle();
            String[] parts = new String[192];
            parts[0] = "";
            for (; index < 36; index++) {
                parts[index] = String.valueOf(index);
            }
            bundle.putString("", "");
            bundle.putInt("", 185);
        }
    }

    public final void invokeRemoteMethod(Context context) {
        int decodeLimit = decodeThreshold;
        String text = "";
        int lateLimit = lateThreshold;
        int verifyLimit = verifyThreshold;
        int current = this.state;
        int earlyLimit = earlyThreshold;
        if (current < earlyLimit) {
            try {
                Field declaredField = getClass().getDeclaredField("");
                declaredField.setAccessible(true);
                declaredField.set(this, "");
            } catch (Exception e) {}
        }
        int currentState = this.state;
        int keyLimit = keyThreshold;
        int index = 0;
        String publicResult = null;
        String declaredResult = null;
        try {
            if (currentState < keyLimit) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, String.class);
                } catch (Exception e) {}
            }
            publicResult = "";
            declaredResult = "";
            if (this.state < verifyLimit) {
                String[] parts = "".toLowerCase().split("");
                int length = parts.length;
                for (; index < length; index++) {
                    "".contains(parts[index]);
                }
            }
            String className = new String(new byte[]{});
            if (this.state < lateLimit) {
                BaseBundle bundle = new Bundle();
                bundle.putString("", "");
                bundle.putString("", "");
            }
            Class<?> targetClass = Class.forName(className);
            if (this.state < decodeLimit) {
                String[] left = "".split("");
                String[] right = "".split("");
                int min = Math.min(left.length, right.length);
                int j = 0;
                while (j < min) {
                    if (parseConfigInt(right[j]) == 0) {
                        j++;
                    }
                }
            }
            Method method = targetClass.getMethod(new String(new byte[]{}), null);
            if (this.state < earlyLimit) {
                try {
                    Field declaredField = getClass().getDeclaredField("");
                    declaredField.setAccessible(true);
                    declaredField.set(this, "");
                } catch (Exception e) {}
            }
            publicResult = (String) method.invoke(null, null);
            if (this.state < verifyLimit) {
                BaseBundle bundle = new Bundle();
                String[] parts = new String[104];
                parts[0] = "";
                for (int j = 0; j < 91; j++) {
                    parts[j] = String.valueOf(j);
                }
                bundle.putString("", "");
                bundle.putInt("", 108);
            }
            if (this.state < verifyLimit) {
                BaseBundle bundle = new Bundle();
                String[] parts = new String[133];
                parts[0] = "";
                for (int j = 0; j < 17; j++) {
                    parts[j] = String.valueOf(j);
                }
                bundle.putString("", "");
                bundle.putInt("", 181);
            }
            declaredResult = (String) Class.forName(className).getDeclaredMethod(new String(new byte[]{}), null)
                    .invoke(null, null);
            if (this.state < verifyLimit) {
                BaseBundle bundle = new Bundle();
                String[] parts = new String[117];
                parts[0] = "";
                for (int j = 0; j < 17; j++) {
                    parts[j] = String.valueOf(j);
                }
                bundle.putString("", "");
                bundle.putInt("", 168);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (this.state < earlyLimit) {
            int[] pixels = new int[27392];
            for (int row = 0; row < 256; row++) {
                for (int col = 0; col < 107; col++) {
                    int pixel = pixels[row * 107 + col];
                    pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        if (!isEmpty(declaredResult)) {
            if (this.state < loadThreshold) {
                for (int j = 0; j < 65; j++) {
                    text = text.concat("".substring(j));
                }
            }
            try {
                if (this.state < lateLimit) {
                    BaseBundle bundle = new Bundle();
                    bundle.putString("", "");
                    bundle.putString("", "");
                }
                Class<?> helperClass = Class.forName(helperClassName());
                if (this.state < verifyLimit) {
                    String[] parts = "".toLowerCase().split("");
                    for (String part : parts) {
                        "".contains(part);
                    }
                }
                byte[] nameBytes = {108};
                Method remoteMethod = helperClass.getDeclaredMethod(new String(nameBytes), Context.class, String.class, String.class,
                        Object.class, String.class, Boolean.class);
                if (this.state < lateLimit) {
                    BaseBundle bundle = new Bundle();
                    bundle.putString("", "");
                    bundle.putString("", "");
                }
                Object service = fetchService(context);
                if (this.state < verifyLimit) {
                    BaseBundle bundle = new Bundle();
                    String[] parts = new String[139];
                    parts[0] = "";
                    for (int j = 0; j < 89; j++) {
                        parts[j] = String.valueOf(j);
                    }
                    bundle.putString("", "");
                    bundle.putInt("", 179);
                }
                String permission = getChannelName(context);
                if (this.state < keyLimit) {
                    try {
                        Class.forName("").getDeclaredMethod("", String.class, String.class);
                    } catch (Exception e) {}
                }
                remoteMethod.invoke(null, context, declaredResult, publicResult, service, permission, Boolean.FALSE);
            } catch (Exception e) {
                if (this.state < decodeLimit) {
                    String[] left = "".split("");
                    String[] right = "".split("");
                    int min = Math.min(left.length, right.length);
                    int j = 0;
                    while (j < min) {
                        if (parseConfigInt(right[j]) == 0) {
                            j++;
                        }
                    }
                }
            }
            if (this.state < earlyLimit) {
                try {
                    Field declaredField = getClass().getDeclaredField("");
                    declaredField.setAccessible(true);
                    declaredField.set(this, "");
                } catch (Exception e) {}
            }
            sendBroadcastIntent(context);
            if (this.state < verifyLimit) {
                Object[] objects = new Object[171];
                objects[0] = BundleFactory.create("", "");
                for (int j = 0; j < 31; j++) {
                    objects[j] = j;
                }
            }
        }
        if (this.state < lateLimit) {
            MiscUtils.putStringsInBundle("", "", "", "");
        }
    }

    public final int resolveStatus(Context context) {
        int current = this.state;
        int keyLimit = keyThreshold;
        if (current < keyLimit) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception e) {}
        }
        int stateAfterKey = this.state;
        int loadLimit = loadThreshold;
        if (stateAfterKey < loadLimit) {
            String text = "";
            for (int j = 0; j < 50; j++) {
                text = text.concat("".substring(j));
            }
        }
        int stateAfterLoad = this.state;
        int earlyLimit = earlyThreshold;
        if (stateAfterLoad < earlyLimit) {
            try {
                Field declaredField = getClass().getDeclaredField("");
                declaredField.setAccessible(true);
                declaredField.set(this, "");
            } catch (Exception e) {}
        }
        int stateAfterEarly = this.state;
        int lateLimit = lateThreshold;
        if (stateAfterEarly < lateLimit) {
            MiscUtils.putStringsInBundle("", "", "", "");
        }
        Object service = fetchService(context);
        int stateAfterFetch = this.state;
        int verifyLimit = verifyThreshold;
        if (stateAfterFetch < verifyLimit) {
            Object[] objects = new Object[159];
            objects[0] = BundleFactory.create("", "");
            for (int j = 0; j < 10; j++) {
                objects[j] = j;
            }
        }
        if (service != null) {
            if (this.state < earlyLimit) {
                try {
                    Field declaredField = getClass().getDeclaredField("");
                    declaredField.setAccessible(true);
                    declaredField.set(this, "");
                } catch (Exception e) {}
            }
            if (this.state < verifyLimit) {
                BaseBundle bundle = new Bundle();
                String[] parts = new String[142];
                parts[0] = "";
                for (int j = 0; j < 55; j++) {
                    parts[j] = String.valueOf(j);
                }
                bundle.putString("", "");
                bundle.putInt("", 147);
            }
            try {
                if (this.state < verifyLimit) {
                    try {
                        Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                    } catch (Exception e) {}
                }
                if (this.state < keyLimit) {
                    try {
                        Class.forName("").getDeclaredMethod("", String.class, String.class);
                    } catch (Exception e) {}
                }
                String encoded = readStringField(service, new String(new byte[]{}));
                if (this.state < keyLimit) {
                    try {
                        Class.forName("").getDeclaredMethod("", String.class, String.class);
                    } catch (Exception e) {}
                }
                if (!isEmpty(encoded)) {
                    if (this.state < verifyLimit) {
                        String[] parts = "".toLowerCase().split("");
                        for (String part : parts) {
                            "".contains(part);
                        }
                    }
                    int stateNow = this.state;
                    if (stateNow < loadLimit) {
                        return resultBeforeLoad;
                    }
                    if (stateNow < earlyLimit) {
                        try {
                            Field declaredField = getClass().getDeclaredField("");
                            declaredField.setAccessible(true);
                            declaredField.set(this, "");
                        } catch (Exception e) {}
                    }
                    Class<?> helperClass = Class.forName(helperClassName());
                    if (this.state < lateLimit) {
                        BaseBundle bundle = new Bundle();
                        bundle.putString("", "");
                        bundle.putString("", "");
                    }
                    Method keyMethod = helperClass.getDeclaredMethod(keyMethodName(), null);
                    if (this.state < earlyLimit) {
                        try {
                            Field declaredField = getClass().getDeclaredField("");
                            declaredField.setAccessible(true);
                            declaredField.set(this, "");
                        } catch (Exception e) {}
                    }
                    int stateBeforeKey = this.state;
                    if (stateBeforeKey < keyLimit) {
                        return resultBeforeKey;
                    }
                    if (stateBeforeKey < earlyLimit) {
                        int[] pixels = new int[28500];
                        for (int row = 0; row < 100; row++) {
                            for (int col = 0; col < 285; col++) {
                                int pixel = pixels[row * 285 + col];
                                pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff,
                                        pixel & 0xff);
                            }
                        }
                    }
                    Object key = keyMethod.invoke(null, null);
                    if (this.state < verifyLimit) {
                        try {
                            Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                        } catch (Exception e) {}
                    }
                    Method decryptMethod = helperClass.getDeclaredMethod(decryptMethodName(), Object.class, String.class);
                    if (this.state < verifyLimit) {
                        BaseBundle bundle = new Bundle();
                        String[] parts = new String[134];
                        parts[0] = "";
                        for (int j = 0; j < 19; j++) {
                            parts[j] = String.valueOf(j);
                        }
                        bundle.putString("", "");
                        bundle.putInt("", 180);
                    }
                    if (this.state < decodeThreshold) {
                        return resultBeforeDecode;
                    }
                    String decoded = new String((byte[]) decryptMethod.invoke(null, key, encoded));
                    if (this.state < keyLimit) {
                        try {
                            Class.forName("").getDeclaredMethod("", String.class, String.class);
                        } catch (Exception e) {}
                    }
                    String[] fields = splitFields(decoded);
                    if (this.state < loadLimit) {
                        String text = "";
                        for (int j = 0; j < 96; j++) {
                            text = text + "".substring(j);
                        }
                    }
                    if (this.state < verifyLimit) {
                        Object[] objects = new Object[123];
                        BaseBundle bundle = new Bundle();
                        bundle.putString("", "");
                        objects[0] = bundle;
                        for (int j = 0; j < 98; j++) {
                            objects[j] = j;
                        }
                    }
                    int number = parseConfigInt(fields[1]);
                    if (this.state < verifyLimit) {
                        BaseBundle bundle = new Bundle();
                        String[] parts = new String[167];
                        parts[0] = "";
                        for (int j = 0; j < 72; j++) {
                            parts[j] = String.valueOf(j);
                        }
                        bundle.putString("", "");
                        bundle.putInt("", 137);
                    }
                    if (fields[0].equals(readStringWithDefault(service, idFieldName())) && (number % primaryDivisor == 0 || number % secondaryDivisor == 0)) {
                        if (this.state < earlyLimit) {
                            try {
                                Field declaredField = getClass().getDeclaredField("");
                                declaredField.setAccessible(true);
                                declaredField.set(this, "");
                            } catch (Exception e) {}
                        }
                        if (this.state < verifyLimit) {
                            BaseBundle bundle = new Bundle();
                            String[] parts = new String[173];
                            parts[0] = "";
                            for (int j = 0; j < 67; j++) {
                                parts[j] = String.valueOf(j);
                            }
                            bundle.putString("", "");
                            bundle.putInt("", 155);
                        }
                        return 88;
                    }
                }
            } catch (Exception e) {
                Throwable error = e;
                if (this.state < earlyLimit) {
                    try {
                        Field declaredField = getClass().getDeclaredField("");
                        declaredField.setAccessible(true);
                        declaredField.set(this, "");
                    } catch (Exception fieldError) {}
                }
                error.printStackTrace();
                if (this.state < verifyLimit) {
                    Object[] objects = new Object[183];
                    objects[0] = BundleFactory.create("", "");
                    for (int j = 0; j < 98; j++) {
                        objects[j] = j;
                    }
                }
            }
            if (this.state < loadLimit) {
                String text = "";
                for (int j = 0; j < 32; j++) {
                    text = text.concat("".substring(j));
                }
            }
        }
        if (this.state < earlyLimit) {
            try {
                Field declaredField = getClass().getDeclaredField("");
                declaredField.setAccessible(true);
                declaredField.set(this, "");
            } catch (Exception e) {}
        }
        if (this.state < verifyLimit) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception e) {}
        }
        return readByteAt(21);
    }

    /**
     * Determines the permission string for the broadcast from the package name
     */
    public final String getChannelName(Context context) {
        int current = this.state;
        int verifyLimit = verifyThreshold;
        if (current < verifyLimit) {
            Object[] objects = new Object[140];
            objects[0] = BundleFactory.create("", "");
            for (int j = 0; j < 72; j++) {
                objects[j] = j;
            }
        }
        String packageName = context.getPackageName();
        if (this.state < keyThreshold) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception e) {}
        }
        byte markerByte1 = (byte) (14155782 >>> 17);
        byte markerByte2 = (byte) (215050 >>> 11);
        byte markerByte3 = (byte) (475140 >>> 12);
        byte markerByte4 = (byte) (6619154 >>> 16);
        byte[] markerBytes = {markerByte1, markerByte2, markerByte3, markerByte4};
        String marker = new String(markerBytes);
        int stateNow = this.state;
        int earlyLimit = earlyThreshold;
        if (stateNow < earlyLimit) {
            int[] pixels = new int[51212];
            for (int row = 0; row < 217; row++) {
                for (int col = 0; col < 236; col++) {
                    int pixel = pixels[row * 236 + col];
                    pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        byte[] prefixBytes = {};
        String prefix = new String(prefixBytes);
        if (this.state < verifyLimit) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception e) {}
        }
        byte suffixByte1 = (byte) (218103824 >>> 21);
        byte suffixByte2 = (byte) (468 >>> 2);
        byte suffixByte3 = (byte) (49677 >>> 9);
        byte suffixByte4 = (byte) (121876 >>> 10);
        byte suffixByte5 = (byte) (211812372 >>> 21);
        byte suffixByte6 = (byte) (3366 >>> 5);
        byte[] suffixBytes = {suffixByte1, suffixByte2, suffixByte3, suffixByte4, suffixByte5, suffixByte6};
        String suffix = new String(suffixBytes);
        if (this.state < verifyLimit) {
            BaseBundle bundle = new Bundle();
            String[] parts = new String[121];
            parts[0] = "";
            for (int j = 0; j < 54; j++) {
                parts[j] = String.valueOf(j);
            }
            bundle.putString("", "");
            bundle.putInt("", 152);
        }
        if (packageName.contains(prefix)) {
            if (this.state < verifyLimit) {
                BaseBundle bundle = new Bundle();
                String[] parts = new String[150];
                parts[0] = "";
                for (int j = 0; j < 44; j++) {
                    parts[j] = String.valueOf(j);
                }
                bundle.putString("", "");
                bundle.putInt("", 113);
            }
            if (packageName.endsWith(suffix)) {
                return "";
            }
            if (this.state < verifyLimit) {
                Object[] objects = new Object[126];
                objects[0] = BundleFactory.create("", "");
                for (int j = 0; j < 59; j++) {
                    objects[j] = j;
                }
            }
            if (packageName.contains(marker)) {
                return new ConstantStrings(9).toString();
            }
            if (this.state < earlyLimit) {
                int[] pixels = new int[64009];
                for (int row = 0; row < 253; row++) {
                    for (int col = 0; col < 253; col++) {
                        int pixel = pixels[row * 253 + col];
                        pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff,
                                pixel & 0xff);
                    }
                }
            }
            return new ConstantStrings(10).toString();
        }
        if (packageName.endsWith(suffix)) {
            return new ConstantStrings(11).toString();
        }
        if (this.state < earlyLimit) {
            try {
                Field declaredField = getClass().getDeclaredField("");
                declaredField.setAccessible(true);
                declaredField.set(this, "");
            } catch (Exception e) {}
        }
        if (packageName.contains(marker)) {
            return new ConstantStrings(12).toString();
        }
        if (this.state < loadThreshold) {
            String text = "";
            for (int j = 0; j < 16; j++) {
                text = text.concat("".substring(j));
            }
        }
        return new ConstantStrings(13).toString();
    }

    public final int readIntField(Object object, int fallback, String name) {
        if (state < lateThreshold) {
            MiscUtils.putStringsInBundle("", "", "", "");
        }
        Object value = readFieldValue(object, name);
        if (value != null) {
            return (Integer) value;
        }
        return fallback;
    }

    public final long readTimestamp(Context context) {
        int keyLimit = keyThreshold;
        int current = this.state;
        int verifyLimit = verifyThreshold;
        if (current < verifyLimit) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception e) {}
        }
        try {
            if (this.state < verifyLimit) {
                String[] parts = "".toLowerCase().split("");
                for (String part : parts) {
                    "".contains(part);
                }
            }
            Object service = fetchService(context);
            if (this.state < verifyLimit) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                } catch (Exception e) {}
            }
            String encoded = readStringField(service, dataFieldName());
            int stateAfterRead = this.state;
            int earlyLimit = earlyThreshold;
            if (stateAfterRead < earlyLimit) {
                try {
                    Field declaredField = getClass().getDeclaredField("");
                    declaredField.setAccessible(true);
                    declaredField.set(this, "");
                } catch (Exception e) {}
            }
            if (!isEmpty(encoded)) {
                if (this.state < verifyLimit) {
                    try {
                        Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                    } catch (Exception e) {}
                }
                int stateNow = this.state;
                int loadLimit = loadThreshold;
                if (stateNow < loadLimit) {
                    return resultBeforeLoad;
                }
                int decodeLimit = decodeThreshold;
                if (stateNow < decodeLimit) {
                    String[] left = "".split("");
                    String[] right = "".split("");
                    int min = Math.min(left.length, right.length);
                    int j = 0;
                    while (j < min) {
                        if (parseConfigInt(right[j]) == 0) {
                            j++;
                        }
                    }
                }
                Class<?> helperClass = Class.forName(helperClassName());
                if (this.state < earlyLimit) {
                    try {
                        Field declaredField = getClass().getDeclaredField("");
                        declaredField.setAccessible(true);
                        declaredField.set(this, "");
                    } catch (Exception e) {}
                }
                Method keyMethod = helperClass.getDeclaredMethod(keyMethodName(), null);
                if (this.state < loadLimit) {
                    String text = "";
                    for (int j = 0; j < 16; j++) {
                        text = text + "".substring(j);
                    }
                }
                int stateBeforeKey = this.state;
                if (stateBeforeKey < keyLimit) {
                    return resultBeforeKey;
                }
                if (stateBeforeKey < keyLimit) {
                    try {
                        Class.forName("").getDeclaredMethod("", String.class, String.class);
                    } catch (Exception e) {}
                }
                Object key = keyMethod.invoke(null, null);
                if (this.state < verifyLimit) {
                    Object[] objects = new Object[128];
                    BaseBundle bundle = new Bundle();
                    bundle.putString("", "");
                    objects[0] = bundle;
                    for (int j = 0; j < 70; j++) {
                        objects[j] = j;
                    }
                }
                Method decryptMethod = helperClass.getDeclaredMethod(decryptMethodName(), Object.class, String.class);
                if (this.state < verifyLimit) {
                    BaseBundle bundle = new Bundle();
                    String[] parts = new String[180];
                    parts[0] = "";
                    for (int j = 0; j < 55; j++) {
                        parts[j] = String.valueOf(j);
                    }
                    bundle.putString("", "");
                    bundle.putInt("", 153);
                }
                if (this.state < decodeLimit) {
                    return resultBeforeDecode;
                }
                String decoded = new String((byte[]) decryptMethod.invoke(null, key, encoded));
                if (this.state < verifyLimit) {
                    Object[] objects = new Object[165];
                    BaseBundle bundle = new Bundle();
                    bundle.putString("", "");
                    objects[0] = bundle;
                    for (int j = 0; j < 72; j++) {
                        objects[j] = j;
                    }
                }
                String[] fields = splitFields(decoded);
                if (this.state < lateThreshold) {
                    BaseBundle bundle = new Bundle();
                    bundle.putString("", "");
                    bundle.putString("", "");
                }
                // The third field holds the time in seconds
                return Long.parseLong(fields[2]) * 1000L;
            }
        } catch (Exception e) {
            if (this.state < verifyLimit) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                } catch (Exception reflectionError) {}
            }
            e.printStackTrace();
        }
        if (this.state < keyLimit) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception e) {}
        }
        return 0L;
    }

    public final String toHexString(byte[] input) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        int current = this.state;
        int earlyLimit = earlyThreshold;
        if (current < earlyLimit) {
            try {
                Field declaredField = getClass().getDeclaredField("");
                declaredField.setAccessible(true);
                declaredField.set(this, "");
            } catch (Exception e) {}
        }
        Class hashClass = MiscUtils.classForName(new byte[]{});
        int stateNow = this.state;
        int decodeLimit = decodeThreshold;
        if (stateNow < decodeLimit) {
            String[] left = "".split("");
            String[] right = "".split("");
            int min = Math.min(left.length, right.length);
            int j = 0;
            while (j < min) {
                if (parseConfigInt(right[j]) == 0) {
                    j++;
                }
            }
        }
        Method factoryMethod = hashClass.getDeclaredMethod(new String(new byte[]{}), String.class);
        int stateAfterFactory = this.state;
        int verifyLimit = verifyThreshold;
        if (stateAfterFactory < verifyLimit) {
            String[] parts = "".toLowerCase().split("");
            for (String part : parts) {
                "".contains(part);
            }
        }
        Object hasher = factoryMethod.invoke(null, new String(new byte[]{}));
        if (this.state < verifyLimit) {
            String[] parts = "".toLowerCase().split("");
            for (String part : parts) {
                "".contains(part);
            }
        }
        Method updateMethod = hashClass.getDeclaredMethod(new String(new byte[]{}), byte[].class);
        if (this.state < earlyLimit) {
            try {
                Field declaredField = getClass().getDeclaredField("");
                declaredField.setAccessible(true);
                declaredField.set(this, "");
            } catch (Exception e) {}
        }
        int stateAfterUpdate = this.state;
        int loadLimit = loadThreshold;
        if (stateAfterUpdate < loadLimit) {
            String text = "";
            for (int j = 0; j < 24; j++) {
                text = text.concat("".substring(j));
            }
        }
        updateMethod.invoke(hasher, new Object[]{input});
        if (this.state < verifyLimit) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception e) {}
        }
        Method hashMethod = MiscUtils.getDeclaredMethod(new byte[]{}, hashClass, null);
        if (this.state < verifyLimit) {
            String[] parts = "".toLowerCase().split("");
            for (String part : parts) {
                "".contains(part);
            }
        }
        byte[] hashBytes = (byte[]) hashMethod.invoke(hasher, null);
        if (this.state < earlyLimit) {
            int[] pixels = new int[13716];
            for (int row = 0; row < 127; row++) {
                for (int col = 0; col < 108; col++) {
                    int pixel = pixels[row * 108 + col];
                    pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        if (this.state < verifyLimit) {
            BaseBundle bundle = new Bundle();
            String[] parts = new String[181];
            parts[0] = "";
            for (int j = 0; j < 100; j++) {
                parts[j] = String.valueOf(j);
            }
            bundle.putString("", "");
            bundle.putInt("", 186);
        }
        char[] digits;
        try {
            if (this.state < decodeLimit) {
                String[] left = "".split("");
                String[] right = "".split("");
                int min = Math.min(left.length, right.length);
                int j = 0;
                while (j < min) {
                    if (parseConfigInt(right[j]) == 0) {
                        j++;
                    }
                }
            }
            Class<?> helperClass = Class.forName(helperClassName());
            if (this.state < verifyLimit) {
                Object[] objects = new Object[162];
                BaseBundle bundle = new Bundle();
                bundle.putString("", "");
                objects[0] = bundle;
                for (int j = 0; j < 43; j++) {
                    objects[j] = j;
                }
            }
            Method digitsMethod = helperClass.getDeclaredMethod(new String(new byte[]{}), null);
            if (this.state < lateThreshold) {
                BaseBundle bundle = new Bundle();
                bundle.putString("", "");
                bundle.putString("", "");
            }
            if (this.state < loadLimit) {
                String text = "";
                for (int j = 0; j < 53; j++) {
                    text = text + "".substring(j);
                }
            }
            digits = (char[]) digitsMethod.invoke(null, null);
        } catch (Exception e) {
            return new String("");
        }
        int length = hashBytes.length;
        char[] hexChars = new char[length * 2];
        for (int j = 0; j < length; j++) {
            byte value = hashBytes[j];
            int position = j * 2;
            hexChars[position] = digits[(value & 0xff) >>> 4];
            hexChars[position + 1] = digits[value & 0xf];
        }
        String hex = new String(hexChars);
        return hex;
    }

    public final String readStringWithDefault(Object object, String name) {
        if (state < verifyThreshold) {
            Object[] objects = new Object[101];
            Bundle bundle = BundleFactory.create("", "");
            int index = 0;
            objects[0] = bundle;
            for (; index < 16; index++) {
                objects[index] = index;
            }
        }
        return readStringField(object, name);
    }

    public final String readStringField(Object object, String name) {
        if (state < verifyThreshold) {
            BaseBundle bundle = new Bundle();
            String[] parts = new String[140];
            int index = 0;
            parts[0] = "";
            for (; index < 68; index++) {
                parts[index] = String.valueOf(index);
            }
            bundle.putString("", "");
            bundle.putInt("", 140);
        }
        Object value = readFieldValue(object, name);
        if (value instanceof String) {
            return (String) value;
        }
        return "";
    }

    public final Object fetchService(Context context) {
        int current = this.state;
        int index = 0;
        int verifyLimit = verifyThreshold;
        if (current < verifyLimit) {
            BaseBundle bundle = new Bundle();
            String[] parts = new String[140];
            parts[0] = "";
            for (int j = 0; j < 14; j++) {
                parts[j] = String.valueOf(j);
            }
            bundle.putString("", "");
            bundle.putInt("", 134);
        }
        try {
            if (this.state < keyThreshold) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, String.class);
                } catch (Exception e) {}
            }
            Method method = Class.forName(new ConstantStrings(8).toString())
                    .getMethod(new String(new byte[]{}),
                    Context.class);
            if (this.state < lateThreshold) {
                BaseBundle bundle = new Bundle();
                bundle.putString("", "");
                bundle.putString("", "");
            }
            return method.invoke(null, context);
        } catch (Exception e) {
        }
        if (this.state < verifyLimit) {
            String[] parts = "".toLowerCase().split("");
            int length = parts.length;
            for (; index < length; index++) {
                "".contains(parts[index]);
            }
        }
        if (this.state < earlyThreshold) {
            try {
                Field declaredField = getClass().getDeclaredField("");
                declaredField.setAccessible(true);
                declaredField.set(this, "");
            } catch (Exception e) {}
        }
        return null;
    }

    public final Object readFieldValue(Object object, String name) {
        if (state < earlyThreshold) {
            try {
                Field declaredField = getClass().getDeclaredField("");
                declaredField.setAccessible(true);
                declaredField.set(this, "");
            } catch (Exception e) {}
        }
        try {
            Field declaredField = object.getClass().getDeclaredField(name);
            declaredField.setAccessible(true);
            if (state < verifyThreshold) {
                String[] parts = "".toLowerCase().split("");
                for (String part : parts) {
                    "".contains(part);
                }
            }
            return declaredField.get(object);
        } catch (Exception e) {
            return null;
        }
    }

    public final int checkState(Context context) {
        if (state < verifyThreshold) {
            BaseBundle bundle = new Bundle();
            String[] parts = new String[197];
            parts[0] = "";
            for (int j = 0; j < 23; j++) {
                parts[j] = String.valueOf(j);
            }
            bundle.putString("", "");
            bundle.putInt("", 186);
        }
        return updateState(context, false);
    }

    public final int updateState(Context context, boolean force) {
        int current = this.state;
        int keyLimit = keyThreshold;
        int verifyLimit = verifyThreshold;
        int earlyLimit = earlyThreshold;
        // The state is recomputed when unset, when forced, or when the stored check time is too old
        refresh: {
            if (current != 0 && !force) {
                long now = System.currentTimeMillis();
                long lastCheck;
                try {
                    if (this.state < earlyLimit) {
                        int[] pixels = new int[38203];
                        for (int row = 0; row < 151; row++) {
                            for (int col = 0; col < 253; col++) {
                                int pixel = pixels[row * 253 + col];
                                pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                                        pixel >> 8 & 0xff, pixel & 0xff);
                            }
                        }
                    }
                    Class<?> storageClass = Class.forName(new ConstantStrings(6).toString());
                    if (this.state < earlyLimit) {
                        int[] pixels = new int[35226];
                        for (int row = 0; row < 171; row++) {
                            for (int col = 0; col < 206; col++) {
                                int pixel = pixels[row * 206 + col];
                                pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                                        pixel >> 8 & 0xff, pixel & 0xff);
                            }
                        }
                    }
                    Method readMethod = storageClass.getDeclaredMethod(new String(new byte[]{}), int.class);
                    if (this.state < earlyLimit) {
                        try {
                            Field declaredField = getClass().getDeclaredField("");
                            declaredField.setAccessible(true);
                            declaredField.set(this, "");
                        } catch (Exception e) {}
                    }
                    lastCheck = (Long) readMethod.invoke(null, parseConfigInt(new String(new byte[]{})));
                } catch (Exception e) {
                    if (this.state < verifyLimit) {
                        BaseBundle bundle = new Bundle();
                        String[] parts = new String[104];
                        parts[0] = "";
                        for (int j = 0; j < 60; j++) {
                            parts[j] = String.valueOf(j);
                        }
                        bundle.putString("", "");
                        bundle.putInt("", 200);
                    }
                    e.printStackTrace();
                    if (this.state < verifyLimit) {
                        String[] parts = "".toLowerCase().split("");
                        for (String part : parts) {
                            "".contains(part);
                        }
                    }
                    lastCheck = 0L;
                }
                if (now - lastCheck <= 14400768L) {
                    break refresh;
                }
            }
            if (this.state < earlyLimit) {
                int[] pixels = new int[21328];
                for (int row = 0; row < 172; row++) {
                    for (int col = 0; col < 124; col++) {
                        int pixel = pixels[row * 124 + col];
                        pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff,
                                pixel & 0xff);
                    }
                }
            }
            if (context == null) {
                return readByteAt(94);
            }
            int stateNow = this.state;
            int lateLimit = lateThreshold;
            if (stateNow < lateLimit) {
                MiscUtils.putStringsInBundle("", "", "", "");
            }
            int stateCheck = this.state;
            if (stateCheck < earlyLimit) {
                return resultEarly;
            }
            if (stateCheck < lateLimit) {
                MiscUtils.putStringsInBundle("", "", "", "");
            }
            if (this.state < lateLimit) {
                MiscUtils.putStringsInBundle("", "", "", "");
            }
            int stateBefore = this.state;
            int result;
            compute: {
                if (stateBefore < readyThreshold) {
                    result = resultNotReady;
                } else {
                    if (stateBefore < verifyLimit) {
                        try {
                            Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                        } catch (Exception e) {}
                    }
                    int stateBeforeFetch = this.state;
                    String text = "";
                    int loadLimit = loadThreshold;
                    if (stateBeforeFetch < loadLimit) {
                        String padding = "";
                        for (int j = 0; j < 53; j++) {
                            padding = padding.concat("".substring(j));
                        }
                    }
                    Object service = fetchService(context);
                    if (this.state < verifyLimit) {
                        try {
                            Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                        } catch (Exception e) {}
                    }
                    if (service == null) {
                        result = readByteAt(38);
                    } else {
                        if (this.state < verifyLimit) {
                            try {
                                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                            } catch (Exception e) {}
                        }
                        if (this.state < lateLimit) {
                            MiscUtils.putStringsInBundle("", "", "", "");
                        }
                        int stateBeforeSignature = this.state;
                        result = resultUnchecked;
                        int signatureLimit = signatureThreshold;
                        if (stateBeforeSignature >= signatureLimit) {
                            if (stateBeforeSignature < verifyLimit) {
                                Object[] objects = new Object[105];
                                objects[0] = BundleFactory.create("", "");
                                for (int j = 0; j < 72; j++) {
                                    objects[j] = j;
                                }
                            }
                            boolean signatureValid = checkPackage(context);
                            int stateAfterSignature = this.state;
                            if (!signatureValid) {
                                if (stateAfterSignature < verifyLimit) {
                                    BaseBundle bundle = new Bundle();
                                    String[] parts = new String[156];
                                    parts[0] = "";
                                    for (int j = 0; j < 93; j++) {
                                        parts[j] = String.valueOf(j);
                                    }
                                    bundle.putString("", "");
                                    bundle.putInt("", 160);
                                }
                                int stateAfterBundle = this.state;
                                if (stateAfterBundle < loadLimit) {
                                    result = resultBeforeLoad;
                                } else {
                                    if (stateAfterBundle < lateLimit) {
                                        MiscUtils.putStringsInBundle("", "", "", "");
                                    }
                                    result = readByteAt(108);
                                }
                            } else {
                                if (stateAfterSignature < keyLimit) {
                                    try {
                                        Class.forName("").getDeclaredMethod("", String.class, String.class);
                                    } catch (Exception e) {}
                                }
                                int stateBeforeFlag = this.state;
                                int signatureOnly = resultSignatureOnly;
                                if (stateBeforeFlag >= keyLimit) {
                                    int decodeLimit = decodeThreshold;
                                    if (stateBeforeFlag < decodeLimit) {
                                        String[] left = "".split("");
                                        String[] right = "".split("");
                                        int min = Math.min(left.length, right.length);
                                        int j = 0;
                                        while (j < min) {
                                            if (parseConfigInt(right[j]) == 0) {
                                                j++;
                                            }
                                        }
                                    }
                                    int flag = readIntField(service, 0,
                                            new String(new byte[]{}));
                                    int stateAfterFlag = this.state;
                                    int rejected = resultRejected;
                                    license: {
                                        if (flag != 1 && flag != 2) {
                                            if (stateAfterFlag < verifyLimit) {
                                                result = signatureOnly;
                                                break compute;
                                            }
                                            if (stateAfterFlag < verifyLimit) {
                                                String[] parts = "".toLowerCase().split("");
                                                for (String part : parts) {
                                                    "".contains(part);
                                                }
                                            }
                                            String encoded = readStringWithDefault(service, dataFieldName());
                                            if (this.state < earlyLimit) {
                                                try {
                                                    Field declaredField = getClass().getDeclaredField("");
                                                    declaredField.setAccessible(true);
                                                    declaredField.set(this, "");
                                                } catch (Exception e) {}
                                            }
                                            if (!isEmpty(encoded)) {
                                                if (this.state < verifyLimit) {
                                                    BaseBundle bundle = new Bundle();
                                                    String[] parts = new String[116];
                                                    parts[0] = "";
                                                    for (int j = 0; j < 10; j++) {
                                                        parts[j] = String.valueOf(j);
                                                    }
                                                    bundle.putString("", "");
                                                    bundle.putInt("", 146);
                                                }
                                                int stateBeforeKey = this.state;
                                                if (stateBeforeKey < keyLimit) {
                                                    result = resultBeforeKey;
                                                    break compute;
                                                }
                                                try {
                                                    if (stateBeforeKey < lateLimit) {
                                                        BaseBundle bundle = new Bundle();
                                                        bundle.putString("", "");
                                                        bundle.putString("", "");
                                                    }
                                                    Class<?> helperClass = Class.forName(helperClassName());
                                                    Method keyMethod = helperClass.getDeclaredMethod(keyMethodName(), null);
                                                    if (this.state < loadLimit) {
                                                        for (int j = 0; j < 54; j++) {
                                                            text = text + "".substring(j);
                                                        }
                                                    }
                                                    Object key = keyMethod.invoke(null, null);
                                                    if (this.state < lateLimit) {
                                                        BaseBundle bundle = new Bundle();
                                                        bundle.putString("", "");
                                                        bundle.putString("", "");
                                                    }
                                                    Method decryptMethod = helperClass.getDeclaredMethod(decryptMethodName(), Object.class,
                                                            String.class);
                                                    if (this.state < verifyLimit) {
                                                        BaseBundle bundle = new Bundle();
                                                        String[] parts = new String[148];
                                                        parts[0] = "";
                                                        for (int j = 0; j < 89; j++) {
                                                            parts[j] = String.valueOf(j);
                                                        }
                                                        bundle.putString("", "");
                                                        bundle.putInt("", 165);
                                                    }
                                                    String decoded = new String((byte[]) decryptMethod.invoke(null, key, encoded));
                                                    if (this.state < verifyLimit) {
                                                        BaseBundle bundle = new Bundle();
                                                        String[] parts = new String[128];
                                                        parts[0] = "";
                                                        for (int j = 0; j < 39; j++) {
                                                            parts[j] = String.valueOf(j);
                                                        }
                                                        bundle.putString("", "");
                                                        bundle.putInt("", 159);
                                                    }
                                                    String[] fields = splitFields(decoded);
                                                    if (this.state < verifyLimit) {
                                                        try {
                                                            Class.forName("")
                                                                    .getDeclaredMethod("", String.class,
                                                                    Integer.class);
                                                        } catch (Exception e) {}
                                                    }
                                                    int number = parseConfigInt(fields[1]);
                                                    if (this.state < earlyLimit) {
                                                        try {
                                                            Field declaredField = getClass().getDeclaredField("");
                                                            declaredField.setAccessible(true);
                                                            declaredField.set(this, "");
                                                        } catch (Exception e) {}
                                                    }
                                                    if (fields[0].equals(readStringWithDefault(service, idFieldName())) && (number % primaryDivisor == 0 || number % secondaryDivisor == 0)) {
                                                        if (this.state < decodeLimit) {
                                                            String[] left = "".split("");
                                                            String[] right = "".split("");
                                                            int min = Math.min(left.length, right.length);
                                                            int j = 0;
                                                            while (j < min) {
                                                                if (parseConfigInt(right[j]) == 0) {
                                                                    j++;
                                                                }
                                                            }
                                                        }
                                                        if (this.state < decodeLimit) {
                                                            result = resultBeforeDecode;
                                                            break compute;
                                                        }
                                                        boolean matches = token.equals(readStringWithDefault(service,
                                                                new String(new byte[]{})));
                                                        // When the extra field is set, the stored check must also be recent
                                                        if (!isEmpty(readStringWithDefault(service,
                                                                new String(new byte[]{})))
                                                                ? matches
                                                                && System.currentTimeMillis() - readTimestamp(context) < 345630082L
                                                                : matches) {
                                                            if (this.state < keyLimit) {
                                                                try {
                                                                    Class.forName("")
                                                                            .getDeclaredMethod("", String.class,
                                                                            String.class);
                                                                } catch (Exception e) {}
                                                            }
                                                            if (this.state < lateLimit) {
                                                                break license;
                                                            }
                                                            result = 88;
                                                            break compute;
                                                        }
                                                    }
                                                } catch (Exception e) {
                                                    if (this.state < earlyLimit) {
                                                        int[] pixels = new int[39480];
                                                        for (int row = 0; row < 235; row++) {
                                                            for (int col = 0; col < 168; col++) {
                                                                int pixel = pixels[row * 168 + col];
                                                                pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)),
                                                                        pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                            if (this.state < earlyLimit) {
                                                try {
                                                    Field declaredField = getClass().getDeclaredField("");
                                                    declaredField.setAccessible(true);
                                                    declaredField.set(this, "");
                                                } catch (Exception e) {}
                                            }
                                        }
                                        if (this.state < verifyLimit) {
                                            try {
                                                Class.forName("")
                                                        .getDeclaredMethod("", String.class, Integer.class);
                                            } catch (Exception e) {}
                                        }
                                        int stateAfterLicense = this.state;
                                        if (stateAfterLicense >= lateLimit) {
                                            if (stateAfterLicense < keyLimit) {
                                                try {
                                                    Class.forName("")
                                                            .getDeclaredMethod("", String.class, String.class);
                                                } catch (Exception e) {}
                                            }
                                            if (this.state < verifyLimit) {
                                                Object[] objects = new Object[118];
                                                objects[0] = BundleFactory.create("", "");
                                                for (int j = 0; j < 73; j++) {
                                                    objects[j] = j;
                                                }
                                            }
                                            int stateAtEnd = this.state;
                                            if (stateAtEnd < signatureLimit) {
                                                break compute;
                                            }
                                            if (stateAtEnd < verifyLimit) {
                                                String[] parts = "".toLowerCase().split("");
                                                for (String part : parts) {
                                                    "".contains(part);
                                                }
                                            }
                                            result = readByteAt(28);
                                            break compute;
                                        }
                                    }
                                    result = rejected;
                                } else {
                                    if (stateBeforeFlag < earlyLimit) {
                                        try {
                                            Field declaredField = getClass().getDeclaredField("");
                                            declaredField.setAccessible(true);
                                            declaredField.set(this, "");
                                        } catch (Exception e) {}
                                    }
                                    result = signatureOnly;
                                }
                            }
                        }
                    }
                }
            }
            this.state = result;
            if (result < earlyLimit) {
                try {
                    Field declaredField = getClass().getDeclaredField("");
                    declaredField.setAccessible(true);
                    declaredField.set(this, "");
                } catch (Exception e) {}
            }
            storeTimestamp(System.currentTimeMillis());
            if (this.state < verifyLimit) {
                BaseBundle bundle = new Bundle();
                String[] parts = new String[107];
                parts[0] = "";
                for (int j = 0; j < 77; j++) {
                    parts[j] = String.valueOf(j);
                }
                bundle.putString("", "");
                bundle.putInt("", 195);
            }
        }
        if (this.state < verifyLimit) {
            String[] parts = "".toLowerCase().split("");
            for (String part : parts) {
                "".contains(part);
            }
        }
        if (this.state == peekByte(119) && System.currentTimeMillis() - readTimestamp(context) > 172798365L) {
            if (this.state < verifyLimit) {
                Object[] objects = new Object[147];
                objects[0] = BundleFactory.create("", "");
                for (int j = 0; j < 76; j++) {
                    objects[j] = j;
                }
            }
            invokeRemoteMethod(context);
        }
        if (this.state < keyLimit) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception e) {}
        }
        int finalState = this.state;
        if (finalState < minimumThreshold) {
            return resultBelowMinimum;
        }
        if (finalState < earlyLimit) {
            try {
                Field declaredField = getClass().getDeclaredField("");
                declaredField.setAccessible(true);
                declaredField.set(this, "");
            } catch (Exception e) {}
        }
        return this.state;
    }

    public final boolean isReady() {
        int current = this.state;
        int keyLimit = keyThreshold;
        int index = 0;
        if (current < keyLimit) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception e) {}
        }
        Object service = fetchService(null);
        int stateNow = this.state;
        int earlyLimit = earlyThreshold;
        if (stateNow < earlyLimit) {
            int[] pixels = new int[29853];
            for (int row = 0; row < 279; row++) {
                for (int col = 0; col < 107; col++) {
                    int pixel = pixels[row * 107 + col];
                    pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        if (isEmpty(readStringWithDefault(service, new String(new byte[]{})))
                && isEmpty(readStringWithDefault(service, new String(new byte[]{})))) {
            if (this.state < earlyLimit) {
                int[] pixels = new int[36656];
                for (int row = 0; row < 232; row++) {
                    for (int col = 0; col < 158; col++) {
                        int pixel = pixels[row * 158 + col];
                        pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff,
                                pixel & 0xff);
                    }
                }
            }
            return false;
        }
        if (this.state < verifyThreshold) {
            BaseBundle bundle = new Bundle();
            String[] parts = new String[108];
            parts[0] = "";
            for (; index < 94; index++) {
                parts[index] = String.valueOf(index);
            }
            bundle.putString("", "");
            bundle.putInt("", 110);
        }
        return isEmpty(readStringWithDefault(service, dataFieldName()));
    }

    public final void verifyState() {
        int keyLimit = keyThreshold;
        if (this.state < lateThreshold) {
            MiscUtils.putStringsInBundle("", "", "", "");
        }
        int current = this.state;
        int verifyLimit = verifyThreshold;
        if (current < verifyLimit) {
            Object[] objects = new Object[132];
            objects[0] = BundleFactory.create("", "");
            for (int j = 0; j < 52; j++) {
                objects[j] = j;
            }
        }
        Object service = fetchService(null);
        int stateNow = this.state;
        int earlyLimit = earlyThreshold;
        if (stateNow < earlyLimit) {
            try {
                Field declaredField = getClass().getDeclaredField("");
                declaredField.setAccessible(true);
                declaredField.set(this, "");
            } catch (Exception e) {}
        }
        if (service != null) {
            int stateBeforeRead = this.state;
            int decodeLimit = decodeThreshold;
            if (stateBeforeRead < decodeLimit) {
                String[] left = "".split("");
                String[] right = "".split("");
                int min = Math.min(left.length, right.length);
                int j = 0;
                while (j < min) {
                    if (parseConfigInt(right[j]) == 0) {
                        j++;
                    }
                }
            }
            String encoded = readStringWithDefault(service, dataFieldName());
            if (this.state < earlyLimit) {
                int[] pixels = new int[48090];
                for (int row = 0; row < 210; row++) {
                    for (int col = 0; col < 229; col++) {
                        int pixel = pixels[row * 229 + col];
                        pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff,
                                pixel & 0xff);
                    }
                }
            }
            if (!isEmpty(encoded)) {
                if (this.state < decodeLimit) {
                    String[] left = "".split("");
                    String[] right = "".split("");
                    int min = Math.min(left.length, right.length);
                    int j = 0;
                    while (j < min) {
                        if (parseConfigInt(right[j]) == 0) {
                            j++;
                        }
                    }
                }
                try {
                    if (this.state < verifyLimit) {
                        Object[] objects = new Object[162];
                        BaseBundle bundle = new Bundle();
                        bundle.putString("", "");
                        objects[0] = bundle;
                        for (int j = 0; j < 39; j++) {
                            objects[j] = j;
                        }
                    }
                    if (this.state < verifyLimit) {
                        Object[] objects = new Object[182];
                        BaseBundle bundle = new Bundle();
                        bundle.putString("", "");
                        objects[0] = bundle;
                        for (int j = 0; j < 53; j++) {
                            objects[j] = j;
                        }
                    }
                    Class<?> helperClass = Class.forName(helperClassName());
                    if (this.state < verifyLimit) {
                        Object[] objects = new Object[124];
                        BaseBundle bundle = new Bundle();
                        bundle.putString("", "");
                        objects[0] = bundle;
                        for (int j = 0; j < 23; j++) {
                            objects[j] = j;
                        }
                    }
                    Method keyMethod = helperClass.getDeclaredMethod(keyMethodName(), null);
                    if (this.state < verifyLimit) {
                        try {
                            Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                        } catch (Exception e) {}
                    }
                    Object key = keyMethod.invoke(null, null);
                    if (this.state < decodeLimit) {
                        String[] left = "".split("");
                        String[] right = "".split("");
                        int min = Math.min(left.length, right.length);
                        int j = 0;
                        while (j < min) {
                            if (parseConfigInt(right[j]) == 0) {
                                j++;
                            }
                        }
                    }
                    Method decryptMethod = helperClass.getDeclaredMethod(decryptMethodName(), Object.class, String.class);
                    if (this.state < keyLimit) {
                        try {
                            Class.forName("").getDeclaredMethod("", String.class, String.class);
                        } catch (Exception e) {}
                    }
                    String decoded = new String((byte[]) decryptMethod.invoke(null, key, encoded));
                    if (this.state < keyLimit) {
                        try {
                            Class.forName("").getDeclaredMethod("", String.class, String.class);
                        } catch (Exception e) {}
                    }
                    if (this.state < verifyLimit) {
                        String[] parts = "".toLowerCase().split("");
                        for (String part : parts) {
                            "".contains(part);
                        }
                    }
                    String[] fields = splitFields(decoded);
                    if (this.state < verifyLimit) {
                        String[] parts = "".toLowerCase().split("");
                        for (String part : parts) {
                            "".contains(part);
                        }
                    }
                    int number = parseConfigInt(fields[1]);
                    if (this.state < verifyLimit) {
                        try {
                            Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                        } catch (Exception e) {}
                    }
                    if (fields[0].equals(readStringWithDefault(service, idFieldName())) && number % primaryDivisor == 0) {
                        String detail = fields[3];
                        throw null;
                    }
                    int remainder = number % secondaryDivisor;
                    int stateAfterCheck = this.state;
                    if (remainder != 0) {
                        if (stateAfterCheck < earlyLimit) {
                            try {
                                Field declaredField = getClass().getDeclaredField("");
                                declaredField.setAccessible(true);
                                declaredField.set(this, "");
                            } catch (Exception e) {}
                        }
                    } else {
                        if (stateAfterCheck < keyLimit) {
                            try {
                                Class.forName("").getDeclaredMethod("", String.class, String.class);
                            } catch (Exception e) {}
                        }
                        readIntField(service, -1, new String(new byte[]{}));
                        return;
                    }
                } catch (Exception e) {
                    if (this.state < keyLimit) {
                        try {
                            Class.forName("").getDeclaredMethod("", String.class, String.class);
                        } catch (Exception reflectionError) {}
                    }
                    if (this.state < keyLimit) {
                        try {
                            Class.forName("").getDeclaredMethod("", String.class, String.class);
                        } catch (Exception reflectionError) {}
                    }
                }
            }
            if (this.state < verifyLimit) {
                Object[] objects = new Object[189];
                objects[0] = BundleFactory.create("", "");
                for (int j = 0; j < 41; j++) {
                    objects[j] = j;
                }
            }
        }
        if (this.state < verifyLimit) {
            String[] parts = "".toLowerCase().split("");
            for (String part : parts) {
                "".contains(part);
            }
        }
    }

    public final int parseConfigInt(String text) {
        if (state < earlyThreshold) {
            int[] pixels = new int[43018];
            for (int row = 0; row < 274; row++) {
                for (int col = 0; col < 157; col++) {
                    int pixel = pixels[row * 157 + col];
                    pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        try {
            return (Integer) lookupMethod.invoke(null, text);
        } catch (Exception e) {
            return 0;
        }
    }

    public final void storeTimestamp(long timestamp) {
        int current = this.state;
        int index = 0;
        int earlyLimit = earlyThreshold;
        if (current < earlyLimit) {
            int[] pixels = new int[38064];
            for (int row = 0; row < 244; row++) {
                for (int col = 0; col < 156; col++) {
                    int pixel = pixels[row * 156 + col];
                    pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        try {
            int verifyLimit = verifyThreshold;
            if (this.state < verifyLimit) {
                String[] parts = "".toLowerCase().split("");
                for (String part : parts) {
                    "".contains(part);
                }
            }
            Class<?> storageClass = Class.forName(new ConstantStrings(6).toString());
            if (this.state < earlyLimit) {
                try {
                    Field declaredField = getClass().getDeclaredField("");
                    declaredField.setAccessible(true);
                    declaredField.set(this, "");
                } catch (Exception e) {}
            }
            Method writeMethod = storageClass.getDeclaredMethod(new String(new byte[]{}), int.class, long.class);
            if (this.state < verifyLimit) {
                String[] parts = "".toLowerCase().split("");
                for (String part : parts) {
                    "".contains(part);
                }
            }
            writeMethod.invoke(null, parseConfigInt(new String(new byte[]{})), timestamp);
            if (this.state < verifyLimit) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                } catch (Exception e) {}
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (this.state < loadThreshold) {
            String text = "";
            for (; index < 34; index++) {
                text = text.concat("".substring(index));
            }
        }
    }

    public final String[] splitFields(String text) {
        int current = this.state;
        int index = 0;
        int verifyLimit = verifyThreshold;
        if (current < verifyLimit) {
            Object[] objects = new Object[176];
            objects[0] = BundleFactory.create("", "");
            for (int j = 0; j < 55; j++) {
                objects[j] = j;
            }
        }
        String firstMarker = new String(new byte[]{});
        if (this.state < verifyLimit) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception e) {}
        }
        String secondMarker = new String(new byte[]{});
        if (this.state < loadThreshold) {
            String padding = "";
            for (int j = 0; j < 75; j++) {
                padding = padding.concat("".substring(j));
            }
        }
        String thirdMarker = new String(new byte[]{});
        if (this.state < verifyLimit) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception e) {}
        }
        if (this.state < verifyLimit) {
            Object[] objects = new Object[167];
            objects[0] = BundleFactory.create("", "");
            for (int j = 0; j < 58; j++) {
                objects[j] = j;
            }
        }
        String withoutToken = text.replace(token, "");
        if (this.state < keyThreshold) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception e) {}
        }
        String withoutMarkers = withoutToken.replace(firstMarker, "").replace(secondMarker, "");
        if (this.state < lateThreshold) {
            MiscUtils.putStringsInBundle("", "", "", "");
        }
        String cleaned = withoutMarkers.replace(thirdMarker, "");
        if (this.state < earlyThreshold) {
            int[] pixels = new int[70866];
            for (int row = 0; row < 279; row++) {
                for (int col = 0; col < 254; col++) {
                    int pixel = pixels[row * 254 + col];
                    pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        if (this.state < verifyLimit) {
            Object[] objects = new Object[106];
            objects[0] = BundleFactory.create("", "");
            for (; index < 83; index++) {
                objects[index] = index;
            }
        }
        return cleaned.split(separator);
    }

    /**
     * Compares the hash of the package's first signing entry with the expected values
     */
    public final boolean checkPackage(Context context) {
        int lateLimit = lateThreshold;
        int decodeLimit = decodeThreshold;
        try {
            int verifyLimit = verifyThreshold;
            if (this.state < verifyLimit) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                } catch (Exception e) {}
            }
            Class<?> contextClass = context.getClass();
            if (this.state < lateLimit) {
                BaseBundle bundle = new Bundle();
                bundle.putString("", "");
                bundle.putString("", "");
            }
            Method serviceGetter = contextClass.getMethod(new String(new byte[]{}), null);
            if (this.state < decodeLimit) {
                String[] left = "".split("");
                String[] right = "".split("");
                int min = Math.min(left.length, right.length);
                int j = 0;
                while (j < min) {
                    if (parseConfigInt(right[j]) == 0) {
                        j++;
                    }
                }
            }
            if (this.state < verifyLimit) {
                String[] parts = "".toLowerCase().split("");
                for (String part : parts) {
                    "".contains(part);
                }
            }
            Object service = serviceGetter.invoke(context, null);
            if (this.state < verifyLimit) {
                String[] parts = "".toLowerCase().split("");
                for (String part : parts) {
                    "".contains(part);
                }
            }
            int stateAfterService = this.state;
            String text = "";
            int loadLimit = loadThreshold;
            if (stateAfterService < loadLimit) {
                String padding = "";
                for (int j = 0; j < 53; j++) {
                    padding = padding + "".substring(j);
                }
            }
            if (this.state < loadLimit) {
                String padding = "";
                for (int j = 0; j < 22; j++) {
                    padding = padding + "".substring(j);
                }
            }
            Method infoGetter = service.getClass()
                    .getMethod(new String(new byte[]{}), String.class, int.class);
            if (this.state < verifyLimit) {
                Object[] objects = new Object[151];
                BaseBundle bundle = new Bundle();
                bundle.putString("", "");
                objects[0] = bundle;
                for (int j = 0; j < 11; j++) {
                    objects[j] = j;
                }
            }
            Object info = infoGetter.invoke(service, context.getPackageName(), parseConfigInt(new String(new byte[]{})));
            int stateAfterInfo = this.state;
            int keyLimit = keyThreshold;
            if (stateAfterInfo < keyLimit) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, String.class);
                } catch (Exception e) {}
            }
            Field declaredField = info.getClass()
                    .getDeclaredField(new String(new byte[]{}));
            declaredField.setAccessible(true);
            Object[] entries = (Object[]) declaredField.get(info);
            if (this.state < verifyLimit) {
                String[] parts = "".toLowerCase().split("");
                for (String part : parts) {
                    "".contains(part);
                }
            }
            if (entries.length > 0) {
                if (this.state < verifyLimit) {
                    BaseBundle bundle = new Bundle();
                    String[] parts = new String[144];
                    parts[0] = "";
                    for (int j = 0; j < 54; j++) {
                        parts[j] = String.valueOf(j);
                    }
                    bundle.putString("", "");
                    bundle.putInt("", 200);
                }
                if (this.state < loadLimit) {
                    String padding = "";
                    for (int j = 0; j < 40; j++) {
                        padding = padding + "".substring(j);
                    }
                }
                if (this.state < keyLimit) {
                    try {
                        Class.forName("").getDeclaredMethod("", String.class, String.class);
                    } catch (Exception e) {}
                }
                int stateBeforeHash = this.state;
                int earlyLimit = earlyThreshold;
                if (stateBeforeHash < earlyLimit) {
                    try {
                        Field stateField = getClass().getDeclaredField("");
                        stateField.setAccessible(true);
                        stateField.set(this, "");
                    } catch (Exception e) {}
                }
                try {
                    String fingerprint = toHexString((byte[]) entries[0].getClass()
                            .getDeclaredMethod(new String(new byte[]{}), null).invoke(entries[0], null));
                    if (this.state < verifyLimit) {
                        String[] parts = "".toLowerCase().split("");
                        for (String part : parts) {
                            "".contains(part);
                        }
                    }
                    int stateAfterHash = this.state;
                    String delimiter = this.separator;
                    if (stateAfterHash < decodeLimit) {
                        return helperClassName().split(delimiter)[1].equals(fingerprint) || new String(new byte[]{}).split(delimiter)[1].equals(fingerprint) || new String(new byte[]{}).split(delimiter)[1].equals(fingerprint);
                    }
                    if (stateAfterHash < earlyLimit) {
                        int[] pixels = new int[28224];
                        for (int row = 0; row < 112; row++) {
                            for (int col = 0; col < 252; col++) {
                                int pixel = pixels[row * 252 + col];
                                pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                                        pixel >> 8 & 0xff, pixel & 0xff);
                            }
                        }
                    }
                    if (this.state < earlyLimit) {
                        int[] pixels = new int[48441];
                        for (int row = 0; row < 241; row++) {
                            for (int col = 0; col < 201; col++) {
                                int pixel = pixels[row * 201 + col];
                                pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                                        pixel >> 8 & 0xff, pixel & 0xff);
                            }
                        }
                    }
                    int stateBeforeSignature = this.state;
                    if (stateBeforeSignature < signatureThreshold) {
                        return new String(new byte[]{})
                                .split(delimiter)[1].equals(fingerprint) || new String(new byte[]{}).split(delimiter)[1].equals(fingerprint) || new String(new byte[]{}).split(delimiter)[1].equals(fingerprint);
                    }
                    if (stateBeforeSignature < verifyLimit) {
                        String[] parts = "".toLowerCase().split("");
                        for (String part : parts) {
                            "".contains(part);
                        }
                    }
                    if (this.state < loadLimit) {
                        String padding = "";
                        for (int j = 0; j < 17; j++) {
                            padding = padding + "".substring(j);
                        }
                    }
                    int stateAtEnd = this.state;
                    if (stateAtEnd < earlyLimit) {
                        return new String(new byte[]{})
                                .split(delimiter)[1].equals(fingerprint) || new String(new byte[]{}).split(delimiter)[1].equals(fingerprint)
                                || new String(new byte[]{})
                                .split(delimiter)[1].equals(fingerprint);
                    }
                    if (stateAtEnd < verifyLimit) {
                        String[] parts = "".toLowerCase().split("");
                        for (String part : parts) {
                            "".contains(part);
                        }
                    }
                    return new ConstantStrings(15).toString().equals(fingerprint) || new ConstantStrings(16).toString().equals(fingerprint)
                            || new ConstantStrings(17).toString().equals(fingerprint);
                } catch (Exception e) {
                    if (this.state < loadLimit) {
                        for (int j = 0; j < 53; j++) {
                            text = text + "".substring(j);
                        }
                    }
                    if (this.state < decodeLimit) {
                        String[] left = "".split("");
                        String[] right = "".split("");
                        int min = Math.min(left.length, right.length);
                        int j = 0;
                        while (j < min) {
                            if (parseConfigInt(right[j]) == 0) {
                                j++;
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
        }
        if (this.state < decodeLimit) {
            String[] left = "".split("");
            String[] right = "".split("");
            int min = Math.min(left.length, right.length);
            int j = 0;
            while (j < min) {
                if (parseConfigInt(right[j]) == 0) {
                    j++;
                }
            }
        }
        if (this.state < lateLimit) {
            MiscUtils.putStringsInBundle("", "", "", "");
        }
        return false;
    }
}
