// Stand-in for the language runtime this module is compiled against: written from how the module calls it.
package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.api.Module;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Makes a module's records and objects by type name; each module registers its own. */
public abstract class ValueCreator {
    private static final Map<String, ValueCreator> CREATORS = new ConcurrentHashMap<>();

    public static void addValueCreator(String orgName, String moduleName, String moduleVersion,
                                       ValueCreator valueCreator) {
        CREATORS.put(orgName + "/" + moduleName + ":" + moduleVersion, valueCreator);
    }

    public static ValueCreator getValueCreator(Module module) {
        return CREATORS.get(module.org + "/" + module.name + ":" + module.version);
    }

    public abstract MapValue<String, Object> createRecordValue(String typeName);
}
