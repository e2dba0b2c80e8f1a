package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.amazon.identity.auth.device.AuthError;
import com.amazon.identity.auth.device.shared.APIListener;
import com.mc.amazfit1.R;

import java.io.FileInputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.logging.Logger;

import kotlin.Unit;

/**
 * One class serves every listed interface, and typeId, fixed at construction, picks the behaviour.
 * The shared instances below each carry one id.
 */
public final class HomeCardController implements SerializerHost, ResultConsumer, DataListener, ClassifierLookup, HierarchyCheck, VisibilityCheck, TypeResolver, APIListener {
    /**
     * Ids 0–11 have shared instances except 2 and 5. toString gives none of them special text.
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
     * Builds one constructor descriptor per argument, in argument order. For example "I" becomes
     * "<init>(I)V" and "Ljava/lang/String;" becomes "<init>(Ljava/lang/String;)V". No arguments
     * gives an empty array.
     */
    public static String[] constructorDescriptors(String... strArr) {
        ArrayList arrayList = new ArrayList(strArr.length);
        for (String str : strArr) {
            arrayList.add("<init>(" + str + ")V");
        }
        return (String[]) arrayList.toArray(new String[0]);
    }

    /**
     * Joins the prefix and each name with '.', so ("java/lang/String", "length") gives
     * "java/lang/String.length". The LinkedHashSet keeps the first-seen order and drops duplicate
     * names.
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

    /**
     * Adds the "java/lang/" prefix to the class name, so "Object" with "hashCode" gives
     * "java/lang/Object.hashCode".
     */
    public static LinkedHashSet javaLangNames(String str, String... strArr) {
        return qualifiedNames("java/lang/".concat(str), Arrays.copyOf(strArr, strArr.length));
    }

    /**
     * Same as javaLangNames with "java/util/", so "List" with "size" gives "java/util/List.size".
     */
    public static LinkedHashSet javaUtilNames(String str, String... strArr) {
        return qualifiedNames("java/util/".concat(str), Arrays.copyOf(strArr, strArr.length));
    }

