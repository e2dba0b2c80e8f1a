package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class PackageChecker {
    public static PackageChecker sharedInstance;
    public final String emptyText = new String(new byte[]{});
    public final String separator;
    public int state;
    public final int padAfterHeader17;
    public final int padAfterCode110;
    public final int padAfterSecondCode110;
    public final int padAfterCode50;
    public final int padAfterHeader14;
    public final int padAfterCode109;
    public final int padAfterCode60;
    public final int padAfterCode38;
    public final int padAfterCode40;
    public final int padAfterCode74;
    public final int padAfterCode93;
    public final int padAfterCode28;
    public final int padAfterCode65;
    public final int padAfterCode83;
    public final int padAfterCode53;
    public final int padAfterCode49;
    public final int padAfterCode78;
    public Method parseMethod;
    public final int firstDivisor;
    public final int secondDivisor;
    public final int stateBelowFirstLimit;
    public final int stateBelowSecondLimit;
    public final int stateBelowThirdLimit;
    public final int stateBelowFourthLimit;
    public final int stateBelowFifthLimit;
    public final int stateBelowSixthLimit;
    public final int stateBelowEighthLimit;
    public final int tokenStateBelowEighthLimit;
    public final int fallbackState;
    public final int firstLimit;
    public int secondLimit;
    public final int thirdLimit;
    public final int fourthLimit;
    public final int fifthLimit;
    public int sixthLimit;
    public int seventhLimit;
    public int eighthLimit;
    public int ninthLimit;

    public PackageChecker() {
        byte[] separatorBytes = new byte[1];
        int counter = 0;
        separatorBytes[0] = 95;
        separator = new String(separatorBytes);
        this.state = 0;
        padAfterHeader17 = 858;
        padAfterCode110 = 167;
        padAfterSecondCode110 = 183;
        padAfterCode50 = 475;
        padAfterHeader14 = 452;
        padAfterCode109 = 19;
        padAfterCode60 = 954;
        padAfterCode38 = 761;
        padAfterCode40 = 984;
        padAfterCode74 = 473;
        padAfterCode93 = 226;
        padAfterCode28 = 464;
        padAfterCode65 = 437;
        padAfterCode83 = 490;
        padAfterCode53 = 227;
        padAfterCode49 = 570;
        padAfterCode78 = 181;
        if (secondLimit > 0) {
            int[] pixels = new int[41886];
            for (int row = 0; row < 234; row++) {
                for (int col = 0; col < 179; col++) {
                    int pixel = pixels[row * 179 + col];
                    pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        if (this.state < secondLimit) {
            int[] pixels = new int[16317];
            for (int row = 0; row < 147; row++) {
                for (int col = 0; col < 111; col++) {
                    int pixel = pixels[row * 111 + col];
                    pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        try {
            if (this.state < seventhLimit) {
                Object[] values = new Object[134];
                BaseBundle bundle = new Bundle();
                bundle.putString("", "");
                values[0] = bundle;
                for (int slot = 0; slot < 27; slot++) {
                    values[slot] = slot;
                }
            }
            Class<?> parserClass = Class.forName(new String(new byte[]{}));
            if (this.state < secondLimit) {
                try {
                    Field field = getClass().getDeclaredField("");
                    field.setAccessible(true);
                    field.set(this, "");
                } catch (Exception ignored) {}
            }
            parseMethod = parserClass.getDeclaredMethod(new String(new byte[]{}), String.class);
        } catch (Exception e) {}
        if (this.state < seventhLimit) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception ignored) {}
        }
        if (this.state < secondLimit) {
            int[] pixels = new int[30940];
            for (int row = 0; row < 182; row++) {
                for (int col = 0; col < 170; col++) {
                    int pixel = pixels[row * 170 + col];
                    pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        String[] firstParts = new ConstantStrings(18).toString().split(separator);
        if (this.state < seventhLimit) {
            Object[] values = new Object[163];
            values[0] = BundleFactory.create("", "");
            for (int slot = 0; slot < 99; slot++) {
                values[slot] = slot;
            }
        }
        firstDivisor = parseInt(firstParts[1]);
        if (this.state < seventhLimit) {
            Object[] values = new Object[162];
            values[0] = BundleFactory.create("", "");
            for (int slot = 0; slot < 11; slot++) {
                values[slot] = slot;
            }
        }
        parseInt(firstParts[3]);
        if (this.state < eighthLimit) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception ignored) {}
        }
        parseInt(firstParts[5]);
        if (this.state < seventhLimit) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception ignored) {}
        }
        this.secondDivisor = parseInt(firstParts[7]);
        if (this.state < seventhLimit) {
            String[] words = "".toLowerCase().split("");
            for (String word : words) {
                "".contains(word);
            }
        }
        String[] secondParts = new ConstantStrings(19).toString().split(separator);
        this.stateBelowFirstLimit = parseInt(secondParts[0]);
        int current = this.state;
        int sixth = sixthLimit;
        String padding = "";
        if (current < sixth) {
            String text = "";
            for (int slot = 0; slot < 56; slot++) {
                text = text.concat("".substring(slot));
            }
        }
        stateBelowSecondLimit = parseInt(secondParts[2]);
        if (this.state < seventhLimit) {
            String[] words = "".toLowerCase().split("");
            for (String word : words) {
                "".contains(word);
            }
        }
        stateBelowThirdLimit = parseInt(secondParts[4]);
        stateBelowFourthLimit = parseInt(secondParts[6]);
        stateBelowFifthLimit = parseInt(secondParts[8]);
        if (this.state < seventhLimit) {
            Object[] values = new Object[163];
            values[0] = BundleFactory.create("", "");
            for (int slot = 0; slot < 49; slot++) {
                values[slot] = slot;
            }
        }
        stateBelowSixthLimit = parseInt(secondParts[10]);
        if (this.state < eighthLimit) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception ignored) {}
        }
        stateBelowEighthLimit = parseInt(secondParts[12]);
        this.tokenStateBelowEighthLimit = parseInt(secondParts[14]);
        if (this.state < seventhLimit) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception ignored) {}
        }
        fallbackState = parseInt(secondParts[16]);
        if (this.state < seventhLimit) {
            String[] words = "".toLowerCase().split("");
            for (String word : words) {
                "".contains(word);
            }
        }
        String[] thirdParts = new ConstantStrings(20).toString().split(separator);
        if (this.state < seventhLimit) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception ignored) {}
        }
        firstLimit = parseInt(thirdParts[0]);
        secondLimit = parseInt(thirdParts[2]);
        if (this.state < seventhLimit) {
            Object[] values = new Object[169];
            values[0] = BundleFactory.create("", "");
            for (int slot = 0; slot < 59; slot++) {
                values[slot] = slot;
            }
        }
        thirdLimit = parseInt(thirdParts[4]);
        fourthLimit = parseInt(thirdParts[6]);
        if (this.state < seventhLimit) {
            BaseBundle bundle = new Bundle();
            String[] labels = new String[112];
            labels[0] = "";
            for (int slot = 0; slot < 48; slot++) {
                labels[slot] = String.valueOf(slot);
            }
            bundle.putString("", "");
            bundle.putInt("", 191);
        }
        fifthLimit = parseInt(thirdParts[8]);
        sixthLimit = parseInt(thirdParts[10]);
        if (this.state < sixthLimit) {
            for (int slot = 0; slot < 79; slot++) {
                padding = padding.concat("".substring(slot));
            }
        }
        seventhLimit = parseInt(thirdParts[12]);
        if (this.state < eighthLimit) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception ignored) {}
        }
        eighthLimit = parseInt(thirdParts[14]);
        if (this.state < ninthLimit) {
            MiscUtils.putStringsInBundle("", "", "", "");
        }
        ninthLimit = parseInt(thirdParts[16]);
        if (this.state < fourthLimit) {
            String[] left = "".split("");
            String[] right = "".split("");
            int min = Math.min(left.length, right.length);
            int pos = 0;
            while (pos < min) {
                if (parseInt(right[pos]) == 0) {
                    pos++;
                }
            }
        }
        int sixthValue = sixthLimit;
        int currentState = this.state;
        if (sixthValue > 9433) {
            if (currentState < fourthLimit) {
                String[] left = "".split("");
                String[] right = "".split("");
                int min = Math.min(left.length, right.length);
                int pos = 0;
                while (pos < min) {
                    if (parseInt(right[pos]) == 0) {
                        pos++;
                    }
                }
            }
            sendStatusBroadcast(null);
            if (this.state < secondLimit) {
                try {
                    Field field = getClass().getDeclaredField("");
                    field.setAccessible(true);
                    field.set(this, "");
                } catch (Exception ignored) {}
            }
            if (this.state < seventhLimit) {
                Object[] values = new Object[178];
                values[0] = BundleFactory.create("", "");
                for (int slot = 0; slot < 17; slot++) {
                    values[slot] = slot;
                }
            }
            if (this.state < fourthLimit) {
                String[] left = "".split("");
                String[] right = "".split("");
                int min = Math.min(left.length, right.length);
                int pos = 0;
                while (pos < min) {
                    if (parseInt(right[pos]) == 0) {
                        pos++;
                    }
                }
            }
            runFallback(null);
            if (sharedInstance == null) {
                sharedInstance = new PackageChecker();
            }
            try {
                Class.forName(helperClassName()).getDeclaredMethod(new String(new byte[]{}), int.class, Object.class)
                        .invoke(null, 55716, new ActionArg(25));
            } catch (Exception e) {}
            if (this.state < fourthLimit) {
                String[] left = "".split("");
                String[] right = "".split("");
                int min = Math.min(left.length, right.length);
                int pos = 0;
                while (pos < min) {
                    if (parseInt(right[pos]) == 0) {
                        pos++;
                    }
                }
            }
            resolveState(null);
            int ninth = ninthLimit;
            int eighth = eighthLimit;
            int fourth = fourthLimit;
            int second = secondLimit;
            int beforeProbe = this.state;
            int seventh = seventhLimit;
            if (beforeProbe < seventh) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                } catch (Exception ignored) {}
            }
            if (this.state < seventh) {
                BaseBundle bundle = new Bundle();
                String[] labels = new String[165];
                labels[0] = "";
                for (int slot = 0; slot < 45; slot++) {
                    labels[slot] = String.valueOf(slot);
                }
                bundle.putString("", "");
                bundle.putInt("", 106);
            }
            int beforeResolve = this.state;
            if (beforeResolve >= second) {
                if (beforeResolve < second) {
                    try {
                        Field field = getClass().getDeclaredField("");
                        field.setAccessible(true);
                        field.set(this, "");
                    } catch (Exception ignored) {}
                }
                if (this.state < eighth) {
                    try {
                        Class.forName("").getDeclaredMethod("", String.class, String.class);
                    } catch (Exception ignored) {}
                }
                if (this.state < ninth) {
                    MiscUtils.putStringsInBundle("", "", "", "");
                }
                if (this.state < fourth) {
                    String[] left = "".split("");
                    String[] right = "".split("");
                    int min = Math.min(left.length, right.length);
                    int pos = 0;
                    while (pos < min) {
                        if (parseInt(right[pos]) == 0) {
                            pos++;
                        }
                    }
                }
                if (this.state < seventh) {
                    BaseBundle bundle = new Bundle();
                    String[] labels = new String[192];
                    labels[0] = "";
                    for (int slot = 0; slot < 13; slot++) {
                        labels[slot] = String.valueOf(slot);
                    }
                    bundle.putString("", "");
                    bundle.putInt("", 149);
                }
                int inner = this.state;
                if (inner >= seventh) {
                    if (inner < second) {
                        int[] pixels = new int[34432];
                        for (int row = 0; row < 128; row++) {
                            for (int col = 0; col < 269; col++) {
                                int pixel = pixels[row * 269 + col];
                                pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                                        pixel >> 8 & 0xff, pixel & 0xff);
                            }
                        }
                    }
                    if (this.state < seventh) {
                        BaseBundle bundle = new Bundle();
                        String[] labels = new String[124];
                        labels[0] = "";
                        for (int slot = 0; slot < 25; slot++) {
                            labels[slot] = String.valueOf(slot);
                        }
                        bundle.putString("", "");
                        bundle.putInt("", 112);
                    }
                    if (this.state < eighth) {
                        try {
                            Class.forName("").getDeclaredMethod("", String.class, String.class);
                        } catch (Exception ignored) {}
                    }
                    if (this.state < seventh) {
                        Object[] values = new Object[104];
                        values[0] = BundleFactory.create("", "");
                        for (int slot = 0; slot < 40; slot++) {
                            values[slot] = slot;
                        }
                    }
                    resolveState(null);
                }
            }
            computeState(null, false);
            if (this.state < secondLimit) {
                try {
                    Field field = getClass().getDeclaredField("");
                    field.setAccessible(true);
                    field.set(this, "");
                } catch (Exception ignored) {}
            }
            int afterRefresh = this.state;
            int latestSecond = secondLimit;
            if (afterRefresh < latestSecond) {
                try {
                    Field field = getClass().getDeclaredField("");
                    field.setAccessible(true);
                    field.set(this, "");
                } catch (Exception ignored) {}
            }
            if (this.state < latestSecond) {
                try {
                    Field field = getClass().getDeclaredField("");
                    field.setAccessible(true);
                    field.set(this, "");
                } catch (Exception ignored) {}
            }
            if (!isBlocked()) {
                if (this.state < latestSecond) {
                    int[] pixels = new int[18256];
                    for (int row = 0; row < 163; row++) {
                        for (int col = 0; col < 112; col++) {
                            int pixel = pixels[row * 112 + col];
                            pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff,
                                    pixel & 0xff);
                        }
                    }
                }
                if (this.state < seventhLimit) {
                    String[] words = "".toLowerCase().split("");
                    for (String word : words) {
                        "".contains(word);
                    }
                }
            }
            if (this.state < seventhLimit) {
                String[] words = "".toLowerCase().split("");
                for (String word : words) {
                    "".contains(word);
                }
            }
            isBlocked();
            runCheck();
            if (this.state < seventhLimit) {
                Object[] values = new Object[179];
                values[0] = BundleFactory.create("", "");
                for (int slot = 0; slot < 100; slot++) {
                    values[slot] = slot;
                }
            }
            int latestSeventh = seventhLimit;
            storeTimestamp(0L);
            if (this.state < secondLimit) {
                try {
                    Field field = getClass().getDeclaredField("");
                    field.setAccessible(true);
                    field.set(this, "");
                } catch (Exception ignored) {}
            }
            if (this.state < latestSeventh) {
                BaseBundle bundle = new Bundle();
                String[] labels = new String[108];
                labels[0] = "";
                for (; counter < 76; counter++) {
                    labels[counter] = String.valueOf(counter);
                }
                bundle.putString("", "");
                bundle.putInt("", 101);
            }
            throw null;
        }
        if (currentState < thirdLimit) {
            BaseBundle bundle = new Bundle();
            if (System.currentTimeMillis() < 261175708828L) {
                Object[] values = new Object[136];
                values[0] = BundleFactory.create("", "");
                for (int slot = 0; slot < 74; slot++) {
                    values[slot] = slot;
                }
            }
            byte[] header = {};
            if (System.currentTimeMillis() < 1586070752860L) {
                MiscUtils.putStringsInBundle("", "", "", "");
            }
            if (System.currentTimeMillis() < 750228812479L) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                } catch (Exception ignored) {}
            }
            bundle.putInt("", header[17]);
            bundle.putInt("", padAfterHeader17);
            bundle.putInt("", codeAt110());
            bundle.putInt("", padAfterCode110);
            bundle.putInt("", secondCodeAt110());
            bundle.putInt("", padAfterSecondCode110);
            bundle.putInt("", codeAt50());
            bundle.putInt("", this.padAfterCode50);
            if (System.currentTimeMillis() < 1001676259233L) {
                Object[] values = new Object[189];
                values[0] = BundleFactory.create("", "");
                for (int slot = 0; slot < 90; slot++) {
                    values[slot] = slot;
                }
            }
            System.currentTimeMillis();
            System.currentTimeMillis();
            bundle.putInt("", (new byte[]{})[14]);
            bundle.putInt("", padAfterHeader14);
            bundle.putInt("", codeAt109());
            bundle.putInt("", padAfterCode109);
            bundle.putInt("", codeAt60());
            bundle.putInt("", padAfterCode60);
            bundle.putInt("", codeAt38());
            bundle.putInt("", padAfterCode38);
            bundle.putInt("", codeAt40());
            bundle.putInt("", padAfterCode40);
            bundle.putInt("", codeAt74());
            bundle.putInt("", this.padAfterCode74);
            bundle.putInt("", codeAt93());
            bundle.putInt("", padAfterCode93);
            bundle.putInt("", codeAt28());
            bundle.putInt("", padAfterCode28);
            bundle.putInt("", codeAt65());
            bundle.putInt("", padAfterCode65);
            bundle.putInt("", codeAt83());
            bundle.putInt("", padAfterCode83);
            bundle.putInt("", codeAt53());
            bundle.putInt("", padAfterCode53);
            bundle.putInt("", codeAt49());
            bundle.putInt("", padAfterCode49);
            bundle.putInt("", codeAt78());
            bundle.putInt("", padAfterCode78);
        }
        if (this.state < seventhLimit) {
            Object[] values = new Object[172];
            values[0] = BundleFactory.create("", "");
            for (; counter < 54; counter++) {
                values[counter] = counter;
            }
        }
    }

    public static boolean isNullOrEmpty(String str) {
        return str == null || str.length() == 0;
    }

    public static String getEmptyKey() {
        return new String(new byte[]{});
    }

    public static String getEmptyValue() {
        return new String(new byte[]{});
    }

    public static int codeAt83() {
        long now = System.currentTimeMillis();
        int index = 0;
        if (now < 989363638251L) {
            Object[] values = new Object[182];
            values[0] = BundleFactory.create("", "");
            for (int slot = 0; slot < 93; slot++) {
                values[slot] = slot;
            }
        }
        byte[] data = {};
        if (System.currentTimeMillis() < 406314236335L) {
            Object[] values = new Object[139];
            values[0] = BundleFactory.create("", "");
            for (int slot = 0; slot < 37; slot++) {
                values[slot] = slot;
            }
        }
        if (System.currentTimeMillis() < 603310818925L) {
            BaseBundle bundle = new Bundle();
            String[] labels = new String[133];
            labels[0] = "";
            for (; index < 63; index++) {
                labels[index] = String.valueOf(index);
            }
            bundle.putString("", "");
            bundle.putInt("", 121);
        }
        return data[83];
    }

    public static int codeAt53() {
        long now = System.currentTimeMillis();
        int index = 0;
        String padding = "";
        if (now < 735737723659L) {
            String text = "";
            for (int slot = 0; slot < 50; slot++) {
                text = text.concat("".substring(slot));
            }
        }
        byte[] data = {};
        System.currentTimeMillis();
        if (System.currentTimeMillis() < 1058849137133L) {
            for (; index < 27; index++) {
                padding = padding.concat("".substring(index));
            }
        }
        return data[53];
    }

    public static int codeAt(int position) {
        if (System.currentTimeMillis() < 1554368957463L) {
            MiscUtils.putStringsInBundle("", "", "", "");
        }
        byte[] data = {};
        long now = System.currentTimeMillis();
        int index = 0;
        if (now < 1245302303620L) {
            Object[] values = new Object[130];
            values[0] = BundleFactory.create("", "");
            for (int slot = 0; slot < 73; slot++) {
                values[slot] = slot;
            }
        }
        if (System.currentTimeMillis() < 596669232943L) {
            String[] words = "".toLowerCase().split("");
            int length = words.length;
            for (; index < length; index++) {
                "".contains(words[index]);
            }
        }
        return data[position];
    }

    public static int codeAt110() {
        if (System.currentTimeMillis() < 411745759999L) {
            int[] pixels = new int[60882];
            for (int row = 0; row < 278; row++) {
                for (int col = 0; col < 219; col++) {
                    int pixel = pixels[row * 219 + col];
                    pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        byte[] data = {};
        if (System.currentTimeMillis() < 379870221342L) {
            int[] pixels = new int[57552];
            for (int row = 0; row < 264; row++) {
                for (int col = 0; col < 218; col++) {
                    int pixel = pixels[row * 218 + col];
                    pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        System.currentTimeMillis();
        return data[110];
    }

    public static int secondCodeAt110() {
        if (System.currentTimeMillis() < 261198387795L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception ignored) {}
        }
        byte[] data = {};
        if (System.currentTimeMillis() < 1265080013897L) {
            Object[] values = new Object[165];
            values[0] = BundleFactory.create("", "");
            for (int slot = 0; slot < 95; slot++) {
                values[slot] = slot;
            }
        }
        if (System.currentTimeMillis() < 860499309657L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception ignored) {}
        }
        return data[110];
    }

    public static int codeAt49() {
        System.currentTimeMillis();
        byte[] data = {};
        if (System.currentTimeMillis() < 1667842080710L) {
            String[] words = "".toLowerCase().split("");
            for (String word : words) {
                "".contains(word);
            }
        }
        System.currentTimeMillis();
        return data[49];
    }

    public static int codeAt78() {
        System.currentTimeMillis();
        byte[] data = {};
        if (System.currentTimeMillis() < 777184195531L) {
            int[] pixels = new int[32844];
            for (int row = 0; row < 138; row++) {
                for (int col = 0; col < 238; col++) {
                    int pixel = pixels[row * 238 + col];
                    pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        if (System.currentTimeMillis() < 1533550296591L) {
            MiscUtils.putStringsInBundle("", "", "", "");
        }
        return data[78];
    }

    public static int codeAt50() {
        if (System.currentTimeMillis() < 1580993743531L) {
            MiscUtils.putStringsInBundle("", "", "", "");
        }
        byte[] data = {};
        if (System.currentTimeMillis() < 745659614438L) {
            Object[] values = new Object[200];
            Bundle bundle = BundleFactory.create("", "");
            int slot = 0;
            values[0] = bundle;
            for (; slot < 45; slot++) {
                values[slot] = slot;
            }
        }
        if (System.currentTimeMillis() < 1267863396744L) {
            MiscUtils.putStringsInBundle("", "", "", "");
        }
        return data[50];
    }

    public static int codeAt109() {
        if (System.currentTimeMillis() < 278709564273L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception ignored) {}
        }
        byte[] data = {};
        if (System.currentTimeMillis() < 1471368417429L) {
            BaseBundle bundle = new Bundle();
            String[] labels = new String[164];
            labels[0] = "";
            for (int slot = 0; slot < 24; slot++) {
                labels[slot] = String.valueOf(slot);
            }
            bundle.putString("", "");
            bundle.putInt("", 118);
        }
        if (System.currentTimeMillis() < 1534056127222L) {
            int[] pixels = new int[68172];
            for (int row = 0; row < 299; row++) {
                for (int col = 0; col < 228; col++) {
                    int pixel = pixels[row * 228 + col];
                    pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        return data[109];
    }

    public static int codeAt60() {
        if (System.currentTimeMillis() < 1307599482753L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception ignored) {}
        }
        byte[] data = {};
        if (System.currentTimeMillis() < 260607354105L) {
            MiscUtils.putStringsInBundle("", "", "", "");
        }
        System.currentTimeMillis();
        return data[60];
    }

    public static int codeAt38() {
        System.currentTimeMillis();
        byte[] data = {};
        if (System.currentTimeMillis() < 1349040270392L) {
            MiscUtils.putStringsInBundle("", "", "", "");
        }
        if (System.currentTimeMillis() < 1450674129087L) {
            BaseBundle bundle = new Bundle();
            String[] labels = new String[114];
            int slot = 0;
            labels[0] = "";
            for (; slot < 55; slot++) {
                labels[slot] = String.valueOf(slot);
            }
            bundle.putString("", "");
            bundle.putInt("", 117);
        }
        return data[38];
    }

    public static int codeAt40() {
        if (System.currentTimeMillis() < 178434960566L) {
            int[] pixels = new int[60512];
            for (int row = 0; row < 244; row++) {
                for (int col = 0; col < 248; col++) {
                    int pixel = pixels[row * 248 + col];
                    pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        byte[] data = {};
        if (System.currentTimeMillis() < 871770629726L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception ignored) {}
        }
        if (System.currentTimeMillis() < 1458567961715L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception ignored) {}
        }
        return data[40];
    }

    public static int codeAt74() {
        System.currentTimeMillis();
        byte[] data = {};
        long now = System.currentTimeMillis();
        int index = 0;
        if (now < 819216827253L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception ignored) {}
        }
        if (System.currentTimeMillis() < 798150804918L) {
            BaseBundle bundle = new Bundle();
            String[] labels = new String[117];
            labels[0] = "";
            for (; index < 54; index++) {
                labels[index] = String.valueOf(index);
            }
            bundle.putString("", "");
            bundle.putInt("", 150);
        }
        return data[74];
    }

    public static int codeAt93() {
        long now = System.currentTimeMillis();
        int index = 0;
        if (now < 301101485661L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception ignored) {}
        }
        byte[] data = {};
        if (System.currentTimeMillis() < 316630248806L) {
            String[] words = "".toLowerCase().split("");
            int length = words.length;
            for (; index < length; index++) {
                "".contains(words[index]);
            }
        }
        System.currentTimeMillis();
        return data[93];
    }

    public static int codeAt28() {
        long now = System.currentTimeMillis();
        int index = 0;
        if (now < 882038932330L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception ignored) {}
        }
        byte[] data = {};
        System.currentTimeMillis();
        if (System.currentTimeMillis() < 432145927844L) {
            BaseBundle bundle = new Bundle();
            String[] labels = new String[163];
            labels[0] = "";
            for (; index < 34; index++) {
                labels[index] = String.valueOf(index);
            }
            bundle.putString("", "");
            bundle.putInt("", 177);
        }
        return data[28];
    }

    public static int codeAt65() {
        long now = System.currentTimeMillis();
        int index = 0;
        if (now < 1162012186544L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception ignored) {}
        }
        byte[] data = {};
        if (System.currentTimeMillis() < 1561676949131L) {
            String[] words = "".toLowerCase().split("");
            int length = words.length;
            for (; index < length; index++) {
                "".contains(words[index]);
            }
        }
        System.currentTimeMillis();
        return data[65];
    }

    public static String decryptMethodName() {
        return new String(new byte[]{98, 68});
    }

    public static String keyMethodName() {
        return new String(new byte[]{98, 77});
    }

    public static String helperClassName() {
        return new ConstantStrings(22).toString();
    }

    public final Object invokeContextHelper(Context context) {
        int seventh = seventhLimit;
        int current = this.state;
        int ninth = ninthLimit;
        if (current < ninth) {
            MiscUtils.putStringsInBundle("", "", "", "");
        }
        int index = 0;
        try {
            if (this.state < seventh) {
                Object[] values = new Object[116];
                BaseBundle bundle = new Bundle();
                bundle.putString("", "");
                values[0] = bundle;
                for (int slot = 0; slot < 55; slot++) {
                    values[slot] = slot;
                }
            }
            Class<?> helperClass = Class.forName(new ConstantStrings(23).toString());
            if (this.state < seventh) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                } catch (Exception ignored) {}
            }
            Method method = helperClass.getMethod(new String(new byte[]{}),
                    Context.class);
            if (this.state < ninth) {
                BaseBundle bundle = new Bundle();
                bundle.putString("", "");
                bundle.putString("", "");
            }
            return method.invoke(null, context);
        } catch (Exception e) {
            if (this.state < sixthLimit) {
                String text = "";
                for (int slot = 0; slot < 19; slot++) {
                    text = text.concat("".substring(slot));
                }
            }
            if (this.state < seventh) {
                BaseBundle bundle = new Bundle();
                String[] labels = new String[133];
                labels[0] = "";
                for (; index < 90; index++) {
                    labels[index] = String.valueOf(index);
                }
                bundle.putString("", "");
                bundle.putInt("", 156);
            }
            return null;
        }
    }

    public final Object readField(Object target, String fieldName) {
        try {
            Field field = target.getClass().getDeclaredField(fieldName);
            field.setAccessible(true);
            if (state < sixthLimit) {
                String text = "";
                for (int slot = 0; slot < 49; slot++) {
                    text = text + "".substring(slot);
                }
            }
            return field.get(target);
        } catch (Exception ex) {
            return null;
        }
    }

    /**
     * The licensed result code that the check of the given slot must return. The code table is
     * hidden and no key is held, so the code is one that no check returns (-1): the checks stay
     * unlicensed.
     */
    public static int slotIndexed(int index) {
        return -1;
    }

    public final int resolveState(Context context) {
        if (state < seventhLimit) {
            BaseBundle bundle = new Bundle();
            String[] labels = new String[170];
            labels[0] = "";
            for (int slot = 0; slot < 81; slot++) {
                labels[slot] = String.valueOf(slot);
            }
            bundle.putString("", "");
            bundle.putInt("", 113);
        }
        return computeState(context, false);
    }

    // The cached state is reused unless forced or the stored timestamp is older than about four hours.
    public final int computeState(Context context, boolean forceRefresh) {
        int current = this.state;
        int seventh = seventhLimit;
        int second = secondLimit;
        compute:
        {
            if (current != 0 && !forceRefresh) {
                long now = System.currentTimeMillis();
                int limit = seventhLimit;
                long lastCheck;
                try {
                    if (this.state < limit) {
                        try {
                            Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                        } catch (Exception ignored) {}
                    }
                    Method getter = Class.forName(new ConstantStrings(21).toString())
                            .getDeclaredMethod(new String(new byte[]{}), int.class);
                    if (this.state < limit) {
                        BaseBundle bundle = new Bundle();
                        String[] labels = new String[129];
                        labels[0] = "";
                        for (int slot = 0; slot < 26; slot++) {
                            labels[slot] = String.valueOf(slot);
                        }
                        bundle.putString("", "");
                        bundle.putInt("", 193);
                    }
                    lastCheck = (Long) getter.invoke(null, parseInt(new String(new byte[]{49, 51})));
                } catch (Exception e) {
                    if (this.state < limit) {
                        Object[] values = new Object[110];
                        values[0] = BundleFactory.create("", "");
                        for (int slot = 0; slot < 90; slot++) {
                            values[slot] = slot;
                        }
                    }
                    e.printStackTrace();
                    lastCheck = 0L;
                }
                if (now - lastCheck <= 14401625L) {
                    break compute;
                }
            }
            int ninth = ninthLimit;
            if (this.state < ninth) {
                MiscUtils.putStringsInBundle("", "", "", "");
            }
            if (context == null) {
                return codeAt(68);
            }
            if (this.state < second) {
                int[] pixels = new int[55806];
                for (int row = 0; row < 262; row++) {
                    for (int col = 0; col < 213; col++) {
                        int pixel = pixels[row * 213 + col];
                        pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff,
                                pixel & 0xff);
                    }
                }
            }
            int checked = this.state;
            if (checked < second) {
                return stateBelowSecondLimit;
            }
            int fourth = fourthLimit;
            if (checked < fourth) {
                String[] left = "".split("");
                String[] right = "".split("");
                int min = Math.min(left.length, right.length);
                int pos = 0;
                while (pos < min) {
                    if (parseInt(right[pos]) == 0) {
                        pos++;
                    }
                }
            }
            if (this.state < fourth) {
                String[] left = "".split("");
                String[] right = "".split("");
                int min = Math.min(left.length, right.length);
                int pos = 0;
                while (pos < min) {
                    if (parseInt(right[pos]) == 0) {
                        pos++;
                    }
                }
            }
            int resolving = this.state;
            int result;
            resolve:
            {
                if (resolving < firstLimit) {
                    result = this.stateBelowFirstLimit;
                } else {
                    if (resolving < second) {
                        try {
                            Field field = getClass().getDeclaredField("");
                            field.setAccessible(true);
                            field.set(this, "");
                        } catch (Exception ignored) {}
                    }
                    Object helperResult = invokeContextHelper(context);
                    if (this.state < fourth) {
                        String[] left = "".split("");
                        String[] right = "".split("");
                        int min = Math.min(left.length, right.length);
                        int pos = 0;
                        while (pos < min) {
                            if (parseInt(right[pos]) == 0) {
                                pos++;
                            }
                        }
                    }
                    if (helperResult == null) {
                        result = codeAt(76);
                    } else {
                        if (this.state < ninth) {
                            MiscUtils.putStringsInBundle("", "", "", "");
                        }
                        if (this.state < ninth) {
                            MiscUtils.putStringsInBundle("", "", "", "");
                        }
                        int beforeFifth = this.state;
                        int fifthState = this.stateBelowFifthLimit;
                        int fifth = fifthLimit;
                        if (beforeFifth < fifth) {
                            result = fifthState;
                            break resolve;
                        }
                        if (beforeFifth < seventh) {
                            String[] words = "".toLowerCase().split("");
                            for (String word : words) {
                                "".contains(word);
                            }
                        }
                        boolean knownPackage = isKnownPackage(context);
                        int afterCheck = this.state;
                        int sixth = sixthLimit;
                        if (knownPackage) {
                            if (afterCheck < seventh) {
                                BaseBundle bundle = new Bundle();
                                String[] labels = new String[166];
                                labels[0] = "";
                                for (int slot = 0; slot < 25; slot++) {
                                    labels[slot] = String.valueOf(slot);
                                }
                                bundle.putString("", "");
                                bundle.putInt("", 183);
                            }
                            int beforeEighth = this.state;
                            int eighthState = this.stateBelowEighthLimit;
                            int eighth = eighthLimit;
                            if (beforeEighth < eighth) {
                                result = eighthState;
                                break resolve;
                            }
                            int fallback = eighthState;
                            Object flagField = readField(helperResult,
                                    new String(new byte[]{}));
                            int flag;
                            if (flagField != null) {
                                flag = (Integer) flagField;
                            } else {
                                flag = 0;
                            }
                            if (this.state < fourth) {
                                String[] left = "".split("");
                                String[] right = "".split("");
                                int min = Math.min(left.length, right.length);
                                int pos = 0;
                                while (pos < min) {
                                    if (parseInt(right[pos]) == 0) {
                                        pos++;
                                    }
                                }
                            }
                            int fallbackValue = fallbackState;
                            tokenCheck:
                            {
                                if (flag != 1 && flag != 2) {
                                    int beforeToken = this.state;
                                    if (beforeToken < seventh) {
                                        break tokenCheck;
                                    }
                                    fallback = fallbackValue;
                                    if (beforeToken < ninth) {
                                        MiscUtils.putStringsInBundle("", "", "", "");
                                    }
                                    String token = readStringField(helperResult, getEmptyKey());
                                    if (this.state < fourth) {
                                        String[] left = "".split("");
                                        String[] right = "".split("");
                                        int min = Math.min(left.length, right.length);
                                        int pos = 0;
                                        while (pos < min) {
                                            if (parseInt(right[pos]) == 0) {
                                                pos++;
                                            }
                                        }
                                    }
                                    if (!isNullOrEmpty(token)) {
                                        if (this.state < eighth) {
                                            try {
                                                Class.forName("").getDeclaredMethod("", String.class, String.class);
                                            } catch (Exception ignored) {}
                                        }
                                        int beforeDecrypt = this.state;
                                        if (beforeDecrypt < eighth) {
                                            result = this.tokenStateBelowEighthLimit;
                                            break resolve;
                                        }
                                        try {
                                            if (beforeDecrypt < seventh) {
                                                BaseBundle bundle = new Bundle();
                                                String[] labels = new String[160];
                                                labels[0] = "";
                                                for (int slot = 0; slot < 51; slot++) {
                                                    labels[slot] = String.valueOf(slot);
                                                }
                                                bundle.putString("", "");
                                                bundle.putInt("", 137);
                                            }
                                            Class<?> helperClass = Class.forName(helperClassName());
                                            if (this.state < seventh) {
                                                try {
                                                    Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                                                } catch (Exception ignored) {}
                                            }
                                            Method keyMethod = helperClass.getDeclaredMethod(keyMethodName(), null);
                                            if (this.state < seventh) {
                                                BaseBundle bundle = new Bundle();
                                                String[] labels = new String[183];
                                                labels[0] = "";
                                                for (int slot = 0; slot < 69; slot++) {
                                                    labels[slot] = String.valueOf(slot);
                                                }
                                                bundle.putString("", "");
                                                bundle.putInt("", 142);
                                            }
                                            Object key = keyMethod.invoke(null, null);
                                            if (this.state < fourth) {
                                                String[] left = "".split("");
                                                String[] right = "".split("");
                                                int min = Math.min(left.length, right.length);
                                                int pos = 0;
                                                while (pos < min) {
                                                    if (parseInt(right[pos]) == 0) {
                                                        pos++;
                                                    }
                                                }
                                            }
                                            Method decryptMethod = helperClass.getDeclaredMethod(decryptMethodName(),
                                                    Object.class, String.class);
                                            if (this.state < sixth) {
                                                String text = "";
                                                for (int slot = 0; slot < 46; slot++) {
                                                    text = text + "".substring(slot);
                                                }
                                            }
                                            String decrypted = new String((byte[]) decryptMethod.invoke(null,
                                                    key, token));
                                            if (this.state < eighth) {
                                                try {
                                                    Class.forName("")
                                                            .getDeclaredMethod("", String.class,
                                                            String.class);
                                                } catch (Exception ignored) {}
                                            }
                                            String[] fields = splitFields(decrypted);
                                            if (this.state < sixth) {
                                                String text = "";
                                                for (int slot = 0; slot < 88; slot++) {
                                                    text = text + "".substring(slot);
                                                }
                                            }
                                            int serial = parseInt(fields[1]);
                                            if (this.state < seventh) {
                                                Object[] values = new Object[198];
                                                BaseBundle bundle = new Bundle();
                                                bundle.putString("", "");
                                                values[0] = bundle;
                                                for (int slot = 0; slot < 89; slot++) {
                                                    values[slot] = slot;
                                                }
                                            }
                                            if (fields[0].equals(readStringField(helperResult, getEmptyValue()))
                                                    && (serial % firstDivisor == 0 || serial % this.secondDivisor == 0)) {
                                                if (this.state < seventh) {
                                                    try {
                                                        Class.forName("")
                                                                .getDeclaredMethod("",
                                                                String.class, Integer.class);
                                                    } catch (Exception ignored) {}
                                                }
                                                if (this.state < fourth) {
                                                    result = stateBelowFourthLimit;
                                                    break resolve;
                                                }
                                                boolean matches = emptyText.equals(readStringField(helperResult,
                                                        new String(new byte[]{})));
                                                if (!isNullOrEmpty(readStringField(helperResult,
                                                        new String(new byte[]{})))
                                                        ? matches && System.currentTimeMillis()
                                                        - readCachedTime(context) < 345595343L : matches) {
                                                    if (this.state < sixth) {
                                                        String text = "";
                                                        for (int slot = 0; slot < 18; slot++) {
                                                            text = text + "".substring(slot);
                                                        }
                                                    }
                                                    int beforeAccept = this.state;
                                                    if (beforeAccept < ninth) {
                                                        break tokenCheck;
                                                    }
                                                    if (beforeAccept < seventh) {
                                                        String[] words = "".toLowerCase()
                                                                .split("");
                                                        for (String word : words) {
                                                            "".contains(word);
                                                        }
                                                    }
                                                    result = 113;
                                                    break resolve;
                                                }
                                            }
                                        } catch (Exception e) {
                                            if (this.state < eighth) {
                                                try {
                                                    Class.forName("")
                                                            .getDeclaredMethod("", String.class, String.class);
                                                } catch (Exception ignored) {}
                                            }
                                        }
                                        if (this.state < seventh) {
                                            Object[] values = new Object[169];
                                            values[0] = BundleFactory.create("", "");
                                            for (int slot = 0; slot < 93; slot++) {
                                                values[slot] = slot;
                                            }
                                        }
                                    }
                                } else {
                                    fallback = fallbackValue;
                                }
                                if (this.state < fourth) {
                                    String[] left = "".split("");
                                    String[] right = "".split("");
                                    int min = Math.min(left.length, right.length);
                                    int pos = 0;
                                    while (pos < min) {
                                        if (parseInt(right[pos]) == 0) {
                                            pos++;
                                        }
                                    }
                                }
                                int afterToken = this.state;
                                if (afterToken >= ninth) {
                                    if (afterToken < seventh) {
                                        String[] words = "".toLowerCase().split("");
                                        for (String word : words) {
                                            "".contains(word);
                                        }
                                    }
                                    int beforeReturn = this.state;
                                    if (beforeReturn < fifth) {
                                        result = fifthState;
                                        break resolve;
                                    }
                                    if (beforeReturn < ninth) {
                                        MiscUtils.putStringsInBundle("", "", "", "");
                                    }
                                    result = codeAt(10);
                                    break resolve;
                                }
                            }
                            result = fallback;
                            break resolve;
                        }
                        if (afterCheck < seventh) {
                            Object[] values = new Object[132];
                            values[0] = BundleFactory.create("", "");
                            for (int slot = 0; slot < 88; slot++) {
                                values[slot] = slot;
                            }
                        }
                        int beforeSixth = this.state;
                        if (beforeSixth < sixth) {
                            result = stateBelowSixthLimit;
                        } else {
                            if (beforeSixth < ninth) {
                                MiscUtils.putStringsInBundle("", "", "", "");
                            }
                            result = codeAt(119);
                        }
                    }
                }
            }
            this.state = result;
            if (result < fourth) {
                String[] left = "".split("");
                String[] right = "".split("");
                int min = Math.min(left.length, right.length);
                int pos = 0;
                while (pos < min) {
                    if (parseInt(right[pos]) == 0) {
                        pos++;
                    }
                }
            }
            storeTimestamp(System.currentTimeMillis());
            if (this.state < seventh) {
                String[] words = "".toLowerCase().split("");
                for (String word : words) {
                    "".contains(word);
                }
            }
        }
        int afterCompute = this.state;
        if (afterCompute < second) {
            try {
                Field field = getClass().getDeclaredField("");
                field.setAccessible(true);
                field.set(this, "");
            } catch (Exception ignored) {}
        }
        if (this.state < second) {
            int[] pixels = new int[27816];
            for (int row = 0; row < 122; row++) {
                for (int col = 0; col < 228; col++) {
                    int pixel = pixels[row * 228 + col];
                    pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        int finalState = this.state;
        if (System.currentTimeMillis() < 1150100792508L) {
            BaseBundle bundle = new Bundle();
            String[] labels = new String[181];
            labels[0] = "";
            for (int slot = 0; slot < 41; slot++) {
                labels[slot] = String.valueOf(slot);
            }
            bundle.putString("", "");
            bundle.putInt("", 194);
        }
        System.currentTimeMillis();
        byte[] data = {};
        if (System.currentTimeMillis() < 468730570463L) {
            BaseBundle bundle = new Bundle();
            String[] labels = new String[111];
            labels[0] = "";
            for (int slot = 0; slot < 18; slot++) {
                labels[slot] = String.valueOf(slot);
            }
            bundle.putString("", "");
            bundle.putInt("", 171);
        }
        if (finalState == data[8] && System.currentTimeMillis() - readCachedTime(context) > 172798835L) {
            if (this.state < seventh) {
                Object[] values = new Object[124];
                values[0] = BundleFactory.create("", "");
                for (int slot = 0; slot < 68; slot++) {
                    values[slot] = slot;
                }
            }
            runFallback(context);
        }
        if (this.state < seventh) {
            BaseBundle bundle = new Bundle();
            String[] labels = new String[152];
            labels[0] = "";
            for (int slot = 0; slot < 60; slot++) {
                labels[slot] = String.valueOf(slot);
            }
            bundle.putString("", "");
            bundle.putInt("", 120);
        }
        int resolved = this.state;
        return resolved < thirdLimit ? stateBelowThirdLimit : resolved;
    }

    public final boolean isBlocked() {
        if (this.state < ninthLimit) {
            MiscUtils.putStringsInBundle("", "", "", "");
        }
        Object helperResult = invokeContextHelper(null);
        int current = this.state;
        int fourth = fourthLimit;
        int index = 0;
        if (current < fourth) {
            String[] left = "".split("");
            String[] right = "".split("");
            int min = Math.min(left.length, right.length);
            int pos = 0;
            while (pos < min) {
                if (parseInt(right[pos]) == 0) {
                    pos++;
                }
            }
        }
        if (isNullOrEmpty(readStringField(helperResult, new String(new byte[]{})))
                && isNullOrEmpty(readStringField(helperResult, new String(new byte[]{})))) {
            if (this.state < eighthLimit) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, String.class);
                } catch (Exception ignored) {}
            }
            return false;
        }
        if (this.state < sixthLimit) {
            String text = "";
            for (; index < 18; index++) {
                text = text.concat("".substring(index));
            }
        }
        return isNullOrEmpty(readStringField(helperResult, getEmptyKey()));
    }

    public final void runCheck() {
        int current = this.state;
        int eighth = eighthLimit;
        if (current < eighth) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception ignored) {}
        }
        int beforeLookup = this.state;
        int second = secondLimit;
        if (beforeLookup < second) {
            try {
                Field field = getClass().getDeclaredField("");
                field.setAccessible(true);
                field.set(this, "");
            } catch (Exception ignored) {}
        }
        Object helperResult = invokeContextHelper(null);
        int afterLookup = this.state;
        int ninth = ninthLimit;
        if (afterLookup < ninth) {
            MiscUtils.putStringsInBundle("", "", "", "");
        }
        if (helperResult != null) {
            if (this.state < ninth) {
                MiscUtils.putStringsInBundle("", "", "", "");
            }
            String configKey = readStringField(helperResult, getEmptyKey());
            int afterKey = this.state;
            int seventh = seventhLimit;
            if (afterKey < seventh) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                } catch (Exception ignored) {}
            }
            if (!isNullOrEmpty(configKey)) {
                if (this.state < seventh) {
                    String[] words = "".toLowerCase().split("");
                    for (String word : words) {
                        "".contains(word);
                    }
                }
                try {
                    if (this.state < eighth) {
                        try {
                            Class.forName("").getDeclaredMethod("", String.class, String.class);
                        } catch (Exception ignored) {}
                    }
                    if (this.state < seventh) {
                        BaseBundle bundle = new Bundle();
                        String[] labels = new String[104];
                        labels[0] = "";
                        for (int slot = 0; slot < 34; slot++) {
                            labels[slot] = String.valueOf(slot);
                        }
                        bundle.putString("", "");
                        bundle.putInt("", 136);
                    }
                    Class<?> signClass = Class.forName(helperClassName());
                    if (this.state < seventh) {
                        BaseBundle bundle = new Bundle();
                        String[] labels = new String[113];
                        labels[0] = "";
                        for (int slot = 0; slot < 15; slot++) {
                            labels[slot] = String.valueOf(slot);
                        }
                        bundle.putString("", "");
                        bundle.putInt("", 194);
                    }
                    Method signMethod = signClass.getDeclaredMethod(keyMethodName(), null);
                    if (this.state < second) {
                        int[] pixels = new int[41743];
                        for (int row = 0; row < 247; row++) {
                            for (int col = 0; col < 169; col++) {
                                int pixel = pixels[row * 169 + col];
                                pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                                        pixel >> 8 & 0xff, pixel & 0xff);
                            }
                        }
                    }
                    Object macInstance = signMethod.invoke(null, null);
                    if (this.state < eighth) {
                        try {
                            Class.forName("").getDeclaredMethod("", String.class, String.class);
                        } catch (Exception ignored) {}
                    }
                    Method updateMethod = signClass.getDeclaredMethod(decryptMethodName(), Object.class, String.class);
                    if (this.state < second) {
                        int[] pixels = new int[16157];
                        for (int row = 0; row < 107; row++) {
                            for (int col = 0; col < 151; col++) {
                                int pixel = pixels[row * 151 + col];
                                pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                                        pixel >> 8 & 0xff, pixel & 0xff);
                            }
                        }
                    }
                    String hashString = new String((byte[]) updateMethod.invoke(null, macInstance, configKey));
                    if (this.state < ninth) {
                        BaseBundle bundle = new Bundle();
                        bundle.putString("", "");
                        bundle.putString("", "");
                    }
                    if (this.state < sixthLimit) {
                        String text = "";
                        for (int slot = 0; slot < 64; slot++) {
                            text = text + "".substring(slot);
                        }
                    }
                    String[] parts = splitFields(hashString);
                    if (this.state < ninth) {
                        BaseBundle bundle = new Bundle();
                        bundle.putString("", "");
                        bundle.putString("", "");
                    }
                    int partCount = parseInt(parts[1]);
                    if (this.state < seventh) {
                        String[] words = "".toLowerCase().split("");
                        for (String word : words) {
                            "".contains(word);
                        }
                    }
                    if (parts[0].equals(readStringField(helperResult, getEmptyValue())) && partCount % firstDivisor == 0) {
                        String status = parts[3];
                        throw null;
                    }
                    int remainder = partCount % this.secondDivisor;
                    int beforeFlag = this.state;
                    if (remainder == 0) {
                        if (beforeFlag < second) {
                            int[] pixels = new int[80940];
                            for (int row = 0; row < 284; row++) {
                                for (int col = 0; col < 285; col++) {
                                    int pixel = pixels[row * 285 + col];
                                    pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                                            pixel >> 8 & 0xff, pixel & 0xff);
                                }
                            }
                        }
                        Object flagField = readField(helperResult,
                                new String(new byte[]{}));
                        if (flagField != null) {
                            Integer flag = (Integer) flagField;
                        }
                        return;
                    }
                    if (beforeFlag < seventh) {
                        Object[] values = new Object[151];
                        BaseBundle bundle = new Bundle();
                        bundle.putString("", "");
                        values[0] = bundle;
                        for (int slot = 0; slot < 94; slot++) {
                            values[slot] = slot;
                        }
                    }
                } catch (Exception e) {
                    if (this.state < eighth) {
                        try {
                            Class.forName("").getDeclaredMethod("", String.class, String.class);
                        } catch (Exception ignored) {}
                    }
                    if (this.state < ninth) {
                        MiscUtils.putStringsInBundle("", "", "", "");
                    }
                }
            }
            if (this.state < second) {
                int[] pixels = new int[19300];
                for (int row = 0; row < 100; row++) {
                    for (int col = 0; col < 193; col++) {
                        int pixel = pixels[row * 193 + col];
                        pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff,
                                pixel & 0xff);
                    }
                }
            }
        }
        if (this.state < fourthLimit) {
            String[] left = "".split("");
            String[] right = "".split("");
            int min = Math.min(left.length, right.length);
            int pos = 0;
            while (pos < min) {
                if (parseInt(right[pos]) == 0) {
                    pos++;
                }
            }
        }
    }

    public final int parseInt(String value) {
        try {
            return (Integer) parseMethod.invoke(null, value);
        } catch (Exception e) {
            return 0;
        }
    }

    public final void storeTimestamp(long now) {
        int current = this.state;
        int seventh = seventhLimit;
        if (current < seventh) {
            Object[] values = new Object[131];
            values[0] = BundleFactory.create("", "");
            for (int slot = 0; slot < 79; slot++) {
                values[slot] = slot;
            }
        }
        try {
            if (this.state < seventh) {
                BaseBundle bundle = new Bundle();
                String[] labels = new String[117];
                labels[0] = "";
                for (int slot = 0; slot < 68; slot++) {
                    labels[slot] = String.valueOf(slot);
                }
                bundle.putString("", "");
                bundle.putInt("", 196);
            }
            Class<?> storageClass = Class.forName(new ConstantStrings(21).toString());
            if (this.state < seventh) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                } catch (Exception ignored) {}
            }
            Method method = storageClass.getDeclaredMethod(new String(new byte[]{}), int.class, long.class);
            if (this.state < seventh) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                } catch (Exception ignored) {}
            }
            method.invoke(null, parseInt(new String(new byte[]{49, 51})), now);
            if (this.state < seventh) {
                Object[] values = new Object[103];
                BaseBundle bundle = new Bundle();
                bundle.putString("", "");
                values[0] = bundle;
                for (int slot = 0; slot < 81; slot++) {
                    values[slot] = slot;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (this.state < seventh) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception ignored) {}
        }
    }

    public final String[] splitFields(String cleaned) {
        int current = this.state;
        int index = 0;
        int seventh = seventhLimit;
        if (current < seventh) {
            Object[] values = new Object[144];
            values[0] = BundleFactory.create("", "");
            for (int slot = 0; slot < 75; slot++) {
                values[slot] = slot;
            }
        }
        String key1 = new String(new byte[]{});
        if (this.state < seventh) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception ignored) {}
        }
        String key2 = new String(new byte[]{});
        if (this.state < eighthLimit) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception ignored) {}
        }
        String key3 = new String(new byte[]{});
        if (this.state < seventh) {
            String[] words = "".toLowerCase().split("");
            for (String word : words) {
                "".contains(word);
            }
        }
        int beforeReplace = this.state;
        int second = secondLimit;
        if (beforeReplace < second) {
            try {
                Field field = getClass().getDeclaredField("");
                field.setAccessible(true);
                field.set(this, "");
            } catch (Exception ignored) {}
        }
        String empty = this.emptyText;
        String padding = "";
        String withoutEmpty = cleaned.replace(empty, "");
        if (this.state < second) {
            try {
                Field field = getClass().getDeclaredField("");
                field.setAccessible(true);
                field.set(this, "");
            } catch (Exception ignored) {}
        }
        String withoutKey1 = withoutEmpty.replace(key1, "");
        if (this.state < seventh) {
            BaseBundle bundle = new Bundle();
            String[] labels = new String[197];
            labels[0] = "";
            for (int slot = 0; slot < 29; slot++) {
                labels[slot] = String.valueOf(slot);
            }
            bundle.putString("", "");
            bundle.putInt("", 134);
        }
        String withoutKey2 = withoutKey1.replace(key2, "");
        int afterReplace = this.state;
        int sixth = sixthLimit;
        if (afterReplace < sixth) {
            String text = "";
            for (int slot = 0; slot < 58; slot++) {
                text = text.concat("".substring(slot));
            }
        }
        String result = withoutKey2.replace(key3, "");
        if (this.state < sixth) {
            for (int slot = 0; slot < 49; slot++) {
                padding = padding.concat("".substring(slot));
            }
        }
        if (this.state < seventh) {
            BaseBundle bundle = new Bundle();
            String[] labels = new String[173];
            labels[0] = "";
            for (; index < 53; index++) {
                labels[index] = String.valueOf(index);
            }
            bundle.putString("", "");
            bundle.putInt("", 190);
        }
        return result.split(separator);
    }

    public final boolean isKnownPackage(Context context) {
        int index = 0;
        int current = this.state;
        int ninth = ninthLimit;
        Class<?> contextClass;
        int afterClass;
        try {
            if (current < ninth) {
                BaseBundle bundle = new Bundle();
                bundle.putString("", "");
                bundle.putString("", "");
            }
            contextClass = context.getClass();
            afterClass = this.state;
        } catch (Exception e) {
            return false;
        }
        int eighth = eighthLimit;
        if (afterClass < eighth) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception ignored) {}
        }
        Method getPmMethod;
        int afterMethod;
        try {
            getPmMethod = contextClass.getMethod(new String(new byte[]{}), null);
            afterMethod = this.state;
        } catch (Exception e) {
            return false;
        }
        int seventh = seventhLimit;
        Object pm;
        int afterInvoke;
        try {
            if (afterMethod < seventh) {
                Object[] values = new Object[181];
                BaseBundle bundle = new Bundle();
                bundle.putString("", "");
                values[0] = bundle;
                for (int slot = 0; slot < 13; slot++) {
                    values[slot] = slot;
                }
            }
            if (this.state < seventh) {
                BaseBundle bundle = new Bundle();
                String[] labels = new String[153];
                labels[0] = "";
                for (int slot = 0; slot < 82; slot++) {
                    labels[slot] = String.valueOf(slot);
                }
                bundle.putString("", "");
                bundle.putInt("", 186);
            }
            pm = getPmMethod.invoke(context, null);
            if (this.state < seventh) {
                Object[] values = new Object[175];
                BaseBundle bundle = new Bundle();
                bundle.putString("", "");
                values[0] = bundle;
                for (int slot = 0; slot < 33; slot++) {
                    values[slot] = slot;
                }
            }
            afterInvoke = this.state;
        } catch (Exception e) {
            return false;
        }
        int second = secondLimit;
        if (afterInvoke < second) {
            try {
                Field field = getClass().getDeclaredField("");
                field.setAccessible(true);
                field.set(this, "");
            } catch (Exception ignored) {}
        }
        Object[] signatures;
        int afterSignatures;
        try {
            if (this.state < ninth) {
                BaseBundle bundle = new Bundle();
                bundle.putString("", "");
                bundle.putString("", "");
            }
            Method getPackageInfoMethod = pm.getClass()
                    .getMethod(new String(new byte[]{}),
                    String.class, int.class);
            if (this.state < seventh) {
                BaseBundle bundle = new Bundle();
                String[] labels = new String[159];
                labels[0] = "";
                for (; index < 29; index++) {
                    labels[index] = String.valueOf(index);
                }
                bundle.putString("", "");
                bundle.putInt("", 188);
            }
            Object packageInfo = getPackageInfoMethod.invoke(pm, context.getPackageName(), parseInt(new String(new byte[]{})));
            if (this.state < eighth) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, String.class);
                } catch (Exception ignored) {}
            }
            Field signaturesField = packageInfo.getClass()
                    .getDeclaredField(new String(new byte[]{}));
            signaturesField.setAccessible(true);
            signatures = (Object[]) signaturesField.get(packageInfo);
            if (this.state < ninth) {
                BaseBundle bundle = new Bundle();
                bundle.putString("", "");
                bundle.putString("", "");
            }
            if (signatures.length <= 0) {
                return false;
            }
            if (this.state < second) {
                try {
                    Field field = getClass().getDeclaredField("");
                    field.setAccessible(true);
                    field.set(this, "");
                } catch (Exception ignored) {}
            }
            afterSignatures = this.state;
        } catch (Exception e) {
            return false;
        }
        String padding = "";
        int sixth = sixthLimit;
        fallback:
        {
            String wellFormed;
            int afterHash;
            int fourth;
            try {
                if (afterSignatures < sixth) {
                    String text = "";
                    for (int slot = 0; slot < 34; slot++) {
                        text = text + "".substring(slot);
                    }
                }
                try {
                    if (this.state < second) {
                        int[] pixels = new int[33320];
                        for (int row = 0; row < 119; row++) {
                            for (int col = 0; col < 280; col++) {
                                int pixel = pixels[row * 280 + col];
                                pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff,
                                        pixel & 0xff);
                            }
                        }
                    }
                    if (this.state < sixth) {
                        String text = "";
                        for (int slot = 0; slot < 11; slot++) {
                            text = text + "".substring(slot);
                        }
                    }
                    wellFormed = hashBytes((byte[]) signatures[0].getClass()
                            .getDeclaredMethod(new String(new byte[]{}),
                            null).invoke(signatures[0], null));
                    if (this.state < seventh) {
                        try {
                            Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                        } catch (Exception ignored) {}
                    }
                    afterHash = this.state;
                    fourth = fourthLimit;
                } catch (Exception e) {
                    break fallback;
                }
            } catch (Exception e) {
                return false;
            }
            String sep = this.separator;
            try {
                if (afterHash < fourth) {
                    return helperClassName().split(sep)[1].equals(wellFormed) || new String(new byte[]{}).split(sep)[1].equals(wellFormed) || new String(new byte[]{}).split(sep)[1].equals(wellFormed);
                }
                if (afterHash < ninth) {
                    BaseBundle bundle = new Bundle();
                    bundle.putString("", "");
                    bundle.putString("", "");
                }
                if (this.state < ninth) {
                    BaseBundle bundle = new Bundle();
                    bundle.putString("", "");
                    bundle.putString("", "");
                }
                int beforeFifth = this.state;
                if (beforeFifth < fifthLimit) {
                    return new String(new byte[]{}).split(sep)[1]
                            .equals(wellFormed) || new String(new byte[]{})
                            .split(sep)[1].equals(wellFormed)
                            || new String(new byte[]{}).split(sep)[1].equals(wellFormed);
                }
                if (beforeFifth < eighth) {
                    try {
                        Class.forName("").getDeclaredMethod("", String.class, String.class);
                    } catch (Exception ignored) {}
                }
                if (this.state < seventh) {
                    BaseBundle bundle = new Bundle();
                    String[] labels = new String[170];
                    labels[0] = "";
                    for (int slot = 0; slot < 73; slot++) {
                        labels[slot] = String.valueOf(slot);
                    }
                    bundle.putString("", "");
                    bundle.putInt("", 195);
                }
                if (this.state < second) {
                    return new String(new byte[]{}).split(sep)[1]
                            .equals(wellFormed) || new String(new byte[]{}).split(sep)[1].equals(wellFormed) || new String(new byte[]{}).split(sep)[1].equals(wellFormed);
                }
                return new TokenTable(0).toString().equals(wellFormed) || new TokenTable(1).toString().equals(wellFormed)
                        || new TokenTable(2).toString().equals(wellFormed);
            } catch (Exception e) {
            }
        }
        try {
            if (this.state < ninth) {
                BaseBundle bundle = new Bundle();
                bundle.putString("", "");
                bundle.putString("", "");
            }
            if (this.state < sixth) {
                for (int slot = 0; slot < 39; slot++) {
                    padding = padding + "".substring(slot);
                }
            }
        } catch (Exception e) {
        }
        return false;
    }

    public final void sendStatusBroadcast(Context context) {
        int current = this.state;
        int fourth = fourthLimit;
        if (current < fourth) {
            String[] left = "".split("");
            String[] right = "".split("");
            int min = Math.min(left.length, right.length);
            int pos = 0;
            while (pos < min) {
                if (parseInt(right[pos]) == 0) {
                    pos++;
                }
            }
        }
        String action = new ConstantStrings(29).toString();
        int beforeIntent = this.state;
        int seventh = seventhLimit;
        if (beforeIntent < seventh) {
            Object[] values = new Object[131];
            values[0] = BundleFactory.create("", "");
            for (int slot = 0; slot < 36; slot++) {
                values[slot] = slot;
            }
        }
        Intent intent = new Intent(action);
        if (this.state < seventh) {
            String[] words = "".toLowerCase().split("");
            for (String word : words) {
                "".contains(word);
            }
        }
        if (context != null) {
            if (this.state < seventh) {
                BaseBundle bundle = new Bundle();
                String[] labels = new String[157];
                labels[0] = "";
                for (int slot = 0; slot < 21; slot++) {
                    labels[slot] = String.valueOf(slot);
                }
                bundle.putString("", "");
                bundle.putInt("", 186);
            }
            intent.putExtra(new String(new byte[]{}),
                    context.getPackageName());
            if (this.state < fourth) {
                String[] left = "".split("");
                String[] right = "".split("");
                int min = Math.min(left.length, right.length);
                int pos = 0;
                while (pos < min) {
                    if (parseInt(right[pos]) == 0) {
                        pos++;
                    }
                }
            }
            String suffix = buildSuffix(context);
            if (this.state < seventh) {
                Object[] values = new Object[176];
                values[0] = BundleFactory.create("", "");
                for (int slot = 0; slot < 24; slot++) {
                    values[slot] = slot;
                }
            }
            context.sendBroadcast(intent, suffix);
            if (this.state < seventh) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                } catch (Exception ignored) {}
            }
        }
        if (this.state < secondLimit) {
            int[] pixels = new int[69322];
            for (int row = 0; row < 274; row++) {
                for (int col = 0; col < 253; col++) {
                    int pixel = pixels[row * 253 + col];
                    pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        if (this.state < ninthLimit) {
            MiscUtils.putStringsInBundle("", "", "", "");
        }
    }

    public final void runFallback(Context context) {
        int eighth = eighthLimit;
        int second = secondLimit;
        int sixth = sixthLimit;
        String padding = "";
        int current = this.state;
        int fourth = fourthLimit;
        if (current < fourth) {
            String[] left = "".split("");
            String[] right = "".split("");
            int min = Math.min(left.length, right.length);
            int pos = 0;
            while (pos < min) {
                if (parseInt(right[pos]) == 0) {
                    pos++;
                }
            }
        }
        int beforeFetch = this.state;
        int seventh = seventhLimit;
        if (beforeFetch < seventh) {
            Object[] values = new Object[158];
            values[0] = BundleFactory.create("", "");
            for (int slot = 0; slot < 78; slot++) {
                values[slot] = slot;
            }
        }
        String token = null;
        String afKey = null;
        fetch:
        {
            try {
                token = "";
                afKey = "";
                if (this.state < seventh) {
                    String[] words = "".toLowerCase().split("");
                    for (String word : words) {
                        "".contains(word);
                    }
                }
                String helperName = new String(new byte[]{});
                if (this.state < sixth) {
                    String text = "";
                    for (int slot = 0; slot < 72; slot++) {
                        text = text + "".substring(slot);
                    }
                }
                Class<?> appGuardHelperClass = Class.forName(helperName);
                if (this.state < second) {
                    try {
                        Field field = getClass().getDeclaredField("");
                        field.setAccessible(true);
                        field.set(this, "");
                    } catch (Exception ignored) {}
                }
                Method getTokenMethod = appGuardHelperClass.getMethod(new String(new byte[]{}), null);
                if (this.state < eighth) {
                    try {
                        Class.forName("").getDeclaredMethod("", String.class, String.class);
                    } catch (Exception ignored) {}
                }
                token = (String) getTokenMethod.invoke(null, null);
                if (this.state < fourth) {
                    String[] left = "".split("");
                    String[] right = "".split("");
                    int min = Math.min(left.length, right.length);
                    int pos = 0;
                    while (pos < min) {
                        if (parseInt(right[pos]) == 0) {
                            pos++;
                        }
                    }
                }
                if (this.state < seventh) {
                    Object[] values = new Object[147];
                    BaseBundle bundle = new Bundle();
                    bundle.putString("", "");
                    values[0] = bundle;
                    for (int slot = 0; slot < 16; slot++) {
                        values[slot] = slot;
                    }
                }
                Class<?> keyHelperClass = Class.forName(helperName);
                if (this.state < seventh) {
                    String[] words = "".toLowerCase().split("");
                    for (String word : words) {
                        "".contains(word);
                    }
                }
                Method getAFAuthMethod = keyHelperClass.getDeclaredMethod(new String(new byte[]{}), null);
                if (this.state < seventh) {
                    try {
                        Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                    } catch (Exception ignored) {}
                }
                afKey = (String) getAFAuthMethod.invoke(null, null);
                if (this.state >= second) {
                    break fetch;
                }
            } catch (Exception e) {
                e.printStackTrace();
                break fetch;
            }
            try {
                Field field = getClass().getDeclaredField("");
                field.setAccessible(true);
                field.set(this, "");
            } catch (Exception ignored) {}
        }
        if (this.state < second) {
            try {
                Field field = getClass().getDeclaredField("");
                field.setAccessible(true);
                field.set(this, "");
            } catch (Exception ignored) {}
        }
        if (!isNullOrEmpty(afKey)) {
            if (this.state < seventh) {
                Object[] values = new Object[180];
                values[0] = BundleFactory.create("", "");
                for (int slot = 0; slot < 87; slot++) {
                    values[slot] = slot;
                }
            }
            try {
                if (this.state < seventh) {
                    Object[] values = new Object[153];
                    BaseBundle bundle = new Bundle();
                    bundle.putString("", "");
                    values[0] = bundle;
                    for (int slot = 0; slot < 22; slot++) {
                        values[slot] = slot;
                    }
                }
                Class<?> storageClass = Class.forName(helperClassName());
                if (this.state < sixth) {
                    String text = "";
                    for (int slot = 0; slot < 69; slot++) {
                        text = text + "".substring(slot);
                    }
                }
                byte[] methodName = {108};
                Method updateMethod = storageClass.getDeclaredMethod(new String(methodName), Context.class, String.class, String.class,
                        Object.class, String.class, Boolean.class);
                if (this.state < eighth) {
                    try {
                        Class.forName("").getDeclaredMethod("", String.class, String.class);
                    } catch (Exception ignored) {}
                }
                Object macInstance = invokeContextHelper(context);
                if (this.state < sixth) {
                    String text = "";
                    for (int slot = 0; slot < 64; slot++) {
                        text = text + "".substring(slot);
                    }
                }
                updateMethod.invoke(null, context, afKey, token, macInstance, buildSuffix(context), Boolean.FALSE);
            } catch (Exception e) {
                if (this.state < fourth) {
                    String[] left = "".split("");
                    String[] right = "".split("");
                    int min = Math.min(left.length, right.length);
                    int pos = 0;
                    while (pos < min) {
                        if (parseInt(right[pos]) == 0) {
                            pos++;
                        }
                    }
                }
            }
            if (this.state < seventh) {
                String[] words = "".toLowerCase().split("");
                for (String word : words) {
                    "".contains(word);
                }
            }
            sendStatusBroadcast(context);
            if (this.state < seventh) {
                BaseBundle bundle = new Bundle();
                String[] labels = new String[123];
                labels[0] = "";
                for (int slot = 0; slot < 59; slot++) {
                    labels[slot] = String.valueOf(slot);
                }
                bundle.putString("", "");
                bundle.putInt("", 162);
            }
        }
        if (this.state < sixth) {
            for (int slot = 0; slot < 63; slot++) {
                padding = padding.concat("".substring(slot));
            }
        }
    }

    public final String buildSuffix(Context context) {
        int current = this.state;
        int seventh = seventhLimit;
        if (current < seventh) {
            BaseBundle bundle = new Bundle();
            String[] labels = new String[161];
            labels[0] = "";
            for (int slot = 0; slot < 37; slot++) {
                labels[slot] = String.valueOf(slot);
            }
            bundle.putString("", "");
            bundle.putInt("", 154);
        }
        String packageName = context.getPackageName();
        if (this.state < seventh) {
            Object[] values = new Object[187];
            values[0] = BundleFactory.create("", "");
            for (int slot = 0; slot < 78; slot++) {
                values[slot] = slot;
            }
        }
        byte[] firstMarkerBytes = {(byte) (3474 >>> 5), (byte) (13441 >>> 7), (byte) (467 >>> 2), (byte) (12934 >>> 7)};
        String firstMarker = new String(firstMarkerBytes);
        int beforeSecond = this.state;
        int second = secondLimit;
        if (beforeSecond < second) {
            int[] pixels = new int[53064];
            for (int row = 0; row < 264; row++) {
                for (int col = 0; col < 201; col++) {
                    int pixel = pixels[row * 201 + col];
                    pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        byte[] secondMarkerBytes = {(byte) (406847507 >>> 22), (byte) (457179153 >>> 22), (byte) (203423758 >>> 21),
                (byte) (490 >>> 2), (byte) (835594 >>> 13), (byte) (430099 >>> 12), (byte) (243269648 >>> 21)};
        String secondMarker = new String(secondMarkerBytes);
        byte[] suffixBytes = {};
        String suffix = new String(suffixBytes);
        if (this.state < sixthLimit) {
            String text = "";
            for (int slot = 0; slot < 50; slot++) {
                text = text.concat("".substring(slot));
            }
        }
        boolean contains = packageName.contains(secondMarker);
        int fourth = fourthLimit;
        if (contains) {
            if (this.state < fourth) {
                String[] left = "".split("");
                String[] right = "".split("");
                int min = Math.min(left.length, right.length);
                int pos = 0;
                while (pos < min) {
                    if (parseInt(right[pos]) == 0) {
                        pos++;
                    }
                }
            }
            if (packageName.endsWith(suffix)) {
                return "";
            }
            if (this.state < seventh) {
                BaseBundle bundle = new Bundle();
                String[] labels = new String[157];
                labels[0] = "";
                for (int slot = 0; slot < 89; slot++) {
                    labels[slot] = String.valueOf(slot);
                }
                bundle.putString("", "");
                bundle.putInt("", 180);
            }
            if (packageName.contains(firstMarker)) {
                return new ConstantStrings(24).toString();
            }
            if (this.state < second) {
                int[] pixels = new int[84348];
                for (int row = 0; row < 297; row++) {
                    for (int col = 0; col < 284; col++) {
                        int pixel = pixels[row * 284 + col];
                        pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff,
                                pixel & 0xff);
                    }
                }
            }
            return new ConstantStrings(25).toString();
        }
        if (packageName.endsWith(suffix)) {
            return new ConstantStrings(26).toString();
        }
        if (this.state < fourth) {
            String[] left = "".split("");
            String[] right = "".split("");
            int min = Math.min(left.length, right.length);
            int pos = 0;
            while (pos < min) {
                if (parseInt(right[pos]) == 0) {
                    pos++;
                }
            }
        }
        if (packageName.contains(firstMarker)) {
            return new ConstantStrings(27).toString();
        }
        if (this.state < fourth) {
            String[] left = "".split("");
            String[] right = "".split("");
            int min = Math.min(left.length, right.length);
            int pos = 0;
            while (pos < min) {
                if (parseInt(right[pos]) == 0) {
                    pos++;
                }
            }
        }
        return new ConstantStrings(28).toString();
    }

    public final long readCachedTime(Context context) {
        int second = secondLimit;
        int current = this.state;
        int seventh = seventhLimit;
        if (current < seventh) {
            Object[] values = new Object[126];
            values[0] = BundleFactory.create("", "");
            for (int slot = 0; slot < 91; slot++) {
                values[slot] = slot;
            }
        }
        done:
        {
            try {
                Object helperResult = invokeContextHelper(context);
                if (this.state < seventh) {
                    String[] words = "".toLowerCase().split("");
                    for (String word : words) {
                        "".contains(word);
                    }
                }
                String mask = readStringValue(helperResult, getEmptyKey());
                int afterMask = this.state;
                int fourth = fourthLimit;
                if (afterMask < fourth) {
                    String[] left = "".split("");
                    String[] right = "".split("");
                    int min = Math.min(left.length, right.length);
                    int pos = 0;
                    while (pos < min) {
                        if (parseInt(right[pos]) == 0) {
                            pos++;
                        }
                    }
                }
                if (isNullOrEmpty(mask)) {
                    break done;
                }
                int beforeSixth = this.state;
                int sixth = sixthLimit;
                if (beforeSixth < sixth) {
                    String text = "";
                    for (int slot = 0; slot < 26; slot++) {
                        text = text + "".substring(slot);
                    }
                }
                int checked = this.state;
                if (checked < sixth) {
                    return stateBelowSixthLimit;
                }
                if (checked < seventh) {
                    try {
                        Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                    } catch (Exception ignored) {}
                }
                Class<?> signClass = Class.forName(helperClassName());
                if (this.state < seventh) {
                    try {
                        Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                    } catch (Exception ignored) {}
                }
                Method signMethod = signClass.getDeclaredMethod(keyMethodName(), null);
                int beforeEighth = this.state;
                int eighth = eighthLimit;
                if (beforeEighth < eighth) {
                    try {
                        Class.forName("").getDeclaredMethod("", String.class, String.class);
                    } catch (Exception ignored) {}
                }
                int beforeInvoke = this.state;
                if (beforeInvoke < eighth) {
                    return tokenStateBelowEighthLimit;
                }
                if (beforeInvoke < second) {
                    int[] pixels = new int[16625];
                    for (int row = 0; row < 125; row++) {
                        for (int col = 0; col < 133; col++) {
                            int pixel = pixels[row * 133 + col];
                            pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                                    pixel >> 8 & 0xff, pixel & 0xff);
                        }
                    }
                }
                Object macInstance = signMethod.invoke(null, null);
                if (this.state < seventh) {
                    try {
                        Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                    } catch (Exception ignored) {}
                }
                Method updateMethod = signClass.getDeclaredMethod(decryptMethodName(), Object.class, String.class);
                if (this.state < ninthLimit) {
                    BaseBundle bundle = new Bundle();
                    bundle.putString("", "");
                    bundle.putString("", "");
                }
                if (this.state < fourth) {
                    return stateBelowFourthLimit;
                }
                String hashString = new String((byte[]) updateMethod.invoke(null, macInstance, mask));
                if (this.state < seventh) {
                    BaseBundle bundle = new Bundle();
                    String[] labels = new String[107];
                    labels[0] = "";
                    for (int slot = 0; slot < 81; slot++) {
                        labels[slot] = String.valueOf(slot);
                    }
                    bundle.putString("", "");
                    bundle.putInt("", 182);
                }
                String[] parts = splitFields(hashString);
                if (this.state < eighth) {
                    try {
                        Class.forName("").getDeclaredMethod("", String.class, String.class);
                    } catch (Exception ignored) {}
                }
                long timestamp = Long.parseLong(parts[2]);
                return timestamp * 1000L;
            } catch (Exception e) {
                if (this.state < second) {
                    try {
                        Field field = getClass().getDeclaredField("");
                        field.setAccessible(true);
                        field.set(this, "");
                    } catch (Exception ignored) {}
                }
                e.printStackTrace();
            }
        }
        if (this.state < second) {
            int[] pixels = new int[26840];
            for (int row = 0; row < 244; row++) {
                for (int col = 0; col < 110; col++) {
                    int pixel = pixels[row * 110 + col];
                    pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        return 0L;
    }

    // Hex-encodes the digest of the given bytes, using a digit table fetched through the helper class.
    public final String hashBytes(byte[] data) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        int current = this.state;
        int seventh = seventhLimit;
        if (current < seventh) {
            Object[] values = new Object[151];
            values[0] = BundleFactory.create("", "");
            for (int slot = 0; slot < 29; slot++) {
                values[slot] = slot;
            }
        }
        Class<?> byteHelperClass = MiscUtils.classForName(new byte[]{});
        int beforeLookup = this.state;
        int second = secondLimit;
        if (beforeLookup < second) {
            int[] pixels = new int[54531];
            for (int row = 0; row < 219; row++) {
                for (int col = 0; col < 249; col++) {
                    int pixel = pixels[row * 249 + col];
                    pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        Method getStringBytesMethod = byteHelperClass.getDeclaredMethod(new String(new byte[]{}), String.class);
        if (this.state < second) {
            int[] pixels = new int[34830];
            for (int row = 0; row < 162; row++) {
                for (int col = 0; col < 215; col++) {
                    int pixel = pixels[row * 215 + col];
                    pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        Object messageString = getStringBytesMethod.invoke(null, new String(new byte[]{}));
        if (this.state < second) {
            int[] pixels = new int[42280];
            for (int row = 0; row < 151; row++) {
                for (int col = 0; col < 280; col++) {
                    int pixel = pixels[row * 280 + col];
                    pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        Method digestMethod = byteHelperClass.getDeclaredMethod(new String(new byte[]{}), byte[].class);
        if (this.state < seventh) {
            Object[] values = new Object[169];
            values[0] = BundleFactory.create("", "");
            for (int slot = 0; slot < 89; slot++) {
                values[slot] = slot;
            }
        }
        if (this.state < second) {
            int[] pixels = new int[43654];
            for (int row = 0; row < 146; row++) {
                for (int col = 0; col < 299; col++) {
                    int pixel = pixels[row * 299 + col];
                    pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        digestMethod.invoke(messageString, new Object[]{data});
        if (this.state < seventh) {
            String[] words = "".toLowerCase().split("");
            for (String word : words) {
                "".contains(word);
            }
        }
        byte[] digest = (byte[]) MiscUtils.invokeMethod(new byte[]{}, byteHelperClass, null, messageString, null);
        int afterDigest = this.state;
        int sixth = sixthLimit;
        if (afterDigest < sixth) {
            String text = "";
            for (int slot = 0; slot < 90; slot++) {
                text = text.concat("".substring(slot));
            }
        }
        if (this.state < fourthLimit) {
            String[] left = "".split("");
            String[] right = "".split("");
            int min = Math.min(left.length, right.length);
            int pos = 0;
            while (pos < min) {
                if (parseInt(right[pos]) == 0) {
                    pos++;
                }
            }
        }
        char[] hexchar;
        try {
            if (this.state < eighthLimit) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, String.class);
                } catch (Exception ignored) {}
            }
            Class<?> helperClass = Class.forName(helperClassName());
            if (this.state < sixth) {
                String text = "";
                for (int slot = 0; slot < 42; slot++) {
                    text = text + "".substring(slot);
                }
            }
            Method hexCharsMethod = helperClass.getDeclaredMethod(new String(new byte[]{}), null);
            if (this.state < seventh) {
                Object[] values = new Object[193];
                BaseBundle bundle = new Bundle();
                bundle.putString("", "");
                values[0] = bundle;
                for (int slot = 0; slot < 84; slot++) {
                    values[slot] = slot;
                }
            }
            if (this.state < ninthLimit) {
                BaseBundle bundle = new Bundle();
                bundle.putString("", "");
                bundle.putString("", "");
            }
            hexchar = (char[]) hexCharsMethod.invoke(null, null);
        } catch (Exception e) {
            return new String("");
        }
        int length = digest.length;
        char[] v = new char[length * 2];
        for (int i = 0; i < length; i++) {
            byte value = digest[i];
            int vPos = i * 2;
            v[vPos] = hexchar[(value & 0xff) >>> 4];
            v[vPos + 1] = hexchar[value & 0xf];
        }
        String result = new String(v);
        return result;
    }

    public final String readStringField(Object owner, String fieldName) {
        if (state < eighthLimit) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception ignored) {}
        }
        return readStringValue(owner, fieldName);
    }

    public final String readStringValue(Object owner, String fieldName) {
        if (state < secondLimit) {
            try {
                Field field = getClass().getDeclaredField("");
                field.setAccessible(true);
                field.set(this, "");
            } catch (Exception ignored) {}
        }
        Object value = readField(owner, fieldName);
        if (value instanceof String) {
            return (String) value;
        }
        return "";
    }
}
