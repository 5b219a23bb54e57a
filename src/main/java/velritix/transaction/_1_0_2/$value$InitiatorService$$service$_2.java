/*
 * Handles a remote participant's registration with a transaction this coordinator initiated,
 * picked by name through call. register is a resumable state machine. Its locals live in Java
 * variables, and when a called method yields the strand they are saved in a frame pushed on
 * strand.frames. On re-entry they are restored, and state chooses where work continues. It looks
 * the transaction up in the shared $_init.initiatedTransactions map and builds either a
 * RequestError or a RegistrationResponse. Every path that is not suspended ends by handing the
 * status code and answer to commons.respond with the caller.
 */
package velritix.transaction._1_0_2;

import ballerina.log._1_0_3.log;

import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.ErrorUtils;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.util.exceptions.BLangRuntimeException;
import io.ballerina.runtime.internal.values.AbstractObjectValue;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.BmpStringValue;
import io.ballerina.runtime.internal.values.FPValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MapValueImpl;

/**
 * The object value of the initiator service.
 */
public class $value$InitiatorService$$service$_2 extends AbstractObjectValue {

    public $value$InitiatorService$$service$_2(BObjectType type) {
        super(type);
    }

    /**
     * Dispatches by method name; the runtime passes each argument followed by its "given" flag, so
     * the Object array alternates value and Boolean.
     */
    @Override
    public Object call(Strand strand, String funcName, Object... args) {
        switch (funcName) {
            case "$init$":
                return null;
            case "register":
                return register(strand, (BObject) args[0], (Boolean) args[1], (BObject) args[2], (Boolean) args[3],
                        (BString) args[4], (Boolean) args[5], (MapValue) args[6], (Boolean) args[7]);
            default:
                // Any name other than $init$ and register is a runtime error rather than a nil
                // result.
                throw new BLangRuntimeException("No such method: " + funcName);
        }
    }

