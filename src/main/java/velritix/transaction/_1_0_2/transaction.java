/*
 * Runs the start-up sequence for the transaction coordinator module on a Ballerina strand, split
 * into five chained steps that each do their own part and then call the next. The first step
 * builds the HTTP coordinator listener and a participant id, the next two create the initiated and
 * participated transaction maps, and the fourth creates the HTTP client cache. The last step
 * builds the timer listener, base paths, services and annotation entries, then attaches the
 * services. Every step stores its results in static fields of $_init, so later steps read what
 * earlier ones wrote; a nil from the next step ends the caller with nil, and an error is passed
 * back up unchanged. When a call yields, each step on the chain pushes a frame with its locals and
 * state onto strand.frames, and the next call pops them in reverse order to carry on where it
 * stopped.
 */
package velritix.transaction._1_0_2;

import ballerina.cache._2_0_3.$value$Cache;
import ballerina.http._1_0_3.$typedesc$ListenerConfiguration;
import ballerina.http._1_0_3.$value$Listener;
import ballerina.system._0_6_3.system;
import ballerina.task._1_1_3.$typedesc$TimerConfiguration;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.AnnotationUtils;
import io.ballerina.runtime.internal.ErrorUtils;
import io.ballerina.runtime.internal.MapUtils;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.AttachedFunction;
import io.ballerina.runtime.internal.types.BArrayType;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.types.BServiceType;
import io.ballerina.runtime.internal.values.ArrayValueImpl;
import io.ballerina.runtime.internal.values.BmpStringValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.FPValue;
import io.ballerina.runtime.internal.values.ListInitialValueEntry;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MappingInitialValueEntry;
import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

/**
 * This class generated for transactions module of the platform.
 */
public class transaction {
    
    /**
     * Builds the HTTP listener for the coordinator from $_init.coordinatorHost and
     * $_init.coordinatorPort, publishes it as $_init.coordinatorListener, draws a fresh
     * $_init.localParticipantId from system.uuid, and then runs the rest of the chain through the
     * next step. Its result is nil on success or the error handed back by the next step. A
     * suspended run returns with its frame pushed and returnValue still nil.
     */
    public static Object $gen$velritix$0047transaction$00581$00460$00462$0046$0060init$00620(Strand strand) {
        // A cancelled strand stops here with an error before any frame is popped or any field of
        // $_init is written, and this holds on a resume as well.
        if (strand.cancel) {throw ErrorUtils.createCancelledFutureError();}
        // These locals mirror the numbered slots of the frame class. Only the ones that must
        // outlive a suspension are copied in at the top and out at the bottom.
        Object listener = null;
        TypedescValue typedescValue = null;
        Object configMap = null;
        BString hostKey = null;
        Object initResult = null;
        Object res = null;
        boolean matched = false;
        Object returnValue = null;
        int state = 0;
        // Resume from the frame saved when the strand yielded.
        if (strand.resumeIndex > 0) {
            // Frames are pushed innermost first, so this outermost step's frame is on top and is
            // popped first; it then re-enters the call that yielded, which pops its own frame in
            // turn. Example: if the stack was empty and the last step yields, that step's frame
            // sits at index 0 and this one at index 4, resumeIndex is 5, and each resume counts it
            // back down by one.
            $gen$velritix$0047transaction$00581$00460$00462$0046$0060init$00620Frame frame = ($gen$velritix$0047transaction$00581$00460$00462$0046$0060init$00620Frame) strand.frames[--strand.resumeIndex];
            returnValue = frame._0;
            listener = frame._1;
            typedescValue = frame._5;
            configMap = frame._6;
            hostKey = frame._7;
            initResult = frame._9;
            res = frame._13;
            matched = frame._17;
            state = frame.state;
        }
        // Cases fall through in order, so a fresh run walks from 0 to 4 and a resumed run enters
        // at the saved state and continues from there. State is set just before each call that can
        // yield, so the frame records which call has to be repeated.
        switch (state) {
            case 0: {
                // Case 0 only builds values and makes no call that can yield, so it leaves state
                // at 0. A resume at any later state skips this block and reuses the listener and
                // config map restored from the frame.
                listener = new $value$Listener(ballerina.http._1_0_3.$_init.$type$Listener);
                typedescValue = new $typedesc$ListenerConfiguration(ballerina.http._1_0_3.$_init.$type$ListenerConfiguration, new MapValue[0]);
                hostKey = new BmpStringValue("host");
                BMapInitialValueEntry[] entries = new BMapInitialValueEntry[1];
                // The listener configuration is built from a single key-value entry: host, set to
                // $_init.coordinatorHost.
                entries[0] = new MappingInitialValueEntry.KeyValueEntry(hostKey, $_init.coordinatorHost);
                configMap = typedescValue.instantiate(strand, entries);
            }
            case 1:
                state = 1;
                // If the listener's init yields, the switch is left with state 1, and the resume
                // repeats this call on the same listener object. The listener reaches
                // $_init.coordinatorListener only after the call has returned without yielding.
                initResult = ((BObject) listener).call(strand, "$init$", $_init.coordinatorPort, true, configMap, true);
                if (strand.isYielded()) {
                    break;
                }
                $_init.coordinatorListener = (BObject) listener;
            case 2:
                state = 2;
                // A yield inside system.uuid leaves state 2, and the resume calls it again to get
                // the id. The id is stored before the later steps run.
                $_init.localParticipantId = system.uuid(strand);
                if (strand.isYielded()) {
                    break;
                }
            case 3:
                state = 3;
                // Runs every later step. A yield anywhere below surfaces here, and this step then
                // saves its own frame on top of theirs.
                res = $gen$velritix$0047transaction$00581$00460$00462$0046$0060init$00621(strand);
                if (strand.isYielded()) {
                    break;
                }
                // matched is saved in the frame so the branches below still work after a resume.
                // A nil result ends this step with nil.
                matched = TypeChecker.isEqual(res, null);
            case 4:
                if (matched) {
                    returnValue = null;
                    return returnValue;
                }
                // Reached only when the result is not nil. An error result is returned as is, and
                // any other value is turned into nil.
                matched = TypeChecker.checkIsType(res, PredefinedTypes.TYPE_ERROR);
            case 6:
                if (matched) {
                    returnValue = (ErrorValue) res;
                    return returnValue;
                }
                returnValue = null;
                return returnValue;
            case 5:
            case 8:
            case 9:
                returnValue = null;
                return returnValue;
            case 7:
            case 10:
            case 11:
            case 12:
                return returnValue;
            default:
                break;
        }
        // Suspended: keep the locals so the call resumes at the same state.
        $gen$velritix$0047transaction$00581$00460$00462$0046$0060init$00620Frame frame = new $gen$velritix$0047transaction$00581$00460$00462$0046$0060init$00620Frame();
        frame._0 = returnValue;
        frame._1 = (BObject) listener;
        frame._5 = typedescValue;
        frame._6 = (MapValue) configMap;
        frame._7 = hostKey;
        frame._9 = initResult;
        frame._13 = res;
        frame._17 = matched;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        // Returns nil while suspended. The caller tells a suspension from a real nil result
        // through strand.isYielded(), not through this value.
        return returnValue;
    }
    
