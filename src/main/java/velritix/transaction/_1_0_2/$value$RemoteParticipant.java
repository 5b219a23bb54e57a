/*
 * Stands for one remote participant of a transaction and drives the 2pc calls to it over HTTP.
 * init stores the participant id, the transaction id and its list of protocols, each a record with
 * a name and a url. prepare and notify walk that list and call prepareMe or notifyMe for each
 * matching protocol. Those get a client for the URL from commons.getParticipant2pcClient, send the
 * call, log the outcome and map it to a result. Every method keeps its position in the list and
 * its step in a frame on strand.frames, so a yield inside a remote call resumes at the same
 * protocol.
 */
package velritix.transaction._1_0_2;

import ballerina.log._1_0_3.log;

import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.types.BTupleType;
import io.ballerina.runtime.internal.types.BUnionType;
import io.ballerina.runtime.internal.values.ArrayValueImpl;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.FPValue;
import io.ballerina.runtime.internal.values.ListInitialValueEntry;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MapValueImpl;
import java.util.Arrays;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.ErrorUtils;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.util.exceptions.BLangRuntimeException;
import io.ballerina.runtime.internal.values.AbstractObjectValue;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * The object value of RemoteParticipant: a participant reached over HTTP at the URLs of its protocols.
 */
public class $value$RemoteParticipant extends AbstractObjectValue {
    /**
     * The type of prepare's result: a pair of the answer (any value or an error) and the
     * participant that gave it.
     */
    static final BTupleType PREPARE_RESULT = new BTupleType(Arrays.asList(new BUnionType(new Type[]{
            PredefinedTypes.TYPE_ANY, PredefinedTypes.TYPE_ERROR}, 1, false), $_init.$type$Participant), null, 0, false);

    public $value$RemoteParticipant(BObjectType type) {
        super(type);
    }

    @Override
    public Object call(Strand strand, String funcName, Object... args) {
        // Dispatch by name. notify's protocol name is passed untyped because it may be nil.
        switch (funcName) {
            case "$init$":
                return init(strand, (BString) args[0], (Boolean) args[1], (BString) args[2], (Boolean) args[3],
                        (ArrayValue) args[4], (Boolean) args[5]);
            case "prepare":
                return prepare(strand, (BString) args[0], (Boolean) args[1]);
            case "notify":
                return notify(strand, (BString) args[0], (Boolean) args[1], args[2], (Boolean) args[3]);
            default:
                throw new BLangRuntimeException("No such method: " + funcName);
        }
    }

