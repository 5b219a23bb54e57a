// Stand-in for the language runtime this module is compiled against: written from how the module calls it.
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.values.FPValue;

/** A function type: its parameter types. */
public class BFunctionType extends BType {
    public final Type[] paramTypes;

    public BFunctionType(Type[] paramTypes, Type restType, Type retType, long flags) {
        super("function");
        this.paramTypes = paramTypes;
    }

    /**
     * Any function value matches here, whatever its signature; the runtime also compares parameter
     * and return types.
     */
    @Override
    public boolean contains(Object value) {
        return value instanceof FPValue;
    }
}
