// Stand-in for the language runtime this module is compiled against: written from how the module calls it.
package io.ballerina.runtime.internal.util;

/** Checks that the running Java is at least the version the module was built for. */
public class CompatibilityChecker {
    public static void verifyJavaCompatibility(String minimumVersion) {
        int required = Integer.parseInt(minimumVersion.split("\\.")[0]);
        if (Runtime.version().feature() < required) {
            throw new IllegalStateException("Java " + minimumVersion + " or later is required");
        }
    }
}
