/*
 * Runs twoPhaseCommit and the abort calls on TwoPhaseCommitTransaction objects made through
 * Coordinator.VALUES, with remote participants pointing at an in-process JDK HttpServer. That
 * server answers each prepare (and registration) with the text stored in PREPARE_ANSWERS under the
 * participant id taken from the request path. It records every notify in NOTIFIED and fails a
 * notify whose id has a status in NOTIFY_STATUS. commit() captures System.err around the call so
 * tests can assert the coordinator's log lines. The shared maps and list are never cleared, so
 * each test uses its own participant ids (c1, a1, r1 and so on) to keep entries apart.
 */
package velritix.transaction._1_0_2;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static velritix.transaction._1_0_2.ValuesTest.s;

import com.sun.net.httpserver.HttpServer;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ArrayValueImpl;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.ListInitialValueEntry;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.transactions.TransactionResourceManager;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Two-phase commit of an initiated transaction over remote and local participants. */
class TwoPhaseCommitTest {
    /**
     * What each remote participant of the live listener answers to prepare (or, playing an
     * initiator, to register): a message, or a JSON body; notifies are recorded.
     */
    static final Map<String, String> PREPARE_ANSWERS = new ConcurrentHashMap<>();
    /**
     * HTTP status that a notify to the participant with this id gets; an absent id means 200, and
     * any other status makes the answer "Failed-EOT".
     */
    static final Map<String, Integer> NOTIFY_STATUS = new ConcurrentHashMap<>();
    /**
     * Entries of the form "id:action", such as "c1:commit", appended by the server's handler
     * thread while tests read them, hence a concurrent list.
     */
    static final List<String> NOTIFIED = new CopyOnWriteArrayList<>();
    /**
     * Bound to an ephemeral port in start(); participant URLs read the actual port from
     * getAddress().
     */
    static HttpServer participants;

    @BeforeAll
    static void start() throws Exception {
        // Called before the server is built and before any value is created, as ValuesTest also
        // does in its own setup.
        Coordinator.start();
        // Port 0 lets the OS pick a free port, so parallel builds do not clash.
        participants = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        participants.createContext("/", exchange -> {
            // A path such as "/c1/prepare" splits into ["", "c1", "prepare"]: path[1] is the
            // participant id and path[2] the action. Any action other than notify, including
            // "register", takes the prepare branch.
            String[] path = exchange.getRequestURI().getPath().split("/");
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String answer;
            int status = 200;
            if (!path[2].equals("notify")) {
                answer = PREPARE_ANSWERS.get(path[1]);
            } else {
                // Keeps only the value of the "message" string field; a body
                // {"transactionId":"t","message":"commit"} yields "commit".
                String action = body.replaceAll(".*\"message\":\"(\\w+)\".*", "$1");
                NOTIFIED.add(path[1] + ":" + action);
                status = NOTIFY_STATUS.getOrDefault(path[1], 200);
                // A failing status answers "Failed-EOT"; otherwise the answer mirrors the action,
                // "committed" for commit and "aborted" for anything else.
                answer = status != 200 ? "Failed-EOT" : action.equals("commit") ? "committed" : "aborted";
            }
            // An answer that starts with "{" is sent verbatim, which is how tests send bodies of a
            // wrong shape or a registration response. Any other answer is wrapped, so "prepared"
            // becomes {"message":"prepared"}.
            byte[] reply = (answer.startsWith("{") ? answer : "{\"message\":\"" + answer + "\"}")
                    .getBytes(StandardCharsets.UTF_8);
            // The content length is the byte count of the UTF-8 reply, not the character count.
            exchange.sendResponseHeaders(status, reply.length);
            exchange.getResponseBody().write(reply);
            exchange.close();
        });
        participants.start();
    }

    @AfterAll
    static void stop() {
        participants.stop(0);
    }

