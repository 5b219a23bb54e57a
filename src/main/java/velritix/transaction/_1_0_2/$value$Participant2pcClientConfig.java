/*
 * Record value for the participant 2pc client config. Its $init fills in defaults: an empty
 * participantURL, a timeout of 0 and a retry config record that has been initialised on its own.
 */
package velritix.transaction._1_0_2;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.ErrorUtils;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.BmpStringValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MapValueImpl;

public class $value$Participant2pcClientConfig<K, V> extends MapValueImpl<K, V> {

    public $value$Participant2pcClientConfig(Type type) {
        super(type);
    }

    @SuppressWarnings("unchecked")
    public static void $init(Strand strand, MapValue record) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        // The nested retry config has its own record type and runs through that type's $init
        // first, so it already carries its defaults when it is stored below.
        MapValue retryConfig = new $value$$anonType$_36<>($_init.$type$$anonType$_36);
        $value$$anonType$_36.$init(strand, retryConfig);
        record.put(new BmpStringValue("participantURL"), new BmpStringValue(""));
        record.put(new BmpStringValue("timeoutInMillis"), 0L);
        record.put(new BmpStringValue("retryConfig"), retryConfig);
    }
}
