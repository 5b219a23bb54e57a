// Stand-in for the language runtime this module is compiled against: written from how the module calls it.
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.AttachedFunctionType;
import io.ballerina.runtime.api.types.Field;
import io.ballerina.runtime.api.values.BObject;
import java.util.Map;

/** An object type. An object belongs when it was made with a type of this name. */
public class BObjectType extends BType {
    public AttachedFunctionType[] attachedFunctions = new AttachedFunctionType[0];

    public BObjectType(String typeName, Module module, long flags) {
        super(typeName);
    }

    /**
     * The fields are dropped in this stub, unlike the runtime, which keeps them for getFields.
     */
    public void setFields(Map<String, Field> fields) {
    }

    public void setAttachedFunctions(AttachedFunctionType[] attachedFunctions) {
        this.attachedFunctions = attachedFunctions;
    }

    public void setInitializer(AttachedFunction initializer) {
    }

    public void setGeneratedInitializer(AttachedFunction generatedInitializer) {
    }

    @Override
    public boolean contains(Object value) {
        return value instanceof BObject && ((BObject) value).getType().getName().equals(typeName);
    }
}
