// Stand-in for the language runtime this module is compiled against: written from how the module calls it.
package io.ballerina.runtime.internal;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.types.BType;
import io.ballerina.runtime.internal.values.BmpStringValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import java.util.Objects;

/** Type tests, casts and equality of values. */
public class TypeChecker {
    public static boolean checkIsType(Object value, Type type) {
        return ((BType) type).contains(value);
    }

    public static Object checkCast(Object value, Type type) {
        if (checkIsType(value, type)) {
            return value;
        }
        throw new ErrorValue(new BmpStringValue(value + " is not of type " + type.getName()), null);
    }

    public static boolean isEqual(Object lhs, Object rhs) {
        return Objects.equals(lhs, rhs);
    }
}
