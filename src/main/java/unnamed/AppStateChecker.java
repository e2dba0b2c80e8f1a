package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class AppStateChecker {

    public static AppStateChecker instance;

    public final String empty = new String(new byte[]{});

    public final String delimiter = new String(new byte[]{'_'});

    public int state = 0;
    public final int valueA = 159;
    public final int valueB = 917;
    public final int valueC = 582;
    public final int valueD = 415;
    public final int valueE = 530;
    public final int valueF = 222;
    public final int valueG = 26;
    public final int valueH = 529;
    public final int valueI = 728;
    public final int valueJ = 629;
    public final int valueK = 348;
    public final int valueL = 989;
    public final int valueM = 459;
    public final int valueN = 806;
    public final int valueO = 570;
    public final int valueP = 966;
    public final int valueQ = 835;
    public final int valueR = 457;
    public final int valueS = 649;
    public final int valueT = 163;
    public final int valueU = 408;
    public final int valueV = 674;
    public final int valueW = 753;
    public final int valueX = 313;
    public final int valueY = 965;
    public final int valueZ = 783;
    public final int valueAA = 336;
    public final int valueAB = 149;
    public final int valueAC = 769;
    public final int valueAD = 875;
    public final int valueAE = 714;
    public final int valueAF = 368;
    public final int valueAG = 99;
    public final int valueAH = 791;

    // Resolved reflectively in the constructor; used to turn strings into numbers.
    public Method lookupMethod;
    public final int modulusA;
    public final int modulusB;

    // State codes, decoded from the third packed string.
    public final int stateBelowCheck;
    public final int stateNoRefresh;
    public final int stateLowReturn;
    public final int stateSplitFailed;
    public final int stateNoLookup;
    public final int stateUnsigned;
    public final int stateDefault;
    public final int stateNoMethod;
    public final int stateMismatch;

    // Thresholds, decoded from the fourth packed string; some are read before they are set.
    public final int checkThreshold;
    public int fieldThreshold;
    public final int returnThreshold;
    public int splitThreshold;
    public final int lookupThreshold;
    public int textThreshold;
    public int bundleThreshold;
    public int methodThreshold;
    public int logThreshold;

    public AppStateChecker() {
        if (this.state < bundleThreshold) {
            Object[] objects = new Object[181];
            objects[0] = BundleFactory.create("", "");
            Object[] objectsView = objects;
            for (int index = 0; index < 18; index++) {
                objectsView[index] = index;
            }
        }
        if (this.state < fieldThreshold) {
            int[] pixels = new int[34560];
            for (int row = 0; row < 144; row++) {
                for (int col = 0; col < 240; col++) {
                    int pixel = pixels[row * 240 + col];
                    pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                            pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        int current = this.state;
        int textLimit = textThreshold;
        String s = "";
        if (current < textLimit) {
            String text = "";
            for (int index = 0; index < 14; index++) {
                text = text.concat("".substring(index));
            }
        }
        try {
            if (this.state < bundleThreshold) {
                BaseBundle bundle = new Bundle();
                String[] keys = new String[196];
                keys[0] = "";
                String[] keysView = keys;
                for (int index = 0; index < 14; index++) {
                    keysView[index] = String.valueOf(index);
                }
                bundle.putString("", "");
                bundle.putInt("", 178);
            }
            Class<?> lookupClass = Class.forName(new String(new byte[]{}));
            if (this.state < fieldThreshold) {
                try {
                    Field declaredField = getClass().getDeclaredField("");
                    declaredField.setAccessible(true);
                    declaredField.set(this, "");
                } catch (Exception e) {}
            }
            this.lookupMethod = lookupClass.getDeclaredMethod(new String(new byte[]{}), String.class);
            if (this.state < fieldThreshold) {
                int[] pixels = new int[58725];
                for (int row = 0; row < 225; row++) {
                    for (int col = 0; col < 261; col++) {
                        int pixel = pixels[row * 261 + col];
                        pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                                pixel >> 8 & 0xff, pixel & 0xff);
                    }
                }
            }
        } catch (Exception e) {}
        if (this.state < splitThreshold) {
            String[] left = "".split("");
            String[] right = "".split("");
            int min = Math.min(left.length, right.length);
            int index = 0;
            while (index < min) {
                if (lookupInt(right[index]) == 0) {
                    index++;
                }
            }
        }
        if (this.state < splitThreshold) {
            String[] left = "".split("");
            String[] right = "".split("");
            int min = Math.min(left.length, right.length);
            int index = 0;
            while (index < min) {
                if (lookupInt(right[index]) == 0) {
                    index++;
                }
            }
        }
        String[] firstParts = new PackageStrings(2).toString().split(delimiter);
        if (this.state < bundleThreshold) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception e) {}
        }
        modulusA = lookupInt(firstParts[1]);
        if (this.state < textThreshold) {
            String text = "";
            for (int index = 0; index < 97; index++) {
                text = text.concat("".substring(index));
            }
        }
        lookupInt(firstParts[3]);
        if (this.state < bundleThreshold) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception e) {}
        }
        lookupInt(firstParts[5]);
        if (this.state < logThreshold) {
            MiscUtils.concatFour("", "", "", "");
        }
        this.modulusB = lookupInt(firstParts[7]);
        if (this.state < fieldThreshold) {
            int[] pixels = new int[25842];
            for (int row = 0; row < 118; row++) {
                for (int col = 0; col < 219; col++) {
                    int pixel = pixels[row * 219 + col];
                    pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                            pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        String[] stateParts = new PackageStrings(3).toString().split(delimiter);
        stateBelowCheck = lookupInt(stateParts[0]);
        if (this.state < textThreshold) {
            String text = "";
            for (int index = 0; index < 77; index++) {
                text = text.concat("".substring(index));
            }
        }
        stateNoRefresh = lookupInt(stateParts[2]);
        if (this.state < textThreshold) {
            String text = "";
            for (int index = 0; index < 51; index++) {
                text = text.concat("".substring(index));
            }
        }
        stateLowReturn = lookupInt(stateParts[4]);
        if (this.state < bundleThreshold) {
            String[] words = "".toLowerCase().split("");
            for (String word : words) {
                "".contains(word);
            }
        }
        stateSplitFailed = lookupInt(stateParts[6]);
        stateNoLookup = lookupInt(stateParts[8]);
        if (this.state < splitThreshold) {
            String[] left = "".split("");
            String[] right = "".split("");
            int min = Math.min(left.length, right.length);
            int index = 0;
            while (index < min) {
                if (lookupInt(right[index]) == 0) {
                    index++;
                }
            }
        }
        stateUnsigned = lookupInt(stateParts[10]);
        if (this.state < bundleThreshold) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception e) {}
        }
        stateDefault = lookupInt(stateParts[12]);
        if (this.state < fieldThreshold) {
            int[] pixels = new int[26442];
            for (int row = 0; row < 226; row++) {
                for (int col = 0; col < 117; col++) {
                    int pixel = pixels[row * 117 + col];
                    pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                            pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        stateNoMethod = lookupInt(stateParts[14]);
        if (this.state < bundleThreshold) {
            Object[] objects = new Object[166];
            objects[0] = BundleFactory.create("", "");
            Object[] objectsView = objects;
            for (int index = 0; index < 26; index++) {
                objectsView[index] = index;
            }
        }
        stateMismatch = lookupInt(stateParts[16]);
        if (this.state < bundleThreshold) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception e) {}
        }
        String[] thresholdParts = new PackageStrings(4).toString().split(delimiter);
        if (this.state < textThreshold) {
            String text = "";
            for (int index = 0; index < 92; index++) {
                text = text.concat("".substring(index));
            }
        }
        checkThreshold = lookupInt(thresholdParts[0]);
        fieldThreshold = lookupInt(thresholdParts[2]);
        if (this.state < bundleThreshold) {
            BaseBundle bundle = new Bundle();
            String[] keys = new String[144];
            keys[0] = "";
            String[] keysView = keys;
            for (int index = 0; index < 63; index++) {
                keysView[index] = String.valueOf(index);
            }
            bundle.putString("", "");
            bundle.putInt("", 100);
        }
        returnThreshold = lookupInt(thresholdParts[4]);
        splitThreshold = lookupInt(thresholdParts[6]);
        if (this.state < bundleThreshold) {
            String[] words = "".toLowerCase().split("");
            for (String word : words) {
                "".contains(word);
            }
        }
        lookupThreshold = lookupInt(thresholdParts[8]);
        textThreshold = lookupInt(thresholdParts[10]);
        if (this.state < methodThreshold) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception e) {}
        }
        bundleThreshold = lookupInt(thresholdParts[12]);
        if (this.state < fieldThreshold) {
            int[] pixels = new int[30500];
            for (int row = 0; row < 250; row++) {
                for (int col = 0; col < 122; col++) {
                    int pixel = pixels[row * 122 + col];
                    pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                            pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        methodThreshold = lookupInt(thresholdParts[14]);
        if (this.state < fieldThreshold) {
            try {
                Field declaredField = getClass().getDeclaredField("");
                declaredField.setAccessible(true);
                declaredField.set(this, "");
            } catch (Exception e) {}
        }
        logThreshold = lookupInt(thresholdParts[16]);
        if (this.state < bundleThreshold) {
            BaseBundle bundle = new Bundle();
            String[] keys = new String[177];
            keys[0] = "";
            String[] keysView = keys;
            for (int index = 0; index < 34; index++) {
                keysView[index] = String.valueOf(index);
            }
            bundle.putString("", "");
            bundle.putInt("", 116);
        }
        if (textThreshold > 6347) {
            sendStateBroadcast(null);
            if (this.state < methodThreshold) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, String.class);
                } catch (Exception e) {}
            }
            if (this.state < bundleThreshold) {
                Object[] objects = new Object[109];
                objects[0] = BundleFactory.create("", "");
                Object[] objectsView = objects;
                for (int index = 0; index < 31; index++) {
                    objectsView[index] = index;
                }
            }
            if (this.state < logThreshold) {
                MiscUtils.concatFour("", "", "", "");
            }
            reportState(null);
            if (instance == null) {
                instance = new AppStateChecker();
            }
            try {
                Class.forName(getClassName()).getDeclaredMethod(new String(new byte[]{}), int.class, Object.class)
                        .invoke(null, 12364, new IdHolder(19));
            } catch (Exception e) {}
            if (this.state < logThreshold) {
                MiscUtils.concatFour("", "", "", "");
            }
            refreshState(null);
            if (this.state < splitThreshold) {
                String[] left = "".split("");
                String[] right = "".split("");
                int min = Math.min(left.length, right.length);
                int index = 0;
                while (index < min) {
                    if (lookupInt(right[index]) == 0) {
                        index++;
                    }
                }
            }
            int fieldLimit = fieldThreshold;
            int bundleLimit = bundleThreshold;
            int stateNow = this.state;
            int splitLimit = splitThreshold;
            if (stateNow < splitLimit) {
                String[] left = "".split("");
                String[] right = "".split("");
                int min = Math.min(left.length, right.length);
                int index = 0;
                while (index < min) {
                    if (lookupInt(right[index]) == 0) {
                        index++;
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
            int stateAfterField = this.state;
            if (stateAfterField >= fieldLimit) {
                if (stateAfterField < fieldLimit) {
                    try {
                        Field declaredField = getClass().getDeclaredField("");
                        declaredField.setAccessible(true);
                        declaredField.set(this, "");
                    } catch (Exception e) {}
                }
                if (this.state < fieldLimit) {
                    try {
                        Field declaredField = getClass().getDeclaredField("");
                        declaredField.setAccessible(true);
                        declaredField.set(this, "");
                    } catch (Exception e) {}
                }
                if (this.state < splitLimit) {
                    String[] left = "".split("");
                    String[] right = "".split("");
                    int min = Math.min(left.length, right.length);
                    int index = 0;
                    while (index < min) {
                        if (lookupInt(right[index]) == 0) {
                            index++;
                        }
                    }
                }
                if (this.state < splitLimit) {
                    String[] left = "".split("");
                    String[] right = "".split("");
                    int min = Math.min(left.length, right.length);
                    int index = 0;
                    while (index < min) {
                        if (lookupInt(right[index]) == 0) {
                            index++;
                        }
                    }
                }
                if (this.state < fieldLimit) {
                    int[] pixels = new int[60858];
                    for (int row = 0; row < 294; row++) {
                        for (int col = 0; col < 207; col++) {
                            int pixel = pixels[row * 207 + col];
                            pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                                    pixel >> 8 & 0xff, pixel & 0xff);
                        }
                    }
                }
                int stateAfterPixels = this.state;
                if (stateAfterPixels >= bundleLimit) {
                    if (stateAfterPixels < bundleLimit) {
                        try {
                            Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                        } catch (Exception e) {}
                    }
                    if (this.state < textThreshold) {
                        for (int index = 0; index < 60; index++) {
                            s = s.concat("".substring(index));
                        }
                    }
                    if (this.state < fieldLimit) {
                        try {
                            Field declaredField = getClass().getDeclaredField("");
                            declaredField.setAccessible(true);
                            declaredField.set(this, "");
                        } catch (Exception e) {}
                    }
                    refreshState(null);
                }
            }
            if (this.state < splitThreshold) {
                String[] left = "".split("");
                String[] right = "".split("");
                int min = Math.min(left.length, right.length);
                int index = 0;
                while (index < min) {
                    if (lookupInt(right[index]) == 0) {
                        index++;
                    }
                }
            }
            computeState(null, false);
            if (this.state < bundleThreshold) {
                Object[] objects = new Object[112];
                objects[0] = BundleFactory.create("", "");
                Object[] objectsView = objects;
                for (int index = 0; index < 65; index++) {
                    objectsView[index] = index;
                }
            }
            checkStore();
            if (this.state < bundleThreshold) {
                BaseBundle bundle = new Bundle();
                String[] keys = new String[193];
                keys[0] = "";
                String[] keysView = keys;
                for (int index = 0; index < 46; index++) {
                    keysView[index] = String.valueOf(index);
                }
                bundle.putString("", "");
                bundle.putInt("", 194);
            }
            isStoreValueMissing();
            processStore();
            int lastFieldLimit = fieldThreshold;
            saveTime(0L);
            if (this.state < bundleThreshold) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                } catch (Exception e) {}
            }
            if (this.state < lastFieldLimit) {
                try {
                    Field declaredField = getClass().getDeclaredField("");
                    declaredField.setAccessible(true);
                    declaredField.set(this, "");
                } catch (Exception e) {}
            }
            throw null;
        }
        if (this.state < returnThreshold) {
            BaseBundle bundle = new Bundle();
            bundle.putInt("", readByteB());
            bundle.putInt("", valueA);
            bundle.putInt("", readByteC());
            bundle.putInt("", valueB);
            bundle.putInt("", readByteD());
            bundle.putInt("", valueC);
            bundle.putInt("", readByteE());
            bundle.putInt("", valueD);
            bundle.putInt("", readByteF());
            bundle.putInt("", valueE);
            bundle.putInt("", readByteG());
            bundle.putInt("", valueF);
            bundle.putInt("", readByteH());
            bundle.putInt("", valueG);
            bundle.putInt("", readByteI());
            bundle.putInt("", valueH);
            bundle.putInt("", readByteJ());
            bundle.putInt("", valueI);
            bundle.putInt("", readByteK());
            bundle.putInt("", valueJ);
            bundle.putInt("", readByteL());
            bundle.putInt("", valueK);
            bundle.putInt("", readByteM());
            bundle.putInt("", valueL);
            bundle.putInt("", readByteN());
            bundle.putInt("", valueM);
            bundle.putInt("", readByteO());
            bundle.putInt("", valueN);
            bundle.putInt("", readByteP());
            bundle.putInt("", valueO);
            bundle.putInt("", readByteQ());
            bundle.putInt("", valueP);
            bundle.putInt("", readByteR());
            bundle.putInt("", valueQ);
            bundle.putInt("", readByteS());
            bundle.putInt("", valueR);
            bundle.putInt("", readByteX());
            bundle.putInt("", valueS);
            bundle.putInt("", readByteY());
            bundle.putInt("", valueT);
            bundle.putInt("", decodeA());
            bundle.putInt("", valueU);
            bundle.putInt("", decodeB());
            bundle.putInt("", valueV);
            bundle.putInt("", decodeC());
            bundle.putInt("", valueW);
            bundle.putInt("", decodeD());
            bundle.putInt("", valueX);
            bundle.putInt("", decodeE());
            bundle.putInt("", valueY);
            bundle.putInt("", decodeF());
            bundle.putInt("", valueZ);
            bundle.putInt("", decodeG());
            bundle.putInt("", valueAA);
            bundle.putInt("", decodeH());
            bundle.putInt("", valueAB);
            bundle.putInt("", decodeI());
            bundle.putInt("", valueAC);
            bundle.putInt("", decodeJ());
            bundle.putInt("", valueAD);
            bundle.putInt("", readByteA());
            bundle.putInt("", valueAE);
            bundle.putInt("", readByteT());
            bundle.putInt("", valueAF);
            bundle.putInt("", readByteU());
            bundle.putInt("", valueAG);
            bundle.putInt("", readByteV());
            bundle.putInt("", valueAH);
        }
        if (this.state < textThreshold) {
            for (int index = 0; index < 71; index++) {
                s = s.concat("".substring(index));
            }
        }
    }

    public static int decodeA() {
        if (System.currentTimeMillis() < 600105223595L) {
            Object[] objects = new Object[121];
            objects[0] = BundleFactory.create("", "");
            for (int i = 0; i < 18; i++) {
                objects[i] = i;
            }
        }
        byte[] bytes = {};
        if (System.currentTimeMillis() < 221248767696L) {
            String s = "";
            for (int i = 0; i < 81; i++) {
                s = s.concat("".substring(i));
            }
        }
        if (System.currentTimeMillis() < 309847825254L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception e) {}
        }
        return bytes[82];
    }

    public static int decodeB() {
        if (System.currentTimeMillis() < 743301015791L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception e) {}
        }
        byte[] bytes = {};
        if (System.currentTimeMillis() < 469407608688L) {
            int[] pixels = new int[35953];
            for (int row = 0; row < 157; row++) {
                for (int col = 0; col < 229; col++) {
                    int pixel = pixels[row * 229 + col];
                    pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                            pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        if (System.currentTimeMillis() < 282781665724L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception e) {}
        }
        return bytes[70];
    }

    public static int decodeC() {
        long currentTimeMillis = System.currentTimeMillis();
        int i = 0;
        if (currentTimeMillis < 1601937063085L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception e) {}
        }
        byte[] bytes = {};
        System.currentTimeMillis();
        if (System.currentTimeMillis() < 1627422214122L) {
            String[] words = "".toLowerCase().split("");
            int length = words.length;
            for (; i < length; i++) {
                "".contains(words[i]);
            }
        }
        return bytes[64];
    }

    public static int decodeD() {
        if (System.currentTimeMillis() < 1006037257646L) {
            MiscUtils.concatFour("", "", "", "");
        }
        byte[] bytes = {};
        long currentTimeMillis = System.currentTimeMillis();
        int i = 0;
        if (currentTimeMillis < 130380059545L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception e) {}
        }
        if (System.currentTimeMillis() < 1047941851770L) {
            String[] words = "".toLowerCase().split("");
            int length = words.length;
            for (; i < length; i++) {
                "".contains(words[i]);
            }
        }
        return bytes[18];
    }

    public static int decodeE() {
        long currentTimeMillis = System.currentTimeMillis();
        int i = 0;
        if (currentTimeMillis < 1160650119392L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception e) {}
        }
        byte[] bytes = {};
        if (System.currentTimeMillis() < 327463203406L) {
            String[] words = "".toLowerCase().split("");
            for (String word : words) {
                "".contains(word);
            }
        }
        if (System.currentTimeMillis() < 167337818194L) {
            String s = "";
            for (; i < 10; i++) {
                s = s.concat("".substring(i));
            }
        }
        return bytes[42];
    }

    public static int decodeF() {
        if (System.currentTimeMillis() < 1224955422375L) {
            String s = "";
            for (int i = 0; i < 13; i++) {
                s = s.concat("".substring(i));
            }
        }
        byte[] bytes = {};
        if (System.currentTimeMillis() < 1664532842264L) {
            MiscUtils.concatFour("", "", "", "");
        }
        if (System.currentTimeMillis() < 1638206845861L) {
            int[] pixels = new int[48393];
            for (int row = 0; row < 283; row++) {
                for (int col = 0; col < 171; col++) {
                    int pixel = pixels[row * 171 + col];
                    pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                            pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        return bytes[66];
    }

    public static int decodeG() {
        if (System.currentTimeMillis() < 640878403950L) {
            MiscUtils.concatFour("", "", "", "");
        }
        byte[] bytes = {};
        if (System.currentTimeMillis() < 821059576555L) {
            int[] pixels = new int[42840];
            for (int row = 0; row < 204; row++) {
                for (int col = 0; col < 210; col++) {
                    int pixel = pixels[row * 210 + col];
                    pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                            pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        if (System.currentTimeMillis() < 458580864905L) {
            int[] pixels = new int[39648];
            for (int row = 0; row < 224; row++) {
                for (int col = 0; col < 177; col++) {
                    int pixel = pixels[row * 177 + col];
                    pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                            pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        return bytes[8];
    }

    public static int decodeH() {
        System.currentTimeMillis();
        byte[] bytes = {};
        long currentTimeMillis = System.currentTimeMillis();
        int i = 0;
        if (currentTimeMillis < 47669687919L) {
            String s = "";
            for (int index = 0; index < 97; index++) {
                s = s.concat("".substring(index));
            }
        }
        if (System.currentTimeMillis() < 32070837316L) {
            String[] words = "".toLowerCase().split("");
            int length = words.length;
            for (; i < length; i++) {
                "".contains(words[i]);
            }
        }
        return bytes[33];
    }

    public static int decodeI() {
        long currentTimeMillis = System.currentTimeMillis();
        int i = 0;
        if (currentTimeMillis < 977966066023L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception e) {}
        }
        byte[] bytes = {};
        if (System.currentTimeMillis() < 593588079640L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception e) {}
        }
        if (System.currentTimeMillis() < 1442782730311L) {
            Object[] objects = new Object[148];
            objects[0] = BundleFactory.create("", "");
            for (; i < 91; i++) {
                objects[i] = i;
            }
        }
        return bytes[3];
    }

    public static int decodeJ() {
        long currentTimeMillis = System.currentTimeMillis();
        int i = 0;
        if (currentTimeMillis < 818852200502L) {
            String[] words = "".toLowerCase().split("");
            for (String word : words) {
                "".contains(word);
            }
        }
        byte[] bytes = {};
        System.currentTimeMillis();
        if (System.currentTimeMillis() < 48035516554L) {
            Object[] objects = new Object[121];
            objects[0] = BundleFactory.create("", "");
            for (; i < 22; i++) {
                objects[i] = i;
            }
        }
        return bytes[33];
    }

    public static String getMethodNameD() {
        return new String(new byte[]{98, 68});
    }

    public static String getMethodNameM() {
        return new String(new byte[]{98, 77});
    }

    public static String getClassName() {
        return new PackageStrings(6).toString();
    }

    public static int readByteA() {
        if (System.currentTimeMillis() < 551063917356L) {
            int[] pixels = new int[34375];
            for (int row = 0; row < 125; row++) {
                for (int col = 0; col < 275; col++) {
                    int pixel = pixels[row * 275 + col];
                    pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                            pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        byte[] bytes = {};
        if (System.currentTimeMillis() < 504859909522L) {
            int[] pixels = new int[41695];
            for (int row = 0; row < 155; row++) {
                for (int col = 0; col < 269; col++) {
                    int pixel = pixels[row * 269 + col];
                    pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                            pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        if (System.currentTimeMillis() < 1068481525517L) {
            MiscUtils.concatFour("", "", "", "");
        }
        return bytes[48];
    }

    public static boolean isNullOrEmpty(String value) {
        return value == null || value.length() == 0;
    }

    public static int readByteB() {
        long currentTimeMillis = System.currentTimeMillis();
        int i = 0;
        if (currentTimeMillis < 1273950068422L) {
            BaseBundle bundle = new Bundle();
            String[] keys = new String[124];
            keys[0] = "";
            for (int index = 0; index < 54; index++) {
                keys[index] = String.valueOf(index);
            }
            bundle.putString("", "");
            bundle.putInt("", 102);
        }
        byte[] bytes = {};
        if (System.currentTimeMillis() < 66113973147L) {
            Object[] objects = new Object[164];
            objects[0] = BundleFactory.create("", "");
            for (; i < 65; i++) {
                objects[i] = i;
            }
        }
        if (System.currentTimeMillis() < 668027902396L) {
            MiscUtils.concatFour("", "", "", "");
        }
        return bytes[76];
    }

    public static int readByteC() {
        long currentTimeMillis = System.currentTimeMillis();
        int i = 0;
        if (currentTimeMillis < 318076444203L) {
            Object[] objects = new Object[174];
            objects[0] = BundleFactory.create("", "");
            for (int index = 0; index < 45; index++) {
                objects[index] = index;
            }
        }
        byte[] bytes = {};
        if (System.currentTimeMillis() < 1501448420301L) {
            String s = "";
            for (; i < 66; i++) {
                s = s.concat("".substring(i));
            }
        }
        if (System.currentTimeMillis() < 1502195437929L) {
            MiscUtils.concatFour("", "", "", "");
        }
        return bytes[90];
    }

    public static int readByteD() {
        long currentTimeMillis = System.currentTimeMillis();
        int i = 0;
        if (currentTimeMillis < 1255193276367L) {
            Object[] objects = new Object[145];
            objects[0] = BundleFactory.create("", "");
            for (int index = 0; index < 46; index++) {
                objects[index] = index;
            }
        }
        byte[] bytes = {};
        if (System.currentTimeMillis() < 233775125294L) {
            Object[] objects = new Object[154];
            objects[0] = BundleFactory.create("", "");
            for (int index = 0; index < 85; index++) {
                objects[index] = index;
            }
        }
        if (System.currentTimeMillis() < 1100402533850L) {
            String s = "";
            for (; i < 39; i++) {
                s = s.concat("".substring(i));
            }
        }
        return bytes[110];
    }

    public static String emptyString() {
        return new String(new byte[]{});
    }

    public static int readByteE() {
        System.currentTimeMillis();
        byte[] bytes = {};
        if (System.currentTimeMillis() < 1377290771654L) {
            MiscUtils.concatFour("", "", "", "");
        }
        if (System.currentTimeMillis() < 1589428840115L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception e) {}
        }
        return bytes[68];
    }

    public static int readByteF() {
        if (System.currentTimeMillis() < 639078667478L) {
            BaseBundle bundle = new Bundle();
            String[] keys = new String[132];
            keys[0] = "";
            for (int i = 0; i < 70; i++) {
                keys[i] = String.valueOf(i);
            }
            bundle.putString("", "");
            bundle.putInt("", 118);
        }
        byte[] bytes = {};
        if (System.currentTimeMillis() < 1354465589271L) {
            String s = "";
            for (int i = 0; i < 29; i++) {
                s = s.concat("".substring(i));
            }
        }
        if (System.currentTimeMillis() < 482591137678L) {
            int[] pixels = new int[32742];
            for (int row = 0; row < 214; row++) {
                for (int col = 0; col < 153; col++) {
                    int pixel = pixels[row * 153 + col];
                    pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                            pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        return bytes[68];
    }

    public static int readByteG() {
        long currentTimeMillis = System.currentTimeMillis();
        int i = 0;
        if (currentTimeMillis < 1507522699284L) {
            Object[] objects = new Object[144];
            objects[0] = BundleFactory.create("", "");
            for (int index = 0; index < 98; index++) {
                objects[index] = index;
            }
        }
        byte[] bytes = {};
        if (System.currentTimeMillis() < 252542277588L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception e) {}
        }
        if (System.currentTimeMillis() < 1037266840168L) {
            String[] words = "".toLowerCase().split("");
            int length = words.length;
            for (; i < length; i++) {
                "".contains(words[i]);
            }
        }
        return bytes[76];
    }

    public static int readByteH() {
        long currentTimeMillis = System.currentTimeMillis();
        int i = 0;
        if (currentTimeMillis < 1636483259559L) {
            String[] words = "".toLowerCase().split("");
            for (String word : words) {
                "".contains(word);
            }
        }
        byte[] bytes = {};
        if (System.currentTimeMillis() < 480028041717L) {
            int[] pixels = new int[42336];
            for (int row = 0; row < 147; row++) {
                for (int col = 0; col < 288; col++) {
                    int pixel = pixels[row * 288 + col];
                    pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                            pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        if (System.currentTimeMillis() < 1581089476655L) {
            Object[] objects = new Object[113];
            objects[0] = BundleFactory.create("", "");
            for (; i < 38; i++) {
                objects[i] = i;
            }
        }
        return bytes[125];
    }

    public static int readByteI() {
        if (System.currentTimeMillis() < 1370884353008L) {
            MiscUtils.concatFour("", "", "", "");
        }
        byte[] bytes = {};
        if (System.currentTimeMillis() < 1173481360674L) {
            String s = "";
            for (int i = 0; i < 68; i++) {
                s = s.concat("".substring(i));
            }
        }
        if (System.currentTimeMillis() < 1025229815297L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception e) {}
        }
        return bytes[109];
    }

    public static int readByteJ() {
        long currentTimeMillis = System.currentTimeMillis();
        int i = 0;
        if (currentTimeMillis < 1051942534475L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception e) {}
        }
        byte[] bytes = {};
        if (System.currentTimeMillis() < 281420126737L) {
            BaseBundle bundle = new Bundle();
            String[] keys = new String[168];
            keys[0] = "";
            for (int index = 0; index < 100; index++) {
                keys[index] = String.valueOf(index);
            }
            bundle.putString("", "");
            bundle.putInt("", 114);
        }
        if (System.currentTimeMillis() < 857194949513L) {
            BaseBundle bundle = new Bundle();
            String[] keys = new String[190];
            keys[0] = "";
            for (; i < 19; i++) {
                keys[i] = String.valueOf(i);
            }
            bundle.putString("", "");
            bundle.putInt("", 106);
        }
        return bytes[122];
    }

    public static int readByteK() {
        long currentTimeMillis = System.currentTimeMillis();
        int i = 0;
        if (currentTimeMillis < 1421498870192L) {
            BaseBundle bundle = new Bundle();
            String[] keys = new String[121];
            keys[0] = "";
            for (int index = 0; index < 43; index++) {
                keys[index] = String.valueOf(index);
            }
            bundle.putString("", "");
            bundle.putInt("", 107);
        }
        byte[] bytes = {};
        if (System.currentTimeMillis() < 642054405440L) {
            MiscUtils.concatFour("", "", "", "");
        }
        if (System.currentTimeMillis() < 328138197762L) {
            BaseBundle bundle = new Bundle();
            String[] keys = new String[170];
            keys[0] = "";
            for (; i < 56; i++) {
                keys[i] = String.valueOf(i);
            }
            bundle.putString("", "");
            bundle.putInt("", 192);
        }
        return bytes[126];
    }

    public static int readByteL() {
        if (System.currentTimeMillis() < 1393340440322L) {
            String s = "";
            for (int i = 0; i < 58; i++) {
                s = s.concat("".substring(i));
            }
        }
        System.currentTimeMillis();
        System.currentTimeMillis();
        return (new byte[]{})[58];
    }

    public static int readByteM() {
        if (System.currentTimeMillis() < 1302612796880L) {
            BaseBundle bundle = new Bundle();
            String[] keys = new String[136];
            keys[0] = "";
            for (int i = 0; i < 75; i++) {
                keys[i] = String.valueOf(i);
            }
            bundle.putString("", "");
            bundle.putInt("", 100);
        }
        byte[] bytes = {};
        if (System.currentTimeMillis() < 1164788533017L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception e) {}
        }
        if (System.currentTimeMillis() < 293504459262L) {
            int[] pixels = new int[25988];
            for (int row = 0; row < 146; row++) {
                for (int col = 0; col < 178; col++) {
                    int pixel = pixels[row * 178 + col];
                    pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                            pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        return bytes[37];
    }

    public static int readByteN() {
        long currentTimeMillis = System.currentTimeMillis();
        int i = 0;
        if (currentTimeMillis < 1367263290143L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception e) {}
        }
        byte[] bytes = {};
        if (System.currentTimeMillis() < 1374371747056L) {
            int[] pixels = new int[44320];
            for (int row = 0; row < 277; row++) {
                for (int col = 0; col < 160; col++) {
                    int pixel = pixels[row * 160 + col];
                    pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                            pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        if (System.currentTimeMillis() < 670256973917L) {
            BaseBundle bundle = new Bundle();
            String[] keys = new String[109];
            keys[0] = "";
            for (; i < 84; i++) {
                keys[i] = String.valueOf(i);
            }
            bundle.putString("", "");
            bundle.putInt("", 182);
        }
        return bytes[63];
    }

    public static int readByteO() {
        long currentTimeMillis = System.currentTimeMillis();
        int i = 0;
        if (currentTimeMillis < 783300441656L) {
            int[] pixels = new int[33115];
            for (int row = 0; row < 185; row++) {
                for (int col = 0; col < 179; col++) {
                    int pixel = pixels[row * 179 + col];
                    pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                            pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        byte[] bytes = {};
        if (System.currentTimeMillis() < 892411601671L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception e) {}
        }
        if (System.currentTimeMillis() < 815450224819L) {
            String s = "";
            for (; i < 26; i++) {
                s = s.concat("".substring(i));
            }
        }
        return bytes[32];
    }

    public static int readByteP() {
        if (System.currentTimeMillis() < 173460586887L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception e) {}
        }
        byte[] bytes = {};
        if (System.currentTimeMillis() < 498308386457L) {
            int[] pixels = new int[22436];
            for (int row = 0; row < 158; row++) {
                for (int col = 0; col < 142; col++) {
                    int pixel = pixels[row * 142 + col];
                    pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                            pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        if (System.currentTimeMillis() < 815801073713L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception e) {}
        }
        return bytes[55];
    }

    public static int readByteQ() {
        if (System.currentTimeMillis() < 1339230011813L) {
            String[] words = "".toLowerCase().split("");
            for (String word : words) {
                "".contains(word);
            }
        }
        byte[] bytes = {};
        if (System.currentTimeMillis() < 1150194110915L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception e) {}
        }
        if (System.currentTimeMillis() < 394169566225L) {
            MiscUtils.concatFour("", "", "", "");
        }
        return bytes[59];
    }

    public static int readByteR() {
        if (System.currentTimeMillis() < 716295074344L) {
            String s = "";
            for (int i = 0; i < 99; i++) {
                s = s.concat("".substring(i));
            }
        }
        System.currentTimeMillis();
        System.currentTimeMillis();
        return (new byte[]{})[65];
    }

    public static int readByteS() {
        if (System.currentTimeMillis() < 647869241901L) {
            MiscUtils.concatFour("", "", "", "");
        }
        byte[] bytes = {};
        long currentTimeMillis = System.currentTimeMillis();
        int i = 0;
        if (currentTimeMillis < 508186339483L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception e) {}
        }
        if (System.currentTimeMillis() < 943458690106L) {
            BaseBundle bundle = new Bundle();
            String[] keys = new String[180];
            keys[0] = "";
            for (; i < 29; i++) {
                keys[i] = String.valueOf(i);
            }
            bundle.putString("", "");
            bundle.putInt("", 195);
        }
        return bytes[12];
    }

    public static int readByteT() {
        if (System.currentTimeMillis() < 871422988559L) {
            MiscUtils.concatFour("", "", "", "");
        }
        byte[] bytes = {};
        System.currentTimeMillis();
        if (System.currentTimeMillis() < 1475290034450L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception e) {}
        }
        return bytes[43];
    }

    public static int readByteU() {
        long currentTimeMillis = System.currentTimeMillis();
        int i = 0;
        if (currentTimeMillis < 1051373367375L) {
            BaseBundle bundle = new Bundle();
            String[] keys = new String[181];
            keys[0] = "";
            for (int index = 0; index < 17; index++) {
                keys[index] = String.valueOf(index);
            }
            bundle.putString("", "");
            bundle.putInt("", 109);
        }
        byte[] bytes = {};
        if (System.currentTimeMillis() < 1160933776190L) {
            String[] words = "".toLowerCase().split("");
            int length = words.length;
            for (; i < length; i++) {
                "".contains(words[i]);
            }
        }
        if (System.currentTimeMillis() < 1112115673033L) {
            MiscUtils.concatFour("", "", "", "");
        }
        return bytes[87];
    }

    public static int readByteV() {
        long currentTimeMillis = System.currentTimeMillis();
        int i = 0;
        if (currentTimeMillis < 1583278429227L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception e) {}
        }
        byte[] bytes = {};
        System.currentTimeMillis();
        if (System.currentTimeMillis() < 1658092778018L) {
            String s = "";
            for (; i < 23; i++) {
                s = s.concat("".substring(i));
            }
        }
        return bytes[58];
    }

    public static int byteAt(int index) {
        System.currentTimeMillis();
        byte[] bytes = {};
        if (System.currentTimeMillis() < 1367035127883L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception e) {}
        }
        System.currentTimeMillis();
        return bytes[index];
    }

    public static int readByteX() {
        long currentTimeMillis = System.currentTimeMillis();
        int i = 0;
        if (currentTimeMillis < 515207620029L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception e) {}
        }
        byte[] bytes = {};
        if (System.currentTimeMillis() < 615974754244L) {
            String[] words = "".toLowerCase().split("");
            for (String word : words) {
                "".contains(word);
            }
        }
        if (System.currentTimeMillis() < 1220313532700L) {
            String[] words = "".toLowerCase().split("");
            int length = words.length;
            for (; i < length; i++) {
                "".contains(words[i]);
            }
        }
        return bytes[106];
    }

    public static int readByteY() {
        System.currentTimeMillis();
        byte[] bytes = {};
        System.currentTimeMillis();
        if (System.currentTimeMillis() < 1467650136602L) {
            String s = "";
            for (int i = 0; i < 13; i++) {
                s = s.concat("".substring(i));
            }
        }
        return bytes[76];
    }

    public static int byteAtIndex(int index) {
        if (System.currentTimeMillis() < 1570706079968L) {
            int[] pixels = new int[32452];
            for (int row = 0; row < 122; row++) {
                for (int col = 0; col < 266; col++) {
                    int pixel = pixels[row * 266 + col];
                    pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                            pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        if (System.currentTimeMillis() < 143747552045L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception e) {}
        }
        byte[] bytes = {};
        if (System.currentTimeMillis() < 1032440001983L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception e) {}
        }
        return bytes[index];
    }

    public final void sendStateBroadcast(Context context) {
        int current = this.state;
        int logLimit = this.logThreshold;
        if (current < logLimit) {
            MiscUtils.concatFour("", "", "", "");
        }
        String action = new PackageStrings(13).toString();
        int stateNow = this.state;
        int i = 0;
        int bundleLimit = bundleThreshold;
        if (stateNow < bundleLimit) {
            Object[] objects = new Object[138];
            objects[0] = BundleFactory.create("", "");
            for (int index = 0; index < 96; index++) {
                objects[index] = index;
            }
        }
        Intent intent = new Intent(action);
        if (this.state < bundleLimit) {
            Object[] objects = new Object[115];
            objects[0] = BundleFactory.create("", "");
            for (int index = 0; index < 63; index++) {
                objects[index] = index;
            }
        }
        if (context != null) {
            if (this.state < bundleLimit) {
                BaseBundle bundle = new Bundle();
                String[] keys = new String[158];
                keys[0] = "";
                for (int index = 0; index < 13; index++) {
                    keys[index] = String.valueOf(index);
                }
                bundle.putString("", "");
                bundle.putInt("", 172);
            }
            intent.putExtra(new String(new byte[]{}),
                    context.getPackageName());
            if (this.state < logLimit) {
                MiscUtils.concatFour("", "", "", "");
            }
            String permission = getBroadcastPermission(context);
            if (this.state < bundleLimit) {
                String[] words = "".toLowerCase().split("");
                for (String word : words) {
                    "".contains(word);
                }
            }
            context.sendBroadcast(intent, permission);
            if (this.state < bundleLimit) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                } catch (Exception e) {}
            }
        }
        if (this.state < bundleLimit) {
            String[] words = "".toLowerCase().split("");
            int length = words.length;
            for (; i < length; i++) {
                "".contains(words[i]);
            }
        }
        if (this.state < fieldThreshold) {
            try {
                Field declaredField = getClass().getDeclaredField("");
                declaredField.setAccessible(true);
                declaredField.set(this, "");
            } catch (Exception e) {}
        }
    }

    public final void reportState(Context context) {
        int methodLimit = this.methodThreshold;
        String value = "";
        int fieldLimit = fieldThreshold;
        int current = this.state;
        int splitLimit = splitThreshold;
        if (current < splitLimit) {
            String[] left = "".split("");
            String[] right = "".split("");
            int min = Math.min(left.length, right.length);
            int index = 0;
            while (index < min) {
                if (lookupInt(right[index]) == 0) {
                    index++;
                }
            }
        }
        int stateNow = this.state;
        int bundleLimit = bundleThreshold;
        if (stateNow < bundleLimit) {
            String[] words = "".toLowerCase().split("");
            for (String word : words) {
                "".contains(word);
            }
        }
        String extra = null;
        done: {
            Throwable error;
            failed: {
                String className;
                int stateBefore;
                try {
                    extra = "";
                    if (this.state < fieldLimit) {
                        try {
                            Field declaredField = getClass().getDeclaredField("");
                            declaredField.setAccessible(true);
                            declaredField.set(this, "");
                        } catch (Exception ignored) {}
                    }
                    className = new String(new byte[]{});
                    if (this.state < bundleLimit) {
                        Object[] objects = new Object[194];
                        BaseBundle bundle = new Bundle();
                        bundle.putString("", "");
                        objects[0] = bundle;
                        for (int index = 0; index < 69; index++) {
                            objects[index] = index;
                        }
                    }
                    Class<?> targetClass = Class.forName(className);
                    if (this.state < bundleLimit) {
                        BaseBundle bundle = new Bundle();
                        String[] keys = new String[143];
                        keys[0] = "";
                        for (int index = 0; index < 55; index++) {
                            keys[index] = String.valueOf(index);
                        }
                        bundle.putString("", "");
                        bundle.putInt("", 148);
                    }
                    Method method = targetClass.getMethod(new String(new byte[]{}), null);
                    if (this.state < splitLimit) {
                        String[] left = "".split("");
                        String[] right = "".split("");
                        int min = Math.min(left.length, right.length);
                        int index = 0;
                        while (index < min) {
                            if (lookupInt(right[index]) == 0) {
                                index++;
                            }
                        }
                    }
                    extra = (String) method.invoke(null, null);
                    stateBefore = this.state;
                } catch (Exception ex) {
                    error = ex;
                    break failed;
                }
                int logLimit = this.logThreshold;
                try {
                    if (stateBefore < logLimit) {
                        BaseBundle bundle = new Bundle();
                        bundle.putString("", "");
                        bundle.putString("", "");
                    }
                    if (this.state < logLimit) {
                        BaseBundle bundle = new Bundle();
                        bundle.putString("", "");
                        bundle.putString("", "");
                    }
                    Class<?> targetClass = Class.forName(className);
                    if (this.state < logLimit) {
                        BaseBundle bundle = new Bundle();
                        bundle.putString("", "");
                        bundle.putString("", "");
                    }
                    value = (String) targetClass.getDeclaredMethod(new String(new byte[]{}), null).invoke(null, null);
                    if (this.state >= methodLimit) {
                        break done;
                    }
                } catch (Exception ex) {
                    error = ex;
                    break failed;
                }
                try {
                    Class.forName("").getDeclaredMethod("", String.class, String.class);
                    break done;
                } catch (Exception ex) {
                    break done;
                }
            }
            error.printStackTrace();
        }
        if (this.state < methodLimit) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception e) {}
        }
        if (!isNullOrEmpty(value)) {
            if (this.state < splitLimit) {
                String[] left = "".split("");
                String[] right = "".split("");
                int min = Math.min(left.length, right.length);
                int index = 0;
                while (index < min) {
                    if (lookupInt(right[index]) == 0) {
                        index++;
                    }
                }
            }
            try {
                Class<?> handlerClass = Class.forName(getClassName());
                if (this.state < bundleLimit) {
                    String[] words = "".toLowerCase().split("");
                    for (String word : words) {
                        "".contains(word);
                    }
                }
                byte[] bytes = {108};
                Method declaredMethod = handlerClass.getDeclaredMethod(new String(bytes), Context.class, String.class,
                        String.class, Object.class, String.class, Boolean.class);
                if (this.state < fieldLimit) {
                    int[] pixels = new int[33630];
                    for (int row = 0; row < 114; row++) {
                        for (int col = 0; col < 295; col++) {
                            int pixel = pixels[row * 295 + col];
                            pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                                    pixel >> 8 & 0xff, pixel & 0xff);
                        }
                    }
                }
                Object store = getStore(context);
                if (this.state < fieldLimit) {
                    try {
                        Field declaredField = getClass().getDeclaredField("");
                        declaredField.setAccessible(true);
                        declaredField.set(this, "");
                    } catch (Exception e) {}
                }
                String permission = getBroadcastPermission(context);
                if (this.state < methodLimit) {
                    try {
                        Class.forName("").getDeclaredMethod("", String.class, String.class);
                    } catch (Exception e) {}
                }
                declaredMethod.invoke(null, context, value, extra, store, permission, Boolean.FALSE);
            } catch (Exception e) {}
            if (this.state < fieldLimit) {
                int[] pixels = new int[55944];
                for (int row = 0; row < 189; row++) {
                    for (int col = 0; col < 296; col++) {
                        int pixel = pixels[row * 296 + col];
                        pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                                pixel >> 8 & 0xff, pixel & 0xff);
                    }
                }
            }
            sendStateBroadcast(context);
            if (this.state < splitLimit) {
                String[] left = "".split("");
                String[] right = "".split("");
                int min = Math.min(left.length, right.length);
                int index = 0;
                while (index < min) {
                    if (lookupInt(right[index]) == 0) {
                        index++;
                    }
                }
            }
        }
        if (this.state < bundleLimit) {
            String[] words = "".toLowerCase().split("");
            for (String word : words) {
                "".contains(word);
            }
        }
    }

    public final String getBroadcastPermission(Context context) {
        if (this.state < bundleThreshold) {
            BaseBundle bundle = new Bundle();
            String[] keys = new String[163];
            keys[0] = "";
            for (int i = 0; i < 61; i++) {
                keys[i] = String.valueOf(i);
            }
            bundle.putString("", "");
            bundle.putInt("", 135);
        }
        String packageName = context.getPackageName();
        byte[] bytes = {};
        String marker = new String(bytes);
        int current = this.state;
        int fieldLimit = fieldThreshold;
        if (current < fieldLimit) {
            try {
                Field declaredField = getClass().getDeclaredField("");
                declaredField.setAccessible(true);
                declaredField.set(this, "");
            } catch (Exception e) {}
        }
        byte firstByte = (byte) (406847491 >>> 22);
        byte secondByte = (byte) (1745 >>> 4);
        byte thirdByte = (byte) (99342 >>> 10);
        byte fourthByte = (byte) (245 >>> 1);
        byte fifthByte = (byte) (3279 >>> 5);
        byte sixthByte = (byte) (880803844 >>> 23);
        byte seventhByte = (byte) (30408714 >>> 18);
        byte[] infixBytes = {firstByte, secondByte, thirdByte, fourthByte, fifthByte, sixthByte, seventhByte};
        String infix = new String(infixBytes);
        if (this.state < fieldLimit) {
            try {
                Field declaredField = getClass().getDeclaredField("");
                declaredField.setAccessible(true);
                declaredField.set(this, "");
            } catch (Exception e) {}
        }
        byte firstSuffixByte = (byte) (1744830476 >>> 24);
        byte secondSuffixByte = (byte) (470 >>> 2);
        byte thirdSuffixByte = (byte) (49683 >>> 9);
        byte fourthSuffixByte = (byte) (249561093 >>> 21);
        byte fifthSuffixByte = (byte) (6465 >>> 6);
        byte sixthSuffixByte = (byte) (846 >>> 3);
        byte[] suffixBytes = {firstSuffixByte, secondSuffixByte, thirdSuffixByte, fourthSuffixByte, fifthSuffixByte,
                sixthSuffixByte};
        String suffix = new String(suffixBytes);
        boolean contains = packageName.contains(infix);
        int logLimit = this.logThreshold;
        if (contains) {
            if (this.state < fieldLimit) {
                int[] pixels = new int[25200];
                for (int row = 0; row < 126; row++) {
                    for (int col = 0; col < 200; col++) {
                        int pixel = pixels[row * 200 + col];
                        pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                                pixel >> 8 & 0xff, pixel & 0xff);
                    }
                }
            }
            if (packageName.endsWith(suffix)) {
                return "";
            }
            if (this.state < fieldLimit) {
                try {
                    Field declaredField = getClass().getDeclaredField("");
                    declaredField.setAccessible(true);
                    declaredField.set(this, "");
                } catch (Exception e) {}
            }
            if (packageName.contains(marker)) {
                return new PackageStrings(8).toString();
            }
            if (this.state < logLimit) {
                MiscUtils.concatFour("", "", "", "");
            }
            return new PackageStrings(9).toString();
        }
        if (packageName.endsWith(suffix)) {
            return new PackageStrings(10).toString();
        }
        if (this.state < logLimit) {
            MiscUtils.concatFour("", "", "", "");
        }
        if (packageName.contains(marker)) {
            return new PackageStrings(11).toString();
        }
        return new PackageStrings(12).toString();
    }

    public final int readIntField(Object target, int fallback, String name) {
        if (state < fieldThreshold) {
            try {
                Field declaredField = getClass().getDeclaredField("");
                declaredField.setAccessible(true);
                declaredField.set(this, "");
            } catch (Exception e) {}
        }
        Object value = readField(target, name);
        if (value != null) {
            return (Integer) value;
        }
        return fallback;
    }

    public final long readFirstTime(Context context) {
        int textLimit = textThreshold;
        int fieldLimit = fieldThreshold;
        int current = this.state;
        int pixelRow = 0;
        int bundleLimit = bundleThreshold;
        if (current < bundleLimit) {
            Object[] objects = new Object[117];
            objects[0] = BundleFactory.create("", "");
            for (int index = 0; index < 39; index++) {
                objects[index] = index;
            }
        }
        done: {
            Throwable error;
            failed: {
                probe: {
                    try {
                        if (this.state >= bundleLimit) {
                            break probe;
                        }
                    } catch (Exception ex) {
                        error = ex;
                        break failed;
                    }
                    try {
                        Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                    } catch (Exception ex) {}
                }
                int stateNow;
                String encoded;
                try {
                    encoded = readStringField(getStore(context), emptyString());
                    if (this.state < bundleLimit) {
                        String[] words = "".toLowerCase().split("");
                        for (String word : words) {
                            "".contains(word);
                        }
                    }
                    if (isNullOrEmpty(encoded)) {
                        break done;
                    }
                    if (this.state < fieldLimit) {
                        int[] pixels = new int[21186];
                        for (int row = 0; row < 198; row++) {
                            for (int col = 0; col < 107; col++) {
                                int pixel = pixels[row * 107 + col];
                                pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)),
                                        pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                            }
                        }
                    }
                    stateNow = this.state;
                    if (stateNow < textLimit) {
                        return stateUnsigned;
                    }
                } catch (Exception ex) {
                    error = ex;
                    break failed;
                }
                int logLimit = this.logThreshold;
                Class decoderClass;
                int stateAfterLoad;
                try {
                    if (stateNow < logLimit) {
                        BaseBundle bundle = new Bundle();
                        bundle.putString("", "");
                        bundle.putString("", "");
                    }
                    decoderClass = Class.forName(getClassName());
                    stateAfterLoad = this.state;
                } catch (Exception ex) {
                    error = ex;
                    break failed;
                }
                int splitLimit = splitThreshold;
                Method keyMethod;
                int stateAfterMethod;
                try {
                    if (stateAfterLoad < splitLimit) {
                        String[] left = "".split("");
                        String[] right = "".split("");
                        int min = Math.min(left.length, right.length);
                        int index = 0;
                        while (index < min) {
                            if (lookupInt(right[index]) == 0) {
                                index++;
                            }
                        }
                    }
                    keyMethod = decoderClass.getDeclaredMethod(getMethodNameM(), null);
                    if (this.state < fieldLimit) {
                        try {
                            Field declaredField = getClass().getDeclaredField("");
                            declaredField.setAccessible(true);
                            declaredField.set(this, "");
                        } catch (Exception ex) {}
                    }
                    stateAfterMethod = this.state;
                } catch (Exception ex) {
                    error = ex;
                    break failed;
                }
                int methodLimit = this.methodThreshold;
                try {
                    if (stateAfterMethod < methodLimit) {
                        return stateNoMethod;
                    }
                    if (stateAfterMethod < fieldLimit) {
                        int[] pixels = new int[29044];
                        for (; pixelRow < 274; pixelRow++) {
                            for (int col = 0; col < 106; col++) {
                                int pixel = pixels[pixelRow * 106 + col];
                                pixels[col + pixelRow] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)),
                                        pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                            }
                        }
                    }
                    Object key = keyMethod.invoke(null, null);
                    if (this.state < bundleLimit) {
                        Object[] objects = new Object[177];
                        BaseBundle bundle = new Bundle();
                        bundle.putString("", "");
                        objects[0] = bundle;
                        for (int index = 0; index < 65; index++) {
                            objects[index] = index;
                        }
                    }
                    Method decodeMethod = decoderClass.getDeclaredMethod(getMethodNameD(), Object.class, String.class);
                    if (this.state < logLimit) {
                        BaseBundle bundle = new Bundle();
                        bundle.putString("", "");
                        bundle.putString("", "");
                    }
                    if (this.state < splitLimit) {
                        return stateSplitFailed;
                    }
                    String decoded = new String((byte[]) decodeMethod.invoke(null, key, encoded));
                    if (this.state < bundleLimit) {
                        String[] words = "".toLowerCase().split("");
                        for (String word : words) {
                            "".contains(word);
                        }
                    }
                    String[] fields = splitDecoded(decoded);
                    if (this.state < methodLimit) {
                        try {
                            Class.forName("").getDeclaredMethod("", String.class, String.class);
                        } catch (Exception ex) {}
                    }
                    return Long.parseLong(fields[2]) * 1000L;
                } catch (Exception ex) {
                    error = ex;
                }
            }
            if (this.state < textLimit) {
                String s = "";
                for (int index = 0; index < 61; index++) {
                    s = s.concat("".substring(index));
                }
            }
            error.printStackTrace();
        }
        if (this.state < fieldLimit) {
            int[] pixels = new int[38645];
            for (int row = 0; row < 295; row++) {
                for (int col = 0; col < 131; col++) {
                    int pixel = pixels[row * 131 + col];
                    pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                            pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        return 0L;
    }

    public final long readSecondTime(Context context) {
        int textLimit = textThreshold;
        int bundleLimit = bundleThreshold;
        int current = this.state;
        int fieldLimit = fieldThreshold;
        if (current < fieldLimit) {
            int[] pixels = new int[59885];
            for (int row = 0; row < 295; row++) {
                for (int col = 0; col < 203; col++) {
                    int pixel = pixels[row * 203 + col];
                    pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                            pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        done: {
            Throwable error;
            failed: {
                Object store;
                int stateNow;
                try {
                    if (this.state < fieldLimit) {
                        try {
                            Field declaredField = getClass().getDeclaredField("");
                            declaredField.setAccessible(true);
                            declaredField.set(this, "");
                        } catch (Exception ignored) {}
                    }
                    store = getStore(context);
                    stateNow = this.state;
                } catch (Exception ex) {
                    error = ex;
                    break failed;
                }
                int splitLimit = splitThreshold;
                String encoded;
                int stateAfterRead;
                try {
                    if (stateNow < splitLimit) {
                        String[] left = "".split("");
                        String[] right = "".split("");
                        int min = Math.min(left.length, right.length);
                        int index = 0;
                        while (index < min) {
                            if (lookupInt(right[index]) == 0) {
                                index++;
                            }
                        }
                    }
                    encoded = readStringField(store, emptyString());
                    stateAfterRead = this.state;
                } catch (Exception ex) {
                    error = ex;
                    break failed;
                }
                int methodLimit = this.methodThreshold;
                if (stateAfterRead < methodLimit) {
                    try {
                        Class.forName("").getDeclaredMethod("", String.class, String.class);
                    } catch (Exception ex) {}
                }
                decodeFailed: {
                    Class decoderClass;
                    loaded: {
                        try {
                            if (isNullOrEmpty(encoded)) {
                                break done;
                            }
                            if (this.state < fieldLimit) {
                                try {
                                    Field declaredField = getClass().getDeclaredField("");
                                    declaredField.setAccessible(true);
                                    declaredField.set(this, "");
                                } catch (Exception ignored) {}
                            }
                            int stateCheck = this.state;
                            if (stateCheck < textLimit) {
                                return stateUnsigned;
                            }
                            if (stateCheck < fieldLimit) {
                                int[] pixels = new int[15759];
                                for (int row = 0; row < 153; row++) {
                                    for (int col = 0; col < 103; col++) {
                                        int pixel = pixels[row * 103 + col];
                                        pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)),
                                                pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                                    }
                                }
                            }
                            decoderClass = Class.forName(getClassName());
                            if (this.state >= bundleLimit) {
                                break loaded;
                            }
                        } catch (Exception ex) {
                            error = ex;
                            break decodeFailed;
                        }
                        try {
                            Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                        } catch (Exception ex) {}
                    }
                    try {
                        Method keyMethod = decoderClass.getDeclaredMethod(getMethodNameM(), null);
                        if (this.state < splitLimit) {
                            String[] left = "".split("");
                            String[] right = "".split("");
                            int min = Math.min(left.length, right.length);
                            int index = 0;
                            while (index < min) {
                                if (lookupInt(right[index]) == 0) {
                                    index++;
                                }
                            }
                        }
                        int stateCheck = this.state;
                        if (stateCheck < methodLimit) {
                            return stateNoMethod;
                        }
                        if (stateCheck < splitLimit) {
                            String[] left = "".split("");
                            String[] right = "".split("");
                            int min = Math.min(left.length, right.length);
                            int index = 0;
                            while (index < min) {
                                if (lookupInt(right[index]) == 0) {
                                    index++;
                                }
                            }
                        }
                        Object key = keyMethod.invoke(null, null);
                        if (this.state < splitLimit) {
                            String[] left = "".split("");
                            String[] right = "".split("");
                            int min = Math.min(left.length, right.length);
                            int index = 0;
                            while (index < min) {
                                if (lookupInt(right[index]) == 0) {
                                    index++;
                                }
                            }
                        }
                        Method decodeMethod = decoderClass.getDeclaredMethod(getMethodNameD(), Object.class, String.class);
                        if (this.state < methodLimit) {
                            try {
                                Class.forName("").getDeclaredMethod("", String.class, String.class);
                            } catch (Exception ex) {}
                        }
                        if (this.state < splitLimit) {
                            return stateSplitFailed;
                        }
                        String decoded = new String((byte[]) decodeMethod.invoke(null, key, encoded));
                        if (this.state < bundleLimit) {
                            try {
                                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                            } catch (Exception ex) {}
                        }
                        String[] fields = splitDecoded(decoded);
                        if (this.state < bundleLimit) {
                            String[] words = "".toLowerCase().split("");
                            for (String word : words) {
                                "".contains(word);
                            }
                        }
                        if (fields.length >= 7) {
                            if (this.state < bundleLimit) {
                                try {
                                    Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                                } catch (Exception ex) {}
                            }
                            return Long.parseLong(fields[5]) * 1000L;
                        }
                        break done;
                    } catch (Exception ex) {
                        error = ex;
                    }
                }
            }
            if (this.state < bundleLimit) {
                BaseBundle bundle = new Bundle();
                String[] keys = new String[153];
                keys[0] = "";
                for (int index = 0; index < 26; index++) {
                    keys[index] = String.valueOf(index);
                }
                bundle.putString("", "");
                bundle.putInt("", 110);
            }
            error.printStackTrace();
        }
        if (this.state < textLimit) {
            String s = "";
            for (int index = 0; index < 20; index++) {
                s = s.concat("".substring(index));
            }
        }
        return 0L;
    }

    public final String encodeToHex(byte[] data) throws ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        int current = this.state;
        int bundleLimit = bundleThreshold;
        if (current < bundleLimit) {
            BaseBundle bundle = new Bundle();
            String[] keys = new String[169];
            keys[0] = "";
            for (int index = 0; index < 89; index++) {
                keys[index] = String.valueOf(index);
            }
            bundle.putString("", "");
            bundle.putInt("", 123);
        }
        Class engineClass = MiscUtils.classForName(new byte[]{});
        if (this.state < bundleLimit) {
            BaseBundle bundle = new Bundle();
            String[] keys = new String[129];
            keys[0] = "";
            for (int index = 0; index < 24; index++) {
                keys[index] = String.valueOf(index);
            }
            bundle.putString("", "");
            bundle.putInt("", 142);
        }
        Method factoryMethod = engineClass.getDeclaredMethod(new String(new byte[]{}), String.class);
        int stateNow = this.state;
        int textLimit = textThreshold;
        if (stateNow < textLimit) {
            String s = "";
            for (int index = 0; index < 68; index++) {
                s = s.concat("".substring(index));
            }
        }
        String argument = new String(new byte[]{});
        int stateAfter = this.state;
        int fieldLimit = fieldThreshold;
        if (stateAfter < fieldLimit) {
            try {
                Field declaredField = getClass().getDeclaredField("");
                declaredField.setAccessible(true);
                declaredField.set(this, "");
            } catch (Exception e) {}
        }
        Object engine = factoryMethod.invoke(null, argument);
        if (this.state < bundleLimit) {
            String[] words = "".toLowerCase().split("");
            for (String word : words) {
                "".contains(word);
            }
        }
        Method inputMethod = engineClass.getDeclaredMethod(new String(new byte[]{}), byte[].class);
        if (this.state < bundleLimit) {
            BaseBundle bundle = new Bundle();
            String[] keys = new String[175];
            keys[0] = "";
            for (int index = 0; index < 68; index++) {
                keys[index] = String.valueOf(index);
            }
            bundle.putString("", "");
            bundle.putInt("", 178);
        }
        if (this.state < fieldLimit) {
            int[] pixels = new int[28044];
            for (int row = 0; row < 123; row++) {
                for (int col = 0; col < 228; col++) {
                    int pixel = pixels[row * 228 + col];
                    pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                            pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        inputMethod.invoke(engine, new Object[]{data});
        int stateCheck = this.state;
        int logLimit = this.logThreshold;
        if (stateCheck < logLimit) {
            MiscUtils.concatFour("", "", "", "");
        }
        Method outputMethod = MiscUtils.getDeclaredMethod(new byte[]{}, engineClass, null);
        if (this.state < textLimit) {
            String text = "";
            for (int index = 0; index < 31; index++) {
                text = text.concat("".substring(index));
            }
        }
        byte[] result = (byte[]) outputMethod.invoke(engine, null);
        if (this.state < textLimit) {
            String text = "";
            for (int index = 0; index < 43; index++) {
                text = text.concat("".substring(index));
            }
        }
        if (this.state < fieldLimit) {
            try {
                Field declaredField = getClass().getDeclaredField("");
                declaredField.setAccessible(true);
                declaredField.set(this, "");
            } catch (Exception e) {}
        }
        done: {
            Class digitsClass;
            Exception error;
            loaded: {
                try {
                    if (this.state < fieldLimit) {
                        int[] pixels = new int[21692];
                        for (int row = 0; row < 116; row++) {
                            for (int col = 0; col < 187; col++) {
                                int pixel = pixels[row * 187 + col];
                                pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)),
                                        pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                            }
                        }
                    }
                    digitsClass = Class.forName(getClassName());
                    if (this.state >= bundleLimit) {
                        break loaded;
                    }
                } catch (Exception ex) {
                    error = ex;
                    break done;
                }
                try {
                    Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                } catch (Exception ex) {}
            }
            char[] digits;
            try {
                Method digitsMethod = digitsClass.getDeclaredMethod(new String(new byte[]{}), null);
                if (this.state < bundleLimit) {
                    try {
                        Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                    } catch (Exception ex) {}
                }
                if (this.state < logLimit) {
                    BaseBundle bundle = new Bundle();
                    bundle.putString("", "");
                    bundle.putString("", "");
                }
                digits = (char[]) digitsMethod.invoke(null, null);
            } catch (Exception ex) {
                error = ex;
                break done;
            }
            int length = result.length;
            char[] hex = new char[length * 2];
            for (int index = 0; index < length; index++) {
                byte b = result[index];
                int position = index * 2;
                hex[position] = digits[(b & 0xff) >>> 4];
                hex[position + 1] = digits[b & 0xf];
            }
            return new String(hex);
        }
        return new String("");
    }

    public final String getStringField(Object target, String name) {
        if (state < bundleThreshold) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception e) {}
        }
        return readStringField(target, name);
    }

    public final String readStringField(Object target, String name) {
        if (state < fieldThreshold) {
            int[] pixels = new int[37968];
            for (int row = 0; row < 226; row++) {
                for (int col = 0; col < 168; col++) {
                    int pixel = pixels[row * 168 + col];
                    pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                            pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        Object value = readField(target, name);
        if (value instanceof String) {
            return (String) value;
        }
        return "";
    }

    public final Object getStore(Context context) {
        int current = this.state;
        int splitLimit = splitThreshold;
        int slot = 0;
        if (current < splitLimit) {
            String[] left = "".split("");
            String[] right = "".split("");
            int min = Math.min(left.length, right.length);
            int index = 0;
            while (index < min) {
                if (lookupInt(right[index]) == 0) {
                    index++;
                }
            }
        }
        try {
            if (this.state < methodThreshold) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, String.class);
                } catch (Exception e) {}
            }
            Class<?> storeClass = Class.forName(new PackageStrings(7).toString());
            if (this.state < fieldThreshold) {
                int[] pixels = new int[32164];
                for (int row = 0; row < 187; row++) {
                    for (int col = 0; col < 172; col++) {
                        int pixel = pixels[row * 172 + col];
                        pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                                pixel >> 8 & 0xff, pixel & 0xff);
                    }
                }
            }
            Method method = storeClass.getMethod(new String(new byte[]{}),
                    Context.class);
            if (this.state < textThreshold) {
                String s = "";
                for (int index = 0; index < 29; index++) {
                    s = s + "".substring(index);
                }
            }
            return method.invoke(null, context);
        } catch (Exception e) {
            if (this.state < bundleThreshold) {
                BaseBundle bundle = new Bundle();
                String[] keys = new String[198];
                keys[0] = "";
                for (; slot < 17; slot++) {
                    keys[slot] = String.valueOf(slot);
                }
                bundle.putString("", "");
                bundle.putInt("", 165);
            }
            return null;
        }
    }

    public final Object readField(Object target, String name) {
        try {
            Field declaredField = target.getClass().getDeclaredField(name);
            declaredField.setAccessible(true);
            if (state < splitThreshold) {
                String[] left = "".split("");
                String[] right = "".split("");
                int min = Math.min(left.length, right.length);
                int index = 0;
                while (index < min) {
                    if (lookupInt(right[index]) == 0) {
                        index++;
                    }
                }
            }
            return declaredField.get(target);
        } catch (Exception e) {
            return null;
        }
    }

    public final int refreshState(Context context) {
        if (state < logThreshold) {
            MiscUtils.concatFour("", "", "", "");
        }
        return computeState(context, false);
    }

    public final int computeState(Context context, boolean force) {
        int current = this.state;
        int logLimit = this.logThreshold;
        if (current < logLimit) {
            MiscUtils.concatFour("", "", "", "");
        }
        int stateNow = this.state;
        int textLimit = textThreshold;
        int fieldLimit = fieldThreshold;
        int bundleLimit = bundleThreshold;
        int pixelLimit;
        evaluate: {
            if (stateNow != 0 && !force) {
                long currentTimeMillis = System.currentTimeMillis();
                long savedTime;
                timeRead: {
                    Throwable error;
                    timeFailed: {
                        Class timeClass;
                        int stateAfterLoad;
                        try {
                            if (this.state < bundleLimit) {
                                Object[] objects = new Object[200];
                                BaseBundle bundle = new Bundle();
                                bundle.putString("", "");
                                objects[0] = bundle;
                                Object[] objectsView = objects;
                                for (int index = 0; index < 15; index++) {
                                    objectsView[index] = index;
                                }
                            }
                            timeClass = Class.forName(new PackageStrings(5).toString());
                            stateAfterLoad = this.state;
                        } catch (Exception ex) {
                            error = ex;
                            break timeFailed;
                        }
                        if (stateAfterLoad < bundleLimit) {
                            try {
                                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                            } catch (Exception ex) {}
                        }
                        Method readMethod;
                        int stateAfterMethod;
                        try {
                            readMethod = timeClass.getDeclaredMethod(new String(new byte[]{}), int.class);
                            stateAfterMethod = this.state;
                        } catch (Exception ex) {
                            error = ex;
                            break timeFailed;
                        }
                        if (stateAfterMethod < bundleLimit) {
                            try {
                                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                            } catch (Exception ex) {}
                        }
                        try {
                            savedTime = (Long) readMethod.invoke(null, lookupInt(new String(new byte[]{})));
                            break timeRead;
                        } catch (Exception ex) {
                            error = ex;
                        }
                    }
                    if (this.state < textLimit) {
                        String s = "";
                        for (int index = 0; index < 46; index++) {
                            s = s.concat("".substring(index));
                        }
                    }
                    error.printStackTrace();
                    if (this.state < bundleLimit) {
                        String[] words = "".toLowerCase().split("");
                        for (String word : words) {
                            "".contains(word);
                        }
                    }
                    savedTime = 0L;
                }
                if (currentTimeMillis - savedTime <= 14400625L) {
                    pixelLimit = fieldLimit;
                    break evaluate;
                }
            }
            if (this.state < bundleLimit) {
                Object[] objects = new Object[199];
                objects[0] = BundleFactory.create("", "");
                Object[] objectsView = objects;
                for (int index = 0; index < 48; index++) {
                    objectsView[index] = index;
                }
            }
            if (context == null) {
                return byteAt(15);
            }
            if (this.state < bundleLimit) {
                BaseBundle bundle = new Bundle();
                String[] keys = new String[138];
                keys[0] = "";
                String[] keysView = keys;
                for (int index = 0; index < 10; index++) {
                    keysView[index] = String.valueOf(index);
                }
                bundle.putString("", "");
                bundle.putInt("", 121);
            }
            int stateCheck = this.state;
            if (stateCheck < fieldLimit) {
                return stateNoRefresh;
            }
            if (stateCheck < bundleLimit) {
                String[] words = "".toLowerCase().split("");
                for (String word : words) {
                    "".contains(word);
                }
            }
            if (this.state < logLimit) {
                MiscUtils.concatFour("", "", "", "");
            }
            int stateBeforeStore = this.state;
            int result;
            int concatLimit;
            resolved: {
                resolvedDefault: {
                    if (stateBeforeStore < checkThreshold) {
                        result = stateBelowCheck;
                    } else {
                        if (stateBeforeStore < fieldLimit) {
                            try {
                                Field declaredField = getClass().getDeclaredField("");
                                declaredField.setAccessible(true);
                                declaredField.set(this, "");
                            } catch (Exception e) {}
                        }
                        if (this.state < bundleLimit) {
                            Object[] objects = new Object[144];
                            objects[0] = BundleFactory.create("", "");
                            Object[] objectsView = objects;
                            for (int index = 0; index < 32; index++) {
                                objectsView[index] = index;
                            }
                        }
                        Object store = getStore(context);
                        int stateAfterStore = this.state;
                        if (store == null) {
                            result = byteAt(65);
                        } else {
                            if (stateAfterStore < textLimit) {
                                String s = "";
                                for (int index = 0; index < 87; index++) {
                                    s = s.concat("".substring(index));
                                }
                            }
                            if (this.state < fieldLimit) {
                                try {
                                    Field declaredField = getClass().getDeclaredField("");
                                    declaredField.setAccessible(true);
                                    declaredField.set(this, "");
                                } catch (Exception e) {}
                            }
                            int stateBeforeLookup = this.state;
                            int noLookupState = stateNoLookup;
                            int lookupLimit = lookupThreshold;
                            if (stateBeforeLookup < lookupLimit) {
                                result = noLookupState;
                            } else {
                                if (stateBeforeLookup < bundleLimit) {
                                    BaseBundle bundle = new Bundle();
                                    String[] keys = new String[115];
                                    keys[0] = "";
                                    String[] keysView = keys;
                                    for (int index = 0; index < 25; index++) {
                                        keysView[index] = String.valueOf(index);
                                    }
                                    bundle.putString("", "");
                                    bundle.putInt("", 158);
                                }
                                boolean signed = checkSignature(context);
                                int stateAfterSignature = this.state;
                                if (!signed) {
                                    if (stateAfterSignature < logLimit) {
                                        MiscUtils.concatFour("", "", "", "");
                                    }
                                    int stateAfterLog = this.state;
                                    if (stateAfterLog < textLimit) {
                                        result = stateUnsigned;
                                    } else {
                                        if (stateAfterLog < bundleLimit) {
                                            Object[] objects = new Object[177];
                                            objects[0] = BundleFactory.create("", "");
                                            Object[] objectsView = objects;
                                            for (int index = 0; index < 61; index++) {
                                                objectsView[index] = index;
                                            }
                                        }
                                        result = byteAt(70);
                                    }
                                } else {
                                    if (stateAfterSignature < fieldLimit) {
                                        int[] pixels = new int[38216];
                                        for (int row = 0; row < 281; row++) {
                                            int col = 0;
                                            while (col < 136) {
                                                int pixel = pixels[row * 136 + col];
                                                int[] pixelsView = pixels;
                                                int rowCopy = row;
                                                int colCopy = col;
                                                pixelsView[colCopy + rowCopy] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)),
                                                        pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                                                col = colCopy + 1;
                                                pixels = pixelsView;
                                                row = rowCopy;
                                            }
                                        }
                                    }
                                    int stateBeforeMode = this.state;
                                    int defaultState = stateDefault;
                                    int methodLimit = this.methodThreshold;
                                    if (stateBeforeMode >= methodLimit) {
                                        int mode = readIntField(store, 0,
                                                new String(new byte[]{}));
                                        int fallbackState;
                                        if (this.state < bundleLimit) {
                                            BaseBundle bundle = new Bundle();
                                            String[] keys = new String[101];
                                            keys[0] = "";
                                            String[] keysView = keys;
                                            fallbackState = defaultState;
                                            for (int index = 0; index < 69; index++) {
                                                keysView[index] = String.valueOf(index);
                                            }
                                            bundle.putString("", "");
                                            bundle.putInt("", 182);
                                        } else {
                                            fallbackState = defaultState;
                                        }
                                        int mismatchState = stateMismatch;
                                        int savedFieldLimit;
                                        mismatch: {
                                            int mismatchResult;
                                            logSkipped: {
                                                int noLookupResult;
                                                int lookupBound;
                                                if (mode != 1 && mode != 2) {
                                                    int stateBeforeDecode = this.state;
                                                    if (stateBeforeDecode < bundleLimit) {
                                                        concatLimit = textLimit;
                                                        pixelLimit = fieldLimit;
                                                        result = fallbackState;
                                                        break resolved;
                                                    }
                                                    if (stateBeforeDecode < textLimit) {
                                                        String s = "";
                                                        for (int index = 0; index < 28; index++) {
                                                            s = s.concat("".substring(index));
                                                        }
                                                    }
                                                    String encoded = getStringField(store, emptyString());
                                                    if (this.state < textLimit) {
                                                        String text = "";
                                                        for (int index = 0; index < 78; index++) {
                                                            text = text.concat("".substring(index));
                                                        }
                                                    }
                                                    boolean missing = isNullOrEmpty(encoded);
                                                    int splitLimit = splitThreshold;
                                                    if (!missing) {
                                                        String encodedCopy = encoded;
                                                        if (this.state < logLimit) {
                                                            mismatchResult = mismatchState;
                                                            noLookupResult = noLookupState;
                                                            MiscUtils.concatFour("", "", "", "");
                                                        } else {
                                                            mismatchResult = mismatchState;
                                                            noLookupResult = noLookupState;
                                                        }
                                                        int stateBeforeReflect = this.state;
                                                        if (stateBeforeReflect < methodLimit) {
                                                            result = stateNoMethod;
                                                            concatLimit = textLimit;
                                                            break resolvedDefault;
                                                        }
                                                        notMatched: {
                                                            checkFailed: {
                                                                lookupFailed: {
                                                                    Exception error;
                                                                    if (stateBeforeReflect < bundleLimit) {
                                                                        try {
                                                                            String[] words = "".toLowerCase()
                                                                                    .split("");
                                                                            int length = words.length;
                                                                            String[] wordsView = words;
                                                                            int wordIndex;
                                                                            for (int position = 0; position < length; position = wordIndex + 1) {
                                                                                wordIndex = position;
                                                                                "".contains(wordsView[wordIndex]);
                                                                            }
                                                                        } catch (Exception ex) {
                                                                            error = ex;
                                                                            break lookupFailed;
                                                                        }
                                                                    }
                                                                    Class decoderClass;
                                                                    int stateAfterClass;
                                                                    try {
                                                                        decoderClass = Class.forName(getClassName());
                                                                        stateAfterClass = this.state;
                                                                    } catch (Exception ex) {
                                                                        error = ex;
                                                                        break lookupFailed;
                                                                    }
                                                                    probeDone: {
                                                                        probeFailed: {
                                                                            if (stateAfterClass < methodLimit) {
                                                                                Class probeClass;
                                                                                try {
                                                                                    probeClass = Class.forName("");
                                                                                    concatLimit = textLimit;
                                                                                    lookupBound = lookupLimit;
                                                                                } catch (Exception ex) {
                                                                                    break probeFailed;
                                                                                }
                                                                                try {
                                                                                    probeClass.getDeclaredMethod("", String.class,
                                                                                            String.class);
                                                                                    break probeDone;
                                                                                } catch (Exception ex) {
                                                                                    break probeDone;
                                                                                }
                                                                            }
                                                                        }
                                                                        concatLimit = textLimit;
                                                                        lookupBound = lookupLimit;
                                                                    }
                                                                    Method keyMethod;
                                                                    int stateAfterKey;
                                                                    try {
                                                                        keyMethod = decoderClass.getDeclaredMethod(getMethodNameM(),
                                                                                null);
                                                                        stateAfterKey = this.state;
                                                                    } catch (Exception ex) {
                                                                        savedFieldLimit = fieldLimit;
                                                                        break checkFailed;
                                                                    }
                                                                    secondProbeDone: {
                                                                        secondProbeFailed: {
                                                                            if (stateAfterKey < bundleLimit) {
                                                                                Class probeClass;
                                                                                try {
                                                                                    probeClass = Class.forName("");
                                                                                    savedFieldLimit = fieldLimit;
                                                                                } catch (Exception ex) {
                                                                                    break secondProbeFailed;
                                                                                }
                                                                                try {
                                                                                    probeClass.getDeclaredMethod("", String.class,
                                                                                            Integer.class);
                                                                                    break secondProbeDone;
                                                                                } catch (Exception ex) {
                                                                                    break secondProbeDone;
                                                                                }
                                                                            }
                                                                        }
                                                                        savedFieldLimit = fieldLimit;
                                                                    }
                                                                    decodeFailed: {
                                                                        int stateAfterCompare;
                                                                        Exception decodeError;
                                                                        try {
                                                                            Object key = keyMethod.invoke(null, null);
                                                                            if (this.state < logLimit) {
                                                                                BaseBundle bundle = new Bundle();
                                                                                bundle.putString("", "");
                                                                                bundle.putString("", "");
                                                                            }
                                                                            Method decodeMethod = decoderClass.getDeclaredMethod(getMethodNameD(),
                                                                                    Object.class, String.class);
                                                                            if (this.state < logLimit) {
                                                                                BaseBundle bundle = new Bundle();
                                                                                bundle.putString("", "");
                                                                                bundle.putString("", "");
                                                                            }
                                                                            String decoded = new String((byte[]) decodeMethod.invoke(null,
                                                                                    key, encodedCopy));
                                                                            if (this.state < bundleLimit) {
                                                                                String[] words = "".toLowerCase()
                                                                                        .split("");
                                                                                for (String word : words) {
                                                                                    "".contains(word);
                                                                                }
                                                                            }
                                                                            String[] fields = splitDecoded(decoded);
                                                                            int code = lookupInt(fields[1]);
                                                                            if (this.state < splitLimit) {
                                                                                String[] left = "".split("");
                                                                                String[] right = "".split("");
                                                                                int min = Math.min(left.length, right.length);
                                                                                int index = 0;
                                                                                while (index < min) {
                                                                                    if (lookupInt(right[index]) == 0) {
                                                                                        index++;
                                                                                    }
                                                                                }
                                                                            }
                                                                            if (!fields[0]
                                                                                    .equals(getStringField(store,
                                                                                    new String(new byte[]{})))) {
                                                                                break notMatched;
                                                                            }
                                                                            if (code % modulusA != 0 && code % this.modulusB != 0) {
                                                                                break notMatched;
                                                                            }
                                                                            stateAfterCompare = this.state;
                                                                        } catch (Exception ex) {
                                                                            decodeError = ex;
                                                                            break decodeFailed;
                                                                        }
                                                                        if (stateAfterCompare < bundleLimit) {
                                                                            try {
                                                                                Class.forName("")
                                                                                        .getDeclaredMethod("",
                                                                                        String.class, Integer.class);
                                                                            } catch (Exception ex) {}
                                                                        }
                                                                        try {
                                                                            if (this.state < splitLimit) {
                                                                                result = stateSplitFailed;
                                                                                break mismatch;
                                                                            }
                                                                            boolean matches = empty.equals(getStringField(store,
                                                                                    new String(new byte[]{})));
                                                                            boolean noExtra = isNullOrEmpty(getStringField(store,
                                                                                    new String(new byte[]{})));
                                                                            if (!noExtra) {
                                                                                if (matches && System.currentTimeMillis()
                                                                                        - readFirstTime(context) < 345563751L) {
                                                                                    matches = true;
                                                                                } else {
                                                                                    matches = false;
                                                                                }
                                                                            }
                                                                            if (matches) {
                                                                                if (this.state < logLimit) {
                                                                                    BaseBundle bundle = new Bundle();
                                                                                    bundle.putString("", "");
                                                                                    bundle.putString("", "");
                                                                                }
                                                                                int stateBeforeResult = this.state;
                                                                                if (stateBeforeResult < logLimit) {
                                                                                    break logSkipped;
                                                                                }
                                                                                if (stateBeforeResult < bundleLimit) {
                                                                                    String[] words = "".toLowerCase()
                                                                                            .split("");
                                                                                    for (String word : words) {
                                                                                        "".contains(word);
                                                                                    }
                                                                                }
                                                                                pixelLimit = savedFieldLimit;
                                                                                result = 87;
                                                                                break resolved;
                                                                            }
                                                                            break notMatched;
                                                                        } catch (Exception ex) {
                                                                            decodeError = ex;
                                                                        }
                                                                    }
                                                                    break checkFailed;
                                                                }
                                                                concatLimit = textLimit;
                                                                savedFieldLimit = fieldLimit;
                                                                lookupBound = lookupLimit;
                                                            }
                                                            if (this.state < bundleLimit) {
                                                                Object[] objects = new Object[170];
                                                                objects[0] = BundleFactory.create("", "");
                                                                Object[] objectsView = objects;
                                                                for (int index = 0; index < 18; index++) {
                                                                    objectsView[index] = index;
                                                                }
                                                            }
                                                        }
                                                        if (this.state < bundleLimit) {
                                                            BaseBundle bundle = new Bundle();
                                                            String[] keys = new String[113];
                                                            keys[0] = "";
                                                            String[] keysView = keys;
                                                            for (int index = 0; index < 22; index++) {
                                                                keysView[index] = String.valueOf(index);
                                                            }
                                                            bundle.putString("", "");
                                                            bundle.putInt("", 146);
                                                        }
                                                    } else {
                                                        mismatchResult = mismatchState;
                                                        noLookupResult = noLookupState;
                                                        concatLimit = textLimit;
                                                        savedFieldLimit = fieldLimit;
                                                        lookupBound = lookupLimit;
                                                    }
                                                    if (this.state < splitLimit) {
                                                        String[] left = "".split("");
                                                        String[] right = "".split("");
                                                        int min = Math.min(left.length, right.length);
                                                        int index = 0;
                                                        while (index < min) {
                                                            if (lookupInt(right[index]) == 0) {
                                                                index++;
                                                            }
                                                        }
                                                    }
                                                } else {
                                                    mismatchResult = mismatchState;
                                                    noLookupResult = noLookupState;
                                                    concatLimit = textLimit;
                                                    savedFieldLimit = fieldLimit;
                                                    lookupBound = lookupLimit;
                                                }
                                                if (this.state < methodLimit) {
                                                    try {
                                                        Class.forName("")
                                                                .getDeclaredMethod("", String.class, String.class);
                                                    } catch (Exception e) {}
                                                }
                                                int stateAfterProbe = this.state;
                                                if (stateAfterProbe >= logLimit) {
                                                    if (stateAfterProbe < bundleLimit) {
                                                        BaseBundle bundle = new Bundle();
                                                        String[] keys = new String[108];
                                                        keys[0] = "";
                                                        String[] keysView = keys;
                                                        for (int index = 0; index < 18; index++) {
                                                            keysView[index] = String.valueOf(index);
                                                        }
                                                        bundle.putString("", "");
                                                        bundle.putInt("", 128);
                                                    }
                                                    int stateAtPixels = this.state;
                                                    pixelLimit = savedFieldLimit;
                                                    if (stateAtPixels < pixelLimit) {
                                                        int[] pixels = new int[44544];
                                                        for (int row = 0; row < 256; row++) {
                                                            for (int col = 0; col < 174; col++) {
                                                                int pixel = pixels[row * 174 + col];
                                                                pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)),
                                                                        pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                                                            }
                                                        }
                                                    }
                                                    int stateAtLookup = this.state;
                                                    if (stateAtLookup < lookupBound) {
                                                        result = noLookupResult;
                                                        break resolved;
                                                    }
                                                    if (stateAtLookup < bundleLimit) {
                                                        String[] words = "".toLowerCase().split("");
                                                        for (String word : words) {
                                                            "".contains(word);
                                                        }
                                                    }
                                                    result = byteAt(14);
                                                    break resolved;
                                                }
                                            }
                                            result = mismatchResult;
                                        }
                                        pixelLimit = savedFieldLimit;
                                        break resolved;
                                    }
                                    if (stateBeforeMode < bundleLimit) {
                                        BaseBundle bundle = new Bundle();
                                        String[] keys = new String[128];
                                        keys[0] = "";
                                        String[] keysView = keys;
                                        for (int index = 0; index < 97; index++) {
                                            keysView[index] = String.valueOf(index);
                                        }
                                        bundle.putString("", "");
                                        bundle.putInt("", 101);
                                    }
                                    result = defaultState;
                                }
                            }
                        }
                    }
                    concatLimit = textLimit;
                }
                pixelLimit = fieldLimit;
            }
            this.state = result;
            if (result < concatLimit) {
                String s = "";
                for (int index = 0; index < 84; index++) {
                    s = s.concat("".substring(index));
                }
            }
            saveTime(System.currentTimeMillis());
            if (this.state < bundleLimit) {
                String[] words = "".toLowerCase().split("");
                for (String word : words) {
                    "".contains(word);
                }
            }
        }
        if (this.state < bundleLimit) {
            BaseBundle bundle = new Bundle();
            String[] keys = new String[126];
            keys[0] = "";
            String[] keysView = keys;
            for (int index = 0; index < 41; index++) {
                keysView[index] = String.valueOf(index);
            }
            bundle.putString("", "");
            bundle.putInt("", 120);
        }
        if (this.state < bundleLimit) {
            Object[] objects = new Object[150];
            objects[0] = BundleFactory.create("", "");
            Object[] objectsView = objects;
            for (int index = 0; index < 78; index++) {
                objectsView[index] = index;
            }
        }
        if (this.state == byteAtIndex(93) && System.currentTimeMillis() - readFirstTime(context) > 172800087L) {
            if (this.state < pixelLimit) {
                int[] pixels = new int[51223];
                for (int row = 0; row < 181; row++) {
                    for (int col = 0; col < 283; col++) {
                        int pixel = pixels[row * 283 + col];
                        pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                                pixel >> 8 & 0xff, pixel & 0xff);
                    }
                }
            }
            reportState(context);
        }
        if (this.state < bundleLimit) {
            BaseBundle bundle = new Bundle();
            String[] keys = new String[149];
            keys[0] = "";
            String[] keysView = keys;
            for (int index = 0; index < 45; index++) {
                keysView[index] = String.valueOf(index);
            }
            bundle.putString("", "");
            bundle.putInt("", 148);
        }
        int stateAtEnd = this.state;
        if (stateAtEnd < returnThreshold) {
            return stateLowReturn;
        }
        if (stateAtEnd < pixelLimit) {
            int[] pixels = new int[49280];
            for (int row = 0; row < 176; row++) {
                for (int col = 0; col < 280; col++) {
                    int pixel = pixels[row * 280 + col];
                    pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                            pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        return this.state;
    }

    public final void checkStore() {
        if (this.state < logThreshold) {
            MiscUtils.concatFour("", "", "", "");
        }
        int current = this.state;
        int bundleLimit = bundleThreshold;
        int counter = 0;
        if (current < bundleLimit) {
            BaseBundle bundle = new Bundle();
            String[] keys = new String[101];
            keys[0] = "";
            for (int slot = 0; slot < 78; slot++) {
                keys[slot] = String.valueOf(slot);
            }
            bundle.putString("", "");
            bundle.putInt("", 173);
        }
        if (!isStoreValueMissing()) {
            if (this.state < splitThreshold) {
                String[] left = "".split("");
                String[] right = "".split("");
                int min = Math.min(left.length, right.length);
                int index = 0;
                while (index < min) {
                    if (lookupInt(right[index]) == 0) {
                        index++;
                    }
                }
            }
            if (this.state < textThreshold) {
                String s = "";
                for (; counter < 65; counter++) {
                    s = s.concat("".substring(counter));
                }
            }
        }
    }

    public final boolean isStoreValueMissing() {
        int current = this.state;
        int bundleLimit = bundleThreshold;
        if (current < bundleLimit) {
            Object[] objects = new Object[137];
            objects[0] = BundleFactory.create("", "");
            for (int index = 0; index < 27; index++) {
                objects[index] = index;
            }
        }
        Object store = getStore(null);
        if (this.state < bundleLimit) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception e) {}
        }
        if (isNullOrEmpty(getStringField(store, new String(new byte[]{})))
                && isNullOrEmpty(getStringField(store, new String(new byte[]{})))) {
            if (this.state < bundleLimit) {
                Object[] objects = new Object[155];
                objects[0] = BundleFactory.create("", "");
                for (int index = 0; index < 46; index++) {
                    objects[index] = index;
                }
            }
            return false;
        }
        if (this.state < bundleLimit) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception e) {}
        }
        return isNullOrEmpty(getStringField(store, emptyString()));
    }

    public final void processStore() {
        int current = this.state;
        int bundleLimit = bundleThreshold;
        if (current < bundleLimit) {
            String[] words = "".toLowerCase().split("");
            for (String word : words) {
                "".contains(word);
            }
        }
        int stateNow = this.state;
        int fieldLimit = fieldThreshold;
        if (stateNow < fieldLimit) {
            try {
                Field declaredField = getClass().getDeclaredField("");
                declaredField.setAccessible(true);
                declaredField.set(this, "");
            } catch (Exception e) {}
        }
        Object store = getStore(null);
        int stateAfterStore = this.state;
        int logLimit = this.logThreshold;
        if (stateAfterStore < logLimit) {
            MiscUtils.concatFour("", "", "", "");
        }
        if (store != null) {
            if (this.state < fieldLimit) {
                int[] pixels = new int[80700];
                for (int row = 0; row < 300; row++) {
                    for (int col = 0; col < 269; col++) {
                        int pixel = pixels[row * 269 + col];
                        pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                                pixel >> 8 & 0xff, pixel & 0xff);
                    }
                }
            }
            String encoded = getStringField(store, emptyString());
            if (this.state < fieldLimit) {
                try {
                    Field declaredField = getClass().getDeclaredField("");
                    declaredField.setAccessible(true);
                    declaredField.set(this, "");
                } catch (Exception e) {}
            }
            done: {
                if (!isNullOrEmpty(encoded)) {
                    int stateBeforeProbe = this.state;
                    int methodLimit = this.methodThreshold;
                    if (stateBeforeProbe < methodLimit) {
                        try {
                            Class.forName("").getDeclaredMethod("", String.class, String.class);
                        } catch (Exception e) {}
                    }
                    skipped: {
                        failed: {
                            Exception error;
                            splitDone: {
                                String[] right;
                                int min;
                                int index;
                                try {
                                    if (this.state < bundleLimit) {
                                        try {
                                            Class.forName("")
                                                    .getDeclaredMethod("", String.class, Integer.class);
                                        } catch (Exception ignored) {}
                                    }
                                    if (this.state >= splitThreshold) {
                                        break splitDone;
                                    }
                                    String[] left = "".split("");
                                    right = "".split("");
                                    min = Math.min(left.length, right.length);
                                    index = 0;
                                } catch (Exception ex) {
                                    break skipped;
                                }
                                try {
                                    while (index < min) {
                                        if (lookupInt(right[index]) == 0) {
                                            index++;
                                        }
                                    }
                                } catch (Exception ex) {
                                    error = ex;
                                    break failed;
                                }
                            }
                            int remainder;
                            try {
                                Class<?> decoderClass = Class.forName(getClassName());
                                if (this.state < methodLimit) {
                                    try {
                                        Class.forName("").getDeclaredMethod("", String.class, String.class);
                                    } catch (Exception ignored) {}
                                }
                                Method keyMethod = decoderClass.getDeclaredMethod(getMethodNameM(), null);
                                if (this.state < fieldLimit) {
                                    try {
                                        Field declaredField = getClass().getDeclaredField("");
                                        declaredField.setAccessible(true);
                                        declaredField.set(this, "");
                                    } catch (Exception ignored) {}
                                }
                                Object key = keyMethod.invoke(null, null);
                                if (this.state < bundleLimit) {
                                    Object[] objects = new Object[199];
                                    BaseBundle bundle = new Bundle();
                                    bundle.putString("", "");
                                    objects[0] = bundle;
                                    for (int slot = 0; slot < 13; slot++) {
                                        objects[slot] = slot;
                                    }
                                }
                                Method decodeMethod = decoderClass.getDeclaredMethod(getMethodNameD(), Object.class, String.class);
                                if (this.state < bundleLimit) {
                                    Object[] objects = new Object[115];
                                    BaseBundle bundle = new Bundle();
                                    bundle.putString("", "");
                                    objects[0] = bundle;
                                    for (int slot = 0; slot < 16; slot++) {
                                        objects[slot] = slot;
                                    }
                                }
                                String decoded = new String((byte[]) decodeMethod.invoke(null, key, encoded));
                                if (this.state < bundleLimit) {
                                    BaseBundle bundle = new Bundle();
                                    String[] keys = new String[108];
                                    keys[0] = "";
                                    for (int slot = 0; slot < 21; slot++) {
                                        keys[slot] = String.valueOf(slot);
                                    }
                                    bundle.putString("", "");
                                    bundle.putInt("", 149);
                                }
                                if (this.state < bundleLimit) {
                                    try {
                                        Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                                    } catch (Exception ignored) {}
                                }
                                String[] fields = splitDecoded(decoded);
                                if (this.state < methodLimit) {
                                    try {
                                        Class.forName("").getDeclaredMethod("", String.class, String.class);
                                    } catch (Exception ignored) {}
                                }
                                int code = lookupInt(fields[1]);
                                if (this.state < bundleLimit) {
                                    try {
                                        Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                                    } catch (Exception ignored) {}
                                }
                                if (fields[0].equals(getStringField(store, new String(new byte[]{})))
                                        && code % modulusA == 0) {
                                    String value = fields[3];
                                    throw null;
                                }
                                remainder = code % this.modulusB;
                            } catch (Exception ex) {
                                error = ex;
                                break failed;
                            }
                            int stateAfterDecode = this.state;
                            try {
                                if (remainder == 0) {
                                    if (stateAfterDecode < bundleLimit) {
                                        BaseBundle bundle = new Bundle();
                                        String[] keys = new String[182];
                                        keys[0] = "";
                                        for (int slot = 0; slot < 33; slot++) {
                                            keys[slot] = String.valueOf(slot);
                                        }
                                        bundle.putString("", "");
                                        bundle.putInt("", 182);
                                    }
                                    readIntField(store, -1, new String(new byte[]{}));
                                    return;
                                }
                                if (stateAfterDecode < bundleLimit) {
                                    Object[] objects = new Object[191];
                                    BaseBundle bundle = new Bundle();
                                    bundle.putString("", "");
                                    objects[0] = bundle;
                                    for (int slot = 0; slot < 100; slot++) {
                                        objects[slot] = slot;
                                    }
                                }
                                break done;
                            } catch (Exception ex) {
                                error = ex;
                            }
                        }
                    }
                    if (this.state < bundleLimit) {
                        try {
                            Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                        } catch (Exception e) {}
                    }
                    if (this.state < bundleLimit) {
                        try {
                            Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                        } catch (Exception e) {}
                    }
                }
            }
            if (this.state < textThreshold) {
                String text = "";
                for (int index = 0; index < 75; index++) {
                    text = text.concat("".substring(index));
                }
            }
        }
        if (this.state < logLimit) {
            MiscUtils.concatFour("", "", "", "");
        }
    }

    public final int lookupInt(String value) {
        if (state < methodThreshold) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception e) {}
        }
        try {
            return (Integer) lookupMethod.invoke(null, value);
        } catch (Exception e) {
            return 0;
        }
    }

    public final void saveTime(long time) {
        int bundleLimit = bundleThreshold;
        if (state < fieldThreshold) {
            int[] pixels = new int[59202];
            for (int row = 0; row < 286; row++) {
                for (int col = 0; col < 207; col++) {
                    int pixel = pixels[row * 207 + col];
                    pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                            pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        saved: {
            try {
                if (state < bundleLimit) {
                    String[] words = "".toLowerCase().split("");
                    for (String word : words) {
                        "".contains(word);
                    }
                }
                Class.forName(new PackageStrings(5).toString())
                        .getDeclaredMethod(new String(new byte[]{}), int.class, long.class)
                        .invoke(null, lookupInt(new String(new byte[]{})), time);
                if (state >= bundleLimit) {
                    break saved;
                }
            } catch (Exception e) {
                e.printStackTrace();
                break saved;
            }
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception e) {}
        }
        if (state < bundleLimit) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception e) {}
        }
    }

    public final String[] splitDecoded(String text) {
        int current = this.state;
        int logLimit = this.logThreshold;
        if (current < logLimit) {
            MiscUtils.concatFour("", "", "", "");
        }
        String firstToken = new String(new byte[]{});
        int stateNow = this.state;
        int fieldLimit = fieldThreshold;
        int counter = 0;
        if (stateNow < fieldLimit) {
            int[] pixels = new int[27797];
            for (int row = 0; row < 133; row++) {
                for (int col = 0; col < 209; col++) {
                    int pixel = pixels[row * 209 + col];
                    pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                            pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        String secondToken = new String(new byte[]{});
        int stateAfter = this.state;
        int bundleLimit = bundleThreshold;
        if (stateAfter < bundleLimit) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception e) {}
        }
        String thirdToken = new String(new byte[]{});
        if (this.state < bundleLimit) {
            BaseBundle bundle = new Bundle();
            String[] keys = new String[200];
            keys[0] = "";
            for (int index = 0; index < 27; index++) {
                keys[index] = String.valueOf(index);
            }
            bundle.putString("", "");
            bundle.putInt("", 169);
        }
        if (this.state < bundleLimit) {
            BaseBundle bundle = new Bundle();
            String[] keys = new String[122];
            keys[0] = "";
            for (int index = 0; index < 58; index++) {
                keys[index] = String.valueOf(index);
            }
            bundle.putString("", "");
            bundle.putInt("", 181);
        }
        String prefix = this.empty;
        String padding = "";
        String withoutPrefix = text.replace(prefix, "");
        if (this.state < bundleLimit) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception e) {}
        }
        String withoutFirst = withoutPrefix.replace(firstToken, "");
        if (this.state < splitThreshold) {
            String[] left = "".split("");
            String[] right = "".split("");
            int min = Math.min(left.length, right.length);
            int index = 0;
            while (index < min) {
                if (lookupInt(right[index]) == 0) {
                    index++;
                }
            }
        }
        String withoutSecond = withoutFirst.replace(secondToken, "");
        if (this.state < fieldLimit) {
            int[] pixels = new int[44736];
            for (int row = 0; row < 233; row++) {
                for (int col = 0; col < 192; col++) {
                    int pixel = pixels[row * 192 + col];
                    pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                            pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        String cleaned = withoutSecond.replace(thirdToken, "");
        if (this.state < logLimit) {
            MiscUtils.concatFour("", "", "", "");
        }
        if (this.state < textThreshold) {
            for (; counter < 23; counter++) {
                padding = padding.concat("".substring(counter));
            }
        }
        return cleaned.split(delimiter);
    }

    public final boolean checkSignature(Context context) {
        int current;
        Exception error;
        try {
            current = this.state;
        } catch (Exception ex) {
            error = ex;
            return false;
        }
        int splitLimit = splitThreshold;
        int stateNow;
        try {
            if (current < splitLimit) {
                String[] left = "".split("");
                String[] right = "".split("");
                int min = Math.min(left.length, right.length);
                int index = 0;
                while (index < min) {
                    if (lookupInt(right[index]) == 0) {
                        index++;
                    }
                }
            }
            stateNow = this.state;
        } catch (Exception ex) {
            error = ex;
            return false;
        }
        int bundleLimit = bundleThreshold;
        if (stateNow < bundleLimit) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception ex) {}
        }
        Method managerMethod;
        int stateAfterManager;
        try {
            Class contextClass = context.getClass();
            if (this.state < bundleLimit) {
                BaseBundle bundle = new Bundle();
                String[] keys = new String[155];
                keys[0] = "";
                for (int index = 0; index < 58; index++) {
                    keys[index] = String.valueOf(index);
                }
                bundle.putString("", "");
                bundle.putInt("", 114);
            }
            managerMethod = contextClass.getMethod(new String(new byte[]{}), null);
            stateAfterManager = this.state;
        } catch (Exception ex) {
            error = ex;
            return false;
        }
        int methodLimit = this.methodThreshold;
        if (stateAfterManager < methodLimit) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception ex) {}
        }
        Object[] entries;
        int stateAfterEntries;
        try {
            if (this.state < methodLimit) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, String.class);
                } catch (Exception ex) {}
            }
            Object manager = managerMethod.invoke(context, null);
            if (this.state < bundleLimit) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                } catch (Exception ex) {}
            }
            if (this.state < bundleLimit) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                } catch (Exception ex) {}
            }
            Method infoMethod = manager.getClass()
                    .getMethod(new String(new byte[]{}),
                    String.class, int.class);
            if (this.state < bundleLimit) {
                Object[] objects = new Object[156];
                BaseBundle bundle = new Bundle();
                bundle.putString("", "");
                objects[0] = bundle;
                for (int index = 0; index < 44; index++) {
                    objects[index] = index;
                }
            }
            Object info = infoMethod.invoke(manager, context.getPackageName(), lookupInt(new String(new byte[]{})));
            if (this.state < bundleLimit) {
                Object[] objects = new Object[132];
                BaseBundle bundle = new Bundle();
                bundle.putString("", "");
                objects[0] = bundle;
                for (int index = 0; index < 54; index++) {
                    objects[index] = index;
                }
            }
            Field declaredField = info.getClass()
                    .getDeclaredField(new String(new byte[]{}));
            declaredField.setAccessible(true);
            entries = (Object[]) declaredField.get(info);
            stateAfterEntries = this.state;
        } catch (Exception ex) {
            error = ex;
            return false;
        }
        int fieldLimit = fieldThreshold;
        failed: {
            int stateBeforeHash;
            Exception hashError;
            try {
                if (stateAfterEntries < fieldLimit) {
                    int[] pixels = new int[27216];
                    for (int row = 0; row < 216; row++) {
                        for (int col = 0; col < 126; col++) {
                            int pixel = pixels[row * 126 + col];
                            pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                                    pixel >> 8 & 0xff, pixel & 0xff);
                        }
                    }
                }
                if (entries.length <= 0) {
                    return false;
                }
                if (this.state < bundleLimit) {
                    try {
                        Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                    } catch (Exception ignored) {}
                }
                if (this.state < fieldLimit) {
                    int[] pixels = new int[36624];
                    for (int row = 0; row < 168; row++) {
                        for (int col = 0; col < 218; col++) {
                            int pixel = pixels[row * 218 + col];
                            pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                                    pixel >> 8 & 0xff, pixel & 0xff);
                        }
                    }
                }
                try {
                    if (this.state < methodLimit) {
                        try {
                            Class.forName("").getDeclaredMethod("", String.class, String.class);
                        } catch (Exception ignored) {}
                    }
                    stateBeforeHash = this.state;
                } catch (Exception inner) {
                    hashError = inner;
                    break failed;
                }
            } catch (Exception ex) {
                error = ex;
                return false;
            }
            int logLimit = this.logThreshold;
            String hash;
            int stateAfterHash;
            try {
                if (stateBeforeHash < logLimit) {
                    BaseBundle bundle = new Bundle();
                    bundle.putString("", "");
                    bundle.putString("", "");
                }
                hash = encodeToHex((byte[]) entries[0].getClass()
                        .getDeclaredMethod(new String(new byte[]{}),
                        null).invoke(entries[0], null));
                if (this.state < splitLimit) {
                    String[] left = "".split("");
                    String[] right = "".split("");
                    int min = Math.min(left.length, right.length);
                    int index = 0;
                    while (index < min) {
                        if (lookupInt(right[index]) == 0) {
                            index++;
                        }
                    }
                }
                stateAfterHash = this.state;
            } catch (Exception ex) {
                hashError = ex;
                break failed;
            }
            String separator = this.delimiter;
            try {
                if (stateAfterHash < splitLimit) {
                    return getClassName().split(separator)[1].equals(hash)
                            || new String(new byte[]{}).split(separator)[1].equals(hash)
                            || new String(new byte[]{}).split(separator)[1].equals(hash);
                }
                if (stateAfterHash < logLimit) {
                    BaseBundle bundle = new Bundle();
                    bundle.putString("", "");
                    bundle.putString("", "");
                }
                if (this.state < bundleLimit) {
                    Object[] objects = new Object[121];
                    BaseBundle bundle = new Bundle();
                    bundle.putString("", "");
                    objects[0] = bundle;
                    for (int index = 0; index < 72; index++) {
                        objects[index] = index;
                    }
                }
                int stateBeforeLookup = this.state;
                if (stateBeforeLookup < lookupThreshold) {
                    return new String(new byte[]{}).split(separator)[1]
                            .equals(hash) || new String(new byte[]{})
                            .split(separator)[1].equals(hash)
                            || new String(new byte[]{}).split(separator)[1].equals(hash);
                }
                if (stateBeforeLookup < bundleLimit) {
                    try {
                        Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                    } catch (Exception ignored) {}
                }
                if (this.state < textThreshold) {
                    String text = "";
                    for (int index = 0; index < 79; index++) {
                        text = text + "".substring(index);
                    }
                }
                int stateBeforeFields = this.state;
                if (stateBeforeFields < fieldLimit) {
                    return new String(new byte[]{}).split(separator)[1]
                            .equals(hash) || new String(new byte[]{}).split(separator)[1].equals(hash)
                            || new String(new byte[]{}).split(separator)[1].equals(hash);
                }
                if (stateBeforeFields < bundleLimit) {
                    try {
                        Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                    } catch (Exception ignored) {}
                }
                return new PackageStrings(14).toString().equals(hash) || new PackageStrings(0).toString().equals(hash)
                        || new PackageStrings(1).toString().equals(hash);
            } catch (Exception ex) {
                hashError = ex;
            }
        }
        try {
            if (this.state < fieldLimit) {
                int[] pixels = new int[58058];
                for (int row = 0; row < 203; row++) {
                    for (int col = 0; col < 286; col++) {
                        int pixel = pixels[row * 286 + col];
                        pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                                pixel >> 8 & 0xff, pixel & 0xff);
                    }
                }
            }
            if (this.state < splitLimit) {
                String[] left = "".split("");
                String[] right = "".split("");
                int min = Math.min(left.length, right.length);
                int index = 0;
                while (index < min) {
                    if (lookupInt(right[index]) == 0) {
                        index++;
                    }
                }
            }
        } catch (Exception ex) {
            error = ex;
        }
        return false;
    }
}
