/*
 * Holds, as public fields with no methods, the values used by transactionParticipantWrapper: a
 * participant map, a runtime function value, an argument, an annotations map, a type descriptor, a
 * key and an int state.
 */
package velritix.transaction._1_0_2;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.FPValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.TypedescValue;

/**
 * The frame class for function 1.0.2:transactionParticipantWrapper
 */
public class transactionParticipantWrapperFrame {
    public MapValue participant;
    public FPValue function;
    public boolean condition;
    public Object argument;
    public MapValue annotations;
    public TypedescValue targetType;
    public BString key;
    public int state;
}
