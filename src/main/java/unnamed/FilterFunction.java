/*
 * Implements a family of one-argument functions behind a single invoke method: the index fixed at
 * construction selects a branch that casts the argument to the type it expects. Depending on the
 * branch, the result is rendered text, a parsed pair, a filter boolean or an element selected from
 * a collection. Shared instances are built once, in field initialisers and the static block, so
 * callers can pass them around as lambdas without creating new ones. Most branches call getClass()
 * on the argument first, which throws NullPointerException on null input before any other work.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.Future;

import com.joaomgcd.taskerpluginlibrary.input.TaskerInputInfo;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/**
 * One Function1 whose behaviour is chosen by index. The static instances cover indexes 0 to 27 in
 * declaration order. The LoaderHost constructor always uses index 28, VALUE_FORMATTER index 30,
 * and any other index above 28 takes the ValuePair branch.
 */
public final class FilterFunction extends Lambda implements Function1 {
    public static final FilterFunction q;
    public static final FilterFunction w;
    public static final FilterFunction x;
    public static final FilterFunction y;
    public static final FilterFunction z;
    public static final FilterFunction A;
    public static final FilterFunction B;
    public static final FilterFunction C;
    public static final FilterFunction D;
    public static final FilterFunction E;
    public static final FilterFunction F;
    public static final FilterFunction G;
    public static final FilterFunction H;
    public static final FilterFunction I;
    public static final FilterFunction J;
    public static final FilterFunction K;
    public static final FilterFunction L;
    public static final FilterFunction M;
    public static final FilterFunction N;
    public static final FilterFunction O;
    public static final FilterFunction P;
    public static final FilterFunction Q;
    public static final FilterFunction R;
    public static final FilterFunction S;
    public static final FilterFunction T;
    public static final FilterFunction U;
    public static final FilterFunction V;
    public static final FilterFunction W;
    public static final FilterFunction VALUE_FORMATTER = new FilterFunction(1, 30);
    /**
     * Branch selector for invoke; it is set once by a constructor and never changes.
     */
    public final int index;

    /**
     * The loaderHost argument is not kept; only the fixed index is stored.
     */
    public FilterFunction(LoaderHost loaderHost) {
        super(1);
        this.index = 28;
    }

