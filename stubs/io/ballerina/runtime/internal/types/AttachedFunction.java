// Stand-in for the language runtime this module is compiled against: written from how the module calls it.
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.types.AttachedFunctionType;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.MapValue;

/** A method of an object type, with its annotations. */
public class AttachedFunction implements AttachedFunctionType {
    public final String funcName;
    public final BFunctionType type;
    public MapValue annotations;

    public AttachedFunction(String funcName, BObjectType parent, BFunctionType type, long flags) {
        this.funcName = funcName;
        this.type = type;
    }

    @Override
    public String getName() {
        return funcName;
    }

    @Override
    public Type[] getParameterTypes() {
        return type.paramTypes;
    }

    @Override
    public Object getAnnotation(BString key) {
        return annotations == null ? null : annotations.get(key);
    }
}
