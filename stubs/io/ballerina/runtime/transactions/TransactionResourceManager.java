// Stand-in for the language runtime this module is compiled against: written from how the module calls it.
package io.ballerina.runtime.transactions;

import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.FPValue;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The runtime's local resource managers: the resources a host program registers for a
 * transaction block are prepared, committed or aborted together, and the handlers registered for
 * it run when it commits or aborts.
 */
public class TransactionResourceManager {
    private static final TransactionResourceManager INSTANCE = new TransactionResourceManager();
    private final Map<String, List<Resource>> resources = new ConcurrentHashMap<>();

    /** A resource that takes part in a transaction, such as a database connection. */
    public interface Resource {
        boolean prepare();

        boolean commit();

        boolean abort();
    }

    public static TransactionResourceManager getInstance() {
        return INSTANCE;
    }

    public void register(String transactionId, String transactionBlockId, Resource resource) {
        resources.computeIfAbsent(transactionId + ":" + transactionBlockId, k -> new CopyOnWriteArrayList<>())
                .add(resource);
    }

    /** Runs the function, if any, when the block commits: on a new strand, with the given arguments after it. */
    public void registerCommittedFunction(String transactionId, String transactionBlockId, FPValue<?, ?> function,
                                          Object... args) {
        register(transactionId, transactionBlockId, new Handler(function, args, true));
    }

    /** Runs the function, if any, when the block aborts: on a new strand, with the given arguments after it. */
    public void registerAbortedFunction(String transactionId, String transactionBlockId, FPValue<?, ?> function,
                                        Object... args) {
        register(transactionId, transactionBlockId, new Handler(function, args, false));
    }

    public boolean prepare(String transactionId, String transactionBlockId) {
        boolean prepared = true;
        for (Resource resource : resources.getOrDefault(transactionId + ":" + transactionBlockId, List.of())) {
            prepared &= resource.prepare();
        }
        return prepared;
    }

    public boolean notifyCommit(String transactionId, String transactionBlockId) {
        return end(transactionId, transactionBlockId, true);
    }

    public boolean notifyAbort(String transactionId, String transactionBlockId) {
        return end(transactionId, transactionBlockId, false);
    }

    private boolean end(String transactionId, String transactionBlockId, boolean commit) {
        boolean done = true;
        List<Resource> ended = resources.remove(transactionId + ":" + transactionBlockId);
        for (Resource resource : ended == null ? List.<Resource>of() : ended) {
            done &= commit ? resource.commit() : resource.abort();
        }
        return done;
    }

    private record Handler(FPValue<?, ?> function, Object[] args, boolean onCommit) implements Resource {
        public boolean prepare() {
            return true;
        }

        public boolean commit() {
            return !onCommit || function == null || run();
        }

        public boolean abort() {
            return onCommit || function == null || run();
        }

        private boolean run() {
            Object[] callArgs = new Object[args.length + 1];
            callArgs[0] = new Strand(null, null, null, null, null);
            System.arraycopy(args, 0, callArgs, 1, args.length);
            function.call(callArgs);
            return true;
        }
    }
}