    /**
     * Second step: it makes an empty map whose values must be TwoPhaseCommitTransaction, stores it
     * as $_init.initiatedTransactions, then runs the next step and maps that step's result the
     * same way the first step does. Nil gives nil, an error is returned, and anything else gives
     * nil.
     */
    public static Object $gen$velritix$0047transaction$00581$00460$00462$0046$0060init$00621(Strand strand) {
        if (strand.cancel) {throw ErrorUtils.createCancelledFutureError();}
        TypedescValue typedescValue = null;
        Object res = null;
        boolean matched = false;
        Object returnValue = null;
        int state = 0;
        // Resume from the frame saved when the strand yielded.
        if (strand.resumeIndex > 0) {
            $gen$velritix$0047transaction$00581$00460$00462$0046$0060init$00621Frame frame = ($gen$velritix$0047transaction$00581$00460$00462$0046$0060init$00621Frame) strand.frames[--strand.resumeIndex];
            returnValue = frame._0;
            typedescValue = frame._1;
            res = frame._4;
            matched = frame._8;
            state = frame.state;
        }
        switch (state) {
            case 0:
                // The map is created only on a run that starts at state 0, so it starts empty. A
                // resume at state 1 skips this and keeps the map already stored in $_init.
                typedescValue = new TypedescValueImpl(new BMapType($_init.$type$TwoPhaseCommitTransaction, false), new MapValue[0]);
                $_init.initiatedTransactions = (MapValue) typedescValue.instantiate(strand, new BMapInitialValueEntry[0]);
            case 1:
                state = 1;
                // If the next step yields, state 1 is saved, and the resume calls that step again
                // instead of rebuilding the map.
                res = $gen$velritix$0047transaction$00581$00460$00462$0046$0060init$00622(strand);
                if (strand.isYielded()) {
                    break;
                }
                // Example: if the next step returns an error, matched is false here and becomes
                // true at the type check below, so the error is returned to the first step, which
                // returns it as well.
                matched = TypeChecker.isEqual(res, null);
            case 2:
                if (matched) {
                    returnValue = null;
                    return returnValue;
                }
                matched = TypeChecker.checkIsType(res, PredefinedTypes.TYPE_ERROR);
            case 4:
                if (matched) {
                    returnValue = (ErrorValue) res;
                    return returnValue;
                }
                returnValue = null;
                return returnValue;
            case 3:
            case 6:
            case 7:
                returnValue = null;
                return returnValue;
            case 5:
            case 8:
            case 9:
            case 10:
                return returnValue;
            default:
                break;
        }
        // Suspended: keep the locals so the call resumes at the same state.
        $gen$velritix$0047transaction$00581$00460$00462$0046$0060init$00621Frame frame = new $gen$velritix$0047transaction$00581$00460$00462$0046$0060init$00621Frame();
        frame._0 = returnValue;
        frame._1 = typedescValue;
        frame._4 = res;
        frame._8 = matched;
        frame.state = state;
        // This frame lands above the frames of the steps below it, matching the order in which the
        // first step's resume code pops them.
        strand.frames[strand.resumeIndex++] = frame;
        return returnValue;
    }
    
    /**
     * Third step, with the same shape as the second. Its fresh map of TwoPhaseCommitTransaction
     * values becomes $_init.participatedTransactions, and the step it runs next is the one that
     * creates the HTTP client cache.
     */
    public static Object $gen$velritix$0047transaction$00581$00460$00462$0046$0060init$00622(Strand strand) {
        if (strand.cancel) {throw ErrorUtils.createCancelledFutureError();}
        TypedescValue typedescValue = null;
        Object res = null;
        boolean matched = false;
        Object returnValue = null;
        int state = 0;
        // Resume from the frame saved when the strand yielded.
        if (strand.resumeIndex > 0) {
            $gen$velritix$0047transaction$00581$00460$00462$0046$0060init$00622Frame frame = ($gen$velritix$0047transaction$00581$00460$00462$0046$0060init$00622Frame) strand.frames[--strand.resumeIndex];
            returnValue = frame._0;
            typedescValue = frame._1;
            res = frame._4;
            matched = frame._8;
            state = frame.state;
        }
        switch (state) {
            case 0:
                typedescValue = new TypedescValueImpl(new BMapType($_init.$type$TwoPhaseCommitTransaction, false), new MapValue[0]);
                // Built only on a run from state 0, so a resume does not replace a map that
                // earlier code may already have filled.
                $_init.participatedTransactions = (MapValue) typedescValue.instantiate(strand, new BMapInitialValueEntry[0]);
            case 1:
                state = 1;
                // A yield below saves state 1 here, and the resume calls the same next step again
                // so it can pop its own frame.
                res = $gen$velritix$0047transaction$00581$00460$00462$0046$0060init$00623(strand);
                if (strand.isYielded()) {
                    break;
                }
                matched = TypeChecker.isEqual(res, null);
            case 2:
                if (matched) {
                    returnValue = null;
                    return returnValue;
                }
                // Only a non-nil result gets here. An error is passed up unchanged, and any other
                // value turns into nil at the return below.
                matched = TypeChecker.checkIsType(res, PredefinedTypes.TYPE_ERROR);
            case 4:
                if (matched) {
                    returnValue = (ErrorValue) res;
                    return returnValue;
                }
                returnValue = null;
                return returnValue;
            case 3:
            case 6:
            case 7:
                returnValue = null;
                return returnValue;
            case 5:
            case 8:
            case 9:
            case 10:
                return returnValue;
            default:
                break;
        }
        // Suspended: keep the locals so the call resumes at the same state.
        $gen$velritix$0047transaction$00581$00460$00462$0046$0060init$00622Frame frame = new $gen$velritix$0047transaction$00581$00460$00462$0046$0060init$00622Frame();
        frame._0 = returnValue;
        frame._1 = typedescValue;
        frame._4 = res;
        frame._8 = matched;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return returnValue;
    }
    
