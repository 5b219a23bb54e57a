// Stand-in for the language runtime this module is compiled against: written from how the module calls it.
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.AttachedFunctionType;
import io.ballerina.runtime.api.types.Field;
import io.ballerina.runtime.api.values.BObject;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * An object type. An object belongs when it was made with a type of this name, or when its type
 * has every field and method this one declares.
 */
public class BObjectType extends BType {
    public Map<String, Field> fields = new LinkedHashMap<>();
    public AttachedFunctionType[] attachedFunctions = new AttachedFunctionType[0];

    public BObjectType(String typeName, Module module, long flags) {
        super(typeName);
    }

    public void setFields(Map<String, Field> fields) {
        this.fields = fields;
    }

    public void setAttachedFunctions(AttachedFunctionType[] attachedFunctions) {
        this.attachedFunctions = attachedFunctions;
    }

    public void setInitializer(AttachedFunction initializer) {
    }

    public void setGeneratedInitializer(AttachedFunction generatedInitializer) {
    }

    public AttachedFunctionType getAttachedFunction(String name) {
        for (AttachedFunctionType function : attachedFunctions) {
            if (function.getName().equals(name)) {
                return function;
            }
        }
        return null;
    }

    @Override
    public boolean contains(Object value) {
        if (!(value instanceof BObject)) {
            return false;
        }
        BObjectType other = ((BObject) value).getType();
        if (other.getName().equals(typeName)) {
            return true;
        }
        for (AttachedFunctionType function : attachedFunctions) {
            if (other.getAttachedFunction(function.getName()) == null) {
                return false;
            }
        }
        return other.fields.keySet().containsAll(fields.keySet());
    }
}
