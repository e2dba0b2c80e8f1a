/*
 * Describes one Tasker plugin output variable: its name, whether it holds an array, an API range
 * and a hidden flag. The constructors accept explicit values, or a TaskerOutputVariable together
 * with either an array flag or a reflected Method. Some forms are Kotlin default-argument
 * constructors, whose mask bits choose defaults. getSafeName derives an identifier from the name
 * each time it is called.
 */
package unnamed;

import android.content.Context;

import com.joaomgcd.taskerpluginlibrary.output.TaskerOutputVariable;

import java.lang.reflect.Method;
import java.util.Arrays;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class TaskerOutputField
{
    /**
     * Mutable, so getSafeName reflects any later change.
     */
    public String name;
    public final boolean array;
    public final int minApi;
    public final int maxApi;
    public boolean hidden;
    
    public TaskerOutputField(final Context context, final TaskerOutputVariable variable, final boolean array) {
        // Mask 16 sets only bit 0x10, so hidden becomes false while name, array, minApi and maxApi
        // come from the arguments.
        this(variable.name(), array, variable.minApi(), variable.maxApi(), false, 16, null);
    }
    
    // Builds a variable name that is lowercase and at least three characters long.
    public final String getSafeName() {
        final String name = this.name;
        name.getClass();
        String substring = StringUtilsKt.replace(StringUtilsKt.replace(StringUtilsKt.replace(StringUtilsKt.replace(StringUtilsKt.replace(StringUtilsKt.replace(kotlin.text.StringsKt.trim((CharSequence) name).toString(), " ", ""), "%", ""), " ", "_"), "[]", ""), "-", ""), "'", "_");
        // The pattern matches brackets around one or more digits, such as the [12] in "hr[12]".
        substring = new CookiePattern("\\[[0-9]+\\]").replace(substring, "");
        substring.getClass();
        final String s = substring = substring.toLowerCase();
        // Applies when fewer than three characters remain. Example: "hr" is short by 1, so one
        // formatted zero becomes an 'a' prefix, giving "ahr".
        if (s.length() < 3) {
            final String format = String.format(StringUtils.wrap(3 - s.length(), "%0", "d"), Arrays.copyOf(new Object[] { Integer.valueOf(0) }, 1));
            format.getClass();
            substring = StringUtils.concat(StringUtilsKt.replace(format, "0", "a"), s, "");
        }
        return substring;
    }
    
    // The mask bits select which arguments fall back to their defaults.
    public TaskerOutputField(final String name, final boolean array, final int minApi, final int maxApi, final boolean hidden, final int mask, final DefaultConstructorMarker marker) {
        // Bit 2 sets array to false, bit 4 sets minApi to -1, bit 8 sets maxApi to
        // Integer.MAX_VALUE and bit 0x10 sets hidden to false. Bit 1 is not read, so name always
        // passes through.
        this(name, (mask & 2) != 0 ? false : array, (mask & 4) != 0 ? -1 : minApi, (mask & 8) != 0 ? Integer.MAX_VALUE : maxApi,
                (mask & 0x10) != 0 ? false : hidden);
    }
    
    public TaskerOutputField(final String name, final boolean array, final int minApi, final int maxApi, final boolean hidden) {
        // Throws NullPointerException for a null name.
        name.getClass();
        this.name = name;
        this.array = array;
        this.minApi = minApi;
        this.maxApi = maxApi;
        this.hidden = hidden;
    }
    
    public TaskerOutputField(final Context context, final TaskerOutputVariable variable, final boolean array, final int mask, final DefaultConstructorMarker marker) {
        // Bit 4 of the mask forces array to false.
        this(context, variable, (mask & 4) != 0 ? false : array);
    }
    
    public TaskerOutputField(final Context context, final TaskerOutputVariable variable, final Method method) {
        // A method returning String[] marks the field as an array; one returning String does not.
        this(context, variable, method.getReturnType().isArray());
    }
}
