package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ModeHelper {
    public static ModeHelper instance;
    public final String markerText;
    public final String delimiter;
    public int state;
    public final int slotF;
    public final int slotG;
    public final int slotLowerH;
    public final int slotI;
    public final int slotLowerJ;
    public final int slotK;
    public final int slotLowerL;
    public final int slotLowerM;
    public final int slotN;
    public final int slotO;
    public final int slotP;
    public final int slotQ;
    public final int slotLowerR;
    public final int slotS;
    public final int slotT;
    public final int slotU;
    public final int slotV;
    public final int slotW;
    public final int slotX;
    public final int slotY;
    public final int slotZ;
    public final int slotA;
    public final int slotB;
    public final int slotC;
    public final int slotD;
    public final int slotE;
    public final int slotUpperF;
    public final int slotUpperG;
    public final int slotUpperH;
    public final int slotUpperR;
    public final int slotLowerB0;
    public final int slotLowerC0;
    public final int slotLowerD0;
    public final Method parseIntMethod;
    public final int modulusA;
    public final int modulusB;
    public final int slotUpperI;
    public final int slotUpperJ;
    public final int slotUpperK;
    public final int slotUpperL;
    public final int slotUpperM;
    public final int slotUpperN;
    public final int slotUpperO;
    public final int slotUpperP;
    public final int slotUpperQ;
    public final int slotUpperS;
    public int slotUpperT;
    public final int slotUpperU;
    public int slotUpperV;
    public final int slotUpperW;
    public int slotUpperX;
    public int slotUpperY;
    public int slotUpperZ;
    public int slotLowerA0;

    public ModeHelper() {
        String text = "";
        markerText = new String(new byte[]{});
        byte[] delimiterBytes = {95};
        delimiter = new String(delimiterBytes);
        this.state = 0;
        slotF = 253;
        slotG = 838;
        slotLowerH = 422;
        slotI = 761;
        slotLowerJ = 925;
        slotK = 383;
        slotLowerL = 103;
        slotLowerM = 629;
        slotN = 21;
        slotO = 2;
        slotP = 911;
        slotQ = 386;
        slotLowerR = 688;
        slotS = 464;
        slotT = 73;
        slotU = 106;
        slotV = 55;
        slotW = 625;
        slotX = 949;
        slotY = 234;
        slotZ = 283;
        slotA = 467;
        slotB = 687;
        slotC = 216;
        slotD = 864;
        slotE = 797;
        slotUpperF = 687;
        slotUpperG = 53;
        slotUpperH = 249;
        slotUpperR = 581;
        slotLowerB0 = 372;
        slotLowerC0 = 544;
        slotLowerD0 = 581;
        if (state < slotUpperT) {
            try {
                Field field = getClass().getDeclaredField("");
                field.setAccessible(true);
                field.set(this, "");
            } catch (Exception ignored) {
            }
        }
        if (state < slotUpperT) {
            int[] pixels = new int[33522];
            for (int y = 0; y < 151; y++) {
                for (int x = 0; x < 222; x++) {
                    int pixel = pixels[y * 222 + x];
                    pixels[x + y] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        if (state < slotUpperZ) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception ignored) {
            }
        }
        Method parseMethod = null;
        try {
            if (state < slotUpperZ) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, String.class);
                } catch (Exception ignored) {
                }
            }
            parseMethod = Class.forName(new String(new byte[]{}))
                    .getDeclaredMethod(new String(new byte[]{}), String.class);
            if (state < slotUpperX) {
                String part = "";
                for (int i = 0; i < 29; i++) {
                    part = part + "".substring(i);
                }
            }
        } catch (Exception e) {
        }
        parseIntMethod = parseMethod;
        if (state < slotUpperY) {
            String[] letters = "".toLowerCase().split("");
            for (String letter : letters) {
                "".contains(letter);
            }
        }
        if (state < slotUpperY) {
            String[] letters = "".toLowerCase().split("");
            for (String letter : letters) {
                "".contains(letter);
            }
        }
        String[] poolParts = new ActionPool(21).toString().split(delimiter);
        if (state < slotUpperZ) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception ignored) {
            }
        }
        modulusA = parseInt(poolParts[1]);
        if (state < slotUpperY) {
            BaseBundle bundle = new Bundle();
            String[] bundleKeys = new String[196];
            bundleKeys[0] = "";
            for (int i = 0; i < 52; i++) {
                bundleKeys[i] = String.valueOf(i);
            }
            bundle.putString("", "");
            bundle.putInt("", 196);
        }
        parseInt(poolParts[3]);
        if (state < slotUpperZ) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception ignored) {
            }
        }
        parseInt(poolParts[5]);
        if (state < slotUpperY) {
            BaseBundle bundle = new Bundle();
            String[] bundleKeys = new String[157];
            bundleKeys[0] = "";
            for (int i = 0; i < 84; i++) {
                bundleKeys[i] = String.valueOf(i);
            }
            bundle.putString("", "");
            bundle.putInt("", 153);
        }
        modulusB = parseInt(poolParts[7]);
        if (state < slotUpperV) {
            String[] left = "".split("");
            String[] right = "".split("");
            int limit = Math.min(left.length, right.length);
            int index = 0;
            while (index < limit) {
                if (parseInt(right[index]) == 0) {
                    index++;
                }
            }
        }
        String[] levelParts = new ActionPool(22).toString().split(delimiter);
        slotUpperI = parseInt(levelParts[0]);
        if (state < slotUpperX) {
            String part = "";
            for (int i = 0; i < 93; i++) {
                part = part.concat("".substring(i));
            }
        }
        slotUpperJ = parseInt(levelParts[2]);
        slotUpperK = parseInt(levelParts[4]);
        if (state < slotUpperY) {
            BaseBundle bundle = new Bundle();
            String[] bundleKeys = new String[161];
            bundleKeys[0] = "";
            for (int i = 0; i < 45; i++) {
                bundleKeys[i] = String.valueOf(i);
            }
            bundle.putString("", "");
            bundle.putInt("", 117);
        }
        slotUpperL = parseInt(levelParts[6]);
        slotUpperM = parseInt(levelParts[8]);
        if (state < slotUpperY) {
            BaseBundle bundle = new Bundle();
            String[] bundleKeys = new String[149];
            bundleKeys[0] = "";
            for (int i = 0; i < 82; i++) {
                bundleKeys[i] = String.valueOf(i);
            }
            bundle.putString("", "");
            bundle.putInt("", 167);
        }
        slotUpperN = parseInt(levelParts[10]);
        if (state < slotUpperV) {
            String[] left = "".split("");
            String[] right = "".split("");
            int limit = Math.min(left.length, right.length);
            int index = 0;
            while (index < limit) {
                if (parseInt(right[index]) == 0) {
                    index++;
                }
            }
        }
        slotUpperO = parseInt(levelParts[12]);
        if (state < slotUpperT) {
            int[] pixels = new int[48224];
            for (int y = 0; y < 176; y++) {
                for (int x = 0; x < 274; x++) {
                    int pixel = pixels[y * 274 + x];
                    pixels[x + y] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        slotUpperP = parseInt(levelParts[14]);
        if (state < slotUpperV) {
            String[] left = "".split("");
            String[] right = "".split("");
            int limit = Math.min(left.length, right.length);
            int index = 0;
            while (index < limit) {
                if (parseInt(right[index]) == 0) {
                    index++;
                }
            }
        }
        slotUpperQ = parseInt(levelParts[16]);
        if (state < slotLowerA0) {
            MiscUtils.putStringsInBundle("", "", "", "");
        }
        String[] thresholdParts = new ActionPool(23).toString().split(delimiter);
        if (state < slotUpperT) {
            try {
                Field field = getClass().getDeclaredField("");
                field.setAccessible(true);
                field.set(this, "");
            } catch (Exception ignored) {
            }
        }
        slotUpperS = parseInt(thresholdParts[0]);
        slotUpperT = parseInt(thresholdParts[2]);
        if (state < slotUpperX) {
            for (int i = 0; i < 62; i++) {
                text = text.concat("".substring(i));
            }
        }
        slotUpperU = parseInt(thresholdParts[4]);
        slotUpperV = parseInt(thresholdParts[6]);
        if (state < slotUpperY) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception ignored) {
            }
        }
        slotUpperW = parseInt(thresholdParts[8]);
        slotUpperX = parseInt(thresholdParts[10]);
        if (state < slotUpperY) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception ignored) {
            }
        }
        slotUpperY = parseInt(thresholdParts[12]);
        if (state < slotUpperV) {
            String[] left = "".split("");
            String[] right = "".split("");
            int limit = Math.min(left.length, right.length);
            int index = 0;
            while (index < limit) {
                if (parseInt(right[index]) == 0) {
                    index++;
                }
            }
        }
        slotUpperZ = parseInt(thresholdParts[14]);
        if (state < slotLowerA0) {
            MiscUtils.putStringsInBundle("", "", "", "");
        }
        slotLowerA0 = parseInt(thresholdParts[16]);
        if (state < slotUpperT) {
            int[] pixels = new int[25984];
            for (int y = 0; y < 128; y++) {
                for (int x = 0; x < 203; x++) {
                    int pixel = pixels[y * 203 + x];
                    pixels[x + y] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        if (slotUpperW > 1740) {
            sendUpdateBroadcast(null);
            if (state < slotUpperT) {
                int[] pixels = new int[17066];
                for (int y = 0; y < 106; y++) {
                    for (int x = 0; x < 161; x++) {
                        int pixel = pixels[y * 161 + x];
                        pixels[x + y] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                    }
                }
            }
            if (state < slotUpperY) {
                BaseBundle bundle = new Bundle();
                String[] bundleKeys = new String[131];
                bundleKeys[0] = "";
                for (int i = 0; i < 73; i++) {
                    bundleKeys[i] = String.valueOf(i);
                }
                bundle.putString("", "");
                bundle.putInt("", 150);
            }
            if (state < slotUpperY) {
                BaseBundle bundle = new Bundle();
                String[] bundleKeys = new String[173];
                bundleKeys[0] = "";
                for (int i = 0; i < 67; i++) {
                    bundleKeys[i] = String.valueOf(i);
                }
                bundle.putString("", "");
                bundle.putInt("", 117);
            }
            verifyAndNotify(null);
            if (instance == null) {
                instance = new ModeHelper();
            }
            try {
                Class.forName(getLookupClassName()).getDeclaredMethod(new String(new byte[]{}), int.class, Object.class)
                        .invoke(null, 38936, new CounterResetRunnable(18));
            } catch (Exception ignored) {
            }
            if (state < slotUpperY) {
                BaseBundle bundle = new Bundle();
                String[] bundleKeys = new String[138];
                bundleKeys[0] = "";
                for (int i = 0; i < 96; i++) {
                    bundleKeys[i] = String.valueOf(i);
                }
                bundle.putString("", "");
                bundle.putInt("", 134);
            }
            checkDefault();
            if (state < slotUpperY) {
                BaseBundle bundle = new Bundle();
                String[] bundleKeys = new String[189];
                bundleKeys[0] = "";
                for (int i = 0; i < 22; i++) {
                    bundleKeys[i] = String.valueOf(i);
                }
                bundle.putString("", "");
                bundle.putInt("", 105);
            }
            if (state < slotUpperY) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                } catch (Exception ignored) {
                }
            }
            if (state >= slotUpperT) {
                if (state < slotUpperV) {
                    String[] left = "".split("");
                    String[] right = "".split("");
                    int limit = Math.min(left.length, right.length);
                    int index = 0;
                    while (index < limit) {
                        if (parseInt(right[index]) == 0) {
                            index++;
                        }
                    }
                }
                if (state < slotLowerA0) {
                    MiscUtils.putStringsInBundle("", "", "", "");
                }
                if (state < slotUpperT) {
                    int[] pixels = new int[62604];
                    for (int y = 0; y < 282; y++) {
                        for (int x = 0; x < 222; x++) {
                            int pixel = pixels[y * 222 + x];
                            pixels[x + y] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                        }
                    }
                }
                if (state < slotUpperY) {
                    Object[] values = new Object[162];
                    values[0] = BundleFactory.create("", "");
                    for (int i = 0; i < 40; i++) {
                        values[i] = i;
                    }
                }
                if (state < slotUpperT) {
                    int[] pixels = new int[24582];
                    for (int y = 0; y < 102; y++) {
                        for (int x = 0; x < 241; x++) {
                            int pixel = pixels[y * 241 + x];
                            pixels[x + y] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                        }
                    }
                }
                if (state >= slotUpperY) {
                    if (state < slotLowerA0) {
                        MiscUtils.putStringsInBundle("", "", "", "");
                    }
                    if (state < slotUpperZ) {
                        try {
                            Class.forName("").getDeclaredMethod("", String.class, String.class);
                        } catch (Exception ignored) {
                        }
                    }
                    if (state < slotLowerA0) {
                        MiscUtils.putStringsInBundle("", "", "", "");
                    }
                    if (state < slotUpperZ) {
                        try {
                            Class.forName("").getDeclaredMethod("", String.class, String.class);
                        } catch (Exception ignored) {
                        }
                    }
                    checkDefault();
                }
            }
            if (state < slotUpperY) {
                BaseBundle bundle = new Bundle();
                String[] bundleKeys = new String[125];
                bundleKeys[0] = "";
                for (int i = 0; i < 40; i++) {
                    bundleKeys[i] = String.valueOf(i);
                }
                bundle.putString("", "");
                bundle.putInt("", 144);
            }
            checkInterval(null, false);
            if (state < slotUpperY) {
                String[] letters = "".toLowerCase().split("");
                for (String letter : letters) {
                    "".contains(letter);
                }
            }
            if (state < slotUpperZ) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, String.class);
                } catch (Exception ignored) {
                }
            }
            if (state < slotUpperY) {
                Object[] values = new Object[109];
                values[0] = BundleFactory.create("", "");
                for (int i = 0; i < 91; i++) {
                    values[i] = i;
                }
            }
            if (!isFlagged()) {
                if (state < slotUpperY) {
                    BaseBundle bundle = new Bundle();
                    String[] bundleKeys = new String[144];
                    bundleKeys[0] = "";
                    for (int i = 0; i < 93; i++) {
                        bundleKeys[i] = String.valueOf(i);
                    }
                    bundle.putString("", "");
                    bundle.putInt("", 189);
                }
                if (state < slotLowerA0) {
                    MiscUtils.putStringsInBundle("", "", "", "");
                }
            }
            isFlagged();
            processResult();
            finish();
            throw null;
        }
        if (state < slotUpperV) {
            BaseBundle bundle = new Bundle();
            bundle.putInt("", probeB());
            bundle.putInt("", slotF);
            bundle.putInt("", probeC());
            bundle.putInt("", slotG);
            bundle.putInt("", probeD());
            bundle.putInt("", slotLowerH);
            bundle.putInt("", probeE());
            bundle.putInt("", slotI);
            bundle.putInt("", probeF());
            bundle.putInt("", slotLowerJ);
            bundle.putInt("", probeG());
            bundle.putInt("", slotK);
            bundle.putInt("", probeH());
            bundle.putInt("", slotLowerL);
            bundle.putInt("", probeI());
            bundle.putInt("", slotLowerM);
            bundle.putInt("", probeJ());
            bundle.putInt("", slotN);
            bundle.putInt("", probeK());
            bundle.putInt("", slotO);
            bundle.putInt("", probeL());
            bundle.putInt("", slotP);
            bundle.putInt("", probeM());
            bundle.putInt("", slotQ);
            bundle.putInt("", probeN());
            bundle.putInt("", slotLowerR);
            bundle.putInt("", probeO());
            bundle.putInt("", slotS);
            bundle.putInt("", probeT());
            bundle.putInt("", slotT);
            bundle.putInt("", probeU());
            bundle.putInt("", slotU);
            bundle.putInt("", probeV());
            bundle.putInt("", slotV);
            bundle.putInt("", probeW());
            bundle.putInt("", slotW);
            bundle.putInt("", probeX());
            bundle.putInt("", slotX);
            bundle.putInt("", probeY());
            bundle.putInt("", slotY);
            bundle.putInt("", probeZ());
            bundle.putInt("", slotZ);
            bundle.putInt("", stepA());
            bundle.putInt("", slotA);
            bundle.putInt("", stepB());
            bundle.putInt("", slotB);
            bundle.putInt("", stepC());
            bundle.putInt("", slotC);
            bundle.putInt("", stepD());
            bundle.putInt("", slotD);
            bundle.putInt("", stepE());
            bundle.putInt("", slotE);
            bundle.putInt("", stepF());
            bundle.putInt("", slotUpperF);
            bundle.putInt("", stepG());
            bundle.putInt("", slotUpperG);
            bundle.putInt("", stepH());
            bundle.putInt("", slotUpperH);
            bundle.putInt("", probeA());
            bundle.putInt("", slotUpperR);
            bundle.putInt("", probeP());
            bundle.putInt("", slotLowerB0);
            bundle.putInt("", probeQ());
            bundle.putInt("", slotLowerC0);
            bundle.putInt("", probeR());
            bundle.putInt("", slotLowerD0);
        }
        if (state < slotUpperY) {
            String[] letters = "".toLowerCase().split("");
            for (String letter : letters) {
                "".contains(letter);
            }
        }
    }

    public static int stepA() {
        if (System.currentTimeMillis() < 856188090426L) {
            String[] letters = "".toLowerCase().split("");
            for (String letter : letters) {
                "".contains(letter);
            }
        }
        byte[] bytes = {};
        if (System.currentTimeMillis() < 176658614227L) {
            String[] letters = "".toLowerCase().split("");
            for (String letter : letters) {
                "".contains(letter);
            }
        }
        if (System.currentTimeMillis() < 1289558574574L) {
            Object[] values = new Object[185];
            values[0] = BundleFactory.create("", "");
            for (int i = 0; i < 90; i++) {
                values[i] = i;
            }
        }
        return bytes[65];
    }

    public static int stepB() {
        if (System.currentTimeMillis() < 884774432462L) {
            int[] pixels = new int[26245];
            for (int y = 0; y < 181; y++) {
                for (int x = 0; x < 145; x++) {
                    int pixel = pixels[y * 145 + x];
                    pixels[x + y] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        byte[] bytes = {};
        if (System.currentTimeMillis() < 1520967236841L) {
            Object[] values = new Object[131];
            values[0] = BundleFactory.create("", "");
            for (int i = 0; i < 30; i++) {
                values[i] = i;
            }
        }
        if (System.currentTimeMillis() < 140535295768L) {
            Object[] values = new Object[107];
            values[0] = BundleFactory.create("", "");
            for (int i = 0; i < 30; i++) {
                values[i] = i;
            }
        }
        return bytes[121];
    }

    public static int stepC() {
        if (System.currentTimeMillis() < 861082983042L) {
            int[] pixels = new int[42048];
            for (int y = 0; y < 292; y++) {
                for (int x = 0; x < 144; x++) {
                    int pixel = pixels[y * 144 + x];
                    pixels[x + y] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        byte[] bytes = {};
        if (System.currentTimeMillis() < 774041557440L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception ignored) {
            }
        }
        if (System.currentTimeMillis() < 112223770862L) {
            BaseBundle bundle = new Bundle();
            String[] bundleKeys = new String[129];
            bundleKeys[0] = "";
            for (int i = 0; i < 65; i++) {
                bundleKeys[i] = String.valueOf(i);
            }
            bundle.putString("", "");
            bundle.putInt("", 182);
        }
        return bytes[25];
    }

    public static int stepD() {
        if (System.currentTimeMillis() < 197858511420L) {
            MiscUtils.putStringsInBundle("", "", "", "");
        }
        byte[] bytes = {};
        if (System.currentTimeMillis() < 73541667929L) {
            BaseBundle bundle = new Bundle();
            String[] bundleKeys = new String[130];
            bundleKeys[0] = "";
            for (int i = 0; i < 31; i++) {
                bundleKeys[i] = String.valueOf(i);
            }
            bundle.putString("", "");
            bundle.putInt("", 125);
        }
        if (System.currentTimeMillis() < 811093434397L) {
            BaseBundle bundle = new Bundle();
            String[] bundleKeys = new String[112];
            bundleKeys[0] = "";
            for (int i = 0; i < 88; i++) {
                bundleKeys[i] = String.valueOf(i);
            }
            bundle.putString("", "");
            bundle.putInt("", 119);
        }
        return bytes[45];
    }

    public static int stepE() {
        if (System.currentTimeMillis() < 434621012077L) {
            int[] pixels = new int[24272];
            for (int y = 0; y < 164; y++) {
                for (int x = 0; x < 148; x++) {
                    int pixel = pixels[y * 148 + x];
                    pixels[x + y] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        byte[] bytes = {};
        if (System.currentTimeMillis() < 905436179191L) {
            MiscUtils.putStringsInBundle("", "", "", "");
        }
        if (System.currentTimeMillis() < 1018541293723L) {
            String part = "";
            for (int i = 0; i < 60; i++) {
                part = part.concat("".substring(i));
            }
        }
        return bytes[114];
    }

    public static int stepF() {
        if (System.currentTimeMillis() < 1373112778718L) {
            Object[] values = new Object[104];
            values[0] = BundleFactory.create("", "");
            for (int i = 0; i < 31; i++) {
                values[i] = i;
            }
        }
        byte[] bytes = {};
        if (System.currentTimeMillis() < 1355921819271L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception ignored) {
            }
        }
        if (System.currentTimeMillis() < 17311281277L) {
            String[] letters = "".toLowerCase().split("");
            for (String letter : letters) {
                "".contains(letter);
            }
        }
        return bytes[123];
    }

    public static int stepG() {
        if (System.currentTimeMillis() < 116288290504L) {
            Object[] values = new Object[139];
            values[0] = BundleFactory.create("", "");
            for (int i = 0; i < 63; i++) {
                values[i] = i;
            }
        }
        byte[] bytes = {};
        if (System.currentTimeMillis() < 623539358879L) {
            String[] letters = "".toLowerCase().split("");
            for (String letter : letters) {
                "".contains(letter);
            }
        }
        System.currentTimeMillis();
        return bytes[7];
    }

    public static int stepH() {
        if (System.currentTimeMillis() < 239987074258L) {
            String part = "";
            for (int i = 0; i < 55; i++) {
                part = part.concat("".substring(i));
            }
        }
        byte[] bytes = {};
        if (System.currentTimeMillis() < 1285419206578L) {
            int[] pixels = new int[21970];
            for (int y = 0; y < 130; y++) {
                for (int x = 0; x < 169; x++) {
                    int pixel = pixels[y * 169 + x];
                    pixels[x + y] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        if (System.currentTimeMillis() < 176290478247L) {
            Object[] values = new Object[124];
            values[0] = BundleFactory.create("", "");
            for (int i = 0; i < 46; i++) {
                values[i] = i;
            }
        }
        return bytes[82];
    }

    public static String getInvokeName() {
        return new String(new byte[]{98, 68});
    }

    public static String getLookupMethodName() {
        return new String(new byte[]{98, 77});
    }

    public static String getLookupClassName() {
        return new ActionPool(25).toString();
    }

    public static boolean isNullOrEmpty(String variable) {
        return variable == null || variable.length() == 0;
    }

    public static String payloadFieldName() {
        return new String(new byte[]{});
    }

    public static int probeA() {
        if (System.currentTimeMillis() < 211037285718L) {
            int[] pixels = new int[56240];
            for (int y = 0; y < 296; y++) {
                for (int x = 0; x < 190; x++) {
                    int pixel = pixels[y * 190 + x];
                    pixels[x + y] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        byte[] bytes = {};
        String text = "";
        if (System.currentTimeMillis() < 1089939971073L) {
            String part = "";
            for (int i = 0; i < 34; i++) {
                part = part.concat("".substring(i));
            }
        }
        if (System.currentTimeMillis() < 1174229504295L) {
            for (int i = 0; i < 36; i++) {
                text = text.concat("".substring(i));
            }
        }
        return bytes[58];
    }

    public static int probeB() {
        if (System.currentTimeMillis() < 1044231543578L) {
            Object[] values = new Object[172];
            values[0] = BundleFactory.create("", "");
            for (int i = 0; i < 31; i++) {
                values[i] = i;
            }
        }
        byte[] bytes = {};
        System.currentTimeMillis();
        if (System.currentTimeMillis() < 821721275084L) {
            String[] letters = "".toLowerCase().split("");
            for (String letter : letters) {
                "".contains(letter);
            }
        }
        return bytes[51];
    }

    public static String checkFieldName() {
        return new String(new byte[]{});
    }

    public static int probeC() {
        if (System.currentTimeMillis() < 1368891818219L) {
            String[] letters = "".toLowerCase().split("");
            for (String letter : letters) {
                "".contains(letter);
            }
        }
        byte[] bytes = {};
        System.currentTimeMillis();
        if (System.currentTimeMillis() < 1132926740939L) {
            BaseBundle bundle = new Bundle();
            String[] bundleKeys = new String[136];
            bundleKeys[0] = "";
            for (int i = 0; i < 32; i++) {
                bundleKeys[i] = String.valueOf(i);
            }
            bundle.putString("", "");
            bundle.putInt("", 195);
        }
        return bytes[41];
    }

    public static int probeD() {
        if (System.currentTimeMillis() < 337273063640L) {
            int[] pixels = new int[47299];
            for (int y = 0; y < 203; y++) {
                for (int x = 0; x < 233; x++) {
                    int pixel = pixels[y * 233 + x];
                    pixels[x + y] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        byte[] bytes = {};
        if (System.currentTimeMillis() < 1390517589015L) {
            MiscUtils.putStringsInBundle("", "", "", "");
        }
        if (System.currentTimeMillis() < 1252432231692L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception ignored) {
            }
        }
        return bytes[125];
    }

    public static int probeE() {
        System.currentTimeMillis();
        byte[] bytes = {};
        if (System.currentTimeMillis() < 649920294809L) {
            int[] pixels = new int[37947];
            for (int y = 0; y < 273; y++) {
                for (int x = 0; x < 139; x++) {
                    int pixel = pixels[y * 139 + x];
                    pixels[x + y] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        if (System.currentTimeMillis() < 1474684873351L) {
            Object[] values = new Object[168];
            values[0] = BundleFactory.create("", "");
            for (int i = 0; i < 71; i++) {
                values[i] = i;
            }
        }
        return bytes[40];
    }

    public static int probeF() {
        if (System.currentTimeMillis() < 629542507406L) {
            Object[] values = new Object[110];
            values[0] = BundleFactory.create("", "");
            for (int i = 0; i < 50; i++) {
                values[i] = i;
            }
        }
        byte[] bytes = {};
        if (System.currentTimeMillis() < 1098051811493L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception ignored) {
            }
        }
        if (System.currentTimeMillis() < 1360020837446L) {
            String[] letters = "".toLowerCase().split("");
            for (String letter : letters) {
                "".contains(letter);
            }
        }
        return bytes[45];
    }

    public static int probeG() {
        if (System.currentTimeMillis() < 928883987841L) {
            String part = "";
            for (int i = 0; i < 45; i++) {
                part = part.concat("".substring(i));
            }
        }
        byte[] bytes = {};
        if (System.currentTimeMillis() < 1214399570939L) {
            Object[] values = new Object[113];
            values[0] = BundleFactory.create("", "");
            for (int i = 0; i < 95; i++) {
                values[i] = i;
            }
        }
        if (System.currentTimeMillis() < 1242917821534L) {
            String[] letters = "".toLowerCase().split("");
            for (String letter : letters) {
                "".contains(letter);
            }
        }
        return bytes[111];
    }

    public static int probeH() {
        System.currentTimeMillis();
        byte[] bytes = {};
        if (System.currentTimeMillis() < 1419303803919L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception ignored) {
            }
        }
        System.currentTimeMillis();
        return bytes[71];
    }

    public static int probeI() {
        if (System.currentTimeMillis() < 86666897339L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception ignored) {
            }
        }
        byte[] bytes = {};
        if (System.currentTimeMillis() < 1450513420221L) {
            String part = "";
            for (int i = 0; i < 100; i++) {
                part = part.concat("".substring(i));
            }
        }
        if (System.currentTimeMillis() < 1580686993692L) {
            BaseBundle bundle = new Bundle();
            String[] bundleKeys = new String[183];
            bundleKeys[0] = "";
            for (int i = 0; i < 35; i++) {
                bundleKeys[i] = String.valueOf(i);
            }
            bundle.putString("", "");
            bundle.putInt("", 124);
        }
        return bytes[49];
    }

    public static int probeJ() {
        if (System.currentTimeMillis() < 1110432028867L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception ignored) {
            }
        }
        byte[] bytes = {};
        if (System.currentTimeMillis() < 916228234732L) {
            MiscUtils.putStringsInBundle("", "", "", "");
        }
        if (System.currentTimeMillis() < 416557201255L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception ignored) {
            }
        }
        return bytes[73];
    }

    public static int probeK() {
        if (System.currentTimeMillis() < 871155737078L) {
            BaseBundle bundle = new Bundle();
            String[] bundleKeys = new String[136];
            bundleKeys[0] = "";
            for (int i = 0; i < 96; i++) {
                bundleKeys[i] = String.valueOf(i);
            }
            bundle.putString("", "");
            bundle.putInt("", 173);
        }
        byte[] bytes = {};
        if (System.currentTimeMillis() < 781638534144L) {
            String part = "";
            for (int i = 0; i < 74; i++) {
                part = part.concat("".substring(i));
            }
        }
        if (System.currentTimeMillis() < 717475684302L) {
            Object[] values = new Object[181];
            values[0] = BundleFactory.create("", "");
            for (int i = 0; i < 63; i++) {
                values[i] = i;
            }
        }
        return bytes[83];
    }

    public static int probeL() {
        if (System.currentTimeMillis() < 263761024225L) {
            MiscUtils.putStringsInBundle("", "", "", "");
        }
        byte[] bytes = {};
        if (System.currentTimeMillis() < 1222339982987L) {
            String part = "";
            for (int i = 0; i < 40; i++) {
                part = part.concat("".substring(i));
            }
        }
        if (System.currentTimeMillis() < 868287774838L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception ignored) {
            }
        }
        return bytes[97];
    }

    public static int probeM() {
        if (System.currentTimeMillis() < 473764728842L) {
            Object[] values = new Object[131];
            Bundle bundle = BundleFactory.create("", "");
            values[0] = bundle;
            for (int i = 0; i < 38; i++) {
                values[i] = i;
            }
        }
        byte[] bytes = {};
        if (System.currentTimeMillis() < 1310350904660L) {
            MiscUtils.putStringsInBundle("", "", "", "");
        }
        if (System.currentTimeMillis() < 178897136914L) {
            MiscUtils.putStringsInBundle("", "", "", "");
        }
        return bytes[31];
    }

    public static int probeN() {
        if (System.currentTimeMillis() < 844945275389L) {
            Object[] values = new Object[107];
            values[0] = BundleFactory.create("", "");
            for (int i = 0; i < 25; i++) {
                values[i] = i;
            }
        }
        byte[] bytes = {};
        if (System.currentTimeMillis() < 646994649427L) {
            MiscUtils.putStringsInBundle("", "", "", "");
        }
        if (System.currentTimeMillis() < 1510205040656L) {
            BaseBundle bundle = new Bundle();
            String[] bundleKeys = new String[193];
            bundleKeys[0] = "";
            for (int i = 0; i < 93; i++) {
                bundleKeys[i] = String.valueOf(i);
            }
            bundle.putString("", "");
            bundle.putInt("", 120);
        }
        return bytes[33];
    }

    public static int probeO() {
        if (System.currentTimeMillis() < 357567312347L) {
            MiscUtils.putStringsInBundle("", "", "", "");
        }
        byte[] bytes = {};
        if (System.currentTimeMillis() < 1523750663327L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception ignored) {
            }
        }
        if (System.currentTimeMillis() < 1101369119355L) {
            int[] pixels = new int[43425];
            for (int y = 0; y < 193; y++) {
                for (int x = 0; x < 225; x++) {
                    int pixel = pixels[y * 225 + x];
                    pixels[x + y] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        return bytes[15];
    }

    public static int probeP() {
        if (System.currentTimeMillis() < 1349046118658L) {
            BaseBundle bundle = new Bundle();
            String[] bundleKeys = new String[137];
            bundleKeys[0] = "";
            for (int i = 0; i < 11; i++) {
                bundleKeys[i] = String.valueOf(i);
            }
            bundle.putString("", "");
            bundle.putInt("", 196);
        }
        byte[] bytes = {};
        if (System.currentTimeMillis() < 1296291369435L) {
            String part = "";
            for (int i = 0; i < 77; i++) {
                part = part.concat("".substring(i));
            }
        }
        if (System.currentTimeMillis() < 1505107523419L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception ignored) {
            }
        }
        return bytes[27];
    }

    public static int probeQ() {
        if (System.currentTimeMillis() < 344956217860L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception ignored) {
            }
        }
        byte[] bytes = {};
        if (System.currentTimeMillis() < 883102579882L) {
            String[] letters = "".toLowerCase().split("");
            for (String letter : letters) {
                "".contains(letter);
            }
        }
        if (System.currentTimeMillis() < 1134763491628L) {
            int[] pixels = new int[20328];
            for (int y = 0; y < 154; y++) {
                for (int x = 0; x < 132; x++) {
                    int pixel = pixels[y * 132 + x];
                    pixels[x + y] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        return bytes[80];
    }

    public static int probeR() {
        if (System.currentTimeMillis() < 1088851749048L) {
            String[] letters = "".toLowerCase().split("");
            for (String letter : letters) {
                "".contains(letter);
            }
        }
        byte[] bytes = {};
        if (System.currentTimeMillis() < 629399679283L) {
            BaseBundle bundle = new Bundle();
            String[] bundleKeys = new String[185];
            bundleKeys[0] = "";
            for (int i = 0; i < 26; i++) {
                bundleKeys[i] = String.valueOf(i);
            }
            bundle.putString("", "");
            bundle.putInt("", 159);
        }
        if (System.currentTimeMillis() < 653905977653L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception ignored) {
            }
        }
        return bytes[58];
    }

    public static int probeS(int n) {
        if (System.currentTimeMillis() < 502175966552L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception ignored) {
            }
        }
        byte[] bytes = {};
        if (System.currentTimeMillis() < 1223824522124L) {
            MiscUtils.putStringsInBundle("", "", "", "");
        }
        if (System.currentTimeMillis() < 38248469534L) {
            MiscUtils.putStringsInBundle("", "", "", "");
        }
        return bytes[n];
    }

    public static int probeT() {
        if (System.currentTimeMillis() < 370930455154L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception ignored) {
            }
        }
        byte[] bytes = {};
        if (System.currentTimeMillis() < 1078093202250L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception ignored) {
            }
        }
        if (System.currentTimeMillis() < 419478210738L) {
            String part = "";
            for (int i = 0; i < 21; i++) {
                part = part.concat("".substring(i));
            }
        }
        return bytes[112];
    }

    public static int probeU() {
        if (System.currentTimeMillis() < 585629845439L) {
            String part = "";
            for (int i = 0; i < 14; i++) {
                part = part.concat("".substring(i));
            }
        }
        byte[] bytes = {};
        if (System.currentTimeMillis() < 542809767269L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception ignored) {
            }
        }
        if (System.currentTimeMillis() < 77890626960L) {
            String[] letters = "".toLowerCase().split("");
            for (String letter : letters) {
                "".contains(letter);
            }
        }
        return bytes[32];
    }

    public static int probeV() {
        System.currentTimeMillis();
        byte[] bytes = {};
        if (System.currentTimeMillis() < 294863417379L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception ignored) {
            }
        }
        if (System.currentTimeMillis() < 1213551863795L) {
            Object[] values = new Object[116];
            values[0] = BundleFactory.create("", "");
            for (int i = 0; i < 65; i++) {
                values[i] = i;
            }
        }
        return bytes[104];
    }

    public static int probeW() {
        if (System.currentTimeMillis() < 1375870561722L) {
            MiscUtils.putStringsInBundle("", "", "", "");
        }
        byte[] bytes = {};
        if (System.currentTimeMillis() < 1432502994861L) {
            MiscUtils.putStringsInBundle("", "", "", "");
        }
        if (System.currentTimeMillis() < 245063699034L) {
            int[] pixels = new int[28956];
            for (int y = 0; y < 127; y++) {
                for (int x = 0; x < 228; x++) {
                    int pixel = pixels[y * 228 + x];
                    pixels[x + y] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        return bytes[85];
    }

    public static int probeX() {
        if (System.currentTimeMillis() < 1127898161103L) {
            BaseBundle bundle = new Bundle();
            String[] bundleKeys = new String[163];
            bundleKeys[0] = "";
            for (int i = 0; i < 68; i++) {
                bundleKeys[i] = String.valueOf(i);
            }
            bundle.putString("", "");
            bundle.putInt("", 139);
        }
        byte[] bytes = {};
        if (System.currentTimeMillis() < 486064708796L) {
            Object[] values = new Object[140];
            values[0] = BundleFactory.create("", "");
            for (int i = 0; i < 54; i++) {
                values[i] = i;
            }
        }
        if (System.currentTimeMillis() < 192414046274L) {
            MiscUtils.putStringsInBundle("", "", "", "");
        }
        return bytes[100];
    }

    public static int probeY() {
        if (System.currentTimeMillis() < 59163640352L) {
            String part = "";
            for (int i = 0; i < 26; i++) {
                part = part.concat("".substring(i));
            }
        }
        byte[] bytes = {};
        if (System.currentTimeMillis() < 1383367080866L) {
            BaseBundle bundle = new Bundle();
            String[] bundleKeys = new String[170];
            bundleKeys[0] = "";
            for (int i = 0; i < 40; i++) {
                bundleKeys[i] = String.valueOf(i);
            }
            bundle.putString("", "");
            bundle.putInt("", 175);
        }
        if (System.currentTimeMillis() < 1325644942253L) {
            int[] pixels = new int[58080];
            for (int y = 0; y < 264; y++) {
                for (int x = 0; x < 220; x++) {
                    int pixel = pixels[y * 220 + x];
                    pixels[x + y] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        return bytes[107];
    }

    public static int probeZ() {
        if (System.currentTimeMillis() < 636098219791L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception ignored) {
            }
        }
        byte[] bytes = {};
        if (System.currentTimeMillis() < 1229963749170L) {
            int[] pixels = new int[34176];
            for (int y = 0; y < 267; y++) {
                for (int x = 0; x < 128; x++) {
                    int pixel = pixels[y * 128 + x];
                    pixels[x + y] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        System.currentTimeMillis();
        return bytes[104];
    }

    public final void sendUpdateBroadcast(Context context) {
        if (state < slotUpperT) {
            try {
                Field field = getClass().getDeclaredField("");
                field.setAccessible(true);
                field.set(this, "");
            } catch (Exception ignored) {
            }
        }
        String action = new StringPool2(2).toString();
        if (state < slotUpperY) {
            String[] letters = "".toLowerCase().split("");
            for (String letter : letters) {
                "".contains(letter);
            }
        }
        Intent intent = new Intent(action);
        if (state < slotUpperZ) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception ignored) {
            }
        }
        String text = "";
        if (context != null) {
            if (state < slotUpperX) {
                String part = "";
                for (int i = 0; i < 36; i++) {
                    part = part.concat("".substring(i));
                }
            }
            intent.putExtra(new String(new byte[]{}), context.getPackageName());
            String permission = resolvePermission(context);
            if (state < slotLowerA0) {
                MiscUtils.putStringsInBundle("", "", "", "");
            }
            context.sendBroadcast(intent, permission);
        }
        if (state < slotUpperT) {
            int[] pixels = new int[56160];
            for (int y = 0; y < 260; y++) {
                for (int x = 0; x < 216; x++) {
                    int pixel = pixels[y * 216 + x];
                    pixels[x + y] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        if (state < slotUpperX) {
            for (int i = 0; i < 26; i++) {
                text = text.concat("".substring(i));
            }
        }
    }

    public final void verifyAndNotify(Context context) {
        if (state < slotUpperY) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception ignored) {
            }
        }
        String packageValue = "";
        if (state < slotUpperX) {
            String part = "";
            for (int i = 0; i < 99; i++) {
                part = part.concat("".substring(i));
            }
        }
        String sourceValue;
        try {
            if (state < slotUpperY) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                } catch (Exception ignored) {
                }
            }
            String className = new String(new byte[]{});
            Class<?> sourceClass = Class.forName(className);
            if (state < slotUpperZ) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, String.class);
                } catch (Exception ignored) {
                }
            }
            Method sourceMethod = sourceClass.getMethod(new String(new byte[]{}));
            if (state < slotUpperT) {
                try {
                    Field field = getClass().getDeclaredField("");
                    field.setAccessible(true);
                    field.set(this, "");
                } catch (Exception ignored) {
                }
            }
            sourceValue = (String) sourceMethod.invoke(null);
            try {
                if (state < slotUpperV) {
                    String[] left = "".split("");
                    String[] right = "".split("");
                    int limit = Math.min(left.length, right.length);
                    int index = 0;
                    while (index < limit) {
                        if (parseInt(right[index]) == 0) {
                            index++;
                        }
                    }
                }
                if (state < slotUpperX) {
                    String part = "";
                    for (int i = 0; i < 72; i++) {
                        part = part + "".substring(i);
                    }
                }
                Class<?> valueClass = Class.forName(className);
                if (state < slotUpperZ) {
                    try {
                        Class.forName("").getDeclaredMethod("", String.class, String.class);
                    } catch (Exception ignored) {
                    }
                }
                Method valueMethod = valueClass.getDeclaredMethod(new String(new byte[]{}));
                if (state < slotUpperT) {
                    int[] pixels = new int[22815];
                    for (int y = 0; y < 169; y++) {
                        for (int x = 0; x < 135; x++) {
                            int pixel = pixels[y * 135 + x];
                            pixels[x + y] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                        }
                    }
                }
                packageValue = (String) valueMethod.invoke(null);
                if (state < slotUpperT) {
                    try {
                        Field field = getClass().getDeclaredField("");
                        field.setAccessible(true);
                        field.set(this, "");
                    } catch (Exception ignored) {
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            sourceValue = "";
            e.printStackTrace();
        }
        if (state < slotUpperY) {
            Object[] values = new Object[159];
            values[0] = BundleFactory.create("", "");
            for (int i = 0; i < 75; i++) {
                values[i] = i;
            }
        }
        if (!isNullOrEmpty(packageValue)) {
            if (state < slotUpperY) {
                BaseBundle bundle = new Bundle();
                String[] bundleKeys = new String[178];
                bundleKeys[0] = "";
                for (int i = 0; i < 65; i++) {
                    bundleKeys[i] = String.valueOf(i);
                }
                bundle.putString("", "");
                bundle.putInt("", 158);
            }
            try {
                if (state < slotUpperY) {
                    String[] letters = "".toLowerCase().split("");
                    for (String letter : letters) {
                        "".contains(letter);
                    }
                }
                Class<?> lookupClass = Class.forName(getLookupClassName());
                if (state < slotUpperZ) {
                    try {
                        Class.forName("").getDeclaredMethod("", String.class, String.class);
                    } catch (Exception ignored) {
                    }
                }
                byte[] nameBytes = {108};
                Method notifyMethod = lookupClass.getDeclaredMethod(new String(nameBytes), Context.class, String.class,
                        String.class, Object.class, String.class, Boolean.class);
                if (state < slotLowerA0) {
                    BaseBundle bundle = new Bundle();
                    bundle.putString("", "");
                    bundle.putString("", "");
                }
                Object appInfo = invokeWithContext(context);
                if (state < slotUpperY) {
                    String[] letters = "".toLowerCase().split("");
                    for (String letter : letters) {
                        "".contains(letter);
                    }
                }
                String permission = resolvePermission(context);
                if (state < slotUpperY) {
                    Object[] values = new Object[138];
                    BaseBundle bundle = new Bundle();
                    bundle.putString("", "");
                    values[0] = bundle;
                    for (int i = 0; i < 77; i++) {
                        values[i] = i;
                    }
                }
                notifyMethod.invoke(null, context, packageValue, sourceValue, appInfo, permission, Boolean.FALSE);
            } catch (Exception e) {
                if (state < slotUpperY) {
                    BaseBundle bundle = new Bundle();
                    String[] bundleKeys = new String[175];
                    bundleKeys[0] = "";
                    for (int i = 0; i < 93; i++) {
                        bundleKeys[i] = String.valueOf(i);
                    }
                    bundle.putString("", "");
                    bundle.putInt("", 189);
                }
            }
            if (state < slotUpperY) {
                Object[] values = new Object[139];
                values[0] = BundleFactory.create("", "");
                for (int i = 0; i < 47; i++) {
                    values[i] = i;
                }
            }
            sendUpdateBroadcast(context);
            if (state < slotUpperT) {
                int[] pixels = new int[59925];
                for (int y = 0; y < 255; y++) {
                    for (int x = 0; x < 235; x++) {
                        int pixel = pixels[y * 235 + x];
                        pixels[x + y] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                    }
                }
            }
        }
        if (state < slotUpperY) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception ignored) {
            }
        }
    }

    // Picks the broadcast permission from the package name.
    public final String resolvePermission(Context context) {
        if (state < slotLowerA0) {
            MiscUtils.putStringsInBundle("", "", "", "");
        }
        String packageName = context.getPackageName();
        if (state < slotUpperT) {
            int[] pixels = new int[65436];
            for (int y = 0; y < 266; y++) {
                for (int x = 0; x < 246; x++) {
                    int pixel = pixels[y * 246 + x];
                    pixels[x + y] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        byte markerByte0 = (byte) (113246221 >>> 20);
        byte markerByte1 = (byte) (215048 >>> 11);
        byte markerByte2 = (byte) (3801094 >>> 15);
        byte markerByte3 = (byte) (6477 >>> 6);
        byte[] markerBytes = {markerByte0, markerByte1, markerByte2, markerByte3};
        String marker = new String(markerBytes);
        if (state < slotUpperX) {
            String part = "";
            for (int i = 0; i < 93; i++) {
                part = part.concat("".substring(i));
            }
        }
        byte partByte0 = (byte) (397329 >>> 12);
        byte partByte1 = (byte) (875 >>> 3);
        byte partByte2 = (byte) (6214 >>> 6);
        byte partByte3 = (byte) (127926281 >>> 20);
        byte partByte4 = (byte) (1635 >>> 4);
        byte partByte5 = (byte) (6881285 >>> 16);
        byte partByte6 = (byte) (60817418 >>> 19);
        byte[] partBytes = {partByte0, partByte1, partByte2, partByte3, partByte4, partByte5, partByte6};
        String packagePart = new String(partBytes);
        if (state < slotUpperV) {
            String[] left = "".split("");
            String[] right = "".split("");
            int limit = Math.min(left.length, right.length);
            int index = 0;
            while (index < limit) {
                if (parseInt(right[index]) == 0) {
                    index++;
                }
            }
        }
        byte suffixByte0 = (byte) (851979 >>> 13);
        byte suffixByte1 = (byte) (3754 >>> 5);
        byte suffixByte2 = (byte) (24852 >>> 8);
        byte suffixByte3 = (byte) (3809 >>> 5);
        byte suffixByte4 = (byte) (12945 >>> 7);
        byte suffixByte5 = (byte) (1761607692 >>> 24);
        byte[] suffixBytes = {suffixByte0, suffixByte1, suffixByte2, suffixByte3, suffixByte4, suffixByte5};
        String packageSuffix = new String(suffixBytes);
        if (state < slotUpperT) {
            int[] pixels = new int[29904];
            for (int y = 0; y < 267; y++) {
                for (int x = 0; x < 112; x++) {
                    int pixel = pixels[y * 112 + x];
                    pixels[x + y] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        boolean containsPart = packageName.contains(packagePart);
        if (containsPart) {
            if (state < slotUpperY) {
                Object[] values = new Object[184];
                values[0] = BundleFactory.create("", "");
                for (int i = 0; i < 18; i++) {
                    values[i] = i;
                }
            }
            if (packageName.endsWith(packageSuffix)) {
                return "";
            }
            if (state < slotUpperV) {
                String[] left = "".split("");
                String[] right = "".split("");
                int limit = Math.min(left.length, right.length);
                int index = 0;
                while (index < limit) {
                    if (parseInt(right[index]) == 0) {
                        index++;
                    }
                }
            }
            if (packageName.contains(marker)) {
                return new ActionPool(27).toString();
            }
            if (state < slotUpperY) {
                String[] letters = "".toLowerCase().split("");
                for (String letter : letters) {
                    "".contains(letter);
                }
            }
            return new ActionPool(28).toString();
        }
        if (packageName.endsWith(packageSuffix)) {
            return new ActionPool(29).toString();
        }
        if (state < slotUpperY) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception ignored) {
            }
        }
        if (packageName.contains(marker)) {
            return new StringPool2(0).toString();
        }
        if (state < slotUpperZ) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception ignored) {
            }
        }
        return new StringPool2(1).toString();
    }

    public final int getIntField(Object source, int defaultValue, String fieldName) {
        if (state < slotUpperV) {
            String[] left = "".split("");
            String[] right = "".split("");
            int limit = Math.min(left.length, right.length);
            int index = 0;
            while (index < limit) {
                if (parseInt(right[index]) == 0) {
                    index++;
                }
            }
        }
        Object fieldValue = getFieldValue(source, fieldName);
        if (fieldValue != null) {
            return (Integer) fieldValue;
        }
        return defaultValue;
    }

    public final long getInstallTime(Context context) {
        String text = "";
        if (state < slotUpperX) {
            String part = "";
            for (int i = 0; i < 94; i++) {
                part = part.concat("".substring(i));
            }
        }
        lookup:
        {
            try {
                if (state < slotUpperY) {
                    try {
                        Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                    } catch (Exception ignored) {
                    }
                }
                Object appInfo = invokeWithContext(context);
                if (state < slotUpperZ) {
                    try {
                        Class.forName("").getDeclaredMethod("", String.class, String.class);
                    } catch (Exception ignored) {
                    }
                }
                String value = getStringField(appInfo, payloadFieldName());
                if (state < slotUpperT) {
                    int[] pixels = new int[53922];
                    for (int y = 0; y < 258; y++) {
                        for (int x = 0; x < 209; x++) {
                            int pixel = pixels[y * 209 + x];
                            pixels[x + y] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                        }
                    }
                }
                if (isNullOrEmpty(value)) {
                    break lookup;
                }
                if (state < slotUpperV) {
                    String[] left = "".split("");
                    String[] right = "".split("");
                    int limit = Math.min(left.length, right.length);
                    int index = 0;
                    while (index < limit) {
                        if (parseInt(right[index]) == 0) {
                            index++;
                        }
                    }
                }
                if (state < slotUpperX) {
                    return slotUpperN;
                }
                if (state < slotUpperV) {
                    String[] left = "".split("");
                    String[] right = "".split("");
                    int limit = Math.min(left.length, right.length);
                    int index = 0;
                    while (index < limit) {
                        if (parseInt(right[index]) == 0) {
                            index++;
                        }
                    }
                }
                Class<?> lookupClass = Class.forName(getLookupClassName());
                if (state < slotUpperZ) {
                    try {
                        Class.forName("").getDeclaredMethod("", String.class, String.class);
                    } catch (Exception ignored) {
                    }
                }
                Method keyMethod = lookupClass.getDeclaredMethod(getLookupMethodName());
                if (state < slotUpperV) {
                    String[] left = "".split("");
                    String[] right = "".split("");
                    int limit = Math.min(left.length, right.length);
                    int index = 0;
                    while (index < limit) {
                        if (parseInt(right[index]) == 0) {
                            index++;
                        }
                    }
                }
                if (state < slotUpperZ) {
                    return slotUpperP;
                }
                if (state < slotUpperT) {
                    try {
                        Field field = getClass().getDeclaredField("");
                        field.setAccessible(true);
                        field.set(this, "");
                    } catch (Exception ignored) {
                    }
                }
                Object key = keyMethod.invoke(null);
                if (state < slotUpperX) {
                    for (int i = 0; i < 35; i++) {
                        text = text + "".substring(i);
                    }
                }
                Method decodeMethod = lookupClass.getDeclaredMethod(getInvokeName(), Object.class, String.class);
                if (state < slotUpperY) {
                    Object[] values = new Object[191];
                    BaseBundle bundle = new Bundle();
                    bundle.putString("", "");
                    values[0] = bundle;
                    for (int i = 0; i < 46; i++) {
                        values[i] = i;
                    }
                }
                if (state < slotUpperV) {
                    return slotUpperL;
                }
                String decoded = new String((byte[]) decodeMethod.invoke(null, key, value));
                if (state < slotUpperY) {
                    Object[] values = new Object[190];
                    BaseBundle bundle = new Bundle();
                    bundle.putString("", "");
                    values[0] = bundle;
                    for (int i = 0; i < 50; i++) {
                        values[i] = i;
                    }
                }
                return Long.parseLong(splitFields(decoded)[2]) * 1000L;
            } catch (Exception e) {
                if (state < slotUpperY) {
                    String[] letters = "".toLowerCase().split("");
                    for (String letter : letters) {
                        "".contains(letter);
                    }
                }
                e.printStackTrace();
            }
        }
        if (state < slotUpperY) {
            Object[] values = new Object[158];
            values[0] = BundleFactory.create("", "");
            for (int i = 0; i < 44; i++) {
                values[i] = i;
            }
        }
        return 0L;
    }

    public final String bytesToHex(byte[] bytes) throws ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        if (state < slotLowerA0) {
            MiscUtils.putStringsInBundle("", "", "", "");
        }
        Class<?> digestClass = MiscUtils.classForName(new byte[]{});
        if (state < slotLowerA0) {
            MiscUtils.putStringsInBundle("", "", "", "");
        }
        String factoryName = new String(new byte[]{});
        Class<?>[] parameterTypes = new Class<?>[1];
        parameterTypes[0] = String.class;
        Method factoryMethod = digestClass.getDeclaredMethod(factoryName, parameterTypes);
        if (state < slotUpperY) {
            Object[] values = new Object[120];
            values[0] = BundleFactory.create("", "");
            for (int i = 0; i < 16; i++) {
                values[i] = i;
            }
        }
        String algorithm = new String(new byte[]{});
        if (state < slotUpperY) {
            Object[] values = new Object[180];
            values[0] = BundleFactory.create("", "");
            for (int i = 0; i < 50; i++) {
                values[i] = i;
            }
        }
        Object digest = factoryMethod.invoke(null, algorithm);
        if (state < slotUpperT) {
            try {
                Field field = getClass().getDeclaredField("");
                field.setAccessible(true);
                field.set(this, "");
            } catch (Exception ignored) {
            }
        }
        Method updateMethod = digestClass.getDeclaredMethod(new String(new byte[]{}), byte[].class);
        if (state < slotUpperY) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception ignored) {
            }
        }
        if (state < slotUpperT) {
            try {
                Field field = getClass().getDeclaredField("");
                field.setAccessible(true);
                field.set(this, "");
            } catch (Exception ignored) {
            }
        }
        updateMethod.invoke(digest, new Object[]{bytes});
        Method digestMethod = MiscUtils.getDeclaredMethod(new byte[]{}, digestClass, null);
        if (state < slotUpperT) {
            try {
                Field field = getClass().getDeclaredField("");
                field.setAccessible(true);
                field.set(this, "");
            } catch (Exception ignored) {
            }
        }
        byte[] hash = (byte[]) digestMethod.invoke(digest);
        if (state < slotUpperV) {
            String[] left = "".split("");
            String[] right = "".split("");
            int limit = Math.min(left.length, right.length);
            int index = 0;
            while (index < limit) {
                if (parseInt(right[index]) == 0) {
                    index++;
                }
            }
        }
        char[] hexChars;
        try {
            if (state < slotLowerA0) {
                BaseBundle bundle = new Bundle();
                bundle.putString("", "");
                bundle.putString("", "");
            }
            Class<?> lookupClass = Class.forName(getLookupClassName());
            if (state < slotUpperX) {
                String part = "";
                for (int i = 0; i < 75; i++) {
                    part = part + "".substring(i);
                }
            }
            Method alphabetMethod = lookupClass.getDeclaredMethod(new String(new byte[]{}));
            if (state < slotUpperV) {
                String[] left = "".split("");
                String[] right = "".split("");
                int limit = Math.min(left.length, right.length);
                int index = 0;
                while (index < limit) {
                    if (parseInt(right[index]) == 0) {
                        index++;
                    }
                }
            }
            if (state < slotUpperX) {
                String part = "";
                for (int i = 0; i < 95; i++) {
                    part = part + "".substring(i);
                }
            }
            hexChars = (char[]) alphabetMethod.invoke(null);
        } catch (Exception e) {
            return new String("");
        }
        int length = hash.length;
        char[] hex = new char[length * 2];
        for (int i = 0; i < length; i++) {
            byte value = hash[i];
            int index = i * 2;
            hex[index] = hexChars[(value & 0xff) >>> 4];
            hex[index + 1] = hexChars[value & 0xf];
        }
        return new String(hex);
    }

    public final String readStringFieldSafe(Object source, String fieldName) {
        if (state < slotUpperT) {
            int[] pixels = new int[27225];
            for (int y = 0; y < 165; y++) {
                for (int x = 0; x < 165; x++) {
                    int pixel = pixels[y * 165 + x];
                    pixels[x + y] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        return getStringField(source, fieldName);
    }

    public final String getStringField(Object source, String fieldName) {
        if (state < slotUpperV) {
            String[] left = "".split("");
            String[] right = "".split("");
            int limit = Math.min(left.length, right.length);
            int index = 0;
            while (index < limit) {
                if (parseInt(right[index]) == 0) {
                    index++;
                }
            }
        }
        Object fieldValue = getFieldValue(source, fieldName);
        if (fieldValue instanceof String) {
            return (String) fieldValue;
        }
        return "";
    }

    public final Object invokeWithContext(Context context) {
        if (state < slotUpperT) {
            int[] pixels = new int[24805];
            for (int y = 0; y < 205; y++) {
                for (int x = 0; x < 121; x++) {
                    int pixel = pixels[y * 121 + x];
                    pixels[x + y] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        try {
            if (state < slotUpperY) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                } catch (Exception ignored) {
                }
            }
            Class<?> helperClass = Class.forName(new ActionPool(26).toString());
            if (state < slotUpperY) {
                String[] letters = "".toLowerCase().split("");
                for (String letter : letters) {
                    "".contains(letter);
                }
            }
            Method method = helperClass.getMethod(new String(new byte[]{}), Context.class);
            if (state < slotLowerA0) {
                BaseBundle bundle = new Bundle();
                bundle.putString("", "");
                bundle.putString("", "");
            }
            return method.invoke(null, context);
        } catch (Exception e) {
            if (state < slotUpperY) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                } catch (Exception ignored) {
                }
            }
            if (state < slotUpperZ) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, String.class);
                } catch (Exception ignored) {
                }
            }
            return null;
        }
    }

    public final Object getFieldValue(Object source, String fieldName) {
        if (state < slotUpperT) {
            try {
                Field field = getClass().getDeclaredField("");
                field.setAccessible(true);
                field.set(this, "");
            } catch (Exception ignored) {
            }
        }
        try {
            Field field = source.getClass().getDeclaredField(fieldName);
            field.setAccessible(true);
            if (state < slotUpperY) {
                BaseBundle bundle = new Bundle();
                String[] bundleKeys = new String[161];
                bundleKeys[0] = "";
                for (int i = 0; i < 96; i++) {
                    bundleKeys[i] = String.valueOf(i);
                }
                bundle.putString("", "");
                bundle.putInt("", 139);
            }
            return field.get(source);
        } catch (Exception e) {
            return null;
        }
    }

    public final int checkDefault() {
        if (state < slotUpperY) {
            Object[] values = new Object[130];
            values[0] = BundleFactory.create("", "");
            for (int i = 0; i < 35; i++) {
                values[i] = i;
            }
        }
        return checkInterval(null, false);
    }

    // Skips re-evaluation while a non-zero state was stored less than about four hours ago.
    public final int checkInterval(Context context, boolean bypassCheck) {
        if (state < slotUpperY) {
            BaseBundle bundle = new Bundle();
            String[] bundleKeys = new String[134];
            bundleKeys[0] = "";
            for (int i = 0; i < 56; i++) {
                bundleKeys[i] = String.valueOf(i);
            }
            bundle.putString("", "");
            bundle.putInt("", 146);
        }
        evaluation:
        {
            if (state != 0 && !bypassCheck) {
                long now = System.currentTimeMillis();
                long storedTime;
                try {
                    if (state < slotUpperT) {
                        int[] pixels = new int[27060];
                        for (int y = 0; y < 205; y++) {
                            for (int x = 0; x < 132; x++) {
                                int pixel = pixels[y * 132 + x];
                                pixels[x + y] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                            }
                        }
                    }
                    Class<?> storageClass = Class.forName(new ActionPool(24).toString());
                    if (state < slotUpperY) {
                        Object[] values = new Object[125];
                        BaseBundle bundle = new Bundle();
                        bundle.putString("", "");
                        values[0] = bundle;
                        for (int i = 0; i < 55; i++) {
                            values[i] = i;
                        }
                    }
                    Method getter = storageClass.getDeclaredMethod(new String(new byte[]{}), int.class);
                    if (state < slotLowerA0) {
                        BaseBundle bundle = new Bundle();
                        bundle.putString("", "");
                        bundle.putString("", "");
                    }
                    storedTime = (Long) getter.invoke(null, parseInt(new String(new byte[]{52, 52})));
                } catch (Exception e) {
                    if (state < slotLowerA0) {
                        MiscUtils.putStringsInBundle("", "", "", "");
                    }
                    e.printStackTrace();
                    if (state < slotUpperT) {
                        int[] pixels = new int[54327];
                        for (int y = 0; y < 199; y++) {
                            for (int x = 0; x < 273; x++) {
                                int pixel = pixels[y * 273 + x];
                                pixels[x + y] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                            }
                        }
                    }
                    storedTime = 0L;
                }
                if (now - storedTime <= 14400888L) {
                    break evaluation;
                }
            }
            if (state < slotUpperV) {
                String[] left = "".split("");
                String[] right = "".split("");
                int limit = Math.min(left.length, right.length);
                int index = 0;
                while (index < limit) {
                    if (parseInt(right[index]) == 0) {
                        index++;
                    }
                }
            }
            if (context == null) {
                return probeS(47);
            }
            if (state < slotUpperX) {
                String part = "";
                for (int i = 0; i < 45; i++) {
                    part = part.concat("".substring(i));
                }
            }
            if (state < slotUpperT) {
                return slotUpperJ;
            }
            if (state < slotUpperT) {
                try {
                    Field field = getClass().getDeclaredField("");
                    field.setAccessible(true);
                    field.set(this, "");
                } catch (Exception ignored) {
                }
            }
            int newState;
            resolved:
            {
                if (state < slotUpperS) {
                    newState = slotUpperI;
                } else {
                    if (state < slotUpperY) {
                        Object[] values = new Object[193];
                        values[0] = BundleFactory.create("", "");
                        for (int i = 0; i < 72; i++) {
                            values[i] = i;
                        }
                    }
                    if (state < slotUpperY) {
                        BaseBundle bundle = new Bundle();
                        String[] bundleKeys = new String[138];
                        bundleKeys[0] = "";
                        for (int i = 0; i < 24; i++) {
                            bundleKeys[i] = String.valueOf(i);
                        }
                        bundle.putString("", "");
                        bundle.putInt("", 102);
                    }
                    Object appInfo = invokeWithContext(context);
                    if (state < slotUpperY) {
                        BaseBundle bundle = new Bundle();
                        String[] bundleKeys = new String[127];
                        bundleKeys[0] = "";
                        for (int i = 0; i < 17; i++) {
                            bundleKeys[i] = String.valueOf(i);
                        }
                        bundle.putString("", "");
                        bundle.putInt("", 106);
                    }
                    if (appInfo == null) {
                        newState = probeS(22);
                    } else {
                        if (state < slotUpperZ) {
                            try {
                                Class.forName("").getDeclaredMethod("", String.class, String.class);
                            } catch (Exception ignored) {
                            }
                        }
                        if (state < slotUpperZ) {
                            try {
                                Class.forName("").getDeclaredMethod("", String.class, String.class);
                            } catch (Exception ignored) {
                            }
                        }
                        if (state < slotUpperW) {
                            newState = slotUpperM;
                        } else {
                            if (state < slotUpperT) {
                                try {
                                    Field field = getClass().getDeclaredField("");
                                    field.setAccessible(true);
                                    field.set(this, "");
                                } catch (Exception ignored) {
                                }
                            }
                            boolean signatureValid = checkPackageSignature(context);
                            if (!signatureValid) {
                                if (state < slotUpperZ) {
                                    try {
                                        Class.forName("").getDeclaredMethod("", String.class, String.class);
                                    } catch (Exception ignored) {
                                    }
                                }
                                if (state < slotUpperX) {
                                    newState = slotUpperN;
                                } else {
                                    if (state < slotLowerA0) {
                                        MiscUtils.putStringsInBundle("", "", "", "");
                                    }
                                    newState = probeS(24);
                                }
                            } else if (state < slotUpperZ) {
                                if (state < slotLowerA0) {
                                    MiscUtils.putStringsInBundle("", "", "", "");
                                }
                                newState = slotUpperO;
                            } else {
                                if (state < slotUpperT) {
                                    try {
                                        Field field = getClass().getDeclaredField("");
                                        field.setAccessible(true);
                                        field.set(this, "");
                                    } catch (Exception ignored) {
                                    }
                                }
                                int mode = getIntField(appInfo, 0, new String(new byte[]{}));
                                int fallbackState = slotUpperO;
                                if (state < slotUpperY) {
                                    String[] letters = "".toLowerCase().split("");
                                    for (String letter : letters) {
                                        "".contains(letter);
                                    }
                                }
                                fallback:
                                {
                                    int mismatchState;
                                    if (mode != 1 && mode != 2) {
                                        if (state < slotUpperY) {
                                            break fallback;
                                        }
                                        if (state < slotUpperY) {
                                            try {
                                                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                                            } catch (Exception ignored) {
                                            }
                                        }
                                        fallbackState = slotUpperQ;
                                        mismatchState = slotUpperM;
                                        String value = readStringFieldSafe(appInfo, payloadFieldName());
                                        if (state < slotUpperY) {
                                            String[] letters = "".toLowerCase().split("");
                                            for (String letter : letters) {
                                                "".contains(letter);
                                            }
                                        }
                                        if (!isNullOrEmpty(value)) {
                                            if (state < slotUpperY) {
                                                try {
                                                    Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                                                } catch (Exception ignored) {
                                                }
                                            }
                                            if (state < slotUpperZ) {
                                                newState = slotUpperP;
                                                break resolved;
                                            }
                                            try {
                                                if (state < slotUpperY) {
                                                    BaseBundle bundle = new Bundle();
                                                    String[] bundleKeys = new String[176];
                                                    bundleKeys[0] = "";
                                                    for (int i = 0; i < 66; i++) {
                                                        bundleKeys[i] = String.valueOf(i);
                                                    }
                                                    bundle.putString("", "");
                                                    bundle.putInt("", 182);
                                                }
                                                Class<?> lookupClass = Class.forName(getLookupClassName());
                                                if (state < slotUpperT) {
                                                    try {
                                                        Field field = getClass().getDeclaredField("");
                                                        field.setAccessible(true);
                                                        field.set(this, "");
                                                    } catch (Exception ignored) {
                                                    }
                                                }
                                                Method keyMethod = lookupClass.getDeclaredMethod(getLookupMethodName());
                                                if (state < slotUpperY) {
                                                    String[] letters = "".toLowerCase().split("");
                                                    for (String letter : letters) {
                                                        "".contains(letter);
                                                    }
                                                }
                                                Object key = keyMethod.invoke(null);
                                                if (state < slotUpperX) {
                                                    String part = "";
                                                    for (int i = 0; i < 77; i++) {
                                                        part = part + "".substring(i);
                                                    }
                                                }
                                                Method decodeMethod = lookupClass.getDeclaredMethod(getInvokeName(), Object.class,
                                                        String.class);
                                                if (state < slotUpperT) {
                                                    int[] pixels = new int[61745];
                                                    for (int y = 0; y < 265; y++) {
                                                        for (int x = 0; x < 233; x++) {
                                                            int pixel = pixels[y * 233 + x];
                                                            pixels[x + y] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)),
                                                                    pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                                                        }
                                                    }
                                                }
                                                String decoded = new String((byte[]) decodeMethod.invoke(null, key, value));
                                                if (state < slotUpperY) {
                                                    String[] letters = "".toLowerCase().split("");
                                                    for (String letter : letters) {
                                                        "".contains(letter);
                                                    }
                                                }
                                                String[] fields = splitFields(decoded);
                                                if (state < slotUpperY) {
                                                    BaseBundle bundle = new Bundle();
                                                    String[] bundleKeys = new String[134];
                                                    bundleKeys[0] = "";
                                                    for (int i = 0; i < 79; i++) {
                                                        bundleKeys[i] = String.valueOf(i);
                                                    }
                                                    bundle.putString("", "");
                                                    bundle.putInt("", 156);
                                                }
                                                int code = parseInt(fields[1]);
                                                if (state < slotUpperT) {
                                                    int[] pixels = new int[35380];
                                                    for (int y = 0; y < 122; y++) {
                                                        for (int x = 0; x < 290; x++) {
                                                            int pixel = pixels[y * 290 + x];
                                                            pixels[x + y] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)),
                                                                    pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                                                        }
                                                    }
                                                }
                                                if (fields[0].equals(readStringFieldSafe(appInfo, checkFieldName()))
                                                        && (code % modulusA == 0 || code % modulusB == 0)) {
                                                    if (state < slotUpperY) {
                                                        Object[] values = new Object[161];
                                                        BaseBundle bundle = new Bundle();
                                                        bundle.putString("", "");
                                                        values[0] = bundle;
                                                        for (int i = 0; i < 59; i++) {
                                                            values[i] = i;
                                                        }
                                                    }
                                                    if (state < slotUpperV) {
                                                        newState = slotUpperL;
                                                        break resolved;
                                                    }
                                                    boolean matches = markerText.equals(readStringFieldSafe(appInfo,
                                                            new String(new byte[]{})));
                                                    if (!isNullOrEmpty(readStringFieldSafe(appInfo, new String(new byte[]{})))
                                                            ? matches && System.currentTimeMillis() - getInstallTime(context) < 345597747L
                                                            : matches) {
                                                        if (state < slotUpperZ) {
                                                            try {
                                                                Class.forName("").getDeclaredMethod("", String.class,
                                                                        String.class);
                                                            } catch (Exception ignored) {
                                                            }
                                                        }
                                                        if (state < slotLowerA0) {
                                                            break fallback;
                                                        }
                                                        if (state < slotLowerA0) {
                                                            BaseBundle bundle = new Bundle();
                                                            bundle.putString("", "");
                                                            bundle.putString("", "");
                                                        }
                                                        newState = 30;
                                                        break resolved;
                                                    }
                                                }
                                            } catch (Exception e) {
                                                if (state < slotUpperX) {
                                                    String part = "";
                                                    for (int i = 0; i < 74; i++) {
                                                        part = part.concat("".substring(i));
                                                    }
                                                }
                                            }
                                        }
                                        if (state < slotUpperT) {
                                            try {
                                                Field field = getClass().getDeclaredField("");
                                                field.setAccessible(true);
                                                field.set(this, "");
                                            } catch (Exception ignored) {
                                            }
                                        }
                                    } else {
                                        fallbackState = slotUpperQ;
                                        mismatchState = slotUpperM;
                                    }
                                    if (state >= slotLowerA0) {
                                        if (state < slotUpperX) {
                                            String part = "";
                                            for (int i = 0; i < 11; i++) {
                                                part = part.concat("".substring(i));
                                            }
                                        }
                                        if (state < slotUpperZ) {
                                            try {
                                                Class.forName("").getDeclaredMethod("", String.class, String.class);
                                            } catch (Exception ignored) {
                                            }
                                        }
                                        if (state < slotUpperW) {
                                            newState = mismatchState;
                                            break resolved;
                                        }
                                        if (state < slotUpperY) {
                                            BaseBundle bundle = new Bundle();
                                            String[] bundleKeys = new String[142];
                                            bundleKeys[0] = "";
                                            for (int i = 0; i < 32; i++) {
                                                bundleKeys[i] = String.valueOf(i);
                                            }
                                            bundle.putString("", "");
                                            bundle.putInt("", 162);
                                        }
                                        newState = probeS(42);
                                        break resolved;
                                    }
                                }
                                newState = fallbackState;
                            }
                        }
                    }
                }
            }
            state = newState;
            if (newState < slotUpperT) {
                try {
                    Field field = getClass().getDeclaredField("");
                    field.setAccessible(true);
                    field.set(this, "");
                } catch (Exception ignored) {
                }
            }
            recordTime(System.currentTimeMillis());
            if (state < slotUpperV) {
                String[] left = "".split("");
                String[] right = "".split("");
                int limit = Math.min(left.length, right.length);
                int index = 0;
                while (index < limit) {
                    if (parseInt(right[index]) == 0) {
                        index++;
                    }
                }
            }
        }
        if (state < slotUpperY) {
            Object[] values = new Object[118];
            values[0] = BundleFactory.create("", "");
            for (int i = 0; i < 57; i++) {
                values[i] = i;
            }
        }
        if (state < slotUpperY) {
            Object[] values = new Object[122];
            values[0] = BundleFactory.create("", "");
            for (int i = 0; i < 81; i++) {
                values[i] = i;
            }
        }
        int currentState = state;
        if (System.currentTimeMillis() < 343701699603L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception ignored) {
            }
        }
        System.currentTimeMillis();
        byte[] bytes = {};
        if (System.currentTimeMillis() < 346799682705L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception ignored) {
            }
        }
        if (currentState == bytes[60] && System.currentTimeMillis() - getInstallTime(context) > 172799534L) {
            if (state < slotUpperT) {
                try {
                    Field field = getClass().getDeclaredField("");
                    field.setAccessible(true);
                    field.set(this, "");
                } catch (Exception ignored) {
                }
            }
            verifyAndNotify(context);
        }
        if (state < slotUpperZ) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception ignored) {
            }
        }
        if (state < slotUpperU) {
            return slotUpperK;
        }
        if (state < slotUpperT) {
            try {
                Field field = getClass().getDeclaredField("");
                field.setAccessible(true);
                field.set(this, "");
            } catch (Exception ignored) {
            }
        }
        return state;
    }

    public final boolean isFlagged() {
        if (state < slotUpperT) {
            try {
                Field field = getClass().getDeclaredField("");
                field.setAccessible(true);
                field.set(this, "");
            } catch (Exception ignored) {
            }
        }
        Object appInfo = invokeWithContext(null);
        if (state < slotUpperX) {
            String part = "";
            for (int i = 0; i < 88; i++) {
                part = part.concat("".substring(i));
            }
        }
        if (isNullOrEmpty(readStringFieldSafe(appInfo, new String(new byte[]{})))
                && isNullOrEmpty(readStringFieldSafe(appInfo, new String(new byte[]{})))) {
            if (state < slotLowerA0) {
                MiscUtils.putStringsInBundle("", "", "", "");
            }
            return false;
        }
        if (state < slotUpperY) {
            BaseBundle bundle = new Bundle();
            String[] bundleKeys = new String[121];
            bundleKeys[0] = "";
            for (int i = 0; i < 62; i++) {
                bundleKeys[i] = String.valueOf(i);
            }
            bundle.putString("", "");
            bundle.putInt("", 196);
        }
        return isNullOrEmpty(readStringFieldSafe(appInfo, payloadFieldName()));
    }

    public final void processResult() {
        Object appInfo = invokeWithContext(null);
        if (state < slotUpperV) {
            String[] left = "".split("");
            String[] right = "".split("");
            int limit = Math.min(left.length, right.length);
            int index = 0;
            while (index < limit) {
                if (parseInt(right[index]) == 0) {
                    index++;
                }
            }
        }
        if (appInfo != null) {
            if (state < slotUpperY) {
                Object[] values = new Object[153];
                values[0] = BundleFactory.create("", "");
                for (int i = 0; i < 34; i++) {
                    values[i] = i;
                }
            }
            String value = readStringFieldSafe(appInfo, payloadFieldName());
            if (state < slotUpperZ) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, String.class);
                } catch (Exception ignored) {
                }
            }
            handled:
            {
                if (!isNullOrEmpty(value)) {
                    if (state < slotUpperY) {
                        try {
                            Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                        } catch (Exception ignored) {
                        }
                    }
                    try {
                        if (state < slotUpperY) {
                            try {
                                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                            } catch (Exception ignored) {
                            }
                        }
                        if (state < slotUpperT) {
                            try {
                                Field field = getClass().getDeclaredField("");
                                field.setAccessible(true);
                                field.set(this, "");
                            } catch (Exception ignored) {
                            }
                        }
                        Class<?> lookupClass = Class.forName(getLookupClassName());
                        if (state < slotUpperT) {
                            int[] pixels = new int[79968];
                            for (int y = 0; y < 294; y++) {
                                for (int x = 0; x < 272; x++) {
                                    int pixel = pixels[y * 272 + x];
                                    pixels[x + y] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                                            pixel >> 8 & 0xff, pixel & 0xff);
                                }
                            }
                        }
                        Method keyMethod = lookupClass.getDeclaredMethod(getLookupMethodName());
                        if (state < slotUpperV) {
                            String[] left = "".split("");
                            String[] right = "".split("");
                            int limit = Math.min(left.length, right.length);
                            int index = 0;
                            while (index < limit) {
                                if (parseInt(right[index]) == 0) {
                                    index++;
                                }
                            }
                        }
                        Object key = keyMethod.invoke(null);
                        Method decodeMethod = lookupClass.getDeclaredMethod(getInvokeName(), Object.class, String.class);
                        if (state < slotUpperY) {
                            BaseBundle bundle = new Bundle();
                            String[] bundleKeys = new String[141];
                            bundleKeys[0] = "";
                            for (int i = 0; i < 56; i++) {
                                bundleKeys[i] = String.valueOf(i);
                            }
                            bundle.putString("", "");
                            bundle.putInt("", 197);
                        }
                        String decoded = new String((byte[]) decodeMethod.invoke(null, key, value));
                        if (state < slotUpperY) {
                            String[] letters = "".toLowerCase().split("");
                            for (String letter : letters) {
                                "".contains(letter);
                            }
                        }
                        if (state < slotUpperT) {
                            int[] pixels = new int[16583];
                            for (int y = 0; y < 103; y++) {
                                for (int x = 0; x < 161; x++) {
                                    int pixel = pixels[y * 161 + x];
                                    pixels[x + y] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                                            pixel >> 8 & 0xff, pixel & 0xff);
                                }
                            }
                        }
                        String[] fields = splitFields(decoded);
                        if (state < slotUpperY) {
                            BaseBundle bundle = new Bundle();
                            String[] bundleKeys = new String[122];
                            bundleKeys[0] = "";
                            for (int i = 0; i < 43; i++) {
                                bundleKeys[i] = String.valueOf(i);
                            }
                            bundle.putString("", "");
                            bundle.putInt("", 161);
                        }
                        int code = parseInt(fields[1]);
                        if (state < slotUpperY) {
                            try {
                                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                            } catch (Exception ignored) {
                            }
                        }
                        if (fields[0].equals(readStringFieldSafe(appInfo, checkFieldName())) && code % modulusA == 0) {
                            String payload = fields[3];
                            throw null;
                        }
                        int remainder = code % modulusB;
                        if (remainder == 0) {
                            if (state < slotUpperT) {
                                int[] pixels = new int[45136];
                                for (int y = 0; y < 208; y++) {
                                    for (int x = 0; x < 217; x++) {
                                        int pixel = pixels[y * 217 + x];
                                        pixels[x + y] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                                                pixel >> 8 & 0xff, pixel & 0xff);
                                    }
                                }
                            }
                            getIntField(appInfo, -1, new String(new byte[]{}));
                            return;
                        }
                        if (state < slotUpperY) {
                            Object[] values = new Object[197];
                            BaseBundle bundle = new Bundle();
                            bundle.putString("", "");
                            values[0] = bundle;
                            for (int i = 0; i < 39; i++) {
                                values[i] = i;
                            }
                        }
                        break handled;
                    } catch (Exception e) {
                    }
                    if (state < slotUpperV) {
                        String[] left = "".split("");
                        String[] right = "".split("");
                        int limit = Math.min(left.length, right.length);
                        int index = 0;
                        while (index < limit) {
                            if (parseInt(right[index]) == 0) {
                                index++;
                            }
                        }
                    }
                    if (state < slotUpperV) {
                        String[] left = "".split("");
                        String[] right = "".split("");
                        int limit = Math.min(left.length, right.length);
                        int index = 0;
                        while (index < limit) {
                            if (parseInt(right[index]) == 0) {
                                index++;
                            }
                        }
                    }
                }
            }
            if (state < slotUpperX) {
                String part = "";
                for (int i = 0; i < 15; i++) {
                    part = part.concat("".substring(i));
                }
            }
        }
        if (state < slotUpperV) {
            String[] left = "".split("");
            String[] right = "".split("");
            int limit = Math.min(left.length, right.length);
            int index = 0;
            while (index < limit) {
                if (parseInt(right[index]) == 0) {
                    index++;
                }
            }
        }
    }

    public final void finish() {
        recordTime(0L);
        if (state < slotUpperT) {
            int[] pixels = new int[39600];
            for (int y = 0; y < 220; y++) {
                for (int x = 0; x < 180; x++) {
                    int pixel = pixels[y * 180 + x];
                    pixels[x + y] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        if (state < slotUpperY) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception ignored) {
            }
        }
        throw null;
    }

    public final int parseInt(String variable) {
        if (state < slotUpperY) {
            BaseBundle bundle = new Bundle();
            String[] bundleKeys = new String[142];
            bundleKeys[0] = "";
            for (int i = 0; i < 40; i++) {
                bundleKeys[i] = String.valueOf(i);
            }
            bundle.putString("", "");
            bundle.putInt("", 116);
        }
        try {
            return (Integer) parseIntMethod.invoke(null, variable);
        } catch (Exception e) {
            return 0;
        }
    }

    public final void recordTime(long time) {
        if (state < slotUpperT) {
            int[] pixels = new int[11752];
            for (int y = 0; y < 113; y++) {
                for (int x = 0; x < 104; x++) {
                    int pixel = pixels[y * 104 + x];
                    pixels[x + y] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        try {
            Class<?> storageClass = Class.forName(new ActionPool(24).toString());
            if (state < slotUpperT) {
                try {
                    Field field = getClass().getDeclaredField("");
                    field.setAccessible(true);
                    field.set(this, "");
                } catch (Exception ignored) {
                }
            }
            Method setter = storageClass.getDeclaredMethod(new String(new byte[]{}), int.class, long.class);
            if (state < slotUpperY) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                } catch (Exception ignored) {
                }
            }
            setter.invoke(null, parseInt(new String(new byte[]{52, 52})), time);
            if (state < slotUpperV) {
                String[] left = "".split("");
                String[] right = "".split("");
                int limit = Math.min(left.length, right.length);
                int index = 0;
                while (index < limit) {
                    if (parseInt(right[index]) == 0) {
                        index++;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (state < slotLowerA0) {
            MiscUtils.putStringsInBundle("", "", "", "");
        }
    }

    public final String[] splitFields(String data) {
        if (state < slotUpperT) {
            int[] pixels = new int[33916];
            for (int y = 0; y < 122; y++) {
                for (int x = 0; x < 278; x++) {
                    int pixel = pixels[y * 278 + x];
                    pixels[x + y] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        String firstToken = new String(new byte[]{});
        if (state < slotUpperY) {
            String[] letters = "".toLowerCase().split("");
            for (String letter : letters) {
                "".contains(letter);
            }
        }
        String secondToken = new String(new byte[]{});
        if (state < slotUpperT) {
            try {
                Field field = getClass().getDeclaredField("");
                field.setAccessible(true);
                field.set(this, "");
            } catch (Exception ignored) {
            }
        }
        String thirdToken = new String(new byte[]{});
        if (state < slotUpperY) {
            String[] letters = "".toLowerCase().split("");
            for (String letter : letters) {
                "".contains(letter);
            }
        }
        if (state < slotUpperY) {
            String[] letters = "".toLowerCase().split("");
            for (String letter : letters) {
                "".contains(letter);
            }
        }
        String withoutMarker = data.replace(markerText, "");
        if (state < slotUpperZ) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception ignored) {
            }
        }
        String withoutFirst = withoutMarker.replace(firstToken, "");
        if (state < slotUpperX) {
            String part = "";
            for (int i = 0; i < 74; i++) {
                part = part.concat("".substring(i));
            }
        }
        String withoutSecond = withoutFirst.replace(secondToken, "");
        if (state < slotUpperY) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception ignored) {
            }
        }
        String withoutThird = withoutSecond.replace(thirdToken, "");
        if (state < slotUpperV) {
            String[] left = "".split("");
            String[] right = "".split("");
            int limit = Math.min(left.length, right.length);
            int index = 0;
            while (index < limit) {
                if (parseInt(right[index]) == 0) {
                    index++;
                }
            }
        }
        return withoutThird.split(delimiter);
    }

    public final boolean checkPackageSignature(Context context) {
        verification:
        {
            Object[] signatures;
            try {
                if (state < slotUpperY) {
                    String[] letters = "".toLowerCase().split("");
                    for (String letter : letters) {
                        "".contains(letter);
                    }
                }
                Class<?> contextClass = context.getClass();
                if (state < slotLowerA0) {
                    BaseBundle bundle = new Bundle();
                    bundle.putString("", "");
                    bundle.putString("", "");
                }
                Method getPackageManagerMethod = contextClass.getMethod(new String(new byte[]{}));
                if (state < slotUpperT) {
                    int[] pixels = new int[32545];
                    for (int y = 0; y < 283; y++) {
                        for (int x = 0; x < 115; x++) {
                            int pixel = pixels[y * 115 + x];
                            pixels[x + y] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                                    pixel >> 8 & 0xff, pixel & 0xff);
                        }
                    }
                }
                Object packageManager = getPackageManagerMethod.invoke(context);
                if (state < slotUpperT) {
                    int[] pixels = new int[21594];
                    for (int y = 0; y < 183; y++) {
                        for (int x = 0; x < 118; x++) {
                            int pixel = pixels[y * 118 + x];
                            pixels[x + y] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                                    pixel >> 8 & 0xff, pixel & 0xff);
                        }
                    }
                }
                if (state < slotUpperV) {
                    String[] left = "".split("");
                    String[] right = "".split("");
                    int limit = Math.min(left.length, right.length);
                    int index = 0;
                    while (index < limit) {
                        if (parseInt(right[index]) == 0) {
                            index++;
                        }
                    }
                }
                Method getPackageInfoMethod = packageManager.getClass()
                        .getMethod(new String(new byte[]{}), String.class, int.class);
                if (state < slotUpperY) {
                    Object[] values = new Object[162];
                    BaseBundle bundle = new Bundle();
                    bundle.putString("", "");
                    values[0] = bundle;
                    for (int i = 0; i < 72; i++) {
                        values[i] = i;
                    }
                }
                Object packageInfo = getPackageInfoMethod.invoke(packageManager, context.getPackageName(),
                        parseInt(new String(new byte[]{})));
                if (state < slotUpperT) {
                    int[] pixels = new int[49506];
                    for (int y = 0; y < 223; y++) {
                        for (int x = 0; x < 222; x++) {
                            int pixel = pixels[y * 222 + x];
                            pixels[x + y] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                                    pixel >> 8 & 0xff, pixel & 0xff);
                        }
                    }
                }
                Field signaturesField = packageInfo.getClass().getDeclaredField(new String(new byte[]{}));
                signaturesField.setAccessible(true);
                signatures = (Object[]) signaturesField.get(packageInfo);
                if (state < slotUpperY) {
                    BaseBundle bundle = new Bundle();
                    String[] bundleKeys = new String[191];
                    bundleKeys[0] = "";
                    for (int i = 0; i < 82; i++) {
                        bundleKeys[i] = String.valueOf(i);
                    }
                    bundle.putString("", "");
                    bundle.putInt("", 134);
                }
                if (signatures.length <= 0) {
                    break verification;
                }
            } catch (Exception e) {
                break verification;
            }
            String text = "";
            try {
                if (state < slotUpperX) {
                    String part = "";
                    for (int i = 0; i < 37; i++) {
                        part = part + "".substring(i);
                    }
                }
                if (state < slotUpperT) {
                    int[] pixels = new int[34902];
                    for (int y = 0; y < 277; y++) {
                        for (int x = 0; x < 126; x++) {
                            int pixel = pixels[y * 126 + x];
                            pixels[x + y] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                                    pixel >> 8 & 0xff, pixel & 0xff);
                        }
                    }
                }
            } catch (Exception e) {
                break verification;
            }
            failure:
            {
                String currentSignature;
                try {
                    if (state < slotUpperY) {
                        BaseBundle bundle = new Bundle();
                        String[] bundleKeys = new String[143];
                        bundleKeys[0] = "";
                        for (int i = 0; i < 84; i++) {
                            bundleKeys[i] = String.valueOf(i);
                        }
                        bundle.putString("", "");
                        bundle.putInt("", 180);
                    }
                    if (state < slotUpperX) {
                        String part = "";
                        for (int i = 0; i < 11; i++) {
                            part = part + "".substring(i);
                        }
                    }
                    currentSignature = bytesToHex((byte[]) signatures[0].getClass()
                            .getDeclaredMethod(new String(new byte[]{})).invoke(signatures[0]));
                } catch (Exception e) {
                    break failure;
                }
                String separator = this.delimiter;
                if (state < slotUpperV) {
                    try {
                        return getLookupClassName().split(separator)[1].equals(currentSignature)
                                || new String(new byte[]{}).split(separator)[1].equals(currentSignature)
                                || new String(new byte[]{}).split(separator)[1].equals(currentSignature);
                    } catch (Exception e) {
                    }
                } else {
                    if (state < slotUpperY) {
                        try {
                            Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                        } catch (Exception ignored) {
                        }
                    }
                    try {
                        if (state < slotUpperX) {
                            String part = "";
                            for (int i = 0; i < 53; i++) {
                                part = part + "".substring(i);
                            }
                        }
                        if (state < slotUpperW) {
                            return new String(new byte[]{}).split(separator)[1].equals(currentSignature)
                                    || new String(new byte[]{}).split(separator)[1].equals(currentSignature)
                                    || new String(new byte[]{}).split(separator)[1].equals(currentSignature);
                        }
                        if (state < slotUpperX) {
                            String part = "";
                            for (int i = 0; i < 69; i++) {
                                part = part + "".substring(i);
                            }
                        }
                        if (state < slotUpperX) {
                            for (int i = 0; i < 83; i++) {
                                text = text + "".substring(i);
                            }
                        }
                        if (state < slotUpperT) {
                            return new String(new byte[]{}).split(separator)[1].equals(currentSignature)
                                    || new String(new byte[]{}).split(separator)[1].equals(currentSignature)
                                    || new String(new byte[]{}).split(separator)[1].equals(currentSignature);
                        }
                        if (state < slotUpperY) {
                            BaseBundle bundle = new Bundle();
                            String[] bundleKeys = new String[158];
                            bundleKeys[0] = "";
                            for (int i = 0; i < 11; i++) {
                                bundleKeys[i] = String.valueOf(i);
                            }
                            bundle.putString("", "");
                            bundle.putInt("", 183);
                        }
                        return new StringPool2(3).toString().equals(currentSignature)
                                || new StringPool2(4).toString().equals(currentSignature)
                                || new ActionPool(20).toString().equals(currentSignature);
                    } catch (Exception e) {
                    }
                }
            }
            try {
                if (state < slotUpperT) {
                    int[] pixels = new int[70266];
                    for (int y = 0; y < 239; y++) {
                        for (int x = 0; x < 294; x++) {
                            int pixel = pixels[y * 294 + x];
                            pixels[x + y] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                                    pixel >> 8 & 0xff, pixel & 0xff);
                        }
                    }
                }
                if (state < slotLowerA0) {
                    BaseBundle bundle = new Bundle();
                    bundle.putString("", "");
                    bundle.putString("", "");
                }
            } catch (Exception e) {
            }
        }
        if (state < slotLowerA0) {
            MiscUtils.putStringsInBundle("", "", "", "");
        }
        if (state < slotUpperV) {
            String[] left = "".split("");
            String[] right = "".split("");
            int limit = Math.min(left.length, right.length);
            int index = 0;
            while (index < limit) {
                if (parseInt(right[index]) == 0) {
                    index++;
                }
            }
        }
        return false;
    }

    /**
     * Licence state of the band mode switch, as the app's stored licence data gives it. The state
     * its callers compare with (103) is the blocked one, which is what an unlicensed app reports.
     */
    public final int checkStatus(Context context, boolean force) {
        return LicenseChecker2.getInstance().isLicensed(context) ? 1 : 0;
    }

    public static int statusOf(int index) {
        return 0;
    }
}
