/*
 * Sets up the velritix/transaction module on the Ballerina runtime. It builds the module's record,
 * object, service and error type descriptors, keeps module-level values in static fields, and
 * drives module init, start and stop. main schedules $moduleInit and then $moduleStart. Each of
 * these calls every imported module's init or start in a fixed order and finishes with this
 * module's own. They are resumable state machines that push a frame onto the strand when a callee
 * yields and pop it on the next call. This module's init first runs $currentModuleInit, which
 * creates and fills every type and registers an instance of this class as the module's
 * ValueCreator, so createRecordValue and createObjectValue can later build values by type name.
 * $moduleStop stops the listeners in a registry, then calls each module's stop in the reverse of
 * init order, gated by that module's start flags.
 */
package velritix.transaction._1_0_2;

import ballerina.config._1_0_3.config;
import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.api.async.StrandMetadata;
import io.ballerina.runtime.api.types.Field;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.AnnotationUtils;
import io.ballerina.runtime.internal.BLockStore;
import io.ballerina.runtime.internal.ErrorUtils;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.launch.LaunchUtils;
import io.ballerina.runtime.internal.scheduling.Scheduler;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.AttachedFunction;
import io.ballerina.runtime.internal.types.BArrayType;
import io.ballerina.runtime.internal.types.BErrorType;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.types.BServiceType;
import io.ballerina.runtime.internal.types.BTupleType;
import io.ballerina.runtime.internal.types.BTypeIdSet;
import io.ballerina.runtime.internal.types.BTypedescType;
import io.ballerina.runtime.internal.types.BUnionType;
import io.ballerina.runtime.internal.util.CompatibilityChecker;
import io.ballerina.runtime.internal.util.RuntimeUtils;
import io.ballerina.runtime.internal.util.exceptions.BLangRuntimeException;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.BmpStringValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.FPValue;
import io.ballerina.runtime.internal.values.FutureValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;
import io.ballerina.runtime.internal.values.ValueCreator;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Holds this module's type descriptors, module-level values and init entry point. The static
 * fields are filled in while the init below runs, so reading them before it completes sees null or
 * zero.
 *
 * Holds this module's type objects in static fields and fills in their fields and methods.
 * Extending ValueCreator lets an instance be registered for the module.
 */
public class $_init extends ValueCreator {

    /**
     * These type fields start null; both factory methods pass them straight to the value
     * constructors, so they must be assigned before either factory is called.
     * Each of these fields stays null until $createTypeInstances assigns it. The populate methods
     * cast and read them afterwards.
     */
    public static Type $type$TransactionParticipantConfig;
    /**
     * Record descriptor with two int fields, count and intervalInMillis, plus anydata rest fields.
     * $populate$type$InitiatorClientConfig uses it as the type of retryConfig. $type$$anonType$_36
     * below has the same two fields, but it is a separate instance, used only by
     * Participant2pcClientConfig.
     */
    public static Type $type$$anonType$_19;
    public static Type $type$InitiatorClientConfig;
    /**
     * Record of five string fields: contextVersion, transactionId, transactionBlockId,
     * coordinationType and registerAtURL. createRecordValue builds it under the name
     * "TransactionContext".
     */
    public static Type $type$TransactionContext;
    public static Type $type$RegistrationRequest;
    public static Type $type$RegistrationResponse;
    public static Type $type$RequestError;
    public static Type $type$PrepareRequest;
    public static Type $type$PrepareResponse;
    public static Type $type$NotifyRequest;
    public static Type $type$NotifyResponse;
    public static Type $type$ParticipantFunctionResult;
    /**
     * LocalProtocol carries only name, and RemoteProtocol adds url. Arrays of each appear as
     * participantProtocols in LocalParticipant and RemoteParticipant. A union of both with nil is
     * the element type of TwoPhaseCommitTransaction.coordinatorProtocols.
     */
    public static Type $type$LocalProtocol;
    public static Type $type$RemoteProtocol;
    /**
     * Object type with a participantId field and the methods prepare and notify. Unlike the other
     * object types it gets no initializer, and createObjectValue has no case for it. It is the
     * value type of the TwoPhaseCommitTransaction.participants map and the second element of every
     * prepare return tuple.
     */
    public static Type $type$Participant;
    /**
     * Error type whose detail is a map of anydata|readonly and whose type id is TransactionError
     * in this module. It is a different descriptor from the lang.transaction TransactionError that
     * appears in TwoPhaseCommitTransaction's method signatures.
     */
    public static Type $type$TransactionError;
    /**
     * Record with no rest field type. Its prevAttempt field is Info|nil, so the type refers to
     * itself. That works only because this instance already exists when $populate$type$Info builds
     * the union.
     */
    public static Type $type$Info;
    public static Type $type$$anonType$_36;
    public static Type $type$Participant2pcClientConfig;
    /**
     * Object type holding one transaction's ids, participants map, coordinator protocols, creation
     * time, state and mixed-outcome flag. It has an $init$ and init pair taking three strings,
     * plus seven attached functions that cover commit, abort, prepare and notify steps.
     */
    public static Type $type$TwoPhaseCommitTransaction;
    public static Type $type$InitiatorClientEP;
    public static Type $type$RemoteParticipant;
    public static Type $type$LocalParticipant;
    /**
     * The three service descriptors are BServiceType instances. Their populate methods give them
     * an empty field map and only the methods listed there. createObjectValue builds each one
     * under its full name, for example "scheduleTimer$$service$_0".
     */
    public static Type $type$scheduleTimer$$service$_0;
    public static Type $type$Participant2pcService$$service$_1;
    public static Type $type$InitiatorService$$service$_2;
    /**
     * Client endpoint with httpClient and conf fields and an initializer that takes
     * Participant2pcClientConfig. Its prepare and notify methods both return string|error.
     */
    public static Type $type$Participant2pcClientEP;

    /**
     * Starts null; module init ($gen$$0046$0060init$0062) assigns it.
     */
    public static MapValue $annotation_data;

    /**
     * Module init sets this to "/register". registrationPathPattern is built from it in the very
     * next step, so a change here changes both values.
     */
    public static BString registrationPath;

    /**
     * Module init concatenates "/{transactionBlockId}" with registrationPath, giving
     * "/{transactionBlockId}/register" with the default path.
     */
    public static BString registrationPathPattern;

    /**
     * Filled in module init from config.getAsString under the key
     * "b7a.transactions.coordinator.host". The string returned by internal.getHostAddress is
     * passed as the default argument.
     */
    public static BString coordinatorHost;

    /**
     * Filled in module init from config.getAsInt under "b7a.transactions.coordinator.port". The
     * long returned by internal.getAvailablePort is passed as the default argument.
     */
    public static long coordinatorPort;

    /**
     * $gen$$0046$0060start$0062 calls __start on this object and $gen$$0046$0060stop$0062 calls
     * __gracefulStop, each through BObject.call after a cast with no null test. It must therefore
     * hold an object before either method runs.
     */
    public static BObject coordinatorListener;

    public static BString localParticipantId;

    public static MapValue initiatedTransactions;

    public static MapValue participatedTransactions;

    public static BObject httpClientCache;

    /**
     * Started after coordinatorListener and stopped after it, through the same __start and
     * __gracefulStop calls, so the same non-null requirement applies.
     */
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
     * These fields start null or false; module init ($gen$$0046$0060init$0062) assigns them.
     */
    public static Object $observabilityConst0;

    /**
     * Module init sets $observabilityConst1 to false, $observabilityConst2 to true and
     * $observabilityConst0 to null. Each BString constant below receives a fixed string in the
     * same step.
     */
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

    /**
     * Module init sets the four TXN_STATE_* values to "active", "prepared", "committed" and
     * "aborted". These are exactly the four singleton strings in the union type of
     * TwoPhaseCommitTransaction's state field.
     */
    public static Object TXN_STATE_ACTIVE;

    public static Object TXN_STATE_PREPARED;

    public static Object TXN_STATE_COMMITTED;

    public static Object TXN_STATE_ABORTED;

    /**
     * Module init sets these to "prepared", "aborted", "committed" and "read-only". They match the
     * four singleton string members of every prepare and prepareMe return union built below.
     */
    public static Object PREPARE_RESULT_PREPARED;

    public static Object PREPARE_RESULT_ABORTED;

    public static Object PREPARE_RESULT_COMMITTED;

    public static Object PREPARE_RESULT_READ_ONLY;

    /**
     * Set to "committed" and "aborted", the two string members of every notify, notifyMe and
     * notifyParticipants return union.
     */
    public static Object NOTIFY_RESULT_COMMITTED;

    public static Object NOTIFY_RESULT_ABORTED;

    /**
     * Set to "commit" and "abort". These are the same strings module init gives COMMAND_COMMIT and
     * COMMAND_ABORT, and the two members of prepareParticipants' return union.
     */
    public static Object PREPARE_DECISION_COMMIT;

    public static Object PREPARE_DECISION_ABORT;

    /**
     * Module init sets TWO_PHASE_COMMIT to "2pc" and PROTOCOL_DURABLE to "durable".
     */
    public static Object TWO_PHASE_COMMIT;

    public static Object PROTOCOL_COMPLETION;

    public static Object PROTOCOL_VOLATILE;

    public static Object PROTOCOL_DURABLE;

    /**
     * Final and created once when the class loads, so all code using this class shares one lock
     * store.
     */
    public static final BLockStore $LOCK_STORE = new BLockStore();

    /**
     * Metadata naming this module and the function a new strand was made for; it is attached to
     * strands created in main and in the two factory methods. The main one is also attached to
     * every strand scheduled in $moduleStop.
     */
    static StrandMetadata $strand_metadata$main$ = new StrandMetadata("velritix", "transaction", "1.0.2", null, "main");

    static StrandMetadata $strand_metadata$createRecordValue$ = new StrandMetadata("velritix", "transaction", "1.0.2", null, "createRecordValue");

    static StrandMetadata $strand_metadata$createObjectValue$ = new StrandMetadata("velritix", "transaction", "1.0.2", null, "createObjectValue");

    public static boolean $serviceEPAvailable = true;

    /**
     * Set to true as the very first statement of $gen$$0046$0060start$0062, before its cancel
     * test, so even a cancelled start counts as attempted. $moduleStop schedules this module's
     * stop only when this flag is true.
     */
    public static boolean $moduleStartAttempted = false;

    /**
     * Set to true on every path of $gen$$0046$0060start$0062 that does not suspend, including the
     * paths that return an error. $moduleStop reports a panic from this module's stop only when
     * this flag is true.
     */
    public static boolean $moduleStarted = false;

    /**
     * Uses the same org, name and version as the Module objects every type descriptor is built
     * with and as the ValueCreator registration in $currentModuleInit.
     */
    public static Module $moduleName = new Module("velritix", "transaction", "1.0.2");

