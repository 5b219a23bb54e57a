/*
 * Handles the prepare and notify calls that an initiator sends to this coordinator for a
 * transaction it takes part in. Both look the transaction up in $_init.participatedTransactions
 * under the key transactionId + ":" + transactionBlockId. Both then write the outcome into a
 * response record and send it through commons.respond with a status code. prepare marks the
 * transaction prepared on a commit decision and drops it otherwise. notify refuses a commit before
 * prepare; in every other case it drops the transaction and passes the decision to its local
 * participants. Both methods suspend and resume through strand frames, and they keep the status
 * code and the outcome across yields.
 */
package velritix.transaction._1_0_2;

import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.ErrorUtils;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.util.exceptions.BLangRuntimeException;
import io.ballerina.runtime.internal.values.AbstractObjectValue;
import io.ballerina.runtime.internal.values.BmpStringValue;
import io.ballerina.runtime.internal.values.MapValue;

/**
 * The object value of the participant 2pc service.
 */
public class $value$Participant2pcService$$service$_1 extends AbstractObjectValue {

    public $value$Participant2pcService$$service$_1(BObjectType type) {
        super(type);
    }

    @Override
    public Object call(Strand strand, String funcName, Object... args) {
        // Dispatch by name. The four arguments (caller, request, transactionBlockId and the
        // request body) each come with a Boolean given flag, and $init$ does nothing.
        switch (funcName) {
            case "$init$":
                return null;
            case "prepare":
                return prepare(strand, (BObject) args[0], (Boolean) args[1], (BObject) args[2], (Boolean) args[3],
                        (BString) args[4], (Boolean) args[5], (MapValue) args[6], (Boolean) args[7]);
            case "notify":
                return notify(strand, (BObject) args[0], (Boolean) args[1], (BObject) args[2], (Boolean) args[3],
                        (BString) args[4], (Boolean) args[5], (MapValue) args[6], (Boolean) args[7]);
            default:
                throw new BLangRuntimeException("No such method: " + funcName);
        }
    }

