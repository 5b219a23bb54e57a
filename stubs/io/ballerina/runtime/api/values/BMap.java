// Stand-in for the language runtime this module is compiled against: written from how the module calls it.
package io.ballerina.runtime.api.values;

import java.util.Map;

/** A mapping value. */
public interface BMap<K, V> extends Map<K, V> {
}
