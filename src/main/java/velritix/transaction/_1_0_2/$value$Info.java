/*
 * $init performs no field writes; its only effect is raising the cancellation error, so a new Info
 * stays empty until a caller puts values.
 */
package velritix.transaction._1_0_2;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.ErrorUtils;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MapValueImpl;

/**
 * The record Info; $init gives each required field its type's default value (its fields are optional).
 */
public class $value$Info<K, V> extends MapValueImpl<K, V> {

    public $value$Info(Type type) {
        super(type);
    }

    public static void $init(Strand strand, MapValue record) {
        // Cancellation is the sole effect; raising here leaves the record untouched.
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
    }
}
