/*
 * Writes zeroed retry fields into a fresh record: count and intervalInMillis both become 0L, the
 * same two keys and values as $anonType$_19 sets.
 */
package velritix.transaction._1_0_2;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.ErrorUtils;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.BmpStringValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MapValueImpl;

/**
 * The record $anonType$_36; $init gives each required field its type's default value (the retry settings of Participant2pcClientConfig).
 */
public class $value$$anonType$_36<K, V> extends MapValueImpl<K, V> {

    public $value$$anonType$_36(Type type) {
        super(type);
    }

    @SuppressWarnings("unchecked")
    public static void $init(Strand strand, MapValue record) {
        // A cancelled strand raises before either put, so no field is written.
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        record.put(new BmpStringValue("count"), 0L);
        record.put(new BmpStringValue("intervalInMillis"), 0L);
    }
}
