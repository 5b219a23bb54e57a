// Stand-in for the language runtime this module is compiled against: written from how the module calls it.
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.values.TypedescValue;

/** The type of a typedesc value. */
public class BTypedescType extends BType {
    public BTypedescType(Type constraint) {
        super("typedesc<" + constraint.getName() + ">");
    }

    /**
     * Any typedesc matches here, whatever its constraint.
     */
    @Override
    public boolean contains(Object value) {
        return value instanceof TypedescValue;
    }
}
