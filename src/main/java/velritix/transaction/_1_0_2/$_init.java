package velritix.transaction._1_0_2;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.api.async.StrandMetadata;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.BLockStore;
import io.ballerina.runtime.internal.launch.LaunchUtils;
import io.ballerina.runtime.internal.scheduling.Scheduler;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.util.CompatibilityChecker;
import io.ballerina.runtime.internal.util.RuntimeUtils;
import io.ballerina.runtime.internal.util.exceptions.BLangRuntimeException;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.FPValue;
import io.ballerina.runtime.internal.values.FutureValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.ValueCreator;
import java.util.Map;

public class $_init extends ValueCreator {

    /**
     * These type fields start null; both factory methods pass them straight to the value
     * constructors, so they must be assigned before either factory is called.
     */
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
    public static Type $type$scheduleTimer$$service$_0;
    public static Type $type$Participant2pcService$$service$_1;
    public static Type $type$InitiatorService$$service$_2;
    public static Type $type$Participant2pcClientEP;

    /**
     * Starts null; nothing in this class assigns it.
     */
    public static MapValue $annotation_data;

    public static BString registrationPath;

    public static BString registrationPathPattern;

    public static BString coordinatorHost;

    /**
     * A Ballerina int, held as a 64-bit long.
     */
    public static long coordinatorPort;

    public static BObject coordinatorListener;

    public static BString localParticipantId;

    /**
     * Maps of transactions this module started and ones it joined; both start null here.
     */
    public static MapValue initiatedTransactions;

    public static MapValue participatedTransactions;

    public static BObject httpClientCache;

    public static BObject timer;

    public static BString initiator2pcCoordinatorBasePath;

    public static BString participant2pcCoordinatorBasePath;

    public static BString initiatorCoordinatorBasePath;

    public static ArrayValue coordinationTypes;

    public static MapValue coordinationTypeToProtocolsMap;

    public static BObject scheduleTimer;

    public static BObject Participant2pcService;

    public static BObject InitiatorService;

    /**
     * These fields start null or false; nothing in this class assigns them.
     */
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
     * The constants below are typed Object, so readers must cast them to the value type they hold.
     */
    public static Object basePath;

    public static Object TRANSACTION_CONTEXT_VERSION;

    public static Object COMMAND_PREPARE;

    public static Object COMMAND_COMMIT;

    public static Object COMMAND_ABORT;

    public static Object PREPARE_RESULT_PREPARED_STR;

    public static Object PREPARE_RESULT_ABORTED_STR;

    public static Object PREPARE_RESULT_COMMITTED_STR;

    public static Object PREPARE_RESULT_READ_ONLY_STR;

    public static Object PREPARE_RESULT_FAILED_STR;

    public static Object NOTIFY_RESULT_NOT_PREPARED_STR;

    public static Object NOTIFY_RESULT_FAILED_EOT_STR;

    public static Object NOTIFY_RESULT_COMMITTED_STR;

    public static Object NOTIFY_RESULT_ABORTED_STR;

    public static Object OUTCOME_COMMITTED;

    public static Object OUTCOME_ABORTED;

    public static Object OUTCOME_MIXED;

    public static Object OUTCOME_HAZARD;

    public static Object TRANSACTION_UNKNOWN;

    public static Object TXN_STATE_ACTIVE;

    public static Object TXN_STATE_PREPARED;

    public static Object TXN_STATE_COMMITTED;

    public static Object TXN_STATE_ABORTED;

    public static Object PREPARE_RESULT_PREPARED;

    public static Object PREPARE_RESULT_ABORTED;

    public static Object PREPARE_RESULT_COMMITTED;

    public static Object PREPARE_RESULT_READ_ONLY;

    public static Object NOTIFY_RESULT_COMMITTED;

    public static Object NOTIFY_RESULT_ABORTED;

    public static Object PREPARE_DECISION_COMMIT;

    public static Object PREPARE_DECISION_ABORT;

    public static Object TWO_PHASE_COMMIT;

    public static Object PROTOCOL_COMPLETION;

    public static Object PROTOCOL_VOLATILE;

    public static Object PROTOCOL_DURABLE;

    /**
     * Final and created once when the class loads, so every user of this module shares one lock
     * store.
     */
    public static final BLockStore $LOCK_STORE = new BLockStore();

    /**
     * Metadata naming this module and the function a new strand was made for; it is attached to
     * strands created in main and in the two factory methods.
     */
    static StrandMetadata $strand_metadata$main$ = new StrandMetadata("velritix", "transaction", "1.0.2", null, "main");