    /**
     * A null kind maps to -1 and returns FINAL. Switch-map results 2, 3 and 4 give OPEN, ABSTRACT
     * and SEALED; 1 and every other value give FINAL.
     */
    public static Owner2 toOwner(ClassModifier projectionKind) {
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

    public HomeCardController(int i) {
        this.typeId = i;
    }

    @Override
    public void itemsLoaded(SessionKey key, ArrayList unresolvedClasses) {
        // The switch has only a default branch, so this throws for every typeId. The message names
        // the class and the unresolved list.
        switch (this.typeId) {
            default:
                throw new IllegalStateException("Incomplete hierarchy for class " + key.getName() + ", unresolved classes " + unresolvedClasses);
        }
    }

    @Override
    public void handleEvent(TypeWithArguments typeWithArguments) {
        // Always throws, naming the argument in the message.
        throw new IllegalStateException("Cannot infer visibility for " + typeWithArguments);
    }

    @Override
    public LookupResult lookup(LookupKey lookupKey) {
        // getClass() throws NullPointerException on a null key. Any other key returns null.
        lookupKey.getClass();
        return null;
    }

    public ComputationWrapper wrap(Computation computation) {
        // A null computation fails here. Anything other than a ComputationImpl fails the cast
        // below.
        computation.getClass();
        return new ComputationWrapper((ComputationImpl) computation);
    }

    /**
     * Encodes every stored preference into one proto map keyed by key name. Supported value types
     * are Boolean, Float, Double, Integer, Long, String and Set. Any other type stops the whole
     * write, and nothing reaches the output.
     */
    public Unit invokeBaseSuffix(Object preferences, FileStore.OutputSink output) {
        Map preferencesMap = ((StoredPreferences) preferences).asMap();
        ApiCallAdapter builder = PreferenceMapProto.newBuilder();
        for (Map.Entry entry : (Set<Map.Entry>) preferencesMap.entrySet()) {
            StoredPreferences.Key key = (StoredPreferences.Key) entry.getKey();
            Object value = entry.getValue();
            String str = key.name;
            PreferenceValue protoValue;
            if (value instanceof Boolean) {
                ApiCallAdapter valueBuilder = PreferenceValue.newBuilder();
                boolean booleanValue = ((Boolean) value).booleanValue();
                // copyOnWrite must come before each change to instance, so a message already built
                // from this builder is never altered.
                valueBuilder.copyOnWrite();
                ((PreferenceValue) valueBuilder.instance).setBoolean(booleanValue);
                protoValue = (PreferenceValue) valueBuilder.build();
            } else if (value instanceof Float) {
                ApiCallAdapter valueBuilder = PreferenceValue.newBuilder();
                float floatValue = ((Number) value).floatValue();
                valueBuilder.copyOnWrite();
                ((PreferenceValue) valueBuilder.instance).setFloat(floatValue);
                protoValue = (PreferenceValue) valueBuilder.build();
            } else if (value instanceof Double) {
                ApiCallAdapter valueBuilder = PreferenceValue.newBuilder();
                double doubleValue = ((Number) value).doubleValue();
                valueBuilder.copyOnWrite();
                ((PreferenceValue) valueBuilder.instance).setDouble(doubleValue);
                protoValue = (PreferenceValue) valueBuilder.build();
            } else if (value instanceof Integer) {
                ApiCallAdapter valueBuilder = PreferenceValue.newBuilder();
                int intValue = ((Number) value).intValue();
                valueBuilder.copyOnWrite();
                ((PreferenceValue) valueBuilder.instance).setInteger(intValue);
                protoValue = (PreferenceValue) valueBuilder.build();
            } else if (value instanceof Long) {
                ApiCallAdapter valueBuilder = PreferenceValue.newBuilder();
                long longValue = ((Number) value).longValue();
                valueBuilder.copyOnWrite();
                ((PreferenceValue) valueBuilder.instance).setLong(longValue);
                protoValue = (PreferenceValue) valueBuilder.build();
            } else if (value instanceof String) {
                ApiCallAdapter valueBuilder = PreferenceValue.newBuilder();
                String str2 = (String) value;
                valueBuilder.copyOnWrite();
                ((PreferenceValue) valueBuilder.instance).setString(str2);
                protoValue = (PreferenceValue) valueBuilder.build();
            } else if (value instanceof Set) {
                ApiCallAdapter valueBuilder = PreferenceValue.newBuilder();
                DataContextWrapper setBuilder = StringSetProto.newBuilder();
                // The Set's elements go into the string-set proto unchanged.
                Iterable set = (Iterable) (Set) value;
                setBuilder.copyOnWrite();
                ((StringSetProto) setBuilder.instance).addAllStrings(set);
                valueBuilder.copyOnWrite();
                ((PreferenceValue) valueBuilder.instance).setStringSet(setBuilder);
                protoValue = (PreferenceValue) valueBuilder.build();
            } else {
                // Reports the unsupported class name. The null return covers the case where this
                // call returns instead of throwing.
                AndroidUtils.throwIllegalState(TextUtil.prefixed(value.getClass().getName(), "PreferencesSerializer does not support type: "));
                return null;
            }
            builder.copyOnWrite();
            ((PreferenceMapProto) builder.instance).getMutablePreferences().put(str, protoValue);
        }
        ProtoMessage message = (PreferenceMapProto) builder.build();
        int size = message.getSerializedSize();
        Logger logger = CodedOutputStream3.LOGGER;
        // The buffer is capped at 4096 bytes. A 100-byte message gets a 100-byte buffer, and a
        // 10000-byte message gets 4096.
        int bufferSize = size > 4096 ? 4096 : size;
        BufferedOutputEncoder encoder = new BufferedOutputEncoder(output, bufferSize);
        message.writeTo(encoder);
        // Bytes still held in the buffer after writeTo are written out only by this flush.
        if (encoder.position > 0) {
            encoder.flush();
        }
        return Unit.INSTANCE;
    }

    /**
     * Reads a preferences proto from the stream. A parse failure is rethrown as
     * WrappedIOException3 with the parse error as its cause.
     */
    public MutableStoredPreferences writeEvent(FileInputStream input) throws WrappedIOException3 {
        CompanionHolder.companion.getClass();
        PreferenceMapProto preferencesProto;
        try {
            preferencesProto = PreferenceMapProto.parseFrom(input);
        } catch (InvalidProtocolBufferException2 e) {
            throw new WrappedIOException3("Unable to parse preferences proto.", e);
        }
        StoredPreferences.Pair[] pairs = new StoredPreferences.Pair[0];
        MutableStoredPreferences mutablePreferences = new MutableStoredPreferences(null, false, 1, null);
        StoredPreferences.Pair[] pairsCopy = Arrays.copyOf(pairs, 0);
        mutablePreferences.checkNotFrozen();
        for (StoredPreferences.Pair pair : pairsCopy) {
            mutablePreferences.set(pair.key, pair.value);
        }
        Map preferencesMap = preferencesProto.getPreferencesMap();
        for (Map.Entry entry : (Set<Map.Entry>) preferencesMap.entrySet()) {
            String str = (String) entry.getKey();
            PreferenceValue value = (PreferenceValue) entry.getValue();
            // Case 0 maps to -1 and fails as "Value case is null". Other cases go through
            // ordinalMap. Case 8, an unset value, also fails, and any unmapped case throws through
            // the default branch.
            int valueCase = value.getValueCase();
            switch (valueCase == 0 ? -1 : ValueCaseMappings.ordinalMap[ColorMath.ordinalOf(valueCase)]) {
                case -1:
                    throw new WrappedIOException3("Value case is null.", null, 2, null);
                case 1:
                    mutablePreferences.set(new StoredPreferences.Key(str), Boolean.valueOf(value.getBoolean()));
                    continue;
                case 2:
                    mutablePreferences.set(new StoredPreferences.Key(str), Float.valueOf(value.getFloat()));
                    continue;
                case 3:
                    mutablePreferences.set(new StoredPreferences.Key(str), Double.valueOf(value.getDouble()));
                    continue;
                case 4:
                    mutablePreferences.set(new StoredPreferences.Key(str), Integer.valueOf(value.getInteger()));
                    continue;
                case 5:
                    mutablePreferences.set(new StoredPreferences.Key(str), Long.valueOf(value.getLong()));
                    continue;
                case 6: {
                    StoredPreferences.Key stringKey = new StoredPreferences.Key(str);
                    String stringValue = value.getString();
                    mutablePreferences.set(stringKey, stringValue);
                    continue;
                }
                case 7: {
                    StoredPreferences.Key setKey = new StoredPreferences.Key(str);
                    // Converting the list to a set drops repeated strings.
                    SortedIndexList strings = value.getStringSet().getStringsList();
                    Iterable iterable = strings;
                    mutablePreferences.set(setKey, kotlin.collections.CollectionsKt.toSet(iterable));
                    continue;
                }
                case 8:
                    throw new WrappedIOException3("Value not set.", null, 2, null);
                default:
                    Preconditions2.throwDefaultException();
                    return null;
            }
        }
        // The result wraps a LinkedHashMap of the read entries in iteration order, built with the
        // flag true.
        Map map = mutablePreferences.asMap();
        LinkedHashMap copy = new LinkedHashMap<>(map);
        return new MutableStoredPreferences(copy, true);
    }

    @Override
    public void onError(AuthError authError) {
    }

    @Override
    public void onSuccess(Bundle result) {
    }

    @Override
    public void onSuccess(Object result) {
        // A result that is not a Bundle fails this cast.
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
            int width = ViewHelper.getScreenWidth();
            view = inflater.inflate(R.layout.home_heart8, (ViewGroup) null);
            // The button width is the screen width minus 22 dp. For example, 1080 px minus 66 px
            // at density 3 gives 1014 px.
            view.findViewById(R.id.imageViewHeartButton).getLayoutParams().width = width - AppUtils2.dpToPx(context, 22.0f);
        }
        HeartWidgetLoader heartWidgetLoader = new HeartWidgetLoader(view, new WeakReference(context), new NoOpListener());
        // The pending action is set before bindContent() so it is in place when binding reports back.
        heartWidgetLoader.pendingRunnable = new CardImageListener(this, context, view, data);
        heartWidgetLoader.bindContent();
    }

