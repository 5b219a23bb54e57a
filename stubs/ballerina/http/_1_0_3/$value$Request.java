// Stand-in for the ballerina/http module: written from how this project calls it.
package ballerina.http._1_0_3;

import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.util.exceptions.BLangRuntimeException;
import io.ballerina.runtime.internal.values.AbstractObjectValue;

/** An HTTP request handed to a resource; this project calls none of its methods. */
public class $value$Request extends AbstractObjectValue {
    public $value$Request(BObjectType type) {
        super(type);
    }

    @Override
    public Object call(Strand strand, String funcName, Object... args) {
        // Every call fails here; Ballerina's http:Request has methods such as getJsonPayload.
        throw new BLangRuntimeException("No such method: " + funcName);
    }
}