    @Override
    public final Object invoke(Object item) {
        int i = this.index;
        Object result = null;
        switch (i) {
            // Renders the function descriptor and appends its mapped signature after " | ", giving
            // text of the form "rendered | signature".
            case 0:
                FunctionDescriptor functionDescriptor = (FunctionDescriptor) item;
                functionDescriptor.getClass();
                return new StringBuilder(ConfigDefaults.thirdFeature.render(functionDescriptor)).append(" | ").append(SignatureMapper.mapFunctionSignature(functionDescriptor).asString()).toString();
            // The same "rendered | signature" text as index 0, but built from a property
            // signature.
            case 1:
                SleepSessionData naturalItemInfo = (SleepSessionData) item;
                naturalItemInfo.getClass();
                return new StringBuilder(ConfigDefaults.thirdFeature.render(naturalItemInfo)).append(" | ").append(SignatureMapper.mapPropertySignature(naturalItemInfo).asString()).toString();
            // Parses one trimmed line of the form name,type: a leading dot is dropped from the
            // name and the name is lowercased, so ".JSON,application/json" yields the pair
            // ("json", parsed application/json). A blank line yields null, and a parse failure is
            // rethrown as IllegalArgumentException naming the text.
            case 2:
                String obj = (String) item;
                obj.getClass();
                String value = kotlin.text.StringsKt.trim((CharSequence) obj).toString();
                if (value.length() != 0) {
                    int delimitIndex = kotlin.text.StringsKt.indexOf(value, ',', 0, false);
                    String nameStr = value.substring(0, delimitIndex);
                    String valueStr = value.substring(delimitIndex + 1);

                    String nameValue = kotlin.text.StringsKt.removePrefix(nameStr, ".").toLowerCase();

                    Object parsedValue;
                    try {
                        ContentType.Companion.getClass();
                        parsedValue = ContentType.Companion.parse(valueStr);
                    } catch (Throwable t) {
                        throw new IllegalArgumentException("Failed to parse ".concat(valueStr), t);
                    }

                    return new ValuePair(nameValue, parsedValue);
                }
                return null;
            case 3:
                // Formats one preferences entry as two spaces, the key name, " = " and the value,
                // for example "  volume = 5".
                Map.Entry entry = (Map.Entry) item;
                entry.getClass();
                return "  " + ((androidx.datastore.preferences.core.Preferences.Key) entry.getKey()).getName() + " = " + entry.getValue();
            case 4:
                OptionsScope.Builder builder = (OptionsScope.Builder) item;
                builder.getClass();
                return Unit.INSTANCE;
            case 5:
                // Ignores the context and returns an empty list.
                Context choice = (Context) item;
                choice.getClass();
                return Collections.EMPTY_LIST;
            case 6:
                // True for a fixed frame-rate range, where min equals max; index 7 returns the
                // opposite.
                FpsRange range1 = (FpsRange) item;
                range1.getClass();
                return range1.max == range1.min;
            case 7:
                FpsRange range2 = (FpsRange) item;
                range2.getClass();
                return !(range2.max == range2.min);
            case 8:
                // Picks the largest range, comparing min first and max on a tie, and keeps the
                // earlier range when they are equal. For [15,30], [30,30], [24,30], 15 < 30 moves
                // the pick to [30,30], which then beats 24. Returns null for an empty iterable.
                Iterable imageTypeIterable = (Iterable) item;
                imageTypeIterable.getClass();
                Iterator it = imageTypeIterable.iterator();
                if (it.hasNext()) {
                    while (true) {
                        Object next = it.next();
                        while (it.hasNext()) {
                            Object next2 = it.next();
                            FpsRange range3 = (FpsRange) next;
                            FpsRange range4 = (FpsRange) next2;
                            range3.getClass();
                            range4.getClass();
                            int minCompare = ObjectUtils.compare(range3.min, range4.min);
                            int maxCompare = minCompare == 0 ? ObjectUtils.compare(range3.max, range4.max) : minCompare;
                            if (maxCompare < 0) {
                                next = next2;
                            }
                        }
                        return (FpsRange) next;
                    }
                }
                return null;
            case 9:
                // Renders the type of the argument, which must also be a PropertyDescriptor
                // despite the StepBuilder cast; index 10 does the same.
                StepBuilder annotationBuilder = (StepBuilder) item;
                KotlinType type1 = ((PropertyDescriptor) annotationBuilder).getType();
                type1.getClass();
                return FunctionRenderingKt.renderer.renderType(type1);
            case 10:
                StepBuilder annotationBuilder2 = (StepBuilder) item;
                KotlinType type = ((PropertyDescriptor) annotationBuilder2).getType();
                type.getClass();
                return FunctionRenderingKt.renderer.renderType(type);
            case 11:
                // Returns the resolution with the largest pixel area, keeping the first one on a
                // tie; for 1280x720 and 1920x1080 the areas 921600 and 2073600 select 1920x1080.
                // An empty iterable gives null.
                Iterable pointIterable = (Iterable) item;
                pointIterable.getClass();
                Iterator it2 = pointIterable.iterator();
                if (it2.hasNext()) {
                    result = it2.next();
                    Resolution point = (Resolution) result;
                    int pointArea = point.width * point.height;
                    while (it2.hasNext()) {
                        Object current = it2.next();
                        Resolution nextPoint = (Resolution) current;
                        int nextArea = nextPoint.width * nextPoint.height;
                        if (pointArea < nextArea) {
                            result = current;
                            pointArea = nextArea;
                        }
                    }
                }
                return (Resolution) result;
            case 12:
                // Identity: returns the resolution unchanged after the null check.
                Resolution renderTarget = (Resolution) item;
                renderTarget.getClass();
                return renderTarget;
            case 13:
                CoordinateValue coordinateValue = (CoordinateValue) item;
                coordinateValue.getClass();
                return coordinateValue.value;
            case 14:
                Class sourceClass = (Class) item;
                sourceClass.getClass();
                return ListBuilder.of(sourceClass);
            case 15:
                // Ignores the owner and returns a new CacheMapHolder on each call.
                CacheOwner ifaceValue = (CacheOwner) item;
                ifaceValue.getClass();
                return new CacheMapHolder();
            case 16:
                FocalRequest nameTargetMethodTuple = (FocalRequest) item;
                nameTargetMethodTuple.getClass();
                return Unit.INSTANCE;
            // Accepts every argument, including null.
            case 17:
                return true;
            // Indexes 19 to 25 read or null-check the argument and then always return false, so as
            // filters they reject every value; index 18 instead accepts only empty strings.
            case 18:
                String subkeyName = (String) item;
                subkeyName.getClass();
                return subkeyName.length() == 0;
            case 19:
                ((Number) item).intValue();
                return false;
            case 20:
                ((Number) item).longValue();
                return false;
            case 21:
                ((Number) item).floatValue();
                return false;
            case 22:
                ((Number) item).doubleValue();
                return false;
            case 23:
                ((Boolean) item).getClass();
                return false;
            case 24:
                ((String[]) item).getClass();
                return false;
            case 25:
                ((ArrayList) item).getClass();
                return false;
            case 26:
                ImageEntry imageSource = (ImageEntry) item;
                imageSource.getClass();
                return imageSource.source;
            case 27:
                // Uses the runtime class, so a subclass reports its own simple name rather than
                // ConstraintController.
                ConstraintController result2 = (ConstraintController) item;
                result2.getClass();
                return result2.getClass().getSimpleName();
            // The key of a Tasker plug-in input, for the list of keys whose values Tasker replaces.
            case 30:
                return ((TaskerInputInfo) item).getKey();
            // True once the future is done or has been cancelled.
            case 28:
                Future taskIface = (Future) item;
                taskIface.getClass();
                return taskIface.isCancelled() || taskIface.isDone();
            // Every other index, 29 and 31 upward, treats the argument as a name and value pair
            // and returns true unless the name starts with "$"; a pair named "$Path" gives false.
            default:
                ValuePair httpCookieItem = (ValuePair) item;
                httpCookieItem.getClass();
                return !StringUtilsKt.startsWith((String) httpCookieItem.first, "$", false);
        }
    }