    /**
     * Fourth step: it builds an object of the cache module's Cache type, runs its init passing
     * null, stores it as $_init.httpClientCache, then runs the last step and maps that result as
     * the earlier steps do.
     */
    public static Object $gen$velritix$0047transaction$00581$00460$00462$0046$0060init$00623(Strand strand) {
        if (strand.cancel) {throw ErrorUtils.createCancelledFutureError();}
        Object cache = null;
        Object initResult = null;
        Object res = null;
        boolean matched = false;
        Object returnValue = null;
        int state = 0;
        // Resume from the frame saved when the strand yielded.
        if (strand.resumeIndex > 0) {
            $gen$velritix$0047transaction$00581$00460$00462$0046$0060init$00623Frame frame = ($gen$velritix$0047transaction$00581$00460$00462$0046$0060init$00623Frame) strand.frames[--strand.resumeIndex];
            returnValue = frame._0;
            cache = frame._1;
            initResult = frame._4;
            res = frame._7;
            matched = frame._11;
            state = frame.state;
        }
        switch (state) {
            case 0:
                // The cache object is built in case 0 and saved in slot _1, so a resume at state 1
                // repeats only the init call on the same object.
                cache = new $value$Cache((BObjectType) ballerina.cache._2_0_3.$_init.$type$Cache);
            case 1:
                state = 1;
                initResult = ((BObject) cache).call(strand, "$init$", null, false);
                if (strand.isYielded()) {
                    break;
                }
                // The cache is published only after its init call has returned without yielding.
                $_init.httpClientCache = (BObject) cache;
            case 2:
                state = 2;
                // Runs the last step, which needs $_init.coordinatorListener from the first step
                // to be set already. A yield there leaves state 2 here.
                res = $gen$velritix$0047transaction$00581$00460$00462$0046$0060init$00624(strand);
                if (strand.isYielded()) {
                    break;
                }
                matched = TypeChecker.isEqual(res, null);
            case 3:
                if (matched) {
                    returnValue = null;
                    return returnValue;
                }
                matched = TypeChecker.checkIsType(res, PredefinedTypes.TYPE_ERROR);
            case 5:
                if (matched) {
                    returnValue = (ErrorValue) res;
                    return returnValue;
                }
                returnValue = null;
                return returnValue;
            case 4:
            case 7:
            case 8:
                returnValue = null;
                return returnValue;
            case 6:
            case 9:
            case 10:
            case 11:
                return returnValue;
            default:
                break;
        }
        // Suspended: keep the locals so the call resumes at the same state.
        $gen$velritix$0047transaction$00581$00460$00462$0046$0060init$00623Frame frame = new $gen$velritix$0047transaction$00581$00460$00462$0046$0060init$00623Frame();
        frame._0 = returnValue;
        frame._1 = (BObject) cache;
        frame._4 = initResult;
        frame._7 = res;
        frame._11 = matched;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return returnValue;
    }
    