    static StrandMetadata $strand_metadata$createRecordValue$ = new StrandMetadata("velritix", "transaction", "1.0.2", null, "createRecordValue");

    static StrandMetadata $strand_metadata$createObjectValue$ = new StrandMetadata("velritix", "transaction", "1.0.2", null, "createObjectValue");

    /**
     * Starts true; nothing in this class changes it.
     */
    public static boolean $serviceEPAvailable = true;

    /**
     * Both start false and are not set in this class; attempted and started are tracked as
     * separate flags.
     */
    public static boolean $moduleStartAttempted = false;

    public static boolean $moduleStarted = false;

    /**
     * Module identity; the organisation, name and version match the strand metadata above.
     */
    public static Module $moduleName = new Module("velritix", "transaction", "1.0.2");

    /**
     * Builds an empty record of the named type and fills its field defaults through the type's
     * $init; the name must match a case exactly, as the switch compares strings by equality.
     */
    public MapValue<String, Object> createRecordValue(String typeName) {
        switch (typeName) {
            case "TransactionContext": {
                $value$TransactionContext context = new $value$TransactionContext<>($type$TransactionContext);
                // Each record gets its own new strand with no scheduler and no parent, built just
                // for running $init.
                $value$TransactionContext.$init(new Strand(null, $strand_metadata$createRecordValue$, null, null, null), context);
                return context;
            }
            case "InitiatorClientConfig": {
                $value$InitiatorClientConfig initiatorConfig = new $value$InitiatorClientConfig<>($type$InitiatorClientConfig);
                $value$InitiatorClientConfig.$init(new Strand(null, $strand_metadata$createRecordValue$, null, null, null), initiatorConfig);
                return initiatorConfig;
            }
            case "ParticipantFunctionResult": {
                $value$ParticipantFunctionResult functionResult = new $value$ParticipantFunctionResult<>($type$ParticipantFunctionResult);
                $value$ParticipantFunctionResult.$init(new Strand(null, $strand_metadata$createRecordValue$, null, null, null), functionResult);
                return functionResult;
            }
            case "LocalProtocol": {
                $value$LocalProtocol localProtocol = new $value$LocalProtocol<>($type$LocalProtocol);
                $value$LocalProtocol.$init(new Strand(null, $strand_metadata$createRecordValue$, null, null, null), localProtocol);
                return localProtocol;
            }
            case "RegistrationResponse": {
                $value$RegistrationResponse registrationResponse = new $value$RegistrationResponse<>($type$RegistrationResponse);
                $value$RegistrationResponse.$init(new Strand(null, $strand_metadata$createRecordValue$, null, null, null), registrationResponse);
                return registrationResponse;
            }
            case "PrepareResponse": {
                $value$PrepareResponse prepareResponse = new $value$PrepareResponse<>($type$PrepareResponse);
                $value$PrepareResponse.$init(new Strand(null, $strand_metadata$createRecordValue$, null, null, null), prepareResponse);
                return prepareResponse;
            }
            case "TransactionParticipantConfig": {
                $value$TransactionParticipantConfig participantConfig = new $value$TransactionParticipantConfig<>($type$TransactionParticipantConfig);
                $value$TransactionParticipantConfig.$init(new Strand(null, $strand_metadata$createRecordValue$, null, null, null), participantConfig);
                return participantConfig;
            }
            case "$anonType$_19": {
                $value$$anonType$_19 anonRecord19 = new $value$$anonType$_19<>($type$$anonType$_19);
                $value$$anonType$_19.$init(new Strand(null, $strand_metadata$createRecordValue$, null, null, null), anonRecord19);
                return anonRecord19;
            }
            case "$anonType$_36": {
                $value$$anonType$_36 anonRecord36 = new $value$$anonType$_36<>($type$$anonType$_36);
                $value$$anonType$_36.$init(new Strand(null, $strand_metadata$createRecordValue$, null, null, null), anonRecord36);
                return anonRecord36;
            }
            case "Info": {
                $value$Info info = new $value$Info<>($type$Info);
                $value$Info.$init(new Strand(null, $strand_metadata$createRecordValue$, null, null, null), info);
                return info;
            }
            case "Participant2pcClientConfig": {
                $value$Participant2pcClientConfig clientConfig = new $value$Participant2pcClientConfig<>($type$Participant2pcClientConfig);
                $value$Participant2pcClientConfig.$init(new Strand(null, $strand_metadata$createRecordValue$, null, null, null), clientConfig);
                return clientConfig;
            }
            case "NotifyResponse": {
                $value$NotifyResponse notifyResponse = new $value$NotifyResponse<>($type$NotifyResponse);
                $value$NotifyResponse.$init(new Strand(null, $strand_metadata$createRecordValue$, null, null, null), notifyResponse);
                return notifyResponse;
            }
            case "PrepareRequest": {
                $value$PrepareRequest prepareRequest = new $value$PrepareRequest<>($type$PrepareRequest);
                $value$PrepareRequest.$init(new Strand(null, $strand_metadata$createRecordValue$, null, null, null), prepareRequest);
                return prepareRequest;
            }
            case "RemoteProtocol": {
                $value$RemoteProtocol remoteProtocol = new $value$RemoteProtocol<>($type$RemoteProtocol);
                $value$RemoteProtocol.$init(new Strand(null, $strand_metadata$createRecordValue$, null, null, null), remoteProtocol);
                return remoteProtocol;
            }
            case "RequestError": {
                $value$RequestError requestError = new $value$RequestError<>($type$RequestError);
                $value$RequestError.$init(new Strand(null, $strand_metadata$createRecordValue$, null, null, null), requestError);
                return requestError;
            }
            case "RegistrationRequest": {
                $value$RegistrationRequest registrationRequest = new $value$RegistrationRequest<>($type$RegistrationRequest);
                $value$RegistrationRequest.$init(new Strand(null, $strand_metadata$createRecordValue$, null, null, null), registrationRequest);
                return registrationRequest;
            }
            case "NotifyRequest": {
                $value$NotifyRequest notifyRequest = new $value$NotifyRequest<>($type$NotifyRequest);
                $value$NotifyRequest.$init(new Strand(null, $strand_metadata$createRecordValue$, null, null, null), notifyRequest);
                return notifyRequest;
            }
            default:
        }
        // Every unknown name, including null or empty, ends here; the switch default only falls
        // through to this throw.
        throw new BLangRuntimeException("No such field or method: " + typeName);
    }