    /**
     * Used by the static block and by VALUE_FORMATTER; arity goes to Lambda, and every shared
     * instance passes 1.
     */
    public FilterFunction(int arity, int index) {
        super(arity);
        this.index = index;
    }

    static {
        q = new FilterFunction(1, 0);
        w = new FilterFunction(1, 1);
        x = new FilterFunction(1, 2);
        y = new FilterFunction(1, 3);
        z = new FilterFunction(1, 4);
        A = new FilterFunction(1, 5);
        B = new FilterFunction(1, 6);
        C = new FilterFunction(1, 7);
        D = new FilterFunction(1, 8);
        E = new FilterFunction(1, 9);
        F = new FilterFunction(1, 10);
        G = new FilterFunction(1, 11);
        H = new FilterFunction(1, 12);
        I = new FilterFunction(1, 13);
        J = new FilterFunction(1, 14);
        K = new FilterFunction(1, 15);
        L = new FilterFunction(1, 16);
        M = new FilterFunction(1, 17);
        N = new FilterFunction(1, 18);
        O = new FilterFunction(1, 19);
        P = new FilterFunction(1, 20);
        Q = new FilterFunction(1, 21);
        R = new FilterFunction(1, 22);
        S = new FilterFunction(1, 23);
        T = new FilterFunction(1, 24);
        U = new FilterFunction(1, 25);
        V = new FilterFunction(1, 26);
        W = new FilterFunction(1, 27);
    }
}
