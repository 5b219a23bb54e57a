// Stand-in for the ballerina/http module: written from how this project calls it.
package ballerina.http._1_0_3;

import com.sun.net.httpserver.HttpExchange;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.util.exceptions.BLangRuntimeException;
import io.ballerina.runtime.internal.values.AbstractObjectValue;
import io.ballerina.runtime.internal.values.BmpStringValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicBoolean;

/** The caller of a request the listener dispatched: answers that request once. */
public class $value$Caller extends AbstractObjectValue {
    private final HttpExchange exchange;
    private final AtomicBoolean responded = new AtomicBoolean();

    $value$Caller(BObjectType type, HttpExchange exchange) {
        super(type);
        this.exchange = exchange;
    }

    @Override
    public Object call(Strand strand, String funcName, Object... args) {
        if (!funcName.equals("respond")) {
            throw new BLangRuntimeException("No such method: " + funcName);
        }
        // Only a Response is accepted here, and its text is always sent as application/json.
        // ballerina/http's respond also takes strings, JSON and other payloads, and keeps the
        // response's own content type.
        $value$Response response = ($value$Response) args[0];
        return send(response.statusCode(), "application/json", response.text());
    }

    boolean responded() {
        return responded.get();
    }

    /** Writes the response; null, or an error when one was written already or writing fails. */
    Object send(int status, String contentType, String body) {
        if (!responded.compareAndSet(false, true)) {
            return error("already responded");
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", contentType);
        try {
            exchange.sendResponseHeaders(status, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
            return null;
        } catch (IOException e) {
            return error("cannot respond: " + e.getMessage());
        }
    }

    private static ErrorValue error(String message) {
        return new ErrorValue(new BmpStringValue(message), null);
    }
}
