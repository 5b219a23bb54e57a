/*
 * Runs the transaction behind a transaction block: it starts or joins a distributed transaction,
 * runs the block's function, commits by two-phase commit or aborts, retries, and registers
 * participant blocks with their commit and abort callbacks. Every method is a resumable state
 * machine over one Strand. An int state picks where to continue; when a nested call yields, the
 * method saves its locals and state in a frame pushed on strand.frames and returns, and a later
 * call pops that frame and resumes. beginTransactionInitiator drives startTransaction,
 * endTransaction and abortTransaction, while participant blocks go through beginRemoteParticipant
 * or beginLocalParticipant into runParticipantFunction. All of them share initiatedTransactions,
 * keyed by transaction id, and participatedTransactions, keyed by "id:blockId".
 */
package velritix.transaction._1_0_2;

import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.api.values.BMap;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.ErrorUtils;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BArrayType;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.types.BType;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ArrayValueImpl;
import io.ballerina.runtime.internal.values.BmpStringValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.FPValue;
import io.ballerina.runtime.internal.values.ListInitialValueEntry;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MappingInitialValueEntry;
import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;
import io.ballerina.runtime.transactions.StrandTransactions;
import io.ballerina.runtime.transactions.TransactionResourceManager;

/**
 * The module functions that a host program's transaction blocks call, and the annotation builders
 * of endTransaction and abortTransaction.
 */
public class transaction_block {

    /**
     * Builds {"$returns$": <map from $annot_func$_7>}, the annotations of abortTransaction.
     */
    public static MapValue $annot_func$_6(Strand strand) {
        // Checked on every entry, a resume included, so a cancelled strand raises the
        // cancelled-future error and does not continue from any saved state.
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        // These locals live across a possible yield, so each one is also a frame field that is
        // saved below and restored here.
        TypedescValue typedesc = null;
        BString returnsKey = null;
        MapValue returnsAnnotation = null;
        Object $result$ = null;
        int state = 0;
        // A resumeIndex above zero means this call is a resume, and the frame on top of
        // strand.frames was pushed by this same method when it yielded. Frames come off in the
        // reverse of their push order: an outer method pushes after its inner call yielded, so the
        // outer frame is popped first, and the re-entered inner call then finds its own frame on
        // top.
        if (strand.resumeIndex > 0) {
            $annot_func$_6Frame frame = ($annot_func$_6Frame) strand.frames[--strand.resumeIndex];
            $result$ = frame._0;
            typedesc = frame._1;
            returnsKey = frame._3;
            returnsAnnotation = frame._4;
            state = frame.state;
        }
        // The cases fall through on purpose. A fresh call enters at case 0 and runs every step,
        // while a resumed call enters at the saved state and repeats only the step that yielded.
        switch (state) {
            case 0:
                typedesc = new TypedescValueImpl(new BMapType(PredefinedTypes.TYPE_ANY, false), new MapValue[0]);
                returnsKey = new BmpStringValue("$returns$");
            // state is set before the nested call so that a yield inside it is saved as state 1,
            // and the resume reruns that call, which pops its own frame.
            case 1:
                state = 1;
                returnsAnnotation = $annot_func$_7(strand);
                // A yielded nested builder has no map ready, so breaking out of the switch saves
                // this frame with state 1 and returns the still-null result.
                if (strand.isYielded()) {
                    break;
                }
                BMapInitialValueEntry[] entries = new BMapInitialValueEntry[1];
                entries[0] = new MappingInitialValueEntry.KeyValueEntry(returnsKey, returnsAnnotation);
                // The instantiated map of any has one entry, "$returns$", whose value is the
                // nested annotation map.
                $result$ = typedesc.instantiate(strand, entries);
            case 2:
                return (MapValue) $result$;
            default:
                break;
        }
        // Reached only after a yield. It records what states 1 and 2 read and pushes the frame,
        // raising resumeIndex so that the next entry treats the call as a resume.
        $annot_func$_6Frame frame = new $annot_func$_6Frame();
        frame._0 = (MapValue) $result$;
        frame._1 = typedesc;
        frame._3 = returnsKey;
        frame._4 = returnsAnnotation;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return (MapValue) $result$;
    }