    /**
     * Arguments are value/given pairs: transaction id, block id "b1" and coordination type "2pc".
     * Log lines therefore name the transaction as "<id>:b1".
     */
    static BObject transaction(String id) {
        return Coordinator.VALUES.createObjectValue("TwoPhaseCommitTransaction", null, null, null,
                new Object[]{s(id), true, s("b1"), true, s("2pc"), true});
    }

    /**
     * Builds a one-element array holding a "durable" protocol record of the given record type. A
     * url is set only when one is passed, which remote participants do and local ones do not.
     */
    static ArrayValue protocols(String type, String... fields) {
        ArrayValue protocols = new ArrayValueImpl(null, -1L, new ListInitialValueEntry[0]);
        MapValue protocol = Coordinator.VALUES.createRecordValue(type);
        protocol.put(s("name"), s("durable"));
        if (fields.length > 0) {
            protocol.put(s("url"), s(fields[0]));
        }
        protocols.add(0, protocol);
        return protocols;
    }

    /** A remote participant of the transaction at the live listener, answering prepare as given. */
    static void addRemote(BObject txn, String id, String prepareAnswer) {
        // The answer is stored under the id, which is also the first path segment the server reads
        // back.
        PREPARE_ANSWERS.put(id, prepareAnswer);
        // The URL ends in the id, and the listener treats any request under it as a prepare unless
        // its second segment is notify.
        addRemoteAt(txn, id, "http://127.0.0.1:" + participants.getAddress().getPort() + "/" + id);
    }

    static void addRemoteAt(BObject txn, String id, String url) {
        // Value/given pairs: participant id, the transaction's own transactionId and a
        // RemoteProtocol list with the URL. The participant is then keyed by its id in the
        // transaction's participants map.
        BObject participant = Coordinator.VALUES.createObjectValue("RemoteParticipant", null, null, null,
                new Object[]{s(id), true, txn.get(s("transactionId")), true, protocols("RemoteProtocol", url), true});
        ((MapValue) txn.get(s("participants"))).put(s(id), participant);
    }

    /**
     * Returns "error:<message>" when twoPhaseCommit yields an ErrorValue, otherwise the outcome's
     * text, such as "committed". Whatever the coordinator wrote to stderr is appended to log, even
     * when the call throws, because the restore runs in finally.
     */
    static String commit(BObject txn, StringBuilder log) {
        PrintStream err = System.err;
        ByteArrayOutputStream captured = new ByteArrayOutputStream();
        System.setErr(new PrintStream(captured, true));
        try {
            Object outcome = txn.call(Coordinator.strand(), "twoPhaseCommit");
            return outcome instanceof ErrorValue ? "error:" + ((ErrorValue) outcome).getMessage() : outcome.toString();
        } finally {
            System.setErr(err);
            log.append(captured);
        }
    }

    @Test
    void commitsWhenEveryParticipantPrepares() {
        // Both participants answer prepared, so the transaction commits, both get a commit notify
        // and the state field becomes "committed".
        BObject txn = transaction("t-commit");
        addRemote(txn, "c1", "prepared");
        addRemote(txn, "c2", "prepared");
        StringBuilder log = new StringBuilder();
        assertEquals("committed", commit(txn, log));
        assertTrue(NOTIFIED.containsAll(List.of("c1:commit", "c2:commit")), NOTIFIED.toString());
        assertEquals(s("committed"), txn.get(s("state")));
        String url = "http://127.0.0.1:" + participants.getAddress().getPort() + "/c1";
        // Prepare log lines name the participant by id, while the notify line names it by its URL.
        for (String line : new String[]{"Running 2-phase commit for transaction: t-commit:b1",
                "Preparing remote participant: c1", "Remote participant: c1 prepared",
                "Notify(commit) remote participant: " + url, "Remote participant: c1 committed"}) {
            assertTrue(log.toString().contains(line), line + " in\n" + log);
        }
    }

