package velritix.transaction._1_0_2;
import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.api.types.AttachedFunctionType;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.AttachedFunction;
import io.ballerina.runtime.internal.types.BArrayType;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.types.BTupleType;
import io.ballerina.runtime.internal.types.BUnionType;
import io.ballerina.runtime.internal.values.BmpStringValue;
import io.ballerina.runtime.internal.values.ValueCreator;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Holds this module's type objects in static fields and fills in their fields and methods.
 * Extending ValueCreator lets an instance be registered for the module.
 */
public class $_init extends ValueCreator {

    /**
     * Each of these fields stays null until $createTypeInstances assigns it. The populate methods
     * cast and read them afterwards.
     */
    public static Type $type$RegistrationRequest;

    public static Type $type$PrepareRequest;

    public static Type $type$NotifyRequest;

    public static Type $type$LocalProtocol;

    public static Type $type$RemoteProtocol;

    public static Type $type$Participant;

    public static Type $type$Participant2pcClientConfig;

    public static Type $type$TwoPhaseCommitTransaction;

    public static Type $type$RemoteParticipant;

    public static Type $type$LocalParticipant;

    public static Type $type$scheduleTimer$$service$_0;

    public static Type $type$Participant2pcService$$service$_1;

    public static Type $type$InitiatorService$$service$_2;

    public static Type $type$Participant2pcClientEP;

