/*
 * Wraps an http client that talks to one remote initiator: init builds the client from an
 * InitiatorClientConfig-shaped map and keeps it in the httpClient field, and register later reads
 * that field, so init must succeed first. Both methods can pause when their strand yields. They
 * then push a frame holding their locals and current step onto strand.frames and return; the next
 * call pops that frame and jumps back to the saved step. call routes the runtime's by-name calls
 * to the two methods.
 */
package velritix.transaction._1_0_2;

import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.ErrorUtils;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BArrayType;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.util.exceptions.BLangRuntimeException;
import io.ballerina.runtime.internal.values.AbstractObjectValue;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.BmpStringValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MappingInitialValueEntry;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

/**
 * The object value of InitiatorClientEP: the client that registers this coordinator at a remote initiator.
 */
public class $value$InitiatorClientEP extends AbstractObjectValue {

    public $value$InitiatorClientEP(BObjectType type) {
        super(type);
    }

    /**
     * Arguments arrive positionally, each value followed by its given-flag; an unknown name throws
     * rather than returning an error value.
     */
    @Override
    public Object call(Strand strand, String funcName, Object... args) {
        switch (funcName) {
            case "$init$":
                return init(strand, (MapValue) args[0], (Boolean) args[1]);
            case "register":
                return register(strand, (BString) args[0], (Boolean) args[1], (BString) args[2], (Boolean) args[3],
                        (ArrayValue) args[4], (Boolean) args[5]);
            default:
                throw new BLangRuntimeException("No such method: " + funcName);
        }
    }

