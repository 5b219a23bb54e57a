package velritix.transaction._1_0_2;

import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.util.exceptions.BLangRuntimeException;
import io.ballerina.runtime.internal.values.AbstractObjectValue;

/**
 * The object value of the initiator service; its resource is added with its job.
 */
public class $value$InitiatorService$$service$_2 extends AbstractObjectValue {

    public $value$InitiatorService$$service$_2(BObjectType type) {
        super(type);
    }

    @Override
    public Object call(Strand strand, String funcName, Object... args) {
        switch (funcName) {
            case "$init$":
                return null;
            default:
                throw new BLangRuntimeException("No such method: " + funcName);
        }
    }
}
