package velritix.transaction._1_0_2;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.api.types.Field;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BArrayType;
import io.ballerina.runtime.internal.types.BErrorType;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.types.BServiceType;
import io.ballerina.runtime.internal.types.BUnionType;
import io.ballerina.runtime.internal.values.ValueCreator;

/**
 * Holds the runtime type descriptors of this module in static fields. They are built in two
 * passes. $createTypeInstances allocates every descriptor, then the $populate$type$ methods attach
 * fields. This lets a field name another type of this module no matter which type is declared
 * first.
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
    public static Type $type$scheduleTimer$$service$_0;
    public static Type $type$Participant2pcService$$service$_1;
    public static Type $type$InitiatorService$$service$_2;
    public static Type $type$Participant2pcClientEP;

    // Each of these delegates to the stop function of an imported module.
    public static Object $lambda$$gen$ballerina$0047lang$0046stream$00580$00464$00460$0046$0046$0060stop$0062(Object[] args) {
        // This and every lambda below take the Strand as args[0] and ignore any further elements.
        // A null or empty array, or a first element that is not a Strand, throws before the
        // imported stop function is reached.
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
     * Must run once, before any $populate$type$ method. Until it runs every $type$ field is null.
     * A populate method would then fail in setFields with a NullPointerException, or store a null
     * field type when it names a type not yet assigned. Running it again replaces every
     * descriptor, while fields already built keep pointing at the earlier instances.
     */
    public static void $createTypeInstances() {
        // Every descriptor gets its own Module built from the same organisation, name and version
        // strings. Keep these three strings identical across all entries here.
        $type$TransactionParticipantConfig = new BRecordType("TransactionParticipantConfig",
                                                           new Module("velritix", "transaction", "1.0.2"), 1L,
                                                           true, 0);
        // Starts with no fields. Its two int fields are added in $populate$type$$anonType$_19, and
        // it is the type of retryConfig in InitiatorClientConfig.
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
        $type$TwoPhaseCommitTransaction = new BObjectType("TwoPhaseCommitTransaction",
                                                         new Module("velritix", "transaction", "1.0.2"), 268435456L);
        $type$InitiatorClientEP = new BObjectType("InitiatorClientEP",
                                                new Module("velritix", "transaction", "1.0.2"), 268500992L);
        $type$RemoteParticipant = new BObjectType("RemoteParticipant",
                                                new Module("velritix", "transaction", "1.0.2"), 268435456L);
        $type$LocalParticipant = new BObjectType("LocalParticipant",
                                               new Module("velritix", "transaction", "1.0.2"), 268435456L);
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
     * Gives TransactionParticipantConfig two fields, oncommit and onabort. Each is typed as a
     * function that takes one string and returns nil.
     */
    public static void $populate$type$TransactionParticipantConfig() {
        // The cast relies on $createTypeInstances having built this descriptor as a BRecordType.
        // Building it as another kind of type there makes this cast throw ClassCastException.
        BRecordType type = (BRecordType) $type$TransactionParticipantConfig;
        // A LinkedHashMap keeps insertion order, so the record's field order follows the order of
        // the put calls below. Each key must equal the name given to its BField. Putting the same
        // key twice silently replaces the earlier field.
        java.util.Map<String, Field> fields = new java.util.LinkedHashMap<>();
        fields.put("oncommit", new BField(new BFunctionType((new Type[]{PredefinedTypes.TYPE_STRING}), null,
                                                            PredefinedTypes.TYPE_NULL, 1L), "oncommit", 4097L));
        fields.put("onabort", new BField(new BFunctionType((new Type[]{PredefinedTypes.TYPE_STRING}), null,
                                                           PredefinedTypes.TYPE_NULL, 1L), "onabort", 4097L));
        type.setFields(fields);
        // Left null here, while most records in this class use TYPE_ANYDATA.
        // ParticipantFunctionResult is the only other record left null.
        type.restFieldType = null;
    }

    public static void $populate$type$$anonType$_19() {
        BRecordType type = (BRecordType) $type$$anonType$_19;
        java.util.Map<String, Field> fields = new java.util.LinkedHashMap<>();
        // Both values are plain ints; nothing in this type bounds their range or rejects zero or
        // negative values.
        fields.put("count", new BField(PredefinedTypes.TYPE_INT, "count", 1L));
        fields.put("intervalInMillis", new BField(PredefinedTypes.TYPE_INT, "intervalInMillis", 1L));
        type.setFields(fields);
        // The rest field type is anydata, so values beyond count and intervalInMillis are not
        // limited to int.
        type.restFieldType = PredefinedTypes.TYPE_ANYDATA;
    }

    public static void $populate$type$InitiatorClientConfig() {
        BRecordType type = (BRecordType) $type$InitiatorClientConfig;
        java.util.Map<String, Field> fields = new java.util.LinkedHashMap<>();
        // registerAtURL is typed only as a string. Nothing in this type checks that the text is a
        // well-formed URL or non-empty.
        fields.put("registerAtURL", new BField(PredefinedTypes.TYPE_STRING, "registerAtURL", 1L));
        fields.put("timeoutInMillis", new BField(PredefinedTypes.TYPE_INT, "timeoutInMillis", 1L));
        // Takes the $type$$anonType$_19 descriptor itself. That field must already be assigned by
        // $createTypeInstances, or retryConfig would get a null type.
        fields.put("retryConfig", new BField($type$$anonType$_19, "retryConfig", 1L));
        type.setFields(fields);
        type.restFieldType = PredefinedTypes.TYPE_ANYDATA;
    }

    /**
     * Stores five string fields in the order contextVersion, transactionId, transactionBlockId,
     * coordinationType, registerAtURL. Reordering the put calls changes the field order of the
     * record type.
     */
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

    public static void $populate$type$RegistrationRequest() {
        BRecordType type = (BRecordType) $type$RegistrationRequest;
        java.util.Map<String, Field> fields = new java.util.LinkedHashMap<>();
        fields.put("transactionId", new BField(PredefinedTypes.TYPE_STRING, "transactionId", 1L));
        fields.put("participantId", new BField(PredefinedTypes.TYPE_STRING, "participantId", 1L));
        // The element type is the $type$RemoteProtocol descriptor object. This method needs that
        // field assigned by $createTypeInstances before it runs.
        fields.put("participantProtocols", new BField(new BArrayType($type$RemoteProtocol, -1, false),
                                                      "participantProtocols", 1L));
        type.setFields(fields);
        type.restFieldType = PredefinedTypes.TYPE_ANYDATA;
    }

    public static void $populate$type$RegistrationResponse() {
        BRecordType type = (BRecordType) $type$RegistrationResponse;
        java.util.Map<String, Field> fields = new java.util.LinkedHashMap<>();
        fields.put("transactionId", new BField(PredefinedTypes.TYPE_STRING, "transactionId", 1L));
        // Uses the same RemoteProtocol descriptor as participantProtocols in RegistrationRequest,
        // wrapped in a separate BArrayType instance.
        fields.put("coordinatorProtocols", new BField(new BArrayType($type$RemoteProtocol, -1, false),
                                                      "coordinatorProtocols", 1L));
        type.setFields(fields);
        type.restFieldType = PredefinedTypes.TYPE_ANYDATA;
    }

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
        // PrepareRequest carries just the transaction id. Any extra entries fall under the anydata
        // rest field type set below.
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

    public static void $populate$type$ParticipantFunctionResult() {
        BRecordType type = (BRecordType) $type$ParticipantFunctionResult;
        java.util.Map<String, Field> fields = new java.util.LinkedHashMap<>();
        // The data field accepts either any value or an error, since the union lists both TYPE_ANY
        // and TYPE_ERROR.
        fields.put("data", new BField(new BUnionType((new Type[]{PredefinedTypes.TYPE_ANY, PredefinedTypes.TYPE_ERROR}),
                1, false), "data", 257L));
        type.setFields(fields);
        // As in TransactionParticipantConfig, the rest field type is null rather than
        // TYPE_ANYDATA.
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
}
