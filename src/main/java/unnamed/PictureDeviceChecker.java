package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;

import com.mc.miband1.ui.tasker.TaskerUploadPictureActivity;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Reflection-based state check. Most guarded blocks compare the current state against
 * thresholds decoded from {@link ClassNameHolder} strings at construction time.
 */
public class PictureDeviceChecker {
    public static PictureDeviceChecker instance;
    public final String markerText;
    public final String separator;
    public int state;
    public final int filler760;
    public final int filler64;
    public final int filler318;
    public final int filler141;
    public final int filler380;
    public final int filler268;
    public final int filler981;
    public final int filler386;
    public final int filler8;
    public final int filler244;
    public final int filler810;
    public final int filler477;
    public final int filler919;
    public final int filler194;
    public final int filler943;
    public final int filler880;
    public final int filler28;
    public final int filler256;
    public final int filler324;
    public final int filler568;
    public final int filler272;
    public final int filler919Second;
    public final int filler134;
    public final int filler380Second;
    public final int filler541;
    public final int filler83;
    public final int filler945;
    public final int filler586;
    public final int filler683;
    public final int filler232;
    public final int filler86;
    public final Method parseMethod;
    public final int moduloA;
    public final int moduloB;
    public final int earlyStateCode;
    public final int checkStateCode;
    public final int resultStateCode;
    public final int splitStateCode;
    public final int holderStateCode;
    public final int concatStateCode;
    public final int reflectionStateCode;
    public final int decodeStateCode;
    public final int flagStateCode;
    public final int earlyStateLimit;
    public int checkStateLimit;
    public final int resultStateLimit;
    public int splitGuardLimit;
    public final int holderStateLimit;
    public int concatGuardLimit;
    public int bundleGuardLimit;
    public int reflectionGuardLimit;
    public int logGuardLimit;

