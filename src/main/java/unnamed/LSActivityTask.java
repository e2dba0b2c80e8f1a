/*
 * Runnable that checks the activation state for an LSActivity and reports the outcome to the user.
 * Variant 0 reads an encoded value from an object resolved from the activity, decrypts it through
 * reflectively found methods and checks the decrypted fields. Any other variant asks
 * ActivationChecker.verify instead. In both cases the outcome picks one of two toasts, adds a
 * non-cancelable alert on the second path when mode[0] is true, and always ends by calling
 * refreshLicenseViews. Throughout variant 0, a fresh ReflectiveConfigReader's phase is compared
 * with its stage fields to choose which steps run.
 */
package unnamed;

import android.os.BaseBundle;
import android.os.Bundle;
import android.util.Base64;
import android.widget.Toast;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.mc.amazfit1.R;
import com.mc.miband1.ui.ls.LSActivity;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class LSActivityTask implements Runnable {

    /**
     * Selects the branch in run: 0 performs the local decryption check, any other value delegates
     * to ActivationChecker.
     */
    public final int variant;
    /**
     * Only mode[0] is read, when the task runs rather than when it is built, and it decides
     * whether the alert dialog follows the second toast.
     */
    public final boolean[] mode;
    public final LSActivity activity;

    public LSActivityTask(LSActivity activity, boolean[] mode, int variant) {
        this.variant = variant;
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        int variant = this.variant;
        boolean[] mode = this.mode;
        LSActivity activity = this.activity;
        switch (variant) {
            case 0: {
                // The reader supplies the phase and every stage threshold, plus the early-exit
                // values queueDepth, groupSize and sampleWindow, and the divisors checksumA and
                // checksumB used below.
                ReflectiveConfigReader reader = new ReflectiveConfigReader();
                int stageSix = reader.stageSix;
                if (reader.phase < stageSix) {
                    try {
                        Class.forName("").getDeclaredMethod("", String.class, String.class);
                    } catch (Exception ex) {
                    }
                }
                int stageFive = reader.stageFive;
                if (reader.phase < stageFive) {
                    BaseBundle bundle = new Bundle();
                    String[] values = new String[149];
                    values[0] = "";
                    for (int n = 0; n < 99; n++) {
                        values[n] = String.valueOf(n);
                    }
                    bundle.putString("", "");
                    bundle.putInt("", 171);
                }
                lookup:
                {
                    if (reader.phase < stageFive) {
                        Class<?> probe;
                        try {
                            probe = Class.forName("");
                        } catch (Exception ex) {
                            break lookup;
                        }
                        try {
                            probe.getDeclaredMethod("", String.class, Integer.class);
                        } catch (Exception ex) {
                        }
                    }
                }
                // The object that both the encoded value and the comparison field are read from;
                // when it is null, all reading and decryption are skipped and result takes the
                // fallback from decodeInt(103).
                Object source = reader.resolveContext(activity);
                int stageFour = reader.stageFour;
                if (reader.phase < stageFour) {
                    String built = "";
                    for (int n = 0; n < 65; n++) {
                        built = built.concat("".substring(n));
                    }
                }
                int stageOne = reader.stageOne;
                int result;
                // Labeled blocks steer control here: break check leaves with result already
                // chosen, break verify skips error logging and reaches the fallback, and break
                // attempt reaches the logging of a caught failure before the fallback.
                check:
                {
                    if (source != null) {
                        if (reader.phase < stageFive) {
                            try {
                                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                            } catch (Exception ex) {
                            }
                        }
                        // The phase is captured once for the first gate; later gates reread
                        // reader.phase each time.
                        int phase = reader.phase;
                        verify:
                        {
                            Throwable failure;
                            // failure is assigned before every break attempt and in the final
                            // catch, so it is always set when control reaches the printStackTrace
                            // below.
                            attempt:
                            {
                                int phaseBeforeRead;
                                try {
                                    if (phase < stageOne) {
                                        int[] pixels = new int[50032];
                                        for (int row = 0; row < 236; row++) {
                                            for (int col = 0; col < 212; col++) {
                                                int color = pixels[row * 212 + col];
                                                pixels[col + row] = ColorMath.argb((byte) (255 - (color >> 24 & 0xff)),
                                                        color >> 16 & 0xff, color >> 8 & 0xff, color & 0xff);
                                            }
                                        }
                                    }
                                    phaseBeforeRead = reader.phase;
                                } catch (Exception ex) {
                                    failure = ex;
                                    break attempt;
                                }
                                int stageSeven = reader.stageSeven;
                                String encoded;
                                int phaseAfterRead;
                                try {
                                    if (phaseBeforeRead < stageSeven) {
                                        BaseBundle bundle = new Bundle();
                                        bundle.putString("", "");
                                        bundle.putString("", "");
                                    }
                                    // Reads the encoded value from source through the reader; any
                                    // exception here is caught below and logged.
                                    encoded = reader.readStringFieldOrEmpty(source, new String(new byte[]{}));
                                    if (reader.phase < stageSeven) {
                                        BaseBundle bundle = new Bundle();
                                        bundle.putString("", "");
                                        bundle.putString("", "");
                                    }
                                    // A blank value goes straight to the fallback result, with no
                                    // stack trace printed.
                                    if (ReflectiveConfigReader.isBlank(encoded)) {
                                        break verify;
                                    }
                                    if (reader.phase < stageFive) {
                                        String[] target = "".toLowerCase().split("");
                                        for (String frag : target) {
                                            "".contains(frag);
                                        }
                                    }
                                    phaseAfterRead = reader.phase;
                                    // With the phase below stageFour, result becomes
                                    // reader.queueDepth and no decryption happens.
                                    if (phaseAfterRead < stageFour) {
                                        result = reader.queueDepth;
                                        break check;
                                    }
                                } catch (Exception ex) {
                                    failure = ex;
                                    break attempt;
                                }
                                int stageThree = reader.stageThree;
                                try {
                                    if (phaseAfterRead < stageThree) {
                                        String[] meta = "".split("");
                                        String[] mask = "".split("");
                                        int minLen = Math.min(meta.length, mask.length);
                                        int idx = 0;
                                        while (idx < minLen) {
                                            if (reader.parseIntValue(mask[idx]) == 0) {
                                                idx++;
                                            }
                                        }
                                    }
                                    // The class name and both method names come from
                                    // ReflectiveConfigReader at run time; a missing class or
                                    // method throws, and the catch at the end of this try sends
                                    // control to the logged failure path.
                                    Class<?> wrapper = Class.forName(ReflectiveConfigReader.mainClassName());
                                    if (reader.phase < stageFive) {
                                        BaseBundle bundle = new Bundle();
                                        String[] values = new String[166];
                                        values[0] = "";
                                        for (int n = 0; n < 15; n++) {
                                            values[n] = String.valueOf(n);
                                        }
                                        bundle.putString("", "");
                                        bundle.putInt("", 192);
                                    }
                                    // The getter takes no parameters and is later invoked
                                    // statically with a null target to produce the key.
                                    Method getter = wrapper.getDeclaredMethod(ReflectiveConfigReader.getterMethodName(),
                                            (Class<?>[]) null);
                                    if (reader.phase < stageOne) {
                                        try {
                                            Field param = reader.getClass().getDeclaredField("");
                                            param.setAccessible(true);
                                            param.set(reader, "");
                                        } catch (Exception ex) {
                                        }
                                    }
                                    int phaseBeforeInvoke = reader.phase;
                                    // With the phase below stageSix, result becomes
                                    // reader.groupSize before the getter is ever invoked.
                                    if (phaseBeforeInvoke < stageSix) {
                                        result = reader.groupSize;
                                        break check;
                                    }
                                    if (phaseBeforeInvoke < stageFive) {
                                        Object[] pool = new Object[106];
                                        BaseBundle bundle = new Bundle();
                                        bundle.putString("", "");
                                        pool[0] = bundle;
                                        for (int n = 0; n < 31; n++) {
                                            pool[n] = n;
                                        }
                                    }
                                    // Static call: the null receiver works only because the getter
                                    // is static; an instance method would throw, and that would be
                                    // logged.
                                    Object key = getter.invoke(null, (Object[]) null);
                                    if (reader.phase < stageThree) {
                                        String[] meta = "".split("");
                                        String[] mask = "".split("");
                                        int minLen = Math.min(meta.length, mask.length);
                                        int idx = 0;
                                        while (idx < minLen) {
                                            if (reader.parseIntValue(mask[idx]) == 0) {
                                                idx++;
                                            }
                                        }
                                    }
                                    // The second method takes an Object key and a String, and must
                                    // return a byte array, as the cast at decryption requires.
                                    Method decipher = wrapper.getDeclaredMethod(ReflectiveConfigReader.decryptMethodName(),
                                            Object.class, String.class);
                                    probe:
                                    {
                                        if (reader.phase < stageFive) {
                                            Class<?> probeClass;
                                            try {
                                                probeClass = Class.forName("");
                                            } catch (Exception ex) {
                                                break probe;
                                            }
                                            try {
                                                probeClass.getDeclaredMethod("", String.class, Integer.class);
                                            } catch (Exception ex) {
                                            }
                                        }
                                    }
                                    // With the phase below stageThree, result becomes
                                    // reader.sampleWindow before decryption.
                                    if (reader.phase < stageThree) {
                                        result = reader.sampleWindow;
                                        break check;
                                    }
                                    // The decrypted bytes become a String in the platform default
                                    // charset, which the split below then works on.
                                    String flattened = new String((byte[]) decipher.invoke(null, key, encoded));
                                    if (reader.phase < stageFive) {
                                        try {
                                            Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                                        } catch (Exception ex) {
                                        }
                                    }
                                    // At least two fields are needed; a shorter array throws
                                    // ArrayIndexOutOfBoundsException at fields[1], which is logged
                                    // before the fallback.
                                    String[] fields = reader.splitFields(flattened);
                                    if (reader.phase < stageFive) {
                                        try {
                                            Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                                        } catch (Exception ex) {
                                        }
                                    }
                                    if (reader.phase < stageFive) {
                                        Object[] pool = new Object[168];
                                        BaseBundle bundle = new Bundle();
                                        bundle.putString("", "");
                                        pool[0] = bundle;
                                        for (int n = 0; n < 40; n++) {
                                            pool[n] = n;
                                        }
                                    }
                                    // The second field is parsed as the sequence number checked
                                    // against the two divisors.
                                    int sequence = reader.parseIntValue(fields[1]);
                                    if (reader.phase < stageThree) {
                                        String[] meta = "".split("");
                                        String[] mask = "".split("");
                                        int minLen = Math.min(meta.length, mask.length);
                                        int idx = 0;
                                        while (idx < minLen) {
                                            if (reader.parseIntValue(mask[idx]) == 0) {
                                                idx++;
                                            }
                                        }
                                    }
                                    // Success needs the first field to equal the field read from
                                    // source and the sequence to be a multiple of checksumA or
                                    // checksumB; for example, with checksumA 7, sequence 21 passes
                                    // and 22 fails unless checksumB divides it. A zero divisor
                                    // throws ArithmeticException, which takes the logged failure
                                    // path.
                                    if (fields[0].equals(reader.readStringField(source, new String(new byte[]{})))
                                            && (sequence % reader.checksumA == 0 || sequence % reader.checksumB == 0)) {
                                        if (reader.phase < stageFive) {
                                            BaseBundle stamp = new Bundle();
                                            String[] values = new String[103];
                                            values[0] = "";
                                            for (int n = 0; n < 99; n++) {
                                                values[n] = String.valueOf(n);
                                            }
                                            stamp.putString("", "");
                                            stamp.putInt("", 170);
                                        }
                                        // The success value, compared below against
                                        // decodeConstant(49) to choose the message.
                                        result = 30;
                                        break check;
                                    }
                                    // A mismatch in either test goes to the fallback without
                                    // printing a stack trace.
                                    break verify;
                                } catch (Exception ex) {
                                    failure = ex;
                                }
                            }
                            if (reader.phase < stageOne) {
                                int[] pixels = new int[29452];
                                for (int row = 0; row < 199; row++) {
                                    for (int col = 0; col < 148; col++) {
                                        int color = pixels[row * 148 + col];
                                        pixels[col + row] = ColorMath.argb((byte) (255 - (color >> 24 & 0xff)),
                                                color >> 16 & 0xff, color >> 8 & 0xff, color & 0xff);
                                    }
                                }
                            }
                            // Prints only thrown failures; blank values and mismatches never reach
                            // this point.
                            failure.printStackTrace();
                            if (reader.phase < stageOne) {
                                int[] pixels = new int[87314];
                                for (int row = 0; row < 298; row++) {
                                    for (int col = 0; col < 293; col++) {
                                        int color = pixels[row * 293 + col];
                                        pixels[col + row] = ColorMath.argb((byte) (255 - (color >> 24 & 0xff)),
                                                color >> 16 & 0xff, color >> 8 & 0xff, color & 0xff);
                                    }
                                }
                            }
                        }
                        if (reader.phase < stageFive) {
                            Object[] pool = new Object[137];
                            pool[0] = StringUtils.concat("", "");
                            for (int n = 0; n < 81; n++) {
                                pool[n] = n;
                            }
                        }
                    }
                    if (reader.phase < stageOne) {
                        int[] pixels = new int[36156];
                        for (int row = 0; row < 276; row++) {
                            for (int col = 0; col < 131; col++) {
                                int color = pixels[row * 131 + col];
                                pixels[col + row] = ColorMath.argb((byte) (255 - (color >> 24 & 0xff)),
                                        color >> 16 & 0xff, color >> 8 & 0xff, color & 0xff);
                            }
                        }
                    }
                    if (reader.phase < stageFive) {
                        Object[] pool = new Object[126];
                        pool[0] = StringUtils.concat("", "");
                        for (int n = 0; n < 48; n++) {
                            pool[n] = n;
                        }
                    }
                    // Fallback result for a null source, a blank value, a field mismatch or any
                    // caught failure.
                    result = ReflectiveConfigReader.decodeInt(103);
                }
                // Equal to decodeConstant(49), only one toast shows; otherwise another toast shows
                // and, when mode[0] is true, an alert follows. Each message is found by resource
                // identifier in the activity's package, so a missing resource fails at this
                // lookup.
                if (result == ReflectiveConfigReader.decodeConstant(49)) {
                    Toast.makeText(activity, activity.getString(activity.getResources().getIdentifier(new String(Base64.decode("", 0)), "", activity.getPackageName())), Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(activity, activity.getString(activity.getResources().getIdentifier(new String(Base64.decode("", 0)), "", activity.getPackageName())), Toast.LENGTH_LONG).show();
                    if (mode[0]) {
                        // setCancelable(false) means back and outside touches do nothing; only the
                        // OK button, handled by CancelListener(21), closes the dialog.
                        new MaterialAlertDialogBuilder(activity)
                                .setTitle(activity.getString(R.string.notice_alert_title))
                                .setMessage(activity.getString(activity.getResources().getIdentifier(new String(Base64.decode("", 0)), "", activity.getPackageName())) + "\n\n" + activity.getString(activity.getResources().getIdentifier(new String(Base64.decode("", 0)), "", activity.getPackageName())))
                                .setCancelable(false)
                                .setPositiveButton(activity.getString(android.R.string.ok), new CancelListener(21))
                                .show();
                    }
                }
                int tmp = LSActivity.DEFAULT_STATE;
                // Views are refreshed on every outcome of variant 0, after any toast or dialog has
                // been started.
                activity.refreshLicenseViews();
                return;
            }
            default: {
                // Verification arguments are the activity, false and Boolean.TRUE; the return
                // value is compared with expectedCode(83), and the branches then follow the same
                // pattern as variant 0.
                if (new ActivationChecker().verify(activity, false, Boolean.TRUE) == ActivationChecker.expectedCode(83)) {
                    Toast.makeText(activity, activity.getString(activity.getResources().getIdentifier(new String(Base64.decode("", 0)), "", activity.getPackageName())), Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(activity, activity.getString(activity.getResources().getIdentifier(new String(Base64.decode("", 0)), "", activity.getPackageName())), Toast.LENGTH_LONG).show();
                    if (mode[0]) {
                        // Same dialog as variant 0, except that its OK button gets
                        // CancelListener(22) in place of 21.
                        new MaterialAlertDialogBuilder(activity)
                                .setTitle(activity.getString(R.string.notice_alert_title))
                                .setMessage(activity.getString(activity.getResources().getIdentifier(new String(Base64.decode("", 0)), "", activity.getPackageName())) + "\n\n" + activity.getString(activity.getResources().getIdentifier(new String(Base64.decode("", 0)), "", activity.getPackageName())))
                                .setCancelable(false)
                                .setPositiveButton(activity.getString(android.R.string.ok), new CancelListener(22))
                                .show();
                    }
                }
                int tmp = LSActivity.DEFAULT_STATE;
                // As in variant 0, views are refreshed whichever branch ran.
                activity.refreshLicenseViews();
                return;
            }
        }
    }
}