    /**
     * Last step: it creates the task listener with a one-minute interval and a one-second initial
     * delay, publishes it as $_init.timer, and sets the coordinator base paths and the
     * coordinationTypes list. It builds the scheduleTimer, participant and initiator services and
     * fills $_init.$annotation_data with the annotation entries for those services and for the
     * remote endpoints. Then it attaches the timer service to $_init.timer and the two services to
     * $_init.coordinatorListener. The first attach that returns an error stops the method and
     * becomes its result; otherwise it returns nil.
     */
    public static Object $gen$velritix$0047transaction$00581$00460$00462$0046$0060init$00624(Strand strand) {
        if (strand.cancel) {throw ErrorUtils.createCancelledFutureError();}
        // All of these locals are restored from the frame and saved back to it. A value set before
        // a yield, such as participantService or matched, is therefore still present when a jump
        // lands past the code that set it.
        Object timerListener = null;
        TypedescValue typedescValue = null;
        Object configMap = null;
        BString intervalKey = null;
        long interval = 0L;
        BString initialDelayKey = null;
        long initialDelay = 0L;
        Object timerInitResult = null;
        BString tempString = null;
        BString tempString1 = null;
        long arraySize = 0L;
        BObject scheduleTimerService = null;
        BObject scheduleTimerInitResult = null;
        BObject scheduleTimerValue = null;
        boolean matched = false;
        Object annotationValue = null;
        FPValue participantServiceAnnot = null;
        FPValue participantPrepareAnnot = null;
        FPValue participantNotifyAnnot = null;
        BObject participantService = null;
        BObject participantServiceInitResult = null;
        BObject participantServiceValue = null;
        FPValue initiatorServiceAnnot = null;
        FPValue initiatorRegisterAnnot = null;
        BObject initiatorService = null;
        BObject initiatorServiceInitResult = null;
        BObject initiatorServiceValue = null;
        MapValue annotationMap = null;
        Object timerAttachResult = null;
        Object nilValue = null;
        Object participantAttachResult = null;
        Object initiatorAttachResult = null;
        Object returnValue = null;
        int state = 0;
        // Resume from the frame saved when the strand yielded.
        if (strand.resumeIndex > 0) {
            $gen$velritix$0047transaction$00581$00460$00462$0046$0060init$00624Frame frame = ($gen$velritix$0047transaction$00581$00460$00462$0046$0060init$00624Frame) strand.frames[--strand.resumeIndex];
            returnValue = frame._0;
            timerListener = frame._1;
            typedescValue = frame._4;
            configMap = frame._5;
            intervalKey = frame._6;
            interval = frame._7;
            initialDelayKey = frame._8;
            initialDelay = frame._9;
            timerInitResult = frame._10;
            tempString = frame._12;
            tempString1 = frame._13;
            arraySize = frame._22;
            scheduleTimerService = frame._25;
            scheduleTimerInitResult = frame._27;
            scheduleTimerValue = frame._30;
            matched = frame._31;
            annotationValue = frame._36;
            participantServiceAnnot = frame._37;
            participantPrepareAnnot = frame._41;
            participantNotifyAnnot = frame._45;
            participantService = frame._48;
            participantServiceInitResult = frame._50;
            participantServiceValue = frame._53;
            initiatorServiceAnnot = frame._60;
            initiatorRegisterAnnot = frame._64;
            initiatorService = frame._67;
            initiatorServiceInitResult = frame._69;
            initiatorServiceValue = frame._72;
            annotationMap = frame._79;
            timerAttachResult = frame._115;
            nilValue = frame._120;
            participantAttachResult = frame._133;
            initiatorAttachResult = frame._151;
            state = frame.state;
        }
        // Each labelled block ends where the code for the state it is named after begins.
        suspend: {
        exit: {
        completed: {
        setNilResult: {
        initiatorAttachWasNil: {
        initiatorAttachChecked: {
        checkInitiatorAttachError: {
        checkInitiatorAttachNil: {
        attachInitiator: {
        participantAttachWasNil: {
        participantAttachChecked: {
        checkParticipantAttachError: {
        checkParticipantAttachNil: {
        attachParticipant: {
        timerAttachWasNil: {
        timerAttachChecked: {
        checkTimerAttachError: {
        checkTimerAttachNil: {
        attachTimer: {
        storeClientNotifyAnnot: {
        storeClientPrepareAnnot: {
        storeNotifyMeAnnot: {
        storePrepareMeAnnot: {
        storeRemoteNotifyAnnot: {
        storeRemotePrepareAnnot: {
        storeRegisterAnnot: {
        storeEndTransactionAnnot: {
        storeAbortTransactionAnnot: {
        storeInitiatorService: {
        initiatorServiceFailed: {
        initiatorServiceInitialized: {
        checkInitiatorServiceInit: {
        initInitiatorService: {
        storeParticipantService: {
        participantServiceFailed: {
        participantServiceInitialized: {
        checkParticipantServiceInit: {
        // Breaking the innermost label continues at the participant service init call. Each label
        // further out resumes later in the method, so the switch maps each restored state to its
        // label.
        initParticipantService: {
            // States 0 to 4 run the early setup by falling through. A plain break leaves the
            // switch to store the schedule timer service and start on the annotations, while the
            // higher states jump straight to their label.
            switch (state) {
                case 0: {
                    // Case 0 prepares the timer listener and its configuration without any call
                    // that can yield, so state stays 0 until the init call below.
                    timerListener = new ballerina.task._1_1_3.$value$Listener((BObjectType) ballerina.task._1_1_3.$_init.$type$Listener);
                    typedescValue = new $typedesc$TimerConfiguration(ballerina.task._1_1_3.$_init.$type$TimerConfiguration, new MapValue[0]);
                    intervalKey = new BmpStringValue("intervalInMillis");
                    interval = 60000L; // Timer interval - 1 minute
                    initialDelayKey = new BmpStringValue("initialDelayInMillis");
                    initialDelay = 1000L; // Timer initial delay - 1 second
                    BMapInitialValueEntry[] entries = new BMapInitialValueEntry[2];
                    entries[0] = new MappingInitialValueEntry.KeyValueEntry(intervalKey, interval);
                    entries[1] = new MappingInitialValueEntry.KeyValueEntry(initialDelayKey, initialDelay);
                    configMap = typedescValue.instantiate(strand, entries);
                }
                case 1: {
                    state = 1;
                    // A yield here saves state 1 along with the same listener and config map, so
                    // the resume repeats the init on the same object instead of building a new
                    // one.
                    timerInitResult = ((BObject) timerListener).call(strand, "$init$", configMap, true);
                    if (strand.isYielded()) {
                        break suspend;
                    }
                    // The timer listener must be in $_init.timer before the attach at the end of
                    // this method, which calls __attach on that field.
                    $_init.timer = (BObject) timerListener;
                    // Base paths are joined from fixed parts: the initiator 2pc path is
                    // /balcoordinator/initiator/2pc, the participant one is
                    // /balcoordinator/participant/2pc, and the plain initiator path is
                    // /balcoordinator/initiator.
                    $_init.initiator2pcCoordinatorBasePath = new BmpStringValue("/balcoordinator").concat(new BmpStringValue("/initiator/2pc"));
                    $_init.participant2pcCoordinatorBasePath = new BmpStringValue("/balcoordinator").concat(new BmpStringValue("/participant/2pc"));
                    BString coordinatorPath = new BmpStringValue("/balcoordinator");
                    tempString1 = new BmpStringValue("/initiator");
                    $_init.initiatorCoordinatorBasePath = coordinatorPath.concat(tempString1);
                    // $_init.coordinationTypes becomes a list of strings holding the single entry
                    // 2pc. The size argument is -1 and is kept in arraySize for the frame.
                    arraySize = -1L;
                    tempString = new BmpStringValue("2pc");
                    BArrayType arrayType = new BArrayType(PredefinedTypes.TYPE_STRING, -1, false);
                    ListInitialValueEntry.ExpressionEntry[] entries = new ListInitialValueEntry.ExpressionEntry[1];
                    entries[0] = new ListInitialValueEntry.ExpressionEntry(tempString);
                    $_init.coordinationTypes = new ArrayValueImpl(arrayType, arraySize, entries);
                }
                case 2: {
                    state = 2;
                    // Runs after coordinationTypes is stored. A yield leaves state 2, and the
                    // resume repeats only this call before building the timer service.
                    $_init.coordinationTypeToProtocolsMap = service_initiator.getCoordinationTypeToProtocolsMap(strand);
                    if (strand.isYielded()) {
                        break suspend;
                    }
                    // The schedule timer service type is given one method, onTrigger, which takes
                    // no parameters and returns nil. The type is completed against the module's
                    // annotation data before the service object is created from it.
                    BServiceType serviceType = new BServiceType("scheduleTimer$$service$_0", new Module("velritix", "transaction", "1.0.2"), 268697600L);
                    MapValue annotationData = $_init.$annotation_data;
                    BServiceType declaredType = (BServiceType) $_init.$type$scheduleTimer$$service$_0;
                    AttachedFunction[] functions = new AttachedFunction[1];
                    functions[0] = new AttachedFunction("onTrigger", (BObjectType) $_init.$type$scheduleTimer$$service$_0, new BFunctionType(new Type[0], null, PredefinedTypes.TYPE_NULL, 32L), 131084L);
                    serviceType.setAttachedFuncsAndProcessAnnots(annotationData, strand, declaredType, functions);
                    scheduleTimerService = new $value$scheduleTimer$$service$_0(serviceType);
                }
                case 3:
                    state = 3;
                    // If the service init returns an error, that error becomes scheduleTimerValue
                    // instead of the service. Either way the switch is left with a plain break,
                    // and the value is stored in $_init.scheduleTimer.
                    scheduleTimerInitResult = (BObject) scheduleTimerService.call(strand, "$init$");
                    if (strand.isYielded()) {
                        break suspend;
                    }
                    matched = TypeChecker.checkIsType(scheduleTimerInitResult, PredefinedTypes.TYPE_ERROR);
                case 4:
                    if (matched) {
                        scheduleTimerValue = scheduleTimerInitResult;
                        break;
                    }
                    scheduleTimerValue = scheduleTimerService;
                    break;
                // States 5 and 6 leave the switch the same way and reuse the restored
                // scheduleTimerValue.
                case 5:
                case 6:
                    break;
                // From state 7 on, each case breaks to the label whose block closes right before
                // the code for that state. For example, state 15 lands on the abortTransaction
                // annotation call and state 31 on the participant service attach.
                case 7:
                    break initParticipantService;
                case 8:
                    break checkParticipantServiceInit;
                case 9:
                    break participantServiceFailed;
                case 10:
                    break participantServiceInitialized;
                case 11:
                    break initInitiatorService;
                case 12:
                    break checkInitiatorServiceInit;
                case 13:
                    break initiatorServiceFailed;
                case 14:
                    break initiatorServiceInitialized;
                case 15:
                    break storeAbortTransactionAnnot;
                case 16:
                    break storeEndTransactionAnnot;
                case 17:
                    break storeRegisterAnnot;
                case 18:
                    break storeRemotePrepareAnnot;
                case 19:
                    break storeRemoteNotifyAnnot;
                case 20:
                    break storePrepareMeAnnot;
                case 21:
                    break storeNotifyMeAnnot;
                case 22:
                    break storeClientPrepareAnnot;
                case 23:
                    break storeClientNotifyAnnot;
                case 24:
                    break attachTimer;
                case 25:
                    break checkTimerAttachNil;
                case 26:
                    break timerAttachWasNil;
                case 27:
                    break checkTimerAttachError;
                // States 28, 35, 42, 46 and 47 break exit and return the restored returnValue
                // unchanged.
                case 28:
                    break exit;
                // States 29 and 30 land after the timer result checks, which continue with the
                // participant attach.
                case 29:
                case 30:
                    break timerAttachChecked;
                case 31:
                    break attachParticipant;
                case 32:
                    break checkParticipantAttachNil;
                case 33:
                    break participantAttachWasNil;
                case 34:
                    break checkParticipantAttachError;
                case 35:
                    break exit;
                case 36:
                case 37:
                    break participantAttachChecked;
                case 38:
                    break attachInitiator;
                case 39:
                    break checkInitiatorAttachNil;
                case 40:
                    break initiatorAttachWasNil;
                case 41:
                    break checkInitiatorAttachError;
                case 42:
                    break exit;
                case 43:
                case 44:
                    break initiatorAttachChecked;
                // State 45 returns the restored returnValue. Any state not listed breaks suspend
                // and saves the frame again without running anything.
                case 45:
                    break completed;
                case 46:
                case 47:
                    break exit;
                default:
                    break suspend;
            }
            $_init.scheduleTimer = scheduleTimerValue;
            // Each annotation is wrapped as a function value with no parameters that returns a map
            // of any. Its own annotations are processed under its function name, and it is stored
            // in $_init.$annotation_data under the service name or a service.method key. The
            // participant service gets three such entries: one for the service, one for prepare
            // and one for notify.
            FPValue serviceAnnotFunc = new FPValue(transaction::$annot_func$_0$lambda0$, new BFunctionType(new Type[0], null, new BMapType(PredefinedTypes.TYPE_ANY, false), 32L), null, false);
            AnnotationUtils.processFPValueAnnotations(serviceAnnotFunc, $_init.$annotation_data, "$annot_func$_0");
            participantServiceAnnot = serviceAnnotFunc;
            FPValue serviceAnnotation = participantServiceAnnot;
            BmpStringValue serviceKey = new BmpStringValue("Participant2pcService$$service$_1");
            MapUtils.handleMapStore($_init.$annotation_data, serviceKey, serviceAnnotation);
            FPValue prepareAnnotFunc = new FPValue(transaction::$annot_func$_29$lambda1$, new BFunctionType(new Type[0], null, new BMapType(PredefinedTypes.TYPE_ANY, false), 32L), null, false);
            AnnotationUtils.processFPValueAnnotations(prepareAnnotFunc, $_init.$annotation_data, "$annot_func$_29");
            participantPrepareAnnot = prepareAnnotFunc;
            FPValue prepareAnnotation = participantPrepareAnnot;
            tempString = new BmpStringValue("Participant2pcService$$service$_1.prepare");
            MapUtils.handleMapStore($_init.$annotation_data, tempString, prepareAnnotation);
            FPValue notifyAnnotFunc = new FPValue(transaction::$annot_func$_30$lambda2$, new BFunctionType(new Type[0], null, new BMapType(PredefinedTypes.TYPE_ANY, false), 32L), null, false);
            AnnotationUtils.processFPValueAnnotations(notifyAnnotFunc, $_init.$annotation_data, "$annot_func$_30");
            participantNotifyAnnot = notifyAnnotFunc;
            annotationValue = participantNotifyAnnot;
            tempString1 = new BmpStringValue("Participant2pcService$$service$_1.notify");
            MapUtils.handleMapStore($_init.$annotation_data, tempString1, annotationValue);
            // The participant service type is built only after its three annotation entries are in
            // $annotation_data, which is handed to setAttachedFuncsAndProcessAnnots. It declares
            // prepare and notify, each taking an HTTP Caller, an HTTP Request, a string and the
            // matching request record, and returning nil.
            BServiceType serviceType = new BServiceType("Participant2pcService$$service$_1", new Module("velritix", "transaction", "1.0.2"), 268697600L);
            MapValue annotationData = $_init.$annotation_data;
            BServiceType declaredType = (BServiceType) $_init.$type$Participant2pcService$$service$_1;
            AttachedFunction[] functions = new AttachedFunction[2];
            BObjectType prepareParent = (BObjectType) $_init.$type$Participant2pcService$$service$_1;
            Type[] prepareParams = new Type[4];
            prepareParams[0] = ballerina.http._1_0_3.$_init.$type$Caller;
            prepareParams[1] = ballerina.http._1_0_3.$_init.$type$Request;
            prepareParams[2] = PredefinedTypes.TYPE_STRING;
            prepareParams[3] = $_init.$type$PrepareRequest;
            functions[0] = new AttachedFunction("prepare", prepareParent, new BFunctionType(prepareParams, null, PredefinedTypes.TYPE_NULL, 32L), 131084L);
            BObjectType notifyParent = (BObjectType) $_init.$type$Participant2pcService$$service$_1;
            Type[] notifyParams = new Type[4];
            notifyParams[0] = ballerina.http._1_0_3.$_init.$type$Caller;
            notifyParams[1] = ballerina.http._1_0_3.$_init.$type$Request;
            notifyParams[2] = PredefinedTypes.TYPE_STRING;
            notifyParams[3] = $_init.$type$NotifyRequest;
            functions[1] = new AttachedFunction("notify", notifyParent, new BFunctionType(notifyParams, null, PredefinedTypes.TYPE_NULL, 32L), 131084L);
            serviceType.setAttachedFuncsAndProcessAnnots(annotationData, strand, declaredType, functions);
            participantService = new $value$Participant2pcService$$service$_1(serviceType);
        }
            // A yield in the participant service init saves state 7 with participantService in the
            // frame. The resume breaks initParticipantService to repeat only this call.
            state = 7;
            participantServiceInitResult = (BObject) participantService.call(strand, "$init$");
            if (strand.isYielded()) {
                break suspend;
            }
            matched = TypeChecker.checkIsType(participantServiceInitResult, PredefinedTypes.TYPE_ERROR);
        }
            // An error from the init is kept as participantServiceValue and stored in place of the
            // service. Both branches end at the store into $_init.Participant2pcService.
            if (matched) {
                participantServiceValue = participantServiceInitResult;
                break participantServiceFailed;
            }
            participantServiceValue = participantService;
        }
            break storeParticipantService;
        }
        }
            $_init.Participant2pcService = participantServiceValue;
            // The initiator service is set up in the same way, with annotation entries for the
            // service and its register method stored before its service type is built.
            FPValue serviceAnnotFunc = new FPValue(transaction::$annot_func$_1$lambda3$, new BFunctionType(new Type[0], null, new BMapType(PredefinedTypes.TYPE_ANY, false), 32L), null, false);
            AnnotationUtils.processFPValueAnnotations(serviceAnnotFunc, $_init.$annotation_data, "$annot_func$_1");
            initiatorServiceAnnot = serviceAnnotFunc;
            FPValue serviceAnnotation = initiatorServiceAnnot;
            tempString = new BmpStringValue("InitiatorService$$service$_2");
            MapUtils.handleMapStore($_init.$annotation_data, tempString, serviceAnnotation);
            FPValue registerAnnotFunc = new FPValue(transaction::$annot_func$_31$lambda4$, new BFunctionType(new Type[0], null, new BMapType(PredefinedTypes.TYPE_ANY, false), 32L), null, false);
            AnnotationUtils.processFPValueAnnotations(registerAnnotFunc, $_init.$annotation_data, "$annot_func$_31");
            initiatorRegisterAnnot = registerAnnotFunc;
            annotationValue = initiatorRegisterAnnot;
            tempString1 = new BmpStringValue("InitiatorService$$service$_2.register");
            MapUtils.handleMapStore($_init.$annotation_data, tempString1, annotationValue);
            // The initiator service type declares one method, register, which takes an HTTP
            // Caller, an HTTP Request, a string and a RegistrationRequest and returns nil.
            BServiceType serviceType = new BServiceType("InitiatorService$$service$_2", new Module("velritix", "transaction", "1.0.2"), 268697600L);
            MapValue annotationData = $_init.$annotation_data;
            BServiceType declaredType = (BServiceType) $_init.$type$InitiatorService$$service$_2;
            AttachedFunction[] functions = new AttachedFunction[1];
            BObjectType registerParent = (BObjectType) $_init.$type$InitiatorService$$service$_2;
            Type[] registerParams = new Type[4];
            registerParams[0] = ballerina.http._1_0_3.$_init.$type$Caller;
            registerParams[1] = ballerina.http._1_0_3.$_init.$type$Request;
            registerParams[2] = PredefinedTypes.TYPE_STRING;
            registerParams[3] = $_init.$type$RegistrationRequest;
            functions[0] = new AttachedFunction("register", registerParent, new BFunctionType(registerParams, null, PredefinedTypes.TYPE_NULL, 32L), 131084L);
            serviceType.setAttachedFuncsAndProcessAnnots(annotationData, strand, declaredType, functions);
            initiatorService = new $value$InitiatorService$$service$_2(serviceType);
        }
            // Same pattern as the participant service: state 11 repeats this init on resume, and
            // an error result is stored in place of the service.
            state = 11;
            initiatorServiceInitResult = (BObject) initiatorService.call(strand, "$init$");
            if (strand.isYielded()) {
                break suspend;
            }
            matched = TypeChecker.checkIsType(initiatorServiceInitResult, PredefinedTypes.TYPE_ERROR);
        }
            if (matched) {
                initiatorServiceValue = initiatorServiceInitResult;
                break initiatorServiceFailed;
            }
            initiatorServiceValue = initiatorService;
        }
            break storeInitiatorService;
        }
        }
            $_init.InitiatorService = initiatorServiceValue;
        }
            // The next nine blocks each fetch an annotation map from another part of the module
            // and store it under a fixed key. Each block sets a state from 15 to 23 first so that
            // a yield resumes on the same fetch, and a resume skips the blocks already stored.
            state = 15;
            annotationMap = transaction_block.$annot_func$_6(strand);
            if (strand.isYielded()) {
                break suspend;
            }
            annotationValue = annotationMap;
            tempString = new BmpStringValue("abortTransaction");
            MapUtils.handleMapStore($_init.$annotation_data, tempString, annotationValue);
        }
            state = 16;
            // The endTransaction entry comes from transaction_block, like abortTransaction above.
            annotationMap = transaction_block.$annot_func$_8(strand);
            if (strand.isYielded()) {
                break suspend;
            }
            annotationValue = annotationMap;
            tempString1 = new BmpStringValue("endTransaction");
            MapUtils.handleMapStore($_init.$annotation_data, tempString1, annotationValue);
        }
            state = 17;
            // The register entry for the initiator client endpoint comes from connector_initiator.
            annotationMap = connector_initiator.$annot_func$_19(strand);
            if (strand.isYielded()) {
                break suspend;
            }
            annotationValue = annotationMap;
            tempString = new BmpStringValue("InitiatorClientEP.register");
            MapUtils.handleMapStore($_init.$annotation_data, tempString, annotationValue);
        }
            state = 18;
            // The four remote participant entries, prepare, notify, prepareMe and notifyMe, all
            // come from _2pc_participant functions, in that order.
            annotationMap = _2pc_participant.$annot_func$_21(strand);
            if (strand.isYielded()) {
                break suspend;
            }
            annotationValue = annotationMap;
            tempString1 = new BmpStringValue("RemoteParticipant.prepare");
            MapUtils.handleMapStore($_init.$annotation_data, tempString1, annotationValue);
        }
            state = 19;
            annotationMap = _2pc_participant.$annot_func$_23(strand);
            if (strand.isYielded()) {
                break suspend;
            }
            annotationValue = annotationMap;
            tempString = new BmpStringValue("RemoteParticipant.notify");
            MapUtils.handleMapStore($_init.$annotation_data, tempString, annotationValue);
        }
            state = 20;
            annotationMap = _2pc_participant.$annot_func$_25(strand);
            if (strand.isYielded()) {
                break suspend;
            }
            annotationValue = annotationMap;
            tempString1 = new BmpStringValue("RemoteParticipant.prepareMe");
            MapUtils.handleMapStore($_init.$annotation_data, tempString1, annotationValue);
        }
            state = 21;
            annotationMap = _2pc_participant.$annot_func$_27(strand);
            if (strand.isYielded()) {
                break suspend;
            }
            annotationValue = annotationMap;
            tempString = new BmpStringValue("RemoteParticipant.notifyMe");
            MapUtils.handleMapStore($_init.$annotation_data, tempString, annotationValue);
        }
            state = 22;
            // The two Participant2pcClientEP entries, prepare and notify, come from
            // connector_participant_2pc.
            annotationMap = connector_participant_2pc.$annot_func$_32(strand);
            if (strand.isYielded()) {
                break suspend;
            }
            annotationValue = annotationMap;
            tempString1 = new BmpStringValue("Participant2pcClientEP.prepare");
            MapUtils.handleMapStore($_init.$annotation_data, tempString1, annotationValue);
        }
            state = 23;
            annotationMap = connector_participant_2pc.$annot_func$_34(strand);
            if (strand.isYielded()) {
                break suspend;
            }
            annotationValue = annotationMap;
            tempString = new BmpStringValue("Participant2pcClientEP.notify");
            MapUtils.handleMapStore($_init.$annotation_data, tempString, annotationValue);
        }
            // Attaches $_init.scheduleTimer to $_init.timer, both set earlier in this method.
            // Setting state 24 first makes a yield repeat the attach.
            state = 24;
            BObject timer = $_init.timer;
            timerAttachResult = timer.call(strand, "__attach", $_init.scheduleTimer, true, null, false);
            if (strand.isYielded()) {
                break suspend;
            }
            nilValue = null;
            // A nil attach result jumps past the error check straight to the participant attach. A
            // non-nil result is checked for an error next.
            matched = TypeChecker.isEqual(timerAttachResult, nilValue);
        }
            if (matched) {
                break timerAttachWasNil;
            }
            matched = TypeChecker.checkIsType(timerAttachResult, PredefinedTypes.TYPE_ERROR);
        }
            // An error ends the method with that error as its result, so neither service is
            // attached to the coordinator listener. Any other value continues the same way nil
            // does.
            if (matched) {
                returnValue = (ErrorValue) timerAttachResult;
                break exit;
            }
        }
            break attachParticipant;
        }
        }
            // $_init.coordinatorListener was stored by the first step before it started the chain,
            // so it is in place here.
            state = 31;
            BObject coordinatorListener = $_init.coordinatorListener;
            participantAttachResult = coordinatorListener.call(strand, "__attach", $_init.Participant2pcService, true, null, false);
            if (strand.isYielded()) {
                break suspend;
            }
            nilValue = null;
            matched = TypeChecker.isEqual(participantAttachResult, nilValue);
        }
            if (matched) {
                break participantAttachWasNil;
            }
            matched = TypeChecker.checkIsType(participantAttachResult, PredefinedTypes.TYPE_ERROR);
        }
            // Same handling as for the timer: an error is returned and the initiator attach is
            // skipped, while nil or any other value moves on.
            if (matched) {
                returnValue = (ErrorValue) participantAttachResult;
                break exit;
            }
        }
            break attachInitiator;
        }
        }
            // The initiator service goes on the same coordinator listener, so both services share
            // that listener's host and port.
            state = 38;
            BObject coordinatorListener = $_init.coordinatorListener;
            initiatorAttachResult = coordinatorListener.call(strand, "__attach", $_init.InitiatorService, true, null, false);
            if (strand.isYielded()) {
                break suspend;
            }
            matched = TypeChecker.isEqual(initiatorAttachResult, null);
        }
            if (matched) {
                break initiatorAttachWasNil;
            }
            matched = TypeChecker.checkIsType(initiatorAttachResult, PredefinedTypes.TYPE_ERROR);
        }
            // An error becomes the method's result. Nil or any other value leads to setNilResult,
            // and the method returns nil.
            if (matched) {
                returnValue = (ErrorValue) initiatorAttachResult;
                break exit;
            }
        }
            break setNilResult;
        }
        }
            returnValue = null;
        }
        }
            // A finished run, an attach error and the restored end states all leave through this
            // return.
            return returnValue;
        }
        // Suspended: keep the locals so the call resumes at the same state.
        $gen$velritix$0047transaction$00581$00460$00462$0046$0060init$00624Frame frame = new $gen$velritix$0047transaction$00581$00460$00462$0046$0060init$00624Frame();
        // This frame is pushed before the callers' frames, because each step up the chain pushes
        // its own frame only after it sees strand.isYielded().
        frame._0 = returnValue;
        frame._1 = (BObject) timerListener;
        frame._4 = typedescValue;
        frame._5 = (MapValue) configMap;
        frame._6 = intervalKey;
        frame._7 = interval;
        frame._8 = initialDelayKey;
        frame._9 = initialDelay;
        frame._10 = timerInitResult;
        frame._12 = tempString;
        frame._13 = tempString1;
        frame._22 = arraySize;
        frame._25 = scheduleTimerService;
        frame._27 = scheduleTimerInitResult;
        frame._30 = scheduleTimerValue;
        frame._31 = matched;
        frame._36 = annotationValue;
        frame._37 = participantServiceAnnot;
        frame._41 = participantPrepareAnnot;
        frame._45 = participantNotifyAnnot;
        frame._48 = participantService;
        frame._50 = participantServiceInitResult;
        frame._53 = participantServiceValue;
        frame._60 = initiatorServiceAnnot;
        frame._64 = initiatorRegisterAnnot;
        frame._67 = initiatorService;
        frame._69 = initiatorServiceInitResult;
        frame._72 = initiatorServiceValue;
        frame._79 = annotationMap;
        frame._115 = timerAttachResult;
        frame._120 = nilValue;
        frame._133 = participantAttachResult;
        frame._151 = initiatorAttachResult;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return returnValue;
    }
    
