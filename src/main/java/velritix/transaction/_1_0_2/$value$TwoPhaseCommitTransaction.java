/*
 * Runs two-phase commit for one transaction, as a Ballerina object whose methods are reached
 * through call by name. twoPhaseCommit logs, gets a decision from prepareParticipants on the
 * durable protocol, then sends the matching command through notifyParticipants; the abort methods
 * reuse notifyParticipants or the local resource managers. The methods share the object's fields:
 * the participants map keyed by id, which prepare and removeParticipant shrink, the state, and
 * possibleMixedOutcome, which the helpers set and twoPhaseCommit reads. Any method whose callee
 * yields saves its locals and step number in a frame on the strand and re-enters that step when
 * resumed.
 */
package velritix.transaction._1_0_2;

import ballerina.log._1_0_3.log;

import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.ErrorUtils;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BArrayType;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.types.BUnionType;
import io.ballerina.runtime.internal.util.exceptions.BLangRuntimeException;
import io.ballerina.runtime.internal.values.AbstractObjectValue;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ArrayValueImpl;
import io.ballerina.runtime.internal.values.BmpStringValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.FPValue;
import io.ballerina.runtime.internal.values.ListInitialValueEntry;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MapValueImpl;

/**
 * The object value of TwoPhaseCommitTransaction: one transaction, its participants and its state.
 */
public class $value$TwoPhaseCommitTransaction extends AbstractObjectValue {
    /**
     * This is the type given to each FPValue that wraps a lambda building a log line: a function
     * with no parameters that returns a string.
     */
    static final BFunctionType LOG_LINE = new BFunctionType(new Type[0], null, PredefinedTypes.TYPE_STRING, 0L);

    public $value$TwoPhaseCommitTransaction(BObjectType type) {
        super(type);
    }

    @Override
    public Object call(Strand strand, String funcName, Object... args) {
        switch (funcName) {
            // Sets the field defaults before init runs: not initiated, no participants, an empty
            // protocol list that accepts local, remote or nil entries, and no possible mixed
            // outcome.
            case "$init$":
                set(new BmpStringValue("isInitiated"), false);
                set(new BmpStringValue("participants"), new MapValueImpl<>(new BMapType($_init.$type$Participant, false)));
                set(new BmpStringValue("coordinatorProtocols"), new ArrayValueImpl(new BArrayType(new BUnionType(
                        new Type[]{$_init.$type$LocalProtocol, $_init.$type$RemoteProtocol, PredefinedTypes.TYPE_NULL},
                        7, false), -1, false), -1L, new ListInitialValueEntry[0]));
                set(new BmpStringValue("possibleMixedOutcome"), false);
                // The six slots are the transaction id, the block id and the coordination type,
                // each followed by its given flag.
                return init(strand, (BString) args[0], (Boolean) args[1], (BString) args[2], (Boolean) args[3],
                        (BString) args[4], (Boolean) args[5]);
            case "twoPhaseCommit":
                return twoPhaseCommit(strand);
            case "prepareParticipants":
                return prepareParticipants(strand, (BString) args[0], (Boolean) args[1]);
            case "notifyParticipants":
                return notifyParticipants(strand, (BString) args[0], (Boolean) args[1], args[2], (Boolean) args[3]);
            case "markForAbortion":
                return markForAbortion(strand);
            case "abortInitiatorTransaction":
                return abortInitiatorTransaction(strand);
            case "abortLocalParticipantTransaction":
                return abortLocalParticipantTransaction(strand);
            default:
                throw new BLangRuntimeException("No such method: " + funcName);
        }
    }

