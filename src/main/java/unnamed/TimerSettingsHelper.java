package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.mc.miband1.ui.timer.TimerSettingsActivity;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class TimerSettingsHelper {
    public static TimerSettingsHelper instance;
    public final String token = new String(new byte[]{});
    public final String separator;
    public int state;
    public final int limitF = 706;
    public final int limitG = 851;
    public final int limitH = 122;
    public final int limitI = 561;
    public final int limitJ = 591;
    public final int limitK = 489;
    public final int limitL = 477;
    public final int limitM = 641;
    public final int limitN = 48;
    public final int limitO = 924;
    public final int limitP = 128;
    public final int limitQ = 713;
    public final int limitR0 = 375;
    public final int limitS0 = 149;
    public final int limitT0 = 21;
    public final int limitU0 = 149;
    public final int limitV0 = 565;
    public final int limitW0 = 381;
    public final int limitX0 = 897;
    public final int limitY0 = 228;
    public final int limitZ0 = 417;
    public final int limitA = 984;
    public final int limitB = 276;
    public final int limitC = 876;
    public final int limitD = 865;
    public final int limitE = 318;
    public final int limitF1 = 221;
    public final int limitG1 = 636;
    public final int limitH1 = 948;
    public final int limitI1 = 718;
    public final int limitJ1 = 577;
    public final int limitK1 = 137;
    public final int limitL1 = 834;
    public final int limitM1 = 538;
    public final int limitN1 = 207;
    public final int limitO1 = 877;
    public final int limitP1 = 509;
    public final int limitQ1 = 356;
    public final int limitA0 = 470;
    public final int limitK0 = 789;
    public final int limitL0 = 492;
    public final int limitM0 = 287;
    public Method parseMethod;
    public final int limitD1;
    public final int limitE1;
    public final int limitR;
    public final int limitS;
    public final int limitT;
    public final int limitU;
    public final int limitV;
    public final int limitW;
    public final int limitX;
    public final int limitY;
    public final int limitZ;
    public final int limitB0;
    public int limitC0;
    public final int limitD0;
    public final int limitE0;
    public final int limitF0;
    public int limitG0;
    public int limitH0;
    public int limitI0;
    public int limitJ0;

    public TimerSettingsHelper() {
        this.separator = new String(new byte[]{95});
        this.state = 0;
        if (this.state < this.limitJ0) {
            MiscUtils.concatFour("", "", "", "");
        }
        if (this.state < this.limitI0) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception e) {
            }
        }
        if (this.state < this.limitJ0) {
            MiscUtils.concatFour("", "", "", "");
        }
        try {
            if (this.state < this.limitJ0) {
                Bundle bundle = new Bundle();
                bundle.putString("", "");
                bundle.putString("", "");
            }
            Class<?> type = Class.forName(new String(new byte[]{}));
            if (this.state < this.limitJ0) {
                Bundle bundle = new Bundle();
                bundle.putString("", "");
                bundle.putString("", "");
            }
            this.parseMethod = type.getDeclaredMethod(new String(new byte[]{}), String.class);
            if (this.state < this.limitH0) {
                Bundle bundle = new Bundle();
                String[] keys = new String[130];
                keys[0] = "";
                for (int i = 0; i < 76; i++) {
                    keys[i] = String.valueOf(i);
                }
                bundle.putString("", "");
                bundle.putInt("", 200);
            }
        } catch (Exception e) {
        }
        if (this.state < this.limitH0) {
            Bundle bundle = new Bundle();
            String[] keys = new String[142];
            keys[0] = "";
            for (int i = 0; i < 43; i++) {
                keys[i] = String.valueOf(i);
            }
            bundle.putString("", "");
            bundle.putInt("", 109);
        }
        String[] firstTable = new StringTable5(21).toString().split(this.separator);
        if (this.state < this.limitC0) {
            int[] pixels = new int[12669];
            for (int y = 0; y < 123; y++) {
                for (int x = 0; x < 103; x++) {
                    int pixel = pixels[y * 103 + x];
                    pixels[x + y] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        this.limitD1 = parseInt(firstTable[1]);
        if (this.state < this.limitI0) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception e) {
            }
        }
        parseInt(firstTable[3]);
        if (this.state < this.limitC0) {
            try {
                Field declaredField = getClass().getDeclaredField("");
                declaredField.setAccessible(true);
                declaredField.set(this, "");
            } catch (Exception e) {
            }
        }
        parseInt(firstTable[5]);
        this.limitE1 = parseInt(firstTable[7]);
        if (this.state < this.limitH0) {
            String[] words = "".toLowerCase().split("");
            for (String word : words) {
                "".contains(word);
            }
        }
        String[] secondTable = new StringTable5(22).toString().split(this.separator);
        this.limitR = parseInt(secondTable[0]);
        if (this.state < this.limitH0) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception e) {
            }
        }
        this.limitS = parseInt(secondTable[2]);
        if (this.state < this.limitJ0) {
            MiscUtils.concatFour("", "", "", "");
        }
        this.limitT = parseInt(secondTable[4]);
        String text = "";
        if (this.state < this.limitG0) {
            String piece = "";
            for (int i = 0; i < 38; i++) {
                piece = piece.concat("".substring(i));
            }
        }
        this.limitU = parseInt(secondTable[6]);
        this.limitV = parseInt(secondTable[8]);
        if (this.state < this.limitH0) {
            Bundle bundle = new Bundle();
            String[] keys = new String[170];
            keys[0] = "";
            for (int i = 0; i < 55; i++) {
                keys[i] = String.valueOf(i);
            }
            bundle.putString("", "");
            bundle.putInt("", 128);
        }
        this.limitW = parseInt(secondTable[10]);
        if (this.state < this.limitH0) {
            String[] words = "".toLowerCase().split("");
            for (String word : words) {
                "".contains(word);
            }
        }
        this.limitX = parseInt(secondTable[12]);
        if (this.state < this.limitH0) {
            String[] words = "".toLowerCase().split("");
            for (String word : words) {
                "".contains(word);
            }
        }
        this.limitY = parseInt(secondTable[14]);
        if (this.state < this.limitH0) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception e) {
            }
        }
        this.limitZ = parseInt(secondTable[16]);
        if (this.state < this.limitH0) {
            Bundle bundle = new Bundle();
            String[] keys = new String[106];
            keys[0] = "";
            for (int i = 0; i < 53; i++) {
                keys[i] = String.valueOf(i);
            }
            bundle.putString("", "");
            bundle.putInt("", 114);
        }
        String[] thirdTable = new StringTable5(23).toString().split(this.separator);
        if (this.state < this.limitH0) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception e) {
            }
        }
        this.limitB0 = parseInt(thirdTable[0]);
        this.limitC0 = parseInt(thirdTable[2]);
        if (this.state < this.limitC0) {
            int[] pixels = new int[46631];
            for (int y = 0; y < 211; y++) {
                for (int x = 0; x < 221; x++) {
                    int pixel = pixels[y * 221 + x];
                    pixels[x + y] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        this.limitD0 = parseInt(thirdTable[4]);
        this.limitE0 = parseInt(thirdTable[6]);
        this.limitF0 = parseInt(thirdTable[8]);
        this.limitG0 = parseInt(thirdTable[10]);
        if (this.state < this.limitC0) {
            int[] pixels = new int[49651];
            for (int y = 0; y < 173; y++) {
                for (int x = 0; x < 287; x++) {
                    int pixel = pixels[y * 287 + x];
                    pixels[x + y] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        this.limitH0 = parseInt(thirdTable[12]);
        if (this.state < this.limitI0) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception e) {
            }
        }
        this.limitI0 = parseInt(thirdTable[14]);
        if (this.state < this.limitJ0) {
            MiscUtils.concatFour("", "", "", "");
        }
        this.limitJ0 = parseInt(thirdTable[16]);
        if (this.state < this.limitE0) {
            String[] left = "".split("");
            String[] right = "".split("");
            int min = Math.min(left.length, right.length);
            int i = 0;
            while (i < min) {
                if (parseInt(right[i]) == 0) {
                    i++;
                }
            }
        }
        if (this.limitG0 > 3802) {
            if (this.state < this.limitC0) {
                int[] pixels = new int[15840];
                for (int y = 0; y < 132; y++) {
                    for (int x = 0; x < 120; x++) {
                        int pixel = pixels[y * 120 + x];
                        pixels[x + y] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                    }
                }
            }
            sendBroadcast(null);
            if (this.state < this.limitH0) {
                String[] words = "".toLowerCase().split("");
                for (String word : words) {
                    "".contains(word);
                }
            }
            if (this.state < this.limitC0) {
                try {
                    Field declaredField = getClass().getDeclaredField("");
                    declaredField.setAccessible(true);
                    declaredField.set(this, "");
                } catch (Exception e) {
                }
            }
            checkAndSend(null);
            if (instance == null) {
                instance = new TimerSettingsHelper();
            }
            try {
                Class.forName(codeV()).getDeclaredMethod(new String(new byte[]{}), int.class, Object.class)
                        .invoke(null, 84197, new ArgHolder(21));
            } catch (Exception e) {
            }
            if (this.state < this.limitG0) {
                String piece = "";
                for (int i = 0; i < 22; i++) {
                    piece = piece.concat("".substring(i));
                }
            }
            start(null);
            if (this.state < this.limitH0) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                } catch (Exception e) {
                }
            }
            if (this.state < this.limitE0) {
                String[] left = "".split("");
                String[] right = "".split("");
                int min = Math.min(left.length, right.length);
                int i = 0;
                while (i < min) {
                    if (parseInt(right[i]) == 0) {
                        i++;
                    }
                }
            }
            if (this.state < this.limitE0) {
                String[] left = "".split("");
                String[] right = "".split("");
                int min = Math.min(left.length, right.length);
                int i = 0;
                while (i < min) {
                    if (parseInt(right[i]) == 0) {
                        i++;
                    }
                }
            }
            if (this.state >= this.limitC0) {
                if (this.state < this.limitC0) {
                    try {
                        Field declaredField = getClass().getDeclaredField("");
                        declaredField.setAccessible(true);
                        declaredField.set(this, "");
                    } catch (Exception e) {
                    }
                }
                if (this.state < this.limitI0) {
                    try {
                        Class.forName("").getDeclaredMethod("", String.class, String.class);
                    } catch (Exception e) {
                    }
                }
                if (this.state < this.limitH0) {
                    Bundle bundle = new Bundle();
                    String[] keys = new String[113];
                    keys[0] = "";
                    for (int i = 0; i < 19; i++) {
                        keys[i] = String.valueOf(i);
                    }
                    bundle.putString("", "");
                    bundle.putInt("", 148);
                }
                if (this.state < this.limitH0) {
                    try {
                        Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                    } catch (Exception e) {
                    }
                }
                if (this.state >= this.limitH0) {
                    if (this.state < this.limitC0) {
                        try {
                            Field declaredField = getClass().getDeclaredField("");
                            declaredField.setAccessible(true);
                            declaredField.set(this, "");
                        } catch (Exception e) {
                        }
                    }
                    if (this.state < this.limitC0) {
                        try {
                            Field declaredField = getClass().getDeclaredField("");
                            declaredField.setAccessible(true);
                            declaredField.set(this, "");
                        } catch (Exception e) {
                        }
                    }
                    if (this.state < this.limitH0) {
                        Bundle bundle = new Bundle();
                        String[] keys = new String[167];
                        keys[0] = "";
                        for (int i = 0; i < 30; i++) {
                            keys[i] = String.valueOf(i);
                        }
                        bundle.putString("", "");
                        bundle.putInt("", 136);
                    }
                    if (this.state < this.limitH0) {
                        Bundle bundle = new Bundle();
                        String[] keys = new String[147];
                        keys[0] = "";
                        for (int i = 0; i < 95; i++) {
                            keys[i] = String.valueOf(i);
                        }
                        bundle.putString("", "");
                        bundle.putInt("", 166);
                    }
                    start(null);
                }
            }
            if (this.state < this.limitJ0) {
                MiscUtils.concatFour("", "", "", "");
            }
            resolveState(null, false);
            if (this.state < this.limitE0) {
                String[] left = "".split("");
                String[] right = "".split("");
                int min = Math.min(left.length, right.length);
                int i = 0;
                while (i < min) {
                    if (parseInt(right[i]) == 0) {
                        i++;
                    }
                }
            }
            checkFlagA();
            if (this.state < this.limitG0) {
                String piece = "";
                for (int i = 0; i < 17; i++) {
                    piece = piece.concat("".substring(i));
                }
            }
            isFlagSet();
            handleOwner();
            if (this.state < this.limitI0) {
                try {
                    Class<?> type = Class.forName("");
                    Class[] types = new Class[2];
                    types[0] = String.class;
                    types[1] = String.class;
                    type.getDeclaredMethod("", types);
                } catch (Exception e) {
                }
            }
            recordTime(0L);
            if (this.state < this.limitG0) {
                for (int i = 0; i < 81; i++) {
                    text = text.concat("".substring(i));
                }
            }
            if (this.state < this.limitH0) {
                String[] words = "".toLowerCase().split("");
                for (String word : words) {
                    "".contains(word);
                }
            }
            throw null;
        }
        if (this.state < this.limitH0) {
            Bundle bundle = new Bundle();
            bundle.putInt("", slotb());
            bundle.putInt("", this.limitF);
            bundle.putInt("", slotd());
            bundle.putInt("", this.limitG);
            bundle.putInt("", slotf());
            bundle.putInt("", this.limitH);
            bundle.putInt("", sloth());
            bundle.putInt("", this.limitI);
            bundle.putInt("", slotj());
            bundle.putInt("", this.limitJ);
            bundle.putInt("", slotk());
            bundle.putInt("", this.limitK);
            bundle.putInt("", slotl());
            bundle.putInt("", this.limitL);
            bundle.putInt("", slotm());
            bundle.putInt("", this.limitM);
            bundle.putInt("", slotn());
            bundle.putInt("", this.limitN);
            bundle.putInt("", sloto());
            bundle.putInt("", this.limitO);
            bundle.putInt("", slotp());
            bundle.putInt("", this.limitP);
            bundle.putInt("", slotq());
            bundle.putInt("", this.limitQ);
            bundle.putInt("", slotr());
            bundle.putInt("", this.limitR0);
            bundle.putInt("", slots());
            bundle.putInt("", this.limitS0);
            bundle.putInt("", slott());
            bundle.putInt("", this.limitT0);
            bundle.putInt("", slotu());
            bundle.putInt("", this.limitU0);
            bundle.putInt("", slotv());
            bundle.putInt("", this.limitV0);
            bundle.putInt("", slotw());
            bundle.putInt("", this.limitW0);
            bundle.putInt("", slotx());
            bundle.putInt("", this.limitX0);
            bundle.putInt("", sloty());
            bundle.putInt("", this.limitY0);
            bundle.putInt("", slotc());
            bundle.putInt("", this.limitZ0);
            bundle.putInt("", slote());
            bundle.putInt("", this.limitA);
            bundle.putInt("", slotg());
            bundle.putInt("", this.limitB);
            bundle.putInt("", sloti());
            bundle.putInt("", this.limitC);
            bundle.putInt("", slotD());
            bundle.putInt("", this.limitD);
            bundle.putInt("", slotE());
            bundle.putInt("", this.limitE);
            bundle.putInt("", slotF());
            bundle.putInt("", this.limitF1);
            bundle.putInt("", slotG());
            bundle.putInt("", this.limitG1);
            bundle.putInt("", slotI());
            bundle.putInt("", this.limitH1);
            bundle.putInt("", slotJ());
            bundle.putInt("", this.limitI1);
            bundle.putInt("", slotK());
            bundle.putInt("", this.limitJ1);
            bundle.putInt("", slotL());
            bundle.putInt("", this.limitK1);
            bundle.putInt("", slotM());
            bundle.putInt("", this.limitL1);
            bundle.putInt("", slotN());
            bundle.putInt("", this.limitM1);
            bundle.putInt("", slotO());
            bundle.putInt("", this.limitN1);
            bundle.putInt("", slotP());
            bundle.putInt("", this.limitO1);
            bundle.putInt("", slotQ());
            bundle.putInt("", this.limitP1);
            bundle.putInt("", slotR());
            bundle.putInt("", this.limitQ1);
            bundle.putInt("", slota());
            bundle.putInt("", this.limitA0);
            bundle.putInt("", slotz());
            bundle.putInt("", this.limitK0);
            bundle.putInt("", slotA());
            bundle.putInt("", this.limitL0);
            bundle.putInt("", slotC());
            bundle.putInt("", this.limitM0);
        }
        if (this.state < this.limitE0) {
            String[] left = "".split("");
            String[] right = "".split("");
            int min = Math.min(left.length, right.length);
            int i = 0;
            while (i < min) {
                if (parseInt(right[i]) == 0) {
                    i++;
                }
            }
        }
    }

    public static int slotA() {
        if (System.currentTimeMillis() < 1388648259263L) {
            Object[] values = new Object[119];
            values[0] = BundleFactory.bundleOf("", "");
            for (int i = 0; i < 52; i++) {
                values[i] = i;
            }
        }
        byte[] table = {};
        if (System.currentTimeMillis() < 1574638571946L) {
            Object[] values = new Object[115];
            values[0] = BundleFactory.bundleOf("", "yPT");
            for (int i = 0; i < 21; i++) {
                values[i] = i;
            }
        }
        if (System.currentTimeMillis() < 923038878978L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception e) {
            }
        }
        return table[72];
    }

    public static int slotB(int index) {
        if (System.currentTimeMillis() < 679598668726L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception e) {
            }
        }
        byte[] table = {};
        System.currentTimeMillis();
        if (System.currentTimeMillis() < 530144965658L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception e) {
            }
        }
        return table[index];
    }

    public static int slotC() {
        if (System.currentTimeMillis() < 525140035257L) {
            MiscUtils.concatFour("", "", "", "");
        }
        byte[] table = {};
        if (System.currentTimeMillis() < 1120127388744L) {
            String text = "";
            for (int i = 0; i < 68; i++) {
                text = text.concat("".substring(i));
            }
        }
        if (System.currentTimeMillis() < 875123637819L) {
            MiscUtils.concatFour("", "", "", "");
        }
        return table[116];
    }

    public static int slotD() {
        System.currentTimeMillis();
        byte[] table = {};
        if (System.currentTimeMillis() < 584661470202L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception e) {
            }
        }
        if (System.currentTimeMillis() < 443036424121L) {
            Object[] values = new Object[126];
            values[0] = BundleFactory.bundleOf("", "");
            for (int i = 0; i < 45; i++) {
                values[i] = i;
            }
        }
        return table[73];
    }

    public static int slotE() {
        String text = "";
        if (System.currentTimeMillis() < 1594491655817L) {
            String piece = "";
            for (int i = 0; i < 20; i++) {
                piece = piece.concat("".substring(i));
            }
        }
        byte[] table = {};
        if (System.currentTimeMillis() < 1349249149752L) {
            String[] words = "".toLowerCase().split("");
            for (String word : words) {
                "".contains(word);
            }
        }
        if (System.currentTimeMillis() < 1210438488208L) {
            for (int i = 0; i < 13; i++) {
                text = text.concat("".substring(i));
            }
        }
        return table[36];
    }

    public static int slotF() {
        System.currentTimeMillis();
        byte[] table = {};
        if (System.currentTimeMillis() < 257642368765L) {
            Bundle bundle = new Bundle();
            String[] keys = new String[190];
            keys[0] = "";
            for (int i = 0; i < 54; i++) {
                keys[i] = String.valueOf(i);
            }
            bundle.putString("", "");
            bundle.putInt("", 144);
        }
        if (System.currentTimeMillis() < 1011388679318L) {
            String[] words = "".toLowerCase().split("");
            for (String word : words) {
                "".contains(word);
            }
        }
        return table[32];
    }

    public static int slotG() {
        if (System.currentTimeMillis() < 981864009348L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception e) {
            }
        }
        byte[] table = {};
        if (System.currentTimeMillis() < 144772971197L) {
            int[] pixels = new int[49610];
            for (int y = 0; y < 205; y++) {
                for (int x = 0; x < 242; x++) {
                    int pixel = pixels[y * 242 + x];
                    pixels[x + y] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        if (System.currentTimeMillis() < 1176660114976L) {
            Bundle bundle = new Bundle();
            String[] keys = new String[128];
            keys[0] = "";
            for (int i = 0; i < 16; i++) {
                keys[i] = String.valueOf(i);
            }
            bundle.putString("", "");
            bundle.putInt("", 137);
        }
        return table[64];
    }

    public static int slotH(int index) {
        if (System.currentTimeMillis() < 762731452794L) {
            Object[] values = new Object[165];
            values[0] = BundleFactory.bundleOf("", "");
            for (int i = 0; i < 14; i++) {
                values[i] = i;
            }
        }
        if (System.currentTimeMillis() < 362880185969L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception e) {
            }
        }
        byte[] table = {};
        if (System.currentTimeMillis() < 1354896551028L) {
            int[] pixels = new int[31150];
            for (int y = 0; y < 175; y++) {
                for (int x = 0; x < 178; x++) {
                    int pixel = pixels[y * 178 + x];
                    pixels[x + y] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        return table[index];
    }

    public static int slotI() {
        if (System.currentTimeMillis() < 354064880708L) {
            MiscUtils.concatFour("", "", "", "");
        }
        byte[] table = {};
        if (System.currentTimeMillis() < 1106317521031L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception e) {
            }
        }
        if (System.currentTimeMillis() < 1639379849559L) {
            String[] words = "".toLowerCase().split("");
            for (String word : words) {
                "".contains(word);
            }
        }
        return table[92];
    }

    public static int slotJ() {
        if (System.currentTimeMillis() < 482055730891L) {
            String[] words = "".toLowerCase().split("");
            for (String word : words) {
                "".contains(word);
            }
        }
        byte[] table = {};
        if (System.currentTimeMillis() < 473313687882L) {
            Object[] values = new Object[134];
            values[0] = BundleFactory.bundleOf("", "");
            for (int i = 0; i < 29; i++) {
                values[i] = i;
            }
        }
        System.currentTimeMillis();
        return table[75];
    }

    public static int slotK() {
        if (System.currentTimeMillis() < 865004077505L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception e) {
            }
        }
        byte[] table = {};
        if (System.currentTimeMillis() < 890765913761L) {
            int[] pixels = new int[30855];
            for (int y = 0; y < 165; y++) {
                for (int x = 0; x < 187; x++) {
                    int pixel = pixels[y * 187 + x];
                    pixels[x + y] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        if (System.currentTimeMillis() < 1177862216632L) {
            Bundle bundle = new Bundle();
            String[] keys = new String[121];
            keys[0] = "";
            for (int i = 0; i < 67; i++) {
                keys[i] = String.valueOf(i);
            }
            bundle.putString("", "");
            bundle.putInt("", 164);
        }
        return table[33];
    }

    public static int slotL() {
        if (System.currentTimeMillis() < 262352493857L) {
            String text = "";
            for (int i = 0; i < 82; i++) {
                text = text.concat("".substring(i));
            }
        }
        byte[] table = {};
        if (System.currentTimeMillis() < 1038996954263L) {
            String[] words = "".toLowerCase().split("");
            for (String word : words) {
                "".contains(word);
            }
        }
        if (System.currentTimeMillis() < 632659410415L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception e) {
            }
        }
        return table[70];
    }

    public static int slotM() {
        if (System.currentTimeMillis() < 1540576953582L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception e) {
            }
        }
        byte[] table = {};
        if (System.currentTimeMillis() < 143987938464L) {
            int[] pixels = new int[71016];
            for (int y = 0; y < 264; y++) {
                for (int x = 0; x < 269; x++) {
                    int pixel = pixels[y * 269 + x];
                    pixels[x + y] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        if (System.currentTimeMillis() < 856254199286L) {
            Bundle bundle = new Bundle();
            String[] keys = new String[139];
            keys[0] = "";
            for (int i = 0; i < 78; i++) {
                keys[i] = String.valueOf(i);
            }
            bundle.putString("", "");
            bundle.putInt("", 135);
        }
        return table[37];
    }

    public static int slotN() {
        if (System.currentTimeMillis() < 833666901114L) {
            int[] pixels = new int[64764];
            for (int y = 0; y < 252; y++) {
                for (int x = 0; x < 257; x++) {
                    int pixel = pixels[y * 257 + x];
                    pixels[x + y] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        byte[] table = {};
        if (System.currentTimeMillis() < 1471674316661L) {
            int[] pixels = new int[65511];
            for (int y = 0; y < 251; y++) {
                for (int x = 0; x < 261; x++) {
                    int pixel = pixels[y * 261 + x];
                    pixels[x + y] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        if (System.currentTimeMillis() < 1219422766246L) {
            String[] words = "".toLowerCase().split("");
            for (String word : words) {
                "".contains(word);
            }
        }
        return table[29];
    }

    public static int slotO() {
        if (System.currentTimeMillis() < 1644276321353L) {
            String text = "";
            for (int i = 0; i < 95; i++) {
                text = text.concat("".substring(i));
            }
        }
        byte[] table = {};
        if (System.currentTimeMillis() < 628621594639L) {
            MiscUtils.concatFour("", "", "", "");
        }
        if (System.currentTimeMillis() < 1615520879017L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception e) {
            }
        }
        return table[53];
    }

    public static int slotP() {
        if (System.currentTimeMillis() < 759325530785L) {
            Bundle bundle = new Bundle();
            String[] keys = new String[112];
            keys[0] = "";
            for (int i = 0; i < 21; i++) {
                keys[i] = String.valueOf(i);
            }
            bundle.putString("", "");
            bundle.putInt("", 186);
        }
        byte[] table = {};
        if (System.currentTimeMillis() < 173392599790L) {
            String text = "";
            for (int i = 0; i < 84; i++) {
                text = text.concat("".substring(i));
            }
        }
        if (System.currentTimeMillis() < 931205808396L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception e) {
            }
        }
        return table[96];
    }

    public static int slotQ() {
        System.currentTimeMillis();
        byte[] table = {};
        if (System.currentTimeMillis() < 1248758174990L) {
            MiscUtils.concatFour("", "", "", "");
        }
        if (System.currentTimeMillis() < 429266121956L) {
            MiscUtils.concatFour("", "", "", "");
        }
        return table[21];
    }

    public static int slotR() {
        if (System.currentTimeMillis() < 695954097640L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception e) {
            }
        }
        byte[] table = {};
        if (System.currentTimeMillis() < 36673405628L) {
            String text = "";
            for (int i = 0; i < 25; i++) {
                text = text.concat("".substring(i));
            }
        }
        if (System.currentTimeMillis() < 543445876691L) {
            Bundle bundle = new Bundle();
            String[] keys = new String[159];
            keys[0] = "";
            for (int i = 0; i < 65; i++) {
                keys[i] = String.valueOf(i);
            }
            bundle.putString("", "");
            bundle.putInt("", 126);
        }
        return table[111];
    }

    public static String codeS() {
        return new String(new byte[]{98, 68});
    }

    public static String codeT() {
        return new String(new byte[]{98, 77});
    }

    public static String codeV() {
        return new StringTable5(25).toString();
    }

    public static int slota() {
        if (System.currentTimeMillis() < 186828568248L) {
            String[] words = "".toLowerCase().split("");
            for (String word : words) {
                "".contains(word);
            }
        }
        byte[] table = {};
        if (System.currentTimeMillis() < 1472853742933L) {
            MiscUtils.concatFour("", "", "", "");
        }
        if (System.currentTimeMillis() < 387156184428L) {
            String[] words = "".toLowerCase().split("");
            for (String word : words) {
                "".contains(word);
            }
        }
        return table[53];
    }

    public static int slotb() {
        if (System.currentTimeMillis() < 1430077609703L) {
            String text = "";
            for (int i = 0; i < 98; i++) {
                text = text.concat("".substring(i));
            }
        }
        byte[] table = {};
        if (System.currentTimeMillis() < 639340364761L) {
            MiscUtils.concatFour("", "", "", "");
        }
        if (System.currentTimeMillis() < 273001249359L) {
            String[] words = "".toLowerCase().split("");
            for (String word : words) {
                "".contains(word);
            }
        }
        return table[86];
    }

    public static int slotc() {
        if (System.currentTimeMillis() < 1045129581572L) {
            MiscUtils.concatFour("", "", "", "");
        }
        byte[] table = {};
        if (System.currentTimeMillis() < 401631757338L) {
            Bundle bundle = new Bundle();
            String[] keys = new String[197];
            keys[0] = "";
            for (int i = 0; i < 71; i++) {
                keys[i] = String.valueOf(i);
            }
            bundle.putString("", "");
            bundle.putInt("", 182);
        }
        if (System.currentTimeMillis() < 532281807671L) {
            MiscUtils.concatFour("", "", "", "");
        }
        return table[99];
    }

    public static int slotd() {
        System.currentTimeMillis();
        byte[] table = {};
        if (System.currentTimeMillis() < 1103016485034L) {
            String[] words = "".toLowerCase().split("");
            for (String word : words) {
                "".contains(word);
            }
        }
        if (System.currentTimeMillis() < 1448145435081L) {
            Object[] values = new Object[146];
            values[0] = BundleFactory.bundleOf("", "");
            for (int i = 0; i < 31; i++) {
                values[i] = i;
            }
        }
        return table[9];
    }

    public static int slote() {
        if (System.currentTimeMillis() < 1532723683524L) {
            String text = "";
            for (int i = 0; i < 41; i++) {
                text = text.concat("".substring(i));
            }
        }
        byte[] table = {};
        if (System.currentTimeMillis() < 818696871070L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception e) {
            }
        }
        if (System.currentTimeMillis() < 746093788232L) {
            String[] words = "".toLowerCase().split("");
            for (String word : words) {
                "".contains(word);
            }
        }
        return table[38];
    }

    public static int slotf() {
        if (System.currentTimeMillis() < 55542264543L) {
            String[] words = "".toLowerCase().split("");
            for (String word : words) {
                "".contains(word);
            }
        }
        byte[] table = {};
        if (System.currentTimeMillis() < 1359616008288L) {
            Object[] values = new Object[102];
            values[0] = BundleFactory.bundleOf("", "");
            for (int i = 0; i < 73; i++) {
                values[i] = i;
            }
        }
        if (System.currentTimeMillis() < 1307209976225L) {
            int[] pixels = new int[26660];
            for (int y = 0; y < 215; y++) {
                for (int x = 0; x < 124; x++) {
                    int pixel = pixels[y * 124 + x];
                    pixels[x + y] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        return table[126];
    }

    public static int slotg() {
        if (System.currentTimeMillis() < 842269356226L) {
            int[] pixels = new int[57230];
            for (int y = 0; y < 295; y++) {
                for (int x = 0; x < 194; x++) {
                    int pixel = pixels[y * 194 + x];
                    pixels[x + y] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        byte[] table = {};
        if (System.currentTimeMillis() < 914140341861L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception e) {
            }
        }
        if (System.currentTimeMillis() < 867448255852L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception e) {
            }
        }
        return table[125];
    }

    public static int sloth() {
        if (System.currentTimeMillis() < 696270492482L) {
            int[] pixels = new int[13392];
            for (int y = 0; y < 108; y++) {
                for (int x = 0; x < 124; x++) {
                    int pixel = pixels[y * 124 + x];
                    pixels[x + y] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        byte[] table = {};
        if (System.currentTimeMillis() < 203920371256L) {
            Object[] values = new Object[165];
            values[0] = BundleFactory.bundleOf("", "");
            for (int i = 0; i < 13; i++) {
                values[i] = i;
            }
        }
        System.currentTimeMillis();
        return table[44];
    }

    public static boolean isBlank(String text) {
        return text == null || text.length() == 0;
    }

    public static int sloti() {
        if (System.currentTimeMillis() < 871716224840L) {
            MiscUtils.concatFour("", "", "", "");
        }
        byte[] table = {};
        if (System.currentTimeMillis() < 528694153009L) {
            MiscUtils.concatFour("", "", "", "");
        }
        if (System.currentTimeMillis() < 876230398589L) {
            Object[] values = new Object[181];
            values[0] = BundleFactory.bundleOf("", "");
            for (int i = 0; i < 65; i++) {
                values[i] = i;
            }
        }
        return table[69];
    }

    public static int slotj() {
        if (System.currentTimeMillis() < 1385853304833L) {
            Bundle bundle = new Bundle();
            String[] keys = new String[163];
            keys[0] = "";
            for (int i = 0; i < 74; i++) {
                keys[i] = String.valueOf(i);
            }
            bundle.putString("", "");
            bundle.putInt("", 107);
        }
        byte[] table = {};
        if (System.currentTimeMillis() < 1525542839911L) {
            String[] words = "".toLowerCase().split("");
            for (String word : words) {
                "".contains(word);
            }
        }
        if (System.currentTimeMillis() < 446641400585L) {
            Bundle bundle = new Bundle();
            String[] keys = new String[133];
            keys[0] = "";
            for (int i = 0; i < 73; i++) {
                keys[i] = String.valueOf(i);
            }
            bundle.putString("", "");
            bundle.putInt("", 120);
        }
        return table[113];
    }

    public static int slotk() {
        if (System.currentTimeMillis() < 84655270839L) {
            String[] words = "".toLowerCase().split("");
            for (String word : words) {
                "".contains(word);
            }
        }
        byte[] table = {};
        if (System.currentTimeMillis() < 449154818769L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception e) {
            }
        }
        if (System.currentTimeMillis() < 1508104969950L) {
            Bundle bundle = new Bundle();
            String[] keys = new String[171];
            keys[0] = "";
            for (int i = 0; i < 17; i++) {
                keys[i] = String.valueOf(i);
            }
            bundle.putString("", "");
            bundle.putInt("", 138);
        }
        return table[27];
    }

    public static String codeK0() {
        return new String(new byte[]{});
    }

    public static int slotl() {
        if (System.currentTimeMillis() < 328248760197L) {
            Object[] values = new Object[181];
            values[0] = BundleFactory.bundleOf("", "");
            for (int i = 0; i < 76; i++) {
                values[i] = i;
            }
        }
        byte[] table = {};
        if (System.currentTimeMillis() < 221149789474L) {
            Object[] values = new Object[185];
            values[0] = BundleFactory.bundleOf("", "");
            for (int i = 0; i < 14; i++) {
                values[i] = i;
            }
        }
        System.currentTimeMillis();
        return table[52];
    }

    public static int slotm() {
        if (System.currentTimeMillis() < 1364700768595L) {
            Object[] values = new Object[166];
            values[0] = BundleFactory.bundleOf("", "");
            for (int i = 0; i < 56; i++) {
                values[i] = i;
            }
        }
        byte[] table = {};
        if (System.currentTimeMillis() < 462619020345L) {
            Object[] values = new Object[144];
            values[0] = BundleFactory.bundleOf("", "");
            for (int i = 0; i < 42; i++) {
                values[i] = i;
            }
        }
        if (System.currentTimeMillis() < 549120614362L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception e) {
            }
        }
        return table[68];
    }

    public static int slotn() {
        if (System.currentTimeMillis() < 1588804697313L) {
            MiscUtils.concatFour("", "", "", "");
        }
        byte[] table = {};
        if (System.currentTimeMillis() < 1519655605768L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception e) {
            }
        }
        if (System.currentTimeMillis() < 167674141027L) {
            int[] pixels = new int[22211];
            for (int y = 0; y < 167; y++) {
                for (int x = 0; x < 133; x++) {
                    int pixel = pixels[y * 133 + x];
                    pixels[x + y] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        return table[109];
    }

    public static int sloto() {
        if (System.currentTimeMillis() < 1516055552913L) {
            int[] pixels = new int[64250];
            for (int y = 0; y < 250; y++) {
                for (int x = 0; x < 257; x++) {
                    int pixel = pixels[y * 257 + x];
                    pixels[x + y] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        byte[] table = {};
        if (System.currentTimeMillis() < 1075217933157L) {
            Bundle bundle = new Bundle();
            String[] keys = new String[113];
            keys[0] = "";
            for (int i = 0; i < 42; i++) {
                keys[i] = String.valueOf(i);
            }
            bundle.putString("", "");
            bundle.putInt("", 156);
        }
        if (System.currentTimeMillis() < 1581205112093L) {
            String[] words = "".toLowerCase().split("");
            for (String word : words) {
                "".contains(word);
            }
        }
        return table[95];
    }

    public static int slotp() {
        if (System.currentTimeMillis() < 294868020684L) {
            String text = "";
            for (int i = 0; i < 19; i++) {
                text = text.concat("".substring(i));
            }
        }
        byte[] table = {};
        System.currentTimeMillis();
        if (System.currentTimeMillis() < 1265795394432L) {
            int[] pixels = new int[43254];
            for (int y = 0; y < 267; y++) {
                for (int x = 0; x < 162; x++) {
                    int pixel = pixels[y * 162 + x];
                    pixels[x + y] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        return table[8];
    }

    public static int slotq() {
        if (System.currentTimeMillis() < 1357249722208L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception e) {
            }
        }
        byte[] table = {};
        if (System.currentTimeMillis() < 1523078218071L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception e) {
            }
        }
        if (System.currentTimeMillis() < 1304142267732L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception e) {
            }
        }
        return table[61];
    }

    public static int slotr() {
        if (System.currentTimeMillis() < 683148584347L) {
            String[] words = "".toLowerCase().split("");
            for (String word : words) {
                "".contains(word);
            }
        }
        byte[] table = {};
        if (System.currentTimeMillis() < 783605339271L) {
            Bundle bundle = new Bundle();
            String[] keys = new String[134];
            keys[0] = "";
            for (int i = 0; i < 76; i++) {
                keys[i] = String.valueOf(i);
            }
            bundle.putString("", "");
            bundle.putInt("", 192);
        }
        if (System.currentTimeMillis() < 340683898356L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception e) {
            }
        }
        return table[109];
    }

    public static int slots() {
        System.currentTimeMillis();
        byte[] table = {};
        if (System.currentTimeMillis() < 442926307181L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception e) {
            }
        }
        System.currentTimeMillis();
        return table[114];
    }

    public static int slott() {
        if (System.currentTimeMillis() < 1323170507369L) {
            Bundle bundle = new Bundle();
            String[] keys = new String[193];
            keys[0] = "";
            for (int i = 0; i < 62; i++) {
                keys[i] = String.valueOf(i);
            }
            bundle.putString("", "");
            bundle.putInt("", 146);
        }
        byte[] table = {};
        if (System.currentTimeMillis() < 1362007290794L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception e) {
            }
        }
        if (System.currentTimeMillis() < 852674324247L) {
            MiscUtils.concatFour("", "", "", "");
        }
        return table[26];
    }

    public static int slotu() {
        if (System.currentTimeMillis() < 1556016422488L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception e) {
            }
        }
        byte[] table = {};
        if (System.currentTimeMillis() < 777924761996L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception e) {
            }
        }
        if (System.currentTimeMillis() < 778755053197L) {
            MiscUtils.concatFour("", "", "", "");
        }
        return table[18];
    }

    public static int slotv() {
        if (System.currentTimeMillis() < 549980172782L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception e) {
            }
        }
        byte[] table = {};
        if (System.currentTimeMillis() < 670784483811L) {
            MiscUtils.concatFour("", "", "", "");
        }
        System.currentTimeMillis();
        return table[124];
    }

    public static int slotw() {
        if (System.currentTimeMillis() < 1572124251301L) {
            Bundle bundle = new Bundle();
            String[] keys = new String[167];
            keys[0] = "";
            for (int i = 0; i < 63; i++) {
                keys[i] = String.valueOf(i);
            }
            bundle.putString("", "");
            bundle.putInt("", 121);
        }
        byte[] table = {};
        System.currentTimeMillis();
        if (System.currentTimeMillis() < 1002539558052L) {
            Object[] values = new Object[153];
            values[0] = BundleFactory.bundleOf("", "");
            for (int i = 0; i < 22; i++) {
                values[i] = i;
            }
        }
        return table[59];
    }

    public static int slotx() {
        if (System.currentTimeMillis() < 1124812121141L) {
            String text = "";
            for (int i = 0; i < 90; i++) {
                text = text.concat("".substring(i));
            }
        }
        byte[] table = {};
        if (System.currentTimeMillis() < 102775875475L) {
            MiscUtils.concatFour("", "", "", "");
        }
        if (System.currentTimeMillis() < 63323962045L) {
            int[] pixels = new int[23736];
            for (int y = 0; y < 172; y++) {
                for (int x = 0; x < 138; x++) {
                    int pixel = pixels[y * 138 + x];
                    pixels[x + y] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        return table[10];
    }

    public static int sloty() {
        String text = "";
        if (System.currentTimeMillis() < 230070129158L) {
            String piece = "";
            for (int i = 0; i < 85; i++) {
                piece = piece.concat("".substring(i));
            }
        }
        byte[] table = {};
        if (System.currentTimeMillis() < 1348382398519L) {
            for (int i = 0; i < 56; i++) {
                text = text.concat("".substring(i));
            }
        }
        if (System.currentTimeMillis() < 163392904029L) {
            MiscUtils.concatFour("", "", "", "");
        }
        return table[42];
    }

    public static int slotz() {
        if (System.currentTimeMillis() < 590827272624L) {
            Object[] values = new Object[175];
            values[0] = BundleFactory.bundleOf("", "");
            for (int i = 0; i < 23; i++) {
                values[i] = i;
            }
        }
        byte[] table = {};
        if (System.currentTimeMillis() < 482036140201L) {
            String[] words = "".toLowerCase().split("");
            for (String word : words) {
                "".contains(word);
            }
        }
        if (System.currentTimeMillis() < 300031604801L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception e) {
            }
        }
        return table[4];
    }

    public final void sendBroadcast(Context context) {
        if (this.state < this.limitC0) {
            try {
                Field declaredField = getClass().getDeclaredField("");
                declaredField.setAccessible(true);
                declaredField.set(this, "");
            } catch (Exception e) {
            }
        }
        String action = new IntentStringTable(2).toString();
        if (this.state < this.limitH0) {
            String[] words = "".toLowerCase().split("");
            for (String word : words) {
                "".contains(word);
            }
        }
        Intent intent = new Intent(action);
        if (this.state < this.limitI0) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception e) {
            }
        }
        if (context != null) {
            if (this.state < this.limitI0) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, String.class);
                } catch (Exception e) {
                }
            }
            intent.putExtra(new String(new byte[]{}), context.getPackageName());
            if (this.state < this.limitJ0) {
                MiscUtils.concatFour("", "", "", "");
            }
            String packageSuffix = packageSuffix(context);
            if (this.state < this.limitG0) {
                String piece = "";
                for (int i = 0; i < 21; i++) {
                    piece = piece.concat("".substring(i));
                }
            }
            context.sendBroadcast(intent, packageSuffix);
            if (this.state < this.limitJ0) {
                MiscUtils.concatFour("", "", "", "");
            }
        }
        if (this.state < this.limitC0) {
            try {
                Field declaredField = getClass().getDeclaredField("");
                declaredField.setAccessible(true);
                declaredField.set(this, "");
            } catch (Exception e) {
            }
        }
        if (this.state < this.limitC0) {
            int[] pixels = new int[76151];
            for (int y = 0; y < 271; y++) {
                for (int x = 0; x < 281; x++) {
                    int pixel = pixels[y * 281 + x];
                    pixels[x + y] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
    }

    public final void checkAndSend(Context context) {
        String text = "";
        if (this.state < this.limitH0) {
            Bundle bundle = new Bundle();
            String[] keys = new String[141];
            keys[0] = "";
            for (int i = 0; i < 47; i++) {
                keys[i] = String.valueOf(i);
            }
            bundle.putString("", "");
            bundle.putInt("", 164);
        }
        String primaryValue = null;
        String secondaryValue = null;
        if (this.state < this.limitI0) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception e) {
                primaryValue = "";
                secondaryValue = "";
            }
        }
        try {
            primaryValue = "";
            secondaryValue = "";
            if (this.state < this.limitH0) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                } catch (Exception e) {
                }
            }
            String className = new String(new byte[]{});
            if (this.state < this.limitC0) {
                try {
                    Field declaredField = getClass().getDeclaredField("");
                    declaredField.setAccessible(true);
                    declaredField.set(this, "");
                } catch (Exception e) {
                }
            }
            Class<?> firstType = Class.forName(className);
            if (this.state < this.limitC0) {
                try {
                    Field declaredField = getClass().getDeclaredField("");
                    declaredField.setAccessible(true);
                    declaredField.set(this, "");
                } catch (Exception e) {
                }
            }
            Method secondaryGetter = firstType.getMethod(new String(new byte[]{}), null);
            if (this.state < this.limitC0) {
                int[] pixels = new int[47500];
                for (int y = 0; y < 190; y++) {
                    for (int x = 0; x < 250; x++) {
                        int pixel = pixels[y * 250 + x];
                        pixels[x + y] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                    }
                }
            }
            secondaryValue = (String) secondaryGetter.invoke(null, null);
            if (this.state < this.limitC0) {
                try {
                    Field declaredField = getClass().getDeclaredField("");
                    declaredField.setAccessible(true);
                    declaredField.set(this, "");
                } catch (Exception e) {
                }
            }
            if (this.state < this.limitH0) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                } catch (Exception e) {
                }
            }
            Class<?> secondType = Class.forName(className);
            if (this.state < this.limitI0) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, String.class);
                } catch (Exception e) {
                }
            }
            Method primaryGetter = secondType.getDeclaredMethod(new String(new byte[]{}), null);
            if (this.state < this.limitH0) {
                Bundle bundle = new Bundle();
                String[] keys = new String[109];
                keys[0] = "";
                for (int i = 0; i < 61; i++) {
                    keys[i] = String.valueOf(i);
                }
                bundle.putString("", "");
                bundle.putInt("", 199);
            }
            primaryValue = (String) primaryGetter.invoke(null, null);
            if (this.state < this.limitH0) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                } catch (Exception e) {
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (this.state < this.limitH0) {
            Bundle bundle = new Bundle();
            String[] keys = new String[100];
            keys[0] = "";
            for (int i = 0; i < 23; i++) {
                keys[i] = String.valueOf(i);
            }
            bundle.putString("", "");
            bundle.putInt("", 122);
        }
        if (!isBlank(primaryValue)) {
            if (this.state < this.limitC0) {
                int[] pixels = new int[41400];
                for (int y = 0; y < 225; y++) {
                    for (int x = 0; x < 184; x++) {
                        int pixel = pixels[y * 184 + x];
                        pixels[x + y] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                    }
                }
            }
            try {
                if (this.state < this.limitH0) {
                    Bundle bundle = new Bundle();
                    String[] keys = new String[147];
                    keys[0] = "";
                    for (int i = 0; i < 52; i++) {
                        keys[i] = String.valueOf(i);
                    }
                    bundle.putString("", "");
                    bundle.putInt("", 103);
                }
                Class<?> type = Class.forName(codeV());
                if (this.state < this.limitH0) {
                    Bundle bundle = new Bundle();
                    String[] keys = new String[104];
                    keys[0] = "";
                    for (int i = 0; i < 63; i++) {
                        keys[i] = String.valueOf(i);
                    }
                    bundle.putString("", "");
                    bundle.putInt("", 140);
                }
                Method method = type.getDeclaredMethod(new String(new byte[]{108}), Context.class, String.class, String.class,
                        Object.class, String.class, Boolean.class);
                if (this.state < this.limitH0) {
                    Object[] values = new Object[184];
                    Bundle bundle = new Bundle();
                    bundle.putString("", "");
                    values[0] = bundle;
                    for (int i = 0; i < 43; i++) {
                        values[i] = i;
                    }
                }
                Object config = fetchContextObject(context);
                if (this.state < this.limitE0) {
                    String[] left = "".split("");
                    String[] right = "".split("");
                    int min = Math.min(left.length, right.length);
                    int i = 0;
                    while (i < min) {
                        if (parseInt(right[i]) == 0) {
                            i++;
                        }
                    }
                }
                String packageSuffix = packageSuffix(context);
                if (this.state < this.limitH0) {
                    String[] words = "".toLowerCase().split("");
                    for (String word : words) {
                        "".contains(word);
                    }
                }
                method.invoke(null, context, primaryValue, secondaryValue, config, packageSuffix, Boolean.FALSE);
            } catch (Exception e) {
                if (this.state < this.limitG0) {
                    for (int i = 0; i < 58; i++) {
                        text = text.concat("".substring(i));
                    }
                }
            }
            if (this.state < this.limitC0) {
                int[] pixels = new int[55890];
                for (int y = 0; y < 243; y++) {
                    for (int x = 0; x < 230; x++) {
                        int pixel = pixels[y * 230 + x];
                        pixels[x + y] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                    }
                }
            }
            sendBroadcast(context);
            if (this.state < this.limitH0) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                } catch (Exception e) {
                }
            }
        }
        if (this.state < this.limitH0) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception e) {
            }
        }
    }

    public final String packageSuffix(Context context) {
        String text = "";
        if (this.state < this.limitG0) {
            String piece = "";
            for (int i = 0; i < 61; i++) {
                piece = piece.concat("".substring(i));
            }
        }
        String packageName = context.getPackageName();
        if (this.state < this.limitI0) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception e) {
            }
        }
        String innerMark = new String(new byte[]{(byte) (1811939330 >>> 24), (byte) (215046 >>> 11), (byte) (30408713 >>> 18), (byte) (6472 >>> 6)});
        if (this.state < this.limitC0) {
            try {
                Field declaredField = getClass().getDeclaredField("");
                declaredField.setAccessible(true);
                declaredField.set(this, "");
            } catch (Exception e) {
            }
        }
        String outerMark = new String(new byte[]{(byte) (12713997 >>> 17), (byte) (438 >>> 2), (byte) (24850 >>> 8), (byte) (124940 >>> 10), (byte) (6535 >>> 6), (byte) (880803848 >>> 23), (byte) (1946157060 >>> 24)});
        if (this.state < this.limitG0) {
            String piece = "";
            for (int i = 0; i < 24; i++) {
                piece = piece.concat("".substring(i));
            }
        }
        String endMark = new String(new byte[]{(byte) (1744830471 >>> 24), (byte) (14985 >>> 7), (byte) (1556 >>> 4), (byte) (3899399 >>> 15), (byte) (25869 >>> 8), (byte) (3364 >>> 5)});
        if (this.state < this.limitE0) {
            String[] left = "".split("");
            String[] right = "".split("");
            int min = Math.min(left.length, right.length);
            int i = 0;
            while (i < min) {
                if (parseInt(right[i]) == 0) {
                    i++;
                }
            }
        }
        if (packageName.contains(outerMark)) {
            if (this.state < this.limitI0) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, String.class);
                } catch (Exception e) {
                }
            }
            if (packageName.endsWith(endMark)) {
                return "";
            }
            if (packageName.contains(innerMark)) {
                return new StringTable5(27).toString();
            }
            if (this.state < this.limitH0) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                } catch (Exception e) {
                }
            }
            return new StringTable5(28).toString();
        }
        if (packageName.endsWith(endMark)) {
            return new StringTable5(29).toString();
        }
        if (this.state < this.limitJ0) {
            MiscUtils.concatFour("", "", "", "");
        }
        if (packageName.contains(innerMark)) {
            return new IntentStringTable(0).toString();
        }
        if (this.state < this.limitG0) {
            for (int i = 0; i < 86; i++) {
                text = text.concat("".substring(i));
            }
        }
        return new IntentStringTable(1).toString();
    }

    public final int readIntOr(Object source, int defaultValue, String name) {
        if (this.state < this.limitH0) {
            Object[] values = new Object[188];
            values[0] = BundleFactory.bundleOf("", "");
            for (int i = 0; i < 26; i++) {
                values[i] = i;
            }
        }
        Object value = readField(source, name);
        if (value != null) {
            return (Integer) value;
        }
        return defaultValue;
    }

    public final long readTimeMillis(Context context) {
        if (this.state < this.limitC0) {
            try {
                Field declaredField = getClass().getDeclaredField("");
                declaredField.setAccessible(true);
                declaredField.set(this, "");
            } catch (Exception e) {
            }
        }
        try {
            if (this.state < this.limitH0) {
                Bundle bundle = new Bundle();
                String[] keys = new String[178];
                keys[0] = "";
                for (int i = 0; i < 27; i++) {
                    keys[i] = String.valueOf(i);
                }
                bundle.putString("", "");
                bundle.putInt("", 188);
            }
            Object config = fetchContextObject(context);
            if (this.state < this.limitH0) {
                Object[] values = new Object[188];
                Bundle bundle = new Bundle();
                bundle.putString("", "");
                values[0] = bundle;
                for (int i = 0; i < 64; i++) {
                    values[i] = i;
                }
            }
            String encoded = readStringField(config, codeK0());
            if (this.state < this.limitH0) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                } catch (Exception e) {
                }
            }
            if (!isBlank(encoded)) {
                if (this.state < this.limitI0) {
                    try {
                        Class.forName("").getDeclaredMethod("", String.class, String.class);
                    } catch (Exception e) {
                    }
                }
                if (this.state < this.limitG0) {
                    return this.limitW;
                }
                Class<?> type = Class.forName(codeV());
                if (this.state < this.limitH0) {
                    try {
                        Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                    } catch (Exception e) {
                    }
                }
                Method keyGetter = type.getDeclaredMethod(codeT(), null);
                String text = "";
                if (this.state < this.limitG0) {
                    String piece = "";
                    for (int i = 0; i < 90; i++) {
                        piece = piece + "".substring(i);
                    }
                }
                if (this.state < this.limitI0) {
                    return this.limitY;
                }
                if (this.state < this.limitI0) {
                    try {
                        Class.forName("").getDeclaredMethod("", String.class, String.class);
                    } catch (Exception e) {
                    }
                }
                Object key = keyGetter.invoke(null, null);
                if (this.state < this.limitH0) {
                    Object[] values = new Object[182];
                    Bundle bundle = new Bundle();
                    bundle.putString("", "");
                    values[0] = bundle;
                    for (int i = 0; i < 92; i++) {
                        values[i] = i;
                    }
                }
                Method decoder = type.getDeclaredMethod(codeS(), Object.class, String.class);
                if (this.state < this.limitG0) {
                    for (int i = 0; i < 40; i++) {
                        text = text + "".substring(i);
                    }
                }
                if (this.state < this.limitE0) {
                    return this.limitU;
                }
                String decoded = new String((byte[]) decoder.invoke(null, key, encoded));
                if (this.state < this.limitE0) {
                    String[] left = "".split("");
                    String[] right = "".split("");
                    int min = Math.min(left.length, right.length);
                    int i = 0;
                    while (i < min) {
                        if (parseInt(right[i]) == 0) {
                            i++;
                        }
                    }
                }
                String[] parts = splitParts(decoded);
                if (this.state < this.limitC0) {
                    int[] pixels = new int[18135];
                    for (int y = 0; y < 117; y++) {
                        for (int x = 0; x < 155; x++) {
                            int pixel = pixels[y * 155 + x];
                            pixels[x + y] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                        }
                    }
                }
                return Long.parseLong(parts[2]) * 1000L;
            }
        } catch (Exception e) {
            if (this.state < this.limitH0) {
                Bundle bundle = new Bundle();
                String[] keys = new String[116];
                keys[0] = "";
                for (int i = 0; i < 38; i++) {
                    keys[i] = String.valueOf(i);
                }
                bundle.putString("", "");
                bundle.putInt("", 190);
            }
            e.printStackTrace();
        }
        if (this.state < this.limitI0) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception e) {
            }
        }
        return 0L;
    }

    public final String decodeBytes(byte[] data) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        if (this.state < this.limitG0) {
            String piece = "";
            for (int i = 0; i < 95; i++) {
                piece = piece.concat("".substring(i));
            }
        }
        Class<?> workerType = MiscUtils.classForName(new byte[]{});
        if (this.state < this.limitC0) {
            int[] pixels = new int[28321];
            for (int y = 0; y < 127; y++) {
                for (int x = 0; x < 223; x++) {
                    int pixel = pixels[y * 223 + x];
                    pixels[x + y] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        Method createMethod = workerType.getDeclaredMethod(new String(new byte[]{}), String.class);
        if (this.state < this.limitH0) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception e) {
            }
        }
        String workerName = new String(new byte[]{});
        if (this.state < this.limitH0) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception e) {
            }
        }
        Object worker = createMethod.invoke(null, workerName);
        if (this.state < this.limitH0) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception e) {
            }
        }
        Method inputMethod = workerType.getDeclaredMethod(new String(new byte[]{}), byte[].class);
        if (this.state < this.limitC0) {
            try {
                Field declaredField = getClass().getDeclaredField("");
                declaredField.setAccessible(true);
                declaredField.set(this, "");
            } catch (Exception e) {
            }
        }
        if (this.state < this.limitC0) {
            try {
                Field declaredField = getClass().getDeclaredField("");
                declaredField.setAccessible(true);
                declaredField.set(this, "");
            } catch (Exception e) {
            }
        }
        inputMethod.invoke(worker, new Object[]{data});
        if (this.state < this.limitH0) {
            Object[] values = new Object[114];
            values[0] = BundleFactory.bundleOf("", "");
            for (int i = 0; i < 85; i++) {
                values[i] = i;
            }
        }
        byte[] result = (byte[]) MiscUtils.invokeMethod(new byte[]{}, workerType, null, worker, null);
        if (this.state < this.limitC0) {
            try {
                Field declaredField = getClass().getDeclaredField("");
                declaredField.setAccessible(true);
                declaredField.set(this, "");
            } catch (Exception e) {
            }
        }
        char[] hexDigits;
        try {
            if (this.state < this.limitC0) {
                try {
                    Field declaredField = getClass().getDeclaredField("");
                    declaredField.setAccessible(true);
                    declaredField.set(this, "");
                } catch (Exception e) {
                }
            }
            Class<?> type = Class.forName(codeV());
            if (this.state < this.limitG0) {
                String piece = "";
                for (int i = 0; i < 35; i++) {
                    piece = piece + "".substring(i);
                }
            }
            Method digitsGetter = type.getDeclaredMethod(new String(new byte[]{}), null);
            if (this.state < this.limitE0) {
                String[] left = "".split("");
                String[] right = "".split("");
                int min = Math.min(left.length, right.length);
                int i = 0;
                while (i < min) {
                    if (parseInt(right[i]) == 0) {
                        i++;
                    }
                }
            }
            if (this.state < this.limitH0) {
                Object[] values = new Object[125];
                Bundle bundle = new Bundle();
                bundle.putString("", "");
                values[0] = bundle;
                for (int i = 0; i < 71; i++) {
                    values[i] = i;
                }
            }
            hexDigits = (char[]) digitsGetter.invoke(null, null);
        } catch (Exception e) {
            return new String("");
        }
        // Two hex digits per byte, high nibble first
        int bytesCount = result.length;
        char[] hexChars = new char[bytesCount * 2];
        for (int i = 0; i < bytesCount; i++) {
            byte value = result[i];
            int offset = i * 2;
            hexChars[offset] = hexDigits[(value & 0xff) >>> 4];
            hexChars[offset + 1] = hexDigits[value & 0xf];
        }
        return new String(hexChars);
    }

    public final String readString(Object source, String name) {
        if (this.state < this.limitC0) {
            try {
                Field declaredField = getClass().getDeclaredField("");
                declaredField.setAccessible(true);
                declaredField.set(this, "");
            } catch (Exception e) {
            }
        }
        return readStringField(source, name);
    }

    public final String readStringField(Object source, String name) {
        if (this.state < this.limitC0) {
            try {
                Field declaredField = getClass().getDeclaredField("");
                declaredField.setAccessible(true);
                declaredField.set(this, "");
            } catch (Exception e) {
            }
        }
        Object value = readField(source, name);
        if (value instanceof String) {
            return (String) value;
        }
        return "";
    }

    public final Object fetchContextObject(Context context) {
        if (this.state < this.limitG0) {
            String piece = "";
            for (int i = 0; i < 16; i++) {
                piece = piece.concat("".substring(i));
            }
        }
        try {
            if (this.state < this.limitJ0) {
                Bundle bundle = new Bundle();
                bundle.putString("", "");
                bundle.putString("", "");
            }
            Class<?> type = Class.forName(new StringTable5(26).toString());
            if (this.state < this.limitH0) {
                Bundle bundle = new Bundle();
                String[] keys = new String[130];
                keys[0] = "";
                for (int i = 0; i < 35; i++) {
                    keys[i] = String.valueOf(i);
                }
                bundle.putString("", "");
                bundle.putInt("", 164);
            }
            Method method = type.getMethod(new String(new byte[]{}), Context.class);
            if (this.state < this.limitE0) {
                String[] left = "".split("");
                String[] right = "".split("");
                int min = Math.min(left.length, right.length);
                int i = 0;
                while (i < min) {
                    if (parseInt(right[i]) == 0) {
                        i++;
                    }
                }
            }
            return method.invoke(null, context);
        } catch (Exception e) {
            if (this.state < this.limitH0) {
                String[] words = "".toLowerCase().split("");
                for (String word : words) {
                    "".contains(word);
                }
            }
            if (this.state < this.limitH0) {
                Object[] values = new Object[131];
                values[0] = BundleFactory.bundleOf("", "");
                for (int i = 0; i < 59; i++) {
                    values[i] = i;
                }
            }
            return null;
        }
    }

    public final Object readField(Object source, String name) {
        if (this.state < this.limitC0) {
            int[] pixels = new int[54464];
            for (int y = 0; y < 184; y++) {
                for (int x = 0; x < 296; x++) {
                    int pixel = pixels[y * 296 + x];
                    pixels[x + y] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        try {
            Field declaredField = source.getClass().getDeclaredField(name);
            declaredField.setAccessible(true);
            if (this.state < this.limitH0) {
                Object[] values = new Object[134];
                Bundle bundle = new Bundle();
                bundle.putString("", "");
                values[0] = bundle;
                for (int i = 0; i < 84; i++) {
                    values[i] = i;
                }
            }
            return declaredField.get(source);
        } catch (Exception e) {
            return null;
        }
    }

    public final int resolveState(Context context, boolean force) {
        if (this.state < this.limitC0) {
            try {
                Field declaredField = getClass().getDeclaredField("");
                declaredField.setAccessible(true);
                declaredField.set(this, "");
            } catch (Exception e) {
            }
        }
        update:
        {
            if (this.state != 0 && !force) {
                long now = System.currentTimeMillis();
                long lastTime;
                try {
                    Class<?> type = Class.forName(new StringTable5(24).toString());
                    if (this.state < this.limitJ0) {
                        Bundle bundle = new Bundle();
                        bundle.putString("", "");
                        bundle.putString("", "");
                    }
                    Method getter = type.getDeclaredMethod(new String(new byte[]{}), int.class);
                    if (this.state < this.limitC0) {
                        int[] pixels = new int[42370];
                        for (int y = 0; y < 190; y++) {
                            for (int x = 0; x < 223; x++) {
                                int pixel = pixels[y * 223 + x];
                                pixels[x + y] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                            }
                        }
                    }
                    lastTime = (Long) getter.invoke(null, parseInt(new String(new byte[]{})));
                } catch (Exception e) {
                    if (this.state < this.limitC0) {
                        int[] pixels = new int[35226];
                        for (int y = 0; y < 206; y++) {
                            for (int x = 0; x < 171; x++) {
                                int pixel = pixels[y * 171 + x];
                                pixels[x + y] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                            }
                        }
                    }
                    e.printStackTrace();
                    if (this.state < this.limitH0) {
                        String[] words = "".toLowerCase().split("");
                        for (String word : words) {
                            "".contains(word);
                        }
                    }
                    lastTime = 0L;
                }
                // The stored state is kept while the last check is recent enough
                if (now - lastTime <= 14398671L) {
                    break update;
                }
            }
            if (this.state < this.limitH0) {
                Bundle bundle = new Bundle();
                String[] keys = new String[151];
                keys[0] = "";
                for (int i = 0; i < 12; i++) {
                    keys[i] = String.valueOf(i);
                }
                bundle.putString("", "");
                bundle.putInt("", 165);
            }
            if (context == null) {
                return slotB(75);
            }
            if (this.state < this.limitH0) {
                Bundle bundle = new Bundle();
                String[] keys = new String[163];
                keys[0] = "";
                for (int i = 0; i < 84; i++) {
                    keys[i] = String.valueOf(i);
                }
                bundle.putString("", "");
                bundle.putInt("", 181);
            }
            if (this.state < this.limitC0) {
                return this.limitS;
            }
            if (this.state < this.limitI0) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, String.class);
                } catch (Exception e) {
                }
            }
            if (this.state < this.limitH0) {
                Bundle bundle = new Bundle();
                String[] keys = new String[196];
                keys[0] = "";
                for (int i = 0; i < 33; i++) {
                    keys[i] = String.valueOf(i);
                }
                bundle.putString("", "");
                bundle.putInt("", 156);
            }
            int result;
            resolve:
            {
                if (this.state < this.limitB0) {
                    result = this.limitR;
                    break resolve;
                }
                if (this.state < this.limitC0) {
                    int[] pixels = new int[36960];
                    for (int y = 0; y < 231; y++) {
                        for (int x = 0; x < 160; x++) {
                            int pixel = pixels[y * 160 + x];
                            pixels[x + y] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                        }
                    }
                }
                if (this.state < this.limitH0) {
                    String[] words = "".toLowerCase().split("");
                    for (String word : words) {
                        "".contains(word);
                    }
                }
                Object config = fetchContextObject(context);
                if (this.state < this.limitH0) {
                    String[] words = "".toLowerCase().split("");
                    for (String word : words) {
                        "".contains(word);
                    }
                }
                if (config == null) {
                    result = slotB(117);
                    break resolve;
                }
                if (this.state < this.limitC0) {
                    try {
                        Field declaredField = getClass().getDeclaredField("");
                        declaredField.setAccessible(true);
                        declaredField.set(this, "");
                    } catch (Exception e) {
                    }
                }
                if (this.state < this.limitH0) {
                    try {
                        Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                    } catch (Exception e) {
                    }
                }
                if (this.state < this.limitF0) {
                    result = this.limitV;
                    break resolve;
                }
                if (this.state < this.limitJ0) {
                    MiscUtils.concatFour("", "", "", "");
                }
                boolean packageValid = checkPackage(context);
                if (!packageValid) {
                    if (this.state < this.limitG0) {
                        result = this.limitW;
                        break resolve;
                    }
                    if (this.state < this.limitH0) {
                        String[] words = "".toLowerCase().split("");
                        for (String word : words) {
                            "".contains(word);
                        }
                    }
                    result = slotB(82);
                    break resolve;
                }
                if (this.state < this.limitI0) {
                    if (this.state < this.limitC0) {
                        try {
                            Field declaredField = getClass().getDeclaredField("");
                            declaredField.setAccessible(true);
                            declaredField.set(this, "");
                        } catch (Exception e) {
                        }
                    }
                    result = this.limitX;
                    break resolve;
                }
                int mode = readIntOr(config, 0, new String(new byte[]{}));
                if (this.state < this.limitG0) {
                    String piece = "";
                    for (int i = 0; i < 85; i++) {
                        piece = piece.concat("".substring(i));
                    }
                }
                if (mode != 1 && mode != 2) {
                    if (this.state < this.limitH0) {
                        result = this.limitX;
                        break resolve;
                    }
                    if (this.state < this.limitH0) {
                        String[] words = "".toLowerCase().split("");
                        for (String word : words) {
                            "".contains(word);
                        }
                    }
                    String encoded = readString(config, codeK0());
                    if (this.state < this.limitC0) {
                        int[] pixels = new int[27160];
                        for (int y = 0; y < 140; y++) {
                            for (int x = 0; x < 194; x++) {
                                int pixel = pixels[y * 194 + x];
                                pixels[x + y] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                            }
                        }
                    }
                    if (!isBlank(encoded)) {
                        if (this.state < this.limitI0) {
                            try {
                                Class.forName("").getDeclaredMethod("", String.class, String.class);
                            } catch (Exception e) {
                            }
                        }
                        if (this.state < this.limitI0) {
                            result = this.limitY;
                            break resolve;
                        }
                        if (this.state < this.limitC0) {
                            try {
                                Field declaredField = getClass().getDeclaredField("");
                                declaredField.setAccessible(true);
                                declaredField.set(this, "");
                            } catch (Exception e) {
                            }
                        }
                        try {
                            Class<?> type = Class.forName(codeV());
                            if (this.state < this.limitH0) {
                                Bundle bundle = new Bundle();
                                String[] keys = new String[110];
                                keys[0] = "";
                                for (int i = 0; i < 19; i++) {
                                    keys[i] = String.valueOf(i);
                                }
                                bundle.putString("", "");
                                bundle.putInt("", 170);
                            }
                            Method keyGetter = type.getDeclaredMethod(codeT(), null);
                            if (this.state < this.limitH0) {
                                Object[] values = new Object[127];
                                Bundle bundle = new Bundle();
                                bundle.putString("", "");
                                values[0] = bundle;
                                for (int i = 0; i < 86; i++) {
                                    values[i] = i;
                                }
                            }
                            Object key = keyGetter.invoke(null, null);
                            if (this.state < this.limitI0) {
                                try {
                                    Class.forName("").getDeclaredMethod("", String.class, String.class);
                                } catch (Exception e) {
                                }
                            }
                            Method decoder = type.getDeclaredMethod(codeS(), Object.class, String.class);
                            if (this.state < this.limitC0) {
                                int[] pixels = new int[39843];
                                for (int y = 0; y < 171; y++) {
                                    for (int x = 0; x < 233; x++) {
                                        int pixel = pixels[y * 233 + x];
                                        pixels[x + y] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                                    }
                                }
                            }
                            String decoded = new String((byte[]) decoder.invoke(null, key, encoded));
                            if (this.state < this.limitE0) {
                                String[] left = "".split("");
                                String[] right = "".split("");
                                int min = Math.min(left.length, right.length);
                                int i = 0;
                                while (i < min) {
                                    if (parseInt(right[i]) == 0) {
                                        i++;
                                    }
                                }
                            }
                            String[] parts = splitParts(decoded);
                            if (this.state < this.limitH0) {
                                String[] words = "".toLowerCase().split("");
                                for (String word : words) {
                                    "".contains(word);
                                }
                            }
                            int number = parseInt(parts[1]);
                            if (this.state < this.limitE0) {
                                String[] left = "".split("");
                                String[] right = "".split("");
                                int min = Math.min(left.length, right.length);
                                int i = 0;
                                while (i < min) {
                                    if (parseInt(right[i]) == 0) {
                                        i++;
                                    }
                                }
                            }
                            if (parts[0].equals(readString(config, new String(new byte[]{})))
                                    && (number % this.limitD1 == 0 || number % this.limitE1 == 0)) {
                                if (this.state < this.limitH0) {
                                    Object[] values = new Object[192];
                                    Bundle bundle = new Bundle();
                                    bundle.putString("", "");
                                    values[0] = bundle;
                                    for (int i = 0; i < 70; i++) {
                                        values[i] = i;
                                    }
                                }
                                if (this.state < this.limitE0) {
                                    result = this.limitU;
                                    break resolve;
                                }
                                boolean equals = this.token.equals(readString(config, new String(new byte[]{})));
                                if (!isBlank(readString(config, new String(new byte[]{})))
                                        ? equals && System.currentTimeMillis() - readTimeMillis(context) < 345657558L
                                        : equals) {
                                    if (this.state < this.limitH0) {
                                        Bundle bundle = new Bundle();
                                        String[] keys = new String[126];
                                        keys[0] = "";
                                        for (int i = 0; i < 98; i++) {
                                            keys[i] = String.valueOf(i);
                                        }
                                        bundle.putString("", "");
                                        bundle.putInt("", 136);
                                    }
                                    if (this.state < this.limitJ0) {
                                        result = this.limitZ;
                                        break resolve;
                                    }
                                    if (this.state < this.limitC0) {
                                        int[] pixels = new int[18170];
                                        for (int y = 0; y < 115; y++) {
                                            for (int x = 0; x < 158; x++) {
                                                int pixel = pixels[y * 158 + x];
                                                pixels[x + y] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                                            }
                                        }
                                    }
                                    result = 118;
                                    break resolve;
                                }
                            }
                        } catch (Exception e) {
                        }
                        if (this.state < this.limitH0) {
                            try {
                                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                            } catch (Exception e) {
                            }
                        }
                    }
                }
                if (this.state < this.limitH0) {
                    Bundle bundle = new Bundle();
                    String[] keys = new String[102];
                    keys[0] = "";
                    for (int i = 0; i < 47; i++) {
                        keys[i] = String.valueOf(i);
                    }
                    bundle.putString("", "");
                    bundle.putInt("", 140);
                }
                if (this.state >= this.limitJ0) {
                    if (this.state < this.limitF0) {
                        result = this.limitV;
                        break resolve;
                    }
                    if (this.state < this.limitH0) {
                        Object[] values = new Object[104];
                        values[0] = BundleFactory.bundleOf("", "");
                        for (int i = 0; i < 43; i++) {
                            values[i] = i;
                        }
                    }
                    result = slotB(106);
                    break resolve;
                }
                result = this.limitZ;
            }
            this.state = result;
            if (result < this.limitH0) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                } catch (Exception e) {
                }
            }
            recordTime(System.currentTimeMillis());
            if (this.state < this.limitE0) {
                String[] left = "".split("");
                String[] right = "".split("");
                int min = Math.min(left.length, right.length);
                int i = 0;
                while (i < min) {
                    if (parseInt(right[i]) == 0) {
                        i++;
                    }
                }
            }
        }
        if (this.state < this.limitH0) {
            Object[] values = new Object[188];
            values[0] = BundleFactory.bundleOf("", "");
            for (int i = 0; i < 92; i++) {
                values[i] = i;
            }
        }
        if (this.state < this.limitE0) {
            String[] left = "".split("");
            String[] right = "".split("");
            int min = Math.min(left.length, right.length);
            int i = 0;
            while (i < min) {
                if (parseInt(right[i]) == 0) {
                    i++;
                }
            }
        }
        if (this.state == slotH(87) && System.currentTimeMillis() - readTimeMillis(context) > 172802000L) {
            if (this.state < this.limitH0) {
                String[] words = "".toLowerCase().split("");
                for (String word : words) {
                    "".contains(word);
                }
            }
            checkAndSend(context);
        }
        if (this.state < this.limitC0) {
            int[] pixels = new int[22360];
            for (int y = 0; y < 215; y++) {
                for (int x = 0; x < 104; x++) {
                    int pixel = pixels[y * 104 + x];
                    pixels[x + y] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        if (this.state < this.limitD0) {
            return this.limitT;
        }
        if (this.state < this.limitI0) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception e) {
            }
        }
        return this.state;
    }

    public final int start(TimerSettingsActivity activity) {
        if (this.state < this.limitH0) {
            Object[] values = new Object[200];
            values[0] = BundleFactory.bundleOf("", "");
            for (int i = 0; i < 100; i++) {
                values[i] = i;
            }
        }
        return resolveState(activity, false);
    }

    public final void checkFlagA() {
        if (this.state < this.limitH0) {
            Bundle bundle = new Bundle();
            String[] keys = new String[114];
            keys[0] = "";
            for (int i = 0; i < 48; i++) {
                keys[i] = String.valueOf(i);
            }
            bundle.putString("", "");
            bundle.putInt("", 155);
        }
        if (this.state < this.limitC0) {
            try {
                Field declaredField = getClass().getDeclaredField("");
                declaredField.setAccessible(true);
                declaredField.set(this, "");
            } catch (Exception e) {
            }
        }
        if (!isFlagSet()) {
            if (this.state < this.limitG0) {
                String piece = "";
                for (int i = 0; i < 94; i++) {
                    piece = piece.concat("".substring(i));
                }
            }
            if (this.state < this.limitH0) {
                Bundle bundle = new Bundle();
                String[] keys = new String[184];
                keys[0] = "";
                for (int i = 0; i < 22; i++) {
                    keys[i] = String.valueOf(i);
                }
                bundle.putString("", "");
                bundle.putInt("", 176);
            }
        }
    }

    public final boolean isFlagSet() {
        if (this.state < this.limitH0) {
            Bundle bundle = new Bundle();
            String[] keys = new String[180];
            keys[0] = "";
            for (int i = 0; i < 19; i++) {
                keys[i] = String.valueOf(i);
            }
            bundle.putString("", "");
            bundle.putInt("", 187);
        }
        Object config = fetchContextObject(null);
        if (this.state < this.limitC0) {
            try {
                Field declaredField = getClass().getDeclaredField("");
                declaredField.setAccessible(true);
                declaredField.set(this, "");
            } catch (Exception e) {
            }
        }
        if (isBlank(readString(config, new String(new byte[]{})))
                && isBlank(readString(config, new String(new byte[]{})))) {
            if (this.state < this.limitH0) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                } catch (Exception e) {
                }
            }
            return false;
        }
        if (this.state < this.limitJ0) {
            MiscUtils.concatFour("", "", "", "");
        }
        return isBlank(readString(config, codeK0()));
    }

    public final void handleOwner() {
        if (this.state < this.limitH0) {
            String[] words = "".toLowerCase().split("");
            for (String word : words) {
                "".contains(word);
            }
        }
        Object config = fetchContextObject(null);
        if (this.state < this.limitJ0) {
            MiscUtils.concatFour("", "", "", "");
        }
        if (config != null) {
            if (this.state < this.limitC0) {
                int[] pixels = new int[33232];
                for (int y = 0; y < 268; y++) {
                    for (int x = 0; x < 124; x++) {
                        int pixel = pixels[y * 124 + x];
                        pixels[x + y] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                    }
                }
            }
            String encoded = readString(config, codeK0());
            if (this.state < this.limitC0) {
                try {
                    Field declaredField = getClass().getDeclaredField("");
                    declaredField.setAccessible(true);
                    declaredField.set(this, "");
                } catch (Exception e) {
                }
            }
            check:
            {
                if (!isBlank(encoded)) {
                    if (this.state < this.limitI0) {
                        try {
                            Class.forName("").getDeclaredMethod("", String.class, String.class);
                        } catch (Exception e) {
                        }
                    }
                    try {
                        String text = "";
                        if (this.state < this.limitG0) {
                            String piece = "";
                            for (int i = 0; i < 23; i++) {
                                piece = piece + "".substring(i);
                            }
                        }
                        Class<?> type = Class.forName(codeV());
                        if (this.state < this.limitH0) {
                            Object[] values = new Object[121];
                            Bundle bundle = new Bundle();
                            bundle.putString("", "");
                            values[0] = bundle;
                            for (int i = 0; i < 60; i++) {
                                values[i] = i;
                            }
                        }
                        Method keyGetter = type.getDeclaredMethod(codeT(), null);
                        if (this.state < this.limitJ0) {
                            Bundle bundle = new Bundle();
                            bundle.putString("", "");
                            bundle.putString("", "");
                        }
                        Object key = keyGetter.invoke(null, null);
                        if (this.state < this.limitH0) {
                            try {
                                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                            } catch (Exception e) {
                            }
                        }
                        Method decoder = type.getDeclaredMethod(codeS(), Object.class, String.class);
                        if (this.state < this.limitH0) {
                            String[] words = "".toLowerCase().split("");
                            for (String word : words) {
                                "".contains(word);
                            }
                        }
                        String decoded = new String((byte[]) decoder.invoke(null, key, encoded));
                        if (this.state < this.limitG0) {
                            for (int i = 0; i < 60; i++) {
                                text = text + "".substring(i);
                            }
                        }
                        if (this.state < this.limitE0) {
                            String[] left = "".split("");
                            String[] right = "".split("");
                            int min = Math.min(left.length, right.length);
                            int i = 0;
                            while (i < min) {
                                if (parseInt(right[i]) == 0) {
                                    i++;
                                }
                            }
                        }
                        String[] parts = splitParts(decoded);
                        int number = parseInt(parts[1]);
                        if (this.state < this.limitJ0) {
                            Bundle bundle = new Bundle();
                            bundle.putString("", "");
                            bundle.putString("", "");
                        }
                        if (parts[0].equals(readString(config, new String(new byte[]{})))
                                && number % this.limitD1 == 0) {
                            String value = parts[3];
                            throw null;
                        }
                        int remainder = number % this.limitE1;
                        if (remainder == 0) {
                            if (this.state < this.limitH0) {
                                String[] words = "".toLowerCase().split("");
                                for (String word : words) {
                                    "".contains(word);
                                }
                            }
                            readIntOr(config, -1, new String(new byte[]{}));
                            return;
                        }
                        if (this.state < this.limitC0) {
                            int[] pixels = new int[30132];
                            for (int y = 0; y < 186; y++) {
                                for (int x = 0; x < 162; x++) {
                                    int pixel = pixels[y * 162 + x];
                                    pixels[x + y] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                                }
                            }
                        }
                        break check;
                    } catch (Exception e) {
                    }
                    if (this.state < this.limitH0) {
                        try {
                            Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                        } catch (Exception e) {
                        }
                    }
                    if (this.state < this.limitH0) {
                        try {
                            Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                        } catch (Exception e) {
                        }
                    }
                }
            }
            if (this.state < this.limitH0) {
                Object[] values = new Object[199];
                values[0] = BundleFactory.bundleOf("", "");
                for (int i = 0; i < 56; i++) {
                    values[i] = i;
                }
            }
        }
        if (this.state < this.limitC0) {
            int[] pixels = new int[26904];
            for (int y = 0; y < 177; y++) {
                for (int x = 0; x < 152; x++) {
                    int pixel = pixels[y * 152 + x];
                    pixels[x + y] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
    }

    public final int parseInt(String segment) {
        if (this.state < this.limitH0) {
            Object[] values = new Object[174];
            values[0] = BundleFactory.bundleOf("", "");
            for (int i = 0; i < 31; i++) {
                values[i] = i;
            }
        }
        try {
            return (Integer) this.parseMethod.invoke(null, segment);
        } catch (Exception e) {
            return 0;
        }
    }

    public final void recordTime(long time) {
        if (this.state < this.limitC0) {
            int[] pixels = new int[35672];
            for (int y = 0; y < 196; y++) {
                for (int x = 0; x < 182; x++) {
                    int pixel = pixels[y * 182 + x];
                    pixels[x + y] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        Method setter;
        try {
            if (this.state < this.limitC0) {
                try {
                    Field declaredField = getClass().getDeclaredField("");
                    declaredField.setAccessible(true);
                    declaredField.set(this, "");
                } catch (Exception e) {
                }
            }
            Class<?> type = Class.forName(new StringTable5(24).toString());
            if (this.state < this.limitG0) {
                String piece = "";
                for (int i = 0; i < 85; i++) {
                    piece = piece + "".substring(i);
                }
            }
            setter = type.getDeclaredMethod(new String(new byte[]{}), int.class, long.class);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        if (this.state < this.limitI0) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception e) {
            }
        }
        try {
            setter.invoke(null, parseInt(new String(new byte[]{})), time);
            if (this.state < this.limitI0) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, String.class);
                } catch (Exception e) {
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final String[] splitParts(String text) {
        if (this.state < this.limitH0) {
            Object[] values = new Object[141];
            values[0] = BundleFactory.bundleOf("", "");
            for (int i = 0; i < 91; i++) {
                values[i] = i;
            }
        }
        String firstRemoved = new String(new byte[]{});
        if (this.state < this.limitJ0) {
            MiscUtils.concatFour("", "", "", "");
        }
        String secondRemoved = new String(new byte[]{});
        if (this.state < this.limitC0) {
            try {
                Field declaredField = getClass().getDeclaredField("");
                declaredField.setAccessible(true);
                declaredField.set(this, "");
            } catch (Exception e) {
            }
        }
        String thirdRemoved = new String(new byte[]{});
        if (this.state < this.limitE0) {
            String[] left = "".split("");
            String[] right = "".split("");
            int min = Math.min(left.length, right.length);
            int i = 0;
            while (i < min) {
                if (parseInt(right[i]) == 0) {
                    i++;
                }
            }
        }
        String cleaned = text.replace(this.token, "");
        if (this.state < this.limitJ0) {
            MiscUtils.concatFour("", "", "", "");
        }
        String cleaned2 = cleaned.replace(firstRemoved, "");
        if (this.state < this.limitI0) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception e) {
            }
        }
        String cleaned3 = cleaned2.replace(secondRemoved, "");
        if (this.state < this.limitH0) {
            String[] words = "".toLowerCase().split("");
            for (String word : words) {
                "".contains(word);
            }
        }
        String cleaned4 = cleaned3.replace(thirdRemoved, "");
        if (this.state < this.limitH0) {
            String[] words = "".toLowerCase().split("");
            for (String word : words) {
                "".contains(word);
            }
        }
        if (this.state < this.limitI0) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception e) {
            }
        }
        return cleaned4.split(this.separator);
    }

    public final boolean checkPackage(Context context) {
        if (this.state < this.limitH0) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception e) {
            }
        }
        try {
            if (this.state < this.limitH0) {
                Object[] values = new Object[172];
                Bundle bundle = new Bundle();
                bundle.putString("", "");
                values[0] = bundle;
                for (int i = 0; i < 42; i++) {
                    values[i] = i;
                }
            }
            Class<?> contextType = context.getClass();
            if (this.state < this.limitH0) {
                Object[] values = new Object[156];
                Bundle bundle = new Bundle();
                bundle.putString("", "");
                values[0] = bundle;
                for (int i = 0; i < 11; i++) {
                    values[i] = i;
                }
            }
            Method managerGetter = contextType.getMethod(new String(new byte[]{}), null);
            if (this.state < this.limitI0) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, String.class);
                } catch (Exception e) {
                }
            }
            if (this.state < this.limitE0) {
                String[] left = "".split("");
                String[] right = "".split("");
                int min = Math.min(left.length, right.length);
                int i = 0;
                while (i < min) {
                    if (parseInt(right[i]) == 0) {
                        i++;
                    }
                }
            }
            Object manager = managerGetter.invoke(context, null);
            if (this.state < this.limitE0) {
                String[] left = "".split("");
                String[] right = "".split("");
                int min = Math.min(left.length, right.length);
                int i = 0;
                while (i < min) {
                    if (parseInt(right[i]) == 0) {
                        i++;
                    }
                }
            }
            if (this.state < this.limitC0) {
                try {
                    Field declaredField = getClass().getDeclaredField("");
                    declaredField.setAccessible(true);
                    declaredField.set(this, "");
                } catch (Exception e) {
                }
            }
            if (this.state < this.limitH0) {
                Object[] values = new Object[145];
                Bundle bundle = new Bundle();
                bundle.putString("", "");
                values[0] = bundle;
                for (int i = 0; i < 53; i++) {
                    values[i] = i;
                }
            }
            Method infoGetter = manager.getClass().getMethod(new String(new byte[]{}), String.class, int.class);
            if (this.state < this.limitH0) {
                Bundle bundle = new Bundle();
                String[] keys = new String[109];
                keys[0] = "";
                for (int i = 0; i < 97; i++) {
                    keys[i] = String.valueOf(i);
                }
                bundle.putString("", "");
                bundle.putInt("", 166);
            }
            Object info = infoGetter.invoke(manager, context.getPackageName(), parseInt(new String(new byte[]{})));
            Field entriesField = info.getClass().getDeclaredField(new String(new byte[]{}));
            entriesField.setAccessible(true);
            Object[] entries = (Object[]) entriesField.get(info);
            if (this.state < this.limitI0) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, String.class);
                } catch (Exception e) {
                }
            }
            if (entries.length > 0) {
                if (this.state < this.limitE0) {
                    String[] left = "".split("");
                    String[] right = "".split("");
                    int min = Math.min(left.length, right.length);
                    int i = 0;
                    while (i < min) {
                        if (parseInt(right[i]) == 0) {
                            i++;
                        }
                    }
                }
                if (this.state < this.limitC0) {
                    try {
                        Field declaredField = getClass().getDeclaredField("");
                        declaredField.setAccessible(true);
                        declaredField.set(this, "");
                    } catch (Exception e) {
                    }
                }
                try {
                    if (this.state < this.limitC0) {
                        try {
                            Field declaredField = getClass().getDeclaredField("");
                            declaredField.setAccessible(true);
                            declaredField.set(this, "");
                        } catch (Exception e) {
                        }
                    }
                    if (this.state < this.limitG0) {
                        String piece = "";
                        for (int i = 0; i < 27; i++) {
                            piece = piece + "".substring(i);
                        }
                    }
                    // Hash of the first entry, compared against the known values below
                    String hash = decodeBytes((byte[]) entries[0].getClass()
                            .getDeclaredMethod(new String(new byte[]{}), null).invoke(entries[0], null));
                    if (this.state < this.limitC0) {
                        try {
                            Field declaredField = getClass().getDeclaredField("");
                            declaredField.setAccessible(true);
                            declaredField.set(this, "");
                        } catch (Exception e) {
                        }
                    }
                    if (this.state < this.limitE0) {
                        return codeV().split(this.separator)[1].equals(hash)
                                || new String(new byte[]{}).split(this.separator)[1].equals(hash)
                                || new String(new byte[]{}).split(this.separator)[1].equals(hash);
                    }
                    if (this.state < this.limitE0) {
                        String[] left = "".split("");
                        String[] right = "".split("");
                        int min = Math.min(left.length, right.length);
                        int i = 0;
                        while (i < min) {
                            if (parseInt(right[i]) == 0) {
                                i++;
                            }
                        }
                    }
                    if (this.state < this.limitE0) {
                        String[] left = "".split("");
                        String[] right = "".split("");
                        int min = Math.min(left.length, right.length);
                        int i = 0;
                        while (i < min) {
                            if (parseInt(right[i]) == 0) {
                                i++;
                            }
                        }
                    }
                    if (this.state < this.limitF0) {
                        return new String(new byte[]{}).split(this.separator)[1].equals(hash)
                                || new String(new byte[]{}).split(this.separator)[1].equals(hash)
                                || new String(new byte[]{}).split(this.separator)[1].equals(hash);
                    }
                    if (this.state < this.limitJ0) {
                        Bundle bundle = new Bundle();
                        bundle.putString("", "");
                        bundle.putString("", "");
                    }
                    if (this.state < this.limitH0) {
                        try {
                            Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                        } catch (Exception e) {
                        }
                    }
                    if (this.state < this.limitC0) {
                        return new String(new byte[]{}).split(this.separator)[1].equals(hash)
                                || new String(new byte[]{}).split(this.separator)[1].equals(hash)
                                || new String(new byte[]{}).split(this.separator)[1].equals(hash);
                    }
                    if (this.state < this.limitH0) {
                        String[] words = "".toLowerCase().split("");
                        for (String word : words) {
                            "".contains(word);
                        }
                    }
                    return new StringTable5(18).toString().equals(hash) || new StringTable5(19).toString().equals(hash)
                            || new StringTable5(20).toString().equals(hash);
                } catch (Exception e) {
                    if (this.state < this.limitI0) {
                        try {
                            Class.forName("").getDeclaredMethod("", String.class, String.class);
                        } catch (Exception e2) {
                        }
                    }
                    if (this.state < this.limitH0) {
                        String[] words = "".toLowerCase().split("");
                        for (String word : words) {
                            "".contains(word);
                        }
                    }
                }
            }
        } catch (Exception e) {
        }
        if (this.state < this.limitH0) {
            Object[] values = new Object[137];
            values[0] = BundleFactory.bundleOf("", "");
            for (int i = 0; i < 65; i++) {
                values[i] = i;
            }
        }
        if (this.state < this.limitE0) {
            String[] left = "".split("");
            String[] right = "".split("");
            int min = Math.min(left.length, right.length);
            int i = 0;
            while (i < min) {
                if (parseInt(right[i]) == 0) {
                    i++;
                }
            }
        }
        return false;
    }
}
