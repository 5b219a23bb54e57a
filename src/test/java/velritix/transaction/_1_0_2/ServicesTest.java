/*
 * Drives the coordinator in this JVM. Transactions are begun, joined, ended and aborted through
 * the module's transaction_block functions, while the register, prepare and notify resources are
 * also called directly over HTTP with Coordinator.post. Results are checked both in the answers
 * and in the module's shared maps, $_init.initiatedTransactions and participatedTransactions.
 * Coordinator.start also uses begin, so every transaction lives in one module instance shared by
 * all tests. Each test therefore uses its own block names to keep its map entries apart.
 */
package velritix.transaction._1_0_2;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static velritix.transaction._1_0_2.ValuesTest.s;

import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.transactions.TransactionResourceManager;
import io.ballerina.runtime.transactions.TransactionResourceManager.Resource;
import java.net.http.HttpResponse;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The services, and transactions begun, joined, ended and aborted over HTTP. */
class ServicesTest {
    @BeforeAll
    static void init() throws Exception {
        // Every test here needs the module initialised, started and listening before it runs.
        Coordinator.start();
    }

    /**
     * Each boolean after an argument says whether that argument is given, so transactionId != null
     * passes the id only when there is one. A null id begins a new transaction as initiator; a
     * given id joins that transaction as a participant through registerAtUrl.
     */
    static MapValue begin(Object transactionId, String block, String registerAtUrl) {
        Object context = transaction_block.beginTransaction(Coordinator.strand(), transactionId, transactionId != null,
                s(block), true, s(registerAtUrl), true, s("2pc"), true);
        return (MapValue) context;
    }

    /** Begins a transaction here and joins it as a remote participant through its registerAtURL. */
    static BString beginAndJoin(String block) {
        MapValue context = begin(null, block, "");
        assertEquals(s("http://127.0.0.1:" + Coordinator.port + "/balcoordinator/initiator/" + block + "/register"),
                context.get(s("registerAtURL")));
        BString txnId = (BString) context.get(s("transactionId"));
        // Joining as block "<block>-p" registers over HTTP. The initiator then lists the
        // participant as localParticipantId:block-p, while this side keys its participation as
        // txnId:block-p.
        begin(txnId, block + "-p", context.get(s("registerAtURL")).toString());
        assertTrue(((MapValue) ((BObject) $_init.initiatedTransactions.get(txnId)).get(s("participants")))
                .containsKey(s($_init.localParticipantId + ":" + block + "-p")));
        assertTrue($_init.participatedTransactions.containsKey(s(txnId + ":" + block + "-p")));
        return txnId;
    }

    @Test
    void endTransactionCommitsOverRegisterPrepareAndNotify() {
        BString txnId = beginAndJoin("commit");
        // A second block of this coordinator joins the same transaction as a participant of its own.
        begin(txnId, "commit-q", "http://127.0.0.1:" + Coordinator.port + "/balcoordinator/initiator/commit/register");
        // Ending from the initiator's own block runs prepare and notify for both participants,
        // then removes the transaction from both maps.
        assertEquals(s("committed"), transaction_block.endTransaction(Coordinator.strand(), txnId, true, s("commit"), true));
        assertFalse($_init.initiatedTransactions.containsKey(txnId));
        assertFalse($_init.participatedTransactions.containsKey(s(txnId + ":commit-p")));
        // A second end finds the id gone, so it gets a Transaction-Unknown error instead of a
        // status.
        Object unknown = transaction_block.endTransaction(Coordinator.strand(), txnId, true, s("commit"), true);
        assertEquals("Transaction-Unknown", ((ErrorValue) unknown).getMessage());
        // Annotation data is keyed by function name, with the return annotations under $returns$;
        // endTransaction's result must carry the tainted annotation.
        MapValue returns = (MapValue) ((MapValue) $_init.$annotation_data.get(s("endTransaction"))).get(s("$returns$"));
        assertEquals(true, returns.get(s("ballerina/lang.annotations:1.0.0:tainted")));
    }

