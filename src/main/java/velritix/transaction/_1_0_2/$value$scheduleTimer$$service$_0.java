package velritix.transaction._1_0_2;

import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.util.exceptions.BLangRuntimeException;
import io.ballerina.runtime.internal.values.AbstractObjectValue;

/**
 * The object value of the timer service; onTrigger is added with its job.
 */
public class $value$scheduleTimer$$service$_0 extends AbstractObjectValue {

    public $value$scheduleTimer$$service$_0(BObjectType type) {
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
