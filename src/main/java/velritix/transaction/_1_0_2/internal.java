/*
 * Supplies the coordinator's default host address and port from the JDK networking APIs to
 * Ballerina code running on a strand. Both methods check strand cancellation first. Neither has a
 * yield point, so they push no frames.
 */
package velritix.transaction._1_0_2;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.ErrorUtils;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.BmpStringValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.UnknownHostException;

/**
 * Native functions that module init uses for the coordinator's default host and port.
 */
public class internal {

    /**
     * This machine's address; the loopback address when the host name does not resolve.
     */
    public static BString getHostAddress(Strand strand) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        // getLocalHost resolves the machine's name to an address, and that lookup can fail with
        // UnknownHostException.
        try {
            return new BmpStringValue(InetAddress.getLocalHost().getHostAddress());
        } catch (UnknownHostException e) {
            // Falling back to the loopback address gives the caller an address instead of an error
            // when the local name does not resolve.
            return new BmpStringValue(InetAddress.getLoopbackAddress().getHostAddress());
        }
    }

    /**
     * A port that is free now, found by binding port 0 and releasing it.
     */
    public static long getAvailablePort(Strand strand) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        // Binding port 0 lets the operating system choose an unused port. Try-with-resources
        // closes the socket when the method returns, so the port is released for the caller to
        // bind.
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        } catch (IOException e) {
            // A failure to bind becomes a Ballerina error value carrying the exception's message,
            // with null details.
            throw new ErrorValue(new BmpStringValue(e.getMessage()), null);
        }
    }
}
