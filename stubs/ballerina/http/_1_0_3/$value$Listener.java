// Stand-in for the ballerina/http module: written from how this project calls it.
package ballerina.http._1_0_3;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import io.ballerina.runtime.api.types.AttachedFunctionType;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.util.exceptions.BLangRuntimeException;
import io.ballerina.runtime.internal.values.AbstractObjectValue;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.BmpStringValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValue;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * An HTTP listener. $init$ binds the port; each request goes, on a small thread pool, to the
 * attached resource whose base path, path template and methods match it.
 */
public class $value$Listener extends AbstractObjectValue {
    private static final String ANNOTATION = "ballerina/http:1.0.3:";
    private static final String TEXT = "text/plain; charset=utf-8";
    private final List<Resource> resources = new CopyOnWriteArrayList<>();
    private HttpServer server;
    private ExecutorService executor;
    private String host;
    private int port;
    private String initFailure;

    /** A resource method with its path segments ("{name}" binds), its methods and its parameter order. */
    private record Resource(BObject service, AttachedFunctionType function, String[] segments, List<String> methods,
                            MapValue<?, ?> pathParamOrder) {
        boolean matches(String[] path) {
            if (path.length != segments.length) {
                return false;
            }
            for (int i = 0; i < path.length; i++) {
                if (pathParam(segments[i]) == null && !segments[i].equals(path[i])) {
                    return false;
                }
            }
            return true;
        }
    }

    public $value$Listener(BObjectType type) {
        super(type);
    }

    @Override
    public Object call(Strand strand, String funcName, Object... args) {
        switch (funcName) {
            case "$init$":
                return init((Long) args[0], (MapValue<?, ?>) args[2]);
            case "__attach":
                return attach((BObject) args[0]);
            case "__start":
                return start();
            case "__gracefulStop":
                return stop();
            // __detach and __immediateStop, which ballerina/http's listener has, throw here as
            // unknown methods.
            default:
                throw new BLangRuntimeException("No such method: " + funcName);
        }
    }

