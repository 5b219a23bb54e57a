package velritix.transaction._1_0_2;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.api.types.AttachedFunctionType;
import io.ballerina.runtime.api.types.Field;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.types.AttachedFunction;
import io.ballerina.runtime.internal.types.BArrayType;
import io.ballerina.runtime.internal.types.BErrorType;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.types.BTupleType;
import io.ballerina.runtime.internal.types.BTypeIdSet;
import io.ballerina.runtime.internal.types.BUnionType;
import io.ballerina.runtime.internal.values.BmpStringValue;
import io.ballerina.runtime.internal.values.ValueCreator;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

// Routines that build the runtime type descriptors for the transaction module's participant,
// coordinator, record and error types, including their fields, initializers and attached functions.
public class $_init extends ValueCreator {

    public static Type $type$InitiatorClientConfig;
    public static Type $type$RegistrationResponse;
    public static Type $type$LocalProtocol;
    public static Type $type$RemoteProtocol;
    public static Type $type$Participant;
    public static Type $type$TransactionError;
    public static Type $type$Info;
    public static Type $type$$anonType$_36;
    public static Type $type$Participant2pcClientConfig;
    public static Type $type$TwoPhaseCommitTransaction;
    public static Type $type$InitiatorClientEP;

    /**
     * Fills in the fields and methods of the Participant object type, which must already be
     * created. Every populate method casts a static field, so that field must hold an instance of
     * the cast class, and a null field fails at the first call on it.
     */
    public static void $populate$type$Participant() {
        BObjectType objectType = (BObjectType) $type$Participant;
        // LinkedHashMap keeps insertion order, so the order of the put calls is the field order of
        // the type.
        Map<String, Field> fields = new LinkedHashMap<>();

        fields.put("participantId", new BField(PredefinedTypes.TYPE_STRING, "participantId", 0));

        objectType.setFields(fields);
        // Two slots, one for prepare and one for notify.
        AttachedFunction[] attachedFunctionsArray = new AttachedFunction[2];

        BObjectType typeprepare = (BObjectType) $type$Participant;
        Type[] paramTypesprepare = new Type[1];
        paramTypesprepare[0] = PredefinedTypes.TYPE_STRING;
        List<Type> returnTypesprepare = new ArrayList<>();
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
        // prepare returns a two-member tuple. The first member is one of "prepared", "aborted",
        // "committed" or "read-only", an error, or nil. The second member is the Participant.
        returnTypesprepare.add(new BUnionType(unionTypes$_24, 5, true));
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
        // The second parameter accepts a string or nil.
        paramTypesnotify[1] = new BUnionType(unionTypesNotifyParam, 7, true);
        Type[] returnTypesnotify = new Type[4];
        Set<Object> valueSet$_28 = new LinkedHashSet<>();
        valueSet$_28.add(new BmpStringValue("committed"));
        returnTypesnotify[0] = new BFiniteType("$anonType$_28", valueSet$_28, 6);
        Set<Object> valueSet$_29 = new LinkedHashSet<>();
        valueSet$_29.add(new BmpStringValue("aborted"));
        returnTypesnotify[1] = new BFiniteType("$anonType$_29", valueSet$_29, 6);
        returnTypesnotify[2] = PredefinedTypes.TYPE_ERROR;
        returnTypesnotify[3] = PredefinedTypes.TYPE_NULL;

        // notify returns "committed", "aborted", an error or nil.
        attachedFunctionsArray[1] = new AttachedFunction("notify", typenotify,
                new BFunctionType(paramTypesnotify, null, new BUnionType(returnTypesnotify, 5, true), 32L), 140L);
        objectType.setAttachedFunctions(attachedFunctionsArray);
    }

    public static void $populate$type$TransactionError() {
        BErrorType errorType = (BErrorType) $type$TransactionError;
        Type[] detailUnionTypes = new Type[2];
        detailUnionTypes[0] = PredefinedTypes.TYPE_ANYDATA;
        detailUnionTypes[1] = PredefinedTypes.TYPE_READONLY;
        // Error details form a map whose values are anydata or readonly.
        BMapType detailMapType = new BMapType(new BUnionType(detailUnionTypes, 1, false), false);
        errorType.setDetailType(detailMapType);

        BTypeIdSet typeIdSet = new BTypeIdSet();
        // The type id is built from the module and the name, so these module strings must stay in
        // step with this package. A different version string gives a different error identity.
        typeIdSet.add(new Module("velritix", "transaction", "1.0.2"), "TransactionError", true);
        errorType.setTypeIdSet(typeIdSet);
    }

