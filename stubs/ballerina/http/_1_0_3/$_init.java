// Stand-in for the ballerina/http module: written from how this project calls it.
package ballerina.http._1_0_3;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.types.BRecordType;

/** The module's init, start and stop with their flags, and the types the project reads before any init runs. */
public class $_init {
    private static final Module MODULE = new Module("ballerina", "http", "1.0.3");

    public static boolean $moduleStartAttempted = false;
    public static boolean $moduleStarted = false;

    public static final BObjectType $type$Listener = new BObjectType("Listener", MODULE, 0L);
    public static final BObjectType $type$Caller = new BObjectType("Caller", MODULE, 0L);
    public static final BObjectType $type$Request = new BObjectType("Request", MODULE, 0L);
    public static final BObjectType $type$Response = new BObjectType("Response", MODULE, 0L);
    public static final BObjectType $type$Client = new BObjectType("Client", MODULE, 0L);
    /**
     * Record types here are built with no fields, unlike the real http records, which declare
     * fields.
     */
    public static final BRecordType $type$ListenerConfiguration = record("ListenerConfiguration");
    public static final BRecordType $type$HttpServiceConfig = record("HttpServiceConfig");
    public static final BRecordType $type$HttpResourceConfig = record("HttpResourceConfig");
    public static final BRecordType $type$HttpParamOrderConfig = record("HttpParamOrderConfig");

    private static BRecordType record(String name) {
        return new BRecordType(name, MODULE, 0L, false, 0);
    }

    /**
     * Returns null without doing anything, whereas the real module's init runs its module-level
     * initialization.
     */
    public static Object $gen$$0046$0060init$0062(Strand strand) {
        return null;
    }

    public static Object $gen$$0046$0060start$0062(Strand strand) {
        $moduleStartAttempted = true;
        $moduleStarted = true;
        return null;
    }

    public static Object $gen$$0046$0060stop$0062(Strand strand) {
        return null;
    }
}