    // Each object runs its $init$ on the given strand, or on a new one when none is given.
    public BObject createObjectValue(String typeName, Scheduler scheduler, Strand parent, Map properties, Object[] args) {
        switch (typeName) {
            case "InitiatorClientEP": {
                // The cast requires the static type field to hold a BObjectType; a record type
                // here would throw ClassCastException.
                Object object = new $value$InitiatorClientEP((BObjectType) $type$InitiatorClientEP);
                // When no parent strand is given, a new one is created with the scheduler and
                // properties and kept in parent, so init runs on that strand; a caller's strand is
                // used as is.
                Object initResult = ((BObject) object).call((parent == null) ? (parent = new Strand(null, $strand_metadata$createObjectValue$, scheduler, parent, properties)) : parent, "$init$", args);
                // An error returned by $init$ is thrown instead of returned, so the caller never
                // receives an object whose init failed.
                if (initResult instanceof BError) {
                    throw (BError) initResult;
                }
                return (BObject) object;
            }
            case "RemoteParticipant": {
                Object object = new $value$RemoteParticipant((BObjectType) $type$RemoteParticipant);
                Object initResult = ((BObject) object).call((parent == null) ? (parent = new Strand(null, $strand_metadata$createObjectValue$, scheduler, parent, properties)) : parent, "$init$", args);
                if (initResult instanceof BError) {
                    throw (BError) initResult;
                }
                return (BObject) object;
            }
            case "Participant2pcClientEP": {
                Object object = new $value$Participant2pcClientEP((BObjectType) $type$Participant2pcClientEP);
                Object initResult = ((BObject) object).call((parent == null) ? (parent = new Strand(null, $strand_metadata$createObjectValue$, scheduler, parent, properties)) : parent, "$init$", args);
                if (initResult instanceof BError) {
                    throw (BError) initResult;
                }
                return (BObject) object;
            }
            case "InitiatorService$$service$_2": {
                Object object = new $value$InitiatorService$$service$_2((BObjectType) $type$InitiatorService$$service$_2);
                Object initResult = ((BObject) object).call((parent == null) ? (parent = new Strand(null, $strand_metadata$createObjectValue$, scheduler, parent, properties)) : parent, "$init$", args);
                if (initResult instanceof BError) {
                    throw (BError) initResult;
                }
                return (BObject) object;
            }
            case "TwoPhaseCommitTransaction": {
                Object object = new $value$TwoPhaseCommitTransaction((BObjectType) $type$TwoPhaseCommitTransaction);
                Object initResult = ((BObject) object).call((parent == null) ? (parent = new Strand(null, $strand_metadata$createObjectValue$, scheduler, parent, properties)) : parent, "$init$", args);
                if (initResult instanceof BError) {
                    throw (BError) initResult;
                }
                return (BObject) object;
            }
            case "Participant2pcService$$service$_1": {
                Object object = new $value$Participant2pcService$$service$_1((BObjectType) $type$Participant2pcService$$service$_1);
                Object initResult = ((BObject) object).call((parent == null) ? (parent = new Strand(null, $strand_metadata$createObjectValue$, scheduler, parent, properties)) : parent, "$init$", args);
                if (initResult instanceof BError) {
                    throw (BError) initResult;
                }
                return (BObject) object;
            }
            case "scheduleTimer$$service$_0": {
                Object object = new $value$scheduleTimer$$service$_0((BObjectType) $type$scheduleTimer$$service$_0);
                Object initResult = ((BObject) object).call((parent == null) ? (parent = new Strand(null, $strand_metadata$createObjectValue$, scheduler, parent, properties)) : parent, "$init$", args);
                if (initResult instanceof BError) {
                    throw (BError) initResult;
                }
                return (BObject) object;
            }
            case "LocalParticipant": {
                Object object = new $value$LocalParticipant((BObjectType) $type$LocalParticipant);
                Object initResult = ((BObject) object).call((parent == null) ? (parent = new Strand(null, $strand_metadata$createObjectValue$, scheduler, parent, properties)) : parent, "$init$", args);
                if (initResult instanceof BError) {
                    throw (BError) initResult;
                }
                return (BObject) object;
            }
        }
        // Same rule as for records: a name outside the listed object types throws instead of
        // returning null.
        throw new BLangRuntimeException("No such field or method: " + typeName);
    }

