/*
 * Wraps an http client bound to one participant URL and makes the two 2pc calls to it. init builds
 * the client and stores it, with the config, as the httpClient and conf fields; prepare and notify
 * read those fields later, so init must run first. prepare and notify POST a request record and
 * pass the http answer to responseMessage, which turns it into the answer's message string or an
 * error. Every method can suspend: when the strand yields, the method saves its locals and its
 * state in a frame on strand.frames. On the next call it pops that frame and continues at the step
 * where it stopped.
 */
package velritix.transaction._1_0_2;

import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.ErrorUtils;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.util.exceptions.BLangRuntimeException;
import io.ballerina.runtime.internal.values.AbstractObjectValue;
import io.ballerina.runtime.internal.values.BmpStringValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MappingInitialValueEntry;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

/**
 * The object value of Participant2pcClientEP: the client that sends prepare and notify to a remote participant.
 */
public class $value$Participant2pcClientEP extends AbstractObjectValue {

    public $value$Participant2pcClientEP(BObjectType type) {
        super(type);
    }

    @Override
    public Object call(Strand strand, String funcName, Object... args) {
        // Dispatch by method name. Each argument is followed by a Boolean that says whether it was
        // given, and an unknown name throws.
        switch (funcName) {
            case "$init$":
                return init(strand, (MapValue) args[0], (Boolean) args[1]);
            case "prepare":
                return prepare(strand, (BString) args[0], (Boolean) args[1]);
            case "notify":
                return notify(strand, (BString) args[0], (Boolean) args[1], (BString) args[2], (Boolean) args[3]);
            default:
                throw new BLangRuntimeException("No such method: " + funcName);
        }
    }

