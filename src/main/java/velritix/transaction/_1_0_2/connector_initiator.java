/*
 * Builds the annotation maps for the initiator client endpoint's register method as Ballerina
 * map<any> values on the calling strand. Calling $annot_func$_19 drives the whole chain: it calls
 * $annot_func$_20 and stores that map under one key. Both methods follow the strand's suspend and
 * resume protocol. A resumeIndex above zero pops a saved frame and restores the locals and switch
 * state, and a yield pushes a frame so the next call continues where it stopped.
 */
package velritix.transaction._1_0_2;

import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.ErrorUtils;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.values.BmpStringValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MappingInitialValueEntry;
import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

/**
 * Annotation builders of the initiator client endpoint.
 */
public class connector_initiator {

    /**
     * Builds {"$returns$": <map from $annot_func$_20>}, the annotations of InitiatorClientEP.register.
     */
    public static MapValue $annot_func$_19(Strand strand) {
        // Checked before any frame is restored, so cancellation stops both a first call and a
        // resumed one.
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        TypedescValue typedesc = null;
        BString returnsKey = null;
        MapValue returnsAnnotation = null;
        Object $result$ = null;
        int state = 0;
        // resumeIndex counts saved frames, and pre-decrementing pops the top one. Frames are
        // pushed and popped in call order, so the top frame must be this method's, or the cast
        // fails.
        if (strand.resumeIndex > 0) {
            $annot_func$_19Frame frame = ($annot_func$_19Frame) strand.frames[--strand.resumeIndex];
            $result$ = frame._0;
            typedesc = frame._1;
            returnsKey = frame._3;
            returnsAnnotation = frame._4;
            state = frame.state;
        }
        // Cases fall through. A fresh call (state 0) builds the typedesc and key and then runs
        // case 1. A resume at state 1 skips to calling $annot_func$_20 again with the restored
        // typedesc and key.
        switch (state) {
            case 0:
                typedesc = new TypedescValueImpl(new BMapType(PredefinedTypes.TYPE_ANY, false), new MapValue[0]);
                returnsKey = new BmpStringValue("$returns$");
            case 1:
                // Set before the call so that a frame pushed on yield resumes here instead of
                // rebuilding the typedesc and key.
                state = 1;
                returnsAnnotation = $annot_func$_20(strand);
                // A yielded callee has no result yet. The break leads to the frame push below,
                // which returns the still-null $result$, so the caller must check isYielded
                // itself.
                if (strand.isYielded()) {
                    break;
                }
                BMapInitialValueEntry[] entries = new BMapInitialValueEntry[1];
                entries[0] = new MappingInitialValueEntry.KeyValueEntry(returnsKey, returnsAnnotation);
                $result$ = typedesc.instantiate(strand, entries);
            // Reached by fall-through after instantiate; returning here skips the frame push, so a
            // completed call leaves the strand's frame stack as it found it.
            case 2:
                return (MapValue) $result$;
            default:
                break;
        }
        // Runs only after a yield or for an unknown state. It saves every local and the state into
        // the frame so the next invocation can restore them in the block above.
        $annot_func$_19Frame frame = new $annot_func$_19Frame();
        frame._0 = (MapValue) $result$;
        frame._1 = typedesc;
        frame._3 = returnsKey;
        frame._4 = returnsAnnotation;
        frame.state = state;
        // A yielding callee pushes its frame first, so this frame sits above it. On resume this
        // one is popped first, and the callee pops its own when called again.
        strand.frames[strand.resumeIndex++] = frame;
        return (MapValue) $result$;
    }

    /**
     * Builds {"ballerina/lang.annotations:1.0.0:tainted": true}, the return annotation of InitiatorClientEP.register.
     */
    public static MapValue $annot_func$_20(Strand strand) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        Object $result$ = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            $annot_func$_20Frame frame = ($annot_func$_20Frame) strand.frames[--strand.resumeIndex];
            $result$ = frame._0;
            state = frame.state;
        }
        // The body never checks isYielded, so a fresh call always falls into case 1 and returns
        // the map. The frame push below runs only for a state other than 0 or 1.
        switch (state) {
            case 0: {
                TypedescValue annotationType = new TypedescValueImpl(new BMapType(PredefinedTypes.TYPE_ANY, false),
                        new MapValue[0]);
                BMapInitialValueEntry[] entries = new BMapInitialValueEntry[1];
                // The map's only entry; true is autoboxed to Boolean.
                entries[0] = new MappingInitialValueEntry.KeyValueEntry(
                        new BmpStringValue("ballerina/lang.annotations:1.0.0:tainted"), true);
                $result$ = annotationType.instantiate(strand, entries);
            }
            case 1:
                return (MapValue) $result$;
            default:
                break;
        }
        $annot_func$_20Frame frame = new $annot_func$_20Frame();
        frame._0 = (MapValue) $result$;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return (MapValue) $result$;
    }
}
