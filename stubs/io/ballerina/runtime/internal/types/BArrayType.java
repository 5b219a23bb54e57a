// Stand-in for the language runtime this module is compiled against: written from how the module calls it.
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.values.ArrayValue;

/** An array type; size -1 is an open array. */
public class BArrayType extends BType {
    public final Type elementType;

    /**
     * The size and readonly arguments are ignored here, so a closed array type accepts a list of
     * any length, unlike the runtime.
     */
    public BArrayType(Type elementType, int size, boolean readonly) {
        super(elementType.getName() + "[]");
        this.elementType = elementType;
    }

    @Override
    public boolean contains(Object value) {
        if (!(value instanceof ArrayValue)) {
            return false;
        }
        ArrayValue array = (ArrayValue) value;
        for (long i = 0; i < array.size(); i++) {
            if (!((BType) elementType).contains(array.get(i))) {
                return false;
            }
        }
        return true;
    }
}
