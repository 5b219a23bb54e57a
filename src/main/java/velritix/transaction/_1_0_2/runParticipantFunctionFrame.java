/*
 * Preserves runParticipantFunction's locals while its strand yields, among them a function pointer
 * and an error value. The state field gives the switch case it resumes from.
 */
package velritix.transaction._1_0_2;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.FPValue;

/**
 * The frame class for runParticipantFunction.
 */
public class runParticipantFunctionFrame {
    public Object _0;
    public BString _1;
    public BString _2;
    public FPValue _3;
    public ErrorValue _4;
    public int state;
}