    /**
     * Fills RemoteParticipant's fields, its two initializers and four methods. It may only run
     * after the instance exists in $type$RemoteParticipant.
     */
    public static void $populate$type$RemoteParticipant() {
        // The cast assumes $createTypeInstances stored a BObjectType in this field. Any other Type
        // fails with ClassCastException, and a null field fails at setFields.
        BObjectType $type$RemoteParticipant = (BObjectType) $_init.$type$RemoteParticipant;
        // LinkedHashMap keeps insertion order, so the fields are listed in the order they are put
        // here. Reordering these put calls changes the field order the type reports.
        Map $fields$RemoteParticipant = new LinkedHashMap();
        $fields$RemoteParticipant.put("participantId", new BField(PredefinedTypes.TYPE_STRING, "participantId", 0L));
        $fields$RemoteParticipant.put("transactionId", new BField(PredefinedTypes.TYPE_STRING, "transactionId", 1024L));
        $fields$RemoteParticipant.put("participantProtocols", new BField(new io.ballerina.runtime.internal.types.BArrayType(
            $_init.$type$RemoteProtocol, (int) -1L, false), "participantProtocols", 1024L));
        // The fields must be set before the methods below. They read the same static field, which
        // this method does not reassign.
        $type$RemoteParticipant.setFields($fields$RemoteParticipant);
        BObjectType $func$$init$Type = (BObjectType) $_init.$type$RemoteParticipant;
        Type[] $func$$init$TypeParams = new Type[(int) 3L];
        $func$$init$TypeParams[(int) 0L] = PredefinedTypes.TYPE_STRING;
        $func$$init$TypeParams[(int) 1L] = PredefinedTypes.TYPE_STRING;
        $func$$init$TypeParams[(int) 2L] = new io.ballerina.runtime.internal.types.BArrayType(
            $_init.$type$RemoteProtocol, (int) -1L, false);
        // Two initializers are registered with identical parameter lists, (string, string,
        // RemoteProtocol[]). $init$ goes through setGeneratedInitializer and init through
        // setInitializer, and each carries its own flag value.
        AttachedFunction $func$$init$ = new AttachedFunction(
            "$init$",
            $func$$init$Type,
            new BFunctionType($func$$init$TypeParams, null, PredefinedTypes.TYPE_NULL, (long) 32L),
            (long) 9L);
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
            new BFunctionType($func$initTypeParams, null, PredefinedTypes.TYPE_NULL, (long) 32L),
            (long) 8L);
        $type$RemoteParticipant.setInitializer($func$init);
        // This array holds all four methods, not only prepare. Its length must equal the number of
        // slots filled below, or a null entry reaches setAttachedFunctions.
        AttachedFunction[] $func$attach_prepare = new AttachedFunction[(int) 4L];
        BObjectType $func$prepareType = (BObjectType) $_init.$type$RemoteParticipant;
        Type[] $func$prepareTypeParams = new Type[(int) 1L];
        $func$prepareTypeParams[(int) 0L] = PredefinedTypes.TYPE_STRING;
        List $func$prepareTypeReturnTupleTypes = new ArrayList();
        // Six members: four single-string finite types ("prepared", "aborted", "committed",
        // "read-only"), then error, then nil. prepare can therefore yield nil as its status,
        // unlike prepareMe.
        Type[] $func$prepareTypeReturnTupleTypeArr = new Type[(int) 6L];
        Set<Object> $func$prepareTypeReturnTupleTypearr_0 = new LinkedHashSet<>();
        // LinkedHashSet keeps insertion order. With a single value the order does not matter, but
        // it stays fixed if more values are added.
        $func$prepareTypeReturnTupleTypearr_0.add(new BmpStringValue("prepared"));
        // Every use builds a new BFiniteType with a one-element value set. The same name, for
        // example "$anonType$_24", therefore appears on several distinct type objects: in prepare
        // and prepareMe, and in both participant types.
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
        // The prepare return type is a two-member tuple. The first member is the status union, the
        // second is a Participant.
        BTupleType $func$prepareTypeReturnType = new BTupleType($func$prepareTypeReturnTupleTypes, null, 0, false);
        AttachedFunction $attach_prepare = new AttachedFunction(
            "prepare",
            $func$prepareType,
            new BFunctionType($func$prepareTypeParams, null, $func$prepareTypeReturnType, (long) 32L),
            (long) 12L);
        $func$attach_prepare[(int) 0L] = $attach_prepare;
        BObjectType $func$notifyType = (BObjectType) $_init.$type$RemoteParticipant;
        Type[] $func$notifyTypeParams = new Type[(int) 2L];
        $func$notifyTypeParams[(int) 0L] = PredefinedTypes.TYPE_STRING;
        // The second notify parameter is the union string|(). A caller may pass nil here, whereas
        // notifyMe takes two plain strings.
        Type[] $func$notifyTypeParams1Arg = new Type[(int) 2L];
        $func$notifyTypeParams1Arg[(int) 0L] = PredefinedTypes.TYPE_STRING;
        $func$notifyTypeParams1Arg[(int) 1L] = PredefinedTypes.TYPE_NULL;
        $func$notifyTypeParams[(int) 1L] =
            new BUnionType($func$notifyTypeParams1Arg, 7, true);
        // notify's return union has four members, "committed", "aborted", error and nil. notifyMe
        // below has no nil and so needs only three slots.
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
            new BFunctionType($func$notifyTypeParams, null, $func$notifyTypeReturnType, (long) 32L),
            (long) 12L);
        $func$attach_prepare[(int) 1L] = $attach_notify;
        BObjectType $func$prepareMeType = (BObjectType) $_init.$type$RemoteParticipant;
        Type[] $func$prepareMeTypeParams = new Type[(int) 1L];
        $func$prepareMeTypeParams[(int) 0L] = PredefinedTypes.TYPE_STRING;
        // prepareMe returns the same four statuses and error, but nil is absent. The array
        // therefore has five slots, not six.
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
            new BFunctionType($func$prepareMeTypeParams, null, $func$prepareMeTypeReturnType, (long) 32L),
            (long) 12L);
        $func$attach_prepare[(int) 2L] = $attach_prepareMe;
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
            new BFunctionType($func$notifyMeTypeParams, null, $func$notifyMeTypeReturnType, (long) 32L),
            (long) 12L);
        $func$attach_prepare[(int) 3L] = $attach_notifyMe;
        // The cast goes through Object so it compiles whatever the static relation between the
        // element types is. At run time, array covariance lets it succeed only if AttachedFunction
        // is an AttachedFunctionType; otherwise it throws ClassCastException.
        $type$RemoteParticipant.setAttachedFunctions((AttachedFunctionType[]) (Object) $func$attach_prepare);
    }

    /**
     * Fills LocalParticipant in the same way as RemoteParticipant. The differences are a
     * TwoPhaseCommitTransaction field in place of a transaction id, LocalProtocol in place of
     * RemoteProtocol, and a two-argument prepareMe.
     */
    public static void $populate$type$LocalParticipant() {
        BObjectType $type$LocalParticipant = (BObjectType) $_init.$type$LocalParticipant;
        Map $fields$LocalParticipant = new LinkedHashMap();
        $fields$LocalParticipant.put("participantId", new BField(PredefinedTypes.TYPE_STRING, "participantId", 0L));
        // participatedTxn refers to TwoPhaseCommitTransaction, so that type's instance must exist
        // before this runs. $createTypes populates it just before.
        $fields$LocalParticipant.put("participatedTxn", new BField(
            $_init.$type$TwoPhaseCommitTransaction, "participatedTxn", 1024L));
        $fields$LocalParticipant.put("participantProtocols", new BField(
            new io.ballerina.runtime.internal.types.BArrayType($_init.$type$LocalProtocol, (int) -1L, false),
            "participantProtocols", 1024L));
        $type$LocalParticipant.setFields($fields$LocalParticipant);
        BObjectType $func$$init$Type = (BObjectType) $_init.$type$LocalParticipant;
        Type[] $func$$init$TypeParams = new Type[(int) 3L];
        $func$$init$TypeParams[(int) 0L] = PredefinedTypes.TYPE_STRING;
        // Both initializers here take a TwoPhaseCommitTransaction in second place, unlike
        // RemoteParticipant's, which take a second string.
        $func$$init$TypeParams[(int) 1L] = $_init.$type$TwoPhaseCommitTransaction;
        $func$$init$TypeParams[(int) 2L] = new io.ballerina.runtime.internal.types.BArrayType(
            $_init.$type$LocalProtocol, (int) -1L, false);
        AttachedFunction $func$$init$ = new AttachedFunction(
            "$init$",
            $func$$init$Type,
            new BFunctionType($func$$init$TypeParams, null, PredefinedTypes.TYPE_NULL, (long) 32L),
            (long) 9L);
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
            new BFunctionType($func$initTypeParams, null, PredefinedTypes.TYPE_NULL, (long) 32L),
            (long) 8L);
        $type$LocalParticipant.setInitializer($func$init);
        // The methods here are in a different slot order from RemoteParticipant's: prepare,
        // prepareMe, notify, notifyMe. Code that reaches methods by position must not assume both
        // types share one layout.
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
            new BFunctionType($func$prepareTypeParams, null, $func$prepareTypeReturnType, (long) 32L),
            (long) 12L);
        $func$attach_prepare[(int) 0L] = $attach_prepare;
        // Unlike RemoteParticipant's prepareMe, which takes one string, this prepareMe takes two
        // strings.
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
            new BFunctionType($func$prepareMeTypeParams, null, $func$prepareMeTypeReturnType, (long) 32L),
            (long) 12L);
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
            new BFunctionType($func$notifyTypeParams, null, $func$notifyTypeReturnType, (long) 32L),
            (long) 12L);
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
            new BFunctionType($func$notifyMeTypeParams, null, $func$notifyMeTypeReturnType, (long) 32L),
            (long) 12L);
        $func$attach_prepare[(int) 3L] = $attach_notifyMe;
        $type$LocalParticipant.setAttachedFunctions((AttachedFunctionType[]) (Object) $func$attach_prepare);
    }

    /**
     * Gives the timer service type no fields and a single onTrigger method.
     */
    public static void $populate$type$scheduleTimer$$service$_0() {
        BObjectType $type$scheduleTimer$$service$ = (BObjectType) $_init.$type$scheduleTimer$$service$_0;
        Map $fields$scheduleTimer$$service$ = new LinkedHashMap();
        // Service types get an empty field map rather than none. setFields is still called, so the
        // type holds an empty map.
        $type$scheduleTimer$$service$.setFields($fields$scheduleTimer$$service$);
        // onTrigger takes no parameters and returns nil. It is the only method attached to this
        // type.
        AttachedFunction[] $func$attach_onTrigger = new AttachedFunction[(int) 1L];
        BObjectType $func$onTriggerType =
            (BObjectType) $_init.$type$scheduleTimer$$service$_0;
        Type[] $func$onTriggerTypeParams = new Type[(int) 0L];
        Type $func$onTriggerTypeReturnType = PredefinedTypes.TYPE_NULL;
        AttachedFunction $attach_onTrigger = new AttachedFunction(
            "onTrigger",
            $func$onTriggerType,
            new BFunctionType($func$onTriggerTypeParams, null, $func$onTriggerTypeReturnType, (long) 32L),
            (long) 131084L);
        $func$attach_onTrigger[(int) 0L] = $attach_onTrigger;
        $type$scheduleTimer$$service$.setAttachedFunctions((AttachedFunctionType[]) (Object) $func$attach_onTrigger);
    }

    /**
     * Gives the participant service type prepare and notify, each taking an http Caller, an http
     * Request, a string and a request record.
     */
    public static void $populate$type$Participant2pcService$$service$_1() {
        BObjectType $type$Participant2pcService$$service$ =
            (BObjectType) $_init.$type$Participant2pcService$$service$_1;
        Map $fields$Participant2pcService$$service$ = new LinkedHashMap();
        $type$Participant2pcService$$service$.setFields($fields$Participant2pcService$$service$);
        // The array holds both prepare and notify. Its length, two, must match the slots filled
        // below.
        AttachedFunction[] $func$attach_prepare = new AttachedFunction[(int) 2L];
        BObjectType $func$prepareType =
            (BObjectType) $_init.$type$Participant2pcService$$service$_1;
        Type[] $func$prepareTypeParams = new Type[(int) 4L];
        // These parameter types are read from the http module's static fields. That module's types
        // must be created before this method runs, or null is stored as the parameter type.
        $func$prepareTypeParams[(int) 0L] = ballerina.http._1_0_3.$_init.$type$Caller;
        $func$prepareTypeParams[(int) 1L] = ballerina.http._1_0_3.$_init.$type$Request;
        $func$prepareTypeParams[(int) 2L] = PredefinedTypes.TYPE_STRING;
        // prepare and notify differ only in their last parameter, PrepareRequest versus
        // NotifyRequest. The first three (Caller, Request, string) are the same.
        $func$prepareTypeParams[(int) 3L] = $_init.$type$PrepareRequest;
        Type $func$prepareTypeReturnType = PredefinedTypes.TYPE_NULL;
        AttachedFunction $attach_prepare = new AttachedFunction(
            "prepare",
            $func$prepareType,
            new BFunctionType($func$prepareTypeParams, null, $func$prepareTypeReturnType, (long) 32L),
            (long) 131084L);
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
            new BFunctionType($func$notifyTypeParams, null, $func$notifyTypeReturnType, (long) 32L),
            (long) 131084L);
        $func$attach_prepare[(int) 1L] = $attach_notify;
        $type$Participant2pcService$$service$.setAttachedFunctions((AttachedFunctionType[]) (Object) $func$attach_prepare);
    }

    /**
     * Gives the initiator service type its single register method.
     */
    public static void $populate$type$InitiatorService$$service$_2() {
        BObjectType $type$InitiatorService$$service$ =
            (BObjectType) $_init.$type$InitiatorService$$service$_2;
        Map $fields$InitiatorService$$service$ = new LinkedHashMap();
        $type$InitiatorService$$service$.setFields($fields$InitiatorService$$service$);
        AttachedFunction[] $func$attach_register = new AttachedFunction[(int) 1L];
        BObjectType $func$registerType =
            (BObjectType) $_init.$type$InitiatorService$$service$_2;
        // register follows the same four-parameter shape as the participant service methods, with
        // RegistrationRequest last.
        Type[] $func$registerTypeParams = new Type[(int) 4L];
        $func$registerTypeParams[(int) 0L] = ballerina.http._1_0_3.$_init.$type$Caller;
        $func$registerTypeParams[(int) 1L] = ballerina.http._1_0_3.$_init.$type$Request;
        $func$registerTypeParams[(int) 2L] = PredefinedTypes.TYPE_STRING;
        $func$registerTypeParams[(int) 3L] = $_init.$type$RegistrationRequest;
        Type $func$registerTypeReturnType = PredefinedTypes.TYPE_NULL;
        AttachedFunction $attach_register = new AttachedFunction(
            "register",
            $func$registerType,
            new BFunctionType($func$registerTypeParams, null, $func$registerTypeReturnType, (long) 32L),
            (long) 131084L);
        $func$attach_register[(int) 0L] = $attach_register;
        $type$InitiatorService$$service$.setAttachedFunctions((AttachedFunctionType[]) (Object) $func$attach_register);
    }

    /**
     * Fills the client endpoint type with an http client field, a config field, two initializers
     * taking the config, and prepare and notify.
     */
    public static void $populate$type$Participant2pcClientEP() {
        BObjectType $type$Participant2pcClientEP = (BObjectType) $_init.$type$Participant2pcClientEP;
        Map $fields$Participant2pcClientEP = new LinkedHashMap();
        // httpClient's type comes from the http module's static field, so that module's types must
        // already exist when this runs.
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
            new BFunctionType($func$$init$TypeParams, null, PredefinedTypes.TYPE_NULL, (long) 32L),
            (long) 9L);
        $type$Participant2pcClientEP.setGeneratedInitializer($func$$init$);
        BObjectType $func$initType = (BObjectType) $_init.$type$Participant2pcClientEP;
        Type[] $func$initTypeParams = new Type[(int) 1L];
        $func$initTypeParams[(int) 0L] = $_init.$type$Participant2pcClientConfig;
        AttachedFunction $func$init = new AttachedFunction(
            "init",
            $func$initType,
            new BFunctionType($func$initTypeParams, null, PredefinedTypes.TYPE_NULL, (long) 32L),
            (long) 8L);
        $type$Participant2pcClientEP.setInitializer($func$init);
        AttachedFunction[] $func$attach_prepare = new AttachedFunction[(int) 2L];
        BObjectType $func$prepareType = (BObjectType) $_init.$type$Participant2pcClientEP;
        Type[] $func$prepareTypeParams = new Type[(int) 1L];
        $func$prepareTypeParams[(int) 0L] = PredefinedTypes.TYPE_STRING;
        // prepare and notify on the client endpoint return string|error, with no nil. Their union
        // therefore has exactly two members.
        Type[] $func$prepareTypeReturnUnionTypes = new Type[(int) 2L];
        $func$prepareTypeReturnUnionTypes[(int) 0L] = PredefinedTypes.TYPE_STRING;
        $func$prepareTypeReturnUnionTypes[(int) 1L] = PredefinedTypes.TYPE_ERROR;
        BUnionType $func$prepareTypeReturnType =
            new BUnionType($func$prepareTypeReturnUnionTypes, 4, true);
        AttachedFunction $attach_prepare = new AttachedFunction(
            "prepare",
            $func$prepareType,
            new BFunctionType($func$prepareTypeParams, null, $func$prepareTypeReturnType, (long) 32L),
            (long) 32780L);
        $func$attach_prepare[(int) 0L] = $attach_prepare;
        BObjectType $func$notifyType = (BObjectType) $_init.$type$Participant2pcClientEP;
        // notify here takes two plain strings. Unlike the participant types' notify, the second
        // parameter is not nilable.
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
            new BFunctionType($func$notifyTypeParams, null, $func$notifyTypeReturnType, (long) 32L),
            (long) 32780L);
        $func$attach_prepare[(int) 1L] = $attach_notify;
        $type$Participant2pcClientEP.setAttachedFunctions((AttachedFunctionType[]) (Object) $func$attach_prepare);
    }

    /**
     * Build every type object before filling any of them in. Each populate step casts a static
     * field and reads other types' fields, so all of those fields must already be set. Filling
     * members in a second pass also lets one type refer to another whose members are not yet
     * filled in.
     */
    public static void $createTypes() {
        // This must run first. If it were moved after any populate call, that call would cast a
        // null field, and setFields would then throw a NullPointerException.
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
        // RemoteParticipant and LocalParticipant refer to types populated earlier in this list,
        // such as RemoteProtocol, LocalProtocol, Participant and TwoPhaseCommitTransaction. Keep
        // them after those types so the referenced types already hold their members.
        $populate$type$RemoteParticipant();
        $populate$type$LocalParticipant();
        // The service and client endpoint types come last. Their methods take types from this
        // module and from the http module, all of which must exist by this point.
        $_init.$populate$type$scheduleTimer$$service$_0();
        $_init.$populate$type$Participant2pcService$$service$_1();
        $_init.$populate$type$InitiatorService$$service$_2();
        $_init.$populate$type$Participant2pcClientEP();
    }

    /**
     * Runs once per module start. It builds and fills this module's types, then registers an
     * instance of this class as the module's value creator.
     */
    public static Object $currentModuleInit(Strand $strand) {
        // The types are created before the value creator is registered, so the runtime never sees
        // a registered creator whose types are still empty.
        $createTypes();
        // The registration key must match the module's organisation, name and version. Those are
        // the same values this class's package path carries in _1_0_2 form.
        ValueCreator.addValueCreator(
            "velritix", "transaction", "1.0.2", new $_init());
        return null;
    }
}