    public static void $populate$type$Info() {
        BRecordType recordType = (BRecordType) $type$Info;
        Map<String, Field> fields = new LinkedHashMap<>();
        fields.put("xid", new BField(new BArrayType(PredefinedTypes.TYPE_BYTE, -1, false), "xid", 257));
        fields.put("retryNumber", new BField(PredefinedTypes.TYPE_INT, "retryNumber", 257));
        fields.put("startTime", new BField(PredefinedTypes.TYPE_INT, "startTime", 257));
        Type[] unionTypes = new Type[2];
        unionTypes[0] = $type$Info;
        unionTypes[1] = PredefinedTypes.TYPE_NULL;
        // prevAttempt points back at $type$Info itself, so one attempt can chain to earlier ones,
        // with nil ending the chain. This works only because the record object exists before its
        // fields are set.
        fields.put("prevAttempt", new BField(new BUnionType(unionTypes, 7, false), "prevAttempt", 257));
        recordType.setFields(fields);
        // No rest field type is set here, unlike the config records below, whose rest fields are
        // anydata.
        recordType.restFieldType = null;
    }

    public static void $populate$type$$anonType$_36() {
        BRecordType recordType = (BRecordType) $type$$anonType$_36;
        Map<String, Field> fields = new LinkedHashMap<>();
        fields.put("count", new BField(PredefinedTypes.TYPE_INT, "count", 1));
        fields.put("intervalInMillis", new BField(PredefinedTypes.TYPE_INT, "intervalInMillis", 1));
        recordType.setFields(fields);
        // Besides count and intervalInMillis, extra fields are allowed if their values are
        // anydata.
        recordType.restFieldType = PredefinedTypes.TYPE_ANYDATA;
    }

    public static void $populate$type$Participant2pcClientConfig() {
        BRecordType recordType = (BRecordType) $type$Participant2pcClientConfig;
        Map<String, Field> fields = new LinkedHashMap<>();
        fields.put("participantURL", new BField(PredefinedTypes.TYPE_STRING, "participantURL", 1));
        fields.put("timeoutInMillis", new BField(PredefinedTypes.TYPE_INT, "timeoutInMillis", 1));
        // The field keeps a reference to the anonymous record object, so that record's fields may
        // be filled before or after this call. The static field itself must already be assigned,
        // or this field's type is null.
        fields.put("retryConfig", new BField($type$$anonType$_36, "retryConfig", 1));
        recordType.setFields(fields);
        recordType.restFieldType = PredefinedTypes.TYPE_ANYDATA;
    }

