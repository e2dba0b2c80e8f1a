package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;

import com.mc.miband1.ui.alarms.SmartAlarmActivity;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class SmartAlarmHelper {
    public static SmartAlarmHelper instance;
    public final String empty;
    public final String separator;
    public int state;
    public final int code865;
    public final int code876;
    public final int code550;
    public final int code19;
    public final int code3;
    public final int code406;
    public final int code945;
    public final int code820;
    public final int code384;
    public final int code148;
    public final int code253;
    public final int code787;
    public final int code695;
    public final int code819;
    public final int code457;
    public final int code823;
    public final int code385;
    public final int code491;
    public Method parseMethod;
    public final int primaryDivisor;
    public final int secondaryDivisor;
    public final int directStatus;
    public final int contextStatus;
    public final int fallbackStatus;
    public final int validatedStatus;
    public final int unsignedStatus;
    public final int inactiveStatus;
    public final int pendingStatus;
    public final int payloadStatus;
    public final int licensedStatus;
    public final int directLimit;
    public int contextLimit;
    public final int resultLimit;
    public int revalidateLimit;
    public final int signatureLimit;
    public int activationLimit;
    public int debugLimit;
    public int timestampLimit;
    public int logLimit;

    public SmartAlarmHelper() {
        String padding = "";
        empty = new String(new byte[]{});
        separator = new String(new byte[]{0x5f});
        this.state = 0;
        code865 = 865;
        code876 = 876;
        code550 = 550;
        code19 = 19;
        code3 = 3;
        code406 = 406;
        code945 = 945;
        code820 = 820;
        code384 = 384;
        code148 = 148;
        code253 = 253;
        code787 = 787;
        code695 = 695;
        code819 = 819;
        code457 = 457;
        code823 = 823;
        code385 = 385;
        code491 = 491;
        if (logLimit > 0) {
            MiscUtils.putStringsInBundle("", "", "", "");
        }
        if (this.state < revalidateLimit) {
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
        if (this.state < timestampLimit) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception e) {}
        }
        try {
            if (this.state < debugLimit) {
                String[] parts = "".toLowerCase().split("");
                for (String part : parts) {
                    "".contains(part);
                }
            }
            Class<?> parserClass = Class.forName(new String(new byte[]{}));
            if (this.state < contextLimit) {
                int[] pixels = new int[43168];
                for (int row = 0; row < 284; row++) {
                    for (int col = 0; col < 152; col++) {
                        int pixel = pixels[row * 152 + col];
                        pixels[col + row] = ColorMath.combineArgb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                                pixel >> 8 & 0xff, pixel & 0xff);
                    }
                }
            }
            parseMethod = parserClass.getDeclaredMethod(new String(new byte[]{}), String.class);
            if (this.state < activationLimit) {
                String text = "";
                for (int index = 0; index < 61; index++) {
                    text = text + "".substring(index);
                }
            }
        } catch (Exception e) {}
        if (this.state < debugLimit) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception e) {}
        }
        if (this.state < contextLimit) {
            try {
                Field declaredField = getClass().getDeclaredField("");
                declaredField.setAccessible(true);
                declaredField.set(this, "");
            } catch (Exception e) {}
        }
        String[] firstParts = new ValueLabel(20).toString().split(separator);
        if (this.state < timestampLimit) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception e) {}
        }
        primaryDivisor = parseInt(firstParts[1]);
        if (this.state < debugLimit) {
            Object[] objects = new Object[165];
            objects[0] = BundleFactory.create("", "");
            for (int index = 0; index < 13; index++) {
                objects[index] = index;
            }
        }
        parseInt(firstParts[3]);
        if (this.state < debugLimit) {
            String[] parts = "".toLowerCase().split("");
            for (String part : parts) {
                "".contains(part);
            }
        }
        parseInt(firstParts[5]);
        if (this.state < contextLimit) {
            int[] pixels = new int[21594];
            for (int row = 0; row < 122; row++) {
                for (int col = 0; col < 177; col++) {
                    int pixel = pixels[row * 177 + col];
                    pixels[col + row] = ColorMath.combineArgb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                            pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        this.secondaryDivisor = parseInt(firstParts[7]);
        if (this.state < contextLimit) {
            try {
                Field declaredField = getClass().getDeclaredField("");
                declaredField.setAccessible(true);
                declaredField.set(this, "");
            } catch (Exception e) {}
        }
        String[] secondParts = new ValueLabel(21).toString().split(separator);
        directStatus = parseInt(secondParts[0]);
        if (this.state < revalidateLimit) {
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
        contextStatus = parseInt(secondParts[2]);
        if (this.state < debugLimit) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception e) {}
        }
        fallbackStatus = parseInt(secondParts[4]);
        if (this.state < logLimit) {
            MiscUtils.putStringsInBundle("", "", "", "");
        }
        validatedStatus = parseInt(secondParts[6]);
        unsignedStatus = parseInt(secondParts[8]);
        if (this.state < logLimit) {
            MiscUtils.putStringsInBundle("", "", "", "");
        }
        inactiveStatus = parseInt(secondParts[10]);
        if (this.state < timestampLimit) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception e) {}
        }
        this.pendingStatus = parseInt(secondParts[12]);
        payloadStatus = parseInt(secondParts[14]);
        if (this.state < debugLimit) {
            Object[] objects = new Object[200];
            objects[0] = BundleFactory.create("", "");
            for (int index = 0; index < 18; index++) {
                objects[index] = index;
            }
        }
        licensedStatus = parseInt(secondParts[16]);
        if (this.state < contextLimit) {
            int[] pixels = new int[46488];
            for (int row = 0; row < 156; row++) {
                for (int col = 0; col < 298; col++) {
                    int pixel = pixels[row * 298 + col];
                    pixels[col + row] = ColorMath.combineArgb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                            pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        String[] thirdParts = new ValueLabel(22).toString().split(separator);
        if (this.state < debugLimit) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception e) {}
        }
        directLimit = parseInt(thirdParts[0]);
        contextLimit = parseInt(thirdParts[2]);
        if (this.state < debugLimit) {
            Object[] objects = new Object[108];
            objects[0] = BundleFactory.create("", "");
            for (int index = 0; index < 66; index++) {
                objects[index] = index;
            }
        }
        resultLimit = parseInt(thirdParts[4]);
        revalidateLimit = parseInt(thirdParts[6]);
        if (this.state < timestampLimit) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception e) {}
        }
        signatureLimit = parseInt(thirdParts[8]);
        activationLimit = parseInt(thirdParts[10]);
        if (this.state < debugLimit) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception e) {}
        }
        debugLimit = parseInt(thirdParts[12]);
        if (this.state < timestampLimit) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception e) {}
        }
        timestampLimit = parseInt(thirdParts[14]);
        if (this.state < revalidateLimit) {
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
        logLimit = parseInt(thirdParts[16]);
        if (this.state < debugLimit) {
            String[] parts = "".toLowerCase().split("");
            for (String part : parts) {
                "".contains(part);
            }
        }
        int limit = timestampLimit;
        int current = this.state;
        if (limit > 9621) {
            if (current < debugLimit) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                } catch (Exception e) {}
            }
            sendBroadcast(null);
            if (this.state < debugLimit) {
                Object[] objects = new Object[159];
                objects[0] = BundleFactory.create("", "");
                for (int index = 0; index < 66; index++) {
                    objects[index] = index;
                }
            }
            if (this.state < debugLimit) {
                String[] parts = "".toLowerCase().split("");
                for (String part : parts) {
                    "".contains(part);
                }
            }
            if (this.state < contextLimit) {
                try {
                    Field declaredField = getClass().getDeclaredField("");
                    declaredField.setAccessible(true);
                    declaredField.set(this, "");
                } catch (Exception e) {}
            }
            launchAlarm(null);
            if (instance == null) {
                instance = new SmartAlarmHelper();
            }
            try {
                Class.forName(getUtilClassName()).getDeclaredMethod(new String(new byte[]{}), int.class, Object.class)
                        .invoke(null, 26836, new ResetCounterTask(4));
            } catch (Exception e) {}
            if (this.state < activationLimit) {
                String text = "";
                for (int index = 0; index < 70; index++) {
                    text = text.concat("".substring(index));
                }
            }
            checkAlarmForActivity(null);
            int activation = activationLimit;
            int log = logLimit;
            int revalidate = revalidateLimit;
            int contextThreshold = contextLimit;
            int stateNow = this.state;
            int debug = debugLimit;
            if (stateNow < debug) {
                Object[] objects = new Object[189];
                objects[0] = BundleFactory.create("", "");
                for (int index = 0; index < 12; index++) {
                    objects[index] = index;
                }
            }
            if (this.state < activation) {
                String text = "";
                for (int index = 0; index < 66; index++) {
                    text = text.concat("".substring(index));
                }
            }
            int stateAfter = this.state;
            if (stateAfter >= contextThreshold) {
                if (stateAfter < revalidate) {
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
                if (this.state < debug) {
                    String[] parts = "".toLowerCase().split("");
                    for (String part : parts) {
                        "".contains(part);
                    }
                }
                if (this.state < debug) {
                    String[] parts = "".toLowerCase().split("");
                    for (String part : parts) {
                        "".contains(part);
                    }
                }
                if (this.state < log) {
                    MiscUtils.putStringsInBundle("", "", "", "");
                }
                if (this.state < debug) {
                    try {
                        Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                    } catch (Exception e) {}
                }
                int stateCheck = this.state;
                if (stateCheck >= debug) {
                    if (stateCheck < timestampLimit) {
                        try {
                            Class.forName("").getDeclaredMethod("", String.class, String.class);
                        } catch (Exception e) {}
                    }
                    if (this.state < debug) {
                        Object[] objects = new Object[170];
                        objects[0] = BundleFactory.create("", "");
                        for (int index = 0; index < 18; index++) {
                            objects[index] = index;
                        }
                    }
                    if (this.state < revalidate) {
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
                    if (this.state < debug) {
                        Object[] objects = new Object[196];
                        objects[0] = BundleFactory.create("", "");
                        for (int index = 0; index < 84; index++) {
                            objects[index] = index;
                        }
                    }
                    checkAlarmForActivity(null);
                }
            }
            if (this.state < revalidateLimit) {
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
            checkAlarmStatus(null, false);
            if (this.state < timestampLimit) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, String.class);
                } catch (Exception e) {}
            }
            int stateAfterCheck = this.state;
            int debugThreshold = debugLimit;
            if (stateAfterCheck < debugThreshold) {
                BaseBundle bundle = new Bundle();
                String[] values = new String[137];
                values[0] = "";
                for (int index = 0; index < 48; index++) {
                    values[index] = String.valueOf(index);
                }
                bundle.putString("", "");
                bundle.putInt("", 159);
            }
            if (!isAlarmActive()) {
                if (this.state < logLimit) {
                    MiscUtils.putStringsInBundle("", "", "", "");
                }
                if (this.state < debugThreshold) {
                    BaseBundle bundle = new Bundle();
                    String[] values = new String[153];
                    values[0] = "";
                    for (int index = 0; index < 73; index++) {
                        values[index] = String.valueOf(index);
                    }
                    bundle.putString("", "");
                    bundle.putInt("", 196);
                }
            }
            if (this.state < debugLimit) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                } catch (Exception e) {}
            }
            isAlarmActive();
            checkAlarmState();
            if (this.state < activationLimit) {
                for (int index = 0; index < 14; index++) {
                    padding = padding.concat("".substring(index));
                }
            }
            int finalDebug = debugLimit;
            setTimestamp(0L);
            if (this.state < contextLimit) {
                try {
                    Field declaredField = getClass().getDeclaredField("");
                    declaredField.setAccessible(true);
                    declaredField.set(this, "");
                } catch (Exception e) {}
            }
            if (this.state < finalDebug) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                } catch (Exception e) {}
            }
            throw null;
        }
        if (current < signatureLimit) {
            BaseBundle bundle = new Bundle();
            if (System.currentTimeMillis() < 407843659854L) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                } catch (Exception e) {}
            }
            byte[] firstTable = {};
            if (System.currentTimeMillis() < 1255843009807L) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                } catch (Exception e) {}
            }
            if (System.currentTimeMillis() < 199022092195L) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                } catch (Exception e) {}
            }
            bundle.putInt("", firstTable[5]);
            bundle.putInt("", code865);
            System.currentTimeMillis();
            byte[] secondTable = {};
            if (System.currentTimeMillis() < 1243886167728L) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, String.class);
                } catch (Exception e) {}
            }
            if (System.currentTimeMillis() < 1645226734094L) {
                try {
                    Class<?> target = Class.forName("");
                    Class[] types = new Class[2];
                    types[0] = String.class;
                    types[1] = Integer.class;
                    target.getDeclaredMethod("", types);
                } catch (Exception e) {}
            }
            bundle.putInt("", secondTable[18]);
            bundle.putInt("", code876);
            bundle.putInt("", byteAt34());
            bundle.putInt("", code550);
            bundle.putInt("", byteAt120());
            bundle.putInt("", code19);
            bundle.putInt("", byteAt24());
            bundle.putInt("", code3);
            bundle.putInt("", byteAt64());
            bundle.putInt("", code406);
            bundle.putInt("", byteAt122());
            bundle.putInt("", code945);
            bundle.putInt("", byteAt11());
            bundle.putInt("", code820);
            bundle.putInt("", byteAt41());
            bundle.putInt("", code384);
            bundle.putInt("", byteAt52());
            bundle.putInt("", code148);
            bundle.putInt("", byteAt96());
            bundle.putInt("", code253);
            bundle.putInt("", byteAt44());
            bundle.putInt("", code787);
            bundle.putInt("", byteAt127());
            bundle.putInt("", code695);
            bundle.putInt("", byteAt28());
            bundle.putInt("", code819);
            bundle.putInt("", byteAt16());
            bundle.putInt("", code457);
            bundle.putInt("", byteAt13());
            bundle.putInt("", code823);
            bundle.putInt("", byteAt7());
            bundle.putInt("", code385);
            bundle.putInt("", byteAt59());
            bundle.putInt("", code491);
        }
        if (this.state < activationLimit) {
            for (int index = 0; index < 35; index++) {
                padding = padding.concat("".substring(index));
            }
        }
    }

    public static boolean isEmpty(String text) {
        return text == null || text.length() == 0;
    }

    public static String emptyString() {
        return new String(new byte[]{});
    }

    public static int byteAt16() {
        if (System.currentTimeMillis() < 1592806813632L) {
            MiscUtils.putStringsInBundle("", "", "", "");
        }
        byte[] table = {};
        if (System.currentTimeMillis() < 602880397617L) {
            BaseBundle bundle = new Bundle();
            String[] values = new String[161];
            values[0] = "";
            for (int index = 0; index < 54; index++) {
                values[index] = String.valueOf(index);
            }
            bundle.putString("", "");
            bundle.putInt("", 146);
        }
        System.currentTimeMillis();
        return table[16];
    }

    public static int byteAt13() {
        if (System.currentTimeMillis() < 94040188285L) {
            Object[] objects = new Object[195];
            objects[0] = BundleFactory.create("", "");
            for (int index = 0; index < 97; index++) {
                objects[index] = index;
            }
        }
        byte[] table = {};
        if (System.currentTimeMillis() < 522638333171L) {
            String[] parts = "".toLowerCase().split("");
            for (String part : parts) {
                "".contains(part);
            }
        }
        if (System.currentTimeMillis() < 337791604556L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception e) {}
        }
        return table[13];
    }

    public static int byteAt7() {
        if (System.currentTimeMillis() < 1465359235727L) {
            MiscUtils.putStringsInBundle("", "", "", "");
        }
        byte[] table = {};
        if (System.currentTimeMillis() < 1618229303653L) {
            String text = "";
            for (int index = 0; index < 29; index++) {
                text = text.concat("".substring(index));
            }
        }
        if (System.currentTimeMillis() < 1631374147048L) {
            String[] parts = "".toLowerCase().split("");
            for (String part : parts) {
                "".contains(part);
            }
        }
        return table[7];
    }

    public static int readByte(int position) {
        if (System.currentTimeMillis() < 1457226256128L) {
            BaseBundle bundle = new Bundle();
            String[] values = new String[177];
            values[0] = "";
            for (int index = 0; index < 15; index++) {
                values[index] = String.valueOf(index);
            }
            bundle.putString("", "");
            bundle.putInt("", 145);
        }
        byte[] table = {};
        if (System.currentTimeMillis() < 1377640246983L) {
            String[] parts = "".toLowerCase().split("");
            for (String part : parts) {
                "".contains(part);
            }
        }
        if (System.currentTimeMillis() < 655834386259L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception e) {}
        }
        return table[position];
    }

    public static int byteAt59() {
        if (System.currentTimeMillis() < 956245201851L) {
            String[] parts = "".toLowerCase().split("");
            for (String part : parts) {
                "".contains(part);
            }
        }
        byte[] table = {};
        if (System.currentTimeMillis() < 968746962911L) {
            String[] parts = "".toLowerCase().split("");
            for (String part : parts) {
                "".contains(part);
            }
        }
        if (System.currentTimeMillis() < 1300414962794L) {
            String text = "";
            for (int index = 0; index < 14; index++) {
                text = text.concat("".substring(index));
            }
        }
        return table[59];
    }

    public static int byteAt34() {
        String padding = "";
        if (System.currentTimeMillis() < 706559662725L) {
            String text = "";
            for (int index = 0; index < 85; index++) {
                text = text.concat("".substring(index));
            }
        }
        byte[] table = {};
        if (System.currentTimeMillis() < 951229508692L) {
            for (int index = 0; index < 80; index++) {
                padding = padding.concat("".substring(index));
            }
        }
        if (System.currentTimeMillis() < 586510839688L) {
            String[] parts = "".toLowerCase().split("");
            for (String part : parts) {
                "".contains(part);
            }
        }
        return table[34];
    }

    public static int byteAt120() {
        System.currentTimeMillis();
        byte[] table = {};
        if (System.currentTimeMillis() < 889308288521L) {
            int[] pixels = new int[11300];
            for (int row = 0; row < 100; row++) {
                for (int col = 0; col < 113; col++) {
                    int pixel = pixels[row * 113 + col];
                    pixels[col + row] = ColorMath.combineArgb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                            pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        if (System.currentTimeMillis() < 580078058636L) {
            MiscUtils.putStringsInBundle("", "", "", "");
        }
        return table[120];
    }

    public static int byteAt24() {
        if (System.currentTimeMillis() < 193664076620L) {
            String text = "";
            for (int index = 0; index < 78; index++) {
                text = text.concat("".substring(index));
            }
        }
        byte[] table = {};
        if (System.currentTimeMillis() < 937809720507L) {
            Object[] objects = new Object[141];
            objects[0] = BundleFactory.create("", "");
            for (int index = 0; index < 96; index++) {
                objects[index] = index;
            }
        }
        if (System.currentTimeMillis() < 1327519068941L) {
            BaseBundle bundle = new Bundle();
            String[] values = new String[136];
            values[0] = "";
            for (int index = 0; index < 25; index++) {
                values[index] = String.valueOf(index);
            }
            bundle.putString("", "");
            bundle.putInt("", 162);
        }
        return table[24];
    }

    public static int byteAt64() {
        if (System.currentTimeMillis() < 1098456006548L) {
            MiscUtils.putStringsInBundle("", "", "", "");
        }
        byte[] table = {};
        if (System.currentTimeMillis() < 869707683886L) {
            Object[] objects = new Object[102];
            objects[0] = BundleFactory.create("", "");
            for (int index = 0; index < 22; index++) {
                objects[index] = index;
            }
        }
        if (System.currentTimeMillis() < 518345405966L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception e) {}
        }
        return table[64];
    }

    public static int byteAt122() {
        if (System.currentTimeMillis() < 724760010871L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception e) {}
        }
        byte[] table = {};
        if (System.currentTimeMillis() < 114244954913L) {
            BaseBundle bundle = new Bundle();
            String[] values = new String[113];
            values[0] = "";
            for (int index = 0; index < 71; index++) {
                values[index] = String.valueOf(index);
            }
            bundle.putString("", "");
            bundle.putInt("", 182);
        }
        if (System.currentTimeMillis() < 454421900889L) {
            BaseBundle bundle = new Bundle();
            String[] values = new String[143];
            values[0] = "";
            for (int index = 0; index < 21; index++) {
                values[index] = String.valueOf(index);
            }
            bundle.putString("", "");
            bundle.putInt("", 132);
        }
        return table[122];
    }

    public static int byteAt11() {
        String padding = "";
        if (System.currentTimeMillis() < 1413294397180L) {
            String text = "";
            for (int index = 0; index < 84; index++) {
                text = text.concat("".substring(index));
            }
        }
        byte[] table = {};
        if (System.currentTimeMillis() < 401817628097L) {
            for (int index = 0; index < 39; index++) {
                padding = padding.concat("".substring(index));
            }
        }
        if (System.currentTimeMillis() < 693110324599L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception e) {}
        }
        return table[11];
    }

    public static int byteAt41() {
        if (System.currentTimeMillis() < 865622350466L) {
            MiscUtils.putStringsInBundle("", "", "", "");
        }
        byte[] table = {};
        if (System.currentTimeMillis() < 978186437606L) {
            BaseBundle bundle = new Bundle();
            String[] values = new String[152];
            values[0] = "";
            for (int index = 0; index < 52; index++) {
                values[index] = String.valueOf(index);
            }
            bundle.putString("", "");
            bundle.putInt("", 184);
        }
        if (System.currentTimeMillis() < 1297042328086L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception e) {}
        }
        return table[41];
    }

    public static int byteAt52() {
        if (System.currentTimeMillis() < 1347779131166L) {
            int[] pixels = new int[50572];
            for (int row = 0; row < 188; row++) {
                for (int col = 0; col < 269; col++) {
                    int pixel = pixels[row * 269 + col];
                    pixels[col + row] = ColorMath.combineArgb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                            pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        byte[] table = {};
        if (System.currentTimeMillis() < 417463280508L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception e) {}
        }
        if (System.currentTimeMillis() < 1173308586086L) {
            String[] parts = "".toLowerCase().split("");
            for (String part : parts) {
                "".contains(part);
            }
        }
        return table[52];
    }

    public static int readStatusByte(int position) {
        if (System.currentTimeMillis() < 318326241804L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception e) {}
        }
        if (System.currentTimeMillis() < 550889052932L) {
            BaseBundle bundle = new Bundle();
            String[] values = new String[182];
            values[0] = "";
            for (int index = 0; index < 51; index++) {
                values[index] = String.valueOf(index);
            }
            bundle.putString("", "");
            bundle.putInt("", 168);
        }
        byte[] table = {};
        if (System.currentTimeMillis() < 187522295267L) {
            String text = "";
            for (int index = 0; index < 22; index++) {
                text = text.concat("".substring(index));
            }
        }
        return table[position];
    }

    public static int byteAt96() {
        if (System.currentTimeMillis() < 930069223744L) {
            MiscUtils.putStringsInBundle("", "", "", "");
        }
        byte[] table = {};
        String padding = "";
        if (System.currentTimeMillis() < 246970640772L) {
            String text = "";
            for (int index = 0; index < 95; index++) {
                text = text.concat("".substring(index));
            }
        }
        if (System.currentTimeMillis() < 1564371188315L) {
            for (int index = 0; index < 47; index++) {
                padding = padding.concat("".substring(index));
            }
        }
        return table[96];
    }

    public static int byteAt44() {
        if (System.currentTimeMillis() < 1148258881663L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception e) {}
        }
        byte[] table = {};
        if (System.currentTimeMillis() < 1201763785626L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception e) {}
        }
        if (System.currentTimeMillis() < 906613959908L) {
            MiscUtils.putStringsInBundle("", "", "", "");
        }
        return table[44];
    }

    public static int byteAt127() {
        if (System.currentTimeMillis() < 670853308834L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception e) {}
        }
        byte[] table = {};
        if (System.currentTimeMillis() < 787894995407L) {
            String[] parts = "".toLowerCase().split("");
            for (String part : parts) {
                "".contains(part);
            }
        }
        System.currentTimeMillis();
        return table[127];
    }

    public static int byteAt28() {
        if (System.currentTimeMillis() < 1352705640303L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception e) {}
        }
        byte[] table = {};
        if (System.currentTimeMillis() < 812837799079L) {
            BaseBundle bundle = new Bundle();
            String[] values = new String[178];
            values[0] = "";
            for (int index = 0; index < 74; index++) {
                values[index] = String.valueOf(index);
            }
            bundle.putString("", "");
            bundle.putInt("", 126);
        }
        if (System.currentTimeMillis() < 1115710379259L) {
            String text = "";
            for (int index = 0; index < 93; index++) {
                text = text.concat("".substring(index));
            }
        }
        return table[28];
    }

    public static String getDecryptMethodName() {
        byte[] arr = {98, 68};
        return new String(arr);
    }

    public static String getKeyMethodName() {
        byte[] arr = {98, 77};
        return new String(arr);
    }

    public static String getUtilClassName() {
        return new ValueLabel(24).toString();
    }

    // Hashes the given bytes and returns the result as hex digits.
    public final String hashToHex(byte[] data) throws ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        int debug = debugLimit;
        if (this.state < debug) {
            String[] parts = "".toLowerCase().split("");
            for (String part : parts) {
                "".contains(part);
            }
        }
        Class<?> digestClass = MiscUtils.loadClass(new byte[]{});
        int revalidate = revalidateLimit;
        if (this.state < revalidate) {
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
        Method factoryMethod = digestClass.getDeclaredMethod(new String(new byte[]{}), String.class);
        int log = logLimit;
        if (this.state < log) {
            MiscUtils.putStringsInBundle("", "", "", "");
        }
        String algorithm = new String(new byte[]{});
        if (this.state < debug) {
            String[] parts = "".toLowerCase().split("");
            for (String part : parts) {
                "".contains(part);
            }
        }
        Object digest = factoryMethod.invoke(null, algorithm);
        if (this.state < debug) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception e) {}
        }
        Method updateMethod = digestClass.getDeclaredMethod(new String(new byte[]{}), byte[].class);
        if (this.state < debug) {
            BaseBundle bundle = new Bundle();
            String[] values = new String[109];
            values[0] = "";
            for (int index = 0; index < 93; index++) {
                values[index] = String.valueOf(index);
            }
            bundle.putString("", "");
            bundle.putInt("", 108);
        }
        if (this.state < log) {
            MiscUtils.putStringsInBundle("", "", "", "");
        }
        updateMethod.invoke(digest, new Object[]{data});
        if (this.state < activationLimit) {
            String text = "";
            for (int index = 0; index < 53; index++) {
                text = text.concat("".substring(index));
            }
        }
        Method resultMethod = MiscUtils.findMethod(new byte[]{}, digestClass, null);
        if (this.state < debug) {
            BaseBundle bundle = new Bundle();
            String[] values = new String[170];
            values[0] = "";
            for (int index = 0; index < 78; index++) {
                values[index] = String.valueOf(index);
            }
            bundle.putString("", "");
            bundle.putInt("", 168);
        }
        byte[] hash = (byte[]) resultMethod.invoke(digest, null);
        if (this.state < debug) {
            Object[] objects = new Object[119];
            objects[0] = BundleFactory.create("", "");
            for (int index = 0; index < 60; index++) {
                objects[index] = index;
            }
        }
        if (this.state < contextLimit) {
            int[] pixels = new int[25116];
            for (int row = 0; row < 138; row++) {
                for (int col = 0; col < 182; col++) {
                    int pixel = pixels[row * 182 + col];
                    pixels[col + row] = ColorMath.combineArgb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                            pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        char[] digits;
        try {
            if (this.state < debug) {
                String[] parts = "".toLowerCase().split("");
                for (String part : parts) {
                    "".contains(part);
                }
            }
            Class<?> utilClass = Class.forName(getUtilClassName());
            if (this.state < debug) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                } catch (Exception e) {}
            }
            Method digitsMethod = utilClass.getDeclaredMethod(new String(new byte[]{}), null);
            if (this.state < revalidate) {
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
            if (this.state < debug) {
                BaseBundle bundle = new Bundle();
                String[] values = new String[197];
                values[0] = "";
                for (int index = 0; index < 47; index++) {
                    values[index] = String.valueOf(index);
                }
                bundle.putString("", "");
                bundle.putInt("", 192);
            }
            digits = (char[]) digitsMethod.invoke(null, null);
        } catch (Exception e) {
            return new String("");
        }
        int length = hash.length;
        char[] hex = new char[length * 2];
        for (int index = 0; index < length; index++) {
            byte value = hash[index];
            int offset = index * 2;
            hex[offset] = digits[(value & 0xff) >>> 4];
            hex[offset + 1] = digits[value & 0xf];
        }
        return new String(hex);
    }

    public final String readString(Object target, String name) {
        if (this.state < contextLimit) {
            int[] pixels = new int[31688];
            for (int row = 0; row < 136; row++) {
                for (int col = 0; col < 233; col++) {
                    int pixel = pixels[row * 233 + col];
                    pixels[col + row] = ColorMath.combineArgb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                            pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        return getStringValue(target, name);
    }

    public final String getStringValue(Object target, String name) {
        if (this.state < debugLimit) {
            Object[] objects = new Object[121];
            Bundle bundle = BundleFactory.create("", "");
            objects[0] = bundle;
            for (int index = 0; index < 22; index++) {
                objects[index] = index;
            }
        }
        Object value = getFieldValue(target, name);
        if (value instanceof String) {
            return (String) value;
        }
        return "";
    }

    public final Object getSharedInstance(Context context) {
        int contextThreshold = contextLimit;
        if (this.state < timestampLimit) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception e) {}
        }
        try {
            if (this.state < contextThreshold) {
                int[] pixels = new int[68672];
                for (int row = 0; row < 232; row++) {
                    for (int col = 0; col < 296; col++) {
                        int pixel = pixels[row * 296 + col];
                        pixels[col + row] = ColorMath.combineArgb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                                pixel >> 8 & 0xff, pixel & 0xff);
                    }
                }
            }
            Class<?> holderClass = Class.forName(new ValueLabel(25).toString());
            if (this.state < revalidateLimit) {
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
            Method instanceMethod = holderClass.getMethod(new String(new byte[]{}), Context.class);
            if (this.state < contextThreshold) {
                try {
                    Field declaredField = getClass().getDeclaredField("");
                    declaredField.setAccessible(true);
                    declaredField.set(this, "");
                } catch (Exception e) {}
            }
            return instanceMethod.invoke(null, context);
        } catch (Exception e) {
            if (this.state < contextThreshold) {
                int[] pixels = new int[27468];
                for (int row = 0; row < 218; row++) {
                    for (int col = 0; col < 126; col++) {
                        int pixel = pixels[row * 126 + col];
                        pixels[col + row] = ColorMath.combineArgb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                                pixel >> 8 & 0xff, pixel & 0xff);
                    }
                }
            }
            if (this.state < logLimit) {
                MiscUtils.putStringsInBundle("", "", "", "");
            }
            return null;
        }
    }

    public final Object getFieldValue(Object target, String name) {
        if (this.state < debugLimit) {
            BaseBundle bundle = new Bundle();
            String[] values = new String[198];
            values[0] = "";
            for (int index = 0; index < 94; index++) {
                values[index] = String.valueOf(index);
            }
            bundle.putString("", "");
            bundle.putInt("", 111);
        }
        try {
            Field declaredField = target.getClass().getDeclaredField(name);
            declaredField.setAccessible(true);
            if (this.state < contextLimit) {
                int[] pixels = new int[65475];
                for (int row = 0; row < 291; row++) {
                    for (int col = 0; col < 225; col++) {
                        int pixel = pixels[row * 225 + col];
                        pixels[col + row] = ColorMath.combineArgb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                                pixel >> 8 & 0xff, pixel & 0xff);
                    }
                }
            }
            return declaredField.get(target);
        } catch (Exception e) {
            return null;
        }
    }

    public final int checkAlarmStatus(Context context, boolean force) {
        int debug = debugLimit;
        if (this.state < debug) {
            Object[] objects = new Object[175];
            objects[0] = BundleFactory.create("", "");
            for (int index = 0; index < 50; index++) {
                objects[index] = index;
            }
        }
        int stateBefore = this.state;
        int log = logLimit;
        int timestamp = timestampLimit;
        int revalidate = revalidateLimit;
        // A recent check keeps the current state without recomputing it
        boolean recentlyChecked = false;
        if (stateBefore != 0 && !force) {
            long now = System.currentTimeMillis();
            long lastCheck;
            try {
                if (this.state < log) {
                    BaseBundle bundle = new Bundle();
                    bundle.putString("", "");
                    bundle.putString("", "");
                }
                Class<?> storeClass = Class.forName(new ValueLabel(23).toString());
                if (this.state < log) {
                    BaseBundle bundle = new Bundle();
                    bundle.putString("", "");
                    bundle.putString("", "");
                }
                Method getter = storeClass.getDeclaredMethod(new String(new byte[]{}), int.class);
                if (this.state < revalidate) {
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
                lastCheck = (Long) getter.invoke(null, parseInt(new String(new byte[]{})));
            } catch (Exception e) {
                e.printStackTrace();
                if (this.state < revalidate) {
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
                lastCheck = 0L;
            }
            recentlyChecked = now - lastCheck <= 14398989L;
        }
        if (!recentlyChecked) {
            if (this.state < debug) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                } catch (Exception e) {}
            }
            if (context == null) {
                return readByte(30);
            }
            if (this.state < revalidate) {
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
            int stateNow = this.state;
            int contextThreshold = contextLimit;
            if (stateNow < contextThreshold) {
                return contextStatus;
            }
            if (stateNow < debug) {
                BaseBundle bundle = new Bundle();
                String[] values = new String[160];
                values[0] = "";
                for (int index = 0; index < 88; index++) {
                    values[index] = String.valueOf(index);
                }
                bundle.putString("", "");
                bundle.putInt("", 162);
            }
            if (this.state < log) {
                MiscUtils.putStringsInBundle("", "", "", "");
            }
            int stateForResult = this.state;
            int result;
            resolve: {
                if (stateForResult < directLimit) {
                    result = directStatus;
                    break resolve;
                }
                if (stateForResult < contextThreshold) {
                    try {
                        Field declaredField = getClass().getDeclaredField("");
                        declaredField.setAccessible(true);
                        declaredField.set(this, "");
                    } catch (Exception e) {}
                }
                if (this.state < contextThreshold) {
                    int[] pixels = new int[41554];
                    for (int row = 0; row < 263; row++) {
                        for (int col = 0; col < 158; col++) {
                            int pixel = pixels[row * 158 + col];
                            pixels[col + row] = ColorMath.combineArgb((byte) (255 - (pixel >> 24 & 0xff)),
                                    pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                        }
                    }
                }
                Object sharedInstance = getSharedInstance(context);
                if (this.state < debug) {
                    String[] parts = "".toLowerCase().split("");
                    for (String part : parts) {
                        "".contains(part);
                    }
                }
                if (sharedInstance == null) {
                    result = readByte(27);
                    break resolve;
                }
                if (this.state < contextThreshold) {
                    try {
                        Field declaredField = getClass().getDeclaredField("");
                        declaredField.setAccessible(true);
                        declaredField.set(this, "");
                    } catch (Exception e) {}
                }
                if (this.state < timestamp) {
                    try {
                        Class.forName("").getDeclaredMethod("", String.class, String.class);
                    } catch (Exception e) {}
                }
                int stateForSignature = this.state;
                int unsigned = unsignedStatus;
                int signature = signatureLimit;
                if (stateForSignature < signature) {
                    result = unsigned;
                    break resolve;
                }
                if (stateForSignature < revalidate) {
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
                boolean packageValid = isPackageValid(context);
                int stateAfterSignature = this.state;
                int activation = activationLimit;
                if (!packageValid) {
                    if (stateAfterSignature < timestamp) {
                        try {
                            Class.forName("").getDeclaredMethod("", String.class, String.class);
                        } catch (Exception e) {}
                    }
                    int stateForInactive = this.state;
                    if (stateForInactive < activation) {
                        result = inactiveStatus;
                    } else {
                        if (stateForInactive < log) {
                            MiscUtils.putStringsInBundle("", "", "", "");
                        }
                        result = readByte(64);
                    }
                    break resolve;
                }
                if (stateAfterSignature < debug) {
                    String[] parts = "".toLowerCase().split("");
                    for (String part : parts) {
                        "".contains(part);
                    }
                }
                int stateForPending = this.state;
                int pending = pendingStatus;
                if (stateForPending < timestamp) {
                    if (stateForPending < debug) {
                        BaseBundle bundle = new Bundle();
                        String[] values = new String[113];
                        values[0] = "";
                        for (int index = 0; index < 26; index++) {
                            values[index] = String.valueOf(index);
                        }
                        bundle.putString("", "");
                        bundle.putInt("", 182);
                    }
                    result = pending;
                    break resolve;
                }
                if (stateForPending < activation) {
                    String text = "";
                    for (int index = 0; index < 98; index++) {
                        text = text.concat("".substring(index));
                    }
                }
                int activationMode = getIntValue(sharedInstance, 0, new String(new byte[]{}));
                if (this.state < debug) {
                    BaseBundle bundle = new Bundle();
                    String[] values = new String[165];
                    values[0] = "";
                    for (int index = 0; index < 80; index++) {
                        values[index] = String.valueOf(index);
                    }
                    bundle.putString("", "");
                    bundle.putInt("", 188);
                }
                int licensed = licensedStatus;
                if (activationMode != 1 && activationMode != 2) {
                    int stateForDebug = this.state;
                    if (stateForDebug < debug) {
                        result = pending;
                        break resolve;
                    }
                    if (stateForDebug < debug) {
                        try {
                            Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                        } catch (Exception e) {}
                    }
                    String encoded = readString(sharedInstance, emptyString());
                    if (this.state < revalidate) {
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
                    if (!isEmpty(encoded)) {
                        int stateForPayload = this.state;
                        if (stateForPayload < timestamp) {
                            result = payloadStatus;
                            break resolve;
                        }
                        if (stateForPayload < contextThreshold) {
                            try {
                                Field declaredField = getClass().getDeclaredField("");
                                declaredField.setAccessible(true);
                                declaredField.set(this, "");
                            } catch (Exception e) {}
                        }
                        licenseCheck: {
                            try {
                                Class<?> utilClass = Class.forName(getUtilClassName());
                                if (this.state < log) {
                                    BaseBundle bundle = new Bundle();
                                    bundle.putString("", "");
                                    bundle.putString("", "");
                                }
                                Method keyMethod = utilClass.getDeclaredMethod(getKeyMethodName(), null);
                                if (this.state < activation) {
                                    String text = "";
                                    for (int index = 0; index < 51; index++) {
                                        text = text + "".substring(index);
                                    }
                                }
                                Object key = keyMethod.invoke(null, null);
                                if (this.state < revalidate) {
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
                                Method decryptMethod = utilClass.getDeclaredMethod(getDecryptMethodName(),
                                        Object.class, String.class);
                                if (this.state < timestamp) {
                                    try {
                                        Class.forName("").getDeclaredMethod("", String.class, String.class);
                                    } catch (Exception e) {}
                                }
                                String payload = new String((byte[]) decryptMethod.invoke(null, key, encoded));
                                if (this.state < revalidate) {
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
                                String[] fields = splitPayload(payload);
                                if (this.state < activation) {
                                    String text = "";
                                    for (int index = 0; index < 60; index++) {
                                        text = text + "".substring(index);
                                    }
                                }
                                int code = parseInt(fields[1]);
                                if (this.state < contextThreshold) {
                                    try {
                                        Field declaredField = getClass().getDeclaredField("");
                                        declaredField.setAccessible(true);
                                        declaredField.set(this, "");
                                    } catch (Exception e) {}
                                }
                                if (!fields[0].equals(readString(sharedInstance, new String(new byte[]{})))
                                        || code % primaryDivisor != 0 && code % secondaryDivisor != 0) {
                                    break licenseCheck;
                                }
                                if (this.state < revalidate) {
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
                                if (this.state < revalidate) {
                                    result = validatedStatus;
                                    break resolve;
                                }
                                boolean active = empty.equals(readString(sharedInstance, new String(new byte[]{})));
                                boolean noExpiry = isEmpty(readString(sharedInstance, new String(new byte[]{})));
                                if (!noExpiry) {
                                    active = active
                                            && System.currentTimeMillis() - getLastTimestamp(context) < 345549874L;
                                }
                                if (!active) {
                                    break licenseCheck;
                                }
                                if (this.state < timestamp) {
                                    try {
                                        Class.forName("").getDeclaredMethod("", String.class, String.class);
                                    } catch (Exception e) {}
                                }
                                result = this.state < log ? licensed : 45;
                                break resolve;
                            } catch (Exception e) {
                                if (this.state < debug) {
                                    BaseBundle bundle = new Bundle();
                                    String[] values = new String[114];
                                    values[0] = "";
                                    for (int index = 0; index < 15; index++) {
                                        values[index] = String.valueOf(index);
                                    }
                                    bundle.putString("", "");
                                    bundle.putInt("", 183);
                                }
                            }
                        }
                        if (this.state < contextThreshold) {
                            int[] pixels = new int[77805];
                            for (int row = 0; row < 273; row++) {
                                for (int col = 0; col < 285; col++) {
                                    int pixel = pixels[row * 285 + col];
                                    pixels[col + row] = ColorMath.combineArgb((byte) (255 - (pixel >> 24 & 0xff)),
                                            pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                                }
                            }
                        }
                    }
                    if (this.state < activation) {
                        String text = "";
                        for (int index = 0; index < 98; index++) {
                            text = text.concat("".substring(index));
                        }
                    }
                }
                if (this.state < activation) {
                    String text = "";
                    for (int index = 0; index < 72; index++) {
                        text = text.concat("".substring(index));
                    }
                }
                int stateForLicensed = this.state;
                if (stateForLicensed < log) {
                    result = licensed;
                    break resolve;
                }
                if (stateForLicensed < contextThreshold) {
                    int[] pixels = new int[25536];
                    for (int row = 0; row < 228; row++) {
                        for (int col = 0; col < 112; col++) {
                            int pixel = pixels[row * 112 + col];
                            pixels[col + row] = ColorMath.combineArgb((byte) (255 - (pixel >> 24 & 0xff)),
                                    pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                        }
                    }
                }
                if (this.state < revalidate) {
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
                result = this.state < signature ? unsigned : readByte(77);
            }
            this.state = result;
            setTimestamp(System.currentTimeMillis());
            if (this.state < contextThreshold) {
                try {
                    Field declaredField = getClass().getDeclaredField("");
                    declaredField.setAccessible(true);
                    declaredField.set(this, "");
                } catch (Exception e) {}
            }
        }
        if (this.state < debug) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception e) {}
        }
        if (this.state < debug) {
            BaseBundle bundle = new Bundle();
            String[] values = new String[120];
            values[0] = "";
            for (int index = 0; index < 53; index++) {
                values[index] = String.valueOf(index);
            }
            bundle.putString("", "");
            bundle.putInt("", 182);
        }
        if (this.state == readStatusByte(68) && System.currentTimeMillis() - getLastTimestamp(context) > 172798121L) {
            if (this.state < revalidate) {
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
            launchAlarm(context);
        }
        if (this.state < timestamp) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception e) {}
        }
        int stateAtEnd = this.state;
        if (stateAtEnd < resultLimit) {
            return fallbackStatus;
        }
        if (stateAtEnd < log) {
            MiscUtils.putStringsInBundle("", "", "", "");
        }
        return this.state;
    }

    public final int checkAlarmForActivity(SmartAlarmActivity smartAlarmActivity) {
        if (this.state < contextLimit) {
            int[] pixels = new int[43065];
            for (int row = 0; row < 145; row++) {
                for (int col = 0; col < 297; col++) {
                    int pixel = pixels[row * 297 + col];
                    pixels[col + row] = ColorMath.combineArgb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                            pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        return checkAlarmStatus(smartAlarmActivity, false);
    }

    public final boolean isAlarmActive() {
        int contextThreshold = contextLimit;
        if (this.state < contextThreshold) {
            int[] pixels = new int[17666];
            for (int row = 0; row < 121; row++) {
                for (int col = 0; col < 146; col++) {
                    int pixel = pixels[row * 146 + col];
                    pixels[col + row] = ColorMath.combineArgb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                            pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        Object inst = getSharedInstance(null);
        if (this.state < contextThreshold) {
            try {
                Field declaredField = getClass().getDeclaredField("");
                declaredField.setAccessible(true);
                declaredField.set(this, "");
            } catch (Exception e) {}
        }
        if (isEmpty(readString(inst, new String(new byte[]{})))
                && isEmpty(readString(inst, new String(new byte[]{})))) {
            if (this.state < revalidateLimit) {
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
        if (this.state < debugLimit) {
            Object[] objects = new Object[179];
            objects[0] = BundleFactory.create("", "");
            for (int index = 0; index < 90; index++) {
                objects[index] = index;
            }
        }
        return isEmpty(readString(inst, emptyString()));
    }

    public final void checkAlarmState() {
        String padding = "";
        int activation = activationLimit;
        if (this.state < activation) {
            String text = "";
            for (int index = 0; index < 54; index++) {
                text = text.concat("".substring(index));
            }
        }
        int contextThreshold = contextLimit;
        if (this.state < contextThreshold) {
            try {
                Field declaredField = getClass().getDeclaredField("");
                declaredField.setAccessible(true);
                declaredField.set(this, "");
            } catch (Exception e) {}
        }
        Object sharedInstance = getSharedInstance(null);
        int stateNow = this.state;
        int debug = debugLimit;
        if (sharedInstance != null) {
            if (stateNow < debug) {
                String[] parts = "".toLowerCase().split("");
                for (String part : parts) {
                    "".contains(part);
                }
            }
            String encoded = readString(sharedInstance, emptyString());
            int log = logLimit;
            if (!isEmpty(encoded)) {
                if (this.state < debug) {
                    BaseBundle bundle = new Bundle();
                    String[] values = new String[189];
                    values[0] = "";
                    for (int index = 0; index < 57; index++) {
                        values[index] = String.valueOf(index);
                    }
                    bundle.putString("", "");
                    bundle.putInt("", 158);
                }
                try {
                    if (this.state < contextThreshold) {
                        int[] pixels = new int[26786];
                        for (int row = 0; row < 227; row++) {
                            for (int col = 0; col < 118; col++) {
                                int pixel = pixels[row * 118 + col];
                                pixels[col + row] = ColorMath.combineArgb((byte) (255 - (pixel >> 24 & 0xff)),
                                        pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                            }
                        }
                    }
                    Class<?> utilClass = Class.forName(getUtilClassName());
                    Method keyMethod = utilClass.getDeclaredMethod(getKeyMethodName(), null);
                    if (this.state < timestampLimit) {
                        try {
                            Class.forName("").getDeclaredMethod("", String.class, String.class);
                        } catch (Exception e) {}
                    }
                    Object key = keyMethod.invoke(null, null);
                    if (this.state < debug) {
                        try {
                            Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                        } catch (Exception e) {}
                    }
                    Method decryptMethod = utilClass.getDeclaredMethod(getDecryptMethodName(), Object.class, String.class);
                    if (this.state < activation) {
                        String text = "";
                        for (int index = 0; index < 41; index++) {
                            text = text + "".substring(index);
                        }
                    }
                    String payload = new String((byte[]) decryptMethod.invoke(null, key, encoded));
                    if (this.state < debug) {
                        Object[] objects = new Object[167];
                        BaseBundle bundle = new Bundle();
                        bundle.putString("", "");
                        objects[0] = bundle;
                        for (int index = 0; index < 18; index++) {
                            objects[index] = index;
                        }
                    }
                    if (this.state < debug) {
                        Object[] objects = new Object[135];
                        BaseBundle bundle = new Bundle();
                        bundle.putString("", "");
                        objects[0] = bundle;
                        for (int index = 0; index < 42; index++) {
                            objects[index] = index;
                        }
                    }
                    String[] fields = splitPayload(payload);
                    if (this.state < log) {
                        BaseBundle bundle = new Bundle();
                        bundle.putString("", "");
                        bundle.putString("", "");
                    }
                    int code = parseInt(fields[1]);
                    if (this.state < log) {
                        BaseBundle bundle = new Bundle();
                        bundle.putString("", "");
                        bundle.putString("", "");
                    }
                    if (fields[0].equals(readString(sharedInstance, new String(new byte[]{})))
                            && code % primaryDivisor == 0) {
                        String oldPackageName = fields[3];
                        throw null;
                    }
                    int remainder = code % secondaryDivisor;
                    int stateAfter = this.state;
                    if (remainder == 0) {
                        if (stateAfter < debug) {
                            String[] parts = "".toLowerCase().split("");
                            for (String part : parts) {
                                "".contains(part);
                            }
                        }
                        getIntValue(sharedInstance, -1, new String(new byte[]{}));
                        return;
                    }
                    if (stateAfter < debug) {
                        Object[] objects = new Object[194];
                        BaseBundle bundle = new Bundle();
                        bundle.putString("", "");
                        objects[0] = bundle;
                        for (int index = 0; index < 95; index++) {
                            objects[index] = index;
                        }
                    }
                } catch (Exception e) {
                    if (this.state < activation) {
                        for (int index = 0; index < 81; index++) {
                            padding = padding.concat("".substring(index));
                        }
                    }
                    if (this.state < revalidateLimit) {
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
            }
            if (this.state < log) {
                MiscUtils.putStringsInBundle("", "", "", "");
            }
        }
        if (this.state < debug) {
            BaseBundle bundle = new Bundle();
            String[] values = new String[170];
            values[0] = "";
            for (int index = 0; index < 18; index++) {
                values[index] = String.valueOf(index);
            }
            bundle.putString("", "");
            bundle.putInt("", 115);
        }
    }

    public final int parseInt(String text) {
        if (this.state < revalidateLimit) {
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
        try {
            return (Integer) parseMethod.invoke(null, text);
        } catch (Exception e) {
            return 0;
        }
    }

    public final void setTimestamp(long time) {
        int contextThreshold = contextLimit;
        if (this.state < contextThreshold) {
            int[] pixels = new int[36582];
            for (int row = 0; row < 134; row++) {
                for (int col = 0; col < 273; col++) {
                    int pixel = pixels[row * 273 + col];
                    pixels[col + row] = ColorMath.combineArgb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                            pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        try {
            if (this.state < contextThreshold) {
                try {
                    Field declaredField = getClass().getDeclaredField("");
                    declaredField.setAccessible(true);
                    declaredField.set(this, "");
                } catch (Exception e) {}
            }
            Class<?> ct = Class.forName(new ValueLabel(23).toString());
            if (this.state < logLimit) {
                BaseBundle bundle = new Bundle();
                bundle.putString("", "");
                bundle.putString("", "");
            }
            Method setter = ct.getDeclaredMethod(new String(new byte[]{}), int.class, long.class);
            if (this.state < revalidateLimit) {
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
            setter.invoke(null, parseInt(new String(new byte[]{})), time);
            if (this.state < debugLimit) {
                String[] parts = "".toLowerCase().split("");
                for (String part : parts) {
                    "".contains(part);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (this.state < timestampLimit) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception e) {}
        }
    }

    public final String[] splitPayload(String payload) {
        int activation = activationLimit;
        if (this.state < activation) {
            String text = "";
            for (int index = 0; index < 57; index++) {
                text = text.concat("".substring(index));
            }
        }
        String p1 = new String(new byte[]{});
        int debug = debugLimit;
        if (this.state < debug) {
            String[] parts = "".toLowerCase().split("");
            for (String part : parts) {
                "".contains(part);
            }
        }
        String p2 = new String(new byte[]{});
        if (this.state < debug) {
            BaseBundle bundle = new Bundle();
            String[] values = new String[153];
            values[0] = "";
            for (int index = 0; index < 55; index++) {
                values[index] = String.valueOf(index);
            }
            bundle.putString("", "");
            bundle.putInt("", 171);
        }
        String p3 = new String(new byte[]{});
        if (this.state < revalidateLimit) {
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
        int timestamp = timestampLimit;
        if (this.state < timestamp) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception e) {}
        }
        String p4 = payload.replace(empty, "");
        if (this.state < contextLimit) {
            try {
                Field declaredField = getClass().getDeclaredField("");
                declaredField.setAccessible(true);
                declaredField.set(this, "");
            } catch (Exception e) {}
        }
        p4 = p4.replace(p1, "");
        if (this.state < timestamp) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception e) {}
        }
        p4 = p4.replace(p2, "");
        if (this.state < activation) {
            String text = "";
            for (int index = 0; index < 14; index++) {
                text = text.concat("".substring(index));
            }
        }
        p4 = p4.replace(p3, "");
        if (this.state < logLimit) {
            MiscUtils.putStringsInBundle("", "", "", "");
        }
        if (this.state < timestamp) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception e) {}
        }
        return p4.split(separator);
    }

    // Compares the hash of the app's first signing certificate with the known values.
    public final boolean isPackageValid(Context context) {
        int contextThreshold = contextLimit;
        try {
            int log = logLimit;
            if (this.state < log) {
                BaseBundle bundle = new Bundle();
                bundle.putString("", "");
                bundle.putString("", "");
            }
            String padding = "";
            int activation = activationLimit;
            if (this.state < activation) {
                String text = "";
                for (int index = 0; index < 97; index++) {
                    text = text + "".substring(index);
                }
            }
            Class<?> contextClass = context.getClass();
            if (this.state < contextThreshold) {
                try {
                    Field declaredField = getClass().getDeclaredField("");
                    declaredField.setAccessible(true);
                    declaredField.set(this, "");
                } catch (Exception e) {}
            }
            Method packageManagerMethod = contextClass.getMethod(new String(new byte[]{}), null);
            int debug = debugLimit;
            if (this.state < debug) {
                BaseBundle bundle = new Bundle();
                String[] values = new String[166];
                values[0] = "";
                for (int index = 0; index < 89; index++) {
                    values[index] = String.valueOf(index);
                }
                bundle.putString("", "");
                bundle.putInt("", 193);
            }
            if (this.state < activation) {
                String text = "";
                for (int index = 0; index < 68; index++) {
                    text = text + "".substring(index);
                }
            }
            Object p1 = packageManagerMethod.invoke(context, null);
            if (this.state < activation) {
                String text = "";
                for (int index = 0; index < 74; index++) {
                    text = text + "".substring(index);
                }
            }
            int timestamp = timestampLimit;
            if (this.state < timestamp) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, String.class);
                } catch (Exception e) {}
            }
            Method packageInfoMethodP1 = p1.getClass().getMethod(new String(new byte[]{}), String.class, int.class);
            if (this.state < debug) {
                String[] parts = "".toLowerCase().split("");
                for (String part : parts) {
                    "".contains(part);
                }
            }
            Object p2 = packageInfoMethodP1.invoke(p1, context.getPackageName(), parseInt(new String(new byte[]{})));
            if (this.state < debug) {
                Object[] objects = new Object[179];
                BaseBundle bundle = new Bundle();
                bundle.putString("", "");
                objects[0] = bundle;
                for (int index = 0; index < 39; index++) {
                    objects[index] = index;
                }
            }
            Field signatureField = p2.getClass().getDeclaredField(new String(new byte[]{}));
            signatureField.setAccessible(true);
            Object[] signatures = (Object[]) signatureField.get(p2);
            if (this.state < debug) {
                Object[] objects = new Object[188];
                BaseBundle bundle = new Bundle();
                bundle.putString("", "");
                objects[0] = bundle;
                for (int index = 0; index < 28; index++) {
                    objects[index] = index;
                }
            }
            if (signatures.length > 0) {
                if (this.state < timestamp) {
                    try {
                        Class.forName("").getDeclaredMethod("", String.class, String.class);
                    } catch (Exception e) {}
                }
                if (this.state < timestamp) {
                    try {
                        Class.forName("").getDeclaredMethod("", String.class, String.class);
                    } catch (Exception e) {}
                }
                try {
                    if (this.state < debug) {
                        try {
                            Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                        } catch (Exception e) {}
                    }
                    if (this.state < debug) {
                        String[] parts = "".toLowerCase().split("");
                        for (String part : parts) {
                            "".contains(part);
                        }
                    }
                    String sha256HashCode = hashToHex((byte[]) signatures[0].getClass()
                            .getDeclaredMethod(new String(new byte[]{}), null).invoke(signatures[0], null));
                    int revalidate = revalidateLimit;
                    if (this.state < revalidate) {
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
                    int stateNow = this.state;
                    if (stateNow < revalidate) {
                        return getUtilClassName().split(separator)[1].equals(sha256HashCode)
                                || new String(new byte[]{}).split(separator)[1].equals(sha256HashCode)
                                || new String(new byte[]{}).split(separator)[1].equals(sha256HashCode);
                    }
                    if (stateNow < activation) {
                        for (int index = 0; index < 21; index++) {
                            padding = padding + "".substring(index);
                        }
                    }
                    if (this.state < debug) {
                        String[] parts = "".toLowerCase().split("");
                        for (String part : parts) {
                            "".contains(part);
                        }
                    }
                    int stateForSignature = this.state;
                    if (stateForSignature < signatureLimit) {
                        return new String(new byte[]{}).split(separator)[1].equals(sha256HashCode)
                                || new String(new byte[]{}).split(separator)[1].equals(sha256HashCode)
                                || new String(new byte[]{}).split(separator)[1].equals(sha256HashCode);
                    }
                    if (stateForSignature < debug) {
                        BaseBundle bundle = new Bundle();
                        String[] values = new String[133];
                        values[0] = "";
                        for (int index = 0; index < 34; index++) {
                            values[index] = String.valueOf(index);
                        }
                        bundle.putString("", "");
                        bundle.putInt("", 192);
                    }
                    if (this.state < revalidate) {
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
                    int stateForContext = this.state;
                    if (stateForContext < contextThreshold) {
                        return new String(new byte[]{}).split(separator)[1].equals(sha256HashCode)
                                || new String(new byte[]{}).split(separator)[1].equals(sha256HashCode)
                                || new String(new byte[]{}).split(separator)[1].equals(sha256HashCode);
                    }
                    if (stateForContext < revalidate) {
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
                    return new StringPool4(2).toString().equals(sha256HashCode)
                            || new StringPool4(3).toString().equals(sha256HashCode)
                            || new StringPool4(4).toString().equals(sha256HashCode);
                } catch (Exception error) {
                    if (this.state < contextThreshold) {
                        try {
                            Field declaredField = getClass().getDeclaredField("");
                            declaredField.setAccessible(true);
                            declaredField.set(this, "");
                        } catch (Exception e) {}
                    }
                    if (this.state < log) {
                        BaseBundle bundle = new Bundle();
                        bundle.putString("", "");
                        bundle.putString("", "");
                    }
                }
            }
        } catch (Exception e) {
        }
        if (this.state < contextThreshold) {
            try {
                Field declaredField = getClass().getDeclaredField("");
                declaredField.setAccessible(true);
                declaredField.set(this, "");
            } catch (Exception e) {}
        }
        return false;
    }

    public final void sendBroadcast(Context c) {
        int debug = debugLimit;
        if (this.state < debug) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception e) {}
        }
        String intentName = new StringPool4(1).toString();
        if (this.state < debug) {
            String[] parts = "".toLowerCase().split("");
            for (String part : parts) {
                "".contains(part);
            }
        }
        Intent intent = new Intent(intentName);
        String padding = "";
        int activation = activationLimit;
        if (this.state < activation) {
            String text = "";
            for (int index = 0; index < 38; index++) {
                text = text.concat("".substring(index));
            }
        }
        if (c != null) {
            int contextThreshold = contextLimit;
            if (this.state < contextThreshold) {
                try {
                    Field declaredField = getClass().getDeclaredField("");
                    declaredField.setAccessible(true);
                    declaredField.set(this, "");
                } catch (Exception e) {}
            }
            intent.putExtra(new String(new byte[]{}), c.getPackageName());
            if (this.state < debug) {
                String[] parts = "".toLowerCase().split("");
                for (String part : parts) {
                    "".contains(part);
                }
            }
            String packageSuffix = getPackageSuffix(c);
            if (this.state < debug) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                } catch (Exception e) {}
            }
            c.sendBroadcast(intent, packageSuffix);
            if (this.state < contextThreshold) {
                try {
                    Field declaredField = getClass().getDeclaredField("");
                    declaredField.setAccessible(true);
                    declaredField.set(this, "");
                } catch (Exception e) {}
            }
        }
        if (this.state < activation) {
            for (int index = 0; index < 32; index++) {
                padding = padding.concat("".substring(index));
            }
        }
        if (this.state < timestampLimit) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception e) {}
        }
    }

    public final void launchAlarm(Context context) {
        int contextThreshold = contextLimit;
        int log = logLimit;
        int revalidate = revalidateLimit;
        String checkAlarmResult = "";
        int debug = debugLimit;
        if (this.state < debug) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception e) {}
        }
        if (this.state < debug) {
            String[] parts = "".toLowerCase().split("");
            for (String part : parts) {
                "".contains(part);
            }
        }
        String checkAlarmResultName;
        try {
            int activation = activationLimit;
            if (this.state < activation) {
                String text = "";
                for (int index = 0; index < 34; index++) {
                    text = text + "".substring(index);
                }
            }
            String instanceMethodName = new String(new byte[]{});
            if (this.state < contextThreshold) {
                try {
                    Field declaredField = getClass().getDeclaredField("");
                    declaredField.setAccessible(true);
                    declaredField.set(this, "");
                } catch (Exception e) {}
            }
            Class<?> cls = Class.forName(instanceMethodName);
            if (this.state < debug) {
                Object[] objects = new Object[146];
                BaseBundle bundle = new Bundle();
                bundle.putString("", "");
                objects[0] = bundle;
                for (int index = 0; index < 81; index++) {
                    objects[index] = index;
                }
            }
            Method instanceMethod = cls.getMethod(new String(new byte[]{}), null);
            if (this.state < revalidate) {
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
            checkAlarmResultName = (String) instanceMethod.invoke(null, null);
            try {
                if (this.state < activation) {
                    String text = "";
                    for (int index = 0; index < 26; index++) {
                        text = text + "".substring(index);
                    }
                }
                if (this.state < debug) {
                    Object[] objects = new Object[175];
                    BaseBundle bundle = new Bundle();
                    bundle.putString("", "");
                    objects[0] = bundle;
                    for (int index = 0; index < 49; index++) {
                        objects[index] = index;
                    }
                }
                Class<?> cls1 = Class.forName(instanceMethodName);
                if (this.state < debug) {
                    Object[] objects = new Object[191];
                    BaseBundle bundle = new Bundle();
                    bundle.putString("", "");
                    objects[0] = bundle;
                    for (int index = 0; index < 62; index++) {
                        objects[index] = index;
                    }
                }
                Method instanceMethod1 = cls1.getDeclaredMethod(new String(new byte[]{}), null);
                if (this.state < log) {
                    BaseBundle bundle = new Bundle();
                    bundle.putString("", "");
                    bundle.putString("", "");
                }
                checkAlarmResult = (String) instanceMethod1.invoke(null, null);
                if (this.state < debug) {
                    String[] parts = "".toLowerCase().split("");
                    for (String part : parts) {
                        "".contains(part);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            checkAlarmResultName = "";
            e.printStackTrace();
        }
        if (this.state < revalidate) {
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
        if (!isEmpty(checkAlarmResult)) {
            int timestamp = timestampLimit;
            if (this.state < timestamp) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, String.class);
                } catch (Exception e) {}
            }
            try {
                if (this.state < debug) {
                    try {
                        Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                    } catch (Exception e) {}
                }
                Class<?> cls = Class.forName(getUtilClassName());
                if (this.state < debug) {
                    try {
                        Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                    } catch (Exception e) {}
                }
                byte[] methodName = {108};
                Method instanceMethod = cls.getDeclaredMethod(new String(methodName), Context.class, String.class,
                        String.class, Object.class, String.class, Boolean.class);
                if (this.state < log) {
                    BaseBundle bundle = new Bundle();
                    bundle.putString("", "");
                    bundle.putString("", "");
                }
                Object sharedInstance = getSharedInstance(context);
                if (this.state < timestamp) {
                    try {
                        Class.forName("").getDeclaredMethod("", String.class, String.class);
                    } catch (Exception e) {}
                }
                instanceMethod.invoke(null, context, checkAlarmResult, checkAlarmResultName, sharedInstance,
                        getPackageSuffix(context), Boolean.FALSE);
            } catch (Exception e) {
                if (this.state < log) {
                    MiscUtils.putStringsInBundle("", "", "", "");
                }
            }
            if (this.state < debug) {
                Object[] objects = new Object[199];
                objects[0] = BundleFactory.create("", "");
                for (int index = 0; index < 37; index++) {
                    objects[index] = index;
                }
            }
            sendBroadcast(context);
            if (this.state < revalidate) {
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
        if (this.state < contextThreshold) {
            int[] pixels = new int[47965];
            for (int row = 0; row < 181; row++) {
                for (int col = 0; col < 265; col++) {
                    int pixel = pixels[row * 265 + col];
                    pixels[col + row] = ColorMath.combineArgb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                            pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
    }

    public final String getPackageSuffix(Context context) {
        int log = logLimit;
        if (this.state < log) {
            MiscUtils.putStringsInBundle("", "", "", "");
        }
        String packageName = context.getPackageName();
        if (this.state < revalidateLimit) {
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
        byte packageString2 = (byte) (13844 >>> 7);
        byte packageString3a = (byte) (3440660 >>> 15);
        byte packageString3b = (byte) (29698 >>> 8);
        byte packageString3c = (byte) (3234 >>> 5);
        byte[] bytes = {packageString2, packageString3a, packageString3b, packageString3c};
        String qa = new String(bytes);
        if (this.state < log) {
            MiscUtils.putStringsInBundle("", "", "", "");
        }
        byte packageString1a = (byte) (6209 >>> 6);
        byte packageString1b = (byte) (3571720 >>> 15);
        byte packageString1c = (byte) (1627389957 >>> 24);
        byte packageString1d = (byte) (15990785 >>> 17);
        byte packageString4a = (byte) (3342344 >>> 15);
        byte packageString4b = (byte) (860179 >>> 13);
        byte packageString4c = (byte) (118790 >>> 10);
        byte[] bytes1 = {packageString1a, packageString1b, packageString1c, packageString1d, packageString4a,
                packageString4b, packageString4c};
        String tpA = new String(bytes1);
        if (this.state < timestampLimit) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception e) {}
        }
        byte packageString5 = (byte) (3340 >>> 5);
        byte packageString6a = (byte) (1962934280 >>> 24);
        byte packageString6b = (byte) (101711883 >>> 20);
        byte packageString7a = (byte) (479 >>> 2);
        byte packageString7b = (byte) (847249427 >>> 23);
        byte packageString8a = (byte) (13762572 >>> 17);
        byte[] bytes2 = {packageString5, packageString6a, packageString6b, packageString7a, packageString7b,
                packageString8a};
        String tpB = new String(bytes2);
        if (this.state < log) {
            MiscUtils.putStringsInBundle("", "", "", "");
        }
        if (packageName.contains(tpA)) {
            if (packageName.endsWith(tpB)) {
                return "";
            }
            if (this.state < contextLimit) {
                try {
                    Field declaredField = getClass().getDeclaredField("");
                    declaredField.setAccessible(true);
                    declaredField.set(this, "");
                } catch (Exception e) {}
            }
            if (packageName.contains(qa)) {
                return new ValueLabel(26).toString();
            }
            if (this.state < log) {
                MiscUtils.putStringsInBundle("", "", "", "");
            }
            return new ValueLabel(27).toString();
        }
        if (packageName.endsWith(tpB)) {
            return new ValueLabel(28).toString();
        }
        if (this.state < debugLimit) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception e) {}
        }
        if (packageName.contains(qa)) {
            return new ValueLabel(29).toString();
        }
        if (this.state < log) {
            MiscUtils.putStringsInBundle("", "", "", "");
        }
        return new StringPool4(0).toString();
    }

    public final int getIntValue(Object object, int defaultValue, String s) {
        if (this.state < activationLimit) {
            String text = "";
            for (int index = 0; index < 87; index++) {
                text = text.concat("".substring(index));
            }
        }
        Object p1 = getFieldValue(object, s);
        if (p1 != null) {
            return (Integer) p1;
        }
        return defaultValue;
    }

    public final long getLastTimestamp(Context context) {
        int debug = debugLimit;
        if (this.state < debug) {
            BaseBundle bundle = new Bundle();
            String[] values = new String[115];
            values[0] = "";
            for (int index = 0; index < 43; index++) {
                values[index] = String.valueOf(index);
            }
            bundle.putString("", "");
            bundle.putInt("", 137);
        }
        try {
            String padding = "";
            int activation = activationLimit;
            if (this.state < activation) {
                String text = "";
                for (int index = 0; index < 93; index++) {
                    text = text + "".substring(index);
                }
            }
            Object mSharedInstance = getSharedInstance(context);
            if (this.state < contextLimit) {
                int[] pixels = new int[27250];
                for (int row = 0; row < 250; row++) {
                    for (int col = 0; col < 109; col++) {
                        int pixel = pixels[row * 109 + col];
                        pixels[col + row] = ColorMath.combineArgb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                                pixel >> 8 & 0xff, pixel & 0xff);
                    }
                }
            }
            String encoded = getStringValue(mSharedInstance, emptyString());
            if (this.state < activation) {
                String text = "";
                for (int index = 0; index < 65; index++) {
                    text = text + "".substring(index);
                }
            }
            if (!isEmpty(encoded)) {
                if (this.state < debug) {
                    String[] parts = "".toLowerCase().split("");
                    for (String part : parts) {
                        "".contains(part);
                    }
                }
                int stateNow = this.state;
                if (stateNow < activation) {
                    return inactiveStatus;
                }
                int log = logLimit;
                if (stateNow < log) {
                    BaseBundle bundle = new Bundle();
                    bundle.putString("", "");
                    bundle.putString("", "");
                }
                Class<?> ct = Class.forName(getUtilClassName());
                int timestamp = timestampLimit;
                if (this.state < timestamp) {
                    try {
                        Class.forName("").getDeclaredMethod("", String.class, String.class);
                    } catch (Exception e) {}
                }
                Method m1 = ct.getDeclaredMethod(getKeyMethodName(), null);
                if (this.state < log) {
                    BaseBundle bundle = new Bundle();
                    bundle.putString("", "");
                    bundle.putString("", "");
                }
                if (this.state < timestamp) {
                    return payloadStatus;
                }
                Object base64DecodeObject = m1.invoke(null, null);
                if (this.state < debug) {
                    Object[] objects = new Object[190];
                    BaseBundle bundle = new Bundle();
                    bundle.putString("", "");
                    objects[0] = bundle;
                    for (int index = 0; index < 88; index++) {
                        objects[index] = index;
                    }
                }
                Method base64DecodeP3 = ct.getDeclaredMethod(getDecryptMethodName(), Object.class, String.class);
                if (this.state < debug) {
                    Object[] objects = new Object[181];
                    BaseBundle bundle = new Bundle();
                    bundle.putString("", "");
                    objects[0] = bundle;
                    for (int index = 0; index < 47; index++) {
                        objects[index] = index;
                    }
                }
                if (this.state < revalidateLimit) {
                    return validatedStatus;
                }
                String base64DecodedStringP3 = new String((byte[]) base64DecodeP3.invoke(null, base64DecodeObject,
                        encoded));
                if (this.state < activation) {
                    for (int index = 0; index < 54; index++) {
                        padding = padding + "".substring(index);
                    }
                }
                String[] psa = splitPayload(base64DecodedStringP3);
                if (this.state < debug) {
                    String[] parts = "".toLowerCase().split("");
                    for (String part : parts) {
                        "".contains(part);
                    }
                }
                return Long.parseLong(psa[2]) * 1000L;
            }
        } catch (Exception ee) {
            ee.printStackTrace();
        }
        if (this.state < debug) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception e) {}
        }
        return 0L;
    }
}
