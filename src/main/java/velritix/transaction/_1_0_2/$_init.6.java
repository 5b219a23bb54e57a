package velritix.transaction._1_0_2;

import ballerina.config._1_0_3.config;
import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BInitialValueEntry;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.AnnotationUtils;
import io.ballerina.runtime.internal.ErrorUtils;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.scheduling.Scheduler;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.types.BTypedescType;
import io.ballerina.runtime.internal.types.BUnionType;
import io.ballerina.runtime.internal.values.BmpStringValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;
import io.ballerina.runtime.internal.values.ValueCreator;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Holds this module's type descriptors, module-level values and init entry point. The static
 * fields are filled in while the init below runs, so reading them before it completes sees null or
 * zero.
 */
public class $_init extends ValueCreator {

    public static Type $type$TransactionParticipantConfig;

    public static Type $type$$anonType$_19;

    public static Type $type$InitiatorClientConfig;

    public static Type $type$TransactionContext;

    public static Type $type$RegistrationRequest;

    public static Type $type$RegistrationResponse;

    public static Type $type$RequestError;

    public static Type $type$PrepareRequest;

    public static Type $type$PrepareResponse;

    public static Type $type$NotifyRequest;

    public static Type $type$NotifyResponse;

    public static Type $type$ParticipantFunctionResult;

    public static Type $type$LocalProtocol;

    public static Type $type$RemoteProtocol;

    public static Type $type$Participant;

    public static Type $type$TransactionError;

    public static Type $type$Info;

    public static Type $type$$anonType$_36;

    public static Type $type$Participant2pcClientConfig;

    public static Type $type$TwoPhaseCommitTransaction;

    public static Type $type$InitiatorClientEP;

    public static Type $type$RemoteParticipant;

    public static Type $type$LocalParticipant;

    public static Type $type$Participant2pcClientEP;

    public static MapValue $annotation_data;

    public static BString registrationPath;

    public static BString registrationPathPattern;

    public static BString coordinatorHost;

    public static long coordinatorPort;

    public static Object $observabilityConst0;

    public static boolean $observabilityConst1;

    public static boolean $observabilityConst2;

    public static BString $observabilityConst3;

    public static BString $observabilityConst4;

    public static BString $observabilityConst5;

    public static BString $observabilityConst6;

    public static BString $observabilityConst7;

    public static BString $observabilityConst8;

    public static BString $observabilityConst9;

    public static BString $observabilityConst10;

    public static BString $observabilityConst11;

    public static BString $observabilityConst12;

    public static BString $observabilityConst13;

    public static BString $observabilityConst14;

    public static BString $observabilityConst15;

    public static BString $observabilityConst16;

    public static BString $observabilityConst17;

    public static BString $observabilityConst18;

    public static BString $observabilityConst19;

    public static BString $observabilityConst20;

    public static BString $observabilityConst21;

    public static BString $observabilityConst22;

    public static BString $observabilityConst23;

    public static BString $observabilityConst24;

    public static BString $observabilityConst25;

    public static BString $observabilityConst26;

    public static BString $observabilityConst27;

    public static BString $observabilityConst28;

    public static BString $observabilityConst29;

    public static BString $observabilityConst30;

    /**
     * args[0] must be the current Strand and args[1] the listener registry. Listeners are stopped
     * on that strand, and null is always returned.
     */
    public static Object $lambda$stopdynamic(Object[] args) {
        Strand strand = (Strand) args[0];
        ((Scheduler.ListenerRegistry) args[1]).stopListeners(strand);
        return null;
    }