    @Test
    void abortsTheOthersWhenOneAbortsOrFails() {
        // a1 aborts at prepare, a2 prepares, and a3 points at port 1 rather than the listener, so
        // its POST fails. The whole transaction then aborts.
        BObject txn = transaction("t-abort");
        addRemote(txn, "a1", "aborted");
        addRemote(txn, "a2", "prepared");
        addRemoteAt(txn, "a3", "http://127.0.0.1:1/a3");
        StringBuilder log = new StringBuilder();
        assertEquals("aborted", commit(txn, log));
        // Only a2 is told to abort; a1 already aborted itself and gets no notify at all.
        assertTrue(NOTIFIED.contains("a2:abort"), NOTIFIED.toString());
        assertTrue(NOTIFIED.stream().noneMatch(n -> n.startsWith("a1:")), NOTIFIED.toString());
        // After the commit attempt only a2 remains in the participants map, so participants that
        // aborted or failed at prepare are removed.
        assertEquals(List.of("a2"), ((MapValue<?, ?>) txn.get(s("participants"))).keySet().stream()
                .map(Object::toString).toList());
        assertTrue(log.toString().contains("Remote participant: a1 aborted."), log.toString());
        // The failure text of a3 carries the client's "POST to ... failed" error.
        assertTrue(log.toString().contains("Remote participant: a3, outcome: POST to"), log.toString());
    }

    @Test
    void leavesAReadOnlyParticipantOutOfTheNotify() {
        BObject txn = transaction("t-read");
        // A participant answering read-only is left out of the notify round, and the transaction
        // still commits.
        addRemote(txn, "r1", "read-only");
        addRemote(txn, "r2", "prepared");
        StringBuilder log = new StringBuilder();
        assertEquals("committed", commit(txn, log));
        assertTrue(NOTIFIED.contains("r2:commit"));
        assertTrue(NOTIFIED.stream().noneMatch(n -> n.startsWith("r1:")), NOTIFIED.toString());
        assertTrue(log.toString().contains("Remote participant: r1 read-only"), log.toString());
    }

    @Test
    void anAbortAfterACommittedPrepareMayBeMixed() {
        BObject aborting = transaction("t-done-abort");
        // A participant reporting "committed" at prepare, combined with another that aborts, still
        // aborts the transaction but flags possibleMixedOutcome.
        addRemote(aborting, "e1", "committed");
        addRemote(aborting, "e2", "aborted");
        assertEquals("aborted", commit(aborting, new StringBuilder()));
        assertEquals(true, aborting.get(s("possibleMixedOutcome")));
    }

    @Test
    void answersOfAnotherShapeAreErrors() {
        BObject txn = transaction("t-shape");
        addRemote(txn, "s1", "prepared");
        // A message that is a number rather than a string counts as a failed prepare, so s1, which
        // did prepare, is told to abort.
        addRemote(txn, "s2", "{\"message\":5}");
        assertEquals("aborted", commit(txn, new StringBuilder()));
        assertTrue(NOTIFIED.contains("s1:abort"), NOTIFIED.toString());

        // The second half plays an initiator: beginTransaction posts to /i1/register, and the
        // server answers with the JSON stored under "i1".
        String initiator = "http://127.0.0.1:" + participants.getAddress().getPort();
        // coordinatorProtocols given as a string, or as a protocol without a url, must both be
        // refused at registration.
        for (String protocols : new String[]{"\"oops\"", "[{\"name\":\"durable\"}]"}) {
            PREPARE_ANSWERS.put("i1", "{\"transactionId\":\"t-reg\",\"coordinatorProtocols\":" + protocols + "}");
            // Value/given pairs: transaction id, block id, register URL and coordination type.
            Object begun = transaction_block.beginTransaction(Coordinator.strand(), s("t-reg"), true, s("b1"), true,
                    s(initiator + "/i1/register"), true, s("2pc"), true);
            assertTrue(((ErrorValue) begun).getMessage().startsWith("Cannot register"), protocols);
        }
    }

