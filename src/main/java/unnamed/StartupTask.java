/*
 * Runs one of two steps of a startup check for an Activity, chosen by the phase the constructor
 * sets. Phase 1 starts a ChatSyncTask with the user's preferences and an ActionCallback that
 * carries this task's activity and progress dialog. Phase 0 dismisses the dialog and asks
 * IntegrityChecker8 for a result code through a reflective lookup on a helper object taken from
 * the activity. It then shows either a two-line dialog or a short notice, depending on that code.
 * Neither constructor keeps its first argument.
 */
package unnamed;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;

import com.mc.miband1.model.UserPreferences;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class StartupTask implements Runnable {
    /**
     * 0 for the ActionCallback constructor, 1 for the LicenseChecker2 one.
     */
    public final int phase;
    public final Activity activity;
    /**
     * Handed to the ChatSyncTask callback in phase 1 and dismissed in phase 0.
     */
    public final ProgressDialog progressDialog;

    public StartupTask(LicenseChecker2 checker, Activity activity,  ProgressDialog progressDialog) {
        this.phase = 1;
        this.activity = activity;
        this.progressDialog = progressDialog;
    }

    public StartupTask(ActionCallback callback, ProgressDialog progressDialog, Activity activity) {
        this.phase = 0;
        this.progressDialog = progressDialog;
        this.activity = activity;
    }

    @Override
    public final void run() {
        ProgressDialog progressDialog = this.progressDialog;
        Activity activity = this.activity;
        switch (this.phase) {
            case 0:
                // The dialog is closed before any checking, so it is gone whichever result
                // follows.
                progressDialog.dismiss();
                // A fresh checker is made on each run; its state and threshold fields decide which
                // early exits below are taken.
                IntegrityChecker8 checker = new IntegrityChecker8();
                if (checker.state < checker.thresholdL) {
                    int[] buffer = new int[45365];
                    for (int i = 0; i < 211; i++) {
                        for (int j = 0; j < 215; j++) {
                            int pixel = buffer[(i * 215) + j];
                            buffer[j + i] = ColorMath.compose((byte) (255 - ((pixel >> 24) & 255)), (pixel >> 16) & 255, (pixel >> 8) & 255, pixel & 255);
                        }
                    }
                }
                if (checker.state < checker.thresholdR) {
                    try {
                        Class.forName("").getDeclaredMethod("", String.class, String.class);
                    } catch (Exception ignored) {
                    }
                }
                int runCheck = checker.thresholdS;
                int readField = checker.thresholdN;
                if (checker.state < checker.thresholdL) {
                    int[] buffer2 = new int[67782];
                    for (int i = 0; i < 237; i++) {
                        for (int j = 0; j < 286; j++) {
                            int pixel = buffer2[(i * 286) + j];
                            buffer2[j + i] = ColorMath.compose((byte) (255 - ((pixel >> 24) & 255)), (pixel >> 16) & 255, (pixel >> 8) & 255, pixel & 255);
                        }
                    }
                }
                if (checker.state < checker.thresholdL) {
                    int[] buffer3 = new int[32065];
                    for (int i = 0; i < 265; i++) {
                        for (int j = 0; j < 121; j++) {
                            int pixel = buffer3[(i * 121) + j];
                            buffer3[j + i] = ColorMath.compose((byte) (255 - ((pixel >> 24) & 255)), (pixel >> 16) & 255, (pixel >> 8) & 255, pixel & 255);
                        }
                    }
                }
                // With no helper the whole check is skipped and the code from sliceF(68) is used.
                Object helper = checker.getHelper(activity);
                int state = checker.state;
                int isEmpty = checker.thresholdP;
                int checkEmpty = checker.thresholdQ;
                int resultCode;
                // Each path that settles the result assigns resultCode and breaks out of this
                // block. Every other way out, including a caught exception, reaches the sliceF(68)
                // assignment at the end of the block.
                check:
                {
                    if (helper != null) {
                        if (state < checkEmpty) {
                            String[] split = "".toLowerCase().split("");
                            for (String part : split) {
                                "".contains(part);
                            }
                        }
                        try {
                            if (checker.state < checker.thresholdL) {
                                try {
                                    Field declaredField = checker.getClass().getDeclaredField("");
                                    declaredField.setAccessible(true);
                                    declaredField.set(checker, "");
                                } catch (Exception ignored) {
                                }
                            }
                            if (checker.state < isEmpty) {
                                String str = "";
                                for (int i = 0; i < 42; i++) {
                                    str = str + "".substring(i);
                                }
                            }
                            // Reads a string from the helper through getStringFieldOf; if it is
                            // empty, the reflective steps are skipped and sliceF(68) applies.
                            String stringFieldOf = checker.getStringFieldOf(helper, new String(new byte[]{}));
                            if (checker.state < checkEmpty) {
                                String[] split2 = "".toLowerCase().split("");
                                for (String part : split2) {
                                    "".contains(part);
                                }
                            }
                            if (!IntegrityChecker8.isEmpty(stringFieldOf)) {
                                if (checker.state < checkEmpty) {
                                    Bundle bundle = new Bundle();
                                    String[] strArr = new String[137];
                                    strArr[0] = "";
                                    for (int i = 0; i < 40; i++) {
                                        strArr[i] = String.valueOf(i);
                                    }
                                    bundle.putString("", "");
                                    bundle.putInt("", 154);
                                }
                                int current = checker.state;
                                // A state below thresholdP ends the check at once with codeF,
                                // before any reflection.
                                if (current < isEmpty) {
                                    resultCode = checker.codeF;
                                    break check;
                                }
                                if (current < readField) {
                                    String[] left = "".split("");
                                    String[] right = "".split("");
                                    int min = Math.min(left.length, right.length);
                                    int index = 0;
                                    while (index < min) {
                                        if (checker.parseCode(right[index]) == 0) {
                                            index++;
                                        }
                                    }
                                }
                                // Class and method names come from IntegrityChecker8's text
                                // helpers; a missing class or method throws, is caught below and
                                // leads to sliceF(68).
                                Class<?> cls = Class.forName(IntegrityChecker8.textD());
                                Method method = cls.getDeclaredMethod(IntegrityChecker8.textB(), (Class<?>[]) null);
                                if (checker.state < checkEmpty) {
                                    try {
                                        Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                                    } catch (Exception ignored) {
                                    }
                                }
                                current = checker.state;
                                // A state below thresholdR ends with codeH after the lookup but
                                // before the method runs.
                                if (current < checker.thresholdR) {
                                    resultCode = checker.codeH;
                                    break check;
                                }
                                if (current < checkEmpty) {
                                    Object[] objArr = new Object[180];
                                    Bundle bundle2 = new Bundle();
                                    bundle2.putString("", "");
                                    objArr[0] = bundle2;
                                    for (int i = 0; i < 30; i++) {
                                        objArr[i] = Integer.valueOf(i);
                                    }
                                }
                                // It is invoked with a null receiver, so the looked-up method must
                                // be static.
                                Object invoke = method.invoke(null, (Object[]) null);
                                if (checker.state < checker.thresholdR) {
                                    try {
                                        Class.forName("").getDeclaredMethod("", String.class, String.class);
                                    } catch (Exception ignored) {
                                    }
                                }
                                Method method2 = cls.getDeclaredMethod(IntegrityChecker8.textA(), Object.class, String.class);
                                // A state below thresholdN ends with codeD before the second
                                // method is invoked.
                                if (checker.state < readField) {
                                    resultCode = checker.codeD;
                                    break check;
                                }
                                // The second method takes the first one's result and the helper
                                // string and must return a byte array, which is decoded with the
                                // platform default charset.
                                String str2 = new String((byte[]) method2.invoke(null, invoke, stringFieldOf));
                                if (checker.state < checkEmpty) {
                                    Object[] objArr2 = new Object[127];
                                    Bundle bundle3 = new Bundle();
                                    bundle3.putString("", "");
                                    objArr2[0] = bundle3;
                                    for (int i = 0; i < 31; i++) {
                                        objArr2[i] = Integer.valueOf(i);
                                    }
                                }
                                // parseMethodText must yield at least two parts; with fewer,
                                // parts[1] throws and the catch sends the run to sliceF(68).
                                String[] parts = checker.parseMethodText(str2);
                                if (checker.state < checker.thresholdL) {
                                    try {
                                        Field declaredField2 = checker.getClass().getDeclaredField("");
                                        declaredField2.setAccessible(true);
                                        declaredField2.set(checker, "");
                                    } catch (Exception ignored) {
                                    }
                                }
                                if (checker.state < readField) {
                                    String[] left = "".split("");
                                    String[] right = "".split("");
                                    int min = Math.min(left.length, right.length);
                                    int index = 0;
                                    while (index < min) {
                                        if (checker.parseCode(right[index]) == 0) {
                                            index++;
                                        }
                                    }
                                }
                                int parseCode = checker.parseCode(parts[1]);
                                if (checker.state < checker.thresholdR) {
                                    try {
                                        Class.forName("").getDeclaredMethod("", String.class, String.class);
                                    } catch (Exception ignored) {
                                    }
                                }
                                // Success needs the first part to equal a second string read from
                                // the helper, and the parsed code to be a multiple of divisorA or
                                // divisorB. With divisors 3 and 5, a code of 10 passes through
                                // divisorB while 7 fails both.
                                if (parts[0].equals(checker.getStringFieldOf(helper, IntegrityChecker8.textT())) && (parseCode % checker.divisorA == 0 || parseCode % checker.divisorB == 0)) {
                                    if (checker.state < readField) {
                                        String[] left = "".split("");
                                        String[] right = "".split("");
                                        int min = Math.min(left.length, right.length);
                                        int index = 0;
                                        while (index < min) {
                                            if (checker.parseCode(right[index]) == 0) {
                                                index++;
                                            }
                                        }
                                    }
                                    if (checker.state < runCheck) {
                                        Bundle bundle4 = new Bundle();
                                        bundle4.putString("", "");
                                        bundle4.putString("", "");
                                    }
                                    // 106 is the result for a passed check.
                                    resultCode = 106;
                                    break check;
                                }
                            }
                        } catch (Exception e) {
                            if (checker.state < runCheck) {
                                MiscUtils.putStringsInBundle("", "", "", "");
                            }
                            // The exception is only printed; the run continues to the sliceF(68)
                            // result.
                            e.printStackTrace();
                            if (checker.state < readField) {
                                String[] left = "".split("");
                                String[] right = "".split("");
                                int min = Math.min(left.length, right.length);
                                int index = 0;
                                while (index < min) {
                                    if (checker.parseCode(right[index]) == 0) {
                                        index++;
                                    }
                                }
                            }
                        }
                        if (checker.state < checkEmpty) {
                            Bundle bundle5 = new Bundle();
                            String[] strArr3 = new String[180];
                            strArr3[0] = "";
                            for (int i = 0; i < 81; i++) {
                                strArr3[i] = String.valueOf(i);
                            }
                            bundle5.putString("", "");
                            bundle5.putInt("", 118);
                        }
                    }
                    if (checker.state < checkEmpty) {
                        try {
                            Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                        } catch (Exception ignored) {
                        }
                    }
                    if (checker.state < isEmpty) {
                        String str3 = "";
                        for (int i = 0; i < 45; i++) {
                            str3 = str3.concat("".substring(i));
                        }
                    }
                    resultCode = IntegrityChecker8.sliceF(68);
                }
                // Only a result equal to sliceP(59) gets the titled dialog with two message lines;
                // every other code gets the single-line notice.
                if (resultCode == IntegrityChecker8.sliceP(59)) {
                    String message1 = new String(new byte[]{});
                    String message2 = new String(new byte[]{});
                    // All three texts pass through AppUtils2.resolveText with the activity, and
                    // the dialog's action is a TileCacheTrimTask tagged 14.
                    UiHelper.showSimpleDialog(activity, AppUtils2.resolveText(activity, new String(new byte[]{})), AppUtils2.resolveText(activity, message1) + "\n" + AppUtils2.resolveText(activity, message2), new TileCacheTrimTask(14));
                    return;
                }
                UiHelper.showNotice(activity, AppUtils2.resolveText(activity, new String(new byte[]{})));
                return;
            default:
                // Phase 1 leaves the progress dialog showing; the ActionCallback receives it along
                // with the activity.
                UserPreferences instance = UserPreferences.getInstance(activity);
                // execute with an empty Void array starts the task with no parameters; the
                // trailing true is passed straight to ChatSyncTask.
                new ChatSyncTask(activity, SessionIdTable.current(), "", instance, AppStrings.getLabelD(), new ActionCallback(this, activity, progressDialog), true).execute(new Void[0]);
        }
    }


}
