/*
 * Models a transaction participant inside this process, whose work is done by the local resource
 * managers. The methods $init$, prepare and notify are picked by name through call. $init$ must
 * run first, because the others read the participantId, participatedTxn and participantProtocols
 * fields it sets. prepare and notify first check the requested protocol name against the stored
 * protocols and then delegate to prepareMe or notifyMe. Those call the commons resource-manager
 * functions for the transaction block and log through lambdas that read a small closure map. Every
 * method shares the same suspend-and-resume pattern, saving its locals in a frame on strand.frames
 * when a callee yields.
 */
package velritix.transaction._1_0_2;

import ballerina.log._1_0_3.log;

import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.values.ArrayValueImpl;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.FPValue;
import io.ballerina.runtime.internal.values.ListInitialValueEntry;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MapValueImpl;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.ErrorUtils;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.util.exceptions.BLangRuntimeException;
import io.ballerina.runtime.internal.values.AbstractObjectValue;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * The object value of LocalParticipant: a participant in this process, reached through the local resource managers.
 */
public class $value$LocalParticipant extends AbstractObjectValue {

    public $value$LocalParticipant(BObjectType type) {
        super(type);
    }

    @Override
    public Object call(Strand strand, String funcName, Object... args) {
        // prepareMe and notifyMe are not reachable by name here; they are called directly from
        // prepare and notify.
        switch (funcName) {
            case "$init$":
                return init(strand, (BString) args[0], (Boolean) args[1], (BObject) args[2], (Boolean) args[3],
                        (ArrayValue) args[4], (Boolean) args[5]);
            case "prepare":
                return prepare(strand, (BString) args[0], (Boolean) args[1]);
            case "notify":
                // The protocol name is passed uncast because nil is allowed and means any
                // protocol.
                return notify(strand, (BString) args[0], (Boolean) args[1], args[2], (Boolean) args[3]);
            default:
                // Unknown method names fail at runtime instead of returning nil.
                throw new BLangRuntimeException("No such method: " + funcName);
        }
    }