    /**
     * Keeps the participant's id, its transactionId and its remote protocols.
     */
    public Object init(Strand strand, BString participantId, boolean participantIdGiven, BString transactionId,
                       boolean transactionIdGiven, ArrayValue participantProtocols, boolean participantProtocolsGiven) {
        // Every method first throws a cancelled-future error if the strand was cancelled.
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        // A resumed init restores its arguments from the frame. Its single step makes no call that
        // can yield.
        if (strand.resumeIndex > 0) {
            RemoteParticipant_initFrame frame = (RemoteParticipant_initFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            participantId = frame._2;
            participantIdGiven = frame._syn0;
            transactionId = frame._3;
            transactionIdGiven = frame._syn1;
            participantProtocols = frame._4;
            participantProtocolsGiven = frame._syn2;
            state = frame.state;
        }
        switch (state) {
            // The three values become the fields that prepare, notify, prepareMe and notifyMe
            // read: participantId, transactionId and participantProtocols.
            case 0:
                set(new BmpStringValue("participantId"), participantId);
                set(new BmpStringValue("transactionId"), transactionId);
                set(new BmpStringValue("participantProtocols"), participantProtocols);
                return result;
            default:
                break;
        }
        RemoteParticipant_initFrame frame = new RemoteParticipant_initFrame();
        frame._1 = result;
        frame._2 = participantId;
        frame._syn0 = participantIdGiven;
        frame._3 = transactionId;
        frame._syn1 = transactionIdGiven;
        frame._4 = participantProtocols;
        frame._syn2 = participantProtocolsGiven;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Prepares each of the participant's protocols of that name at its URL, stopping at the first
     * answer other than prepared. Gives [answer, this]; the answer is nil for no such protocol.
     */
    public Object prepare(Strand strand, BString protocol, boolean protocolGiven) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        Object result = null;
        ArrayValue protocols = null;
        // index and the last answer live in the frame, so a resumed loop continues at the protocol
        // where it stopped instead of starting over.
        long index = 0L;
        MapValue participantProtocol = null;
        Object prepareResult = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            RemoteParticipant_prepareFrame frame = (RemoteParticipant_prepareFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            protocol = frame._1;
            protocolGiven = frame._syn0;
            protocols = frame._2;
            index = frame._3;
            participantProtocol = frame._4;
            prepareResult = frame._5;
            state = frame.state;
        }
        suspend: {
            switch (state) {
                // Step 0 reads the protocol list once; a resume at state 1 reuses the saved list.
                case 0:
                    protocols = (ArrayValue) get(new BmpStringValue("participantProtocols"));
                case 1:
                    // Only protocols whose name equals the requested one are prepared. With
                    // protocols named [durable, volatile, durable] and "durable", the first and
                    // the third are prepared, unless the first answers anything other than
                    // prepared.
                    while (index < protocols.size()) {
                        state = 1;
                        participantProtocol = (MapValue) protocols.get(index);
                        if (TypeChecker.isEqual(participantProtocol.get(new BmpStringValue("name")), protocol)) {
                            // A resume re-enters this call, and prepareMe continues from its own
                            // frame.
                            prepareResult = prepareMe(strand, (BString) participantProtocol.get(new BmpStringValue("url")), true);
                            if (strand.isYielded()) {
                                break suspend;
                            }
                            // This break leaves the while loop, not the switch, so the answer that
                            // stopped the loop is still returned in the pair.
                            if (!TypeChecker.isEqual(prepareResult, $_init.PREPARE_RESULT_PREPARED)) {
                                break;
                            }
                        }
                        index++;
                    }
                    // prepareResult is the last answer seen: the one that stopped the loop, the
                    // last prepared one, or nil when no protocol matched.
                    result = new ArrayValueImpl(PREPARE_RESULT, -1L, new ListInitialValueEntry[]{
                            new ListInitialValueEntry.ExpressionEntry(prepareResult), new ListInitialValueEntry.ExpressionEntry(this)});
                    return result;
                default:
                    break;
            }
        }
        // Saved after a yield in prepareMe, with state 1 and the current index, so the same
        // protocol is resumed.
        RemoteParticipant_prepareFrame frame = new RemoteParticipant_prepareFrame();
        frame._0 = result;
        frame._1 = protocol;
        frame._syn0 = protocolGiven;
        frame._2 = protocols;
        frame._3 = index;
        frame._4 = participantProtocol;
        frame._5 = prepareResult;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Notifies each of the participant's protocols of that name (all of them for nil) of the
     * action. Gives the last answer, the first error, or nil for no such protocol.
     */
    public Object notify(Strand strand, BString action, boolean actionGiven, Object protocolName,
                         boolean protocolNameGiven) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        Object result = null;
        ArrayValue protocols = null;
        long index = 0L;
        MapValue participantProtocol = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            RemoteParticipant_notifyFrame frame = (RemoteParticipant_notifyFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            action = frame._1;
            actionGiven = frame._syn0;
            protocolName = frame._2;
            protocolNameGiven = frame._syn1;
            protocols = frame._3;
            index = frame._4;
            participantProtocol = frame._5;
            state = frame.state;
        }
        suspend: {
            switch (state) {
                case 0:
                    protocols = (ArrayValue) get(new BmpStringValue("participantProtocols"));
                case 1:
                    // Walks every protocol. A nil protocolName matches all of them; otherwise only
                    // protocols with that name are notified.
                    while (index < protocols.size()) {
                        state = 1;
                        participantProtocol = (MapValue) protocols.get(index);
                        if (protocolName == null
                                || TypeChecker.isEqual(participantProtocol.get(new BmpStringValue("name")), protocolName)) {
                            // result holds the latest answer, so if two matching protocols answer
                            // "a" and then "b", the method gives "b".
                            result = notifyMe(strand, (BString) participantProtocol.get(new BmpStringValue("url")), true, action, true);
                            if (strand.isYielded()) {
                                break suspend;
                            }
                            // The first error stops the walk and is returned, and later protocols
                            // are not notified.
                            if (TypeChecker.checkIsType(result, PredefinedTypes.TYPE_ERROR)) {
                                return result;
                            }
                        }
                        index++;
                    }
                    // With no match, result is still null, which the caller sees as nil.
                    return result;
                default:
                    break;
            }
        }
        // Saved after a yield in notifyMe, keeping the index so the same protocol is notified
        // again on resume.
        RemoteParticipant_notifyFrame frame = new RemoteParticipant_notifyFrame();
        frame._0 = result;
        frame._1 = action;
        frame._syn0 = actionGiven;
        frame._2 = protocolName;
        frame._syn1 = protocolNameGiven;
        frame._3 = protocols;
        frame._4 = index;
        frame._5 = participantProtocol;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Sends prepare for this transaction to the protocol URL. Gives the participant's answer, or
     * an error when the call failed or the answer is not one of the prepare results.
     */
    public Object prepareMe(Strand strand, BString protocolUrl, boolean protocolUrlGiven) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        Object result = null;
        MapValue closure = null;
        Object participantEP = null;
        Object prepareResult = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            RemoteParticipant_prepareMeFrame frame = (RemoteParticipant_prepareMeFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            protocolUrl = frame._1;
            protocolUrlGiven = frame._syn0;
            closure = frame._2;
            participantEP = frame._3;
            prepareResult = frame._4;
            state = frame.state;
        }
        suspend: {
            switch (state) {
                case 0: {
                    // The closure map carries participantId for the lambdas that build the log
                    // messages. It is kept in the frame, so a resumed call logs with the same map.
                    closure = new MapValueImpl<>(new BMapType(PredefinedTypes.TYPE_ANY, false));
                    closure.put(new BmpStringValue("participantId"), get(new BmpStringValue("participantId")));
                    // Java lambdas need an effectively final local, and closure is assigned again
                    // on resume, so the lambda captures a copy.
                    MapValue lineClosure = closure;
                    // The info message is passed as a function value over the closure, not as a
                    // finished string.
                    log.printInfo(strand, new FPValue(args -> _2pc_participant.$lambda$_3((Strand) args[0], lineClosure, true),
                            $value$TwoPhaseCommitTransaction.LOG_LINE, null, false));
                }
                case 1:
                    state = 1;
                    // Step 1 gets a client for the protocol URL, and a yield here resumes at this
                    // call.
                    participantEP = commons.getParticipant2pcClient(strand, protocolUrl, true);
                    if (strand.isYielded()) {
                        break suspend;
                    }
                    // An error in getting the client is kept as the answer and skips the remote
                    // call, so it is logged and reported like a failed prepare.
                    prepareResult = participantEP;
                    if (TypeChecker.checkIsType(participantEP, PredefinedTypes.TYPE_ERROR)) {
                        break;
                    }
                case 2:
                    state = 2;
                    // Step 2 asks the remote participant to prepare this participant's
                    // transactionId.
                    prepareResult = ((BObject) participantEP).call(strand, "prepare", get(new BmpStringValue("transactionId")), true);
                    if (strand.isYielded()) {
                        break suspend;
                    }
                    break;
                default:
                    break suspend;
            }
            // The copy is made again outside the step 0 block, because a resumed call skips that
            // block.
            MapValue lineClosure = closure;
            // Each known prepare result picks its own log lambda, numbered 4 to 7. Anything else,
            // an error included, is 8, the failure case.
            int line = TypeChecker.isEqual(prepareResult, $_init.PREPARE_RESULT_ABORTED) ? 4
                    : TypeChecker.isEqual(prepareResult, $_init.PREPARE_RESULT_COMMITTED) ? 5
                    : TypeChecker.isEqual(prepareResult, $_init.PREPARE_RESULT_READ_ONLY) ? 6
                    : TypeChecker.isEqual(prepareResult, $_init.PREPARE_RESULT_PREPARED) ? 7 : 8;
            if (line == 8) {
                // The failure text is the error's message, or the unexpected answer string itself.
                BString outcome = prepareResult instanceof ErrorValue ? ((ErrorValue) prepareResult).getErrorMessage()
                        : (BString) prepareResult;
                MapValue outcomeClosure = new MapValueImpl<>(new BMapType(PredefinedTypes.TYPE_ANY, false));
                outcomeClosure.put(new BmpStringValue("outcome"), outcome);
                log.printError(strand, new FPValue(args -> _2pc_participant.$lambda$_8((Strand) args[0], lineClosure, true,
                        outcomeClosure, true), $value$TwoPhaseCommitTransaction.LOG_LINE, null, false), null);
                // The returned error names the participant and the outcome: participant p1
                // answering "x" gives "Prepare of remote participant p1 failed: x".
                result = new ErrorValue(new BmpStringValue("Prepare of remote participant "
                        + get(new BmpStringValue("participantId")) + " failed: " + outcome), null);
                return result;
            }
            // line is assigned once and so effectively final, which lets the lambda choose the
            // matching log function when the message is built.
            log.printInfo(strand, new FPValue(args -> line == 4 ? _2pc_participant.$lambda$_4((Strand) args[0], lineClosure, true)
                    : line == 5 ? _2pc_participant.$lambda$_5((Strand) args[0], lineClosure, true)
                    : line == 6 ? _2pc_participant.$lambda$_6((Strand) args[0], lineClosure, true)
                    : _2pc_participant.$lambda$_7((Strand) args[0], lineClosure, true),
                    $value$TwoPhaseCommitTransaction.LOG_LINE, null, false));
            // A known result is passed back unchanged. Aborted, committed and read-only answers
            // therefore reach prepare, which stops its loop on them.
            result = prepareResult;
            return result;
        }
        // Saved after a yield while getting the client (state 1) or during the remote prepare
        // (state 2).
        RemoteParticipant_prepareMeFrame frame = new RemoteParticipant_prepareMeFrame();
        frame._0 = result;
        frame._1 = protocolUrl;
        frame._syn0 = protocolUrlGiven;
        frame._2 = closure;
        frame._3 = participantEP;
        frame._4 = prepareResult;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Sends the action for this transaction to the protocol URL. Gives "committed" or "aborted",
     * or an error when the call failed or the participant answered anything else.
     */
    public Object notifyMe(Strand strand, BString protocolUrl, boolean protocolUrlGiven, BString action,
                           boolean actionGiven) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        Object result = null;
        MapValue closure = null;
        Object participantEP = null;
        Object notifyResult = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            RemoteParticipant_notifyMeFrame frame = (RemoteParticipant_notifyMeFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            protocolUrl = frame._1;
            protocolUrlGiven = frame._syn0;
            action = frame._2;
            actionGiven = frame._syn1;
            closure = frame._3;
            participantEP = frame._4;
            notifyResult = frame._5;
            state = frame.state;
        }
        suspend: {
            switch (state) {
                case 0: {
                    // The closure carries participantId, the action as act and the URL as prtclUrl
                    // for the log lambdas.
                    closure = new MapValueImpl<>(new BMapType(PredefinedTypes.TYPE_ANY, false));
                    closure.put(new BmpStringValue("participantId"), get(new BmpStringValue("participantId")));
                    closure.put(new BmpStringValue("act"), action);
                    closure.put(new BmpStringValue("prtclUrl"), protocolUrl);
                    MapValue lineClosure = closure;
                    log.printInfo(strand, new FPValue(args -> _2pc_participant.$lambda$_9((Strand) args[0], lineClosure, true),
                            $value$TwoPhaseCommitTransaction.LOG_LINE, null, false));
                }
                case 1:
                    state = 1;
                    participantEP = commons.getParticipant2pcClient(strand, protocolUrl, true);
                    if (strand.isYielded()) {
                        break suspend;
                    }
                    // A failure to get a client is returned as it is, and the outcome logs below
                    // are skipped.
                    if (TypeChecker.checkIsType(participantEP, PredefinedTypes.TYPE_ERROR)) {
                        result = participantEP;
                        return result;
                    }
                case 2:
                    state = 2;
                    // Step 2 sends the action together with this participant's transactionId.
                    notifyResult = ((BObject) participantEP).call(strand, "notify", get(new BmpStringValue("transactionId")),
                            true, action, true);
                    if (strand.isYielded()) {
                        break suspend;
                    }
                    // A fresh final copy of closure is taken here, because a resume at state 2
                    // enters this step directly and never runs step 0's block.
                    MapValue lineClosure = closure;
                    // Aborted and committed answers are logged and returned as they are.
                    if (TypeChecker.isEqual(notifyResult, $_init.NOTIFY_RESULT_ABORTED)) {
                        log.printInfo(strand, new FPValue(args -> _2pc_participant.$lambda$_10((Strand) args[0], lineClosure,
                                true), $value$TwoPhaseCommitTransaction.LOG_LINE, null, false));
                    } else if (TypeChecker.isEqual(notifyResult, $_init.NOTIFY_RESULT_COMMITTED)) {
                        log.printInfo(strand, new FPValue(args -> _2pc_participant.$lambda$_11((Strand) args[0], lineClosure,
                                true), $value$TwoPhaseCommitTransaction.LOG_LINE, null, false));
                    } else if (!TypeChecker.checkIsType(notifyResult, PredefinedTypes.TYPE_ERROR)) {
                        notifyResult = new ErrorValue((BString) notifyResult, null);
                    }
                    result = notifyResult;
                    return result;
                default:
                    break;
            }
        }
        // Saved after a yield while getting the client (state 1) or during the remote notify
        // (state 2).
        RemoteParticipant_notifyMeFrame frame = new RemoteParticipant_notifyMeFrame();
        frame._0 = result;
        frame._1 = protocolUrl;
        frame._syn0 = protocolUrlGiven;
        frame._2 = action;
        frame._syn1 = actionGiven;
        frame._3 = closure;
        frame._4 = participantEP;
        frame._5 = notifyResult;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }
}
