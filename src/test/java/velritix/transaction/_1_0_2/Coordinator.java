/*
 * Starts the coordinator module once per JVM for the in-process tests. It picks a free port and
 * passes host and port as launch configuration. It then runs module init on a new scheduler,
 * begins two transactions, backdates one, and runs module start. The other test classes share its
 * static port, the stale and fresh ids, and strand() and post() for calling the module directly or
 * over HTTP; start() must run before any of them is used.
 */
package velritix.transaction._1_0_2;

import static org.junit.jupiter.api.Assertions.assertNull;
import static velritix.transaction._1_0_2.ValuesTest.s;

import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.launch.LaunchUtils;
import io.ballerina.runtime.internal.scheduling.Scheduler;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.FPValue;
import io.ballerina.runtime.internal.values.FutureValue;
import java.net.ServerSocket;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

/** Runs module init and start once in this JVM, as main does, on 127.0.0.1 and a free port. */
final class Coordinator {
    /**
     * Shared instance the tests use to create the module's record values, such as
     * TransactionContext and TransactionParticipantConfig.
     */
    static final $_init VALUES = new $_init();
    /**
     * Zero until start() has run; start() uses it as its once-only guard, and post() builds every
     * URL from it.
     */
    static long port;
    /** Begun between module init and start; the timer's first run, 1 s after start, drops the stale one. */
    static BString stale;
    /**
     * Begun after the stale one is backdated, so its createdTime is current and the timer has to
     * keep it.
     */
    static BString fresh;

    static synchronized void start() throws Exception {
        // This check runs inside a synchronized method, so test classes that each call start()
        // from @BeforeAll bring the module up only once.
        if (port != 0) {
            return;
        }
        // The socket is closed before the module binds, so the port is only likely to be free, not
        // reserved.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        LaunchUtils.initConfigurations(new String[]{"--b7a.transactions.coordinator.host=127.0.0.1",
                "--b7a.transactions.coordinator.port=" + port});
        run(new FPValue<Object[], Object>($_init::$lambda$$moduleInit$, null, null, false));
        // Setting createdTime 61000 ms before now lets a transaction begun a moment ago look 61 s
        // old when module start arms the timer.
        stale = (BString) ServicesTest.begin(null, "stale", "").get(s("transactionId"));
        ((BObject) $_init.initiatedTransactions.get(stale)).set(s("createdTime"), System.currentTimeMillis() - 61000);
        fresh = (BString) ServicesTest.begin(null, "fresh", "").get(s("transactionId"));
        run(new FPValue<Object[], Object>($_init::$lambda$$moduleStart$, null, null, false));
    }

    private static void run(FPValue<Object[], Object> function) {
        Scheduler scheduler = new Scheduler(false);
        FutureValue future = scheduler.scheduleFunction(new Object[1], function, null, PredefinedTypes.TYPE_ANY, "test",
                null);
        scheduler.start();
        // A panic, or any non-nil result such as a returned error, fails the calling test.
        assertNull(future.panic);
        assertNull(future.result);
    }

    static Strand strand() {
        // Each caller gets its own new strand, so a transaction context set on one call's strand
        // does not carry over to another's.
        return new Strand(null, null, null, null, null);
    }

    static HttpResponse<String> post(String path, String body) throws Exception {
        return HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create("http://127.0.0.1:" + port + path))
                .header("Content-Type", "application/json").POST(HttpRequest.BodyPublishers.ofString(body)).build(),
                HttpResponse.BodyHandlers.ofString());
    }
}
