// Stand-in for the language runtime this module is compiled against: written from how the module calls it.
package io.ballerina.runtime.internal.scheduling;

import io.ballerina.runtime.api.async.StrandMetadata;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.values.FPValue;
import io.ballerina.runtime.internal.values.FutureValue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * Runs scheduled functions, each on a new strand, on the thread that calls start. start returns
 * once the queue is empty, unless a listener was declared: then it keeps serving until the
 * program is signalled.
 */
public class Scheduler {
    private final BlockingQueue<Runnable> queue = new LinkedBlockingQueue<>();
    private final ListenerRegistry listenerRegistry = new ListenerRegistry();
    private volatile boolean listenerDeclarationFound;

    public Scheduler(boolean immortal) {
    }

    /**
     * The numThreads and immortal arguments are ignored in this stub; the runtime's scheduler runs
     * strands on that many worker threads.
     */
    public Scheduler(int numThreads, boolean immortal) {
    }

    public ListenerRegistry getListenerRegistry() {
        return listenerRegistry;
    }

    public void setListenerDeclarationFound(boolean listenerDeclarationFound) {
        this.listenerDeclarationFound = listenerDeclarationFound;
    }

    /** Queues the function; params[0] becomes its strand. The future gets its result or panic. */
    public FutureValue scheduleFunction(Object[] params, FPValue<?, ?> function, Strand parent, Type returnType,
                                        String strandName, StrandMetadata metadata) {
        Strand strand = new Strand(strandName, metadata, this, parent, null);
        FutureValue future = new FutureValue(strand);
        params[0] = strand;
        queue.add(() -> {
            try {
                future.result = function.call(params);
            } catch (Throwable panic) {
                future.panic = panic;
            }
        });
        return future;
    }

    public void start() {
        try {
            while (listenerDeclarationFound || !queue.isEmpty()) {
                queue.take().run();
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** The listeners a program registers at run time; this module registers none, so none are stopped. */
    public static class ListenerRegistry {
        public void stopListeners(Strand strand) {
        }
    }
}
