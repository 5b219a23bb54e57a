// Stand-in for the ballerina/http module: written from how this project calls it.
package ballerina.http._1_0_3;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.util.exceptions.BLangRuntimeException;
import io.ballerina.runtime.internal.values.AbstractObjectValue;
import io.ballerina.runtime.internal.values.BmpStringValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValue;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.time.Duration;

/** An HTTP client for one base URL: POSTs JSON, retrying failed connections as its config says. */
public class $value$Client extends AbstractObjectValue {
    private String url;
    private HttpClient http;
    private long timeoutMillis;
    private long retryCount;
    private long retryIntervalMillis;

    public $value$Client(BObjectType type) {
        super(type);
    }

    @Override
    public Object call(Strand strand, String funcName, Object... args) {
        switch (funcName) {
            case "$init$":
                return init((BString) args[0], (MapValue<?, ?>) args[2]);
            case "post":
                return post((BString) args[0], args[2]);
            default:
                throw new BLangRuntimeException("No such method: " + funcName);
        }
    }

    private Object init(BString url, MapValue<?, ?> config) {
        this.url = url.getValue();
        try {
            URI uri = new URI(this.url);
            // Only plain http URLs pass this check, whereas ballerina/http's client also accepts
            // https.
            if (!"http".equals(uri.getScheme()) || uri.getHost() == null) {
                throw new URISyntaxException(this.url, "not an http URL with a host");
            }
        } catch (URISyntaxException e) {
            return new ErrorValue(new BmpStringValue("malformed URL: " + e.getMessage()), null);
        }
        timeoutMillis = (Long) config.get(new BmpStringValue("timeoutInMillis"));
        MapValue<?, ?> retry = (MapValue<?, ?>) config.get(new BmpStringValue("retryConfig"));
        retryCount = (Long) retry.get(new BmpStringValue("count"));
        retryIntervalMillis = (Long) retry.get(new BmpStringValue("intervalInMillis"));
        if (timeoutMillis <= 0) {
            timeoutMillis = 60000;
        }
        http = HttpClient.newBuilder().connectTimeout(Duration.ofMillis(timeoutMillis)).build();
        return null;
    }

    private Object post(BString path, Object message) {
        // The message is always written as JSON with content type application/json. ballerina/http
        // also takes a Request and sends a string payload as text/plain.
        HttpRequest request = HttpRequest.newBuilder(URI.create(url + path.getValue()))
                .timeout(Duration.ofMillis(timeoutMillis))
                .header("Content-Type", "application/json")
                .POST(HttpRequest.BodyPublishers.ofString(JsonValues.write(message))).build();
        for (long attempt = 0; ; attempt++) {
            try {
                HttpResponse<String> answer = http.send(request, HttpResponse.BodyHandlers.ofString());
                $value$Response response = new $value$Response($_init.$type$Response);
                response.set($value$Response.STATUS_CODE, (long) answer.statusCode());
                response.payload(answer.body());
                return response;
            } catch (IOException e) {
                if (attempt >= retryCount) {
                    return error(e);
                }
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return error(e);
            }
            try {
                Thread.sleep(retryIntervalMillis);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return error(e);
            }
        }
    }

    private ErrorValue error(Exception e) {
        String reason = e.getMessage() != null ? e.getMessage() : e.getClass().getSimpleName();
        return new ErrorValue(new BmpStringValue("POST to " + url + " failed: " + reason), null);
    }
}
