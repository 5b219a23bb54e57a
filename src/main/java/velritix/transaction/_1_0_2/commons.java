/*
 * Helpers for the transaction coordinator: a clock, id generation, calls to the runtime's
 * TransactionResourceManager for prepare, commit and abort, and a per-URL cache of participant
 * client endpoints. They also convert JSON protocol lists, send HTTP replies and purge stale
 * transactions. Every method follows one resumable pattern: stop at once if the strand is
 * cancelled, pop a saved frame when resumeIndex is positive, and run a switch from the saved case.
 * When a callee yields, the method pushes a frame with every local and the current case. Shared
 * state, such as httpClientCache and the transaction maps, lives in $_init.
 */
package velritix.transaction._1_0_2;

import ballerina.http._1_0_3.$value$Response;
import ballerina.system._0_6_3.system;

import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.ErrorUtils;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BArrayType;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ArrayValueImpl;
import io.ballerina.runtime.internal.values.BmpStringValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.ListInitialValueEntry;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;
import io.ballerina.runtime.transactions.TransactionResourceManager;

/**
 * Module functions shared by the coordinator's parts.
 */
public class commons {
    /** How old an unprepared transaction is when the timer drops it: the timer's own interval. */
    static final long STALE_AFTER_MILLIS = 60000L;

    /**
     * Returns wall-clock milliseconds from System.currentTimeMillis. Nothing here yields, so case
     * 0 falls straight into case 1 and returns.
     */
    public static long timeNow(Strand strand) {
        // This check runs on every entry, including resumes, so a cancelled strand throws before
        // any work is done or any frame is popped.
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        long timeValue = 0L;
        long returnValue = 0L;
        int state = 0;
        // resumeIndex is decremented before indexing, so the frame taken is the last one pushed.
        // The cast throws ClassCastException if that frame belongs to another function.
        if (strand.resumeIndex > 0) {
            timeNowFrame frame = (timeNowFrame) strand.frames[--strand.resumeIndex];
            timeValue = frame.timeValue;
            returnValue = frame.returnValue;
            state = frame.state;
        }
        switch (state) {
            case 0:
                timeValue = System.currentTimeMillis();
            case 1:
                returnValue = timeValue;
                return returnValue;
            default:
                break;
        }
        timeNowFrame frame = new timeNowFrame();
        frame.timeValue = timeValue;
        frame.returnValue = returnValue;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return returnValue;
    }

