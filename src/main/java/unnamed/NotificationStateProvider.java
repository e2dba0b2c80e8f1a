/*
 * Builds the encoded reply to a navigation-state request from the running NotificationService50.
 * Companion.buildState reads the service's current navigation data. When that data comes from the
 * package held in AppStrings.notificationKey, it may first run a reflective check whose resulting
 * code can replace the reply with a blocked result. Otherwise the direction id and the cleaned
 * title, text and subtext go into a SyncResult with status 1, and the notification is marked sent.
 * Every other path encodes the default SyncResult with status -2.
 */
package unnamed;

import android.content.res.Resources;
import android.os.BaseBundle;
import android.os.Bundle;
import android.util.Base64;

import com.mc.miband1.NotificationService50;
import com.mc.miband1.model.UserPreferences;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.charset.Charset;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class NotificationStateProvider {
    /**
     * Static holder through which callers reach buildState.
     */
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        public static String buildState() {
            // Default snapshot, returned on every status -2 path. It is replaced only once the
            // current notification is accepted.
            SyncResult snapshot = new SyncResult(0, null, null, null, 0, 31, null);
            // Read once into a local, so the rest of the method works on one instance even if the
            // static field changes meanwhile.
            NotificationService50 service = NotificationService50.instance;
            int status;
            if (service != null) {
                // Set on every call that finds the service, before any check, including calls that
                // end with status -2 or a blocked result.
                service.lastStateRequestTime = System.currentTimeMillis();
                NotificationData current = service.currentNavigationData;
                if (current != null) {
                    FaceInfo data = current.direction;
                    // Data from any other package goes straight to status -2 and never touches
                    // lastNotification.
                    if (AppStrings.notificationKey.equals(current.packageName)) {
                        // When the network state equals stateOf(3), the whole check is skipped,
                        // blocked path included, and the notification is accepted directly.
                        if (NetworkState2.getInstance().getState(service) != NetworkState2.stateOf(3)) {
                            // The helper is a shared instance whose counter and limit fields
                            // decide the early exits below.
                            ReflectionHelper2 helper = ReflectionHelper2.getInstance();
                            if (helper.counter < helper.fieldLimit) {
                                int[] pixels = new int[63928];
                                for (int row = 0; row < 244; row++) {
                                    for (int col = 0; col < 262; col++) {
                                        int pixel = pixels[row * 262 + col];
                                        pixels[col + row] = ColorMath.pack((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                                                pixel >> 8 & 0xff, pixel & 0xff);
                                    }
                                }
                            }
                            // The limits are copied once, but helper.counter is read again at each
                            // comparison. If the counter changes during the check, a different
                            // early exit can apply.
                            int bundleLimit = helper.bundleLimit;
                            int concatLimit = helper.concatLimit;
                            int lookupLimit = helper.lookupLimit;
                            int splitLimit = helper.splitLimit;
                            int methodLimit = helper.methodLimit;
                            int counter = helper.counter;
                            int fieldLimit = helper.fieldLimit;
                            if (counter < fieldLimit) {
                                try {
                                    Field declaredField = helper.getClass().getDeclaredField("");
                                    declaredField.setAccessible(true);
                                    declaredField.set(helper, "");
                                } catch (Exception e) {
                                }
                            }
                            if (helper.counter < methodLimit) {
                                try {
                                    Class<?> type = Class.forName("");
                                    try {
                                        type.getDeclaredMethod("", String.class, Integer.class);
                                    } catch (Exception e) {
                                    }
                                } catch (Exception e) {
                                }
                            }
                            if (helper.counter < methodLimit) {
                                String[] parts = "".toLowerCase().split("");
                                for (String part : parts) {
                                    "".contains(part);
                                }
                            }
                            // The object looked up from the service. If it is null, the labelled
                            // block falls through to resultCode(126).
                            Object signature = helper.findSignature(service);
                            if (helper.counter < lookupLimit) {
                                try {
                                    Class<?> type = Class.forName("");
                                    try {
                                        type.getDeclaredMethod("", String.class, String.class);
                                    } catch (Exception e) {
                                    }
                                } catch (Exception e) {
                                }
                            }
                            // code gets exactly one value on every way out of the labelled block:
                            // an early-exit code from the helper, 35 on a match, or
                            // resultCode(126) when the block ends normally.
                            int code;
                            check: {
                                if (signature != null) {
                                    if (helper.counter < methodLimit) {
                                        String[] parts = "".toLowerCase().split("");
                                        for (String part : parts) {
                                            "".contains(part);
                                        }
                                    }
                                    if (helper.counter < fieldLimit) {
                                        int[] pixels = new int[38920];
                                        for (int row = 0; row < 278; row++) {
                                            for (int col = 0; col < 140; col++) {
                                                int pixel = pixels[row * 140 + col];
                                                pixels[col + row] = ColorMath.pack((byte) (255 - (pixel >> 24 & 0xff)),
                                                        pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                                            }
                                        }
                                    }
                                    // Everything from reading the value to the final comparison is
                                    // inside this try. A missing class or method, a failed invoke,
                                    // or parts with fewer than two entries all reach the catch and
                                    // then resultCode(126).
                                    try {
                                        if (helper.counter < lookupLimit) {
                                            try {
                                                Class.forName("")
                                                        .getDeclaredMethod("", String.class, String.class);
                                            } catch (Exception e) {
                                            }
                                        }
                                        if (helper.counter < methodLimit) {
                                            try {
                                                Class.forName("")
                                                        .getDeclaredMethod("", String.class, Integer.class);
                                            } catch (Exception e) {
                                            }
                                        }
                                        // A blank value skips decoding and also ends at
                                        // resultCode(126).
                                        String value = helper.readValue(signature, new String(new byte[]{}));
                                        if (helper.counter < lookupLimit) {
                                            try {
                                                Class.forName("")
                                                        .getDeclaredMethod("", String.class, String.class);
                                            } catch (Exception e) {
                                            }
                                        }
                                        if (!ReflectionHelper2.isBlank(value)) {
                                            if (helper.counter < methodLimit) {
                                                String[] parts = "".toLowerCase().split("");
                                                for (String part : parts) {
                                                    "".contains(part);
                                                }
                                            }
                                            // Three early exits depend only on the counter against
                                            // fixed limits. Below concatLimit gives invalidCode
                                            // here, below lookupLimit gives missingCode after the
                                            // factory method is found, and below splitLimit gives
                                            // failedCode just before decoding. The first one that
                                            // holds wins.
                                            int currentCounter = helper.counter;
                                            if (currentCounter < concatLimit) {
                                                code = helper.invalidCode;
                                                break check;
                                            }
                                            if (currentCounter < methodLimit) {
                                                Object[] values = new Object[150];
                                                BaseBundle bundle = new Bundle();
                                                bundle.putString("", "");
                                                values[0] = bundle;
                                                for (int index = 0; index < 57; index++) {
                                                    values[index] = index;
                                                }
                                            }
                                            // The class and method names come from helper methods
                                            // at runtime. The factory method is static and takes
                                            // no arguments, so invoke receives null as its target.
                                            Class<?> targetClass = Class.forName(ReflectionHelper2.targetClassName());
                                            if (helper.counter < splitLimit) {
                                                String[] first = "".split("");
                                                String[] second = "".split("");
                                                int min = Math.min(first.length, second.length);
                                                int index = 0;
                                                while (index < min) {
                                                    if (helper.parseNumber(second[index]) == 0) {
                                                        index++;
                                                    }
                                                }
                                            }
                                            // The missingCode exit is taken only after this method
                                            // is resolved, so a lookup failure reaches the catch
                                            // instead.
                                            Method factoryMethod = targetClass.getDeclaredMethod(ReflectionHelper2.factoryMethodName(), null);
                                            int counterBeforeInvoke = helper.counter;
                                            if (counterBeforeInvoke < lookupLimit) {
                                                code = helper.missingCode;
                                                break check;
                                            }
                                            if (counterBeforeInvoke < splitLimit) {
                                                String[] first = "".split("");
                                                String[] second = "".split("");
                                                int min = Math.min(first.length, second.length);
                                                int index = 0;
                                                while (index < min) {
                                                    if (helper.parseNumber(second[index]) == 0) {
                                                        index++;
                                                    }
                                                }
                                            }
                                            Object factory = factoryMethod.invoke(null, null);
                                            if (helper.counter < methodLimit) {
                                                BaseBundle bundle = new Bundle();
                                                String[] values = new String[148];
                                                values[0] = "";
                                                for (int index = 0; index < 38; index++) {
                                                    values[index] = String.valueOf(index);
                                                }
                                                bundle.putString("", "");
                                                bundle.putInt("", 121);
                                            }
                                            Method decodeMethod = targetClass.getDeclaredMethod(ReflectionHelper2.decodeMethodName(), Object.class,
                                                    String.class);
                                            if (helper.counter < methodLimit) {
                                                String[] parts = "".toLowerCase().split("");
                                                for (String part : parts) {
                                                    "".contains(part);
                                                }
                                            }
                                            if (helper.counter < splitLimit) {
                                                code = helper.failedCode;
                                                break check;
                                            }
                                            // Static decode method that takes the factory object
                                            // and the stored value. Its result must be a byte
                                            // array, or the cast throws into the catch.
                                            byte[] decoded = (byte[]) decodeMethod.invoke(null, factory, value);
                                            // No charset is given, so the bytes are read with the
                                            // platform default charset.
                                            String decodedText = new String(decoded);
                                            if (helper.counter < concatLimit) {
                                                String joined = "";
                                                for (int index = 0; index < 22; index++) {
                                                    joined = joined + "".substring(index);
                                                }
                                            }
                                            // parts[0] must equal the value computed from the
                                            // signature object, and parts[1] must parse to a
                                            // number divisible by either divisor. With divisors 7
                                            // and 11, for example, 22 passes through the second
                                            // test while 23 fails both.
                                            String[] parts = helper.splitParts(decodedText);
                                            if (helper.counter < lookupLimit) {
                                                try {
                                                    Class.forName("")
                                                            .getDeclaredMethod("", String.class, String.class);
                                                } catch (Exception e) {
                                                }
                                            }
                                            int number = helper.parseNumber(parts[1]);
                                            if (helper.counter < bundleLimit) {
                                                BaseBundle bundle = new Bundle();
                                                bundle.putString("", "");
                                                bundle.putString("", "");
                                            }
                                            if (parts[0]
                                                    .equals(helper.computeValue(signature,
                                                    new String(new byte[]{})))
                                                    && (number % helper.primaryDivisor == 0 || number % helper.secondaryDivisor == 0)) {
                                                if (helper.counter < methodLimit) {
                                                    try {
                                                        Class.forName("")
                                                                .getDeclaredMethod("", String.class, Integer.class);
                                                    } catch (Exception e) {
                                                    }
                                                }
                                                if (helper.counter < methodLimit) {
                                                    Object[] values = new Object[181];
                                                    BaseBundle bundle = new Bundle();
                                                    bundle.putString("", "");
                                                    values[0] = bundle;
                                                    for (int index = 0; index < 88; index++) {
                                                        values[index] = index;
                                                    }
                                                }
                                                // The only code a successful match produces. Whether
                                                // it lets the notification through depends on the
                                                // comparison with validCode(6) below.
                                                code = 35;
                                                break check;
                                            }
                                        }
                                    } catch (Exception e) {
                                        if (helper.counter < methodLimit) {
                                            BaseBundle bundle = new Bundle();
                                            String[] values = new String[144];
                                            values[0] = "";
                                            for (int index = 0; index < 97; index++) {
                                                values[index] = String.valueOf(index);
                                            }
                                            bundle.putString("", "");
                                            bundle.putInt("", 111);
                                        }
                                        // The exception is only printed and code is still assigned
                                        // below, so a failure is handled like a failed match.
                                        e.printStackTrace();
                                        if (helper.counter < splitLimit) {
                                            String[] first = "".split("");
                                            String[] second = "".split("");
                                            int min = Math.min(first.length, second.length);
                                            int index = 0;
                                            while (index < min) {
                                                if (helper.parseNumber(second[index]) == 0) {
                                                    index++;
                                                }
                                            }
                                        }
                                    }
                                    if (helper.counter < splitLimit) {
                                        String[] first = "".split("");
                                        String[] second = "".split("");
                                        int min = Math.min(first.length, second.length);
                                        int index = 0;
                                        while (index < min) {
                                            if (helper.parseNumber(second[index]) == 0) {
                                                index++;
                                            }
                                        }
                                    }
                                }
                                if (helper.counter < bundleLimit) {
                                    CharSequenceLength0.join("", "", "", "");
                                }
                                if (helper.counter < lookupLimit) {
                                    try {
                                        Class.forName("").getDeclaredMethod("", String.class, String.class);
                                    } catch (Exception e) {
                                    }
                                }
                                // Reached after a null signature object, a blank value, a failed
                                // match or a caught exception.
                                code = ReflectionHelper2.resultCode(126);
                            }
                            // Any code other than validCode(6) can block, but only inside the time
                            // window below. Outside it the notification is still accepted.
                            if (code != ReflectionHelper2.validCode(6)) {
                                long currentTimeMillis = System.currentTimeMillis();
                                long firstCheckTime = service.firstCheckTime;
                                // Blocks when more than 300000 ms (five minutes) have passed since
                                // firstCheckTime, or when a first check is recorded and the last
                                // check was under five minutes ago. A firstCheckTime of 0 makes
                                // the first test measure from the epoch, so it always blocks.
                                // Example: first check at T, last check at T+100000, now T+200000.
                                // The first test fails because 200000 is not over 300000, but the
                                // second holds, so the request is blocked.
                                if (currentTimeMillis - firstCheckTime > 300000L
                                        || firstCheckTime > 0L && System.currentTimeMillis() - service.lastCheckTime < 300000L) {
                                    Resources resources = service.getResources();
                                    // The resource names are decoded from Base64 at runtime.
                                    // getIdentifier returns 0 for an unknown name, getString(0)
                                    // then throws, and nothing in this method catches that.
                                    byte[] nameBytes = Base64.decode("", 0);
                                    Charset charset = java.nio.charset.StandardCharsets.UTF_8;
                                    String string = service.getString(resources.getIdentifier(new String(nameBytes, charset), "",
                                            service.getPackageName()));
                                    Resources resources1 = service.getResources();
                                    byte[] nameBytes1 = Base64.decode("", 0);
                                    String string1 = service.getString(resources1.getIdentifier(new String(nameBytes1, charset),
                                            "", service.getPackageName()));
                                    // The blocked result keeps id -2 and carries the two resolved
                                    // strings in its second and third fields. It is still encoded
                                    // with status 1, like an accepted notification.
                                    SyncResult blocked = new SyncResult(-2, string, string1, "", 0, 16, null);
                                    ResultImpl builder = new ResultImpl(blocked);
                                    builder.setStatus(1);
                                    return builder.encode();
                                }
                            }
                        }
                        // Accepted path: status 1, with data taken from the current notification.
                        status = 1;
                        NotificationData previous = service.lastNotification;
                        int changed;
                        // changed is 1 only when a previous notification exists and its direction
                        // id differs. A missing previous notification counts as unchanged.
                        if (previous != null && previous.direction.id != data.id) {
                            changed = 1;
                        } else {
                            changed = 0;
                        }
                        int repeat = UserPreferences.getInstance(service).getNotificationRepeat();
                        // Example: previous id 4, current id 7 and a repeat setting of 3 give 3.
                        // Equal ids, or no previous notification, give -1.
                        int repeatValue = changed == 0 ? -1 : repeat;
                        int id = data.id;
                        String title = current.title;
                        // The title, text and subtext all pass through the same replacement before
                        // they go into the snapshot.
                        String cleanTitle = TextReplacer.replace(title, "", "");
                        String text = current.text;
                        String cleanText = TextReplacer.replace(text, "", "");
                        String subText = current.subText;
                        String cleanSubText = TextReplacer.replace(subText, "", "");
                        snapshot = new SyncResult(id, cleanTitle, cleanText, cleanSubText, repeatValue);
                        // Called only on the accepted path, after the previous notification has
                        // been compared.
                        service.markNotificationSent(current);
                    } else {
                        // A missing service, missing navigation data and a package that doesn't
                        // match all share status -2 and the default snapshot.
                        status = -2;
                    }
                } else {
                    status = -2;
                }
            } else {
                status = -2;
            }
            // Both the accepted path and the -2 paths encode through a ResultImpl whose status is
            // set after construction and before encode.
            ResultImpl builder = new ResultImpl(snapshot);
            builder.setStatus(status);
            return builder.encode();
        }
    }
}
