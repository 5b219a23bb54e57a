/*
 * Extends Thread so it can be handed to the JVM as a shutdown hook; the registry is fixed at
 * construction and reused unchanged by run.
 */
package velritix.transaction._1_0_2;

import io.ballerina.runtime.internal.scheduling.Scheduler;

/**
 * The shutdown hook main registers: on a signal it stops the program's modules with the listener
 * registry it was given.
 */
public class $_init$SignalListener extends Thread {
    private final Scheduler.ListenerRegistry listenerRegistry;

    public $_init$SignalListener(Scheduler.ListenerRegistry listenerRegistry) {
        this.listenerRegistry = listenerRegistry;
    }

    @Override
    public void run() {
        // Runs on the hook's own thread, not on a scheduler strand.
        $_init.$moduleStop(listenerRegistry);
    }
}
