/*
 * Record value for a request error: $init writes a string default into errorMessage, or throws the
 * cancelled-future error without writing anything when the strand is already cancelled.
 */
package velritix.transaction._1_0_2;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.ErrorUtils;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.BmpStringValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MapValueImpl;

public class $value$RequestError<K, V> extends MapValueImpl<K, V> {

    public $value$RequestError(Type type) {
        super(type);
    }

    @SuppressWarnings("unchecked")
    public static void $init(Strand strand, MapValue record) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        // This is the only field this record sets up.
        record.put(new BmpStringValue("errorMessage"), new BmpStringValue(""));
    }
}
