// Stand-in for the language runtime this module is compiled against: written from how the module calls it.
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.Module;
import java.util.ArrayList;
import java.util.List;

/** The type ids that give an error type its identity. */
public class BTypeIdSet {
    public final List<String> ids = new ArrayList<>();

    public void add(Module module, String name, boolean isPrimary) {
        ids.add(module.org + "/" + module.name + ":" + module.version + ":" + name);
    }
}
