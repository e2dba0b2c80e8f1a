package unnamed;

import com.joaomgcd.taskerpluginlibrary.input.TaskerInput;
import com.joaomgcd.taskerpluginlibrary.input.TaskerInputInfos;

import java.lang.reflect.Method;

import kotlin.Unit;

/**
 * Static helpers used in several places: the Tasker input of the event and plug-in screens (no
 * values, kotlin Unit), exact long arithmetic and null checks for the date classes, the
 * parallelism check of the coroutine dispatcher, and the JVM signature of a getter method.
 */
public final class SqliteSettings {

    /**
     * The Tasker input with no values and the default dynamic part.
     */
    public static TaskerInput<Unit> createInput() {
        return new TaskerInput<>(Unit.INSTANCE, new TaskerInputInfos());
    }

    public static TaskerInput<Unit> defaultInput() {
        return createInput();
    }

    public static long addExact(long a, long b) {
        return Math.addExact(a, b);
    }

    public static long multiplyExact(long a, long b) {
        return Math.multiplyExact(a, b);
    }

    public static <T> T requireNonNull(T value, String parameterName) {
        if (value == null) {
            throw new NullPointerException(parameterName + " must not be null");
        }
        return value;
    }

    /**
     * Resumption point of the routine that copies from one byte channel to another up to a limit
     * (CoroutineStateMachine keeps its two channels, buffer and counts); the routine is not in the
     * checkout and nothing creates a channel, so a resumption completes at once, as ChannelWorker's
     * do.
     */
    public static Object execute(Object source, Object destination, long limit, InterceptedContinuation continuation) {
        return Unit.INSTANCE;
    }

    public static void checkParallelism(int parallelism) {
        if (parallelism < 1) {
            throw new IllegalArgumentException("Expected positive parallelism level, but got " + parallelism);
        }
    }

    /**
     * Name and descriptor of the method, for example "getName()Ljava/lang/String;".
     */
    public static String signatureOf(Method method) {
        StringBuilder sb = new StringBuilder(method.getName());
        sb.append('(');
        for (Class<?> parameterType : method.getParameterTypes()) {
            sb.append(descriptorOf(parameterType));
        }
        sb.append(')');
        sb.append(descriptorOf(method.getReturnType()));
        return sb.toString();
    }

    public static String descriptorOf(Class<?> type) {
        if (type.isPrimitive()) {
            if (type == Integer.TYPE) return "I";
            if (type == Long.TYPE) return "J";
            if (type == Boolean.TYPE) return "Z";
            if (type == Byte.TYPE) return "B";
            if (type == Character.TYPE) return "C";
            if (type == Short.TYPE) return "S";
            if (type == Float.TYPE) return "F";
            if (type == Double.TYPE) return "D";
            return "V";
        }
        if (type.isArray()) {
            return "[" + descriptorOf(type.getComponentType());
        }
        return "L" + type.getName().replace('.', '/') + ";";
    }
}