    /**
     * Builds the http client for the config's participantURL, with its timeout and retry settings; an
     * error from the client's init is returned.
     */
    public Object init(Strand strand, MapValue conf, boolean confGiven) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        Object result = null;
        BObject httpClient = null;
        MapValue clientConfig = null;
        Object clientInitResult = null;
        int state = 0;
        // On resumption the method pops the frame pushed below and restores every local, so the
        // switch continues at the saved state and does not build a second client.
        if (strand.resumeIndex > 0) {
            Participant2pcClientEP_initFrame frame = (Participant2pcClientEP_initFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            conf = frame._2;
            confGiven = frame._syn0;
            httpClient = frame._3;
            clientConfig = frame._4;
            clientInitResult = frame._5;
            state = frame.state;
        }
        switch (state) {
            case 0: {
                // Step 0 builds the client object and a config that holds only timeoutInMillis and
                // retryConfig from conf. participantURL is not copied into it; it goes to the
                // client's init as its own argument.
                httpClient = new ballerina.http._1_0_3.$value$Client(ballerina.http._1_0_3.$_init.$type$Client);
                BString timeoutKey = new BmpStringValue("timeoutInMillis");
                BString retryKey = new BmpStringValue("retryConfig");
                BMapInitialValueEntry[] entries = new BMapInitialValueEntry[2];
                entries[0] = new MappingInitialValueEntry.KeyValueEntry(timeoutKey, conf.get(timeoutKey));
                entries[1] = new MappingInitialValueEntry.KeyValueEntry(retryKey, conf.get(retryKey));
                // The config is instantiated as a map of anydata from the two entries.
                clientConfig = (MapValue) new TypedescValueImpl(new BMapType(PredefinedTypes.TYPE_ANYDATA, false),
                        new MapValue[0]).instantiate(strand, entries);
            }
            // Step 1 is recorded before the call, so a yield inside the client's init resumes here
            // and reuses the client and config built in step 0.
            case 1:
                state = 1;
                clientInitResult = httpClient.call(strand, "$init$", conf.get(new BmpStringValue("participantURL")), true,
                        clientConfig, true);
                // On a yield the switch is left and the code after it saves the locals in a frame.
                if (strand.isYielded()) {
                    break;
                }
                // An error from the client's init is handed back as the result, and neither field
                // is set.
                if (TypeChecker.checkIsType(clientInitResult, PredefinedTypes.TYPE_ERROR)) {
                    result = clientInitResult;
                    return result;
                }
                set(new BmpStringValue("httpClient"), httpClient);
                set(new BmpStringValue("conf"), conf);
                // On success the result is still null, which the caller sees as nil.
                return result;
            default:
                break;
        }
        // Reached after a yield, or after an unknown state. The frame records where to continue,
        // and resumeIndex moves up so the resumed call finds the frame.
        Participant2pcClientEP_initFrame frame = new Participant2pcClientEP_initFrame();
        frame._1 = result;
        frame._2 = conf;
        frame._syn0 = confGiven;
        frame._3 = httpClient;
        frame._4 = clientConfig;
        frame._5 = clientInitResult;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * POSTs a PrepareRequest to the participant's /prepare; gives its answer, or an error carrying
     * the message of an error status, an answer that is not a string or a failed call.
     */
    public Object prepare(Strand strand, BString transactionId, boolean transactionIdGiven) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        Object result = null;
        MapValue request = null;
        Object response = null;
        int state = 0;
        // Restores the request and any response already received, so a resumed call does not build
        // the request again.
        if (strand.resumeIndex > 0) {
            Participant2pcClientEP_prepareFrame frame = (Participant2pcClientEP_prepareFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            transactionId = frame._1;
            transactionIdGiven = frame._syn0;
            request = frame._3;
            response = frame._4;
            state = frame.state;
        }
        switch (state) {
            case 0:
                // Step 0 builds a PrepareRequest with its defaults and then overwrites
                // transactionId with the given id.
                request = new $value$PrepareRequest<>($_init.$type$PrepareRequest);
                $value$PrepareRequest.$init(strand, request);
                request.put(new BmpStringValue("transactionId"), transactionId);
            case 1:
                state = 1;
                // Step 1 depends on init having stored the httpClient field. A resume at this step
                // calls post again, which continues from the client's own frame.
                response = ((BObject) get(new BmpStringValue("httpClient"))).call(strand, "post",
                        new BmpStringValue("/prepare"), true, request, true);
                if (strand.isYielded()) {
                    break;
                }
            // Step 2 maps the answer. For example, a 200 answer whose JSON is {"message": "x"}
            // gives "x", and a failed call becomes an error with the same message.
            case 2:
                state = 2;
                result = responseMessage(strand, response, "message", PredefinedTypes.TYPE_STRING);
                if (strand.isYielded()) {
                    break;
                }
                return result;
            default:
                break;
        }
        Participant2pcClientEP_prepareFrame frame = new Participant2pcClientEP_prepareFrame();
        frame._0 = result;
        frame._1 = transactionId;
        frame._syn0 = transactionIdGiven;
        frame._3 = request;
        frame._4 = response;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * POSTs a NotifyRequest to the participant's /notify; gives its answer, or an error carrying
     * the message of an error status, an answer that is not a string or a failed call.
     */
    public Object notify(Strand strand, BString transactionId, boolean transactionIdGiven, BString message, boolean messageGiven) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        Object result = null;
        MapValue request = null;
        Object response = null;
        int state = 0;
        // Restores the message and request as well as the id, since the post in step 1 needs them
        // again when the call resumes.
        if (strand.resumeIndex > 0) {
            Participant2pcClientEP_notifyFrame frame = (Participant2pcClientEP_notifyFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            transactionId = frame._1;
            transactionIdGiven = frame._syn0;
            message = frame._3;
            messageGiven = frame._syn1;
            request = frame._5;
            response = frame._6;
            state = frame.state;
        }
        switch (state) {
            case 0:
                // On top of the NotifyRequest defaults, the request carries both the transactionId
                // and the message, which is the action to pass on.
                request = new $value$NotifyRequest<>($_init.$type$NotifyRequest);
                $value$NotifyRequest.$init(strand, request);
                request.put(new BmpStringValue("transactionId"), transactionId);
                request.put(new BmpStringValue("message"), message);
            case 1:
                state = 1;
                // Takes the same path as prepare but posts to /notify. The answer is read from the
                // same field, message.
                response = ((BObject) get(new BmpStringValue("httpClient"))).call(strand, "post",
                        new BmpStringValue("/notify"), true, request, true);
                if (strand.isYielded()) {
                    break;
                }
            case 2:
                state = 2;
                result = responseMessage(strand, response, "message", PredefinedTypes.TYPE_STRING);
                if (strand.isYielded()) {
                    break;
                }
                return result;
            default:
                break;
        }
        Participant2pcClientEP_notifyFrame frame = new Participant2pcClientEP_notifyFrame();
        frame._0 = result;
        frame._1 = transactionId;
        frame._syn0 = transactionIdGiven;
        frame._3 = message;
        frame._syn1 = messageGiven;
        frame._5 = request;
        frame._6 = response;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * The given field of a JSON answer when its status is 2xx and the field is of the type;
     * otherwise an error carrying the answer's message (the JSON message of an error status or
     * its errorMessage, else its status), or the failed call's.
     */
    static Object responseMessage(Strand strand, Object response, String field, Type type) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        Object result = null;
        Object payload = null;
        int state = 0;
        // Restores field and type along with the response and the payload already read.
        if (strand.resumeIndex > 0) {
            Participant2pcClientEP_responseMessageFrame frame =
                    (Participant2pcClientEP_responseMessageFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            response = frame._1;
            field = frame._2;
            type = frame._3;
            payload = frame._4;
            state = frame.state;
        }
        switch (state) {
            case 0:
                // A failed call arrives as an error value. It is turned into a new error built
                // from its message alone, so the caller gets an error either way.
                if (TypeChecker.checkIsType(response, PredefinedTypes.TYPE_ERROR)) {
                    result = new ErrorValue(((ErrorValue) response).getErrorMessage(), null);
                    return result;
                }
            case 1:
                state = 1;
                // Step 1 reads the JSON body. A body that is not a JSON object, including an
                // error, leaves message null below.
                payload = ((BObject) response).call(strand, "getJsonPayload");
                if (strand.isYielded()) {
                    break;
                }
                // statusCode / 100 == 2 accepts the whole 2xx range: 204 / 100 is 2, while 302 /
                // 100 is 3.
                long statusCode = (Long) ((BObject) response).get(new BmpStringValue("statusCode"));
                Object message = payload instanceof MapValue ? ((MapValue) payload).get(new BmpStringValue(field)) : null;
                // Only a 2xx answer whose field has the wanted type counts as a success.
                if (statusCode / 100 == 2 && TypeChecker.checkIsType(message, type)) {
                    result = message;
                    return result;
                }
                // Picks the error text. For a non-2xx answer that has the field, the field itself
                // is used, so a 404 with {"message": "x"} gives the error "x". When the field is
                // absent, or the answer was 2xx but the field had the wrong type, errorMessage is
                // used instead.
                if (payload instanceof MapValue && (message == null || statusCode / 100 == 2)) {
                    message = ((MapValue) payload).get(new BmpStringValue("errorMessage"));
                }
                // A candidate that is not a string falls back to the status. For example, a 500
                // whose body is not JSON gives "Unexpected answer with status 500".
                result = new ErrorValue(message instanceof BString ? (BString) message
                        : new BmpStringValue("Unexpected answer with status " + statusCode), null);
                return result;
            default:
                break;
        }
        Participant2pcClientEP_responseMessageFrame frame = new Participant2pcClientEP_responseMessageFrame();
        frame._0 = result;
        frame._1 = response;
        frame._2 = field;
        frame._3 = type;
        frame._4 = payload;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }
}
