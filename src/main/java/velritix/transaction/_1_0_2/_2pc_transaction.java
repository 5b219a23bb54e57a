/*
 * Formats three transaction log messages from named string parameters, each in a static function
 * written as a resumable state machine over a Ballerina Strand. $lambda$_0 reads transactionId and
 * transactionBlockId, while $lambda$_1 and $lambda$_2 read participatedTxnId. Each function packs
 * its values into a list and passes it, with a fixed format, to sprintf from the io module. The
 * functions share only the strand's frames stack and resumeIndex. If sprintf yields, the locals
 * are pushed as a frame, and the same function must later be called again on that strand to pop
 * the frame and resume at the sprintf call.
 */
package velritix.transaction._1_0_2;

import ballerina.io._0_5_3.print;

import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.ErrorUtils;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BArrayType;
import io.ballerina.runtime.internal.types.BUnionType;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ArrayValueImpl;
import io.ballerina.runtime.internal.values.BmpStringValue;
import io.ballerina.runtime.internal.values.ListInitialValueEntry;
import io.ballerina.runtime.internal.values.MapValue;

public class _2pc_transaction {

    /**
     * Returns the formatted message. If the strand yields, it saves a frame and returns null
     * instead, so the caller has to test strand.isYielded() rather than the returned value. A
     * value under either key that is not a BString makes the casts below throw ClassCastException.
     */
    public static Object $lambda$_0(Strand strand, MapValue params, boolean paramsGiven) {
        // Checked before anything else, so a cancelled strand throws a cancelled-future error both
        // on a first call and on a resume, without touching the frame stack.
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        // Locals are declared up front so that both the restore block and the frame-saving code at
        // the end can reach them; state 0 means start from the beginning.
        BString format = null;
        ArrayValue args = null;
        long argsLength = 0;
        Object transactionId = null;
        Object transactionBlockId = null;
        BString message = null;
        BString rawTransactionBlockId = null;
        Object transactionBlockIdArg = null;
        Object result = null;
        int state = 0;
        // Restore the locals saved when the strand last yielded.
        if (strand.resumeIndex > 0) {
            // Pops the top frame. resumeIndex must point just above a $lambda$_0Frame, or the cast
            // throws ClassCastException. params and paramsGiven are overwritten by the saved
            // values, so the arguments of a resumed call are ignored.
            $lambda$_0Frame frame = (($lambda$_0Frame) strand.frames[--strand.resumeIndex]);
            result = frame._0;
            params = frame._1;
            paramsGiven = frame._syn0;
            format = frame._3;
            args = frame._4;
            argsLength = frame._5;
            transactionId = frame._6;
            transactionBlockId = frame._7;
            message = frame._9;
            rawTransactionBlockId = frame._10;
            transactionBlockIdArg = frame._11;
            // The restored state decides where the switch re-enters. A value of 1 jumps straight
            // to the sprintf call with the restored format and args.
            state = frame.state;
        }
        switch (state) {
            // On a fresh call this case builds the format and the argument list, then falls
            // through into case 1 because it has no break.
            case 0: {
                format = (new BmpStringValue("Running 2-phase commit for transaction: %s:%s"));
                // -1 is passed both as the size of the array type and as the list length, and the
                // list's contents come from the ExpressionEntry items below.
                argsLength =
                        -1;
                BString transactionIdKey = (new BmpStringValue(
                "transactionId"));
                BString rawTransactionId = (((BString) params
                .get(transactionIdKey)));
                // Both casts check the value against the union of any and error before it goes
                // into the argument list.
                Object transactionIdValue = (TypeChecker.checkCast((rawTransactionId),
                                new BUnionType(new Type[] { PredefinedTypes.TYPE_ANY, PredefinedTypes.TYPE_ERROR },
                                        1, false)));
                transactionId = (TypeChecker.checkCast(transactionIdValue,
                        new BUnionType(new Type[] { PredefinedTypes.TYPE_ANY, PredefinedTypes.TYPE_ERROR }, 1,
                                false)));
                BString transactionBlockIdKey = (new BmpStringValue(
                "transactionBlockId"));
                rawTransactionBlockId = (((BString) params
                .get(transactionBlockIdKey)));
                transactionBlockId = (TypeChecker.checkCast((rawTransactionBlockId),
                                new BUnionType(new Type[] { PredefinedTypes.TYPE_ANY, PredefinedTypes.TYPE_ERROR },
                                        1, false)));
                transactionBlockIdArg = (TypeChecker.checkCast(transactionBlockId,
                        new BUnionType(new Type[] { PredefinedTypes.TYPE_ANY, PredefinedTypes.TYPE_ERROR }, 1,
                                false)));
                // Entry order fixes the output: transactionId fills the first %s and
                // transactionBlockIdArg the second. For example, abc and b1 give "Running 2-phase
                // commit for transaction: abc:b1".
                args = (new ArrayValueImpl(new BArrayType(
                new BUnionType(
                new Type[] { PredefinedTypes.TYPE_ANY, PredefinedTypes.TYPE_ERROR }, 1, false),
                (int) argsLength, false),
                argsLength, new ListInitialValueEntry
                .ExpressionEntry[] { new ListInitialValueEntry.ExpressionEntry(transactionId),
                        new ListInitialValueEntry.ExpressionEntry(transactionBlockIdArg) }));
            }
            case 1:
                // State is set before the call, so if sprintf yields, the saved frame resumes here
                // without rebuilding the arguments.
                state = 1;
                message = print.sprintf(strand, format, true, args, true);
                // On a yield, break skips the return and goes to the frame-saving code below;
                // message is not usable yet.
                if (strand.isYielded()) {
                    break;
                }
                // Reached only when sprintf finished without yielding; control falls through into
                // case 2, which returns the message.
                result = message;
            case 2: {
                return result;
            }
            case 3: {
                return result;
            }
            case 4: {
                return result;
            }
            // Any other state value also ends in the frame-saving code.
            default:
                break;
        }
        // Save the locals so the call can resume after the strand yields.
        $lambda$_0Frame frame = new $lambda$_0Frame();
        // Every local is stored, including result, which is still null here, so a resumed call
        // sees exactly the values it had at the yield.
        frame._0 = result;
        frame._1 = params;
        frame._syn0 = paramsGiven;
        frame._3 = format;
        frame._4 = args;
        frame._5 = argsLength;
        frame._6 = transactionId;
        frame._7 = transactionBlockId;
        frame._9 = message;
        frame._10 = rawTransactionBlockId;
        frame._11 = transactionBlockIdArg;
        frame.state = state;
        // The push happens after sprintf has returned, so this frame sits above anything the
        // callee left on the stack and is the first one popped on resume. Incrementing after
        // storing lets the next call's decrement land back on this slot.
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Same resumable shape as $lambda$_0, but it reads only participatedTxnId and formats the
     * abort-marking message with it. A non-BString value under that key throws ClassCastException.
     */
    public static Object $lambda$_1(Strand strand, MapValue params, boolean paramsGiven) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        BString format = null;
        ArrayValue args = null;
        long argsLength = 0;
        Object participatedTxnId = null;
        Object participatedTxnIdValue = null;
        BString message = null;
        BString rawParticipatedTxnId = null;
        Object result = null;
        int state = 0;
        // Restore the locals saved when the strand last yielded.
        if (strand.resumeIndex > 0) {
            // Must pop a $lambda$_1Frame; if a frame of another type is on top of the strand's
            // stack, this cast fails.
            $lambda$_1Frame frame = (($lambda$_1Frame) strand.frames[--strand.resumeIndex]);
            result = frame._0;
            params = frame._1;
            // Saved arguments replace the ones passed in, as in the other lambdas.
            paramsGiven = frame._syn0;
            format = frame._3;
            args = frame._4;
            argsLength = frame._5;
            participatedTxnId = frame._6;
            participatedTxnIdValue = frame._7;
            message = frame._9;
            rawParticipatedTxnId = frame._10;
            state = frame.state;
        }
        switch (state) {
            case 0: {
                // One %s, filled from participatedTxnId: a value of t7 gives "Marked participated
                // transaction for abort. Transaction: t7".
                format = (new BmpStringValue("Marked participated transaction for abort. Transaction: %s"));
                argsLength =
                        -1;
                BString participatedTxnIdKey = (new BmpStringValue(
                "participatedTxnId"));
                rawParticipatedTxnId = (((BString) params
                .get(participatedTxnIdKey)));
                participatedTxnIdValue = (TypeChecker.checkCast((rawParticipatedTxnId),
                                new BUnionType(new Type[] { PredefinedTypes.TYPE_ANY, PredefinedTypes.TYPE_ERROR },
                                        1, false)));
                participatedTxnId = (TypeChecker.checkCast(participatedTxnIdValue,
                        new BUnionType(new Type[] { PredefinedTypes.TYPE_ANY, PredefinedTypes.TYPE_ERROR }, 1,
                                false)));
                // The list has exactly one entry, matching the single %s in the format.
                args = (new ArrayValueImpl(new BArrayType(
                new BUnionType(
                new Type[] { PredefinedTypes.TYPE_ANY, PredefinedTypes.TYPE_ERROR }, 1, false),
                (int) argsLength, false),
                argsLength, new ListInitialValueEntry
                .ExpressionEntry[] { new ListInitialValueEntry.ExpressionEntry(participatedTxnId) }));
            }
            case 1:
                // Recorded before the call so that a resume goes straight back to sprintf with the
                // saved args.
                state = 1;
                message = print.sprintf(strand, format, true, args, true);
                // A yield leaves message unset and routes control to the frame-saving code.
                if (strand.isYielded()) {
                    break;
                }
                // Only set once sprintf completes; the fall-through into case 2 returns it.
                result = message;
            case 2: {
                return result;
            }
            case 3: {
                return result;
            }
            case 4: {
                return result;
            }
            default:
                break;
        }
        // Save the locals so the call can resume after the strand yields.
        $lambda$_1Frame frame = new $lambda$_1Frame();
        // The saved result is still null at this point, which is what the method returns while
        // yielded.
        frame._0 = result;
        frame._1 = params;
        frame._syn0 = paramsGiven;
        frame._3 = format;
        frame._4 = args;
        frame._5 = argsLength;
        frame._6 = participatedTxnId;
        frame._7 = participatedTxnIdValue;
        frame._9 = message;
        frame._10 = rawParticipatedTxnId;
        frame.state = state;
        // Mirrors the pop at the top, so the next call on this strand finds this frame at
        // resumeIndex minus one.
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Same steps as $lambda$_1 apart from the format text and the frame class. The restore cast
     * requires a $lambda$_2Frame on top of the strand's stack.
     */
    public static Object $lambda$_2(Strand strand, MapValue params, boolean paramsGiven) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        BString format = null;
        ArrayValue args = null;
        long argsLength = 0;
        Object participatedTxnId = null;
        Object participatedTxnIdValue = null;
        BString message = null;
        BString rawParticipatedTxnId = null;
        Object result = null;
        int state = 0;
        // Restore the locals saved when the strand last yielded.
        if (strand.resumeIndex > 0) {
            // Decrements resumeIndex before reading, so the frame pushed by the last yield of this
            // function is the one restored.
            $lambda$_2Frame frame = (($lambda$_2Frame) strand.frames[--strand.resumeIndex]);
            result = frame._0;
            params = frame._1;
            paramsGiven = frame._syn0;
            format = frame._3;
            args = frame._4;
            argsLength = frame._5;
            participatedTxnId = frame._6;
            participatedTxnIdValue = frame._7;
            message = frame._9;
            rawParticipatedTxnId = frame._10;
            state = frame.state;
        }
        switch (state) {
            case 0: {
                // participatedTxnId t7 yields "Local participant aborted transaction: t7".
                format = (new BmpStringValue("Local participant aborted transaction: %s"));
                argsLength =
                        -1;
                BString participatedTxnIdKey = (new BmpStringValue(
                "participatedTxnId"));
                rawParticipatedTxnId = (((BString) params
                .get(participatedTxnIdKey)));
                participatedTxnIdValue = (TypeChecker.checkCast((rawParticipatedTxnId),
                                new BUnionType(new Type[] { PredefinedTypes.TYPE_ANY, PredefinedTypes.TYPE_ERROR },
                                        1, false)));
                participatedTxnId = (TypeChecker.checkCast(participatedTxnIdValue,
                        new BUnionType(new Type[] { PredefinedTypes.TYPE_ANY, PredefinedTypes.TYPE_ERROR }, 1,
                                false)));
                // A single ExpressionEntry fills the format's only %s.
                args = (new ArrayValueImpl(new BArrayType(
                new BUnionType(
                new Type[] { PredefinedTypes.TYPE_ANY, PredefinedTypes.TYPE_ERROR }, 1, false),
                (int) argsLength, false),
                argsLength, new ListInitialValueEntry
                .ExpressionEntry[] { new ListInitialValueEntry.ExpressionEntry(participatedTxnId) }));
            }
            case 1:
                // Setting state first keeps the resume point at the sprintf call if the strand
                // yields.
                state = 1;
                message = print.sprintf(strand, format, true, args, true);
                if (strand.isYielded()) {
                    break;
                }
                // Reached only when sprintf did not yield; case 2 then returns the message.
                result = message;
            case 2: {
                return result;
            }
            case 3: {
                return result;
            }
            case 4: {
                return result;
            }
            default:
                break;
        }
        // Save the locals so the call can resume after the strand yields.
        $lambda$_2Frame frame = new $lambda$_2Frame();
        frame._0 = result;
        frame._1 = params;
        frame._syn0 = paramsGiven;
        frame._3 = format;
        frame._4 = args;
        frame._5 = argsLength;
        frame._6 = participatedTxnId;
        frame._7 = participatedTxnIdValue;
        frame._9 = message;
        frame._10 = rawParticipatedTxnId;
        frame.state = state;
        // Pushes this frame and leaves resumeIndex pointing past it, ready for the matching pop on
        // resume.
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

}
