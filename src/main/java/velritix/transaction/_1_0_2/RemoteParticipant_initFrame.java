/*
 * Data-only frame without _0, in which _2, _3 and _4 each precede a given flag. It mirrors
 * LocalParticipant_initFrame except that _3 is a BString.
 */
package velritix.transaction._1_0_2;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.ArrayValue;

/**
 * The frame class for RemoteParticipant:init.
 */
public class RemoteParticipant_initFrame {
    public Object _1;
    public BString _2;
    public boolean _syn0;
    public BString _3;
    public boolean _syn1;
    public ArrayValue _4;
    public boolean _syn2;
    public int state;
}
