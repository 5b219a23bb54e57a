/*
 * Builds short status strings about local and remote participants, and nested annotation maps that
 * mark a return value as tainted. Each status function reads one or two string entries from
 * Ballerina map values and formats them through sprintf, giving messages such as "Remote
 * participant: p1 prepared". Four outer annotation functions each call an inner partner and wrap
 * its map under "$returns$". Every method is resumable on a Strand: it checks for cancellation,
 * pops a saved frame when strand.resumeIndex is above zero, and switches on a state number. When a
 * call leaves the strand yielded, the method pushes a frame holding its locals and state onto
 * strand.frames, which acts as a stack shared by all nested calls on that strand.
 */
package velritix.transaction._1_0_2;

import ballerina.io._0_5_3.print;

import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.ErrorUtils;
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
 * Holds only static methods and no fields; everything a paused call needs to continue lives in its
 * frame object on the strand, never in this class.
 */
public class _2pc_participant {

    /**
     * Formats "Remote participant: %s, outcome: %s" from two maps: participantId from paramMap and
     * outcome from outcomeParamMap. For participantId "p-7" and outcome "committed" it returns
     * "Remote participant: p-7, outcome: committed". The two Provided flags are saved and restored
     * but never steer a branch.
     */
    public static BString $lambda$_8(Strand strand, MapValue paramMap, boolean paramMapProvided,
            MapValue outcomeParamMap, boolean outcomeParamMapProvided) {
        // The cancellation check comes before any frame is popped, so a cancelled strand throws
        // while the frame it saved earlier is still on the stack.
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        BString format = null;
        ArrayValue args = null;
        long length = 0L;
        Object idArg = null;
        Object castOutcome = null;
        BString outcomeKey = null;
        BString outcome = null;
        Object outcomeArg = null;
        BString $result$ = null;
        int state = 0;
        // Restore the locals saved when this strand last yielded.
        if (strand.resumeIndex > 0) {
            // Pre-decrement pops the top frame. The cast assumes this method pushed that frame, so
            // frames must be resumed in the reverse of the order they were pushed.
            $lambda$_8Frame frame = ($lambda$_8Frame) strand.frames[--strand.resumeIndex];
            $result$ = frame._0;
            paramMap = frame._1;
            paramMapProvided = frame._syn0;
            outcomeParamMap = frame._2;
            outcomeParamMapProvided = frame._syn1;
            format = frame._3;
            args = frame._4;
            length = frame._5;
            idArg = frame._6;
            castOutcome = frame._7;
            outcomeKey = frame._9;
            outcome = frame._10;
            outcomeArg = frame._11;
            // The only state this method saves is 1, so a resumed call skips argument building and
            // goes straight back to the sprintf call.
            state = frame.state;
        }
        switch (state) {
            // State 0 has no break and falls into state 1, so a fresh call builds the arguments
            // and formats them in one pass.
            case 0:
                {
                    format = new BmpStringValue("Remote participant: %s, outcome: %s");
                    // The -1 is later passed as the list length; the list's content comes from the
                    // two entries built below.
                    length = -1L;
                    BmpStringValue idKey = new BmpStringValue("participantId");
                    // The Java cast throws ClassCastException when the "participantId" entry holds
                    // something other than a BString.
                    BString participantId = (BString) paramMap.get(idKey);
                    Type[] idTypes = new Type[2];
                    idTypes[0] = PredefinedTypes.TYPE_ANY;
                    idTypes[1] = PredefinedTypes.TYPE_ERROR;
                    // Each argument is checked twice against an any|error union. A string such as
                    // "p-7" belongs to that union and passes both checks unchanged.
                    Object castId = TypeChecker.checkCast(participantId, new BUnionType(idTypes, 1, false));
                    Type[] idArgTypes = new Type[2];
                    idArgTypes[0] = PredefinedTypes.TYPE_ANY;
                    idArgTypes[1] = PredefinedTypes.TYPE_ERROR;
                    idArg = TypeChecker.checkCast(castId, new BUnionType(idArgTypes, 1, false));
                    outcomeKey = new BmpStringValue("outcome");
                    // The outcome comes from the second map rather than paramMap, so both maps are
                    // required even though each supplies only one key.
                    outcome = (BString) outcomeParamMap.get(outcomeKey);
                    Type[] outcomeTypes = new Type[2];
                    outcomeTypes[0] = PredefinedTypes.TYPE_ANY;
                    outcomeTypes[1] = PredefinedTypes.TYPE_ERROR;
                    castOutcome = TypeChecker.checkCast(outcome, new BUnionType(outcomeTypes, 1, false));
                    Type[] outcomeArgTypes = new Type[2];
                    outcomeArgTypes[0] = PredefinedTypes.TYPE_ANY;
                    outcomeArgTypes[1] = PredefinedTypes.TYPE_ERROR;
                    // outcomeArg, not castOutcome, goes into the list. Both are saved in the
                    // frame, though castOutcome is not read again once this block has run.
                    outcomeArg = TypeChecker.checkCast(castOutcome, new BUnionType(outcomeArgTypes, 1, false));
                    Type[] elementTypes = new Type[2];
                    elementTypes[0] = PredefinedTypes.TYPE_ANY;
                    elementTypes[1] = PredefinedTypes.TYPE_ERROR;
                    // The elements are typed as any|error, and the array type has size -1, so the
                    // list can hold the two mixed values that sprintf receives.
                    BArrayType argsType = new BArrayType(new BUnionType(elementTypes, 1, false), -1, false);
                    ListInitialValueEntry.ExpressionEntry[] entries = new ListInitialValueEntry.ExpressionEntry[2];
                    entries[0] = new ListInitialValueEntry.ExpressionEntry(idArg);
                    entries[1] = new ListInitialValueEntry.ExpressionEntry(outcomeArg);
                    // Entry order sets placeholder order. The id fills the first %s and the
                    // outcome fills the second, so swapping the entries would swap them in the
                    // message.
                    args = new ArrayValueImpl(argsType, length, entries);
                }
            case 1:
                // State is set to 1 before the call. If sprintf yields, 1 is what the frame
                // records, and the next call resumes at sprintf rather than at argument building.
                state = 1;
                // A true flag follows each argument, matching the value-then-provided pairing used
                // by this file's own parameters.
                $result$ = print.sprintf(strand, format, true, args, true);
                // A yielded strand means the returned value is not final, so break leaves the
                // switch to push a frame instead of returning.
                if (strand.isYielded()) {
                    break;
                }
            // Cases 2 to 4 all return the result. A run that did not yield reaches case 2 by
            // falling through from case 1.
            case 2:
                {
                    return $result$;
                }
            case 3:
                {
                    return $result$;
                }
            case 4:
                {
                    return $result$;
                }
            // A state outside 0 to 4 breaks out here and is pushed back unchanged in a new frame,
            // together with the current result.
            default:
                break;
        }
        // Save the locals so the strand can resume here.
        $lambda$_8Frame frame = new $lambda$_8Frame();
        // The parameters are stored too. On resume they overwrite whatever the caller passes, so
        // the formatted text always uses the maps from the first call.
        frame._0 = $result$;
        frame._1 = paramMap;
        frame._syn0 = paramMapProvided;
        frame._2 = outcomeParamMap;
        frame._syn1 = outcomeParamMapProvided;
        frame._3 = format;
        frame._4 = args;
        frame._5 = length;
        frame._6 = idArg;
        frame._7 = castOutcome;
        frame._9 = outcomeKey;
        frame._10 = outcome;
        frame._11 = outcomeArg;
        frame.state = state;
        // Post-increment pushes at the current top. A callee that yielded has already pushed its
        // frame, so this frame lands above it and is popped first on resume.
        strand.frames[strand.resumeIndex++] = frame;
        // On a yield this returns whatever sprintf returned mid-yield, so the caller must check
        // strand.isYielded before trusting it.
        return $result$;
    }

