/*
 * Builds constant Ballerina values for an HTTP service whose base path is
 * "/balcoordinator/initiator". The values are a map from the coordination type "2pc" to its
 * protocol names, the service annotation, and the annotation for a POST register resource. Two
 * lambdas turn a message map's txnId and participantId into formatted strings. Every method
 * follows one resumable pattern: check strand cancellation, restore locals from a saved frame when
 * resumeIndex is positive, then dispatch on a state number. An unknown state, or a yield inside a
 * lambda's sprintf call, pushes a frame onto $strand.frames so a later call resumes at that state.
 */
package velritix.transaction._1_0_2;

import ballerina.http._1_0_3.$typedesc$HttpParamOrderConfig;
import ballerina.http._1_0_3.$typedesc$HttpResourceConfig;
import ballerina.http._1_0_3.$typedesc$HttpServiceConfig;
import ballerina.io._0_5_3.print;

import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.ErrorUtils;
import io.ballerina.runtime.internal.MapUtils;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BArrayType;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.types.BUnionType;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ArrayValueImpl;
import io.ballerina.runtime.internal.values.BmpStringValue;
import io.ballerina.runtime.internal.values.ListInitialValueEntry;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MappingInitialValueEntry;
import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

/**
 * Has only static methods and no shared fields, so each method's locals outlive a suspension only
 * through its own frame class.
 */
public class service_initiator {

