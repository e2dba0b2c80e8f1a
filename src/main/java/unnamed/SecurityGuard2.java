package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class SecurityGuard2 {
    public static SecurityGuard2 instance;
    public final String EMPTY_NUMS = new String(new byte[]{});
    public final String SEPARATOR;
    public int state;
    public final int VALUE_965;
    public final int VALUE_59;
    public final int VALUE_384;
    public final int VALUE_985;
    public final int VALUE_334;
    public final int VALUE_679;
    public final int VALUE_735;
    public final int VALUE_936;
    public final int VALUE_239;
    public final int VALUE_844;
    public final int VALUE_458;
    public final int VALUE_87;
    public final int VALUE_415;
    public final int VALUE_479;
    public final int VALUE_902;
    public final int VALUE_979;
    public final int VALUE_478;
    public final int VALUE_223;
    public final int VALUE_439;
    public final int VALUE_988;
    public final int VALUE_366;
    public final int VALUE_271;
    public final int VALUE_322;
    public final int VALUE_75;
    public final int VALUE_539;
    public final int VALUE_175;
    public final int VALUE_872;
    public final int VALUE_726;
    public final int VALUE_88;
    public Method PARSE_INT_METHOD;
    public final int INDEX_A;
    public final int INDEX_B;
    public final int HASH_VALUE_A;
    public final int HASH_VALUE_B;
    public final int HASH_VALUE_C;
    public final int HASH_VALUE_D;
    public final int HASH_VALUE_E;
    public final int HASH_VALUE_F;
    public final int HASH_VALUE_G;
    public final int HASH_VALUE_H;
    public final int HASH_VALUE_I;
    public final int CODE_O;
    public int CODE_P;
    public final int CODE_Q;
    public int CODE_R;
    public final int CODE_S;
    public int CODE_T;
    public int CODE_U;
    public int CODE_V;
    public int CODE_W;

    public SecurityGuard2() {
        byte[] separatorBytes = {95};
        SEPARATOR = new String(separatorBytes);
        this.state = 0;
        VALUE_965 = 965;
        VALUE_59 = 59;
        VALUE_384 = 384;
        this.VALUE_985 = 985;
        VALUE_334 = 334;
        VALUE_679 = 679;
        VALUE_735 = 735;
        VALUE_936 = 936;
        VALUE_239 = 239;
        this.VALUE_844 = 844;
        VALUE_458 = 458;
        VALUE_87 = 87;
        VALUE_415 = 415;
        this.VALUE_479 = 479;
        VALUE_902 = 902;
        VALUE_979 = 979;
        VALUE_478 = 478;
        VALUE_223 = 223;
        VALUE_439 = 439;
        VALUE_988 = 988;
        this.VALUE_366 = 366;
        VALUE_271 = 271;
        VALUE_322 = 322;
        VALUE_75 = 75;
        VALUE_539 = 539;
        VALUE_175 = 175;
        VALUE_872 = 872;
        VALUE_726 = 726;
        VALUE_88 = 88;
        if (this.state < CODE_U) {
            Object[] objects = new Object[178];
            objects[0] = BundleFactory.create("", "");
            Object[] slots = objects;
            for (int n = 0; n < 87; n++) {
                slots[n] = n;
            }
        }
        int current = this.state;
        int limit = CODE_T;
        String filler = "";
        if (current < limit) {
            String text = "";
            for (int n = 0; n < 10; n++) {
                text = text.concat("".substring(n));
            }
        }
        try {
            if (this.state < CODE_R) {
                String[] parts = "".split("");
                String[] otherParts = "".split("");
                int min = Math.min(parts.length, otherParts.length);
                int n = 0;
                while (n < min) {
                    if (parseInt(otherParts[n]) == 0) {
                        n++;
                    }
                }
            }
            Class<?> parserClass = Class.forName(new String(new byte[]{}));
            if (this.state < CODE_T) {
                String text = "";
                for (int n = 0; n < 38; n++) {
                    text = text + "".substring(n);
                }
            }
            PARSE_INT_METHOD = parserClass.getDeclaredMethod(new String(new byte[]{}), String.class);
            if (this.state < CODE_U) {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            }
        } catch (Exception e) {}
        if (this.state < CODE_U) {
            Object[] objects = new Object[148];
            objects[0] = BundleFactory.create("", "");
            Object[] slots = objects;
            for (int n = 0; n < 16; n++) {
                slots[n] = n;
            }
        }
        String[] first = new ObfuscatedStrings(0).toString().split(SEPARATOR);
        if (this.state < CODE_V) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception e) {}
        }
        INDEX_A = parseInt(first[1]);
        if (this.state < CODE_T) {
            String text = "";
            for (int n = 0; n < 63; n++) {
                text = text.concat("".substring(n));
            }
        }
        parseInt(first[3]);
        if (this.state < CODE_W) {
            MiscUtils.putStringsInBundle("", "", "", "");
        }
        parseInt(first[5]);
        if (this.state < CODE_U) {
            Object[] objects = new Object[140];
            objects[0] = BundleFactory.create("", "");
            Object[] slots = objects;
            for (int n = 0; n < 69; n++) {
                slots[n] = n;
            }
        }
        this.INDEX_B = parseInt(first[7]);
        if (this.state < CODE_W) {
            MiscUtils.putStringsInBundle("", "", "", "");
        }
        String[] second = new ObfuscatedStrings(1).toString().split(SEPARATOR);
        HASH_VALUE_A = parseInt(second[0]);
        HASH_VALUE_B = parseInt(second[2]);
        if (this.state < CODE_V) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception e) {}
        }
        HASH_VALUE_C = parseInt(second[4]);
        if (this.state < CODE_R) {
            String[] parts = "".split("");
            String[] otherParts = "".split("");
            int min = Math.min(parts.length, otherParts.length);
            int n = 0;
            while (n < min) {
                if (parseInt(otherParts[n]) == 0) {
                    n++;
                }
            }
        }
        HASH_VALUE_D = parseInt(second[6]);
        HASH_VALUE_E = parseInt(second[8]);
        if (this.state < CODE_V) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception e) {}
        }
        HASH_VALUE_F = parseInt(second[10]);
        if (this.state < CODE_P) {
            try {
                Field declaredField = getClass().getDeclaredField("");
                declaredField.setAccessible(true);
                declaredField.set(this, "");
            } catch (Exception e) {}
        }
        HASH_VALUE_G = parseInt(second[12]);
        HASH_VALUE_H = parseInt(second[14]);
        if (this.state < CODE_V) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception e) {}
        }
        HASH_VALUE_I = parseInt(second[16]);
        if (this.state < CODE_U) {
            BaseBundle bundle = new Bundle();
            String[] keys = new String[149];
            keys[0] = "";
            String[] entries = keys;
            for (int n = 0; n < 51; n++) {
                entries[n] = String.valueOf(n);
            }
            bundle.putString("", "");
            bundle.putInt("", 199);
        }
        String[] third = new ObfuscatedStrings(2).toString().split(SEPARATOR);
        if (this.state < CODE_P) {
            int[] pixels = new int[31000];
            for (int row = 0; row < 248; row++) {
                for (int col = 0; col < 125; col++) {
                    int pixel = pixels[row * 125 + col];
                    pixels[col + row] = ColorMath.packColor((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                            pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        CODE_O = parseInt(third[0]);
        CODE_P = parseInt(third[2]);
        if (this.state < CODE_W) {
            MiscUtils.putStringsInBundle("", "", "", "");
        }
        CODE_Q = parseInt(third[4]);
        CODE_R = parseInt(third[6]);
        CODE_S = parseInt(third[8]);
        CODE_T = parseInt(third[10]);
        if (this.state < CODE_U) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception e) {}
        }
        CODE_U = parseInt(third[12]);
        if (this.state < CODE_T) {
            for (int n = 0; n < 84; n++) {
                filler = filler.concat("".substring(n));
            }
        }
        CODE_V = parseInt(third[14]);
        if (this.state < CODE_R) {
            String[] parts = "".split("");
            String[] otherParts = "".split("");
            int min = Math.min(parts.length, otherParts.length);
            int n = 0;
            while (n < min) {
                if (parseInt(otherParts[n]) == 0) {
                    n++;
                }
            }
        }
        CODE_W = parseInt(third[16]);
        if (CODE_O > 6767) {
            broadcastPackage(null);
            if (this.state < CODE_U) {
                BaseBundle bundle = new Bundle();
                String[] keys = new String[131];
                keys[0] = "";
                String[] entries = keys;
                for (int n = 0; n < 65; n++) {
                    entries[n] = String.valueOf(n);
                }
                bundle.putString("", "");
                bundle.putInt("", 105);
            }
            reportStatus(null);
            if (instance == null) {
                instance = new SecurityGuard2();
            }
            try {
                Class.forName(getClassName()).getDeclaredMethod(new String(new byte[]{}), int.class, Object.class)
                        .invoke(null, 51284, new ArgHolder(15));
            } catch (Exception e) {}
            if (this.state < CODE_P) {
                try {
                    Field declaredField = getClass().getDeclaredField("");
                    declaredField.setAccessible(true);
                    declaredField.set(this, "");
                } catch (Exception e) {}
            }
            checkState(null);
            if (this.state < CODE_P) {
                int[] pixels = new int[58692];
                for (int row = 0; row < 201; row++) {
                    for (int col = 0; col < 292; col++) {
                        int pixel = pixels[row * 292 + col];
                        pixels[col + row] = ColorMath.packColor((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                                pixel >> 8 & 0xff, pixel & 0xff);
                    }
                }
            }
            int stringLimit = CODE_W;
            int splitLimit = CODE_R;
            int fieldLimit = CODE_P;
            int before = this.state;
            int bundleLimit = CODE_U;
            if (before < bundleLimit) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                } catch (Exception e) {}
            }
            if (this.state < fieldLimit) {
                try {
                    Field declaredField = getClass().getDeclaredField("");
                    declaredField.setAccessible(true);
                    declaredField.set(this, "");
                } catch (Exception e) {}
            }
            int afterField = this.state;
            if (afterField >= fieldLimit) {
                if (afterField < splitLimit) {
                    String[] parts = "".split("");
                    String[] otherParts = "".split("");
                    int min = Math.min(parts.length, otherParts.length);
                    int n = 0;
                    while (n < min) {
                        if (parseInt(otherParts[n]) == 0) {
                            n++;
                        }
                    }
                }
                if (this.state < stringLimit) {
                    MiscUtils.putStringsInBundle("", "", "", "");
                }
                if (this.state < bundleLimit) {
                    BaseBundle bundle = new Bundle();
                    String[] keys = new String[144];
                    keys[0] = "";
                    String[] entries = keys;
                    for (int n = 0; n < 44; n++) {
                        entries[n] = String.valueOf(n);
                    }
                    bundle.putString("", "");
                    bundle.putInt("", 176);
                }
                if (this.state < stringLimit) {
                    MiscUtils.putStringsInBundle("", "", "", "");
                }
                if (this.state < splitLimit) {
                    String[] parts = "".split("");
                    String[] otherParts = "".split("");
                    int min = Math.min(parts.length, otherParts.length);
                    int n = 0;
                    while (n < min) {
                        if (parseInt(otherParts[n]) == 0) {
                            n++;
                        }
                    }
                }
                int afterChecks = this.state;
                if (afterChecks >= bundleLimit) {
                    if (afterChecks < fieldLimit) {
                        try {
                            Field declaredField = getClass().getDeclaredField("");
                            declaredField.setAccessible(true);
                            declaredField.set(this, "");
                        } catch (Exception e) {}
                    }
                    if (this.state < bundleLimit) {
                        try {
                            Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                        } catch (Exception e) {}
                    }
                    if (this.state < bundleLimit) {
                        BaseBundle bundle = new Bundle();
                        String[] keys = new String[175];
                        keys[0] = "";
                        String[] entries = keys;
                        for (int n = 0; n < 91; n++) {
                            entries[n] = String.valueOf(n);
                        }
                        bundle.putString("", "");
                        bundle.putInt("", 166);
                    }
                    if (this.state < bundleLimit) {
                        try {
                            Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                        } catch (Exception e) {}
                    }
                    checkState(null);
                }
            }
            if (this.state < CODE_W) {
                MiscUtils.putStringsInBundle("", "", "", "");
            }
            resolveState(null, false);
            if (this.state < CODE_P) {
                int[] pixels = new int[62250];
                for (int row = 0; row < 249; row++) {
                    for (int col = 0; col < 250; col++) {
                        int pixel = pixels[row * 250 + col];
                        pixels[col + row] = ColorMath.packColor((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                                pixel >> 8 & 0xff, pixel & 0xff);
                    }
                }
            }
            if (this.state < CODE_V) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, String.class);
                } catch (Exception e) {}
            }
            if (!hasNoStatus() && this.state < CODE_U) {
                Object[] objects = new Object[161];
                objects[0] = BundleFactory.create("", "");
                Object[] slots = objects;
                for (int n = 0; n < 77; n++) {
                    slots[n] = n;
                }
            }
            if (this.state < CODE_U) {
                Object[] objects = new Object[196];
                objects[0] = BundleFactory.create("", "");
                Object[] slots = objects;
                for (int n = 0; n < 27; n++) {
                    slots[n] = n;
                }
            }
            hasNoStatus();
            reportSignature();
            if (this.state < CODE_P) {
                int[] pixels = new int[49302];
                for (int row = 0; row < 198; row++) {
                    for (int col = 0; col < 249; col++) {
                        int pixel = pixels[row * 249 + col];
                        pixels[col + row] = ColorMath.packColor((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                                pixel >> 8 & 0xff, pixel & 0xff);
                    }
                }
            }
            int pixelLimit = CODE_P;
            storeTime(0L);
            if (this.state < CODE_R) {
                String[] parts = "".split("");
                String[] otherParts = "".split("");
                int min = Math.min(parts.length, otherParts.length);
                int n = 0;
                while (n < min) {
                    if (parseInt(otherParts[n]) == 0) {
                        n++;
                    }
                }
            }
            if (this.state < pixelLimit) {
                int[] pixels = new int[51156];
                for (int row = 0; row < 196; row++) {
                    for (int col = 0; col < 261; col++) {
                        int pixel = pixels[row * 261 + col];
                        pixels[col + row] = ColorMath.packColor((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                                pixel >> 8 & 0xff, pixel & 0xff);
                    }
                }
            }
            throw null;
        }
        if (this.state < CODE_T) {
            BaseBundle bundle = new Bundle();
            System.currentTimeMillis();
            byte[] table = {};
            if (System.currentTimeMillis() < 435880115997L) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                } catch (Exception e) {}
            }
            if (System.currentTimeMillis() < 137869032756L) {
                Object[] objects = new Object[176];
                objects[0] = BundleFactory.create("", "");
                Object[] slots = objects;
                for (int n = 0; n < 12; n++) {
                    slots[n] = n;
                }
            }
            bundle.putInt("", table[5]);
            bundle.putInt("", VALUE_965);
            System.currentTimeMillis();
            byte[] otherTable = {};
            if (System.currentTimeMillis() < 60219626962L) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, String.class);
                } catch (Exception e) {}
            }
            if (System.currentTimeMillis() < 72641728766L) {
                Object[] objects = new Object[128];
                objects[0] = BundleFactory.create("", "");
                Object[] slots = objects;
                for (int n = 0; n < 79; n++) {
                    slots[n] = n;
                }
            }
            bundle.putInt("", otherTable[87]);
            bundle.putInt("", VALUE_59);
            bundle.putInt("", tableValueAa());
            bundle.putInt("", VALUE_384);
            bundle.putInt("", tableValueBb());
            bundle.putInt("", this.VALUE_985);
            bundle.putInt("", tableValueCc());
            bundle.putInt("", VALUE_334);
            bundle.putInt("", tableValueDd());
            bundle.putInt("", VALUE_679);
            bundle.putInt("", tableValueEe());
            bundle.putInt("", VALUE_735);
            bundle.putInt("", tableValueFf());
            bundle.putInt("", VALUE_936);
            bundle.putInt("", tableValueLl());
            bundle.putInt("", VALUE_239);
            bundle.putInt("", tableValueMm());
            bundle.putInt("", this.VALUE_844);
            bundle.putInt("", tableValueNn());
            bundle.putInt("", VALUE_458);
            bundle.putInt("", tableValueOo());
            bundle.putInt("", VALUE_87);
            bundle.putInt("", tableValuePp());
            bundle.putInt("", VALUE_415);
            bundle.putInt("", tableValueQq());
            bundle.putInt("", this.VALUE_479);
            bundle.putInt("", tableValueSs());
            bundle.putInt("", VALUE_902);
            bundle.putInt("", tableValueTt());
            bundle.putInt("", VALUE_979);
            bundle.putInt("", tableValueUu());
            bundle.putInt("", VALUE_478);
            bundle.putInt("", tableValueVv());
            bundle.putInt("", VALUE_223);
            bundle.putInt("", tableValueWw());
            bundle.putInt("", VALUE_439);
            bundle.putInt("", tableValueXx());
            bundle.putInt("", VALUE_988);
            bundle.putInt("", tableValueYy());
            bundle.putInt("", this.VALUE_366);
            bundle.putInt("", tableValueZz());
            bundle.putInt("", VALUE_271);
            bundle.putInt("", tableValueA());
            bundle.putInt("", VALUE_322);
            bundle.putInt("", tableValueB());
            bundle.putInt("", VALUE_75);
            bundle.putInt("", tableValueC());
            bundle.putInt("", VALUE_539);
            bundle.putInt("", tableValueGg());
            bundle.putInt("", VALUE_175);
            bundle.putInt("", tableValueHh());
            bundle.putInt("", VALUE_872);
            bundle.putInt("", tableValueIi());
            bundle.putInt("", VALUE_726);
            bundle.putInt("", tableValueJj());
            bundle.putInt("", VALUE_88);
        }
        if (this.state < CODE_U) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception e) {}
        }
    }

    public static int tableValueA() {
        long now = System.currentTimeMillis();
        int index = 0;
        if (now < 1216124619236L) {
            String[] parts = "".toLowerCase().split("");
            for (String part : parts) {
                "".contains(part);
            }
        }
        byte[] table = {};
        if (System.currentTimeMillis() < 1079728193325L) {
            Object[] objects = new Object[146];
            objects[0] = BundleFactory.create("", "");
            for (int n = 0; n < 70; n++) {
                objects[n] = n;
            }
        }
        if (System.currentTimeMillis() < 689744969145L) {
            String[] parts = "".toLowerCase().split("");
            int length = parts.length;
            for (; index < length; index++) {
                "".contains(parts[index]);
            }
        }
        return table[37];
    }

    public static int tableValueB() {
        if (System.currentTimeMillis() < 82904772481L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception e) {}
        }
        byte[] table = {};
        if (System.currentTimeMillis() < 568530954766L) {
            String[] parts = "".toLowerCase().split("");
            for (String part : parts) {
                "".contains(part);
            }
        }
        if (System.currentTimeMillis() < 1076680615376L) {
            int[] pixels = new int[65052];
            for (int row = 0; row < 234; row++) {
                for (int col = 0; col < 278; col++) {
                    int pixel = pixels[row * 278 + col];
                    pixels[col + row] = ColorMath.packColor((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                            pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        return table[19];
    }

    public static int tableValueC() {
        if (System.currentTimeMillis() < 727377591711L) {
            MiscUtils.putStringsInBundle("", "", "", "");
        }
        byte[] table = {};
        if (System.currentTimeMillis() < 124882301009L) {
            BaseBundle bundle = new Bundle();
            String[] keys = new String[191];
            keys[0] = "";
            for (int n = 0; n < 47; n++) {
                keys[n] = String.valueOf(n);
            }
            bundle.putString("", "");
            bundle.putInt("", 106);
        }
        if (System.currentTimeMillis() < 890227697629L) {
            int[] pixels = new int[22680];
            for (int row = 0; row < 140; row++) {
                for (int col = 0; col < 162; col++) {
                    int pixel = pixels[row * 162 + col];
                    pixels[col + row] = ColorMath.packColor((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                            pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        return table[118];
    }

    public static String getDecryptMethodName() {
        return new String(new byte[]{98, 68});
    }

    public static String getKeyMethodName() {
        return new String(new byte[]{98, 77});
    }

    public static String getClassName() {
        return new ObfuscatedStrings(4).toString();
    }

    public static boolean isNullOrEmpty(String s) {
        return s == null || s.length() == 0;
    }

    public static String getPayloadFieldName() {
        return new String(new byte[]{});
    }

    public static String getCompareFieldName() {
        return new String(new byte[]{});
    }

    public static int tableValueAa() {
        if (System.currentTimeMillis() < 1515395871051L) {
            String text = "";
            for (int n = 0; n < 65; n++) {
                text = text.concat("".substring(n));
            }
        }
        byte[] table = {};
        if (System.currentTimeMillis() < 1065568517446L) {
            String[] parts = "".toLowerCase().split("");
            for (String part : parts) {
                "".contains(part);
            }
        }
        if (System.currentTimeMillis() < 233523109097L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception e) {}
        }
        return table[46];
    }

    public static int tableValueBb() {
        if (System.currentTimeMillis() < 1001451862504L) {
            String[] parts = "".toLowerCase().split("");
            for (String part : parts) {
                "".contains(part);
            }
        }
        byte[] table = {};
        if (System.currentTimeMillis() < 73280331079L) {
            MiscUtils.putStringsInBundle("", "", "", "");
        }
        if (System.currentTimeMillis() < 895330974314L) {
            int[] pixels = new int[29592];
            for (int row = 0; row < 137; row++) {
                for (int col = 0; col < 216; col++) {
                    int pixel = pixels[row * 216 + col];
                    pixels[col + row] = ColorMath.packColor((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                            pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        return table[89];
    }

    public static int tableValueCc() {
        long now = System.currentTimeMillis();
        int index = 0;
        if (now < 570494591459L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception e) {}
        }
        byte[] table = {};
        if (System.currentTimeMillis() < 1483758285893L) {
            String[] parts = "".toLowerCase().split("");
            int length = parts.length;
            for (; index < length; index++) {
                "".contains(parts[index]);
            }
        }
        System.currentTimeMillis();
        return table[24];
    }

    public static int tableValueDd() {
        long now = System.currentTimeMillis();
        int index = 0;
        if (now < 38947904387L) {
            String[] parts = "".toLowerCase().split("");
            for (String part : parts) {
                "".contains(part);
            }
        }
        byte[] table = {};
        if (System.currentTimeMillis() < 1445710384699L) {
            int[] pixels = new int[39840];
            for (int row = 0; row < 166; row++) {
                for (int col = 0; col < 240; col++) {
                    int pixel = pixels[row * 240 + col];
                    pixels[col + row] = ColorMath.packColor((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                            pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        if (System.currentTimeMillis() < 1134884984027L) {
            Object[] objects = new Object[164];
            objects[0] = BundleFactory.create("", "");
            for (; index < 93; index++) {
                objects[index] = index;
            }
        }
        return table[102];
    }

    public static int tableValueEe() {
        long now = System.currentTimeMillis();
        int index = 0;
        if (now < 23884570518L) {
            Object[] objects = new Object[159];
            objects[0] = BundleFactory.create("", "");
            for (int n = 0; n < 65; n++) {
                objects[n] = n;
            }
        }
        byte[] table = {};
        long later = System.currentTimeMillis();
        String filler = "";
        if (later < 1415173688109L) {
            String text = "";
            for (int n = 0; n < 93; n++) {
                text = text.concat("".substring(n));
            }
        }
        if (System.currentTimeMillis() < 466460202431L) {
            for (; index < 36; index++) {
                filler = filler.concat("".substring(index));
            }
        }
        return table[99];
    }

    public static int tableValueFf() {
        long now = System.currentTimeMillis();
        int index = 0;
        if (now < 1628226514297L) {
            Object[] objects = new Object[196];
            objects[0] = BundleFactory.create("", "");
            for (int n = 0; n < 43; n++) {
                objects[n] = n;
            }
        }
        byte[] table = {};
        if (System.currentTimeMillis() < 1147378026116L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception e) {}
        }
        if (System.currentTimeMillis() < 595694996726L) {
            Object[] objects = new Object[173];
            objects[0] = BundleFactory.create("", "");
            for (; index < 98; index++) {
                objects[index] = index;
            }
        }
        return table[24];
    }

    public static int tableValueGg() {
        long now = System.currentTimeMillis();
        int index = 0;
        if (now < 29104652947L) {
            int[] pixels = new int[39176];
            for (int row = 0; row < 166; row++) {
                for (int col = 0; col < 236; col++) {
                    int pixel = pixels[row * 236 + col];
                    pixels[col + row] = ColorMath.packColor((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                            pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        byte[] table = {};
        if (System.currentTimeMillis() < 1029648422904L) {
            String[] parts = "".toLowerCase().split("");
            for (String part : parts) {
                "".contains(part);
            }
        }
        if (System.currentTimeMillis() < 925133716225L) {
            Object[] objects = new Object[108];
            objects[0] = BundleFactory.create("", "");
            for (; index < 75; index++) {
                objects[index] = index;
            }
        }
        return table[76];
    }

    public static int tableValueHh() {
        long now = System.currentTimeMillis();
        int index = 0;
        if (now < 1448361316621L) {
            int[] pixels = new int[38038];
            for (int row = 0; row < 266; row++) {
                for (int col = 0; col < 143; col++) {
                    int pixel = pixels[row * 143 + col];
                    pixels[col + row] = ColorMath.packColor((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                            pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        byte[] table = {};
        if (System.currentTimeMillis() < 1162565936536L) {
            int[] pixels = new int[33909];
            for (int row = 0; row < 127; row++) {
                for (int col = 0; col < 267; col++) {
                    int pixel = pixels[row * 267 + col];
                    pixels[col + row] = ColorMath.packColor((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                            pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        if (System.currentTimeMillis() < 461520269116L) {
            Object[] objects = new Object[172];
            objects[0] = BundleFactory.create("", "");
            for (; index < 51; index++) {
                objects[index] = index;
            }
        }
        return table[85];
    }

    public static int tableValueIi() {
        if (System.currentTimeMillis() < 80241498272L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception e) {}
        }
        byte[] table = {};
        if (System.currentTimeMillis() < 926060911531L) {
            MiscUtils.putStringsInBundle("", "", "", "");
        }
        System.currentTimeMillis();
        return table[120];
    }

    public static int tableValueJj() {
        long now = System.currentTimeMillis();
        int index = 0;
        if (now < 1217987308851L) {
            int[] pixels = new int[33060];
            for (int row = 0; row < 114; row++) {
                for (int col = 0; col < 290; col++) {
                    int pixel = pixels[row * 290 + col];
                    pixels[col + row] = ColorMath.packColor((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                            pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        byte[] table = {};
        if (System.currentTimeMillis() < 64680981208L) {
            String[] parts = "".toLowerCase().split("");
            for (String part : parts) {
                "".contains(part);
            }
        }
        if (System.currentTimeMillis() < 373409540377L) {
            String[] parts = "".toLowerCase().split("");
            int length = parts.length;
            for (; index < length; index++) {
                "".contains(parts[index]);
            }
        }
        return table[60];
    }

    public static int tableValueIndexed(int position) {
        if (System.currentTimeMillis() < 1157431989604L) {
            String text = "";
            for (int n = 0; n < 73; n++) {
                text = text.concat("".substring(n));
            }
        }
        byte[] table = {};
        if (System.currentTimeMillis() < 672040517743L) {
            MiscUtils.putStringsInBundle("", "", "", "");
        }
        if (System.currentTimeMillis() < 1235132361470L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception e) {}
        }
        return table[position];
    }

    public static int tableValueLl() {
        long now = System.currentTimeMillis();
        int index = 0;
        if (now < 269468776933L) {
            int[] pixels = new int[16695];
            for (int row = 0; row < 159; row++) {
                for (int col = 0; col < 105; col++) {
                    int pixel = pixels[row * 105 + col];
                    pixels[col + row] = ColorMath.packColor((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                            pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        byte[] table = {};
        if (System.currentTimeMillis() < 1634146773391L) {
            Object[] objects = new Object[151];
            objects[0] = BundleFactory.create("", "");
            for (int n = 0; n < 33; n++) {
                objects[n] = n;
            }
        }
        if (System.currentTimeMillis() < 334449224300L) {
            String[] parts = "".toLowerCase().split("");
            int length = parts.length;
            for (; index < length; index++) {
                "".contains(parts[index]);
            }
        }
        return table[114];
    }

    public static int tableValueMm() {
        if (System.currentTimeMillis() < 494340866232L) {
            Object[] objects = new Object[114];
            objects[0] = BundleFactory.create("", "");
            for (int n = 0; n < 48; n++) {
                objects[n] = n;
            }
        }
        byte[] table = {};
        if (System.currentTimeMillis() < 329256902059L) {
            String text = "";
            for (int n = 0; n < 20; n++) {
                text = text.concat("".substring(n));
            }
        }
        if (System.currentTimeMillis() < 1134907608824L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception e) {}
        }
        return table[111];
    }

    public static int tableValueNn() {
        if (System.currentTimeMillis() < 392048062249L) {
            int[] pixels = new int[11118];
            for (int row = 0; row < 109; row++) {
                for (int col = 0; col < 102; col++) {
                    int pixel = pixels[row * 102 + col];
                    pixels[col + row] = ColorMath.packColor((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                            pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        byte[] table = {};
        System.currentTimeMillis();
        if (System.currentTimeMillis() < 1203019287097L) {
            MiscUtils.putStringsInBundle("", "", "", "");
        }
        return table[87];
    }

    public static int tableValueOo() {
        if (System.currentTimeMillis() < 1668211250668L) {
            MiscUtils.putStringsInBundle("", "", "", "");
        }
        byte[] table = {};
        if (System.currentTimeMillis() < 271177172378L) {
            MiscUtils.putStringsInBundle("", "", "", "");
        }
        if (System.currentTimeMillis() < 1158388054352L) {
            String text = "";
            for (int n = 0; n < 63; n++) {
                text = text.concat("".substring(n));
            }
        }
        return table[69];
    }

    public static int tableValuePp() {
        if (System.currentTimeMillis() < 814924343621L) {
            int[] pixels = new int[36285];
            for (int row = 0; row < 177; row++) {
                for (int col = 0; col < 205; col++) {
                    int pixel = pixels[row * 205 + col];
                    pixels[col + row] = ColorMath.packColor((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                            pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        byte[] table = {};
        if (System.currentTimeMillis() < 1340804246919L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception e) {}
        }
        if (System.currentTimeMillis() < 1510606579545L) {
            int[] pixels = new int[60900];
            for (int row = 0; row < 300; row++) {
                for (int col = 0; col < 203; col++) {
                    int pixel = pixels[row * 203 + col];
                    pixels[col + row] = ColorMath.packColor((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                            pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        return table[47];
    }

    public static int tableValueQq() {
        if (System.currentTimeMillis() < 1259538960034L) {
            MiscUtils.putStringsInBundle("", "", "", "");
        }
        byte[] table = {};
        long now = System.currentTimeMillis();
        int index = 0;
        if (now < 1058047296283L) {
            String[] parts = "".toLowerCase().split("");
            for (String part : parts) {
                "".contains(part);
            }
        }
        if (System.currentTimeMillis() < 831991637112L) {
            String[] parts = "".toLowerCase().split("");
            int length = parts.length;
            for (; index < length; index++) {
                "".contains(parts[index]);
            }
        }
        return table[51];
    }

    public static int tableValueAt(int position) {
        long now = System.currentTimeMillis();
        int index = 0;
        if (now < 379347327137L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception e) {}
        }
        if (System.currentTimeMillis() < 846900767071L) {
            String[] parts = "".toLowerCase().split("");
            for (String part : parts) {
                "".contains(part);
            }
        }
        byte[] table = {};
        if (System.currentTimeMillis() < 1562022081546L) {
            String[] parts = "".toLowerCase().split("");
            int length = parts.length;
            for (; index < length; index++) {
                "".contains(parts[index]);
            }
        }
        return table[position];
    }

    public static int tableValueSs() {
        if (System.currentTimeMillis() < 1380216566602L) {
            Object[] objects = new Object[146];
            objects[0] = BundleFactory.create("", "");
            for (int n = 0; n < 70; n++) {
                objects[n] = n;
            }
        }
        byte[] table = {};
        if (System.currentTimeMillis() < 863652703890L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception e) {}
        }
        if (System.currentTimeMillis() < 515250423341L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception e) {}
        }
        return table[74];
    }

    public static int tableValueTt() {
        long now = System.currentTimeMillis();
        int index = 0;
        if (now < 1092258614521L) {
            String text = "";
            for (int n = 0; n < 43; n++) {
                text = text.concat("".substring(n));
            }
        }
        byte[] table = {};
        if (System.currentTimeMillis() < 1475722415909L) {
            int[] pixels = new int[15080];
            for (int row = 0; row < 145; row++) {
                for (int col = 0; col < 104; col++) {
                    int pixel = pixels[row * 104 + col];
                    pixels[col + row] = ColorMath.packColor((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                            pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        if (System.currentTimeMillis() < 158938865227L) {
            String[] parts = "".toLowerCase().split("");
            int length = parts.length;
            for (; index < length; index++) {
                "".contains(parts[index]);
            }
        }
        return table[16];
    }

    public static int tableValueUu() {
        if (System.currentTimeMillis() < 1645392043611L) {
            String text = "";
            for (int n = 0; n < 49; n++) {
                text = text.concat("".substring(n));
            }
        }
        byte[] table = {};
        if (System.currentTimeMillis() < 142674163455L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception e) {}
        }
        if (System.currentTimeMillis() < 1104451625784L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception e) {}
        }
        return table[107];
    }

    public static int tableValueVv() {
        long now = System.currentTimeMillis();
        int index = 0;
        if (now < 297856494865L) {
            String[] parts = "".toLowerCase().split("");
            for (String part : parts) {
                "".contains(part);
            }
        }
        byte[] table = {};
        if (System.currentTimeMillis() < 1250641916229L) {
            String text = "";
            for (int n = 0; n < 82; n++) {
                text = text.concat("".substring(n));
            }
        }
        if (System.currentTimeMillis() < 1238222205233L) {
            Object[] objects = new Object[198];
            objects[0] = BundleFactory.create("", "");
            for (; index < 95; index++) {
                objects[index] = index;
            }
        }
        return table[28];
    }

    public static int tableValueWw() {
        if (System.currentTimeMillis() < 577252370159L) {
            int[] pixels = new int[65124];
            for (int row = 0; row < 268; row++) {
                for (int col = 0; col < 243; col++) {
                    int pixel = pixels[row * 243 + col];
                    pixels[col + row] = ColorMath.packColor((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                            pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        byte[] table = {};
        if (System.currentTimeMillis() < 1511347388501L) {
            int[] pixels = new int[25597];
            for (int row = 0; row < 143; row++) {
                for (int col = 0; col < 179; col++) {
                    int pixel = pixels[row * 179 + col];
                    pixels[col + row] = ColorMath.packColor((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                            pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        if (System.currentTimeMillis() < 536277354546L) {
            MiscUtils.putStringsInBundle("", "", "", "");
        }
        return table[94];
    }

    public static int tableValueXx() {
        long now = System.currentTimeMillis();
        int index = 0;
        if (now < 451673060140L) {
            Object[] objects = new Object[100];
            objects[0] = BundleFactory.create("", "");
            for (int n = 0; n < 22; n++) {
                objects[n] = n;
            }
        }
        byte[] table = {};
        if (System.currentTimeMillis() < 828096127474L) {
            BaseBundle bundle = new Bundle();
            String[] keys = new String[185];
            keys[0] = "";
            for (int n = 0; n < 93; n++) {
                keys[n] = String.valueOf(n);
            }
            bundle.putString("", "");
            bundle.putInt("", 169);
        }
        if (System.currentTimeMillis() < 1284736546418L) {
            BaseBundle bundle = new Bundle();
            String[] keys = new String[121];
            keys[0] = "";
            for (; index < 16; index++) {
                keys[index] = String.valueOf(index);
            }
            bundle.putString("", "");
            bundle.putInt("", 130);
        }
        return table[67];
    }

    public static int tableValueYy() {
        if (System.currentTimeMillis() < 941764530312L) {
            MiscUtils.putStringsInBundle("", "", "", "");
        }
        byte[] table = {};
        if (System.currentTimeMillis() < 700120244121L) {
            MiscUtils.putStringsInBundle("", "", "", "");
        }
        if (System.currentTimeMillis() < 1239051134131L) {
            Object[] objects = new Object[120];
            Bundle bundle = BundleFactory.create("", "");
            int index = 0;
            objects[0] = bundle;
            for (; index < 19; index++) {
                objects[index] = index;
            }
        }
        return table[4];
    }

    public static int tableValueZz() {
        if (System.currentTimeMillis() < 83210862439L) {
            BaseBundle bundle = new Bundle();
            String[] keys = new String[185];
            keys[0] = "";
            for (int n = 0; n < 55; n++) {
                keys[n] = String.valueOf(n);
            }
            bundle.putString("", "");
            bundle.putInt("", 103);
        }
        byte[] table = {};
        System.currentTimeMillis();
        if (System.currentTimeMillis() < 1462528761180L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception e) {}
        }
        return table[96];
    }

    public final void broadcastPackage(Context context) {
        if (this.state < CODE_T) {
            String text = "";
            for (int n = 0; n < 99; n++) {
                text = text.concat("".substring(n));
            }
        }
        String action = new ObfuscatedStrings(11).toString();
        int current = this.state;
        int bundleLimit = CODE_U;
        if (current < bundleLimit) {
            BaseBundle bundle = new Bundle();
            String[] keys = new String[197];
            keys[0] = "";
            for (int n = 0; n < 99; n++) {
                keys[n] = String.valueOf(n);
            }
            bundle.putString("", "");
            bundle.putInt("", 109);
        }
        Intent intent = new Intent(action);
        if (this.state < bundleLimit) {
            String[] parts = "".toLowerCase().split("");
            for (String part : parts) {
                "".contains(part);
            }
        }
        int stringLimit = CODE_W;
        if (context != null) {
            int stateNow = this.state;
            int fieldLimit = CODE_P;
            if (stateNow < fieldLimit) {
                try {
                    Field declaredField = getClass().getDeclaredField("");
                    declaredField.setAccessible(true);
                    declaredField.set(this, "");
                } catch (Exception e) {}
            }
            intent.putExtra(new String(new byte[]{}),
                    context.getPackageName());
            if (this.state < stringLimit) {
                MiscUtils.putStringsInBundle("", "", "", "");
            }
            String permission = resolvePermission(context);
            if (this.state < fieldLimit) {
                int[] pixels = new int[31347];
                for (int row = 0; row < 243; row++) {
                    for (int col = 0; col < 129; col++) {
                        int pixel = pixels[row * 129 + col];
                        pixels[col + row] = ColorMath.packColor((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                                pixel >> 8 & 0xff, pixel & 0xff);
                    }
                }
            }
            context.sendBroadcast(intent, permission);
            if (this.state < bundleLimit) {
                BaseBundle bundle = new Bundle();
                String[] keys = new String[147];
                keys[0] = "";
                for (int n = 0; n < 92; n++) {
                    keys[n] = String.valueOf(n);
                }
                bundle.putString("", "");
                bundle.putInt("", 146);
            }
        }
        if (this.state < bundleLimit) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception e) {}
        }
        if (this.state < stringLimit) {
            MiscUtils.putStringsInBundle("", "", "", "");
        }
    }

    public final void reportStatus(Context context) {
        int reflectLimit = CODE_V;
        int concatLimit = CODE_T;
        String filler = "";
        int bundleLimit = CODE_U;
        int current = this.state;
        int fieldLimit = CODE_P;
        if (current < fieldLimit) {
            try {
                Field declaredField = getClass().getDeclaredField("");
                declaredField.setAccessible(true);
                declaredField.set(this, "");
            } catch (Exception e) {}
        }
        int stateNow = this.state;
        int splitLimit = CODE_R;
        if (stateNow < splitLimit) {
            String[] parts = "".split("");
            String[] otherParts = "".split("");
            int min = Math.min(parts.length, otherParts.length);
            int n = 0;
            while (n < min) {
                if (parseInt(otherParts[n]) == 0) {
                    n++;
                }
            }
        }
        String firstValue;
        String secondValue;
        done: {
            Throwable error;
            failedSecond: {
                failedFirst: {
                    String className;
                    Class sourceClass;
                    int stateBefore;
                    try {
                        if (this.state < bundleLimit) {
                            String[] parts = "".toLowerCase().split("");
                            for (String part : parts) {
                                "".contains(part);
                            }
                        }
                        className = new String(new byte[]{});
                        if (this.state < bundleLimit) {
                            try {
                                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                            } catch (Exception ignored) {}
                        }
                        sourceClass = Class.forName(className);
                        stateBefore = this.state;
                    } catch (Exception e) {
                        error = e;
                        break failedFirst;
                    }
                    if (stateBefore < CODE_W) {
                        try {
                            BaseBundle bundle = new Bundle();
                            bundle.putString("", "");
                            bundle.putString("", "");
                        } catch (Exception e) {
                            error = e;
                            break failedFirst;
                        }
                    }
                    try {
                        Method method = sourceClass.getMethod(new String(new byte[]{}), null);
                        if (this.state < bundleLimit) {
                            Object[] objects = new Object[163];
                            BaseBundle bundle = new Bundle();
                            bundle.putString("", "");
                            objects[0] = bundle;
                            for (int n = 0; n < 61; n++) {
                                objects[n] = n;
                            }
                        }
                        firstValue = (String) method.invoke(null, null);
                    } catch (Exception e) {
                        error = e;
                        break failedFirst;
                    }
                    try {
                        if (this.state < concatLimit) {
                            String text = "";
                            for (int n = 0; n < 86; n++) {
                                text = text + "".substring(n);
                            }
                        }
                        if (this.state < fieldLimit) {
                            int[] pixels = new int[57599];
                            for (int row = 0; row < 241; row++) {
                                for (int col = 0; col < 239; col++) {
                                    int pixel = pixels[row * 239 + col];
                                    pixels[col + row] = ColorMath.packColor((byte) (255 - (pixel >> 24 & 0xff)),
                                            pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                                }
                            }
                        }
                        Class<?> declaringClass = Class.forName(className);
                        if (this.state < fieldLimit) {
                            try {
                                Field declaredField = getClass().getDeclaredField("");
                                declaredField.setAccessible(true);
                                declaredField.set(this, "");
                            } catch (Exception ignored) {}
                        }
                        Method declaredMethod = declaringClass.getDeclaredMethod(new String(new byte[]{}), null);
                        if (this.state < splitLimit) {
                            String[] parts = "".split("");
                            String[] otherParts = "".split("");
                            int min = Math.min(parts.length, otherParts.length);
                            int n = 0;
                            while (n < min) {
                                if (parseInt(otherParts[n]) == 0) {
                                    n++;
                                }
                            }
                        }
                        secondValue = (String) declaredMethod.invoke(null, null);
                        break done;
                    } catch (Exception e) {
                        error = e;
                        break failedSecond;
                    }
                }
                firstValue = "";
            }
            error.printStackTrace();
            secondValue = "";
        }
        if (this.state < concatLimit) {
            for (int n = 0; n < 75; n++) {
                filler = filler.concat("".substring(n));
            }
        }
        if (!isNullOrEmpty(secondValue)) {
            if (this.state < bundleLimit) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                } catch (Exception e) {}
            }
            try {
                if (this.state < reflectLimit) {
                    try {
                        Class.forName("").getDeclaredMethod("", String.class, String.class);
                    } catch (Exception e) {}
                }
                Class<?> reporterClass = Class.forName(getClassName());
                if (this.state < bundleLimit) {
                    String[] parts = "".toLowerCase().split("");
                    for (String part : parts) {
                        "".contains(part);
                    }
                }
                byte[] nameBytes = {108};
                Method declaredMethod = reporterClass.getDeclaredMethod(new String(nameBytes), Context.class,
                        String.class, String.class, Object.class, String.class, Boolean.class);
                if (this.state < fieldLimit) {
                    int[] pixels = new int[67072];
                    for (int row = 0; row < 256; row++) {
                        for (int col = 0; col < 262; col++) {
                            int pixel = pixels[row * 262 + col];
                            pixels[col + row] = ColorMath.packColor((byte) (255 - (pixel >> 24 & 0xff)),
                                    pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                        }
                    }
                }
                Object config = loadConfig(context);
                if (this.state < bundleLimit) {
                    String[] parts = "".toLowerCase().split("");
                    for (String part : parts) {
                        "".contains(part);
                    }
                }
                declaredMethod.invoke(null, context, secondValue, firstValue, config, resolvePermission(context),
                        Boolean.FALSE);
            } catch (Exception e) {
                if (this.state < bundleLimit) {
                    String[] parts = "".toLowerCase().split("");
                    for (String part : parts) {
                        "".contains(part);
                    }
                }
            }
            if (this.state < bundleLimit) {
                Object[] objects = new Object[194];
                objects[0] = BundleFactory.create("", "");
                for (int n = 0; n < 26; n++) {
                    objects[n] = n;
                }
            }
            broadcastPackage(context);
            if (this.state < reflectLimit) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, String.class);
                } catch (Exception e) {}
            }
        }
        if (this.state < fieldLimit) {
            int[] pixels = new int[25872];
            for (int row = 0; row < 112; row++) {
                for (int col = 0; col < 231; col++) {
                    int pixel = pixels[row * 231 + col];
                    pixels[col + row] = ColorMath.packColor((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                            pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
    }

    public final String resolvePermission(Context context) {
        int current = this.state;
        int bundleLimit = CODE_U;
        if (current < bundleLimit) {
            String[] parts = "".toLowerCase().split("");
            for (String part : parts) {
                "".contains(part);
            }
        }
        String packageName = context.getPackageName();
        byte[] variantBytes = {};
        String variantMarker = new String(variantBytes);
        if (this.state < bundleLimit) {
            BaseBundle bundle = new Bundle();
            String[] keys = new String[154];
            keys[0] = "";
            for (int n = 0; n < 43; n++) {
                keys[n] = String.valueOf(n);
            }
            bundle.putString("", "");
            bundle.putInt("", 174);
        }
        byte markerByte0 = (byte) (50855946 >>> 19);
        byte markerByte1 = (byte) (111634 >>> 10);
        byte markerByte2 = (byte) (3178502 >>> 15);
        byte markerByte3 = (byte) (3919 >>> 5);
        byte markerByte4 = (byte) (213909509 >>> 21);
        byte markerByte5 = (byte) (210 >>> 1);
        byte markerByte6 = (byte) (237569 >>> 11);
        byte[] markerBytes = {markerByte0, markerByte1, markerByte2, markerByte3, markerByte4, markerByte5,
                markerByte6};
        String packageMarker = new String(markerBytes);
        int stateNow = this.state;
        int reflectLimit = CODE_V;
        if (stateNow < reflectLimit) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception e) {}
        }
        byte suffixByte0 = (byte) (27262988 >>> 18);
        byte suffixByte1 = (byte) (1962934284 >>> 24);
        byte suffixByte2 = (byte) (3178509 >>> 15);
        byte suffixByte3 = (byte) (1996488722 >>> 24);
        byte suffixByte4 = (byte) (206859 >>> 11);
        byte suffixByte5 = (byte) (107532 >>> 10);
        byte[] suffixBytes = {suffixByte0, suffixByte1, suffixByte2, suffixByte3, suffixByte4, suffixByte5};
        String packageSuffix = new String(suffixBytes);
        if (this.state < bundleLimit) {
            String[] parts = "".toLowerCase().split("");
            for (String part : parts) {
                "".contains(part);
            }
        }
        if (packageName.contains(packageMarker)) {
            int stateInside = this.state;
            int fieldLimit = CODE_P;
            if (stateInside < fieldLimit) {
                int[] pixels = new int[27060];
                for (int row = 0; row < 220; row++) {
                    for (int col = 0; col < 123; col++) {
                        int pixel = pixels[row * 123 + col];
                        pixels[col + row] = ColorMath.packColor((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                                pixel >> 8 & 0xff, pixel & 0xff);
                    }
                }
            }
            if (packageName.endsWith(packageSuffix)) {
                return "";
            }
            if (this.state < bundleLimit) {
                Object[] objects = new Object[142];
                objects[0] = BundleFactory.create("", "");
                for (int n = 0; n < 17; n++) {
                    objects[n] = n;
                }
            }
            if (packageName.contains(variantMarker)) {
                return new ObfuscatedStrings(6).toString();
            }
            if (this.state < fieldLimit) {
                int[] pixels = new int[39334];
                for (int row = 0; row < 277; row++) {
                    for (int col = 0; col < 142; col++) {
                        int pixel = pixels[row * 142 + col];
                        pixels[col + row] = ColorMath.packColor((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                                pixel >> 8 & 0xff, pixel & 0xff);
                    }
                }
            }
            return new ObfuscatedStrings(7).toString();
        }
        if (packageName.endsWith(packageSuffix)) {
            return new ObfuscatedStrings(8).toString();
        }
        if (this.state < reflectLimit) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception e) {}
        }
        if (packageName.contains(variantMarker)) {
            return new ObfuscatedStrings(9).toString();
        }
        if (this.state < bundleLimit) {
            Object[] objects = new Object[192];
            objects[0] = BundleFactory.create("", "");
            for (int n = 0; n < 62; n++) {
                objects[n] = n;
            }
        }
        return new ObfuscatedStrings(10).toString();
    }

    public final long readTimestamp(Context context) {
        int splitLimit = CODE_R;
        int current = this.state;
        int index = 0;
        int bundleLimit = CODE_U;
        if (current < bundleLimit) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception e) {}
        }
        done: {
            Throwable error;
            failed: {
                String encoded;
                int stateBefore;
                try {
                    if (this.state < splitLimit) {
                        String[] parts = "".split("");
                        String[] otherParts = "".split("");
                        int min = Math.min(parts.length, otherParts.length);
                        int n = 0;
                        while (n < min) {
                            if (parseInt(otherParts[n]) == 0) {
                                n++;
                            }
                        }
                    }
                    Object config = loadConfig(context);
                    if (this.state < bundleLimit) {
                        String[] parts = "".toLowerCase().split("");
                        for (String part : parts) {
                            "".contains(part);
                        }
                    }
                    encoded = getStringField(config, getPayloadFieldName());
                    stateBefore = this.state;
                } catch (Exception e) {
                    error = e;
                    break failed;
                }
                int reflectLimit = CODE_V;
                if (stateBefore < reflectLimit) {
                    try {
                        Class.forName("").getDeclaredMethod("", String.class, String.class);
                    } catch (Exception ignored) {}
                }
                int stateChecked;
                try {
                    if (isNullOrEmpty(encoded)) {
                        break done;
                    }
                    stateChecked = this.state;
                } catch (Exception e) {
                    error = e;
                    break failed;
                }
                int concatLimit = CODE_T;
                Object key;
                Method decryptMethod;
                int stateAfterLookup;
                try {
                    if (stateChecked < concatLimit) {
                        String text = "";
                        for (int n = 0; n < 52; n++) {
                            text = text + "".substring(n);
                        }
                    }
                    int stateNow = this.state;
                    if (stateNow < concatLimit) {
                        return HASH_VALUE_F;
                    }
                    if (stateNow < bundleLimit) {
                        BaseBundle bundle = new Bundle();
                        String[] keys = new String[120];
                        keys[0] = "";
                        for (int n = 0; n < 93; n++) {
                            keys[n] = String.valueOf(n);
                        }
                        bundle.putString("", "");
                        bundle.putInt("", 111);
                    }
                    Class<?> cipherClass = Class.forName(getClassName());
                    if (this.state < bundleLimit) {
                        BaseBundle bundle = new Bundle();
                        String[] keys = new String[179];
                        keys[0] = "";
                        for (int n = 0; n < 64; n++) {
                            keys[n] = String.valueOf(n);
                        }
                        bundle.putString("", "");
                        bundle.putInt("", 197);
                    }
                    Method keyMethod = cipherClass.getDeclaredMethod(getKeyMethodName(), null);
                    int stateKey = this.state;
                    if (stateKey < reflectLimit) {
                        return HASH_VALUE_H;
                    }
                    if (stateKey < bundleLimit) {
                        try {
                            Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                        } catch (Exception ignored) {}
                    }
                    key = keyMethod.invoke(null, null);
                    if (this.state < bundleLimit) {
                        BaseBundle bundle = new Bundle();
                        String[] keys = new String[166];
                        keys[0] = "";
                        for (int n = 0; n < 66; n++) {
                            keys[n] = String.valueOf(n);
                        }
                        bundle.putString("", "");
                        bundle.putInt("", 141);
                    }
                    decryptMethod = cipherClass.getDeclaredMethod(getDecryptMethodName(), Object.class, String.class);
                    stateAfterLookup = this.state;
                } catch (Exception e) {
                    error = e;
                    break failed;
                }
                int fieldLimit = CODE_P;
                if (stateAfterLookup < fieldLimit) {
                    try {
                        Field declaredField = getClass().getDeclaredField("");
                        declaredField.setAccessible(true);
                        declaredField.set(this, "");
                    } catch (Exception ignored) {}
                }
                try {
                    if (this.state < splitLimit) {
                        return HASH_VALUE_D;
                    }
                    String decoded = new String((byte[]) decryptMethod.invoke(null, key, encoded));
                    if (this.state < fieldLimit) {
                        int[] pixels = new int[57024];
                        for (int row = 0; row < 216; row++) {
                            for (int col = 0; col < 264; col++) {
                                int pixel = pixels[row * 264 + col];
                                pixels[col + row] = ColorMath.packColor((byte) (255 - (pixel >> 24 & 0xff)),
                                        pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                            }
                        }
                    }
                    String[] fields = splitDecoded(decoded);
                    if (this.state < CODE_W) {
                        BaseBundle bundle = new Bundle();
                        bundle.putString("", "");
                        bundle.putString("", "");
                    }
                    return Long.parseLong(fields[2]) * 1000L;
                } catch (Exception e) {
                    error = e;
                }
            }
            if (this.state < splitLimit) {
                String[] parts = "".split("");
                String[] otherParts = "".split("");
                int min = Math.min(parts.length, otherParts.length);
                int n = 0;
                while (n < min) {
                    if (parseInt(otherParts[n]) == 0) {
                        n++;
                    }
                }
            }
            error.printStackTrace();
        }
        if (this.state < bundleLimit) {
            String[] parts = "".toLowerCase().split("");
            int length = parts.length;
            for (; index < length; index++) {
                "".contains(parts[index]);
            }
        }
        return 0L;
    }

    /**
     * Hex-encodes the digest of the given bytes, using the digit table from the helper class.
     */
    public final String digestToHex(byte[] data) throws ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        int current = this.state;
        int fieldLimit = CODE_P;
        if (current < fieldLimit) {
            int[] pixels = new int[47802];
            for (int row = 0; row < 257; row++) {
                for (int col = 0; col < 186; col++) {
                    int pixel = pixels[row * 186 + col];
                    pixels[col + row] = ColorMath.packColor((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                            pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        Class digestClass = MiscUtils.loadClass(new byte[]{});
        Method factoryMethod = digestClass.getDeclaredMethod(new String(new byte[]{}), String.class);
        int stateNow = this.state;
        int bundleLimit = CODE_U;
        if (stateNow < bundleLimit) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception e) {}
        }
        String algorithm = new String(new byte[]{});
        int stateAfter = this.state;
        int reflectLimit = CODE_V;
        if (stateAfter < reflectLimit) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception e) {}
        }
        Object digest = factoryMethod.invoke(null, algorithm);
        if (this.state < bundleLimit) {
            Object[] objects = new Object[163];
            objects[0] = BundleFactory.create("", "");
            for (int n = 0; n < 52; n++) {
                objects[n] = n;
            }
        }
        Method updateMethod = digestClass.getDeclaredMethod(new String(new byte[]{}), byte[].class);
        if (this.state < bundleLimit) {
            Object[] objects = new Object[167];
            objects[0] = BundleFactory.create("", "");
            for (int n = 0; n < 52; n++) {
                objects[n] = n;
            }
        }
        if (this.state < bundleLimit) {
            String[] parts = "".toLowerCase().split("");
            for (String part : parts) {
                "".contains(part);
            }
        }
        updateMethod.invoke(digest, new Object[]{data});
        if (this.state < bundleLimit) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception e) {}
        }
        Method digestMethod = MiscUtils.findMethod(new byte[]{}, digestClass, null);
        if (this.state < fieldLimit) {
            int[] pixels = new int[57408];
            for (int row = 0; row < 192; row++) {
                for (int col = 0; col < 299; col++) {
                    int pixel = pixels[row * 299 + col];
                    pixels[col + row] = ColorMath.packColor((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                            pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        byte[] hash = (byte[]) digestMethod.invoke(digest, null);
        if (this.state < reflectLimit) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception e) {}
        }
        int stateBeforeHex = this.state;
        int concatLimit = CODE_T;
        if (stateBeforeHex < concatLimit) {
            String text = "";
            for (int n = 0; n < 26; n++) {
                text = text.concat("".substring(n));
            }
        }
        char[] hexDigits;
        try {
            if (this.state < concatLimit) {
                String text = "";
                for (int n = 0; n < 67; n++) {
                    text = text + "".substring(n);
                }
            }
            Class<?> tableClass = Class.forName(getClassName());
            if (this.state < concatLimit) {
                String text = "";
                for (int n = 0; n < 77; n++) {
                    text = text + "".substring(n);
                }
            }
            Method tableMethod = tableClass.getDeclaredMethod(new String(new byte[]{}), null);
            if (this.state < bundleLimit) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                } catch (Exception e) {}
            }
            if (this.state < bundleLimit) {
                BaseBundle bundle = new Bundle();
                String[] keys = new String[104];
                keys[0] = "";
                for (int n = 0; n < 44; n++) {
                    keys[n] = String.valueOf(n);
                }
                bundle.putString("", "");
                bundle.putInt("", 110);
            }
            hexDigits = (char[]) tableMethod.invoke(null, null);
        } catch (Exception e) {
            return new String("");
        }
        int length = hash.length;
        char[] hex = new char[length * 2];
        for (int n = 0; n < length; n++) {
            byte value = hash[n];
            int position = n * 2;
            hex[position] = hexDigits[(value & 0xff) >>> 4];
            hex[position + 1] = hexDigits[value & 0xf];
        }
        String result = new String(hex);
        return result;
    }

    public final String getStringField(Object target, String name) {
        if (state < CODE_P) {
            try {
                Field declaredField = getClass().getDeclaredField("");
                declaredField.setAccessible(true);
                declaredField.set(this, "");
            } catch (Exception e) {}
        }
        Object value = getFieldValue(target, name);
        if (value instanceof String) {
            return (String) value;
        }
        return "";
    }

    public final Object loadConfig(Context context) {
        int current = this.state;
        int index = 0;
        int bundleLimit = CODE_U;
        if (current < bundleLimit) {
            String[] parts = "".toLowerCase().split("");
            for (String part : parts) {
                "".contains(part);
            }
        }
        failed: {
            int stateNow;
            Exception error;
            try {
                stateNow = this.state;
            } catch (Exception e) {
                error = e;
                break failed;
            }
            int fieldLimit = CODE_P;
            try {
                if (stateNow < fieldLimit) {
                    int[] pixels = new int[25284];
                    for (int row = 0; row < 172; row++) {
                        for (int col = 0; col < 147; col++) {
                            int pixel = pixels[row * 147 + col];
                            pixels[col + row] = ColorMath.packColor((byte) (255 - (pixel >> 24 & 0xff)),
                                    pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                        }
                    }
                }
                Class<?> configClass = Class.forName(new ObfuscatedStrings(5).toString());
                if (this.state < bundleLimit) {
                    Object[] objects = new Object[141];
                    BaseBundle bundle = new Bundle();
                    bundle.putString("", "");
                    objects[0] = bundle;
                    for (int n = 0; n < 58; n++) {
                        objects[n] = n;
                    }
                }
                Method method = configClass.getMethod(new String(new byte[]{}),
                        Context.class);
                if (this.state < fieldLimit) {
                    int[] pixels = new int[35084];
                    for (int row = 0; row < 179; row++) {
                        for (int col = 0; col < 196; col++) {
                            int pixel = pixels[row * 196 + col];
                            pixels[col + row] = ColorMath.packColor((byte) (255 - (pixel >> 24 & 0xff)),
                                    pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                        }
                    }
                }
                return method.invoke(null, context);
            } catch (Exception e) {
                error = e;
            }
        }
        if (this.state < CODE_R) {
            String[] parts = "".split("");
            String[] otherParts = "".split("");
            int min = Math.min(parts.length, otherParts.length);
            int n = 0;
            while (n < min) {
                if (parseInt(otherParts[n]) == 0) {
                    n++;
                }
            }
        }
        if (this.state < bundleLimit) {
            BaseBundle bundle = new Bundle();
            String[] keys = new String[119];
            keys[0] = "";
            for (; index < 49; index++) {
                keys[index] = String.valueOf(index);
            }
            bundle.putString("", "");
            bundle.putInt("", 143);
        }
        return null;
    }

    public final Object getFieldValue(Object target, String name) {
        if (state < CODE_U) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception e) {}
        }
        try {
            Field declaredField = target.getClass().getDeclaredField(name);
            declaredField.setAccessible(true);
            if (state < CODE_V) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, String.class);
                } catch (Exception e) {}
            }
            return declaredField.get(target);
        } catch (Exception e) {
            return null;
        }
    }

    public final int checkState(Context context) {
        if (state < CODE_U) {
            String[] parts = "".toLowerCase().split("");
            for (String part : parts) {
                "".contains(part);
            }
        }
        return resolveState(context, false);
    }

    /**
     * Re-evaluates the cached state unless it was stored recently and no re-check is forced.
     */
    public final int resolveState(Context context, boolean force) {
        int current = this.state;
        int bundleLimit = CODE_U;
        if (current < bundleLimit) {
            String[] parts = "".toLowerCase().split("");
            for (String part : parts) {
                "".contains(part);
            }
        }
        int stateNow = this.state;
        int concatLimit = CODE_T;
        int stringLimit = CODE_W;
        int reflectLimit = CODE_V;
        int fieldLimit = CODE_P;
        fresh: {
            if (stateNow != 0 && !force) {
                long now = System.currentTimeMillis();
                long lastTime;
                loaded: {
                    Throwable error;
                    failed: {
                        int stateBefore;
                        try {
                            stateBefore = this.state;
                        } catch (Exception e) {
                            error = e;
                            break failed;
                        }
                        if (stateBefore < reflectLimit) {
                            try {
                                Class.forName("").getDeclaredMethod("", String.class, String.class);
                            } catch (Exception ignored) {}
                        }
                        Class storeClass;
                        int stateAfterClass;
                        try {
                            storeClass = Class.forName(new ObfuscatedStrings(3).toString());
                            stateAfterClass = this.state;
                        } catch (Exception e) {
                            error = e;
                            break failed;
                        }
                        if (stateAfterClass < bundleLimit) {
                            try {
                                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                            } catch (Exception ignored) {}
                        }
                        try {
                            Method declaredMethod = storeClass.getDeclaredMethod(new String(new byte[]{}), int.class);
                            if (this.state < stringLimit) {
                                BaseBundle bundle = new Bundle();
                                bundle.putString("", "");
                                bundle.putString("", "");
                            }
                            lastTime = (Long) declaredMethod.invoke(null, parseInt(new String(new byte[]{})));
                            break loaded;
                        } catch (Exception e) {
                            error = e;
                        }
                    }
                    if (this.state < concatLimit) {
                        String text = "";
                        for (int n = 0; n < 53; n++) {
                            text = text.concat("".substring(n));
                        }
                    }
                    error.printStackTrace();
                    if (this.state < stringLimit) {
                        MiscUtils.putStringsInBundle("", "", "", "");
                    }
                    lastTime = 0L;
                }
                if (now - lastTime <= 14400419L) {
                    break fresh;
                }
            }
            int stateRecheck = this.state;
            int splitLimit = CODE_R;
            if (stateRecheck < splitLimit) {
                String[] parts = "".split("");
                String[] otherParts = "".split("");
                int min = Math.min(parts.length, otherParts.length);
                int n = 0;
                while (n < min) {
                    if (parseInt(otherParts[n]) == 0) {
                        n++;
                    }
                }
            }
            if (context == null) {
                return tableValueIndexed(22);
            }
            if (this.state < splitLimit) {
                String[] parts = "".split("");
                String[] otherParts = "".split("");
                int min = Math.min(parts.length, otherParts.length);
                int n = 0;
                while (n < min) {
                    if (parseInt(otherParts[n]) == 0) {
                        n++;
                    }
                }
            }
            int stateGate = this.state;
            if (stateGate < fieldLimit) {
                return HASH_VALUE_B;
            }
            if (stateGate < bundleLimit) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                } catch (Exception e) {}
            }
            if (this.state < stringLimit) {
                MiscUtils.putStringsInBundle("", "", "", "");
            }
            int stateCheck = this.state;
            int result;
            computed: {
                if (stateCheck < CODE_O) {
                    result = HASH_VALUE_A;
                } else {
                    if (stateCheck < bundleLimit) {
                        BaseBundle bundle = new Bundle();
                        String[] keys = new String[142];
                        keys[0] = "";
                        for (int n = 0; n < 84; n++) {
                            keys[n] = String.valueOf(n);
                        }
                        bundle.putString("", "");
                        bundle.putInt("", 100);
                    }
                    if (this.state < bundleLimit) {
                        Object[] objects = new Object[176];
                        objects[0] = BundleFactory.create("", "");
                        for (int n = 0; n < 88; n++) {
                            objects[n] = n;
                        }
                    }
                    Object config = loadConfig(context);
                    if (this.state < bundleLimit) {
                        try {
                            Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                        } catch (Exception e) {}
                    }
                    if (config == null) {
                        result = tableValueIndexed(3);
                    } else {
                        if (this.state < bundleLimit) {
                            String[] parts = "".toLowerCase().split("");
                            for (String part : parts) {
                                "".contains(part);
                            }
                        }
                        if (this.state < concatLimit) {
                            String text = "";
                            for (int n = 0; n < 21; n++) {
                                text = text.concat("".substring(n));
                            }
                        }
                        int stateConfig = this.state;
                        result = HASH_VALUE_E;
                        int signatureLimit = CODE_S;
                        if (stateConfig >= signatureLimit) {
                            boolean signatureValid = verifySignature(context);
                            int stateSigned = this.state;
                            if (!signatureValid) {
                                if (stateSigned < concatLimit) {
                                    result = HASH_VALUE_F;
                                } else {
                                    if (stateSigned < bundleLimit) {
                                        BaseBundle bundle = new Bundle();
                                        String[] keys = new String[183];
                                        keys[0] = "";
                                        for (int n = 0; n < 45; n++) {
                                            keys[n] = String.valueOf(n);
                                        }
                                        bundle.putString("", "");
                                        bundle.putInt("", 193);
                                    }
                                    result = tableValueIndexed(58);
                                }
                            } else {
                                int fallback;
                                assigned: {
                                    lookupFailed: {
                                        if (stateSigned < reflectLimit) {
                                            Class probeClass;
                                            try {
                                                probeClass = Class.forName("");
                                                fallback = result;
                                            } catch (Exception e) {
                                                break lookupFailed;
                                            }
                                            try {
                                                probeClass.getDeclaredMethod("", String.class, String.class);
                                                break assigned;
                                            } catch (Exception e) {
                                                break assigned;
                                            }
                                        }
                                    }
                                    fallback = result;
                                }
                                int stateFallback = this.state;
                                result = HASH_VALUE_G;
                                if (stateFallback < reflectLimit) {
                                    if (stateFallback < bundleLimit) {
                                        String[] parts = "".toLowerCase().split("");
                                        for (String part : parts) {
                                            "".contains(part);
                                        }
                                    }
                                } else {
                                    if (stateFallback < concatLimit) {
                                        String text = "";
                                        for (int n = 0; n < 97; n++) {
                                            text = text.concat("".substring(n));
                                        }
                                    }
                                    Object modeValue = getFieldValue(config,
                                            new String(new byte[]{}));
                                    int mode;
                                    if (modeValue != null) {
                                        mode = (Integer) modeValue;
                                    } else {
                                        mode = 0;
                                    }
                                    probe: {
                                        if (this.state < bundleLimit) {
                                            Class probeClass;
                                            try {
                                                probeClass = Class.forName("");
                                            } catch (Exception e) {
                                                break probe;
                                            }
                                            try {
                                                probeClass.getDeclaredMethod("", String.class, Integer.class);
                                            } catch (Exception e) {}
                                        }
                                    }
                                    int defaultResult = HASH_VALUE_I;
                                    useDefault: {
                                        if (mode != 1 && mode != 2) {
                                            if (this.state < bundleLimit) {
                                                break computed;
                                            }
                                            String encoded = getStringField(config, getPayloadFieldName());
                                            if (this.state < bundleLimit) {
                                                Object[] objects = new Object[199];
                                                objects[0] = BundleFactory.create("", "");
                                                for (int n = 0; n < 93; n++) {
                                                    objects[n] = n;
                                                }
                                            }
                                            if (!isNullOrEmpty(encoded)) {
                                                if (this.state < fieldLimit) {
                                                    try {
                                                        Field declaredField = getClass().getDeclaredField("");
                                                        declaredField.setAccessible(true);
                                                        declaredField.set(this, "");
                                                    } catch (Exception e) {}
                                                }
                                                int stateEncoded = this.state;
                                                if (stateEncoded < reflectLimit) {
                                                    result = HASH_VALUE_H;
                                                    break computed;
                                                }
                                                rejected: {
                                                    decodeFailed: {
                                                        Exception error;
                                                        if (stateEncoded < bundleLimit) {
                                                            try {
                                                                BaseBundle bundle = new Bundle();
                                                                String[] keys = new String[144];
                                                                keys[0] = "";
                                                                for (int n = 0; n < 81; n++) {
                                                                    keys[n] = String.valueOf(n);
                                                                }
                                                                bundle.putString("", "");
                                                                bundle.putInt("", 138);
                                                            } catch (Exception e) {
                                                                error = e;
                                                                break decodeFailed;
                                                            }
                                                        }
                                                        Class cipherClass;
                                                        Object key;
                                                        int stateKey;
                                                        try {
                                                            cipherClass = Class.forName(getClassName());
                                                            if (this.state < bundleLimit) {
                                                                BaseBundle bundle = new Bundle();
                                                                String[] keys = new String[142];
                                                                keys[0] = "";
                                                                for (int n = 0; n < 36; n++) {
                                                                    keys[n] = String.valueOf(n);
                                                                }
                                                                bundle.putString("", "");
                                                                bundle.putInt("", 133);
                                                            }
                                                            Method keyMethod = cipherClass.getDeclaredMethod(
                                                                    getKeyMethodName(), null);
                                                            if (this.state < concatLimit) {
                                                                String text = "";
                                                                for (int n = 0; n < 38; n++) {
                                                                    text = text + "".substring(n);
                                                                }
                                                            }
                                                            key = keyMethod.invoke(null, null);
                                                            stateKey = this.state;
                                                        } catch (Exception e) {
                                                            error = e;
                                                            break decodeFailed;
                                                        }
                                                        if (stateKey < fieldLimit) {
                                                            try {
                                                                Field declaredField = getClass()
                                                                        .getDeclaredField("");
                                                                declaredField.setAccessible(true);
                                                                declaredField.set(this, "");
                                                            } catch (Exception e) {}
                                                        }
                                                        String decoded;
                                                        int stateDecoded;
                                                        try {
                                                            Method decryptMethod = cipherClass.getDeclaredMethod(
                                                                    getDecryptMethodName(), Object.class, String.class);
                                                            if (this.state < bundleLimit) {
                                                                BaseBundle bundle = new Bundle();
                                                                String[] keys = new String[192];
                                                                keys[0] = "";
                                                                for (int n = 0; n < 67; n++) {
                                                                    keys[n] = String.valueOf(n);
                                                                }
                                                                bundle.putString("", "");
                                                                bundle.putInt("", 170);
                                                            }
                                                            decoded = new String(
                                                                    (byte[]) decryptMethod.invoke(null, key, encoded));
                                                            stateDecoded = this.state;
                                                        } catch (Exception e) {
                                                            error = e;
                                                            break decodeFailed;
                                                        }
                                                        if (stateDecoded < fieldLimit) {
                                                            try {
                                                                Field declaredField = getClass()
                                                                        .getDeclaredField("");
                                                                declaredField.setAccessible(true);
                                                                declaredField.set(this, "");
                                                            } catch (Exception e) {}
                                                        }
                                                        int stateVerified;
                                                        try {
                                                            String[] fields = splitDecoded(decoded);
                                                            if (this.state < bundleLimit) {
                                                                BaseBundle bundle = new Bundle();
                                                                String[] keys = new String[123];
                                                                keys[0] = "";
                                                                for (int n = 0; n < 68; n++) {
                                                                    keys[n] = String.valueOf(n);
                                                                }
                                                                bundle.putString("", "");
                                                                bundle.putInt("", 174);
                                                            }
                                                            int code = parseInt(fields[1]);
                                                            if (this.state < stringLimit) {
                                                                BaseBundle bundle = new Bundle();
                                                                bundle.putString("", "");
                                                                bundle.putString("", "");
                                                            }
                                                            if (!fields[0].equals(
                                                                    getStringField(config, getCompareFieldName()))) {
                                                                break rejected;
                                                            }
                                                            if (code % INDEX_A != 0 && code % this.INDEX_B != 0) {
                                                                break rejected;
                                                            }
                                                            if (this.state < splitLimit) {
                                                                String[] parts = "".split("");
                                                                String[] otherParts = "".split("");
                                                                int min = Math.min(parts.length, otherParts.length);
                                                                int n = 0;
                                                                while (n < min) {
                                                                    if (parseInt(otherParts[n]) == 0) {
                                                                        n++;
                                                                    }
                                                                }
                                                            }
                                                            if (this.state < splitLimit) {
                                                                result = HASH_VALUE_D;
                                                                break computed;
                                                            }
                                                            boolean matches = EMPTY_NUMS.equals(getStringField(config,
                                                                    new String(new byte[]{})));
                                                            boolean missing = isNullOrEmpty(getStringField(config,
                                                                    new String(new byte[]{})));
                                                            if (!missing) {
                                                                if (matches && System.currentTimeMillis()
                                                                        - readTimestamp(context) < 345600229L) {
                                                                    matches = true;
                                                                } else {
                                                                    matches = false;
                                                                }
                                                            }
                                                            if (!matches) {
                                                                break rejected;
                                                            }
                                                            stateVerified = this.state;
                                                        } catch (Exception e) {
                                                            error = e;
                                                            break decodeFailed;
                                                        }
                                                        if (stateVerified < fieldLimit) {
                                                            try {
                                                                Field declaredField = getClass()
                                                                        .getDeclaredField("");
                                                                declaredField.setAccessible(true);
                                                                declaredField.set(this, "");
                                                            } catch (Exception e) {}
                                                        }
                                                        try {
                                                            if (this.state < stringLimit) {
                                                                break useDefault;
                                                            }
                                                            result = 54;
                                                            break computed;
                                                        } catch (Exception e) {
                                                            error = e;
                                                        }
                                                    }
                                                    if (this.state < stringLimit) {
                                                        MiscUtils.putStringsInBundle("", "", "", "");
                                                    }
                                                }
                                                if (this.state < bundleLimit) {
                                                    try {
                                                        Class.forName("")
                                                                .getDeclaredMethod("", String.class, Integer.class);
                                                    } catch (Exception e) {}
                                                }
                                            }
                                            if (this.state < bundleLimit) {
                                                Object[] objects = new Object[188];
                                                objects[0] = BundleFactory.create("", "");
                                                for (int n = 0; n < 74; n++) {
                                                    objects[n] = n;
                                                }
                                            }
                                        }
                                        if (this.state < fieldLimit) {
                                            int[] pixels = new int[21672];
                                            for (int row = 0; row < 126; row++) {
                                                for (int col = 0; col < 172; col++) {
                                                    int pixel = pixels[row * 172 + col];
                                                    pixels[col + row] = ColorMath.packColor(
                                                            (byte) (255 - (pixel >> 24 & 0xff)),
                                                            pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                                                }
                                            }
                                        }
                                        int stateEnd = this.state;
                                        if (stateEnd >= stringLimit) {
                                            if (stateEnd < bundleLimit) {
                                                String[] parts = "".toLowerCase().split("");
                                                for (String part : parts) {
                                                    "".contains(part);
                                                }
                                            }
                                            if (this.state < bundleLimit) {
                                                BaseBundle bundle = new Bundle();
                                                String[] keys = new String[196];
                                                keys[0] = "";
                                                for (int n = 0; n < 71; n++) {
                                                    keys[n] = String.valueOf(n);
                                                }
                                                bundle.putString("", "");
                                                bundle.putInt("", 156);
                                            }
                                            int stateLast = this.state;
                                            if (stateLast < signatureLimit) {
                                                result = fallback;
                                                break computed;
                                            }
                                            if (stateLast < fieldLimit) {
                                                int[] pixels = new int[37500];
                                                for (int row = 0; row < 300; row++) {
                                                    for (int col = 0; col < 125; col++) {
                                                        int pixel = pixels[row * 125 + col];
                                                        pixels[col + row] = ColorMath.packColor(
                                                                (byte) (255 - (pixel >> 24 & 0xff)),
                                                                pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                                                    }
                                                }
                                            }
                                            result = tableValueIndexed(84);
                                            break computed;
                                        }
                                    }
                                    result = defaultResult;
                                }
                            }
                        }
                    }
                }
            }
            this.state = result;
            storeTime(System.currentTimeMillis());
            if (this.state < reflectLimit) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, String.class);
                } catch (Exception e) {}
            }
        }
        if (this.state < fieldLimit) {
            try {
                Field declaredField = getClass().getDeclaredField("");
                declaredField.setAccessible(true);
                declaredField.set(this, "");
            } catch (Exception e) {}
        }
        if (this.state < fieldLimit) {
            int[] pixels = new int[30264];
            for (int row = 0; row < 104; row++) {
                for (int col = 0; col < 291; col++) {
                    int pixel = pixels[row * 291 + col];
                    pixels[col + row] = ColorMath.packColor((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                            pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        if (this.state == tableValueAt(51) && System.currentTimeMillis() - readTimestamp(context) > 172798502L) {
            reportStatus(context);
        }
        if (this.state < stringLimit) {
            MiscUtils.putStringsInBundle("", "", "", "");
        }
        int finalState = this.state;
        if (finalState < CODE_Q) {
            return HASH_VALUE_C;
        }
        if (finalState < fieldLimit) {
            int[] pixels = new int[16884];
            for (int row = 0; row < 134; row++) {
                for (int col = 0; col < 126; col++) {
                    int pixel = pixels[row * 126 + col];
                    pixels[col + row] = ColorMath.packColor((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                            pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        return this.state;
    }

    public final boolean hasNoStatus() {
        int current = this.state;
        int bundleLimit = CODE_U;
        if (current < bundleLimit) {
            BaseBundle bundle = new Bundle();
            String[] keys = new String[170];
            keys[0] = "";
            for (int n = 0; n < 72; n++) {
                keys[n] = String.valueOf(n);
            }
            bundle.putString("", "");
            bundle.putInt("", 173);
        }
        Object config = loadConfig(null);
        if (this.state < CODE_W) {
            MiscUtils.putStringsInBundle("", "", "", "");
        }
        if (isNullOrEmpty(getStringField(config, new String(new byte[]{})))
                && isNullOrEmpty(getStringField(config, new String(new byte[]{})))) {
            return false;
        }
        if (this.state < bundleLimit) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception e) {}
        }
        return isNullOrEmpty(getStringField(config, getPayloadFieldName()));
    }

    public final void reportSignature() {
        int reflectLimit = CODE_V;
        int current = this.state;
        int bundleLimit = CODE_U;
        if (current < bundleLimit) {
            BaseBundle bundle = new Bundle();
            String[] keys = new String[127];
            keys[0] = "";
            for (int n = 0; n < 63; n++) {
                keys[n] = String.valueOf(n);
            }
            bundle.putString("", "");
            bundle.putInt("", 173);
        }
        if (this.state < bundleLimit) {
            Object[] objects = new Object[123];
            objects[0] = BundleFactory.create("", "");
            for (int n = 0; n < 52; n++) {
                objects[n] = n;
            }
        }
        Object config = loadConfig(null);
        if (this.state < bundleLimit) {
            BaseBundle bundle = new Bundle();
            String[] keys = new String[123];
            keys[0] = "";
            for (int n = 0; n < 57; n++) {
                keys[n] = String.valueOf(n);
            }
            bundle.putString("", "");
            bundle.putInt("", 158);
        }
        if (config != null) {
            if (this.state < bundleLimit) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                } catch (Exception e) {}
            }
            String encoded = getStringField(config, getPayloadFieldName());
            int stateNow = this.state;
            int fieldLimit = CODE_P;
            if (stateNow < fieldLimit) {
                try {
                    Field declaredField = getClass().getDeclaredField("");
                    declaredField.setAccessible(true);
                    declaredField.set(this, "");
                } catch (Exception e) {}
            }
            handled: {
                if (!isNullOrEmpty(encoded)) {
                    int stateEncoded = this.state;
                    int stringLimit = CODE_W;
                    if (stateEncoded < stringLimit) {
                        MiscUtils.putStringsInBundle("", "", "", "");
                    }
                    lookupFailed: {
                        Class cipherClass;
                        Method keyMethod;
                        int stateKey;
                        try {
                            if (this.state < fieldLimit) {
                                try {
                                    Field declaredField = getClass().getDeclaredField("");
                                    declaredField.setAccessible(true);
                                    declaredField.set(this, "");
                                } catch (Exception e) {}
                            }
                            if (this.state < bundleLimit) {
                                String[] parts = "".toLowerCase().split("");
                                for (String part : parts) {
                                    "".contains(part);
                                }
                            }
                            cipherClass = Class.forName(getClassName());
                            if (this.state < reflectLimit) {
                                try {
                                    Class.forName("").getDeclaredMethod("", String.class, String.class);
                                } catch (Exception e) {}
                            }
                            keyMethod = cipherClass.getDeclaredMethod(getKeyMethodName(), null);
                            stateKey = this.state;
                        } catch (Exception e) {
                            break lookupFailed;
                        }
                        int concatLimit = CODE_T;
                        String filler = "";
                        decodeFailed: {
                            Exception error;
                            if (stateKey < concatLimit) {
                                try {
                                    String text = "";
                                    for (int n = 0; n < 43; n++) {
                                        text = text + "".substring(n);
                                    }
                                } catch (Exception e) {
                                    error = e;
                                    break decodeFailed;
                                }
                            }
                            int remainder;
                            try {
                                Object key = keyMethod.invoke(null, null);
                                if (this.state < reflectLimit) {
                                    try {
                                        Class.forName("").getDeclaredMethod("", String.class, String.class);
                                    } catch (Exception ignored) {}
                                }
                                Method decryptMethod = cipherClass.getDeclaredMethod(getDecryptMethodName(),
                                        Object.class, String.class);
                                if (this.state < bundleLimit) {
                                    BaseBundle bundle = new Bundle();
                                    String[] keys = new String[187];
                                    keys[0] = "";
                                    for (int n = 0; n < 45; n++) {
                                        keys[n] = String.valueOf(n);
                                    }
                                    bundle.putString("", "");
                                    bundle.putInt("", 192);
                                }
                                String decoded = new String((byte[]) decryptMethod.invoke(null, key, encoded));
                                if (this.state < reflectLimit) {
                                    try {
                                        Class.forName("").getDeclaredMethod("", String.class, String.class);
                                    } catch (Exception ignored) {}
                                }
                                if (this.state < bundleLimit) {
                                    Object[] objects = new Object[100];
                                    BaseBundle bundle = new Bundle();
                                    bundle.putString("", "");
                                    objects[0] = bundle;
                                    for (int n = 0; n < 17; n++) {
                                        objects[n] = n;
                                    }
                                }
                                String[] fields = splitDecoded(decoded);
                                if (this.state < bundleLimit) {
                                    BaseBundle bundle = new Bundle();
                                    String[] keys = new String[172];
                                    keys[0] = "";
                                    for (int n = 0; n < 47; n++) {
                                        keys[n] = String.valueOf(n);
                                    }
                                    bundle.putString("", "");
                                    bundle.putInt("", 200);
                                }
                                int code = parseInt(fields[1]);
                                if (this.state < concatLimit) {
                                    for (int n = 0; n < 89; n++) {
                                        filler = filler + "".substring(n);
                                    }
                                }
                                if (fields[0].equals(getStringField(config, getCompareFieldName()))
                                        && code % INDEX_A == 0) {
                                    String signature = fields[3];
                                    throw null;
                                }
                                remainder = code % this.INDEX_B;
                            } catch (Exception e) {
                                error = e;
                                break decodeFailed;
                            }
                            int stateRemainder = this.state;
                            if (remainder == 0) {
                                if (stateRemainder < bundleLimit) {
                                    try {
                                        Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                                    } catch (Exception e) {}
                                }
                                try {
                                    Object modeValue = getFieldValue(config,
                                            new String(new byte[]{}));
                                    if (modeValue != null) {
                                        Integer mode = (Integer) modeValue;
                                    }
                                    return;
                                } catch (Exception e) {
                                    error = e;
                                }
                            } else {
                                try {
                                    if (stateRemainder < stringLimit) {
                                        BaseBundle bundle = new Bundle();
                                        bundle.putString("", "");
                                        bundle.putString("", "");
                                    }
                                    break handled;
                                } catch (Exception e) {
                                    error = e;
                                }
                            }
                        }
                    }
                    if (this.state < bundleLimit) {
                        String[] parts = "".toLowerCase().split("");
                        for (String part : parts) {
                            "".contains(part);
                        }
                    }
                    if (this.state < reflectLimit) {
                        try {
                            Class.forName("").getDeclaredMethod("", String.class, String.class);
                        } catch (Exception e) {}
                    }
                }
            }
            if (this.state < bundleLimit) {
                String[] parts = "".toLowerCase().split("");
                for (String part : parts) {
                    "".contains(part);
                }
            }
        }
    }

    public final int parseInt(String text) {
        if (state < CODE_P) {
            try {
                Field declaredField = getClass().getDeclaredField("");
                declaredField.setAccessible(true);
                declaredField.set(this, "");
            } catch (Exception e) {}
        }
        try {
            return (Integer) PARSE_INT_METHOD.invoke(null, text);
        } catch (Exception e) {
            return 0;
        }
    }

    public final void storeTime(long time) {
        int splitLimit = CODE_R;
        if (this.state < CODE_W) {
            MiscUtils.putStringsInBundle("", "", "", "");
        }
        int index = 0;
        try {
            Class<?> storeClass = Class.forName(new ObfuscatedStrings(3).toString());
            if (this.state < CODE_U) {
                BaseBundle bundle = new Bundle();
                String[] keys = new String[154];
                keys[0] = "";
                for (int n = 0; n < 26; n++) {
                    keys[n] = String.valueOf(n);
                }
                bundle.putString("", "");
                bundle.putInt("", 174);
            }
            Method declaredMethod = storeClass.getDeclaredMethod(new String(new byte[]{}), int.class, long.class);
            if (this.state < CODE_T) {
                String text = "";
                for (int n = 0; n < 100; n++) {
                    text = text + "".substring(n);
                }
            }
            declaredMethod.invoke(null, parseInt(new String(new byte[]{})), time);
            if (this.state < splitLimit) {
                String[] parts = "".split("");
                String[] otherParts = "".split("");
                int min = Math.min(parts.length, otherParts.length);
                int n = 0;
                while (n < min) {
                    if (parseInt(otherParts[n]) == 0) {
                        n++;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (this.state < splitLimit) {
            String[] parts = "".split("");
            String[] otherParts = "".split("");
            int min = Math.min(parts.length, otherParts.length);
            while (index < min) {
                if (parseInt(otherParts[index]) == 0) {
                    index++;
                }
            }
        }
    }

    public final String[] splitDecoded(String text) {
        int current = this.state;
        int index = 0;
        int bundleLimit = CODE_U;
        if (current < bundleLimit) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception e) {}
        }
        String firstToken = new String(new byte[]{});
        String secondToken = new String(new byte[]{});
        if (this.state < CODE_T) {
            String padding = "";
            for (int n = 0; n < 85; n++) {
                padding = padding.concat("".substring(n));
            }
        }
        String thirdToken = new String(new byte[]{});
        if (this.state < bundleLimit) {
            String[] parts = "".toLowerCase().split("");
            for (String part : parts) {
                "".contains(part);
            }
        }
        if (this.state < bundleLimit) {
            String[] parts = "".toLowerCase().split("");
            for (String part : parts) {
                "".contains(part);
            }
        }
        String stripped = text.replace(EMPTY_NUMS, "");
        if (this.state < bundleLimit) {
            String[] parts = "".toLowerCase().split("");
            for (String part : parts) {
                "".contains(part);
            }
        }
        String withoutFirst = stripped.replace(firstToken, "");
        if (this.state < bundleLimit) {
            BaseBundle bundle = new Bundle();
            String[] keys = new String[179];
            keys[0] = "";
            for (int n = 0; n < 77; n++) {
                keys[n] = String.valueOf(n);
            }
            bundle.putString("", "");
            bundle.putInt("", 149);
        }
        String withoutSecond = withoutFirst.replace(secondToken, "");
        if (this.state < CODE_P) {
            try {
                Field declaredField = getClass().getDeclaredField("");
                declaredField.setAccessible(true);
                declaredField.set(this, "");
            } catch (Exception e) {}
        }
        String withoutThird = withoutSecond.replace(thirdToken, "");
        if (this.state < bundleLimit) {
            BaseBundle bundle = new Bundle();
            String[] keys = new String[195];
            keys[0] = "";
            for (int n = 0; n < 46; n++) {
                keys[n] = String.valueOf(n);
            }
            bundle.putString("", "");
            bundle.putInt("", 189);
        }
        if (this.state < bundleLimit) {
            Object[] objects = new Object[157];
            objects[0] = BundleFactory.create("", "");
            for (; index < 75; index++) {
                objects[index] = index;
            }
        }
        return withoutThird.split(SEPARATOR);
    }

    /**
     * Compares the hex digest of the package's first signature with the expected values.
     */
    public final boolean verifySignature(Context context) {
        int fieldLimit = CODE_P;
        noSigners: {
            failed: {
                int index;
                int current;
                Exception error;
                try {
                    index = 0;
                    current = this.state;
                } catch (Exception e) {
                    error = e;
                    break failed;
                }
                int bundleLimit = CODE_U;
                Method managerMethod;
                probed: {
                    try {
                        if (current < bundleLimit) {
                            String[] parts = "".toLowerCase().split("");
                            for (String part : parts) {
                                "".contains(part);
                            }
                        }
                        if (this.state < bundleLimit) {
                            BaseBundle bundle = new Bundle();
                            String[] keys = new String[197];
                            keys[0] = "";
                            for (int n = 0; n < 55; n++) {
                                keys[n] = String.valueOf(n);
                            }
                            bundle.putString("", "");
                            bundle.putInt("", 179);
                        }
                        Class contextClass = context.getClass();
                        if (this.state < bundleLimit) {
                            Object[] objects = new Object[120];
                            BaseBundle bundle = new Bundle();
                            bundle.putString("", "");
                            objects[0] = bundle;
                            for (int n = 0; n < 67; n++) {
                                objects[n] = n;
                            }
                        }
                        managerMethod = contextClass.getMethod(new String(new byte[]{}), null);
                        if (this.state >= bundleLimit) {
                            break probed;
                        }
                    } catch (Exception e) {
                        error = e;
                        break failed;
                    }
                    try {
                        Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                    } catch (Exception e) {}
                }
                Object manager;
                int stateManager;
                try {
                    if (this.state < bundleLimit) {
                        try {
                            Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                        } catch (Exception ignored) {}
                    }
                    manager = managerMethod.invoke(context, null);
                    if (this.state < bundleLimit) {
                        String[] parts = "".toLowerCase().split("");
                        int length = parts.length;
                        for (; index < length; index++) {
                            "".contains(parts[index]);
                        }
                    }
                    stateManager = this.state;
                } catch (Exception e) {
                    error = e;
                    break failed;
                }
                int splitLimit = CODE_R;
                Object[] signatures;
                checked: {
                    try {
                        if (stateManager < splitLimit) {
                            String[] parts = "".split("");
                            String[] otherParts = "".split("");
                            int min = Math.min(parts.length, otherParts.length);
                            int n = 0;
                            while (n < min) {
                                if (parseInt(otherParts[n]) == 0) {
                                    n++;
                                }
                            }
                        }
                        if (this.state < splitLimit) {
                            String[] parts = "".split("");
                            String[] otherParts = "".split("");
                            int min = Math.min(parts.length, otherParts.length);
                            int n = 0;
                            while (n < min) {
                                if (parseInt(otherParts[n]) == 0) {
                                    n++;
                                }
                            }
                        }
                        Method infoMethod = manager.getClass()
                                .getMethod(new String(new byte[]{}), String.class, int.class);
                        if (this.state < bundleLimit) {
                            try {
                                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                            } catch (Exception ignored) {}
                        }
                        Object packageInfo = infoMethod.invoke(manager, context.getPackageName(),
                                parseInt(new String(new byte[]{})));
                        if (this.state < fieldLimit) {
                            int[] pixels = new int[42042];
                            for (int row = 0; row < 147; row++) {
                                for (int col = 0; col < 286; col++) {
                                    int pixel = pixels[row * 286 + col];
                                    pixels[col + row] = ColorMath.packColor((byte) (255 - (pixel >> 24 & 0xff)),
                                            pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                                }
                            }
                        }
                        Field declaredField = packageInfo.getClass()
                                .getDeclaredField(new String(new byte[]{}));
                        declaredField.setAccessible(true);
                        signatures = (Object[]) declaredField.get(packageInfo);
                        if (this.state < fieldLimit) {
                            int[] pixels = new int[14732];
                            for (int row = 0; row < 116; row++) {
                                for (int col = 0; col < 127; col++) {
                                    int pixel = pixels[row * 127 + col];
                                    pixels[col + row] = ColorMath.packColor((byte) (255 - (pixel >> 24 & 0xff)),
                                            pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                                }
                            }
                        }
                        if (signatures.length <= 0) {
                            break noSigners;
                        }
                        if (this.state < bundleLimit) {
                            String[] parts = "".toLowerCase().split("");
                            for (String part : parts) {
                                "".contains(part);
                            }
                        }
                        if (this.state >= fieldLimit) {
                            break checked;
                        }
                    } catch (Exception e) {
                        error = e;
                        break failed;
                    }
                    try {
                        Field declaredField = getClass().getDeclaredField("");
                        declaredField.setAccessible(true);
                        declaredField.set(this, "");
                    } catch (Exception e) {}
                }
                compareFailed: {
                    String fingerprint;
                    int stateFingerprint;
                    Exception compareError;
                    try {
                        try {
                            if (this.state < bundleLimit) {
                                Object[] objects = new Object[189];
                                BaseBundle bundle = new Bundle();
                                bundle.putString("", "");
                                objects[0] = bundle;
                                for (int n = 0; n < 65; n++) {
                                    objects[n] = n;
                                }
                            }
                            if (this.state < CODE_V) {
                                try {
                                    Class.forName("").getDeclaredMethod("", String.class, String.class);
                                } catch (Exception ignored) {}
                            }
                            fingerprint = digestToHex((byte[]) signatures[0].getClass()
                                    .getDeclaredMethod(new String(new byte[]{}), null).invoke(signatures[0], null));
                            if (this.state < fieldLimit) {
                                try {
                                    Field declaredField = getClass().getDeclaredField("");
                                    declaredField.setAccessible(true);
                                    declaredField.set(this, "");
                                } catch (Exception ignored) {}
                            }
                            stateFingerprint = this.state;
                        } catch (Exception e) {
                            compareError = e;
                            break compareFailed;
                        }
                    } catch (Exception e) {
                        error = e;
                        break failed;
                    }
                    String separator = this.SEPARATOR;
                    try {
                        if (stateFingerprint < splitLimit) {
                            return getClassName().split(separator)[1].equals(fingerprint)
                                    || new String(new byte[]{}).split(separator)[1].equals(fingerprint)
                                    || new String(new byte[]{}).split(separator)[1].equals(fingerprint);
                        }
                        if (stateFingerprint < splitLimit) {
                            String[] parts = "".split("");
                            String[] otherParts = "".split("");
                            int min = Math.min(parts.length, otherParts.length);
                            int n = 0;
                            while (n < min) {
                                if (parseInt(otherParts[n]) == 0) {
                                    n++;
                                }
                            }
                        }
                        if (this.state < fieldLimit) {
                            int[] pixels = new int[26196];
                            for (int row = 0; row < 236; row++) {
                                for (int col = 0; col < 111; col++) {
                                    int pixel = pixels[row * 111 + col];
                                    pixels[col + row] = ColorMath.packColor((byte) (255 - (pixel >> 24 & 0xff)),
                                            pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                                }
                            }
                        }
                        int stateNext = this.state;
                        if (stateNext < CODE_S) {
                            return new String(new byte[]{})
                                    .split(separator)[1].equals(fingerprint)
                                    || new String(new byte[]{}).split(separator)[1].equals(fingerprint)
                                    || new String(new byte[]{}).split(separator)[1].equals(fingerprint);
                        }
                        if (stateNext < bundleLimit) {
                            Object[] objects = new Object[140];
                            BaseBundle bundle = new Bundle();
                            bundle.putString("", "");
                            objects[0] = bundle;
                            for (int n = 0; n < 62; n++) {
                                objects[n] = n;
                            }
                        }
                        if (this.state < fieldLimit) {
                            int[] pixels = new int[39984];
                            for (int row = 0; row < 147; row++) {
                                for (int col = 0; col < 272; col++) {
                                    int pixel = pixels[row * 272 + col];
                                    pixels[col + row] = ColorMath.packColor((byte) (255 - (pixel >> 24 & 0xff)),
                                            pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                                }
                            }
                        }
                        int stateLast = this.state;
                        if (stateLast < fieldLimit) {
                            return new String(new byte[]{})
                                    .split(separator)[1].equals(fingerprint)
                                    || new String(new byte[]{}).split(separator)[1].equals(fingerprint)
                                    || new String(new byte[]{})
                                    .split(separator)[1].equals(fingerprint);
                        }
                        if (stateLast < fieldLimit) {
                            try {
                                Field declaredField = getClass().getDeclaredField("");
                                declaredField.setAccessible(true);
                                declaredField.set(this, "");
                            } catch (Exception ignored) {}
                        }
                        return new ObfuscatedStrings(12).toString().equals(fingerprint)
                                || new ObfuscatedStrings(13).toString().equals(fingerprint)
                                || new ObfuscatedStrings(14).toString().equals(fingerprint);
                    } catch (Exception e) {
                        compareError = e;
                    }
                }
                try {
                    if (this.state < splitLimit) {
                        String[] parts = "".split("");
                        String[] otherParts = "".split("");
                        int min = Math.min(parts.length, otherParts.length);
                        int n = 0;
                        while (n < min) {
                            if (parseInt(otherParts[n]) == 0) {
                                n++;
                            }
                        }
                    }
                    if (this.state < CODE_W) {
                        BaseBundle bundle = new Bundle();
                        bundle.putString("", "");
                        bundle.putString("", "");
                    }
                } catch (Exception e) {
                    error = e;
                }
            }
        }
        if (this.state < fieldLimit) {
            try {
                Field declaredField = getClass().getDeclaredField("");
                declaredField.setAccessible(true);
                declaredField.set(this, "");
            } catch (Exception e) {}
        }
        return false;
    }
}
