// Stand-in for the ballerina/cache module's Cache object: written from how this project calls it.
package ballerina.cache._2_0_3;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.util.exceptions.BLangRuntimeException;
import io.ballerina.runtime.internal.values.AbstractObjectValue;
import io.ballerina.runtime.internal.values.BmpStringValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValue;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A key-value cache. A "capacity" in the config bounds it, evicting the oldest entry when full; without one
 * it is unbounded. Arguments come as (value, given) pairs; calls are serialised, so it is thread-safe.
 */
public class $value$Cache extends AbstractObjectValue {
    private long capacity = Long.MAX_VALUE;
    private final Map<BString, Object> entries = new LinkedHashMap<>() {
        @Override
        protected boolean removeEldestEntry(Map.Entry<BString, Object> eldest) {
            return size() > capacity;
        }
    };

    public $value$Cache(BObjectType type) {
        super(type);
    }

    @Override
    public synchronized Object call(Strand strand, String funcName, Object... args) {
        switch (funcName) {
            case "$init$":
                if (args[0] instanceof MapValue<?, ?> config
                        && config.get(new BmpStringValue("capacity")) instanceof Long limit) {
                    capacity = limit;
                }
                return null;
            case "put":
                entries.put((BString) args[0], args[2]);
                return null;
            case "get":
                BString key = (BString) args[0];
                if (!entries.containsKey(key)) {
                    return new ErrorValue(new BmpStringValue("Cache entry for key '" + key.getValue()
                            + "' not found"), null);
                }
                return entries.get(key);
            case "hasKey":
                return entries.containsKey((BString) args[0]);
            default:
                throw new BLangRuntimeException("No such method: " + funcName);
        }
    }
}
