// Stand-in for the ballerina/log module's print functions: written from how this project calls them.
package ballerina.log._1_0_3;

import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.FPValue;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

/** Prints one line per call to stderr; a message is a string or a function that builds it. */
public class log {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS");

    public static Object printInfo(Strand strand, Object msg) {
        print(strand, "INFO", msg);
        return null;
    }

    public static Object printError(Strand strand, Object msg, Object err) {
        // The err argument is ignored here; Ballerina's log:printError also writes the error out.
        print(strand, "ERROR", msg);
        return null;
    }

    private static void print(Strand strand, String level, Object msg) {
        Object message = msg instanceof FPValue ? ((FPValue<?, ?>) msg).call(new Object[]{strand}) : msg;
        System.err.printf("%s %-5s [velritix/transaction] - %s%n", TIME.format(LocalDateTime.now()), level, message);
    }
}
