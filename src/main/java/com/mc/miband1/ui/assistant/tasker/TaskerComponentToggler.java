/*
 * Keeps the enabled state of a fixed set of event activity components in line with user
 * preferences, and decides whether the Tasker integration may be used. applyComponentStates reads
 * UserPreferences and passes each component, with its computed flag, to setComponentEnabled, which
 * writes it to the package manager. The flags come from the tab-disable settings, custom trigger
 * ids 1 to 9, and the band flags isKnownBandSource, shouldShowWorkoutCard and
 * isBipFiveVariantBand. isVerified reads the isTaskerEnable preference, then runs a chain of
 * RuntimeChecker calls and reflective lookups that sets an exit code, and returns true only when
 * that code matches RuntimeChecker.constant(64). The two methods share no state in this file; both
 * are static members of Companion and need only a Context.
 */
package com.mc.miband1.ui.assistant.tasker;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.BaseBundle;
import android.os.Bundle;

import com.mc.miband1.model.UserPreferences;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.ColorMath;
import unnamed.RuntimeChecker;

/**
 * Holds no state of its own; its one static field is the companion, and every working method on
 * that companion is static, so callers can use Companion directly without going through the field.
 */
public final class TaskerComponentToggler {

    /**
     * Built once at class initialisation with a null marker, which the Companion constructor
     * ignores; nothing in this file reads the field, since both working methods are static.
     */
    public static final Companion companion = new Companion((DefaultConstructorMarker) null);

    /**
     * Keeps no fields, so concurrent calls share only UserPreferences, the package manager and the
     * object returned by RuntimeChecker.instance().
     */
    public static final class Companion {

        /**
         * The marker argument is unused; it only gives this constructor a signature distinct from
         * a no-argument one.
         */
        public Companion(DefaultConstructorMarker marker) {
        }

        /**
         * Writes a per-component override to the package manager that replaces the enabled state
         * the component would otherwise have, until a later call changes it again. The context
         * must be non-null because its package manager is fetched before anything else.
         */
        public static void setComponentEnabled(Context context, ComponentName componentName, boolean z) {
            PackageManager packageManager = context.getPackageManager();
            // 1 = enabled, 2 = disabled; flag 1 keeps the app running
            packageManager.setComponentEnabledSetting(componentName, z ? 1 : 2, 1);
        }

