// Stand-in for the language runtime this module is compiled against: written from how the module calls it.
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.values.ErrorValue;

/** A named error type; an error belongs when it was made with this type. */
public class BErrorType extends BType {
    public BErrorType(String typeName, Module module) {
        super(typeName);
    }

    public void setDetailType(Type detailType) {
    }

    /**
     * The detail type is dropped in this stub; the runtime keeps it.
     */
    public void setTypeIdSet(BTypeIdSet typeIdSet) {
    }

    @Override
    public boolean contains(Object value) {
        return value instanceof ErrorValue && ((ErrorValue) value).getType() == this;
    }
}
