// Stand-in for the language runtime this module is compiled against: written from how the module calls it.
package io.ballerina.runtime.internal.launch;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Reads the program's --key=value arguments into the configuration the config module serves. */
public class LaunchUtils {
    private static final Map<String, String> CONFIG = new ConcurrentHashMap<>();

    public static void initConfigurations(String[] args) {
        for (String arg : args) {
            int equals = arg.indexOf('=');
            if (arg.startsWith("--") && equals > 2) {
                CONFIG.put(arg.substring(2, equals), arg.substring(equals + 1));
            }
        }
    }

    public static String getConfigValue(String key) {
        return CONFIG.get(key);
    }

    /** The runtime's own observability listeners; this stand-in has none to start. */
    public static void startListeners(boolean isService) {
    }

    public static void stopListeners(boolean isService) {
    }
}