    /**
     * Builds {"ballerina/lang.annotations:1.0.0:tainted": true}, the return annotation of abortTransaction.
     */
    public static MapValue $annot_func$_7(Strand strand) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        Object $result$ = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            $annot_func$_7Frame frame = ($annot_func$_7Frame) strand.frames[--strand.resumeIndex];
            $result$ = frame._0;
            state = frame.state;
        }
        // Case 0 falls straight into the return, so the frame-saving code below runs only for a
        // saved state other than 0 or 1.
        switch (state) {
            case 0: {
                TypedescValue annotationType = new TypedescValueImpl(new BMapType(PredefinedTypes.TYPE_ANY, false),
                        new MapValue[0]);
                BMapInitialValueEntry[] entries = new BMapInitialValueEntry[1];
                entries[0] = new MappingInitialValueEntry.KeyValueEntry(
                        new BmpStringValue("ballerina/lang.annotations:1.0.0:tainted"), true);
                // The map has the one tainted entry set to true and no other keys.
                $result$ = annotationType.instantiate(strand, entries);
            }
            case 1:
                return (MapValue) $result$;
            default:
                break;
        }
        $annot_func$_7Frame frame = new $annot_func$_7Frame();
        frame._0 = (MapValue) $result$;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return (MapValue) $result$;
    }

    /**
     * Builds {"$returns$": <map from $annot_func$_9>}, the annotations of endTransaction.
     */
    public static MapValue $annot_func$_8(Strand strand) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        TypedescValue typedesc = null;
        BString returnsKey = null;
        MapValue returnsAnnotation = null;
        Object $result$ = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            $annot_func$_8Frame frame = ($annot_func$_8Frame) strand.frames[--strand.resumeIndex];
            $result$ = frame._0;
            typedesc = frame._1;
            returnsKey = frame._3;
            returnsAnnotation = frame._4;
            state = frame.state;
        }
        // Same two-step build as $annot_func$_6, with $annot_func$_9 supplying the inner map; a
        // yield in that call is saved as state 1 and rerun on resume.
        switch (state) {
            case 0:
                typedesc = new TypedescValueImpl(new BMapType(PredefinedTypes.TYPE_ANY, false), new MapValue[0]);
                returnsKey = new BmpStringValue("$returns$");
            case 1:
                state = 1;
                returnsAnnotation = $annot_func$_9(strand);
                if (strand.isYielded()) {
                    break;
                }
                BMapInitialValueEntry[] entries = new BMapInitialValueEntry[1];
                entries[0] = new MappingInitialValueEntry.KeyValueEntry(returnsKey, returnsAnnotation);
                $result$ = typedesc.instantiate(strand, entries);
            case 2:
                return (MapValue) $result$;
            default:
                break;
        }
        $annot_func$_8Frame frame = new $annot_func$_8Frame();
        frame._0 = (MapValue) $result$;
        frame._1 = typedesc;
        frame._3 = returnsKey;
        frame._4 = returnsAnnotation;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return (MapValue) $result$;
    }

    /**
     * Builds {"ballerina/lang.annotations:1.0.0:tainted": true}, the return annotation of endTransaction.
     */
    public static MapValue $annot_func$_9(Strand strand) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        Object $result$ = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            $annot_func$_9Frame frame = ($annot_func$_9Frame) strand.frames[--strand.resumeIndex];
            $result$ = frame._0;
            state = frame.state;
        }
        // As in $annot_func$_7, case 0 builds the map and falls into the return with no yield
        // check, so only an unexpected saved state reaches the frame save.
        switch (state) {
            case 0: {
                TypedescValue annotationType = new TypedescValueImpl(new BMapType(PredefinedTypes.TYPE_ANY, false),
                        new MapValue[0]);
                BMapInitialValueEntry[] entries = new BMapInitialValueEntry[1];
                entries[0] = new MappingInitialValueEntry.KeyValueEntry(
                        new BmpStringValue("ballerina/lang.annotations:1.0.0:tainted"), true);
                $result$ = annotationType.instantiate(strand, entries);
            }
            case 1:
                return (MapValue) $result$;
            default:
                break;
        }
        $annot_func$_9Frame frame = new $annot_func$_9Frame();
        frame._0 = (MapValue) $result$;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return (MapValue) $result$;
    }

    /**
     * Begins a transaction. Without a transaction id this coordinator initiates it: a new
     * transaction is kept in initiatedTransactions and its context names this coordinator's
     * register resource. With one, it joins the initiator's transaction at registerAtUrl: its
     * local participant's protocol is registered there and the transaction is kept in
     * participatedTransactions. An unsupported coordination type or a failed registration is a
     * TransactionError.
     */
    public static Object beginTransaction(Strand strand, Object transactionId, boolean transactionIdGiven,
                                          BString transactionBlockId, boolean transactionBlockIdGiven,
                                          BString registerAtUrl, boolean registerAtUrlGiven, BString coordinationType,
                                          boolean coordinationTypeGiven) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        // result carries either the context map on success or an error value; callers tell the two
        // apart with a type check, not an exception.
        Object result = null;
        BString txnId = null;
        BString participatedTxnId = null;
        ArrayValue protocols = null;
        MapValue context = null;
        BObject txn = null;
        BObject initiatorEP = null;
        MapValue initiatorConfig = null;
        int state = 0;
        // On resume every parameter is also restored from the frame, overwriting whatever
        // arguments the resuming caller passed in.
        if (strand.resumeIndex > 0) {
            beginTransactionFrame frame = (beginTransactionFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            transactionId = frame._1;
            transactionIdGiven = frame._syn0;
            transactionBlockId = frame._2;
            transactionBlockIdGiven = frame._syn1;
            registerAtUrl = frame._3;
            registerAtUrlGiven = frame._syn2;
            coordinationType = frame._4;
            coordinationTypeGiven = frame._syn3;
            txnId = frame._9;
            participatedTxnId = frame._17;
            protocols = frame._19;
            context = frame._23;
            txn = frame._31;
            initiatorEP = frame._33;
            initiatorConfig = frame._34;
            state = frame.state;
        }
        // The suspend label lets a yield in either switch skip every return and go straight to the
        // frame save after the block.
        suspend: {
            switch (state) {
                case 0:
                    // Only coordination types with an entry in coordinationTypeToProtocolsMap are
                    // accepted. The error is returned, not thrown, so startTransaction and
                    // beginRemoteParticipant check the result for an error.
                    if (!$_init.coordinationTypeToProtocolsMap.containsKey(coordinationType)) {
                        result = new ErrorValue($_init.$type$TransactionError,
                                new BmpStringValue("Invalid-Coordination-Type: " + coordinationType), null, null);
                        return result;
                    }
                    // The context is created and given its defaults by $init before the version,
                    // block id and coordination type are put into it; on every success path it is
                    // the value returned.
                    context = new $value$TransactionContext<>($_init.$type$TransactionContext);
                    $value$TransactionContext.$init(strand, context);
                    context.put(new BmpStringValue("contextVersion"), $_init.TRANSACTION_CONTEXT_VERSION);
                    context.put(new BmpStringValue("transactionBlockId"), transactionBlockId);
                    context.put(new BmpStringValue("coordinationType"), coordinationType);
                    // A given transaction id means joining: the break leaves the first switch with
                    // state still 0, which selects the participant path in the second switch. A
                    // null id falls through into the initiator steps at case 1.
                    if (transactionId != null) {
                        txnId = (BString) transactionId;
                        break;
                    }
                case 1:
                    state = 1;
                    // A new id for a transaction that this coordinator initiates; a yield inside
                    // uuid is saved as state 1 and reruns the call on resume.
                    txnId = commons.uuid(strand);
                    if (strand.isYielded()) {
                        break suspend;
                    }
                    // The object is created before the yielding $init$ call, so a resume at state
                    // 2 initialises the same object restored from the frame.
                    txn = new $value$TwoPhaseCommitTransaction((BObjectType) $_init.$type$TwoPhaseCommitTransaction);
                case 2:
                    state = 2;
                    // Every argument is followed by true, the flag saying that the argument was
                    // supplied; the same pattern recurs in every call in this class.
                    txn.call(strand, "$init$", txnId, true, transactionBlockId, true, coordinationType, true);
                    if (strand.isYielded()) {
                        break suspend;
                    }
                    // Keying initiatedTransactions by the id is what lets endTransaction,
                    // abortTransaction, startTransaction and beginLocalParticipant find this
                    // object later.
                    txn.set(new BmpStringValue("isInitiated"), true);
                    $_init.initiatedTransactions.put(txnId, txn);
                    context.put(new BmpStringValue("transactionId"), txnId);
                    context.put(new BmpStringValue("registerAtURL"), new BmpStringValue("http://" + $_init.coordinatorHost
                            + ":" + $_init.coordinatorPort + $_init.initiatorCoordinatorBasePath + "/" + transactionBlockId
                            + $_init.registrationPath));
                    result = context;
                    return result;
                default:
                    break;
            }
            switch (state) {
                case 0:
                    // The joining context keeps the caller's transaction id and registerAtURL, so
                    // this block's context still points at the same initiator.
                    context.put(new BmpStringValue("transactionId"), txnId);
                    context.put(new BmpStringValue("registerAtURL"), registerAtUrl);
                    // Participation is keyed per block: transaction t1 joined by block b2 is
                    // "t1:b2". A block that has already joined gets the new context back without
                    // registering again.
                    participatedTxnId = txnId.concat(new BmpStringValue(":")).concat(transactionBlockId);
                    if ($_init.participatedTransactions.containsKey(participatedTxnId)) {
                        result = context;
                        return result;
                    }
                    // Each joining block gets its own two-phase-commit object with the shared id,
                    // separate from the initiator's object.
                    txn = new $value$TwoPhaseCommitTransaction((BObjectType) $_init.$type$TwoPhaseCommitTransaction);
                case 3:
                    state = 3;
                    txn.call(strand, "$init$", txnId, true, transactionBlockId, true, coordinationType, true);
                    if (strand.isYielded()) {
                        break suspend;
                    }
                case 4:
                    state = 4;
                    // The participant's transaction is added as its own local participant, so the
                    // local resource managers of its block take part in its prepare, commit and
                    // abort.
                    addLocalParticipant(strand, txn, txn);
                    if (strand.isYielded()) {
                        break suspend;
                    }
                    protocols = new ArrayValueImpl(new BArrayType($_init.$type$RemoteProtocol, -1, false), -1L,
                            new ListInitialValueEntry[0]);
                    MapValue participantProtocol = new $value$RemoteProtocol<>($_init.$type$RemoteProtocol);
                    participantProtocol.put(new BmpStringValue("name"), $_init.PROTOCOL_DURABLE);
                    participantProtocol.put(new BmpStringValue("url"), new BmpStringValue("http://" + $_init.coordinatorHost
                            + ":" + $_init.coordinatorPort + $_init.participant2pcCoordinatorBasePath + "/"
                            + transactionBlockId));
                    protocols.add(0, participantProtocol);
                    // $init fills the defaults, including the nested retryConfig map, which the
                    // next lines change in place to a 15000 ms timeout, one retry and 500 ms
                    // between tries.
                    initiatorConfig = new $value$InitiatorClientConfig<>($_init.$type$InitiatorClientConfig);
                    $value$InitiatorClientConfig.$init(strand, initiatorConfig);
                    initiatorConfig.put(new BmpStringValue("registerAtURL"), registerAtUrl);
                    initiatorConfig.put(new BmpStringValue("timeoutInMillis"), 15000L);
                    MapValue retryConfig = (MapValue) initiatorConfig.get(new BmpStringValue("retryConfig"));
                    retryConfig.put(new BmpStringValue("count"), 1L);
                    retryConfig.put(new BmpStringValue("intervalInMillis"), 500L);
                    initiatorEP = new $value$InitiatorClientEP((BObjectType) $_init.$type$InitiatorClientEP);
                case 5:
                    state = 5;
                    // Creating the client endpoint can fail, and its result is checked just as the
                    // registration's is.
                    result = initiatorEP.call(strand, "$init$", initiatorConfig, true);
                    if (strand.isYielded()) {
                        break suspend;
                    }
                    // This break leaves the second switch but not the suspend block, so control
                    // reaches the TransactionError built after the switch.
                    if (TypeChecker.checkIsType(result, PredefinedTypes.TYPE_ERROR)) {
                        break;
                    }
                case 6:
                    state = 6;
                    // register sends the id, the block id and the protocols to registerAtUrl. The
                    // participant is recorded only after this succeeds, so a failed registration
                    // leaves no entry and a later begin for the same block tries again.
                    result = initiatorEP.call(strand, "register", txnId, true, transactionBlockId, true, protocols, true);
                    if (strand.isYielded()) {
                        break suspend;
                    }
                    if (TypeChecker.checkIsType(result, PredefinedTypes.TYPE_ERROR)) {
                        break;
                    }
                    $_init.participatedTransactions.put(participatedTxnId, txn);
                    result = context;
                    return result;
                default:
                    break suspend;
            }
            // The new error keeps the endpoint's error as its cause. For id t1 and a cause message
            // m, its message reads "Cannot register with the initiator of transaction t1: m".
            result = new ErrorValue($_init.$type$TransactionError, new BmpStringValue(
                    "Cannot register with the initiator of transaction " + txnId + ": " + ((ErrorValue) result).getMessage()),
                    result, null);
            return result;
        }
        // Reached only through break suspend after a yield; the frame records every parameter and
        // local that a later state reads.
        beginTransactionFrame frame = new beginTransactionFrame();
        frame._0 = result;
        frame._1 = transactionId;
        frame._syn0 = transactionIdGiven;
        frame._2 = transactionBlockId;
        frame._syn1 = transactionBlockIdGiven;
        frame._3 = registerAtUrl;
        frame._syn2 = registerAtUrlGiven;
        frame._4 = coordinationType;
        frame._syn3 = coordinationTypeGiven;
        frame._9 = txnId;
        frame._17 = participatedTxnId;
        frame._19 = protocols;
        frame._23 = context;
        frame._31 = txn;
        frame._33 = initiatorEP;
        frame._34 = initiatorConfig;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Ends a transaction this coordinator initiated by two-phase commit, drops it and gives the
     * outcome; an unknown transaction is a TransactionError.
     */
    public static Object endTransaction(Strand strand, BString transactionId, boolean transactionIdGiven,
                                        BString transactionBlockId, boolean transactionBlockIdGiven) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        Object result = null;
        BObject txn = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            endTransactionFrame frame = (endTransactionFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            transactionId = frame._1;
            transactionIdGiven = frame._syn0;
            transactionBlockId = frame._2;
            transactionBlockIdGiven = frame._syn1;
            txn = frame._3;
            state = frame.state;
        }
        switch (state) {
            case 0:
                // Only transactions this coordinator initiated can be ended, and the lookup uses
                // the transaction id alone.
                txn = (BObject) $_init.initiatedTransactions.get(transactionId);
                if (txn == null) {
                    result = new ErrorValue($_init.$type$TransactionError, (BString) $_init.TRANSACTION_UNKNOWN, null, null);
                    return result;
                }
            case 1:
                state = 1;
                // The result of twoPhaseCommit, an outcome or an error, is returned unchanged.
                result = txn.call(strand, "twoPhaseCommit");
                if (strand.isYielded()) {
                    break;
                }
                // The entry is removed only once the commit has completed, not when it yields, so
                // a resumed call still holds the transaction. Any completion removes it, an error
                // included.
                $_init.initiatedTransactions.remove(transactionId);
                return result;
            default:
                break;
        }
        endTransactionFrame frame = new endTransactionFrame();
        frame._0 = result;
        frame._1 = transactionId;
        frame._syn0 = transactionIdGiven;
        frame._2 = transactionBlockId;
        frame._syn1 = transactionBlockIdGiven;
        frame._3 = txn;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Aborts a transaction this coordinator initiated, dropping it and giving the outcome, or marks
     * one it participates in for abortion; an unknown transaction is a TransactionError.
     */
    public static Object abortTransaction(Strand strand, BString transactionId, boolean transactionIdGiven,
                                          BString transactionBlockId, boolean transactionBlockIdGiven) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        Object result = null;
        boolean isInitiated = false;
        BObject txn = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            abortTransactionFrame frame = (abortTransactionFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            transactionId = frame._1;
            transactionIdGiven = frame._syn0;
            transactionBlockId = frame._2;
            transactionBlockIdGiven = frame._syn1;
            isInitiated = frame._11;
            txn = frame._13;
            state = frame.state;
        }
        switch (state) {
            case 0:
                txn = (BObject) $_init.initiatedTransactions.get(transactionId);
                // An initiated transaction counts only if this same block began it. For example,
                // t1 initiated by block b1 but aborted from block b2 is looked up as the
                // participated entry "t1:b2" instead.
                isInitiated = txn != null && TypeChecker.isEqual(txn.get(new BmpStringValue("transactionBlockId")),
                        transactionBlockId);
                if (!isInitiated) {
                    txn = (BObject) $_init.participatedTransactions.get(
                            transactionId.concat(new BmpStringValue(":")).concat(transactionBlockId));
                }
                if (txn == null) {
                    result = new ErrorValue($_init.$type$TransactionError, (BString) $_init.TRANSACTION_UNKNOWN, null, null);
                    return result;
                }
            case 1:
                state = 1;
                // The initiator aborts the whole transaction, while a participant block only marks
                // it for abortion.
                result = txn.call(strand, isInitiated ? "abortInitiatorTransaction" : "markForAbortion");
                if (strand.isYielded()) {
                    break;
                }
                // Only an initiated entry is dropped; a participated entry stays in
                // participatedTransactions after markForAbortion.
                if (isInitiated) {
                    $_init.initiatedTransactions.remove(transactionId);
                }
                return result;
            default:
                break;
        }
        abortTransactionFrame frame = new abortTransactionFrame();
        frame._0 = result;
        frame._1 = transactionId;
        frame._syn0 = transactionIdGiven;
        frame._2 = transactionBlockId;
        frame._syn1 = transactionBlockIdGiven;
        frame._11 = isInitiated;
        frame._13 = txn;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Makes the context the strand's transaction, with a new Info whose previous attempt is
     * prevAttempt; the runtime keeps both with the strand.
     */
    public static Object setTransactionContext(Strand strand, MapValue transactionContext,
                                               boolean transactionContextGiven, Object prevAttempt,
                                               boolean prevAttemptGiven) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        Object result = null;
        BMap contextParam = null;
        Object prevAttemptParam = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            setTransactionContextFrame frame = (setTransactionContextFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            transactionContext = frame._1;
            transactionContextGiven = frame._syn0;
            prevAttempt = frame._2;
            prevAttemptGiven = frame._syn1;
            contextParam = frame.$_param_jobject_var0_$;
            prevAttemptParam = frame.$_param_jobject_var1_$;
            state = frame.state;
        }
        switch (state) {
            case 0:
                // The arguments are copied into the locals that the frame would save. This case
                // returns right after the runtime call, so only an unexpected saved state reaches
                // the frame save.
                contextParam = transactionContext;
                prevAttemptParam = prevAttempt;
                // result stays null: the call's effect is on the strand, not a returned value.
                StrandTransactions.setTransactionContext(strand, contextParam, prevAttemptParam);
                return result;
            default:
                break;
        }
        setTransactionContextFrame frame = new setTransactionContextFrame();
        frame._0 = result;
        frame._1 = transactionContext;
        frame._syn0 = transactionContextGiven;
        frame._2 = prevAttempt;
        frame._syn1 = prevAttemptGiven;
        frame.$_param_jobject_var0_$ = contextParam;
        frame.$_param_jobject_var1_$ = prevAttemptParam;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Leaves the strand in no transaction.
     */
    public static Object setContextAsNonTransactional(Strand strand) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            setContextAsNonTransactionalFrame frame = (setContextAsNonTransactionalFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            state = frame.state;
        }
        switch (state) {
            case 0:
                // beginTransactionInitiator calls this after each commit or abort callback, so a
                // retry or the caller's following code does not run inside the finished
                // transaction.
                StrandTransactions.setContextAsNonTransactional(strand);
                return result;
            default:
                break;
        }
        setContextAsNonTransactionalFrame frame = new setContextAsNonTransactionalFrame();
        frame._0 = result;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Begins a transaction for the block as its initiator when the strand is in none (the block's
     * local resource managers join it as a local participant), else joins the strand's transaction
     * through its registerAtURL. Sets it on the strand and gives its id; a failure to begin is a
     * panic.
     */
    public static BString startTransaction(Strand strand, BString transactionBlockId, boolean transactionBlockIdGiven,
                                           Object prevAttempt, boolean prevAttemptGiven) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        // begun holds beginTransaction's result, the new context or an error, until the type check
        // below separates them.
        BString result = null;
        Object begun = null;
        BString txnId = null;
        BString registerAtUrl = null;
        BString coordinationType = null;
        boolean inTransaction = false;
        ErrorValue beginError = null;
        MapValue context = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            startTransactionFrame frame = (startTransactionFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            transactionBlockId = frame._1;
            transactionBlockIdGiven = frame._syn0;
            prevAttempt = frame._2;
            prevAttemptGiven = frame._syn1;
            begun = frame._4;
            txnId = frame._5;
            registerAtUrl = frame._10;
            coordinationType = frame._11;
            inTransaction = frame._13;
            beginError = frame._15;
            context = frame._18;
            state = frame.state;
        }
        suspend: {
            switch (state) {
                case 0:
                    // The strand's current context decides the role. With none, this block
                    // initiates; with one, the id, registerAtURL and coordination type come from
                    // it. Without a context the coordination type defaults to TWO_PHASE_COMMIT.
                    context = (MapValue) strand.transactionContext;
                    inTransaction = context != null;
                    registerAtUrl = new BmpStringValue("");
                    coordinationType = (BString) $_init.TWO_PHASE_COMMIT;
                    if (inTransaction) {
                        txnId = (BString) context.get(new BmpStringValue("transactionId"));
                        registerAtUrl = (BString) context.get(new BmpStringValue("registerAtURL"));
                        coordinationType = (BString) context.get(new BmpStringValue("coordinationType"));
                    }
                case 1:
                    state = 1;
                    // The supplied-flags for the id and registerAtUrl follow inTransaction, and a
                    // null txnId makes beginTransaction initiate rather than join.
                    begun = beginTransaction(strand, txnId, inTransaction, transactionBlockId, true, registerAtUrl,
                            inTransaction, coordinationType, true);
                    if (strand.isYielded()) {
                        break suspend;
                    }
                    // beginTransaction returns a failure as a value, but here it is kept in
                    // beginError and raised as a panic.
                    if (TypeChecker.checkIsType(begun, PredefinedTypes.TYPE_ERROR)) {
                        beginError = (ErrorValue) begun;
                        throw beginError;
                    }
                    // The id is read back from the returned context because an initiated
                    // transaction's id is only generated inside beginTransaction.
                    context = (MapValue) begun;
                    txnId = (BString) context.get(new BmpStringValue("transactionId"));
                case 2:
                    // Only an initiated transaction gets its local participant here, fetched from
                    // initiatedTransactions by the new id; the joining path already added its own
                    // inside beginTransaction.
                    if (!inTransaction) {
                        state = 2;
                        BObject txn = (BObject) $_init.initiatedTransactions.get(txnId);
                        addLocalParticipant(strand, txn, txn);
                        if (strand.isYielded()) {
                            break suspend;
                        }
                    }
                case 3:
                    state = 3;
                    // The context is set last, so the strand enters the transaction only after
                    // begin and participant setup have succeeded. prevAttempt links the new Info
                    // to the attempt before it.
                    setTransactionContext(strand, context, true, prevAttempt, true);
                    if (strand.isYielded()) {
                        break suspend;
                    }
                    result = txnId;
                    return result;
                default:
                    break;
            }
        }
        startTransactionFrame frame = new startTransactionFrame();
        frame._0 = result;
        frame._1 = transactionBlockId;
        frame._syn0 = transactionBlockIdGiven;
        frame._2 = prevAttempt;
        frame._syn1 = prevAttemptGiven;
        frame._4 = begun;
        frame._5 = txnId;
        frame._10 = registerAtUrl;
        frame._11 = coordinationType;
        frame._13 = inTransaction;
        frame._15 = beginError;
        frame._18 = context;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Runs trxFunc in a transaction it starts for the block. When trxFunc returns, the transaction
     * is ended and committedFunc gets the attempt's Info. When trxFunc fails (an error or a panic)
     * or the transaction does not commit, it is aborted and abortedFunc gets the Info, the error
     * and whether it is tried again: while fewer than rollbackCount retries were made and
     * retryFunc answers true. Gives what the last attempt gave; its panic is raised. A block on a
     * strand already in a transaction joins it as beginRemoteParticipant does, and that
     * transaction's initiating block ends it.
     */
    public static Object beginTransactionInitiator(Strand strand, BString transactionBlockId,
                                                   boolean transactionBlockIdGiven, long rollbackCount,
                                                   boolean rollbackCountGiven, FPValue trxFunc, boolean trxFuncGiven,
                                                   FPValue retryFunc, boolean retryFuncGiven, FPValue committedFunc,
                                                   boolean committedFuncGiven, FPValue abortedFunc,
                                                   boolean abortedFuncGiven) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        // retries counts retries already made. failure and panicked describe the latest failure,
        // info is the current attempt's Info and prevAttempt the one before.
        Object result = null;
        boolean willRetry = false;
        long retries = 0L;
        boolean panicked = false;
        ErrorValue failure = null;
        BString txnId = null;
        Object prevAttempt = null;
        MapValue info = null;
        Object endResult = null;
        Object retryResult = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            beginTransactionInitiatorFrame frame = (beginTransactionInitiatorFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            transactionBlockId = frame._1;
            transactionBlockIdGiven = frame._syn0;
            rollbackCount = frame._2;
            rollbackCountGiven = frame._syn1;
            trxFunc = frame._3;
            trxFuncGiven = frame._syn2;
            retryFunc = frame._4;
            retryFuncGiven = frame._syn3;
            committedFunc = frame._5;
            committedFuncGiven = frame._syn4;
            abortedFunc = frame._6;
            abortedFuncGiven = frame._syn5;
            willRetry = frame._7;
            retries = frame._9;
            panicked = frame._13;
            failure = frame._14;
            txnId = frame._15;
            prevAttempt = frame._17;
            info = frame._20;
            endResult = frame._21;
            retryResult = frame._22;
            state = frame.state;
        }
        suspend: {
            // The loop exists so that continue attempt can re-enter the switch at a new state, a
            // jump a Java switch cannot make otherwise. Every way out is a return, a throw or
            // break suspend.
            attempt: while (true) {
                switch (state) {
                    case 0:
                        // A strand already in a transaction makes this block a nested participant,
                        // handled at state 8.
                        if (strand.transactionContext != null) {
                            state = 8;
                            continue attempt;
                        }
                    case 1:
                        state = 1;
                        // Every attempt, first or retried, starts a new transaction; on a retry
                        // prevAttempt holds the previous attempt's Info.
                        txnId = startTransaction(strand, transactionBlockId, true, prevAttempt, true);
                        if (strand.isYielded()) {
                            break suspend;
                        }
                        // The Info is read after startTransaction has set the context, so it
                        // belongs to this attempt and is the one the callbacks receive.
                        info = (MapValue) strand.transactionInfo;
                    case 2:
                        state = 2;
                        // A panic from trxFunc is caught as an ErrorValue and handled like a
                        // returned error. panicked records it so that it can be raised again if no
                        // retry follows.
                        try {
                            result = trxFunc.call(new Object[]{strand});
                            panicked = false;
                        } catch (ErrorValue panic) {
                            result = panic;
                            panicked = true;
                        }
                        if (strand.isYielded()) {
                            break suspend;
                        }
                        // A failing trxFunc skips the commit and goes straight to the abort at
                        // state 4.
                        if (TypeChecker.checkIsType(result, PredefinedTypes.TYPE_ERROR)) {
                            failure = (ErrorValue) result;
                            state = 4;
                            continue attempt;
                        }
                    case 3:
                        state = 3;
                        // endTransaction runs two-phase commit and drops the transaction from
                        // initiatedTransactions whatever the outcome.
                        endResult = endTransaction(strand, txnId, true, transactionBlockId, true);
                        if (strand.isYielded()) {
                            break suspend;
                        }
                        // Only the committed outcome counts as success; state 7 then runs
                        // committedFunc and returns trxFunc's result.
                        if (TypeChecker.isEqual(endResult, $_init.OUTCOME_COMMITTED)) {
                            state = 7;
                            continue attempt;
                        }
                        // Any other outcome becomes the failure. An error outcome is used as it
                        // is; any other value is wrapped, so id t1 with outcome o gives
                        // "Transaction t1 was o". State 5 skips abortTransaction because
                        // endTransaction has already removed the transaction.
                        failure = TypeChecker.checkIsType(endResult, PredefinedTypes.TYPE_ERROR) ? (ErrorValue) endResult
                                : new ErrorValue($_init.$type$TransactionError, new BmpStringValue("Transaction "
                                + txnId.getValue() + " was " + endResult), null, null);
                        result = failure;
                        state = 5;
                        continue attempt;
                    case 4:
                        state = 4;
                        // The abort's result is not checked; the attempt has failed either way,
                        // and the retry decision follows.
                        abortTransaction(strand, txnId, true, transactionBlockId, true);
                        if (strand.isYielded()) {
                            break suspend;
                        }
                    case 5:
                        state = 5;
                        // A retry needs retries below rollbackCount and retryFunc answering
                        // exactly true. With rollbackCount 2, the first two failures may be
                        // retried; after the third, retries is 2 and retryFunc is not called. A
                        // rollbackCount of zero or less never retries.
                        willRetry = retries < rollbackCount;
                        if (willRetry) {
                            retryResult = retryFunc.call(new Object[]{strand});
                            if (strand.isYielded()) {
                                break suspend;
                            }
                            willRetry = TypeChecker.isEqual(retryResult, true);
                        }
                    case 6:
                        state = 6;
                        // abortedFunc gets the attempt's Info, the failure and whether another
                        // attempt follows, all before the strand leaves the transaction.
                        abortedFunc.call(new Object[]{strand, info, true, failure, true, willRetry, true});
                        if (strand.isYielded()) {
                            break suspend;
                        }
                        setContextAsNonTransactional(strand);
                        // A retry loops back to state 1 with the failed Info as prevAttempt; the
                        // next run of trxFunc resets panicked.
                        if (willRetry) {
                            retries++;
                            prevAttempt = info;
                            state = 1;
                            continue attempt;
                        }
                        // With no retry left, a panic is raised again. Otherwise the result is
                        // returned: the error trxFunc returned, or the commit failure.
                        if (panicked) {
                            throw failure;
                        }
                        return result;
                    case 7:
                        state = 7;
                        // committedFunc gets only the Info; the strand then leaves the transaction
                        // and trxFunc's result is returned.
                        committedFunc.call(new Object[]{strand, info, true});
                        if (strand.isYielded()) {
                            break suspend;
                        }
                        setContextAsNonTransactional(strand);
                        return result;
                    case 8:
                        state = 8;
                        // The nested block joins the enclosing transaction instead of starting
                        // one. rollbackCount and retryFunc play no part in this case, and ending
                        // the transaction is left to the enclosing initiator.
                        result = beginRemoteParticipant(strand, transactionBlockId, true, trxFunc, true, committedFunc,
                                true, abortedFunc, true);
                        if (strand.isYielded()) {
                            break suspend;
                        }
                        return result;
                    default:
                        break suspend;
                }
            }
        }
        beginTransactionInitiatorFrame frame = new beginTransactionInitiatorFrame();
        frame._0 = result;
        frame._1 = transactionBlockId;
        frame._syn0 = transactionBlockIdGiven;
        frame._2 = rollbackCount;
        frame._syn1 = rollbackCountGiven;
        frame._3 = trxFunc;
        frame._syn2 = trxFuncGiven;
        frame._4 = retryFunc;
        frame._syn3 = retryFuncGiven;
        frame._5 = committedFunc;
        frame._syn4 = committedFuncGiven;
        frame._6 = abortedFunc;
        frame._syn5 = abortedFuncGiven;
        frame._7 = willRetry;
        frame._9 = retries;
        frame._13 = panicked;
        frame._14 = failure;
        frame._15 = txnId;
        frame._17 = prevAttempt;
        frame._20 = info;
        frame._21 = endResult;
        frame._22 = retryResult;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * With the strand in a transaction, joins it as a remote participant for the block (registered
     * at the initiator over HTTP, as beginTransaction does), registers committedFunc and abortedFunc
     * for the block and runs trxFunc with the block's context on the strand; a failing trxFunc marks
     * the transaction for abortion. With no transaction it only runs trxFunc. Gives what trxFunc
     * gave; its panic is raised.
     */
    public static Object beginRemoteParticipant(Strand strand, BString transactionBlockId,
                                                boolean transactionBlockIdGiven, FPValue trxFunc, boolean trxFuncGiven,
                                                FPValue committedFunc, boolean committedFuncGiven, FPValue abortedFunc,
                                                boolean abortedFuncGiven) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        // joined is the block's own context from beginTransaction, and context is the strand's
        // enclosing one, restored after the run.
        Object result = null;
        Object joined = null;
        BString txnId = null;
        MapValue context = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            beginRemoteParticipantFrame frame = (beginRemoteParticipantFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            transactionBlockId = frame._1;
            transactionBlockIdGiven = frame._syn0;
            trxFunc = frame._2;
            trxFuncGiven = frame._syn1;
            committedFunc = frame._3;
            committedFuncGiven = frame._syn2;
            abortedFunc = frame._4;
            abortedFuncGiven = frame._syn3;
            joined = frame._5;
            txnId = frame._16;
            context = frame._17;
            state = frame.state;
        }
        suspend: {
            switch (state) {
                case 0:
                    // A strand with no transaction jumps to state 2 and only runs trxFunc; joined
                    // stays null in that case.
                    context = (MapValue) strand.transactionContext;
                    if (context == null) {
                        state = 2;
                        break;
                    }
                    txnId = (BString) context.get(new BmpStringValue("transactionId"));
                case 1:
                    state = 1;
                    // beginTransaction joins with the strand's id, registerAtURL and coordination
                    // type, registering this block with the initiator over HTTP unless it has
                    // joined before.
                    joined = beginTransaction(strand, txnId, true, transactionBlockId, true,
                            (BString) context.get(new BmpStringValue("registerAtURL")), true,
                            (BString) context.get(new BmpStringValue("coordinationType")), true);
                    if (strand.isYielded()) {
                        break suspend;
                    }
                    // A failed join is raised as a panic before any handler is registered or
                    // trxFunc runs.
                    if (TypeChecker.checkIsType(joined, PredefinedTypes.TYPE_ERROR)) {
                        throw (ErrorValue) joined;
                    }
                    // The handlers are keyed by the transaction id and this block's id, and they
                    // receive the strand's current Info.
                    registerHandlers(strand.transactionInfo, txnId, transactionBlockId, committedFunc, abortedFunc);
                    break;
                default:
                    break;
            }
            switch (state) {
                case 1:
                case 2:
                    state = 2;
                    // During the run the strand's context is the block's own, so code inside
                    // trxFunc sees this block's id. The finally restores the enclosing context
                    // even on a panic or a yield.
                    strand.transactionContext = (MapValue) joined;
                    try {
                        // txnId is passed only when in a transaction, so a failure outside one
                        // does not lead to an abort.
                        result = runParticipantFunction(strand, context == null ? null : txnId, transactionBlockId,
                                trxFunc);
                    } finally {
                        strand.transactionContext = context;
                    }
                    if (strand.isYielded()) {
                        break suspend;
                    }
                    return result;
                default:
                    break suspend;
            }
        }
        beginRemoteParticipantFrame frame = new beginRemoteParticipantFrame();
        frame._0 = result;
        frame._1 = transactionBlockId;
        frame._syn0 = transactionBlockIdGiven;
        frame._2 = trxFunc;
        frame._syn1 = trxFuncGiven;
        frame._3 = committedFunc;
        frame._syn2 = committedFuncGiven;
        frame._4 = abortedFunc;
        frame._syn3 = abortedFuncGiven;
        frame._5 = joined;
        frame._16 = txnId;
        frame._17 = context;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * With the strand in a transaction this coordinator initiated, joins it as a local participant
     * for the block, registers committedFunc and abortedFunc for the block and runs trxFunc; a
     * failing trxFunc marks the transaction for abortion. With no transaction it only runs trxFunc.
     * Gives what trxFunc gave; its panic is raised, as is an unknown transaction.
     */
    public static Object beginLocalParticipant(Strand strand, BString transactionBlockId,
                                               boolean transactionBlockIdGiven, FPValue trxFunc, boolean trxFuncGiven,
                                               FPValue committedFunc, boolean committedFuncGiven, FPValue abortedFunc,
                                               boolean abortedFuncGiven) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        // initiatedTxn and participatedTxn are the two objects linked by addLocalParticipant: the
        // initiator's and this block's.
        Object result = null;
        Object initiatedTxn = null;
        Object participatedTxn = null;
        BString txnId = null;
        BString participatedTxnId = null;
        MapValue context = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            beginLocalParticipantFrame frame = (beginLocalParticipantFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            transactionBlockId = frame._1;
            transactionBlockIdGiven = frame._syn0;
            trxFunc = frame._2;
            trxFuncGiven = frame._syn1;
            committedFunc = frame._3;
            committedFuncGiven = frame._syn2;
            abortedFunc = frame._4;
            abortedFuncGiven = frame._syn3;
            initiatedTxn = frame._5;
            participatedTxn = frame._14;
            txnId = frame._17;
            context = frame._18;
            participatedTxnId = frame._20;
            state = frame.state;
        }
        suspend: {
            switch (state) {
                case 0:
                    context = (MapValue) strand.transactionContext;
                    if (context == null) {
                        state = 2;
                        break;
                    }
                    txnId = (BString) context.get(new BmpStringValue("transactionId"));
                    // A local participant needs the transaction to have been initiated by this
                    // same coordinator; otherwise TRANSACTION_UNKNOWN is raised as a panic.
                    initiatedTxn = $_init.initiatedTransactions.get(txnId);
                    if (initiatedTxn == null) {
                        throw new ErrorValue($_init.$type$TransactionError, (BString) $_init.TRANSACTION_UNKNOWN, null, null);
                    }
                    participatedTxnId = txnId.concat(new BmpStringValue(":")).concat(transactionBlockId);
                    // A block that already participates, keyed "id:blockId", only has its handlers
                    // registered again and goes straight to the run at state 2.
                    participatedTxn = $_init.participatedTransactions.get(participatedTxnId);
                    if (participatedTxn != null) {
                        registerHandlers(strand.transactionInfo, txnId, transactionBlockId, committedFunc, abortedFunc);
                        state = 2;
                        break;
                    }
                    // A new participant gets its own two-phase-commit object with the strand's id
                    // and coordination type, and it becomes a local participant of the initiated
                    // transaction.
                    participatedTxn = new $value$TwoPhaseCommitTransaction((BObjectType) $_init.$type$TwoPhaseCommitTransaction);
                case 1:
                    state = 1;
                    ((BObject) participatedTxn).call(strand, "$init$", txnId, true, transactionBlockId, true,
                            context.get(new BmpStringValue("coordinationType")), true);
                    if (strand.isYielded()) {
                        break suspend;
                    }
                case 3:
                    state = 3;
                    addLocalParticipant(strand, (BObject) initiatedTxn, (BObject) participatedTxn);
                    if (strand.isYielded()) {
                        break suspend;
                    }
                    // The participation is recorded only after the local participant has been
                    // added, so a yield before that point leaves no entry.
                    $_init.participatedTransactions.put(participatedTxnId, participatedTxn);
                    registerHandlers(strand.transactionInfo, txnId, transactionBlockId, committedFunc, abortedFunc);
                    break;
                default:
                    break;
            }
            // Case 3 is reached by the first switch's break after setup. Both cases store state 2,
            // so a yield inside trxFunc resumes at the run alone.
            switch (state) {
                case 2:
                case 3:
                    state = 2;
                    result = runParticipantFunction(strand, context == null ? null : txnId, transactionBlockId, trxFunc);
                    if (strand.isYielded()) {
                        break suspend;
                    }
                    return result;
                default:
                    break suspend;
            }
        }
        beginLocalParticipantFrame frame = new beginLocalParticipantFrame();
        frame._0 = result;
        frame._1 = transactionBlockId;
        frame._syn0 = transactionBlockIdGiven;
        frame._2 = trxFunc;
        frame._syn1 = trxFuncGiven;
        frame._3 = committedFunc;
        frame._syn2 = committedFuncGiven;
        frame._4 = abortedFunc;
        frame._syn3 = abortedFuncGiven;
        frame._5 = initiatedTxn;
        frame._14 = participatedTxn;
        frame._17 = txnId;
        frame._18 = context;
        frame._20 = participatedTxnId;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Calls a participant function within the strand's transaction. The TransactionParticipantConfig
     * under the Participant annotation of the function registers its oncommit and onabort, called
     * with the transaction id, for the strand's transaction block. Gives the function's result, or
     * the error it panicked with, as a ParticipantFunctionResult.
     */
    public static MapValue transactionParticipantWrapper(Strand strand, FPValue function, boolean functionGiven) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        // participant is the annotation's config map; the remaining locals are kept so that a
        // resume after a yielding call can build the result.
        MapValue participant = null;
        boolean participatesInTransaction = false;
        Object functionResult = null;
        MapValue annotations = null;
        TypedescValue targetType = null;
        BString key = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            transactionParticipantWrapperFrame frame = (transactionParticipantWrapperFrame) strand.frames[--strand.resumeIndex];
            participant = frame.participant;
            function = frame.function;
            participatesInTransaction = frame.condition;
            functionResult = frame.argument;
            annotations = frame.annotations;
            targetType = frame.targetType;
            key = frame.key;
            state = frame.state;
        }
        switch (state) {
            case 0:
                // The Participant annotation is looked up on the function's type under its
                // qualified key; a function with no annotations, or without this one, simply runs.
                key = new BmpStringValue("velritix/transaction:1.0.2:Participant");
                annotations = ((BType) function.getType()).annotations;
                participant = annotations == null ? null : (MapValue) annotations.get(key);
                // Callbacks are registered only for an annotated function called inside a
                // transaction. Both receive the transaction id as their argument and are keyed by
                // that id and the context's block id.
                participatesInTransaction = participant != null && strand.transactionContext != null;
                if (participatesInTransaction) {
                    BString txnId = (BString) strand.transactionContext.get(new BmpStringValue("transactionId"));
                    String blockId = strand.transactionContext.get(new BmpStringValue("transactionBlockId")).toString();
                    TransactionResourceManager.getInstance().registerCommittedFunction(txnId.getValue(), blockId,
                            (FPValue) participant.get(new BmpStringValue("oncommit")), txnId, true);
                    TransactionResourceManager.getInstance().registerAbortedFunction(txnId.getValue(), blockId,
                            (FPValue) participant.get(new BmpStringValue("onabort")), txnId, true);
                }
            case 1:
                state = 1;
                // Unlike in runParticipantFunction, a panic here is not raised again but becomes
                // the result's data.
                try {
                    functionResult = function.call(new Object[]{strand});
                } catch (ErrorValue panic) {
                    functionResult = panic;
                }
                if (strand.isYielded()) {
                    break;
                }
                // The result is a ParticipantFunctionResult with the single field data, holding
                // the function's value or its panic.
                targetType = new TypedescValueImpl($_init.$type$ParticipantFunctionResult, new MapValue[0]);
                BMapInitialValueEntry[] entries = new BMapInitialValueEntry[1];
                entries[0] = new MappingInitialValueEntry.KeyValueEntry(new BmpStringValue("data"), functionResult);
                return (MapValue) targetType.instantiate(strand, entries);
            default:
                break;
        }
        transactionParticipantWrapperFrame frame = new transactionParticipantWrapperFrame();
        frame.participant = participant;
        frame.function = function;
        frame.condition = participatesInTransaction;
        frame.argument = functionResult;
        frame.annotations = annotations;
        frame.targetType = targetType;
        frame.key = key;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        // On a yield null is returned; the resumed call gives the real result.
        return null;
    }

    /**
     * Runs a participant's function; when it fails (an error or a panic) in a transaction, marks
     * the transaction for abortion. Gives what the function gave; its panic is raised.
     */
    static Object runParticipantFunction(Strand strand, BString txnId, BString transactionBlockId, FPValue trxFunc) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        // panic keeps a caught panic across the abort, so it can still be raised after
        // abortTransaction returns or resumes.
        Object result = null;
        ErrorValue panic = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            runParticipantFunctionFrame frame = (runParticipantFunctionFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            txnId = frame._1;
            transactionBlockId = frame._2;
            trxFunc = frame._3;
            panic = frame._4;
            state = frame.state;
        }
        switch (state) {
            case 0:
            // Cases 0 and 1 share the run, and state 1 is stored before the call so that a yield
            // reruns it on resume.
            case 1:
                state = 1;
                try {
                    result = trxFunc.call(new Object[]{strand});
                } catch (ErrorValue e) {
                    panic = e;
                }
                if (strand.isYielded()) {
                    break;
                }
                // No abort is needed when there is no transaction (txnId null), or when the
                // function neither panicked nor returned an error. With txnId t1 and an error
                // result the condition is false, and control falls into the abort at state 2.
                if (txnId == null || panic == null && !TypeChecker.checkIsType(result, PredefinedTypes.TYPE_ERROR)) {
                    if (panic != null) {
                        throw panic;
                    }
                    return result;
                }
            case 2:
                state = 2;
                // The abort's result is ignored; the caller gets the function's own result or its
                // panic.
                abortTransaction(strand, txnId, true, transactionBlockId, true);
                if (strand.isYielded()) {
                    break;
                }
                if (panic != null) {
                    throw panic;
                }
                return result;
            default:
                break;
        }
        runParticipantFunctionFrame frame = new runParticipantFunctionFrame();
        frame._0 = result;
        frame._1 = txnId;
        frame._2 = transactionBlockId;
        frame._3 = trxFunc;
        frame._4 = panic;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Adds to the initiated transaction a local participant that prepares, commits and aborts the
     * local resource managers of the participated transaction's block.
     */
    static Object addLocalParticipant(Strand strand, BObject initiatedTxn, BObject participatedTxn) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        // On resume both transaction objects are restored from the frame, so the participant is
        // still added to the right transaction.
        Object result = null;
        ArrayValue protocols = null;
        BString participantId = null;
        BObject localParticipant = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            addLocalParticipantFrame frame = (addLocalParticipantFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            initiatedTxn = frame._1;
            participatedTxn = frame._2;
            protocols = frame._3;
            participantId = frame._4;
            localParticipant = frame._5;
            state = frame.state;
        }
        switch (state) {
            case 0:
                // The local participant offers a single durable local protocol.
                protocols = new ArrayValueImpl(new BArrayType($_init.$type$LocalProtocol, -1, false), -1L,
                        new ListInitialValueEntry[0]);
                MapValue localProtocol = new $value$LocalProtocol<>($_init.$type$LocalProtocol);
                localProtocol.put(new BmpStringValue("name"), $_init.PROTOCOL_DURABLE);
                protocols.add(0, localProtocol);
                // The participant id joins localParticipantId and the participated block's id: L
                // and block b2 give "L:b2". Adding the same block twice therefore uses the same
                // key in the participants map.
                participantId = $_init.localParticipantId.concat(new BmpStringValue(":"))
                        .concat((BString) participatedTxn.get(new BmpStringValue("transactionBlockId")));
                localParticipant = new $value$LocalParticipant((BObjectType) $_init.$type$LocalParticipant);
            case 1:
                state = 1;
                // $init$ ties the participant to the participated transaction and its protocols.
                // Only after it completes is the participant put in the initiated transaction's
                // participants map.
                localParticipant.call(strand, "$init$", participantId, true, participatedTxn, true, protocols, true);
                if (strand.isYielded()) {
                    break;
                }
                ((MapValue) initiatedTxn.get(new BmpStringValue("participants"))).put(participantId, localParticipant);
                return result;
            default:
                break;
        }
        addLocalParticipantFrame frame = new addLocalParticipantFrame();
        frame._0 = result;
        frame._1 = initiatedTxn;
        frame._2 = participatedTxn;
        frame._3 = protocols;
        frame._4 = participantId;
        frame._5 = localParticipant;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Registers the committed and aborted functions of a participant block with the local resource
     * managers; they get the strand's Info, and the aborted one no error and no retry.
     */
    static void registerHandlers(Object info, BString txnId, BString transactionBlockId, FPValue committedFunc,
                                 FPValue abortedFunc) {
        // Both functions are keyed by the transaction id and block id as plain strings, and every
        // argument is followed by its supplied flag.
        TransactionResourceManager.getInstance().registerCommittedFunction(txnId.getValue(),
                transactionBlockId.getValue(), committedFunc, info, true);
        // After the Info, the aborted function's arguments are a null error and false for retry,
        // each followed by its supplied flag.
        TransactionResourceManager.getInstance().registerAbortedFunction(txnId.getValue(),
                transactionBlockId.getValue(), abortedFunc, info, true, null, true, false, true);
    }
}
