// Stand-in for the language runtime this module is compiled against: written from how the module calls it.
package io.ballerina.runtime.transactions;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The runtime's local resource managers: the resources a host program registers for a
 * transaction block are prepared, committed or aborted together.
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
}
