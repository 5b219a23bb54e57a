// Stand-in for the language runtime this module is compiled against: written from how the module calls it.
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.MapValue;

/** Base of the type descriptors: a name, annotations, and the test a value must pass to belong. */
public abstract class BType implements Type {
    protected final String typeName;
    public MapValue annotations;

    protected BType(String typeName) {
        this.typeName = typeName;
    }

    @Override
    public String getName() {
        return typeName;
    }

    public Object getAnnotation(BString key) {
        return annotations == null ? null : annotations.get(key);
    }

    /** Whether the value belongs to this type. */
    public abstract boolean contains(Object value);
}
