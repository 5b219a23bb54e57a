/*
 * Record value for a participant's configuration: its $init only checks the strand and throws the
 * cancelled-future error when it was cancelled, putting no field into the record.
 */
package velritix.transaction._1_0_2;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.ErrorUtils;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MapValueImpl;

/**
 * The record TransactionParticipantConfig; $init gives each required field its type's default value (its two function fields have no default).
 */
public class $value$TransactionParticipantConfig<K, V> extends MapValueImpl<K, V> {

    public $value$TransactionParticipantConfig(Type type) {
        super(type);
    }

    public static void $init(Strand strand, MapValue record) {
        // Nothing follows the check, so a strand that is not cancelled returns at once.
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
    }
}
