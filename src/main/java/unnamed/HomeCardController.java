/*
 * Gathers unrelated roles behind one class that carries a single integer typeId: shared instances,
 * helpers that build JVM constructor descriptors and qualified-name sets, a mapping from
 * ClassModifier to Owner2, and a serializer and parser between DataStore Preferences and the
 * PreferenceMap protocol buffer. The show*Card methods each inflate a home card layout when an
 * inflater exists, size one child to the screen, wrap the view in a view holder, attach a pending
 * task and only then call bindContent(). Several interface callbacks do nothing or always throw.
 * typeId is read only by itemsLoaded and toString.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.datastore.preferences.PreferencesProto;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.protobuf.InvalidProtocolBufferException;

import com.amazon.identity.auth.device.AuthError;
import com.amazon.identity.auth.device.shared.APIListener;
import com.mc.amazfit1.R;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;

public final class HomeCardController implements SerializerHost, ResultConsumer, DataListener, ClassifierLookup, HierarchyCheck, VisibilityCheck, TypeResolver, APIListener, TypeCheckStrategy, TypeSystemHolder {
    /**
     * Shared instances that differ only in typeId, the class's only state.
     */
    public static final HomeCardController INSTANCE_ZERO = new HomeCardController(0);
    public static final HomeCardController INSTANCE_ONE = new HomeCardController(1);
    public static final HomeCardController INSTANCE_THREE = new HomeCardController(3);
    public static final HomeCardController INSTANCE_FOUR = new HomeCardController(4);

    public static final HomeCardController INSTANCE_SIX = new HomeCardController(6);
    public static final HomeCardController INSTANCE_SEVEN = new HomeCardController(7);

    public static final HomeCardController INSTANCE_EIGHT = new HomeCardController(8);
    public static final HomeCardController INSTANCE_NINE = new HomeCardController(9);
    public static final HomeCardController INSTANCE_TEN = new HomeCardController(10);
    public static final HomeCardController INSTANCE_ELEVEN = new HomeCardController(11);
    public final int typeId;

    /**
     * Wraps each argument descriptor in a JVM constructor descriptor with a void return. Example:
     * "I" becomes "<init>(I)V". Order follows the input, and an empty input gives an empty array.
     */
    public static String[] constructorDescriptors(String... strArr) {
        ArrayList arrayList = new ArrayList(strArr.length);
        for (String str : strArr) {
            arrayList.add("<init>(" + str + ")V");
        }
        return (String[]) arrayList.toArray(new String[0]);
    }

    /**
     * Joins the owner and each member with a dot. The LinkedHashSet keeps input order and drops
     * duplicates. Example: ("java/lang/String", "length()I") gives "java/lang/String.length()I".
     */
    public static LinkedHashSet qualifiedNames(String str, String... strArr) {
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        for (String str2 : strArr) {
            StringBuilder sb = new StringBuilder(str);
            sb.append('.');
            sb.append(str2);
            linkedHashSet.add(sb.toString());
        }
        return linkedHashSet;
    }

    public static LinkedHashSet javaLangNames(String str, String... strArr) {
        // The owner is named in internal slash form under java/lang/, and the varargs array is
        // copied before being passed on.
        return qualifiedNames("java/lang/".concat(str), Arrays.copyOf(strArr, strArr.length));
    }

    public static LinkedHashSet javaUtilNames(String str, String... strArr) {
        // Same as javaLangNames, with the java/util/ prefix.
        return qualifiedNames("java/util/".concat(str), Arrays.copyOf(strArr, strArr.length));
    }

    public static Owner2 toOwner(ClassModifier projectionKind) {
        // A null modifier becomes -1. The switch map turns the enum ordinal into a case number: 1
        // and any unmatched value give FINAL, 2 gives OPEN, 3 gives ABSTRACT and 4 gives SEALED.
        int enumValue = projectionKind == null ? -1 : EnumSwitchMaps.$SwitchMap$unnamed$ClassModifier[projectionKind.ordinal()];
        if (enumValue != 1) {
            if (enumValue != 2) {
                if (enumValue != 3) {
                    return enumValue != 4 ? Owner2.FINAL : Owner2.SEALED;
                }
                return Owner2.ABSTRACT;
            }
            return Owner2.OPEN;
        }
        return Owner2.FINAL;
    }

    @Override
    public void a(Object value) {
    }

    /**
     * The source element of a Java element (ServiceComponents.controller, SwitchLambda kind 4): the
     * element stands for its own source.
     */
    public Object configFor(Contract element) {
        return element;
    }

    /**
     * Used by every shared instance; it stores typeId and nothing else.
     */
    public HomeCardController(int i) {
        this.typeId = i;
    }

    @Override
    public void itemsLoaded(ActivitySession key, ArrayList unresolvedClasses) {
        // The switch has only a default branch, so every call throws whatever the typeId, naming
        // the class and listing the unresolved classes.
        switch (this.typeId) {
            default:
                throw new IllegalStateException("Incomplete hierarchy for class " + key.getName() + ", unresolved classes " + unresolvedClasses);
        }
    }

    /**
     * The same report under DataListener's name.
     */
    @Override
    public void onItemsLoaded(ActivitySession activitySession, ArrayList arrayList) {
        itemsLoaded(activitySession, arrayList);
    }

    /**
     * Nothing in the checkout hands a task item to a HomeCardController, so it does nothing with it.
     */
    @Override
    public void accept(TaskItem item, ResultData result) {
    }

    @Override
    public void handleEvent(TypeWithArguments typeWithArguments) {
        // Always throws; this class never infers a visibility.
        throw new IllegalStateException("Cannot infer visibility for " + typeWithArguments);
    }

    @Override
    public LookupResult lookup(LookupKey lookupKey) {
        // getClass() serves only as a null check, so a null key throws NullPointerException; any
        // other key always yields null.
        lookupKey.getClass();
        return null;
    }

    public ComputationWrapper wrap(Computation computation) {
        // Null-checks through getClass() and then casts to ComputationImpl, so any other
        // Computation implementation fails with ClassCastException.
        computation.getClass();
        return new ComputationWrapper((ComputationImpl) computation);
    }

    /**
     * Converts every preference into a name-to-Value entry of one PreferenceMap proto and streams
     * it to output. The instanceof checks run in a fixed order: Boolean, Float, Double, Integer,
     * Long, String, then Set. A null value reaches the final branch and fails with
     * NullPointerException on value.getClass().
     */
    public Unit invokeBaseSuffix(Object preferences, OutputStream output) throws IOException {
        Map preferencesMap = ((Preferences) preferences).asMap();
        PreferencesProto.PreferenceMap.Builder builder = PreferencesProto.PreferenceMap.newBuilder();
        for (Map.Entry entry : (Set<Map.Entry>) preferencesMap.entrySet()) {
            Preferences.Key key = (Preferences.Key) entry.getKey();
            Object value = entry.getValue();
            // Only the key's name goes into the proto map; the value's type survives only as the
            // Value case.
            String str = key.getName();
            PreferencesProto.Value protoValue;
            if (value instanceof Boolean) {
                // Float and Double are checked separately, so each keeps its own proto field
                // instead of being widened.
                protoValue = PreferencesProto.Value.newBuilder().setBoolean(((Boolean) value).booleanValue()).build();
            } else if (value instanceof Float) {
                protoValue = PreferencesProto.Value.newBuilder().setFloat(((Number) value).floatValue()).build();
            } else if (value instanceof Double) {
                protoValue = PreferencesProto.Value.newBuilder().setDouble(((Number) value).doubleValue()).build();
            } else if (value instanceof Integer) {
                protoValue = PreferencesProto.Value.newBuilder().setInteger(((Number) value).intValue()).build();
            } else if (value instanceof Long) {
                protoValue = PreferencesProto.Value.newBuilder().setLong(((Number) value).longValue()).build();
            } else if (value instanceof String) {
                protoValue = PreferencesProto.Value.newBuilder().setString((String) value).build();
            } else if (value instanceof Set) {
                // Set elements are passed to addAllStrings unchanged, in the set's iteration
                // order.
                Iterable set = (Iterable) (Set) value;
                PreferencesProto.StringSet stringSet = PreferencesProto.StringSet.newBuilder().addAllStrings(set).build();
                protoValue = PreferencesProto.Value.newBuilder().setStringSet(stringSet).build();
            } else {
                // Reports the unsupported class name.
                throw new IllegalStateException("PreferencesSerializer does not support type: " + value.getClass().getName());
            }
            builder.putPreferences(str, protoValue);
        }
        // writeTo buffers at most 4096 bytes at a time (a smaller message gets a buffer of its own
        // size) and flushes what is left at the end.
        builder.build().writeTo(output);
        // The Kotlin Unit result carries no data.
        return Unit.INSTANCE;
    }

    /**
     * Inverse of invokeBaseSuffix: parses a PreferenceMap from input and rebuilds a typed key for
     * each entry from its Value case.
     */
    public MutablePreferences writeEvent(FileInputStream input) throws IOException {
        CompanionHolder.companion.getClass();
        PreferencesProto.PreferenceMap preferencesProto;
        try {
            preferencesProto = PreferencesProto.PreferenceMap.parseFrom(input);
        } catch (InvalidProtocolBufferException e) {
            // Malformed bytes become WrappedIOException3, with the protobuf exception kept as the
            // cause. Other IOExceptions from the stream propagate unchanged.
            throw new WrappedIOException3("Unable to parse preferences proto.", e);
        }
        // The working map is a LinkedHashMap, so entries keep the order in which they were added.
        MutablePreferences mutablePreferences = new MutablePreferences(new LinkedHashMap(), false);
        Map preferencesMap = preferencesProto.getPreferencesMap();
        for (Map.Entry entry : (Set<Map.Entry>) preferencesMap.entrySet()) {
            String str = (String) entry.getKey();
            PreferencesProto.Value value = (PreferencesProto.Value) entry.getValue();
            // A missing case fails as "Value case is null", and an unset value as "Value not set.".
            PreferencesProto.Value.ValueCase valueCase = value.getValueCase();
            if (valueCase == null) {
                throw new WrappedIOException3("Value case is null.", null, 2, null);
            }
            // Each case creates a key from the proto map key and stores the boxed value of that
            // case's field.
            switch (valueCase) {
                case BOOLEAN:
                    mutablePreferences.set(new Preferences.Key(str), Boolean.valueOf(value.getBoolean()));
                    continue;
                case FLOAT:
                    mutablePreferences.set(new Preferences.Key(str), Float.valueOf(value.getFloat()));
                    continue;
                case DOUBLE:
                    mutablePreferences.set(new Preferences.Key(str), Double.valueOf(value.getDouble()));
                    continue;
                case INTEGER:
                    mutablePreferences.set(new Preferences.Key(str), Integer.valueOf(value.getInteger()));
                    continue;
                case LONG:
                    mutablePreferences.set(new Preferences.Key(str), Long.valueOf(value.getLong()));
                    continue;
                case STRING: {
                    Preferences.Key stringKey = new Preferences.Key(str);
                    String stringValue = value.getString();
                    mutablePreferences.set(stringKey, stringValue);
                    continue;
                }
                case STRING_SET: {
                    Preferences.Key setKey = new Preferences.Key(str);
                    Iterable iterable = value.getStringSet().getStringsList();
                    // The repeated strings become a Kotlin Set, so duplicate strings in the proto
                    // collapse into one.
                    mutablePreferences.set(setKey, kotlin.collections.CollectionsKt.toSet(iterable));
                    continue;
                }
                case VALUE_NOT_SET:
                    throw new WrappedIOException3("Value not set.", null, 2, null);
                default:
                    // Reached only for a case not listed above. The null return follows only if
                    // throwDefaultException returns normally.
                    Preconditions2.throwDefaultException();
                    return null;
            }
        }
        // The filled map is copied into a new MutablePreferences created with the flag set to
        // true, so the returned object does not share the working map.
        Map map = mutablePreferences.asMap();
        LinkedHashMap copy = new LinkedHashMap<>(map);
        return new MutablePreferences(copy, true);
    }

    /**
     * Authorization errors are dropped without any action.
     */
    @Override
    public void onError(AuthError authError) {
    }

    @Override
    public void onSuccess(Bundle result) {
    }

    @Override
    public void onSuccess(Object result) {
        Bundle bundle = (Bundle) result;
    }

    /**
     * Inflates the heart card only when an inflater is available. Without one, the holder still
     * gets a null view and bindContent() still runs. The holder keeps the context through a
     * WeakReference, so it does not keep the context alive.
     */
    public void showHeartCard(Context context, BitmapLoadCallback data) {
        LayoutInflater inflater = AppUtils2.getLayoutInflater(context);
        View view = null;
        if (inflater != null) {
            // The card width is the screen width minus 22 dp converted to pixels. It is set on the
            // button's layout params before the view goes anywhere.
            int width = ViewHelper.getScreenWidth();
            view = inflater.inflate(R.layout.home_heart8, (ViewGroup) null);
            view.findViewById(R.id.imageViewHeartButton).getLayoutParams().width = width - AppUtils2.dpToPx(context, 22.0f);
        }
        HeartWidgetLoader heartWidgetLoader = new HeartWidgetLoader(view, new WeakReference(context), new NoOpListener());
        // The pending action is set before bindContent() so it is in place when binding reports back.
        heartWidgetLoader.pendingRunnable = new CardSnapshotTask(this, context, view, data);
        heartWidgetLoader.bindContent();
    }

    public void showSleepCard(Context context, SleepCardCallback data) {
        // Same flow as showHeartCard, except that the width goes on the rootViewHeader ViewGroup.
        LayoutInflater inflater = AppUtils2.getLayoutInflater(context);
        View view = null;
        if (inflater != null) {
            int width = ViewHelper.getScreenWidth();
            View inflate = inflater.inflate(R.layout.home_sleep8, (ViewGroup) null);
            view = inflate;
            ViewGroup viewGroup = (ViewGroup) inflate.findViewById(R.id.rootViewHeader);
            ViewGroup.LayoutParams layoutParams = viewGroup.getLayoutParams();
            layoutParams.width = width - AppUtils2.dpToPx(context, 22.0f);
        }
        SleepViewHolder sleepViewHolder = new SleepViewHolder(view, new WeakReference(context), new NoOpListener());
        // The task is built after the holder because SleepCardListener is given the holder itself.
        // It must still be set before bindContent() runs.
        sleepViewHolder.pendingRunnable = new SleepCardListener(this, context, view, sleepViewHolder, data);
        sleepViewHolder.bindContent();
    }

    public void showSpo2Card(Context context, Spo2CardCallback data) {
        // Same flow as showHeartCard with the spo2 layout. The width goes on imageViewSpo2Add, and
        // a ViewSnapshotTask is the pending task.
        LayoutInflater inflater = AppUtils2.getLayoutInflater(context);
        View view = null;
        if (inflater != null) {
            int width = ViewHelper.getScreenWidth();
            view = inflater.inflate(R.layout.home_spo2, (ViewGroup) null);
            view.findViewById(R.id.imageViewSpo2Add).getLayoutParams().width = width - AppUtils2.dpToPx(context, 22.0f);
        }
        Spo2HomeViewHolder spo2HomeViewHolder = new Spo2HomeViewHolder(view, new WeakReference(context), new NoOpListener());
        spo2HomeViewHolder.pendingRunnable = new ViewSnapshotTask(this, context, view, data);
        spo2HomeViewHolder.bindContent();
    }

    public void showStressCard(Context context, StressCardCallback data) {
        // Same flow as showSpo2Card with the stress layout, and it also uses ViewSnapshotTask as
        // the pending task.
        LayoutInflater inflater = AppUtils2.getLayoutInflater(context);
        View view = null;
        if (inflater != null) {
            int width = ViewHelper.getScreenWidth();
            view = inflater.inflate(R.layout.home_stress8, (ViewGroup) null);
            view.findViewById(R.id.imageViewStressAdd).getLayoutParams().width = width - AppUtils2.dpToPx(context, 22.0f);
        }
        StressViewHolder stressViewHolder = new StressViewHolder(view, new WeakReference(context), new NoOpListener());
        stressViewHolder.pendingRunnable = new ViewSnapshotTask(this, context, view, data);
        stressViewHolder.bindContent();
    }

    public void showWeightCard(Context context, BitmapTarget data) {
        // Same flow as showHeartCard with the weight layout; its pending task is a
        // ViewSnapshotTask2.
        LayoutInflater inflater = AppUtils2.getLayoutInflater(context);
        View view = null;
        if (inflater != null) {
            int width = ViewHelper.getScreenWidth();
            view = inflater.inflate(R.layout.home_weight8, (ViewGroup) null);
            view.findViewById(R.id.imageViewWeightAdd).getLayoutParams().width = width - AppUtils2.dpToPx(context, 22.0f);
        }
        WeightCardViewHolder weightCardViewHolder = new WeightCardViewHolder(view, new WeakReference(context), new NoOpListener());
        weightCardViewHolder.pendingRunnable = new ViewSnapshotTask2(this, context, view, data);
        weightCardViewHolder.bindContent();
    }

    public void showStreakCard(Context context, StreakCardCallback data) {
        // Same flow as showHeartCard, with the width on rootViewHeader. The streak, covid and
        // steps cards all use CardImageListener as the pending task.
        LayoutInflater inflater = AppUtils2.getLayoutInflater(context);
        View view = null;
        if (inflater != null) {
            int width = ViewHelper.getScreenWidth();
            view = inflater.inflate(R.layout.home_steps8_streak, (ViewGroup) null);
            View headerView = view.findViewById(R.id.rootViewHeader);
            headerView.getLayoutParams().width = width - AppUtils2.dpToPx(context, 22.0f);
        }
        StepsStreakViewHolder stepsStreakViewHolder = new StepsStreakViewHolder(view, new WeakReference(context), new NoOpListener());
        stepsStreakViewHolder.pendingRunnable = new CardImageListener(this, context, view, data);
        stepsStreakViewHolder.bindContent();
    }

    public void showCovidCard(Context context, CovidCardCallback data) {
        // Same flow as showStreakCard with the covid layout and a CovidChartViewHolder.
        LayoutInflater inflater = AppUtils2.getLayoutInflater(context);
        View view = null;
        if (inflater != null) {
            int width = ViewHelper.getScreenWidth();
            view = inflater.inflate(R.layout.home_covid, (ViewGroup) null);
            View headerView = view.findViewById(R.id.rootViewHeader);
            ViewGroup.LayoutParams layoutParams = headerView.getLayoutParams();
            layoutParams.width = width - AppUtils2.dpToPx(context, 22.0f);
        }
        CovidChartViewHolder covidChartViewHolder = new CovidChartViewHolder(view, new WeakReference(context), new NoOpListener());
        covidChartViewHolder.pendingRunnable = new CardImageListener(this, context, view, data);
        covidChartViewHolder.bindContent();
    }

    /**
     * Same pattern as showHeartCard. This holder also takes no-op home callbacks.
     */
    public void showWorkoutLastCard(Context context, BitmapResultCallback data) {
        LayoutInflater inflater = AppUtils2.getLayoutInflater(context);
        View view = null;
        if (inflater != null) {
            int width = ViewHelper.getScreenWidth();
            view = inflater.inflate(R.layout.home_workout_last8, (ViewGroup) null);
            View headerView = view.findViewById(R.id.rootViewHeader);
            headerView.getLayoutParams().width = width - AppUtils2.dpToPx(context, 22.0f);
        }
        WorkoutStartViewHolder workoutStartViewHolder = new WorkoutStartViewHolder(view, new WeakReference(context), new NoOpListener(), new NoOpHomeCallbacks());
        // Among these cards, only this one uses ViewSnapshotTask3.
        workoutStartViewHolder.pendingRunnable = new ViewSnapshotTask3(this, context, view, data);
        workoutStartViewHolder.bindContent();
    }

    public void showStepsCard(Context context, StepsCardCallback data) {
        // Same flow as showHeartCard, with the width set on stepsChartDetails and an
        // ActivityStateHolder as the holder.
        LayoutInflater inflater = AppUtils2.getLayoutInflater(context);
        View view = null;
        if (inflater != null) {
            int width = ViewHelper.getScreenWidth();
            view = inflater.inflate(R.layout.home_steps8, (ViewGroup) null);
            View chartDetailsView = view.findViewById(R.id.stepsChartDetails);
            chartDetailsView.getLayoutParams().width = width - AppUtils2.dpToPx(context, 22.0f);
        }
        ActivityStateHolder stepsViewHolder = new ActivityStateHolder(view, new WeakReference(context), new NoOpListener());
        stepsViewHolder.pendingRunnable = new CardImageListener(this, context, view, data);
        stepsViewHolder.bindContent();
    }

    @Override
    public String toString() {
        // Returns a fixed string built from byte literals, decoded with the default charset, for
        // typeIds 21 to 27 and 29. Every other typeId, including those of all the shared
        // instances, falls back to Object.toString().
        switch (this.typeId) {
            case 21:
                return new String(new byte[]{87, 111, 114, 107, 111, 117, 116, 68, 97, 116, 97});
            case 22:
                return new String(new byte[]{65, 99, 116, 105, 118, 105, 116, 105, 101, 115, 87, 111, 114, 107, 111, 117, 116, 70, 101, 116, 99, 104, 83, 116, 114, 97, 116, 111, 115, 51, 72, 101, 108, 112, 101, 114});
            case 23:
                return new String(new byte[]{119, 105, 122, 97, 114, 100, 47, 98, 117, 116, 116, 111, 110, 95, 113, 117, 105, 99, 107, 114, 101, 112, 108, 121, 95, 97, 105, 95, 116, 117, 116, 111, 114, 105, 97, 108, 46, 112, 104, 112});
            case 24:
                return new String(new byte[]{99, 114, 101, 97, 116, 101, 32, 116, 97, 98, 108, 101, 32, 105, 102, 32, 110, 111, 116, 32, 101, 120, 105, 115, 116, 115, 32, 97, 108, 101, 120, 97, 95, 97, 108, 101, 114, 116, 115, 32, 40, 95, 105, 100, 32, 105, 110, 116, 101, 103, 101, 114, 32, 112, 114, 105, 109, 97, 114, 121, 32, 107, 101, 121, 32, 97, 117, 116, 111, 105, 110, 99, 114, 101, 109, 101, 110, 116, 44, 32, 116, 111, 107, 101, 110, 32, 116, 101, 120, 116, 32, 110, 111, 116, 32, 110, 117, 108, 108, 44, 32, 116, 121, 112, 101, 32, 105, 110, 116, 101, 103, 101, 114, 32, 110, 111, 116, 32, 110, 117, 108, 108, 44, 32, 116, 105, 109, 101, 115, 116, 97, 109, 112, 32, 105, 110, 116, 101, 103, 101, 114, 32, 110, 111, 116, 32, 110, 117, 108, 108, 44, 32, 105, 115, 95, 99, 117, 114, 114, 101, 110, 116, 108, 121, 95, 97, 99, 116, 105, 118, 101, 32, 105, 110, 116, 101, 103, 101, 114, 32, 110, 111, 116, 32, 110, 117, 108, 108, 44, 32, 97, 115, 115, 101, 116, 95, 112, 108, 97, 121, 95, 111, 114, 100, 101, 114, 32, 116, 101, 120, 116, 44, 32, 98, 97, 99, 107, 103, 114, 111, 117, 110, 100, 95, 97, 115, 115, 101, 116, 32, 116, 101, 120, 116, 44, 32, 108, 111, 111, 112, 95, 99, 111, 117, 110, 116, 32, 105, 110, 116, 101, 103, 101, 114, 32, 110, 111, 116, 32, 110, 117, 108, 108, 44, 32, 108, 111, 111, 112, 95, 112, 97, 117, 115, 101, 32, 105, 110, 116, 101, 103, 101, 114, 32, 110, 111, 116, 32, 110, 117, 108, 108, 44, 32, 110, 97, 109, 101, 32, 116, 101, 120, 116, 41});
            case 25:
                return new String(new byte[]{99, 114, 101, 97, 116, 101, 32, 116, 97, 98, 108, 101, 32, 105, 102, 32, 110, 111, 116, 32, 101, 120, 105, 115, 116, 115, 32, 97, 108, 101, 120, 97, 95, 97, 108, 101, 114, 116, 95, 97, 115, 115, 101, 116, 115, 32, 40, 95, 105, 100, 32, 105, 110, 116, 101, 103, 101, 114, 32, 112, 114, 105, 109, 97, 114, 121, 32, 107, 101, 121, 32, 97, 117, 116, 111, 105, 110, 99, 114, 101, 109, 101, 110, 116, 44, 32, 97, 108, 101, 114, 116, 95, 105, 100, 32, 105, 110, 116, 101, 103, 101, 114, 32, 110, 111, 116, 32, 110, 117, 108, 108, 44, 32, 97, 115, 115, 101, 116, 95, 105, 100, 32, 116, 101, 120, 116, 32, 110, 111, 116, 32, 110, 117, 108, 108, 44, 32, 117, 114, 108, 32, 116, 101, 120, 116, 32, 110, 111, 116, 32, 110, 117, 108, 108, 44, 32, 119, 97, 115, 95, 100, 111, 119, 110, 108, 111, 97, 100, 101, 100, 32, 105, 110, 116, 101, 103, 101, 114, 32, 110, 111, 116, 32, 110, 117, 108, 108, 44, 32, 100, 97, 116, 97, 32, 98, 108, 111, 98, 41});
            case 26:
                return new String(new byte[]{99, 114, 101, 97, 116, 101, 32, 105, 110, 100, 101, 120, 32, 105, 102, 32, 110, 111, 116, 32, 101, 120, 105, 115, 116, 115, 32, 97, 108, 101, 114, 116, 95, 105, 100, 95, 105, 110, 100, 101, 120, 32, 111, 110, 32, 97, 108, 101, 120, 97, 95, 97, 108, 101, 114, 116, 95, 97, 115, 115, 101, 116, 115, 40, 97, 108, 101, 114, 116, 95, 105, 100, 41});
            case 27:
                return new String(new byte[]{99, 114, 101, 97, 116, 101, 32, 105, 110, 100, 101, 120, 32, 105, 102, 32, 110, 111, 116, 32, 101, 120, 105, 115, 116, 115, 32, 97, 115, 115, 101, 116, 95, 105, 100, 95, 105, 110, 100, 101, 120, 32, 111, 110, 32, 97, 108, 101, 120, 97, 95, 97, 108, 101, 114, 116, 95, 97, 115, 115, 101, 116, 115, 40, 97, 115, 115, 101, 116, 95, 105, 100, 41});
            case 29:
                return new String(new byte[]{65, 109, 97, 122, 102, 105, 116, 32, 66, 97, 110, 100, 32, 50});
            default:
                return super.toString();
        }
    }

    /**
     * The ViewHelper argument is not kept; only typeId is stored.
     */
    public HomeCardController(ViewHelper viewHelper, int i) {
        this.typeId = i;
    }
}