    /**
     * Returns a map of string arrays holding one key, "2pc", mapped to ["completion", "volatile",
     * "durable"], and builds a fresh map each time state 0 runs.
     */
    public static MapValue getCoordinationTypeToProtocolsMap(Strand $strand) {
        // Checked before any frame is popped, so a cancelled strand throws instead of resuming.
        if ($strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        Object $result = null;
        int state = 0;
        // Restore the locals saved when the strand last yielded
        if ($strand.resumeIndex > 0) {
            // resumeIndex is decremented before indexing, so frames behave as a stack and the last
            // frame pushed is the first restored.
            getCoordinationTypeToProtocolsMapFrame f =
                (getCoordinationTypeToProtocolsMapFrame) $strand.frames[--$strand.resumeIndex];
            $result = f._0;
            state = f.state;
        }
        switch (state) {
            case 0: {
                long $protocolsSize = -1L;
                BString $completion = new BmpStringValue("completion");
                BString $volatile = new BmpStringValue("volatile");
                BString $durable = new BmpStringValue("durable");
                BArrayType $protocolsType = new BArrayType(PredefinedTypes.TYPE_STRING, -1, false);
                ListInitialValueEntry.ExpressionEntry[] $protocolEntries = new ListInitialValueEntry.ExpressionEntry[3];
                $protocolEntries[0] = new ListInitialValueEntry.ExpressionEntry($completion);
                $protocolEntries[1] = new ListInitialValueEntry.ExpressionEntry($volatile);
                $protocolEntries[2] = new ListInitialValueEntry.ExpressionEntry($durable);
                // The entries keep their order, so index 0 is "completion" and index 2 is
                // "durable".
                ArrayValue twoPhaseCommitProtocols = new ArrayValueImpl($protocolsType, $protocolsSize, $protocolEntries);
                // The map<string[]> typedesc is instantiated with no initial entries, which yields
                // the empty map that the next line fills.
                Object $map = new TypedescValueImpl(new BMapType(new BArrayType(PredefinedTypes.TYPE_STRING,
                        -1, false), false), new MapValue[0])
                        .instantiate($strand, new BMapInitialValueEntry[0]);
                // After this store the map holds exactly one key, so every other coordination type
                // is absent.
                MapUtils.handleMapStore((MapValue) $map, new BmpStringValue("2pc"), twoPhaseCommitProtocols);
                $result = $map;
            }
            // Case 0 has no break, so it falls through to this break and on to the final return; a
            // restored state of 1 to 3 returns whatever result the frame held.
            case 1:
                break;
            case 2:
                break;
            case 3:
                break;
            // For any other state it pushes a frame holding the result and that state, then
            // returns the result.
            default: {
                getCoordinationTypeToProtocolsMapFrame f = new getCoordinationTypeToProtocolsMapFrame();
                f._0 = (MapValue) $result;
                f.state = state;
                $strand.frames[$strand.resumeIndex++] = f;
                return (MapValue) $result;
            }
        }
        return (MapValue) $result;
    }

    /**
     * Returns a map<any> with one key, "ballerina/http:1.0.3:ServiceConfig", whose value is an
     * http ServiceConfig record built with basePath set to "/balcoordinator/initiator".
     */
    public static MapValue $annot_func$_1(Strand $strand) {
        if ($strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        Object $result = null;
        int state = 0;
        if ($strand.resumeIndex > 0) {
            $annot_func$_1Frame f =
                ($annot_func$_1Frame) $strand.frames[--$strand.resumeIndex];
            $result = f._0;
            state = f.state;
        }
        switch (state) {
            case 0: {
                // The outer map's keys are the qualified annotation names and its values are the
                // records built below.
                TypedescValue $annotTd = new TypedescValueImpl(new BMapType(PredefinedTypes.TYPE_ANY, false),
                        new MapValue[0]);
                BString $serviceConfigKey = new BmpStringValue("ballerina/http:1.0.3:ServiceConfig");
                // The record typedesc comes from the http module's type, so the record is checked
                // against that module's ServiceConfig fields.
                TypedescValue $serviceConfigTd = new $typedesc$HttpServiceConfig(ballerina.http._1_0_3.$_init.$type$HttpServiceConfig,
                        new MapValue[0]);
                BString $basePathKey = new BmpStringValue("basePath");
                BString $basePath = new BmpStringValue("/balcoordinator/initiator");
                BMapInitialValueEntry[] $serviceConfigEntries = new BMapInitialValueEntry[1];
                $serviceConfigEntries[0] = new MappingInitialValueEntry.KeyValueEntry($basePathKey, $basePath);
                Object $serviceConfig = $serviceConfigTd.instantiate($strand, $serviceConfigEntries);
                BMapInitialValueEntry[] $annotEntries = new BMapInitialValueEntry[1];
                $annotEntries[0] = new MappingInitialValueEntry.KeyValueEntry($serviceConfigKey, $serviceConfig);
                // The result is {"ballerina/http:1.0.3:ServiceConfig": {basePath:
                // "/balcoordinator/initiator"}}.
                $result = $annotTd.instantiate($strand, $annotEntries);
            }
            case 1:
                break;
            case 2:
                break;
            case 3:
                break;
            // As in the other builders, only a state outside 0 to 3 reaches this default, which
            // saves the result and state before returning.
            default: {
                $annot_func$_1Frame f = new $annot_func$_1Frame();
                f._0 = (MapValue) $result;
                f.state = state;
                $strand.frames[$strand.resumeIndex++] = f;
                return (MapValue) $result;
            }
        }
        return (MapValue) $result;
    }

    /**
     * Returns a map<any> with two keys: "ballerina/http:1.0.3:ParamOrderConfig", holding the path
     * parameter positions, and "ballerina/http:1.0.3:ResourceConfig", holding the method, path,
     * body and consumes settings of a register resource.
     */
    public static MapValue $annot_func$_31(Strand $strand) {
        if ($strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        // State 0 never assigns these locals; they are only copied from and back into the frame,
        // so the field names in the restore block and in the default case must stay paired.
        long $index$$value2_2_1 = 0L;
        BString $key$$value1_1_2 = null;
        ArrayValue $elemValue1 = null;
        long $index$$elemValue1 = 0L;
        BString $key$$elemValue1_3_2 = null;
        BString $key$$elemValue1_4_3 = null;
        BString $key$$value2_2_0 = null;
        BString $key$$value3_3_0 = null;
        BString $key$$value4_4_0 = null;
        ArrayValue $elemValue2 = null;
        BString $key$$value5_5_0 = null;
        Object $result = null;
        int state = 0;
        // The restore order does not matter, but each frame field must load the same local that
        // the default case stores into it.
        if ($strand.resumeIndex > 0) {
            $annot_func$_31Frame f =
                ($annot_func$_31Frame) $strand.frames[--$strand.resumeIndex];
            $result = f._0;
            $index$$value2_2_1 = f._10;
            $key$$value1_1_2 = f._14;
            $elemValue1 = f._15;
            $index$$elemValue1 = f._16;
            $key$$elemValue1_3_2 = f._17;
            $key$$elemValue1_4_3 = f._19;
            $key$$value2_2_0 = f._20;
            $key$$value3_3_0 = f._21;
            $key$$value4_4_0 = f._22;
            $elemValue2 = f._23;
            $key$$value5_5_0 = f._25;
            state = f.state;
        }
        switch (state) {
            case 0: {
                TypedescValue $annotTd = new TypedescValueImpl(new BMapType(PredefinedTypes.TYPE_ANY, false),
                        new MapValue[0]);
                BString $paramOrderKey = new BmpStringValue("ballerina/http:1.0.3:ParamOrderConfig");
                TypedescValue $paramOrderTd = new $typedesc$HttpParamOrderConfig(ballerina.http._1_0_3.$_init.$type$HttpParamOrderConfig,
                        new MapValue[0]);
                BString $pathParamOrderKey = new BmpStringValue("pathParamOrder");
                TypedescValue $pathParamOrderTd = new TypedescValueImpl(new BMapType(PredefinedTypes.TYPE_INT, false),
                        new MapValue[0]);
                BString $blockIdKey = new BmpStringValue("transactionBlockId");
                // The pathParamOrder map comes out as {"transactionBlockId": 2}.
                long $blockIdPosition = 2L;
                BMapInitialValueEntry[] $pathParamOrderEntries = new BMapInitialValueEntry[1];
                $pathParamOrderEntries[0] = new MappingInitialValueEntry.KeyValueEntry($blockIdKey, $blockIdPosition);
                // The map<int> is nested under "pathParamOrder" inside the ParamOrderConfig
                // record.
                Object $pathParamOrder = $pathParamOrderTd.instantiate($strand, $pathParamOrderEntries);
                BMapInitialValueEntry[] $paramOrderEntries = new BMapInitialValueEntry[1];
                $paramOrderEntries[0] = new MappingInitialValueEntry.KeyValueEntry($pathParamOrderKey, $pathParamOrder);
                Object $paramOrderConfig = $paramOrderTd.instantiate($strand, $paramOrderEntries);
                BString $resourceConfigKey = new BmpStringValue("ballerina/http:1.0.3:ResourceConfig");
                TypedescValue $resourceConfigTd = new $typedesc$HttpResourceConfig(ballerina.http._1_0_3.$_init.$type$HttpResourceConfig,
                        new MapValue[0]);
                BString $methodsKey = new BmpStringValue("methods");
                long $methodsSize = -1L;
                BString $post = new BmpStringValue("POST");
                BArrayType $methodsType = new BArrayType(PredefinedTypes.TYPE_STRING, -1, false);
                ListInitialValueEntry.ExpressionEntry[] $methodsEntries = new ListInitialValueEntry.ExpressionEntry[1];
                $methodsEntries[0] = new ListInitialValueEntry.ExpressionEntry($post);
                // The methods array is ["POST"], so POST is the only method the resource lists.
                ArrayValueImpl $methods = new ArrayValueImpl($methodsType, $methodsSize, $methodsEntries);
                BString $pathKey = new BmpStringValue("path");
                // The placeholder name in this template is the same key that pathParamOrder maps
                // to a position.
                BString $path = new BmpStringValue("/{transactionBlockId}/register");
                BString $bodyKey = new BmpStringValue("body");
                // "regReq" names the request body value for the resource.
                BString $body = new BmpStringValue("regReq");
                BString $consumesKey = new BmpStringValue("consumes");
                long $consumesSize = -1L;
                BString $json = new BmpStringValue("application/json");
                BArrayType $consumesType = new BArrayType(PredefinedTypes.TYPE_STRING, -1, false);
                ListInitialValueEntry.ExpressionEntry[] $consumesEntries = new ListInitialValueEntry.ExpressionEntry[1];
                $consumesEntries[0] = new ListInitialValueEntry.ExpressionEntry($json);
                // The consumes array is ["application/json"].
                ArrayValueImpl $consumes = new ArrayValueImpl($consumesType, $consumesSize, $consumesEntries);
                // All four slots are filled in order before instantiation, so the record receives
                // the methods, path, body and consumes fields together.
                BMapInitialValueEntry[] $resourceConfigEntries = new BMapInitialValueEntry[4];
                $resourceConfigEntries[0] = new MappingInitialValueEntry.KeyValueEntry($methodsKey, $methods);
                $resourceConfigEntries[1] = new MappingInitialValueEntry.KeyValueEntry($pathKey, $path);
                $resourceConfigEntries[2] = new MappingInitialValueEntry.KeyValueEntry($bodyKey, $body);
                $resourceConfigEntries[3] = new MappingInitialValueEntry.KeyValueEntry($consumesKey, $consumes);
                Object $resourceConfig = $resourceConfigTd.instantiate($strand, $resourceConfigEntries);
                BMapInitialValueEntry[] $annotEntries = new BMapInitialValueEntry[2];
                $annotEntries[0] = new MappingInitialValueEntry.KeyValueEntry($paramOrderKey, $paramOrderConfig);
                $annotEntries[1] = new MappingInitialValueEntry.KeyValueEntry($resourceConfigKey, $resourceConfig);
                // The result is {ParamOrderConfig: {pathParamOrder: {transactionBlockId: 2}},
                // ResourceConfig: {methods: ["POST"], path: "/{transactionBlockId}/register",
                // body: "regReq", consumes: ["application/json"]}}, each key carrying its full
                // "ballerina/http:1.0.3:" prefix.
                $result = $annotTd.instantiate($strand, $annotEntries);
            }
            case 1:
                break;
            case 2:
                break;
            case 3:
                break;
            // Saves all twelve carried locals plus state; a new local that must survive a
            // suspension needs a field here and a matching restore line.
            default: {
                $annot_func$_31Frame f = new $annot_func$_31Frame();
                f._0 = (MapValue) $result;
                f._10 = $index$$value2_2_1;
                f._14 = $key$$value1_1_2;
                f._15 = $elemValue1;
                f._16 = $index$$elemValue1;
                f._17 = $key$$elemValue1_3_2;
                f._19 = $key$$elemValue1_4_3;
                f._20 = $key$$value2_2_0;
                f._21 = $key$$value3_3_0;
                f._22 = $key$$value4_4_0;
                f._23 = $elemValue2;
                f._25 = $key$$value5_5_0;
                f.state = state;
                $strand.frames[$strand.resumeIndex++] = f;
                return (MapValue) $result;
            }
        }
        return (MapValue) $result;
    }

    /**
     * Reads "txnId" and "participantId" from $message and formats them into "Already-Registered.
     * TID:%s,participant ID:%s"; for example txnId "t1" and participantId "p9" give
     * "Already-Registered. TID:t1,participant ID:p9". $isAnyError is only saved and restored,
     * never read.
     */
    public static Object $lambda$_35 (Strand $strand, MapValue $message, boolean $isAnyError)
    {
        if ($strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        BString $template0 = null;
        ArrayValue $paramValues0 = null;
        long $paramValuesSize = 0L;
        Object $value$txnId = null;
        Object $cast$participantId = null;
        BString $formatted = null;
        BString $participantId = null;
        Object $value$participantId = null;
        Object $result = null;
        int state = 0;
        // On resume, the saved $message and $isAnyError replace the arguments passed in, so a
        // resumed call formats the same message as the first call.
        if ($strand.resumeIndex > 0) {
            $lambda$_35Frame f =
                ($lambda$_35Frame) $strand.frames[--$strand.resumeIndex];
            $result = f._0;
            $message = f._1;
            $isAnyError = f._syn0;
            $template0 = f._3;
            $paramValues0 = f._4;
            $paramValuesSize = f._5;
            $value$txnId = f._6;
            $cast$participantId = f._7;
            $formatted = f._9;
            $participantId = f._10;
            $value$participantId = f._11;
            state = f.state;
        }
        switch (state) {
            case 0: {
                $template0 = new BmpStringValue("Already-Registered. TID:%s,participant ID:%s");
                $paramValuesSize = -1L;
                BString $key$txnId = new BmpStringValue("txnId");
                // The Java cast throws ClassCastException if the value under "txnId" is present
                // but not a BString.
                BString $txnId = (BString) $message.get($key$txnId);
                Type[] $members0 = new Type[2];
                $members0[0] = PredefinedTypes.TYPE_ANY;
                $members0[1] = PredefinedTypes.TYPE_ERROR;
                // Each checkCast targets the union of any and error, which every string value
                // belongs to; the result is stored as an Object so it can go into the parameter
                // array.
                Object $cast$txnId = TypeChecker.checkCast($txnId, new BUnionType($members0, 1, false));
                Type[] $members1 = new Type[2];
                $members1[0] = PredefinedTypes.TYPE_ANY;
                $members1[1] = PredefinedTypes.TYPE_ERROR;
                $value$txnId = TypeChecker.checkCast($cast$txnId, new BUnionType($members1, 1, false));
                BString $key$participantId = new BmpStringValue("participantId");
                $participantId = (BString) $message.get($key$participantId);
                Type[] $members2 = new Type[2];
                $members2[0] = PredefinedTypes.TYPE_ANY;
                $members2[1] = PredefinedTypes.TYPE_ERROR;
                $cast$participantId = TypeChecker.checkCast($participantId, new BUnionType($members2, 1, false));
                Type[] $members3 = new Type[2];
                $members3[0] = PredefinedTypes.TYPE_ANY;
                $members3[1] = PredefinedTypes.TYPE_ERROR;
                $value$participantId = TypeChecker.checkCast($cast$participantId, new BUnionType($members3, 1, false));
                Type[] $members4 = new Type[2];
                $members4[0] = PredefinedTypes.TYPE_ANY;
                $members4[1] = PredefinedTypes.TYPE_ERROR;
                // The element type is any|error, and the entries follow the template's %s order:
                // txnId first, then participantId.
                BArrayType $paramValuesType = new BArrayType(new BUnionType($members4, 1, false), -1, false);
                ListInitialValueEntry.ExpressionEntry[] $paramEntries = new ListInitialValueEntry.ExpressionEntry[2];
                $paramEntries[0] = new ListInitialValueEntry.ExpressionEntry($value$txnId);
                $paramEntries[1] = new ListInitialValueEntry.ExpressionEntry($value$participantId);
                $paramValues0 = new ArrayValueImpl($paramValuesType, $paramValuesSize, $paramEntries);
            }
            // state is set to 1 before the call, so a yield during sprintf saves state 1, and the
            // resumed call re-enters here with the restored template and parameters.
            case 1:
                state = 1;
                $formatted = print.sprintf($strand, $template0, true, $paramValues0, true);
                // A yielded call saves this frame and resumes at state 1
                if ($strand.isYielded()) {
                    break;
                }
                // Falls through to case 2, which returns the formatted string; states 2 to 4
                // return the result restored from the frame.
                $result = $formatted;
            case 2:
                return $result;
            case 3:
                return $result;
            case 4:
                return $result;
            // An unknown state skips all work and goes to the frame save below.
            default:
                break;
        }
        // Reached only through the yield break or the default case; the saved fields match the
        // restore block one for one, including both parameters.
        $lambda$_35Frame f = new $lambda$_35Frame();
        f._0 = $result;
        f._1 = $message;
        f._syn0 = $isAnyError;
        f._3 = $template0;
        f._4 = $paramValues0;
        f._5 = $paramValuesSize;
        f._6 = $value$txnId;
        f._7 = $cast$participantId;
        f._9 = $formatted;
        f._10 = $participantId;
        f._11 = $value$participantId;
        f.state = state;
        $strand.frames[$strand.resumeIndex++] = f;
        return $result;
    }

    /**
     * Same steps as the previous lambda, but the template is "Registered remote participant: %s
     * for transaction: %s"; participantId "p9" and txnId "t1" give "Registered remote participant:
     * p9 for transaction: t1".
     */
    public static Object $lambda$_36 (Strand $strand, MapValue $message, boolean $isAnyError)
    {
        if ($strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        BString $template0 = null;
        ArrayValue $paramValues0 = null;
        long $paramValuesSize = 0L;
        Object $value$participantId = null;
        Object $cast$txnId = null;
        BString $formatted = null;
        BString $txnId = null;
        Object $value$txnId = null;
        Object $result = null;
        int state = 0;
        if ($strand.resumeIndex > 0) {
            $lambda$_36Frame f =
                ($lambda$_36Frame) $strand.frames[--$strand.resumeIndex];
            $result = f._0;
            $message = f._1;
            $isAnyError = f._syn0;
            $template0 = f._3;
            $paramValues0 = f._4;
            $paramValuesSize = f._5;
            $value$participantId = f._6;
            $cast$txnId = f._7;
            $formatted = f._9;
            $txnId = f._10;
            $value$txnId = f._11;
            state = f.state;
        }
        switch (state) {
            case 0: {
                $template0 = new BmpStringValue("Registered remote participant: %s for transaction: %s");
                $paramValuesSize = -1L;
                BString $key$participantId = new BmpStringValue("participantId");
                // A present value that is not a BString makes this cast throw ClassCastException.
                BString $participantId = (BString) $message.get($key$participantId);
                Type[] $members0 = new Type[2];
                $members0[0] = PredefinedTypes.TYPE_ANY;
                $members0[1] = PredefinedTypes.TYPE_ERROR;
                Object $cast$participantId = TypeChecker.checkCast($participantId, new BUnionType($members0, 1, false));
                Type[] $members1 = new Type[2];
                $members1[0] = PredefinedTypes.TYPE_ANY;
                $members1[1] = PredefinedTypes.TYPE_ERROR;
                $value$participantId = TypeChecker.checkCast($cast$participantId, new BUnionType($members1, 1, false));
                BString $key$txnId = new BmpStringValue("txnId");
                $txnId = (BString) $message.get($key$txnId);
                Type[] $members2 = new Type[2];
                $members2[0] = PredefinedTypes.TYPE_ANY;
                $members2[1] = PredefinedTypes.TYPE_ERROR;
                $cast$txnId = TypeChecker.checkCast($txnId, new BUnionType($members2, 1, false));
                Type[] $members3 = new Type[2];
                $members3[0] = PredefinedTypes.TYPE_ANY;
                $members3[1] = PredefinedTypes.TYPE_ERROR;
                $value$txnId = TypeChecker.checkCast($cast$txnId, new BUnionType($members3, 1, false));
                Type[] $members4 = new Type[2];
                $members4[0] = PredefinedTypes.TYPE_ANY;
                $members4[1] = PredefinedTypes.TYPE_ERROR;
                BArrayType $paramValuesType = new BArrayType(new BUnionType($members4, 1, false), -1, false);
                ListInitialValueEntry.ExpressionEntry[] $paramEntries = new ListInitialValueEntry.ExpressionEntry[2];
                // The order is the reverse of the previous lambda, participantId then txnId, to
                // match this template's %s positions.
                $paramEntries[0] = new ListInitialValueEntry.ExpressionEntry($value$participantId);
                $paramEntries[1] = new ListInitialValueEntry.ExpressionEntry($value$txnId);
                $paramValues0 = new ArrayValueImpl($paramValuesType, $paramValuesSize, $paramEntries);
            }
            case 1:
                // Setting state before sprintf lets a yield resume at this call with the saved
                // parameter array.
                state = 1;
                $formatted = print.sprintf($strand, $template0, true, $paramValues0, true);
                // A yielded call saves this frame and resumes at state 1
                if ($strand.isYielded()) {
                    break;
                }
                // Falls through to case 2 and returns; only a yield or an unknown state reaches
                // the frame save after the switch.
                $result = $formatted;
            case 2:
                return $result;
            case 3:
                return $result;
            case 4:
                return $result;
            default:
                break;
        }
        // Each field here pairs with one line of the restore block; changing one side without the
        // other would restore the wrong local.
        $lambda$_36Frame f = new $lambda$_36Frame();
        f._0 = $result;
        f._1 = $message;
        f._syn0 = $isAnyError;
        f._3 = $template0;
        f._4 = $paramValues0;
        f._5 = $paramValuesSize;
        f._6 = $value$participantId;
        f._7 = $cast$txnId;
        f._9 = $formatted;
        f._10 = $txnId;
        f._11 = $value$txnId;
        f.state = state;
        $strand.frames[$strand.resumeIndex++] = f;
        return $result;
    }
}
