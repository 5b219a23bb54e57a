// Stand-in for the language runtime this module is compiled against: written from how the module calls it.
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.values.ArrayValue;
import java.util.List;

/** A tuple type: a list whose members have their own types. */
public class BTupleType extends BType {
    public final List<Type> tupleTypes;

    /**
     * The rest type is ignored, so a tuple type here needs exactly its listed members; Ballerina's
     * rest type admits more.
     */
    public BTupleType(List<Type> tupleTypes, Type restType, int typeFlags, boolean readonly) {
        super("tuple");
        this.tupleTypes = tupleTypes;
    }

    @Override
    public boolean contains(Object value) {
        if (!(value instanceof ArrayValue) || ((ArrayValue) value).size() != tupleTypes.size()) {
            return false;
        }
        for (int i = 0; i < tupleTypes.size(); i++) {
            if (!((BType) tupleTypes.get(i)).contains(((ArrayValue) value).get(i))) {
                return false;
            }
        }
        return true;
    }
}
