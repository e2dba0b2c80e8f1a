/*
 * Represents an error placeholder member made from an ErrorCode and its arguments. The code's
 * format string is filled with the arguments and wrapped as "[Error type: ...]", and toString
 * returns that message. The member reports the shared error class as its return type, has no
 * parameters or exception types, is not varargs, and returns a fixed built-ins object as its
 * default value.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public final class ErrorType implements CallableMember2 {
    public final String[] arguments;
    public final String message;
    public final ErrorCode typeConstructor;


    public ErrorType(ErrorCode kind, String... arguments) {
        this.typeConstructor = kind;
        this.arguments = arguments;
        String format = kind.format;
        Object[] copy = Arrays.copyOf(arguments, arguments.length);
        // For a format "Missing %s" and the argument "x", the message is "[Error type: Missing
        // x]".
        this.message = String.format("[Error type: %s]",
                Arrays.copyOf(new Object[]{String.format(format, Arrays.copyOf(copy, copy.length))}, 1));
    }

    @Override
    public final ErrorClassDescriptor getReturnType() {
        return ErrorFactory.errorClass;
    }

    @Override
    public final Collection getExceptionTypes() {
        return Collections.EMPTY_LIST;
    }

    @Override
    public final boolean isVarArgs() {
        return false;
    }

    @Override
    public final List getParameters() {
        return Collections.EMPTY_LIST;
    }

    @Override
    public final BuiltInsProvider getDefaultValue() {
        return DefaultBuiltIns.g;
    }

    @Override
    public final String toString() {
        return this.message;
    }
}