    /**
     * Fills in the state fields, both initializers and seven methods of the two-phase commit
     * object type. It reads $type$Participant, $type$LocalProtocol, $type$RemoteProtocol and the
     * lang.transaction TransactionError, which must all be set before it runs.
     */
    public static void $populate$type$TwoPhaseCommitTransaction() {
        BObjectType objectType = (BObjectType) $type$TwoPhaseCommitTransaction;
        Map<String, Field> fields = new LinkedHashMap<>();

        fields.put("transactionId", new BField(PredefinedTypes.TYPE_STRING, "transactionId", 0));

        fields.put("transactionBlockId", new BField(PredefinedTypes.TYPE_STRING, "transactionBlockId", 0));

        fields.put("coordinationType", new BField(PredefinedTypes.TYPE_STRING, "coordinationType", 0));
        fields.put("isInitiated", new BField(PredefinedTypes.TYPE_BOOLEAN, "isInitiated", 0));
        fields.put("participants", new BField(new BMapType($type$Participant, false), "participants", 0));

        Type[] protocolUnionTypes = new Type[3];
        protocolUnionTypes[0] = $type$LocalProtocol;
        protocolUnionTypes[1] = $type$RemoteProtocol;
        protocolUnionTypes[2] = PredefinedTypes.TYPE_NULL;
        // Each protocol slot holds a local protocol, a remote protocol or nil.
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
        // state admits exactly "active", "prepared", "committed" or "aborted". Each member is a
        // finite type holding one string.
        fields.put("state", new BField(new BUnionType(stateUnionTypes, 6, true), "state", 0));
        fields.put("possibleMixedOutcome", new BField(PredefinedTypes.TYPE_BOOLEAN, "possibleMixedOutcome", 1024));

        objectType.setFields(fields);

        BObjectType typeInit = (BObjectType) $type$TwoPhaseCommitTransaction;
        Type[] paramTypesInit = new Type[3];
        paramTypesInit[0] = PredefinedTypes.TYPE_STRING;
        paramTypesInit[1] = PredefinedTypes.TYPE_STRING;
        paramTypesInit[2] = PredefinedTypes.TYPE_STRING;

        // The generated $init$ and init are both declared with the same three string parameters
        // and a nil return. Changing one list without the other leaves the two signatures apart.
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

        // The array is sized for the seven methods set below. Each slot from 0 to 6 must be
        // filled, since an unset slot stays null.
        AttachedFunction[] attachedFunctionsArray = new AttachedFunction[7];

        BObjectType typetwoPhaseCommit = (BObjectType) $type$TwoPhaseCommitTransaction;
        Type[] paramTypestwoPhaseCommit = new Type[0];
        Type[] returnTypestwoPhaseCommit = new Type[2];
        returnTypestwoPhaseCommit[0] = PredefinedTypes.TYPE_STRING;
        // This is the TransactionError type of the lang.transaction module, not this module's own
        // $type$TransactionError. abortInitiatorTransaction below uses the same one.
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

        // The outcome is only "commit" or "abort"; neither error nor nil is in this union.
        attachedFunctionsArray[2] = new AttachedFunction("prepareParticipants", typeprepareParticipants,
                new BFunctionType(paramTypesprepareParticipants, null,
                        new BUnionType(returnTypesprepareParticipants, 6, true), 32L), 12L);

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

        // Unlike notify on Participant, this union has no nil member, so notifyParticipants yields
        // only "committed", "aborted" or an error.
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

        BObjectType typeabortLocalParticipantTransaction = (BObjectType) $type$TwoPhaseCommitTransaction;
        Type[] paramTypesabortLocalParticipantTransaction = new Type[0];
        Type[] returnTypesabortLocalParticipantTransaction = new Type[2];
        returnTypesabortLocalParticipantTransaction[0] = PredefinedTypes.TYPE_STRING;
        // This returns a plain error, not the lang.transaction TransactionError that
        // abortInitiatorTransaction returns.
        returnTypesabortLocalParticipantTransaction[1] = PredefinedTypes.TYPE_ERROR;

        attachedFunctionsArray[5] = new AttachedFunction("abortLocalParticipantTransaction",
                typeabortLocalParticipantTransaction,
                new BFunctionType(paramTypesabortLocalParticipantTransaction, null,
                        new BUnionType(returnTypesabortLocalParticipantTransaction, 4, true), 32L), 12L);

        BObjectType typeremoveParticipant = (BObjectType) $type$TwoPhaseCommitTransaction;
        Type[] paramTypesremoveParticipant = new Type[2];
        paramTypesremoveParticipant[0] = PredefinedTypes.TYPE_STRING;
        paramTypesremoveParticipant[1] = PredefinedTypes.TYPE_STRING;

        attachedFunctionsArray[6] = new AttachedFunction("removeParticipant", typeremoveParticipant,
                new BFunctionType(paramTypesremoveParticipant, null, PredefinedTypes.TYPE_NULL, 32L), 12L);
        objectType.setAttachedFunctions(attachedFunctionsArray);
    }

    public static void $populate$type$InitiatorClientEP() {
        BObjectType objectType = (BObjectType) $type$InitiatorClientEP;
        Map<String, Field> fields = new LinkedHashMap<>();
        // The client type comes from the http module, whose type descriptors must exist before
        // this runs.
        fields.put("httpClient", new BField(ballerina.http._1_0_3.$_init.$type$Client, "httpClient", 0));

        objectType.setFields(fields);

        BObjectType typeInit = (BObjectType) $type$InitiatorClientEP;
        Type[] paramTypesInit = new Type[1];
        // Both initializers take the initiator client config as their only argument.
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
        // register takes two strings and an array of remote protocols, and yields a
        // RegistrationResponse or an error.
        paramTypesregister[2] = new BArrayType($type$RemoteProtocol, -1, false);
        Type[] returnTypesregister = new Type[2];
        returnTypesregister[0] = $type$RegistrationResponse;
        returnTypesregister[1] = PredefinedTypes.TYPE_ERROR;

        attachedFunctionsArray[0] = new AttachedFunction("register", typeregister,
                new BFunctionType(paramTypesregister, null, new BUnionType(returnTypesregister, 4, false), 32L),
                32780L);
        objectType.setAttachedFunctions(attachedFunctionsArray);
    }
}