    /**
     * Same pattern as showHeartCard. Here the rootViewHeader group gets the narrowed width.
     */
    public void showSleepCard(Context context, SleepCardCallback data) {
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
        sleepViewHolder.pendingRunnable = new SleepCardListener(this, context, view, sleepViewHolder, data);
        sleepViewHolder.bindContent();
    }

    /**
     * Same pattern as showHeartCard, narrowing the add image.
     */
    public void showSpo2Card(Context context, Spo2CardCallback data) {
        LayoutInflater inflater = AppUtils2.getLayoutInflater(context);
        View view = null;
        if (inflater != null) {
            int width = ViewHelper.getScreenWidth();
            view = inflater.inflate(R.layout.home_spo2, (ViewGroup) null);
            view.findViewById(R.id.imageViewSpo2Add).getLayoutParams().width = width - AppUtils2.dpToPx(context, 22.0f);
        }
        Spo2HomeViewHolder spo2HomeViewHolder = new Spo2HomeViewHolder(view, new WeakReference(context), new NoOpListener());
        spo2HomeViewHolder.pendingRunnable = new CardImageListener(this, context, view, data);
        spo2HomeViewHolder.bindContent();
    }

    /**
     * Same pattern as showHeartCard, narrowing the add image.
     */
    public void showStressCard(Context context, StressCardCallback data) {
        LayoutInflater inflater = AppUtils2.getLayoutInflater(context);
        View view = null;
        if (inflater != null) {
            int width = ViewHelper.getScreenWidth();
            view = inflater.inflate(R.layout.home_stress8, (ViewGroup) null);
            view.findViewById(R.id.imageViewStressAdd).getLayoutParams().width = width - AppUtils2.dpToPx(context, 22.0f);
        }
        StressViewHolder stressViewHolder = new StressViewHolder(view, new WeakReference(context), new NoOpListener());
        stressViewHolder.pendingRunnable = new CardImageListener(this, context, view, data);
        stressViewHolder.bindContent();
    }