    /**
     * Prepares the local participants of a transaction this coordinator participates in and
     * answers "prepared", or "aborted" (also for one marked for abortion), dropping the transaction.
     * An unknown transaction is answered 404 with the transaction-unknown message.
     */
    public Object prepare(Strand strand, BObject caller, boolean callerGiven, BObject request, boolean requestGiven,
                         BString transactionBlockId, boolean transactionBlockIdGiven, MapValue prepareReq,
                         boolean prepareReqGiven) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        Object result = null;
        BString participatedTxnId = null;
        BObject txn = null;
        Object outcome = null;
        MapValue answer = null;
        // 200 is the default; only an unknown transaction changes it, to 404.
        long statusCode = 200L;
        int state = 0;
        // Restoring the status code, outcome and answer lets a yield inside respond resume with
        // the answer already decided.
        if (strand.resumeIndex > 0) {
            Participant2pcService_prepareFrame frame = (Participant2pcService_prepareFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            caller = frame._1;
            callerGiven = frame._syn0;
            request = frame._2;
            requestGiven = frame._syn1;
            transactionBlockId = frame._3;
            transactionBlockIdGiven = frame._syn2;
            prepareReq = frame._4;
            prepareReqGiven = frame._syn3;
            participatedTxnId = frame._5;
            txn = frame._6;
            outcome = frame._7;
            answer = frame._8;
            statusCode = frame._9;
            state = frame.state;
        }
        // The labelled block separates two exits. A plain break ends the switch and goes on to
        // send the answer, while break suspend skips ahead to saving the frame.
        suspend: {
            switch (state) {
                case 0:
                    // The key joins the request's transactionId and the block id, so transaction
                    // "t1" in block "b2" is found under "t1:b2".
                    participatedTxnId = ((BString) prepareReq.get(new BmpStringValue("transactionId")))
                            .concat(new BmpStringValue(":")).concat(transactionBlockId);
                    txn = (BObject) $_init.participatedTransactions.get(participatedTxnId);
                    // The answer starts from the PrepareResponse defaults, and its message is
                    // overwritten with the outcome before it is sent.
                    answer = new $value$PrepareResponse<>($_init.$type$PrepareResponse);
                    $value$PrepareResponse.$init(strand, answer);
                    // An unknown transaction is answered without changing any stored state.
                    if (txn == null) {
                        statusCode = 404L;
                        outcome = $_init.TRANSACTION_UNKNOWN;
                        break;
                    }
                // Step 2 prepares the local durable participants. State 0 falls through into this
                // step, and a resume lands here to finish a prepareParticipants call that yielded.
                case 2:
                    state = 2;
                    outcome = txn.call(strand, "prepareParticipants", $_init.PROTOCOL_DURABLE, true);
                    if (strand.isYielded()) {
                        break suspend;
                    }
                    // A commit decision keeps the transaction for the later notify and records it
                    // as prepared. notify checks that state before it commits.
                    if (TypeChecker.isEqual(outcome, $_init.PREPARE_DECISION_COMMIT)) {
                        txn.set(new BmpStringValue("state"), $_init.TXN_STATE_PREPARED);
                        outcome = $_init.PREPARE_RESULT_PREPARED;
                        break;
                    }
                    // Any other decision removes the transaction at once and answers aborted, so a
                    // later notify for it gets 404.
                    $_init.participatedTransactions.remove(participatedTxnId);
                    outcome = $_init.PREPARE_RESULT_ABORTED;
                    break;
                // State 3 is saved only while respond is pending. Resuming breaks straight out to
                // call respond again, which continues from its own frame.
                case 3:
                    break;
                default:
                    break suspend;
            }
            answer.put(new BmpStringValue("message"), outcome);
            // State 3 is set before respond, so a yield there resumes at the send and not at the
            // prepare.
            state = 3;
            result = commons.respond(strand, caller, statusCode, answer);
            if (strand.isYielded()) {
                break suspend;
            }
            return result;
        }
        Participant2pcService_prepareFrame frame = new Participant2pcService_prepareFrame();
        frame._0 = result;
        frame._1 = caller;
        frame._syn0 = callerGiven;
        frame._2 = request;
        frame._syn1 = requestGiven;
        frame._3 = transactionBlockId;
        frame._syn2 = transactionBlockIdGiven;
        frame._4 = prepareReq;
        frame._syn3 = prepareReqGiven;
        frame._5 = participatedTxnId;
        frame._6 = txn;
        frame._7 = outcome;
        frame._8 = answer;
        frame._9 = statusCode;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Drops the transaction, notifies its local participants of the initiator's decision ("commit"
     * or "abort") and answers their outcome. A commit of a transaction that is not prepared is
     * answered 400 "Not-Prepared" and the transaction kept; a failed notify is answered 500
     * "Failed-EOT", an unknown transaction 404.
     */
    public Object notify(Strand strand, BObject caller, boolean callerGiven, BObject request, boolean requestGiven,
                         BString transactionBlockId, boolean transactionBlockIdGiven, MapValue notifyReq,
                         boolean notifyReqGiven) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        Object result = null;
        BString participatedTxnId = null;
        BObject txn = null;
        Object outcome = null;
        MapValue answer = null;
        long statusCode = 200L;
        int state = 0;
        if (strand.resumeIndex > 0) {
            Participant2pcService_notifyFrame frame = (Participant2pcService_notifyFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            caller = frame._1;
            callerGiven = frame._syn0;
            request = frame._2;
            requestGiven = frame._syn1;
            transactionBlockId = frame._3;
            transactionBlockIdGiven = frame._syn2;
            notifyReq = frame._4;
            notifyReqGiven = frame._syn3;
            participatedTxnId = frame._5;
            txn = frame._6;
            outcome = frame._7;
            answer = frame._8;
            statusCode = frame._9;
            state = frame.state;
        }
        suspend: {
            switch (state) {
                case 0:
                    // Uses the same key as prepare: transactionId + ":" + transactionBlockId.
                    participatedTxnId = ((BString) notifyReq.get(new BmpStringValue("transactionId")))
                            .concat(new BmpStringValue(":")).concat(transactionBlockId);
                    txn = (BObject) $_init.participatedTransactions.get(participatedTxnId);
                    answer = new $value$NotifyResponse<>($_init.$type$NotifyResponse);
                    $value$NotifyResponse.$init(strand, answer);
                    if (txn == null) {
                        statusCode = 404L;
                        outcome = $_init.TRANSACTION_UNKNOWN;
                        break;
                    }
                    // 400 is set in advance for the not-prepared refusal. The path that goes on to
                    // notify sets it back to 200 after the call.
                    outcome = notifyReq.get(new BmpStringValue("message"));
                    statusCode = 400L;
                    // A commit is refused unless prepare left the transaction prepared. The
                    // transaction stays in the map, so a commit sent after prepare can still
                    // succeed. Any other message skips this check.
                    if (TypeChecker.isEqual(outcome, $_init.COMMAND_COMMIT)
                            && !TypeChecker.isEqual(txn.get(new BmpStringValue("state")), $_init.TXN_STATE_PREPARED)) {
                        outcome = $_init.NOTIFY_RESULT_NOT_PREPARED_STR;
                        break;
                    }
                    // The transaction is removed before its participants are notified, so a
                    // repeated notify is answered 404 even if this one fails.
                    $_init.participatedTransactions.remove(participatedTxnId);
                case 1:
                    // Step 1 passes the request's message as the action and leaves the protocol
                    // argument out. A resume lands here to finish a notifyParticipants call that
                    // yielded.
                    state = 1;
                    outcome = txn.call(strand, "notifyParticipants", notifyReq.get(new BmpStringValue("message")), true, null,
                            false);
                    if (strand.isYielded()) {
                        break suspend;
                    }
                    statusCode = 200L;
                    // An error from the participants becomes a 500 with the failed-EOT outcome.
                    // Any other outcome is sent as it is, with 200.
                    if (TypeChecker.checkIsType(outcome, PredefinedTypes.TYPE_ERROR)) {
                        statusCode = 500L;
                        outcome = $_init.NOTIFY_RESULT_FAILED_EOT_STR;
                    }
                    break;
                // State 2 is saved only while respond is pending, so resuming goes straight back
                // to the send.
                case 2:
                    break;
                default:
                    break suspend;
            }
            answer.put(new BmpStringValue("message"), outcome);
            // State 2 is set before respond, so a yield inside it does not notify the participants
            // a second time.
            state = 2;
            result = commons.respond(strand, caller, statusCode, answer);
            if (strand.isYielded()) {
                break suspend;
            }
            return result;
        }
        Participant2pcService_notifyFrame frame = new Participant2pcService_notifyFrame();
        frame._0 = result;
        frame._1 = caller;
        frame._syn0 = callerGiven;
        frame._2 = request;
        frame._syn1 = requestGiven;
        frame._3 = transactionBlockId;
        frame._syn2 = transactionBlockIdGiven;
        frame._4 = notifyReq;
        frame._syn3 = notifyReqGiven;
        frame._5 = participatedTxnId;
        frame._6 = txn;
        frame._7 = outcome;
        frame._8 = answer;
        frame._9 = statusCode;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }
}
