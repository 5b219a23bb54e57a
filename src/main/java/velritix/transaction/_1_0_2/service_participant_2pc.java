/*
 * Builds the http annotations carried by the participant 2pc service and its prepare and notify
 * resources, as map<any> values keyed by qualified annotation name. $annot_func$_0 reads
 * participant2pcCoordinatorBasePath from the module's $_init state, so it must run after that
 * field is set; the resource builders use only constants. Each record is instantiated through the
 * http module's typedesc so it carries that module's record type. All three share one pattern:
 * check cancellation, restore a popped frame, build the whole map in case 0, and fall through to
 * the final return.
 */
package velritix.transaction._1_0_2;

import ballerina.http._1_0_3.$typedesc$HttpParamOrderConfig;
import ballerina.http._1_0_3.$typedesc$HttpResourceConfig;
import ballerina.http._1_0_3.$typedesc$HttpServiceConfig;

import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.internal.ErrorUtils;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BArrayType;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.values.ArrayValueImpl;
import io.ballerina.runtime.internal.values.BmpStringValue;
import io.ballerina.runtime.internal.values.ListInitialValueEntry;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MappingInitialValueEntry;
import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

/**
 * Annotation builders of the participant 2pc service and its prepare and notify resources.
 */
public class service_participant_2pc {

