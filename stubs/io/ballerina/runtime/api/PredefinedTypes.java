// Stand-in for the language runtime this module is compiled against: written from how the module calls it.
package io.ballerina.runtime.api;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.types.BType;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.FPValue;
import io.ballerina.runtime.internal.values.MapValue;
import java.util.function.Predicate;

/** The built-in types, each with the values that belong to it. */
public class PredefinedTypes {
    public static final Type TYPE_STRING = new Predefined("string", v -> v instanceof BString);
    public static final Type TYPE_INT = new Predefined("int", v -> v instanceof Long);
    public static final Type TYPE_BYTE = new Predefined("byte", v -> v instanceof Integer);
    public static final Type TYPE_BOOLEAN = new Predefined("boolean", v -> v instanceof Boolean);
    public static final Type TYPE_NULL = new Predefined("()", v -> v == null);
    public static final Type TYPE_ERROR = new Predefined("error", v -> v instanceof BError);
    public static final Type TYPE_ANY = new Predefined("any", v -> !(v instanceof BError));
    /**
     * Every value counts as readonly here; in Ballerina only immutable values do.
     */
    public static final Type TYPE_READONLY = new Predefined("readonly", v -> true);
    public static final Type TYPE_ANYDATA = new Predefined("anydata", PredefinedTypes::isAnydata);
    /**
     * json admits the same values as anydata here, while Ballerina's json excludes values such as
     * xml and tables that anydata allows.
     */
    public static final Type TYPE_JSON = new Predefined("json", PredefinedTypes::isAnydata);

    private static boolean isAnydata(Object value) {
        if (value instanceof MapValue) {
            return ((MapValue<?, ?>) value).values().stream().allMatch(PredefinedTypes::isAnydata);
        }
        if (value instanceof ArrayValue) {
            ArrayValue array = (ArrayValue) value;
            for (long i = 0; i < array.size(); i++) {
                if (!isAnydata(array.get(i))) {
                    return false;
                }
            }
            return true;
        }
        return !(value instanceof BError || value instanceof BObject || value instanceof FPValue);
    }

    private static class Predefined extends BType {
        private final Predicate<Object> test;

        Predefined(String typeName, Predicate<Object> test) {
            super(typeName);
            this.test = test;
        }

        @Override
        public boolean contains(Object value) {
            return test.test(value);
        }
    }
}
