// Stand-in for the ballerina/task module's timer Listener: written from how this project calls it.
package ballerina.task._1_1_3;

import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.util.exceptions.BLangRuntimeException;
import io.ballerina.runtime.internal.values.AbstractObjectValue;
import io.ballerina.runtime.internal.values.BmpStringValue;
import io.ballerina.runtime.internal.values.MapValue;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * A timer: once started, it calls the attached service's onTrigger after initialDelayInMillis and then
 * every intervalInMillis, on its own daemon thread, until stopped. Arguments come as (value, given) pairs.
 */
public class $value$Listener extends AbstractObjectValue {
    private long interval;
    private long initialDelay;
    private BObject service;
    private ScheduledExecutorService timer;

    public $value$Listener(BObjectType type) {
        super(type);
    }

    @Override
    public synchronized Object call(Strand strand, String funcName, Object... args) {
        switch (funcName) {
            case "$init$":
                MapValue<?, ?> config = (MapValue<?, ?>) args[0];
                interval = (Long) config.get(new BmpStringValue("intervalInMillis"));
                // A noOfRecurrences value in the config is not read, so this timer runs until
                // stopped, unlike ballerina/task, which stops after that many triggers.
                initialDelay = (Long) config.get(new BmpStringValue("initialDelayInMillis"));
                return null;
            case "__attach":
                service = (BObject) args[0];
                return null;
            case "__start":
                BObject target = service;
                timer = Executors.newSingleThreadScheduledExecutor(run -> {
                    Thread thread = new Thread(run, "task-timer");
                    thread.setDaemon(true);
                    return thread;
                });
                timer.scheduleAtFixedRate(() -> trigger(target), initialDelay, interval, TimeUnit.MILLISECONDS);
                return null;
            case "__gracefulStop":
                if (timer != null) {
                    timer.shutdownNow();
                    timer = null;
                }
                return null;
            // __detach and __immediateStop, which a Ballerina listener also has, fail here as
            // unknown methods.
            default:
                throw new BLangRuntimeException("No such method: " + funcName);
        }
    }

    private static void trigger(BObject target) {
        try {
            target.call(new Strand(null, null, null, null, null), "onTrigger");
        } catch (Exception e) {
            System.err.println("error: timer service onTrigger failed: " + e);
        }
    }
}