    /**
     * Same pattern as showHeartCard, narrowing the add image.
     */
    public void showWeightCard(Context context, WeightCardCallback data) {
        LayoutInflater inflater = AppUtils2.getLayoutInflater(context);
        View view = null;
        if (inflater != null) {
            int width = ViewHelper.getScreenWidth();
            view = inflater.inflate(R.layout.home_weight8, (ViewGroup) null);
            view.findViewById(R.id.imageViewWeightAdd).getLayoutParams().width = width - AppUtils2.dpToPx(context, 22.0f);
        }
        WeightCardViewHolder weightCardViewHolder = new WeightCardViewHolder(view, new WeakReference(context), new NoOpListener());
        weightCardViewHolder.pendingRunnable = new CardImageListener(this, context, view, data);
        weightCardViewHolder.bindContent();
    }

    /**
     * Same pattern as showHeartCard, narrowing the header view.
     */
    public void showStreakCard(Context context, StreakCardCallback data) {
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

    /**
     * Same pattern as showHeartCard, narrowing the header view.
     */
    public void showCovidCard(Context context, CovidCardCallback data) {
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
     * Same pattern as showHeartCard. This holder also takes a no-op handler.
     */
    public void showWorkoutLastCard(Context context, WorkoutCardCallback data) {
        LayoutInflater inflater = AppUtils2.getLayoutInflater(context);
        View view = null;
        if (inflater != null) {
            int width = ViewHelper.getScreenWidth();
            view = inflater.inflate(R.layout.home_workout_last8, (ViewGroup) null);
            View headerView = view.findViewById(R.id.rootViewHeader);
            headerView.getLayoutParams().width = width - AppUtils2.dpToPx(context, 22.0f);
        }
        WorkoutStartViewHolder workoutStartViewHolder = new WorkoutStartViewHolder(view, new WeakReference(context), new NoOpListener(), new NoOpHandler());
        workoutStartViewHolder.pendingRunnable = new CardImageListener(this, context, view, data);
        workoutStartViewHolder.bindContent();
    }

    /**
     * Same pattern as showHeartCard, narrowing the chart details view.
     */
    public void showStepsCard(Context context, StepsCardCallback data) {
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
        // Ids 21–27 and 29 return fixed text. Every other id, including all the shared instances
        // above, falls back to Object.toString().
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

    public HomeCardController(ViewHelper viewHelper, int i) {
        this.typeId = i;
    }
}