    public PictureDeviceChecker() {
        String padding = "";
        markerText = new String(new byte[]{});
        byte[] separatorBytes = {95};
        separator = new String(separatorBytes);
        this.state = 0;
        filler760 = 760;
        filler64 = 64;
        filler318 = 318;
        this.filler141 = 141;
        filler380 = 380;
        filler268 = 268;
        filler981 = 981;
        filler386 = 386;
        filler8 = 8;
        this.filler244 = 244;
        filler810 = 810;
        filler477 = 477;
        filler919 = 919;
        this.filler194 = 194;
        filler943 = 943;
        filler880 = 880;
        filler28 = 28;
        filler256 = 256;
        filler324 = 324;
        filler568 = 568;
        this.filler272 = 272;
        filler919Second = 919;
        filler134 = 134;
        filler380Second = 380;
        filler541 = 541;
        filler83 = 83;
        filler945 = 945;
        filler586 = 586;
        filler683 = 683;
        filler232 = 232;
        filler86 = 86;
        if (this.state < bundleGuardLimit) {
            String[] pieces = "".toLowerCase().split("");
            for (String piece : pieces) {
                "".contains(piece);
            }
        }
        if (this.state < bundleGuardLimit) {
            BaseBundle bundle = new Bundle();
            String[] values = new String[131];
            values[0] = "";
            for (int i = 0; i < 53; i++) {
                values[i] = String.valueOf(i);
            }
            bundle.putString("", "");
            bundle.putInt("", 162);
        }
        if (this.state < bundleGuardLimit) {
            Object[] objects = new Object[124];
            objects[0] = BundleFactory.create("", "");
            for (int i = 0; i < 72; i++) {
                objects[i] = i;
            }
        }
        Method parser = null;
        try {
            if (this.state < concatGuardLimit) {
                String text = "";
                for (int i = 0; i < 86; i++) {
                    text = text + "".substring(i);
                }
            }
            Class<?> parserClass = Class.forName(new String(new byte[]{}));
            if (this.state < concatGuardLimit) {
                String text = "";
                for (int i = 0; i < 27; i++) {
                    text = text + "".substring(i);
                }
            }
            parser = parserClass.getDeclaredMethod(new String(new byte[]{}), String.class);
        } catch (Exception e) {}
        parseMethod = parser;
        if (this.state < reflectionGuardLimit) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception e) {}
        }
        if (this.state < bundleGuardLimit) {
            String[] pieces = "".toLowerCase().split("");
            for (String piece : pieces) {
                "".contains(piece);
            }
        }
        String[] firstList = new ClassNameHolder(24).toString().split(separator);
        if (this.state < splitGuardLimit) {
            String[] left = "".split("");
            String[] right = "".split("");
            int min = Math.min(left.length, right.length);
            int i = 0;
            while (i < min) {
                if (invokeIntLookup(right[i]) == 0) {
                    i++;
                }
            }
        }
        moduloA = invokeIntLookup(firstList[1]);
        if (this.state < bundleGuardLimit) {
            String[] pieces = "".toLowerCase().split("");
            for (String piece : pieces) {
                "".contains(piece);
            }
        }
        invokeIntLookup(firstList[3]);
        if (this.state < splitGuardLimit) {
            String[] left = "".split("");
            String[] right = "".split("");
            int min = Math.min(left.length, right.length);
            int i = 0;
            while (i < min) {
                if (invokeIntLookup(right[i]) == 0) {
                    i++;
                }
            }
        }
        invokeIntLookup(firstList[5]);
        if (this.state < bundleGuardLimit) {
            Object[] objects = new Object[171];
            objects[0] = BundleFactory.create("", "");
            for (int i = 0; i < 41; i++) {
                objects[i] = i;
            }
        }
        this.moduloB = invokeIntLookup(firstList[7]);
        if (this.state < bundleGuardLimit) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception e) {}
        }
        String[] secondList = new ClassNameHolder(25).toString().split(separator);
        earlyStateCode = invokeIntLookup(secondList[0]);
        if (this.state < bundleGuardLimit) {
            Object[] objects = new Object[122];
            objects[0] = BundleFactory.create("", "");
            for (int i = 0; i < 45; i++) {
                objects[i] = i;
            }
        }
        checkStateCode = invokeIntLookup(secondList[2]);
        if (this.state < logGuardLimit) {
            MiscUtils.concatFour("", "", "", "");
        }
        resultStateCode = invokeIntLookup(secondList[4]);
        if (this.state < bundleGuardLimit) {
            String[] pieces = "".toLowerCase().split("");
            for (String piece : pieces) {
                "".contains(piece);
            }
        }
        splitStateCode = invokeIntLookup(secondList[6]);
        holderStateCode = invokeIntLookup(secondList[8]);
        if (this.state < checkStateLimit) {
            int[] pixels = new int[26144];
            for (int row = 0; row < 152; row++) {
                for (int col = 0; col < 172; col++) {
                    int pixel = pixels[row * 172 + col];
                    pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        concatStateCode = invokeIntLookup(secondList[10]);
        if (this.state < bundleGuardLimit) {
            Object[] objects = new Object[102];
            objects[0] = BundleFactory.create("", "");
            for (int i = 0; i < 37; i++) {
                objects[i] = i;
            }
        }
        reflectionStateCode = invokeIntLookup(secondList[12]);
        if (this.state < logGuardLimit) {
            MiscUtils.concatFour("", "", "", "");
        }
        decodeStateCode = invokeIntLookup(secondList[14]);
        if (this.state < bundleGuardLimit) {
            Object[] objects = new Object[129];
            objects[0] = BundleFactory.create("", "");
            for (int i = 0; i < 55; i++) {
                objects[i] = i;
            }
        }
        flagStateCode = invokeIntLookup(secondList[16]);
        if (this.state < logGuardLimit) {
            MiscUtils.concatFour("", "", "", "");
        }
        String[] thirdList = new ClassNameHolder(26).toString().split(separator);
        if (this.state < reflectionGuardLimit) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception e) {}
        }
        earlyStateLimit = invokeIntLookup(thirdList[0]);
        checkStateLimit = invokeIntLookup(thirdList[2]);
        if (this.state < concatGuardLimit) {
            String text = "";
            for (int i = 0; i < 48; i++) {
                text = text.concat("".substring(i));
            }
        }
        resultStateLimit = invokeIntLookup(thirdList[4]);
        splitGuardLimit = invokeIntLookup(thirdList[6]);
        if (this.state < splitGuardLimit) {
            String[] left = "".split("");
            String[] right = "".split("");
            int min = Math.min(left.length, right.length);
            int i = 0;
            while (i < min) {
                if (invokeIntLookup(right[i]) == 0) {
                    i++;
                }
            }
        }
        holderStateLimit = invokeIntLookup(thirdList[8]);
        concatGuardLimit = invokeIntLookup(thirdList[10]);
        bundleGuardLimit = invokeIntLookup(thirdList[12]);
        if (this.state < logGuardLimit) {
            MiscUtils.concatFour("", "", "", "");
        }
        reflectionGuardLimit = invokeIntLookup(thirdList[14]);
        if (this.state < bundleGuardLimit) {
            BaseBundle bundle = new Bundle();
            String[] values = new String[192];
            values[0] = "";
            for (int i = 0; i < 82; i++) {
                values[i] = String.valueOf(i);
            }
            bundle.putString("", "");
            bundle.putInt("", 132);
        }
        logGuardLimit = invokeIntLookup(thirdList[16]);
        if (this.state < checkStateLimit) {
            int[] pixels = new int[62550];
            for (int row = 0; row < 278; row++) {
                for (int col = 0; col < 225; col++) {
                    int pixel = pixels[row * 225 + col];
                    pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        int holderLimit = holderStateLimit;
        int initialState = this.state;
        if (holderLimit > 7213) {
            if (initialState < reflectionGuardLimit) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, String.class);
                } catch (Exception e) {}
            }
            sendUpdateBroadcast(null);
            if (this.state < checkStateLimit) {
                int[] pixels = new int[46209];
                for (int row = 0; row < 219; row++) {
                    for (int col = 0; col < 211; col++) {
                        int pixel = pixels[row * 211 + col];
                        pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff,
                                pixel & 0xff);
                    }
                }
            }
            if (this.state < reflectionGuardLimit) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, String.class);
                } catch (Exception e) {}
            }
            runAuthCheck(null);
            if (instance == null) {
                instance = new PictureDeviceChecker();
            }
            try {
                Class.forName(lookupClassName()).getDeclaredMethod(new String(new byte[]{}), int.class, Object.class)
                        .invoke(null, 55505, new ArgHolder(10));
            } catch (Exception e) {}
            if (this.state < bundleGuardLimit) {
                Object[] objects = new Object[113];
                objects[0] = BundleFactory.create("", "");
                for (int i = 0; i < 41; i++) {
                    objects[i] = i;
                }
            }
            resolveStateForActivity(null);
            if (this.state < bundleGuardLimit) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                } catch (Exception e) {}
            }
            int logLimit = logGuardLimit;
            int reflectionLimit = reflectionGuardLimit;
            int checkLimit = checkStateLimit;
            int splitLimit = splitGuardLimit;
            int firstState = this.state;
            int bundleLimit = bundleGuardLimit;
            if (firstState < bundleLimit) {
                String[] pieces = "".toLowerCase().split("");
                for (String piece : pieces) {
                    "".contains(piece);
                }
            }
            if (this.state < bundleLimit) {
                String[] pieces = "".toLowerCase().split("");
                for (String piece : pieces) {
                    "".contains(piece);
                }
            }
            int secondState = this.state;
            if (secondState >= checkLimit) {
                if (secondState < checkLimit) {
                    try {
                        Field declaredField = getClass().getDeclaredField("");
                        declaredField.setAccessible(true);
                        declaredField.set(this, "");
                    } catch (Exception e) {}
                }
                if (this.state < reflectionLimit) {
                    try {
                        Class.forName("").getDeclaredMethod("", String.class, String.class);
                    } catch (Exception e) {}
                }
                if (this.state < splitLimit) {
                    String[] left = "".split("");
                    String[] right = "".split("");
                    int min = Math.min(left.length, right.length);
                    int i = 0;
                    while (i < min) {
                        if (invokeIntLookup(right[i]) == 0) {
                            i++;
                        }
                    }
                }
                if (this.state < splitLimit) {
                    String[] left = "".split("");
                    String[] right = "".split("");
                    int min = Math.min(left.length, right.length);
                    int i = 0;
                    while (i < min) {
                        if (invokeIntLookup(right[i]) == 0) {
                            i++;
                        }
                    }
                }
                int thirdState = this.state;
                if (thirdState >= bundleLimit) {
                    if (thirdState < reflectionLimit) {
                        try {
                            Class.forName("").getDeclaredMethod("", String.class, String.class);
                        } catch (Exception e) {}
                    }
                    if (this.state < bundleLimit) {
                        try {
                            Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                        } catch (Exception e) {}
                    }
                    if (this.state < logLimit) {
                        MiscUtils.concatFour("", "", "", "");
                    }
                    if (this.state < bundleLimit) {
                        BaseBundle bundle = new Bundle();
                        String[] values = new String[142];
                        values[0] = "";
                        for (int i = 0; i < 58; i++) {
                            values[i] = String.valueOf(i);
                        }
                        bundle.putString("", "");
                        bundle.putInt("", 173);
                    }
                    resolveStateForActivity(null);
                }
            }
            if (this.state < concatGuardLimit) {
                String text = "";
                for (int i = 0; i < 92; i++) {
                    text = text.concat("".substring(i));
                }
            }
            evaluateState(null, false);
            if (this.state < checkStateLimit) {
                try {
                    Field declaredField = getClass().getDeclaredField("");
                    declaredField.setAccessible(true);
                    declaredField.set(this, "");
                } catch (Exception e) {}
            }
            if (this.state < checkStateLimit) {
                int[] pixels = new int[70755];
                for (int row = 0; row < 265; row++) {
                    for (int col = 0; col < 267; col++) {
                        int pixel = pixels[row * 267 + col];
                        pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff,
                                pixel & 0xff);
                    }
                }
            }
            if (this.state < concatGuardLimit) {
                for (int i = 0; i < 29; i++) {
                    padding = padding.concat("".substring(i));
                }
            }
            if (!checkStoredFields() && this.state < logGuardLimit) {
                MiscUtils.concatFour("", "", "", "");
            }
            checkStoredFields();
            verifyStoredData();
            if (this.state < checkStateLimit) {
                int[] pixels = new int[47674];
                for (int row = 0; row < 197; row++) {
                    for (int col = 0; col < 242; col++) {
                        int pixel = pixels[row * 242 + col];
                        pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff,
                                pixel & 0xff);
                    }
                }
            }
            saveTimestamp(0L);
            if (this.state < bundleGuardLimit) {
                String[] pieces = "".toLowerCase().split("");
                for (String piece : pieces) {
                    "".contains(piece);
                }
            }
            throw null;
        }
        if (initialState < logGuardLimit) {
            BaseBundle bundle = new Bundle();
            System.currentTimeMillis();
            byte[] bytes = {};
            System.currentTimeMillis();
            if (System.currentTimeMillis() < 138593339367L) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, String.class);
                } catch (Exception e) {}
            }
            bundle.putInt("", bytes[34]);
            bundle.putInt("", filler760);
            bundle.putInt("", readByte12());
            bundle.putInt("", filler64);
            bundle.putInt("", readAnotherByte13());
            bundle.putInt("", filler318);
            bundle.putInt("", readByte40());
            bundle.putInt("", this.filler141);
            bundle.putInt("", readByte7());
            bundle.putInt("", filler380);
            bundle.putInt("", readByte56());
            bundle.putInt("", filler268);
            bundle.putInt("", readByte16());
            bundle.putInt("", filler981);
            bundle.putInt("", readByte63());
            bundle.putInt("", filler386);
            bundle.putInt("", readByte66());
            bundle.putInt("", filler8);
            bundle.putInt("", readByte4());
            bundle.putInt("", this.filler244);
            bundle.putInt("", readByte60());
            bundle.putInt("", filler810);
            if (System.currentTimeMillis() < 1058280441117L) {
                MiscUtils.concatFour("", "", "", "");
            }
            System.currentTimeMillis();
            System.currentTimeMillis();
            bundle.putInt("", (new byte[]{})[109]);
            bundle.putInt("", filler477);
            bundle.putInt("", readByte23());
            bundle.putInt("", filler919);
            bundle.putInt("", readByte30());
            bundle.putInt("", this.filler194);
            bundle.putInt("", readByte115());
            bundle.putInt("", filler943);
            bundle.putInt("", readByte26());
            bundle.putInt("", filler880);
            bundle.putInt("", readByte36());
            bundle.putInt("", filler28);
            bundle.putInt("", readByte74());
            bundle.putInt("", filler256);
            bundle.putInt("", readByte99());
            bundle.putInt("", filler324);
            bundle.putInt("", readByte50());
            bundle.putInt("", filler568);
            bundle.putInt("", readByte93());
            bundle.putInt("", this.filler272);
            bundle.putInt("", readByte100());
            bundle.putInt("", filler919Second);
            bundle.putInt("", readByte128());
            bundle.putInt("", filler134);
            bundle.putInt("", readByte24());
            bundle.putInt("", filler380Second);
            bundle.putInt("", readByte31());
            bundle.putInt("", filler541);
            bundle.putInt("", readByte112());
            bundle.putInt("", filler83);
            bundle.putInt("", readByte96());
            bundle.putInt("", filler945);
            bundle.putInt("", readByte13());
            bundle.putInt("", filler586);
            bundle.putInt("", readByte67());
            bundle.putInt("", filler683);
            bundle.putInt("", readByte45());
            bundle.putInt("", filler232);
            bundle.putInt("", readByte90());
            bundle.putInt("", filler86);
        }
        if (this.state < bundleGuardLimit) {
            Object[] objects = new Object[173];
            objects[0] = BundleFactory.create("", "");
            for (int i = 0; i < 49; i++) {
                objects[i] = i;
            }
        }
    }

    public static int readByte24() {
        if (System.currentTimeMillis() < 182849924979L) {
            String[] pieces = "".toLowerCase().split("");
            for (String piece : pieces) {
                "".contains(piece);
            }
        }
        byte[] bytes = {};
        if (System.currentTimeMillis() < 1487033952243L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception e) {}
        }
        if (System.currentTimeMillis() < 779326296363L) {
            MiscUtils.concatFour("", "", "", "");
        }
        return bytes[24];
    }

    public static int readByte31() {
        long currentTimeMillis = System.currentTimeMillis();
        int i = 0;
        if (currentTimeMillis < 1016632270962L) {
            BaseBundle bundle = new Bundle();
            String[] values = new String[172];
            values[0] = "";
            for (int index = 0; index < 86; index++) {
                values[index] = String.valueOf(index);
            }
            bundle.putString("", "");
            bundle.putInt("", 113);
        }
        byte[] bytes = {};
        if (System.currentTimeMillis() < 509250832694L) {
            BaseBundle bundle = new Bundle();
            String[] values = new String[132];
            values[0] = "";
            for (int index = 0; index < 52; index++) {
                values[index] = String.valueOf(index);
            }
            bundle.putString("", "");
            bundle.putInt("", 182);
        }
        if (System.currentTimeMillis() < 1522888872771L) {
            String[] pieces = "".toLowerCase().split("");
            int length = pieces.length;
            for (; i < length; i++) {
                "".contains(pieces[i]);
            }
        }
        return bytes[31];
    }

    public static int readByte112() {
        if (System.currentTimeMillis() < 44492349742L) {
            Object[] objects = new Object[132];
            objects[0] = BundleFactory.create("", "");
            for (int i = 0; i < 37; i++) {
                objects[i] = i;
            }
        }
        byte[] bytes = {};
        if (System.currentTimeMillis() < 111276317782L) {
            BaseBundle bundle = new Bundle();
            String[] values = new String[134];
            values[0] = "";
            for (int i = 0; i < 72; i++) {
                values[i] = String.valueOf(i);
            }
            bundle.putString("", "");
            bundle.putInt("", 123);
        }
        if (System.currentTimeMillis() < 907947709023L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception e) {}
        }
        return bytes[112];
    }

    public static int readByte96() {
        if (System.currentTimeMillis() < 247779659066L) {
            String[] pieces = "".toLowerCase().split("");
            for (String piece : pieces) {
                "".contains(piece);
            }
        }
        byte[] bytes = {};
        if (System.currentTimeMillis() < 1141355689093L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception e) {}
        }
        if (System.currentTimeMillis() < 1023742025141L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception e) {}
        }
        return bytes[96];
    }

    public static String decodeMethodName() {
        return new String(new byte[]{98, 68});
    }

    public static String keyMethodName() {
        return new String(new byte[]{98, 77});
    }

    public static String lookupClassName() {
        return new ClassNameHolder(28).toString();
    }

    public static boolean isEmpty(String text) {
        return text == null || text.length() == 0;
    }

    public static String dataFieldName() {
        return new String(new byte[]{});
    }

    public static String checkFieldName() {
        return new String(new byte[]{});
    }

    public static int readByte13() {
        long currentTimeMillis = System.currentTimeMillis();
        int i = 0;
        if (currentTimeMillis < 839870904919L) {
            Object[] objects = new Object[163];
            objects[0] = BundleFactory.create("", "");
            for (int index = 0; index < 43; index++) {
                objects[index] = index;
            }
        }
        byte[] bytes = {};
        if (System.currentTimeMillis() < 1639503467312L) {
            int[] pixels = new int[44640];
            for (int row = 0; row < 186; row++) {
                for (int col = 0; col < 240; col++) {
                    int pixel = pixels[row * 240 + col];
                    pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        if (System.currentTimeMillis() < 738020334290L) {
            BaseBundle bundle = new Bundle();
            String[] values = new String[167];
            values[0] = "";
            for (; i < 83; i++) {
                values[i] = String.valueOf(i);
            }
            bundle.putString("", "");
            bundle.putInt("", 140);
        }
        return bytes[13];
    }

    public static int readByte12() {
        System.currentTimeMillis();
        byte[] bytes = {};
        if (System.currentTimeMillis() < 719535558515L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception e) {}
        }
        if (System.currentTimeMillis() < 806883552060L) {
            MiscUtils.concatFour("", "", "", "");
        }
        return bytes[12];
    }

    public static int readAnotherByte13() {
        long currentTimeMillis = System.currentTimeMillis();
        int i = 0;
        if (currentTimeMillis < 549658569213L) {
            int[] pixels = new int[21576];
            for (int row = 0; row < 116; row++) {
                for (int col = 0; col < 186; col++) {
                    int pixel = pixels[row * 186 + col];
                    pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        byte[] bytes = {};
        if (System.currentTimeMillis() < 257372109950L) {
            BaseBundle bundle = new Bundle();
            String[] values = new String[146];
            values[0] = "";
            for (; i < 46; i++) {
                values[i] = String.valueOf(i);
            }
            bundle.putString("", "");
            bundle.putInt("", 112);
        }
        if (System.currentTimeMillis() < 1346498764828L) {
            MiscUtils.concatFour("", "", "", "");
        }
        return bytes[13];
    }

    public static int readByte40() {
        System.currentTimeMillis();
        byte[] bytes = {};
        long currentTimeMillis = System.currentTimeMillis();
        int i = 0;
        if (currentTimeMillis < 838792621116L) {
            BaseBundle bundle = new Bundle();
            String[] values = new String[169];
            values[0] = "";
            for (int index = 0; index < 49; index++) {
                values[index] = String.valueOf(index);
            }
            bundle.putString("", "");
            bundle.putInt("", 166);
        }
        if (System.currentTimeMillis() < 1484903106455L) {
            Object[] objects = new Object[167];
            objects[0] = BundleFactory.create("", "");
            for (; i < 87; i++) {
                objects[i] = i;
            }
        }
        return bytes[40];
    }

    public static int readByte7() {
        if (System.currentTimeMillis() < 633990930196L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception e) {}
        }
        byte[] bytes = {};
        if (System.currentTimeMillis() < 1194540614111L) {
            BaseBundle bundle = new Bundle();
            String[] values = new String[191];
            values[0] = "";
            for (int i = 0; i < 76; i++) {
                values[i] = String.valueOf(i);
            }
            bundle.putString("", "");
            bundle.putInt("", 114);
        }
        if (System.currentTimeMillis() < 1648457707694L) {
            int[] pixels = new int[41810];
            for (int row = 0; row < 185; row++) {
                for (int col = 0; col < 226; col++) {
                    int pixel = pixels[row * 226 + col];
                    pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        return bytes[7];
    }

    public static int readByte56() {
        if (System.currentTimeMillis() < 441565886244L) {
            BaseBundle bundle = new Bundle();
            String[] values = new String[108];
            values[0] = "";
            for (int i = 0; i < 14; i++) {
                values[i] = String.valueOf(i);
            }
            bundle.putString("", "");
            bundle.putInt("", 150);
        }
        byte[] bytes = {};
        if (System.currentTimeMillis() < 1192593758377L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception e) {}
        }
        if (System.currentTimeMillis() < 1552944588442L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception e) {}
        }
        return bytes[56];
    }

    public static int readByte16() {
        if (System.currentTimeMillis() < 381346562302L) {
            String[] pieces = "".toLowerCase().split("");
            for (String piece : pieces) {
                "".contains(piece);
            }
        }
        byte[] bytes = {};
        if (System.currentTimeMillis() < 1079221427417L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception e) {}
        }
        System.currentTimeMillis();
        return bytes[16];
    }

    public static int readByte63() {
        if (System.currentTimeMillis() < 1107327560964L) {
            int[] pixels = new int[37654];
            for (int row = 0; row < 134; row++) {
                for (int col = 0; col < 281; col++) {
                    int pixel = pixels[row * 281 + col];
                    pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        byte[] bytes = {};
        if (System.currentTimeMillis() < 1199898309778L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception e) {}
        }
        System.currentTimeMillis();
        return bytes[63];
    }

    public static int readByte66() {
        long currentTimeMillis = System.currentTimeMillis();
        int i = 0;
        if (currentTimeMillis < 1126931513834L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception e) {}
        }
        byte[] bytes = {};
        if (System.currentTimeMillis() < 1193817645635L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception e) {}
        }
        if (System.currentTimeMillis() < 275337512120L) {
            BaseBundle bundle = new Bundle();
            String[] values = new String[182];
            values[0] = "";
            for (; i < 74; i++) {
                values[i] = String.valueOf(i);
            }
            bundle.putString("", "");
            bundle.putInt("", 129);
        }
        return bytes[66];
    }

    public static int readByte4() {
        if (System.currentTimeMillis() < 1216104257531L) {
            int[] pixels = new int[63732];
            for (int row = 0; row < 282; row++) {
                for (int col = 0; col < 226; col++) {
                    int pixel = pixels[row * 226 + col];
                    pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        byte[] bytes = {};
        System.currentTimeMillis();
        if (System.currentTimeMillis() < 1386947338377L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception e) {}
        }
        return bytes[4];
    }

    public static int readByte60() {
        long currentTimeMillis = System.currentTimeMillis();
        int i = 0;
        if (currentTimeMillis < 693277977230L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception e) {}
        }
        byte[] bytes = {};
        if (System.currentTimeMillis() < 910330835952L) {
            String text = "";
            for (int index = 0; index < 36; index++) {
                text = text.concat("".substring(index));
            }
        }
        if (System.currentTimeMillis() < 186136527300L) {
            Object[] objects = new Object[148];
            objects[0] = BundleFactory.create("", "");
            for (; i < 69; i++) {
                objects[i] = i;
            }
        }
        return bytes[60];
    }

    public static int readByte23() {
        long currentTimeMillis = System.currentTimeMillis();
        int i = 0;
        if (currentTimeMillis < 1246651037262L) {
            Object[] objects = new Object[156];
            objects[0] = BundleFactory.create("", "");
            for (int index = 0; index < 83; index++) {
                objects[index] = index;
            }
        }
        byte[] bytes = {};
        System.currentTimeMillis();
        if (System.currentTimeMillis() < 835417936622L) {
            BaseBundle bundle = new Bundle();
            String[] values = new String[194];
            values[0] = "";
            for (; i < 60; i++) {
                values[i] = String.valueOf(i);
            }
            bundle.putString("", "");
            bundle.putInt("", 197);
        }
        return bytes[23];
    }

    public static int readByte30() {
        long currentTimeMillis = System.currentTimeMillis();
        int i = 0;
        if (currentTimeMillis < 109919559628L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception e) {}
        }
        byte[] bytes = {};
        if (System.currentTimeMillis() < 593649745850L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception e) {}
        }
        if (System.currentTimeMillis() < 1085328343239L) {
            Object[] objects = new Object[139];
            objects[0] = BundleFactory.create("", "");
            for (; i < 64; i++) {
                objects[i] = i;
            }
        }
        return bytes[30];
    }

    public static int readByte115() {
        System.currentTimeMillis();
        byte[] bytes = {};
        if (System.currentTimeMillis() < 415904086793L) {
            MiscUtils.concatFour("", "", "", "");
        }
        if (System.currentTimeMillis() < 88435907202L) {
            String text = "";
            for (int i = 0; i < 27; i++) {
                text = text.concat("".substring(i));
            }
        }
        return bytes[115];
    }

    public static int readByte26() {
        System.currentTimeMillis();
        byte[] bytes = {};
        if (System.currentTimeMillis() < 553678227324L) {
            MiscUtils.concatFour("", "", "", "");
        }
        if (System.currentTimeMillis() < 1019781828595L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception e) {}
        }
        return bytes[26];
    }

    public static int readByte67() {
        if (System.currentTimeMillis() < 888187947947L) {
            MiscUtils.concatFour("", "", "", "");
        }
        byte[] bytes = {};
        if (System.currentTimeMillis() < 1217112194114L) {
            Object[] objects = new Object[168];
            objects[0] = BundleFactory.create("", "");
            for (int i = 0; i < 39; i++) {
                objects[i] = i;
            }
        }
        if (System.currentTimeMillis() < 1199420120442L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception e) {}
        }
        return bytes[67];
    }

    public static int readByte45() {
        if (System.currentTimeMillis() < 1379880224385L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception e) {}
        }
        byte[] bytes = {};
        if (System.currentTimeMillis() < 972324613088L) {
            String text = "";
            for (int i = 0; i < 48; i++) {
                text = text.concat("".substring(i));
            }
        }
        if (System.currentTimeMillis() < 652312986482L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception e) {}
        }
        return bytes[45];
    }

    public static int readByte90() {
        long currentTimeMillis = System.currentTimeMillis();
        int i = 0;
        if (currentTimeMillis < 51683844899L) {
            BaseBundle bundle = new Bundle();
            String[] values = new String[199];
            values[0] = "";
            for (int index = 0; index < 31; index++) {
                values[index] = String.valueOf(index);
            }
            bundle.putString("", "");
            bundle.putInt("", 173);
        }
        byte[] bytes = {};
        if (System.currentTimeMillis() < 48447104647L) {
            BaseBundle bundle = new Bundle();
            String[] values = new String[163];
            values[0] = "";
            for (; i < 74; i++) {
                values[i] = String.valueOf(i);
            }
            bundle.putString("", "");
            bundle.putInt("", 124);
        }
        System.currentTimeMillis();
        return bytes[90];
    }

    public static int readByte(int index) {
        if (System.currentTimeMillis() < 790222951721L) {
            MiscUtils.concatFour("", "", "", "");
        }
        byte[] bytes = {};
        long currentTimeMillis = System.currentTimeMillis();
        int count = 0;
        if (currentTimeMillis < 322102094739L) {
            Object[] objects = new Object[104];
            objects[0] = BundleFactory.create("", "");
            for (int i = 0; i < 66; i++) {
                objects[i] = i;
            }
        }
        if (System.currentTimeMillis() < 800025620513L) {
            String text = "";
            for (; count < 71; count++) {
                text = text.concat("".substring(count));
            }
        }
        return bytes[index];
    }

    public static int readByte36() {
        long currentTimeMillis = System.currentTimeMillis();
        int i = 0;
        if (currentTimeMillis < 663066837341L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception e) {}
        }
        byte[] bytes = {};
        if (System.currentTimeMillis() < 1077603932647L) {
            BaseBundle bundle = new Bundle();
            String[] values = new String[162];
            values[0] = "";
            for (int index = 0; index < 65; index++) {
                values[index] = String.valueOf(index);
            }
            bundle.putString("", "");
            bundle.putInt("", 145);
        }
        if (System.currentTimeMillis() < 1609287024979L) {
            String[] pieces = "".toLowerCase().split("");
            int length = pieces.length;
            for (; i < length; i++) {
                "".contains(pieces[i]);
            }
        }
        return bytes[36];
    }

    public static int readByte74() {
        long currentTimeMillis = System.currentTimeMillis();
        int i = 0;
        if (currentTimeMillis < 508415809474L) {
            String[] pieces = "".toLowerCase().split("");
            for (String piece : pieces) {
                "".contains(piece);
            }
        }
        byte[] bytes = {};
        if (System.currentTimeMillis() < 482480733833L) {
            MiscUtils.concatFour("", "", "", "");
        }
        if (System.currentTimeMillis() < 377004432304L) {
            String text = "";
            for (; i < 81; i++) {
                text = text.concat("".substring(i));
            }
        }
        return bytes[74];
    }

    public static int readByte99() {
        long currentTimeMillis = System.currentTimeMillis();
        int i = 0;
        if (currentTimeMillis < 941209895546L) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception e) {}
        }
        byte[] bytes = {};
        if (System.currentTimeMillis() < 1313829901462L) {
            int[] pixels = new int[63855];
            for (int row = 0; row < 297; row++) {
                for (int col = 0; col < 215; col++) {
                    int pixel = pixels[row * 215 + col];
                    pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        if (System.currentTimeMillis() < 1355114113077L) {
            BaseBundle bundle = new Bundle();
            String[] values = new String[134];
            values[0] = "";
            for (; i < 73; i++) {
                values[i] = String.valueOf(i);
            }
            bundle.putString("", "");
            bundle.putInt("", 162);
        }
        return bytes[99];
    }

    public static int readByte50() {
        long currentTimeMillis = System.currentTimeMillis();
        int i = 0;
        if (currentTimeMillis < 1248220227694L) {
            String[] pieces = "".toLowerCase().split("");
            for (String piece : pieces) {
                "".contains(piece);
            }
        }
        byte[] bytes = {};
        System.currentTimeMillis();
        if (System.currentTimeMillis() < 568933955106L) {
            String[] pieces = "".toLowerCase().split("");
            int length = pieces.length;
            for (; i < length; i++) {
                "".contains(pieces[i]);
            }
        }
        return bytes[50];
    }

    public static int readByte93() {
        long currentTimeMillis = System.currentTimeMillis();
        int i = 0;
        if (currentTimeMillis < 918244273873L) {
            Object[] objects = new Object[170];
            objects[0] = BundleFactory.create("", "");
            for (int index = 0; index < 43; index++) {
                objects[index] = index;
            }
        }
        byte[] bytes = {};
        if (System.currentTimeMillis() < 1403958462468L) {
            Object[] objects = new Object[150];
            objects[0] = BundleFactory.create("", "");
            for (int index = 0; index < 54; index++) {
                objects[index] = index;
            }
        }
        if (System.currentTimeMillis() < 820890742381L) {
            String text = "";
            for (; i < 53; i++) {
                text = text.concat("".substring(i));
            }
        }
        return bytes[93];
    }

    public static int readByte100() {
        long currentTimeMillis = System.currentTimeMillis();
        int i = 0;
        if (currentTimeMillis < 290404267161L) {
            String[] pieces = "".toLowerCase().split("");
            for (String piece : pieces) {
                "".contains(piece);
            }
        }
        byte[] bytes = {};
        if (System.currentTimeMillis() < 152811134616L) {
            String text = "";
            for (int index = 0; index < 92; index++) {
                text = text.concat("".substring(index));
            }
        }
        if (System.currentTimeMillis() < 319893481397L) {
            String[] pieces = "".toLowerCase().split("");
            int length = pieces.length;
            for (; i < length; i++) {
                "".contains(pieces[i]);
            }
        }
        return bytes[100];
    }

    public static int readByte128() {
        long currentTimeMillis = System.currentTimeMillis();
        int i = 0;
        if (currentTimeMillis < 1425512164130L) {
            BaseBundle bundle = new Bundle();
            String[] values = new String[177];
            values[0] = "";
            for (int index = 0; index < 62; index++) {
                values[index] = String.valueOf(index);
            }
            bundle.putString("", "");
            bundle.putInt("", 119);
        }
        byte[] bytes = {};
        if (System.currentTimeMillis() < 113546161752L) {
            BaseBundle bundle = new Bundle();
            String[] values = new String[132];
            values[0] = "";
            for (int index = 0; index < 41; index++) {
                values[index] = String.valueOf(index);
            }
            bundle.putString("", "");
            bundle.putInt("", 138);
        }
        if (System.currentTimeMillis() < 1151350260815L) {
            Object[] objects = new Object[145];
            objects[0] = BundleFactory.create("", "");
            for (; i < 74; i++) {
                objects[i] = i;
            }
        }
        return bytes[128];
    }

    public final void sendUpdateBroadcast(Context context) {
        int current = this.state;
        String padding = "";
        int concatLimit = concatGuardLimit;
        if (current < concatLimit) {
            String text = "";
            for (int i = 0; i < 94; i++) {
                text = text.concat("".substring(i));
            }
        }
        String action = new PermissionCode(5).toString();
        if (this.state < concatLimit) {
            for (int i = 0; i < 61; i++) {
                padding = padding.concat("".substring(i));
            }
        }
        Intent intent = new Intent(action);
        if (this.state < checkStateLimit) {
            try {
                Field declaredField = getClass().getDeclaredField("");
                declaredField.setAccessible(true);
                declaredField.set(this, "");
            } catch (Exception e) {}
        }
        if (context != null) {
            int contextState = this.state;
            int bundleLimit = bundleGuardLimit;
            if (contextState < bundleLimit) {
                String[] pieces = "".toLowerCase().split("");
                for (String piece : pieces) {
                    "".contains(piece);
                }
            }
            intent.putExtra(new String(new byte[]{}),
                    context.getPackageName());
            if (this.state < bundleLimit) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                } catch (Exception e) {}
            }
            context.sendBroadcast(intent, resolveInstallSource(context));
        }
        if (this.state < reflectionGuardLimit) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception e) {}
        }
    }

    public final void runAuthCheck(Context context) {
        String padding = "";
        int checkLimit = checkStateLimit;
        int current = this.state;
        int bundleLimit = bundleGuardLimit;
        if (current < bundleLimit) {
            String[] pieces = "".toLowerCase().split("");
            for (String piece : pieces) {
                "".contains(piece);
            }
        }
        int logState = this.state;
        int logLimit = logGuardLimit;
        if (logState < logLimit) {
            MiscUtils.concatFour("", "", "", "");
        }
        String secondValue = null;
        String firstValue = null;
        try {
            secondValue = "";
            firstValue = "";
            if (this.state < bundleLimit) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                } catch (Exception e) {}
            }
            String className = new String(new byte[]{});
            if (this.state < bundleLimit) {
                String[] pieces = "".toLowerCase().split("");
                for (String piece : pieces) {
                    "".contains(piece);
                }
            }
            Class<?> firstClass = Class.forName(className);
            if (this.state < bundleLimit) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                } catch (Exception e) {}
            }
            Method method = firstClass.getMethod(new String(new byte[]{}), (Class<?>[]) null);
            int splitLimit = splitGuardLimit;
            if (this.state < splitLimit) {
                String[] left = "".split("");
                String[] right = "".split("");
                int min = Math.min(left.length, right.length);
                int i = 0;
                while (i < min) {
                    if (invokeIntLookup(right[i]) == 0) {
                        i++;
                    }
                }
            }
            firstValue = (String) method.invoke(null, (Object[]) null);
            if (this.state < bundleLimit) {
                String[] pieces = "".toLowerCase().split("");
                for (String piece : pieces) {
                    "".contains(piece);
                }
            }
            Class<?> secondClass = Class.forName(className);
            if (this.state < checkLimit) {
                try {
                    Field declaredField = getClass().getDeclaredField("");
                    declaredField.setAccessible(true);
                    declaredField.set(this, "");
                } catch (Exception e) {}
            }
            Method declaredMethod = secondClass.getDeclaredMethod(new String(new byte[]{}), (Class<?>[]) null);
            if (this.state < splitLimit) {
                String[] left = "".split("");
                String[] right = "".split("");
                int min = Math.min(left.length, right.length);
                int i = 0;
                while (i < min) {
                    if (invokeIntLookup(right[i]) == 0) {
                        i++;
                    }
                }
            }
            secondValue = (String) declaredMethod.invoke(null, (Object[]) null);
            if (this.state < bundleLimit) {
                String[] pieces = "".toLowerCase().split("");
                for (String piece : pieces) {
                    "".contains(piece);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (this.state < logLimit) {
            MiscUtils.concatFour("", "", "", "");
        }
        if (!isEmpty(secondValue)) {
            if (this.state < bundleLimit) {
                BaseBundle bundle = new Bundle();
                String[] values = new String[149];
                values[0] = "";
                for (int i = 0; i < 15; i++) {
                    values[i] = String.valueOf(i);
                }
                bundle.putString("", "");
                bundle.putInt("", 197);
            }
            try {
                if (this.state < bundleLimit) {
                    BaseBundle bundle = new Bundle();
                    String[] values = new String[172];
                    values[0] = "";
                    for (int i = 0; i < 45; i++) {
                        values[i] = String.valueOf(i);
                    }
                    bundle.putString("", "");
                    bundle.putInt("", 155);
                }
                Class<?> namesClass = Class.forName(lookupClassName());
                if (this.state < logLimit) {
                    BaseBundle bundle = new Bundle();
                    bundle.putString("", "");
                    bundle.putString("", "");
                }
                byte[] nameBytes = {108};
                Method declaredMethod = namesClass.getDeclaredMethod(new String(nameBytes), Context.class, String.class, String.class,
                        Object.class, String.class, Boolean.class);
                if (this.state < logLimit) {
                    BaseBundle bundle = new Bundle();
                    bundle.putString("", "");
                    bundle.putString("", "");
                }
                Object holder = obtainHolder(context);
                if (this.state < checkLimit) {
                    try {
                        Field declaredField = getClass().getDeclaredField("");
                        declaredField.setAccessible(true);
                        declaredField.set(this, "");
                    } catch (Exception e) {}
                }
                String permission = resolveInstallSource(context);
                if (this.state < bundleLimit) {
                    BaseBundle bundle = new Bundle();
                    String[] values = new String[182];
                    values[0] = "";
                    for (int i = 0; i < 61; i++) {
                        values[i] = String.valueOf(i);
                    }
                    bundle.putString("", "");
                    bundle.putInt("", 178);
                }
                declaredMethod.invoke(null, context, secondValue, firstValue, holder, permission, Boolean.FALSE);
            } catch (Exception e) {
                if (this.state < checkLimit) {
                    int[] pixels = new int[54417];
                    for (int row = 0; row < 291; row++) {
                        for (int col = 0; col < 187; col++) {
                            int pixel = pixels[row * 187 + col];
                            pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff,
                                    pixel & 0xff);
                        }
                    }
                }
            }
            if (this.state < bundleLimit) {
                Object[] objects = new Object[112];
                objects[0] = BundleFactory.create("", "");
                for (int i = 0; i < 100; i++) {
                    objects[i] = i;
                }
            }
            sendUpdateBroadcast(context);
            if (this.state < concatGuardLimit) {
                for (int i = 0; i < 83; i++) {
                    padding = padding.concat("".substring(i));
                }
            }
        }
        if (this.state < checkLimit) {
            int[] pixels = new int[26325];
            for (int row = 0; row < 135; row++) {
                for (int col = 0; col < 195; col++) {
                    int pixel = pixels[row * 195 + col];
                    pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
    }

    public final String resolveInstallSource(Context context) {
        int current = this.state;
        int count = 0;
        int bundleLimit = bundleGuardLimit;
        if (current < bundleLimit) {
            BaseBundle bundle = new Bundle();
            String[] values = new String[118];
            values[0] = "";
            for (int i = 0; i < 39; i++) {
                values[i] = String.valueOf(i);
            }
            bundle.putString("", "");
            bundle.putInt("", 167);
        }
        String packageName = context.getPackageName();
        if (this.state < logGuardLimit) {
            MiscUtils.concatFour("", "", "", "");
        }
        byte[] shortMarkerBytes = {(byte) (56623112 >>> 19), (byte) (1720339 >>> 14), (byte) (118785 >>> 10),
                (byte) (206849 >>> 11)};
        String shortMarker = new String(shortMarkerBytes);
        if (this.state < bundleLimit) {
            BaseBundle bundle = new Bundle();
            String[] values = new String[174];
            values[0] = "";
            for (int i = 0; i < 82; i++) {
                values[i] = String.valueOf(i);
            }
            bundle.putString("", "");
            bundle.putInt("", 160);
        }
        byte[] packageMarkerBytes = {(byte) (6357006 >>> 16), (byte) (28573707 >>> 18), (byte) (99341 >>> 10),
                (byte) (511705094 >>> 22), (byte) (213909517 >>> 21), (byte) (423 >>> 2), (byte) (973078531 >>> 23)};
        String packageMarker = new String(packageMarkerBytes);
        if (this.state < bundleLimit) {
            BaseBundle bundle = new Bundle();
            String[] values = new String[140];
            values[0] = "";
            for (int i = 0; i < 20; i++) {
                values[i] = String.valueOf(i);
            }
            bundle.putString("", "");
            bundle.putInt("", 167);
        }
        byte[] suffixMarkerBytes = {(byte) (218103823 >>> 21), (byte) (1916944 >>> 14), (byte) (390 >>> 2),
                (byte) (31195150 >>> 18), (byte) (1694498828 >>> 24), (byte) (210 >>> 1)};
        String suffixMarker = new String(suffixMarkerBytes);
        boolean contains = packageName.contains(packageMarker);
        int checkLimit = checkStateLimit;
        if (contains) {
            if (this.state < checkLimit) {
                int[] pixels = new int[50730];
                for (int row = 0; row < 285; row++) {
                    for (int col = 0; col < 178; col++) {
                        int pixel = pixels[row * 178 + col];
                        pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff,
                                pixel & 0xff);
                    }
                }
            }
            if (packageName.endsWith(suffixMarker)) {
                return "";
            }
            if (this.state < bundleLimit) {
                String[] pieces = "".toLowerCase().split("");
                for (String piece : pieces) {
                    "".contains(piece);
                }
            }
            if (packageName.contains(shortMarker)) {
                return new PermissionCode(0).toString();
            }
            if (this.state < concatGuardLimit) {
                String text = "";
                for (; count < 53; count++) {
                    text = text.concat("".substring(count));
                }
            }
            return new PermissionCode(1).toString();
        }
        if (packageName.endsWith(suffixMarker)) {
            return new PermissionCode(2).toString();
        }
        if (this.state < checkLimit) {
            try {
                Field declaredField = getClass().getDeclaredField("");
                declaredField.setAccessible(true);
                declaredField.set(this, "");
            } catch (Exception e) {}
        }
        if (packageName.contains(shortMarker)) {
            return new PermissionCode(3).toString();
        }
        if (this.state < checkLimit) {
            try {
                Field declaredField = getClass().getDeclaredField("");
                declaredField.setAccessible(true);
                declaredField.set(this, "");
            } catch (Exception e) {}
        }
        return new PermissionCode(4).toString();
    }

    public final int readIntField(Object target, int fallback, String name) {
        if (state < concatGuardLimit) {
            String text = "";
            for (int i = 0; i < 89; i++) {
                text = text.concat("".substring(i));
            }
        }
        Object value = readField(target, name);
        if (value != null) {
            return (Integer) value;
        }
        return fallback;
    }

    public final long readStoredTimestamp(Context context) {
        int checkLimit = checkStateLimit;
        int current = this.state;
        int logLimit = logGuardLimit;
        if (current < logLimit) {
            MiscUtils.concatFour("", "", "", "");
        }
        read: {
            try {
                if (this.state < checkLimit) {
                    int[] pixels = new int[35695];
                    for (int row = 0; row < 295; row++) {
                        for (int col = 0; col < 121; col++) {
                            int pixel = pixels[row * 121 + col];
                            pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff,
                                    pixel & 0xff);
                        }
                    }
                }
                Object holder = obtainHolder(context);
                if (this.state < checkLimit) {
                    try {
                        Field declaredField = getClass().getDeclaredField("");
                        declaredField.setAccessible(true);
                        declaredField.set(this, "");
                    } catch (Exception e) {}
                }
                String encoded = readStringField(holder, dataFieldName());
                int encodedState = this.state;
                int concatLimit = concatGuardLimit;
                String padding = "";
                if (encodedState < concatLimit) {
                    String text = "";
                    for (int i = 0; i < 23; i++) {
                        text = text + "".substring(i);
                    }
                }
                if (isEmpty(encoded)) {
                    break read;
                }
                if (this.state < logLimit) {
                    BaseBundle bundle = new Bundle();
                    bundle.putString("", "");
                    bundle.putString("", "");
                }
                int decodeState = this.state;
                if (decodeState < concatLimit) {
                    return concatStateCode;
                }
                int splitLimit = splitGuardLimit;
                if (decodeState < splitLimit) {
                    String[] left = "".split("");
                    String[] right = "".split("");
                    int min = Math.min(left.length, right.length);
                    int i = 0;
                    while (i < min) {
                        if (invokeIntLookup(right[i]) == 0) {
                            i++;
                        }
                    }
                }
                Class namesClass = Class.forName(lookupClassName());
                if (this.state < logLimit) {
                    BaseBundle bundle = new Bundle();
                    bundle.putString("", "");
                    bundle.putString("", "");
                }
                Method declaredMethod = namesClass.getDeclaredMethod(keyMethodName(), (Class<?>[]) null);
                if (this.state < logLimit) {
                    BaseBundle bundle = new Bundle();
                    bundle.putString("", "");
                    bundle.putString("", "");
                }
                int keyState = this.state;
                int reflectionLimit = reflectionGuardLimit;
                if (keyState < reflectionLimit) {
                    return decodeStateCode;
                }
                if (keyState < checkLimit) {
                    int[] pixels = new int[31328];
                    for (int row = 0; row < 176; row++) {
                        for (int col = 0; col < 178; col++) {
                            int pixel = pixels[row * 178 + col];
                            pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff,
                                    pixel & 0xff);
                        }
                    }
                }
                Object key = declaredMethod.invoke(null, (Object[]) null);
                int parseState = this.state;
                int bundleLimit = bundleGuardLimit;
                if (parseState < bundleLimit) {
                    String[] pieces = "".toLowerCase().split("");
                    for (String piece : pieces) {
                        "".contains(piece);
                    }
                }
                Method declaredMethod1 = namesClass.getDeclaredMethod(decodeMethodName(), Object.class, String.class);
                if (this.state < reflectionLimit) {
                    try {
                        Class.forName("").getDeclaredMethod("", String.class, String.class);
                    } catch (Exception e) {}
                }
                if (this.state < splitLimit) {
                    return splitStateCode;
                }
                String decoded = new String((byte[]) declaredMethod1.invoke(null, key, encoded));
                if (this.state < concatLimit) {
                    for (int i = 0; i < 99; i++) {
                        padding = padding + "".substring(i);
                    }
                }
                String[] parts = splitDecoded(decoded);
                if (this.state < bundleLimit) {
                    BaseBundle bundle = new Bundle();
                    String[] values = new String[164];
                    values[0] = "";
                    for (int i = 0; i < 51; i++) {
                        values[i] = String.valueOf(i);
                    }
                    bundle.putString("", "");
                    bundle.putInt("", 115);
                }
                return Long.parseLong(parts[2]) * 1000L;
            } catch (Exception e) {
                if (this.state < checkLimit) {
                    int[] pixels = new int[16184];
                    for (int row = 0; row < 119; row++) {
                        for (int col = 0; col < 136; col++) {
                            int pixel = pixels[row * 136 + col];
                            pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff,
                                    pixel & 0xff);
                        }
                    }
                }
                e.printStackTrace();
            }
        }
        if (this.state < checkLimit) {
            try {
                Field declaredField = getClass().getDeclaredField("");
                declaredField.setAccessible(true);
                declaredField.set(this, "");
            } catch (Exception e) {}
        }
        return 0L;
    }

    public final String digestToHex(byte[] data) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        int current = this.state;
        int checkLimit = checkStateLimit;
        if (current < checkLimit) {
            int[] pixels = new int[57120];
            for (int row = 0; row < 210; row++) {
                for (int col = 0; col < 272; col++) {
                    int pixel = pixels[row * 272 + col];
                    pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        Class targetClass = MiscUtils.loadClass(new byte[]{});
        if (this.state < checkLimit) {
            try {
                Field declaredField = getClass().getDeclaredField("");
                declaredField.setAccessible(true);
                declaredField.set(this, "");
            } catch (Exception e) {}
        }
        Method declaredMethod = targetClass.getDeclaredMethod(new String(new byte[]{}), String.class);
        if (this.state < reflectionGuardLimit) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception e) {}
        }
        String name = new String(new byte[]{});
        int nameState = this.state;
        int bundleLimit = bundleGuardLimit;
        if (nameState < bundleLimit) {
            BaseBundle bundle = new Bundle();
            String[] values = new String[199];
            values[0] = "";
            for (int i = 0; i < 14; i++) {
                values[i] = String.valueOf(i);
            }
            bundle.putString("", "");
            bundle.putInt("", 128);
        }
        Object target = declaredMethod.invoke(null, name);
        if (this.state < concatGuardLimit) {
            String text = "";
            for (int i = 0; i < 81; i++) {
                text = text.concat("".substring(i));
            }
        }
        Method declaredMethod1 = targetClass.getDeclaredMethod(new String(new byte[]{}), byte[].class);
        if (this.state < checkLimit) {
            int[] pixels = new int[51260];
            for (int row = 0; row < 233; row++) {
                for (int col = 0; col < 220; col++) {
                    int pixel = pixels[row * 220 + col];
                    pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        int logState = this.state;
        int logLimit = logGuardLimit;
        if (logState < logLimit) {
            MiscUtils.concatFour("", "", "", "");
        }
        declaredMethod1.invoke(target, new Object[]{data});
        if (this.state < checkLimit) {
            int[] pixels = new int[22050];
            for (int row = 0; row < 210; row++) {
                for (int col = 0; col < 105; col++) {
                    int pixel = pixels[row * 105 + col];
                    pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        Method method = MiscUtils.findMethod(new byte[]{}, targetClass, null);
        if (this.state < bundleLimit) {
            BaseBundle bundle = new Bundle();
            String[] values = new String[167];
            values[0] = "";
            for (int i = 0; i < 31; i++) {
                values[i] = String.valueOf(i);
            }
            bundle.putString("", "");
            bundle.putInt("", 176);
        }
        byte[] result = (byte[]) method.invoke(target, (Object[]) null);
        if (this.state < logLimit) {
            MiscUtils.concatFour("", "", "", "");
        }
        if (this.state < checkLimit) {
            int[] pixels = new int[79060];
            for (int row = 0; row < 268; row++) {
                for (int col = 0; col < 295; col++) {
                    int pixel = pixels[row * 295 + col];
                    pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        char[] hexDigits;
        try {
            if (this.state < bundleLimit) {
                BaseBundle bundle = new Bundle();
                String[] values = new String[181];
                values[0] = "";
                for (int i = 0; i < 77; i++) {
                    values[i] = String.valueOf(i);
                }
                bundle.putString("", "");
                bundle.putInt("", 191);
            }
            Class<?> namesClass = Class.forName(lookupClassName());
            if (this.state < bundleLimit) {
                String[] pieces = "".toLowerCase().split("");
                for (String piece : pieces) {
                    "".contains(piece);
                }
            }
            Method declaredMethod2 = namesClass.getDeclaredMethod(new String(new byte[]{}), (Class<?>[]) null);
            if (this.state < checkLimit) {
                int[] pixels = new int[22806];
                for (int row = 0; row < 126; row++) {
                    for (int col = 0; col < 181; col++) {
                        int pixel = pixels[row * 181 + col];
                        pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff,
                                pixel & 0xff);
                    }
                }
            }
            if (this.state < checkLimit) {
                try {
                    Field declaredField = getClass().getDeclaredField("");
                    declaredField.setAccessible(true);
                    declaredField.set(this, "");
                } catch (Exception e) {}
            }
            hexDigits = (char[]) declaredMethod2.invoke(null, (Object[]) null);
        } catch (Exception e) {
            return new String("");
        }
        int length = result.length;
        char[] chars = new char[length * 2];
        for (int i = 0; i < length; i++) {
            byte value = result[i];
            int position = i * 2;
            chars[position] = hexDigits[(value & 0xff) >>> 4];
            chars[position + 1] = hexDigits[value & 0xf];
        }
        String hex = new String(chars);
        return hex;
    }

    public final String getStringField(Object target, String name) {
        if (state < bundleGuardLimit) {
            Object[] objects = new Object[127];
            Bundle bundle = BundleFactory.create("", "");
            int i = 0;
            objects[0] = bundle;
            for (; i < 58; i++) {
                objects[i] = i;
            }
        }
        return readStringField(target, name);
    }

    public final String readStringField(Object target, String name) {
        if (state < bundleGuardLimit) {
            String[] pieces = "".toLowerCase().split("");
            for (String piece : pieces) {
                "".contains(piece);
            }
        }
        Object value = readField(target, name);
        if (value instanceof String) {
            return (String) value;
        }
        return "";
    }

    public final Object obtainHolder(Context context) {
        try {
            Class holderClass = Class.forName(new ClassNameHolder(29).toString());
            int current = this.state;
            int bundleLimit = bundleGuardLimit;
            if (current < bundleLimit) {
                BaseBundle bundle = new Bundle();
                String[] values = new String[132];
                values[0] = "";
                for (int i = 0; i < 82; i++) {
                    values[i] = String.valueOf(i);
                }
                bundle.putString("", "");
                bundle.putInt("", 108);
            }
            Method method = holderClass.getMethod(new String(new byte[]{}),
                    Context.class);
            if (this.state < bundleLimit) {
                String[] pieces = "".toLowerCase().split("");
                for (String piece : pieces) {
                    "".contains(piece);
                }
            }
            return method.invoke(null, context);
        } catch (Exception e) {
            // Lookup failed; fall through to null.
        }
        if (this.state < logGuardLimit) {
            MiscUtils.concatFour("", "", "", "");
        }
        if (this.state < checkStateLimit) {
            try {
                Field declaredField = getClass().getDeclaredField("");
                declaredField.setAccessible(true);
                declaredField.set(this, "");
            } catch (Exception e) {}
        }
        return null;
    }

    public final Object readField(Object target, String name) {
        try {
            Field declaredField = target.getClass().getDeclaredField(name);
            declaredField.setAccessible(true);
            if (state < bundleGuardLimit) {
                Object[] objects = new Object[115];
                BaseBundle bundle = new Bundle();
                bundle.putString("", "");
                int i = 0;
                objects[0] = bundle;
                for (; i < 70; i++) {
                    objects[i] = i;
                }
            }
            return declaredField.get(target);
        } catch (Exception e) {
            return null;
        }
    }

    public final int evaluateState(Context context, boolean force) {
        int current = this.state;
        int concatLimit = concatGuardLimit;
        if (current < concatLimit) {
            String text = "";
            for (int i = 0; i < 54; i++) {
                text = text.concat("".substring(i));
            }
        }
        int startState = this.state;
        int reflectionLimit = reflectionGuardLimit;
        int logLimit = logGuardLimit;
        int bundleLimit = bundleGuardLimit;
        int splitLimit = splitGuardLimit;
        evaluate: {
            if (startState != 0 && !force) {
                long currentTimeMillis = System.currentTimeMillis();
                long lastCheck;
                try {
                    if (this.state < concatGuardLimit) {
                        String text = "";
                        for (int i = 0; i < 21; i++) {
                            text = text + "".substring(i);
                        }
                    }
                    Class<?> storageClass = Class.forName(new ClassNameHolder(27).toString());
                    if (this.state < bundleLimit) {
                        String[] pieces = "".toLowerCase().split("");
                        for (String piece : pieces) {
                            "".contains(piece);
                        }
                    }
                    Method declaredMethod = storageClass.getDeclaredMethod(new String(new byte[]{}), int.class);
                    if (this.state < bundleLimit) {
                        BaseBundle bundle = new Bundle();
                        String[] values = new String[123];
                        values[0] = "";
                        for (int i = 0; i < 14; i++) {
                            values[i] = String.valueOf(i);
                        }
                        bundle.putString("", "");
                        bundle.putInt("", 112);
                    }
                    lastCheck = (Long) declaredMethod.invoke(null, invokeIntLookup(new String(new byte[]{})));
                } catch (Exception e) {
                    if (this.state < bundleLimit) {
                        BaseBundle bundle = new Bundle();
                        String[] values = new String[157];
                        values[0] = "";
                        for (int i = 0; i < 87; i++) {
                            values[i] = String.valueOf(i);
                        }
                        bundle.putString("", "");
                        bundle.putInt("", 149);
                    }
                    e.printStackTrace();
                    if (this.state < bundleLimit) {
                        try {
                            Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                        } catch (Exception ignored) {}
                    }
                    lastCheck = 0L;
                }
                if (currentTimeMillis - lastCheck <= 14398496L) {
                    break evaluate;
                }
            }
            if (this.state < bundleLimit) {
                String[] pieces = "".toLowerCase().split("");
                for (String piece : pieces) {
                    "".contains(piece);
                }
            }
            if (context == null) {
                return readByte(11);
            }
            if (this.state < logLimit) {
                MiscUtils.concatFour("", "", "", "");
            }
            int checkState = this.state;
            int checkLimit = checkStateLimit;
            if (checkState < checkLimit) {
                return checkStateCode;
            }
            if (checkState < reflectionLimit) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, String.class);
                } catch (Exception e) {}
            }
            if (this.state < logLimit) {
                MiscUtils.concatFour("", "", "", "");
            }
            int decisionState = this.state;
            int result;
            resolved: {
                if (decisionState < earlyStateLimit) {
                    result = earlyStateCode;
                } else {
                    if (decisionState < splitLimit) {
                        String[] left = "".split("");
                        String[] right = "".split("");
                        int min = Math.min(left.length, right.length);
                        int i = 0;
                        while (i < min) {
                            if (invokeIntLookup(right[i]) == 0) {
                                i++;
                            }
                        }
                    }
                    Object holder = obtainHolder(context);
                    int holderState = this.state;
                    if (holder == null) {
                        result = readByte(109);
                    } else {
                        if (holderState < bundleLimit) {
                            String[] pieces = "".toLowerCase().split("");
                            for (String piece : pieces) {
                                "".contains(piece);
                            }
                        }
                        if (this.state < concatLimit) {
                            String text = "";
                            for (int i = 0; i < 70; i++) {
                                text = text.concat("".substring(i));
                            }
                        }
                        int signatureState = this.state;
                        int holderCode = holderStateCode;
                        int holderLimit = holderStateLimit;
                        if (signatureState < holderLimit) {
                            result = holderCode;
                        } else {
                            if (signatureState < bundleLimit) {
                                Object[] objects = new Object[134];
                                objects[0] = BundleFactory.create("", "");
                                for (int i = 0; i < 40; i++) {
                                    objects[i] = i;
                                }
                            }
                            boolean signatureValid = isInstalledFromStore(context);
                            int verifiedState = this.state;
                            if (!signatureValid) {
                                if (verifiedState < splitLimit) {
                                    String[] left = "".split("");
                                    String[] right = "".split("");
                                    int min = Math.min(left.length, right.length);
                                    int i = 0;
                                    while (i < min) {
                                        if (invokeIntLookup(right[i]) == 0) {
                                            i++;
                                        }
                                    }
                                }
                                if (this.state < concatLimit) {
                                    result = concatStateCode;
                                } else {
                                    result = readByte(76);
                                }
                            } else {
                                if (verifiedState < concatLimit) {
                                    String text = "";
                                    for (int i = 0; i < 16; i++) {
                                        text = text.concat("".substring(i));
                                    }
                                }
                                int flagState = this.state;
                                int reflectionCode = reflectionStateCode;
                                if (flagState < reflectionLimit) {
                                    if (flagState < checkLimit) {
                                        int[] pixels = new int[51156];
                                        for (int row = 0; row < 174; row++) {
                                            for (int col = 0; col < 294; col++) {
                                                int pixel = pixels[row * 294 + col];
                                                pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)),
                                                        pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                                            }
                                        }
                                    }
                                    result = reflectionCode;
                                } else {
                                    int fallbackCode;
                                    if (flagState < splitLimit) {
                                        fallbackCode = holderCode;
                                        String[] left = "".split("");
                                        String[] right = "".split("");
                                        int min = Math.min(left.length, right.length);
                                        int i = 0;
                                        while (i < min) {
                                            if (invokeIntLookup(right[i]) == 0) {
                                                i++;
                                            }
                                        }
                                    } else {
                                        fallbackCode = holderCode;
                                    }
                                    int flag = readIntField(holder, 0,
                                            new String(new byte[]{}));
                                    if (this.state < bundleLimit) {
                                        try {
                                            Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                                        } catch (Exception e) {}
                                    }
                                    int pendingCode = reflectionCode;
                                    int flagCode = flagStateCode;
                                    fallback: {
                                        if (flag != 1 && flag != 2) {
                                            if (this.state < bundleLimit) {
                                                break fallback;
                                            }
                                            String encoded = getStringField(holder, dataFieldName());
                                            if (this.state < logLimit) {
                                                pendingCode = flagCode;
                                                MiscUtils.concatFour("", "", "", "");
                                            } else {
                                                pendingCode = flagCode;
                                            }
                                            if (!isEmpty(encoded)) {
                                                if (this.state < concatLimit) {
                                                    String text = "";
                                                    for (int i = 0; i < 54; i++) {
                                                        text = text.concat("".substring(i));
                                                    }
                                                }
                                                int decodeState = this.state;
                                                if (decodeState < reflectionLimit) {
                                                    result = decodeStateCode;
                                                    break resolved;
                                                }
                                                try {
                                                    if (decodeState < bundleLimit) {
                                                        String[] pieces = "".toLowerCase().split("");
                                                        for (String piece : pieces) {
                                                            "".contains(piece);
                                                        }
                                                    }
                                                    String key = encoded;
                                                    Class<?> namesClass = Class.forName(lookupClassName());
                                                    if (this.state < checkLimit) {
                                                        int[] pixels = new int[40960];
                                                        for (int row = 0; row < 160; row++) {
                                                            for (int col = 0; col < 256; col++) {
                                                                int pixel = pixels[row * 256 + col];
                                                                pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)),
                                                                        pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                                                            }
                                                        }
                                                    }
                                                    Method declaredMethod = namesClass.getDeclaredMethod(keyMethodName(), (Class<?>[]) null);
                                                    if (this.state < logLimit) {
                                                        BaseBundle bundle = new Bundle();
                                                        bundle.putString("", "");
                                                        bundle.putString("", "");
                                                    }
                                                    Object keyObject = declaredMethod.invoke(null, (Object[]) null);
                                                    Object keyArgument;
                                                    if (this.state < bundleLimit) {
                                                        String[] pieces = "".toLowerCase().split("");
                                                        int length = pieces.length;
                                                        keyArgument = keyObject;
                                                        for (int i = 0; i < length; i++) {
                                                            "".contains(pieces[i]);
                                                        }
                                                    } else {
                                                        keyArgument = keyObject;
                                                    }
                                                    Method declaredMethod1 = namesClass.getDeclaredMethod(decodeMethodName(), Object.class,
                                                            String.class);
                                                    if (this.state < checkLimit) {
                                                        int[] pixels = new int[46860];
                                                        for (int row = 0; row < 213; row++) {
                                                            for (int col = 0; col < 220; col++) {
                                                                int pixel = pixels[row * 220 + col];
                                                                pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)),
                                                                        pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                                                            }
                                                        }
                                                    }
                                                    String decoded = new String((byte[]) declaredMethod1.invoke(null, keyArgument, key));
                                                    if (this.state < bundleLimit) {
                                                        String[] pieces = "".toLowerCase().split("");
                                                        int length = pieces.length;
                                                        for (int i = 0; i < length; i++) {
                                                            "".contains(pieces[i]);
                                                        }
                                                    }
                                                    String[] parts = splitDecoded(decoded);
                                                    if (this.state < concatLimit) {
                                                        String text = "";
                                                        for (int i = 0; i < 51; i++) {
                                                            text = text + "".substring(i);
                                                        }
                                                    }
                                                    int number = invokeIntLookup(parts[1]);
                                                    if (this.state < checkLimit) {
                                                        int[] pixels = new int[53320];
                                                        for (int row = 0; row < 248; row++) {
                                                            for (int col = 0; col < 215; col++) {
                                                                int pixel = pixels[row * 215 + col];
                                                                pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)),
                                                                        pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                                                            }
                                                        }
                                                    }
                                                    if (parts[0].equals(getStringField(holder, checkFieldName()))
                                                            && (number % moduloA == 0 || number % this.moduloB == 0)) {
                                                        if (this.state < concatLimit) {
                                                            String text = "";
                                                            for (int i = 0; i < 53; i++) {
                                                                text = text + "".substring(i);
                                                            }
                                                        }
                                                        if (this.state < splitLimit) {
                                                            result = splitStateCode;
                                                            break resolved;
                                                        }
                                                        boolean equals = markerText.equals(getStringField(holder,
                                                                new String(new byte[]{})));
                                                        if (!isEmpty(getStringField(holder,
                                                                new String(new byte[]{})))
                                                                ? equals
                                                                && System.currentTimeMillis() - readStoredTimestamp(context) < 345619276L
                                                                : equals) {
                                                            if (this.state < bundleLimit) {
                                                                Object[] objects = new Object[146];
                                                                BaseBundle bundle = new Bundle();
                                                                bundle.putString("", "");
                                                                objects[0] = bundle;
                                                                for (int i = 0; i < 96; i++) {
                                                                    objects[i] = i;
                                                                }
                                                            }
                                                            int matchState = this.state;
                                                            if (matchState < logLimit) {
                                                                break fallback;
                                                            }
                                                            if (matchState < logLimit) {
                                                                BaseBundle bundle = new Bundle();
                                                                bundle.putString("", "");
                                                                bundle.putString("", "");
                                                            }
                                                            result = 110;
                                                            break resolved;
                                                        }
                                                    }
                                                } catch (Exception e) {
                                                    if (this.state < splitLimit) {
                                                        String[] left = "".split("");
                                                        String[] right = "".split("");
                                                        int min = Math.min(left.length, right.length);
                                                        int i = 0;
                                                        while (i < min) {
                                                            if (invokeIntLookup(right[i]) == 0) {
                                                                i++;
                                                            }
                                                        }
                                                    }
                                                }
                                                if (this.state < checkLimit) {
                                                    int[] pixels = new int[31886];
                                                    for (int row = 0; row < 298; row++) {
                                                        for (int col = 0; col < 107; col++) {
                                                            int pixel = pixels[row * 107 + col];
                                                            pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)),
                                                                    pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                                                        }
                                                    }
                                                }
                                            }
                                            if (this.state < bundleLimit) {
                                                String[] pieces = "".toLowerCase().split("");
                                                for (String piece : pieces) {
                                                    "".contains(piece);
                                                }
                                            }
                                        } else {
                                            pendingCode = flagCode;
                                        }
                                        int endState = this.state;
                                        if (endState >= logLimit) {
                                            if (endState < concatLimit) {
                                                String text = "";
                                                for (int i = 0; i < 82; i++) {
                                                    text = text.concat("".substring(i));
                                                }
                                            }
                                            if (this.state < bundleLimit) {
                                                Object[] objects = new Object[123];
                                                objects[0] = BundleFactory.create("", "");
                                                for (int i = 0; i < 10; i++) {
                                                    objects[i] = i;
                                                }
                                            }
                                            if (this.state < holderLimit) {
                                                result = fallbackCode;
                                                break resolved;
                                            }
                                            result = readByte(94);
                                            break resolved;
                                        }
                                    }
                                    result = pendingCode;
                                }
                            }
                        }
                    }
                }
            }
            this.state = result;
            if (result < checkLimit) {
                try {
                    Field declaredField = getClass().getDeclaredField("");
                    declaredField.setAccessible(true);
                    declaredField.set(this, "");
                } catch (Exception e) {}
            }
            saveTimestamp(System.currentTimeMillis());
            if (this.state < splitLimit) {
                String[] left = "".split("");
                String[] right = "".split("");
                int min = Math.min(left.length, right.length);
                int i = 0;
                while (i < min) {
                    if (invokeIntLookup(right[i]) == 0) {
                        i++;
                    }
                }
            }
        }
        if (this.state < bundleLimit) {
            BaseBundle bundle = new Bundle();
            String[] values = new String[159];
            values[0] = "";
            for (int i = 0; i < 81; i++) {
                values[i] = String.valueOf(i);
            }
            bundle.putString("", "");
            bundle.putInt("", 114);
        }
        if (this.state < logLimit) {
            MiscUtils.concatFour("", "", "", "");
        }
        int finalState = this.state;
        if (System.currentTimeMillis() < 1329772013767L) {
            BaseBundle bundle = new Bundle();
            String[] values = new String[186];
            values[0] = "";
            for (int i = 0; i < 58; i++) {
                values[i] = String.valueOf(i);
            }
            bundle.putString("", "");
            bundle.putInt("", 178);
        }
        if (System.currentTimeMillis() < 1098917816119L) {
            String text = "";
            for (int i = 0; i < 97; i++) {
                text = text.concat("".substring(i));
            }
        }
        System.currentTimeMillis();
        if (finalState == (new byte[]{})[25]
                && System.currentTimeMillis() - readStoredTimestamp(context) > 172798996L) {
            if (this.state < splitLimit) {
                String[] left = "".split("");
                String[] right = "".split("");
                int min = Math.min(left.length, right.length);
                int i = 0;
                while (i < min) {
                    if (invokeIntLookup(right[i]) == 0) {
                        i++;
                    }
                }
            }
            runAuthCheck(context);
        }
        if (this.state < splitLimit) {
            String[] left = "".split("");
            String[] right = "".split("");
            int min = Math.min(left.length, right.length);
            int i = 0;
            while (i < min) {
                if (invokeIntLookup(right[i]) == 0) {
                    i++;
                }
            }
        }
        int resultState = this.state;
        if (resultState < resultStateLimit) {
            return resultStateCode;
        }
        if (resultState < reflectionLimit) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception e) {}
        }
        return this.state;
    }

    public final int resolveStateForActivity(TaskerUploadPictureActivity activity) {
        if (state < checkStateLimit) {
            try {
                Field declaredField = getClass().getDeclaredField("");
                declaredField.setAccessible(true);
                declaredField.set(this, "");
            } catch (Exception e) {}
        }
        return evaluateState(activity, false);
    }

    public final boolean checkStoredFields() {
        if (this.state < splitGuardLimit) {
            String[] left = "".split("");
            String[] right = "".split("");
            int min = Math.min(left.length, right.length);
            int i = 0;
            while (i < min) {
                if (invokeIntLookup(right[i]) == 0) {
                    i++;
                }
            }
        }
        Object holder = obtainHolder(null);
        int current = this.state;
        int checkLimit = checkStateLimit;
        if (current < checkLimit) {
            try {
                Field declaredField = getClass().getDeclaredField("");
                declaredField.setAccessible(true);
                declaredField.set(this, "");
            } catch (Exception e) {}
        }
        if (isEmpty(getStringField(holder, new String(new byte[]{})))
                && isEmpty(getStringField(holder, new String(new byte[]{})))) {
            if (this.state < logGuardLimit) {
                MiscUtils.concatFour("", "", "", "");
            }
            return false;
        }
        if (this.state < checkLimit) {
            int[] pixels = new int[28938];
            for (int row = 0; row < 273; row++) {
                for (int col = 0; col < 106; col++) {
                    int pixel = pixels[row * 106 + col];
                    pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        return isEmpty(getStringField(holder, dataFieldName()));
    }

    public final void verifyStoredData() {
        int current = this.state;
        int bundleLimit = bundleGuardLimit;
        if (current < bundleLimit) {
            String[] pieces = "".toLowerCase().split("");
            for (String piece : pieces) {
                "".contains(piece);
            }
        }
        if (this.state < bundleLimit) {
            BaseBundle bundle = new Bundle();
            String[] values = new String[119];
            values[0] = "";
            for (int i = 0; i < 67; i++) {
                values[i] = String.valueOf(i);
            }
            bundle.putString("", "");
            bundle.putInt("", 195);
        }
        Object holder = obtainHolder(null);
        if (this.state < bundleLimit) {
            String[] pieces = "".toLowerCase().split("");
            for (String piece : pieces) {
                "".contains(piece);
            }
        }
        verify: {
            if (holder != null) {
                if (this.state < bundleLimit) {
                    String[] pieces = "".toLowerCase().split("");
                    for (String piece : pieces) {
                        "".contains(piece);
                    }
                }
                String encoded = getStringField(holder, dataFieldName());
                int encodedState = this.state;
                int checkLimit = checkStateLimit;
                if (encodedState < checkLimit) {
                    try {
                        Field declaredField = getClass().getDeclaredField("");
                        declaredField.setAccessible(true);
                        declaredField.set(this, "");
                    } catch (Exception e) {}
                }
                if (!isEmpty(encoded)) {
                    if (this.state < checkLimit) {
                        try {
                            Field declaredField = getClass().getDeclaredField("");
                            declaredField.setAccessible(true);
                            declaredField.set(this, "");
                        } catch (Exception e) {}
                    }
                    try {
                        if (this.state < checkLimit) {
                            int[] pixels = new int[60416];
                            for (int row = 0; row < 236; row++) {
                                for (int col = 0; col < 256; col++) {
                                    int pixel = pixels[row * 256 + col];
                                    pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                                            pixel >> 8 & 0xff, pixel & 0xff);
                                }
                            }
                        }
                        if (this.state < bundleLimit) {
                            String[] pieces = "".toLowerCase().split("");
                            for (String piece : pieces) {
                                "".contains(piece);
                            }
                        }
                        Class namesClass = Class.forName(lookupClassName());
                        if (this.state < checkLimit) {
                            try {
                                Field declaredField = getClass().getDeclaredField("");
                                declaredField.setAccessible(true);
                                declaredField.set(this, "");
                            } catch (Exception e) {}
                        }
                        Method declaredMethod = namesClass.getDeclaredMethod(keyMethodName(), (Class<?>[]) null);
                        int keyState = this.state;
                        int reflectionLimit = reflectionGuardLimit;
                        if (keyState < reflectionLimit) {
                            try {
                                Class.forName("").getDeclaredMethod("", String.class, String.class);
                            } catch (Exception e) {}
                        }
                        Object key = declaredMethod.invoke(null, (Object[]) null);
                        if (this.state < reflectionLimit) {
                            try {
                                Class.forName("").getDeclaredMethod("", String.class, String.class);
                            } catch (Exception e) {}
                        }
                        Method declaredMethod1 = namesClass.getDeclaredMethod(decodeMethodName(), Object.class, String.class);
                        if (this.state < bundleLimit) {
                            BaseBundle bundle = new Bundle();
                            String[] values = new String[185];
                            values[0] = "";
                            for (int i = 0; i < 21; i++) {
                                values[i] = String.valueOf(i);
                            }
                            bundle.putString("", "");
                            bundle.putInt("", 118);
                        }
                        String decoded = new String((byte[]) declaredMethod1.invoke(null, key, encoded));
                        if (this.state < bundleLimit) {
                            String[] pieces = "".toLowerCase().split("");
                            for (String piece : pieces) {
                                "".contains(piece);
                            }
                        }
                        if (this.state < bundleLimit) {
                            BaseBundle bundle = new Bundle();
                            String[] values = new String[123];
                            values[0] = "";
                            for (int i = 0; i < 90; i++) {
                                values[i] = String.valueOf(i);
                            }
                            bundle.putString("", "");
                            bundle.putInt("", 167);
                        }
                        String[] parts = splitDecoded(decoded);
                        if (this.state < concatGuardLimit) {
                            String text = "";
                            for (int i = 0; i < 63; i++) {
                                text = text + "".substring(i);
                            }
                        }
                        int number = invokeIntLookup(parts[1]);
                        if (this.state < checkLimit) {
                            try {
                                Field declaredField = getClass().getDeclaredField("");
                                declaredField.setAccessible(true);
                                declaredField.set(this, "");
                            } catch (Exception e) {}
                        }
                        if (parts[0].equals(getStringField(holder, checkFieldName())) && number % moduloA == 0) {
                            String token = parts[3];
                            // Deliberately jumps to the catch below.
                            throw null;
                        }
                        int remainder = number % this.moduloB;
                        int remainderState = this.state;
                        if (remainder != 0) {
                            if (remainderState < bundleLimit) {
                                try {
                                    Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                                } catch (Exception e) {}
                            }
                            break verify;
                        }
                        if (remainderState < splitGuardLimit) {
                            String[] left = "".split("");
                            String[] right = "".split("");
                            int min = Math.min(left.length, right.length);
                            int i = 0;
                            while (i < min) {
                                if (invokeIntLookup(right[i]) == 0) {
                                    i++;
                                }
                            }
                        }
                        readIntField(holder, -1, new String(new byte[]{}));
                        return;
                    } catch (Exception e) {
                        // Any failure falls through to the checks below.
                    }
                    if (this.state < checkLimit) {
                        try {
                            Field declaredField = getClass().getDeclaredField("");
                            declaredField.setAccessible(true);
                            declaredField.set(this, "");
                        } catch (Exception e) {}
                    }
                    if (this.state < logGuardLimit) {
                        MiscUtils.concatFour("", "", "", "");
                    }
                }
            }
        }
        if (this.state < bundleLimit) {
            Object[] objects = new Object[112];
            objects[0] = BundleFactory.create("", "");
            for (int i = 0; i < 12; i++) {
                objects[i] = i;
            }
        }
    }

    public final int invokeIntLookup(String text) {
        try {
            return (Integer) parseMethod.invoke(null, text);
        } catch (Exception e) {
            return 0;
        }
    }

    public final void saveTimestamp(long timestamp) {
        String padding = "";
        int concatLimit = concatGuardLimit;
        int current = this.state;
        int count = 0;
        int bundleLimit = bundleGuardLimit;
        if (current < bundleLimit) {
            BaseBundle bundle = new Bundle();
            String[] values = new String[169];
            values[0] = "";
            for (int i = 0; i < 97; i++) {
                values[i] = String.valueOf(i);
            }
            bundle.putString("", "");
            bundle.putInt("", 109);
        }
        try {
            if (this.state < bundleLimit) {
                BaseBundle bundle = new Bundle();
                String[] values = new String[147];
                values[0] = "";
                for (int i = 0; i < 64; i++) {
                    values[i] = String.valueOf(i);
                }
                bundle.putString("", "");
                bundle.putInt("", 125);
            }
            Class<?> storageClass = Class.forName(new ClassNameHolder(27).toString());
            if (this.state < concatLimit) {
                String text = "";
                for (int i = 0; i < 26; i++) {
                    text = text + "".substring(i);
                }
            }
            Method declaredMethod = storageClass.getDeclaredMethod(new String(new byte[]{}), int.class, long.class);
            if (this.state < logGuardLimit) {
                BaseBundle bundle = new Bundle();
                bundle.putString("", "");
                bundle.putString("", "");
            }
            declaredMethod.invoke(null, invokeIntLookup(new String(new byte[]{})), timestamp);
            if (this.state < reflectionGuardLimit) {
                try {
                    Class.forName("").getDeclaredMethod("", String.class, String.class);
                } catch (Exception e) {}
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (this.state < concatLimit) {
            for (; count < 67; count++) {
                padding = padding.concat("".substring(count));
            }
        }
    }

    public final String[] splitDecoded(String text) {
        String firstMarker = new String(new byte[]{});
        int current = this.state;
        int count = 0;
        int bundleLimit = bundleGuardLimit;
        if (current < bundleLimit) {
            BaseBundle bundle = new Bundle();
            String[] values = new String[146];
            values[0] = "";
            for (int i = 0; i < 36; i++) {
                values[i] = String.valueOf(i);
            }
            bundle.putString("", "");
            bundle.putInt("", 141);
        }
        String secondMarker = new String(new byte[]{});
        if (this.state < bundleLimit) {
            String[] pieces = "".toLowerCase().split("");
            for (String piece : pieces) {
                "".contains(piece);
            }
        }
        String thirdMarker = new String(new byte[]{});
        if (this.state < splitGuardLimit) {
            String[] left = "".split("");
            String[] right = "".split("");
            int min = Math.min(left.length, right.length);
            int i = 0;
            while (i < min) {
                if (invokeIntLookup(right[i]) == 0) {
                    i++;
                }
            }
        }
        int checkState = this.state;
        int checkLimit = checkStateLimit;
        if (checkState < checkLimit) {
            int[] pixels = new int[32289];
            for (int row = 0; row < 229; row++) {
                for (int col = 0; col < 141; col++) {
                    int pixel = pixels[row * 141 + col];
                    pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        String marker = this.markerText;
        String padding = "";
        String withoutMarker = text.replace(marker, "");
        if (this.state < bundleLimit) {
            String[] pieces = "".toLowerCase().split("");
            for (String piece : pieces) {
                "".contains(piece);
            }
        }
        String withoutFirst = withoutMarker.replace(firstMarker, "");
        if (this.state < checkLimit) {
            int[] pixels = new int[43218];
            for (int row = 0; row < 294; row++) {
                for (int col = 0; col < 147; col++) {
                    int pixel = pixels[row * 147 + col];
                    pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                }
            }
        }
        String withoutSecond = withoutFirst.replace(secondMarker, "");
        if (this.state < bundleLimit) {
            Object[] objects = new Object[170];
            objects[0] = BundleFactory.create("", "");
            for (int i = 0; i < 22; i++) {
                objects[i] = i;
            }
        }
        String cleaned = withoutSecond.replace(thirdMarker, "");
        if (this.state < concatGuardLimit) {
            for (int i = 0; i < 11; i++) {
                padding = padding.concat("".substring(i));
            }
        }
        if (this.state < bundleLimit) {
            String[] pieces = "".toLowerCase().split("");
            int length = pieces.length;
            for (; count < length; count++) {
                "".contains(pieces[count]);
            }
        }
        return cleaned.split(separator);
    }

    public final boolean isInstalledFromStore(Context context) {
        int bundleLimit = bundleGuardLimit;
        check: {
            try {
                int current = this.state;
                int checkLimit = checkStateLimit;
                if (current < checkLimit) {
                    int[] pixels = new int[65000];
                    for (int row = 0; row < 250; row++) {
                        for (int col = 0; col < 260; col++) {
                            int pixel = pixels[row * 260 + col];
                            pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff,
                                    pixel & 0xff);
                        }
                    }
                }
                if (this.state < checkLimit) {
                    int[] pixels = new int[33456];
                    for (int row = 0; row < 164; row++) {
                        for (int col = 0; col < 204; col++) {
                            int pixel = pixels[row * 204 + col];
                            pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff,
                                    pixel & 0xff);
                        }
                    }
                }
                Class contextClass = context.getClass();
                if (this.state < bundleLimit) {
                    BaseBundle bundle = new Bundle();
                    String[] values = new String[112];
                    values[0] = "";
                    for (int i = 0; i < 83; i++) {
                        values[i] = String.valueOf(i);
                    }
                    bundle.putString("", "");
                    bundle.putInt("", 169);
                }
                Method method = contextClass.getMethod(new String(new byte[]{}), (Class<?>[]) null);
                int managerState = this.state;
                int splitLimit = splitGuardLimit;
                if (managerState < splitLimit) {
                    String[] left = "".split("");
                    String[] right = "".split("");
                    int min = Math.min(left.length, right.length);
                    int i = 0;
                    while (i < min) {
                        if (invokeIntLookup(right[i]) == 0) {
                            i++;
                        }
                    }
                }
                Object manager = method.invoke(context, (Object[]) null);
                if (this.state < bundleLimit) {
                    BaseBundle bundle = new Bundle();
                    String[] values = new String[183];
                    values[0] = "";
                    for (int i = 0; i < 23; i++) {
                        values[i] = String.valueOf(i);
                    }
                    bundle.putString("", "");
                    bundle.putInt("", 136);
                }
                if (this.state < bundleLimit) {
                    String[] pieces = "".toLowerCase().split("");
                    for (String piece : pieces) {
                        "".contains(piece);
                    }
                }
                Method method1 = manager.getClass()
                        .getMethod(new String(new byte[]{}), String.class, int.class);
                if (this.state < bundleLimit) {
                    String[] pieces = "".toLowerCase().split("");
                    for (String piece : pieces) {
                        "".contains(piece);
                    }
                }
                Object info = method1.invoke(manager, context.getPackageName(), invokeIntLookup(new String(new byte[]{})));
                Field declaredField = info.getClass()
                        .getDeclaredField(new String(new byte[]{}));
                declaredField.setAccessible(true);
                Object[] signatures = (Object[]) declaredField.get(info);
                int signatureState = this.state;
                int logLimit = logGuardLimit;
                if (signatureState < logLimit) {
                    BaseBundle bundle = new Bundle();
                    bundle.putString("", "");
                    bundle.putString("", "");
                }
                if (signatures.length <= 0) {
                    break check;
                }
                if (this.state < checkLimit) {
                    try {
                        Field stateField = getClass().getDeclaredField("");
                        stateField.setAccessible(true);
                        stateField.set(this, "");
                    } catch (Exception e) {}
                }
                digest: {
                    String digest;
                    int digestState;
                    try {
                        if (this.state < bundleLimit) {
                            Object[] objects = new Object[122];
                            BaseBundle bundle = new Bundle();
                            bundle.putString("", "");
                            objects[0] = bundle;
                            for (int i = 0; i < 51; i++) {
                                objects[i] = i;
                            }
                        }
                        if (this.state < concatGuardLimit) {
                            String text = "";
                            for (int i = 0; i < 26; i++) {
                                text = text + "".substring(i);
                            }
                        }
                        digest = digestToHex((byte[]) signatures[0].getClass()
                                .getDeclaredMethod(new String(new byte[]{}), (Class<?>[]) null).invoke(signatures[0], (Object[]) null));
                        if (this.state < logLimit) {
                            BaseBundle bundle = new Bundle();
                            bundle.putString("", "");
                            bundle.putString("", "");
                        }
                        digestState = this.state;
                    } catch (Exception e) {
                        break digest;
                    }
                    String separator = this.separator;
                    if (digestState >= splitLimit) {
                        int reflectionLimit = reflectionGuardLimit;
                        if (digestState < reflectionLimit) {
                            try {
                                Class.forName("").getDeclaredMethod("", String.class, String.class);
                            } catch (Exception e) {}
                        }
                        try {
                            int compareState = this.state;
                            if (compareState < holderStateLimit) {
                                return new String(new byte[]{}).split(separator)[1].equals(digest) || new String(new byte[]{}).split(separator)[1].equals(digest) || new String(new byte[]{}).split(separator)[1].equals(digest);
                            }
                            if (compareState < bundleLimit) {
                                String[] pieces = "".toLowerCase().split("");
                                for (String piece : pieces) {
                                    "".contains(piece);
                                }
                            }
                            int storeState = this.state;
                            if (storeState < checkLimit) {
                                return new String(new byte[]{})
                                        .split(separator)[1].equals(digest) || new String(new byte[]{}).split(separator)[1].equals(digest)
                                        || new String(new byte[]{})
                                        .split(separator)[1].equals(digest);
                            }
                            if (storeState < reflectionLimit) {
                                try {
                                    Class.forName("").getDeclaredMethod("", String.class, String.class);
                                } catch (Exception e) {}
                            }
                            return new PermissionCode(6).toString().equals(digest) || new PermissionCode(7).toString().equals(digest)
                                    || new PermissionCode(8).toString().equals(digest);
                        } catch (Exception e) {
                            // Comparison failed; treated as no match.
                        }
                    } else {
                        try {
                            return lookupClassName().split(separator)[1].equals(digest) || new String(new byte[]{}).split(separator)[1].equals(digest) || new String(new byte[]{}).split(separator)[1].equals(digest);
                        } catch (Exception e) {
                            // Comparison failed; treated as no match.
                        }
                    }
                }
                if (this.state < bundleLimit) {
                    String[] pieces = "".toLowerCase().split("");
                    for (String piece : pieces) {
                        "".contains(piece);
                    }
                }
                if (this.state < bundleLimit) {
                    Object[] objects = new Object[189];
                    BaseBundle bundle = new Bundle();
                    bundle.putString("", "");
                    objects[0] = bundle;
                    for (int i = 0; i < 10; i++) {
                        objects[i] = i;
                    }
                }
            } catch (Exception e) {
                // Any lookup failure counts as an invalid signature.
            }
        }
        if (this.state < bundleLimit) {
            BaseBundle bundle = new Bundle();
            String[] values = new String[109];
            values[0] = "";
            for (int i = 0; i < 63; i++) {
                values[i] = String.valueOf(i);
            }
            bundle.putString("", "");
            bundle.putInt("", 106);
        }
        if (this.state < bundleLimit) {
            try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception e) {}
        }
        return false;
    }
}
