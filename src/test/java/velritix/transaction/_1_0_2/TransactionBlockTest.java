/*
 * Plays a host program that uses this module's transaction blocks. It calls
 * beginTransactionInitiator, beginLocalParticipant, beginRemoteParticipant and
 * transactionParticipantWrapper with Java lambdas standing in for the block's functions. It then
 * checks which committed and aborted handlers ran, and with what retry information. Handlers
 * append to events and infos, which JUnit makes new for each test because they are instance
 * fields. A small HttpServer plays another process's initiator that accepts every registration, so
 * blocks inside a foreign transaction can be ended through this coordinator's participant
 * resources.
 */
package velritix.transaction._1_0_2;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static velritix.transaction._1_0_2.ValuesTest.s;

import com.sun.net.httpserver.HttpServer;
import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.AnnotationUtils;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.FPValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MapValueImpl;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Function;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The module functions a host program's transaction blocks call, played as the host. */
class TransactionBlockTest {
    final List<String> events = new CopyOnWriteArrayList<>();
    /**
     * The info map each committed handler receives as its second argument, the latest last.
     */
    final List<MapValue> infos = new CopyOnWriteArrayList<>();

    /** The initiator of another process: it takes every registration. */
    static HttpServer otherInitiator;

    @BeforeAll
    static void init() throws Exception {
        Coordinator.start();
        // Port 0 lets the system choose a free port; inOthersTransaction reads it back to build
        // registerAtURL.
        otherInitiator = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        otherInitiator.createContext("/", exchange -> {
            // The transaction id is taken from the request body with a regular expression so the
            // reply can echo it; every reply names the same fixed durable URL.
            String txnId = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)
                    .replaceAll(".*\"transactionId\":\"([^\"]+)\".*", "$1");
            byte[] reply = ("{\"transactionId\":\"" + txnId + "\",\"coordinatorProtocols\":[{\"name\":\"durable\","
                    + "\"url\":\"http://127.0.0.1:1/2pc\"}]}").getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, reply.length);
            exchange.getResponseBody().write(reply);
            exchange.close();
        });
        otherInitiator.start();
    }

    @AfterAll
    static void stop() {
        otherInitiator.stop(0);
    }

    /** A strand given the context of a transaction that the other process initiated for block "main". */
    static Strand inOthersTransaction(String txnId) {
        MapValue context = Coordinator.VALUES.createRecordValue("TransactionContext");
        context.put(s("transactionId"), s(txnId));
        context.put(s("transactionBlockId"), s("main"));
        context.put(s("coordinationType"), s("2pc"));
        context.put(s("registerAtURL"), s("http://127.0.0.1:" + otherInitiator.getAddress().getPort() + "/main/register"));
        Strand strand = Coordinator.strand();
        // With this context on the strand, blocks begun on it join that transaction instead of
        // starting their own.
        transaction_block.setTransactionContext(strand, context, true, null, true);
        return strand;
    }

    /** Ends the other process's transaction at this coordinator's participant for the block, as its 2PC does. */
    static String endOthersTransaction(String block, String txnId) throws Exception {
        String path = "/balcoordinator/participant/2pc/" + block;
        String prepared = Coordinator.post(path + "/prepare", "{\"transactionId\":\"" + txnId + "\"}").body();
        // Notify with commit is sent only when prepare's answer contains "prepared"; otherwise
        // prepare's answer, such as aborted, is returned as the outcome.
        return !prepared.contains("prepared") ? prepared : Coordinator.post(path + "/notify", "{\"transactionId\":\""
                + txnId + "\",\"message\":\"commit\"}").body();
    }

    static FPValue<Object[], Object> fn(Function<Object[], Object> body) {
        // The function type declares no parameters and any as its return type; the lambda still
        // receives the runtime's argument array, with the strand first, as the tests cast it.
        return new FPValue<>(body::apply, new BFunctionType(new Type[0], null, PredefinedTypes.TYPE_ANY, 0L), null, false);
    }

    /** committedFunc and abortedFunc that record "<name> committed" / "<name> aborted <retry>". */
    FPValue<Object[], Object> committed(String name) {
        // args[1] is the info of the attempt that committed, kept for the retry-number checks.
        return fn(args -> {
            infos.add((MapValue) args[1]);
            return events.add(name + " committed");
        });
    }

    FPValue<Object[], Object> aborted(String name) {
        // args[5] is true when another attempt will follow, so events read, for example,
        // "initiator aborted true" before a retry.
        return fn(args -> events.add(name + " aborted " + args[5]));
    }

    Object initiator(long rollbackCount, FPValue<Object[], Object> trxFunc) {
        // rollbackCount is the number of further attempts allowed. The retry function always
        // returns true, so retrying stops only when the count runs out.
        return transaction_block.beginTransactionInitiator(Coordinator.strand(), s("block"), true, rollbackCount, true,
                trxFunc, true, fn(args -> true), true, committed("initiator"), true, aborted("initiator"), true);
    }

    /** A block named name with no retry, whose handlers record under its name. */
    Object block(Strand strand, String name, FPValue<Object[], Object> trxFunc) {
        // Like initiator, but on a given strand, so the block can be nested in another or joined
        // to an existing transaction.
        return transaction_block.beginTransactionInitiator(strand, s(name), true, 0, true, trxFunc, true,
                fn(args -> true), true, committed(name), true, aborted(name), true);
    }

    Object local(Strand strand, String name, FPValue<Object[], Object> trxFunc) {
        // Runs trxFunc as a local participant in the strand's current transaction, with committed
        // and aborted handlers recorded under name.
        return transaction_block.beginLocalParticipant(strand, s(name), true, trxFunc, true, committed(name), true,
                aborted(name), true);
    }

    /**
     * Adds a local and then a remote participant to the strand's transaction; either can return an
     * error to force the transaction to abort. Only the remote participant's result is returned.
     */
    Object participants(Strand strand, boolean localFails, boolean remoteFails) {
        transaction_block.beginLocalParticipant(strand, s("local"), true, fn(a -> localFails ? new ErrorValue(s("no"), null)
                : "l"), true, committed("local"), true, aborted("local"), true);
        return transaction_block.beginRemoteParticipant(strand, s("remote"), true, fn(a -> remoteFails
                ? new ErrorValue(s("no"), null) : "r"), true, committed("remote"), true, aborted("remote"), true);
    }

    /** A function returning 42 that carries config as its Participant annotation. */
    static FPValue<Object[], Object> participant(MapValue config) {
        FPValue<Object[], Object> annotated = fn(args -> 42L);
        // The annotations are nested first by the function name "annotated", then by the
        // Participant tag, which is the map processFPValueAnnotations is given.
        MapValue<Object, Object> annotations = new MapValueImpl<>(new BMapType(PredefinedTypes.TYPE_ANY, false));
        MapValue<Object, Object> byTag = new MapValueImpl<>(new BMapType(PredefinedTypes.TYPE_ANY, false));
        byTag.put(s("velritix/transaction:1.0.2:Participant"), config);
        annotations.put(s("annotated"), byTag);
        AnnotationUtils.processFPValueAnnotations(annotated, annotations, "annotated");
        return annotated;
    }

    @Test
    void aBlockCommitsWithItsLocalRemoteAndWrappedParticipants() {
        MapValue config = Coordinator.VALUES.createRecordValue("TransactionParticipantConfig");
        // oncommit and onabort receive the transaction id as args[1], which the assertions match
        // against txnId[0].
        config.put(s("oncommit"), fn(args -> events.add("oncommit " + args[1])));
        config.put(s("onabort"), fn(args -> events.add("onabort " + args[1])));
        FPValue<Object[], Object> annotated = participant(config);
        String[] txnId = new String[1];
        Object result = initiator(0, fn(args -> {
            Strand strand = (Strand) args[0];
            // The id is read from the strand inside the block, because it exists only once the
            // initiator has begun.
            txnId[0] = strand.transactionContext.get(s("transactionId")).toString();
            assertEquals("r", participants(strand, false, false));
            // The wrapper runs the annotated function in the strand's transaction and returns its
            // result under data.
            MapValue wrapped = transaction_block.transactionParticipantWrapper(strand, annotated, true);
            assertEquals(42L, wrapped.get(s("data")));
            return "done";
        }));
        assertEquals("done", result);
        assertTrue(events.containsAll(List.of("local committed", "remote committed", "oncommit " + txnId[0],
                "initiator committed")), events.toString());
        assertTrue(events.stream().noneMatch(e -> e.contains("abort")), events.toString());
        // No retry took place, so the last committed info has retry number 0.
        assertEquals(0L, infos.get(infos.size() - 1).get(s("retryNumber")));
        // An error thrown by a wrapped function is caught and returned under data instead of
        // propagating.
        MapValue wrapped = transaction_block.transactionParticipantWrapper(Coordinator.strand(),
                fn(args -> { throw new ErrorValue(s("boom"), null); }), true);
        assertEquals("boom", ((ErrorValue) wrapped.get(s("data"))).getMessage());
    }

    @Test
    void aFailedAttemptIsAbortedAndRetriedUntilRollbackCountRunsOut() {
        int[] calls = {0};
        Object result = initiator(1, fn(args -> {
            participants((Strand) args[0], false, false);
            // The first attempt fails after both participants have joined; with rollbackCount 1
            // the block aborts them and runs once more.
            if (calls[0]++ == 0) {
                throw new ErrorValue(s("first"), null);
            }
            return "second";
        }));
        assertEquals("second", result);
        // Participants abort with false and the initiator with true, since one retry is left; the
        // second attempt commits all three.
        assertEquals(List.of("local aborted false", "remote aborted false", "initiator aborted true", "local committed",
                "remote committed", "initiator committed"), events);
        MapValue second = infos.get(infos.size() - 1);
        assertEquals(1L, second.get(s("retryNumber")));
        // The second attempt's info links the first through prevAttempt, with retry numbers 1 and
        // 0.
        assertEquals(0L, ((MapValue) second.get(s("prevAttempt"))).get(s("retryNumber")));

        events.clear();
        // Returning an error aborts and retries too: the first abort records true, the last false,
        // and the last error becomes the result.
        assertEquals("always", ((ErrorValue) initiator(1, fn(args -> new ErrorValue(s("always"), null)))).getMessage());
        assertEquals(List.of("initiator aborted true", "initiator aborted false"), events);
        // With no retry allowed, a thrown error propagates out of beginTransactionInitiator rather
        // than becoming its result.
        assertThrows(ErrorValue.class, () -> initiator(0, fn(args -> {
            throw new ErrorValue(s("panic"), null);
        })));
    }

    @Test
    void aFailingParticipantAbortsTheWholeTransaction() {
        // One pass with the local participant failing and one with the remote failing; either way
        // all three abort.
        for (boolean localFails : new boolean[]{true, false}) {
            events.clear();
            MapValue onlyOncommit = Coordinator.VALUES.createRecordValue("TransactionParticipantConfig");
            onlyOncommit.put(s("oncommit"), fn(args -> events.add("oncommit")));
            Object result = initiator(0, fn(args -> {
                // A wrapped participant without onabort has nothing to run on the abort.
                transaction_block.transactionParticipantWrapper((Strand) args[0], participant(onlyOncommit), true);
                participants((Strand) args[0], localFails, !localFails);
                return "ok";
            }));
            assertTrue(((ErrorValue) result).getMessage().endsWith(" was aborted"), result.toString());
            // Compared after sorting, so only which handlers ran is checked, not their order;
            // oncommit never appears.
            assertEquals(List.of("initiator aborted false", "local aborted false", "remote aborted false"),
                    events.stream().sorted().toList());
        }
    }

    @Test
    void theStrandsTransactionIsSetJoinedAndLeft() {
        Strand strand = Coordinator.strand();
        // A new strand has no transaction, so startTransaction begins one and puts its context on
        // the strand.
        BString first = transaction_block.startTransaction(strand, s("first"), true, null, false);
        MapValue context = (MapValue) strand.transactionContext;
        assertSame(first, context.get(s("transactionId")));
        // Starting again on the same strand joins the running transaction and returns the same id.
        assertEquals(first, transaction_block.startTransaction(strand, s("joined"), true, null, false));
        Object attempt = strand.transactionInfo;
        // Setting the context together with the previous attempt's info starts a retry: retry
        // number 1, with prevAttempt pointing at the old info.
        transaction_block.setTransactionContext(strand, context, true, attempt, true);
        assertEquals(1L, strand.transactionInfo.get(s("retryNumber")));
        assertSame(attempt, strand.transactionInfo.get(s("prevAttempt")));
        transaction_block.setContextAsNonTransactional(strand);
        // After the strand leaves the transaction, block first gets a new id; it is aborted at
        // once to leave the maps clean.
        BString second = transaction_block.startTransaction(strand, s("first"), true, null, false);
        assertNotEquals(first, second);
        assertEquals(s("aborted"), transaction_block.abortTransaction(strand, second, true, s("first"), true));
    }

    @Test
    void aWrappedFunctionInARemoteParticipantsBlockFollowsThatBlock() throws Exception {
        MapValue ledger = Coordinator.VALUES.createRecordValue("TransactionParticipantConfig");
        ledger.put(s("oncommit"), fn(args -> events.add("ledger committed")));
        ledger.put(s("onabort"), fn(args -> events.add("ledger aborted")));
        // One pass per outcome. An error from the remote participant's function makes this
        // process's part of the foreign transaction abort; otherwise it commits.
        for (boolean fails : new boolean[]{true, false}) {
            events.clear();
            transaction_block.beginRemoteParticipant(inOthersTransaction("pay-" + fails), s("payment"), true, fn(args -> {
                transaction_block.transactionParticipantWrapper((Strand) args[0], participant(ledger), true);
                // An error result means prepare already answers aborted, so endOthersTransaction
                // never sends notify.
                return fails ? new ErrorValue(s("declined"), null) : "paid";
            }), true, committed("payment"), true, aborted("payment"), true);
            String outcome = fails ? "aborted" : "committed";
            assertEquals("{\"message\":\"" + outcome + "\"}", endOthersTransaction("payment", "pay-" + fails));
            // The wrapped function's handlers follow the remote participant's outcome; the block's
            // abort handler also records false because no retry follows.
            assertEquals(List.of("ledger " + outcome, "payment " + outcome + (fails ? " false" : "")),
                    events.stream().sorted().toList());
        }
    }

    @Test
    void aNestedBlockLeavesTheEndToTheOuterBlock() {
        Object result = block(Coordinator.strand(), "outer", fn(args -> {
            Strand strand = (Strand) args[0];
            Object context = strand.transactionContext;
            // Inner joins outer's transaction and inlocal joins in turn; ending is left to outer,
            // so the strand keeps the very same context object.
            block(strand, "inner", fn(a -> local((Strand) a[0], "inlocal", fn(b -> "ok"))));
            assertSame(context, strand.transactionContext);
            // A participant failing after inner has returned still aborts everything, including
            // inner and inlocal.
            local(strand, "late", fn(a -> new ErrorValue(s("late failure"), null)));
            return "outer done";
        }));
        assertTrue(result instanceof ErrorValue, result.toString());
        // All four abort handlers run with false, and nothing commits.
        assertEquals(List.of("inlocal aborted false", "inner aborted false", "late aborted false", "outer aborted false"),
                events.stream().sorted().toList());
    }

    @Test
    void aBlockInATransactionOfAnotherProcessFollowsItsOutcome() throws Exception {
        Strand strand = inOthersTransaction("sub-txn");
        Object context = strand.transactionContext;
        // Inside the other process's transaction, the block returns its result but runs no handler
        // yet.
        assertEquals("sub done", block(strand, "sub", fn(args -> "sub done")));
        assertSame(context, strand.transactionContext);
        assertEquals(List.of(), events);
        // Only the other initiator's two phases, played here by prepare and notify, settle the
        // outcome and run sub's committed handler.
        assertEquals("{\"message\":\"committed\"}", endOthersTransaction("sub", "sub-txn"));
        assertEquals(List.of("sub committed"), events);
    }
}
