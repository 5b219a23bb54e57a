// Stand-in for the language runtime this module is compiled against: written from how the module calls it.
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.values.MapValue;

/** A map type with a constraint on its values. */
public class BMapType extends BType {
    public final Type constraint;

    public BMapType(Type constraint, boolean readonly) {
        super("map<" + constraint.getName() + ">");
        this.constraint = constraint;
    }

    @Override
    public boolean contains(Object value) {
        if (!(value instanceof MapValue)) {
            return false;
        }
        for (Object member : ((MapValue<?, ?>) value).values()) {
            if (!((BType) constraint).contains(member)) {
                return false;
            }
        }
        return true;
    }
}
