// Stand-in for the language runtime this module is compiled against: written from how the module calls it.
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.Field;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.values.BmpStringValue;
import io.ballerina.runtime.internal.values.MapValue;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A record type. A mapping belongs when it was made with this type, or when it has every
 * required field with a value of the field's type.
 */
public class BRecordType extends BType {
    public final Module module;
    public Map<String, Field> fields = new LinkedHashMap<>();
    public Type restFieldType;

    public BRecordType(String typeName, Module module, long flags, boolean sealed, int typeFlags) {
        super(typeName);
        this.module = module;
    }

    public void setFields(Map<String, Field> fields) {
        this.fields = fields;
    }

    /**
     * Sealed is ignored and undeclared fields are never checked, so a closed record type here
     * accepts extra fields, which Ballerina rejects.
     */
    @Override
    public boolean contains(Object value) {
        if (!(value instanceof MapValue)) {
            return false;
        }
        MapValue<?, ?> map = (MapValue<?, ?>) value;
        if (map.getType() == this) {
            return true;
        }
        for (Field field : fields.values()) {
            BmpStringValue key = new BmpStringValue(field.getFieldName());
            if (map.containsKey(key) ? !((BType) field.getFieldType()).contains(map.get(key))
                    : (field.getFlags() & BField.OPTIONAL) == 0) {
                return false;
            }
        }
        return true;
    }
}