        /**
         * Recomputes the enabled flag of each event component from the current preferences and
         * writes it, so it can be rerun after any preference change. Every path through the
         * branches writes the same 35 components exactly once, in a fixed order. Each write is
         * independent of the others, but if one throws, the components after it keep their earlier
         * settings.
         */
        public static void applyComponentStates(Context context) {
            // Preferences are fetched once here and this instance is reused for every decision
            // below.
            UserPreferences userPreferences = UserPreferences.getInstance(context);
            ComponentName componentName = new ComponentName(context, ActivityRealtimeHeartRateEvent.class);
            // Tab flags are inverted: a disabled heart-rate tab disables its event component, and
            // an enabled tab enables it; the steps tab works the same way.
            setComponentEnabled(context, componentName, !userPreferences.isDisableTabHeart());
            ComponentName componentName2 = new ComponentName(context, ActivityRealtimeStepsEvent.class);
            setComponentEnabled(context, componentName2, !userPreferences.isDisableTabSteps());
            ComponentName componentName3 = new ComponentName(context, ActivitySmartAlarmEvent.class);
            setComponentEnabled(context, componentName3, !userPreferences.isDisableTabAlarms());
            ComponentName componentName4 = new ComponentName(context, ActivityWakeUpAlarmStartedEvent.class);
            // The wake-up alarm component uses the same alarm-tab flag as the smart alarm
            // component, so the two always switch together.
            setComponentEnabled(context, componentName4, !userPreferences.isDisableTabAlarms());
            ComponentName componentName5 = new ComponentName(context, ActivityTriggerNotWearingEvent.class);
            // The nine trigger components follow the enabled state of custom triggers with ids 1
            // to 9, in that order. findCustomTriggerById must return an object for each id,
            // because a null result throws here and stops the method before the later components
            // are written.
            setComponentEnabled(context, componentName5, userPreferences.findCustomTriggerById(1).isEnabled());
            ComponentName componentName6 = new ComponentName(context, ActivityTriggerFellAsleepEvent.class);
            setComponentEnabled(context, componentName6, userPreferences.findCustomTriggerById(2).isEnabled());
            ComponentName componentName7 = new ComponentName(context, ActivityTriggerWokeUpEvent.class);
            setComponentEnabled(context, componentName7, userPreferences.findCustomTriggerById(3).isEnabled());
            ComponentName componentName8 = new ComponentName(context, ActivityTriggerStepsGoalReachedEvent.class);
            setComponentEnabled(context, componentName8, userPreferences.findCustomTriggerById(4).isEnabled());
            ComponentName componentName9 = new ComponentName(context, ActivityTriggerEarlyBirdEvent.class);
            setComponentEnabled(context, componentName9, userPreferences.findCustomTriggerById(5).isEnabled());
            ComponentName componentName10 = new ComponentName(context, ActivityTriggerBandConnectedEvent.class);
            setComponentEnabled(context, componentName10, userPreferences.findCustomTriggerById(6).isEnabled());
            ComponentName componentName11 = new ComponentName(context, ActivityTriggerBandDisconnectedEvent.class);
            setComponentEnabled(context, componentName11, userPreferences.findCustomTriggerById(7).isEnabled());
            ComponentName componentName12 = new ComponentName(context, ActivityTriggerWorkoutStartedEvent.class);
            setComponentEnabled(context, componentName12, userPreferences.findCustomTriggerById(8).isEnabled());
            ComponentName componentName13 = new ComponentName(context, ActivityTriggerWorkoutEndedEvent.class);
            setComponentEnabled(context, componentName13, userPreferences.findCustomTriggerById(9).isEnabled());
            // The call-button components are the reverse of isKnownBandSource: all five are
            // disabled when it is true and enabled when it is false.
            if (userPreferences.isKnownBandSource()) {
                ComponentName componentName14 = new ComponentName(context, ActivityButtonRejectCallEvent.class);
                setComponentEnabled(context, componentName14, false);
                ComponentName componentName15 = new ComponentName(context, ActivityButtonIgnoreCallEvent.class);
                setComponentEnabled(context, componentName15, false);
                ComponentName componentName16 = new ComponentName(context, ActivityButtonFindMyPhoneEvent.class);
                setComponentEnabled(context, componentName16, false);
                ComponentName componentName17 = new ComponentName(context, ActivityButtonSilentPhoneEvent.class);
                setComponentEnabled(context, componentName17, false);
                ComponentName componentName18 = new ComponentName(context, ActivityButtonDNDEvent.class);
                setComponentEnabled(context, componentName18, false);
            } else {
                ComponentName componentName19 = new ComponentName(context, ActivityButtonRejectCallEvent.class);
                setComponentEnabled(context, componentName19, true);
                ComponentName componentName20 = new ComponentName(context, ActivityButtonIgnoreCallEvent.class);
                setComponentEnabled(context, componentName20, true);
                ComponentName componentName21 = new ComponentName(context, ActivityButtonFindMyPhoneEvent.class);
                setComponentEnabled(context, componentName21, true);
                ComponentName componentName22 = new ComponentName(context, ActivityButtonSilentPhoneEvent.class);
                setComponentEnabled(context, componentName22, true);
                ComponentName componentName23 = new ComponentName(context, ActivityButtonDNDEvent.class);
                setComponentEnabled(context, componentName23, true);
            }
            // Pressed and lift components are disabled only when the workout card is shown and
            // isBipFiveVariantBand is false. For example, shouldShowWorkoutCard true with
            // isBipFiveVariantBand true goes to the else branch, which enables all six and
            // disables all ten music components.
            if (userPreferences.shouldShowWorkoutCard() && !userPreferences.isBipFiveVariantBand()) {
                ComponentName componentName24 = new ComponentName(context, ActivityButtonPressed1Event.class);
                setComponentEnabled(context, componentName24, false);
                ComponentName componentName25 = new ComponentName(context, ActivityButtonPressed2Event.class);
                setComponentEnabled(context, componentName25, false);
                ComponentName componentName26 = new ComponentName(context, ActivityButtonPressed3Event.class);
                setComponentEnabled(context, componentName26, false);
                ComponentName componentName27 = new ComponentName(context, ActivityButtonLift1Event.class);
                setComponentEnabled(context, componentName27, false);
                ComponentName componentName28 = new ComponentName(context, ActivityButtonLift2Event.class);
                setComponentEnabled(context, componentName28, false);
                ComponentName componentName29 = new ComponentName(context, ActivityButtonLift3Event.class);
                setComponentEnabled(context, componentName29, false);
                // Music components are enabled in just one case: workout card shown,
                // isBipFiveVariantBand false and isKnownBandSource false. A known band source
                // disables all ten here.
                if (userPreferences.isKnownBandSource()) {
                    ComponentName componentName40 = new ComponentName(context, ActivityButtonMusicPlayEvent.class);
                    setComponentEnabled(context, componentName40, false);
                    ComponentName componentName41 = new ComponentName(context, ActivityButtonMusicNextEvent.class);
                    setComponentEnabled(context, componentName41, false);
                    ComponentName componentName42 = new ComponentName(context, ActivityButtonMusicPreviousEvent.class);
                    setComponentEnabled(context, componentName42, false);
                    ComponentName componentName43 = new ComponentName(context, ActivityButtonMusicVolumeUpEvent.class);
                    setComponentEnabled(context, componentName43, false);
                    ComponentName componentName44 = new ComponentName(context, ActivityButtonMusicVolumeDownEvent.class);
                    setComponentEnabled(context, componentName44, false);
                    ComponentName componentName45 = new ComponentName(context, ActivityButtonMusicPlay2Event.class);
                    setComponentEnabled(context, componentName45, false);
                    ComponentName componentName46 = new ComponentName(context, ActivityButtonMusicNext2Event.class);
                    setComponentEnabled(context, componentName46, false);
                    ComponentName componentName47 = new ComponentName(context, ActivityButtonMusicPrevious2Event.class);
                    setComponentEnabled(context, componentName47, false);
                    ComponentName componentName48 = new ComponentName(context, ActivityButtonMusicVolumeUp2Event.class);
                    setComponentEnabled(context, componentName48, false);
                    ComponentName componentName49 = new ComponentName(context, ActivityButtonMusicVolumeDown2Event.class);
                    setComponentEnabled(context, componentName49, false);
                } else {
                    ComponentName componentName50 = new ComponentName(context, ActivityButtonMusicPlayEvent.class);
                    setComponentEnabled(context, componentName50, true);
                    ComponentName componentName51 = new ComponentName(context, ActivityButtonMusicNextEvent.class);
                    setComponentEnabled(context, componentName51, true);
                    ComponentName componentName52 = new ComponentName(context, ActivityButtonMusicPreviousEvent.class);
                    setComponentEnabled(context, componentName52, true);
                    ComponentName componentName53 = new ComponentName(context, ActivityButtonMusicVolumeUpEvent.class);
                    setComponentEnabled(context, componentName53, true);
                    ComponentName componentName54 = new ComponentName(context, ActivityButtonMusicVolumeDownEvent.class);
                    setComponentEnabled(context, componentName54, true);
                    ComponentName componentName55 = new ComponentName(context, ActivityButtonMusicPlay2Event.class);
                    setComponentEnabled(context, componentName55, true);
                    ComponentName componentName56 = new ComponentName(context, ActivityButtonMusicNext2Event.class);
                    setComponentEnabled(context, componentName56, true);
                    ComponentName componentName57 = new ComponentName(context, ActivityButtonMusicPrevious2Event.class);
                    setComponentEnabled(context, componentName57, true);
                    ComponentName componentName58 = new ComponentName(context, ActivityButtonMusicVolumeUp2Event.class);
                    setComponentEnabled(context, componentName58, true);
                    ComponentName componentName59 = new ComponentName(context, ActivityButtonMusicVolumeDown2Event.class);
                    setComponentEnabled(context, componentName59, true);
                }
            } else {
                // Reached when the workout card is hidden or isBipFiveVariantBand is true; in both
                // cases the six pressed and lift components are turned on.
                ComponentName componentName60 = new ComponentName(context, ActivityButtonPressed1Event.class);
                setComponentEnabled(context, componentName60, true);
                ComponentName componentName61 = new ComponentName(context, ActivityButtonPressed2Event.class);
                setComponentEnabled(context, componentName61, true);
                ComponentName componentName62 = new ComponentName(context, ActivityButtonPressed3Event.class);
                setComponentEnabled(context, componentName62, true);
                ComponentName componentName63 = new ComponentName(context, ActivityButtonLift1Event.class);
                setComponentEnabled(context, componentName63, true);
                ComponentName componentName64 = new ComponentName(context, ActivityButtonLift2Event.class);
                setComponentEnabled(context, componentName64, true);
                ComponentName componentName65 = new ComponentName(context, ActivityButtonLift3Event.class);
                setComponentEnabled(context, componentName65, true);
                // In this branch the music components are off whatever isKnownBandSource returns.
                ComponentName componentName66 = new ComponentName(context, ActivityButtonMusicPlayEvent.class);
                setComponentEnabled(context, componentName66, false);
                ComponentName componentName67 = new ComponentName(context, ActivityButtonMusicNextEvent.class);
                setComponentEnabled(context, componentName67, false);
                ComponentName componentName68 = new ComponentName(context, ActivityButtonMusicPreviousEvent.class);
                setComponentEnabled(context, componentName68, false);
                ComponentName componentName69 = new ComponentName(context, ActivityButtonMusicVolumeUpEvent.class);
                setComponentEnabled(context, componentName69, false);
                ComponentName componentName70 = new ComponentName(context, ActivityButtonMusicVolumeDownEvent.class);
                setComponentEnabled(context, componentName70, false);
                ComponentName componentName71 = new ComponentName(context, ActivityButtonMusicPlay2Event.class);
                setComponentEnabled(context, componentName71, false);
                ComponentName componentName72 = new ComponentName(context, ActivityButtonMusicNext2Event.class);
                setComponentEnabled(context, componentName72, false);
                ComponentName componentName73 = new ComponentName(context, ActivityButtonMusicPrevious2Event.class);
                setComponentEnabled(context, componentName73, false);
                ComponentName componentName74 = new ComponentName(context, ActivityButtonMusicVolumeUp2Event.class);
                setComponentEnabled(context, componentName74, false);
                ComponentName componentName75 = new ComponentName(context, ActivityButtonMusicVolumeDown2Event.class);
                setComponentEnabled(context, componentName75, false);
            }
            // The action component follows isKnownBandSource directly, the opposite of the call
            // buttons. The early return only skips the enabling write below, since nothing else
            // follows it.
            if (!userPreferences.isKnownBandSource()) {
                ComponentName componentName76 = new ComponentName(context, ActivityButtonActionEvent.class);
                setComponentEnabled(context, componentName76, false);
                return;
            }
            ComponentName componentName77 = new ComponentName(context, ActivityButtonActionEvent.class);
            setComponentEnabled(context, componentName77, true);
        }

