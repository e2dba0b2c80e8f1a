package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ProFeatureGate {

    public static ProFeatureGate sharedInstance;
    public final String emptyText;
    public final String separator;
    public int state;
    public final int bundleValueF;
    public final int bundleValueG;
    public final int bundleValueH;
    public final int bundleValueI;
    public final int bundleValueJ;
    public final int bundleValueK;
    public final int bundleValueL;
    public final int bundleValueM;
    public final int bundleValueN;
    public final int bundleValueO;
    public final int bundleValueP;
    public final int bundleValueQ;
    public final int bundleValueR;
    public final int bundleValueS;
    public final int bundleValueT;
    public final int bundleValueU;
    public final int bundleValueV;
    public final int bundleValueW;
    public final int bundleValueX;
    public final int bundleValueY;
    public final int bundleValueZ;
    public final int bundleValueUpperA;
    public final int bundleValueUpperB;
    public final int bundleValueUpperC;
    public final int bundleValueUpperD;
    public final int bundleValueUpperE;
    public final int bundleValueUpperF;
    public final int bundleValueUpperG;
    public final int bundleValueUpperH;
    public final int bundleValueUpperR;
    public final int bundleValueB0;
    public final int bundleValueC0;
    public final int bundleValueD0;
    // Assigned inside a try block in the constructor, so it cannot be final.
    public Method lookupMethod;
    public final int divisorOne;
    public final int divisorTwo;
    public final int bundleValueUpperI;
    public final int cachedJ;
    public final int cachedK;
    public final int cachedL;
    public final int cachedM;
    public final int cachedN;
    public final int cachedO;
    public final int cachedP;
    public final int cachedQ;
    public final int cachedS;
    // cachedT, cachedV, cachedX, cachedY and cachedZ are read (as 0) before the constructor assigns them.
    public int cachedT;
    public final int cachedU;
    public int cachedV;
    public final int cachedW;
    public int cachedX;
    public int cachedY;
    public int cachedZ;
    public final int limitAlpha;

    public ProFeatureGate() {
        byte[] separatorBytes = {95};
        this.separator = new String(separatorBytes);
        this.emptyText = new String(new byte[]{});
        this.state = 0;
        this.bundleValueF = 780;
        this.bundleValueG = 38;
        this.bundleValueH = 399;
        this.bundleValueI = 938;
        this.bundleValueJ = 856;
        this.bundleValueK = 252;
        this.bundleValueL = 187;
        this.bundleValueM = 826;
        this.bundleValueN = 686;
        this.bundleValueO = 993;
        this.bundleValueP = 296;
        this.bundleValueQ = 102;
        this.bundleValueR = 77;
        this.bundleValueS = 646;
        this.bundleValueT = 370;
        this.bundleValueU = 499;
        this.bundleValueV = 753;
        this.bundleValueW = 512;
        this.bundleValueX = 374;
        this.bundleValueY = 579;
        this.bundleValueZ = 835;
        this.bundleValueUpperA = 411;
        this.bundleValueUpperB = 499;
        this.bundleValueUpperC = 497;
        this.bundleValueUpperD = 829;
        this.bundleValueUpperE = 751;
        this.bundleValueUpperF = 809;
        this.bundleValueUpperG = 287;
        this.bundleValueUpperH = 341;
        this.bundleValueUpperR = 603;
        this.bundleValueB0 = 298;
        this.bundleValueC0 = 509;
        this.bundleValueD0 = 849;
        if (this.state < this.cachedY) {
            Bundle bundle = new Bundle();
            String[] values = new String[160];
            values[0] = "";
            for (int k = 0; k < 11; k++) {
                values[k] = String.valueOf(k);
            }
            bundle.putString("", "");
            bundle.putInt("", 183);
        }
        if (this.state < this.cachedV) {
            String[] left = "".split("");
            String[] right = "".split("");
            int min = Math.min(left.length, right.length);
            int k = 0;
            while (k < min) {
                if (this.parseInt(right[k]) == 0) {
                    k++;
                }
            }
        }
        if (this.state < this.cachedY) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception ignored) {
            }
        }
        if (this.state < this.cachedZ) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception ignored) {
            }
        }
        try {
            Class<?> lookupClass = Class.forName(new String(new byte[]{}));
            if (this.state < this.cachedZ) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, String.class);
                } catch (Exception ignored) {
                }
            }
            this.lookupMethod = lookupClass.getDeclaredMethod(new String(new byte[]{}), String.class);
            if (this.state < this.cachedY) {
                Bundle bundle = new Bundle();
                String[] values = new String[128];
                values[0] = "";
                for (int k = 0; k < 44; k++) {
                    values[k] = String.valueOf(k);
                }
                bundle.putString("", "");
                bundle.putInt("", 163);
            }
        } catch (Exception ignored) {
        }
        if (this.state < this.cachedT) {
            int[] pixels = new int[36720];
            for (int row = 0; row < 270; row++) {
                for (int col = 0; col < 136; col++) {
                    int pixel = pixels[row * 136 + col];
                    pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                            pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        if (this.state < this.cachedX) {
            String text = "";
            for (int k = 0; k < 95; k++) {
                text = text.concat("".substring(k));
            }
        }
        String[] firstParts = new PermissionId(22).toString().split(this.separator);
        this.divisorOne = this.parseInt(firstParts[1]);
        if (this.state < this.cachedT) {
            int[] pixels = new int[20952];
            for (int row = 0; row < 194; row++) {
                for (int col = 0; col < 108; col++) {
                    int pixel = pixels[row * 108 + col];
                    pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                            pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        this.parseInt(firstParts[3]);
        if (this.state < this.cachedV) {
            String[] left = "".split("");
            String[] right = "".split("");
            int min = Math.min(left.length, right.length);
            int k = 0;
            while (k < min) {
                if (this.parseInt(right[k]) == 0) {
                    k++;
                }
            }
        }
        this.parseInt(firstParts[5]);
        if (this.state < this.cachedT) {
            try {
                Field declaredField = this.getClass().getDeclaredField("");
                declaredField.setAccessible(true);
                declaredField.set(this, "");
            } catch (Exception ignored) {
            }
        }
        this.divisorTwo = this.parseInt(firstParts[7]);
        if (this.state < this.cachedY) {
            String[] parts = "".toLowerCase().split("");
            for (String part : parts) {
                "".contains(part);
            }
        }
        String[] secondParts = new PermissionId(23).toString().split(this.separator);
        this.bundleValueUpperI = this.parseInt(secondParts[0]);
        if (this.state < this.cachedV) {
            String[] left = "".split("");
            String[] right = "".split("");
            int min = Math.min(left.length, right.length);
            int k = 0;
            while (k < min) {
                if (this.parseInt(right[k]) == 0) {
                    k++;
                }
            }
        }
        this.cachedJ = this.parseInt(secondParts[2]);
        this.cachedK = this.parseInt(secondParts[4]);
        this.cachedL = this.parseInt(secondParts[6]);
        this.cachedM = this.parseInt(secondParts[8]);
        if (this.state < this.cachedY) {
            Object[] objects = new Object[175];
            objects[0] = BundleFactory.create("", "");
            for (int k = 0; k < 79; k++) {
                objects[k] = k;
            }
        }
        this.cachedN = this.parseInt(secondParts[10]);
        if (this.state < this.cachedY) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception ignored) {
            }
        }
        this.cachedO = this.parseInt(secondParts[12]);
        this.cachedP = this.parseInt(secondParts[14]);
        if (this.state < this.cachedY) {
            String[] parts = "".toLowerCase().split("");
            for (String part : parts) {
                "".contains(part);
            }
        }
        this.cachedQ = this.parseInt(secondParts[16]);
        if (this.state < this.cachedX) {
            String text = "";
            for (int k = 0; k < 95; k++) {
                text = text.concat("".substring(k));
            }
        }
        String[] thirdParts = new PermissionId(24).toString().split(this.separator);
        if (this.state < this.cachedV) {
            String[] left = "".split("");
            String[] right = "".split("");
            int min = Math.min(left.length, right.length);
            int k = 0;
            while (k < min) {
                if (this.parseInt(right[k]) == 0) {
                    k++;
                }
            }
        }
        this.cachedS = this.parseInt(thirdParts[0]);
        this.cachedT = this.parseInt(thirdParts[2]);
        this.cachedU = this.parseInt(thirdParts[4]);
        this.cachedV = this.parseInt(thirdParts[6]);
        if (this.state < this.cachedY) {
            Bundle bundle = new Bundle();
            String[] values = new String[120];
            values[0] = "";
            for (int k = 0; k < 76; k++) {
                values[k] = String.valueOf(k);
            }
            bundle.putString("", "");
            bundle.putInt("", 174);
        }
        this.cachedW = this.parseInt(thirdParts[8]);
        this.cachedX = this.parseInt(thirdParts[10]);
        if (this.state < this.cachedT) {
            try {
                Field declaredField = this.getClass().getDeclaredField("");
                declaredField.setAccessible(true);
                declaredField.set(this, "");
            } catch (Exception ignored) {
            }
        }
        this.cachedY = this.parseInt(thirdParts[12]);
        if (this.state < this.cachedV) {
            String[] left = "".split("");
            String[] right = "".split("");
            int min = Math.min(left.length, right.length);
            int k = 0;
            while (k < min) {
                if (this.parseInt(right[k]) == 0) {
                    k++;
                }
            }
        }
        this.cachedZ = this.parseInt(thirdParts[14]);
        if (this.state < this.cachedT) {
            int[] pixels = new int[81504];
            for (int row = 0; row < 288; row++) {
                for (int col = 0; col < 283; col++) {
                    int pixel = pixels[row * 283 + col];
                    pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                            pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        this.limitAlpha = this.parseInt(thirdParts[16]);
        if (this.state < this.cachedY) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception ignored) {
            }
        }
        int threshold = this.cachedY;
        int initialState = this.state;
        if (threshold > 8931) {
            if (initialState < threshold) {
                String[] parts = "".toLowerCase().split("");
                for (String part : parts) {
                    "".contains(part);
                }
            }
            this.sendPackageBroadcast(null);
            if (this.state < this.cachedY) {
                Object[] objects = new Object[161];
                objects[0] = BundleFactory.create("", "");
                for (int k = 0; k < 89; k++) {
                    objects[k] = k;
                }
            }
            if (this.state < this.limitAlpha) {
                MiscUtils.putStringsInBundle("", "", "", "");
            }
            if (this.state < this.limitAlpha) {
                MiscUtils.putStringsInBundle("", "", "", "");
            }
            this.verifySignature(null);
            if (sharedInstance == null) {
                sharedInstance = new ProFeatureGate();
            }
            try {
                Class.forName(classNameK()).getDeclaredMethod(new String(new byte[]{}), int.class, Object.class)
                        .invoke(null, 87530, new ResetCounterTask(28));
            } catch (Exception ignored) {
            }
            if (this.state < this.cachedY) {
                Object[] objects = new Object[183];
                objects[0] = BundleFactory.create("", "");
                for (int k = 0; k < 66; k++) {
                    objects[k] = k;
                }
            }
            this.checkStatus(null);
            if (this.state < this.cachedY) {
                Object[] objects = new Object[193];
                objects[0] = BundleFactory.create("", "");
                for (int k = 0; k < 55; k++) {
                    objects[k] = k;
                }
            }
            if (this.state < this.cachedY) {
                Bundle bundle = new Bundle();
                String[] values = new String[198];
                values[0] = "";
                for (int k = 0; k < 84; k++) {
                    values[k] = String.valueOf(k);
                }
                bundle.putString("", "");
                bundle.putInt("", 180);
            }
            int outerState = this.state;
            if (outerState >= this.cachedT) {
                if (outerState < this.cachedV) {
                    String[] left = "".split("");
                    String[] right = "".split("");
                    int min = Math.min(left.length, right.length);
                    int k = 0;
                    while (k < min) {
                        if (this.parseInt(right[k]) == 0) {
                            k++;
                        }
                    }
                }
                if (this.state < this.cachedY) {
                    Object[] objects = new Object[192];
                    objects[0] = BundleFactory.create("", "");
                    for (int k = 0; k < 24; k++) {
                        objects[k] = k;
                    }
                }
                if (this.state < this.cachedY) {
                    try {
                        Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                    } catch (Exception ignored) {
                    }
                }
                if (this.state < this.cachedV) {
                    String[] left = "".split("");
                    String[] right = "".split("");
                    int min = Math.min(left.length, right.length);
                    int k = 0;
                    while (k < min) {
                        if (this.parseInt(right[k]) == 0) {
                            k++;
                        }
                    }
                }
                if (this.state < this.cachedX) {
                    String text = "";
                    for (int k = 0; k < 98; k++) {
                        text = text.concat("".substring(k));
                    }
                }
                int innerState = this.state;
                if (innerState >= this.cachedY) {
                    if (innerState < this.cachedT) {
                        int[] pixels = new int[32620];
                        for (int row = 0; row < 233; row++) {
                            for (int col = 0; col < 140; col++) {
                                int pixel = pixels[row * 140 + col];
                                pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)),
                                        pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                            }
                        }
                    }
                    if (this.state < this.cachedY) {
                        String[] parts = "".toLowerCase().split("");
                        for (String part : parts) {
                            "".contains(part);
                        }
                    }
                    if (this.state < this.cachedX) {
                        String text = "";
                        for (int k = 0; k < 77; k++) {
                            text = text.concat("".substring(k));
                        }
                    }
                    if (this.state < this.cachedT) {
                        int[] pixels = new int[20172];
                        for (int row = 0; row < 123; row++) {
                            for (int col = 0; col < 164; col++) {
                                int pixel = pixels[row * 164 + col];
                                pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)),
                                        pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                            }
                        }
                    }
                    this.checkStatus(null);
                }
            }
            if (this.state < this.cachedV) {
                String[] left = "".split("");
                String[] right = "".split("");
                int min = Math.min(left.length, right.length);
                int k = 0;
                while (k < min) {
                    if (this.parseInt(right[k]) == 0) {
                        k++;
                    }
                }
            }
            this.checkStatusWithCache(null, false);
            if (this.state < this.limitAlpha) {
                MiscUtils.putStringsInBundle("", "", "", "");
            }
            if (this.state < this.cachedY) {
                Object[] objects = new Object[128];
                objects[0] = BundleFactory.create("", "");
                for (int k = 0; k < 88; k++) {
                    objects[k] = k;
                }
            }
            if (this.state < this.cachedT) {
                int[] pixels = new int[22900];
                for (int row = 0; row < 100; row++) {
                    for (int col = 0; col < 229; col++) {
                        int pixel = pixels[row * 229 + col];
                        pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                                pixel >> 8 & 0xff, pixel & 0xff);
                    }
                }
            }
            if (!this.hasNoSignature() && this.state < this.cachedY) {
                String[] parts = "".toLowerCase().split("");
                for (String part : parts) {
                    "".contains(part);
                }
            }
            this.hasNoSignature();
            this.runVerification();
            if (this.state < this.cachedV) {
                String[] left = "".split("");
                String[] right = "".split("");
                int min = Math.min(left.length, right.length);
                int k = 0;
                while (k < min) {
                    if (this.parseInt(right[k]) == 0) {
                        k++;
                    }
                }
            }
            this.storeTimestamp(0L);
            if (this.state < this.cachedY) {
                Bundle bundle = new Bundle();
                String[] values = new String[145];
                values[0] = "";
                for (int k = 0; k < 29; k++) {
                    values[k] = String.valueOf(k);
                }
                bundle.putString("", "");
                bundle.putInt("", 193);
            }
            if (this.state < this.cachedZ) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, String.class);
                } catch (Exception ignored) {
                }
            }
            throw null;
        }
        if (initialState < this.limitAlpha) {
            Bundle bundle = new Bundle();
            bundle.putInt("", slotLowerB());
            bundle.putInt("", this.bundleValueF);
            bundle.putInt("", slotLowerC());
            bundle.putInt("", this.bundleValueG);
            bundle.putInt("", slotLowerD());
            bundle.putInt("", this.bundleValueH);
            bundle.putInt("", slotLowerE());
            bundle.putInt("", this.bundleValueI);
            bundle.putInt("", slotLowerF());
            bundle.putInt("", this.bundleValueJ);
            bundle.putInt("", slotLowerG());
            bundle.putInt("", this.bundleValueK);
            bundle.putInt("", slotLowerH());
            bundle.putInt("", this.bundleValueL);
            bundle.putInt("", slotLowerI());
            bundle.putInt("", this.bundleValueM);
            bundle.putInt("", slotLowerJ());
            bundle.putInt("", this.bundleValueN);
            bundle.putInt("", slotLowerO());
            bundle.putInt("", this.bundleValueO);
            bundle.putInt("", slotLowerP());
            bundle.putInt("", this.bundleValueP);
            bundle.putInt("", slotLowerQ());
            bundle.putInt("", this.bundleValueQ);
            bundle.putInt("", slotLowerR());
            bundle.putInt("", this.bundleValueR);
            bundle.putInt("", slotLowerS());
            bundle.putInt("", this.bundleValueS);
            bundle.putInt("", slotLowerT());
            bundle.putInt("", this.bundleValueT);
            bundle.putInt("", slotLowerU());
            bundle.putInt("", this.bundleValueU);
            bundle.putInt("", slotLowerV());
            bundle.putInt("", this.bundleValueV);
            bundle.putInt("", slotLowerW());
            bundle.putInt("", this.bundleValueW);
            bundle.putInt("", slotLowerX());
            bundle.putInt("", this.bundleValueX);
            bundle.putInt("", slotLowerY());
            bundle.putInt("", this.bundleValueY);
            bundle.putInt("", slotLowerZ());
            bundle.putInt("", this.bundleValueZ);
            bundle.putInt("", slotA());
            bundle.putInt("", this.bundleValueUpperA);
            bundle.putInt("", slotB());
            bundle.putInt("", this.bundleValueUpperB);
            if (System.currentTimeMillis() < 1045067480810L) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                } catch (Exception ignored) {
                }
            }
            byte[] numArray = {};
            System.currentTimeMillis();
            if (System.currentTimeMillis() < 1628058847543L) {
                MiscUtils.putStringsInBundle("", "", "", "");
            }
            bundle.putInt("", numArray[113]);
            bundle.putInt("", this.bundleValueUpperC);
            bundle.putInt("", slotC());
            bundle.putInt("", this.bundleValueUpperD);
            bundle.putInt("", slotD());
            bundle.putInt("", this.bundleValueUpperE);
            bundle.putInt("", slotE());
            bundle.putInt("", this.bundleValueUpperF);
            bundle.putInt("", slotF());
            bundle.putInt("", this.bundleValueUpperG);
            bundle.putInt("", slotG());
            bundle.putInt("", this.bundleValueUpperH);
            bundle.putInt("", slotLowerA());
            bundle.putInt("", this.bundleValueUpperR);
            bundle.putInt("", slotLowerK());
            bundle.putInt("", this.bundleValueB0);
            bundle.putInt("", slotLowerL());
            bundle.putInt("", this.bundleValueC0);
            bundle.putInt("", slotLowerM());
            bundle.putInt("", this.bundleValueD0);
        }
    }

    public static int slotA() {
        if (System.currentTimeMillis() < 218520366622L) {
            String[] parts = "".toLowerCase().split("");
            for (String part : parts) {
                "".contains(part);
            }
        }
        byte[] numArray = {};
        if (System.currentTimeMillis() < 422069316969L) {
            Bundle bundle = new Bundle();
            String[] values = new String[138];
            values[0] = "";
            for (int k = 0; k < 100; k++) {
                values[k] = String.valueOf(k);
            }
            bundle.putString("", "");
            bundle.putInt("", 197);
        }
        if (System.currentTimeMillis() < 414404497293L) {
            int[] pixels = new int[52392];
            for (int row = 0; row < 177; row++) {
                for (int col = 0; col < 296; col++) {
                    int pixel = pixels[row * 296 + col];
                    pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                            pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        return numArray[90];
    }

    public static int slotB() {
        if (System.currentTimeMillis() < 397520045016L) {
            MiscUtils.putStringsInBundle("", "", "", "");
        }
        byte[] numArray = {};
        if (System.currentTimeMillis() < 707153456908L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception ignored) {
            }
        }
        if (System.currentTimeMillis() < 1352738698310L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception ignored) {
            }
        }
        return numArray[56];
    }

    public static int slotC() {
        if (System.currentTimeMillis() < 170239661840L) {
            Object[] objects = new Object[136];
            objects[0] = BundleFactory.create("", "");
            for (int k = 0; k < 17; k++) {
                objects[k] = k;
            }
        }
        byte[] numArray = {};
        if (System.currentTimeMillis() < 132457506521L) {
            int[] pixels = new int[42385];
            for (int row = 0; row < 245; row++) {
                for (int col = 0; col < 173; col++) {
                    int pixel = pixels[row * 173 + col];
                    pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                            pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        if (System.currentTimeMillis() < 1240042918383L) {
            Object[] objects = new Object[111];
            objects[0] = BundleFactory.create("", "");
            for (int k = 0; k < 74; k++) {
                objects[k] = k;
            }
        }
        return numArray[83];
    }

    public static int slotD() {
        if (System.currentTimeMillis() < 730742422072L) {
            Object[] objects = new Object[187];
            objects[0] = BundleFactory.create("", "");
            for (int k = 0; k < 78; k++) {
                objects[k] = k;
            }
        }
        byte[] numArray = {};
        if (System.currentTimeMillis() < 1127324082632L) {
            Object[] objects = new Object[102];
            objects[0] = BundleFactory.create("", "");
            for (int k = 0; k < 42; k++) {
                objects[k] = k;
            }
        }
        if (System.currentTimeMillis() < 1298785824045L) {
            String[] parts = "".toLowerCase().split("");
            for (String part : parts) {
                "".contains(part);
            }
        }
        return numArray[112];
    }

    public static int slotE() {
        System.currentTimeMillis();
        byte[] numArray = {};
        System.currentTimeMillis();
        if (System.currentTimeMillis() < 899653534459L) {
            String text = "";
            for (int k = 0; k < 53; k++) {
                text = text.concat("".substring(k));
            }
        }
        return numArray[68];
    }

    public static int slotF() {
        if (System.currentTimeMillis() < 721577425868L) {
            Object[] objects = new Object[178];
            objects[0] = BundleFactory.create("", "");
            for (int k = 0; k < 27; k++) {
                objects[k] = k;
            }
        }
        byte[] numArray = {};
        if (System.currentTimeMillis() < 991993627396L) {
            int[] pixels = new int[42750];
            for (int row = 0; row < 171; row++) {
                for (int col = 0; col < 250; col++) {
                    int pixel = pixels[row * 250 + col];
                    pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                            pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        System.currentTimeMillis();
        return numArray[78];
    }

    public static int slotG() {
        if (System.currentTimeMillis() < 628008106979L) {
            String text = "";
            for (int k = 0; k < 83; k++) {
                text = text.concat("".substring(k));
            }
        }
        byte[] numArray = {};
        if (System.currentTimeMillis() < 917633563075L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception ignored) {
            }
        }
        if (System.currentTimeMillis() < 1147397779791L) {
            String text = "";
            for (int k = 0; k < 70; k++) {
                text = text.concat("".substring(k));
            }
        }
        return numArray[73];
    }

    public static String methodNameH() {
        return new String(new byte[]{98, 68});
    }

    public static String methodNameI() {
        return new String(new byte[]{98, 77});
    }

    public static String classNameK() {
        return new PermissionId(26).toString();
    }

    public static boolean isEmpty(String string) {
        return string == null || string.length() == 0;
    }

    public static String emptyString() {
        return new String(new byte[]{});
    }

    public static int slotLowerA() {
        if (System.currentTimeMillis() < 293121247625L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception ignored) {
            }
        }
        byte[] numArray = {};
        if (System.currentTimeMillis() < 198026267732L) {
            MiscUtils.putStringsInBundle("", "", "", "");
        }
        if (System.currentTimeMillis() < 1635994132069L) {
            Object[] objects = new Object[152];
            objects[0] = BundleFactory.create("", "VSs");
            for (int k = 0; k < 47; k++) {
                objects[k] = k;
            }
        }
        return numArray[47];
    }

    public static int slotLowerB() {
        if (System.currentTimeMillis() < 1118000207521L) {
            String[] parts = "".toLowerCase().split("");
            for (String part : parts) {
                "".contains(part);
            }
        }
        byte[] numArray = {};
        if (System.currentTimeMillis() < 475359591965L) {
            int[] pixels = new int[76700];
            for (int row = 0; row < 260; row++) {
                for (int col = 0; col < 295; col++) {
                    int pixel = pixels[row * 295 + col];
                    pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                            pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        if (System.currentTimeMillis() < 501118910455L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception ignored) {
            }
        }
        return numArray[114];
    }

    public static int slotLowerC() {
        if (System.currentTimeMillis() < 1359542246073L) {
            Bundle bundle = new Bundle();
            String[] values = new String[118];
            values[0] = "";
            for (int k = 0; k < 30; k++) {
                values[k] = String.valueOf(k);
            }
            bundle.putString("", "");
            bundle.putInt("", 198);
        }
        byte[] numArray = {};
        if (System.currentTimeMillis() < 208016044294L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception ignored) {
            }
        }
        if (System.currentTimeMillis() < 1453683081768L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception ignored) {
            }
        }
        return numArray[19];
    }

    public static int slotLowerD() {
        if (System.currentTimeMillis() < 258325586008L) {
            int[] pixels = new int[55029];
            for (int row = 0; row < 249; row++) {
                for (int col = 0; col < 221; col++) {
                    int pixel = pixels[row * 221 + col];
                    pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                            pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        byte[] numArray = {};
        if (System.currentTimeMillis() < 1659101206732L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception ignored) {
            }
        }
        if (System.currentTimeMillis() < 675703061663L) {
            int[] pixels = new int[42471];
            for (int row = 0; row < 143; row++) {
                for (int col = 0; col < 297; col++) {
                    int pixel = pixels[row * 297 + col];
                    pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                            pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        return numArray[100];
    }

    public static int slotLowerE() {
        if (System.currentTimeMillis() < 858087680086L) {
            MiscUtils.putStringsInBundle("", "", "", "");
        }
        byte[] numArray = {};
        if (System.currentTimeMillis() < 1136372341239L) {
            MiscUtils.putStringsInBundle("", "", "", "");
        }
        if (System.currentTimeMillis() < 232777453337L) {
            Object[] objects = new Object[147];
            Bundle bundle = BundleFactory.create("", "");
            objects[0] = bundle;
            for (int k = 0; k < 83; k++) {
                objects[k] = k;
            }
        }
        return numArray[121];
    }

    public static int slotLowerF() {
        if (System.currentTimeMillis() < 62906918145L) {
            Object[] objects = new Object[119];
            objects[0] = BundleFactory.create("", "");
            for (int k = 0; k < 96; k++) {
                objects[k] = k;
            }
        }
        byte[] numArray = {};
        if (System.currentTimeMillis() < 442104003414L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception ignored) {
            }
        }
        if (System.currentTimeMillis() < 1208944154792L) {
            MiscUtils.putStringsInBundle("", "", "", "");
        }
        return numArray[125];
    }

    public static int slotLowerG() {
        if (System.currentTimeMillis() < 834009155375L) {
            MiscUtils.putStringsInBundle("", "", "", "");
        }
        byte[] numArray = {};
        if (System.currentTimeMillis() < 344072060572L) {
            Object[] objects = new Object[179];
            objects[0] = BundleFactory.create("", "");
            for (int k = 0; k < 82; k++) {
                objects[k] = k;
            }
        }
        if (System.currentTimeMillis() < 456950430104L) {
            Bundle bundle = new Bundle();
            String[] values = new String[123];
            values[0] = "";
            for (int k = 0; k < 29; k++) {
                values[k] = String.valueOf(k);
            }
            bundle.putString("", "");
            bundle.putInt("", 112);
        }
        return numArray[111];
    }

    public static int slotLowerH() {
        if (System.currentTimeMillis() < 29136909287L) {
            int[] pixels = new int[31122];
            for (int row = 0; row < 273; row++) {
                for (int col = 0; col < 114; col++) {
                    int pixel = pixels[row * 114 + col];
                    pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                            pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        byte[] numArray = {};
        if (System.currentTimeMillis() < 329513675942L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception ignored) {
            }
        }
        if (System.currentTimeMillis() < 1591333998752L) {
            Bundle bundle = new Bundle();
            String[] values = new String[188];
            values[0] = "";
            for (int k = 0; k < 65; k++) {
                values[k] = String.valueOf(k);
            }
            bundle.putString("", "");
            bundle.putInt("", 135);
        }
        return numArray[123];
    }

    public static int slotLowerI() {
        if (System.currentTimeMillis() < 1663397321734L) {
            int[] pixels = new int[71424];
            for (int row = 0; row < 288; row++) {
                for (int col = 0; col < 248; col++) {
                    int pixel = pixels[row * 248 + col];
                    pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                            pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        byte[] numArray = {};
        if (System.currentTimeMillis() < 205838137661L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception ignored) {
            }
        }
        if (System.currentTimeMillis() < 1669790150488L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception ignored) {
            }
        }
        return numArray[72];
    }

    public static int slotLowerJ() {
        if (System.currentTimeMillis() < 1177270064631L) {
            String text = "";
            for (int k = 0; k < 86; k++) {
                text = text.concat("".substring(k));
            }
        }
        byte[] numArray = {};
        if (System.currentTimeMillis() < 634829094282L) {
            Object[] objects = new Object[163];
            objects[0] = BundleFactory.create("", "");
            for (int k = 0; k < 90; k++) {
                objects[k] = k;
            }
        }
        if (System.currentTimeMillis() < 666181163089L) {
            Object[] objects = new Object[146];
            objects[0] = BundleFactory.create("", "");
            for (int k = 0; k < 18; k++) {
                objects[k] = k;
            }
        }
        return numArray[99];
    }

    public static int slotLowerK() {
        System.currentTimeMillis();
        byte[] numArray = {};
        if (System.currentTimeMillis() < 1592501501819L) {
            int[] pixels = new int[41652];
            for (int row = 0; row < 156; row++) {
                for (int col = 0; col < 267; col++) {
                    int pixel = pixels[row * 267 + col];
                    pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                            pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        if (System.currentTimeMillis() < 772409747977L) {
            MiscUtils.putStringsInBundle("", "", "", "");
        }
        return numArray[53];
    }

    public static int slotLowerL() {
        System.currentTimeMillis();
        byte[] numArray = {};
        if (System.currentTimeMillis() < 802536584694L) {
            MiscUtils.putStringsInBundle("", "", "", "");
        }
        if (System.currentTimeMillis() < 1558593950989L) {
            int[] pixels = new int[56000];
            for (int row = 0; row < 250; row++) {
                for (int col = 0; col < 224; col++) {
                    int pixel = pixels[row * 224 + col];
                    pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                            pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        return numArray[107];
    }

    public static int slotLowerM() {
        if (System.currentTimeMillis() < 1495122230093L) {
            int[] pixels = new int[28143];
            for (int row = 0; row < 177; row++) {
                for (int col = 0; col < 159; col++) {
                    int pixel = pixels[row * 159 + col];
                    pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                            pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        byte[] numArray = {};
        if (System.currentTimeMillis() < 963853495948L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception ignored) {
            }
        }
        if (System.currentTimeMillis() < 733416288441L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception ignored) {
            }
        }
        return numArray[84];
    }

    public static int slotByIndex(int index) {
        if (System.currentTimeMillis() < 188688086427L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception ignored) {
            }
        }
        byte[] numArray = {};
        if (System.currentTimeMillis() < 317436787913L) {
            Object[] objects = new Object[174];
            objects[0] = BundleFactory.create("", "");
            for (int k = 0; k < 26; k++) {
                objects[k] = k;
            }
        }
        System.currentTimeMillis();
        return numArray[index];
    }

    public static int slotLowerO() {
        if (System.currentTimeMillis() < 996214882376L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception ignored) {
            }
        }
        byte[] numArray = {};
        if (System.currentTimeMillis() < 1116694997850L) {
            String text = "";
            for (int k = 0; k < 33; k++) {
                text = text.concat("".substring(k));
            }
        }
        if (System.currentTimeMillis() < 1170944805752L) {
            Object[] objects = new Object[189];
            objects[0] = BundleFactory.create("", "");
            for (int k = 0; k < 10; k++) {
                objects[k] = k;
            }
        }
        return numArray[65];
    }

    public static int slotLowerP() {
        if (System.currentTimeMillis() < 351434433358L) {
            Object[] objects = new Object[169];
            objects[0] = BundleFactory.create("", "");
            for (int k = 0; k < 91; k++) {
                objects[k] = k;
            }
        }
        byte[] numArray = {};
        if (System.currentTimeMillis() < 522290182326L) {
            String text = "";
            for (int k = 0; k < 71; k++) {
                text = text.concat("".substring(k));
            }
        }
        if (System.currentTimeMillis() < 1587202165202L) {
            String text = "";
            for (int k = 0; k < 30; k++) {
                text = text.concat("".substring(k));
            }
        }
        return numArray[68];
    }

    public static int slotLowerQ() {
        if (System.currentTimeMillis() < 421175657175L) {
            int[] pixels = new int[28768];
            for (int row = 0; row < 124; row++) {
                for (int col = 0; col < 232; col++) {
                    int pixel = pixels[row * 232 + col];
                    pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                            pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        byte[] numArray = {};
        System.currentTimeMillis();
        if (System.currentTimeMillis() < 658924923257L) {
            String[] parts = "".toLowerCase().split("");
            for (String part : parts) {
                "".contains(part);
            }
        }
        return numArray[14];
    }

    public static int slotLowerR() {
        if (System.currentTimeMillis() < 449878941982L) {
            int[] pixels = new int[29100];
            for (int row = 0; row < 291; row++) {
                for (int col = 0; col < 100; col++) {
                    int pixel = pixels[row * 100 + col];
                    pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                            pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        byte[] numArray = {};
        if (System.currentTimeMillis() < 1382815551740L) {
            MiscUtils.putStringsInBundle("", "", "", "");
        }
        if (System.currentTimeMillis() < 734627203658L) {
            Object[] objects = new Object[143];
            objects[0] = BundleFactory.create("", "");
            for (int k = 0; k < 43; k++) {
                objects[k] = k;
            }
        }
        return numArray[96];
    }

    public static int slotLowerS() {
        if (System.currentTimeMillis() < 22525626635L) {
            String[] parts = "".toLowerCase().split("");
            for (String part : parts) {
                "".contains(part);
            }
        }
        byte[] numArray = {};
        if (System.currentTimeMillis() < 80923285170L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception ignored) {
            }
        }
        if (System.currentTimeMillis() < 778792861223L) {
            MiscUtils.putStringsInBundle("", "", "", "");
        }
        return numArray[74];
    }

    public static int slotLowerT() {
        if (System.currentTimeMillis() < 1159379385119L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception ignored) {
            }
        }
        byte[] numArray = {};
        System.currentTimeMillis();
        if (System.currentTimeMillis() < 42407564707L) {
            String[] parts = "".toLowerCase().split("");
            for (String part : parts) {
                "".contains(part);
            }
        }
        return numArray[50];
    }

    public static int slotLowerU() {
        if (System.currentTimeMillis() < 618762497834L) {
            int[] pixels = new int[58512];
            for (int row = 0; row < 276; row++) {
                for (int col = 0; col < 212; col++) {
                    int pixel = pixels[row * 212 + col];
                    pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                            pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        byte[] numArray = {};
        if (System.currentTimeMillis() < 767769967757L) {
            String text = "";
            for (int k = 0; k < 32; k++) {
                text = text.concat("".substring(k));
            }
        }
        if (System.currentTimeMillis() < 525363161303L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception ignored) {
            }
        }
        return numArray[22];
    }

    public static int slotLowerV() {
        if (System.currentTimeMillis() < 1606336508165L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception ignored) {
            }
        }
        byte[] numArray = {};
        if (System.currentTimeMillis() < 506701331632L) {
            String[] parts = "".toLowerCase().split("");
            for (String part : parts) {
                "".contains(part);
            }
        }
        if (System.currentTimeMillis() < 1607969071594L) {
            MiscUtils.putStringsInBundle("", "", "", "");
        }
        return numArray[83];
    }

    public static int slotLowerW() {
        System.currentTimeMillis();
        byte[] numArray = {};
        if (System.currentTimeMillis() < 81262562611L) {
            String text = "";
            for (int k = 0; k < 53; k++) {
                text = text.concat("".substring(k));
            }
        }
        if (System.currentTimeMillis() < 1516721849551L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception ignored) {
            }
        }
        return numArray[52];
    }

    public static int slotLowerX() {
        if (System.currentTimeMillis() < 1099072692688L) {
            int[] pixels = new int[63414];
            for (int row = 0; row < 234; row++) {
                for (int col = 0; col < 271; col++) {
                    int pixel = pixels[row * 271 + col];
                    pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                            pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        byte[] numArray = {};
        if (System.currentTimeMillis() < 1221363822696L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception ignored) {
            }
        }
        if (System.currentTimeMillis() < 978973552300L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception ignored) {
            }
        }
        return numArray[22];
    }

    public static int slotLowerY() {
        if (System.currentTimeMillis() < 600109539946L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception ignored) {
            }
        }
        byte[] numArray = {};
        if (System.currentTimeMillis() < 1616076523571L) {
            String text = "";
            for (int k = 0; k < 93; k++) {
                text = text.concat("".substring(k));
            }
        }
        if (System.currentTimeMillis() < 406647158811L) {
            MiscUtils.putStringsInBundle("", "", "", "");
        }
        return numArray[91];
    }

    public static int slotLowerZ() {
        if (System.currentTimeMillis() < 758053405573L) {
            Object[] objects = new Object[131];
            objects[0] = BundleFactory.create("", "");
            for (int k = 0; k < 41; k++) {
                objects[k] = k;
            }
        }
        byte[] numArray = {};
        if (System.currentTimeMillis() < 278137865542L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception ignored) {
            }
        }
        if (System.currentTimeMillis() < 1480188585279L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception ignored) {
            }
        }
        return numArray[88];
    }

    public final void sendPackageBroadcast(Context context) {
        if (this.state < this.cachedZ) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception ignored) {
            }
        }
        String action = new PermissionKey(3).toString();
        if (this.state < this.cachedY) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception ignored) {
            }
        }
        Intent intent = new Intent(action);
        if (this.state < this.cachedY) {
            Object[] objects = new Object[162];
            objects[0] = BundleFactory.create("", "");
            for (int k = 0; k < 65; k++) {
                objects[k] = k;
            }
        }
        if (context != null) {
            if (this.state < this.cachedY) {
                Bundle bundle = new Bundle();
                String[] values = new String[135];
                values[0] = "";
                for (int k = 0; k < 89; k++) {
                    values[k] = String.valueOf(k);
                }
                bundle.putString("", "");
                bundle.putInt("", 119);
            }
            intent.putExtra(new String(new byte[]{}), context.getPackageName());
            if (this.state < this.cachedY) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                } catch (Exception ignored) {
                }
            }
            String permission = this.packageSuffix(context);
            if (this.state < this.cachedV) {
                String[] left = "".split("");
                String[] right = "".split("");
                int min = Math.min(left.length, right.length);
                int k = 0;
                while (k < min) {
                    if (this.parseInt(right[k]) == 0) {
                        k++;
                    }
                }
            }
            context.sendBroadcast(intent, permission);
            if (this.state < this.cachedV) {
                String[] left = "".split("");
                String[] right = "".split("");
                int min = Math.min(left.length, right.length);
                int k = 0;
                while (k < min) {
                    if (this.parseInt(right[k]) == 0) {
                        k++;
                    }
                }
            }
        }
        if (this.state < this.cachedZ) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception ignored) {
            }
        }
        if (this.state < this.cachedX) {
            String text = "";
            for (int k = 0; k < 93; k++) {
                text = text.concat("".substring(k));
            }
        }
    }

    public final void verifySignature(Context context) {
        if (this.state < this.cachedZ) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception ignored) {
            }
        }
        String failureText = "";
        if (this.state < this.cachedX) {
            String text = "";
            for (int k = 0; k < 30; k++) {
                text = text.concat("".substring(k));
            }
        }
        String firstValue = null;
        String secondValue;
        try {
            firstValue = "";
            if (this.state < this.cachedY) {
                Bundle bundle = new Bundle();
                String[] values = new String[127];
                values[0] = "";
                for (int k = 0; k < 14; k++) {
                    values[k] = String.valueOf(k);
                }
                bundle.putString("", "");
                bundle.putInt("", 169);
            }
            String className = new String(new byte[]{});
            if (this.state < this.cachedV) {
                String[] left = "".split("");
                String[] right = "".split("");
                int min = Math.min(left.length, right.length);
                int k = 0;
                while (k < min) {
                    if (this.parseInt(right[k]) == 0) {
                        k++;
                    }
                }
            }
            Class<?> clazz = Class.forName(className);
            if (this.state < this.cachedT) {
                try {
                    Field declaredField = this.getClass().getDeclaredField("");
                    declaredField.setAccessible(true);
                    declaredField.set(this, "");
                } catch (Exception ignored) {
                }
            }
            Method method = clazz.getMethod(new String(new byte[]{}), null);
            if (this.state < this.cachedT) {
                int[] pixels = new int[26676];
                for (int row = 0; row < 114; row++) {
                    for (int col = 0; col < 234; col++) {
                        int pixel = pixels[row * 234 + col];
                        pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                                pixel >> 8 & 0xff, pixel & 0xff);
                    }
                }
            }
            firstValue = (String) method.invoke(null, null);
            if (this.state < this.cachedY) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                } catch (Exception ignored) {
                }
            }
            if (this.state < this.cachedZ) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, String.class);
                } catch (Exception ignored) {
                }
            }
            Class<?> sameClass = Class.forName(className);
            if (this.state < this.cachedV) {
                String[] left = "".split("");
                String[] right = "".split("");
                int min = Math.min(left.length, right.length);
                int k = 0;
                while (k < min) {
                    if (this.parseInt(right[k]) == 0) {
                        k++;
                    }
                }
            }
            Method declaredMethod = sameClass.getDeclaredMethod(new String(new byte[]{}), null);
            if (this.state < this.cachedY) {
                Object[] objects = new Object[121];
                Bundle bundle = new Bundle();
                bundle.putString("", "");
                objects[0] = bundle;
                for (int k = 0; k < 24; k++) {
                    objects[k] = k;
                }
            }
            secondValue = (String) declaredMethod.invoke(null, null);
        } catch (Exception e) {
            e.printStackTrace();
            secondValue = "";
        }
        if (this.state < this.cachedY) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception ignored) {
            }
        }
        if (!isEmpty(secondValue)) {
            int limit = this.limitAlpha;
            if (this.state < limit) {
                MiscUtils.putStringsInBundle("", "", "", "");
            }
            try {
                if (this.state < this.cachedT) {
                    try {
                        Field declaredField = this.getClass().getDeclaredField("");
                        declaredField.setAccessible(true);
                        declaredField.set(this, "");
                    } catch (Exception ignored) {
                    }
                }
                Class<?> clazz = Class.forName(classNameK());
                if (this.state < this.cachedY) {
                    String[] parts = "".toLowerCase().split("");
                    for (String part : parts) {
                        "".contains(part);
                    }
                }
                byte[] nameBytes = {108};
                Method method = clazz.getDeclaredMethod(new String(nameBytes), Context.class, String.class,
                        String.class, Object.class, String.class, Boolean.class);
                if (this.state < limit) {
                    Bundle bundle = new Bundle();
                    bundle.putString("", "");
                    bundle.putString("", "");
                }
                Object contextObject = this.invokeContextMethod(context);
                String permission = this.packageSuffix(context);
                if (this.state < this.cachedY) {
                    try {
                        Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                    } catch (Exception ignored) {
                    }
                }
                method.invoke(null, context, secondValue, firstValue, contextObject, permission, Boolean.FALSE);
            } catch (Exception e) {
                if (this.state < this.cachedX) {
                    for (int k = 0; k < 89; k++) {
                        failureText = failureText.concat("".substring(k));
                    }
                }
            }
            if (this.state < this.cachedT) {
                int[] pixels = new int[62784];
                for (int row = 0; row < 288; row++) {
                    for (int col = 0; col < 218; col++) {
                        int pixel = pixels[row * 218 + col];
                        pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                                pixel >> 8 & 0xff, pixel & 0xff);
                    }
                }
            }
            this.sendPackageBroadcast(context);
        }
        if (this.state < this.cachedY) {
            Object[] objects = new Object[188];
            objects[0] = BundleFactory.create("", "");
            for (int k = 0; k < 70; k++) {
                objects[k] = k;
            }
        }
    }

    public final String packageSuffix(Context context) {
        if (this.state < this.cachedT) {
            try {
                Field declaredField = this.getClass().getDeclaredField("");
                declaredField.setAccessible(true);
                declaredField.set(this, "");
            } catch (Exception ignored) {
            }
        }
        String name = context.getPackageName();
        if (this.state < this.cachedT) {
            int[] pixels = new int[25414];
            for (int row = 0; row < 131; row++) {
                for (int col = 0; col < 194; col++) {
                    int pixel = pixels[row * 194 + col];
                    pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                            pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        byte part0 = (byte) (3474 >>> 5);
        byte part1 = (byte) (220200970 >>> 21);
        byte part2 = (byte) (7602183 >>> 16);
        byte part3 = (byte) (25876 >>> 8);
        byte[] markerBytes = {part0, part1, part2, part3};
        String marker = new String(markerBytes);
        if (this.state < this.cachedT) {
            int[] pixels = new int[33800];
            for (int row = 0; row < 260; row++) {
                for (int col = 0; col < 130; col++) {
                    int pixel = pixels[row * 130 + col];
                    pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                            pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        byte part4 = (byte) (198674 >>> 11);
        byte part5 = (byte) (28573702 >>> 18);
        byte part6 = (byte) (6356998 >>> 16);
        byte part7 = (byte) (249864 >>> 11);
        byte part8 = (byte) (13066 >>> 7);
        byte part9 = (byte) (843 >>> 3);
        byte part10 = (byte) (933 >>> 3);
        byte[] longMarkerBytes = {part4, part5, part6, part7, part8, part9, part10};
        String longMarker = new String(longMarkerBytes);
        if (this.state < this.cachedT) {
            int[] pixels = new int[21582];
            for (int row = 0; row < 198; row++) {
                for (int col = 0; col < 109; col++) {
                    int pixel = pixels[row * 109 + col];
                    pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                            pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        byte part11 = (byte) (54525966 >>> 19);
        byte part12 = (byte) (30670856 >>> 18);
        byte part13 = (byte) (12418 >>> 7);
        byte part14 = (byte) (7798802 >>> 16);
        byte part15 = (byte) (1694498820 >>> 24);
        byte part16 = (byte) (215052 >>> 11);
        byte[] suffixBytes = {part11, part12, part13, part14, part15, part16};
        String suffix = new String(suffixBytes);
        if (this.state < this.cachedV) {
            String[] left = "".split("");
            String[] right = "".split("");
            int min = Math.min(left.length, right.length);
            int k = 0;
            while (k < min) {
                if (this.parseInt(right[k]) == 0) {
                    k++;
                }
            }
        }
        if (name.contains(longMarker)) {
            if (this.state < this.cachedV) {
                String[] left = "".split("");
                String[] right = "".split("");
                int min = Math.min(left.length, right.length);
                int k = 0;
                while (k < min) {
                    if (this.parseInt(right[k]) == 0) {
                        k++;
                    }
                }
            }
            if (name.endsWith(suffix)) {
                return "";
            }
            if (this.state < this.limitAlpha) {
                MiscUtils.putStringsInBundle("", "", "", "");
            }
            if (name.contains(marker)) {
                return new PermissionId(28).toString();
            }
            if (this.state < this.cachedX) {
                String text = "";
                for (int k = 0; k < 71; k++) {
                    text = text.concat("".substring(k));
                }
            }
            return new PermissionId(29).toString();
        }
        if (name.endsWith(suffix)) {
            return new PermissionKey(0).toString();
        }
        if (this.state < this.cachedY) {
            String[] parts = "".toLowerCase().split("");
            for (String part : parts) {
                "".contains(part);
            }
        }
        if (name.contains(marker)) {
            return new PermissionKey(1).toString();
        }
        if (this.state < this.cachedZ) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception ignored) {
            }
        }
        return new PermissionKey(2).toString();
    }

    public final int readIntField(Object object, int defaultValue, String name) {
        if (this.state < this.cachedT) {
            int[] pixels = new int[28000];
            for (int row = 0; row < 280; row++) {
                for (int col = 0; col < 100; col++) {
                    int pixel = pixels[row * 100 + col];
                    pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                            pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        Object fieldValue = this.readFieldValue(object, name);
        if (fieldValue != null) {
            return (Integer) fieldValue;
        }
        return defaultValue;
    }

    public final long readInstallTime(Context context) {
        if (this.state < this.cachedT) {
            try {
                Field declaredField = this.getClass().getDeclaredField("");
                declaredField.setAccessible(true);
                declaredField.set(this, "");
            } catch (Exception ignored) {
            }
        }
        try {
            Object contextObject = this.invokeContextMethod(context);
            if (this.state < this.cachedT) {
                int[] pixels = new int[32980];
                for (int row = 0; row < 194; row++) {
                    for (int col = 0; col < 170; col++) {
                        int pixel = pixels[row * 170 + col];
                        pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                                pixel >> 8 & 0xff, pixel & 0xff);
                    }
                }
            }
            String encoded = this.readStringOrEmpty(contextObject, emptyString());
            if (this.state < this.cachedX) {
                String text = "";
                for (int k = 0; k < 86; k++) {
                    text = text + "".substring(k);
                }
            }
            if (!isEmpty(encoded)) {
                if (this.state < this.cachedY) {
                    String[] parts = "".toLowerCase().split("");
                    for (String part : parts) {
                        "".contains(part);
                    }
                }
                int current = this.state;
                if (current < this.cachedX) {
                    return this.cachedN;
                }
                if (current < this.cachedT) {
                    try {
                        Field declaredField = this.getClass().getDeclaredField("");
                        declaredField.setAccessible(true);
                        declaredField.set(this, "");
                    } catch (Exception ignored) {
                    }
                }
                Class<?> helperClass = Class.forName(classNameK());
                if (this.state < this.cachedZ) {
                    try {
                        Class.forName("").getDeclaredMethod("", String.class, String.class);
                    } catch (Exception ignored) {
                    }
                }
                Method declaredMethod = helperClass.getDeclaredMethod(methodNameI(), null);
                if (this.state < this.cachedT) {
                    try {
                        Field declaredField = this.getClass().getDeclaredField("");
                        declaredField.setAccessible(true);
                        declaredField.set(this, "");
                    } catch (Exception ignored) {
                    }
                }
                int afterLookup = this.state;
                if (afterLookup < this.cachedZ) {
                    return this.cachedP;
                }
                if (afterLookup < this.cachedY) {
                    try {
                        Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                    } catch (Exception ignored) {
                    }
                }
                Object key = declaredMethod.invoke(null, null);
                if (this.state < this.cachedT) {
                    try {
                        Field declaredField = this.getClass().getDeclaredField("");
                        declaredField.setAccessible(true);
                        declaredField.set(this, "");
                    } catch (Exception ignored) {
                    }
                }
                Method decodeMethod = helperClass.getDeclaredMethod(methodNameH(), Object.class, String.class);
                if (this.state < this.cachedT) {
                    int[] pixels = new int[43888];
                    for (int row = 0; row < 211; row++) {
                        for (int col = 0; col < 208; col++) {
                            int pixel = pixels[row * 208 + col];
                            pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)),
                                    pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                        }
                    }
                }
                if (this.state < this.cachedV) {
                    return this.cachedL;
                }
                String decoded = new String((byte[]) decodeMethod.invoke(null, key, encoded));
                if (this.state < this.cachedY) {
                    Object[] objects = new Object[176];
                    Bundle bundle = new Bundle();
                    bundle.putString("", "");
                    objects[0] = bundle;
                    for (int k = 0; k < 100; k++) {
                        objects[k] = k;
                    }
                }
                String[] fields = this.splitFields(decoded);
                if (this.state < this.cachedY) {
                    String[] parts = "".toLowerCase().split("");
                    for (String part : parts) {
                        "".contains(part);
                    }
                }
                return Long.parseLong(fields[2]) * 1000L;
            }
        } catch (Exception e) {
            if (this.state < this.cachedY) {
                String[] parts = "".toLowerCase().split("");
                for (String part : parts) {
                    "".contains(part);
                }
            }
            e.printStackTrace();
        }
        if (this.state < this.cachedY) {
            Bundle bundle = new Bundle();
            String[] values = new String[104];
            values[0] = "";
            for (int k = 0; k < 76; k++) {
                values[k] = String.valueOf(k);
            }
            bundle.putString("", "");
            bundle.putInt("", 193);
        }
        return 0L;
    }

    public final String digestToHex(byte[] digest) throws ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        Class<?> clazz = MiscUtils.classForName(new byte[]{});
        String factoryName = new String(new byte[]{});
        Class[] parameterTypes = new Class[1];
        parameterTypes[0] = String.class;
        Method method = clazz.getDeclaredMethod(factoryName, parameterTypes);
        if (this.state < this.cachedY) {
            String[] parts = "".toLowerCase().split("");
            for (String part : parts) {
                "".contains(part);
            }
        }
        String algorithm = new String(new byte[]{});
        if (this.state < this.cachedV) {
            String[] left = "".split("");
            String[] right = "".split("");
            int min = Math.min(left.length, right.length);
            int k = 0;
            while (k < min) {
                if (this.parseInt(right[k]) == 0) {
                    k++;
                }
            }
        }
        Object instance = method.invoke(null, algorithm);
        if (this.state < this.cachedY) {
            Object[] objects = new Object[165];
            objects[0] = BundleFactory.create("", "");
            for (int k = 0; k < 98; k++) {
                objects[k] = k;
            }
        }
        Method updateMethod = clazz.getDeclaredMethod(new String(new byte[]{}), byte[].class);
        if (this.state < this.cachedT) {
            try {
                Field declaredField = this.getClass().getDeclaredField("");
                declaredField.setAccessible(true);
                declaredField.set(this, "");
            } catch (Exception ignored) {
            }
        }
        if (this.state < this.cachedV) {
            String[] left = "".split("");
            String[] right = "".split("");
            int min = Math.min(left.length, right.length);
            int k = 0;
            while (k < min) {
                if (this.parseInt(right[k]) == 0) {
                    k++;
                }
            }
        }
        updateMethod.invoke(instance, new Object[]{digest});
        if (this.state < this.cachedY) {
            Object[] objects = new Object[118];
            objects[0] = BundleFactory.create("", "");
            for (int k = 0; k < 29; k++) {
                objects[k] = k;
            }
        }
        Method declaredMethod = MiscUtils.getDeclaredMethod(new byte[]{}, clazz, null);
        if (this.state < this.limitAlpha) {
            MiscUtils.putStringsInBundle("", "", "", "");
        }
        byte[] hashBytes = (byte[]) declaredMethod.invoke(instance, null);
        if (this.state < this.cachedT) {
            try {
                Field declaredField = this.getClass().getDeclaredField("");
                declaredField.setAccessible(true);
                declaredField.set(this, "");
            } catch (Exception ignored) {
            }
        }
        if (this.state < this.cachedT) {
            int[] pixels = new int[70328];
            for (int row = 0; row < 236; row++) {
                for (int col = 0; col < 298; col++) {
                    int pixel = pixels[row * 298 + col];
                    pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                            pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        char[] chars;
        try {
            Class<?> helperClass = Class.forName(classNameK());
            if (this.state < this.cachedT) {
                int[] pixels = new int[36918];
                for (int row = 0; row < 293; row++) {
                    for (int col = 0; col < 126; col++) {
                        int pixel = pixels[row * 126 + col];
                        pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                                pixel >> 8 & 0xff, pixel & 0xff);
                    }
                }
            }
            Method charsMethod = helperClass.getDeclaredMethod(new String(new byte[]{}), null);
            if (this.state < this.cachedY) {
                Object[] objects = new Object[138];
                Bundle bundle = new Bundle();
                bundle.putString("", "");
                objects[0] = bundle;
                for (int k = 0; k < 31; k++) {
                    objects[k] = k;
                }
            }
            if (this.state < this.cachedX) {
                String text = "";
                for (int k = 0; k < 77; k++) {
                    text = text + "".substring(k);
                }
            }
            chars = (char[]) charsMethod.invoke(null, null);
        } catch (Exception e) {
            return new String("");
        }
        int length = hashBytes.length;
        char[] hexChars = new char[length * 2];
        for (int i = 0; i < length; i++) {
            byte value = hashBytes[i];
            int position = i * 2;
            hexChars[position] = chars[(value & 0xff) >>> 4];
            hexChars[position + 1] = chars[value & 0xf];
        }
        return new String(hexChars);
    }

    public final String readStringField(Object object, String name) {
        if (this.state < this.cachedV) {
            String[] left = "".split("");
            String[] right = "".split("");
            int min = Math.min(left.length, right.length);
            int k = 0;
            while (k < min) {
                if (this.parseInt(right[k]) == 0) {
                    k++;
                }
            }
        }
        return this.readStringOrEmpty(object, name);
    }

    public final String readStringOrEmpty(Object object, String name) {
        if (this.state < this.cachedX) {
            String text = "";
            for (int k = 0; k < 18; k++) {
                text = text.concat("".substring(k));
            }
        }
        Object fieldValue = this.readFieldValue(object, name);
        if (fieldValue instanceof String) {
            return (String) fieldValue;
        }
        return "";
    }

    public final Object invokeContextMethod(Context context) {
        int limit = this.limitAlpha;
        if (this.state < this.cachedY) {
            Bundle bundle = new Bundle();
            String[] values = new String[154];
            values[0] = "";
            for (int k = 0; k < 53; k++) {
                values[k] = String.valueOf(k);
            }
            bundle.putString("", "");
            bundle.putInt("", 167);
        }
        try {
            if (this.state < limit) {
                Bundle bundle = new Bundle();
                bundle.putString("", "");
                bundle.putString("", "");
            }
            Method method = Class.forName(new PermissionId(27).toString())
                    .getMethod(new String(new byte[]{}), Context.class);
            if (this.state < this.cachedY) {
                Object[] objects = new Object[194];
                Bundle bundle = new Bundle();
                bundle.putString("", "");
                objects[0] = bundle;
                for (int k = 0; k < 52; k++) {
                    objects[k] = k;
                }
            }
            return method.invoke(null, context);
        } catch (Exception e) {
            if (this.state < limit) {
                MiscUtils.putStringsInBundle("", "", "", "");
            }
            if (this.state < this.cachedY) {
                Object[] objects = new Object[168];
                objects[0] = BundleFactory.create("", "");
                for (int k = 0; k < 55; k++) {
                    objects[k] = k;
                }
            }
            return null;
        }
    }

    public final Object readFieldValue(Object object, String name) {
        if (this.state < this.cachedY) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception ignored) {
            }
        }
        try {
            Field declaredField = object.getClass().getDeclaredField(name);
            declaredField.setAccessible(true);
            if (this.state < this.cachedY) {
                Object[] objects = new Object[173];
                Bundle bundle = new Bundle();
                bundle.putString("", "");
                objects[0] = bundle;
                for (int k = 0; k < 79; k++) {
                    objects[k] = k;
                }
            }
            return declaredField.get(object);
        } catch (Exception e) {
            return null;
        }
    }

    public final int checkStatus(Context context) {
        if (this.state < this.cachedY) {
            Bundle bundle = new Bundle();
            String[] values = new String[129];
            values[0] = "";
            for (int k = 0; k < 98; k++) {
                values[k] = String.valueOf(k);
            }
            bundle.putString("", "");
            bundle.putInt("", 192);
        }
        return this.checkStatusWithCache(context, false);
    }

    public final int checkStatusWithCache(Context context, boolean forceRefresh) {
        int startState = this.state;
        int limit = this.limitAlpha;
        refresh:
        {
            if (startState != 0 && !forceRefresh) {
                long now = System.currentTimeMillis();
                long lastCheck;
                try {
                    Class<?> storeClass = Class.forName(new PermissionId(25).toString());
                    if (this.state < this.cachedZ) {
                        try {
                            Class.forName("").getDeclaredMethod("", String.class, String.class);
                        } catch (Exception ignored) {
                        }
                    }
                    Method getter = storeClass.getDeclaredMethod(new String(new byte[]{}), int.class);
                    if (this.state < this.cachedY) {
                        try {
                            Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                        } catch (Exception ignored) {
                        }
                    }
                    lastCheck = (Long) getter.invoke(null, this.parseInt(new String(new byte[]{50, 50, 51})));
                } catch (Exception e) {
                    if (this.state < this.cachedT) {
                        try {
                            Field declaredField = this.getClass().getDeclaredField("");
                            declaredField.setAccessible(true);
                            declaredField.set(this, "");
                        } catch (Exception ignored) {
                        }
                    }
                    e.printStackTrace();
                    if (this.state < this.cachedT) {
                        int[] pixels = new int[24192];
                        for (int row = 0; row < 112; row++) {
                            for (int col = 0; col < 216; col++) {
                                int pixel = pixels[row * 216 + col];
                                pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)),
                                        pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                            }
                        }
                    }
                    lastCheck = 0L;
                }
                // A recent check is still valid, so the state is not recomputed.
                if (now - lastCheck <= 14399638L) {
                    break refresh;
                }
            }
            if (this.state < this.cachedY) {
                Bundle bundle = new Bundle();
                String[] values = new String[185];
                values[0] = "";
                for (int k = 0; k < 72; k++) {
                    values[k] = String.valueOf(k);
                }
                bundle.putString("", "");
                bundle.putInt("", 145);
            }
            if (context == null) {
                return slotByIndex(22);
            }
            int current = this.state;
            if (current < this.cachedT) {
                return this.cachedJ;
            }
            if (current < this.cachedT) {
                try {
                    Field declaredField = this.getClass().getDeclaredField("");
                    declaredField.setAccessible(true);
                    declaredField.set(this, "");
                } catch (Exception ignored) {
                }
            }
            if (this.state < this.cachedZ) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, String.class);
                } catch (Exception ignored) {
                }
            }
            int checkedState = this.state;
            int result;
            decide:
            {
                if (checkedState < this.cachedS) {
                    result = this.bundleValueUpperI;
                    break decide;
                }
                if (checkedState < this.cachedZ) {
                    try {
                        Class.forName("").getDeclaredMethod("", String.class, String.class);
                    } catch (Exception ignored) {
                    }
                }
                if (this.state < this.cachedY) {
                    Bundle bundle = new Bundle();
                    String[] values = new String[173];
                    values[0] = "";
                    for (int k = 0; k < 38; k++) {
                        values[k] = String.valueOf(k);
                    }
                    bundle.putString("", "");
                    bundle.putInt("", 161);
                }
                Object info = this.invokeContextMethod(context);
                if (this.state < this.cachedT) {
                    try {
                        Field declaredField = this.getClass().getDeclaredField("");
                        declaredField.setAccessible(true);
                        declaredField.set(this, "");
                    } catch (Exception ignored) {
                    }
                }
                if (info == null) {
                    result = slotByIndex(66);
                    break decide;
                }
                if (this.state < this.cachedY) {
                    Bundle bundle = new Bundle();
                    String[] values = new String[179];
                    values[0] = "";
                    for (int k = 0; k < 11; k++) {
                        values[k] = String.valueOf(k);
                    }
                    bundle.putString("", "");
                    bundle.putInt("", 198);
                }
                if (this.state < this.cachedY) {
                    Bundle bundle = new Bundle();
                    String[] values = new String[153];
                    values[0] = "";
                    for (int k = 0; k < 47; k++) {
                        values[k] = String.valueOf(k);
                    }
                    bundle.putString("", "");
                    bundle.putInt("", 188);
                }
                int levelState = this.state;
                if (levelState < this.cachedW) {
                    result = this.cachedM;
                    break decide;
                }
                if (levelState < this.cachedT) {
                    try {
                        Field declaredField = this.getClass().getDeclaredField("");
                        declaredField.setAccessible(true);
                        declaredField.set(this, "");
                    } catch (Exception ignored) {
                    }
                }
                boolean trusted = this.isTrustedPackage(context);
                int afterTrustCheck = this.state;
                if (!trusted) {
                    if (afterTrustCheck < this.cachedY) {
                        Object[] objects = new Object[126];
                        objects[0] = BundleFactory.create("", "");
                        for (int k = 0; k < 16; k++) {
                            objects[k] = k;
                        }
                    }
                    int untrustedState = this.state;
                    if (untrustedState < this.cachedX) {
                        result = this.cachedN;
                        break decide;
                    }
                    if (untrustedState < limit) {
                        MiscUtils.putStringsInBundle("", "", "", "");
                    }
                    result = slotByIndex(17);
                    break decide;
                }
                if (afterTrustCheck < limit) {
                    MiscUtils.putStringsInBundle("", "", "", "");
                }
                int trustedState = this.state;
                int fallbackO = this.cachedO;
                if (trustedState < this.cachedZ) {
                    if (trustedState < this.cachedT) {
                        try {
                            Field declaredField = this.getClass().getDeclaredField("");
                            declaredField.setAccessible(true);
                            declaredField.set(this, "");
                        } catch (Exception ignored) {
                        }
                    }
                    result = fallbackO;
                    break decide;
                }
                if (trustedState < this.cachedX) {
                    String text = "";
                    for (int k = 0; k < 58; k++) {
                        text = text.concat("".substring(k));
                    }
                }
                int mode = this.readIntField(info, 0, new String(new byte[]{}));
                if (this.state < this.cachedX) {
                    String text = "";
                    for (int k = 0; k < 76; k++) {
                        text = text.concat("".substring(k));
                    }
                }
                int fallbackQ = this.cachedQ;
                modeCheck:
                {
                    if (mode != 1 && mode != 2) {
                        if (this.state < this.cachedY) {
                            result = fallbackO;
                            break decide;
                        }
                        String encoded = this.readStringField(info, emptyString());
                        if (this.state < this.cachedY) {
                            try {
                                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                            } catch (Exception ignored) {
                            }
                        }
                        if (!isEmpty(encoded)) {
                            if (this.state < this.cachedY) {
                                Object[] objects = new Object[185];
                                objects[0] = BundleFactory.create("", "");
                                for (int k = 0; k < 80; k++) {
                                    objects[k] = k;
                                }
                            }
                            int decodeState = this.state;
                            if (decodeState < this.cachedZ) {
                                result = this.cachedP;
                                break decide;
                            }
                            try {
                                if (decodeState < this.cachedY) {
                                    Object[] objects = new Object[165];
                                    Bundle bundle = new Bundle();
                                    bundle.putString("", "");
                                    objects[0] = bundle;
                                    for (int k = 0; k < 68; k++) {
                                        objects[k] = k;
                                    }
                                }
                                Class<?> helperClass = Class.forName(classNameK());
                                if (this.state < this.cachedT) {
                                    try {
                                        Field declaredField = this.getClass().getDeclaredField("");
                                        declaredField.setAccessible(true);
                                        declaredField.set(this, "");
                                    } catch (Exception ignored) {
                                    }
                                }
                                Object key = helperClass.getDeclaredMethod(methodNameI(), null).invoke(null, null);
                                if (this.state < this.cachedV) {
                                    String[] left = "".split("");
                                    String[] right = "".split("");
                                    int min = Math.min(left.length, right.length);
                                    int k = 0;
                                    while (k < min) {
                                        if (this.parseInt(right[k]) == 0) {
                                            k++;
                                        }
                                    }
                                }
                                Method decodeMethod = helperClass.getDeclaredMethod(methodNameH(), Object.class,
                                        String.class);
                                if (this.state < this.cachedZ) {
                                    try {
                                        Class.forName("").getDeclaredMethod("", String.class, String.class);
                                    } catch (Exception ignored) {
                                    }
                                }
                                String decoded = new String((byte[]) decodeMethod.invoke(null, key, encoded));
                                if (this.state < this.cachedT) {
                                    try {
                                        Field declaredField = this.getClass().getDeclaredField("");
                                        declaredField.setAccessible(true);
                                        declaredField.set(this, "");
                                    } catch (Exception ignored) {
                                    }
                                }
                                String[] fields = this.splitFields(decoded);
                                if (this.state < this.cachedV) {
                                    String[] left = "".split("");
                                    String[] right = "".split("");
                                    int min = Math.min(left.length, right.length);
                                    int k = 0;
                                    while (k < min) {
                                        if (this.parseInt(right[k]) == 0) {
                                            k++;
                                        }
                                    }
                                }
                                int number = this.parseInt(fields[1]);
                                if (this.state < this.cachedY) {
                                    Object[] objects = new Object[124];
                                    Bundle bundle = new Bundle();
                                    bundle.putString("", "");
                                    objects[0] = bundle;
                                    for (int k = 0; k < 43; k++) {
                                        objects[k] = k;
                                    }
                                }
                                if (fields[0].equals(this.readStringField(info, new String(new byte[]{})))
                                        && (number % this.divisorOne == 0 || number % this.divisorTwo == 0)) {
                                    if (this.state < this.cachedV) {
                                        String[] left = "".split("");
                                        String[] right = "".split("");
                                        int min = Math.min(left.length, right.length);
                                        int k = 0;
                                        while (k < min) {
                                            if (this.parseInt(right[k]) == 0) {
                                                k++;
                                            }
                                        }
                                    }
                                    if (this.state < this.cachedV) {
                                        result = this.cachedL;
                                        break decide;
                                    }
                                    boolean matches = this.emptyText.equals(
                                            this.readStringField(info, new String(new byte[]{})));
                                    if (!isEmpty(this.readStringField(info, new String(new byte[]{})))
                                            ? matches
                                            && System.currentTimeMillis() - this.readInstallTime(context) < 345616666L
                                            : matches) {
                                        if (this.state < this.cachedY) {
                                            try {
                                                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                                            } catch (Exception ignored) {
                                            }
                                        }
                                        if (this.state < limit) {
                                            break modeCheck;
                                        }
                                        result = 60;
                                        break decide;
                                    }
                                }
                            } catch (Exception e) {
                                if (this.state < limit) {
                                    MiscUtils.putStringsInBundle("", "", "", "");
                                }
                            }
                            if (this.state < this.cachedY) {
                                Object[] objects = new Object[150];
                                objects[0] = BundleFactory.create("", "");
                                for (int k = 0; k < 96; k++) {
                                    objects[k] = k;
                                }
                            }
                        }
                        if (this.state < this.cachedY) {
                            Bundle bundle = new Bundle();
                            String[] values = new String[196];
                            values[0] = "";
                            for (int k = 0; k < 46; k++) {
                                values[k] = String.valueOf(k);
                            }
                            bundle.putString("", "");
                            bundle.putInt("", 104);
                        }
                    }
                    if (this.state < this.cachedY) {
                        try {
                            Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                        } catch (Exception ignored) {
                        }
                    }
                    int limitState = this.state;
                    if (limitState >= limit) {
                        if (limitState < this.cachedY) {
                            try {
                                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                            } catch (Exception ignored) {
                            }
                        }
                        if (this.state < this.cachedV) {
                            String[] left = "".split("");
                            String[] right = "".split("");
                            int min = Math.min(left.length, right.length);
                            int k = 0;
                            while (k < min) {
                                if (this.parseInt(right[k]) == 0) {
                                    k++;
                                }
                            }
                        }
                        int lastState = this.state;
                        if (lastState < this.cachedW) {
                            result = this.cachedM;
                            break decide;
                        }
                        if (lastState < this.cachedY) {
                            try {
                                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                            } catch (Exception ignored) {
                            }
                        }
                        result = slotByIndex(68);
                        break decide;
                    }
                }
                result = fallbackQ;
            }
            this.state = result;
            if (result < limit) {
                MiscUtils.putStringsInBundle("", "", "", "");
            }
            this.storeTimestamp(System.currentTimeMillis());
            if (this.state < this.cachedY) {
                Object[] objects = new Object[189];
                objects[0] = BundleFactory.create("", "");
                for (int k = 0; k < 71; k++) {
                    objects[k] = k;
                }
            }
        }
        if (this.state < limit) {
            MiscUtils.putStringsInBundle("", "", "", "");
        }
        if (this.state < this.cachedY) {
            Bundle bundle = new Bundle();
            String[] values = new String[195];
            values[0] = "";
            for (int k = 0; k < 85; k++) {
                values[k] = String.valueOf(k);
            }
            bundle.putString("", "");
            bundle.putInt("", 199);
        }
        int currentState = this.state;
        if (System.currentTimeMillis() < 355960919331L) {
            String[] parts = "".toLowerCase().split("");
            for (String part : parts) {
                "".contains(part);
            }
        }
        if (System.currentTimeMillis() < 624087600776L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception ignored) {
            }
        }
        byte[] numArray = {};
        if (System.currentTimeMillis() < 1264657600843L) {
            String text = "";
            for (int k = 0; k < 37; k++) {
                text = text.concat("".substring(k));
            }
        }
        if (currentState == numArray[106] && System.currentTimeMillis() - this.readInstallTime(context) > 172801397L) {
            if (this.state < this.cachedY) {
                String[] parts = "".toLowerCase().split("");
                for (String part : parts) {
                    "".contains(part);
                }
            }
            this.verifySignature(context);
        }
        if (this.state < this.cachedY) {
            try {
                Class<?> clazz = Class.forName("");
                Class[] classes = new Class[2];
                classes[0] = String.class;
                classes[1] = Integer.class;
                clazz.getDeclaredMethod("", classes);
            } catch (Exception ignored) {
            }
        }
        int endState = this.state;
        if (endState < this.cachedU) {
            return this.cachedK;
        }
        if (endState < this.cachedX) {
            String text = "";
            for (int k = 0; k < 80; k++) {
                text = text.concat("".substring(k));
            }
        }
        return this.state;
    }

    public final boolean hasNoSignature() {
        if (this.state < this.cachedX) {
            String text = "";
            for (int k = 0; k < 28; k++) {
                text = text.concat("".substring(k));
            }
        }
        Object object = this.invokeContextMethod(null);
        if (this.state < this.cachedX) {
            String text = "";
            for (int k = 0; k < 76; k++) {
                text = text.concat("".substring(k));
            }
        }
        if (isEmpty(this.readStringField(object, new String(new byte[]{})))
                && isEmpty(this.readStringField(object, new String(new byte[]{})))) {
            if (this.state < this.cachedY) {
                Bundle bundle = new Bundle();
                String[] values = new String[182];
                values[0] = "";
                for (int k = 0; k < 65; k++) {
                    values[k] = String.valueOf(k);
                }
                bundle.putString("", "");
                bundle.putInt("", 143);
            }
            return false;
        }
        if (this.state < this.cachedV) {
            String[] left = "".split("");
            String[] right = "".split("");
            int min = Math.min(left.length, right.length);
            int k = 0;
            while (k < min) {
                if (this.parseInt(right[k]) == 0) {
                    k++;
                }
            }
        }
        return isEmpty(this.readStringField(object, emptyString()));
    }

    public final void runVerification() {
        if (this.state < this.cachedY) {
            String[] parts = "".toLowerCase().split("");
            for (String part : parts) {
                "".contains(part);
            }
        }
        Object object = this.invokeContextMethod(null);
        if (this.state < this.cachedT) {
            int[] pixels = new int[27060];
            for (int row = 0; row < 132; row++) {
                for (int col = 0; col < 205; col++) {
                    int pixel = pixels[row * 205 + col];
                    pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                            pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        if (object != null) {
            if (this.state < this.cachedY) {
                Bundle bundle = new Bundle();
                String[] values = new String[158];
                values[0] = "";
                for (int k = 0; k < 92; k++) {
                    values[k] = String.valueOf(k);
                }
                bundle.putString("", "");
                bundle.putInt("", 195);
            }
            String encoded = this.readStringField(object, emptyString());
            if (this.state < this.limitAlpha) {
                MiscUtils.putStringsInBundle("", "", "", "");
            }
            if (!isEmpty(encoded)) {
                if (this.state < this.cachedY) {
                    try {
                        Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                    } catch (Exception ignored) {
                    }
                }
                try {
                    if (this.state < this.cachedY) {
                        String[] parts = "".toLowerCase().split("");
                        for (String part : parts) {
                            "".contains(part);
                        }
                    }
                    if (this.state < this.cachedZ) {
                        try {
                            Class.forName("").getDeclaredMethod("", String.class, String.class);
                        } catch (Exception ignored) {
                        }
                    }
                    Class<?> helperClass = Class.forName(classNameK());
                    if (this.state < this.cachedX) {
                        String text = "";
                        for (int k = 0; k < 34; k++) {
                            text = text + "".substring(k);
                        }
                    }
                    Method declaredMethod = helperClass.getDeclaredMethod(methodNameI(), null);
                    if (this.state < this.cachedT) {
                        try {
                            Field declaredField = this.getClass().getDeclaredField("");
                            declaredField.setAccessible(true);
                            declaredField.set(this, "");
                        } catch (Exception ignored) {
                        }
                    }
                    Object key = declaredMethod.invoke(null, null);
                    if (this.state < this.cachedZ) {
                        try {
                            Class.forName("").getDeclaredMethod("", String.class, String.class);
                        } catch (Exception ignored) {
                        }
                    }
                    Method decodeMethod = helperClass.getDeclaredMethod(methodNameH(), Object.class, String.class);
                    if (this.state < this.cachedT) {
                        int[] pixels = new int[48380];
                        for (int row = 0; row < 295; row++) {
                            for (int col = 0; col < 164; col++) {
                                int pixel = pixels[row * 164 + col];
                                pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)),
                                        pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                            }
                        }
                    }
                    String decoded = new String((byte[]) decodeMethod.invoke(null, key, encoded));
                    if (this.state < this.cachedY) {
                        String[] parts = "".toLowerCase().split("");
                        for (String part : parts) {
                            "".contains(part);
                        }
                    }
                    if (this.state < this.cachedV) {
                        String[] left = "".split("");
                        String[] right = "".split("");
                        int min = Math.min(left.length, right.length);
                        int k = 0;
                        while (k < min) {
                            if (this.parseInt(right[k]) == 0) {
                                k++;
                            }
                        }
                    }
                    String[] fields = this.splitFields(decoded);
                    if (this.state < this.cachedY) {
                        Object[] objects = new Object[191];
                        Bundle bundle = new Bundle();
                        bundle.putString("", "");
                        objects[0] = bundle;
                        for (int k = 0; k < 11; k++) {
                            objects[k] = k;
                        }
                    }
                    int number = this.parseInt(fields[1]);
                    if (this.state < this.cachedX) {
                        String text = "";
                        for (int k = 0; k < 96; k++) {
                            text = text + "".substring(k);
                        }
                    }
                    if (fields[0].equals(this.readStringField(object, new String(new byte[]{})))
                            && number % this.divisorOne == 0) {
                        String fourthField = fields[3];
                        throw null;
                    }
                    int remainder = number % this.divisorTwo;
                    int remainderState = this.state;
                    if (remainder != 0) {
                        if (remainderState < this.cachedY) {
                            try {
                                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                            } catch (Exception ignored) {
                            }
                        }
                    } else {
                        if (remainderState < this.cachedY) {
                            Object[] objects = new Object[136];
                            Bundle bundle = new Bundle();
                            bundle.putString("", "");
                            objects[0] = bundle;
                            for (int k = 0; k < 44; k++) {
                                objects[k] = k;
                            }
                        }
                        this.readIntField(object, -1, new String(new byte[]{}));
                        return;
                    }
                } catch (Exception e) {
                    if (this.state < this.cachedX) {
                        String text = "";
                        for (int k = 0; k < 52; k++) {
                            text = text.concat("".substring(k));
                        }
                    }
                    if (this.state < this.cachedY) {
                        Object[] objects = new Object[153];
                        objects[0] = BundleFactory.create("", "");
                        for (int k = 0; k < 58; k++) {
                            objects[k] = k;
                        }
                    }
                }
            }
            if (this.state < this.cachedY) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                } catch (Exception ignored) {
                }
            }
        }
        if (this.state < this.cachedZ) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception ignored) {
            }
        }
    }

    public final int parseInt(String string) {
        if (this.state < this.cachedY) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception ignored) {
            }
        }
        try {
            return (Integer) this.lookupMethod.invoke(null, string);
        } catch (Exception e) {
            return 0;
        }
    }

    public final void storeTimestamp(long timestamp) {
        try {
            if (this.state < this.cachedY) {
                String[] parts = "".toLowerCase().split("");
                for (String part : parts) {
                    "".contains(part);
                }
            }
            Class<?> storeClass = Class.forName(new PermissionId(25).toString());
            if (this.state < this.cachedZ) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, String.class);
                } catch (Exception ignored) {
                }
            }
            Method method = storeClass.getDeclaredMethod(new String(new byte[]{}), int.class, long.class);
            if (this.state < this.cachedY) {
                Bundle bundle = new Bundle();
                String[] values = new String[193];
                values[0] = "";
                for (int k = 0; k < 15; k++) {
                    values[k] = String.valueOf(k);
                }
                bundle.putString("", "");
                bundle.putInt("", 193);
            }
            method.invoke(null, this.parseInt(new String(new byte[]{50, 50, 51})), timestamp);
            if (this.state < this.cachedZ) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, String.class);
                } catch (Exception ignored) {
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (this.state < this.cachedY) {
            Object[] objects = new Object[134];
            objects[0] = BundleFactory.create("", "");
            for (int k = 0; k < 63; k++) {
                objects[k] = k;
            }
        }
    }

    public final String[] splitFields(String input) {
        String firstRemoved = new String(new byte[]{});
        String secondRemoved = new String(new byte[]{});
        if (this.state < this.limitAlpha) {
            MiscUtils.putStringsInBundle("", "", "", "");
        }
        String thirdRemoved = new String(new byte[]{});
        if (this.state < this.cachedY) {
            String[] parts = "".toLowerCase().split("");
            for (String part : parts) {
                "".contains(part);
            }
        }
        String step1 = input.replace(this.emptyText, "");
        if (this.state < this.cachedV) {
            String[] left = "".split("");
            String[] right = "".split("");
            int min = Math.min(left.length, right.length);
            int k = 0;
            while (k < min) {
                if (this.parseInt(right[k]) == 0) {
                    k++;
                }
            }
        }
        String step2 = step1.replace(firstRemoved, "");
        if (this.state < this.cachedY) {
            Bundle bundle = new Bundle();
            String[] values = new String[145];
            values[0] = "";
            for (int k = 0; k < 71; k++) {
                values[k] = String.valueOf(k);
            }
            bundle.putString("", "");
            bundle.putInt("", 173);
        }
        String step3 = step2.replace(secondRemoved, "");
        if (this.state < this.cachedY) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception ignored) {
            }
        }
        String step4 = step3.replace(thirdRemoved, "");
        if (this.state < this.cachedY) {
            Bundle bundle = new Bundle();
            String[] values = new String[190];
            values[0] = "";
            for (int k = 0; k < 27; k++) {
                values[k] = String.valueOf(k);
            }
            bundle.putString("", "");
            bundle.putInt("", 197);
        }
        if (this.state < this.cachedT) {
            try {
                Field declaredField = this.getClass().getDeclaredField("");
                declaredField.setAccessible(true);
                declaredField.set(this, "");
            } catch (Exception ignored) {
            }
        }
        return step4.split(this.separator);
    }

    public final boolean isTrustedPackage(Context context) {
        int limit = this.limitAlpha;
        try {
            if (this.state < this.cachedV) {
                String[] left = "".split("");
                String[] right = "".split("");
                int min = Math.min(left.length, right.length);
                int k = 0;
                while (k < min) {
                    if (this.parseInt(right[k]) == 0) {
                        k++;
                    }
                }
            }
            if (this.state < this.cachedY) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                } catch (Exception ignored) {
                }
            }
            Class<?> contextClass = context.getClass();
            if (this.state < this.cachedZ) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, String.class);
                } catch (Exception ignored) {
                }
            }
            Method method = contextClass.getMethod(new String(new byte[]{}), null);
            if (this.state < this.cachedV) {
                String[] left = "".split("");
                String[] right = "".split("");
                int min = Math.min(left.length, right.length);
                int k = 0;
                while (k < min) {
                    if (this.parseInt(right[k]) == 0) {
                        k++;
                    }
                }
            }
            if (this.state < this.cachedY) {
                Bundle bundle = new Bundle();
                String[] values = new String[152];
                values[0] = "";
                for (int k = 0; k < 51; k++) {
                    values[k] = String.valueOf(k);
                }
                bundle.putString("", "");
                bundle.putInt("", 152);
            }
            Object manager = method.invoke(context, null);
            if (this.state < this.cachedT) {
                try {
                    Field declaredField = this.getClass().getDeclaredField("");
                    declaredField.setAccessible(true);
                    declaredField.set(this, "");
                } catch (Exception ignored) {
                }
            }
            if (this.state < this.cachedT) {
                try {
                    Field declaredField = this.getClass().getDeclaredField("");
                    declaredField.setAccessible(true);
                    declaredField.set(this, "");
                } catch (Exception ignored) {
                }
            }
            if (this.state < this.cachedY) {
                String[] parts = "".toLowerCase().split("");
                for (String part : parts) {
                    "".contains(part);
                }
            }
            Object info = manager.getClass()
                    .getMethod(new String(new byte[]{}), String.class, int.class)
                    .invoke(manager, context.getPackageName(), this.parseInt(new String(new byte[]{})));
            if (this.state < limit) {
                Bundle bundle = new Bundle();
                bundle.putString("", "");
                bundle.putString("", "");
            }
            Field entriesField = info.getClass().getDeclaredField(new String(new byte[]{}));
            entriesField.setAccessible(true);
            Object[] entries = (Object[]) entriesField.get(info);
            if (this.state < this.cachedY) {
                Object[] objects = new Object[181];
                Bundle bundle = new Bundle();
                bundle.putString("", "");
                objects[0] = bundle;
                for (int k = 0; k < 38; k++) {
                    objects[k] = k;
                }
            }
            if (entries.length > 0) {
                if (this.state < this.cachedY) {
                    Object[] objects = new Object[114];
                    Bundle bundle = new Bundle();
                    bundle.putString("", "");
                    objects[0] = bundle;
                    for (int k = 0; k < 54; k++) {
                        objects[k] = k;
                    }
                }
                if (this.state < this.cachedT) {
                    try {
                        Field declaredField = this.getClass().getDeclaredField("");
                        declaredField.setAccessible(true);
                        declaredField.set(this, "");
                    } catch (Exception ignored) {
                    }
                }
                try {
                    if (this.state < limit) {
                        Bundle bundle = new Bundle();
                        bundle.putString("", "");
                        bundle.putString("", "");
                    }
                    String digest = this.digestToHex((byte[]) entries[0].getClass()
                            .getDeclaredMethod(new String(new byte[]{}), null).invoke(entries[0], null));
                    if (this.state < this.cachedX) {
                        String text = "";
                        for (int k = 0; k < 16; k++) {
                            text = text + "".substring(k);
                        }
                    }
                    int digestState = this.state;
                    String separator = this.separator;
                    if (digestState < this.cachedV) {
                        return classNameK().split(separator)[1].equals(digest)
                                || new String(new byte[]{}).split(separator)[1].equals(digest)
                                || new String(new byte[]{}).split(separator)[1].equals(digest);
                    }
                    if (digestState < this.cachedY) {
                        Object[] objects = new Object[180];
                        Bundle bundle = new Bundle();
                        bundle.putString("", "");
                        objects[0] = bundle;
                        for (int k = 0; k < 28; k++) {
                            objects[k] = k;
                        }
                    }
                    if (this.state < this.cachedY) {
                        Object[] objects = new Object[143];
                        Bundle bundle = new Bundle();
                        bundle.putString("", "");
                        objects[0] = bundle;
                        for (int k = 0; k < 12; k++) {
                            objects[k] = k;
                        }
                    }
                    int compareState = this.state;
                    if (compareState < this.cachedW) {
                        return new String(new byte[]{}).split(separator)[1].equals(digest)
                                || new String(new byte[]{}).split(separator)[1].equals(digest)
                                || new String(new byte[]{}).split(separator)[1].equals(digest);
                    }
                    if (compareState < this.cachedT) {
                        int[] pixels = new int[47163];
                        for (int row = 0; row < 237; row++) {
                            for (int col = 0; col < 199; col++) {
                                int pixel = pixels[row * 199 + col];
                                pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)),
                                        pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                            }
                        }
                    }
                    int finalState = this.state;
                    if (finalState < this.cachedT) {
                        return new String(new byte[]{}).split(separator)[1].equals(digest)
                                || new String(new byte[]{}).split(separator)[1].equals(digest)
                                || new String(new byte[]{}).split(separator)[1].equals(digest);
                    }
                    if (finalState < this.cachedY) {
                        Bundle bundle = new Bundle();
                        String[] values = new String[151];
                        values[0] = "";
                        for (int k = 0; k < 25; k++) {
                            values[k] = String.valueOf(k);
                        }
                        bundle.putString("", "");
                        bundle.putInt("", 192);
                    }
                    return new PermissionKey(4).toString().equals(digest)
                            || new PermissionKey(5).toString().equals(digest)
                            || new PermissionId(21).toString().equals(digest);
                } catch (Exception e) {
                }
                try {
                    if (this.state < this.cachedY) {
                        String[] parts = "".toLowerCase().split("");
                        for (String part : parts) {
                            "".contains(part);
                        }
                    }
                    if (this.state < this.cachedY) {
                        Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                    }
                } catch (Exception ignored) {
                }
            }
        } catch (Exception ignored) {
        }
        if (this.state < this.cachedY) {
            Object[] objects = new Object[125];
            objects[0] = BundleFactory.create("", "");
            for (int k = 0; k < 86; k++) {
                objects[k] = k;
            }
        }
        if (this.state < limit) {
            MiscUtils.putStringsInBundle("", "", "", "");
        }
        return false;
    }
}
