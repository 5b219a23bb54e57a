/*
 * Runs the module's main in a child JVM and checks it from outside. The checks are: it listens
 * where configured, answers an unknown transaction with 404, and logs that it stopped once
 * signalled. It also falls back to this machine's address and a free port without configuration,
 * and exits with status 1 naming the address when the port is taken. Program starts the process
 * and blocks until the first output line matching LISTENING. It then drains the rest on a thread,
 * so the child never stalls on a full pipe and output() can show everything.
 */
package velritix.transaction._1_0_2;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.junit.jupiter.api.Test;

/** The program started by main serves until it is signalled, then stops its modules. */
class CoordinatorProgramTest {
    /**
     * Group 1 is the host and group 2 the port, read from the first matching output line.
     */
    private static final Pattern LISTENING = Pattern.compile("listening on http://(\\S+):(\\d+)");

    @Test
    void servesOnTheConfiguredHostAndPortUntilSignalled() throws Exception {
        // Taken from a socket that is closed at once, so the child can bind the same port.
        int port;
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        Program program = new Program("--b7a.transactions.coordinator.host=127.0.0.1",
                "--b7a.transactions.coordinator.port=" + port);
        try {
            assertEquals("127.0.0.1:" + port, program.listening.group(1) + ":" + program.listening.group(2));
            HttpResponse<String> unknown = send("http://127.0.0.1:" + port + "/balcoordinator/initiator/b1/register",
                    "{\"transactionId\":\"nope\",\"participantId\":\"p\",\"participantProtocols\":[]}");
            assertEquals(404, unknown.statusCode());
            assertEquals("{\"errorMessage\":\"Transaction-Unknown\"}", unknown.body());
        } finally {
            program.stop();
        }
        // Checked after stop(), because the stopped line is printed only while the signalled
        // process shuts down, and the reader has been joined by then.
        assertTrue(program.output().contains("stopped listening on http://127.0.0.1:" + port), program.output());
    }

    @Test
    void takesThisMachinesAddressAndAFreePortWithoutConfig() throws Exception {
        String host = InetAddress.getLocalHost().getHostAddress();
        Program program = new Program();
        try {
            // Any path will do: a 404 from the local address and the matched port shows the
            // program listens there.
            assertEquals(404, send("http://" + host + ":" + program.listening.group(2) + "/x", "{}").statusCode());
        } finally {
            program.stop();
        }
    }

    @Test
    void aBusyPortEndsTheStartWithItsReason() throws Exception {
        try (ServerSocket socket = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"))) {
            Process process = new ProcessBuilder(Program.command("--b7a.transactions.coordinator.host=127.0.0.1",
                    "--b7a.transactions.coordinator.port=" + socket.getLocalPort())).redirectErrorStream(true).start();
            // Reading to the end before waitFor means a child writing much output cannot stall on
            // a full pipe.
            String output = new String(process.getInputStream().readAllBytes());
            assertEquals(1, process.waitFor());
            assertTrue(output.contains("cannot listen on 127.0.0.1:" + socket.getLocalPort()), output);
        }
    }

    private static HttpResponse<String> send(String url, String body) throws Exception {
        return HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create(url))
                .POST(HttpRequest.BodyPublishers.ofString(body)).build(), HttpResponse.BodyHandlers.ofString());
    }

    /** The program in its own JVM, as the README starts it. */
    private static final class Program {
        private final Process process;
        private final List<String> lines = new ArrayList<>();
        private final Thread reader;
        final Matcher listening;

        Program(String... args) throws Exception {
            process = new ProcessBuilder(command(args)).redirectErrorStream(true).start();
            BufferedReader output = new BufferedReader(new InputStreamReader(process.getInputStream()));
            String line;
            Matcher matcher = null;
            // Stops at the first LISTENING match or at end of output; if the child exits first,
            // matcher stays null and the assertion prints every line read.
            while (matcher == null && (line = output.readLine()) != null) {
                lines.add(line);
                Matcher candidate = LISTENING.matcher(line);
                // find() rather than matches(), so the address may sit anywhere inside a log line.
                matcher = candidate.find() ? candidate : null;
            }
            listening = matcher;
            assertTrue(listening != null, String.join("\n", lines));
            // After the match, this thread takes all further output, including the stop message
            // that output() is checked for.
            reader = new Thread(() -> output.lines().forEach(this::add));
            reader.start();
        }

        /**
         * Runs the $_init class with this JVM's own java binary and class path, so the child loads
         * the same compiled module.
         */
        static List<String> command(String... args) {
            List<String> command = new ArrayList<>(List.of(System.getProperty("java.home") + "/bin/java", "-cp",
                    System.getProperty("java.class.path"), "velritix.transaction._1_0_2.$_init"));
            command.addAll(List.of(args));
            return command;
        }

        /**
         * Synchronized with output(), because the reader thread appends while the test thread may
         * be reading.
         */
        private synchronized void add(String line) {
            lines.add(line);
        }

        synchronized String output() {
            return String.join("\n", lines);
        }

        void stop() throws Exception {
            // destroy() rather than destroyForcibly(), so the program gets to run its stop path
            // and log before exiting.
            process.toHandle().destroy();
            // Fails if the child has not exited within 20 s; the reader then gets up to 5 s to
            // take the last lines.
            assertTrue(process.waitFor(20, TimeUnit.SECONDS));
            reader.join(5000);
        }
    }
}