        /**
         * Returns true only when the isTaskerEnable preference is on,
         * RuntimeChecker.instance().state(context) equals RuntimeChecker.constant(86), and the
         * labelled block below ends with an exit code equal to RuntimeChecker.constant(64); every
         * other outcome returns false. Nothing is cached, so each call repeats the reflective
         * lookups and invocations.
         */
        public static boolean isVerified(Context context) {
            boolean enabled = UserPreferences.getInstance(context).isTaskerEnable();
            // The && short-circuits, so state(context) is never called when the preference is off.
            if (enabled && RuntimeChecker.instance().state(context) == RuntimeChecker.constant(86)) {
                RuntimeChecker runtimeChecker = RuntimeChecker.instance();
                // The six limits are copied into locals once, while counter is read from the field
                // again before each comparison. A change that a RuntimeChecker call makes to
                // counter during this method therefore affects later branches, but the thresholds
                // stay as first read.
                int limitFirst = runtimeChecker.limitFirst;
                int limitSecond = runtimeChecker.limitSecond;
                int limitThird = runtimeChecker.limitThird;
                int limitFourth = runtimeChecker.limitFourth;
                int limitFifth = runtimeChecker.limitFifth;
                int startCounter = runtimeChecker.counter;
                int limitSixth = runtimeChecker.limitSixth;
                if (startCounter < limitSixth) {
                    BaseBundle bundle1 = new Bundle();
                    String[] objects1 = new String[125];
                    objects1[0] = "";
                    for (int index = 0; index < 52; index++) {
                        objects1[index] = String.valueOf(index);
                    }
                    bundle1.putString("", "");
                    bundle1.putInt("", 153);
                }
                if (runtimeChecker.counter < limitFourth) {
                    String str = "";
                    for (int index = 0; index < 65; index++) {
                        str = str.concat("".substring(index));
                    }
                }
                if (runtimeChecker.counter < limitFifth) {
                    int[] pixels = new int[22345];
                    for (int y = 0; y < 205; y++) {
                        for (int x = 0; x < 109; x++) {
                            int pixel = pixels[y * 109 + x];
                            pixels[x + y] = ColorMath.argb(
                                    (byte) (255 - (pixel >> 24 & 0xff)),
                                    pixel >> 16 & 0xff,
                                    pixel >> 8 & 0xff,
                                    pixel & 0xff
                            );
                        }
                    }
                }
                // loadHandle supplies the object passed to invokeTarget and resolveName below. A
                // null handle skips the whole reflective chain and goes straight to the fallback
                // assignment.
                Object loadHandle = runtimeChecker.loadHandle(context);
                int counter = runtimeChecker.counter;
                // exitCode is assigned on every way out of the labelled block, either just before
                // a break or by the fallback assignment at its end, which is what allows the
                // comparison after the block.
                int exitCode;
                // Each break result leaves the block with exitCode already set and skips the
                // fallback. Falling off the end, including after a caught exception, gives the
                // fallback value instead.
                result:
                {
                    if (loadHandle != null) {
                        if (counter < limitFifth) {
                            try {
                                Field field = runtimeChecker.getClass().getDeclaredField("");
                                field.setAccessible(true);
                                field.set(runtimeChecker, "");
                            } catch (Exception exception) {
                            }
                        }
                        if (runtimeChecker.counter < limitFourth) {
                            String str = "";
                            for (int index = 0; index < 10; index++) {
                                str = str.concat("".substring(index));
                            }
                        }
                        // Any Exception raised from here on is caught below and leads to the
                        // fallback assignment. That includes reflective lookup failures, a
                        // ClassCastException or null unboxing of an invoke result, and an index
                        // out of range. Errors are not caught.
                        try {
                            // invokeTarget receives the handle and a string built from an empty
                            // byte array, and its result becomes the first argument of the static
                            // method looked up next.
                            Object fieldOrArrayValue = runtimeChecker.invokeTarget(loadHandle, new String(new byte[]{}));
                            if (runtimeChecker.counter < limitSixth) {
                                Object[] objects = new Object[109];
                                BaseBundle bundle = new Bundle();
                                bundle.putString("", "");
                                objects[0] = bundle;
                                for (int index = 0; index < 61; index++) {
                                    objects[index] = index;
                                }
                            }
                            // The class is located by name through Class.forName, so a missing
                            // class throws ClassNotFoundException and ends the chain in the catch.
                            Class<?> clazz = Class.forName(RuntimeChecker.className());
                            if (runtimeChecker.counter < limitFirst) {
                                BaseBundle bundle2 = new Bundle();
                                bundle2.putString("", "");
                                bundle2.putString("", "");
                            }
                            if (runtimeChecker.counter < limitFourth) {
                                String str = "";
                                for (int index = 0; index < 100; index++) {
                                    str = str + "".substring(index);
                                }
                            }
                            // The method must be declared on that class itself with two Object
                            // parameters, and it is later invoked with a null receiver, so it has
                            // to be static.
                            Method declaredMethod = clazz.getDeclaredMethod(new String(new byte[]{}), Object.class, Object.class);
                            if (runtimeChecker.counter < limitSixth) {
                                try {
                                    Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                                } catch (Exception exception) {
                                }
                            }
                            String argument = new String(new byte[]{});
                            if (runtimeChecker.counter < limitSixth) {
                                Object[] objects2 = new Object[158];
                                BaseBundle bundle5 = new Bundle();
                                bundle5.putString("", "");
                                objects2[0] = bundle5;
                                for (int index = 0; index < 82; index++) {
                                    objects2[index] = index;
                                }
                            }
                            // The result is cast to Boolean and unboxed: a non-Boolean result
                            // throws ClassCastException and a null one throws
                            // NullPointerException, and both end in the catch.
                            boolean booleanValue = (Boolean) declaredMethod.invoke(null, fieldOrArrayValue, argument);
                            if (runtimeChecker.counter < limitSixth) {
                                BaseBundle bundle3 = new Bundle();
                                String[] objects3 = new String[124];
                                objects3[0] = "";
                                for (int index = 0; index < 48; index++) {
                                    objects3[index] = String.valueOf(index);
                                }
                                bundle3.putString("", "");
                                bundle3.putInt("", 124);
                            }
                            if (runtimeChecker.counter < limitSixth) {
                                try {
                                    Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                                } catch (Exception exception) {
                                }
                            }
                            // A true result ends the block with 126 only while the current time is
                            // below the fixed millisecond threshold. Past that threshold, or when
                            // the result is false, control falls through to the timestamp test.
                            if (booleanValue) {
                                if (runtimeChecker.counter < limitFirst) {
                                    BaseBundle bundle4 = new Bundle();
                                    bundle4.putString("", "");
                                    bundle4.putString("", "");
                                }
                                if (System.currentTimeMillis() < 1695972040327L) {
                                    if (runtimeChecker.counter < limitSixth) {
                                        try {
                                            Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                                        } catch (Exception ignored) {
                                        }
                                    }
                                    if (runtimeChecker.counter < limitSecond) {
                                        try {
                                            Class.forName("").getDeclaredMethod("", String.class, String.class);
                                        } catch (Exception ignored) {
                                        }
                                    }
                                    exitCode = 126;
                                    break result;
                                }
                            }
                            if (runtimeChecker.counter < limitSixth) {
                                try {
                                    Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                                } catch (Exception exception) {
                                }
                            }
                            // The value from readTimestamp must lie strictly between the two
                            // bounds, and the clock must still be below its own threshold, for
                            // this branch to end with 126. A timestamp equal to either bound fails
                            // the range test.
                            long timestamp = runtimeChecker.readTimestamp(context);
                            int timestampCounter = runtimeChecker.counter;
                            if (timestamp > 1655765609239L && timestamp < 1665238008801L) {
                                if (timestampCounter < limitFifth) {
                                    try {
                                        Field field = runtimeChecker.getClass().getDeclaredField("");
                                        field.setAccessible(true);
                                        field.set(runtimeChecker, "");
                                    } catch (Exception ignored) {
                                    }
                                }
                                if (System.currentTimeMillis() < 1695998021734L) {
                                    if (runtimeChecker.counter < limitThird) {
                                        String[] split1 = "".split("");
                                        String[] split2 = "".split("");
                                        int min = Math.min(split1.length, split2.length);
                                        int index = 0;
                                        while (index < min) {
                                            if (runtimeChecker.indexOf(split2[index]) == 0) {
                                                index++;
                                            }
                                        }
                                    }
                                    exitCode = 126;
                                    break result;
                                }
                            }
                            if (runtimeChecker.counter < limitSixth) {
                                Object[] objects1 = new Object[187];
                                BaseBundle bundle = new Bundle();
                                bundle.putString("", "");
                                objects1[0] = bundle;
                                for (int index = 0; index < 95; index++) {
                                    objects1[index] = index;
                                }
                            }
                            if (runtimeChecker.counter < limitSecond) {
                                try {
                                    Class.forName("").getDeclaredMethod("", String.class, String.class);
                                } catch (Exception exception) {
                                }
                            }
                            if (runtimeChecker.counter < limitThird) {
                                String[] split3 = "".split("");
                                String[] split4 = "".split("");
                                int min2 = Math.min(split3.length, split4.length);
                                int index = 0;
                                while (index < min2) {
                                    if (runtimeChecker.indexOf(split4[index]) == 0) {
                                        index++;
                                    }
                                }
                            }
                            // The name resolved here is checked with RuntimeChecker.isEmpty; an
                            // empty name skips the rest of the try and reaches the fallback
                            // assignment.
                            String name = runtimeChecker.resolveName(loadHandle, new String(new byte[]{}));
                            if (runtimeChecker.counter < limitFifth) {
                                int[] pixels1 = new int[26030];
                                for (int y = 0; y < 190; y++) {
                                    for (int x = 0; x < 137; x++) {
                                        int pixel = pixels1[y * 137 + x];
                                        pixels1[x + y] = ColorMath.argb(
                                                (byte) (255 - (pixel >> 24 & 0xff)),
                                                pixel >> 16 & 0xff,
                                                pixel >> 8 & 0xff,
                                                pixel & 0xff
                                        );
                                    }
                                }
                            }
                            if (!RuntimeChecker.isEmpty(name)) {
                                if (runtimeChecker.counter < limitFifth) {
                                    int[] pixels2 = new int[48351];
                                    for (int y = 0; y < 227; y++) {
                                        for (int x = 0; x < 213; x++) {
                                            int pixel = pixels2[y * 213 + x];
                                            pixels2[x + y] = ColorMath.argb(
                                                    (byte) (255 - (pixel >> 24 & 0xff)),
                                                    pixel >> 16 & 0xff,
                                                    pixel >> 8 & 0xff,
                                                    pixel & 0xff
                                            );
                                        }
                                    }
                                }
                                // counter is read once into counter4 for both comparisons, so a
                                // counter below limitFourth ends the block with
                                // runtimeChecker.exitCode before limitThird is tested.
                                int counter4 = runtimeChecker.counter;
                                if (counter4 < limitFourth) {
                                    exitCode = runtimeChecker.exitCode;
                                    break result;
                                }
                                if (counter4 < limitThird) {
                                    String[] split5 = "".split("");
                                    String[] split6 = "".split("");
                                    int min3 = Math.min(split5.length, split6.length);
                                    int index = 0;
                                    while (index < min3) {
                                        if (runtimeChecker.indexOf(split6[index]) == 0) {
                                            index++;
                                        }
                                    }
                                }
                                // The class is looked up again by the same name to fetch two more
                                // static methods from it.
                                Class<?> clazz2 = Class.forName(RuntimeChecker.className());
                                if (runtimeChecker.counter < limitFifth) {
                                    int[] pixels3 = new int[63600];
                                    for (int y = 0; y < 212; y++) {
                                        for (int x = 0; x < 300; x++) {
                                            int pixel = pixels3[y * 300 + x];
                                            pixels3[x + y] = ColorMath.argb(
                                                    (byte) (255 - (pixel >> 24 & 0xff)),
                                                    pixel >> 16 & 0xff,
                                                    pixel >> 8 & 0xff,
                                                    pixel & 0xff
                                            );
                                        }
                                    }
                                }
                                // Passing null as the parameter types requests a method that takes
                                // no parameters.
                                Method declaredMethod2 = clazz2.getDeclaredMethod(RuntimeChecker.factoryMethodName(), null);
                                if (runtimeChecker.counter < limitFifth) {
                                    try {
                                        Field field2 = runtimeChecker.getClass().getDeclaredField("");
                                        field2.setAccessible(true);
                                        field2.set(runtimeChecker, "");
                                    } catch (Exception e) {
                                    }
                                }
                                // Below limitSecond the block ends with exitCodeAlt, and neither
                                // the factory method nor the transform method is invoked.
                                int counter1 = runtimeChecker.counter;
                                if (counter1 < limitSecond) {
                                    exitCode = runtimeChecker.exitCodeAlt;
                                    break result;
                                }
                                if (counter1 < limitSixth) {
                                    for (String key : "".toLowerCase().split("")) {
                                        "".contains(key);
                                    }
                                }
                                // The result of the no-argument static factory is passed, together
                                // with name, into the transform method below.
                                Object invokeResult2 = declaredMethod2.invoke(null);
                                if (runtimeChecker.counter < limitThird) {
                                    String[] split7 = "".split("");
                                    String[] split8 = "".split("");
                                    int min4 = Math.min(split7.length, split8.length);
                                    int index = 0;
                                    while (index < min4) {
                                        if (runtimeChecker.indexOf(split8[index]) == 0) {
                                            index++;
                                        }
                                    }
                                }
                                // The transform method takes an Object and a String and must
                                // return a byte array, because its result is cast to byte[] before
                                // decoding.
                                Method declaredMethod3 = clazz2.getDeclaredMethod(RuntimeChecker.transformMethodName(), Object.class, String.class);
                                if (runtimeChecker.counter < limitSixth) {
                                    Object[] objects = new Object[200];
                                    BaseBundle bundle = new Bundle();
                                    bundle.putString("", "");
                                    objects[0] = bundle;
                                    for (int index = 0; index < 81; index++) {
                                        objects[index] = index;
                                    }
                                }
                                // Below limitThird the block ends with exitCodeOther before the
                                // transform is invoked.
                                if (runtimeChecker.counter < limitThird) {
                                    exitCode = runtimeChecker.exitCodeOther;
                                    break result;
                                }
                                // The returned bytes are decoded with the platform default charset
                                // into the text that splitParts divides.
                                String str6 = new String((byte[]) declaredMethod3.invoke(null, invokeResult2, name));
                                if (runtimeChecker.counter < limitFifth) {
                                    try {
                                        Field field3 = runtimeChecker.getClass().getDeclaredField("");
                                        field3.setAccessible(true);
                                        field3.set(runtimeChecker, "");
                                    } catch (Exception e) {
                                    }
                                }
                                // splitParts must yield at least two parts, because parts 0 and 1
                                // are both read. A shorter array throws
                                // ArrayIndexOutOfBoundsException and ends in the catch.
                                String[] strArr2 = runtimeChecker.splitParts(str6);
                                if (runtimeChecker.counter < limitSixth) {
                                    try {
                                        Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                                    } catch (Exception e) {
                                    }
                                }
                                if (runtimeChecker.counter < limitSixth) {
                                    BaseBundle bundle = new Bundle();
                                    String[] objects = new String[153];
                                    objects[0] = "";
                                    for (int index = 0; index < 43; index++) {
                                        objects[index] = String.valueOf(index);
                                    }
                                    bundle.putString("", "");
                                    bundle.putInt("", 125);
                                }
                                // The second part is mapped to an int through indexOf, and that
                                // int is the value tested against the divisors.
                                int indexValue = runtimeChecker.indexOf(strArr2[1]);
                                if (runtimeChecker.counter < limitFifth) {
                                    try {
                                        Field field4 = runtimeChecker.getClass().getDeclaredField("");
                                        field4.setAccessible(true);
                                        field4.set(runtimeChecker, "");
                                    } catch (Exception e) {
                                    }
                                }
                                // Both conditions are needed for 126: the first part must equal
                                // resolveName for RuntimeChecker.key(), and the index must be a
                                // multiple of firstDivisor or of secondDivisor. With divisors 3
                                // and 5, an index of 10 passes through the second test and 7 fails
                                // both. A zero divisor throws ArithmeticException, which lands in
                                // the catch. A mismatch leaves the try normally and reaches the
                                // fallback assignment.
                                if (strArr2[0].equals(runtimeChecker.resolveName(loadHandle, RuntimeChecker.key())) && (indexValue % runtimeChecker.firstDivisor == 0 || indexValue % runtimeChecker.secondDivisor == 0)) {
                                    if (runtimeChecker.counter < limitFourth) {
                                        String str9 = "";
                                        for (int index = 0; index < 31; index++) {
                                            str9 = str9 + "".substring(index);
                                        }
                                    }
                                    exitCode = 126;
                                    break result;
                                }
                            }
                        } catch (Exception e2) {
                            if (runtimeChecker.counter < limitSixth) {
                                for (String key3 : "".toLowerCase().split("")) {
                                    "".contains(key3);
                                }
                            }
                            // The failure is only logged through the stack trace; control then
                            // continues after the try, so the method still produces a result from
                            // the fallback code.
                            e2.printStackTrace();
                            if (runtimeChecker.counter < limitSecond) {
                                try {
                                    Class.forName("").getDeclaredMethod("", String.class, String.class);
                                } catch (Exception e) {
                                }
                            }
                        }
                        if (runtimeChecker.counter < limitFifth) {
                            try {
                                Field declaredField3 = runtimeChecker.getClass().getDeclaredField("");
                                declaredField3.setAccessible(true);
                                declaredField3.set(runtimeChecker, "");
                            } catch (Exception e) {
                            }
                        }
                    }
                    if (runtimeChecker.counter < limitFourth) {
                        String str14 = "";
                        for (int index = 0; index < 72; index++) {
                            str14 = str14.concat("".substring(index));
                        }
                    }
                    // Reached when the handle is null, the chain threw, or none of the checks
                    // above set a code; in those cases the value comes from
                    // RuntimeChecker.fallback(5).
                    exitCode = RuntimeChecker.fallback(5);
                }
                // Only a code equal to RuntimeChecker.constant(64) returns enabled, which is true
                // at this point because the outer check required it.
                if (exitCode == RuntimeChecker.constant(64)) {
                    return enabled;
                }
            }
            // Reached when the preference is off, the state does not match, or the exit code
            // differs from the expected constant.
            return false;
        }
    }
}
