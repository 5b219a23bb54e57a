// Stand-in for the ballerina/task module's init, start, stop and types: written from how this project calls them.
package ballerina.task._1_1_3;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.types.BRecordType;

public class $_init {
    private static final Module MODULE = new Module("ballerina", "task", "1.1.3");
    public static Type $type$Listener = new BObjectType("Listener", MODULE, 0L);
    /**
     * Built with no fields, unlike the real TimerConfiguration record, which declares fields.
     */
    public static Type $type$TimerConfiguration = new BRecordType("TimerConfiguration", MODULE, 0L, false, 0);
    public static boolean $moduleStartAttempted = false;
    public static boolean $moduleStarted = false;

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