    @Test
    void aFailedNotifyGivesTheMixedOrHazardOutcome() {
        BObject txn = transaction("t-mixed");
        addRemote(txn, "m1", "prepared");
        addRemote(txn, "m2", "prepared");
        // m2's notify answers 500 with "Failed-EOT" while m1 commits, so twoPhaseCommit returns
        // the error "mixed" and flags possibleMixedOutcome.
        NOTIFY_STATUS.put("m2", 500);
        assertEquals("error:mixed", commit(txn, new StringBuilder()));
        assertEquals(true, txn.get(s("possibleMixedOutcome")));

        BObject aborting = transaction("t-hazard");
        addRemote(aborting, "h1", "prepared");
        NOTIFY_STATUS.put("h1", 500);
        // Aborting as initiator when the only participant's notify fails gives the error "hazard",
        // typed as the lang.transaction module's TransactionError.
        Object outcome = aborting.call(Coordinator.strand(), "abortInitiatorTransaction");
        assertEquals("hazard", ((ErrorValue) outcome).getMessage());
        assertEquals(ballerina.lang$0046transaction._0_0_1.$_init.$type$TransactionError, ((ErrorValue) outcome).getType());
    }

    @Test
    void localParticipantsGoThroughTheResourceManagers() {
        List<String> calls = new CopyOnWriteArrayList<>();
        // A one-element array, so the anonymous Resource can read a value that the loop changes
        // between rounds.
        boolean[] canPrepare = {true};
        TransactionResourceManager.Resource resource = new TransactionResourceManager.Resource() {
            public boolean prepare() {
                calls.add("prepare");
                return canPrepare[0];
            }

            public boolean commit() {
                // Returns the result of List.add, which is always true, so commit and abort report
                // success.
                return calls.add("commit");
            }

            public boolean abort() {
                return calls.add("abort");
            }
        };
        // Round true prepares and commits; round false fails prepare and must abort through the
        // same resource.
        for (boolean prepares : new boolean[]{true, false}) {
            canPrepare[0] = prepares;
            BObject txn = transaction("t-local-" + prepares);
            // Registered under the same transaction id and block id "b1" that transaction() gives,
            // so the coordinator finds this resource for the local participant.
            TransactionResourceManager.getInstance().register("t-local-" + prepares, "b1", resource);
            // A local participant takes the transaction object itself, not its id, plus a
            // LocalProtocol list without a url.
            BObject local = Coordinator.VALUES.createObjectValue("LocalParticipant", null, null, null,
                    new Object[]{s("l1"), true, txn, true, protocols("LocalProtocol"), true});
            ((MapValue) txn.get(s("participants"))).put(s("l1"), local);
            StringBuilder log = new StringBuilder();
            assertEquals(prepares ? "committed" : "aborted", commit(txn, log));
            assertTrue(log.toString().contains(prepares ? "Local participant: l1 prepared" : "Local participant: l1 aborted"),
                    log.toString());
        }
        // The shared list across both rounds shows that prepare always runs first and that the
        // failing round never commits.
        assertEquals(List.of("prepare", "commit", "prepare", "abort"), calls);
    }

    @Test
    void markingAParticipatedTransactionForAbortionLogsIt() {
        BObject txn = transaction("t-mark");
        PrintStream err = System.err;
        ByteArrayOutputStream captured = new ByteArrayOutputStream();
        // Captured here directly rather than through commit(), because two calls are made and
        // neither is twoPhaseCommit.
        System.setErr(new PrintStream(captured, true));
        try {
            txn.call(Coordinator.strand(), "markForAbortion");
            assertEquals("aborted", txn.call(Coordinator.strand(), "abortLocalParticipantTransaction").toString());
        } finally {
            System.setErr(err);
        }
        assertTrue(captured.toString().contains("Marked participated transaction for abort. Transaction: t-mark:b1"));
        assertTrue(captured.toString().contains("Local participant aborted transaction: t-mark:b1"));
        assertEquals(s("aborted"), txn.get(s("state")));
    }
}