    /**
     * Registers a remote participant with a transaction this coordinator initiated and answers
     * with this coordinator's protocol for each of the participant's. An unknown transaction (404)
     * or a participant already registered (400) is refused with a RequestError.
     */
    public Object register(Strand strand, BObject caller, boolean callerGiven, BObject request, boolean requestGiven,
                           BString transactionBlockId, boolean transactionBlockIdGiven, MapValue regReq,
                           boolean regReqGiven) {
        // A cancelled strand fails before any state is read or changed.
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        Object result = null;
        MapValue closure = null;
        BObject txn = null;
        BObject participant = null;
        MapValue answer = null;
        long statusCode = 0L;
        int state = 0;
        // A positive resumeIndex means this call is resuming after a yield, so the frame this
        // method pushed last is popped by pre-decrement and every local is restored from it.
        if (strand.resumeIndex > 0) {
            InitiatorService_registerFrame frame = (InitiatorService_registerFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            caller = frame._1;
            callerGiven = frame._syn0;
            request = frame._2;
            requestGiven = frame._syn1;
            transactionBlockId = frame._3;
            transactionBlockIdGiven = frame._syn2;
            regReq = frame._4;
            regReqGiven = frame._syn3;
            closure = frame._5;
            txn = frame._6;
            participant = frame._7;
            answer = frame._8;
            statusCode = frame._9;
            state = frame.state;
        }
        suspend: {
            switch (state) {
                case 0: {
                    // Both ids are read by key from the request map, and the closure keeps them
                    // for the log lambdas.
                    BString participantId = (BString) regReq.get(new BmpStringValue("participantId"));
                    BString txnId = (BString) regReq.get(new BmpStringValue("transactionId"));
                    closure = new MapValueImpl<>(new BMapType(PredefinedTypes.TYPE_ANY, false));
                    closure.put(new BmpStringValue("participantId"), participantId);
                    closure.put(new BmpStringValue("txnId"), txnId);
                    // The transaction must be one this coordinator initiated; a txnId absent from
                    // the map yields null here.
                    txn = (BObject) $_init.initiatedTransactions.get(txnId);
                    // The answer starts as a RequestError with status 400, so the duplicate case
                    // only needs to add its message; success replaces both.
                    answer = new $value$RequestError<>($_init.$type$RequestError);
                    $value$RequestError.$init(strand, answer);
                    statusCode = 400L;
                    // Unknown transaction: status becomes 404 and break skips registration, going
                    // straight to respond.
                    if (txn == null) {
                        statusCode = 404L;
                        answer.put(new BmpStringValue("errorMessage"), $_init.TRANSACTION_UNKNOWN);
                        break;
                    }
                    // The participants map of the transaction is keyed by participant id, so a
                    // second registration with the same id is refused with the 400 already set.
                    if (((MapValue) txn.get(new BmpStringValue("participants"))).containsKey(participantId)) {
                        // The lambda builds the message from the closure; the same value is logged
                        // as an error and sent back as errorMessage.
                        Object alreadyRegistered = service_initiator.$lambda$_35(strand, closure, true);
                        log.printError(strand, alreadyRegistered, null);
                        answer.put(new BmpStringValue("errorMessage"), alreadyRegistered);
                        break;
                    }
                    // Case 0 has no break here, so it falls into case 1 and initializes the new
                    // participant at once; a resume with state 1 skips this block and uses the
                    // participant restored from the frame.
                    participant = new $value$RemoteParticipant((BObjectType) $_init.$type$RemoteParticipant);
                }
                case 1:
                    // State 1 is recorded before the call so that a yield inside $init$ resumes
                    // here and re-enters $init$, which continues from its own frame.
                    state = 1;
                    participant.call(strand, "$init$", regReq.get(new BmpStringValue("participantId")), true,
                            regReq.get(new BmpStringValue("transactionId")), true,
                            regReq.get(new BmpStringValue("participantProtocols")), true);
                    // The participant is added to the transaction only after its $init$ has
                    // completed without yielding.
                    if (strand.isYielded()) {
                        break suspend;
                    }
                    ((MapValue) txn.get(new BmpStringValue("participants"))).put(regReq.get(new BmpStringValue("participantId")),
                            participant);
                    // On success the status becomes 200 and the error answer is replaced by a
                    // RegistrationResponse echoing the transaction id.
                    statusCode = 200L;
                    answer = new $value$RegistrationResponse<>($_init.$type$RegistrationResponse);
                    $value$RegistrationResponse.$init(strand, answer);
                    answer.put(new BmpStringValue("transactionId"), regReq.get(new BmpStringValue("transactionId")));
                    ArrayValue participantProtocols = (ArrayValue) regReq.get(new BmpStringValue("participantProtocols"));
                    ArrayValue coordinatorProtocols = (ArrayValue) answer.get(new BmpStringValue("coordinatorProtocols"));
                    for (long i = 0; i < participantProtocols.size(); i++) {
                        MapValue coordinatorProtocol = new $value$RemoteProtocol<>($_init.$type$RemoteProtocol);
                        coordinatorProtocol.put(new BmpStringValue("name"),
                                ((MapValue) participantProtocols.get(i)).get(new BmpStringValue("name")));
                        coordinatorProtocol.put(new BmpStringValue("url"), new BmpStringValue("http://"
                                + $_init.coordinatorHost + ":" + $_init.coordinatorPort
                                + $_init.initiator2pcCoordinatorBasePath));
                        coordinatorProtocols.add(i, coordinatorProtocol);
                    }
                    // The lambda needs an effectively final copy of the closure.
                    MapValue lineClosure = closure;
                    log.printInfo(strand, new FPValue(args -> service_initiator.$lambda$_36((Strand) args[0], lineClosure,
                            true), $value$TwoPhaseCommitTransaction.LOG_LINE, null, false));
                    break;
                // State 2 means registration is done and only the response remains, so the switch
                // is left to call respond again.
                case 2:
                    break;
                default:
                    // Any other state skips all work and goes straight to saving the frame.
                    break suspend;
            }
            // State 2 is set before respond so that if respond yields, the resume skips
            // registration and calls respond again.
            state = 2;
            result = commons.respond(strand, caller, statusCode, answer);
            if (strand.isYielded()) {
                break suspend;
            }
            return result;
        }
        // Reached only through break suspend; every local is saved so the next call can continue
        // where this one yielded.
        InitiatorService_registerFrame frame = new InitiatorService_registerFrame();
        frame._0 = result;
        frame._1 = caller;
        frame._syn0 = callerGiven;
        frame._2 = request;
        frame._syn1 = requestGiven;
        frame._3 = transactionBlockId;
        frame._syn2 = transactionBlockIdGiven;
        frame._4 = regReq;
        frame._syn3 = regReqGiven;
        frame._5 = closure;
        frame._6 = txn;
        frame._7 = participant;
        frame._8 = answer;
        frame._9 = statusCode;
        frame.state = state;
        // The frame goes at the current resumeIndex, which is then incremented; the restore at the
        // top pops it by pre-decrement.
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }
}
