/*
 * Describes a reflected member that can be invoked with an argument array and that exposes its
 * parameters and return type.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Member;
import java.lang.reflect.Type;
import java.util.List;

public interface CallableMember3 {
    Member getMember();

    List getParameters();

    Type getReturnType();

    Object call(Object[] args) throws IllegalAccessException, InstantiationException, InvocationTargetException;
}