    private Object init(long port, MapValue<?, ?> config) {
        host = config.get(new BmpStringValue("host")).toString();
        try {
            server = HttpServer.create(new InetSocketAddress(host, (int) port), 0);
        } catch (IOException | IllegalArgumentException e) {
            initFailure = "cannot listen on " + host + ":" + port + ": " + e.getMessage();
            return new ErrorValue(new BmpStringValue(initFailure), null);
        }
        this.port = server.getAddress().getPort();
        executor = Executors.newFixedThreadPool(4, task -> {
            Thread thread = new Thread(task, "http-listener-" + this.port);
            thread.setDaemon(true);
            return thread;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        return null;
    }

    private Object attach(BObject service) {
        BObjectType type = service.getType();
        MapValue<?, ?> serviceConfig = (MapValue<?, ?>) type.getAnnotation(new BmpStringValue(ANNOTATION + "ServiceConfig"));
        String basePath = serviceConfig.get(new BmpStringValue("basePath")).toString();
        for (AttachedFunctionType function : type.attachedFunctions) {
            MapValue<?, ?> config = (MapValue<?, ?>) function.getAnnotation(new BmpStringValue(ANNOTATION + "ResourceConfig"));
            MapValue<?, ?> order = (MapValue<?, ?>) function.getAnnotation(new BmpStringValue(ANNOTATION + "ParamOrderConfig"));
            ArrayValue configuredMethods = (ArrayValue) config.get(new BmpStringValue("methods"));
            List<String> methods = new ArrayList<>();
            for (long i = 0; i < configuredMethods.size(); i++) {
                methods.add(configuredMethods.get(i).toString());
            }
            String path = basePath + config.get(new BmpStringValue("path"));
            resources.add(new Resource(service, function, segments(path), methods,
                    (MapValue<?, ?>) order.get(new BmpStringValue("pathParamOrder"))));
        }
        return null;
    }

    private Object start() {
        if (server == null) {
            return new ErrorValue(new BmpStringValue("listener is not initialised: " + initFailure), null);
        }
        server.start();
        System.err.println("[ballerina/http] listening on http://" + host + ":" + port);
        return null;
    }

    private Object stop() {
        if (server == null) {
            return null;
        }
        // A delay of 0 does not wait for exchanges in progress, whereas ballerina/http's graceful
        // stop lets them finish first.
        server.stop(0);
        server = null;
        executor.shutdown();
        System.err.println("[ballerina/http] stopped listening on http://" + host + ":" + port);
        return null;
    }

    private void handle(HttpExchange exchange) {
        $value$Caller caller = new $value$Caller($_init.$type$Caller, exchange);
        try {
            Object result = dispatch(exchange, caller);
            if (!caller.responded()) {
                caller.send(500, TEXT, result instanceof Throwable failure ? String.valueOf(failure.getMessage()) : "no response");
            }
        } catch (IllegalArgumentException e) {
            caller.send(400, TEXT, e.getMessage());
        } catch (IOException | RuntimeException e) {
            caller.send(500, TEXT, String.valueOf(e.getMessage()));
        } finally {
            exchange.close();
        }
    }

    /**
     * Answers 404 or 405 itself, or calls the resource and gives back what it returned or threw.
     * A request the resource cannot take throws IllegalArgumentException.
     */
    private Object dispatch(HttpExchange exchange, $value$Caller caller) throws IOException {
        String rawPath = exchange.getRequestURI().getRawPath();
        String[] path = Arrays.stream(segments(rawPath))
                .map(segment -> URLDecoder.decode(segment.replace("+", "%2B"), StandardCharsets.UTF_8))
                .toArray(String[]::new);
        List<Resource> found = resources.stream().filter(r -> r.matches(path)).toList();
        String method = exchange.getRequestMethod();
        // The first attached resource that matches wins, in attach order. ballerina/http prefers a
        // literal segment over a path parameter when both match.
        Resource resource = found.stream().filter(r -> r.methods.contains(method))
                .findFirst().orElse(null);
        if (resource == null) {
            return caller.send(found.isEmpty() ? 404 : 405, TEXT, found.isEmpty() ? "no resource at " + rawPath
                    : "method " + method + " is not allowed at " + rawPath);
        }
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        Object[] args = arguments(resource, path, body, caller);
        try {
            return resource.service.call(new Strand(null, null, null, null, null), resource.function.getName(), args);
        } catch (Throwable e) {
            return e;
        }
    }

    /** The value/given pairs for the resource's parameters; a body that does not fit throws IllegalArgumentException. */
    private Object[] arguments(Resource resource, String[] path, String body, $value$Caller caller) {
        Type[] types = resource.function.getParameterTypes();
        Object[] args = new Object[types.length * 2];
        for (int i = 0; i < types.length; i++) {
            args[2 * i + 1] = false;
            if (types[i] == $_init.$type$Caller) {
                give(args, i, caller);
            } else if (types[i] == $_init.$type$Request) {
                // The Request passed in is new and empty, not the incoming request with its
                // headers and body as ballerina/http gives.
                give(args, i, new $value$Request($_init.$type$Request));
            }
        }
        for (int i = 0; i < path.length; i++) {
            String name = pathParam(resource.segments[i]);
            if (name != null) {
                give(args, ((Long) resource.pathParamOrder.get(new BmpStringValue(name))).intValue(),
                        new BmpStringValue(path[i]));
            }
        }
        Object json;
        try {
            json = JsonValues.parse(body);
        } catch (IllegalArgumentException e) {
            throw new IllegalArgumentException("request body is not JSON: " + e.getMessage());
        }
        // The parsed body always goes to the last parameter, whatever that parameter is.
        // ballerina/http binds the body only to the parameter the resource names for it.
        give(args, types.length - 1, JsonValues.convert(json, types[types.length - 1], "body"));
        return args;
    }

    private static void give(Object[] args, int index, Object value) {
        args[2 * index] = value;
        args[2 * index + 1] = true;
    }

    private static String pathParam(String segment) {
        return segment.startsWith("{") && segment.endsWith("}") ? segment.substring(1, segment.length() - 1) : null;
    }

    private static String[] segments(String path) {
        return Arrays.stream(path.split("/")).filter(segment -> !segment.isEmpty()).toArray(String[]::new);
    }
}
