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
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ArrayValueImpl;
import io.ballerina.runtime.internal.values.BmpStringValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.ListInitialValueEntry;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MappingInitialValueEntry;
import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

/**
 * The module functions that begin, end and abort transactions, and their annotation builders.
 */
public class transaction_block {

    /**
     * Builds {"$returns$": <map from $annot_func$_7>}, the annotations of abortTransaction.
     */
    public static MapValue $annot_func$_6(Strand strand) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        TypedescValue typedesc = null;
        BString returnsKey = null;
        MapValue returnsAnnotation = null;
        Object $result$ = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            $annot_func$_6Frame frame = ($annot_func$_6Frame) strand.frames[--strand.resumeIndex];
            $result$ = frame._0;
            typedesc = frame._1;
            returnsKey = frame._3;
            returnsAnnotation = frame._4;
            state = frame.state;
        }
        switch (state) {
            case 0:
                typedesc = new TypedescValueImpl(new BMapType(PredefinedTypes.TYPE_ANY, false), new MapValue[0]);
                returnsKey = new BmpStringValue("$returns$");
            case 1:
                state = 1;
                returnsAnnotation = $annot_func$_7(strand);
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
        Object result = null;
        BString txnId = null;
        BString participatedTxnId = null;
        ArrayValue protocols = null;
        MapValue context = null;
        BObject txn = null;
        BObject localParticipant = null;
        BObject initiatorEP = null;
        MapValue initiatorConfig = null;
        int state = 0;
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
            localParticipant = frame._32;
            initiatorEP = frame._33;
            initiatorConfig = frame._34;
            state = frame.state;
        }
        suspend: {
            switch (state) {
                case 0:
                    if (!$_init.coordinationTypeToProtocolsMap.containsKey(coordinationType)) {
                        result = new ErrorValue($_init.$type$TransactionError,
                                new BmpStringValue("Invalid-Coordination-Type: " + coordinationType), null, null);
                        return result;
                    }
                    context = new $value$TransactionContext<>($_init.$type$TransactionContext);
                    $value$TransactionContext.$init(strand, context);
                    context.put(new BmpStringValue("contextVersion"), $_init.TRANSACTION_CONTEXT_VERSION);
                    context.put(new BmpStringValue("transactionBlockId"), transactionBlockId);
                    context.put(new BmpStringValue("coordinationType"), coordinationType);
                    if (transactionId != null) {
                        txnId = (BString) transactionId;
                        break;
                    }
                case 1:
                    state = 1;
                    txnId = commons.uuid(strand);
                    if (strand.isYielded()) {
                        break suspend;
                    }
                    txn = new $value$TwoPhaseCommitTransaction((BObjectType) $_init.$type$TwoPhaseCommitTransaction);
                case 2:
                    state = 2;
                    txn.call(strand, "$init$", txnId, true, transactionBlockId, true, coordinationType, true);
                    if (strand.isYielded()) {
                        break suspend;
                    }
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
                    context.put(new BmpStringValue("transactionId"), txnId);
                    context.put(new BmpStringValue("registerAtURL"), registerAtUrl);
                    participatedTxnId = txnId.concat(new BmpStringValue(":")).concat(transactionBlockId);
                    if ($_init.participatedTransactions.containsKey(participatedTxnId)) {
                        result = context;
                        return result;
                    }
                    txn = new $value$TwoPhaseCommitTransaction((BObjectType) $_init.$type$TwoPhaseCommitTransaction);
                case 3:
                    state = 3;
                    txn.call(strand, "$init$", txnId, true, transactionBlockId, true, coordinationType, true);
                    if (strand.isYielded()) {
                        break suspend;
                    }
                    protocols = new ArrayValueImpl(new BArrayType($_init.$type$LocalProtocol, -1, false), -1L,
                            new ListInitialValueEntry[0]);
                    MapValue localProtocol = new $value$LocalProtocol<>($_init.$type$LocalProtocol);
                    localProtocol.put(new BmpStringValue("name"), $_init.PROTOCOL_DURABLE);
                    protocols.add(0, localProtocol);
                    localParticipant = new $value$LocalParticipant((BObjectType) $_init.$type$LocalParticipant);
                case 4:
                    state = 4;
                    localParticipant.call(strand, "$init$", $_init.localParticipantId, true, txn, true, protocols, true);
                    if (strand.isYielded()) {
                        break suspend;
                    }
                    ((MapValue) txn.get(new BmpStringValue("participants"))).put($_init.localParticipantId, localParticipant);
                    protocols = new ArrayValueImpl(new BArrayType($_init.$type$RemoteProtocol, -1, false), -1L,
                            new ListInitialValueEntry[0]);
                    MapValue participantProtocol = new $value$RemoteProtocol<>($_init.$type$RemoteProtocol);
                    participantProtocol.put(new BmpStringValue("name"), $_init.PROTOCOL_DURABLE);
                    participantProtocol.put(new BmpStringValue("url"), new BmpStringValue("http://" + $_init.coordinatorHost
                            + ":" + $_init.coordinatorPort + $_init.participant2pcCoordinatorBasePath + "/"
                            + transactionBlockId));
                    protocols.add(0, participantProtocol);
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
                    result = initiatorEP.call(strand, "$init$", initiatorConfig, true);
                    if (strand.isYielded()) {
                        break suspend;
                    }
                    if (TypeChecker.checkIsType(result, PredefinedTypes.TYPE_ERROR)) {
                        break;
                    }
                case 6:
                    state = 6;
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
            result = new ErrorValue($_init.$type$TransactionError, new BmpStringValue(
                    "Cannot register with the initiator of transaction " + txnId + ": " + ((ErrorValue) result).getMessage()),
                    result, null);
            return result;
        }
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
        frame._32 = localParticipant;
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
                txn = (BObject) $_init.initiatedTransactions.get(transactionId);
                if (txn == null) {
                    result = new ErrorValue($_init.$type$TransactionError, (BString) $_init.TRANSACTION_UNKNOWN, null, null);
                    return result;
                }
            case 1:
                state = 1;
                result = txn.call(strand, "twoPhaseCommit");
                if (strand.isYielded()) {
                    break;
                }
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
                result = txn.call(strand, isInitiated ? "abortInitiatorTransaction" : "markForAbortion");
                if (strand.isYielded()) {
                    break;
                }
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
}