    /**
     * Resumable module init. Each call that can yield first stores its case number in state. If
     * the strand yields, the live locals are saved in a frame. The next call jumps back to that
     * same case and re-invokes the call that yielded.
     */
    public static Object $gen$$0046$0060init$0062(Strand $ballerina$strand) {
        // Checked on the first entry and again on every resume, so a cancelled strand never runs
        // or resumes any init step.
        if ($ballerina$strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        // Frame slots, saved when the strand yields and restored on resume.
        TypedescValue annotationMapType = null;
        BString configKey = null;
        BString defaultHost = null;
        long defaultPort = 0L;
        Object frameSlot13 = null;
        Object initResult = null;
        Object frameSlot17 = null;
        boolean matched = false;
        Object frameSlot19 = null;
        ErrorValue panicError = null;
        Object result = null;
        int state = 0;
        // A positive resumeIndex means this is a resume. The frame popped here must be the one
        // pushed at the end of this method. Frames form a stack, so this caller's frame sits above
        // any frame pushed by the callee that yielded.
        if ($ballerina$strand.resumeIndex > 0) {
            $gen$$0046$0060init$0062Frame frame = ($gen$$0046$0060init$0062Frame) $ballerina$strand.frames[--$ballerina$strand.resumeIndex];
            result = frame._0;
            annotationMapType = frame._1;
            configKey = frame._4;
            defaultHost = frame._8;
            defaultPort = frame._11;
            frameSlot13 = frame._13;
            initResult = frame._14;
            frameSlot17 = frame._17;
            matched = frame._18;
            frameSlot19 = frame._19;
            panicError = frame._24;
            state = frame.state;
        }
        // Leaving this block with break suspend skips the annotation processing and goes to the
        // frame-saving code below.
        suspend: {
            switch (state) {
                case 0:
                // Cases fall through on purpose. A fresh call with state 0 runs every step in
                // order until one yields.
                case 1:
                    state = 1;
                    $currentModuleInit($ballerina$strand);
                    if ($ballerina$strand.isYielded()) {
                        break suspend;
                    }
                // No state is stored for this step. It cannot yield, so it runs exactly once,
                // right after the current module init returns without yielding.
                case 2:
                    annotationMapType = new TypedescValueImpl(new BMapType(PredefinedTypes.TYPE_ANY, false), new MapValue[]{});
                    $annotation_data = (MapValue) annotationMapType.instantiate($ballerina$strand, (BInitialValueEntry[]) new BMapInitialValueEntry[0]);
                    registrationPath = ((BString) (new BmpStringValue("/register")));
                    // Concatenation gives "/{transactionBlockId}/register". It depends on
                    // registrationPath being set on the line before.
                    registrationPathPattern = ((BString) (new BmpStringValue("/{transactionBlockId}"))).concat(registrationPath);
                    // configKey holds the host key now and is switched to the port key after the
                    // host lookup. It is saved in the frame, so a resume at case 4 or case 6 still
                    // uses the right key.
                    configKey = ((BString) (new BmpStringValue("b7a.transactions.coordinator.host")));
                    $observabilityConst0 = null;
                    $observabilityConst15 = ((BString) (new BmpStringValue("prepare")));
                    $observabilityConst22 = ((BString) (new BmpStringValue("Participant2pcService")));
                    $observabilityConst17 = ((BString) (new BmpStringValue("notify")));
                    $observabilityConst4 = ((BString) (new BmpStringValue("commons.bal:50:15")));
                    $observabilityConst18 = ((BString) (new BmpStringValue("scheduleTimer")));
                    $observabilityConst2 = true;
                    $observabilityConst20 = ((BString) (new BmpStringValue("commons.bal:44:5")));
                    $observabilityConst30 = ((BString) (new BmpStringValue("connector_participant_2pc.bal:74:28")));
                    $observabilityConst13 = ((BString) (new BmpStringValue("post")));
                    $observabilityConst1 = false;
                    $observabilityConst27 = ((BString) (new BmpStringValue("InitiatorService")));
                    $observabilityConst26 = ((BString) (new BmpStringValue("service_initiator.bal:119:37")));
                    $observabilityConst8 = ((BString) (new BmpStringValue("commons.bal:199:25")));
                    $observabilityConst5 = ((BString) (new BmpStringValue("w1")));
                    $observabilityConst7 = ((BString) (new BmpStringValue("w2")));
                    $observabilityConst25 = ((BString) (new BmpStringValue("service_participant_2pc.bal:101:5")));
                    $observabilityConst14 = ((BString) (new BmpStringValue("2pc_participant.bal:112:22")));
                    $observabilityConst28 = ((BString) (new BmpStringValue("service_initiator.bal:76:5")));
                    $observabilityConst19 = ((BString) (new BmpStringValue("onTrigger")));
                    $observabilityConst10 = ((BString) (new BmpStringValue("commons.bal:389:18")));
                    $observabilityConst21 = ((BString) (new BmpStringValue("service_participant_2pc.bal:78:29")));
                    $observabilityConst23 = ((BString) (new BmpStringValue("service_participant_2pc.bal:41:5")));
                    $observabilityConst16 = ((BString) (new BmpStringValue("2pc_participant.bal:147:22")));
                    $observabilityConst6 = ((BString) (new BmpStringValue("commons.bal:94:26")));
                    $observabilityConst29 = ((BString) (new BmpStringValue("connector_participant_2pc.bal:53:28")));
                    $observabilityConst3 = ((BString) (new BmpStringValue("velritix/transaction:1.0.2")));
                    $observabilityConst12 = ((BString) (new BmpStringValue("connector_initiator.bal:55:28")));
                    $observabilityConst9 = ((BString) (new BmpStringValue("respond")));
                    $observabilityConst24 = ((BString) (new BmpStringValue("service_participant_2pc.bal:149:29")));
                    $observabilityConst11 = ((BString) (new BmpStringValue("register")));
                case 3:
                    state = 3;
                    // The host address is always computed before the config lookup and passed to
                    // it, whether or not the config holds a value.
                    defaultHost = internal.getHostAddress($ballerina$strand);
                    if ($ballerina$strand.isYielded()) {
                        break suspend;
                    }
                case 4:
                    state = 4;
                    coordinatorHost = config.getAsString($ballerina$strand, configKey, true, defaultHost, true);
                    if ($ballerina$strand.isYielded()) {
                        break suspend;
                    }
                    // Set only after the host lookup has finished without yielding. A later resume
                    // at case 5 or 6 therefore restores the port key from the frame.
                    configKey = ((BString) (new BmpStringValue("b7a.transactions.coordinator.port")));
                case 5:
                    state = 5;
                    // As with the host, a port is always obtained before the port lookup and is
                    // handed to config.getAsInt.
                    defaultPort = internal.getAvailablePort($ballerina$strand);
                    if ($ballerina$strand.isYielded()) {
                        break suspend;
                    }
                case 6:
                    state = 6;
                    coordinatorPort = config.getAsInt($ballerina$strand, configKey, true, defaultPort, true);
                    if ($ballerina$strand.isYielded()) {
                        break suspend;
                    }
                case 7:
                    state = 7;
                    // The outcome is classified below. Nil gives a nil result, an error value is
                    // returned as the result, and any other value also gives nil.
                    initResult = transaction.$gen$velritix$0047transaction$00581$00460$00462$0046$0060init$00620($ballerina$strand);
                    if ($ballerina$strand.isYielded()) {
                        break suspend;
                    }
                    // matched is kept in the frame together with initResult. The checks under
                    // cases 8 and 10 are reached here by fall-through from case 7.
                    matched = TypeChecker.isEqual(initResult, null);
                case 8:
                    if (matched) {
                        result = null;
                        // A plain break leaves the switch and continues to the annotation
                        // processing. It does not suspend.
                        break;
                    }
                    matched = TypeChecker.checkIsType(initResult, PredefinedTypes.TYPE_ERROR);
                case 10:
                    if (matched) {
                        // An error from the module init is handed back to the caller.
                        result = (ErrorValue) initResult;
                        break;
                    }
                    result = null;
                    break;
                case 9:
                    result = null;
                    break;
                case 11:
                    break;
                case 12:
                    result = null;
                    break;
                case 13:
                    result = null;
                    break;
                case 14:
                    break;
                case 15:
                    break;
                case 16:
                    break;
                // An unrecognised state is pushed back unchanged with the other saved locals, and
                // nothing else runs.
                default:
                    break suspend;
            }
            // Runs only after the switch finishes without suspending, so at most once per
            // completed init. It needs $annotation_data, which is created in case 2.
            AnnotationUtils.processAnnotations($annotation_data, $type$TransactionParticipantConfig);
            AnnotationUtils.processAnnotations($annotation_data, $type$$anonType$_19);
            AnnotationUtils.processAnnotations($annotation_data, $type$InitiatorClientConfig);
            AnnotationUtils.processAnnotations($annotation_data, $type$TransactionContext);
            AnnotationUtils.processAnnotations($annotation_data, $type$RegistrationRequest);
            AnnotationUtils.processAnnotations($annotation_data, $type$RegistrationResponse);
            AnnotationUtils.processAnnotations($annotation_data, $type$RequestError);
            AnnotationUtils.processAnnotations($annotation_data, $type$PrepareRequest);
            AnnotationUtils.processAnnotations($annotation_data, $type$PrepareResponse);
            AnnotationUtils.processAnnotations($annotation_data, $type$NotifyRequest);
            AnnotationUtils.processAnnotations($annotation_data, $type$NotifyResponse);
            AnnotationUtils.processAnnotations($annotation_data, $type$ParticipantFunctionResult);
            AnnotationUtils.processAnnotations($annotation_data, $type$LocalProtocol);
            AnnotationUtils.processAnnotations($annotation_data, $type$RemoteProtocol);
            AnnotationUtils.processAnnotations($annotation_data, new BUnionType(new Type[]{$type$LocalProtocol, $type$RemoteProtocol}, 6, false));
            AnnotationUtils.processAnnotations($annotation_data, $type$Participant);
            AnnotationUtils.processAnnotations($annotation_data, new BTypedescType(PredefinedTypes.TYPE_JSON));
            // Each set holds a single string, so each finite type admits exactly one value. Fresh
            // sets are built for every union, even where the strings repeat.
            Set<Object> activeValues = new LinkedHashSet<>();
            activeValues.add(new BmpStringValue("active"));
            Set<Object> preparedValues = new LinkedHashSet<>();
            preparedValues.add(new BmpStringValue("prepared"));
            Set<Object> committedValues = new LinkedHashSet<>();
            committedValues.add(new BmpStringValue("committed"));
            Set<Object> abortedValues = new LinkedHashSet<>();
            abortedValues.add(new BmpStringValue("aborted"));
            AnnotationUtils.processAnnotations($annotation_data, new BUnionType(new Type[]{
                    new BFiniteType("$anonType$_20", activeValues, 6),
                    new BFiniteType("$anonType$_21", preparedValues, 6),
                    new BFiniteType("$anonType$_22", committedValues, 6),
                    new BFiniteType("$anonType$_23", abortedValues, 6)}, 6, true));
            Set<Object> preparedValues1 = new LinkedHashSet<>();
            preparedValues1.add(new BmpStringValue("prepared"));
            Set<Object> abortedValues1 = new LinkedHashSet<>();
            abortedValues1.add(new BmpStringValue("aborted"));
            Set<Object> committedValues1 = new LinkedHashSet<>();
            committedValues1.add(new BmpStringValue("committed"));
            Set<Object> readOnlyValues = new LinkedHashSet<>();
            readOnlyValues.add(new BmpStringValue("read-only"));
            AnnotationUtils.processAnnotations($annotation_data, new BUnionType(new Type[]{
                    new BFiniteType("$anonType$_24", preparedValues1, 6),
                    new BFiniteType("$anonType$_25", abortedValues1, 6),
                    new BFiniteType("$anonType$_26", committedValues1, 6),
                    new BFiniteType("$anonType$_27", readOnlyValues, 6)}, 6, true));
            Set<Object> committedValues2 = new LinkedHashSet<>();
            committedValues2.add(new BmpStringValue("committed"));
            Set<Object> abortedValues2 = new LinkedHashSet<>();
            abortedValues2.add(new BmpStringValue("aborted"));
            AnnotationUtils.processAnnotations($annotation_data, new BUnionType(new Type[]{
                    new BFiniteType("$anonType$_28", committedValues2, 6),
                    new BFiniteType("$anonType$_29", abortedValues2, 6)}, 6, true));
            Set<Object> commitValues = new LinkedHashSet<>();
            commitValues.add(new BmpStringValue("commit"));
            Set<Object> abortValues = new LinkedHashSet<>();
            abortValues.add(new BmpStringValue("abort"));
            AnnotationUtils.processAnnotations($annotation_data, new BUnionType(new Type[]{
                    new BFiniteType("$anonType$_30", commitValues, 6),
                    new BFiniteType("$anonType$_31", abortValues, 6)}, 6, true));
            AnnotationUtils.processAnnotations($annotation_data, $type$TransactionError);
            AnnotationUtils.processAnnotations($annotation_data, $type$Info);
            AnnotationUtils.processAnnotations($annotation_data, new BFunctionType(new Type[]{$type$Info}, null, PredefinedTypes.TYPE_NULL, 1L));
            AnnotationUtils.processAnnotations($annotation_data, new BFunctionType(new Type[]{$type$Info, new BUnionType(new Type[]{PredefinedTypes.TYPE_ERROR, PredefinedTypes.TYPE_NULL}, 5, true), PredefinedTypes.TYPE_BOOLEAN}, null, PredefinedTypes.TYPE_NULL, 1L));
            AnnotationUtils.processAnnotations($annotation_data, $type$$anonType$_36);
            AnnotationUtils.processAnnotations($annotation_data, $type$Participant2pcClientConfig);
            AnnotationUtils.processAnnotations($annotation_data, new BTypedescType($type$PrepareResponse));
            AnnotationUtils.processAnnotations($annotation_data, new BTypedescType($type$NotifyResponse));
            AnnotationUtils.processAnnotations($annotation_data, new BTypedescType($type$RegistrationResponse));
            AnnotationUtils.processAnnotations($annotation_data, $type$TwoPhaseCommitTransaction);
            AnnotationUtils.processAnnotations($annotation_data, $type$InitiatorClientEP);
            AnnotationUtils.processAnnotations($annotation_data, $type$RemoteParticipant);
            AnnotationUtils.processAnnotations($annotation_data, $type$LocalParticipant);
            AnnotationUtils.processAnnotations($annotation_data, $type$Participant2pcClientEP);
            // Either nil or the error value returned by the transaction module init.
            return result;
        }
        // The strand yielded: save the state so the call can resume later.
        $gen$$0046$0060init$0062Frame frame = new $gen$$0046$0060init$0062Frame();
        frame._0 = result;
        frame._1 = annotationMapType;
        frame._4 = configKey;
        frame._8 = defaultHost;
        frame._11 = defaultPort;
        frame._13 = frameSlot13;
        frame._14 = initResult;
        frame._17 = frameSlot17;
        frame._18 = matched;
        frame._19 = frameSlot19;
        frame._24 = panicError;
        frame.state = state;
        // Pushed after any frame the yielding callee pushed itself. The pop at the top of this
        // method relies on that order when resuming.
        $ballerina$strand.frames[$ballerina$strand.resumeIndex++] = frame;
        return result;
    }
}