    /**
     * Keeps the participant's id, its participatedTxn and its local protocols.
     */
    public Object init(Strand strand, BString participantId, boolean participantIdGiven, BObject participatedTxn,
                       boolean participatedTxnGiven, ArrayValue participantProtocols, boolean participantProtocolsGiven) {
        // A cancelled strand fails before any field is set.
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            LocalParticipant_initFrame frame = (LocalParticipant_initFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            participantId = frame._2;
            participantIdGiven = frame._syn0;
            participatedTxn = frame._3;
            participatedTxnGiven = frame._syn1;
            participantProtocols = frame._4;
            participantProtocolsGiven = frame._syn2;
            state = frame.state;
        }
        // Nothing here can yield, so state 0 always stores the three fields and returns nil; the
        // frame code below runs only for a restored non-zero state.
        switch (state) {
            case 0:
                set(new BmpStringValue("participantId"), participantId);
                set(new BmpStringValue("participatedTxn"), participatedTxn);
                set(new BmpStringValue("participantProtocols"), participantProtocols);
                return result;
            default:
                break;
        }
        LocalParticipant_initFrame frame = new LocalParticipant_initFrame();
        frame._1 = result;
        frame._2 = participantId;
        frame._syn0 = participantIdGiven;
        frame._3 = participatedTxn;
        frame._syn1 = participatedTxnGiven;
        frame._4 = participantProtocols;
        frame._syn2 = participantProtocolsGiven;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Prepares the local resource managers when the participant has a protocol of that name, or
     * aborts them when its transaction is marked for abortion. Gives [answer, this]; the answer is
     * nil for no such protocol.
     */
    public Object prepare(Strand strand, BString protocol, boolean protocolGiven) {
        // A cancelled strand fails before the protocol check.
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        Object result = null;
        BObject participatedTxn = null;
        Object prepareResult = null;
        int state = 0;
        // On resume, the participatedTxn and any partial result are restored so the same branch is
        // taken again.
        if (strand.resumeIndex > 0) {
            LocalParticipant_prepareFrame frame = (LocalParticipant_prepareFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            protocol = frame._1;
            protocolGiven = frame._syn0;
            participatedTxn = frame._2;
            prepareResult = frame._3;
            state = frame.state;
        }
        suspend: {
            switch (state) {
                case 0:
                    // When no stored protocol has this name, break leaves prepareResult null, so
                    // the result is [nil, this].
                    if (!hasProtocol(protocol)) {
                        break;
                    }
                    participatedTxn = (BObject) get(new BmpStringValue("participatedTxn"));
                    // The branch is fixed in state. For example, a transaction whose state equals
                    // TXN_STATE_ABORTED gives state 1, and the resource managers are aborted
                    // rather than prepared.
                    state = TypeChecker.isEqual(participatedTxn.get(new BmpStringValue("state")), $_init.TXN_STATE_ABORTED)
                            ? 1 : 2;
                // Case 0 falls through to the shared call; on resume, state 1 or 2 re-enters the
                // same branch.
                case 1:
                case 2:
                    prepareResult = state == 1 ? participatedTxn.call(strand, "abortLocalParticipantTransaction")
                            : prepareMe(strand, (BString) participatedTxn.get(new BmpStringValue("transactionId")), true,
                            (BString) participatedTxn.get(new BmpStringValue("transactionBlockId")), true);
                    // On a yield the frame keeps state and participatedTxn, so the resume repeats
                    // the same call.
                    if (strand.isYielded()) {
                        break suspend;
                    }
                    break;
                default:
                    break suspend;
            }
            // Whatever the outcome, the result is a PREPARE_RESULT tuple of the outcome and this
            // participant.
            result = new ArrayValueImpl($value$RemoteParticipant.PREPARE_RESULT, -1L, new ListInitialValueEntry[]{
                    new ListInitialValueEntry.ExpressionEntry(prepareResult), new ListInitialValueEntry.ExpressionEntry(this)});
            return result;
        }
        LocalParticipant_prepareFrame frame = new LocalParticipant_prepareFrame();
        frame._0 = result;
        frame._1 = protocol;
        frame._syn0 = protocolGiven;
        frame._2 = participatedTxn;
        frame._3 = prepareResult;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Notifies the local resource managers of the action when the participant has a protocol of
     * that name (any, for nil). Gives "committed", "aborted", an error, or nil for no such
     * protocol.
     */
    public Object notify(Strand strand, BString action, boolean actionGiven, Object protocolName,
                         boolean protocolNameGiven) {
        // A cancelled strand fails before the protocol check.
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            LocalParticipant_notifyFrame frame = (LocalParticipant_notifyFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            action = frame._1;
            actionGiven = frame._syn0;
            protocolName = frame._2;
            protocolNameGiven = frame._syn1;
            state = frame.state;
        }
        switch (state) {
            case 0:
                // A nil protocol name matches any protocol; a named protocol this participant
                // lacks returns nil without touching the resource managers.
                if (protocolName != null && !hasProtocol((BString) protocolName)) {
                    return result;
                }
            // Case 0 falls through; state 1 is recorded so a resume repeats notifyMe, which
            // continues from its own frame.
            case 1:
                state = 1;
                // The action is passed unchanged, and the block id comes from participatedTxn
                // rather than from the caller.
                result = notifyMe(strand, action, true, (BString) ((BObject) get(new BmpStringValue("participatedTxn")))
                        .get(new BmpStringValue("transactionBlockId")), true);
                if (strand.isYielded()) {
                    break;
                }
                return result;
            default:
                break;
        }
        LocalParticipant_notifyFrame frame = new LocalParticipant_notifyFrame();
        frame._0 = result;
        frame._1 = action;
        frame._syn0 = actionGiven;
        frame._2 = protocolName;
        frame._syn1 = protocolNameGiven;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Prepares the local resource managers of the transaction block: "prepared", or "aborted"
     * after aborting them when one could not prepare.
     */
    public Object prepareMe(Strand strand, BString transactionId, boolean transactionIdGiven, BString transactionBlockId,
                            boolean transactionBlockIdGiven) {
        // A cancelled strand fails before anything is logged.
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        Object result = null;
        MapValue closure = null;
        boolean prepared = false;
        int state = 0;
        if (strand.resumeIndex > 0) {
            LocalParticipant_prepareMeFrame frame = (LocalParticipant_prepareMeFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            transactionId = frame._1;
            transactionIdGiven = frame._syn0;
            transactionBlockId = frame._2;
            transactionBlockIdGiven = frame._syn1;
            closure = frame._3;
            prepared = frame._4;
            state = frame.state;
        }
        suspend: {
            switch (state) {
                case 0: {
                    // The closure carries the participant id for the log lambdas and is kept in
                    // the frame across yields.
                    closure = new MapValueImpl<>(new BMapType(PredefinedTypes.TYPE_ANY, false));
                    closure.put(new BmpStringValue("participantId"), get(new BmpStringValue("participantId")));
                    MapValue lineClosure = closure;
                    // The start-of-prepare line is logged only once, because a resume enters at
                    // case 1 or 2.
                    log.printInfo(strand, new FPValue(args -> _2pc_participant.$lambda$_12((Strand) args[0], lineClosure, true),
                            $value$TwoPhaseCommitTransaction.LOG_LINE, null, false));
                }
                case 1:
                    // State 1 lets a yield inside prepareResourceManagers resume at this call
                    // without repeating the first log.
                    state = 1;
                    prepared = commons.prepareResourceManagers(strand, transactionId, true, transactionBlockId, true);
                    if (strand.isYielded()) {
                        break suspend;
                    }
                    // Success logs and returns PREPARE_RESULT_PREPARED; failure has no return and
                    // falls into case 2 to abort the same block.
                    if (prepared) {
                        MapValue lineClosure = closure;
                        log.printInfo(strand, new FPValue(args -> _2pc_participant.$lambda$_14((Strand) args[0], lineClosure,
                                true), $value$TwoPhaseCommitTransaction.LOG_LINE, null, false));
                        result = $_init.PREPARE_RESULT_PREPARED;
                        return result;
                    }
                case 2:
                    // State 2 makes a resume repeat the abort rather than the prepare.
                    state = 2;
                    commons.abortResourceManagers(strand, transactionId, true, transactionBlockId, true);
                    if (strand.isYielded()) {
                        break suspend;
                    }
                    MapValue lineClosure = closure;
                    log.printInfo(strand, new FPValue(args -> _2pc_participant.$lambda$_13((Strand) args[0], lineClosure,
                            true), $value$TwoPhaseCommitTransaction.LOG_LINE, null, false));
                    // A failed prepare always ends as PREPARE_RESULT_ABORTED once the abort call
                    // returns; the abort's own outcome is not checked.
                    result = $_init.PREPARE_RESULT_ABORTED;
                    return result;
                default:
                    break;
            }
        }
        LocalParticipant_prepareMeFrame frame = new LocalParticipant_prepareMeFrame();
        frame._0 = result;
        frame._1 = transactionId;
        frame._syn0 = transactionIdGiven;
        frame._2 = transactionBlockId;
        frame._syn1 = transactionBlockIdGiven;
        frame._3 = closure;
        frame._4 = prepared;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Commits or aborts the local resource managers of the transaction block by the action:
     * "committed" or "aborted", or the error "Failed-EOT" when they could not.
     */
    public Object notifyMe(Strand strand, BString action, boolean actionGiven, BString participatedTxnBlockId,
                           boolean participatedTxnBlockIdGiven) {
        // A cancelled strand fails before anything is logged.
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        Object result = null;
        MapValue closure = null;
        boolean isCommit = false;
        boolean done = false;
        int state = 0;
        if (strand.resumeIndex > 0) {
            LocalParticipant_notifyMeFrame frame = (LocalParticipant_notifyMeFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            action = frame._1;
            actionGiven = frame._syn0;
            participatedTxnBlockId = frame._2;
            participatedTxnBlockIdGiven = frame._syn1;
            closure = frame._3;
            isCommit = frame._4;
            done = frame._5;
            state = frame.state;
        }
        switch (state) {
            case 0: {
                // The closure holds the participant id and action for the log lambdas, and it is
                // saved across yields.
                closure = new MapValueImpl<>(new BMapType(PredefinedTypes.TYPE_ANY, false));
                closure.put(new BmpStringValue("participantId"), get(new BmpStringValue("participantId")));
                closure.put(new BmpStringValue("act"), action);
                MapValue lineClosure = closure;
                log.printInfo(strand, new FPValue(args -> _2pc_participant.$lambda$_16((Strand) args[0], lineClosure, true),
                        $value$TwoPhaseCommitTransaction.LOG_LINE, null, false));
                // Only an action equal to COMMAND_COMMIT commits; any other action, such as an
                // abort command, aborts the resource managers.
                isCommit = TypeChecker.isEqual(action, $_init.COMMAND_COMMIT);
            }
            case 1:
                // State 1 makes a resume skip the first log and repeat the resource-manager call
                // with the saved isCommit.
                state = 1;
                // The transaction id comes from participatedTxn, while the block id is the one
                // passed in.
                BString transactionId = (BString) ((BObject) get(new BmpStringValue("participatedTxn")))
                        .get(new BmpStringValue("transactionId"));
                done = isCommit ? commons.commitResourceManagers(strand, transactionId, true, participatedTxnBlockId, true)
                        : commons.abortResourceManagers(strand, transactionId, true, participatedTxnBlockId, true);
                if (strand.isYielded()) {
                    break;
                }
                // A false outcome becomes an ErrorValue carrying NOTIFY_RESULT_FAILED_EOT_STR,
                // returned as a value rather than thrown.
                if (!done) {
                    result = new ErrorValue((BString) $_init.NOTIFY_RESULT_FAILED_EOT_STR, null);
                    return result;
                }
                // A successful abort gets an extra log line; a successful commit does not.
                if (!isCommit) {
                    MapValue lineClosure = closure;
                    log.printInfo(strand, new FPValue(args -> _2pc_participant.$lambda$_15((Strand) args[0], lineClosure,
                            true), $value$TwoPhaseCommitTransaction.LOG_LINE, null, false));
                }
                result = isCommit ? $_init.NOTIFY_RESULT_COMMITTED : $_init.NOTIFY_RESULT_ABORTED;
                return result;
            default:
                break;
        }
        LocalParticipant_notifyMeFrame frame = new LocalParticipant_notifyMeFrame();
        frame._0 = result;
        frame._1 = action;
        frame._syn0 = actionGiven;
        frame._2 = participatedTxnBlockId;
        frame._syn1 = participatedTxnBlockIdGiven;
        frame._3 = closure;
        frame._4 = isCommit;
        frame._5 = done;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Returns true at the first stored protocol whose name equals the argument by
     * TypeChecker.isEqual; an empty protocol list always gives false.
     */
    private boolean hasProtocol(BString protocol) {
        ArrayValue protocols = (ArrayValue) get(new BmpStringValue("participantProtocols"));
        for (long i = 0; i < protocols.size(); i++) {
            if (TypeChecker.isEqual(((MapValue) protocols.get(i)).get(new BmpStringValue("name")), protocol)) {
                return true;
            }
        }
        return false;
    }
}
