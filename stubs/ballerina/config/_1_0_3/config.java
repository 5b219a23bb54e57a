// Stand-in for the ballerina/config module's lookups: written from how this project calls them.
package ballerina.config._1_0_3;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.launch.LaunchUtils;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.BmpStringValue;

/** Values of the program's --key=value arguments, or the caller's default when a key is absent. */
public class config {
    public static BString getAsString(Strand strand, BString key, boolean keyGiven, BString defaultValue,
                                      boolean defaultGiven) {
        String value = LaunchUtils.getConfigValue(key.getValue());
        if (value != null) {
            return new BmpStringValue(value);
        }
        // Ignores defaultGiven, so when no default is passed this returns the argument as it is,
        // not ballerina/config's empty-string default.
        return defaultValue;
    }

    public static long getAsInt(Strand strand, BString key, boolean keyGiven, long defaultValue,
                                boolean defaultGiven) {
        String value = LaunchUtils.getConfigValue(key.getValue());
        if (value == null) {
            return defaultValue;
        }
        return Long.parseLong(value);
    }
}
