// Stand-in for the ballerina/cache module's Cache object: written from how this project calls it.
package ballerina.cache._2_0_3;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.util.exceptions.BLangRuntimeException;
import io.ballerina.runtime.internal.values.AbstractObjectValue;
import java.util.HashMap;
import java.util.Map;

/**
 * A key-value cache. Arguments come as (value, given) pairs; calls are serialised, so it is thread-safe.
 */
public class $value$Cache extends AbstractObjectValue {
    private final Map<BString, Object> entries = new HashMap<>();

    public $value$Cache(BObjectType type) {
        super(type);
    }

    @Override
    public synchronized Object call(Strand strand, String funcName, Object... args) {
        switch (funcName) {
            // Init ignores its config, so this stub never evicts or expires entries, unlike
            // ballerina/cache with its capacity and max age.
            case "$init$":
                return null;
            case "put":
                entries.put((BString) args[0], args[2]);
                return null;
            case "get":
                return entries.get((BString) args[0]);
            case "hasKey":
                return entries.containsKey((BString) args[0]);
            default:
                throw new BLangRuntimeException("No such method: " + funcName);
        }
    }
}