    /**
     * Builds the http client for the config's registerAtURL, with its timeout and retry settings; an
     * error from the client's init is returned.
     */
    public Object init(Strand strand, MapValue conf, boolean confGiven) {
        // A cancelled strand raises before any work, so nothing is built or saved.
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        Object result = null;
        BObject httpClient = null;
        MapValue clientConfig = null;
        Object clientInitResult = null;
        int state = 0;
        // A positive resumeIndex means a frame from an earlier yield sits on top of the stack;
        // popping it restores every local, overwriting the arguments just passed.
        if (strand.resumeIndex > 0) {
            InitiatorClientEP_initFrame frame = (InitiatorClientEP_initFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            conf = frame._2;
            confGiven = frame._syn0;
            httpClient = frame._3;
            clientConfig = frame._4;
            clientInitResult = frame._5;
            state = frame.state;
        }
        switch (state) {
            // Step 0 has no break, so a first run falls straight into step 1, while a run resumed
            // at step 1 skips rebuilding the client and its config.
            case 0: {
                httpClient = new ballerina.http._1_0_3.$value$Client(ballerina.http._1_0_3.$_init.$type$Client);
                BString timeoutKey = new BmpStringValue("timeoutInMillis");
                BString retryKey = new BmpStringValue("retryConfig");
                BMapInitialValueEntry[] entries = new BMapInitialValueEntry[2];
                entries[0] = new MappingInitialValueEntry.KeyValueEntry(timeoutKey, conf.get(timeoutKey));
                entries[1] = new MappingInitialValueEntry.KeyValueEntry(retryKey, conf.get(retryKey));
                // Only timeoutInMillis and retryConfig are copied into a new anydata map;
                // registerAtURL goes to the client's init separately. Example: conf with
                // timeoutInMillis 0 and retryConfig {count 0, intervalInMillis 0} gives a
                // two-entry map holding those same values.
                clientConfig = (MapValue) new TypedescValueImpl(new BMapType(PredefinedTypes.TYPE_ANYDATA, false),
                        new MapValue[0]).instantiate(strand, entries);
            }
            case 1:
                // state is set before the call, so a yield inside it resumes here and repeats the
                // client init.
                state = 1;
                clientInitResult = httpClient.call(strand, "$init$", conf.get(new BmpStringValue("registerAtURL")), true,
                        clientConfig, true);
                // On yield, break skips the returns and reaches the frame save below.
                if (strand.isYielded()) {
                    break;
                }
                // A failed client init is returned as is and the httpClient field is left unset.
                if (TypeChecker.checkIsType(clientInitResult, PredefinedTypes.TYPE_ERROR)) {
                    result = clientInitResult;
                    return result;
                }
                set(new BmpStringValue("httpClient"), httpClient);
                // Success returns null, since result is only ever assigned an error.
                return result;
            default:
                break;
        }
        // Reached only after a yield: the locals and step are pushed and resumeIndex advanced, so
        // the next call pops this same frame.
        InitiatorClientEP_initFrame frame = new InitiatorClientEP_initFrame();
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
     * POSTs a RegistrationRequest for this coordinator's participant block
     * (localParticipantId:transactionBlockId) to the registerAtURL; gives the initiator's RegistrationResponse, its coordinatorProtocols made
     * RemoteProtocol records by toProtocolArray, or an error carrying the message of an error
     * status, an answer of another shape or a failed call.
     */
    public Object register(Strand strand, BString transactionId, boolean transactionIdGiven, BString transactionBlockId,
                           boolean transactionBlockIdGiven, ArrayValue participantProtocols, boolean participantProtocolsGiven) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        Object result = null;
        MapValue request = null;
        Object response = null;
        Object protocols = null;
        int state = 0;
        // Besides the arguments and partial results, the given-flags come back too, as _syn0 to
        // _syn2.
        if (strand.resumeIndex > 0) {
            InitiatorClientEP_registerFrame frame = (InitiatorClientEP_registerFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            transactionId = frame._1;
            transactionIdGiven = frame._syn0;
            transactionBlockId = frame._2;
            transactionBlockIdGiven = frame._syn1;
            participantProtocols = frame._3;
            participantProtocolsGiven = frame._syn2;
            request = frame._4;
            response = frame._5;
            protocols = frame._6;
            state = frame.state;
        }
        switch (state) {
            case 0:
                // The request gets its defaults from $init first; the three puts below then supply
                // the caller's values.
                request = new $value$RegistrationRequest<>($_init.$type$RegistrationRequest);
                $value$RegistrationRequest.$init(strand, request);
                request.put(new BmpStringValue("transactionId"), transactionId);
                // Example: with localParticipantId "p1" and block id "participant-block",
                // participantId becomes "p1:participant-block".
                request.put(new BmpStringValue("participantId"),
                        $_init.localParticipantId.concat(new BmpStringValue(":")).concat(transactionBlockId));
                request.put(new BmpStringValue("participantProtocols"), participantProtocols);
            case 1:
                state = 1;
                // POSTs the request map through the client stored by init; the answer, or an
                // error, lands in response for the next step.
                response = ((BObject) get(new BmpStringValue("httpClient"))).call(strand, "post", new BmpStringValue(""),
                        true, request, true);
                if (strand.isYielded()) {
                    break;
                }
            case 2:
                state = 2;
                // Any error from extracting the protocols stops register here, before conversion.
                protocols = $value$Participant2pcClientEP.responseMessage(strand, response, "coordinatorProtocols",
                        new BArrayType(PredefinedTypes.TYPE_JSON, -1, false));
                if (strand.isYielded()) {
                    break;
                }
                if (TypeChecker.checkIsType(protocols, PredefinedTypes.TYPE_ERROR)) {
                    result = protocols;
                    return result;
                }
            case 3:
                // Each step sets state before its call, so a yield here resumes at the conversion
                // without posting the request again.
                state = 3;
                protocols = commons.toProtocolArray(strand, (ArrayValue) protocols, true);
                if (strand.isYielded()) {
                    break;
                }
                if (TypeChecker.checkIsType(protocols, PredefinedTypes.TYPE_ERROR)) {
                    result = protocols;
                    return result;
                }
                // The returned record carries the caller's transactionId, not one read from the
                // answer.
                MapValue registration = new $value$RegistrationResponse<>($_init.$type$RegistrationResponse);
                $value$RegistrationResponse.$init(strand, registration);
                registration.put(new BmpStringValue("transactionId"), transactionId);
                registration.put(new BmpStringValue("coordinatorProtocols"), protocols);
                result = registration;
                return result;
            default:
                break;
        }
        // Same save as in init, keeping the request, answer and partial protocols so that a resume
        // does not redo finished steps.
        InitiatorClientEP_registerFrame frame = new InitiatorClientEP_registerFrame();
        frame._0 = result;
        frame._1 = transactionId;
        frame._syn0 = transactionIdGiven;
        frame._2 = transactionBlockId;
        frame._syn1 = transactionBlockIdGiven;
        frame._3 = participantProtocols;
        frame._syn2 = participantProtocolsGiven;
        frame._4 = request;
        frame._5 = response;
        frame._6 = protocols;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }
}
