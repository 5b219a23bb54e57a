/*
 * Fills an InitiatorClientConfig record with starting values for registerAtURL, timeoutInMillis
 * and retryConfig; InitiatorClientEP.init later reads all three keys from such a map.
 */
package velritix.transaction._1_0_2;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.ErrorUtils;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.BmpStringValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MapValueImpl;

public class $value$InitiatorClientConfig<K, V> extends MapValueImpl<K, V> {

    public $value$InitiatorClientConfig(Type type) {
        super(type);
    }

    @SuppressWarnings("unchecked")
    public static void $init(Strand strand, MapValue record) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        // The retry record is built and initialised before it is stored, so after a completed call
        // retryConfig holds count 0 and intervalInMillis 0.
        MapValue retryConfig = new $value$$anonType$_19<>($_init.$type$$anonType$_19);
        $value$$anonType$_19.$init(strand, retryConfig);
        record.put(new BmpStringValue("registerAtURL"), new BmpStringValue(""));
        // Timeout starts at 0L, the same long type the retry fields use.
        record.put(new BmpStringValue("timeoutInMillis"), 0L);
        record.put(new BmpStringValue("retryConfig"), retryConfig);
    }
}