    /**
     * Builds a record value from its type name. Each case constructs the value class with its type
     * descriptor, then runs that class's static $init on a new Strand whose parent, scheduler and
     * properties are all null. Names match exactly, including the $anonType$_ forms. Every record
     * type made in $createTypeInstances has a case, and any other name leaves the switch and
     * reaches the BLangRuntimeException below.
     */
    public MapValue<String, Object> createRecordValue(String typeName) {
        switch (typeName) {
            case "TransactionContext": {
                $value$TransactionContext context = new $value$TransactionContext<>($type$TransactionContext);
                // The strand exists only for this one $init call and is not kept. The same value
                // object that $init received is the one returned.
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
            // The anonymous records are reachable only under these literal names. For example,
            // typeName "$anonType$_19" gives a value of the retryConfig record used by
            // InitiatorClientConfig.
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
            // The empty default leaves the switch, so every unmatched name reaches the throw after
            // it.
            default:
        }
        // Reached for any name without a case, including object type names such as
        // "TwoPhaseCommitTransaction", which only createObjectValue handles.
        throw new BLangRuntimeException("No such field or method: " + typeName);
    }

    // Each object runs its $init$ on the given strand, or on a new one when none is given.
    public BObject createObjectValue(String typeName, Scheduler scheduler, Strand parent, Map properties, Object[] args) {
        // Eight cases, one for each object and service type except Participant. Each case builds
        // the object, runs $init$ with args and returns the object. scheduler and properties reach
        // the Strand only when parent is null; when a parent is given, both are ignored.
        switch (typeName) {
            case "InitiatorClientEP": {
                // The cast to BObjectType holds for every case, because $createTypeInstances
                // builds these fields as BObjectType or its BServiceType subclass.
                Object object = new $value$InitiatorClientEP((BObjectType) $type$InitiatorClientEP);
                // The assignment inside the argument makes the new strand both the value of parent
                // and the strand $init$ runs on. Its own parent argument is the still-null parent,
                // so a created strand has no parent.
                Object initResult = ((BObject) object).call((parent == null) ? (parent = new Strand(null, $strand_metadata$createObjectValue$, scheduler, parent, properties)) : parent, "$init$", args);
                // An error result from $init$ is thrown as a Java exception and the object is not
                // returned. A caller therefore gets either an object whose $init$ finished without
                // error, or the exception.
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
            // Services are built exactly like plain objects. The label is the full descriptor
            // name, for example "InitiatorService$$service$_2".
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
        // Reached for names with no case, such as "Participant" or any record name. The message is
        // built by appending typeName to a fixed prefix.
        throw new BLangRuntimeException("No such field or method: " + typeName);
    }

    /**
     * Process entry point. It checks Java compatibility and loads configuration, then runs module
     * init and module start as two functions scheduled in turn on one Scheduler. A panic in either
     * phase exits through RuntimeUtils. After start it sets the listener-declaration flag, calls
     * scheduler.start() a third time, and stops listeners when that call returns.
     */
    public static void main(String[] args) {
        try {
            // Checks the running Java against the version string "11.0.9" before any configuration
            // is read or any module code runs.
            CompatibilityChecker.verifyJavaCompatibility("11.0.9");
            LaunchUtils.initConfigurations(args);
            // Runs after LaunchUtils has read the launch arguments and before the first function
            // is scheduled.
            $ConfigurationMapper.$configureInit();
            LaunchUtils.startListeners(true);
            Scheduler scheduler = new Scheduler(false);
            // The hook object is built from this scheduler's listener registry, the same registry
            // type that $moduleStop takes.
            Runtime.getRuntime().addShutdownHook(new $_init$SignalListener(scheduler.getListenerRegistry()));
            // The one-slot args array is left empty. $lambda$$moduleInit$ reads args[0] as the
            // Strand, so the scheduler must place the running strand there. The function is
            // declared with return type any and the name ".<init>".
            FutureValue initFuture = scheduler.scheduleFunction(new Object[1], new FPValue<Object[], Object>($_init::$lambda$$moduleInit$, null, null, false), null, PredefinedTypes.TYPE_ANY, ".<init>", $strand_metadata$main$);
            // Gives the init strand room for 100 saved frames. Each method that yields stores its
            // frame at frames[resumeIndex++], so nesting deeper than 100 yielding calls on one
            // strand would run past the array.
            initFuture.strand.frames = new Object[100];
            // start() runs the scheduled init. The future's panic and result fields are read only
            // after it returns.
            scheduler.start();
            // A panic ends the program here, and start is never scheduled.
            if (initFuture.panic != null) {
                RuntimeUtils.handleRuntimeErrorsAndExit(initFuture.panic);
                return;
            }
            // A result that did not panic, possibly an error value returned by $moduleInit, is
            // passed to handleRuntimeReturnValues before start is scheduled.
            RuntimeUtils.handleRuntimeReturnValues(initFuture.result);
            // Start follows the same pattern, using $moduleStart and the name "start" on the same
            // scheduler. It is reached only when init did not panic.
            FutureValue startFuture = scheduler.scheduleFunction(new Object[1], new FPValue<Object[], Object>($_init::$lambda$$moduleStart$, null, null, false), null, PredefinedTypes.TYPE_ANY, "start", $strand_metadata$main$);
            startFuture.strand.frames = new Object[100];
            scheduler.start();
            if (startFuture.panic != null) {
                RuntimeUtils.handleRuntimeErrorsAndExit(startFuture.panic);
                return;
            }
            RuntimeUtils.handleRuntimeReturnValues(startFuture.result);
            // The flag is set before the final start() call, and listeners are stopped only after
            // that call returns.
            scheduler.setListenerDeclarationFound(true);
            scheduler.start();
            LaunchUtils.stopListeners(true);
        } catch (Throwable e) {
            // Any Throwable from configuration, scheduling or the result handlers ends the process
            // through the same handler used for panics.
            RuntimeUtils.handleRuntimeErrorsAndExit(e);
        }
    }

    /**
     * Adapter between FPValue's Object[] signature and $moduleInit. args[0] holds the strand
     * supplied by the scheduler.
     */
    public static Object $lambda$$moduleInit$(Object[] args) {
        return $moduleInit((Strand) args[0]);
    }

    /**
     * Same adapter for $moduleStart. main schedules it only after init has finished without a
     * panic.
     */
    public static Object $lambda$$moduleStart$(Object[] args) {
        return $moduleStart((Strand) args[0]);
    }

    /**
     * Adapter for this module's own stop. $moduleStop schedules it right after the dynamic
     * listener stop, when $moduleStartAttempted is true.
     */
    public static Object $lambda$$gen$velritix$0047transaction$00581$00460$00462$0046$0046$0060stop$0062(Object[] args) {
        return $gen$$0046$0060stop$0062((Strand) args[0]);
    }

    /**
     * $moduleStop wraps each of these adapters in an FPValue. It schedules one only when the
     * matching module's $moduleStartAttempted flag is true.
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

    // Each of these delegates to the stop function of an imported module.
    public static Object $lambda$$gen$ballerina$0047lang$0046stream$00580$00464$00460$0046$0046$0060stop$0062(Object[] args) {
        return ballerina.lang$0046stream._0_4_0.$_init.$gen$$0046$0060stop$0062(((Strand) (args[0])));
    }

    public static Object $lambda$$gen$ballerina$0047lang$0046string$00581$00461$00460$0046$0046$0060stop$0062(Object[] args) {
        return ballerina.lang$0046string._1_1_0.$_init.$gen$$0046$0060stop$0062(((Strand) (args[0])));
    }

    public static Object $lambda$$gen$ballerina$0047lang$0046table$00580$00464$00460$0046$0046$0060stop$0062(Object[] args) {
        return ballerina.lang$0046table._0_4_0.$_init.$gen$$0046$0060stop$0062(((Strand) (args[0])));
    }

    public static Object $lambda$$gen$ballerina$0047lang$0046value$00581$00460$00460$0046$0046$0060stop$0062(Object[] args) {
        return ballerina.lang$0046value._1_0_0.$_init.$gen$$0046$0060stop$0062(((Strand) (args[0])));
    }

    public static Object $lambda$$gen$ballerina$0047lang$0046xml$00580$00468$00460$0046$0046$0060stop$0062(Object[] args) {
        return ballerina.lang$0046xml._0_8_0.$_init.$gen$$0046$0060stop$0062(((Strand) (args[0])));
    }

    public static Object $lambda$$gen$ballerina$0047lang$0046typedesc$00581$00460$00460$0046$0046$0060stop$0062(Object[] args) {
        return ballerina.lang$0046typedesc._1_0_0.$_init.$gen$$0046$0060stop$0062(((Strand) (args[0])));
    }

    public static Object $lambda$$gen$ballerina$0047lang$0046boolean$00581$00460$00460$0046$0046$0060stop$0062(Object[] args) {
        return ballerina.lang$0046boolean._1_0_0.$_init.$gen$$0046$0060stop$0062(((Strand) (args[0])));
    }

    public static Object $lambda$$gen$ballerina$0047lang$0046query$00580$00460$00461$0046$0046$0060stop$0062(Object[] args) {
        return ballerina.lang$0046query._0_0_1.$_init.$gen$$0046$0060stop$0062(((Strand) (args[0])));
    }

    public static Object $lambda$$gen$ballerina$0047lang$0046transaction$00580$00460$00461$0046$0046$0060stop$0062(Object[] args) {
        return ballerina.lang$0046transaction._0_0_1.$_init.$gen$$0046$0060stop$0062(((Strand) (args[0])));
    }

    public static Object $lambda$$gen$ballerina$0047io$00580$00465$00463$0046$0046$0060stop$0062(Object[] args) {
        return ballerina.io._0_5_3.$_init.$gen$$0046$0060stop$0062(((Strand) (args[0])));
    }

    public static Object $lambda$$gen$ballerina$0047log$00581$00460$00463$0046$0046$0060stop$0062(Object[] args) {
        return ballerina.log._1_0_3.$_init.$gen$$0046$0060stop$0062(((Strand) (args[0])));
    }

    public static Object $lambda$$gen$ballerina$0047time$00581$00460$00464$0046$0046$0060stop$0062(Object[] args) {
        return ballerina.time._1_0_4.$_init.$gen$$0046$0060stop$0062(((Strand) (args[0])));
    }

    public static Object $lambda$$gen$ballerina$0047stringutils$00580$00465$00463$0046$0046$0060stop$0062(Object[] args) {
        return ballerina.stringutils._0_5_3.$_init.$gen$$0046$0060stop$0062(((Strand) (args[0])));
    }

    public static Object $lambda$$gen$ballerina$0047system$00580$00466$00463$0046$0046$0060stop$0062(Object[] args) {
        return ballerina.system._0_6_3.$_init.$gen$$0046$0060stop$0062(((Strand) (args[0])));
    }

    public static Object $lambda$$gen$ballerina$0047config$00581$00460$00463$0046$0046$0060stop$0062(Object[] args) {
        return ballerina.config._1_0_3.$_init.$gen$$0046$0060stop$0062(((Strand) (args[0])));
    }

    public static Object $lambda$$gen$ballerina$0047runtime$00580$00465$00463$0046$0046$0060stop$0062(Object[] args) {
        return ballerina.runtime._0_5_3.$_init.$gen$$0046$0060stop$0062(((Strand) (args[0])));
    }

    public static Object $lambda$$gen$ballerina$0047mime$00581$00460$00463$0046$0046$0060stop$0062(Object[] args) {
        return ballerina.mime._1_0_3.$_init.$gen$$0046$0060stop$0062(((Strand) (args[0])));
    }

    public static Object $lambda$$gen$ballerina$0047observe$00580$00468$00460$0046$0046$0060stop$0062(Object[] args) {
        return ballerina.observe._0_8_0.$_init.$gen$$0046$0060stop$0062(((Strand) (args[0])));
    }

    public static Object $lambda$$gen$ballerina$0047task$00581$00461$00463$0046$0046$0060stop$0062(Object[] args) {
        return ballerina.task._1_1_3.$_init.$gen$$0046$0060stop$0062(((Strand) (args[0])));
    }

    public static Object $lambda$$gen$ballerina$0047cache$00582$00460$00463$0046$0046$0060stop$0062(Object[] args) {
        return ballerina.cache._2_0_3.$_init.$gen$$0046$0060stop$0062(((Strand) (args[0])));
    }

    public static Object $lambda$$gen$ballerina$0047crypto$00581$00460$00463$0046$0046$0060stop$0062(Object[] args) {
        return ballerina.crypto._1_0_3.$_init.$gen$$0046$0060stop$0062(((Strand) (args[0])));
    }

    public static Object $lambda$$gen$ballerina$0047auth$00581$00460$00463$0046$0046$0060stop$0062(Object[] args) {
        return ballerina.auth._1_0_3.$_init.$gen$$0046$0060stop$0062(((Strand) (args[0])));
    }

    public static Object $lambda$$gen$ballerina$0047reflect$00580$00465$00463$0046$0046$0060stop$0062(Object[] args) {
        return ballerina.reflect._0_5_3.$_init.$gen$$0046$0060stop$0062(((Strand) (args[0])));
    }

    public static Object $lambda$$gen$ballerina$0047file$00580$00466$00461$0046$0046$0060stop$0062(Object[] args) {
        return ballerina.file._0_6_1.$_init.$gen$$0046$0060stop$0062(((Strand) (args[0])));
    }

    public static Object $lambda$$gen$ballerina$0047http$00581$00460$00463$0046$0046$0060stop$0062(Object[] args) {
        return ballerina.http._1_0_3.$_init.$gen$$0046$0060stop$0062(((Strand) (args[0])));
    }


    /**
     * Creates every type descriptor with only its name, module and flags, leaving fields and
     * methods empty. The populate methods then point field and method types at any of these
     * instances, including forward references such as RegistrationRequest to RemoteProtocol and
     * self references such as Info.prevAttempt.
     */
    public static void $createTypeInstances() {
        $type$TransactionParticipantConfig = new BRecordType("TransactionParticipantConfig",
                                                           new Module("velritix", "transaction", "1.0.2"), 1L,
                                                           true, 0);
        // The two anonymous retry records share one flag value, and they differ from the named
        // records in both that value and the last argument.
        $type$$anonType$_19 = new BRecordType("$anonType$_19", new Module("velritix", "transaction", "1.0.2"), 2049L,
                                         false, 6);
        $type$InitiatorClientConfig = new BRecordType("InitiatorClientConfig",
                                                     new Module("velritix", "transaction", "1.0.2"), 0L, false, 6);
        $type$TransactionContext = new BRecordType("TransactionContext",
                                                 new Module("velritix", "transaction", "1.0.2"), 1L, false, 6);
        $type$RegistrationRequest = new BRecordType("RegistrationRequest",
                                                  new Module("velritix", "transaction", "1.0.2"), 0L, false, 6);
        $type$RegistrationResponse = new BRecordType("RegistrationResponse",
                                                   new Module("velritix", "transaction", "1.0.2"), 0L, false, 6);
        $type$RequestError = new BRecordType("RequestError",
                                           new Module("velritix", "transaction", "1.0.2"), 0L, false, 6);
        $type$PrepareRequest = new BRecordType("PrepareRequest",
                                             new Module("velritix", "transaction", "1.0.2"), 0L, false, 6);
        $type$PrepareResponse = new BRecordType("PrepareResponse",
                                              new Module("velritix", "transaction", "1.0.2"), 0L, false, 6);
        $type$NotifyRequest = new BRecordType("NotifyRequest",
                                            new Module("velritix", "transaction", "1.0.2"), 0L, false, 6);
        $type$NotifyResponse = new BRecordType("NotifyResponse",
                                             new Module("velritix", "transaction", "1.0.2"), 0L, false, 6);
        // ParticipantFunctionResult, like TransactionParticipantConfig and Info, is built with
        // true and later gets a null rest field type. The records built with false all get anydata
        // rest fields.
        $type$ParticipantFunctionResult = new BRecordType("ParticipantFunctionResult",
                                                           new Module("velritix", "transaction", "1.0.2"), 0L,
                                                           true, 0);
        $type$LocalProtocol = new BRecordType("LocalProtocol",
                                            new Module("velritix", "transaction", "1.0.2"), 0L, false, 6);
        $type$RemoteProtocol = new BRecordType("RemoteProtocol",
                                             new Module("velritix", "transaction", "1.0.2"), 0L, false, 6);
        $type$Participant = new BObjectType("Participant",
                                          new Module("velritix", "transaction", "1.0.2"), 0L);
        $type$TransactionError = new BErrorType("TransactionError",
                                              new Module("velritix", "transaction", "1.0.2"));
        $type$Info = new BRecordType("Info",
                                   new Module("velritix", "transaction", "1.0.2"), 1L, true, 6);
        $type$$anonType$_36 = new BRecordType("$anonType$_36", new Module("velritix", "transaction", "1.0.2"), 2049L,
                                         false, 6);
        $type$Participant2pcClientConfig = new BRecordType("Participant2pcClientConfig",
                                                         new Module("velritix", "transaction", "1.0.2"), 0L, false,
                                                         6);
        // TwoPhaseCommitTransaction, RemoteParticipant and LocalParticipant share one flag value,
        // the two client endpoints share another, and the three services share a third.
        // Participant alone is built with 0.
        $type$TwoPhaseCommitTransaction = new BObjectType("TwoPhaseCommitTransaction",
                                                         new Module("velritix", "transaction", "1.0.2"), 268435456L);
        $type$InitiatorClientEP = new BObjectType("InitiatorClientEP",
                                                new Module("velritix", "transaction", "1.0.2"), 268500992L);
        $type$RemoteParticipant = new BObjectType("RemoteParticipant",
                                                new Module("velritix", "transaction", "1.0.2"), 268435456L);
        $type$LocalParticipant = new BObjectType("LocalParticipant",
                                               new Module("velritix", "transaction", "1.0.2"), 268435456L);
        // The service types are BServiceType instances. Their populate methods and
        // createObjectValue cast them to BObjectType.
        $type$scheduleTimer$$service$_0 = new BServiceType("scheduleTimer$$service$_0",
                                                     new Module("velritix", "transaction", "1.0.2"), 268697600L);
        $type$Participant2pcService$$service$_1 = new BServiceType("Participant2pcService$$service$_1",
                                                             new Module("velritix", "transaction", "1.0.2"),
                                                             268697600L);
        $type$InitiatorService$$service$_2 = new BServiceType("InitiatorService$$service$_2",
                                                        new Module("velritix", "transaction", "1.0.2"), 268697600L);
        $type$Participant2pcClientEP = new BObjectType("Participant2pcClientEP",
                                                     new Module("velritix", "transaction", "1.0.2"), 268500992L);
    }

    /**
     * Two fields, oncommit and onabort, each typed as a function from string to nil. restFieldType
     * is set to null, so the record has no rest field type.
     */
    public static void $populate$type$TransactionParticipantConfig() {
        BRecordType type = (BRecordType) $type$TransactionParticipantConfig;
        java.util.Map<String, Field> fields = new java.util.LinkedHashMap<>();
        fields.put("oncommit", new BField(new BFunctionType((new Type[]{PredefinedTypes.TYPE_STRING}), null,
                                                            PredefinedTypes.TYPE_NULL, 1L), "oncommit", 4097L));
        fields.put("onabort", new BField(new BFunctionType((new Type[]{PredefinedTypes.TYPE_STRING}), null,
                                                           PredefinedTypes.TYPE_NULL, 1L), "onabort", 4097L));
        type.setFields(fields);
        type.restFieldType = null;
    }

    public static void $populate$type$$anonType$_19() {
        BRecordType type = (BRecordType) $type$$anonType$_19;
        java.util.Map<String, Field> fields = new java.util.LinkedHashMap<>();
        fields.put("count", new BField(PredefinedTypes.TYPE_INT, "count", 1L));
        fields.put("intervalInMillis", new BField(PredefinedTypes.TYPE_INT, "intervalInMillis", 1L));
        type.setFields(fields);
        // Anydata rest type: besides the listed fields, extra fields may hold anydata values. The
        // other records built with false use the same rest type.
        type.restFieldType = PredefinedTypes.TYPE_ANYDATA;
    }

    /**
     * Fields registerAtURL, timeoutInMillis and retryConfig. retryConfig's type is the
     * $anonType$_19 instance, which $createTypeInstances makes together with the named records.
     */
    public static void $populate$type$InitiatorClientConfig() {
        BRecordType type = (BRecordType) $type$InitiatorClientConfig;
        java.util.Map<String, Field> fields = new java.util.LinkedHashMap<>();
        fields.put("registerAtURL", new BField(PredefinedTypes.TYPE_STRING, "registerAtURL", 1L));
        fields.put("timeoutInMillis", new BField(PredefinedTypes.TYPE_INT, "timeoutInMillis", 1L));
        fields.put("retryConfig", new BField($type$$anonType$_19, "retryConfig", 1L));
        type.setFields(fields);
        type.restFieldType = PredefinedTypes.TYPE_ANYDATA;
    }

    public static void $populate$type$TransactionContext() {
        BRecordType type = (BRecordType) $type$TransactionContext;
        java.util.Map<String, Field> fields = new java.util.LinkedHashMap<>();
        fields.put("contextVersion", new BField(PredefinedTypes.TYPE_STRING, "contextVersion", 1L));
        fields.put("transactionId", new BField(PredefinedTypes.TYPE_STRING, "transactionId", 1L));
        fields.put("transactionBlockId", new BField(PredefinedTypes.TYPE_STRING, "transactionBlockId", 1L));
        fields.put("coordinationType", new BField(PredefinedTypes.TYPE_STRING, "coordinationType", 1L));
        fields.put("registerAtURL", new BField(PredefinedTypes.TYPE_STRING, "registerAtURL", 1L));
        type.setFields(fields);
        type.restFieldType = PredefinedTypes.TYPE_ANYDATA;
    }

    /**
     * participantProtocols is an array of RemoteProtocol. A new BArrayType is built here, and
     * separate ones are built for the same element type in RegistrationResponse,
     * InitiatorClientEP.register and RemoteParticipant.
     */
    public static void $populate$type$RegistrationRequest() {
        BRecordType type = (BRecordType) $type$RegistrationRequest;
        java.util.Map<String, Field> fields = new java.util.LinkedHashMap<>();
        fields.put("transactionId", new BField(PredefinedTypes.TYPE_STRING, "transactionId", 1L));
        fields.put("participantId", new BField(PredefinedTypes.TYPE_STRING, "participantId", 1L));
        fields.put("participantProtocols", new BField(new BArrayType($type$RemoteProtocol, -1, false),
                                                      "participantProtocols", 1L));
        type.setFields(fields);
        type.restFieldType = PredefinedTypes.TYPE_ANYDATA;
    }

    public static void $populate$type$RegistrationResponse() {
        BRecordType type = (BRecordType) $type$RegistrationResponse;
        java.util.Map<String, Field> fields = new java.util.LinkedHashMap<>();
        fields.put("transactionId", new BField(PredefinedTypes.TYPE_STRING, "transactionId", 1L));
        fields.put("coordinatorProtocols", new BField(new BArrayType($type$RemoteProtocol, -1, false),
                                                      "coordinatorProtocols", 1L));
        type.setFields(fields);
        type.restFieldType = PredefinedTypes.TYPE_ANYDATA;
    }

    /**
     * The request and response records that follow share one shape: one or two string fields plus
     * anydata rest fields. PrepareResponse and NotifyResponse hold only message.
     */
    public static void $populate$type$RequestError() {
        BRecordType type = (BRecordType) $type$RequestError;
        java.util.Map<String, Field> fields = new java.util.LinkedHashMap<>();
        fields.put("errorMessage", new BField(PredefinedTypes.TYPE_STRING, "errorMessage", 1L));
        type.setFields(fields);
        type.restFieldType = PredefinedTypes.TYPE_ANYDATA;
    }

    public static void $populate$type$PrepareRequest() {
        BRecordType type = (BRecordType) $type$PrepareRequest;
        java.util.Map<String, Field> fields = new java.util.LinkedHashMap<>();
        fields.put("transactionId", new BField(PredefinedTypes.TYPE_STRING, "transactionId", 1L));
        type.setFields(fields);
        type.restFieldType = PredefinedTypes.TYPE_ANYDATA;
    }

    public static void $populate$type$PrepareResponse() {
        BRecordType type = (BRecordType) $type$PrepareResponse;
        java.util.Map<String, Field> fields = new java.util.LinkedHashMap<>();
        fields.put("message", new BField(PredefinedTypes.TYPE_STRING, "message", 1L));
        type.setFields(fields);
        type.restFieldType = PredefinedTypes.TYPE_ANYDATA;
    }

    public static void $populate$type$NotifyRequest() {
        BRecordType type = (BRecordType) $type$NotifyRequest;
        java.util.Map<String, Field> fields = new java.util.LinkedHashMap<>();
        fields.put("transactionId", new BField(PredefinedTypes.TYPE_STRING, "transactionId", 1L));
        fields.put("message", new BField(PredefinedTypes.TYPE_STRING, "message", 1L));
        type.setFields(fields);
        type.restFieldType = PredefinedTypes.TYPE_ANYDATA;
    }

    public static void $populate$type$NotifyResponse() {
        BRecordType type = (BRecordType) $type$NotifyResponse;
        java.util.Map<String, Field> fields = new java.util.LinkedHashMap<>();
        fields.put("message", new BField(PredefinedTypes.TYPE_STRING, "message", 1L));
        type.setFields(fields);
        type.restFieldType = PredefinedTypes.TYPE_ANYDATA;
    }

    /**
     * Single field data, typed any|error, and no rest field type.
     */
    public static void $populate$type$ParticipantFunctionResult() {
        BRecordType type = (BRecordType) $type$ParticipantFunctionResult;
        java.util.Map<String, Field> fields = new java.util.LinkedHashMap<>();
        fields.put("data", new BField(new BUnionType((new Type[]{PredefinedTypes.TYPE_ANY, PredefinedTypes.TYPE_ERROR}),
                1, false), "data", 257L));
        type.setFields(fields);
        type.restFieldType = null;
    }

    public static void $populate$type$LocalProtocol() {
        BRecordType type = (BRecordType) $type$LocalProtocol;
        java.util.Map<String, Field> fields = new java.util.LinkedHashMap<>();
        fields.put("name", new BField(PredefinedTypes.TYPE_STRING, "name", 1L));
        type.setFields(fields);
        type.restFieldType = PredefinedTypes.TYPE_ANYDATA;
    }

    public static void $populate$type$RemoteProtocol() {
        BRecordType type = (BRecordType) $type$RemoteProtocol;
        java.util.Map<String, Field> fields = new java.util.LinkedHashMap<>();
        fields.put("name", new BField(PredefinedTypes.TYPE_STRING, "name", 1L));
        fields.put("url", new BField(PredefinedTypes.TYPE_STRING, "url", 1L));
        type.setFields(fields);
        type.restFieldType = PredefinedTypes.TYPE_ANYDATA;
    }

    // Routines that build the runtime type descriptors for the transaction module's participant,
    // coordinator, record and error types, including their fields, initializers and attached functions.

    public static void $populate$type$Participant() {
        // Declares participantId and the two methods every participant type here repeats, prepare
        // and notify. No initializer is set. RemoteParticipant and LocalParticipant rebuild these
        // signatures with fresh BFiniteType instances that carry the same names and values.
        BObjectType objectType = (BObjectType) $type$Participant;
        Map<String, Field> fields = new LinkedHashMap<>();

        fields.put("participantId", new BField(PredefinedTypes.TYPE_STRING, "participantId", 0));

        objectType.setFields(fields);
        AttachedFunction[] attachedFunctionsArray = new AttachedFunction[2];

        BObjectType typeprepare = (BObjectType) $type$Participant;
        Type[] paramTypesprepare = new Type[1];
        paramTypesprepare[0] = PredefinedTypes.TYPE_STRING;
        List<Type> returnTypesprepare = new ArrayList<>();
        // First tuple element of prepare: singleton string types for "prepared", "aborted",
        // "committed" and "read-only", then error and nil, six members in all.
        Type[] unionTypes$_24 = new Type[6];
        Set<Object> valueSet$_24 = new LinkedHashSet<>();
        valueSet$_24.add(new BmpStringValue("prepared"));
        unionTypes$_24[0] = new BFiniteType("$anonType$_24", valueSet$_24, 6);
        Set<Object> valueSet$_25 = new LinkedHashSet<>();
        valueSet$_25.add(new BmpStringValue("aborted"));
        unionTypes$_24[1] = new BFiniteType("$anonType$_25", valueSet$_25, 6);
        Set<Object> valueSet$_26 = new LinkedHashSet<>();
        valueSet$_26.add(new BmpStringValue("committed"));
        unionTypes$_24[2] = new BFiniteType("$anonType$_26", valueSet$_26, 6);
        Set<Object> valueSet$_27 = new LinkedHashSet<>();
        valueSet$_27.add(new BmpStringValue("read-only"));
        unionTypes$_24[3] = new BFiniteType("$anonType$_27", valueSet$_27, 6);
        unionTypes$_24[4] = PredefinedTypes.TYPE_ERROR;
        unionTypes$_24[5] = PredefinedTypes.TYPE_NULL;
        returnTypesprepare.add(new BUnionType(unionTypes$_24, 5, true));
        // The tuple's second element is the Participant type itself, so prepare returns a pair of
        // [status, Participant].
        returnTypesprepare.add($type$Participant);

        attachedFunctionsArray[0] = new AttachedFunction("prepare", typeprepare,
                new BFunctionType(paramTypesprepare, null, new BTupleType(returnTypesprepare, null, 0, false), 32L),
                140L);

        BObjectType typenotify = (BObjectType) $type$Participant;
        Type[] paramTypesnotify = new Type[2];
        paramTypesnotify[0] = PredefinedTypes.TYPE_STRING;
        Type[] unionTypesNotifyParam = new Type[2];
        unionTypesNotifyParam[0] = PredefinedTypes.TYPE_STRING;
        unionTypesNotifyParam[1] = PredefinedTypes.TYPE_NULL;
        paramTypesnotify[1] = new BUnionType(unionTypesNotifyParam, 7, true);
        // notify takes a string and a string|nil, and returns "committed", "aborted", error or
        // nil.
        Type[] returnTypesnotify = new Type[4];
        Set<Object> valueSet$_28 = new LinkedHashSet<>();
        valueSet$_28.add(new BmpStringValue("committed"));
        returnTypesnotify[0] = new BFiniteType("$anonType$_28", valueSet$_28, 6);
        Set<Object> valueSet$_29 = new LinkedHashSet<>();
        valueSet$_29.add(new BmpStringValue("aborted"));
        returnTypesnotify[1] = new BFiniteType("$anonType$_29", valueSet$_29, 6);
        returnTypesnotify[2] = PredefinedTypes.TYPE_ERROR;
        returnTypesnotify[3] = PredefinedTypes.TYPE_NULL;

        attachedFunctionsArray[1] = new AttachedFunction("notify", typenotify,
                new BFunctionType(paramTypesnotify, null, new BUnionType(returnTypesnotify, 5, true), 32L), 140L);
        // Replaces the whole method list with these two entries. Order in the array is set by
        // index, not by name.
        objectType.setAttachedFunctions(attachedFunctionsArray);
    }

    public static void $populate$type$TransactionError() {
        BErrorType errorType = (BErrorType) $type$TransactionError;
        Type[] detailUnionTypes = new Type[2];
        detailUnionTypes[0] = PredefinedTypes.TYPE_ANYDATA;
        detailUnionTypes[1] = PredefinedTypes.TYPE_READONLY;
        // Detail map values may be anydata or readonly. The same instance other types already
        // point at is updated in place.
        BMapType detailMapType = new BMapType(new BUnionType(detailUnionTypes, 1, false), false);
        errorType.setDetailType(detailMapType);

        BTypeIdSet typeIdSet = new BTypeIdSet();
        typeIdSet.add(new Module("velritix", "transaction", "1.0.2"), "TransactionError", true);
        errorType.setTypeIdSet(typeIdSet);
    }

    /**
     * Record with four fields: xid as a byte array, retryNumber and startTime as ints, and
     * prevAttempt.
     */
    public static void $populate$type$Info() {
        BRecordType recordType = (BRecordType) $type$Info;
        Map<String, Field> fields = new LinkedHashMap<>();
        fields.put("xid", new BField(new BArrayType(PredefinedTypes.TYPE_BYTE, -1, false), "xid", 257));
        fields.put("retryNumber", new BField(PredefinedTypes.TYPE_INT, "retryNumber", 257));
        fields.put("startTime", new BField(PredefinedTypes.TYPE_INT, "startTime", 257));
        Type[] unionTypes = new Type[2];
        // The union holds $type$Info itself. A chain of Info values can therefore link back
        // through prevAttempt until one of them holds nil.
        unionTypes[0] = $type$Info;
        unionTypes[1] = PredefinedTypes.TYPE_NULL;
        fields.put("prevAttempt", new BField(new BUnionType(unionTypes, 7, false), "prevAttempt", 257));
        recordType.setFields(fields);
        recordType.restFieldType = null;
    }

    public static void $populate$type$$anonType$_36() {
        BRecordType recordType = (BRecordType) $type$$anonType$_36;
        Map<String, Field> fields = new LinkedHashMap<>();
        fields.put("count", new BField(PredefinedTypes.TYPE_INT, "count", 1));
        fields.put("intervalInMillis", new BField(PredefinedTypes.TYPE_INT, "intervalInMillis", 1));
        recordType.setFields(fields);
        recordType.restFieldType = PredefinedTypes.TYPE_ANYDATA;
    }

    /**
     * Fields participantURL, timeoutInMillis and retryConfig, with retryConfig typed by the
     * $anonType$_36 instance.
     */
    public static void $populate$type$Participant2pcClientConfig() {
        BRecordType recordType = (BRecordType) $type$Participant2pcClientConfig;
        Map<String, Field> fields = new LinkedHashMap<>();
        fields.put("participantURL", new BField(PredefinedTypes.TYPE_STRING, "participantURL", 1));
        fields.put("timeoutInMillis", new BField(PredefinedTypes.TYPE_INT, "timeoutInMillis", 1));
        fields.put("retryConfig", new BField($type$$anonType$_36, "retryConfig", 1));
        recordType.setFields(fields);
        recordType.restFieldType = PredefinedTypes.TYPE_ANYDATA;
    }

    /**
     * Builds nine fields, then the two initializers, then seven methods. The state field's union
     * uses the same four strings module init gives the TXN_STATE_* constants.
     */
    public static void $populate$type$TwoPhaseCommitTransaction() {
        BObjectType objectType = (BObjectType) $type$TwoPhaseCommitTransaction;
        Map<String, Field> fields = new LinkedHashMap<>();

        fields.put("transactionId", new BField(PredefinedTypes.TYPE_STRING, "transactionId", 0));

        fields.put("transactionBlockId", new BField(PredefinedTypes.TYPE_STRING, "transactionBlockId", 0));

        fields.put("coordinationType", new BField(PredefinedTypes.TYPE_STRING, "coordinationType", 0));
        fields.put("isInitiated", new BField(PredefinedTypes.TYPE_BOOLEAN, "isInitiated", 0));
        // participants maps string keys to values of the Participant object type.
        fields.put("participants", new BField(new BMapType($type$Participant, false), "participants", 0));

        // Each coordinatorProtocols element is a LocalProtocol, a RemoteProtocol or nil.
        Type[] protocolUnionTypes = new Type[3];
        protocolUnionTypes[0] = $type$LocalProtocol;
        protocolUnionTypes[1] = $type$RemoteProtocol;
        protocolUnionTypes[2] = PredefinedTypes.TYPE_NULL;
        fields.put("coordinatorProtocols",
                new BField(new BArrayType(new BUnionType(protocolUnionTypes, 7, false), -1, false),
                        "coordinatorProtocols", 0));
        fields.put("createdTime", new BField(PredefinedTypes.TYPE_INT, "createdTime", 0));
        Type[] stateUnionTypes = new Type[4];
        Set<Object> valueSet$_20 = new LinkedHashSet<>();
        valueSet$_20.add(new BmpStringValue("active"));
        stateUnionTypes[0] = new BFiniteType("$anonType$_20", valueSet$_20, 6);
        Set<Object> valueSet$_21 = new LinkedHashSet<>();
        valueSet$_21.add(new BmpStringValue("prepared"));
        stateUnionTypes[1] = new BFiniteType("$anonType$_21", valueSet$_21, 6);
        Set<Object> valueSet$_22 = new LinkedHashSet<>();
        valueSet$_22.add(new BmpStringValue("committed"));
        stateUnionTypes[2] = new BFiniteType("$anonType$_22", valueSet$_22, 6);
        Set<Object> valueSet$_23 = new LinkedHashSet<>();
        valueSet$_23.add(new BmpStringValue("aborted"));
        stateUnionTypes[3] = new BFiniteType("$anonType$_23", valueSet$_23, 6);
        fields.put("state", new BField(new BUnionType(stateUnionTypes, 6, true), "state", 0));
        // Among these fields, only possibleMixedOutcome uses the flag 1024. The same value marks
        // the protocol and transaction fields of RemoteParticipant and LocalParticipant.
        fields.put("possibleMixedOutcome", new BField(PredefinedTypes.TYPE_BOOLEAN, "possibleMixedOutcome", 1024));

        objectType.setFields(fields);

        // $init$ is registered with setGeneratedInitializer and init with setInitializer. Both
        // take three strings and return nil; they differ only in name and flags.
        BObjectType typeInit = (BObjectType) $type$TwoPhaseCommitTransaction;
        Type[] paramTypesInit = new Type[3];
        paramTypesInit[0] = PredefinedTypes.TYPE_STRING;
        paramTypesInit[1] = PredefinedTypes.TYPE_STRING;
        paramTypesInit[2] = PredefinedTypes.TYPE_STRING;

        AttachedFunction initializer = new AttachedFunction("$init$", typeInit,
                new BFunctionType(paramTypesInit, null, PredefinedTypes.TYPE_NULL, 32L), 9L);
        objectType.setGeneratedInitializer(initializer);

        BObjectType typeInit$nostart = (BObjectType) $type$TwoPhaseCommitTransaction;
        Type[] paramTypesInit$nostart = new Type[3];
        paramTypesInit$nostart[0] = PredefinedTypes.TYPE_STRING;
        paramTypesInit$nostart[1] = PredefinedTypes.TYPE_STRING;
        paramTypesInit$nostart[2] = PredefinedTypes.TYPE_STRING;

        AttachedFunction initFunction = new AttachedFunction("init", typeInit$nostart,
                new BFunctionType(paramTypesInit$nostart, null, PredefinedTypes.TYPE_NULL, 32L), 8L);
        objectType.setInitializer(initFunction);

        AttachedFunction[] attachedFunctionsArray = new AttachedFunction[7];

        BObjectType typetwoPhaseCommit = (BObjectType) $type$TwoPhaseCommitTransaction;
        Type[] paramTypestwoPhaseCommit = new Type[0];
        Type[] returnTypestwoPhaseCommit = new Type[2];
        returnTypestwoPhaseCommit[0] = PredefinedTypes.TYPE_STRING;
        // This is lang.transaction's TransactionError, not this module's. That module's static
        // field is read at this point, so it must already be set when this module's types are
        // created.
        returnTypestwoPhaseCommit[1] = ballerina.lang$0046transaction._0_0_1.$_init.$type$TransactionError;

        attachedFunctionsArray[0] = new AttachedFunction("twoPhaseCommit", typetwoPhaseCommit,
                new BFunctionType(paramTypestwoPhaseCommit, null, new BUnionType(returnTypestwoPhaseCommit, 4, true),
                        32L), 12L);
        BObjectType typemarkForAbortion = (BObjectType) $type$TwoPhaseCommitTransaction;
        Type[] paramTypesmarkForAbortion = new Type[0];
        Type[] returnTypesmarkForAbortion = new Type[2];
        returnTypesmarkForAbortion[0] = PredefinedTypes.TYPE_ERROR;
        returnTypesmarkForAbortion[1] = PredefinedTypes.TYPE_NULL;

        attachedFunctionsArray[1] = new AttachedFunction("markForAbortion", typemarkForAbortion,
                new BFunctionType(paramTypesmarkForAbortion, null, new BUnionType(returnTypesmarkForAbortion, 5, true),
                        32L), 12L);

        // prepareParticipants takes one string and returns only "commit" or "abort", the values
        // module init gives PREPARE_DECISION_COMMIT and PREPARE_DECISION_ABORT.
        BObjectType typeprepareParticipants = (BObjectType) $type$TwoPhaseCommitTransaction;
        Type[] paramTypesprepareParticipants = new Type[1];
        paramTypesprepareParticipants[0] = PredefinedTypes.TYPE_STRING;
        Type[] returnTypesprepareParticipants = new Type[2];
        Set<Object> valueSet$_30 = new LinkedHashSet<>();
        valueSet$_30.add(new BmpStringValue("commit"));
        returnTypesprepareParticipants[0] = new BFiniteType("$anonType$_30", valueSet$_30, 6);
        Set<Object> valueSet$_31 = new LinkedHashSet<>();
        valueSet$_31.add(new BmpStringValue("abort"));
        returnTypesprepareParticipants[1] = new BFiniteType("$anonType$_31", valueSet$_31, 6);

        attachedFunctionsArray[2] = new AttachedFunction("prepareParticipants", typeprepareParticipants,
                new BFunctionType(paramTypesprepareParticipants, null,
                        new BUnionType(returnTypesprepareParticipants, 6, true), 32L), 12L);

        // Same parameters as Participant.notify, but the return union drops nil, leaving
        // "committed", "aborted" or error.
        BObjectType typenotifyParticipants = (BObjectType) $type$TwoPhaseCommitTransaction;
        Type[] paramTypesnotifyParticipants = new Type[2];
        paramTypesnotifyParticipants[0] = PredefinedTypes.TYPE_STRING;
        Type[] unionTypesNotifyParam = new Type[2];
        unionTypesNotifyParam[0] = PredefinedTypes.TYPE_STRING;
        unionTypesNotifyParam[1] = PredefinedTypes.TYPE_NULL;
        paramTypesnotifyParticipants[1] = new BUnionType(unionTypesNotifyParam, 7, true);
        Type[] returnTypesnotifyParticipants = new Type[3];
        Set<Object> valueSet$_28 = new LinkedHashSet<>();
        valueSet$_28.add(new BmpStringValue("committed"));
        returnTypesnotifyParticipants[0] = new BFiniteType("$anonType$_28", valueSet$_28, 6);
        Set<Object> valueSet$_29 = new LinkedHashSet<>();
        valueSet$_29.add(new BmpStringValue("aborted"));
        returnTypesnotifyParticipants[1] = new BFiniteType("$anonType$_29", valueSet$_29, 6);
        returnTypesnotifyParticipants[2] = PredefinedTypes.TYPE_ERROR;

        attachedFunctionsArray[3] = new AttachedFunction("notifyParticipants", typenotifyParticipants,
                new BFunctionType(paramTypesnotifyParticipants, null,
                        new BUnionType(returnTypesnotifyParticipants, 4, true), 32L), 12L);
        BObjectType typeabortInitiatorTransaction = (BObjectType) $type$TwoPhaseCommitTransaction;
        Type[] paramTypesabortInitiatorTransaction = new Type[0];
        Type[] returnTypesabortInitiatorTransaction = new Type[2];
        returnTypesabortInitiatorTransaction[0] = PredefinedTypes.TYPE_STRING;
        returnTypesabortInitiatorTransaction[1] = ballerina.lang$0046transaction._0_0_1.$_init.$type$TransactionError;

        attachedFunctionsArray[4] = new AttachedFunction("abortInitiatorTransaction", typeabortInitiatorTransaction,
                new BFunctionType(paramTypesabortInitiatorTransaction, null,
                        new BUnionType(returnTypesabortInitiatorTransaction, 4, true), 32L), 12L);

        // Unlike abortInitiatorTransaction, the error member here is the plain error type.
        BObjectType typeabortLocalParticipantTransaction = (BObjectType) $type$TwoPhaseCommitTransaction;
        Type[] paramTypesabortLocalParticipantTransaction = new Type[0];
        Type[] returnTypesabortLocalParticipantTransaction = new Type[2];
        returnTypesabortLocalParticipantTransaction[0] = PredefinedTypes.TYPE_STRING;
        returnTypesabortLocalParticipantTransaction[1] = PredefinedTypes.TYPE_ERROR;

        attachedFunctionsArray[5] = new AttachedFunction("abortLocalParticipantTransaction",
                typeabortLocalParticipantTransaction,
                new BFunctionType(paramTypesabortLocalParticipantTransaction, null,
                        new BUnionType(returnTypesabortLocalParticipantTransaction, 4, true), 32L), 12L);

        // removeParticipant takes two strings and returns nil.
        BObjectType typeremoveParticipant = (BObjectType) $type$TwoPhaseCommitTransaction;
        Type[] paramTypesremoveParticipant = new Type[2];
        paramTypesremoveParticipant[0] = PredefinedTypes.TYPE_STRING;
        paramTypesremoveParticipant[1] = PredefinedTypes.TYPE_STRING;

        attachedFunctionsArray[6] = new AttachedFunction("removeParticipant", typeremoveParticipant,
                new BFunctionType(paramTypesremoveParticipant, null, PredefinedTypes.TYPE_NULL, 32L), 12L);
        objectType.setAttachedFunctions(attachedFunctionsArray);
    }

    /**
     * One field, httpClient, typed with the http module's Client descriptor. It gets an $init$ and
     * init pair taking InitiatorClientConfig, and one method, register.
     */
    public static void $populate$type$InitiatorClientEP() {
        BObjectType objectType = (BObjectType) $type$InitiatorClientEP;
        Map<String, Field> fields = new LinkedHashMap<>();
        fields.put("httpClient", new BField(ballerina.http._1_0_3.$_init.$type$Client, "httpClient", 0));

        objectType.setFields(fields);

        BObjectType typeInit = (BObjectType) $type$InitiatorClientEP;
        Type[] paramTypesInit = new Type[1];
        paramTypesInit[0] = $type$InitiatorClientConfig;

        AttachedFunction initializer = new AttachedFunction("$init$", typeInit,
                new BFunctionType(paramTypesInit, null, PredefinedTypes.TYPE_NULL, 32L), 9L);
        objectType.setGeneratedInitializer(initializer);

        BObjectType typeInit$nostart = (BObjectType) $type$InitiatorClientEP;
        Type[] paramTypesInit$nostart = new Type[1];
        paramTypesInit$nostart[0] = $type$InitiatorClientConfig;

        AttachedFunction initFunction = new AttachedFunction("init", typeInit$nostart,
                new BFunctionType(paramTypesInit$nostart, null, PredefinedTypes.TYPE_NULL, 32L), 8L);
        objectType.setInitializer(initFunction);
        AttachedFunction[] attachedFunctionsArray = new AttachedFunction[1];

        BObjectType typeregister = (BObjectType) $type$InitiatorClientEP;
        Type[] paramTypesregister = new Type[3];
        paramTypesregister[0] = PredefinedTypes.TYPE_STRING;
        paramTypesregister[1] = PredefinedTypes.TYPE_STRING;
        // register takes two strings and a RemoteProtocol array, and returns RegistrationResponse
        // or error.
        paramTypesregister[2] = new BArrayType($type$RemoteProtocol, -1, false);
        Type[] returnTypesregister = new Type[2];
        returnTypesregister[0] = $type$RegistrationResponse;
        returnTypesregister[1] = PredefinedTypes.TYPE_ERROR;

        // register shares the flag 32780 with Participant2pcClientEP's prepare and notify. The
        // plain object methods elsewhere use 12 or 140.
        attachedFunctionsArray[0] = new AttachedFunction("register", typeregister,
                new BFunctionType(paramTypesregister, null, new BUnionType(returnTypesregister, 4, false), 32L),
                32780L);
        objectType.setAttachedFunctions(attachedFunctionsArray);
    }

    public static void $populate$type$RemoteParticipant() {
        // This local shadows the static field of the same name. That is why the right side, and
        // every later read of the static type, uses the $_init. prefix.
        BObjectType $type$RemoteParticipant = (BObjectType) $_init.$type$RemoteParticipant;
        Map $fields$RemoteParticipant = new LinkedHashMap();
        $fields$RemoteParticipant.put("participantId", new BField(PredefinedTypes.TYPE_STRING, "participantId", 0L));
        $fields$RemoteParticipant.put("transactionId", new BField(PredefinedTypes.TYPE_STRING, "transactionId", 1024L));
        $fields$RemoteParticipant.put("participantProtocols", new BField(new io.ballerina.runtime.internal.types.BArrayType(
            $_init.$type$RemoteProtocol, (int) -1L, false), "participantProtocols", 1024L));
        $type$RemoteParticipant.setFields($fields$RemoteParticipant);
        // Each $func$...Type local is the same object as the RemoteParticipant descriptor; each
        // one is just a new cast of the static field.
        BObjectType $func$$init$Type = (BObjectType) $_init.$type$RemoteParticipant;
        Type[] $func$$init$TypeParams = new Type[(int) 3L];
        $func$$init$TypeParams[(int) 0L] = PredefinedTypes.TYPE_STRING;
        $func$$init$TypeParams[(int) 1L] = PredefinedTypes.TYPE_STRING;
        $func$$init$TypeParams[(int) 2L] = new io.ballerina.runtime.internal.types.BArrayType(
            $_init.$type$RemoteProtocol, (int) -1L, false);
        AttachedFunction $func$$init$ = new AttachedFunction(
            "$init$",
            $func$$init$Type,
            new BFunctionType($func$$init$TypeParams, null, PredefinedTypes.TYPE_NULL, 32L),
            9L);
        $type$RemoteParticipant.setGeneratedInitializer($func$$init$);
        BObjectType $func$initType = (BObjectType) $_init.$type$RemoteParticipant;
        Type[] $func$initTypeParams = new Type[(int) 3L];
        $func$initTypeParams[(int) 0L] = PredefinedTypes.TYPE_STRING;
        $func$initTypeParams[(int) 1L] = PredefinedTypes.TYPE_STRING;
        $func$initTypeParams[(int) 2L] = new io.ballerina.runtime.internal.types.BArrayType(
            $_init.$type$RemoteProtocol, (int) -1L, false);
        AttachedFunction $func$init = new AttachedFunction(
            "init",
            $func$initType,
            new BFunctionType($func$initTypeParams, null, PredefinedTypes.TYPE_NULL, 32L),
            8L);
        $type$RemoteParticipant.setInitializer($func$init);
        // The array named $func$attach_prepare holds all four methods in the order prepare,
        // notify, prepareMe, notifyMe, not only prepare.
        AttachedFunction[] $func$attach_prepare = new AttachedFunction[(int) 4L];
        BObjectType $func$prepareType = (BObjectType) $_init.$type$RemoteParticipant;
        Type[] $func$prepareTypeParams = new Type[(int) 1L];
        $func$prepareTypeParams[(int) 0L] = PredefinedTypes.TYPE_STRING;
        List $func$prepareTypeReturnTupleTypes = new ArrayList();
        Type[] $func$prepareTypeReturnTupleTypeArr = new Type[(int) 6L];
        Set<Object> $func$prepareTypeReturnTupleTypearr_0 = new LinkedHashSet<>();
        $func$prepareTypeReturnTupleTypearr_0.add(new BmpStringValue("prepared"));
        $func$prepareTypeReturnTupleTypeArr[(int) 0L] = new BFiniteType(
            "$anonType$_24", $func$prepareTypeReturnTupleTypearr_0, 6);
        Set<Object> $func$prepareTypeReturnTupleTypearr_1 = new LinkedHashSet<>();
        $func$prepareTypeReturnTupleTypearr_1.add(new BmpStringValue("aborted"));
        $func$prepareTypeReturnTupleTypeArr[(int) 1L] = new BFiniteType(
            "$anonType$_25", $func$prepareTypeReturnTupleTypearr_1, 6);
        Set<Object> $func$prepareTypeReturnTupleTypearr_2 = new LinkedHashSet<>();
        $func$prepareTypeReturnTupleTypearr_2.add(new BmpStringValue("committed"));
        $func$prepareTypeReturnTupleTypeArr[(int) 2L] = new BFiniteType(
            "$anonType$_26", $func$prepareTypeReturnTupleTypearr_2, 6);
        Set<Object> $func$prepareTypeReturnTupleTypearr_3 = new LinkedHashSet<>();
        $func$prepareTypeReturnTupleTypearr_3.add(new BmpStringValue("read-only"));
        $func$prepareTypeReturnTupleTypeArr[(int) 3L] = new BFiniteType(
            "$anonType$_27", $func$prepareTypeReturnTupleTypearr_3, 6);
        $func$prepareTypeReturnTupleTypeArr[(int) 4L] = PredefinedTypes.TYPE_ERROR;
        $func$prepareTypeReturnTupleTypeArr[(int) 5L] = PredefinedTypes.TYPE_NULL;
        $func$prepareTypeReturnTupleTypes.add(
            new BUnionType($func$prepareTypeReturnTupleTypeArr, 5, true));
        // As in Participant, prepare returns a tuple whose second member is the Participant type,
        // not RemoteParticipant.
        $func$prepareTypeReturnTupleTypes.add($_init.$type$Participant);
        BTupleType $func$prepareTypeReturnType = new BTupleType($func$prepareTypeReturnTupleTypes, null, 0, false);
        AttachedFunction $attach_prepare = new AttachedFunction(
            "prepare",
            $func$prepareType,
            new BFunctionType($func$prepareTypeParams, null, $func$prepareTypeReturnType, 32L),
            12L);
        $func$attach_prepare[(int) 0L] = $attach_prepare;
        BObjectType $func$notifyType = (BObjectType) $_init.$type$RemoteParticipant;
        Type[] $func$notifyTypeParams = new Type[(int) 2L];
        $func$notifyTypeParams[(int) 0L] = PredefinedTypes.TYPE_STRING;
        Type[] $func$notifyTypeParams1Arg = new Type[(int) 2L];
        $func$notifyTypeParams1Arg[(int) 0L] = PredefinedTypes.TYPE_STRING;
        $func$notifyTypeParams1Arg[(int) 1L] = PredefinedTypes.TYPE_NULL;
        $func$notifyTypeParams[(int) 1L] =
            new BUnionType($func$notifyTypeParams1Arg, 7, true);
        Type[] $func$notifyTypeReturnUnionTypes = new Type[(int) 4L];
        Set<Object> $func$notifyTypeReturnUnionTypesarr_0 = new LinkedHashSet<>();
        $func$notifyTypeReturnUnionTypesarr_0.add(new BmpStringValue("committed"));
        $func$notifyTypeReturnUnionTypes[(int) 0L] = new BFiniteType(
            "$anonType$_28", $func$notifyTypeReturnUnionTypesarr_0, 6);
        Set<Object> $func$notifyTypeReturnUnionTypesarr_1 = new LinkedHashSet<>();
        $func$notifyTypeReturnUnionTypesarr_1.add(new BmpStringValue("aborted"));
        $func$notifyTypeReturnUnionTypes[(int) 1L] = new BFiniteType(
            "$anonType$_29", $func$notifyTypeReturnUnionTypesarr_1, 6);
        $func$notifyTypeReturnUnionTypes[(int) 2L] = PredefinedTypes.TYPE_ERROR;
        $func$notifyTypeReturnUnionTypes[(int) 3L] = PredefinedTypes.TYPE_NULL;
        BUnionType $func$notifyTypeReturnType = new BUnionType($func$notifyTypeReturnUnionTypes, 5, true);
        AttachedFunction $attach_notify = new AttachedFunction(
            "notify",
            $func$notifyType,
            new BFunctionType($func$notifyTypeParams, null, $func$notifyTypeReturnType, 32L),
            12L);
        $func$attach_prepare[(int) 1L] = $attach_notify;
        // prepareMe takes one string and returns a plain union, not a tuple: the four prepare
        // strings and error, with no nil.
        BObjectType $func$prepareMeType = (BObjectType) $_init.$type$RemoteParticipant;
        Type[] $func$prepareMeTypeParams = new Type[(int) 1L];
        $func$prepareMeTypeParams[(int) 0L] = PredefinedTypes.TYPE_STRING;
        Type[] $func$prepareMeTypeReturnUnionTypes = new Type[(int) 5L];
        Set<Object> $func$prepareMeTypeReturnUnionTypesarr_0 = new LinkedHashSet<>();
        $func$prepareMeTypeReturnUnionTypesarr_0.add(new BmpStringValue("prepared"));
        $func$prepareMeTypeReturnUnionTypes[(int) 0L] = new BFiniteType(
            "$anonType$_24", $func$prepareMeTypeReturnUnionTypesarr_0, 6);
        Set<Object> $func$prepareMeTypeReturnUnionTypesarr_1 = new LinkedHashSet<>();
        $func$prepareMeTypeReturnUnionTypesarr_1.add(new BmpStringValue("aborted"));
        $func$prepareMeTypeReturnUnionTypes[(int) 1L] = new BFiniteType(
            "$anonType$_25", $func$prepareMeTypeReturnUnionTypesarr_1, 6);
        Set<Object> $func$prepareMeTypeReturnUnionTypesarr_2 = new LinkedHashSet<>();
        $func$prepareMeTypeReturnUnionTypesarr_2.add(new BmpStringValue("committed"));
        $func$prepareMeTypeReturnUnionTypes[(int) 2L] = new BFiniteType(
            "$anonType$_26", $func$prepareMeTypeReturnUnionTypesarr_2, 6);
        Set<Object> $func$prepareMeTypeReturnUnionTypesarr_3 = new LinkedHashSet<>();
        $func$prepareMeTypeReturnUnionTypesarr_3.add(new BmpStringValue("read-only"));
        $func$prepareMeTypeReturnUnionTypes[(int) 3L] = new BFiniteType(
            "$anonType$_27", $func$prepareMeTypeReturnUnionTypesarr_3, 6);
        $func$prepareMeTypeReturnUnionTypes[(int) 4L] = PredefinedTypes.TYPE_ERROR;
        BUnionType $func$prepareMeTypeReturnType =
            new BUnionType($func$prepareMeTypeReturnUnionTypes, 4, true);
        AttachedFunction $attach_prepareMe = new AttachedFunction(
            "prepareMe",
            $func$prepareMeType,
            new BFunctionType($func$prepareMeTypeParams, null, $func$prepareMeTypeReturnType, 32L),
            12L);
        $func$attach_prepare[(int) 2L] = $attach_prepareMe;
        // notifyMe's second parameter is a plain string, where notify takes string|nil, and its
        // return union has no nil.
        BObjectType $func$notifyMeType = (BObjectType) $_init.$type$RemoteParticipant;
        Type[] $func$notifyMeTypeParams = new Type[(int) 2L];
        $func$notifyMeTypeParams[(int) 0L] = PredefinedTypes.TYPE_STRING;
        $func$notifyMeTypeParams[(int) 1L] = PredefinedTypes.TYPE_STRING;
        Type[] $func$notifyMeTypeReturnUnionTypes = new Type[(int) 3L];
        Set<Object> $func$notifyMeTypeReturnUnionTypesarr_0 = new LinkedHashSet<>();
        $func$notifyMeTypeReturnUnionTypesarr_0.add(new BmpStringValue("committed"));
        $func$notifyMeTypeReturnUnionTypes[(int) 0L] = new BFiniteType(
            "$anonType$_28", $func$notifyMeTypeReturnUnionTypesarr_0, 6);
        Set<Object> $func$notifyMeTypeReturnUnionTypesarr_1 = new LinkedHashSet<>();
        $func$notifyMeTypeReturnUnionTypesarr_1.add(new BmpStringValue("aborted"));
        $func$notifyMeTypeReturnUnionTypes[(int) 1L] = new BFiniteType(
            "$anonType$_29", $func$notifyMeTypeReturnUnionTypesarr_1, 6);
        $func$notifyMeTypeReturnUnionTypes[(int) 2L] = PredefinedTypes.TYPE_ERROR;
        BUnionType $func$notifyMeTypeReturnType =
            new BUnionType($func$notifyMeTypeReturnUnionTypes, 4, true);
        AttachedFunction $attach_notifyMe = new AttachedFunction(
            "notifyMe",
            $func$notifyMeType,
            new BFunctionType($func$notifyMeTypeParams, null, $func$notifyMeTypeReturnType, 32L),
            12L);
        $func$attach_prepare[(int) 3L] = $attach_notifyMe;
        $type$RemoteParticipant.setAttachedFunctions($func$attach_prepare);
    }

    public static void $populate$type$LocalParticipant() {
        // Shadows the static field just as in $populate$type$RemoteParticipant, so static reads
        // use the $_init. prefix.
        BObjectType $type$LocalParticipant = (BObjectType) $_init.$type$LocalParticipant;
        Map $fields$LocalParticipant = new LinkedHashMap();
        $fields$LocalParticipant.put("participantId", new BField(PredefinedTypes.TYPE_STRING, "participantId", 0L));
        // participatedTxn is typed by the TwoPhaseCommitTransaction descriptor, and
        // participantProtocols by a LocalProtocol array. The $init$ and init signatures below take
        // string, TwoPhaseCommitTransaction and LocalProtocol[] in that order.
        $fields$LocalParticipant.put("participatedTxn", new BField(
            $_init.$type$TwoPhaseCommitTransaction, "participatedTxn", 1024L));
        $fields$LocalParticipant.put("participantProtocols", new BField(
            new io.ballerina.runtime.internal.types.BArrayType($_init.$type$LocalProtocol, (int) -1L, false),
            "participantProtocols", 1024L));
        $type$LocalParticipant.setFields($fields$LocalParticipant);
        BObjectType $func$$init$Type = (BObjectType) $_init.$type$LocalParticipant;
        Type[] $func$$init$TypeParams = new Type[(int) 3L];
        $func$$init$TypeParams[(int) 0L] = PredefinedTypes.TYPE_STRING;
        $func$$init$TypeParams[(int) 1L] = $_init.$type$TwoPhaseCommitTransaction;
        $func$$init$TypeParams[(int) 2L] = new io.ballerina.runtime.internal.types.BArrayType(
            $_init.$type$LocalProtocol, (int) -1L, false);
        AttachedFunction $func$$init$ = new AttachedFunction(
            "$init$",
            $func$$init$Type,
            new BFunctionType($func$$init$TypeParams, null, PredefinedTypes.TYPE_NULL, 32L),
            9L);
        $type$LocalParticipant.setGeneratedInitializer($func$$init$);
        BObjectType $func$initType = (BObjectType) $_init.$type$LocalParticipant;
        Type[] $func$initTypeParams = new Type[(int) 3L];
        $func$initTypeParams[(int) 0L] = PredefinedTypes.TYPE_STRING;
        $func$initTypeParams[(int) 1L] = $_init.$type$TwoPhaseCommitTransaction;
        $func$initTypeParams[(int) 2L] = new io.ballerina.runtime.internal.types.BArrayType(
            $_init.$type$LocalProtocol, (int) -1L, false);
        AttachedFunction $func$init = new AttachedFunction(
            "init",
            $func$initType,
            new BFunctionType($func$initTypeParams, null, PredefinedTypes.TYPE_NULL, 32L),
            8L);
        $type$LocalParticipant.setInitializer($func$init);
        // In this method the array order is prepare, prepareMe, notify, notifyMe, which differs
        // from RemoteParticipant's order.
        AttachedFunction[] $func$attach_prepare = new AttachedFunction[(int) 4L];
        BObjectType $func$prepareType = (BObjectType) $_init.$type$LocalParticipant;
        Type[] $func$prepareTypeParams = new Type[(int) 1L];
        $func$prepareTypeParams[(int) 0L] = PredefinedTypes.TYPE_STRING;
        List $func$prepareTypeReturnTupleTypes = new ArrayList();
        Type[] $func$prepareTypeReturnTupleTypeArr = new Type[(int) 6L];
        Set<Object> $func$prepareTypeReturnTupleTypearr_0 = new LinkedHashSet<>();
        $func$prepareTypeReturnTupleTypearr_0.add(new BmpStringValue("prepared"));
        $func$prepareTypeReturnTupleTypeArr[(int) 0L] = new BFiniteType(
            "$anonType$_24", $func$prepareTypeReturnTupleTypearr_0, 6);
        Set<Object> $func$prepareTypeReturnTupleTypearr_1 = new LinkedHashSet<>();
        $func$prepareTypeReturnTupleTypearr_1.add(new BmpStringValue("aborted"));
        $func$prepareTypeReturnTupleTypeArr[(int) 1L] = new BFiniteType(
            "$anonType$_25", $func$prepareTypeReturnTupleTypearr_1, 6);
        Set<Object> $func$prepareTypeReturnTupleTypearr_2 = new LinkedHashSet<>();
        $func$prepareTypeReturnTupleTypearr_2.add(new BmpStringValue("committed"));
        $func$prepareTypeReturnTupleTypeArr[(int) 2L] = new BFiniteType(
            "$anonType$_26", $func$prepareTypeReturnTupleTypearr_2, 6);
        Set<Object> $func$prepareTypeReturnTupleTypearr_3 = new LinkedHashSet<>();
        $func$prepareTypeReturnTupleTypearr_3.add(new BmpStringValue("read-only"));
        $func$prepareTypeReturnTupleTypeArr[(int) 3L] = new BFiniteType(
            "$anonType$_27", $func$prepareTypeReturnTupleTypearr_3, 6);
        $func$prepareTypeReturnTupleTypeArr[(int) 4L] = PredefinedTypes.TYPE_ERROR;
        $func$prepareTypeReturnTupleTypeArr[(int) 5L] = PredefinedTypes.TYPE_NULL;
        $func$prepareTypeReturnTupleTypes.add(
            new BUnionType($func$prepareTypeReturnTupleTypeArr, 5, true));
        $func$prepareTypeReturnTupleTypes.add($_init.$type$Participant);
        BTupleType $func$prepareTypeReturnType = new BTupleType($func$prepareTypeReturnTupleTypes, null, 0, false);
        AttachedFunction $attach_prepare = new AttachedFunction(
            "prepare",
            $func$prepareType,
            new BFunctionType($func$prepareTypeParams, null, $func$prepareTypeReturnType, 32L),
            12L);
        $func$attach_prepare[(int) 0L] = $attach_prepare;
        // prepareMe takes two strings here, where RemoteParticipant's version takes one.
        BObjectType $func$prepareMeType = (BObjectType) $_init.$type$LocalParticipant;
        Type[] $func$prepareMeTypeParams = new Type[(int) 2L];
        $func$prepareMeTypeParams[(int) 0L] = PredefinedTypes.TYPE_STRING;
        $func$prepareMeTypeParams[(int) 1L] = PredefinedTypes.TYPE_STRING;
        Type[] $func$prepareMeTypeReturnUnionTypes = new Type[(int) 5L];
        Set<Object> $func$prepareMeTypeReturnUnionTypesarr_0 = new LinkedHashSet<>();
        $func$prepareMeTypeReturnUnionTypesarr_0.add(new BmpStringValue("prepared"));
        $func$prepareMeTypeReturnUnionTypes[(int) 0L] = new BFiniteType(
            "$anonType$_24", $func$prepareMeTypeReturnUnionTypesarr_0, 6);
        Set<Object> $func$prepareMeTypeReturnUnionTypesarr_1 = new LinkedHashSet<>();
        $func$prepareMeTypeReturnUnionTypesarr_1.add(new BmpStringValue("aborted"));
        $func$prepareMeTypeReturnUnionTypes[(int) 1L] = new BFiniteType(
            "$anonType$_25", $func$prepareMeTypeReturnUnionTypesarr_1, 6);
        Set<Object> $func$prepareMeTypeReturnUnionTypesarr_2 = new LinkedHashSet<>();
        $func$prepareMeTypeReturnUnionTypesarr_2.add(new BmpStringValue("committed"));
        $func$prepareMeTypeReturnUnionTypes[(int) 2L] = new BFiniteType(
            "$anonType$_26", $func$prepareMeTypeReturnUnionTypesarr_2, 6);
        Set<Object> $func$prepareMeTypeReturnUnionTypesarr_3 = new LinkedHashSet<>();
        $func$prepareMeTypeReturnUnionTypesarr_3.add(new BmpStringValue("read-only"));
        $func$prepareMeTypeReturnUnionTypes[(int) 3L] = new BFiniteType(
            "$anonType$_27", $func$prepareMeTypeReturnUnionTypesarr_3, 6);
        $func$prepareMeTypeReturnUnionTypes[(int) 4L] = PredefinedTypes.TYPE_ERROR;
        BUnionType $func$prepareMeTypeReturnType =
            new BUnionType($func$prepareMeTypeReturnUnionTypes, 4, true);
        AttachedFunction $attach_prepareMe = new AttachedFunction(
            "prepareMe",
            $func$prepareMeType,
            new BFunctionType($func$prepareMeTypeParams, null, $func$prepareMeTypeReturnType, 32L),
            12L);
        $func$attach_prepare[(int) 1L] = $attach_prepareMe;
        BObjectType $func$notifyType = (BObjectType) $_init.$type$LocalParticipant;
        Type[] $func$notifyTypeParams = new Type[(int) 2L];
        $func$notifyTypeParams[(int) 0L] = PredefinedTypes.TYPE_STRING;
        Type[] $func$notifyTypeParams1Arg = new Type[(int) 2L];
        $func$notifyTypeParams1Arg[(int) 0L] = PredefinedTypes.TYPE_STRING;
        $func$notifyTypeParams1Arg[(int) 1L] = PredefinedTypes.TYPE_NULL;
        $func$notifyTypeParams[(int) 1L] =
            new BUnionType($func$notifyTypeParams1Arg, 7, true);
        Type[] $func$notifyTypeReturnUnionTypes = new Type[(int) 4L];
        Set<Object> $func$notifyTypeReturnUnionTypesarr_0 = new LinkedHashSet<>();
        $func$notifyTypeReturnUnionTypesarr_0.add(new BmpStringValue("committed"));
        $func$notifyTypeReturnUnionTypes[(int) 0L] = new BFiniteType(
            "$anonType$_28", $func$notifyTypeReturnUnionTypesarr_0, 6);
        Set<Object> $func$notifyTypeReturnUnionTypesarr_1 = new LinkedHashSet<>();
        $func$notifyTypeReturnUnionTypesarr_1.add(new BmpStringValue("aborted"));
        $func$notifyTypeReturnUnionTypes[(int) 1L] = new BFiniteType(
            "$anonType$_29", $func$notifyTypeReturnUnionTypesarr_1, 6);
        $func$notifyTypeReturnUnionTypes[(int) 2L] = PredefinedTypes.TYPE_ERROR;
        $func$notifyTypeReturnUnionTypes[(int) 3L] = PredefinedTypes.TYPE_NULL;
        BUnionType $func$notifyTypeReturnType = new BUnionType($func$notifyTypeReturnUnionTypes, 5, true);
        AttachedFunction $attach_notify = new AttachedFunction(
            "notify",
            $func$notifyType,
            new BFunctionType($func$notifyTypeParams, null, $func$notifyTypeReturnType, 32L),
            12L);
        $func$attach_prepare[(int) 2L] = $attach_notify;
        BObjectType $func$notifyMeType = (BObjectType) $_init.$type$LocalParticipant;
        Type[] $func$notifyMeTypeParams = new Type[(int) 2L];
        $func$notifyMeTypeParams[(int) 0L] = PredefinedTypes.TYPE_STRING;
        $func$notifyMeTypeParams[(int) 1L] = PredefinedTypes.TYPE_STRING;
        Type[] $func$notifyMeTypeReturnUnionTypes = new Type[(int) 3L];
        Set<Object> $func$notifyMeTypeReturnUnionTypesarr_0 = new LinkedHashSet<>();
        $func$notifyMeTypeReturnUnionTypesarr_0.add(new BmpStringValue("committed"));
        $func$notifyMeTypeReturnUnionTypes[(int) 0L] = new BFiniteType(
            "$anonType$_28", $func$notifyMeTypeReturnUnionTypesarr_0, 6);
        Set<Object> $func$notifyMeTypeReturnUnionTypesarr_1 = new LinkedHashSet<>();
        $func$notifyMeTypeReturnUnionTypesarr_1.add(new BmpStringValue("aborted"));
        $func$notifyMeTypeReturnUnionTypes[(int) 1L] = new BFiniteType(
            "$anonType$_29", $func$notifyMeTypeReturnUnionTypesarr_1, 6);
        $func$notifyMeTypeReturnUnionTypes[(int) 2L] = PredefinedTypes.TYPE_ERROR;
        BUnionType $func$notifyMeTypeReturnType =
            new BUnionType($func$notifyMeTypeReturnUnionTypes, 4, true);
        AttachedFunction $attach_notifyMe = new AttachedFunction(
            "notifyMe",
            $func$notifyMeType,
            new BFunctionType($func$notifyMeTypeParams, null, $func$notifyMeTypeReturnType, 32L),
            12L);
        $func$attach_prepare[(int) 3L] = $attach_notifyMe;
        $type$LocalParticipant.setAttachedFunctions($func$attach_prepare);
    }

    /**
     * No fields and one method, onTrigger, which has no parameters and returns nil. It uses the
     * flag 131084, like the other service methods.
     */
    public static void $populate$type$scheduleTimer$$service$_0() {
        BObjectType $type$scheduleTimer$$service$ = (BObjectType) $_init.$type$scheduleTimer$$service$_0;
        Map $fields$scheduleTimer$$service$ = new LinkedHashMap();
        $type$scheduleTimer$$service$.setFields($fields$scheduleTimer$$service$);
        AttachedFunction[] $func$attach_onTrigger = new AttachedFunction[(int) 1L];
        BObjectType $func$onTriggerType =
            (BObjectType) $_init.$type$scheduleTimer$$service$_0;
        Type[] $func$onTriggerTypeParams = new Type[(int) 0L];
        Type $func$onTriggerTypeReturnType = PredefinedTypes.TYPE_NULL;
        AttachedFunction $attach_onTrigger = new AttachedFunction(
            "onTrigger",
            $func$onTriggerType,
            new BFunctionType($func$onTriggerTypeParams, null, $func$onTriggerTypeReturnType, 32L),
            131084L);
        $func$attach_onTrigger[(int) 0L] = $attach_onTrigger;
        $type$scheduleTimer$$service$.setAttachedFunctions($func$attach_onTrigger);
    }

    /**
     * Two methods, prepare and notify. Each takes the http Caller and Request descriptors, a
     * string, and a PrepareRequest or NotifyRequest, and returns nil.
     */
    public static void $populate$type$Participant2pcService$$service$_1() {
        BObjectType $type$Participant2pcService$$service$ =
            (BObjectType) $_init.$type$Participant2pcService$$service$_1;
        Map $fields$Participant2pcService$$service$ = new LinkedHashMap();
        $type$Participant2pcService$$service$.setFields($fields$Participant2pcService$$service$);
        AttachedFunction[] $func$attach_prepare = new AttachedFunction[(int) 2L];
        BObjectType $func$prepareType =
            (BObjectType) $_init.$type$Participant2pcService$$service$_1;
        Type[] $func$prepareTypeParams = new Type[(int) 4L];
        // The http module's Caller and Request fields are read here, so they must already be set
        // when this method runs.
        $func$prepareTypeParams[(int) 0L] = ballerina.http._1_0_3.$_init.$type$Caller;
        $func$prepareTypeParams[(int) 1L] = ballerina.http._1_0_3.$_init.$type$Request;
        $func$prepareTypeParams[(int) 2L] = PredefinedTypes.TYPE_STRING;
        $func$prepareTypeParams[(int) 3L] = $_init.$type$PrepareRequest;
        Type $func$prepareTypeReturnType = PredefinedTypes.TYPE_NULL;
        AttachedFunction $attach_prepare = new AttachedFunction(
            "prepare",
            $func$prepareType,
            new BFunctionType($func$prepareTypeParams, null, $func$prepareTypeReturnType, 32L),
            131084L);
        $func$attach_prepare[(int) 0L] = $attach_prepare;
        BObjectType $func$notifyType =
            (BObjectType) $_init.$type$Participant2pcService$$service$_1;
        Type[] $func$notifyTypeParams = new Type[(int) 4L];
        $func$notifyTypeParams[(int) 0L] = ballerina.http._1_0_3.$_init.$type$Caller;
        $func$notifyTypeParams[(int) 1L] = ballerina.http._1_0_3.$_init.$type$Request;
        $func$notifyTypeParams[(int) 2L] = PredefinedTypes.TYPE_STRING;
        $func$notifyTypeParams[(int) 3L] = $_init.$type$NotifyRequest;
        Type $func$notifyTypeReturnType = PredefinedTypes.TYPE_NULL;
        AttachedFunction $attach_notify = new AttachedFunction(
            "notify",
            $func$notifyType,
            new BFunctionType($func$notifyTypeParams, null, $func$notifyTypeReturnType, 32L),
            131084L);
        $func$attach_prepare[(int) 1L] = $attach_notify;
        $type$Participant2pcService$$service$.setAttachedFunctions($func$attach_prepare);
    }

    /**
     * A single method, register, with the same first three parameters as the participant service
     * and a RegistrationRequest as the fourth.
     */
    public static void $populate$type$InitiatorService$$service$_2() {
        BObjectType $type$InitiatorService$$service$ =
            (BObjectType) $_init.$type$InitiatorService$$service$_2;
        Map $fields$InitiatorService$$service$ = new LinkedHashMap();
        $type$InitiatorService$$service$.setFields($fields$InitiatorService$$service$);
        AttachedFunction[] $func$attach_register = new AttachedFunction[(int) 1L];
        BObjectType $func$registerType =
            (BObjectType) $_init.$type$InitiatorService$$service$_2;
        Type[] $func$registerTypeParams = new Type[(int) 4L];
        $func$registerTypeParams[(int) 0L] = ballerina.http._1_0_3.$_init.$type$Caller;
        $func$registerTypeParams[(int) 1L] = ballerina.http._1_0_3.$_init.$type$Request;
        $func$registerTypeParams[(int) 2L] = PredefinedTypes.TYPE_STRING;
        $func$registerTypeParams[(int) 3L] = $_init.$type$RegistrationRequest;
        Type $func$registerTypeReturnType = PredefinedTypes.TYPE_NULL;
        AttachedFunction $attach_register = new AttachedFunction(
            "register",
            $func$registerType,
            new BFunctionType($func$registerTypeParams, null, $func$registerTypeReturnType, 32L),
            131084L);
        $func$attach_register[(int) 0L] = $attach_register;
        $type$InitiatorService$$service$.setAttachedFunctions($func$attach_register);
    }

    public static void $populate$type$Participant2pcClientEP() {
        // Shadows the static field, so the conf field and the initializer parameters read the
        // config type through $_init.
        BObjectType $type$Participant2pcClientEP = (BObjectType) $_init.$type$Participant2pcClientEP;
        Map $fields$Participant2pcClientEP = new LinkedHashMap();
        $fields$Participant2pcClientEP.put("httpClient", new BField(
            ballerina.http._1_0_3.$_init.$type$Client, "httpClient", 0L));
        $fields$Participant2pcClientEP.put("conf", new BField(
            $_init.$type$Participant2pcClientConfig, "conf", 0L));
        $type$Participant2pcClientEP.setFields($fields$Participant2pcClientEP);
        BObjectType $func$$init$Type = (BObjectType) $_init.$type$Participant2pcClientEP;
        Type[] $func$$init$TypeParams = new Type[(int) 1L];
        $func$$init$TypeParams[(int) 0L] = $_init.$type$Participant2pcClientConfig;
        AttachedFunction $func$$init$ = new AttachedFunction(
            "$init$",
            $func$$init$Type,
            new BFunctionType($func$$init$TypeParams, null, PredefinedTypes.TYPE_NULL, 32L),
            9L);
        $type$Participant2pcClientEP.setGeneratedInitializer($func$$init$);
        BObjectType $func$initType = (BObjectType) $_init.$type$Participant2pcClientEP;
        Type[] $func$initTypeParams = new Type[(int) 1L];
        $func$initTypeParams[(int) 0L] = $_init.$type$Participant2pcClientConfig;
        AttachedFunction $func$init = new AttachedFunction(
            "init",
            $func$initType,
            new BFunctionType($func$initTypeParams, null, PredefinedTypes.TYPE_NULL, 32L),
            8L);
        $type$Participant2pcClientEP.setInitializer($func$init);
        // The two methods are prepare(string) and notify(string, string), both returning
        // string|error and both using the flag 32780.
        AttachedFunction[] $func$attach_prepare = new AttachedFunction[(int) 2L];
        BObjectType $func$prepareType = (BObjectType) $_init.$type$Participant2pcClientEP;
        Type[] $func$prepareTypeParams = new Type[(int) 1L];
        $func$prepareTypeParams[(int) 0L] = PredefinedTypes.TYPE_STRING;
        Type[] $func$prepareTypeReturnUnionTypes = new Type[(int) 2L];
        $func$prepareTypeReturnUnionTypes[(int) 0L] = PredefinedTypes.TYPE_STRING;
        $func$prepareTypeReturnUnionTypes[(int) 1L] = PredefinedTypes.TYPE_ERROR;
        BUnionType $func$prepareTypeReturnType =
            new BUnionType($func$prepareTypeReturnUnionTypes, 4, true);
        AttachedFunction $attach_prepare = new AttachedFunction(
            "prepare",
            $func$prepareType,
            new BFunctionType($func$prepareTypeParams, null, $func$prepareTypeReturnType, 32L),
            32780L);
        $func$attach_prepare[(int) 0L] = $attach_prepare;
        BObjectType $func$notifyType = (BObjectType) $_init.$type$Participant2pcClientEP;
        Type[] $func$notifyTypeParams = new Type[(int) 2L];
        $func$notifyTypeParams[(int) 0L] = PredefinedTypes.TYPE_STRING;
        $func$notifyTypeParams[(int) 1L] = PredefinedTypes.TYPE_STRING;
        Type[] $func$notifyTypeReturnUnionTypes = new Type[(int) 2L];
        $func$notifyTypeReturnUnionTypes[(int) 0L] = PredefinedTypes.TYPE_STRING;
        $func$notifyTypeReturnUnionTypes[(int) 1L] = PredefinedTypes.TYPE_ERROR;
        BUnionType $func$notifyTypeReturnType =
            new BUnionType($func$notifyTypeReturnUnionTypes, 4, true);
        AttachedFunction $attach_notify = new AttachedFunction(
            "notify",
            $func$notifyType,
            new BFunctionType($func$notifyTypeParams, null, $func$notifyTypeReturnType, 32L),
            32780L);
        $func$attach_prepare[(int) 1L] = $attach_notify;
        $type$Participant2pcClientEP.setAttachedFunctions($func$attach_prepare);
    }

    /**
     * Creates all instances first, then fills each one in the order the type fields are declared.
     * Every populate call can therefore reference any instance, even one not yet filled.
     */
    public static void $createTypes() {
        $createTypeInstances();
        $populate$type$TransactionParticipantConfig();
        $populate$type$$anonType$_19();
        $populate$type$InitiatorClientConfig();
        $populate$type$TransactionContext();
        $populate$type$RegistrationRequest();
        $populate$type$RegistrationResponse();
        $populate$type$RequestError();
        $populate$type$PrepareRequest();
        $populate$type$PrepareResponse();
        $populate$type$NotifyRequest();
        $populate$type$NotifyResponse();
        $populate$type$ParticipantFunctionResult();
        $populate$type$LocalProtocol();
        $populate$type$RemoteProtocol();
        $populate$type$Participant();
        $populate$type$TransactionError();
        $populate$type$Info();
        $populate$type$$anonType$_36();
        $populate$type$Participant2pcClientConfig();
        $populate$type$TwoPhaseCommitTransaction();
        $populate$type$InitiatorClientEP();
        $populate$type$RemoteParticipant();
        $populate$type$LocalParticipant();
        $_init.$populate$type$scheduleTimer$$service$_0();
        $_init.$populate$type$Participant2pcService$$service$_1();
        $_init.$populate$type$InitiatorService$$service$_2();
        $_init.$populate$type$Participant2pcClientEP();
    }

    /**
     * This module's local part of init. It builds and fills all types, then registers a new $_init
     * instance as the ValueCreator for velritix/transaction 1.0.2 so the two factory methods can
     * be reached by module. It returns null, which $gen$$0046$0060init$0062 does not use.
     */
    public static Object $currentModuleInit(Strand $strand) {
        $createTypes();
        // Registered only after $createTypes returns, so the registered creator never hands null
        // type fields to the value constructors.
        ValueCreator.addValueCreator(
            "velritix", "transaction", "1.0.2", new $_init());
        return null;
    }

    /*
     * Holds the module-level start and stop state for velritix/transaction and the shutdown routine
     * that stops every module this program loaded. Other modules are reached through their own $_init
     * classes by fully qualified name.
     */

    public static void $moduleStop(Scheduler.ListenerRegistry listenerRegistry) {

        // Stop work runs on a new Scheduler, not the one main used. The steps run one at a time:
        // each stop is scheduled, start() is called, and its panic is checked before the next
        // module.
        Scheduler scheduler = new Scheduler(1, false);
        // Invoke stop function of all dynamically imported modules
        FutureValue dynamicStopFuture = scheduler.scheduleFunction(new Object[]{null, listenerRegistry}, new FPValue($_init::$lambda$stopdynamic,
                null, null, false), null,
                PredefinedTypes.TYPE_NULL, "stop", $strand_metadata$main$);
        // Same 100-frame stack size as the strands main creates.
        dynamicStopFuture.strand.frames = new Object[100];
        scheduler.start();
        // handleRuntimeErrors, unlike the AndExit form main uses, lets shutdown go on to the
        // module stops below.
        if (dynamicStopFuture.panic != null) {
            // handle panic here
            RuntimeUtils.handleRuntimeErrors(dynamicStopFuture.panic);
        }

        // This module stops first, and the rest follow in exact reverse of $moduleInit's order.
        // For example, http, the last dependency initialized, stops next, and lang.annotations,
        // the first, stops at the end.
        if ($_init.$moduleStartAttempted) {
            // handle stop function here
            FutureValue stopFuture = scheduler.scheduleFunction(new Object[1], new FPValue($_init
                    ::$lambda$$gen$velritix$0047transaction$00581$00460$00462$0046$0046$0060stop$0062, null,
                    null, false), null, PredefinedTypes.TYPE_NULL, "stop", $strand_metadata$main$);
            stopFuture.strand.frames = new Object[100];
            scheduler.start();

            // A panic is reported only when start ran to completion. A panic after an attempted
            // but unfinished start goes unreported.
            if (stopFuture.panic != null && $moduleStarted) {
                // handle panic here
                RuntimeUtils.handleRuntimeErrors(stopFuture.panic);
            }
        }

        // Each block below has the same shape and reads that module's own $moduleStartAttempted
        // and $moduleStarted flags.
        if (ballerina.http._1_0_3.$_init.$moduleStartAttempted) {
            // handle stop function here
            FutureValue stopFuture = scheduler.scheduleFunction(new Object[1], new FPValue($_init::$lambda$$gen$ballerina$0047http$00581$00460$00463$0046$0046$0060stop$0062,
                    null, null, false), null, PredefinedTypes.TYPE_NULL, "stop", $strand_metadata$main$);
            stopFuture.strand.frames = new Object[100];
            scheduler.start();

            if (stopFuture.panic != null && ballerina.http._1_0_3.$_init.$moduleStarted) {
                // handle panic here
                RuntimeUtils.handleRuntimeErrors(stopFuture.panic);
            }
        }

        if (ballerina.file._0_6_1.$_init.$moduleStartAttempted) {
            // handle stop function here
            FutureValue stopFuture = scheduler.scheduleFunction(new Object[1], new FPValue($_init::$lambda$$gen$ballerina$0047file$00580$00466$00461$0046$0046$0060stop$0062,
                    null, null, false), null, PredefinedTypes.TYPE_NULL, "stop", $strand_metadata$main$);
            stopFuture.strand.frames = new Object[100];
            scheduler.start();

            if (stopFuture.panic != null && ballerina.file._0_6_1.$_init.$moduleStarted) {
                // handle panic here
                RuntimeUtils.handleRuntimeErrors(stopFuture.panic);
            }
        }

        if (ballerina.reflect._0_5_3.$_init.$moduleStartAttempted) {
            // handle stop function here
            FutureValue stopFuture = scheduler.scheduleFunction(new Object[1], new FPValue($_init::$lambda$$gen$ballerina$0047reflect$00580$00465$00463$0046$0046$0060stop$0062,
                    null, null, false), null, PredefinedTypes.TYPE_NULL, "stop", $strand_metadata$main$);
            stopFuture.strand.frames = new Object[100];
            scheduler.start();

            if (stopFuture.panic != null && ballerina.reflect._0_5_3.$_init.$moduleStarted) {
                // handle panic here
                RuntimeUtils.handleRuntimeErrors(stopFuture.panic);
            }
        }

        if (ballerina.auth._1_0_3.$_init.$moduleStartAttempted) {
            // handle stop function here
            FutureValue stopFuture = scheduler.scheduleFunction(new Object[1], new FPValue($_init::$lambda$$gen$ballerina$0047auth$00581$00460$00463$0046$0046$0060stop$0062,
                    null, null, false), null, PredefinedTypes.TYPE_NULL, "stop", $strand_metadata$main$);
            stopFuture.strand.frames = new Object[100];
            scheduler.start();

            if (stopFuture.panic != null && ballerina.auth._1_0_3.$_init.$moduleStarted) {
                // handle panic here
                RuntimeUtils.handleRuntimeErrors(stopFuture.panic);
            }
        }

        if (ballerina.crypto._1_0_3.$_init.$moduleStartAttempted) {
            // handle stop function here
            FutureValue stopFuture = scheduler.scheduleFunction(new Object[1], new FPValue($_init::$lambda$$gen$ballerina$0047crypto$00581$00460$00463$0046$0046$0060stop$0062,
                    null, null, false), null, PredefinedTypes.TYPE_NULL, "stop", $strand_metadata$main$);
            stopFuture.strand.frames = new Object[100];
            scheduler.start();

            if (stopFuture.panic != null && ballerina.crypto._1_0_3.$_init.$moduleStarted) {
                // handle panic here
                RuntimeUtils.handleRuntimeErrors(stopFuture.panic);
            }
        }

        if (ballerina.cache._2_0_3.$_init.$moduleStartAttempted) {
            // handle stop function here
            FutureValue stopFuture = scheduler.scheduleFunction(new Object[1], new FPValue($_init::$lambda$$gen$ballerina$0047cache$00582$00460$00463$0046$0046$0060stop$0062,
                    null, null, false), null, PredefinedTypes.TYPE_NULL, "stop", $strand_metadata$main$);
            stopFuture.strand.frames = new Object[100];
            scheduler.start();

            if (stopFuture.panic != null && ballerina.cache._2_0_3.$_init.$moduleStarted) {
                // handle panic here
                RuntimeUtils.handleRuntimeErrors(stopFuture.panic);
            }
        }

        if (ballerina.task._1_1_3.$_init.$moduleStartAttempted) {
            // handle stop function here
            FutureValue stopFuture = scheduler.scheduleFunction(new Object[1], new FPValue($_init::$lambda$$gen$ballerina$0047task$00581$00461$00463$0046$0046$0060stop$0062,
                    null, null, false), null, PredefinedTypes.TYPE_NULL, "stop", $strand_metadata$main$);
            stopFuture.strand.frames = new Object[100];
            scheduler.start();

            if (stopFuture.panic != null && ballerina.task._1_1_3.$_init.$moduleStarted) {
                // handle panic here
                RuntimeUtils.handleRuntimeErrors(stopFuture.panic);
            }
        }

        // observe stops here, after mime and before task, the reverse of its place between mime
        // and task in init.
        if (ballerina.observe._0_8_0.$_init.$moduleStartAttempted) {
            // handle stop function here
            FutureValue stopFuture = scheduler.scheduleFunction(new Object[1], new FPValue($_init::$lambda$$gen$ballerina$0047observe$00580$00468$00460$0046$0046$0060stop$0062,
                    null, null, false), null, PredefinedTypes.TYPE_NULL, "stop", $strand_metadata$main$);
            stopFuture.strand.frames = new Object[100];
            scheduler.start();

            if (stopFuture.panic != null && ballerina.observe._0_8_0.$_init.$moduleStarted) {
                // handle panic here
                RuntimeUtils.handleRuntimeErrors(stopFuture.panic);
            }
        }

        if (ballerina.mime._1_0_3.$_init.$moduleStartAttempted) {
            // handle stop function here
            FutureValue stopFuture = scheduler.scheduleFunction(new Object[1], new FPValue($_init::$lambda$$gen$ballerina$0047mime$00581$00460$00463$0046$0046$0060stop$0062,
                    null, null, false), null, PredefinedTypes.TYPE_NULL, "stop", $strand_metadata$main$);
            stopFuture.strand.frames = new Object[100];
            scheduler.start();

            if (stopFuture.panic != null && ballerina.mime._1_0_3.$_init.$moduleStarted) {
                // handle panic here
                RuntimeUtils.handleRuntimeErrors(stopFuture.panic);
            }
        }

        if (ballerina.runtime._0_5_3.$_init.$moduleStartAttempted) {
            // handle stop function here
            FutureValue stopFuture = scheduler.scheduleFunction(new Object[1], new FPValue($_init::$lambda$$gen$ballerina$0047runtime$00580$00465$00463$0046$0046$0060stop$0062,
                    null, null, false), null, PredefinedTypes.TYPE_NULL, "stop", $strand_metadata$main$);
            stopFuture.strand.frames = new Object[100];
            scheduler.start();

            if (stopFuture.panic != null && ballerina.runtime._0_5_3.$_init.$moduleStarted) {
                // handle panic here
                RuntimeUtils.handleRuntimeErrors(stopFuture.panic);
            }
        }

        if (ballerina.config._1_0_3.$_init.$moduleStartAttempted) {
            // handle stop function here
            FutureValue stopFuture = scheduler.scheduleFunction(new Object[1], new FPValue($_init::$lambda$$gen$ballerina$0047config$00581$00460$00463$0046$0046$0060stop$0062,
                    null, null, false), null, PredefinedTypes.TYPE_NULL, "stop", $strand_metadata$main$);
            stopFuture.strand.frames = new Object[100];
            scheduler.start();

            if (stopFuture.panic != null && ballerina.config._1_0_3.$_init.$moduleStarted) {
                // handle panic here
                RuntimeUtils.handleRuntimeErrors(stopFuture.panic);
            }
        }

        if (ballerina.system._0_6_3.$_init.$moduleStartAttempted) {
            // handle stop function here
            FutureValue stopFuture = scheduler.scheduleFunction(new Object[1], new FPValue($_init::$lambda$$gen$ballerina$0047system$00580$00466$00463$0046$0046$0060stop$0062,
                    null, null, false), null, PredefinedTypes.TYPE_NULL, "stop", $strand_metadata$main$);
            stopFuture.strand.frames = new Object[100];
            scheduler.start();

            if (stopFuture.panic != null && ballerina.system._0_6_3.$_init.$moduleStarted) {
                // handle panic here
                RuntimeUtils.handleRuntimeErrors(stopFuture.panic);
            }
        }

        if (ballerina.stringutils._0_5_3.$_init.$moduleStartAttempted) {
            // handle stop function here
            FutureValue stopFuture = scheduler.scheduleFunction(new Object[1], new FPValue($_init::$lambda$$gen$ballerina$0047stringutils$00580$00465$00463$0046$0046$0060stop$0062,
                    null, null, false), null, PredefinedTypes.TYPE_NULL, "stop", $strand_metadata$main$);
            stopFuture.strand.frames = new Object[100];
            scheduler.start();

            if (stopFuture.panic != null && ballerina.stringutils._0_5_3.$_init.$moduleStarted) {
                // handle panic here
                RuntimeUtils.handleRuntimeErrors(stopFuture.panic);
            }
        }

        if (ballerina.time._1_0_4.$_init.$moduleStartAttempted) {
            // handle stop function here
            FutureValue stopFuture = scheduler.scheduleFunction(new Object[1], new FPValue($_init::$lambda$$gen$ballerina$0047time$00581$00460$00464$0046$0046$0060stop$0062,
                    null, null, false), null, PredefinedTypes.TYPE_NULL, "stop", $strand_metadata$main$);
            stopFuture.strand.frames = new Object[100];
            scheduler.start();

            if (stopFuture.panic != null && ballerina.time._1_0_4.$_init.$moduleStarted) {
                // handle panic here
                RuntimeUtils.handleRuntimeErrors(stopFuture.panic);
            }
        }

        if (ballerina.log._1_0_3.$_init.$moduleStartAttempted) {
            // handle stop function here
            FutureValue stopFuture = scheduler.scheduleFunction(new Object[1], new FPValue($_init::$lambda$$gen$ballerina$0047log$00581$00460$00463$0046$0046$0060stop$0062,
                    null, null, false), null, PredefinedTypes.TYPE_NULL, "stop", $strand_metadata$main$);
            stopFuture.strand.frames = new Object[100];
            scheduler.start();

            if (stopFuture.panic != null && ballerina.log._1_0_3.$_init.$moduleStarted) {
                // handle panic here
                RuntimeUtils.handleRuntimeErrors(stopFuture.panic);
            }
        }

        if (ballerina.io._0_5_3.$_init.$moduleStartAttempted) {
            // handle stop function here
            FutureValue stopFuture = scheduler.scheduleFunction(new Object[1], new FPValue($_init::$lambda$$gen$ballerina$0047io$00580$00465$00463$0046$0046$0060stop$0062,
                    null, null, false), null, PredefinedTypes.TYPE_NULL, "stop", $strand_metadata$main$);
            stopFuture.strand.frames = new Object[100];
            scheduler.start();

            if (stopFuture.panic != null && ballerina.io._0_5_3.$_init.$moduleStarted) {
                // handle panic here
                RuntimeUtils.handleRuntimeErrors(stopFuture.panic);
            }
        }

        // lang.transaction stops right after io, having been initialized right before it.
        if (ballerina.lang$0046transaction._0_0_1.$_init.$moduleStartAttempted) {
            // handle stop function here
            FutureValue stopFuture = scheduler.scheduleFunction(new Object[1], new FPValue($_init::$lambda$$gen$ballerina$0047lang$0046transaction$00580$00460$00461$0046$0046$0060stop$0062,
                    null, null, false), null, PredefinedTypes.TYPE_NULL, "stop", $strand_metadata$main$);
            stopFuture.strand.frames = new Object[100];
            scheduler.start();

            if (stopFuture.panic != null && ballerina.lang$0046transaction._0_0_1.$_init.$moduleStarted) {
                // handle panic here
                RuntimeUtils.handleRuntimeErrors(stopFuture.panic);
            }
        }

        if (ballerina.lang$0046query._0_0_1.$_init.$moduleStartAttempted) {
            // handle stop function here
            FutureValue stopFuture = scheduler.scheduleFunction(new Object[1], new FPValue($_init::$lambda$$gen$ballerina$0047lang$0046query$00580$00460$00461$0046$0046$0060stop$0062,
                    null, null, false), null, PredefinedTypes.TYPE_NULL, "stop", $strand_metadata$main$);
            stopFuture.strand.frames = new Object[100];
            scheduler.start();

            if (stopFuture.panic != null && ballerina.lang$0046query._0_0_1.$_init.$moduleStarted) {
                // handle panic here
                RuntimeUtils.handleRuntimeErrors(stopFuture.panic);
            }
        }

        if (ballerina.lang$0046boolean._1_0_0.$_init.$moduleStartAttempted) {
            // handle stop function here
            FutureValue stopFuture = scheduler.scheduleFunction(new Object[1], new FPValue($_init::$lambda$$gen$ballerina$0047lang$0046boolean$00581$00460$00460$0046$0046$0060stop$0062,
                    null, null, false), null, PredefinedTypes.TYPE_NULL, "stop", $strand_metadata$main$);
            stopFuture.strand.frames = new Object[100];
            scheduler.start();

            if (stopFuture.panic != null && ballerina.lang$0046boolean._1_0_0.$_init.$moduleStarted) {
                // handle panic here
                RuntimeUtils.handleRuntimeErrors(stopFuture.panic);
            }
        }

        if (ballerina.lang$0046typedesc._1_0_0.$_init.$moduleStartAttempted) {
            // handle stop function here
            FutureValue stopFuture = scheduler.scheduleFunction(new Object[1], new FPValue($_init::$lambda$$gen$ballerina$0047lang$0046typedesc$00581$00460$00460$0046$0046$0060stop$0062,
                    null, null, false), null, PredefinedTypes.TYPE_NULL, "stop", $strand_metadata$main$);
            stopFuture.strand.frames = new Object[100];
            scheduler.start();

            if (stopFuture.panic != null && ballerina.lang$0046typedesc._1_0_0.$_init.$moduleStarted) {
                // handle panic here
                RuntimeUtils.handleRuntimeErrors(stopFuture.panic);
            }
        }

        if (ballerina.lang$0046xml._0_8_0.$_init.$moduleStartAttempted) {
            // handle stop function here
            FutureValue stopFuture = scheduler.scheduleFunction(new Object[1], new FPValue($_init::$lambda$$gen$ballerina$0047lang$0046xml$00580$00468$00460$0046$0046$0060stop$0062,
                    null, null, false), null, PredefinedTypes.TYPE_NULL, "stop", $strand_metadata$main$);
            stopFuture.strand.frames = new Object[100];
            scheduler.start();

            if (stopFuture.panic != null && ballerina.lang$0046xml._0_8_0.$_init.$moduleStarted) {
                // handle panic here
                RuntimeUtils.handleRuntimeErrors(stopFuture.panic);
            }
        }

        if (ballerina.lang$0046value._1_0_0.$_init.$moduleStartAttempted) {
            // handle stop function here
            FutureValue stopFuture = scheduler.scheduleFunction(new Object[1], new FPValue($_init::$lambda$$gen$ballerina$0047lang$0046value$00581$00460$00460$0046$0046$0060stop$0062,
                    null, null, false), null, PredefinedTypes.TYPE_NULL, "stop", $strand_metadata$main$);
            stopFuture.strand.frames = new Object[100];
            scheduler.start();

            if (stopFuture.panic != null && ballerina.lang$0046value._1_0_0.$_init.$moduleStarted) {
                // handle panic here
                RuntimeUtils.handleRuntimeErrors(stopFuture.panic);
            }
        }

        if (ballerina.lang$0046table._0_4_0.$_init.$moduleStartAttempted) {
            // handle stop function here
            FutureValue stopFuture = scheduler.scheduleFunction(new Object[1], new FPValue($_init::$lambda$$gen$ballerina$0047lang$0046table$00580$00464$00460$0046$0046$0060stop$0062,
                    null, null, false), null, PredefinedTypes.TYPE_NULL, "stop", $strand_metadata$main$);
            stopFuture.strand.frames = new Object[100];
            scheduler.start();

            if (stopFuture.panic != null && ballerina.lang$0046table._0_4_0.$_init.$moduleStarted) {
                // handle panic here
                RuntimeUtils.handleRuntimeErrors(stopFuture.panic);
            }
        }

        if (ballerina.lang$0046string._1_1_0.$_init.$moduleStartAttempted) {
            // handle stop function here
            FutureValue stopFuture = scheduler.scheduleFunction(new Object[1], new FPValue($_init::$lambda$$gen$ballerina$0047lang$0046string$00581$00461$00460$0046$0046$0060stop$0062,
                    null, null, false), null, PredefinedTypes.TYPE_NULL, "stop", $strand_metadata$main$);
            stopFuture.strand.frames = new Object[100];
            scheduler.start();

            if (stopFuture.panic != null && ballerina.lang$0046string._1_1_0.$_init.$moduleStarted) {
                // handle panic here
                RuntimeUtils.handleRuntimeErrors(stopFuture.panic);
            }
        }

        if (ballerina.lang$0046stream._0_4_0.$_init.$moduleStartAttempted) {
            // handle stop function here
            FutureValue stopFuture = scheduler.scheduleFunction(new Object[1], new FPValue($_init::$lambda$$gen$ballerina$0047lang$0046stream$00580$00464$00460$0046$0046$0060stop$0062,
                    null, null, false), null, PredefinedTypes.TYPE_NULL, "stop", $strand_metadata$main$);
            stopFuture.strand.frames = new Object[100];
            scheduler.start();

            if (stopFuture.panic != null && ballerina.lang$0046stream._0_4_0.$_init.$moduleStarted) {
                // handle panic here
                RuntimeUtils.handleRuntimeErrors(stopFuture.panic);
            }
        }

        if (ballerina.lang$0046object._1_0_0.$_init.$moduleStartAttempted) {
            // handle stop function here
            FutureValue stopFuture = scheduler.scheduleFunction(new Object[1], new FPValue($_init::$lambda$$gen$ballerina$0047lang$0046object$00581$00460$00460$0046$0046$0060stop$0062,
                    null, null, false), null, PredefinedTypes.TYPE_NULL, "stop", $strand_metadata$main$);
            stopFuture.strand.frames = new Object[100];
            scheduler.start();

            if (stopFuture.panic != null && ballerina.lang$0046object._1_0_0.$_init.$moduleStarted) {
                // handle panic here
                RuntimeUtils.handleRuntimeErrors(stopFuture.panic);
            }
        }

        if (ballerina.lang$0046map._1_1_0.$_init.$moduleStartAttempted) {
            // handle stop function here
            FutureValue stopFuture = scheduler.scheduleFunction(new Object[1], new FPValue($_init::$lambda$$gen$ballerina$0047lang$0046map$00581$00461$00460$0046$0046$0060stop$0062,
                    null, null, false), null, PredefinedTypes.TYPE_NULL, "stop", $strand_metadata$main$);
            stopFuture.strand.frames = new Object[100];
            scheduler.start();

            if (stopFuture.panic != null && ballerina.lang$0046map._1_1_0.$_init.$moduleStarted) {
                // handle panic here
                RuntimeUtils.handleRuntimeErrors(stopFuture.panic);
            }
        }

        if (ballerina.lang$0046int._1_1_0.$_init.$moduleStartAttempted) {
            // handle stop function here
            FutureValue stopFuture = scheduler.scheduleFunction(new Object[1], new FPValue($_init::$lambda$$gen$ballerina$0047lang$0046int$00581$00461$00460$0046$0046$0060stop$0062,
                    null, null, false), null, PredefinedTypes.TYPE_NULL, "stop", $strand_metadata$main$);
            stopFuture.strand.frames = new Object[100];
            scheduler.start();

            if (stopFuture.panic != null && ballerina.lang$0046int._1_1_0.$_init.$moduleStarted) {
                // handle panic here
                RuntimeUtils.handleRuntimeErrors(stopFuture.panic);
            }
        }

        if (ballerina.lang$0046future._1_0_0.$_init.$moduleStartAttempted) {
            // handle stop function here
            FutureValue stopFuture = scheduler.scheduleFunction(new Object[1], new FPValue($_init::$lambda$$gen$ballerina$0047lang$0046future$00581$00460$00460$0046$0046$0060stop$0062,
                    null, null, false), null, PredefinedTypes.TYPE_NULL, "stop", $strand_metadata$main$);
            stopFuture.strand.frames = new Object[100];
            scheduler.start();

            if (stopFuture.panic != null && ballerina.lang$0046future._1_0_0.$_init.$moduleStarted) {
                // handle panic here
                RuntimeUtils.handleRuntimeErrors(stopFuture.panic);
            }
        }

        if (ballerina.lang$0046float._1_0_0.$_init.$moduleStartAttempted) {
            // handle stop function here
            FutureValue stopFuture = scheduler.scheduleFunction(new Object[1], new FPValue($_init::$lambda$$gen$ballerina$0047lang$0046float$00581$00460$00460$0046$0046$0060stop$0062,
                    null, null, false), null, PredefinedTypes.TYPE_NULL, "stop", $strand_metadata$main$);
            stopFuture.strand.frames = new Object[100];
            scheduler.start();

            if (stopFuture.panic != null && ballerina.lang$0046float._1_0_0.$_init.$moduleStarted) {
                // handle panic here
                RuntimeUtils.handleRuntimeErrors(stopFuture.panic);
            }
        }

        if (ballerina.lang$0046error._1_0_0.$_init.$moduleStartAttempted) {
            // handle stop function here
            FutureValue stopFuture = scheduler.scheduleFunction(new Object[1], new FPValue($_init::$lambda$$gen$ballerina$0047lang$0046error$00581$00460$00460$0046$0046$0060stop$0062,
                    null, null, false), null, PredefinedTypes.TYPE_NULL, "stop", $strand_metadata$main$);
            stopFuture.strand.frames = new Object[100];
            scheduler.start();

            if (stopFuture.panic != null && ballerina.lang$0046error._1_0_0.$_init.$moduleStarted) {
                // handle panic here
                RuntimeUtils.handleRuntimeErrors(stopFuture.panic);
            }
        }

        if (ballerina.lang$0046decimal._1_0_0.$_init.$moduleStartAttempted) {
            // handle stop function here
            FutureValue stopFuture = scheduler.scheduleFunction(new Object[1], new FPValue($_init::$lambda$$gen$ballerina$0047lang$0046decimal$00581$00460$00460$0046$0046$0060stop$0062,
                    null, null, false), null, PredefinedTypes.TYPE_NULL, "stop", $strand_metadata$main$);
            stopFuture.strand.frames = new Object[100];
            scheduler.start();

            if (stopFuture.panic != null && ballerina.lang$0046decimal._1_0_0.$_init.$moduleStarted) {
                // handle panic here
                RuntimeUtils.handleRuntimeErrors(stopFuture.panic);
            }
        }

        if (ballerina.lang$0046array._1_1_0.$_init.$moduleStartAttempted) {
            // handle stop function here
            FutureValue stopFuture = scheduler.scheduleFunction(new Object[1], new FPValue($_init::$lambda$$gen$ballerina$0047lang$0046array$00581$00461$00460$0046$0046$0060stop$0062,
                    null, null, false), null, PredefinedTypes.TYPE_NULL, "stop", $strand_metadata$main$);
            stopFuture.strand.frames = new Object[100];
            scheduler.start();

            if (stopFuture.panic != null && ballerina.lang$0046array._1_1_0.$_init.$moduleStarted) {
                // handle panic here
                RuntimeUtils.handleRuntimeErrors(stopFuture.panic);
            }
        }

        if (ballerina.lang$0046__internal._0_1_0.$_init.$moduleStartAttempted) {
            // handle stop function here
            FutureValue stopFuture = scheduler.scheduleFunction(new Object[1], new FPValue($_init::$lambda$$gen$ballerina$0047lang$0046__internal$00580$00461$00460$0046$0046$0060stop$0062,
                    null, null, false), null, PredefinedTypes.TYPE_NULL, "stop", $strand_metadata$main$);
            stopFuture.strand.frames = new Object[100];
            scheduler.start();

            if (stopFuture.panic != null && ballerina.lang$0046__internal._0_1_0.$_init.$moduleStarted) {
                // handle panic here
                RuntimeUtils.handleRuntimeErrors(stopFuture.panic);
            }
        }

        if (ballerina.java._0_9_0.$_init.$moduleStartAttempted) {
            // handle stop function here
            FutureValue stopFuture = scheduler.scheduleFunction(new Object[1], new FPValue($_init::$lambda$$gen$ballerina$0047java$00580$00469$00460$0046$0046$0060stop$0062,
                    null, null, false), null, PredefinedTypes.TYPE_NULL, "stop", $strand_metadata$main$);
            stopFuture.strand.frames = new Object[100];
            scheduler.start();

            if (stopFuture.panic != null && ballerina.java._0_9_0.$_init.$moduleStarted) {
                // handle panic here
                RuntimeUtils.handleRuntimeErrors(stopFuture.panic);
            }
        }

        // lang.annotations stops last, since it was the first module initialized.
        if (ballerina.lang$0046annotations._1_0_0.$_init.$moduleStartAttempted) {
            // handle stop function here
            FutureValue stopFuture = scheduler.scheduleFunction(new Object[1], new FPValue($_init::$lambda$$gen$ballerina$0047lang$0046annotations$00581$00460$00460$0046$0046$0060stop$0062,
                    null, null, false), null, PredefinedTypes.TYPE_NULL, "stop", $strand_metadata$main$);
            stopFuture.strand.frames = new Object[100];
            scheduler.start();

            if (stopFuture.panic != null && ballerina.lang$0046annotations._1_0_0.$_init.$moduleStarted) {
                // handle panic here
                RuntimeUtils.handleRuntimeErrors(stopFuture.panic);
            }
        }

    }

    /**
     * First stop step. args[0] is the strand and args[1] is the ListenerRegistry that $moduleStop
     * put in the second slot; stopListeners runs on that strand.
     */
    public static Object $lambda$stopdynamic(Object[] args) {
        Strand strand = (Strand) args[0];
        ((Scheduler.ListenerRegistry) args[1]).stopListeners(strand);
        return null;
    }

    /**
     * This module's own init, written as a resumable state machine. state records the last step
     * entered, and a yield at any call saves the locals into a frame and returns. The steps are:
     * $currentModuleInit, fixed values, coordinator host and port from config, transaction's init,
     * and annotation processing over the module's types. The result is null, or the error value
     * returned by transaction's init.
     */
    public static Object $gen$$0046$0060init$0062(Strand $ballerina$strand) {
        // A cancelled strand stops before anything is restored or run.
        if ($ballerina$strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        // Frame slots, saved when the strand yields and restored on resume.
        TypedescValue annotationMapType = null;
        BString configKey = null;
        BString defaultHost = null;
        long defaultPort = 0L;
        Object initResult = null;
        boolean matched = false;
        Object result = null;
        int state = 0;
        // A positive resumeIndex means this call's frame is on top. It is popped before any callee
        // pops its own, because callees pushed theirs before this method did.
        if ($ballerina$strand.resumeIndex > 0) {
            // Reads the slot at resumeIndex - 1 and lowers the index, so the next save by this
            // method reuses that slot.
            $gen$$0046$0060init$0062Frame frame = ($gen$$0046$0060init$0062Frame) $ballerina$strand.frames[--$ballerina$strand.resumeIndex];
            result = frame._0;
            annotationMapType = frame._1;
            configKey = frame._4;
            defaultHost = frame._8;
            defaultPort = frame._11;
            initResult = frame._14;
            matched = frame._18;
            state = frame.state;
        }
        suspend: {
            switch (state) {
                case 0:
                case 1:
                    // Case 0 shares case 1's body. state becomes 1, so a yield during
                    // $currentModuleInit resumes by calling it again.
                    state = 1;
                    $currentModuleInit($ballerina$strand);
                    if ($ballerina$strand.isYielded()) {
                        break suspend;
                    }
                // state is never set to 2, so this case is only fallen into. A frame saved at 3 or
                // later skips these assignments, and the values already set stay in their static
                // fields.
                case 2:
                    annotationMapType = new TypedescValueImpl(new BMapType(PredefinedTypes.TYPE_ANY, false), new MapValue[]{});
                    // $annotation_data starts as an empty map of any, built from this typedesc.
                    // annotationMapType is saved in the frame only because it is a local.
                    $annotation_data = (MapValue) annotationMapType.instantiate($ballerina$strand, new BMapInitialValueEntry[0]);
                    // The constants, with the values the finite types and the protocol map spell out.
                    TRANSACTION_CONTEXT_VERSION = new BmpStringValue("1.0");
                    TXN_STATE_ACTIVE = new BmpStringValue("active");
                    TXN_STATE_PREPARED = new BmpStringValue("prepared");
                    TXN_STATE_COMMITTED = new BmpStringValue("committed");
                    TXN_STATE_ABORTED = new BmpStringValue("aborted");
                    COMMAND_COMMIT = new BmpStringValue("commit");
                    COMMAND_ABORT = new BmpStringValue("abort");
                    PREPARE_RESULT_PREPARED = new BmpStringValue("prepared");
                    PREPARE_RESULT_ABORTED = new BmpStringValue("aborted");
                    PREPARE_RESULT_COMMITTED = new BmpStringValue("committed");
                    PREPARE_RESULT_READ_ONLY = new BmpStringValue("read-only");
                    NOTIFY_RESULT_COMMITTED = new BmpStringValue("committed");
                    NOTIFY_RESULT_ABORTED = new BmpStringValue("aborted");
                    PREPARE_DECISION_COMMIT = new BmpStringValue("commit");
                    PREPARE_DECISION_ABORT = new BmpStringValue("abort");
                    OUTCOME_COMMITTED = new BmpStringValue("committed");
                    OUTCOME_ABORTED = new BmpStringValue("aborted");
                    OUTCOME_MIXED = new BmpStringValue("mixed");
                    OUTCOME_HAZARD = new BmpStringValue("hazard");
                    TWO_PHASE_COMMIT = new BmpStringValue("2pc");
                    PROTOCOL_DURABLE = new BmpStringValue("durable");
                    TRANSACTION_UNKNOWN = new BmpStringValue("Transaction-Unknown");
                    NOTIFY_RESULT_NOT_PREPARED_STR = new BmpStringValue("Not-Prepared");
                    NOTIFY_RESULT_FAILED_EOT_STR = new BmpStringValue("Failed-EOT");
                    registrationPath = new BmpStringValue("/register");
                    // concat builds a new BString: "/{transactionBlockId}" followed by "/register"
                    // gives "/{transactionBlockId}/register".
                    registrationPathPattern = new BmpStringValue("/{transactionBlockId}").concat(registrationPath);
                    // configKey is a local reused for both config lookups. It is saved in the
                    // frame, so a call resumed at state 3 or 4 still has the host key.
                    configKey = new BmpStringValue("b7a.transactions.coordinator.host");
                    $observabilityConst0 = null;
                    $observabilityConst15 = new BmpStringValue("prepare");
                    $observabilityConst22 = new BmpStringValue("Participant2pcService");
                    $observabilityConst17 = new BmpStringValue("notify");
                    $observabilityConst4 = new BmpStringValue("commons.bal:50:15");
                    $observabilityConst18 = new BmpStringValue("scheduleTimer");
                    $observabilityConst2 = true;
                    $observabilityConst20 = new BmpStringValue("commons.bal:44:5");
                    $observabilityConst30 = new BmpStringValue("connector_participant_2pc.bal:74:28");
                    $observabilityConst13 = new BmpStringValue("post");
                    $observabilityConst1 = false;
                    $observabilityConst27 = new BmpStringValue("InitiatorService");
                    $observabilityConst26 = new BmpStringValue("service_initiator.bal:119:37");
                    $observabilityConst8 = new BmpStringValue("commons.bal:199:25");
                    $observabilityConst5 = new BmpStringValue("w1");
                    $observabilityConst7 = new BmpStringValue("w2");
                    $observabilityConst25 = new BmpStringValue("service_participant_2pc.bal:101:5");
                    $observabilityConst14 = new BmpStringValue("2pc_participant.bal:112:22");
                    $observabilityConst28 = new BmpStringValue("service_initiator.bal:76:5");
                    $observabilityConst19 = new BmpStringValue("onTrigger");
                    $observabilityConst10 = new BmpStringValue("commons.bal:389:18");
                    $observabilityConst21 = new BmpStringValue("service_participant_2pc.bal:78:29");
                    $observabilityConst23 = new BmpStringValue("service_participant_2pc.bal:41:5");
                    $observabilityConst16 = new BmpStringValue("2pc_participant.bal:147:22");
                    $observabilityConst6 = new BmpStringValue("commons.bal:94:26");
                    $observabilityConst29 = new BmpStringValue("connector_participant_2pc.bal:53:28");
                    // $observabilityConst3 spells the module as "velritix/transaction:1.0.2", the
                    // same coordinates $moduleName holds.
                    $observabilityConst3 = new BmpStringValue("velritix/transaction:1.0.2");
                    $observabilityConst12 = new BmpStringValue("connector_initiator.bal:55:28");
                    $observabilityConst9 = new BmpStringValue("respond");
                    $observabilityConst24 = new BmpStringValue("service_participant_2pc.bal:149:29");
                    $observabilityConst11 = new BmpStringValue("register");
                case 3:
                    state = 3;
                    // defaultHost is kept in a frame slot. If config.getAsString yields at state
                    // 4, the resumed call passes the same default without calling getHostAddress
                    // again.
                    defaultHost = internal.getHostAddress($ballerina$strand);
                    if ($ballerina$strand.isYielded()) {
                        break suspend;
                    }
                case 4:
                    state = 4;
                    // The key, the default and two true flags are passed as given. The result goes
                    // straight into the static coordinatorHost.
                    coordinatorHost = config.getAsString($ballerina$strand, configKey, true, defaultHost, true);
                    if ($ballerina$strand.isYielded()) {
                        break suspend;
                    }
                    // Switched to the port key before state 5, so any frame saved at state 5 or 6
                    // carries the port key, not the host key.
                    configKey = new BmpStringValue("b7a.transactions.coordinator.port");
                case 5:
                    state = 5;
                    // defaultPort is a long frame slot, restored on resume just like defaultHost.
                    defaultPort = internal.getAvailablePort($ballerina$strand);
                    if ($ballerina$strand.isYielded()) {
                        break suspend;
                    }
                case 6:
                    state = 6;
                    // The long result goes straight into the static coordinatorPort.
                    coordinatorPort = config.getAsInt($ballerina$strand, configKey, true, defaultPort, true);
                    if ($ballerina$strand.isYielded()) {
                        break suspend;
                    }
                case 7:
                    state = 7;
                    // Calls the init in the class transaction. Its return is tested below as nil,
                    // as an error, or as anything else.
                    initResult = transaction.$gen$velritix$0047transaction$00581$00460$00462$0046$0060init$00620($ballerina$strand);
                    if ($ballerina$strand.isYielded()) {
                        break suspend;
                    }
                    // matched is reused: first it holds whether the result is nil, then whether it
                    // is an error value.
                    matched = TypeChecker.isEqual(initResult, null);
                case 8:
                    // Nil: result stays null and control leaves the switch for annotation
                    // processing.
                    if (matched) {
                        result = null;
                        break;
                    }
                    // Not nil: the same result is tested for being an error value.
                    matched = TypeChecker.checkIsType(initResult, PredefinedTypes.TYPE_ERROR);
                case 10:
                    if (matched) {
                        // An error from the module init is handed back to the caller.
                        result = (ErrorValue) initResult;
                        break;
                    }
                    // Neither nil nor error: the value is discarded and result is null.
                    result = null;
                    break;
                // States 9 and 11 to 16 are never stored by this method. A frame carrying one ends
                // the switch with result nulled or as restored, then runs annotation processing.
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
                // An unknown state leaves through suspend. That saves a new frame with the same
                // state and returns result.
                default:
                    break suspend;
            }
            // Every exit from the switch, including the one carrying an error, runs this pass
            // before returning. Each call hands $annotation_data and one type descriptor to
            // AnnotationUtils.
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
            // Some entries are built on the spot, such as this LocalProtocol|RemoteProtocol union,
            // rather than read from a static field.
            AnnotationUtils.processAnnotations($annotation_data, new BUnionType(new Type[]{$type$LocalProtocol, $type$RemoteProtocol}, 6, false));
            AnnotationUtils.processAnnotations($annotation_data, $type$Participant);
            AnnotationUtils.processAnnotations($annotation_data, new BTypedescType(PredefinedTypes.TYPE_JSON));
            // Fresh singleton value sets and finite types, with the same names and values as those
            // in the populate methods, but separate instances.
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
            // Two function types are processed: one taking Info, and one taking Info, error|nil
            // and boolean, both returning nil.
            AnnotationUtils.processAnnotations($annotation_data, new BFunctionType(new Type[]{$type$Info}, null, PredefinedTypes.TYPE_NULL, 1L));
            AnnotationUtils.processAnnotations($annotation_data, new BFunctionType(new Type[]{$type$Info, new BUnionType(new Type[]{PredefinedTypes.TYPE_ERROR, PredefinedTypes.TYPE_NULL}, 5, true), PredefinedTypes.TYPE_BOOLEAN}, null, PredefinedTypes.TYPE_NULL, 1L));
            AnnotationUtils.processAnnotations($annotation_data, $type$$anonType$_36);
            AnnotationUtils.processAnnotations($annotation_data, $type$Participant2pcClientConfig);
            // Typedesc descriptors for PrepareResponse, NotifyResponse and RegistrationResponse
            // are processed as separate entries from the records themselves.
            AnnotationUtils.processAnnotations($annotation_data, new BTypedescType($type$PrepareResponse));
            AnnotationUtils.processAnnotations($annotation_data, new BTypedescType($type$NotifyResponse));
            AnnotationUtils.processAnnotations($annotation_data, new BTypedescType($type$RegistrationResponse));
            AnnotationUtils.processAnnotations($annotation_data, $type$TwoPhaseCommitTransaction);
            AnnotationUtils.processAnnotations($annotation_data, $type$InitiatorClientEP);
            AnnotationUtils.processAnnotations($annotation_data, $type$RemoteParticipant);
            AnnotationUtils.processAnnotations($annotation_data, $type$LocalParticipant);
            AnnotationUtils.processAnnotations($annotation_data, $type$Participant2pcClientEP);
            // Returns null, or the error value from transaction's init.
            return result;
        }
        // The strand yielded: save the state so the call can resume later.
        $gen$$0046$0060init$0062Frame frame = new $gen$$0046$0060init$0062Frame();
        // The slots written here must match the slots read in the resume block. A local written
        // but not read back, or the reverse, would lose its value across a yield.
        frame._0 = result;
        frame._1 = annotationMapType;
        frame._4 = configKey;
        frame._8 = defaultHost;
        frame._11 = defaultPort;
        frame._14 = initResult;
        frame._18 = matched;
        frame.state = state;
        // Pushed after any frame a callee already pushed, which keeps the stack order the resume
        // block relies on.
        $ballerina$strand.frames[$ballerina$strand.resumeIndex++] = frame;
        // Returned while yielded. $moduleInit checks isYielded before it uses the value.
        return result;
    }

    /**
     * This module's start. It starts coordinatorListener, then timer, and stops at the first
     * error, returning that error or null; a yield saves a frame and returns. The nested labels
     * let the states after the switch jump into the block that matches them.
     */
    public static Object $gen$$0046$0060start$0062(Strand strand) {
        // Set before the cancel test, so $moduleStop still schedules this module's stop after a
        // cancelled start.
        $moduleStartAttempted = true;
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        Object $0$result = null;
        Object nilValue = null;
        boolean $0$cond = false;
        Object timerResult = null;
        Object returnValue = null;
        int state = 0;
        // Restore the locals saved when the strand last yielded
        if (strand.resumeIndex > 0) {
            $gen$$0046$0060start$0062Frame frame = ($gen$$0046$0060start$0062Frame) strand.frames[--strand.resumeIndex];
            returnValue = frame._0;
            $0$result = frame._2;
            nilValue = frame._6;
            $0$cond = frame._7;
            timerResult = frame._19;
            state = frame.state;
        }
        // Each label marks a basic block that a resumed state can jump to
        suspend: {
            finish: {
                checked: {
                    timerNil: {
                        timerReturnedNil: {
                            timerNotError: {
                                timerCheckError: {
                                    timerCheckNil: {
                                        switch (state) {
                                            case 0:
                                            case 1:
                                                state = 1;
                                                // __start is called by name with no arguments. Its
                                                // result is tested below for nil and then for error.
                                                $0$result = ((BObject) coordinatorListener)
                                                        .call(strand, "__start", new Object[0]);
                                                if (strand.isYielded()) {
                                                    break suspend;
                                                }
                                                nilValue = null;
                                                $0$cond = TypeChecker.isEqual($0$result, nilValue);
                                            case 2:
                                                // Nil result: leave the switch and go on to start
                                                // timer.
                                                if ($0$cond) {
                                                    break;
                                                }
                                                $0$cond = TypeChecker.checkIsType($0$result, PredefinedTypes.TYPE_ERROR);
                                            case 4:
                                                if ($0$cond) {
                                                    // Error: break finish skips timer, sets
                                                    // $moduleStarted and returns the error.
                                                    returnValue = (ErrorValue) $0$result;
                                                    break finish;
                                                }
                                                // Neither nil nor error: handled like nil, and timer
                                                // is started.
                                                break;
                                            case 3:
                                                break;
                                            case 5:
                                                break finish;
                                            case 6:
                                                break;
                                            case 7:
                                                break;
                                            case 8:
                                                break;
                                            case 9:
                                                // States 9 to 17 are never written by this method,
                                                // which sets state only to 1 and 8. Each one jumps
                                                // to the block after its label, using locals
                                                // restored from the frame.
                                                break timerCheckNil;
                                            case 10:
                                                break timerReturnedNil;
                                            case 11:
                                                break timerCheckError;
                                            case 12:
                                                break finish;
                                            case 13:
                                                break timerNotError;
                                            case 14:
                                                break timerNotError;
                                            case 15:
                                                break checked;
                                            case 16:
                                                break finish;
                                            case 17:
                                                break finish;
                                            default:
                                                break suspend;
                                        }
                                        // State 8 is set before the call, so a yield in timer's
                                        // __start resumes at case 8. That case breaks out of the
                                        // switch and calls __start again on the same strand.
                                        state = 8;
                                        timerResult = ((BObject) timer).call(strand, "__start", new Object[0]);
                                        if (strand.isYielded()) {
                                            break suspend;
                                        }
                                        $0$cond = TypeChecker.isEqual(timerResult, null);
                                    }
                                    // Nil from timer: jump past timerReturnedNil, leave timerNil,
                                    // and set returnValue to null.
                                    if ($0$cond) {
                                        break timerReturnedNil;
                                    }
                                    $0$cond = TypeChecker.checkIsType(timerResult, PredefinedTypes.TYPE_ERROR);
                                }
                                // Error from timer: returned after $moduleStarted is set, just as
                                // for the listener.
                                if ($0$cond) {
                                    returnValue = (ErrorValue) timerResult;
                                    break finish;
                                }
                            }
                            // Any other timer result is handled like nil.
                            break timerNil;
                        }
                    }
                    returnValue = null;
                }
            }
            // Reached by every path that does not suspend, whether it returns an error or not.
            $moduleStarted = true;
            return returnValue;
        }
        // The five saved locals use slots _0, _2, _6, _7 and _19, the same slots the resume block
        // reads.
        $gen$$0046$0060start$0062Frame frame = new $gen$$0046$0060start$0062Frame();
        frame._0 = returnValue;
        frame._2 = $0$result;
        frame._6 = nilValue;
        frame._7 = $0$cond;
        frame._19 = timerResult;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return returnValue;
    }

    /**
     * This module's stop. It calls __gracefulStop on coordinatorListener, then on timer. An error
     * from either is thrown as an ErrorValue rather than returned; $moduleStop inspects only the
     * future's panic field. Otherwise the result is null.
     */
    public static Object $gen$$0046$0060stop$0062(Strand strand) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        Object $0$result = null;
        Object nilValue = null;
        boolean $0$cond = false;
        // listenerError and timerError are saved in the frame, so states 5 and 12 can rethrow them
        // after a resume.
        ErrorValue listenerError = null;
        Object timerResult = null;
        ErrorValue timerError = null;
        Object returnValue = null;
        int state = 0;
        // Restore the locals saved when the strand last yielded
        if (strand.resumeIndex > 0) {
            $gen$$0046$0060stop$0062Frame frame = ($gen$$0046$0060stop$0062Frame) strand.frames[--strand.resumeIndex];
            returnValue = frame._0;
            $0$result = frame._2;
            nilValue = frame._6;
            $0$cond = frame._7;
            listenerError = frame._13;
            timerResult = frame._19;
            timerError = frame._30;
            state = frame.state;
        }
        // Each label marks a basic block that a resumed state can jump to
        suspend: {
            returnNil: {
                returnNull: {
                    timerCheckError: {
                        timerCheckNil: {
                            switch (state) {
                                case 0:
                                case 1:
                                    state = 1;
                                    $0$result = ((BObject) coordinatorListener)
                                            .call(strand, "__gracefulStop", new Object[0]);
                                    if (strand.isYielded()) {
                                        break suspend;
                                    }
                                    nilValue = null;
                                    // Same nil test as in start; the locals share slot numbers
                                    // with start's frame.
                                    $0$cond = TypeChecker.isEqual($0$result, nilValue);
                                case 2:
                                    if ($0$cond) {
                                        break;
                                    }
                                    $0$cond = TypeChecker.checkIsType($0$result, PredefinedTypes.TYPE_ERROR);
                                case 4:
                                    if ($0$cond) {
                                        listenerError = (ErrorValue) $0$result;
                                        // Thrown, so timer's __gracefulStop is never called when
                                        // the listener fails.
                                        throw listenerError;
                                    }
                                    break;
                                case 3:
                                    break;
                                case 5:
                                    throw listenerError;
                                case 6:
                                    break;
                                case 7:
                                    break;
                                case 8:
                                    break;
                                case 9:
                                    break timerCheckNil;
                                case 10:
                                    break returnNil;
                                case 11:
                                    break timerCheckError;
                                case 12:
                                    throw timerError;
                                case 13:
                                    break returnNull;
                                case 14:
                                    break returnNull;
                                case 15:
                                    // States 15 to 17 return the restored returnValue directly.
                                    // Like 3 to 14, this method never writes them.
                                    return returnValue;
                                case 16:
                                    return returnValue;
                                case 17:
                                    return returnValue;
                                default:
                                    break suspend;
                            }
                            // As in start, state 8 is set before the call, so a yield resumes by
                            // calling __gracefulStop again.
                            state = 8;
                            timerResult = ((BObject) timer).call(strand, "__gracefulStop", new Object[0]);
                            if (strand.isYielded()) {
                                break suspend;
                            }
                            $0$cond = TypeChecker.isEqual(timerResult, null);
                        }
                        if ($0$cond) {
                            break returnNil;
                        }
                        $0$cond = TypeChecker.checkIsType(timerResult, PredefinedTypes.TYPE_ERROR);
                    }
                    if ($0$cond) {
                        timerError = (ErrorValue) timerResult;
                        // A timer error is thrown the same way and ends the stop.
                        throw timerError;
                    }
                }
                // A timer result that is neither nil nor error also ends with null.
                Object nilResult = null;
                return nilResult;
            }
            returnValue = null;
            return returnValue;
        }
        $gen$$0046$0060stop$0062Frame frame = new $gen$$0046$0060stop$0062Frame();
        frame._0 = returnValue;
        frame._2 = $0$result;
        frame._6 = nilValue;
        frame._7 = $0$cond;
        frame._13 = listenerError;
        frame._19 = timerResult;
        frame._30 = timerError;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return returnValue;
    }


/**
 * Initializes every module the program uses, one at a time and in a fixed order, ending with this
 * module's own init, all on one strand. It returns the first error value from any step from java
 * onward, or else the result of this module's init. If a step yields, it saves a frame and returns
 * so the scheduler can resume it.
 */
public static Object $moduleInit(Strand $strand){
        if ($strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        
        // Kept as an int here, saved to the frame as a boolean, and converted back to an int on
        // resume.
        int $isError=0;
        Object result=null;
        int state=0;
        // resume from the frame saved when a dependency's init yielded
        if($strand.resumeIndex>0){
            $moduleInitFrame frame=($moduleInitFrame) $strand.frames[--$strand.resumeIndex];
            result=frame._ret;
            $isError=frame._0 ? 1 : 0;
            state=frame.state;
        }
        // Each init step has two labels: N sets state to N and calls the init, and N+1
        // checks the error flag. Because cases fall through, resuming at N re-runs that same init
        // and then every later step in order. For example, a yield inside the lang.array init
        // saves 10, and the next call restarts at case 10.
        switch (state) {
            case 0:
                
            case 1:
                state=1;
                // The return value of this first step is not kept, so the first error test applies
                // to the java module.
                ballerina.lang$0046annotations._1_0_0.$_init.$gen$$0046$0060init$0062($strand);
                if($strand.isYielded()){
                    break;
                }
            case 2:
                state=2;
                result=ballerina.java._0_9_0.$_init.$gen$$0046$0060init$0062($strand);
                if($strand.isYielded()){
                    break;
                }
                // Only an error value ends the chain. Any other return, nil or not, moves on to
                // the next module.
                $isError=TypeChecker.checkIsType(result,PredefinedTypes.TYPE_ERROR) ? 1 : 0;
            case 3:
                if($isError>0){
                    return result;
                }
            case 6:
                state=6;
                result=ballerina.lang$0046__internal._0_1_0.$_init.$gen$$0046$0060init$0062($strand);
                if($strand.isYielded()){
                    break;
                }
                $isError=TypeChecker.checkIsType(result,PredefinedTypes.TYPE_ERROR) ? 1 : 0;
            case 7:
                if($isError>0){
                    return result;
                }
            case 10:
                state=10;
                result=ballerina.lang$0046array._1_1_0.$_init.$gen$$0046$0060init$0062($strand);
                if($strand.isYielded()){
                    break;
                }
                $isError=TypeChecker.checkIsType(result,PredefinedTypes.TYPE_ERROR) ? 1 : 0;
            case 11:
                if($isError>0){
                    return result;
                }
            case 14:
                state=14;
                result=ballerina.lang$0046decimal._1_0_0.$_init.$gen$$0046$0060init$0062($strand);
                if($strand.isYielded()){
                    break;
                }
                $isError=TypeChecker.checkIsType(result,PredefinedTypes.TYPE_ERROR) ? 1 : 0;
            case 15:
                if($isError>0){
                    return result;
                }
            case 18:
                state=18;
                result=ballerina.lang$0046error._1_0_0.$_init.$gen$$0046$0060init$0062($strand);
                if($strand.isYielded()){
                    break;
                }
                $isError=TypeChecker.checkIsType(result,PredefinedTypes.TYPE_ERROR) ? 1 : 0;
            case 19:
                if($isError>0){
                    return result;
                }
            case 22:
                state=22;
                result=ballerina.lang$0046float._1_0_0.$_init.$gen$$0046$0060init$0062($strand);
                if($strand.isYielded()){
                    break;
                }
                $isError=TypeChecker.checkIsType(result,PredefinedTypes.TYPE_ERROR) ? 1 : 0;
            case 23:
                if($isError>0){
                    return result;
                }
            case 26:
                state=26;
                result=ballerina.lang$0046future._1_0_0.$_init.$gen$$0046$0060init$0062($strand);
                if($strand.isYielded()){
                    break;
                }
                $isError=TypeChecker.checkIsType(result,PredefinedTypes.TYPE_ERROR) ? 1 : 0;
            case 27:
                if($isError>0){
                    return result;
                }
            case 30:
                state=30;
                result=ballerina.lang$0046int._1_1_0.$_init.$gen$$0046$0060init$0062($strand);
                if($strand.isYielded()){
                    break;
                }
                $isError=TypeChecker.checkIsType(result,PredefinedTypes.TYPE_ERROR) ? 1 : 0;
            case 31:
                if($isError>0){
                    return result;
                }
            case 34:
                state=34;
                result=ballerina.lang$0046map._1_1_0.$_init.$gen$$0046$0060init$0062($strand);
                if($strand.isYielded()){
                    break;
                }
                $isError=TypeChecker.checkIsType(result,PredefinedTypes.TYPE_ERROR) ? 1 : 0;
            case 35:
                if($isError>0){
                    return result;
                }
            case 38:
                state=38;
                result=ballerina.lang$0046object._1_0_0.$_init.$gen$$0046$0060init$0062($strand);
                if($strand.isYielded()){
                    break;
                }
                $isError=TypeChecker.checkIsType(result,PredefinedTypes.TYPE_ERROR) ? 1 : 0;
            case 39:
                if($isError>0){
                    return result;
                }
            case 42:
                state=42;
                result=ballerina.lang$0046stream._0_4_0.$_init.$gen$$0046$0060init$0062($strand);
                if($strand.isYielded()){
                    break;
                }
                $isError=TypeChecker.checkIsType(result,PredefinedTypes.TYPE_ERROR) ? 1 : 0;
            case 43:
                if($isError>0){
                    return result;
                }
            case 46:
                state=46;
                result=ballerina.lang$0046string._1_1_0.$_init.$gen$$0046$0060init$0062($strand);
                if($strand.isYielded()){
                    break;
                }
                $isError=TypeChecker.checkIsType(result,PredefinedTypes.TYPE_ERROR) ? 1 : 0;
            case 47:
                if($isError>0){
                    return result;
                }
            case 50:
                state=50;
                result=ballerina.lang$0046table._0_4_0.$_init.$gen$$0046$0060init$0062($strand);
                if($strand.isYielded()){
                    break;
                }
                $isError=TypeChecker.checkIsType(result,PredefinedTypes.TYPE_ERROR) ? 1 : 0;
            case 51:
                if($isError>0){
                    return result;
                }
            case 54:
                state=54;
                result=ballerina.lang$0046value._1_0_0.$_init.$gen$$0046$0060init$0062($strand);
                if($strand.isYielded()){
                    break;
                }
                $isError=TypeChecker.checkIsType(result,PredefinedTypes.TYPE_ERROR) ? 1 : 0;
            case 55:
                if($isError>0){
                    return result;
                }
            case 58:
                state=58;
                result=ballerina.lang$0046xml._0_8_0.$_init.$gen$$0046$0060init$0062($strand);
                if($strand.isYielded()){
                    break;
                }
                $isError=TypeChecker.checkIsType(result,PredefinedTypes.TYPE_ERROR) ? 1 : 0;
            case 59:
                if($isError>0){
                    return result;
                }
            case 62:
                state=62;
                result=ballerina.lang$0046typedesc._1_0_0.$_init.$gen$$0046$0060init$0062($strand);
                if($strand.isYielded()){
                    break;
                }
                $isError=TypeChecker.checkIsType(result,PredefinedTypes.TYPE_ERROR) ? 1 : 0;
            case 63:
                if($isError>0){
                    return result;
                }
            case 66:
                state=66;
                result=ballerina.lang$0046boolean._1_0_0.$_init.$gen$$0046$0060init$0062($strand);
                if($strand.isYielded()){
                    break;
                }
                $isError=TypeChecker.checkIsType(result,PredefinedTypes.TYPE_ERROR) ? 1 : 0;
            case 67:
                if($isError>0){
                    return result;
                }
            case 70:
                state=70;
                result=ballerina.lang$0046query._0_0_1.$_init.$gen$$0046$0060init$0062($strand);
                if($strand.isYielded()){
                    break;
                }
                $isError=TypeChecker.checkIsType(result,PredefinedTypes.TYPE_ERROR) ? 1 : 0;
            case 71:
                if($isError>0){
                    return result;
                }
            case 74:
                state=74;
                result=ballerina.lang$0046transaction._0_0_1.$_init.$gen$$0046$0060init$0062($strand);
                if($strand.isYielded()){
                    break;
                }
                $isError=TypeChecker.checkIsType(result,PredefinedTypes.TYPE_ERROR) ? 1 : 0;
            case 75:
                if($isError>0){
                    return result;
                }
            case 78:
                state=78;
                result=ballerina.io._0_5_3.$_init.$gen$$0046$0060init$0062($strand);
                if($strand.isYielded()){
                    break;
                }
                $isError=TypeChecker.checkIsType(result,PredefinedTypes.TYPE_ERROR) ? 1 : 0;
            case 79:
                if($isError>0){
                    return result;
                }
            case 82:
                state=82;
                result=ballerina.log._1_0_3.$_init.$gen$$0046$0060init$0062($strand);
                if($strand.isYielded()){
                    break;
                }
                $isError=TypeChecker.checkIsType(result,PredefinedTypes.TYPE_ERROR) ? 1 : 0;
            case 83:
                if($isError>0){
                    return result;
                }
            case 86:
                state=86;
                result=ballerina.time._1_0_4.$_init.$gen$$0046$0060init$0062($strand);
                if($strand.isYielded()){
                    break;
                }
                $isError=TypeChecker.checkIsType(result,PredefinedTypes.TYPE_ERROR) ? 1 : 0;
            case 87:
                if($isError>0){
                    return result;
                }
            case 90:
                state=90;
                result=ballerina.stringutils._0_5_3.$_init.$gen$$0046$0060init$0062($strand);
                if($strand.isYielded()){
                    break;
                }
                $isError=TypeChecker.checkIsType(result,PredefinedTypes.TYPE_ERROR) ? 1 : 0;
            case 91:
                if($isError>0){
                    return result;
                }
            case 94:
                state=94;
                result=ballerina.system._0_6_3.$_init.$gen$$0046$0060init$0062($strand);
                if($strand.isYielded()){
                    break;
                }
                $isError=TypeChecker.checkIsType(result,PredefinedTypes.TYPE_ERROR) ? 1 : 0;
            case 95:
                if($isError>0){
                    return result;
                }
            case 98:
                state=98;
                result=ballerina.config._1_0_3.$_init.$gen$$0046$0060init$0062($strand);
                if($strand.isYielded()){
                    break;
                }
                $isError=TypeChecker.checkIsType(result,PredefinedTypes.TYPE_ERROR) ? 1 : 0;
            case 99:
                if($isError>0){
                    return result;
                }
            case 102:
                state=102;
                result=ballerina.runtime._0_5_3.$_init.$gen$$0046$0060init$0062($strand);
                if($strand.isYielded()){
                    break;
                }
                $isError=TypeChecker.checkIsType(result,PredefinedTypes.TYPE_ERROR) ? 1 : 0;
            case 103:
                if($isError>0){
                    return result;
                }
            case 106:
                state=106;
                result=ballerina.mime._1_0_3.$_init.$gen$$0046$0060init$0062($strand);
                if($strand.isYielded()){
                    break;
                }
                $isError=TypeChecker.checkIsType(result,PredefinedTypes.TYPE_ERROR) ? 1 : 0;
            case 107:
                if($isError>0){
                    return result;
                }
            case 110:
                state=110;
                result=ballerina.observe._0_8_0.$_init.$gen$$0046$0060init$0062($strand);
                if($strand.isYielded()){
                    break;
                }
                $isError=TypeChecker.checkIsType(result,PredefinedTypes.TYPE_ERROR) ? 1 : 0;
            case 111:
                if($isError>0){
                    return result;
                }
            case 114:
                state=114;
                result=ballerina.task._1_1_3.$_init.$gen$$0046$0060init$0062($strand);
                if($strand.isYielded()){
                    break;
                }
                $isError=TypeChecker.checkIsType(result,PredefinedTypes.TYPE_ERROR) ? 1 : 0;
            case 115:
                if($isError>0){
                    return result;
                }
            case 118:
                state=118;
                result=ballerina.cache._2_0_3.$_init.$gen$$0046$0060init$0062($strand);
                if($strand.isYielded()){
                    break;
                }
                $isError=TypeChecker.checkIsType(result,PredefinedTypes.TYPE_ERROR) ? 1 : 0;
            case 119:
                if($isError>0){
                    return result;
                }
            case 122:
                state=122;
                result=ballerina.crypto._1_0_3.$_init.$gen$$0046$0060init$0062($strand);
                if($strand.isYielded()){
                    break;
                }
                $isError=TypeChecker.checkIsType(result,PredefinedTypes.TYPE_ERROR) ? 1 : 0;
            case 123:
                if($isError>0){
                    return result;
                }
            case 126:
                state=126;
                result=ballerina.auth._1_0_3.$_init.$gen$$0046$0060init$0062($strand);
                if($strand.isYielded()){
                    break;
                }
                $isError=TypeChecker.checkIsType(result,PredefinedTypes.TYPE_ERROR) ? 1 : 0;
            case 127:
                if($isError>0){
                    return result;
                }
            case 130:
                state=130;
                result=ballerina.reflect._0_5_3.$_init.$gen$$0046$0060init$0062($strand);
                if($strand.isYielded()){
                    break;
                }
                $isError=TypeChecker.checkIsType(result,PredefinedTypes.TYPE_ERROR) ? 1 : 0;
            case 131:
                if($isError>0){
                    return result;
                }
            case 134:
                state=134;
                result=ballerina.file._0_6_1.$_init.$gen$$0046$0060init$0062($strand);
                if($strand.isYielded()){
                    break;
                }
                $isError=TypeChecker.checkIsType(result,PredefinedTypes.TYPE_ERROR) ? 1 : 0;
            case 135:
                if($isError>0){
                    return result;
                }
            case 138:
                state=138;
                result=ballerina.http._1_0_3.$_init.$gen$$0046$0060init$0062($strand);
                if($strand.isYielded()){
                    break;
                }
                $isError=TypeChecker.checkIsType(result,PredefinedTypes.TYPE_ERROR) ? 1 : 0;
            case 139:
                if($isError>0){
                    return result;
                }
            case 142:
                state=142;
                // This module's own init runs last, after http, so every dependency's init has
                // finished before it starts.
                result=$gen$$0046$0060init$0062($strand);
                if($strand.isYielded()){
                    break;
                }
                $isError=TypeChecker.checkIsType(result,PredefinedTypes.TYPE_ERROR) ? 1 : 0;
            case 143:
                if($isError>0){
                    return result;
                }
            // Reached after every step returned a non-error value. result holds this module's init
            // result.
            case 146:
                return result;
            // These are the spare labels between steps. This method never stores them in
            // state, so a frame carrying one of them just returns the saved result.
            case 4:
            case 5:
            case 8:
            case 9:
            case 12:
            case 13:
            case 16:
            case 17:
            case 20:
            case 21:
            case 24:
            case 25:
            case 28:
            case 29:
            case 32:
            case 33:
            case 36:
            case 37:
            case 40:
            case 41:
            case 44:
            case 45:
            case 48:
            case 49:
            case 52:
            case 53:
            case 56:
            case 57:
            case 60:
            case 61:
            case 64:
            case 65:
            case 68:
            case 69:
            case 72:
            case 73:
            case 76:
            case 77:
            case 80:
            case 81:
            case 84:
            case 85:
            case 88:
            case 89:
            case 92:
            case 93:
            case 96:
            case 97:
            case 100:
            case 101:
            case 104:
            case 105:
            case 108:
            case 109:
            case 112:
            case 113:
            case 116:
            case 117:
            case 120:
            case 121:
            case 124:
            case 125:
            case 128:
            case 129:
            case 132:
            case 133:
            case 136:
            case 137:
            case 140:
            case 141:
            case 144:
            case 145:
                return result;
            // Any state outside the listed labels leaves the switch and reaches the frame save
            // with its state unchanged.
            default:
                break;
        }
        // save the state so the init can resume after yielding
        $moduleInitFrame frame=new $moduleInitFrame();
        // Saving result lets a resumed call that lands on a spare label return it.
        frame._ret=result;
        frame._0=$isError!=0;
        frame.state=state;
        // Pushed on top of the frame the yielding dependency already pushed, so the next call pops
        // this one first.
        $strand.frames[$strand.resumeIndex++]=frame;
        return result;
    }


	/**
	 * Runs each module's start in the same order and with the same state numbers as $moduleInit,
	 * ending with this module's $gen$$0046$0060start$0062. It returns the first error value from
	 * java onward, saves a frame on yield, and otherwise returns this module's start result.
	 */
	public static Object $moduleStart(Strand strand) {
		if (strand.cancel) {
			throw ErrorUtils.createCancelledFutureError();
		}
		// A boolean here, saved to and restored from frame._0 directly.
		boolean isErr = false;
		Object result = null;
		int state = 0;
		// Pops this call's frame before any callee pops its own, in the same stack order as
		// $moduleInit.
		if (strand.resumeIndex > 0) {
			$moduleStartFrame frame = ($moduleStartFrame) strand.frames[--strand.resumeIndex];
			result = frame._ret;
			isErr = frame._0;
			state = frame.state;
		}
		// Starts each imported module in order, resuming from the saved state after a yield.
		switch (state) {
			case 0:
			case 1:
				state = 1;
				// As in $moduleInit, the first step's return value is neither kept nor tested.
				ballerina.lang$0046annotations._1_0_0.$_init.$gen$$0046$0060start$0062(strand);
				if (strand.isYielded()) {
					break;
				}
			case 2:
				state = 2;
				result = ballerina.java._0_9_0.$_init.$gen$$0046$0060start$0062(strand);
				if (strand.isYielded()) {
					break;
				}
				// Any result that is not an error value, nil or otherwise, lets the next module
				// start.
				isErr = TypeChecker.checkIsType(result, PredefinedTypes.TYPE_ERROR);
			case 3:
				if (isErr) {
					return result;
				}
			case 6:
				state = 6;
				result = ballerina.lang$0046__internal._0_1_0.$_init.$gen$$0046$0060start$0062(strand);
				if (strand.isYielded()) {
					break;
				}
				isErr = TypeChecker.checkIsType(result, PredefinedTypes.TYPE_ERROR);
			case 7:
				if (isErr) {
					return result;
				}
			case 10:
				state = 10;
				result = ballerina.lang$0046array._1_1_0.$_init.$gen$$0046$0060start$0062(strand);
				if (strand.isYielded()) {
					break;
				}
				isErr = TypeChecker.checkIsType(result, PredefinedTypes.TYPE_ERROR);
			case 11:
				if (isErr) {
					return result;
				}
			case 14:
				state = 14;
				result = ballerina.lang$0046decimal._1_0_0.$_init.$gen$$0046$0060start$0062(strand);
				if (strand.isYielded()) {
					break;
				}
				isErr = TypeChecker.checkIsType(result, PredefinedTypes.TYPE_ERROR);
			case 15:
				if (isErr) {
					return result;
				}
			case 18:
				state = 18;
				result = ballerina.lang$0046error._1_0_0.$_init.$gen$$0046$0060start$0062(strand);
				if (strand.isYielded()) {
					break;
				}
				isErr = TypeChecker.checkIsType(result, PredefinedTypes.TYPE_ERROR);
			case 19:
				if (isErr) {
					return result;
				}
			case 22:
				state = 22;
				result = ballerina.lang$0046float._1_0_0.$_init.$gen$$0046$0060start$0062(strand);
				if (strand.isYielded()) {
					break;
				}
				isErr = TypeChecker.checkIsType(result, PredefinedTypes.TYPE_ERROR);
			case 23:
				if (isErr) {
					return result;
				}
			case 26:
				state = 26;
				result = ballerina.lang$0046future._1_0_0.$_init.$gen$$0046$0060start$0062(strand);
				if (strand.isYielded()) {
					break;
				}
				isErr = TypeChecker.checkIsType(result, PredefinedTypes.TYPE_ERROR);
			case 27:
				if (isErr) {
					return result;
				}
			case 30:
				state = 30;
				result = ballerina.lang$0046int._1_1_0.$_init.$gen$$0046$0060start$0062(strand);
				if (strand.isYielded()) {
					break;
				}
				isErr = TypeChecker.checkIsType(result, PredefinedTypes.TYPE_ERROR);
			case 31:
				if (isErr) {
					return result;
				}
			case 34:
				state = 34;
				result = ballerina.lang$0046map._1_1_0.$_init.$gen$$0046$0060start$0062(strand);
				if (strand.isYielded()) {
					break;
				}
				isErr = TypeChecker.checkIsType(result, PredefinedTypes.TYPE_ERROR);
			case 35:
				if (isErr) {
					return result;
				}
			case 38:
				state = 38;
				result = ballerina.lang$0046object._1_0_0.$_init.$gen$$0046$0060start$0062(strand);
				if (strand.isYielded()) {
					break;
				}
				isErr = TypeChecker.checkIsType(result, PredefinedTypes.TYPE_ERROR);
			case 39:
				if (isErr) {
					return result;
				}
			case 42:
				state = 42;
				result = ballerina.lang$0046stream._0_4_0.$_init.$gen$$0046$0060start$0062(strand);
				if (strand.isYielded()) {
					break;
				}
				isErr = TypeChecker.checkIsType(result, PredefinedTypes.TYPE_ERROR);
			case 43:
				if (isErr) {
					return result;
				}
			case 46:
				state = 46;
				result = ballerina.lang$0046string._1_1_0.$_init.$gen$$0046$0060start$0062(strand);
				if (strand.isYielded()) {
					break;
				}
				isErr = TypeChecker.checkIsType(result, PredefinedTypes.TYPE_ERROR);
			case 47:
				if (isErr) {
					return result;
				}
			case 50:
				state = 50;
				result = ballerina.lang$0046table._0_4_0.$_init.$gen$$0046$0060start$0062(strand);
				if (strand.isYielded()) {
					break;
				}
				isErr = TypeChecker.checkIsType(result, PredefinedTypes.TYPE_ERROR);
			case 51:
				if (isErr) {
					return result;
				}
			case 54:
				state = 54;
				result = ballerina.lang$0046value._1_0_0.$_init.$gen$$0046$0060start$0062(strand);
				if (strand.isYielded()) {
					break;
				}
				isErr = TypeChecker.checkIsType(result, PredefinedTypes.TYPE_ERROR);
			case 55:
				if (isErr) {
					return result;
				}
			case 58:
				state = 58;
				result = ballerina.lang$0046xml._0_8_0.$_init.$gen$$0046$0060start$0062(strand);
				if (strand.isYielded()) {
					break;
				}
				isErr = TypeChecker.checkIsType(result, PredefinedTypes.TYPE_ERROR);
			case 59:
				if (isErr) {
					return result;
				}
			case 62:
				state = 62;
				result = ballerina.lang$0046typedesc._1_0_0.$_init.$gen$$0046$0060start$0062(strand);
				if (strand.isYielded()) {
					break;
				}
				isErr = TypeChecker.checkIsType(result, PredefinedTypes.TYPE_ERROR);
			case 63:
				if (isErr) {
					return result;
				}
			case 66:
				state = 66;
				result = ballerina.lang$0046boolean._1_0_0.$_init.$gen$$0046$0060start$0062(strand);
				if (strand.isYielded()) {
					break;
				}
				isErr = TypeChecker.checkIsType(result, PredefinedTypes.TYPE_ERROR);
			case 67:
				if (isErr) {
					return result;
				}
			case 70:
				state = 70;
				result = ballerina.lang$0046query._0_0_1.$_init.$gen$$0046$0060start$0062(strand);
				if (strand.isYielded()) {
					break;
				}
				isErr = TypeChecker.checkIsType(result, PredefinedTypes.TYPE_ERROR);
			case 71:
				if (isErr) {
					return result;
				}
			case 74:
				state = 74;
				result = ballerina.lang$0046transaction._0_0_1.$_init.$gen$$0046$0060start$0062(strand);
				if (strand.isYielded()) {
					break;
				}
				isErr = TypeChecker.checkIsType(result, PredefinedTypes.TYPE_ERROR);
			case 75:
				if (isErr) {
					return result;
				}
			case 78:
				state = 78;
				result = ballerina.io._0_5_3.$_init.$gen$$0046$0060start$0062(strand);
				if (strand.isYielded()) {
					break;
				}
				isErr = TypeChecker.checkIsType(result, PredefinedTypes.TYPE_ERROR);
			case 79:
				if (isErr) {
					return result;
				}
			case 82:
				state = 82;
				result = ballerina.log._1_0_3.$_init.$gen$$0046$0060start$0062(strand);
				if (strand.isYielded()) {
					break;
				}
				isErr = TypeChecker.checkIsType(result, PredefinedTypes.TYPE_ERROR);
			case 83:
				if (isErr) {
					return result;
				}
			case 86:
				state = 86;
				result = ballerina.time._1_0_4.$_init.$gen$$0046$0060start$0062(strand);
				if (strand.isYielded()) {
					break;
				}
				isErr = TypeChecker.checkIsType(result, PredefinedTypes.TYPE_ERROR);
			case 87:
				if (isErr) {
					return result;
				}
			case 90:
				state = 90;
				result = ballerina.stringutils._0_5_3.$_init.$gen$$0046$0060start$0062(strand);
				if (strand.isYielded()) {
					break;
				}
				isErr = TypeChecker.checkIsType(result, PredefinedTypes.TYPE_ERROR);
			case 91:
				if (isErr) {
					return result;
				}
			case 94:
				state = 94;
				result = ballerina.system._0_6_3.$_init.$gen$$0046$0060start$0062(strand);
				if (strand.isYielded()) {
					break;
				}
				isErr = TypeChecker.checkIsType(result, PredefinedTypes.TYPE_ERROR);
			case 95:
				if (isErr) {
					return result;
				}
			case 98:
				state = 98;
				result = ballerina.config._1_0_3.$_init.$gen$$0046$0060start$0062(strand);
				if (strand.isYielded()) {
					break;
				}
				isErr = TypeChecker.checkIsType(result, PredefinedTypes.TYPE_ERROR);
			case 99:
				if (isErr) {
					return result;
				}
			case 102:
				state = 102;
				result = ballerina.runtime._0_5_3.$_init.$gen$$0046$0060start$0062(strand);
				if (strand.isYielded()) {
					break;
				}
				isErr = TypeChecker.checkIsType(result, PredefinedTypes.TYPE_ERROR);
			case 103:
				if (isErr) {
					return result;
				}
			case 106:
				state = 106;
				result = ballerina.mime._1_0_3.$_init.$gen$$0046$0060start$0062(strand);
				if (strand.isYielded()) {
					break;
				}
				isErr = TypeChecker.checkIsType(result, PredefinedTypes.TYPE_ERROR);
			case 107:
				if (isErr) {
					return result;
				}
			case 110:
				state = 110;
				result = ballerina.observe._0_8_0.$_init.$gen$$0046$0060start$0062(strand);
				if (strand.isYielded()) {
					break;
				}
				isErr = TypeChecker.checkIsType(result, PredefinedTypes.TYPE_ERROR);
			case 111:
				if (isErr) {
					return result;
				}
			case 114:
				state = 114;
				result = ballerina.task._1_1_3.$_init.$gen$$0046$0060start$0062(strand);
				if (strand.isYielded()) {
					break;
				}
				isErr = TypeChecker.checkIsType(result, PredefinedTypes.TYPE_ERROR);
			case 115:
				if (isErr) {
					return result;
				}
			case 118:
				state = 118;
				result = ballerina.cache._2_0_3.$_init.$gen$$0046$0060start$0062(strand);
				if (strand.isYielded()) {
					break;
				}
				isErr = TypeChecker.checkIsType(result, PredefinedTypes.TYPE_ERROR);
			case 119:
				if (isErr) {
					return result;
				}
			case 122:
				state = 122;
				result = ballerina.crypto._1_0_3.$_init.$gen$$0046$0060start$0062(strand);
				if (strand.isYielded()) {
					break;
				}
				isErr = TypeChecker.checkIsType(result, PredefinedTypes.TYPE_ERROR);
			case 123:
				if (isErr) {
					return result;
				}
			case 126:
				state = 126;
				result = ballerina.auth._1_0_3.$_init.$gen$$0046$0060start$0062(strand);
				if (strand.isYielded()) {
					break;
				}
				isErr = TypeChecker.checkIsType(result, PredefinedTypes.TYPE_ERROR);
			case 127:
				if (isErr) {
					return result;
				}
			case 130:
				state = 130;
				result = ballerina.reflect._0_5_3.$_init.$gen$$0046$0060start$0062(strand);
				if (strand.isYielded()) {
					break;
				}
				isErr = TypeChecker.checkIsType(result, PredefinedTypes.TYPE_ERROR);
			case 131:
				if (isErr) {
					return result;
				}
			case 134:
				state = 134;
				result = ballerina.file._0_6_1.$_init.$gen$$0046$0060start$0062(strand);
				if (strand.isYielded()) {
					break;
				}
				isErr = TypeChecker.checkIsType(result, PredefinedTypes.TYPE_ERROR);
			case 135:
				if (isErr) {
					return result;
				}
			case 138:
				state = 138;
				// http starts just before this module, matching its place in the init order.
				result = ballerina.http._1_0_3.$_init.$gen$$0046$0060start$0062(strand);
				if (strand.isYielded()) {
					break;
				}
				isErr = TypeChecker.checkIsType(result, PredefinedTypes.TYPE_ERROR);
			case 139:
				if (isErr) {
					return result;
				}
			case 142:
				state = 142;
				// This module's start runs last. It sets $moduleStartAttempted on entry, and
				// $moduleStop reads that flag.
				result = $gen$$0046$0060start$0062(strand);
				if (strand.isYielded()) {
					break;
				}
				isErr = TypeChecker.checkIsType(result, PredefinedTypes.TYPE_ERROR);
			case 143:
				if (isErr) {
					return result;
				}
			// Reached after all start steps returned non-error values; returns this module's start
			// result.
			case 146:
				return result;
			// Spare labels between steps that this method never stores. A frame carrying one
			// returns its saved result at once.
			case 4:
				return result;
			case 5:
				return result;
			case 8:
				return result;
			case 9:
				return result;
			case 12:
				return result;
			case 13:
				return result;
			case 16:
				return result;
			case 17:
				return result;
			case 20:
				return result;
			case 21:
				return result;
			case 24:
				return result;
			case 25:
				return result;
			case 28:
				return result;
			case 29:
				return result;
			case 32:
				return result;
			case 33:
				return result;
			case 36:
				return result;
			case 37:
				return result;
			case 40:
				return result;
			case 41:
				return result;
			case 44:
				return result;
			case 45:
				return result;
			case 48:
				return result;
			case 49:
				return result;
			case 52:
				return result;
			case 53:
				return result;
			case 56:
				return result;
			case 57:
				return result;
			case 60:
				return result;
			case 61:
				return result;
			case 64:
				return result;
			case 65:
				return result;
			case 68:
				return result;
			case 69:
				return result;
			case 72:
				return result;
			case 73:
				return result;
			case 76:
				return result;
			case 77:
				return result;
			case 80:
				return result;
			case 81:
				return result;
			case 84:
				return result;
			case 85:
				return result;
			case 88:
				return result;
			case 89:
				return result;
			case 92:
				return result;
			case 93:
				return result;
			case 96:
				return result;
			case 97:
				return result;
			case 100:
				return result;
			case 101:
				return result;
			case 104:
				return result;
			case 105:
				return result;
			case 108:
				return result;
			case 109:
				return result;
			case 112:
				return result;
			case 113:
				return result;
			case 116:
				return result;
			case 117:
				return result;
			case 120:
				return result;
			case 121:
				return result;
			case 124:
				return result;
			case 125:
				return result;
			case 128:
				return result;
			case 129:
				return result;
			case 132:
				return result;
			case 133:
				return result;
			case 136:
				return result;
			case 137:
				return result;
			case 140:
				return result;
			case 141:
				return result;
			case 144:
				return result;
			case 145:
				return result;
			// Any other state falls through to the frame save below.
			default:
				break;
		}
		// Holds the same three slots as $moduleInit's frame: result, error flag and state.
		$moduleStartFrame frame = new $moduleStartFrame();
		frame._ret = result;
		frame._0 = isErr;
		frame.state = state;
		// Pushed after any frame the yielding start call stored, and popped first on the next
		// call.
		strand.frames[strand.resumeIndex++] = frame;
		return result;
	}
}