    /**
     * Sets the ids and the coordination type, createdTime to now, and state to "active".
     */
    public Object init(Strand strand, BString transactionId, boolean transactionIdGiven, BString transactionBlockId,
                       boolean transactionBlockIdGiven, BString coordinationType, boolean coordinationTypeGiven) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        Object result = null;
        BString activeState = null;
        int state = 0;
        // A positive resumeIndex means this call resumes after a yield. The top frame on the
        // strand belongs to this method, so it is popped, and every local, including the step to
        // re-enter, comes back from it.
        if (strand.resumeIndex > 0) {
            TwoPhaseCommitTransaction_initFrame frame = (TwoPhaseCommitTransaction_initFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            transactionId = frame._2;
            transactionIdGiven = frame._syn0;
            transactionBlockId = frame._3;
            transactionBlockIdGiven = frame._syn1;
            coordinationType = frame._4;
            coordinationTypeGiven = frame._syn2;
            activeState = frame._8;
            state = frame.state;
        }
        switch (state) {
            // Case labels are steps and fall through on purpose; a fresh call starts at 0 and runs
            // every step in order.
            case 0:
                set(new BmpStringValue("transactionId"), transactionId);
                set(new BmpStringValue("transactionBlockId"), transactionBlockId);
                set(new BmpStringValue("coordinationType"), coordinationType);
            // Resuming lands here, so the three ids are set only once and only the clock read is
            // repeated.
            case 1:
                state = 1;
                long createdTime = commons.timeNow(strand);
                // If timeNow yielded, its value is not yet usable: the switch is left, and the
                // frame saved below records step 1.
                if (strand.isYielded()) {
                    break;
                }
                set(new BmpStringValue("createdTime"), createdTime);
                activeState = (BString) $_init.TXN_STATE_ACTIVE;
                set(new BmpStringValue("state"), activeState);
                return result;
            default:
                break;
        }
        // Reached only after a yield. The frame is pushed at resumeIndex, after any frame the
        // yielding callee pushed, so on resume this method pops its own frame first and the callee
        // then finds its own.
        TwoPhaseCommitTransaction_initFrame frame = new TwoPhaseCommitTransaction_initFrame();
        frame._1 = result;
        frame._2 = transactionId;
        frame._syn0 = transactionIdGiven;
        frame._3 = transactionBlockId;
        frame._syn1 = transactionBlockIdGiven;
        frame._4 = coordinationType;
        frame._syn2 = coordinationTypeGiven;
        frame._8 = activeState;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Prepares the durable participants, then notifies every participant to commit or abort by
     * that decision. The outcome is "committed" or "aborted"; a failed notify gives
     * lang.transaction's TransactionError with the outcome "mixed" or "hazard".
     */
    public Object twoPhaseCommit(Strand strand) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        Object result = null;
        MapValue closure = null;
        FPValue logLine = null;
        Object decision = null;
        Object notifyResult = null;
        boolean isCommit = false;
        BString outcome = null;
        int state = 0;
        // Restores the step and the values later steps need, such as the decision and isCommit, so
        // a resume after prepare or notify does not repeat earlier calls.
        if (strand.resumeIndex > 0) {
            TwoPhaseCommitTransaction_twoPhaseCommitFrame frame = (TwoPhaseCommitTransaction_twoPhaseCommitFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            closure = frame._2;
            logLine = frame._17;
            decision = frame._18;
            notifyResult = frame._19;
            isCommit = frame._22;
            outcome = frame._26;
            state = frame.state;
        }
        suspend: {
            switch (state) {
                case 0: {
                    // The closure map copies the two ids for the log lambda. lineClosure is an
                    // effectively final alias, as a Java lambda requires, while closure itself is
                    // kept in the frame.
                    closure = new MapValueImpl<>(new BMapType(PredefinedTypes.TYPE_ANY, false));
                    closure.put(new BmpStringValue("transactionId"), get(new BmpStringValue("transactionId")));
                    closure.put(new BmpStringValue("transactionBlockId"), get(new BmpStringValue("transactionBlockId")));
                    MapValue lineClosure = closure;
                    logLine = new FPValue(args -> _2pc_transaction.$lambda$_0((Strand) args[0], lineClosure, true),
                            LOG_LINE, null, false);
                }
                case 1:
                    state = 1;
                    // Logged before any participant is contacted; a yield here resumes at step 1
                    // and re-enters printInfo with the saved logLine.
                    log.printInfo(strand, logLine);
                    if (strand.isYielded()) {
                        break suspend;
                    }
                case 2:
                    state = 2;
                    // Only durable participants are prepared here; the decision comes back as
                    // commit or abort.
                    decision = prepareParticipants(strand, (BString) $_init.PROTOCOL_DURABLE, true);
                    if (strand.isYielded()) {
                        break suspend;
                    }
                    // Computed right after prepare and saved in the frame, since a resume at step
                    // 3 skips this line.
                    isCommit = TypeChecker.isEqual(decision, $_init.PREPARE_DECISION_COMMIT);
                case 3:
                    state = 3;
                    // The nil protocol name makes the notify cover every protocol. The command
                    // follows the decision: commit only when prepare said commit, otherwise abort.
                    notifyResult = notifyParticipants(strand, (BString) (isCommit ? $_init.COMMAND_COMMIT : $_init.COMMAND_ABORT),
                            true, null, false);
                    if (strand.isYielded()) {
                        break suspend;
                    }
                    // A failed notify leaves the state field unchanged and returns an error
                    // instead of an outcome. Example: prepare decides commit, and one
                    // participant's commit notify fails, so notifyParticipants sets
                    // possibleMixedOutcome and the outcome is mixed. With an abort decision and no
                    // participant that committed during prepare, the flag stays false and the
                    // outcome is hazard.
                    if (TypeChecker.checkIsType(notifyResult, PredefinedTypes.TYPE_ERROR)) {
                        outcome = (BString) ((Boolean) get(new BmpStringValue("possibleMixedOutcome"))
                                ? $_init.OUTCOME_MIXED : $_init.OUTCOME_HAZARD);
                        result = new ErrorValue(ballerina.lang$0046transaction._0_0_1.$_init.$type$TransactionError, outcome,
                                notifyResult, null);
                        return result;
                    }
                    set(new BmpStringValue("state"), isCommit ? $_init.TXN_STATE_COMMITTED : $_init.TXN_STATE_ABORTED);
                    result = isCommit ? $_init.OUTCOME_COMMITTED : $_init.OUTCOME_ABORTED;
                    return result;
                default:
                    break;
            }
        }
        // The saved state is the step whose call yielded, so the resume re-enters exactly that
        // call.
        TwoPhaseCommitTransaction_twoPhaseCommitFrame frame = new TwoPhaseCommitTransaction_twoPhaseCommitFrame();
        frame._1 = result;
        frame._2 = closure;
        frame._17 = logLine;
        frame._18 = decision;
        frame._19 = notifyResult;
        frame._22 = isCommit;
        frame._26 = outcome;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Asks every participant to prepare the protocol. A read-only or committed participant is done
     * and leaves the transaction; one that answers anything but prepared (or nil, for no such
     * protocol) is removed and makes the decision "abort". Otherwise the decision is "commit". An
     * abort after a participant committed makes a mixed outcome possible.
     */
    public Object prepareParticipants(Strand strand, BString protocol, boolean protocolGiven) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        Object result = null;
        Object prepareResult = null;
        BString participantId = null;
        ArrayValue participantList = null;
        long index = 0L;
        long count = 0L;
        long committedCount = 0L;
        MapValue participants = null;
        // This starts true, so with no participants, or with every one prepared, read-only or
        // committed, the decision is commit.
        boolean isCommit = true;
        BObject participant = null;
        BString failedMessage = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            TwoPhaseCommitTransaction_prepareParticipantsFrame frame = (TwoPhaseCommitTransaction_prepareParticipantsFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            protocol = frame._2;
            protocolGiven = frame._syn0;
            prepareResult = frame._3;
            participantId = frame._6;
            participantList = frame._7;
            index = frame._9;
            count = frame._10;
            committedCount = frame._19;
            participants = frame._14;
            isCommit = frame._22;
            participant = frame._23;
            failedMessage = frame._30;
            state = frame.state;
        }
        // Breaking out of this block leaves the while loop and the switch together, skipping
        // index++, so the participant that yielded is retried on resume.
        suspend: {
            switch (state) {
                case 0:
                    // The map's values are copied into a list so that removing entries from the
                    // map during the loop cannot disturb iteration. count is fixed here, so
                    // participants added later are not asked.
                    participants = (MapValue) get(new BmpStringValue("participants"));
                    participantList = new ArrayValueImpl(new BArrayType($_init.$type$Participant, -1, false), -1L,
                            new ListInitialValueEntry[0]);
                    for (Object member : participants.values()) {
                        participantList.add(participantList.size(), member);
                    }
                    count = participantList.size();
                // Step 1 means the participant at index is still to be prepared. Step 2 means it
                // already failed and only its removal is pending, so a resume does not call
                // prepare twice.
                case 1:
                case 2:
                    while (index < count) {
                        if (state != 2) {
                            state = 1;
                            participant = (BObject) participantList.get(index);
                            // A yield here saves index and participant, so the resume calls
                            // prepare on the same participant to collect its reply.
                            prepareResult = participant.call(strand, "prepare", protocol, true);
                            if (strand.isYielded()) {
                                break suspend;
                            }
                            participantId = (BString) participant.get(new BmpStringValue("participantId"));
                            // Only the first member of the returned list is read as the outcome.
                            Object outcome = ((ArrayValue) prepareResult).get(0);
                            // Read-only and committed participants have nothing left to do, so
                            // they leave the map at once, without a log line. Only committed ones
                            // count towards a possible mixed outcome.
                            if (TypeChecker.isEqual(outcome, $_init.PREPARE_RESULT_READ_ONLY)
                                    || TypeChecker.isEqual(outcome, $_init.PREPARE_RESULT_COMMITTED)) {
                                participants.remove(participantId);
                                committedCount += TypeChecker.isEqual(outcome, $_init.PREPARE_RESULT_COMMITTED) ? 1 : 0;
                            } else if (!TypeChecker.isEqual(outcome, $_init.PREPARE_RESULT_PREPARED) && outcome != null) {
                                isCommit = false;
                                // The message uses the error's own message when the outcome is an
                                // error, and the outcome's string form otherwise.
                                failedMessage = new BmpStringValue("Participant " + participantId.getValue() + " did not prepare: "
                                        + (outcome instanceof ErrorValue ? ((ErrorValue) outcome).getMessage() : outcome));
                                // State 2 is set before removal so that a yield inside
                                // removeParticipant resumes at the removal, not at prepare.
                                state = 2;
                            }
                        }
                        if (state == 2) {
                            removeParticipant(strand, participantId, true, failedMessage, true);
                            if (strand.isYielded()) {
                                break suspend;
                            }
                        }
                        // Goes back to step 1 for the next participant, whether or not this one
                        // was removed.
                        state = 1;
                        index++;
                    }
                    // Example: A answers committed, B prepared and C an error. A is removed with
                    // committedCount 1, B stays, and C is logged and removed, so the decision is
                    // abort and possibleMixedOutcome is set.
                    if (!isCommit && committedCount > 0) {
                        set(new BmpStringValue("possibleMixedOutcome"), true);
                    }
                    result = isCommit ? $_init.PREPARE_DECISION_COMMIT : $_init.PREPARE_DECISION_ABORT;
                    return result;
                default:
                    break;
            }
        }
        TwoPhaseCommitTransaction_prepareParticipantsFrame frame = new TwoPhaseCommitTransaction_prepareParticipantsFrame();
        frame._1 = result;
        frame._2 = protocol;
        frame._syn0 = protocolGiven;
        frame._3 = prepareResult;
        frame._6 = participantId;
        frame._7 = participantList;
        frame._9 = index;
        frame._10 = count;
        frame._19 = committedCount;
        frame._14 = participants;
        frame._22 = isCommit;
        frame._23 = participant;
        frame._30 = failedMessage;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Notifies every participant of the action ("commit" or "abort"), for the named protocol or
     * for all of them when it is nil. The result is "committed" or "aborted"; when a notify fails
     * it is the error "Failed-EOT", and a failed commit makes a mixed outcome possible.
     */
    public Object notifyParticipants(Strand strand, BString action, boolean actionGiven, Object protocolName,
                                     boolean protocolNameGiven) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        Object result = null;
        Object notifyResult = null;
        boolean failed = false;
        ArrayValue participantList = null;
        long index = 0L;
        long count = 0L;
        BObject participant = null;
        ErrorValue failure = null;
        int state = 0;
        // Restores index, failed and failure, so failures seen before a yield are not lost.
        if (strand.resumeIndex > 0) {
            TwoPhaseCommitTransaction_notifyParticipantsFrame frame = (TwoPhaseCommitTransaction_notifyParticipantsFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            action = frame._2;
            actionGiven = frame._syn0;
            protocolName = frame._3;
            protocolNameGiven = frame._syn1;
            notifyResult = frame._4;
            failed = frame._8;
            participantList = frame._16;
            index = frame._18;
            count = frame._19;
            participant = frame._32;
            failure = frame._66;
            state = frame.state;
        }
        suspend: {
            switch (state) {
                // This takes the same kind of snapshot as prepareParticipants, so the list holds
                // whoever is in the map when this runs.
                case 0:
                    participantList = new ArrayValueImpl(new BArrayType($_init.$type$Participant, -1, false), -1L,
                            new ListInitialValueEntry[0]);
                    for (Object member : ((MapValue) get(new BmpStringValue("participants"))).values()) {
                        participantList.add(participantList.size(), member);
                    }
                    count = participantList.size();
                case 1:
                    // Every participant is notified even after one fails. Each failure overwrites
                    // failure, so only the last one becomes the cause of the returned error.
                    while (index < count) {
                        state = 1;
                        participant = (BObject) participantList.get(index);
                        // A yield saves index, so the resume re-enters notify for the same
                        // participant and never notifies earlier ones again.
                        notifyResult = participant.call(strand, "notify", action, true, protocolName, true);
                        if (strand.isYielded()) {
                            break suspend;
                        }
                        if (TypeChecker.checkIsType(notifyResult, PredefinedTypes.TYPE_ERROR)) {
                            failed = true;
                            failure = (ErrorValue) notifyResult;
                        }
                        index++;
                    }
                    // Example: commit is sent to two participants and the second fails. Both were
                    // called, possibleMixedOutcome becomes true, and a plain error with the
                    // Failed-EOT message wraps the second failure. For abort the flag is left
                    // alone.
                    if (failed) {
                        if (TypeChecker.isEqual(action, $_init.COMMAND_COMMIT)) {
                            set(new BmpStringValue("possibleMixedOutcome"), true);
                        }
                        result = new ErrorValue(PredefinedTypes.TYPE_ERROR, (BString) $_init.NOTIFY_RESULT_FAILED_EOT_STR, failure, null);
                        return result;
                    }
                    // With no participants the loop does nothing, and the result is committed or
                    // aborted by the action alone.
                    result = TypeChecker.isEqual(action, $_init.COMMAND_COMMIT) ? $_init.NOTIFY_RESULT_COMMITTED
                            : $_init.NOTIFY_RESULT_ABORTED;
                    return result;
                default:
                    break;
            }
        }
        TwoPhaseCommitTransaction_notifyParticipantsFrame frame = new TwoPhaseCommitTransaction_notifyParticipantsFrame();
        frame._1 = result;
        frame._2 = action;
        frame._syn0 = actionGiven;
        frame._3 = protocolName;
        frame._syn1 = protocolNameGiven;
        frame._4 = notifyResult;
        frame._8 = failed;
        frame._16 = participantList;
        frame._18 = index;
        frame._19 = count;
        frame._32 = participant;
        frame._66 = failure;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Marks a participated transaction aborted, so that its prepare answers aborted.
     */
    public Object markForAbortion(Strand strand) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        Object result = null;
        BString participatedTxnId = null;
        MapValue closure = null;
        FPValue logLine = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            TwoPhaseCommitTransaction_markForAbortionFrame frame = (TwoPhaseCommitTransaction_markForAbortionFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            participatedTxnId = frame._4;
            closure = frame._13;
            logLine = frame._40;
            state = frame.state;
        }
        switch (state) {
            case 0: {
                set(new BmpStringValue("state"), $_init.TXN_STATE_ABORTED);
                // The id is built as transactionId:transactionBlockId and captured in the closure
                // for the log lambda.
                participatedTxnId = participatedTransactionId();
                closure = new MapValueImpl<>(new BMapType(PredefinedTypes.TYPE_ANY, false));
                closure.put(new BmpStringValue("participatedTxnId"), participatedTxnId);
                MapValue lineClosure = closure;
                logLine = new FPValue(args -> _2pc_transaction.$lambda$_1((Strand) args[0], lineClosure, true),
                        LOG_LINE, null, false);
            }
            case 1:
                state = 1;
                log.printInfo(strand, logLine);
                if (strand.isYielded()) {
                    break;
                }
                return result;
            default:
                break;
        }
        TwoPhaseCommitTransaction_markForAbortionFrame frame = new TwoPhaseCommitTransaction_markForAbortionFrame();
        frame._1 = result;
        frame._4 = participatedTxnId;
        frame._13 = closure;
        frame._40 = logLine;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Aborts an initiated transaction: every participant is told to abort. A failed notify gives
     * lang.transaction's TransactionError with the outcome "hazard".
     */
    public Object abortInitiatorTransaction(Strand strand) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        Object result = null;
        Object notifyResult = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            TwoPhaseCommitTransaction_abortInitiatorTransactionFrame frame = (TwoPhaseCommitTransaction_abortInitiatorTransactionFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            notifyResult = frame._2;
            state = frame.state;
        }
        switch (state) {
            // Steps 0 and 1 share one body, since the notify call is the only thing to resume.
            case 0:
            case 1:
                state = 1;
                // Abort goes to every protocol of every remaining participant.
                notifyResult = notifyParticipants(strand, (BString) $_init.COMMAND_ABORT, true, null, false);
                if (strand.isYielded()) {
                    break;
                }
                // Unlike in twoPhaseCommit, a failure here is always hazard, whatever
                // possibleMixedOutcome holds, and the state field is left as it was.
                if (TypeChecker.checkIsType(notifyResult, PredefinedTypes.TYPE_ERROR)) {
                    result = new ErrorValue(ballerina.lang$0046transaction._0_0_1.$_init.$type$TransactionError,
                            (BString) $_init.OUTCOME_HAZARD, notifyResult, null);
                    return result;
                }
                set(new BmpStringValue("state"), $_init.TXN_STATE_ABORTED);
                result = $_init.OUTCOME_ABORTED;
                return result;
            default:
                break;
        }
        TwoPhaseCommitTransaction_abortInitiatorTransactionFrame frame = new TwoPhaseCommitTransaction_abortInitiatorTransactionFrame();
        frame._1 = result;
        frame._2 = notifyResult;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Aborts a participated transaction here: the local resource managers abort it. The result is
     * "aborted", or an error when they could not.
     */
    public Object abortLocalParticipantTransaction(Strand strand) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        Object result = null;
        FPValue logLine = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            TwoPhaseCommitTransaction_abortLocalParticipantTransactionFrame frame = (TwoPhaseCommitTransaction_abortLocalParticipantTransactionFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            logLine = frame._4;
            state = frame.state;
        }
        suspend: {
            switch (state) {
                case 0:
                case 1:
                    state = 1;
                    // The resource managers are addressed by the transaction id and block id
                    // fields. A yield resumes at step 1 and re-enters this call, since aborted is
                    // not kept in the frame.
                    boolean aborted = commons.abortResourceManagers(strand, (BString) get(new BmpStringValue("transactionId")), true,
                            (BString) get(new BmpStringValue("transactionBlockId")), true);
                    if (strand.isYielded()) {
                        break suspend;
                    }
                    // On failure the state is not changed and no log line is written; the error
                    // message names the participated id.
                    if (!aborted) {
                        result = new ErrorValue(new BmpStringValue("Aborting the local resource managers of transaction "
                                + participatedTransactionId().getValue() + " failed"), null);
                        return result;
                    }
                    set(new BmpStringValue("state"), $_init.TXN_STATE_ABORTED);
                    // Built only after the abort succeeded; the closure carries the participated
                    // id for the log lambda.
                    MapValue lineClosure = new MapValueImpl<>(new BMapType(PredefinedTypes.TYPE_ANY, false));
                    lineClosure.put(new BmpStringValue("participatedTxnId"), participatedTransactionId());
                    logLine = new FPValue(args -> _2pc_transaction.$lambda$_2((Strand) args[0], lineClosure, true),
                            LOG_LINE, null, false);
                // A yield in printInfo resumes here, past the abort, with logLine restored from
                // the frame.
                case 2:
                    state = 2;
                    log.printInfo(strand, logLine);
                    if (strand.isYielded()) {
                        break suspend;
                    }
                    result = $_init.OUTCOME_ABORTED;
                    return result;
                default:
                    break;
            }
        }
        TwoPhaseCommitTransaction_abortLocalParticipantTransactionFrame frame = new TwoPhaseCommitTransaction_abortLocalParticipantTransactionFrame();
        frame._1 = result;
        frame._4 = logLine;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Drops a participant that failed, logging why.
     */
    public Object removeParticipant(Strand strand, BString participantId, boolean participantIdGiven,
                                    BString failedMessage, boolean failedMessageGiven) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        Object result = null;
        MapValue participants = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            TwoPhaseCommitTransaction_removeParticipantFrame frame = (TwoPhaseCommitTransaction_removeParticipantFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            participantId = frame._2;
            participantIdGiven = frame._syn0;
            failedMessage = frame._3;
            failedMessageGiven = frame._syn1;
            participants = frame._7;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                state = 1;
                // The failure is logged before the removal, so a yield in printError resumes at
                // step 1 with the participant still in the map.
                log.printError(strand, failedMessage, null);
                if (strand.isYielded()) {
                    break;
                }
                // The map is read from the field again rather than passed in, so the entry leaves
                // the same map that prepareParticipants holds.
                participants = (MapValue) get(new BmpStringValue("participants"));
                participants.remove(participantId);
                return result;
            default:
                break;
        }
        TwoPhaseCommitTransaction_removeParticipantFrame frame = new TwoPhaseCommitTransaction_removeParticipantFrame();
        frame._1 = result;
        frame._2 = participantId;
        frame._syn0 = participantIdGiven;
        frame._3 = failedMessage;
        frame._syn1 = failedMessageGiven;
        frame._7 = participants;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * The key of a participated transaction: "transactionId:transactionBlockId".
     */
    BString participatedTransactionId() {
        // Example: transaction id t1 and block id b2 give t1:b2.
        return ((BString) get(new BmpStringValue("transactionId"))).concat(new BmpStringValue(":"))
                .concat((BString) get(new BmpStringValue("transactionBlockId")));
    }
}
