// Stand-in for the language runtime this module is compiled against: written from how the module calls it.
package io.ballerina.runtime.internal.types;

import java.util.Set;

/** A type of listed values. */
public class BFiniteType extends BType {
    public final Set<Object> values;

    public BFiniteType(String typeName, Set<Object> values, int typeFlags) {
        super(typeName);
        this.values = values;
    }

    @Override
    public boolean contains(Object value) {
        return values.contains(value);
    }
}
