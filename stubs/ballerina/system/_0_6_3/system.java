// Stand-in for the ballerina/system module's uuid function: written from how this project calls it.
package ballerina.system._0_6_3;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.BmpStringValue;
import java.util.UUID;

public class system {
    public static BString uuid(Strand strand) {
        return new BmpStringValue(UUID.randomUUID().toString());
    }
}
