/*
 * Data-only frame with no given flags, holding the result _0, three objects, an array _3, a
 * BString _4, and the resume state.
 */
package velritix.transaction._1_0_2;

import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.ArrayValue;

/**
 * The frame class for addLocalParticipant.
 */
public class addLocalParticipantFrame {
    public Object _0;
    public BObject _1;
    public BObject _2;
    public ArrayValue _3;
    public BString _4;
    public BObject _5;
    public int state;
}
