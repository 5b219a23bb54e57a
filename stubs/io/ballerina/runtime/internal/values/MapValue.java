// Stand-in for the language runtime this module is compiled against: written from how the module calls it.
package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BMap;

/** A mapping value (a map or a record) with its type. */
public interface MapValue<K, V> extends BMap<K, V> {
    Type getType();
}