    /**
     * Prepares the local resource managers of a transaction block; false when one could not.
     */
    public static boolean prepareResourceManagers(Strand strand, BString transactionId, boolean transactionIdGiven,
                                 BString transactionBlockId, boolean transactionBlockIdGiven) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        boolean result = false;
        BString transactionIdParam = null;
        BString transactionBlockIdParam = null;
        boolean returned = false;
        int state = 0;
        if (strand.resumeIndex > 0) {
            // A popped frame overwrites the parameters too, so on a resumed run the arguments
            // passed in are replaced by the saved ones.
            prepareResourceManagersFrame frame = (prepareResourceManagersFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            transactionId = frame._1;
            transactionIdGiven = frame._syn0;
            transactionBlockId = frame._2;
            transactionBlockIdGiven = frame._syn1;
            transactionIdParam = frame.$_param_jobject_var0_$;
            transactionBlockIdParam = frame.$_param_jobject_var1_$;
            returned = frame.$_ret_jobject_var_$;
            state = frame.state;
        }
        switch (state) {
            case 0:
                // The ids are copied into the *Param locals so that a saved frame keeps both the
                // parameters and the values handed to the native call.
                transactionIdParam = transactionId;
                transactionBlockIdParam = transactionBlockId;
                // getValue unwraps both ids to Java strings, so a null transactionId or
                // transactionBlockId throws NullPointerException. The call has no yield check, so
                // case 0 always returns the manager's answer.
                returned = TransactionResourceManager.getInstance().prepare(transactionIdParam.getValue(),
                        transactionBlockIdParam.getValue());
                result = returned;
                return result;
            default:
                break;
        }
        prepareResourceManagersFrame frame = new prepareResourceManagersFrame();
        frame._0 = result;
        frame._1 = transactionId;
        frame._syn0 = transactionIdGiven;
        frame._2 = transactionBlockId;
        frame._syn1 = transactionBlockIdGiven;
        frame.$_param_jobject_var0_$ = transactionIdParam;
        frame.$_param_jobject_var1_$ = transactionBlockIdParam;
        frame.$_ret_jobject_var_$ = returned;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Commits the local resource managers of a transaction block; false when one could not.
     */
    public static boolean commitResourceManagers(Strand strand, BString transactionId, boolean transactionIdGiven,
                                 BString transactionBlockId, boolean transactionBlockIdGiven) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        boolean result = false;
        BString transactionIdParam = null;
        BString transactionBlockIdParam = null;
        boolean returned = false;
        int state = 0;
        if (strand.resumeIndex > 0) {
            commitResourceManagersFrame frame = (commitResourceManagersFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            transactionId = frame._1;
            transactionIdGiven = frame._syn0;
            transactionBlockId = frame._2;
            transactionBlockIdGiven = frame._syn1;
            transactionIdParam = frame.$_param_jobject_var0_$;
            transactionBlockIdParam = frame.$_param_jobject_var1_$;
            returned = frame.$_ret_jobject_var_$;
            state = frame.state;
        }
        switch (state) {
            case 0:
                transactionIdParam = transactionId;
                transactionBlockIdParam = transactionBlockId;
                // This has the same shape as prepareResourceManagers, but it asks the manager to
                // commit the block; the boolean the manager returns becomes the result.
                returned = TransactionResourceManager.getInstance().notifyCommit(transactionIdParam.getValue(),
                        transactionBlockIdParam.getValue());
                result = returned;
                return result;
            default:
                break;
        }
        commitResourceManagersFrame frame = new commitResourceManagersFrame();
        frame._0 = result;
        frame._1 = transactionId;
        frame._syn0 = transactionIdGiven;
        frame._2 = transactionBlockId;
        frame._syn1 = transactionBlockIdGiven;
        frame.$_param_jobject_var0_$ = transactionIdParam;
        frame.$_param_jobject_var1_$ = transactionBlockIdParam;
        frame.$_ret_jobject_var_$ = returned;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Aborts the local resource managers of a transaction block; false when one could not.
     */
    public static boolean abortResourceManagers(Strand strand, BString transactionId, boolean transactionIdGiven,
                                 BString transactionBlockId, boolean transactionBlockIdGiven) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        boolean result = false;
        BString transactionIdParam = null;
        BString transactionBlockIdParam = null;
        boolean returned = false;
        int state = 0;
        if (strand.resumeIndex > 0) {
            abortResourceManagersFrame frame = (abortResourceManagersFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            transactionId = frame._1;
            transactionIdGiven = frame._syn0;
            transactionBlockId = frame._2;
            transactionBlockIdGiven = frame._syn1;
            transactionIdParam = frame.$_param_jobject_var0_$;
            transactionBlockIdParam = frame.$_param_jobject_var1_$;
            returned = frame.$_ret_jobject_var_$;
            state = frame.state;
        }
        switch (state) {
            case 0:
                transactionIdParam = transactionId;
                transactionBlockIdParam = transactionBlockId;
                // This has the same shape again, with notifyAbort, and the manager's boolean
                // becomes the result.
                returned = TransactionResourceManager.getInstance().notifyAbort(transactionIdParam.getValue(),
                        transactionBlockIdParam.getValue());
                result = returned;
                return result;
            default:
                break;
        }
        abortResourceManagersFrame frame = new abortResourceManagersFrame();
        frame._0 = result;
        frame._1 = transactionId;
        frame._syn0 = transactionIdGiven;
        frame._2 = transactionBlockId;
        frame._syn1 = transactionBlockIdGiven;
        frame.$_param_jobject_var0_$ = transactionIdParam;
        frame.$_param_jobject_var1_$ = transactionBlockIdParam;
        frame.$_ret_jobject_var_$ = returned;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * The client endpoint of a participant's protocol URL, kept per URL in httpClientCache; an
     * error from its init is returned.
     */
    public static Object getParticipant2pcClient(Strand strand, BString participantURL, boolean participantURLGiven) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        Object result = null;
        MapValue config = null;
        BObject participantEP = null;
        Object initResult = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            getParticipant2pcClientFrame frame = (getParticipant2pcClientFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            participantURL = frame._1;
            participantURLGiven = frame._syn0;
            config = frame._2;
            participantEP = frame._3;
            initResult = frame._4;
            state = frame.state;
        }
        // The labeled block lets a yield anywhere in the switch break past every return and reach
        // the frame-saving code below.
        suspend: {
            switch (state) {
                case 0:
                case 1:
                    state = 1;
                    // Case 1 is the cache lookup; on a resume from here hasKey runs again.
                    // Example: after a first successful call for a URL, a second call finds the
                    // key and ends at the get below, building nothing.
                    result = $_init.httpClientCache.call(strand, "hasKey", participantURL, true);
                    if (strand.isYielded()) {
                        break suspend;
                    }
                    if ((Boolean) result) {
                        result = $_init.httpClientCache.call(strand, "get", participantURL, true);
                        return result;
                    }
                    // On a miss, the method builds the client config. $init fills in defaults,
                    // then the URL is set, along with a 15000 ms timeout and a retry count of 1
                    // with a 500 ms interval.
                    config = new $value$Participant2pcClientConfig<>($_init.$type$Participant2pcClientConfig);
                    $value$Participant2pcClientConfig.$init(strand, config);
                    config.put(new BmpStringValue("participantURL"), participantURL);
                    config.put(new BmpStringValue("timeoutInMillis"), 15000L);
                    // This assumes $init left a map under retryConfig; otherwise the cast throws.
                    // The retry values are written into that nested map, which config still holds.
                    MapValue retryConfig = (MapValue) config.get(new BmpStringValue("retryConfig"));
                    retryConfig.put(new BmpStringValue("count"), 1L);
                    retryConfig.put(new BmpStringValue("intervalInMillis"), 500L);
                    // The endpoint is created here but initialised in case 2, so a resume after
                    // init yields reuses this same object and config from the frame.
                    participantEP = new $value$Participant2pcClientEP((BObjectType) $_init.$type$Participant2pcClientEP);
                case 2:
                    state = 2;
                    initResult = participantEP.call(strand, "$init$", config, true);
                    if (strand.isYielded()) {
                        break suspend;
                    }
                    // An init error is returned as it is and nothing is cached, so the next call
                    // for the URL starts the build again.
                    if (TypeChecker.checkIsType(initResult, PredefinedTypes.TYPE_ERROR)) {
                        result = initResult;
                        return result;
                    }
                    // Only an endpoint whose init returned no error reaches the cache, keyed by
                    // its URL.
                    $_init.httpClientCache.call(strand, "put", participantURL, true, participantEP, true);
                    result = participantEP;
                    return result;
                default:
                    break;
            }
        }
        getParticipant2pcClientFrame frame = new getParticipant2pcClientFrame();
        frame._0 = result;
        frame._1 = participantURL;
        frame._syn0 = participantURLGiven;
        frame._2 = config;
        frame._3 = participantEP;
        frame._4 = initResult;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Delegates to system.uuid, which may yield. On a resume, case 1 calls it again so that it can
     * continue from its own saved frame.
     */
    public static BString uuid(Strand strand) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        BString uuid = null;
        BString returnValue = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            uuidFrame frame = (uuidFrame) strand.frames[--strand.resumeIndex];
            uuid = frame.uuid;
            returnValue = frame.returnValue;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                state = 1;
                uuid = system.uuid(strand);
                if (strand.isYielded()) {
                    break;
                }
                returnValue = uuid;
                return returnValue;
            default:
                break;
        }
        // This code is reached by a break after a yield. It stores the locals and the case in a
        // frame and pushes it, so the value returned now is not final; the answer comes on the
        // resumed run.
        uuidFrame frame = new uuidFrame();
        frame.uuid = uuid;
        frame.returnValue = returnValue;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return returnValue;
    }

    /**
     * The RemoteProtocol records of a list of protocols from JSON; an error when a member is not a
     * mapping with a string name and url.
     */
    public static Object toProtocolArray(Strand strand, ArrayValue inputArray, boolean inputArrayGiven) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        ArrayValue resultArray = null;
        TypedescValue targetType = null;
        long index = 0L;
        long count = 0L;
        Object element = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            toProtocolArrayFrame frame = (toProtocolArrayFrame) strand.frames[--strand.resumeIndex];
            inputArray = frame.inputArray;
            resultArray = frame.resultArray;
            targetType = frame.targetType;
            index = frame.index;
            count = frame.count;
            element = frame.element;
            state = frame.state;
        }
        switch (state) {
            case 0:
                // A RemoteProtocol array with no fixed length (-1) collects the converted members
                // in input order.
                resultArray = new ArrayValueImpl(new BArrayType($_init.$type$RemoteProtocol, -1, false), -1L,
                        new ListInitialValueEntry[0]);
                targetType = new TypedescValueImpl($_init.$type$RemoteProtocol, new MapValue[0]);
                // Nothing in the loop yields, so conversion finishes in one pass, and an empty
                // input gives an empty array.
                count = inputArray.size();
                for (; index < count; index++) {
                    element = inputArray.get(index);
                    // The first member that is not a RemoteProtocol ends the call with an error
                    // naming it, and the members already converted are dropped. Example: for [p,
                    // 7], p is converted at index 0, then 7 returns the error.
                    if (!TypeChecker.checkIsType(element, $_init.$type$RemoteProtocol)) {
                        return new ErrorValue(new BmpStringValue("Not a protocol with a name and a url: " + element), null);
                    }
                    // Each member becomes a new record instantiated from targetType and filled
                    // with the member's entries, stored at the index it had in the input.
                    MapValue protocol = (MapValue) targetType.instantiate(strand, new BMapInitialValueEntry[0]);
                    protocol.putAll((MapValue) element);
                    resultArray.add(index, protocol);
                }
                return resultArray;
            default:
                break;
        }
        toProtocolArrayFrame frame = new toProtocolArrayFrame();
        frame.inputArray = inputArray;
        frame.resultArray = resultArray;
        frame.targetType = targetType;
        frame.index = index;
        frame.count = count;
        frame.element = element;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return resultArray;
    }

    /**
     * Answers a request with the status and the record as JSON; gives the caller's error, if any.
     */
    public static Object respond(Strand strand, BObject caller, long statusCode, MapValue payload) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        Object result = null;
        BObject response = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            respondFrame frame = (respondFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            caller = frame._1;
            statusCode = frame._2;
            payload = frame._3;
            response = frame._4;
            state = frame.state;
        }
        switch (state) {
            case 0:
                // The response and its status are built only in case 0; on a resume they come back
                // from the frame.
                response = new $value$Response(ballerina.http._1_0_3.$_init.$type$Response);
                response.set(new BmpStringValue("statusCode"), statusCode);
            case 1:
                state = 1;
                // The payload is set first, then the reply is sent. A yield in either step saves
                // its case, so a finished step is not repeated.
                response.call(strand, "setJsonPayload", payload, true, null, false);
                if (strand.isYielded()) {
                    break;
                }
            case 2:
                state = 2;
                // The result is whatever caller.respond returns, so an error from sending becomes
                // this method's result.
                result = caller.call(strand, "respond", response, true);
                if (strand.isYielded()) {
                    break;
                }
                return result;
            default:
                break;
        }
        respondFrame frame = new respondFrame();
        frame._0 = result;
        frame._1 = caller;
        frame._2 = statusCode;
        frame._3 = payload;
        frame._4 = response;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Drops from the map the transactions created longer ago than the timer's interval that are
     * not prepared (a prepared one waits for its coordinator's decision).
     */
    public static Object removeStaleTransactions(Strand strand, MapValue transactions, boolean transactionsGiven) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        Object result = null;
        long now = 0L;
        int state = 0;
        if (strand.resumeIndex > 0) {
            removeStaleTransactionsFrame frame = (removeStaleTransactionsFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            transactions = frame._1;
            transactionsGiven = frame._syn0;
            now = frame._2;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                state = 1;
                // timeNow is called like any other resumable function, with the usual yield check
                // and state 1 saved.
                now = timeNow(strand);
                if (strand.isYielded()) {
                    break;
                }
                // Example: now 100000 gives staleBefore 40000, so a transaction created at 40000
                // is eligible for removal and one created at 40001 stays.
                long staleBefore = now - STALE_AFTER_MILLIS;
                // removeIf on the values view deletes the matching entries from the map. Each
                // value must be an object whose createdTime holds a Long, because the cast and
                // unboxing fail otherwise. An entry whose state equals TXN_STATE_PREPARED stays,
                // however old it is.
                transactions.values().removeIf(txn -> (Long) ((BObject) txn).get(new BmpStringValue("createdTime")) <= staleBefore
                        && !TypeChecker.isEqual(((BObject) txn).get(new BmpStringValue("state")), $_init.TXN_STATE_PREPARED));
                // result is never assigned in this method, so a finished purge returns null.
                return result;
            default:
                break;
        }
        removeStaleTransactionsFrame frame = new removeStaleTransactionsFrame();
        frame._0 = result;
        frame._1 = transactions;
        frame._syn0 = transactionsGiven;
        frame._2 = now;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }
}
