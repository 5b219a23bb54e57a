package velritix.transaction._1_0_2;
import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.internal.ErrorUtils;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.ValueCreator;

public class $_init extends ValueCreator {

    public static BObject coordinatorListener;

    public static BObject timer;

    public static boolean $moduleStartAttempted = false;

    public static boolean $moduleStarted = false;

    public static Object $gen$$0046$0060start$0062(Strand strand) {
        // Set before the cancel check, so a cancelled strand still counts as having attempted to
        // start the module.
        $moduleStartAttempted = true;
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        Object result = null;
        Object $0$result = null;
        Object nilValue = null;
        boolean $0$cond = false;
        Object $1$result = null;
        ErrorValue listenerError = null;
        Object $2$result = null;
        Object timerResult = null;
        Object $3$result = null;
        ErrorValue timerError = null;
        Object returnValue = null;
        int state = 0;
        // Restore the locals saved when the strand last yielded
        if (strand.resumeIndex > 0) {
            // Frames come off in the reverse order of the push at the end of this method. Any
            // frame pushed during the pending call sits below this one, so this frame is restored
            // first.
            $gen$$0046$0060start$0062Frame frame = ($gen$$0046$0060start$0062Frame) strand.frames[--strand.resumeIndex];
            returnValue = frame._0;
            result = frame._1;
            $0$result = frame._2;
            nilValue = frame._6;
            $0$cond = frame._7;
            $1$result = frame._8;
            listenerError = frame._13;
            $2$result = frame._18;
            timerResult = frame._19;
            $3$result = frame._25;
            timerError = frame._30;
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
                                        // The state picks where execution resumes. States 0 and 1
                                        // run the listener call again, and state 8 leaves the
                                        // switch and runs the timer call. Other states jump
                                        // straight to the block their label names.
                                        switch (state) {
                                            case 0:
                                            case 1:
                                                // The step is recorded before the call, so a yield
                                                // inside __start resumes by repeating this same call
                                                // on the same strand.
                                                state = 1;
                                                $0$result = ((BObject) coordinatorListener)
                                                        .call(strand, "__start", new Object[0]);
                                                if (strand.isYielded()) {
                                                    break suspend;
                                                }
                                                nilValue = null;
                                                // Nil means the listener started. A value that is
                                                // neither nil nor an error also breaks out of the
                                                // switch, so both cases go on to start the timer.
                                                $0$cond = TypeChecker.isEqual($0$result, nilValue);
                                            case 2:
                                                if ($0$cond) {
                                                    $1$result = $0$result;
                                                    result = $1$result;
                                                    break;
                                                }
                                                $0$cond = TypeChecker.checkIsType($0$result, PredefinedTypes.TYPE_ERROR);
                                            case 4:
                                                if ($0$cond) {
                                                    // An error from the listener is returned, not
                                                    // thrown, and the timer is never started.
                                                    returnValue = (ErrorValue) $0$result;
                                                    break finish;
                                                }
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
                                        // Same pattern as the listener: state 8 makes a resumed
                                        // strand re-enter the timer call.
                                        state = 8;
                                        timerResult = ((BObject) timer).call(strand, "__start", new Object[0]);
                                        if (strand.isYielded()) {
                                            break suspend;
                                        }
                                        $0$cond = TypeChecker.isEqual(timerResult, null);
                                    }
                                    // Nil from the timer leads to a nil return.
                                    if ($0$cond) {
                                        break timerReturnedNil;
                                    }
                                    $0$cond = TypeChecker.checkIsType(timerResult, PredefinedTypes.TYPE_ERROR);
                                }
                                // An error from the timer is returned. Any other non-nil value
                                // also ends in a nil return.
                                if ($0$cond) {
                                    returnValue = (ErrorValue) timerResult;
                                    break finish;
                                }
                            }
                            break timerNil;
                        }
                    }
                    returnValue = null;
                }
            }
            // Every exit that does not yield reaches this line, including the paths that return an
            // error, so the flag is set in those cases too.
            $moduleStarted = true;
            return returnValue;
        }
        // Yield path: every local and the current state are saved so the next call on this strand
        // resumes at the pending call. The frame goes into the slot at resumeIndex, which is then
        // advanced.
        $gen$$0046$0060start$0062Frame frame = new $gen$$0046$0060start$0062Frame();
        frame._0 = returnValue;
        frame._1 = result;
        frame._2 = $0$result;
        frame._6 = nilValue;
        frame._7 = $0$cond;
        frame._8 = $1$result;
        frame._13 = listenerError;
        frame._18 = $2$result;
        frame._19 = timerResult;
        frame._25 = $3$result;
        frame._30 = timerError;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return returnValue;
    }

    /**
     * Mirrors start, with two differences: it does not touch the module flags, and errors are
     * thrown from here, not returned.
     */
    public static Object $gen$$0046$0060stop$0062(Strand strand) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        Object result = null;
        Object $0$result = null;
        Object nilValue = null;
        boolean $0$cond = false;
        Object $1$result = null;
        ErrorValue listenerError = null;
        Object $2$result = null;
        Object timerResult = null;
        Object $3$result = null;
        ErrorValue timerError = null;
        Object returnValue = null;
        int state = 0;
        // Restore the locals saved when the strand last yielded
        if (strand.resumeIndex > 0) {
            $gen$$0046$0060stop$0062Frame frame = ($gen$$0046$0060stop$0062Frame) strand.frames[--strand.resumeIndex];
            returnValue = frame._0;
            result = frame._1;
            $0$result = frame._2;
            nilValue = frame._6;
            $0$cond = frame._7;
            $1$result = frame._8;
            listenerError = frame._13;
            $2$result = frame._18;
            timerResult = frame._19;
            $3$result = frame._25;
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
                                    // Recorded before the call, so a yield inside __gracefulStop
                                    // resumes by repeating this call.
                                    state = 1;
                                    $0$result = ((BObject) coordinatorListener)
                                            .call(strand, "__gracefulStop", new Object[0]);
                                    if (strand.isYielded()) {
                                        break suspend;
                                    }
                                    nilValue = null;
                                    $0$cond = TypeChecker.isEqual($0$result, nilValue);
                                case 2:
                                    if ($0$cond) {
                                        $1$result = $0$result;
                                        result = $1$result;
                                        break;
                                    }
                                    $0$cond = TypeChecker.checkIsType($0$result, PredefinedTypes.TYPE_ERROR);
                                case 4:
                                    if ($0$cond) {
                                        // A listener error is thrown at once, so the timer's
                                        // __gracefulStop is never called in that case.
                                        listenerError = (ErrorValue) $0$result;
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
                                    return returnValue;
                                case 16:
                                    return returnValue;
                                case 17:
                                    return returnValue;
                                default:
                                    break suspend;
                            }
                            // State 8 makes a resumed strand skip the listener and re-enter the
                            // timer call.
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
                    // A timer error is thrown. Nil, or any other value, returns nil.
                    if ($0$cond) {
                        timerError = (ErrorValue) timerResult;
                        throw timerError;
                    }
                }
                Object nilResult = null;
                return nilResult;
            }
            returnValue = null;
            return returnValue;
        }
        // Same save as in start. The state lets the next call on this strand resume at the pending
        // stop call.
        $gen$$0046$0060stop$0062Frame frame = new $gen$$0046$0060stop$0062Frame();
        frame._0 = returnValue;
        frame._1 = result;
        frame._2 = $0$result;
        frame._6 = nilValue;
        frame._7 = $0$cond;
        frame._8 = $1$result;
        frame._13 = listenerError;
        frame._18 = $2$result;
        frame._19 = timerResult;
        frame._25 = $3$result;
        frame._30 = timerError;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return returnValue;
    }
}
