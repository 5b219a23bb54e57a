/*
 * A service object for the timer: onTrigger, reached through call, purges stale entries first from
 * the initiatedTransactions map held by $_init and then from its participatedTransactions map. The
 * work runs as a resumable state machine. Before each step that may yield, the method records that
 * step's case number; when the callee yields, it pushes a frame with the result and that case. The
 * next run pops the frame and continues from the saved case.
 */
package velritix.transaction._1_0_2;

import io.ballerina.runtime.internal.ErrorUtils;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.util.exceptions.BLangRuntimeException;
import io.ballerina.runtime.internal.values.AbstractObjectValue;

/**
 * The object value of the timer service.
 */
public class $value$scheduleTimer$$service$_0 extends AbstractObjectValue {

    public $value$scheduleTimer$$service$_0(BObjectType type) {
        super(type);
    }

    /**
     * Dispatch is by name: $init$ does nothing and returns null, and any name other than onTrigger
     * throws a runtime exception.
     */
    @Override
    public Object call(Strand strand, String funcName, Object... args) {
        switch (funcName) {
            case "$init$":
                return null;
            case "onTrigger":
                return onTrigger(strand);
            default:
                throw new BLangRuntimeException("No such method: " + funcName);
        }
    }

    /**
     * Drops the stale initiated transactions, then the stale participated ones.
     */
    public Object onTrigger(Strand strand) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        // A positive resumeIndex means an earlier run yielded. Popping the frame restores the
        // result and the case to continue from, and the later cases are reached by falling
        // through.
        if (strand.resumeIndex > 0) {
            scheduleTimer_onTriggerFrame frame = (scheduleTimer_onTriggerFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                state = 1;
                // The true flag is the given flag of the transactions argument. If this purge
                // yields, the break saves state 1, so the next run repeats this purge before it
                // moves on to the participated map.
                commons.removeStaleTransactions(strand, $_init.initiatedTransactions, true);
                if (strand.isYielded()) {
                    break;
                }
            case 2:
                state = 2;
                commons.removeStaleTransactions(strand, $_init.participatedTransactions, true);
                if (strand.isYielded()) {
                    break;
                }
                return result;
            default:
                break;
        }
        scheduleTimer_onTriggerFrame frame = new scheduleTimer_onTriggerFrame();
        frame._0 = result;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }
}