    @Test
    void abortTransactionAbortsAnInitiatedOneAndMarksAParticipatedOne() throws Exception {
        BString txnId = beginAndJoin("abort");
        assertEquals(s("aborted"), transaction_block.abortTransaction(Coordinator.strand(), txnId, true, s("abort"), true));
        assertFalse($_init.initiatedTransactions.containsKey(txnId));
        assertFalse($_init.participatedTransactions.containsKey(s(txnId + ":abort-p")));

        BString marked = beginAndJoin("mark");
        // Aborting from the participant's block mark-p only marks the participation and returns
        // nil; the abort is carried out at the next prepare.
        assertNull(transaction_block.abortTransaction(Coordinator.strand(), marked, true, s("mark-p"), true));
        // Prepare for the marked participant answers 200 with aborted and drops the participation,
        // as the next assertion shows.
        HttpResponse<String> prepare = Coordinator.post("/balcoordinator/participant/2pc/mark-p/prepare",
                "{\"transactionId\":\"" + marked + "\"}");
        assertEquals(200, prepare.statusCode());
        assertEquals("{\"message\":\"aborted\"}", prepare.body());
        assertFalse($_init.participatedTransactions.containsKey(s(marked + ":mark-p")));
        // With that participant already gone, the initiator's end yields aborted instead of
        // committed.
        assertEquals(s("aborted"), transaction_block.endTransaction(Coordinator.strand(), marked, true, s("mark"), true));
    }

    @Test
    void beginTransactionRefusesAnUnsupportedTypeAndAFailedRegistration() {
        // Only 2pc is accepted; 3pc is refused with the type named in the message, and
        // registerAtUrl is passed as not given.
        Object badType = transaction_block.beginTransaction(Coordinator.strand(), null, false, s("b"), true, s(""), false,
                s("3pc"), true);
        assertEquals("Invalid-Coordination-Type: 3pc", ((ErrorValue) badType).getMessage());
        // Joins an id the initiator does not know. The register call is refused, the error ends
        // with the remote reason, and no participation entry is left behind.
        Object unregistered = transaction_block.beginTransaction(Coordinator.strand(), s("no-such-txn"), true, s("b"), true,
                s("http://127.0.0.1:" + Coordinator.port + "/balcoordinator/initiator/b/register"), true, s("2pc"), true);
        assertTrue(((ErrorValue) unregistered).getMessage().endsWith(": Transaction-Unknown"),
                ((ErrorValue) unregistered).getMessage());
        assertFalse($_init.participatedTransactions.containsKey(s("no-such-txn:b")));
    }

    @Test
    void registerRefusesRepeatedParticipants() throws Exception {
        // A bare initiated transaction with no participants, so p9 is the first to register.
        BString txnId = (BString) begin(null, "reg", "").get(s("transactionId"));
        String body = "{\"transactionId\":\"" + txnId + "\",\"participantId\":\"p9\",\"participantProtocols\":"
                + "[{\"name\":\"durable\",\"url\":\"http://127.0.0.1:1/x\"}]}";
        HttpResponse<String> response = Coordinator.post("/balcoordinator/initiator/reg/register", body);
        assertEquals(200, response.statusCode());
        // Registration answers with this coordinator's 2pc URL as the durable protocol, whatever
        // URL the participant offered.
        assertEquals("{\"transactionId\":\"" + txnId + "\",\"coordinatorProtocols\":[{\"name\":\"durable\",\"url\":"
                + "\"http://127.0.0.1:" + Coordinator.port + "/balcoordinator/initiator/2pc\"}]}", response.body());
        response = Coordinator.post("/balcoordinator/initiator/reg/register", body);
        // The same transaction and participant id a second time gets 400 Already-Registered,
        // naming both.
        assertEquals(400, response.statusCode());
        assertEquals("{\"errorMessage\":\"Already-Registered. TID:" + txnId + ",participant ID:p9\"}", response.body());
    }

