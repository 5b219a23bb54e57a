// Stand-in for the language runtime this module is compiled against: written from how the module calls it.
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.Module;

/** The type ids of an error type; this stand-in keeps none (an error type is told by its identity). */
public class BTypeIdSet {
    public void add(Module module, String name, boolean isPrimary) {
    }
}