    /**
     * Builds the service annotation map: "ballerina/http:1.0.3:ServiceConfig" maps to an http
     * ServiceConfig whose basePath is the participant 2pc base path that module init builds.
     */
    public static MapValue $annot_func$_0(Strand $strand) {
        if ($strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        Object $result = null;
        int state = 0;
        // A frame is popped only when resumeIndex is above zero. The cast relies on pushes and
        // pops pairing up in call order, so the top frame must be this method's.
        if ($strand.resumeIndex > 0) {
            $annot_func$_0Frame f = ($annot_func$_0Frame) $strand.frames[--$strand.resumeIndex];
            $result = f._0;
            state = f.state;
        }
        // State 0 builds the map and falls into case 1, whose break reaches the final return. None
        // of the calls in case 0 are checked for yielding, so a normal call pushes no frame.
        switch (state) {
            case 0: {
                TypedescValue $annotTd = new TypedescValueImpl(new BMapType(PredefinedTypes.TYPE_ANY, false),
                        new MapValue[0]);
                BMapInitialValueEntry[] $serviceConfigEntries = new BMapInitialValueEntry[1];
                // Read from the module-level field each time this runs, so the ServiceConfig gets
                // whatever value the field holds at that moment. The field would be null if module
                // init has not set it.
                $serviceConfigEntries[0] = new MappingInitialValueEntry.KeyValueEntry(new BmpStringValue("basePath"),
                        $_init.participant2pcCoordinatorBasePath);
                // Instantiating through the http typedesc makes this an http ServiceConfig record
                // rather than a plain map. basePath is the only field given here.
                Object $serviceConfig = new $typedesc$HttpServiceConfig(ballerina.http._1_0_3.$_init.$type$HttpServiceConfig,
                        new MapValue[0]).instantiate($strand, $serviceConfigEntries);
                BMapInitialValueEntry[] $annotEntries = new BMapInitialValueEntry[1];
                // The key joins the annotation's module, version and name, the form all three
                // builders use for their keys.
                $annotEntries[0] = new MappingInitialValueEntry.KeyValueEntry(
                        new BmpStringValue("ballerina/http:1.0.3:ServiceConfig"), $serviceConfig);
                $result = $annotTd.instantiate($strand, $annotEntries);
            }
            case 1:
                break;
            // Only a state other than 0 or 1 reaches this branch. It pushes a frame holding the
            // current result and returns that result.
            default: {
                $annot_func$_0Frame f = new $annot_func$_0Frame();
                f._0 = (MapValue) $result;
                f.state = state;
                $strand.frames[$strand.resumeIndex++] = f;
                return (MapValue) $result;
            }
        }
        return (MapValue) $result;
    }

    /**
     * Builds the annotations of the prepare resource: ParamOrderConfig puts "transactionBlockId" at
     * parameter 2; ResourceConfig has methods ["POST"], path "/{transactionBlockId}/prepare", body
     * "prepareReq" and consumes ["application/json"].
     */
    public static MapValue $annot_func$_29(Strand $strand) {
        if ($strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        Object $result = null;
        int state = 0;
        // Same restore step as $annot_func$_0, casting the top frame to this method's frame type.
        if ($strand.resumeIndex > 0) {
            $annot_func$_29Frame f = ($annot_func$_29Frame) $strand.frames[--$strand.resumeIndex];
            $result = f._0;
            state = f.state;
        }
        // Everything is built in case 0 with no yield check, then case 1 breaks to the return. A
        // fresh call pushes nothing.
        switch (state) {
            case 0: {
                TypedescValue $annotTd = new TypedescValueImpl(new BMapType(PredefinedTypes.TYPE_ANY, false),
                        new MapValue[0]);
                // pathParamOrder is typed map<int>, unlike the map<any> used for the outer
                // annotation map.
                TypedescValue $pathParamOrderTd = new TypedescValueImpl(new BMapType(PredefinedTypes.TYPE_INT, false),
                        new MapValue[0]);
                BMapInitialValueEntry[] $pathParamOrderEntries = new BMapInitialValueEntry[1];
                // Maps the path parameter name to 2. The literal is a long because a Ballerina int
                // is held as a Java long.
                $pathParamOrderEntries[0] = new MappingInitialValueEntry.KeyValueEntry(
                        new BmpStringValue("transactionBlockId"), 2L);
                BMapInitialValueEntry[] $paramOrderEntries = new BMapInitialValueEntry[1];
                // The inner map is instantiated first, so it is a finished value when stored under
                // pathParamOrder.
                $paramOrderEntries[0] = new MappingInitialValueEntry.KeyValueEntry(new BmpStringValue("pathParamOrder"),
                        $pathParamOrderTd.instantiate($strand, $pathParamOrderEntries));
                // Typed through the http ParamOrderConfig typedesc, so the value has the http
                // record type rather than being a bare map.
                Object $paramOrderConfig = new $typedesc$HttpParamOrderConfig(
                        ballerina.http._1_0_3.$_init.$type$HttpParamOrderConfig, new MapValue[0])
                        .instantiate($strand, $paramOrderEntries);
                // One string[] type with no fixed length (-1), shared by the methods and consumes
                // arrays.
                BArrayType $stringsType = new BArrayType(PredefinedTypes.TYPE_STRING, -1, false);
                BMapInitialValueEntry[] $resourceConfigEntries = new BMapInitialValueEntry[4];
                // Each array is built from a single ExpressionEntry, so methods is ["POST"].
                $resourceConfigEntries[0] = new MappingInitialValueEntry.KeyValueEntry(new BmpStringValue("methods"),
                        new ArrayValueImpl($stringsType, -1L, new ListInitialValueEntry.ExpressionEntry[]{
                                new ListInitialValueEntry.ExpressionEntry(new BmpStringValue("POST"))}));
                // The {transactionBlockId} segment is the path parameter whose position
                // ParamOrderConfig sets above. Renaming one without the other breaks the link
                // between them.
                $resourceConfigEntries[1] = new MappingInitialValueEntry.KeyValueEntry(new BmpStringValue("path"),
                        new BmpStringValue("/{transactionBlockId}/prepare"));
                // body names prepareReq as the resource parameter bound to the request payload.
                $resourceConfigEntries[2] = new MappingInitialValueEntry.KeyValueEntry(new BmpStringValue("body"),
                        new BmpStringValue("prepareReq"));
                // The consumes list holds only "application/json".
                $resourceConfigEntries[3] = new MappingInitialValueEntry.KeyValueEntry(new BmpStringValue("consumes"),
                        new ArrayValueImpl($stringsType, -1L, new ListInitialValueEntry.ExpressionEntry[]{
                                new ListInitialValueEntry.ExpressionEntry(new BmpStringValue("application/json"))}));
                Object $resourceConfig = new $typedesc$HttpResourceConfig(
                        ballerina.http._1_0_3.$_init.$type$HttpResourceConfig, new MapValue[0])
                        .instantiate($strand, $resourceConfigEntries);
                // Two entries, so the resulting map holds exactly the ParamOrderConfig and
                // ResourceConfig annotations.
                BMapInitialValueEntry[] $annotEntries = new BMapInitialValueEntry[2];
                $annotEntries[0] = new MappingInitialValueEntry.KeyValueEntry(
                        new BmpStringValue("ballerina/http:1.0.3:ParamOrderConfig"), $paramOrderConfig);
                $annotEntries[1] = new MappingInitialValueEntry.KeyValueEntry(
                        new BmpStringValue("ballerina/http:1.0.3:ResourceConfig"), $resourceConfig);
                $result = $annotTd.instantiate($strand, $annotEntries);
            }
            case 1:
                break;
            // Reached only for an unknown state: the current result is saved in a frame and
            // returned.
            default: {
                $annot_func$_29Frame f = new $annot_func$_29Frame();
                f._0 = (MapValue) $result;
                f.state = state;
                $strand.frames[$strand.resumeIndex++] = f;
                return (MapValue) $result;
            }
        }
        return (MapValue) $result;
    }

    /**
     * Builds the annotations of the notify resource: ParamOrderConfig puts "transactionBlockId" at
     * parameter 2; ResourceConfig has methods ["POST"], path "/{transactionBlockId}/notify", body
     * "notifyReq" and consumes ["application/json"].
     */
    public static MapValue $annot_func$_30(Strand $strand) {
        if ($strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        Object $result = null;
        int state = 0;
        if ($strand.resumeIndex > 0) {
            // Restores this method's frame when the strand resumes; the cast assumes it is on top.
            $annot_func$_30Frame f = ($annot_func$_30Frame) $strand.frames[--$strand.resumeIndex];
            $result = f._0;
            state = f.state;
        }
        // Builds the full map in case 0 and falls into case 1, which breaks to the return without
        // touching the frame stack.
        switch (state) {
            case 0: {
                TypedescValue $annotTd = new TypedescValueImpl(new BMapType(PredefinedTypes.TYPE_ANY, false),
                        new MapValue[0]);
                // As in the prepare builder, pathParamOrder is a map<int>, separate from the outer
                // map<any>.
                TypedescValue $pathParamOrderTd = new TypedescValueImpl(new BMapType(PredefinedTypes.TYPE_INT, false),
                        new MapValue[0]);
                BMapInitialValueEntry[] $pathParamOrderEntries = new BMapInitialValueEntry[1];
                $pathParamOrderEntries[0] = new MappingInitialValueEntry.KeyValueEntry(
                        new BmpStringValue("transactionBlockId"), 2L);
                BMapInitialValueEntry[] $paramOrderEntries = new BMapInitialValueEntry[1];
                $paramOrderEntries[0] = new MappingInitialValueEntry.KeyValueEntry(new BmpStringValue("pathParamOrder"),
                        $pathParamOrderTd.instantiate($strand, $pathParamOrderEntries));
                Object $paramOrderConfig = new $typedesc$HttpParamOrderConfig(
                        ballerina.http._1_0_3.$_init.$type$HttpParamOrderConfig, new MapValue[0])
                        .instantiate($strand, $paramOrderEntries);
                BArrayType $stringsType = new BArrayType(PredefinedTypes.TYPE_STRING, -1, false);
                BMapInitialValueEntry[] $resourceConfigEntries = new BMapInitialValueEntry[4];
                $resourceConfigEntries[0] = new MappingInitialValueEntry.KeyValueEntry(new BmpStringValue("methods"),
                        new ArrayValueImpl($stringsType, -1L, new ListInitialValueEntry.ExpressionEntry[]{
                                new ListInitialValueEntry.ExpressionEntry(new BmpStringValue("POST"))}));
                // Only this final path segment and the body name differ from the prepare resource;
                // transactionBlockId stays at position 2 in both.
                $resourceConfigEntries[1] = new MappingInitialValueEntry.KeyValueEntry(new BmpStringValue("path"),
                        new BmpStringValue("/{transactionBlockId}/notify"));
                // notifyReq is the resource parameter that receives the JSON payload.
                $resourceConfigEntries[2] = new MappingInitialValueEntry.KeyValueEntry(new BmpStringValue("body"),
                        new BmpStringValue("notifyReq"));
                $resourceConfigEntries[3] = new MappingInitialValueEntry.KeyValueEntry(new BmpStringValue("consumes"),
                        new ArrayValueImpl($stringsType, -1L, new ListInitialValueEntry.ExpressionEntry[]{
                                new ListInitialValueEntry.ExpressionEntry(new BmpStringValue("application/json"))}));
                Object $resourceConfig = new $typedesc$HttpResourceConfig(
                        ballerina.http._1_0_3.$_init.$type$HttpResourceConfig, new MapValue[0])
                        .instantiate($strand, $resourceConfigEntries);
                // Same two annotation keys as the prepare resource, holding the notify-specific
                // ParamOrderConfig and ResourceConfig.
                BMapInitialValueEntry[] $annotEntries = new BMapInitialValueEntry[2];
                $annotEntries[0] = new MappingInitialValueEntry.KeyValueEntry(
                        new BmpStringValue("ballerina/http:1.0.3:ParamOrderConfig"), $paramOrderConfig);
                $annotEntries[1] = new MappingInitialValueEntry.KeyValueEntry(
                        new BmpStringValue("ballerina/http:1.0.3:ResourceConfig"), $resourceConfig);
                $result = $annotTd.instantiate($strand, $annotEntries);
            }
            case 1:
                break;
            default: {
                $annot_func$_30Frame f = new $annot_func$_30Frame();
                f._0 = (MapValue) $result;
                f.state = state;
                $strand.frames[$strand.resumeIndex++] = f;
                return (MapValue) $result;
            }
        }
        return (MapValue) $result;
    }
}