    @Test
    void prepareAndNotifyAnswerUnknownAndUnpreparedTransactions() throws Exception {
        // Both resources look the transaction up first, so an unknown id gets 404 whatever the
        // message says.
        for (String resource : new String[]{"prepare", "notify"}) {
            HttpResponse<String> response = Coordinator.post("/balcoordinator/participant/2pc/b/" + resource,
                    "{\"transactionId\":\"nope\",\"message\":\"commit\"}");
            assertEquals(404, response.statusCode());
            assertEquals("{\"message\":\"Transaction-Unknown\"}", response.body());
        }
        BString txnId = beginAndJoin("unprepared");
        List<String> calls = new CopyOnWriteArrayList<>();
        // Gives the participation a resource for notify to act on. Each method records its name
        // and returns true, which is what List.add returns.
        TransactionResourceManager.getInstance().register(txnId.getValue(), "unprepared-p", new Resource() {
            public boolean prepare() {
                return calls.add("prepare");
            }

            public boolean commit() {
                return calls.add("commit");
            }

            public boolean abort() {
                return calls.add("abort");
            }
        });
        // Commit without an earlier prepare is refused with 400 Not-Prepared, and the resource's
        // commit is never called.
        HttpResponse<String> response = Coordinator.post("/balcoordinator/participant/2pc/unprepared-p/notify",
                "{\"transactionId\":\"" + txnId + "\",\"message\":\"commit\"}");
        assertEquals(400, response.statusCode());
        assertEquals("{\"message\":\"Not-Prepared\"}", response.body());
        // Abort needs no prepare: only the resource's abort runs, as calls shows, and the
        // participation is removed.
        response = Coordinator.post("/balcoordinator/participant/2pc/unprepared-p/notify",
                "{\"transactionId\":\"" + txnId + "\",\"message\":\"abort\"}");
        assertEquals(200, response.statusCode());
        assertEquals("{\"message\":\"aborted\"}", response.body());
        assertEquals(List.of("abort"), calls);
        assertFalse($_init.participatedTransactions.containsKey(s(txnId + ":unprepared-p")));
    }

    @Test
    void theTimerDropsStaleTransactionsKeepsFreshOnesAndSweepsWhileHostThreadsBegin() throws Exception {
        // Polls up to 50 times at 100 ms, at most 5 s, for the timer's first run after start to
        // remove the backdated transaction.
        for (int waits = 0; $_init.initiatedTransactions.containsKey(Coordinator.stale) && waits < 50; waits++) {
            Thread.sleep(100);
        }
        assertFalse($_init.initiatedTransactions.containsKey(Coordinator.stale));
        assertTrue($_init.initiatedTransactions.containsKey(Coordinator.fresh));

        // Four threads each begin 500 transactions, 2000 in all. Meanwhile this thread calls the
        // timer's onTrigger as fast as it can, so sweeps run over the map while it is being added
        // to.
        ExecutorService hosts = Executors.newFixedThreadPool(4);
        List<Future<List<Object>>> begun = new ArrayList<>();
        for (int host = 0; host < 4; host++) {
            begun.add(hosts.submit(() -> {
                List<Object> ids = new ArrayList<>();
                for (int i = 0; i < 500; i++) {
                    ids.add(begin(null, "shared", "").get(s("transactionId")));
                }
                return ids;
            }));
        }
        long deadline = System.currentTimeMillis() + 20000;
        // Sweeping stops after 100000 sweeps, after 20 s, or when all four threads are done,
        // whichever comes first.
        for (int sweeps = 0; sweeps < 100000 && System.currentTimeMillis() < deadline
                && !begun.stream().allMatch(Future::isDone); sweeps++) {
            $_init.scheduleTimer.call(Coordinator.strand(), "onTrigger");
        }
        hosts.shutdown();
        for (Future<List<Object>> ids : begun) {
            // No freshly begun transaction may have been dropped by a sweep; ids.get also rethrows
            // any failure a thread hit while beginning.
            assertTrue(ids.get(20, TimeUnit.SECONDS).stream().allMatch($_init.initiatedTransactions::containsKey));
        }
    }
}