    public static void main(String[] args) {
        try {
            // Checks the running Java against the given version before reading any configuration,
            // so an incompatible runtime fails before module code runs.
            CompatibilityChecker.verifyJavaCompatibility("11.0.9");
            // Configuration must be loaded from the arguments before $configureInit reads it.
            LaunchUtils.initConfigurations(args);
            $ConfigurationMapper.$configureInit();
            LaunchUtils.startListeners(true);
            // A single scheduler runs the init phase, the start phase and the listener phase in
            // turn, so anything they schedule shares its listener registry.
            Scheduler scheduler = new Scheduler(false);
            // The shutdown hook is registered before any module code runs, so a signal that
            // arrives during init or start still reaches the scheduler's listener registry.
            Runtime.getRuntime().addShutdownHook(new $_init$SignalListener(scheduler.getListenerRegistry()));
            // One-slot argument array; the lambdas read slot 0 back as the Strand they run on, so
            // the array must have at least one element.
            FutureValue initFuture = scheduler.scheduleFunction(new Object[1], new FPValue<Object[], Object>($_init::$lambda$$moduleInit$, null, null, false), null, PredefinedTypes.TYPE_ANY, ".<init>", $strand_metadata$main$);
            // Pre-sizes the strand's frame array to 100 slots before the scheduler runs the init
            // function on it.
            initFuture.strand.frames = new Object[100];
            // Runs scheduled work until it drains; the init future's panic or result is read only
            // after this returns.
            scheduler.start();
            // A panic during init ends the program here, so the start phase is never scheduled.
            if (initFuture.panic != null) {
                RuntimeUtils.handleRuntimeErrorsAndExit(initFuture.panic);
                return;
            }
            // A normal return from init, which may be an error value, is handed on before start is
            // scheduled.
            RuntimeUtils.handleRuntimeReturnValues(initFuture.result);
            FutureValue startFuture = scheduler.scheduleFunction(new Object[1], new FPValue<Object[], Object>($_init::$lambda$$moduleStart$, null, null, false), null, PredefinedTypes.TYPE_ANY, "start", $strand_metadata$main$);
            startFuture.strand.frames = new Object[100];
            scheduler.start();
            // As with init, a panic in start ends the program before listeners are marked as
            // found.
            if (startFuture.panic != null) {
                RuntimeUtils.handleRuntimeErrorsAndExit(startFuture.panic);
                return;
            }
            RuntimeUtils.handleRuntimeReturnValues(startFuture.result);
            // Marks listeners as declared so this last scheduler run keeps serving them instead of
            // ending once the queue drains.
            scheduler.setListenerDeclarationFound(true);
            scheduler.start();
            // Reached only after the final scheduler run returns; stops the listeners started
            // before init.
            LaunchUtils.stopListeners(true);
        } catch (Throwable e) {
            // Any Throwable from the steps above ends up here, including a BError thrown by
            // createObjectValue and the exception from createRecordValue for an unknown name.
            RuntimeUtils.handleRuntimeErrorsAndExit(e);
        }
    }