    /**
     * Each wrapper takes the strand from the first argument and returns the annotation map built
     * by the named function. This one backs the participant service's own annotation entry.
     */
    public static Object $annot_func$_0$lambda0$(Object[] args) {
        return service_participant_2pc.$annot_func$_0((io.ballerina.runtime.internal.scheduling.Strand) args[0]);
    }
    
    /**
     * Backs the prepare entry of the participant service.
     */
    public static Object $annot_func$_29$lambda1$(Object[] args) {
        return service_participant_2pc.$annot_func$_29((io.ballerina.runtime.internal.scheduling.Strand) args[0]);
    }
    
    /**
     * Backs the notify entry of the participant service.
     */
    public static Object $annot_func$_30$lambda2$(Object[] args) {
        return service_participant_2pc.$annot_func$_30((io.ballerina.runtime.internal.scheduling.Strand) args[0]);
    }
    
    /**
     * Backs the initiator service's own annotation entry.
     */
    public static Object $annot_func$_1$lambda3$(Object[] args) {
        return service_initiator.$annot_func$_1((io.ballerina.runtime.internal.scheduling.Strand) args[0]);
    }
    
    /**
     * Backs the register entry of the initiator service.
     */
    public static Object $annot_func$_31$lambda4$(Object[] args) {
        return service_initiator.$annot_func$_31((io.ballerina.runtime.internal.scheduling.Strand) args[0]);
    }

}