    /**
     * Builds a map<any> value holding the single entry "ballerina/lang.annotations:1.0.0:tainted"
     * set to true. It makes no call that checks for a yield, so it normally runs straight through
     * state 0 and returns the map.
     */
    public static MapValue $annot_func$_22(Strand strand) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        Object $result$ = null;
        int state = 0;
        // Restore the locals saved when this strand last yielded.
        if (strand.resumeIndex > 0) {
            // Only the result and the state are kept in this method's frame, because the map is
            // built and finished within state 0.
            $annot_func$_22Frame frame = ($annot_func$_22Frame) strand.frames[--strand.resumeIndex];
            $result$ = frame._0;
            state = frame.state;
        }
        switch (state) {
            case 0:
                {
                    // The typedesc describes map<any> with an empty closure array, and instantiate
                    // below builds the map value from the given entries.
                    TypedescValue annotationType = new TypedescValueImpl(new BMapType(PredefinedTypes.TYPE_ANY, false),
                            new MapValue[0]);
                    BmpStringValue taintedKey = new BmpStringValue("ballerina/lang.annotations:1.0.0:tainted");
                    // The true value is boxed, which lets it sit in the key-value entry for the
                    // any-typed map.
                    Boolean tainted = true;
                    BMapInitialValueEntry[] entries = new BMapInitialValueEntry[1];
                    entries[0] = new MappingInitialValueEntry.KeyValueEntry(taintedKey, tainted);
                    // instantiate receives the strand so that building the value runs in this
                    // strand's context.
                    $result$ = annotationType.instantiate(strand, entries);
                }
            // State 0 falls into case 1, whose break jumps to the return after the switch. A
            // restored state of 1, 2 or 3 also just returns the restored result.
            case 1:
                {
                    break;
                }
            case 2:
                {
                    break;
                }
            case 3:
                break;
            // Only a restored state outside 0 to 3 reaches this branch, because this method itself
            // only ever runs with state 0. The branch pushes that state back and returns the
            // result.
            default:
                {
                    $annot_func$_22Frame frame = new $annot_func$_22Frame();
                    frame._0 = (MapValue) $result$;
                    frame.state = state;
                    strand.frames[strand.resumeIndex++] = frame;
                    return (MapValue) $result$;
                }
        }
        // On a normal run this returns the tainted map, e.g.
        // {"ballerina/lang.annotations:1.0.0:tainted": true}.
        return (MapValue) $result$;
    }

    /**
     * Wraps the map from $annot_func$_22 under the key "$returns$", giving {"$returns$":
     * {"ballerina/lang.annotations:1.0.0:tainted": true}}. It is the outer half of a pair: it
     * calls the inner function in state 1 and saves its own frame if that call leaves the strand
     * yielded.
     */
    public static MapValue $annot_func$_21(Strand strand) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        TypedescValue typedesc = null;
        BString returnsKey = null;
        MapValue returnsAnnotation = null;
        Object $result$ = null;
        int state = 0;
        // Restore the locals saved when this strand last yielded.
        if (strand.resumeIndex > 0) {
            // The popped frame must belong to this method. If the inner call had also pushed a
            // frame, that frame sits below this one and is popped inside the inner call.
            $annot_func$_21Frame frame = ($annot_func$_21Frame) strand.frames[--strand.resumeIndex];
            $result$ = frame._0;
            typedesc = frame._1;
            // Slot _2 is not read or written by this method; only slots 0, 1, 3 and 4 carry its
            // locals.
            returnsKey = frame._3;
            returnsAnnotation = frame._4;
            state = frame.state;
        }
        switch (state) {
            case 0:
                {
                    // The typedesc and key are made once in state 0 and saved in the frame, so a
                    // resume at state 1 reuses them instead of rebuilding them.
                    typedesc = new TypedescValueImpl(new BMapType(PredefinedTypes.TYPE_ANY, false), new MapValue[0]);
                    returnsKey = new BmpStringValue("$returns$");
                }
            // Reached by falling through from state 0 on a fresh call, or directly when a saved
            // frame restores state 1.
            case 1:
                {
                    // State is recorded as 1 before the nested call, so a yield inside
                    // $annot_func$_22 resumes this method at the nested call.
                    state = 1;
                    // On resume the inner function is called again and pops its own frame, because
                    // this method has already removed its frame from above it.
                    returnsAnnotation = $annot_func$_22(strand);
                    // The yield check must come before returnsAnnotation is used, since a yielded
                    // inner call may not have produced the finished map.
                    if (strand.isYielded()) {
                        break;
                    }
                    BMapInitialValueEntry[] entries = new BMapInitialValueEntry[1];
                    // The nested map becomes the value of the single "$returns$" entry in the
                    // outer map.
                    entries[0] = new MappingInitialValueEntry.KeyValueEntry(returnsKey, returnsAnnotation);
                    $result$ = typedesc.instantiate(strand, entries);
                }
            // A completed run falls into case 2 and returns the outer map. Cases 3 and 4 return it
            // too if a frame restores those states.
            case 2:
                {
                    return (MapValue) $result$;
                }
            case 3:
                {
                    return (MapValue) $result$;
                }
            case 4:
                {
                    return (MapValue) $result$;
                }
            // An unexpected state breaks out and is pushed back unchanged, so a later call with
            // the same frame reaches this branch again.
            default:
                break;
        }
        // Save the locals so the strand can resume here.
        $annot_func$_21Frame frame = new $annot_func$_21Frame();
        // The cast to MapValue is needed because $result$ is held as Object; on a yield it is
        // still null, since instantiate has not run.
        frame._0 = (MapValue) $result$;
        frame._1 = typedesc;
        frame._3 = returnsKey;
        frame._4 = returnsAnnotation;
        frame.state = state;
        // This frame is pushed after any frame the inner call pushed, keeping the stack ordered
        // from inner at the bottom to outer at the top.
        strand.frames[strand.resumeIndex++] = frame;
        return (MapValue) $result$;
    }

    /**
     * Makes the same single-entry map as $annot_func$_22, with the tainted key set to true, and
     * serves as the inner half for $annot_func$_23.
     */
    public static MapValue $annot_func$_24(Strand strand) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        Object $result$ = null;
        int state = 0;
        // Restore the locals saved when this strand last yielded.
        if (strand.resumeIndex > 0) {
            // Pops a frame of this method's own frame type; a frame left by a different method at
            // the top of the stack would fail this cast.
            $annot_func$_24Frame frame = ($annot_func$_24Frame) strand.frames[--strand.resumeIndex];
            $result$ = frame._0;
            state = frame.state;
        }
        switch (state) {
            case 0:
                {
                    // A new map<any> typedesc is built on every call; the typedesc is not kept
                    // after instantiate produces the value.
                    TypedescValue annotationType = new TypedescValueImpl(new BMapType(PredefinedTypes.TYPE_ANY, false),
                            new MapValue[0]);
                    // The key is the full qualified annotation name, so a reader of the map must
                    // look it up by exactly this string.
                    BmpStringValue taintedKey = new BmpStringValue("ballerina/lang.annotations:1.0.0:tainted");
                    Boolean tainted = true;
                    BMapInitialValueEntry[] entries = new BMapInitialValueEntry[1];
                    entries[0] = new MappingInitialValueEntry.KeyValueEntry(taintedKey, tainted);
                    // The built map is held in $result$ and leaves the method through the return
                    // after the switch.
                    $result$ = annotationType.instantiate(strand, entries);
                }
            // State 0 falls through to here and breaks, which skips the frame-saving default
            // branch and returns the map.
            case 1:
                {
                    break;
                }
            case 2:
                {
                    break;
                }
            case 3:
                break;
            // Reached only when a restored frame carries a state other than 0 to 3. The branch
            // saves that state again and returns the result.
            default:
                {
                    $annot_func$_24Frame frame = new $annot_func$_24Frame();
                    frame._0 = (MapValue) $result$;
                    frame.state = state;
                    strand.frames[strand.resumeIndex++] = frame;
                    return (MapValue) $result$;
                }
        }
        // A fresh call returns {"ballerina/lang.annotations:1.0.0:tainted": true}.
        return (MapValue) $result$;
    }

    /**
     * Nests the map from $annot_func$_24 under "$returns$" and returns the outer map. If the inner
     * call leaves the strand yielded, it saves its frame and returns null.
     */
    public static MapValue $annot_func$_23(Strand strand) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        TypedescValue typedesc = null;
        BString returnsKey = null;
        MapValue returnsAnnotation = null;
        Object $result$ = null;
        int state = 0;
        // Restore the locals saved when this strand last yielded.
        if (strand.resumeIndex > 0) {
            // Restores the typedesc and key made in state 0, so the switch can jump straight to
            // state 1 without rebuilding them.
            $annot_func$_23Frame frame = ($annot_func$_23Frame) strand.frames[--strand.resumeIndex];
            $result$ = frame._0;
            typedesc = frame._1;
            returnsKey = frame._3;
            returnsAnnotation = frame._4;
            state = frame.state;
        }
        switch (state) {
            case 0:
                {
                    // The outer map is also a map<any>, which lets it hold the inner map as the
                    // value of "$returns$".
                    typedesc = new TypedescValueImpl(new BMapType(PredefinedTypes.TYPE_ANY, false), new MapValue[0]);
                    returnsKey = new BmpStringValue("$returns$");
                }
            case 1:
                {
                    // Setting state 1 here makes a resumed call redo only the nested call and the
                    // map construction.
                    state = 1;
                    // The inner call shares the same strand, so any frame it pushes goes onto the
                    // same strand.frames stack as this method's frame.
                    returnsAnnotation = $annot_func$_24(strand);
                    // When the strand has yielded, break leads to the frame save below, and
                    // returnsAnnotation is stored as it stands.
                    if (strand.isYielded()) {
                        break;
                    }
                    BMapInitialValueEntry[] entries = new BMapInitialValueEntry[1];
                    // instantiate runs only after the inner call finished without yielding, so the
                    // map is built exactly once on a completed run.
                    entries[0] = new MappingInitialValueEntry.KeyValueEntry(returnsKey, returnsAnnotation);
                    $result$ = typedesc.instantiate(strand, entries);
                }
            // Falling through from state 1 returns the outer map, e.g. {"$returns$":
            // {"ballerina/lang.annotations:1.0.0:tainted": true}}.
            case 2:
                {
                    return (MapValue) $result$;
                }
            case 3:
                {
                    return (MapValue) $result$;
                }
            case 4:
                {
                    return (MapValue) $result$;
                }
            // Any other state leaves the switch and is pushed back in a fresh frame with the
            // current locals.
            default:
                break;
        }
        // Save the locals so the strand can resume here.
        $annot_func$_23Frame frame = new $annot_func$_23Frame();
        // Field numbering skips _2, and slots 1, 3 and 4 hold typedesc, returnsKey and
        // returnsAnnotation, matching the restore at the top of this method.
        frame._0 = (MapValue) $result$;
        frame._1 = typedesc;
        frame._3 = returnsKey;
        frame._4 = returnsAnnotation;
        frame.state = state;
        // Increments resumeIndex after storing, so the next restore in this method's pre-decrement
        // finds this frame first.
        strand.frames[strand.resumeIndex++] = frame;
        return (MapValue) $result$;
    }

    /**
     * Returns a one-entry map<any> with the tainted annotation key set to true, and is called by
     * $annot_func$_25 as its inner half.
     */
    public static MapValue $annot_func$_26(Strand strand) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        Object $result$ = null;
        int state = 0;
        // Restore the locals saved when this strand last yielded.
        if (strand.resumeIndex > 0) {
            // Restoring here only happens when resumeIndex is positive; a fresh call starts with a
            // null result and state 0.
            $annot_func$_26Frame frame = ($annot_func$_26Frame) strand.frames[--strand.resumeIndex];
            $result$ = frame._0;
            state = frame.state;
        }
        switch (state) {
            case 0:
                {
                    // Each call builds its own typedesc and map value, and none of them is stored
                    // outside the method.
                    TypedescValue annotationType = new TypedescValueImpl(new BMapType(PredefinedTypes.TYPE_ANY, false),
                            new MapValue[0]);
                    BmpStringValue taintedKey = new BmpStringValue("ballerina/lang.annotations:1.0.0:tainted");
                    Boolean tainted = true;
                    BMapInitialValueEntry[] entries = new BMapInitialValueEntry[1];
                    // A single key-value entry is enough, because the map carries only the tainted
                    // marker.
                    entries[0] = new MappingInitialValueEntry.KeyValueEntry(taintedKey, tainted);
                    $result$ = annotationType.instantiate(strand, entries);
                }
            // Case 1 only breaks, so after state 0 runs, control goes to the return after the
            // switch with the new map.
            case 1:
                {
                    break;
                }
            case 2:
                {
                    break;
                }
            case 3:
                break;
            // This branch runs only for a restored state beyond 3. It pushes a frame with that
            // state and returns the restored result without building a map.
            default:
                {
                    $annot_func$_26Frame frame = new $annot_func$_26Frame();
                    frame._0 = (MapValue) $result$;
                    frame.state = state;
                    strand.frames[strand.resumeIndex++] = frame;
                    return (MapValue) $result$;
                }
        }
        // Returns the map built in state 0, or the restored result when state 1 to 3 was restored.
        return (MapValue) $result$;
    }

    /**
     * Builds {"$returns$": map from $annot_func$_26}. The inner function produces the tainted
     * entry, and this function adds only the outer key.
     */
    public static MapValue $annot_func$_25(Strand strand) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        TypedescValue typedesc = null;
        BString returnsKey = null;
        MapValue returnsAnnotation = null;
        Object $result$ = null;
        int state = 0;
        // Restore the locals saved when this strand last yielded.
        if (strand.resumeIndex > 0) {
            // The frame holds four locals besides state. A restored state of 1 means the previous
            // run paused inside the nested call.
            $annot_func$_25Frame frame = ($annot_func$_25Frame) strand.frames[--strand.resumeIndex];
            $result$ = frame._0;
            typedesc = frame._1;
            returnsKey = frame._3;
            returnsAnnotation = frame._4;
            state = frame.state;
        }
        switch (state) {
            case 0:
                {
                    // Building the typedesc before the nested call means a paused run keeps it in
                    // the frame, so no rebuilding is needed on resume.
                    typedesc = new TypedescValueImpl(new BMapType(PredefinedTypes.TYPE_ANY, false), new MapValue[0]);
                    returnsKey = new BmpStringValue("$returns$");
                }
            case 1:
                {
                    // The state write must come before the call. Without it a yield would save
                    // state 0, and the resume would rebuild the typedesc and key first.
                    state = 1;
                    // This calls the inner function on the same strand; after a resume, the inner
                    // function finds its own frame at the top once this one is popped.
                    returnsAnnotation = $annot_func$_26(strand);
                    // Checked right after the nested call returns, before its result is used as a
                    // map entry.
                    if (strand.isYielded()) {
                        break;
                    }
                    BMapInitialValueEntry[] entries = new BMapInitialValueEntry[1];
                    // The entry pairs the "$returns$" key with the inner map, so the result has
                    // exactly one key at the top level.
                    entries[0] = new MappingInitialValueEntry.KeyValueEntry(returnsKey, returnsAnnotation);
                    $result$ = typedesc.instantiate(strand, entries);
                }
            // Cases 2 to 4 return the outer map. Only case 2 is reached by fall-through; 3 and 4
            // need a restored frame.
            case 2:
                {
                    return (MapValue) $result$;
                }
            case 3:
                {
                    return (MapValue) $result$;
                }
            case 4:
                {
                    return (MapValue) $result$;
                }
            // For states past 4 the method saves a frame and returns without calling the inner
            // function.
            default:
                break;
        }
        // Save the locals so the strand can resume here.
        $annot_func$_25Frame frame = new $annot_func$_25Frame();
        // $result$ is null here when the yield happened before instantiate ran.
        frame._0 = (MapValue) $result$;
        frame._1 = typedesc;
        frame._3 = returnsKey;
        frame._4 = returnsAnnotation;
        frame.state = state;
        // The push order keeps this outer frame above the inner frame, so the two restore in the
        // right order.
        strand.frames[strand.resumeIndex++] = frame;
        return (MapValue) $result$;
    }

    /**
     * Makes the one-entry tainted map again, in this case for $annot_func$_27.
     */
    public static MapValue $annot_func$_28(Strand strand) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        Object $result$ = null;
        int state = 0;
        // Restore the locals saved when this strand last yielded.
        if (strand.resumeIndex > 0) {
            // Takes the top frame and expects it to be this method's type; there is nothing to
            // restore besides result and state.
            $annot_func$_28Frame frame = ($annot_func$_28Frame) strand.frames[--strand.resumeIndex];
            $result$ = frame._0;
            state = frame.state;
        }
        switch (state) {
            case 0:
                {
                    // The typedesc describes map<any>, so the map accepts the Boolean value paired
                    // with the tainted key.
                    TypedescValue annotationType = new TypedescValueImpl(new BMapType(PredefinedTypes.TYPE_ANY, false),
                            new MapValue[0]);
                    BmpStringValue taintedKey = new BmpStringValue("ballerina/lang.annotations:1.0.0:tainted");
                    Boolean tainted = true;
                    BMapInitialValueEntry[] entries = new BMapInitialValueEntry[1];
                    entries[0] = new MappingInitialValueEntry.KeyValueEntry(taintedKey, tainted);
                    // The new map becomes the result that reaches the return after the switch.
                    $result$ = annotationType.instantiate(strand, entries);
                }
            // Fall-through from state 0 ends here with a break, so a normal call never saves a
            // frame.
            case 1:
                {
                    break;
                }
            case 2:
                {
                    break;
                }
            case 3:
                break;
            // A restored state above 3 lands here, and the method pushes that state back in a new
            // frame rather than building the map.
            default:
                {
                    $annot_func$_28Frame frame = new $annot_func$_28Frame();
                    frame._0 = (MapValue) $result$;
                    frame.state = state;
                    strand.frames[strand.resumeIndex++] = frame;
                    return (MapValue) $result$;
                }
        }
        // Returns {"ballerina/lang.annotations:1.0.0:tainted": true} on a fresh call.
        return (MapValue) $result$;
    }

    /**
     * Wraps the map from $annot_func$_28 under "$returns$". It follows the same call, check and
     * build steps as the other outer annotation functions, and saves a frame only when the inner
     * call yields.
     */
    public static MapValue $annot_func$_27(Strand strand) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        TypedescValue typedesc = null;
        BString returnsKey = null;
        MapValue returnsAnnotation = null;
        Object $result$ = null;
        int state = 0;
        // Restore the locals saved when this strand last yielded.
        if (strand.resumeIndex > 0) {
            // After this pop, resumeIndex points at any frame the inner call saved, which that
            // call will pop when it is invoked again in state 1.
            $annot_func$_27Frame frame = ($annot_func$_27Frame) strand.frames[--strand.resumeIndex];
            $result$ = frame._0;
            typedesc = frame._1;
            returnsKey = frame._3;
            returnsAnnotation = frame._4;
            state = frame.state;
        }
        switch (state) {
            case 0:
                {
                    // The typedesc and "$returns$" key are created only on a fresh call; a resume
                    // restores them from the frame.
                    typedesc = new TypedescValueImpl(new BMapType(PredefinedTypes.TYPE_ANY, false), new MapValue[0]);
                    returnsKey = new BmpStringValue("$returns$");
                }
            case 1:
                {
                    // Marks the nested call as the resume point before making it.
                    state = 1;
                    // The returned map is stored in a local that the frame saves, so its value
                    // survives a yield.
                    returnsAnnotation = $annot_func$_28(strand);
                    // When yielded, the outer map is not built; break passes control to the frame
                    // save, and null is returned.
                    if (strand.isYielded()) {
                        break;
                    }
                    BMapInitialValueEntry[] entries = new BMapInitialValueEntry[1];
                    entries[0] = new MappingInitialValueEntry.KeyValueEntry(returnsKey, returnsAnnotation);
                    // Builds the outer map only once the nested call has finished, e.g.
                    // {"$returns$": {"ballerina/lang.annotations:1.0.0:tainted": true}}.
                    $result$ = typedesc.instantiate(strand, entries);
                }
            // The finished outer map is returned here after falling through from state 1.
            case 2:
                {
                    return (MapValue) $result$;
                }
            case 3:
                {
                    return (MapValue) $result$;
                }
            case 4:
                {
                    return (MapValue) $result$;
                }
            // Any other state breaks out of the switch and is saved unchanged in a new frame.
            default:
                break;
        }
        // Save the locals so the strand can resume here.
        $annot_func$_27Frame frame = new $annot_func$_27Frame();
        // The frame slots match the restore at the top of this method: _0 result, _1 typedesc, _3
        // key, _4 inner map.
        frame._0 = (MapValue) $result$;
        frame._1 = typedesc;
        frame._3 = returnsKey;
        frame._4 = returnsAnnotation;
        frame.state = state;
        // The frame is pushed at the current top, above any frame the inner call added, and
        // resumeIndex then counts it.
        strand.frames[strand.resumeIndex++] = frame;
        return (MapValue) $result$;
    }

    /**
     * Formats "Preparing remote participant: %s" from the "participantId" entry of paramMap. For
     * participantId "node-a" it returns "Preparing remote participant: node-a". A yield inside
     * sprintf saves a frame and returns null.
     */
    public static Object $lambda$_3(Strand strand, MapValue paramMap, boolean paramMapProvided) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        BString format = null;
        ArrayValue args = null;
        long length = 0L;
        Object idArg = null;
        Object castId = null;
        BString formatted = null;
        BString participantId = null;
        Object $result$ = null;
        int state = 0;
        // Restore the locals saved when this strand last yielded.
        if (strand.resumeIndex > 0) {
            // Restoring paramMap from the frame replaces the argument given to this call, so a
            // resume always formats the map from the first call.
            $lambda$_3Frame frame = ($lambda$_3Frame) strand.frames[--strand.resumeIndex];
            $result$ = frame._0;
            paramMap = frame._1;
            paramMapProvided = frame._syn0;
            format = frame._3;
            args = frame._4;
            length = frame._5;
            idArg = frame._6;
            castId = frame._7;
            formatted = frame._9;
            participantId = frame._10;
            state = frame.state;
        }
        switch (state) {
            case 0:
                {
                    format = new BmpStringValue("Preparing remote participant: %s");
                    // The length -1 is passed when the list is created; the list content is the
                    // one entry built below.
                    length = -1L;
                    BmpStringValue idKey = new BmpStringValue("participantId");
                    // A map entry that is not a BString makes this Java cast throw
                    // ClassCastException before any formatting happens.
                    participantId = (BString) paramMap.get(idKey);
                    Type[] idTypes = new Type[2];
                    idTypes[0] = PredefinedTypes.TYPE_ANY;
                    idTypes[1] = PredefinedTypes.TYPE_ERROR;
                    // The first check places the string in an any|error union, and the second
                    // repeats it, leaving a string such as "node-a" unchanged.
                    castId = TypeChecker.checkCast(participantId, new BUnionType(idTypes, 1, false));
                    Type[] idArgTypes = new Type[2];
                    idArgTypes[0] = PredefinedTypes.TYPE_ANY;
                    idArgTypes[1] = PredefinedTypes.TYPE_ERROR;
                    idArg = TypeChecker.checkCast(castId, new BUnionType(idArgTypes, 1, false));
                    Type[] elementTypes = new Type[2];
                    elementTypes[0] = PredefinedTypes.TYPE_ANY;
                    elementTypes[1] = PredefinedTypes.TYPE_ERROR;
                    // The list type is an array of any|error with size -1, the shape sprintf
                    // receives its values in.
                    BArrayType argsType = new BArrayType(new BUnionType(elementTypes, 1, false), -1, false);
                    ListInitialValueEntry.ExpressionEntry[] entries = new ListInitialValueEntry.ExpressionEntry[1];
                    entries[0] = new ListInitialValueEntry.ExpressionEntry(idArg);
                    // The one-entry list fills the single %s in the format.
                    args = new ArrayValueImpl(argsType, length, entries);
                }
            case 1:
                // State 1 is saved on a yield, so a resume skips the map lookup and reruns only
                // the sprintf call.
                state = 1;
                // The call receives the strand, so it can yield this strand; formatted then holds
                // what it returned, and the check below decides whether that is final.
                formatted = print.sprintf(strand, format, true, args, true);
                // The check must run before $result$ is assigned, because after a yield formatted
                // is not the final text.
                if (strand.isYielded()) {
                    break;
                }
                // $result$ is set only on a run that did not yield, so the saved result is null
                // whenever the frame is pushed after a yield.
                $result$ = formatted;
            // A completed run falls into case 2 and returns the formatted text.
            case 2:
                {
                    return $result$;
                }
            case 3:
                {
                    return $result$;
                }
            case 4:
                {
                    return $result$;
                }
            // A state outside 0 to 4 skips formatting and saves a frame with that state.
            default:
                break;
        }
        // Save the locals so the strand can resume here.
        $lambda$_3Frame frame = new $lambda$_3Frame();
        // All locals, including formatted and participantId, go into the frame, although a resume
        // at state 1 recomputes formatted.
        frame._0 = $result$;
        frame._1 = paramMap;
        frame._syn0 = paramMapProvided;
        frame._3 = format;
        frame._4 = args;
        frame._5 = length;
        frame._6 = idArg;
        frame._7 = castId;
        frame._9 = formatted;
        frame._10 = participantId;
        frame.state = state;
        // The frame is pushed at the current top of strand.frames, and resumeIndex is then raised
        // by one.
        strand.frames[strand.resumeIndex++] = frame;
        return $result$;
    }

    /**
     * Formats "Remote participant: %s aborted." from paramMap's "participantId". The text ends
     * with a period, unlike the output of $lambda$_10. For "node-b" it returns "Remote
     * participant: node-b aborted.".
     */
    public static Object $lambda$_4(Strand strand, MapValue paramMap, boolean paramMapProvided) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        BString format = null;
        ArrayValue args = null;
        long length = 0L;
        Object idArg = null;
        Object castId = null;
        BString formatted = null;
        BString participantId = null;
        Object $result$ = null;
        int state = 0;
        // Restore the locals saved when this strand last yielded.
        if (strand.resumeIndex > 0) {
            // The top frame must come from this method. A frame from another lambda would fail the
            // cast, because every method has its own frame type.
            $lambda$_4Frame frame = ($lambda$_4Frame) strand.frames[--strand.resumeIndex];
            $result$ = frame._0;
            paramMap = frame._1;
            paramMapProvided = frame._syn0;
            format = frame._3;
            args = frame._4;
            length = frame._5;
            idArg = frame._6;
            castId = frame._7;
            formatted = frame._9;
            participantId = frame._10;
            state = frame.state;
        }
        switch (state) {
            case 0:
                {
                    // The format is built again on a fresh call, and a resume takes it from the
                    // frame instead.
                    format = new BmpStringValue("Remote participant: %s aborted.");
                    length = -1L;
                    BmpStringValue idKey = new BmpStringValue("participantId");
                    // Only the "participantId" key is read from the map, and other keys are
                    // ignored.
                    participantId = (BString) paramMap.get(idKey);
                    Type[] idTypes = new Type[2];
                    idTypes[0] = PredefinedTypes.TYPE_ANY;
                    idTypes[1] = PredefinedTypes.TYPE_ERROR;
                    // The id passes two any|error checks before it becomes the single list entry.
                    castId = TypeChecker.checkCast(participantId, new BUnionType(idTypes, 1, false));
                    Type[] idArgTypes = new Type[2];
                    idArgTypes[0] = PredefinedTypes.TYPE_ANY;
                    idArgTypes[1] = PredefinedTypes.TYPE_ERROR;
                    idArg = TypeChecker.checkCast(castId, new BUnionType(idArgTypes, 1, false));
                    Type[] elementTypes = new Type[2];
                    elementTypes[0] = PredefinedTypes.TYPE_ANY;
                    elementTypes[1] = PredefinedTypes.TYPE_ERROR;
                    BArrayType argsType = new BArrayType(new BUnionType(elementTypes, 1, false), -1, false);
                    ListInitialValueEntry.ExpressionEntry[] entries = new ListInitialValueEntry.ExpressionEntry[1];
                    entries[0] = new ListInitialValueEntry.ExpressionEntry(idArg);
                    // The resulting list has one element, matching the one %s in the format.
                    args = new ArrayValueImpl(argsType, length, entries);
                }
            case 1:
                // Recording state 1 here makes the resume point the sprintf call rather than the
                // map lookup.
                state = 1;
                formatted = print.sprintf(strand, format, true, args, true);
                // A yielded strand sends control to the frame save without setting $result$.
                if (strand.isYielded()) {
                    break;
                }
                // Reached only when sprintf completed, so $result$ holds the finished sentence.
                $result$ = formatted;
            // Cases 2 to 4 return the result. The fall-through from case 1 enters at case 2.
            case 2:
                {
                    return $result$;
                }
            case 3:
                {
                    return $result$;
                }
            case 4:
                {
                    return $result$;
                }
            // Breaks out for unknown states, which are then saved unchanged with the current
            // locals.
            default:
                break;
        }
        // Save the locals so the strand can resume here.
        $lambda$_4Frame frame = new $lambda$_4Frame();
        // The frame stores the result, which is null after a yield, along with every input needed
        // to rerun sprintf.
        frame._0 = $result$;
        frame._1 = paramMap;
        frame._syn0 = paramMapProvided;
        frame._3 = format;
        frame._4 = args;
        frame._5 = length;
        frame._6 = idArg;
        frame._7 = castId;
        frame._9 = formatted;
        frame._10 = participantId;
        frame.state = state;
        // Pushes this frame at the current top of the shared frame stack.
        strand.frames[strand.resumeIndex++] = frame;
        return $result$;
    }

    /**
     * Formats "Remote participant: %s committed" from the "participantId" entry of paramMap. For
     * "node-c" it returns "Remote participant: node-c committed". The format is the same as in
     * $lambda$_11, so both give identical text for the same map.
     */
    public static Object $lambda$_5(Strand strand, MapValue paramMap, boolean paramMapProvided) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        BString format = null;
        ArrayValue args = null;
        long length = 0L;
        Object idArg = null;
        Object castId = null;
        BString formatted = null;
        BString participantId = null;
        Object $result$ = null;
        int state = 0;
        // Restore the locals saved when this strand last yielded.
        if (strand.resumeIndex > 0) {
            // Pops the frame this method saved on its last yield and restores the map, the
            // arguments and state 1.
            $lambda$_5Frame frame = ($lambda$_5Frame) strand.frames[--strand.resumeIndex];
            $result$ = frame._0;
            paramMap = frame._1;
            paramMapProvided = frame._syn0;
            format = frame._3;
            args = frame._4;
            length = frame._5;
            idArg = frame._6;
            castId = frame._7;
            formatted = frame._9;
            participantId = frame._10;
            state = frame.state;
        }
        switch (state) {
            case 0:
                {
                    // No trailing period here, so the message ends right after the word committed.
                    format = new BmpStringValue("Remote participant: %s committed");
                    length = -1L;
                    BmpStringValue idKey = new BmpStringValue("participantId");
                    // The value must be a BString, or the cast throws ClassCastException before
                    // sprintf runs.
                    participantId = (BString) paramMap.get(idKey);
                    Type[] idTypes = new Type[2];
                    idTypes[0] = PredefinedTypes.TYPE_ANY;
                    idTypes[1] = PredefinedTypes.TYPE_ERROR;
                    // Two any|error casts leave the id unchanged, as sprintf's argument list needs
                    // any|error elements.
                    castId = TypeChecker.checkCast(participantId, new BUnionType(idTypes, 1, false));
                    Type[] idArgTypes = new Type[2];
                    idArgTypes[0] = PredefinedTypes.TYPE_ANY;
                    idArgTypes[1] = PredefinedTypes.TYPE_ERROR;
                    idArg = TypeChecker.checkCast(castId, new BUnionType(idArgTypes, 1, false));
                    Type[] elementTypes = new Type[2];
                    elementTypes[0] = PredefinedTypes.TYPE_ANY;
                    elementTypes[1] = PredefinedTypes.TYPE_ERROR;
                    BArrayType argsType = new BArrayType(new BUnionType(elementTypes, 1, false), -1, false);
                    ListInitialValueEntry.ExpressionEntry[] entries = new ListInitialValueEntry.ExpressionEntry[1];
                    entries[0] = new ListInitialValueEntry.ExpressionEntry(idArg);
                    // Builds the one-element argument list that fills the single %s.
                    args = new ArrayValueImpl(argsType, length, entries);
                }
            case 1:
                // State 1 is the only value saved by this method on a yield, which makes the
                // resume point the sprintf call.
                state = 1;
                formatted = print.sprintf(strand, format, true, args, true);
                // If sprintf yielded, formatted is not used and the frame is saved with state 1.
                if (strand.isYielded()) {
                    break;
                }
                // Assigned only after a completed call, so a completed run returns the finished
                // text in case 2.
                $result$ = formatted;
            case 2:
                {
                    return $result$;
                }
            case 3:
                {
                    return $result$;
                }
            case 4:
                {
                    return $result$;
                }
            // Any state past 4 skips the work and is pushed back in a new frame.
            default:
                break;
        }
        // Save the locals so the strand can resume here.
        $lambda$_5Frame frame = new $lambda$_5Frame();
        // The result stored here is null after a yield, since $result$ is set only after a
        // completed sprintf call.
        frame._0 = $result$;
        frame._1 = paramMap;
        frame._syn0 = paramMapProvided;
        frame._3 = format;
        frame._4 = args;
        frame._5 = length;
        frame._6 = idArg;
        frame._7 = castId;
        frame._9 = formatted;
        frame._10 = participantId;
        frame.state = state;
        // Post-increment pushes this frame and raises resumeIndex for the next save on this
        // strand.
        strand.frames[strand.resumeIndex++] = frame;
        return $result$;
    }

    /**
     * Formats "Remote participant: %s read-only" from the "participantId" entry. For "node-d" it
     * returns "Remote participant: node-d read-only".
     */
    public static Object $lambda$_6(Strand strand, MapValue paramMap, boolean paramMapProvided) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        BString format = null;
        ArrayValue args = null;
        long length = 0L;
        Object idArg = null;
        Object castId = null;
        BString formatted = null;
        BString participantId = null;
        Object $result$ = null;
        int state = 0;
        // Restore the locals saved when this strand last yielded.
        if (strand.resumeIndex > 0) {
            // Restores the locals from this method's own frame type; after the pop the stack top
            // is the next frame below.
            $lambda$_6Frame frame = ($lambda$_6Frame) strand.frames[--strand.resumeIndex];
            $result$ = frame._0;
            paramMap = frame._1;
            paramMapProvided = frame._syn0;
            format = frame._3;
            args = frame._4;
            length = frame._5;
            idArg = frame._6;
            castId = frame._7;
            formatted = frame._9;
            participantId = frame._10;
            state = frame.state;
        }
        switch (state) {
            case 0:
                {
                    // The format holds a single %s, so the argument list built below has exactly
                    // one entry.
                    format = new BmpStringValue("Remote participant: %s read-only");
                    length = -1L;
                    BmpStringValue idKey = new BmpStringValue("participantId");
                    // Only "participantId" is read, and a value of any other Java type makes this
                    // cast throw.
                    participantId = (BString) paramMap.get(idKey);
                    Type[] idTypes = new Type[2];
                    idTypes[0] = PredefinedTypes.TYPE_ANY;
                    idTypes[1] = PredefinedTypes.TYPE_ERROR;
                    // The id passes an any|error check twice and is left unchanged.
                    castId = TypeChecker.checkCast(participantId, new BUnionType(idTypes, 1, false));
                    Type[] idArgTypes = new Type[2];
                    idArgTypes[0] = PredefinedTypes.TYPE_ANY;
                    idArgTypes[1] = PredefinedTypes.TYPE_ERROR;
                    idArg = TypeChecker.checkCast(castId, new BUnionType(idArgTypes, 1, false));
                    Type[] elementTypes = new Type[2];
                    elementTypes[0] = PredefinedTypes.TYPE_ANY;
                    elementTypes[1] = PredefinedTypes.TYPE_ERROR;
                    BArrayType argsType = new BArrayType(new BUnionType(elementTypes, 1, false), -1, false);
                    ListInitialValueEntry.ExpressionEntry[] entries = new ListInitialValueEntry.ExpressionEntry[1];
                    entries[0] = new ListInitialValueEntry.ExpressionEntry(idArg);
                    // The list is created with length -1 and filled from the one id entry.
                    args = new ArrayValueImpl(argsType, length, entries);
                }
            case 1:
                // The state is set before sprintf, so a yield inside it is recorded as state 1.
                state = 1;
                formatted = print.sprintf(strand, format, true, args, true);
                // On a yield, control goes to the frame save and the method returns null.
                if (strand.isYielded()) {
                    break;
                }
                // The finished text becomes the result only after a completed call.
                $result$ = formatted;
            case 2:
                {
                    return $result$;
                }
            case 3:
                {
                    return $result$;
                }
            case 4:
                {
                    return $result$;
                }
            // A state outside 0 to 4 is saved again without running any formatting.
            default:
                break;
        }
        // Save the locals so the strand can resume here.
        $lambda$_6Frame frame = new $lambda$_6Frame();
        // Saves every local with state 1 so a resume can call sprintf again with the same format
        // and list.
        frame._0 = $result$;
        frame._1 = paramMap;
        frame._syn0 = paramMapProvided;
        frame._3 = format;
        frame._4 = args;
        frame._5 = length;
        frame._6 = idArg;
        frame._7 = castId;
        frame._9 = formatted;
        frame._10 = participantId;
        frame.state = state;
        // Raises resumeIndex after storing, so this frame becomes the top of the stack.
        strand.frames[strand.resumeIndex++] = frame;
        return $result$;
    }

    /**
     * Formats "Remote participant: %s prepared" from paramMap's "participantId". For "node-e" it
     * returns "Remote participant: node-e prepared".
     */
    public static Object $lambda$_7(Strand strand, MapValue paramMap, boolean paramMapProvided) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        BString format = null;
        ArrayValue args = null;
        long length = 0L;
        Object idArg = null;
        Object castId = null;
        BString formatted = null;
        BString participantId = null;
        Object $result$ = null;
        int state = 0;
        // Restore the locals saved when this strand last yielded.
        if (strand.resumeIndex > 0) {
            // A frame pushed by this method is popped here, and its state decides where the switch
            // starts.
            $lambda$_7Frame frame = ($lambda$_7Frame) strand.frames[--strand.resumeIndex];
            $result$ = frame._0;
            paramMap = frame._1;
            paramMapProvided = frame._syn0;
            format = frame._3;
            args = frame._4;
            length = frame._5;
            idArg = frame._6;
            castId = frame._7;
            formatted = frame._9;
            participantId = frame._10;
            state = frame.state;
        }
        switch (state) {
            case 0:
                {
                    // The format has one placeholder, filled by the participant id.
                    format = new BmpStringValue("Remote participant: %s prepared");
                    length = -1L;
                    BmpStringValue idKey = new BmpStringValue("participantId");
                    // The entry must be a BString, or this cast throws ClassCastException.
                    participantId = (BString) paramMap.get(idKey);
                    Type[] idTypes = new Type[2];
                    idTypes[0] = PredefinedTypes.TYPE_ANY;
                    idTypes[1] = PredefinedTypes.TYPE_ERROR;
                    // Casting through an any|error union twice leaves a string id unchanged, ready
                    // for the any|error argument list.
                    castId = TypeChecker.checkCast(participantId, new BUnionType(idTypes, 1, false));
                    Type[] idArgTypes = new Type[2];
                    idArgTypes[0] = PredefinedTypes.TYPE_ANY;
                    idArgTypes[1] = PredefinedTypes.TYPE_ERROR;
                    idArg = TypeChecker.checkCast(castId, new BUnionType(idArgTypes, 1, false));
                    Type[] elementTypes = new Type[2];
                    elementTypes[0] = PredefinedTypes.TYPE_ANY;
                    elementTypes[1] = PredefinedTypes.TYPE_ERROR;
                    BArrayType argsType = new BArrayType(new BUnionType(elementTypes, 1, false), -1, false);
                    ListInitialValueEntry.ExpressionEntry[] entries = new ListInitialValueEntry.ExpressionEntry[1];
                    entries[0] = new ListInitialValueEntry.ExpressionEntry(idArg);
                    // Builds a one-element list with the id, which takes the place of the single
                    // %s.
                    args = new ArrayValueImpl(argsType, length, entries);
                }
            case 1:
                // State 1 marks the sprintf call as the point to resume from.
                state = 1;
                formatted = print.sprintf(strand, format, true, args, true);
                // A yield skips setting $result$ and leads to the frame save.
                if (strand.isYielded()) {
                    break;
                }
                // Set only when sprintf completed, so the returned text is final.
                $result$ = formatted;
            case 2:
                {
                    return $result$;
                }
            case 3:
                {
                    return $result$;
                }
            case 4:
                {
                    return $result$;
                }
            // Unknown states are saved in a new frame unchanged.
            default:
                break;
        }
        // Save the locals so the strand can resume here.
        $lambda$_7Frame frame = new $lambda$_7Frame();
        // The saved result is null after a yield; every other field keeps what sprintf needs for
        // the next attempt.
        frame._0 = $result$;
        frame._1 = paramMap;
        frame._syn0 = paramMapProvided;
        frame._3 = format;
        frame._4 = args;
        frame._5 = length;
        frame._6 = idArg;
        frame._7 = castId;
        frame._9 = formatted;
        frame._10 = participantId;
        frame.state = state;
        // The frame goes on top of strand.frames, and the pre-decrement in the next call reads it
        // back.
        strand.frames[strand.resumeIndex++] = frame;
        return $result$;
    }

    public static Object $lambda$_9(Strand strand, MapValue paramMap, boolean paramMapProvided) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        BString format = null;
        ArrayValue args = null;
        long length = 0L;
        Object actionArg = null;
        Object castUrl = null;
        BString formatted = null;
        BString protocolUrl = null;
        Object urlArg = null;
        Object $result$ = null;
        int state = 0;
        // Restore the locals saved when this strand last yielded.
        if (strand.resumeIndex > 0) {
            // Restores both prepared arguments and the list, so a resume does not read the map
            // again.
            $lambda$_9Frame frame = ($lambda$_9Frame) strand.frames[--strand.resumeIndex];
            $result$ = frame._0;
            paramMap = frame._1;
            paramMapProvided = frame._syn0;
            format = frame._3;
            args = frame._4;
            length = frame._5;
            actionArg = frame._6;
            castUrl = frame._7;
            formatted = frame._9;
            protocolUrl = frame._10;
            urlArg = frame._11;
            state = frame.state;
        }
        switch (state) {
            case 0:
                {
                    format = new BmpStringValue("Notify(%s) remote participant: %s");
                    length = -1L;
                    BmpStringValue actionKey = new BmpStringValue("act");
                    // The "act" value is read first, and it fills the first %s, inside the
                    // parentheses.
                    BString action = (BString) paramMap.get(actionKey);
                    Type[] actionTypes = new Type[2];
                    actionTypes[0] = PredefinedTypes.TYPE_ANY;
                    actionTypes[1] = PredefinedTypes.TYPE_ERROR;
                    // castAction is a local of this block and is not saved; only actionArg, its
                    // final form, is stored in the frame.
                    Object castAction = TypeChecker.checkCast(action, new BUnionType(actionTypes, 1, false));
                    Type[] actionArgTypes = new Type[2];
                    actionArgTypes[0] = PredefinedTypes.TYPE_ANY;
                    actionArgTypes[1] = PredefinedTypes.TYPE_ERROR;
                    actionArg = TypeChecker.checkCast(castAction, new BUnionType(actionArgTypes, 1, false));
                    BmpStringValue urlKey = new BmpStringValue("prtclUrl");
                    // The second value comes from "prtclUrl" in the same map, not from a separate
                    // map as in $lambda$_8.
                    protocolUrl = (BString) paramMap.get(urlKey);
                    Type[] urlTypes = new Type[2];
                    urlTypes[0] = PredefinedTypes.TYPE_ANY;
                    urlTypes[1] = PredefinedTypes.TYPE_ERROR;
                    // Like the action, the URL passes two any|error casts and is left unchanged.
                    castUrl = TypeChecker.checkCast(protocolUrl, new BUnionType(urlTypes, 1, false));
                    Type[] urlArgTypes = new Type[2];
                    urlArgTypes[0] = PredefinedTypes.TYPE_ANY;
                    urlArgTypes[1] = PredefinedTypes.TYPE_ERROR;
                    urlArg = TypeChecker.checkCast(castUrl, new BUnionType(urlArgTypes, 1, false));
                    Type[] elementTypes = new Type[2];
                    elementTypes[0] = PredefinedTypes.TYPE_ANY;
                    elementTypes[1] = PredefinedTypes.TYPE_ERROR;
                    BArrayType argsType = new BArrayType(new BUnionType(elementTypes, 1, false), -1, false);
                    ListInitialValueEntry.ExpressionEntry[] entries = new ListInitialValueEntry.ExpressionEntry[2];
                    entries[0] = new ListInitialValueEntry.ExpressionEntry(actionArg);
                    entries[1] = new ListInitialValueEntry.ExpressionEntry(urlArg);
                    // The list holds the action, then the URL. Swapping the entries would put the
                    // URL inside the parentheses.
                    args = new ArrayValueImpl(argsType, length, entries);
                }
            case 1:
                // Set before the call, so a yield inside sprintf records 1 as the point to resume
                // from.
                state = 1;
                formatted = print.sprintf(strand, format, true, args, true);
                // A yield sends control to the frame save and leaves $result$ null.
                if (strand.isYielded()) {
                    break;
                }
                // The result is set only after sprintf has returned the full message.
                $result$ = formatted;
            case 2:
                {
                    return $result$;
                }
            case 3:
                {
                    return $result$;
                }
            case 4:
                {
                    return $result$;
                }
            // A state outside 0 to 4 is pushed back with the current locals.
            default:
                break;
        }
        // Save the locals so the strand can resume here.
        $lambda$_9Frame frame = new $lambda$_9Frame();
        // Slot _6 holds the action argument, _7 the first-stage URL cast and _11 the URL argument
        // used in the list.
        frame._0 = $result$;
        frame._1 = paramMap;
        frame._syn0 = paramMapProvided;
        frame._3 = format;
        frame._4 = args;
        frame._5 = length;
        frame._6 = actionArg;
        frame._7 = castUrl;
        frame._9 = formatted;
        frame._10 = protocolUrl;
        frame._11 = urlArg;
        frame.state = state;
        // Pushes the frame at the current top, above any frame sprintf saved, so this one is
        // restored first.
        strand.frames[strand.resumeIndex++] = frame;
        return $result$;
    }

    /**
     * Formats "Remote participant: %s aborted" from the "participantId" entry, without the
     * trailing period that $lambda$_4 adds. For "node-f" it returns "Remote participant: node-f
     * aborted".
     */
    public static Object $lambda$_10(Strand strand, MapValue paramMap, boolean paramMapProvided) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        BString format = null;
        ArrayValue args = null;
        long length = 0L;
        Object idArg = null;
        Object castId = null;
        BString formatted = null;
        BString participantId = null;
        Object $result$ = null;
        int state = 0;
        // Restore the locals saved when this strand last yielded.
        if (strand.resumeIndex > 0) {
            // The frame cast is specific to this method, so the stack top must be this method's
            // frame when resuming.
            $lambda$_10Frame frame = ($lambda$_10Frame) strand.frames[--strand.resumeIndex];
            $result$ = frame._0;
            paramMap = frame._1;
            paramMapProvided = frame._syn0;
            format = frame._3;
            args = frame._4;
            length = frame._5;
            idArg = frame._6;
            castId = frame._7;
            formatted = frame._9;
            participantId = frame._10;
            state = frame.state;
        }
        switch (state) {
            case 0:
                {
                    // This text differs from $lambda$_4's only by the missing final period.
                    format = new BmpStringValue("Remote participant: %s aborted");
                    length = -1L;
                    BmpStringValue idKey = new BmpStringValue("participantId");
                    // A BString is required, and any other value type makes the cast throw.
                    participantId = (BString) paramMap.get(idKey);
                    Type[] idTypes = new Type[2];
                    idTypes[0] = PredefinedTypes.TYPE_ANY;
                    idTypes[1] = PredefinedTypes.TYPE_ERROR;
                    // The id passes two any|error casts unchanged on its way into the argument
                    // list.
                    castId = TypeChecker.checkCast(participantId, new BUnionType(idTypes, 1, false));
                    Type[] idArgTypes = new Type[2];
                    idArgTypes[0] = PredefinedTypes.TYPE_ANY;
                    idArgTypes[1] = PredefinedTypes.TYPE_ERROR;
                    idArg = TypeChecker.checkCast(castId, new BUnionType(idArgTypes, 1, false));
                    Type[] elementTypes = new Type[2];
                    elementTypes[0] = PredefinedTypes.TYPE_ANY;
                    elementTypes[1] = PredefinedTypes.TYPE_ERROR;
                    BArrayType argsType = new BArrayType(new BUnionType(elementTypes, 1, false), -1, false);
                    ListInitialValueEntry.ExpressionEntry[] entries = new ListInitialValueEntry.ExpressionEntry[1];
                    entries[0] = new ListInitialValueEntry.ExpressionEntry(idArg);
                    // A one-entry list for the single placeholder.
                    args = new ArrayValueImpl(argsType, length, entries);
                }
            case 1:
                // Records 1 so the resume goes straight to the sprintf call.
                state = 1;
                formatted = print.sprintf(strand, format, true, args, true);
                // Breaks to the frame save when sprintf yielded, and returns null from this call.
                if (strand.isYielded()) {
                    break;
                }
                // Assigned only on a completed call, so the text returned in case 2 is final.
                $result$ = formatted;
            case 2:
                {
                    return $result$;
                }
            case 3:
                {
                    return $result$;
                }
            case 4:
                {
                    return $result$;
                }
            // Any other restored state is saved back without formatting.
            default:
                break;
        }
        // Save the locals so the strand can resume here.
        $lambda$_10Frame frame = new $lambda$_10Frame();
        // Stores every local so that the resume at state 1 has the format and list ready.
        frame._0 = $result$;
        frame._1 = paramMap;
        frame._syn0 = paramMapProvided;
        frame._3 = format;
        frame._4 = args;
        frame._5 = length;
        frame._6 = idArg;
        frame._7 = castId;
        frame._9 = formatted;
        frame._10 = participantId;
        frame.state = state;
        // The frame is pushed above any frame sprintf left on the strand, and resumeIndex moves up
        // one.
        strand.frames[strand.resumeIndex++] = frame;
        return $result$;
    }

    /**
     * Formats "Remote participant: %s committed" from paramMap's "participantId", the same text
     * $lambda$_5 produces. For "node-g" it returns "Remote participant: node-g committed".
     */
    public static Object $lambda$_11(Strand strand, MapValue paramMap, boolean paramMapProvided) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        BString format = null;
        ArrayValue args = null;
        long length = 0L;
        Object idArg = null;
        Object castId = null;
        BString formatted = null;
        BString participantId = null;
        Object $result$ = null;
        int state = 0;
        // Restore the locals saved when this strand last yielded.
        if (strand.resumeIndex > 0) {
            // Restores the first call's map and prepared list so the resumed sprintf call formats
            // the same input.
            $lambda$_11Frame frame = ($lambda$_11Frame) strand.frames[--strand.resumeIndex];
            $result$ = frame._0;
            paramMap = frame._1;
            paramMapProvided = frame._syn0;
            format = frame._3;
            args = frame._4;
            length = frame._5;
            idArg = frame._6;
            castId = frame._7;
            formatted = frame._9;
            participantId = frame._10;
            state = frame.state;
        }
        switch (state) {
            case 0:
                {
                    // Same format string as $lambda$_5, so the two give the same output for the
                    // same map.
                    format = new BmpStringValue("Remote participant: %s committed");
                    length = -1L;
                    BmpStringValue idKey = new BmpStringValue("participantId");
                    // A value that is not a BString makes this cast throw ClassCastException.
                    participantId = (BString) paramMap.get(idKey);
                    Type[] idTypes = new Type[2];
                    idTypes[0] = PredefinedTypes.TYPE_ANY;
                    idTypes[1] = PredefinedTypes.TYPE_ERROR;
                    // Two any|error casts leave the string unchanged.
                    castId = TypeChecker.checkCast(participantId, new BUnionType(idTypes, 1, false));
                    Type[] idArgTypes = new Type[2];
                    idArgTypes[0] = PredefinedTypes.TYPE_ANY;
                    idArgTypes[1] = PredefinedTypes.TYPE_ERROR;
                    idArg = TypeChecker.checkCast(castId, new BUnionType(idArgTypes, 1, false));
                    Type[] elementTypes = new Type[2];
                    elementTypes[0] = PredefinedTypes.TYPE_ANY;
                    elementTypes[1] = PredefinedTypes.TYPE_ERROR;
                    BArrayType argsType = new BArrayType(new BUnionType(elementTypes, 1, false), -1, false);
                    ListInitialValueEntry.ExpressionEntry[] entries = new ListInitialValueEntry.ExpressionEntry[1];
                    entries[0] = new ListInitialValueEntry.ExpressionEntry(idArg);
                    // Builds the one-element list that sprintf reads.
                    args = new ArrayValueImpl(argsType, length, entries);
                }
            case 1:
                // The state is saved as 1 so a resume skips argument building.
                state = 1;
                formatted = print.sprintf(strand, format, true, args, true);
                // A yield breaks to the frame save, and this call returns null.
                if (strand.isYielded()) {
                    break;
                }
                // The result is the formatted text from a completed sprintf call.
                $result$ = formatted;
            case 2:
                {
                    return $result$;
                }
            case 3:
                {
                    return $result$;
                }
            case 4:
                {
                    return $result$;
                }
            // States outside 0 to 4 are pushed back unchanged.
            default:
                break;
        }
        // Save the locals so the strand can resume here.
        $lambda$_11Frame frame = new $lambda$_11Frame();
        // The frame layout matches the restore at the top of this method, slot for slot.
        frame._0 = $result$;
        frame._1 = paramMap;
        frame._syn0 = paramMapProvided;
        frame._3 = format;
        frame._4 = args;
        frame._5 = length;
        frame._6 = idArg;
        frame._7 = castId;
        frame._9 = formatted;
        frame._10 = participantId;
        frame.state = state;
        // Pushes at the current top; the next call's pre-decrement returns this frame.
        strand.frames[strand.resumeIndex++] = frame;
        return $result$;
    }

    /**
     * Formats "Preparing local participant: %s" from the "participantId" entry. For "svc-1" it
     * returns "Preparing local participant: svc-1".
     */
    public static Object $lambda$_12(Strand strand, MapValue paramMap, boolean paramMapProvided) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        BString format = null;
        ArrayValue args = null;
        long length = 0L;
        Object idArg = null;
        Object castId = null;
        BString formatted = null;
        BString participantId = null;
        Object $result$ = null;
        int state = 0;
        // Restore the locals saved when this strand last yielded.
        if (strand.resumeIndex > 0) {
            // Takes this method's frame from the top of the stack and restores its locals and
            // state.
            $lambda$_12Frame frame = ($lambda$_12Frame) strand.frames[--strand.resumeIndex];
            $result$ = frame._0;
            paramMap = frame._1;
            paramMapProvided = frame._syn0;
            format = frame._3;
            args = frame._4;
            length = frame._5;
            idArg = frame._6;
            castId = frame._7;
            formatted = frame._9;
            participantId = frame._10;
            state = frame.state;
        }
        switch (state) {
            case 0:
                {
                    // The word local separates this message from $lambda$_3's "Preparing remote
                    // participant" text.
                    format = new BmpStringValue("Preparing local participant: %s");
                    length = -1L;
                    BmpStringValue idKey = new BmpStringValue("participantId");
                    // The "participantId" value must be a BString, or the cast throws.
                    participantId = (BString) paramMap.get(idKey);
                    Type[] idTypes = new Type[2];
                    idTypes[0] = PredefinedTypes.TYPE_ANY;
                    idTypes[1] = PredefinedTypes.TYPE_ERROR;
                    // The id passes two any|error casts and is left unchanged.
                    castId = TypeChecker.checkCast(participantId, new BUnionType(idTypes, 1, false));
                    Type[] idArgTypes = new Type[2];
                    idArgTypes[0] = PredefinedTypes.TYPE_ANY;
                    idArgTypes[1] = PredefinedTypes.TYPE_ERROR;
                    idArg = TypeChecker.checkCast(castId, new BUnionType(idArgTypes, 1, false));
                    Type[] elementTypes = new Type[2];
                    elementTypes[0] = PredefinedTypes.TYPE_ANY;
                    elementTypes[1] = PredefinedTypes.TYPE_ERROR;
                    BArrayType argsType = new BArrayType(new BUnionType(elementTypes, 1, false), -1, false);
                    ListInitialValueEntry.ExpressionEntry[] entries = new ListInitialValueEntry.ExpressionEntry[1];
                    entries[0] = new ListInitialValueEntry.ExpressionEntry(idArg);
                    // A one-element list fills the single %s.
                    args = new ArrayValueImpl(argsType, length, entries);
                }
            case 1:
                // Recording state 1 first lets a yielded sprintf be called again on resume.
                state = 1;
                formatted = print.sprintf(strand, format, true, args, true);
                // After a yield, break leads to the frame save and $result$ stays null.
                if (strand.isYielded()) {
                    break;
                }
                // Set only after sprintf completed, so it holds the finished sentence.
                $result$ = formatted;
            case 2:
                {
                    return $result$;
                }
            case 3:
                {
                    return $result$;
                }
            case 4:
                {
                    return $result$;
                }
            // Unknown states skip formatting and are saved again.
            default:
                break;
        }
        // Save the locals so the strand can resume here.
        $lambda$_12Frame frame = new $lambda$_12Frame();
        // Every local is stored, including formatted, although the resume recomputes it.
        frame._0 = $result$;
        frame._1 = paramMap;
        frame._syn0 = paramMapProvided;
        frame._3 = format;
        frame._4 = args;
        frame._5 = length;
        frame._6 = idArg;
        frame._7 = castId;
        frame._9 = formatted;
        frame._10 = participantId;
        frame.state = state;
        // The frame is pushed, and resumeIndex now counts it for the next resume.
        strand.frames[strand.resumeIndex++] = frame;
        return $result$;
    }

    /**
     * Formats "Local participant: %s aborted" from paramMap's "participantId"; $lambda$_15 uses
     * the same format. For "svc-2" it returns "Local participant: svc-2 aborted".
     */
    public static Object $lambda$_13(Strand strand, MapValue paramMap, boolean paramMapProvided) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        BString format = null;
        ArrayValue args = null;
        long length = 0L;
        Object idArg = null;
        Object castId = null;
        BString formatted = null;
        BString participantId = null;
        Object $result$ = null;
        int state = 0;
        // Restore the locals saved when this strand last yielded.
        if (strand.resumeIndex > 0) {
            // Pops the top frame, which must be of this method's frame type, and restores its
            // locals.
            $lambda$_13Frame frame = ($lambda$_13Frame) strand.frames[--strand.resumeIndex];
            $result$ = frame._0;
            paramMap = frame._1;
            paramMapProvided = frame._syn0;
            format = frame._3;
            args = frame._4;
            length = frame._5;
            idArg = frame._6;
            castId = frame._7;
            formatted = frame._9;
            participantId = frame._10;
            state = frame.state;
        }
        switch (state) {
            case 0:
                {
                    // The same text is used by $lambda$_15, so output alone does not show which of
                    // the two ran.
                    format = new BmpStringValue("Local participant: %s aborted");
                    length = -1L;
                    BmpStringValue idKey = new BmpStringValue("participantId");
                    // A non-BString entry makes this cast throw ClassCastException.
                    participantId = (BString) paramMap.get(idKey);
                    Type[] idTypes = new Type[2];
                    idTypes[0] = PredefinedTypes.TYPE_ANY;
                    idTypes[1] = PredefinedTypes.TYPE_ERROR;
                    // The id passes an any|error check twice without change.
                    castId = TypeChecker.checkCast(participantId, new BUnionType(idTypes, 1, false));
                    Type[] idArgTypes = new Type[2];
                    idArgTypes[0] = PredefinedTypes.TYPE_ANY;
                    idArgTypes[1] = PredefinedTypes.TYPE_ERROR;
                    idArg = TypeChecker.checkCast(castId, new BUnionType(idArgTypes, 1, false));
                    Type[] elementTypes = new Type[2];
                    elementTypes[0] = PredefinedTypes.TYPE_ANY;
                    elementTypes[1] = PredefinedTypes.TYPE_ERROR;
                    BArrayType argsType = new BArrayType(new BUnionType(elementTypes, 1, false), -1, false);
                    ListInitialValueEntry.ExpressionEntry[] entries = new ListInitialValueEntry.ExpressionEntry[1];
                    entries[0] = new ListInitialValueEntry.ExpressionEntry(idArg);
                    // Holds only the id, for the one placeholder.
                    args = new ArrayValueImpl(argsType, length, entries);
                }
            case 1:
                // State 1 is recorded so a resume reruns only the sprintf call.
                state = 1;
                formatted = print.sprintf(strand, format, true, args, true);
                // A yielded strand skips the result assignment and saves a frame.
                if (strand.isYielded()) {
                    break;
                }
                // The completed text becomes the result returned in case 2.
                $result$ = formatted;
            case 2:
                {
                    return $result$;
                }
            case 3:
                {
                    return $result$;
                }
            case 4:
                {
                    return $result$;
                }
            // Other states are saved unchanged in a new frame.
            default:
                break;
        }
        // Save the locals so the strand can resume here.
        $lambda$_13Frame frame = new $lambda$_13Frame();
        // The frame carries the map and the prepared list so that a resume needs no map lookup.
        frame._0 = $result$;
        frame._1 = paramMap;
        frame._syn0 = paramMapProvided;
        frame._3 = format;
        frame._4 = args;
        frame._5 = length;
        frame._6 = idArg;
        frame._7 = castId;
        frame._9 = formatted;
        frame._10 = participantId;
        frame.state = state;
        // Pushes this frame on top, so it is the first frame popped when the strand resumes.
        strand.frames[strand.resumeIndex++] = frame;
        return $result$;
    }

    /**
     * Formats "Local participant: %s prepared" from the "participantId" entry. For "svc-3" it
     * returns "Local participant: svc-3 prepared".
     */
    public static Object $lambda$_14(Strand strand, MapValue paramMap, boolean paramMapProvided) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        BString format = null;
        ArrayValue args = null;
        long length = 0L;
        Object idArg = null;
        Object castId = null;
        BString formatted = null;
        BString participantId = null;
        Object $result$ = null;
        int state = 0;
        // Restore the locals saved when this strand last yielded.
        if (strand.resumeIndex > 0) {
            // Restores the locals of this method's last yielded run from the top of the frame
            // stack.
            $lambda$_14Frame frame = ($lambda$_14Frame) strand.frames[--strand.resumeIndex];
            $result$ = frame._0;
            paramMap = frame._1;
            paramMapProvided = frame._syn0;
            format = frame._3;
            args = frame._4;
            length = frame._5;
            idArg = frame._6;
            castId = frame._7;
            formatted = frame._9;
            participantId = frame._10;
            state = frame.state;
        }
        switch (state) {
            case 0:
                {
                    // One placeholder, filled by the participant id.
                    format = new BmpStringValue("Local participant: %s prepared");
                    length = -1L;
                    BmpStringValue idKey = new BmpStringValue("participantId");
                    // A non-string entry makes this Java cast throw before formatting starts.
                    participantId = (BString) paramMap.get(idKey);
                    Type[] idTypes = new Type[2];
                    idTypes[0] = PredefinedTypes.TYPE_ANY;
                    idTypes[1] = PredefinedTypes.TYPE_ERROR;
                    // The any|error casts leave a string id unchanged.
                    castId = TypeChecker.checkCast(participantId, new BUnionType(idTypes, 1, false));
                    Type[] idArgTypes = new Type[2];
                    idArgTypes[0] = PredefinedTypes.TYPE_ANY;
                    idArgTypes[1] = PredefinedTypes.TYPE_ERROR;
                    idArg = TypeChecker.checkCast(castId, new BUnionType(idArgTypes, 1, false));
                    Type[] elementTypes = new Type[2];
                    elementTypes[0] = PredefinedTypes.TYPE_ANY;
                    elementTypes[1] = PredefinedTypes.TYPE_ERROR;
                    BArrayType argsType = new BArrayType(new BUnionType(elementTypes, 1, false), -1, false);
                    ListInitialValueEntry.ExpressionEntry[] entries = new ListInitialValueEntry.ExpressionEntry[1];
                    entries[0] = new ListInitialValueEntry.ExpressionEntry(idArg);
                    // Creates the one-entry list passed to sprintf.
                    args = new ArrayValueImpl(argsType, length, entries);
                }
            case 1:
                // The state is set to 1 ahead of the call that may yield.
                state = 1;
                formatted = print.sprintf(strand, format, true, args, true);
                // Breaks to the frame save when sprintf yielded, and returns null for now.
                if (strand.isYielded()) {
                    break;
                }
                // $result$ is set only on a completed call.
                $result$ = formatted;
            case 2:
                {
                    return $result$;
                }
            case 3:
                {
                    return $result$;
                }
            case 4:
                {
                    return $result$;
                }
            // States past 4 are saved back without formatting.
            default:
                break;
        }
        // Save the locals so the strand can resume here.
        $lambda$_14Frame frame = new $lambda$_14Frame();
        // Saves the locals so a resume at state 1 can call sprintf again with the same list.
        frame._0 = $result$;
        frame._1 = paramMap;
        frame._syn0 = paramMapProvided;
        frame._3 = format;
        frame._4 = args;
        frame._5 = length;
        frame._6 = idArg;
        frame._7 = castId;
        frame._9 = formatted;
        frame._10 = participantId;
        frame.state = state;
        // Pushes the frame and raises resumeIndex by one.
        strand.frames[strand.resumeIndex++] = frame;
        return $result$;
    }

    /**
     * Formats "Local participant: %s aborted" from the "participantId" entry, the same text as
     * $lambda$_13. For "svc-4" it returns "Local participant: svc-4 aborted".
     */
    public static Object $lambda$_15(Strand strand, MapValue paramMap, boolean paramMapProvided) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        BString format = null;
        ArrayValue args = null;
        long length = 0L;
        Object idArg = null;
        Object castId = null;
        BString formatted = null;
        BString participantId = null;
        Object $result$ = null;
        int state = 0;
        // Restore the locals saved when this strand last yielded.
        if (strand.resumeIndex > 0) {
            // Restores this method's locals and state from the frame it pushed when it last
            // yielded.
            $lambda$_15Frame frame = ($lambda$_15Frame) strand.frames[--strand.resumeIndex];
            $result$ = frame._0;
            paramMap = frame._1;
            paramMapProvided = frame._syn0;
            format = frame._3;
            args = frame._4;
            length = frame._5;
            idArg = frame._6;
            castId = frame._7;
            formatted = frame._9;
            participantId = frame._10;
            state = frame.state;
        }
        switch (state) {
            case 0:
                {
                    // Identical to $lambda$_13's format, so both produce the same sentence for the
                    // same id.
                    format = new BmpStringValue("Local participant: %s aborted");
                    length = -1L;
                    BmpStringValue idKey = new BmpStringValue("participantId");
                    // The cast throws ClassCastException when the entry is not a BString.
                    participantId = (BString) paramMap.get(idKey);
                    Type[] idTypes = new Type[2];
                    idTypes[0] = PredefinedTypes.TYPE_ANY;
                    idTypes[1] = PredefinedTypes.TYPE_ERROR;
                    // Two any|error casts leave the id unchanged.
                    castId = TypeChecker.checkCast(participantId, new BUnionType(idTypes, 1, false));
                    Type[] idArgTypes = new Type[2];
                    idArgTypes[0] = PredefinedTypes.TYPE_ANY;
                    idArgTypes[1] = PredefinedTypes.TYPE_ERROR;
                    idArg = TypeChecker.checkCast(castId, new BUnionType(idArgTypes, 1, false));
                    Type[] elementTypes = new Type[2];
                    elementTypes[0] = PredefinedTypes.TYPE_ANY;
                    elementTypes[1] = PredefinedTypes.TYPE_ERROR;
                    BArrayType argsType = new BArrayType(new BUnionType(elementTypes, 1, false), -1, false);
                    ListInitialValueEntry.ExpressionEntry[] entries = new ListInitialValueEntry.ExpressionEntry[1];
                    entries[0] = new ListInitialValueEntry.ExpressionEntry(idArg);
                    // Builds the one-element argument list.
                    args = new ArrayValueImpl(argsType, length, entries);
                }
            case 1:
                // Saved as state 1 on a yield, so the resume goes to sprintf.
                state = 1;
                formatted = print.sprintf(strand, format, true, args, true);
                // A yield leaves $result$ null and leads to the frame save.
                if (strand.isYielded()) {
                    break;
                }
                // Set once sprintf has completed, so the text is final.
                $result$ = formatted;
            case 2:
                {
                    return $result$;
                }
            case 3:
                {
                    return $result$;
                }
            case 4:
                {
                    return $result$;
                }
            // Unknown states break out and are stored again unchanged.
            default:
                break;
        }
        // Save the locals so the strand can resume here.
        $lambda$_15Frame frame = new $lambda$_15Frame();
        // Each local is saved under the same slot the restore at the top reads.
        frame._0 = $result$;
        frame._1 = paramMap;
        frame._syn0 = paramMapProvided;
        frame._3 = format;
        frame._4 = args;
        frame._5 = length;
        frame._6 = idArg;
        frame._7 = castId;
        frame._9 = formatted;
        frame._10 = participantId;
        frame.state = state;
        // Pushes at the top of strand.frames so the next call on this strand restores this frame.
        strand.frames[strand.resumeIndex++] = frame;
        return $result$;
    }

    /**
     * Formats "Notify(%s) local participant: %s", with "act" in the first placeholder and
     * "participantId" in the second, both from the same map. For act "abort" and participantId
     * "svc-5" it returns "Notify(abort) local participant: svc-5".
     */
    public static Object $lambda$_16(Strand strand, MapValue paramMap, boolean paramMapProvided) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        BString format = null;
        ArrayValue args = null;
        long length = 0L;
        Object actionArg = null;
        Object castId = null;
        BString formatted = null;
        BString participantId = null;
        Object idArg = null;
        Object $result$ = null;
        int state = 0;
        // Restore the locals saved when this strand last yielded.
        if (strand.resumeIndex > 0) {
            // Restores the action argument, the id argument and the list, so a resume does not
            // read the map again.
            $lambda$_16Frame frame = ($lambda$_16Frame) strand.frames[--strand.resumeIndex];
            $result$ = frame._0;
            paramMap = frame._1;
            paramMapProvided = frame._syn0;
            format = frame._3;
            args = frame._4;
            length = frame._5;
            actionArg = frame._6;
            castId = frame._7;
            formatted = frame._9;
            participantId = frame._10;
            idArg = frame._11;
            state = frame.state;
        }
        switch (state) {
            case 0:
                {
                    format = new BmpStringValue("Notify(%s) local participant: %s");
                    length = -1L;
                    BmpStringValue actionKey = new BmpStringValue("act");
                    // "act" is read first and fills the placeholder inside the parentheses.
                    BString action = (BString) paramMap.get(actionKey);
                    Type[] actionTypes = new Type[2];
                    actionTypes[0] = PredefinedTypes.TYPE_ANY;
                    actionTypes[1] = PredefinedTypes.TYPE_ERROR;
                    // castAction is a local of this block and is not saved; the frame keeps only
                    // actionArg.
                    Object castAction = TypeChecker.checkCast(action, new BUnionType(actionTypes, 1, false));
                    Type[] actionArgTypes = new Type[2];
                    actionArgTypes[0] = PredefinedTypes.TYPE_ANY;
                    actionArgTypes[1] = PredefinedTypes.TYPE_ERROR;
                    actionArg = TypeChecker.checkCast(castAction, new BUnionType(actionArgTypes, 1, false));
                    BmpStringValue idKey = new BmpStringValue("participantId");
                    // The second value is the participant id, where $lambda$_9 uses the "prtclUrl"
                    // entry instead.
                    participantId = (BString) paramMap.get(idKey);
                    Type[] idTypes = new Type[2];
                    idTypes[0] = PredefinedTypes.TYPE_ANY;
                    idTypes[1] = PredefinedTypes.TYPE_ERROR;
                    // The id passes two any|error casts unchanged.
                    castId = TypeChecker.checkCast(participantId, new BUnionType(idTypes, 1, false));
                    Type[] idArgTypes = new Type[2];
                    idArgTypes[0] = PredefinedTypes.TYPE_ANY;
                    idArgTypes[1] = PredefinedTypes.TYPE_ERROR;
                    idArg = TypeChecker.checkCast(castId, new BUnionType(idArgTypes, 1, false));
                    Type[] elementTypes = new Type[2];
                    elementTypes[0] = PredefinedTypes.TYPE_ANY;
                    elementTypes[1] = PredefinedTypes.TYPE_ERROR;
                    BArrayType argsType = new BArrayType(new BUnionType(elementTypes, 1, false), -1, false);
                    ListInitialValueEntry.ExpressionEntry[] entries = new ListInitialValueEntry.ExpressionEntry[2];
                    entries[0] = new ListInitialValueEntry.ExpressionEntry(actionArg);
                    entries[1] = new ListInitialValueEntry.ExpressionEntry(idArg);
                    // Entry order is the action, then the id, matching the two placeholders from
                    // left to right.
                    args = new ArrayValueImpl(argsType, length, entries);
                }
            case 1:
                // Set before the call, so a yield inside sprintf resumes here with the saved list.
                state = 1;
                formatted = print.sprintf(strand, format, true, args, true);
                // A yield sends control to the frame save and leaves $result$ null.
                if (strand.isYielded()) {
                    break;
                }
                // Assigned after a completed sprintf call, giving the full notify message.
                $result$ = formatted;
            case 2:
                {
                    return $result$;
                }
            case 3:
                {
                    return $result$;
                }
            case 4:
                {
                    return $result$;
                }
            // A state outside 0 to 4 is saved back unchanged.
            default:
                break;
        }
        // Save the locals so the strand can resume here.
        $lambda$_16Frame frame = new $lambda$_16Frame();
        // Slot _6 holds actionArg and _11 holds idArg, the two values in the list, while _7 holds
        // the first-stage id cast.
        frame._0 = $result$;
        frame._1 = paramMap;
        frame._syn0 = paramMapProvided;
        frame._3 = format;
        frame._4 = args;
        frame._5 = length;
        frame._6 = actionArg;
        frame._7 = castId;
        frame._9 = formatted;
        frame._10 = participantId;
        frame._11 = idArg;
        frame.state = state;
        // Pushes this frame at the current top, above any frame sprintf saved, and raises
        // resumeIndex for the next save.
        strand.frames[strand.resumeIndex++] = frame;
        return $result$;
    }
}