    /**
     * Entry point scheduled by main for the init phase; args[0] must be the running Strand or the
     * cast throws.
     */
    public static Object $lambda$$moduleInit$(Object[] args) {
        return $moduleInit((Strand) args[0]);
    }

    /**
     * Entry point for the start phase, with the same args[0] rule as init.
     */
    public static Object $lambda$$moduleStart$(Object[] args) {
        return $moduleStart((Strand) args[0]);
    }

    /**
     * Runs this module's own stop function on the Strand in args[0].
     */
    public static Object $lambda$$gen$velritix$0047transaction$00581$00460$00462$0046$0046$0060stop$0062(Object[] args) {
        return $gen$$0046$0060stop$0062((Strand) args[0]);
    }

    /**
     * Each of these delegates to the stop function on the $_init class of the dependency in its
     * name, with the same args[0] rule.
     */
    public static Object $lambda$$gen$ballerina$0047lang$0046annotations$00581$00460$00460$0046$0046$0060stop$0062(Object[] args) {
        return ballerina.lang$0046annotations._1_0_0.$_init.$gen$$0046$0060stop$0062((Strand) args[0]);
    }

    public static Object $lambda$$gen$ballerina$0047java$00580$00469$00460$0046$0046$0060stop$0062(Object[] args) {
        return ballerina.java._0_9_0.$_init.$gen$$0046$0060stop$0062((Strand) args[0]);
    }

    public static Object $lambda$$gen$ballerina$0047lang$0046__internal$00580$00461$00460$0046$0046$0060stop$0062(Object[] args) {
        return ballerina.lang$0046__internal._0_1_0.$_init.$gen$$0046$0060stop$0062((Strand) args[0]);
    }

    public static Object $lambda$$gen$ballerina$0047lang$0046array$00581$00461$00460$0046$0046$0060stop$0062(Object[] args) {
        return ballerina.lang$0046array._1_1_0.$_init.$gen$$0046$0060stop$0062((Strand) args[0]);
    }

    public static Object $lambda$$gen$ballerina$0047lang$0046decimal$00581$00460$00460$0046$0046$0060stop$0062(Object[] args) {
        return ballerina.lang$0046decimal._1_0_0.$_init.$gen$$0046$0060stop$0062((Strand) args[0]);
    }

    public static Object $lambda$$gen$ballerina$0047lang$0046error$00581$00460$00460$0046$0046$0060stop$0062(Object[] args) {
        return ballerina.lang$0046error._1_0_0.$_init.$gen$$0046$0060stop$0062((Strand) args[0]);
    }

    public static Object $lambda$$gen$ballerina$0047lang$0046float$00581$00460$00460$0046$0046$0060stop$0062(Object[] args) {
        return ballerina.lang$0046float._1_0_0.$_init.$gen$$0046$0060stop$0062((Strand) args[0]);
    }

    public static Object $lambda$$gen$ballerina$0047lang$0046future$00581$00460$00460$0046$0046$0060stop$0062(Object[] args) {
        return ballerina.lang$0046future._1_0_0.$_init.$gen$$0046$0060stop$0062((Strand) args[0]);
    }

    public static Object $lambda$$gen$ballerina$0047lang$0046int$00581$00461$00460$0046$0046$0060stop$0062(Object[] args) {
        return ballerina.lang$0046int._1_1_0.$_init.$gen$$0046$0060stop$0062((Strand) args[0]);
    }

    public static Object $lambda$$gen$ballerina$0047lang$0046map$00581$00461$00460$0046$0046$0060stop$0062(Object[] args) {
        return ballerina.lang$0046map._1_1_0.$_init.$gen$$0046$0060stop$0062((Strand) args[0]);
    }

    public static Object $lambda$$gen$ballerina$0047lang$0046object$00581$00460$00460$0046$0046$0060stop$0062(Object[] args) {
        return ballerina.lang$0046object._1_0_0.$_init.$gen$$0046$0060stop$0062((Strand) args[0]);
    }
}
