// Stand-in for the language runtime this module is compiled against: written from how the module calls it.
package io.ballerina.runtime.transactions;

import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.BmpStringValue;
import io.ballerina.runtime.internal.values.FPValue;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The runtime's local resource managers: the resources a host program registers for a
 * transaction block are prepared, committed or aborted together, and the handlers registered for
 * the transaction run once it is committed or aborted.
 */
public class TransactionResourceManager {
    private static final TransactionResourceManager INSTANCE = new TransactionResourceManager();
    private final Map<String, List<Resource>> resources = new ConcurrentHashMap<>();
    private final Map<String, List<FPValue<?, ?>>> committedHandlers = new ConcurrentHashMap<>();
    private final Map<String, List<FPValue<?, ?>>> abortedHandlers = new ConcurrentHashMap<>();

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

    /** Handlers take the transaction id as their one argument. */
    public void registerHandlers(String transactionId, FPValue<?, ?> committed, FPValue<?, ?> aborted) {
        committedHandlers.computeIfAbsent(transactionId, k -> new CopyOnWriteArrayList<>()).add(committed);
        abortedHandlers.computeIfAbsent(transactionId, k -> new CopyOnWriteArrayList<>()).add(aborted);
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
        List<FPValue<?, ?>> handlers = (commit ? committedHandlers : abortedHandlers).remove(transactionId);
        (commit ? abortedHandlers : committedHandlers).remove(transactionId);
        for (FPValue<?, ?> handler : handlers == null ? List.<FPValue<?, ?>>of() : handlers) {
            handler.call(new Object[]{new Strand(null, null, null, null, null), new BmpStringValue(transactionId), true});
        }
        return done;
    }
}
